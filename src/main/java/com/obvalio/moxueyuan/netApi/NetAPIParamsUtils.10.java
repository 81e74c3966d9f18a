package com.obvalio.moxueyuan.netApi;

import android.content.Context;
import android.util.Log;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.webInterface.Base64Utils;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/*
 * Builds the request parameter maps for the app's network API calls and attaches the interface URL to each.
 */
public class NetAPIParamsUtils {

    /**
     * Builds the request that saves the user's chosen portal. Both ids go through
     * Utils.replaceNull, as every caller-supplied value in this class does.
     */
    public static Map<String, String> selectPortalParams(Context context, String userId, String portalId){
        Map<String,String > params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("portal_id", Utils.replaceNull(portalId));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        // Every field must be in params before this call; the interface path is added only to the
        // map getNewContent returns, after it has run over the fields. All builders in this class
        // keep this order.
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiPortal/portalList/SaveSelectPortal");
        return newParams;
    }

    public static Map<String, String> getPortalComponentsParams(Context context, String userId){
        Map<String,String > params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiPortal/Components");
        return newParams;
    }

    /**
     * Requests one component's detail. Key casing is mixed (moduletag is lower case, moduleId and
     * componentId are camel case) and must stay exactly as written, since a key spelled
     * differently is a different parameter.
     */
    public static Map<String,String> getPortalComponentsDetailParams(Context context, String userId, String moduleTag, String moduleId,
                                                               String componentId, String syncMobile){
        Map<String,String > params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("moduletag", Utils.replaceNull(moduleTag));
        params.put("moduleId", Utils.replaceNull(moduleId));
        params.put("componentId", Utils.replaceNull(componentId));
        params.put("syncMobile", Utils.replaceNull(syncMobile));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiPortal/Components/get");
        return newParams;
    }

    public static Map<String, String> getGoodsAddressListParams(Context context, String userId){
        Map<String,String > params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiGoods/scoreAddress");
        return newParams;
    }

    /**
     * Saves a goods delivery address. Every field except id is always sent, even when blank.
     */
    public static Map<String, String> addGoodsAddressParams(Context context,String userId, String addressName, String addressTel,
                                                            String address, String isDefault, String id){
        Map<String, String> params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("address_name",Utils.replaceNull(addressName));
        params.put("address_tel", Utils.replaceNull(addressTel));
        params.put("address", Utils.replaceNull(address));
        params.put("isdefault", Utils.replaceNull(isDefault));
        // The id key is added only when Utils.isNull(id) is false. Without an id the request has
        // no id field at all rather than a blank one.
        if(!Utils.isNull(id)){
            params.put("id", Utils.replaceNull(id));
        }
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiGoods/scoreAddress/CreateAddress");
        return newParams;
    }

    public static Map<String, String> deleteGoodsAddressParams(Context context, String userId, String id){
        Map<String, String> params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("id",Utils.replaceNull(id));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiGoods/scoreAddress/DelAddress");
        return newParams;
    }

    /**
     * isdefault is always "1" here, whatever the stored address had. The caller only chooses which
     * address id gets it.
     */
    public static Map<String, String> setDefaultGoodsAddressParams(Context context, String userId, String id){
        Map<String, String> params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("id",Utils.replaceNull(id));
        params.put("isdefault","1");
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiGoods/scoreAddress/SetDefault");
        return newParams;
    }

    public static Map<String, String> getGoodsAddressInfoParams(Context context, String userId, String id){
        Map<String,String > params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("id", Utils.replaceNull(id));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiGoods/scoreAddress/FeedbackData");
        return newParams;
    }

    public static Map<String, String> getTrainSignInOutInfoParams(Context context, String userId, String signInOutId){
        Map<String,String > params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("signInOutId", Utils.replaceNull(signInOutId));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiTrain/signInOut");
        return newParams;
    }

    /**
     * Builds the sign-in or sign-out submission. Location, image and signInOutId go as given, but
     * qrInfo is URL-encoded first.
     */
    public static Map<String, String> trainSignInOrOutParams(Context context, String userId, String signInOutId, String img, String locationLat,
                                                             String locationLng, String location, String qrInfo){
        Map<String,String > params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("signInOutId", Utils.replaceNull(signInOutId));
        params.put("img", Utils.replaceNull(img));
        params.put("location_lat", Utils.replaceNull(locationLat));
        params.put("location_lng", Utils.replaceNull(locationLng));
        params.put("location", Utils.replaceNull(location));
        // qr stays null unless encoding succeeds. That is why it still passes through replaceNull
        // below.
        String qr = null;
        if(!Utils.isNull(qrInfo)){
            try {
                // UTF-8 form encoding turns a space into "+" and reserved characters into percent
                // escapes, e.g. "a b&c" becomes "a+b%26c".
                qr = URLEncoder.encode(qrInfo, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this branch is not
                // reached in practice. If it were, qr would remain null.
                Log.i("TAG", "ERROR",e);
            }
            params.put("qrInfo", Utils.replaceNull(qr));
        }else {
            // The qrInfo key is always present: empty when there is no QR info, encoded otherwise.
            params.put("qrInfo", "");
        }
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiTrain/signInOut/signInOut");
        return newParams;
    }

    /**
     * systemID goes under "id" here but under "asid" in the two detail requests below. pushType
     * goes under "type" in all three.
     */
    public static Map<String, String> commentIsShowCountParams(Context context, String userId,String pushType, String systemID,String isPass, String reason){
        Map<String,String > params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("type",Utils.replaceNull(pushType));
        params.put("id",Utils.replaceNull(systemID));
        params.put("isPass",Utils.replaceNull(isPass));
        params.put("reason",Utils.replaceNull(reason));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiCount/getIsshowCount");
        return newParams;
    }

    /**
     * Same fields as getViewCommentDetailParams, including the fixed archives value "1". Only the
     * interface path differs.
     */
    public static Map<String, String> getRejectNoticeDetailParams(Context context, String userId,String pushType,String systemID){
        Map<String,String > params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("type",Utils.replaceNull(pushType));
        params.put("asid",Utils.replaceNull(systemID));
        params.put("archives","1");
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiCount/getIsshowCount/noticeDetail");
        return newParams;
    }

    /**
     * Same fields as getRejectNoticeDetailParams. Only the interface path differs.
     */
    public static Map<String, String> getViewCommentDetailParams(Context context, String userId,String pushType,String systemID){
        Map<String,String > params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("type",Utils.replaceNull(pushType));
        params.put("asid",Utils.replaceNull(systemID));
        params.put("archives","1");
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiCount/getIsshowCount/commentDetail");
        return newParams;
    }

    /**
     * The argument names differ from the keys: cid goes as id, userNumber as number, totalScore as
     * price and payType as buyType.
     */
    public static Map<String, String> coursePackPriceParams(Context context,String userId,String cid,String userNumber,String totalScore,String payType){
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("id",Utils.replaceNull(cid));
        params.put("number",Utils.replaceNull(userNumber));
        params.put("price",Utils.replaceNull(totalScore));
        params.put("buyType",Utils.replaceNull(payType));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiCourse/coursepackPrice");
        return newParams;
    }

    /**
     * subID goes as asid, msgID as msgId and mapID as trainId.
     */
    public static Map<String, String> getTrainUserCountParams(Context context, String userId,String subID,String msgID,String mapID){
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("asid",Utils.replaceNull(subID));
        params.put("msgId",Utils.replaceNull(msgID));
        params.put("trainId", Utils.replaceNull(mapID));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiTrain/GetDetail/userCount");
        return newParams;
    }

    /**
     * itemId is sent as moduleId. startIndex goes as page and endIndex as pagesize, so the second
     * value is a page size, not an end position.
     */
    public static Map<String, String> getWhoLearnListParams(Context context, String userId,String itemId,String moduletag,String componentId,String syncMobile,String startIndex,String endIndex){
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("moduleId",Utils.replaceNull(itemId));
        params.put("moduletag",Utils.replaceNull(moduletag));
        params.put("componentId",Utils.replaceNull(componentId));
        params.put("syncMobile",Utils.replaceNull(syncMobile));
        params.put("page", Utils.replaceNull(startIndex));
        params.put("pagesize",Utils.replaceNull(endIndex));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiPortal/Components/whoLearning");
        return newParams;
    }

    /**
     * The ints become decimal text through String.valueOf, e.g. startIndex 2 and endIndex 20 send
     * page "2" and pagesize "20". endIndex is the page size, not a last index.
     */
    public static Map<String, String> getNewsViewPeopleListParams(Context context, String userId,String subID,int startIndex,int endIndex){
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("id", Utils.replaceNull(subID));
        params.put("page",Utils.replaceNull(String.valueOf(startIndex)));
        params.put("pagesize", Utils.replaceNull(String.valueOf(endIndex)));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiHomePage/GetList/newsReadRecordList");
        return newParams;
    }

    /**
     * subID is sent as examid. The two ints are page number and page size, as in
     * getNewsViewPeopleListParams.
     */
    public static Map<String, String> getExamMakeUpLogListParams(Context context, String userId,String subID,int startIndex,int endIndex){
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("examid", Utils.replaceNull(subID));
        params.put("page",Utils.replaceNull(String.valueOf(startIndex)));
        params.put("pagesize", Utils.replaceNull(String.valueOf(endIndex)));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiExamnew/getExamQuestion/getExamLog");
        return newParams;
    }

    public static Map<String, String> getSearchListSearchModuleParams(Context context, String userId){
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiSearchHot/searchHotList/searchModule");
        return newParams;
    }

    /**
     * The key "search[keyword]" keeps its square brackets as part of the name. startIndex and
     * endIndex go as page and pagesize.
     */
    public static Map<String, String> getNoteBookQuestionListParams(Context context, String userId,String startIndex,String endIndex,String keyword){
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("page",Utils.replaceNull(startIndex));
        params.put("pagesize",Utils.replaceNull(endIndex));
        params.put("search[keyword]",Utils.replaceNull(keyword));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiNotebook/notebookQuestionList/index");
        return newParams;
    }

    /**
     * questionIDs uses this exact casing, as in the other notebook requests. mode is passed
     * through unchanged.
     */
    public static Map<String, String> createNoteBookQuestionExamParams(Context context, String userId,String mode,String questionIds){
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("mode",Utils.replaceNull(mode));
        params.put("questionIDs",Utils.replaceNull(questionIds));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiNotebook/notebookQuestionMain/createMyexam");
        return newParams;
    }

    public static Map<String, String> removeWrongQuestionParams(Context context, String userId,String questionIds){
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("questionIDs",Utils.replaceNull(questionIds));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiNotebook/notebookQuestionRemove/remove");
        return newParams;
    }

    /**
     * myExamId is sent under notebookQuestionMyexamID, the same key the other notebook exam
     * requests use.
     */
    public static Map<String, String> removeWrongQuestionForRightParams(Context context, String userId,String myExamId){
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("notebookQuestionMyexamID",Utils.replaceNull(myExamId));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiNotebook/notebookQuestionRemove/myexamRemove");
        return newParams;
    }

    /**
     * Same four fields as getWrongQuestionAnswerDetailParams. Only the interface path differs.
     */
    public static Map<String, String> getWrongQuestionStartExerciseListParams(Context context, String userId,String page,String myExamId,String withPage){
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("page",Utils.replaceNull(page));
        params.put("notebookQuestionMyexamID",Utils.replaceNull(myExamId));
        params.put("withPage",Utils.replaceNull(withPage));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiNotebook/notebookQuestionMain/getQuestionListByMid");
        return newParams;
    }

    /**
     * Same four fields as getWrongQuestionStartExerciseListParams. Only the interface path
     * differs.
     */
    public static Map<String, String> getWrongQuestionAnswerDetailParams(Context context, String userId,String page,String myExamId,String withPage){
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("page",Utils.replaceNull(page));
        params.put("notebookQuestionMyexamID",Utils.replaceNull(myExamId));
        params.put("withPage",Utils.replaceNull(withPage));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiNotebook/notebookQuestionMain/getAnswerDetailByMid");
        return newParams;
    }

    /**
     * Submits answers for a notebook exam. is_base64Encode tells the receiver which form examfile
     * is in, so the flag and the value must always be set together.
     */
    public static Map<String, String> wrongQuestionAnswerSubmitParams(Context context, String userId,String myExamId,String examFile,String userTime){
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("notebookQuestionMyexamID",Utils.replaceNull(myExamId));
        // send the answers Base64-encoded when encoding succeeds, otherwise as plain text
        if(!Utils.isNull(examFile)){
            // getBytes() uses the platform default charset, which is UTF-8 on Android, so the
            // encoded bytes follow that charset.
            String encodedFile = Base64Utils.encode(examFile.getBytes());
            if(!Utils.isNull(encodedFile)){
                params.put("is_base64Encode","Y");
                params.put("examfile",Utils.replaceNull(encodedFile));
            }else {
                params.put("is_base64Encode","N");
                params.put("examfile",Utils.replaceNull(examFile));
            }
        }else {
            // With no answer text, the flag is still "N" and examfile still goes through
            // replaceNull, so both keys are always present.
            params.put("is_base64Encode","N");
            params.put("examfile",Utils.replaceNull(examFile));
        }
        params.put("user_time",Utils.replaceNull(userTime));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiNotebook/notebookQuestionSave/submit");
        return newParams;
    }

    /**
     * startIndex and endIndex go as page and pagesize.
     */
    public static Map<String, String> getWrongQuestionRecordListParams(Context context, String userId,String startIndex,String endIndex){
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("page",Utils.replaceNull(startIndex));
        params.put("pagesize",Utils.replaceNull(endIndex));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiNotebook/notebookQuestionMyexamList/index");
        return newParams;
    }

    public static Map<String, String> getWrongQuestionWithAnswerListParams(Context context, String userId,String questionIds){
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("questionIDs",Utils.replaceNull(questionIds));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiNotebook/notebookQuestionGetAnswers/index");
        return newParams;
    }

    /**
     * Checks a single question. questionID is singular here, unlike questionIDs in the list
     * requests.
     */
    public static Map<String, String> getWrongQuestionAnswerAloneParams(Context context, String userId,String questionId,String userChoiceAnswer){
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("questionID",Utils.replaceNull(questionId));
        params.put("userchoiceanswer",Utils.replaceNull(userChoiceAnswer));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiNotebook/notebookQuestionGetAnswers/alone");
        return newParams;
    }

    /**
     * Requests an upload signature for media. action and mediaType are passed through unchanged.
     */
    public static Map<String, String> getTcUploadAudioVideoSignatureParams(Context context, String userId,String action,String mediaType){
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("action",Utils.replaceNull(action));
        params.put("mediaType",Utils.replaceNull(mediaType));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiSystem/getTcUploadSignature");
        return newParams;
    }

    /**
     * Sends the full language query. The overload below uses the same path with userid only.
     */
    public static Map<String, String> getLanguagesListInfoParams(Context context, String userId,String from,String language,String loginLanguage){
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("from",Utils.replaceNull(from));
        params.put("language",Utils.replaceNull(language));
        params.put("loginLanguage",Utils.replaceNull(loginLanguage));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiSystem/languages/list");
        return newParams;
    }

    /**
     * Same path as the four-argument overload, but only userid is sent.
     */
    public static Map<String, String> getLanguagesListInfoParams(Context context, String userId){
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiSystem/languages/list");
        return newParams;
    }

    /**
     * cid is always sent. tid is added only when Utils.isNull(trainingId) is false, so the key is
     * absent rather than blank.
     */
    public static Map<String, String> getRelearnCourseIdParams(Context context,String userId,String courseId,String trainingId){
        Map<String,String > params = new HashMap<>();
        params.put("userid", Utils.replaceNull(userId));
        params.put("cid",Utils.replaceNull(courseId));
        if(!Utils.isNull(trainingId)){
            params.put("tid",Utils.replaceNull(trainingId));
        }
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiCourse/relearn/getRelearnCid");
        return newParams;
    }

    public static Map<String, String> getGoodsCategoryListParams(Context context, String userId){
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiGoods/scoreGoods/getGoodsClassify");
        return newParams;
    }

    /**
     * All eight filter fields are always sent. startIndex and endIndex go as page and pagesize.
     */
    public static Map<String, String> getMineMicroCourseListMineUserParams(Context context,String userId,String status,String sourceShare,String startIndex,String endIndex,String sortField,String keyword, String sort){
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("status", Utils.replaceNull(status));
        params.put("sourceShare",Utils.replaceNull(sourceShare));
        params.put("page",Utils.replaceNull(startIndex));
        params.put("pagesize",Utils.replaceNull(endIndex));
        params.put("sortField",Utils.replaceNull(sortField));
        params.put("keyword",Utils.replaceNull(keyword));
        params.put("sort",Utils.replaceNull(sort));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiCourse/microCourseReview/UserMicroCourseList");
        return newParams;
    }

    /**
     * completeDel is added only when Utils.isNull(delType) is false. Otherwise the key is left out
     * entirely.
     */
    public static Map<String, String> deleteMineMicroCourseParams(Context context, String userId,String courseId,String delType){
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        params.put("cid", Utils.replaceNull(courseId));
        if(!Utils.isNull(delType)){
            params.put("completeDel", Utils.replaceNull(delType));
        }
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String, String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiCourse/microCourse/delMicroCourse");
        return newParams;
    }

    public static Map<String, String> getPointRedemptionRangeParams(Context context, String userId){
        Map<String,String > params = new HashMap<>();
        params.put("userid",Utils.replaceNull(userId));
        NetCoreUtils netCoreUtils = NetCoreUtils.newInstance(context);
        Map<String,String> newParams = netCoreUtils.getNewContent(params);
        getInterfaceUrl(newParams, "apiGoods/scoreGoods/GetPointRedemptionRange");
        return newParams;
    }

}
