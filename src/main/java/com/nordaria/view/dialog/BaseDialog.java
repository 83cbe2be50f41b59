/*
 * Base for dialogs whose subclass supplies a layout id and optional view setup, and whose window
 * is resized on each onStart to 80% of the width DisplayUtil.getLcdWidth returns, height wrapping
 * content. onCreate sets the layout before initViews so the views exist, and one shouldCancel
 * answer governs both back-key and outside-touch cancelling.
 */
package com.nordaria.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.nordaria.utils.DisplayUtil;

public abstract class BaseDialog extends Dialog {
    public boolean shouldCancel() {
        return true;
    }

    protected abstract int getLayoutId();

    protected WindowManager.LayoutParams createLayoutParams(@NonNull Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // The int cast truncates: a reported width of 1080 gives 864, and 1081 gives 864 too.
        params.width = (int) (DisplayUtil.getLcdWidth(getContext()) * 0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return params;
    }

    protected void initViews() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();

        setCancelable(shouldCancel());
        setCanceledOnTouchOutside(shouldCancel());
    }

    @Override
    protected void onStart() {
        super.onStart();
        final Window window = getWindow();
        if (window == null) return;
        window.setAttributes(createLayoutParams(window));
    }

    protected BaseDialog(@NonNull Context context) {
        super(context);
    }
}
