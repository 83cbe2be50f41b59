/*
 * Maps drawable names to fixed int ids using only public static final constants, with no methods,
 * no instance state and no required call order. Each initializer is a constant expression, so
 * javac copies the literal into every class that reads a field, and reading one does not
 * initialize DrawableIds. The fields are in ascending name order and their values rise strictly in
 * that same order, so no two names share an id. All 293 values lie between 2131230727 and
 * 2131231231, all positive and well inside int range.
 */
package com.galmenix.android.sdk;

/**
 * Final, so no subclass can add or shadow ids. Because the values are inlined at compile time, a
 * changed number here only reaches callers that are recompiled against it. Already compiled code
 * keeps the old literal, so an edit to one value and its users must be rebuilt together.
 */
public final class DrawableIds {
    /**
     * The abc_ block is the largest consecutive run: 86 names on 2131230727 through 2131230812
     * (812 - 727 = 85 steps). Inside such a run each id is exactly one more than the name sorted
     * before it, and only name order decides that.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * abc_btn_check_to_on_mtrl_000 (2131230732) and _015 (2131230733) differ by one only because
     * their names sort next to each other. Nothing in the table ties a value to what it names, so
     * code should refer to the field instead of adding an offset to a neighbour.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * The _00001 and _00012 suffixes are compared as text, so the sort gives 2131230740 and
     * 2131230741 whatever the digits would mean as numbers.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    /**
     * The abc_ic_ names run from 2131230748 to 2131230766 without a break, including the three
     * star sizes and three half-star sizes. The plain star names sort first because "star_b" comes
     * before "star_h".
     */
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    /**
     * The selector entries follow the same text order. "selector_background" sorts before
     * "selector_disabled", which sorts before "selector_holo", so the transition ids (2131230775,
     * 2131230776) come before the disabled ones (2131230777, 2131230778).
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    /**
     * "text_" sorts before "textf" because '_' (0x5F) is below 'f'. That is why every
     * abc_text_select_handle_ id lies below abc_textfield_activated_mtrl_alpha at 2131230807.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    /**
     * abc_vector_test closes the abc_ block at 2131230812. The next value, 2131230865, is 53
     * higher, so the table is not one contiguous range. A loop from the smallest value to the
     * largest would pass through numbers that match no field here.
     */
    public static final int abc_vector_test = 2131230812;
    /**
     * The btn_ block holds eight names on consecutive values 2131230865 through 2131230872.
     * Checkbox entries come before radio entries by name.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230865;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230866;
    public static final int btn_checkbox_unchecked_mtrl = 2131230867;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230868;
    public static final int btn_radio_off_mtrl = 2131230869;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230870;
    public static final int btn_radio_on_mtrl = 2131230871;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230872;
    /**
     * The hh_ block is consecutive across 126 names, from 2131230919 to 2131231044 (1044 - 919 =
     * 125). It starts 47 above the last btn_ value, 2131230872.
     */
    public static final int hh_action_menu_icon_user = 2131230919;
    public static final int hh_audio_wave_bg = 2131230920;
    public static final int hh_av_accept_btn_bg = 2131230921;
    public static final int hh_av_bottom_bg = 2131230922;
    public static final int hh_av_btn_text_color = 2131230923;
    public static final int hh_av_change_front_disable = 2131230924;
    public static final int hh_av_change_front_normal = 2131230925;
    public static final int hh_av_change_front_press = 2131230926;
    public static final int hh_av_chat_accept_bg_normal = 2131230927;
    public static final int hh_av_chat_accept_bg_press = 2131230928;
    /**
     * hh_av_chat_audio_wave_max (2131230929) is 20 below its siblings hh_avchat_audio_wave_middle
     * and _min (2131230949, 2131230950). "av_" sorts before "avchat" because '_' is below 'c', so
     * related names can end up far apart in value.
     */
    public static final int hh_av_chat_audio_wave_max = 2131230929;
    public static final int hh_av_chat_change_camera_bg = 2131230930;
    public static final int hh_av_chat_change_doctor_icon = 2131230931;
    public static final int hh_av_chat_photo_tablet = 2131230932;
    public static final int hh_av_chat_photos_for_pad = 2131230933;
    public static final int hh_av_chat_receive_bg_tv_n = 2131230934;
    public static final int hh_av_chat_receive_bg_tv_s = 2131230935;
    public static final int hh_av_chat_refuse_bg_normal = 2131230936;
    public static final int hh_av_chat_refuse_bg_normal_tv = 2131230937;
    public static final int hh_av_chat_refuse_bg_press = 2131230938;
    public static final int hh_av_chat_refuse_bg_select_tv = 2131230939;
    public static final int hh_av_chat_refuse_bg_tablet = 2131230940;
    public static final int hh_av_chat_refuse_bg_tv_n = 2131230941;
    public static final int hh_av_chat_refuse_bg_tv_s = 2131230942;
    public static final int hh_av_chat_voice = 2131230943;
    public static final int hh_av_chat_voice_bg = 2131230944;
    public static final int hh_av_chat_voice_press = 2131230945;
    public static final int hh_av_chat_wait_expert_tip_bg = 2131230946;
    public static final int hh_av_refuse_btn_bg = 2131230947;
    public static final int hh_av_tools_bg = 2131230948;
    public static final int hh_avchat_audio_wave_middle = 2131230949;
    public static final int hh_avchat_audio_wave_min = 2131230950;
    public static final int hh_bottom_dialog_bg = 2131230951;
    public static final int hh_btn_blue_border_white_bg = 2131230952;
    public static final int hh_call_dialog_bottom_bg = 2131230953;
    public static final int hh_card_buy_service_btn_bg = 2131230954;
    public static final int hh_card_buy_service_btn_bg_normal = 2131230955;
    public static final int hh_card_buy_service_btn_bg_press = 2131230956;
    public static final int hh_card_id_add_icon = 2131230957;
    public static final int hh_chat_default_icon = 2131230958;
    public static final int hh_chat_time_bg = 2131230959;
    public static final int hh_checkout_bg_gray_pro = 2131230960;
    public static final int hh_close_icon_white = 2131230961;
    public static final int hh_comment_button_right_arrow = 2131230962;
    public static final int hh_comment_close = 2131230963;
    /**
     * Each face has a plain, a pressed and a selector id in text order. happy is 2131230964 to
     * 2131230966 and sad is 2131230967 to 2131230969.
     */
    public static final int hh_comment_face_happy = 2131230964;
    public static final int hh_comment_face_happy_pressed = 2131230965;
    public static final int hh_comment_face_happy_selector = 2131230966;
    public static final int hh_comment_face_sad = 2131230967;
    public static final int hh_comment_face_sad_pressed = 2131230968;
    public static final int hh_comment_face_sad_selector = 2131230969;
    public static final int hh_comment_happy_bg = 2131230970;
    public static final int hh_comment_icon_sad = 2131230971;
    public static final int hh_comment_item_bg = 2131230972;
    public static final int hh_comment_question_font = 2131230973;
    public static final int hh_comment_sad_bg = 2131230974;
    public static final int hh_comment_star_select = 2131230975;
    public static final int hh_comment_star_unselect = 2131230976;
    public static final int hh_divider = 2131230977;
    public static final int hh_divider_bottom_bitmap = 2131230978;
    public static final int hh_divider_top_bitmap = 2131230979;
    public static final int hh_doctor_info_simple_bg = 2131230980;
    public static final int hh_drug_add_count_icon = 2131230981;
    public static final int hh_edit_cursor_blue = 2131230982;
    public static final int hh_face_login_icon = 2131230983;
    public static final int hh_icon_checkmark = 2131230984;
    public static final int hh_keyboard_func_item_bg_normal = 2131230985;
    public static final int hh_keyboard_func_item_bg_press = 2131230986;
    public static final int hh_list_item_bg = 2131230987;
    public static final int hh_list_item_bg_with_border_bottom = 2131230988;
    public static final int hh_list_item_bg_with_border_bottom_pressed = 2131230989;
    public static final int hh_multi_av_item_waiting_bg = 2131230990;
    public static final int hh_multi_item_hangup_icon = 2131230991;
    public static final int hh_multi_item_loading = 2131230992;
    /**
     * The three loading frames are numbered by name order: one is 2131230993, three is 2131230994
     * and two is 2131230995. Code that steps frames by adding 1 to the first id would show three
     * before two.
     */
    public static final int hh_multi_loading_icon_one = 2131230993;
    public static final int hh_multi_loading_icon_three = 2131230994;
    public static final int hh_multi_loading_icon_two = 2131230995;
    public static final int hh_point_shape_64 = 2131230996;
    public static final int hh_point_shape_black = 2131230997;
    public static final int hh_progress_bg = 2131230998;
    public static final int hh_real_name_error_icon = 2131230999;
    public static final int hh_real_name_normal_tips_icon = 2131231000;
    public static final int hh_rts_loading_icon = 2131231001;
    /**
     * Each hh_sdk_btn_ colour has a base id followed by its state ids in alphabetical order. For
     * example blue is bg 2131231002, disable 2131231003, normal 2131231004 and press 2131231005,
     * so the order of the states depends on their names alone.
     */
    public static final int hh_sdk_btn_blue_bg = 2131231002;
    public static final int hh_sdk_btn_blue_disable = 2131231003;
    public static final int hh_sdk_btn_blue_normal = 2131231004;
    public static final int hh_sdk_btn_blue_press = 2131231005;
    public static final int hh_sdk_btn_grey_border = 2131231006;
    public static final int hh_sdk_btn_grey_border_normal = 2131231007;
    public static final int hh_sdk_btn_grey_border_press = 2131231008;
    public static final int hh_sdk_btn_org_bg = 2131231009;
    public static final int hh_sdk_btn_org_normal = 2131231010;
    public static final int hh_sdk_btn_org_press = 2131231011;
    public static final int hh_sdk_btn_white_bg = 2131231012;
    public static final int hh_sdk_btn_white_normal = 2131231013;
    public static final int hh_sdk_btn_white_press = 2131231014;
    public static final int hh_sdk_call_item_bg = 2131231015;
    public static final int hh_sdk_call_item_bg_normal = 2131231016;
    public static final int hh_sdk_call_item_bg_press = 2131231017;
    public static final int hh_sdk_comment_button_bg = 2131231018;
    public static final int hh_sdk_comment_button_bg_normal = 2131231019;
    public static final int hh_sdk_comment_button_bg_select = 2131231020;
    public static final int hh_sdk_comment_button_font_color = 2131231021;
    public static final int hh_sdk_dialog_normal_bg = 2131231022;
    public static final int hh_sdk_edit_cursor = 2131231023;
    public static final int hh_sdk_error_red_icon = 2131231024;
    /**
     * "func_" sorts before "funct" because '_' is below 't'. hh_sdk_more_func_item_bg (2131231025)
     * therefore comes just before the hh_sdk_more_function_ trio at 2131231026 through 2131231028.
     */
    public static final int hh_sdk_more_func_item_bg = 2131231025;
    public static final int hh_sdk_more_function_bg = 2131231026;
    public static final int hh_sdk_more_function_bg_normal = 2131231027;
    public static final int hh_sdk_more_function_bg_press = 2131231028;
    public static final int hh_sdk_real_name_tips_bg = 2131231029;
    public static final int hh_sdk_success_tips = 2131231030;
    public static final int hh_sdk_vip_card_point = 2131231031;
    public static final int hh_setting_icon_address = 2131231032;
    public static final int hh_setting_icon_buy_vip = 2131231033;
    public static final int hh_setting_icon_code = 2131231034;
    public static final int hh_setting_icon_medic = 2131231035;
    public static final int hh_setting_icon_order = 2131231036;
    public static final int hh_setting_icon_vip = 2131231037;
    public static final int hh_update_phone_bg = 2131231038;
    public static final int hh_upload_photo_del_icon = 2131231039;
    public static final int hh_video_chat_icon_close_camera = 2131231040;
    public static final int hh_video_chat_icon_open_camera = 2131231041;
    public static final int hh_video_feedback_bg = 2131231042;
    public static final int hh_wait_expert_icon = 2131231043;
    public static final int hh_white_bg_top_radius = 2131231044;
    /**
     * The hhui_ block continues straight from hh_ with no gap, 2131231045 through 2131231049,
     * because "hh_" sorts before "hhu".
     */
    public static final int hhui_dialog_bg = 2131231045;
    public static final int hhui_icon_notify_done = 2131231046;
    public static final int hhui_icon_notify_error = 2131231047;
    public static final int hhui_icon_notify_info = 2131231048;
    public static final int hhui_tip_dialog_bg = 2131231049;
    /**
     * The hp_ block resumes 6 above the last hhui_ value, at 2131231055, and runs without a break
     * for 42 names to 2131231096.
     */
    public static final int hp_arrow_right = 2131231055;
    public static final int hp_avchat_tools_bg = 2131231056;
    public static final int hp_avchat_tools_more = 2131231057;
    public static final int hp_avchat_tools_more_open = 2131231058;
    public static final int hp_avchat_tools_start_bg = 2131231059;
    public static final int hp_black_bg = 2131231060;
    public static final int hp_call_default_loading = 2131231061;
    public static final int hp_call_default_loading_for_pad = 2131231062;
    public static final int hp_call_icon_white = 2131231063;
    public static final int hp_card_arrow = 2131231064;
    public static final int hp_card_product_bg = 2131231065;
    public static final int hp_card_video_icon = 2131231066;
    public static final int hp_chat_card_bg = 2131231067;
    public static final int hp_checkout_bg_gray_selected_gray = 2131231068;
    public static final int hp_checkout_bg_gray_small = 2131231069;
    public static final int hp_dash_line = 2131231070;
    public static final int hp_doctor_job_icon = 2131231071;
    /**
     * The pad and tv variants of hp_doctor_job_icon use six consecutive values, 2131231072 through
     * 2131231077. The bare variant comes before each _p and _s suffix, so the base name is always
     * the lower id of its trio.
     */
    public static final int hp_doctor_job_icon_for_pad = 2131231072;
    public static final int hp_doctor_job_icon_for_pad_p = 2131231073;
    public static final int hp_doctor_job_icon_for_pad_s = 2131231074;
    public static final int hp_doctor_job_icon_for_tv = 2131231075;
    public static final int hp_doctor_job_icon_for_tv_p = 2131231076;
    public static final int hp_doctor_job_icon_for_tv_s = 2131231077;
    public static final int hp_doctor_receive_tv_btn = 2131231078;
    public static final int hp_doctor_refuse_tv_btn = 2131231079;
    public static final int hp_flash_close = 2131231080;
    public static final int hp_flash_open = 2131231081;
    public static final int hp_icon_close = 2131231082;
    public static final int hp_icon_close_bg = 2131231083;
    public static final int hp_icon_close_select = 2131231084;
    public static final int hp_job_icon = 2131231085;
    public static final int hp_job_tv_icon = 2131231086;
    public static final int hp_line_up_image = 2131231087;
    public static final int hp_line_up_image_for_pad = 2131231088;
    public static final int hp_sdk_code_number_item_select_bg = 2131231089;
    public static final int hp_sdk_number_code_item_bg = 2131231090;
    public static final int hp_sdk_number_code_item_notify_bg = 2131231091;
    public static final int hp_tips_bg = 2131231092;
    public static final int hp_video_doctor_cer_icon = 2131231093;
    public static final int hp_video_watermark = 2131231094;
    public static final int hp_vip_card_flag_gold = 2131231095;
    public static final int hp_vip_product_card_bg = 2131231096;
    /**
     * The ic_ values are not contiguous: 2131231101, 1107, 1112, 1113, 1116, 1117, then 1129
     * through 1132. These are gaps of 6, 5, 1, 3, 1 and 12. A lookup by value must match exact
     * numbers, because position arithmetic fails here.
     */
    public static final int ic_arrow_drop_down_white_24dp = 2131231101;
    public static final int ic_check_white_18dp = 2131231107;
    public static final int ic_empty_dracula = 2131231112;
    public static final int ic_empty_zhihu = 2131231113;
    public static final int ic_gif = 2131231116;
    public static final int ic_launcher_background = 2131231117;
    public static final int ic_photo_camera_white_24dp = 2131231129;
    public static final int ic_play_circle_outline_white_48dp = 2131231130;
    public static final int ic_preview_radio_off = 2131231131;
    public static final int ic_preview_radio_on = 2131231132;
    /**
     * The notification_ names take eleven consecutive values, 2131231173 through 2131231183.
     * notify_panel_notification_icon_bg follows at 2131231184 because "notifi" sorts before
     * "notify".
     */
    public static final int notification_action_background = 2131231173;
    public static final int notification_bg = 2131231174;
    public static final int notification_bg_low = 2131231175;
    public static final int notification_bg_low_normal = 2131231176;
    public static final int notification_bg_low_pressed = 2131231177;
    public static final int notification_bg_normal = 2131231178;
    public static final int notification_bg_normal_pressed = 2131231179;
    public static final int notification_icon_background = 2131231180;
    public static final int notification_template_icon_bg = 2131231181;
    public static final int notification_template_icon_low_bg = 2131231182;
    public static final int notification_tile_bg = 2131231183;
    public static final int notify_panel_notification_icon_bg = 2131231184;
    /**
     * The last four names are spread out: 2131231187, 2131231209, 2131231230 and 2131231231, gaps
     * of 3, 22, 21 and 1 after 2131231184.
     */
    public static final int photo_rotate_icon = 2131231187;
    public static final int selector_pickerview_btn = 2131231209;
    /**
     * The tooltip pair holds the two largest values. 2131231231 - 2131230727 = 504, so the table
     * spans 505 numbers but names only 293 of them.
     */
    public static final int tooltip_frame_dark = 2131231230;
    public static final int tooltip_frame_light = 2131231231;
}
