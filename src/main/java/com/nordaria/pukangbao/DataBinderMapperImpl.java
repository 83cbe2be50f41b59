/*
 * Maps layout resources to their binding classes, so the data binding runtime can build a binding
 * from an inflated view. getDataBinder turns an R.layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one tag string each
 * layout accepts and constructs the matching binding class; ids the table does not hold return
 * null. getLayoutId runs the other way, from a tag string to an R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric property id into its name through
 * InnerBrLookup. The tables are filled once in static initializers and only read afterwards, and
 * they must agree with the switch on every tag string and id.
 */
package com.nordaria.pukangbao;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.databinding.ActivityAddressBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityAddressManageBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityAkgbBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityAkgborderBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityAkgborderDetailBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityAppointmentAkgbBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityAppointmentBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityAppointmentHospitalBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityArticlesBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityCallDoctorBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityCardActivateBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityCardListBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityClaimNoticeBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityConfirmAnOrderBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityConsumptionRecordBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityDdkyBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityDentistAppointmentBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityDentistDetailBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityEditAddressBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityEyeDetailBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityFamilyBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityFamilyDetailBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityFastRecordBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityGeneOrderDetailsBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityGeneOrderPayBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityGeneSuccessPageBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityGeneticTestOrderBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityGreenPassageBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityGuideBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityHealthOrderDetailBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityHomeBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityImageUploadBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityInquiryStoreBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityListReportsBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityLoginBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityMallBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityMessageDetailsBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityMineMessageBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityMoreFeaturesBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityMyAppointmentBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityMyHospitalAppointmentBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityMyHospitalAppointmentDetailBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityMyInsuranceBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityOPMBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityOfflineRecordDetailBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityOnlineMedicamentariusBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityOrderBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityOrderDetailBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityOverseasBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityPackageClassificationBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityPackageDetailsBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityPayCodeBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityRapidSettlementClaimsBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityRapidSettlementClaimsDetailBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityRecordDetailBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityReportDetailsBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityResetPwdBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityReviceDateBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityRevisePwdBindingImpl;
import com.nordaria.pukangbao.databinding.ActivitySelectCityBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityServiceHotlineBindingImpl;
import com.nordaria.pukangbao.databinding.ActivitySmallOceanOrderBindingImpl;
import com.nordaria.pukangbao.databinding.ActivitySplashBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityStoreDetailBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityStoreMapBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityUserInfoBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityVaccineBuyDoneBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityVaccineOrderBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityVaccineOrderContainBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityVaccinePayBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityVaccinePurchaseBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityVaccineSellBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityVaccineSellDetailBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityVersionInfoBindingImpl;
import com.nordaria.pukangbao.databinding.ActivityWebBindingImpl;
import com.nordaria.pukangbao.databinding.BottomEditAddressBindingImpl;
import com.nordaria.pukangbao.databinding.CmActionbarCustomViewBindingImpl;
import com.nordaria.pukangbao.databinding.CmActionbarWebBindingImpl;
import com.nordaria.pukangbao.databinding.DialogAkgbPayBindingImpl;
import com.nordaria.pukangbao.databinding.DialogAppointmentBindingImpl;
import com.nordaria.pukangbao.databinding.DialogAppointmentConfirmBindingImpl;
import com.nordaria.pukangbao.databinding.DialogInputPwdBindingImpl;
import com.nordaria.pukangbao.databinding.DialogVerificationAkgbBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentAddOrEditClaimInformationBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentAddOrEditPatientInformationBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentAllOrderBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentAppointmentBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentAppointmentHospitalBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentAppointmentHospitalNowBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentAppointmentHospitalPayBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentAppointmentNowBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentChangeInitialPasswordBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentCheckApplyClauseBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentCheckUserClauseBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentChoosePackageBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentClaimInformationBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentCommNonOpenLayoutBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentEditActivationInfoBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentHomeBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentIdentityCheckBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentInformationRegisterAddressBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentInformationRegisterBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentInsuranceBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentInsuranceClaimsInformationUploadBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentMallBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentMineNewBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentMyAppointmentBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentMyOrderBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentPackageDetailBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentPatientInformationBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentPayCodeBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentPayResultBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentPhotoClaimsBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentPhotoClaimsNotesBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentRegisterClauseBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentRegisterSignatureBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentReviseTelBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentSearchHospitalBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentSetInitialPasswordBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentSignatureBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentSignatureNextBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentUpdateTelSecurityBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentUploadBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentUploadIdInformationBindingImpl;
import com.nordaria.pukangbao.databinding.FragmentVaccineOrderBindingImpl;
import com.nordaria.pukangbao.databinding.InsuranceSafeActivityBindingImpl;
import com.nordaria.pukangbao.databinding.ItemAddressBindingImpl;
import com.nordaria.pukangbao.databinding.ItemAddressManageBindingImpl;
import com.nordaria.pukangbao.databinding.ItemAkgbOrderBindingImpl;
import com.nordaria.pukangbao.databinding.ItemAppointmentBindingImpl;
import com.nordaria.pukangbao.databinding.ItemAppointmentExtendBindingImpl;
import com.nordaria.pukangbao.databinding.ItemAppointmentFamilyBindingImpl;
import com.nordaria.pukangbao.databinding.ItemAppointmentHospitalUserBindingImpl;
import com.nordaria.pukangbao.databinding.ItemAppointmentNowBindingImpl;
import com.nordaria.pukangbao.databinding.ItemAppointmentNowFamilySelectedBindingImpl;
import com.nordaria.pukangbao.databinding.ItemAppointmentPackageBindingImpl;
import com.nordaria.pukangbao.databinding.ItemCardInfoBindingImpl;
import com.nordaria.pukangbao.databinding.ItemChildGridAddViewBindingImpl;
import com.nordaria.pukangbao.databinding.ItemChildGridViewBindingImpl;
import com.nordaria.pukangbao.databinding.ItemChooseMapBindingImpl;
import com.nordaria.pukangbao.databinding.ItemChoosePackageShopsTitleBindingImpl;
import com.nordaria.pukangbao.databinding.ItemClaimListFooterBindingImpl;
import com.nordaria.pukangbao.databinding.ItemConsumptionRecordBindingImpl;
import com.nordaria.pukangbao.databinding.ItemEditAddressContentBindingImpl;
import com.nordaria.pukangbao.databinding.ItemEditAddressTitleBindingImpl;
import com.nordaria.pukangbao.databinding.ItemFamilyBindingImpl;
import com.nordaria.pukangbao.databinding.ItemFeatureBindingImpl;
import com.nordaria.pukangbao.databinding.ItemFeatureMineBindingImpl;
import com.nordaria.pukangbao.databinding.ItemFooterViewBindingImpl;
import com.nordaria.pukangbao.databinding.ItemHalfPopupBindingImpl;
import com.nordaria.pukangbao.databinding.ItemHomeArticlesBindingImpl;
import com.nordaria.pukangbao.databinding.ItemHomeHeaderBindingImpl;
import com.nordaria.pukangbao.databinding.ItemHospitalBindingImpl;
import com.nordaria.pukangbao.databinding.ItemImageUploadChildsBindingImpl;
import com.nordaria.pukangbao.databinding.ItemInquireStoreLineBindingImpl;
import com.nordaria.pukangbao.databinding.ItemInquireStoreStationBindingImpl;
import com.nordaria.pukangbao.databinding.ItemInsuranceCardInfoBindingImpl;
import com.nordaria.pukangbao.databinding.ItemInsuranceClaimsInformationUploadChildBindingImpl;
import com.nordaria.pukangbao.databinding.ItemMoreFeatureBindingImpl;
import com.nordaria.pukangbao.databinding.ItemMyAppointmentBindingImpl;
import com.nordaria.pukangbao.databinding.ItemMyAppointmentHospitalBindingImpl;
import com.nordaria.pukangbao.databinding.ItemMyInsuranceBindingImpl;
import com.nordaria.pukangbao.databinding.ItemMyInsuranceChangeBindingImpl;
import com.nordaria.pukangbao.databinding.ItemNoDataBindingImpl;
import com.nordaria.pukangbao.databinding.ItemOrderDetailGoodsBindingImpl;
import com.nordaria.pukangbao.databinding.ItemOverseasBindingImpl;
import com.nordaria.pukangbao.databinding.ItemPackageDetailBindingImpl;
import com.nordaria.pukangbao.databinding.ItemPopBindingImpl;
import com.nordaria.pukangbao.databinding.ItemResetPwdWithMobileBindingImpl;
import com.nordaria.pukangbao.databinding.ItemResetPwdWithUserBindingImpl;
import com.nordaria.pukangbao.databinding.ItemStoreBindingImpl;
import com.nordaria.pukangbao.databinding.ItemUploadChildImgBindingImpl;
import com.nordaria.pukangbao.databinding.LayoutInquireStoreDistrictBindingImpl;
import com.nordaria.pukangbao.databinding.LayoutInquireStoreSubwayBindingImpl;
import com.nordaria.pukangbao.databinding.LayoutMapStoreBottomBindingImpl;
import com.nordaria.pukangbao.databinding.LayoutNoDataBindingImpl;
import com.nordaria.pukangbao.databinding.LayoutRecordDetailContentBindingImpl;
import com.nordaria.pukangbao.databinding.PopupDoubleLevelFilterBindingImpl;
import com.nordaria.pukangbao.databinding.PopupFilterLeftBindingImpl;
import com.nordaria.pukangbao.databinding.PopupFilterRightBindingImpl;
import com.nordaria.pukangbao.databinding.PopupInquireStoreLocationBindingImpl;
import com.nordaria.pukangbao.databinding.PopupInquireStoreTagBindingImpl;
import com.nordaria.pukangbao.databinding.PopupItemFilterBindingImpl;
import com.nordaria.pukangbao.databinding.PopupMarkReadBindingImpl;
import com.nordaria.pukangbao.databinding.TagStoreOptionBindingImpl;
import com.nordaria.pukangbao.databinding.ToolbarBindingImpl;
import com.nordaria.pukangbao.databinding.ViewAoePatientDynamicInfoBindingImpl;
import com.nordaria.pukangbao.databinding.ViewAoePatientIdcardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method here answers from static tables and keeps no per-instance state, so any number of
 * instances behave the same. The lookups are built once when their classes initialize and are
 * never written again in this code, so reads after initialization see a fixed table. The class has
 * three moving parts that must stay in step: the local constants, the switch in getDataBinder that
 * uses them as labels, and the two lookup tables that hold the same resource names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get answers 0 for a key it does not hold.
   * getDataBinder treats 0 as "not one of ours", so a layout given the value 0 would be skipped
   * and never bound. Each value must also be unique, because the switch in getDataBinder uses
   * these constants as case labels and Java rejects duplicate labels at compile time. Two layouts
   * sharing a value therefore cannot build.
   */
  private static final int LAYOUT_ACTIVITYADDRESS = 1;

  private static final int LAYOUT_ACTIVITYADDRESSMANAGE = 2;

  private static final int LAYOUT_ACTIVITYAKGB = 3;

  private static final int LAYOUT_ACTIVITYAKGBORDER = 4;

  /**
   * The constant joins akgborder and detail with no separator, for the resource
   * activity_akgborder_detail. So LAYOUT_ACTIVITYAKGBORDERDETAIL and LAYOUT_ACTIVITYAKGBORDER
   * differ only by a suffix. The switch tells them apart only by value, 5 against 4, so pairing
   * one name with the other's resource in the lookup would send views to the wrong case, where the
   * tag check then throws.
   */
  private static final int LAYOUT_ACTIVITYAKGBORDERDETAIL = 5;

  private static final int LAYOUT_ACTIVITYAPPOINTMENT = 6;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTAKGB = 7;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTHOSPITAL = 8;

  private static final int LAYOUT_ACTIVITYARTICLES = 9;

  private static final int LAYOUT_ACTIVITYCALLDOCTOR = 10;

  private static final int LAYOUT_ACTIVITYCARDACTIVATE = 11;

  private static final int LAYOUT_ACTIVITYCARDLIST = 12;

  private static final int LAYOUT_ACTIVITYCLAIMNOTICE = 13;

  private static final int LAYOUT_ACTIVITYCONFIRMANORDER = 14;

  private static final int LAYOUT_ACTIVITYCONSUMPTIONRECORD = 15;

  private static final int LAYOUT_ACTIVITYDDKY = 16;

  private static final int LAYOUT_ACTIVITYDENTISTAPPOINTMENT = 17;

  private static final int LAYOUT_ACTIVITYDENTISTDETAIL = 18;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 19;

  private static final int LAYOUT_ACTIVITYEYEDETAIL = 20;

  private static final int LAYOUT_ACTIVITYFAMILY = 21;

  private static final int LAYOUT_ACTIVITYFAMILYDETAIL = 22;

  private static final int LAYOUT_ACTIVITYFASTRECORD = 23;

  private static final int LAYOUT_ACTIVITYGENEORDERDETAILS = 24;

  private static final int LAYOUT_ACTIVITYGENEORDERPAY = 25;

  private static final int LAYOUT_ACTIVITYGENESUCCESSPAGE = 26;

  private static final int LAYOUT_ACTIVITYGENETICTESTORDER = 27;

  private static final int LAYOUT_ACTIVITYGREENPASSAGE = 28;

  private static final int LAYOUT_ACTIVITYGUIDE = 29;

  private static final int LAYOUT_ACTIVITYHEALTHORDERDETAIL = 30;

  private static final int LAYOUT_ACTIVITYHOME = 31;

  private static final int LAYOUT_ACTIVITYIMAGEUPLOAD = 32;

  private static final int LAYOUT_ACTIVITYINQUIRYSTORE = 33;

  private static final int LAYOUT_ACTIVITYLISTREPORTS = 34;

  private static final int LAYOUT_ACTIVITYLOGIN = 35;

  private static final int LAYOUT_ACTIVITYMALL = 36;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILS = 37;

  private static final int LAYOUT_ACTIVITYMINEMESSAGE = 38;

  private static final int LAYOUT_ACTIVITYMOREFEATURES = 39;

  private static final int LAYOUT_ACTIVITYMYAPPOINTMENT = 40;

  private static final int LAYOUT_ACTIVITYMYHOSPITALAPPOINTMENT = 41;

  private static final int LAYOUT_ACTIVITYMYHOSPITALAPPOINTMENTDETAIL = 42;

  private static final int LAYOUT_ACTIVITYMYINSURANCE = 43;

  /**
   * The constant drops the underscores of the resource name activity_o_p_m, and the binding class
   * is ActivityOPMBindingImpl. The tag string keeps the underscored form,
   * "layout/activity_o_p_m_0". To trace this layout through the lookups, search by the resource
   * name rather than by this constant.
   */
  private static final int LAYOUT_ACTIVITYOPM = 44;

  private static final int LAYOUT_ACTIVITYOFFLINERECORDDETAIL = 45;

  private static final int LAYOUT_ACTIVITYONLINEMEDICAMENTARIUS = 46;

  private static final int LAYOUT_ACTIVITYORDER = 47;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 48;

  private static final int LAYOUT_ACTIVITYOVERSEAS = 49;

  private static final int LAYOUT_ACTIVITYPACKAGECLASSIFICATION = 50;

  private static final int LAYOUT_ACTIVITYPACKAGEDETAILS = 51;

  private static final int LAYOUT_ACTIVITYPAYCODE = 52;

  private static final int LAYOUT_ACTIVITYRAPIDSETTLEMENTCLAIMS = 53;

  private static final int LAYOUT_ACTIVITYRAPIDSETTLEMENTCLAIMSDETAIL = 54;

  private static final int LAYOUT_ACTIVITYRECORDDETAIL = 55;

  private static final int LAYOUT_ACTIVITYREPORTDETAILS = 56;

  private static final int LAYOUT_ACTIVITYRESETPWD = 57;

  private static final int LAYOUT_ACTIVITYREVICEDATE = 58;

  private static final int LAYOUT_ACTIVITYREVISEPWD = 59;

  private static final int LAYOUT_ACTIVITYSELECTCITY = 60;

  private static final int LAYOUT_ACTIVITYSERVICEHOTLINE = 61;

  private static final int LAYOUT_ACTIVITYSMALLOCEANORDER = 62;

  private static final int LAYOUT_ACTIVITYSPLASH = 63;

  private static final int LAYOUT_ACTIVITYSTOREDETAIL = 64;

  private static final int LAYOUT_ACTIVITYSTOREMAP = 65;

  private static final int LAYOUT_ACTIVITYUSERINFO = 66;

  private static final int LAYOUT_ACTIVITYVACCINEBUYDONE = 67;

  private static final int LAYOUT_ACTIVITYVACCINEORDER = 68;

  private static final int LAYOUT_ACTIVITYVACCINEORDERCONTAIN = 69;

  private static final int LAYOUT_ACTIVITYVACCINEPAY = 70;

  private static final int LAYOUT_ACTIVITYVACCINEPURCHASE = 71;

  private static final int LAYOUT_ACTIVITYVACCINESELL = 72;

  private static final int LAYOUT_ACTIVITYVACCINESELLDETAIL = 73;

  private static final int LAYOUT_ACTIVITYVERSIONINFO = 74;

  /**
   * This is the last of the activity_ group at 75. Values from 76 on cover the bottom_, cm_,
   * dialog_, fragment_, insurance_, item_, layout_, popup_, tag_, toolbar and view_ layouts. They
   * follow the resource names alphabetically, except the value 188 declared at the end.
   */
  private static final int LAYOUT_ACTIVITYWEB = 75;

  /**
   * Value 76 belongs to bottom_edit_address, a layout distinct from activity_edit_address (19) and
   * item_edit_address_content (143). Each has its own tag string and binding class, so a view from
   * one is never accepted by another's case even though the names overlap.
   */
  private static final int LAYOUT_BOTTOMEDITADDRESS = 76;

  private static final int LAYOUT_CMACTIONBARCUSTOMVIEW = 77;

  private static final int LAYOUT_CMACTIONBARWEB = 78;

  /**
   * Values 79 to 83 cover the five dialog_ layouts. A dialog's view binds through the same
   * single-view getDataBinder path as any screen, keyed by its tag "layout/dialog_..._0". Nothing
   * in this mapper treats dialogs differently from activities or list items.
   */
  private static final int LAYOUT_DIALOGAKGBPAY = 79;

  private static final int LAYOUT_DIALOGAPPOINTMENT = 80;

  private static final int LAYOUT_DIALOGAPPOINTMENTCONFIRM = 81;

  private static final int LAYOUT_DIALOGINPUTPWD = 82;

  private static final int LAYOUT_DIALOGVERIFICATIONAKGB = 83;

  /**
   * The fragment_ layouts run from 84 to 125 without gaps. Inserting a new fragment layout here
   * would shift later values and the switch labels that use them, but nothing outside this class
   * reads these numbers. Appending a fresh value avoids touching existing entries at all.
   */
  private static final int LAYOUT_FRAGMENTADDOREDITCLAIMINFORMATION = 84;

  private static final int LAYOUT_FRAGMENTADDOREDITPATIENTINFORMATION = 85;

  private static final int LAYOUT_FRAGMENTALLORDER = 86;

  private static final int LAYOUT_FRAGMENTAPPOINTMENT = 87;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTHOSPITAL = 88;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTHOSPITALNOW = 89;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTHOSPITALPAY = 90;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTNOW = 91;

  private static final int LAYOUT_FRAGMENTCHANGEINITIALPASSWORD = 92;

  private static final int LAYOUT_FRAGMENTCHECKAPPLYCLAUSE = 93;

  private static final int LAYOUT_FRAGMENTCHECKUSERCLAUSE = 94;

  private static final int LAYOUT_FRAGMENTCHOOSEPACKAGE = 95;

  private static final int LAYOUT_FRAGMENTCLAIMINFORMATION = 96;

  private static final int LAYOUT_FRAGMENTCOMMNONOPENLAYOUT = 97;

  private static final int LAYOUT_FRAGMENTEDITACTIVATIONINFO = 98;

  private static final int LAYOUT_FRAGMENTHOME = 99;

  private static final int LAYOUT_FRAGMENTIDENTITYCHECK = 100;

  private static final int LAYOUT_FRAGMENTINFORMATIONREGISTER = 101;

  private static final int LAYOUT_FRAGMENTINFORMATIONREGISTERADDRESS = 102;

  private static final int LAYOUT_FRAGMENTINSURANCE = 103;

  private static final int LAYOUT_FRAGMENTINSURANCECLAIMSINFORMATIONUPLOAD = 104;

  private static final int LAYOUT_FRAGMENTMALL = 105;

  private static final int LAYOUT_FRAGMENTMINENEW = 106;

  private static final int LAYOUT_FRAGMENTMYAPPOINTMENT = 107;

  private static final int LAYOUT_FRAGMENTMYORDER = 108;

  private static final int LAYOUT_FRAGMENTPACKAGEDETAIL = 109;

  private static final int LAYOUT_FRAGMENTPATIENTINFORMATION = 110;

  private static final int LAYOUT_FRAGMENTPAYCODE = 111;

  private static final int LAYOUT_FRAGMENTPAYRESULT = 112;

  private static final int LAYOUT_FRAGMENTPHOTOCLAIMS = 113;

  private static final int LAYOUT_FRAGMENTPHOTOCLAIMSNOTES = 114;

  private static final int LAYOUT_FRAGMENTREGISTERCLAUSE = 115;

  private static final int LAYOUT_FRAGMENTREGISTERSIGNATURE = 116;

  private static final int LAYOUT_FRAGMENTREVISETEL = 117;

  private static final int LAYOUT_FRAGMENTSEARCHHOSPITAL = 118;

  private static final int LAYOUT_FRAGMENTSETINITIALPASSWORD = 119;

  private static final int LAYOUT_FRAGMENTSIGNATURE = 120;

  private static final int LAYOUT_FRAGMENTSIGNATURENEXT = 121;

  private static final int LAYOUT_FRAGMENTUPDATETELSECURITY = 122;

  private static final int LAYOUT_FRAGMENTUPLOAD = 123;

  private static final int LAYOUT_FRAGMENTUPLOADIDINFORMATION = 124;

  private static final int LAYOUT_FRAGMENTVACCINEORDER = 125;

  /**
   * This value sits between the fragment_ and item_ values because the numbering follows the
   * resource name insurance_safe_activity, not the kind of screen. The name has no activity_
   * prefix, so its tag is "layout/insurance_safe_activity_0" and not "layout/activity_...".
   * Searching the activity_ block will not find it.
   */
  private static final int LAYOUT_INSURANCESAFEACTIVITY = 126;

  /**
   * The item_ layouts start at 127. They continue to 171, plus the item_claim_list_footer value
   * 188, which sits outside that run. They bind through the same tag check as whole screens. The
   * getDataBinder path does not depend on whether a layout is a list row or a full page.
   */
  private static final int LAYOUT_ITEMADDRESS = 127;

  private static final int LAYOUT_ITEMADDRESSMANAGE = 128;

  private static final int LAYOUT_ITEMAKGBORDER = 129;

  private static final int LAYOUT_ITEMAPPOINTMENT = 130;

  private static final int LAYOUT_ITEMAPPOINTMENTEXTEND = 131;

  private static final int LAYOUT_ITEMAPPOINTMENTFAMILY = 132;

  private static final int LAYOUT_ITEMAPPOINTMENTHOSPITALUSER = 133;

  private static final int LAYOUT_ITEMAPPOINTMENTNOW = 134;

  private static final int LAYOUT_ITEMAPPOINTMENTNOWFAMILYSELECTED = 135;

  private static final int LAYOUT_ITEMAPPOINTMENTPACKAGE = 136;

  private static final int LAYOUT_ITEMCARDINFO = 137;

  private static final int LAYOUT_ITEMCHILDGRIDADDVIEW = 138;

  private static final int LAYOUT_ITEMCHILDGRIDVIEW = 139;

  private static final int LAYOUT_ITEMCHOOSEMAP = 140;

  private static final int LAYOUT_ITEMCHOOSEPACKAGESHOPSTITLE = 141;

  private static final int LAYOUT_ITEMCONSUMPTIONRECORD = 142;

  private static final int LAYOUT_ITEMEDITADDRESSCONTENT = 143;

  private static final int LAYOUT_ITEMEDITADDRESSTITLE = 144;

  private static final int LAYOUT_ITEMFAMILY = 145;

  private static final int LAYOUT_ITEMFEATURE = 146;

  private static final int LAYOUT_ITEMFEATUREMINE = 147;

  private static final int LAYOUT_ITEMFOOTERVIEW = 148;

  private static final int LAYOUT_ITEMHALFPOPUP = 149;

  private static final int LAYOUT_ITEMHOMEARTICLES = 150;

  private static final int LAYOUT_ITEMHOMEHEADER = 151;

  private static final int LAYOUT_ITEMHOSPITAL = 152;

  private static final int LAYOUT_ITEMIMAGEUPLOADCHILDS = 153;

  private static final int LAYOUT_ITEMINQUIRESTORELINE = 154;

  private static final int LAYOUT_ITEMINQUIRESTORESTATION = 155;

  private static final int LAYOUT_ITEMINSURANCECARDINFO = 156;

  private static final int LAYOUT_ITEMINSURANCECLAIMSINFORMATIONUPLOADCHILD = 157;

  private static final int LAYOUT_ITEMMOREFEATURE = 158;

  private static final int LAYOUT_ITEMMYAPPOINTMENT = 159;

  private static final int LAYOUT_ITEMMYAPPOINTMENTHOSPITAL = 160;

  private static final int LAYOUT_ITEMMYINSURANCE = 161;

  private static final int LAYOUT_ITEMMYINSURANCECHANGE = 162;

  private static final int LAYOUT_ITEMNODATA = 163;

  private static final int LAYOUT_ITEMORDERDETAILGOODS = 164;

  private static final int LAYOUT_ITEMOVERSEAS = 165;

  private static final int LAYOUT_ITEMPACKAGEDETAIL = 166;

  private static final int LAYOUT_ITEMPOP = 167;

  private static final int LAYOUT_ITEMRESETPWDWITHMOBILE = 168;

  private static final int LAYOUT_ITEMRESETPWDWITHUSER = 169;

  private static final int LAYOUT_ITEMSTORE = 170;

  private static final int LAYOUT_ITEMUPLOADCHILDIMG = 171;

  /**
   * Values 172 to 176 belong to the layout_ resources. These names repeat the word layout, so the
   * constants read LAYOUT_LAYOUT..., and their tags read "layout/layout_..._0". The first
   * "layout/" in the tag is part of every tag string, and the second word is part of the resource
   * name.
   */
  private static final int LAYOUT_LAYOUTINQUIRESTOREDISTRICT = 172;

  private static final int LAYOUT_LAYOUTINQUIRESTORESUBWAY = 173;

  private static final int LAYOUT_LAYOUTMAPSTOREBOTTOM = 174;

  private static final int LAYOUT_LAYOUTNODATA = 175;

  private static final int LAYOUT_LAYOUTRECORDDETAILCONTENT = 176;

  /**
   * Values 177 to 183 belong to the popup_ layouts. popup_item_filter (182) differs from item_pop
   * (167) and item_half_popup (149). Each matches only its own tag string, so similar names never
   * cross over in the switch.
   */
  private static final int LAYOUT_POPUPDOUBLELEVELFILTER = 177;

  private static final int LAYOUT_POPUPFILTERLEFT = 178;

  private static final int LAYOUT_POPUPFILTERRIGHT = 179;

  private static final int LAYOUT_POPUPINQUIRESTORELOCATION = 180;

  private static final int LAYOUT_POPUPINQUIRESTORETAG = 181;

  private static final int LAYOUT_POPUPITEMFILTER = 182;

  private static final int LAYOUT_POPUPMARKREAD = 183;

  /**
   * Values 184 to 187 cover tag_store_option, toolbar and the two view_aoe_ layouts. This closes
   * the alphabetical run. The tag in tag_store_option is part of its resource name and has no
   * relation to the view tag checked in getDataBinder.
   */
  private static final int LAYOUT_TAGSTOREOPTION = 184;

  private static final int LAYOUT_TOOLBAR = 185;

  private static final int LAYOUT_VIEWAOEPATIENTDYNAMICINFO = 186;

  /**
   * 187 is the last value in name order. The next constant, 188, was given to a layout whose name
   * sorts much earlier.
   */
  private static final int LAYOUT_VIEWAOEPATIENTIDCARD = 187;

  /**
   * This constant holds the highest value, although item_claim_list_footer sorts between
   * item_choose_package_shops_title (141) and item_consumption_record (142). Its lookup put and
   * switch case sit in that alphabetical spot. The order of values has no meaning to the code;
   * only uniqueness and being above zero matter. A new layout can therefore take the next free
   * number without renumbering its neighbours.
   */
  private static final int LAYOUT_ITEMCLAIMLISTFOOTER = 188;

  /**
   * The 187 is only an initial capacity and matches the 187 layouts registered below. Adding a
   * layout takes five matching edits: the import, a new constant (the next free value is 189), a
   * put here, a case in getDataBinder, and a put in InnerLayoutIdLookup. Missing the put here
   * makes getDataBinder return null for that layout with no error.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(187);

  static {
    // Keys are R.layout resource ids from the R class, and values are the local constants above.
    // For example, R.layout.activity_address maps to 1, so getDataBinder's lookup for that id
    // yields LAYOUT_ACTIVITYADDRESS and reaches the first case of the switch. Putting the same
    // R.layout key twice keeps only the later value, because SparseIntArray.put replaces an
    // existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_manage, LAYOUT_ACTIVITYADDRESSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_akgb, LAYOUT_ACTIVITYAKGB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_akgborder, LAYOUT_ACTIVITYAKGBORDER);
    // Keys must be distinct resource ids, not names. R.layout.activity_akgborder and
    // R.layout.activity_akgborder_detail are separate ids, so they map to 4 and 5 independently
    // even though one name is a prefix of the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_akgborder_detail, LAYOUT_ACTIVITYAKGBORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment, LAYOUT_ACTIVITYAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_akgb, LAYOUT_ACTIVITYAPPOINTMENTAKGB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_hospital, LAYOUT_ACTIVITYAPPOINTMENTHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_articles, LAYOUT_ACTIVITYARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_doctor, LAYOUT_ACTIVITYCALLDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_activate, LAYOUT_ACTIVITYCARDACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_list, LAYOUT_ACTIVITYCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_claim_notice, LAYOUT_ACTIVITYCLAIMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_an_order, LAYOUT_ACTIVITYCONFIRMANORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consumption_record, LAYOUT_ACTIVITYCONSUMPTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ddky, LAYOUT_ACTIVITYDDKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dentist_appointment, LAYOUT_ACTIVITYDENTISTAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dentist_detail, LAYOUT_ACTIVITYDENTISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eye_detail, LAYOUT_ACTIVITYEYEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family, LAYOUT_ACTIVITYFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_detail, LAYOUT_ACTIVITYFAMILYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_record, LAYOUT_ACTIVITYFASTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gene_order_details, LAYOUT_ACTIVITYGENEORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gene_order_pay, LAYOUT_ACTIVITYGENEORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gene_success_page, LAYOUT_ACTIVITYGENESUCCESSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_genetic_test_order, LAYOUT_ACTIVITYGENETICTESTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_green_passage, LAYOUT_ACTIVITYGREENPASSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_order_detail, LAYOUT_ACTIVITYHEALTHORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_upload, LAYOUT_ACTIVITYIMAGEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquiry_store, LAYOUT_ACTIVITYINQUIRYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_reports, LAYOUT_ACTIVITYLISTREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall, LAYOUT_ACTIVITYMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_details, LAYOUT_ACTIVITYMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_message, LAYOUT_ACTIVITYMINEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_features, LAYOUT_ACTIVITYMOREFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_appointment, LAYOUT_ACTIVITYMYAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_hospital_appointment, LAYOUT_ACTIVITYMYHOSPITALAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_hospital_appointment_detail, LAYOUT_ACTIVITYMYHOSPITALAPPOINTMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_insurance, LAYOUT_ACTIVITYMYINSURANCE);
    // activity_o_p_m keeps its underscores in the R.layout field and in the tag. Only the constant
    // and the binding class name drop them. A lookup of R.layout.activity_o_p_m returns 44 and
    // reaches the ActivityOPMBindingImpl case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_o_p_m, LAYOUT_ACTIVITYOPM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_record_detail, LAYOUT_ACTIVITYOFFLINERECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_medicamentarius, LAYOUT_ACTIVITYONLINEMEDICAMENTARIUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overseas, LAYOUT_ACTIVITYOVERSEAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_classification, LAYOUT_ACTIVITYPACKAGECLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_details, LAYOUT_ACTIVITYPACKAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_code, LAYOUT_ACTIVITYPAYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rapid_settlement_claims, LAYOUT_ACTIVITYRAPIDSETTLEMENTCLAIMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rapid_settlement_claims_detail, LAYOUT_ACTIVITYRAPIDSETTLEMENTCLAIMSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_detail, LAYOUT_ACTIVITYRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_details, LAYOUT_ACTIVITYREPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_revice_date, LAYOUT_ACTIVITYREVICEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_revise_pwd, LAYOUT_ACTIVITYREVISEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_hotline, LAYOUT_ACTIVITYSERVICEHOTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_small_ocean_order, LAYOUT_ACTIVITYSMALLOCEANORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_detail, LAYOUT_ACTIVITYSTOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_map, LAYOUT_ACTIVITYSTOREMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vaccine_buy_done, LAYOUT_ACTIVITYVACCINEBUYDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vaccine_order, LAYOUT_ACTIVITYVACCINEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vaccine_order_contain, LAYOUT_ACTIVITYVACCINEORDERCONTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vaccine_pay, LAYOUT_ACTIVITYVACCINEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vaccine_purchase, LAYOUT_ACTIVITYVACCINEPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vaccine_sell, LAYOUT_ACTIVITYVACCINESELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vaccine_sell_detail, LAYOUT_ACTIVITYVACCINESELLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_version_info, LAYOUT_ACTIVITYVERSIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // The lookup does not care about resource name prefixes; bottom_edit_address is simply key
    // R.layout.bottom_edit_address with value 76. A layout missing from this block gets 0 from the
    // lookup, and getDataBinder returns null for it without checking its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_edit_address, LAYOUT_BOTTOMEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cm_actionbar_custom_view, LAYOUT_CMACTIONBARCUSTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cm_actionbar_web, LAYOUT_CMACTIONBARWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_akgb_pay, LAYOUT_DIALOGAKGBPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_appointment, LAYOUT_DIALOGAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_appointment_confirm, LAYOUT_DIALOGAPPOINTMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_pwd, LAYOUT_DIALOGINPUTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verification_akgb, LAYOUT_DIALOGVERIFICATIONAKGB);
    // The fragment_ block begins at 84. As with every block, removing a put here while keeping its
    // case leaves that case unreachable. The lookup is the only way into the switch, so a layout
    // whose put is gone can no longer be bound by this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_or_edit_claim_information, LAYOUT_FRAGMENTADDOREDITCLAIMINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_or_edit_patient_information, LAYOUT_FRAGMENTADDOREDITPATIENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_order, LAYOUT_FRAGMENTALLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment, LAYOUT_FRAGMENTAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment_hospital, LAYOUT_FRAGMENTAPPOINTMENTHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment_hospital_now, LAYOUT_FRAGMENTAPPOINTMENTHOSPITALNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment_hospital_pay, LAYOUT_FRAGMENTAPPOINTMENTHOSPITALPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment_now, LAYOUT_FRAGMENTAPPOINTMENTNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_initial_password, LAYOUT_FRAGMENTCHANGEINITIALPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_apply_clause, LAYOUT_FRAGMENTCHECKAPPLYCLAUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_user_clause, LAYOUT_FRAGMENTCHECKUSERCLAUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_package, LAYOUT_FRAGMENTCHOOSEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim_information, LAYOUT_FRAGMENTCLAIMINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comm_non_open_layout, LAYOUT_FRAGMENTCOMMNONOPENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_activation_info, LAYOUT_FRAGMENTEDITACTIVATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_identity_check, LAYOUT_FRAGMENTIDENTITYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information_register, LAYOUT_FRAGMENTINFORMATIONREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_information_register_address, LAYOUT_FRAGMENTINFORMATIONREGISTERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance, LAYOUT_FRAGMENTINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_claims_information_upload, LAYOUT_FRAGMENTINSURANCECLAIMSINFORMATIONUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall, LAYOUT_FRAGMENTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_new, LAYOUT_FRAGMENTMINENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_appointment, LAYOUT_FRAGMENTMYAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order, LAYOUT_FRAGMENTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_package_detail, LAYOUT_FRAGMENTPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_information, LAYOUT_FRAGMENTPATIENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_code, LAYOUT_FRAGMENTPAYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_result, LAYOUT_FRAGMENTPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_claims, LAYOUT_FRAGMENTPHOTOCLAIMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_claims_notes, LAYOUT_FRAGMENTPHOTOCLAIMSNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_clause, LAYOUT_FRAGMENTREGISTERCLAUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_signature, LAYOUT_FRAGMENTREGISTERSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_revise_tel, LAYOUT_FRAGMENTREVISETEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_hospital, LAYOUT_FRAGMENTSEARCHHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_initial_password, LAYOUT_FRAGMENTSETINITIALPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signature, LAYOUT_FRAGMENTSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signature_next, LAYOUT_FRAGMENTSIGNATURENEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_tel_security, LAYOUT_FRAGMENTUPDATETELSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload, LAYOUT_FRAGMENTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_id_information, LAYOUT_FRAGMENTUPLOADIDINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vaccine_order, LAYOUT_FRAGMENTVACCINEORDER);
    // insurance_safe_activity is registered under its plain resource name with value 126. It
    // appears between fragment_vaccine_order and item_address because entries follow name order,
    // not screen type.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insurance_safe_activity, LAYOUT_INSURANCESAFEACTIVITY);
    // The item_ block begins here with item_address at 127. item_address and item_address_manage
    // are separate keys with values 127 and 128. Exact key matching in SparseIntArray means a
    // lookup for one never returns the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_manage, LAYOUT_ITEMADDRESSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_akgb_order, LAYOUT_ITEMAKGBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment, LAYOUT_ITEMAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_extend, LAYOUT_ITEMAPPOINTMENTEXTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_family, LAYOUT_ITEMAPPOINTMENTFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_hospital_user, LAYOUT_ITEMAPPOINTMENTHOSPITALUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_now, LAYOUT_ITEMAPPOINTMENTNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_now_family_selected, LAYOUT_ITEMAPPOINTMENTNOWFAMILYSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appointment_package, LAYOUT_ITEMAPPOINTMENTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_info, LAYOUT_ITEMCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_grid_add_view, LAYOUT_ITEMCHILDGRIDADDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_grid_view, LAYOUT_ITEMCHILDGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_map, LAYOUT_ITEMCHOOSEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_package_shops_title, LAYOUT_ITEMCHOOSEPACKAGESHOPSTITLE);
    // item_claim_list_footer is stored here in name order but with value 188. A lookup of
    // R.layout.item_claim_list_footer returns 188 and lands on the LAYOUT_ITEMCLAIMLISTFOOTER
    // case. The switch also places that case in name order, which works because a switch matches
    // by value, not by position.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_claim_list_footer, LAYOUT_ITEMCLAIMLISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consumption_record, LAYOUT_ITEMCONSUMPTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_address_content, LAYOUT_ITEMEDITADDRESSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_address_title, LAYOUT_ITEMEDITADDRESSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family, LAYOUT_ITEMFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feature, LAYOUT_ITEMFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feature_mine, LAYOUT_ITEMFEATUREMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer_view, LAYOUT_ITEMFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_half_popup, LAYOUT_ITEMHALFPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_articles, LAYOUT_ITEMHOMEARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_header, LAYOUT_ITEMHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hospital, LAYOUT_ITEMHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_upload_childs, LAYOUT_ITEMIMAGEUPLOADCHILDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inquire_store_line, LAYOUT_ITEMINQUIRESTORELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inquire_store_station, LAYOUT_ITEMINQUIRESTORESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_card_info, LAYOUT_ITEMINSURANCECARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_claims_information_upload_child, LAYOUT_ITEMINSURANCECLAIMSINFORMATIONUPLOADCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_feature, LAYOUT_ITEMMOREFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_appointment, LAYOUT_ITEMMYAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_appointment_hospital, LAYOUT_ITEMMYAPPOINTMENTHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_insurance, LAYOUT_ITEMMYINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_insurance_change, LAYOUT_ITEMMYINSURANCECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_data, LAYOUT_ITEMNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_goods, LAYOUT_ITEMORDERDETAILGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_overseas, LAYOUT_ITEMOVERSEAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_detail, LAYOUT_ITEMPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop, LAYOUT_ITEMPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reset_pwd_with_mobile, LAYOUT_ITEMRESETPWDWITHMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reset_pwd_with_user, LAYOUT_ITEMRESETPWDWITHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store, LAYOUT_ITEMSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_child_img, LAYOUT_ITEMUPLOADCHILDIMG);
    // The layout_ group starts at 172. layout_no_data (175) and item_no_data (163) are two
    // separate resources with two binding classes. The lookup keeps them apart by their R.layout
    // ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_inquire_store_district, LAYOUT_LAYOUTINQUIRESTOREDISTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_inquire_store_subway, LAYOUT_LAYOUTINQUIRESTORESUBWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map_store_bottom, LAYOUT_LAYOUTMAPSTOREBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_data, LAYOUT_LAYOUTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_record_detail_content, LAYOUT_LAYOUTRECORDDETAILCONTENT);
    // popup_double_level_filter opens the popup_ entries at 177. Their order here has no effect on
    // lookups, which are by key, so new entries can go anywhere in this block as long as each key
    // appears once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_double_level_filter, LAYOUT_POPUPDOUBLELEVELFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_filter_left, LAYOUT_POPUPFILTERLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_filter_right, LAYOUT_POPUPFILTERRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_inquire_store_location, LAYOUT_POPUPINQUIRESTORELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_inquire_store_tag, LAYOUT_POPUPINQUIRESTORETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_item_filter, LAYOUT_POPUPITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_mark_read, LAYOUT_POPUPMARKREAD);
    // tag_store_option maps to 184. Its R.layout key is unrelated to the tag string that
    // getDataBinder compares later; the key picks the case, and the string check happens inside
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_store_option, LAYOUT_TAGSTOREOPTION);
    // toolbar is the shortest resource name here. Its full chain is R.layout.toolbar to 185 in
    // this lookup, to the LAYOUT_TOOLBAR case, to ToolbarBindingImpl when the view's tag is
    // "layout/toolbar_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_aoe_patient_dynamic_info, LAYOUT_VIEWAOEPATIENTDYNAMICINFO);
    // This is the last registration, view_aoe_patient_idcard at 187. Once this block finishes, the
    // lookup is complete and getDataBinder can resolve every layout listed here. No other code in
    // this class adds to it later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_aoe_patient_idcard, LAYOUT_VIEWAOEPATIENTIDCARD);
  }

  /**
   * Builds the binding for a single inflated root view. It maps layoutId to a local constant,
   * requires a tag on the view, picks the case by constant, and accepts the view only if its tag
   * equals that layout's expected string. A match returns a new binding object. A tag that belongs
   * to another layout throws IllegalArgumentException, a null tag throws RuntimeException, and an
   * unregistered layoutId returns null. The component argument is passed unchanged to the binding
   * constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss returns 0, the SparseIntArray default, which is why no constant uses 0. For example,
    // passing R.layout.toolbar gives 185. Passing a layout id this mapper never registered gives 0
    // and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag check sits inside this branch, so an untagged view with an unknown layoutId returns
    // null instead of throwing. Only layouts this mapper owns demand a tag. A negative value
    // cannot occur, because every stored value is between 1 and 188.
    if(localizedLayoutId > 0) {
      // The tag, not layoutId alone, decides whether the view really came from the expected
      // layout. layoutId chooses the case, and the tag must then agree with it. The tag is read as
      // a plain Object because views may carry tags of any type.
      final Object tag = view.getTag();
      // A view with no tag cannot match any of the string forms below. Failing here with a single
      // RuntimeException gives one clear message instead of a mismatch error from whichever case
      // layoutId selects.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below has the same shape. It compares the tag with the one accepted string
      // "layout/<resource name>_0" and constructs that layout's binding class, or else throws
      // IllegalArgumentException naming the resource and the tag received. Each case ends in
      // return or throw, so none falls through to the next. The strings are the same keys that
      // InnerLayoutIdLookup maps back to R.layout ids, so the two must be edited together.
      switch(localizedLayoutId) {
        // Trace: layoutId R.layout.activity_address maps to 1. A view tagged
        // "layout/activity_address_0" gives a new ActivityAddressBindingImpl. A view tagged
        // "layout/activity_address_manage_0" fails here with IllegalArgumentException, even though
        // that tag is valid for case 2, because only layoutId chooses the case.
        case  LAYOUT_ACTIVITYADDRESS: {
          // equals is called on the string literal, so a tag that is not a String simply compares
          // unequal and reaches the throw. This avoids a ClassCastException and cannot throw
          // NullPointerException, because null was already rejected.
          if ("layout/activity_address_0".equals(tag)) {
            return new ActivityAddressBindingImpl(component, view);
          }
          // String concatenation renders the tag through its toString, so a tag of any type still
          // produces a readable message. The message names the resource, activity_address, rather
          // than the constant, which matches how the layout is named in the tag.
          throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        }
        // Matching is exact, not by prefix. "layout/activity_address_manage_0" and
        // "layout/activity_address_0" share a beginning, but each case accepts only its own full
        // string, so neither layout's view can be bound as the other.
        case  LAYOUT_ACTIVITYADDRESSMANAGE: {
          if ("layout/activity_address_manage_0".equals(tag)) {
            return new ActivityAddressManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAKGB: {
          if ("layout/activity_akgb_0".equals(tag)) {
            return new ActivityAkgbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_akgb is invalid. Received: " + tag);
        }
        // Case 4 accepts only "layout/activity_akgborder_0". A view from activity_akgborder_detail
        // passed with layoutId R.layout.activity_akgborder lands here and throws, because its tag
        // carries the _detail part.
        case  LAYOUT_ACTIVITYAKGBORDER: {
          if ("layout/activity_akgborder_0".equals(tag)) {
            return new ActivityAkgborderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_akgborder is invalid. Received: " + tag);
        }
        // Case 5 is the detail layout. Its class name, ActivityAkgborderDetailBindingImpl, keeps
        // the unseparated akgborder spelling of the resource.
        case  LAYOUT_ACTIVITYAKGBORDERDETAIL: {
          if ("layout/activity_akgborder_detail_0".equals(tag)) {
            return new ActivityAkgborderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_akgborder_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENT: {
          if ("layout/activity_appointment_0".equals(tag)) {
            return new ActivityAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTAKGB: {
          if ("layout/activity_appointment_akgb_0".equals(tag)) {
            return new ActivityAppointmentAkgbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_akgb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTHOSPITAL: {
          if ("layout/activity_appointment_hospital_0".equals(tag)) {
            return new ActivityAppointmentHospitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_hospital is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLES: {
          if ("layout/activity_articles_0".equals(tag)) {
            return new ActivityArticlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_articles is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLDOCTOR: {
          if ("layout/activity_call_doctor_0".equals(tag)) {
            return new ActivityCallDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_doctor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDACTIVATE: {
          if ("layout/activity_card_activate_0".equals(tag)) {
            return new ActivityCardActivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_activate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDLIST: {
          if ("layout/activity_card_list_0".equals(tag)) {
            return new ActivityCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLAIMNOTICE: {
          if ("layout/activity_claim_notice_0".equals(tag)) {
            return new ActivityClaimNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_claim_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMANORDER: {
          if ("layout/activity_confirm_an_order_0".equals(tag)) {
            return new ActivityConfirmAnOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_an_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSUMPTIONRECORD: {
          if ("layout/activity_consumption_record_0".equals(tag)) {
            return new ActivityConsumptionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consumption_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDDKY: {
          if ("layout/activity_ddky_0".equals(tag)) {
            return new ActivityDdkyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ddky is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDENTISTAPPOINTMENT: {
          if ("layout/activity_dentist_appointment_0".equals(tag)) {
            return new ActivityDentistAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dentist_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDENTISTDETAIL: {
          if ("layout/activity_dentist_detail_0".equals(tag)) {
            return new ActivityDentistDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dentist_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITADDRESS: {
          if ("layout/activity_edit_address_0".equals(tag)) {
            return new ActivityEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEYEDETAIL: {
          if ("layout/activity_eye_detail_0".equals(tag)) {
            return new ActivityEyeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eye_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILY: {
          if ("layout/activity_family_0".equals(tag)) {
            return new ActivityFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYDETAIL: {
          if ("layout/activity_family_detail_0".equals(tag)) {
            return new ActivityFamilyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFASTRECORD: {
          if ("layout/activity_fast_record_0".equals(tag)) {
            return new ActivityFastRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fast_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENEORDERDETAILS: {
          if ("layout/activity_gene_order_details_0".equals(tag)) {
            return new ActivityGeneOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gene_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENEORDERPAY: {
          if ("layout/activity_gene_order_pay_0".equals(tag)) {
            return new ActivityGeneOrderPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gene_order_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENESUCCESSPAGE: {
          if ("layout/activity_gene_success_page_0".equals(tag)) {
            return new ActivityGeneSuccessPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gene_success_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENETICTESTORDER: {
          if ("layout/activity_genetic_test_order_0".equals(tag)) {
            return new ActivityGeneticTestOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_genetic_test_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGREENPASSAGE: {
          if ("layout/activity_green_passage_0".equals(tag)) {
            return new ActivityGreenPassageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_green_passage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHORDERDETAIL: {
          if ("layout/activity_health_order_detail_0".equals(tag)) {
            return new ActivityHealthOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_order_detail is invalid. Received: " + tag);
        }
        // activity_home and fragment_home (case 99) are separate layouts with separate tags and
        // classes. A fragment_home view passed with R.layout.activity_home throws here, because
        // "layout/fragment_home_0" is not equal to "layout/activity_home_0".
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEUPLOAD: {
          if ("layout/activity_image_upload_0".equals(tag)) {
            return new ActivityImageUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINQUIRYSTORE: {
          if ("layout/activity_inquiry_store_0".equals(tag)) {
            return new ActivityInquiryStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiry_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTREPORTS: {
          if ("layout/activity_list_reports_0".equals(tag)) {
            return new ActivityListReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_reports is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMALL: {
          if ("layout/activity_mall_0".equals(tag)) {
            return new ActivityMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAILS: {
          if ("layout/activity_message_details_0".equals(tag)) {
            return new ActivityMessageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEMESSAGE: {
          if ("layout/activity_mine_message_0".equals(tag)) {
            return new ActivityMineMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREFEATURES: {
          if ("layout/activity_more_features_0".equals(tag)) {
            return new ActivityMoreFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_features is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYAPPOINTMENT: {
          if ("layout/activity_my_appointment_0".equals(tag)) {
            return new ActivityMyAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_appointment is invalid. Received: " + tag);
        }
        // Case 41 and case 42 differ only by the _detail suffix in both tag and class. Exact
        // string equality keeps a detail view from being bound as the list screen, and the list
        // screen from being bound as the detail.
        case  LAYOUT_ACTIVITYMYHOSPITALAPPOINTMENT: {
          if ("layout/activity_my_hospital_appointment_0".equals(tag)) {
            return new ActivityMyHospitalAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_hospital_appointment is invalid. Received: " + tag);
        }
        // The tag here is the longest of the activity_ group. Any typo in this literal would make
        // every real view of this layout throw, since no other string is accepted.
        case  LAYOUT_ACTIVITYMYHOSPITALAPPOINTMENTDETAIL: {
          if ("layout/activity_my_hospital_appointment_detail_0".equals(tag)) {
            return new ActivityMyHospitalAppointmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_hospital_appointment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINSURANCE: {
          if ("layout/activity_my_insurance_0".equals(tag)) {
            return new ActivityMyInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_insurance is invalid. Received: " + tag);
        }
        // The tag keeps the underscored resource name activity_o_p_m, while the class is
        // ActivityOPMBindingImpl. Matching is purely by string, so the class name plays no part in
        // which views are accepted.
        case  LAYOUT_ACTIVITYOPM: {
          if ("layout/activity_o_p_m_0".equals(tag)) {
            return new ActivityOPMBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_o_p_m is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFLINERECORDDETAIL: {
          if ("layout/activity_offline_record_detail_0".equals(tag)) {
            return new ActivityOfflineRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINEMEDICAMENTARIUS: {
          if ("layout/activity_online_medicamentarius_0".equals(tag)) {
            return new ActivityOnlineMedicamentariusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_medicamentarius is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOVERSEAS: {
          if ("layout/activity_overseas_0".equals(tag)) {
            return new ActivityOverseasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_overseas is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGECLASSIFICATION: {
          if ("layout/activity_package_classification_0".equals(tag)) {
            return new ActivityPackageClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGEDETAILS: {
          if ("layout/activity_package_details_0".equals(tag)) {
            return new ActivityPackageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYCODE: {
          if ("layout/activity_pay_code_0".equals(tag)) {
            return new ActivityPayCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_code is invalid. Received: " + tag);
        }
        // Case 53 accepts "layout/activity_rapid_settlement_claims_0". The detail layout in case
        // 54 extends that name, and exact equality keeps the two apart just as with the other list
        // and detail pairs.
        case  LAYOUT_ACTIVITYRAPIDSETTLEMENTCLAIMS: {
          if ("layout/activity_rapid_settlement_claims_0".equals(tag)) {
            return new ActivityRapidSettlementClaimsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rapid_settlement_claims is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRAPIDSETTLEMENTCLAIMSDETAIL: {
          if ("layout/activity_rapid_settlement_claims_detail_0".equals(tag)) {
            return new ActivityRapidSettlementClaimsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rapid_settlement_claims_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDDETAIL: {
          if ("layout/activity_record_detail_0".equals(tag)) {
            return new ActivityRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTDETAILS: {
          if ("layout/activity_report_details_0".equals(tag)) {
            return new ActivityReportDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPWD: {
          if ("layout/activity_reset_pwd_0".equals(tag)) {
            return new ActivityResetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVICEDATE: {
          if ("layout/activity_revice_date_0".equals(tag)) {
            return new ActivityReviceDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_revice_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVISEPWD: {
          if ("layout/activity_revise_pwd_0".equals(tag)) {
            return new ActivityRevisePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_revise_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCITY: {
          if ("layout/activity_select_city_0".equals(tag)) {
            return new ActivitySelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEHOTLINE: {
          if ("layout/activity_service_hotline_0".equals(tag)) {
            return new ActivityServiceHotlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_hotline is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMALLOCEANORDER: {
          if ("layout/activity_small_ocean_order_0".equals(tag)) {
            return new ActivitySmallOceanOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_ocean_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREDETAIL: {
          if ("layout/activity_store_detail_0".equals(tag)) {
            return new ActivityStoreDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREMAP: {
          if ("layout/activity_store_map_0".equals(tag)) {
            return new ActivityStoreMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVACCINEBUYDONE: {
          if ("layout/activity_vaccine_buy_done_0".equals(tag)) {
            return new ActivityVaccineBuyDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vaccine_buy_done is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVACCINEORDER: {
          if ("layout/activity_vaccine_order_0".equals(tag)) {
            return new ActivityVaccineOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vaccine_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVACCINEORDERCONTAIN: {
          if ("layout/activity_vaccine_order_contain_0".equals(tag)) {
            return new ActivityVaccineOrderContainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vaccine_order_contain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVACCINEPAY: {
          if ("layout/activity_vaccine_pay_0".equals(tag)) {
            return new ActivityVaccinePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vaccine_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVACCINEPURCHASE: {
          if ("layout/activity_vaccine_purchase_0".equals(tag)) {
            return new ActivityVaccinePurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vaccine_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVACCINESELL: {
          if ("layout/activity_vaccine_sell_0".equals(tag)) {
            return new ActivityVaccineSellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vaccine_sell is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVACCINESELLDETAIL: {
          if ("layout/activity_vaccine_sell_detail_0".equals(tag)) {
            return new ActivityVaccineSellDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vaccine_sell_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSIONINFO: {
          if ("layout/activity_version_info_0".equals(tag)) {
            return new ActivityVersionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_version_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // bottom_edit_address is reached through value 76. Its tag starts "layout/bottom_" with no
        // activity_ or fragment_ prefix, because tags are built from the bare resource name.
        case  LAYOUT_BOTTOMEDITADDRESS: {
          if ("layout/bottom_edit_address_0".equals(tag)) {
            return new BottomEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_edit_address is invalid. Received: " + tag);
        }
        // Cases 77 and 78 are the two cm_actionbar_ layouts. Each accepts only its own full tag,
        // so custom_view and web cannot be swapped even though both share the cm_actionbar_ start.
        case  LAYOUT_CMACTIONBARCUSTOMVIEW: {
          if ("layout/cm_actionbar_custom_view_0".equals(tag)) {
            return new CmActionbarCustomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cm_actionbar_custom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CMACTIONBARWEB: {
          if ("layout/cm_actionbar_web_0".equals(tag)) {
            return new CmActionbarWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cm_actionbar_web is invalid. Received: " + tag);
        }
        // The dialog_ cases, 79 to 83, follow. They throw the same IllegalArgumentException on a
        // mismatched tag, so a dialog inflated from the wrong layout fails at bind time, not when
        // it is shown.
        case  LAYOUT_DIALOGAKGBPAY: {
          if ("layout/dialog_akgb_pay_0".equals(tag)) {
            return new DialogAkgbPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_akgb_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPOINTMENT: {
          if ("layout/dialog_appointment_0".equals(tag)) {
            return new DialogAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPOINTMENTCONFIRM: {
          if ("layout/dialog_appointment_confirm_0".equals(tag)) {
            return new DialogAppointmentConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_appointment_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTPWD: {
          if ("layout/dialog_input_pwd_0".equals(tag)) {
            return new DialogInputPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERIFICATIONAKGB: {
          if ("layout/dialog_verification_akgb_0".equals(tag)) {
            return new DialogVerificationAkgbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verification_akgb is invalid. Received: " + tag);
        }
        // Fragment layouts start here at 84. The tags use the same "layout/..._0" form as
        // activities, so nothing in the matching distinguishes a fragment's root view from an
        // activity's.
        case  LAYOUT_FRAGMENTADDOREDITCLAIMINFORMATION: {
          if ("layout/fragment_add_or_edit_claim_information_0".equals(tag)) {
            return new FragmentAddOrEditClaimInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_or_edit_claim_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDOREDITPATIENTINFORMATION: {
          if ("layout/fragment_add_or_edit_patient_information_0".equals(tag)) {
            return new FragmentAddOrEditPatientInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_or_edit_patient_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLORDER: {
          if ("layout/fragment_all_order_0".equals(tag)) {
            return new FragmentAllOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINTMENT: {
          if ("layout/fragment_appointment_0".equals(tag)) {
            return new FragmentAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINTMENTHOSPITAL: {
          if ("layout/fragment_appointment_hospital_0".equals(tag)) {
            return new FragmentAppointmentHospitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_hospital is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINTMENTHOSPITALNOW: {
          if ("layout/fragment_appointment_hospital_now_0".equals(tag)) {
            return new FragmentAppointmentHospitalNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_hospital_now is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINTMENTHOSPITALPAY: {
          if ("layout/fragment_appointment_hospital_pay_0".equals(tag)) {
            return new FragmentAppointmentHospitalPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_hospital_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINTMENTNOW: {
          if ("layout/fragment_appointment_now_0".equals(tag)) {
            return new FragmentAppointmentNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_now is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEINITIALPASSWORD: {
          if ("layout/fragment_change_initial_password_0".equals(tag)) {
            return new FragmentChangeInitialPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_initial_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKAPPLYCLAUSE: {
          if ("layout/fragment_check_apply_clause_0".equals(tag)) {
            return new FragmentCheckApplyClauseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_apply_clause is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKUSERCLAUSE: {
          if ("layout/fragment_check_user_clause_0".equals(tag)) {
            return new FragmentCheckUserClauseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_user_clause is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSEPACKAGE: {
          if ("layout/fragment_choose_package_0".equals(tag)) {
            return new FragmentChoosePackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_package is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLAIMINFORMATION: {
          if ("layout/fragment_claim_information_0".equals(tag)) {
            return new FragmentClaimInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_claim_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMNONOPENLAYOUT: {
          if ("layout/fragment_comm_non_open_layout_0".equals(tag)) {
            return new FragmentCommNonOpenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comm_non_open_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITACTIVATIONINFO: {
          if ("layout/fragment_edit_activation_info_0".equals(tag)) {
            return new FragmentEditActivationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_activation_info is invalid. Received: " + tag);
        }
        // fragment_home, value 99, is separate from activity_home at 31. The tag
        // "layout/fragment_home_0" is accepted only in this case.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDENTITYCHECK: {
          if ("layout/fragment_identity_check_0".equals(tag)) {
            return new FragmentIdentityCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_identity_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATIONREGISTER: {
          if ("layout/fragment_information_register_0".equals(tag)) {
            return new FragmentInformationRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATIONREGISTERADDRESS: {
          if ("layout/fragment_information_register_address_0".equals(tag)) {
            return new FragmentInformationRegisterAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information_register_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSURANCE: {
          if ("layout/fragment_insurance_0".equals(tag)) {
            return new FragmentInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSURANCECLAIMSINFORMATIONUPLOAD: {
          if ("layout/fragment_insurance_claims_information_upload_0".equals(tag)) {
            return new FragmentInsuranceClaimsInformationUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insurance_claims_information_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALL: {
          if ("layout/fragment_mall_0".equals(tag)) {
            return new FragmentMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINENEW: {
          if ("layout/fragment_mine_new_0".equals(tag)) {
            return new FragmentMineNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYAPPOINTMENT: {
          if ("layout/fragment_my_appointment_0".equals(tag)) {
            return new FragmentMyAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYORDER: {
          if ("layout/fragment_my_order_0".equals(tag)) {
            return new FragmentMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGEDETAIL: {
          if ("layout/fragment_package_detail_0".equals(tag)) {
            return new FragmentPackageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPATIENTINFORMATION: {
          if ("layout/fragment_patient_information_0".equals(tag)) {
            return new FragmentPatientInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_patient_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYCODE: {
          if ("layout/fragment_pay_code_0".equals(tag)) {
            return new FragmentPayCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYRESULT: {
          if ("layout/fragment_pay_result_0".equals(tag)) {
            return new FragmentPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOCLAIMS: {
          if ("layout/fragment_photo_claims_0".equals(tag)) {
            return new FragmentPhotoClaimsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_claims is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOCLAIMSNOTES: {
          if ("layout/fragment_photo_claims_notes_0".equals(tag)) {
            return new FragmentPhotoClaimsNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_claims_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERCLAUSE: {
          if ("layout/fragment_register_clause_0".equals(tag)) {
            return new FragmentRegisterClauseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_clause is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERSIGNATURE: {
          if ("layout/fragment_register_signature_0".equals(tag)) {
            return new FragmentRegisterSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVISETEL: {
          if ("layout/fragment_revise_tel_0".equals(tag)) {
            return new FragmentReviseTelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_revise_tel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHHOSPITAL: {
          if ("layout/fragment_search_hospital_0".equals(tag)) {
            return new FragmentSearchHospitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_hospital is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETINITIALPASSWORD: {
          if ("layout/fragment_set_initial_password_0".equals(tag)) {
            return new FragmentSetInitialPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_initial_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNATURE: {
          if ("layout/fragment_signature_0".equals(tag)) {
            return new FragmentSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNATURENEXT: {
          if ("layout/fragment_signature_next_0".equals(tag)) {
            return new FragmentSignatureNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signature_next is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATETELSECURITY: {
          if ("layout/fragment_update_tel_security_0".equals(tag)) {
            return new FragmentUpdateTelSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_tel_security is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOAD: {
          if ("layout/fragment_upload_0".equals(tag)) {
            return new FragmentUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADIDINFORMATION: {
          if ("layout/fragment_upload_id_information_0".equals(tag)) {
            return new FragmentUploadIdInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_id_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVACCINEORDER: {
          if ("layout/fragment_vaccine_order_0".equals(tag)) {
            return new FragmentVaccineOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vaccine_order is invalid. Received: " + tag);
        }
        // The resource insurance_safe_activity ends in activity rather than starting with it. Its
        // tag is "layout/insurance_safe_activity_0", and a search for "layout/activity_" will not
        // find this case.
        case  LAYOUT_INSURANCESAFEACTIVITY: {
          if ("layout/insurance_safe_activity_0".equals(tag)) {
            return new InsuranceSafeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for insurance_safe_activity is invalid. Received: " + tag);
        }
        // List item layouts start here at 127. A row binding goes through this same single-view
        // path, with the row's root view carrying the tag "layout/item_..._0".
        case  LAYOUT_ITEMADDRESS: {
          if ("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSMANAGE: {
          if ("layout/item_address_manage_0".equals(tag)) {
            return new ItemAddressManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAKGBORDER: {
          if ("layout/item_akgb_order_0".equals(tag)) {
            return new ItemAkgbOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_akgb_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPOINTMENT: {
          if ("layout/item_appointment_0".equals(tag)) {
            return new ItemAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPOINTMENTEXTEND: {
          if ("layout/item_appointment_extend_0".equals(tag)) {
            return new ItemAppointmentExtendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appointment_extend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPOINTMENTFAMILY: {
          if ("layout/item_appointment_family_0".equals(tag)) {
            return new ItemAppointmentFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appointment_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPOINTMENTHOSPITALUSER: {
          if ("layout/item_appointment_hospital_user_0".equals(tag)) {
            return new ItemAppointmentHospitalUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appointment_hospital_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPOINTMENTNOW: {
          if ("layout/item_appointment_now_0".equals(tag)) {
            return new ItemAppointmentNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appointment_now is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPOINTMENTNOWFAMILYSELECTED: {
          if ("layout/item_appointment_now_family_selected_0".equals(tag)) {
            return new ItemAppointmentNowFamilySelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appointment_now_family_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPOINTMENTPACKAGE: {
          if ("layout/item_appointment_package_0".equals(tag)) {
            return new ItemAppointmentPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_appointment_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDINFO: {
          if ("layout/item_card_info_0".equals(tag)) {
            return new ItemCardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDGRIDADDVIEW: {
          if ("layout/item_child_grid_add_view_0".equals(tag)) {
            return new ItemChildGridAddViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_grid_add_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDGRIDVIEW: {
          if ("layout/item_child_grid_view_0".equals(tag)) {
            return new ItemChildGridViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_grid_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEMAP: {
          if ("layout/item_choose_map_0".equals(tag)) {
            return new ItemChooseMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEPACKAGESHOPSTITLE: {
          if ("layout/item_choose_package_shops_title_0".equals(tag)) {
            return new ItemChoosePackageShopsTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_package_shops_title is invalid. Received: " + tag);
        }
        // This case handles value 188, yet it sits between the cases for 141 and 142. Moving it
        // anywhere in the switch would not change behaviour, since Java selects a case by its
        // label, not its place.
        case  LAYOUT_ITEMCLAIMLISTFOOTER: {
          if ("layout/item_claim_list_footer_0".equals(tag)) {
            return new ItemClaimListFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_claim_list_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSUMPTIONRECORD: {
          if ("layout/item_consumption_record_0".equals(tag)) {
            return new ItemConsumptionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consumption_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITADDRESSCONTENT: {
          if ("layout/item_edit_address_content_0".equals(tag)) {
            return new ItemEditAddressContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_address_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITADDRESSTITLE: {
          if ("layout/item_edit_address_title_0".equals(tag)) {
            return new ItemEditAddressTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_address_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILY: {
          if ("layout/item_family_0".equals(tag)) {
            return new ItemFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATURE: {
          if ("layout/item_feature_0".equals(tag)) {
            return new ItemFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATUREMINE: {
          if ("layout/item_feature_mine_0".equals(tag)) {
            return new ItemFeatureMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feature_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOOTERVIEW: {
          if ("layout/item_footer_view_0".equals(tag)) {
            return new ItemFooterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_footer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHALFPOPUP: {
          if ("layout/item_half_popup_0".equals(tag)) {
            return new ItemHalfPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_half_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEARTICLES: {
          if ("layout/item_home_articles_0".equals(tag)) {
            return new ItemHomeArticlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_articles is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHEADER: {
          if ("layout/item_home_header_0".equals(tag)) {
            return new ItemHomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOSPITAL: {
          if ("layout/item_hospital_0".equals(tag)) {
            return new ItemHospitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hospital is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEUPLOADCHILDS: {
          if ("layout/item_image_upload_childs_0".equals(tag)) {
            return new ItemImageUploadChildsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_upload_childs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINQUIRESTORELINE: {
          if ("layout/item_inquire_store_line_0".equals(tag)) {
            return new ItemInquireStoreLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inquire_store_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINQUIRESTORESTATION: {
          if ("layout/item_inquire_store_station_0".equals(tag)) {
            return new ItemInquireStoreStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inquire_store_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCECARDINFO: {
          if ("layout/item_insurance_card_info_0".equals(tag)) {
            return new ItemInsuranceCardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance_card_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCECLAIMSINFORMATIONUPLOADCHILD: {
          if ("layout/item_insurance_claims_information_upload_child_0".equals(tag)) {
            return new ItemInsuranceClaimsInformationUploadChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance_claims_information_upload_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREFEATURE: {
          if ("layout/item_more_feature_0".equals(tag)) {
            return new ItemMoreFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYAPPOINTMENT: {
          if ("layout/item_my_appointment_0".equals(tag)) {
            return new ItemMyAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYAPPOINTMENTHOSPITAL: {
          if ("layout/item_my_appointment_hospital_0".equals(tag)) {
            return new ItemMyAppointmentHospitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_appointment_hospital is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYINSURANCE: {
          if ("layout/item_my_insurance_0".equals(tag)) {
            return new ItemMyInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYINSURANCECHANGE: {
          if ("layout/item_my_insurance_change_0".equals(tag)) {
            return new ItemMyInsuranceChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_insurance_change is invalid. Received: " + tag);
        }
        // item_no_data, value 163, has a counterpart in layout_no_data at 175. The two tags differ
        // in their first word after "layout/", so each view binds only through its own case.
        case  LAYOUT_ITEMNODATA: {
          if ("layout/item_no_data_0".equals(tag)) {
            return new ItemNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILGOODS: {
          if ("layout/item_order_detail_goods_0".equals(tag)) {
            return new ItemOrderDetailGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOVERSEAS: {
          if ("layout/item_overseas_0".equals(tag)) {
            return new ItemOverseasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_overseas is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPACKAGEDETAIL: {
          if ("layout/item_package_detail_0".equals(tag)) {
            return new ItemPackageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_package_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOP: {
          if ("layout/item_pop_0".equals(tag)) {
            return new ItemPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESETPWDWITHMOBILE: {
          if ("layout/item_reset_pwd_with_mobile_0".equals(tag)) {
            return new ItemResetPwdWithMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reset_pwd_with_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESETPWDWITHUSER: {
          if ("layout/item_reset_pwd_with_user_0".equals(tag)) {
            return new ItemResetPwdWithUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reset_pwd_with_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORE: {
          if ("layout/item_store_0".equals(tag)) {
            return new ItemStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPLOADCHILDIMG: {
          if ("layout/item_upload_child_img_0".equals(tag)) {
            return new ItemUploadChildImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upload_child_img is invalid. Received: " + tag);
        }
        // layout_inquire_store_district gives a tag with "layout" twice:
        // "layout/layout_inquire_store_district_0". Only the second occurrence belongs to the
        // resource name, and dropping it in the literal would reject every real view.
        case  LAYOUT_LAYOUTINQUIRESTOREDISTRICT: {
          if ("layout/layout_inquire_store_district_0".equals(tag)) {
            return new LayoutInquireStoreDistrictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_inquire_store_district is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINQUIRESTORESUBWAY: {
          if ("layout/layout_inquire_store_subway_0".equals(tag)) {
            return new LayoutInquireStoreSubwayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_inquire_store_subway is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAPSTOREBOTTOM: {
          if ("layout/layout_map_store_bottom_0".equals(tag)) {
            return new LayoutMapStoreBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_map_store_bottom is invalid. Received: " + tag);
        }
        // layout_no_data binds to LayoutNoDataBindingImpl. An item_no_data view passed here
        // throws, because its tag begins "layout/item_".
        case  LAYOUT_LAYOUTNODATA: {
          if ("layout/layout_no_data_0".equals(tag)) {
            return new LayoutNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECORDDETAILCONTENT: {
          if ("layout/layout_record_detail_content_0".equals(tag)) {
            return new LayoutRecordDetailContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_record_detail_content is invalid. Received: " + tag);
        }
        // The popup_ cases run from 177 to 183. A popup's content view must carry its tag like any
        // other layout, or the null-tag check above throws before this case is reached.
        case  LAYOUT_POPUPDOUBLELEVELFILTER: {
          if ("layout/popup_double_level_filter_0".equals(tag)) {
            return new PopupDoubleLevelFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_double_level_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPFILTERLEFT: {
          if ("layout/popup_filter_left_0".equals(tag)) {
            return new PopupFilterLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_filter_left is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPFILTERRIGHT: {
          if ("layout/popup_filter_right_0".equals(tag)) {
            return new PopupFilterRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_filter_right is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPINQUIRESTORELOCATION: {
          if ("layout/popup_inquire_store_location_0".equals(tag)) {
            return new PopupInquireStoreLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_inquire_store_location is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPINQUIRESTORETAG: {
          if ("layout/popup_inquire_store_tag_0".equals(tag)) {
            return new PopupInquireStoreTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_inquire_store_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPITEMFILTER: {
          if ("layout/popup_item_filter_0".equals(tag)) {
            return new PopupItemFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMARKREAD: {
          if ("layout/popup_mark_read_0".equals(tag)) {
            return new PopupMarkReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_mark_read is invalid. Received: " + tag);
        }
        // tag_store_option is a resource name. The string checked here is the view tag
        // "layout/tag_store_option_0", which is unrelated to the word tag in the name.
        case  LAYOUT_TAGSTOREOPTION: {
          if ("layout/tag_store_option_0".equals(tag)) {
            return new TagStoreOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_store_option is invalid. Received: " + tag);
        }
        // Trace: getLayoutId("layout/toolbar_0") returns R.layout.toolbar. Feeding that back here
        // maps to 185 and, with the same tag on the view, yields ToolbarBindingImpl. A tag
        // therefore round-trips through both tables to its binding.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        // Cases 186 and 187 are the two view_aoe_patient_ layouts. Their tags share everything up
        // to dynamic_info and idcard, so only the full string separates them.
        case  LAYOUT_VIEWAOEPATIENTDYNAMICINFO: {
          if ("layout/view_aoe_patient_dynamic_info_0".equals(tag)) {
            return new ViewAoePatientDynamicInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_aoe_patient_dynamic_info is invalid. Received: " + tag);
        }
        // This is the last case. After it, control leaves the switch only for a constant with no
        // case, and every value stored in the lookup has one.
        case  LAYOUT_VIEWAOEPATIENTIDCARD: {
          if ("layout/view_aoe_patient_idcard_0".equals(tag)) {
            return new ViewAoePatientIdcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_aoe_patient_idcard is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when layoutId is not registered, since every case returns or throws.
    // Null signals that this mapper does not own the layout, which lets a caller ask the mappers
    // from collectDependencies instead.
    return null;
  }

  /**
   * This variant takes an array of root views and keys on the first view's tag. No layout in this
   * mapper has a case here, so any registered layoutId with a tagged first view falls through the
   * empty switch to null. That is the same result as an unknown layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This guards views[0] below. A null or empty array returns null before any lookup, so the
    // array itself never causes an ArrayIndexOutOfBoundsException or NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup is the same as in the single-view method. An unregistered id gives 0 and goes
    // straight to return null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and later elements are not checked. A null first
      // element would throw NullPointerException here, because only the array was tested above.
      final Object tag = views[0].getTag();
      // The null-tag check runs for registered layouts even though no case follows. An untagged
      // first view therefore still throws RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch is empty, so control always leaves it and reaches return null for registered
      // layouts too.
      switch(localizedLayoutId) {
      }
    }
    // Null here covers an unregistered layoutId and every registered one alike. The result does
    // not tell callers which of the two happened.
    return null;
  }

  /**
   * This is the inverse of the tag check in getDataBinder: it turns a tag string into an R.layout
   * id. Null and unknown tags both give 0, the same "not ours" value the local lookup uses. For
   * example, "layout/item_pop_0" gives R.layout.item_pop, while "layout/item_pop_1" or "item_pop"
   * give 0, because only exact keys match.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so get(null) would only miss. Returning early also leaves
    // InnerLayoutIdLookup untouched, so its static block does not run for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static block. The tag
    // map is therefore built on the first non-null lookup rather than when this mapper loads. The
    // value is an Integer, so a miss shows up as null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException. The conditional returns 0 on a
    // miss and unboxes only a found value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This turns a numeric property id into its name through InnerBrLookup. Ids 0 through 19 return
   * names. Any other id, including a negative one, returns null, because SparseArray.get yields
   * null for a missing key and no check follows. For example, 16 gives "vm", 0 gives "_all", and
   * 20 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The id-to-name table is built on the first call here, when InnerBrLookup is first touched.
    // Later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * This lists the other mappers whose layouts and ids this one does not hold. Each call creates a
   * new list and new mapper instances, so callers receive their own copies rather than shared
   * objects. The capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This mapper comes from the data binding library's baseAdapters package. It is named in full
    // because its simple name is the same as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This is a mapper of the same simple name in the base subpackage. The fully qualified name is
    // required because DataBinderMapperImpl alone refers to this class. Without it, the line would
    // instantiate this mapper again.
    result.add(new com.nordaria.pukangbao.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * This holder for the id-to-name table is a nested static class. Its static block runs only on
   * first access to sKeys, which happens in convertBrIdToString, so the table costs nothing until
   * a name is first asked for.
   */
  private static class InnerBrLookup {
    /**
     * There are 20 entries for ids 0 through 19. Nothing here enforces that these ids agree with
     * the ids the binding classes use, so a renumbered property needs its entry moved as well.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 is "_all", the data binding library's name for a change to every property. The named
      // properties start at 1 and run alphabetically through 16.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "cancelable");
      sKeys.put(3, "content");
      sKeys.put(4, "describe");
      sKeys.put(5, "family");
      sKeys.put(6, "featureName");
      sKeys.put(7, "info");
      sKeys.put(8, "isShow");
      sKeys.put(9, "isShowMoney");
      sKeys.put(10, "item");
      sKeys.put(11, "permission");
      sKeys.put(12, "show");
      sKeys.put(13, "showCancel");
      sKeys.put(14, "showChange");
      sKeys.put(15, "title");
      sKeys.put(16, "vm");
      // familyBean, fragment and label break the alphabetical run of 1 to 16. Lookups are by key,
      // so the order of puts has no effect on results.
      sKeys.put(17, "familyBean");
      sKeys.put(18, "fragment");
      // 19 is the highest id, which is why the array above is sized 20.
      sKeys.put(19, "label");
    }
  }

  /**
   * This holder maps a tag string to an R.layout id and is filled on first access from
   * getLayoutId. Its keys must match, character for character, the strings getDataBinder accepts.
   * A key spelled differently would make getLayoutId return 0 for a tag that getDataBinder would
   * have bound.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity is only a sizing hint; the HashMap grows as entries go in. Lookups rely on
     * String.equals and hashCode, so keys must equal the tag text exactly, including case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(187);

    static {
      // For example, "layout/activity_address_0" maps to R.layout.activity_address, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 1. A put with an existing key replaces the earlier
      // value, so a duplicated tag keeps only its last layout.
      sKeys.put("layout/activity_address_0", R.layout.activity_address);
      sKeys.put("layout/activity_address_manage_0", R.layout.activity_address_manage);
      sKeys.put("layout/activity_akgb_0", R.layout.activity_akgb);
      sKeys.put("layout/activity_akgborder_0", R.layout.activity_akgborder);
      // The key here ends in "_detail_0" and the key above ends in "akgborder_0". HashMap matches
      // whole strings, so getLayoutId never confuses the two.
      sKeys.put("layout/activity_akgborder_detail_0", R.layout.activity_akgborder_detail);
      sKeys.put("layout/activity_appointment_0", R.layout.activity_appointment);
      sKeys.put("layout/activity_appointment_akgb_0", R.layout.activity_appointment_akgb);
      sKeys.put("layout/activity_appointment_hospital_0", R.layout.activity_appointment_hospital);
      sKeys.put("layout/activity_articles_0", R.layout.activity_articles);
      sKeys.put("layout/activity_call_doctor_0", R.layout.activity_call_doctor);
      sKeys.put("layout/activity_card_activate_0", R.layout.activity_card_activate);
      sKeys.put("layout/activity_card_list_0", R.layout.activity_card_list);
      sKeys.put("layout/activity_claim_notice_0", R.layout.activity_claim_notice);
      sKeys.put("layout/activity_confirm_an_order_0", R.layout.activity_confirm_an_order);
      sKeys.put("layout/activity_consumption_record_0", R.layout.activity_consumption_record);
      sKeys.put("layout/activity_ddky_0", R.layout.activity_ddky);
      sKeys.put("layout/activity_dentist_appointment_0", R.layout.activity_dentist_appointment);
      sKeys.put("layout/activity_dentist_detail_0", R.layout.activity_dentist_detail);
      sKeys.put("layout/activity_edit_address_0", R.layout.activity_edit_address);
      sKeys.put("layout/activity_eye_detail_0", R.layout.activity_eye_detail);
      sKeys.put("layout/activity_family_0", R.layout.activity_family);
      sKeys.put("layout/activity_family_detail_0", R.layout.activity_family_detail);
      sKeys.put("layout/activity_fast_record_0", R.layout.activity_fast_record);
      sKeys.put("layout/activity_gene_order_details_0", R.layout.activity_gene_order_details);
      sKeys.put("layout/activity_gene_order_pay_0", R.layout.activity_gene_order_pay);
      sKeys.put("layout/activity_gene_success_page_0", R.layout.activity_gene_success_page);
      sKeys.put("layout/activity_genetic_test_order_0", R.layout.activity_genetic_test_order);
      sKeys.put("layout/activity_green_passage_0", R.layout.activity_green_passage);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_health_order_detail_0", R.layout.activity_health_order_detail);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_image_upload_0", R.layout.activity_image_upload);
      sKeys.put("layout/activity_inquiry_store_0", R.layout.activity_inquiry_store);
      sKeys.put("layout/activity_list_reports_0", R.layout.activity_list_reports);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_mall_0", R.layout.activity_mall);
      sKeys.put("layout/activity_message_details_0", R.layout.activity_message_details);
      sKeys.put("layout/activity_mine_message_0", R.layout.activity_mine_message);
      sKeys.put("layout/activity_more_features_0", R.layout.activity_more_features);
      sKeys.put("layout/activity_my_appointment_0", R.layout.activity_my_appointment);
      sKeys.put("layout/activity_my_hospital_appointment_0", R.layout.activity_my_hospital_appointment);
      sKeys.put("layout/activity_my_hospital_appointment_detail_0", R.layout.activity_my_hospital_appointment_detail);
      sKeys.put("layout/activity_my_insurance_0", R.layout.activity_my_insurance);
      // The key keeps the underscored form "layout/activity_o_p_m_0", matching the literal in the
      // ActivityOPMBindingImpl case. If one were changed without the other, getLayoutId would
      // resolve the tag while getDataBinder rejected it.
      sKeys.put("layout/activity_o_p_m_0", R.layout.activity_o_p_m);
      sKeys.put("layout/activity_offline_record_detail_0", R.layout.activity_offline_record_detail);
      sKeys.put("layout/activity_online_medicamentarius_0", R.layout.activity_online_medicamentarius);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_overseas_0", R.layout.activity_overseas);
      sKeys.put("layout/activity_package_classification_0", R.layout.activity_package_classification);
      sKeys.put("layout/activity_package_details_0", R.layout.activity_package_details);
      sKeys.put("layout/activity_pay_code_0", R.layout.activity_pay_code);
      sKeys.put("layout/activity_rapid_settlement_claims_0", R.layout.activity_rapid_settlement_claims);
      sKeys.put("layout/activity_rapid_settlement_claims_detail_0", R.layout.activity_rapid_settlement_claims_detail);
      sKeys.put("layout/activity_record_detail_0", R.layout.activity_record_detail);
      sKeys.put("layout/activity_report_details_0", R.layout.activity_report_details);
      sKeys.put("layout/activity_reset_pwd_0", R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_revice_date_0", R.layout.activity_revice_date);
      sKeys.put("layout/activity_revise_pwd_0", R.layout.activity_revise_pwd);
      sKeys.put("layout/activity_select_city_0", R.layout.activity_select_city);
      sKeys.put("layout/activity_service_hotline_0", R.layout.activity_service_hotline);
      sKeys.put("layout/activity_small_ocean_order_0", R.layout.activity_small_ocean_order);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_store_detail_0", R.layout.activity_store_detail);
      sKeys.put("layout/activity_store_map_0", R.layout.activity_store_map);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_vaccine_buy_done_0", R.layout.activity_vaccine_buy_done);
      sKeys.put("layout/activity_vaccine_order_0", R.layout.activity_vaccine_order);
      sKeys.put("layout/activity_vaccine_order_contain_0", R.layout.activity_vaccine_order_contain);
      sKeys.put("layout/activity_vaccine_pay_0", R.layout.activity_vaccine_pay);
      sKeys.put("layout/activity_vaccine_purchase_0", R.layout.activity_vaccine_purchase);
      sKeys.put("layout/activity_vaccine_sell_0", R.layout.activity_vaccine_sell);
      sKeys.put("layout/activity_vaccine_sell_detail_0", R.layout.activity_vaccine_sell_detail);
      sKeys.put("layout/activity_version_info_0", R.layout.activity_version_info);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      // Keys are resource names with no screen-type prefix required.
      // "layout/bottom_edit_address_0" resolves to R.layout.bottom_edit_address, which the local
      // lookup maps to 76.
      sKeys.put("layout/bottom_edit_address_0", R.layout.bottom_edit_address);
      sKeys.put("layout/cm_actionbar_custom_view_0", R.layout.cm_actionbar_custom_view);
      sKeys.put("layout/cm_actionbar_web_0", R.layout.cm_actionbar_web);
      sKeys.put("layout/dialog_akgb_pay_0", R.layout.dialog_akgb_pay);
      sKeys.put("layout/dialog_appointment_0", R.layout.dialog_appointment);
      sKeys.put("layout/dialog_appointment_confirm_0", R.layout.dialog_appointment_confirm);
      sKeys.put("layout/dialog_input_pwd_0", R.layout.dialog_input_pwd);
      sKeys.put("layout/dialog_verification_akgb_0", R.layout.dialog_verification_akgb);
      // The fragment_ keys start here. As in the switch, each is "layout/" plus the resource name
      // plus "_0". A tag carrying any other suffix returns 0 from getLayoutId.
      sKeys.put("layout/fragment_add_or_edit_claim_information_0", R.layout.fragment_add_or_edit_claim_information);
      sKeys.put("layout/fragment_add_or_edit_patient_information_0", R.layout.fragment_add_or_edit_patient_information);
      sKeys.put("layout/fragment_all_order_0", R.layout.fragment_all_order);
      sKeys.put("layout/fragment_appointment_0", R.layout.fragment_appointment);
      sKeys.put("layout/fragment_appointment_hospital_0", R.layout.fragment_appointment_hospital);
      sKeys.put("layout/fragment_appointment_hospital_now_0", R.layout.fragment_appointment_hospital_now);
      sKeys.put("layout/fragment_appointment_hospital_pay_0", R.layout.fragment_appointment_hospital_pay);
      sKeys.put("layout/fragment_appointment_now_0", R.layout.fragment_appointment_now);
      sKeys.put("layout/fragment_change_initial_password_0", R.layout.fragment_change_initial_password);
      sKeys.put("layout/fragment_check_apply_clause_0", R.layout.fragment_check_apply_clause);
      sKeys.put("layout/fragment_check_user_clause_0", R.layout.fragment_check_user_clause);
      sKeys.put("layout/fragment_choose_package_0", R.layout.fragment_choose_package);
      sKeys.put("layout/fragment_claim_information_0", R.layout.fragment_claim_information);
      sKeys.put("layout/fragment_comm_non_open_layout_0", R.layout.fragment_comm_non_open_layout);
      sKeys.put("layout/fragment_edit_activation_info_0", R.layout.fragment_edit_activation_info);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_identity_check_0", R.layout.fragment_identity_check);
      sKeys.put("layout/fragment_information_register_0", R.layout.fragment_information_register);
      sKeys.put("layout/fragment_information_register_address_0", R.layout.fragment_information_register_address);
      sKeys.put("layout/fragment_insurance_0", R.layout.fragment_insurance);
      sKeys.put("layout/fragment_insurance_claims_information_upload_0", R.layout.fragment_insurance_claims_information_upload);
      sKeys.put("layout/fragment_mall_0", R.layout.fragment_mall);
      sKeys.put("layout/fragment_mine_new_0", R.layout.fragment_mine_new);
      sKeys.put("layout/fragment_my_appointment_0", R.layout.fragment_my_appointment);
      sKeys.put("layout/fragment_my_order_0", R.layout.fragment_my_order);
      sKeys.put("layout/fragment_package_detail_0", R.layout.fragment_package_detail);
      sKeys.put("layout/fragment_patient_information_0", R.layout.fragment_patient_information);
      sKeys.put("layout/fragment_pay_code_0", R.layout.fragment_pay_code);
      sKeys.put("layout/fragment_pay_result_0", R.layout.fragment_pay_result);
      sKeys.put("layout/fragment_photo_claims_0", R.layout.fragment_photo_claims);
      sKeys.put("layout/fragment_photo_claims_notes_0", R.layout.fragment_photo_claims_notes);
      sKeys.put("layout/fragment_register_clause_0", R.layout.fragment_register_clause);
      sKeys.put("layout/fragment_register_signature_0", R.layout.fragment_register_signature);
      sKeys.put("layout/fragment_revise_tel_0", R.layout.fragment_revise_tel);
      sKeys.put("layout/fragment_search_hospital_0", R.layout.fragment_search_hospital);
      sKeys.put("layout/fragment_set_initial_password_0", R.layout.fragment_set_initial_password);
      sKeys.put("layout/fragment_signature_0", R.layout.fragment_signature);
      sKeys.put("layout/fragment_signature_next_0", R.layout.fragment_signature_next);
      sKeys.put("layout/fragment_update_tel_security_0", R.layout.fragment_update_tel_security);
      sKeys.put("layout/fragment_upload_0", R.layout.fragment_upload);
      sKeys.put("layout/fragment_upload_id_information_0", R.layout.fragment_upload_id_information);
      sKeys.put("layout/fragment_vaccine_order_0", R.layout.fragment_vaccine_order);
      // "layout/insurance_safe_activity_0" resolves to R.layout.insurance_safe_activity, whose
      // local value is 126. It sits between the fragment_ and item_ keys, in name order.
      sKeys.put("layout/insurance_safe_activity_0", R.layout.insurance_safe_activity);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_address_manage_0", R.layout.item_address_manage);
      sKeys.put("layout/item_akgb_order_0", R.layout.item_akgb_order);
      sKeys.put("layout/item_appointment_0", R.layout.item_appointment);
      sKeys.put("layout/item_appointment_extend_0", R.layout.item_appointment_extend);
      sKeys.put("layout/item_appointment_family_0", R.layout.item_appointment_family);
      sKeys.put("layout/item_appointment_hospital_user_0", R.layout.item_appointment_hospital_user);
      sKeys.put("layout/item_appointment_now_0", R.layout.item_appointment_now);
      sKeys.put("layout/item_appointment_now_family_selected_0", R.layout.item_appointment_now_family_selected);
      sKeys.put("layout/item_appointment_package_0", R.layout.item_appointment_package);
      sKeys.put("layout/item_card_info_0", R.layout.item_card_info);
      sKeys.put("layout/item_child_grid_add_view_0", R.layout.item_child_grid_add_view);
      sKeys.put("layout/item_child_grid_view_0", R.layout.item_child_grid_view);
      sKeys.put("layout/item_choose_map_0", R.layout.item_choose_map);
      sKeys.put("layout/item_choose_package_shops_title_0", R.layout.item_choose_package_shops_title);
      // item_claim_list_footer is keyed in name order here, while its local constant is 188.
      // getLayoutId returns only the R.layout id, so the local number never shows outside this
      // class.
      sKeys.put("layout/item_claim_list_footer_0", R.layout.item_claim_list_footer);
      sKeys.put("layout/item_consumption_record_0", R.layout.item_consumption_record);
      sKeys.put("layout/item_edit_address_content_0", R.layout.item_edit_address_content);
      sKeys.put("layout/item_edit_address_title_0", R.layout.item_edit_address_title);
      sKeys.put("layout/item_family_0", R.layout.item_family);
      sKeys.put("layout/item_feature_0", R.layout.item_feature);
      sKeys.put("layout/item_feature_mine_0", R.layout.item_feature_mine);
      sKeys.put("layout/item_footer_view_0", R.layout.item_footer_view);
      sKeys.put("layout/item_half_popup_0", R.layout.item_half_popup);
      sKeys.put("layout/item_home_articles_0", R.layout.item_home_articles);
      sKeys.put("layout/item_home_header_0", R.layout.item_home_header);
      sKeys.put("layout/item_hospital_0", R.layout.item_hospital);
      sKeys.put("layout/item_image_upload_childs_0", R.layout.item_image_upload_childs);
      sKeys.put("layout/item_inquire_store_line_0", R.layout.item_inquire_store_line);
      sKeys.put("layout/item_inquire_store_station_0", R.layout.item_inquire_store_station);
      sKeys.put("layout/item_insurance_card_info_0", R.layout.item_insurance_card_info);
      sKeys.put("layout/item_insurance_claims_information_upload_child_0", R.layout.item_insurance_claims_information_upload_child);
      sKeys.put("layout/item_more_feature_0", R.layout.item_more_feature);
      sKeys.put("layout/item_my_appointment_0", R.layout.item_my_appointment);
      sKeys.put("layout/item_my_appointment_hospital_0", R.layout.item_my_appointment_hospital);
      sKeys.put("layout/item_my_insurance_0", R.layout.item_my_insurance);
      sKeys.put("layout/item_my_insurance_change_0", R.layout.item_my_insurance_change);
      // "layout/item_no_data_0" and "layout/layout_no_data_0" resolve to different R.layout ids.
      // Callers that compare the returned id get the two no-data layouts as distinct.
      sKeys.put("layout/item_no_data_0", R.layout.item_no_data);
      sKeys.put("layout/item_order_detail_goods_0", R.layout.item_order_detail_goods);
      sKeys.put("layout/item_overseas_0", R.layout.item_overseas);
      sKeys.put("layout/item_package_detail_0", R.layout.item_package_detail);
      sKeys.put("layout/item_pop_0", R.layout.item_pop);
      sKeys.put("layout/item_reset_pwd_with_mobile_0", R.layout.item_reset_pwd_with_mobile);
      sKeys.put("layout/item_reset_pwd_with_user_0", R.layout.item_reset_pwd_with_user);
      sKeys.put("layout/item_store_0", R.layout.item_store);
      sKeys.put("layout/item_upload_child_img_0", R.layout.item_upload_child_img);
      sKeys.put("layout/layout_inquire_store_district_0", R.layout.layout_inquire_store_district);
      sKeys.put("layout/layout_inquire_store_subway_0", R.layout.layout_inquire_store_subway);
      sKeys.put("layout/layout_map_store_bottom_0", R.layout.layout_map_store_bottom);
      // The key for layout_no_data repeats "layout" as in the switch literal. Keeping the two
      // spellings identical is what lets the round trip from tag to id to binding succeed.
      sKeys.put("layout/layout_no_data_0", R.layout.layout_no_data);
      sKeys.put("layout/layout_record_detail_content_0", R.layout.layout_record_detail_content);
      sKeys.put("layout/popup_double_level_filter_0", R.layout.popup_double_level_filter);
      sKeys.put("layout/popup_filter_left_0", R.layout.popup_filter_left);
      sKeys.put("layout/popup_filter_right_0", R.layout.popup_filter_right);
      sKeys.put("layout/popup_inquire_store_location_0", R.layout.popup_inquire_store_location);
      sKeys.put("layout/popup_inquire_store_tag_0", R.layout.popup_inquire_store_tag);
      sKeys.put("layout/popup_item_filter_0", R.layout.popup_item_filter);
      sKeys.put("layout/popup_mark_read_0", R.layout.popup_mark_read);
      sKeys.put("layout/tag_store_option_0", R.layout.tag_store_option);
      // The shortest key, "layout/toolbar_0", resolves to R.layout.toolbar. Passing that id back
      // to getDataBinder reaches case 185.
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/view_aoe_patient_dynamic_info_0", R.layout.view_aoe_patient_dynamic_info);
      // This is the last entry, "layout/view_aoe_patient_idcard_0" for
      // R.layout.view_aoe_patient_idcard. When this block ends, every tag accepted by the switch
      // can also be resolved by getLayoutId.
      sKeys.put("layout/view_aoe_patient_idcard_0", R.layout.view_aoe_patient_idcard);
    }
  }
}
