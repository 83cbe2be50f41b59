/*
 * Feeds an expandable city picker list. Group 0 holds one row for the located city, group 1 the
 * hot cities, then there is one group per province from totalCities, and last a trailing group
 * with no rows. Province group positions are shifted by two when indexing into totalCities, and
 * the bind methods and click handlers all repeat that mapping. Binding a row wires a tap that
 * reports the chosen name to SelectCityViewModel.OnCitySelected; for the located-city row it also
 * wires a re-locate control that runs LocationManager and rewrites mCityName.
 */
package com.nordaria.pukangbao.common.city;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.nordaria.permission.PermissionConstants;
import com.nordaria.permission.PermissionUtils;
import com.nordaria.pukangbao.App;
import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.common.manager.LocationInfo;
import com.nordaria.pukangbao.common.manager.LocationManager;
import com.nordaria.pukangbao.model.CityInfo;
import com.nordaria.pukangbao.model.HotCitiesInfo;
import com.nordaria.utils.StringUtil;

import java.util.List;

public class CityAdapter extends AbstractExpandableItemAdapter {
    private List<CityInfo.ProvinceWithCityBean> totalCities;
    private List<HotCitiesInfo.OptionTeamList0Bean> hotCities;
    private SelectCityViewModel viewModel;

    private BaseActivity context;
    /**
     * Located city shown in group 0; when null or empty, it changes both the row's text and
     * whether tapping the row selects anything.
     */
    String mCityName;

    public CityAdapter(BaseActivity context, SelectCityViewModel viewModel, List<CityInfo.ProvinceWithCityBean> totalCities,List<HotCitiesInfo.OptionTeamList0Bean> hotCities,String cityName) {
        setHasStableIds(true);
        this.context = context;
        this.viewModel = viewModel;
        this.totalCities = totalCities;
        this.hotCities = hotCities;
        this.mCityName = cityName;

    }


    /**
     * The count is two fixed groups, plus the provinces, plus the empty trailing group. For
     * example, 3 provinces give 6 groups: groups 0 and 1, provinces at 2 to 4, and the trailing
     * group at 5. With null or empty totalCities the count is 3, so group 2 is the trailing group.
     */
    @Override
    public int getGroupCount() {
        if(totalCities != null && totalCities.size() != 0){
            return totalCities.size()+3;
        }

        return 3;
    }

    @Override
    public int getChildCount(int groupPosition) {
        //0为当前城市，1为热门城市，最后一组没有子项
        if(groupPosition == 0){
            return 1;
        }else if (groupPosition == 1){
            return hotCities != null ?hotCities.size():0;
        }else if(groupPosition == getGroupCount()-1){
            return 0;
        }else{
            if(totalCities != null){
               // Province groups start at index 2, so group 2 reads the first province's city
               // list.
               return totalCities.get(groupPosition-2).getPkecSysCities().size();
            }
        }
        return 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        return super.getGroupItemViewType(groupPosition);
    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition, int viewType) {

        // The cast holds because every child row is created by onCreateChildViewHolder.
        final ChildViewHolder cityHolder = (ChildViewHolder) holder;
        String cityName = null;
        if(groupPosition == 0){
            cityHolder.llReposition.setVisibility(View.VISIBLE);
            // With no city yet, a granted location permission means a fix is taken to be in
            // progress and the spinner shows; otherwise the row shows a failure text with the
            // location icon.
            if(StringUtil.isNull(mCityName)){//是否获取到城市名称
                if(PermissionUtils.isGrantedPermissions(PermissionConstants.GROUP_LOCATION)){
                    cityHolder.ivLocation.setVisibility(View.GONE);
                    cityHolder.progressWheel.setVisibility(View.VISIBLE);
                    cityName = "正在定位...";
                }else{
                    cityHolder.ivLocation.setVisibility(View.VISIBLE);
                    cityHolder.progressWheel.setVisibility(View.GONE);
                    cityName = "定位失败...";
                }
            }else{
                cityHolder.progressWheel.setVisibility(View.GONE);
                cityHolder.ivLocation.setVisibility(View.VISIBLE);
                cityName = mCityName;
            }
        }else if(groupPosition == 1 && (hotCities == null || hotCities.size() == 0)){
            cityName = "";
        }else {
            if(groupPosition == 1){
                cityName = hotCities.get(childPosition).getOptionDisplayValue();
            }else{
                cityName = totalCities.get(groupPosition-2).getPkecSysCities().get(childPosition).getCityName();
            }
            // Ordinary city rows hide the location icon, the re-locate control and both progress
            // indicators, because a recycled holder may last have shown the located-city row.
            cityHolder.ivLocation.setVisibility(View.GONE);
            cityHolder.llReposition.setVisibility(View.GONE);
            cityHolder.googleProgress.setVisibility(View.GONE);
            cityHolder.progressWheel.setVisibility(View.GONE);
        }

        cityHolder.tvCityName.setText(cityName);

        // Listeners are set on every bind so the captured group and child positions match the row
        // currently shown; each new listener replaces the previous one.
        cityHolder.llReposition.setOnClickListener(view -> {
            cityHolder.ivRepositionLocation.setVisibility(View.GONE);
            cityHolder.ivLocation.setVisibility(View.GONE);
            cityHolder.progressWheel.setVisibility(View.VISIBLE);
            cityHolder.progressWheelBar.setVisibility(View.VISIBLE);
            cityHolder.tvCityName.setTextColor(context.getResources().getColor(R.color.line));
            cityHolder.tvReposition.setTextColor(context.getResources().getColor(R.color.line));


            // Both callbacks first restore the normal icons and colors through locationBack. A
            // result then updates mCityName, the row text, and the value passed to App.setToken.
            LocationManager.get().startLocation(new LocationManager.ILocation() {
                @Override
                public void location(LocationInfo info) {
                    locationBack(cityHolder);
                    if(info != null){
                        mCityName = info.getCity();
                        cityHolder.tvCityName.setText(info.getCity());
                        App.setToken(info.getCity());
                    }
                }

                @Override
                public void locationFail() {
                    locationBack(cityHolder);
                    cityHolder.tvCityName.setText("定位失败");
                }
            });

        });


        // Selection repeats the group-to-list mapping used for the text; a located-city row with
        // no name ignores the tap.
        cityHolder.itemView.setOnClickListener(view -> {
            String selectedCity = null;
            if(groupPosition == 0){
                if(!StringUtil.isNull(mCityName)){
                    selectedCity = mCityName;
                }else{
                    return;
                }
            }else if(groupPosition == 1){
                selectedCity = hotCities.get(childPosition).getOptionDisplayValue();
            }else{
                selectedCity = totalCities.get(groupPosition-2).getPkecSysCities().get(childPosition).getCityName();
            }
            viewModel.OnCitySelected(selectedCity);

        });

    }

    /**
     * Undoes the loading state set by the re-locate click: icons come back, progress is hidden,
     * the city name turns green and the re-locate label turns red.
     */
    final void locationBack(ChildViewHolder cityHolder) {
        cityHolder.ivRepositionLocation.setVisibility(View.VISIBLE);
        cityHolder.ivLocation.setVisibility(View.VISIBLE);
        cityHolder.progressWheel.setVisibility(View.GONE);
        cityHolder.progressWheelBar.setVisibility(View.GONE);
        cityHolder.tvCityName.setTextColor(context.getResources().getColor(R.color.green));
        cityHolder.tvReposition.setTextColor(context.getResources().getColor(R.color.red));
    }

    @Override
    public void onBindGroupViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int viewType) {
        final GroupViewHolder gHolder = (GroupViewHolder) holder;
        String provinceName = "";
        if(groupPosition == 0){
            provinceName = "当前城市";
        }else if(groupPosition == 1){
            provinceName = "热门城市";
        }else if(groupPosition == getGroupCount()-1){
            // The trailing group gets a null header text, so it renders as an empty header.
            provinceName = null;
        }else if(totalCities != null){
            provinceName = totalCities.get(groupPosition-2).getProvinceName();
        }
        gHolder.tvProvince.setText(provinceName);
    }

    /**
     * Groups 0 and 1 refuse tap toggling, so they stay as SelectCityViewModel expanded them;
     * province groups and the trailing group can be toggled.
     */
    @Override
    public boolean onCheckCanExpandOrCollapseGroup(RecyclerView.ViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        if(groupPosition == 0 || groupPosition == 1){
            return false;
        }else{
            return true;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View v = inflater.inflate(R.layout.item_city_child, parent, false);

        return new ChildViewHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View v = inflater.inflate(R.layout.item_city_group, parent, false);

        return new GroupViewHolder(v);
    }


    /**
     * Replaces the data only; nothing is notified here, so the caller must refresh the list for
     * the change to show.
     */
    public void setBean(List<CityInfo.ProvinceWithCityBean> totalCities,List<HotCitiesInfo.OptionTeamList0Bean> hotCities,String mCityName) {
        this.totalCities = totalCities;
        this.hotCities = hotCities;
        this.mCityName = mCityName;
    }

    /**
     * Replaces only the city name, again without notifying; SelectCityViewModel follows it with
     * notifyItemChanged(0).
     */
    public void setLocation(String mCityName) {
        this.mCityName = mCityName;
    }

    private class GroupViewHolder extends AbstractExpandableItemViewHolder {
        TextView tvProvince;

        GroupViewHolder(View v) {
            super(v);
            tvProvince = v.findViewById(R.id.tv_province_name);
        }
    }
    /**
     * Holds every view of item_city_child. The located-city row and ordinary city rows share this
     * layout and differ only in the visibility settings made in onBindChildViewHolder.
     */
    class ChildViewHolder extends AbstractExpandableItemViewHolder {
        ImageView ivLocation;
        TextView tvCityName;
        TextView tvReposition;
        ImageView ivRepositionLocation;
        GoogleProgressBar googleProgressBar;
        LinearLayout llReposition;
        GoogleProgressBar googleProgress;
        ProgressWheel progressWheel;
        ProgressWheel progressWheelBar;

        ChildViewHolder(View v) {
            super(v);
            ivLocation = v.findViewById(R.id.iv_location);
            tvCityName = v.findViewById(R.id.tv_city_name);
            tvReposition = v.findViewById(R.id.tv_reposition);
            ivRepositionLocation = v.findViewById(R.id.iv_reposition_location);
            llReposition = v.findViewById(R.id.ll_reposition);
            googleProgressBar = v.findViewById(R.id.googleProgressBar);
            googleProgress = v.findViewById(R.id.googleProgress);
            progressWheel = v.findViewById(R.id.pw_progress);
            progressWheelBar = v.findViewById(R.id.pw_progress_bar);


        }

    }
}
