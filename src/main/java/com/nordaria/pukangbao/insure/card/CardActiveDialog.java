/*
 * Modal card-activation prompt with a title, a message, an optional count line and one button.
 * Callers either use the static showFirst, showNext or showSuccess helpers or chain the fluent
 * setters and call show(). The setters only store values. Dialog runs onCreate on the first
 * show(), which inflates the layout and finds the views, and the overridden show() then copies the
 * stored values into them. onStart sizes the window each time the dialog starts.
 */
package com.nordaria.pukangbao.insure.card;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nordaria.pukangbao.R;
import com.nordaria.utils.DisplayUtil;

/**
 * 卡激活弹窗提示
 */
public class CardActiveDialog extends Dialog {

    private TextView titleTv;
    private TextView messageTv;
    private TextView countTv;
    private TextView okBtn;

    private String title;
    private String message;
    private String btnStr;
    /**
     * Number of unactivated cards. The count line appears only when this is above 1, so helpers
     * that never call setCount leave it hidden.
     */
    private int count;

    /**
     * Runs after the button dismisses the dialog; may be null.
     */
    private View.OnClickListener listener;

    public CardActiveDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    /**
     * Reads views found in onCreate, so it must run only after super.show() has created them.
     */
    private void refreshView() {
        //布局初始化
        titleTv.setText(title);
        messageTv.setText(message);
        okBtn.setText(btnStr);

        // Example: count 3 shows the formatted hint, while 0 or 1 hides the line.
        if (count>1){
            countTv.setVisibility(View.VISIBLE);
            countTv.setText(getContext().getString(R.string.card_multiple_active_hint,count));
        }else {
            countTv.setVisibility(View.GONE);
        }
    }


    /**
     * 初始弹窗
     * @param context 上下文对象
     * @param message 消息内容
     * @param count 未激活的卡数量
     * @param isNext 是否是继续激活的点击
     * @param listener 点击监听
     */
    public static void showCustom(Context context,String message,int count,boolean isNext,View.OnClickListener listener){
        // isNext picks the continue prompt, which drops count, so no count line is shown there.
        if (isNext){
            showNext(context,message,listener);
        }else {
            showFirst(context,message,count,listener);
        }
    }

    /**初次激活弹窗*/
    public static void showFirst(Context context,String message,int count,View.OnClickListener listener){
        new CardActiveDialog(context)
                .setTitle("激活理赔服务账号").setMessage(message).setCount(count)
                .setBtnString("激活").setListener(listener).show();
    }

    /**继续激活弹窗*/
    public static void showNext(Context context,String message,View.OnClickListener listener){
        new CardActiveDialog(context)
                .setTitle("继续激活提示").setMessage(message)
                .setBtnString("激活").setListener(listener).show();
    }

    /**成功激活弹窗*/
    public static void showSuccess(Context context,String message){
        new CardActiveDialog(context)
                .setTitle("激活成功").setMessage(message)
                .setBtnString("我知道了").setListener(null).show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_card_active);

        // Back presses and outside touches don't close it, so the user leaves through the button.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        //初始化view
        titleTv = findViewById(R.id.card_dialog_title);
        messageTv = findViewById(R.id.card_dialog_message);
        countTv = findViewById(R.id.card_dialog_count);
        countTv.setVisibility(View.GONE);
        okBtn = findViewById(R.id.card_dialog_ok);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Dismisses first and then calls the listener, so a null listener simply closes
                // the dialog.
                if (listener!=null) listener.onClick(v);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        //设置宽度
        Window window = this.getWindow();
        // Without a window the layout params are left as they are.
        if (window == null) return;
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 80% of the value DisplayUtil.getLcdWidth returns, truncated to int; e.g. 1080
        // gives 864.
        params.width =  (int)(DisplayUtil.getLcdWidth(getContext())*0.8);
        params.height =ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public CardActiveDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CardActiveDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CardActiveDialog setBtnString(String btnString) {
        this.btnStr = btnString;
        return this;
    }

    public CardActiveDialog setCount(int count) {
        this.count = count;
        return this;
    }

    public CardActiveDialog setListener(View.OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void show() {
        // super.show() creates the views on first use, and refreshView relies on that; swapping
        // these two calls would touch null views.
        super.show();
        refreshView();
    }
}
