package com.obvalio.moxueyuan.netApi;

import android.content.Context;
import com.obvalio.moxueyuan.tools.Utils;
import java.util.HashMap;
import java.util.Map;

/**
 * Static builders of request parameter maps. Each one fills a new HashMap, passes it to
 * NetCoreUtils.getNewContent, and calls getInterfaceUrl with the returned map and an endpoint
 * path. It then returns that returned map, not the one it built. Key names are case-sensitive
 * strings, so renaming a key changes the request.
 */
public class NetAPIParamsUtils {

/**
 * 培训任务点赞接口
 * @param context
 * @param userId 当前登录移动学院用户Id
 * @param tid
 * @param ispraise
 * @return
 */
public static Map<String, String> trainTaskPraiseParams(Context context, String userId, String tid, String ispraise){
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("tid", Utils.replaceNull(tid));
	params.put("ispraise", Utils.replaceNull(ispraise));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiTrain/setTrainPraise");
	return newParams;
}

/**
 * 培训任务发表评论
 */
public static Map<String, String> trainTaskCommentParams(Context context, String userId, String tid, String content, String pid, String puid){
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("tid", Utils.replaceNull(tid));
	params.put("content", Utils.replaceNull(content));
	params.put("pid", Utils.replaceNull(pid));
	// pid is always sent. puid is added only when pid is not null per Utils.isNull, so a comment
	// without pid never carries puid.
	if(!Utils.isNull(pid)){
		params.put("puid", Utils.replaceNull(puid));
	}
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiTrain/addComment");
	return newParams;
}

/**
 * 获取评论列表
 * @return
 */
public static Map<String, String> trainTaskCommentListParams(Context context, String userId, String tid, int page, int pagesize){
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("tid", Utils.replaceNull(tid));
	// String.valueOf on an int never yields null, so page 2 becomes "2". Zero and negative values
	// pass through unchanged, e.g. -1 becomes "-1".
	params.put("page", Utils.replaceNull(String.valueOf(page)));
	params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiTrain/getComment");
	return newParams;
}

/**
 * 点击报名获取用户列表
 * @param userId
 * @param tid
 * @param page
 * @param pagesize
 * @return
 */
public static Map<String, String> trainTaskApplyListParams(Context context, String userId, String tid, int page, int pagesize){
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("tid", Utils.replaceNull(tid));
	params.put("page", Utils.replaceNull(String.valueOf(page)));
	params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiTrain/applyUser");
	return newParams;
}

public static Map<String, String> getCertificateListParams(Context context, String userid, int page, int pagesize){
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userid));
	params.put("page", Utils.replaceNull(String.valueOf(page)));
	params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiTrain/myCertificate/list");
	return newParams;
}

/**
 * 首页精选专题
 * @param userid
 * @param change
 * @param amount
 * @return
 */
public static Map<String, String> getHomeSpecialListParams(Context context, String userid, String change , String amount){
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userid));
	params.put("change", Utils.replaceNull(change));
	params.put("amount", Utils.replaceNull(amount));
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiTopic/homeSpecial");
	return newParams;
}

/**
 * 综合推荐专题列表
 * @param userId
 * @param page
 * @param pagesize
 * @return
 */
public static Map<String, String> getAllSpecialListParams(Context context, String userId,int page, int pagesize , String all , 
		String signs , String type , String search){
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("page", Utils.replaceNull(String.valueOf(page)));
	params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
	// all, signs, type and search are always sent, each through replaceNull, whether or not the
	// caller supplied them.
	params.put("all", Utils.replaceNull(all));
	params.put("signs", Utils.replaceNull(signs));
	params.put("type", Utils.replaceNull(type));
	params.put("search", Utils.replaceNull(search));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiTopic/allSpecial");
	return newParams;
}

public static Map<String, String> getTaskSpecialListParams(Context context, String userId,int page, int pagesize , String search){
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("page", Utils.replaceNull(String.valueOf(page)));
	params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
	params.put("search", Utils.replaceNull(search));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiTopic/TaskSpecial");
	return newParams;
}
/**
 * 获取我的专题列表
 * @param context
 * @param userId
 * @param page
 * @param pagesize
 * @return
 */
public static Map<String, String> getMySpecialListParams(Context context, String userId,int page, int pagesize){
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("page", Utils.replaceNull(String.valueOf(page)));
	params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiTopic/MySpecial");
	return newParams;
}

/**
 * 证书管理-指定证书颁发列表
 * @param userId
 * @param page
 * @param pagesize
 * @param trainId
 * @return
 */
public static Map<String, String> getCertificateUserListParams(Context context, String userId, String trainId , int page, int pagesize ){
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("page", Utils.replaceNull(String.valueOf(page)));
	params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
	// trainId is sent under the lowercase key trainid.
	params.put("trainid", Utils.replaceNull(trainId));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiTrain/getCertificateUser");
	return newParams;
}

/**
 * 预约
 * @param context
 * @param userid 用户id
 * @param cid 课程id
 * @param tid 任务id
 * @param isview
 * @param equipment
 * @param platformMark
 * @return
 */
public static Map<String, String> courseReservationParams(Context context, String userid, String cid, String tid, String isview, String equipment, String platformMark){
	
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userid));
	params.put("cid", Utils.replaceNull(cid));
	params.put("tid", Utils.replaceNull(tid));
	params.put("isview", Utils.replaceNull(isview));
	params.put("equipment", Utils.replaceNull(equipment));
	params.put("platformMark", Utils.replaceNull(platformMark));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	return newParams;
}

/**
 *获取考试列表
 * @param context
 * @param userid
 * @param sortid
 * @param catid
 * @param reserved
 * @param page
 * @param pagesize
 * @param examid
 * @param courseid
 * @param keyword
 * @param type
 * @param state
 * @param userState
 * @param medalId
 * @return
 */
public static Map<String, String> getTaskExamlListParams(Context context, String userid, String sortid, String catid, String reserved, int page, int pagesize, String examid, String courseid, String keyword,String type, String state ,String userState ,String medalId){
	
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userid));
	params.put("sortid", Utils.replaceNull(sortid));
	// catid goes under the bracketed key search[catid] and is put before getNewContent. The other
	// search[...] keys here are added after it.
	params.put("search[catid]", Utils.replaceNull(catid));
	params.put("page", Utils.replaceNull(String.valueOf(page)));
	params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
	params.put("examid", Utils.replaceNull(examid));
	params.put("courseid", Utils.replaceNull(courseid));
	// medalId is optional and added before getNewContent. A null or empty value leaves the key out
	// entirely.
	if(!Utils.isNull(medalId)){
		params.put("medalId", Utils.replaceNull(medalId));
	}
	
	// Keys added to newParams after this call (search[type], search[keyword], search[state],
	// search[userState]) are not in the map handed to getNewContent; only keys put before it are.
	// Moving them above this line would change what getNewContent receives.
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	if(!Utils.isNull(type)){
		newParams.put("search[type]", Utils.replaceNull(type));
	}
	// keyword, state and userState are stored without replaceNull. Only the isNull guard keeps a
	// null value out of the map for them.
	if(!Utils.isNull(keyword)){
		newParams.put("search[keyword]", keyword);
	}
	if(!Utils.isNull(state)){
		newParams.put("search[state]", state);
	}
	if(!Utils.isNull(userState)){
		newParams.put("search[userState]", userState);
	}
	getInterfaceUrl(newParams, "apiTask/getExamBy");
	return newParams;
}

public static Map<String, String> getTaskCourselListParams(Context context, String userid, int page, int pagesize, String keyword,String studyState, String catid){
	
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userid));
	params.put("page", Utils.replaceNull(String.valueOf(page)));
	params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
	// identifier is fixed to "task" and is put before getNewContent. keyword, studyState and catid
	// are added after it, and only when non-null.
	params.put("identifier", "task");
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	if(!Utils.isNull(keyword)){
		newParams.put("search[keyword]", Utils.replaceNull(keyword));
	}
	if(!Utils.isNull(studyState)){
		newParams.put("search[studyState]", Utils.replaceNull(studyState));
	}
	if(!Utils.isNull(catid)){
		newParams.put("search[catid]", Utils.replaceNull(catid));
	}
	getInterfaceUrl(newParams, "apiTask/Course");
	return newParams;
}
public static Map<String, String> getTaskTrainingActivitylListParams(Context context, String userid, int page, int pagesize, String search){
	
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userid));
	params.put("page", Utils.replaceNull(String.valueOf(page)));
	params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
	params.put("identifier", "task");
	// search is optional here and, unlike keyword in the course list, is added before
	// getNewContent.
	if(!Utils.isNull(search)){
		params.put("search", Utils.replaceNull(search));
	}
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiTask/TrainingActivity");
	return newParams;
}

public static Map<String, String> getHotSearchListParams(Context context, String userid, String type, String change){
	
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userid));
	params.put("type", Utils.replaceNull(type));
	params.put("change", Utils.replaceNull(change));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiSearchHot/searchHotList");
	return newParams;
}

public static Map<String, String> clearHistorySearchListParams(Context context, String userid, String type){
	
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userid));
	params.put("type", Utils.replaceNull(type));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiSearchHot/deleteMySearch");
	return newParams;
}

/**
 * 获取勋章列表接口
 * @param userid
 * @param type
 * @param page
 * @param pagesize
 * @return
 */
public static Map<String, String> getMedalListParams(Context context,String userid, String type, String page , String pagesize){
	
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userid));
	params.put("type", Utils.replaceNull(type));
	// page and pagesize arrive as strings here, so they may be null or non-numeric. They are
	// passed through replaceNull as they are.
	params.put("page", Utils.replaceNull(page));
	params.put("pagesize", Utils.replaceNull(pagesize));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiMy/getEnMedalList");
	return newParams;
}

public static Map<String, String> getMedalIconListForUserParams(Context context,String userid, String otherid){
	
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userid));
	params.put("otherid", Utils.replaceNull(otherid));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiMy/getMyMedalList");
	return newParams;
}

public static Map<String, String> getMedalChangeParams(Context context,String userid, String meid){
	
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userid));
	params.put("meid", Utils.replaceNull(meid));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiMy/getTheMedal");
	return newParams;
}

/**
 * 首页管理获取模块布局
 * @param context
 * @param userId
 * @param moduleId
 * @return
 */
public static Map<String, String> homeCustomModelParams(Context context, String userId, String moduleId){
	
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	// Exactly one of moduleId or onlyId=Y is sent. A moduleId that Utils.isNull treats as null
	// switches the request to onlyId.
	if (!Utils.isNull(moduleId)) {
		params.put("moduleId", Utils.replaceNull(moduleId));
	}else{
		params.put("onlyId", "Y");
	}
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiHomePage/HomeModules");
	return newParams;
}

/**
 * 推荐其他人学习
 * @param context
 * @return
 */
public static Map<String, String> homeOtherAlsoLearnParams(Context context){
	
	// getNewContent is given an empty map, so newParams holds only what that call returns.
	Map<String, String> params = new HashMap<String, String>();
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiHomePage/Students");
	return newParams;
}

/**
 * 考试补考状态
 * @param context
 * @param userId
 * @param examId
 * @param courseId
 * @param type
 * @return
 */
public static Map<String, String> getExamMakeupStateParams(Context context, String userId, String examId, String courseId, String type){
	
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("examid", Utils.replaceNull(examId));
	// courseid is sent only when type is exactly "3". Any other type, including null, sends just
	// userid and examid.
	if (!Utils.isNull(type) && "3".equals(type) ) {
		params.put("courseid", Utils.replaceNull(courseId));
	}
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiExamnew/ReExam");
	return newParams;
}

public static Map<String, String> getTrainDetailContentListParams(Context context, String userId, String trainId, String lastContentState, String page, String pagesize){
	
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("trainid", Utils.replaceNull(trainId));
	params.put("lastContentState", Utils.replaceNull(lastContentState));
	params.put("page", Utils.replaceNull(page));
	params.put("pagesize", Utils.replaceNull(pagesize));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiTrain/contentList");
	return newParams;
}

public static Map<String, String> getTopicDetailContentListParams(Context context, String userId, String taskId, String page, String pagesize){
	
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	// taskId is sent under the key tid.
	params.put("tid", Utils.replaceNull(taskId));
	params.put("page", Utils.replaceNull(page));
	params.put("pagesize", Utils.replaceNull(pagesize));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiTopic/DetailContentList");
	return newParams;
}

public static Map<String, String> recordUserLearningParams(Context context, String userId, String trainId){
	
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	// trainId is sent under the key id, not trainid.
	params.put("id", Utils.replaceNull(trainId));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiTrain/start");
	return newParams;
}

public static Map<String, String> getPastExerciseListParams(Context context, String userId, String content, String page, String pagesize){
	
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	// The content argument is sent under the key examid.
	params.put("examid", Utils.replaceNull(content));
	params.put("page", Utils.replaceNull(page));
	params.put("pagesize", Utils.replaceNull(pagesize));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiExamnew/Exercise");
	return newParams;
}

public static Map<String, String> getMineExerciseListParams(Context context, String userId, String page, String pagesize){
	
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("page", Utils.replaceNull(page));
	params.put("pagesize", Utils.replaceNull(pagesize));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiExamnew/Exercise/AllExercise");
	return newParams;
}

public static Map<String, String> getAdministratorsListParams(Context context, String userId, String page, String pagesize){
	
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("page", Utils.replaceNull(page));
	params.put("pagesize", Utils.replaceNull(pagesize));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiSystem/GetContactAdminList");
	return newParams;
}

public static Map<String, String> getCodeUrlDetailParams(Context context, String userId, String url, String trainActivity){
	
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("url", Utils.replaceNull(url));
	// trainActivity is added only when not null per Utils.isNull. Otherwise only userid and url
	// are sent.
	if (!Utils.isNull(trainActivity)) {
		params.put("trainActivity", Utils.replaceNull(trainActivity));
	}
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiApp/GetQrcodeToDetails");
	return newParams;
}

public static Map<String, String> updateTelJudgeParams(Context context, String userId, String tel, String code){
	
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("tel", Utils.replaceNull(tel));
	// code is put without replaceNull, so a null code stays null in params.
	params.put("code", code);
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiSystem/updateTel/judge");
	return newParams;
}

public static Map<String, String> getHomeCustomTabDataParams(Context context, String userId){
	
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiPortal/Navigation");
	return newParams;
}

public static Map<String, String> getAdminMessageListParams(Context context, String userId,int page,int pagesize){
	
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("page", Utils.replaceNull(String.valueOf(page)));
	params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiMessages/adminMessage");
	return newParams;
}

public static Map<String, String> getAdminMessageDetailParams(Context context, String userId,String id){
	
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("id", Utils.replaceNull(id));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiMessages/adminMessageDetail");
	return newParams;
}

public static Map<String, String> getAuditCurseListParams(Context context, String userId,int page,int pagesize){
	
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("page", Utils.replaceNull(String.valueOf(page)));
	params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiAdmin/shareCourseAuditList");
	return newParams;
}

public static Map<String, String> auditCourseParams(Context context, String userId, String id){
	
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("id", Utils.replaceNull(id));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiAdmin/auditCourse");
	return newParams;
}

public static Map<String, String> getRecentLearningListParams(Context context, String userId, String page, String pagesize){
	
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("page", Utils.replaceNull(page));
	params.put("pagesize", Utils.replaceNull(pagesize));
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiMy/GetRecentlyLearning");
	return newParams;
}

public static Map<String, String> getTaskRankListParams(Context context, String userId, String navigationId, String module_id, String moduletag){
	
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", Utils.replaceNull(userId));
	params.put("navigationid", Utils.replaceNull(navigationId));
	params.put("moduletag", Utils.replaceNull(moduletag));
	params.put("module_id", Utils.replaceNull(module_id));
	// navigationId is sent twice, as navigationid and as pid. Both keys carry the same value.
	params.put("pid", Utils.replaceNull(navigationId));
	
	
	
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	getInterfaceUrl(newParams, "apiPortal/Navigation/subMenu");
	return newParams;
}

public static Map<String, String> getTaskTrainListParams(Context context, String userId,String page, String pagesize , String keyword ,
		String state ,String userState ,String medalId ,String catId){
	
	// userid, page and pagesize are put as given, without replaceNull. HashMap accepts null
	// values, so a null argument is stored as null.
	Map<String, String> params = new HashMap<String, String>();
	params.put("userid", userId);
	params.put("page", page);
	params.put("pagesize", pagesize);
	params.put("identifier", "task");
	// medalId is added only when Utils.isNull rejects it as empty. Otherwise the key is absent.
	if(!Utils.isNull(medalId)){
		params.put("medalId", Utils.replaceNull(medalId));
	}
	
	
	// Unlike the exam and course lists, these search keys are always added after getNewContent,
	// even for null input. catid uses the plain key "catid", not "search[catid]".
	Map<String, String> newParams = NetCoreUtils.newInstance(context).getNewContent(params);
	newParams.put("search[keyword]", Utils.replaceNull(keyword));
	newParams.put("search[state]", Utils.replaceNull(state));
	newParams.put("search[userState]", Utils.replaceNull(userState));
	newParams.put("catid", Utils.replaceNull(catId));
	getInterfaceUrl(newParams, "apiTask/TrainTask");
	return newParams;
}

}
