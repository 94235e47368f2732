/*
 * Maps 930 names to int constants, from ALT at 2131230720 up to the last field at 2131231649, with
 * each line exactly one above the line before it. All values are therefore distinct, and each one
 * equals 2131230720 plus the number of names listed ahead of it. Names are ordered by raw
 * character code: capital-letter names first, then names starting with an underscore, then
 * lower-case names, and digits compare as single characters rather than as numbers. Nothing here
 * holds state or runs code; callers only read the fields. Each field is a static final int with a
 * literal initializer, so the Java compiler copies the number into every class that reads it.
 */
package com.dorviria.landroid;

/**
 * Being final, the class cannot be extended, and because every member is static, code reads a
 * value as ViewIds.title without creating an instance. No field can be reassigned after class
 * initialization, so every read of a name returns the number written beside it here.
 */
public final class ViewIds {
    /**
     * Smallest value in the class. A field's value equals 2131230720 plus its zero-based position
     * in the sorted list: SYM is eighth, so its position is 7 and its value is 2131230727,
     * matching its initializer below.
     */
    public static final int ALT = 2131230720;
    public static final int BOTTOM_END = 2131230721;
    public static final int BOTTOM_START = 2131230722;
    /**
     * These are constant expressions, so any of them can serve as a switch case label. Two labels
     * with equal values in one switch would not compile, and the one-step sequence keeps every
     * value unique.
     */
    public static final int CTRL = 2131230723;
    public static final int FUNCTION = 2131230724;
    public static final int META = 2131230725;
    public static final int SHIFT = 2131230726;
    public static final int SYM = 2131230727;
    /**
     * TOP_END precedes TOP_START because E (69) sorts before S (83). These two close the run of
     * ten all-capital names, which hold 2131230720 through 2131230729.
     */
    public static final int TOP_END = 2131230728;
    public static final int TOP_START = 2131230729;
    /**
     * Names beginning with an underscore come after every capital-letter name and before every
     * lower-case name, since the underscore's code, 95, lies between Z (90) and a (97). Ten
     * capital names precede this one, so its value is 2131230720 + 10 = 2131230730.
     */
    public static final int __arcore_cancelButton = 2131230730;
    public static final int __arcore_continueButton = 2131230731;
    public static final int __arcore_messageText = 2131230732;
    /**
     * accessibility_action_ sorts before accessibility_custom_ because a precedes c. The
     * clickable-span field therefore takes 2131230733, and the numbered custom-action run starts
     * one later at 2131230734.
     */
    public static final int accessibility_action_clickable_span = 2131230733;
    public static final int accessibility_custom_action_0 = 2131230734;
    public static final int accessibility_custom_action_1 = 2131230735;
    /**
     * Suffix digits compare as characters, so _10 through _19 sit between _1 and _2. _10 holds
     * 2131230736, which is _0 plus 2, and _2 ends up at 2131230746. Arithmetic such as
     * accessibility_custom_action_0 + n picks the field named by n only for n equal to 0 or 1; for
     * n = 2 it yields the value of _10.
     */
    public static final int accessibility_custom_action_10 = 2131230736;
    public static final int accessibility_custom_action_11 = 2131230737;
    public static final int accessibility_custom_action_12 = 2131230738;
    public static final int accessibility_custom_action_13 = 2131230739;
    public static final int accessibility_custom_action_14 = 2131230740;
    public static final int accessibility_custom_action_15 = 2131230741;
    public static final int accessibility_custom_action_16 = 2131230742;
    public static final int accessibility_custom_action_17 = 2131230743;
    public static final int accessibility_custom_action_18 = 2131230744;
    public static final int accessibility_custom_action_19 = 2131230745;
    public static final int accessibility_custom_action_2 = 2131230746;
    public static final int accessibility_custom_action_20 = 2131230747;
    public static final int accessibility_custom_action_21 = 2131230748;
    public static final int accessibility_custom_action_22 = 2131230749;
    public static final int accessibility_custom_action_23 = 2131230750;
    public static final int accessibility_custom_action_24 = 2131230751;
    public static final int accessibility_custom_action_25 = 2131230752;
    public static final int accessibility_custom_action_26 = 2131230753;
    public static final int accessibility_custom_action_27 = 2131230754;
    public static final int accessibility_custom_action_28 = 2131230755;
    public static final int accessibility_custom_action_29 = 2131230756;
    /**
     * _3 sits at 2131230757, after _20 to _29 at 2131230747 to 2131230756. The same character
     * order places _30 and _31 before _4. The numbered run covers suffixes 0 through 31,
     * thirty-two fields in all.
     */
    public static final int accessibility_custom_action_3 = 2131230757;
    public static final int accessibility_custom_action_30 = 2131230758;
    public static final int accessibility_custom_action_31 = 2131230759;
    public static final int accessibility_custom_action_4 = 2131230760;
    public static final int accessibility_custom_action_5 = 2131230761;
    public static final int accessibility_custom_action_6 = 2131230762;
    public static final int accessibility_custom_action_7 = 2131230763;
    public static final int accessibility_custom_action_8 = 2131230764;
    /**
     * _9 closes the numbered run at 2131230765, thirty-one above _0. It is the largest suffix by
     * character code, even though 31 is the largest number.
     */
    public static final int accessibility_custom_action_9 = 2131230765;
    public static final int accessory_info_background = 2131230766;
    public static final int accessory_info_install = 2131230767;
    public static final int accessory_info_learn = 2131230768;
    public static final int accessory_info_logo = 2131230769;
    public static final int accessory_info_text = 2131230770;
    public static final int acquiring_location_first_line = 2131230771;
    public static final int acquiring_location_message = 2131230772;
    public static final int acquiring_location_progress = 2131230773;
    /**
     * acsText follows the accessory_ and acquiring_ names because their third letters compare as c
     * (99), q (113) and s (115). Capital letters inside a name, such as the T here, also compare
     * by code, which matters only where two names share all the text before them.
     */
    public static final int acsText = 2131230774;
    /**
     * action0 comes ahead of action_bar because the digit 0 (48) sorts below the underscore (95).
     * After a shared prefix, a name that continues with a digit precedes any name that continues
     * with an underscore.
     */
    public static final int action0 = 2131230775;
    public static final int action_bar = 2131230776;
    public static final int action_bar_activity_content = 2131230777;
    public static final int action_bar_container = 2131230778;
    public static final int action_bar_root = 2131230779;
    public static final int action_bar_spinner = 2131230780;
    public static final int action_bar_subtitle = 2131230781;
    public static final int action_bar_title = 2131230782;
    public static final int action_container = 2131230783;
    public static final int action_context_bar = 2131230784;
    public static final int action_divider = 2131230785;
    public static final int action_image = 2131230786;
    public static final int action_menu_divider = 2131230787;
    public static final int action_menu_presenter = 2131230788;
    public static final int action_mode_bar = 2131230789;
    public static final int action_mode_bar_stub = 2131230790;
    public static final int action_mode_close_button = 2131230791;
    public static final int action_save = 2131230792;
    public static final int action_text = 2131230793;
    /**
     * actions follows action_text instead of preceding the action_ names, because the underscore
     * (95) sorts below s (115). A longer plain word can therefore sit after a whole block of names
     * that share its stem.
     */
    public static final int actions = 2131230794;
    public static final int activity_chooser_view_content = 2131230795;
    public static final int activity_log_empty = 2131230796;
    public static final int activity_log_grid = 2131230797;
    public static final int activity_log_item_box = 2131230798;
    public static final int activity_log_item_box_card = 2131230799;
    public static final int activity_log_item_date = 2131230800;
    public static final int activity_log_item_guide = 2131230801;
    public static final int activity_log_item_icon = 2131230802;
    public static final int activity_log_item_title = 2131230803;
    /**
     * A name that is a prefix of another sorts first, so add at 2131230804 precedes
     * add_mower_button_wrap at 2131230805.
     */
    public static final int add = 2131230804;
    public static final int add_mower_button_wrap = 2131230805;
    public static final int add_mower_confirm_add_mower_confirm_text1 = 2131230806;
    public static final int add_mower_confirm_add_mower_confirm_text3 = 2131230807;
    public static final int add_mower_confirm_add_mower_confirm_wifi_text2 = 2131230808;
    public static final int add_mower_qr_info_action_label = 2131230809;
    public static final int add_mower_qr_manual_input_action = 2131230810;
    public static final int add_mower_qr_show_info_button = 2131230811;
    public static final int add_mower_save_mower_name_button = 2131230812;
    public static final int add_mower_set_mower_name_edit_text = 2131230813;
    public static final int add_mower_smart_link_step1_instructions = 2131230814;
    public static final int add_mower_smart_link_step1_wifi_band_notice = 2131230815;
    public static final int adjust_height = 2131230816;
    public static final int adjust_width = 2131230817;
    public static final int alertTitle = 2131230818;
    public static final int all = 2131230819;
    public static final int allow_camera_access_btn = 2131230820;
    public static final int always = 2131230821;
    public static final int appbar = 2131230822;
    public static final int ar_disclaimer = 2131230823;
    public static final int async = 2131230824;
    public static final int auto = 2131230825;
    public static final int awesomeSpinner_downArrow = 2131230826;
    public static final int awesomeSpinner_hintButton = 2131230827;
    public static final int awesomeSpinner_spinner = 2131230828;
    public static final int background = 2131230829;
    public static final int barrier = 2131230830;
    public static final int baseline = 2131230831;
    public static final int beginning = 2131230832;
    public static final int blade_work_time_unit = 2131230833;
    public static final int blocking = 2131230834;
    public static final int body = 2131230835;
    public static final int bottom = 2131230836;
    /**
     * bottom holds 2131230836. The two Connector names follow it because the capitals L (76) and R
     * (82) sort below the underscore, which leaves bottom_text_one_image_image at 2131230839.
     */
    public static final int bottomLeftConnector = 2131230837;
    public static final int bottomRightConnector = 2131230838;
    public static final int bottom_text_one_image_image = 2131230839;
    public static final int bottom_text_one_image_text = 2131230840;
    public static final int bottom_view_pager = 2131230841;
    public static final int bottom_view_pager_wrap = 2131230842;
    public static final int box_step_1 = 2131230843;
    public static final int box_step_2 = 2131230844;
    public static final int box_step_3 = 2131230845;
    public static final int box_symbol = 2131230846;
    public static final int box_title = 2131230847;
    public static final int box_value = 2131230848;
    public static final int brand_info = 2131230849;
    public static final int brand_logo = 2131230850;
    /**
     * The btnZone names carry only the single digits 1 to 4, so digit order and number order agree
     * here. btnZone1 + (n - 1) gives btnZone n for n from 1 to 4; for example, n = 3 gives
     * 2131230853.
     */
    public static final int btnZone1 = 2131230851;
    public static final int btnZone2 = 2131230852;
    public static final int btnZone3 = 2131230853;
    public static final int btnZone4 = 2131230854;
    public static final int buttonPanel = 2131230855;
    public static final int cancel_action = 2131230856;
    public static final int cancel_background = 2131230857;
    public static final int cancel_btn = 2131230858;
    /**
     * cancel_btn and cancel_button are separate fields with the adjacent values 2131230858 and
     * 2131230859, and a switch or comparison written against one does not match the other. The
     * same pairing appears for change_password_btn and change_password_button and for confirm_btn
     * and confirm_button.
     */
    public static final int cancel_button = 2131230859;
    public static final int center = 2131230860;
    public static final int centerCrop = 2131230861;
    public static final int center_horizontal = 2131230862;
    public static final int center_vertical = 2131230863;
    public static final int chains = 2131230864;
    public static final int change_email_edit_text = 2131230865;
    public static final int change_name_edit_text = 2131230866;
    public static final int change_notification_level_btn = 2131230867;
    public static final int change_notification_level_wrapper = 2131230868;
    public static final int change_password_btn = 2131230869;
    public static final int change_password_button = 2131230870;
    public static final int change_password_progress = 2131230871;
    public static final int change_surname_edit_text = 2131230872;
    public static final int change_user_email = 2131230873;
    public static final int change_user_name = 2131230874;
    public static final int charges_unit = 2131230875;
    public static final int checkbox = 2131230876;
    public static final int checked = 2131230877;
    public static final int chip = 2131230878;
    /**
     * chip precedes chip1 to chip3, and those precede chip_group: the bare prefix comes first,
     * then digits, then the underscore. chip1 + 2 reaches chip3 at 2131230881.
     */
    public static final int chip1 = 2131230879;
    public static final int chip2 = 2131230880;
    public static final int chip3 = 2131230881;
    public static final int chip_group = 2131230882;
    public static final int choose_connection_mode_find = 2131230883;
    public static final int choose_connection_mode_radio = 2131230884;
    public static final int choose_connection_mode_warranty = 2131230885;
    public static final int choose_connection_mode_wifi = 2131230886;
    public static final int chronometer = 2131230887;
    public static final int clear_text = 2131230888;
    public static final int clip_horizontal = 2131230889;
    public static final int clip_vertical = 2131230890;
    public static final int close = 2131230891;
    public static final int collapseActionView = 2131230892;
    public static final int column = 2131230893;
    public static final int column_reverse = 2131230894;
    public static final int confirm_btn = 2131230895;
    public static final int confirm_button = 2131230896;
    public static final int confirm_password_edit_text = 2131230897;
    public static final int consents_intro = 2131230898;
    public static final int consents_marketing = 2131230899;
    public static final int consents_marketing_switch = 2131230900;
    public static final int consents_privacy = 2131230901;
    public static final int consents_profiling = 2131230902;
    public static final int consents_profiling_switch = 2131230903;
    public static final int consents_terms_of_user = 2131230904;
    public static final int container = 2131230905;
    public static final int content = 2131230906;
    public static final int contentPanel = 2131230907;
    public static final int coordinator = 2131230908;
    public static final int countries_spinner = 2131230909;
    public static final int custom = 2131230910;
    public static final int customPanel = 2131230911;
    public static final int cut = 2131230912;
    public static final int dark = 2131230913;
    public static final int date_picker_actions = 2131230914;
    public static final int day_schedule_edge_routine_checkbox = 2131230915;
    public static final int day_schedule_edge_routine_info = 2131230916;
    public static final int day_schedule_edge_routine_label = 2131230917;
    public static final int day_schedule_enabled_checkbox = 2131230918;
    public static final int day_schedule_enabled_label = 2131230919;
    /**
     * Within the day_schedule_ block, the end_ pickers precede is_enabled_toggler, and
     * start_end_wrapper precedes start_hours_picker since e (101) comes before h (104). The start
     * pickers therefore hold 2131230925 to 2131230927 rather than the slots straight after the end
     * pickers.
     */
    public static final int day_schedule_end_hours_picker = 2131230920;
    public static final int day_schedule_end_meridian_picker = 2131230921;
    public static final int day_schedule_end_minutes_picker = 2131230922;
    public static final int day_schedule_is_enabled_toggler = 2131230923;
    public static final int day_schedule_start_end_wrapper = 2131230924;
    public static final int day_schedule_start_hours_picker = 2131230925;
    public static final int day_schedule_start_meridian_picker = 2131230926;
    public static final int day_schedule_start_minutes_picker = 2131230927;
    public static final int decor_content_parent = 2131230928;
    public static final int default_activity_button = 2131230929;
    public static final int delay_time_title = 2131230930;
    public static final int delay_time_wrapper = 2131230931;
    public static final int delete_btn = 2131230932;
    public static final int design_bottom_sheet = 2131230933;
    public static final int design_menu_item_action_area = 2131230934;
    public static final int design_menu_item_action_area_stub = 2131230935;
    public static final int design_menu_item_text = 2131230936;
    public static final int design_navigation_view = 2131230937;
    public static final int dialog_button = 2131230938;
    public static final int dialog_info_close = 2131230939;
    public static final int dialog_progress = 2131230940;
    public static final int dimensions = 2131230941;
    public static final int direct = 2131230942;
    public static final int disableHome = 2131230943;
    public static final int distance_unit = 2131230944;
    public static final int drawer_layout = 2131230945;
    public static final int dropdown_menu = 2131230946;
    public static final int edit_query = 2131230947;
    public static final int email_edit_text = 2131230948;
    public static final int enable = 2131230949;
    public static final int enable_label = 2131230950;
    public static final int enable_switch = 2131230951;
    public static final int enable_switch_content = 2131230952;
    public static final int end = 2131230953;
    public static final int end_padder = 2131230954;
    public static final int enterAlways = 2131230955;
    public static final int enterAlwaysCollapsed = 2131230956;
    public static final int entry_bottom_sheet = 2131230957;
    public static final int entry_buttons = 2131230958;
    public static final int entry_guest = 2131230959;
    public static final int entry_image = 2131230960;
    public static final int entry_label = 2131230961;
    public static final int entry_login = 2131230962;
    public static final int entry_logo = 2131230963;
    public static final int entry_middle = 2131230964;
    public static final int entry_sign_up = 2131230965;
    public static final int exitUntilCollapsed = 2131230966;
    public static final int expand_activities_button = 2131230967;
    public static final int expanded_menu = 2131230968;
    public static final int fade = 2131230969;
    public static final int fill = 2131230970;
    public static final int fill_horizontal = 2131230971;
    public static final int fill_vertical = 2131230972;
    public static final int filled = 2131230973;
    public static final int findMyProductItemText = 2131230974;
    public static final int find_my_landroid_tutorial_btn_next = 2131230975;
    public static final int find_my_landroid_tutorial_view = 2131230976;
    public static final int firmware_pre_tutorial_done = 2131230977;
    public static final int firmware_pre_tutorial_install = 2131230978;
    public static final int firmware_pre_tutorial_logo = 2131230979;
    public static final int firmware_pre_tutorial_text = 2131230980;
    public static final int firmware_update_action_btn = 2131230981;
    public static final int firmware_update_checkbox = 2131230982;
    public static final int firmware_update_checkbox_label = 2131230983;
    public static final int firmware_update_hero = 2131230984;
    public static final int firmware_update_primary_text = 2131230985;
    public static final int firmware_update_secondary_text = 2131230986;
    public static final int firmware_update_wrapper = 2131230987;
    public static final int firmware_version_info_wrapper = 2131230988;
    public static final int fitCenter = 2131230989;
    public static final int fitToContents = 2131230990;
    public static final int fitXY = 2131230991;
    public static final int fixed = 2131230992;
    public static final int flex_end = 2131230993;
    public static final int flex_start = 2131230994;
    public static final int floating = 2131230995;
    public static final int forever = 2131230996;
    public static final int forgot_password_button = 2131230997;
    public static final int forgot_password_progress = 2131230998;
    /**
     * fragmentContainer and fragment_container_view_tag differ only by letter case and an
     * underscore. Capital C (67) sorts below the underscore, so the camel-case name comes first
     * with 2131230999 and the other takes 2131231000.
     */
    public static final int fragmentContainer = 2131230999;
    public static final int fragment_container_view_tag = 2131231000;
    public static final int geo_fence_content = 2131231001;
    public static final int geo_fence_info = 2131231002;
    public static final int geo_fence_label = 2131231003;
    public static final int geo_fence_module_status = 2131231004;
    public static final int geo_fence_switch = 2131231005;
    /**
     * geofenceArea comes after every geo_fence_ name, because at the fourth character the
     * underscore (95) sorts below f (102). The geofence names therefore form two separate value
     * runs, 2131231001 to 2131231005 and 2131231006 to 2131231009, rather than one range.
     */
    public static final int geofenceArea = 2131231006;
    public static final int geofenceCenter = 2131231007;
    public static final int geofenceRadius = 2131231008;
    public static final int geofenceRadiusText = 2131231009;
    public static final int ghost_view = 2131231010;
    public static final int ghost_view_holder = 2131231011;
    public static final int gone = 2131231012;
    public static final int grass_image = 2131231013;
    public static final int grass_species_list = 2131231014;
    public static final int grid = 2131231015;
    public static final int group_divider = 2131231016;
    public static final int groups = 2131231017;
    public static final int guideline = 2131231018;
    public static final int hedgehog = 2131231019;
    public static final int hideable = 2131231020;
    public static final int home = 2131231021;
    public static final int homeAsUp = 2131231022;
    public static final int hours_label = 2131231023;
    public static final int hours_picker = 2131231024;
    public static final int hybrid = 2131231025;
    /**
     * i_dont_know_btn precedes icon because the underscore after the i sorts below c.
     */
    public static final int i_dont_know_btn = 2131231026;
    public static final int icon = 2131231027;
    /**
     * icon1 to icon4 follow icon and precede icon_frame. With single digits, icon1 + 3 gives icon4
     * at 2131231031.
     */
    public static final int icon1 = 2131231028;
    public static final int icon2 = 2131231029;
    public static final int icon3 = 2131231030;
    public static final int icon4 = 2131231031;
    public static final int icon_frame = 2131231032;
    public static final int icon_group = 2131231033;
    public static final int icon_only = 2131231034;
    public static final int ifRoom = 2131231035;
    public static final int image = 2131231036;
    public static final int imperial_label = 2131231037;
    public static final int info = 2131231038;
    public static final int info_btn = 2131231039;
    public static final int info_icon = 2131231040;
    public static final int invisible = 2131231041;
    public static final int irrigation_info = 2131231042;
    public static final int irrigation_label = 2131231043;
    public static final int irrigation_slot_action = 2131231044;
    public static final int irrigation_slot_arrow = 2131231045;
    public static final int irrigation_slot_from = 2131231046;
    public static final int irrigation_slot_image = 2131231047;
    public static final int irrigation_slot_line = 2131231048;
    public static final int irrigation_slot_to = 2131231049;
    public static final int irrigation_switch = 2131231050;
    public static final int italic = 2131231051;
    public static final int item_touch_helper_previous_elevation = 2131231052;
    public static final int labeled = 2131231053;
    public static final int largeLabel = 2131231054;
    public static final int lawn_preview = 2131231055;
    public static final int lawn_size_calculator_wrapper = 2131231056;
    public static final int lawn_size_label = 2131231057;
    public static final int lawn_size_set_manually_wrapper = 2131231058;
    public static final int learn_more_content = 2131231059;
    public static final int left = 2131231060;
    public static final int light = 2131231061;
    public static final int line1 = 2131231062;
    /**
     * line3 is one above line1, at 2131231063, because a value follows the position of its name in
     * the list and not the digit inside the name. No arithmetic on the suffix recovers this value.
     */
    public static final int line3 = 2131231063;
    /**
     * listMode precedes list_item because capital M (77) sorts below the underscore.
     */
    public static final int listMode = 2131231064;
    public static final int list_item = 2131231065;
    public static final int literal = 2131231066;
    public static final int location_info_text = 2131231067;
    public static final int location_use_btn = 2131231068;
    public static final int lockStatusImage = 2131231069;
    public static final int lock_info = 2131231070;
    public static final int lock_label = 2131231071;
    public static final int lock_switch = 2131231072;
    public static final int login_button = 2131231073;
    public static final int login_forgot_password_text = 2131231074;
    public static final int login_progress = 2131231075;
    public static final int logout_btn = 2131231076;
    public static final int ltr = 2131231077;
    public static final int mac_address_info_wrapper = 2131231078;
    public static final int main_progress = 2131231079;
    public static final int main_title = 2131231080;
    public static final int manual_input_action_label = 2131231081;
    public static final int manual_input_check_button = 2131231082;
    public static final int manual_input_edit_text = 2131231083;
    public static final int manual_input_show_info_btn = 2131231084;
    public static final int manual_schedule_content = 2131231085;
    public static final int manual_schedule_every_day_label = 2131231086;
    public static final int manual_schedule_every_day_switch = 2131231087;
    public static final int manual_schedule_header_bottom_line = 2131231088;
    public static final int manual_schedule_header_edge = 2131231089;
    public static final int manual_schedule_header_empty = 2131231090;
    public static final int manual_schedule_header_from = 2131231091;
    public static final int manual_schedule_header_increment = 2131231092;
    public static final int manual_schedule_header_to = 2131231093;
    public static final int manual_schedule_header_top_line = 2131231094;
    public static final int map = 2131231095;
    public static final int mapContent = 2131231096;
    public static final int masked = 2131231097;
    public static final int md_button_layout = 2131231098;
    public static final int md_button_negative = 2131231099;
    public static final int md_button_neutral = 2131231100;
    public static final int md_button_positive = 2131231101;
    public static final int md_checkbox_prompt = 2131231102;
    public static final int md_content_layout = 2131231103;
    public static final int md_control = 2131231104;
    public static final int md_grid_icon = 2131231105;
    public static final int md_grid_title = 2131231106;
    public static final int md_icon_title = 2131231107;
    public static final int md_recyclerview_content = 2131231108;
    public static final int md_root = 2131231109;
    public static final int md_root_bottom_sheet = 2131231110;
    public static final int md_scrollview_content = 2131231111;
    public static final int md_scrollview_frame_content = 2131231112;
    public static final int md_text_message = 2131231113;
    public static final int md_text_title = 2131231114;
    public static final int md_title = 2131231115;
    public static final int md_title_layout = 2131231116;
    public static final int media_actions = 2131231117;
    public static final int message = 2131231118;
    public static final int metric_label = 2131231119;
    public static final int middle = 2131231120;
    public static final int middle_view_pager = 2131231121;
    public static final int middle_view_pager_wrap = 2131231122;
    public static final int mini = 2131231123;
    public static final int minutes_label = 2131231124;
    public static final int minutes_picker = 2131231125;
    public static final int model_info_wrapper = 2131231126;
    public static final int module_status = 2131231127;
    public static final int month_grid = 2131231128;
    public static final int month_navigation_bar = 2131231129;
    public static final int month_navigation_fragment_toggle = 2131231130;
    public static final int month_navigation_next = 2131231131;
    public static final int month_navigation_previous = 2131231132;
    public static final int month_title = 2131231133;
    public static final int mow_when_raining_checkbox = 2131231134;
    public static final int mow_when_raining_toggler = 2131231135;
    public static final int mow_when_raining_wrapper = 2131231136;
    /**
     * mowerStatusImage at 2131231137 sits ahead of mower_alert because capital S sorts below the
     * underscore. By contrast, mowers_list at 2131231165 lands after every mower_ name because
     * lower-case s sorts above the underscore.
     */
    public static final int mowerStatusImage = 2131231137;
    public static final int mower_alert = 2131231138;
    public static final int mower_alert_button = 2131231139;
    public static final int mower_alert_icon = 2131231140;
    public static final int mower_alert_message = 2131231141;
    public static final int mower_details = 2131231142;
    public static final int mower_firmware_version = 2131231143;
    public static final int mower_image = 2131231144;
    public static final int mower_location = 2131231145;
    public static final int mower_mac_address = 2131231146;
    public static final int mower_model = 2131231147;
    public static final int mower_name = 2131231148;
    public static final int mower_serial_number = 2131231149;
    public static final int mower_slot_action = 2131231150;
    public static final int mower_slot_arrow = 2131231151;
    public static final int mower_slot_from = 2131231152;
    public static final int mower_slot_image = 2131231153;
    public static final int mower_slot_line = 2131231154;
    public static final int mower_slot_to = 2131231155;
    public static final int mower_status_batter_level = 2131231156;
    public static final int mower_status_battery_percentage = 2131231157;
    public static final int mower_status_current = 2131231158;
    public static final int mower_status_home_action = 2131231159;
    public static final int mower_status_last_update = 2131231160;
    public static final int mower_status_pause_action = 2131231161;
    public static final int mower_status_signal_strength = 2131231162;
    public static final int mower_status_start_action = 2131231163;
    public static final int mower_work_time_unit = 2131231164;
    public static final int mowers_list = 2131231165;
    public static final int mtrl_calendar_day_selector_frame = 2131231166;
    public static final int mtrl_calendar_days_of_week = 2131231167;
    public static final int mtrl_calendar_frame = 2131231168;
    public static final int mtrl_calendar_main_pane = 2131231169;
    public static final int mtrl_calendar_months = 2131231170;
    public static final int mtrl_calendar_selection_frame = 2131231171;
    public static final int mtrl_calendar_text_input_frame = 2131231172;
    public static final int mtrl_calendar_year_selector_frame = 2131231173;
    public static final int mtrl_card_checked_layer_id = 2131231174;
    public static final int mtrl_child_content_container = 2131231175;
    public static final int mtrl_internal_children_alpha_tag = 2131231176;
    public static final int mtrl_picker_fullscreen = 2131231177;
    public static final int mtrl_picker_header = 2131231178;
    public static final int mtrl_picker_header_selection_text = 2131231179;
    public static final int mtrl_picker_header_title_and_selection = 2131231180;
    public static final int mtrl_picker_header_toggle = 2131231181;
    public static final int mtrl_picker_text_input_date = 2131231182;
    public static final int mtrl_picker_text_input_range_end = 2131231183;
    public static final int mtrl_picker_text_input_range_start = 2131231184;
    public static final int mtrl_picker_title_text = 2131231185;
    public static final int multi_zone_1_label = 2131231186;
    /**
     * Each multi_zone_n block has three fields, label, switch and wrapper, so multi_zone_n_label
     * equals 2131231186 + 3 * (n - 1). For n = 4 that gives 2131231195, matching the initializer.
     * The formula holds only while no other name sorts inside these twelve lines.
     */
    public static final int multi_zone_1_switch = 2131231187;
    public static final int multi_zone_1_wrapper = 2131231188;
    public static final int multi_zone_2_label = 2131231189;
    public static final int multi_zone_2_switch = 2131231190;
    public static final int multi_zone_2_wrapper = 2131231191;
    public static final int multi_zone_3_label = 2131231192;
    public static final int multi_zone_3_switch = 2131231193;
    public static final int multi_zone_3_wrapper = 2131231194;
    public static final int multi_zone_4_label = 2131231195;
    public static final int multi_zone_4_switch = 2131231196;
    public static final int multi_zone_4_wrapper = 2131231197;
    public static final int multi_zone_btn_define = 2131231198;
    public static final int multi_zone_btn_define_wrapper = 2131231199;
    public static final int multi_zone_description = 2131231200;
    public static final int multi_zone_enable_switch = 2131231201;
    public static final int multi_zone_enable_wrapper = 2131231202;
    public static final int multi_zone_icon = 2131231203;
    public static final int multi_zone_intro = 2131231204;
    public static final int multi_zone_invisible_next = 2131231205;
    public static final int multi_zone_label_define = 2131231206;
    public static final int multi_zone_redefine_zones = 2131231207;
    public static final int multi_zone_show_tutorial = 2131231208;
    public static final int multi_zone_start = 2131231209;
    public static final int multi_zone_tutorial = 2131231210;
    public static final int multi_zone_tutorial_background = 2131231211;
    public static final int multi_zone_tutorial_close = 2131231212;
    public static final int multi_zone_tutorial_description = 2131231213;
    public static final int multi_zone_tutorial_image = 2131231214;
    /**
     * multiply follows the multi_zone_ names because, at the sixth character, p (112) compares
     * above the underscore (95).
     */
    public static final int multiply = 2131231215;
    public static final int my_lawn_boost_add = 2131231216;
    public static final int my_lawn_boost_add_bg = 2131231217;
    public static final int my_lawn_boost_less = 2131231218;
    public static final int my_lawn_boost_less_bg = 2131231219;
    public static final int my_lawn_card = 2131231220;
    public static final int my_position = 2131231221;
    public static final int name_edit_text = 2131231222;
    public static final int name_prefix = 2131231223;
    /**
     * The twelve nav_ fields run without a gap from nav_account at 2131231224 to nav_units at
     * 2131231235. A range test between those two values matches exactly these names.
     */
    public static final int nav_account = 2131231224;
    public static final int nav_activity_log = 2131231225;
    public static final int nav_device_info = 2131231226;
    public static final int nav_exit = 2131231227;
    public static final int nav_firmware_update = 2131231228;
    public static final int nav_home = 2131231229;
    public static final int nav_my_landroid = 2131231230;
    public static final int nav_my_lawn = 2131231231;
    public static final int nav_settings = 2131231232;
    public static final int nav_statistics = 2131231233;
    public static final int nav_support = 2131231234;
    public static final int nav_units = 2131231235;
    public static final int nav_view = 2131231236;
    public static final int navigation_header_container = 2131231237;
    public static final int never = 2131231238;
    public static final int new_password_edit_text = 2131231239;
    public static final int noScroll = 2131231240;
    public static final int no_working_time_box_card = 2131231241;
    public static final int no_working_time_box_title = 2131231242;
    public static final int no_working_time_every_day_label = 2131231243;
    public static final int no_working_time_every_day_switch = 2131231244;
    public static final int no_working_time_exclude_label = 2131231245;
    public static final int no_working_time_exclude_nights_label = 2131231246;
    public static final int no_working_time_exclude_nights_switch = 2131231247;
    public static final int no_working_time_exclude_nights_title = 2131231248;
    public static final int no_working_time_exclude_switch = 2131231249;
    public static final int no_working_time_header_add = 2131231250;
    /**
     * Irrigation and plain header names interleave: header_bottom_irrigation_line (2131231251)
     * precedes header_bottom_line (2131231252) because i sorts below l. Names that pair up by
     * wording are not kept together by value.
     */
    public static final int no_working_time_header_bottom_irrigation_line = 2131231251;
    public static final int no_working_time_header_bottom_line = 2131231252;
    public static final int no_working_time_header_empty = 2131231253;
    public static final int no_working_time_header_from = 2131231254;
    public static final int no_working_time_header_irrigation_add = 2131231255;
    public static final int no_working_time_header_irrigation_empty = 2131231256;
    public static final int no_working_time_header_irrigation_from = 2131231257;
    public static final int no_working_time_header_irrigation_to = 2131231258;
    public static final int no_working_time_header_to = 2131231259;
    public static final int no_working_time_header_top_irrigation_line = 2131231260;
    public static final int no_working_time_header_top_line = 2131231261;
    public static final int no_working_time_irrigation = 2131231262;
    public static final int no_working_time_irrigation_content = 2131231263;
    public static final int no_working_time_mower = 2131231264;
    public static final int no_working_time_mower_content = 2131231265;
    public static final int none = 2131231266;
    public static final int normal = 2131231267;
    public static final int notification_background = 2131231268;
    public static final int notification_level_text_view = 2131231269;
    public static final int notification_main_column = 2131231270;
    public static final int notification_main_column_container = 2131231271;
    public static final int nowrap = 2131231272;
    public static final int number1 = 2131231273;
    public static final int number2 = 2131231274;
    public static final int number3 = 2131231275;
    public static final int number4 = 2131231276;
    public static final int nutrition_description = 2131231277;
    public static final int nutrition_image = 2131231278;
    public static final int nutrition_image_description = 2131231279;
    /**
     * Each nutrient has three fields in the order base name, _description, _title, because a
     * prefix sorts first and d precedes t. nutrition_input_title lands after all nine at
     * 2131231289, since t follows both n and p.
     */
    public static final int nutrition_input_nitrogen = 2131231280;
    public static final int nutrition_input_nitrogen_description = 2131231281;
    public static final int nutrition_input_nitrogen_title = 2131231282;
    public static final int nutrition_input_phosphorus = 2131231283;
    public static final int nutrition_input_phosphorus_description = 2131231284;
    public static final int nutrition_input_phosphorus_title = 2131231285;
    public static final int nutrition_input_potassium = 2131231286;
    public static final int nutrition_input_potassium_description = 2131231287;
    public static final int nutrition_input_potassium_title = 2131231288;
    public static final int nutrition_input_title = 2131231289;
    public static final int nutrition_switch = 2131231290;
    public static final int nutrition_title = 2131231291;
    public static final int off = 2131231292;
    public static final int offLimitsText = 2131231293;
    public static final int ok_btn = 2131231294;
    public static final int old_password_edit_text = 2131231295;
    public static final int on = 2131231296;
    public static final int opacity_button = 2131231297;
    public static final int opacity_button_text = 2131231298;
    public static final int opacity_view = 2131231299;
    public static final int outline = 2131231300;
    public static final int packed = 2131231301;
    public static final int parallax = 2131231302;
    public static final int parent = 2131231303;
    public static final int parentPanel = 2131231304;
    public static final int parent_matrix = 2131231305;
    public static final int password_edit_text = 2131231306;
    public static final int password_toggle = 2131231307;
    public static final int password_visibility_toggler = 2131231308;
    public static final int peekHeight = 2131231309;
    public static final int percent = 2131231310;
    public static final int perimeter_label = 2131231311;
    public static final int perimeter_value = 2131231312;
    public static final int perimeter_wrapper = 2131231313;
    public static final int pin = 2131231314;
    public static final int privacy_policy_content = 2131231315;
    /**
     * The mixed-case productItem names begin only after privacy_policy_content, since pri sorts
     * below pro. Among them, Options precedes OptionsEdge because a prefix comes first.
     */
    public static final int productItemActions = 2131231316;
    public static final int productItemOptions = 2131231317;
    public static final int productItemOptionsEdge = 2131231318;
    public static final int productItemOptionsEdgeIcon = 2131231319;
    public static final int productItemOptionsEdgeInfo = 2131231320;
    public static final int productItemOptionsEdgeTitle = 2131231321;
    public static final int productItemOptionsIcon = 2131231322;
    public static final int productItemOptionsParty = 2131231323;
    public static final int productItemOptionsPartyInfo = 2131231324;
    public static final int productItemOptionsPartyTitle = 2131231325;
    public static final int productItemOptionsSchedule = 2131231326;
    public static final int productItemOptionsScheduleInfo = 2131231327;
    public static final int productItemOptionsScheduleTime = 2131231328;
    public static final int productItemOptionsScheduleTitle = 2131231329;
    public static final int progress = 2131231330;
    public static final int progressBar = 2131231331;
    public static final int progress_circular = 2131231332;
    public static final int progress_horizontal = 2131231333;
    public static final int progress_layer = 2131231334;
    public static final int qr_code_scanner = 2131231335;
    public static final int qr_footer_view = 2131231336;
    public static final int qr_header_view = 2131231337;
    public static final int question = 2131231338;
    public static final int radio = 2131231339;
    public static final int radiolinkText = 2131231340;
    public static final int rain_delay_main_content = 2131231341;
    public static final int reconfigure_wifi_btn = 2131231342;
    public static final int recycler_view = 2131231343;
    public static final int reset_blade = 2131231344;
    public static final int reset_charges = 2131231345;
    public static final int right = 2131231346;
    public static final int right_icon = 2131231347;
    public static final int right_side = 2131231348;
    public static final int rolling_blade_work_time = 2131231349;
    public static final int rolling_charges = 2131231350;
    public static final int rolling_distance = 2131231351;
    public static final int rolling_mower_work_time = 2131231352;
    public static final int rounded = 2131231353;
    public static final int row = 2131231354;
    /**
     * row_index_key lies between row and row_reverse, so row_reverse is row plus 2, at 2131231356,
     * not row plus 1.
     */
    public static final int row_index_key = 2131231355;
    public static final int row_reverse = 2131231356;
    public static final int rtl = 2131231357;
    public static final int satellite = 2131231358;
    public static final int save_background = 2131231359;
    public static final int save_btn = 2131231360;
    public static final int save_non_transition_alpha = 2131231361;
    public static final int save_overlay_view = 2131231362;
    public static final int save_the_hedgehogs = 2131231363;
    public static final int scale = 2131231364;
    public static final int sceneform_ar_scene_view = 2131231365;
    public static final int sceneform_hand_image = 2131231366;
    public static final int sceneform_hand_layout = 2131231367;
    public static final int schedule_box_card = 2131231368;
    public static final int schedule_box_edge = 2131231369;
    public static final int schedule_box_icon = 2131231370;
    public static final int schedule_box_increment_description = 2131231371;
    public static final int schedule_box_slot_1 = 2131231372;
    public static final int schedule_box_slot_2 = 2131231373;
    public static final int schedule_box_title = 2131231374;
    public static final int schedule_slot_action = 2131231375;
    public static final int schedule_slot_edge = 2131231376;
    public static final int schedule_slot_from = 2131231377;
    public static final int schedule_slot_image = 2131231378;
    public static final int schedule_slot_increment = 2131231379;
    public static final int schedule_slot_line = 2131231380;
    public static final int schedule_slot_to = 2131231381;
    public static final int screen = 2131231382;
    public static final int scroll = 2131231383;
    public static final int scrollIndicatorDown = 2131231384;
    public static final int scrollIndicatorUp = 2131231385;
    /**
     * scrollView and scroll_view hold different values, 2131231386 and 2131231387, so code must
     * use the exact spelling. switchWidget and switch_widget further down differ by three, because
     * switch_background and switch_units sort between them.
     */
    public static final int scrollView = 2131231386;
    public static final int scroll_view = 2131231387;
    public static final int scrollable = 2131231388;
    public static final int search_badge = 2131231389;
    public static final int search_bar = 2131231390;
    public static final int search_button = 2131231391;
    public static final int search_close_btn = 2131231392;
    public static final int search_edit_frame = 2131231393;
    public static final int search_go_btn = 2131231394;
    public static final int search_mag_icon = 2131231395;
    public static final int search_plate = 2131231396;
    public static final int search_src_text = 2131231397;
    public static final int search_voice_btn = 2131231398;
    public static final int section_icon = 2131231399;
    public static final int seekbar = 2131231400;
    public static final int seekbar_value = 2131231401;
    public static final int select_dialog_listview = 2131231402;
    public static final int selected = 2131231403;
    public static final int serial_number_info_wrapper = 2131231404;
    public static final int settings_change_location_btn = 2131231405;
    public static final int settings_change_name_btn = 2131231406;
    public static final int settings_location_wrapper = 2131231407;
    public static final int settings_name_wrapper = 2131231408;
    public static final int settings_notifications_enabled_checkbox = 2131231409;
    public static final int settings_notifications_enabled_toggler = 2131231410;
    public static final int settings_notifications_enabled_wrapper = 2131231411;
    public static final int shortGrass = 2131231412;
    public static final int shortcut = 2131231413;
    public static final int showCustom = 2131231414;
    public static final int showHome = 2131231415;
    public static final int showTitle = 2131231416;
    public static final int show_next_btn = 2131231417;
    public static final int show_prev_btn = 2131231418;
    public static final int sign_up_button = 2131231419;
    public static final int sign_up_privacy_policy_text = 2131231420;
    public static final int sign_up_progress = 2131231421;
    public static final int sign_up_terms_of_use_text = 2131231422;
    public static final int sign_up_user_agreement_text = 2131231423;
    public static final int size_label = 2131231424;
    public static final int size_unit = 2131231425;
    public static final int size_value = 2131231426;
    public static final int size_wrapper = 2131231427;
    public static final int skipCollapsed = 2131231428;
    public static final int slide = 2131231429;
    public static final int smallLabel = 2131231430;
    public static final int snackbar_action = 2131231431;
    public static final int snackbar_text = 2131231432;
    public static final int snap = 2131231433;
    public static final int snapMargins = 2131231434;
    public static final int soil_clay_content = 2131231435;
    /**
     * The four soil_ kinds each take content, icon and switch in that order, so a kind's switch is
     * its content value plus 2. For example, soil_sand_content at 2131231441 gives
     * soil_sand_switch at 2131231443.
     */
    public static final int soil_clay_icon = 2131231436;
    public static final int soil_clay_switch = 2131231437;
    public static final int soil_disregard_content = 2131231438;
    public static final int soil_disregard_icon = 2131231439;
    public static final int soil_disregard_switch = 2131231440;
    public static final int soil_sand_content = 2131231441;
    public static final int soil_sand_icon = 2131231442;
    public static final int soil_sand_switch = 2131231443;
    public static final int soil_silt_content = 2131231444;
    public static final int soil_silt_icon = 2131231445;
    public static final int soil_silt_switch = 2131231446;
    public static final int soil_type_bottom_line = 2131231447;
    public static final int soil_type_button = 2131231448;
    public static final int soil_type_description = 2131231449;
    public static final int soil_type_icon = 2131231450;
    public static final int soil_type_image = 2131231451;
    public static final int soil_type_info = 2131231452;
    public static final int soil_type_info_bottom = 2131231453;
    public static final int soil_type_info_middle = 2131231454;
    public static final int soil_type_info_top = 2131231455;
    public static final int soil_type_middle_line = 2131231456;
    public static final int soil_type_percent_1 = 2131231457;
    public static final int soil_type_percent_2 = 2131231458;
    public static final int soil_type_percent_bottom_line = 2131231459;
    public static final int soil_type_percent_middle_line = 2131231460;
    public static final int soil_type_percent_top_line = 2131231461;
    public static final int soil_type_step = 2131231462;
    public static final int soil_type_time = 2131231463;
    public static final int soil_type_tutorial_btn_content = 2131231464;
    public static final int soil_type_tutorial_indicator = 2131231465;
    public static final int soil_type_tutorial_next = 2131231466;
    public static final int soil_type_tutorial_set = 2131231467;
    public static final int soil_type_tutorial_view = 2131231468;
    /**
     * The space_ names precede spacer because the underscore (95) sorts below r (114).
     * spacer_to_bottom then follows spacer as a longer name with the same prefix.
     */
    public static final int space_around = 2131231469;
    public static final int space_between = 2131231470;
    public static final int space_evenly = 2131231471;
    public static final int spacer = 2131231472;
    public static final int spacer_to_bottom = 2131231473;
    public static final int specie_content = 2131231474;
    public static final int specie_icon = 2131231475;
    public static final int specie_icon_wrap = 2131231476;
    public static final int specie_name = 2131231477;
    public static final int specie_switch = 2131231478;
    public static final int spinner = 2131231479;
    public static final int splash_progress = 2131231480;
    public static final int split_action_bar = 2131231481;
    public static final int spread = 2131231482;
    public static final int spread_inside = 2131231483;
    public static final int src_atop = 2131231484;
    public static final int src_in = 2131231485;
    public static final int src_over = 2131231486;
    public static final int standard = 2131231487;
    public static final int start = 2131231488;
    public static final int start_stop_toggle = 2131231489;
    public static final int status = 2131231490;
    public static final int statusErrorIcon = 2131231491;
    public static final int statusInfos = 2131231492;
    public static final int status_bar_latest_event_content = 2131231493;
    public static final int status_info = 2131231494;
    public static final int status_label = 2131231495;
    public static final int stretch = 2131231496;
    public static final int submenuarrow = 2131231497;
    public static final int submit_area = 2131231498;
    public static final int surname_edit_text = 2131231499;
    public static final int swipe_container = 2131231500;
    public static final int switchWidget = 2131231501;
    public static final int switch_background = 2131231502;
    public static final int switch_units = 2131231503;
    public static final int switch_widget = 2131231504;
    public static final int tabMode = 2131231505;
    public static final int tag_accessibility_actions = 2131231506;
    public static final int tag_accessibility_clickable_spans = 2131231507;
    public static final int tag_accessibility_heading = 2131231508;
    public static final int tag_accessibility_pane_title = 2131231509;
    public static final int tag_screen_reader_focusable = 2131231510;
    public static final int tag_transition_group = 2131231511;
    public static final int tag_unhandled_key_event_manager = 2131231512;
    public static final int tag_unhandled_key_listeners = 2131231513;
    public static final int tallGrass = 2131231514;
    public static final int terms_of_use_agree_button = 2131231515;
    public static final int terms_of_use_buttons = 2131231516;
    public static final int terms_of_use_checkbox = 2131231517;
    public static final int terms_of_use_content = 2131231518;
    public static final int terms_of_use_disagree_button = 2131231519;
    public static final int terms_of_use_privacy_policy_wrapper = 2131231520;
    public static final int terrain = 2131231521;
    public static final int test_checkbox_android_button_tint = 2131231522;
    public static final int test_checkbox_app_button_tint = 2131231523;
    /**
     * text is followed by text1 to text5, then by textEnd, textSpacerNoButtons, textSpacerNoTitle
     * and textStart, because capitals sort between digits and the underscore. The text_input_
     * names come next, and only then textinput_, because the underscore (95) sorts below i (105).
     */
    public static final int text = 2131231524;
    public static final int text1 = 2131231525;
    public static final int text2 = 2131231526;
    public static final int text3 = 2131231527;
    public static final int text4 = 2131231528;
    public static final int text5 = 2131231529;
    public static final int textEnd = 2131231530;
    public static final int textSpacerNoButtons = 2131231531;
    public static final int textSpacerNoTitle = 2131231532;
    public static final int textStart = 2131231533;
    public static final int text_input_end_icon = 2131231534;
    public static final int text_input_start_icon = 2131231535;
    public static final int textinput_counter = 2131231536;
    public static final int textinput_error = 2131231537;
    public static final int textinput_helper_text = 2131231538;
    public static final int textinput_placeholder = 2131231539;
    public static final int textinput_prefix_text = 2131231540;
    public static final int textinput_suffix_text = 2131231541;
    public static final int time = 2131231542;
    public static final int time_picker_dialog_done = 2131231543;
    public static final int title = 2131231544;
    public static final int titleDividerNoCustom = 2131231545;
    public static final int title_template = 2131231546;
    public static final int toolbar = 2131231547;
    public static final int toolbarTitle = 2131231548;
    public static final int toolbar_shadow = 2131231549;
    public static final int top = 2131231550;
    /**
     * The top Connector names are ordered by their capitals C, L and R, but topPanel (P) falls
     * between Left and Right at 2131231553. topRightConnector is therefore two above
     * topLeftConnector, not one.
     */
    public static final int topCenterConnector = 2131231551;
    public static final int topLeftConnector = 2131231552;
    public static final int topPanel = 2131231553;
    public static final int topRightConnector = 2131231554;
    public static final int top_text = 2131231555;
    public static final int top_text_one_image_image = 2131231556;
    public static final int top_text_one_image_text = 2131231557;
    public static final int top_text_one_image_wrap = 2131231558;
    public static final int top_view_pager = 2131231559;
    public static final int top_view_pager_wrap = 2131231560;
    public static final int touch_outside = 2131231561;
    public static final int tracking_status = 2131231562;
    public static final int transition_current_scene = 2131231563;
    public static final int transition_layout_save = 2131231564;
    public static final int transition_position = 2131231565;
    public static final int transition_scene_layoutid_cache = 2131231566;
    public static final int transition_transform = 2131231567;
    public static final int tutorial_bullets_wrap = 2131231568;
    public static final int tutorial_container = 2131231569;
    public static final int tutorial_view_pager = 2131231570;
    public static final int unchecked = 2131231571;
    public static final int uniform = 2131231572;
    public static final int unlabeled = 2131231573;
    public static final int unpair_btn = 2131231574;
    public static final int unpair_progress = 2131231575;
    public static final int up = 2131231576;
    public static final int upper = 2131231577;
    public static final int useLogo = 2131231578;
    public static final int user_consents_btn = 2131231579;
    public static final int username_edit_text = 2131231580;
    public static final int ux_fragment = 2131231581;
    public static final int view_offset_helper = 2131231582;
    public static final int visible = 2131231583;
    public static final int visible_removing_fragment_view_tag = 2131231584;
    public static final int voiceControlText = 2131231585;
    public static final int warranty_title = 2131231586;
    public static final int web_view = 2131231587;
    public static final int week = 2131231588;
    public static final int why_rain_delay_info_btn = 2131231589;
    public static final int why_rain_delay_wrapper = 2131231590;
    /**
     * The wi_fi_ names precede wide, which precedes the wifi_ names: the underscore (95) sorts
     * below d (100), and d sorts below f (102). wide thus sits at 2131231593, between
     * wi_fi_password_wrap and wifi_edit_text.
     */
    public static final int wi_fi_next_button = 2131231591;
    public static final int wi_fi_password_wrap = 2131231592;
    public static final int wide = 2131231593;
    public static final int wifi_edit_text = 2131231594;
    public static final int wifi_pairing_button = 2131231595;
    public static final int wifi_pairing_progress = 2131231596;
    public static final int wifi_password_edit_text = 2131231597;
    public static final int wifi_tutorial_view = 2131231598;
    public static final int withText = 2131231599;
    /**
     * withText precedes withinBounds because capital T (84) sorts below lower-case i (105); in a
     * case-blind order the two would swap places.
     */
    public static final int withinBounds = 2131231600;
    public static final int wrap = 2131231601;
    public static final int wrap_content = 2131231602;
    public static final int wrap_reverse = 2131231603;
    /**
     * zero_corner_chip precedes the zone names because e sorts below o.
     */
    public static final int zero_corner_chip = 2131231604;
    /**
     * Each zone block has eight fields in the order Adjust, CheckImg, MarkButton, MoveSeek,
     * MoveText, Seek, Text, Wrapper. The blocks follow their spelled-out numbers alphabetically:
     * Four, One, Three, Two. zoneOneAdjust is therefore 2131231613, eight above zoneFourAdjust,
     * and any zone's Wrapper equals its Adjust plus 7.
     */
    public static final int zoneFourAdjust = 2131231605;
    public static final int zoneFourCheckImg = 2131231606;
    public static final int zoneFourMarkButton = 2131231607;
    public static final int zoneFourMoveSeek = 2131231608;
    public static final int zoneFourMoveText = 2131231609;
    public static final int zoneFourSeek = 2131231610;
    public static final int zoneFourText = 2131231611;
    public static final int zoneFourWrapper = 2131231612;
    public static final int zoneOneAdjust = 2131231613;
    public static final int zoneOneCheckImg = 2131231614;
    public static final int zoneOneMarkButton = 2131231615;
    public static final int zoneOneMoveSeek = 2131231616;
    public static final int zoneOneMoveText = 2131231617;
    public static final int zoneOneSeek = 2131231618;
    public static final int zoneOneText = 2131231619;
    public static final int zoneOneWrapper = 2131231620;
    public static final int zoneThreeAdjust = 2131231621;
    public static final int zoneThreeCheckImg = 2131231622;
    public static final int zoneThreeMarkButton = 2131231623;
    public static final int zoneThreeMoveSeek = 2131231624;
    public static final int zoneThreeMoveText = 2131231625;
    public static final int zoneThreeSeek = 2131231626;
    public static final int zoneThreeText = 2131231627;
    public static final int zoneThreeWrapper = 2131231628;
    public static final int zoneTwoAdjust = 2131231629;
    public static final int zoneTwoCheckImg = 2131231630;
    public static final int zoneTwoMarkButton = 2131231631;
    public static final int zoneTwoMoveSeek = 2131231632;
    public static final int zoneTwoMoveText = 2131231633;
    public static final int zoneTwoSeek = 2131231634;
    public static final int zoneTwoText = 2131231635;
    public static final int zoneTwoWrapper = 2131231636;
    /**
     * The last thirteen fields share one prefix and run without a gap from 2131231637 to
     * 2131231649.
     */
    public static final int zxing_back_button = 2131231637;
    public static final int zxing_barcode_scanner = 2131231638;
    public static final int zxing_barcode_surface = 2131231639;
    public static final int zxing_camera_closed = 2131231640;
    public static final int zxing_camera_error = 2131231641;
    public static final int zxing_decode = 2131231642;
    public static final int zxing_decode_failed = 2131231643;
    public static final int zxing_decode_succeeded = 2131231644;
    public static final int zxing_possible_result_points = 2131231645;
    public static final int zxing_preview_failed = 2131231646;
    public static final int zxing_prewiew_size_ready = 2131231647;
    public static final int zxing_status_view = 2131231648;
    /**
     * Largest value, 929 above ALT and far below Integer.MAX_VALUE of 2147483647. Adding a name in
     * its sorted place while keeping the one-step sequence shifts every later value by one.
     * Constant fields are inlined into the classes that read them, so each such class must be
     * recompiled together with this one, or it keeps the old numbers.
     */
    public static final int zxing_viewfinder_view = 2131231649;
}
