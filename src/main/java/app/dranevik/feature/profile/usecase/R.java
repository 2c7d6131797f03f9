package app.dranevik.feature.profile.usecase;

public final class R {
  private R() {}

  public static final class anim {
    public static int fragment_fast_out_extra_slow_in = 2130771996;

    private anim() {}
  }

  public static final class animator {
    public static int fragment_close_enter = 2130837507;

    public static int fragment_close_exit = 2130837508;

    public static int fragment_fade_enter = 2130837509;

    public static int fragment_fade_exit = 2130837510;

    public static int fragment_open_enter = 2130837511;

    public static int fragment_open_exit = 2130837512;

    private animator() {}
  }

  public static final class attr {
    public static int alpha = 2130968634;

    public static int buttonSize = 2130968746;

    public static int circleCrop = 2130968829;

    public static int colorScheme = 2130968905;

    public static int coordinatorLayoutStyle = 2130968970;

    public static int drawerLayoutStyle = 2130969106;

    public static int elevation = 2130969118;

    public static int fastScrollEnabled = 2130969200;

    public static int fastScrollHorizontalThumbDrawable = 2130969201;

    public static int fastScrollHorizontalTrackDrawable = 2130969202;

    public static int fastScrollVerticalThumbDrawable = 2130969203;

    public static int fastScrollVerticalTrackDrawable = 2130969204;

    public static int font = 2130969249;

    public static int fontProviderAuthority = 2130969251;

    public static int fontProviderCerts = 2130969252;

    public static int fontProviderFetchStrategy = 2130969253;

    public static int fontProviderFetchTimeout = 2130969254;

    public static int fontProviderPackage = 2130969255;

    public static int fontProviderQuery = 2130969256;

    public static int fontProviderSystemFontFamily = 2130969257;

    public static int fontStyle = 2130969259;

    public static int fontVariationSettings = 2130969260;

    public static int fontWeight = 2130969261;

    public static int imageAspectRatio = 2130969327;

    public static int imageAspectRatioAdjust = 2130969328;

    public static int keylines = 2130969388;

    public static int lStar = 2130969389;

    public static int layoutManager = 2130969403;

    public static int layout_anchor = 2130969405;

    public static int layout_anchorGravity = 2130969406;

    public static int layout_behavior = 2130969407;

    public static int layout_dodgeInsetEdges = 2130969456;

    public static int layout_insetEdge = 2130969469;

    public static int layout_keyline = 2130969470;

    public static int nestedScrollViewStyle = 2130969668;

    public static int queryPatterns = 2130969756;

    public static int recyclerViewStyle = 2130969781;

    public static int reverseLayout = 2130969791;

    public static int scopeUris = 2130969819;

    public static int shortcutMatchRequired = 2130969887;

    public static int spanCount = 2130969931;

    public static int stackFromEnd = 2130969947;

    public static int statusBarBackground = 2130969968;

    public static int swipeRefreshLayoutProgressSpinnerBackgroundColor = 2130969995;

    public static int ttcIndex = 2130970185;

    private attr() {}
  }

  public static final class color {
    public static int androidx_core_ripple_material_light = 2131099677;

    public static int androidx_core_secondary_text_default_material_light = 2131099678;

    public static int call_notification_answer_color = 2131099717;

    public static int call_notification_decline_color = 2131099718;

    public static int common_google_signin_btn_text_dark = 2131099744;

    public static int common_google_signin_btn_text_dark_default = 2131099745;

    public static int common_google_signin_btn_text_dark_disabled = 2131099746;

    public static int common_google_signin_btn_text_dark_focused = 2131099747;

    public static int common_google_signin_btn_text_dark_pressed = 2131099748;

    public static int common_google_signin_btn_text_light = 2131099749;

    public static int common_google_signin_btn_text_light_default = 2131099750;

    public static int common_google_signin_btn_text_light_disabled = 2131099751;

    public static int common_google_signin_btn_text_light_focused = 2131099752;

    public static int common_google_signin_btn_text_light_pressed = 2131099753;

    public static int common_google_signin_btn_tint = 2131099754;

    public static int notification_action_color_filter = 2131100523;

    public static int notification_icon_bg_color = 2131100524;

    public static int notification_material_background_media_default_color = 2131100525;

    public static int primary_text_default_material_dark = 2131100554;

    public static int ripple_material_light = 2131100908;

    public static int secondary_text_default_material_dark = 2131100911;

    public static int secondary_text_default_material_light = 2131100912;

    public static int vector_tint_color = 2131100970;

    public static int vector_tint_theme_color = 2131100971;

    private color() {}
  }

  public static final class dimen {
    public static int compat_button_inset_horizontal_material = 2131166093;

    public static int compat_button_inset_vertical_material = 2131166094;

    public static int compat_button_padding_horizontal_material = 2131166095;

    public static int compat_button_padding_vertical_material = 2131166096;

    public static int compat_control_corner_material = 2131166097;

    public static int compat_notification_large_icon_max_height = 2131166098;

    public static int compat_notification_large_icon_max_width = 2131166099;

    public static int def_drawer_elevation = 2131166101;

    public static int fastscroll_default_thickness = 2131166191;

    public static int fastscroll_margin = 2131166192;

    public static int fastscroll_minimum_range = 2131166193;

    public static int item_touch_helper_max_drag_scroll_per_frame = 2131166211;

    public static int item_touch_helper_swipe_escape_max_velocity = 2131166212;

    public static int item_touch_helper_swipe_escape_velocity = 2131166213;

    public static int notification_action_icon_size = 2131166809;

    public static int notification_action_text_size = 2131166810;

    public static int notification_big_circle_margin = 2131166811;

    public static int notification_content_margin_start = 2131166812;

    public static int notification_large_icon_height = 2131166813;

    public static int notification_large_icon_width = 2131166814;

    public static int notification_main_column_padding_top = 2131166815;

    public static int notification_media_narrow_margin = 2131166816;

    public static int notification_right_icon_size = 2131166817;

    public static int notification_right_side_padding_top = 2131166818;

    public static int notification_small_icon_background_padding = 2131166819;

    public static int notification_small_icon_size_as_large = 2131166820;

    public static int notification_subtext_size = 2131166821;

    public static int notification_top_pad = 2131166822;

    public static int notification_top_pad_large_text = 2131166823;

    private dimen() {}
  }

  public static final class drawable {
    public static int abc_vector_test = 2131230856;

    public static int common_full_open_on_phone = 2131230927;

    public static int common_google_signin_btn_icon_dark = 2131230928;

    public static int common_google_signin_btn_icon_dark_focused = 2131230929;

    public static int common_google_signin_btn_icon_dark_normal = 2131230930;

    public static int common_google_signin_btn_icon_dark_normal_background = 2131230931;

    public static int common_google_signin_btn_icon_disabled = 2131230932;

    public static int common_google_signin_btn_icon_light = 2131230933;

    public static int common_google_signin_btn_icon_light_focused = 2131230934;

    public static int common_google_signin_btn_icon_light_normal = 2131230935;

    public static int common_google_signin_btn_icon_light_normal_background = 2131230936;

    public static int common_google_signin_btn_text_dark = 2131230937;

    public static int common_google_signin_btn_text_dark_focused = 2131230938;

    public static int common_google_signin_btn_text_dark_normal = 2131230939;

    public static int common_google_signin_btn_text_dark_normal_background = 2131230940;

    public static int common_google_signin_btn_text_disabled = 2131230941;

    public static int common_google_signin_btn_text_light = 2131230942;

    public static int common_google_signin_btn_text_light_focused = 2131230943;

    public static int common_google_signin_btn_text_light_normal = 2131230944;

    public static int common_google_signin_btn_text_light_normal_background = 2131230945;

    public static int googleg_disabled_color_18 = 2131231271;

    public static int googleg_standard_color_18 = 2131231272;

    public static int ic_call_answer = 2131231369;

    public static int ic_call_answer_low = 2131231370;

    public static int ic_call_answer_video = 2131231371;

    public static int ic_call_answer_video_low = 2131231372;

    public static int ic_call_decline = 2131231373;

    public static int ic_call_decline_low = 2131231374;

    public static int notification_action_background = 2131231739;

    public static int notification_bg = 2131231740;

    public static int notification_bg_low = 2131231741;

    public static int notification_bg_low_normal = 2131231742;

    public static int notification_bg_low_pressed = 2131231743;

    public static int notification_bg_normal = 2131231744;

    public static int notification_bg_normal_pressed = 2131231745;

    public static int notification_icon_background = 2131231746;

    public static int notification_template_icon_bg = 2131231747;

    public static int notification_template_icon_low_bg = 2131231748;

    public static int notification_tile_bg = 2131231749;

    public static int notify_panel_notification_icon_bg = 2131231751;

    private drawable() {}
  }

  public static final class id_2 {
    public static int accessibility_action_clickable_span = 2131361811;

    public static int accessibility_custom_action_0 = 2131361812;

    public static int accessibility_custom_action_1 = 2131361813;

    public static int accessibility_custom_action_10 = 2131361814;

    public static int accessibility_custom_action_11 = 2131361815;

    public static int accessibility_custom_action_12 = 2131361816;

    public static int accessibility_custom_action_13 = 2131361817;

    public static int accessibility_custom_action_14 = 2131361818;

    public static int accessibility_custom_action_15 = 2131361819;

    public static int accessibility_custom_action_16 = 2131361820;

    public static int accessibility_custom_action_17 = 2131361821;

    public static int accessibility_custom_action_18 = 2131361822;

    public static int accessibility_custom_action_19 = 2131361823;

    public static int accessibility_custom_action_2 = 2131361824;

    public static int accessibility_custom_action_20 = 2131361825;

    public static int accessibility_custom_action_21 = 2131361826;

    public static int accessibility_custom_action_22 = 2131361827;

    public static int accessibility_custom_action_23 = 2131361828;

    public static int accessibility_custom_action_24 = 2131361829;

    public static int accessibility_custom_action_25 = 2131361830;

    public static int accessibility_custom_action_26 = 2131361831;

    public static int accessibility_custom_action_27 = 2131361832;

    public static int accessibility_custom_action_28 = 2131361833;

    public static int accessibility_custom_action_29 = 2131361834;

    public static int accessibility_custom_action_3 = 2131361835;

    public static int accessibility_custom_action_30 = 2131361836;

    public static int accessibility_custom_action_31 = 2131361837;

    public static int accessibility_custom_action_4 = 2131361838;

    public static int accessibility_custom_action_5 = 2131361839;

    public static int accessibility_custom_action_6 = 2131361840;

    public static int accessibility_custom_action_7 = 2131361841;

    public static int accessibility_custom_action_8 = 2131361842;

    public static int accessibility_custom_action_9 = 2131361843;

    public static int action0 = 2131361844;

    public static int action_container = 2131361865;

    public static int action_divider = 2131361867;

    public static int action_image = 2131361868;

    public static int action_text = 2131361878;

    public static int actions = 2131361879;

    public static int adjust_height = 2131361890;

    public static int adjust_width = 2131361891;

    public static int all = 2131361897;

    public static int androidx_compose_ui_view_composition_context = 2131361902;

    public static int async = 2131361928;

    public static int auto = 2131361936;

    public static int blocking = 2131361963;

    public static int bottom = 2131361974;

    public static int cancel_action = 2131362065;

    public static int center = 2131362087;

    public static int center_horizontal = 2131362090;

    public static int center_vertical = 2131362092;

    public static int chronometer = 2131362123;

    public static int clip_horizontal = 2131362142;

    public static int clip_vertical = 2131362143;

    public static int coil_request_manager = 2131362149;

    public static int compose_view_saveable_id_tag = 2131362167;

    public static int consume_window_insets_tag = 2131362175;

    public static int dark = 2131362220;

    public static int dialog_button = 2131362252;

    public static int end = 2131362347;

    public static int end_padder = 2131362349;

    public static int fill = 2131362449;

    public static int fill_horizontal = 2131362454;

    public static int fill_vertical = 2131362455;

    public static int forever = 2131362483;

    public static int fragment_container_view_tag = 2131362486;

    public static int hide_in_inspector_tag = 2131362588;

    public static int icon = 2131362613;

    public static int icon_group = 2131362615;

    public static int icon_only = 2131362616;

    public static int info = 2131362710;

    public static int inspection_slot_table_set = 2131362715;

    public static int italic = 2131362726;

    public static int item_touch_helper_previous_elevation = 2131362731;

    public static int left = 2131362800;

    public static int light = 2131362807;

    public static int line1 = 2131362810;

    public static int line3 = 2131362811;

    public static int media_actions = 2131362927;

    public static int media_controller_compat_view_tag = 2131362928;

    public static int none = 2131363027;

    public static int normal = 2131363028;

    public static int notification_background = 2131363032;

    public static int notification_main_column = 2131363033;

    public static int notification_main_column_container = 2131363034;

    public static int report_drawn = 2131363209;

    public static int right = 2131363225;

    public static int right_icon = 2131363227;

    public static int right_side = 2131363229;

    public static int special_effects_controller_view_tag = 2131363414;

    public static int standard = 2131363432;

    public static int start = 2131363433;

    public static int status_bar_latest_event_content = 2131363447;

    public static int tag_accessibility_actions = 2131363486;

    public static int tag_accessibility_clickable_spans = 2131363487;

    public static int tag_accessibility_heading = 2131363488;

    public static int tag_accessibility_pane_title = 2131363489;

    public static int tag_on_apply_window_listener = 2131363491;

    public static int tag_on_receive_content_listener = 2131363492;

    public static int tag_on_receive_content_mime_types = 2131363493;

    public static int tag_screen_reader_focusable = 2131363494;

    public static int tag_state_description = 2131363495;

    public static int tag_transition_group = 2131363496;

    public static int tag_unhandled_key_event_manager = 2131363497;

    public static int tag_unhandled_key_listeners = 2131363498;

    public static int tag_window_insets_animation_callback = 2131363499;

    public static int text = 2131363503;

    public static int text2 = 2131363505;

    public static int time = 2131363568;

    public static int title = 2131363570;

    public static int top = 2131363586;

    public static int view_tree_lifecycle_owner = 2131363901;

    public static int view_tree_on_back_pressed_dispatcher_owner = 2131363902;

    public static int view_tree_saved_state_registry_owner = 2131363903;

    public static int view_tree_view_model_store_owner = 2131363904;

    public static int visible_removing_fragment_view_tag = 2131363908;

    public static int wide = 2131363915;

    public static int wrapped_composition_tag = 2131363936;

    private id_2() {}
  }

  public static final class integer {
    public static int cancel_button_image_alpha = 2131427332;

    public static int google_play_services_version = 2131427339;

    public static int status_bar_notification_info_maxnum = 2131427398;

    private integer() {}
  }

  public static final class layout {
    public static int custom_dialog = 2131558473;

    public static int notification_action = 2131558927;

    public static int notification_action_tombstone = 2131558928;

    public static int notification_media_action = 2131558930;

    public static int notification_media_cancel_action = 2131558931;

    public static int notification_template_big_media = 2131558932;

    public static int notification_template_big_media_custom = 2131558933;

    public static int notification_template_big_media_narrow = 2131558934;

    public static int notification_template_big_media_narrow_custom = 2131558935;

    public static int notification_template_custom_big = 2131558936;

    public static int notification_template_icon_group = 2131558937;

    public static int notification_template_lines_media = 2131558938;

    public static int notification_template_media = 2131558939;

    public static int notification_template_media_custom = 2131558940;

    public static int notification_template_part_chronometer = 2131558941;

    public static int notification_template_part_time = 2131558942;

    private layout() {}
  }

  public static final class string {
    public static int androidx_startup = 2131951685;

    public static int bottom_sheet_collapse_description = 2131951726;

    public static int bottom_sheet_dismiss_description = 2131951727;

    public static int bottom_sheet_drag_handle_description = 2131951728;

    public static int bottom_sheet_expand_description = 2131951729;

    public static int call_notification_answer_action = 2131951748;

    public static int call_notification_answer_video_action = 2131951749;

    public static int call_notification_decline_action = 2131951750;

    public static int call_notification_hang_up_action = 2131951751;

    public static int call_notification_incoming_text = 2131951752;

    public static int call_notification_ongoing_text = 2131951753;

    public static int call_notification_screening_text = 2131951754;

    public static int close_drawer = 2131951778;

    public static int close_sheet = 2131951779;

    public static int collapsed = 2131951780;

    public static int common_google_play_services_enable_button = 2131951808;

    public static int common_google_play_services_enable_text = 2131951809;

    public static int common_google_play_services_enable_title = 2131951810;

    public static int common_google_play_services_install_button = 2131951811;

    public static int common_google_play_services_install_text = 2131951812;

    public static int common_google_play_services_install_title = 2131951813;

    public static int common_google_play_services_notification_channel_name = 2131951814;

    public static int common_google_play_services_notification_ticker = 2131951815;

    public static int common_google_play_services_unknown_issue = 2131951816;

    public static int common_google_play_services_unsupported_text = 2131951817;

    public static int common_google_play_services_update_button = 2131951818;

    public static int common_google_play_services_update_text = 2131951819;

    public static int common_google_play_services_update_title = 2131951820;

    public static int common_google_play_services_updating_text = 2131951821;

    public static int common_google_play_services_wear_update_text = 2131951822;

    public static int common_open_on_phone = 2131951823;

    public static int common_signin_button_text = 2131951824;

    public static int common_signin_button_text_long = 2131951825;

    public static int date_input_headline = 2131951852;

    public static int date_input_headline_description = 2131951853;

    public static int date_input_invalid_for_pattern = 2131951854;

    public static int date_input_invalid_not_allowed = 2131951855;

    public static int date_input_invalid_year_range = 2131951856;

    public static int date_input_label = 2131951857;

    public static int date_input_no_input_description = 2131951858;

    public static int date_input_title = 2131951859;

    public static int date_picker_headline = 2131951860;

    public static int date_picker_headline_description = 2131951861;

    public static int date_picker_navigate_to_year_description = 2131951862;

    public static int date_picker_no_selection_description = 2131951863;

    public static int date_picker_scroll_to_earlier_years = 2131951864;

    public static int date_picker_scroll_to_later_years = 2131951865;

    public static int date_picker_switch_to_calendar_mode = 2131951866;

    public static int date_picker_switch_to_day_selection = 2131951867;

    public static int date_picker_switch_to_input_mode = 2131951868;

    public static int date_picker_switch_to_next_month = 2131951869;

    public static int date_picker_switch_to_previous_month = 2131951870;

    public static int date_picker_switch_to_year_selection = 2131951871;

    public static int date_picker_title = 2131951872;

    public static int date_picker_today_description = 2131951873;

    public static int date_picker_year_picker_pane_title = 2131951874;

    public static int date_range_input_invalid_range_input = 2131951875;

    public static int date_range_input_title = 2131951876;

    public static int date_range_picker_day_in_range = 2131951877;

    public static int date_range_picker_end_headline = 2131951878;

    public static int date_range_picker_scroll_to_next_month = 2131951879;

    public static int date_range_picker_scroll_to_previous_month = 2131951880;

    public static int date_range_picker_start_headline = 2131951881;

    public static int date_range_picker_title = 2131951882;

    public static int default_error_message = 2131951890;

    public static int default_popup_window_title = 2131951891;

    public static int dialog = 2131951911;

    public static int dropdown_menu = 2131951923;

    public static int expanded = 2131952013;

    public static int in_progress = 2131952375;

    public static int indeterminate = 2131952377;

    public static int navigation_menu = 2131952585;

    public static int not_selected = 2131952599;

    public static int off = 2131952610;

    public static int on = 2131952614;

    public static int range_end = 2131952691;

    public static int range_start = 2131952692;

    public static int search_bar_search = 2131952743;

    public static int selected = 2131952765;

    public static int snackbar_dismiss = 2131952798;

    public static int status_bar_notification_info_overflow = 2131952803;

    public static int suggestions_available = 2131952819;

    public static int switch_role = 2131952822;

    public static int tab = 2131952823;

    public static int template_percent = 2131952829;

    public static int time_picker_am = 2131952831;

    public static int time_picker_hour = 2131952832;

    public static int time_picker_hour_24h_suffix = 2131952833;

    public static int time_picker_hour_selection = 2131952834;

    public static int time_picker_hour_suffix = 2131952835;

    public static int time_picker_hour_text_field = 2131952836;

    public static int time_picker_minute = 2131952837;

    public static int time_picker_minute_selection = 2131952838;

    public static int time_picker_minute_suffix = 2131952839;

    public static int time_picker_minute_text_field = 2131952840;

    public static int time_picker_period_toggle_description = 2131952841;

    public static int time_picker_pm = 2131952842;

    public static int tooltip_long_press_label = 2131952846;

    public static int tooltip_pane_description = 2131952847;

    private string() {}
  }

  public static final class style {
    public static int DialogWindowTheme = 2132017465;

    public static int FloatingDialogTheme = 2132017498;

    public static int FloatingDialogWindowTheme = 2132017499;

    public static int TextAppearance_Compat_Notification = 2132017869;

    public static int TextAppearance_Compat_Notification_Info = 2132017870;

    public static int TextAppearance_Compat_Notification_Info_Media = 2132017871;

    public static int TextAppearance_Compat_Notification_Line2 = 2132017872;

    public static int TextAppearance_Compat_Notification_Line2_Media = 2132017873;

    public static int TextAppearance_Compat_Notification_Media = 2132017874;

    public static int TextAppearance_Compat_Notification_Time = 2132017875;

    public static int TextAppearance_Compat_Notification_Time_Media = 2132017876;

    public static int TextAppearance_Compat_Notification_Title = 2132017877;

    public static int TextAppearance_Compat_Notification_Title_Media = 2132017878;

    public static int Widget_Compat_NotificationActionContainer = 2132018247;

    public static int Widget_Compat_NotificationActionText = 2132018248;

    public static int Widget_Support_CoordinatorLayout = 2132018548;

    private style() {}
  }

  public static final class styleable {
    public static int AnimatedStateListDrawableCompat_android_constantSize = 0x00000003;

    public static int AnimatedStateListDrawableCompat_android_dither = 0x00000000;

    public static int AnimatedStateListDrawableCompat_android_enterFadeDuration = 0x00000004;

    public static int AnimatedStateListDrawableCompat_android_exitFadeDuration = 0x00000005;

    public static int AnimatedStateListDrawableCompat_android_variablePadding = 0x00000002;

    public static int AnimatedStateListDrawableCompat_android_visible = 0x00000001;

    public static int AnimatedStateListDrawableItem_android_drawable = 0x00000001;

    public static int AnimatedStateListDrawableItem_android_id = 0x00000000;

    public static int AnimatedStateListDrawableTransition_android_drawable = 0x00000000;

    public static int AnimatedStateListDrawableTransition_android_fromId = 0x00000002;

    public static int AnimatedStateListDrawableTransition_android_reversible = 0x00000003;

    public static int AnimatedStateListDrawableTransition_android_toId = 0x00000001;

    public static int Capability_queryPatterns = 0x00000000;

    public static int Capability_shortcutMatchRequired = 0x00000001;

    public static int ColorStateListItem_alpha = 0x00000003;

    public static int ColorStateListItem_android_alpha = 0x00000001;

    public static int ColorStateListItem_android_color = 0x00000000;

    public static int ColorStateListItem_android_lStar = 0x00000002;

    public static int ColorStateListItem_lStar = 0x00000004;

    public static int CoordinatorLayout_Layout_android_layout_gravity = 0x00000000;

    public static int CoordinatorLayout_Layout_layout_anchor = 0x00000001;

    public static int CoordinatorLayout_Layout_layout_anchorGravity = 0x00000002;

    public static int CoordinatorLayout_Layout_layout_behavior = 0x00000003;

    public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x00000004;

    public static int CoordinatorLayout_Layout_layout_insetEdge = 0x00000005;

    public static int CoordinatorLayout_Layout_layout_keyline = 0x00000006;

    public static int CoordinatorLayout_keylines = 0x00000000;

    public static int CoordinatorLayout_statusBarBackground = 0x00000001;

    public static int DrawerLayout_elevation = 0x00000000;

    public static int FontFamilyFont_android_font = 0x00000000;

    public static int FontFamilyFont_android_fontStyle = 0x00000002;

    public static int FontFamilyFont_android_fontVariationSettings = 0x00000004;

    public static int FontFamilyFont_android_fontWeight = 0x00000001;

    public static int FontFamilyFont_android_ttcIndex = 0x00000003;

    public static int FontFamilyFont_font = 0x00000005;

    public static int FontFamilyFont_fontStyle = 0x00000006;

    public static int FontFamilyFont_fontVariationSettings = 0x00000007;

    public static int FontFamilyFont_fontWeight = 0x00000008;

    public static int FontFamilyFont_ttcIndex = 0x00000009;

    public static int FontFamily_fontProviderAuthority = 0x00000000;

    public static int FontFamily_fontProviderCerts = 0x00000001;

    public static int FontFamily_fontProviderFetchStrategy = 0x00000002;

    public static int FontFamily_fontProviderFetchTimeout = 0x00000003;

    public static int FontFamily_fontProviderPackage = 0x00000004;

    public static int FontFamily_fontProviderQuery = 0x00000005;

    public static int FontFamily_fontProviderSystemFontFamily = 0x00000006;

    public static int FragmentContainerView_android_name = 0x00000000;

    public static int FragmentContainerView_android_tag = 0x00000001;

    public static int Fragment_android_id = 0x00000001;

    public static int Fragment_android_name = 0x00000000;

    public static int Fragment_android_tag = 0x00000002;

    public static int GradientColorItem_android_color = 0x00000000;

    public static int GradientColorItem_android_offset = 0x00000001;

    public static int GradientColor_android_centerColor = 0x00000007;

    public static int GradientColor_android_centerX = 0x00000003;

    public static int GradientColor_android_centerY = 0x00000004;

    public static int GradientColor_android_endColor = 0x00000001;

    public static int GradientColor_android_endX = 0x0000000a;

    public static int GradientColor_android_endY = 0x0000000b;

    public static int GradientColor_android_gradientRadius = 0x00000005;

    public static int GradientColor_android_startColor = 0x00000000;

    public static int GradientColor_android_startX = 0x00000008;

    public static int GradientColor_android_startY = 0x00000009;

    public static int GradientColor_android_tileMode = 0x00000006;

    public static int GradientColor_android_type = 0x00000002;

    public static int LoadingImageView_circleCrop = 0x00000000;

    public static int LoadingImageView_imageAspectRatio = 0x00000001;

    public static int LoadingImageView_imageAspectRatioAdjust = 0x00000002;

    public static int RecyclerView_android_clipToPadding = 0x00000001;

    public static int RecyclerView_android_descendantFocusability = 0x00000002;

    public static int RecyclerView_android_orientation = 0x00000000;

    public static int RecyclerView_fastScrollEnabled = 0x00000003;

    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00000004;

    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00000005;

    public static int RecyclerView_fastScrollVerticalThumbDrawable = 0x00000006;

    public static int RecyclerView_fastScrollVerticalTrackDrawable = 0x00000007;

    public static int RecyclerView_layoutManager = 0x00000008;

    public static int RecyclerView_reverseLayout = 0x00000009;

    public static int RecyclerView_spanCount = 0x0000000a;

    public static int RecyclerView_stackFromEnd = 0x0000000b;

    public static int SignInButton_buttonSize = 0x00000000;

    public static int SignInButton_colorScheme = 0x00000001;

    public static int SignInButton_scopeUris = 0x00000002;

    public static int StateListDrawableItem_android_drawable = 0x00000000;

    public static int StateListDrawable_android_constantSize = 0x00000003;

    public static int StateListDrawable_android_dither = 0x00000000;

    public static int StateListDrawable_android_enterFadeDuration = 0x00000004;

    public static int StateListDrawable_android_exitFadeDuration = 0x00000005;

    public static int StateListDrawable_android_variablePadding = 0x00000002;

    public static int StateListDrawable_android_visible = 0x00000001;

    public static int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 0x00000000;

    public static int[] AnimatedStateListDrawableCompat = new int[] {
      16843036,
      16843156,
      16843157,
      16843158,
      16843532,
      16843533,
    };

    public static int[] AnimatedStateListDrawableItem = new int[] {
      16842960,
      16843161,
    };

    public static int[] AnimatedStateListDrawableTransition = new int[] {
      16843161,
      16843849,
      16843850,
      16843851,
    };

    public static int[] Capability = new int[] {
      2130969756,
      2130969887,
    };

    public static int[] ColorStateListItem = new int[] {
      16843173,
      16843551,
      16844359,
      2130968634,
      2130969389,
    };

    public static int[] CoordinatorLayout = new int[] {
      2130969388,
      2130969968,
    };

    public static int[] CoordinatorLayout_Layout = new int[] {
      16842931,
      2130969405,
      2130969406,
      2130969407,
      2130969456,
      2130969469,
      2130969470,
    };

    public static int[] DrawerLayout = new int[] {
      2130969118,
    };

    public static int[] FontFamily = new int[] {
      2130969251,
      2130969252,
      2130969253,
      2130969254,
      2130969255,
      2130969256,
      2130969257,
    };

    public static int[] FontFamilyFont = new int[] {
      16844082,
      16844083,
      16844095,
      16844143,
      16844144,
      2130969249,
      2130969259,
      2130969260,
      2130969261,
      2130970185,
    };

    public static int[] Fragment = new int[] {
      16842755,
      16842960,
      16842961,
    };

    public static int[] FragmentContainerView = new int[] {
      16842755,
      16842961,
    };

    public static int[] GradientColor = new int[] {
      16843165,
      16843166,
      16843169,
      16843170,
      16843171,
      16843172,
      16843265,
      16843275,
      16844048,
      16844049,
      16844050,
      16844051,
    };

    public static int[] GradientColorItem = new int[] {
      16843173,
      16844052,
    };

    public static int[] LoadingImageView = new int[] {
      2130968829,
      2130969327,
      2130969328,
    };

    public static int[] RecyclerView = new int[] {
      16842948,
      16842987,
      16842993,
      2130969200,
      2130969201,
      2130969202,
      2130969203,
      2130969204,
      2130969403,
      2130969791,
      2130969931,
      2130969947,
    };

    public static int[] SignInButton = new int[] {
      2130968746,
      2130968905,
      2130969819,
    };

    public static int[] StateListDrawable = new int[] {
      16843036,
      16843156,
      16843157,
      16843158,
      16843532,
      16843533,
    };

    public static int[] StateListDrawableItem = new int[] {
      16843161,
    };

    public static int[] SwipeRefreshLayout = new int[] {
      2130969995,
    };

    private styleable() {}
  }
}
