package com.galmenix.android.sdk.module.video.comment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.galmenix.android.sdk.StyleRes;

import android.app.Dialog;

/**
 * A dialog at the bottom of the screen. Subclasses set their layout in the constructor; its views
 * are then looked up in initViews (or initUI). isFullWidth makes it span the screen.
 */
public class HHBaseBottomDialog extends Dialog {

    public HHBaseBottomDialog(@NonNull Context context) {
        super(context, StyleRes.HHUI_BottomSheet);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initViews();
    }

    protected void initViews() {
        initUI();
    }

    protected void initUI() {
    }

    protected boolean isFullWidth() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window == null) return;
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.width = isFullWidth() ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
