/*
 * Loads one package by productId and drives its detail page. requestNet fetches the package into
 * info. For merchant group "AKGB", OnResponse chains a child-package request handled by
 * ChildPackageInfoCallBack. Each ending dismisses the loading dialog, sets the flags and, on
 * success, loads the package image. onClick then uses childPackageInfo to book directly or ask
 * which child package to book.
 */
package com.nordaria.pukangbao.home.function.appointment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.nordaria.pukangbao.App;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseFragmentViewModel;
import com.nordaria.pukangbao.databinding.FragmentPackageDetailBinding;
import com.nordaria.pukangbao.model.ChildPackageInfo;
import com.nordaria.pukangbao.model.PackageInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.UrlRemote;
import com.nordaria.utils.ToastUtil;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import uk.co.senab.photoview.PhotoViewAttacher;

public class PackageDetailFragmentViewModel extends BaseFragmentViewModel<PackageDetailFragment, FragmentPackageDetailBinding> {
    /**
     * isRequestEnd becomes true once a loading path ends, success or failure; hasData starts true
     * and turns false on an error or a null response.
     */
    public ObservableField<Boolean> isRequestEnd = new ObservableField<>(false);
    public ObservableField<Boolean> hasData = new ObservableField<>(true);

    /**
     * Created on the first requestNet and reused, so a repeat call overwrites the same two keys.
     */
    private HashMap<String,String> params;
    public ObservableField<PackageInfo> info = new ObservableField<>();
    private int productId;
    /**
     * Set only by ChildPackageInfoCallBack; while it is null, onClick books the package with no
     * child.
     */
    private ChildPackageInfo childPackageInfo;

    public PackageDetailFragmentViewModel(PackageDetailFragment fragment,FragmentPackageDetailBinding binding,int productId) {
        super(fragment,binding);
        this.productId = productId;
    }

    @Override
    public void requestNet() {
        if(params == null){
            params = new HashMap<>();
        }
        params.put("productId", String.valueOf(productId));
        params.put("cityId", App.getToken());
        // Subscribes on the IO scheduler and observes on the main thread, so the callbacks below
        // can touch views and observables directly.
        RequestHelper.getRxRequest(context)
                .getPackageInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnResponse(context));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle(getString(R.string.appointment_now));
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationBackPress());
        // Stays up until a callback dismisses it; for "AKGB" merchants that is only the second
        // request's callbacks.
        fragment.showProgressDialog(R.string.loading);
    }

    /**
     * Loads the same image URL into backImage on the page and into packageImage, the zoomable
     * full-size view; info and its product detail must already be set.
     */
    private void initPackageImg(){
        Glide.with(context).load(UrlRemote.URL_IMAGE + info.get().getProductDetail().getProductContext())
                .into(binding.backImage);
        Glide.with(context).load(UrlRemote.URL_IMAGE + info.get().getProductDetail().getProductContext())
                .into(binding.packageImage);
        // A tap on the enlarged image hides it, the same as the first back press in the fragment.
        binding.packageImage.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                binding.packageImage.setVisibility(View.GONE);
            }
        });
    }

    public void onClick(View v){
        switch (v.getId()){
            case R.id.makeAppointment:{
                // Direct booking covers no child info, a null list, or exactly one child; two or
                // more children go to the picker in the else branch.
                if(childPackageInfo == null || childPackageInfo.getProductChildren() == null || childPackageInfo.getProductChildren().size() == 1 || childPackageInfo.getProductChildren().size() == 0){
                    Bundle bundle = new Bundle();
                    if(childPackageInfo != null && childPackageInfo.getProductChildren() != null && childPackageInfo.getProductChildren().size() == 1){
                        bundle.putSerializable("packageInfo",info.get());
                        bundle.putSerializable("childPackageInfo",childPackageInfo.getProductChildren().get(0));
                    }else if(childPackageInfo != null && (childPackageInfo.getProductChildren() == null || childPackageInfo.getProductChildren().size() == 0)){
                        // Child info arrived but lists nothing, so booking is refused with a toast
                        // and no screen opens.
                        ToastUtil.show(context,"套餐信息异常,暂时无法预约",Toast.LENGTH_SHORT);
                        return;
                    }else {
                        // Reached when childPackageInfo is null, such as for non-"AKGB" merchants:
                        // the package is sent with a null child.
                        bundle.putSerializable("packageInfo",info.get());
                        bundle.putSerializable("childPackageInfo",null);
                    }
                    fragment.start(AppointmentNowFragment.getInstance(bundle));
                }else {//多个子套餐
                    // Labels keep list order, so the dialog's index picks the matching child; with
                    // three children, which runs from 0 to 2.
                    String[] names = new String[childPackageInfo.getProductChildren().size()];
                    for (int i = 0; i < childPackageInfo.getProductChildren().size(); i++) {
                        names[i] = childPackageInfo.getProductChildren().get(i).getPpcName();
                    }
                    new AlertDialog.Builder(context,R.style.MaterialAlertDialog)
                            .setItems(names, new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("packageInfo",info.get());
                                    bundle.putSerializable("childPackageInfo",childPackageInfo.getProductChildren().get(which));
                                    fragment.start(AppointmentNowFragment.getInstance(bundle));
                                }
                            })
                            .create().show();
                }
            }
            break;
            case R.id.packageImage:{
                // Taps before the package has loaded are ignored, since the image view has nothing
                // to show yet.
                if(info.get() == null){
                    return;
                }
                binding.packageImage.setVisibility(View.VISIBLE);
            }
            break;
        }
    }

    private class OnResponse extends PKSubscriber<PackageInfo> {

        OnResponse(Context context) {
            super(context);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            isRequestEnd.set(true);
            hasData.set(false);
            fragment.dismissProgressDialog();
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onNext(PackageInfo packageInfo) {
            super.onNext(packageInfo);
            info.set(packageInfo);
            // A null body counts as failure: a busy tip is shown and the empty state is set.
            if(info.get() == null){
                fragment.showToast(R.string.tip_system_busy);
                isRequestEnd.set(true);
                hasData.set(false);
                fragment.dismissProgressDialog();
            }else {
                // The constant is on the left, so a null group takes the else branch. For "AKGB"
                // the dialog and flags are left for ChildPackageInfoCallBack to settle.
                if("AKGB".equals(info.get().getProductDetail().getPkecMerchantWithShop().getMcGroup())){
                    RequestHelper.getRxRequest(context)
                            .getChildPackage(info.get().getProductDetail().getProductCode())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ChildPackageInfoCallBack(context));
                }else {
                    // Other merchants need no child list, so loading ends here with
                    // childPackageInfo still null.
                    fragment.dismissProgressDialog();
                    isRequestEnd.set(true);
                    hasData.set(true);
                    initPackageImg();
                }
            }
        }
    }

    private class ChildPackageInfoCallBack extends PKSubscriber<ChildPackageInfo> {

        ChildPackageInfoCallBack(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            // A failed child lookup sets hasData false even though the package itself was stored
            // in info.
            super.onError(e);
            isRequestEnd.set(true);
            hasData.set(false);
            fragment.dismissProgressDialog();
        }

        @Override
        public void onNext(ChildPackageInfo packageInfo) {
            super.onNext(packageInfo);
            // Stored before the null check, so a null result leaves onClick on the direct-booking
            // path.
            childPackageInfo = packageInfo;
            fragment.dismissProgressDialog();
            isRequestEnd.set(true);
            if(childPackageInfo == null){
                fragment.showToast(R.string.tip_system_busy);
                hasData.set(false);
            }else {
                hasData.set(true);
                initPackageImg();
            }
        }
    }
}
