/*
 * Holds named int identifiers for string entries as 678 public static final fields of one final
 * class, with no methods and no state that can change. The values form one unbroken ascending run
 * from 2131820544 to 2131821221, one per field in declaration order, so no two fields share a
 * value. Any value can be turned back into a position by subtracting 2131820544. The named fields
 * appear in ascending character order of their names. The 21 fields named stringId plus digits
 * carry their own value in the name and sit wherever that value falls. No field is computed from
 * another, so no initialisation order applies.
 */
package com.nordaria.pukangbao;

/**
 * Declared final with only a private constructor, so it cannot be subclassed and nothing outside
 * it can create an instance; callers reach the fields through the class name alone. Every field is
 * a constant int with a literal initialiser, which makes it a compile-time constant. javac copies
 * the number into each class that reads it, so those classes see a changed value only after they
 * are recompiled as well. The same property lets the fields serve as case labels in a switch.
 */
public final class R$string {
  /**
   * Base of the sequence and its lowest value. The field at zero-based position k holds 2131820544
   * + k. For instance, position 456 gives 2131821000, the value of money further down, and
   * position 677 gives 2131821221, the last field. The name repeats the value digit for digit, the
   * pattern shared by every stringId field.
   */
  public static final int stringId2131820544 = 2131820544;
  
  /**
   * Position 1, so 2131820544 + 1 = 2131820545. The abc_ fields run unbroken from here to
   * abc_toolbar_collapse_description at 2131820571, which is 27 fields covering positions 1
   * through 27.
   */
  public static final int abc_action_bar_home_description = 2131820545;
  
  public static final int abc_action_bar_up_description = 2131820546;
  
  public static final int abc_action_menu_overflow_description = 2131820547;
  
  public static final int abc_action_mode_done = 2131820548;
  
  public static final int abc_activity_chooser_view_see_all = 2131820549;
  
  /**
   * Follows abc_activity_chooser_view_see_all because the underscore sorts before a lowercase
   * letter in character order; the two hold 2131820549 and 2131820550, positions 5 and 6. The same
   * rule places appbar_scrolling_view_behavior after app_name further down.
   */
  public static final int abc_activitychooserview_choose_application = 2131820550;
  
  public static final int abc_capital_off = 2131820551;
  
  public static final int abc_capital_on = 2131820552;
  
  /**
   * First of nine abc_menu_..._shortcut_label fields, holding 2131820553 through 2131820561. Each
   * value is a written literal, not something derived from position, so the one-per-field spacing
   * holds only because every literal matches its place. A field added amid a run without
   * renumbering every later literal would collide with a neighbour's value.
   */
  public static final int abc_menu_alt_shortcut_label = 2131820553;
  
  public static final int abc_menu_ctrl_shortcut_label = 2131820554;
  
  public static final int abc_menu_delete_shortcut_label = 2131820555;
  
  public static final int abc_menu_enter_shortcut_label = 2131820556;
  
  public static final int abc_menu_function_shortcut_label = 2131820557;
  
  public static final int abc_menu_meta_shortcut_label = 2131820558;
  
  public static final int abc_menu_shift_shortcut_label = 2131820559;
  
  public static final int abc_menu_space_shortcut_label = 2131820560;
  
  public static final int abc_menu_sym_shortcut_label = 2131820561;
  
  public static final int abc_prepend_shortcut_label = 2131820562;
  
  public static final int abc_search_hint = 2131820563;
  
  public static final int abc_searchview_description_clear = 2131820564;
  
  public static final int abc_searchview_description_query = 2131820565;
  
  public static final int abc_searchview_description_search = 2131820566;
  
  public static final int abc_searchview_description_submit = 2131820567;
  
  public static final int abc_searchview_description_voice = 2131820568;
  
  public static final int abc_shareactionprovider_share_with = 2131820569;
  
  public static final int abc_shareactionprovider_share_with_application = 2131820570;
  
  public static final int abc_toolbar_collapse_description = 2131820571;
  
  /**
   * First name past the abc_ run, at position 28: 2131820544 + 28 = 2131820572. This is exactly
   * one above abc_toolbar_collapse_description, so there is no gap between the runs.
   */
  public static final int account_cancel = 2131820572;
  
  public static final int active_service_tip = 2131820573;
  
  public static final int agree_clause = 2131820574;
  
  public static final int agreement_content = 2131820575;
  
  public static final int album_name_all = 2131820576;
  
  /**
   * app_name holds 2131820577, position 33; appbar_scrolling_view_behavior follows at 2131820578
   * because app_ and appb differ at the fourth character, where the underscore has the lower code.
   */
  public static final int app_name = 2131820577;
  
  public static final int appbar_scrolling_view_behavior = 2131820578;
  
  public static final int appointment_detail = 2131820579;
  
  public static final int appointment_hospital_pay_clause = 2131820580;
  
  public static final int appointment_hospital_title = 2131820581;
  
  public static final int appointment_now = 2131820582;
  
  /**
   * Position 39, value 2131820583, between appointment_now at 2131820582 and
   * baidu_map_package_name at 2131820584. A stringId field takes the next number like any named
   * field, so it breaks neither the spacing nor the order of values, even though its name falls
   * outside the alphabetical run around it.
   */
  public static final int stringId2131820583 = 2131820583;
  
  public static final int baidu_map_package_name = 2131820584;
  
  public static final int banner_adapter_null_error = 2131820585;
  
  public static final int banner_adapter_use_error = 2131820586;
  
  public static final int bind_phone_message = 2131820587;
  
  public static final int bind_phone_message_sub = 2131820588;
  
  public static final int bottom_sheet_behavior = 2131820589;
  
  public static final int brand = 2131820590;
  
  public static final int button_apply = 2131820591;
  
  public static final int button_apply_default = 2131820592;
  
  public static final int button_back = 2131820593;
  
  public static final int button_ok = 2131820594;
  
  public static final int button_original = 2131820595;
  
  public static final int button_preview = 2131820596;
  
  public static final int button_sure = 2131820597;
  
  public static final int button_sure_default = 2131820598;
  
  /**
   * stringId field at position 55 with value 2131820599, one past button_sure_default at
   * 2131820598 and one before call_doctor at 2131820600.
   */
  public static final int stringId2131820599 = 2131820599;
  
  public static final int call_doctor = 2131820600;
  
  public static final int cancel_appointment_success = 2131820601;
  
  public static final int card_info_amt = 2131820602;
  
  public static final int card_info_amt_1 = 2131820603;
  
  public static final int card_info_amt_monthly = 2131820604;
  
  public static final int card_info_free_amt = 2131820605;
  
  public static final int card_info_locked_amt = 2131820606;
  
  public static final int card_info_state = 2131820607;
  
  public static final int card_info_time = 2131820608;
  
  /**
   * Value 2131820609 gives position 2131820609 − 2131820544 = 65. It sits after card_info_time
   * because the b of cb comes after a, and before character_counter_content_description because b
   * comes before h.
   */
  public static final int cb_gop = 2131820609;
  
  public static final int character_counter_content_description = 2131820610;
  
  public static final int character_counter_overflowed_content_description = 2131820611;
  
  public static final int character_counter_pattern = 2131820612;
  
  public static final int check_clause_tip = 2131820613;
  
  public static final int check_signature_tip = 2131820614;
  
  public static final int chip_text = 2131820615;
  
  public static final int claim_information = 2131820616;
  
  /**
   * Mixed case does not disturb the order here: clarifyPermission and
   * clear_text_end_icon_content_description already differ at the third letter, a before e, so
   * they hold 2131820617 and 2131820618.
   */
  public static final int clarifyPermission = 2131820617;
  
  public static final int clear_text_end_icon_content_description = 2131820618;
  
  public static final int click_phone = 2131820619;
  
  public static final int click_to_back = 2131820620;
  
  /**
   * Opens the 22 cm_ fields, 2131820621 through 2131820642; the count is 2131820642 − 2131820621 +
   * 1. The run sits between click_to_back and commit because cl, cm and co compare in that order.
   */
  public static final int cm_activate_sure = 2131820621;
  
  public static final int cm_add = 2131820622;
  
  public static final int cm_cancel = 2131820623;
  
  public static final int cm_cert_id = 2131820624;
  
  public static final int cm_commit = 2131820625;
  
  public static final int cm_commit_again = 2131820626;
  
  public static final int cm_contact = 2131820627;
  
  public static final int cm_delete = 2131820628;
  
  public static final int cm_edit = 2131820629;
  
  public static final int cm_get_code = 2131820630;
  
  public static final int cm_idcard = 2131820631;
  
  public static final int cm_idcard_end = 2131820632;
  
  public static final int cm_idcard_long_effective = 2131820633;
  
  public static final int cm_idcard_start = 2131820634;
  
  public static final int cm_more = 2131820635;
  
  public static final int cm_phone = 2131820636;
  
  public static final int cm_pwd_set = 2131820637;
  
  public static final int cm_pwd_sure = 2131820638;
  
  public static final int cm_status = 2131820639;
  
  public static final int cm_sure = 2131820640;
  
  public static final int cm_username = 2131820641;
  
  public static final int cm_very_code = 2131820642;
  
  public static final int commit = 2131820643;
  
  /**
   * Differs from commit only by a trailing underscore, and the shorter name sorts first, so commit
   * holds 2131820643 and this field holds 2131820644. They are separate identifiers with separate
   * values; nothing here links them.
   */
  public static final int commit_ = 2131820644;
  
  public static final int company_tel = 2131820645;
  
  public static final int confirm_password = 2131820646;
  
  public static final int confirm_phone = 2131820647;
  
  public static final int consumption_money = 2131820648;
  
  public static final int consumption_record = 2131820649;
  
  public static final int consumption_record_time = 2131820650;
  
  public static final int consumption_time = 2131820651;
  
  public static final int contact_us = 2131820652;
  
  public static final int customer_service = 2131820653;
  
  /**
   * stringId field at position 110, value 2131820654, between customer_service (2131820653) and
   * deal_failed (2131820655).
   */
  public static final int stringId2131820654 = 2131820654;
  
  public static final int deal_failed = 2131820655;
  
  public static final int deal_success = 2131820656;
  
  public static final int default_progressbar = 2131820657;
  
  public static final int define_circularprogressbutton = 2131820658;
  
  public static final int delete_success = 2131820659;
  
  public static final int deleting = 2131820660;
  
  public static final int detailed_address = 2131820661;
  
  public static final int dialog_negative = 2131820662;
  
  public static final int dialog_positive = 2131820663;
  
  /**
   * km sorts before m because k precedes m, giving distance_util_km 2131820664 and distance_util_m
   * 2131820665, positions 120 and 121.
   */
  public static final int distance_util_km = 2131820664;
  
  public static final int distance_util_m = 2131820665;
  
  public static final int district = 2131820666;
  
  public static final int stringId2131820667 = 2131820667;
  
  public static final int edit_address_failure = 2131820668;
  
  public static final int edit_address_success = 2131820669;
  
  public static final int empty_text = 2131820670;
  
  public static final int error_file_type = 2131820671;
  
  public static final int error_icon_content_description = 2131820672;
  
  public static final int error_no_video_activity = 2131820673;
  
  public static final int error_over_count = 2131820674;
  
  public static final int error_over_count_default = 2131820675;
  
  public static final int error_over_original_count = 2131820676;
  
  public static final int error_over_original_size = 2131820677;
  
  public static final int error_over_quality = 2131820678;
  
  public static final int error_type_conflict = 2131820679;
  
  public static final int error_under_quality = 2131820680;
  
  public static final int exposed_dropdown_menu_content_description = 2131820681;
  
  /**
   * stringId field at position 138 (2131820682). The two fab_transformation_..._behavior fields
   * follow at positions 139 and 140, holding 2131820683 and 2131820684.
   */
  public static final int stringId2131820682 = 2131820682;
  
  public static final int fab_transformation_scrim_behavior = 2131820683;
  
  public static final int fab_transformation_sheet_behavior = 2131820684;
  
  public static final int family_detail = 2131820685;
  
  public static final int fragmentation_stack_help = 2131820686;
  
  public static final int fragmentation_stack_view = 2131820687;
  
  public static final int fun_health_articles = 2131820688;
  
  public static final int fun_mall = 2131820689;
  
  public static final int fun_not_open_desc = 2131820690;
  
  public static final int fun_online_store = 2131820691;
  
  public static final int fun_pay_code = 2131820692;
  
  /**
   * stringId field at 2131820693, position 149. The next stringId field, 2131820701, comes eight
   * values later, with the seven fields from gaode_map_package_name through green_passage between
   * them.
   */
  public static final int stringId2131820693 = 2131820693;
  
  public static final int gaode_map_package_name = 2131820694;
  
  public static final int gene_confirm_order_hint = 2131820695;
  
  public static final int get_user_info_failed = 2131820696;
  
  public static final int gravity_center = 2131820697;
  
  public static final int gravity_left = 2131820698;
  
  public static final int gravity_right = 2131820699;
  
  public static final int green_passage = 2131820700;
  
  public static final int stringId2131820701 = 2131820701;
  
  public static final int had_pay = 2131820702;
  
  public static final int have_no_authority_appointment = 2131820703;
  
  public static final int have_no_authority_appointment_hospital = 2131820704;
  
  public static final int have_no_authority_fast_record = 2131820705;
  
  public static final int have_no_authority_inquiry_store = 2131820706;
  
  public static final int have_no_authority_revise_pwd = 2131820707;
  
  public static final int have_no_authority_store_online = 2131820708;
  
  public static final int have_no_consumption_record = 2131820709;
  
  public static final int have_no_hospital_department = 2131820710;
  
  public static final int have_no_oss = 2131820711;
  
  public static final int have_no_service_hot_line = 2131820712;
  
  public static final int have_no_user_for_upload = 2131820713;
  
  public static final int have_no_weather_appointment = 2131820714;
  
  /**
   * Opens the longest run sharing one prefix: 151 hh_ fields, from 2131820715 (position 171) to
   * hh_video_upload_error at 2131820865. The count is 2131820865 − 2131820715 + 1 = 151.
   */
  public static final int hh_activate_length_tip = 2131820715;
  
  public static final int hh_activate_success = 2131820716;
  
  public static final int hh_activate_title = 2131820717;
  
  public static final int hh_add_member_max_tips = 2131820718;
  
  public static final int hh_add_member_phone_hint = 2131820719;
  
  public static final int hh_add_member_phone_title = 2131820720;
  
  public static final int hh_alert_change_doctor_fail_tips = 2131820721;
  
  public static final int hh_alert_change_doctor_tips = 2131820722;
  
  public static final int hh_alert_confirm_btn = 2131820723;
  
  public static final int hh_alert_edit_confirm = 2131820724;
  
  public static final int hh_alert_edit_member = 2131820725;
  
  public static final int hh_alert_edit_member_for_service = 2131820726;
  
  public static final int hh_alert_i_known = 2131820727;
  
  public static final int hh_audio_record_error = 2131820728;
  
  public static final int hh_auth_apply_btn = 2131820729;
  
  public static final int hh_auth_dialog_content = 2131820730;
  
  public static final int hh_auth_dialog_title = 2131820731;
  
  public static final int hh_auth_refuse_btn = 2131820732;
  
  public static final int hh_av_accept_btn = 2131820733;
  
  public static final int hh_av_accept_show_hint = 2131820734;
  
  public static final int hh_av_broke = 2131820735;
  
  public static final int hh_av_calling_busy = 2131820736;
  
  public static final int hh_av_change_camera = 2131820737;
  
  public static final int hh_av_change_doctor = 2131820738;
  
  public static final int hh_av_chat_error_tips = 2131820739;
  
  public static final int hh_av_chat_wait_expert_tip = 2131820740;
  
  public static final int hh_av_hangup_btn = 2131820741;
  
  public static final int hh_av_no_permission = 2131820742;
  
  public static final int hh_av_other_error = 2131820743;
  
  public static final int hh_av_other_platform = 2131820744;
  
  public static final int hh_av_refuse_btn = 2131820745;
  
  public static final int hh_av_remote_cancel = 2131820746;
  
  public static final int hh_av_switch_audio_model = 2131820747;
  
  public static final int hh_av_waiting_accept = 2131820748;
  
  public static final int hh_av_waiting_connect = 2131820749;
  
  public static final int hh_buy_drug_child_parent_tips = 2131820750;
  
  public static final int hh_buy_drug_parent_id_card_adult = 2131820751;
  
  public static final int hh_buy_drug_parent_id_card_tips = 2131820752;
  
  public static final int hh_call_dialog_title = 2131820753;
  
  public static final int hh_call_dialog_title_bottom = 2131820754;
  
  public static final int hh_call_protocol_alert = 2131820755;
  
  public static final int hh_call_protocol_str = 2131820756;
  
  /**
   * Position 213, value 2131820757. It lands between hh_call_protocol_str and
   * hh_card_expert_date_name because call, canc and card differ at their third letter: l, then n,
   * then r.
   */
  public static final int hh_cancel = 2131820757;
  
  public static final int hh_card_expert_date_name = 2131820758;
  
  public static final int hh_card_expert_date_time = 2131820759;
  
  public static final int hh_card_expert_success = 2131820760;
  
  public static final int hh_card_expert_title = 2131820761;
  
  public static final int hh_card_id_take_photo_title = 2131820762;
  
  public static final int hh_carton_tips = 2131820763;
  
  public static final int hh_change_doctor_ok = 2131820764;
  
  public static final int hh_chine_phone_start_show = 2131820765;
  
  public static final int hh_comment_anonymous_submit = 2131820766;
  
  public static final int hh_comment_button_commit = 2131820767;
  
  public static final int hh_comment_change_doctor = 2131820768;
  
  public static final int hh_comment_complaint = 2131820769;
  
  public static final int hh_comment_feedback_content_hint = 2131820770;
  
  public static final int hh_comment_feedback_phone_hint = 2131820771;
  
  public static final int hh_comment_main_need = 2131820772;
  
  public static final int hh_comment_main_not_need = 2131820773;
  
  public static final int hh_comment_main_tip = 2131820774;
  
  public static final int hh_comment_main_title = 2131820775;
  
  public static final int hh_comment_other_say = 2131820776;
  
  public static final int hh_comment_other_want_say = 2131820777;
  
  public static final int hh_comment_satisfaction_evaluation = 2131820778;
  
  public static final int hh_comment_satisfaction_title = 2131820779;
  
  public static final int hh_comment_thanks_for_comment = 2131820780;
  
  public static final int hh_comment_thanks_you = 2131820781;
  
  public static final int hh_comment_title = 2131820782;
  
  public static final int hh_dev_tips = 2131820783;
  
  public static final int hh_doctor_add_chat_tips = 2131820784;
  
  public static final int hh_doctor_job_age = 2131820785;
  
  public static final int hh_doctor_leave_chat_tips = 2131820786;
  
  public static final int hh_drug_add_count_bottom_tips = 2131820787;
  
  public static final int hh_drug_add_count_btn_title = 2131820788;
  
  public static final int hh_drug_add_count_sub_tips = 2131820789;
  
  public static final int hh_drug_add_count_sub_tips_choose = 2131820790;
  
  public static final int hh_drug_add_count_tips = 2131820791;
  
  public static final int hh_drug_add_count_title = 2131820792;
  
  public static final int hh_drug_card_buy_for_re_call = 2131820793;
  
  public static final int hh_drug_card_has_real_name_tips = 2131820794;
  
  public static final int hh_drug_card_real_name_tips = 2131820795;
  
  public static final int hh_error_tip_chat_connect_over_time = 2131820796;
  
  public static final int hh_expert_video_card_tips = 2131820797;
  
  public static final int hh_face_verify_btn_title = 2131820798;
  
  public static final int hh_face_verify_info_id_card = 2131820799;
  
  public static final int hh_face_verify_info_name = 2131820800;
  
  public static final int hh_face_verify_info_tips = 2131820801;
  
  public static final int hh_face_verify_tip = 2131820802;
  
  public static final int hh_face_web_title = 2131820803;
  
  public static final int hh_guardian_face_verify_btn_title = 2131820804;
  
  public static final int hh_home_notify_real_name = 2131820805;
  
  public static final int hh_home_title = 2131820806;
  
  public static final int hh_member_info_title = 2131820807;
  
  public static final int hh_multi_cancel_tips = 2131820808;
  
  public static final int hh_multi_hearer_state_title_busy = 2131820809;
  
  public static final int hh_multi_hearer_state_title_busy_tips = 2131820810;
  
  public static final int hh_multi_hearer_state_title_leave = 2131820811;
  
  public static final int hh_multi_hearer_state_title_leave_tips = 2131820812;
  
  public static final int hh_multi_incoming_title = 2131820813;
  
  public static final int hh_multi_wait_doctor_join = 2131820814;
  
  public static final int hh_ocr_passport_empty = 2131820815;
  
  public static final int hh_permission_alert_setting = 2131820816;
  
  public static final int hh_permission_tips = 2131820817;
  
  public static final int hh_photo_upload_success = 2131820818;
  
  public static final int hh_product_rights_more_title = 2131820819;
  
  public static final int hh_real_name_act_title = 2131820820;
  
  public static final int hh_real_name_dialog_title = 2131820821;
  
  public static final int hh_real_name_for_call_text = 2131820822;
  
  public static final int hh_real_name_for_only_save_text = 2131820823;
  
  public static final int hh_real_name_rx_top_tips = 2131820824;
  
  public static final int hh_real_name_save_text = 2131820825;
  
  public static final int hh_real_name_tips_in_video = 2131820826;
  
  public static final int hh_rts_error = 2131820827;
  
  public static final int hh_rts_loading_failed = 2131820828;
  
  public static final int hh_rts_loading_text = 2131820829;
  
  public static final int hh_rx_create_title = 2131820830;
  
  /**
   * Begins 20 hh_sdk_ fields, 2131820831 through 2131820850, inside the hh_ run. Near the run's
   * end, hh_sdk_upload_success_tips precedes hh_sdk_upload_tips because s comes before t.
   */
  public static final int hh_sdk_back = 2131820831;
  
  public static final int hh_sdk_back_home = 2131820832;
  
  public static final int hh_sdk_card_button_wait_expert = 2131820833;
  
  public static final int hh_sdk_change_doctor_fail = 2131820834;
  
  public static final int hh_sdk_doctor_busy_tips = 2131820835;
  
  public static final int hh_sdk_flash_error = 2131820836;
  
  public static final int hh_sdk_menu_close = 2131820837;
  
  public static final int hh_sdk_more_function_title = 2131820838;
  
  public static final int hh_sdk_multi_call_self_tips = 2131820839;
  
  public static final int hh_sdk_net_error = 2131820840;
  
  public static final int hh_sdk_net_exception = 2131820841;
  
  public static final int hh_sdk_net_json_error = 2131820842;
  
  public static final int hh_sdk_net_time_out = 2131820843;
  
  public static final int hh_sdk_ok = 2131820844;
  
  public static final int hh_sdk_pay_success_tips = 2131820845;
  
  public static final int hh_sdk_ssl_alert_button_cancel = 2131820846;
  
  public static final int hh_sdk_ssl_alert_button_ok = 2131820847;
  
  public static final int hh_sdk_ssl_verify_failed = 2131820848;
  
  public static final int hh_sdk_upload_success_tips = 2131820849;
  
  public static final int hh_sdk_upload_tips = 2131820850;
  
  public static final int hh_self_face_verify_btn_title = 2131820851;
  
  public static final int hh_setting_title = 2131820852;
  
  public static final int hh_submit_btn_doing_text = 2131820853;
  
  public static final int hh_submit_real_name_data_success = 2131820854;
  
  public static final int hh_third_service_cannot_for_member = 2131820855;
  
  /**
   * Precedes hh_upload_img_tip because image and img_ differ at their second character, a before
   * g; the two hold 2131820856 and 2131820857.
   */
  public static final int hh_upload_image_path_error = 2131820856;
  
  public static final int hh_upload_img_tip = 2131820857;
  
  public static final int hh_video_change_doctor_title = 2131820858;
  
  public static final int hh_video_chat_camera_closed = 2131820859;
  
  public static final int hh_video_chat_close_camera = 2131820860;
  
  public static final int hh_video_chat_open_camera = 2131820861;
  
  public static final int hh_video_comment_complaint_empty = 2131820862;
  
  public static final int hh_video_connect_str = 2131820863;
  
  public static final int hh_video_transfer_call_text = 2131820864;
  
  public static final int hh_video_upload_error = 2131820865;
  
  /**
   * First field after the hh_ run, at 2131820866. Subtracting the run's first value, 2131820715,
   * gives 151, equal to the run length, so the run has no gaps.
   */
  public static final int hide_bottom_view_on_scroll_behavior = 2131820866;
  
  public static final int hint_choose = 2131820867;
  
  public static final int hint_enter_code = 2131820868;
  
  public static final int hint_enter_idcard = 2131820869;
  
  public static final int hint_enter_name = 2131820870;
  
  public static final int hint_enter_phone = 2131820871;
  
  public static final int hint_message_code = 2131820872;
  
  public static final int home_appointment_examination = 2131820873;
  
  public static final int home_chinese_register = 2131820874;
  
  public static final int home_dentist_register = 2131820875;
  
  public static final int home_eye_register = 2131820876;
  
  public static final int home_fast_record = 2131820877;
  
  public static final int home_inquire_store = 2131820878;
  
  public static final int hot_line = 2131820879;
  
  /**
   * Opens the 57 hp_ fields, 2131820880 through hp_vip_content_title at 2131820936. Fourteen
   * fields lie between the hh_ and hp_ runs, hide_bottom_view_on_scroll_behavior through hot_line,
   * all sorting between hh and hp.
   */
  public static final int hp_add_member_and_call = 2131820880;
  
  public static final int hp_add_member_birthday_hint = 2131820881;
  
  public static final int hp_add_member_birthday_title = 2131820882;
  
  public static final int hp_add_member_name_hint = 2131820883;
  
  public static final int hp_add_member_name_title = 2131820884;
  
  public static final int hp_add_member_relation_hint = 2131820885;
  
  public static final int hp_add_member_sex_hint = 2131820886;
  
  public static final int hp_add_member_sex_title = 2131820887;
  
  public static final int hp_address_title = 2131820888;
  
  public static final int hp_call_alert_multi_tips = 2131820889;
  
  public static final int hp_call_permission_tips = 2131820890;
  
  public static final int hp_call_select_member_title = 2131820891;
  
  public static final int hp_call_wait_str = 2131820892;
  
  public static final int hp_card_detail_text = 2131820893;
  
  public static final int hp_card_detail_text_end = 2131820894;
  
  public static final int hp_card_drug_btn = 2131820895;
  
  /**
   * Holds 2131820896, one below hp_card_drug_buy_btn at 2131820897, because but and buy differ at
   * their last letter, t before y.
   */
  public static final int hp_card_drug_but_btn_order = 2131820896;
  
  public static final int hp_card_drug_buy_btn = 2131820897;
  
  public static final int hp_card_drug_name_title = 2131820898;
  
  public static final int hp_card_drug_title = 2131820899;
  
  public static final int hp_card_summary_name_title = 2131820900;
  
  public static final int hp_card_summary_time_title = 2131820901;
  
  public static final int hp_doctor_job_title = 2131820902;
  
  public static final int hp_drug_buy_success_tips = 2131820903;
  
  public static final int hp_flash_title = 2131820904;
  
  public static final int hp_home_call_text = 2131820905;
  
  public static final int hp_id_card_active_error = 2131820906;
  
  public static final int hp_invitation_auto_set_hint = 2131820907;
  
  public static final int hp_line_up_timeout = 2131820908;
  
  public static final int hp_local_phone_call = 2131820909;
  
  public static final int hp_member_ral = 2131820910;
  
  public static final int hp_multi_error_tips = 2131820911;
  
  public static final int hp_other_id_card_error = 2131820912;
  
  public static final int hp_other_id_card_photo_empty = 2131820913;
  
  public static final int hp_parent_real_id_hint = 2131820914;
  
  public static final int hp_parent_real_name_hint = 2131820915;
  
  public static final int hp_parent_real_name_title = 2131820916;
  
  public static final int hp_prescription_tip = 2131820917;
  
  public static final int hp_real_card_type_title = 2131820918;
  
  public static final int hp_real_id_hint = 2131820919;
  
  public static final int hp_real_id_title = 2131820920;
  
  public static final int hp_real_name_account_name = 2131820921;
  
  public static final int hp_real_name_bottom_tip = 2131820922;
  
  public static final int hp_real_name_hint = 2131820923;
  
  public static final int hp_real_name_id_card_empty_tips = 2131820924;
  
  public static final int hp_real_name_id_card_tips = 2131820925;
  
  public static final int hp_real_name_name_tips = 2131820926;
  
  public static final int hp_real_name_phone_tips = 2131820927;
  
  public static final int hp_real_name_tips = 2131820928;
  
  public static final int hp_real_name_title = 2131820929;
  
  public static final int hp_real_other_id_title = 2131820930;
  
  public static final int hp_real_phone_hint = 2131820931;
  
  public static final int hp_real_phone_title = 2131820932;
  
  public static final int hp_save = 2131820933;
  
  public static final int hp_video_camera_title = 2131820934;
  
  public static final int hp_vip_card_des = 2131820935;
  
  public static final int hp_vip_content_title = 2131820936;
  
  /**
   * http_ follows hp_vip_content_title because hp and ht differ at the second letter, p before t.
   * The three http_ fields hold 2131820937 to 2131820939.
   */
  public static final int http_no_data = 2131820937;
  
  public static final int http_no_more_data = 2131820938;
  
  public static final int http_post_error = 2131820939;
  
  /**
   * stringId field at position 396 (2131820940), between http_post_error at 2131820939 and
   * icon_content_description at 2131820941.
   */
  public static final int stringId2131820940 = 2131820940;
  
  public static final int icon_content_description = 2131820941;
  
  public static final int id_card_back = 2131820942;
  
  public static final int id_card_front = 2131820943;
  
  public static final int immediately_call = 2131820944;
  
  public static final int indicator_color_error = 2131820945;
  
  public static final int indicator_null_error = 2131820946;
  
  public static final int information_register = 2131820947;
  
  public static final int initial_password = 2131820948;
  
  public static final int input_count_out_of_index = 2131820949;
  
  public static final int insurance_card_free_tip = 2131820950;
  
  public static final int insurance_card_invoke_count_tip = 2131820951;
  
  public static final int insurance_card_invoke_next_tip = 2131820952;
  
  public static final int insurance_card_invoke_success_tip = 2131820953;
  
  public static final int insurance_card_invoke_tip = 2131820954;
  
  public static final int insurance_safe = 2131820955;
  
  public static final int insurance_yingda = 2131820956;
  
  public static final int invoke = 2131820957;
  
  public static final int invoke_id_card = 2131820958;
  
  public static final int is_call_call_doctor_phone = 2131820959;
  
  public static final int is_call_company_phone = 2131820960;
  
  public static final int is_call_store_phone = 2131820961;
  
  public static final int is_cancel_appointment = 2131820962;
  
  public static final int is_delete_family = 2131820963;
  
  public static final int item_view_role_description = 2131820964;
  
  /**
   * First of three stringId fields in a row, 2131820965, 2131820966 and 2131820967 at positions
   * 421 to 423, still one apart like every other pair of neighbours.
   */
  public static final int stringId2131820965 = 2131820965;
  
  public static final int stringId2131820966 = 2131820966;
  
  public static final int stringId2131820967 = 2131820967;
  
  /**
   * Opens nine library_circularprogressbutton_ fields, 2131820968 through 2131820976. These names
   * mix upper- and lowercase, yet order is still decided by character codes: libraryDescription
   * precedes libraryName because D comes before N.
   */
  public static final int library_circularprogressbutton_author = 2131820968;
  
  public static final int library_circularprogressbutton_authorWebsite = 2131820969;
  
  public static final int library_circularprogressbutton_isOpenSource = 2131820970;
  
  public static final int library_circularprogressbutton_libraryDescription = 2131820971;
  
  public static final int library_circularprogressbutton_libraryName = 2131820972;
  
  public static final int library_circularprogressbutton_libraryVersion = 2131820973;
  
  public static final int library_circularprogressbutton_libraryWebsite = 2131820974;
  
  public static final int library_circularprogressbutton_licenseId = 2131820975;
  
  public static final int library_circularprogressbutton_repositoryLink = 2131820976;
  
  /**
   * load_end, load_failed and loading hold 2131820977 to 2131820979; loading sorts last because
   * the underscore in load_ precedes i.
   */
  public static final int load_end = 2131820977;
  
  public static final int load_failed = 2131820978;
  
  public static final int loading = 2131820979;
  
  public static final int locate_fail = 2131820980;
  
  public static final int login = 2131820981;
  
  public static final int login_forget_pwd = 2131820982;
  
  public static final int login_net_error = 2131820983;
  
  public static final int login_right_now = 2131820984;
  
  public static final int login_voice_code = 2131820985;
  
  /**
   * stringId field at 2131820986, position 442, between login_voice_code at 2131820985 and
   * material_slider_range_end at 2131820987.
   */
  public static final int stringId2131820986 = 2131820986;
  
  public static final int material_slider_range_end = 2131820987;
  
  public static final int material_slider_range_start = 2131820988;
  
  public static final int mine_insurance = 2131820989;
  
  public static final int mine_insurance_change_card = 2131820990;
  
  public static final int mine_my_appointment = 2131820991;
  
  public static final int mine_my_family = 2131820992;
  
  public static final int mine_my_insurance = 2131820993;
  
  public static final int mine_my_order = 2131820994;
  
  public static final int mine_my_orders = 2131820995;
  
  public static final int mine_my_orders_detail = 2131820996;
  
  public static final int mine_my_orders_mall = 2131820997;
  
  public static final int mine_record = 2131820998;
  
  public static final int mine_revise_pwd = 2131820999;
  
  /**
   * Serves as a check point for the sequence: 2131821000 − 2131820544 = 456, so exactly 456 fields
   * precede it.
   */
  public static final int money = 2131821000;
  
  public static final int more_login = 2131821001;
  
  public static final int more_login_guarantee_num = 2131821002;
  
  public static final int more_login_id_card = 2131821003;
  
  public static final int more_login_indate = 2131821004;
  
  public static final int more_login_name = 2131821005;
  
  public static final int more_login_price = 2131821006;
  
  public static final int more_login_relation = 2131821007;
  
  /**
   * Opens 35 mtrl_ fields, 2131821008 through 2131821042. Inside the run,
   * mtrl_picker_a11y_prev_month precedes mtrl_picker_announce_current_selection because the digit
   * 1 has a lower character code than the letter n.
   */
  public static final int mtrl_badge_numberless_content_description = 2131821008;
  
  public static final int mtrl_chip_close_icon_content_description = 2131821009;
  
  public static final int mtrl_exceed_max_badge_number_content_description = 2131821010;
  
  public static final int mtrl_exceed_max_badge_number_suffix = 2131821011;
  
  public static final int mtrl_picker_a11y_next_month = 2131821012;
  
  public static final int mtrl_picker_a11y_prev_month = 2131821013;
  
  public static final int mtrl_picker_announce_current_selection = 2131821014;
  
  public static final int mtrl_picker_cancel = 2131821015;
  
  public static final int mtrl_picker_confirm = 2131821016;
  
  public static final int mtrl_picker_date_header_selected = 2131821017;
  
  public static final int mtrl_picker_date_header_title = 2131821018;
  
  public static final int mtrl_picker_date_header_unselected = 2131821019;
  
  public static final int mtrl_picker_day_of_week_column_header = 2131821020;
  
  public static final int mtrl_picker_invalid_format = 2131821021;
  
  public static final int mtrl_picker_invalid_format_example = 2131821022;
  
  public static final int mtrl_picker_invalid_format_use = 2131821023;
  
  public static final int mtrl_picker_invalid_range = 2131821024;
  
  public static final int mtrl_picker_navigate_to_year_description = 2131821025;
  
  public static final int mtrl_picker_out_of_range = 2131821026;
  
  public static final int mtrl_picker_range_header_only_end_selected = 2131821027;
  
  public static final int mtrl_picker_range_header_only_start_selected = 2131821028;
  
  public static final int mtrl_picker_range_header_selected = 2131821029;
  
  public static final int mtrl_picker_range_header_title = 2131821030;
  
  public static final int mtrl_picker_range_header_unselected = 2131821031;
  
  public static final int mtrl_picker_save = 2131821032;
  
  public static final int mtrl_picker_text_input_date_hint = 2131821033;
  
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131821034;
  
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131821035;
  
  public static final int mtrl_picker_text_input_day_abbr = 2131821036;
  
  public static final int mtrl_picker_text_input_month_abbr = 2131821037;
  
  public static final int mtrl_picker_text_input_year_abbr = 2131821038;
  
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821039;
  
  public static final int mtrl_picker_toggle_to_day_selection = 2131821040;
  
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131821041;
  
  public static final int mtrl_picker_toggle_to_year_selection = 2131821042;
  
  /**
   * Holds 2131821043, one above the last mtrl_ field, so the mtrl_ run ends with no gap.
   */
  public static final int my_insurance_info_amt = 2131821043;
  
  public static final int my_insurance_info_change_amt = 2131821044;
  
  public static final int my_insurance_user_amt = 2131821045;
  
  public static final int my_self = 2131821046;
  
  /**
   * stringId field at position 503 (2131821047). The stringId fields 2131821056 and 2131821061
   * follow, so three stringId fields fall within fifteen consecutive values.
   */
  public static final int stringId2131821047 = 2131821047;
  
  public static final int name_not_empty = 2131821048;
  
  public static final int net_poor_tip = 2131821049;
  
  public static final int new_password = 2131821050;
  
  public static final int next_step = 2131821051;
  
  public static final int no_address = 2131821052;
  
  public static final int no_appointment_message = 2131821053;
  
  public static final int no_enough_human_appointment = 2131821054;
  
  public static final int no_shop_to_select = 2131821055;
  
  public static final int stringId2131821056 = 2131821056;
  
  public static final int ok = 2131821057;
  
  public static final int one_month = 2131821058;
  
  public static final int one_week = 2131821059;
  
  public static final int one_year = 2131821060;
  
  public static final int stringId2131821061 = 2131821061;
  
  public static final int package_detail = 2131821062;
  
  public static final int package_details_price = 2131821063;
  
  public static final int package_details_prices = 2131821064;
  
  /**
   * Sorts after package_details_prices because packa and packg differ at the fifth letter; it
   * holds 2131821065, position 521.
   */
  public static final int packgedetail_attention = 2131821065;
  
  public static final int password_toggle_content_description = 2131821066;
  
  public static final int path_password_eye = 2131821067;
  
  public static final int path_password_eye_mask_strike_through = 2131821068;
  
  public static final int path_password_eye_mask_visible = 2131821069;
  
  public static final int path_password_strike_through = 2131821070;
  
  public static final int patient_information = 2131821071;
  
  /**
   * Begins 13 permission fields at 2131821072: one permission_available_ field, ten
   * permission_name_ fields from 2131821073 to 2131821082, and one permission_write_ field.
   * permissions_not_granted comes last at 2131821084, because the underscore comes before s.
   */
  public static final int permission_available_write_external_storage = 2131821072;
  
  public static final int permission_name_calendar = 2131821073;
  
  public static final int permission_name_call_log = 2131821074;
  
  public static final int permission_name_camera = 2131821075;
  
  public static final int permission_name_contacts = 2131821076;
  
  public static final int permission_name_location = 2131821077;
  
  public static final int permission_name_microphone = 2131821078;
  
  public static final int permission_name_phone = 2131821079;
  
  public static final int permission_name_sensors = 2131821080;
  
  public static final int permission_name_sms = 2131821081;
  
  public static final int permission_name_storage = 2131821082;
  
  public static final int permission_write_external_storage = 2131821083;
  
  public static final int permissions_not_granted = 2131821084;
  
  public static final int phone_number = 2131821085;
  
  public static final int phone_yingda = 2131821086;
  
  public static final int photo_claims = 2131821087;
  
  public static final int photo_claims_notes = 2131821088;
  
  public static final int photo_grid_capture = 2131821089;
  
  /**
   * Opens 42 picker_str_ fields, 2131821090 through picker_str_today at 2131821131. The eight
   * pickerview_ fields follow at 2131821132 to 2131821139 because picker_ sorts ahead of pickerv.
   */
  public static final int picker_str_bottom_choose = 2131821090;
  
  public static final int picker_str_bottom_original = 2131821091;
  
  public static final int picker_str_bottom_preview = 2131821092;
  
  public static final int picker_str_camera_permission = 2131821093;
  
  public static final int picker_str_day = 2131821094;
  
  public static final int picker_str_folder_image_unit = 2131821095;
  
  public static final int picker_str_folder_item_all = 2131821096;
  
  public static final int picker_str_folder_item_image = 2131821097;
  
  public static final int picker_str_folder_item_video = 2131821098;
  
  public static final int picker_str_hour = 2131821099;
  
  public static final int picker_str_item_take_photo = 2131821100;
  
  public static final int picker_str_item_take_video = 2131821101;
  
  public static final int picker_str_milli = 2131821102;
  
  public static final int picker_str_minute = 2131821103;
  
  public static final int picker_str_permission_go_setting = 2131821104;
  
  public static final int picker_str_permission_refuse_setting = 2131821105;
  
  public static final int picker_str_preview_empty = 2131821106;
  
  public static final int picker_str_redBook_full = 2131821107;
  
  public static final int picker_str_redBook_gap = 2131821108;
  
  public static final int picker_str_second = 2131821109;
  
  public static final int picker_str_storage_permission = 2131821110;
  
  /**
   * Follows picker_str_storage_permission because sto and str differ at the third letter, o before
   * r; value 2131821111, position 567.
   */
  public static final int picker_str_str_video_over_max_duration = 2131821111;
  
  public static final int picker_str_this_months = 2131821112;
  
  public static final int picker_str_this_week = 2131821113;
  
  public static final int picker_str_time_format = 2131821114;
  
  public static final int picker_str_tip_action_frequently = 2131821115;
  
  public static final int picker_str_tip_cant_preview_video = 2131821116;
  
  public static final int picker_str_tip_media_empty = 2131821117;
  
  public static final int picker_str_tip_mimeTypes_empty = 2131821118;
  
  public static final int picker_str_tip_only_select_image = 2131821119;
  
  public static final int picker_str_tip_only_select_one_video = 2131821120;
  
  public static final int picker_str_tip_only_select_video = 2131821121;
  
  public static final int picker_str_tip_shield = 2131821122;
  
  public static final int picker_str_tip_singleCrop_error = 2131821123;
  
  public static final int picker_str_tip_video_less_min_duration = 2131821124;
  
  public static final int picker_str_title_all = 2131821125;
  
  public static final int picker_str_title_crop = 2131821126;
  
  public static final int picker_str_title_crop_right = 2131821127;
  
  public static final int picker_str_title_image = 2131821128;
  
  public static final int picker_str_title_right = 2131821129;
  
  public static final int picker_str_title_video = 2131821130;
  
  public static final int picker_str_today = 2131821131;
  
  public static final int pickerview_cancel = 2131821132;
  
  public static final int pickerview_day = 2131821133;
  
  public static final int pickerview_hours = 2131821134;
  
  public static final int pickerview_minutes = 2131821135;
  
  public static final int pickerview_month = 2131821136;
  
  public static final int pickerview_seconds = 2131821137;
  
  public static final int pickerview_submit = 2131821138;
  
  public static final int pickerview_year = 2131821139;
  
  /**
   * pk_home follows pickerview_year because pi sorts before pk; the three pk_ fields hold
   * 2131821140 to 2131821142.
   */
  public static final int pk_home = 2131821140;
  
  public static final int pk_mall = 2131821141;
  
  public static final int pk_mine = 2131821142;
  
  public static final int please_check_clause = 2131821143;
  
  public static final int please_input_mobile = 2131821144;
  
  public static final int please_input_verifycation = 2131821145;
  
  public static final int please_select_department = 2131821146;
  
  public static final int please_select_family = 2131821147;
  
  public static final int please_select_hospital_appointment_type = 2131821148;
  
  public static final int please_select_image = 2131821149;
  
  public static final int please_selected_application_information = 2131821150;
  
  public static final int please_selected_claim_information = 2131821151;
  
  public static final int please_selected_patient_information = 2131821152;
  
  public static final int price_format = 2131821153;
  
  /**
   * Follows price_format because a name that extends another sorts after it; the two hold
   * 2131821153 and 2131821154.
   */
  public static final int price_format1 = 2131821154;
  
  public static final int progressing = 2131821155;
  
  /**
   * First of an adjacent stringId pair, 2131821156 and 2131821157 at positions 612 and 613,
   * between progressing and rapid_settlement_claims_detail_account.
   */
  public static final int stringId2131821156 = 2131821156;
  
  public static final int stringId2131821157 = 2131821157;
  
  public static final int rapid_settlement_claims_detail_account = 2131821158;
  
  public static final int recipients = 2131821159;
  
  public static final int record_detail_service = 2131821160;
  
  public static final int record_total_amt = 2131821161;
  
  public static final int region = 2131821162;
  
  public static final int register_exist_tip = 2131821163;
  
  public static final int register_tip = 2131821164;
  
  public static final int request_more = 2131821165;
  
  public static final int revise_pwd_failed = 2131821166;
  
  public static final int revise_pwd_success = 2131821167;
  
  public static final int revise_tel = 2131821168;
  
  public static final int revise_tel_bind = 2131821169;
  
  public static final int revise_tel_failed = 2131821170;
  
  public static final int revise_tel_security = 2131821171;
  
  public static final int revise_tel_success = 2131821172;
  
  public static final int revise_tel_tip = 2131821173;
  
  public static final int revise_tel_tip2 = 2131821174;
  
  /**
   * stringId field at position 631 (2131821175), between revise_tel_tip2 and safe_keyboard.
   */
  public static final int stringId2131821175 = 2131821175;
  
  public static final int safe_keyboard = 2131821176;
  
  public static final int search_hospital = 2131821177;
  
  public static final int search_menu_title = 2131821178;
  
  public static final int select_city = 2131821179;
  
  public static final int send_msg_fail = 2131821180;
  
  public static final int send_msg_success = 2131821181;
  
  public static final int setting = 2131821182;
  
  public static final int settlement_claim_detail = 2131821183;
  
  public static final int show_actual_data = 2131821184;
  
  public static final int show_actual_id = 2131821185;
  
  public static final int show_actual_tel = 2131821186;
  
  public static final int skip = 2131821187;
  
  public static final int space = 2131821188;
  
  public static final int status_bar_notification_info_overflow = 2131821189;
  
  public static final int store_detail = 2131821190;
  
  public static final int store_have_no_address = 2131821191;
  
  public static final int store_have_no_phone = 2131821192;
  
  public static final int store_online = 2131821193;
  
  public static final int switch_account = 2131821194;
  
  /**
   * stringId field at 2131821195, position 651, between switch_account and text_get_code.
   */
  public static final int stringId2131821195 = 2131821195;
  
  public static final int text_get_code = 2131821196;
  
  public static final int text_phone_unavailable = 2131821197;
  
  public static final int time_apply = 2131821198;
  
  public static final int time_end = 2131821199;
  
  public static final int tips_scan_code = 2131821200;
  
  public static final int title_back_text = 2131821201;
  
  public static final int total = 2131821202;
  
  public static final int total_prices = 2131821203;
  
  /**
   * Last stringId field, at 2131821204 (position 660); only named fields follow it.
   */
  public static final int stringId2131821204 = 2131821204;
  
  /**
   * First of five ucrop_ fields, occupying 2131821205 to 2131821209.
   */
  public static final int ucrop_error_input_data_is_absent = 2131821205;
  
  public static final int ucrop_label_edit_photo = 2131821206;
  
  public static final int ucrop_label_original = 2131821207;
  
  public static final int ucrop_menu_crop = 2131821208;
  
  public static final int ucrop_mutate_exception_hint = 2131821209;
  
  public static final int upload_title = 2131821210;
  
  /**
   * Follows upload_title because the underscore sorts before i; the two hold 2131821210 and
   * 2131821211.
   */
  public static final int uploading = 2131821211;
  
  public static final int user_innovation = 2131821212;
  
  public static final int user_is_invoke = 2131821213;
  
  public static final int user_not_invoke = 2131821214;
  
  public static final int version_info = 2131821215;
  
  public static final int version_update_now = 2131821216;
  
  public static final int voice_code = 2131821217;
  
  public static final int voice_verification = 2131821218;
  
  public static final int wait_for_pay = 2131821219;
  
  public static final int weather = 2131821220;
  
  /**
   * Last and highest field, position 677, value 2131821221, giving 678 fields in all. It sits
   * 15662426 below Integer.MAX_VALUE (2147483647), yet the sum of any two values here exceeds that
   * limit. For example, 2131820544 + 2131820544 = 4263641088, which wraps to a negative int, so
   * adding ids together overflows.
   */
  public static final int yuan = 2131821221;
  
  /**
   * Being private, it keeps other classes from creating an instance; every member is static, so an
   * instance would hold nothing.
   */
  private R$string() {}
}
