/*
 * Hosts the image-upload screen. It reads tpaCode from its arguments, builds
 * UploadFragmentViewModel with it and binds that view model to the layout. Item view models reach
 * the view model's upload listeners through addUploadListener. showUploadFail and
 * showUploadSuccess end the flow with a dialog, and a visible full-size photo view is closed by
 * the back key before normal back handling.
 */
package com.nordaria.pukangbao.insure.fastrecord;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseFragment;
import com.nordaria.pukangbao.databinding.FragmentUploadBinding;
import com.nordaria.pukangbao.listener.OnUploadListener;

public class UploadFragment extends BaseFragment<FragmentUploadBinding, UploadFragmentViewModel> {
    private String tpaCode;
    public String pclaimCode;
    /**
     * Five numbered section titles, filled in by bindData.
     */
    public String[] title;

    /**
     * Delegates to the view model, so it works only after bindViewModel has created that view
     * model.
     */
    public void addUploadListener(OnUploadListener listener) {
        viewModel.addUploadListener(listener);
    }

    public static UploadFragment getInstance(Bundle bundle) {
        UploadFragment fragment = new UploadFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_upload;
    }

    @Override
    protected void bindData() {
        title = new String[]{"1. 费用清单及病历", "2. 出院小结及检查报告等", "3. 医疗费用收据", "4. 有效证件(如身份证、户口本等)", "5. 领款人银行卡"};
        binding.setViewModel(viewModel);

    }

    @Override
    protected UploadFragmentViewModel bindViewModel(Bundle bundle) {
        // tpaCode stays null when no arguments were set, and pclaimCode is passed with whatever
        // value the public field holds at this point.
        if (getArguments() != null) {
            tpaCode = getArguments().getString("tpaCode");
        }
        return new UploadFragmentViewModel(this, binding, tpaCode, pclaimCode);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press, so the first press only hides the photo view.
        if (binding.photoView.getVisibility() == View.VISIBLE) {
            binding.photoView.setVisibility(View.GONE);
            return true;
        } else {
            return super.onBackPressedSupport();
        }

    }

    public void showUploadFail() {
        // OK retries through viewModel.upload(), and the negative button closes the activity.
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle).setMessage("部分图片上传失败！\n是否重新上传？")
                .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        viewModel.upload();
                    }
                }).setNegativeButton(getString(R.string.dialog_negative), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getActivity().finish();
            }
        }).create().show();
    }

    public void showUploadSuccess() {
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle).setMessage("尊敬的客户：\n您好！\n您的理赔申请已提交，我们将尽快处理，请随时关注理赔状态的更新")
                .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().finish();
                    }
                }).create().show();
    }
}
