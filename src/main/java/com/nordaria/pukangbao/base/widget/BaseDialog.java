/*
 * Base for dialogs that inflate a subclass layout in a fixed style and size their window on each
 * start. onCreate sets the content, runs the initView hook, then applies getCancelOutside to both
 * back-key and outside-touch cancelling; onStart applies getWindowAttributes.
 */
package com.nordaria.pukangbao.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.nordaria.pukangbao.base.R;
import com.nordaria.utils.DisplayUtil;

public abstract class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
    }

    protected abstract int getLayoutId();

    protected WindowManager.LayoutParams getWindowAttributes(@NonNull Window dialogWindow) {
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 80% of the value DisplayUtil.getLcdWidth returns, e.g. 1080 gives 864; height
        // wraps the content.
        lp.width = (int) (DisplayUtil.getLcdWidth(getContext()) * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return lp;
    }

    public boolean getCancelOutside() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Runs after setContentView so subclasses can find their views here.
        initView();
        setCancelable(getCancelOutside());
        setCanceledOnTouchOutside(getCancelOutside());
    }

    protected void initView() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        if (dialogWindow == null) return;
        WindowManager.LayoutParams lp = getWindowAttributes(dialogWindow);
        dialogWindow.setAttributes(lp);
    }
}
