/*
 * Gives names to fixed int values so other code can refer to each identifier by name rather than
 * by its number. Most fields are set in their declarations and are constant variables; the sixteen
 * at the top are blank finals filled by the static block. Only constant variables can serve as
 * switch case labels or annotation values, get embedded in the classes that read them, and can be
 * read without running the static block. Across the fields, values rise as the names are sorted
 * character by character, with digits and capitals ahead of '_' and '_' ahead of lowercase
 * letters.
 */
package com.nordaria.view;

/**
 * Holds only static int fields and one static initializer, with no methods; being final, it cannot
 * be subclassed to add more names under this type.
 */
public final class ResourceIds {
    /**
     * The fields from here through take_picture_container are blank finals, so Java requires the
     * static block to assign each of them exactly once; dropping an assignment there, or adding a
     * second one, stops the class from compiling.
     */
    public static final int album_button;
    public static final int camera_view;
    public static final int cancel_button;
    public static final int confirm_button;
    public static final int confirm_result_container;
    public static final int crop_container;
    public static final int crop_mask_view;
    public static final int crop_view;

    public static final int display_image_view;
    public static final int image_view;
    public static final int light_button;
    public static final int ocr_close_button;
    public static final int overlay_view;
    public static final int rotate_button;
    public static final int take_photo_button;
    public static final int take_picture_container;
    /**
     * Because these hold constant expressions, a class that reads one keeps its own copy of the
     * number, so changing a value here reaches that class only once it is rebuilt as well; the
     * blank finals above are instead read from this class at run time.
     */
    public static final int v_mask = 2131298210;
    public static final int v_masker = 2131298211;
    public static final int v_select = 2131298212;
    /**
     * viewpager follows v_select because '_' sorts before 'i', which matches the climb from
     * 2131298212 to 2131298246.
     */
    public static final int viewpager = 2131298246;

    static {
        // Runs once, when the class is first initialized, for example on the first read of any
        // blank final above; the order of assignments is free because none of them reads another
        // field. These values fit the same name-sorted sequence as the constants below, e.g.
        // camera_view at 2131296526 sits just under cancel_action at 2131296528.
        overlay_view = 2131297543;
        camera_view = 2131296526;
        take_picture_container = 2131297881;
        rotate_button = 2131297701;
        light_button = 2131297325;
        confirm_result_container = 2131296612;
        display_image_view = 2131296686;
        image_view = 2131297101;
        album_button = 2131296391;
        cancel_button = 2131296529;
        confirm_button = 2131296611;
        ocr_close_button = 2131297515;
        take_photo_button = 2131297880;
        // crop_container, crop_mask_view and crop_view take 2131296634 to 2131296636 in name
        // order, slotting between cropView at 2131296633 and crop_view_container at 2131296637
        // further down, so a new value here must not reuse one of those numbers or two names would
        // stand for one id.
        crop_view = 2131296636;
        crop_mask_view = 2131296635;
        crop_container = 2131296634;
    }

    /**
     * Names compare as strings, not as numbers, so values run _0 at 2131296286, _1 at 2131296287,
     * _10 at 2131296288 up to _19, and only then _2 at 2131296298; code that turns an index into
     * one of these ids cannot just add the index to the _0 value.
     */
    public static final int accessibility_custom_action_0 = 2131296286;
    public static final int accessibility_custom_action_1 = 2131296287;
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
    public static final int accessibility_custom_action_30 = 2131296310;
    public static final int accessibility_custom_action_31 = 2131296311;
    public static final int accessibility_custom_action_4 = 2131296312;
    public static final int accessibility_custom_action_5 = 2131296313;
    public static final int accessibility_custom_action_6 = 2131296314;
    public static final int accessibility_custom_action_7 = 2131296315;
    public static final int accessibility_custom_action_8 = 2131296316;
    public static final int accessibility_custom_action_9 = 2131296317;
    /**
     * Holds 2131296285, one below accessibility_custom_action_0, because "action" sorts ahead of
     * "custom".
     */
    public static final int accessibility_action_clickable_span = 2131296285;
    /**
     * action0 at 2131296320 precedes action_bar at 2131296321 since the digit '0' sorts before
     * '_'.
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
    public static final int actions = 2131296347;
    public static final int activity_chooser_view_content = 2131296355;
    public static final int add = 2131296384;
    public static final int alertTitle = 2131296395;
    public static final int always = 2131296398;
    public static final int async = 2131296442;
    public static final int beginning = 2131296451;
    public static final int blocking = 2131296453;
    public static final int bottom = 2131296454;
    /**
     * bottom, bottomBarContainer and bottom_bar are three separate fields with consecutive values
     * 2131296454 to 2131296456, the capital 'B' sorting before '_'.
     */
    public static final int bottomBarContainer = 2131296455;
    public static final int bottom_bar = 2131296456;
    public static final int buttonPanel = 2131296514;
    public static final int cancel_action = 2131296528;
    public static final int center= 2131296553;
    public static final int checkbox = 2131296566;
    public static final int checked = 2131296567;
    public static final int chronometer = 2131296575;
    public static final int circle = 2131296576;
    public static final int collapseActionView = 2131296599;
    public static final int content = 2131296619;
    public static final int contentPanel = 2131296620;
    public static final int cover = 2131296631;
    /**
     * cropView and crop_view are distinct fields with different values, 2131296633 and 2131296636,
     * so using one in place of the other refers to a different id.
     */
    public static final int cropView = 2131296633;
    public static final int crop_view_container = 2131296637;
    public static final int custom = 2131296638;
    public static final int customPanel = 2131296639;
    public static final int decor_content_parent = 2131296652;
    public static final int default_activity_button = 2131296653;
    public static final int disableHome = 2131296683;
    public static final int edit_query = 2131296701;
    public static final int end = 2131296707;
    public static final int end_padder = 2131296708;
    public static final int expand_activities_button = 2131296750;
    public static final int expanded_menu = 2131296751;
    public static final int forever = 2131296806;
    public static final int fragment_container = 2131296816;
    public static final int glide_custom_view_target_tag = 2131296909;
    public static final int group_divider = 2131296922;
    public static final int hollow_out = 2131297065;
    public static final int home = 2131297066;
    public static final int homeAsUp = 2131297067;
    public static final int icon = 2131297091;
    public static final int icon_group = 2131297092;
    public static final int ifRoom = 2131297095;
    public static final int image = 2131297098;
    public static final int indicator = 2131297110;
    public static final int info = 2131297111;
    public static final int italic = 2131297128;
    public static final int item_touch_helper_previous_elevation = 2131297235;
    public static final int iv_back = 2131297248;
    public static final int iv_image = 2131297270;
    public static final int left = 2131297324;
    public static final int line1 = 2131297327;
    public static final int line3 = 2131297328;
    public static final int listMode = 2131297333;
    public static final int list_item = 2131297334;
    /**
     * The m-prefixed fields run from 2131297393 to 2131297428 in one block; capitals sort before
     * lowercase letters, which puts mArrowImg through mVideoTime ahead of media_actions at
     * 2131297435.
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
    public static final int media_actions = 2131297435;
    public static final int message = 2131297440;
    public static final int middle = 2131297443;
    public static final int multiply = 2131297486;
    public static final int name = 2131297496;
    public static final int never = 2131297501;
    public static final int none = 2131297505;
    public static final int normal = 2131297506;
    public static final int notification_background = 2131297508;
    public static final int notification_main_column = 2131297509;
    public static final int notification_main_column_container = 2131297510;
    public static final int off = 2131297516;
    public static final int on = 2131297520;
    public static final int parentPanel = 2131297553;
    public static final int progress_circular = 2131297595;
    public static final int progress_horizontal = 2131297596;
    public static final int radio = 2131297605;
    public static final int right = 2131297658;
    public static final int right_icon = 2131297659;
    public static final int right_side = 2131297660;
    public static final int rootView = 2131297699;
    public static final int round = 2131297703;
    public static final int screen = 2131297749;
    public static final int scrollIndicatorDown = 2131297751;
    public static final int scrollIndicatorUp = 2131297752;
    public static final int scrollView = 2131297753;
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
    public static final int select_dialog_listview = 2131297770;
    public static final int shortcut = 2131297785;
    public static final int showCustom = 2131297786;
    public static final int showHome = 2131297787;
    public static final int showTitle = 2131297789;
    public static final int size = 2131297792;
    public static final int spacer = 2131297801;
    public static final int split_action_bar = 2131297804;
    public static final int src_atop = 2131297808;
    public static final int src_in = 2131297809;
    public static final int src_over = 2131297810;
    public static final int start = 2131297837;
    public static final int stateBtn = 2131297840;
    public static final int status_bar_latest_event_content = 2131297846;
    public static final int submenuarrow = 2131297856;
    public static final int submit_area = 2131297857;
    public static final int tabMode = 2131297868;
    public static final int tag_accessibility_actions = 2131297871;
    public static final int tag_accessibility_clickable_spans = 2131297872;
    public static final int tag_accessibility_heading = 2131297873;
    public static final int tag_accessibility_pane_title = 2131297874;
    public static final int tag_screen_reader_focusable = 2131297876;
    public static final int tag_transition_group = 2131297877;
    public static final int tag_unhandled_key_event_manager = 2131297878;
    public static final int tag_unhandled_key_listeners = 2131297879;
    public static final int text = 2131297886;
    public static final int text2 = 2131297887;
    public static final int textSpacerNoButtons = 2131297890;
    public static final int textSpacerNoTitle = 2131297891;
    public static final int time = 2131297912;
    public static final int title = 2131297922;
    public static final int titleBar = 2131297923;
    public static final int titleBarContainer = 2131297924;
    public static final int titleBarContainer2 = 2131297925;
    /**
     * titleDividerNoCustom at 2131297926 comes just before title_template at 2131297927 because
     * 'D' sorts ahead of '_'.
     */
    public static final int titleDividerNoCustom = 2131297926;
    public static final int title_template = 2131297927;
    public static final int top = 2131297933;
    public static final int topPanel = 2131297934;
    public static final int topView = 2131297935;
    /**
     * top_bar gets the highest of the four top fields, 2131297936, since '_' sorts after the
     * capitals in topPanel and topView.
     */
    public static final int top_bar = 2131297936;
    public static final int tv_camera = 2131297984;
    /**
     * tv_rightBtn jumps to 2131298135 from tv_camera at 2131297984, so the values are not dense
     * and no field's number can be derived from a neighbour's by adding one.
     */
    public static final int tv_rightBtn = 2131298135;
    public static final int tv_time = 2131298150;
    public static final int tv_title = 2131298153;
    public static final int unchecked = 2131298188;
    public static final int uniform = 2131298189;
    public static final int up = 2131298191;
    public static final int useLogo = 2131298204;
    public static final int withText = 2131298266;
    /**
     * wrap_content holds the largest value here, 2131298269, still well below Integer.MAX_VALUE
     * (2147483647), so each literal fits in an int.
     */
    public static final int wrap_content = 2131298269;
}
