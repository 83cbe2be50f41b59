/*
 * Holds constant strings and integers for Umeng analytics tracking, grouped as Chinese display
 * names, integer record types and English event ids; the object has no behaviour of its own.
 */
package com.nordaria.pukangbao.base.comm

object TrackConstants {
    /** 友盟埋点  */
    const val TRACT_NAME_HOME = "首页"
    /**
     * Numbered suffixes tell apart several entries under one Chinese name, such as the two
     * outpatient green-channel entries.
     */
    const val TRACT_NAME_JYLT1 = "门诊绿通1"
    const val TRACT_NAME_JYLT2 = "门诊绿通2"
    const val TRACT_NAME_SRYS1 = "私人医生1"
    const val TRACT_NAME_SRYS2 = "私人医生2"
    const val TRACT_NAME_CARD_DEFAULT = "默认卡"
    const val TRACT_NAME_WSYF = "网上药房"
    const val TRACT_NAME_MORE = "更多"
    const val TRACT_NAME_TJYY1 = "体检预约1"
    const val TRACT_NAME_TJYY2 = "体检预约2"
    const val TRACT_NAME_WSYF1 = "网上药房1"
    const val TRACT_NAME_WSYF2 = "网上药房2"
    const val TRACT_NAME_WSYF3 = "网上药房3"
    const val TRACT_NAME_MINE = "个人中心"
    const val TRACT_NAME_WDBX = "我的保险"
    const val TRACT_NAME_MINE_MESSAGE_ICON = "个人中心图标"
    const val TRACT_NAME_MINE_MESSAGE_TEXT = "个人中心文字"
    const val TRACT_NAME_CLAIM_NUMBER = "理赔服务号"
    const val TRACT_NAME_SCAN = "扫一扫"
    const val TRACT_NAME_PAYMENT_CODE = "扫码直付"

    /**
     * Integer codes starting at 3; nothing in this object gives them meaning, so keep each value
     * distinct when adding one.
     */
    const val RECORD_TYPE_HOME = 3
    const val RECORD_TYPE_MORE = 4
    const val RECORD_TYPE_WSYF = 5
    const val RECORD_TYPE_SRYS = 6

    /**
     * Every id in this group ends in _click; the TrackClick.onEvent overloads drop any id that is
     * null or empty, so none of these may be blank.
     */
    const val TRACK_ID_CAROUSEL_MAP = "Carousel_map_click"
    const val TRACK_ID_MAP_MODE = "Map_mode_click"
    const val TRACK_ID_SWITCH_CARDS = "Switch_cards_click"
    const val TRACK_ID_CHANGE_PASSWORD = "Change_password_click"
    const val TRACK_ID_CONFIRM_PAYMENT = "Confirm_payment_click"
    const val TRACK_ID_INFO = "Info_click"
    const val TRACK_ID_DRUG = "Drug_click"
    const val TRACK_ID_DISEASE = "Disease_click"
    const val TRACK_ID_HEALTH_SERVICE_ORDERS = "Health_Service_Orders_click"
    const val TRACK_ID_MALL_ORDERS = "Mall_orders_click"
    const val TRACK_ID_MESSAGE_NOTIFICATION = "message_notification_click"
    const val TRACK_ID_MY_PHOTO_CLAIMS = "Photo_claims_click"
    const val TRACK_ID_ONLINE_PHARMACIES_ORDER = "Online_pharmacy_orders_click"
    const val TRACK_ID_STORE_ORDERS = "Store_orders_click"
    const val TRACK_ID_ONLINE_PHARMACIES_CHANNEL = "Online_pharmacies_channel_click"

    /**
     * Lower-case snake-case ids without the _click suffix, apart from PaymentCode.
     */
    const val TRACK_ID_ONLINE_PHARMACIES = "online_pharmacies"
    const val TRACK_ID_SCAN = "scan"
    const val TRACK_ID_PAYMENT_CODE = "PaymentCode"
    const val TRACK_ID_MEDICAL_APPOINTMENT = "medical_appointment"
    const val TRACK_ID_MORE = "more"
    const val TRACK_ID_PHOTO_CLAIMS = "photo_claims"
    const val TRACK_ID_VIDEO_DOCTOR = "video_doctor"
    const val TRACK_ID_GRAPHIC_DOCTOR = "graphic_doctor"
    const val TRACK_ID_HOME_DELIVERY = "home_delivery"
    const val TRACK_ID_OUTPATIENT_SERVICE_GREENTONG = "outpatient_service_green_tong" //门诊理赔、门诊绿通

    /**
     * Pascal-case ids, each annotated with its Chinese name; the last one in this group goes back
     * to snake case.
     */
    const val TRACK_ID_MY_POLICY = "MyPolicy"//我的保单
    const val TRACK_ID_GENETIC_TESTING = "GeneticTesting"//遗传检测
    const val TRACK_ID_ACCURATE_IMAGE = "AccurateImage"//精准影像
    const val TRACK_ID_PREFERENTIAL_MALL = "PreferentialMall"//优先商城
    const val TRACK_ID_CLAIM_RECORD = "ClaimRecord"//理赔记录
    const val TRACK_ID_DENTAL_APPOINTMENT = "DentalAppointment"//口牙门诊
    const val TRACK_ID_OPHTHALMOLOGY_APPOINTMENT = "OphthalmologyAppointment"//眼科门诊
    /**
     * This value differs from TRACK_ID_MEDICAL_APPOINTMENT only in case and underscore, so the two
     * are separate strings, not aliases of one another.
     */
    const val TRACK_ID_TCM_APPOINTMENT = "MedicalAppointment"//中医门诊
    const val TRACK_ID_OVERSEAS_PURCHASING_MEDICINE = "OverseasPurchasingMedicine"//海外购药
    const val TRACK_ID_NETWORK_QUERY = "NetworkQuery"//网点查询
    const val TRACK_ID_CONTACT_CUSTOMER_SERVICE = "contact_customer_service"// 联系客服
}
