/*
 * Loads the fast-claim clause together with the user's permission list, then switches the screen
 * between the clause, a no-permission panel and a failure state. requestNet fires both requests
 * and merges them with combineLatest. The combiner stores both results in fields and emits true,
 * or emits false when the permission data or its open list is null. ResponseCallBack then reads
 * those fields on the main thread and sets the observable flags the layout binds to.
 */
package com.nordaria.pukangbao.insure.fastrecord;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseFragmentViewModel;
import com.nordaria.pukangbao.databinding.FragmentCheckApplyClauseBinding;
import com.nordaria.pukangbao.model.FastRecordClauseInfo;
import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;

/*
 * 快速理赔查看条款viewModel
 */
public class CheckClauseFragmentViewModel extends BaseFragmentViewModel<CheckClauseFragment, FragmentCheckApplyClauseBinding> {

    public ObservableField<FastRecordClauseInfo> clauseInfo = new ObservableField<>();
    public ObservableField<Boolean> showNoData = new ObservableField<>(false);
    public ObservableField<Boolean> isRequestFinish = new ObservableField<>(false);

    private FastRecordClauseInfo mFastRecordClauseInfo;
    private UserPermissionInfo mUserPermissionInfo;

    /**
     * Starts true, so a user is blocked only when the open list has a "KSLP" entry marked closed;
     * no such entry, or missing permission data, leaves it open.
     */
    private boolean isOpen = true;

    public CheckClauseFragmentViewModel(CheckClauseFragment fragment, FragmentCheckApplyClauseBinding binding) {
        super(fragment, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.includeToolbar.setTitle(getString(R.string.check_clause));
        binding.includeToolbar.toolbar.setTitle("");
        binding.includeToolbar.toolbar.setNavigationOnClickListener(new OnNavigationBackPressFinish());
    }

    @Override
    public void requestNet() {
        RequestService rxRequest = RequestHelper.getRxRequest(context);

        Observable<FastRecordClauseInfo> clause = rxRequest.getFastRecordClause("3");
        Observable<UserPermissionInfo> permission = rxRequest.getUserPermission();

        // combineLatest emits only once both sources have emitted, and again whenever either emits
        // later, so onNext may run more than once.
        Observable.combineLatest(permission, clause, new Func2<UserPermissionInfo, FastRecordClauseInfo, Boolean>() {
            @Override
            public Boolean call(UserPermissionInfo userPermissionInfo, FastRecordClauseInfo fastRecordClauseInfo) {
                // On a null permission object or open list the fields are not updated and keep
                // whatever they held before.
                if (userPermissionInfo == null || userPermissionInfo.getOpenList() == null) {
                    return false;
                }
                mUserPermissionInfo = userPermissionInfo;
                mFastRecordClauseInfo = fastRecordClauseInfo;
                return true;
            }
        }).observeOn(rx.schedulers.Schedulers.io()).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseCallBack(context));
    }


    /**
     * Bound from the layout; starts the upload fragment with a null argument.
     */
    public void onClick(View view) {
        fragment.start(InsuranceClaimsInformationUploadFragment.getInstance(null));
    }

    private class ResponseCallBack extends PKSubscriber<Boolean> {

        ResponseCallBack(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failed request clears the finished flag and shows the no-data state.
            isRequestFinish.set(false);
            showNoData.set(true);
        }

        @Override
        public void onNext(Boolean result) {
            // Takes the first "KSLP" entry only; later duplicates are ignored.
            if (result) {
                for (UserPermissionInfo.OpenListBean bean : mUserPermissionInfo.getOpenList()) {
                    if ("KSLP".equals(bean.getFunctionName())) {
                        isOpen = bean.isOpen();
                        break;
                    }
                }
            }
            // The permission check comes before the result check, so a closed function shows the
            // no-permission panel instead of the failure toast.
            if (!isOpen) {
                showNoData.set(true);
                isRequestFinish.set(false);
                binding.includeNoPermission.setIsShow(true);
                binding.includeNoPermission.setDescribe(getString(R.string.no_open_permission));
                return;
            }

            // Reaching here with false means the permission data or its open list was null, since
            // isOpen is still true in that case.
            if (!result) {
                isRequestFinish.set(false);
                fragment.showToast(R.string.request_fail);
                showNoData.set(true);
                setHasData(true);
            } else {
                // Success copies the stored clause into the observable so the bound views update.
                clauseInfo.set(mFastRecordClauseInfo);
                isRequestFinish.set(true);
                showNoData.set(false);
            }
        }
    }
}
