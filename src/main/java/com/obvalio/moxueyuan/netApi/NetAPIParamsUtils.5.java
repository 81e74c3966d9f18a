package com.obvalio.moxueyuan.netApi;

import android.content.Context;
import android.util.Log;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.webInterface.Base64Utils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 功能描述: 添加各个接口参数的util
 *
 */
public class NetAPIParamsUtils {

    /**************************************************训练计划模块start**********************************************************/

    /**
     * 训练点赞/取消点赞
     * @param context
     * @param userId
     * @param tid        话题ID
     * @param commentId  点赞或取消点赞评论的id
     * @param repeatId   回复id
     * @param isPraise   赞或踩的情况，0为踩，1为赞
     * @return
     */
    public static Map<String, String> setTrainingCommentPraiseParams(Context context, String userId, String tid,
                                                                      String commentId, String repeatId, String isPraise) {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("tid", Utils.replaceNull(tid));
        mapParams.put("commentid", Utils.replaceNull(commentId));
        mapParams.put("repeatid", Utils.replaceNull(repeatId));
        mapParams.put("ispraise", Utils.replaceNull(isPraise));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        // Callers receive the map returned by getNewContent. This method does not pass it to
        // getInterfaceUrl.
        mapParams = utils.getNewContent(mapParams);
        return mapParams;
    }


    /******************************************************* API 训练 *********************************************************************/

    /**
     * start API 训练
     */

    //扫描二维码
    public static Map<String, String> trainScanCodeParams(Context context, String userId, String tid) {
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("tid", Utils.replaceNull(tid));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        getInterfaceUrl(mapParams, "apiTraining/scanCode");
        return mapParams;
    }

    /**
     * 话题点赞、吐槽、踩
     *userid/tid/ispraiseed
     * @param context
     * @param userId
     * @param tid        训练计划ID
     * @param isPraised  赞或踩的情况，0为踩，1为赞或鼓舞为-1
     * @return
     */
    public static Map<String, String> setTrainPraiseParams(Context context, String userId, String tid , String isPraised) {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("tid", Utils.replaceNull(tid));
        mapParams.put("ispraiseed", Utils.replaceNull(isPraised));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        return mapParams;
    }

    /**
     * 获取签到列表
     * @param context
     * @param userId
     * @param tid
     * @param page      页码
     * @param pageSize  页大小
     * @return
     */
    public static Map<String, String> getSignUserListParams(Context context, String userId, String tid,
                                                            int page, int pageSize) {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("tid", Utils.replaceNull(tid));
        // page and pageSize are ints turned into decimal strings, so these two values are never
        // null.
        mapParams.put("page", Utils.replaceNull(String.valueOf(page)));
        mapParams.put("pagesize", Utils.replaceNull(String.valueOf(pageSize)));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        getInterfaceUrl(mapParams, "apiTraining/isSign");
        return mapParams;
    }


    //签退二维码
    public static Map<String, String> trainSignbackCodeParams(Context context, String userId, String tid) {
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("tid", Utils.replaceNull(tid));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        getInterfaceUrl(mapParams, "apiTraining/signbackCode");
        return mapParams;
    }

    /**
     * end
     */




    /******************************************************* 积分商城模块 **************************************************************/


    /**
     * 获取积分商品列表
     * @param context
     * @param userId
     * @param page         页码
     * @param pageSize     页容量
     * @param keyword      关键字
     * @param catId        商品分类   1:优惠券;2:实物;3:积分兑换视频;   all:全部
     * @param scoreStart   开始评分
     * @param scoreEnd     结束评分
     * @return
     */
    public static Map<String, String> getPointsShopParams(Context context, String userId, String page, String pageSize, String keyword, String catId, String scoreStart, String scoreEnd) {
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("page", Utils.replaceNull(page));
        mapParams.put("pagesize", Utils.replaceNull(pageSize));
        // keyword, score_start and score_end are left out when empty, while catid is always sent.
        if (!Utils.isNull(keyword)) {
            mapParams.put("keyword", Utils.replaceNull(keyword));
        }
        mapParams.put("catid", Utils.replaceNull(catId));
        if (!Utils.isNull(scoreStart)) {
            mapParams.put("score_start", Utils.replaceNull(scoreStart));
        }
        if (!Utils.isNull(scoreEnd)) {
            mapParams.put("score_end", Utils.replaceNull(scoreEnd));
        }
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        getInterfaceUrl(mapParams, "apiGoods/scoreGoods");
        return mapParams;
    }


    /**
     * 获取积分商品详情
     * userid/goodsId
     *
     * @param context
     * @param userId   用户Id
     * @param goodsId  商品Id
     * @return
     */
    public static Map<String, String> getGoodsDetailParams(Context context, String userId, String goodsId) {
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("goodsId", Utils.replaceNull(goodsId));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        getInterfaceUrl(mapParams, "apiGoods/showGoods");
        return mapParams;
    }

    /**
     * 用户积分兑换商品接口  apiGoods/exchangeGoods
     * @param context
     * @param userId      用户ID
     * @param goodsId     商品ID
     * @param type        兑换方式   1:申请并立即邮寄   2:申请并线下自提   3:申请立即使用
     * @param username     姓名
     * @param tel           电话
     * @param address      地址
     * @param changeCount  兑换数量
     * @param skuId        当商品为实体商品时，必填 实体商品的 sku_id(详细商品id)
     * @return
     */
    public static Map<String, String> getPointsExchangeParams(Context context, String userId, String goodsId,
                                                                     String type, String username, String tel, String address,
                                                              String changeCount, String skuId) {
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("goodsId", Utils.replaceNull(goodsId));
        mapParams.put("type", Utils.replaceNull(type));
        mapParams.put("username", Utils.replaceNull(username));
        mapParams.put("tel", Utils.replaceNull(tel));
        mapParams.put("address", Utils.replaceNull(address));
        mapParams.put("changeCount", Utils.replaceNull(changeCount));
        // skuId is left out when empty. Per its doc it is required for physical goods, so callers
        // must supply it then.
        if (!Utils.isNull(skuId)){
            mapParams.put("skuId", Utils.replaceNull(skuId));
        }
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        getInterfaceUrl(mapParams, "apiGoods/exchangeGoods");
        return mapParams;
    }


    /**
     * 商品数量与库存是否还充足
     * @param context
     * @param userId
     * @param goodsId
     * @return
     */
    public static Map<String, String> getGoodsSelfParams(Context context, String userId, String goodsId) {
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("goodsId", Utils.replaceNull(goodsId));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        return mapParams;
    }

    /**
     * 兑换商品的兑换记录列表的获取  apiGoods/exchangeLog
     * @param context
     * @param userId
     * @param page      页码
     * @param pageSize  页容量
     * @param status    兑换状态   not_effective ： 未生效    use：已使用   invalid:已失效    unused：未使用
     * @return
     */
    public static Map<String, String> getExchangeRecordsParams(Context context, String userId, String page, String pageSize, String status) {
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("page", Utils.replaceNull(page));
        mapParams.put("pagesize", Utils.replaceNull(pageSize));
        mapParams.put("status", Utils.replaceNull(status));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        getInterfaceUrl(mapParams, "apiGoods/exchangeLog");
        return mapParams;
    }


    /**
     * 获取积分兑换记录的详情    apiGoods/exchangeLogId
     * @param context
     * @param userId
     * @param goodsId
     * @param orderId  订单ID
     * @return
     */
    public static Map<String, String> getRecordsDetailsParams(Context context, String userId, String goodsId, String orderId) {
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("goodsId", Utils.replaceNull(goodsId));
        mapParams.put("orderId", Utils.replaceNull(orderId));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        getInterfaceUrl(mapParams, "apiGoods/exchangeLogId");
        return mapParams;
    }



    /******************************************************* 社区模块 *********************************************************************/

    /*获取社区未读消息数量*/
    public static Map<String, String> getDynamicCountParams(Context context, String userId) {
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("userid", Utils.replaceNull(userId));
        // type is fixed to "all", so the count always covers every kind and callers cannot narrow
        // it.
        mapParams.put("type", "all");
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        getInterfaceUrl(mapParams, "apiDynamic/getDynamicCount");
        return mapParams;
    }

    /*获取动提列表(代办/已办/答谢/被踩<我的通知>)*/
    public static Map<String, String> getDynamicParams(Context context, String userId, String page, String pageSize, String type) {
        Map<String, String> mapParams = new HashMap<String, String>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("page", Utils.replaceNull(page));
        mapParams.put("pagesize", Utils.replaceNull(pageSize));
        mapParams.put("type", Utils.replaceNull(type));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        getInterfaceUrl(mapParams, "apiDynamic/getDynamic");
        return mapParams;
    }


    /******************************************************* 话题模块 *********************************************************************/
    /**
     * 首页话题取消、参加
     *
     * @param tid:      话题ID
     * @param userid:   用户ID
     * @param sure       1：参加   0：取消
     * @return
     */
    public static Map<String, String> topicApplyParams(Context context, String userId, String tid, String sure) {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("tid", Utils.replaceNull(tid));
        mapParams.put("sure", Utils.replaceNull(sure));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        return mapParams;
    }

    /**
     * 话题点赞、吐槽、手动设置
     *userid/tid/ispraiseed
     * @param context
     * @param userId
     * @param tid        话题Id
     * @param isPraised  赞或踩的情况，0为踩，1为赞或鼓舞为-1
     * @return
     */
    public static Map<String, String> setTopicPraiseParams(Context context, String userId, String tid , String isPraised) {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("tid", Utils.replaceNull(tid));
        mapParams.put("ispraiseed", Utils.replaceNull(isPraised));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        return mapParams;
    }

    /**
     * 添加话题评论或回复
     *
     * userid/tid/commentid/content/puid
     * @param context
     * @param userId       用户id
     * @param tid          话题ID
     * @param commentId    回复id
     * @param content      内容
     * @param puid         被回复人id
     * @return
     */
    public static Map<String, String> addTopicCommentParams(Context context, String userId, String tid , String commentId , String content , String puid) {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("tid", Utils.replaceNull(tid));
        mapParams.put("commentid", Utils.replaceNull(commentId));
        mapParams.put("content", Utils.replaceNull(content));
        //如果是评论的时候 commentid 为空的时候  这里可以传空字符串  或不传都可以
        if (!Utils.isNull(commentId)) {//如果是回复的时候  这里必填
            mapParams.put("puid", Utils.replaceNull(puid));
        }
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        getInterfaceUrl(mapParams, "apiTopic/addComment");
        return mapParams;
    }

    /**
     * 话题的评论 / 回复点赞
     *userid/tid/commentid/repeatid/ispraise
     * @param context
     * @param userId
     * @param tid        话题ID
     * @param commentId  点赞或取消点赞评论的id
     * @param repeatId   回复id
     * @param isPraise   赞或踩的情况，0为踩，1为赞
     * @return
     */
    public static Map<String, String> setTopicCommentPraiseParams(Context context, String userId, String tid,
                                                                  String commentId, String repeatId, String isPraise) {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("tid", Utils.replaceNull(tid));
        mapParams.put("commentid", Utils.replaceNull(commentId));
        mapParams.put("repeatid", Utils.replaceNull(repeatId));
        mapParams.put("ispraise", Utils.replaceNull(isPraise));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        return mapParams;
    }

    /**获取话题评论及全部回复
     * userid/tid/commentid
     * @param context
     * @param userId       用户id
     * @param tid          话题ID
     * @param commentId    回复id
     * @return
     */
    public static Map<String, String> getTopicCommentParams(Context context, String userId, String tid, String commentId, String page, String pageSize) {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("tid", Utils.replaceNull(tid));
        mapParams.put("commentid", Utils.replaceNull(commentId));
        mapParams.put("page", Utils.replaceNull(page));
        mapParams.put("pagesize", Utils.replaceNull(pageSize));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        getInterfaceUrl(mapParams, "apiTopic/getComment");
        return mapParams;
    }

    /**
     * 获取话题列表
     *userid/page/pagesize/signs/type
     * @param context
     * @param userId     用户id
     * @param page       页码
     * @param pageSize   页大小
     * @param signs
     * @param type
     * @return
     */
    public static Map<String, String> getTopicListParams(Context context, String userId, String page, String pageSize, String signs, String type) {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("page", Utils.replaceNull(page));
        mapParams.put("pagesize", Utils.replaceNull(pageSize));
        mapParams.put("signs", Utils.replaceNull(signs));
        mapParams.put("type", Utils.replaceNull(type));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        getInterfaceUrl(mapParams, "apiTopic/getTopicList");
        return mapParams;
    }

    /**
     * 获取话题详情
     *userid/tid
     * @param context
     * @param userId     用户id
     * @param tid        话题ID
     * @return
     */
    public static Map<String, String> getTopicDetailParams(Context context, String userId, String tid) {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userid", Utils.replaceNull(userId));
        mapParams.put("tid", Utils.replaceNull(tid));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        mapParams = utils.getNewContent(mapParams);
        getInterfaceUrl(mapParams, "apiTopic/getTopicInfo");
        return mapParams;
    }

    /**
     * 得到特殊话题总列表
     *userid/page/pagesize/istask/signs/type
     * @param userId
     * @param pageSize   页大小
     * @param isTask     是否参加  1：代表已参加
     * @param signs      标识筛选   1 ： 所有的
     * @param type       类型   1:：未参与过的话题
     * @param all        1：所有话题   2：未参加的所有话题   3：已参加的话题
     * @param home       //1:首页话题   0:话题列表
     * @return
     */
    public static Map<String, String> getTrainTopicListParams(Context context, String userId , String page,  String pageSize, String isTask, String signs, String type, String change,
                                                              String all, String home) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("page", Utils.replaceNull(page));
        params.put("pagesize", Utils.replaceNull(pageSize));
        params.put("istask", Utils.replaceNull(isTask));
        params.put("signs", Utils.replaceNull(signs));
        params.put("type", Utils.replaceNull(type));
        params.put("change", Utils.replaceNull(change));
        // amount "5" is sent only with a non-empty change. change itself is always sent.
        if (!Utils.isNull(change)) {
            params.put("amount", "5");//写死一页固定长度的数据--查询条目
        }
        params.put("all", Utils.replaceNull(all));
        params.put("home", Utils.replaceNull(home));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        params = utils.getNewContent(params);
        getInterfaceUrl(params, "apiTopic/special");
        return params;
    }


    /******************************************************* 公共组织模块 ***************************************************************/

    /**
     * 获取公众组织列表
     * action --必传字段-- now：进行中  over:已结束
     * @param action
     * @param page
     * @param pageSize
     * @param change 1: 刷新   2:加载更多
     * @return
     */
    public static Map<String, String> getBublicOrgListParams(Context context, String action, int page, int pageSize, String change) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page+"");
        params.put("pagesize", pageSize+"");
        // The userid comes from CustomApp.app, not from a parameter, and is left out when empty.
        if (!Utils.isNull(CustomApp.app.userid)) {
            params.put("userid", CustomApp.app.userid);
        }
        // action is put without replaceNull, so a null action is stored as a null map value.
        params.put("action", action);
        params.put("change", Utils.replaceNull(change));
        // amount "7" is sent only with a non-empty change. change itself is always sent.
        if (!Utils.isNull(change)) {
            params.put("amount", "7");//写死一页固定长度的数据--查询条目
        }
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        params = utils.getNewContent(params);
        getInterfaceUrl(params, "apiPuborg/getPuborg");
        return params;
    }



    /**
     * 获取公共组织详情信息
     *userid/eid
     * @param userId
     * @param eid   //公共组织ID
     * @return
     */
    public static Map<String, String> getBublicOrgDetailParams(Context context, String userId, String eid) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("eid", Utils.replaceNull(eid));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        params = utils.getNewContent(params);
        getInterfaceUrl(params, "apiPuborg/puborgInfo");
        return params;
    }


    /**
     * 当用户点击的时候，加入到公共组织中
     *
     *userid/eid
     * @param context
     * @param userId
     * @param eid 公共组织ID
     * @return
     */
    public static Map<String, String> addBublicOrgParams(Context context, String userId, String eid) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("eid", Utils.replaceNull(eid));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        params = utils.getNewContent(params);
        getInterfaceUrl(params, "apiPuborg/addPuborg");
        return params;
    }


    /***
     * 退出加入的公共组织
     *userid/exiteid
     * @param context
     * @param userId
     * @param exitEid 退出的公共组织ID
     * @return
     */
    public static Map<String, String> exitBublicOrgParams(Context context, String userId, String exitEid) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("exiteid", Utils.replaceNull(exitEid));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        params = utils.getNewContent(params);
        getInterfaceUrl(params, "apiPuborg/exitPuborg");
        return params;
    }


    /**
     * 将请求的参数转换为 RequestBody
     *
     * @param value
     * @return
     */
    private static RequestBody createTextBody(String value) {
        // The charset in the media type makes OkHttp encode the value as UTF-8, so Chinese text is
        // sent intact.
        return RequestBody.create(MediaType.parse("text/plain; charset=UTF-8"), value);
    }

    /**
     * 将文件转换为 RequestBody
     *
     * @param file
     * @return
     */
    private static RequestBody createFileBody(File file) {
        // The file is not read here. OkHttp reads it when the body is written, so a missing or
        // unreadable file fails at send time.
        return RequestBody.create(MediaType.parse("application/otcet-stream"), file);
    }

    /******************************************************* 上传文件和图片相关 ***************************************************************/

    /**
     * 将请求的参数转换为 RequestBody
     *
     * @param value
     * @return
     */
    private static RequestBody createTextBodyByWork(String value) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }

    /**
     * 将请求的参数转换为 RequestBody
     *
     * @param bytes
     * @return
     */
    private static RequestBody createIOStreamBody(byte[] bytes) {
        String str = new String(bytes);
        return RequestBody.create(MediaType.parse("application/otcet-stream"), str);
    }


    public static Map<String, RequestBody> uploadExamFileParams(Context context, String userid, String filePath) {
        Map<String, RequestBody> mapRequestBodys = new HashMap<>();
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userid", Utils.replaceNull(userid));
        // The token is read here and again for the sign map below; both reads go through the same
        // NetCoreUtils instance.
        mapParams.put("token", Utils.replaceNull(utils.getToken()));
        String eid = utils.getCurrentCompanyEid();
        // eid is sent only when the current company eid is non-empty; otherwise the key is absent.
        if (!Utils.isNull(eid)) {
            mapParams.put("eid", eid);
            Log.i("接口调用时获取到的eid:", eid);
        }
        mapParams.put("platform", "androidphone");
        mapParams.put("version", Utils.getVersion(context));
        // The time stamp is in seconds, not milliseconds: 12345678 ms becomes "12345".
        mapParams.put("time_stamp", (System.currentTimeMillis() / 1000) + "");
        mapParams.put("language", Utils.getLanguageForParams(context));
        // The path must be in this map under "myexamfile", because the loop below only builds the
        // file part when it meets that key.
        mapParams.put("myexamfile", Utils.replaceNull(filePath));
        Map<String, String> mapParams2 = new HashMap<>();
        mapParams2.put("userid", Utils.replaceNull(userid));
        mapParams2.put("token", Utils.replaceNull(utils.getToken()));
        // The sign is derived from a map that holds only userid and token. The other fields,
        // including eid, the time stamp and the file path, are never passed to getPublicKey.
        mapParams.put("sign", utils.getPublicKey(mapParams2));
        // Every entry, including the path and the sign, first becomes a text part. HashMap order
        // is unspecified, so the parts may be written in any order.
        for (Map.Entry<String, String> e : mapParams.entrySet()) {
            mapRequestBodys.put(e.getKey(), createTextBody(e.getValue()));
            if (e.getKey().equals("myexamfile")) {//上传考试文件
                // Values of two characters or fewer skip the file part, and only the text field is
                // sent.
                if (e.getValue().length() > 2) {
                    try {
                        File file = new File(filePath);
                        //获取文件名称
                        int lastSlash = filePath.lastIndexOf("/");
                        int lastDot = filePath.lastIndexOf(".");
                        // For "/sdcard/exam/a.pdf", lastSlash is 12 and lastDot is 14, which gives
                        // base name "a" and extension "pdf". A path with no dot, or with its last
                        // dot before its last slash, makes substring throw. The catch below only
                        // logs, so the request then goes out without a file part.
                        String baseName = filePath.substring(lastSlash + 1, lastDot);//文件名称
                        String extensionName = filePath.substring(lastDot + 1);//文件后缀名
                        // Only the base name is Base64-encoded, from its bytes in the platform
                        // default charset (UTF-8 on Android). The extension stays readable after
                        // the dot.
                        baseName = Base64Utils.encode(baseName.getBytes()) + "." + extensionName;
                        // The key closes the name value with a quote and adds a filename
                        // attribute. When it is placed inside the quoted name of a part header,
                        // the file goes out as field myexamfile with the encoded file name. The
                        // plain "myexamfile" text part put above is kept as well, so both parts
                        // are sent.
                        mapRequestBodys.put(e.getKey() + "\";filename=" + "\"" + baseName, createFileBody(file));
                    } catch (Exception ex) {
                        Log.i("TAG", "ERROR", ex);
                    }
                }
            }
        }
        // getInterfaceUrl receives the string map, not the RequestBody map returned to the caller.
        getInterfaceUrl(mapParams, "apiExamnew/upload");
        return mapRequestBodys;
    }

    /**
     * 头像的上传接口----可多可少
     * @param context
     * @param userid  用户id
     * @param coverPath 头像图片路径
     * @return
     */
    public static Map<String, RequestBody> getUploadImgParamsBase64(Context context, String userid, String coverPath) {
        Map<String, RequestBody> mapRequestBodys = new HashMap<>();
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("userid", Utils.replaceNull(userid));
        mapParams.put("token", Utils.replaceNull(utils.getToken()));
        String eid = utils.getCurrentCompanyEid();
        if (!Utils.isNull(eid)) {
            mapParams.put("eid", eid);
            Log.i("接口调用时获取到的eid:", eid);
        }
        mapParams.put("platform", "iosphone");
        mapParams.put("version", Utils.getVersion(context));
        mapParams.put("time_stamp", (System.currentTimeMillis() / 1000) + "");
        mapParams.put("language", Utils.getLanguageForParams(context));

        // The path is put here so the loop below meets the "cover" key and swaps in the encoded
        // image.
        mapParams.put("cover", Utils.replaceNull(coverPath));

        Map<String, String> mapParams2 = new HashMap<>();
        mapParams2.put("userid", Utils.replaceNull(userid));
        mapParams2.put("token", Utils.replaceNull(utils.getToken()));
        // As in the exam upload, the sign sees only userid and token, not the cover data or the
        // other fields.
        mapParams.put("sign", utils.getPublicKey(mapParams2));
        for (Map.Entry<String, String> e : mapParams.entrySet()) {
            mapRequestBodys.put(e.getKey(), createTextBody(e.getValue()));
            if (e.getKey().equals("cover")) {//上传头像图片(Base64)
                if (e.getValue().length() > 2) {
                    try {
                        // This replaces the text part put under "cover" in the line above with the
                        // Base64 image text. If encoding throws IOException, the cover part keeps
                        // the plain file path.
                        mapRequestBodys.put("cover", createTextBody(Utils.bmpToStringSheQu(coverPath)));
                    } catch (IOException e1) {
                        // When the exception has no message nothing is logged, so that failure
                        // leaves no trace.
                        if (e1.getMessage() != null) {
                            Log.i("ERROR", e1.getMessage());
                        }
                    }
                }
            }
        }
        // As above, getInterfaceUrl gets the string map while the caller gets the RequestBody map.
        getInterfaceUrl(mapParams, "apiCourse/upload");
        return mapRequestBodys;
    }


    /**
     * 二维码登陆：二维码验证
     * @param context
     * @param userId   //用户ID
     * @param url     //二维码中的地址
     * @param login   //1为登录，空为回调，非1，非空不处理
     * @return
     */
    public static Map<String, String> codeLoginVerifyParams(Context context, String userId, String url, String login) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("url", Utils.replaceNull(url));
        // Leaving login out is what selects the callback path, so an empty value is never sent for
        // it.
        if (!Utils.isNull(login)) {
            params.put("login", Utils.replaceNull(login));
        }
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        params = utils.getNewContent(params);
        getInterfaceUrl(params, "apiSystem/qrcodeLogin/verify");
        return params;
    }

    /**************************************************  培训任务start情况 ************************************************/
    /**
     * 培训详情
     * @param userId
     * @param trainId   //培训任务ID
     * @param preview   //0:私密  1:公开
     * @param permissions //1：私密  2：隐私   3：公开
     * @param contentCode //realsystem的预览密码
     * @param commentPreview //是否需要预览密码  -1:不需要  0：需要
     * @return
     */
    public static Map<String, String> trainTaskDetailParams(Context context, String userId, String trainId, String preview, String permissions,
                                                            String contentCode, String commentPreview, String contentType, String contentId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("trainid", Utils.replaceNull(trainId));
        // Each optional field below is left out entirely when empty, so the server sees the key
        // missing rather than blank.
        if (!Utils.isNull(preview)) {
            params.put("preview", Utils.replaceNull(preview));
        }
        if (!Utils.isNull(permissions)) {
            params.put("permissions", Utils.replaceNull(permissions));
        }
        if (!Utils.isNull(contentCode)) {
            // Only the MD5 digest of the preview password is put in the map, never the password
            // itself.
            params.put("content_code", Utils.replaceNull(Utils.md5(contentCode)));
        }
        if (!Utils.isNull(commentPreview)) {
            params.put("commentPreview", Utils.replaceNull(commentPreview));
        }
        if (!Utils.isNull(contentType)) {
            params.put("contentType", Utils.replaceNull(contentType));
        }
        if (!Utils.isNull(contentId)) {
            params.put("contentId", Utils.replaceNull(contentId));
        }
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        params = utils.getNewContent(params);
        getInterfaceUrl(params, "apiTrain/getDetail");
        return params;
    }

    /**
     * 弹出扫描二维码进行机上签到
     * userid  trainid
     * @param context
     * @param userId    用户ID
     * @param trainId   培训任务ID
     * @return
     */
    public static Map<String, String> trainTaskScanCodeSignParams(Context context, String userId, String trainId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("trainid", Utils.replaceNull(trainId));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        params = utils.getNewContent(params);
        getInterfaceUrl(params, "apiTrain/scanCode");
        return params;
    }


    /**
     * 根据话题类型ID列表获取该类型下的培训任务对象
     *userid 用户ID
     sortid 培训任务类型ID
     page
     pagesize
     * @param userId 用户ID
     * @param sortId 培训任务类型ID
     * @param page
     * @param pageSize
     * @return
     */
    public static Map<String, String> trainTaskByCategoryParams(Context context, String userId, String sortId, int page, int pageSize) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("sortid", Utils.replaceNull(sortId));
        params.put("page", Utils.replaceNull(String.valueOf(page)));
        params.put("pagesize", Utils.replaceNull(String.valueOf(pageSize)));
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        params = utils.getNewContent(params);
        getInterfaceUrl(params, "apiTrain/byCategoryTrain");
        return params;
    }


    /**
     * 培训任务参加
     *userid/tid/sure
     * @param userId
     * @param tid
     * @return
     */
    public static Map<String, String> trainTaskApplyParams(Context context, String userId, String tid) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("tid", Utils.replaceNull(tid));
        // sure is fixed to "1", so this call can only join. Unlike topicApplyParams, it has no
        // cancel case.
        params.put("sure", "1");
        NetCoreUtils utils = NetCoreUtils.newInstance(context);
        params = utils.getNewContent(params);
        getInterfaceUrl(params, "apiTrain/trainApply");
        return params;
    }


    /**************************************************培训任务end情况 ************************************************/
}
