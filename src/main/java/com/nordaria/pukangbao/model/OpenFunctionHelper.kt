/*
 * Turns short function codes into UserPermissionInfo.OpenListBean entries that hold the code, a
 * drawable, a Chinese display label and, when a Context is given, the Intent that opens the
 * matching screen. Four separate when-based factories cover different code sets: create, myCreate,
 * mineDownCreate and mineUpCreate. moreCreate tries create first and myCreate second, and
 * moreService returns ordered groups of codes that moreCreate can resolve. localShow, mappingName
 * and getTrackIdFromName map a code to a flag, a label or an identifier string. doActionBefore
 * reads the stored mobile number from UserDataManager and, for DDKY or WSYD without a usable
 * number, shows a bind dialog and returns false.
 */
package com.nordaria.pukangbao.model

import android.content.Context
import android.content.DialogInterface
import android.content.Intent

import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.util.DialogUtil
import com.nordaria.pukangbao.common.manager.UserDataManager
import com.nordaria.pukangbao.home.FunctionUnOpenActivity
import com.nordaria.pukangbao.home.function.article.ArticlesActivity
import com.nordaria.pukangbao.home.function.dentist.DentistAppointmentActivity
import com.nordaria.pukangbao.home.function.gene.PackageClassificationActivity
import com.nordaria.pukangbao.home.function.hotline.CallDoctorActivity
import com.nordaria.pukangbao.home.function.hotline.ServiceHotlineActivity
import com.nordaria.pukangbao.home.function.jylt.GreenPassageActivity
import com.nordaria.pukangbao.home.function.more.MoreFeaturesActivity
import com.nordaria.pukangbao.home.function.online.OnlineMedicamentariusActivity
import com.nordaria.pukangbao.home.function.overseas.OverseasActivity
import com.nordaria.pukangbao.home.function.vaccine.VaccineOrderContainActivity
import com.nordaria.pukangbao.home.function.vaccine.VaccineSellActivity
import com.nordaria.pukangbao.home.inquiry.InquiryStoreActivity
import com.nordaria.pukangbao.home.message.MineMessageActivity
import com.nordaria.pukangbao.home.service.CloudCustomerActivity
import com.nordaria.pukangbao.insure.AccountRecordActivity
import com.nordaria.pukangbao.insure.insurance.MyInsuranceActivity
import com.nordaria.pukangbao.insure.record.MyRecordActivity
import com.nordaria.pukangbao.insure.record.OtherClaimRecordActivity
import com.nordaria.pukangbao.insure.tpa.RapidSettlementClaimsActivity
import com.nordaria.pukangbao.mall.MallActivity
import com.nordaria.pukangbao.personal.address.AddressActivity
import com.nordaria.pukangbao.personal.appointment.MyAppointmentActivity
import com.nordaria.pukangbao.personal.consume.ConsumptionRecordActivity
import com.nordaria.pukangbao.personal.familly.FamilyActivity
import com.nordaria.pukangbao.personal.order.GeneticTestOrderActivity
import com.nordaria.pukangbao.personal.order.HealthOrderActivity
import com.nordaria.pukangbao.personal.order.MyHospitalAppointmentActivity
import com.nordaria.pukangbao.personal.order.MyOrderActivity
import com.nordaria.pukangbao.personal.order.SmallOceanOrderActivity
import com.nordaria.pukangbao.personal.setting.ReviseTelActivity
import com.nordaria.pukangbao.personal.setting.UserInfoActivity
import com.nordaria.pukangbao.personal.setting.VersionActivity
import com.nordaria.pukangbao.personal.yingda.HealthBalanceCertActivity
import com.nordaria.pukangbao.web.DingDangActivity

import java.util.LinkedHashMap

/**
 * Singleton with no mutable fields of its own: everything here is a constant or a lookup keyed by
 * a code string, apart from doActionBefore, which reads UserDataManager and may show a dialog.
 */
object OpenFunctionHelper
{
    // Function codes. Every factory and lookup compares its input against these with exact,
    // case-sensitive string equality. A code with surrounding spaces or in lower case therefore
    // falls to the else or default path, which yields null, an empty string or false depending on
    // the method.
    const val FUN_NAME_YNKY = "YNKY"
    const val FUN_NAME_WSYD = "WSYD"
    const val FUN_NAME_DDKY = "DDKY"
    const val FUN_NAME_GYDJ = "GYDJ"
    const val FUN_NAME_JJJC = "JJJC"
    const val FUN_NAME_MBZQ = "MBZQ"
    const val FUN_NAME_WDCF = "WDCF"
    const val FUN_NAME_THSC = "THSC"
    const val FUN_NAME_TJDJ = "TJDJ"
    const val FUN_NAME_JYJC = "JYJC"
    const val FUN_NAME_HWGY = "HWGY"
    const val FUN_NAME_KSLP = "KSLP"
    const val FUN_NAME_TJYY = "TJYY"
    const val FUN_NAME_CKYY = "CKYY"
    const val FUN_NAME_YKYY = "YKYY"
    const val FUN_NAME_ZYYY = "ZYYY"
    const val FUN_NAME_JNWJ = "JNWJ"
    const val FUN_NAME_XYLDD = "XYLDD"
    const val FUN_NAME_YMDD = "YMDD"
    const val FUN_NAME_JYJCDD = "JYJCDD"
    const val FUN_NAME_LTDD = "LTDD"
    const val FUN_NAME_MORE = "MORE"
    const val FUN_NAME_JKFWDD = "JKFWDD"
    const val FUN_NAME_HYBDD = "HYBDD"
    const val FUN_NAME_THSCDD = "THSCDD"
    const val FUN_NAME_DJED = "DJED"
    const val FUN_NAME_WDDD = "WDDD"
    const val FUN_NAME_WDBD = "WDBD"
    const val FUN_NAME_XFJL = "XFJL"
    const val FUN_NAME_LSTD_SC = "LSTD_SC"
    const val FUN_NAME_ZJLT = "ZJLT"
    const val FUN_NAME_JZYX = "JZYX"
    const val FUN_NAME_SPYS = "SPYS"
    const val FUN_NAME_SRYS = "SRYS"
    const val FUN_NAME_XLZX = "XLZX"
    const val FUN_NAME_JBZC = "JBZC"
    const val FUN_NAME_YYZS = "YYZS"
    const val FUN_NAME_JJSC = "JJSC"
    const val FUN_NAME_FWRX = "FWRX"
    const val FUN_NAME_LPJL = "LPJL"
    const val FUN_NAME_QTLPJL = "QTLPJL"
    const val FUN_NAME_JJBJL = "JJBJL"
    const val FUN_NAME_ZHJL = "ZHJL"
    const val FUN_NAME_BBXQ = "BBXQ"
    const val FUN_NAME_YXHYB = "YXHYB"
    const val FUN_NAME_JKZX = "JKZX"
    const val FUN_NAME_ZKYS = "ZKYS"
    const val FUN_NAME_DHYS = "DHYS"
    const val FUN_NAME_XXZX = "XXZX"
    const val FUN_NAME_WDYY = "WDYY"
    const val FUN_NAME_WDCX = "WDCX"
    // Unlike its neighbours, this constant's value is LSTD rather than the letters after
    // FUN_NAME_. Every branch keyed on it therefore matches the string LSTD. LSTD_SC is a separate
    // code with its own branch.
    const val FUN_NAME_JYLT = "LSTD"
    const val FUN_NAME_LXKF = "LXKF"
    const val FUN_NAME_JRGL = "JRGL"
    const val FUN_NAME_GRZL = "GRZL"
    const val FUN_NAME_SZ = "SZ"
    const val FUN_NAME_WDKQ = "WDKQ"
    const val FUN_NAME_HWYL = "HWYL"
    const val FUN_NAME_ZYLT = "ZYLT"
    const val FUN_NAME_BDQZ = "BDQZ"
    const val FUN_NAME_QKYS = "QKYS"
    const val FUN_NAME_WDBG = "WDBG"
    const val FUN_NAME_WDDZ = "WDDZ"
    const val FUN_NAME_YBYE = "YBYE"
    const val FUN_NAME_YMSM = "YMSM"
    const val FUN_NAME_ZFYE = "ZFYE"
    // Codes for which localShow returns true. The array is scanned linearly on each call, so the
    // order of its entries has no effect on the result.
    val FUNC_LOCAL = arrayOf(FUN_NAME_THSC, FUN_NAME_GRZL, FUN_NAME_SZ, FUN_NAME_XXZX)

    // Overload that passes a null Context. The returned bean gets the code, drawable and label,
    // but no branch assigns an Intent without a context.
    fun create(functionName: String): UserPermissionInfo.OpenListBean?
    {
        return create(functionName, null)
    }

    // Builds the bean for one code of the main function set, or returns null when the code has no
    // branch here, for example WDDD, which only myCreate knows. Every branch sets functionName to
    // the input, a drawable and a label. Branches that launch something assign the Intent only
    // when context is non-null. Some codes, such as YNKY, TJYY or SPYS, never get an Intent here,
    // so callers must handle a bean without one. @JvmStatic lets Java callers use it as a static
    // method.
    @JvmStatic
    fun create(functionName: String, context: Context?): UserPermissionInfo.OpenListBean?
    {
        // The bean is allocated before matching. For an unknown code, the else branch returns null
        // and this object is dropped.
        val bean = UserPermissionInfo.OpenListBean()
        when (functionName)
        {
            OpenFunctionHelper.FUN_NAME_YNKY ->
            {
                bean.functionName = functionName
                // resource holds a drawable id from R. The label is literal text in code rather
                // than a string resource, so it does not change with the device locale.
                bean.resource = R.drawable.home_fun_ynky
                bean.showName = "星河专属"
            }
            OpenFunctionHelper.FUN_NAME_WSYD ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_wsyd
                bean.showName = "网上药房"
                // With a null context, the WSYD bean is still returned, just without an Intent.
                // The same guard repeats in every branch that launches a screen, because building
                // an Intent needs a Context.
                if (context != null)
                {
                    // Here and in a few other branches, the Intent comes from the target
                    // activity's own getIntent method rather than a plain Intent(context,
                    // X::class.java). How the Intent is built is then decided inside that
                    // activity.
                    bean.intent = OnlineMedicamentariusActivity.getIntent(context)
                }
            }
            OpenFunctionHelper.FUN_NAME_DDKY ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_ddky
                bean.showName = "送药到家"
                if (context != null)
                {
                    // DDKY and WSYD are the two codes that doActionBefore checks. Building their
                    // Intent here does not run that check.
                    bean.intent = Intent(context, DingDangActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_GYDJ ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_gydj
                bean.showName = "国药到家"
            }
            OpenFunctionHelper.FUN_NAME_JJJC ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_jjjc
                bean.showName = "居家检测"
            }
            OpenFunctionHelper.FUN_NAME_MBZQ ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_mbzq
                bean.showName = "慢病专区"
                if (context != null)
                {
                    // MBZQ, JNWJ and ZJLT all point at FunctionUnOpenActivity. These three codes
                    // open the same screen and differ only in label and drawable.
                    bean.intent = Intent(context, FunctionUnOpenActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_WDCF ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_wdcf
                bean.showName = "我的处方"
            }
            OpenFunctionHelper.FUN_NAME_THSC ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_thsc
                bean.showName = "特惠商城"
                if (context != null)
                {
                    // THSC is also listed in FUNC_LOCAL, so localShow returns true for it.
                    bean.intent = Intent(context, MallActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_TJDJ ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_tjdj
                bean.showName = "体检登记"
            }
            OpenFunctionHelper.FUN_NAME_JYJC ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_jyjc
                bean.showName = "基因检测"
                if (context != null)
                {
                    bean.intent = Intent(context, PackageClassificationActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_HWGY ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_hwgy
                bean.showName = "海外购药"
            }
            OpenFunctionHelper.FUN_NAME_KSLP ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_kslp
                bean.showName = "拍照理赔"
                if (context != null)
                {
                    bean.intent = Intent(context, RapidSettlementClaimsActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_TJYY ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_tjyy
                bean.showName = "体检预约"
            }
            OpenFunctionHelper.FUN_NAME_CKYY ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_ckyy
                bean.showName = "齿科预约"
                if (context != null)
                {
                    // CKYY, YKYY and ZYYY share DentistAppointmentActivity and differ only in the
                    // integer passed to getIntent: 3 here, 4 for YKYY and 6 for ZYYY. What each
                    // integer selects is decided inside that activity.
                    bean.intent = DentistAppointmentActivity.getIntent(context, 3)
                }
            }
            OpenFunctionHelper.FUN_NAME_YKYY ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_ykyy
                bean.showName = "眼科预约"
                if (context != null)
                {
                    bean.intent = DentistAppointmentActivity.getIntent(context, 4)
                }
            }
            OpenFunctionHelper.FUN_NAME_ZYYY ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_zyyy
                bean.showName = "中医预约"
                if (context != null)
                {
                    bean.intent = DentistAppointmentActivity.getIntent(context, 6)
                }
            }
            OpenFunctionHelper.FUN_NAME_JNWJ ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_jnwj
                bean.showName = "胶囊胃镜"
                if (context != null)
                {
                    bean.intent = Intent(context, FunctionUnOpenActivity::class.java)
                }
            }
            // This branch matches the value LSTD through FUN_NAME_JYLT. It sets no Intent and uses
            // the lstd drawable. LSTD_SC, next, is matched separately and does open
            // GreenPassageActivity.
            OpenFunctionHelper.FUN_NAME_JYLT ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_lstd
                bean.showName = "门诊绿通"
            }
            OpenFunctionHelper.FUN_NAME_JJSC ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_jjsc
                bean.showName = "急救手册"
            }
            OpenFunctionHelper.FUN_NAME_LSTD_SC ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_lstd_sc
                bean.showName = "绿色通道"
                if (context != null)
                {
                    bean.intent = Intent(context, GreenPassageActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_ZJLT ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_zjlt
                bean.showName = "重疾绿通"
                if (context != null)
                {
                    bean.intent = Intent(context, FunctionUnOpenActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_JZYX ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_jzyx
                bean.showName = "精准影像"
            }
            OpenFunctionHelper.FUN_NAME_HWYL ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_hwyl
                bean.showName = "海外医疗"
                if (context != null)
                {
                    bean.intent = Intent(context, OverseasActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_SRYS ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_srys
                bean.showName = "图文医生"
            }
            OpenFunctionHelper.FUN_NAME_SPYS ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_spys
                bean.showName = "视频医生"
            }
            OpenFunctionHelper.FUN_NAME_XLZX ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_xlzx
                bean.showName = "心理咨询"
            }
            OpenFunctionHelper.FUN_NAME_JBZC ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_jbzc
                bean.showName = "疾病自查"
            }
            OpenFunctionHelper.FUN_NAME_YYZS ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_yyzs
                bean.showName = "用药助手"
            }
            OpenFunctionHelper.FUN_NAME_JKZX ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_jkzx
                bean.showName = "健康资讯"
                if (context != null)
                {
                    bean.intent = Intent(context, ArticlesActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_FWRX ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_fwrx
                // FWRX carries the same label as LXKF in mineDownCreate, but FWRX opens
                // ServiceHotlineActivity while LXKF opens CloudCustomerActivity. The label alone
                // therefore does not identify the screen.
                bean.showName = "联系客服"
                if (context != null)
                {
                    bean.intent = Intent(context, ServiceHotlineActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_MORE ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_ckgd
                bean.showName = "更多"
                if (context != null)
                {
                    // MORE opens MoreFeaturesActivity. MORE itself does not appear in any
                    // moreService group.
                    bean.intent = Intent(context, MoreFeaturesActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_YXHYB ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_yxhyb
                bean.showName = "好药宝"
            }
            OpenFunctionHelper.FUN_NAME_QTLPJL ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_qtlpjl
                bean.showName = "其他理赔记录"
                if (context != null)
                {
                    bean.intent = OtherClaimRecordActivity.getIntent(context)
                }
            }
            OpenFunctionHelper.FUN_NAME_JJBJL ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_jjbjl
                bean.showName = "加减保记录"
                if (context != null)
                {
                    // AccountRecordActivity is reused for JJBJL and ZHJL, and the code itself is
                    // passed to getIntent, so the two entries are told apart only by that
                    // argument. ZHJL also reuses the JJBJL drawable.
                    bean.intent = AccountRecordActivity.getIntent(context, FUN_NAME_JJBJL)
                }
            }
            OpenFunctionHelper.FUN_NAME_ZHJL ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_jjbjl
                bean.showName = "账户记录"
                if (context != null)
                {
                    bean.intent = AccountRecordActivity.getIntent(context, FUN_NAME_ZHJL)
                }
            }
            OpenFunctionHelper.FUN_NAME_WDBD ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_wdbd
                bean.showName = "我的保单"
                if (context != null)
                {
                    bean.intent = Intent(context, MyInsuranceActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_DHYS ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_dhys
                bean.showName = "电话医生"
                if (context != null)
                {
                    bean.intent = Intent(context, CallDoctorActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_WDCX ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_wdcx
                bean.showName = "网点查询"
                if (context != null)
                {
                    bean.intent = Intent(context, InquiryStoreActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_YBYE ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_ybye
                bean.showName = "医保余额证明"
                if (context != null)
                {
                    bean.intent = Intent(context, HealthBalanceCertActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_YMSM ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_ymsm
                bean.showName = "疫苗接种"
                if (context != null)
                {
                    bean.intent = Intent(context, VaccineSellActivity::class.java)
                }
            }
            else ->
                return null
        }
        // Reached only after a branch matched. Each call returns a new instance, so a caller
        // changing its fields does not affect later calls.
        return bean
    }

    // Resolves a code against create first and myCreate second. The two sets share no code, so the
    // order decides only which lookup runs first. For example, WDDD has no create branch, so it
    // comes from myCreate; FWRX exists only in create. Every code listed in moreService resolves
    // through one of the two. The result is null only when neither factory knows the code.
    fun moreCreate(functionName: String, context: Context?): UserPermissionInfo.OpenListBean?
    {
        var bean = create(functionName, context)
        if (bean == null)
        {
            // myCreate gets the same context, so the fallback bean receives an Intent under the
            // same rule as create.
            bean = myCreate(functionName, context)
        }
        return bean
    }

    // Covers a separate set of six codes with their own drawables. SZ and JRGL also exist in
    // myCreate, which gives them different drawables but the same target activities, so the
    // factory chosen decides the icon. WDBG and WDKQ never receive an Intent here. Any other code
    // returns null.
    fun mineDownCreate(functionName: String, context: Context?): UserPermissionInfo.OpenListBean?
    {
        val bean = UserPermissionInfo.OpenListBean()
        when (functionName)
        {
            OpenFunctionHelper.FUN_NAME_SZ ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.ic_personal_setting
                bean.showName = "设置"
                if (context != null)
                {
                    // Same UserInfoActivity target as myCreate's SZ branch; only the drawable
                    // differs.
                    bean.intent = Intent(context, UserInfoActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_JRGL ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.ic_home_family
                bean.showName = "我的家人"
                if (context != null)
                {
                    bean.intent = Intent(context, FamilyActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_LXKF ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_lxkf
                bean.showName = "联系客服"
                if (context != null)
                {
                    bean.intent = Intent(context, CloudCustomerActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_XXZX ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.ic_personal_message
                bean.showName = "消息中心"
                if (context != null)
                {
                    bean.intent = Intent(context, MineMessageActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_WDBG ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.ic_personal_report
                bean.showName = "我的报告"
            }
            OpenFunctionHelper.FUN_NAME_WDKQ ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.ic_home_coupon
                bean.showName = "我的卡券"
            }
            else ->
                return null
        }
        return bean
    }

    // Starts from myCreate's bean when one exists, then overwrites functionName, resource and
    // showName, plus the Intent when context is non-null. For WDDD, myCreate's label and plain
    // MyOrderActivity Intent are replaced by a different drawable, label and
    // MyOrderActivity.getIntent(context). THSCDD and JKFWDD are unknown to myCreate, so they start
    // from a fresh bean. A code myCreate knows but this when lacks, such as JYJCDD, still returns
    // null, discarding the bean built on the first line.
    fun mineUpCreate(functionName: String, context: Context?): UserPermissionInfo.OpenListBean?
    {
        // The Elvis fallback supplies an empty bean when myCreate returns null, as it does for
        // THSCDD and JKFWDD. With a null context, neither path sets an Intent.
        val bean = myCreate(functionName, context) ?: UserPermissionInfo.OpenListBean()
        when (functionName)
        {
            OpenFunctionHelper.FUN_NAME_WDDD ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.ic_personal_online
                bean.showName = "网上药房"
                if (context != null)
                {
                    bean.intent = MyOrderActivity.getIntent(context)
                }
            }
            OpenFunctionHelper.FUN_NAME_THSCDD ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.ic_personal_mall2
                bean.showName = "特惠商城"
                if (context != null)
                {
                    // THSCDD reuses MyOrderActivity through the getIntent overload that takes an
                    // integer, passing 1, while WDDD uses the one-argument form. The activity
                    // interprets the number.
                    bean.intent = MyOrderActivity.getIntent(context, 1)
                }
            }
            OpenFunctionHelper.FUN_NAME_JKFWDD ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.ic_personal_health_service
                bean.showName = "健康服务"
                if (context != null)
                {
                    bean.intent = Intent(context, HealthOrderActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_XFJL ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.ic_personal_bill
                // XFJL keeps the same ConsumptionRecordActivity target as myCreate's version. Only
                // the drawable and label differ.
                bean.showName = "实体门店"
                if (context != null)
                {
                    bean.intent = Intent(context, ConsumptionRecordActivity::class.java)
                }
            }
            else ->
                return null
        }
        return bean
    }

    // Null-context overload of myCreate: the bean has display fields only, and no Intent.
    fun myCreate(functionName: String): UserPermissionInfo.OpenListBean?
    {
        return myCreate(functionName, null)
    }

    // Builds beans for fourteen codes that create does not cover, and returns null for anything
    // else. It follows the same pattern as create: the Intent is assigned only with a non-null
    // context, and HYBDD never gets one. SZ and GRZL both target UserInfoActivity, SZ through a
    // plain Intent and GRZL through getIntent with a label argument.
    fun myCreate(functionName: String, context: Context?): UserPermissionInfo.OpenListBean?
    {
        val bean = UserPermissionInfo.OpenListBean()
        when (functionName)
        {
            OpenFunctionHelper.FUN_NAME_WDDD ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.ic_home_order
                bean.showName = "我的订单"
                if (context != null)
                {
                    bean.intent = Intent(context, MyOrderActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_XFJL ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.ic_mine_trade_record
                bean.showName = "交易记录"
                if (context != null)
                {
                    bean.intent = Intent(context, ConsumptionRecordActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_JYJCDD ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.ic_gene_order
                bean.showName = "基因检测订单"
                if (context != null)
                {
                    bean.intent = Intent(context, GeneticTestOrderActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_YMDD ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.ic_vaccine_order
                bean.showName = "疫苗订单"
                if (context != null)
                {
                    bean.intent = Intent(context, VaccineOrderContainActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_HYBDD ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_hybdd
                bean.showName = "好药宝订单"
            }
            OpenFunctionHelper.FUN_NAME_XYLDD ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_xyldd
                bean.showName = "小洋轮订单"
                if (context != null)
                {
                    bean.intent = Intent(context, SmallOceanOrderActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_LTDD ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.ic_personal_hospital_order
                bean.showName = "就医绿通订单"
                if (context != null)
                {
                    bean.intent = Intent(context, MyHospitalAppointmentActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_WDYY ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.ic_personal_appointment
                bean.showName = "我的预约"
                if (context != null)
                {
                    bean.intent = Intent(context, MyAppointmentActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_WDDZ ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.ic_personal_addr
                bean.showName = "我的地址"
                if (context != null)
                {
                    bean.intent = Intent(context, AddressActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_SZ ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.ic_mine_setting
                bean.showName = "设置"
                if (context != null)
                {
                    bean.intent = Intent(context, UserInfoActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_JRGL ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.ic_mine_family
                bean.showName = "我的家人"
                if (context != null)
                {
                    bean.intent = Intent(context, FamilyActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_LPJL ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_lpjl
                bean.showName = "我的理赔"
                if (context != null)
                {
                    bean.intent = Intent(context, MyRecordActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_BBXQ ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_bbxq
                bean.showName = "版本信息"
                if (context != null)
                {
                    bean.intent = Intent(context, VersionActivity::class.java)
                }
            }
            OpenFunctionHelper.FUN_NAME_GRZL ->
            {
                bean.functionName = functionName
                bean.resource = R.drawable.home_fun_grzl
                bean.showName = "我的资料"
                if (context != null)
                {
                    // The text passed here is the same as this branch's showName. Changing one
                    // without the other makes the label and the activity argument disagree.
                    bean.intent = UserInfoActivity.getIntent(context, "我的资料")
                }
            }
            else ->
                return null
        }
        return bean
    }

    // Builds a new map on each call, from section title to an ordered list of codes. linkedMapOf
    // keeps insertion order, so iteration yields the five sections in the order written, and each
    // list keeps its written order. The declared LinkedHashMap return type matches what
    // linkedMapOf produces. Resolve these codes through moreCreate: create alone returns null for
    // the myCreate-only entries in the last section.
    fun moreService(): LinkedHashMap<String, List<String>>
    {
        // The last group mixes myCreate codes (WDDD, WDYY, JRGL, WDDZ, LPJL, GRZL, BBXQ) with
        // FWRX, which only create knows. The other four groups hold create codes only.
        return linkedMapOf("健康服务" to listOf(FUN_NAME_YNKY, FUN_NAME_WDCF, FUN_NAME_WSYD, FUN_NAME_DDKY, FUN_NAME_GYDJ,
                FUN_NAME_MBZQ, FUN_NAME_THSC, FUN_NAME_JYJC, FUN_NAME_KSLP, FUN_NAME_HWGY, FUN_NAME_TJDJ), "健康预约" to listOf(FUN_NAME_TJYY, FUN_NAME_CKYY,
                FUN_NAME_YKYY, FUN_NAME_ZYYY, FUN_NAME_JNWJ), "健康医疗" to listOf(FUN_NAME_JYLT, FUN_NAME_JJJC, FUN_NAME_LSTD_SC,
                FUN_NAME_ZJLT, FUN_NAME_JZYX, FUN_NAME_HWYL), "健康咨询" to listOf(FUN_NAME_SRYS, FUN_NAME_SPYS, FUN_NAME_XLZX,
                FUN_NAME_JBZC, FUN_NAME_YYZS, FUN_NAME_JJSC, FUN_NAME_JKZX), "个人中心" to listOf(FUN_NAME_WDDD, FUN_NAME_WDYY,
                FUN_NAME_JRGL, FUN_NAME_WDDZ, FUN_NAME_LPJL, FUN_NAME_GRZL, FUN_NAME_FWRX, FUN_NAME_BBXQ))
    }

    // True only when the code is one of the four FUNC_LOCAL entries. Example: for SZ, indexOf
    // returns 2, so the result is true; for MORE it returns -1, so the result is false. Matching
    // is exact, so an empty string returns false.
    fun localShow(functionName: String): Boolean
    {
        val find = FUNC_LOCAL.indexOf(functionName)
        if (find != -1)
        {
            return true
        }
        return false
    }


    // Returns a Chinese label for a code, or the empty string when no branch matches. Two branches
    // use raw literals, JYLT and MNTJ, that have no constant in this object. Four branches (TJDJ,
    // JZYX, XLZX, SPYS) read their label from the FUN_DESC constants at the end of the object.
    // Example: TJDJ yields FUN_DESC_TJDJ, the same text create uses as that code's showName.
    // @JvmStatic exposes it to Java as a static method.
    @JvmStatic
    fun mappingName(type: String): String
    {
        // Default returned for every code outside the when, including codes that create knows,
        // such as WSYD or THSC.
        var name = ""
        when (type)
        {
            FUN_NAME_YNKY ->
                name = "星河专属"
            FUN_NAME_WDCF ->
                name = "我的处方"
            FUN_NAME_JJJC ->
                name = "居家检测"
            FUN_NAME_JJSC ->
                name = "急救手册"
            "JYLT" ->
                name = "门诊绿通"
            FUN_NAME_TJDJ ->
                name = FUN_DESC_TJDJ
            FUN_NAME_WDBG ->
                name = "我的报告"
            FUN_NAME_JZYX ->
                name = FUN_DESC_JZYX
            FUN_NAME_XLZX ->
                name = FUN_DESC_XLZX
            FUN_NAME_YYZS ->
                name = "用药助手"
            FUN_NAME_SPYS ->
                name = FUN_DESC_SPYS
            FUN_NAME_CKYY ->
                name = "齿科预约"
            FUN_NAME_YKYY ->
                name = "眼科预约"
            FUN_NAME_WDKQ ->
                name = "我的卡券"
            FUN_NAME_ZYYY ->
                name = "中医预约"
            "MNTJ" ->
                name = "体检预约"
        }
        return name
    }

    // Runs a check only for DDKY and WSYD. It reads the current UserInfo from UserDataManager; if
    // the mobile is null, empty or equal to the fixed eleven-digit literal below, it shows a
    // two-button dialog and returns false immediately. Every other code returns true, and so do
    // these two when a usable number is stored.
    fun doActionBefore(context: Context, functionName: String): Boolean
    {
        if (functionName == FUN_NAME_DDKY || functionName == FUN_NAME_WSYD)
        {
            // userInfo may be null. The ?. call then makes telNumber null, which isNullOrEmpty
            // treats the same as an empty number.
            var userInfo: UserInfo? = UserDataManager.get().userInfo
            var telNumber = userInfo?.mobile
            // Both a missing number and the exact literal count as unbound. The value is not
            // trimmed, so a number with surrounding spaces passes this check.
            if (telNumber.isNullOrEmpty() || telNumber == "11111111111")
            {
                // The title and button texts are inline, and the two message lines come from
                // string resources. The lambda ignores its dialog and which arguments and only
                // calls ReviseTelActivity.launchForceBind. The trailing null is passed as the
                // second listener.
                DialogUtil.showDoublePKDialog(context, "绑定手机号", context.getResources().getString(R.string.tip_deliver_need_bind_tel), context.getResources().getString(R.string.tip_deliver_fee), "去绑定", "取消", DialogInterface.OnClickListener { dialog, which ->
                    ReviseTelActivity.launchForceBind(context)
                }, null)
                // false is returned while the dialog is still showing. The result reflects only
                // the missing number, never the user's choice in the dialog.
                return false
            }
        }

        return true
    }

    // Maps a code to a fixed identifier string, or to the empty string when the code has no
    // branch. Example: JKZX gives Info_click, while GYDJ gives an empty string. The FUN_NAME_JYLT
    // branch uses the constant, so the input that matches it is LSTD.
    fun getTrackIdFromName(functionName: String): String
    {
        // Empty default returned for every code without a branch, for example LPJL or SZ.
        var trackId = ""
        when (functionName)
        {
            FUN_NAME_JKZX ->
                trackId = "Info_click"
            FUN_NAME_JYJC ->
                trackId = "GeneticTesting"
            FUN_NAME_YYZS ->
                trackId = "Drug_click"
            FUN_NAME_JBZC ->
                trackId = "Disease_click"
            FUN_NAME_SRYS ->
                trackId = "graphic_doctor"
            FUN_NAME_MORE ->
                trackId = "more"
            FUN_NAME_WSYD ->
                trackId = "online_pharmacies"
            FUN_NAME_DDKY ->
                trackId = "home_delivery"
            FUN_NAME_THSC ->
                trackId = "PreferentialMall"
            FUN_NAME_KSLP ->
                trackId = "photo_claims"
            FUN_NAME_CKYY ->
                trackId = "DentalAppointment"
            FUN_NAME_YKYY ->
                trackId = "OphthalmologyAppointment"
            FUN_NAME_ZYYY ->
                trackId = "MedicalAppointment"
            FUN_NAME_SPYS ->
                trackId = "video_doctor"
            FUN_NAME_JZYX ->
                trackId = "AccurateImage"
            FUN_NAME_TJYY ->
                trackId = "medical_appointment"
            FUN_NAME_HWGY ->
                trackId = "OverseasPurchasingMedicine"
            FUN_NAME_JYLT ->
                trackId = "outpatient_service_green_tong"
        }
        return trackId
    }


    // Label constants declared after their first use. Const vals in an object are compile-time
    // constants, so declaration order does not matter. Each one equals a label literal written
    // elsewhere in this object; for example, FUN_DESC_SRYS matches create's SRYS showName. A label
    // change must therefore be made in both places to keep them equal.
    const val FUN_DESC_XLZX = "心理咨询"
    const val FUN_DESC_JZYX = "精准影像"
    const val FUN_DESC_SPYS = "视频医生"
    const val FUN_DESC_WDKQ = "我的卡券"
    const val FUN_DESC_TJDJ = "体检登记"
    const val FUN_DESC_SRYS = "图文医生"
    const val FUN_DESC_WDCX = "网点查询"

}
