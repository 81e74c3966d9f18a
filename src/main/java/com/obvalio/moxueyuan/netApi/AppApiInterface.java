package com.obvalio.moxueyuan.netApi;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

/**
 * @description: 后台接口统一管理
 */
public interface AppApiInterface {

    /**
     * 注册/登录获取手机信息
     * @param params params
     * @return Call<ResponseBody>
     * URL: v1/login/get-mobile-by-dypns
     */
    @FormUrlEncoded
    @POST("v1/login/get-mobile-by-dypns")
    Call<ResponseBody> oneClickLoginRegister(@FieldMap Map<String, String> params);

    /**
     * 弹框消息的图形验证码接口
     * @param params params
     * @return Call<ResponseBody>
     * URI: index.php/send-message
     */
    @FormUrlEncoded
    @POST("index.php/send-message")
    Call<ResponseBody> commSendMessage(@FieldMap Map<String, String> params);

    /**
     * 获取注册码
     * @param params params
     * @return Call<ResponseBody>
     * URL: v1/coursecode/course-code
     */
    @FormUrlEncoded
    @POST("v1/coursecode/course-code")
    Call<ResponseBody> coursIdentifyGetCode(@FieldMap Map<String, String> params);

    /**
     * 获取完善信息发送验证码
     * @param params params
     * @return Call<ResponseBody>
     * URI: index.php/send-message/complete-tel
     */
    @GET("index.php/send-message/complete-tel")
    Call<ResponseBody> completeTelSendMsg(@QueryMap Map<String, String> params);

    /**
     * 生成订单
     * @param params params
     * @return Call<ResponseBody>
     * URL: v1/pay/alipay/create-pay-app
     */
    @FormUrlEncoded
    @POST("v1/pay/alipay/create-pay-app")
    Call<ResponseBody> generateOrder(@FieldMap Map<String, String> params);

    /**
     * 微信支付生成订单
     * @param params params
     * @return Call<ResponseBody>
     * URL: v1/pay/wxpay/create-pay
     */
    @FormUrlEncoded
    @POST("v1/pay/wxpay/create-pay")
    Call<ResponseBody> createOrderWeiXin(@FieldMap Map<String, String> params);

    /**
     * 积分兑换课程
     * @param params params
     * @return Call<ResponseBody>
     * URL: v1/pay/scorepay/create-pay
     */
    @FormUrlEncoded
    @POST("v1/pay/scorepay/create-pay")
    Call<ResponseBody> coursePointsExchange(@FieldMap Map<String, String> params);

    /**
     * 检查订单是否支付成功
     * @param params params
     * @return Call<ResponseBody>
     * URL: v1/pay/index/check-order
     */
    @FormUrlEncoded
    @POST("v1/pay/index/check-order")
    Call<ResponseBody> checkPayOrder(@FieldMap Map<String, String> params);

    /**
     * 获取订单记录列表
     * @param params params
     * @return Call<ResponseBody>
     * URL: v1/pay/order-record
     */
    @GET("v1/pay/order-record")
    Call<ResponseBody> getOrderList(@QueryMap Map<String, String> params);

    /**
     * 获取讲师课程订单列表
     * @param params params
     * @return Call<ResponseBody>
     * URL: v1/pay/order-lnstructor
     */
    @GET("v1/pay/order-lnstructor")
    Call<ResponseBody> getInstructorCourseOrderListData(@QueryMap Map<String, String> params);

    /**
     * 登录业务台获取供应商课程详情URL地址
     * @param params params
     * @return Call<ResponseBody>
     * URL: v1/course/tcop/study
     */
    @GET("v1/course/tcop/study")
    Call<ResponseBody> getProviderCourseUrl(@QueryMap Map<String, String> params);

    /**
     * 获取支持登录方式
     * @param params params
     * @return Call<ResponseBody>
     * URL: v1/login/get-enterprise-login-type
     */
    @GET("v1/login/get-enterprise-login-type")
    Call<ResponseBody> getEnterpriseLoginType(@QueryMap Map<String, String> params);

    /**
     * 获取单点登录信息
     * @param params params
     * @return Call<ResponseBody>
     * URL: v1/login/get-sso-rules
     */
    @GET("v1/login/get-sso-rules")
    Call<ResponseBody> getSSOLoginInfo(@QueryMap Map<String, String> params);

    /**
     * 人脸识别登录
     * @param params params
     * @return Call<ResponseBody>
     * URL: v1/faceid/login
     */
    @Multipart
    @POST("v1/faceid/login")
    Call<ResponseBody> faceIdLogin(@PartMap Map<String, RequestBody> params);

    /**
     * 获取人脸采集提示语句
     * @param params params{"appid", "token"}
     * @return Call<ResponseBody>
     * URL: v1/faceid/capture
     */
    @FormUrlEncoded
    @POST("v1/faceid/capture")
    Call<ResponseBody> faceIdCapture(@FieldMap Map<String, String> params);

    /**
     * 获取人脸识别结果分析
     * @param params params
     * @return Call<ResponseBody>
     * URL: v1/faceid/verification
     */
    @Multipart
    @POST("v1/faceid/verification")
    Call<ResponseBody> faceIdVerification(@PartMap Map<String, RequestBody> params);

    /**
     * 修改个人信息初始密码
     * @param params params
     * @return Call<ResponseBody>
     * URL：/v1/login/update-initial-password
     */
    @FormUrlEncoded
    @POST("v1/login/update-initial-password")
    Call<ResponseBody> updateInitialPassword(@FieldMap Map<String, String> params);

    /**
     * 绑定企微设备号
     * @param params params
     * @return Call<ResponseBody>
     * URL：v1/user/tpns/wxwork-binding
     */
    @FormUrlEncoded
    @POST("v1/user/tpns/wxwork-binding")
    Call<ResponseBody> tpnsUserBinding(@FieldMap Map<String, String> params);

    /**
     * 获取用户信息
     * @param params params
     * @return Call<ResponseBody>
     * URL: v1/user/get-userinfo
     */
    @GET("v1/user/get-userinfo")
    Call<ResponseBody> getUserInfo(@QueryMap Map<String, String> params);

    /**
     * 修改用户信息
     * @param params params
     * @return Call<ResponseBody>
     * URL: v1/user/update-userinfo
     */
    @FormUrlEncoded
    @POST("v1/user/update-userinfo")
    Call<ResponseBody> updateUserInfo(@FieldMap Map<String, String> params);

    /**
     * 用户上传文件接口
     */
    @Multipart
    @POST("v1/user/upload-file")
    Call<ResponseBody> userUploadFile(@PartMap Map<String, RequestBody> params);

    /**
     * 获取国家手机号编码列表
     * @param params params
     * @return Call<ResponseBody>
     * URL: v1/tel/country-code
     */
    @FormUrlEncoded
    @POST("v1/tel/country-code")
    Call<ResponseBody> getCountryPhoneCodeList(@FieldMap Map<String, String> params);

    /**
     * 获取用户标签列表
     * @param params params
     * @return Call<ResponseBody>
     * URL: v1/lable/get-lable-list
     */
    @GET("v1/lable/get-lable-list")
    Call<ResponseBody> getLabelList(@QueryMap Map<String, String> params);

    /**
     * 设置用户标签
     * @param params params
     * @return Call<ResponseBody>
     * URL: v1/lable/set-user-lable
     */
    @FormUrlEncoded
    @POST("v1/lable/set-user-lable")
    Call<ResponseBody> setUserLabel(@FieldMap Map<String, String> params);

    /**
     * 课程签到
     * @param params params{"scenecode"："xxxx","token": "xxxxx"}
     * @return Call<ResponseBody>
     * URL: v1/course/scene
     */
    @GET("v1/course/scene")
    Call<ResponseBody> getCourseSceneInfo(@QueryMap Map<String, String> params);

    /**
     * 签到登录直播间
     * @param params ["token","liveid","oat"]
     * @return Call<ResponseBody>
     * URL:v1/live/login-room
     */
    @GET("v1/live/login-room")
    Call<ResponseBody> getLoginLiveRoom(@QueryMap Map<String, String> params);

    /**
     * 直播间登录
     * @param params params["token","course_id","chapter_id","username","user_id","live_mobile","live_mobileOS"]
     * @return Call<ResponseBody>
     * URL:v1/live/come-in
     */
    @GET("v1/live/come-in")
    Call<ResponseBody> getLiveRoomComeIn(@QueryMap Map<String, String> params);

    /**
     * PPT更新
     * @param params params["token","course_id","chapter_id","img_id"]
     * @return Call<ResponseBody>
     * URL:v1/live/get-chapter-image
     */
    @GET("v1/live/get-chapter-image")
    Call<ResponseBody> liveUpdatePPT(@QueryMap Map<String, String> params);

    /**
     * 直播间在线人员列表
     * @param params params["token","chapter_id"]
     * @return Call<ResponseBody>
     * URL:v1/live/get-user-list
     */
    @GET("v1/live/get-user-list")
    Call<ResponseBody> liveGetUserList(@QueryMap Map<String, String> params);

    /**
     * 保利威获取直播间初始化信息
     * @param params params["token","course_id","oat"]
     * @return Call<ResponseBody>
     * URL:v1/live/polyv/init
     */
    @GET("v1/live/polyv/init")
    Call<ResponseBody> getPlvLiveInitInfo(@QueryMap Map<String, String> params);

    /**
     * 获取在用户在直播间获赞
     * @param params params["token","user_id","room_id"]
     * @return Call<ResponseBody>
     * URL:v1/live/like
     */
    @GET("v1/live/like")
    Call<ResponseBody> liveUserLike(@QueryMap Map<String, String> params);

    /**
     * 获取课程笔记所有数据列表
     * @param params params
     * @return Call<ResponseBody>
     * URL：/v1/courseNote/note/course-all-note
     */
    @GET("v1/courseNote/note/course-all-note")
    Call<ResponseBody> getCourseNoteCourseAllNoteList(@QueryMap Map<String, String> params);

    /**
     * 获取课程笔记我的数据列表
     * @param params params
     * @return Call<ResponseBody>
     * URL：/v1/courseNote/note/course-my-note
     */
    @GET("v1/courseNote/note/course-my-note")
    Call<ResponseBody> getCourseNoteCourseMyNoteList(@QueryMap Map<String, String> params);

    /**
     * 获取课程笔记所有章节数据列表
     * @param params params
     * @return Call<ResponseBody>
     * URL：v1/courseNote/note/course-all-chapter
     */
    @GET("v1/courseNote/note/course-all-chapter")
    Call<ResponseBody> getCourseNoteChapterListData(@QueryMap Map<String, String> params);

    /**
     * 获取课程笔记章节所有笔记详情数据
     * @param params params
     * @return Call<ResponseBody>
     * URL：v1/courseNote/note/chapter-all-note
     */
    @GET("v1/courseNote/note/chapter-all-note")
    Call<ResponseBody> getCourseNoteChapterAllNoteListData(@QueryMap Map<String, String> params);

    /**
     * 获取课程笔记我的数据某章节某条笔记数据
     * @param params params
     * @return Call<ResponseBody>
     * URL：v1/courseNote/note/chapter-note
     */
    @GET("v1/courseNote/note/chapter-note")
    Call<ResponseBody> getCourseNoteChapterNoteDetail(@QueryMap Map<String, String> params);

    /**
     * 获取课程笔记功能状态开关
     * @param params params
     * @return Call<ResponseBody>
     * URL：v1/courseNote/note/enable-note
     */
    @GET("v1/courseNote/note/enable-note")
    Call<ResponseBody> getCourseNoteEnableNote(@QueryMap Map<String, String> params);

    /**
     * 获取课程笔记我的笔记本列表
     * @param params params
     * @return Call<ResponseBody>
     * URL：v1/courseNote/note/my-note
     */
    @GET("v1/courseNote/note/my-note")
    Call<ResponseBody> getCourseNoteMyNoteList(@QueryMap Map<String, String> params);

    /**
     * 获取课程笔记详情
     * @param params params
     * @return Call<ResponseBody>
     * URL：v1/courseNote/note/note-detail
     */
    @GET("v1/courseNote/note/note-detail")
    Call<ResponseBody> getCourseNoteDetail(@QueryMap Map<String, String> params);

    /**
     * 课程笔记获取申请编辑权开关状态
     * @param params params
     * @return Call<ResponseBody>
     * URL: v1/courseNote/note/is-edit
     */
    @FormUrlEncoded
    @POST("v1/courseNote/note/is-edit")
    Call<ResponseBody> noteApplyIsEdit(@FieldMap Map<String, String> params);

    /**
     * 获取用户的签到奖牌列表
     * @param params params
     * @return Call<ResponseBody>
     * URL：/v1/medal/medal
     */
    @GET("v1/medal/medal")
    Call<ResponseBody> getMyMedalListInfo(@QueryMap Map<String, String> params);

    /**
     * 获取用户奖牌详情
     * @param params params
     * @return Call<ResponseBody>
     * URL：/v1/medal/medal-detail
     */
    @GET("v1/medal/medal-detail")
    Call<ResponseBody> getMyMedalDetailInfo(@QueryMap Map<String, String> params);

    /**
     * 签到、分享获取企微专属学习奖牌
     * @param params params
     * @return Call<ResponseBody>
     * URL：/v1/medal/medal-get
     */
    @GET("v1/medal/medal-get")
    Call<ResponseBody> medalGet(@QueryMap Map<String, String> params);

    /**
     * 签到、分享企微专属学习奖牌
     * @param params params
     * @return Call<ResponseBody>
     * URL：/v1/medal/medal-share
     */
    @GET("v1/medal/medal-share")
    Call<ResponseBody> medalShare(@QueryMap Map<String, String> params);

    /**
     * 设置公开笔记状态
     * @param body body
     * @return Call<ResponseBody>
     * URL：v1/courseNote/note/public-note
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/courseNote/note/public-note")
    Call<ResponseBody> getCourseNotePublicNote(@Body RequestBody body);

    /**
     * 笔记详情删除笔记
     * @param body body
     * @return Call<ResponseBody>
     * URL：v1/courseNote/note/delete-note
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/courseNote/note/delete-note")
    Call<ResponseBody> getCourseNoteDeleteNote(@Body RequestBody body);

    /**
     * 创建笔记
     * @param body body
     * @return Call<ResponseBody>
     * URL：v1/courseNote/note/add-note
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/courseNote/note/add-note")
    Call<ResponseBody> getCourseNoteAddNote(@Body RequestBody body);

    /**
     * 基于章节维度的笔记编辑
     * @param body body
     * @return Call<ResponseBody>
     * URL：v1/courseNote/note/edit-note
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/courseNote/note/edit-note")
    Call<ResponseBody> getCourseNoteEditNote(@Body RequestBody body);

    /**
     * 课程笔记编辑上传图片
     * @param body body
     * @return Call<ResponseBody>
     * URL：v1/courseNote/note/upload-img
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("v1/courseNote/note/upload-img")
    Call<ResponseBody> getCourseNoteUploadImg(@Body RequestBody body);

    /**
     * 获取可申请导师列表
     * @param params params
     * @return Call<ResponseBody>
     * URL：v1/school/student/get-can-apply
     */
    @GET("v1/school/student/get-can-apply")
    Call<ResponseBody> getCanApplyTeacher(@QueryMap Map<String, String> params);

    /**
     * 获取工单教师详情标签级别接口
     * @param params params
     * @return Call<ResponseBody>
     * URL：v1/school/tutor/label-level
     */
    @GET("v1/school/tutor/label-level")
    Call<ResponseBody> getTeacherLabelLevelList(@QueryMap Map<String, String> params);

    /**
     * 获取AI知识列表
     * @param params params
     * @return Call<ResponseBody>
     * URL：/v1/ai/knowledge/list
     */
    @FormUrlEncoded
    @POST("v1/ai/knowledge/list")
    Call<ResponseBody> getAIKnowledgeList(@FieldMap Map<String, String> params);

    /**
     * 获取课程海报信息推荐信息
     * @param params params
     * @return Call<ResponseBody>
     * URL：/v1/playbill/course
     */
    @GET("v1/playbill/course")
    Call<ResponseBody> getCoursePosterInfo(@QueryMap Map<String, String> params);

    /**
     * 获取学习日历(有限制)列表数据
     * @param params params
     * @return Call<ResponseBody>
     * URL：v1/my/learn-calendar/limit
     */
    @GET("v1/my/learn-calendar/limit")
    Call<ResponseBody> getLearnCalendarLimitedListData(@QueryMap Map<String, String> params);

    /**
     * 获取学习日历(无限制)列表数据
     * @param params params
     * @return Call<ResponseBody>
     * URL：v1/my/learn-calendar/no-limit
     */
    @GET("v1/my/learn-calendar/no-limit")
    Call<ResponseBody> getLearnCalendarNoLimitedListData(@QueryMap Map<String, String> params);

    /**
     * 获取推广状态
     * @param params params
     * @return Call<ResponseBody>
     * URL：v1/promote/index/index
     */
    @GET("v1/promote/index/index")
    Call<ResponseBody> getPromotionState(@QueryMap Map<String, String> params);

    /**
     * 获取推广设置
     * @param params params
     * @return Call<ResponseBody>
     * URL：v1/promote/index/sets
     */
    @GET("v1/promote/index/sets")
    Call<ResponseBody> getPromotionStateSets(@QueryMap Map<String, String> params);

    /**
     * 获取推广图片
     * @param params params
     * @return Call<ResponseBody>
     * URL：v1/promote/index/img
     */
    @GET("v1/promote/index/img")
    Call<ResponseBody> getPromotionSetImg(@QueryMap Map<String, String> params);

    /**
     * 获取下载接口
     * @param params params
     * @return Call<ResponseBody>
     * URL：v1/download/polling
     */
    @FormUrlEncoded
    @POST("v1/download/polling")
    Call<ResponseBody> getDownloadPollingUrl(@FieldMap Map<String, String> params);

    /**
     * 单个下载文件获取接口
     * @param params params
     * @return Call<ResponseBody>
     * URL：v1/download/single
     */
    @GET("v1/download/single")
    Call<ResponseBody> getDownloadSingleUrl(@QueryMap Map<String, String> params);

    /**
     * 压缩下载文件获取接口
     * @param params params
     * @return Call<ResponseBody>
     * URL：v1/download/compress
     */
    @FormUrlEncoded
    @POST("v1/download/compress")
    Call<ResponseBody> getDownloadCompressUrl(@FieldMap Map<String, String> params);

    /**
     * 获取电签文件页面 URL
     * @param params params
     * @return Call<ResponseBody>
     * URL：v1/ess/tencent/sign-url
     */
    @FormUrlEncoded
    @POST("v1/ess/tencent/sign-url")
    Call<ResponseBody> getEssTencentContractUrl(@FieldMap Map<String, String> params);

    /**
     * 获取电签状态页面 URL
     * @param params params
     * @return Call<ResponseBody>
     * URL：v1/ess/tencent/index
     */
    @GET("v1/ess/tencent/index")
    Call<ResponseBody> getEssTencentStateUrl(@QueryMap Map<String, String> params);

    /**
     * 切换语言种类接口
     * @param params params
     * @return Call<ResponseBody>
     * URL：v1/user/switch-language
     */
    @FormUrlEncoded
    @POST("v1/user/switch-language")
    Call<ResponseBody> userSwitchLanguage(@FieldMap Map<String, String> params);

}
