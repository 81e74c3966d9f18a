package com.obvalio.moxueyuan.netApi;

import android.content.Context;
import android.util.Log;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.webInterface.Base64Utils;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds request parameter maps for the API. Most methods fill the endpoint fields, pass them
 * through getNewContent, then call getInterfaceUrl with the endpoint path. Optional fields are
 * left out when Utils.isNull reports them empty rather than sent blank.
 */
public class NetAPIParamsUtils {
	/**
	 * 获取课程详情请求参数
	 */
	public static Map<String, String> getCourseDetailsInfoPubTailParams(Context context,
        String userId, String courseId, String eid, String preview, String permissions,String contentCode,String commentPreview,String chapterId) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userid", Utils.replaceNull(userId));
		params.put("courseid", Utils.replaceNull(courseId));
		params.put("eid", Utils.replaceNull(eid));
		if (!Utils.isNull(preview)) {
			params.put("preview", Utils.replaceNull(preview));
		}

		if (!Utils.isNull(permissions)) {
			params.put("permissions", Utils.replaceNull(permissions));
		}
		if (!Utils.isNull(contentCode)) {
			// The server receives the md5 of the content code, never the code itself.
			params.put("content_code", Utils.replaceNull(Utils.md5(contentCode)));
		}
		if (!Utils.isNull(commentPreview)) {
			params.put("commentPreview", Utils.replaceNull(commentPreview));
		}
		// chapterid is always sent, empty or not, while preview, permissions, content_code and
		// commentPreview appear only when given.
		params.put("chapterid",Utils.replaceNull(chapterId) );
		// Unlike the other builders, no interface path is attached here; the caller gets only the
		// map from getNewContent.
		return NetCoreUtils.newInstance(context).getNewContent(params);
	}

	public static Map<String, String> isCourseGradeParams(Context context, String userId, String cid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userid", Utils.replaceNull(userId));
		params.put("cid",Utils.replaceNull(cid));
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiCourse/isGrade");
		return params;
	}

	public static Map<String, String> getPictureParams(Context context) {
		Map<String, String> params = new HashMap<String,String>();
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params,"apiCourse/Picture");
		return params;
	}

	public static Map<String, String> getGuessInfoListParams(Context context, String userId) {
		Map<String, String> params = new HashMap<String, String>();
		// An empty userId is left out rather than sent as a blank value.
		if (!Utils.isNull(userId)) {
			params.put("userid", Utils.replaceNull(userId));
		}
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiCourse/guess");
		return params;
	}

	public static Map<String, String> recommendCourseParams(Context context, String userId, String courseId) {
		Map<String, String> params = new HashMap<String, String>();
		if (!Utils.isNull(userId)) {
			params.put("userid", Utils.replaceNull(userId));
		}
		params.put("courseid", Utils.replaceNull(courseId));
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiCourse/recommendCourse");
		return params;
	}

	public static Map<String, String> courseListByCategoryCacheParams(Context context, String userId, String sort,
		String identifier, String share, String catId, String keyword, String mediaType, String studyState,
		String isCharge, String page, String pagesize,String medalId, String type, String labelName) {
		Map<String, String> params = new HashMap<String, String>();
		if (!Utils.isNull(userId)) {
			params.put("userid", Utils.replaceNull(userId));
		}
		if (!Utils.isNull(sort)) {
			params.put("sort", Utils.replaceNull(sort));
		}
		params.put("identifier", Utils.replaceNull(identifier));
		params.put("page", Utils.replaceNull(page));
		params.put("pagesize",Utils.replaceNull(pagesize));
		if(!Utils.isNull(medalId)){
			params.put("medalId",Utils.replaceNull(medalId));
		}
		// The search[...] filters, type and labelName are added after getNewContent, so they exist
		// only on the returned map and never pass through it. Moving them above this call changes
		// what getNewContent receives.
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		if (!Utils.isNull(share)) {
			params.put("search[share]", share);
		}
		if (!Utils.isNull(catId)) {
			params.put("search[catid]", catId);
		}
		if (!Utils.isNull(keyword)) {
			params.put("search[keyword]", keyword);
		}
		if (!Utils.isNull(mediaType)) {
			// Square brackets are stripped, so "[1,2]" is sent as "1,2". An input of only
			// brackets, such as "[]", leaves an empty key, and the filter is omitted.
			String key = mediaType.replace("[", "").replace("]", "");
			if (!key.isEmpty()) {
				params.put("search[mediatype]", key);
			}
		}
		if (!Utils.isNull(studyState)) {
			String key = studyState.replace("[", "").replace("]", "");
			if (!key.isEmpty()) {
				params.put("search[studyState]", key);
			}
		}
		if (!Utils.isNull(isCharge)) {
			String key = isCharge.replace("[", "").replace("]", "");
			// After stripping brackets, only "1" or "2" is accepted; "[2]" is sent as "2", while
			// "3" or "1,2" drops the filter entirely.
			if (!key.isEmpty() && ("1".equals(key) || "2".equals(key))) {
				params.put("search[ischarge]", key);
			}
		}
		if (!Utils.isNull(type)) {
			params.put("type", type);
		}
		if (!Utils.isNull(labelName)) {
			params.put("search[labelName]", labelName);
		}
		getInterfaceUrl(params, "apiCourse/byCategoryCache");
		return params;
	}

	/**
	 * Same as the overload above, plus search[pack_id] and a fixed canLoadMore flag.
	 */
	public static Map<String, String> courseListByCategoryCacheParams(Context context, String userId, String sort,
		String identifier, String share, String catId, String keyword, String mediaType, String studyState,
		String isCharge, String page, String pagesize, String medalId, String type, String packId, String labelName) {
		Map<String, String> params = new HashMap<String, String>();
		if (!Utils.isNull(userId)) {
			params.put("userid", Utils.replaceNull(userId));
		}
		if (!Utils.isNull(sort)) {
			params.put("sort", Utils.replaceNull(sort));
		}
		params.put("identifier", Utils.replaceNull(identifier));
		params.put("page", Utils.replaceNull(page));
		params.put("pagesize",Utils.replaceNull(pagesize));
		if(!Utils.isNull(medalId)){
			params.put("medalId",Utils.replaceNull(medalId));
		}
		// As in the overload above, the search[...] keys, type, labelName, pack_id and canLoadMore
		// are put on the map returned by getNewContent and are not passed into it.
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		if (!Utils.isNull(share)) {
			params.put("search[share]", share);
		}
		if (!Utils.isNull(catId)) {
			params.put("search[catid]", catId);
		}
		if (!Utils.isNull(keyword)) {
			params.put("search[keyword]", keyword);
		}
		if (!Utils.isNull(mediaType)) {
			String key = mediaType.replace("[", "").replace("]", "");
			if (!key.isEmpty()) {
				params.put("search[mediatype]", key);
			}
		}
		if (!Utils.isNull(studyState)) {
			String key = studyState.replace("[", "").replace("]", "");
			if (!key.isEmpty()) {
				params.put("search[studyState]", key);
			}
		}
		if (!Utils.isNull(isCharge)) {
			String key = isCharge.replace("[", "").replace("]", "");
			if (!key.isEmpty() && ("1".equals(key) || "2".equals(key))) {
				params.put("search[ischarge]", key);
			}
		}
		if (!Utils.isNull(type)) {
			params.put("type", type);
		}
		if (!Utils.isNull(labelName)) {
			params.put("search[labelName]", labelName);
		}
		// packId is put without replaceNull or an emptiness check, so a null packId is stored as a
		// null value.
		params.put("search[pack_id]", packId);
		// This overload always sends canLoadMore as "false".
		params.put("canLoadMore", "false");
		getInterfaceUrl(params, "apiCourse/byCategoryCache");
		return params;
	}


	/**
	 * 获取考试试卷列表 参数
	 */
	public static Map<String, String> getExaminationListParams(Context context,
															   String userId, String sortid, String catid, String search, int page,
															   int pagesize, String examid) {
		Map<String, String> params = new HashMap<String, String>();

		params.put("userid", Utils.replaceNull(userId));
		params.put("sortid", Utils.replaceNull(sortid));
		params.put("catid", Utils.replaceNull(catid));
		params.put("search", Utils.replaceNull(search));
		params.put("page", Utils.replaceNull(String.valueOf(page)));
		params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
		params.put("examid", Utils.replaceNull(examid));

		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiExam/getExamBy");

		return params;
	}
	
	public static Map<String, String> getExaminationByCourseIdParams(Context context,
			String userId, String sortid, String catid, String search, int page,
			int pagesize, String examid, String courseid) {
		Map<String, String> params = new HashMap<String, String>();

		params.put("userid", Utils.replaceNull(userId));
		params.put("sortid", Utils.replaceNull(sortid));
		params.put("catid", Utils.replaceNull(catid));
		params.put("search", Utils.replaceNull(search));
		params.put("page", Utils.replaceNull(String.valueOf(page)));
		params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
		params.put("examid", Utils.replaceNull(examid));
		params.put("courseid", Utils.replaceNull(courseid));

		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiTask/getExamBy");

		return params;
	}

	/**
	 * 获取考试试卷详细信息
	 */
	public static Map<String, String> getExaminationDetailsParams(
			Context context, String userId, String examid, String type, String questid, String preview,
			String contentCode, String trainId, String from) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userid", Utils.replaceNull(userId));
		params.put("examid", Utils.replaceNull(examid));

		if (!Utils.isNull(type)) {
			params.put("type", Utils.replaceNull(type));
			// With type "3", questid is sent under courseid and no questid key is added.
			if ("3".equals(type)) {
				params.put("courseid", Utils.replaceNull(questid));//type=3时,courseid保存的是当前课程id
			} else {
				if (!Utils.isNull(questid)) {
					params.put("questid", Utils.replaceNull(questid));
				}
			}
		} else {
			if (!Utils.isNull(questid)) {
				params.put("questid", Utils.replaceNull(questid));
			}
		}

		if (!Utils.isNull(preview)) {
			params.put("preview", Utils.replaceNull(preview));
		}

		if (!Utils.isNull(contentCode)) {
			// As with course details, only the md5 of contentCode is sent.
			params.put("content_code", Utils.replaceNull(Utils.md5(contentCode)));
		}

		params.put("trainId", Utils.replaceNull(trainId));

		params.put("from", Utils.replaceNull(from));
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiExamnew/getExamDetail");

		return params;
	}

	/**
	 * 获取考试试题详细信息
	 */
	public static Map<String, String> getExaminationDetailQuestionsParmas(
			Context context, String userid, String examid, String type,
			String questid, String condition, String preview,
			String permissions, String trainId, String from,
			String isNew, String isTips) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userid", Utils.replaceNull(userid));
		params.put("examid", Utils.replaceNull(examid));
		if (!Utils.isNull(type)) {
			// For type "3" and "4" the type key itself is not sent. questid travels as courseid or
			// exercise instead, unlike getExaminationDetailsParams, which always sends type when
			// present.
			if ("3".equals(type)) {
				params.put("courseid", Utils.replaceNull(questid));// type=3时,courseid保存着当前课程id
			} else if ("4".equals(type)) {
				params.put("exercise", Utils.replaceNull(questid));
			} else {
				params.put("type", Utils.replaceNull(type));
				if (!Utils.isNull(questid)) {
					params.put("questid", Utils.replaceNull(questid));
				}
			}
		}
		// condition is put as given, with no replaceNull, so a null stays null in the map.
		params.put("condition", condition);
		if (!Utils.isNull(preview)) {
			params.put("preview", preview);
		}
		if (!Utils.isNull(permissions)) {
			params.put("permissions", permissions);
		}

		params.put("trainId", Utils.replaceNull(trainId));

		params.put("from", Utils.replaceNull(from));
		if (!Utils.isNull(isNew)) {
			params.put("isNew", isNew);
		}
		if (!Utils.isNull(isTips)) {
			params.put("isTips", isTips);
		}
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiExamnew/getExamQuestion");
		return params;
	}

	/**
	 * Unlike the overload above, reexamWrongQuestion is always sent, and isNew and isTips never
	 * are.
	 */
	public static Map<String, String> getExaminationDetailQuestionsParmas(
			Context context, String userid, String examid, String type,
			String questid, String condition, String preview,
			String permissions, String trainId, String from,
			String reexamWrongQuestion) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userid", Utils.replaceNull(userid));
		params.put("examid", Utils.replaceNull(examid));
		if (!Utils.isNull(type)) {
			if ("3".equals(type)) {
				params.put("courseid", Utils.replaceNull(questid));// type=3时,courseid保存着当前课程id
			} else if ("4".equals(type)) {
				params.put("exercise", Utils.replaceNull(questid));
			} else {
				params.put("type", Utils.replaceNull(type));
				if (!Utils.isNull(questid)) {
					params.put("questid", Utils.replaceNull(questid));
				}
			}
		}
		params.put("condition", condition);
		if (!Utils.isNull(preview)) {
			params.put("preview", preview);
		}
		if (!Utils.isNull(permissions)) {
			params.put("permissions", permissions);
		}

		params.put("trainId", Utils.replaceNull(trainId));

		params.put("from", Utils.replaceNull(from));
		params.put("reexamWrongQuestion", Utils.replaceNull(reexamWrongQuestion));

		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiExamnew/getExamQuestion");
		return params;
	}

	/**
	 * 提交考试试卷答案 参数
	 */
	public static Map<String, String> getGradeParams(Context context,
			String userid, String examid, String examfile, String usertime,String type , String questid, 
			String myexammd5key,String preview,String submitType,String trainId,String from,String reexamWrongQuestion,String operateTypeStr,String operateTypeSignature) {
		Map<String, String> params = new HashMap<String, String>();

		params.put("userid", Utils.replaceNull(userid));
		params.put("examid", Utils.replaceNull(examid));
		//进行base64编码
		if(!Utils.isNull(examfile)){
			String encodeStr = Base64Utils.encode(examfile.getBytes());
			if(!Utils.isNull(encodeStr)){
				params.put("is_base64Encode","Y");
				params.put("examfile", Utils.replaceNull(encodeStr));
			}else{
				params.put("is_base64Encode","N");
				params.put("examfile", Utils.replaceNull(examfile));
			}
		}else{
			params.put("is_base64Encode","N");
			params.put("examfile", Utils.replaceNull(examfile));
		}

		params.put("usertime", Utils.replaceNull(usertime));
		if (!Utils.isNull(type)) {
			params.put("type", Utils.replaceNull(type));
			if ("3".equals(type)) {
				params.put("courseid", Utils.replaceNull(questid));//type=3时，courseid保存着当前课程id
			} else {
				if (!Utils.isNull(questid)) {
					params.put("questid", Utils.replaceNull(questid));
				}
			}
		} else {
			if (!Utils.isNull(questid)) {
				params.put("questid", Utils.replaceNull(questid));
			}
		}
		
		params.put("myexammd5key", Utils.replaceNull(myexammd5key));
		if (!Utils.isNull(preview)) {
			params.put("preview", Utils.replaceNull(preview));
		}
		// saveFile is always "N" for this submission.
		params.put("saveFile", "N");
		params.put("submit_type", Utils.replaceNull(submitType));
		params.put("trainId", Utils.replaceNull(trainId));
		params.put("from", Utils.replaceNull(from));
		// reexamWrongQuestion, operateTypeStr and operateTypeSignature are sent only when
		// non-empty.
		if (!Utils.isNull(reexamWrongQuestion)) {
			params.put("reexamWrongQuestion", Utils.replaceNull(reexamWrongQuestion));
		}
		if (!Utils.isNull(operateTypeStr)) {
			params.put("operateTypeStr", Utils.replaceNull(operateTypeStr));
		}
		
		if (!Utils.isNull(operateTypeSignature)) {
			params.put("operateTypeSignature", Utils.replaceNull(operateTypeSignature));
		}
		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiExamnew/setExamResult");
		return params;
	}

	/**
	 * 获取考试排行榜 参数
	 */
	public static Map<String, String> getExamRankParams(Context context,
			String userid, String examid, String datetime, String page,
			String pagesize) {
		Map<String, String> params = new HashMap<String, String>();

		params.put("userid", Utils.replaceNull(userid));
		params.put("examid", Utils.replaceNull(examid));
		params.put("datetime", Utils.replaceNull(datetime));
		// page and pagesize are already strings here, so String.valueOf turns a null into the text
		// "null" before replaceNull sees it.
		params.put("page", Utils.replaceNull(String.valueOf(page)));
		params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));

		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiExam/examTop");
		return params;
	}

	/**
	 * 离线测评 参数
	 */
	public static Map<String, String> getExamOfflineParams(Context context,
			String userid, String examid) {
		Map<String, String> params = new HashMap<String, String>();

		params.put("userid", Utils.replaceNull(userid));
		params.put("examid", Utils.replaceNull(examid));

		params = NetCoreUtils.newInstance(context).getNewContent(params);
		// No getInterfaceUrl call; the map carries no interface path.
		return params;
	}

	/**
	 * 获取互动问题列表 参数
	 */
	public static Map<String, String> getInteractIssueListParams(
			Context context, String userId,String otherId, int isAll,
			String keyWord, int page, int pagesize, String catid,String sort,String tUid) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userid", Utils.replaceNull(userId));
		params.put("otherid", Utils.replaceNull(otherId));
		// isAll is sent as its decimal text, e.g. 1 becomes "1".
		params.put("isall", isAll + "");
		params.put("keyword", Utils.replaceNull(keyWord));
		params.put("page", Utils.replaceNull(String.valueOf(page)));
		params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
		if (!Utils.isNull(catid)) {
			params.put("catid",catid);
		}
		if (!Utils.isNull(sort)) {
			params.put("sort",sort);
		}
		if (!Utils.isNull(tUid)) {
			params.put("t_uid",tUid);
		}

		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiQuestions/getQuestionsList");
		return params;
	}

	public static Map<String, String> getIssueDeatilInfoParams(Context context,
			String userId, String quotesId, int page, int pagesize) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userid", Utils.replaceNull(userId));
		params.put("askid", Utils.replaceNull(quotesId));
		params.put("page", Utils.replaceNull(String.valueOf(page)));
		params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));

		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiQuestions/getQuestionsInfo");
		return params;
	}
	public static Map<String, String> releaseInteractIssueImgaParams(Context context, 
			String userid, String content,  String nopublic, String img, String at,String category,String attach_type){
		 NetCoreUtils netCoreUtils= NetCoreUtils.newInstance(context);
		Map<String , String> param=new HashMap<String, String>();
		param.put("userid", Utils.replaceNull(userid));
		param.put("token",Utils.replaceNull(netCoreUtils.getToken()));
		param.put("content", Utils.replaceNull(content));
		if (!Utils.isNull(nopublic)) {
			param.put("nopublic", Utils.replaceNull(nopublic));//是否匿名发布
		}
		param.put("equipment", "android");
		// title is always sent empty.
		param.put("title", "");
		if (!Utils.isNull(img)) {
			param.put("img", Utils.replaceNull(img));
		}
		if (!Utils.isNull(at)) {
			param.put("at", Utils.replaceNull(at));//@人
		}
		if (!Utils.isNull(category)) {
			param.put("category",Utils.replaceNull(category));
		}
		param.put("attach_type",Utils.replaceNull(attach_type));

		//签名所用参数
		Map<String , String> signParam=new HashMap<String, String>();
		signParam.put("userid", Utils.replaceNull(userid));
		signParam.put("token", Utils.replaceNull(netCoreUtils.getToken()));
		//签名
		param.put("sign", netCoreUtils.getPublicKey(signParam));
		String eid=netCoreUtils.getCurrentCompanyEid();
		// eid is added only when a current company eid is known.
		if (!Utils.isNull(eid)) {
			param.put("eid",eid);
			Log.i("接口调用时获取到的eid:", eid);
		}
		param.put("platform", "androidphone");//平台，标识
		param.put("version", Utils.getVersion(context));//版本号
		// Seconds, not milliseconds: 1234567 ms becomes "1234".
		param.put("time_stamp", System.currentTimeMillis()/1000+"");//时间戳
		param.put("language", Utils.getLanguageForParams(context));
	
		getInterfaceUrl(param, "apiQuestions/addQuestions");
		return param;
	}
	public static Map<String, String> releaseInteractIssueImgaParams(Context context, 
			String userid, String content,  String nopublic, String imgUrl,String imgTime,String at,String category,String attach_type){
		 NetCoreUtils netCoreUtils= NetCoreUtils.newInstance(context);
		Map<String , String> param=new HashMap<String, String>();
		param.put("userid", Utils.replaceNull(userid));
		param.put("token",Utils.replaceNull(netCoreUtils.getToken()));
		param.put("content", Utils.replaceNull(content));
		if (!Utils.isNull(nopublic)) {
			param.put("nopublic", Utils.replaceNull(nopublic));//是否匿名发布
		}
		param.put("equipment", "android");
		param.put("title", "");
		// The single image is sent as the indexed keys img[0][url] and img[0][time], both always
		// present even when empty.
		param.put("img[0][url]",Utils.replaceNull(imgUrl));
		param.put("img[0][time]",Utils.replaceNull(imgTime));
		if (!Utils.isNull(at)) {
			param.put("at", Utils.replaceNull(at));//@人
		}
		if (!Utils.isNull(category)) {
			param.put("category",Utils.replaceNull(category));
		}
		param.put("attach_type",Utils.replaceNull(attach_type));

		//签名所用参数
		Map<String , String> signParam=new HashMap<String, String>();
		signParam.put("userid",Utils.replaceNull(userid));
		signParam.put("token",Utils.replaceNull(netCoreUtils.getToken()));
		//签名
		param.put("sign", netCoreUtils.getPublicKey(signParam));
		String eid=netCoreUtils.getCurrentCompanyEid();
		if (!Utils.isNull(eid)) {
			param.put("eid",eid);
			Log.i("接口调用时获取到的eid:", eid);
		}
		param.put("platform", "androidphone");//平台，标识
		param.put("version", Utils.getVersion(context));//版本号
		param.put("time_stamp", System.currentTimeMillis()/1000+"");//时间戳
		param.put("language", Utils.getLanguageForParams(context));

		getInterfaceUrl(param, "apiQuestions/addQuestions");
		return param;
	}
	
	/**
	 * 获取课程问答列表 参数
	 */
	public static Map<String, String> getCourseIssueListParams(Context context,
			String userId, int isAll, String search, int page, int pagesize) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userid", Utils.replaceNull(userId));
		params.put("isall", isAll + "");
		params.put("search", Utils.replaceNull(search));
		params.put("page", Utils.replaceNull(String.valueOf(page)));
		params.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));


		params = NetCoreUtils.newInstance(context).getNewContent(params);
		getInterfaceUrl(params, "apiQuestions/getCourseQuestionsList");
		return params;
	}
}
