package app.dranevik.feature.ads.usecase;

public final class R {

  private R() {}

  public static final class anim {
    private anim() {}

    public static int fragment_fast_out_extra_slow_in = 0x7f01001c;
  }

  public static final class animator {
    private animator() {}

    public static int fragment_close_enter = 0x7f020003;

    public static int fragment_close_exit = 0x7f020004;

    public static int fragment_fade_enter = 0x7f020005;

    public static int fragment_fade_exit = 0x7f020006;

    public static int fragment_open_enter = 0x7f020007;

    public static int fragment_open_exit = 0x7f020008;
  }

  public static final class attr {
    private attr() {}

    public static int alpha = 0x7f04003a;

    public static int buttonSize = 0x7f0400aa;

    public static int circleCrop = 0x7f0400fd;

    public static int colorScheme = 0x7f040149;

    public static int coordinatorLayoutStyle = 0x7f04018a;

    public static int drawerLayoutStyle = 0x7f040212;

    public static int elevation = 0x7f04021e;

    public static int fastScrollEnabled = 0x7f040270;

    public static int fastScrollHorizontalThumbDrawable = 0x7f040271;

    public static int fastScrollHorizontalTrackDrawable = 0x7f040272;

    public static int fastScrollVerticalThumbDrawable = 0x7f040273;

    public static int fastScrollVerticalTrackDrawable = 0x7f040274;

    public static int font = 0x7f0402a1;

    public static int fontProviderAuthority = 0x7f0402a3;

    public static int fontProviderCerts = 0x7f0402a4;

    public static int fontProviderFetchStrategy = 0x7f0402a5;

    public static int fontProviderFetchTimeout = 0x7f0402a6;

    public static int fontProviderPackage = 0x7f0402a7;

    public static int fontProviderQuery = 0x7f0402a8;

    public static int fontProviderSystemFontFamily = 0x7f0402a9;

    public static int fontStyle = 0x7f0402ab;

    public static int fontVariationSettings = 0x7f0402ac;

    public static int fontWeight = 0x7f0402ad;

    public static int imageAspectRatio = 0x7f0402ef;

    public static int imageAspectRatioAdjust = 0x7f0402f0;

    public static int keylines = 0x7f04032c;

    public static int lStar = 0x7f04032d;

    public static int layoutManager = 0x7f04033b;

    public static int layout_anchor = 0x7f04033d;

    public static int layout_anchorGravity = 0x7f04033e;

    public static int layout_behavior = 0x7f04033f;

    public static int layout_dodgeInsetEdges = 0x7f040370;

    public static int layout_insetEdge = 0x7f04037d;

    public static int layout_keyline = 0x7f04037e;

    public static int nestedScrollViewStyle = 0x7f040444;

    public static int queryPatterns = 0x7f04049c;

    public static int recyclerViewStyle = 0x7f0404b5;

    public static int reverseLayout = 0x7f0404bf;

    public static int scopeUris = 0x7f0404db;

    public static int shortcutMatchRequired = 0x7f04051f;

    public static int spanCount = 0x7f04054b;

    public static int stackFromEnd = 0x7f04055b;

    public static int statusBarBackground = 0x7f040570;

    public static int swipeRefreshLayoutProgressSpinnerBackgroundColor = 0x7f04058b;

    public static int ttcIndex = 0x7f040649;
  }

  public static final class color {
    private color() {}

    public static int androidx_core_ripple_material_light = 0x7f06001d;

    public static int androidx_core_secondary_text_default_material_light = 0x7f06001e;

    public static int call_notification_answer_color = 0x7f060045;

    public static int call_notification_decline_color = 0x7f060046;

    public static int common_google_signin_btn_text_dark = 0x7f060060;

    public static int common_google_signin_btn_text_dark_default = 0x7f060061;

    public static int common_google_signin_btn_text_dark_disabled = 0x7f060062;

    public static int common_google_signin_btn_text_dark_focused = 0x7f060063;

    public static int common_google_signin_btn_text_dark_pressed = 0x7f060064;

    public static int common_google_signin_btn_text_light = 0x7f060065;

    public static int common_google_signin_btn_text_light_default = 0x7f060066;

    public static int common_google_signin_btn_text_light_disabled = 0x7f060067;

    public static int common_google_signin_btn_text_light_focused = 0x7f060068;

    public static int common_google_signin_btn_text_light_pressed = 0x7f060069;

    public static int common_google_signin_btn_tint = 0x7f06006a;

    public static int notification_action_color_filter = 0x7f06036b;

    public static int notification_icon_bg_color = 0x7f06036c;

    public static int notification_material_background_media_default_color = 0x7f06036d;

    public static int primary_text_default_material_dark = 0x7f06038a;

    public static int ripple_material_light = 0x7f0604ec;

    public static int secondary_text_default_material_dark = 0x7f0604ef;

    public static int secondary_text_default_material_light = 0x7f0604f0;

    public static int vector_tint_color = 0x7f06052a;

    public static int vector_tint_theme_color = 0x7f06052b;
  }

  public static final class dimen {
    private dimen() {}

    public static int compat_button_inset_horizontal_material = 0x7f07038d;

    public static int compat_button_inset_vertical_material = 0x7f07038e;

    public static int compat_button_padding_horizontal_material = 0x7f07038f;

    public static int compat_button_padding_vertical_material = 0x7f070390;

    public static int compat_control_corner_material = 0x7f070391;

    public static int compat_notification_large_icon_max_height = 0x7f070392;

    public static int compat_notification_large_icon_max_width = 0x7f070393;

    public static int def_drawer_elevation = 0x7f070395;

    public static int fastscroll_default_thickness = 0x7f0703ef;

    public static int fastscroll_margin = 0x7f0703f0;

    public static int fastscroll_minimum_range = 0x7f0703f1;

    public static int item_touch_helper_max_drag_scroll_per_frame = 0x7f070403;

    public static int item_touch_helper_swipe_escape_max_velocity = 0x7f070404;

    public static int item_touch_helper_swipe_escape_velocity = 0x7f070405;

    public static int notification_action_icon_size = 0x7f070659;

    public static int notification_action_text_size = 0x7f07065a;

    public static int notification_big_circle_margin = 0x7f07065b;

    public static int notification_content_margin_start = 0x7f07065c;

    public static int notification_large_icon_height = 0x7f07065d;

    public static int notification_large_icon_width = 0x7f07065e;

    public static int notification_main_column_padding_top = 0x7f07065f;

    public static int notification_media_narrow_margin = 0x7f070660;

    public static int notification_right_icon_size = 0x7f070661;

    public static int notification_right_side_padding_top = 0x7f070662;

    public static int notification_small_icon_background_padding = 0x7f070663;

    public static int notification_small_icon_size_as_large = 0x7f070664;

    public static int notification_subtext_size = 0x7f070665;

    public static int notification_top_pad = 0x7f070666;

    public static int notification_top_pad_large_text = 0x7f070667;
  }

  public static final class drawable {
    private drawable() {}

    public static int abc_vector_test = 0x7f080088;

    public static int common_full_open_on_phone = 0x7f0800cf;

    public static int common_google_signin_btn_icon_dark = 0x7f0800d0;

    public static int common_google_signin_btn_icon_dark_focused = 0x7f0800d1;

    public static int common_google_signin_btn_icon_dark_normal = 0x7f0800d2;

    public static int common_google_signin_btn_icon_dark_normal_background = 0x7f0800d3;

    public static int common_google_signin_btn_icon_disabled = 0x7f0800d4;

    public static int common_google_signin_btn_icon_light = 0x7f0800d5;

    public static int common_google_signin_btn_icon_light_focused = 0x7f0800d6;

    public static int common_google_signin_btn_icon_light_normal = 0x7f0800d7;

    public static int common_google_signin_btn_icon_light_normal_background = 0x7f0800d8;

    public static int common_google_signin_btn_text_dark = 0x7f0800d9;

    public static int common_google_signin_btn_text_dark_focused = 0x7f0800da;

    public static int common_google_signin_btn_text_dark_normal = 0x7f0800db;

    public static int common_google_signin_btn_text_dark_normal_background = 0x7f0800dc;

    public static int common_google_signin_btn_text_disabled = 0x7f0800dd;

    public static int common_google_signin_btn_text_light = 0x7f0800de;

    public static int common_google_signin_btn_text_light_focused = 0x7f0800df;

    public static int common_google_signin_btn_text_light_normal = 0x7f0800e0;

    public static int common_google_signin_btn_text_light_normal_background = 0x7f0800e1;

    public static int googleg_disabled_color_18 = 0x7f080227;

    public static int googleg_standard_color_18 = 0x7f080228;

    public static int ic_call_answer = 0x7f080289;

    public static int ic_call_answer_low = 0x7f08028a;

    public static int ic_call_answer_video = 0x7f08028b;

    public static int ic_call_answer_video_low = 0x7f08028c;

    public static int ic_call_decline = 0x7f08028d;

    public static int ic_call_decline_low = 0x7f08028e;

    public static int notification_action_background = 0x7f0803fb;

    public static int notification_bg = 0x7f0803fc;

    public static int notification_bg_low = 0x7f0803fd;

    public static int notification_bg_low_normal = 0x7f0803fe;

    public static int notification_bg_low_pressed = 0x7f0803ff;

    public static int notification_bg_normal = 0x7f080400;

    public static int notification_bg_normal_pressed = 0x7f080401;

    public static int notification_icon_background = 0x7f080402;

    public static int notification_template_icon_bg = 0x7f080403;

    public static int notification_template_icon_low_bg = 0x7f080404;

    public static int notification_tile_bg = 0x7f080405;

    public static int notify_panel_notification_icon_bg = 0x7f080407;
  }

  public static final class id {
    private id() {}

    public static int accessibility_action_clickable_span = 0x7f0a0013;

    public static int accessibility_custom_action_0 = 0x7f0a0014;

    public static int accessibility_custom_action_1 = 0x7f0a0015;

    public static int accessibility_custom_action_10 = 0x7f0a0016;

    public static int accessibility_custom_action_11 = 0x7f0a0017;

    public static int accessibility_custom_action_12 = 0x7f0a0018;

    public static int accessibility_custom_action_13 = 0x7f0a0019;

    public static int accessibility_custom_action_14 = 0x7f0a001a;

    public static int accessibility_custom_action_15 = 0x7f0a001b;

    public static int accessibility_custom_action_16 = 0x7f0a001c;

    public static int accessibility_custom_action_17 = 0x7f0a001d;

    public static int accessibility_custom_action_18 = 0x7f0a001e;

    public static int accessibility_custom_action_19 = 0x7f0a001f;

    public static int accessibility_custom_action_2 = 0x7f0a0020;

    public static int accessibility_custom_action_20 = 0x7f0a0021;

    public static int accessibility_custom_action_21 = 0x7f0a0022;

    public static int accessibility_custom_action_22 = 0x7f0a0023;

    public static int accessibility_custom_action_23 = 0x7f0a0024;

    public static int accessibility_custom_action_24 = 0x7f0a0025;

    public static int accessibility_custom_action_25 = 0x7f0a0026;

    public static int accessibility_custom_action_26 = 0x7f0a0027;

    public static int accessibility_custom_action_27 = 0x7f0a0028;

    public static int accessibility_custom_action_28 = 0x7f0a0029;

    public static int accessibility_custom_action_29 = 0x7f0a002a;

    public static int accessibility_custom_action_3 = 0x7f0a002b;

    public static int accessibility_custom_action_30 = 0x7f0a002c;

    public static int accessibility_custom_action_31 = 0x7f0a002d;

    public static int accessibility_custom_action_4 = 0x7f0a002e;

    public static int accessibility_custom_action_5 = 0x7f0a002f;

    public static int accessibility_custom_action_6 = 0x7f0a0030;

    public static int accessibility_custom_action_7 = 0x7f0a0031;

    public static int accessibility_custom_action_8 = 0x7f0a0032;

    public static int accessibility_custom_action_9 = 0x7f0a0033;

    public static int action0 = 0x7f0a0034;

    public static int action_container = 0x7f0a0049;

    public static int action_divider = 0x7f0a004b;

    public static int action_image = 0x7f0a004c;

    public static int action_text = 0x7f0a0056;

    public static int actions = 0x7f0a0057;

    public static int adjust_height = 0x7f0a0062;

    public static int adjust_width = 0x7f0a0063;

    public static int all = 0x7f0a0069;

    public static int androidx_compose_ui_view_composition_context = 0x7f0a006e;

    public static int async = 0x7f0a0088;

    public static int auto = 0x7f0a0090;

    public static int blocking = 0x7f0a00ab;

    public static int bottom = 0x7f0a00b6;

    public static int cancel_action = 0x7f0a0111;

    public static int center = 0x7f0a0127;

    public static int center_horizontal = 0x7f0a012a;

    public static int center_vertical = 0x7f0a012c;

    public static int chronometer = 0x7f0a014b;

    public static int clip_horizontal = 0x7f0a015e;

    public static int clip_vertical = 0x7f0a015f;

    public static int coil_request_manager = 0x7f0a0165;

    public static int compose_view_saveable_id_tag = 0x7f0a0177;

    public static int consume_window_insets_tag = 0x7f0a017f;

    public static int dark = 0x7f0a01ac;

    public static int dialog_button = 0x7f0a01cc;

    public static int end = 0x7f0a022b;

    public static int end_padder = 0x7f0a022d;

    public static int fill = 0x7f0a0291;

    public static int fill_horizontal = 0x7f0a0296;

    public static int fill_vertical = 0x7f0a0297;

    public static int forever = 0x7f0a02b3;

    public static int fragment_container_view_tag = 0x7f0a02b6;

    public static int hide_in_inspector_tag = 0x7f0a031c;

    public static int icon = 0x7f0a0335;

    public static int icon_group = 0x7f0a0337;

    public static int icon_only = 0x7f0a0338;

    public static int info = 0x7f0a0396;

    public static int inspection_slot_table_set = 0x7f0a039b;

    public static int italic = 0x7f0a03a6;

    public static int item_touch_helper_previous_elevation = 0x7f0a03ab;

    public static int left = 0x7f0a03f0;

    public static int light = 0x7f0a03f7;

    public static int line1 = 0x7f0a03fa;

    public static int line3 = 0x7f0a03fb;

    public static int media_actions = 0x7f0a046f;

    public static int media_controller_compat_view_tag = 0x7f0a0470;

    public static int none = 0x7f0a04d3;

    public static int normal = 0x7f0a04d4;

    public static int notification_background = 0x7f0a04d8;

    public static int notification_main_column = 0x7f0a04d9;

    public static int notification_main_column_container = 0x7f0a04da;

    public static int report_drawn = 0x7f0a0589;

    public static int right = 0x7f0a0599;

    public static int right_icon = 0x7f0a059b;

    public static int right_side = 0x7f0a059d;

    public static int special_effects_controller_view_tag = 0x7f0a0656;

    public static int standard = 0x7f0a0668;

    public static int start = 0x7f0a0669;

    public static int status_bar_latest_event_content = 0x7f0a0677;

    public static int tag_accessibility_actions = 0x7f0a069e;

    public static int tag_accessibility_clickable_spans = 0x7f0a069f;

    public static int tag_accessibility_heading = 0x7f0a06a0;

    public static int tag_accessibility_pane_title = 0x7f0a06a1;

    public static int tag_on_apply_window_listener = 0x7f0a06a3;

    public static int tag_on_receive_content_listener = 0x7f0a06a4;

    public static int tag_on_receive_content_mime_types = 0x7f0a06a5;

    public static int tag_screen_reader_focusable = 0x7f0a06a6;

    public static int tag_state_description = 0x7f0a06a7;

    public static int tag_transition_group = 0x7f0a06a8;

    public static int tag_unhandled_key_event_manager = 0x7f0a06a9;

    public static int tag_unhandled_key_listeners = 0x7f0a06aa;

    public static int tag_window_insets_animation_callback = 0x7f0a06ab;

    public static int text = 0x7f0a06af;

    public static int text2 = 0x7f0a06b1;

    public static int time = 0x7f0a06f0;

    public static int title = 0x7f0a06f2;

    public static int top = 0x7f0a0702;

    public static int view_tree_lifecycle_owner = 0x7f0a083d;

    public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a083e;

    public static int view_tree_saved_state_registry_owner = 0x7f0a083f;

    public static int view_tree_view_model_store_owner = 0x7f0a0840;

    public static int visible_removing_fragment_view_tag = 0x7f0a0844;

    public static int wide = 0x7f0a084b;

    public static int wrapped_composition_tag = 0x7f0a0860;
  }

  public static final class integer {
    private integer() {}

    public static int cancel_button_image_alpha = 0x7f0b0004;

    public static int google_play_services_version = 0x7f0b000b;

    public static int status_bar_notification_info_maxnum = 0x7f0b0046;
  }

  public static final class layout {
    private layout() {}

    public static int custom_dialog = 0x7f0d0049;

    public static int notification_action = 0x7f0d020f;

    public static int notification_action_tombstone = 0x7f0d0210;

    public static int notification_media_action = 0x7f0d0212;

    public static int notification_media_cancel_action = 0x7f0d0213;

    public static int notification_template_big_media = 0x7f0d0214;

    public static int notification_template_big_media_custom = 0x7f0d0215;

    public static int notification_template_big_media_narrow = 0x7f0d0216;

    public static int notification_template_big_media_narrow_custom = 0x7f0d0217;

    public static int notification_template_custom_big = 0x7f0d0218;

    public static int notification_template_icon_group = 0x7f0d0219;

    public static int notification_template_lines_media = 0x7f0d021a;

    public static int notification_template_media = 0x7f0d021b;

    public static int notification_template_media_custom = 0x7f0d021c;

    public static int notification_template_part_chronometer = 0x7f0d021d;

    public static int notification_template_part_time = 0x7f0d021e;
  }

  public static final class string {
    private string() {}

    public static int androidx_startup = 0x7f130045;

    public static int bottom_sheet_collapse_description = 0x7f13006e;

    public static int bottom_sheet_dismiss_description = 0x7f13006f;

    public static int bottom_sheet_drag_handle_description = 0x7f130070;

    public static int bottom_sheet_expand_description = 0x7f130071;

    public static int call_notification_answer_action = 0x7f130084;

    public static int call_notification_answer_video_action = 0x7f130085;

    public static int call_notification_decline_action = 0x7f130086;

    public static int call_notification_hang_up_action = 0x7f130087;

    public static int call_notification_incoming_text = 0x7f130088;

    public static int call_notification_ongoing_text = 0x7f130089;

    public static int call_notification_screening_text = 0x7f13008a;

    public static int close_drawer = 0x7f1300a2;

    public static int close_sheet = 0x7f1300a3;

    public static int collapsed = 0x7f1300a4;

    public static int common_google_play_services_enable_button = 0x7f1300c0;

    public static int common_google_play_services_enable_text = 0x7f1300c1;

    public static int common_google_play_services_enable_title = 0x7f1300c2;

    public static int common_google_play_services_install_button = 0x7f1300c3;

    public static int common_google_play_services_install_text = 0x7f1300c4;

    public static int common_google_play_services_install_title = 0x7f1300c5;

    public static int common_google_play_services_notification_channel_name = 0x7f1300c6;

    public static int common_google_play_services_notification_ticker = 0x7f1300c7;

    public static int common_google_play_services_unknown_issue = 0x7f1300c8;

    public static int common_google_play_services_unsupported_text = 0x7f1300c9;

    public static int common_google_play_services_update_button = 0x7f1300ca;

    public static int common_google_play_services_update_text = 0x7f1300cb;

    public static int common_google_play_services_update_title = 0x7f1300cc;

    public static int common_google_play_services_updating_text = 0x7f1300cd;

    public static int common_google_play_services_wear_update_text = 0x7f1300ce;

    public static int common_open_on_phone = 0x7f1300cf;

    public static int common_signin_button_text = 0x7f1300d0;

    public static int common_signin_button_text_long = 0x7f1300d1;

    public static int date_input_headline = 0x7f1300ec;

    public static int date_input_headline_description = 0x7f1300ed;

    public static int date_input_invalid_for_pattern = 0x7f1300ee;

    public static int date_input_invalid_not_allowed = 0x7f1300ef;

    public static int date_input_invalid_year_range = 0x7f1300f0;

    public static int date_input_label = 0x7f1300f1;

    public static int date_input_no_input_description = 0x7f1300f2;

    public static int date_input_title = 0x7f1300f3;

    public static int date_picker_headline = 0x7f1300f4;

    public static int date_picker_headline_description = 0x7f1300f5;

    public static int date_picker_navigate_to_year_description = 0x7f1300f6;

    public static int date_picker_no_selection_description = 0x7f1300f7;

    public static int date_picker_scroll_to_earlier_years = 0x7f1300f8;

    public static int date_picker_scroll_to_later_years = 0x7f1300f9;

    public static int date_picker_switch_to_calendar_mode = 0x7f1300fa;

    public static int date_picker_switch_to_day_selection = 0x7f1300fb;

    public static int date_picker_switch_to_input_mode = 0x7f1300fc;

    public static int date_picker_switch_to_next_month = 0x7f1300fd;

    public static int date_picker_switch_to_previous_month = 0x7f1300fe;

    public static int date_picker_switch_to_year_selection = 0x7f1300ff;

    public static int date_picker_title = 0x7f130100;

    public static int date_picker_today_description = 0x7f130101;

    public static int date_picker_year_picker_pane_title = 0x7f130102;

    public static int date_range_input_invalid_range_input = 0x7f130103;

    public static int date_range_input_title = 0x7f130104;

    public static int date_range_picker_day_in_range = 0x7f130105;

    public static int date_range_picker_end_headline = 0x7f130106;

    public static int date_range_picker_scroll_to_next_month = 0x7f130107;

    public static int date_range_picker_scroll_to_previous_month = 0x7f130108;

    public static int date_range_picker_start_headline = 0x7f130109;

    public static int date_range_picker_title = 0x7f13010a;

    public static int default_error_message = 0x7f130112;

    public static int default_popup_window_title = 0x7f130113;

    public static int dialog = 0x7f130127;

    public static int dropdown_menu = 0x7f130133;

    public static int expanded = 0x7f13018d;

    public static int in_progress = 0x7f1302f7;

    public static int indeterminate = 0x7f1302f9;

    public static int navigation_menu = 0x7f1303c9;

    public static int not_selected = 0x7f1303d7;

    public static int off = 0x7f1303e2;

    public static int on = 0x7f1303e6;

    public static int range_end = 0x7f130433;

    public static int range_start = 0x7f130434;

    public static int search_bar_search = 0x7f130467;

    public static int selected = 0x7f13047d;

    public static int snackbar_dismiss = 0x7f13049e;

    public static int status_bar_notification_info_overflow = 0x7f1304a3;

    public static int suggestions_available = 0x7f1304b3;

    public static int switch_role = 0x7f1304b6;

    public static int tab = 0x7f1304b7;

    public static int template_percent = 0x7f1304bd;

    public static int time_picker_am = 0x7f1304bf;

    public static int time_picker_hour = 0x7f1304c0;

    public static int time_picker_hour_24h_suffix = 0x7f1304c1;

    public static int time_picker_hour_selection = 0x7f1304c2;

    public static int time_picker_hour_suffix = 0x7f1304c3;

    public static int time_picker_hour_text_field = 0x7f1304c4;

    public static int time_picker_minute = 0x7f1304c5;

    public static int time_picker_minute_selection = 0x7f1304c6;

    public static int time_picker_minute_suffix = 0x7f1304c7;

    public static int time_picker_minute_text_field = 0x7f1304c8;

    public static int time_picker_period_toggle_description = 0x7f1304c9;

    public static int time_picker_pm = 0x7f1304ca;

    public static int tooltip_long_press_label = 0x7f1304ce;

    public static int tooltip_pane_description = 0x7f1304cf;
  }

  public static final class style {
    private style() {}

    public static int DialogWindowTheme = 0x7f140139;

    public static int FloatingDialogTheme = 0x7f14015a;

    public static int FloatingDialogWindowTheme = 0x7f14015b;

    public static int TextAppearance_Compat_Notification = 0x7f1402cd;

    public static int TextAppearance_Compat_Notification_Info = 0x7f1402ce;

    public static int TextAppearance_Compat_Notification_Info_Media = 0x7f1402cf;

    public static int TextAppearance_Compat_Notification_Line2 = 0x7f1402d0;

    public static int TextAppearance_Compat_Notification_Line2_Media = 0x7f1402d1;

    public static int TextAppearance_Compat_Notification_Media = 0x7f1402d2;

    public static int TextAppearance_Compat_Notification_Time = 0x7f1402d3;

    public static int TextAppearance_Compat_Notification_Time_Media = 0x7f1402d4;

    public static int TextAppearance_Compat_Notification_Title = 0x7f1402d5;

    public static int TextAppearance_Compat_Notification_Title_Media = 0x7f1402d6;

    public static int Widget_Compat_NotificationActionContainer = 0x7f140447;

    public static int Widget_Compat_NotificationActionText = 0x7f140448;

    public static int Widget_Support_CoordinatorLayout = 0x7f140574;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] AnimatedStateListDrawableCompat = {
      0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c,
      0x0101030d
    };

    public static int AnimatedStateListDrawableCompat_android_constantSize = 3;

    public static int AnimatedStateListDrawableCompat_android_dither = 0;

    public static int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4;

    public static int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5;

    public static int AnimatedStateListDrawableCompat_android_variablePadding = 2;

    public static int AnimatedStateListDrawableCompat_android_visible = 1;

    public static int[] AnimatedStateListDrawableItem = {0x010100d0, 0x01010199};

    public static int AnimatedStateListDrawableItem_android_drawable = 1;

    public static int AnimatedStateListDrawableItem_android_id = 0;

    public static int[] AnimatedStateListDrawableTransition = {
      0x01010199, 0x01010449, 0x0101044a, 0x0101044b
    };

    public static int AnimatedStateListDrawableTransition_android_drawable = 0;

    public static int AnimatedStateListDrawableTransition_android_fromId = 2;

    public static int AnimatedStateListDrawableTransition_android_reversible = 3;

    public static int AnimatedStateListDrawableTransition_android_toId = 1;

    public static int[] Capability = {0x7f04049c, 0x7f04051f};

    public static int Capability_queryPatterns = 0;

    public static int Capability_shortcutMatchRequired = 1;

    public static int[] ColorStateListItem = {
      0x010101a5, 0x0101031f, 0x01010647, 0x7f04003a, 0x7f04032d
    };

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color = 0;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_lStar = 4;

    public static int[] CoordinatorLayout = {0x7f04032c, 0x7f040570};

    public static int CoordinatorLayout_keylines = 0;

    public static int CoordinatorLayout_statusBarBackground = 1;

    public static int[] CoordinatorLayout_Layout = {
      0x010100b3, 0x7f04033d, 0x7f04033e, 0x7f04033f, 0x7f040370,
      0x7f04037d, 0x7f04037e
    };

    public static int CoordinatorLayout_Layout_android_layout_gravity = 0;

    public static int CoordinatorLayout_Layout_layout_anchor = 1;

    public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;

    public static int CoordinatorLayout_Layout_layout_behavior = 3;

    public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;

    public static int CoordinatorLayout_Layout_layout_insetEdge = 5;

    public static int CoordinatorLayout_Layout_layout_keyline = 6;

    public static int[] DrawerLayout = {0x7f04021e};

    public static int DrawerLayout_elevation = 0;

    public static int[] FontFamily = {
      0x7f0402a3, 0x7f0402a4, 0x7f0402a5, 0x7f0402a6, 0x7f0402a7, 0x7f0402a8, 0x7f0402a9
    };

    public static int FontFamily_fontProviderAuthority = 0;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFetchStrategy = 2;

    public static int FontFamily_fontProviderFetchTimeout = 3;

    public static int FontFamily_fontProviderPackage = 4;

    public static int FontFamily_fontProviderQuery = 5;

    public static int FontFamily_fontProviderSystemFontFamily = 6;

    public static int[] FontFamilyFont = {
      0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f0402a1, 0x7f0402ab,
      0x7f0402ac, 0x7f0402ad, 0x7f040649
    };

    public static int FontFamilyFont_android_font = 0;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_ttcIndex = 3;

    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    public static int[] Fragment = {0x01010003, 0x010100d0, 0x010100d1};

    public static int Fragment_android_id = 1;

    public static int Fragment_android_name = 0;

    public static int Fragment_android_tag = 2;

    public static int[] FragmentContainerView = {0x01010003, 0x010100d1};

    public static int FragmentContainerView_android_name = 0;

    public static int FragmentContainerView_android_tag = 1;

    public static int[] GradientColor = {
      0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3,
      0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511,
      0x01010512, 0x01010513
    };

    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    public static int GradientColor_android_gradientRadius = 5;

    public static int GradientColor_android_startColor = 0;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_type = 2;

    public static int[] GradientColorItem = {0x010101a5, 0x01010514};

    public static int GradientColorItem_android_color = 0;

    public static int GradientColorItem_android_offset = 1;

    public static int[] LoadingImageView = {0x7f0400fd, 0x7f0402ef, 0x7f0402f0};

    public static int LoadingImageView_circleCrop = 0;

    public static int LoadingImageView_imageAspectRatio = 1;

    public static int LoadingImageView_imageAspectRatioAdjust = 2;

    public static int[] RecyclerView = {
      0x010100c4, 0x010100eb, 0x010100f1, 0x7f040270, 0x7f040271, 0x7f040272,
      0x7f040273, 0x7f040274, 0x7f04033b, 0x7f0404bf, 0x7f04054b, 0x7f04055b
    };

    public static int RecyclerView_android_clipToPadding = 1;

    public static int RecyclerView_android_descendantFocusability = 2;

    public static int RecyclerView_android_orientation = 0;

    public static int RecyclerView_fastScrollEnabled = 3;

    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;

    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;

    public static int RecyclerView_layoutManager = 8;

    public static int RecyclerView_reverseLayout = 9;

    public static int RecyclerView_spanCount = 10;

    public static int RecyclerView_stackFromEnd = 11;

    public static int[] SignInButton = {0x7f0400aa, 0x7f040149, 0x7f0404db};

    public static int SignInButton_buttonSize = 0;

    public static int SignInButton_colorScheme = 1;

    public static int SignInButton_scopeUris = 2;

    public static int[] StateListDrawable = {
      0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c,
      0x0101030d
    };

    public static int StateListDrawable_android_constantSize = 3;

    public static int StateListDrawable_android_dither = 0;

    public static int StateListDrawable_android_enterFadeDuration = 4;

    public static int StateListDrawable_android_exitFadeDuration = 5;

    public static int StateListDrawable_android_variablePadding = 2;

    public static int StateListDrawable_android_visible = 1;

    public static int[] StateListDrawableItem = {0x01010199};

    public static int StateListDrawableItem_android_drawable = 0;

    public static int[] SwipeRefreshLayout = {0x7f04058b};

    public static int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 0;
  }
}
