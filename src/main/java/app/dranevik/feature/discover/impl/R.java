package app.dranevik.feature.discover.impl;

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

    public static int lStar = 0x7f04032d;

    public static int nestedScrollViewStyle = 0x7f040444;

    public static int queryPatterns = 0x7f04049c;

    public static int shortcutMatchRequired = 0x7f04051f;

    public static int ttcIndex = 0x7f040649;
  }

  public static final class color {
    private color() {}

    public static int androidx_core_ripple_material_light = 0x7f06001d;

    public static int androidx_core_secondary_text_default_material_light = 0x7f06001e;

    public static int notification_action_color_filter = 0x7f06036b;

    public static int notification_icon_bg_color = 0x7f06036c;

    public static int ripple_material_light = 0x7f0604ec;

    public static int secondary_text_default_material_light = 0x7f0604f0;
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

  public static final class id_2 {
    private id_2() {}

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

    public static int action_container = 0x7f0a0049;

    public static int action_divider = 0x7f0a004b;

    public static int action_image = 0x7f0a004c;

    public static int action_text = 0x7f0a0056;

    public static int actions = 0x7f0a0057;

    public static int async = 0x7f0a0088;

    public static int blocking = 0x7f0a00ab;

    public static int chronometer = 0x7f0a014b;

    public static int dialog_button = 0x7f0a01cc;

    public static int forever = 0x7f0a02b3;

    public static int fragment_container_view_tag = 0x7f0a02b6;

    public static int icon = 0x7f0a0335;

    public static int icon_group = 0x7f0a0337;

    public static int info = 0x7f0a0396;

    public static int italic = 0x7f0a03a6;

    public static int line1 = 0x7f0a03fa;

    public static int line3 = 0x7f0a03fb;

    public static int normal = 0x7f0a04d4;

    public static int notification_background = 0x7f0a04d8;

    public static int notification_main_column = 0x7f0a04d9;

    public static int notification_main_column_container = 0x7f0a04da;

    public static int right_icon = 0x7f0a059b;

    public static int right_side = 0x7f0a059d;

    public static int special_effects_controller_view_tag = 0x7f0a0656;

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

    public static int view_tree_lifecycle_owner = 0x7f0a083d;

    public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a083e;

    public static int view_tree_saved_state_registry_owner = 0x7f0a083f;

    public static int view_tree_view_model_store_owner = 0x7f0a0840;

    public static int visible_removing_fragment_view_tag = 0x7f0a0844;
  }

  public static final class integer {
    private integer() {}

    public static int status_bar_notification_info_maxnum = 0x7f0b0046;
  }

  public static final class layout {
    private layout() {}

    public static int custom_dialog = 0x7f0d0049;

    public static int notification_action = 0x7f0d020f;

    public static int notification_action_tombstone = 0x7f0d0210;

    public static int notification_template_custom_big = 0x7f0d0218;

    public static int notification_template_icon_group = 0x7f0d0219;

    public static int notification_template_part_chronometer = 0x7f0d021d;

    public static int notification_template_part_time = 0x7f0d021e;
  }

  public static final class string {
    private string() {}

    public static int status_bar_notification_info_overflow = 0x7f1304a3;
  }

  public static final class style {
    private style() {}

    public static int TextAppearance_Compat_Notification = 0x7f1402cd;

    public static int TextAppearance_Compat_Notification_Info = 0x7f1402ce;

    public static int TextAppearance_Compat_Notification_Line2 = 0x7f1402d0;

    public static int TextAppearance_Compat_Notification_Time = 0x7f1402d3;

    public static int TextAppearance_Compat_Notification_Title = 0x7f1402d5;

    public static int Widget_Compat_NotificationActionContainer = 0x7f140447;

    public static int Widget_Compat_NotificationActionText = 0x7f140448;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] Capability;

    public static int Capability_queryPatterns = 0;

    public static int Capability_shortcutMatchRequired = 1;

    public static int[] ColorStateListItem;

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color = 0;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_lStar = 4;

    public static int[] FontFamily;

    public static int FontFamilyFont_android_font;

    public static int[] FontFamilyFont;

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

    public static int[] Fragment;

    public static int FragmentContainerView_android_name = 0;

    public static int FragmentContainerView_android_tag = 1;

    public static int[] FragmentContainerView;

    public static int Fragment_android_id = 1;

    public static int Fragment_android_name = 0;

    public static int Fragment_android_tag = 2;

    public static int[] GradientColor;

    public static int GradientColorItem_android_color = 0;

    public static int GradientColorItem_android_offset = 1;

    public static int[] GradientColorItem;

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

    static {
      Capability = new int[] {
        0x7f04049c, 0x7f04051f
      };
      ColorStateListItem = new int[] {
        0x010101a5, 0x0101031f, 0x01010647, 0x7f04003a, 0x7f04032d
      };
      FontFamily = new int[] {
        0x7f0402a3, 0x7f0402a4, 0x7f0402a5, 0x7f0402a6, 0x7f0402a7, 0x7f0402a8, 0x7f0402a9
      };
      FontFamilyFont_android_font = 0;
      FontFamilyFont = new int[] {
        0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f0402a1, 0x7f0402ab, 0x7f0402ac, 0x7f0402ad, 0x7f040649
      };
      FragmentContainerView_android_name = 0;
      Fragment = new int[] {
        0x01010003, 0x010100d0, 0x010100d1
      };
      FragmentContainerView = new int[] {
        0x01010003, 0x010100d1
      };
      GradientColor_android_startColor = 0;
      GradientColorItem = new int[] {
        0x010101a5, 0x01010514
      };
      GradientColor = new int[] {
        0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513
      };
    }
  }
}
