/*
 * Shows the signed-in user's family members in a pull-to-refresh list, either for editing or, when
 * started with type 1, for picking one member to hand back to the caller. requestNet runs four
 * requests together, caches the relation options, system info and member list in fields, and
 * ResponseCallBack then picks a no-permission, no-data or list view. The cached relation and
 * system info are passed to FamilyDetailActivity for add and edit, and that screen's result
 * triggers a family-only reload. A bus subscription also opens the detail screen for a member
 * index sent as an action string.
 */
package com.nordaria.pukangbao.personal.familly;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.adapter.NoDataAdapter;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityFamilyBinding;
import com.nordaria.pukangbao.listener.ItemClickListener;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.FamilyInfo;
import com.nordaria.pukangbao.model.FamilyRelationInfo;
import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.model.UserSystemInfo;
import com.nordaria.pukangbao.model.eventModel.ActionBean;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;
import com.nordaria.pukangbao.widget.ActionBarUtil;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.ParseUtil;

import java.io.Serializable;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func4;
import rx.schedulers.Schedulers;

public class FamilyViewModel extends BaseViewModel<FamilyActivity, ActivityFamilyBinding> {

    /**
     * Created on the first successful load and kept; later loads only swap its items.
     */
    private FamilyAdapter        mFamilyAdapter;
    private List<FamilyInfo.PkecUserFamilyBean> mFamilies;
    private FamilyRelationInfo   mFamilyRelationsInfo;
    private UserSystemInfo       mUserSystemInfo;

    /**
     * Bus subscription, created once in requestNet and released in onDestroy.
     */
    private Subscription mSubscriber;
    /**
     * Set lazily in requestNet, so requestNet must run before onActivityResult uses it.
     */
    private RequestService rxRequest;
    private int  type;//0==普通状态  1==选择家庭成员
    /**
     * Written only inside the combine function; stays false when no permission entry matches,
     * which makes ResponseCallBack show the no-permission layout.
     */
    private boolean isOpen=false;

    public FamilyViewModel(FamilyActivity activity, ActivityFamilyBinding binding) {
        super(activity, binding);
    }

    private void showNoData(){
        // Does not stop the refresh spinner; each caller does that itself.
        binding.recyclerView.setAdapter(new NoDataAdapter(context));
    }

    private void showPostError() {
        binding.recyclerView.setAdapter(new NoDataAdapter(context));
        // Stopping the spinner is queued on the view's message queue instead of being done
        // directly.
        binding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override public void initData(Bundle extras) {
        ActionBarUtil.wrapCustomPKActionBar(context, getString(R.string.family_title), "添加");
        type=context.getIntent().getIntExtra("type",0);
        binding.swipeRefreshLayout.setColorSchemeColors(0xFFFF931F);
        binding.swipeRefreshLayout.setOnRefreshListener(new OnRefresh());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    //详情页返回后刷新成员列表
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result means the detail screen returned no data, so the list is left as it is.
        if (data==null)return;
        binding.swipeRefreshLayout.setRefreshing(true);
        // Only members are fetched here; the cached relation options are reused in
        // OnFamilyResponse.
        rxRequest.getFamily().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnFamilyResponse(context));
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (mSubscriber != null) mSubscriber.unsubscribe();
    }

    @Override public void requestNet() {
        binding.swipeRefreshLayout.setRefreshing(true);
        // Reuses the request service across refreshes; the pull-to-refresh listener set in
        // initData can call this repeatedly.
        if (rxRequest == null) rxRequest = RequestHelper.getRxRequest(context);
        Observable<UserPermissionInfo> userPermissionInfo=rxRequest.getUserPermission();
        // combineLatest calls the function only after all four sources have emitted, and calls it
        // again if any source emits later.
        Observable<Boolean> booleanObservable = Observable.combineLatest(rxRequest.getFamily(),
                rxRequest.getFamilyRelation("2"),rxRequest.getSystemInfo("1"),userPermissionInfo, new Func4<
                        FamilyInfo, FamilyRelationInfo, UserSystemInfo,UserPermissionInfo, Boolean>() {
                    @Override
                    public Boolean call(FamilyInfo familyInfo, FamilyRelationInfo  familyRelationInfo, UserSystemInfo
                                                userSystemInfo,UserPermissionInfo  userPermissionInfo) {
                        // Without a permission list the result is false and isOpen keeps its
                        // previous value.
                        if(userPermissionInfo!=null&&userPermissionInfo.getMyInfoList()!=null){
                            for (UserPermissionInfo.OpenListBean listBean:userPermissionInfo.getMyInfoList()){
                                if("JRGL".equals(listBean.getFunctionName())){
                                    isOpen=listBean.isOpen();
                                    break;
                                }
                            }
                            // Checks run in the order system info, relations, members, and each
                            // stored field is kept even if a later check fails. For example, valid
                            // system info and relations with an empty member list return false,
                            // yet both fields are set, so the add screen can still open.
                            if (userSystemInfo == null || ListUtil.isEmpty(userSystemInfo.getOptionTeamList0())
                                    || ListUtil.isEmpty(userSystemInfo.getOptionTeamList3())) {
                                return false;
                            }
                            mUserSystemInfo = userSystemInfo;
                            if (familyRelationInfo == null || ListUtil.isEmpty(familyRelationInfo.getOptionTeamList0())) {
                                return false;
                            }
                            mFamilyRelationsInfo = familyRelationInfo;
                            if (familyInfo == null || ListUtil.isEmpty(familyInfo.getPkecUserFamily())) {
                                return false;
                            }
                            mFamilies = familyInfo.getPkecUserFamily();
                            // The member list is only accepted after relation options are known,
                            // so relationship values can be attached.
                            familyInfo.setFamilyRelationshipValue(familyRelationInfo.getOptionTeamList0());
                            return true;
                        }
                        return false;
                    }
                });
        booleanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseCallBack
                (context));
        // The null guard keeps repeated refreshes from adding more bus subscriptions.
        if (mSubscriber == null) {
            mSubscriber = RxBus.getDefault()
                    .toObservable(ActionBean.class)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Onresponse());
        }
    }

    private class OnFamilyResponse extends PKSubscriber<FamilyInfo> {
        OnFamilyResponse(Context context) {
            super(context);
        }

        @Override public void onCompleted() {

        }

        @Override public void onError(Throwable throwable) {
            super.onError(throwable);
            showPostError();
        }

        @Override public void onNext(FamilyInfo familyInfo) {
            // The spinner stops before the branch, so both the empty and the filled case end
            // refreshing.
            binding.swipeRefreshLayout.setRefreshing(false);
            if (familyInfo == null || ListUtil.isEmpty(familyInfo.getPkecUserFamily())) {
                showNoData();
                return;
            }
            mFamilies = familyInfo.getPkecUserFamily();

            // Relations may still be null if the combined load failed its relation check; members
            // are then shown without relationship values.
            if(mFamilyRelationsInfo!=null){
                familyInfo.setFamilyRelationshipValue(mFamilyRelationsInfo.getOptionTeamList0());
            }

            showFamilies();
        }
    }

    /**
     * Shows mFamilies. The adapter is built once; later loads give it the current list, because
     * mFamilies then refers to a different list object.
     */
    private void showFamilies() {
        if (mFamilyAdapter == null) {
            mFamilyAdapter = new FamilyAdapter(context,mFamilies);
            mFamilyAdapter.setOnItemClick(new FamilyItemClickListener());
            // Both the ItemClickListener and the three-argument listener route to the same
            // handling, ignoring the third argument.
            mFamilyAdapter.setOnItemClickListener((view, position, t) -> new FamilyItemClickListener().onClick(view, position));
        }else{
            mFamilyAdapter.setItems(mFamilies);
        }

        // The exact class check detects when NoDataAdapter is installed. After a no-data screen
        // the family adapter is set again instead of only being notified.
        if (binding.recyclerView.getAdapter()!=null&&binding.recyclerView.getAdapter()
                .getClass()==FamilyAdapter.class)mFamilyAdapter.notifyDataSetChanged();
        else binding.recyclerView.setAdapter(mFamilyAdapter);
    }

    private class ResponseCallBack extends PKSubscriber<Boolean> {
        ResponseCallBack(Context context) {
            super(context);
        }

        @Override public void onCompleted() {
        }

        @Override public void onError(Throwable throwable) {
            super.onError(throwable);
            showPostError();
        }

        @Override public void onNext(Boolean aBoolean) {
            // Permission is checked before the load result, so a closed permission hides the list
            // even when all data loaded.
            if (!isOpen){
                binding.layoutNoPermission.setIsShow(true);
                binding.layoutNoPermission.setDescribe(getString(R.string.no_recycler_describe));
                binding.swipeRefreshLayout.setRefreshing(false);
                return;
            }
            if (!aBoolean) {
                showNoData();
            } else {
                showFamilies();
            }
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    private class FamilyItemClickListener implements ItemClickListener {
        @Override public void onClick(View v, int pos) {
           if (type==1){
               // Selection mode returns the tapped member with result code 17 and closes this
               // screen; the bean is cast to Serializable for the extra.
               context.setResult(17,new Intent().putExtra("userFamily",(Serializable) mFamilies.get(pos)));
               context.finish();
           }else {
               startDetailActivity(mFamilies.get(pos));
           }
        }
    }

    /**
     * 跳转到添加界面
     */
    public void startDetailActivity() {
        // Returns silently until a combined load has cached both relation options and system info.
        if (mFamilyRelationsInfo == null || mUserSystemInfo == null) return;
        Intent intent = new Intent(context, FamilyDetailActivity.class);
        intent.putExtra("familyRelations", mFamilyRelationsInfo);
        intent.putExtra("userSystemInfo", mUserSystemInfo);
        context.startActivityForResult(intent, 0);
    }

    /**
     * 跳转到编辑界面
     */
    public void startDetailActivity(FamilyInfo.PkecUserFamilyBean pkecFamilyInfo) {
        // Same precondition as the add variant; the extra userFamily is what makes the detail
        // screen an edit.
        if (mFamilyRelationsInfo == null || mUserSystemInfo == null) return;
        Intent intent = new Intent(context, FamilyDetailActivity.class);
        intent.putExtra("familyRelations", mFamilyRelationsInfo);
        intent.putExtra("userSystemInfo", mUserSystemInfo);
        intent.putExtra("userFamily", pkecFamilyInfo);
        context.startActivityForResult(intent, 0);
    }

    private class Onresponse implements Action1<ActionBean> {

        @Override public void call(ActionBean actionBean) {
            // The action string is parsed as a position in mFamilies; for action "2" the third
            // member is sent for editing.
            String action = actionBean.getAction();
            Intent intent = new Intent(context, FamilyDetailActivity.class);
            intent.putExtra("familyRelations", mFamilyRelationsInfo);
            intent.putExtra("userSystemInfo", mUserSystemInfo);
            // With no members loaded, the detail screen opens without userFamily, as in the add
            // variant. Unlike startDetailActivity, the cached infos are not checked for null here.
            if (ListUtil.isNotEmpty(mFamilies))
                intent.putExtra("userFamily", (Serializable) mFamilies.get(ParseUtil
                    .parseStringToInt(action)));
            context.startActivityForResult(intent, 0);
        }
    }
}
