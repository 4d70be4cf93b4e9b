/*
 * Holds a fixed table of int identifiers keyed by color names, all as public static final fields
 * of an abstract class that nothing here instantiates. Callers read the fields directly, and no
 * method computes or checks anything. Most fields are compile-time constants set inline. Black,
 * White and the five toast_ fields are blank finals set in the static initializer, which changes
 * how the compiler and the class loader treat them. Values rise in the same order as the field
 * names sort, but with gaps, so no id can be derived from another by arithmetic.
 */
package app.glide;

/**
 * Declared abstract with no abstract members, so it cannot be created with new. It exists only to
 * hold the static fields below, and nothing in it depends on an instance.
 */
public abstract class color {
    /**
     * Blank final: with no initializer here, Black is not a compile-time constant. Each read
     * therefore goes through the field at run time instead of being inlined, and it cannot appear
     * as a switch case label or annotation value. Java also requires the static block to assign it
     * exactly once, and removing that assignment fails compilation.
     */
    public static final int Black;
    /**
     * Names starting with an uppercase letter sort before lowercase ones in character order. That
     * is why Black at 2131099648 and this run up to WhiteSmokeTrans at 2131099653 come before
     * every abc_ entry.
     */
    public static final int FireBrick = 2131099649;
    public static final int Indigo = 2131099650;
    /**
     * White is blank like Black, yet its value 2131099651, set in the static block, keeps the
     * ascending sequence intact between Indigo at 2131099650 and WhiteSmoke at 2131099652.
     */
    public static final int White;
    public static final int WhiteSmoke = 2131099652;
    public static final int WhiteSmokeTrans = 2131099653;
    /**
     * From here the abc_ entries take consecutive values, one per name in sorted order, from
     * 2131099654 through 2131099677 with no gaps.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099654;
    public static final int abc_background_cache_hint_selector_material_light = 2131099655;
    public static final int abc_btn_colored_borderless_text_material = 2131099656;
    public static final int abc_btn_colored_text_material = 2131099657;
    public static final int abc_color_highlight_material = 2131099658;
    public static final int abc_hint_foreground_material_dark = 2131099659;
    public static final int abc_hint_foreground_material_light = 2131099660;
    public static final int abc_input_method_navigation_guard = 2131099661;
    public static final int abc_primary_text_disable_only_material_dark = 2131099662;
    public static final int abc_primary_text_disable_only_material_light = 2131099663;
    public static final int abc_primary_text_material_dark = 2131099664;
    public static final int abc_primary_text_material_light = 2131099665;
    public static final int abc_search_url_text = 2131099666;
    public static final int abc_search_url_text_normal = 2131099667;
    public static final int abc_search_url_text_pressed = 2131099668;
    public static final int abc_search_url_text_selected = 2131099669;
    public static final int abc_secondary_text_material_dark = 2131099670;
    public static final int abc_secondary_text_material_light = 2131099671;
    public static final int abc_tint_btn_checkable = 2131099672;
    public static final int abc_tint_default = 2131099673;
    public static final int abc_tint_edittext = 2131099674;
    public static final int abc_tint_seek_thumb = 2131099675;
    public static final int abc_tint_spinner = 2131099676;
    public static final int abc_tint_switch_track = 2131099677;
    public static final int accent_material_dark = 2131099678;
    public static final int accent_material_light = 2131099679;
    /**
     * The app palette entries are ordered by name as text, not by shade number.
     */
    public static final int appAmber500 = 2131099680;
    public static final int appAmber700 = 2131099681;
    public static final int appBlackT180 = 2131099682;
    public static final int appBlackT210 = 2131099683;
    public static final int appBlue500 = 2131099684;
    public static final int appBlue700 = 2131099685;
    public static final int appBlueGrey100 = 2131099686;
    public static final int appBlueGrey200 = 2131099687;
    public static final int appBlueGrey300 = 2131099688;
    public static final int appBlueGrey400 = 2131099689;
    /**
     * Because the names sort as strings, appBlueGrey50 gets 2131099690, after appBlueGrey400 at
     * 2131099689 and before appBlueGrey500 at 2131099691. Code that walks shades by adding to an
     * id would reach them out of numeric order.
     */
    public static final int appBlueGrey50 = 2131099690;
    public static final int appBlueGrey500 = 2131099691;
    public static final int appBlueGrey600 = 2131099692;
    public static final int appBlueGrey700 = 2131099693;
    public static final int appBlueGrey800 = 2131099694;
    public static final int appBlueGrey900 = 2131099695;
    public static final int appDeepOrange100 = 2131099696;
    public static final int appDeepOrange200 = 2131099697;
    public static final int appDeepOrange300 = 2131099698;
    public static final int appDeepOrange400 = 2131099699;
    public static final int appDeepOrange50 = 2131099700;
    public static final int appDeepOrange500 = 2131099701;
    public static final int appDeepOrange600 = 2131099702;
    public static final int appDeepOrange700 = 2131099703;
    public static final int appDeepOrange800 = 2131099704;
    public static final int appDeepOrange900 = 2131099705;
    public static final int appGray100 = 2131099706;
    public static final int appGray200 = 2131099707;
    public static final int appGray300 = 2131099708;
    public static final int appGray400 = 2131099709;
    public static final int appGray500 = 2131099710;
    public static final int appGray600 = 2131099711;
    public static final int appGray700 = 2131099712;
    public static final int appGray800 = 2131099713;
    /**
     * appGray800T140 falls between appGray800 (2131099713) and appGray900 (2131099715) under the
     * same text ordering.
     */
    public static final int appGray800T140 = 2131099714;
    public static final int appGray900 = 2131099715;
    public static final int appGreen100 = 2131099716;
    public static final int appGreen200 = 2131099717;
    public static final int appGreen300 = 2131099718;
    public static final int appGreen400 = 2131099719;
    public static final int appGreen50 = 2131099720;
    public static final int appGreen500 = 2131099721;
    public static final int appGreen600 = 2131099722;
    public static final int appGreen700 = 2131099723;
    public static final int appGreen800 = 2131099724;
    public static final int appGreen900 = 2131099725;
    public static final int appPurple100 = 2131099726;
    public static final int appPurple200 = 2131099727;
    public static final int appPurple300 = 2131099728;
    public static final int appPurple400 = 2131099729;
    public static final int appPurple50 = 2131099730;
    public static final int appPurple500 = 2131099731;
    public static final int appPurple600 = 2131099732;
    public static final int appPurple700 = 2131099733;
    public static final int appPurple800 = 2131099734;
    public static final int appPurple900 = 2131099735;
    public static final int appRed100 = 2131099736;
    public static final int appRed200 = 2131099737;
    public static final int appRed300 = 2131099738;
    public static final int appRed400 = 2131099739;
    public static final int appRed50 = 2131099740;
    public static final int appRed500 = 2131099741;
    public static final int appRed600 = 2131099742;
    public static final int appRed700 = 2131099743;
    public static final int appRed800 = 2131099744;
    public static final int appRed900 = 2131099745;
    public static final int appWhiteSmokeCT200 = 2131099746;
    public static final int appWhiteSmokeT100 = 2131099747;
    public static final int appWhiteSmokeT200 = 2131099748;
    public static final int appWhiteSmokeT70 = 2131099749;
    public static final int background_card = 2131099750;
    public static final int background_floating_material_dark = 2131099751;
    public static final int background_floating_material_light = 2131099752;
    public static final int background_material_dark = 2131099753;
    public static final int background_material_light = 2131099754;
    public static final int bb_inActiveBottomBarItemColor = 2131099755;
    public static final int bottom_nav_bg = 2131099756;
    public static final int bright_foreground_disabled_material_dark = 2131099757;
    public static final int bright_foreground_disabled_material_light = 2131099758;
    public static final int bright_foreground_inverse_material_dark = 2131099759;
    public static final int bright_foreground_inverse_material_light = 2131099760;
    public static final int bright_foreground_material_dark = 2131099761;
    public static final int bright_foreground_material_light = 2131099762;
    /**
     * The sequence jumps here: bright_foreground_material_light is 2131099762 and
     * button_material_dark is 2131099767, leaving four values unused in this table. Counting
     * entries therefore does not give their offset.
     */
    public static final int button_material_dark = 2131099767;
    public static final int button_material_light = 2131099768;
    public static final int cardview_dark_background = 2131099769;
    public static final int cardview_light_background = 2131099770;
    public static final int cardview_shadow_end_color = 2131099771;
    public static final int cardview_shadow_start_color = 2131099772;
    public static final int colorAccent = 2131099773;
    /**
     * Another gap: colorAccent is 2131099773 while colorPrimary is 2131099785, so the eleven
     * values between them belong to no field here.
     */
    public static final int colorPrimary = 2131099785;
    public static final int colorPrimaryDark = 2131099786;
    public static final int colorPrimaryDarkTrans = 2131099787;
    /**
     * deep_orange_900 resumes at 2131099800 after colorPrimaryDarkTrans at 2131099787.
     */
    public static final int deep_orange_900 = 2131099800;
    public static final int design_bottom_navigation_shadow_color = 2131099801;
    public static final int design_error = 2131099802;
    public static final int design_fab_shadow_end_color = 2131099803;
    public static final int design_fab_shadow_mid_color = 2131099804;
    public static final int design_fab_shadow_start_color = 2131099805;
    public static final int design_fab_stroke_end_inner_color = 2131099806;
    public static final int design_fab_stroke_end_outer_color = 2131099807;
    public static final int design_fab_stroke_top_inner_color = 2131099808;
    public static final int design_fab_stroke_top_outer_color = 2131099809;
    public static final int design_snackbar_background_color = 2131099810;
    public static final int design_tint_password_toggle = 2131099811;
    public static final int dim_foreground_disabled_material_dark = 2131099812;
    public static final int dim_foreground_disabled_material_light = 2131099813;
    public static final int dim_foreground_material_dark = 2131099814;
    public static final int dim_foreground_material_light = 2131099815;
    /**
     * error_color_material and foreground_material_dark each follow a gap: first 2131099815 to
     * 2131099824, then 2131099824 to 2131099832.
     */
    public static final int error_color_material = 2131099824;
    public static final int foreground_material_dark = 2131099832;
    public static final int foreground_material_light = 2131099833;
    public static final int greenTrans = 2131099834;
    public static final int green_900 = 2131099835;
    public static final int highlighted_text_material_dark = 2131099836;
    public static final int highlighted_text_material_light = 2131099837;
    public static final int indigo_900 = 2131099838;
    /**
     * item_1 through item_5 are consecutive, 2131099839 to 2131099843, so among these five an
     * index offset does match. That holds only inside this run.
     */
    public static final int item_1 = 2131099839;
    public static final int item_2 = 2131099840;
    public static final int item_3 = 2131099841;
    public static final int item_4 = 2131099842;
    public static final int item_5 = 2131099843;
    public static final int lime_900 = 2131099844;
    /**
     * Gap again: lime_900 is 2131099844 and material_blue_grey_800 is 2131099848.
     */
    public static final int material_blue_grey_800 = 2131099848;
    public static final int material_blue_grey_900 = 2131099849;
    public static final int material_blue_grey_950 = 2131099850;
    public static final int material_deep_teal_200 = 2131099851;
    public static final int material_deep_teal_500 = 2131099852;
    public static final int material_grey_100 = 2131099853;
    public static final int material_grey_300 = 2131099854;
    public static final int material_grey_50 = 2131099855;
    public static final int material_grey_600 = 2131099856;
    public static final int material_grey_800 = 2131099857;
    public static final int material_grey_850 = 2131099858;
    public static final int material_grey_900 = 2131099859;
    public static final int md_btn_selected = 2131099860;
    public static final int md_btn_selected_dark = 2131099861;
    public static final int md_divider_black = 2131099862;
    public static final int md_divider_white = 2131099863;
    public static final int md_edittext_error = 2131099864;
    public static final int md_material_blue_600 = 2131099865;
    public static final int md_material_blue_800 = 2131099866;
    public static final int notification_action_color_filter = 2131099867;
    public static final int notification_icon_bg_color = 2131099868;
    public static final int notification_material_background_media_default_color = 2131099869;
    public static final int orange_900 = 2131099870;
    public static final int pink_900 = 2131099871;
    public static final int primary_dark_material_dark = 2131099872;
    public static final int primary_dark_material_light = 2131099873;
    public static final int primary_material_dark = 2131099874;
    public static final int primary_material_light = 2131099875;
    public static final int primary_text = 2131099876;
    public static final int primary_text_default_material_dark = 2131099877;
    public static final int primary_text_default_material_light = 2131099878;
    public static final int primary_text_disabled_material_dark = 2131099879;
    public static final int primary_text_disabled_material_light = 2131099880;
    public static final int primary_text_white = 2131099881;
    public static final int purple_900 = 2131099882;
    public static final int red_900 = 2131099883;
    public static final int ripple_material_dark = 2131099884;
    public static final int ripple_material_light = 2131099885;
    public static final int secondary_text = 2131099886;
    public static final int secondary_text_default_material_dark = 2131099887;
    public static final int secondary_text_default_material_light = 2131099888;
    public static final int secondary_text_disabled_material_dark = 2131099889;
    public static final int secondary_text_disabled_material_light = 2131099890;
    public static final int secondary_text_white = 2131099891;
    public static final int switch_thumb_disabled_material_dark = 2131099892;
    public static final int switch_thumb_disabled_material_light = 2131099893;
    public static final int switch_thumb_material_dark = 2131099894;
    public static final int switch_thumb_material_light = 2131099895;
    public static final int switch_thumb_normal_material_dark = 2131099896;
    public static final int switch_thumb_normal_material_light = 2131099897;
    /**
     * toast_default through toast_warning are blank finals like Black and White. The static block
     * gives them 2131099898 to 2131099902, which slots them between
     * switch_thumb_normal_material_light at 2131099897 and tooltip_background_dark at 2131099903.
     */
    public static final int toast_default;
    public static final int toast_error;
    public static final int toast_info;
    public static final int toast_success;
    public static final int toast_warning;
    public static final int tooltip_background_dark = 2131099903;
    public static final int tooltip_background_light = 2131099904;
    /**
     * window_background at 2131099907 is the last and largest value, skipping 2131099905 and
     * 2131099906 after tooltip_background_light at 2131099904.
     */
    public static final int window_background = 2131099907;

    static {
        // Runs once during class initialization. Reading an inline constant from another class
        // does not trigger this initialization. Reading Black, White or a toast_ field does
        // trigger it first, because those fields are not compile-time constants.
        Black = 2131099648;
        White = 2131099651;
        // The five toast_ values are consecutive. Keep each assignment here in step with its
        // declaration, since a blank final left unassigned or assigned twice does not compile.
        toast_default = 2131099898;
        toast_error = 2131099899;
        toast_info = 2131099900;
        toast_success = 2131099901;
        toast_warning = 2131099902;
    }
}
