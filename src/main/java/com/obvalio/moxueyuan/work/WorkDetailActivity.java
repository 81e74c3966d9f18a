/*
 * Shows one homework task and the user's standing on it. On creation it reads the "taskid" extra
 * and requests the task detail. setDetailData then fills the name, score limits, two HTML web
 * views, attachment rows, file-type tips, the status area and a bottom button from the parsed
 * reply. The bottom button either withdraws the submission (confirm dialog, then a revoke request)
 * or opens an upload screen. A successful revoke, or an OK result from a submit screen, sends a
 * fresh detail request that rebuilds the page. Attachment downloads keep their URL, name and
 * checkType in fields while a storage-permission request is pending.
 */
package com.obvalio.moxueyuan.work;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.comm.CommentWebActivity;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.course.ScreenOrientationUtils;
import com.obvalio.moxueyuan.htmltext.HtmlImageLoader;
import com.obvalio.moxueyuan.htmltext.HtmlText;
import com.obvalio.moxueyuan.htmltext.OnTagClickListener;
import com.obvalio.moxueyuan.info.WorkDetailInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.WorkDetailInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.CallOtherOpenFile;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadCourse.UploadData;
import com.obvalio.moxueyuan.view.CustomRunView;
import com.obvalio.moxueyuan.view.TabIndicatorBottomBarMXYHome;
import com.obvalio.moxueyuan.view.WrapContentHeightViewPager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.tooklkit.Tooklkit;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Receives network replies through OnNetAPIListener and handler messages through
 * CustomHandler.Callback. Both callbacks are registered in onCreate, before the first request is
 * sent.
 */
public class WorkDetailActivity extends BaseActivity implements OnNetAPIListener, CustomHandler.Callback {
    //标签名称、成绩、满分、及格
    private TextView vNameTxt,vFulMarksTxt,vPassMarkTxt;
    //提交时间
    private LinearLayout vSubmitTimeLayout;
    private TextView vSubmitTimeTxt;
    //上传文件类型
    private TextView vTypeWordTxt,vTypeAudioTxt,vTypeVideoTxt,vTypePictureWordTxt;
    private WebView webViewWorkDemand,webViewGradeRule;
    private TextView vUserStateTxt;
    private TextView vUserScoreTxt;
    private TextView vCommentTxt;
    private LinearLayout vContentTopLayout;
    private LinearLayout vUserScoreLayout;
    private LinearLayout vPointsRewardLayout;
    private ImageView vUserPassImg;
    private LinearLayout vFriendlyTipsLayout;
    private LinearLayout vFullPassScoreLayout;
    private Button vReSubmitUploadBtn;
    private LinearLayout vToMarksLayout;//待批改、已撤回布局
    private RelativeLayout vTopStateLayout;
    private TextView vUserStateToBeScoreOrWithdrawnTxt;//待批改、已撤回
    private LinearLayout vFuJianLyaout;//附件layout
    private LinearLayout vEnclosureLayout;//附件父元素
    //作业要求
    private LinearLayout vDemandLayout;
    private TextView vDemandTxt;
    //评分等级
    private LinearLayout vGradeRuleLayout;
    //列表
    private WrapContentHeightViewPager vPager;
    private LinearLayout vCommentLayout;
    //仪表
    private CustomRunView vCustomRunView;
    private TextView vPointsValueTxt;
    /**
     * Stored for video layout. Nothing in this class assigns them.
     */
    private int videoWidth,videoHeight;
    /**
     * Created once in onCreate. Every request in this class runs through it, and replies come back
     * to onNetAPISuccess with the tag the request was sent with.
     */
    private NetAPIExecutor netAPIExecutor;
    //解析
    private Gson gson;
    private CustomHandler customHandler;
    /**
     * Request tag for the detail call. onNetAPISuccess switches on it to pick the parser and
     * follow-up.
     */
    private final int TAG_GET_WORK_DETAIL = 1;
    /**
     * Request codes for onActivityResult. 4 is the image-picker result, 5 the image-text submit
     * screen and 6 the file submit screen.
     */
    private final int REQUEST_IMG_SELECT_CODE = 4,REQUEST_GO_IMG_TEXT_WORK_CODE = 5,REQUEST_GO_SUBMIT_WORK_CODE = 6;

    private PermissionUtils permissionUtils;
    /**
     * Built lazily by checkPermissionsOfSDCard and reset to null once a permission result is
     * handled. The next check then builds a fresh list.
     */
    private List<String> permissionsOfSDCard;
    /**
     * Remembers which action waits for a permission result. onRequestPermissionsResult dispatches
     * on it, and downloadWorkFileMethod sets it to 5.
     */
    private int checkType;
    /**
     * Unit suffix appended to the total and pass scores. It is loaded from resources in initView.
     */
    private String scoreStr;
    /**
     * Overwritten for each entry of the task's type list in setDetailData, so it holds the last
     * parsed type. For "1,2" it ends at 2, which goToWorkSubmitActivity forwards and
     * processScreenOrientation tests.
     */
    private int type_value;
    /**
     * Last successfully parsed detail reply. Revoke, submit and audio checks read the task and
     * user data from here.
     */
    private WorkDetailInfoData workDetailInfoData;
    private WorkDetailInfo detailInfo;
    private String taskid;
    /**
     * Pending attachment URL and file name. downloadWorkFileMethod copies them here so
     * startDownloadAttachment can still use them after a permission round trip.
     */
    private String downUrl;
    private String nameStr;
    private final int MSG_HIDDEN_TOP_BOTTOM = 2;
    private boolean isFullScreen;
    private final int REQUEST_CODE_GO_FULL_SCREEN = 7;
    private ScreenOrientationUtils orientationUtils;
    private boolean isVerticalVideoFlag;
    private int statusBarHeight;
    /**
     * User submission status string from the latest detail reply. It stays "" until a reply has a
     * user object. The bottom button's click handler and the resubmit builders compare it against
     * "0", "1" and "3".
     */
    private String state = "";
    private final int TAG_GET_WORK_REVOKE = 3;
    /**
     * Tab titles in pager order. The adapter's getCount reads this list, so it must be filled
     * before the adapter is set on the pager.
     */
    private ArrayList<String > listTabName = new ArrayList<>();
    /**
     * Title views indexed by tab position. The page-change listener restyles them, and
     * getViewForTab replaces entries as views are rebuilt.
     */
    private ArrayList<TextView> listTabTxt = new ArrayList<>();
    private Animation animFadeOut,animFadeInAutoFadeOut;
    /**
     * File-size limits used in the tip texts. A limit of 1024 or more is shown divided by 1024
     * with the video tip text, a smaller one with the word tip text. These are the defaults when
     * the server sends no rule.
     */
    private float wordSizeRule = 200f,videoSizeRule = 1024f,audioSizeRule = 1024f;
    private String[] typeArr;
    private ScrollIndicatorView vTabIndicator;
    private IndicatorViewPager indicatorViewPager;
    private WorkDetailIndicatorAdapter workDetailIndicatorAdapter;
    private TrainTwoInchPhotoDialog confirmDialog;
    /**
     * Set when the pager first asks for page 0. After that, setDetailData refreshes this fragment
     * instead of building the tabs again.
     */
    private WorkDetailMyWorkFragment myWorkFragment;
    private WorkDetailGoodWorkFragment workDetailGoodWorkFragment;
    private boolean isShowGoodHomeWork = true;//是否显示优秀作业列表，普通用户显示

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content layout must be set before initView looks up any view. The executor and
        // handler must exist before callWorkDetailNetWork sends the request.
        super.onCreate(savedInstanceState);
        //加载 ContentView
        setContentXml(R.layout.activity_work_detail);
        setTitleText(R.string.work_detail);
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        netAPIExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        customHandler = new CustomHandler();
        customHandler.setCallback(this);
        initView();
        Intent intent = getIntent();
        taskid = intent.getStringExtra("taskid");
        // The request is sent only after taskid is read, so the call carries the task id from the
        // launching intent.
        callWorkDetailNetWork();
    }

    /**
     * Binds the layout views, sets both web views to normal text size with a 90 percent zoom, and
     * prefixes the reward label with the app's custom points name.
     */
    private void initView() {
        this.vNameTxt = (TextView) findViewById(R.id.work_detail_name_txt);
        this.vTypeWordTxt = (TextView) findViewById(R.id.work_detail_type_word_txt);
        this.vTypeAudioTxt = (TextView) findViewById(R.id.work_detail_type_audio_txt);
        this.vTypeVideoTxt = (TextView) findViewById(R.id.work_detail_type_video_txt);
        this.vTypePictureWordTxt = (TextView) findViewById(R.id.work_detail_type_picture_word_txt);
        this.vFulMarksTxt = (TextView) findViewById(R.id.work_detail_full_marks_txt);
        this.vPassMarkTxt = (TextView) findViewById(R.id.work_detail_pass_mark_txt);
        this.vFullPassScoreLayout = (LinearLayout) findViewById(R.id.work_detail_full_pass_score_layout);
        this.vSubmitTimeLayout = (LinearLayout) findViewById(R.id.work_detail_submit_time_layout);
        this.vSubmitTimeTxt = (TextView) findViewById(R.id.work_detail_submit_time_txt);
        this.vDemandTxt = (TextView) findViewById(R.id.work_detail_demand_txt);
        this.vDemandLayout = (LinearLayout) findViewById(R.id.work_detail_demand_layout);
        this.vGradeRuleLayout = (LinearLayout) findViewById(R.id.work_detail_grade_rule_layout);
        //重新提交按钮
        this.vReSubmitUploadBtn = (Button) findViewById(R.id.work_detail_resubmit_btn);
        //待批改、已撤回布局
        this.vToMarksLayout = (LinearLayout) findViewById(R.id.work_detail_to_be_mark_layout);
        this.vTopStateLayout = (RelativeLayout) findViewById(R.id.work_detail_user_state_layout);
        this.vUserStateTxt = (TextView) findViewById(R.id.work_detail_user_status_txt);
        this.vUserStateToBeScoreOrWithdrawnTxt = (TextView) findViewById(R.id.work_detail_user_status_tobescored_or_withdrawn_txt);
        this.vUserScoreTxt = (TextView) findViewById(R.id.wrok_detail_user_score_txt);
        this.vCustomRunView = (CustomRunView) findViewById(R.id.work_detail_score_ciricle_custom_view);
        this.vCommentLayout = (LinearLayout) findViewById(R.id.work_detail_comment_layout);
        this.vCommentTxt = (TextView) findViewById(R.id.work_detail_comment_txt);
        scoreStr = getString(R.string.mine_score);
        //作业要求的附件
        this.vFuJianLyaout = (LinearLayout) findViewById(R.id.work_detail_fujian_layout);
        //作业附件父容器
        this.vEnclosureLayout = (LinearLayout) findViewById(R.id.work_detail_enclosure_layout);
        this.vContentTopLayout = (LinearLayout) findViewById(R.id.work_detail_content_top_layout);
        this.vUserScoreLayout = (LinearLayout) findViewById(R.id.work_detail_user_score_layout);
        this.vUserPassImg = (ImageView) findViewById(R.id.work_detail_user_pass_img);
        this.vFriendlyTipsLayout = (LinearLayout) findViewById(R.id.work_detail_friendly_tips_layout);
        webViewWorkDemand = (WebView)findViewById(R.id.work_detail_demand_web_view);
        webViewGradeRule = (WebView)findViewById(R.id.work_detail_grade_rule_web_view);
        //设置webview字体大小
        WebSettings webSettings = webViewWorkDemand.getSettings();
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        // A text zoom of 90 shrinks the requirement HTML to 90 percent of the default size. The
        // grading-rule view below gets the same setting.
        webSettings.setTextZoom(90);
        WebSettings webSettingsGradeRule = webViewGradeRule.getSettings();
        webSettingsGradeRule.setTextSize(WebSettings.TextSize.NORMAL);
        webSettingsGradeRule.setTextZoom(90);
        //积分奖励
        this.vPointsRewardLayout = (LinearLayout) findViewById(R.id.work_detail_points_reward_layout);
        TextView rewardTxt = (TextView) findViewById(R.id.work_detail_points_reward_label_txt);
        this.vPointsValueTxt = (TextView) findViewById(R.id.work_detail_points_txt);
        // The reward label is the app-wide custom points name followed by the localized reward
        // suffix.
        rewardTxt.setText(CustomApp.app.scoreCustomName+ getString(R.string.homework_score_reward_label));
        //tab 切换
        this.vTabIndicator = (ScrollIndicatorView)findViewById(R.id.work_detail_tab_indicator);
        vPager = (WrapContentHeightViewPager) findViewById(R.id.work_detail_vpager);
    }

    /**
     * Fetches the detail for the current user and taskid with a loading message. The reply arrives
     * in onNetAPISuccess under TAG_GET_WORK_DETAIL. It is also called again after a revoke or a
     * successful submit, to rebuild the page.
     */
    private void callWorkDetailNetWork() {
        Call<ResponseBody> call = CustomApp.app.netService.getWorkDetail(NetAPIParamsUtils.getWorkDetailParams(this,CustomApp.app.userid, taskid));
        netAPIExecutor.async(TAG_GET_WORK_DETAIL, call, R.string.com_loading, this);
    }

    @Override
    public void handleCustomMessage(Message msg) {
        // MSG_HIDDEN_TOP_BOTTOM is received but triggers no action.
        switch (msg.what){
            case MSG_HIDDEN_TOP_BOTTOM:
                break;
        }
    }

    @Override
    public void onNetAPISuccess(String result, int tag) {
        // Empty or null results are dropped. For the detail tag, a reply with code 200 fills the
        // page and any other code shows the server's message as a toast. For the revoke tag, code
        // 200 reloads the detail and anything else goes to NetUtils.onErrorRemind.
        if (!Utils.isNull(result)) {
            BaseInfoData baseInfoData;
            switch (tag) {
                case TAG_GET_WORK_DETAIL://详情
                    try {
                        // If parsing throws, the field keeps whatever earlier reply it held. The
                        // code check that follows then runs against that earlier value.
                        workDetailInfoData = gson.fromJson(result, WorkDetailInfoData.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (workDetailInfoData != null && workDetailInfoData.getCode() == 200){
                        setDetailData();
                    }else if (workDetailInfoData != null && !Utils.isNull(workDetailInfoData.getMsg())) {
                        CustomApp.app.customToast(workDetailInfoData.getMsg());
                    }
                    break;
                case TAG_GET_WORK_REVOKE:
                    try {
                        baseInfoData = gson.fromJson(result, BaseInfoData.class);
                    } catch (Exception e) {
                        baseInfoData = null;
                        e.printStackTrace();
                    }
                    if (baseInfoData != null && baseInfoData.getCode() == 200) {
                        // A successful revoke does not change the page directly. It requests the
                        // detail again, so the status area and button come from the server's new
                        // state.
                        callWorkDetailNetWork();
                    }else{
                        NetUtils.onErrorRemind(this, result, "", null);
                    }
                    break;
            }
        }
    }

    /**
     * Rebuilds the whole page from the reply's data. It returns silently when data is null. Views
     * are shown or hidden in both branches, so a later reply can reset what an earlier one showed.
     */
    private void setDetailData() {
        detailInfo = workDetailInfoData.getData();
        if (detailInfo != null){
            //*********************MyWork*********************
            if (myWorkFragment != null){
                myWorkFragment.refreshData(detailInfo);
            }else{
                setUpWorkTabDataMethod();
            }
            //*********************MyWork*********************
            //作业名称
            vNameTxt.setText(detailInfo.getName());
            //作业总分
            String fullStr = detailInfo.getTotal_score()+scoreStr;
            vFulMarksTxt.setText(fullStr);
            //作业及格分
            String passStr = detailInfo.getPass_score()+scoreStr;
            vPassMarkTxt.setText(passStr);
            //是否成绩参与考量（满分及格成绩）
            String is_total_visible = detailInfo.getNeed_score();
            // Only an explicit "0" hides the total and pass line. A missing value leaves its
            // current visibility unchanged.
            if (!Utils.isNull(is_total_visible)){
                if ("0".equals(is_total_visible)){
                    vFullPassScoreLayout.setVisibility(View.GONE);
                }
            }
            if (!Utils.isNull(detailInfo.getDetailed())){
                vDemandLayout.setVisibility(View.VISIBLE);
                //作业详情
                webViewWorkDemand.loadDataWithBaseURL(null,detailInfo.getDetailed(), "text/html; charset=UTF-8", null, null);
            }else{
                //作业详情
                vDemandLayout.setVisibility(View.GONE);
            }
            //评分规则是否开启标识 1开启
            String is_visible= detailInfo.getIs_scoring_rule_visible();
            // The grading rules appear only when the flag is "1" and the rules text is non-empty.
            // Every other combination hides that section.
            if ("1".equals(is_visible)){
                if (!Utils.isNull(detailInfo.getScoring_rules())){
                    vGradeRuleLayout.setVisibility(View.VISIBLE);
                    webViewGradeRule.loadDataWithBaseURL(null,detailInfo.getScoring_rules(), "text/html; charset=UTF-8", null, null);
                }else{
                    //评分等级
                    vGradeRuleLayout.setVisibility(View.GONE);
                }
            }else{
                //评分等级
                vGradeRuleLayout.setVisibility(View.GONE);
            }
            //附件
            ArrayList<WorkDetailInfo.Attachment> fileList = detailInfo.getAttachment();
            if (fileList != null && fileList.size() > 0){
                //作业附件父容器可见
                vFuJianLyaout.setVisibility(View.VISIBLE);
                LayoutInflater inflater = LayoutInflater.from(this);
                //清空父容器下所有子VIEW，避免多次添加问题
                if (vEnclosureLayout != null) {
                    vEnclosureLayout.removeAllViews();
                }
                for (int i = 0; i <fileList.size(); i++) {
                    WorkDetailInfo.Attachment itemData = fileList.get(i);
                    if (itemData != null){
                        View view = inflater.inflate(R.layout.homework_attachment_item, null, false);
                        TextView vAttachmentTxt = (TextView) view.findViewById(R.id.attachment_item_name_txt);
                        final String nameStr = itemData.getName();
                        final String downUrl = itemData.getUrl();
                        if (!Utils.isNull(nameStr)) {
                            try {
                                // The drawable's resource id is put into an img tag after a
                                // non-breaking space. The ImageGetter below turns the src string
                                // back into an id and draws the download icon after the name.
                                // Parse failures are caught, leaving the row's default text.
                                vAttachmentTxt.setText(Html.fromHtml(nameStr+String.format("&#160;<img src='%1$s'/>", R.drawable.download_certificate_sel), new Html.ImageGetter() {
                                    @Override
                                    public Drawable getDrawable(String source) {
                                        int id = Utils.parseInt(source);
                                        //根据id从资源文件中获取图片对象
                                        Drawable d = getResources().getDrawable(id);
                                        // Html needs explicit bounds. Without them the image would
                                        // have zero size and not show.
                                        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                                        return d;
                                    }
                                }, null));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        LinearLayout idFujianLayout = (LinearLayout) view.findViewById(R.id.homework_attachment_layout);
                        // Rows without a URL get no click listener, so tapping them does nothing.
                        if (!Utils.isNull(downUrl)){
                            idFujianLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Checks by file name only. An existing file of the same name
                                    // under the public Download/moxueyuan folder is opened instead
                                    // of downloaded again.
                                    if (!CallOtherOpenFile.getInstance().isExistsFile(WorkDetailActivity.this,nameStr)){
                                        downloadWorkFileMethod(downUrl, nameStr);
                                    }else{
                                        String filePath = Environment.getExternalStoragePublicDirectory("Download/moxueyuan").getAbsolutePath()+File.separator+nameStr;
                                        CallOtherOpenFile.getInstance().openFile(getApplicationContext(),filePath);
                                    }
                                }
                            });
                        }
                        // A 5dp top margin separates rows. The first row is added without it, so
                        // the list starts flush with its container.
                        int topMargin = Tooklkit.dip2px(this, 5);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, topMargin, 0, 0);
                        if (i == 0){
                            vEnclosureLayout.addView(view);
                        }else{
                            vEnclosureLayout.addView(view,layoutParams);
                        }
                    }
                }
            }else{
                //作业附件父容器隐藏
                vFuJianLyaout.setVisibility(View.GONE);
            }
            //规制
            Map<String, Integer> fileSizeRule = detailInfo.getFileSizeRule();
            // Keys "1", "2" and "3" feed the word, video and audio limits. Each key is optional
            // and keeps its default when absent.
            if (fileSizeRule != null){
                if (fileSizeRule.get("1") != null){
                    wordSizeRule = fileSizeRule.get("1");
                }
                if (fileSizeRule.get("2") != null){
                    videoSizeRule = fileSizeRule.get("2");
                }
                if (fileSizeRule.get("3") != null){
                    audioSizeRule = fileSizeRule.get("3");
                }
            }
            //判断提交次类类型
            String typeStr = detailInfo.getType();
            // The type field is a comma-separated list. Each entry turns on its own tip line, so
            // "1,3" shows the word and audio tips.
            typeArr = typeStr.split(",");
            int typeLength = typeArr.length;
            if (typeLength > 0){
                // The number 200 in the tip resource is replaced by the limit. Concatenating a
                // float gives text such as "500.0".
                String stringWordRef = getString(R.string.work_word_file_max_tip).replace("200",""+ wordSizeRule);
                String stringVideoRef;
                String stringAudioRef ;
                // Example: a video limit of 2048 is 2048/1024 = 2.0, which is passed to
                // Utils.getNum and put in place of each "1" in the video tip text. A limit of 500
                // stays on the word tip form with "500.0".
                if (videoSizeRule >= 1024f){
                    stringVideoRef = getString(R.string.work_video_file_max_tip).replace("1",""+ Utils.getNum(videoSizeRule/1024f));
                }else{
                    stringVideoRef = getString(R.string.work_word_file_max_tip).replace("200",""+ videoSizeRule);
                }
                if (audioSizeRule >= 1024f){
                    stringAudioRef = getString(R.string.work_video_file_max_tip).replace("1",""+ Utils.getNum(audioSizeRule/1024f));
                }else{
                    stringAudioRef = getString(R.string.work_word_file_max_tip).replace("200",""+ audioSizeRule);
                }
                for (int i = 0; i < typeArr.length; i++) {
                    // A non-numeric entry is passed to Utils.parseInt, and a result outside 1 to 4
                    // matches no branch and shows nothing.
                    type_value = Utils.parseInt(typeArr[i]);
                    if (type_value == 1){//文档
                        String wordTipStr = getString(R.string.file_chapter_type)+" "+stringWordRef;
                        vFriendlyTipsLayout.setVisibility(View.VISIBLE);
                        vTypeWordTxt.setText(wordTipStr);
                        vTypeWordTxt.setVisibility(View.VISIBLE);
                    }else if (type_value ==  2){//视频
                        String videoTipStr = getString(R.string.video)+" "+stringVideoRef;
                        vFriendlyTipsLayout.setVisibility(View.VISIBLE);
                        vTypeVideoTxt.setText(videoTipStr);
                        vTypeVideoTxt.setVisibility(View.VISIBLE);
                    }else if(type_value == 3){//音频
                        String audioTipStr = getString(R.string.music)+" "+stringAudioRef;
                        vFriendlyTipsLayout.setVisibility(View.VISIBLE);
                        vTypeAudioTxt.setText(audioTipStr);
                        vTypeAudioTxt.setVisibility(View.VISIBLE);
                    }else if (type_value ==  4){//图文
                        vTypePictureWordTxt.setText(getString(R.string.imgtxt));
                        vTypePictureWordTxt.setVisibility(View.VISIBLE);
                    }
                }
            }
            //用户作业状态
            String userScoreStr = "0";
            String commentStr = "";
            String is_again = detailInfo.getResubmit();//1可以再次重新提交
            if (detailInfo.getUser() != null){
                //用户作业结果  1 及格 2 不及格 0 待批改
                state = detailInfo.getUser().getStatus();
                if (detailInfo.getUser().getComment() != null){
                    commentStr = detailInfo.getUser().getComment();
                }
                userScoreStr = detailInfo.getUser().getScore();
            }
            //判断是否显示评论
            if (!Utils.isNull(commentStr)){
                vCommentLayout.setVisibility(View.VISIBLE);
                vCommentTxt.setText(commentStr);
            }else{
                vCommentLayout.setVisibility(View.GONE);
            }
            // Both scores go through Utils.parseInt. This integer comparison drives the resubmit
            // check, so a decimal score string depends on how Utils.parseInt handles it.
            int score = Utils.parseInt(userScoreStr);
            int passScore = Utils.parseInt(detailInfo.getPass_score());
            // Hidden first. The branches below may show it again with different text, and it must
            // not keep the visibility from an earlier reply.
            vReSubmitUploadBtn.setVisibility(View.GONE);
            //判断底部显示重新提交按钮
            if ("1".equals(is_total_visible)){
                //重新提交按钮
                if (!Utils.isNull(is_again)){
                    if ("1".equals(is_again)){
                        if (!"0".equals(state)){
                            if (score < passScore){
                                vReSubmitUploadBtn.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
            vReSubmitUploadBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The end time is in epoch seconds, compared with the current time in seconds.
                    // An end time of 0 means no deadline, so the button always proceeds.
                    long endTime = Utils.parseLong(detailInfo.getEndTime());
                    long currentTime = System.currentTimeMillis() / 1000;
                    //当上传截止时间小于当前时间，任务自动过期
                    if (endTime > 0 && endTime < currentTime){
                        CustomApp.app.customToast(getString(R.string.work_submit_time_already_finish_tip));
                    }else{
                        String allow_withdraw = detailInfo.getAllow_withdraw();//是否是能自己撤销作业。
                        String need_score = detailInfo.getNeed_score();
                        // A pending submission ("0"), or a graded one when scoring is off and
                        // self-withdrawal is allowed, goes through the withdraw dialog. Every
                        // other case opens the upload screen for this task.
                        if ("0".equals(state) || ("0".equals(need_score) && "1".equals(allow_withdraw) && "1".equals(state))){
                            //可能存在但是服务器是返回为准，如果撤销成功不跳转。否则则跳转
                            showConfirmDialog();
                        }else{
                            Intent intent = new Intent(WorkDetailActivity.this,WorkUploadActivity.class);
                            intent.putExtra("taskid",taskid);
                            // CLEAR_TOP means an upload screen already on the back stack is
                            // reused, and the screens above it are closed.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    }
                }
            });
            //如果不需要评分，不显示仪表，都显示在待批改、已撤回的布局
            if (!Utils.isNull(is_total_visible) && "0".equals(is_total_visible)){
                String allow_withdraw = detailInfo.getAllow_withdraw();//是否是能自己撤销作业。
                //显示底部重新上传按钮
                if ("1".equals(state)){//1已批改
                    if ("1".equals(allow_withdraw)){//allow_withdraw ==1 代表可以撤销，否则不能
                        setBottomBtnIsRevokeStateMethod();
                    }
                    vCustomRunView.setVisibility(View.GONE);
                    vUserScoreLayout.setVisibility(View.GONE);
                    vUserPassImg.setVisibility(View.VISIBLE);
                    vToMarksLayout.setVisibility(View.GONE);
                    vTopStateLayout.setVisibility(View.VISIBLE);
                    //显示已批改、待批改或已撤回
                    vUserStateTxt.setText(getString(R.string.mine_test_qualified));
                    vUserStateTxt.setTextColor(getResources().getColor(R.color.homework_top_color));
                }else if ("3".equals(state)){//已撤回
                    vReSubmitUploadBtn.setVisibility(View.VISIBLE);
                    vReSubmitUploadBtn.setText(R.string.work_submit_again);
                    vToMarksLayout.setVisibility(View.VISIBLE);
                    vTopStateLayout.setVisibility(View.GONE);
                    vUserStateToBeScoreOrWithdrawnTxt.setText(getString(R.string.work_withdrawn_label));
                }
            }else{
                //显示用户作业状态
                if ("0".equals(state) || "4".equals(state) || "5".equals(state) || "6".equals(state) || "3".equals(state)){
                    vToMarksLayout.setVisibility(View.VISIBLE);
                    vTopStateLayout.setVisibility(View.GONE);
                    if ("3".equals(state)){//已撤回
                        vUserStateToBeScoreOrWithdrawnTxt.setText(getString(R.string.work_withdrawn_label));
                        vReSubmitUploadBtn.setVisibility(View.VISIBLE);
                        vReSubmitUploadBtn.setText(R.string.work_submit_again);
                    }else {
                        //4、等待成绩发布，5、等待助教评分 6、等待老师评分
                        if ("4".equals(state)){
                            vUserStateToBeScoreOrWithdrawnTxt.setText(getString(R.string.mine_work_filter_option_results_to_be_released));
                        } else {
                            vUserStateToBeScoreOrWithdrawnTxt.setText(getString(R.string.to_be_divided_equally));
                        }
                        //待批改可以撤销作业
                        setBottomBtnIsRevokeStateMethod();
                    }
                }else{
                    // Any other state is graded. The gauge runs from 0 to the total score and is
                    // filled to the user's score. Only state "1" reads as passed, and any other
                    // graded state reads as failed.
                    vToMarksLayout.setVisibility(View.GONE);
                    vTopStateLayout.setVisibility(View.VISIBLE);
                    vUserScoreTxt.setText(userScoreStr);
                    int fullScore = Utils.parseInt(detailInfo.getTotal_score());
                    if ("1".equals(state)){//1已批改
                        //显示已批改、待批改或已撤回
                        vUserStateTxt.setText(getString(R.string.have_passed));
                    }else{
                        vUserStateTxt.setText(getString(R.string.failed));
                    }
                    // The diameter value 112 is passed to CustomRunView as given. Its units are
                    // decided by that view.
                    vCustomRunView.setDiameter(112);
                    vCustomRunView.setMaxValues(fullScore);
                    vCustomRunView.setCurrentValues(score);
                }
            }
            //如果有上传截止时间字段，精确到时分
            String startTimeStr = detailInfo.getStartTime();
            String endTimeStr = detailInfo.getEndTime();
            // Times are epoch seconds multiplied by 1000 for formatting. Example: 1700000000
            // becomes a "yyyy-MM-dd HH:mm" string. A start time of "0" or empty leaves the
            // submit-time row hidden.
            if (!Utils.isNull(startTimeStr) && !"0".equals(startTimeStr)){
                String startDateStr = Utils.getDate(Utils.parseLong(startTimeStr) * 1000,"yyyy-MM-dd HH:mm");
                String endDateStr = Utils.getDate(Utils.parseLong(endTimeStr) * 1000,"yyyy-MM-dd HH:mm");
                String allSubmitTimeStr = startDateStr+" "+getString(R.string.zhi_string)+" "+endDateStr;
                vSubmitTimeLayout.setVisibility(View.VISIBLE);
                vSubmitTimeTxt.setText(allSubmitTimeStr);
            }
            String points = detailInfo.getPoints();
            // A points value of "0" or empty hides the reward row. Otherwise the row reads label,
            // points, a space and the custom points name.
            if (!Utils.isNull(points) && !"0".equals(points)){
                vPointsRewardLayout.setVisibility(View.VISIBLE);
                String pointRewardStr = getString(R.string.home_work_reward_points_label)+points+" "+
                        CustomApp.app.scoreCustomName;
                vPointsValueTxt.setText(pointRewardStr);
            }else{
                vPointsRewardLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked image paths become UploadData entries with tag 1 and no URL, and are forwarded to
        // the image-text submit screen. That screen's result comes back under
        // REQUEST_GO_IMG_TEXT_WORK_CODE.
        if(requestCode == REQUEST_IMG_SELECT_CODE && resultCode == RESULT_OK && data != null)
        {
            ArrayList<String> filelist = data.getStringArrayListExtra("filelist");
            ArrayList<UploadData> updataList = new ArrayList<>();
            if (filelist != null){
                for (int i = 0; i < filelist.size(); i++) {
                    UploadData uploadData = new UploadData();
                    uploadData.setTag(1);
                    uploadData.setImgpath(filelist.get(i));
                    uploadData.setImgurl("");
                    updataList.add(uploadData);
                }
            }
            Intent intent = new Intent(WorkDetailActivity.this,WorkImageTextSubmitActivity.class);
            intent.putExtra("taskId",taskid);
            intent.putExtra("updataList",updataList);
            startActivityForResult(intent,REQUEST_GO_IMG_TEXT_WORK_CODE);
        }else if (requestCode == REQUEST_GO_IMG_TEXT_WORK_CODE){
            if (resultCode == RESULT_OK){
                //图文发布成功，更新详情数据
                callWorkDetailNetWork();
            }
        }else if (requestCode == REQUEST_GO_SUBMIT_WORK_CODE){
            if (resultCode == RESULT_OK){
                //发布成功，更新详情数据
                callWorkDetailNetWork();
            }
        }
    }

    /**
     * Requests write access to external storage. Callers treat a false return as "go ahead now",
     * and a true return as "wait for onRequestPermissionsResult".
     */
    private boolean checkPermissionsOfSDCard(){
        if (permissionUtils == null){
            permissionUtils = PermissionUtils.newInstance(this);
        }
        if (permissionsOfSDCard == null){
            permissionsOfSDCard = new ArrayList<>();
            permissionsOfSDCard.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return permissionUtils.requestPermissions(permissionsOfSDCard);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionUtils != null && permissionsOfSDCard != null){
            // After a grant is handled, the list is cleared so the next check builds a new one.
            // The pending action is then chosen by checkType: 4 opens image-text submit, 5
            // downloads the attachment, and 1 to 3 open the file submit screen.
            if (permissionUtils.dealRequestPermissionsResult(permissionsOfSDCard, requestCode, permissions, grantResults)){
                permissionsOfSDCard = null;
                //true 获取到权限后操作
                    if (checkType == 4){//选择图片
                        goToSelectImgMethod();
                    }else if (checkType == 5){//下载附件
                        startDownloadAttachment();
                    }else if (checkType == 1){//资源
                        goToWorkSubmitActivity();
                    }else if (checkType == 2){//拍照
                        goToWorkSubmitActivity();
                    }else if (checkType == 3){//视频
                        goToWorkSubmitActivity();
                    }
            }
        }
    }

    /**
     * Opens the file submit screen with the task id, the last parsed type_value and, when present,
     * the mp4 VOD app id and signature. For a withdrawn submission ("3") it also passes the
     * earlier files, so the user can resubmit them.
     */
    private void goToWorkSubmitActivity() {
        Intent intent = new Intent(WorkDetailActivity.this,WorkSubmitActivity.class);
        intent.putExtra("taskId",taskid);
        intent.putExtra("type_value",type_value);
        if (workDetailInfoData != null){
            if (workDetailInfoData.getData() != null){
                if (workDetailInfoData.getData().getVodParams()!= null){
                    intent.putExtra("appId",workDetailInfoData.getData().getVodParams().getMp4().getAppId());
                    intent.putExtra("signature",workDetailInfoData.getData().getVodParams().getMp4().getSignature());
                }
            }
        }
        if (workDetailInfoData != null && "3".equals(state)){
            ArrayList<WorkUploadInfo> updataList = null;
            WorkDetailInfo data = workDetailInfoData.getData();
            if (data != null){
                updataList = new ArrayList<>();
                if (data.getUser() != null){
                    String content = data.getUser().getContent();
                    Type type = new TypeToken<ArrayList<WorkContentInfo>>() {}.getType();
                    ArrayList<WorkContentInfo> wireList = null;
                    try{
                        // The user's content field holds a JSON array of WorkContentInfo.
                        // Malformed JSON is logged and leaves the list null, so no earlier files
                        // are passed.
                        wireList= gson.fromJson(content, type);
                    }catch (JsonSyntaxException e){
                        e.printStackTrace();
                    }
                    if (wireList != null){
                        for (int i = 0; i <wireList.size() ; i++) {
                            String filePath = wireList.get(i).getFilePath();
                            String fileName = wireList.get(i).getText();
                            WorkUploadInfo uploadData = new WorkUploadInfo();
                            uploadData.setType(data.getType());
                            uploadData.setImgPath(filePath);
                            // The extension is the text after the last dot: "report.pdf" gives
                            // "pdf". A name without a dot gives lastIndexOf -1, +1 = 0, so the
                            // whole name is used.
                            uploadData.setExt(fileName.substring(fileName.lastIndexOf(".")+1));
                            uploadData.setFileName(fileName);
                            // Marked as already uploaded, with the server file as media URL. The
                            // submit screen can then show these entries without uploading them
                            // again.
                            uploadData.setAlreadyUpload(true);
                            uploadData.setMediaUrl(wireList.get(i).getFile());
                            updataList.add(uploadData);
                        }
                    }
                    // An empty list is not put into the intent, so the submit screen starts with
                    // no earlier files.
                    if (updataList.size() > 0) {
                        intent.putExtra("updataList", updataList);
                    }
                }
            }
        }
        startActivityForResult(intent,REQUEST_GO_SUBMIT_WORK_CODE);
    }

    /**
     * Opens the image-text submit screen. For a withdrawn submission it refills that screen from
     * the earlier content: an entry with a file URL becomes an image (tag 1), one with only text
     * becomes a text block (tag 2).
     */
    private void goToSelectImgMethod() {
        Intent intent = new Intent(WorkDetailActivity.this,WorkImageTextSubmitActivity.class);
        intent.putExtra("taskId",taskid);
        if (workDetailInfoData != null && "3".equals(state)){
            ArrayList<UploadData> updataList = null;
            WorkDetailInfo data = workDetailInfoData.getData();
            if (data != null){
                updataList = new ArrayList<>();
                if (data.getUser() != null){
                    String content = data.getUser().getContent();
                    Type type = new TypeToken<ArrayList<WorkContentInfo>>() {}.getType();
                    ArrayList<WorkContentInfo> wireList = null;
                    try{
                        wireList= gson.fromJson(content, type);
                    }catch (JsonSyntaxException e){
                        e.printStackTrace();
                    }
                    if (wireList != null){
                        for (int i = 0; i <wireList.size() ; i++) {
                            String imgurl = wireList.get(i).getFile();
                            String text = wireList.get(i).getText();
                            UploadData uploadData = new UploadData();
                            if (!Utils.isNull(imgurl)){
                                uploadData.setTag(1);
                                uploadData.setImgpath("");
                                uploadData.setImgurl(imgurl);
                                uploadData.setWenzi("");
                            } else if (!Utils.isNull(text)){
                                uploadData.setTag(2);
                                uploadData.setImgpath("");
                                uploadData.setImgurl("");
                                uploadData.setWenzi(text);
                            }
                            // Entries with neither a URL nor text are still added, with
                            // UploadData's default fields.
                            updataList.add(uploadData);
                        }
                    }
                    if (updataList.size() > 0) {
                        intent.putExtra("updataList", updataList);
                    }
                }
            }
        }
        startActivityForResult(intent,REQUEST_GO_IMG_TEXT_WORK_CODE);
    }

    /**
     * Runs only when both the pending URL and the file name are set. The download task receives
     * them in URL, name order.
     */
    private void startDownloadAttachment(){
        if (!Utils.isNull(downUrl) && !Utils.isNull(nameStr)) {
            new WorkDownloadAttachmentTask(this,1).execute(downUrl, nameStr);
        }
    }
    /**
     * 获取文件名 包括后缀名  从下载的路径中截取文件名和文件后缀eg:test.jpg
     *
     * @param urlPath
     * @return 获取到文件的名字
     */
    private String getFileNameWithSuffix(String urlPath) {
        // Example: ".../files/test.jpg" gives "test.jpg". A path without "/" gives "". So does a
        // path ending in "/", since the substring after it is empty.
        if (TextUtils.isEmpty(urlPath)) {
            return "";
        }
        int start = urlPath.lastIndexOf("/");
        int end = urlPath.length();
        if (start != -1) {
            return urlPath.substring(start + 1, end);
        } else {
            return "";
        }
    }

    @Override
    protected void onDestroy() {
        // Each web view is stopped, pointed at about:blank, stripped of its clients and
        // JavaScript, cleared and destroyed before super.onDestroy. The fields are then set to
        // null, so repeated teardown is skipped by the null checks.
        if (webViewWorkDemand != null) {
            webViewWorkDemand.stopLoading();
            webViewWorkDemand.clearHistory();
            webViewWorkDemand.loadUrl("about:blank");
            webViewWorkDemand.setWebChromeClient(null);
            webViewWorkDemand.setWebViewClient(null);
            webViewWorkDemand.getSettings().setJavaScriptEnabled(false);
            webViewWorkDemand.clearCache(true);
            // pauseTimers acts on WebView timers process-wide, not only on this view.
            webViewWorkDemand.pauseTimers();
            webViewWorkDemand.destroy();
            webViewWorkDemand = null;
        }
        if (webViewGradeRule != null) {
            webViewGradeRule.stopLoading();
            webViewGradeRule.clearHistory();
            webViewGradeRule.loadUrl("about:blank");
            webViewGradeRule.setWebChromeClient(null);
            webViewGradeRule.setWebViewClient(null);
            webViewGradeRule.getSettings().setJavaScriptEnabled(false);
            webViewGradeRule.clearCache(true);
            webViewGradeRule.pauseTimers();
            webViewGradeRule.destroy();
            webViewGradeRule = null;
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the layout for the new orientation after the system reports the change.
        processScreenOrientation();
    }

    private void processScreenOrientation() {
        //播放器处理
        if (type_value == 2 && orientationUtils != null){
            int orientation = getRequestedOrientation();
            orientationUtils.setOrientation(orientation);
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR){
                return;
            }
            int height = Tooklkit.dip2px(this, 200);
            int bottom = Tooklkit.dip2px(this, 15);
            int width = Tooklkit.getWidth(this);
            int rHeight = Tooklkit.getHeight(this);
            if (orientationUtils.isPortrait()) {
                vContentTopLayout.setVisibility(View.VISIBLE);
                vReSubmitUploadBtn.setVisibility(View.VISIBLE);
                setTopNavVisible();
            } else {
                vContentTopLayout.setVisibility(View.GONE);
                vReSubmitUploadBtn.setVisibility(View.GONE);
                setTopNavGone();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While in full screen, back is consumed and does nothing. Otherwise the normal back
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && isFullScreen){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Called from each attachment row's click listener. The URL, name and checkType are stored
     * first so the download can resume after a permission prompt. From API 33 on, the storage
     * permission is not requested and the download starts at once.
     */
    public void downloadWorkFileMethod(String downUrl,String nameStr) {
        this.downUrl = downUrl;
        this.nameStr = nameStr;
        checkType = 5;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            startDownloadAttachment();
        }else{
            if (!checkPermissionsOfSDCard()){
                startDownloadAttachment();
            }
        }
    }
    /**
     * Renders HTML into the given TextView through HtmlText. Images load as bitmaps with Glide,
     * and a placeholder is shown while loading or on failure. They are limited to the text width
     * without being stretched to it.
     */
    private void fromText(String content,TextView vMyTextView) {
        HtmlText.from(content)
                .setImageLoader(new HtmlImageLoader() {
                    @Override
                    public void loadImage(String url, final Callback callback) {
                        Glide.with(WorkDetailActivity.this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                callback.onLoadComplete(bitmap);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                callback.onLoadFailed();
                            }
                        });
                    }

                    @Override
                    public Drawable getDefaultDrawable() {
                        return ContextCompat.getDrawable(WorkDetailActivity.this,R.drawable.datingkechengmorentu);
                    }

                    @Override
                    public Drawable getErrorDrawable() {
                        return ContextCompat.getDrawable(WorkDetailActivity.this, R.drawable.datingkechengmorentu);
                    }

                    @Override
                    public int getMaxWidth() {
                        // Width limit for inline images. Example: a 1080px screen with 16px left
                        // and right padding gives 1048px.
                        return getTextWidth(vMyTextView);
                    }

                    @Override
                    public boolean fitWidth() {
                        return false;
                    }
                })
                .setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onImageClick(Context context, List<String> urlList, int position) {
                        // Only the tapped image is passed, as a one-element list at position 0, so
                        // the viewer shows that single image.
                        String imgUrl = urlList.get(position);
                        ArrayList<String> list = new ArrayList<String>();
                        list.add(imgUrl);
                        Intent intent = new Intent(WorkDetailActivity.this, ShowImgActivity.class);
                        intent.putExtra("img", list);
                        intent.putExtra("position", 0);
                        intent.addFlags((Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        startActivity(intent);
                    }

                    @Override
                    public void onLinkClick(Context context, String url) {
                        Intent intent = new Intent(WorkDetailActivity.this, CommentWebActivity.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                    }
                }).into(vMyTextView);
    }
    /**
     * Uses the full screen width, not the view's measured width, so the result is available before
     * layout.
     */
    private int getTextWidth(TextView vTextView) {
        int padding = vTextView.getPaddingLeft() + vTextView.getPaddingRight();
        return getResources().getDisplayMetrics().widthPixels - padding;
    }

    /**
     * Sends the task id and the user's submission id to the revoke endpoint with an empty loading
     * text. It does nothing when any of the detail, data or user objects is missing. The reply is
     * handled under TAG_GET_WORK_REVOKE.
     */
    private void callRevokeWorkNetworkMethod() {
        if (workDetailInfoData != null) {
            WorkDetailInfo data = workDetailInfoData.getData();
            if (data != null){
                String taskid = data.getId();
                if (data.getUser() != null){
                    String submitid = data.getUser().getId();
                    Call<ResponseBody> call = CustomApp.app.netService.workRevoke(NetAPIParamsUtils.workRevokeParams(this,CustomApp.app.userid, taskid, submitid));
                    netAPIExecutor.async(TAG_GET_WORK_REVOKE, call, "", this);
                }
            }
        }
    }

    private void showConfirmDialog() {
        // The dialog is built once with its texts and OK action, then reused. Each OK press sends
        // a new revoke request.
        if (confirmDialog == null) {
            confirmDialog = new TrainTwoInchPhotoDialog(this, new DialogTrainTwoInchPhotoOkListener() {
                @Override
                public void onOkBtnClick() {
                    callRevokeWorkNetworkMethod();
                }
            });
            confirmDialog.setTitleText(getString(R.string.reminder));
            confirmDialog.setMessageText(getString(R.string.work_withdrawn_tip_sttr));
            confirmDialog.setCancelBtnText(getString(R.string.cancel_btn));
            confirmDialog.setOkBtnText(getString(R.string.ok_btn));
        }
        confirmDialog.show();
    }

    /**
     * Shows the withdraw button only inside the submission window, in epoch seconds, or when both
     * times are 0. Example: start 100, end 200, now 150 shows it. Now 250 leaves its current
     * visibility.
     */
    private void setBottomBtnIsRevokeStateMethod() {
        if (workDetailInfoData != null){
            WorkDetailInfo data = workDetailInfoData.getData();
            if (data != null){
                if (data.getUser() != null){
                    long startTime = Utils.parseLong(data.getStartTime());
                    long endTime = Utils.parseLong(data.getEndTime());
                    long currentTime = System.currentTimeMillis()/1000;
                    if ((currentTime >= startTime && currentTime <= endTime) || (startTime == 0L && endTime == 0L)) {
                        vReSubmitUploadBtn.setVisibility(View.VISIBLE);
                        vReSubmitUploadBtn.setText(R.string.work_withdrawn_resubmit_btn_str);
                    }
                }
            }
        }
    }
    //用于各自分别判断，用于控制是否能播放、播放时候是否能拖动进度条
    public boolean isOkPlayAudio() {
        if (workDetailInfoData != null){
            if (workDetailInfoData.getData() != null){
                if (workDetailInfoData.getData().getUser() != null){
                    String atta_status = workDetailInfoData.getData().getUser().getAtta_status();
                    // Only an attachment status of exactly "4" returns true. A missing detail,
                    // data or user object returns false.
                    if ("4".equals(atta_status)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 设置优秀作业tab隐藏
     */
    protected void setGoodHomeWorkTabHide() {
        // The title list is cleared before the rebuild because setUpWorkTabDataMethod appends
        // titles. Without the clear, "my work" would be listed twice.
        isShowGoodHomeWork = false;
        listTabName.clear();
        setUpWorkTabDataMethod();
    }
    /**
     * Builds the tab bar: a 20dp indicator with a 3dp bottom offset in the skin color, the titles
     * and a new adapter. Each call creates a new IndicatorViewPager and adapter over the same
     * views.
     */
    private void setUpWorkTabDataMethod() {
        int dimension = Tooklkit.dip2px(this,20);
        int indicatorBottom = Tooklkit.dip2px(this, 3);
        vTabIndicator.setScrollBar(new TabIndicatorBottomBarMXYHome(this, dimension, indicatorBottom, SkinColorManager.getInstance().getCustomColorIntValue()));
        // A limit of 2 keeps the neighboring page alive, so both tab fragments stay in memory
        // while the user switches.
        this.vPager.setOffscreenPageLimit(2);
        listTabName.add(getString(R.string.my_work));
        if (isShowGoodHomeWork) {
            listTabName.add(getString(R.string.good_homework_title));
        }
        this.indicatorViewPager = new IndicatorViewPager(this.vTabIndicator, this.vPager);
        workDetailIndicatorAdapter = new WorkDetailIndicatorAdapter(getSupportFragmentManager());
        this.indicatorViewPager.setAdapter(workDetailIndicatorAdapter);
        this.indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            // Restyles every recorded title on a page change. The current tab gets the medium
            // typeface, darker color and larger size, and the others the regular set.
            public void onIndicatorPageChange(int preItem, int currentItem) {
                int color_check = getResources().getColor(R.color.text_gray_san);
                int color_normal = getResources().getColor(R.color.text_gray_liu);
                for (int i = 0; i < listTabTxt.size(); i++) {
                    if (i == currentItem) {
                        listTabTxt.get(i).setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                        listTabTxt.get(i).setTextColor(color_check);
                        listTabTxt.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text_size_for_fifteen));
                    } else {
                        listTabTxt.get(i).setTypeface(CustomApp.app.typeSHSCNREGULAR);
                        listTabTxt.get(i).setTextColor(color_normal);
                        listTabTxt.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text_size_for_fourteen));
                    }
                }
            }
        });
        if (myWorkFragment != null){
            //刷新是否能播放
            myWorkFragment.refreshData(detailInfo);
        }
    }

    /**
     * Supplies one title view and one fragment per entry in listTabName. The fragments it creates
     * are stored in the activity's fields, so setDetailData can refresh the my-work page.
     */
    private class WorkDetailIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        LayoutInflater inflate = LayoutInflater.from(WorkDetailActivity.this.getApplicationContext());
        public WorkDetailIndicatorAdapter(FragmentManager fm) {
            super(fm);
        }

        public int getCount() {
            return listTabName.size();
        }

        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = this.inflate.inflate(R.layout.train_detail_tab_textview_layout, container, false);
            }
            TextView name_txt = (TextView) convertView.findViewById(R.id.train_detail_tab_name_txt);
            TextView number_txt = (TextView) convertView.findViewById(R.id.train_detail_tab_number_txt);
            number_txt.setVisibility(View.GONE);
            // The modulo keeps the index within the list. With two titles, position 3 maps to
            // title 1.
            name_txt.setText(listTabName.get(position % listTabName.size()));
            // The first tab starts with the selected style because the pager opens on page 0
            // before any page-change callback.
            if (position == 0) {
                name_txt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                name_txt.setTextColor(getResources().getColor(R.color.text_gray_san));
                name_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text_size_for_fifteen));
            } else {
                name_txt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                name_txt.setTextColor(getResources().getColor(R.color.text_gray_liu));
                name_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text_size_for_fourteen));
            }
            // Each position keeps one entry, so a rebuilt tab view replaces the old one.
            if (position < listTabTxt.size()) {
                listTabTxt.set(position, name_txt);
            } else {
                listTabTxt.add(name_txt);
            }
            return convertView;
        }
        public Fragment getFragmentForPage(int position) {
            Fragment fragment = null;
            if (position == 0) {
                // Fragments are built from the current detailInfo. Keeping the instance lets later
                // replies refresh it without rebuilding the pager.
                myWorkFragment = WorkDetailMyWorkFragment.newInstance(WorkDetailActivity.this,detailInfo);
                fragment = myWorkFragment;
            }else{
                String userStudentId = "0";
                if (detailInfo != null && detailInfo.getUser() != null){
                    // The user's status string is what is passed to the good-work page as its id
                    // argument. It is "0" when there is no user.
                    userStudentId = detailInfo.getUser().getStatus();
                }
                workDetailGoodWorkFragment = WorkDetailGoodWorkFragment.newInstance(WorkDetailActivity.this,taskid,userStudentId);
                fragment = workDetailGoodWorkFragment;
            }
            return fragment;
        }

        public int getItemPosition(Object object) {
            // -2 is PagerAdapter.POSITION_NONE. The pager treats every page as changed and
            // recreates them when the data set changes.
            return -2;
        }
    }
}
