package com.obvalio.moxueyuan.netApi;

import android.content.Context;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo.MicroCourseUploadChapterInfo;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Each builder below follows the same order: put the request keys into a fresh map, replace the
 * map with the one NetCoreUtils.getNewContent returns, then pass that map and the endpoint suffix
 * to getInterfaceUrl and return it. Keys put after getNewContent do not pass through it, so moving
 * a put across that call changes what getNewContent sees.
 */
public class NetAPIParamsUtils {

    //答案反馈
    public static Map<String, String> getExamFeedbackDetailParams(Context context, String exam_id,
                                                                  String question_id, String userid, String source_type, String paper_type) {
        Map<String, String> params = new HashMap<>();
        params.put("exam_id", Utils.replaceNull(exam_id));
        params.put("question_id", Utils.replaceNull(question_id));
        params.put("userid", Utils.replaceNull(userid));
        params.put("source_type", Utils.replaceNull(source_type));
        params.put("paper_type", Utils.replaceNull(paper_type));
        // params is reassigned, so any key added after this line goes into the map getNewContent
        // returned, not the one built above.
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiExamnew/getExamFeedbackDetail";
        // getInterfaceUrl is called last, after every key is in place. Its return value is not
        // used here.
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    //提交错题反馈
    public static Map<String, String> submitExamFeedbackDetailParams(Context context, String userid, String exam_id,
                                                                     String question_id, String type, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("exam_id", Utils.replaceNull(exam_id));
        params.put("question_id", Utils.replaceNull(question_id));
        params.put("type", Utils.replaceNull(type));
        params.put("content", Utils.replaceNull(content));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiExamnew/submitExamFeedback";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 获取看点首页 图标详情
    public static Map<String, String> getIconMenuListDataParams(Context context, String uid, String iconId) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("iconId", Utils.replaceNull(iconId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiStudyhall/rankByWeek/getIconMenu";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 个人消息设置里 用户设置接口
    public static Map<String, String> myMessageSettingParams(Context context, String uid, String key, String value) {
        Map<String, String> params = new HashMap<>();
        // The same uid is sent twice, under "uid" and under "userid". Removing either changes what
        // the endpoint receives.
        params.put("uid", Utils.replaceNull(uid));
        params.put("userid", Utils.replaceNull(uid));
        params.put("key", Utils.replaceNull(key));
        params.put("value", Utils.replaceNull(value));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiMy/UserinfoExtend";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 搜索企业用户
    public static Map<String, String> getEnterpriseUserInfoListParams(Context context, String uid, String page, String pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("page", Utils.replaceNull(page));
        params.put("pagesize", Utils.replaceNull(pageSize));
        // parent_id "0" and at_list "1" are fixed for this call. Callers cannot override them.
        params.put("parent_id", "0");
        params.put("at_list", "1");
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiWxWorkLive/GetDepartment";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 搜索企业用户列表
    public static Map<String, String> getEnterpriseUserInfoSearchListParams(Context context, String uid, String search, String page, String pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("search", Utils.replaceNull(search));
        params.put("page", Utils.replaceNull(page));
        params.put("pagesize", Utils.replaceNull(pageSize));
        // type is fixed to "3" for this search. The caller's arguments never set it.
        params.put("type", "3");
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiWxWorkLive/GetLabList";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 更改圈子话题热点数
    public static Map<String, String> updateTopicClickCountParams(Context context, String uid, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("id", Utils.replaceNull(id));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiQuestions/updateClickCount";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 查询企业新闻栏目列表
    public static Map<String, String> getEnterpriseNewsClassListParams(Context context, String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiStudyhall/getNewsList/newsClass";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 设置圈子动态批量已读
    public static Map<String, String> setCommunityMessageReadParams(Context context, String uid, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("type", Utils.replaceNull(type));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiDynamic/getDynamic/batchRead";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 课程排行榜列表
    public static Map<String, String> getCourseRewardUserListParams(Context context, String uid, String courseId, String rewardRank, String page, String pageSize, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("courseid", Utils.replaceNull(courseId));
        // type and reward_rank are never both sent. A type that passes the Utils.isNull check
        // wins, and rewardRank is dropped. For example, type "2" with rewardRank "5" sends only
        // type=2.
        if (!Utils.isNull(type)) {
            params.put("type", Utils.replaceNull(type));
        } else {
            params.put("reward_rank", Utils.replaceNull(rewardRank));
        }
        params.put("page", Utils.replaceNull(page));
        params.put("pagesize", Utils.replaceNull(pageSize));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiCourse/courseReward";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // classId 班级课程的id
    // teacherId   教师tid
    // 获取教师维度数据
    public static Map<String, String> getTeacherDimensionListParams(Context context, String uid, String classId, String teacherId) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        // Both ids go out under short keys, "cid" and "tid", not the parameter names.
        params.put("cid", Utils.replaceNull(classId));
        params.put("tid", Utils.replaceNull(teacherId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiTeacher/GetTeacherDimension";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // grade 维度的总分
    // gradeType  评分类型
    // gradeList  各维度分别评分数组
    // 设置 教师 维度的评分
    public static Map<String, String> setTeacherDimensionGradeParams(Context context, String uid, String classId,
                                                                     String teacherId, String grade,
                                                                     String gradeType, String gradeList) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("cid", Utils.replaceNull(classId));
        params.put("tid", Utils.replaceNull(teacherId));
        params.put("grade", Utils.replaceNull(grade));
        params.put("gradeType", Utils.replaceNull(gradeType));
        // gradeList is sent as a single string exactly as the caller built it. It is not
        // serialized here.
        params.put("gradeList", Utils.replaceNull(gradeList));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiTeacher/setTeacherDimensionGrade";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    //作业撤销
    public static Map<String, String> workRevokeParams(Context context, String uid, String taskId, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("task_id", Utils.replaceNull(taskId));
        params.put("id", Utils.replaceNull(id));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiTrain/TrainTaskDetailed/Revoke";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    //获取我的微课审核列表
    public static Map<String, String> getMineMicroCourseListParams(Context context, String uid, String status, String sourceShare, String page, String pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("status", Utils.replaceNull(status));
        params.put("sourceShare", Utils.replaceNull(sourceShare));
        params.put("page", Utils.replaceNull(page));
        params.put("pagesize", Utils.replaceNull(pageSize));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiCourse/microCourseReview/list";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    //获取我的微课草稿箱列表
    public static Map<String, String> getMineMicroCourseDraftListParams(Context context, String uid, String scen, String page, String pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        // scen is passed in by the caller here. The detail and delete builders below use the same
        // draft endpoint with scen fixed to "detail" and "delete".
        params.put("scen", Utils.replaceNull(scen));
        params.put("page", Utils.replaceNull(page));
        params.put("pagesize", Utils.replaceNull(pageSize));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiCourse/microCourse/draft";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    //草稿箱保存 上传微课接口
    public static Map<String, String> microCourseSaveDraftParams(Context context, String uid, String title, String details, String image,
                                                                 String classification, String classificationName, String lecturerName, String lecturerUid,
                                                                 String lecturerTime, String ischarge, String chargeNum, String chargeIntegral,
                                                                 String visibleRange, String scen, String draftId, String courseId,
                                                                 ArrayList<MicroCourseUploadChapterInfo> chapterList, String visibleDepts, String visiblePosts,
                                                                 String isLink, String enable) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("title", Utils.replaceNull(title));
        params.put("details", Utils.replaceNull(details));
        params.put("image", Utils.replaceNull(image));
        params.put("classification", Utils.replaceNull(classification));
        params.put("classificationName", Utils.replaceNull(classificationName));
        params.put("ischarge", Utils.replaceNull(ischarge));
        // Unlike uploadMicroCourseParams, the draft save passes visibleRange through unchanged, so
        // a "3" is stored as "3".
        params.put("visibleRange", Utils.replaceNull(visibleRange));
        params.put("scen", Utils.replaceNull(scen));
        // draftId and courseId are left out of the map when Utils.isNull rejects them. The key is
        // absent, not sent empty.
        if (!Utils.isNull(draftId)) {
            params.put("draftId", Utils.replaceNull(draftId));
        }
        if (!Utils.isNull(courseId)) {
            params.put("courseId", Utils.replaceNull(courseId));
        }
        // Everything from here on is added after getNewContent, so the lecturer, charge, chapter,
        // visibility and outsiders keys are not passed through it.
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        // Bracketed names like "lecturer[name]" are plain flat map keys. The nesting exists only
        // in the key text the server receives.
        params.put("lecturer[name]", Utils.replaceNull(lecturerName));
        params.put("lecturer[uid]", Utils.replaceNull(lecturerUid));
        params.put("lecturer[time]", Utils.replaceNull(lecturerTime));
        params.put("charge[num]", Utils.replaceNull(chargeNum));
        params.put("charge[integral]", Utils.replaceNull(chargeIntegral));
        // chapterList is sent as one JSON string built by Gson. An empty list gives "[]", and a
        // null list gives "null", not an empty value.
        params.put("chapterList", new Gson().toJson(chapterList));
        params.put("visibleDepts", Utils.replaceNull(visibleDepts));
        params.put("visiblePosts", Utils.replaceNull(visiblePosts));
        // The outsiders keys are sent only when their value passes Utils.isNull. Otherwise the key
        // is absent.
        if (!Utils.isNull(isLink)) {
            params.put("outsiders[is_link]", Utils.replaceNull(isLink));
        }
        if (!Utils.isNull(enable)) {
            params.put("outsiders[enable]", Utils.replaceNull(enable));
        }
        // This is the same suffix as the draft list, detail and delete calls. The scen value
        // decides which of those the request is.
        String urlSuffix = "apiCourse/microCourse/draft";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    //上传微课接口
    public static Map<String, String> uploadMicroCourseParams(Context context, String uid, String title, String details, String image,
                                                              String classification, String classificationName, String lecturerName, String lecturerUid,
                                                              String lecturerTime, String ischarge, String chargeNum, String chargeIntegral,
                                                              String visibleRange, String draftId, String courseId,
                                                              ArrayList<MicroCourseUploadChapterInfo> chapterList, String visibleDepts, String visiblePosts,
                                                              String isLink, String enable) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("title", Utils.replaceNull(title));
        params.put("details", Utils.replaceNull(details));
        params.put("image", Utils.replaceNull(image));
        params.put("classification", Utils.replaceNull(classification));
        params.put("classificationName", Utils.replaceNull(classificationName));
        params.put("ischarge", Utils.replaceNull(ischarge));
        // The check runs before replaceNull, and "3".equals is null-tolerant, so a null
        // visibleRange skips the remap.
        if("3".equals(visibleRange)){
            // 可见范围 3 按 2 提交
            visibleRange = "2";
        }
        params.put("visibleRange", Utils.replaceNull(visibleRange));
        if (!Utils.isNull(draftId)) {
            params.put("draftId", Utils.replaceNull(draftId));
        }
        if (!Utils.isNull(courseId)) {
            params.put("courseId", Utils.replaceNull(courseId));
        }
        // As in the draft save, the keys below are added after getNewContent and do not pass
        // through it.
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        params.put("lecturer[name]", Utils.replaceNull(lecturerName));
        params.put("lecturer[uid]", Utils.replaceNull(lecturerUid));
        params.put("lecturer[time]", Utils.replaceNull(lecturerTime));
        params.put("charge[num]", Utils.replaceNull(chargeNum));
        params.put("charge[integral]", Utils.replaceNull(chargeIntegral));
        params.put("chapterList", new Gson().toJson(chapterList));
        params.put("visibleDepts", Utils.replaceNull(visibleDepts));
        params.put("visiblePosts", Utils.replaceNull(visiblePosts));
        if (!Utils.isNull(isLink)) {
            params.put("outsiders[is_link]", Utils.replaceNull(isLink));
        }
        if (!Utils.isNull(enable)) {
            params.put("outsiders[enable]", Utils.replaceNull(enable));
        }
        // Both uploadMicroCourseParams overloads post to this suffix. This one carries the full
        // course fields, and the short one below sends only userid and draftId.
        String urlSuffix = "apiCourse/microCourse";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    //上传微课接口-草稿箱
    public static Map<String, String> uploadMicroCourseParams(Context context, String uid, String draftId) {
        // This overload sends draftId unconditionally. The full overload sends it only when
        // Utils.isNull rejects it not.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("draftId", Utils.replaceNull(draftId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiCourse/microCourse";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 微课草稿箱详情
    public static Map<String, String> getMicroCourseDraftDetailParams(Context context, String uid, String draftId) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("draftId", Utils.replaceNull(draftId));
        // scen "detail" selects the detail action on the shared draft endpoint. Changing it turns
        // this into a different draft operation.
        params.put("scen", "detail");
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiCourse/microCourse/draft";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 删除微课草稿
    public static Map<String, String> deleteMicroCourseDraftParams(Context context, String uid, String draftId) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("draftId", Utils.replaceNull(draftId));
        // scen "delete" on the shared draft endpoint makes this request remove the draft.
        params.put("scen", "delete");
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiCourse/microCourse/draft";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 微课配置接口
    public static Map<String, String> getMicroCourseSettingParams(Context context, String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiCourse/microCourse/microCoursesetting";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 热点问题和热点话题接口
    public static Map<String, String> getHotQuestionAndTopicParams(Context context, String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiQuestions/hotWords";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 微课分类
    public static Map<String, String> getMicroCourseCategoryParams(Context context, String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        // This asks for everything on one page: page "1" with a page size of "800". The size is
        // sent under both "pagesize" and "pageSize", so both spellings must change together.
        params.put("page", "1");
        params.put("pagesize", "800");
        params.put("pageSize", "800");
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiCourse/microCourse/microCourseCategory";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 获取审核失败微课详情
    public static Map<String, String> getRejectCourseDetailParams(Context context, String uid, String courseId) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(uid));
        params.put("courseId", Utils.replaceNull(courseId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiCourse/microCourse/detail";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    /**
     * 兑换信息补充
     */
    public static Map<String, String> exchangeLogIDCreateParams(Context context, String userId, String goodsId,
                                                                String orderId, String receives, String goodsaddress,
                                                                String username, String address, String tel) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        // Key case is not uniform here: "goodsid" is lowercase and "orderId" is camel case. Keys
        // are sent exactly as written.
        params.put("goodsid", Utils.replaceNull(goodsId));
        params.put("orderId", Utils.replaceNull(orderId));
        params.put("receives", Utils.replaceNull(receives));
        params.put("goodsaddress", Utils.replaceNull(goodsaddress));
        params.put("username", Utils.replaceNull(username));
        params.put("address", Utils.replaceNull(address));
        params.put("tel", Utils.replaceNull(tel));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String suffix = "apiGoods/exchangeLogId/create";
        getInterfaceUrl(params, suffix);
        return params;
    }

    // 我的作业列表
    public static Map<String, String> getMyHomeWorkListParams(Context context, String userId, String taskStatus, String page, String pageSize,
                                                              String search, String goodHomework, String lateSubmission, String allowWithdraw, String limitTime) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("taskStatus", Utils.replaceNull(taskStatus));
        params.put("page", Utils.replaceNull(page));
        // As elsewhere, pageSize goes out under the lowercase key "pagesize".
        params.put("pagesize", Utils.replaceNull(pageSize));
        params.put("search", Utils.replaceNull(search));
        params.put("goodHomework", Utils.replaceNull(goodHomework));
        params.put("lateSubmission", Utils.replaceNull(lateSubmission));
        params.put("allowWithdraw", Utils.replaceNull(allowWithdraw));
        params.put("limitTime", Utils.replaceNull(limitTime));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiTrain/trainTaskList";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 问卷勋章
    public static Map<String, String> getQuestionnaireMedalListParams(Context context, String userId, String medalId) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("medalId", Utils.replaceNull(medalId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiTask/questionnaireMedal";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 获取隐私公约配置
    public static Map<String, String> getPrivacyConventionSettingInfoParams(Context context, String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiHomePage/enterpriseSetting";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 获取考试分类
    public static Map<String, String> getExamClassifyInfoParams(Context context, String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiSystem/ClassAllData/ExamClass";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 课程包列表
    public static Map<String, String> getCoursePackListInfoParams(Context context, String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        // isPage "N" is fixed, so this call never sends page or pagesize.
        params.put("isPage", "N");
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiCourse/coursePack";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 提交报名
    public static Map<String, String> trainSignUpParams(Context context, String userId, String signupId, String seat) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("signupId", Utils.replaceNull(signupId));
        params.put("seat", Utils.replaceNull(seat));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiTrain/Signup/signup";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 取消报名
    public static Map<String, String> trainSignUpCancelParams(Context context, String userId, String signupId) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("signupId", Utils.replaceNull(signupId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiTrain/Signup/cancel";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 报名详情
    public static Map<String, String> trainSignUpDetailParams(Context context, String userId, String signupId) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("signupId", Utils.replaceNull(signupId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiTrain/Signup";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // 首页 图标接口
    public static Map<String, String> getHomeIconNewInfoParams(Context context, String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiHomePage/HomeModules/iconNew";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }

    // portal_id 门户的id
    // 门户列表
    public static Map<String, String> getPortalListInfoParams(Context context, String userId, String portal_id, String page, String pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        // portal_id is sent under its own snake_case name, while the other keys follow the usual
        // userid/page/pagesize spelling.
        params.put("portal_id", Utils.replaceNull(portal_id));
        params.put("page", Utils.replaceNull(page));
        params.put("pagesize", Utils.replaceNull(pageSize));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        String urlSuffix = "apiPortal/portalList";
        getInterfaceUrl(params, urlSuffix);
        return params;
    }
}
