/*
 * Shows stores near a location as markers on a Baidu map and lets the user filter them by store
 * type and tags. initData subscribes to RxBus action events, sets up the map and a bottom sheet,
 * then uses a cached location or starts a location request. Once a location exists,
 * initCurrentLocation centres the map and requestNetSelf fetches store types, tags and the store
 * list in one combined stream. ResponseCallBack redraws the markers when that stream ends. Tapping
 * a marker finds its row by the index stored in the marker title and shows it in the bottom sheet.
 * Moving the map records a new centre, and the next query uses that centre instead of the device
 * location.
 */
package com.nordaria.pukangbao.home.inquiry;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.common.manager.LocationInfo;
import com.nordaria.pukangbao.common.manager.LocationManager;
import com.nordaria.pukangbao.databinding.ActivityStoreMapBinding;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.OptionTeamBean;
import com.nordaria.pukangbao.model.ShopsListInfo;
import com.nordaria.pukangbao.model.StoreTagListInfo;
import com.nordaria.pukangbao.model.StoreTypeInfo;
import com.nordaria.pukangbao.model.eventModel.ActionBean;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.ParseUtil;
import com.nordaria.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

public class StoreMapViewModel extends BaseViewModel<StoreMapActivity, ActivityStoreMapBinding> {
    private LocationManager.IUnregister mLocationManager;
    /**
     * True until initCurrentLocation has centred the map once. requestNetSelf returns early while
     * it is set, so no query runs before a location is shown.
     */
    private boolean isFirstLoc;
    private BaiduMap mBaiduMap;
    private Subscription subscribe;
    public ObservableField<Boolean> showSearchIcon = new ObservableField<>(false);
    /**
     * Last known device location. After a successful query its coordinates are overwritten with
     * the searched map centre.
     */
    private BDLocation originalLocation;
    /**
     * Map centre from the last finished camera move. requestNetSelf uses it as the query centre in
     * preference to originalLocation.
     */
    private LatLng targetLatLng;
    private BottomSheetBehavior<NestedScrollView> behavior;
    /**
     * Markers currently on the map. initMarker removes them before drawing new ones.
     */
    private List<Overlay> overlays;
    private StoreMapBottomViewModel bottomViewModel;
    private String cityId;
    /**
     * Query parameters reused across requests. orderBy is added once; the other keys are rewritten
     * on every call.
     */
    private HashMap<String, Object> params;
    private RequestService request;
    private List<StoreTagListInfo.OptionItemsBean> tagList;
    private ShopsListInfo shopsInfo;
    /**
     * Sum of the selected tags' values as text. Empty means no tag filter.
     */
    private String shopSign = "";
    private String nowShopType = "";//"" 全部店铺
    private int typeId = 0;
    /**
     * Set when the store type changes and cleared once a tag selection is applied. It is passed to
     * showTagPopup.
     */
    private boolean needUpdateTag = false;
    private List<OptionTeamBean> shopTypes;
    /**
     * Indices into tagList of the tags currently ticked. Null or empty means none.
     */
    private ArrayList<Integer> selectTags;
    private ShopsListInfo.RowsBean rowsBean;
    public StoreMapViewModel(StoreMapActivity context, ActivityStoreMapBinding binding) {
        super(context, binding);
        // Sent as cityId with every store query.
        cityId = context.getIntent().getStringExtra("cityId");
    }


    /**
     * Left empty. Loading starts from initData through requestNetSelf once a location is known.
     */
    @Override
    public void requestNet() {

    }

    /**
     * Shows the location layer in normal mode with direction enabled and no custom icon, and turns
     * off overlook and rotate gestures. It also installs the marker, map-click and camera
     * listeners.
     */
    private void initBaiduMap() {
        mBaiduMap = binding.mapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
        mBaiduMap.setMyLocationConfiguration(config);

        UiSettings uiSettings = mBaiduMap.getUiSettings();
        uiSettings.setOverlookingGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);

        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Marker titles hold the row index written by initMarker, so title "3" selects
                // shopsInfo.getRows().get(3). Indices outside the current rows are ignored by the
                // bounds check below.
                int index = ParseUtil.parseStringToInt(marker.getTitle());
                if (shopsInfo != null && !ListUtil.isEmpty(shopsInfo.getRows()) && index >= 0 && index < shopsInfo.getRows().size()) {
                    rowsBean = shopsInfo.getRows().get(index);

                    bottomViewModel.setShopBean(rowsBean);
                    // The view model is set again after the shop changes so the bottom layout
                    // binding reads the new shop.
                    binding.bottomBinding.setViewModel(bottomViewModel);

                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }

                // Returning true consumes the marker click.
                return true;
            }
        });

        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Tapping the map closes an expanded sheet. With a peek height of 0, the collapsed
                // sheet has no visible height.
                if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });

        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                showSearchIcon.set(true);
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Kept as the centre for the next query.
                targetLatLng = mapStatus.target;

                if (originalLocation == null) {
                    showSearchIcon.set(true);
                } else {
                    double targetLat = targetLatLng.latitude;
                    double targetLon = targetLatLng.longitude;

                    double oriLat = originalLocation.getLatitude();
                    double oriLon = originalLocation.getLongitude();

                    // Uses exact double comparison, so the icon hides only when the centre equals
                    // the stored location. That happens after ResponseCallBack.onNext copies the
                    // searched centre into originalLocation.
                    if (targetLat == oriLat && oriLon == targetLon) {
                        showSearchIcon.set(false);
                    } else {
                        showSearchIcon.set(true);
                    }
                }
            }
        });
    }

    /**
     * Pushes originalLocation into the map's location layer. On the first call only, it animates
     * the camera there at zoom 15. Clearing isFirstLoc here is what lets requestNetSelf query
     * afterwards.
     */
    private void initCurrentLocation() {
        if(originalLocation == null) return;

        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(originalLocation.getRadius())
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(originalLocation.getDirection())
                .latitude(originalLocation.getLatitude())
                .longitude(originalLocation.getLongitude())
                .build();

        mBaiduMap.setMyLocationData(locData);
        if (isFirstLoc) {
            isFirstLoc = false;
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(new LatLng(originalLocation.getLatitude(), originalLocation.getLongitude())).zoom(15.0f);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

    /**
     * Removes the previous markers, then adds one marker per store row with the row's list index
     * as its title. With no rows, the map is left without markers.
     */
    private void initMarker() {
        if (overlays != null) {
            for (Overlay overlay : overlays) {
                overlay.remove();
            }
        }

        if (shopsInfo == null || ListUtil.isEmpty(shopsInfo.getRows())) return;

        ArrayList<OverlayOptions> optionsList = new ArrayList<>();
        for (int i = 0; i < shopsInfo.getRows().size(); i++) {
            ShopsListInfo.RowsBean item = shopsInfo.getRows().get(i);

            BitmapDescriptor b = BitmapDescriptorFactory.fromResource(R.mipmap.map_store_marker);

            optionsList.add(new MarkerOptions()
                    .position(new LatLng(item.getLatitude(), item.getLongitude()))
                    .title(String.valueOf(i))
                    .icon(b));
        }
        overlays = mBaiduMap.addOverlays(optionsList);
    }

    /**
     * Fills params from the current filters and centre, then combines the store-type, tag and
     * store-list requests. The combiner stores types and tags, keeps shopsInfo only when rows
     * exist, and emits whether any store was found.
     */
    private void requestNetSelf() {
        // 初始化不查询
        if (isFirstLoc) {
            context.dismissProgressDialog();
            return;
        }

        context.showProgressDialog(getString(R.string.pk_loading));

        if (request == null) request = RequestHelper.getRxRequest(context);

        if (params == null) {
            params = new HashMap<>();
            params.put("orderBy", "distance");
        }

        params.put("cityId", cityId);
        // Asks for the first page, with at most 30 rows.
        params.put("page", "1");
        params.put("rows", "30");
        params.put("districtId", "");
        params.put("shopTypeId", nowShopType);
        params.put("shopSign", shopSign);

        // The panned map centre wins over the device location. If neither is set, coordinates from
        // an earlier call stay in the reused params.
        if (targetLatLng != null) {
            params.put("longitude", targetLatLng.longitude + "");
            params.put("latitude", targetLatLng.latitude + "");
        } else if (originalLocation != null) {
            params.put("longitude", originalLocation.getLongitude() + "");
            params.put("latitude", originalLocation.getLatitude() + "");
        }

        params.put("aroundArea", 5000);

        // combineLatest calls the combiner only after all three requests have produced a value. An
        // error from any of them ends the stream through onError.
        Observable.combineLatest(
                request.getStoreType(4),
                request.getHealthNetTags("shopSign", typeId),
                request.getShopList(params),
                new Func3<StoreTypeInfo, StoreTagListInfo, ShopsListInfo, Boolean>() {
                    @Override
                    public Boolean call(StoreTypeInfo storeTypeInfo, StoreTagListInfo storeTagListInfo, ShopsListInfo shopsListInfo) {
                        if (storeTagListInfo != null)
                            tagList = storeTagListInfo.getOptionItems();

                        if (storeTypeInfo != null)
                            shopTypes = storeTypeInfo.getOptionTeamList0();

                        if (shopsListInfo == null || ListUtil.isEmpty(shopsListInfo.getRows())) {
                            shopsInfo = null;
                            return false;
                        } else {
                            shopsInfo = shopsListInfo;
                            return true;
                        }
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseCallBack(context));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Events are handled on the main thread by OnActionEvent. The subscription is released in
        // onDestroy.
        subscribe = RxBus.getDefault().toObservable(ActionBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new OnActionEvent());

        // Set before any location is applied so the first fix centres the map.
        isFirstLoc = true;
        initBaiduMap();

        // Peek height 0 together with BottomSheetStateGuard keeps the sheet collapsed out of view
        // until a marker expands it.
        behavior = BottomSheetBehavior.from(binding.scrollView);
        behavior.setPeekHeight(0);
        behavior.setBottomSheetCallback(new BottomSheetStateGuard());

        bottomViewModel = new StoreMapBottomViewModel(context, null);
        binding.bottomBinding.setViewModel(bottomViewModel);

        binding.nameText.setSelected(false);
        binding.addressText.setSelected(false);

        // Uses the location manager's cached fix when present; otherwise it waits for a fresh one.
        originalLocation = LocationManager.get().getBdLocation();
        if (originalLocation == null) {
            startLocation();
        } else {
            initCurrentLocation();
            requestNetSelf();
        }
    }

    private void startLocation() {
        // The returned handle is kept so onDestroy can unregister the callback.
        mLocationManager = LocationManager.get().startLocation(new LocationManager.ILocation() {
            @Override
            public void locationFail() {
                ToastUtil.show(R.string.health_net_cannot_locate);
            }

            @Override
            public void location(LocationInfo bdLocation) {
                // A fix whose latitude and longitude are both exactly 0 is treated as a failure.
                if (bdLocation != null && (bdLocation.getLatitude() != 0 || bdLocation.getLongitude() != 0)) {
                    // Reads the manager's BDLocation rather than the LocationInfo passed in,
                    // because the map code needs a BDLocation.
                    originalLocation = LocationManager.get().getBdLocation();
                    initCurrentLocation();
                    requestNetSelf();
                } else {
                    ToastUtil.show(R.string.health_net_cannot_locate);
                }
            }
        });
    }

    /**
     * Sign 0 clears the type filter. Sign n selects shopTypes.get(n - 1), so sign 2 picks the
     * second type. Changing the type also drops the tag filter and flags the tag list for refresh.
     */
    public void onSelectTypeClick(int sign) {
        if (sign == 0) {
            binding.nameText.setText("类型");
            nowShopType = "";
        } else {
            nowShopType = shopTypes.get(sign - 1).getOptionItemCode() + "";
            binding.nameText.setText(shopTypes.get(sign - 1).getOptionDisplayValue());
        }

        shopSign = "";
        binding.nameText.setSelected(false);
        context.showProgressDialog(getString(R.string.pk_loading));
        needUpdateTag = true;
        requestNetSelf();
    }

    /**
     * The location icon re-runs the query at the current centre. The tag item opens the popup only
     * once tags have loaded. The type item lists the display names of the loaded types.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.location_icon:
                context.showProgressDialog(getString(R.string.pk_loading));
                requestNetSelf();
                break;
            case R.id.tag_item:
                if (tagList != null && tagList.size() != 0)
                    context.showTagPopup(tagList, needUpdateTag);
                break;
            case R.id.type_item:
                if (ListUtil.isEmpty(shopTypes)) return;

                ArrayList<String> typeInfos = new ArrayList<>();
                for (OptionTeamBean subwayPlatform : shopTypes) {
                    typeInfos.add(subwayPlatform.getOptionDisplayValue());
                }
                context.showTypePopup(typeInfos);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location callback and the bus subscription so neither calls back after the
        // screen is gone.
        if (mLocationManager != null) mLocationManager.unregister();
        if (subscribe != null) subscribe.unsubscribe();
    }

    /**
     * Turns any move to STATE_HIDDEN into STATE_COLLAPSED, so the sheet can be expanded again from
     * a marker.
     */
    private class BottomSheetStateGuard extends BottomSheetBehavior.BottomSheetCallback {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    }

    /**
     * Both completion and error dismiss the progress dialog and redraw the markers. On error,
     * shopsInfo is cleared first so every marker is removed.
     */
    private class ResponseCallBack extends PKSubscriber<Boolean> {

        ResponseCallBack(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            context.dismissProgressDialog();
            initMarker();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            context.dismissProgressDialog();
            shopsInfo = null;
            initMarker();
        }

        @Override
        public void onNext(Boolean isSuccess) {
            // On success, a panned centre is copied into originalLocation. The camera listener
            // then sees no offset while the map stays there and hides the search icon.
            if (isSuccess) {
                if (targetLatLng != null) {
                    originalLocation.setLatitude(targetLatLng.latitude);
                    originalLocation.setLongitude(targetLatLng.longitude);
                }
            } else {
                context.showToast(R.string.no_data_shop_nearby);
            }
        }
    }

    /**
     * Maps each action string to a code, then handles the code. Unknown actions map to -1 and are
     * ignored.
     */
    private class OnActionEvent implements Action1<ActionBean> {
        @Override
        public void call(ActionBean bean) {
            int action;
            switch (bean.getAction()) {
                case "selectTagChange":
                    action = 0;
                    break;
                case "reSetTag":
                    action = 1;
                    break;
                case "selectTag":
                    action = 2;
                    break;
                case "dismissTag":
                    action = 3;
                    break;
                case "dismissBottom":
                    action = 4;
                    break;
                default:
                    action = -1;
                    break;
            }

            switch (action) {
                case 0:
                    // Replaces the selection in place with the tag indices from the event.
                    Set<Integer> selectedTagList = (Set<Integer>) bean.getBean();

                    if (selectTags == null) {
                        selectTags = new ArrayList<>();
                    }

                    selectTags.clear();
                    selectTags.addAll(selectedTagList);
                    break;
                case 1:
                    selectTags = null;
                    break;
                case 2:
                    context.dismissTagPopup();
                    binding.addressText.setSelected(false);

                    if (selectTags == null || selectTags.size() == 0) {
                        shopSign = "";
                        requestNetSelf();
                    } else {
                        List<StoreTagListInfo.OptionItemsBean> list = tagList;
                        int tagValue = 0;

                        // Sums the integer values of the selected tags. For example, indices 0 and
                        // 2 with values "1" and "4" give shopSign "5". Indices past the end of
                        // tagList add nothing.
                        for (Integer select : selectTags) {
                            for (int i = 0; i < list.size(); i++) {
                                if (i == select) {
                                    tagValue += Integer.parseInt(list.get(i).getOptionItemValue());
                                }
                            }
                        }

                        shopSign = String.valueOf(tagValue);
                        // The applied tags now match the current type, so the popup need not
                        // refresh its tags.
                        needUpdateTag = false;
                        requestNetSelf();
                    }
                    break;
                case 3:
                    context.dismissTagPopup();
                    break;
                case 4:
                    // Collapses the sheet, which hides it because the peek height is 0.
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    break;
            }
        }
    }
}
