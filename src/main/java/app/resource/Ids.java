/*
 * Collects named int constants whose values all lie between 2131230733 and 2131231602. The values
 * rise strictly in the same order as the names, which are sorted by character code: digits and
 * uppercase letters come before the underscore, and the underscore comes before lowercase letters.
 * The class has no methods and no instance state, only public static final fields. Each field is a
 * compile-time constant, so the Java compiler copies its value into any class that reads it. A
 * changed value therefore takes effect there only after that class is recompiled.
 */
package app.resource;

/**
 * Final, so it cannot be subclassed; with no constructor declared, Java supplies a public
 * no-argument one, but an instance carries nothing because every member is static.
 */
public final class Ids {
    /**
     * Lowest value in the table, one below the first entry of the accessibility_custom_action run
     * that follows.
     */
    public static final int accessibility_action_clickable_span = 2131230733;
    /**
     * Starts a run of 32 consecutive values, 2131230734 through 2131230765, for the suffixes 0 to
     * 31; the suffixes are ordered as text rather than as numbers, so 10 through 19 follow 1
     * directly.
     */
    public static final int accessibility_custom_action_0 = 2131230734;
    public static final int accessibility_custom_action_1 = 2131230735;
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
    /**
     * Worked example of that text ordering: _1 is 2131230735, then _10 to _19 take the next ten
     * values up to 2131230745, so _2 lands at 2131230746, eleven above _1.
     */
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
    public static final int accessibility_custom_action_3 = 2131230757;
    public static final int accessibility_custom_action_30 = 2131230758;
    public static final int accessibility_custom_action_31 = 2131230759;
    public static final int accessibility_custom_action_4 = 2131230760;
    public static final int accessibility_custom_action_5 = 2131230761;
    public static final int accessibility_custom_action_6 = 2131230762;
    public static final int accessibility_custom_action_7 = 2131230763;
    public static final int accessibility_custom_action_8 = 2131230764;
    /**
     * Closes the run at 2131230765; the next name, action_bar, jumps to 2131230776, so values stay
     * unique and ascending without being contiguous.
     */
    public static final int accessibility_custom_action_9 = 2131230765;
    /**
     * Opens an unbroken block of sixteen values, 2131230776 to 2131230791, covering the names from
     * action_bar through action_mode_close_button.
     */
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
    /**
     * Breaks that block at 2131230793, two above action_mode_close_button, so a value can be
     * skipped even between neighbouring names.
     */
    public static final int action_text = 2131230793;
    public static final int actions = 2131230794;
    public static final int activity_chooser_view_content = 2131230795;
    public static final int add = 2131230804;
    public static final int alertTitle = 2131230818;
    public static final int async = 2131230824;
    public static final int blocking = 2131230834;
    public static final int buttonPanel = 2131230855;
    public static final int checkbox = 2131230876;
    public static final int checked = 2131230877;
    public static final int chronometer = 2131230887;
    public static final int content = 2131230906;
    public static final int contentPanel = 2131230907;
    public static final int custom = 2131230910;
    public static final int customPanel = 2131230911;
    public static final int decor_content_parent = 2131230928;
    public static final int default_activity_button = 2131230929;
    public static final int dialog_button = 2131230938;
    public static final int edit_query = 2131230947;
    public static final int expand_activities_button = 2131230967;
    public static final int expanded_menu = 2131230968;
    public static final int forever = 2131230996;
    public static final int group_divider = 2131231016;
    public static final int home = 2131231021;
    public static final int icon = 2131231027;
    public static final int icon_group = 2131231033;
    public static final int image = 2131231036;
    public static final int info = 2131231038;
    public static final int italic = 2131231051;
    public static final int item_touch_helper_previous_elevation = 2131231052;
    /**
     * line1 and line3 hold consecutive values, 2131231062 and 2131231063, because they sit next to
     * each other in the sorted name list.
     */
    public static final int line1 = 2131231062;
    public static final int line3 = 2131231063;
    /**
     * listMode precedes list_item because uppercase M sorts before the underscore; their values
     * differ by one.
     */
    public static final int listMode = 2131231064;
    public static final int list_item = 2131231065;
    public static final int literal = 2131231066;
    /**
     * The sixteen md_ names span 2131231098 to 2131231116, with values skipped only after
     * md_control and after md_root.
     */
    public static final int md_button_layout = 2131231098;
    public static final int md_button_negative = 2131231099;
    public static final int md_button_neutral = 2131231100;
    public static final int md_button_positive = 2131231101;
    public static final int md_checkbox_prompt = 2131231102;
    public static final int md_content_layout = 2131231103;
    public static final int md_control = 2131231104;
    public static final int md_icon_title = 2131231107;
    public static final int md_recyclerview_content = 2131231108;
    public static final int md_root = 2131231109;
    public static final int md_scrollview_content = 2131231111;
    public static final int md_scrollview_frame_content = 2131231112;
    public static final int md_text_message = 2131231113;
    public static final int md_text_title = 2131231114;
    public static final int md_title = 2131231115;
    public static final int md_title_layout = 2131231116;
    public static final int message = 2131231118;
    /**
     * Set at 2131231215, which is 97 above message at 2131231118, the widest step anywhere in the
     * table.
     */
    public static final int multiply = 2131231215;
    public static final int none = 2131231266;
    public static final int normal = 2131231267;
    public static final int notification_background = 2131231268;
    public static final int notification_main_column = 2131231270;
    public static final int notification_main_column_container = 2131231271;
    public static final int off = 2131231292;
    public static final int on = 2131231296;
    public static final int parentPanel = 2131231304;
    public static final int progress_circular = 2131231332;
    public static final int progress_horizontal = 2131231333;
    public static final int radio = 2131231339;
    public static final int right_icon = 2131231347;
    public static final int right_side = 2131231348;
    public static final int screen = 2131231382;
    public static final int scrollIndicatorDown = 2131231384;
    public static final int scrollIndicatorUp = 2131231385;
    public static final int scrollView = 2131231386;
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
    public static final int select_dialog_listview = 2131231402;
    public static final int shortcut = 2131231413;
    /**
     * At 2131231472, this is 59 above shortcut, the second widest step after the one before
     * multiply.
     */
    public static final int spacer = 2131231472;
    public static final int split_action_bar = 2131231481;
    public static final int src_atop = 2131231484;
    public static final int src_in = 2131231485;
    public static final int src_over = 2131231486;
    public static final int submenuarrow = 2131231497;
    public static final int submit_area = 2131231498;
    public static final int tabMode = 2131231505;
    /**
     * The eight tag_ names fill the unbroken run 2131231506 to 2131231513, and tabMode sits
     * directly below it at 2131231505.
     */
    public static final int tag_accessibility_actions = 2131231506;
    public static final int tag_accessibility_clickable_spans = 2131231507;
    public static final int tag_accessibility_heading = 2131231508;
    public static final int tag_accessibility_pane_title = 2131231509;
    public static final int tag_screen_reader_focusable = 2131231510;
    public static final int tag_transition_group = 2131231511;
    public static final int tag_unhandled_key_event_manager = 2131231512;
    public static final int tag_unhandled_key_listeners = 2131231513;
    /**
     * text2 is two above text, and the textSpacer names come after text2 because digits sort
     * before uppercase letters.
     */
    public static final int text = 2131231524;
    public static final int text2 = 2131231526;
    public static final int textSpacerNoButtons = 2131231531;
    public static final int textSpacerNoTitle = 2131231532;
    public static final int time = 2131231542;
    /**
     * title, titleDividerNoCustom and title_template are consecutive; the capital D puts
     * titleDividerNoCustom ahead of title_template because uppercase letters sort before the
     * underscore.
     */
    public static final int title = 2131231544;
    public static final int titleDividerNoCustom = 2131231545;
    public static final int title_template = 2131231546;
    public static final int topPanel = 2131231553;
    public static final int unchecked = 2131231571;
    public static final int uniform = 2131231572;
    public static final int up = 2131231576;
    public static final int upper = 2131231577;
    /**
     * Highest value in the table; a name sorting after wrap_content would need a value above
     * 2131231602 to keep values ascending with the names.
     */
    public static final int wrap_content = 2131231602;

}
