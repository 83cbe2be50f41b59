/*
 * Confirmation dialog with a title, a message and two buttons. The setters only store values,
 * which show() writes into the views that initView found. Button clicks are passed to the bottom
 * listener, and single mode hides the negative button and its divider.
 */
package com.nordaria.pukangbao.base.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nordaria.pukangbao.base.R;

/**
 * Title, message and a negative and a positive button (custom_dialog). The buttons only call the
 * listener; it dismisses. Single mode shows the positive button alone.
 */
public class CommonDialog extends BaseDialog {

    private onClickBottomListener onClickBottomListener;
    private String title;
    private String message;
    private String positive;
    private boolean isSingle;

    private TextView titleTv;
    private TextView messageTv;
    private Button negtiveBn;
    private Button positiveBn;
    private View columnLine;

    public CommonDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.custom_dialog;
    }

    @Override
    protected void initView() {
        super.initView();
        titleTv = findViewById(R.id.title);
        messageTv = findViewById(R.id.message);
        negtiveBn = findViewById(R.id.negtive);
        positiveBn = findViewById(R.id.positive);
        columnLine = findViewById(R.id.column_line);
        // With no listener set, a click does nothing and the dialog stays open.
        positiveBn.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onPositiveClick();
            }
        });
        negtiveBn.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onNegtiveClick();
            }
        });
    }

    @Override
    public void show() {
        // Binds the views on the first show; the values set before are applied after.
        super.show();
        // A null or empty title hides the title view; any other text shows it.
        titleTv.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        titleTv.setText(title);
        messageTv.setText(message);
        // A null or empty positive text keeps the text the layout gives the button.
        if (positive != null && !positive.isEmpty()) {
            positiveBn.setText(positive);
        }
        // Single mode hides the negative button and the line between the buttons; setSignle(false)
        // and a new show() bring them back.
        negtiveBn.setVisibility(isSingle ? View.GONE : View.VISIBLE);
        columnLine.setVisibility(isSingle ? View.GONE : View.VISIBLE);
    }

    /**
     * Setters only store the value, so a change made while the dialog is showing takes effect at
     * the next show().
     */
    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommonDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public CommonDialog setSignle(boolean isSingle) {
        this.isSingle = isSingle;
        return this;
    }

    public CommonDialog setOnClickBottomListener(onClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    /**
     * Listener for the two buttons; each method runs on the matching button's click.
     */
    public interface onClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
