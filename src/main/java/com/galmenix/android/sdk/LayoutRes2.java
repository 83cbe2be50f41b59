/*
 * Gives SDK code the numeric ids of its layouts, so a layout can be inflated or compared by a
 * constant instead of through R. Each value must stay equal to the id pinned for that name in
 * sdk_public.xml, so a number changed here has to be changed there too, or the code would point at
 * whatever layout owns the new number. An id reads 0xPPTTEEEE: 0x7f is the app package, 0x0c the
 * layout type, and the low 16 bits the entry.
 */
package com.galmenix.android.sdk;

/**
 * Layout ids as compile-time int constants, pinned to these numbers in res/values/sdk_public.xml.
 * The run starts at 0x7f0c0300, clear of the layout ids the app's code holds (up to 0x7f0c0201),
 * and steps by one in the order of the names sorted as text, shared with res.LayoutResources.
 */
public final class LayoutRes2 {
    /**
     * The first place of the run: entry 0x0300, offset 0.
     */
    public static final int activity_hh_activate = 0x7f0c0300;
    public static final int activity_hh_avchat_layout = 0x7f0c0301;
    public static final int activity_hh_drug_update_count_layout = 0x7f0c0302;
    public static final int activity_hh_home_layout = 0x7f0c0303;
    /**
     * The count skips 0x7f0c0304 before this name, so from here on an id is no longer 0x7f0c0300
     * plus the name's position in this list.
     */
    public static final int activity_hh_photo_browser_layout = 0x7f0c0305;
    public static final int activity_hh_real_name_layout = 0x7f0c0306;
    public static final int activity_hh_setting_layout = 0x7f0c0307;
    public static final int activity_hh_upload_list_layout = 0x7f0c0308;
    /**
     * 0x7f0c0309 is skipped as well, so the ninth name listed takes offset 0x0a, which is 10.
     */
    public static final int hh_call_dialog_layout = 0x7f0c030a;
    public static final int hh_call_home_dialog_layout = 0x7f0c030b;
    public static final int hh_call_member_item_layout = 0x7f0c030c;
    public static final int hh_calling_layout = 0x7f0c030d;
    public static final int hh_card_buy_service_layout = 0x7f0c030e;
    public static final int hh_card_common_list_item = 0x7f0c030f;
    public static final int hh_card_common_list_layout = 0x7f0c0310;
    public static final int hh_card_drug_layout = 0x7f0c0311;
    public static final int hh_card_expert_date_layout = 0x7f0c0312;
    public static final int hh_card_expert_info_layout = 0x7f0c0313;
    public static final int hh_card_list_buy_service_layout = 0x7f0c0314;
    public static final int hh_card_list_common_list_layout = 0x7f0c0315;
    public static final int hh_card_list_drug_layout = 0x7f0c0316;
    public static final int hh_card_list_expert_date_layout = 0x7f0c0317;
    public static final int hh_card_list_expert_info_layout = 0x7f0c0318;
    public static final int hh_card_list_summary_layout = 0x7f0c0319;
    public static final int hh_card_list_third_service_layout = 0x7f0c031a;
    public static final int hh_card_list_video_layout = 0x7f0c031b;
    public static final int hh_card_list_vip_success_layout = 0x7f0c031c;
    public static final int hh_card_summary_layout = 0x7f0c031d;
    public static final int hh_card_third_service_layout = 0x7f0c031e;
    public static final int hh_card_video_layout = 0x7f0c031f;
    public static final int hh_card_vip_success_item_layout = 0x7f0c0320;
    public static final int hh_card_vip_success_layout = 0x7f0c0321;
    public static final int hh_certificate_layout = 0x7f0c0322;
    public static final int hh_chat_tip_layout = 0x7f0c0323;
    public static final int hh_chat_tools_layout = 0x7f0c0324;
    public static final int hh_chat_video_layout = 0x7f0c0325;
    public static final int hh_comment_rating_view = 0x7f0c0326;
    public static final int hh_comment_result_layout = 0x7f0c0327;
    public static final int hh_doctor_calling_layout = 0x7f0c0328;
    public static final int hh_drug_item_info_layout = 0x7f0c0329;
    public static final int hh_expert_calling_layout = 0x7f0c032a;
    public static final int hh_face_verify_info_layout = 0x7f0c032b;
    public static final int hh_line_up_calling_layout = 0x7f0c032c;
    public static final int hh_list_section_layout = 0x7f0c032d;
    /**
     * 0x7f0c032e is skipped before this name, so it takes 0x7f0c032f.
     */
    public static final int hh_sdk_more_func_adapter_item_layout = 0x7f0c032f;
    public static final int hh_sdk_more_function_dialog_layout = 0x7f0c0330;
    public static final int hh_sdk_product_right_item_layout = 0x7f0c0331;
    public static final int hh_sdk_real_name_dialog_layout = 0x7f0c0332;
    public static final int hh_sdk_real_name_view_layout = 0x7f0c0333;
    public static final int hh_setting_item_arrow_view = 0x7f0c0334;
    public static final int hh_setting_item_read_layout = 0x7f0c0335;
    public static final int hh_upload_item_layout = 0x7f0c0336;
    public static final int hp_card_title_layout = 0x7f0c0337;
    /**
     * The last id, offset 0x38 or 56, so the class holds 54 names spread over 57 places.
     */
    public static final int hp_photos_item_layout = 0x7f0c0338;
}
