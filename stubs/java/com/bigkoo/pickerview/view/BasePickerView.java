package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Stand-in for the unserved Android-PickerView library (com.contrarywind:Android-PickerView 4.x): a
 * picker shown at the bottom of the activity's content (or of the decor view given), over a
 * backdrop that dismisses it when tapped, or in a dialog. Without a custom layout it has a bar with
 * cancel, the title and confirm; confirm returns the data and dismisses.
 */
public class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final Context context;
    protected View contentView;
    /** The view handed to the select listener: the confirm button clicked, else the picker's own view. */
    protected View clickView;
    private FrameLayout backdrop;
    private Dialog dialog;
    private boolean keyBackCancelable = true;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
        this.context = options.context;
    }

    /**
     * Builds the picker's view and returns the group for its wheels: the one of id wheelsId in the
     * custom layout, or a row under the button bar.
     */
    protected ViewGroup initViews(String wheelsId) {
        if (mPickerOptions.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, new FrameLayout(context), false);
            contentView = custom;
            if (mPickerOptions.customListener != null) {
                mPickerOptions.customListener.customLayout(custom);
            }
            ViewGroup wheels = custom.findViewById(context.getResources().getIdentifier(wheelsId, "id", context.getPackageName()));
            return wheels != null ? wheels : (ViewGroup) custom;
        }
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setTextColor(mPickerOptions.textColorCancel);
        cancel.setOnClickListener(v -> dismiss());
        Button submit = new Button(context);
        submit.setText("确定");
        submit.setTextColor(mPickerOptions.textColorConfirm);
        submit.setOnClickListener(v -> {
            clickView = v;
            returnData();
            dismiss();
        });
        TextView title = new TextView(context);
        title.setText(mPickerOptions.textContentTitle);
        title.setTextColor(mPickerOptions.textColorTitle);
        title.setGravity(Gravity.CENTER);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(submit);
        box.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        box.addView(wheels);
        contentView = box;
        return wheels;
    }

    /** A wheel in the group, sharing its width with the others. */
    protected NumberPicker addWheel(ViewGroup group) {
        NumberPicker wheel = new NumberPicker(context);
        if (mPickerOptions.cyclic != null && group.getChildCount() < mPickerOptions.cyclic.length) {
            wheel.setWrapSelectorWheel(mPickerOptions.cyclic[group.getChildCount()]);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(mPickerOptions.textColorCenter);
        }
        group.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Hands the selection to the select listener. */
    public void returnData() {
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        ViewGroup decor = mPickerOptions.decorView;
        if (decor == null && context instanceof Activity && !mPickerOptions.isDialog) {
            decor = ((Activity) context).findViewById(android.R.id.content);
        }
        if (decor == null) {
            if (dialog == null) {
                dialog = new Dialog(context);
                dialog.setContentView(contentView);
                dialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
            }
            dialog.setCancelable(keyBackCancelable);
            dialog.show();
            return;
        }
        backdrop = new FrameLayout(context);
        backdrop.setBackgroundColor(mPickerOptions.outSideColor);
        backdrop.setOnClickListener(v -> {
            if (mPickerOptions.cancelable) {
                dismiss();
            }
        });
        backdrop.setFocusableInTouchMode(true);
        backdrop.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && keyBackCancelable) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
            return false;
        });
        contentView.setClickable(true);
        backdrop.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        decor.addView(backdrop, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        backdrop.requestFocus();
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : backdrop != null && backdrop.getParent() != null;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (backdrop != null) {
            backdrop.removeView(contentView);
            if (backdrop.getParent() != null) {
                ((ViewGroup) backdrop.getParent()).removeView(backdrop);
            }
            backdrop = null;
        }
    }

    public void setKeyBackCancelable(boolean isCancelable) {
        keyBackCancelable = isCancelable;
    }
}
