/*
 * Holds a flat table of named int constants and no behaviour: every member is a public static
 * final int whose initializer is a hex literal, so the whole set is fixed at compile time. Every
 * value shares the upper sixteen bits 0x7f11 and differs only in the low sixteen bits, which run
 * from 0x0001 to 0x0285. The values rise strictly in the order the names are listed, and that
 * order is itself alphabetical. There is no mutable state, nothing to initialise, and no call
 * order to respect.
 */
package com.galmenix.android.sdk;

/**
 * Declared final and holding only static fields, so it cannot be subclassed and readers reference
 * members as StringIds.name. Because each initializer is a constant expression, the fields can
 * serve as case labels in a switch. Since no two constants share a value, such a switch compiles
 * without a duplicate-label error.
 */
public final class StringIds {

    /**
     * First of 27 contiguous values, 0x7f110001 through 0x7f11001b, one step per abc_ name. In
     * decimal, 0x7f110001 is 32529 * 65536 + 1 = 2131820545. The top byte 0x7f is below 0x80, so
     * every constant here is a positive int, and signed comparisons and sorting behave as they
     * would with plain counts.
     */
    public static final int abc_action_bar_home_description=0x7f110001;

    public static final int abc_action_bar_up_description=0x7f110002;

    public static final int abc_action_menu_overflow_description=0x7f110003;

    public static final int abc_action_mode_done=0x7f110004;

    public static final int abc_activity_chooser_view_see_all=0x7f110005;

    public static final int abc_activitychooserview_choose_application=0x7f110006;

    public static final int abc_capital_off=0x7f110007;

    public static final int abc_capital_on=0x7f110008;

    /**
     * The nine abc_menu_*_shortcut_label names that start here take consecutive values 0x7f110009
     * to 0x7f110011. This keeps the single step even across the blank-line break in the source
     * before the function entry.
     */
    public static final int abc_menu_alt_shortcut_label=0x7f110009;

    public static final int abc_menu_ctrl_shortcut_label=0x7f11000a;

    public static final int abc_menu_delete_shortcut_label=0x7f11000b;

    public static final int abc_menu_enter_shortcut_label=0x7f11000c;


    public static final int abc_menu_function_shortcut_label=0x7f11000d;

    public static final int abc_menu_meta_shortcut_label=0x7f11000e;

    public static final int abc_menu_shift_shortcut_label=0x7f11000f;

    public static final int abc_menu_space_shortcut_label=0x7f110010;

    public static final int abc_menu_sym_shortcut_label=0x7f110011;

    public static final int abc_prepend_shortcut_label=0x7f110012;

    public static final int abc_search_hint=0x7f110013;

    public static final int abc_searchview_description_clear=0x7f110014;

    public static final int abc_searchview_description_query=0x7f110015;

    public static final int abc_searchview_description_search=0x7f110016;

    public static final int abc_searchview_description_submit=0x7f110017;

    public static final int abc_searchview_description_voice=0x7f110018;

    public static final int abc_shareactionprovider_share_with=0x7f110019;

    public static final int abc_shareactionprovider_share_with_application=0x7f11001a;

    public static final int abc_toolbar_collapse_description=0x7f11001b;

    /**
     * The sequence jumps here from 0x7f11001b to 0x7f110020, leaving 0x1c to 0x1f unused in this
     * class. Code therefore cannot walk the constants by adding one to the previous value;
     * app_name follows at 0x7f110021.
     */
    public static final int album_name_all=0x7f110020;

    /**
     * Like every field here, a read of app_name in another class is compiled to the literal
     * 0x7f110021 itself rather than a field load. Changing the number here therefore has no effect
     * on callers already built until they are recompiled.
     */
    public static final int app_name=0x7f110021;

    /**
     * Eight contiguous values, 0x7f11002f to 0x7f110036, cover the button_ names. The jump from
     * app_name's 0x21 up to 0x2f skips thirteen numbers, 0x22 through 0x2e.
     */
    public static final int button_apply=0x7f11002f;

    public static final int button_apply_default=0x7f110030;

    public static final int button_back=0x7f110031;

    public static final int button_ok=0x7f110032;

    public static final int button_original=0x7f110033;

    public static final int button_preview=0x7f110034;

    public static final int button_sure=0x7f110035;

    public static final int button_sure_default=0x7f110036;

    /**
     * A wide gap precedes this value: 0x7f11007e minus button_sure_default's 0x7f110036 is 0x48,
     * or 72. That leaves 71 low values in between that belong to no constant here.
     */
    public static final int empty_text=0x7f11007e;

    public static final int error_file_type=0x7f11007f;

    /**
     * 0x7f110080 is skipped between error_file_type at 0x7f11007f and this value. As a result, the
     * nine error_ names span ten numbers, 0x7f to 0x88.
     */
    public static final int error_no_video_activity=0x7f110081;

    public static final int error_over_count=0x7f110082;

    public static final int error_over_count_default=0x7f110083;

    public static final int error_over_original_count=0x7f110084;

    public static final int error_over_original_size=0x7f110085;

    public static final int error_over_quality=0x7f110086;

    public static final int error_type_conflict=0x7f110087;

    public static final int error_under_quality=0x7f110088;

    /**
     * Opens the hh_ run, which climbs from 0x7f1100ab to 0x7f110141 with a single hole at
     * 0x7f110124. That range holds 321 - 171 + 1 = 151 numbers, and minus the hole gives 150 hh_
     * constants. Neighbouring hh_ names therefore differ by exactly one everywhere except across
     * that hole.
     */
    public static final int hh_activate_length_tip=0x7f1100ab;

    public static final int hh_activate_success=0x7f1100ac;

    public static final int hh_activate_title=0x7f1100ad;

    public static final int hh_add_member_max_tips=0x7f1100ae;

    public static final int hh_add_member_phone_hint=0x7f1100af;

    public static final int hh_add_member_phone_title=0x7f1100b0;

    public static final int hh_alert_change_doctor_fail_tips=0x7f1100b1;

    public static final int hh_alert_change_doctor_tips=0x7f1100b2;

    public static final int hh_alert_confirm_btn=0x7f1100b3;

    public static final int hh_alert_edit_confirm=0x7f1100b4;

    public static final int hh_alert_edit_member=0x7f1100b5;

    public static final int hh_alert_edit_member_for_service=0x7f1100b6;

    public static final int hh_alert_i_known=0x7f1100b7;

    public static final int hh_audio_record_error=0x7f1100b8;

    public static final int hh_auth_apply_btn=0x7f1100b9;

    public static final int hh_auth_dialog_content=0x7f1100ba;

    public static final int hh_auth_dialog_title=0x7f1100bb;

    public static final int hh_auth_refuse_btn=0x7f1100bc;

    public static final int hh_av_accept_btn=0x7f1100bd;

    public static final int hh_av_accept_show_hint=0x7f1100be;

    public static final int hh_av_broke=0x7f1100bf;

    public static final int hh_av_calling_busy=0x7f1100c0;

    public static final int hh_av_change_camera=0x7f1100c1;

    public static final int hh_av_change_doctor=0x7f1100c2;

    public static final int hh_av_chat_error_tips=0x7f1100c3;

    public static final int hh_av_chat_wait_expert_tip=0x7f1100c4;

    public static final int hh_av_hangup_btn=0x7f1100c5;

    public static final int hh_av_no_permission=0x7f1100c6;

    public static final int hh_av_other_error=0x7f1100c7;

    public static final int hh_av_other_platform=0x7f1100c8;

    public static final int hh_av_refuse_btn=0x7f1100c9;

    public static final int hh_av_remote_cancel=0x7f1100ca;

    public static final int hh_av_switch_audio_model=0x7f1100cb;

    public static final int hh_av_waiting_accept=0x7f1100cc;

    public static final int hh_av_waiting_connect=0x7f1100cd;

    public static final int hh_buy_drug_child_parent_tips=0x7f1100ce;

    public static final int hh_buy_drug_parent_id_card_adult=0x7f1100cf;

    public static final int hh_buy_drug_parent_id_card_tips=0x7f1100d0;

    public static final int hh_call_dialog_title=0x7f1100d1;

    public static final int hh_call_dialog_title_bottom=0x7f1100d2;

    public static final int hh_call_protocol_alert=0x7f1100d3;

    public static final int hh_call_protocol_str=0x7f1100d4;

    public static final int hh_cancel=0x7f1100d5;

    public static final int hh_card_expert_date_name=0x7f1100d6;

    public static final int hh_card_expert_date_time=0x7f1100d7;

    public static final int hh_card_expert_success=0x7f1100d8;

    public static final int hh_card_expert_title=0x7f1100d9;

    public static final int hh_card_id_take_photo_title=0x7f1100da;

    public static final int hh_carton_tips=0x7f1100db;

    public static final int hh_change_doctor_ok=0x7f1100dc;

    public static final int hh_chine_phone_start_show=0x7f1100dd;

    public static final int hh_comment_anonymous_submit=0x7f1100de;

    public static final int hh_comment_button_commit=0x7f1100df;


    public static final int hh_comment_change_doctor=0x7f1100e0;

    public static final int hh_comment_complaint=0x7f1100e1;

    public static final int hh_comment_feedback_content_hint=0x7f1100e2;

    public static final int hh_comment_feedback_phone_hint=0x7f1100e3;

    /**
     * These three comment_main names sit on adjacent source lines without blank separators. Their
     * values 0x7f1100e4, 0x7f1100e5 and 0x7f1100e6 still keep the one-step rise, since spacing in
     * the file has no bearing on the numbers.
     */
    public static final int hh_comment_main_need=0x7f1100e4;
    public static final int hh_comment_main_not_need=0x7f1100e5;
    public static final int hh_comment_main_tip=0x7f1100e6;

    public static final int hh_comment_main_title=0x7f1100e7;

    public static final int hh_comment_other_say=0x7f1100e8;

    public static final int hh_comment_other_want_say=0x7f1100e9;

    public static final int hh_comment_satisfaction_evaluation=0x7f1100ea;

    public static final int hh_comment_satisfaction_title=0x7f1100eb;

    public static final int hh_comment_thanks_for_comment=0x7f1100ec;

    public static final int hh_comment_thanks_you=0x7f1100ed;

    public static final int hh_comment_title=0x7f1100ee;

    public static final int hh_dev_tips=0x7f1100ef;

    public static final int hh_doctor_add_chat_tips=0x7f1100f0;

    public static final int hh_doctor_job_age=0x7f1100f1;

    public static final int hh_doctor_leave_chat_tips=0x7f1100f2;

    public static final int hh_drug_add_count_bottom_tips=0x7f1100f3;

    public static final int hh_drug_add_count_btn_title=0x7f1100f4;

    public static final int hh_drug_add_count_sub_tips=0x7f1100f5;

    public static final int hh_drug_add_count_sub_tips_choose=0x7f1100f6;

    public static final int hh_drug_add_count_tips=0x7f1100f7;

    public static final int hh_drug_add_count_title=0x7f1100f8;

    public static final int hh_drug_card_buy_for_re_call=0x7f1100f9;

    public static final int hh_drug_card_has_real_name_tips=0x7f1100fa;

    public static final int hh_drug_card_real_name_tips=0x7f1100fb;

    public static final int hh_error_tip_chat_connect_over_time=0x7f1100fc;

    public static final int hh_expert_video_card_tips=0x7f1100fd;

    public static final int hh_face_verify_btn_title=0x7f1100fe;

    public static final int hh_face_verify_info_id_card=0x7f1100ff;

    /**
     * The value carries from 0x7f1100ff on the line above to 0x7f110100 here. The low sixteen bits
     * are still one unbroken run, so the change in the third hex digit marks no boundary between
     * groups.
     */
    public static final int hh_face_verify_info_name=0x7f110100;

    public static final int hh_face_verify_info_tips=0x7f110101;

    public static final int hh_face_verify_tip=0x7f110102;

    public static final int hh_face_web_title=0x7f110103;

    public static final int hh_guardian_face_verify_btn_title=0x7f110104;

    public static final int hh_home_notify_real_name=0x7f110105;

    public static final int hh_home_title=0x7f110106;

    public static final int hh_member_info_title=0x7f110107;

    public static final int hh_multi_cancel_tips=0x7f110108;

    public static final int hh_multi_hearer_state_title_busy=0x7f110109;

    public static final int hh_multi_hearer_state_title_busy_tips=0x7f11010a;


    public static final int hh_multi_hearer_state_title_leave=0x7f11010b;

    public static final int hh_multi_hearer_state_title_leave_tips=0x7f11010c;

    public static final int hh_multi_incoming_title=0x7f11010d;

    public static final int hh_multi_wait_doctor_join=0x7f11010e;

    public static final int hh_ocr_passport_empty=0x7f11010f;

    public static final int hh_permission_alert_setting=0x7f110110;

    public static final int hh_permission_tips=0x7f110111;

    public static final int hh_photo_upload_success=0x7f110112;

    public static final int hh_product_rights_more_title=0x7f110113;

    public static final int hh_real_name_act_title=0x7f110114;

    public static final int hh_real_name_dialog_title=0x7f110115;

    public static final int hh_real_name_for_call_text=0x7f110116;

    public static final int hh_real_name_for_only_save_text=0x7f110117;

    public static final int hh_real_name_rx_top_tips=0x7f110118;

    public static final int hh_real_name_save_text=0x7f110119;

    public static final int hh_real_name_tips_in_video=0x7f11011a;

    public static final int hh_rts_error=0x7f11011b;

    public static final int hh_rts_loading_failed=0x7f11011c;

    public static final int hh_rts_loading_text=0x7f11011d;

    public static final int hh_rx_create_title=0x7f11011e;

    public static final int hh_sdk_back=0x7f11011f;

    public static final int hh_sdk_back_home=0x7f110120;

    public static final int hh_sdk_card_button_wait_expert=0x7f110121;

    public static final int hh_sdk_change_doctor_fail=0x7f110122;

    public static final int hh_sdk_doctor_busy_tips=0x7f110123;

    /**
     * This is the hole in the hh_ run: hh_sdk_doctor_busy_tips takes 0x7f110123 and this constant
     * takes 0x7f110125, so 0x7f110124 matches no name in this class. Code deriving a position as
     * value minus 0x7f1100ab would find nothing at offset 121.
     */
    public static final int hh_sdk_menu_close=0x7f110125;

    public static final int hh_sdk_more_function_title=0x7f110126;

    public static final int hh_sdk_multi_call_self_tips=0x7f110127;

    public static final int hh_sdk_net_error=0x7f110128;

    public static final int hh_sdk_net_exception=0x7f110129;

    public static final int hh_sdk_net_json_error=0x7f11012a;

    public static final int hh_sdk_net_time_out=0x7f11012b;

    public static final int hh_sdk_ok=0x7f11012c;

    public static final int hh_sdk_pay_success_tips=0x7f11012d;

    public static final int hh_sdk_ssl_alert_button_cancel=0x7f11012e;

    public static final int hh_sdk_ssl_alert_button_ok=0x7f11012f;

    public static final int hh_sdk_ssl_verify_failed=0x7f110130;

    public static final int hh_sdk_upload_success_tips=0x7f110131;

    public static final int hh_sdk_upload_tips=0x7f110132;

    public static final int hh_self_face_verify_btn_title=0x7f110133;

    public static final int hh_setting_title=0x7f110134;

    public static final int hh_submit_btn_doing_text=0x7f110135;

    public static final int hh_submit_real_name_data_success=0x7f110136;

    public static final int hh_third_service_cannot_for_member=0x7f110137;

    public static final int hh_upload_image_path_error=0x7f110138;

    public static final int hh_upload_img_tip=0x7f110139;

    public static final int hh_video_change_doctor_title=0x7f11013a;

    public static final int hh_video_chat_camera_closed=0x7f11013b;

    public static final int hh_video_chat_close_camera=0x7f11013c;

    public static final int hh_video_chat_open_camera=0x7f11013d;

    public static final int hh_video_comment_complaint_empty=0x7f11013e;

    public static final int hh_video_connect_str=0x7f11013f;

    public static final int hh_video_transfer_call_text=0x7f110140;

    public static final int hh_video_upload_error=0x7f110141;

    /**
     * The hp_ run starts after another gap: hh_video_upload_error ends at 0x7f110141 and this
     * constant is 0x7f110150, leaving fourteen values, 0x142 to 0x14f, unused. From here to
     * hp_vip_content_title at 0x7f110188 the run has no holes, giving 0x38 + 1 = 57 constants.
     */
    public static final int hp_add_member_and_call=0x7f110150;

    public static final int hp_add_member_birthday_hint=0x7f110151;

    public static final int hp_add_member_birthday_title=0x7f110152;

    public static final int hp_add_member_name_hint=0x7f110153;

    public static final int hp_add_member_name_title=0x7f110154;

    public static final int hp_add_member_relation_hint=0x7f110155;

    public static final int hp_add_member_sex_hint=0x7f110156;

    public static final int hp_add_member_sex_title=0x7f110157;

    /**
     * The name hp_address_title sorts after every hp_add_member_ entry because '_' is below 'r' in
     * ASCII. It takes 0x7f110158, one above hp_add_member_sex_title, so the numeric order and the
     * character order of the names still agree.
     */
    public static final int hp_address_title=0x7f110158;

    public static final int hp_call_alert_multi_tips=0x7f110159;

    public static final int hp_call_permission_tips=0x7f11015a;

    public static final int hp_call_select_member_title=0x7f11015b;

    public static final int hp_call_wait_str=0x7f11015c;

    public static final int hp_card_detail_text=0x7f11015d;

    public static final int hp_card_detail_text_end=0x7f11015e;

    public static final int hp_card_drug_btn=0x7f11015f;

    public static final int hp_card_drug_but_btn_order=0x7f110160;

    public static final int hp_card_drug_buy_btn=0x7f110161;

    public static final int hp_card_drug_name_title=0x7f110162;

    public static final int hp_card_drug_title=0x7f110163;

    public static final int hp_card_summary_name_title=0x7f110164;

    public static final int hp_card_summary_time_title=0x7f110165;

    public static final int hp_doctor_job_title=0x7f110166;

    public static final int hp_drug_buy_success_tips=0x7f110167;

    public static final int hp_flash_title=0x7f110168;

    public static final int hp_home_call_text=0x7f110169;

    public static final int hp_id_card_active_error=0x7f11016a;

    public static final int hp_invitation_auto_set_hint=0x7f11016b;

    public static final int hp_line_up_timeout=0x7f11016c;

    public static final int hp_local_phone_call=0x7f11016d;

    public static final int hp_member_ral=0x7f11016e;

    public static final int hp_multi_error_tips=0x7f11016f;

    public static final int hp_other_id_card_error=0x7f110170;

    public static final int hp_other_id_card_photo_empty=0x7f110171;

    public static final int hp_parent_real_id_hint=0x7f110172;

    public static final int hp_parent_real_name_hint=0x7f110173;

    public static final int hp_parent_real_name_title=0x7f110174;

    public static final int hp_prescription_tip=0x7f110175;

    public static final int hp_real_card_type_title=0x7f110176;

    public static final int hp_real_id_hint=0x7f110177;

    public static final int hp_real_id_title=0x7f110178;

    public static final int hp_real_name_account_name=0x7f110179;

    public static final int hp_real_name_bottom_tip=0x7f11017a;

    public static final int hp_real_name_hint=0x7f11017b;

    public static final int hp_real_name_id_card_empty_tips=0x7f11017c;

    public static final int hp_real_name_id_card_tips=0x7f11017d;

    public static final int hp_real_name_name_tips=0x7f11017e;

    public static final int hp_real_name_phone_tips=0x7f11017f;

    public static final int hp_real_name_tips=0x7f110180;

    public static final int hp_real_name_title=0x7f110181;

    public static final int hp_real_other_id_title=0x7f110182;

    public static final int hp_real_phone_hint=0x7f110183;

    public static final int hp_real_phone_title=0x7f110184;

    public static final int hp_save=0x7f110185;

    public static final int hp_video_camera_title=0x7f110186;

    public static final int hp_vip_card_des=0x7f110187;

    public static final int hp_vip_content_title=0x7f110188;

    /**
     * Three gaps in a row surround the next two constants: 0x188 to 0x1f9, 0x1f9 to 0x221, and
     * 0x221 to 0x24c. As a result, net_poor_tip and photo_grid_capture each have no other constant
     * one step away on either side.
     */
    public static final int net_poor_tip=0x7f1101f9;

    public static final int photo_grid_capture=0x7f110221;

    /**
     * The eight pickerview_ names fill 0x7f11024c through 0x7f110253 with no holes, making this
     * the last contiguous run of more than one constant in the class.
     */
    public static final int pickerview_cancel=0x7f11024c;

    public static final int pickerview_day=0x7f11024d;

    public static final int pickerview_hours=0x7f11024e;

    public static final int pickerview_minutes=0x7f11024f;

    public static final int pickerview_month=0x7f110250;

    public static final int pickerview_seconds=0x7f110251;

    public static final int pickerview_submit=0x7f110252;

    public static final int pickerview_year=0x7f110253;

    public static final int search_menu_title=0x7f11027a;

    /**
     * Largest value in the class, with low bits 0x0285 = 645. Because the values are listed in
     * strictly rising order, this is the maximum, and the minimum is
     * abc_action_bar_home_description's 0x7f110001. Every constant therefore lies within that
     * closed range.
     */
    public static final int status_bar_notification_info_overflow=0x7f110285;
}
