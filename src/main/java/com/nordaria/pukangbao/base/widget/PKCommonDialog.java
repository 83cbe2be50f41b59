/*
 * Confirm dialog built by chained setters that only store text, listeners and the single flag;
 * show applies them to the views. Because super.show runs onCreate on the first show, which binds
 * the views through initView, values must be set before show is called, and setters used after it
 * take effect only on the next show.
 */
package com.nordaria.pukangbao.base.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nordaria.pukangbao.base.R;

public class PKCommonDialog extends BaseDialog {

    /**
     * Called by the cancel button with which set to 0; the listener below gets 1 from the OK
     * button.
     */
    private DialogInterface.OnClickListener cancelListener;
    private DialogInterface.OnClickListener listener;
    private boolean isSingle = false;
    private String title;
    private CharSequence message;
    private CharSequence subMessage;
    private String cancelBtnStr;
    private String okBtnStr;

    private TextView titleTv;
    private TextView messageTv;
    private TextView messageSubTv;
    private Button cancelBtn;
    private Button okBtn;

    public PKCommonDialog(@NonNull Context context) {
        super(context);
        setCancelable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_custom_dialog_single;
    }

    @Override
    protected void initView() {
        super.initView();
        titleTv = findViewById(R.id.common_custom_dialog_title_tv);
        messageTv = findViewById(R.id.common_custom_dialog_message_tv);
        messageSubTv = findViewById(R.id.common_custom_dialog_msg_sub_tv);
        cancelBtn = findViewById(R.id.common_custom_dialog_cancel_btn);
        okBtn = findViewById(R.id.common_custom_dialog_ok_btn);
        // Neither button dismisses the dialog by itself, so a listener must call dismiss when it
        // should close.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onClick(PKCommonDialog.this, 0);
                }
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(PKCommonDialog.this, 1);
                }
            }
        });
    }

    public PKCommonDialog setCancelBtnStr(String cancelBtnStr) {
        this.cancelBtnStr = cancelBtnStr;
        return this;
    }

    public PKCommonDialog setCancelClickListener(DialogInterface.OnClickListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public PKCommonDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public PKCommonDialog setOkBtnStr(String okBtnStr) {
        this.okBtnStr = okBtnStr;
        return this;
    }

    public PKCommonDialog setOkClickListener(DialogInterface.OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public PKCommonDialog setSubMessage(CharSequence subMessage) {
        this.subMessage = subMessage;
        return this;
    }

    public PKCommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void show() {
        // Must come first: on the first call it creates the dialog and binds the view fields used
        // below.
        super.show();
        // After single(), the cancel button stays hidden; there is no call that clears the flag.
        if (isSingle) {
            cancelBtn.setVisibility(View.GONE);
        } else {
            cancelBtn.setVisibility(View.VISIBLE);
            cancelBtn.setText(cancelBtnStr);
        }

        // A null or empty sub-message hides its view, as the title does below.
        if (subMessage == null || subMessage.length() == 0) {
            messageSubTv.setVisibility(View.GONE);
        } else {
            messageSubTv.setVisibility(View.VISIBLE);
            messageSubTv.setText(subMessage);
        }

        if (title == null || title.isEmpty()) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }
        // Message and OK text have no empty check; a null shows as empty text.
        messageTv.setText(message);
        okBtn.setText(okBtnStr);
    }

    /**
     * Marks the dialog as having only the OK button; read in show.
     */
    public PKCommonDialog single() {
        isSingle = true;
        return this;
    }
}
