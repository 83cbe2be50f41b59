/*
 * Drives a grid of insurance shortcuts, where each entry is an OpenListBean holding a label, an
 * icon, a target Intent and an optional tracking action. The constructor fills an ArrayMap keyed
 * by the slot constants with four fixed entries. setOpenList and showStaffProtect then add or
 * remove the optional entries, rebuild funList from the map's values and call
 * notifyDataSetChanged. ArrayMap keeps keys sorted by hash, and an Integer hashes to its own
 * value, so the grid follows the numeric order of the slot constants rather than insertion order.
 * getView only binds the icon and label, so starting the Intent or running the action is left to
 * the click handler.
 */
package com.nordaria.pukangbao.insure;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.comm.TrackClick;
import com.nordaria.pukangbao.common.request.SystemRequest;
import com.nordaria.pukangbao.insure.bean.StaffProtection;
import com.nordaria.pukangbao.insure.insurance.MyInsuranceActivity;
import com.nordaria.pukangbao.insure.record.MyRecordActivity;
import com.nordaria.pukangbao.model.OpenFunctionHelper;
import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.model.UserPermissionInfo.OpenListBean;
import com.nordaria.pukangbao.personal.setting.RevisePwdActivity;
import com.nordaria.pukangbao.personal.setting.ReviseTelActivity;
import com.nordaria.utils.ListUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的保险
 */
public class InsuranceGridViewAdapter extends BaseAdapter {

  private final Context mContext;
  /**
   * Slot keys into map. Their numeric values set the display position, so slot 7 always sorts last
   * and slot 1 lands between the policy and claims entries.
   */
  private static final int MINE_POLICY = 0;
  private static final int ADD_SUB_RECORD = 1;
  private static final int ACCOUNT_RECORD = 2;
  private static final int INSURANCE_CLAIMS_RECORD = 3;
  private static final int OTHER_CLAIMS_RECORD = 4;
  private static final int MODIFY_PHONE_NUM = 5;
  private static final int MODIFY_PASSWORD = 6;
  private static final int INSURANCE_SAFETY = 7;

  /**
   * Snapshot of map.values() that getCount, getItem and getView read. It must be rebuilt after
   * every map change, or the grid shows stale entries.
   */
  private List<OpenListBean> funList;
  /**
   * Holds which entries exist. Keying by slot means a repeated put replaces an entry instead of
   * adding a duplicate.
   */
  private ArrayMap<Integer, OpenListBean> map;

  public InsuranceGridViewAdapter(Context context) {
    this.mContext = context;
    initShowFunctions();
  }

  /**
   * Seeds the entries that are present before any permission data arrives. The phone-change entry
   * has no action, so a click on it only starts its Intent.
   */
  private void initShowFunctions() {
    map = new ArrayMap<>();
    OpenListBean mineInsuranceFun = new OpenListBean();
    mineInsuranceFun.setShowName("我的保单");
    mineInsuranceFun.setResource(R.drawable.ic_mypolicy);
    mineInsuranceFun.setIntent(new Intent(mContext, MyInsuranceActivity.class));
    mineInsuranceFun.setAction(() -> SystemRequest.onEventBySlip(mContext, "MyPolicy", "我的保单"));
    map.put(MINE_POLICY, mineInsuranceFun);

    OpenListBean insuranceRecordFun = new OpenListBean();
    insuranceRecordFun.setShowName("理赔记录");
    insuranceRecordFun.setResource(R.drawable.ic_mylp);
    insuranceRecordFun.setIntent(new Intent(mContext, MyRecordActivity.class));
    insuranceRecordFun.setAction(() -> SystemRequest.onEventBySlip(mContext, "ClaimRecord", "理赔记录"));
    map.put(INSURANCE_CLAIMS_RECORD, insuranceRecordFun);

    OpenListBean modifyPhoneFun = new OpenListBean();
    modifyPhoneFun.setShowName("修改手机号");
    modifyPhoneFun.setResource(R.drawable.ic_modify_phone);
    modifyPhoneFun.setIntent(new Intent(mContext, ReviseTelActivity.class));
    map.put(MODIFY_PHONE_NUM, modifyPhoneFun);

    OpenListBean modifyPwdFun = new OpenListBean();
    modifyPwdFun.setShowName("修改密码");
    modifyPwdFun.setResource(R.drawable.ic_modify_pwd);
    modifyPwdFun.setIntent(new Intent(mContext, RevisePwdActivity.class));
    modifyPwdFun.setAction(() -> TrackClick.onEvent(mContext,"Change_password_click","我的保险"));
    map.put(MODIFY_PASSWORD, modifyPwdFun);

    // Copies the values into a new ArrayList, so the later clear and addAll calls change this list
    // and leave the map untouched.
    funList = new ArrayList<>(map.values());
  }

  @Override
  public int getCount() {
    return ListUtil.isEmpty(funList) ? 0 : funList.size();
  }

  @Override
  public Object getItem(int position) {
    return funList.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    // Reuses the holder stored in the tag of a recycled row, so findViewById only runs when a row
    // is first inflated.
    if (convertView == null) {
      holder = new ViewHolder();
      convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_view_my_insurance, null,
          true);
      holder.mImageView = convertView.findViewById(R.id.iv_image);
      holder.mTextView = convertView.findViewById(R.id.tv_proposal_info);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    holder.mImageView.setBackgroundResource(funList.get(position).getResource());
    holder.mTextView.setText(funList.get(position).getShowName());
    return convertView;
  }

  /**
   * For each entry in getMyInfoList, the three recognised function names add their slot when both
   * isShow and isOpen are true and remove it otherwise; other names are ignored. For example,
   * JJBJL marked shown but not open removes slot 1. A null info or an empty list returns before
   * the grid is touched.
   */
  public void setOpenList(UserPermissionInfo userPermissionInfo) {
    if (userPermissionInfo == null || ListUtil.isEmpty(userPermissionInfo.getMyInfoList())) {
      return;
    }
    for (OpenListBean openList : userPermissionInfo.getMyInfoList()) {
      if (openList.getFunctionName().equals("JJBJL")) {
        if (openList.isShow() && openList.isOpen()) {
          map.put(ADD_SUB_RECORD, OpenFunctionHelper.create("JJBJL", mContext));
        } else {
          map.remove(ADD_SUB_RECORD);
        }
      } else if (openList.getFunctionName().equals("ZHJL")) {
        if (openList.isShow() && openList.isOpen()) {
          map.put(ACCOUNT_RECORD, OpenFunctionHelper.create("ZHJL", mContext));
        } else {
          map.remove(ACCOUNT_RECORD);
        }
      } else if (openList.getFunctionName().equals("QTLPJL")) {
        if (openList.isShow() && openList.isOpen()) {
          map.put(OTHER_CLAIMS_RECORD, OpenFunctionHelper.create("QTLPJL", mContext));
        } else {
          map.remove(OTHER_CLAIMS_RECORD);
        }
      }
    }
    funList.clear();
    funList.addAll(map.values());
    notifyDataSetChanged();
  }


  /**
   * Adds the staff-protection entry when a protection is given, with an Intent built from it, and
   * removes that entry for null. Nothing happens while funList or map is empty.
   */
  public void showStaffProtect(StaffProtection curProtection) {
    if (ListUtil.isEmpty(funList) || map == null || map.isEmpty()) {
      return;
    }
    if (curProtection != null) {
      OpenListBean ofb = new OpenListBean();
      ofb.setShowName("员福保障");
      ofb.setResource(R.drawable.ic_safe);
      ofb.setIntent(InsuranceSafeActivity.getIntent(mContext, curProtection));
      map.put(INSURANCE_SAFETY, ofb);
    } else {
      map.remove(INSURANCE_SAFETY);
    }
    funList.clear();
    funList.addAll(map.values());
    notifyDataSetChanged();
  }

  private static class ViewHolder {

    ImageView mImageView;
    TextView mTextView;
  }
}
