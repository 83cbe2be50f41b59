/*
 * Shows the terms dialog with the user agreement and privacy policy text. Two titles inside the
 * text become bold, coloured, tappable links that open AgreementWebActivity with the matching
 * type. The dialog takes 80% of screen width and 75% of height, centred, and tapping outside does
 * not close it. Either button dismisses the dialog, then reports the choice through the
 * AgreementCallback given to setCallback.
 */
package com.nordaria.pukangbao.home.splash;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nordaria.hhm.R;
import com.nordaria.pukangbao.base.widget.BaseDialog;
import com.nordaria.utils.DisplayUtil;

import org.jetbrains.annotations.NotNull;

public class AgreementDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Optional listener for the two buttons; while it is null, button taps only dismiss the
     * dialog.
     */
    private AgreementCallback callback;

    public AgreementDialog(@NonNull @NotNull Context context) {
        super(context);
    }

    @Override
    protected WindowManager.LayoutParams getWindowAttributes(@NonNull @NotNull Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Sized from the screen: a 1080 x 1920 px screen gives an 864 x 1440 px dialog, with the
        // int casts dropping any fraction.
        layoutParams.width = (int) (DisplayUtil.getLcdWidth(getContext()) * 0.8);
        layoutParams.height = (int) (DisplayUtil.getLcdHeight(getContext()) * 0.75);
        layoutParams.gravity = Gravity.CENTER;
        return layoutParams;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pk_agreement;
    }

    @Override
    protected void initView() {
        super.initView();
        Button btReject = findViewById(R.id.btn_reject);
        Button btAgree = findViewById(R.id.btn_agree);
        TextView tvContent = findViewById(R.id.tv_content);
        String text = getContext().getString(R.string.ag_content);
        SpannableString spannableString = new SpannableString(text);
        // 用户协议
        int start1 = text.indexOf("《普康宝用户");
        // The link covers the 11 characters that start at this marker, so the string resource must
        // hold the whole title within that length; rewording the text means adjusting the count.
        applyLinkStyle(spannableString, start1, start1 + 11, new ClickableSpan() {
            @Override
            public void onClick(@NonNull @NotNull View widget) {
                AgreementWebActivity.start(getContext(), AgreementWebActivity.TYPE_USER_SERVICE);
            }

            @Override
            public void updateDrawState(@NonNull @NotNull TextPaint ds) {
                // Turns off the default link underline; colour and bold come from applyLinkStyle
                // instead.
                ds.setUnderlineText(false);
            }
        });
        // 隐私政策
        int start2 = text.indexOf("《普康宝隐私");
        // Same pattern for the privacy policy title, with a 9-character span.
        applyLinkStyle(spannableString, start2, start2 + 9, new ClickableSpan() {
            @Override
            public void onClick(@NonNull @NotNull View widget) {
                AgreementWebActivity.start(getContext(), AgreementWebActivity.TYPE_PRIVACY_POLICY);
            }

            @Override
            public void updateDrawState(@NonNull @NotNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        });
        tvContent.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans would still be drawn but would not receive
        // taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        btReject.setOnClickListener(this);
        btAgree.setOnClickListener(this);
    }

    @Override
    public boolean getCancelOutside() {
        // 防止点击 dialog 的外部而退出 dialog
        return false;
    }

    /**
     * Applies colour, bold and the click handler over the same [start, end) range;
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
     */
    private void applyLinkStyle(SpannableString s, int start, int end, ClickableSpan clickableSpan) {
        s.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorPrimaryDark)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_reject:
                // Dismisses before invoking the callback, so the callback's work, such as
                // finishing all activities or opening the next screen, happens with the dialog
                // already closed.
                if (isShowing()) {
                    dismiss();
                }
                if (callback != null) {
                    callback.onNegativeClick();
                }
                break;
            case R.id.btn_agree:
                if (isShowing()) {
                    dismiss();
                }
                if (callback != null) {
                    callback.onPositiveClick();
                }
                break;
        }
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public AgreementDialog setCallback(AgreementCallback _callback) {
        this.callback = _callback;
        return this;
    }

    /**
     * onNegativeClick is fired by the reject button and onPositiveClick by the agree button.
     */
    public interface AgreementCallback {
        void onNegativeClick();

        void onPositiveClick();
    }
}
