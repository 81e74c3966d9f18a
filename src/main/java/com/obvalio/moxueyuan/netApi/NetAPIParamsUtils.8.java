package com.obvalio.moxueyuan.netApi;

import android.content.Context;
import com.obvalio.moxueyuan.tools.Utils;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the request parameter maps for the API calls, encodes them through NetCoreUtils
 * and sets the interface URL for each call.
 */
public class NetAPIParamsUtils {
    /**
     * 组装企业注册请求参数
     *
     * @param mContext     上下文对象
     * @param name         企业名称
     * @param company      联系人
     * @param phone        联系人电话
     * @param SMSCode      短信验证码
     * @param pwd          密码
     * @param company_code 企业识别码
     * @param number       企业规模（人数）
     * @param area         所在地
     * @param email        邮箱
     * @param remarks      备注信息
     * @return 请求参数Map集合
     */
    public static Map<String, String> companyRegisterParams(Context mContext, String name, String company,
                                                            String phone, String SMSCode, String pwd, String company_code, String number,
                                                            String area, String email, String remarks) {
        // HashMap keeps no insertion order, so the order of the put calls below means nothing for
        // the request.
        Map<String, String> map = new HashMap<String, String>();
        map.put("name", Utils.replaceNull(name));// 企业名称
        // The company argument is sent as linkman and name is sent as name. The company name comes
        // first in the argument list and the contact person second, even though the parameter
        // called company holds the contact.
        map.put("linkman", Utils.replaceNull(company));// 联系人
        map.put("registertel", Utils.replaceNull(phone));// 联系人电话
        map.put("code", Utils.replaceNull(SMSCode));// 短信验证码
        // The raw password never goes into the map. It is passed to Utils.pwdEncryptionMethod
        // first, and Utils.replaceNull is applied to that result. The encryption method therefore
        // receives pwd exactly as given, including null.
        map.put("password", Utils.replaceNull(Utils.pwdEncryptionMethod(pwd)));// 密码
        // company_code is sent under the key puborgin.
        map.put("puborgin", Utils.replaceNull(company_code));// 企业识别码
        // The people key is left out when Utils.isNull(number) holds and also when number is
        // exactly "0", so "0" counts as no size chosen. Any other string, for example "3", is sent
        // unchanged.
        if (!Utils.isNull(number) && !"0".equals(number))
            map.put("people", Utils.replaceNull(number));// 企业规模，需要传选择的数字键值
        // location and the email key below are optional. When Utils.isNull holds, the key is left
        // out entirely rather than sent empty.
        if (!Utils.isNull(area))
            map.put("location", Utils.replaceNull(area));// 所在地区
        if (!Utils.isNull(email))
            map.put("email", Utils.replaceNull(email));// 电子邮箱
        // mark is always sent, even when remarks is empty, unlike the optional keys above.
        map.put("mark", Utils.replaceNull(remarks));// 备注
        // The caller must send requestMap, not map. Only the map returned by getNewContent has the
        // interface path set on it.
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        // The interface path is set on requestMap, the map returned by getNewContent, so it is
        // added after encoding and is not among the parameters handed to getNewContent. Every
        // method here keeps this order: fill map, encode it, then set the path on the result.
        getInterfaceUrl(requestMap, "apiSystem/registerCompany");
        return requestMap;
    }

    /**
     * 获取年度报告图片请求参数
     *
     * @param mContext 上下文对象
     * @param userid   用户唯一标识
     * @return 请求参数Map集合
     */
    public static Map<String, String> getAnnualReportImgParams(Context mContext,
                                                               String userid) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiMy/GetAnnualReportImg");
        return requestMap;
    }

    /**
     * 获取管理员进行支付时所需要的网络请求参数（个人和企业接口合并）
     *
     * @param mContext 上下文对象
     * @param userid   用户id
     * @param buytype  购买类型，0个人，1企业
     * @return 请求参数Map集合
     */
    public static Map<String, String> getAdminPurchaseInfoParams(Context mContext, String userid, String buytype) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        // buytype is passed through without checks. Only "0" and "1" are described for it.
        map.put("buytype", Utils.replaceNull(buytype));// 购买类型，0个人，1企业
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiMy/PurchaseInfo");
        return requestMap;
    }

    /**
     * 管理员账号进行下单所需要的网络请求参数（个人和企业接口合并）
     *
     * @param mContext      上下文对象
     * @param userid        用户id
     * @param buytype       购买类型，0个人，1企业
     * @param numbers       购买账号数量
     * @param years         年限
     * @param orderBatchNo  批次
     * @param packid        套餐ID
     * @return 请求参数Map集合
     */
    public static Map<String, String> getAdminOrderInfoParams(Context mContext, String userid,
                                                              String buytype, String numbers, String years, String orderBatchNo, String packid) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("buytype", Utils.replaceNull(buytype));// 购买类型，0个人，1企业
        map.put("numbers", Utils.replaceNull(numbers));// 购买账号数量
        // The years argument is sent under the singular key year.
        map.put("year", Utils.replaceNull(years));// 年限
        map.put("orderBatchNo", Utils.replaceNull(orderBatchNo));// 批次
        map.put("packid", Utils.replaceNull(packid));// 套餐ID
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiMy/OrderInfo");
        return requestMap;
    }

    /**
     * 创建管理员账号升级订单（个人和企业合并）
     *
     * @param mContext       上下文对象
     * @param userid         用户id
     * @param buytype        购买类型，0个人，1企业
     * @param numbers        购买账号数量
     * @param years          年限
     * @param orderBatchNo   批次
     * @param ordernum       支付渠道
     * @param packid         套餐ID
     * @return 请求参数Map集合
     */
    public static Map<String, String> submitAdminPayOrderParams(Context mContext, String userid, String buytype,
                                                                String numbers, String years, String orderBatchNo, String ordernum, String packid) {
        // This request carries the same keys as getAdminOrderInfoParams, plus pay_channel.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("buytype", Utils.replaceNull(buytype));// 购买类型，0个人，1企业
        map.put("numbers", Utils.replaceNull(numbers));// 购买账号数量
        // As in the order request, years is sent under the key year.
        map.put("year", Utils.replaceNull(years));// 年限
        map.put("orderBatchNo", Utils.replaceNull(orderBatchNo));// 批次
        // The ordernum argument is sent as pay_channel, not under any order-number key.
        map.put("pay_channel", Utils.replaceNull(ordernum));// 支付渠道
        map.put("packid", Utils.replaceNull(packid));// 套餐ID
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiMy/CreatePay");
        return requestMap;
    }

    /**
     * 获取课程对应的验证码
     *
     * @param mContext  上下文对象
     * @param userid    用户唯一标识
     * @param courseid  课程ID
     * @param chapterid 章节ID
     * @return 请求参数Map集合
     */
    public static Map<String, String> getCourseVerifyCodeParams(Context mContext, String userid, String courseid, String chapterid) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("courseid", Utils.replaceNull(courseid));// 课程ID
        map.put("chapterid", Utils.replaceNull(chapterid));// 章节ID
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiGzregulatory/GetCourseVerifi");
        return requestMap;
    }

    /**
     * 提交验证码
     *
     * @param mContext   上下文对象
     * @param userid     用户唯一标识
     * @param courseid   课程ID
     * @param chapterid  章节ID
     * @param verifycode 验证码
     * @param mobile     手机号码
     * @param sid        主播唯一标识
     * @return 请求参数Map集合
     */
    public static Map<String, String> setCourseVerifyCodeParams(Context mContext, String userid, String courseid, String chapterid, String verifycode, String mobile, String sid) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("courseid", Utils.replaceNull(courseid));// 课程ID
        map.put("chapterid", Utils.replaceNull(chapterid));// 章节ID
        // The key is spelled verificode, which differs from the parameter name verifycode. The
        // server sees the key string.
        map.put("verificode", Utils.replaceNull(verifycode));// 验证码
        map.put("mobile", Utils.replaceNull(mobile));// 手机号码
        map.put("sid", Utils.replaceNull(sid));// 主播唯一标识
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiGzregulatory/setCourseVerifi");
        return requestMap;
    }

    /**
     * 上传视频网络请求
     *
     * @param mContext  上下文对象
     * @param userId    用户ID
     * @param courseId  课程ID
     * @param chapterId 节ID
     * @param videoUrl  视频地址
     * @return 请求参数Map集合
     */
    public static Map<String, String> courseVerifyUploadVideoParams(Context mContext, String userId, String courseId, String chapterId, String videoUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", Utils.replaceNull(userId));// 用户唯一标识
        map.put("courseid", Utils.replaceNull(courseId));// 课程ID
        map.put("chapterid", Utils.replaceNull(chapterId));// 章节ID
        map.put("videoUrl", Utils.replaceNull(videoUrl));// 视频地址
        // askType is fixed to "20" for this call, and callers cannot change it.
        map.put("askType", "20");// type类型
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiGzregulatory/uploadVideo");
        return requestMap;
    }

    /**
     * 实名认证
     *
     * @param mContext 上下文对象
     * @param userid   用户唯一标识
     * @param name     姓名
     * @param cradno   身份证号
     * @return 请求参数Map集合
     */
    public static Map<String, String> courseRealNameAuthParams(Context mContext, String userid, String name, String cradno) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("name", Utils.replaceNull(name));// 姓名
        // The key is cradno, spelled the same as the parameter.
        map.put("cradno", Utils.replaceNull(cradno));// 身份证号
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiGzregulatory/realNameAuth");
        return requestMap;
    }

    /**
     * 个人资质升级页面，上传资质网络请求
     *
     * @param mContext          上下文对象
     * @param userid            用户唯一标识
     * @param user_certificatid 资质id（多选时拼接成字符串，如1,2,3）
     * @param query             备注信息
     * @return 请求参数Map集合
     */
    public static Map<String, String> updateCertificateParams(Context mContext, String userid, String user_certificatid, String query) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("user_certificatid", Utils.replaceNull(user_certificatid));// 资质id（多选时拼接成字符串，如1,2,3）
        // query is left out when Utils.isNull holds. userid and user_certificatid are always sent.
        if (!Utils.isNull(query)) map.put("query", Utils.replaceNull(query));// 备注信息
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiMy/UpdateCertificate/UpdateCertificate");
        return requestMap;
    }

    /**
     * 获取PC端登录时二维码中间的背景图
     *
     * @param mContext 上下文对象
     * @param userid   用户唯一标识
     * @param eid      机构标识
     * @return 请求参数Map集合
     */
    public static Map<String, String> getPcLoginImgParams(Context mContext, String userid, String eid) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("eid", Utils.replaceNull(eid));
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiAdmin/PcLoingImg/H5BackImg");
        return requestMap;
    }

    /**
     * 积分统计
     *
     * @param mContext 上下文对象
     * @param userid   用户唯一标识
     * @param page     页码
     * @param pagesize 每页记录数
     * @param year     积分周期
     * @return 请求参数Map集合
     */
    public static Map<String, String> getCreditListParams(Context mContext, String userid, String page, String pagesize, String year) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        // page and pagesize are sent as the strings given. Any paging arithmetic belongs to the
        // caller.
        map.put("page", Utils.replaceNull(page));//页码
        map.put("pagesize", Utils.replaceNull(pagesize));//每页记录数
        map.put("year", Utils.replaceNull(year));//积分周期
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiSystem/infoCredit");
        return requestMap;
    }

    /**
     * 更新最后一次学习时间和URL
     *
     * @param mContext 上下文对象
     * @param userid   用户唯一标识
     * @return 请求参数Map集合
     */
    public static Map<String, String> updateLastStudyParams(Context mContext, String userid) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiHomePage/UpdateLastStudy");
        return requestMap;
    }

    /**
     * 获取老师评论列表
     *
     * @param mContext 上下文对象
     * @param userid   用户唯一标识
     * @param uid      教师ID
     * @param page     页码
     * @param pagesize 一页的学员评论数
     * @return 请求参数Map集合
     */
    public static Map<String, String> getTeacherCommentListParams(Context mContext, String userid, String uid, String page, String pagesize) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("uid", Utils.replaceNull(uid));//教师ID
        map.put("page", Utils.replaceNull(page));//页码
        map.put("pagesize", Utils.replaceNull(pagesize));//一页的学员评论数
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiTeacher/getTecharById/courseComment");
        return requestMap;
    }

    /**
     * 申请成为老师
     *
     * @param mContext 上下文对象
     * @param uid      教师ID
     * @param gender   教师性别0男1女
     * @param photo    老师头像
     * @param citystr  所属城市
     * @param tel      教师电话
     * @param intro    自我介绍
     * @param gallery  相册(多张图片用;分隔)
     * @param label    教学特长 拼接
     * @return 请求参数Map集合
     */
    public static Map<String, String> getTeacherAddParams(Context mContext, String uid, String gender, String photo, String citystr, String tel, String intro, String gallery, String label) {
        Map<String, String> map = new HashMap<String, String>();
        // All eight teacher fields are always sent, even when empty. None of them is optional
        // here.
        map.put("uid", Utils.replaceNull(uid));//教师ID
        map.put("gender", Utils.replaceNull(gender));//教师性别0男1女
        map.put("photo", Utils.replaceNull(photo));//老师头像
        map.put("citystr", Utils.replaceNull(citystr));//所属城市
        map.put("tel", Utils.replaceNull(tel));//教师电话
        map.put("intro", Utils.replaceNull(intro));//自我介绍
        map.put("gallery", Utils.replaceNull(gallery));//相册(多张图片用;分隔)
        map.put("label", Utils.replaceNull(label));//教学特长 拼接
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiTeacher/teacherAdd/index");
        return requestMap;
    }

    /**
     * 获取老师标签
     *
     * @param mContext 上下文对象
     * @param userid   用户唯一标识
     * @param page     页码
     * @param pagesize 每页记录数
     * @return 请求参数Map集合
     */
    public static Map<String, String> getTeacherLabelParams(Context mContext, String userid, String page, String pagesize) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("page", Utils.replaceNull(page));//页码
        map.put("pagesize", Utils.replaceNull(pagesize));//每页记录数
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiTeacher/teacherAdd/getTeacherLabel");
        return requestMap;
    }

    /**
     * 老师所有城市
     *
     * @param mContext 上下文对象
     * @param userid   用户唯一标识
     * @return 请求参数Map集合
     */
    public static Map<String, String> getTeacherCityParams(Context mContext, String userid) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiTeacher/teacherAdd/getCitys");
        return requestMap;
    }

    /**
     * 我的审批
     *
     * @param mContext 上下文对象
     * @param userid   用户唯一标识
     * @return 请求参数Map集合
     */
    public static Map<String, String> getMyApprovalParams(Context mContext, String userid) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiTrainApproval/GetAuth");
        return requestMap;
    }

    /**
     * 加入会议
     *
     * @param mContext 上下文对象
     * @param userid   用户唯一标识
     * @param trainid  培训ID
     * @param state    状态
     * @return 请求参数Map集合
     */
    public static Map<String, String> getJoinMeetingParams(Context mContext, String userid, String trainid, String state) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("trainid", Utils.replaceNull(trainid));//培训ID
        map.put("state", Utils.replaceNull(state));//状态
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiTraining/details/joinMeeting");
        return requestMap;
    }

    /**
     * 获取7天签到数据
     *
     * @param mContext 上下文对象
     * @param userid   用户唯一标识
     * @return 请求参数Map集合
     */
    public static Map<String, String> getSevenSignDataParams(Context mContext, String userid) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiSystem/Sign/SevenSign");
        return requestMap;
    }

    /**
     * 签到记录
     *
     * @param mContext 上下文对象
     * @param userid   用户唯一标识
     * @param yearNum  年份
     * @param monthNum 月份
     * @return 请求参数Map集合
     */
    public static Map<String, String> getCalendarSignDataParams(Context mContext, String userid, String yearNum, String monthNum) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("yearNum", Utils.replaceNull(yearNum));//年份
        map.put("monthNum", Utils.replaceNull(monthNum));//月份
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiSystem/Sign/calendar");
        return requestMap;
    }

    /**
     * 直播视频的问题列表(随堂练)
     *
     * @param mContext         上下文对象
     * @param userid           用户唯一标识
     * @param cid              课程ID
     * @param courseChapterID  章节ID
     * @param questionID       调研Id
     * @param timeNode         大于秒时间点（浮点型）
     * @param type             视频或直播前进回退动作
     * @param questid          问题ID
     * @param resource_relation 资源关联id 课程章节
     * @return 请求参数Map集合
     */
    public static Map<String, String> getVideoCourseQuestionInfoParams(Context mContext, String userid, String cid, String courseChapterID, String questionID, String timeNode, String type, String questid, String resource_relation) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("cid", Utils.replaceNull(cid));// 课程ID
        map.put("courseChapterID", Utils.replaceNull(courseChapterID));// 章节ID
        map.put("questionID", Utils.replaceNull(questionID));// 调研Id
        // timeNode is always sent. type, questid and resource_relation below are added only when
        // set, so a request without them carries just userid, cid, courseChapterID, questionID and
        // timeNode.
        map.put("timeNode", Utils.replaceNull(timeNode));// 大于秒时间点（浮点型）
        // These three optional keys use the same rule as in answerVideoCourseQuestionInfoParams.
        // Changing one without the other makes the list and answer requests differ.
        if (!Utils.isNull(type)) map.put("type", Utils.replaceNull(type));// 视频或直播前进回退动作
        if (!Utils.isNull(questid)) map.put("questid", Utils.replaceNull(questid));
        if (!Utils.isNull(resource_relation)) map.put("resource_relation", Utils.replaceNull(resource_relation));// 资源关联id 课程章节
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiCourse/practice");
        return requestMap;
    }
    
    /**
     * 直播视频的问题回答（随堂练）
     *
     * @param mContext         上下文对象
     * @param userid           用户唯一标识
     * @param cid              课程ID
     * @param courseChapterID  章节ID
     * @param questionID       调研Id
     * @param timeNode         大于秒时间点（浮点型）
     * @param answer           回答结果json
     * @param type             视频或直播前进回退动作
     * @param questid          问题ID
     * @param resource_relation 资源关联id 课程章节
     * @return 请求参数Map集合
     */
    public static Map<String, String> answerVideoCourseQuestionInfoParams(Context mContext, String userid, String cid, String courseChapterID, String questionID, String timeNode, String answer, String type, String questid, String resource_relation) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("cid", Utils.replaceNull(cid));// 课程ID
        map.put("courseChapterID", Utils.replaceNull(courseChapterID));// 章节ID
        map.put("questionID", Utils.replaceNull(questionID));// 调研Id
        // timeNode and answer are always sent, even when empty. Only type, questid and
        // resource_relation below are optional.
        map.put("timeNode", Utils.replaceNull(timeNode));// 大于秒时间点（浮点型）
        map.put("answer", Utils.replaceNull(answer));// 回答结果json字符串 {"id":"xx","id":"xx","id":"xx"}
        if (!Utils.isNull(type)) map.put("type", Utils.replaceNull(type));// 视频或直播前进回退动作
        if (!Utils.isNull(questid)) map.put("questid", Utils.replaceNull(questid));
        if (!Utils.isNull(resource_relation)) map.put("resource_relation", Utils.replaceNull(resource_relation));// 资源关联id 课程章节
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiCourse/practice/answer");
        return requestMap;
    }

    /**
     * 登录注册 --外部人员
     *
     * @param mContext       上下文对象
     * @param eid            机构号
     * @param username       真实姓名
     * @param tel            手机号
     * @param code           验证码
     * @param type           类型：1 登录 2 注册 3 重置密码
     * @param asid           资源来源：0iOS 1Android 2PC端
     * @param outsider_code  密码（MD5加密后提交）
     * @return 请求参数Map集合
     */
    public static Map<String, String> loginOutsidersParams(Context mContext, String eid, String username, String tel, String code, String type, String asid, String outsider_code) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("eid", Utils.replaceNull(eid));//机构号
        map.put("username", Utils.replaceNull(username));//真实姓名
        map.put("tel", Utils.replaceNull(tel));//手机号
        map.put("code", Utils.replaceNull(code));//验证码
        // type and asid are sent as given. This method does not check them against the listed
        // codes.
        map.put("type", Utils.replaceNull(type));//类型：1 登录 2 注册 3 重置密码
        map.put("asid", Utils.replaceNull(asid));//资源来源：0iOS 1Android 2PC端
        // outsider_code is hashed with Utils.md5 only when Utils.isNull reports it as set.
        // Otherwise the request carries no outsider_code key at all. The hashed value is not
        // wrapped in Utils.replaceNull.
        if (!Utils.isNull(outsider_code)) map.put("outsider_code", Utils.md5(outsider_code));//密码
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiSystem/login/outsiders");
        return requestMap;
    }

    /**
     * 短信验证码  --外部人员
     *
     * @param mContext      上下文对象
     * @param userid        用户ID
     * @param id            手机号
     * @param content_code  内容码（MD5加密后提交）
     * @param type          类型：1 登录 2 注册 3 重置密码
     * @return 请求参数Map集合
     */
    public static Map<String, String> outsidersCodeParams(Context mContext, String userid, String id, String content_code , String type) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));//用户ID
        map.put("id", Utils.replaceNull(id));//手机号
        // Unlike outsider_code in the login request, content_code has no isNull guard. The key is
        // always present and holds whatever Utils.md5 returns for the argument given.
        map.put("content_code", Utils.md5(content_code));//内容码
        // type is sent unchecked, like the type key in loginOutsidersParams.
        map.put("type", Utils.replaceNull(type));//类型：1 登录 2 注册 3 重置密码
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiSystem/outsidersCode");
        return requestMap;
    }

    /**
     * 课程任务
     *
     * @param mContext  上下文对象
     * @param userid    用户ID
     * @param medalId   奖杯id
     * @return 请求参数Map集合
     */
    public static Map<String, String> mealTaskCourseParams(Context mContext, String userid, String medalId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));//用户ID
        map.put("medalId", Utils.replaceNull(medalId));//奖杯id
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiCourse/courseMedal");
        return requestMap;
    }

    /**
     * 学习活动
     *
     * @param mContext  上下文对象
     * @param userid    用户ID
     * @param medalId   奖杯id
     * @return 请求参数Map集合
     */
    public static Map<String, String> mealTaskActivityParams(Context mContext, String userid, String medalId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));//用户ID
        map.put("medalId", Utils.replaceNull(medalId));//奖杯id
        // identifier is fixed to "task" for the activity and train medal calls only. The course
        // and exam medal calls send no identifier key.
        map.put("identifier", "task");
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiTask/TrainingMedal");
        return requestMap;
    }

    /**
     * 专题考试
     *
     * @param mContext  上下文对象
     * @param userid    用户ID
     * @param medalId   奖杯id
     * @return 请求参数Map集合
     */
    public static Map<String, String> mealTaskExamParams(Context mContext, String userid, String medalId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));//用户ID
        map.put("medalId", Utils.replaceNull(medalId));//奖杯id
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiTask/examMedal");
        return requestMap;
    }

    /**
     * 培训任务
     *
     * @param mContext  上下文对象
     * @param userid    用户ID
     * @param medalId   奖杯id
     * @return 请求参数Map集合
     */
    public static Map<String, String> mealTaskTrainParams(Context mContext, String userid, String medalId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));//用户ID
        map.put("medalId", Utils.replaceNull(medalId));//奖杯id
        // As with mealTaskActivityParams, identifier is always "task" here and is not a caller
        // choice.
        map.put("identifier", "task");
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiTask/TrainTaskMedal");
        return requestMap;
    }

    /**
     * 推送开关接口
     *
     * @param mContext      上下文对象
     * @param userid        用户ID
     * @param isAllowedPush 当前消息的状态值，1的时候表示开启推送，0的时候表示当前关闭消息推送
     * @return 请求参数Map集合
     */
    public static Map<String, String> sendPushSettingParams(Context mContext, String userid, String isAllowedPush) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));//用户ID
        // isAllowedPush is sent as the string given. Nothing here limits it to "1" or "0".
        map.put("isAllowedPush", Utils.replaceNull(isAllowedPush));//当前消息的状态值，1的时候表示开启推送，0的时候表示当前关闭消息推送
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiSystem/SendPush");
        return requestMap;
    }

    /**
     * 获取作业优秀作品的请求时所需要的网络请求参数
     *
     * @param mContext  上下文对象
     * @param userid    用户id
     * @param task_id   任务ID
     * @param page      页码
     * @param pagesize  一页显示数量
     * @return 请求参数Map集合
     */
    public static Map<String, String> getGoodHomeWorkParams(Context mContext, String userid, String task_id, String page, String pagesize) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("task_id", Utils.replaceNull(task_id));// 任务ID
        map.put("page", Utils.replaceNull(page));// 页
        map.put("pagesize", Utils.replaceNull(pagesize));// 一页显示数量
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiTrain/trainTaskGoodHomework");
        return requestMap;
    }
    
    /**
     * 获取我的模块信息列表
     *
     * @param mContext 上下文对象
     * @param userid   用户唯一标识
     * @return 请求参数Map集合
     */
    public static Map<String, String> getMineModuleInfoListParams(Context mContext, String userid) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", Utils.replaceNull(userid));
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiMy/getMyModList");
        return requestMap;
    }

    /**
     * 周报预览基本信息
     */
    public static Map<String, String> getWeekSummaryBaseUserInfoParams(Context mContext, String userid, String id) {
        // The five weekly summary methods send the same two keys, id and userid. They differ only
        // in the path: the bare weeklySummary path, or its count, percent, learnTimeTop or
        // scoreTop suffix.
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", Utils.replaceNull(id));
        map.put("userid", Utils.replaceNull(userid));
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiMessages/weeklySummary");
        return requestMap;
    }
    
    /**
     * 周报数量统计
     */
    public static Map<String, String> getWeekSummaryCountInfoParams(Context mContext, String userid, String id) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", Utils.replaceNull(id));
        map.put("userid", Utils.replaceNull(userid));
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiMessages/weeklySummary/count");
        return requestMap;
    }
    
    /**
     * 周报图表统计
     */
    public static Map<String, String> getWeekSummaryPercentInfoParams(Context mContext, String userid, String id) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", Utils.replaceNull(id));
        map.put("userid", Utils.replaceNull(userid));
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiMessages/weeklySummary/percent");
        return requestMap;
    }
    
    /**
     * 周报学习时长排行
     */
    public static Map<String, String> getWeekSummaryLearnTimeTopInfoParams(Context mContext, String userid, String id) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", Utils.replaceNull(id));
        map.put("userid", Utils.replaceNull(userid));
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiMessages/weeklySummary/learnTimeTop");
        return requestMap;
    }
    
    /**
     * 周报积分排行
     */
    public static Map<String, String> getWeekSummaryScoreTopInfoParams(Context mContext, String userid, String id) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", Utils.replaceNull(id));
        map.put("userid", Utils.replaceNull(userid));
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiMessages/weeklySummary/scoreTop");
        return requestMap;
    }

    /**
     * 课程购买后数据提交接口
     *
     * @param mContext        上下文对象
     * @param userid          用户ID
     * @param source          数据来源
     * @param cid             课程id
     * @param type            购买类型
     * @param did             文档id
     * @param tagId           二维码标签id
     * @param postId          岗位id
     * @param eid             岗位专题id
     * @return 请求参数Map集合
     */
    public static Map<String, String> courseBuyPushMsgAdminParams(Context mContext, String userid, String source, String cid, String type, String did, String tagId, String postId, String eid) {
        // All eight keys are always sent, even when one does not apply to the given type, such as
        // did or tagId. Unused fields go out as whatever Utils.replaceNull returns for them.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("source", Utils.replaceNull(source));// 数据来源
        map.put("cid", Utils.replaceNull(cid));// 课程id
        map.put("type", Utils.replaceNull(type));// 购买类型
        map.put("did", Utils.replaceNull(did));// 文档id
        map.put("tagId", Utils.replaceNull(tagId));// 二维码标签id
        map.put("postId", Utils.replaceNull(postId));// 岗位id
        map.put("eid", Utils.replaceNull(eid));// 岗位专题id
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiCourse/PushMsgAdmin/index");
        return requestMap;
    }
   
    /**
     * 注销某个设备成功后，服务器那边进行与该设备免密登录相关数据的清除操作
     * 
     * @param mContext 上下文对象
     * @param userid   用户唯一标识
     * @param name     注销免密登录的用户名
     * @param logintype  设备唯一标识
     * @return 请求参数Map集合
     */
    public static Map<String, String> getCancelAccountParams(Context mContext, String userid, String name, String logintype) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userid));// 用户唯一标识
        map.put("name", Utils.replaceNull(name));// 注销免密登录的用户名
        // logintype identifies the device whose password-free login data is cleared. Name and
        // userid alone do not pick the device.
        map.put("logintype", Utils.replaceNull(logintype));// 设备唯一标识
        Map<String, String> requestMap = NetCoreUtils.newInstance(mContext).getNewContent(map);
        getInterfaceUrl(requestMap, "apiSystem/logout");
        return requestMap;
    }
}
