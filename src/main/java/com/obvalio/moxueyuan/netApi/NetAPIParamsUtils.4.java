package com.obvalio.moxueyuan.netApi;

import android.content.Context;
import android.util.Log;
import com.obvalio.moxueyuan.tools.Utils;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the parameter maps for the app's API requests. Each builder fills in its own keys, passes
 * them to NetCoreUtils.getNewContent, and then attaches the endpoint path to the map that call
 * returns. getUploadCourseParams is the exception: it fills in the shared fields itself.
 */
public class NetAPIParamsUtils {

	/**
	 * Parameters for apiQuestions/setPraise. commentid and repeatid are optional. When
	 * Utils.isNull reports them empty they are left out of the map entirely rather than sent as
	 * blank values.
	 */
	public static Map<String, String> InteractPraiseParams(Context ct, String userid,
			String answerid, String commentid, String repeatid, int ispraise) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("userid", Utils.replaceNull(userid));
		param.put("answerid", Utils.replaceNull(answerid));
		if (!Utils.isNull(commentid)) {
			param.put("commentid", Utils.replaceNull(commentid));
		}
		if (!Utils.isNull(repeatid)) {
			param.put("repeatid", Utils.replaceNull(repeatid));
		}
		// ispraise is sent as its decimal text, so 1 becomes "1".
		param.put("ispraise", ispraise + "");
		Map<String, String> map = NetCoreUtils.newInstance(ct).getNewContent(
				param);
		// From here on only the map returned by getNewContent is used. The endpoint path is
		// therefore attached to that map and not to the one built above.
		param = map;
		getInterfaceUrl(param, "apiQuestions/setPraise");
		return param;
	}

	/**
	 * Parameters for apiQuestions/addQuestionsComment. nopublic, commentid and picture are omitted
	 * when empty. picture is stored as given rather than through replaceNull.
	 */
	public static Map<String, String> InteracContentParams(Context ct,
			String userid, String answerid, String content, String nopublic,
			String commentid, String path) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("userid", Utils.replaceNull(userid));
		param.put("answerid", Utils.replaceNull(answerid));
		param.put("content", Utils.replaceNull(content));
		if (!Utils.isNull(nopublic)) {
			param.put("nopublic", Utils.replaceNull(nopublic));
		}
		if (!Utils.isNull(commentid)) {
			param.put("commentid", Utils.replaceNull(commentid));
		}
		// These three values are fixed on every call: equipment is always "ios", and the request
		// always asks for page 1 with 10 items.
		param.put("equipment", "ios");
		param.put("page", "1");
		param.put("pagesize", "10");
		// 单张图片
		if (!Utils.isNull(path))
			param.put("picture", path);
		Map<String, String> map = NetCoreUtils.newInstance(ct).getNewContent(
				param);
		param = map;
		getInterfaceUrl(param, "apiQuestions/addQuestionsComment");
		return param;
	}

	/**
	 * page and pagesize go through String.valueOf, so a page of 0 is sent as "0" rather than
	 * dropped.
	 */
	public static Map<String, String> getCommPraiseListParams(Context ct,
			String userid, String answerid, int page, int pagesize) {
		Map<String, String> param = new HashMap<String, String>();
		param.put("userid", Utils.replaceNull(userid));
		param.put("answerid", Utils.replaceNull(answerid));
		param.put("page", Utils.replaceNull(String.valueOf(page)));
		param.put("pagesize", Utils.replaceNull(String.valueOf(pagesize)));
		Map<String, String> map = NetCoreUtils.newInstance(ct).getNewContent(
				param);
		param = map;
		getInterfaceUrl(param, "apiQuestions/getQuestionPraiseList");
		return param;
	}

	/**
	 * 删除我的问答回复
	 */
	public static Map<String, String> deleteIssueReplyParams(Context ct,
			String userid, String pid, String wid) {
		// Unlike most builders here, no endpoint path is attached to this map, so the caller
		// receives only the parameters.
		Map<String, String> param = new HashMap<String, String>();
		param.put("userid", Utils.replaceNull(userid));
		param.put("pid", Utils.replaceNull(pid));
		param.put("wid", Utils.replaceNull(wid));
		Map<String, String> map = NetCoreUtils.newInstance(ct).getNewContent(
				param);
		param = map;
		return param;
	}

	/**
	 * 删除我的课程回复
	 */
	public static Map<String, String> deleteCourseReplyParams(Context ct,
			String userid, String pid) {
		// No endpoint path is attached here either; the map holds only the parameters.
		Map<String, String> param = new HashMap<String, String>();
		param.put("userid", Utils.replaceNull(userid));
		param.put("pid", Utils.replaceNull(pid));
		Map<String, String> map = NetCoreUtils.newInstance(ct).getNewContent(
				param);
		param = map;
		return param;
	}

	/**
	 * 删除我的问题
	 */
	public static Map<String, String> deleteIssueParams(Context ct,
			String userid, String askid) {
		// No endpoint path is attached to this map.
		Map<String, String> param = new HashMap<String, String>();
		param.put("userid", Utils.replaceNull(userid));
		param.put("askid", Utils.replaceNull(askid));
		Map<String, String> map = NetCoreUtils.newInstance(ct).getNewContent(param);
		param = map;
		return param;
	}

	/**
     * 发布私信接口
     */
    public static Map<String, String> userSendPrivateMessageParams(Context mContext,String userId, String content, String at) {
	Map<String, String> map = new HashMap<String, String>();
	map.put("userid", Utils.replaceNull(userId));
	map.put("content", Utils.replaceNull(content));
	map.put("at", Utils.replaceNull(at));
	Map<String, String> param = NetCoreUtils.newInstance(mContext)
        .getNewContent(map);
	getInterfaceUrl(param, "apiQuestions/privateLetter");
	return param;
    }

    /**
     * 用户发布私信评论接口
     */
    public static Map<String, String> userSendPrivateMessageCommentParams(
	    Context mContext, String userId, String cid, String content,
	    String puid, String pid) {
	Map<String, String> map = new HashMap<String, String>();
	map.put("userid", Utils.replaceNull(userId));
	map.put("cid", Utils.replaceNull(cid));
	map.put("content", Utils.replaceNull(content));
	map.put("puid", Utils.replaceNull(puid));
	map.put("pid", Utils.replaceNull(pid));
	Map<String, String> param = NetCoreUtils.newInstance(mContext)
        .getNewContent(map);
	getInterfaceUrl(param,
		"apiQuestions/addPrivateLetter");
	return param;
    }

    /**
     * 获取我的私信列表
     */
    public static Map<String, String> getMyPrivateMessageParams(
	    Context mContext, String userId, String page, String pageSize) {
	Map<String, String> map = new HashMap<String, String>();
	map.put("userid", Utils.replaceNull(userId));
	map.put("page", Utils.replaceNull(page));
	map.put("pagesize", Utils.replaceNull(pageSize));
	Map<String, String> param = NetCoreUtils.newInstance(mContext)
        .getNewContent(map);
	   getInterfaceUrl(param,
			   "apiQuestions/privateLetterList");
	return param;
    }

    /**
     * 获取私信详情
     */
    public static Map<String, String> getMyPrivateMessageDetailParams(
	    Context mContext, String userId, String cid, String page,
	    String pageSize) {
	Map<String, String> map = new HashMap<String, String>();
	map.put("userid", Utils.replaceNull(userId));
	map.put("cid", Utils.replaceNull(cid));
	map.put("page", Utils.replaceNull(page));
	map.put("pagesize", Utils.replaceNull(pageSize));
	Map<String, String> param = NetCoreUtils.newInstance(mContext)
        .getNewContent(map);
	getInterfaceUrl(param,
		"apiQuestions/privateLetterInfo");
	return param;
    }

    /**
     * 用户头像点赞
     */
    public static Map<String, String> userHeadPortraitPraiseParams(
	    Context mContext, String userId, String puid) {
	Map<String, String> map = new HashMap<String, String>();
	map.put("userid", Utils.replaceNull(userId));
	map.put("puid", Utils.replaceNull(puid));
	Map<String, String> param = NetCoreUtils.newInstance(mContext)
        .getNewContent(map);
	getInterfaceUrl(param,
		"apiQuestions/praiseAvatar");
	return param;
    }

    /**
     * 编辑删除我的私信
     */
    public static Map<String, String> deletePrivateMessageParams(
	    Context mContext, String userId, String id, String commentId) {
	Map<String, String> map = new HashMap<String, String>();
	map.put("userid", Utils.replaceNull(userId));
	map.put("id", Utils.replaceNull(id));
	// This key is spelled "commentId" in camel case, unlike "commentid" elsewhere in this class.
	// It is sent only when non-empty.
	if (!Utils.isNull(commentId)) {
	    map.put("commentId", Utils.replaceNull(commentId));
	}
	Map<String, String> param = NetCoreUtils.newInstance(mContext)
        .getNewContent(map);
	getInterfaceUrl(param,
		"apiQuestions/delPrivateLetterInfo");
	return param;
    }

    /**
     * 上传课程
     *
     * @param catid  课程分类id；为 "audiovideo" 时 course_id 作为 video_audio 提交，
     *               否则 course_id 作为 text 提交
     */
    public static Map<String, String> getUploadCourseParams(Context ct, String userId,
                                                            String name, String catid, String cover, String url, String course_id) {
        // This builder does not go through getNewContent. Instead token, eid, platform, version,
        // time_stamp, language and sign are filled in below, so any shared field added elsewhere
        // must also be added here by hand.
        Map<String, String> param = new HashMap<>();
        param.put("userid", Utils.replaceNull(userId));
        param.put("name", Utils.replaceNull(name));
        param.put("cover", Utils.replaceNull(cover));
        param.put("url", Utils.replaceNull(url));
        // "audiovideo".equals(catid) is already false for null, so the isNull check does not
        // change the outcome. For audio/video, course_id goes under video_audio and catid is sent
        // as an empty string. Otherwise course_id goes under text and catid is passed through.
        if(!Utils.isNull(catid) && "audiovideo".equals(catid))
        {
            param.put("video_audio",Utils.replaceNull(course_id));
            param.put("catid", "");
        }else
        {
            param.put("text",Utils.replaceNull(course_id));
            param.put("catid", Utils.replaceNull(catid));
        }

        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(ct);
        // This one token value is used twice, as the token field and as input to the sign. Both
        // must come from the same call so that they match.
        String token = netCoreUtils.getToken();
        param.put("token", Utils.replaceNull(token));
        String eid = netCoreUtils.getCurrentCompanyEid();
        // eid is sent only when getCurrentCompanyEid returns a non-empty value; otherwise the
        // request has no eid key at all.
        if (!Utils.isNull(eid)) {
            param.put("eid", eid);
            Log.i("接口调用时获取到的eid:", eid);
        }
        param.put("platform", "androidphone");
        param.put("version", Utils.getVersion(ct));
        // The time stamp is in whole seconds. For example, 1234567890123 ms becomes "1234567890".
        param.put("time_stamp", (System.currentTimeMillis() / 1000) + "");
        param.put("language", Utils.getLanguageForParams(ct));

        // 签名只基于 userid 和 token 计算
        Map<String, String> signTempMap = new HashMap<>();
        signTempMap.put("userid", Utils.replaceNull(userId));
        signTempMap.put("token", Utils.replaceNull(token));
        // Because no other field enters this sign, changing name, cover, url, catid or the course
        // fields leaves the sign value the same.
        String sign = netCoreUtils.getPublicKey(signTempMap);
        param.put("sign", sign);
        getInterfaceUrl(param,
                "apiCourse/uploadCourse");
        return param;
    }
    
    /**
     * 获取我的学习情况
     * param userid  String  用户ID
     * param timetype  Int 时间类型
     */
    public static Map<String, String> getStudyConditionParams(Context mContext,
	    String userId, int timetype) {
	Map<String, String> map = new HashMap<String, String>();
	map.put("userid", Utils.replaceNull(userId));
	// timetype is sent as its decimal text, so 2 becomes "2".
	map.put("timetype", timetype + "");
	Map<String, String> param = NetCoreUtils.newInstance(mContext)
        .getNewContent(map);
	getInterfaceUrl(param,
		"apiMy/getMyStudyInfo");
	return param;
    }
    
    /**
     * 获取我的课程数据
     * param userid  String  用户ID
     * param completed  Int 是否已完成
     * param page  Int 页数
     * param pagesize Int  每页显示条数
     */
    public static Map<String, String> getMyCourseParams(Context mContext,
	    String userId, int completed, int page, int pagesize) {
	Map<String, String> map = new HashMap<String, String>();
	map.put("userid", Utils.replaceNull(userId));
	// completed, page and pagesize are ints sent as decimal text. Nothing here checks their range,
	// so 0 or negative values are passed on as written.
	map.put("completed", completed + "");
	map.put("page", page + "");
	map.put("pagesize", pagesize + "");
	Map<String, String> param = NetCoreUtils.newInstance(mContext)
        .getNewContent(map);
	getInterfaceUrl(param,
		"apiMy/getMyStudyCourseList");
	return param;
    }
    
    /**
     * 获取我的考试数据
     * param userid  String  用户ID
     * param completed  Int 是否已完成
     * param page  Int 页数
     * param pagesize Int  每页显示条数
     */
    public static Map<String, String> getMyExaminationParams(Context mContext,
	    String userId, int completed, int page, int pagesize) {
	Map<String, String> map = new HashMap<String, String>();
	map.put("userid", Utils.replaceNull(userId));
	map.put("completed", completed + "");
	map.put("page", page + "");
	map.put("pagesize", pagesize + "");
	Map<String, String> param = NetCoreUtils.newInstance(mContext)
        .getNewContent(map);
	getInterfaceUrl(param,
		"apiMy/getMyExamList");
	return param;
    }
    
    /**
     * 获取我的足迹
     * param userid  String  用户ID
     * param page  Int 页数
     * param pagesize Int  每页显示条数
     */
    public static Map<String, String> getMyFootprintParams(Context mContext,
	    String userId,int page, int pagesize) {
	Map<String, String> map = new HashMap<String, String>();
	map.put("userid", Utils.replaceNull(userId));
	map.put("page", page + "");
	map.put("pagesize", pagesize + "");
	Map<String, String> param = NetCoreUtils.newInstance(mContext)
        .getNewContent(map);
	getInterfaceUrl(param,
		"apiMy/getMySpoorList");
	return param;
    }
    
    /**
     * 获取我的收藏
     * param userid  String  用户ID
     * param page  Int 页数
     * param pagesize Int  每页显示条数
     */
    public static Map<String, String> getMyCourseCollectParams(Context mContext,
	    String userId,int page, int pagesize) {
	Map<String, String> map = new HashMap<String, String>();
	map.put("userid", Utils.replaceNull(userId));
	map.put("page", page + "");
	map.put("pagesize", pagesize + "");
	Map<String, String> param = NetCoreUtils.newInstance(mContext)
        .getNewContent(map);
	getInterfaceUrl(param,
		"apiMy/getMyStudyCourseCollectList");
	return param;
    }
    
    /**
     * 获取我的消息
     * param userid  String  用户ID
     * param page  Int 页数
     * param pagesize Int  每页显示条数
     */
    public static Map<String, String> getInformInfoParams(Context mContext,
	    String userId,int page, int pagesize) {
	Map<String, String> map = new HashMap<String, String>();
	map.put("userid", Utils.replaceNull(userId));
	map.put("page", page + "");
	map.put("pagesize", pagesize + "");
	Map<String, String> param = NetCoreUtils.newInstance(mContext)
        .getNewContent(map);
	getInterfaceUrl(param,
		"apiMessages/list");
	return param;
    }
    
    /**
     * 清空我的足迹
     * param userid  String  用户ID
     * param cid  String 清空类型
     */
    public static Map<String, String> clearMyFooterParams(Context mContext,
	    String userId,String cid) {
	Map<String, String> map = new HashMap<String, String>();
	map.put("userid", Utils.replaceNull(userId));
	map.put("cid", Utils.replaceNull(cid));
	Map<String, String> param = NetCoreUtils.newInstance(mContext)
        .getNewContent(map);
	getInterfaceUrl(param,
		"apiMy/clearMySpoor");
	return param;
    }
    
    /**
     * 获取消息详情
     * param userid  String  用户ID
     * param id     String      消息ID
     */
    public static Map<String, String> getMessageInfoParams(Context mContext,
		    String userId,String id) {
    	Map<String, String> map = new HashMap<String, String>();
    	map.put("userid", Utils.replaceNull(userId));
    	map.put("id", Utils.replaceNull(id));
    	Map<String, String> param = NetCoreUtils.newInstance(mContext)
                .getNewContent(map);
    	getInterfaceUrl(param,
    			"apiMessages/getDetail");
    	return param;
    }
    
    /**
     * 删除消息
     * param userid  String  用户ID
     * param id     String      消息ID
     */
    public static Map<String, String> getMessageClearInfoParams(Context mContext,
		    String userId,String id) {
    	Map<String, String> map = new HashMap<String, String>();
    	map.put("userid", Utils.replaceNull(userId));
    	map.put("id", Utils.replaceNull(id));
    	Map<String, String> param = NetCoreUtils.newInstance(mContext)
                .getNewContent(map);
    	getInterfaceUrl(param,
    			"apiMy/delMessage");
    	return param;
    }
    
    /**
     * 我的工作课程
     * param userid  String  用户ID
     * param page     Int   当前页码
     * param pagesize Int    分页大小
     * param search  String 搜索内容
     */
    public static Map<String, String> getMyCourseTastListParams(Context mContext,
		    String userId,int page,int pagesize,String search) {
    	Map<String, String> map = new HashMap<String, String>();
    	map.put("userid", Utils.replaceNull(userId));
    	map.put("page", page + "");
    	map.put("pagesize", pagesize + "");
    	map.put("search", Utils.replaceNull(search));
    	Map<String, String> param = NetCoreUtils.newInstance(mContext)
                .getNewContent(map);
    	getInterfaceUrl(param,
    			"apiMy/getMyWorkCourseList");
    	return param;
    }

    /**
     * 我的工作任务
     * param userid  String  用户ID
     * param status  String  状态
     * param page     Int   当前页码
     * param pagesize Int    分页大小
     */
    public static Map<String, String> getMyTrainTaskListParams(Context mContext,
		    String userid,String status,int page,int pagesize) {
    	Map<String, String> map = new HashMap<String, String>();
    	map.put("userid", Utils.replaceNull(userid));
    	map.put("status", Utils.replaceNull(status));
    	// identifier is always "task" for this list, whatever status is passed.
    	map.put("identifier", "task");
    	map.put("page", page + "");
    	map.put("pagesize", pagesize + "");
    	Map<String, String> param = NetCoreUtils.newInstance(mContext)
                .getNewContent(map);
    	getInterfaceUrl(param,
    			"apiTask/TrainList");
    	return param;
    }

    /**
	 * 展示首页消息
	 */
	public static Map<String, String> getHomeMessageListParams(
			Context mContext, String userId) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("userid", Utils.replaceNull(userId));
		Map<String, String> param = NetCoreUtils.newInstance(mContext)
				.getNewContent(map);
		getInterfaceUrl(param, "apiMy/homeMessage");
		return param;
	}

	/**
	 * 任务消息已读
	 */
	public static Map<String, String> taskMessageReadParams(Context mContext,
			String userId, String mid) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("userid", Utils.replaceNull(userId));
		map.put("mid", Utils.replaceNull(mid));
		Map<String, String> param = NetCoreUtils.newInstance(mContext)
				.getNewContent(map);
		getInterfaceUrl(param, "apiMy/taskMessageRead");
		return param;
	}

	/**
	 * 消息一键已读
	 */
	public static Map<String, String> getMessageReadParams(Context mContext,
			String userId) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("userid", Utils.replaceNull(userId));
		Map<String, String> param = NetCoreUtils.newInstance(mContext)
				.getNewContent(map);
		getInterfaceUrl(param, "apiMessages/allRead");
		return param;
	}

	/**
	 * 管理端消息一键已读
	 */
	public static Map<String, String> getAdminMessageReadParams(
			Context mContext, String userId) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("userid", Utils.replaceNull(userId));
		Map<String, String> param = NetCoreUtils.newInstance(mContext)
				.getNewContent(map);
		getInterfaceUrl(param, "apiMessages/adminMessageAllRead");
		return param;
	}

    /**
     * 获取专家列表
     * param userid  String  用户ID
     * param catid  Int 分类
     * param search  String 名称搜索
     * param page     Int   当前页码
     * param pagesize Int    分页大小
     * param change  String 切换
     */
    public static Map<String, String> getTeacherListParams(Context mContext,
														   String userId,int catid,  String search,int page,int pagesize
            , String change, String level, String label) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", Utils.replaceNull(userId));
        map.put("catid", catid+"");
        map.put("search", Utils.replaceNull(search));
        map.put("page", page + "");
        map.put("pagesize", pagesize + "");
        // change is stored as given, not through replaceNull. amount is fixed at "3" and is added
        // only when change is non-empty.
        map.put("change", change);
        if(!Utils.isNull(change)) {
            map.put("amount", "3");
        }
        if(!Utils.isNull(level)) {//级别
            map.put("level", Utils.replaceNull(level));
        }
        if(!Utils.isNull(label)) {//标签
            map.put("label", Utils.replaceNull(label));
        }
        Map<String, String> param = NetCoreUtils.newInstance(mContext)
                .getNewContent(map);
        getInterfaceUrl(param,  "apiTeacher/getTecharList");
        return param;
    }

    /**
     * 获取专家详情
     * param userid  String  用户ID
     * param tid     专家ID
     */
    public static Map<String, String> getTeacherDetailInfoParams(Context mContext,
		    String userId,String tid) {
    	Map<String, String> map = new HashMap<String, String>();
    	map.put("userid", Utils.replaceNull(userId));
    	map.put("tid", Utils.replaceNull(tid));
    	Map<String, String> param = NetCoreUtils.newInstance(mContext)
                .getNewContent(map);
    	getInterfaceUrl(param,
    			"apiTeacher/getTecharById");
    	return param;
    }

    /**
     * 获取专家课程列表
     * param userid  String  用户ID
     * param tuid     专家UID
     * param page     String   当前页码
     * param pagesize String    分页大小
     */
    public static Map<String, String> getTeacherCourseListParams(Context mContext,
		    String userId,String tuid,String page,String pagesize) {
	Map<String, String> map = new HashMap<String, String>();
	map.put("userid", Utils.replaceNull(userId));
	map.put("tuid", Utils.replaceNull(tuid));
	map.put("page", Utils.replaceNull(page));
	map.put("pagesize", Utils.replaceNull(pagesize));
	Map<String, String> param = NetCoreUtils.newInstance(mContext)
                .getNewContent(map);
	getInterfaceUrl(param,
			"apiTeacher/getTecharCourseById");
	return param;
    }

    /**
     * 获取专家分类列表
     * param userid  String  用户ID
     */
    public static Map<String, String> getTeacherClassifyListParams(Context mContext,String userId) {
    	Map<String, String> map = new HashMap<String, String>();
    	map.put("userid", Utils.replaceNull(userId));
    	Map<String, String> param = NetCoreUtils.newInstance(mContext)
                .getNewContent(map);
    	getInterfaceUrl(param,
    			"apiTeacher/getTeacherCategory");
    	return param;
    }

    /**
     * 专家评分
     * param userid  String  用户ID
     * param tid     专家ID
     * param grade   评分
     * param gradeType  评分类型
     */
    public static Map<String, String> teacherGradeParams(Context mContext,
	    String userId,String tid,String grade,String cid,String gradeType,String gradeList) {
	Map<String, String> map = new HashMap<String, String>();
	map.put("userid", Utils.replaceNull(userId));
	map.put("tid", Utils.replaceNull(tid));
	map.put("grade", Utils.replaceNull(grade));
	map.put("cid", Utils.replaceNull(cid));
	map.put("gradeType", Utils.replaceNull(gradeType));
	map.put("gradeList", Utils.replaceNull(gradeList));
	Map<String, String> param = NetCoreUtils.newInstance(mContext)
                .getNewContent(map);
	getInterfaceUrl(param,
			"apiTeacher/teacherGrade");
	return param;
    }

    /**
     * 专家预约
     * param userid  String  用户ID
     * param tuid     专家ID
     * param tel     String 电话
     * param remarks     String 备注
     */
    public static Map<String, String> getTeacherReserveParams(Context mContext,
		    String userId,String tuid,String tel,String remarks) {
    	// No endpoint path is attached to this map. remarks is left out when empty, while tel is
    	// always present.
    	Map<String, String> map = new HashMap<String, String>();
    	map.put("userid", Utils.replaceNull(userId));
    	map.put("tuid", Utils.replaceNull(tuid));
    	map.put("tel", Utils.replaceNull(tel));
    	if(!Utils.isNull(remarks)) {
    		map.put("remarks", Utils.replaceNull(remarks));
    	}
    	Map<String, String> param = NetCoreUtils.newInstance(mContext)
                .getNewContent(map);
    	return param;
    }

    /**
	 * 获取研修班列表
	 *
	 * @param signs
	 *            筛选
	 * @param type
	 *            排序
	 */
	public static Map<String, String> getTrainListParams(Context mContext,
			String userId, String page, String pageSize, String signs,
			String type) {
		// page, pagesize, signs and type are always present in the map, even when empty.
		Map<String, String> map = new HashMap<String, String>();
		map.put("userid", Utils.replaceNull(userId));
		map.put("page", Utils.replaceNull(page));
		map.put("pagesize", Utils.replaceNull(pageSize));
		map.put("signs", Utils.replaceNull(signs));
		map.put("type", Utils.replaceNull(type));
		Map<String, String> param = NetCoreUtils.newInstance(mContext)
				.getNewContent(map);
		getInterfaceUrl(param, "apiTraining/list");
		return param;
	}

	/**
	 * 获取研修班详情
	 *
	 * @param content_code
	 *            以 MD5 形式提交
	 */
	public static Map<String, String> getTrainDataParams(Context mContext,
			String userId, String trainId, String questId, String preview,
			String permissions, String content_code, String commentPreview) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("userid", Utils.replaceNull(userId));
		map.put("trainid", Utils.replaceNull(trainId));
		// questid, preview, permissions, content_code and commentPreview are each left out when
		// empty, so the request only carries the ones that are set.
		if (!Utils.isNull(questId)) {
			map.put("questid", Utils.replaceNull(questId));
		}
		if (!Utils.isNull(preview)) {
			map.put("preview", Utils.replaceNull(preview));
		}
		if (!Utils.isNull(permissions)) {
			map.put("permissions", Utils.replaceNull(permissions));
		}
		if (!Utils.isNull(content_code)) {
			// Only the MD5 digest of content_code is sent, never the raw value.
			map.put("content_code", Utils.replaceNull(Utils.md5(content_code)));
		}
		if (!Utils.isNull(commentPreview)) {
			map.put("commentPreview", Utils.replaceNull(commentPreview));
		}
		Map<String, String> param = NetCoreUtils.newInstance(mContext)
				.getNewContent(map);
		getInterfaceUrl(param, "apiTraining/details/details");
		return param;
	}

	/**
	 * 研修班签到
	 */
	public static Map<String, String> setSignParams(Context mContext,
			String userId, String trainId, int trainSign, String userTel,
			String userName, String userFirst, String userSecond,
			String userThird) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("userid", Utils.replaceNull(userId));
		map.put("trainid", Utils.replaceNull(trainId));
		// trainsign is sent as decimal text. The sign-in fields after it are optional, stored as
		// given without replaceNull, and left out when empty.
		map.put("trainsign", trainSign + "");
		if (!Utils.isNull(userTel)) {
			map.put("usertel", userTel);
		}
		if (!Utils.isNull(userName)) {
			map.put("username", userName);
		}
		if (!Utils.isNull(userFirst)) {
			map.put("userFirst", userFirst);
		}
		if (!Utils.isNull(userSecond)) {
			map.put("userSecond", userSecond);
		}
		if (!Utils.isNull(userThird)) {
			map.put("userThird", userThird);
		}
		Map<String, String> param = NetCoreUtils.newInstance(mContext)
				.getNewContent(map);
		getInterfaceUrl(param, "apiTraining/sign");
		return param;
	}

	/**
	 * 添加研修班评论
	 *
	 * @param content
	 *            评论内容
	 * @param puid
	 *            回复的用户id，仅在 commentId 非空时提交
	 */
	public static Map<String, String> addTrainingCommentParams(
			Context mContext, String userId, String tid, String commentId,
			String content, String puid) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("userid", Utils.replaceNull(userId));
		map.put("tid", Utils.replaceNull(tid));
		// commentid is always present in the map, even for a top-level comment. Only puid depends
		// on it being non-empty.
		map.put("commentid", Utils.replaceNull(commentId));
		map.put("content", Utils.replaceNull(content));
		if (!Utils.isNull(commentId)) {
			map.put("puid", Utils.replaceNull(puid));
		}
		Map<String, String> param = NetCoreUtils.newInstance(mContext)
				.getNewContent(map);
		getInterfaceUrl(param, "apiTraining/addComment");
		return param;
	}

	/**
	 * 获取研修班评论列表
	 */
	public static Map<String, String> getTrainingCommentParams(
			Context mContext, String userId, String tid, String commentId,
			String page, String pageSize) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("userid", Utils.replaceNull(userId));
		map.put("tid", Utils.replaceNull(tid));
		// commentid is always sent here as well, so an empty value still produces a commentid key.
		map.put("commentid", Utils.replaceNull(commentId));
		map.put("page", Utils.replaceNull(page));
		map.put("pagesize", Utils.replaceNull(pageSize));
		Map<String, String> param = NetCoreUtils.newInstance(mContext)
				.getNewContent(map);
		getInterfaceUrl(param, "apiTraining/getComment");
		return param;
	}
}
