/*
 * Bottom-anchored dialog where the user picks one of two payment options and confirms.
 * onCreateDialog builds the window, initViews looks up the views and routes their clicks to one
 * shared listener, and then the first option is preselected. Choosing a row or its check box
 * selects that option and clears the other. The confirm button posts an ActionBean naming the
 * choice on RxBus, and the close icon or a touch outside dismisses the dialog.
 */
package com.nordaria.pukangbao.home.function.jylt;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.eventModel.ActionBean;
import com.nordaria.view.HookCheckBoxView;

public class PayDialogFragment extends DialogFragment {

    /**
     * These fields stay null until initViews runs inside onCreateDialog, and clickListener relies
     * on them.
     */
    private RelativeLayout pukangLayout;
    private RelativeLayout wechatLayout;
    private HookCheckBoxView pukangCheckBox;
    private HookCheckBoxView wechatCheckBox;


    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A row and its check box share one case, so tapping either gives the same result.
            switch (v.getId()) {
                case R.id.pukang_layout:
                case R.id.pukang_pay_cb:
                    pukangLayout.setSelected(true);
                    wechatLayout.setSelected(false);
                    pukangCheckBox.setChecked(true);
                    wechatCheckBox.setChecked(false);
                    break;
                case R.id.wechat_layout:
                case R.id.wechat_pay_cb:
                    pukangLayout.setSelected(false);
                    wechatLayout.setSelected(true);
                    wechatCheckBox.setChecked(true);
                    pukangCheckBox.setChecked(false);
                    break;
                case R.id.dialog_close:
                    dismiss();
                    break;
                case R.id.selected_pay_btn:

                    boolean pukangChecked = pukangCheckBox.isChecked();
                    boolean wechatChecked = wechatCheckBox.isChecked();
                    ActionBean bean = new ActionBean();
                    // The three checks run in order and the last true one decides the action, so
                    // if both were checked "wechatPay" would be sent. With neither checked,
                    // "nothingChoose" is posted so listeners can react.
                    if (!pukangChecked && !wechatChecked) {
                        bean.setAction("nothingChoose");
                    }

                    if (pukangChecked) {
                        bean.setAction("pukangPay");
                    }

                    if (wechatChecked) {
                        bean.setAction("wechatPay");
                    }

                    // The dialog stays open after posting; closing it is left to the receiver or
                    // the user.
                    RxBus.getDefault().post(bean);
                    break;

                    default:
            }
        }
    };

    private void initViews(Dialog dialog) {

        ImageView dialogClose = dialog.findViewById(R.id.dialog_close);
        pukangLayout = dialog.findViewById(R.id.pukang_layout);
        wechatLayout = dialog.findViewById(R.id.wechat_layout);
        pukangCheckBox = dialog.findViewById(R.id.pukang_pay_cb);
        wechatCheckBox = dialog.findViewById(R.id.wechat_pay_cb);
        Button button = dialog.findViewById(R.id.selected_pay_btn);

        dialogClose.setOnClickListener(clickListener);
        pukangLayout.setOnClickListener(clickListener);
        wechatLayout.setOnClickListener(clickListener);
        pukangCheckBox.setOnClickListener(clickListener);
        wechatCheckBox.setOnClickListener(clickListener);
        button.setOnClickListener(clickListener);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {


        Dialog dialog = new Dialog(getActivity(), R.style.AppDialog);
        // 设置Content前设定
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Must come before initViews, because findViewById on the dialog only finds views once the
        // layout is set.
        dialog.setContentView(R.layout.dialog_pay_popup);

        Window window = dialog.getWindow();

        // A fully transparent background lets the layout's own background show instead of the
        // window default.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.dialog_popup_animation);

        WindowManager.LayoutParams windowManager = window.getAttributes();
        //设置该属性，达到dialog在底部，如果dialog设置这个属性后充不满全屏，，则控件默认居中
        windowManager.gravity = Gravity.BOTTOM;
        //对话框的宽高
        windowManager.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Two fifths of the display height in integer math: a 1920-pixel display gives 1920 * 2 /
        // 5 = 768 pixels. Multiplying before dividing keeps precision.
        windowManager.height = getActivity().getWindowManager().getDefaultDisplay().getHeight() * 2 / 5;
        window.setAttributes(windowManager);

        initViews(dialog);

        // Preselects the first option; this must follow initViews, which assigns these fields.
        pukangLayout.setSelected(true);
        pukangCheckBox.setChecked(true);
        return dialog;
    }
}
