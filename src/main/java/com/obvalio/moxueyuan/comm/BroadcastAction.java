/*
 * Holds string constants in Android intent-action form, named for events such as screen refreshes,
 * login changes, red-dot badge toggles, update-download status and theme changes. A sender and a
 * receiver must use the same constant for a match. Every value shares the
 * com.obvalio.moxueyuan.action. prefix, which keeps the names apart from other apps' actions.
 */
package com.obvalio.moxueyuan.comm;

/**
 * Contains only public static final Strings, so nothing here needs an instance; changing a value
 * disconnects any code that compares against the literal text instead of the constant.
 */
public class BroadcastAction {
    /** 首页、我的页面刷新 */
    public static final String HOME_TYPE_REFRESH = "com.obvalio.moxueyuan.action.home_type_refresh";
    /**
     * This shares the doc comment above with HOME_TYPE_REFRESH but is a separate action, so a
     * refresh can be signalled for one page without the other.
     */
    public static final String MINE_TYPE_REFRESH = "com.obvalio.moxueyuan.action.mine_type_refresh";
    /** 课程详情页面刷新 */
    public static final String ACTION_COURSE_DETAILS_UPDATE = "com.obvalio.moxueyuan.action.course_details_update";
    /** 课程分类选择了其中条目 */
    public static final String COURSE_CATEGORY_SELECT_ACTION = "com.obvalio.moxueyuan.action.course_category_select";

    /** 发表新话题 */
    public static final String SEND_TOPIC_SUCCESS = "com.obvalio.moxueyuan.action.send_topic_success";
    /**
     * Its value names a community-topic refresh, not a posting success, so a listener can tell
     * this apart from SEND_TOPIC_SUCCESS.
     */
    public static final String COMMUNITY_TOPIC_REFRESH = "com.obvalio.moxueyuan.action.community_topic_refresh";
    /** 社区消息未读数量 */
    public static final String COMMUNITY_MESSAGE_NUMBER = "com.obvalio.moxueyuan.action.community_message_number";

    /** 登录状态改变 */
    public static final String ACTION_LOGIN_SUCCESS = "com.obvalio.moxueyuan.action.loginsuccess";
    /** 人脸识别结束 */
    public static final String FACE_DISCERN_SUCCESS = "com.obvalio.moxueyuan.action.face_discern_success";
    /** 监听Home键，退出应用的操作*/
    public static final String ON_KEY_DOWN = "com.obvalio.moxueyuan.action.add_on_key_down";
    /** 课程详情页面学习时长接口调用后的广播 */
    public static final String ACTION_COURSE_DETAILS_STUDY_TIME = "com.obvalio.moxueyuan.action.course_details_study_time";

    /** machine消息 计数变化 **/
    public static final String REFRESH_RED_MESSAGE = "com.obvalio.moxueyuan.action.refresh_red_message";
    /**
     * The value writes comeinto as one word while the constant name splits it into two, so match
     * on the constant rather than retyping the string.
     */
    public static final String EXAM_RESULT_COME_INTO = "com.obvalio.moxueyuan.action.exam_result_comeinto";
    /** 修改主题色侦听*/
    public static final String CHANGE_THEME_COLOR = "com.obvalio.moxueyuan.action.change_theme_color";

    /** 版本更新 */
    public static final String VERSION_UPLOAD_SUCCESS = "com.obvalio.moxueyuan.action.version_upload_success"; //下载完成
    /**
     * The download-status constants all start with version_upload_, but intent-action matching is
     * exact, so a listener that wants all three must register each one.
     */
    public static final String VERSION_UPLOAD_ERROR = "com.obvalio.moxueyuan.action.version_upload_error"; //下载错误
    /**
     * The action string carries no number, so any progress figure has to travel alongside it, for
     * example as an intent extra.
     */
    public static final String VERSION_UPLOAD_CHANGE_PROGRESS = "com.obvalio.moxueyuan.action.version_upload_change_progress";//进度更新

    /** 切换工作台、学习栏的红点状态 */
    // 我的页面 任务分发 有红点时显示
    public static final String TASK_RED_SHOW = "com.obvalio.moxueyuan.action.task_red_show";
    // 我的页面 学习中心 练习模块 有红点时显示
    public static final String TASK_CENTER_TRAIN_RED_SHOW = "com.obvalio.moxueyuan.action.task_center_train_red_show";
    // 我的页面 学习中心 考试模块 有红点时显示
    public static final String TASK_CENTER_EXAM_RED_SHOW = "com.obvalio.moxueyuan.action.task_center_exam_red_show";
    // 我的页面 学习中心 课程模块 有红点时显示
    public static final String TASK_CENTER_COURSE_RED_SHOW = "com.obvalio.moxueyuan.action.task_center_course_red_show";
    // 我的页面 学习中心 活动模块 有红点时显示
    public static final String TASK_CENTER_ACTIVE_RED_SHOW = "com.obvalio.moxueyuan.action.task_center_active_red_show";
    // 我的页面 学习中心
    public static final String TASK_CENTER_COURSE_POSITION_SELECT = "com.obvalio.moxueyuan.action.task_center_course_position_select";
    // 我的页面 任务分发 小红点隐藏
    public static final String MINE_RED_HIDE = "com.obvalio.moxueyuan.action.mine_red_hide";
    // 我的页面 任务分发 小红点显示
    public static final String MINE_RED_SHOW = "com.obvalio.moxueyuan.action.mine_red_show";
    // 底部栏 社区 小红点隐藏
    public static final String SHE_QU_RED_HIDE = "com.obvalio.moxueyuan.action.she_qu_red_hide";
    // 底部栏 社区 小红点显示
    public static final String SHE_QU_RED_SHOW = "com.obvalio.moxueyuan.action.she_qu_red_show";

    // 我的页面 学习中心 练习模块 红点隐藏
    public static final String TASK_CENTER_TRAIN_RED_HIDE = "com.obvalio.moxueyuan.action.task_center_train_red_hide";
    // 我的页面 学习中心 考试模块 红点隐藏
    public static final String TASK_CENTER_EXAM_RED_HIDE = "com.obvalio.moxueyuan.action.task_center_exam_red_hide";
    // 我的页面 学习中心 课程模块 红点隐藏
    public static final String TASK_CENTER_COURSE_RED_HIDE = "com.obvalio.moxueyuan.action.task_center_course_red_hide";
    // 我的页面 学习中心 活动模块 红点隐藏
    public static final String TASK_CENTER_ACTIVE_RED_HIDE = "com.obvalio.moxueyuan.action.task_center_active_red_hide";

    /** 添加公有云组织成功后刷新 */
    public static final String ADD_PUBLIC_ORG_SUCCESS = "com.obvalio.moxueyuan.action.add_public_org_success";

    /** 切换公有云组织课程内容，刷新 */
    public static final String CHANGE_ORG_COURSE = "com.obvalio.moxueyuan.action.change_org_course";


    /** 公司名修改 */
    public static final String COMPANY_NAME_CHANGE = "com.obvalio.moxueyuan.action.company_name_change";

    // 我的笔记 列表刷新
    public static final String MY_NOTE_LIST_REFRESH = "com.obvalio.moxueyuan.action.my_note_list_refresh";
}
