/*
 * Bottom dialog offering a customer-service call. Its layout has a call button and a cancel
 * button, both routed to onClick. The call button dismisses the dialog and dials the stored number
 * through IntentUtil, falling back to the built-in default when that number is empty.
 */
package com.nordaria.pukangbao.personal.setting.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.widget.BaseBottomDialog;
import com.nordaria.pukangbao.util.IntentUtil;
import com.nordaria.utils.StringUtil;

public class ServiceHelperDialog extends BaseBottomDialog implements View.OnClickListener {
    private final Context context;
    private String serviceNumber;

    public ServiceHelperDialog(@NonNull Context context) {
        // The one-argument form uses the built-in default service number.
        this(context, "400-555-0199");
    }

    public ServiceHelperDialog(@NonNull Context context, String serviceNumber) {
        super(context);
        this.context = context;
        this.serviceNumber = serviceNumber;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_service_help;
    }

    @Override
    protected void initView() {
        super.initView();
        Button btnServiceCall = (Button) findViewById(R.id.btn_dialog_service_help_call);
        Button btnServiceCancel = (Button) findViewById(R.id.btn_dialog_service_help_cancel);
        btnServiceCancel.setOnClickListener(this);
        btnServiceCall.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_dialog_service_help_call:
                // Dismisses first so the dialog is closed before the dialer opens.
                dismiss();
                // Covers a null or empty number passed to the second constructor; the default is
                // written back into the field, so later clicks reuse it.
                if (StringUtil.isNull(serviceNumber)) {
                    serviceNumber = "400-555-0199";
                }
                IntentUtil.call(context, serviceNumber);
                break;
            case R.id.btn_dialog_service_help_cancel:
                // The guard avoids dismissing a dialog that is already hidden.
                if (isShowing()) {
                    dismiss();
                }
                break;
            default:
                break;
        }
    }
}
