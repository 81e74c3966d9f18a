package com.obvalio.moxueyuan.netApi;

/**
 * 网路请求api 的url链接
 */

public class NetConst {

    /****************************
     * 系统管理相关链接
     *******************************/
    public static final String REGISTER_URI = "apiSystem/register";                                 //注册
    /**
     * Relative paths in this class have no leading slash and no host. The only full addresses are
     * the few http constants. This is one of several code-sending paths: the completion flow uses
     * COMPLETION_TEL_SEND_MSG and the training-code flow uses OUTSIDERS_CODE.
     */
    public static final String GET_AUTH_CODE = "apiSystem/sendMessage";                             //获取验证码
    public static final String LOGIN_IN_URI = "apiSystem/login";                                    //用户登录
    public static final String OAUTH = "apiSystem/oauth";                                           //第三方登录
    public static final String OAUTH_STATUS = "apiSystem/oauthStatus";                              //第三方登录查看是否绑定老用户账号
    public static final String OAUTH_INSERT = "apiSystem/login/oauthInsert";                        //绑定现有账号
    public static final String CODE_LOGIN_VERIFY = "apiSystem/qrcodeLogin/verify";                  //扫码登录验证
    /**
     * Sign-out is bound to the path loginout. The path spelled logout belongs to CANCEL_ACCOUNT on
     * the next line. The two look alike, so swapping them would send a sign-out request to the
     * endpoint bound to CANCEL_ACCOUNT.
     */
    public static final String OUT_LOGIN = "apiSystem/loginout";                                    //退出登录
    /**
     * Bound to apiSystem/logout, not loginout. Keep it apart from OUT_LOGIN above.
     */
    public static final String CANCEL_ACCOUNT = "apiSystem/logout";                                 //注销账号
    public static final String FORGET_PASSWPRD = "apiSystem/resetPassword";                         //忘记密码
    public static final String GET_USER_INFO_URI = "apiSystem/getUserInfo";                         //获取用户信息
    public static final String ALTER_USER_INFO_URI = "apiSystem/updateUserInfo";                    //修改用户信息
    public static final String CHANGE_MOBILE = "apiSystem/updateTel";                               //修改手机号
    public static final String CHANGE_PASSWORD_URI = "apiSystem/updatePassWord";                    //修改密码（登录状态下）
    public static final String SING_POINT = "apiSystem/sign";                                       //签到送积分
    public static final String IS_SIGN = "apiSystem/isSign";                                        //是否已签到
    public static final String SET_EID_URI = "apiSystem/selectEnterprise";                          //选择企业
    /**
     * This path is a prefix of the one on the next line. Here and in other pairs, such as GetList,
     * Signup, weeklySummary and adminMessage, the longer path is a separate endpoint, so compare
     * full strings.
     */
    public static final String ENTERPRISE_MESSAGE_URI = "apiStudyhall/getNewsList";                 //获取企业信息,网络研修班，行业动态列表
    public static final String GET_ENTERPRISE_NEWS_CLASS_LIST = "apiStudyhall/getNewsList/newsClass";//获取企业资讯分类
    public static final String ENTERPRISE_MESSAGE_PRAISE = "apiStudyhall/newsClick";                //企业资讯点赞
    public static final String ENTERPRISE_MESSAGE_INFO_URI = "apiStudyhall/getNewsContent";          //获取企业信息详细信息
    /**
     * Upgrade check under apiSystem/appUpgrade. APP_UPGRADE below uses apiHomePage/AppUpgrade,
     * with a different controller and different case.
     */
    public static final String EXAMINE_VERSIONS_URI = "apiSystem/appUpgrade";                       //版本升级
    public static final String APP_UPGRADE = "apiHomePage/AppUpgrade";                              //应用升级
    public static final String RANK_BY_WEEK_GET_ICON_MENU = "apiStudyhall/rankByWeek/getIconMenu";  //获取上端筛选类型
    public static final String RANK_LIST_URI = "apiStudyhall/rankByWeek";                           //本周新闻排行榜
    public static final String COMPLETION_TEL = "apiSystem/completionTel";                          //会员信息完善
    public static final String COMPLETION_UPDATE_TEL = "apiSystem/completionTel/updateTel";         //会员信息完善中修改手机号判断该手机号在系统中是否已存在
    /**
     * completeTel/sendmsg. The two lines above use completionTel, and each spelling must stay as
     * written.
     */
    public static final String COMPLETION_TEL_SEND_MSG = "apiSystem/completeTel/sendmsg";           //信息完善时用于发送验证码
    public static final String COMPLETION_TEL_JUDGE_COMP = "apiSystem/completeTel/judgecomp";       //判断信息完善时输入验证码是否正确
    /**
     * The bare completeTel path is also the prefix of the sendmsg and judgecomp paths above.
     */
    public static final String COMPLETION_TEL_OPERATION = "apiSystem/completeTel";                  //信息完善时在数据库中的操作
    public static final String UPDATE_TEL_JUDGE = "apiSystem/updateTel/judge";                      //修改手机号判断老密码是否正确
    public static final String SMS_CHECK = "apiSystem/register/smsCheck";                           //短信验证
    public static final String HOT_SEARCH = "apiSearchHot/searchHotList";                           //搜索热词以及我的搜索记录
    public static final String GET_SEARCH_LIST_SEARCH_MODULE = "apiSearchHot/searchHotList/searchModule";//搜索模块
    public static final String CLEAR_HISTORY_SEARCH = "apiSearchHot/deleteMySearch";                //清空历史搜索
    public static final String OHTER_USER_INFO = "apiSystem/getOtherInfo";                          //获取其他用户信息
    public static final String UPDATE_TOPIC_CLICK_COUNT = "apiQuestions/updateClickCount";          //点击提问/话题列表时更新点击量
    public static final String GET_USER_SCORE = "apiQuestionsAndAnswers/GetUserScore";              //获取登录用户积分
    public static final String GET_CREDIT_LIST = "apiSystem/infoCredit";                            //获取贡献列表
    public static final String GET_MINE_POINTS = "apiSystem/infoScore";                             //获取积分列表
    public static final String GET_POINTS_RULES = "apiSystem/ruleScore";                            //获取积分规则
    public static final String FEED_BACK_URI = "apiSystem/addFeedBack";                             //提交意见反馈
    public static final String LOGIN_OUTSIDERS = "apiSystem/login/outsiders";                       //校外人员登录注册
    public static final String OUTSIDERS_CODE = "apiSystem/outsidersCode";                          //参训码发送验证码、参训码重新获得验证码
    public static final String UPLOAD_ERROR_LOG = "apiSystem/addErrorlog";                          //上传错误日志
    /**
     * A complete http address with host, unlike the relative paths in this block. The field name
     * has a double underscore, and every reference must spell it that way.
     */
    public static final String SERVICE_AGREEMENT__URL = "http://portal.example/wechat/index.php/app/serviceAgreement";        //用户协议
    /**
     * Shares host and prefix with the service agreement address above. If the host changes, all
     * three full addresses here must change together.
     */
    public static final String ABOUTS_URL = "http://portal.example/wechat/index.php/app/abouts";                              //关于我们
    /**
     * Same host and prefix as the two addresses above.
     */
    public static final String USER_GUIDE_URL = "http://portal.example/wechat/index.php/app/userGuide";                       //H5用户指导
    public static final String CHANGE_NICKNAME = "apiSystem/editName";                              //修改昵称
    public static final String GET_MINE_MODULE_INFO_LIST = "apiMy/getMyModList";                    //获取我的页面模块信息列表
    public static final String GET_NEWS_VIEW_PEOPLE_LIST = "apiHomePage/GetList/newsReadRecordList";//获取消息阅读记录列表
    public static final String GET_LANGUAGES_LIST_INFO = "apiSystem/languages/list";                //获取语言列表
    public static final String GET_ADMINISTRATORS_LIST = "apiSystem/GetContactAdminList";           //获取联系管理员列表
    public static final String SEND_PUSH_ADMIN_SETTING = "apiSystem/SendPush";                      //管理员推送设置
    public static final String GET_TC_UPLOAD_AUDIO_VIDEO_SIGNATURE = "apiSystem/getTcUploadSignature";//获取音视频上传签名

    public static final String APP_LOGIN_TONE_LINK = "apiIsoft/appLogin";                           //单点登录
    //公共
    public static final String COURSE_BUY_PUSH_MSG_ADMIN = "apiCourse/PushMsgAdmin/index";         //课程购买提醒
    public static final String GET_AUDIT_COURSE_LIST = "apiAdmin/shareCourseAuditList";             //获取用户分享课程审核列表信息
    /**
     * GetCourseVerifi starts with a capital letter and setCourseVerifi on the next line with a
     * lowercase one. Keep the case of each as written.
     */
    public static final String GET_COURSE_VERIFY_CODE = "apiGzregulatory/GetCourseVerifi";          //获取单个课程核实码接口
    public static final String SET_COURSE_VERIFY_CODE = "apiGzregulatory/setCourseVerifi";          //提交课程核实码接口
    public static final String COURSE_REAL_NAME_AUTH = "apiGzregulatory/realNameAuth";              //实名认证接口
    public static final String COURSE_VERIFY_UPLOAD_VIDEO = "apiGzregulatory/uploadVideo";          //审核人提交监管视频
    public static final String AUDIT_COURSE = "apiAdmin/auditCourse";                               //审核课程
    public static final String ADMIN_PAY_ORDER_INFO = "apiMy/OrderInfo";                            //验证码是否正确、用户订单信息接口
    public static final String ADMIN_PAY_PURCHASE_INFO = "apiMy/PurchaseInfo";                      //公户打款信息接口
    public static final String ADMIN_PAY_SUBMIT_ORDER_INFO = "apiMy/CreatePay";                     //提交订单信息
    /**
     * Unlike the slash-separated paths around it, this value is a dotted code. Keep it a String
     * and never pass it through a number. For example, a code written "3.10" would come back from
     * Double as "3.1".
     */
    public static final String GET_CORRELATION_COURSE_URI = "3.8";                                  //获取相关课程
    /**
     * Dotted code with no path segment, of the same form as the one above.
     */
    public static final String GET_ZIP_INFO = "1.8";                                                //获取压缩包信息
    public static final String COURSE_PICTURE = "apiCourse/Picture";                                //课程图片
    public static final String BANNER_URI = "apiCourse/rotateImg";                                  //轮播图
    /**
     * apiSystem/Sign with a capital S. The sign-in action SING_POINT uses apiSystem/sign in
     * lowercase.
     */
    public static final String GET_SEVEN_SIGN_DATA = "apiSystem/Sign/SevenSign";                    //7天签到数据
    public static final String GET_SIGN_CALENDAR_DATA = "apiSystem/Sign/calendar";                  //日历集合
    public static final String GET_EXCHANGE_RECORDS = "apiGoods/exchangeLog";                       //兑换记录
    public static final String GET_RECORDS_DETAILS = "apiGoods/exchangeLogId";                      //兑换记录--收货地址--详情
    public static final String GET_MY_TRAIN_TASK_LIST = "apiTask/TrainList";                        //获取我的培训列表接口
    public static final String MEDAL_TASK_TRAIN = "apiTask/TrainTaskMedal";                         //获取我的培训勋章列表接口
    public static final String MEDAL_TASK_ACTIVITY = "apiTask/TrainingMedal";                       //获取我的活动勋章列表接口
    public static final String MEDAL_TASK_EXAME = "apiTask/examMedal";                              //获取我的考试勋章列表接口
    public static final String MEDAL_TASK_COURSE = "apiCourse/courseMedal";                         //获取课程勋章列表
    public static final String GET_QUESTIONNAIRE_MEDAL_LIST = "apiTask/questionnaireMedal";         //获取问卷勋章列表
    public static final String UPLOAD_FACE_PICTURE = "";                                            //人脸采集
    public static final String UPLOAD_AUDIO_VIDEO_FILE = "apiCourse/uploadFile";                    //上传音视频文件
    public static final String HOME_CUSTOM_MODEL = "apiHomePage/HomeModules";                       //首页自定义模块
    /**
     * apiHomePage/GetList is also the prefix of GET_NEWS_VIEW_PEOPLE_LIST.
     */
    public static final String HOME_COURSE_MODULE_GET_ALL = "apiHomePage/GetList";                  //首页课程模块获取接口（获取最新、推荐、学习过的人也在学，最热等信息）
    public static final String HOME_SLIDE_SHOW_ICON = "apiHomePage/SlideshowIcon";                  //首页幻灯片以及模块下方icon
    public static final String GET_ENTERPRISE_USER_LIST_INFO = "apiWxWorkLive/GetDepartment";       //获取企业用户部门信息
    public static final String GET_ENTERPRISE_USER_LIST_SEARCH_INFO = "apiWxWorkLive/GetLabList";   //获取企业用户搜索信息
    /**
     * HomeModules/iconNew sits under HOME_CUSTOM_MODEL's path apiHomePage/HomeModules.
     */
    public static final String HOME_ICON_NEW_INFO = "apiHomePage/HomeModules/iconNew";              //首页图标更新信息
    public static final String REGISTER_COMPANY = "apiSystem/registerCompany";                      //公司注册
    public static final String GET_HOT_QUESTION_AND_TOPIC = "apiQuestions/hotWords";                //获取热门话题/提问
    public static final String GET_COMMUNICATE_TYPE = "apiQuestions/CommunicateType";               //获取话题/提问分类
    //首页
    public static final String GET_PRIVACY_CONVENTION_SETTING_INFO = "apiHomePage/enterpriseSetting";//获取打开应用隐私协议和首页未开始活动弹窗
    public static final String HOME_TOPIC_ACTIVITY = "apiHomePage/TopicActivity";                    //首页热门专题和热门活动
    public static final String HOME_TEACHER_ACTIVITY = "apiHomePage/TeacherActivity";                //首页名师风采
    public static final String HOME_GET_USER_ENTERPRISE = "apiHomePage/Enterprise";                  //获取用户最新加入的那家企业信息
    public static final String HOME_COURSE = "apiHomePage/Course";                                   //首页推荐课程列表
    public static final String HOME_OTHER_ALSO_LEARN = "apiHomePage/Students";                       //学过的人还学
    public static final String UPDATE_LAST_STUDY = "apiHomePage/UpdateLastStudy";                    //更新最近学习
    public static final String GET_HOME_MESSAGE_LIST = "apiMy/homeMessage";                          //首页消息列表
    //课程页面
    public static final String GET_TASK_CLASSIFY_LIST_URI = "2.1";                                  //获取任务列表
    public static final String COURSE_CREATE_LIST = "apiCourse/userCourse";                          //自己创建课程列表
    /**
     * Dotted code rather than a path, like GET_TASK_CLASSIFY_LIST_URI two lines up. The apiCourse
     * and apiMy constants next to it are ordinary paths.
     */
    public static final String GET_STUDY_COURSE_LIST_URI = "2.2";                                   //获取我在学课程列表
    public static final String GET_MYLEARN_URI = "apiMy/getMyStudyInfo";                            //获取我的学习信息、我学过的课程、我最近学习、我课程收藏、我收获
    public static final String GET_MYLEARNCOURSE_LIST_URI = "apiMy/getMyStudyCourseList";           //获取我的课程列表
    public static final String GET_MYLEARNCOURSE_COLLECTLIST_URI = "apiMy/getMyStudyCourseCollectList";//获取我的课程收藏列表
    public static final String GET_MY_HOME_WORK_LIST = "apiTrain/trainTaskList";                        //我的作业列表
    public static final String MY_COURSE_TASK_LIST = "apiMy/getMyWorkCourseList";           //我的课程任务
    public static final String GET_PORTAL_LIST_INFO = "apiPortal/portalList";                       //获取入口列表信息
    public static final String SELECT_PORTAL = "apiPortal/portalList/SaveSelectPortal";             //保存选择的入口
    /**
     * Navigation/subMenu sits under GET_HOME_CUSTOM_TAB's path apiPortal/Navigation.
     */
    public static final String GET_TASK_RANK_LIST = "apiPortal/Navigation/subMenu";                 //获取课程、培训、考试子节点信息
    public static final String MINE_MICRO_COURSE_LIST = "apiCourse/microCourseReview/list";         //自己审核的微课列表
    public static final String MINE_MICRO_COURSE_LIST_MINE_USER = "apiCourse/microCourseReview/UserMicroCourseList";//我的微课列表（自己审核）
    public static final String MINE_MICRO_COURSE_DELETE = "apiCourse/microCourse/delMicroCourse";           //删除我的微课
    public static final String MINE_MICRO_COURSE_DRAFT_LIST = "apiCourse/microCourse/draft";         //微课草稿列表
    public static final String GET_REJECT_COURSE_DETAIL = "apiCourse/microCourse/detail";            //微课详情
    public static final String GET_PORTAL_COMPONENTS = "apiPortal/Components";                      //组件
    public static final String GET_PORTAL_COMPONENTS_DETAIL = "apiPortal/Components/get";           //组件详情
    public static final String GET_MY_SPECIAL_LIST = "apiTopic/MySpecial";                          //我的专题
    public static final String GET_HOME_SPECIAL_LIST = "apiTopic/homeSpecial";                      //首页专题
    public static final String GET_TASK_SPECIAL_LIST = "apiTopic/TaskSpecial";                      //任务中心专题
    public static final String GET_ALL_SPECIAL_LIST = "apiTopic/allSpecial";                        //更多专题
    public static final String GET_TASK_TRAIN_LIST = "apiTask/TrainTask";                           //我的培训列表
    /**
     * Dotted code rather than a path, although the apiCourse constants beside it are paths.
     */
    public static final String REPORT_COURSE_LEARNING_TIME_URI = "3.6";                             //记录用户学习完成(结束)课程视频的时间
    public static final String REPORT_COURSE_COLLECT_URI = "apiCourse/collect";                     //收藏
    /**
     * apiCourse/studyList. GET_WHO_LEARN_LIST is a separate path under apiPortal/Components.
     */
    public static final String WHO_LEARN_URI = "apiCourse/studyList";                               //谁在学/课程排行/考试排行
    public static final String GET_GUESS_INFO_LIST = "apiCourse/guess";                             //猜你喜欢
    public static final String GET_WHO_LEARN_LIST = "apiPortal/Components/whoLearning";             //谁在学
    /**
     * The path is setExamResult. The answer-saving path further down is saveExamResult, and the
     * two differ by one word.
     */
    public static final String GET_GRADE_URI = "apiExamnew/setExamResult";                          //考试计算分数
    /**
     * Praise paths are split by controller and resource. This one is apiCourse/praise, PRAISE_URI
     * is apiCourse/commentPraise, and GET_COURSEANSWER_Prise is apiQuestions/setPraise.
     */
    public static final String COURSE_PRAISE = "apiCourse/praise";                                  //点赞
    public static final String PUB_TEACHER = "apiTeacher/pubTeacher";                               //教师公开
    public static final String NEW_COMMENT_AND_REPLY_URI = "apiCourse/addComment";                  //获取要写评论或回复的url
    public static final String COURSE_IS_GRADE = "apiCourse/isGrade";                               //判断是否可以评分
    public static final String COURSE_GRADE = "apiCourse/courseGrade";                              //课程评分
    public static final String GET_INTERACT_ANSWER_URI = "apiQuestions/getQuestionsInfo";           //获取课程/话题详情
    public static final String GET_INTERACT_ISSUE_LIST_URI = "apiQuestions/getQuestionsList";       //获取课程/话题列表
    public static final String GET_COURSEANSWER_LIST_URI = "apiQuestions/getCourseQuestionsList";   //获取提问列表/回答列表
    public static final String GETQUESTIONSPRAISELIST = "apiQuestions/getQuestionPraiseList";       //获取点赞列表
    public static final String COURSE_PUB_TAIL = "apiCourse/pubTail";                               //课程公开化
    public static final String COURSE_RESERVATION = "apiCourse/courseReservation";                  //课程预约
    public static final String GET_COURSE_REWARD_USER_LIST = "apiCourse/courseReward";              //课程打赏用户列表
    public static final String GET_COURSE_VERIFY_ID = "apiCourse/courseVerify";                     //课程核实
    public static final String COURSE_CATEGORY_CACHE = "apiCourse/categoryCache";                   //课程分类（缓存）
    /**
     * byCategoryCache. GET_COURSE_LIST_URI uses byCategory without the suffix.
     */
    public static final String COURSE_LIST_BY_CATEGORY_CACHE = "apiCourse/byCategoryCache";         //按分类获取课程列表（缓存）
    public static final String GET_VIDEO_COURSE_QUESTION_INFO = "apiCourse/practice";               //获取视频课程练习题
    public static final String ANSWER_VIDEO_COURSE_QUESTION_INFO = "apiCourse/practice/answer";     //回答视频课程练习题
    /**
     * remove and myexamRemove are two actions under notebookQuestionRemove.
     */
    public static final String REMOVE_WRONG_QUESTION = "apiNotebook/notebookQuestionRemove/remove";     //从错题本移除
    public static final String REMOVE_WRONG_QUESTION_FOR_RIGHT = "apiNotebook/notebookQuestionRemove/myexamRemove";         //从错题本移除已答对的题目
    public static final String GET_NOTE_BOOK_QUESTION_LIST = "apiNotebook/notebookQuestionList/index";  //错题本列表
    public static final String CREATE_NOTE_BOOK_QUESTION_EXAM = "apiNotebook/notebookQuestionMain/createMyexam";    //错题本生成练习
    public static final String GET_WRONG_QUESTION_RECORD_LIST = "apiNotebook/notebookQuestionMyexamList/index";     //错题练习记录
    public static final String GET_WRONG_QUESTION_START_EXERCISE_LIST = "apiNotebook/notebookQuestionMain/getQuestionListByMid";  //错题练习题目列表
    public static final String GET_WRONG_QUESTION_ANSWER_DETAIL = "apiNotebook/notebookQuestionMain/getAnswerDetailByMid";      //错题练习答题详情
    public static final String GET_WRONG_QUESTION_WITH_ANSWERED_LIST = "apiNotebook/notebookQuestionGetAnswers/index";         //错题已答题目列表
    public static final String GET_WRONG_QUESTION_ANSWERED_ALONE = "apiNotebook/notebookQuestionGetAnswers/alone";             //错题单题答案
    public static final String WRONG_QUESTION_ANSWER_QUESTION = "apiNotebook/notebookQuestionSave/answer";  //错题答题
    public static final String WRONG_QUESTION_ANSWER_SUBMIT = "apiNotebook/notebookQuestionSave/submit";    //错题交卷
    public static final String COURSE_PACK_PRICE = "apiCourse/coursepackPrice";                     //课程包价格
    public static final String COURSE_STUDY_CODE_CHECK = "apiSystem/courseCode";                    //课程代码检查接口
    public static final String UPLOAD_DOCUMENT_FILE = "apiTrain/uploadFile";                        //上传文档文件
    public static final String GET_EXAM_CLASSIFY_INFO = "apiSystem/ClassAllData/ExamClass";         //获取考试分类信息
    public static final String GET_EXAM_PRACTICE_HISTORY_LIST = "apiExamnew/Practice";              //获取考试练习记录列表数据
    public static final String GET_EXAM_PRACTICE_ANSWER_DETAIL = "apiExamnew/getExamAnswer";        //获取考试练习题目答案详情
    public static final String GET_PAST_EXERCISE_LIST = "apiExamnew/Exercise";                      //过往练习
    public static final String GET_MINE_EXERCISE_LIST = "apiExamnew/Exercise/AllExercise";          //我的全部练习
    public static final String GET_ANNUAL_REPORT_IMG = "apiMy/GetAnnualReportImg";                  //获取年度报告
    public static final String GET_EXAM_OFFLINE = "apiExam/signupExam";                             //线下考试报名
    public static final String GET_EXAM_RANK = "apiExam/examTop";                                   //考试排行
    /**
     * saveExamResult, not setExamResult. Keep it apart from GET_GRADE_URI.
     */
    public static final String EXAM_SAVE_ANSWER_URI = "apiExamnew/saveExamResult";                  //保存考试答案
    public static final String EXAM_GET_MAKEUP_STATE = "apiExamnew/ReExam";                         //获取补考状态
    /**
     * getExamLog sits under the question path getExamQuestion in
     * GET_EXAMINATION_DETAILS_QUESTION_URI.
     */
    public static final String GET_EXAM_MAKE_UP_LOG_LIST = "apiExamnew/getExamQuestion/getExamLog"; //补考记录列表
    public static final String EXAM_FEEDBACK_DETAIL = "apiExamnew/getExamFeedbackDetail";           //考试反馈详情
    public static final String EXAM_FEEDBACK_SUBMIT = "apiExamnew/submitExamFeedback";              //提交考试反馈
    /**
     * setCollect is for a single question. COLLECT_EXAMINATION_URI uses setCollects with a
     * trailing s, and that one letter selects the other endpoint.
     */
    public static final String COLLECT_QUESTION_URI = "apiExam/setCollect";                         //题目收藏
    public static final String GET_MEDAL_CHANGE = "apiMy/getTheMedal";                              //操作：我的勋章，领取/兑换 或收藏我的勋章
    public static final String GET_MEDAL_ICON_LIST_FOR_USER = "apiMy/getMyMedalList";               //获取我的勋章图标
    public static final String GET_COURSEANSWER_Prise = "apiQuestions/setPraise";                   //点赞
    public static final String GET_MY_STUDY_TIME = "apiMy/StudyTime";                               //我的学习时间
    public static final String USER_SHARE_COURSE = "apiCourse/shareCourse/shareCourse";             //课程以及视频分享，为了统计课程被分享的次数
    public static final String SHARE_STR = "apiCourse/share";                                       //课程分享的基础链接
    public static final String SHARE_GOODS = "apiGoods/shareGoods";                                 //商品奖品分享链接
    public static final String GET_MEDAL_LIST = "apiMy/getEnMedalList";                             //获取勋章列表
    /**
     * The segment is spelled PcLoingImg. Keep it exactly as written.
     */
    public static final String GET_PC_LOGIN_IMG = "apiAdmin/PcLoingImg/H5BackImg";                  //pc端登陆背景图
    public static final String GET_CODE_URL_DETAIL = "apiApp/GetQrcodeToDetails";                   //二维码内容对应的详情

    public static final String GET_COURSE_PACK_INFO = "apiCourse/coursePack";                       //课程包课程详情接口（配合专题一起使用）
    /**
     * Sub-path of weeklySummary. The bare weeklySummary path and weeklyStudySummary further down
     * are separate endpoints.
     */
    public static final String GET_WEEK_SUMMARY_COUNT_INFO = "apiMessages/weeklySummary/count";     //总累计人数
    public static final String GET_WEEK_SUMMARY_LEARN_TIME_TOP_INFO = "apiMessages/weeklySummary/learnTimeTop";  //累积学习榜单
    public static final String GET_WEEK_SUMMARY_SCORE_TOP_INFO = "apiMessages/weeklySummary/scoreTop"; //积分榜
    public static final String GET_WEEK_SUMMARY_PERCENT_INFO = "apiMessages/weeklySummary/percent";      //累计考试完成/作业完成/课程完成率
    public static final String GET_WEEK_SUMMARY_BASE_USER_INFO = "apiMessages/weeklySummary";       //用户周总结相关基础信息
    public static final String MY_MESSAGE_SETTING = "apiMy/UserinfoExtend";                         //我的消息_按钮状态接口
    public static final String WEEKLY_STUDY_SUMMARY = "apiMessages/weeklyStudySummary";             //我的周总结
    /**
     * Named as a read action but bound to the getDetail path under apiMessages.
     */
    public static final String MESSAGE_READ = "apiMessages/getDetail";                              //消息详情（已读）
    public static final String MESSAGE_ALL_READ = "apiMessages/allRead";                            //消息全部已读
    public static final String MESSAGE_CLEAR = "apiMy/delMessage";                                  //删除消息
    public static final String TASK_MESSAGE_READ = "apiMy/taskMessageRead";                         //任务消息已读

    public static final String GET_HOME_CUSTOM_TAB = "apiPortal/Navigation";                        //首页自定义导航栏获取

    //活动
    public static final String SET_SIGN_UP = "apiTraining/sign";                                    //报名
    /**
     * apiTraining, not apiTrain. The training-task sign-in further down uses apiTrain/scanCode.
     */
    public static final String TRAINING_SCAN_CODE = "apiTraining/scanCode";                         //签到
    public static final String TRAINING_SIGNBACK_CODE = "apiTraining/signbackCode";                 //签退

    /**
     * apiTraining/setPraise. SET_TRAIN_PRAISE below uses apiTraining/setTrainPraise, and
     * TRAIN_TASK_PRAISE uses apiTrain/setTrainPraise. All three are separate paths.
     */
    public static final String TRAINING_SET_PRAISE = "apiTraining/setPraise";                       //点赞
    public static final String TRAINING_GET_COMMENT = "apiTraining/getComment";                     //获取评论
    public static final String TRAINING_ADD_COMMENT = "apiTraining/addComment";                     //评论

    /**
     * setCollects with a trailing s. The question-collect path is setCollect without it.
     */
    public static final String COLLECT_EXAMINATION_URI = "apiExam/setCollects";                     //考试收藏
    public static final String GET_GOOD_HOMEWORK_LIST = "apiTrain/trainTaskGoodHomework";           //优秀作业列表
    public static final String GET_WORK_DETAIL = "apiTrain/TrainTaskDetailed";                      //作业详情
    public static final String WORK_SAVE = "apiTrain/TrainTaskStudentSave";                         //保存作业
    public static final String WORK_UPLOAD = "apiTrain/TrainTaskUpload";                            //提交作业
    /**
     * Revoke sits under the work detail path TrainTaskDetailed on GET_WORK_DETAIL.
     */
    public static final String WORK_REVOKE = "apiTrain/TrainTaskDetailed/Revoke";                   //撤回作业
    public static final String SET_TRAIN_PRAISE = "apiTraining/setTrainPraise";                     //活动点赞
    public static final String GET_TRAIN_DATA = "apiTraining/details/details";                      //获取活动详情
    /**
     * The action name isSign also exists as apiSystem/isSign in IS_SIGN. The controller alone
     * tells them apart.
     */
    public static final String GET_SIGN_USER_LIST = "apiTraining/isSign";                           //获取是否报名
    public static final String GET_TRAIN_LIST = "apiTraining/list";                                 //获取训练列表信息
    public static final String GET_ACTIVE_JOIN_MEETING = "apiTraining/details/joinMeeting";         //加入讨论组
    public static final String GET_ASSESSMENT_DETAIL = "apiTrain/assessment";                       //获取培训任务考核内容评分详情
    //积分兑换相关接口
    public static final String GET_POINTS_SHOP = "apiGoods/scoreGoods";                             //积分列表
    public static final String GET_GOODS_SELF = "apiGoods/exchangeUser";                            //用户兑换与积分信息
    public static final String GET_GOODS_CATEGORY_LIST = "apiGoods/scoreGoods/getGoodsClassify";    //商品类目
    public static final String CLEAR_MYFOOTER = "apiMy/clearMySpoor";                               //清空我的足迹
    public static final String GET_POINT_REDEMPTION_RANGE = "apiGoods/scoreGoods/GetPointRedemptionRange";      //获取积分兑换范围
    public static final String GET_POINTS_EXCHANGE = "apiGoods/exchangeGoods";                      //积分兑换
    /**
     * exchangeLogId/create extends the path of GET_RECORDS_DETAILS, which is
     * apiGoods/exchangeLogId.
     */
    public static final String EXCHANGE_LOG_ID_CREATE = "apiGoods/exchangeLogId/create";             //创建兑换记录
    /**
     * The scoreAddress group shares this prefix: list, FeedbackData, SetDefault, CreateAddress and
     * DelAddress. The bare path is bound to the list constant.
     */
    public static final String GET_GOODS_ADDRESS_LIST = "apiGoods/scoreAddress";
    public static final String GET_GOODS_ADDRESS_INFO = "apiGoods/scoreAddress/FeedbackData";
    public static final String SET_DEFAULT_GOODS_ADDRESS = "apiGoods/scoreAddress/SetDefault";
    public static final String ADD_GOODS_ADDRESS = "apiGoods/scoreAddress/CreateAddress";//积分添加收货地址
    public static final String GET_GOODS_DETAIL = "apiGoods/showGoods";
    public static final String ADMIN_MESSAGE_LIST = "apiMessages/adminMessage";             //管理员消息列表
    public static final String DELETE_GOODS_ADDRESS = "apiGoods/scoreAddress/DelAddress";   //删除收货地址
    public static final String ADMIN_MESSAGE_DETAIL = "apiMessages/adminMessageDetail";     //管理员消息列表详情
    public static final String ADMIN_MESSAGE_ALL_READ = "apiMessages/adminMessageAllRead";  //管理员消息列表全部已读

    //专题
    public static final String TOPICAPPLY = "apiTopic/topicApply";              //申请报名专题接口

    //我的专题详情
    public static final String TOPIC_GET_CONTENT_LIST = "apiTopic/DetailContentList";
    public static final String GETTRAINTOPICLIST = "apiTopic/special";          //获取分类下的专题
    /**
     * apiTopic/setPraise is bound to SETPRAISE. The topic praise on the next line is
     * setTopicPraise. Go by the constant, not the path word.
     */
    public static final String SETPRAISE = "apiTopic/setPraise";                //收藏专题
    public static final String SETTOPICPRAISE = "apiTopic/setTopicPraise";      //专题点赞
    public static final String GETTOPICLIST = "apiTopic/getTopicList";          //专题列表
    public static final String GETTOPICINFO = "apiTopic/getTopicInfo";          //专题详情
    public static final String GETCOMMENT = "apiTopic/getComment";              //专题评论列表
    public static final String ADDCOMMENT = "apiTopic/addComment";              //专题评论

    //公开机构
    public static final String GETPUBORGLIST = "apiPuborg/getPuborg";           //机构列表
    public static final String GETPUBORGINFO = "apiPuborg/puborgInfo";          //机构详情
    public static final String ADDPUBORG = "apiPuborg/addPuborg";               //加入机构
    public static final String EXITPUBORG = "apiPuborg/exitPuborg";             //退出机构

    public static final String GET_RELEARN_COURSE_ID = "apiCourse/relearn/getRelearnCid";
    /**
     * The segment is spelled getTecharList. Path segments must match byte for byte, so keep that
     * spelling in this and the other getTechar paths.
     */
    public static final String GET_TEACHER_LIST = "apiTeacher/getTecharList"; //Get的老师信息列表 (名师)

    public static final String PHASE_CONTENT_LIST = "apiTrain/PhaseContentList";
    /**
     * apiTrain/Signup is the prefix of the sign-up and cancel paths on the next two lines.
     */
    public static final String TRAIN_SIGN_UP_DETAIL = "apiTrain/Signup"; //报名
    public static final String TRAIN_SIGN_UP = "apiTrain/Signup/signup"; //报名
    public static final String TRAIN_SIGN_UP_CANCEL = "apiTrain/Signup/cancel"; //取消报名
    public static final String TRAIN_SIGN_IN_OUT_INFO = "apiTrain/signInOut"; //签到签退信息
    /**
     * A single path, signInOut/signInOut, serves both directions. The bare signInOut path above
     * returns the sign-in and sign-out information.
     */
    public static final String TRAIN_SIGN_IN_OR_OUT = "apiTrain/signInOut/signInOut"; //签到或签退

    /**
     * getTecharById is also the prefix of GET_TEACHER_COMMENT_LIST. Match on the full string, not
     * on a prefix.
     */
    public static final String GET_TEACHER_INFO = "apiTeacher/getTecharById"; //老师详情

    public static final String GET_TEACHER_COURSE = "apiTeacher/getTecharCourseById"; //老师课程
    public static final String GET_TEACHER_COMMENT_LIST = "apiTeacher/getTecharById/courseComment"; //老师课程评论列表

    public static final String GET_TASK_ACTIVE_LIST = "apiTask/Training";
    public static final String GET_TEACHER_LABEL = "apiTeacher/teacherAdd/getTeacherLabel"; //老师标签

    public static final String TEACHER_GRADE = "apiTeacher/teacherGrade";
    public static final String TEACHER_RESERVE = "apiTeacher/teacherReserve"; //预约老师
    public static final String GET_TEACHER_CITY = "apiTeacher/teacherAdd/getCitys"; //老师所在地城市
    public static final String GET_TEACHER_ADD = "apiTeacher/teacherAdd/index"; //申请成为老师接口
    public static final String GET_TEACHER_FENLEI = "apiTeacher/getTeacherCategory"; //老师分类

    public static final String RECOMMEND_COURSE = "apiCourse/recommendCourse";

    public static final String TRAIN_TASK_DETAIL = "apiTrain/details";  //培训任务详情
    /**
     * A second detail path under apiTrain, alongside TRAIN_TASK_DETAIL. Both values are kept, and
     * each constant points at its own endpoint.
     */
    public static final String TRAIN_TASK_DETAIL_NEW = "apiTrain/getDetail";  //培训任务详情（新）
    public static final String TRAIN_TASK_BY_CATEGORY = "apiTrain/byCategoryTrain";  //按分类获取培训任务
    public static final String TRAIN_TASK_COMMENT = "apiTrain/addComment";  //培训任务评论
    public static final String TRAIN_TASK_COMMENT_LIST = "apiTrain/getComment";  //培训任务评论列表
    /**
     * apiTrain/setTrainPraise. The same action name also exists under apiTraining.
     */
    public static final String TRAIN_TASK_PRAISE = "apiTrain/setTrainPraise";  //培训任务点赞
    /**
     * apiTrain/scanCode. The activity sign-in TRAINING_SCAN_CODE uses apiTraining/scanCode. The
     * two controllers differ only by "ing".
     */
    public static final String TRAIN_TASK_SIGN_IN = "apiTrain/scanCode";  //培训任务签到
    public static final String TRAIN_GET_CONTENT_LIST = "apiTrain/contentList";  //培训内容列表
    /**
     * GetDetail here is capitalised. The detail path two groups up is getDetail. Keep each
     * spelling exactly as written.
     */
    public static final String TRAIN_GET_USER_COUNT = "apiTrain/GetDetail/userCount";  //培训人数统计
    public static final String TRAIN_START_LEARNING = "apiTrain/start";  //开始学习培训
    public static final String TRAIN_USER_LEARNING = "apiTrain/RecordUserLearning";  //记录用户学习

    public static final String GET_CERTIFICATE_LIST = "apiTrain/myCertificate/list"; //获取个人证书列表
    public static final String GET_CERTIFICATE_USER = "apiTrain/getCertificateUser"; //获取证书用户信息
    public static final String UPDATE_CERTIFICATE = "apiMy/UpdateCertificate/UpdateCertificate"; //更新证书
    public static final String GET_TEACHER_DIMENSION_LIST = "apiTeacher/GetTeacherDimension"; //老师评价维度列表接口
    public static final String SET_TEACHER_DIMENSION_GRADE = "apiTeacher/setTeacherDimensionGrade"; //老师评价维度评分接口

    public static final String TRAIN_TASK_APPLY = "apiTrain/trainApply";  //培训任务申请
    public static final String TRAIN_TASK_APPLY_USER_LIST = "apiTrain/applyUser";  //培训任务申请列表
    public static final String GET_IS_SHOW_MY_APPROVAL = "apiTrainApproval/GetAuth";  //是否显示我的审批

    /**
     * The path is apiCourse/category. It differs from COURSE_CATEGORY_CACHE only by the Cache
     * suffix.
     */
    public static final String GET_TRAINING_FEE_LIST_URI = "apiCourse/category";
    public static final String TASK_TRAINING_ACTIVITY = "apiTask/TrainingActivity";
    public static final String TASK_COURSE = "apiTask/Course";
    /**
     * apiTask/getExamBy. GET_EXAMINATION_LIST_URI uses apiExam/getExamBy, which has the same
     * action under another controller.
     */
    public static final String TASK_EXAM = "apiTask/getExamBy";

    //课程资源的URL
    public static final String GET_DETAILS_INFO_URI = "apiCourse/detail";
    public static final String GET_COMMENT_ANDREPLY_URI = "apiCourse/comment";
    public static final String PRAISE_URI = "apiCourse/commentPraise";

    //课程视频的URL
    public static final String COURSE_URL = "apiCourse/getVideoUrlAliyun";


    //考试的URL
    public static final String EXAM_URI = "http://192.168.1.188:8080/git_yx/phpcode/html5/test_index.html";

    /**
     * A complete address to an html page on a fixed host and port, the same host as EXAM_URI
     * above. The two must be changed together.
     */
    public static final String EXAM_RESULT_URI = "http://192.168.1.188:8080/git_yx/phpcode/html5/exam_results.html";
    //    上传学习信息的url
    public static final String UP_LOADING_COURSE_COMPLETE_URI = "apiCourse/setCourseCompleted";
    //    上传图片
    public static final String POST_UPLOAD_IMAGE = "apiCourse/upload";
    public static final String GET_MYEXAM_COLLECTLIST_URI = "apiMy/getMyExamCollectList"; //我的技能考试,我的课程考试,我的收藏

    /**
     * apiExam/getExamBy. Keep it apart from TASK_EXAM, which is apiTask/getExamBy.
     */
    public static final String GET_EXAMINATION_LIST_URI = "apiExam/getExamBy"; //根据Tag获取考试

    public static final String GET_EXAMINATION_CLASSIFY_URI = "apiExam/getExam"; //获取分类下的考试or 考试收藏


    //    考试结果
    public static final String GET_EXAMINATION_DETAILS_URI = "apiExamnew/getExamDetail"; //根据考试ID获取考试详情

    /**
     * apiMy/getExamCollectList. GET_MYEXAM_COLLECTLIST_URI is apiMy/getMyExamCollectList, and the
     * two differ only by "My".
     */
    public static final String GET_COLLECT_EXAM_DETAIL_URI = "apiMy/getExamCollectList"; //获取考试的收藏

    public static final String GET_MYFOOTPRINT_LIST_URI = "apiMy/getMySpoorList"; //我的足迹

    public static final String GET_MYEXAM_LIST_URI = "apiMy/getMyExamList"; //我的考试
    public static final String GET_INFORM_LIST_URI = "apiMessages/list"; //获取通知列表

    public static final String GET_EXAMINATION_DETAILS_QUESTION_URI = "apiExamnew/getExamQuestion"; //获取考试题目

    /**
     * Dotted code. As text, "3.12" is a different value from "3.1" or "3.120", so compare it as a
     * String only.
     */
    public static final String JOIN_EXAM_URI = "3.12"; //参加考试
    public static final String POST_UPLOAD_PIC_TEX_URI = "apiCourse/uploadCourse"; //上传课程
    public static final String GET_COURSE_LIST_URI = "apiCourse/byCategory"; //获取课程列表

    /**
     * Dotted code rather than a path.
     */
    public static final String ADD_COURSE_URI = "3.5"; //新增课程

    /**
     * Bound to apiSystem/updateImg. ALTER_USER_INFO_URI, whose name differs only by the _URI
     * suffix, is apiSystem/updateUserInfo.
     */
    public static final String ALTER_USER_INFO = "apiSystem/updateImg"; //修改用户头像

    public static final String USER_HEAD_PORTRAIT_PRAISE = "apiQuestions/praiseAvatar"; //用户头像点赞

    public static final String POST_INTERACT_ANSWER_URI = "apiQuestions/addQuestions"; //互动问答提问

    public static final String Issue_Image = "apiQuestions/uploadimg"; //提问上传图片

    public static final String Upload_Image = "apiQuestions/base64Upload"; //base64上传图片

    public static final String POST_UPLOAD_EXAM_FILE = "apiExamnew/upload"; //上传考试文件

    public static final String ADD_QUESTION_ANSWER = "apiQuestionsAndAnswers/AddAnswers"; //单独添加回答

    /**
     * getQuestionsList also exists under apiQuestions, in GET_INTERACT_ISSUE_LIST_URI. The same
     * action name sits on two controllers.
     */
    public static final String GET_QUESTION_AND_ANSWER_LIST = "apiQuestionsAndAnswers/getQuestionsList"; //问答列表

    public static final String GET_QUESTION_AND_ANSWER_DETAIL = "apiQuestionsAndAnswers/QuestionsDetail"; //问答详情

    public static final String GET_QUESTION_AND_ANSWER_COMMENT_LIST = "apiQuestionsAndAnswers/CommentList"; //问答回答列表

    public static final String GET_QUESTION_AND_ANSWER_PRAISE = "apiQuestionsAndAnswers/Like"; //问答点赞

    public static final String GET_QUESTION_AND_ANSWER_TYPE = "apiQuestionsAndAnswers/GetQuestionsAndAnswersType"; //问答分类

    public static final String RELEASE_QUESTION_AND_ANSWER = "apiQuestionsAndAnswers/AddQuestions"; //发布问题

    public static final String QUESTION_AND_ANSWER_DEL_QUESTION = "apiQuestionsAndAnswers/DeleteQuestion"; //删除问题

    public static final String QUESTION_AND_ANSWER_DEL_ANSWER_COMMENT = "apiQuestionsAndAnswers/DeleteAnswers"; //删除回答

    public static final String QUESTION_AND_ANSWER_SET_OPTIMUM = "apiQuestionsAndAnswers/SetBest"; //设为最佳回答

    public static final String USER_SEND_PRIVATE_MESSAGE = "apiQuestions/privateLetter"; //用户发送私信

    public static final String USER_SEND_PRIVATE_MESSAGE_COMMENT = "apiQuestions/addPrivateLetter"; //用户发送私信回复

    public static final String GET_MY_PRIVATE_MESSAGE = "apiQuestions/privateLetterList"; //我的私信列表

    public static final String GET_MY_PRIVATE_MESSAGE_DETAIL = "apiQuestions/privateLetterInfo"; //私信详情

    public static final String DELETE_PRIVATE_MESSAGE = "apiQuestions/delPrivateLetterInfo"; //删除私信

    public static final String DELETE_COURSE_REPLAY = "apiQuestions/deleteCourseComment"; //删除课程回复

    public static final String DELETE_ISSUE = "apiQuestions/deleteCommunicate"; //删除话题或者提问

    public static final String DELETE_ISSUE_REPLAY = "apiQuestions/deleteCommunicateComment"; //删除提问评论

    public static final String ADD_InteracContent = "apiQuestions/addQuestionsComment"; //添加互动问答回答内容

    //是否展示点评或打分弹窗
    public static final String COMMENT_IS_SHOW_COUNT = "apiCount/getIsshowCount";
    //获取点评或打分详情
    public static final String GET_VIEW_COMMENT_DETAIL = "apiCount/getIsshowCount/commentDetail";
    //获取通知详情
    public static final String GET_REJECT_NOTICE_DETAIL = "apiCount/getIsshowCount/noticeDetail";
    //社区消息数
    public static final String GET_DYNAMIC_COUNT = "apiDynamic/getDynamicCount";
    //社区消息列表
    public static final String GET_DYNAMIC = "apiDynamic/getDynamic";
    //批量未读消息变成已读
    public static final String SET_COMMUNITY_MESSAGE_READ = "apiDynamic/getDynamic/batchRead";


    // 获取最近学习
    public static final String GET_RECENT_LEARNING = "apiMy/GetRecentlyLearning";

    /**
     * ==名师信息==
     */
    public static final String GET_TEACHER_PICTURE = "8.4";

    public static final String COMPANY_INFO = "apiSystem/getEnterprises";

    //人脸检测
    public static final String DETECT_FACE_PICTURE = "";

    /**
     * Dotted code rather than a path.
     */
    public static final String RANKING_LIST_URI = "2.3";

    //新的微课
    public static final String UPLOAD_MICRO_COURSE = "apiCourse/microCourse";       //发布微课

    public static final String GET_MICRO_COURSE_CATEGORY = "apiCourse/microCourse/microCourseCategory";

    /**
     * The segment microCoursesetting has a lowercase s. microCourse alone is the publish path in
     * UPLOAD_MICRO_COURSE.
     */
    public static final String GET_MICRO_COURSE_SETTING = "apiCourse/microCourse/microCoursesetting";

}
