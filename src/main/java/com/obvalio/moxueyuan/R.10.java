package com.obvalio.moxueyuan;

public final class R {

    public static final class layout {
        public static int teacher_detail_course_tab_adapter_item = 0x7f0c0356 /*2131493718*/;
        public static int teacher_detail_photo_layout = 0x7f0c0357 /*2131493719*/;
        public static int teacher_rating_dimension_item = 0x7f0c0358 /*2131493720*/;
        public static int tel_exist_company_adapter_item = 0x7f0c0359 /*2131493721*/;
        public static int topic_select_user_name_layout = 0x7f0c035a /*2131493722*/;
        public static int train_assessment_attachment_list_adapter_item = 0x7f0c035b /*2131493723*/;
        public static int train_assessment_detail_dialog_layout = 0x7f0c035c /*2131493724*/;
        public static int train_content_adapter_item = 0x7f0c035d /*2131493725*/;
        public static int train_detail_skeleton_layout = 0x7f0c035e /*2131493726*/;
        public static int train_detail_tab_text_view_new_layout = 0x7f0c035f /*2131493727*/;
        public static int train_detail_tab_textview_layout = 0x7f0c0360 /*2131493728*/;
        public static int train_explain_dialog = 0x7f0c0361 /*2131493729*/;
        public static int train_get_certificate_success_show_dialog = 0x7f0c0362 /*2131493730*/;
        public static int train_item_next_warm_dialog = 0x7f0c0363 /*2131493731*/;
        public static int train_list_stage_adapter_item = 0x7f0c0364 /*2131493732*/;
        public static int train_sign_picture_adapter_item = 0x7f0c0365 /*2131493733*/;
        public static int train_stage_requirement_list_adapter_item = 0x7f0c0366 /*2131493734*/;
        public static int train_summary_dialog = 0x7f0c0367 /*2131493735*/;
        public static int tree_test_list_item = 0x7f0c0368 /*2131493736*/;
        public static int upload_micro_course_adapater_item = 0x7f0c0369 /*2131493737*/;
        public static int upload_pic_tex_course_layout = 0x7f0c036a /*2131493738*/;
        public static int upload_pic_text_header_title = 0x7f0c036b /*2131493739*/;
        public static int upload_pic_text_item = 0x7f0c036c /*2131493740*/;
        public static int upload_pic_text_menu_add = 0x7f0c036d /*2131493741*/;
        public static int upload_video_audio_item = 0x7f0c036e /*2131493742*/;
        public static int upload_video_audio_menu_add = 0x7f0c036f /*2131493743*/;
        public static int user_info_zom_header_layout = 0x7f0c0370 /*2131493744*/;
        public static int view_video_loader = 0x7f0c0373 /*2131493747*/;
        public static int week_summary_center_info_adapter_item = 0x7f0c0377 /*2131493751*/;
        public static int week_summary_login_adapter_item = 0x7f0c0378 /*2131493752*/;
        public static int week_summary_rank_list_adapter_item = 0x7f0c0379 /*2131493753*/;
        public static int who_learn_avatar_layout_item = 0x7f0c037a /*2131493754*/;
        public static int word_type_music_bar = 0x7f0c037e /*2131493758*/;
        public static int work_adapter_item_audio = 0x7f0c037f /*2131493759*/;
        public static int work_adapter_item_video = 0x7f0c0380 /*2131493760*/;
        public static int work_adapter_item_word = 0x7f0c0381 /*2131493761*/;
        public static int wrong_question_exercise_record_adapter_item = 0x7f0c0382 /*2131493762*/;
        public static int yuyue_dialog_layout = 0x7f0c0383 /*2131493763*/;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0e0003 /*2131623939*/;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int beep = 0x7f100000 /*2131755008*/;

        private raw() {
        }
    }

    public static final class string {
        public static int N_A = 0x7f110000 /*2131820544*/;
        public static int TrackType_audio = 0x7f110001 /*2131820545*/;
        public static int TrackType_metadata = 0x7f110002 /*2131820546*/;
        public static int TrackType_subtitle = 0x7f110003 /*2131820547*/;
        public static int TrackType_timedtext = 0x7f110004 /*2131820548*/;
        public static int TrackType_unknown = 0x7f110005 /*2131820549*/;
        public static int TrackType_video = 0x7f110006 /*2131820550*/;
        public static int VideoView_ar_16_9_fit_parent = 0x7f110007 /*2131820551*/;
        public static int VideoView_ar_4_3_fit_parent = 0x7f110008 /*2131820552*/;
        public static int VideoView_ar_aspect_fill_parent = 0x7f110009 /*2131820553*/;
        public static int VideoView_ar_aspect_fit_parent = 0x7f11000a /*2131820554*/;
        public static int VideoView_ar_aspect_wrap_content = 0x7f11000b /*2131820555*/;
        public static int VideoView_ar_match_parent = 0x7f11000c /*2131820556*/;
        public static int VideoView_error_button = 0x7f11000d /*2131820557*/;
        public static int VideoView_error_text_invalid_progressive_playback = 0x7f11000e /*2131820558*/;
        public static int VideoView_error_text_unknown = 0x7f11000f /*2131820559*/;
        public static int VideoView_player_AndroidMediaPlayer = 0x7f110010 /*2131820560*/;
        public static int VideoView_player_IjkExoMediaPlayer = 0x7f110011 /*2131820561*/;
        public static int VideoView_player_IjkMediaPlayer = 0x7f110012 /*2131820562*/;
        public static int VideoView_render_none = 0x7f110014 /*2131820564*/;
        public static int VideoView_render_surface_view = 0x7f110015 /*2131820565*/;
        public static int VideoView_render_texture_view = 0x7f110016 /*2131820566*/;
        public static int _confirm_cancel_account_str = 0x7f110017 /*2131820567*/;
        public static int a_cache = 0x7f110018 /*2131820568*/;
        public static int above_label = 0x7f110034 /*2131820596*/;
        public static int account_bind = 0x7f110035 /*2131820597*/;
        public static int account_expiration_title = 0x7f110036 /*2131820598*/;
        public static int account_mail_employee_login = 0x7f110037 /*2131820599*/;
        public static int active_address_label_str = 0x7f110038 /*2131820600*/;
        public static int active_filter_already_apply = 0x7f110039 /*2131820601*/;
        public static int active_filter_already_completed = 0x7f11003a /*2131820602*/;
        public static int active_filter_already_have_in_hand = 0x7f11003b /*2131820603*/;
        public static int active_filter_already_not_started = 0x7f11003c /*2131820604*/;
        public static int active_filter_already_state = 0x7f11003d /*2131820605*/;
        public static int active_filter_view = 0x7f11003e /*2131820606*/;
        public static int active_offline_max_sign_number = 0x7f11003f /*2131820607*/;
        public static int active_recycle_tip_str = 0x7f110040 /*2131820608*/;
        public static int active_sign_user_all = 0x7f110041 /*2131820609*/;
        public static int active_special_baoming_number_yijing = 0x7f110042 /*2131820610*/;
        public static int active_special_chakan_xiangqing = 0x7f110043 /*2131820611*/;
        public static int active_special_title = 0x7f110044 /*2131820612*/;
        public static int active_special_type_xianxia = 0x7f110045 /*2131820613*/;
        public static int active_special_type_zhuanti = 0x7f110046 /*2131820614*/;
        public static int active_special_zhuanti_jianjie = 0x7f110047 /*2131820615*/;
        public static int active_special_zhuanti_neirong = 0x7f110048 /*2131820616*/;
        public static int active_state = 0x7f110049 /*2131820617*/;
        public static int active_task_title = 0x7f11004a /*2131820618*/;
        public static int active_title_str = 0x7f11004b /*2131820619*/;
        public static int active_zhuanti = 0x7f11004c /*2131820620*/;
        public static int add_address_str = 0x7f11004d /*2131820621*/;
        public static int add_answer_content = 0x7f11004e /*2131820622*/;
        public static int add_audio_label = 0x7f11004f /*2131820623*/;
        public static int add_video_label = 0x7f110050 /*2131820624*/;
        public static int additional_purchase_years = 0x7f110051 /*2131820625*/;
        public static int address_is_empty_failed = 0x7f110052 /*2131820626*/;
        public static int admin_account_expiration_tip = 0x7f110053 /*2131820627*/;
        public static int admin_account_expiration_tip_no_time = 0x7f110054 /*2131820628*/;
        public static int admin_buy_agree_service_tip = 0x7f110055 /*2131820629*/;
        public static int admin_enter = 0x7f110056 /*2131820630*/;
        public static int admin_message = 0x7f110057 /*2131820631*/;
        public static int admin_pay_buy_the_official_version = 0x7f110058 /*2131820632*/;
        public static int admin_pay_buy_tip_formal_version_expire = 0x7f110059 /*2131820633*/;
        public static int admin_pay_buy_tip_official_version_expire = 0x7f11005a /*2131820634*/;
        public static int admin_pay_number_tip = 0x7f11005b /*2131820635*/;
        public static int admin_pay_people_tab = 0x7f11005c /*2131820636*/;
        public static int admin_pay_renewal_warn = 0x7f11005d /*2131820637*/;
        public static int admin_pay_tip = 0x7f11005e /*2131820638*/;
        public static int admin_pay_year_tab = 0x7f11005f /*2131820639*/;
        public static int admin_week_report_active_people = 0x7f110060 /*2131820640*/;
        public static int admin_week_report_active_rate = 0x7f110061 /*2131820641*/;
        public static int admin_week_report_people_date = 0x7f110062 /*2131820642*/;
        public static int admin_week_report_title = 0x7f110063 /*2131820643*/;
        public static int admin_week_report_unit_people = 0x7f110064 /*2131820644*/;
        public static int admin_week_report_user_number = 0x7f110065 /*2131820645*/;
        public static int administrator_list = 0x7f110066 /*2131820646*/;
        public static int after_add_chapter_label = 0x7f110067 /*2131820647*/;
        public static int after_passing_the_exam_you_can_get_label_str = 0x7f110068 /*2131820648*/;
        public static int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 0x7f110069 /*2131820649*/;
        public static int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f11006a /*2131820650*/;
        public static int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f11006b /*2131820651*/;
        public static int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7f11006c /*2131820652*/;
        public static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f11006d /*2131820653*/;
        public static int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f11006e /*2131820654*/;
        public static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f11006f /*2131820655*/;
        public static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f110070 /*2131820656*/;
        public static int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 0x7f110071 /*2131820657*/;
        public static int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 0x7f110072 /*2131820658*/;
        public static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f110073 /*2131820659*/;
        public static int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f110074 /*2131820660*/;
        public static int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 0x7f110075 /*2131820661*/;
        public static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f110076 /*2131820662*/;
        public static int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f110077 /*2131820663*/;
        public static int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f110078 /*2131820664*/;
        public static int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f110079 /*2131820665*/;
        public static int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f11007a /*2131820666*/;
        public static int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f11007b /*2131820667*/;
        public static int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f11007c /*2131820668*/;
        public static int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f11007d /*2131820669*/;
        public static int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7f11007e /*2131820670*/;
        public static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f11007f /*2131820671*/;
        public static int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f110080 /*2131820672*/;
        public static int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f110081 /*2131820673*/;
        public static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f110082 /*2131820674*/;
        public static int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f110083 /*2131820675*/;
        public static int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f110084 /*2131820676*/;
        public static int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f110085 /*2131820677*/;
        public static int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f110086 /*2131820678*/;
        public static int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f110087 /*2131820679*/;
        public static int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f110088 /*2131820680*/;
        public static int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f110089 /*2131820681*/;
        public static int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f11008a /*2131820682*/;
        public static int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f11008b /*2131820683*/;
        public static int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f11008c /*2131820684*/;
        public static int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 0x7f11008d /*2131820685*/;
        public static int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f11008e /*2131820686*/;
        public static int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 0x7f11008f /*2131820687*/;
        public static int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f110090 /*2131820688*/;
        public static int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f110091 /*2131820689*/;
        public static int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 0x7f110092 /*2131820690*/;
        public static int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f110093 /*2131820691*/;
        public static int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f110094 /*2131820692*/;
        public static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f110095 /*2131820693*/;
        public static int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 0x7f110096 /*2131820694*/;
        public static int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 0x7f110097 /*2131820695*/;
        public static int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f110098 /*2131820696*/;
        public static int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f110099 /*2131820697*/;
        public static int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f11009a /*2131820698*/;
        public static int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f11009b /*2131820699*/;
        public static int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f11009c /*2131820700*/;
        public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f11009d /*2131820701*/;
        public static int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 0x7f11009e /*2131820702*/;
        public static int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f11009f /*2131820703*/;
        public static int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 0x7f1100a0 /*2131820704*/;
        public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f1100a1 /*2131820705*/;
        public static int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f1100a2 /*2131820706*/;
        public static int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 0x7f1100a3 /*2131820707*/;
        public static int agc_plugin_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 0x7f1100a4 /*2131820708*/;
        public static int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f1100a5 /*2131820709*/;
        public static int agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f1100a6 /*2131820710*/;
        public static int agc_plugin_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7f1100a7 /*2131820711*/;
        public static int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f1100a8 /*2131820712*/;
        public static int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f1100a9 /*2131820713*/;
        public static int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3 = 0x7f1100aa /*2131820714*/;
        public static int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f1100ab /*2131820715*/;
        public static int agc_plugin_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 0x7f1100ac /*2131820716*/;
        public static int agc_plugin_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 0x7f1100ad /*2131820717*/;
        public static int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f1100ae /*2131820718*/;
        public static int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f1100af /*2131820719*/;
        public static int agc_plugin_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 0x7f1100b0 /*2131820720*/;
        public static int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f1100b1 /*2131820721*/;
        public static int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f1100b2 /*2131820722*/;
        public static int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f1100b3 /*2131820723*/;
        public static int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f1100b4 /*2131820724*/;
        public static int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f1100b5 /*2131820725*/;
        public static int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f1100b6 /*2131820726*/;
        public static int agc_plugin_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f1100b7 /*2131820727*/;
        public static int agc_plugin_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f1100b8 /*2131820728*/;
        public static int agc_plugin_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7f1100b9 /*2131820729*/;
        public static int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f1100ba /*2131820730*/;
        public static int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f1100bb /*2131820731*/;
        public static int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f1100bc /*2131820732*/;
        public static int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f1100bd /*2131820733*/;
        public static int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f1100be /*2131820734*/;
        public static int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f1100bf /*2131820735*/;
        public static int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f1100c0 /*2131820736*/;
        public static int agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f1100c1 /*2131820737*/;
        public static int agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f1100c2 /*2131820738*/;
        public static int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f1100c3 /*2131820739*/;
        public static int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f1100c4 /*2131820740*/;
        public static int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f1100c5 /*2131820741*/;
        public static int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f1100c6 /*2131820742*/;
        public static int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f1100c7 /*2131820743*/;
        public static int agc_plugin_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 0x7f1100c8 /*2131820744*/;
        public static int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f1100c9 /*2131820745*/;
        public static int agc_plugin_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 0x7f1100ca /*2131820746*/;
        public static int agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f1100cb /*2131820747*/;
        public static int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f1100cc /*2131820748*/;
        public static int agc_plugin_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 0x7f1100cd /*2131820749*/;
        public static int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f1100ce /*2131820750*/;
        public static int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f1100cf /*2131820751*/;
        public static int agc_plugin_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 0x7f1100d0 /*2131820752*/;
    }
}
