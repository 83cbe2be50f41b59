/*
 * Declares a fixed table of named int constants with no behavior of its own. The final class below
 * pairs each name with a literal number, so code can name an entry by field instead of repeating
 * the number. Every field is a compile-time constant, so there is no shared mutable state and no
 * call order to respect. The Java compiler copies these values into any class that reads them.
 * Values rise strictly from top to bottom in the same order as the names sorted by character code,
 * in consecutive runs separated by gaps.
 */
package com.galmenix.android.sdk.res;

/**
 * The class has no methods and declares no constructor. It is used only through its static fields,
 * read as StringRes2.name without creating an instance. Each field is static final and set from a
 * literal, which makes it a constant variable: javac inlines the number into referencing classes.
 * Any class that still holds an old value keeps it until that class is recompiled.
 */
public final class StringRes2 {

        /**
         * The abc_ names take 27 consecutive values, from 2131820545 up to 2131820571 (2131820571
         * − 2131820545 = 26, plus one for the first entry). Giving a new name the next number
         * inside this run would duplicate a value that already follows it.
         */
        public static final int abc_action_bar_home_description = 2131820545;
        public static final int abc_action_bar_up_description = 2131820546;
        public static final int abc_action_menu_overflow_description = 2131820547;
        public static final int abc_action_mode_done = 2131820548;
        public static final int abc_activity_chooser_view_see_all = 2131820549;
        public static final int abc_activitychooserview_choose_application = 2131820550;
        public static final int abc_capital_off = 2131820551;
        public static final int abc_capital_on = 2131820552;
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
         * Numbering jumps here. abc_toolbar_collapse_description ends at 2131820571 and
         * album_name_all starts at 2131820576, so 2131820572 through 2131820575 belong to no field
         * of this class. Code must not step from one constant to the next by adding 1.
         */
        public static final int album_name_all = 2131820576;
        /**
         * app_name is 2131820577, one above album_name_all. After it the values jump by 14 to
         * reach the button_ entries at 2131820591.
         */
        public static final int app_name = 2131820577;
        /**
         * The eight button_ names run consecutively from 2131820591 to 2131820598. Suffixed
         * variants such as button_apply_default sit directly after their base name, because that
         * is where they fall in character order.
         */
        public static final int button_apply = 2131820591;
        public static final int button_apply_default = 2131820592;
        public static final int button_back = 2131820593;
        public static final int button_ok = 2131820594;
        public static final int button_original = 2131820595;
        public static final int button_preview = 2131820596;
        public static final int button_sure = 2131820597;
        public static final int button_sure_default = 2131820598;
        /**
         * empty_text (2131820670) and error_file_type (2131820671) are adjacent even though their
         * prefixes differ. Runs follow name order across prefixes, not grouping by prefix.
         */
        public static final int empty_text = 2131820670;
        public static final int error_file_type = 2131820671;
        /**
         * The value 2131820672 is skipped between error_file_type and error_no_video_activity. So
         * error_file_type + 1 equals no field here, and any lookup by offset from a known constant
         * would miss.
         */
        public static final int error_no_video_activity = 2131820673;
        public static final int error_over_count = 2131820674;
        public static final int error_over_count_default = 2131820675;
        public static final int error_over_original_count = 2131820676;
        public static final int error_over_original_size = 2131820677;
        public static final int error_over_quality = 2131820678;
        public static final int error_type_conflict = 2131820679;
        public static final int error_under_quality = 2131820680;
        /**
         * The hh_ names form the longest run: 151 consecutive values from 2131820715 to
         * 2131820865. Because values strictly increase, no two fields share a number. That lets
         * all of them appear as case labels in a single switch without a duplicate-label compile
         * error, and any added or edited field must keep values distinct.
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
         * Placement follows character order, not meaning. hh_cancel lands between
         * hh_call_protocol_str and hh_card_expert_date_name because "cal" < "can" < "car", and its
         * value 2131820757 sits between theirs.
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
        /**
         * Alphabetical order is strict even between near-identical names. For example,
         * hh_ocr_passport_empty is 2131820815 simply because "o" sorts after the "m" of
         * hh_multi_wait_doctor_join, which holds 2131820814.
         */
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
         * After hh_video_upload_error at 2131820865, the values jump by 15 to 2131820880. The hp_
         * names then run consecutively for 57 entries, up to hp_vip_content_title at 2131820936.
         */
        public static final int hp_add_member_and_call = 2131820880;
        public static final int hp_add_member_birthday_hint = 2131820881;
        public static final int hp_add_member_birthday_title = 2131820882;
        public static final int hp_add_member_name_hint = 2131820883;
        public static final int hp_add_member_name_title = 2131820884;
        public static final int hp_add_member_relation_hint = 2131820885;
        public static final int hp_add_member_sex_hint = 2131820886;
        public static final int hp_add_member_sex_title = 2131820887;
        /**
         * hp_address_title (2131820888) follows every hp_add_member_ entry because the underscore
         * (code 95) sorts before "r" (code 114). A plain word-by-word ordering would not be enough
         * to predict these positions.
         */
        public static final int hp_address_title = 2131820888;
        public static final int hp_call_alert_multi_tips = 2131820889;
        public static final int hp_call_permission_tips = 2131820890;
        public static final int hp_call_select_member_title = 2131820891;
        public static final int hp_call_wait_str = 2131820892;
        public static final int hp_card_detail_text = 2131820893;
        public static final int hp_card_detail_text_end = 2131820894;
        public static final int hp_card_drug_btn = 2131820895;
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
        /**
         * hp_prescription_tip at 2131820917 separates the hp_parent_real_ entries from the
         * hp_real_ entries. This is because "pr" sorts after "pa" and before "re".
         */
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
         * A jump of 113 separates hp_vip_content_title (2131820936) from net_poor_tip
         * (2131821049). Nothing in this class takes the numbers in between.
         */
        public static final int net_poor_tip = 2131821049;
        /**
         * photo_grid_capture stands alone at 2131821089, 40 above net_poor_tip and 43 below the
         * first pickerview_ value.
         */
        public static final int photo_grid_capture = 2131821089;
        /**
         * The eight pickerview_ names are consecutive from 2131821132 to 2131821139. Their order
         * comes from characters, not meaning: pickerview_minutes precedes pickerview_month because
         * "i" < "o", and pickerview_seconds precedes pickerview_submit because "e" < "u".
         */
        public static final int pickerview_cancel = 2131821132;
        public static final int pickerview_day = 2131821133;
        public static final int pickerview_hours = 2131821134;
        public static final int pickerview_minutes = 2131821135;
        public static final int pickerview_month = 2131821136;
        public static final int pickerview_seconds = 2131821137;
        public static final int pickerview_submit = 2131821138;
        public static final int pickerview_year = 2131821139;
        /**
         * search_menu_title (2131821178) is 39 above pickerview_year. These last two fields stand
         * apart from any run.
         */
        public static final int search_menu_title = 2131821178;
        /**
         * status_bar_notification_info_overflow holds 2131821189, the largest value in the table.
         * It still fits in int, since 2147483647 − 2131821189 = 15662458, so every literal here
         * compiles as a plain int without overflow.
         */
        public static final int status_bar_notification_info_overflow = 2131821189;
    
}
