/*
 * Builds the grid of account functions shown on the insurance page, in the order set by
 * showFunList. Four entries are built locally with fixed icons and intents. The staff benefit
 * entry needs StaffProtection data. Every other name appears only when the server's permission
 * list marks it open and OpenFunctionHelper can build it. The constructor shows the local entries
 * at once, and setFunctions rebuilds the full list once permission data arrives.
 */
package com.nordaria.pukangbao.insure;

import android.app.Activity;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.base.comm.TrackClick;
import com.nordaria.pukangbao.common.request.SystemRequest;
import com.nordaria.pukangbao.insure.bean.StaffProtection;
import com.nordaria.pukangbao.insure.insurance.MyInsuranceActivity;
import com.nordaria.pukangbao.insure.record.MyRecordActivity;
import com.nordaria.pukangbao.model.OpenFunctionHelper;
import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.personal.setting.RevisePwdActivity;
import com.nordaria.pukangbao.personal.setting.ReviseTelActivity;
import com.nordaria.utils.ListUtil;

import java.util.ArrayList;
import java.util.List;

class InsuranceFunAdapter extends BaseQuickAdapter<UserPermissionInfo.OpenListBean, BaseViewHolder> {

    private final Activity activity;
    /**
     * Sets the display order of the grid; names with no local or staff builder are looked up in
     * the permission list.
     */
    private final String[] showFunList = new String[]{"我的保单", "JJBJL", "ZHJL", "理赔记录", "QTLPJL", "修改手机号", "修改密码", "员福保障", "YBYE"};

    private List<UserPermissionInfo.OpenListBean> funList = new ArrayList<>();

    public InsuranceFunAdapter(Activity activity) {
        super(R.layout.item_insurance_fun);
        this.activity = activity;
        // Before permission data arrives, only the names that createLocalBean knows produce items.
        this.funList.clear();
        for (String str : showFunList) {
            UserPermissionInfo.OpenListBean item = createLocalBean(str);
            if (item != null) {
                funList.add(item);
            }
        }
        // setNewData shows the locally built list right away.
        setNewData(funList);
    }

    private UserPermissionInfo.OpenListBean createLocalBean(String name) {
        UserPermissionInfo.OpenListBean item = new UserPermissionInfo.OpenListBean();
        item.setShowName(name);
        // Maps a fixed display name to a case below; any other name stays -1 and yields null.
        int code = -1;
        switch (name) {
            case "我的保单":
                code = 0;
                break;
            case "理赔记录":
                code = 1;
                break;
            case "修改手机号":
                code = 2;
                break;
            case "修改密码":
                code = 3;
                break;
            default:
                break;
        }
        Runnable action;
        switch (code) {
            case 0:
                item.setResource(R.drawable.common_ic_insurant);
                item.setIntent(new Intent(activity, MyInsuranceActivity.class));
                action = () -> SystemRequest.onEventBySlip(activity, "MyPolicy", "我的保单");
                break;
            case 1:
                item.setResource(R.drawable.common_ic_claims);
                item.setIntent(new Intent(activity, MyRecordActivity.class));
                action = () -> SystemRequest.onEventBySlip(activity, "ClaimRecord", "理赔记录");
                break;
            case 2:
                item.setResource(R.drawable.common_ic_phone);
                item.setIntent(new Intent(activity, ReviseTelActivity.class));
                // The phone entry returns before setAction, so it carries no tracking action.
                return item;
            case 3:
                item.setResource(R.drawable.common_ic_key);
                item.setIntent(new Intent(activity, RevisePwdActivity.class));
                action = () -> TrackClick.onEvent(activity, "Change_password_click", "我的保险");
                break;
            default:
                // Null tells callers that the name is not built locally.
                return null;
        }
        item.setAction(action);
        return item;
    }

    private UserPermissionInfo.OpenListBean createStaffOpenBean(StaffProtection staffProtection) {
        UserPermissionInfo.OpenListBean item = new UserPermissionInfo.OpenListBean();
        item.setShowName("员福保障");
        item.setResource(R.drawable.common_ic_emp_gift);
        // The intent is built from the StaffProtection data for InsuranceSafeActivity.
        item.setIntent(InsuranceSafeActivity.getIntent(activity, staffProtection));
        return item;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserPermissionInfo.OpenListBean item) {
        // Only the title and icon are drawn here; the intent and action stay on the item for
        // whoever handles clicks.
        holder.setText(R.id.title, item.getShowName());
        holder.setImageResource(R.id.iconView, item.getResource());
    }

    public void setFunctions(UserPermissionInfo permissionInfo, StaffProtection staffProtection) {
        // Without a permission list, the current entries are kept untouched.
        if (permissionInfo == null || ListUtil.isEmpty(permissionInfo.getMyInfoList())) {
            return;
        }
        this.funList.clear();
        for (String str : showFunList) {
            UserPermissionInfo.OpenListBean item = createLocalBean(str);
            if (item != null) {
                funList.add(item);
                continue;
            }
            // A null staffProtection falls through to the permission-list lookup for the same
            // name.
            if (str.equals("员福保障") && staffProtection != null) {
                funList.add(createStaffOpenBean(staffProtection));
                continue;
            }
            // The first open entry with the same function name wins; if OpenFunctionHelper cannot
            // build it, the name is dropped without trying other entries.
            for (UserPermissionInfo.OpenListBean bean : permissionInfo.getMyInfoList()) {
                if (bean.getFunctionName().equals(str) && bean.isOpen()) {
                    UserPermissionInfo.OpenListBean nBean = OpenFunctionHelper.create(bean.getFunctionName(), activity);
                    if (nBean != null) {
                        this.funList.add(nBean);
                    }
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

}
