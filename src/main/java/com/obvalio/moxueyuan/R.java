package com.obvalio.moxueyuan;

public final class R {
	private R() {}

	public static final class anim {
		public static int activity_in_right = 0x7f01000c;
		public static int activity_out_right = 0x7f01000d;
		public static int anim_collect = 0x7f01000e;
		public static int anim_colse_course_classify = 0x7f01000f;
		public static int anim_course_score_img = 0x7f010010;
		public static int anim_course_score_text = 0x7f010011;
		public static int anim_course_score_text_view = 0x7f010012;
		public static int anim_live_like = 0x7f010013;
		public static int anim_live_like_btn_five = 0x7f010014;
		public static int anim_live_like_btn_four = 0x7f010015;
		public static int anim_live_like_btn_one = 0x7f010016;
		public static int anim_live_like_btn_three = 0x7f010017;
		public static int anim_live_like_btn_two = 0x7f010018;
		public static int anim_live_like_count = 0x7f010019;
		public static int anim_live_ppt_living = 0x7f01001a;
		public static int anim_open_course_classify = 0x7f01001b;
		public static int anim_praise = 0x7f01001c;
		public static int anim_refresh = 0x7f01001d;
		public static int btn_hide = 0x7f010025;
		public static int btn_show = 0x7f01002c;
		public static int fragment_slide_left_enter = 0x7f010032;
		public static int fragment_slide_left_exit = 0x7f010033;
		public static int fragment_slide_right_enter = 0x7f010034;
		public static int fragment_slide_right_exit = 0x7f010035;
		public static int search_button_anim = 0x7f010047;
		public static int search_layout_anim = 0x7f010048;
		public static int self_enter_from_bottom = 0x7f010049;
		public static int self_enter_from_top = 0x7f01004a;
		public static int self_enter_from_top_community = 0x7f01004b;
		public static int self_exit_from_bottom = 0x7f01004c;
		public static int self_exit_from_top = 0x7f01004d;
		public static int self_exit_from_top_community = 0x7f01004e;
		public static int train_map_btn_scale_anim = 0x7f01004f;
		public static int up_arrow_map_anim = 0x7f010050;
		public static int up_down_i_know_map_anim = 0x7f010051;
		public static int zoomin_organization_choose = 0x7f010052;
		public static int zoomout_organization_choose = 0x7f010053;

		private anim() {}
	}

	public static final class array {
		public static int course_rating_say = 0x7f030001;
		public static int words_for_refresh = 0x7f030008;

		private array() {}
	}

	public static final class attr {
		public static int anchor_bg_color = 0x7f04003b;
		public static int anchor_bg_radius = 0x7f04003c;
		public static int anchor_color = 0x7f04003d;
		public static int anchor_radius = 0x7f04003e;
		public static int auto_adjust_tick = 0x7f040055;
		public static int backColor = 0x7f040056;
		public static int backWidth = 0x7f040058;
		public static int back_color = 0x7f040059;
		public static int back_width = 0x7f04005a;
		public static int bar_width = 0x7f040078;
		public static int bg_color = 0x7f040088;
		public static int circle_height = 0x7f0400e2;
		public static int circle_width = 0x7f0400e3;
		public static int click_remove_id = 0x7f0400ed;
		public static int collapsed_height = 0x7f040100;
		public static int contentView = 0x7f04015c;
		public static int current_value = 0x7f04018a;
		public static int customIsAttach = 0x7f040194;
		public static int customIsDrag = 0x7f040195;
		public static int degree = 0x7f0401a3;
		public static int diameter = 0x7f0401b0;
		public static int drag_enabled = 0x7f0401bf;
		public static int drag_handle_id = 0x7f0401c0;
		public static int drag_scroll_start = 0x7f0401c1;
		public static int drag_start_mode = 0x7f0401c2;
		public static int drop_animation_duration = 0x7f0401d2;
		public static int endColor = 0x7f0401e2;
		public static int fling_handle_id = 0x7f040221;
		public static int float_alpha = 0x7f040222;
		public static int float_background_color = 0x7f040223;
		public static int front_color1 = 0x7f040258;
		public static int front_color2 = 0x7f040259;
		public static int front_color3 = 0x7f04025a;
		public static int front_width = 0x7f04025b;
		public static int headerHeight = 0x7f040264;
		public static int headerView = 0x7f040267;
		public static int isHeaderParallax = 0x7f040294;
		public static int isVertrial = 0x7f04029d;
		public static int is_need_content = 0x7f04029e;
		public static int is_need_dial = 0x7f04029f;
		public static int is_need_title = 0x7f0402a0;
		public static int is_need_unit = 0x7f0402a1;
		public static int max = 0x7f040371;
		public static int max_drag_scroll_speed = 0x7f04037e;
		public static int max_value = 0x7f04037f;
		public static int progColor = 0x7f040432;
		public static int progFirstColor = 0x7f040433;
		public static int progStartColor = 0x7f040434;
		public static int progWidth = 0x7f040435;
		public static int progress = 0x7f040436;
		public static int progress_color1 = 0x7f04043a;
		public static int progress_color2 = 0x7f04043b;
		public static int progress_color3 = 0x7f04043c;
		public static int progress_max = 0x7f04043d;
		public static int progress_reached_bar_height = 0x7f04043e;
		public static int progress_reached_color = 0x7f04043f;
		public static int progress_text_visibility = 0x7f040440;
		public static int progress_unreached_bar_height = 0x7f040441;
		public static int progress_unreached_color = 0x7f040442;
		public static int radius = 0x7f04044d;
		public static int remove_animation_duration = 0x7f04045a;
		public static int remove_enabled = 0x7f04045b;
		public static int remove_mode = 0x7f04045c;
		public static int ringColor = 0x7f04045f;
		public static int ringProgressColor = 0x7f040460;
		public static int ringWidth = 0x7f040461;
		public static int showTextProgress = 0x7f04049b;
		public static int slide_shuffle_speed = 0x7f0404aa;
		public static int sort_enabled = 0x7f0404af;
		public static int startColor = 0x7f0404e2;
		public static int string_title = 0x7f0404f8;
		public static int string_unit = 0x7f0404f9;
		public static int stroke_color = 0x7f0404fc;
		public static int tick_height = 0x7f040586;
		public static int tick_with = 0x7f040587;
		public static int total_engle = 0x7f0405a5;
		public static int track_drag_sort = 0x7f0405b5;
		public static int use_default_controller = 0x7f0405c8;
		public static int zoomView = 0x7f0405e5;

		private attr() {}
	}
}
