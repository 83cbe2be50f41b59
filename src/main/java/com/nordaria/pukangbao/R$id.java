/*
 * Maps 2023 view id names to int constants that code passes to calls such as findViewById, and
 * nothing else runs here. Values climb by one from 2131296256 (0x7F090000) to 2131298278
 * (0x7F0907E6) in the byte order of the names. So each field's value is the first value plus its
 * zero-based position in the list, and no two names share a number. Capital letters sort before
 * lower-case ones, which is why ALT through TRIANGLE come first.
 */
package com.nordaria.pukangbao;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated. Fields are read statically as R$id.name.
 */
public final class R$id {
  /**
   * ALT has the lowest value because 'A' (65) is the smallest first character of any name. Its low
   * 16 bits are 0, and that part of each later value counts the field's position: BLOCK is 1,
   * BOTTOM is 2, and so on. Code that prints ids in hex will see the stable prefix 0x7F09 on every
   * entry.
   */
  public static final int ALT = 2131296256;

  /**
   * Every field is a static final int set from a literal, which makes it a compile-time constant.
   * The Java compiler copies the literal into each class that reads it, so after a value here
   * changes, every class that uses it must be recompiled or it keeps the old number. The same rule
   * lets these names appear as switch case labels.
   */
  public static final int BLOCK = 2131296257;

  /**
   * BOTTOM (2131296258) and the lower-case bottom further down (2131296454) are different fields
   * with values 196 apart, because Java names are case-sensitive. A check written against one will
   * not match a view tagged with the other.
   */
  public static final int BOTTOM = 2131296258;

  public static final int BOTTOM_END = 2131296259;

  public static final int BOTTOM_START = 2131296260;

  /**
   * BaseQuickAdapter_databinding_support comes after BOTTOM_START although it looks shorter
   * alphabetically. The second characters decide it: 'O' (79) is smaller than 'a' (97). That
   * places it at position 5, giving 2131296256 + 5 = 2131296261.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296261;

  public static final int BaseQuickAdapter_dragging_support = 2131296262;

  public static final int BaseQuickAdapter_swiping_support = 2131296263;

  public static final int BaseQuickAdapter_viewholder_support = 2131296264;

  /**
   * CTRL is at position 9 (2131296265) because the four BaseQuickAdapter_ names all start with 'B'
   * and take positions 5 through 8 ahead of it.
   */
  public static final int CTRL = 2131296265;

  public static final int FUNCTION = 2131296266;

  public static final int LEFT = 2131296267;

  public static final int META = 2131296268;

  /**
   * NORMAL (2131296269) sorts before NO_DEBUG (2131296270). The third characters are 'R' (82) and
   * '_' (95), and the smaller code wins even though an underscore might look like a separator that
   * should sort first.
   */
  public static final int NORMAL = 2131296269;

  public static final int NO_DEBUG = 2131296270;

  public static final int RIGHT = 2131296271;

  /**
   * RelativeLayout1 (2131296272) follows RIGHT (2131296271) because 'I' (73) sorts before 'e'
   * (101) in the second character. Upper-case runs inside a name always sort ahead of lower-case
   * letters at the same place.
   */
  public static final int RelativeLayout1 = 2131296272;

  public static final int SHIFT = 2131296273;

  public static final int SHOW_ALL = 2131296274;

  public static final int SHOW_PATH = 2131296275;

  public static final int SHOW_PROGRESS = 2131296276;

  public static final int SYM = 2131296277;

  /**
   * TOP holds 2131296278 while the lower-case top near the end holds 2131297933. The two spellings
   * differ by 1655 positions and must not be swapped in layouts or lookups.
   */
  public static final int TOP = 2131296278;

  public static final int TOP_END = 2131296279;

  public static final int TOP_START = 2131296280;

  /**
   * TRIANGLE is the last name that starts with a capital letter, at position 25 (2131296281). The
   * lower-case triangle later in the list is a separate id, 2131297947.
   */
  public static final int TRIANGLE = 2131296281;

  /**
   * accb_vaccine_pay has the first value after the capitalised block: 2131296282, which is
   * position 26. So exactly 26 names start with a capital letter, ALT through TRIANGLE.
   */
  public static final int accb_vaccine_pay = 2131296282;

  public static final int accelerate = 2131296283;

  public static final int accept = 2131296284;

  public static final int accessibility_action_clickable_span = 2131296285;

  /**
   * The 32 accessibility_custom_action_ ids fill one unbroken run, from _0 at 2131296286 to _9 at
   * 2131296317. They are ordered as text, not by their numeric suffix, so the id for suffix n
   * cannot be computed as _0 plus n. Code that needs the n-th one must list the fields explicitly.
   */
  public static final int accessibility_custom_action_0 = 2131296286;

  public static final int accessibility_custom_action_1 = 2131296287;

  /**
   * _10 (2131296288) sits directly after _1 (2131296287) because "10" and "11" begin with '1' and
   * compare character by character. Adding 2 to _0 (2131296286) therefore lands on _10, not on _2.
   */
  public static final int accessibility_custom_action_10 = 2131296288;

  public static final int accessibility_custom_action_11 = 2131296289;

  public static final int accessibility_custom_action_12 = 2131296290;

  public static final int accessibility_custom_action_13 = 2131296291;

  public static final int accessibility_custom_action_14 = 2131296292;

  public static final int accessibility_custom_action_15 = 2131296293;

  public static final int accessibility_custom_action_16 = 2131296294;

  public static final int accessibility_custom_action_17 = 2131296295;

  public static final int accessibility_custom_action_18 = 2131296296;

  public static final int accessibility_custom_action_19 = 2131296297;

  /**
   * _2 is 2131296298, twelve above _0. It comes only after _1 and all ten names _10 through _19,
   * which share the leading '1'.
   */
  public static final int accessibility_custom_action_2 = 2131296298;

  public static final int accessibility_custom_action_20 = 2131296299;

  public static final int accessibility_custom_action_21 = 2131296300;

  public static final int accessibility_custom_action_22 = 2131296301;

  public static final int accessibility_custom_action_23 = 2131296302;

  public static final int accessibility_custom_action_24 = 2131296303;

  public static final int accessibility_custom_action_25 = 2131296304;

  public static final int accessibility_custom_action_26 = 2131296305;

  public static final int accessibility_custom_action_27 = 2131296306;

  public static final int accessibility_custom_action_28 = 2131296307;

  public static final int accessibility_custom_action_29 = 2131296308;

  public static final int accessibility_custom_action_3 = 2131296309;

  /**
   * _30 (2131296310) follows _3 (2131296309) for the same text-ordering reason. _31 then precedes
   * _4, so a loop over suffixes 0 to 31 visits values out of numeric order.
   */
  public static final int accessibility_custom_action_30 = 2131296310;

  public static final int accessibility_custom_action_31 = 2131296311;

  public static final int accessibility_custom_action_4 = 2131296312;

  public static final int accessibility_custom_action_5 = 2131296313;

  public static final int accessibility_custom_action_6 = 2131296314;

  public static final int accessibility_custom_action_7 = 2131296315;

  public static final int accessibility_custom_action_8 = 2131296316;

  /**
   * _9 ends the run at 2131296317. Every suffix 0 to 31 has one value, none repeats, and
   * 2131296317 − 2131296286 + 1 gives the count 32.
   */
  public static final int accessibility_custom_action_9 = 2131296317;

  public static final int account_safe_cancel_tv = 2131296318;

  public static final int account_safe_problem_tv = 2131296319;

  /**
   * action0 (2131296320) comes before action_bar (2131296321) because '0' (48) is smaller than '_'
   * (95). Digits placed right after a shared prefix sort ahead of underscored extensions.
   */
  public static final int action0 = 2131296320;

  public static final int action_bar = 2131296321;

  public static final int action_bar_activity_content = 2131296322;

  public static final int action_bar_container = 2131296323;

  public static final int action_bar_root = 2131296324;

  public static final int action_bar_spinner = 2131296325;

  public static final int action_bar_subtitle = 2131296326;

  public static final int action_bar_title = 2131296327;

  public static final int action_container = 2131296328;

  public static final int action_context_bar = 2131296329;

  public static final int action_divider = 2131296330;

  public static final int action_image = 2131296331;

  public static final int action_menu_divider = 2131296332;

  public static final int action_menu_presenter = 2131296333;

  public static final int action_mode_bar = 2131296334;

  public static final int action_mode_bar_stub = 2131296335;

  public static final int action_mode_close_button = 2131296336;

  public static final int action_text = 2131296337;

  /**
   * actionbar_home_btn (2131296338) sorts after every action_ name. In the sixth character 'b'
   * (98) is larger than '_' (95), so actions and the action_ family stay apart from the actionbar_
   * family.
   */
  public static final int actionbar_home_btn = 2131296338;

  public static final int actionbar_left_raly = 2131296339;

  public static final int actionbar_line = 2131296340;

  public static final int actionbar_right_raly = 2131296341;

  public static final int actionbar_web_back_tv = 2131296342;

  public static final int actionbar_web_pop_tv = 2131296343;

  public static final int actionbar_web_raly = 2131296344;

  public static final int actionbar_web_refresh_iv = 2131296345;

  public static final int actionbar_web_title_tv = 2131296346;

  public static final int actions = 2131296347;

  public static final int active_next_toolbar = 2131296348;

  public static final int activity_account_cancel_btn = 2131296349;

  public static final int activity_activation_frame = 2131296350;

  public static final int activity_agreement_webview = 2131296351;

  public static final int activity_articles_refresh = 2131296352;

  public static final int activity_articles_rv = 2131296353;

  public static final int activity_card_rv = 2131296354;

  public static final int activity_chooser_view_content = 2131296355;

  public static final int activity_coupon_bg = 2131296356;

  public static final int activity_coupon_check_tv = 2131296357;

  public static final int activity_coupon_content_tv = 2131296358;

  public static final int activity_coupon_delete_iv = 2131296359;

  public static final int activity_coupon_iv = 2131296360;

  public static final int activity_coupon_ll = 2131296361;

  public static final int activity_health_order_tabLayout = 2131296362;

  public static final int activity_health_order_vp = 2131296363;

  public static final int activity_login_idcard_tip_iv = 2131296364;

  public static final int activity_login_register_tv = 2131296365;

  public static final int activity_mall_container = 2131296366;

  public static final int activity_more_feature_ll = 2131296367;

  public static final int activity_my_order_tabLayout = 2131296368;

  public static final int activity_my_order_toolbar = 2131296369;

  public static final int activity_my_order_vp = 2131296370;

  public static final int activity_online_medica_toolbar = 2131296371;

  public static final int activity_page_list_refreshLayout = 2131296372;

  public static final int activity_page_list_rv = 2131296373;

  public static final int activity_preview_claim_check_record_view = 2131296374;

  public static final int activity_preview_claim_iv = 2131296375;

  public static final int activity_preview_claim_loading = 2131296376;

  public static final int activity_revise_tel_fl = 2131296377;

  public static final int activity_supply_sign_tip = 2131296378;

  public static final int activity_version_check_tv = 2131296379;

  public static final int activity_version_info_tv = 2131296380;

  public static final int activity_webview = 2131296381;

  public static final int activity_webview_empty = 2131296382;

  public static final int activity_webview_indicator = 2131296383;

  /**
   * add is at position 128, so its value is 2131296256 + 128 = 2131296384, or 0x7F090080. The low
   * 16 bits hold the position directly.
   */
  public static final int add = 2131296384;

  public static final int add_btn = 2131296385;

  public static final int address_manager_toolbar = 2131296386;

  public static final int address_toolbar = 2131296387;

  public static final int age = 2131296388;

  public static final int akgb_order_detail_toolbar = 2131296389;

  public static final int akgb_order_toolbar = 2131296390;

  public static final int album_button = 2131296391;

  public static final int album_cover = 2131296392;

  public static final int album_media_count = 2131296393;

  public static final int album_name = 2131296394;

  public static final int alertTitle = 2131296395;

  public static final int aligned = 2131296396;

  /**
   * all (2131296397) and always (2131296398) are neighbours because "all" is a prefix of "always".
   * A shorter name that is a prefix of a longer one always takes the lower value.
   */
  public static final int all = 2131296397;

  public static final int always = 2131296398;

  public static final int animateToEnd = 2131296399;

  public static final int animateToStart = 2131296400;

  public static final int answer_one = 2131296401;

  public static final int answer_two = 2131296402;

  public static final int aoe_patient_address_tv = 2131296403;

  public static final int aoe_patient_card_end_ll = 2131296404;

  public static final int aoe_patient_card_end_tv = 2131296405;

  public static final int aoe_patient_card_long_end_cb = 2131296406;

  public static final int aoe_patient_card_start_ll = 2131296407;

  public static final int aoe_patient_card_start_tv = 2131296408;

  public static final int aoe_patient_country_ll = 2131296409;

  public static final int aoe_patient_country_tv = 2131296410;

  public static final int aoe_patient_dynamic_view = 2131296411;

  public static final int aoe_patient_first_cd = 2131296412;

  public static final int aoe_patient_first_iv = 2131296413;

  public static final int aoe_patient_first_tv = 2131296414;

  public static final int aoe_patient_head_cd = 2131296415;

  public static final int aoe_patient_head_iv = 2131296416;

  public static final int aoe_patient_head_tv = 2131296417;

  public static final int aoe_patient_id_type_tv = 2131296418;

  public static final int aoe_patient_idcard_next = 2131296419;

  public static final int aoe_patient_info_rl = 2131296420;

  public static final int aoe_patient_job_et = 2131296421;

  public static final int aoe_patient_national_cd = 2131296422;

  public static final int aoe_patient_national_iv = 2131296423;

  public static final int aoe_patient_national_tv = 2131296424;

  public static final int aoe_patient_phone_et = 2131296425;

  public static final int aoe_patient_post_code_tv = 2131296426;

  public static final int aoe_patient_province_ll = 2131296427;

  public static final int aoe_patient_province_tv = 2131296428;

  public static final int aoe_patient_second_cd = 2131296429;

  public static final int aoe_patient_second_iv = 2131296430;

  public static final int aoe_patient_second_tv = 2131296431;

  public static final int app_compat_radio_button_selected_people = 2131296432;

  public static final int apply = 2131296433;

  public static final int appoint_akgb_toolbar = 2131296434;

  public static final int appoint_hospital_now_toolbar = 2131296435;

  public static final int appoint_hospital_search_toolbar = 2131296436;

  public static final int appoint_hospital_toolbar = 2131296437;

  public static final int appoint_now_toolbar = 2131296438;

  public static final int appointment_hospital_pay_toolbar = 2131296439;

  public static final int appointment_toolbar = 2131296440;

  public static final int asConfigured = 2131296441;

  public static final int async = 2131296442;

  public static final int auto = 2131296443;

  public static final int autoComplete = 2131296444;

  public static final int autoCompleteToEnd = 2131296445;

  public static final int autoCompleteToStart = 2131296446;

  public static final int banner = 2131296447;

  public static final int barrier = 2131296448;

  public static final int baseline = 2131296449;

  public static final int beginOnFirstDraw = 2131296450;

  public static final int beginning = 2131296451;

  public static final int birthday_layout = 2131296452;

  public static final int blocking = 2131296453;

  /**
   * bottom is 2131296454, 196 above the capitalised BOTTOM. Layout attributes and Java code name
   * one or the other, and the two are never interchangeable.
   */
  public static final int bottom = 2131296454;

  public static final int bottomBarContainer = 2131296455;

  public static final int bottom_bar = 2131296456;

  public static final int bottom_control = 2131296457;

  public static final int bottom_dialog_list_item_mark = 2131296458;

  public static final int bottom_dialog_list_item_title = 2131296459;

  public static final int bottom_layout = 2131296460;

  public static final int bottom_menu_layout = 2131296461;

  public static final int bottom_sheet_button_container = 2131296462;

  public static final int bottom_sheet_close_button = 2131296463;

  public static final int bottom_sheet_first_linear_layout = 2131296464;

  public static final int bottom_sheet_second_linear_layout = 2131296465;

  public static final int bottom_toolbar = 2131296466;

  public static final int bounce = 2131296467;

  public static final int bt_access = 2131296468;

  public static final int bt_aoe = 2131296469;

  public static final int bt_aoe_ci = 2131296470;

  public static final int bt_apply = 2131296471;

  public static final int bt_appointment = 2131296472;

  public static final int bt_appointment_dialog_confirm = 2131296473;

  public static final int bt_bottom_cancel = 2131296474;

  public static final int bt_bottom_go_there = 2131296475;

  public static final int bt_cancel = 2131296476;

  public static final int bt_cancel_order = 2131296477;

  public static final int bt_change_initial_psw_next = 2131296478;

  public static final int bt_commit = 2131296479;

  public static final int bt_complete = 2131296480;

  public static final int bt_confirm = 2131296481;

  public static final int bt_dialog_pay = 2131296482;

  public static final int bt_edit_activation_next = 2131296483;

  public static final int bt_edit_user = 2131296484;

  public static final int bt_gene_back_home = 2131296485;

  public static final int bt_gene_commit_pay = 2131296486;

  public static final int bt_gene_pay = 2131296487;

  public static final int bt_get_verify_code = 2131296488;

  public static final int bt_id_check_next = 2131296489;

  public static final int bt_ir_next_step = 2131296490;

  /**
   * bt_login (2131296491) and bt_logout (2131296492) differ only after "bt_log". The 'i' (105)
   * against 'o' (111) comparison puts login first, one value apart.
   */
  public static final int bt_login = 2131296491;

  public static final int bt_logout = 2131296492;

  public static final int bt_modification_date = 2131296493;

  public static final int bt_next = 2131296494;

  public static final int bt_next_function = 2131296495;

  public static final int bt_now_buy_vaccine_order = 2131296496;

  public static final int bt_pay = 2131296497;

  public static final int bt_pcn_next_step = 2131296498;

  public static final int bt_phone_consult = 2131296499;

  public static final int bt_project_describe = 2131296500;

  /**
   * bt_reSet (2131296501) precedes bt_register (2131296502). At the fifth character 'S' (83) is
   * smaller than 'g' (103), because the capital letter inside the name outranks any lower-case
   * letter.
   */
  public static final int bt_reSet = 2131296501;

  public static final int bt_register = 2131296502;

  public static final int bt_revice_date_commit = 2131296503;

  public static final int bt_see_details = 2131296504;

  public static final int bt_selected_people_compile = 2131296505;

  public static final int bt_send_msg = 2131296506;

  public static final int bt_submit = 2131296507;

  public static final int bt_upload = 2131296508;

  public static final int bt_upload_idcard_next = 2131296509;

  /**
   * btnCancel (2131296510) comes after every bt_ name. At the third character '_' (95) is smaller
   * than 'n' (110), so the whole bt_ family sorts first.
   */
  public static final int btnCancel = 2131296510;

  public static final int btnSubmit = 2131296511;

  /**
   * btn_captcha (2131296512, or 0x7F090100) follows btnSubmit (2131296511) because 'S' (83) sorts
   * before '_' (95). The btnX names and the btn_ names stay in two separate runs.
   */
  public static final int btn_captcha = 2131296512;

  public static final int btn_check_vaccine_order = 2131296513;

  public static final int buttonPanel = 2131296514;

  public static final int button_apply = 2131296515;

  public static final int button_back = 2131296516;

  public static final int button_preview = 2131296517;

  public static final int buy_layout = 2131296518;

  public static final int cache_measures = 2131296519;

  public static final int call = 2131296520;

  public static final int call_btn = 2131296521;

  public static final int call_doctor_toolbar = 2131296522;

  public static final int call_layout = 2131296523;

  public static final int calling_bottom = 2131296524;

  public static final int calling_content = 2131296525;

  public static final int camera_view = 2131296526;

  public static final int cancel = 2131296527;

  public static final int cancel_action = 2131296528;

  public static final int cancel_button = 2131296529;

  public static final int cancel_multi = 2131296530;

  public static final int canvas_image = 2131296531;

  public static final int cao_hint = 2131296532;

  public static final int card_active_check_clause_cb = 2131296533;

  public static final int card_active_check_clause_fl = 2131296534;

  public static final int card_active_content_ll = 2131296535;

  public static final int card_active_idcard_tv = 2131296536;

  public static final int card_active_ok_tv = 2131296537;

  public static final int card_active_reset_tv = 2131296538;

  public static final int card_active_signature_draw = 2131296539;

  public static final int card_active_webview_container = 2131296540;

  public static final int card_common_item = 2131296541;

  public static final int card_title = 2131296542;

  public static final int cardorphone_login_tab = 2131296543;

  public static final int cb_appointment_hospital_pay = 2131296544;

  public static final int cb_check_clause = 2131296545;

  public static final int cb_check_clause_fl = 2131296546;

  public static final int cb_family = 2131296547;

  public static final int cb_flag = 2131296548;

  public static final int cb_gop = 2131296549;

  public static final int cb_is_long_valid_date = 2131296550;

  public static final int cb_my_address_is_default = 2131296551;

  public static final int cd_aoe_ci_positive = 2131296552;

  /**
   * center (2131296553) and its extensions center_crop through center_vertical take the next five
   * values. The shorter name comes first each time, ending at 2131296557.
   */
  public static final int center = 2131296553;

  public static final int center_crop = 2131296554;

  public static final int center_horizontal = 2131296555;

  public static final int center_inside = 2131296556;

  public static final int center_vertical = 2131296557;

  public static final int chain = 2131296558;

  public static final int chains = 2131296559;

  public static final int change = 2131296560;

  public static final int chat = 2131296561;

  public static final int check_clause_toolbar = 2131296562;

  public static final int check_icon = 2131296563;

  public static final int check_protocol = 2131296564;

  public static final int check_view = 2131296565;

  /**
   * checkbox holds 2131296566 while mCheckBox, further down, holds 2131297395. A view found with
   * one id is not found with the other, even though the names differ only in prefix and case.
   */
  public static final int checkbox = 2131296566;

  public static final int checked = 2131296567;

  public static final int chip = 2131296568;

  public static final int chip1 = 2131296569;

  public static final int chip2 = 2131296570;

  public static final int chip3 = 2131296571;

  public static final int chip_group = 2131296572;

  public static final int choose_package_toolbar = 2131296573;

  public static final int chrome_floating_circles = 2131296574;

  public static final int chronometer = 2131296575;

  public static final int circle = 2131296576;

  public static final int cl_contain = 2131296577;

  public static final int claim_info_actionbar = 2131296578;

  public static final int claim_info_aoe_actionbar = 2131296579;

  public static final int claim_info_bank_province_choose_tv = 2131296580;

  public static final int claim_info_bank_province_name_tv = 2131296581;

  public static final int claim_info_bank_province_tv = 2131296582;

  public static final int claim_info_branch_et = 2131296583;

  public static final int claim_info_sub_branch_et = 2131296584;

  public static final int claim_notice_resign_tv = 2131296585;

  public static final int claim_notice_show_sign_iv = 2131296586;

  public static final int claim_notice_sign_fl = 2131296587;

  public static final int claim_notice_sign_freeDrawView = 2131296588;

  public static final int claim_notice_sign_tip_tv = 2131296589;

  public static final int claim_notice_toolbar = 2131296590;

  public static final int claim_notice_webview_container = 2131296591;

  public static final int clear = 2131296592;

  public static final int clear_text = 2131296593;

  public static final int clip_horizontal = 2131296594;

  public static final int clip_vertical = 2131296595;

  public static final int close = 2131296596;

  public static final int cloud_service_webView = 2131296597;

  public static final int code = 2131296598;

  public static final int collapseActionView = 2131296599;

  public static final int column_line = 2131296600;

  public static final int commit_btn = 2131296601;

  public static final int common_custom_dialog_cancel_btn = 2131296602;

  public static final int common_custom_dialog_message_tv = 2131296603;

  public static final int common_custom_dialog_msg_sub_tv = 2131296604;

  public static final int common_custom_dialog_ok_btn = 2131296605;

  public static final int common_custom_dialog_title_tv = 2131296606;

  public static final int common_list_card = 2131296607;

  public static final int common_no_open_toolbar = 2131296608;

  public static final int complain = 2131296609;

  public static final int confirm_an_order_toolbar = 2131296610;

  public static final int confirm_button = 2131296611;

  public static final int confirm_result_container = 2131296612;

  public static final int connect = 2131296613;

  public static final int connect_layout = 2131296614;

  public static final int consume_record_line = 2131296615;

  public static final int consume_record_toolbar = 2131296616;

  public static final int consumption_no_permission = 2131296617;

  /**
   * container (2131296618), content (2131296619) and contentPanel (2131296620) are separate ids.
   * Each layout refers to one by name, and a lookup with a neighbouring name returns a different
   * view or none.
   */
  public static final int container = 2131296618;

  public static final int content = 2131296619;

  public static final int contentPanel = 2131296620;

  public static final int contentWrap = 2131296621;

  public static final int content_1 = 2131296622;

  public static final int content_2 = 2131296623;

  public static final int content_container = 2131296624;

  public static final int content_parent = 2131296625;

  public static final int coordinator = 2131296626;

  public static final int cos = 2131296627;

  public static final int count = 2131296628;

  public static final int count_down = 2131296629;

  public static final int count_downs = 2131296630;

  public static final int cover = 2131296631;

  /**
   * crop (2131296632), cropView (2131296633) and crop_view (2131296636) are three ids. cropView
   * sorts ahead of crop_view because 'V' (86) is smaller than '_' (95), and crop_container with
   * the _mask_ name fall between them.
   */
  public static final int crop = 2131296632;

  public static final int cropView = 2131296633;

  public static final int crop_container = 2131296634;

  public static final int crop_mask_view = 2131296635;

  public static final int crop_view = 2131296636;

  public static final int crop_view_container = 2131296637;

  public static final int custom = 2131296638;

  public static final int customPanel = 2131296639;

  public static final int custom_actionbar_next_step = 2131296640;

  public static final int custom_actionbar_title_layout = 2131296641;

  public static final int cut = 2131296642;

  public static final int dash = 2131296643;

  public static final int dataBinding = 2131296644;

  public static final int date_picker_actions = 2131296645;

  public static final int day = 2131296646;

  public static final int decelerate = 2131296647;

  public static final int decelerateAndComplete = 2131296648;

  public static final int decode = 2131296649;

  public static final int decode_failed = 2131296650;

  public static final int decode_succeeded = 2131296651;

  public static final int decor_content_parent = 2131296652;

  public static final int default_activity_button = 2131296653;

  public static final int deltaRelative = 2131296654;

  public static final int dentist_appoint_toolbar = 2131296655;

  public static final int dentist_detail_coupon_rv = 2131296656;

  public static final int dentist_detail_shop_name_tv = 2131296657;

  public static final int dentist_detail_toolbar = 2131296658;

  public static final int dependency_ordering = 2131296659;

  public static final int des = 2131296660;

  /**
   * design_bottom_sheet (2131296661) through design_navigation_view (2131296665) form a run of
   * five consecutive values. Their order follows the text after "design_", not any grouping by
   * purpose.
   */
  public static final int design_bottom_sheet = 2131296661;

  public static final int design_menu_item_action_area = 2131296662;

  public static final int design_menu_item_action_area_stub = 2131296663;

  public static final int design_menu_item_text = 2131296664;

  public static final int design_navigation_view = 2131296665;

  public static final int dev_tips_incoming = 2131296666;

  public static final int dialog_ad_close_iv = 2131296667;

  public static final int dialog_ad_iv = 2131296668;

  public static final int dialog_ad_rl = 2131296669;

  public static final int dialog_advertise_banner = 2131296670;

  public static final int dialog_advertise_close_iv = 2131296671;

  public static final int dialog_agreement_content = 2131296672;

  public static final int dialog_agreement_exit = 2131296673;

  public static final int dialog_agreement_ok = 2131296674;

  public static final int dialog_close = 2131296675;

  public static final int dialog_download_progressBar = 2131296676;

  public static final int dialog_download_progress_num_tv = 2131296677;

  public static final int dialog_download_progress_title = 2131296678;

  public static final int dialog_service_btn = 2131296679;

  public static final int dialog_service_cancel_btn = 2131296680;

  public static final int dimensions = 2131296681;

  public static final int direct = 2131296682;

  public static final int disableHome = 2131296683;

  public static final int disablePostScroll = 2131296684;

  public static final int disableScroll = 2131296685;

  public static final int display_image_view = 2131296686;

  public static final int dragDown = 2131296687;

  public static final int dragEnd = 2131296688;

  public static final int dragLeft = 2131296689;

  public static final int dragRight = 2131296690;

  public static final int dragStart = 2131296691;

  public static final int dragUp = 2131296692;

  public static final int draw_signature = 2131296693;

  public static final int dropdown_menu = 2131296694;

  public static final int drug = 2131296695;

  public static final int easeIn = 2131296696;

  public static final int easeInOut = 2131296697;

  public static final int easeOut = 2131296698;

  public static final int edit_active_info_toolbar = 2131296699;

  public static final int edit_address_toolbar = 2131296700;

  public static final int edit_query = 2131296701;

  public static final int empty_describe_tv = 2131296702;

  /**
   * empty_iv (2131296703), empty_view (2131296704) and empty_view_content (2131296705) are
   * adjacent and distinct. Because every value in the class is unique, a switch over any mix of
   * these ids compiles without duplicate-case errors.
   */
  public static final int empty_iv = 2131296703;

  public static final int empty_view = 2131296704;

  public static final int empty_view_content = 2131296705;

  public static final int empty_view_for_bottom = 2131296706;

  public static final int end = 2131296707;

  public static final int end_padder = 2131296708;

  public static final int enterAlways = 2131296709;

  public static final int enterAlwaysCollapsed = 2131296710;

  public static final int error_bg = 2131296711;

  public static final int error_icon = 2131296712;

  public static final int error_tips = 2131296713;

  public static final int error_tips_layout = 2131296714;

  public static final int et_add_address_detail = 2131296715;

  public static final int et_add_address_name = 2131296716;

  public static final int et_add_address_tel = 2131296717;

  public static final int et_aoe_bank_account = 2131296718;

  public static final int et_aoe_entry_name = 2131296719;

  public static final int et_aoe_opening_bank_id_code_text = 2131296720;

  public static final int et_appointment_hospital_describe = 2131296721;

  public static final int et_authcode = 2131296722;

  public static final int et_captcha = 2131296723;

  public static final int et_capture = 2131296724;

  public static final int et_cert_id = 2131296725;

  public static final int et_confirm_password = 2131296726;

  public static final int et_id_card_effective_end_date = 2131296727;

  public static final int et_id_card_effective_start_date = 2131296728;

  public static final int et_id_code = 2131296729;

  public static final int et_initial_password = 2131296730;

  public static final int et_insured_group = 2131296731;

  public static final int et_mobile = 2131296732;

  public static final int et_new_password = 2131296733;

  public static final int et_new_pwd = 2131296734;

  public static final int et_new_pwd_second = 2131296735;

  public static final int et_old_pwd = 2131296736;

  public static final int et_phone = 2131296737;

  public static final int et_search_hospital = 2131296738;

  public static final int et_search_store = 2131296739;

  public static final int et_set_password_confirm = 2131296740;

  public static final int et_set_password_new = 2131296741;

  public static final int et_tel_num = 2131296742;

  public static final int et_user_name = 2131296743;

  public static final int et_verify = 2131296744;

  public static final int et_verify_pwd = 2131296745;

  public static final int et_visitor_id_code = 2131296746;

  public static final int et_visitor_name = 2131296747;

  public static final int evaluate_complete_layout = 2131296748;

  public static final int exitUntilCollapsed = 2131296749;

  public static final int expand_activities_button = 2131296750;

  public static final int expanded_menu = 2131296751;

  public static final int expert_accept = 2131296752;

  public static final int expert_date_card = 2131296753;

  public static final int expert_des = 2131296754;

  public static final int expert_icon = 2131296755;

  public static final int expert_name = 2131296756;

  public static final int expert_refuse = 2131296757;

  public static final int expert_wait = 2131296758;

  public static final int eye_detail_toolbar = 2131296759;

  public static final int fade = 2131296760;

  public static final int family_detail_commit_tv = 2131296761;

  public static final int family_detail_delete_tv = 2131296762;

  public static final int family_detail_idcard_et = 2131296763;

  public static final int family_detail_married_ll = 2131296764;

  public static final int family_detail_married_tv = 2131296765;

  public static final int family_detail_name_et = 2131296766;

  public static final int family_detail_nation_et = 2131296767;

  public static final int family_detail_phone_et = 2131296768;

  public static final int family_detail_relation_ll = 2131296769;

  public static final int family_detail_relation_tv = 2131296770;

  public static final int family_detail_stature_et = 2131296771;

  public static final int family_detail_toolbar = 2131296772;

  public static final int family_detail_weight_et = 2131296773;

  public static final int fast_record_upload_toolbar = 2131296774;

  public static final int feedback = 2131296775;

  public static final int fill = 2131296776;

  public static final int fill_horizontal = 2131296777;

  public static final int fill_vertical = 2131296778;

  public static final int filled = 2131296779;

  public static final int filter_left_transparent = 2131296780;

  public static final int filter_right_transparent = 2131296781;

  public static final int first_timepicker_container = 2131296782;

  public static final int fitToContents = 2131296783;

  /**
   * fitXY (2131296784) and fit_xy (2131296788) are four positions apart. 'X' (88) sorts before '_'
   * (95), so fitXY precedes fit_center, fit_end and fit_start, while fit_xy comes after them. The
   * two names refer to separate ids.
   */
  public static final int fitXY = 2131296784;

  public static final int fit_center = 2131296785;

  public static final int fit_end = 2131296786;

  public static final int fit_start = 2131296787;

  public static final int fit_xy = 2131296788;

  public static final int fixed = 2131296789;

  public static final int fl = 2131296790;

  public static final int fl_appointment = 2131296791;

  public static final int fl_call_doctor = 2131296792;

  public static final int fl_container = 2131296793;

  public static final int fl_container_group = 2131296794;

  public static final int fl_fast_record = 2131296795;

  public static final int fl_green_passage = 2131296796;

  public static final int fl_hot_line = 2131296797;

  public static final int fl_opm = 2131296798;

  public static final int fl_revise = 2131296799;

  public static final int fl_rsc = 2131296800;

  public static final int fl_version_info = 2131296801;

  public static final int flash_layout = 2131296802;

  public static final int flip = 2131296803;

  public static final int floating = 2131296804;

  public static final int folding_circles = 2131296805;

  public static final int forever = 2131296806;

  /**
   * The fragment_ ids run from fragment_activation_btn (2131296807) to
   * fragment_upload_info_toolbar (2131296842). That is 36 consecutive values ordered by the text
   * after the prefix.
   */
  public static final int fragment_activation_btn = 2131296807;

  public static final int fragment_activation_complete_btn = 2131296808;

  public static final int fragment_activation_success_toolbar = 2131296809;

  public static final int fragment_addoredit_claim_info_sign_ll = 2131296810;

  public static final int fragment_aoe_bank_address_ll = 2131296811;

  public static final int fragment_change_init_password_toolbar = 2131296812;

  public static final int fragment_claim_notice_ok_tv = 2131296813;

  public static final int fragment_clause_toolbar = 2131296814;

  public static final int fragment_clause_webview = 2131296815;

  public static final int fragment_container = 2131296816;

  public static final int fragment_container_view_tag = 2131296817;

  public static final int fragment_health_order_refresh = 2131296818;

  public static final int fragment_health_order_rv = 2131296819;

  public static final int fragment_info_register_address_et = 2131296820;

  public static final int fragment_info_register_address_view = 2131296821;

  public static final int fragment_info_register_apply_ll = 2131296822;

  public static final int fragment_info_register_claim_ll = 2131296823;

  public static final int fragment_info_register_dedu_account_ll = 2131296824;

  public static final int fragment_info_register_patient_ll = 2131296825;

  public static final int fragment_info_register_patient_rl = 2131296826;

  public static final int fragment_insurance_banner = 2131296827;

  public static final int fragment_insurance_content_ll = 2131296828;

  public static final int fragment_insurance_fun_rv = 2131296829;

  public static final int fragment_insurance_title = 2131296830;

  public static final int fragment_mine_bg_iv = 2131296831;

  public static final int fragment_mine_feature_up_ll = 2131296832;

  public static final int fragment_mine_feature_up_rv = 2131296833;

  public static final int fragment_mine_top_setting_iv = 2131296834;

  public static final int fragment_my_order_refreshLayout = 2131296835;

  public static final int fragment_my_order_rv = 2131296836;

  public static final int fragment_my_record_rv = 2131296837;

  public static final int fragment_my_record_srl = 2131296838;

  public static final int fragment_register_signature_toolbar = 2131296839;

  public static final int fragment_signature_next_capture_iv = 2131296840;

  public static final int fragment_signature_toolbar = 2131296841;

  public static final int fragment_upload_info_toolbar = 2131296842;

  public static final int frame_layout = 2131296843;

  public static final int gene_ll_count_down = 2131296844;

  public static final int gene_order_detail_toolbar = 2131296845;

  public static final int gene_order_pay_toolbar = 2131296846;

  public static final int gene_pack_classification_srl = 2131296847;

  public static final int gene_progressBar = 2131296848;

  public static final int gene_share = 2131296849;

  public static final int gene_success_toolbar = 2131296850;

  public static final int gene_test_order_srl = 2131296851;

  public static final int gene_tv_check_code = 2131296852;

  public static final int genetic_order_toolbar = 2131296853;

  public static final int getui_big_bigtext_defaultView = 2131296854;

  public static final int getui_big_bigview_defaultView = 2131296855;

  public static final int getui_big_defaultView = 2131296856;

  public static final int getui_big_default_Content = 2131296857;

  public static final int getui_big_imageView_headsup = 2131296858;

  public static final int getui_big_imageView_headsup2 = 2131296859;

  public static final int getui_big_notification = 2131296860;

  public static final int getui_big_notification_content = 2131296861;

  public static final int getui_big_notification_date = 2131296862;

  public static final int getui_big_notification_icon = 2131296863;

  public static final int getui_big_notification_icon2 = 2131296864;

  public static final int getui_big_notification_title = 2131296865;

  public static final int getui_big_notification_title_center = 2131296866;

  public static final int getui_big_text_headsup = 2131296867;

  public static final int getui_bigview_banner = 2131296868;

  public static final int getui_bigview_expanded = 2131296869;

  public static final int getui_headsup_banner = 2131296870;

  public static final int getui_icon_headsup = 2131296871;

  public static final int getui_message_headsup = 2131296872;

  public static final int getui_notification_L = 2131296873;

  public static final int getui_notification_L_context = 2131296874;

  public static final int getui_notification_L_icon = 2131296875;

  public static final int getui_notification_L_line1 = 2131296876;

  public static final int getui_notification_L_line2 = 2131296877;

  public static final int getui_notification_L_line3 = 2131296878;

  public static final int getui_notification_L_right_icon = 2131296879;

  public static final int getui_notification_L_time = 2131296880;

  /**
   * The name contains a double underscore, and it sorts before getui_notification_bg (2131296882)
   * because its second '_' (95) is compared against 'b' (98). The extra underscore changes this
   * field's position and value.
   */
  public static final int getui_notification__style2_title = 2131296881;

  public static final int getui_notification_bg = 2131296882;

  public static final int getui_notification_date = 2131296883;

  public static final int getui_notification_download_L = 2131296884;

  public static final int getui_notification_download_content = 2131296885;

  public static final int getui_notification_download_content_L = 2131296886;

  public static final int getui_notification_download_info_L = 2131296887;

  public static final int getui_notification_download_progressBar_L = 2131296888;

  public static final int getui_notification_download_progressbar = 2131296889;

  public static final int getui_notification_download_title_L = 2131296890;

  public static final int getui_notification_headsup = 2131296891;

  public static final int getui_notification_icon = 2131296892;

  public static final int getui_notification_icon2 = 2131296893;

  public static final int getui_notification_l_layout = 2131296894;

  public static final int getui_notification_style1 = 2131296895;

  public static final int getui_notification_style1_content = 2131296896;

  public static final int getui_notification_style1_title = 2131296897;

  public static final int getui_notification_style2 = 2131296898;

  public static final int getui_notification_style3 = 2131296899;

  public static final int getui_notification_style3_content = 2131296900;

  public static final int getui_notification_style4 = 2131296901;

  public static final int getui_notification_title_L = 2131296902;

  public static final int getui_root_view = 2131296903;

  public static final int getui_time_headsup = 2131296904;

  public static final int getui_title_headsup = 2131296905;

  public static final int ghost_view = 2131296906;

  public static final int ghost_view_holder = 2131296907;

  public static final int gif = 2131296908;

  public static final int glide_custom_view_target_tag = 2131296909;

  /**
   * gone holds 2131296910. It is an id like the rest, not the integer flag View.GONE that
   * setVisibility takes. Passing it to setVisibility would not hide a view as that flag does.
   */
  public static final int gone = 2131296910;

  public static final int google_music_dices = 2131296911;

  public static final int google_progress = 2131296912;

  public static final int google_progress_bar = 2131296913;

  public static final int gpv = 2131296914;

  public static final int graph = 2131296915;

  public static final int graph_wrap = 2131296916;

  public static final int green_passage_toolbar = 2131296917;

  public static final int grid = 2131296918;

  public static final int grid_item_image = 2131296919;

  public static final int grid_item_subscript = 2131296920;

  public static final int grid_item_title = 2131296921;

  public static final int group_divider = 2131296922;

  public static final int grouping = 2131296923;

  public static final int groups = 2131296924;

  public static final int gto_tl = 2131296925;

  public static final int gto_vp = 2131296926;

  public static final int h_chat_name = 2131296927;

  public static final int h_chat_time = 2131296928;

  public static final int h_icon = 2131296929;

  public static final int hand_up = 2131296930;

  public static final int hang_up = 2131296931;

  public static final int hcb_item = 2131296932;

  public static final int hcb_item_pukang_pay = 2131296933;

  public static final int hcb_item_wechat_pay = 2131296934;

  public static final int health_balance_certId = 2131296935;

  public static final int health_balance_certId_tv = 2131296936;

  public static final int health_balance_commit_btn = 2131296937;

  public static final int health_balance_desc_group = 2131296938;

  public static final int health_balance_desc_tv = 2131296939;

  public static final int health_balance_img_fl = 2131296940;

  public static final int health_balance_iv = 2131296941;

  public static final int health_balance_line = 2131296942;

  public static final int health_balance_line0 = 2131296943;

  public static final int health_balance_line1 = 2131296944;

  public static final int health_balance_line_2 = 2131296945;

  public static final int health_balance_name = 2131296946;

  public static final int health_balance_name_tv = 2131296947;

  public static final int health_balance_status = 2131296948;

  public static final int health_balance_status_container = 2131296949;

  public static final int health_balance_status_tv = 2131296950;

  public static final int health_balance_time_apply = 2131296951;

  public static final int health_balance_time_apply_tv = 2131296952;

  public static final int health_balance_time_end = 2131296953;

  public static final int health_balance_time_end_tv = 2131296954;

  public static final int health_balance_time_group = 2131296955;

  public static final int health_order_detail_amt_tv = 2131296956;

  public static final int health_order_detail_create_time_tv = 2131296957;

  public static final int health_order_detail_number_tv = 2131296958;

  public static final int health_order_detail_operate_tv = 2131296959;

  public static final int health_order_detail_payment_tv = 2131296960;

  public static final int health_order_detail_pkamt_tv = 2131296961;

  /**
   * health_order_detail_service_tv (2131296962) precedes health_order_detail_service_type_tv
   * (2131296963). The shorter text "service_tv" wins at the 't' against 't' tie and the later '_'
   * against 'y' comparison.
   */
  public static final int health_order_detail_service_tv = 2131296962;

  public static final int health_order_detail_service_type_tv = 2131296963;

  public static final int health_order_detail_status_tip_tv = 2131296964;

  public static final int health_order_detail_status_tv = 2131296965;

  public static final int health_order_detail_username_ll = 2131296966;

  public static final int health_order_detail_username_tv = 2131296967;

  public static final int health_order_detail_wxamt_tv = 2131296968;

  public static final int hh_add_icon = 2131296969;

  public static final int hh_audio_view = 2131296970;

  public static final int hh_audio_wave = 2131296971;

  public static final int hh_bottom_margin = 2131296972;

  public static final int hh_bottom_new_layout = 2131296973;

  public static final int hh_bottom_old_layout = 2131296974;

  public static final int hh_buy_service_card = 2131296975;

  public static final int hh_camera_closed_tips = 2131296976;

  public static final int hh_camera_open_icon = 2131296977;

  public static final int hh_camera_open_tips = 2131296978;

  public static final int hh_card_bottom_name = 2131296979;

  public static final int hh_card_id_layout = 2131296980;

  public static final int hh_card_type = 2131296981;

  public static final int hh_card_type_layout = 2131296982;

  public static final int hh_certificate_close = 2131296983;

  public static final int hh_change_doctor = 2131296984;

  public static final int hh_chat_tip = 2131296985;

  public static final int hh_close_btn = 2131296986;

  public static final int hh_close_certificate = 2131296987;

  public static final int hh_del_icon = 2131296988;

  public static final int hh_departInfo = 2131296989;

  public static final int hh_doctor_certificate = 2131296990;

  public static final int hh_doctor_render = 2131296991;

  public static final int hh_error_tips = 2131296992;

  public static final int hh_expert_info = 2131296993;

  public static final int hh_face_verify = 2131296994;

  public static final int hh_face_verify_tip = 2131296995;

  public static final int hh_guardian_face_verify = 2131296996;

  public static final int hh_hang_up = 2131296997;

  public static final int hh_hospital = 2131296998;

  /**
   * hh_icon (2131296999) is followed by hh_id_card_text at exactly 2131297000. The values cross a
   * decimal boundary there without any gap, since only position decides them.
   */
  public static final int hh_icon = 2131296999;

  public static final int hh_id_card_text = 2131297000;

  public static final int hh_invite_remote_layout = 2131297001;

  public static final int hh_loading = 2131297002;

  public static final int hh_loading_bg = 2131297003;

  public static final int hh_loading_image = 2131297004;

  public static final int hh_loading_state_layout = 2131297005;

  public static final int hh_local_preview = 2131297006;

  public static final int hh_main_content = 2131297007;

  public static final int hh_more_function = 2131297008;

  public static final int hh_multi_av_item_surface = 2131297009;

  public static final int hh_multi_hangup_des = 2131297010;

  public static final int hh_multi_hangup_parent = 2131297011;

  public static final int hh_multi_loading_parent = 2131297012;

  public static final int hh_name = 2131297013;

  public static final int hh_only_submit_btn = 2131297014;

  public static final int hh_open_camera_layout = 2131297015;

  public static final int hh_other_card_id_layout = 2131297016;

  public static final int hh_other_id_card = 2131297017;

  public static final int hh_other_id_take_photo_layout = 2131297018;

  public static final int hh_over_hearer = 2131297019;

  public static final int hh_parent_id_card = 2131297020;

  public static final int hh_parent_layout = 2131297021;

  public static final int hh_parent_layout_line = 2131297022;

  public static final int hh_parent_real_name = 2131297023;

  public static final int hh_patient_id_card = 2131297024;

  public static final int hh_patient_name = 2131297025;

  public static final int hh_phone_layout = 2131297026;

  public static final int hh_phone_line = 2131297027;

  public static final int hh_phone_number = 2131297028;

  public static final int hh_phone_text = 2131297029;

  public static final int hh_progress = 2131297030;

  public static final int hh_protocol_layout = 2131297031;

  public static final int hh_real_name = 2131297032;

  public static final int hh_real_name_parent = 2131297033;

  public static final int hh_real_name_text = 2131297034;

  public static final int hh_real_name_tips = 2131297035;

  public static final int hh_recycler = 2131297036;

  public static final int hh_relation_layout = 2131297037;

  public static final int hh_relation_line = 2131297038;

  public static final int hh_relation_text = 2131297039;

  public static final int hh_remote_default_load = 2131297040;

  public static final int hh_rts_bottom_layout = 2131297041;

  public static final int hh_sdk_icon = 2131297042;

  public static final int hh_sdk_more_list = 2131297043;

  public static final int hh_sdk_title = 2131297044;

  public static final int hh_select_card_type_layout = 2131297045;

  public static final int hh_self_audio_view = 2131297046;

  public static final int hh_start_face_verify = 2131297047;

  public static final int hh_state_text = 2131297048;

  public static final int hh_submit_btn = 2131297049;

  public static final int hh_text_state_layout = 2131297050;

  public static final int hh_title = 2131297051;

  public static final int hh_top_nick_name_layout = 2131297052;

  public static final int hh_top_tips = 2131297053;

  public static final int hh_tv_showJob = 2131297054;

  public static final int hh_upload_icon = 2131297055;

  public static final int hh_user_icon = 2131297056;

  public static final int hh_video_preview = 2131297057;

  public static final int hh_vip_card_new_layout = 2131297058;

  public static final int hh_vip_card_parent = 2131297059;

  public static final int hh_vip_exp = 2131297060;

  public static final int hh_watermark_image = 2131297061;

  public static final int hideable = 2131297062;

  public static final int hierarchy = 2131297063;

  public static final int hint = 2131297064;

  public static final int hollow_out = 2131297065;

  /**
   * home is 2131297066 (0x7F09032A), position 810. It is this package's field, not the platform's
   * android.R.id.home, whose top byte is 1 rather than 127. A menu-item check written against one
   * constant will not match an item carrying the other.
   */
  public static final int home = 2131297066;

  public static final int homeAsUp = 2131297067;

  public static final int home_banner_month = 2131297068;

  public static final int home_feature_foot_iv = 2131297069;

  public static final int home_feature_msg_iv = 2131297070;

  public static final int home_fragment_refresh = 2131297071;

  public static final int home_fun_mall = 2131297072;

  public static final int home_fun_network_select = 2131297073;

  public static final int home_fun_online_medicine = 2131297074;

  public static final int home_fun_pay_code = 2131297075;

  public static final int home_insure_logo_iv = 2131297076;

  public static final int home_ll_toolbar_scan = 2131297077;

  public static final int home_notice_ll = 2131297078;

  public static final int honorRequest = 2131297079;

  public static final int horizontal = 2131297080;

  public static final int hour = 2131297081;

  public static final int hp_buy_btn = 2131297082;

  public static final int hp_buy_tips = 2131297083;

  public static final int hp_card_buy_btn = 2131297084;

  public static final int hp_count = 2131297085;

  public static final int hp_item_content = 2131297086;

  public static final int hp_toolbar_top = 2131297087;

  public static final int hp_vip_card_title = 2131297088;

  public static final int hp_vip_item = 2131297089;

  public static final int hp_wait_doctor = 2131297090;

  public static final int icon = 2131297091;

  public static final int icon_group = 2131297092;

  public static final int idcard_login_tab = 2131297093;

  public static final int identity_check_toolbar = 2131297094;

  public static final int ifRoom = 2131297095;

  public static final int ignore = 2131297096;

  public static final int ignoreRequest = 2131297097;

  public static final int image = 2131297098;

  public static final int image_upload_progress = 2131297099;

  public static final int image_upload_toolbar = 2131297100;

  public static final int image_view = 2131297101;

  public static final int image_view_crop = 2131297102;

  public static final int image_view_logo = 2131297103;

  public static final int image_view_state_aspect_ratio = 2131297104;

  public static final int image_view_state_rotate = 2131297105;

  public static final int image_view_state_scale = 2131297106;

  public static final int img_logo = 2131297107;

  public static final int img_view_inside_imageview = 2131297108;

  public static final int in_ll = 2131297109;

  public static final int indicator = 2131297110;

  public static final int info = 2131297111;

  public static final int info_register_toolbar = 2131297112;

  public static final int inputView = 2131297113;

  public static final int inquire_store_toolbar = 2131297114;

  public static final int inquiry_store_type_fl = 2131297115;

  public static final int inside = 2131297116;

  public static final int insur_claimInfo_upload_toolbar = 2131297117;

  public static final int insurance_card_active_btn = 2131297118;

  public static final int insurance_card_active_count = 2131297119;

  public static final int insurance_card_active_message = 2131297120;

  public static final int insurance_card_active_title = 2131297121;

  public static final int insurance_card_arrow_left = 2131297122;

  public static final int insurance_card_arrow_right = 2131297123;

  public static final int insurance_no_permission_ll = 2131297124;

  public static final int insurance_title_change_card = 2131297125;

  /**
   * invisible (2131297126) and visible (2131298248) are ordinary ids 1122 positions apart. Neither
   * equals the View.INVISIBLE or View.VISIBLE flags.
   */
  public static final int invisible = 2131297126;

  public static final int isexpand = 2131297127;

  public static final int italic = 2131297128;

  public static final int item = 2131297129;

  public static final int item_account_record_amt = 2131297130;

  public static final int item_account_record_time = 2131297131;

  public static final int item_account_record_type = 2131297132;

  public static final int item_advertise_iv = 2131297133;

  public static final int item_card_amt_tv = 2131297134;

  public static final int item_card_code_tv = 2131297135;

  public static final int item_card_corp_name_tv = 2131297136;

  public static final int item_card_default_iv = 2131297137;

  public static final int item_card_info_arrow = 2131297138;

  public static final int item_card_info_container = 2131297139;

  public static final int item_card_state_tv = 2131297140;

  public static final int item_card_time_tv = 2131297141;

  public static final int item_claim_detail_content_ll = 2131297142;

  public static final int item_claim_detail_name_tv = 2131297143;

  public static final int item_claim_detail_title_tv = 2131297144;

  public static final int item_claim_detail_value_tv = 2131297145;

  public static final int item_dentist_coupon_container = 2131297146;

  public static final int item_dentist_coupon_info_tv = 2131297147;

  public static final int item_dentist_coupon_name_tv = 2131297148;

  public static final int item_dentist_coupon_price_tv = 2131297149;

  public static final int item_dentist_coupon_state_tv = 2131297150;

  public static final int item_dentist_distance_tv = 2131297151;

  public static final int item_dentist_head_banner = 2131297152;

  public static final int item_dentist_location_tv = 2131297153;

  public static final int item_dentist_merchant_name_tv = 2131297154;

  public static final int item_dentist_shop_img = 2131297155;

  public static final int item_dentist_shop_name_tv = 2131297156;

  public static final int item_dentist_shop_type_tv = 2131297157;

  public static final int item_dentist_tags_ll = 2131297158;

  public static final int item_dentist_tel_tv = 2131297159;

  public static final int item_family_edit_iv = 2131297160;

  public static final int item_family_idCard_tv = 2131297161;

  public static final int item_family_name_tv = 2131297162;

  public static final int item_feature_mine_desc_tv = 2131297163;

  public static final int item_header_home_articles_tv = 2131297164;

  public static final int item_health_order_amt_tv = 2131297165;

  public static final int item_health_order_department_tv = 2131297166;

  public static final int item_health_order_hospitalName_tv = 2131297167;

  public static final int item_health_order_operate_container = 2131297168;

  public static final int item_health_order_status_tv = 2131297169;

  public static final int item_health_order_time_tv = 2131297170;

  public static final int item_health_order_type_iv = 2131297171;

  public static final int item_health_order_type_tv = 2131297172;

  public static final int item_health_order_username_tv = 2131297173;

  public static final int item_home_articles_head_ll = 2131297174;

  public static final int item_home_notice_content_tv = 2131297175;

  public static final int item_home_notice_title_tv = 2131297176;

  public static final int item_icon = 2131297177;

  public static final int item_insurance_card_amt_tv = 2131297178;

  public static final int item_insurance_card_code_tv = 2131297179;

  public static final int item_insurance_card_content_raly = 2131297180;

  public static final int item_insurance_card_free_ll = 2131297181;

  public static final int item_insurance_card_free_tv = 2131297182;

  public static final int item_insurance_card_freeze_amt_tv = 2131297183;

  public static final int item_insurance_card_insure_name_tv = 2131297184;

  public static final int item_insurance_card_logo = 2131297185;

  public static final int item_insurance_card_name_tv = 2131297186;

  public static final int item_insurance_card_person_rl = 2131297187;

  public static final int item_insurance_card_set_default_tv = 2131297188;

  public static final int item_insurance_card_state_tv = 2131297189;

  public static final int item_iv_insurance_icon = 2131297190;

  public static final int item_mine_feature_up_iv = 2131297191;

  public static final int item_mine_feature_up_name_tv = 2131297192;

  /**
   * item_more_feature_gv (2131297193) and item_more_feature_ll (2131297194) share a prefix up to
   * the last token. 'g' (103) sorts before 'l' (108), so gv takes the lower value.
   */
  public static final int item_more_feature_gv = 2131297193;

  public static final int item_more_feature_ll = 2131297194;

  public static final int item_more_feature_title_tv = 2131297195;

  public static final int item_my_insurance_amtName_tv = 2131297196;

  public static final int item_my_insurance_change_money_tv = 2131297197;

  public static final int item_my_insurance_coreName_tv = 2131297198;

  public static final int item_my_insurance_coreValue_tv = 2131297199;

  public static final int item_my_insurance_date_ll = 2131297200;

  public static final int item_my_insurance_insuName_tv = 2131297201;

  public static final int item_my_insurance_insuValue_tv = 2131297202;

  public static final int item_my_insurance_moneyName_tv = 2131297203;

  public static final int item_my_insurance_money_tv = 2131297204;

  public static final int item_my_insurance_slipCode_tv = 2131297205;

  public static final int item_my_insurance_status_tv = 2131297206;

  public static final int item_my_insurance_title_tv = 2131297207;

  public static final int item_my_insurance_userAmt_tv = 2131297208;

  public static final int item_my_order_goods_name_tv = 2131297209;

  public static final int item_my_order_price_tv = 2131297210;

  public static final int item_my_order_status_tv = 2131297211;

  public static final int item_my_order_store_name_ll = 2131297212;

  public static final int item_my_order_store_name_tv = 2131297213;

  public static final int item_name = 2131297214;

  public static final int item_online_head_banner = 2131297215;

  public static final int item_order_detail_goods_name_tv = 2131297216;

  public static final int item_order_detail_goods_num_tv = 2131297217;

  public static final int item_order_detail_goods_price_tv = 2131297218;

  public static final int item_other_claim_record_amtType_tv = 2131297219;

  public static final int item_other_claim_record_amt_tv = 2131297220;

  public static final int item_other_claim_record_shop_tv = 2131297221;

  public static final int item_other_claim_record_time_tv = 2131297222;

  public static final int item_other_claim_record_type_tv = 2131297223;

  public static final int item_record_online_arrow = 2131297224;

  public static final int item_record_online_money_tv = 2131297225;

  public static final int item_record_online_name_tv = 2131297226;

  public static final int item_record_online_status_tv = 2131297227;

  public static final int item_record_online_time_tv = 2131297228;

  public static final int item_record_rapid_amt_tv = 2131297229;

  public static final int item_record_rapid_code_tv = 2131297230;

  public static final int item_record_rapid_result_tv = 2131297231;

  public static final int item_record_rapid_status_tv = 2131297232;

  public static final int item_record_rapid_time_tv = 2131297233;

  public static final int item_store_angle_iv = 2131297234;

  public static final int item_touch_helper_previous_elevation = 2131297235;

  public static final int item_tpa_child_grid_reupload = 2131297236;

  public static final int item_tpa_resign_tv = 2131297237;

  public static final int item_tpa_sign_freeDrawView = 2131297238;

  public static final int item_tpa_sign_tip_tv = 2131297239;

  public static final int item_tv_insurance_name = 2131297240;

  /**
   * ivTorch (2131297241) sorts before every iv_ name because 'T' (84) is smaller than '_' (95) at
   * the third character. It follows item_tv_insurance_name because "iv" ranks above "it".
   */
  public static final int ivTorch = 2131297241;

  public static final int iv_activation_sc = 2131297242;

  public static final int iv_ad_pic_insurance = 2131297243;

  public static final int iv_aoe_ci_positive_pic = 2131297244;

  public static final int iv_appointment_menu = 2131297245;

  public static final int iv_article = 2131297246;

  public static final int iv_avatar = 2131297247;

  public static final int iv_back = 2131297248;

  public static final int iv_barcode = 2131297249;

  public static final int iv_cancel_dialog = 2131297250;

  public static final int iv_child_img = 2131297251;

  public static final int iv_delete_image = 2131297252;

  public static final int iv_df_close = 2131297253;

  public static final int iv_feature = 2131297254;

  public static final int iv_gene_all_order_img = 2131297255;

  public static final int iv_gene_order_details = 2131297256;

  public static final int iv_gene_pro_Image = 2131297257;

  public static final int iv_grid = 2131297258;

  public static final int iv_healthnet_go_there = 2131297259;

  public static final int iv_healthnet_store = 2131297260;

  public static final int iv_home = 2131297261;

  public static final int iv_home_btn = 2131297262;

  public static final int iv_hook_1 = 2131297263;

  public static final int iv_hook_2 = 2131297264;

  public static final int iv_hook_3 = 2131297265;

  public static final int iv_hook_4 = 2131297266;

  /**
   * iv_hook_5 holds 2131297267, position 1011. That is the middle of the 2023 entries, with 1011
   * names on each side.
   */
  public static final int iv_hook_5 = 2131297267;

  public static final int iv_id_card_locator_back = 2131297268;

  public static final int iv_id_card_locator_front = 2131297269;

  public static final int iv_image = 2131297270;

  public static final int iv_image_delete = 2131297271;

  public static final int iv_image_upload_fail = 2131297272;

  public static final int iv_image_upload_success = 2131297273;

  public static final int iv_insurance = 2131297274;

  public static final int iv_isRead = 2131297275;

  public static final int iv_light_dots = 2131297276;

  public static final int iv_location = 2131297277;

  public static final int iv_mall = 2131297278;

  public static final int iv_map_icon = 2131297279;

  public static final int iv_mine = 2131297280;

  public static final int iv_my_insurance = 2131297281;

  public static final int iv_next_step = 2131297282;

  public static final int iv_no_data = 2131297283;

  public static final int iv_non_open_icon = 2131297284;

  public static final int iv_om = 2131297285;

  public static final int iv_product_content = 2131297286;

  public static final int iv_project_content = 2131297287;

  public static final int iv_qr = 2131297288;

  public static final int iv_qrcode = 2131297289;

  public static final int iv_reposition_location = 2131297290;

  public static final int iv_service_tel = 2131297291;

  public static final int iv_signature = 2131297292;

  public static final int iv_splash = 2131297293;

  public static final int iv_store_call = 2131297294;

  public static final int iv_store_icon = 2131297295;

  public static final int iv_store_logo = 2131297296;

  public static final int iv_store_photo = 2131297297;

  public static final int iv_tab_icon = 2131297298;

  public static final int iv_upload_delete = 2131297299;

  public static final int iv_upload_fail = 2131297300;

  public static final int iv_upload_success = 2131297301;

  public static final int iv_vaccine_sell_icon = 2131297302;

  public static final int job_icon_layout = 2131297303;

  public static final int jumpToEnd = 2131297304;

  public static final int jumpToStart = 2131297305;

  public static final int labeled = 2131297306;

  public static final int largeLabel = 2131297307;

  public static final int large_size_preview = 2131297308;

  public static final int launch_product_query = 2131297309;

  public static final int layout = 2131297310;

  public static final int layout__fragment_appointment = 2131297311;

  public static final int layout_appointment = 2131297312;

  public static final int layout_aspect_ratio = 2131297313;

  public static final int layout_clause = 2131297314;

  public static final int layout_family = 2131297315;

  public static final int layout_hospital = 2131297316;

  public static final int layout_insurance_permission = 2131297317;

  public static final int layout_no_permission = 2131297318;

  public static final int layout_revise = 2131297319;

  public static final int layout_rotate_wheel = 2131297320;

  public static final int layout_scale_wheel = 2131297321;

  public static final int layout_shop_online = 2131297322;

  public static final int layout_version = 2131297323;

  public static final int left = 2131297324;

  public static final int light_button = 2131297325;

  public static final int line = 2131297326;

  public static final int line1 = 2131297327;

  public static final int line3 = 2131297328;

  public static final int linear = 2131297329;

  public static final int linearLayout = 2131297330;

  public static final int lineup_ad = 2131297331;

  /**
   * lineup_tips (2131297332) and listMode (2131297333) are neighbours. 'n' (110) against 's' (115)
   * in the third character settles their order, and the "lineup_" and "list" prefixes share
   * nothing beyond "li".
   */
  public static final int lineup_tips = 2131297332;

  public static final int listMode = 2131297333;

  public static final int list_item = 2131297334;

  public static final int list_report_toolbar = 2131297335;

  public static final int list_view = 2131297336;

  public static final int listview = 2131297337;

  public static final int ll_abc = 2131297338;

  public static final int ll_action_time = 2131297339;

  public static final int ll_address_cao = 2131297340;

  public static final int ll_appointment_human_num = 2131297341;

  public static final int ll_appointment_time = 2131297342;

  public static final int ll_cao = 2131297343;

  public static final int ll_contain = 2131297344;

  public static final int ll_distance = 2131297345;

  public static final int ll_filter = 2131297346;

  public static final int ll_gene_pck = 2131297347;

  public static final int ll_gene_test_contain = 2131297348;

  public static final int ll_home = 2131297349;

  public static final int ll_hospital = 2131297350;

  public static final int ll_hot_line = 2131297351;

  public static final int ll_info_cao = 2131297352;

  public static final int ll_inoculate_time = 2131297353;

  public static final int ll_inquiry = 2131297354;

  public static final int ll_item = 2131297355;

  public static final int ll_item_child_grid_add_view_container = 2131297356;

  public static final int ll_line_and_button = 2131297357;

  public static final int ll_mall = 2131297358;

  public static final int ll_message = 2131297359;

  public static final int ll_mine = 2131297360;

  public static final int ll_mine_toolbar = 2131297361;

  public static final int ll_modul = 2131297362;

  public static final int ll_my_insurance = 2131297363;

  public static final int ll_one = 2131297364;

  public static final int ll_opm = 2131297365;

  public static final int ll_paycode_code = 2131297366;

  public static final int ll_pwd = 2131297367;

  public static final int ll_reposition = 2131297368;

  public static final int ll_search = 2131297369;

  public static final int ll_select_city = 2131297370;

  public static final int ll_shop_cart_toolbar = 2131297371;

  public static final int ll_success = 2131297372;

  public static final int ll_tap = 2131297373;

  public static final int ll_three = 2131297374;

  public static final int ll_time_select = 2131297375;

  public static final int ll_toolbar_customer_service = 2131297376;

  public static final int ll_two = 2131297377;

  public static final int ll_vaccine_name = 2131297378;

  public static final int ll_vaccine_order_contain = 2131297379;

  public static final int load_more_load_end_view = 2131297380;

  public static final int load_more_load_fail_view = 2131297381;

  public static final int load_more_loading_view = 2131297382;

  public static final int loading = 2131297383;

  public static final int loading_progress = 2131297384;

  public static final int loading_text = 2131297385;

  public static final int login_password_et = 2131297386;

  public static final int login_sendMsg_tv = 2131297387;

  public static final int login_tabLayout = 2131297388;

  public static final int login_username_et = 2131297389;

  public static final int login_voice_verification_tv = 2131297390;

  public static final int lv_family = 2131297391;

  public static final int lv_insurance = 2131297392;

  /**
   * mArrowImg (2131297393) opens the run of m-plus-capital names, mArrowImg through mWebView. 'A'
   * (65) is smaller than 'a' (97), so all of them precede main.
   */
  public static final int mArrowImg = 2131297393;

  public static final int mBackImg = 2131297394;

  public static final int mCheckBox = 2131297395;

  public static final int mCheckBoxPanel = 2131297396;

  public static final int mCropLayout = 2131297397;

  public static final int mCropPanel = 2131297398;

  public static final int mCroupContainer = 2131297399;

  public static final int mDirButton = 2131297400;

  public static final int mDivider = 2131297401;

  public static final int mImageSetMasker = 2131297402;

  public static final int mImageSetRecyclerView = 2131297403;

  public static final int mImageView = 2131297404;

  public static final int mInvisibleContainer = 2131297405;

  /**
   * mListView_ListViewDialogs (2131297406) keeps its mixed case exactly. Any reference must match
   * it character for character, because Java resolves field names case-sensitively.
   */
  public static final int mListView_ListViewDialogs = 2131297406;

  public static final int mOriginalCheckBox = 2131297407;

  public static final int mPreview = 2131297408;

  public static final int mPreviewPanel = 2131297409;

  public static final int mPreviewRecyclerView = 2131297410;

  public static final int mRecyclerView = 2131297411;

  public static final int mRoot = 2131297412;

  public static final int mSelectCheckBox = 2131297413;

  public static final int mSetArrowImg = 2131297414;

  public static final int mSetRecyclerView = 2131297415;

  public static final int mStatusBar = 2131297416;

  public static final int mTitleBar = 2131297417;

  public static final int mTitleContainer = 2131297418;

  public static final int mTitleRoot = 2131297419;

  public static final int mTvCount = 2131297420;

  public static final int mTvDuration = 2131297421;

  public static final int mTvFullOrGap = 2131297422;

  public static final int mTvIndex = 2131297423;

  public static final int mTvNext = 2131297424;

  public static final int mTvSelectNum = 2131297425;

  public static final int mTvSetName = 2131297426;

  public static final int mVideoLayout = 2131297427;

  public static final int mVideoTime = 2131297428;

  /**
   * mWebView (2131297429) is the last m-plus-capital name, and main (2131297430) follows it
   * directly. 'W' (87) is still below 'a' (97).
   */
  public static final int mWebView = 2131297429;

  public static final int main = 2131297430;

  public static final int main_content = 2131297431;

  public static final int map_bottom = 2131297432;

  public static final int masked = 2131297433;

  public static final int matrix = 2131297434;

  public static final int media_actions = 2131297435;

  public static final int media_thumbnail = 2131297436;

  public static final int members = 2131297437;

  public static final int menu_crop = 2131297438;

  public static final int menu_loader = 2131297439;

  public static final int message = 2131297440;

  public static final int message_line = 2131297441;

  public static final int message_view = 2131297442;

  public static final int middle = 2131297443;

  public static final int min = 2131297444;

  public static final int mine_message_toolbar = 2131297445;

  public static final int mine_service_phone_tv = 2131297446;

  public static final int mini = 2131297447;

  public static final int mobile_reset = 2131297448;

  public static final int month = 2131297449;

  public static final int month_grid = 2131297450;

  public static final int month_navigation_bar = 2131297451;

  public static final int month_navigation_fragment_toggle = 2131297452;

  public static final int month_navigation_next = 2131297453;

  public static final int month_navigation_previous = 2131297454;

  public static final int month_title = 2131297455;

  public static final int more_feature_toolbar = 2131297456;

  public static final int more_item_feature_foot_iv = 2131297457;

  public static final int more_item_feature_iv = 2131297458;

  public static final int more_item_feature_ll = 2131297459;

  public static final int more_item_feature_name_tv = 2131297460;

  public static final int more_option = 2131297461;

  public static final int motion_base = 2131297462;

  public static final int msg_detail_toolbar = 2131297463;

  /**
   * The mtrl_calendar_ ids run from 2131297464 to 2131297471, eight in a row. The mtrl_ family
   * continues to mtrl_picker_title_text at 2131297484.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131297464;

  public static final int mtrl_calendar_days_of_week = 2131297465;

  public static final int mtrl_calendar_frame = 2131297466;

  public static final int mtrl_calendar_main_pane = 2131297467;

  public static final int mtrl_calendar_months = 2131297468;

  public static final int mtrl_calendar_selection_frame = 2131297469;

  public static final int mtrl_calendar_text_input_frame = 2131297470;

  public static final int mtrl_calendar_year_selector_frame = 2131297471;

  public static final int mtrl_card_checked_layer_id = 2131297472;

  public static final int mtrl_child_content_container = 2131297473;

  public static final int mtrl_internal_children_alpha_tag = 2131297474;

  public static final int mtrl_motion_snapshot_view = 2131297475;

  public static final int mtrl_picker_fullscreen = 2131297476;

  public static final int mtrl_picker_header = 2131297477;

  public static final int mtrl_picker_header_selection_text = 2131297478;

  public static final int mtrl_picker_header_title_and_selection = 2131297479;

  public static final int mtrl_picker_header_toggle = 2131297480;

  public static final int mtrl_picker_text_input_date = 2131297481;

  public static final int mtrl_picker_text_input_range_end = 2131297482;

  public static final int mtrl_picker_text_input_range_start = 2131297483;

  public static final int mtrl_picker_title_text = 2131297484;

  public static final int multi_layout = 2131297485;

  public static final int multiply = 2131297486;

  public static final int mv_map_view = 2131297487;

  public static final int my_appoint_toolbar = 2131297488;

  public static final int my_bell = 2131297489;

  public static final int my_hospital_appoint_toolbar = 2131297490;

  public static final int my_insurance_toolbar = 2131297491;

  public static final int my_record_permission_view = 2131297492;

  public static final int my_record_tabLayout = 2131297493;

  public static final int my_record_vp2 = 2131297494;

  public static final int myhospital_appoint_detail_toolbar = 2131297495;

  public static final int name = 2131297496;

  public static final int name_text = 2131297497;

  public static final int navigation_header_container = 2131297498;

  public static final int negtive = 2131297499;

  public static final int net_loading_text = 2131297500;

  public static final int never = 2131297501;

  public static final int nexus_rotation_cross = 2131297502;

  public static final int noScroll = 2131297503;

  public static final int no_data = 2131297504;

  /**
   * none (2131297505) and normal (2131297506) are adjacent because "non" against "nor" is settled
   * by 'n' (110) against 'r' (114). They are unrelated ids despite the shared "no" prefix.
   */
  public static final int none = 2131297505;

  public static final int normal = 2131297506;

  public static final int notice_view = 2131297507;

  public static final int notification_background = 2131297508;

  public static final int notification_main_column = 2131297509;

  public static final int notification_main_column_container = 2131297510;

  public static final int notify = 2131297511;

  public static final int number = 2131297512;

  public static final int numberPassword = 2131297513;

  public static final int number_content = 2131297514;

  public static final int ocr_close_button = 2131297515;

  public static final int off = 2131297516;

  public static final int offline_detail_content = 2131297517;

  public static final int offline_detail_show_picture = 2131297518;

  public static final int offline_record_detail_toolbar = 2131297519;

  public static final int on = 2131297520;

  public static final int onAttachStateChangeListener = 2131297521;

  public static final int onDateChanged = 2131297522;

  public static final int online_record_detail_toolbar = 2131297523;

  public static final int open_result = 2131297524;

  public static final int options1 = 2131297525;

  public static final int options2 = 2131297526;

  public static final int options3 = 2131297527;

  public static final int optionspicker = 2131297528;

  public static final int order_detail_actual_price_tv = 2131297529;

  public static final int order_detail_create_time_tv = 2131297530;

  public static final int order_detail_goods_container = 2131297531;

  public static final int order_detail_number_tv = 2131297532;

  public static final int order_detail_service_tv = 2131297533;

  public static final int order_detail_status_tv = 2131297534;

  public static final int order_detail_store_name_tv = 2131297535;

  public static final int order_detail_thrid_h5_tv = 2131297536;

  public static final int order_detail_total_price_tv = 2131297537;

  /**
   * original (2131297538) comes before originalLayout (2131297539), and mOriginalCheckBox
   * (2131297407) is separate from both. Three similar names mean three different views.
   */
  public static final int original = 2131297538;

  public static final int originalLayout = 2131297539;

  public static final int outline = 2131297540;

  public static final int outmost_container = 2131297541;

  public static final int outside = 2131297542;

  public static final int overlay_view = 2131297543;

  public static final int overseas_buy_medicine_toolbar = 2131297544;

  public static final int overseas_toolbar = 2131297545;

  public static final int package_classify_toolbar = 2131297546;

  public static final int package_detail_toolbar = 2131297547;

  public static final int package_details_toolbar = 2131297548;

  public static final int packed = 2131297549;

  public static final int pager = 2131297550;

  public static final int parallax = 2131297551;

  public static final int parent = 2131297552;

  public static final int parentPanel = 2131297553;

  public static final int parentRelative = 2131297554;

  public static final int parent_matrix = 2131297555;

  public static final int password_toggle = 2131297556;

  public static final int path = 2131297557;

  public static final int pathRelative = 2131297558;

  public static final int patient_info_actionbar = 2131297559;

  public static final int pay_code_date_tv = 2131297560;

  public static final int pay_code_fl = 2131297561;

  public static final int pay_code_time_tv = 2131297562;

  public static final int pay_code_toolbar = 2131297563;

  public static final int pay_result_bycode_toolbar = 2131297564;

  public static final int pb_image_upload = 2131297565;

  public static final int pb_progress = 2131297566;

  public static final int peekHeight = 2131297567;

  public static final int percent = 2131297568;

  public static final int phone = 2131297569;

  public static final int photo = 2131297570;

  public static final int photo_claim_notes_toolbar = 2131297571;

  public static final int photo_claim_toolbar = 2131297572;

  public static final int photo_full_image = 2131297573;

  public static final int photo_full_progress = 2131297574;

  public static final int photos = 2131297575;

  public static final int photos_layout = 2131297576;

  public static final int pin = 2131297577;

  public static final int pivot = 2131297578;

  public static final int pkweb_activity_webview = 2131297579;

  public static final int pkweb_activity_webview_pb = 2131297580;

  public static final int pkweb_fragment_webview = 2131297581;

  public static final int pkweb_fragment_webview_pb = 2131297582;

  public static final int pop_bg = 2131297583;

  public static final int popup_item_filter_view = 2131297584;

  public static final int position = 2131297585;

  public static final int positive = 2131297586;

  public static final int postLayout = 2131297587;

  public static final int preview_layout = 2131297588;

  public static final int privacy_info_tv = 2131297589;

  public static final int progress = 2131297590;

  /**
   * progressBar (2131297591) and progress_bar (2131297592) are consecutive and distinct. 'B' (66)
   * sorts ahead of '_' (95), so the camel-case name takes the lower value.
   */
  public static final int progressBar = 2131297591;

  public static final int progress_bar = 2131297592;

  public static final int progress_bar_image_upload = 2131297593;

  public static final int progress_bar_vaccine_purchase = 2131297594;

  public static final int progress_circular = 2131297595;

  public static final int progress_horizontal = 2131297596;

  public static final int progress_wheel = 2131297597;

  public static final int progress_wheel_bar = 2131297598;

  public static final int protocol_tips = 2131297599;

  public static final int pv_photo = 2131297600;

  public static final int qr_layout = 2131297601;

  public static final int qrcode_loading = 2131297602;

  public static final int question = 2131297603;

  public static final int quit = 2131297604;

  public static final int radio = 2131297605;

  public static final int rapid_claim_detail_toolbar = 2131297606;

  public static final int rapid_detail_content = 2131297607;

  public static final int rapid_detail_info_ll = 2131297608;

  public static final int rapid_detail_picture_fl = 2131297609;

  public static final int rating = 2131297610;

  public static final int ratingbar = 2131297611;

  public static final int ratio = 2131297612;

  public static final int rb_type_first = 2131297613;

  public static final int rb_type_second = 2131297614;

  public static final int rb_user = 2131297615;

  public static final int record_detail_apply_progress = 2131297616;

  public static final int record_detail_apply_wrong = 2131297617;

  public static final int record_detail_bottom = 2131297618;

  public static final int record_detail_call_phone = 2131297619;

  public static final int record_detail_check_picture = 2131297620;

  public static final int record_detail_notice = 2131297621;

  public static final int record_detail_srl = 2131297622;

  public static final int record_detail_wrong_content_tv = 2131297623;

  public static final int record_detail_wrong_title_tv = 2131297624;

  public static final int record_header = 2131297625;

  public static final int record_header_filter_ll = 2131297626;

  public static final int record_header_filter_scrollView = 2131297627;

  public static final int record_header_month_range_tv = 2131297628;

  public static final int record_header_tip_tv = 2131297629;

  public static final int record_header_total_tv = 2131297630;

  public static final int rectangles = 2131297631;

  /**
   * recycler (2131297632), recycler_view (2131297633) and recyclerview (2131297634) are three
   * separate ids. A layout naming one cannot be found through the others.
   */
  public static final int recycler = 2131297632;

  public static final int recycler_view = 2131297633;

  public static final int recyclerview = 2131297634;

  public static final int refuse = 2131297635;

  public static final int register_address_view = 2131297636;

  public static final int register_apply_title_tv = 2131297637;

  public static final int register_apply_username_tv = 2131297638;

  public static final int register_claim_detail_ll = 2131297639;

  public static final int register_claim_title_tv = 2131297640;

  public static final int register_claim_username_tv = 2131297641;

  public static final int register_clause_toolbar = 2131297642;

  public static final int register_dedu_account_tv = 2131297643;

  public static final int register_fl = 2131297644;

  public static final int register_patient_name_tv = 2131297645;

  public static final int register_patient_title_tv = 2131297646;

  public static final int register_sign_province_tv = 2131297647;

  public static final int report_detail_toolbar = 2131297648;

  public static final int reset_pwd_second_toolbar = 2131297649;

  public static final int reset_pwd_toolbar = 2131297650;

  public static final int restart_preview = 2131297651;

  public static final int result = 2131297652;

  public static final int return_scan_result = 2131297653;

  public static final int reverseSawtooth = 2131297654;

  public static final int revice_date_toolbar = 2131297655;

  public static final int revise_pwd_toolbar = 2131297656;

  public static final int rg_group = 2131297657;

  public static final int right = 2131297658;

  public static final int right_icon = 2131297659;

  public static final int right_side = 2131297660;

  public static final int rl_add_selected_people = 2131297661;

  public static final int rl_address_cao = 2131297662;

  public static final int rl_aoe_ci_account_opening_bank = 2131297663;

  public static final int rl_aoe_pi_toolbar = 2131297664;

  public static final int rl_appointment_now_add = 2131297665;

  public static final int rl_back_status = 2131297666;

  public static final int rl_brand = 2131297667;

  public static final int rl_call_doctor = 2131297668;

  public static final int rl_cancel = 2131297669;

  public static final int rl_captcha = 2131297670;

  public static final int rl_city = 2131297671;

  public static final int rl_container_rsc = 2131297672;

  public static final int rl_filter = 2131297673;

  public static final int rl_green_passage = 2131297674;

  public static final int rl_home_inquire_store = 2131297675;

  public static final int rl_home_toolbar = 2131297676;

  public static final int rl_id_card_back_container = 2131297677;

  public static final int rl_id_card_front_container = 2131297678;

  public static final int rl_info_cao = 2131297679;

  public static final int rl_location = 2131297680;

  public static final int rl_no_data = 2131297681;

  public static final int rl_off_status = 2131297682;

  public static final int rl_progress = 2131297683;

  public static final int rl_pukang_pay = 2131297684;

  public static final int rl_pwd = 2131297685;

  public static final int rl_revise_avatar = 2131297686;

  public static final int rl_store_detail_location = 2131297687;

  public static final int rl_store_detail_tel = 2131297688;

  public static final int rl_update_info = 2131297689;

  public static final int rl_upload_result = 2131297690;

  public static final int rl_user_test = 2131297691;

  public static final int rl_visitor_gender = 2131297692;

  public static final int rl_visitor_id_code = 2131297693;

  public static final int rl_visitor_id_type = 2131297694;

  public static final int rl_visitor_relationship = 2131297695;

  public static final int rl_wechat_pay = 2131297696;

  public static final int rl_wv_toolbar = 2131297697;

  public static final int root = 2131297698;

  public static final int rootView = 2131297699;

  public static final int rotate = 2131297700;

  public static final int rotate_button = 2131297701;

  public static final int rotate_scroll_wheel = 2131297702;

  public static final int round = 2131297703;

  public static final int rounded = 2131297704;

  public static final int row_index_key = 2131297705;

  public static final int rtv_msg_tip = 2131297706;

  /**
   * rv_City (2131297707) is the first rv_ name because 'C' (67) is smaller than 'a' (97). It
   * precedes rv_akgb_order (2131297708).
   */
  public static final int rv_City = 2131297707;

  public static final int rv_akgb_order = 2131297708;

  public static final int rv_all_order = 2131297709;

  public static final int rv_appointment = 2131297710;

  public static final int rv_appointment_now_dialog = 2131297711;

  public static final int rv_choose_family = 2131297712;

  public static final int rv_ci = 2131297713;

  public static final int rv_consumption_record = 2131297714;

  public static final int rv_district = 2131297715;

  public static final int rv_edit_address_content = 2131297716;

  public static final int rv_edit_address_tittle = 2131297717;

  public static final int rv_father = 2131297718;

  public static final int rv_home = 2131297719;

  public static final int rv_home_feature = 2131297720;

  public static final int rv_hospital = 2131297721;

  public static final int rv_image_upload_child = 2131297722;

  public static final int rv_items = 2131297723;

  public static final int rv_line = 2131297724;

  public static final int rv_list_reports = 2131297725;

  public static final int rv_mine = 2131297726;

  public static final int rv_mine_message = 2131297727;

  public static final int rv_my_address = 2131297728;

  public static final int rv_my_appointment = 2131297729;

  public static final int rv_overseas = 2131297730;

  public static final int rv_packages = 2131297731;

  public static final int rv_pc = 2131297732;

  public static final int rv_pi = 2131297733;

  public static final int rv_popup = 2131297734;

  public static final int rv_show_selected = 2131297735;

  public static final int rv_station = 2131297736;

  public static final int rv_store = 2131297737;

  public static final int rv_topbar = 2131297738;

  public static final int rv_upload = 2131297739;

  public static final int rv_upload_child = 2131297740;

  public static final int rv_vaccine_purchase = 2131297741;

  public static final int rv_vaccine_sell = 2131297742;

  public static final int save_btn = 2131297743;

  public static final int save_non_transition_alpha = 2131297744;

  public static final int save_overlay_view = 2131297745;

  public static final int sawtooth = 2131297746;

  public static final int scale = 2131297747;

  public static final int scale_scroll_wheel = 2131297748;

  public static final int screen = 2131297749;

  public static final int scroll = 2131297750;

  public static final int scrollIndicatorDown = 2131297751;

  public static final int scrollIndicatorUp = 2131297752;

  public static final int scrollView = 2131297753;

  public static final int scrollable = 2131297754;

  public static final int search = 2131297755;

  public static final int search_badge = 2131297756;

  public static final int search_bar = 2131297757;

  public static final int search_button = 2131297758;

  public static final int search_close_btn = 2131297759;

  public static final int search_edit_frame = 2131297760;

  public static final int search_go_btn = 2131297761;

  public static final int search_mag_icon = 2131297762;

  public static final int search_plate = 2131297763;

  public static final int search_src_text = 2131297764;

  public static final int search_voice_btn = 2131297765;

  public static final int second = 2131297766;

  public static final int second_timepicker_container = 2131297767;

  public static final int select = 2131297768;

  public static final int select_city_toolbar = 2131297769;

  public static final int select_dialog_listview = 2131297770;

  public static final int select_title = 2131297771;

  public static final int selected = 2131297772;

  public static final int selected_album = 2131297773;

  public static final int separator = 2131297774;

  public static final int service_card = 2131297775;

  public static final int service_online_toolbar = 2131297776;

  public static final int set_password_toolbar = 2131297777;

  public static final int setting_about_rl = 2131297778;

  public static final int setting_safe_tv = 2131297779;

  public static final int setting_toolbar = 2131297780;

  public static final int setting_update_bind_photo_ll = 2131297781;

  public static final int setting_version_tv = 2131297782;

  public static final int sex_layout = 2131297783;

  public static final int sex_text = 2131297784;

  public static final int shortcut = 2131297785;

  public static final int showCustom = 2131297786;

  public static final int showHome = 2131297787;

  public static final int showJob = 2131297788;

  public static final int showTitle = 2131297789;

  public static final int showTools = 2131297790;

  public static final int sin = 2131297791;

  public static final int size = 2131297792;

  public static final int skipCollapsed = 2131297793;

  public static final int slide = 2131297794;

  public static final int smallLabel = 2131297795;

  public static final int small_ocean_order_toolbar = 2131297796;

  public static final int snackbar_action = 2131297797;

  public static final int snackbar_text = 2131297798;

  public static final int snap = 2131297799;

  public static final int snapMargins = 2131297800;

  public static final int spacer = 2131297801;

  public static final int special_effects_controller_view_tag = 2131297802;

  public static final int spline = 2131297803;

  public static final int split_action_bar = 2131297804;

  public static final int spread = 2131297805;

  public static final int spread_inside = 2131297806;

  public static final int square = 2131297807;

  public static final int src_atop = 2131297808;

  public static final int src_in = 2131297809;

  public static final int src_over = 2131297810;

  /**
   * srl (2131297811) comes before srl_akgb_order (2131297812) and the rest of the srl_ run, which
   * ends at srl_vaccine_sell (2131297831).
   */
  public static final int srl = 2131297811;

  public static final int srl_akgb_order = 2131297812;

  public static final int srl_all_order = 2131297813;

  public static final int srl_aoe_ci = 2131297814;

  public static final int srl_aoe_pi = 2131297815;

  public static final int srl_consumption = 2131297816;

  public static final int srl_gene_details = 2131297817;

  public static final int srl_hospital = 2131297818;

  public static final int srl_insurance = 2131297819;

  public static final int srl_ir = 2131297820;

  public static final int srl_list_reports = 2131297821;

  public static final int srl_mine_message = 2131297822;

  public static final int srl_my_address = 2131297823;

  public static final int srl_my_appointment = 2131297824;

  public static final int srl_overseas = 2131297825;

  public static final int srl_pc = 2131297826;

  public static final int srl_pcn = 2131297827;

  public static final int srl_pi = 2131297828;

  public static final int srl_refresh = 2131297829;

  public static final int srl_rsc = 2131297830;

  public static final int srl_vaccine_sell = 2131297831;

  public static final int staff_protect_accident_medical_tv = 2131297832;

  public static final int staff_protect_accident_tv = 2131297833;

  public static final int staff_protect_medical_hospital_tv = 2131297834;

  public static final int staff_protect_time_tv = 2131297835;

  public static final int standard = 2131297836;

  public static final int start = 2131297837;

  /**
   * startHorizontal (2131297838) follows start (2131297837) directly and precedes startVertical
   * (2131297839). 'H' (72) sorts before 'V' (86).
   */
  public static final int startHorizontal = 2131297838;

  public static final int startVertical = 2131297839;

  public static final int stateBtn = 2131297840;

  public static final int state_aspect_ratio = 2131297841;

  public static final int state_rotate = 2131297842;

  public static final int state_scale = 2131297843;

  public static final int staticLayout = 2131297844;

  public static final int staticPostLayout = 2131297845;

  public static final int status_bar_latest_event_content = 2131297846;

  public static final int status_layout = 2131297847;

  public static final int stop = 2131297848;

  public static final int store_detail_toolbar = 2131297849;

  public static final int store_map_filter_fl = 2131297850;

  public static final int store_map_search_here = 2131297851;

  public static final int store_map_toolbar = 2131297852;

  public static final int store_map_type_fl = 2131297853;

  public static final int stretch = 2131297854;

  public static final int sub_title = 2131297855;

  public static final int submenuarrow = 2131297856;

  public static final int submit_area = 2131297857;

  public static final int submit_btn = 2131297858;

  public static final int summary = 2131297859;

  public static final int supply_sign_commit_btn = 2131297860;

  public static final int supply_sign_drawView = 2131297861;

  public static final int supply_sign_reset_btn = 2131297862;

  public static final int surfaceView = 2131297863;

  public static final int sv_version = 2131297864;

  public static final int swipe_refresh_layout = 2131297865;

  public static final int switch_layout = 2131297866;

  public static final int system_tips = 2131297867;

  public static final int tabMode = 2131297868;

  public static final int tab_appointment = 2131297869;

  public static final int tab_location = 2131297870;

  public static final int tag_accessibility_actions = 2131297871;

  public static final int tag_accessibility_clickable_spans = 2131297872;

  public static final int tag_accessibility_heading = 2131297873;

  public static final int tag_accessibility_pane_title = 2131297874;

  /**
   * tag_filter holds 2131297875, and its top byte (2131297875 >>> 24) is 127. View.setTag(int,
   * Object) rejects keys whose top byte is below 2, so any field here is accepted there as a key.
   */
  public static final int tag_filter = 2131297875;

  public static final int tag_screen_reader_focusable = 2131297876;

  public static final int tag_transition_group = 2131297877;

  public static final int tag_unhandled_key_event_manager = 2131297878;

  public static final int tag_unhandled_key_listeners = 2131297879;

  public static final int take_photo_button = 2131297880;

  public static final int take_picture_container = 2131297881;

  public static final int test_checkbox_android_button_tint = 2131297882;

  public static final int test_checkbox_app_button_tint = 2131297883;

  public static final int test_radiobutton_android_button_tint = 2131297884;

  public static final int test_radiobutton_app_button_tint = 2131297885;

  /**
   * text (2131297886) and text2 (2131297887) are adjacent. text2 precedes textEnd because '2' (50)
   * sorts before 'E' (69).
   */
  public static final int text = 2131297886;

  public static final int text2 = 2131297887;

  public static final int textEnd = 2131297888;

  public static final int textPassword = 2131297889;

  public static final int textSpacerNoButtons = 2131297890;

  public static final int textSpacerNoTitle = 2131297891;

  public static final int textStart = 2131297892;

  public static final int textView = 2131297893;

  public static final int textVisiblePassword = 2131297894;

  public static final int textWatcher = 2131297895;

  public static final int textWebPassword = 2131297896;

  public static final int text_input_end_icon = 2131297897;

  public static final int text_input_start_icon = 2131297898;

  public static final int text_timeline_date = 2131297899;

  public static final int text_timeline_title = 2131297900;

  public static final int text_view_rotate = 2131297901;

  public static final int text_view_scale = 2131297902;

  public static final int textinput_counter = 2131297903;

  public static final int textinput_error = 2131297904;

  public static final int textinput_helper_text = 2131297905;

  public static final int textinput_placeholder = 2131297906;

  public static final int textinput_prefix_text = 2131297907;

  public static final int textinput_suffix_text = 2131297908;

  public static final int thanks_tick = 2131297909;

  public static final int tiet_phone = 2131297910;

  public static final int tiet_verification_code = 2131297911;

  public static final int time = 2131297912;

  public static final int time_label = 2131297913;

  public static final int time_option = 2131297914;

  public static final int time_text = 2131297915;

  public static final int timeline = 2131297916;

  public static final int timepicker = 2131297917;

  public static final int timepicker_range_cancel = 2131297918;

  public static final int timepicker_range_submit = 2131297919;

  public static final int timepicker_range_title = 2131297920;

  public static final int tips = 2131297921;

  public static final int title = 2131297922;

  public static final int titleBar = 2131297923;

  public static final int titleBarContainer = 2131297924;

  public static final int titleBarContainer2 = 2131297925;

  public static final int titleDividerNoCustom = 2131297926;

  public static final int title_template = 2131297927;

  public static final int toggle = 2131297928;

  public static final int toolbar = 2131297929;

  public static final int toolbar_layout = 2131297930;

  public static final int toolbar_title = 2131297931;

  public static final int tools = 2131297932;

  /**
   * top is 2131297933, 1655 above the capitalised TOP. topPanel and topView come after it, as
   * longer names sharing the prefix.
   */
  public static final int top = 2131297933;

  public static final int topPanel = 2131297934;

  public static final int topView = 2131297935;

  public static final int top_bar = 2131297936;

  public static final int top_layout = 2131297937;

  public static final int top_toolbar = 2131297938;

  public static final int touch_outside = 2131297939;

  public static final int transitionToEnd = 2131297940;

  public static final int transitionToStart = 2131297941;

  public static final int transition_current_scene = 2131297942;

  public static final int transition_layout_save = 2131297943;

  public static final int transition_position = 2131297944;

  public static final int transition_scene_layoutid_cache = 2131297945;

  public static final int transition_transform = 2131297946;

  /**
   * triangle (2131297947) is separate from TRIANGLE (2131296281). Their values differ by 1666
   * positions.
   */
  public static final int triangle = 2131297947;

  public static final int tvTitle = 2131297948;

  /**
   * The single-letter tv_a, tv_b, tv_c, tv_d, tv_e, tv_f and tv_g are scattered through the tv_
   * run. tv_a is 2131297949, while tv_b (2131297979) comes only after every tv_a… name.
   */
  public static final int tv_a = 2131297949;

  public static final int tv_add_address_area = 2131297950;

  public static final int tv_add_people = 2131297951;

  public static final int tv_aoe_account_opening_bank = 2131297952;

  public static final int tv_aoe_account_opening_bank_text = 2131297953;

  public static final int tv_aoe_bank_account_text = 2131297954;

  public static final int tv_aoe_entry_name_text = 2131297955;

  public static final int tv_aoe_opening_bank_id_code_text = 2131297956;

  public static final int tv_appointment = 2131297957;

  public static final int tv_appointment_cost = 2131297958;

  public static final int tv_appointment_date = 2131297959;

  public static final int tv_appointment_dialog_content = 2131297960;

  public static final int tv_appointment_dialog_title = 2131297961;

  public static final int tv_appointment_hospital_date = 2131297962;

  public static final int tv_appointment_hospital_department = 2131297963;

  public static final int tv_appointment_human_num = 2131297964;

  public static final int tv_appointment_now_commit = 2131297965;

  public static final int tv_appointment_now_date = 2131297966;

  public static final int tv_appointment_now_line = 2131297967;

  public static final int tv_appointment_now_name = 2131297968;

  public static final int tv_appointment_now_shop = 2131297969;

  public static final int tv_appointment_now_tel = 2131297970;

  public static final int tv_appointment_packagename = 2131297971;

  public static final int tv_appointment_shop = 2131297972;

  public static final int tv_appointment_tel = 2131297973;

  public static final int tv_appointment_time = 2131297974;

  public static final int tv_appointment_time_value = 2131297975;

  public static final int tv_article_content = 2131297976;

  public static final int tv_article_time = 2131297977;

  public static final int tv_article_tittle = 2131297978;

  public static final int tv_b = 2131297979;

  public static final int tv_brand = 2131297980;

  public static final int tv_button_appointment = 2131297981;

  public static final int tv_c = 2131297982;

  public static final int tv_call_button = 2131297983;

  public static final int tv_camera = 2131297984;

  public static final int tv_cancel = 2131297985;

  public static final int tv_cancel_ListViewDialog = 2131297986;

  public static final int tv_cancel_order = 2131297987;

  public static final int tv_cao_address0 = 2131297988;

  public static final int tv_cao_address1 = 2131297989;

  public static final int tv_cao_name = 2131297990;

  public static final int tv_cao_phone = 2131297991;

  public static final int tv_cao_price = 2131297992;

  public static final int tv_cao_title = 2131297993;

  public static final int tv_city = 2131297994;

  public static final int tv_city_name = 2131297995;

  public static final int tv_clause = 2131297996;

  public static final int tv_clause_one = 2131297997;

  public static final int tv_clause_three = 2131297998;

  public static final int tv_clause_two = 2131297999;

  public static final int tv_confirm = 2131298000;

  public static final int tv_confirm_buy = 2131298001;

  public static final int tv_confirm_payment = 2131298002;

  public static final int tv_confirm_purchase = 2131298003;

  public static final int tv_content = 2131298004;

  public static final int tv_content_ComfirmDialog = 2131298005;

  public static final int tv_content_message_details = 2131298006;

  public static final int tv_d = 2131298007;

  public static final int tv_deal_amt = 2131298008;

  public static final int tv_deal_info = 2131298009;

  public static final int tv_deal_money = 2131298010;

  public static final int tv_deal_num = 2131298011;

  public static final int tv_deal_time = 2131298012;

  public static final int tv_deal_type = 2131298013;

  public static final int tv_describe = 2131298014;

  public static final int tv_e = 2131298015;

  public static final int tv_edit_address_save = 2131298016;

  public static final int tv_f = 2131298017;

  public static final int tv_filter = 2131298018;

  public static final int tv_fixation_txt = 2131298019;

  public static final int tv_forget_psw = 2131298020;

  public static final int tv_g = 2131298021;

  public static final int tv_gene_name = 2131298022;

  public static final int tv_gene_nation = 2131298023;

  public static final int tv_gene_order_code = 2131298024;

  public static final int tv_gene_order_details_back_status = 2131298025;

  public static final int tv_gene_order_details_code = 2131298026;

  public static final int tv_gene_order_details_off_status = 2131298027;

  public static final int tv_gene_order_details_price = 2131298028;

  public static final int tv_gene_order_details_title = 2131298029;

  public static final int tv_gene_order_price = 2131298030;

  public static final int tv_gene_phone = 2131298031;

  public static final int tv_gene_pro_Introduction = 2131298032;

  public static final int tv_gene_pro_Name = 2131298033;

  public static final int tv_gene_pro_OriginalPrice = 2131298034;

  public static final int tv_gene_pro_Price = 2131298035;

  public static final int tv_gene_sex = 2131298036;

  public static final int tv_gene_stature = 2131298037;

  public static final int tv_gene_success_txt = 2131298038;

  public static final int tv_gene_time = 2131298039;

  public static final int tv_gene_weight = 2131298040;

  public static final int tv_get_capture = 2131298041;

  public static final int tv_get_verification = 2131298042;

  public static final int tv_gop_sendMsg = 2131298043;

  public static final int tv_grid = 2131298044;

  public static final int tv_healthnet_distance = 2131298045;

  public static final int tv_healthnet_location = 2131298046;

  public static final int tv_healthnet_merchant_name = 2131298047;

  public static final int tv_healthnet_store_name = 2131298048;

  public static final int tv_healthnet_tel = 2131298049;

  public static final int tv_healthnet_type = 2131298050;

  public static final int tv_home = 2131298051;

  public static final int tv_home_btn = 2131298052;

  public static final int tv_home_inquiry_store = 2131298053;

  public static final int tv_hospital_name = 2131298054;

  public static final int tv_hospital_type = 2131298055;

  public static final int tv_image_business_upload_type = 2131298056;

  public static final int tv_info = 2131298057;

  public static final int tv_inoculate_time = 2131298058;

  public static final int tv_inoculate_time_value = 2131298059;

  public static final int tv_insurance = 2131298060;

  public static final int tv_into_app = 2131298061;

  public static final int tv_ir_applicant = 2131298062;

  public static final int tv_ir_el_date = 2131298063;

  public static final int tv_ir_el_title = 2131298064;

  public static final int tv_is_expand = 2131298065;

  public static final int tv_item = 2131298066;

  public static final int tv_item_ci_account_opening_bank = 2131298067;

  public static final int tv_item_ci_bank_code = 2131298068;

  public static final int tv_item_ci_user_name = 2131298069;

  public static final int tv_item_edit = 2131298070;

  public static final int tv_item_eea_child_id_code = 2131298071;

  public static final int tv_item_eea_child_id_type = 2131298072;

  public static final int tv_item_eea_child_open_bank_id_code = 2131298073;

  public static final int tv_item_eea_child_user_name = 2131298074;

  public static final int tv_item_eea_child_visitor = 2131298075;

  public static final int tv_item_er_child_account_opening_bank = 2131298076;

  public static final int tv_item_er_child_id_code = 2131298077;

  public static final int tv_item_er_child_no_compensate_reason = 2131298078;

  public static final int tv_item_er_child_user_name = 2131298079;

  public static final int tv_item_ic_edit = 2131298080;

  public static final int tv_item_id_code = 2131298081;

  public static final int tv_item_relationship = 2131298082;

  public static final int tv_item_user_name = 2131298083;

  /**
   * tv_leftButton_ComfirmDialog (2131298084) keeps its spelling exactly as written. A layout
   * attribute must repeat that spelling or it refers to a different id.
   */
  public static final int tv_leftButton_ComfirmDialog = 2131298084;

  public static final int tv_list_reports_title = 2131298085;

  public static final int tv_location = 2131298086;

  public static final int tv_mall = 2131298087;

  public static final int tv_map_name = 2131298088;

  public static final int tv_mark_read = 2131298089;

  public static final int tv_mine = 2131298090;

  public static final int tv_my_address_add = 2131298091;

  public static final int tv_my_address_change = 2131298092;

  public static final int tv_my_address_delete = 2131298093;

  public static final int tv_name = 2131298094;

  public static final int tv_next_step = 2131298095;

  public static final int tv_no_data_reason = 2131298096;

  public static final int tv_noeTime = 2131298097;

  public static final int tv_noeTitle = 2131298098;

  public static final int tv_non_open = 2131298099;

  public static final int tv_now_page = 2131298100;

  /**
   * The tv_num_ ids run in text order: eight, five, four, nine, one, seven, six, subtract, three,
   * two, zero, from 2131298101 to 2131298111. Their values do not follow the digits the names
   * spell.
   */
  public static final int tv_num_eight = 2131298101;

  public static final int tv_num_five = 2131298102;

  public static final int tv_num_four = 2131298103;

  public static final int tv_num_nine = 2131298104;

  public static final int tv_num_one = 2131298105;

  public static final int tv_num_seven = 2131298106;

  public static final int tv_num_six = 2131298107;

  public static final int tv_num_subtract = 2131298108;

  public static final int tv_num_three = 2131298109;

  public static final int tv_num_two = 2131298110;

  public static final int tv_num_zero = 2131298111;

  public static final int tv_order_details_address = 2131298112;

  public static final int tv_order_details_phone = 2131298113;

  public static final int tv_order_details_recipients = 2131298114;

  public static final int tv_order_id = 2131298115;

  public static final int tv_order_info = 2131298116;

  public static final int tv_order_price = 2131298117;

  public static final int tv_order_state = 2131298118;

  public static final int tv_order_status = 2131298119;

  public static final int tv_order_time = 2131298120;

  public static final int tv_order_title = 2131298121;

  public static final int tv_package_details_order_now = 2131298122;

  public static final int tv_package_details_price = 2131298123;

  public static final int tv_pass_client = 2131298124;

  public static final int tv_pay_title = 2131298125;

  public static final int tv_project_describe = 2131298126;

  public static final int tv_project_name = 2131298127;

  public static final int tv_prompt = 2131298128;

  public static final int tv_province_name = 2131298129;

  public static final int tv_pukang_pay = 2131298130;

  public static final int tv_qr_tip = 2131298131;

  public static final int tv_reload_htmlWebView = 2131298132;

  public static final int tv_reminder_words = 2131298133;

  public static final int tv_reposition = 2131298134;

  public static final int tv_rightBtn = 2131298135;

  public static final int tv_rightButton_ComfirmDialog = 2131298136;

  public static final int tv_search_hospital = 2131298137;

  public static final int tv_search_store = 2131298138;

  public static final int tv_select_city = 2131298139;

  public static final int tv_selected_people_name = 2131298140;

  public static final int tv_selected_people_phone = 2131298141;

  public static final int tv_sendMsg = 2131298142;

  public static final int tv_service_hotline = 2131298143;

  public static final int tv_shop_name = 2131298144;

  public static final int tv_show_map = 2131298145;

  public static final int tv_store_detail_support = 2131298146;

  public static final int tv_store_location = 2131298147;

  public static final int tv_success_title = 2131298148;

  public static final int tv_tab_title = 2131298149;

  public static final int tv_time = 2131298150;

  public static final int tv_time_message_details = 2131298151;

  public static final int tv_time_select = 2131298152;

  public static final int tv_title = 2131298153;

  public static final int tv_title_ComfirmDialog = 2131298154;

  public static final int tv_title_ListViewDialog = 2131298155;

  public static final int tv_title_item_tv_40 = 2131298156;

  public static final int tv_title_message_details = 2131298157;

  public static final int tv_title_vaccine_purchase = 2131298158;

  public static final int tv_toolbar_back_desc = 2131298159;

  public static final int tv_toolbar_title = 2131298160;

  public static final int tv_total_price = 2131298161;

  public static final int tv_type = 2131298162;

  public static final int tv_upload_photo_text = 2131298163;

  public static final int tv_user_name = 2131298164;

  public static final int tv_user_tel = 2131298165;

  public static final int tv_user_value = 2131298166;

  public static final int tv_vaccine_age_bracket = 2131298167;

  public static final int tv_vaccine_name = 2131298168;

  public static final int tv_vaccine_sell_detail_price = 2131298169;

  public static final int tv_vaccine_sell_intro = 2131298170;

  public static final int tv_vaccine_sell_title = 2131298171;

  public static final int tv_vaord_amt = 2131298172;

  public static final int tv_vaord_appoint_time = 2131298173;

  public static final int tv_vaord_code = 2131298174;

  public static final int tv_vaord_person_mobile = 2131298175;

  public static final int tv_vaord_person_name = 2131298176;

  public static final int tv_vaord_site = 2131298177;

  public static final int tv_vaord_status = 2131298178;

  public static final int tv_vaord_time = 2131298179;

  public static final int tv_vaord_vac_name = 2131298180;

  public static final int tv_visitor_gender = 2131298181;

  public static final int tv_visitor_relationship = 2131298182;

  public static final int tv_voice_verification = 2131298183;

  public static final int tv_wechat_pay = 2131298184;

  /**
   * ucrop (2131298185), ucrop_frame (2131298186) and ucrop_photobox (2131298187) are consecutive.
   * The bare prefix takes the lowest value.
   */
  public static final int ucrop = 2131298185;

  public static final int ucrop_frame = 2131298186;

  public static final int ucrop_photobox = 2131298187;

  public static final int unchecked = 2131298188;

  public static final int uniform = 2131298189;

  public static final int unlabeled = 2131298190;

  public static final int up = 2131298191;

  public static final int update_send_code_tv = 2131298192;

  public static final int update_tel_code_et = 2131298193;

  public static final int update_tel_next_btn = 2131298194;

  public static final int update_tel_phone_tv = 2131298195;

  public static final int update_tel_service_tv = 2131298196;

  public static final int update_tel_voice_verification_tv = 2131298197;

  public static final int update_version_code_tv = 2131298198;

  public static final int update_version_content_tv = 2131298199;

  public static final int update_version_delete_iv = 2131298200;

  public static final int update_version_line = 2131298201;

  public static final int update_version_now_tv = 2131298202;

  public static final int upload = 2131298203;

  public static final int useLogo = 2131298204;

  public static final int user = 2131298205;

  public static final int user_agreement_tv = 2131298206;

  public static final int v_line = 2131298207;

  public static final int v_line_back = 2131298208;

  public static final int v_line_off = 2131298209;

  public static final int v_mask = 2131298210;

  public static final int v_masker = 2131298211;

  public static final int v_select = 2131298212;

  public static final int vaccine_buy_done_toolbar = 2131298213;

  public static final int vaccine_order_contain_swipe_refresh_layout = 2131298214;

  public static final int vaccine_order_contain_tab_layout = 2131298215;

  public static final int vaccine_order_contain_toolbar = 2131298216;

  public static final int vaccine_order_contain_viewpager = 2131298217;

  public static final int vaccine_order_recycler_view = 2131298218;

  public static final int vaccine_order_swipe_refresh_layout = 2131298219;

  public static final int vaccine_order_toolbar = 2131298220;

  public static final int vaccine_pay_toolbar = 2131298221;

  public static final int vaccine_purchase_toolbar = 2131298222;

  public static final int vaccine_sell_detail_toolbar = 2131298223;

  public static final int vaccine_sell_toolbar = 2131298224;

  public static final int version_tel = 2131298225;

  public static final int version_toolbar = 2131298226;

  public static final int vertical = 2131298227;

  public static final int video = 2131298228;

  public static final int video_card = 2131298229;

  public static final int video_duration = 2131298230;

  public static final int video_icon = 2131298231;

  public static final int video_layout = 2131298232;

  public static final int video_play_button = 2131298233;

  public static final int view = 2131298234;

  public static final int view_city = 2131298235;

  public static final int view_offset_helper = 2131298236;

  public static final int view_overlay = 2131298237;

  public static final int view_pager = 2131298238;

  public static final int view_progress_white = 2131298239;

  public static final int view_translucence = 2131298240;

  public static final int view_transparent = 2131298241;

  /**
   * The view_tree_ ids take the three consecutive values 2131298242 to 2131298244. Each is a
   * distinct id, so one cannot stand in for another as a lookup key.
   */
  public static final int view_tree_lifecycle_owner = 2131298242;

  public static final int view_tree_saved_state_registry_owner = 2131298243;

  public static final int view_tree_view_model_store_owner = 2131298244;

  public static final int viewfinderView = 2131298245;

  public static final int viewpager = 2131298246;

  public static final int vip_card = 2131298247;

  public static final int visible = 2131298248;

  public static final int visible_removing_fragment_view_tag = 2131298249;

  public static final int vp_appointment = 2131298250;

  public static final int vp_guide = 2131298251;

  public static final int vp_location = 2131298252;

  public static final int vp_show_picture = 2131298253;

  public static final int wait = 2131298254;

  public static final int wait_expert_cancel = 2131298255;

  public static final int wait_expert_layout = 2131298256;

  public static final int watermark = 2131298257;

  public static final int wb_opm = 2131298258;

  public static final int wb_vaccine_sell_detail = 2131298259;

  /**
   * webView (2131298260), web_view (2131298264) and mWebView (2131297429) are three distinct ids.
   * webView sorts before web_akgb because 'V' (86) is smaller than '_' (95).
   */
  public static final int webView = 2131298260;

  public static final int web_akgb = 2131298261;

  public static final int web_cn = 2131298262;

  public static final int web_mall = 2131298263;

  public static final int web_view = 2131298264;

  public static final int web_view_small_ocean_order = 2131298265;

  public static final int withText = 2131298266;

  public static final int withinBounds = 2131298267;

  public static final int wrap = 2131298268;

  public static final int wrap_content = 2131298269;

  public static final int wrapper_controls = 2131298270;

  public static final int wrapper_reset_rotate = 2131298271;

  public static final int wrapper_rotate_by_angle = 2131298272;

  public static final int wrapper_states = 2131298273;

  public static final int wv_content = 2131298274;

  public static final int wv_drug_store = 2131298275;

  public static final int wv_gene_package_details = 2131298276;

  /**
   * year is 2131298277, position 2021. Only zero_corner_chip follows it.
   */
  public static final int year = 2131298277;

  /**
   * zero_corner_chip ends the list at 2131298278 (0x7F0907E6), position 2022. That leaves
   * 2147483647 − 2131298278 = 16185369 below Integer.MAX_VALUE. Every value is positive, so none
   * equals View.NO_ID (−1).
   */
  public static final int zero_corner_chip = 2131298278;

  /**
   * The private, empty constructor stops code outside the class from creating an R$id object. Only
   * the static fields are meant to be used.
   */
  private R$id() {}
}
