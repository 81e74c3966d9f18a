/*
 * Hosts a WebView that shows a server page picked either by an explicit "url" extra or by a
 * numeric loadType mapped to a path under the enterprise's secondary domain. Before loading,
 * onCreate writes a login cookie (user id, enterprise id, token, language) for the parent cookie
 * domain and loads only once that cookie is written or already matches the current user; with
 * login info present but incomplete nothing loads, and with no login info the page loads directly.
 * The inner WebViewClient and WebChromeClient handle link routing, titles, progress, file picking,
 * fullscreen video and camera or microphone requests. Several of these start other screens whose
 * answers return through onActivityResult or onRequestPermissionsResult, with fields such as
 * callbackUploadMessage, webScanUrl, permissionRequest and webH5PermissionType holding the pending
 * state in between.
 */
package com.obvalio.moxueyuan.home;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.CodeUrlDetailInfo;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.LoginInfo;
import com.obvalio.moxueyuan.info.RelationInfo;
import com.obvalio.moxueyuan.info.TestWebScanJumpInfo;
import com.obvalio.moxueyuan.infoData.UserReportInfoData;
import com.obvalio.moxueyuan.mine.MineShareActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.promotionAmbassador.CopyWritingSelectDialog;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.zxing.activity.CaptureActivity;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * web页面承载类，根据外部指定的url或loadType加载对应页面
 * loadType: 1，调研集合 2, moPK 3, 系统管理集合 4, 帮助 5,集团会议 6，分公司会议 7，我要分享会议 8，年度报告
 * 9, 集团会议评论/分享审核 10,课程审核分享 11,乐币商城 等
 * js 交互通过 JsInteration 类完成
 */
public class MoXueYuanWebActivity extends BaseActivity implements CustomHandler.Callback, OnNetAPIListener {

    private WebView webView; // 具体展示web的view
    private FrameLayout mLayout; // 全屏视频所在的layout
    private ProgressBar pbLoading;// 加载页面进度的progressbar
    private RelativeLayout vTopLayout;
    private TextView vTitleTxt, vRightTxt;
    private LinearLayout vLeftCloseActivityBtnLayout, vBackLayout, vComWebAllContent;// 关闭当前activity的layout等
    /**
     * Extras for the AI question flow; when either is set, onCreate rewrites the cookies instead
     * of loading directly, and setCookieByDomain writes them as their own cookies once.
     */
    private String isAskAI, knowledgeId;

    // 当前页面对应的集团号用户登录信息
    private String curUserId;
    /**
     * Filled in onCreate from the app's login and enterprise info; curUserId, curEid and curToken
     * are compared with the stored cookie to decide whether it must be rewritten, and
     * handleCustomMessage compares against them while polling.
     */
    private String curEid;
    private String curToken;
    private com.google.gson.Gson gson;
    private String originId;// 来源id
    private int originType = 0; // 跳进来的类型
    private String resource_relation;// 当前问卷或者moPK跳进来带的资源位
    private String questionId;// 当前问卷id
    private String is_orgin_content; // 是否原生文本
    private String jumpFrom;
    private String webTitle;
    private String reportUrl, reportShareText, reportShareImg;
    /**
     * Set by the legacy onReceivedError callback and by onReceivedSslError, and never reset here;
     * while true, onPageFinished skips re-enabling automatic image loading.
     */
    private boolean isLoadError;

    /**
     * Parent domain with a leading dot, built in onCreate from secdomain, so cookies set here are
     * sent to every subdomain; stays null when secdomain is empty, and then setCookieByDomain
     * refuses to write.
     */
    private String HTTPCookieDomain; // cookie域名

    /**
     * Request code for the system file chooser; must stay distinct from REQUEST_CODE_SCAN because
     * onActivityResult switches on it.
     */
    private final int reqFileChooser = 1;
    /**
     * Pending callback of the page's file input; non-null means a chooser is open, and
     * onActivityResult must answer it and set it back to null or later file inputs are refused.
     */
    private ValueCallback<Uri[]> callbackUploadMessage;

    /**
     * Set in goBack when leaving a page whose URL contains "/resultPk/"; onProgressChanged then
     * skips one more step back if the history lands on a "/waitPk?" page.
     */
    private boolean isGobackFromResultPK;

    private CookieManager cookieManager; // 设置cookie用
    /**
     * Cookie name under which the URL-encoded JSON login info is stored and later read back by
     * getCookieByDomain.
     */
    private final String strCookieKey = "MuserInfo"; // cookie key
    private NetAPIExecutor netAPIExecutor;
    private final int TAG_GET_ANNUAL_REPORT_IMG = 1;// 获取年度报告分享内容
    private CustomHandler handler;
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private String secdomain, username;
    /**
     * Chosen by the caller's "loadType" extra; besides the listed values, initWebViewAndLoadUrl
     * maps many more (up to 47) to paths, and any value it does not list loads the bare secdomain.
     */
    private int loadType = 0; // 0初始化加载 1，调研集合 2, moPK 3, 系统管理集合 4, 帮助 5,集团会议 6，分公司会议 8，年度报告
    /**
     * When non-empty this address is loaded as is and loadType only affects titles and buttons.
     */
    private String myLoadUrl;
    private String appLanguageStr = "";
    private PermissionUtils permissionUtils;
    private List<String> permissionsOfCamera, permissionsOfAudio;
    private CodeUrlDetailInfo codeUrlDetailInfo;
    private View viewError;
    private final int REQUEST_CODE_SCAN = 2;
    private final int REQUEST_CODE_AUDIO = 3;
    private String webScanUrl = "";
    boolean isHideBackBtn;
    /**
     * Time in milliseconds of the last launch of a meeting-code link from onLoadResource, used to
     * throttle repeated launches to one per 12 seconds.
     */
    long lastTime = 0;

    /**
     * Ensures the isAskAI and knowledgeId cookies are written only on the first successful
     * setCookieByDomain call of this activity.
     */
    private boolean isFirstLoadKnowledge = true;

    /**
     * Records which kind of web media request is pending so onRequestPermissionsResult knows
     * whether to grant the web page or to open the scanner; 0 means the scanner.
     */
    private int webH5PermissionType = 0;// 0,无权限 1：语音 2：视频和语音
    /**
     * Web media request held until the system permission dialog answers; granted later in
     * onRequestPermissionsResult.
     */
    private PermissionRequest permissionRequest;

    /**
     * 跳转问卷详情使用
     *
     * @param activity
     * @param questionId
     * @param relationId
     * @param relationType
     * @param requestCode
     */
    public static void goQuestionnaireDetailActivity(Activity activity, String questionId,
            String relationId, int relationType, int requestCode) {
        // Does nothing when there is no live caller or no questionnaire id, so callers receive no
        // result in those cases.
        if (activity == null || activity.isFinishing() || Utils.isNull(questionId)) {
            return;
        }
        Intent intent = new Intent(activity, MoXueYuanWebActivity.class);
        intent.putExtra("loadType", 1);
        intent.putExtra("questionId", questionId);// 题目id
        if (!Utils.isNull(relationId)) {
            // Wraps the single relation as a one-item JSON list; initWebViewAndLoadUrl URL-encodes
            // this text into the resource_relation query parameter.
            ArrayList<RelationInfo> list = new ArrayList<RelationInfo>();
            RelationInfo info = new RelationInfo();
            info.setId(relationId);
            info.setType(relationType);
            list.add(info);
            intent.putExtra("resource_relation", new Gson().toJson(list));// 带入的id
        }
        activity.startActivityForResult(intent, requestCode);
    }
    /**
     * 跳转问卷详情使用
     *
     * @param activity
     * @param questionId
     * @param relationId
     * @param relationType
     * @param requestCode
     * @param isOriginContent
     */
    public static void goQuestionnaireDetailActivity(Activity activity, String questionId,
            String relationId, int relationType, int requestCode,String isOriginContent) {
        if (activity == null || activity.isFinishing() || Utils.isNull(questionId)) {
            return;
        }
        Intent intent = new Intent(activity, MoXueYuanWebActivity.class);
        intent.putExtra("loadType", 1);
        intent.putExtra("questionId", questionId);// 题目id
        if (!Utils.isNull(relationId)) {
            ArrayList<RelationInfo> list = new ArrayList<RelationInfo>();
            RelationInfo info = new RelationInfo();
            info.setId(relationId);
            info.setType(relationType);
            list.add(info);
            intent.putExtra("resource_relation", new Gson().toJson(list));// 带入的id
        }
        // Same as the overload above, plus the flag that initWebViewAndLoadUrl appends as
        // is_orgin_content when it is non-empty.
        intent.putExtra("is_orgin_content",isOriginContent);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 跳问卷详情，直接根据resource_relation跳转
     *
     * @param activity
     * @param questionId
     * @param resource_relation {传对象格式json}
     * @param requestCode
     */
    public static void goQuestionnaireDetailActivity(Activity activity, String questionId,
            String resource_relation, int requestCode) {
        if (activity == null || activity.isFinishing() || Utils.isNull(questionId)) {
            return;
        }
        Intent intent = new Intent(activity, MoXueYuanWebActivity.class);
        intent.putExtra("loadType", 1);
        intent.putExtra("questionId", questionId);// 题目id
        // The caller's JSON is passed through unchanged, so it must already be in the list format
        // the page expects.
        if (!Utils.isNull(resource_relation)) {
            intent.putExtra("resource_relation", resource_relation);// 带入的id
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gson = new Gson();
        netAPIExecutor = NetAPIExecutor.newInstance(this);

        // All extras are read before initViews because initViews already depends on loadType and
        // isHideBackBtn.
        Intent _intent = getIntent();
        if (_intent != null) {
            loadType = _intent.getIntExtra("loadType", 0); // 0 ，为正常调用此web
            myLoadUrl = _intent.getStringExtra("url"); // 如果外部指定加载url
            jumpFrom = _intent.getStringExtra("jumpFrom");// 跳转来源
            questionId = _intent.getStringExtra("questionId");// 题目id
            originId = _intent.getStringExtra("originId");// 来源id
            originType = _intent.getIntExtra("originType", 0);// 跳进类型
            reportShareText = _intent.getStringExtra("reportShareText");// 分享的文本
            resource_relation = _intent.getStringExtra("resource_relation");// 带入的id
            is_orgin_content = _intent.getStringExtra("is_orgin_content");// 是否原生文本
            codeUrlDetailInfo = (CodeUrlDetailInfo) _intent
                    .getSerializableExtra("code_url_detail_info");
            isHideBackBtn = getIntent().getBooleanExtra("hidebackimg", false);
            isAskAI = _intent.getStringExtra("isAskAI");// 是否开始AI问答
            knowledgeId = _intent.getStringExtra("knowledgeId");//问答知识来源id
        }
        appLanguageStr = Utils.getLanguageForParams(this);
        // The layout must be set before initViews looks up its views, and initViews must run
        // before the loadType branches below touch vRightTxt.
        setContentXml(R.layout.com_webload_layout);
        setTopNavGone();
        initViews();
        // Only the annual report shows the right text button; its click handler is set further
        // down in the loadType 8 branch.
        if (loadType == 8) { // 年度报告，分享按钮
            vRightTxt.setVisibility(View.VISIBLE);
        }

        // A positive loadType only sets titles and buttons here; the address itself is chosen
        // later in initWebViewAndLoadUrl.
        if (loadType > 0) { // 走正常的加载页面
            if (loadType == 1) { // 1，调研集合
                setTitleText(R.string.questionnaire);
            } else if (loadType == 2) { // 2, moPK
                setTitleText(R.string.mo_pk);
            } else if (loadType == 3) { // 3, 系统管理集合
                setTitleText(R.string.admin_enter);
            } else if (loadType == 4) { // 4, 帮助
                setTitleText(R.string.help_center);
            } else if (loadType == 8) { // 8，年度报告
                vRightTxt.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Requests the share content of the annual report; the answer arrives in
                        // onNetAPISuccess under TAG_GET_ANNUAL_REPORT_IMG, which opens the share
                        // screen.
                        Call<ResponseBody> apiService = CustomApp.app.netService.getAnnualReportImg(
                                NetAPIParamsUtils.getAnnualReportImgParams(
                                        MoXueYuanWebActivity.this, CustomApp.app.userid));
                        netAPIExecutor
                                .async(TAG_GET_ANNUAL_REPORT_IMG, apiService, "", MoXueYuanWebActivity.this);
                    }
                });
            } else if (loadType == 21) { // 核验成绩标题
                setTitleText(getString(R.string.exame_marking_title));
            } else if (loadType == 27) { // 我的合伙人分享按钮显示
                // Both extras are captured once; the dialog is only shown when the id is non-empty
                // and the list was passed.
                final String promote_id = getIntent().getStringExtra("promote_id");
                final ArrayList listInfo = (ArrayList) getIntent()
                        .getSerializableExtra("listInfo");
                setRightNavText(getString(R.string.share_single_string));
                showRightNav();
                setRightNavClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (!Utils.isNull(promote_id) && listInfo != null) {
                            CopyWritingSelectDialog dialog = new CopyWritingSelectDialog(
                                    MoXueYuanWebActivity.this, listInfo, promote_id);
                            dialog.show();
                        }
                    }
                });
                // The same dialog is wired to the in-page right text so either button opens it.
                vRightTxt.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (!Utils.isNull(promote_id) && listInfo != null) {
                            CopyWritingSelectDialog dialog = new CopyWritingSelectDialog(
                                    MoXueYuanWebActivity.this, listInfo, promote_id);
                            dialog.show();
                        }
                    }
                });
            }
        } else {
            if (Utils.isNull(myLoadUrl)) { // 不走正常流程，地址也为空，直接退出当前activity
                finish();
                return;
            }
        }

        // With the back button hidden, both the base navigation button and the in-page back and
        // close areas are removed and their listeners cleared, so only the system back key
        // remains.
        if (isHideBackBtn) {
            goneLeftNav();
            setLeftNavClickListener(null);
            vLeftCloseActivityBtnLayout.setVisibility(View.GONE);
            vBackLayout.setVisibility(View.GONE);
            vBackLayout.setOnClickListener(null);
        } else {
            setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
            setLeftNavClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Tries web history or leaving fullscreen video first; only when there is
                    // nothing to go back to does it close the screen through backMethod.
                    if (!goBack()) {
                        backMethod();
                    }
                }
            });
            vLeftCloseActivityBtnLayout.setVisibility(View.VISIBLE);
            vBackLayout.setVisibility(View.VISIBLE);
            vBackLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (!goBack()) {
                        backMethod();
                    }
                }
            });
        }

        // The handler delivers the cookie messages handled in handleCustomMessage; it must exist
        // before any of them can be sent.
        handler = new CustomHandler(this);
        handler.setCallback(this);
        EnterpriseInfo enterpriseInfo = CustomApp.app.getEnterprise();
        LoginInfo loginInfo = CustomApp.app.getLoginInfo();
        if (enterpriseInfo != null && loginInfo != null) {
            curUserId = loginInfo.getUserid();
            curEid = enterpriseInfo.getEid();
            curToken = loginInfo.getToken();
            secdomain = enterpriseInfo.getSecdomain();
            username = enterpriseInfo.getUsername();
            if (!Utils.isNull(secdomain)) {
                // 去掉分域名主机名部后域名
                HTTPCookieDomain = Utils.extractMainDomain(secdomain);
                if (Utils.isNull(HTTPCookieDomain)) {
                    HTTPCookieDomain = ".m.moxueyuan.com";
                } else {
                    HTTPCookieDomain = "." + HTTPCookieDomain;
                }
            }
            // 设置语言cookie
            setLanguageCookie();
            // Returning here leaves the WebView without any page, because none of the later load
            // paths runs.
            if (Utils.isNull(curUserId) || Utils.isNull(curEid) || Utils.isNull(curToken)
                    || Utils.isNull(secdomain)) { // 信息不全时不加载页面
                return;
            }
            // cookie中的用户信息未被覆盖且没有AI问答参数时，直接加载
            if (isSameUserInfoFromCookie(curEid, curUserId, curToken, HTTPCookieDomain,
                    strCookieKey) && Utils.isNull(isAskAI) && Utils.isNull(knowledgeId)) {
                initWebViewAndLoadUrl();
                return;
            }
            // The cookie is rebuilt whenever it belongs to another user or AI extras were passed;
            // username is optional, and setCookieByDomain URL-encodes the whole JSON text.
            try {
                JSONObject object = new JSONObject();
                object.put("userid", curUserId);
                object.put("eid", curEid);
                object.put("token", curToken);
                if (!Utils.isNull(username)) {
                    object.put("username", username);
                }
                object.put("language", appLanguageStr);
                // Loads only when the cookie could be written, which requires a non-empty cookie
                // domain; otherwise the screen stays empty.
                if (setCookieByDomain(HTTPCookieDomain, strCookieKey, object.toString())) {
                    initWebViewAndLoadUrl();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else { // 未登录时直接加载页面
            // Without enterprise or login info no cookie is written and the page loads as an
            // anonymous visitor.
            initWebViewAndLoadUrl();
        }
    }

    @Override
    public void handleCustomMessage(Message msg) {
        // cookieManager is the field, not the local instances used elsewhere, so these messages
        // are ignored unless that field has been set.
        if (cookieManager == null) {
            return;
        }
        // Message 1 writes the login cookie from msg.obj, then starts polling with message 2 every
        // 100 ms.
        if (msg.what == 1) {
            String cookieValue = "";
            if (msg.obj != null) {
                cookieValue = msg.obj.toString();
            }
            try {
                cookieManager.setCookie(HTTPCookieDomain,
                        strCookieKey + "=" + URLEncoder.encode(cookieValue, "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            CookieSyncManager cookieSyncManager = CookieSyncManager.getInstance();
            cookieSyncManager.sync();
            handler.sendEmptyMessageDelayed(2, 100);
        } else if (msg.what == 2) {
            // Keeps re-posting itself every 100 ms until the stored cookie matches the current
            // user, then loads; if it never matches, polling continues until handleActivityClose
            // clears the handler.
            boolean isAdded = isSameUserInfoFromCookie(curEid, curUserId, curToken, HTTPCookieDomain,
                    strCookieKey);
            if (!isAdded) {
                handler.sendEmptyMessageDelayed(2, 100);
            } else {
                initWebViewAndLoadUrl();
            }
        } else if (msg.what == 3) {
            try {
                cookieManager.setCookie(HTTPCookieDomain,
                        "language=" + URLEncoder.encode(appLanguageStr, "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    private void initWebViewAndLoadUrl() {
        // Settings, clients and the JavaScript bridge must be installed before the first loadUrl,
        // or the first page would load without them.
        initWebViewSettings();
        if (!Utils.isNull(myLoadUrl)) { // 如果外部指定加载url
            webView.loadUrl(myLoadUrl);
            Logger.i("web测试url1=", myLoadUrl);
        } else { // 不是指定url,则根据loadType 加载相关url
            String url = "";
            String quest_encode_relation = "";
            // Each branch yields a path relative to secdomain, for example loadType 4 gives
            // "my/help", which is appended to secdomain; branches that read "pathUrl" or another
            // extra get null if the caller did not pass it.
            if (loadType == 1) {
                if (!Utils.isNull(questionId)) {
                    try {
                        if (!Utils.isNull(resource_relation)) {
                            quest_encode_relation = URLEncoder.encode(resource_relation, "UTF-8");
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // Example: questionId "42" and resource_relation "[1]" give
                    // "questionnaire/questionnaireIndex?id=42&resource_relation=%5B1%5D"; an empty
                    // relation is passed through Utils.replaceNull.
                    if (!Utils.isNull(is_orgin_content)) {// 不为空时带上is_orgin_content
                        url = "questionnaire/questionnaireIndex?id=" + questionId
                                + "&resource_relation=" + Utils.replaceNull(quest_encode_relation)
                                + "&is_orgin_content=" + is_orgin_content;
                    } else {
                        url = "questionnaire/questionnaireIndex?id=" + questionId
                                + "&resource_relation=" + Utils.replaceNull(quest_encode_relation);
                    }
                } else {
                    url = "questionnaire";
                }
            } else if (loadType == 2) {
                url = "plugin/mopk/h5/#/";
            } else if (loadType == 3) {
                url = "admin";
            } else if (loadType == 4) {
                url = "my/help";
            } else if (loadType == 5) {
                url = "meeting/index";
            } else if (loadType == 6) {
                // Meeting and many later types take the path straight from the caller's extras, so
                // the caller decides the full relative path.
                url = getIntent().getStringExtra("meetingBaseUrl");
            } else if (loadType == 7) {
                url = "meeting/reserve";
            } else if (loadType == 8) {
                url = "annual-report";
            } else if (loadType == 9) {
                url = "admin/comment-review";
            } else if (loadType == 10) {
                String id = getIntent().getStringExtra("courseId");
                url = "course/detail/" + id + "?action=share-review";
            } else if (loadType == 11) {
                url = "Lottery-mall";
            } else if (loadType == 12) {
                // Uses the application's user id rather than curUserId read in onCreate.
                url = "admin/member-detail?id=" + CustomApp.app.userid + "&archives=1";
            } else if (loadType == 13) {
                url = getIntent().getStringExtra("pathUrl");
            } else if (loadType == 14) {
                url = getIntent().getStringExtra("pathUrl");
            } else if (loadType == 15) {
                String meetingType = getIntent().getStringExtra("meetingType");
                url = "my/approval?meetingType=" + meetingType;
            } else if (loadType == 16) {
                url = getIntent().getStringExtra("pathUrl");
            } else if (loadType == 17) {
                url = getIntent().getStringExtra("pathUrl");
            } else if (loadType == 18) {
                String keyword = getIntent().getStringExtra("keyword");
                if (!Utils.isNull(keyword)) {
                    url = "lore/#/home?keyword=" + keyword;
                } else {
                    url = "lore/#/home";
                }
            } else if (loadType == 19) {
                url = "lore/#/KnowledgeSession";
            } else if (loadType == 20) {
                url = "my/studycalendar";
            } else if (loadType == 21) {
                url = getIntent().getStringExtra("pathUrl");
            } else if (loadType == 22) {
                url = getIntent().getStringExtra("pathUrl");
            } else if (loadType == 23) {
                url = getIntent().getStringExtra("pathUrl");
            } else if (loadType == 24) {
                url = "my/learn-time";
            } else if (loadType == 27) {
                url = "partner/partnerIndex";
            } else if (loadType == 28) {
                url = getIntent().getStringExtra("pathUrl");
            } else if (loadType == 29) {
                url = getIntent().getStringExtra("pathUrl");
            } else if (loadType == 30) {
                url = getIntent().getStringExtra("pathUrl");
            } else if (loadType == 31) {
                String questionBankId = getIntent().getStringExtra("questionBankId");
                url = "admin/questionBankDetail/" + questionBankId;
            } else if (loadType == 32) {
                url = getIntent().getStringExtra("pathUrl");
            } else if (loadType == 33) {
                url = getIntent().getStringExtra("pathUrl");
            } else if (loadType == 34) {
                url = "talent/jobMap";
            } else if (loadType == 35) {
                //人才盘点跳转测评任务
                url = "talent/assessmentTask";
            } else if (loadType == 36) {
                //我的学生
                url = "my/student?type=stu";
            } else if (loadType == 37) {
                //查看学生测评结果
                url = getIntent().getStringExtra("pathUrl");
            } else if (loadType == 38) {
                url = getIntent().getStringExtra("pathUrl");
            } else if (loadType == 39) {
                url = "aiSparring";
            } else if (loadType == 40) {
                url = getIntent().getStringExtra("pathUrl");
            } else if (loadType == 41) {
                url = getIntent().getStringExtra("pathUrl");
            } else if (loadType == 42) {
                url = "my/editor";
            } else if (loadType == 43) {
                url = getIntent().getStringExtra("pathUrl");
            } else if (loadType == 44) {
                url = "my/download";
            } else if (loadType == 45) {
                url = getIntent().getStringExtra("pathUrl");
            } else if (loadType == 46) {
                url = getIntent().getStringExtra("pathUrl");
            } else if (loadType == 47) {
                // Registration replaces secdomain with the caller's domain plus a trailing slash,
                // so "register" is appended to that domain.
                secdomain = getIntent().getStringExtra("secdomain") + "/";
                url = "register";
            }
            // Only a plain-http secdomain containing "mobi" is switched to https; all other
            // domains are used as given.
            if (!Utils.isNull(secdomain) && secdomain.contains("mobi") &&
                    secdomain.startsWith("http://")) {
                secdomain = secdomain.replace("http:", "https:");
            }
            // Type 46 ignores secdomain and always uses a fixed host.
            if (loadType == 46) {
                webView.loadUrl("https://m.moxueyuan.com/" + url);
            } else {
                webView.loadUrl(secdomain + url);
            }
            Logger.i("web测试url2=", secdomain + url);
        }
    }

    @Override
    protected void handleActivityClose() {
        super.handleActivityClose();
        // Drops any pending cookie polling so no message reaches a closing activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 从对应key和域名中取出对应的cookie
     * 
     * @param strDomain
     * @param strKey
     * @return cookie值，没有时为null
     */
    private String getCookieByDomain(String strDomain, String strKey) {
        // Reads from the global cookie store, so cookies set by any WebView in the app for this
        // domain are seen.
        CookieManager cookieManager = CookieManager.getInstance();
        String cookie = cookieManager.getCookie(strDomain);
        if (Utils.isNull(cookie) || Utils.isNull(strKey)) {
            return null;
        }
        // Cookies come back as "name=value" pairs joined by "; ", and each pair is URL-decoded
        // before splitting.
        String[] strs = cookie.split("; ");
        for (String str : strs) {
            try {

                String decodedStr = URLDecoder.decode(str, "utf-8");
                // The split limit of 2 keeps "=" inside the value: "MuserInfo=x%3Dy" decodes to
                // "MuserInfo=x=y" and returns "x=y".
                String[] strV = decodedStr.split("=", 2);
                if (strV.length >= 2) {
                    if (strKey.equalsIgnoreCase(strV[0])) {
                        // Names are matched without regard to case, and the first match wins.
                        return strV[1]; // 找到返回
                    }
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * {设置cookie到指定域名，并指定cookie的键值}
     * 
     * @param strDomain
     * @param name
     * @param value
     * @return 域名和键有效时为true
     */
    private boolean setCookieByDomain(String strDomain, String name, String value) {
        // Returns false without writing when domain or name is empty; onCreate relies on this to
        // skip loading.
        if (Utils.isNull(strDomain) || Utils.isNull(name)) {
            return false;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Uses the webView field, so initViews must have run before any call.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        if (value == null) {
            value = "";
        }
        try {
            cookieManager.setCookie(strDomain, name + "=" + URLEncoder.encode(value, "utf-8"));
            //添加ai问答的参数
            if (isFirstLoadKnowledge){
                if (!Utils.isNull(isAskAI)){
                    cookieManager.setCookie(HTTPCookieDomain, "isAskAI=" + URLEncoder.encode(isAskAI, "utf-8"));
                }
                if (!Utils.isNull(knowledgeId)){
                    cookieManager.setCookie(HTTPCookieDomain, "knowledgeId=" + knowledgeId);
                }
                isFirstLoadKnowledge = false;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Writes the cookies to persistent storage before the caller loads the page that needs
        // them.
        cookieManager.flush();
        return true;
    }

    /**
     * 从cookie中取出userinfo信息，判断是否与当前用户一致
     * 
     * @param eid
     * @param userid
     * @param token
     * @param strDomain
     * @param strKey
     * @return 一致时为true
     */
    private boolean isSameUserInfoFromCookie(String eid, String userid, String token, String strDomain,
            String strKey) {
        // Returns false when there is no cookie, when it is not valid JSON, or when any of the
        // three fields differs; a missing field counts as an empty string.
        String originStr = getCookieByDomain(strDomain, strKey);
        if (!Utils.isNull(originStr)) {
            try {
                JSONObject object = new JSONObject(originStr);
                String cookieEid = "";
                if (object.has("eid")) {
                    cookieEid = object.getString("eid");
                }
                String cookieUserid = "";
                if (object.has("userid")) {
                    cookieUserid = object.getString("userid");
                }
                String cookieToken = "";
                if (object.has("token")) {
                    cookieToken = object.getString("token");
                }
                // A null argument also gives false, since String.equals(null) is false.
                if (cookieEid.equals(eid) && cookieUserid.equals(userid) && cookieToken.equals(token)) {
                    return true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    private void initViews() {
        webView = (WebView) findViewById(R.id.web_loading_wb);
        mLayout = (FrameLayout) findViewById(R.id.com_web_frame_video_layout);
        pbLoading = (ProgressBar) findViewById(R.id.web_loading_pb);
        viewError = findViewById(R.id.web_loading_error_layout);
        // The error layout starts hidden and the WebView visible.
        viewError.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        // Software rendering until the first page finishes; onPageFinished switches to a hardware
        // layer.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        vTopLayout = (RelativeLayout) findViewById(R.id.com_web_top_layout);
        vBackLayout = (LinearLayout) findViewById(R.id.com_web_back_layout);
        vRightTxt = (TextView) findViewById(R.id.com_web_right_txt);
        vComWebAllContent = (LinearLayout) findViewById(R.id.com_web_all_content_layout);
        vTitleTxt = (TextView) findViewById(R.id.com_web_title_txt);
        vLeftCloseActivityBtnLayout = (LinearLayout) findViewById(R.id.com_web_close_layout);
        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vRightTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        // Closes the screen at once regardless of web history; type 46 reports RESULT_OK to its
        // caller first.
        vLeftCloseActivityBtnLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (loadType == 46) {
                    setResult(RESULT_OK);
                }
                finish();
            }
        });
        // Type 39 with a hidden back button drops the whole top bar; all other cases show it.
        if (loadType == 39 && isHideBackBtn) {
            vTopLayout.setVisibility(View.GONE);
        } else {
            vTopLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initWebViewSettings() {
        WebSettings mwebSettings = webView.getSettings();
        mwebSettings.setAllowFileAccess(true);                      //支持访问本地文件
        mwebSettings.setLoadsImagesAutomatically(true);
        mwebSettings.setMediaPlaybackRequiresUserGesture(false);
        mwebSettings.setLoadWithOverviewMode(true);
        mwebSettings.setDomStorageEnabled(true);
        mwebSettings.setBlockNetworkImage(false);
        mwebSettings.setUseWideViewPort(true);
        mwebSettings.setBuiltInZoomControls(false);// 是否有缩放控件
        mwebSettings.setSupportZoom(false); // 不允许缩放
        mwebSettings.setDisplayZoomControls(false); // 并且不显示缩放控件
        // JavaScript is needed both for the pages and for the "android" bridge added below.
        mwebSettings.setJavaScriptEnabled(true);
        // Together with the next line, lets pages open windows through JavaScript.
        mwebSettings.setSupportMultipleWindows(true);
        mwebSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        // Hardware acceleration for the window is required for video and for the hardware layer
        // set in onPageFinished.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        mwebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mwebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        mwebSettings.setAllowUniversalAccessFromFileURLs(true);
        mwebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setVerticalScrollBarEnabled(true);
        webView.setVerticalScrollbarOverlay(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHorizontalScrollbarOverlay(false);
        webView.setWebChromeClient(new CustomWebChromeClient()); // 消息，进度条，全屏操作监听加载
        webView.setWebViewClient(new CustomWebViewClient());
        // Exposes JsInteration to page scripts under the global name "android".
        webView.addJavascriptInterface(new JsInteration(this, webView), "android");  //添加js交互入口

        // 构建ua ，便于识别
        String ua = mwebSettings.getUserAgentString();
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Appends app name, version and language so the server can tell requests from this app,
        // for example " MOXUEYUAN/1.2.0/androidphone(Language/en)" for a version name "1.2.0" and
        // language "en".
        ua += " MOXUEYUAN/" + version + "/androidphone" + "(Language/" + appLanguageStr + ")";
        mwebSettings.setUserAgentString(ua);
        Logger.i("这是USERAGENT", mwebSettings.getUserAgentString());

        // Files the page offers for download are handed to the system DownloadManager, which
        // downloads outside the WebView.
        webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                    long contentLength) {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setMimeType(mimetype);
                // The WebView cookies and user agent are copied onto the request so the server
                // sees the same logged-in session.
                String cookies = CookieManager.getInstance().getCookie(url);
                // 下载请求带上cookie和userAgent
                request.addRequestHeader("Cookie", cookies);
                request.addRequestHeader("User-Agent", userAgent);
                request.setTitle("文件下载");
                // 指定下载路径和下载文件名
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                dm.enqueue(request);
            }
        });

    }

    @Override
    public void onNetAPISuccess(String msg, int tag) {
        // Empty replies are ignored; only the annual report tag is handled.
        if (Utils.isNull(msg)) {
            return;
        }
        if (tag == TAG_GET_ANNUAL_REPORT_IMG) {
            UserReportInfoData info = null;
            try {
                // Any parse failure leaves info null and the reply is dropped without a message.
                info = gson.fromJson(msg, UserReportInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (info != null) {
                if (info.getCode() == 200) {
                    if (info.getData() != null && info.getData().getRedirect() != null) {
                        reportUrl = info.getData().getRedirect().getH5();
                        reportShareText = info.getData().getShareText();
                        // A language string starting with "en" picks the English share image;
                        // every other language, including empty, picks the Chinese one.
                        if (!Utils.isNull(appLanguageStr) && appLanguageStr.startsWith("en")) {
                            reportShareImg = info.getData().getShareImg().getEn();
                        } else {
                            reportShareImg = info.getData().getShareImg().getZh();
                        }
                        // The share screen opens only when an H5 address came back; webTitle is
                        // the last page title received in onReceivedTitle.
                        if (!Utils.isNull(reportUrl)) {
                            Intent _intent = new Intent(this, MineShareActivity.class);
                            _intent.putExtra("shareType", 1);
                            _intent.putExtra("type", 10);
                            _intent.putExtra("shareUrl", reportUrl);
                            _intent.putExtra("title", webTitle);
                            _intent.putExtra("text", reportShareText);
                            _intent.putExtra("img", reportShareImg);
                            startActivity(_intent);
                        }
                    }
                }
            }
        }
    }

    /**
     * Decides for each navigation whether the WebView loads it, an outside app opens it, or it is
     * turned into a scan flow.
     */
    private class CustomWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The newer callback forwards to the string version so both API paths share one
            // routing rule.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.i("当前页面地址1", "" + url);
            // Returning false lets the WebView handle an empty URL itself.
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            try {
                 if(url.startsWith("http") || url.startsWith("https") || url.startsWith("ftp")) {
                     // 判断是否为下载链接
                     if (url.contains("appapi/v1/download/file")) {
                         // 使用Intent启动浏览器进行下载
                         Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                         // Download links go to an outside app through ACTION_VIEW and are not
                         // loaded in the WebView.
                         startActivity(intent);
                         return true;
                     } else {
                         // Other web links are loaded here with a Referer header; returning true
                         // at the end stops the WebView from loading the same URL a second time
                         // without it.
                         HashMap<String, String> extraHeaders = new HashMap<String, String>();
                         extraHeaders.put("Referer", "https://m.moxueyuan.com");
                         view.loadUrl(url, extraHeaders);
                     }
                 } else {
                     if(url.startsWith("moxueyuan://")){
                         // Takes the text after the last "jsonData=" (9 characters), URL-decodes
                         // it and reads the redirect address; a parse failure keeps the previous
                         // webScanUrl.
                         String data = url.substring(url.lastIndexOf("jsonData=") + 9);
                         String _data = URLDecoder.decode(data, "UTF-8");
                         Logger.i("当前页面地址jsonData==", "" + _data);
                         TestWebScanJumpInfo info = null;
                         try {
                             info = new Gson().fromJson(_data, TestWebScanJumpInfo.class);
                         } catch (Exception e) {
                             e.printStackTrace();
                         }
                         if (info != null) {
                             webScanUrl = info.getRedirectUrl();
                         }
                         Logger.i("当前页面地址2webscan地址", "" + webScanUrl);
                         if (Utils.isLogin(MoXueYuanWebActivity.this)) { // 走扫码
                             // Marks the permission flow as a scan, not a web media request;
                             // callers treat a false result from checkCameraPermissions as
                             // permission already held, otherwise the scanner opens after
                             // onRequestPermissionsResult.
                             webH5PermissionType = 0;
                             // 如果缺乏相机权限 先请求权限，请求成功才可进行下一步操作
                             if (!checkCameraPermissions()) { // 有相机权限，才进行页面跳转
                                 goToScanActivity();
                             }
                         }
                     } else {
                         // Any other scheme, for example tel: or mailto:, goes to an outside app;
                         // with no app to handle it the exception is swallowed below.
                         Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                         startActivity(intent);
                         return true;
                     }
                 }
             } catch (Exception e) {
                 //防止crash
            }
            // Every path that reaches here has already handled the URL, so the WebView itself
            // never loads it.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (webView != null) {
                // Switches from the software layer set in initViews once a page has rendered.
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
            // After a load error the image setting is left as it was.
            if (!isLoadError) { // 未加载错误时，才进入
                if (webView != null && !webView.getSettings().getLoadsImagesAutomatically()) {
                    webView.getSettings().setLoadsImagesAutomatically(true);
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                String failingUrl) {
            // Only this legacy callback marks isLoadError; the newer one below only logs.
            super.onReceivedError(view, errorCode, description, failingUrl);
            isLoadError = true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Logger.i("WEBVIEW","Error: " + error.getDescription());
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The load is cancelled on any certificate error, and the page is marked as failed.
            handler.cancel();
            isLoadError = true;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            // Checks the page address, not the resource address, for the meeting-code scheme, so
            // this runs while that page is current.
            String meetingCodeUrl = view.getUrl();
            Logger.i("webView地址onLoadResource==myLoadUrl", "" + meetingCodeUrl);
            Logger.i("webView地址onLoadResource==url", "" + url);
            if (!Utils.isNull(meetingCodeUrl) && meetingCodeUrl.startsWith("wemeet://page/inmeeting?meeting_code")) {
                long curTime = System.currentTimeMillis();
                // Example: a launch at 0 ms sets lastTime; another hit at 5000 ms is skipped,
                // since 5000 is not more than 12000, while one at 13000 ms launches again.
                if (curTime - lastTime > 12000) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(meetingCodeUrl));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        CustomApp.app.customToast(MoXueYuanWebActivity.this.getString(R.string.install_tencent_meeting_tip_str));
                    }
                    lastTime = curTime;
                }
                // Always leaves the meeting-code page, whether or not the outside app was
                // launched.
                webView.goBack();
            }
        }
    }

    private class CustomWebChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The exam marking type keeps the title set in onCreate; webTitle is still updated
            // below.
            if (loadType != 21) { // 不是核验成绩界面的时候
                boolean isShow = true;
                if (!Utils.isNull(secdomain)) { // 标题包含域名时不显示
                    int start = secdomain.indexOf("://") + 3;
                    int end = secdomain.lastIndexOf("/");
                    String domain = secdomain.substring(start, end);
                    if (!Utils.isNull(domain) && title.contains(domain)) {
                        isShow = false;
                    }
                }
                // Titles that look like URLs are cleared so the bar stays empty until a real title
                // arrives.
                if (title.startsWith("http") || !isShow) {
                    vTitleTxt.setText("");
                } else {
                    // This one fixed title is swapped for the localized label before display.
                    if (title.equals("培训管理")) {
                        title = getString(R.string.training_management_label);
                    }
                    setTitleText(title);
                    vTitleTxt.setText(title);
                }

            }
            // Kept for the share screen opened from onNetAPISuccess.
            webTitle = title;
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
            // Finishes the skip requested in goBack: when history lands on a waiting page after a
            // result page, that page is stopped and one more step back is taken.
            if (isGobackFromResultPK && view.getUrl().contains("/waitPk?") && view.canGoBack()) {
                view.stopLoading();
                view.goBack();
                isGobackFromResultPK = false;
                return;
            }
            // The bar is shown below 100 and hidden at 100.
            pbLoading.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
            pbLoading.setProgress(progress);
            if (progress == 100) { // 结束后
                // Makes sure network images are allowed once loading completes.
                webView.getSettings().setBlockNetworkImage(false);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback,
                FileChooserParams fileChooserParams) {
            // Only one chooser may be open at a time; returning false tells the WebView the
            // request was not handled.
            if (callbackUploadMessage != null)
                return false;
            callbackUploadMessage = filePathCallback;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            String acceptType = "*/*";
            // Only the first accept type is used; with none, any type is allowed.
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            if (acceptTypes != null && acceptTypes.length >= 1) {
                acceptType = acceptTypes[0];
            }
            // An accept type containing ".ppt" opens a chooser over a fixed list of office, text
            // and PDF MIME types.
            if (acceptType.contains(".ppt")) {
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{
                        /* Word doc */
                        "application/msword",
                        /* docx */
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        /* Excel xls */
                        "application/vnd.ms-excel",
                        "application/x-excel",
                        /* xlsx */
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                        /* Power point */
                        "application/vnd.ms-powerpoint",
                        /* pptx */
                        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                        /* Other Type */
                        "text/plain", "application/pdf"});
            } else if (acceptType.contains("video/*,audio/*") ||
                    acceptType.contains("audio/*,video/*")) { // 音视频
                // A combined audio and video accept string offers both families through
                // EXTRA_MIME_TYPES.
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{
                        /* MP4 */
                        "video/*",
                        /* Audio */
                        "audio/*"});
            } else if (!Utils.isNull(acceptType)) {
                intent.setType(acceptType);
            } else {
                intent.setType("*/*");
            }
            // Lets the WebView read the picked content URI; the answer comes back in
            // onActivityResult under reqFileChooser.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            MoXueYuanWebActivity.this.startActivityForResult(
                    Intent.createChooser(intent, getString(R.string.choose_file)),
                    reqFileChooser);
            return true;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // A second fullscreen request while one is shown is refused by telling its callback
            // the view is already hidden.
            if (mCustomView != null && callback != null) {
                callback.onCustomViewHidden();
                return;
            }
            // The video view is placed in the fullscreen frame while the normal content and the
            // top bar are hidden.
            mCustomView = view;
            mCustomView.setVisibility(View.VISIBLE);
            mCustomViewCallback = callback;
            mLayout.addView(mCustomView);
            mLayout.setVisibility(View.VISIBLE);
            mLayout.bringToFront();
            vComWebAllContent.setVisibility(View.GONE);
            setTopNavGone();
            // Fullscreen video forces landscape; onConfigurationChanged then sets the fullscreen
            // window flags.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Nothing to undo when no fullscreen view is shown, for example after goBack already
            // closed it.
            if (mCustomView == null) {
                return;
            }
            mCustomView.setVisibility(View.GONE);
            mLayout.removeView(mCustomView);
            mCustomView = null;
            mLayout.setVisibility(View.GONE);
            vComWebAllContent.setVisibility(View.VISIBLE);
            setTopNavVisible();
            try {
                // Tells the WebView the fullscreen view is gone; errors from the callback are only
                // logged.
                mCustomViewCallback.onCustomViewHidden();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns to portrait, which makes onConfigurationChanged clear the fullscreen flag.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            Logger.i("WebViewonJsAlert", message);
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // A request for the microphone alone is handled as an audio request and needs only the
            // audio permissions.
            if (Arrays.asList(request.getResources()).contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE) &&
                    Arrays.asList(request.getResources()).size() == 1) {
                webH5PermissionType = 1;
                // Callers treat true as a system dialog having been started: the request is kept
                // and answered in onRequestPermissionsResult.
                if (checkAudioPermissions()) {
                    // 去开启权限，授权结果回来后再授予网页
                    permissionRequest = request;
                } else {
                    // 已有权限，直接授予网页
                    grantWebPermissionMethod(request);
                }
            } else if (Arrays.asList(request.getResources()).contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                // Any request containing the camera needs both camera and microphone permissions.
                webH5PermissionType = 2;
                if (checkCameraAndAudioPermissions()) {
                    // 去开启权限，授权结果回来后再授予网页
                    permissionRequest = request;
                } else {
                    // 已有权限，直接授予网页
                    grantWebPermissionMethod(request);
                }
            }
        }

    }

    // 处理文件选择和扫码的返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both cases below finish their own flows; other request codes are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case reqFileChooser: {
                // A cancelled chooser must still answer the page with null, otherwise the page's
                // file input stays waiting and no further chooser can open.
                if (resultCode == RESULT_CANCELED) {
                    if (callbackUploadMessage != null) {
                        callbackUploadMessage.onReceiveValue(null);
                        callbackUploadMessage = null;
                    }
                } else if (resultCode == RESULT_OK) {
                    // With no pending callback there is nothing to answer.
                    if (null == callbackUploadMessage) {
                        return;
                    }

                    // A single picked item arrives as data.getData(); multiple items arrive only
                    // in the ClipData.
                    Uri result = data.getData();
                    Uri[] results = null;
                    if (result != null) {
                        // The URI is passed on only if the content provider returns at least one
                        // row; an empty cursor leaves results null.
                        Cursor cursor = getContentResolver().query(result, null, null, null, null);
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                results = new Uri[]{result};
                            }
                            cursor.close();
                        } else {
                            // When the provider returns no cursor, the URI is passed on unchecked.
                            results = new Uri[]{result};
                        }
                    } else {
                        // Every item of the ClipData is passed on in order.
                        ClipData clipData = data.getClipData();
                        if (clipData != null) {
                            results = new Uri[clipData.getItemCount()];
                            for (int ii = 0; ii < clipData.getItemCount(); ii++) {
                                ClipData.Item item = clipData.getItemAt(ii);
                                results[ii] = item.getUri();
                            }
                        }
                    }
                    // Nothing usable was picked; the page still receives null below so its input
                    // resets.
                    if (results == null) {
                        CustomApp.app.customToast(getResources().getString(R.string.file_is_not_exist));
                    }
                    // The callback is answered exactly once and then cleared so the next file
                    // input can open a chooser.
                    callbackUploadMessage.onReceiveValue(results);
                    callbackUploadMessage = null;
                }
            }
            break;
            case REQUEST_CODE_SCAN: { // 扫码
                // Only a successful scan with a stored redirect address and result data reloads
                // the page.
                if (resultCode == RESULT_OK && !Utils.isNull(webScanUrl) && data != null) {
                    String scanResult = data.getStringExtra("resultCode");
                    if (!Utils.isNull(scanResult)) {
                        // Example: a redirect "path?code" and scan result "ABC" load
                        // "path?code=ABC".
                        String curUrl = webScanUrl + "=" + scanResult;
                        Log.i("地址扫码成功进入", curUrl);
                        webView.loadUrl(curUrl);
                    }
                }

            }
            break;
            default:
                break;
        }
    }

    private boolean goBack() {
        // Leaving fullscreen video counts as the back step; onHideCustomView then restores the
        // layout.
        if (mCustomView != null && mCustomViewCallback != null) {
            mCustomViewCallback.onCustomViewHidden();
            return true;
        }
        if (webView.canGoBack()) {
            // Remembers whether the page being left is a result page so onProgressChanged can also
            // skip the waiting page before it.
            isGobackFromResultPK = webView.getUrl().contains("/resultPk/");
            webView.goBack();
            return true;
        }
        // False means there is nothing to go back to inside the web content.
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first unwinds fullscreen video and web history, and only then closes the screen
        // through backMethod.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (goBack()) {
                return true;
            }
            backMethod();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backMethod() {
        // Opened from a push message: the main frame is started in a new task before this screen
        // closes and the app's exit routine runs.
        if (jumpFrom != null && jumpFrom.equals("jpush")) {
            Intent intent = new Intent(MoXueYuanWebActivity.this, BaseFrameActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
            CustomApp.app.exit();
        } else {
            if (loadType == 46) {
                setResult(RESULT_OK);
            }
            // A questionnaire opened with a relation and an origin id returns RESULT_OK so the
            // caller refreshes.
            if (!Utils.isNull(questionId) && !Utils.isNull(resource_relation) && !Utils.isNull(originId)) {// 问卷详情跳进来且带有originId
                setResult(RESULT_OK);// 是问卷详情，才在结果返回码中让问卷详情刷新页面
            }
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The annual report sets its own system bar style on every resume.
        if (loadType == 8) {// 年度报告
            CustomApp.app.setSystemBarColor(this, 1);
        }
    }

    /**
     * {腾讯会议是否安装}
     * 
     * @param intent
     * @return 已安装时为true
     */
    private boolean isInstall(Intent intent) {
        // Scans every installed package for one fixed package name.
        for (PackageInfo packageInfo : MoXueYuanWebActivity.this.getPackageManager().getInstalledPackages(0)) {
            if (packageInfo.packageName.equals("com.tencent.wemeet.app")) {
                return true;
            }
        }
        return false;
    }

    /**
     * {设置语言cookie}
     */
    private void setLanguageCookie() {
        // Writes the language cookie to the cookie domain; it does nothing when HTTPCookieDomain
        // is still null.
        setCookieByDomain(HTTPCookieDomain, "language", appLanguageStr);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape is entered for fullscreen video and gets a fullscreen window; portrait
        // restores the normal window.
        switch (newConfig.orientation){
            case Configuration.ORIENTATION_LANDSCAPE: {//横屏
                //横屏时全屏显示
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            }
            case Configuration.ORIENTATION_PORTRAIT: { //竖屏
                //竖屏的时候，恢复非全屏时的标志位
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            }
        }

    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.stopLoading();
            // Loads an empty page before destroying so the current page stops running, then clears
            // history.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            webView.destroy();
            // Clearing the field lets callbacks that check webView for null, such as
            // onPageFinished, skip work after destruction.
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * The permission list is built lazily and reused; onRequestPermissionsResult sets it back to
     * null after a handled result, so the next call rebuilds it.
     */
    private boolean checkCameraPermissions() {
        if (permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(this);
        }

        if (permissionsOfCamera == null) {
            permissionsOfCamera = new ArrayList<>();
            permissionsOfCamera.add(Manifest.permission.CAMERA);
        }
        return permissionUtils.requestPermissions(permissionsOfCamera);
    }

    /**
     * Reuses permissionsOfCamera, so the list is only built with both camera and microphone when
     * it is null at the time of the call.
     */
    private boolean checkCameraAndAudioPermissions() {
        if (permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(this);
        }

        if (permissionsOfCamera == null) {
            permissionsOfCamera = new ArrayList<>();
            permissionsOfCamera.add(Manifest.permission.CAMERA);
            permissionsOfCamera.add(Manifest.permission.RECORD_AUDIO);
        }
        return permissionUtils.requestPermissions(permissionsOfCamera);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A result handled for the camera list either grants the pending web media request or, for
        // a scan, opens the scanner.
        if (permissionUtils != null && permissionsOfCamera != null &&
                permissionUtils.dealRequestPermissionsResult(permissionsOfCamera, requestCode, permissions,
                        grantResults)) {
            // Cleared so the next check builds a fresh list.
            permissionsOfCamera = null;
            // Type 2 is a web camera request; any other type here means the request came from a
            // scan link.
            if (webH5PermissionType == 2) {
                if (permissionRequest != null) {
                    grantWebPermissionMethod(permissionRequest);
                }
            } else {
                goToScanActivity();
            }

        } else if (permissionUtils != null && permissionsOfAudio != null &&
                permissionUtils.dealRequestPermissionsResult(permissionsOfAudio, requestCode, permissions, grantResults)) {
            // Audio results only complete a pending microphone request from the page.
            permissionsOfAudio = null;
            if (webH5PermissionType == 1) {
                if (permissionRequest != null) {
                    grantWebPermissionMethod(permissionRequest);
                }
            }
        }
    }

    private void goToScanActivity() {
        // If the camera cannot be opened, a toast is shown and no scan starts.
        if (Utils.isCameraCanUse()) {
            Intent intent = new Intent(this, CaptureActivity.class);
            // The scanner's result is read back in onActivityResult under REQUEST_CODE_SCAN.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("is_from_add_share", true);
            intent.putExtra("formType", "web_view_h5");
            startActivityForResult(intent, REQUEST_CODE_SCAN);
        } else {
            CustomApp.app.customToast(getString(R.string.camera_quan_xian_warm));
        }

    }

    /**
     * Returns the detail object passed in the "code_url_detail_info" extra, or null when none was
     * given.
     */
    public CodeUrlDetailInfo getCodeUrlDetailInfo() {
        return codeUrlDetailInfo;
    }

    /**
     * Built lazily like the camera list and cleared in onRequestPermissionsResult once handled.
     */
    private boolean checkAudioPermissions() {
        if (permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(this);
        }

        if (permissionsOfAudio == null) {
            permissionsOfAudio = new ArrayList<>();
            permissionsOfAudio.add(Manifest.permission.RECORD_AUDIO);
            permissionsOfAudio.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
        }
        return permissionUtils.requestPermissions(permissionsOfAudio);
    }

    private void grantWebPermissionMethod(PermissionRequest request) {
        // Grants only these exact sets: microphone alone, camera alone, or a set containing both;
        // for example a request for camera plus another resource without microphone is denied.
        if (Arrays.asList(request.getResources()).contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE) &&
                Arrays.asList(request.getResources()).size() == 1) {
            request.grant(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE});//向webview授予语音使用权限
        } else if (Arrays.asList(request.getResources()).contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE) &&
                Arrays.asList(request.getResources()).size() == 1) {
            request.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
        } else if (Arrays.asList(request.getResources()).contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE) &&
                Arrays.asList(request.getResources()).contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
            request.grant(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE,
                    PermissionRequest.RESOURCE_VIDEO_CAPTURE});
        } else {
            request.deny();
        }
    }

    /**
     * 向网页注入下载相关的钩子脚本
     */
    private void injectDownloadHook() {
        // The script runs once per page through the window.__downloadHooked guard, wraps fetch and
        // URL.createObjectURL, and sends the file content as base64 to
        // AndroidDownloader.onDownload.
        String js = "(function() {" +
                "    if (window.__downloadHooked) return;" +
                "    window.__downloadHooked = true;" +
                "    // Hook fetch 下载" +
                "    const originalFetch = window.fetch;" +
                "    window.fetch = function(...args) {" +
                "        return originalFetch.apply(this, args).then(response => {" +
                "            const url = args[0];" +
                "            // 检测是否是下载接口" +
                "            if (url && url.includes('/download/file')) {" +
                "                const clone = response.clone();" +
                "                clone.blob().then(blob => {" +
                "                    const reader = new FileReader();" +
                "                    reader.onloadend = function() {" +
                "                        const base64 = reader.result.split(',')[1];" +
                "                        const filename = 'file_' + Date.now(); // 可从 Content-Disposition 解析" +
                "                        AndroidDownloader.onDownload(url, filename, base64);" +
                "                    };" +
                "                    reader.readAsDataURL(blob);" +
                "                });" +
                "            }" +
                "            return response;" +
                "        });" +
                "    };" +
                "    // Hook URL.createObjectURL (Blob 下载)" +
                "    const originalCreateObjectURL = URL.createObjectURL;" +
                "    URL.createObjectURL = function(blob) {" +
                "        window._lastBlob = blob;" +
                "        try {" +
                "            const reader = new FileReader();" +
                "            reader.onloadend = function() {" +
                "                const base64 = reader.result.split(',')[1];" +
                "                AndroidDownloader.onDownload('blob-url', 'download_file', base64);" +
                "            };" +
                "            reader.readAsDataURL(blob);" +
                "        } catch(e) {}" +
                "        return originalCreateObjectURL.call(URL, blob);" +
                "    };" +
                "})();";
        // Runs the script in the current page; no result is needed.
        webView.evaluateJavascript(js, null);
    }

    private void saveFile(byte[] data, String fileName) {
        // From Android 10 the file goes into the shared Downloads collection; before that it is
        // written directly into a folder under the public downloads directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Downloads.DISPLAY_NAME, fileName);
            values.put(MediaStore.Downloads.MIME_TYPE, "application/octet-stream");
            // The entry stays pending, hidden from other apps, while it is being written.
            values.put(MediaStore.Downloads.IS_PENDING, 1);
            Uri uri = getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            if(uri != null ){
                try{
                    OutputStream os = getContentResolver().openOutputStream(uri);
                    if (os != null) {
                        os.write(data);
                        os.close();
                    }
                    ContentValues updateValues = new ContentValues();
                    // Clearing the pending flag publishes the finished file.
                    updateValues.put(MediaStore.Downloads.IS_PENDING,0);
                    getContentResolver().update(uri, updateValues, null,null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Writes to a "moxueyuan" subfolder of the public Download directory under the given
            // name.
            File file = Environment.getExternalStoragePublicDirectory("Download/moxueyuan");
            File destFile = new File(file, fileName);
            try {
                FileOutputStream fos = new FileOutputStream(destFile);
                fos.write(data);
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
