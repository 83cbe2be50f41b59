/*
 * Hosts the multi-image upload screen. It wires the layout and the data-binding view model and
 * offers two end-of-upload dialogs that close the host activity. Item view models reach the upload
 * progress through addUploadListener, which forwards to the view model made in bindViewModel.
 */
package com.nordaria.pukangbao.insure.fastrecord;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.base.BaseFragment;
import com.nordaria.pukangbao.databinding.FragmentInsuranceClaimsInformationUploadBinding;
import com.nordaria.pukangbao.listener.OnUploadListener;

/**
 * 多图上传界面
 */
public  class InsuranceClaimsInformationUploadFragment extends BaseFragment<FragmentInsuranceClaimsInformationUploadBinding,InsuranceClaimsInformationUploadViewModel> {



    /**
     * Forwards to the inherited viewModel field.
     */
    public void addUploadListener(OnUploadListener listener){
        viewModel.addUploadListener(listener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_insurance_claims_information_upload;
    }

    @Override
    protected InsuranceClaimsInformationUploadViewModel bindViewModel(Bundle bundle) {
        // The view model gets both the fragment and the binding, and it is also set on the binding
        // so that layout expressions can reach it.
        InsuranceClaimsInformationUploadViewModel viewModel=new InsuranceClaimsInformationUploadViewModel(this,binding);
        binding.setViewModel(viewModel);
        return viewModel;
    }

    @Override
    protected void bindData() {

    }


    /**
     * Putting the arguments through setArguments lets the framework restore them if the fragment
     * is recreated.
     */
    public static InsuranceClaimsInformationUploadFragment getInstance(Bundle bundle){
        InsuranceClaimsInformationUploadFragment fragment=new InsuranceClaimsInformationUploadFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * 图片上传失败
     */
    public  void showUploadFail(){
        // Both buttons finish the activity, but the dialog stays cancelable, so pressing back
        // dismisses it and leaves the screen open.
        new AlertDialog.Builder(getActivity(),R.style.CustomTheme_Dialog)
                .setMessage("部分图片上传失败！")
                .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().finish();
                    }
                })
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().finish();
                    }
                })
                .create().show();
    }

    /**
     * 图片上传成功
     */
    public void showUploadSuccess(){
        // The builder uses the inherited context, while the failure dialog uses getActivity().
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.CustomTheme_Dialog)
                .setMessage("尊敬的客户：\n您好！\n您的理赔申请已提交，我们将尽快处理，请随时关注理赔状态的更新")
                .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().finish();
                    }});
        AlertDialog alertDialog = builder.create();
        // The dialog is not cancelable, so OK is the only way out, and OK finishes the activity.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
