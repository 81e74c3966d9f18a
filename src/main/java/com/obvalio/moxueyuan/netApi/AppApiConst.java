package com.obvalio.moxueyuan.netApi;

/**
 * Description : App工程所有接口路径
 */
class AppApiConst {

    // 领取奖牌
    public static final String MEDAL_GET = "v1/medal/medal-get";
    // 分享奖牌
    public static final String MEDAL_SHARE = "v1/medal/medal-share";
    // 获取国家/地区电话区号列表
    public static final String GET_COUNTRY_PHONE_CODE_LIST = "v1/tel/country-code";
    // 获取我的奖牌信息
    public static final String GET_MY_MEDAL_LIST_INFO = "v1/medal/medal";
    // 获取我的奖牌详情信息
    public static final String GET_MY_MEDAL_DETAIL_INFO = "v1/medal/medal-detail";


    // 获取腾讯电子签合同签署地址
    public static final String GET_ESS_TENCENT_CONTRACT_URL = "v1/ess/tencent/sign-url";

    // 获取企业登录方式
    public static final String GET_ENTERPRISE_LOGIN_TYPE = "v1/login/get-enterprise-login-type";

    // 获取单点登录规则
    public static final String GET_WEB_LOGIN_INFO = "v1/login/get-sso-rules";

    // 获取分类的标签
    public static final String GET_LABEL_LIST = "v1/lable/get-lable-list";

    // 添加用户的标签
    public static final String SET_USER_LABEL = "v1/lable/set-user-lable";

    // 获取师带徒的标签配置
    public static final String GET_TEACHER_LABEL_LEVEL_LIST = "v1/school/tutor/label-level";

    // 获取用户是否可以申请师带徒
    public static final String GET_CAN_APPLY_TEACHER = "v1/school/student/get-can-apply";

    // 学习日历无限制学习列表
    public static final String LEARN_CALENDAR_NO_LIMITED_LIST = "v1/my/learn-calendar/no-limit";

    // 学习日历限时学习列表
    public static final String LEARN_CALENDAR_LIMITED_LIST = "v1/my/learn-calendar/limit";

    // 获取ai知识库列表
    public static final String GET_AI_KNOWLEDGE_LIST = "v1/ai/knowledge/list";

    // 获取服务商课程url地址
    public static final String GET_PROVIDER_COURSE_URL = "v1/course/tcop/study";
    //人脸识别写入（登记）
    public static final String FACE_ID_CAPTURE = "v1/faceid/capture";
    //人脸识别核验
    public static final String FACE_ID_VERIFICATION = "v1/faceid/verification";
    //人脸识别登录
    public static final String FACE_ID_LOGIN = "v1/faceid/login";


    // 发送短信验证码
    public static final String COMM_SEND_MSG = "index.php/send-message";

    // 补全手机号时发送短信验证码
    public static final String COMPLETION_TEL_SEND_MSG = "index.php/send-message/complete-tel";

    // 获取保利威直播初始化信息
    public static final String GET_PLV_LIVE_INIT_INFO = "v1/live/polyv/init";

    // 获取课程场景信息
    public static final String GET_COURSE_SCENE_INFO = "v1/course/scene";

    // 获取用户信息
    public static final String GET_USER_INFO = "v1/user/get-userinfo";

    // 初始化密码修改接口
    public static final String UPDATE_INITIAL_PASSWORD = "v1/login/update-initial-password";

    //一键登录获取手机号
    public static final String ONE_CLICK_LOGIN_REGISTER = "v1/login/get-mobile-by-dypns";
    //更新用户信息
    public static final String UPDATE_USER_INFO = "v1/user/update-userinfo";

    // 获取腾讯签名状态查询结果
    public static final String GET_ESS_TENCENT_STATE_URL = "v1/ess/tencent/index";

    // 获取课程海报信息
    public static final String GET_COURSE_POSTER_INFO = "v1/playbill/course";

    // 获取压缩下载地址
    public static final String GET_DOWNLOAD_COMPRESS_URL = "v1/download/compress";

    // 获取单独文件下载地址
    public static final String GET_DOWNLOAD_SINGLE_URL = "v1/download/single";

    // 轮询下载状态
    public static final String GET_DOWNLOAD_POLLING_URL = "v1/download/polling";

    // 获取订单的查询接口
    public static final String GET_ORDER_LIST = "v1/pay/order-record";

    // 订单讲师列表
    public static final String ORDER_INSTRUCTOR_LIST = "v1/pay/order-lnstructor";

    // 进入直播间
    public static final String LIVE_COME_IN = "v1/live/come-in";

    // 获取直播课的学员
    public static final String LIVE_GET_USER_LIST = "v1/live/get-user-list";

    // 登录直播间
    public static final String LOGIN_LIVE_ROOM = "v1/live/login-room";

    //在直播间点赞
    public static final String LIVE_USER_LIKE = "v1/live/like";

    // 获取直播章节图片
    public static final String LIVE_UPDATE_PPT = "v1/live/get-chapter-image";

    // 课程来源跳转带入鉴权码验证，获取课程
    public static final String COURSE_IDENTIFY_GET_CODE = "v1/coursecode/course-code";

    // 课程积分兑换
    public static final String COURSE_POINTS_EXCHANGE = "v1/pay/scorepay/create-pay";

    // 获取推广设置
    public static final String GET_PROMOTION_STATE = "v1/promote/index/index";

    // 获取推广标签下的列表数据
    public static final String GET_PROMOTION_STATE_SETS = "v1/promote/index/sets";

    // 获取分享的海报信息
    public static final String GET_PROMOTION_SET_IMG = "v1/promote/index/img";

    // 生成支付宝支付订单
    public static final String GENERATE_ORDER = "v1/pay/alipay/create-pay-app";


    // 查询支付订单状态
    public static final String CHECK_PAY_ORDER = "v1/pay/index/check-order";


    // 生成微信支付订单
    public static final String CREATE_ORDER = "v1/pay/wxpay/create-pay";

    // 课程笔记我的笔记列表
    public static final String GET_COURSENOTE_MY_NOTE_LIST = "v1/courseNote/note/my-note";

    // 课程笔记章节列表
    public static final String GET_COURSENOTE_NOTE_CHAPTER_LIST_DATA = "v1/courseNote/note/course-all-chapter";

    // 课程笔记课程下的全部笔记列表
    public static final String GET_COURSENOTE_COURSE_ALL_NOTE_LIST = "v1/courseNote/note/course-all-note";

    // 课程笔记课程下我的笔记列表
    public static final String GET_COURSENOTE_COURSE_MY_NOTE_LIST = "v1/courseNote/note/course-my-note";

    // 课程笔记单个笔记详情
    public static final String GET_COURSENOTE_NOTE_DETAIL = "v1/courseNote/note/note-detail";

    // 课程笔记设置是否公开
    public static final String GET_COURSENOTE_PUBLIC_NOTE = "v1/courseNote/note/public-note";

    // 课程笔记更改笔记内容
    public static final String GET_COURSENOTE_EDIT_NOTE = "v1/courseNote/note/edit-note";

    // 课程笔记删除笔记内容
    public static final String GET_COURSENOTE_DELETE_NOTE = "v1/courseNote/note/delete-note";

    // 课程笔记启用笔记
    public static final String GET_COURSENOTE_ENABLE_NOTE = "v1/courseNote/note/enable-note";

    // 课程笔记单个章节我的笔记
    public static final String GET_COURSENOTE_NOTE_CHAPTER_NOTE_DETAIL = "v1/courseNote/note/chapter-note";

    // 课程笔记添加笔记
    public static final String GET_COURSENOTE_ADD_NOTE = "v1/courseNote/note/add-note";

    // 课程笔记上传图片
    public static final String GET_COURSENOTE_UPLOAD_IMG = "v1/courseNote/note/upload-img";

    // 课程笔记查看权限是否编辑
    public static final String NOTE_APPLY_IS_EDIT = "v1/courseNote/note/is-edit";

    // 单个章节下得所有笔记
    public static final String GET_COURSENOTE_CHAPTER_ALL_NOTE_LIST_DATA = "v1/courseNote/note/chapter-all-note";

    // 用户上传文件
    public static final String USER_UPLOAD_FILE = "v1/user/upload-file";

    // 用户切换语言
    public static final String USER_SWITCH_LANGUAGE = "v1/user/switch-language";

    // 用户TPNS企业微信绑定
    public static final String TPNS_USER_BINDING = "v1/user/tpns/wxwork-binding";
}
