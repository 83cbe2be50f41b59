/*
 * Drives the store appointment list screen: initData wires the call-event bus, pull-to-refresh,
 * row clicks and load-more, and requestNet rebuilds the shared request parameters before checking
 * the user's permission. Only when the permission check passes does requestPageData fetch brands,
 * districts, the banner (store type 3 only) and store types, the last chained into the first page
 * of shops. The district and brand pickers feed cityClick and brandClick, which store the choice
 * and call requestNet again. mParams and nowPage are shared by refresh and load-more, so each page
 * request continues from the page the last successful response advanced to.
 */
package com.nordaria.pukangbao.home.function.dentist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordaria.pukangbao.App;
import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.base.util.EmptyView;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.common.manager.LocationInfo;
import com.nordaria.pukangbao.common.manager.LocationManager;
import com.nordaria.pukangbao.common.request.SystemRequest;
import com.nordaria.pukangbao.databinding.ActivityDentistAppointmentBinding;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.CategoryImages;
import com.nordaria.pukangbao.model.DistrictInfo;
import com.nordaria.pukangbao.model.MerchantBrandInfo;
import com.nordaria.pukangbao.model.OpenFunctionHelper;
import com.nordaria.pukangbao.model.OptionTeamBean;
import com.nordaria.pukangbao.model.ResponseData;
import com.nordaria.pukangbao.model.ShopsListInfo;
import com.nordaria.pukangbao.model.StoreTypeInfo;
import com.nordaria.pukangbao.model.eventModel.ActionBean;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.util.IntentUtil;
import com.nordaria.pukangbao.web.base.PkWebActivity;
import com.nordaria.pukangbao.widget.banner.PKBannerImageAdapter;
import com.nordaria.utils.DisplayUtil;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.PKLogUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * <b>Description:</b> 预约门店 ModelView
 */
public class DentistAppointmentViewModel extends
    BaseViewModel<DentistAppointmentActivity,ActivityDentistAppointmentBinding> {

  /**
   * Sent as the "rows" parameter and compared with the response total to decide whether paging can
   * stop.
   */
  private static final int PAGE_SIZE = 10; // 分页大小
  private LocationInfo         mLocation; // 当前位置
  /**
   * Maps store type codes to display text; it is refilled on every first-page request and handed
   * to the adapter together with the rows.
   */
  private Map<String, String> mStoreTypes;
  /**
   * 门店列表适配器
   */
  private DentistAdapter        storeAdapter;

  /**
   * 当前页
   */
  private int                              nowPage;
  /**
   * 数据请求参数
   */
  private HashMap<String, Object>          mParams;
  /**
   * 区域ID
   */
  private String nowDistrictId = "";
  /**
   * Filled from App.getToken() in initData and sent as "cityId"; the brand and district requests
   * also use it.
   */
  private String cityName;
  /**
   * 区域成员列表
   */
  private List<DistrictInfo.DistrictListBean> mDistrictList;

  /**
   * 当前选中门店品牌ID
   */
  private String nowShopBrand = "";
  /**
   * 门店品牌成员列表
   */
  private List<MerchantBrandInfo.MerchantNameListBean> merchantNameList;
  /**
   * Holds the RxBus subscription so that onDestroy can release it.
   */
  private Subscription         subscriber;

  // 显示在顶部两个下拉列表的内容
  public ObservableField<String> districtName = new ObservableField<>();
  public ObservableField<String> brandName    = new ObservableField<>();
  /**
   * Assigned only in getBannerView; initBanner calls setDatas only after the header has been added
   * at least once, so the field is set by then.
   */
  private Banner<CategoryImages.LinkProductBean, PKBannerImageAdapter<CategoryImages.LinkProductBean>> banner;
  private View mEmptyView;
  /**
   * Width-to-height ratio of the banner; for example, a 1080 px wide screen gives 1080 / 4.41 ≈
   * 244.9, cast to 244 px.
   */
  private static final double BANNER_SCALE = 4.41;

  public DentistAppointmentViewModel(DentistAppointmentActivity context,ActivityDentistAppointmentBinding binding) {
    super(context,binding);
  }

  /**
   * 初始化数据。
   */
  @Override
  public void initData(Bundle savedInstanceState) {
    // The location is read once here, so the longitude and latitude parameters are either sent on
    // every request or never.
    mLocation = LocationManager.get().getLocation();
    cityName = App.getToken();
    // Bus events are delivered on the main thread because OnActionSubscribe starts the dialer.
    subscriber = RxBus.getDefault().toObservable(ActionBean.class).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new OnActionSubscribe());

    // The no-permission layout stays hidden until checkUserPermission reports a denial.
    binding.layoutNoPermission.setIsShow(false);
    districtName.set(getString(R.string.all_district));
    brandName.set(getString(R.string.all_brand));
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    // Both picker frames start unselected; onClick marks one selected when its picker opens.
    binding.firstFrame.setSelected(false);
    binding.secondFrame.setSelected(false);
    binding.swipeRefreshLayout.setColorSchemeColors(0xFFFF931F); // 设置下拉刷新进度条颜色
    binding.swipeRefreshLayout.setOnRefreshListener(new OnRefresh());
    storeAdapter = new DentistAdapter();
    binding.recyclerView.setAdapter(storeAdapter);
    // Lets the banner header stay visible alongside the empty view when a page returns no shops.
    storeAdapter.setHeaderAndEmpty(true);
    // The phone child opens the dialer with the shop number; the distance child opens a map at the
    // shop coordinates, labelled with shop name plus short name.
    storeAdapter.setOnItemChildClickListener((adapter,view,position) -> {
      ShopsListInfo.RowsBean t = (ShopsListInfo.RowsBean)adapter.getItem(position);
      if (t == null) return;
      if (view.getId() == R.id.tv_phone) {// 门店电话
        IntentUtil
            .intentToTel(context,t.getShopTel(),context.getString(R.string.callPhone));
      } else if (view.getId() == R.id.tv_distance) { // 唤起地图
        IntentUtil.intentToMap(context,t.getLatitude(),t.getLongitude(),t.getShopName() + t.getShortName(),"");
      }
    });

    storeAdapter.setOnItemClickListener((adapter,view,position) -> {
      ShopsListInfo.RowsBean t = (ShopsListInfo.RowsBean) adapter.getItem(position);
      if (t == null) return;
      //进入眼睛的店铺详情或进入口腔的店铺详情
      if(context.STORE_TYPE == 3) {
        DentistDetailActivity.start(context, t);
      } else {
        EyeDetailActivity.start(context,t);
      }

    });
    // The adapter calls loadMore when the list scrolls to its end.
    storeAdapter.setOnLoadMoreListener(this::loadMore,binding.recyclerView);
  }

  public void onClick(View view) {
    switch (view.getId()) {
      // 品牌选择器
      case R.id.brand:
        // The brand list only exists after requestPageData has returned, so the picker cannot open
        // before that.
        if (ListUtil.isEmpty(merchantNameList)) return;
        binding.firstFrame.setSelected(true);
        List<String> brands = new ArrayList<>();
        for (MerchantBrandInfo.MerchantNameListBean merchantNameListBean : merchantNameList) {
          brands.add(merchantNameListBean.getMerchantName());
        }
        // brandClick maps picker position 0 to "all brands" and any position n to merchantNameList
        // entry n-1.
        context.showBrandSelector(brands);
        break;
      // 城市选择器
      case R.id.district:
        if (ListUtil.isEmpty(mDistrictList)) return;
        binding.secondFrame.setSelected(true);
        List<String> districts = new ArrayList<>();
        for (DistrictInfo.DistrictListBean districtListBean : mDistrictList) {
          districts.add(districtListBean.getDistrictName());
        }
        context.showCitySelector(districts);
        break;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (subscriber != null) {
      subscriber.unsubscribe();
    }
  }

  /**
   * 请求数据
   */
  @Override
  public void requestNet() {
    binding.swipeRefreshLayout.setRefreshing(true);
    // The map is created once, so cityId and orderBy are kept for good; every other key is
    // overwritten on each call.
    if (mParams == null) {
      mParams = new HashMap<>();
      mParams.put("cityId",cityName);
      mParams.put("orderBy","distance");
    }
    // A refresh always restarts at page 1; ShopsListCallBack then moves nowPage to 2 for the next
    // load-more.
    nowPage = 1;
    mParams.put("page",nowPage);
    mParams.put("rows",PAGE_SIZE);
    mParams.put("districtId",nowDistrictId);
    mParams.put("shopTypeId", context.getShopTypeId());
    mParams.put("merchantCode",nowShopBrand);
    if (mLocation != null) {
      mParams.put("longitude",mLocation.getLongitude());
      mParams.put("latitude",mLocation.getLatitude());
    }
    // Page data is requested only from inside the permission check, never directly.
    checkUserPermission();
  }

  /**
   * 判断用户权限
   */
  private void checkUserPermission(){
    RequestHelper.getRxRequest().getUserPermission()
        .flatMap(userPermissionInfo -> {
          // When allowed, requestPageData is started inside flatMap on the io scheduler; the
          // emitted Boolean only tells onNext whether to show the denial layout.
          boolean canEntry = userPermissionInfo.openFunIsOpen(context.getFunctionName(),true);
          if (canEntry){
            requestPageData();
            return Observable.just(true);
          }else{
            return Observable.just(false);
          }
        }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new PKSubscriber<Boolean>(context) {
          @Override
          public void onError(Throwable e) {
            super.onError(e);
            binding.swipeRefreshLayout.setRefreshing(false);
          }

          @Override
          public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
            // On denial the spinner stops and the content shows the no-permission layout, with the
            // function name mapped to display text.
            if (!aBoolean){
              binding.swipeRefreshLayout.setRefreshing(false);
              binding.contentLayout.setVisibility(View.VISIBLE);
              binding.layoutNoPermission.setIsShow(true);
              binding.layoutNoPermission.setDescribe(String.format(getString(R.string.no_permission),
                  OpenFunctionHelper.mappingName(context.getFunctionName())));
            }
          }
        });
  }

  /**
   * 加载数据
   */
  private void requestPageData() {
    // 请求品牌数据
    RequestHelper.getRxRequest().getBrand(context.getMerchantType(),cityName)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new PKSubscriber<MerchantBrandInfo>(context) {
          @Override
          public void onNext(MerchantBrandInfo merchantBrandInfo) {
            super.onNext(merchantBrandInfo);
            if (merchantBrandInfo == null) return;
            // A null response keeps the previous brand list; onClick and brandClick read this
            // field.
            merchantNameList = merchantBrandInfo.getMerchantNameList();
          }
        });

    // 请求区域数据
    RequestHelper.getRxRequest().getDistrictList(cityName)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new PKSubscriber<DistrictInfo>(context) {
          @Override
          public void onNext(DistrictInfo districtInfo) {
            super.onNext(districtInfo);
            if(districtInfo == null) return;
            // Read by onClick and cityClick; a null response keeps the previous list.
            mDistrictList = districtInfo.getDistrictList();
          }
        });

    // 请求轮播图
    if (context.STORE_TYPE == 3) {
      // The banner uses request argument 7 and is only loaded for store type 3.
      SystemRequest.requestBanner(new PKSubscriber<ResponseData<List<CategoryImages>>>(context) {
        @Override
        public void onNext(ResponseData<List<CategoryImages>> responseData) {
          super.onNext(responseData);
          initBanner(responseData);
        }
      },7);
    }

    // 接口串联，先请求Type再根据Type获取门店列表
    RequestHelper.getRxRequest().getStoreType(4)
        .flatMap(new Func1<StoreTypeInfo, Observable<ShopsListInfo>>() {
          @Override
          public Observable<ShopsListInfo> call(StoreTypeInfo shopTypeListInfo) {
            if (shopTypeListInfo != null && shopTypeListInfo.getOptionTeamList0() != null) {
              if (null == mStoreTypes) {
                mStoreTypes = new HashMap<>();
              } else {
                mStoreTypes.clear();
              }
              for (OptionTeamBean actItem : shopTypeListInfo.getOptionTeamList0()) {
                mStoreTypes.put(actItem.getOptionItemCode(),actItem.getOptionDisplayValue());
              }
              return RequestHelper.getRxRequest().getShopList(mParams);
            }
            return null;
          }
        }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ShopsListCallBack(context));
  }

  /**
   * The header is removed when the response, its list, the first CategoryImages entry or that
   * entry's linkProducts is null or empty; otherwise only the first entry's products are shown.
   */
  private void initBanner(ResponseData<List<CategoryImages>> responseData) {
    if (responseData == null){
      storeAdapter.removeAllHeaderView();
      return;
    }
    if (ListUtil.isEmpty(responseData.getData())){
      storeAdapter.removeAllHeaderView();
      return;
    }
    List<CategoryImages> data = responseData.getData();
    CategoryImages categoryImages = data.get(0);
    if (categoryImages == null){
      storeAdapter.removeAllHeaderView();
      return;
    }
    List<CategoryImages.LinkProductBean> linkProducts = categoryImages.linkProducts;
    if (ListUtil.isEmpty(linkProducts)){
      storeAdapter.removeAllHeaderView();
      return;
    }

    // Adding the header only when none exists keeps repeated refreshes from stacking banners;
    // later calls reuse the banner field.
    if (storeAdapter.getHeaderLayoutCount() == 0){
      storeAdapter.addHeaderView(getBannerView());
    }
    banner.setDatas(linkProducts);
  }

  private View getBannerView(){
    // The banner height comes from the screen width divided by BANNER_SCALE and is applied only if
    // the view has layout params.
    int lcdWidth = DisplayUtil.getLcdWidth(context);
    int bannerHeight = (int) (lcdWidth / BANNER_SCALE);
    View bannerView = LayoutInflater.from(context).inflate(R.layout.include_banner, null, false);
    banner = (Banner) bannerView.findViewById(R.id.view_banner);
    ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
    if (null != layoutParams) {
      layoutParams.height = bannerHeight;
      banner.setLayoutParams(layoutParams);
    }
    // The banner is tied to the activity lifecycle; a click opens the web page, with the product
    // name as title and its URL.
    banner.addBannerLifecycleObserver(context)
        .setAdapter(new PKBannerImageAdapter<CategoryImages.LinkProductBean>(context, null))
        .setOnBannerListener((OnBannerListener<CategoryImages.LinkProductBean>) (linkProductBean, position) -> {
          /***H5 activity 中所需参数  pageTitle productUrl***/
          if(linkProductBean != null) {
            PkWebActivity.start(context, linkProductBean.linkProductName, linkProductBean.linkProductUrl);
          }
        });
    return bannerView;
  }

  /**
   * 加载更多。
   */
  private void loadMore(){
    // nowPage already points at the next page because each successful response incremented it;
    // after the first page it is 2.
    mParams.put("page", nowPage + "");
    RequestHelper.getRxRequest().getShopList(mParams)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new OnRequestMoreResponse(context));
  }

  /****************************
   * 以下为事件定义
   *****************************/

  /**
   *  区域选择点击事件
   * @param position 位置
   */
  public void cityClick(int position){
    // Position 0 clears the district filter; position n uses mDistrictList entry n-1, so position
    // 3 gives entry 2. With an empty list the old selection stays, but the list still reloads.
    if(position==0){
      nowDistrictId = "";
      districtName.set(getString(R.string.all_district));
    }else if(ListUtil.isNotEmpty(mDistrictList)){
      nowDistrictId = String.valueOf(mDistrictList.get(position - 1).getDistrictId());
      districtName.set(mDistrictList.get(position - 1).getDistrictName());
    }
    requestNet();
  }

  /**
   * 品牌选择点击事件
   * @param position 位置
   */
  public void brandClick(int position) {
    // Same mapping as cityClick: position 0 sends an empty merchantCode, position n sends the code
    // of entry n-1.
    if(position==0){
      nowShopBrand = "";
      brandName.set(getString(R.string.all_brand));
    }else if(ListUtil.isNotEmpty(merchantNameList)){
      nowShopBrand = merchantNameList.get(position - 1).getMerchantCode();
      brandName.set(merchantNameList.get(position - 1).getMerchantName());
    }
    requestNet();
  }

  /**
   * The empty view is built on first use and reused for every empty response.
   */
  private View getEmptyView() {
    if (mEmptyView == null) {
      mEmptyView = EmptyView.getEmptyView(context, "没有相关数据");
    }
    return mEmptyView;
  }

  /****************************
   * 以下为订阅定义
   *****************************/
  private class OnActionSubscribe extends Subscriber<ActionBean> {
    @Override
    public void onCompleted() {
    }
    @Override
    public void onError(Throwable e) {
      PKLogUtil.e("DentistAppointmentViewModel","注册监听",e);
    }
    @Override
    public void onNext(ActionBean actionBean) {
      // 订阅点击打电话事件
      if ("call".equals(actionBean.getAction())) {
        new IntentUtil(context).intentToTel((String) actionBean.getBean(),getString(R.string.callPhone));
      }
    }
  }

  /**
   * 开始请求店铺数据
   */
  private class ShopsListCallBack extends PKSubscriber<ShopsListInfo> {
    ShopsListCallBack(Context context) {
      super(context);
    }

    @Override
    public void onError(Throwable e) {
      super.onError(e);
      binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onNext(ShopsListInfo shopsListInfo) {
      super.onNext(shopsListInfo);
      binding.swipeRefreshLayout.setRefreshing(false);
      binding.contentLayout.setVisibility(View.VISIBLE);
      // An empty or null first page clears the rows, shows the empty view and leaves nowPage
      // unchanged.
      if(shopsListInfo == null || ListUtil.isEmpty(shopsListInfo.getRows())) {
        storeAdapter.setNewData(null);
        storeAdapter.setEmptyView(getEmptyView());
        return;
      }
      storeAdapter.setStoreTypes(mStoreTypes);
      storeAdapter.setNewData(shopsListInfo.getRows());
      // For example, a total of 7 is below 10, so load-more is closed straight away.
      if(shopsListInfo.getTotal() < PAGE_SIZE) {
        storeAdapter.loadMoreEnd();
      }
      nowPage++;
    }
  }

  /**
   * 加载更多的请求
   */
  private class OnRequestMoreResponse extends PKSubscriber<ShopsListInfo> {
    OnRequestMoreResponse(Context context) {
      super(context);
    }

    @Override
    public void onError(Throwable e) {
      super.onError(e);
      // nowPage is not advanced on failure, so the next load-more asks for the same page again.
      storeAdapter.loadMoreFail();
    }

    @Override
    public void onNext(ShopsListInfo onTimeStoreBean) {
      super.onNext(onTimeStoreBean);
      // An empty page ends paging with a toast; nowPage only advances when rows arrive.
      if(onTimeStoreBean == null || ListUtil.isEmpty(onTimeStoreBean.getRows())) {
        context.showToast(R.string.toast_no_more_data);
        storeAdapter.loadMoreEnd();
        return;
      }
      nowPage++;
      storeAdapter.addData(onTimeStoreBean.getRows());
      storeAdapter.loadMoreComplete();
    }
  }
}
