package com.obvalio.moxueyuan;

/**
 * Generated table of resource identifiers. This part holds the string, style, styleable and xml
 * resource entries, from the last string entries through the styleable arrays and the xml group.
 */
public final class R {

	public static final class string {

		private string() {
		}

		public static int today_has_been_acquired = 0x7f1108d5;

		public static int tone_link_name = 0x7f1108d6;

		public static int tong_yong = 0x7f1108d7;

		public static int top_pull_view_more_label = 0x7f1108d8;

		public static int topic = 0x7f1108d9;

		public static int topic_or_train_content_all = 0x7f1108da;

		public static int topic_send_file_num_tip_str_audio = 0x7f1108db;

		public static int topic_send_file_num_tip_str_video = 0x7f1108dc;

		public static int topic_send_success = 0x7f1108dd;

		public static int topics_of_number = 0x7f1108de;

		public static int topping_string = 0x7f1108df;

		public static int total_answer = 0x7f1108e0;

		public static int total_number = 0x7f1108e1;

		public static int total_rank_tab = 0x7f1108e2;

		public static int total_work_file_str = 0x7f1108e3;

		public static int train_active_title = 0x7f1108e4;

		public static int train_certificate_cancel_warn = 0x7f1108e5;

		public static int train_certificate_expired_warn = 0x7f1108e6;

		public static int train_certificate_title = 0x7f1108e7;

		public static int train_charge_pay_title = 0x7f1108e8;

		public static int train_charge_tip_message = 0x7f1108e9;

		public static int train_charge_tip_title = 0x7f1108ea;

		public static int train_completed_can_fill_questionnaire = 0x7f1108eb;

		public static int train_completed_condition_stage_label = 0x7f1108ec;

		public static int train_completed_condition_total_label = 0x7f1108ed;

		public static int train_content = 0x7f1108ee;

		public static int train_detail_content_label_number_stage_str = 0x7f1108ef;

		public static int train_detail_title_label_str = 0x7f1108f0;

		public static int train_explain = 0x7f1108f1;

		public static int train_get_certificate_success_view_tip = 0x7f1108f2;

		public static int train_map_certificate = 0x7f1108f3;

		public static int train_map_explain = 0x7f1108f4;

		public static int train_map_questionaire = 0x7f1108f5;

		public static int train_number_label = 0x7f1108f6;

		public static int train_phase_count_number_unit_str = 0x7f1108f7;

		public static int train_progress_label = 0x7f1108f8;

		public static int train_recycle_tip_str = 0x7f1108f9;

		public static int train_sign_in_confirm_label = 0x7f1108fa;

		public static int train_sign_in_first_take_photo = 0x7f1108fb;

		public static int train_sign_in_name = 0x7f1108fc;

		public static int train_sign_in_position = 0x7f1108fd;

		public static int train_sign_in_title = 0x7f1108fe;

		public static int train_sign_out_confirm_label = 0x7f1108ff;

		public static int train_sign_out_name = 0x7f110900;

		public static int train_sign_out_position = 0x7f110901;

		public static int train_sign_out_title = 0x7f110902;

		public static int train_sign_up_already_selected = 0x7f110903;

		public static int train_sign_up_confirm_label = 0x7f110904;

		public static int train_sign_up_first_select_seat = 0x7f110905;

		public static int train_sign_up_forbidden = 0x7f110906;

		public static int train_sign_up_my_selected = 0x7f110907;

		public static int train_sign_up_name = 0x7f110908;

		public static int train_sign_up_number_limit = 0x7f110909;

		public static int train_sign_up_optional = 0x7f11090a;

		public static int train_sign_up_platform = 0x7f11090b;

		public static int train_sign_up_select_label = 0x7f11090c;

		public static int train_sign_up_title = 0x7f11090d;

		public static int train_stage_open_already_end_tip = 0x7f11090e;

		public static int train_stage_open_no_start_tip = 0x7f11090f;

		public static int train_state = 0x7f110910;

		public static int train_str = 0x7f110911;

		public static int train_study_duration_time_tip = 0x7f110912;

		public static int train_study_time_start_warm = 0x7f110913;

		public static int train_study_time_start_warm_no_time = 0x7f110914;

		public static int train_success_get_certificate_label = 0x7f110915;

		public static int train_task = 0x7f110916;

		public static int train_task_already_completed = 0x7f110917;

		public static int train_task_have_in_hand = 0x7f110918;

		public static int train_task_not_started = 0x7f110919;

		public static int train_task_title = 0x7f11091a;

		public static int train_topic_baomingjinxingzhong = 0x7f11091b;

		public static int train_topic_baomingweikaishi = 0x7f11091c;

		public static int train_topic_huodongjinxingzhong = 0x7f11091d;

		public static int train_topic_huodongweikaishi = 0x7f11091e;

		public static int train_topic_huodongyiwancheng = 0x7f11091f;

		public static int train_view_all_label = 0x7f110920;

		public static int training_amount_label = 0x7f110921;

		public static int training_apply = 0x7f110922;

		public static int training_book_cancel = 0x7f110923;

		public static int training_enter_meeting = 0x7f110924;

		public static int training_have_apply = 0x7f110925;

		public static int training_management_label = 0x7f110926;

		public static int training_qiandao = 0x7f110927;

		public static int training_qiandao_already = 0x7f110928;

		public static int training_qiantui = 0x7f110929;

		public static int training_qiantui_already = 0x7f11092a;

		public static int try_see_audio_time_tip = 0x7f11092b;

		public static int try_see_finish_warm = 0x7f11092c;

		public static int tucao_topic = 0x7f11092d;

		public static int tupian = 0x7f11092e;

		public static int two_hundred_M_within_tip = 0x7f11092f;

		public static int two_hundred_M_within_tip_str = 0x7f110930;

		public static int two_inch_photo_no_upload_warn = 0x7f110931;

		public static int two_inch_photo_tab = 0x7f110932;

		public static int two_inch_photo_tip = 0x7f110933;

		public static int un_agree = 0x7f110934;

		public static int unable_assessment_detail_warm = 0x7f110935;

		public static int unknown_error = 0x7f110936;

		public static int unlimited_label = 0x7f110937;

		public static int update_certificate = 0x7f110938;

		public static int update_certificate_finish = 0x7f110939;

		public static int update_certificate_ing = 0x7f11093a;

		public static int update_certificate_select_warn = 0x7f11093b;

		public static int update_date_str = 0x7f11093c;

		public static int upload_attachment = 0x7f11093d;

		public static int upload_attachment_max_size_warm = 0x7f11093e;

		public static int upload_course_tijiao = 0x7f11093f;

		public static int upload_course_title = 0x7f110940;

		public static int upload_file_is_incorrect_format = 0x7f110941;

		public static int upload_files_failed = 0x7f110942;

		public static int upload_pics_failed = 0x7f110943;

		public static int upload_teacher_portrait = 0x7f110944;

		public static int upload_work = 0x7f110945;

		public static int uploading_cancel = 0x7f110946;

		public static int uploading_images = 0x7f110947;

		public static int url_backup = 0x7f110948;

		public static int url_default = 0x7f110949;

		public static int url_line = 0x7f11094a;

		public static int use_address_str = 0x7f11094b;

		public static int user_agreement_str = 0x7f11094c;

		public static int user_info_send_course = 0x7f11094d;

		public static int user_kick_out_warm = 0x7f11094e;

		public static int user_like_tab = 0x7f11094f;

		public static int user_like_warm = 0x7f110950;

		public static int user_no_answer = 0x7f110951;

		public static int v_cache = 0x7f110954;

		public static int valid_until = 0x7f110955;

		public static int validate_phone_number = 0x7f110956;

		public static int vdec = 0x7f110957;

		public static int verication_email = 0x7f110958;

		public static int verify_code_empty_warn = 0x7f110959;

		public static int verify_go_video = 0x7f11095a;

		public static int verify_start_video = 0x7f11095b;

		public static int verify_submit_success = 0x7f11095c;

		public static int verify_video_duration = 0x7f11095d;

		public static int verify_video_tips = 0x7f11095e;

		public static int verify_video_tips_oneself = 0x7f11095f;

		public static int verify_video_title = 0x7f110960;

		public static int version_label = 0x7f110961;

		public static int version_updating = 0x7f110962;

		public static int video = 0x7f110963;

		public static int video_audio_control_pause = 0x7f110964;

		public static int video_audio_control_play = 0x7f110965;

		public static int video_audio_load_error_warn_tip = 0x7f110966;

		public static int video_audio_rates_label = 0x7f110967;

		public static int video_verify_duration_warn = 0x7f110969;

		public static int video_verify_uploading = 0x7f11096a;

		public static int video_work = 0x7f11096b;

		public static int video_work_uploading = 0x7f11096c;

		public static int video_work_uploading_number = 0x7f11096d;

		public static int view_active_detail_btn_label = 0x7f11096e;

		public static int view_all_comments = 0x7f11096f;

		public static int view_big_picture = 0x7f110970;

		public static int view_certificate = 0x7f110971;

		public static int view_exam_detail_warm_after_exam = 0x7f110972;

		public static int view_exam_detail_warm_after_makeup = 0x7f110973;

		public static int view_exam_detail_warm_after_pass = 0x7f110974;

		public static int view_exam_detail_warm_after_pass_or_exam = 0x7f110975;

		public static int view_exam_detail_warm_after_pass_or_makeup = 0x7f110976;

		public static int view_exam_detail_warm_enable = 0x7f110977;

		public static int view_jobs_work = 0x7f110978;

		public static int view_more = 0x7f110979;

		public static int view_more_comment = 0x7f11097a;

		public static int view_more_course = 0x7f11097b;

		public static int view_more_label = 0x7f11097c;

		public static int view_my_medal = 0x7f11097d;

		public static int view_original_text = 0x7f11097e;

		public static int view_picture = 0x7f11097f;

		public static int view_play_back_btn_str = 0x7f110980;

		public static int view_source_file = 0x7f110981;

		public static int view_the_deatils = 0x7f110982;

		public static int wait = 0x7f110983;

		public static int wan = 0x7f110984;

		public static int watch_live = 0x7f110985;

		public static int wd_yao_xue_you = 0x7f110986;

		public static int webview_load_error = 0x7f110987;

		public static int wechat_pay = 0x7f110988;

		public static int week_summary_average_daily_learn = 0x7f110989;

		public static int week_summary_chang = 0x7f11098a;

		public static int week_summary_compared_with_last_week = 0x7f11098b;

		public static int week_summary_crdit_top10 = 0x7f11098c;

		public static int week_summary_earn_credit_this_week = 0x7f11098d;

		public static int week_summary_earn_points_this_week = 0x7f11098e;

		public static int week_summary_ge = 0x7f11098f;

		public static int week_summary_men = 0x7f110990;

		public static int week_summary_no_data_learn_tip = 0x7f110991;

		public static int week_summary_no_login = 0x7f110992;

		public static int week_summary_not_on_the_list_this_week_tip = 0x7f110993;

		public static int week_summary_post_course = 0x7f110994;

		public static int week_summary_share_tip = 0x7f110995;

		public static int week_summary_student_label = 0x7f110996;

		public static int week_summary_study_this_week = 0x7f110997;

		public static int week_summary_stuty_time_top10 = 0x7f110998;

		public static int week_summary_total_number = 0x7f110999;

		public static int wei_can_jia = 0x7f11099a;

		public static int wei_fa_bu_hua_ti = 0x7f11099b;

		public static int wei_fa_bu_ke_cheng = 0x7f11099c;

		public static int weidati = 0x7f11099d;

		public static int weixin_uninstall = 0x7f11099e;

		public static int weixuexi = 0x7f11099f;

		public static int wen_jian_keneng_yijing_shanchu = 0x7f1109a0;

		public static int wenzi = 0x7f1109a1;

		public static int will_get_poits_warm = 0x7f1109a2;

		public static int within_60_words = 0x7f1109a3;

		public static int wo_de_xun_zhang = 0x7f1109a4;

		public static int wo_xian_kan_kan = 0x7f1109a5;

		public static int wo_zhi_dao_le = 0x7f1109a6;

		public static int wode_xuexihao = 0x7f1109a7;

		public static int woman_str = 0x7f1109a8;

		public static int word_transcoding_not_suggest_str = 0x7f1109a9;

		public static int word_work = 0x7f1109aa;

		public static int word_work_download_tip = 0x7f1109ab;

		public static int word_work_uploading = 0x7f1109ac;

		public static int work_demand = 0x7f1109ad;

		public static int work_detail = 0x7f1109ae;

		public static int work_enter_warn = 0x7f1109af;

		public static int work_file_change_code_tip = 0x7f1109b0;

		public static int work_file_type_tip_str = 0x7f1109b1;

		public static int work_friendly_tip = 0x7f1109b2;

		public static int work_full_marks = 0x7f1109b3;

		public static int work_grade_rule_label = 0x7f1109b4;

		public static int work_not_need_score_tip = 0x7f1109b5;

		public static int work_pass_mark = 0x7f1109b6;

		public static int work_submit_again = 0x7f1109b7;

		public static int work_submit_time_already_finish_tip = 0x7f1109b8;

		public static int work_submit_time_no_start_tip = 0x7f1109b9;

		public static int work_submit_warn = 0x7f1109ba;

		public static int work_type = 0x7f1109bb;

		public static int work_upload_success = 0x7f1109bc;

		public static int work_video_file_max_tip = 0x7f1109bd;

		public static int work_weichat_meeting = 0x7f1109be;

		public static int work_withdrawn_label = 0x7f1109bf;

		public static int work_withdrawn_resubmit_btn_str = 0x7f1109c0;

		public static int work_withdrawn_tip_sttr = 0x7f1109c1;

		public static int work_word_file_max_tip = 0x7f1109c2;

		public static int work_word_type_back_warn = 0x7f1109c3;

		public static int woyelaishuoyiju = 0x7f1109c4;

		public static int wrong_exam_label_str = 0x7f1109c5;

		public static int wrong_question_batch_delete = 0x7f1109c6;

		public static int wrong_question_delete = 0x7f1109c7;

		public static int wrong_question_delete_answer_right_str = 0x7f1109c8;

		public static int wrong_question_delete_success_tip = 0x7f1109c9;

		public static int wrong_question_delete_tip = 0x7f1109ca;

		public static int wrong_question_description_tip_str = 0x7f1109cb;

		public static int wrong_question_description_title = 0x7f1109cc;

		public static int wrong_question_get_loading_tip = 0x7f1109cd;

		public static int wrong_question_new_exercise = 0x7f1109ce;

		public static int wrong_question_no_select_question_tip = 0x7f1109cf;

		public static int wrong_question_random_exercise = 0x7f1109d0;

		public static int wrong_question_record = 0x7f1109d1;

		public static int wrong_question_search_hint = 0x7f1109d2;

		public static int wrong_question_title = 0x7f1109d3;

		public static int wrong_question_view_answer_analyze = 0x7f1109d4;

		public static int wrong_question_view_title = 0x7f1109d5;

		public static int wu_cao_zuo_warm_string = 0x7f1109d6;

		public static int wxwork_live_course_warn = 0x7f1109d7;

		public static int xian_shang_kao_shi = 0x7f1109d8;

		public static int xian_shang_ke_cheng = 0x7f1109d9;

		public static int xian_xia_huo_dong = 0x7f1109da;

		public static int xiang_ce = 0x7f1109db;

		public static int xing_ming = 0x7f1109dc;

		public static int xuan_tian_tip_label = 0x7f1109dd;

		public static int xuexihao_weidenglu = 0x7f1109de;

		public static int xuexizhong = 0x7f1109df;

		public static int ye = 0x7f1109e0;

		public static int year_rank_filter_label = 0x7f1109e1;

		public static int yi = 0x7f1109e2;

		public static int yi_fa_song = 0x7f1109e3;

		public static int yi_kai_shi_xia_zai = 0x7f1109e4;

		public static int yi_zan_ting_xia_zai = 0x7f1109e5;

		public static int yijiaru = 0x7f1109e6;

		public static int yijiaru_dowload_list = 0x7f1109e7;

		public static int yijiejue = 0x7f1109e8;

		public static int yincang_jiangyi = 0x7f1109e9;

		public static int yiwancheng = 0x7f1109ea;

		public static int yixue = 0x7f1109eb;

		public static int your_name_tab = 0x7f1109ec;

		public static int yulan = 0x7f1109ed;

		public static int zan_wu_jiang_shi = 0x7f1109ee;

		public static int zan_wu_ke_cheng = 0x7f1109ef;

		public static int zan_wu_xiang_ce = 0x7f1109f0;

		public static int zan_wu_xiang_qing = 0x7f1109f1;

		public static int zhang = 0x7f1109f2;

		public static int zhantie = 0x7f1109f3;

		public static int zhi_string = 0x7f1109f4;

		public static int zip_str = 0x7f1109f5;

		public static int zu_zhi_xiang_qing = 0x7f1109f6;

		public static int zuihou_yizhang_warm = 0x7f1109f7;
	}

	public static final class style {

		private style() {
		}

		public static int AppTheme = 0x7f12000c;

		public static int AppTheme_Translucent = 0x7f12000d;

		public static int CustomDialogAnimRight = 0x7f120126;

		public static int CustomDialogNoDim = 0x7f120127;

		public static int CustomDialogStyle = 0x7f120128;

		public static int CustomDialogStyleNav = 0x7f120129;

		public static int Dialog = 0x7f12012a;

		public static int FullScreen = 0x7f12012b;

		public static int MyAPP_Theme_AppCompat_Light_Dialog = 0x7f120140;

		public static int Theme_MoXueYuanApp = 0x7f1202a0;

		public static int Widget_GifView = 0x7f12048d;

		public static int base_title_txt_sty = 0x7f120494;

		public static int base_top_txt_sty = 0x7f120495;

		public static int com_text_view_typeface_style = 0x7f120496;

		public static int company_translucent = 0x7f120497;

		public static int home_fenlei_txt_sty = 0x7f120498;

		public static int home_top_txt_sty = 0x7f120499;

		public static int mypopwindow_anim_style = 0x7f12049c;

		public static int starRatingBar = 0x7f12049e;

		public static int starRatingBarCourse = 0x7f12049f;

		public static int starRatingBarTeacher = 0x7f1204a0;

		public static int starRatingBarTrainAssessment = 0x7f1204a1;

		public static int translucent = 0x7f1204a2;

		public static int window_translucent = 0x7f1204a3;
	}

	public static final class styleable {

		private styleable() {
		}

		public static int[] AttachButton = { 0x7f040194, 0x7f040195 };

		public static int AttachButton_customIsAttach = 0;

		public static int AttachButton_customIsDrag = 1;

		public static int[] CircleBarView = { 0x7f04003b, 0x7f04003c, 0x7f04003d, 0x7f04003e, 0x7f040078, 0x7f040088,
				0x7f0400e2, 0x7f0400e3, 0x7f040439, 0x7f04043a, 0x7f04043b, 0x7f04043c, 0x7f04043d, 0x7f0404ea,
				0x7f040511 };

		public static int CircleBarView_anchor_bg_color = 0;

		public static int CircleBarView_anchor_bg_radius = 1;

		public static int CircleBarView_anchor_color = 2;

		public static int CircleBarView_anchor_radius = 3;

		public static int CircleBarView_bar_width = 4;

		public static int CircleBarView_bg_color = 5;

		public static int CircleBarView_circle_height = 6;

		public static int CircleBarView_circle_width = 7;

		public static int CircleBarView_progress_color = 8;

		public static int CircleBarView_progress_color1 = 9;

		public static int CircleBarView_progress_color2 = 10;

		public static int CircleBarView_progress_color3 = 11;

		public static int CircleBarView_progress_max = 12;

		public static int CircleBarView_start_angle = 13;

		public static int CircleBarView_sweep_angle = 14;

		public static int[] CircularProgressView = { 0x7f040056, 0x7f040058, 0x7f040432, 0x7f040433, 0x7f040434,
				0x7f040435, 0x7f040436 };

		public static int CircularProgressView_backColor = 0;

		public static int CircularProgressView_backWidth = 1;

		public static int CircularProgressView_progColor = 2;

		public static int CircularProgressView_progFirstColor = 3;

		public static int CircularProgressView_progStartColor = 4;

		public static int CircularProgressView_progWidth = 5;

		public static int CircularProgressView_progress = 6;

		public static int[] CustomRotateTextView = { 0x7f0401a3 };

		public static int CustomRotateTextView_degree = 0;

		public static int[] CustomRunView = { 0x7f040059, 0x7f04005a, 0x7f04018a, 0x7f0401b0, 0x7f040258, 0x7f040259,
				0x7f04025a, 0x7f04025b, 0x7f04029e, 0x7f04029f, 0x7f0402a0, 0x7f0402a1, 0x7f04037f, 0x7f0404f8,
				0x7f0404f9, 0x7f0405a5 };

		public static int CustomRunView_back_color = 0;

		public static int CustomRunView_back_width = 1;

		public static int CustomRunView_current_value = 2;

		public static int CustomRunView_diameter = 3;

		public static int CustomRunView_front_color1 = 4;

		public static int CustomRunView_front_color2 = 5;

		public static int CustomRunView_front_color3 = 6;

		public static int CustomRunView_front_width = 7;

		public static int CustomRunView_is_need_content = 8;

		public static int CustomRunView_is_need_dial = 9;

		public static int CustomRunView_is_need_title = 10;

		public static int CustomRunView_is_need_unit = 11;

		public static int CustomRunView_max_value = 12;

		public static int CustomRunView_string_title = 13;

		public static int CustomRunView_string_unit = 14;

		public static int CustomRunView_total_engle = 15;

		public static int[] CustomStrokeColorTextView = { 0x7f0404fc };

		public static int CustomStrokeColorTextView_stroke_color = 0;

		public static int[] DragSortListView = { 0x7f0400ed, 0x7f040100, 0x7f0401bf, 0x7f0401c0, 0x7f0401c1, 0x7f0401c2,
				0x7f0401d2, 0x7f040221, 0x7f040222, 0x7f040223, 0x7f04037e, 0x7f04045a, 0x7f04045b, 0x7f04045c,
				0x7f0404aa, 0x7f0404af, 0x7f0405b5, 0x7f0405c8 };

		public static int DragSortListView_click_remove_id = 0;

		public static int DragSortListView_collapsed_height = 1;

		public static int DragSortListView_drag_enabled = 2;

		public static int DragSortListView_drag_handle_id = 3;

		public static int DragSortListView_drag_scroll_start = 4;

		public static int DragSortListView_drag_start_mode = 5;

		public static int DragSortListView_drop_animation_duration = 6;

		public static int DragSortListView_fling_handle_id = 7;

		public static int DragSortListView_float_alpha = 8;

		public static int DragSortListView_float_background_color = 9;

		public static int DragSortListView_max_drag_scroll_speed = 10;

		public static int DragSortListView_remove_animation_duration = 11;

		public static int DragSortListView_remove_enabled = 12;

		public static int DragSortListView_remove_mode = 13;

		public static int DragSortListView_slide_shuffle_speed = 14;

		public static int DragSortListView_sort_enabled = 15;

		public static int DragSortListView_track_drag_sort = 16;

		public static int DragSortListView_use_default_controller = 17;

		public static int[] GradientTextViewSetAttr = { 0x7f0401e2, 0x7f04029d, 0x7f0404e2 };

		public static int GradientTextViewSetAttr_endColor = 0;

		public static int GradientTextViewSetAttr_isVertrial = 1;

		public static int GradientTextViewSetAttr_startColor = 2;

		public static int[] HorizontalProgressBarWithNumber = { 0x7f04043e, 0x7f04043f, 0x7f040440, 0x7f040441,
				0x7f040442 };

		public static int HorizontalProgressBarWithNumber_progress_reached_bar_height = 0;

		public static int HorizontalProgressBarWithNumber_progress_reached_color = 1;

		public static int HorizontalProgressBarWithNumber_progress_text_visibility = 2;

		public static int HorizontalProgressBarWithNumber_progress_unreached_bar_height = 3;

		public static int HorizontalProgressBarWithNumber_progress_unreached_color = 4;

		public static int[] ProgressBarView = { 0x7f040371, 0x7f04045f, 0x7f040460, 0x7f040461, 0x7f04049b };

		public static int ProgressBarView_max = 0;

		public static int ProgressBarView_ringColor = 1;

		public static int ProgressBarView_ringProgressColor = 2;

		public static int ProgressBarView_ringWidth = 3;

		public static int ProgressBarView_showTextProgress = 4;

		public static int[] PullScrollViewWithHeader = { 0x7f040264 };

		public static int PullScrollViewWithHeader_headerHeight = 0;

		public static int[] PullToZoomView = { 0x7f04015c, 0x7f040267, 0x7f040294, 0x7f0405e5 };

		public static int PullToZoomView_contentView = 0;

		public static int PullToZoomView_headerView = 1;

		public static int PullToZoomView_isHeaderParallax = 2;

		public static int PullToZoomView_zoomView = 3;

		public static int[] RoundProgressBarWidthNumber = { 0x7f04044d };

		public static int RoundProgressBarWidthNumber_radius = 0;

		public static int[] TickSeekBar = { 0x7f040055, 0x7f040586, 0x7f040587 };

		public static int TickSeekBar_auto_adjust_tick = 0;

		public static int TickSeekBar_tick_height = 1;

		public static int TickSeekBar_tick_with = 2;
	}

	public static final class xml {

		private xml() {
		}

		public static int file_paths = 0x7f140000;

		public static int network_security_config = 0x7f140002;
	}
}
