/*
 * Shows the detail page for one medal, whose id comes from the "meid" intent extra. initView
 * starts a detail request, and onResume repeats it once a first reply has been parsed. Every
 * request goes through one NetAPIExecutor and comes back to onNetAPISuccess, which uses the
 * request tag to pick the handling. dealMedalDetailDataMethod fills in the name, icon, task list
 * and limit count, and sets the bottom area to a progress bar, a disabled button, a claim button
 * or a share button. A successful claim plays a flip, then a halo driven by CustomHandler messages
 * 1 and 2, and reloads the detail. It also sets a flag so that leaving the page returns result 6
 * with the caller's position. The class also hands off to course-upload screens and turns picked
 * picture paths into upload data.
 */
package com.obvalio.moxueyuan.mine;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.MedalContentInfo;
import com.obvalio.moxueyuan.info.MedalTaskItemInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.MedalDetailInfoData;
import com.obvalio.moxueyuan.infoData.MedalShareInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.StatusBarTools;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadCourse.UploadData;
import com.obvalio.moxueyuan.uploadCourse.UploadPicTexCourseActivity;
import com.obvalio.moxueyuan.uploadMicroCourseNew.UploadMicroCourseNewActivity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Three roles meet here: view clicks come in through onClick, network replies through
 * onNetAPISuccess, and the delayed animation steps through handleCustomMessage.
 */
public class MineMedalDetailActivity extends BaseActivity implements View.OnClickListener, OnNetAPIListener, CustomHandler.Callback{

    private LinearLayout vBackLayout;   // 返回
    private TextView vNameTxt;          // 标题
    private TextView vTipsTxt;          // 提示
    private ImageView vIconImg;         // 勋章图标

    private TextView vTopTabTxt;        // 顶部说明
    private Button vBottomOptionBtn;    // 底部按钮

    private ListView vTaskRuleList;

    private LinearLayout vLimitLayout;
    private ImageView ivLimitGif;
    private TextView vLimitTxt;

    private ImageView vGuangAnimImg;    // 领取勋章之后的光环效果

    private ArrayList<MedalTaskItemInfo> medalTaskItemList;
    private MedalContentInfo medalContentInfo;

    private MineMedalTaskListAdapter taskListAdapter;
    private ObjectAnimator animatorRotation;
    private RelativeLayout vProgressLayout;

    private CustomHandler customHandler;
    /**
     * Set to true only after a successful claim; dealNeedRefreshData reads it to decide whether
     * the caller gets result 6.
     */
    private boolean isSuccessReleaseMedal;
    /**
     * Read from the intent, -1 when the extra is missing, and handed back unchanged in the result
     * intent.
     */
    private int position;               // 当前页面对应的index
    private ProgressBar medalProgressBar;
    private TextView vProgressTipTxt;

    /**
     * Holds 0 until the detail reply sets a button state; onClick claims only when it is 1 and
     * shares otherwise.
     */
    private int optionType;             // 底部按钮，只有点击类型，不涉及状态，1是直接领取，2是分享

    private NetAPIExecutor netAPIExecutor;
    private Gson gson;

    private String medalId;

    private ArrayList<UploadData> dataList;
    private UploadData uploadData;

    /**
     * Request tags given to netAPIExecutor and switched on in onNetAPISuccess, so each reply is
     * parsed as the type its request expects.
     */
    private final int TAG_GET_MEDAL_DETAIL = 1;
    private final int TAG_GET_MEDAL        = 2;
    private final int TAG_SHARE_MEDAL      = 3;

    /******************* 代码控制 **************************/
    private final int PICTURE=2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_mine_medal_detail);
        setTopNavGone();

        // The executor, Gson, medalId and handler must all exist before initView, because initView
        // sends the first detail request right away.
        netAPIExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();

        // May be null; the request is still sent, but onNetAPISuccess drops every reply when
        // Utils.isNull reports this id.
        medalId  = getIntent().getStringExtra("meid");
        position = getIntent().getIntExtra("position", -1);

        customHandler = new CustomHandler();
        customHandler.setCallback(this);

        initView();
    }

    private void initView(){

        vBackLayout = (LinearLayout) findViewById(R.id.medal_detail_back_layout);
        vNameTxt    = (TextView) findViewById(R.id.medal_detail_name_txt);
        vTipsTxt    = (TextView) findViewById(R.id.medal_detail_tip_txt);
        vIconImg    = (ImageView) findViewById(R.id.medal_detail_icon_img);
        vTopTabTxt  = (TextView) findViewById(R.id.medal_detail_top_tab_txt);
        vBottomOptionBtn  = (Button) findViewById(R.id.medal_detail_bottom_btn);
        vTaskRuleList = (ListView) findViewById(R.id.medal_detail_task_rule_list_view);

        vLimitLayout  = (LinearLayout) findViewById(R.id.medal_detail_limit_layout);
        ivLimitGif= findViewById(R.id.medal_detail_limit_img);
        vLimitTxt     = (TextView) findViewById(R.id.medal_detail_limit_txt);

        vGuangAnimImg = (ImageView) findViewById(R.id.medal_detail_guang_anim_img);
        medalProgressBar = (ProgressBar) findViewById(R.id.medal_detail_progress_bar);
        vProgressLayout = (RelativeLayout) findViewById(R.id.medal_detail_progress_bar_tip_layout);
        vProgressTipTxt = (TextView) findViewById(R.id.medal_detail_progress_bar_tip_txt);

        vBackLayout.setOnClickListener(this);
        vBottomOptionBtn.setOnClickListener(this);
        vNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vTipsTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTopTabTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vBottomOptionBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vLimitTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vProgressTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        // Only builds the animator; startReceiveMedalAnim starts it later, so this must run before
        // any claim succeeds.
        startIconAnim();
        callMedalDetailNetwork();
    }

    private void startIconAnim(){

        // Turns the icon about its vertical axis to -180 degrees and back to 0 within the 1000 ms
        // duration.
        animatorRotation = ObjectAnimator.ofFloat(vIconImg, "rotationY", 0.0f, -180.0f, 0.0f);
        animatorRotation.setDuration(1000);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            // The result has to be set before finish so that the calling screen receives it.
            case R.id.medal_detail_back_layout:

                dealNeedRefreshData();
                finish();

                break;

            case R.id.medal_detail_icon_img:

                // 开始领取勋章动画
                startReceiveMedalAnim();

                break;

            case R.id.medal_detail_bottom_btn:

                // optionType 1 is set only by setBtnOkMethod; any other value, including 0 before
                // the first reply, sends the share request.
                if (optionType==1){

                    // 已经完成任务，才能点击领取
                    callReceiveMedalNetwork();

                } else {

                    // 分享这一刻
                    callShareMedalNetwork();
                }

                break;
        }
    }

    @Override
    protected void onResume() {

        super.onResume();
        // Re-applies the translucent status bar each time the page becomes visible.
        StatusBarTools.setRootViewFitsSystemWindows(this, false);
        StatusBarTools.setTranslucentStatus(this);

        //停留在任务界面时更新勋章详情
        if (medalContentInfo!=null){
            // Skipped until a first detail reply has been parsed, so the first resume after
            // onCreate does not repeat the request initView already sent; returning from the share
            // or upload screens reloads progress.
            callMedalDetailNetwork();
        }
    }

    /**
     * Tag 1 shows the progress bar in place of the button; any other tag shows a greyed,
     * unclickable "too late" button for a limited medal with none left.
     */
    private void setBtnDisableMethod(int tag) {

        if (tag == 1){

            // 进度条设置
            vProgressLayout.setVisibility(View.VISIBLE);
            vBottomOptionBtn.setVisibility(View.GONE);
            medalProgressBar.setMax(100);
            // The cast truncates: a rate of 0.456 gives (int) 45.6 = 45, so the bar sits at 45 of
            // 100 and the tip ends in "45%".
            int rate = (int) (medalContentInfo.getRate()*100);
            medalProgressBar.setProgress(rate);
            String tip = getString(R.string.yiwancheng) + " " + rate + "%";
            vProgressTipTxt.setText(tip);

        }else {

            // 限领的情况下，数量用完
            vProgressLayout.setVisibility(View.GONE);
            vBottomOptionBtn.setVisibility(View.VISIBLE);
            vBottomOptionBtn.setEnabled(false);
            // The listener is removed and the button disabled, so clicks do nothing until a later
            // state calls setOnClickListener(this) again.
            vBottomOptionBtn.setOnClickListener(null);
            vBottomOptionBtn.setBackgroundResource(R.drawable.shape_roundrect_gray_e6_20);
            vBottomOptionBtn.setText(R.string.come_late_tip);
            vBottomOptionBtn.setTextColor(getResources().getColor(R.color.white));
        }

    }

    /**
     * 设置按钮为可点击状态
     */
    private void setBtnOkMethod(){

        // 已经完成任务，可以领奖状态
        vProgressLayout.setVisibility(View.GONE);
        vBottomOptionBtn.setVisibility(View.VISIBLE);

        // onClick reads optionType to turn a button press into the claim request.
        optionType = 1;
        vBottomOptionBtn.setEnabled(true);
        vBottomOptionBtn.setOnClickListener(this);
        vBottomOptionBtn.setBackgroundResource(R.drawable.medal_yellow_bg_sel);
        vBottomOptionBtn.setText(R.string.ling_qu);
        vBottomOptionBtn.setTextColor(getResources().getColor(R.color.text_gray_san));
    }

    /**
     * 分享这一刻
     */
    private void setBtnShareMethod(){

        // 已经领完奖，可以分享这一刻
        vProgressLayout.setVisibility(View.GONE);
        vBottomOptionBtn.setVisibility(View.VISIBLE);

        // Value 2 makes onClick send the share request.
        optionType = 2;
        vBottomOptionBtn.setEnabled(true);
        vBottomOptionBtn.setOnClickListener(this);
        vBottomOptionBtn.setBackgroundResource(R.drawable.shape_medal_stroke_bg_sel);
        vBottomOptionBtn.setText(R.string.share_this_moment);
        vBottomOptionBtn.setTextColor(getResources().getColor(R.color.medal_text_color));

    }

    @Override
    public void onNetAPISuccess(String string, int tag) {

        // A reply for an empty medal id is ignored for all three tags.
        if (Utils.isNull(medalId)){
            // 表示没有传入勋章ID
            return;
        }

        MedalDetailInfoData medalDetailInfoData = null;
        BaseInfoData baseInfoData = null;
        MedalShareInfoData medalShareInfoData = null;

        switch (tag) {
            case TAG_GET_MEDAL_DETAIL:

                try {
                    // When parsing fails the object stays null; dealMedalDetailDataMethod then
                    // does nothing for a null argument.
                    medalDetailInfoData = gson.fromJson(string, MedalDetailInfoData.class);
                } catch (JsonSyntaxException e){
                    e.printStackTrace();
                }

                // 判断是否自定义错误弹窗
                if (NetUtils.isCustomErrorCodeMethod(string, true)){
                    return;
                }

                // 获取勋章网络数据
                dealMedalDetailDataMethod(medalDetailInfoData);

                break;

            case TAG_GET_MEDAL:

                try {
                    baseInfoData = gson.fromJson(string, BaseInfoData.class);
                } catch (JsonSyntaxException e){
                    e.printStackTrace();
                }

                // 判断是否自定义错误弹窗
                if (NetUtils.isCustomErrorCodeMethod(string, true)){
                    return;
                }

                // The order matters: the flip plays at once, a fresh detail request switches the
                // button to share, and the flag makes the parent list refresh when the page is
                // left.
                if (baseInfoData!=null && "Y".equals(baseInfoData.getStatus())){
                    // 领取成功
                    startReceiveMedalAnim();

                    // 重新刷新勋章数据
                    callMedalDetailNetwork();

                    // 设置是否刷新页面，由于数据源是父页面必须传递
                    isSuccessReleaseMedal = true;

                } else {

                    // A parse failure or any non-"Y" status shows the server's error text through
                    // NetUtils.
                    NetUtils.onErrorRemind(this, string, "", null);
                }

                break;

            case TAG_SHARE_MEDAL:

                try {
                    medalShareInfoData = gson.fromJson(string, MedalShareInfoData.class);
                } catch (JsonSyntaxException e){
                    e.printStackTrace();
                }

                // Unlike the other two tags, no custom error code check is made; the reply's data
                // string is used as the share image.
                if (medalShareInfoData!=null && "Y".equals(medalShareInfoData.getStatus())){
                    String img = medalShareInfoData.getData();
                    shareMedalMethod(img);

                } else {
                    NetUtils.onErrorRemind(this, string, "", null);
                }

                break;
        }
    }

    /**
     * 获取勋章网络数据
     */
    private void callMedalDetailNetwork(){

        // The request is built from the app-wide user id and this medal's id; the loading string
        // goes to the executor.
        Call<ResponseBody> call = CustomApp.app.appApiInterface.getMyMedalDetailInfo(AppApiParamsCreator.getMyMedalDetailInfoParams(this, CustomApp.app.userid, medalId));
        netAPIExecutor.async(TAG_GET_MEDAL_DETAIL, call, R.string.com_loading, this);
    }

    /**
     * 领取勋章网络请求
     */
    private void callReceiveMedalNetwork(){

        Call<ResponseBody> call = CustomApp.app.appApiInterface.medalGet(AppApiParamsCreator.medalGetParams(this, CustomApp.app.userid, medalId));
        netAPIExecutor.async(TAG_GET_MEDAL, call, R.string.com_loading, this);
    }

    /**
     * 分享勋章
     */
    private void callShareMedalNetwork(){

        Call<ResponseBody> call = CustomApp.app.appApiInterface.medalShare(AppApiParamsCreator.medalShareParams(this, CustomApp.app.userid, medalId));
        netAPIExecutor.async(TAG_SHARE_MEDAL, call, R.string.com_loading, this);
    }

    /**
     * 处理获取勋章详情接口数据
     */
    private void dealMedalDetailDataMethod(final MedalDetailInfoData data) {

        // Only a "Y" status with a data body changes the page; otherwise every view keeps what an
        // earlier reply set.
        if (data != null && "Y".equals(data.getStatus()) && data.getData() != null) {

            medalTaskItemList = data.getData().getLists();
            medalContentInfo  = data.getData().getInfo();
            // isGet is passed to the task-list adapter so that the rows can reflect whether the
            // medal was claimed.
            final String isGet = medalContentInfo != null ? medalContentInfo.getIsGet() : null;       // 该勋章是否已领取
            final String type = medalContentInfo != null ? medalContentInfo.getType() : null;

            // 设置勋章任务列表
            if (medalTaskItemList!=null && medalTaskItemList.size()>0){
                taskListAdapter = new MineMedalTaskListAdapter(this, medalTaskItemList, medalId, isGet);
                vTaskRuleList.setAdapter(taskListAdapter);
            }

            // 设置底部按钮状态
            if (medalContentInfo != null) {
                float rate = medalContentInfo.getRate();
                String datetime = medalContentInfo.getDatetime();
                String isGet1 = medalContentInfo.getIsGet();
                String type1 = medalContentInfo.getType();
                int left = Utils.parseInt(medalContentInfo.getLeft());
                boolean bottomTip = false;

                // A received medal ("Y") shows in full colour; any other value shows it grey.
                if ("Y".equals(isGet1)) {
                    setImgColorFilter(1);
                } else {
                    setImgColorFilter(0);
                }

                // Exact float check: only a rate of exactly 1.0 counts as complete, so 0.999 still
                // shows the bar at 99%.
                if (rate != 1.0f) {
                    // 未完成状态，左侧显示进度，右侧按钮不显示
                    bottomTip = true;
                    setBtnDisableMethod(1);

                } else if ("N".equals(isGet1)) {

                    // A limited medal (type "1") with a left count of 0 or less shows the disabled
                    // state even when the task is complete; for example rate 1.0, isGet "N", type
                    // "1", left "0" shows the "too late" button.
                    if("1".equals(type1) && left <=0){
                        // 限量勋章领完了,灰色不可领取状态
                        bottomTip = true;
                        setBtnDisableMethod(2);

                    }else {
                        // 已完成任务状态，显示领取，左侧不显示
                        bottomTip = true;
                        setBtnOkMethod();
                    }

                } else {
                    // 领取完成状态，显示分享这一刻，底部显示获取时间
                    setBtnShareMethod();

                    // 显示获取时间
                    String tip = datetime + getString(R.string.get_str);
                    vTipsTxt.setText(tip);
                }

                // 勋章名字
                vNameTxt.setText(medalContentInfo.getName());

                //未领取时显示描述
                if (bottomTip){
                    vTipsTxt.setText(medalContentInfo.getDescription());
                }

                // 设置勋章图片
                String img = medalContentInfo.getImg();
                // Loaded as a bitmap, with a fallback drawable on error; the colour filter set
                // above stays on the view.
                Glide.with(this).asBitmap().error(R.drawable.six_hui).load(img).into(vIconImg);

                if("1".equals(type)){
                    vLimitLayout.setVisibility(View.VISIBLE);
                    // Shows the server's left value as the raw string, not the parsed int used in
                    // the check above.
                    String limit=getString(R.string.points_exchange_goods_left_num)+medalContentInfo.getLeft();
                    GlideApp.with(this).asGif().load(R.drawable.medal_limit_icon).into(ivLimitGif);
                    vLimitTxt.setText(limit);
                }else {
                    vLimitLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Timeline: the flip starts at 0 ms, message 1 shows and starts the halo at 250 ms, and
     * message 2 hides it 500 ms later, at about 750 ms.
     */
    private void startReceiveMedalAnim() {

        animatorRotation.start();
        customHandler.sendEmptyMessageDelayed(1, 250);
    }

    private void setImgColorFilter(int settion) {

        ColorMatrix colorMatrix = new ColorMatrix();
        // Called with 1 or 0 only, which gives full colour or full greyscale.
        colorMatrix.setSaturation(settion);
        ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
        vIconImg.setColorFilter(colorMatrixColorFilter);  // 饱和度为1时彩色，为0时灰色
    }

    /************************** 发布课程 **************************/
    /**
     * 跳转发布课程
     */
    public void startUploadCourse(){
        // Opens the course-upload screen right away, with no permission check.
        releaseCourse();
    }

    public void releaseCourse() {
        Intent intent = new Intent(this, UploadMicroCourseNewActivity.class);
        startActivity(intent);
    }

    private PermissionUtils permissionUtils;
    /** 访问SDCard集合*/
    private List<String> permissionsOfSDCard;

    /**
     * 检测上传课程权限
     * 是否允许读取SD卡
     */
    private boolean checkUploadCoursePermissions(){
        if (permissionUtils==null){
            permissionUtils = PermissionUtils.newInstance(this);
        }

        if (permissionsOfSDCard==null){
            permissionsOfSDCard = new ArrayList<>();
            permissionsOfSDCard.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        return permissionUtils.requestPermissions(permissionsOfSDCard);
    }

    /**
     * 申请权限回调函数
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionUtils!=null && permissionsOfSDCard!=null){
            // When the helper reports the result as handled, the list is cleared and the upload
            // screen opens, so later callbacks are ignored until the list is rebuilt.
            if (permissionUtils.dealRequestPermissionsResult(permissionsOfSDCard, requestCode, permissions, grantResults)){
                permissionsOfSDCard = null;
                releaseCourse();
            }
        }
    }
    /**
     * Returns result code 5 to the calling screen and closes, leaving the caller to act on it.
     */
    public void startSign() {
        setResult(5);
        finish();
    }

    /*************************************************************/
    /*
     * 加载本地图片
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each returned path becomes an UploadData with tag 1 and an empty URL; a missing list
        // still passes an empty dataList on to the next screen.
        if (requestCode == PICTURE && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<String> filelist = data.getStringArrayListExtra("filelist");

                dataList = new ArrayList<>();
                if (filelist != null) {
                    for (int i = 0; i < filelist.size(); i++) {
                        uploadData = new UploadData();
                        uploadData.setTag(1);
                        uploadData.setImgpath(filelist.get(i));
                        uploadData.setImgurl("");
                        dataList.add(uploadData);
                    }
                }
                Intent intent = new Intent(this,UploadPicTexCourseActivity.class);
                intent.putExtra("updataList", dataList);
                startActivity(intent);

            }
        }
    }

    /**
     * 分享勋章
     */
    private void shareMedalMethod(String img) {
        // Opens the share screen with fixed shareType and type values, the image from the share
        // reply, and an empty title and text.
        Intent intent = new Intent(this, MineShareMedalActivity.class);
        intent.putExtra("shareType", 3);
        intent.putExtra("type", 11);
        intent.putExtra("img", img);
        intent.putExtra("title", "");
        intent.putExtra("text", "");
        startActivity(intent);
    }

    @Override
    public void handleCustomMessage(Message msg) {

        switch (msg.what){

            case 1:

                vGuangAnimImg.setVisibility(View.VISIBLE);
                // The halo view's drawable must be an AnimationDrawable, or this cast throws.
                AnimationDrawable drawable = (AnimationDrawable) vGuangAnimImg.getDrawable();
                drawable.start();
                // Queues the message that hides the halo half a second after it appears.
                customHandler.sendEmptyMessageDelayed(2, 500);

                break;

            case 2:

                vGuangAnimImg.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * 处理父页面是否需要刷新数据
     */
    private void dealNeedRefreshData(){

        // Only a successful claim sets result 6 with the position; otherwise the result already
        // set is left unchanged.
        if (isSuccessReleaseMedal){

            Intent intent = new Intent();
            intent.putExtra("position", position);
            setResult(6, intent);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key sets the result here, then the default handling closes the activity.
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                dealNeedRefreshData();
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    protected void closeItemDetailDialog(){
        // Before the first non-empty task list there is no adapter, so the call does nothing.
        if (taskListAdapter!=null){
            taskListAdapter.closeItemDetailDialog();
        }
    }

}
