package com.example.choisemorepictures;

public final class R {

    public static final class color {
        public static int black = 2131099704;
        public static int bule_overlay = 2131099720;
        public static int gray_baling_color = 2131099881;
        public static int gray_liu_color = 2131099894;
        public static int gray_san_color = 2131099896;
        public static int halving_line = 2131099897;
        public static int more_picture_right_txt_sel = 2131100529;
        public static int transparent = 2131100759;
        public static int white = 2131100775;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int com_listview_selector = 2131230962;
        public static int com_loading_anim = 2131230964;
        public static int com_loading_icon = 2131230965;
        public static int ic_launcher = 2131231378;
        public static int imgbg = 2131231447;
        public static int imgbg_def = 2131231448;
        public static int more_picture_back_btn = 2131231774;
        public static int more_picture_back_btn_pressed = 2131231775;
        public static int more_picture_back_btn_sel = 2131231776;

        private drawable() {
        }
    }

    public static final class id {
        public static int button1 = 2131296857;
        public static int button3 = 2131296858;
        public static int checkBox1 = 2131296909;
        public static int choose_picture_list_title = 2131296917;
        public static int choose_picture_progress_load_bar = 2131296918;
        public static int filecount_textview = 2131298795;
        public static int filename_textview = 2131298796;
        public static int filephoto_imgview = 2131298797;
        public static int gridView1 = 2131299047;
        public static int imageView1 = 2131299264;
        public static int image_file_back_content_btn_layout = 2131299265;
        public static int image_file_root_view = 2131299266;
        public static int image_file_top_nav_layout = 2131299267;
        public static int listView1 = 2131299518;
        public static int listViewImgFile = 2131299519;
        public static int photo_grally_back_layout = 2131300697;
        public static int photo_grally_ok_txt = 2131300698;
        public static int photo_grally_root_view = 2131300699;
        public static int photo_grally_title_txt = 2131300700;
        public static int photo_grally_top_nav_layout = 2131300701;
        public static int relativeLayoutImagesGradeView = 2131301251;
        public static int scrollview = 2131301312;
        public static int selected_image_layout = 2131301398;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131492982;
        public static int imgfileadapter = 2131493347;
        public static int imgfilelist = 2131493348;
        public static int imgsitem = 2131493349;
        public static int photogrally = 2131493526;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131820812;
        public static int choose_picture_count = 2131820924;
        public static int choose_picture_max_size_tip = 2131820925;
        public static int choose_picture_ok = 2131820926;
        public static int choose_picture_tips_empty = 2131820927;
        public static int choose_picture_tips_max_9 = 2131820928;
        public static int choose_picture_title = 2131820929;
        public static int choose_picture_unit = 2131820930;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_MoXueYuanApp = 2131886752;

        private style() {
        }
    }

    private R() {
    }
}
