package com.obvalio.moxueyuan.netApi;

import android.content.Context;
import android.util.Log;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.webInterface.Base64Utils;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import okhttp3.RequestBody;

/*
 * Builders that assemble the request parameter maps for the task, question-and-answer,
 * course, exam, work upload and home module endpoints.
 */
public class NetAPIParamsUtils {

    /**
     * 项目详情中作业模块的参数设置
     * @param userId    用户id
     * @param page  页码
     * @param pagesize  每页显示条数
     * @param keyWord   搜索关键字
     * @param state 状态
     * @param stateView 用户项目状态
     * @param medalId   勋章id
     */
    public static Map<String, String> getTaskActiveListParams(Context context,String userId, String page, String pagesize,
                                                              String keyWord, String state, String stateView, String medalId
    ) {

        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("page", page);
        params.put("pagesize", pagesize);
        params.put("identifier", "task");
        // medalId is sent only when present. The "identifier" above is fixed to "task" for this
        // list.
        if (!Utils.isNull(medalId)) {
            params.put("medalId", Utils.replaceNull(medalId));//勋章id，有值时才传
        }
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        // getNewContent receives only the fields put so far, and its result ret is what gets sent.
        // The search[...] filters below go into ret, not params, so getNewContent never sees them.
        // Moving them above this call changes what it works on.
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        if (!Utils.isNull(keyWord)) {
            ret.put("search[keyword]", keyWord);
        }
        if (!Utils.isNull(state)) {
            ret.put("search[state]", state);
        }
        if (!Utils.isNull(stateView)) {
            ret.put("search[userState]", stateView);
        }

        getInterfaceUrl(ret, "apiTask/Training");
        return ret;

    }

    /**
     * 发送验证码
     * @param tel   电话号码
     */
    public static Map<String, String> completeTelSendMsgParams(Context context,String tel) {

        Map<String, String> params = new HashMap<>();
        params.put("tel", tel);
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiSystem/completeTel/sendmsg");
        return ret;

    }

    /**
     * 比较验证码
     * @param userId    用户id
     * @param tel       电话号码
     * @param code      验证码
     */
    public static Map<String, String> completeTelJudgeCompParams(Context context,String userId, String tel, String code) {

        Map<String, String> params = new HashMap<>();
        // userid and tel go through Utils.replaceNull, but code is put as given, so a null code is
        // stored as a null value.
        params.put("userid", Utils.replaceNull(userId));//用户id
        params.put("tel", Utils.replaceNull(tel));//电话号码
        params.put("code", code);//验证码
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiSystem/completeTel/judgecomp");
        return ret;

    }

    /**
     * 补全手机号操作
     * @param userId    用户id
     * @param tel   电话号码
     * @param code  验证码
     */
    public static Map<String, String> completeTelOperationParams(Context context,String userId, String tel, String code) {

        Map<String, String> params = new HashMap<>();
        // All three values are put as given, so null arguments become null map values.
        params.put("userid", userId);//用户id
        params.put("tel", tel);//电话号码
        params.put("code", code);//验证码
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiSystem/completeTel");
        return ret;

    }

    /**
     * 上传音视频文件接口
     * @param userId    用户id
     * @param myMediaFile   文件上传时的标识
     * @param fileName  文件名
     * @param extension 文件后缀名
     * @param fileSize  文件总大小
     * @param chunkCount    文件块数目
     * @param chunkIndex    文件块索引
     */
    public static Map<String, String> uploadAudioVideoFileParams(Context context,String userId, String myMediaFile, String fileName,
                                                                String extension, String fileSize, String chunkCount, String chunkIndex
    ) {

        // This builder sets token, eid, platform, version, time_stamp and language itself instead
        // of calling getNewContent. It then signs and returns the map directly, so the fields
        // above the sign call are the whole request.
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));//用户id
        params.put("token", Utils.replaceNull(netCoreUtils.getToken()));//token
        String eid = netCoreUtils.getCurrentCompanyEid();
        // eid is sent only when one was found for the current company, and the value is logged
        // each time.
        if (!Utils.isNull(eid)) {
            params.put("eid", eid);//公司id
            Log.i("接口调用时获取到的eid:", eid);
        }
        params.put("platform", "androidphone");
        params.put("version", Utils.getVersion(context));
        // Integer division turns milliseconds into whole seconds, and the trailing "" makes it a
        // string. For example, 1700000000123 becomes "1700000000".
        params.put("time_stamp", System.currentTimeMillis() / 1000 + "");
        params.put("language", Utils.getLanguageForParams(context));
        params.put("myMediaFile", Utils.replaceNull(myMediaFile));
        // 文件号取路径中最后一个"/"与最后一个"_"之间的部分
        String fileId = myMediaFile.substring(myMediaFile.lastIndexOf("/") + 1, myMediaFile.lastIndexOf("_"));
        params.put("fileId", Utils.replaceNull(fileId));
        params.put("fileName", Utils.replaceNull(fileName));//文件名
        params.put("extension", Utils.replaceNull(extension));//文件后缀名
        params.put("fileSize", Utils.replaceNull(fileSize));//文件总大小
        // 2097152 is 2 * 1024 * 1024 bytes. chunkCount and chunkIndex come from the caller, so
        // they only line up with this size if the caller split the file into 2097152-byte pieces.
        // For example, a 5242880-byte file gives 3 chunks with indexes 0 to 2.
        params.put("chunkSize", "2097152");//文件块大小
        params.put("chunkCount", Utils.replaceNull(chunkCount));//文件块数目
        params.put("chunkIndex", Utils.replaceNull(chunkIndex));//文件块索引
        // getPublicKey runs over the map before "sign" is added, so the map it gets never contains
        // sign. A field put after this line would reach the server without having been part of
        // that computation, so new fields belong above it.
        String sign = netCoreUtils.getPublicKey(params);
        params.put("sign", sign);

        return params;

    }

    /**
     * 获取某个测试的详细信息
     *
     * @param userId           用户id
     * @param trainid          项目id
     * @param assessmentid     测试id
     */
    public static Map<String, String> getAssessmentDetailParams(Context context,String userId, String trainid, String assessmentid) {

        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("trainid", trainid);
        params.put("assessmentid", assessmentid);
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiTrain/assessment");
        return ret;

    }

    //=================================我要提问中==========================================

    /**
     * 获取用户积分
     */
    public static Map<String, String> getUserScoreParams(Context context,String userId) {

        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiQuestionsAndAnswers/GetUserScore");
        return ret;

    }

    /**
     * 获取问答分类
     */
    public static Map<String, String> getQuestinAndAnswerTypeParams(Context context,String userId) {

        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        // Categories are fetched as one page of up to 200. Entries past the 200th are not
        // requested by this call.
        params.put("page", "1");//页码
        params.put("pagesize", "200");//每页显示条数
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiQuestionsAndAnswers/GetQuestionsAndAnswersType");
        return ret;

    }

    /**
     * 添加提问信息
     *
     * @param title     标题
     * @param content   问题描述
     * @param reward    悬赏积分
     * @param category  分类id
     * @param imgs      图片
     */
    public static Map<String, String> addQuestionAndAnswerParams(Context context,String userId, String title, String content, String reward, String category, String imgs) {

        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("title", title);
        params.put("content", content);
        params.put("reward", reward);
        if (!Utils.isNull(category)) {
            params.put("category", category);
        }
        // equipment is always "android". category and img are sent only when present.
        params.put("equipment", "android");//手机类型
        if (!Utils.isNull(imgs)) {
            params.put("img", imgs);
        }
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiQuestionsAndAnswers/AddQuestions");
        return ret;

    }

    /**
     * 回帖
     *
     * @param questionId    问题id
     * @param answerId      回复id,可为空
     * @param content       回复内容
     * @param imgs          图片
     */
    public static Map<String, String> addQuestionsAnswersParams(Context context,String userId, String questionId, String answerId, String content, String imgs) {

        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("question_id", questionId);
        // answer_id is sent only when present, so a reply without one is posted against the
        // question alone.
        if (!Utils.isNull(answerId)) {
            params.put("answer_id", answerId);
        }
        params.put("content", content);
        if (!Utils.isNull(imgs)) {
            params.put("img", imgs);
        }
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiQuestionsAndAnswers/AddAnswers");
        return ret;

    }

    /**
     * 获取列表页信息
     *
     * @param page      页码
     * @param pagesize  每页显示条数
     * @param userIds   otherid参数
     * @param isall     帖子状态
     * @param keyword   搜索所用关键字
     * @param category  所属分类id
     * @param sort  排序参数
     * @param t_uid 所属用户id
     */
    public static Map<String, String> getQuestinAndAnswerListParams(Context context,String userId, String page, String pagesize, String userIds, String isall, String keyword, String category, String sort, String t_uid) {

        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("page", page);//页码
        params.put("pagesize", pagesize);//每页显示条数
        // otherid, isall and keyword are always put, even when null, because HashMap accepts null
        // values. catid, sort and t_uid are added only when present.
        params.put("otherid", userIds);
        params.put("isall", isall);//帖子状态
        params.put("keyword", keyword);//关键字
        if (!Utils.isNull(category)) {
            params.put("catid", category);//分类id
        }
        if (!Utils.isNull(sort)) {
            params.put("sort", sort);//排序参数
        }

        if (!Utils.isNull(t_uid)) {
            params.put("t_uid", t_uid);//所属用户id
        }
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiQuestionsAndAnswers/getQuestionsList");
        return ret;

    }

    /**
     * 我要提问->显示所有回复列表
     *
     * @param answers_id    回复id
     * @param page          页码
     * @param pagesize      每页显示条数
     */
    public static Map<String, String> getQuestinAndAnswerDetailParams(Context context,String userId, String answers_id, String page, String pagesize) {

        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("answers_id", answers_id);
        params.put("page", page);//页码
        params.put("pagesize", pagesize);//每页显示条数
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiQuestionsAndAnswers/QuestionsDetail");
        return ret;

    }

    /**
     * 我要提问->设置最佳答案
     *
     * @param userId        用户id
     * @param answers_id    回复id
     * @param question_id   问题id
     */
    public static Map<String, String> getQuestinAndAnswerSetBestParams(Context context,String userId, String answers_id, String question_id) {

        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("answers_id", answers_id);
        params.put("question_id", question_id);
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiQuestionsAndAnswers/SetBest");
        return ret;

    }

    /**
     * 我要提问->为回复点赞
     *
     * @param answersId     答案id
     */
    public static Map<String, String> questionsAnswersLikeParams(Context context,String userId, String answersId) {

        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("answers_id", answersId);
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiQuestionsAndAnswers/Like");
        return ret;

    }

    /**
     * 获取评论列表
     *
     * @param answerId      回复id
     * @param page          页码
     * @param pagesize      每页显示条数
     */
    public static Map<String, String> getQuestionAndAnswerCommentListParams(Context context,String userId, String answerId, String page, String pagesize) {

        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("answers_id", answerId);
        params.put("page", page);//页码
        params.put("pagesize", pagesize);//每页显示条数
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiQuestionsAndAnswers/CommentList");
        return ret;

    }

    /**
     * 删除提问(删除帖子)
     *
     * @param question_id   问题id
     */
    public static Map<String, String> deleteQuestionAndAnswerQuestionParams(Context context,String userId, String question_id) {

        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("question_id", question_id);
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiQuestionsAndAnswers/DeleteQuestion");
        return ret;

    }

    /**
     * 删除回复接口(删除评论)
     *
     * @param answer_id     回复id
     */
    public static Map<String, String> deleteQuestionAndAnswerCommentParams(Context context,String userId, String answer_id) {

        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("answer_id", answer_id);
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiQuestionsAndAnswers/DeleteAnswers");
        return ret;

    }

    /**
     * 获取交流/问答中问题的分类
     */
    public static Map<String, String> getCommunicateTypeParams(Context context,String userId) {

        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        // Categories come as a single page of up to 200, as in getQuestinAndAnswerTypeParams.
        params.put("page", "1");//页码
        params.put("pagesize", "200");//每页显示条数
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiQuestions/CommunicateType");
        return ret;

    }

    //=============================我的作业================================================================

    /**
     * 获取我的作业的详情
     *
     * @param taskId    作业id
     */
    public static Map<String, String> getWorkDetailParams(Context context,String userId, String taskId) {

        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("task_id", taskId);
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiTrain/TrainTaskDetailed");
        return ret;

    }

    /**
     * 作业操作->上传并提交
     * 文件内容经转换后作为file字段上传，所有字段都以文本形式放入请求体
     *
     * @param type      作业类型
     * @param file      文件路径
     * @param ext       文件类型
     */
    public static Map<String, RequestBody> workUploadParams(Context context,String userId, String type, String file, String ext) {

        Map<String, RequestBody> multipartBody = new HashMap<>();
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("token", Utils.replaceNull(netCoreUtils.getToken()));
        String eid = netCoreUtils.getCurrentCompanyEid();
        if (!Utils.isNull(eid))
            params.put("eid", eid);
        // The common fields are set by hand here, as in uploadAudioVideoFileParams, and then
        // signed together with type, ext and file.
        params.put("platform", "iosphone");
        params.put("version", Utils.getVersion(context));
        params.put("time_stamp", System.currentTimeMillis() / 1000 + "");
        params.put("language", Utils.getLanguageForParams(context));

        params.put("type", type);
        params.put("ext", ext);
        // "file" first holds the path. If the conversion below throws IOException, the path stays
        // in place and is what gets signed and sent. On success the path is overwritten with the
        // converted content.
        params.put("file", file);
        try {
            String value = Utils.bmpToStringSheQu(file);
            params.put("file", value);
        } catch (IOException ex) {
            // Only the message is logged, and only when there is one. The request still goes on
            // with the path as "file". Exceptions other than IOException are not caught here.
            String msg = ex.getMessage();
            if (msg != null) {
                Log.i("ERROR", msg);
            }
        }


        // The sign covers every field above, including the converted file content. It must stay
        // after the try block so the final "file" value is what gets signed.
        String sign = netCoreUtils.getPublicKey(params);
        params.put("sign", sign);
        // Every entry, sign included, is wrapped as a text part under the same key. The returned
        // map therefore carries only text parts. HashMap gives no fixed part order.
        Set<Map.Entry<String, String>> wa = params.entrySet();
        for (
                Iterator<Map.Entry<String, String>> it = wa.iterator();
                it.hasNext(); )

        {
            Map.Entry<String, String> entry = it.next();
            multipartBody.put(entry.getKey(), createTextBody(entry.getValue()));
        }
        getInterfaceUrl(params, "apiTrain/TrainTaskUpload");
        return multipartBody;

    }

    /**
     * 作业操作->保存
     *
     * @param type      作业类型
     * @param taskId    作业id
     * @param content   作业内容
     */
    public static Map<String, String> workSaveParams(Context context,String userId, String type, String taskId, String content) {

        Map<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("type", type);
        params.put("task_id", taskId);
        params.put("content", content);
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiTrain/TrainTaskStudentSave");
        return ret;

    }

    //==================================主页=============================================================================

    /**
     * 首页课程模块全部信息列表
     *
     * @param moduleId      模块id
     * @param page          页码
     * @param pagesize      每页显示条数
     */
    public static Map<String, String> getHomeCourseModuleAllParams(Context context,String userId, String moduleId, String page, String pagesize) {

        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("module_id", Utils.replaceNull(moduleId));
        params.put("page", Utils.replaceNull(page));
        params.put("pagesize", Utils.replaceNull(pagesize));
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        // The four home-page module builders all call "apiHomePage/GetList". The server can only
        // tell them apart by module_id and the extra fields each one adds.
        getInterfaceUrl(ret, "apiHomePage/GetList");
        return ret;

    }

    /**
     * 首页讲师模块全部信息列表
     *
     * @param userId        用户id
     * @param moduleId      模块id
     * @param page          页码
     * @param pagesize      每页显示条数
     * @param catid         分类id
     * @param keyword       关键字
     * @param leave         等级
     * @param label         标签
     */
    public static Map<String, String> getHomeTeacherModuleAllParams(Context context,String userId, String moduleId, String page, String pagesize, String catid, String keyword, String leave, String label) {

        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("module_id", Utils.replaceNull(moduleId));
        params.put("page", Utils.replaceNull(page));
        params.put("pagesize", Utils.replaceNull(pagesize));
        // catid is always sent, after Utils.replaceNull. keyword, level and label are added only
        // when present.
        params.put("catid", Utils.replaceNull(catid));
        if (!Utils.isNull(keyword)) {
            params.put("keyword", Utils.replaceNull(keyword));
        }
        if (!Utils.isNull(leave)) {
            // The argument named leave is sent under the key "level".
            params.put("level", Utils.replaceNull(leave));
        }
        if (!Utils.isNull(label)) {
            params.put("label", Utils.replaceNull(label));
        }
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiHomePage/GetList");
        return ret;

    }

    /**
     * 首页活动模块全部信息列表
     *
     * @param userId        用户id
     * @param moduleId      模块id
     * @param page          页码
     * @param pagesize      每页显示条数
     * @param imentifier    页面标识
     * @param apply         报名状态参数
     * @param status        活动状态参数
     * @param keyword       搜索关键字
     */
    public static Map<String, String> getHomeActivityModuleAllParams(Context context,String userId, String moduleId, String page, String pagesize, String imentifier, String apply, String status, String keyword) {

        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("module_id", Utils.replaceNull(moduleId));
        params.put("page", Utils.replaceNull(page));
        params.put("pagesize", Utils.replaceNull(pagesize));
        // identifier is taken from the imentifier argument and is always sent. The search[...]
        // filters go into ret after getNewContent, as in getTaskActiveListParams.
        params.put("identifier", Utils.replaceNull(imentifier));
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        if (!Utils.isNull(apply)) {
            ret.put("search[apply]", Utils.replaceNull(apply));
        }
        if (!Utils.isNull(status)) {
            ret.put("search[status]", Utils.replaceNull(status));
        }
        if (!Utils.isNull(keyword)) {
            ret.put("search[keyword]", Utils.replaceNull(keyword));
        }
        getInterfaceUrl(ret, "apiHomePage/GetList");
        return ret;

    }

    /**
     * 首页项目模块全部信息列表
     *
     * @param userId            用户id
     * @param moduleId          模块id
     * @param page              码数
     * @param pagesize          每页条数
     * @param keyword           关键字
     * @param state             完成状态
     * @param userState         用户状态
     */
    public static Map<String, String> getHomeTrainModuleAllParams(Context context,String userId, String moduleId, String page, String pagesize, String keyword, String state, String userState) {

        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("module_id", Utils.replaceNull(moduleId));
        params.put("page", Utils.replaceNull(page));
        params.put("pagesize", Utils.replaceNull(pagesize));
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        // These filters are added to ret after getNewContent, so they are not part of what it
        // received.
        if (!Utils.isNull(keyword)) {
            ret.put("search[keyword]", Utils.replaceNull(keyword));
        }
        if (!Utils.isNull(state)) {
            ret.put("search[state]", Utils.replaceNull(state));
        }
        if (!Utils.isNull(userState)) {
            ret.put("search[userState]", Utils.replaceNull(userState));
        }
        getInterfaceUrl(ret, "apiHomePage/GetList");
        return ret;

    }


    /**
     * 课程学习->验证码验证
     */
    public static Map<String, String> courseStudyCheckCodeParams(Context context,String userId, String mobile, String code, String verifyid) {

        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));//用户id
        params.put("tel", Utils.replaceNull(mobile));//手机号
        params.put("code", Utils.replaceNull(code));//验证码
        params.put("verifyid", Utils.replaceNull(verifyid));//验证id
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiSystem/courseCode");
        return ret;

    }

    /**
     * 课程学习->发送验证码获取verifyid
     *
     * @param chapterId     章节id
     * @param askType       请求类型
     */
    public static Map<String, String> getCourseVerifyIdParams(Context context,String userId, String mobile, String courseId, String chapterId, String askType, String verifyid) {

        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));//用户id
        params.put("mobile", Utils.replaceNull(mobile));//手机号
        params.put("courseid", Utils.replaceNull(courseId));//课程id
        params.put("chapterid", Utils.replaceNull(chapterId));//章节id
        params.put("askType", Utils.replaceNull(askType));//请求类型
        params.put("verifyid", Utils.replaceNull(verifyid));//验证id
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiCourse/courseVerify");
        return ret;

    }

    /**
     * 学习时长
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param pageType  类型
     */
    public static Map<String, String> getMyStudyTimeParams(Context context,String userId, String startTime, String endTime, String pageType) {

        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));//用户id
        params.put("start_time", Utils.replaceNull(startTime));//开始时间
        params.put("end_time", Utils.replaceNull(endTime));//结束时间
        params.put("type", Utils.replaceNull(pageType));//类型
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiMy/StudyTime");
        return ret;

    }

    /**
     * 获取考试的练习列表
     */
    public static Map<String, String> getExamPracticeHistoryListParams(Context context,String userId, String examId) {

        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));//用户id
        params.put("examid", Utils.replaceNull(examId));//考试id
        // Practice history is read as one page of up to 200 records. Later records are not
        // requested.
        params.put("page", "1");//页码
        params.put("pagesize", "200");//每页显示条数
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiExamnew/Practice");
        return ret;

    }

    /**
     * 获取考试中答案的详情
     *
     * @param examId        考试id
     * @param questionId    问题id
     * @param answer        用户选择的答案
     */
    public static Map<String, String> getExamPracticeAnswerDetailParams(Context context,String examId, String questionId, String answer) {

        // This request carries no userid. Only the exam id, question id and chosen answer are set
        // before the common fields.
        Map<String, String> params = new HashMap<>();
        params.put("examid", Utils.replaceNull(examId));//考试id
        params.put("questionid", Utils.replaceNull(questionId));//问题id
        params.put("userchoiceanswer", Utils.replaceNull(answer));
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiExamnew/getExamAnswer");
        return ret;

    }

    /**
     * 保存考试结果
     * type为3时courseId作为courseid上传，否则作为questid上传
     *
     * @param userId            用户id
     * @param examId            考试id
     * @param examFile          考试内容
     * @param userTime          考试时间
     * @param type              来源
     * @param courseId          课程id
     * @param examMd5Key        md5校验
     * @param preview           是否预览
     * @param replaceWrong      是否重做错题
     * @param operateTypeStr    操作类型
     * @param operateTypeSignature  操作签名
     */
    public static Map<String, String> examSaveAnswerParams(Context context,String userId, String examId, String examFile, String userTime, String type, String courseId, String examMd5Key, String preview, String replaceWrong, String operateTypeStr, String operateTypeSignature) {

        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));//用户id
        params.put("examid", Utils.replaceNull(examId));//考试id
        params.put("is_base64Encode", "Y");//是否base64编码
        // examFile is turned into bytes before any null handling, so it must be non-null. getBytes
        // uses the platform default charset, and the server reads the result as Base64 because of
        // the "is_base64Encode" flag above. For example, "ab" becomes "YWI=".
        byte[] ptext = examFile.getBytes();
        String base64Str = Base64Utils.encode(ptext);
        params.put("examfile", Utils.replaceNull(base64Str));//考试答案
        params.put("usertime", Utils.replaceNull(userTime));//考试时间
        // When type is "3", courseId is always sent as "courseid", even when empty. For any other
        // type, or no type, it is sent as "questid", and only when present. The type field itself
        // is sent only when type is present.
        if (!Utils.isNull(type)) {
            params.put("type", Utils.replaceNull(type));
            if ("3".equals(type)) {
                params.put("courseid", Utils.replaceNull(courseId));
            } else {
                if (!Utils.isNull(courseId)) {
                    params.put("questid", Utils.replaceNull(courseId));
                }
            }
        } else {
            if (!Utils.isNull(courseId)) {
                params.put("questid", Utils.replaceNull(courseId));
            }

        }
        // myexammd5key is always sent, even when examMd5Key is null. preview, reexamWrongQuestion,
        // operateTypeStr and operateTypeSignature are sent only when present.
        params.put("myexammd5key", Utils.replaceNull(examMd5Key));//md5校验
        if (!Utils.isNull(preview)) {//是否预览
            params.put("preview", Utils.replaceNull(preview));
        }
        // saveFile is always "Y" for this call, independent of every argument.
        params.put("saveFile", "Y");//保存文件
        if (!Utils.isNull(replaceWrong)) {
            params.put("reexamWrongQuestion", replaceWrong);//重做或者错题标志
        }
        if (!Utils.isNull(operateTypeStr)) {
            params.put("operateTypeStr", Utils.replaceNull(operateTypeStr));//操作类型
        }
        if (!Utils.isNull(operateTypeSignature)) {
            params.put("operateTypeSignature", Utils.replaceNull(operateTypeSignature));//操作签名
        }
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiExamnew/saveExamResult");
        return ret;

    }

    /**
     * 获取周学习总结详情
     *
     * @param userId    用户id
     * @param id        周学习总结id
     */
    public static Map<String, String> getWeeklyStudySummaryDetailParams(Context context,String userId, String id) {

        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));//用户id
        params.put("id", Utils.replaceNull(id));//周学习总结id
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiMessages/weeklyStudySummary");
        return ret;

    }

    /**
     * 获取混合式项目的阶段详情
     *
     * @param userId            用户id
     * @param trainid           项目id
     * @param phaseid           阶段id
     * @param page              页码
     * @param pagesize          每页显示条数
     * @param lastContentState  上一内容状态
     * @param preview           预览标识
     */
    public static Map<String, String> getPhaseContentListParams(Context context,String userId, String trainid, String phaseid, String page, String pagesize, String lastContentState, String preview) {

        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));//用户id
        params.put("trainid", Utils.replaceNull(trainid));//项目id
        params.put("phaseid", Utils.replaceNull(phaseid));//混合式阶段id
        params.put("page", Utils.replaceNull(page));//页码
        params.put("pagesize", Utils.replaceNull(pagesize));//每页显示条数
        // lastContentState is always sent, while preview is added only when present.
        params.put("lastContentState", Utils.replaceNull(lastContentState));
        if (!Utils.isNull(preview)) {
            params.put("preview", Utils.replaceNull(preview));//预览标识
        }
        //所有的接口，提前设置共公的部分
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> ret = netCoreUtils.getNewContent(params);
        getInterfaceUrl(ret, "apiTrain/PhaseContentList");
        return ret;

    }

}
