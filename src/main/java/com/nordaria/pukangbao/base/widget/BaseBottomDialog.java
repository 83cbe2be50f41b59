package com.nordaria.pukangbao.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.nordaria.pukangbao.base.R;

/**
 * Dialog at the bottom of the screen, as wide as the screen. Its view is set by setCustomView
 * (getLayoutId by default; a subclass that set its own view overrides it), then initView runs.
 */
public abstract class BaseBottomDialog extends Dialog {

    protected final Context mContext;

    public BaseBottomDialog(@NonNull Context context) {
        super(context, R.style.BaseBottomDialog);
        this.mContext = context;
    }

    protected abstract int getLayoutId();

    protected void setCustomView() {
        setContentView(getLayoutId());
    }

    protected void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCustomView();
        initView();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
