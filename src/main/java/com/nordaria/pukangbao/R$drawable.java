/*
 * Maps drawable resource names to int identifiers. Each one is a public static final constant in a
 * final class that cannot be instantiated, and the class has no behaviour, shared state or call
 * order. Every value shown begins with 0x7f08. In the Android packed resource-ID layout
 * 0xPPTTEEEE, that is package byte 0x7f and type byte 0x08, so constants differ only in the low
 * 16-bit entry index. Each field has a constant initializer, so javac copies its value into every
 * class that reads it. A changed value here therefore reaches only the callers that are recompiled
 * with it.
 */
package com.nordaria.pukangbao;

/**
 * Being final with only static members, the class is used only by reading a constant by name.
 * Subclassing is blocked by final, and instantiation by the private constructor at the end.
 */
public final class R$drawable {
  /**
   * Worked decode: 0x7f080006 splits into package 0x7f, type 0x08 and entry 0x0006, which is 6.
   * This is the lowest entry listed.
   */
  public static final int a_little_red_dot = 0x7f080006;

  /**
   * From here the entry index rises by one per constant. Counting constants from zero, the nth one
   * has entry 6 + n. Here n = 1 gives 7 (0x7f080007), and the last constant, n = 524, gives 530
   * (0x212).
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * Numeric suffixes such as _000 and _015 are part of the identifier only. The values 0x7f08000c
   * and 0x7f08000d come from position in the list, not from the digits in the name.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * Likewise, _00001 and _00012 map to the adjacent entries 0x14 (20) and 0x15 (21), so the gap
   * between the suffix numbers has no counterpart in the IDs.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  /**
   * Because these are constant expressions of type int, any of them can serve as a case label in a
   * switch over a resource ID. Two labels in one switch must not share a value, which holds here
   * because each entry index differs.
   */
  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_star_black_16dp = 0x7f080028;

  public static final int abc_ic_star_black_36dp = 0x7f080029;

  public static final int abc_ic_star_black_48dp = 0x7f08002a;

  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;

  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;

  public static final int abc_ic_voice_search_api_material = 0x7f08002e;

  public static final int abc_item_background_holo_dark = 0x7f08002f;

  public static final int abc_item_background_holo_light = 0x7f080030;

  public static final int abc_list_divider_material = 0x7f080031;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;

  public static final int abc_list_focused_holo = 0x7f080033;

  public static final int abc_list_longpressed_holo = 0x7f080034;

  public static final int abc_list_pressed_holo_dark = 0x7f080035;

  public static final int abc_list_pressed_holo_light = 0x7f080036;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;

  public static final int abc_list_selector_holo_dark = 0x7f08003b;

  public static final int abc_list_selector_holo_light = 0x7f08003c;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;

  public static final int abc_ratingbar_indicator_material = 0x7f08003f;

  public static final int abc_ratingbar_material = 0x7f080040;

  public static final int abc_ratingbar_small_material = 0x7f080041;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;

  public static final int abc_seekbar_thumb_material = 0x7f080047;

  public static final int abc_seekbar_tick_mark_material = 0x7f080048;

  public static final int abc_seekbar_track_material = 0x7f080049;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;

  public static final int abc_spinner_textfield_background_material = 0x7f08004b;

  public static final int abc_switch_thumb_material = 0x7f08004c;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

  public static final int abc_tab_indicator_material = 0x7f08004e;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

  public static final int abc_text_cursor_material = 0x7f080050;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;

  public static final int abc_textfield_search_material = 0x7f08005b;

  /**
   * An ordinary entry like its neighbours, at index 0x5c (92). Nothing in the class treats it
   * differently.
   */
  public static final int abc_vector_test = 0x7f08005c;

  public static final int avd_hide_password = 0x7f08005d;

  public static final int avd_show_password = 0x7f08005e;

  /**
   * The bd_ocr_ names occupy one contiguous run from 0x7f08005f (entry 95) through
   * bd_ocr_take_photo_selector at 0x7f080071 (entry 113). That is 113 - 95 + 1 = 19 IDs.
   */
  public static final int bd_ocr_back = 0x7f08005f;

  public static final int bd_ocr_cancel = 0x7f080060;

  public static final int bd_ocr_close = 0x7f080061;

  public static final int bd_ocr_confirm = 0x7f080062;

  public static final int bd_ocr_gallery = 0x7f080063;

  public static final int bd_ocr_hint_align_bank_card = 0x7f080064;

  public static final int bd_ocr_hint_align_id_card = 0x7f080065;

  public static final int bd_ocr_hint_align_id_card_back = 0x7f080066;

  public static final int bd_ocr_id_card_locator_back = 0x7f080067;

  public static final int bd_ocr_id_card_locator_front = 0x7f080068;

  public static final int bd_ocr_light_off = 0x7f080069;

  public static final int bd_ocr_light_on = 0x7f08006a;

  public static final int bd_ocr_passport_locator = 0x7f08006b;

  public static final int bd_ocr_reset = 0x7f08006c;

  public static final int bd_ocr_rotate = 0x7f08006d;

  public static final int bd_ocr_round_corner = 0x7f08006e;

  public static final int bd_ocr_take_photo_highlight = 0x7f08006f;

  public static final int bd_ocr_take_photo_normal = 0x7f080070;

  public static final int bd_ocr_take_photo_selector = 0x7f080071;

  /**
   * The bg_ run starts at entry 0x72 (114), one past the last bd_ocr_ entry, so the groups abut
   * with no gap.
   */
  public static final int bg_block_primary = 0x7f080072;

  public static final int bg_dialog_button = 0x7f080073;

  public static final int bg_edit_login = 0x7f080074;

  public static final int bg_gene = 0x7f080075;

  public static final int bg_health_net_line = 0x7f080076;

  public static final int bg_hospital_search = 0x7f080077;

  public static final int bg_id_card_add = 0x7f080078;

  public static final int bg_id_card_add_patient = 0x7f080079;

  public static final int bg_inquire_store_search = 0x7f08007a;

  public static final int bg_line_white_bottom = 0x7f08007b;

  public static final int bg_login = 0x7f08007c;

  public static final int bg_login_button = 0x7f08007d;

  public static final int bg_login_tab = 0x7f08007e;

  public static final int bg_mine_card = 0x7f08007f;

  public static final int bg_more_features = 0x7f080080;

  public static final int bg_net_loading = 0x7f080081;

  public static final int bg_pay_dialog = 0x7f080082;

  public static final int bg_picture_add = 0x7f080083;

  public static final int bg_primary_gray = 0x7f080084;

  public static final int bg_ripple = 0x7f080085;

  public static final int bg_ripple_drawable = 0x7f080086;

  public static final int bg_ripple_gene = 0x7f080087;

  public static final int bg_scroll_bar = 0x7f080088;

  public static final int bg_send_code = 0x7f080089;

  public static final int bg_shape_agreement_cancel = 0x7f08008a;

  public static final int bg_shape_dentist_tag = 0x7f08008b;

  public static final int bg_shape_insurance_change_card = 0x7f08008c;

  public static final int bg_splash_layer_list = 0x7f08008d;

  public static final int bg_version = 0x7f08008e;

  public static final int bg_version_button = 0x7f08008f;

  public static final int bg_white_curve = 0x7f080090;

  /**
   * Here a shorter name sorts first: btn_checkbox_checked_mtrl (0x91) comes before
   * btn_checkbox_checked_to_unchecked_mtrl_animation (0x92). The ordering compares characters, and
   * "m" (0x6D) is below "t" (0x74).
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080091;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080092;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080093;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080094;

  public static final int btn_radio_off_mtrl = 0x7f080095;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080096;

  public static final int btn_radio_on_mtrl = 0x7f080097;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080098;

  public static final int btn_shape_gray = 0x7f080099;

  public static final int btn_shape_primary = 0x7f08009a;

  public static final int button_appointment_bg = 0x7f08009b;

  public static final int button_appointment_now_date_bg = 0x7f08009c;

  public static final int button_guide_into = 0x7f08009d;

  public static final int button_login_bg = 0x7f08009e;

  public static final int button_login_send_msg = 0x7f08009f;

  public static final int button_login_send_msg_new = 0x7f0800a0;

  public static final int button_map_bottom = 0x7f0800a1;

  public static final int button_map_search = 0x7f0800a2;

  public static final int button_primary = 0x7f0800a3;

  public static final int button_selector = 0x7f0800a4;

  public static final int button_white_bg = 0x7f0800a5;

  /**
   * Suffixes such as c6, d8, 15, 5 and 20 are names, not parameters.
   * common_bg_shape_empty_primary_15 (0xa8) precedes common_bg_shape_empty_primary_5 (0xa9)
   * because the character "1" sorts below "5", not because 15 is a smaller number.
   */
  public static final int common_bg_shape_c6 = 0x7f0800a6;

  public static final int common_bg_shape_d8 = 0x7f0800a7;

  public static final int common_bg_shape_empty_primary_15 = 0x7f0800a8;

  public static final int common_bg_shape_empty_primary_5 = 0x7f0800a9;

  public static final int common_bg_shape_gray_15 = 0x7f0800aa;

  public static final int common_bg_shape_half_bottom_white = 0x7f0800ab;

  public static final int common_bg_shape_half_gray = 0x7f0800ac;

  public static final int common_bg_shape_half_top_white = 0x7f0800ad;

  public static final int common_bg_shape_primary = 0x7f0800ae;

  public static final int common_bg_shape_primary_15 = 0x7f0800af;

  public static final int common_bg_shape_white = 0x7f0800b0;

  public static final int common_bg_shape_white_20 = 0x7f0800b1;

  public static final int common_bounced_icon_error = 0x7f0800b2;

  public static final int common_bounced_icon_successful = 0x7f0800b3;

  public static final int common_bounced_icon_warning = 0x7f0800b4;

  public static final int cpb_background = 0x7f0800b5;

  public static final int custom_progress = 0x7f0800b6;

  /**
   * dash (0xb7) and, later, enable_dash (0xbf) and photo_dash (0x1d2) are unrelated constants.
   * Sharing a word in their names gives them no shared or derived value.
   */
  public static final int dash = 0x7f0800b7;

  public static final int default_drawable_indicator = 0x7f0800b8;

  public static final int design_bottom_navigation_item_background = 0x7f0800b9;

  public static final int design_fab_background = 0x7f0800ba;

  public static final int design_ic_visibility = 0x7f0800bb;

  public static final int design_ic_visibility_off = 0x7f0800bc;

  public static final int design_password_eye = 0x7f0800bd;

  public static final int design_snackbar_background = 0x7f0800be;

  public static final int enable_dash = 0x7f0800bf;

  public static final int flash_selected_selector = 0x7f0800c0;

  public static final int fragmentation_help = 0x7f0800c1;

  public static final int fragmentation_ic_expandable = 0x7f0800c2;

  public static final int fragmentation_ic_right = 0x7f0800c3;

  public static final int fragmentation_ic_stack = 0x7f0800c4;

  public static final int gene_details_button_gray = 0x7f0800c5;

  public static final int gene_divider_vertical = 0x7f0800c6;

  /**
   * The hh_ run spans 0x7f0800c7 (entry 199) to hh_white_bg_top_radius at 0x7f080144 (entry 324).
   * That is 324 - 199 + 1 = 126 consecutive IDs.
   */
  public static final int hh_action_menu_icon_user = 0x7f0800c7;

  public static final int hh_audio_wave_bg = 0x7f0800c8;

  public static final int hh_av_accept_btn_bg = 0x7f0800c9;

  public static final int hh_av_bottom_bg = 0x7f0800ca;

  public static final int hh_av_btn_text_color = 0x7f0800cb;

  public static final int hh_av_change_front_disable = 0x7f0800cc;

  public static final int hh_av_change_front_normal = 0x7f0800cd;

  public static final int hh_av_change_front_press = 0x7f0800ce;

  public static final int hh_av_chat_accept_bg_normal = 0x7f0800cf;

  public static final int hh_av_chat_accept_bg_press = 0x7f0800d0;

  public static final int hh_av_chat_audio_wave_max = 0x7f0800d1;

  public static final int hh_av_chat_change_camera_bg = 0x7f0800d2;

  public static final int hh_av_chat_change_doctor_icon = 0x7f0800d3;

  public static final int hh_av_chat_photo_tablet = 0x7f0800d4;

  public static final int hh_av_chat_photos_for_pad = 0x7f0800d5;

  public static final int hh_av_chat_receive_bg_tv_n = 0x7f0800d6;

  public static final int hh_av_chat_receive_bg_tv_s = 0x7f0800d7;

  public static final int hh_av_chat_refuse_bg_normal = 0x7f0800d8;

  public static final int hh_av_chat_refuse_bg_normal_tv = 0x7f0800d9;

  public static final int hh_av_chat_refuse_bg_press = 0x7f0800da;

  public static final int hh_av_chat_refuse_bg_select_tv = 0x7f0800db;

  public static final int hh_av_chat_refuse_bg_tablet = 0x7f0800dc;

  public static final int hh_av_chat_refuse_bg_tv_n = 0x7f0800dd;

  public static final int hh_av_chat_refuse_bg_tv_s = 0x7f0800de;

  public static final int hh_av_chat_voice = 0x7f0800df;

  public static final int hh_av_chat_voice_bg = 0x7f0800e0;

  public static final int hh_av_chat_voice_press = 0x7f0800e1;

  public static final int hh_av_chat_wait_expert_tip_bg = 0x7f0800e2;

  public static final int hh_av_refuse_btn_bg = 0x7f0800e3;

  public static final int hh_av_tools_bg = 0x7f0800e4;

  /**
   * hh_avchat_ names follow the hh_av_ names because "_" (0x5F) sorts below "c" (0x63). For the
   * same reason, the hh_av_chat_ entries above come before hh_avchat_audio_wave_middle at 0xe5.
   */
  public static final int hh_avchat_audio_wave_middle = 0x7f0800e5;

  public static final int hh_avchat_audio_wave_min = 0x7f0800e6;

  public static final int hh_bottom_dialog_bg = 0x7f0800e7;

  public static final int hh_btn_blue_border_white_bg = 0x7f0800e8;

  public static final int hh_call_dialog_bottom_bg = 0x7f0800e9;

  public static final int hh_card_buy_service_btn_bg = 0x7f0800ea;

  public static final int hh_card_buy_service_btn_bg_normal = 0x7f0800eb;

  public static final int hh_card_buy_service_btn_bg_press = 0x7f0800ec;

  public static final int hh_card_id_add_icon = 0x7f0800ed;

  public static final int hh_chat_default_icon = 0x7f0800ee;

  public static final int hh_chat_time_bg = 0x7f0800ef;

  public static final int hh_checkout_bg_gray_pro = 0x7f0800f0;

  public static final int hh_close_icon_white = 0x7f0800f1;

  public static final int hh_comment_button_right_arrow = 0x7f0800f2;

  public static final int hh_comment_close = 0x7f0800f3;

  public static final int hh_comment_face_happy = 0x7f0800f4;

  public static final int hh_comment_face_happy_pressed = 0x7f0800f5;

  public static final int hh_comment_face_happy_selector = 0x7f0800f6;

  public static final int hh_comment_face_sad = 0x7f0800f7;

  public static final int hh_comment_face_sad_pressed = 0x7f0800f8;

  public static final int hh_comment_face_sad_selector = 0x7f0800f9;

  public static final int hh_comment_happy_bg = 0x7f0800fa;

  public static final int hh_comment_icon_sad = 0x7f0800fb;

  public static final int hh_comment_item_bg = 0x7f0800fc;

  public static final int hh_comment_question_font = 0x7f0800fd;

  public static final int hh_comment_sad_bg = 0x7f0800fe;

  public static final int hh_comment_star_select = 0x7f0800ff;

  public static final int hh_comment_star_unselect = 0x7f080100;

  public static final int hh_divider = 0x7f080101;

  public static final int hh_divider_bottom_bitmap = 0x7f080102;

  public static final int hh_divider_top_bitmap = 0x7f080103;

  public static final int hh_doctor_info_simple_bg = 0x7f080104;

  public static final int hh_drug_add_count_icon = 0x7f080105;

  public static final int hh_edit_cursor_blue = 0x7f080106;

  public static final int hh_face_login_icon = 0x7f080107;

  public static final int hh_icon_checkmark = 0x7f080108;

  public static final int hh_keyboard_func_item_bg_normal = 0x7f080109;

  public static final int hh_keyboard_func_item_bg_press = 0x7f08010a;

  public static final int hh_list_item_bg = 0x7f08010b;

  public static final int hh_list_item_bg_with_border_bottom = 0x7f08010c;

  public static final int hh_list_item_bg_with_border_bottom_pressed = 0x7f08010d;

  public static final int hh_multi_av_item_waiting_bg = 0x7f08010e;

  public static final int hh_multi_item_hangup_icon = 0x7f08010f;

  public static final int hh_multi_item_loading = 0x7f080110;

  public static final int hh_multi_loading_icon_one = 0x7f080111;

  public static final int hh_multi_loading_icon_three = 0x7f080112;

  public static final int hh_multi_loading_icon_two = 0x7f080113;

  public static final int hh_point_shape_64 = 0x7f080114;

  public static final int hh_point_shape_black = 0x7f080115;

  public static final int hh_progress_bg = 0x7f080116;

  public static final int hh_real_name_error_icon = 0x7f080117;

  public static final int hh_real_name_normal_tips_icon = 0x7f080118;

  public static final int hh_rts_loading_icon = 0x7f080119;

  public static final int hh_sdk_btn_blue_bg = 0x7f08011a;

  public static final int hh_sdk_btn_blue_disable = 0x7f08011b;

  public static final int hh_sdk_btn_blue_normal = 0x7f08011c;

  public static final int hh_sdk_btn_blue_press = 0x7f08011d;

  public static final int hh_sdk_btn_grey_border = 0x7f08011e;

  public static final int hh_sdk_btn_grey_border_normal = 0x7f08011f;

  public static final int hh_sdk_btn_grey_border_press = 0x7f080120;

  public static final int hh_sdk_btn_org_bg = 0x7f080121;

  public static final int hh_sdk_btn_org_normal = 0x7f080122;

  public static final int hh_sdk_btn_org_press = 0x7f080123;

  public static final int hh_sdk_btn_white_bg = 0x7f080124;

  public static final int hh_sdk_btn_white_normal = 0x7f080125;

  public static final int hh_sdk_btn_white_press = 0x7f080126;

  public static final int hh_sdk_call_item_bg = 0x7f080127;

  public static final int hh_sdk_call_item_bg_normal = 0x7f080128;

  public static final int hh_sdk_call_item_bg_press = 0x7f080129;

  public static final int hh_sdk_comment_button_bg = 0x7f08012a;

  public static final int hh_sdk_comment_button_bg_normal = 0x7f08012b;

  public static final int hh_sdk_comment_button_bg_select = 0x7f08012c;

  public static final int hh_sdk_comment_button_font_color = 0x7f08012d;

  public static final int hh_sdk_dialog_normal_bg = 0x7f08012e;

  public static final int hh_sdk_edit_cursor = 0x7f08012f;

  public static final int hh_sdk_error_red_icon = 0x7f080130;

  public static final int hh_sdk_more_func_item_bg = 0x7f080131;

  public static final int hh_sdk_more_function_bg = 0x7f080132;

  public static final int hh_sdk_more_function_bg_normal = 0x7f080133;

  public static final int hh_sdk_more_function_bg_press = 0x7f080134;

  public static final int hh_sdk_real_name_tips_bg = 0x7f080135;

  public static final int hh_sdk_success_tips = 0x7f080136;

  public static final int hh_sdk_vip_card_point = 0x7f080137;

  public static final int hh_setting_icon_address = 0x7f080138;

  public static final int hh_setting_icon_buy_vip = 0x7f080139;

  public static final int hh_setting_icon_code = 0x7f08013a;

  public static final int hh_setting_icon_medic = 0x7f08013b;

  public static final int hh_setting_icon_order = 0x7f08013c;

  public static final int hh_setting_icon_vip = 0x7f08013d;

  public static final int hh_update_phone_bg = 0x7f08013e;

  public static final int hh_upload_photo_del_icon = 0x7f08013f;

  public static final int hh_video_chat_icon_close_camera = 0x7f080140;

  public static final int hh_video_chat_icon_open_camera = 0x7f080141;

  public static final int hh_video_feedback_bg = 0x7f080142;

  public static final int hh_wait_expert_icon = 0x7f080143;

  public static final int hh_white_bg_top_radius = 0x7f080144;

  /**
   * hhui_ comes after every hh_ name because "_" (0x5F) sorts below "u" (0x75). Its first entry,
   * 0x145, is one past hh_white_bg_top_radius.
   */
  public static final int hhui_dialog_bg = 0x7f080145;

  public static final int hhui_icon_notify_done = 0x7f080146;

  public static final int hhui_icon_notify_error = 0x7f080147;

  public static final int hhui_icon_notify_info = 0x7f080148;

  public static final int hhui_tip_dialog_bg = 0x7f080149;

  public static final int hollycrm_frame_white_soild_transparent_circle = 0x7f08014a;

  public static final int hollycrm_solid_blue_conner_5 = 0x7f08014b;

  public static final int hollycrm_solid_green_circle = 0x7f08014c;

  public static final int hollycrm_solid_red_circle = 0x7f08014d;

  public static final int hollycrm_solid_white_conner_5 = 0x7f08014e;

  /**
   * The hp_ run covers 0x7f08014f through hp_vip_product_card_bg at 0x7f080178. That is 0x178 -
   * 0x14f + 1 = 41 + 1 = 42 IDs.
   */
  public static final int hp_arrow_right = 0x7f08014f;

  public static final int hp_avchat_tools_bg = 0x7f080150;

  public static final int hp_avchat_tools_more = 0x7f080151;

  public static final int hp_avchat_tools_more_open = 0x7f080152;

  public static final int hp_avchat_tools_start_bg = 0x7f080153;

  public static final int hp_black_bg = 0x7f080154;

  public static final int hp_call_default_loading = 0x7f080155;

  public static final int hp_call_default_loading_for_pad = 0x7f080156;

  public static final int hp_call_icon_white = 0x7f080157;

  public static final int hp_card_arrow = 0x7f080158;

  public static final int hp_card_product_bg = 0x7f080159;

  public static final int hp_card_video_icon = 0x7f08015a;

  public static final int hp_chat_card_bg = 0x7f08015b;

  public static final int hp_checkout_bg_gray_selected_gray = 0x7f08015c;

  public static final int hp_checkout_bg_gray_small = 0x7f08015d;

  public static final int hp_dash_line = 0x7f08015e;

  public static final int hp_doctor_job_icon = 0x7f08015f;

  public static final int hp_doctor_job_icon_for_pad = 0x7f080160;

  public static final int hp_doctor_job_icon_for_pad_p = 0x7f080161;

  public static final int hp_doctor_job_icon_for_pad_s = 0x7f080162;

  public static final int hp_doctor_job_icon_for_tv = 0x7f080163;

  public static final int hp_doctor_job_icon_for_tv_p = 0x7f080164;

  public static final int hp_doctor_job_icon_for_tv_s = 0x7f080165;

  public static final int hp_doctor_receive_tv_btn = 0x7f080166;

  public static final int hp_doctor_refuse_tv_btn = 0x7f080167;

  public static final int hp_flash_close = 0x7f080168;

  public static final int hp_flash_open = 0x7f080169;

  public static final int hp_icon_close = 0x7f08016a;

  public static final int hp_icon_close_bg = 0x7f08016b;

  public static final int hp_icon_close_select = 0x7f08016c;

  public static final int hp_job_icon = 0x7f08016d;

  public static final int hp_job_tv_icon = 0x7f08016e;

  public static final int hp_line_up_image = 0x7f08016f;

  public static final int hp_line_up_image_for_pad = 0x7f080170;

  public static final int hp_sdk_code_number_item_select_bg = 0x7f080171;

  public static final int hp_sdk_number_code_item_bg = 0x7f080172;

  public static final int hp_sdk_number_code_item_notify_bg = 0x7f080173;

  public static final int hp_tips_bg = 0x7f080174;

  public static final int hp_video_doctor_cer_icon = 0x7f080175;

  public static final int hp_video_watermark = 0x7f080176;

  public static final int hp_vip_card_flag_gold = 0x7f080177;

  public static final int hp_vip_product_card_bg = 0x7f080178;

  /**
   * ic_ names precede icon_ names (0x1a0 onward) because "_" sorts below "o". An identifier that
   * starts with "ic" can therefore fall in either run.
   */
  public static final int ic_add_circle_24dp = 0x7f080179;

  public static final int ic_add_gray_25dp = 0x7f08017a;

  public static final int ic_add_gray_48dp = 0x7f08017b;

  public static final int ic_arrow_down = 0x7f08017c;

  public static final int ic_arrow_drop_down_white_24dp = 0x7f08017d;

  public static final int ic_baseline_close_24 = 0x7f08017e;

  public static final int ic_cancel_white_24dp = 0x7f08017f;

  public static final int ic_check_24dp = 0x7f080180;

  public static final int ic_check_circle_check_12dp = 0x7f080181;

  public static final int ic_check_circle_uncheck_12dp = 0x7f080182;

  public static final int ic_check_white_18dp = 0x7f080183;

  public static final int ic_chevron_right_24dp = 0x7f080184;

  public static final int ic_chevron_right_grey = 0x7f080185;

  public static final int ic_delete_24dp = 0x7f080186;

  public static final int ic_done_48dp = 0x7f080187;

  public static final int ic_empty_dracula = 0x7f080188;

  public static final int ic_empty_zhihu = 0x7f080189;

  public static final int ic_expand_less_to_expand_more = 0x7f08018a;

  public static final int ic_expand_more_to_expand_less = 0x7f08018b;

  /**
   * ic_gif is a resource name like any other here. The constant is a bare int and carries no file
   * format or type information beyond the 0x08 type byte.
   */
  public static final int ic_gif = 0x7f08018c;

  public static final int ic_launcher_background = 0x7f08018d;

  public static final int ic_location_on = 0x7f08018e;

  public static final int ic_mark_read_white_24dp = 0x7f08018f;

  public static final int ic_marker = 0x7f080190;

  public static final int ic_marker_active = 0x7f080191;

  public static final int ic_marker_inactive = 0x7f080192;

  public static final int ic_mtrl_checked_circle = 0x7f080193;

  public static final int ic_mtrl_chip_checked_black = 0x7f080194;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080195;

  public static final int ic_mtrl_chip_close_circle = 0x7f080196;

  public static final int ic_my_location = 0x7f080197;

  public static final int ic_my_location_grey_500_24dp = 0x7f080198;

  public static final int ic_photo_camera_white_24dp = 0x7f080199;

  public static final int ic_play_circle_outline_white_48dp = 0x7f08019a;

  public static final int ic_preview_radio_off = 0x7f08019b;

  public static final int ic_preview_radio_on = 0x7f08019c;

  public static final int ic_rmb = 0x7f08019d;

  public static final int ic_time_select = 0x7f08019e;

  public static final int ic_time_unselect = 0x7f08019f;

  public static final int icon_arrow_right = 0x7f0801a0;

  public static final int icon_down = 0x7f0801a1;

  public static final int icon_expand_less = 0x7f0801a2;

  public static final int icon_expand_more = 0x7f0801a3;

  public static final int icon_up = 0x7f0801a4;

  public static final int icon_upload_result_bg = 0x7f0801a5;

  public static final int id_card_imaginary_line = 0x7f0801a6;

  public static final int img_bg_border = 0x7f0801a7;

  public static final int img_progress = 0x7f0801a8;

  public static final int item_white_clickable_bg = 0x7f0801a9;

  public static final int iv_homefragment_bg = 0x7f0801aa;

  public static final int iv_mallfragment_bg = 0x7f0801ab;

  public static final int iv_minefragment_bg = 0x7f0801ac;

  public static final int kprogresshud_spinner = 0x7f0801ad;

  public static final int light_dot = 0x7f0801ae;

  public static final int line_divider = 0x7f0801af;

  public static final int list_view_list_selector = 0x7f0801b0;

  public static final int ll_face_logo = 0x7f0801b1;

  public static final int ll_text_view_bg = 0x7f0801b2;

  public static final int marker = 0x7f0801b3;

  public static final int material_ic_calendar_black_24dp = 0x7f0801b4;

  public static final int material_ic_clear_black_24dp = 0x7f0801b5;

  public static final int material_ic_edit_black_24dp = 0x7f0801b6;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801b7;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801b8;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0801b9;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0801ba;

  public static final int mtrl_dialog_background = 0x7f0801bb;

  public static final int mtrl_dropdown_arrow = 0x7f0801bc;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0801bd;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0801be;

  public static final int mtrl_ic_cancel = 0x7f0801bf;

  public static final int mtrl_ic_error = 0x7f0801c0;

  public static final int mtrl_popupmenu_background = 0x7f0801c1;

  public static final int mtrl_popupmenu_background_dark = 0x7f0801c2;

  public static final int mtrl_tabs_default_indicator = 0x7f0801c3;

  public static final int navigation_empty_icon = 0x7f0801c4;

  public static final int notification_action_background = 0x7f0801c5;

  public static final int notification_bg = 0x7f0801c6;

  public static final int notification_bg_low = 0x7f0801c7;

  public static final int notification_bg_low_normal = 0x7f0801c8;

  public static final int notification_bg_low_pressed = 0x7f0801c9;

  public static final int notification_bg_normal = 0x7f0801ca;

  public static final int notification_bg_normal_pressed = 0x7f0801cb;

  public static final int notification_icon_background = 0x7f0801cc;

  public static final int notification_template_icon_bg = 0x7f0801cd;

  public static final int notification_template_icon_low_bg = 0x7f0801ce;

  public static final int notification_tile_bg = 0x7f0801cf;

  public static final int notify_panel_notification_icon_bg = 0x7f0801d0;

  public static final int password_view_bg = 0x7f0801d1;

  public static final int photo_dash = 0x7f0801d2;

  public static final int photo_rotate_icon = 0x7f0801d3;

  public static final int picker_selector_list_item_bg = 0x7f0801d4;

  public static final int picture_splash = 0x7f0801d5;

  public static final int pkweb_drawable_web_progressbar = 0x7f0801d6;

  /**
   * The digit in point_view_0 through point_view_4 is not the entry index. point_view_0 is entry
   * 0x1d7 (471) and point_view_4 is 0x1db (475), so converting between them needs the offset 471.
   */
  public static final int point_view_0 = 0x7f0801d7;

  public static final int point_view_1 = 0x7f0801d8;

  public static final int point_view_2 = 0x7f0801d9;

  public static final int point_view_3 = 0x7f0801da;

  public static final int point_view_4 = 0x7f0801db;

  public static final int primary_dark_clickable_bg = 0x7f0801dc;

  /**
   * push (0x1dd) sorts before push_small (0x1de) because a name that is a prefix of another comes
   * first.
   */
  public static final int push = 0x7f0801dd;

  public static final int push_small = 0x7f0801de;

  public static final int rl_pay_selector = 0x7f0801df;

  public static final int rl_pay_shape = 0x7f0801e0;

  public static final int rotate = 0x7f0801e1;

  public static final int sample_footer_loading = 0x7f0801e2;

  public static final int sample_footer_loading_progress = 0x7f0801e3;

  public static final int selector_bg_dentist_coupon = 0x7f0801e4;

  public static final int selector_bg_dentist_coupon_state = 0x7f0801e5;

  public static final int selector_bg_item_card = 0x7f0801e6;

  public static final int selector_home_tab_insurance_yingda = 0x7f0801e7;

  public static final int selector_insurance = 0x7f0801e8;

  public static final int selector_pickerview_btn = 0x7f0801e9;

  public static final int selector_verification_code_button = 0x7f0801ea;

  public static final int selector_verification_code_text_color = 0x7f0801eb;

  public static final int shadow_bottom = 0x7f0801ec;

  public static final int shadow_left = 0x7f0801ed;

  public static final int shadow_right = 0x7f0801ee;

  public static final int shape_bg_circle = 0x7f0801ef;

  public static final int shape_block_primary = 0x7f0801f0;

  public static final int shape_popup_window_list_bg = 0x7f0801f1;

  public static final int shape_round_rectangle_verification_code = 0x7f0801f2;

  public static final int shape_round_rectangle_verification_code_disable = 0x7f0801f3;

  public static final int shape_white_corners_6 = 0x7f0801f4;

  /**
   * tab_background, tab_background_checked and tab_background_unchecked get three distinct IDs,
   * 0x1f5, 0x1f6 and 0x1f7. Any choice among them is made by whichever int a caller passes.
   */
  public static final int tab_background = 0x7f0801f5;

  public static final int tab_background_checked = 0x7f0801f6;

  public static final int tab_background_unchecked = 0x7f0801f7;

  public static final int tag_commodity_enable_bg = 0x7f0801f8;

  public static final int tag_record_bg = 0x7f0801f9;

  public static final int tag_store_bg = 0x7f0801fa;

  public static final int test_custom_background = 0x7f0801fb;

  public static final int theme_color_dot = 0x7f0801fc;

  public static final int time_option = 0x7f0801fd;

  public static final int tooltip_frame_dark = 0x7f0801fe;

  public static final int tooltip_frame_light = 0x7f0801ff;

  public static final int tv_healthnet_filtrate_drawable = 0x7f080200;

  public static final int tv_onlinerecord_icon_bg = 0x7f080201;

  public static final int tv_splash_pass_client_bg = 0x7f080202;

  /**
   * The ucrop_ run spans 0x203 to 0x20e. That is 0x20e - 0x203 + 1 = 12 IDs, ending at
   * ucrop_vector_loader_animated.
   */
  public static final int ucrop_ic_angle = 0x7f080203;

  public static final int ucrop_ic_crop = 0x7f080204;

  public static final int ucrop_ic_cross = 0x7f080205;

  public static final int ucrop_ic_done = 0x7f080206;

  public static final int ucrop_ic_next = 0x7f080207;

  public static final int ucrop_ic_reset = 0x7f080208;

  public static final int ucrop_ic_rotate = 0x7f080209;

  public static final int ucrop_ic_scale = 0x7f08020a;

  public static final int ucrop_shadow_upside = 0x7f08020b;

  public static final int ucrop_vector_ic_crop = 0x7f08020c;

  public static final int ucrop_vector_loader = 0x7f08020d;

  public static final int ucrop_vector_loader_animated = 0x7f08020e;

  public static final int va_ic_add_default_72dp = 0x7f08020f;

  /**
   * The final three entries, 0x210 to 0x212, end the list. 0x212 (530) is the highest entry index
   * the class defines, so every value shown lies from 0x7f080006 to 0x7f080212.
   */
  public static final int zxl_torch_off = 0x7f080210;

  public static final int zxl_torch_on = 0x7f080211;

  public static final int zxl_torch_selector = 0x7f080212;

  /**
   * The private, empty constructor stops code outside the class from writing new R$drawable(). No
   * instance is ever needed, since every member is static.
   */
  private R$drawable() {
  }
}
