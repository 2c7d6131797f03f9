package app.dranevik.feature.chat;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int fragment_fast_out_extra_slow_in = 2130771996;
  }

  public static final class animator {
    private animator() {}

    public static int fragment_close_enter = 2130837507;

    public static int fragment_close_exit = 2130837508;

    public static int fragment_fade_enter = 2130837509;

    public static int fragment_fade_exit = 2130837510;

    public static int fragment_open_enter = 2130837511;

    public static int fragment_open_exit = 2130837512;
  }

  public static final class attr {
    private attr() {}

    public static int alpha = 2130968634;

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

    public static int lStar = 2130969389;

    public static int nestedScrollViewStyle = 2130969668;

    public static int queryPatterns = 2130969756;

    public static int shortcutMatchRequired = 2130969887;

    public static int ttcIndex = 2130970185;
  }

  public static final class color {
    private color() {}

    public static int androidx_core_ripple_material_light = 2131099677;

    public static int androidx_core_secondary_text_default_material_light = 2131099678;

    public static int notification_action_color_filter = 2131100523;

    public static int notification_icon_bg_color = 2131100524;

    public static int ripple_material_light = 2131100908;

    public static int secondary_text_default_material_light = 2131100912;
  }

  public static final class dimen {
    private dimen() {}

    public static int compat_button_inset_horizontal_material = 2131166093;

    public static int compat_button_inset_vertical_material = 2131166094;

    public static int compat_button_padding_horizontal_material = 2131166095;

    public static int compat_button_padding_vertical_material = 2131166096;

    public static int compat_control_corner_material = 2131166097;

    public static int compat_notification_large_icon_max_height = 2131166098;

    public static int compat_notification_large_icon_max_width = 2131166099;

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
  }

  public static final class drawable {
    private drawable() {}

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
  }

  public static final class id {
    private id() {}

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

    public static int action_container = 2131361865;

    public static int action_divider = 2131361867;

    public static int action_image = 2131361868;

    public static int action_text = 2131361878;

    public static int actions = 2131361879;

    public static int async = 2131361928;

    public static int blocking = 2131361963;

    public static int chronometer = 2131362123;

    public static int dialog_button = 2131362252;

    public static int forever = 2131362483;

    public static int fragment_container_view_tag = 2131362486;

    public static int icon = 2131362613;

    public static int icon_group = 2131362615;

    public static int info = 2131362710;

    public static int italic = 2131362726;

    public static int line1 = 2131362810;

    public static int line3 = 2131362811;

    public static int normal = 2131363028;

    public static int notification_background = 2131363032;

    public static int notification_main_column = 2131363033;

    public static int notification_main_column_container = 2131363034;

    public static int right_icon = 2131363227;

    public static int right_side = 2131363229;

    public static int special_effects_controller_view_tag = 2131363414;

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

    public static int view_tree_lifecycle_owner = 2131363901;

    public static int view_tree_on_back_pressed_dispatcher_owner = 2131363902;

    public static int view_tree_saved_state_registry_owner = 2131363903;

    public static int view_tree_view_model_store_owner = 2131363904;

    public static int visible_removing_fragment_view_tag = 2131363908;
  }

  public static final class integer {
    private integer() {}

    public static int status_bar_notification_info_maxnum = 2131427398;
  }

  public static final class layout {
    private layout() {}

    public static int custom_dialog = 2131558473;

    public static int notification_action = 2131558927;

    public static int notification_action_tombstone = 2131558928;

    public static int notification_template_custom_big = 2131558936;

    public static int notification_template_icon_group = 2131558937;

    public static int notification_template_part_chronometer = 2131558941;

    public static int notification_template_part_time = 2131558942;
  }

  public static final class string {
    private string() {}

    public static int status_bar_notification_info_overflow = 2131952803;
  }

  public static final class style {
    private style() {}

    public static int TextAppearance_Compat_Notification = 2132017869;

    public static int TextAppearance_Compat_Notification_Info = 2132017870;

    public static int TextAppearance_Compat_Notification_Line2 = 2132017872;

    public static int TextAppearance_Compat_Notification_Time = 2132017875;

    public static int TextAppearance_Compat_Notification_Title = 2132017877;

    public static int Widget_Compat_NotificationActionContainer = 2132018247;

    public static int Widget_Compat_NotificationActionText = 2132018248;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] Capability = { 2130969756, 2130969887 };

    public static int Capability_queryPatterns = 0;

    public static int Capability_shortcutMatchRequired = 1;

    public static int[] ColorStateListItem = { 16843173, 16843551, 16844359, 2130968634,
        2130969389 };

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color = 0;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_lStar = 4;

    public static int[] FontFamily = { 2130969251, 2130969252, 2130969253, 2130969254, 2130969255,
        2130969256, 2130969257 };

    public static int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143,
        16844144, 2130969249, 2130969259, 2130969260, 2130969261, 2130970185 };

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

    public static int FontFamily_fontProviderAuthority = 0;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFetchStrategy = 2;

    public static int FontFamily_fontProviderFetchTimeout = 3;

    public static int FontFamily_fontProviderPackage = 4;

    public static int FontFamily_fontProviderQuery = 5;

    public static int FontFamily_fontProviderSystemFontFamily = 6;

    public static int[] Fragment = { 16842755, 16842960, 16842961 };

    public static int Fragment_android_id = 1;

    public static int Fragment_android_name = 0;

    public static int Fragment_android_tag = 2;

    public static int[] FragmentContainerView = { 16842755, 16842961 };

    public static int FragmentContainerView_android_name = 0;

    public static int FragmentContainerView_android_tag = 1;

    public static int[] GradientColor = { 16843165, 16843166, 16843169, 16843170,
        16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050,
        16844051 };

    public static int[] GradientColorItem = { 16843173, 16844052 };

    public static int GradientColorItem_android_color = 0;

    public static int GradientColorItem_android_offset = 1;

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
  }
}
