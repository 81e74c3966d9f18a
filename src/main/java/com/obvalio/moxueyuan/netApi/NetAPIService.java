/*
 * Declares the app's server API as a Retrofit interface. Retrofit.create turns each method into a
 * factory for an unexecuted Call, and nothing is sent until the caller runs execute or enqueue.
 * Each path is relative with no leading slash, so it is appended to the base URL given to the
 * Retrofit builder. Requests take one of three shapes: a GET with a query map, a form-encoded POST
 * with a field map, or a multipart POST with a part map of RequestBody values. Each method returns
 * the raw ResponseBody, so parsing and closing the body are left to the caller, and the interface
 * holds no state of its own.
 */
package com.obvalio.moxueyuan.netApi;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

/**
 * Retrofit checks each method's annotations the first time that method is invoked, unless the
 * builder was told to validate eagerly. A bad combination, such as a field map without
 * FormUrlEncoded, therefore throws IllegalArgumentException at that call and not when the Retrofit
 * instance is built. Each returned Call can run only once; running it again throws
 * IllegalStateException, and a retry needs clone(). Methods that take only a query map send
 * everything in the URL and no body.
 */
public interface NetAPIService {

    /**
     * FormUrlEncoded together with FieldMap writes each map entry into the request body as a
     * name=value pair, with pairs joined by ampersands. Retrofit rejects a null map, a null key or
     * a null value with IllegalArgumentException, so callers must drop or fill in missing fields
     * before calling. An empty map is accepted and produces an empty form body.
     */
    @FormUrlEncoded
    @POST("apiSystem/login")
    Call<ResponseBody> login(@FieldMap Map<String, String> params);

    /**
     * Unlike login, this variant is a GET, so each map entry is percent-encoded into the query
     * string in the map's own iteration order. For example, a map holding a=1 and then b=2
     * produces apiSystem/login/outsiders?a=1&b=2 under the base URL. A HashMap may list the pairs
     * in another order, and only a LinkedHashMap keeps insertion order.
     */
    @GET("apiSystem/login/outsiders")
    Call<ResponseBody> loginOutsiders(@QueryMap Map<String, String> params);

    /**
     * A GET whose parameters all go into the query string. QueryMap values are encoded by Retrofit
     * by default, so callers pass plain text; if they pass text that is already percent-encoded,
     * it gets encoded a second time.
     */
    @GET("apiSystem/outsidersCode")
    Call<ResponseBody> outsidersCode(@QueryMap Map<String, String> params);

    /**
     * Posts under the apiIsoft prefix rather than apiSystem. The path is still relative, so the
     * request goes to whatever base URL the Retrofit instance that created this interface was
     * built with, just like the other login calls.
     */
    @FormUrlEncoded
    @POST("apiIsoft/appLogin")
    Call<ResponseBody> appLoginToneLink(@FieldMap Map<String, String> params);

    /**
     * Form-posts the verification data to the register/smsCheck route. As with every FieldMap
     * method here, Retrofit form-encodes the values itself, so callers pass raw strings. A value
     * that is already encoded would be encoded twice, with a percent sign turning into %25.
     */
    @FormUrlEncoded
    @POST("apiSystem/register/smsCheck")
    Call<ResponseBody> smsCheck(@FieldMap Map<String, String> params);

    /**
     * Same form-post shape as smsCheck, aimed at apiSystem/registerCompany. The returned Call must
     * be executed or enqueued before anything reaches the server, and its ResponseBody must be
     * closed after reading so that OkHttp can release the connection.
     */
    @FormUrlEncoded
    @POST("apiSystem/registerCompany")
    Call<ResponseBody> companyRegister(@FieldMap Map<String, String> params);

    /**
     * The name starts with set, but the method only issues a form POST to
     * apiSystem/selectEnterprise and hands back the raw body. Any matching change to local state
     * has to be made by the caller after it reads the response.
     */
    @FormUrlEncoded
    @POST("apiSystem/selectEnterprise")
    Call<ResponseBody> setEid(@FieldMap Map<String, String> params);

    /**
     * Named like a getter but sent as a form POST to apiSystem/sendMessage. Because it is a POST,
     * the parameters travel in the request body rather than in the URL, unlike the GET readers
     * around it.
     */
    @FormUrlEncoded
    @POST("apiSystem/sendMessage")
    Call<ResponseBody> getAuthCode(@FieldMap Map<String, String> params);

    /**
     * A plain GET with the map turned into the query string. The return type is ResponseBody, so
     * no converter runs and the caller receives the bytes exactly as the server sent them. Reading
     * them with string() or bytes() also closes the body.
     */
    @GET("apiSystem/getUserInfo")
    Call<ResponseBody> getUserInfo(@QueryMap Map<String, String> params);

    /**
     * Reaches apiSystem/editName with a GET, so every value the caller supplies is placed in the
     * URL query rather than in a body. Each call is therefore limited by whatever URL length the
     * server and any proxies accept.
     */
    @GET("apiSystem/editName")
    Call<ResponseBody> getNicknameInfo(@QueryMap Map<String, String> params);

    /**
     * Reads apiSystem/getOtherInfo by GET. It has the same shape as getUserInfo and differs only
     * in the path, so both take the same kind of string map and return unparsed bodies.
     */
    @GET("apiSystem/getOtherInfo")
    Call<ResponseBody> getOhterUserInfo(@QueryMap Map<String, String> params);

    /**
     * A POST that takes a QueryMap and has no body annotation. Retrofit puts the parameters in the
     * URL and, because POST needs a body, sends an empty one. Changing the parameter to FieldMap
     * would move the data into the body, but it would also require adding FormUrlEncoded, or the
     * first call fails validation.
     */
    @POST("apiTeacher/teacherReserve")
    Call<ResponseBody> getTeacherReserve(@QueryMap Map<String, String> params);

    /**
     * GET for the teacher category list. Like the other teacher reads, it passes the whole map
     * through as query parameters and leaves decoding of the JSON or other payload to the caller.
     */
    @GET("apiTeacher/getTeacherCategory")
    Call<ResponseBody> getTeacherClassifyList(@QueryMap Map<String, String> params);

    /**
     * The path segment is sent exactly as written. URL paths are matched character by character,
     * so this string must stay identical to the server route for the request to resolve.
     */
    @GET("apiTeacher/getTecharList")
    Call<ResponseBody> getTeacherList(@QueryMap Map<String, String> params);

    /**
     * The capital G in GetTeacherDimension is sent as written. Paths are case-sensitive, so this
     * route is distinct from any lowercase spelling, and it must match the server exactly.
     */
    @GET("apiTeacher/GetTeacherDimension")
    Call<ResponseBody> getTeacherDimensionList(@QueryMap Map<String, String> params);

    //个人信息页 收藏老师 删除教师
    @GET("apiTeacher/pubTeacher")
    Call<ResponseBody> getTeacherDetailPub(@QueryMap Map<String, String> params);

    //个人信息页 教师管理 删除教师  个人信息页 收藏老师列表  名师详情页
    @GET("apiTeacher/getTecharById")
    Call<ResponseBody> getTeacherDetailInfo(@QueryMap Map<String, String> params);

    //名师详情页 查看课程列表
    @GET("apiTeacher/getTecharCourseById")
    Call<ResponseBody> getTeacherCourseList(@QueryMap Map<String, String> params);

    //名师详情页 课程评论列表
    @GET("apiTeacher/getTecharById/courseComment")
    Call<ResponseBody> getTeacherCommentList(@QueryMap Map<String, String> params);

    /**
     * Retrofit does not care about annotation order, so POST placed before FormUrlEncoded works
     * the same as the reverse order used by login. The grade values travel as form fields to
     * apiTeacher/setTeacherDimensionGrade.
     */
    @POST("apiTeacher/setTeacherDimensionGrade")
    @FormUrlEncoded
    Call<ResponseBody> setTeacherDimensionGrade(@FieldMap Map<String, String> params);

    //名师评分
    @GET("apiTeacher/teacherGrade")
    Call<ResponseBody> teacherGrade(@QueryMap Map<String, String> params);

    //添加老师 -- 获取城市列表
    @GET("apiTeacher/teacherAdd/getCitys")
    Call<ResponseBody> getTeacherCity(@QueryMap Map<String, String> params);

    //添加老师 -- 修改老师列表
    @GET("apiTeacher/teacherAdd/index")
    Call<ResponseBody> getTeacherAdd(@QueryMap Map<String, String> params);

    //添加老师    获取其他列表内容
    @GET("apiTeacher/teacherAdd/getTeacherLabel")
    Call<ResponseBody> getTeacherLabel(@QueryMap Map<String, String> params);

    //我的积分 -- 获取兑换积分详情列表（兑换积分、签到积分、随便看看积分等）
    @GET("apiSystem/ruleScore")
    Call<ResponseBody> getPointsRules(@QueryMap Map<String, String> params);

    //积分商城 --
    @GET("apiGoods/scoreGoods")
    Call<ResponseBody> getPointsShop(@QueryMap Map<String, String> params);

    //首页 --站内信列表 --已读
    @GET("apiMessages/allRead")
    Call<ResponseBody> getMessageRead(@QueryMap Map<String, String> params);

    //首页 --站内信列表
    @GET("apiMessages/list")
    Call<ResponseBody> getInformInfo(@QueryMap Map<String, String> params);

    //首页 --站内信详情
    @GET("apiMessages/getDetail")
    Call<ResponseBody> getMessageInfo(@QueryMap Map<String, String> params);

    //实考 -- 获取课程对应的考试场次id
    @GET("apiTask/getExamBy")
    Call<ResponseBody> getExaminationByCourseId(@QueryMap Map<String, String> params);

    //实考 -- 获取考试现场
    @GET("apiExam/signupExam")
    Call<ResponseBody> getExamOffline(@QueryMap Map<String, String> params);

    //实考 -- 获取所有在线完考试列表
    @GET("apiExam/getExamBy")
    Call<ResponseBody> getExaminationList(@QueryMap Map<String, String> params);

    //实考 -- 获取考试分类
    @GET("apiSystem/ClassAllData/ExamClass")
    Call<ResponseBody> getExamClassifyInfo(@QueryMap Map<String, String> params);

    //实考 -- 获取考试头部信息、左右翻页数据
    @GET("apiExamnew/getExamDetail")
    Call<ResponseBody> getExaminationDetails(@QueryMap Map<String, String> params);

    //实考 -- 获取考试题目内容
    @GET("apiExamnew/getExamQuestion")
    Call<ResponseBody> getExaminationDetailQuestions(@QueryMap Map<String, String> params);

    //实考 -- 获取考试排名列表
    @GET("apiExam/examTop")
    Call<ResponseBody> getExamRank(@QueryMap Map<String, String> params);

    //实考 -- 考试反馈提交
    @POST("apiExamnew/submitExamFeedback")
    @FormUrlEncoded
    Call<ResponseBody> submitExamFeedbackDetail(@FieldMap Map<String, String> params);

    //实考 -- 获取已提交考试反馈
    @GET("apiExamnew/getExamFeedbackDetail")
    Call<ResponseBody> getExamFeedbackDetail(@QueryMap Map<String, String> params);

    //考试module -- 提交考试
    @POST("apiExamnew/setExamResult")
    @FormUrlEncoded
    Call<ResponseBody> getGrade(@FieldMap Map<String, String> params);

    //实考 -- 获取补考通过的用户和不通过的用户数量
    @GET("apiExamnew/ReExam")
    Call<ResponseBody> getExamMakeupState(@QueryMap Map<String, String> params);

    //实考 -- 获取补考记录列表 -- 获取考试练习记录列表
    @GET("apiExamnew/getExamQuestion/getExamLog")
    Call<ResponseBody> getExamMakeUpLogList(@QueryMap Map<String, String> params);

    //实考 -- 获取考试补考评论列表
    @GET("apiQuestions/getCourseQuestionsList")
    Call<ResponseBody> getCourseIssueList(@QueryMap Map<String, String> params);

    //实考 -- 获取考试补考评论详情
    @GET("apiQuestions/getQuestionsInfo")
    Call<ResponseBody> getIssueDeatilInfo(@QueryMap Map<String, String> params);

    //实考 -- 提交考生答案
    @POST("apiExamnew/saveExamResult")
    @FormUrlEncoded
    Call<ResponseBody> examSaveAnswer(@FieldMap Map<String, String> params);

    //实考 -- 上传考试文件
    @POST("apiExamnew/upload")
    @Multipart
    Call<ResponseBody> uploadExamFile(@PartMap Map<String, RequestBody> params);

    //实考 -- 获取历史练习记录列表
    @GET("apiExamnew/Practice")
    Call<ResponseBody> getExamPracticeHistoryList(@QueryMap Map<String, String> params);

    //实考 -- 获取已完成考试的答案详情
    @GET("apiExamnew/getExamAnswer")
    Call<ResponseBody> getExamPracticeAnswerDetail(@QueryMap Map<String, String> params);

    //附件训练作业 -- 上传文件
    @POST("apiTrain/TrainTaskUpload")
    @Multipart
    Call<ResponseBody> workUpload(@PartMap Map<String, RequestBody> params);

    //附件训练作业 -- 获取保存的文章内容
    @GET("apiTrain/TrainTaskDetailed")
    Call<ResponseBody> getWorkDetail(@QueryMap Map<String, String> params);

    //附件训练作业 -- 提交本地保存的文章内容
    @POST("apiTrain/TrainTaskStudentSave")
    @FormUrlEncoded
    Call<ResponseBody> workSave(@FieldMap Map<String, String> params);

    //附件训练作业 -- 附件精品作业列表
    @GET("apiTrain/trainTaskGoodHomework")
    Call<ResponseBody> getGoodHomeWork(@QueryMap Map<String, String> params);

    //附件训练作业 -- 撤销作业
    @GET("apiTrain/TrainTaskDetailed/Revoke")
    Call<ResponseBody> workRevoke(@QueryMap Map<String, String> params);

    //附件训练作业 -- 我的作业列表
    @GET("apiTrain/trainTaskList")
    Call<ResponseBody> getMyHomeWorkList(@QueryMap Map<String, String> params);

    //签名android图片上传
    @POST("apiSystem/updateImg")
    @Multipart
    Call<ResponseBody> getPersonImgs(@PartMap Map<String, RequestBody> params);

    //修改用户信息
    @POST("apiSystem/updateUserInfo")
    @Multipart
    Call<ResponseBody> alterUserInfo(@PartMap Map<String, RequestBody> params);

    //周排行榜
    @GET("apiStudyhall/rankByWeek")
    Call<ResponseBody> getRankList(@QueryMap Map<String, String> params);

    /**
     * Shares the rankByWeek prefix with getRankList but is a separate endpoint: the getIconMenu
     * segment is appended to the path. The two calls are independent Call objects, and each must
     * be executed on its own.
     */
    @GET("apiStudyhall/rankByWeek/getIconMenu")
    Call<ResponseBody> getIconMenuListData(@QueryMap Map<String, String> params);

    //轮播图
    @GET("apiCourse/rotateImg")
    Call<ResponseBody> getBanner(@QueryMap Map<String, String> params);

    //首页  更新最近学习
    @GET("apiHomePage/UpdateLastStudy")
    Call<ResponseBody> updateLastStudy(@QueryMap Map<String, String> params);

    //首页  拼团活动列表
    @GET("apiHomePage/TopicActivity")
    Call<ResponseBody> homeTopicActivity(@QueryMap Map<String, String> params);

    //首页  培训活动列表
    @GET("apiHomePage/TeacherActivity")
    Call<ResponseBody> homeTeacherActivity(@QueryMap Map<String, String> params);

    //首页  自定义模块
    @GET("apiHomePage/HomeModules")
    Call<ResponseBody> homeCustomModel(@QueryMap Map<String, String> params);

    //首页  企业
    @GET("apiHomePage/Enterprise")
    Call<ResponseBody> homeGetEnterprise(@QueryMap Map<String, String> params);

    //首页  别人都在学
    @GET("apiHomePage/Students")
    Call<ResponseBody> homeOtherAlsoLearn(@QueryMap Map<String, String> params);

    //首页  图标区
    @GET("apiHomePage/SlideshowIcon")
    Call<ResponseBody> homeSlideShowIcon(@QueryMap Map<String, String> params);

    //首页  课程
    @GET("apiHomePage/Course")
    Call<ResponseBody> homeCourse(@QueryMap Map<String, String> params);

    //首页  获取轮播图下的业务模块数据
    @GET("apiHomePage/HomeModules/iconNew")
    Call<ResponseBody> getHomeIconNewInfo(@QueryMap Map<String, String> params);

    //首页  模块数据
    @GET("apiHomePage/GetList")
    Call<ResponseBody> getHomeItemModuleAll(@QueryMap Map<String, String> params);

    //首页 获取资讯阅读人员列表
    @GET("apiHomePage/GetList/newsReadRecordList")
    Call<ResponseBody> getNewsViewPeopleList(@QueryMap Map<String, String> params);

    //首页 自定义导航
    @GET("apiPortal/Navigation")
    Call<ResponseBody> getHomeCustomTabData(@QueryMap Map<String, String> params);

    /**
     * Lists portals from apiPortal/portalList. The selectPortal method further down targets the
     * SaveSelectPortal child of this same route to store a choice, and getHomeCustomTabData uses
     * the sibling Navigation route.
     */
    @GET("apiPortal/portalList")
    Call<ResponseBody> getPortalListInfo(@QueryMap Map<String, String> params);

    //评论 --点赞
    @POST("apiQuestions/setPraise")
    @FormUrlEncoded
    Call<ResponseBody> InteractPraise(@FieldMap Map<String, String> params);

    //评论 --评论或回复
    @POST("apiQuestions/addQuestionsComment")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    Call<ResponseBody> InteracContent(@FieldMap Map<String, String> params);

    //互动 --问题列表
    @GET("apiQuestions/getQuestionsList")
    Call<ResponseBody> getInteractIssueList(@QueryMap Map<String, String> params);

    //互动 --发布问题
    @FormUrlEncoded
    @POST("apiQuestions/addQuestions")
    Call<ResponseBody> releaseInteractIssueImg(@FieldMap Map<String, String> params);

    //互动 --删除问题
    @FormUrlEncoded
    @POST("apiQuestions/deleteCommunicate")
    Call<ResponseBody> deleteIssue(@FieldMap Map<String, String> params);

    //互动 --删除问题回复
    @FormUrlEncoded
    @POST("apiQuestions/deleteCommunicateComment")
    Call<ResponseBody> deleteIssueReply(@FieldMap Map<String, String> params);

    //互动 --删除课程评论
    @FormUrlEncoded
    @POST("apiQuestions/deleteCourseComment")
    Call<ResponseBody> deleteCourseReply(@FieldMap Map<String, String> params);

    /**
     * Fetches from apiQuestions/CommunicateType with a GET. As with the other apiQuestions reads,
     * every map entry is appended to the query string and no request body is sent.
     */
    @GET("apiQuestions/CommunicateType")
    Call<ResponseBody> getCommunicateType(@QueryMap Map<String, String> params);

    /**
     * Makes a single GET to apiQuestions/hotWords with the caller's parameters in the query. Both
     * lists suggested by the method name come back in this one raw body, and the caller must parse
     * it.
     */
    @GET("apiQuestions/hotWords")
    Call<ResponseBody> getHotQuestionAndTopic(@QueryMap Map<String, String> params);

    /**
     * Sends the click-count update as a GET, so the parameters appear in the URL. Each executed
     * Call reaches the server once; calling execute or enqueue again on the same object throws
     * IllegalStateException, so a second update needs a fresh call to this method or clone().
     */
    @GET("apiQuestions/updateClickCount")
    Call<ResponseBody> updateTopicClickCount(@QueryMap Map<String, String> params);

    //私信 --私信列表
    @GET("apiQuestions/privateLetterList")
    Call<ResponseBody> getMyPrivateMessage(@QueryMap Map<String, String> params);

    //私信 --私信详情
    @GET("apiQuestions/privateLetterInfo")
    Call<ResponseBody> getMyPrivateMessageDetail(@QueryMap Map<String, String> params);

    //私信 --删除私信
    @GET("apiQuestions/delPrivateLetterInfo")
    Call<ResponseBody> deletePrivateMessage(@QueryMap Map<String, String> params);

    //私信 --发送私信
    @GET("apiQuestions/privateLetter")
    Call<ResponseBody> userSendPrivateMessage(@QueryMap Map<String, String> params);

    //私信 --回复私信
    @GET("apiQuestions/addPrivateLetter")
    Call<ResponseBody> userSendPrivateMessageComment(@QueryMap Map<String, String> params);

    //话题评论详情 -- 提交话题评论或回复
    @FormUrlEncoded
    @POST("apiTopic/addComment")
    Call<ResponseBody> addTopicComment(@FieldMap Map<String, String> params);

    //话题评论详情 -- 话题评论列表
    @FormUrlEncoded
    @POST("apiTopic/getComment")
    Call<ResponseBody> getTopicComment(@FieldMap Map<String, String> params);

    //话题详情 -- 点赞
    @GET("apiTopic/setTopicPraise")
    Call<ResponseBody> setTopicPraise(@QueryMap Map<String, String> params);

    //话题评论详情 -- 点赞
    @POST("apiTopic/setPraise")
    @FormUrlEncoded
    Call<ResponseBody> setTopicCommentPraise(@FieldMap Map<String, String> params);

    //话题列表
    @GET("apiTopic/getTopicList")
    Call<ResponseBody> getTopicList(@QueryMap Map<String, String> params);

    //话题详情
    @GET("apiTopic/getTopicInfo")
    Call<ResponseBody> getTopicDetail(@QueryMap Map<String, String> params);

    /**
     * GET to apiTopic/topicApply. Even though the name describes an action, the parameters ride in
     * the query string and no body is sent, just as with the topic list and detail readers above.
     */
    @GET("apiTopic/topicApply")
    Call<ResponseBody> topicApply(@QueryMap Map<String, String> params);

    //培训评论详情 -- 评论列表
    @FormUrlEncoded
    @POST("apiTraining/getComment")
    Call<ResponseBody> getTrainingComment(@FieldMap Map<String, String> params);

    //培训评论详情 -- 提交评论或回复
    @FormUrlEncoded
    @POST("apiTraining/addComment")
    Call<ResponseBody> addTrainingComment(@FieldMap Map<String, String> params);

    //培训评论详情评论点赞
    @POST("apiTraining/setPraise")
    @FormUrlEncoded
    Call<ResponseBody> setTrainingCommentPraise(@FieldMap Map<String, String> params);

    //培训评论详情点赞
    @GET("apiTraining/setTrainPraise")
    Call<ResponseBody> setTrainPraise(@QueryMap Map<String, String> params);

    //培训列表
    @GET("apiTraining/list")
    Call<ResponseBody> getTrainList(@QueryMap Map<String, String> params);

    //培训任务 -- 详情
    @GET("apiTrain/getDetail")
    Call<ResponseBody> trainTaskDetail(@QueryMap Map<String, String> params);

    //培训任务 -- 按分类获取
    @GET("apiTrain/byCategoryTrain")
    Call<ResponseBody> trainTaskByCategory(@QueryMap Map<String, String> params);

    //培训任务 -- 报名申请
    @FormUrlEncoded
    @POST("apiTrain/trainApply")
    Call<ResponseBody> trainTaskApply(@FieldMap Map<String, String> params);

    //培训任务 -- 报名用户列表
    @GET("apiTrain/applyUser")
    Call<ResponseBody> trainTaskApplyList(@QueryMap Map<String, String> params);

    //培训任务 -- 提交评论
    @FormUrlEncoded
    @POST("apiTrain/addComment")
    Call<ResponseBody> trainTaskComment(@FieldMap Map<String, String> params);

    //培训任务 -- 评论列表
    @GET("apiTrain/getComment")
    Call<ResponseBody> trainTaskCommentList(@QueryMap Map<String, String> params);

    //培训任务 -- 点赞
    @FormUrlEncoded
    @POST("apiTrain/setTrainPraise")
    Call<ResponseBody> trainTaskPraise(@FieldMap Map<String, String> params);

    //培训任务 -- 扫码签到
    @GET("apiTrain/scanCode")
    Call<ResponseBody> trainTaskScanCodeSign(@QueryMap Map<String, String> params);

    /**
     * The path begins with a capital GetDetail, while trainTaskDetail uses lowercase
     * apiTrain/getDetail. Because paths are case-sensitive, these are different route strings, and
     * each must match its server route exactly.
     */
    @GET("apiTrain/GetDetail/userCount")
    Call<ResponseBody> getTrainUserCount(@QueryMap Map<String, String> params);

    /**
     * A GET to apiTrain/PhaseContentList with the map as query parameters. It returns the unparsed
     * body, like every method in this interface.
     */
    @GET("apiTrain/PhaseContentList")
    Call<ResponseBody> getPhaseContentList(@QueryMap Map<String, String> params);

    //记录用户开始学习
    @GET("apiTrain/start")
    Call<ResponseBody> recordUserLearning(@QueryMap Map<String, String> params);

    /**
     * Reads apiTrain/getCertificateUser by GET. It is separate from getCertificateList, which uses
     * apiTrain/myCertificate/list, so the two are distinct requests with their own parameter maps.
     */
    @GET("apiTrain/getCertificateUser")
    Call<ResponseBody> getCertificateUserList(@QueryMap Map<String, String> params);

    //获取培训 --点评与反馈
    @GET("apiTrain/assessment")
    Call<ResponseBody> getAssessmentDetail(@QueryMap Map<String, String> params);

    //获取模拟包信息
    @GET("apiExamnew/Exercise")
    Call<ResponseBody> getPastExerciseList(@QueryMap Map<String, String> params);

    //获取自己的模拟考试包信息
    @GET("apiExamnew/Exercise/AllExercise")
    Call<ResponseBody> getMineExerciseList(@QueryMap Map<String, String> params);

    //学习小助手 -- 问答类型
    @GET("apiQuestionsAndAnswers/GetQuestionsAndAnswersType")
    Call<ResponseBody> getQuestionAndAnswerType(@QueryMap Map<String, String> params);

    //学习小助手 -- 问答列表
    @GET("apiQuestionsAndAnswers/getQuestionsList")
    Call<ResponseBody> getQuestionAndAnswerList(@QueryMap Map<String, String> params);

    //学习小助手 -- 提问
    @FormUrlEncoded
    @POST("apiQuestionsAndAnswers/AddQuestions")
    Call<ResponseBody> addQuestionAndAnswer(@FieldMap Map<String, String> params);

    //学习小助手 -- 评论列表
    @GET("apiQuestionsAndAnswers/CommentList")
    Call<ResponseBody> getQuestionAndAnswerCommentList(@QueryMap Map<String, String> params);

    //学习小助手 -- 回答提交
    @FormUrlEncoded
    @POST("apiQuestionsAndAnswers/AddAnswers")
    Call<ResponseBody> addQuestionsAnswers(@FieldMap Map<String, String> params);

    //学习小助手 -- 问答详情
    @GET("apiQuestionsAndAnswers/QuestionsDetail")
    Call<ResponseBody> getQuestionAndAnswerDetail(@QueryMap Map<String, String> params);

    //学习小助手 -- 点赞
    @FormUrlEncoded
    @POST("apiQuestionsAndAnswers/Like")
    Call<ResponseBody> questionsAnswersLike(@FieldMap Map<String, String> params);

    //学习小助手 -- 删除提问
    @GET("apiQuestionsAndAnswers/DeleteQuestion")
    Call<ResponseBody> delQuestionAndAnswerQuestion(@QueryMap Map<String, String> params);

    //学习小助手 -- 删除回复
    @GET("apiQuestionsAndAnswers/DeleteAnswers")
    Call<ResponseBody> delQuestionAndAnswerAnswerComment(@QueryMap Map<String, String> params);

    //学习小助手 -- 采纳最佳答案
    @GET("apiQuestionsAndAnswers/SetBest")
    Call<ResponseBody> getQuestionAndAnswerSetBest(@QueryMap Map<String, String> params);

    //学习小助手 -- 获取积分
    @GET("apiQuestionsAndAnswers/GetUserScore")
    Call<ResponseBody> getUserScore(@QueryMap Map<String, String> params);

    //课程监管--版权自检
    @GET("apiGzregulatory/GetCourseVerifi")
    Call<ResponseBody> getCourseVerifyCode(@QueryMap Map<String, String> params);

    //课程监管--上传审核
    @FormUrlEncoded
    @POST("apiGzregulatory/setCourseVerifi")
    Call<ResponseBody> setCourseVerifyCode(@FieldMap Map<String, String> params);

    //课程监管--课程批次id
    @GET("apiCourse/courseVerify")
    Call<ResponseBody> getCourseVerifyId(@QueryMap Map<String, String> params);

    //课程监管--实名认证
    @FormUrlEncoded
    @POST("apiGzregulatory/realNameAuth")
    Call<ResponseBody> courseRealNameAuth(@FieldMap Map<String, String> params);

    //隐私政策条款设置
    @GET("apiHomePage/enterpriseSetting")
    Call<ResponseBody> getPrivacyConventionSettingInfo(@QueryMap Map<String, String> params);

    //课程监管--上传视频
    @FormUrlEncoded
    @POST("apiGzregulatory/uploadVideo")
    Call<ResponseBody> courseVerifyUploadVideo(@FieldMap Map<String, String> params);

    //课程相关 --课程评论列表
    @GET("apiCourse/comment")
    Call<ResponseBody> getCommentAndReply(@QueryMap Map<String, String> params);

    //课程相关 --提交评论或回复
    @FormUrlEncoded
    @POST("apiCourse/addComment")
    Call<ResponseBody> newCommentAndReply(@FieldMap Map<String, String> params);

    //课程相关  --谁在学
    @FormUrlEncoded
    @POST("apiCourse/studyList")
    Call<ResponseBody> whoLearn(@FieldMap Map<String, String> params);

    //课程相关  --课程收藏
    @FormUrlEncoded
    @POST("apiCourse/collect")
    Call<ResponseBody> reportCourseCollect(@FieldMap Map<String, String> params);

    //课程相关  --课程完成
    @FormUrlEncoded
    @POST("apiCourse/setCourseCompleted")
    Call<ResponseBody> uploadingCourseComplete(@FieldMap Map<String, String> params);

    //课程相关  --课程预约
    @FormUrlEncoded
    @POST("apiCourse/courseReservation")
    Call<ResponseBody> courseReservation(@FieldMap Map<String, String> params);

    //课程相关  --课程学习验证码
    @GET("apiSystem/courseCode")
    Call<ResponseBody> courseStudyCheckCode(@QueryMap Map<String, String> params);

    //课程相关  --课程详情
    @GET("apiCourse/detail")
    Call<ResponseBody> getDetailsInfo(@QueryMap Map<String, String> params);

    /**
     * A companion to getDetailsInfo, but a separate GET to apiCourse/pubTail. Each method yields
     * its own Call, so showing both sets of data takes two requests executed independently.
     */
    @GET("apiCourse/pubTail")
    Call<ResponseBody> getCourseDetailsInfoPubTail(@QueryMap Map<String, String> params);

    //课程相关  --课程分类
    @GET("apiCourse/category")
    Call<ResponseBody> getTrainingFeeList(@QueryMap Map<String, String> params);

    //课程相关  --课程列表
    @GET("apiCourse/byCategory")
    Call<ResponseBody> getCourseList(@QueryMap Map<String, String> params);

    //课程相关  --推荐课程
    @GET("apiCourse/recommendCourse")
    Call<ResponseBody> recommendCourse(@QueryMap Map<String, String> params);

    /**
     * A GET to a path nested under apiCourse/relearn. The body is returned raw, so whatever value
     * the screen needs from it has to be parsed out by the caller.
     */
    @GET("apiCourse/relearn/getRelearnCid")
    Call<ResponseBody> getRelearnCourseId(@QueryMap Map<String, String> params);

    /**
     * Form-posts to apiApp/GetQrcodeToDetails. It is the only path in this interface under the
     * apiApp prefix, yet it is still resolved against the same base URL as every other route.
     */
    @FormUrlEncoded
    @POST("apiApp/GetQrcodeToDetails")
    Call<ResponseBody> getCodeUrlDetail(@FieldMap Map<String, String> params);

    //课程相关  --课程打赏
    @GET("apiCourse/courseReward")
    Call<ResponseBody> getCourseRewardUserList(@QueryMap Map<String, String> params);

    //课程相关  --课程习题 -- 获取信息
    @GET("apiCourse/practice")
    Call<ResponseBody> getVideoCourseQuestionInfo(@QueryMap Map<String, String> params);

    //课程相关  --课程习题 -- 回答
    @FormUrlEncoded
    @POST("apiCourse/practice/answer")
    Call<ResponseBody> answerVideoCourseQuestionInfo(@FieldMap Map<String, String> params);

    //课程相关  --课程猜你喜欢
    @POST("apiCourse/guess")
    @FormUrlEncoded
    Call<ResponseBody> getGuessInfoList(@FieldMap Map<String, String> params);

    //课程相关  --课程评分列表
    @GET("apiCourse/isGrade")
    Call<ResponseBody> isCourseGrade(@QueryMap Map<String, String> params);

    //课程相关  --提交课程评分
    @GET("apiCourse/courseGrade")
    Call<ResponseBody> courseGrade(@QueryMap Map<String, String> params);

    //课程相关  --评论点赞
    @FormUrlEncoded
    @POST("apiCourse/commentPraise")
    Call<ResponseBody> praise(@FieldMap Map<String, String> params);

    //课程相关 --个人上传的课程文件
    @GET("apiCourse/userCourse")
    Call<ResponseBody> getUserShareCourseList(@QueryMap Map<String, String> params);

    //用户分享的课程
    @GET("apiCourse/shareCourse/shareCourse")
    Call<ResponseBody> getUserShareCourseListByUid(@QueryMap Map<String, String> params);

    /**
     * Despite upload in the path, this sends only form fields and no file parts. The binary
     * uploads in this interface go through the Multipart methods, which take a PartMap of
     * RequestBody values or a MultipartBody.Part.
     */
    @POST("apiCourse/uploadCourse")
    @FormUrlEncoded
    Call<ResponseBody> uploadCourse(@FieldMap Map<String, String> params);

    /**
     * A form POST to apiCourse/PushMsgAdmin/index. The index segment is part of the literal path,
     * so it must be kept when the route is changed.
     */
    @POST("apiCourse/PushMsgAdmin/index")
    @FormUrlEncoded
    Call<ResponseBody> courseBuyPushMsgAdmin(@FieldMap Map<String, String> params);

    /**
     * Uses a form POST even though it reads data, so the parameters stay out of the URL and query
     * logs. The response comes back as a raw body, which the caller parses to get what it needs.
     */
    @POST("apiCourse/getVideoUrlAliyun")
    @FormUrlEncoded
    Call<ResponseBody> getCourseURL(@FieldMap Map<String, String> params);

    //向腾讯云获取签名
    @GET("apiSystem/getTcUploadSignature")
    Call<ResponseBody> getTcUploadAudioVideoSignature(@QueryMap Map<String, String> params);

    //课程相关  --课程包
    @GET("apiCourse/coursePack")
    Call<ResponseBody> getCoursePackListInfo(@QueryMap Map<String, String> params);

    //课程相关 --提交 介绍、标签
    @POST("apiCourse/categoryCache")
    @FormUrlEncoded
    Call<ResponseBody> courseCategoryCache(@FieldMap Map<String, String> params);

    //课程相关 --查看 课程列表
    @GET("apiCourse/byCategoryCache")
    Call<ResponseBody> courseListByCategoryCache(@QueryMap Map<String, String> params);

    //积分兑换范围
    @GET("apiGoods/scoreGoods/GetPointRedemptionRange")
    Call<ResponseBody> getPointRedemptionRange(@QueryMap Map<String, String> params);

    //课程相关 --课程点赞数
    @GET("apiCourse/praise")
    Call<ResponseBody> coursePraise(@QueryMap Map<String, String> params);

    //课程相关 -- 课程打包价格
    @GET("apiCourse/coursepackPrice")
    Call<ResponseBody> coursePackPrice(@QueryMap Map<String, String> params);

    /**
     * One of two GETs under apiCourse/microCourseReview. This one targets list and the next
     * targets UserMicroCourseList; they differ only in the final path segment and the parameters
     * the caller supplies.
     */
    @GET("apiCourse/microCourseReview/list")
    Call<ResponseBody> getMineMicroCourseList(@QueryMap Map<String, String> params);

    /**
     * Second microCourseReview reader. Its route ends in UserMicroCourseList and its parameters
     * come from the caller's map, with no fixed query values added by the annotation.
     */
    @GET("apiCourse/microCourseReview/UserMicroCourseList")
    Call<ResponseBody> getMineMicroCourseListMineUser(@QueryMap Map<String, String> params);

    //删除课程
    @GET("apiCourse/microCourse/delMicroCourse")
    Call<ResponseBody> deleteMineMicroCourse(@QueryMap Map<String, String> params);

    /**
     * A GET to apiTopic/DetailContentList. It is separate from getTopicDetail, which reads
     * apiTopic/getTopicInfo, so a screen that needs both sends two requests.
     */
    @GET("apiTopic/DetailContentList")
    Call<ResponseBody> getTopicDetailContentList(@QueryMap Map<String, String> params);

    //专题机制自身的专题
    @GET("apiTopic/MySpecial")
    Call<ResponseBody> getMySpecialList(@QueryMap Map<String, String> params);

    //专题机制所有专题
    @GET("apiTopic/allSpecial")
    Call<ResponseBody> getAllSpecialList(@QueryMap Map<String, String> params);

    //首页专题
    @GET("apiTopic/homeSpecial")
    Call<ResponseBody> getHomeSpecialList(@QueryMap Map<String, String> params);

    //任务专题
    @GET("apiTopic/TaskSpecial")
    Call<ResponseBody> getTaskSpecialList(@QueryMap Map<String, String> params);

    //专题列表
    @GET("apiTopic/special")
    Call<ResponseBody> getTrainTopicList(@QueryMap Map<String, String> params);

    //详情页接口合集
    @GET("apiTraining/details/details")
    Call<ResponseBody> getTrainData(@QueryMap Map<String, String> params);

    //录播详情
    @GET("apiTrain/contentList")
    Call<ResponseBody> getTrainDetailContentList(@QueryMap Map<String, String> params);

    //接入腾讯会议
    @GET("apiTraining/details/joinMeeting")
    Call<ResponseBody> getJoinMeeting(@QueryMap Map<String, String> params);

    //报名用户报名头像列表
    @GET("apiTraining/isSign")
    Call<ResponseBody> getSignUserList(@QueryMap Map<String, String> params);

    //报名
    @GET("apiTrain/Signup/signup")
    Call<ResponseBody> trainSignUp(@QueryMap Map<String, String> params);

    //培训扫码签到
    @GET("apiTraining/scanCode")
    Call<ResponseBody> trainScanCode(@QueryMap Map<String, String> params);

    // 报名详情
    @GET("apiTrain/Signup")
    Call<ResponseBody> trainSignUpDetail(@QueryMap Map<String, String> params);

    //取消报名
    @GET("apiTrain/Signup/cancel")
    Call<ResponseBody> trainSignUpCancel(@QueryMap Map<String, String> params);

    //签到签退信息
    @GET("apiTrain/signInOut")
    Call<ResponseBody> getTrainSignInOutInfo(@QueryMap Map<String, String> params);

    //签到或签退
    @GET("apiTrain/signInOut/signInOut")
    Call<ResponseBody> trainSignInOrOut(@QueryMap Map<String, String> params);

    //签到
    @GET("apiTraining/sign")
    Call<ResponseBody> setSign(@QueryMap Map<String, String> params);

    //获取默认签到码
    @GET("apiTraining/signbackCode")
    Call<ResponseBody> trainSignbackCode(@QueryMap Map<String, String> params);

    //学习条件列表
    @GET("apiMy/getMyStudyInfo")
    Call<ResponseBody> getStudyCondition(@QueryMap Map<String, String> params);

    //学习打卡记录
    @GET("apiMy/StudyTime")
    Call<ResponseBody> getMyStudyTime(@QueryMap Map<String, String> params);

    //我的学习奖章列表
    @GET("apiMy/getMyMedalList")
    Call<ResponseBody> getMedalIconListForUser(@QueryMap Map<String, String> params);

    /**
     * Reads apiMy/getEnMedalList, while getMedalIconListForUser above reads apiMy/getMyMedalList.
     * They are two different routes with the same request shape, and each passes its map straight
     * into the query string.
     */
    @GET("apiMy/getEnMedalList")
    Call<ResponseBody> getMedalList(@QueryMap Map<String, String> params);

    //学习任务
    @GET("apiTask/questionnaireMedal")
    Call<ResponseBody> getQuestionnaireMedalList(@QueryMap Map<String, String> params);

    //领取奖章
    @GET("apiMy/getTheMedal")
    Call<ResponseBody> getMedalChange(@QueryMap Map<String, String> params);

    //奖章任务完成情况
    @GET("apiTask/Course")
    Call<ResponseBody> getTaskCourseList(@QueryMap Map<String, String> params);

    //实习任务完成情况
    @GET("apiTask/getExamBy")
    Call<ResponseBody> getTaskExamList(@QueryMap Map<String, String> params);

    //培训任务完成情况
    @GET("apiTask/TrainingActivity")
    Call<ResponseBody> getTaskTrainingActivityList(@QueryMap Map<String, String> params);

    //学习任务完成情况
    @GET("apiTask/Training")
    Call<ResponseBody> getTaskActiveList(@QueryMap Map<String, String> params);

    //作业任务完成情况
    @GET("apiTask/TrainTask")
    Call<ResponseBody> getTaskTrainList(@QueryMap Map<String, String> params);

    //我的培训任务列表
    @GET("apiTask/TrainList")
    Call<ResponseBody> getMyTrainTaskList(@QueryMap Map<String, String> params);

    //课程任务奖章完成情况
    @GET("apiCourse/courseMedal")
    Call<ResponseBody> mealTaskCourse(@QueryMap Map<String, String> params);

    //实考任务奖章完成情况
    @GET("apiTask/examMedal")
    Call<ResponseBody> mealTaskExam(@QueryMap Map<String, String> params);

    //活动任务奖章完成情况
    @GET("apiTask/TrainingMedal")
    Call<ResponseBody> mealTaskActivity(@QueryMap Map<String, String> params);

    //作业任务奖章完成情况
    @GET("apiTask/TrainTaskMedal")
    Call<ResponseBody> mealTaskTrain(@QueryMap Map<String, String> params);

    /**
     * Requests apiPortal/Navigation/subMenu, a child of the route used by getHomeCustomTabData.
     * The method name has no effect on the request; the target is set entirely by the annotation's
     * path.
     */
    @GET("apiPortal/Navigation/subMenu")
    Call<ResponseBody> getTaskRankList(@QueryMap Map<String, String> params);

    //课程图片
    @GET("apiCourse/Picture")
    Call<ResponseBody> getPicture(@QueryMap Map<String, String> params);

    //个人中心 --我的证书
    @GET("apiTrain/myCertificate/list")
    Call<ResponseBody> getCertificateList(@QueryMap Map<String, String> params);

    //个人中心 --获取组织
    @GET("apiPuborg/getPuborg")
    Call<ResponseBody> getBublicOrgList(@QueryMap Map<String, String> params);

    //个人中心 --获取组织详情
    @GET("apiPuborg/puborgInfo")
    Call<ResponseBody> getBublicOrgDetail(@QueryMap Map<String, String> params);

    //个人中心 --加入组织
    @GET("apiPuborg/addPuborg")
    Call<ResponseBody> addBublicOrg(@QueryMap Map<String, String> params);

    //个人中心 --退出组织
    @GET("apiPuborg/exitPuborg")
    Call<ResponseBody> exitBublicOrg(@QueryMap Map<String, String> params);

    //获取版本号
    @GET("apiSystem/appUpgrade")
    Call<ResponseBody> examineVersions(@QueryMap Map<String, String> params);

    //PC端扫码验证
    @FormUrlEncoded
    @POST("apiSystem/qrcodeLogin/verify")
    Call<ResponseBody> codeLoginVerify(@FieldMap Map<String, String> params);

    //兑换积分记录
    @GET("apiGoods/exchangeLog")
    Call<ResponseBody> getExchangeRecords(@QueryMap Map<String, String> params);

    //兑换
    @GET("apiGoods/exchangeGoods")
    Call<ResponseBody> getPointsExchange(@QueryMap Map<String, String> params);

    //兑换用户
    @GET("apiGoods/exchangeUser")
    Call<ResponseBody> getGoodsSelf(@QueryMap Map<String, String> params);

    //获取信息资讯接口
    @GET("apiStudyhall/getNewsList")
    Call<ResponseBody> getEnterpriseMessage(@QueryMap Map<String, String> params);

    //获取信息资讯详情接口
    @GET("apiStudyhall/getNewsContent")
    Call<ResponseBody> gettEnterpriseMessageDetailInfo(@QueryMap Map<String, String> params);

    //信息资讯点赞接口
    @POST("apiStudyhall/newsClick")
    @FormUrlEncoded
    Call<ResponseBody> enterpriseMessagePraise(@FieldMap Map<String, String> params);

    //获取信息资讯分类列表接口
    @GET("apiStudyhall/getNewsList/newsClass")
    Call<ResponseBody> getEnterpriseNewsClassList(@QueryMap Map<String, String> params);


    //获取exchangeLogId
    @POST("apiGoods/exchangeLogId/create")
    @FormUrlEncoded
    Call<ResponseBody> exchangeLogIDCreate(@FieldMap Map<String, String> params);

    //通过获取的exchangeLogId 查询订单状态
    @GET("apiGoods/exchangeLogId")
    Call<ResponseBody> getRecordsDetails(@QueryMap Map<String, String> params);

    //通过获取的exchangeLogId 查询商品详情
    @GET("apiGoods/showGoods")
    Call<ResponseBody> getGoodsDetail(@QueryMap Map<String, String> params);

    //商品兑换 地址新增
    @GET("apiGoods/scoreAddress/CreateAddress")
    Call<ResponseBody> addGoodsAddress(@QueryMap Map<String, String> params);

    //商品兑换 地址列表
    @GET("apiGoods/scoreAddress")
    Call<ResponseBody> getGoodsAddressList(@QueryMap Map<String, String> params);

    //商品兑换 地址删除
    @GET("apiGoods/scoreAddress/DelAddress")
    Call<ResponseBody> deleteGoodsAddress(@QueryMap Map<String, String> params);

    //商品兑换 地址设置默认
    @GET("apiGoods/scoreAddress/SetDefault")
    Call<ResponseBody> setDefaultGoodsAddress(@QueryMap Map<String, String> params);

    //商品兑换 反馈详情
    @GET("apiGoods/scoreAddress/FeedbackData")
    Call<ResponseBody> getGoodsAddressInfo(@QueryMap Map<String, String> params);

    //获取商品分类
    @GET("apiGoods/scoreGoods/getGoodsClassify")
    Call<ResponseBody> getGoodsCategoryList(@QueryMap Map<String, String> params);

    //视频课程
    @POST("apiCourse/uploadFile")
    @Multipart
    Call<ResponseBody> uploadAudioVideoFile(@QueryMap Map<String, String> params, @Part MultipartBody.Part faceUrl);

    //课程章节上传
    @POST("apiCourse/upload")
    @Multipart
    Call<ResponseBody> uploadImgBase64(@PartMap Map<String, RequestBody> params);

    /**
     * A GET under apiSystem/login. Unlike the form-posted login, its parameters are written into
     * the URL query, so they are encoded as query values rather than form fields.
     */
    @GET("apiSystem/login/oauthInsert")
    Call<ResponseBody> oauthInsert(@QueryMap Map<String, String> params);

    //初始化密码
    @GET("apiSystem/resetPassword")
    Call<ResponseBody> getNewPassword(@QueryMap Map<String, String> params);

    //修改密码
    @FormUrlEncoded
    @POST("apiSystem/updatePassWord")
    Call<ResponseBody> changePassword(@FieldMap Map<String, String> params);

    //批量完成消息已读状态
    @GET("apiDynamic/getDynamic/batchRead")
    Call<ResponseBody> setCommunityMessageRead(@QueryMap Map<String, String> params);

    //获取动态
    @GET("apiDynamic/getDynamic")
    Call<ResponseBody> getDynamic(@QueryMap Map<String, String> params);

    //获取未读的动态数量
    @GET("apiDynamic/getDynamicCount")
    Call<ResponseBody> getDynamicCount(@QueryMap Map<String, String> params);

    /**
     * Lists portal components from apiPortal/Components. The next three methods hang off the same
     * route by adding /get and /whoLearning, and the portal list route adds /SaveSelectPortal.
     */
    @GET("apiPortal/Components")
    Call<ResponseBody> getPortalComponents(@QueryMap Map<String, String> params);

    /**
     * A detail read for a single component at apiPortal/Components/get. The caller's map supplies
     * whatever identifies the component, since the path itself has no placeholder.
     */
    @GET("apiPortal/Components/get")
    Call<ResponseBody> getPortalComponentsDetail(@QueryMap Map<String, String> params);

    /**
     * A GET to apiPortal/Components/whoLearning. It is unrelated to whoLearn, which form-posts to
     * apiCourse/studyList, even though the two share a similar name.
     */
    @GET("apiPortal/Components/whoLearning")
    Call<ResponseBody> getWhoLearnList(@QueryMap Map<String, String> params);

    /**
     * Saves a portal choice with a GET, so the selection and any other parameters ride in the
     * query string. Like every GET here, it carries no body.
     */
    @GET("apiPortal/portalList/SaveSelectPortal")
    Call<ResponseBody> selectPortal(@QueryMap Map<String, String> params);

    /**
     * A form POST to apiCourse/microCourse. The same base path with /draft appended is posted by
     * microCourseSaveDraft, and delMicroCourse, also beneath it, is reached by a GET.
     */
    @POST("apiCourse/microCourse")
    @FormUrlEncoded
    Call<ResponseBody> uploadMicroCourse(@FieldMap Map<String, String> params);

    /**
     * Writes to apiCourse/microCourse/draft by POST, while getMineMicroCourseDraftList,
     * deleteMicroCourseDraft and getMicroCourseDraftDetail all send a GET to this same path. On
     * the wire, those three differ only by the query parameters the caller puts into the map.
     */
    @POST("apiCourse/microCourse/draft")
    @FormUrlEncoded
    Call<ResponseBody> microCourseSaveDraft(@FieldMap Map<String, String> params);

    //获取精品课程草稿列表
    @GET("apiCourse/microCourse/draft")
    Call<ResponseBody> getMineMicroCourseDraftList(@QueryMap Map<String, String> params);

    //删除草稿列表
    @GET("apiCourse/microCourse/draft")
    Call<ResponseBody> deleteMicroCourseDraft(@QueryMap Map<String, String> params);

    //获取精品课程草稿详情
    @GET("apiCourse/microCourse/draft")
    Call<ResponseBody> getMicroCourseDraftDetail(@QueryMap Map<String, String> params);

    //获取精品课程设置列表
    @GET("apiCourse/microCourse/microCoursesetting")
    Call<ResponseBody> getMicroCourseSetting(@QueryMap Map<String, String> params);

    //获取精品课程分类列表
    @GET("apiCourse/microCourse/microCourseCategory")
    Call<ResponseBody> getMicroCourseCategory(@QueryMap Map<String, String> params);

    //获取用户列表
    @GET("apiWxWorkLive/GetDepartment")
    Call<ResponseBody> getEnterpriseUserInfoList(@QueryMap Map<String, String> params);

    //用户点击搜索框
    @GET("apiWxWorkLive/GetLabList")
    Call<ResponseBody> getEnterpriseUserInfoSearchList(@QueryMap Map<String, String> params);

    //获取热门搜索词汇
    @GET("apiSearchHot/searchHotList")
    Call<ResponseBody> getHotSearchList(@QueryMap Map<String, String> params);

    //获取分类分别搜索的条目数量
    @GET("apiSearchHot/searchHotList/searchModule")
    Call<ResponseBody> getSearchListSearchModule(@QueryMap Map<String, String> params);

    //搜索框叉掉触发清除历史搜索记录的接口
    @GET("apiSearchHot/deleteMySearch")
    Call<ResponseBody> clearHistorySearchList(@QueryMap Map<String, String> params);

    //获取自己所有的足迹
    @GET("apiMy/getMySpoorList")
    Call<ResponseBody> getMyFootprint(@QueryMap Map<String, String> params);

    //清除足迹
    @GET("apiMy/clearMySpoor")
    Call<ResponseBody> clearMyFooter(@QueryMap Map<String, String> params);

    //课程审核
    @GET("apiAdmin/auditCourse")
    Call<ResponseBody> auditCourse(@QueryMap Map<String, String> params);

    //分享课程审核列表
    @GET("apiAdmin/shareCourseAuditList")
    Call<ResponseBody> getAuditCurseList(@QueryMap Map<String, String> params);

    /**
     * A GET to apiAdmin/PcLoingImg/H5BackImg. The path is sent exactly as spelled here, so it must
     * keep matching the server route character for character.
     */
    @GET("apiAdmin/PcLoingImg/H5BackImg")
    Call<ResponseBody> getPcLoginImg(@QueryMap Map<String, String> params);

    //邀请 邀请人注册
    @GET("apiSystem/register")
    Call<ResponseBody> register(@QueryMap Map<String, String> params);

    //消息列表 -- 已读
    @GET("apiMessages/adminMessageAllRead")
    Call<ResponseBody> getAdminMessageRead(@QueryMap Map<String, String> params);

    //消息列表 --消息
    @GET("apiMessages/adminMessage")
    Call<ResponseBody> getAdminMessageList(@QueryMap Map<String, String> params);

    //消息列表 --消息详情
    @GET("apiMessages/adminMessageDetail")
    Call<ResponseBody> getAdminMessageDetail(@QueryMap Map<String, String> params);

    //周报
    @GET("apiMessages/weeklySummary")
    Call<ResponseBody> getWeekSummaryBaseUserInfo(@QueryMap Map<String, String> params);

    /**
     * The first of several weekly summary sub-routes (count, learnTimeTop, percent and scoreTop).
     * Each is its own GET under apiMessages/weeklySummary, so a full summary screen needs one
     * request per part plus getWeekSummaryBaseUserInfo.
     */
    @GET("apiMessages/weeklySummary/count")
    Call<ResponseBody> getWeekSummaryCountInfo(@QueryMap Map<String, String> params);

    /**
     * A GET to the learnTimeTop part of the weekly summary. It takes its own parameter map, so
     * callers must pass the needed values again rather than relying on an earlier summary call.
     */
    @GET("apiMessages/weeklySummary/learnTimeTop")
    Call<ResponseBody> getWeekSummaryLearnTimeTopInfo(@QueryMap Map<String, String> params);

    /**
     * Percent part of the weekly summary. It has the same shape as its siblings: the query comes
     * from the map, no body is sent, and a raw response is returned.
     */
    @GET("apiMessages/weeklySummary/percent")
    Call<ResponseBody> getWeekSummaryPercentInfo(@QueryMap Map<String, String> params);

    /**
     * Score ranking part of the weekly summary, read by GET from
     * apiMessages/weeklySummary/scoreTop.
     */
    @GET("apiMessages/weeklySummary/scoreTop")
    Call<ResponseBody> getWeekSummaryScoreTopInfo(@QueryMap Map<String, String> params);

    /**
     * Reads apiMessages/weeklyStudySummary. This is a separate route from the weeklySummary family
     * above, not a child of it.
     */
    @GET("apiMessages/weeklyStudySummary")
    Call<ResponseBody> getWeeklyStudySummaryDetail(@QueryMap Map<String, String> params);

    //消息推送配置开关
    @GET("apiSystem/SendPush")
    Call<ResponseBody> sendPushSetting(@QueryMap Map<String, String> params);

    //用户消息配置
    @GET("apiMy/UserinfoExtend")
    Call<ResponseBody> myMessageSetting(@QueryMap Map<String, String> params);

    //oauth状态查询
    @FormUrlEncoded
    @POST("apiSystem/oauthStatus")
    Call<ResponseBody> oauthStatus(@FieldMap Map<String, String> params);

    //授权
    @FormUrlEncoded
    @POST("apiSystem/oauth")
    Call<ResponseBody> oauth(@FieldMap Map<String, String> params);

    //退出登录
    @FormUrlEncoded
    @POST("apiSystem/loginout")
    Call<ResponseBody> outlogin(@FieldMap Map<String, String> params);

    //注销账号--接口不同
    @GET("apiSystem/logout")
    Call<ResponseBody> getCancelAccount(@QueryMap Map<String, String> params);

    //获取最新版本
    @GET("apiHomePage/AppUpgrade")
    Call<ResponseBody> appUpgrade(@QueryMap Map<String, String> params);

    //用户头像点赞
    @GET("apiQuestions/praiseAvatar")
    Call<ResponseBody> userHeadPortraitPraise(@QueryMap Map<String, String> params);

    //获取点赞列表数据
    @GET("apiQuestions/getQuestionPraiseList")
    Call<ResponseBody> getCommPraiseList(@QueryMap Map<String, String> params);

    //修改手机
    @GET("apiSystem/updateTel")
    Call<ResponseBody> changeTel(@QueryMap Map<String, String> params);

    /**
     * A GET to the judge child of apiSystem/updateTel, separate from changeTel, which calls
     * apiSystem/updateTel itself. Both put their parameters in the URL query.
     */
    @GET("apiSystem/updateTel/judge")
    Call<ResponseBody> updateTelJudge(@QueryMap Map<String, String> params);

    //语言国际化
    @GET("apiSystem/languages/list")
    Call<ResponseBody> getLanguagesListInfo(@QueryMap Map<String, String> params);

    /**
     * Reads apiSystem/Sign/SevenSign by GET. It is one of four sign-in calls; the others are the
     * calendar read, the form-posted apiSystem/sign and the apiSystem/isSign check.
     */
    @GET("apiSystem/Sign/SevenSign")
    Call<ResponseBody> getSevenSignData(@QueryMap Map<String, String> params);

    /**
     * Calendar view of the sign-in data, read from apiSystem/Sign/calendar by GET with the
     * caller's map as the query.
     */
    @GET("apiSystem/Sign/calendar")
    Call<ResponseBody> getCalendarSignData(@QueryMap Map<String, String> params);

    /**
     * The sign-in write is a form POST to apiSystem/sign, not a GET, so its fields go in the body.
     * Note that apiSystem/sign and apiSystem/Sign are different paths because of letter case.
     */
    @FormUrlEncoded
    @POST("apiSystem/sign")
    Call<ResponseBody> getSignPoint(@FieldMap Map<String, String> params);

    /**
     * A GET to apiSystem/isSign, separate from the two Sign reads above. It returns the raw body
     * for the caller to interpret.
     */
    @GET("apiSystem/isSign")
    Call<ResponseBody> getIsSign(@QueryMap Map<String, String> params);

    //意见反馈
    @FormUrlEncoded
    @POST("apiSystem/addFeedBack")
    Call<ResponseBody> feedback(@FieldMap Map<String, String> params);

    //上传错误日志
    @FormUrlEncoded
    @POST("apiSystem/addErrorlog")
    Call<ResponseBody> uploadErrorlog(@FieldMap Map<String, String> params);

    //联系管理员列表
    @GET("apiSystem/GetContactAdminList")
    Call<ResponseBody> getAdministratorsList(@QueryMap Map<String, String> params);

    /**
     * 我的
     */
    //我的消息
    @GET("apiMy/homeMessage")
    Call<ResponseBody> getHomeMessageList(@QueryMap Map<String, String> params);

    //我的消息 —— 任务消息已读
    @GET("apiMy/taskMessageRead")
    Call<ResponseBody> taskMessageRead(@QueryMap Map<String, String> params);

    //我的消息 —— 删除消息
    @GET("apiMy/delMessage")
    Call<ResponseBody> getMessageClearInfo(@QueryMap Map<String, String> params);

    //我的 —— 模块列表
    @GET("apiMy/getMyModList")
    Call<ResponseBody> getMineModuleInfoList(@QueryMap Map<String, String> params);

    //我的 —— 最近学习
    @GET("apiMy/GetRecentlyLearning")
    Call<ResponseBody> getRecentLearningList(@QueryMap Map<String, String> params);

    //我的 —— 年度报告图片
    @GET("apiMy/GetAnnualReportImg")
    Call<ResponseBody> getAnnualReportImg(@QueryMap Map<String, String> params);

    //我的 —— 订单信息
    @GET("apiMy/OrderInfo")
    Call<ResponseBody> getAdminOrderInfo(@QueryMap Map<String, String> params);

    //我的 —— 购买信息
    @GET("apiMy/PurchaseInfo")
    Call<ResponseBody> getAdminPurchaseInfo(@QueryMap Map<String, String> params);

    //我的 —— 任务课程接口
    @GET("apiMy/getMyWorkCourseList")
    Call<ResponseBody> getMyCourseTastList(@QueryMap Map<String, String> params);

    //我的 —— 我的学习课程接口
    @GET("apiMy/getMyStudyCourseList")
    Call<ResponseBody> getMyCourse(@QueryMap Map<String, String> params);

    //我的 —— 我的课程收藏接口
    @GET("apiMy/getMyStudyCourseCollectList")
    Call<ResponseBody> getMyCourseCollect(@QueryMap Map<String, String> params);

    //个人中心部分 —— 我的考试统计
    @GET("apiMy/getMyExamList")
    Call<ResponseBody> getMyExamination(@QueryMap Map<String, String> params);

    //我的证书下载
    @POST("apiMy/UpdateCertificate/UpdateCertificate")
    @FormUrlEncoded
    Call<ResponseBody> updateCertificate(@FieldMap Map<String, String> params);

    //个人中心部分 —— 我的积分接口
    @GET("apiSystem/infoScore")
    Call<ResponseBody> getMyPoints(@QueryMap Map<String, String> params);

    //个人中心部分 —— 我的学分接口
    @GET("apiSystem/infoCredit")
    Call<ResponseBody> getCreditList(@QueryMap Map<String, String> params);

    //我的审批
    @GET("apiTrainApproval/GetAuth")
    Call<ResponseBody> getMyApproval(@QueryMap Map<String, String> params);

    //获取企业信息
    @GET("apiSystem/getEnterprises")
    Call<ResponseBody> getCompanyInfo(@QueryMap Map<String, String> params);

    //补全手机号 —— 发送短信
    @GET("apiSystem/completeTel/sendmsg")
    Call<ResponseBody> completeTelSendMsg(@QueryMap Map<String, String> params);

    //补全手机号 —— 判断企业
    @GET("apiSystem/completeTel/judgecomp")
    Call<ResponseBody> completeTelJudgeComp(@QueryMap Map<String, String> params);

    //补全手机号 —— 提交
    @FormUrlEncoded
    @POST("apiSystem/completeTel")
    Call<ResponseBody> completeTelOperation(@FieldMap Map<String, String> params);

    /**
     * A GET to apiSystem/completionTel. This route is distinct from the completeTel family above,
     * since the strings differ, and it has its own write counterpart in completionUpdateTel.
     */
    @GET("apiSystem/completionTel")
    Call<ResponseBody> completionTel(@QueryMap Map<String, String> params);

    /**
     * Form-posts to apiSystem/completionTel/updateTel, the write paired with completionTel. Its
     * fields are form-encoded into the body, so a null key or value in the map throws
     * IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("apiSystem/completionTel/updateTel")
    Call<ResponseBody> completionUpdateTel(@FieldMap Map<String, String> params);

    //创建支付订单
    @FormUrlEncoded
    @POST("apiMy/CreatePay")
    Call<ResponseBody> submitAdminPayOrder(@FieldMap Map<String, String> params);

    //错题练习记录列表
    @FormUrlEncoded
    @POST("apiNotebook/notebookQuestionMyexamList/index")
    Call<ResponseBody> getWrongQuestionRecordList(@FieldMap Map<String, String> params);

    //考试习题 获取一个特定的习题
    @GET("apiNotebook/notebookQuestionList/index")
    Call<ResponseBody> getNoteBookQuestionList(@QueryMap Map<String, String> params);

    //习题创建考试
    @POST("apiNotebook/notebookQuestionMain/createMyexam")
    @FormUrlEncoded
    Call<ResponseBody> createNoteBookQuestionExam(@FieldMap Map<String, String> params);

    //习题列表获取答题记录
    @POST("apiNotebook/notebookQuestionGetAnswers/alone")
    @FormUrlEncoded
    Call<ResponseBody> getWrongQuestionAnswerAlone(@FieldMap Map<String, String> params);

    //通过mid获取错题答案
    @POST("apiNotebook/notebookQuestionMain/getAnswerDetailByMid")
    @FormUrlEncoded
    Call<ResponseBody> getWrongQuestionAnswerDetail(@FieldMap Map<String, String> params);

    //获取错题本列表
    @GET("apiNotebook/notebookQuestionGetAnswers/index")
    Call<ResponseBody> getWrongQuestionWithAnswerList(@QueryMap Map<String, String> params);

    //获取开始做题习题列表
    @POST("apiNotebook/notebookQuestionMain/getQuestionListByMid")
    @FormUrlEncoded
    Call<ResponseBody> getWrongQuestionStartExerciseList(@FieldMap Map<String, String> params);

    //保存错题答案
    @POST("apiNotebook/notebookQuestionSave/submit")
    @FormUrlEncoded
    Call<ResponseBody> wrongQuestionAnswerSubmit(@FieldMap Map<String, String> params);

    //删除一个特定的习题
    @POST("apiNotebook/notebookQuestionRemove/remove")
    @FormUrlEncoded
    Call<ResponseBody> removeWrongQuestion(@FieldMap Map<String, String> params);

    //删除多个特定的习题
    @POST("apiNotebook/notebookQuestionRemove/myexamRemove")
    @FormUrlEncoded
    Call<ResponseBody> removeWrongQuestionForRight(@FieldMap Map<String, String> params);

    //获取课程评论是否显示次数
    @GET("apiCount/getIsshowCount")
    Call<ResponseBody> commentIsShowCount(@QueryMap Map<String, String> params);

    //通知详情
    @GET("apiCount/getIsshowCount/noticeDetail")
    Call<ResponseBody> getRejectNoticeDetail(@QueryMap Map<String, String> params);

    //评论详情
    @GET("apiCount/getIsshowCount/commentDetail")
    Call<ResponseBody> getViewCommentDetail(@QueryMap Map<String, String> params);

    //获取课程被拒详情
    @GET("apiCourse/microCourse/detail")
    Call<ResponseBody> getRejectCourseDetail(@QueryMap Map<String, String> params);
}
