package app.dranevik.platform.video;

public final class R {

    private R() {}

    public static final class anim {  
        
        public static int fragment_fast_out_extra_slow_in=(int) 0x7f01001c;
        
        private anim() {}
    }

    
    public static final class animator {  
        
        public static int fragment_close_enter=(int) 0x7f020003;
        
        public static int fragment_close_exit=(int) 0x7f020004;
        
        public static int fragment_fade_enter=(int) 0x7f020005;
        
        public static int fragment_fade_exit=(int) 0x7f020006;
        
        public static int fragment_open_enter=(int) 0x7f020007;
        
        public static int fragment_open_exit=(int) 0x7f020008;
        
        private animator() {}
    }

    
    public static final class attr {  
        
        public static int alpha=(int) 0x7f04003a;
        
        public static int font=(int) 0x7f0402a1;
        
        public static int fontProviderAuthority=(int) 0x7f0402a3;
        
        public static int fontProviderCerts=(int) 0x7f0402a4;
        
        public static int fontProviderFetchStrategy=(int) 0x7f0402a5;
        
        public static int fontProviderFetchTimeout=(int) 0x7f0402a6;
        
        public static int fontProviderPackage=(int) 0x7f0402a7;
        
        public static int fontProviderQuery=(int) 0x7f0402a8;
        
        public static int fontProviderSystemFontFamily=(int) 0x7f0402a9;
        
        public static int fontStyle=(int) 0x7f0402ab;
        
        public static int fontVariationSettings=(int) 0x7f0402ac;
        
        public static int fontWeight=(int) 0x7f0402ad;
        
        public static int lStar=(int) 0x7f04032d;
        
        public static int nestedScrollViewStyle=(int) 0x7f040444;
        
        public static int queryPatterns=(int) 0x7f04049c;
        
        public static int shortcutMatchRequired=(int) 0x7f04051f;
        
        public static int ttcIndex=(int) 0x7f040649;
        
        private attr() {}
    }

    
    public static final class color {  
        
        public static int androidx_core_ripple_material_light=(int) 0x7f06001d;
        
        public static int androidx_core_secondary_text_default_material_light=(int) 0x7f06001e;
        
        public static int notification_action_color_filter=(int) 0x7f06036b;
        
        public static int notification_icon_bg_color=(int) 0x7f06036c;
        
        public static int ripple_material_light=(int) 0x7f0604ec;
        
        public static int secondary_text_default_material_light=(int) 0x7f0604f0;
        
        private color() {}
    }

    
    public static final class dimen {  
        
        public static int compat_button_inset_horizontal_material=(int) 0x7f07038d;
        
        public static int compat_button_inset_vertical_material=(int) 0x7f07038e;
        
        public static int compat_button_padding_horizontal_material=(int) 0x7f07038f;
        
        public static int compat_button_padding_vertical_material=(int) 0x7f070390;
        
        public static int compat_control_corner_material=(int) 0x7f070391;
        
        public static int compat_notification_large_icon_max_height=(int) 0x7f070392;
        
        public static int compat_notification_large_icon_max_width=(int) 0x7f070393;
        
        public static int notification_action_icon_size=(int) 0x7f070659;
        
        public static int notification_action_text_size=(int) 0x7f07065a;
        
        public static int notification_big_circle_margin=(int) 0x7f07065b;
        
        public static int notification_content_margin_start=(int) 0x7f07065c;
        
        public static int notification_large_icon_height=(int) 0x7f07065d;
        
        public static int notification_large_icon_width=(int) 0x7f07065e;
        
        public static int notification_main_column_padding_top=(int) 0x7f07065f;
        
        public static int notification_media_narrow_margin=(int) 0x7f070660;
        
        public static int notification_right_icon_size=(int) 0x7f070661;
        
        public static int notification_right_side_padding_top=(int) 0x7f070662;
        
        public static int notification_small_icon_background_padding=(int) 0x7f070663;
        
        public static int notification_small_icon_size_as_large=(int) 0x7f070664;
        
        public static int notification_subtext_size=(int) 0x7f070665;
        
        public static int notification_top_pad=(int) 0x7f070666;
        
        public static int notification_top_pad_large_text=(int) 0x7f070667;
        
        private dimen() {}
    }

    
    public static final class drawable {  
        
        public static int notification_action_background=(int) 0x7f0803fb;
        
        public static int notification_bg=(int) 0x7f0803fc;
        
        public static int notification_bg_low=(int) 0x7f0803fd;
        
        public static int notification_bg_low_normal=(int) 0x7f0803fe;
        
        public static int notification_bg_low_pressed=(int) 0x7f0803ff;
        
        public static int notification_bg_normal=(int) 0x7f080400;
        
        public static int notification_bg_normal_pressed=(int) 0x7f080401;
        
        public static int notification_icon_background=(int) 0x7f080402;
        
        public static int notification_template_icon_bg=(int) 0x7f080403;
        
        public static int notification_template_icon_low_bg=(int) 0x7f080404;
        
        public static int notification_tile_bg=(int) 0x7f080405;
        
        public static int notify_panel_notification_icon_bg=(int) 0x7f080407;
        
        private drawable() {}
    }

    
    public static final class id_2 {  
        
        public static int accessibility_action_clickable_span=(int) 0x7f0a0013;
        
        public static int accessibility_custom_action_0=(int) 0x7f0a0014;
        
        public static int accessibility_custom_action_1=(int) 0x7f0a0015;
        
        public static int accessibility_custom_action_10=(int) 0x7f0a0016;
        
        public static int accessibility_custom_action_11=(int) 0x7f0a0017;
        
        public static int accessibility_custom_action_12=(int) 0x7f0a0018;
        
        public static int accessibility_custom_action_13=(int) 0x7f0a0019;
        
        public static int accessibility_custom_action_14=(int) 0x7f0a001a;
        
        public static int accessibility_custom_action_15=(int) 0x7f0a001b;
        
        public static int accessibility_custom_action_16=(int) 0x7f0a001c;
        
        public static int accessibility_custom_action_17=(int) 0x7f0a001d;
        
        public static int accessibility_custom_action_18=(int) 0x7f0a001e;
        
        public static int accessibility_custom_action_19=(int) 0x7f0a001f;
        
        public static int accessibility_custom_action_2=(int) 0x7f0a0020;
        
        public static int accessibility_custom_action_20=(int) 0x7f0a0021;
        
        public static int accessibility_custom_action_21=(int) 0x7f0a0022;
        
        public static int accessibility_custom_action_22=(int) 0x7f0a0023;
        
        public static int accessibility_custom_action_23=(int) 0x7f0a0024;
        
        public static int accessibility_custom_action_24=(int) 0x7f0a0025;
        
        public static int accessibility_custom_action_25=(int) 0x7f0a0026;
        
        public static int accessibility_custom_action_26=(int) 0x7f0a0027;
        
        public static int accessibility_custom_action_27=(int) 0x7f0a0028;
        
        public static int accessibility_custom_action_28=(int) 0x7f0a0029;
        
        public static int accessibility_custom_action_29=(int) 0x7f0a002a;
        
        public static int accessibility_custom_action_3=(int) 0x7f0a002b;
        
        public static int accessibility_custom_action_30=(int) 0x7f0a002c;
        
        public static int accessibility_custom_action_31=(int) 0x7f0a002d;
        
        public static int accessibility_custom_action_4=(int) 0x7f0a002e;
        
        public static int accessibility_custom_action_5=(int) 0x7f0a002f;
        
        public static int accessibility_custom_action_6=(int) 0x7f0a0030;
        
        public static int accessibility_custom_action_7=(int) 0x7f0a0031;
        
        public static int accessibility_custom_action_8=(int) 0x7f0a0032;
        
        public static int accessibility_custom_action_9=(int) 0x7f0a0033;
        
        public static int action_container=(int) 0x7f0a0049;
        
        public static int action_divider=(int) 0x7f0a004b;
        
        public static int action_image=(int) 0x7f0a004c;
        
        public static int action_text=(int) 0x7f0a0056;
        
        public static int actions=(int) 0x7f0a0057;
        
        public static int async=(int) 0x7f0a0088;
        
        public static int blocking=(int) 0x7f0a00ab;
        
        public static int chronometer=(int) 0x7f0a014b;
        
        public static int dialog_button=(int) 0x7f0a01cc;
        
        public static int forever=(int) 0x7f0a02b3;
        
        public static int fragment_container_view_tag=(int) 0x7f0a02b6;
        
        public static int icon=(int) 0x7f0a0335;
        
        public static int icon_group=(int) 0x7f0a0337;
        
        public static int info=(int) 0x7f0a0396;
        
        public static int italic=(int) 0x7f0a03a6;
        
        public static int line1=(int) 0x7f0a03fa;
        
        public static int line3=(int) 0x7f0a03fb;
        
        public static int normal=(int) 0x7f0a04d4;
        
        public static int notification_background=(int) 0x7f0a04d8;
        
        public static int notification_main_column=(int) 0x7f0a04d9;
        
        public static int notification_main_column_container=(int) 0x7f0a04da;
        
        public static int right_icon=(int) 0x7f0a059b;
        
        public static int right_side=(int) 0x7f0a059d;
        
        public static int special_effects_controller_view_tag=(int) 0x7f0a0656;
        
        public static int tag_accessibility_actions=(int) 0x7f0a069e;
        
        public static int tag_accessibility_clickable_spans=(int) 0x7f0a069f;
        
        public static int tag_accessibility_heading=(int) 0x7f0a06a0;
        
        public static int tag_accessibility_pane_title=(int) 0x7f0a06a1;
        
        public static int tag_on_apply_window_listener=(int) 0x7f0a06a3;
        
        public static int tag_on_receive_content_listener=(int) 0x7f0a06a4;
        
        public static int tag_on_receive_content_mime_types=(int) 0x7f0a06a5;
        
        public static int tag_screen_reader_focusable=(int) 0x7f0a06a6;
        
        public static int tag_state_description=(int) 0x7f0a06a7;
        
        public static int tag_transition_group=(int) 0x7f0a06a8;
        
        public static int tag_unhandled_key_event_manager=(int) 0x7f0a06a9;
        
        public static int tag_unhandled_key_listeners=(int) 0x7f0a06aa;
        
        public static int tag_window_insets_animation_callback=(int) 0x7f0a06ab;
        
        public static int text=(int) 0x7f0a06af;
        
        public static int text2=(int) 0x7f0a06b1;
        
        public static int time=(int) 0x7f0a06f0;
        
        public static int title=(int) 0x7f0a06f2;
        
        public static int view_tree_lifecycle_owner=(int) 0x7f0a083d;
        
        public static int view_tree_on_back_pressed_dispatcher_owner=(int) 0x7f0a083e;
        
        public static int view_tree_saved_state_registry_owner=(int) 0x7f0a083f;
        
        public static int view_tree_view_model_store_owner=(int) 0x7f0a0840;
        
        public static int visible_removing_fragment_view_tag=(int) 0x7f0a0844;
        
        private id_2() {}
    }

    
    public static final class integer {  
        
        public static int status_bar_notification_info_maxnum=(int) 0x7f0b0046;
        
        private integer() {}
    }

    
    public static final class layout {  
        
        public static int custom_dialog=(int) 0x7f0d0049;
        
        public static int notification_action=(int) 0x7f0d020f;
        
        public static int notification_action_tombstone=(int) 0x7f0d0210;
        
        public static int notification_template_custom_big=(int) 0x7f0d0218;
        
        public static int notification_template_icon_group=(int) 0x7f0d0219;
        
        public static int notification_template_part_chronometer=(int) 0x7f0d021d;
        
        public static int notification_template_part_time=(int) 0x7f0d021e;
        
        private layout() {}
    }

    
    public static final class string {  
        
        public static int app_name=(int) 0x7f130047;
        
        public static int status_bar_notification_info_overflow=(int) 0x7f1304a3;
        
        private string() {}
    }

    
    public static final class style {  
        
        public static int TextAppearance_Compat_Notification=(int) 0x7f1402cd;
        
        public static int TextAppearance_Compat_Notification_Info=(int) 0x7f1402ce;
        
        public static int TextAppearance_Compat_Notification_Line2=(int) 0x7f1402d0;
        
        public static int TextAppearance_Compat_Notification_Time=(int) 0x7f1402d3;
        
        public static int TextAppearance_Compat_Notification_Title=(int) 0x7f1402d5;
        
        public static int Widget_Compat_NotificationActionContainer=(int) 0x7f140447;
        
        public static int Widget_Compat_NotificationActionText=(int) 0x7f140448;
        
        private style() {}
    }

    
    public static final class styleable {  
        
        public static int[] Capability={(int) 0x7f04049c,(int) 0x7f04051f};
        
        public static int Capability_queryPatterns=(int) 0;
        
        public static int Capability_shortcutMatchRequired=(int) 1;
        
        public static int[] ColorStateListItem={(int) 0x010101a5,(int) 0x0101031f,(int) 0x01010647,(int) 0x7f04003a,(int) 0x7f04032d};
        
        public static int ColorStateListItem_alpha=(int) 3;
        
        public static int ColorStateListItem_android_alpha=(int) 1;
        
        public static int ColorStateListItem_android_color=(int) 0;
        
        public static int ColorStateListItem_android_lStar=(int) 2;
        
        public static int ColorStateListItem_lStar=(int) 4;
        
        public static int[] FontFamily={(int) 0x7f0402a3,(int) 0x7f0402a4,(int) 0x7f0402a5,(int) 0x7f0402a6,(int) 0x7f0402a7,(int) 0x7f0402a8,(int) 0x7f0402a9};
        
        public static int FontFamilyFont_android_font=(int) 0;
        
        public static int[] FontFamilyFont={(int) 0x01010532,(int) 0x01010533,(int) 0x0101053f,(int) 0x0101056f,(int) 0x01010570,(int) 0x7f0402a1,(int) 0x7f0402ab,(int) 0x7f0402ac,(int) 0x7f0402ad,(int) 0x7f040649};
        
        public static int FontFamilyFont_android_fontStyle=(int) 2;
        
        public static int FontFamilyFont_android_fontVariationSettings=(int) 4;
        
        public static int FontFamilyFont_android_fontWeight=(int) 1;
        
        public static int FontFamilyFont_android_ttcIndex=(int) 3;
        
        public static int FontFamilyFont_font=(int) 5;
        
        public static int FontFamilyFont_fontStyle=(int) 6;
        
        public static int FontFamilyFont_fontVariationSettings=(int) 7;
        
        public static int FontFamilyFont_fontWeight=(int) 8;
        
        public static int FontFamilyFont_ttcIndex=(int) 9;
        
        public static int FontFamily_fontProviderAuthority=(int) 0;
        
        public static int FontFamily_fontProviderCerts=(int) 1;
        
        public static int FontFamily_fontProviderFetchStrategy=(int) 2;
        
        public static int FontFamily_fontProviderFetchTimeout=(int) 3;
        
        public static int FontFamily_fontProviderPackage=(int) 4;
        
        public static int FontFamily_fontProviderQuery=(int) 5;
        
        public static int FontFamily_fontProviderSystemFontFamily=(int) 6;
        
        public static int[] Fragment={(int) 0x01010003,(int) 0x010100d0,(int) 0x010100d1};
        
        public static int[] FragmentContainerView={(int) 0x01010003,(int) 0x010100d1};
        
        public static int FragmentContainerView_android_name=(int) 0;
        
        public static int FragmentContainerView_android_tag=(int) 1;
        
        public static int Fragment_android_id=(int) 1;
        
        public static int Fragment_android_name=(int) 0;
        
        public static int Fragment_android_tag=(int) 2;
        
        public static int[] GradientColor={(int) 0x0101019d,(int) 0x0101019e,(int) 0x010101a1,(int) 0x010101a2,(int) 0x010101a3,(int) 0x010101a4,(int) 0x01010201,(int) 0x0101020b,(int) 0x01010510,(int) 0x01010511,(int) 0x01010512,(int) 0x01010513};
        
        public static int[] GradientColorItem={(int) 0x010101a5,(int) 0x01010514};
        
        public static int GradientColorItem_android_color=(int) 0;
        
        public static int GradientColorItem_android_offset=(int) 1;
        
        public static int GradientColor_android_centerColor=(int) 7;
        
        public static int GradientColor_android_centerX=(int) 3;
        
        public static int GradientColor_android_centerY=(int) 4;
        
        public static int GradientColor_android_endColor=(int) 1;
        
        public static int GradientColor_android_endX=(int) 10;
        
        public static int GradientColor_android_endY=(int) 11;
        
        public static int GradientColor_android_gradientRadius=(int) 5;
        
        public static int GradientColor_android_startColor=(int) 0;
        
        public static int GradientColor_android_startX=(int) 8;
        
        public static int GradientColor_android_startY=(int) 9;
        
        public static int GradientColor_android_tileMode=(int) 6;
        
        public static int GradientColor_android_type=(int) 2;
        
        private styleable() {}
    }

}
