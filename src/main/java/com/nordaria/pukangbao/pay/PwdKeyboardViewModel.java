/*
 * Drives a six-digit PIN keypad. Each key press edits the observable password, which the passWord
 * binding adapter pushes into a GridPasswordView. Results leave through RxBus as ActionBean
 * events: "pwdDone" carries the full PIN, and "dismissBottom" carries no payload.
 */
package com.nordaria.pukangbao.pay;

import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.jungly.gridpasswordview.GridPasswordView;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.common.base.BaseItemViewModel;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.eventModel.ActionBean;

public class PwdKeyboardViewModel extends BaseItemViewModel{

    public ObservableField<String> password = new ObservableField<>();

    public PwdKeyboardViewModel(BaseActivity activity) {
        super(activity);
    }

    /**
     * Binding adapter for the passWord attribute, so the layout can bind the password field
     * straight into the grid view.
     */
    @BindingAdapter(value = "passWord")
    public static void setPassword(GridPasswordView view, String password){
        view.setPassword(password);
    }

    public void setPasswordValue(String password1){
        password.set(password1);
    }

    /**
     * Maps each keypad button id to a digit, delete or back action. Ids not listed are ignored.
     */
    public void onClick(View view){
        switch (view.getId()){
            case R.id.num_1:
                appendDigit("1");
                break;
            case R.id.num_2:
                appendDigit("2");
                break;
            case R.id.num_3:
                appendDigit("3");
                break;
            case R.id.num_4:
                appendDigit("4");
                break;
            case R.id.num_5:
                appendDigit("5");
                break;
            case R.id.num_6:
                appendDigit("6");
                break;
            case R.id.num_7:
                appendDigit("7");
                break;
            case R.id.num_8:
                appendDigit("8");
                break;
            case R.id.num_9:
                appendDigit("9");
                break;
            case R.id.num_0:
                appendDigit("0");
                break;
            case R.id.delete:
                deleteLastDigit(password.get());
                break;
            case R.id.goBack:
                dismissBottomSheet();
                break;
        }
    }

    // Posts "pwdDone" once the sixth digit has been entered
    private void appendDigit(String digit){
        // The current value must be non-null here, because its length is read directly. Input
        // stops at six characters: from "12345", pressing 6 gives "123456" and posts it, and any
        // further digit presses change nothing.
        String pwd = password.get();
        if(pwd.length() < 5){
            pwd += digit;
            password.set(pwd);
        }else if(pwd.length() == 5){
            pwd += digit;
            password.set(pwd);
            ActionBean bean = new ActionBean("pwdDone",password.get());
            RxBus.getDefault().post(bean);
        }
    }

    private void deleteLastDigit(String pwd){
        // Delete on an empty or unset password does nothing. Otherwise it drops one character, so
        // "123" becomes "12".
        if (pwd == null || pwd.isEmpty()) {
            return;
        }
        password.set(pwd.substring(0,pwd.length()-1));
    }

    private void dismissBottomSheet(){
        ActionBean actionBean = new ActionBean("dismissBottom",null);
        RxBus.getDefault().post(actionBean);
    }

}
