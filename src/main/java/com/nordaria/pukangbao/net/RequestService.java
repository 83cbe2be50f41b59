/*
 * Declares the app's HTTP API as a Retrofit service interface, in which each abstract method binds
 * one endpoint path, resolved against the base URL of the Retrofit instance that builds the proxy,
 * to a typed reply. Most methods return RxJava 1 Observables, so a request is only sent when a
 * caller subscribes. The reply body is then turned into the declared model by the converter
 * registered on that Retrofit instance. Inputs travel as URL query strings, a path segment,
 * multipart parts, per-call headers or a caller-built JSON RequestBody. Several paths are bound by
 * more than one method with different reply types, so the same server route can be read into
 * different models. The interface holds no state and imposes no call order of its own.
 */
package com.nordaria.pukangbao.net;

import com.nordaria.pukangbao.home.ad.AdvertiseBean;
import com.nordaria.pukangbao.home.function.dentist.DentistCouponBean;
import com.nordaria.pukangbao.home.function.dentist.ShopOrderBean;
import com.nordaria.pukangbao.insure.bean.AccountRecord;
import com.nordaria.pukangbao.insure.bean.MonthSlipCode;
import com.nordaria.pukangbao.insure.bean.StaffProtection;
import com.nordaria.pukangbao.insure.record.bean.ClaimFilterBean;
import com.nordaria.pukangbao.insure.record.bean.OtherClaimRecord;
import com.nordaria.pukangbao.insure.tpa.bean.ClaimNoticeBean;
import com.nordaria.pukangbao.insure.tpa.bean.ClaimRuleConfig;
import com.nordaria.pukangbao.insure.tpa.bean.PatientInfoParams;
import com.nordaria.pukangbao.insure.tpa.photo.PreviewClaimBean;
import com.nordaria.pukangbao.insure.tpa.photo.SignBean;
import com.nordaria.pukangbao.model.AKGBOrderInfo;
import com.nordaria.pukangbao.model.AbroadInfo;
import com.nordaria.pukangbao.model.AccountOpeningBankInfo;
import com.nordaria.pukangbao.model.ActiveFamilyFirstInfo;
import com.nordaria.pukangbao.model.ActiveRuleBean;
import com.nordaria.pukangbao.model.AddressCityInfo;
import com.nordaria.pukangbao.model.AddressDistrictInfo;
import com.nordaria.pukangbao.model.AddressProvinceInfo;
import com.nordaria.pukangbao.model.AgreementBean;
import com.nordaria.pukangbao.model.AppointmentAmtInfo;
import com.nordaria.pukangbao.model.AppointmentDetailInfo;
import com.nordaria.pukangbao.model.AppointmentHospitalInfo;
import com.nordaria.pukangbao.model.AppointmentHospitalTypeInfo;
import com.nordaria.pukangbao.model.AppointmentListInfo;
import com.nordaria.pukangbao.model.AppointmentShopsInfo;
import com.nordaria.pukangbao.model.CardListBean;
import com.nordaria.pukangbao.model.CategoryImages;
import com.nordaria.pukangbao.model.ChildPackageInfo;
import com.nordaria.pukangbao.model.CityInfo;
import com.nordaria.pukangbao.model.ClaimInformationData;
import com.nordaria.pukangbao.model.ClaimNoticeInfo;
import com.nordaria.pukangbao.model.ConfirmOrderBean;
import com.nordaria.pukangbao.model.CountryInfo;
import com.nordaria.pukangbao.model.CouponBean;
import com.nordaria.pukangbao.model.CreateAKGBOrderInfo;
import com.nordaria.pukangbao.model.DistrictInfo;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.model.FamilyChangeInfo;
import com.nordaria.pukangbao.model.FamilyInfo;
import com.nordaria.pukangbao.model.FamilyRelationInfo;
import com.nordaria.pukangbao.model.FastRecordClauseInfo;
import com.nordaria.pukangbao.model.FastRecordImgInfo;
import com.nordaria.pukangbao.model.GeneGetHeadersBean;
import com.nordaria.pukangbao.model.GeneTokenBean;
import com.nordaria.pukangbao.model.GetVacShengShiQu;
import com.nordaria.pukangbao.model.H5PayBean;
import com.nordaria.pukangbao.model.H5UrlInfo;
import com.nordaria.pukangbao.model.HealthOrderBean;
import com.nordaria.pukangbao.model.HomeArticlesInfo;
import com.nordaria.pukangbao.model.HomeStoreImagesInfo;
import com.nordaria.pukangbao.model.HospitalCityListInfo;
import com.nordaria.pukangbao.model.HospitalDepartmentInfo;
import com.nordaria.pukangbao.model.HospitalListInfo;
import com.nordaria.pukangbao.model.HotCitiesInfo;
import com.nordaria.pukangbao.model.InsuranceInfo;
import com.nordaria.pukangbao.model.InsuranceLogoInfo;
import com.nordaria.pukangbao.model.JYUrl;
import com.nordaria.pukangbao.model.LoginBean;
import com.nordaria.pukangbao.model.MerchantBrandInfo;
import com.nordaria.pukangbao.model.MineMessageInfo;
import com.nordaria.pukangbao.model.MyAppointmentInfo;
import com.nordaria.pukangbao.model.MyHospitalAppointmentInfo;
import com.nordaria.pukangbao.model.MyOrderList;
import com.nordaria.pukangbao.model.NewVaccineOrder;
import com.nordaria.pukangbao.model.OSSInfo;
import com.nordaria.pukangbao.model.OnlineShoppingMallForDingDangInfo;
import com.nordaria.pukangbao.model.OptionGroup;
import com.nordaria.pukangbao.model.OrderBean;
import com.nordaria.pukangbao.model.OrderStatusInfo;
import com.nordaria.pukangbao.model.OverseasInfo;
import com.nordaria.pukangbao.model.PKECUserInfo;
import com.nordaria.pukangbao.model.PackageClassificationInfo;
import com.nordaria.pukangbao.model.PackageInfo;
import com.nordaria.pukangbao.model.PackageTimeInfo;
import com.nordaria.pukangbao.model.PartnerOrderInfo;
import com.nordaria.pukangbao.model.PatientInformationData;
import com.nordaria.pukangbao.model.PayCodeInfo;
import com.nordaria.pukangbao.model.PayInfo;
import com.nordaria.pukangbao.model.PaymentCheckInfo;
import com.nordaria.pukangbao.model.PrescriptionBean;
import com.nordaria.pukangbao.model.ProvinceListBean;
import com.nordaria.pukangbao.model.RecognizeBean;
import com.nordaria.pukangbao.model.RecordListInfo;
import com.nordaria.pukangbao.model.ResponseData;
import com.nordaria.pukangbao.model.ShopsListInfo;
import com.nordaria.pukangbao.model.StoreDetailInfo;
import com.nordaria.pukangbao.model.StoreTagListInfo;
import com.nordaria.pukangbao.model.StoreTypeInfo;
import com.nordaria.pukangbao.model.SubwayListInfo;
import com.nordaria.pukangbao.model.TPACompensationCasesInfo;
import com.nordaria.pukangbao.model.TpaCodeInfo;
import com.nordaria.pukangbao.model.UploadMaxCount;
import com.nordaria.pukangbao.model.UserAddressListInfo;
import com.nordaria.pukangbao.model.UserInfo;
import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.model.UserSystemInfo;
import com.nordaria.pukangbao.model.VacProvinces;
import com.nordaria.pukangbao.model.VacSiteByDistrict;
import com.nordaria.pukangbao.model.VacSiteByProvince;
import com.nordaria.pukangbao.model.VaccineOrderList;
import com.nordaria.pukangbao.model.VaccineProducts;
import com.nordaria.pukangbao.model.VersionInfo;
import com.nordaria.pukangbao.personal.order.UserRightInfo;
import com.nordaria.pukangbao.personal.yingda.HealthBalanceBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Only a proxy made by Retrofit.create gives these methods behaviour. Each Observable is cold:
 * with the RxJava adapter, every subscription issues its own HTTP request. The two Call-returning
 * methods send nothing until execute or enqueue is invoked.
 */
public interface RequestService {
    //app个人的退出登录
    @POST("auth/user_logout")
    Observable<ErrorResponse> logout();

    /**
     * Uses the same path and HTTP method as getMyOrderList further down, but parses the reply as
     * H5UrlInfo instead of MyOrderList. Changing the path here does not move the other method. Map
     * keys become query names verbatim and values are turned into strings.
     */
    @GET("newOrderService/getNetMedicineByStatus")
    Observable<H5UrlInfo> getThirdH5OrderUrl(@QueryMap Map<String, Object> paramsForID);

    //app的登录
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("auth/newLogin")
    Observable<LoginBean> login(@Body RequestBody json);

    //根据证件信息登录
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("auth/loginByCert")
    Observable<LoginBean> loginByIdCard(@Body RequestBody json);

    /**
     * Sends a GET with no query at all, so the rule set returned is chosen entirely by the server.
     */
    @GET("auth/active_rule")
    Observable<ActiveRuleBean> authActiveRule();

    // 保单列表
    @POST("user/get_my_slip")
    Observable<InsuranceInfo> getInsuranceList();

    //更新手机号
    @POST("user/bind_mobile")
    Observable<ErrorResponse> reviseTel(@QueryMap Map<String, String> paramsForID);

    //更新密码
    @POST("user/change_password")
    Observable<ErrorResponse> revisePwd(@QueryMap Map<String, String> paramsForID);

    /**
     * The StaffProtection arrives inside the ResponseData envelope, so callers unwrap it rather
     * than receiving the model directly. No parameters are sent.
     */
    @GET("insuStaffProtections/detail")
    Observable<ResponseData<StaffProtection>> getStaffProtections();

    //获取有效的处方
    @GET("prescription/queryEffectivePrescription")
    Observable<PrescriptionBean> queryEffectivePrescription(@Query("cardCode") String cardCode);

    //获取验证码
    @POST("captcha/sendCapthaWithoutValidate")
    Observable<ErrorResponse> sendMsg(@Query("mobile") String mobile);

    //语音验证码
    @POST("captcha/sendVoiceCaptchaByMobile")
    Observable<ErrorResponse> voiceVerification(@Query("mobile") String mobile);

    //激活
    @POST("auth/active_user_without_captcha")
    Observable<ErrorResponse> invoke(@QueryMap Map<String, String> paramsForID);

    @POST("user/verifyActivationInfo")
    Observable<ErrorResponse> checkActivationInfo(@QueryMap Map<String, Object> params);

    //重置密码
    @POST("user/resetPassword")
    Observable<ErrorResponse> resetPwd(@QueryMap Map<String, Object> params);

    //我的预约
    @POST("user/get_mec_order")
    Observable<MyAppointmentInfo> getMyAppointment(@QueryMap Map<String, Object> paramsForID);

    //家人
    @POST("user/get_user_family")
    Observable<FamilyInfo> getFamily();

    //切换家人
    @POST("user/change_user_family")
    Observable<FamilyChangeInfo> changeFamily(@QueryMap Map<String, String> paramsForID);

    //删除家人
    @POST("user/delete_user_family")
    Observable<ErrorResponse> deleteFamily(@QueryMap Map<String, String> paramsForID);

    @POST("auth/anonymous_change_password")
    Observable<ErrorResponse> activateChangePassword(@QueryMap Map<String, String> paramsForID);

    /**
     * Pairs with activeFamilySecond, which uses the same reply type, ActiveFamilyFirstInfo, so
     * both replies are read through one model. Nothing in the interface enforces an order between
     * the two calls.
     */
    @POST("auth/activeFamilyFirst")
    Observable<ActiveFamilyFirstInfo> activeFamilyFirst(@QueryMap Map<String, Object> paramsForID);

    /**
     * Reuses ActiveFamilyFirstInfo as its reply type, so any change to that model affects both
     * this method and activeFamilyFirst.
     */
    @POST("auth/activeFamilySecond")
    Observable<ActiveFamilyFirstInfo> activeFamilySecond(@QueryMap Map<String, Object> paramsForID);

    /**
     * Takes the same single mobile parameter as sendMsg but targets a different route. The two are
     * not interchangeable even though their signatures match.
     */
    @POST("captcha/sendCaptchaAfterValidate")
    Observable<ErrorResponse> sendLoginMsg(@Query("mobile") String mobile);

    //保险logo图片
    @POST("user/getInsuLog")
    Observable<InsuranceLogoInfo> getInsuranceLogo();

    /**
     * The static headers declare a JSON exchange, but the body is not converted. Retrofit sends a
     * RequestBody parameter as-is, so the caller must serialise the JSON and choose its media type
     * before calling.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("system/push/upload")
    Observable<ErrorResponse> uploadCid(@Body RequestBody json);

    /**
     * Same JSON-body pattern as uploadCid. Only the reply status and ErrorResponse fields tell the
     * caller whether the record was stored.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("system/insertUserRecord")
    Observable<ErrorResponse> trackRecord(@Body RequestBody json);

    //个人信息
    @POST("user/get_user_info")
    Observable<UserInfo> getUserInfo();

    @GET("user/getAppWindows")
    Observable<ResponseData<List<AdvertiseBean>>> getAppWindows(@Query("location") int location, @Query("per") Integer per);

    /**
     * The result of the check comes back in ErrorResponse rather than a dedicated model, so
     * callers read its fields to decide the outcome.
     */
    @GET("visitor/check")
    Observable<ErrorResponse> checkIdCard(@Query("visitorIdNo") String visitorIdNo);

    /**
     * Expects a JSON RequestBody built by the caller. Registration fields are not validated on the
     * client by this declaration.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("visitor/register")
    Observable<ErrorResponse> register(@Body RequestBody json);

    /**
     * Takes no input and returns the whole HomeStoreImagesInfo. getImagesFromPos below is the
     * variant that narrows the result by position.
     */
    @POST("home/list_link_product")
    Observable<HomeStoreImagesInfo> getImages();

    /**
     * positions is passed as a single query value exactly as the caller formats it. A null value
     * drops the parameter, leaving the server to answer without a filter.
     */
    @GET("home/list_link_product2")
    Observable<ResponseData<List<CategoryImages>>> getImagesFromPos(@Query("positions") String positions);

    @POST("home/getAbroadInfo")
    Observable<AbroadInfo> getAbroadInfo();

    /**
     * Paging values ride in the query string of a POST. Both are primitives, so they are always
     * present; for example, indexPage 1 and pageSize 10 give indexPage=1&pageSize=10.
     */
    @POST("home/getArticles")
    Observable<HomeArticlesInfo> getHomeArticles(@Query("indexPage") int indexPage, @Query("pageSize") int pageSize);

    @POST("home/getPartnerList4Sichuan")
    Observable<PartnerOrderInfo> getPartnerList();

    /**
     * Returns the raw ResponseBody, skipping the converter. The caller reads the content itself
     * and must close the body to release the connection.
     */
    @POST("home/getSignMD5")
    Observable<ResponseBody> getSignMd5();

    /**
     * Sends only userName and reads the link from H5UrlInfo. getSRYSUrl below has the same shape
     * but a different route.
     */
    @POST("order/getUrlForJBZC")
    Observable<H5UrlInfo> getJBZCUrl(@Query("userName") String userName);

    /**
     * Identical signature to getJBZCUrl. Only the path differs, so the two must not be swapped.
     */
    @POST("order/getUrlForSRYS")
    Observable<H5UrlInfo> getSRYSUrl(@Query("userName") String userName);

    /**
     * type is a primitive int, so it is sent even when 0. userName is dropped from the URL if
     * null.
     */
    @GET("health/getGeneralPractitionerUrl")
    Observable<H5UrlInfo> getGeneralPractitionerUrl(@Query("userName") String userName, @Query("type") int type);

    /**
     * mobile is the only input. A null mobile leaves the query empty rather than failing on the
     * client.
     */
    @GET("home/getYXHYBUrl")
    Observable<H5UrlInfo> getYXHYBUrl(@Query("mobile") String mobile);

    @GET("home/getYXHYBOrderUrl")
    Observable<H5UrlInfo> getYXHYBOrderUrl();

    /**
     * The link is looked up by activeCode alone. A null code sends the GET with no query.
     */
    @GET("commProduct/getThirdPartyLinkByActiveCode")
    Observable<H5UrlInfo> getLinkByCode(@Query("activeCode") String activeCode);

    //创建订单
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("order/create_mec_order")
    Observable<ErrorResponse> createOrder(@Body RequestBody json);

    /**
     * Same JSON-body convention as createOrder, but the reply is parsed as AppointmentHospitalInfo
     * rather than ErrorResponse.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("order/addHospitalRegister")
    Observable<AppointmentHospitalInfo> appointmentHospital(@Body RequestBody json);

    // 根据参数取得组合体项
    @POST("system/get_option_by_group")
    Observable<OptionGroup> getOptionByGroup(@Query("groupId") String groupId);

    //获取订单验证码
    @POST("user/createOrderCaptcha")
    Observable<PayCodeInfo> getOrderCaptcha(@Query("cid") String cid);

    /**
     * Both values are query parameters on the POST. A null captcha is omitted instead of being
     * sent as an empty value, which changes what the server receives.
     */
    @POST("user/PaymentCheckPassword")
    Observable<PaymentCheckInfo> checkPayment(@Query("password") String password, @Query("captcha") String captcha);

    /**
     * A check with no inputs whose verdict is carried by ErrorResponse.
     */
    @POST("hospital/confirmIsUsedCard")
    Observable<ErrorResponse> checkCanableAppointmentHospital();

    //监测是否有健检预约的权限
    @POST("checkup/confirmIsCheckupOpened")
    Observable<ErrorResponse> checkAppointmentPermission();

    /**
     * Returns provinces with their cities for the hospital flow in one call, with no filter
     * parameters.
     */
    @POST("system/getProvinceWithCity4Hospital")
    Observable<HospitalCityListInfo> getHospitalAppointmentCity();

    /**
     * orderId is a primitive int, so it is always sent; 0 is transmitted as orderId=0 rather than
     * omitted.
     */
    @POST("user/getMecOrder4Update")
    Observable<AppointmentDetailInfo> getAppointmentDetail(@Query("orderId") int orderId);

    /**
     * updateTime is sent as the caller formats it; the server, not this declaration, defines the
     * accepted format.
     */
    @POST("user/updateMecOrderAndTags")
    Observable<ErrorResponse> reviceAppointmentDate(@Query("orderId") int orderId, @Query("updateTime") String updateTime);

    /**
     * Takes only the numeric order id. cancelThirdOrder at the end targets a different route with
     * the same parameter shape.
     */
    @POST("user/cancelMyOrder")
    Observable<ErrorResponse> cancelOrder(@Query("orderId") int orderId);

    //根据参数取得组合体项
    @POST("system/get_option_by_group")
    Observable<AppointmentHospitalTypeInfo> getAppointmentType(@Query("groupId") String groupId);

    //根据城市获取医院
    @POST("hospital/getRegistedHosptList")
    Observable<HospitalListInfo> getHospitalList(@Query("city") String city, @Query("hosptName") String hosptName, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //获取医院的所有科室
    @POST("hospital/getDepartmentsByHosptCode")
    Observable<HospitalDepartmentInfo> getHospitalDepartment(@Query("hosptCode") String hosptCode);

    //获取医院挂号费
    @POST("hospital/getRegistAmt")
    Observable<AppointmentAmtInfo> getAppointmentAmt(@Query("hosptCode") String hosptCode, @Query("city") String city, @Query("dptCode") String dptCode, @Query("visitType") String visitType);

    //获取我都预约
    @POST("user/getMyRegistInfo")
    Observable<MyHospitalAppointmentInfo> getMyHospitalAppointment(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    //取消预约
    @POST("user/cancelThisRegister")
    Observable<ErrorResponse> cancelHospitalAppointment(@Query("registCode") String registCode);

    //缴费
    @POST("order/payOrLockMoney4Register")
    Observable<ErrorResponse> payForAppointmentHospital(@Query("registCode") String registCode, @Query("captcha") String captcha,@Query("mobile") String mobile);

    //微信支付
    @POST("order/wxUnifiedOrder")
    Observable<PayInfo> wxUnifiedOrder(@Query("registCode") String registCode);

    //健检产品列表
    @POST("checkup/list_checkup")
    Observable<AppointmentListInfo> getAppointmentList(@QueryMap Map<String, String> paramsForID);

    //健检-产品详情
    @POST("checkup/get_product_detail")
    Observable<PackageInfo> getPackageInfo(@QueryMap Map<String, String> paramsForID);

    /**
     * A single productCode query. A null code drops it and posts with an empty query.
     */
    @POST("checkup/getProductChildrenByProCode")
    Observable<ChildPackageInfo> getChildPackage(@Query("productCode") String productCode);

    @POST("checkup/getAppointInfoWithShop")
    Observable<PackageTimeInfo> getPackageTimeInfo(@QueryMap Map<String, String> paramsForID);

    /**
     * Values are Objects and are turned into query strings by the string converter, so numbers and
     * booleans can be put in the map directly.
     */
    @POST("system/getShopsList")
    Observable<ShopsListInfo> getShopList(@QueryMap Map<String, Object> paramsForID);

    /**
     * Detail is keyed by merchantCode only.
     */
    @POST("system/getShopIntro")
    Observable<StoreDetailInfo> getStoreDetail(@Query("merchantCode") String merchantCode);

    /**
     * This is the first of four methods on system/init_option_item. They differ only in reply
     * model and in optionTeamId's Java type, int here and String in the other three. The team id
     * requested decides which model the JSON has to fit.
     */
    @POST("system/init_option_item")
    Observable<StoreTypeInfo> getStoreType(@Query("optionTeamId") int optionTeamId);

    /**
     * Same route as getStoreType; the reply is read as HotCitiesInfo, so the caller must pass a
     * team id whose data matches that model.
     */
    @POST("system/init_option_item")
    Observable<HotCitiesInfo> getHotCities(@Query("optionTeamId") String optionTeamId);

    /**
     * Same route again, read as FamilyRelationInfo.
     */
    @POST("system/init_option_item")
    Observable<FamilyRelationInfo> getFamilyRelation(@Query("optionTeamId") String optionTeamId);

    /**
     * Fourth use of init_option_item, read as UserSystemInfo.
     */
    @POST("system/init_option_item")
    Observable<UserSystemInfo> getSystemInfo(@Query("optionTeamId") String optionTeamId);

    /**
     * itemType is a boxed Integer, so null leaves it out; for example, groupId g with itemType
     * null sends only groupId=g.
     */
    @POST("system/getItemListByParams")
    Observable<StoreTagListInfo> getHealthNetTags(@Query("groupId") String groupId, @Query("itemType") Integer itemType);

    /**
     * No parameters; provinces and their cities come back together in CityInfo.
     */
    @POST("system/getProvinceListWithCity")
    Observable<CityInfo> getCityList();

    /**
     * Districts are fetched per city. cityId is a String, and if null it is omitted rather than
     * sent empty.
     */
    @POST("system/getDistrictListWithCity")
    Observable<DistrictInfo> getDistrictList(@Query("cityId") String cityId);

    /**
     * Same cityId convention as getDistrictList.
     */
    @POST("system/getMetroStationsWithCity")
    Observable<SubwayListInfo> getSubway(@Query("cityId") String cityId);

    /**
     * A GET that returns the whole province, city and district tree in one reply.
     */
    @GET("system/listProvinceCityDistrict")
    Observable<ProvinceListBean> getProvinceCity();

    /**
     * Countries come inside the ResponseData envelope as a list.
     */
    @GET("system/countries")
    Observable<ResponseData<List<CountryInfo>>> getCountries();

    //订单列表
    @GET("newOrderService/getNetMedicineByStatus")
    Observable<MyOrderList> getMyOrderList(@QueryMap Map<String, Object> paramsForID);

    /**
     * The list is wrapped in ResponseData, unlike getMyOrderList above, which reads a bare model
     * from its own route.
     */
    @GET("order/healthOrderList")
    Observable<ResponseData<List<HealthOrderBean>>> getOrderHealthList(@QueryMap Map<String, Object> paramsForID);

    /**
     * Reuses PartnerOrderInfo, the same reply type as getPartnerList, on a different route.
     */
    @POST("checkup/getPartnerOrders")
    Observable<PartnerOrderInfo> getMallList();

    /**
     * Coordinates are Strings sent as given; either one is dropped from the URL when null.
     */
    @POST("home/getGYDJUrl")
    Observable<H5UrlInfo> getGYDJUrl(@Query("longitude") String longitude, @Query("latitude") String latitude);

    /**
     * No parameters; the reply model is JYUrl instead of the shared H5UrlInfo.
     */
    @POST("home/getJYUrl")
    Observable<JYUrl> getJYUrl();

    //丁当快药第三方链接
    @POST("home/getDdkyUrl")
    Observable<OnlineShoppingMallForDingDangInfo> getDdkyUrl();

    /**
     * type is a String here, so the caller's text goes into the query unchanged.
     */
    @GET("home/getPKH5Url")
    Observable<H5UrlInfo> getPKH5Url(@Query("type") String type);

    /**
     * A parameterless GET whose reply lists which functions are open for the user.
     */
    @GET("system/confirmIsFunctionOpen")
    Observable<UserPermissionInfo> getUserPermission();

    /**
     * Cancels by orderCode via POST, unlike azzcOrderCancel below, which uses GET.
     */
    @POST("ynky/cancelOrder")
    Observable<ErrorResponse> healthOrderCancel(@Query("orderCode") String orderCode);

    /**
     * A state-changing request declared as GET with the order number in the query.
     */
    @GET("orderMater/orderRefund")
    Observable<ErrorResponse> azzcOrderCancel(@Query("orderNo") String orderNo);

    /**
     * The reply model is the nested type OverseasInfo.Info, so the JSON root must match that inner
     * class.
     */
    @POST("order/getOverseasList")
    Observable<OverseasInfo.Info> getOverseasMedical();

    //理赔列表
    @POST("user/getClaimList")
    Observable<RecordListInfo> getRecords(@QueryMap Map<String, Object> paramsForID);

    //传统理赔列表
    @GET("user/getOfflineClaims")
    Observable<RecordListInfo> getTraditionalRecords(@QueryMap Map<String, Object> paramsForID);

    //直赔理赔记录
    @GET("user/getDirectPay")
    Observable<RecordListInfo> getDirectRecords(@QueryMap Map<String, Object> paramsForID);

    /**
     * A permission check with no inputs, answered through ErrorResponse.
     */
    @POST("tpa/confirmIsOpenSlip")
    Observable<ErrorResponse> checkUserRecordPermission();

    /**
     * Returns every card in one CardListBean, with no paging parameters.
     */
    @GET("card/cards")
    Observable<CardListBean> getAllCard();

    /**
     * Uses PUT, and unlike the other JSON calls its static Content-Type names the utf-8 charset.
     * The body is still the caller's prebuilt RequestBody.
     */
    @PUT("card/active")
    @Headers({"Content-Type: application/json; charset=utf-8", "Accept: application/json"})
    Observable<ErrorResponse> cardActive(@Body RequestBody json);

    /**
     * No static headers are declared, so the Content-Type sent is whatever media type the caller
     * gave the RequestBody.
     */
    @POST("card/updateInsuPerson")
    Observable<ErrorResponse> cardUpdateInsuPerson(@Body RequestBody json);

    /**
     * The lookup is by the jumpWords string, sent as a single query value.
     */
    @GET("appJumpWord/findByJumpWords")
    Observable<CouponBean> getByJumpWorld(@Query("jumpWords") String jumpWords);

    /**
     * The single UserRightInfo is wrapped in ResponseData.
     */
    @GET("servUserRights/findBySourceNo")
    Observable<ResponseData<UserRightInfo>> findBySourceNo(@Query("sourceNo") String sourceNo);

    /**
     * Rights for one shop come back as a list inside ResponseData.
     */
    @GET("servRights/findShopRights")
    Observable<ResponseData<List<DentistCouponBean>>> findShopRights(@Query("shopCode") String shopCode);

    /**
     * The report link is resolved from serviceNumber alone.
     */
    @GET("jump/getReportUrl")
    Observable<H5UrlInfo> getMNTJReportUrl(@Query("serviceNumber") String serviceNumber);

    /**
     * Deletion is requested with a JSON body rather than a query id, unlike couponOrderDelete
     * below.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("jump/orderDelete")
    Observable<ErrorResponse> mntjOrderDetele(@Body RequestBody json);

    //一般订单删除
    @POST("servOrder/delete")
    Observable<ErrorResponse> couponOrderDelete(@Query("orderCode") String orderCode);

    /**
     * The created order comes back inside ResponseData as ShopOrderBean, so callers can read it
     * straight from the reply.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("servOrder/forMyself")
    Observable<ResponseData<ShopOrderBean>> createShopOrder(@Body RequestBody createShopOrderRequestBody);

    /**
     * A parameterless GET; the field flags come back in OrderStatusInfo.
     */
    @GET("system/confirmIsFieldShow")
    Observable<OrderStatusInfo> checkOrderStatus();

    /**
     * agreementType is a primitive int and always sent, while cardCode is omitted when null; for
     * example, type 1 with a null card sends only agreementType=1.
     */
    @GET("agreement/queryAgreement")
    Observable<AgreementBean> getAgreement(@Query("agreementType") int agreementType, @Query("cardCode") String cardCode);

    //默认卡片切换
    @PUT("card/defaultCard/{cardCode}")
    Observable<ErrorResponse> defaultCard(@Path("cardCode") String cardCode, @QueryMap Map<String, String> params);

    // 检验验证码是否正确
    @GET("captcha/equalCapthaWithoutValidate")
    Observable<ErrorResponse> checkCapthaValidate(@Query("mobile") String mobile, @Query("captcha") String captcha);

    /**
     * Returns a single string in ResponseData for the given type.
     */
    @GET("system/sysCode/findByType")
    Observable<ResponseData<String>> checkCodeBySlip(@Query("type") String type);

    /**
     * Same type parameter as checkCodeBySlip, but returns a list of MonthSlipCode entries.
     */
    @GET("system/sysCode/findSlipCodeListByType")
    Observable<ResponseData<List<MonthSlipCode>>> findSlipByType(@Query("type") String type);

    // 获取理赔编号
    @POST("tpa/getTpaPclaimCode")
    Observable<TpaCodeInfo> getTpaCode();

    /**
     * Records one image per call with every field in the query string. imageType is a primitive
     * int and always present, while any null String argument is dropped. insertTapPclaimWithDetail
     * posts to the same path from a free-form map.
     */
    @POST("tpa/insertTapPclaimWithDetail")
    Observable<ErrorResponse> uploadImage(@Query("pclaimCode") String pclaimCode
            , @Query("detailCode") String detailCode, @Query("personName") String personName
            , @Query("uploadTime") String uploadTime, @Query("terminal") String terminal
            , @Query("imageType") int imageType, @Query("path") String path);

    /**
     * The map form of uploadImage on the same route. The caller chooses the keys, so they must
     * match the server's names exactly.
     */
    @POST("tpa/insertTapPclaimWithDetail")
    Observable<ErrorResponse> insertTapPclaimWithDetail(@QueryMap Map<String, Object> param);

    /**
     * Removes one detail row by detailCode.
     */
    @POST("tpa/delTapPclaimDetail")
    Observable<ErrorResponse> delTapPclaimDetail(@Query("detailCode") String detailCode);

    /**
     * Fetches the case by pclaimCode and reads it into TPACompensationCasesInfo.
     */
    @POST("tpa/getThisClaimInfo")
    Observable<TPACompensationCasesInfo> getThisClaimInfo(@Query("pclaimCode") String pclaimCode);

    /**
     * The Java parameter claimCode is sent under the query name pclaimCode.
     */
    @POST("tpa/getClaimImages")
    Observable<FastRecordImgInfo> getFastRecordImg(@Query("pclaimCode") String claimCode);

    /**
     * The Java parameter type is sent as claimType.
     */
    @POST("tpa/getClaimRules")
    Observable<FastRecordClauseInfo> getFastRecordClause(@Query("claimType") String type);

    /**
     * No inputs; the bank list comes back in AccountOpeningBankInfo.
     */
    @POST("tpa/getBankList")
    Observable<AccountOpeningBankInfo> getBankList();

    /**
     * The Java parameter orderId is sent as orderNo, and the report arrives as a string inside
     * ResponseData.
     */
    @GET("report/getReport")
    Observable<ResponseData<String>> azzcCheckReport(@Query("orderNo") String orderId);

    // 查询筛选项
    @GET("user/getClaimListConf")
    Observable<ResponseData<List<ClaimFilterBean>>> getClaimListConf();

    // 可上传图片的最大张数
    @POST("tpa/getImageMaxCount")
    Observable<UploadMaxCount> getUploadMaxCount();

    /**
     * No inputs; the reply lists patients in PatientInformationData.
     */
    @POST("user/selectTreatmentPerson")
    Observable<PatientInformationData> selectTreatmentPerson();

    // 删除就诊人
    @POST("user/deleteTreatmentPerson")
    Observable<ErrorResponse> deleteTreatmentPerson(@Query("recognizeeId") long recognizeeId);

    /**
     * No inputs; payees come back in ClaimInformationData.
     */
    @POST("user/selectPayeePerson")
    Observable<ClaimInformationData> selectPayeePerson();

    // 删除领款人
    @POST("user/deletePayeePerson")
    Observable<ErrorResponse> deletePayeePerson(@Query("payeeId") long payeeId);

    // 更新就诊人
    @POST("user/updateRecognizee")
    Observable<ErrorResponse> updateTreatmentPerson(@Body PatientInfoParams patientInfo);

    // 更新领款人
    @POST("user/updatePayeePerson")
    Observable<ErrorResponse> updatePayeePerson(@QueryMap Map<String, Object> param);

    @Multipart
    @POST("user/uploadUserImage")
    Observable<ErrorResponse> uploadAvatar(@Part MultipartBody.Part avatar);

    /**
     * Same single-part convention; the reply returns a string in ResponseData.
     */
    @Multipart
    @POST("user/signImageUpload")
    Observable<ResponseData<String>> uploadSignImageFile(@Part MultipartBody.Part file);

    /**
     * Every part in the list is added to the multipart body in list order, so the caller controls
     * both the names and the sequence.
     */
    @Multipart
    @POST("user/ocr/recognizeIdentityCard")
    Observable<ResponseData<RecognizeBean>> recognizedIdCard(@Part List<MultipartBody.Part> parts);

    //获取理赔规则
    @GET("getRuleConfig")
    Observable<ResponseData<ClaimRuleConfig>> getClaimRuleConfig(@Query("slip_code") String slipCode);

    /**
     * The Java parameter orderNo is sent as pclaimCode, and the image list arrives as strings in
     * ResponseData.
     */
    @GET("tpa/getOverClaimImages")
    Observable<ResponseData<List<String>>> getOfflineClaimImages(@Query("pclaimCode") String orderNo);

    @GET("app/android/pukangbao.apk")
    @Streaming
    Call<ResponseBody> downloadApk();

    @POST("")
    Call<ResponseBody> testProgressDownload();

    /**
     * Looks up signing data by slipCode and reads it into SignBean.
     */
    @GET("tpa/getInsuSlipSignAuthApply")
    Observable<SignBean> getSignEnable(@Query("slipCode") String slipCode);

    /**
     * Takes slipCode and returns the notice in ClaimNoticeBean.
     */
    @GET("tpa/createClaimInfoNotice")
    Observable<ClaimNoticeBean> getClaimInfoNotice(@Query("slipCode") String slipCode);

    /**
     * Mixes query parameters with a single file part in one multipart POST. The reply string
     * arrives in ResponseData.
     */
    @Multipart
    @POST("tpa/previewClaimInfoCPI")
    Observable<ResponseData<String>> previewClainInfo(@Query("pclaimCode") String pclaimCode, @Query("slipCode") String slipCode, @Part MultipartBody.Part file);

    /**
     * A JSON-style body without static headers, so the RequestBody's own media type decides the
     * Content-Type.
     */
    @POST("tpa/previewClaimInfoNoticeCPI")
    Observable<ResponseData<String>> previewClaimInfoNotice(@Body RequestBody json);

    /**
     * The file is requested by claimCode.
     */
    @POST("tpa/getClaimFile")
    Observable<ClaimNoticeInfo> getClaimFile(@Query("claimCode") String claimCode);

    /**
     * Like previewClainInfo but without slipCode, and the reply is parsed as PreviewClaimBean.
     */
    @Multipart
    @POST("tpa/previewClaimInfo")
    Observable<PreviewClaimBean> previewClaimFile(@Query("pclaimCode") String pclaimCode, @Part MultipartBody.Part file);

    /**
     * A parameterless POST that returns OSSInfo.
     */
    @POST("tpa/getToken")
    Observable<OSSInfo> getPhotoToken();

    /**
     * Each call carries three per-call headers whose values the caller computes; API_TIME is sent
     * as the long's decimal text. The raw ResponseBody must be read and closed by the caller.
     */
    @POST("api/agen_v1/s/download")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBody> downloadGeneReport(@Header("API_ID") String routerName,
                                                @Header("API_TIME") long timeStamp,
                                                @Header("API_HASH") String hashKey,
                                                @Body RequestBody requestBody);

    @POST
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseBody> downloadGeneReports(@Url String url,
                                                 @Header("API_ID") String routerName,
                                                 @Header("API_TIME") long timeStamp,
                                                 @Header("API_HASH") String hashKey,
                                                 @Body RequestBody requestBody);

    /**
     * Follows the JSON-body convention and reads the reply as CreateAKGBOrderInfo.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("commOrder/createAKGBOrder")
    Observable<CreateAKGBOrderInfo> createAKGBOrder(@Body RequestBody json);

    @Deprecated
    @POST("commOrder/getAKGBOrder")
    Observable<AKGBOrderInfo> getAKGBOrderList();

    /**
     * Three String queries, each omitted when null; for example, a null cityId sends only
     * productCode and mcId.
     */
    @POST("checkup/getShopsByProductCode")
    Observable<AppointmentShopsInfo> getAKGBShop(@Query("productCode") String productCode, @Query("mcId") String mcId, @Query("cityId") String cityId);

    /**
     * orderId is a boxed Integer, so null leaves it out of the query.
     */
    @POST("commOrder/payAKGBOrder")
    Observable<ErrorResponse> payAKGBOrder(@Query("captcha") String captcha, @Query("orderId") Integer orderId);


    /**
     * Returns a string in ResponseData for the posted JSON.
     */
    @POST("checkup/loginUrl")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseData<String>> checkUrlLogin(@Body RequestBody json);

    /**
     * No inputs; the province list arrives in VacProvinces.
     */
    @POST("system/getVacProvinces")
    Observable<VacProvinces> getVacProvinces();

    @POST("vac/getVaccineProducts")
    Observable<VaccineProducts> getVaccineProducts();

    /**
     * The order fields travel in the query map, so every value must be non-null.
     */
    @POST("vac/newVaccineOrder")
    Observable<NewVaccineOrder> newVaccineOrder(@QueryMap Map<String, Object> param);

    @POST("vac/getVaccineOrderList")
    Observable<VaccineOrderList> getVaccineOrderList(@QueryMap Map<String, Object> param);

    /**
     * vacprovId is a primitive int and is always sent.
     */
    @POST("system/getVacSiteByProvince")
    Observable<VacSiteByProvince> getVacSiteByProvince(@Query("vacprovId") int vacprovId);

    /**
     * Both ids are primitives; for example, 3 and 7 give vacdistId=3&vaccineId=7.
     */
    @POST("system/getVacSiteByDistrict")
    Observable<VacSiteByDistrict> getVacSiteByDistrict(@Query("vacdistId") int vacdistId, @Query("vaccineId") int vaccineId);

    /**
     * Takes only vaccineId.
     */
    @POST("system/getVacShengShiQu")
    Observable<GetVacShengShiQu> getVacShengShiQu(@Query("vaccineId") int vaccineId);

    /**
     * Takes the same map convention as newVaccineOrder.
     */
    @POST("vac/freezeVaccineOrder")
    Observable<ErrorResponse> freezeVaccineOrder(@QueryMap Map<String, Object> param);


    /**
     * Cancels by the String code vaordCode.
     */
    @POST("vac/cancelVaccineOrder")
    Observable<ErrorResponse> cancelVaccineOrder(@Query("vaordCode") String vaordCode);

    // 保险账户变动记录接口
    @GET("accountChange/getByCardCode")
    Observable<ResponseData<AccountRecord>> getInsuranceAccountRecord(
            @Query("cardCode") String cardCode, @Query("isSpecial") boolean isSpecial, @Query("page") int page, @Query("per") int per);

    /**
     * page and per are primitives, so both are always sent; a card code of null drops only
     * cardCode.
     */
    @GET("otherPersonClaim/findListByCardCode")
    Observable<ResponseData<OtherClaimRecord>> getOtherClaimRecordList(
            @Query("cardCode") String cardCode, @Query("page") int page, @Query("per") int per);

    /**
     * The saved flag comes back as a Boolean inside ResponseData.
     */
    @POST("audit/saveAudit")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseData<Boolean>> saveHealthBalanceInfo(@Body RequestBody json);

    /**
     * A parameterless GET with a Boolean result in ResponseData.
     */
    @GET("user/checkSignInfo")
    Observable<ResponseData<Boolean>> checkSignInfo();

    /**
     * No inputs; returns HealthBalanceBean in ResponseData.
     */
    @GET("audit/getAudit")
    Observable<ResponseData<HealthBalanceBean>> getHealthBalanceInfo();

    /**
     * No inputs; version data comes back in VersionInfo.
     */
    @POST("home/getVersionInfo")
    Observable<VersionInfo> getVersionInfo();

    /**
     * The Java parameter phoneNum is sent as telephoneNumber, and the reply is the nested
     * LoginBean.PersonBean.
     */
    @GET("auth/personInfo")
    Observable<ResponseData<LoginBean.PersonBean>> getUserInfoByPhone(@Query("telephoneNumber") String phoneNum);

    /**
     * pageSize comes before currentPage here, the reverse of getHospitalList and
     * getMyHospitalAppointment, so positional arguments must follow this order.
     */
    @POST("user/getMyNoticeList")
    Observable<MineMessageInfo> getMyNoticeList(@Query("pageSize") int pageSize, @Query("currentPage") int currentPage);

    /**
     * The id is a primitive int, and the single notice is the nested MineMessageInfo.NoticeList.
     */
    @GET("user/getMyNoticeById")
    Observable<ResponseData<MineMessageInfo.NoticeList>> getMessageDetailById(@Query("id") int id);

    /**
     * The Java parameter orderId fills the {orderCode} path segment, where Retrofit
     * percent-encodes it, while the JSON body is sent unconverted.
     */
    @POST("servOrder/{orderCode}/payByPKPayProxy")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<ResponseData<H5PayBean>> getPKPayUrl(@Path("orderCode") String orderId, @Body RequestBody json);

    /**
     * Address fields go in the query map, so a null field must be left out rather than set to
     * null.
     */
    @POST("commUser/addUserAddress")
    Observable<ErrorResponse> addAddress(@QueryMap Map<String, Object> paramsForID);

    @POST("commUser/getUserAddress")
    Observable<UserAddressListInfo> getUserAddress();

    /**
     * Posts to the same path as changeShippingAddress with an identical signature.
     */
    @POST("commUser/changeUserAddress")
    Observable<ErrorResponse> changeAddress(@QueryMap Map<String, Object> paramsForID);

    /**
     * Behaves exactly like changeAddress at the HTTP level.
     */
    @POST("commUser/changeUserAddress")
    Observable<ErrorResponse> changeShippingAddress(@QueryMap Map<String, Object> paramsForID);

    /**
     * uaId is a primitive int and is always sent.
     */
    @POST("commUser/deleteUserAddress")
    Observable<ErrorResponse> deleteAdd(@Query("uaId") int uaId);

    /**
     * No inputs; provinces come back in AddressProvinceInfo.
     */
    @POST("home/getProvinceList")
    Observable<AddressProvinceInfo> getAddressProvince();

    /**
     * provinceId is a primitive int used to list cities.
     */
    @POST("home/getCityList")
    Observable<AddressCityInfo> getAddressCity(@Query("provinceId") int provinceId);

    /**
     * cityId here is an int, unlike getDistrictList, which sends it as a String to a different
     * route.
     */
    @POST("home/getDistrictList")
    Observable<AddressDistrictInfo> getAddressDistrict(@Query("cityId") int cityId);

    /**
     * No inputs; returns PKECUserInfo.
     */
    @POST("user/get_pkec_user")
    Observable<PKECUserInfo> getPKECUserInfo();

    /**
     * No inputs; returns the product classification in PackageClassificationInfo.
     */
    @POST("gene/getGeneProductList")
    Observable<PackageClassificationInfo> getGeneProductList();

    /**
     * Order fields go in the query map, and the reply is ConfirmOrderBean.
     */
    @POST("gene/newGeneOrder")
    Observable<ConfirmOrderBean> newGeneOrder(@QueryMap Map<String, Object> param);

    /**
     * The target URL is sent as a query value and percent-encoded by Retrofit.
     */
    @POST("gene/getHeaders")
    Observable<GeneGetHeadersBean> getHeaders(@Query("url") String url);

    /**
     * geneOrderId is a primitive int.
     */
    @POST("gene/getTokens")
    Observable<GeneTokenBean> getTokens(@Query("geneOrderId") int geneOrderId);

    /**
     * Uses the same int id as getTokens.
     */
    @POST("gene/cancelGeneOrder")
    Observable<ErrorResponse> cancelGeneOrder(@Query("geneOrderId") int geneOrderId);

    /**
     * Three String queries, each dropped when null.
     */
    @POST("gene/submitGeneOrder")
    Observable<ErrorResponse> submitGeneOrder(@Query("geneOrderCode") String geneOrderCode, @Query("cardMobile") String cardMobile, @Query("mobileCaptcha") String mobileCaptcha);

    /**
     * Filters go in the query map, and the reply is OrderBean.
     */
    @POST("gene/getGeneOrderList")
    Observable<OrderBean> getGeneOrderList(@QueryMap Map<String, Object> param);

    /**
     * Both queries are Strings and are omitted when null.
     */
    @POST("system/getMerchantNameList")
    Observable<MerchantBrandInfo> getBrand(@Query("merchantType") String merchantType, @Query("cityId") String cityId);

    /**
     * Posts a JSON body to servUserRights and reads only ErrorResponse back.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("servUserRights")
    Observable<ErrorResponse> getUserShopRights(@Body RequestBody json);

    /**
     * This overload sends only orderType and registCode.
     */
    @GET("jump/getDetailUrl")
    Observable<H5UrlInfo> getHealthOrderDetailUrl(
            @Query("orderType") int orderType, @Query("registCode") String registCode);

    /**
     * This overload adds functionType; both overloads hit jump/getDetailUrl, and which parameters
     * reach the server depends on which one is called.
     */
    @GET("jump/getDetailUrl")
    Observable<H5UrlInfo> getHealthOrderDetailUrl(@Query("orderType") int orderType, @Query("functionType") int functionType, @Query("registCode") String registCode);

    /**
     * Same two-parameter shape as the detail URL call, but on jump/getFunctionUrl.
     */
    @GET("jump/getFunctionUrl")
    Observable<H5UrlInfo> getOrderJYLTOperateUrl(@Query("functionType") int functionType, @Query("registCode") String registCode);

    /**
     * Follows the JSON-body convention; the outcome is carried by ErrorResponse.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("order/createMecOrderToThird")
    Observable<ErrorResponse> createThirdOrder(@Body RequestBody json);

    /**
     * orderId is a primitive int and is always sent.
     */
    @POST("user/cancelMyOrderToThird")
    Observable<ErrorResponse> cancelThirdOrder(@Query("orderId") int orderId);

}
