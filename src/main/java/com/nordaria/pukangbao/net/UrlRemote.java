/*
 * Central table of server endpoints: four mutable base addresses that start empty and are meant to
 * be assigned at runtime, one absolute address, and many final relative paths grouped by feature.
 * The relative paths have no scheme, host or leading slash, so each one names an endpoint only
 * after it is joined to a base. imageUrl is the only method. It prefixes a stored image path with
 * URL_IMAGE, so it gives a full address only after URL_IMAGE has been set.
 */
package com.nordaria.pukangbao.net;

import com.nordaria.utils.StringUtil;

/**
 * Holds only static members, so every constant and imageUrl are used straight off the class, with
 * no instance and no setup call.
 */
public class UrlRemote {
    /**
     * Not final, so it is read at each access rather than inlined into callers, and any code that
     * assigns it changes the result of every later imageUrl call. While it is still empty,
     * imageUrl returns the path unchanged, e.g. "a.png" stays "a.png".
     */
    public static String URL_IMAGE = "";
    /**
     * Mutable like URL_IMAGE and empty until assigned; a reader that runs before assignment sees
     * an empty string, not null.
     */
    public static String URL_DOWNLOAD_APK = "";
    /** URL_HOST正式地址 */
    public static String URL_HOST = "";
    /** H5首页地址 */
    public static String URL_HOME = "";
    /** 测试运动地址 */
    public static final String URL_TEST_PROGRESS = "";
    /** 基因检测地址 */
    public static final String GENE_HOME = "http://gene.example/";

    /**
     * Final String fields set from literals are compile-time constants, so the compiler copies
     * their values into every class that reads them; after changing a path here, those classes
     * must be rebuilt too or they keep the old value.
     */
    public static final String URL_LOGIN = "auth/newLogin";


    /** 匿名用户登录接口(第一次登录) */
    public static final String URL_LOGIN_IDCARD = "auth/loginByCert";
    /** 发送登录信息 */
    public static final String URL_SEND_LOGIN_MSG = "captcha/sendCaptchaAfterValidate";
    /** 发送信息 */
    public static final String URL_SEND_MSG = "captcha/sendCapthaWithoutValidate";
    /** 发送语音验证码 */
    public static final String URL_VOICE_VERIFICATION = "captcha/sendVoiceCaptchaByMobile";
    /** 获取用户信息 */
    public static final String URL_USER_INFO = "user/get_user_info";
    /** 修改密码 */
    public static final String URL_REVISE_PWD = "user/change_password";
    /** 修改手机号 */
    public static final String URL_REVISE_TEL = "user/bind_mobile";
    /** 激活用户 */
    public static final String URL_ACTIVE_USER = "auth/active_user";
    /** 激活用户无验证码 */
    public static final String URL_INVOKE = "auth/active_user_without_captcha";
    /** 我的保单 */
    public static final String URL_GET_INSURANCE = "user/get_my_slip";
    /** 我的预约 */
    public static final String URL_GET_MY_APPOINTMENT = "user/get_mec_order";
    /** 获取保险公司logo */
    public static final String URL_GET_INSU_LOGO = "user/getInsuLog";
    /** 初始化选项 */
    public static final String URL_INIT_ITEM = "system/init_option_item";


    /** 获取pkec用户 */
    public static final String URL_GET_PKEC_USER = "user/get_pkec_user";
    /** 录入添加保单码 httpPost*/
    public static final String URL_CHECK_CODE_BY_SLIP = "system/sysCode/findByType";
    /** 获取上传token */
    public static final String URL_GET_PHOTO_TOKEN = "tpa/getToken";




    /**--------------------------------------------------------------------------和后台协定的接口开始------------------------------------*/

    /** --------健康商城--------- */
    /** 获取顶部图片 */
    public static final String URL_GET_HOME_IMAGES = "home/list_link_product";
    /**
     * Differs from URL_GET_HOME_IMAGES only by the trailing 2, so the two reach separate endpoints
     * under home/, and picking the wrong one still compiles but calls the other endpoint.
     */
    public static final String URL_GET_IMAGES = "home/list_link_product2";
    /** 获取肺功能检测套餐*/
    public static final String URL_GET_MALL_LIST = "checkup/getPartnerOrders";
    /** 获取商家品牌列表 */
    public static final String URL_GET_MERCHANT_BRAND = "system/getMerchantNameList";
    /** 获取商品列表 */
    public static final String URL_GET_PRODUCT_LIST = "commProduct/getProductList";
    /** 商品详情 */
    public static final String URL_GET_COMMODITY_DETAIL = "commProduct/getProductDetail";
    /** 商品评论列表 */
    public static final String URL_GET_PRODUCT_COMMENTS = "commProduct/getProductComments";
    /** 评价商品 */
    public static final String URL_EVA_PRODUCT = "commProduct/evaProduct";





    /** --------公共模块--------- */
    /** 获取所在省列表 ,Form Data*/
    public static final String URL_GET_ADDRESS_PROVINCE = "home/getProvinceList";
    /** 获取所在市列表 ,form Data*/
    public static final String URL_GET_ADDRESS_CITY = "home/getCityList";
    /** 获取所在区列表,Form Data*/
    public static final String URL_GET_ADDRESS_DISTRICT = "home/getDistrictList";
    /** 新增或修改收货地址 POST json*/
    public static final String URL_EDIT_ADDRESS = "commUser/addUserAddress";
    /** 修改默认选中的收货地址 */
    public static final String URL_CHANGE_ADDRESS = "commUser/changeUserAddress";
    /** 查询用户收货地址列表 */
    public static final String URL_GET_USER_ADDRESS = "commUser/getUserAddress";
    /** 删除用户地址 */
    public static final String URL_DELETE_ADDRESS = "commUser/deleteUserAddress";
    /** 添加购物车信息 POST json*/
    public static final String URL_ADD_SHOP_CART = "commUser/addShopCart";
    /** 更新购物车信息 POST json*/
    public static final String URL_UPDATE_SHOP_CART = "commUser/updateShopCart";
    /** 改变购物车里商品的选中状态 */
    public static final String URL_SHOP_CART_SELECT_PRODUCT = "commUser/selectProduct";
    /** 查询用户购物车信息 */
    public static final String URL_GET_USER_SHOP_CART = "commUser/getUserShopCart";
    /** 删除购物车商品 */
    public static final String URL_DELETE_SHOP_CART = "commUser/deleteShopCart";
    /** 获取支付验证码 */
    public static final String URL_GET_PAY_CAPTCHA = "commOrder/getPayCaptcha";
    /** 根据激活码获取第三方链接 */
    public static final String URL_GET_LINK_BY_CODE = "commProduct/getThirdPartyLinkByActiveCode";
    /** 获取订单快递,Form Data */
    public static final String URL_GET_EXPRESS = "commUser/getUserExpress";
    /** 根据参数获取选项列表 */
    public static final String URL_GET_HEALTH_NET_TAG = "system/getItemListByParams";


    /** --------用户模块-------- */
    /** 确认收货 */
    public static final String URL_CONFIRM_ACCEPT = "commOrder/confirmAccept";
    /** 确认评论 */
    public static final String URL_CONFIRM_COMMENT = "commOrder/evaProduct";
    /** 创建订单 POST*/
    public static final String URL_CONFIRM_ORDER = "commOrder/createOrder";
    /** 获取未使用优惠券 */
    public static final String URL_GET_COUPON = "commOrder/getCoupons";
    /** 获取订单信息 */
    public static final String URL_GET_ORDER = "commOrder/getOrder";
    /** 删除订单 */
    public static final String URL_DELETE_ORDER = "commOrder/cancelOrder";
    /** 申请退货 */
    public static final String URL_RETURN_ORDER = "commOrder/returnOrder";
    /** 支付订单 POST json*/
    public static final String URL_PAY_ORDER = "commOrder/payOrder";


    /** --------预约模块-------- */
    /** 查询预约医院的省市 */
    public static final String URL_PROVINCE_HOSPITAL_APPOINTMENT = "system/getProvinceWithCity4Hospital";
    /** 查询地铁线路 */
    public static final String URL_GET_SUBWAY = "system/getMetroStationsWithCity";
    /** 添加医院预约 */
    public static final String URL_APPOINTMENT_HOSPITAL = "order/addHospitalRegister";
    /** 判断当前用户是否能预约医院*/
    public static final String URL_CAN_APPOINTMENT_HOSPITAL = "hospital/confirmIsUsedCard";
    /** 查询对应医院的科室,POST json */
    public static final String URL_GET_HOSPITAL_DEPARTMENT = "hospital/getDepartmentsByHosptCode";
    /** 获取上传图片最大数量 */
    public static final String URL_GET_UPLOAD_MAX_COUNT = "tpa/getImageMaxCount";
    /** 查询返回的预约医院列表 */
    public static final String URL_GET_HOSPITAL = "hospital/getRegistedHosptList";
    /** 查询用户预约医院挂号信息 */
    public static final String URL_GET_MY_HOSPITAL_APPOINTMENT = "user/getMyRegistInfo";
    /** 取消对应的预约 */
    public static final String URL_CANCEL_HOSPITAL_APPOINTMENT = "user/cancelThisRegister";
    /** 查询获取预约金额*/
    public static final String URL_GET_APPOINTMENT_AMT = "hospital/getRegistAmt";
    /** 发起预约医院交易*/
    public static final String URL_PAY_FOR_APPOINTMENT_HOSPITAL = "order/payOrLockMoney4Register";





    /** --------------------------------------------------- 快速理赔---------------------------------- */
    public static final String URL_CHECK_USER_RECORD_PERMISSION = "tpa/confirmIsOpenSlip";
    /** 获取理赔条款 */
    public static final String URL_GET_FAST_RECORD_CLAUSE = "tpa/getClaimRules";
    /** 获取理赔图片 */
    public static final String URL_GET_FAST_RECORD_IMG = "tpa/getClaimImages";
    /** 上传理赔资料 */
    public static final String URL_UPLOAD_IMAGE = "tpa/insertTapPclaimWithDetail";
    /** 获取理赔编码 */
    public static final String URL_GET_TPA_CODE = "tpa/getTpaPclaimCode";
    /** 上传CID */
    public static final String URL_UPLOAD_CID = "system/push/upload";
    /** 上传用户客户端操作记录 */
    public static final String URL_TRACK_RECORD = "system/insertUserRecord";



    /** --------慢病管理---------*/
    /** 获取门店列表 ,StringEntity */
    public static final String URL_GET_SHOPS_LIST = "system/getShopsList";
    /** 查看门店详情 */
    public static final String URL_GET_SHOP_DETAIL = "system/getShopIntro";
    /** 发起实物商品交易 */
    public static final String URL_CREATE_ORDER = "order/create_mec_order";
    /** 创建第三方药品订单,form data */
    public static final String URL_CREATE_THIRD_ORDER = "order/createMecOrderToThird";
    /** 我的订单（慢病）, form Data*/
    public static final String GET_ORDER_HEALTH = "order/healthOrderList";
    /** 取消订单（慢病） */
    public static final String URL_CANCEL_ORDER = "user/cancelMyOrder";
    /** 取消第三方订单 form data */
    public static final String URL_CANCEL_THIRD_ORDER = "user/cancelMyOrderToThird";
    /** 创建订单验证码,StringEntity*/
    public static final String URL_ORDER_CAPTCHA = "user/createOrderCaptcha";
    /** 校验支付密码 */
    public static final String URL_PAYMENT_CHECK = "user/PaymentCheckPassword";
    /** 根据搜索关键字获取辅助搜索词 ,JSONObject*/
    public static final String URL_JUMP_WORD = "appJumpWord/findByJumpWords";
    /** 查询预约时间*/
    public static final String URL_PACKAGE_FET_TIME = "checkup/getAppointInfoWithShop";
    /** 查询预约后的信息 */
    public static final String URL_GET_APPOINTMENT_DETAIL = "user/getMecOrder4Update";
    /** 查询套餐的子项 StringEntity*/
    public static final String URL_GET_CHILD_PACKAGE = "checkup/getProductChildrenByProCode";
    /** 修改预约服务时间 StringEntity*/
    public static final String URL_REVICE_APPOINTMENT_DATE = "user/updateMecOrderAndTags";

    /**--------------------------------------------------- 健康天使----------------------------------- */
    /** 查询身份证信息*/
    public static final String URL_RECOGNIZE_IDCARD = "user/ocr/recognizeIdentityCard";
    /** 验证手机号与身份证*/
    public static final String URL_Captcha_Validate = "captcha/equalCapthaWithoutValidate";
    /** 获取四川合作方列表*/
    public static final String URL_GET_PartnerList = "home/getPartnerList4Sichuan";
    /** 获取省级城市 */
    public static final String URL_GET_CITY = "system/getProvinceListWithCity";
    /** 获取省市区 */
    public static final String URL_GET_PROVINCE_CITY = "system/listProvinceCityDistrict";
    /** 获取区*/
    public static final String URL_GET_DISTRIC_LIST = "system/getDistrictListWithCity";
    /** POST 健检预约 */
    public static final String URL_APPOINTMENT_LIST =  "checkup/list_checkup";
    /** 获取预约类型 */
    public static final String URL_GET_APPOINTMENT_TYPE = "system/get_option_by_group";
    /** 判断是否开通体检预约 */
    public static final String URL_CHECK_APPOINTMENT_PERMISSION = "checkup/confirmIsCheckupOpened";





    /**--------------------------------------------------我的首页---------------------------------------------- */
    /** 查询版本号 */
    public static final String URL_GET_VERSION = "home/getVersionInfo";
    /** 我的订单 */
    public static final String GET_MY_ORDER = "newOrderService/getNetMedicineByStatus";
    /** 获取首页文章 ,form Data*/
    public static final String URL_GET_HOME_ARTICLES = "home/getArticles";
    /** 退出登录  StringEntity*/
    public static final String URL_USER_QUIT = "auth/user_logout";
    /** 获取本次理赔信息 */
    public static final String GET_THIS_CLAIM_INFO = "tpa/getThisClaimInfo";
    /** 获取已理赔记录 */
    public static final String URL_GET_RECORDS = "user/getClaimList";
    /** 删除理赔明细 */
    public static final String DEL_TAP_PCLAIM_DETAIL = "tpa/delTapPclaimDetail";
    /** 查询协议，StringEntity*/
    public static final String GET_AGREEMENT = "agreement/queryAgreement";
    /** 获取家庭信息 */
    public static final String URL_USER_FAMILY = "user/get_user_family";
    /** 删除家人 */
    public static final String URL_DELETE_FAMILY = "user/delete_user_family";
    /** 修改家人 , form data*/
    public static final String URL_CHANGE_FAMILY = "user/change_user_family";
    /** 上传用户头像 */
    public static final String URL_UPLOAD_AVATAR = "user/uploadUserImage";
    /** 获取投保人列表 */
    public static final String SELECT_PAYEE_PERSON = "user/selectPayeePerson";
    /**  添加或修改投保人 */
    public static final String UPDATE_PAYEE_PERSON = "user/updatePayeePerson";
    /**  获取受益人列表 */
    public static final String SELECT_TREATMENT_PERSON = "user/selectTreatmentPerson";
    /** 添加或修改受益人 */
    public static final String UPDATE_TREATMENT_PERSON = "user/updateTreatmentPerson";
    /** 删除受益人 */
    public static final String DELETE_TREATMENT_PERSON = "user/deleteTreatmentPerson";
    /** 删除投保人 */
    public static final String DELETE_PAYEE_PERSON = "user/deletePayeePerson";
    /** 卡激活 */
    public static final String CARD_ACTIVE = "card/active";
    /** 查询已激活的卡 */
    public static final String GET_ALL_CARD = "card/cards";
    /** 修改被保险人信息 */
    public static final String CARD_UPDATE_INSU_PERSON = "card/updateInsuPerson";

    /** 获取YXHYB的链接*/
    public static final String GET_H5_YXHYBOrder = "home/getYXHYBOrderUrl";
    /**
     * Paired with GET_H5_YXHYBOrder above: both live under home/ and differ only by the Order
     * suffix, so each constant addresses its own endpoint.
     */
    public static final String GET_H5_YXHYB = "home/getYXHYBUrl";
    /** 获取SRYS H5,StringEntity */
    public static final String GET_H5_SRYS = "order/getUrlForSRYS";
    /**
     * Sits under order/ like GET_H5_SRYS, whereas the link-fetching constants on the next lines
     * use home/; the prefix is part of the path and must match the server route exactly.
     */
    public static final String GET_H5_JBZC = "order/getUrlForJBZC";
    public static final String URL_JIANYI_URL = "home/getJYUrl";
    public static final String GET_DDKY_URL = "home/getDdkyUrl";
    /**
     * Uses the tpa/ prefix shared with the fast-claim endpoints such as URL_UPLOAD_IMAGE, not
     * home/ like its neighbours.
     */
    public static final String GET_BANK_LIST = "tpa/getBankList";
    public static final String GET_PK_H5 = "home/getPKH5Url";

    /**--------------------------------------------疫苗---------------------------------*/
    public static final String CHECK_IDCARD = "visitor/check";
    /**
     * Shares the visitor/ prefix with CHECK_IDCARD; these two are the only paths in this class
     * under visitor/.
     */
    public static final String REGISTER = "visitor/register";
    /**
     * The vaccine-site lookups sit under system/, while the vaccine product and order calls below
     * use vac/.
     */
    public static final String GET_VAC_SITE_BY_PROVINCE = "system/getVacSiteByProvince";
    public static final String GET_VAC_SITE_BY_DISTRICT = "system/getVacSiteByDistrict";
    public static final String GET_VACCINE_PRODUCTS = "vac/getVaccineProducts";
    /**
     * This path and the next two share vac/ and the VaccineOrder suffix and differ only in the
     * leading verb, so a one-word slip changes which order action is called.
     */
    public static final String NEW_VACCINE_ORDER = "vac/newVaccineOrder";
    public static final String FREEZE_VACCINE_ORDER = "vac/freezeVaccineOrder";
    public static final String CANCEL_VACCINE_ORDER = "vac/cancelVaccineOrder";
    public static final String GET_VACCINE_ORDER_LIST = "vac/getVaccineOrderList";
    public static final String GET_VAC_PROVINCES = "system/getVacProvinces";
    public static final String GET_VAC_SHENG_SHIQU = "system/getVacShengShiQu";
    /**
     * Holds the same path as URL_GET_APPOINTMENT_TYPE, so both names reach one endpoint; they are
     * separate literals, so editing one leaves the other unchanged.
     */
    public static final String GET_OPTION_BY_GROUP = "system/get_option_by_group";
    /**
     * Sits under auth/ next to URL_ACTIVE_USER and URL_INVOKE, and differs from URL_ACTIVE_USER
     * only in its last word.
     */
    public static final String AUTH_RULE = "auth/active_rule";
    /**
     * Distinct from URL_REVISE_PWD, which is user/change_password; the two password-change paths
     * differ in both prefix and name, so swapping them calls a different endpoint.
     */
    public static final String ACTIVATE_CHANGE_PASSWORD = "auth/anonymous_change_password";
    /** 获取理赔文件 StringEntity */
    public static final String GET_CLAIM_FILE = "tpa/getClaimFile";
    /** 微信统一下单，获取开启微信支付token StringEntity*/
    public static final String WX_UNIFIED_ORDER = "order/wxUnifiedOrder";

    /** ---------------------------------------------------用户协定的接口结束-------------------------------- */

    /** 拼接图片完整地址，空路径返回空字符串 */
    public static String imageUrl(String path) {
        // Relies on StringUtil.isNull to screen out null, and whatever else it treats as empty,
        // before concatenating. Without this check a null path would produce URL_IMAGE followed by
        // the text "null", because Java string concatenation renders null that way.
        if (StringUtil.isNull(path)) {
            // Returns an empty string rather than null or the bare prefix, so callers get "" for a
            // missing image and never a half-built address.
            return "";
        }
        // Plain concatenation with no separator added: with URL_IMAGE "img/" and path "a.png" the
        // result is "img/a.png", but with URL_IMAGE "img" it is "imga.png", so the prefix must end
        // with a slash or the path must start with one.
        return URL_IMAGE + path;
    }

}
