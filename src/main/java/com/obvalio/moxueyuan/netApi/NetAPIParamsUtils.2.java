package com.obvalio.moxueyuan.netApi;

import android.content.Context;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.tools.Utils;
import java.util.HashMap;
import java.util.Map;

/**
 * description 请求接口类
 */

@SuppressWarnings("all")
public class NetAPIParamsUtils {

    /**
     * Every builder follows the same order: put the request fields into a new HashMap, pass it
     * through getNewContent on a fresh NetCoreUtils instance, then attach the interface path with
     * getInterfaceUrl. Fields that are always present go through Utils.replaceNull. Optional
     * fields are left out entirely when Utils.isNull reports them empty.
     */
    public static Map<String, String> homeCourseParams(Context context, String userid, String identifier, String changed) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("identifier", Utils.replaceNull(identifier));
        params.put("changed", Utils.replaceNull(changed));
        // The map returned by getNewContent replaces the one built above. getInterfaceUrl and the
        // caller only ever see that returned map. Any field meant to be part of what getNewContent
        // works on has to be put before this line.
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiHomePage/Course");
        return params;
    }

    public static Map<String, String> homeTeacherActivityParams(Context context, String userid, String identifier, String changed) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("identifier", Utils.replaceNull(identifier));
        params.put("changed", Utils.replaceNull(changed));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiHomePage/TeacherActivity");
        return params;
    }

    /**
     * Three overloads share the apiHomePage/Enterprise endpoint. This one sends only userid.
     */
    public static Map<String, String> homeGetEnterpriseParams(Context context, String userid) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiHomePage/Enterprise");
        return params;
    }

    /**
     * Paged variant of the same endpoint. All five fields are always sent, even when empty.
     */
    public static Map<String, String> homeGetEnterpriseParams(Context context, String userid, String courseId, String isClick,
                                                             String page, String pagesize) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("courseid", Utils.replaceNull(courseId));
        params.put("is_click", Utils.replaceNull(isClick));
        params.put("page", Utils.replaceNull(page));
        params.put("pagesize", Utils.replaceNull(pagesize));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiHomePage/Enterprise");
        return params;
    }

    /**
     * This variant puts only tel into the map. The userid argument is not sent.
     */
    public static Map<String, String> homeGetEnterpriseParams(Context context, String userid, String tel) {
        Map<String, String> params = new HashMap<>();
        params.put("tel", Utils.replaceNull(tel));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiHomePage/Enterprise");
        return params;
    }

    /**
     * page and pagesize arrive as ints, so String.valueOf never yields null for them.
     */
    public static Map<String, String> homeTopicActivityParams(Context context, String userid, int page,
                                                              int pagesize, String identifier, String apply, String status, String keyword) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("page", Utils.replaceNull(String.valueOf(page)));
        params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
        params.put("identifier", Utils.replaceNull(identifier));
        // The three search[...] filters are put after getNewContent. They land in the returned map
        // but are not part of what getNewContent received.
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        // An empty value or "0" for apply or status means no filter, so the key is left out rather
        // than sent as "0".
        if (!Utils.isNull(apply) && !"0".equals(apply))
            params.put("search[apply]", Utils.replaceNull(apply));
        if (!Utils.isNull(status) && !"0".equals(status))
            params.put("search[status]", Utils.replaceNull(status));
        if (!Utils.isNull(keyword))
            params.put("search[keyword]", Utils.replaceNull(keyword));
        getInterfaceUrl(params, "apiHomePage/TopicActivity");
        return params;
    }

    /**
     * The three category builders all target apiCourse/categoryCache. They differ only in the
     * optional categoryId or packId field; type is omitted when empty.
     */
    public static Map<String, String> getCourseCategoryParams(Context context, String userId, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        if (!Utils.isNull(type))
            params.put("type", Utils.replaceNull(type));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/categoryCache");
        return params;
    }

    public static Map<String, String> getCourseCategoryByCategoryIdParams(Context context, String userId, String type, String categoryId) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        if (!Utils.isNull(type))
            params.put("type", Utils.replaceNull(type));
        if (!Utils.isNull(categoryId))
            params.put("categoryId", Utils.replaceNull(categoryId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/categoryCache");
        return params;
    }

    public static Map<String, String> getCourseCategoryByPackIdParams(Context context, String userId, String type, String packId) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        if (!Utils.isNull(type))
            params.put("type", Utils.replaceNull(type));
        if (!Utils.isNull(packId))
            params.put("packId", Utils.replaceNull(packId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/categoryCache");
        return params;
    }

    /**
     * The nine fields below are always present, so the server receives empty values rather than
     * missing keys.
     */
    public static Map<String, String> getCourseListParams(Context context, String userid, String sortid,
                                                          String mediatype, String field, String study, String search,
                                                          int page, int pagesize, String change) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("sortid", Utils.replaceNull(sortid));
        params.put("mediatype", Utils.replaceNull(mediatype));
        params.put("field", Utils.replaceNull(field));
        params.put("study", Utils.replaceNull(study));
        params.put("search", Utils.replaceNull(search));
        params.put("page", Utils.replaceNull(String.valueOf(page)));
        params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
        params.put("change", Utils.replaceNull(change));

        // amount is fixed at "5" and is only sent when change has a value. An empty change sends
        // change without amount.
        if (!Utils.isNull(change))
            params.put("amount", "5");

        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/byCategoryCache");
        return params;
    }

    /**
     * courseid and userid are always sent. Every other field is added only when non-empty.
     */
    public static Map<String, String> getDetailsInfoParams(Context context, String userid, String cid,
                                                           String type, String questId, String preview,
                                                           String permissions, String content_code,
                                                           String studyCoursePackId, String commentPreview, String relearn) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("courseid", Utils.replaceNull(cid));
        if (!Utils.isNull(type))
            params.put("type", Utils.replaceNull(type));
        if (!Utils.isNull(questId))
            params.put("questid", Utils.replaceNull(questId));
        if (!Utils.isNull(preview))
            params.put("preview", Utils.replaceNull(preview));
        if (!Utils.isNull(permissions))
            params.put("permissions", Utils.replaceNull(permissions));
        // Only the Utils.md5 hash of content_code is sent, never the raw value.
        if (!Utils.isNull(content_code))
            params.put("content_code", Utils.replaceNull(Utils.md5(content_code)));
        // isCoursePackage "1" and study_course_pack_id are always added together, and only when a
        // pack id is given.
        if (!Utils.isNull(studyCoursePackId)) {
            params.put("isCoursePackage", "1");
            params.put("study_course_pack_id", Utils.replaceNull(studyCoursePackId));
        }
        if (!Utils.isNull(commentPreview))
            params.put("commentPreview", Utils.replaceNull(commentPreview));
        if (!Utils.isNull(relearn))
            params.put("relearn", Utils.replaceNull(relearn));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/detail");
        return params;
    }

    /**
     * Same as the overload above, plus chapterid.
     */
    public static Map<String, String> getDetailsInfoParams(Context context, String userid, String cid,
                                                           String type, String questId, String preview,
                                                           String permissions, String content_code,
                                                           String studyCoursePackId, String commentPreview, String chapterId, String relearn) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("courseid", Utils.replaceNull(cid));
        if (!Utils.isNull(type))
            params.put("type", Utils.replaceNull(type));
        if (!Utils.isNull(questId))
            params.put("questid", Utils.replaceNull(questId));
        if (!Utils.isNull(preview))
            params.put("preview", Utils.replaceNull(preview));
        if (!Utils.isNull(permissions))
            params.put("permissions", Utils.replaceNull(permissions));
        if (!Utils.isNull(content_code))
            params.put("content_code", Utils.replaceNull(Utils.md5(content_code)));
        if (!Utils.isNull(studyCoursePackId)) {
            params.put("isCoursePackage", "1");
            params.put("study_course_pack_id", Utils.replaceNull(studyCoursePackId));
        }
        if (!Utils.isNull(commentPreview))
            params.put("commentPreview", Utils.replaceNull(commentPreview));
        if (!Utils.isNull(relearn))
            params.put("relearn", Utils.replaceNull(relearn));
        // Unlike the optional fields above, chapterid is always sent, even when empty.
        params.put("chapterid", Utils.replaceNull(chapterId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/detail");
        return params;
    }

    /**
     * 收藏或取消
     */
    public static Map<String, String> reportCourseCollectParams(Context context, String userid, String cid,
                                                                int iscollected) {
        // courseid is omitted when cid is empty. iscollected is always sent as the int's decimal
        // text.
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        if (!Utils.isNull(cid))
            params.put("courseid", Utils.replaceNull(cid));
        params.put("iscollected", Utils.replaceNull(String.valueOf(iscollected)));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/collect");
        return params;
    }

    /**
     * percent is a float and is formatted by Utils.getNum rather than replaceNull. questid,
     * usePlaybackRates and study_course_pack_id are sent only when non-empty.
     */
    public static Map<String, String> uploadingCourseCompleteParams(Context context, String userid, String courseId,
                                                                    String chapterid, float percent, String durgress, String cumtime
            , String questid, String usePlaybackRates, String studyCoursePackId) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("courseid", Utils.replaceNull(courseId));
        params.put("chapterid", Utils.replaceNull(chapterid));
        params.put("percent", Utils.getNum(percent));
        params.put("durgress", Utils.replaceNull(durgress));
        params.put("cumtime", Utils.replaceNull(cumtime));
        if (!Utils.isNull(questid))
            params.put("questid", Utils.replaceNull(questid));
        if (!Utils.isNull(usePlaybackRates))
            params.put("usePlaybackRates", Utils.replaceNull(usePlaybackRates));
        if (!Utils.isNull(studyCoursePackId))
            params.put("study_course_pack_id", Utils.replaceNull(studyCoursePackId));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/setCourseCompleted");
        return params;
    }

    /**
     * Same endpoint and fields as uploadingCourseCompleteParams. mediaTimeline and
     * mediaQualityMonitoring are added only when non-empty.
     */
    public static Map<String, String> uploadingCourseCompleteByTimeLineParams(Context context, String userid, String courseId,
                                                                              String chapterid, float percent, String durgress, String cumtime
            , String questid, String usePlaybackRates, String studyCoursePackId,String mediaTimeline, String mediaQualityMonitoring) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("courseid", Utils.replaceNull(courseId));
        params.put("chapterid", Utils.replaceNull(chapterid));
        params.put("percent", Utils.getNum(percent));
        params.put("durgress", Utils.replaceNull(durgress));
        params.put("cumtime", Utils.replaceNull(cumtime));
        if (!Utils.isNull(questid))
            params.put("questid", Utils.replaceNull(questid));
        if (!Utils.isNull(usePlaybackRates))
            params.put("usePlaybackRates", Utils.replaceNull(usePlaybackRates));
        if (!Utils.isNull(studyCoursePackId))
            params.put("study_course_pack_id", Utils.replaceNull(studyCoursePackId));
        if (!Utils.isNull(mediaTimeline))
            params.put("mediaTimeline", Utils.replaceNull(mediaTimeline));
        if (!Utils.isNull(mediaQualityMonitoring))
            params.put("mediaQualityMonitoring", Utils.replaceNull(mediaQualityMonitoring));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/setCourseCompleted");
        return params;
    }

    public static Map<String, String> getCommentAndReplyParams(Context context, String userid, String cid,
                                                               String commentId, int page, int pagesize, String eid) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("courseid", Utils.replaceNull(cid));
        params.put("commentid", Utils.replaceNull(commentId));
        params.put("page", Utils.replaceNull(String.valueOf(page)));
        params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
        // eid is optional; commentid is always sent, even when empty.
        if (!Utils.isNull(eid)) {
            params.put("eid", Utils.replaceNull(eid));
        }
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/comment");
        return params;
    }

    /**
     * Course comment praise. The teacher variant below uses the same endpoint but adds a "teacher"
     * field.
     */
    public static Map<String, String> praiseParams(Context context, String userid, String cid, String commentid,
                                                   String repeatid, int ispraise) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("courseid", Utils.replaceNull(cid));
        params.put("commentid", Utils.replaceNull(commentid));
        params.put("repeatid", Utils.replaceNull(repeatid));
        params.put("ispraise", Utils.replaceNull(String.valueOf(ispraise)));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/commentPraise");
        return params;
    }

    /**
     * Shares apiCourse/commentPraise with praiseParams. The teacher id goes under the key
     * "teacher", and courseid is sent as well.
     */
    public static Map<String, String> praiseTeacherCommentParams(Context context, String userid, String tuid, String commentid,
                                                                 String repeatid, int ispraise, String cid) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("teacher", Utils.replaceNull(tuid));
        params.put("commentid", Utils.replaceNull(commentid));
        params.put("repeatid", Utils.replaceNull(repeatid));
        params.put("ispraise", Utils.replaceNull(String.valueOf(ispraise)));
        params.put("courseid", Utils.replaceNull(cid));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/commentPraise");
        return params;
    }

    /**
     * public is sent only when isPublic has a value.
     */
    public static Map<String, String> newCommentAndReplyParams(Context context, String userid, String cid, String commentId,
                                                               String content, String puid, String isPublic) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("courseid", Utils.replaceNull(cid));
        params.put("commentid", Utils.replaceNull(commentId));
        params.put("content", Utils.replaceNull(content));
        params.put("puid", Utils.replaceNull(puid));
        if (!Utils.isNull(isPublic))
            params.put("public", Utils.replaceNull(isPublic));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/addComment");
        return params;
    }

    /**
     * Shares apiCourse/addComment with newCommentAndReplyParams. The teacher id goes under
     * "teacher", and no public field is sent.
     */
    public static Map<String, String> newCommentAndReplyTeacherParams(Context context, String userid, String tuid, String commentId,
                                                                      String content, String puid, String cid) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("teacher", Utils.replaceNull(tuid));
        params.put("commentid", Utils.replaceNull(commentId));
        params.put("content", Utils.replaceNull(content));
        params.put("puid", Utils.replaceNull(puid));
        params.put("courseid", Utils.replaceNull(cid));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/addComment");
        return params;
    }

    /**
     * This endpoint takes the course id under "cid", not "courseid".
     */
    public static Map<String, String> whoLearnParams(Context context, String userid, String cid,
                                                     int page, int pagesize, String eid) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("cid", Utils.replaceNull(cid));
        params.put("page", Utils.replaceNull(String.valueOf(page)));
        params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
        if (!Utils.isNull(eid))
            params.put("eid", Utils.replaceNull(eid));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/studyList");
        return params;
    }

    public static Map<String, String> getBannerParams(Context context, String userid) {
        Map<String, String> params = new HashMap<>();
        // eid starts as "0" and is replaced only when an enterprise is set and its eid is
        // non-empty.
        String eid = "0";
        if (CustomApp.app.getEnterprise() != null && !Utils.isNull(CustomApp.app.getEnterprise().getEid()))
            eid = CustomApp.app.getEnterprise().getEid();

        params.put("userid", Utils.replaceNull(userid));
        if (!Utils.isNull(eid))
            params.put("eid", Utils.replaceNull(eid));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/rotateImg");
        return params;
    }

    /**
     * Same change/amount rule as getCourseListParams: amount "5" goes only with a non-empty
     * change.
     */
    public static Map<String, String> getUserShareCourseListParams(Context context, String userid,
                                                                   int page, int pagesize, String change) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("page", Utils.replaceNull(String.valueOf(page)));
        params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
        params.put("change", Utils.replaceNull(change));

        if (!Utils.isNull(change))
            params.put("amount", "5");

        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/userCourse");
        return params;
    }

    public static Map<String, String> coursePraiseParams(Context context, String userid, String courseId, String ispraise) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("courseid", Utils.replaceNull(courseId));
        params.put("ispraise", Utils.replaceNull(ispraise));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/praise");
        return params;
    }

    /**
     * cid and chapterid are always sent; qid, metaurl and playerRetry only when non-empty.
     */
    public static Map<String, String> getCourseURLParams(Context context, String userId, String cid,
                                                         String chapterid, String qid, String metaurl, String playerRetry,
                                                         String questid, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("cid", Utils.replaceNull(cid));
        params.put("chapterid", Utils.replaceNull(chapterid));
        if (!Utils.isNull(qid))
            params.put("qid", Utils.replaceNull(qid));
        if (!Utils.isNull(metaurl))
            params.put("metaurl", Utils.replaceNull(metaurl));

        if (!Utils.isNull(playerRetry))
            params.put("playerRetry", Utils.replaceNull(playerRetry));

        // type is sent only together with questid and defaults to "1" when empty. Without questid,
        // any type value is dropped.
        if (!Utils.isNull(questid)) {
            params.put("questid", Utils.replaceNull(questid));
            if (!Utils.isNull(type))
                params.put("type", Utils.replaceNull(type));
            else
                params.put("type", Utils.replaceNull("1"));
        }
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/getVideoUrlAliyun");
        return params;
    }


    /**
     * page and pageSize are strings here, so they go through replaceNull like the other fields.
     */
    public static Map<String, String> getUserShareCourseListByUidParams(Context context,
                                                                        String userId, String otherId, String page, String pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("otherid", Utils.replaceNull(otherId));
        params.put("page", Utils.replaceNull(page));
        params.put("pagesize", Utils.replaceNull(pageSize));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/shareCourse/shareCourse");
        return params;
    }

    /**
     * Course rating. The course id goes under "cid"; public is optional.
     */
    public static Map<String, String> courseGradeParams(Context context, String userId, String cid,
                                                        String grade, String gradeComment, String isPublic) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("cid", Utils.replaceNull(cid));
        params.put("grade", Utils.replaceNull(grade));
        params.put("gradeComment", Utils.replaceNull(gradeComment));
        if (!Utils.isNull(isPublic))
            params.put("public", Utils.replaceNull(isPublic));

        params = NetCoreUtils.newInstance(context).getNewContent(params);
        getInterfaceUrl(params, "apiCourse/courseGrade");
        return params;
    }


    /**
     * eid is always sent here, even when empty. This builder returns the map after getNewContent
     * without calling getInterfaceUrl, unlike every other builder in this class.
     */
    public static Map<String, String> getCourseDetailsInfoPubTailParams(Context context, String userid, String cid,
                                                                        String eid, String preview,
                                                                        String permissions, String content_code,
                                                                        String commentPreview) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userid));
        params.put("courseid", Utils.replaceNull(cid));
        params.put("eid", Utils.replaceNull(eid));
        if (!Utils.isNull(preview))
            params.put("preview", Utils.replaceNull(preview));
        if (!Utils.isNull(permissions))
            params.put("permissions", Utils.replaceNull(permissions));
        if (!Utils.isNull(content_code))
            params.put("content_code", Utils.replaceNull(Utils.md5(content_code)));
        if (!Utils.isNull(commentPreview))
            params.put("commentPreview", Utils.replaceNull(commentPreview));
        params = NetCoreUtils.newInstance(context).getNewContent(params);
        return params;
    }
}
