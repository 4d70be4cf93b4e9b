/*
 * Holds fixed int identifiers keyed by text-entry names, as public static final fields of an
 * abstract class that nothing here instantiates. As in the color table, values ascend with the
 * names' sort order, uppercase names first, and leave gaps. Eleven fields are blank finals
 * assigned in the static initializer instead of inline, so they are not compile-time constants.
 * Reads of them are not inlined, they trigger class initialization, and they cannot serve as
 * switch labels.
 */
package app.glide;

public abstract class string {
    /**
     * ERROR, ERROR_PAGE_NOT_FOUND, SERVER_ERROR and SERVER_TIMEOUT come first because uppercase
     * letters sort before lowercase. The step from 2131689477 to 2131689482 leaves four values
     * unused.
     */
    public static final int ERROR = 2131689476;
    public static final int ERROR_PAGE_NOT_FOUND = 2131689477;
    public static final int SERVER_ERROR = 2131689482;
    public static final int SERVER_TIMEOUT = 2131689483;
    public static final int abc_action_bar_home_description = 2131689484;
    public static final int abc_action_bar_up_description = 2131689485;
    public static final int abc_action_menu_overflow_description = 2131689486;
    public static final int abc_action_mode_done = 2131689487;
    public static final int abc_activity_chooser_view_see_all = 2131689488;
    public static final int abc_activitychooserview_choose_application = 2131689489;
    public static final int abc_capital_off = 2131689490;
    public static final int abc_capital_on = 2131689491;
    public static final int abc_font_family_body_1_material = 2131689492;
    public static final int abc_font_family_body_2_material = 2131689493;
    public static final int abc_font_family_button_material = 2131689494;
    public static final int abc_font_family_caption_material = 2131689495;
    public static final int abc_font_family_display_1_material = 2131689496;
    public static final int abc_font_family_display_2_material = 2131689497;
    public static final int abc_font_family_display_3_material = 2131689498;
    public static final int abc_font_family_display_4_material = 2131689499;
    public static final int abc_font_family_headline_material = 2131689500;
    public static final int abc_font_family_menu_material = 2131689501;
    public static final int abc_font_family_subhead_material = 2131689502;
    public static final int abc_font_family_title_material = 2131689503;
    public static final int abc_search_hint = 2131689504;
    public static final int abc_searchview_description_clear = 2131689505;
    public static final int abc_searchview_description_query = 2131689506;
    public static final int abc_searchview_description_search = 2131689507;
    public static final int abc_searchview_description_submit = 2131689508;
    public static final int abc_searchview_description_voice = 2131689509;
    public static final int abc_shareactionprovider_share_with = 2131689510;
    public static final int abc_shareactionprovider_share_with_application = 2131689511;
    public static final int abc_toolbar_collapse_description = 2131689512;
    /**
     * accept_permission gets 2131689515 in the static block, three past
     * abc_toolbar_collapse_description at 2131689512. It keeps the sorted order even though it is
     * declared blank.
     */
    public static final int accept_permission;
    public static final int android_animations_lib_name = 2131689527;
    public static final int app_name = 2131689528;
    public static final int app_share_title = 2131689531;
    public static final int appbar_scrolling_view_behavior = 2131689534;
    public static final int back_again_to_exit = 2131689538;
    public static final int bottom_sheet_behavior = 2131689543;
    public static final int character_counter_pattern = 2131689549;
    /**
     * day, hour, last, min and now are blank finals whose static-block values still fit the sorted
     * sequence. For example, hour at 2131689689 sits between error_install_app at 2131689641 and
     * in_working_process at 2131689690.
     */
    public static final int day;
    public static final int error_install_app;
    public static final int hour;
    public static final int in_working_process = 2131689690;
    public static final int last;
    public static final int loading = 2131689721;
    public static final int login = 2131689723;
    public static final int lorem_ipsum = 2131689728;
    public static final int lorem_ipsum2 = 2131689729;
    public static final int md_back_label = 2131689733;
    public static final int md_cancel_label = 2131689734;
    public static final int md_choose_label = 2131689735;
    public static final int md_custom_label = 2131689736;
    public static final int md_done_label = 2131689737;
    public static final int md_error_label = 2131689738;
    public static final int md_presets_label = 2131689739;
    public static final int md_storage_perm_error = 2131689740;
    public static final int min;
    public static final int new_folder = 2131689762;
    public static final int no_connect_to_internet = 2131689767;
    public static final int no_connect_to_server = 2131689768;
    public static final int no_source = 2131689774;
    public static final int no_title = 2131689775;
    public static final int now;
    public static final int password_toggle_content_description = 2131689802;
    public static final int path_password_eye = 2131689803;
    public static final int path_password_eye_mask_strike_through = 2131689804;
    public static final int path_password_eye_mask_visible = 2131689805;
    public static final int path_password_strike_through = 2131689806;
    /**
     * permission, permission_cancel and permission_content are set in the static block to
     * 2131689807 through 2131689809, and permission_requaierd continues inline at 2131689810. The
     * run stays consecutive across both ways of initializing.
     */
    public static final int permission;
    public static final int permission_cancel;
    public static final int permission_content;
    public static final int permission_requaierd = 2131689810;
    public static final int search_menu_title = 2131689866;
    public static final int share_title = 2131689894;
    public static final int status_bar_notification_info_overflow = 2131689909;
    public static final int test_title = 2131689920;
    public static final int waiting = 2131689939;
    public static final int yesterday;

    static {
        // Executes once when the class is first initialized. Every blank final declared above must
        // be assigned exactly once here, or the class fails to compile.
        accept_permission = 2131689515;
        day = 2131689603;
        error_install_app = 2131689641;
        hour = 2131689689;
        last = 2131689711;
        min = 2131689752;
        now = 2131689795;
        permission = 2131689807;
        permission_cancel = 2131689808;
        permission_content = 2131689809;
        // yesterday, at 2131689945, holds the largest value in the table, above waiting at
        // 2131689939.
        yesterday = 2131689945;
    }
}
