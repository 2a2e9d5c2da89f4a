package com.selsato.kids;

public final class R {
    public R() {
    }

    public static final class anim {
        public static final int dialog_enter = 2130771996;
        public static final int dialog_exit = 2130771997;
        public static final int fade_in = 2130771998;
        public static final int fade_out = 2130771999;

        public anim() {
        }
    }

    public static final class array {
        public static final int default_smiley_texts = 2130903040;

        public array() {
        }
    }

    public static final class attr {
        public static final int bottom = 2130968681;
        public static final int bottom_color = 2130968686;
        public static final int bottom_height = 2130968687;
        public static final int click = 2130968771;
        public static final int click_sound = 2130968773;
        public static final int currentGrade = 2130968863;
        public static final int gradeNumber = 2130969012;
        public static final int hint_text = 2130969034;
        public static final int hint_text_color = 2130969035;
        public static final int inner_drawable = 2130969065;
        public static final int input_type = 2130969066;
        public static final int maxLines = 2130969267;
        public static final int maxSize = 2130969268;
        public static final int max_progress = 2130969271;
        public static final int minSize = 2130969279;
        public static final int np_accessibilityDescriptionEnabled = 2130969327;
        public static final int np_divider = 2130969328;
        public static final int np_dividerColor = 2130969329;
        public static final int np_dividerDistance = 2130969330;
        public static final int np_dividerLength = 2130969331;
        public static final int np_dividerThickness = 2130969332;
        public static final int np_dividerType = 2130969333;
        public static final int np_fadingEdgeEnabled = 2130969334;
        public static final int np_fadingEdgeStrength = 2130969335;
        public static final int np_formatter = 2130969336;
        public static final int np_height = 2130969337;
        public static final int np_hideWheelUntilFocused = 2130969338;
        public static final int np_itemSpacing = 2130969339;
        public static final int np_lineSpacingMultiplier = 2130969340;
        public static final int np_max = 2130969341;
        public static final int np_maxFlingVelocityCoefficient = 2130969342;
        public static final int np_min = 2130969343;
        public static final int np_order = 2130969344;
        public static final int np_orientation = 2130969345;
        public static final int np_scrollerEnabled = 2130969346;
        public static final int np_selectedTextAlign = 2130969347;
        public static final int np_selectedTextColor = 2130969348;
        public static final int np_selectedTextSize = 2130969349;
        public static final int np_selectedTextStrikeThru = 2130969350;
        public static final int np_selectedTextUnderline = 2130969351;
        public static final int np_selectedTypeface = 2130969352;
        public static final int np_textAlign = 2130969353;
        public static final int np_textColor = 2130969354;
        public static final int np_textSize = 2130969355;
        public static final int np_textStrikeThru = 2130969356;
        public static final int np_textUnderline = 2130969357;
        public static final int np_typeface = 2130969358;
        public static final int np_value = 2130969359;
        public static final int np_wheelItemCount = 2130969360;
        public static final int np_width = 2130969361;
        public static final int np_wrapSelectorWheel = 2130969362;
        public static final int numberPickerStyle = 2130969364;
        public static final int op_color_height = 2130969373;
        public static final int op_level_color = 2130969374;
        public static final int op_level_des = 2130969375;
        public static final int op_text_size = 2130969376;
        public static final int out_drawable = 2130969377;
        public static final int padding_horizon = 2130969388;
        public static final int padding_vertical = 2130969389;
        public static final int pivotX = 2130969437;
        public static final int pivotY = 2130969438;
        public static final int progress_color = 2130969459;
        public static final int progress_total_width = 2130969463;
        public static final int pu = 2130969465;
        public static final int role = 2130969491;
        public static final int scalePercent = 2130969497;
        public static final int starFocus = 2130969625;
        public static final int starNormal = 2130969626;
        public static final int strokeColor = 2130969641;
        public static final int strokeTextColor = 2130969642;
        public static final int strokeTextWidth = 2130969643;
        public static final int strokeWidth = 2130969644;
        public static final int switch_type_divider = 2130969661;
        public static final int switch_type_str = 2130969662;
        public static final int text_size = 2130969734;
        public static final int thumb = 2130969742;
        public static final int thumb_height = 2130969751;
        public static final int top = 2130969783;
        public static final int top_color = 2130969784;
        public static final int top_height = 2130969785;
        public static final int touchable = 2130969790;
        public static final int view_affiliate = 2130969839;
        public static final int view_button_text = 2130969840;
        public static final int view_title = 2130969841;
        public static final int view_type = 2130969842;
        public static final int width = 2130969852;

        public attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int color_000000 = 2131099698;
        public static final int color_00E0E1 = 2131099699;
        public static final int color_2079BA = 2131099700;
        public static final int color_2488A0 = 2131099701;
        public static final int color_29AB13 = 2131099702;
        public static final int color_2D4785 = 2131099703;
        public static final int color_2D6BCC = 2131099704;
        public static final int color_2E4C64 = 2131099705;
        public static final int color_310000 = 2131099706;
        public static final int color_327AD3 = 2131099707;
        public static final int color_330303 = 2131099708;
        public static final int color_38aa88 = 2131099709;
        public static final int color_41DB92 = 2131099710;
        public static final int color_4854B3 = 2131099711;
        public static final int color_49BA20 = 2131099712;
        public static final int color_4AC8EA = 2131099713;
        public static final int color_4B35DD = 2131099714;
        public static final int color_5172C9 = 2131099715;
        public static final int color_54608F = 2131099716;
        public static final int color_583E3E = 2131099717;
        public static final int color_66473B = 2131099718;
        public static final int color_666666 = 2131099719;
        public static final int color_6A3819 = 2131099720;
        public static final int color_6F4E43 = 2131099721;
        public static final int color_737373 = 2131099722;
        public static final int color_7D573B = 2131099723;
        public static final int color_7E98D5 = 2131099724;
        public static final int color_868686 = 2131099725;
        public static final int color_87D63C = 2131099726;
        public static final int color_8E4901 = 2131099727;
        public static final int color_914C20 = 2131099728;
        public static final int color_977C71 = 2131099729;
        public static final int color_9F6221 = 2131099730;
        public static final int color_9FB1DF = 2131099731;
        public static final int color_A60000 = 2131099732;
        public static final int color_A9BFE8 = 2131099733;
        public static final int color_AE8549 = 2131099734;
        public static final int color_BE816C = 2131099735;
        public static final int color_C4D6F0 = 2131099736;
        public static final int color_C8C7DE = 2131099737;
        public static final int color_CCBEB6 = 2131099738;
        public static final int color_D0FFFE = 2131099739;
        public static final int color_D3992D = 2131099740;
        public static final int color_DB8513 = 2131099741;
        public static final int color_DBBE00 = 2131099742;
        public static final int color_DEC300 = 2131099743;
        public static final int color_E1241A = 2131099744;
        public static final int color_E1613A = 2131099745;
        public static final int color_EA7272 = 2131099746;
        public static final int color_EAF1F8 = 2131099747;
        public static final int color_ED5533 = 2131099748;
        public static final int color_EE8551 = 2131099749;
        public static final int color_EEEEEE = 2131099750;
        public static final int color_F08430 = 2131099751;
        public static final int color_F0F1FF = 2131099752;
        public static final int color_F14232 = 2131099753;
        public static final int color_F46D2D = 2131099754;
        public static final int color_F54035 = 2131099755;
        public static final int color_F54036 = 2131099756;
        public static final int color_F7BF8C = 2131099757;
        public static final int color_F7E1BA = 2131099758;
        public static final int color_FCF4E9 = 2131099759;
        public static final int color_db573a = 2131099760;
        public static final int color_fd2f39 = 2131099761;
        public static final int loginButtonColor = 2131099824;
        public static final int purple_200 = 2131099960;
        public static final int purple_500 = 2131099961;
        public static final int purple_700 = 2131099962;
        public static final int teal_200 = 2131099976;
        public static final int teal_700 = 2131099977;
        public static final int transparent = 2131099982;
        public static final int white = 2131100015;

        public color() {
        }
    }

    public static final class drawable {
        public static final int bg_000000_c11 = 2131230812;
        public static final int bg_000000_c7_stroke_white = 2131230813;
        public static final int bg_260607_c8 = 2131230814;
        public static final int bg_260607_left_c8 = 2131230815;
        public static final int bg_26355b_c23 = 2131230816;
        public static final int bg_2c0000_c10 = 2131230817;
        public static final int bg_432c0a_dash_c12 = 2131230818;
        public static final int bg_450e15_c22 = 2131230819;
        public static final int bg_450e15_solid_c22 = 2131230820;
        public static final int bg_4a67f8_c5 = 2131230821;
        public static final int bg_76574c_r8 = 2131230822;
        public static final int bg_88ffffff_c7 = 2131230823;
        public static final int bg_977c71_c6 = 2131230824;
        public static final int bg_977c71_c6_bottom = 2131230825;
        public static final int bg_977c71_c6_top = 2131230826;
        public static final int bg_9a7251_c1 = 2131230827;
        public static final int bg_bb702c_c7_2 = 2131230828;
        public static final int bg_bb702c_c8_1_f7e1ba = 2131230829;
        public static final int bg_bb702c_fffceb_c7_2 = 2131230830;
        public static final int bg_bb86fc_c0_3 = 2131230831;
        public static final int bg_bottom_c10 = 2131230832;
        public static final int bg_cba274_r20 = 2131230833;
        public static final int bg_ccbeb6_c3 = 2131230834;
        public static final int bg_ccbeb6_c6 = 2131230835;
        public static final int bg_ccbeb6_c6_bottom = 2131230836;
        public static final int bg_ccbeb6_c6_top = 2131230837;
        public static final int bg_choose_level_info = 2131230838;
        public static final int bg_circle_2d4785 = 2131230839;
        public static final int bg_circle_border_2d4785 = 2131230840;
        public static final int bg_comment_scrollbar = 2131230841;
        public static final int bg_contact_school_input = 2131230842;
        public static final int bg_cursor_color = 2131230843;
        public static final int bg_e6f9ff_c12 = 2131230844;
        public static final int bg_ecc998 = 2131230845;
        public static final int bg_ecc998_c25 = 2131230846;
        public static final int bg_ecc998_left_c5 = 2131230847;
        public static final int bg_ecc998_right_c5 = 2131230848;
        public static final int bg_exam_not_end = 2131230849;
        public static final int bg_exchange_record_list = 2131230850;
        public static final int bg_explain_progress = 2131230851;
        public static final int bg_extraordinary_move = 2131230852;
        public static final int bg_f1a73_c19 = 2131230853;
        public static final int bg_f28954_left_c10 = 2131230854;
        public static final int bg_f2d8a7_top_c20 = 2131230855;
        public static final int bg_f5dfb3_c15 = 2131230856;
        public static final int bg_f67400_c9 = 2131230857;
        public static final int bg_f7e1ba_c6 = 2131230858;
        public static final int bg_f8ebd2_c17 = 2131230859;
        public static final int bg_f9ecd1_bottom_c20 = 2131230860;
        public static final int bg_f9f5ec_solid_c10_914c20 = 2131230861;
        public static final int bg_fcf5e9_c13 = 2131230862;
        public static final int bg_feaf38_c10 = 2131230863;
        public static final int bg_fef3d0_s_eac446 = 2131230864;
        public static final int bg_ffeac6_c10 = 2131230865;
        public static final int bg_fff_c7_1 = 2131230866;
        public static final int bg_fff_sad855_c18 = 2131230867;
        public static final int bg_fffbf1_c8 = 2131230868;
        public static final int bg_fffbf1_right_c8 = 2131230869;
        public static final int bg_fffbf2_top_c20 = 2131230870;
        public static final int bg_fffcf7_solid_c10_2c0000 = 2131230871;
        public static final int bg_gradient_d09656_fdd18c = 2131230872;
        public static final int bg_item_kifu_odd = 2131230873;
        public static final int bg_kifu_item = 2131230874;
        public static final int bg_kifu_item_even = 2131230875;
        public static final int bg_level_play_stage_selected = 2131230876;
        public static final int bg_level_play_stage_unselected = 2131230877;
        public static final int bg_max_level_certificate_shadow = 2131230878;
        public static final int bg_notice_details = 2131230879;
        public static final int bg_notice_flag = 2131230880;
        public static final int bg_pet_play_lose_award = 2131230881;
        public static final int bg_pet_play_win_award = 2131230882;
        public static final int bg_progress = 2131230883;
        public static final int bg_progress_secondry = 2131230884;
        public static final int bg_progress_thumb = 2131230885;
        public static final int bg_radish_content = 2131230886;
        public static final int bg_radish_qr_code = 2131230887;
        public static final int bg_rank_item_head = 2131230888;
        public static final int bg_school_member_item = 2131230889;
        public static final int bg_school_member_search = 2131230890;
        public static final int bg_shadow_cba274 = 2131230891;
        public static final int bg_simple_report_variant = 2131230892;
        public static final int bg_solid_circle = 2131230893;
        public static final int bg_spinner_76574c = 2131230894;
        public static final int bg_splash = 2131230895;
        public static final int bg_splash_logo = 2131230896;
        public static final int bg_vip_item = 2131230897;
        public static final int bg_vip_item_idex = 2131230898;
        public static final int bk_38bb4e_14 = 2131230899;
        public static final int bk_38bb4e_14_select = 2131230900;
        public static final int bk_5e000000_4dp = 2131230901;
        public static final int bk_c5c5c5_14 = 2131230902;
        public static final int bk_c5c5c5_14_select = 2131230903;
        public static final int bk_d62528_14 = 2131230904;
        public static final int bk_d62528_14_select = 2131230905;
        public static final int bk_stroke_38bb4e_10 = 2131230906;
        public static final int bk_stroke_666666_10 = 2131230907;
        public static final int bk_stroke_d62528_10 = 2131230908;
        public static final int colorful_progressbar = 2131230917;
        public static final int gif_course_video_boy = 2131231041;
        public static final int gif_course_video_girl = 2131231042;
        public static final int gif_course_video_tiger = 2131231043;
        public static final int gradient_borde = 2131231044;
        public static final int ic_launcher_background = 2131231047;
        public static final int ic_launcher_foreground = 2131231048;
        public static final int icon_left = 2131231053;
        public static final int icon_left_gray = 2131231054;
        public static final int icon_left_left = 2131231055;
        public static final int icon_left_left_gray = 2131231056;
        public static final int icon_login_logo = 2131231057;
        public static final int icon_right = 2131231058;
        public static final int icon_right_gray = 2131231059;
        public static final int icon_right_right = 2131231060;
        public static final int icon_right_right_gray = 2131231061;
        public static final int selector_btn_bottom = 2131231176;
        public static final int selector_checkbox = 2131231177;
        public static final int selector_checkbox_privacy = 2131231178;
        public static final int selector_exercise_item = 2131231179;
        public static final int selector_setting_switch = 2131231180;
        public static final int shape_080e43 = 2131231181;
        public static final int shape_analysis_weight_black = 2131231182;
        public static final int shape_d05f60_3dp = 2131231183;
        public static final int shape_f28954_top_c10 = 2131231184;
        public static final int shape_fef5e6_right_c_10 = 2131231185;
        public static final int wulu = 2131231212;

        public drawable() {
        }
    }

    public static final class font {
        public static final int hu_xiao_bo_nan_shen = 2131296256;
        public static final int king_nam_bobo_bold = 2131296257;
        public static final int pang_men_zheng_dao = 2131296258;
        public static final int source_han_sans_bold = 2131296260;
        public static final int source_han_sans_heavy = 2131296261;
        public static final int source_han_sans_medium = 2131296262;
        public static final int source_han_sans_normal = 2131296263;
        public static final int source_han_sans_regular = 2131296264;

        public font() {
        }
    }
}
