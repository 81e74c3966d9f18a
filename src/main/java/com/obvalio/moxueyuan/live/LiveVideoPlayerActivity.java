/*
 * Plays a live course stream in an ijk video view and builds the room around it from a JSON login
 * result passed in the starting intent: anchor, online users, a countdown to the room's end time,
 * chat, likes and document slides. setData applies that result. setDataAfterPlayerStart then opens
 * MQTT and replays the stored room messages through receivedMessage, which handles every room
 * event by its type string. Study time is measured from playback start and reported through
 * CourseTools, by a repeating Timer and with a partial report on pause. Playback can be
 * interrupted by two independent checks: a code-check dialog scheduled at evenly spread intervals,
 * and a presence dialog fired by a background thread after a random delay, optionally tied to a
 * verify id from the server. The like flush timer, the presence thread and delayed jobs hand their
 * work back through handler messages, so handleCustomMessage is where that work resumes.
 */
package com.obvalio.moxueyuan.live;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.LiveMqtt.Config;
import com.obvalio.moxueyuan.LiveMqtt.MessageListAdapter;
import com.obvalio.moxueyuan.LiveMqtt.MqttSimple;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CommNetworkDialog;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.course.CommentOptDialogFragment;
import com.obvalio.moxueyuan.course.CourseTools;
import com.obvalio.moxueyuan.course.StudyIdentifyCodeCheckDialog;
import com.obvalio.moxueyuan.course.StudyIdentifyCodeCheckInterface;
import com.obvalio.moxueyuan.ijkplayer.IjkVideoView;
import com.obvalio.moxueyuan.info.FaceRecognition;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.CourseVerifyInfoData;
import com.obvalio.moxueyuan.liveInfo.Anchor;
import com.obvalio.moxueyuan.liveInfo.LiveConfig;
import com.obvalio.moxueyuan.liveInfo.LiveDocImages;
import com.obvalio.moxueyuan.liveInfo.LiveLoginInfo;
import com.obvalio.moxueyuan.liveInfo.LiveLoginInfoData;
import com.obvalio.moxueyuan.liveInfo.LiveMessageInit;
import com.obvalio.moxueyuan.liveInfo.LiveMqttInfo;
import com.obvalio.moxueyuan.liveInfo.LiveUpdateDocImagesInfoData;
import com.obvalio.moxueyuan.liveInfo.MqttSendLikeInfo;
import com.obvalio.moxueyuan.liveInfo.MqttSendMessageInfo;
import com.obvalio.moxueyuan.liveInfo.MqttShowInfo;
import com.obvalio.moxueyuan.mine.MineShareActivity;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pixplicity.sharp.Sharp;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import org.eclipse.paho.android.service.MqttAndroidClient;

import retrofit2.Call;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class LiveVideoPlayerActivity extends BaseActivity implements OnNetAPIListener,View.OnClickListener, CustomHandler.Callback {

    private final int TAG_COME_IN=1;
    /**
     * Request code for the like call; netAPIExecutor passes it back to onNetAPISuccess, which
     * switches on it.
     */
    private final int TAG_USER_LIKE=2;
    /**
     * Serves both as the request code of the slide refresh call and as the handler message that
     * re-subscribes or reconnects MQTT after the player recovers from an error.
     */
    private final int TAG_UPDATE_PPT=3;

    private RelativeLayout vParent;
    private IjkVideoView ijkVideoView;
    private ImageView vAnchorImg;
    private TextView vAnchorName,vOnlineUserCount,vSurplusTime,vLikeBtnTxt,vLiveCourseNameTxt;
    private TextView vLikeUserNameTxt,vLikeUserContentTxt,vLikeUserCountTxt,vLikeUserPraiseTotalNumberTxt,vPPTTitleTxt;
    private RelativeLayout vLikeLayout,vLivePPTImgLayout;
    private LinearLayout vLiveOnlineNumberLayout,vOnlineUserHeadLayout,vBottomSendMsgLayout,vLivePlayerSurplusTimeLayout;
    private LinearLayout vLivePPTLiveLayout,vBottomOperationLayout;
    private ListView vCommentList;
    private View vUserKickOut;
    private TextView vCenterWarmTxt;
    private ImageView vCommentControlImg,vSendMsgImg,vShareImg,vPPTImg,vLikeUserImage,vLivePlayerCloseImg,vLivePTTLiveRedIcon;
    private ImageView vLivingTimeFlagImg,vLivePPTImgRedIcon;
    private LinearLayout vLikeAnimParentLayout;

    /**
     * chapterid starts empty and is filled from the room in setData; study-time uploads, sharing
     * and verify-id requests all require it.
     */
    private String courseid,chapterid="";
    /**
     * Chat lines shown by messageListAdapter; receivedMessage appends to this list and scrolls to
     * the last entry.
     */
    private ArrayList<MqttShowInfo> listMqttInfo=new ArrayList<>();
    /**
     * Online users from the last update that carried a non-null list; the online popup only opens
     * while this list is non-empty.
     */
    private ArrayList<Anchor> currentUserList=new ArrayList<>();
    /**
     * Incoming-like rows currently on screen, capped at maxLikeSize.
     */
    private ArrayList<View> listLikeViews;
    private MessageListAdapter messageListAdapter;
    /**
     * isShowComment drives the chat toggle. isNetworkError marks a reload after a player error, so
     * the next prepare reconnects MQTT. isUpdateUserData tells the online popup to refresh the
     * next time it opens.
     */
    private boolean isShowComment=true,isNetworkError,isUpdateUserData;
    private CommentOptDialogFragment dialogCommentOpt;
    private OnlinePersonNumberPopupWindow onlinePersonNumberPopupWindow;
    private CommAlertDialog closeAlertDialog;
    private CommNetworkDialog networkDialog;
    /**
     * countDownTimer shows the time left until the room's end, countDownLikeTimer is the 60-second
     * like cooldown, and countDownHotTimer hides the hot-message banner after 10 seconds.
     */
    private CountDownTimer countDownTimer,countDownLikeTimer,countDownHotTimer;
    /**
     * Seconds left in the like cooldown; while it is above zero, a like click only shows a toast.
     */
    private int likeTime=0;
    /**
     * Repeating study-time upload timer. Null means uploading is stopped, which onPrepared relies
     * on to start it only once.
     */
    private Timer timer;
    /**
     * Set in onPause to remember which of the upload timer and the presence thread were running,
     * so onResume restarts only those.
     */
    private boolean isUploadTimerPaused,isAntiCheatingPaused;
    /**
     * Start of the current measured stretch in milliseconds. It is -1 before playback and 0 while
     * the presence dialog is up, and uploadLearningTime adds nothing to the total in either case.
     */
    private long startLearningTime=-1;
    /**
     * Accumulated watched milliseconds. It only grows, and partial uploads report its remainder
     * against the interval.
     */
    private long totalLearningTime;
    /**
     * Seconds between periodic uploads, 10 by default; isshare equal to 1 shows the share button.
     */
    private int upload_study_time_interval = 10,isshare;

    private CustomHandler handler;
    private MqttAndroidClient mqttAndroidClient;
    private MqttSimple mqttSimple;
    private ArrayList<ImageView> listLikeImg;
    private VectorDrawableCompat liveFlagOne, liveFlagTwo, liveFlagThree, liveFlagFour;//直播间阶梯动画布局
    private String path,share,shareCourse,orgEid,shareCourseContent;
    private Animation animationLike,animationLikeCount,likeBtnAnimation;//课程直播评论区点赞动画布局
    private Gson gson;
    private AnimationDrawable mAnimationDrawable; //直播间阶梯动画
    private Animation pptAnimation;
    private LivePPTPopupWindow livePPTPopupWindow;
    private LiveDocImages liveDocImages;

    private NetAPIExecutor netAPIExecutor;
    private LiveLoginInfoData infoData;
    private String loginRoomInfoDataResultJson;
    private LiveLoginInfo loginInfo;
    /**
     * firstTime is the moment of the previous like click, and interval is the 500 ms window that
     * groups clicks into one batch; interval is also the delay before the batch is flushed.
     */
    private long firstTime=0,interval=500;
    /**
     * One-shot timer and task that flush the pending like batch once no click has come for
     * interval ms.
     */
    private Timer delayTimer;
    private TimerTask task;
    private MqttSendLikeInfo mqttInfo;
    /**
     * Likes collected in the current batch; userLikeTask sends the count and sendLikeMqttMethod
     * resets it to 0 after publishing.
     */
    private int likeNumber;
    /**
     * Milliseconds until the room ends, computed in startCountDownTimer.
     */
    private long maxTime;
    /**
     * "Y" marks sending chat as disabled; the value comes from the room data and from
     * disableSendMessage events.
     */
    private String sendMessageStatus;
    private MqttSendMessageInfo sendMessageInfo;

    /**
     * Heart images and their flight animations are parallel arrays, and setLikePraiseAnimation
     * uses one random index for both.
     */
    private int[] animDrawables = {R.drawable.live_like_heart_one, R.drawable.live_like_heart_two, R.drawable.live_like_heart_three,
            R.drawable.live_like_heart_four, R.drawable.live_like_heart_five};
    private int[] animLikeBtnList = {R.anim.anim_live_like_btn_one, R.anim.anim_live_like_btn_two, R.anim.anim_live_like_btn_three,
            R.anim.anim_live_like_btn_four, R.anim.anim_live_like_btn_five};
    private int maxLikeSize=5;//点赞栏最多显示人数,默认是竖版5人

    /**
     * Avatar size and right margin, in pixels, for the online-user strip; onCreate converts them
     * from 30 dp and 5 dp.
     */
    private int sizeImage,sizeMargin;
    private CourseTools courseTools;
    private String shareCourseTitle,shareCourseImg;
//防止作弊相关成员变量
    private final int MSG_SHOW_DIALOG_CHECK_CODE = 8;//防作弊弹窗
    private String mobile;
    private int maxCheckNumber;//完成课程要求完成防作弊弹窗的总次数
    private int maxGetCheckNumber;//必须完成防作弊弹窗的动态次数
    private int learnTime;//课程学习时间(秒)
    private int currentCheckNumber;//当前已经完成防作弊弹窗的次数
    /**
     * Starts at 46 seconds. initVerificationInfoMethod overwrites it with a whole number of
     * minutes, in seconds, which becomes the delay before each code check.
     */
    private int check_code_interval = 46;//每次防作弊出现时间间隔
    /**
     * Guards initVerificationInfoMethod so the check schedule is set up once, even though every
     * prepare calls it.
     */
    private boolean isInitVerification;
    private StudyIdentifyCodeCheckDialog studyIdentifyCodeCheckDialog;

    /**
     * handleCustomMessage matches this value as the literal case 9; AntiCheatingThread sends it
     * when its sleep ends.
     */
    private final int MSG_SHOW_DIALOG_ANTICHEATING=9;
    private int timeCheatMin=0;//时间防作弊--最短间隔时间（分钟）
    private int timeCheatMax=0;//时间防作弊--最长间隔时间（分钟）
    private String timeCheatTxt;//时间防作弊--文字
    private String cheatOpen;//时间防作弊--开关是否打开(“1”：打开)
    private FaceRecognition faceRecognition;
    /**
     * Chooses what the verify-id flow does. True when the presence timer fired: fetch a new id,
     * then show the dialog. False after the user answers: send the current id back and show no
     * dialog.
     */
    private boolean bol;
    /**
     * Verify id from the last successful response; it is sent back when bol is false.
     */
    private String verifyId;
    private CommAlertDialog dialogAntiCheating;
    private AntiCheatingThread threadAntiCheating;
    /**
     * Random presence-check delay in milliseconds; zero or less disables both the thread and the
     * dialog.
     */
    private long antiCheatingIntervalTime;
    private String questid;
    private final int TAG_GET_COURSE_VERIFY_ID=4;
    private String coursePackId;
    /**
     * Reads the course, share and anti-cheating settings from the intent, then builds views,
     * player and room state in that order. initView creates the handler and network dialog used
     * later, and initVideo registers the prepare and error listeners before setData can hand the
     * player a path.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_live_video_player);
        setTopNavGone();
        gson=new Gson();
        netAPIExecutor = NetAPIExecutor.newInstance(this);
        courseid=getIntent().getStringExtra("courseid");
        orgEid=getIntent().getStringExtra("orgEid");
        questid = getIntent().getStringExtra("questid");
        upload_study_time_interval = getIntent().getIntExtra("upload_study_time_interval", 10);
        isshare=getIntent().getIntExtra("isshare",1);
        share=getIntent().getStringExtra("share");
        shareCourseContent=getIntent().getStringExtra("content");
        shareCourse=getIntent().getStringExtra("shareCourse");
        // The room data arrives as a JSON string and is parsed in getLiveRoomInfoTask.
        loginRoomInfoDataResultJson=getIntent()  .getStringExtra("resultJson");
        //防作弊相关
        maxCheckNumber=getIntent().getIntExtra("maxCheckNumber",0);
        // learningTime arrives as text in minutes and is kept in seconds, so "30" becomes 1800.
        learnTime = Utils.parseInt(getIntent().getStringExtra("learningTime"))*60;
        //防作弊新功能跟防抄袭（防作弊）
        timeCheatMin= getIntent().getIntExtra("timeCheatMin",0);
        timeCheatMax=getIntent().getIntExtra("timeCheatMax",0);
        timeCheatTxt = getIntent().getStringExtra("timeCheatTxt");
        cheatOpen = getIntent().getStringExtra("timeCheatOpen");
        faceRecognition= (FaceRecognition) getIntent().getSerializableExtra("faceRecognition");
        coursePackId = getIntent().getStringExtra("coursePackId");
        courseTools=new CourseTools(this,orgEid);
        sizeImage= Tooklkit.dip2px(this,30);
        sizeMargin=Tooklkit.dip2px(this,5);
        initView();
        initVideo();
        getLiveRoomInfoTask();
        // The phone number is only read when a login exists; it is sent with verify-id requests.
        if(CustomApp.app.getLoginInfo()!=null){
            mobile =CustomApp.app.pr.getString("userTel");
        }
    }

    /**
     * Binds views and click listeners and attaches the chat adapter to listMqttInfo. It also
     * builds the looping live indicator and creates the handler that routes messages to
     * handleCustomMessage, which must exist before any timer or listener posts to it.
     */
    private void initView() {
        vParent = (RelativeLayout) findViewById(R.id.activity_live_video);
        ijkVideoView = (IjkVideoView)findViewById(R.id.live_player_video_ijk_video_view);
        vAnchorImg = (ImageView) findViewById(R.id.live_anchor_img);
        vAnchorName = (TextView) findViewById(R.id.live_anchor_name);
        vOnlineUserHeadLayout =(LinearLayout) findViewById(R.id.live_top_online_user_img_layout);
        vOnlineUserCount = (TextView) findViewById(R.id.live_online_number_txt);
        vSurplusTime = (TextView) findViewById(R.id.live_surplus_time_txt);
        vCenterWarmTxt =(TextView) findViewById(R.id.live_center_warm_txt);
        vCommentList = (ListView) findViewById(R.id.live_comments_lv);
        vBottomSendMsgLayout = (LinearLayout) findViewById(R.id.live_bottom_send_msg_layout);
        vUserKickOut = findViewById(R.id.live_player_user_kickout_layout);
        vCommentControlImg = (ImageView) findViewById(R.id.live_player_comment_control_img);
        vLikeBtnTxt =(TextView) findViewById(R.id.live_player_like_txt);
        vBottomOperationLayout= (LinearLayout) findViewById(R.id.live_bottom_option_layout);
        vLikeLayout= (RelativeLayout) findViewById(R.id.live_player_like_layout);
        vLikeUserImage = (ImageView) findViewById(R.id.live_player_like_user_img);
        vLikeUserNameTxt = (TextView) findViewById(R.id.live_player_like_user_name_txt);
        vLikeUserContentTxt = (TextView) findViewById(R.id.live_player_like_user_content_txt);
        vLivingTimeFlagImg= (ImageView) findViewById(R.id.live_player_time_living_img);
        vLiveCourseNameTxt =(TextView) findViewById(R.id.live_player_course_name_txt);
        vLivePlayerSurplusTimeLayout= (LinearLayout) findViewById(R.id.live_player_time_living_layout);

        vLikeUserCountTxt=(TextView) findViewById(R.id.live_player_like_user_count_txt);
        vLikeUserPraiseTotalNumberTxt=(TextView) findViewById(R.id.live_player_like_total_number_txt);
        vPPTTitleTxt=(TextView) findViewById(R.id.live_player_ppt_live_txt);
        vSendMsgImg=(ImageView) findViewById(R.id.live_player_send_msg_img);
        vShareImg=(ImageView) findViewById(R.id.live_player_share_img);
        vPPTImg=(ImageView) findViewById(R.id.live_player_ppt_img);
        vLiveOnlineNumberLayout =(LinearLayout) findViewById(R.id.live_player_online_number_layout);
        vLivePlayerCloseImg=(ImageView) findViewById(R.id.live_player_close_img);
        vLivePPTLiveLayout=(LinearLayout) findViewById(R.id.live_player_ppt_live_layout);
        vLivePTTLiveRedIcon=(ImageView) findViewById(R.id.live_player_ppt_live_red_icon);
        vLivePPTImgLayout=(RelativeLayout) findViewById(R.id.live_player_ppt_img_layout);
        vLivePPTImgRedIcon=(ImageView) findViewById(R.id.live_player_ppt_img_red_icon);
        vLikeAnimParentLayout=(LinearLayout) findViewById(R.id.live_player_like_anim_parent_layout);

        vLiveOnlineNumberLayout.setOnClickListener(this);
        vCommentControlImg.setOnClickListener(this);
        vLikeBtnTxt.setOnClickListener(this);
        vSendMsgImg.setOnClickListener(this);
        vShareImg.setOnClickListener(this);
        vPPTImg.setOnClickListener(this);
        vLivePlayerCloseImg.setOnClickListener(this);
        messageListAdapter=new MessageListAdapter(this,listMqttInfo);
        vCommentList.setAdapter(messageListAdapter);
        networkDialog=new CommNetworkDialog(this);
        //直播阶梯动画初始化
        liveFlagOne = VectorDrawableCompat.create(getResources(), R.drawable.ic_live_one_icon, null);
        liveFlagTwo = VectorDrawableCompat.create(getResources(), R.drawable.ic_live_two_icon, null);
        liveFlagThree = VectorDrawableCompat.create(getResources(), R.drawable.ic_live_three_icon, null);
        liveFlagFour = VectorDrawableCompat.create(getResources(), R.drawable.ic_live_four_icon, null);
        liveFlagOne.setTint(ContextCompat.getColor(this, R.color.white));
        liveFlagTwo.setTint(ContextCompat.getColor(this, R.color.white));
        liveFlagThree.setTint(ContextCompat.getColor(this, R.color.white));
        liveFlagFour.setTint(ContextCompat.getColor(this, R.color.white));

        // Four frames at 250 ms each make one full cycle of the indicator last one second;
        // startCountDownTimer starts the animation.
        mAnimationDrawable = new AnimationDrawable();
        mAnimationDrawable.addFrame(liveFlagOne, 250);
        mAnimationDrawable.addFrame(liveFlagTwo, 250);
        mAnimationDrawable.addFrame(liveFlagThree, 250);
        mAnimationDrawable.addFrame(liveFlagFour, 250);
        mAnimationDrawable.setOneShot(false);
        vLivingTimeFlagImg.setImageDrawable(mAnimationDrawable);
        handler=new CustomHandler();
        handler.setCallback(this);
        // The share button shows only when isshare is 1, which is also the default when the extra
        // is absent.
        if(isshare==1){
            vShareImg.setVisibility(View.VISIBLE);
        }else{
            vShareImg.setVisibility(View.GONE);
        }
    }

    
    /**
     * Loads the ijk native libraries and registers the player listeners. On prepare it finishes
     * the room setup, starts study-time measuring once, resumes playback and restarts both checks.
     * On one specific error code it reloads the same path after 500 ms.
     */
    private void  initVideo(){
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        ijkVideoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                if(networkDialog!=null && networkDialog.isShowing()){
                    networkDialog.close();
                }
                setDataAfterPlayerStart();
                // Measuring starts only when no upload timer is running, so a re-prepare while
                // uploading neither creates a second timer nor resets startLearningTime.
                if(timer==null) {
                    startLearningTime = System.currentTimeMillis();
                    startUploadLearningPeriodTenSeconds();
                }
                if(!ijkVideoView.isShown()){
                    setVideoPlayerShow();
                }
                ijkVideoView.start();
                // After an error reload, wait 500 ms and then re-subscribe or reconnect MQTT
                // through the TAG_UPDATE_PPT message.
                if(isNetworkError){
                    handler.sendEmptyMessageDelayed(TAG_UPDATE_PPT,500);
                }
                // Runs on every prepare but sets up the code-check schedule only the first time.
                // The presence thread, by contrast, restarts here with a new random delay each
                // time.
                initVerificationInfoMethod();
                startAntiCheatingThread();
            }
        });

        ijkVideoView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
                // Only error code -10000 triggers a reload. Returning true for every error reports
                // it as handled to the player.
                if(what==-10000){
                    if(!Utils.isNull(path) && ijkVideoView!=null){
                        // The reload waits 500 ms and pauses the player first; setting
                        // isNetworkError makes the following onPrepared reconnect MQTT.
                        ijkVideoView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isNetworkError=true;
                                ijkVideoView.pause();
                                ijkVideoView.setVideoPath(path);
                            }
                        },500);
                    }
                }
                return true;
            }
        });
    }

    /**
     * Copies the broker settings from the login config into the static Config fields, then creates
     * the client and MqttSimple on the first call only. Later calls reconnect the existing
     * MqttSimple when bol is true and do nothing otherwise. Without a config nothing happens, so
     * chat, likes and room events stay off.
     */
    private void initMqtt(boolean bol){
        if(loginInfo!=null && loginInfo.getConfig()!=null){
            LiveConfig liveConfig=loginInfo.getConfig();
            Config.serverUri="tcp://" + liveConfig.getHost();
            Config.clientId=liveConfig.getClientId();
            Config.username=liveConfig.getUsername();
            Config.passwrod=liveConfig.getPassword();
            String topic= liveConfig.getSubTopic();
            Config.subTopic=topic;
            if(mqttSimple==null && mqttAndroidClient==null){
                mqttAndroidClient=new MqttAndroidClient(this,Config.serverUri,Config.clientId);
                String[] topics={topic};
                mqttSimple=new MqttSimple(this,mqttAndroidClient,topics);
            }else{
                if(mqttSimple!=null && mqttAndroidClient!=null && bol){
                    mqttSimple.connect();
                }
            }
        }
    }

    /**
     * Builds the leave confirmation once and reuses it; only the action with mark 2 leaves,
     * through exitMqtt(true).
     */
    private void initAndShowAlertDialog() {
        if(closeAlertDialog==null){
            closeAlertDialog=new CommAlertDialog(this);
            closeAlertDialog.setAlertMsg(getString(R.string.do_you_really_want_to_leave));
            closeAlertDialog.setAlertAction(getString(R.string.cancel_btn), getString(R.string.ok_btn), new CommAlertDialog.OnDialogAlertActionListener() {
                @Override
                public void onClickAction(int mark) {
                    if(mark==2){
                       exitMqtt(true);
                    }
                }
            });
        }
        closeAlertDialog.show();
    }

    /**
     * Starts the live indicator, then counts down to the room's end time. With bol false the
     * remaining time is measured against the server's nowTime, and with bol true against the
     * device clock. For example, an endTime 5400 s after nowTime gives a maxTime of 5,400,000 ms,
     * ticking each second. A timer is built only when countDownTimer is null, so callers that
     * change the end time cancel and null it first. A non-positive maxTime leaves the text
     * untouched.
     */
    private void startCountDownTimer(boolean bol) {
        if(mAnimationDrawable!=null && !mAnimationDrawable.isRunning()) mAnimationDrawable.start();
        if(loginInfo==null || loginInfo.getRoom()==null) return;
        if(bol){
            maxTime=loginInfo.getRoom().getEndTime()*1000L-System.currentTimeMillis();
        }else{
            maxTime=loginInfo.getRoom().getEndTime()*1000L-loginInfo.getRoom().getNowTime()*1000L;
        }
        if(maxTime>0){
            if(countDownTimer==null){
                countDownTimer=new CountDownTimer(maxTime,1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Each tick passes the whole seconds left to the exam formatter, so
                        // 5,399,600 ms becomes 5399.
                        long endTime=millisUntilFinished/1000;
                        String exam_endTime=Utils.getHourMinuteSecondForExam(endTime);
                        vSurplusTime.setText(exam_endTime);
                    }
                    @Override
                    public void onFinish() {
                        vSurplusTime.setText("00:00:00");
                    }
                };
            }
            countDownTimer.start();
        }
    }

    /**
     * Applies the parsed login result: orientation, stream path, chapter, playback state, course
     * name and share data, anchor, chat permission, like total and online users. It then starts
     * the countdown against server time. The path is stored before updateLiveAudioStateMethod
     * because the playing status starts the player with it.
     */
    private void setData(){
        // Without room data the method returns early, and the screen stays as initView left it.
        if(infoData.getData()==null) return;
        loginInfo=infoData.getData();
        if(loginInfo==null) return;
        if(loginInfo.getRoom()!=null) {
            String orientation = loginInfo.getRoom().getOrientation();//获取视频方向
            if(!Utils.isNull(orientation)){
                // Landscape rooms also limit the incoming-like rows to 3 instead of 5.
                if("horizontal".equals(orientation)){//如果是横屏
                    setHorizontalScreen();
                    maxLikeSize=3;
                }
            }
            String status = loginInfo.getRoom().getStatus();
            if(loginInfo.getRoom().getPlayStreamUrl()!=null && loginInfo.getRoom().getPlayStreamUrl().getRtmp()!=null){
                path=loginInfo.getRoom().getPlayStreamUrl().getRtmp();
            }
            chapterid=loginInfo.getRoom().getChapterId();
            updateLiveAudioStateMethod(status);
            //课程相关
            if (loginInfo.getRoom().getCourseInfo() != null) {
                String courseName= loginInfo.getRoom().getCourseInfo().getName();
                vLiveCourseNameTxt.setText(courseName);
                shareCourseTitle=loginInfo.getRoom().getCourseInfo().getShareTitle();
                shareCourseImg=loginInfo.getRoom().getCourseInfo().getImg();
            }

            Anchor anchor = loginInfo.getRoom().getAnchor();
            if(anchor!=null){
                vAnchorName.setText(anchor.getName());
                if(!Utils.isNull(anchor.getAvatar())){
                    Glide.with(this).asBitmap().apply(new RequestOptions().placeholder(R.drawable.morentouxiang)).load(anchor.getAvatar()).into(vAnchorImg);
                }
            }
            //是否禁止发送消息
            sendMessageStatus=loginInfo.getRoom().getDisableSendMessage();
            setIsAbleSendMessageMethod();
            String likeCount=loginInfo.getRoom().getLikeCount();
            if(likeCount!=null){
                vLikeUserPraiseTotalNumberTxt.setText(likeCount);
            }
        }

        if(loginInfo.getUsers()!=null){
            updateUserListData(loginInfo.getUsers().getUserList(),loginInfo.getUsers().getUserCount());
        }
        // The countdown starts here only if none exists yet.
        if(countDownTimer==null) {
            startCountDownTimer(false);
        }
    }

    /**
     * Runs its body only while mqttSimple is null, that is, until the first successful initMqtt.
     * It sets up MQTT and the slide popup, shows the slide button when images exist, and opens the
     * current page if slides are playing. It then feeds each stored room message through
     * receivedMessage. It is called from onPrepared and also from the waiting statuses in
     * updateLiveAudioStateMethod, so chat and slides work without a stream.
     */
    private void setDataAfterPlayerStart() {
        if (loginInfo != null && mqttSimple==null) {
            LiveConfig liveConfig = loginInfo.getConfig();
            if (liveConfig != null) {
                initMqtt(false);
            }
            if (loginInfo.getDocImages() != null && loginInfo.getDocImages().getImages() != null && loginInfo.getDocImages().getImages().size() > 0) {
                liveDocImages = loginInfo.getDocImages();
                if(livePPTPopupWindow==null){
                    livePPTPopupWindow=new LivePPTPopupWindow(this);
                }
                livePPTPopupWindow.updateImagesData(liveDocImages);
                vLivePPTImgLayout.setVisibility(View.VISIBLE);
                // A playing flag of 1 means the popup opens on the current page; message 2 carries
                // that page in arg1 to showLivePPTPopWindow.
                if (loginInfo.getDocImages().getPlaying() == 1) {
                    startPPTAnimation();
                    Message msg = new Message();
                    msg.what = 2;
                    msg.arg1 = liveDocImages.getCurrentPage();
                    handler.sendMessage(msg);
                }
            } else {
                vLivePPTImgLayout.setVisibility(View.GONE);
            }
            if (loginInfo.getMessages() != null && loginInfo.getMessages().size() > 0) {
                for (int i = 0; i < loginInfo.getMessages().size(); i++) {
                    LiveMessageInit liveMessageInit = loginInfo.getMessages().get(i);
                    // Each stored message is serialized back to JSON so it follows the same path
                    // as an MQTT event.
                    String msg = gson.toJson(liveMessageInit);
                    receivedMessage(msg);
                }
            }
        }
    }

    /**
     * Maps the room status string to the screen. "0" and "1" show the no-broadcast text and "3"
     * the paused text; both hide the player but still run setDataAfterPlayerStart. "4" goes to the
     * end screen. Any other value shows the player, and "2" also starts loading the path, with the
     * network dialog shown until onPrepared closes it.
     */
    private void updateLiveAudioStateMethod(String status) {
        if("0".equals(status) || "1".equals(status)){
            setVideoPlayerHide(true);
            setCenterWarmTxtMethod(getString(R.string.teacher_no_broadcasting_waiting));
            if(networkDialog!=null && networkDialog.isShowing()){
                networkDialog.close();
            }
            setDataAfterPlayerStart();
        }else if("3".equals(status)){
            setVideoPlayerHide(true);
            setCenterWarmTxtMethod(getString(R.string.teacher_pause_broadcasting_waiting));
            if(networkDialog!=null && networkDialog.isShowing()){
                networkDialog.close();
            }
            setDataAfterPlayerStart();
        }else if("4".equals(status)){
            if(networkDialog!=null && networkDialog.isShowing()){
                networkDialog.close();
            }
            goToLiveEndActivity();
        }else{
            setVideoPlayerShow();
            vCenterWarmTxt.setVisibility(View.GONE);
            if("2".equals(status)){
                ijkVideoView.setVideoPath(path);
                if(networkDialog==null){
                    networkDialog=new CommNetworkDialog(this);
                }
                if(!networkDialog.isShowing()){
                    networkDialog.show();
                }
            }
        }
    }

    /**
     * Shows the online count and up to four avatars. A zero count clears everything, while a null
     * list with a non-zero count keeps the previous avatars and list. For example, a count of 10
     * with a 3-entry list loops to 4, but the size check stops it at 3 avatars. Base64 SVG avatars
     * are drawn with Sharp, and others are loaded with Glide.
     */
    private void updateUserListData(ArrayList<Anchor> userList, int userCount) {
        String count=userCount+getString(R.string.persion_online);
        vOnlineUserCount.setText(count);
        if(userCount==0){
            currentUserList.clear();
            vOnlineUserHeadLayout.removeAllViews();
        }else{
            if(userList!=null){
                vOnlineUserHeadLayout.removeAllViews();
                currentUserList.clear();
                currentUserList.addAll(userList);
                if(userCount>4){
                    userCount=4;
                }
                for(int i=0;i<userCount;i++){
                    if(i<userList.size()){
                        Anchor anchor=userList.get(i);
                        CircleImageView imageView=new CircleImageView(this,null);
                        LinearLayout.LayoutParams linearLayout=new LinearLayout.LayoutParams(sizeImage,sizeImage);
                        linearLayout.setMargins(0,0,sizeMargin,0);
                        imageView.setLayoutParams(linearLayout);
                        String str=anchor.getAvatar();
                        if(Utils.isSvgBase64Data(str)){
                            Sharp.loadString(Utils.getSvgStrByBase64Data(str)).into(imageView);
                        }else{
                            Glide.with(this).asBitmap().apply(new RequestOptions().placeholder(R.drawable.morentouxiang)).load(str).into(imageView);
                        }
                        vOnlineUserHeadLayout.addView(imageView);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onLineUserHeadImgClickMethod();
                            }
                        });
                    }
                }
            }
        }
        // The flag is set even for a zero count, so the next popup opening reloads its data.
        isUpdateUserData=true;
    }

    /**
     * Parses the login result JSON from the intent. A parse failure or any status other than "Y"
     * leaves the screen without room data.
     */
    private void getLiveRoomInfoTask() {
        try {
            infoData=gson.fromJson(loginRoomInfoDataResultJson,LiveLoginInfoData.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        if(infoData!=null && !Utils.isNull(infoData.getStatus()) && "Y".equals(infoData.getStatus())){
            setData();
        }
    }

    /**
     * Sends the batched like count; an empty batch sends nothing.
     */
    private void userLikeTask(){
        if(likeNumber>0){
            Call<ResponseBody> params = CustomApp.app.appApiInterface.liveUserLike(AppApiParamsCreator.
                    liveUserLikeParams(this, CustomApp.app.userid,courseid,String.valueOf(likeNumber)));
            netAPIExecutor.async(TAG_USER_LIKE,params,"",this);
        }
    }

    /**
     * Requests the current slide set for this course and chapter; onPrepared handles the reply
     * under TAG_UPDATE_PPT in onNetAPISuccess.
     */
    private void userUpdatePPTTask(){
        Call<ResponseBody> params = CustomApp.app.appApiInterface.liveUpdatePPT(AppApiParamsCreator.
                liveUpdatePPTParams(this, CustomApp.app.userid,courseid,chapterid));
        netAPIExecutor.async(TAG_UPDATE_PPT,params,"",this);
    }

    /**
     * Dispatches each reply by request code. A like success publishes the like over MQTT and
     * starts the cooldown. A slide success replaces the popup's images. A verify-id success stores
     * the id and, when bol is true, shows the presence dialog. For likes and verify ids, a true
     * result from NetUtils.isCustomErrorCodeMethod ends handling before the status check, and
     * other failures go to NetUtils.onErrorRemind.
     */
    @Override
    public void onNetAPISuccess(String result, int requestCode) {
        if(Utils.isNull(result)) return;
        if(requestCode == TAG_USER_LIKE) {
            BaseInfoData infoData=null;
            try {
                infoData=gson.fromJson(result,BaseInfoData.class);
            }catch (Exception e){
                e.printStackTrace();
            }
            if (NetUtils.isCustomErrorCodeMethod(result, true)) return;
            if(infoData!=null && !Utils.isNull(infoData.getStatus()) && "Y".equals(infoData.getStatus())){
                sendLikeMqttMethod();
            }else{
                NetUtils.onErrorRemind(this,result,"",null);
            }

        } else if(requestCode == TAG_UPDATE_PPT) {
            LiveUpdateDocImagesInfoData liveUpdateDocImagesInfoData=null;
            try {
                liveUpdateDocImagesInfoData=gson.fromJson(result,LiveUpdateDocImagesInfoData.class);
            }catch (Exception e){
                e.printStackTrace();
            }
            if(liveUpdateDocImagesInfoData!=null && !Utils.isNull(liveUpdateDocImagesInfoData.getStatus()) && "Y".equals(liveUpdateDocImagesInfoData.getStatus())){
                liveDocImages=liveUpdateDocImagesInfoData.getData().getDocImages();
                if(livePPTPopupWindow==null){
                    livePPTPopupWindow=new LivePPTPopupWindow(this);
                }
                livePPTPopupWindow.updateImagesData(liveDocImages);

            }
        }else if(requestCode == TAG_GET_COURSE_VERIFY_ID) {
            CourseVerifyInfoData jsonObject = null;
            try {
                jsonObject = gson.fromJson(result, CourseVerifyInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            if (NetUtils.isCustomErrorCodeMethod(result, true)) return;
            if (jsonObject != null && jsonObject.getCode() == 200) {
                if (jsonObject.getData() != null) {
                    verifyId = jsonObject.getData().getVerifyid();
                    if(!Utils.isNull(verifyId)){
                        // bol true means this request came from the presence timer, so the dialog
                        // follows. The reply to the confirmation request, sent with bol false,
                        // only refreshes verifyId.
                        if(bol){
                            showAntiCheatingDialog();
                        }
                    }
                }
            } else {
                NetUtils.onErrorRemind(this, result, "", null);
            }
        }
    }

    /**
     * Routes clicks to the online popup, the chat visibility toggle, likes, message input,
     * sharing, slides and leaving.
     */
    @Override
    public void onClick(View v) {
        int vId=v.getId();
        if(vId==R.id.live_player_online_number_layout){
            onLineUserHeadImgClickMethod();
        } else if(R.id.live_player_comment_control_img==vId){
            // The chat list is made INVISIBLE rather than GONE, so it keeps its space in the
            // layout.
            if(isShowComment){
                isShowComment=false;
                vCommentList.setVisibility(View.INVISIBLE);
                vCommentControlImg.setImageResource(R.drawable.live_clean_icon);
            }else{
                isShowComment=true;
                vCommentList.setVisibility(View.VISIBLE);
                vCommentControlImg.setImageResource(R.drawable.live_comment_icon);
            }
        }else if(R.id.live_player_like_txt==vId){
            // A click within interval ms of the previous one adds to the batch, and a slower click
            // starts a new batch of 1. Every click restarts the 500 ms flush timer. Example:
            // clicks at 0, 300 and 700 ms give counts of 1, 2 and 3, and the flush at 1200 ms
            // sends 3.
            if(likeTime==0){
                long currentTime=System.currentTimeMillis();
                if((currentTime-firstTime)<=interval){
                    likeNumber++;
                }else{
                    likeNumber=1;
                }
                delay();
                firstTime=currentTime;
                setLikePraiseAnimation();        //发动画
            }else{
                // During the cooldown, the toast shows the seconds left.
                String str=String.format(getString(R.string.user_like_warm),String.valueOf(likeTime));
                CustomApp.app.customToast(str);
            }
        }else if(R.id.live_player_send_msg_img==vId){
            // The input hint depends on whether sending is disabled ("Y"); the dialog opens in
            // both cases.
            if(Utils.isNull(sendMessageStatus) || !"Y".equals(sendMessageStatus)){
                showChatEditDilagFragment(getString(R.string.send_message_warm));
            }else{
                showChatEditDilagFragment(getString(R.string.live_disable_send_message_warm));
            }
        }else if(R.id.live_player_share_img==vId){
            shareCourseMethod();
        }else if(R.id.live_player_ppt_img==vId){
            // Slides open only once images are known and the popup exists.
            if(liveDocImages!=null && livePPTPopupWindow!=null){
                livePPTPopupWindow.show(vParent);
            }
        }else if(R.id.live_player_close_img==vId){
            initAndShowAlertDialog();
        }
    }

    /**
     * Publishes the batch as a like event, resets likeNumber and starts the 60-second cooldown.
     * Without MQTT, nothing is published and no cooldown starts. The sender identity is filled on
     * first use and then reused, and the cooldown timer is created once and restarted each time.
     */
    private void sendLikeMqttMethod(){
        if(mqttSimple==null) return;
        if(mqttInfo==null){
            mqttInfo=new MqttSendLikeInfo();
            mqttInfo.setEid(CustomApp.app.getEnterprise().getEid());
            mqttInfo.setCourseid(courseid);
            mqttInfo.setUserName(CustomApp.app.getEnterprise().getUsername());
            mqttInfo.setUid(CustomApp.app.getLoginInfo().getUserid());
            mqttInfo.setAvatar(CustomApp.app.getEnterprise().getAvatar());
        }
        mqttInfo.setType("like");
        mqttInfo.setContent(getString(R.string.user_like_tab));
        mqttInfo.setX(likeNumber);
        mqttSimple.publishMessage(gson.toJson(mqttInfo));
        likeNumber=0;
        if(countDownLikeTimer==null){
            countDownLikeTimer=new CountDownTimer(60000,1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // likeTime tracks the seconds left, and onClick blocks likes until onFinish
                    // sets it back to 0.
                    likeTime=(int)(millisUntilFinished/1000);
                    vLikeBtnTxt.setText(String.valueOf(likeTime));
                }
                @Override
                public void onFinish() {
                    likeTime=0;
                    vLikeBtnTxt.setText("");
                }
            };
        }
        countDownLikeTimer.start();
    }

    /**
     * Handles one room event given as JSON, either from MQTT or from the stored history replay, by
     * its type: stream start, pause and end, kick-out, online changes, likes, slide play state and
     * updates, chat permission and end-time extension. Afterwards, any content text goes to the
     * chat list, or to the hot banner when weight is "hot", and a positive time resyncs a running
     * countdown. Types that return early skip both of these steps. Malformed JSON is only logged.
     */
    public void receivedMessage(String messageJson){
        try{
            LiveMqttInfo info=gson.fromJson(messageJson,LiveMqttInfo.class);
            if(info==null) return;
            String content=info.getContent();
            String type=info.getType();
            // These types carry only text, which the content step below displays.
            if("broadcast".equals(type) || "privateMessage".equals(type)){
                //只显示消息内容
            }else if("userKickOut".equals(type)){
                // Kick-out uses setVideoPlayerHide(false), which also hides the bottom and time
                // bars, and disconnects with false, while the leave and end paths pass true.
                setCenterWarmTxtMethod(getString(R.string.user_kick_out_warm));
                ijkVideoView.pause();
                setVideoPlayerHide(false);
                exitMqtt(false);
            }else if("startPushStream".equals(type)){
                setCenterWarmTxtMethod("");
                setVideoPlayerShow();
                // Only a non-empty rtmp URL replaces the path and starts loading; the network
                // dialog stays up until onPrepared.
                if(info.getPlayStreamUrl()!=null && !Utils.isNull(info.getPlayStreamUrl().getRtmp())){
                    path=info.getPlayStreamUrl().getRtmp();
                    ijkVideoView.setVideoPath(path);
                    if(networkDialog==null){
                        networkDialog=new CommNetworkDialog(this);
                    }
                    if(!networkDialog.isShowing()){
                        networkDialog.show();
                    }
                }
            }else if("pausePushStream".equals(type)){
                setCenterWarmTxtMethod(getString(R.string.teacher_pause_broadcasting_waiting));
                setVideoPlayerHide(true);
                ijkVideoView.pause();
                return;
            }else if("endPushStream".equals(type)){
                goToLiveEndActivity();
                return;
            }else if("userOnline".equals(type)){
                updateUserListData(info.getUserList(),info.getUserCount());
            }else if("userOffline".equals(type)){
                updateUserListData(info.getUserList(),info.getUserCount());
            }else if("like".equals(type)){
                showLikeLayoutAnimation(info);
                return;
            }else if("likeCountUpdate".equals(type)){
                String likeCount=Utils.getNumberStr(this,info.getLikeCount());
                vLikeUserPraiseTotalNumberTxt.setText(likeCount);
                return;
            }else if("playImage".equals(type)){
                if(liveDocImages!=null){
                    liveDocImages.setPlaying(1);
                    startPPTAnimation();
                    Message msg=new Message();
                    msg.what=2;
                    msg.arg1=info.getPage();
                    handler.sendMessage(msg);
                }
            }else if("stopPlayImage".equals(type)){
                if(liveDocImages!=null){
                    liveDocImages.setPlaying(0);
                }
                stopPPTAnimation();
                if(livePPTPopupWindow!=null && livePPTPopupWindow.isShowing()){
                    livePPTPopupWindow.close();
                }
            }else if("docImagesUpdate".equals(type)){
                if(info.getDocImages()!=null){
                    liveDocImages=info.getDocImages();
                    if(livePPTPopupWindow==null){
                        livePPTPopupWindow=new LivePPTPopupWindow(this);
                    }
                    livePPTPopupWindow.updateImagesData(liveDocImages);
                    if(info.getDocImages().getImages()!=null && info.getDocImages().getImages().size()>0){
                        vLivePPTImgLayout.setVisibility(View.VISIBLE);
                    }else{
                        vLivePPTImgLayout.setVisibility(View.GONE);
                    }

                }
            }else if("disableSendMessage".equals(type)){
                sendMessageStatus=info.getStatus();
                setIsAbleSendMessageMethod();
            }else if("delayTime".equals(type)){
                // delayTime moves the room's end time, and the countdown is rebuilt with bol true,
                // which measures against the device clock.
                if(loginInfo!=null){
                    long endTime=info.getEndTime();
                    loginInfo.getRoom().setEndTime(endTime);
                    if(countDownTimer!=null){
                        countDownTimer.cancel();
                        countDownTimer=null;
                    }
                    startCountDownTimer(true);
                }
            }
           // Messages whose weight is not "hot" join the chat list. Once the list has more than
           // one line, the scroll to the newest entry is posted so it runs after the adapter
           // change.
           if(!Utils.isNull(content)){
                String weight=info.getWeight();
                if(Utils.isNull(weight) || !"hot".equals(weight)){
                    MqttShowInfo showInfo=new MqttShowInfo();
                    showInfo.setContent(content);
                    showInfo.setTextColor(info.getTextColor());
                    showInfo.setUserName(info.getUserName());
                    listMqttInfo.add(showInfo);
                    messageListAdapter.notifyDataSetChanged();
                    if(listMqttInfo.size()>1){
                        vCommentList.post(new Runnable() {
                            @Override
                            public void run() {
                                vCommentList.setSelection(listMqttInfo.size()-1);
                            }
                        });
                    }
                }else{
                    // A hot message replaces the banner text, and startHotMessageMethod keeps the
                    // banner visible for 10 seconds.
                    vPPTTitleTxt.setText(content);
                    startHotMessageMethod();
                }
            }

            // time is in milliseconds and is divided by 1000 into nowTime, so 1,000,000 ms sets
            // nowTime to 1000 s. A resync happens only when a countdown already exists, and it
            // restarts from server time.
            if(info.getTime()>0){
                if(countDownTimer!=null){
                    countDownTimer.cancel();
                    countDownTimer=null;
                    loginInfo.getRoom().setNowTime(info.getTime()/1000);
                    startCountDownTimer(false);
                }
            }
        }catch (JsonSyntaxException e){
            e.printStackTrace();
        }
    }

    /**
     * Shows the text when non-empty and hides the label for null or empty input, which is how
     * startPushStream clears it with "".
     */
    private void setCenterWarmTxtMethod(String str) {
        if(!Utils.isNull(str)){
            vCenterWarmTxt.setText(str);
            vCenterWarmTxt.setVisibility(View.VISIBLE);
        }else{
            vCenterWarmTxt.setVisibility(View.GONE);
        }
    }

    /**
     * Back never closes the activity directly: it opens the leave confirmation and returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode== KeyEvent.KEYCODE_BACK){
            initAndShowAlertDialog();
            return false;
        }else{
            return super.onKeyDown(keyCode,event);
        }
    }


    /**
     * With MQTT set up, this unsubscribes and disconnects, passing bol on. Without MQTT, the
     * activity finishes at once.
     */
    private void exitMqtt(boolean bol) {
        if(mqttSimple!=null){
            mqttSimple.unSubscribeToTopic();
            mqttSimple.disconnect(bol);
        }else{
            finish();
        }
    }

    /**
     * Shows an incoming like as a row with avatar, name and an xN count, for example x3 for a
     * batch of three. At most maxLikeSize rows exist at once, and likes arriving while the rows
     * are full are dropped. Events with x of zero or less are ignored.
     */
    private void showLikeLayoutAnimation(LiveMqttInfo info) {
        if(info!=null && info.getX()>0){
            if(listLikeViews==null){
                listLikeViews=new ArrayList<>();
            }
            if(listLikeViews.size()<maxLikeSize) {
                View itemView = LayoutInflater.from(this).inflate(R.layout.live_user_like_layout, vParent, false);
                ImageView headImg=(ImageView) itemView.findViewById(R.id.live_user_like_item_head_img);
                TextView nameTxt=(TextView) itemView.findViewById(R.id.live_user_like_item_name_txt);
                TextView countTxt=(TextView) itemView.findViewById(R.id.live_user_like_item_count_txt);

                String avatar=info.getAvatar();
                String userName=info.getUserName();
                String countStr = "x" + info.getX();
                nameTxt.setText(userName);
                countTxt.setText(countStr);
                if(!Utils.isNull(avatar)){
                    Glide.with(this).asBitmap().apply(new RequestOptions().placeholder(R.drawable.morentouxiang)).load(avatar).into(headImg);
                }
                vLikeAnimParentLayout.addView(itemView);
                //点赞动画
                animationLike= AnimationUtils.loadAnimation(this, R.anim.anim_live_like);
                animationLikeCount= AnimationUtils.loadAnimation(this, R.anim.anim_live_like_count);
                itemView.startAnimation(animationLike);
                countTxt.startAnimation(animationLikeCount);
                listLikeViews.add(itemView);
                animationLike.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // When a row's animation ends, the row is hidden at once and removed from
                        // the layout 500 ms later. It leaves listLikeViews immediately, so a new
                        // row can take its place.
                        itemView.setVisibility(View.GONE);
                        if(vLikeAnimParentLayout!=null){
                            vLikeAnimParentLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    vLikeAnimParentLayout.removeView(itemView);
                                }
                            },500);
                        }
                        if(listLikeViews!=null && listLikeViews.size()>0){
                            listLikeViews.remove(itemView);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        }
    }

    /**
     * Jumps the popup to the given page and shows it; nothing happens before the popup exists.
     */
    private void showLivePPTPopWindow(int page) {
        if(livePPTPopupWindow!=null){
            livePPTPopupWindow.updateShowPPTIndex(page);
            livePPTPopupWindow.show(vParent);
        }
    }
    /**
     * Uploads on the Timer's own thread every upload_study_time_interval seconds, starting after
     * one interval; with 10, calls come at 10 s, 20 s and so on.
     */
    private void startUploadLearningPeriodTenSeconds(){
        timer=new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                uploadLearningTime(true);
            }
        },upload_study_time_interval*1000,upload_study_time_interval*1000);
    }

    /**
     * Stops periodic uploads; the null it leaves tells onPrepared and onPause that no timer is
     * running.
     */
    public void stopUploadLearningPeriodTenSeconds(){
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
    }

    /**
     * 上传学习时长,bol为true是定时器调用
     * @param bol
     */
    private synchronized void uploadLearningTime(boolean bol) {
        // Adds the time since startLearningTime to the total, skipping this when the start is -1
        // or 0. Timer calls (bol true) report one full interval. Other calls report the remainder
        // of the total seconds against the interval, so a total of 47 s with an interval of 10
        // reports "7". A report needs course, chapter, CourseTools and a positive total, and it
        // restarts the measured stretch. synchronized serializes the timer thread with UI callers.
        if(startLearningTime>0) {
            totalLearningTime += (System.currentTimeMillis() - startLearningTime);
        }
        if (!Utils.isNull(courseid) && !Utils.isNull(chapterid) && courseTools != null &&  totalLearningTime>0) {
            String studytime;
            if (bol) {
                studytime=String.valueOf(upload_study_time_interval);
            } else {
                studytime=String.valueOf(totalLearningTime/1000%upload_study_time_interval);
            }
            courseTools.upCourseComplete(courseid, chapterid, 1f,"1",studytime,questid, true, bol,"",coursePackId);
            startLearningTime = System.currentTimeMillis();
        }
    }
    
    /**
     * Reports the partial interval before stopping the timer, and records whether the timer and
     * the presence thread were running. It then pauses playback and stops the thread.
     */
    @Override
    protected void onPause() {
        super.onPause();
        uploadLearningTime(false);
        isUploadTimerPaused=timer!=null;
        stopUploadLearningPeriodTenSeconds();
        if(ijkVideoView!=null) ijkVideoView.pause();
        if(threadAntiCheating!=null){
            isAntiCheatingPaused=threadAntiCheating.isAlive();
            stopAntiCheatingThread();
        }
    }

    /**
     * Restarts playback when returning from the stopped state; onResume restores the timers.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if(ijkVideoView!=null) ijkVideoView.start();
    }

    /**
     * Cancels the upload timer, the end countdown and the like cooldown, then stops, releases and
     * ends background play of the player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
        if(countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }
        if(countDownLikeTimer!=null){
            countDownLikeTimer.cancel();
            countDownLikeTimer=null;
        }

        if(ijkVideoView!=null){
            ijkVideoView.stopPlayback();
            ijkVideoView.release(true);
            ijkVideoView.stopBackgroundPlay();
        }
    }

    /**
     * Restores the player and every control hidden by either mode of setVideoPlayerHide.
     */
    private void setVideoPlayerShow(){
        vUserKickOut.setVisibility(View.GONE);
        ijkVideoView.setVisibility(View.VISIBLE);
        vBottomOperationLayout.setVisibility(View.VISIBLE);
        vLivePlayerSurplusTimeLayout.setVisibility(View.VISIBLE);
        vLikeBtnTxt.setVisibility(View.VISIBLE);
        vLikeUserPraiseTotalNumberTxt.setVisibility(View.VISIBLE);
    }

    /**
     * bol true, used by the waiting states, hides only the like controls. bol false, used by
     * kick-out and the check dialogs, hides the bottom and time bars instead. Both modes show the
     * overlay and hide the player.
     */
    private void setVideoPlayerHide(boolean bol){
        if(bol){
            vLikeBtnTxt.setVisibility(View.GONE);
            vLikeUserPraiseTotalNumberTxt.setVisibility(View.GONE);
        }else{
            vBottomOperationLayout.setVisibility(View.GONE);
            vLivePlayerSurplusTimeLayout.setVisibility(View.GONE);
        }
        vUserKickOut.setVisibility(View.VISIBLE);
        ijkVideoView.setVisibility(View.GONE);
    }

    /**
     * Opens the end screen, reports RESULT_OK to the caller and leaves the room.
     */
    private void goToLiveEndActivity() {
        Intent intent=new Intent(this,LiveEndActivity.class);
        intent.putExtra("courseid",courseid);
        startActivity(intent);
        setResult(RESULT_OK);
        exitMqtt(true);
    }

    /**
     * Cancels any pending flush and schedules a new one-shot flush interval ms later. The task
     * only posts message 1, so the batch is sent from handleCustomMessage.
     */
    private void delay(){
        if(task!=null){
            task.cancel();
        }
        if(delayTimer!=null){
            delayTimer.cancel();
        }
        task=new TimerTask() {
            @Override
            public void run() {
                Message msg=new Message();
                msg.what=1;
                handler.sendMessage(msg);
            }
        };
        delayTimer=new Timer();
        delayTimer.schedule(task,interval);
    }

    /**
     * Adds a flying heart above the like button, using one random index for both the image and its
     * path from the parallel arrays; (int)(Math.random()*5) always yields 0 to 4. The view is
     * hidden when its animation ends and stays in listLikeImg until clearLikeImageView removes it
     * at the batch flush.
     */
    private void setLikePraiseAnimation(){
        if(listLikeImg==null){
            listLikeImg=new ArrayList<>();
        }
        ImageView imageView=new ImageView(this);
        listLikeImg.add(imageView);
        RelativeLayout.LayoutParams relativeLayout=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeLayout.setMargins(0,0, Tooklkit.dip2px(this,25),Tooklkit.dip2px(this,70));
        relativeLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relativeLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        imageView.setLayoutParams(relativeLayout);
        vParent.addView(imageView);
        //画赞布局乱飞
        int wavePos = (int)(Math.random()*5);
        imageView.setImageResource(animDrawables[wavePos]);
        likeBtnAnimation=AnimationUtils.loadAnimation(this,animLikeBtnList[wavePos]);
        imageView.setAnimation(likeBtnAnimation);
        likeBtnAnimation.start();
        likeBtnAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Removes every heart view added since the last flush.
     */
    private void clearLikeImageView(){
        if(listLikeImg!=null && listLikeImg.size()>0){
            for(int i=0;i<listLikeImg.size();i++){
                vParent.removeView(listLikeImg.get(i));
            }
            listLikeImg.clear();
        }
    }

    /**
     * Reuses one input fragment. Its callback rechecks the disabled flag on send, because a
     * disableSendMessage event can arrive while the dialog is open. Empty text is ignored, and
     * text is published only when MQTT exists. An already added fragment is removed before
     * showing, and the hint is passed as the fragment tag.
     */
    private void showChatEditDilagFragment(String hint){
        if(dialogCommentOpt==null){
            dialogCommentOpt=new CommentOptDialogFragment();
            dialogCommentOpt.setOnSendComment(new CommentOptDialogFragment.OnSendComment() {
                @Override
                public void onSend(String content,View view,boolean textShow) {
                    if(!Utils.isNull(sendMessageStatus) && "Y".equals(sendMessageStatus)){
                        CustomApp.app.customToast(getResources().getString(R.string.live_disable_send_message_tip));
                    }else if(!Utils.isNull(content)){
                        if(sendMessageInfo==null){
                            sendMessageInfo=new MqttSendMessageInfo();
                            sendMessageInfo.setEid(CustomApp.app.getEnterprise().getEid());
                            sendMessageInfo.setCourseid(courseid);
                            sendMessageInfo.setUserName(CustomApp.app.getEnterprise().getUsername());
                            sendMessageInfo.setUid(CustomApp.app.getLoginInfo().getUserid());
                        }
                        sendMessageInfo.setType("message");
                        sendMessageInfo.setContent(content);
                        if(mqttSimple!=null){
                            mqttSimple.publishMessage(gson.toJson(sendMessageInfo));
                        }
                    }
                }
            });
        }
        if(!Utils.isNull(sendMessageStatus) && "Y".equals(sendMessageStatus)){
            dialogCommentOpt.setIsAbleSendMessage(false);
        }else{
            dialogCommentOpt.setIsAbleSendMessage(true);
        }
        if(dialogCommentOpt.isAdded()){
            getSupportFragmentManager().beginTransaction().remove(dialogCommentOpt).commit();
        }
        dialogCommentOpt.show(getSupportFragmentManager(),hint);
    }

    /**
     * 打开分享页面
     */
    private void shareCourseMethod(){
        // Sharing requires a course, a chapter and a share title; otherwise the click does
        // nothing.
        if(!Utils.isNull(courseid) && !Utils.isNull(chapterid) && !Utils.isNull(shareCourseTitle)){
            Intent intent = new Intent(this, MineShareActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("shareType", 1);
            intent.putExtra("title", shareCourseTitle);
            intent.putExtra("text", shareCourseContent);
            intent.putExtra("img", shareCourseImg);
            intent.putExtra("id", courseid);
            intent.putExtra("chapterid", chapterid);
            intent.putExtra("share", share);
            intent.putExtra("type",1);//直播，录播标记
            intent.putExtra("shareCourse",shareCourse);
            startActivity(intent);
        }
    }

    /**
     * The looping blink animation is loaded once and then reused.
     */
    private void startPPTAnimation(){
        if(pptAnimation==null){
            pptAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_live_ppt_living);
            pptAnimation.setRepeatCount(Animation.INFINITE);//设置为无限循环
        }
        vLivePPTImgRedIcon.startAnimation(pptAnimation);
    }

    private void stopPPTAnimation(){
        vLivePPTImgRedIcon.clearAnimation();
    }

    /**
     * Shows the banner and restarts its 10-second hide timer, so a new hot message extends the
     * display. It loads a fresh animation into pptAnimation, which startPPTAnimation then reuses.
     */
    private void startHotMessageMethod(){
        vLivePPTLiveLayout.setVisibility(View.VISIBLE);
        pptAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_live_ppt_living);
        pptAnimation.setRepeatCount(Animation.INFINITE);//设置为无限循环
        vLivePTTLiveRedIcon.startAnimation(pptAnimation);
        if(countDownHotTimer!=null){
            countDownHotTimer.cancel();
        }
        countDownHotTimer=new CountDownTimer(10*1000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                stopHotMessageMethod();
            }
        };
        countDownHotTimer.start();
    }

    private void stopHotMessageMethod(){
        vLivePPTLiveLayout.setVisibility(View.GONE);
        vLivePTTLiveRedIcon.clearAnimation();
    }


    /**
     * Receives the like flush (1), slide playing (2), the error recovery delay (TAG_UPDATE_PPT),
     * the code-check schedule (8) and the presence thread (9).
     */
    @Override
    public void handleCustomMessage(Message msg) {
        switch (msg.what){
            case 1:
                // Cancelling ends the flush timer's thread, and the hearts are cleared before the
                // batch is sent.
                delayTimer.cancel();
                clearLikeImageView();
                userLikeTask();
                break;
            case 2:
                showLivePPTPopWindow(msg.arg1);
                break;
            case TAG_UPDATE_PPT:
                isNetworkError=false;
                // A live connection is reused by subscribing again. Otherwise initMqtt(true)
                // reconnects, or creates the client if none exists yet.
                if(mqttAndroidClient!=null && mqttSimple!=null && mqttAndroidClient.isConnected()){
                    mqttSimple.subscribeToTopic();
                }else{
                    initMqtt(true);
                }
                break;
            case 8:
                showCourseStudyCodeCheck();
                break;
            case 9:
                // With the time check switched on ("1"), a verify id is fetched first and the
                // dialog follows in onNetAPISuccess. Otherwise the dialog shows at once.
                if(!Utils.isNull(cheatOpen) && "1".equals(cheatOpen)){
                    bol=true;
                    callCourseVerifyIdNetwork();
                }else{
                    showAntiCheatingDialog();
                }
                break;
        }
    }

    /**
     * Returns the slide playing flag, or 0 when no slides are known.
     */
    public int getPPPTIsPlaying(){
        if(liveDocImages!=null){
            return liveDocImages.getPlaying();
        }
        return 0;
    }

    /**
     * Switches to landscape and shrinks the chat list to 160 dp.
     */
    private void setHorizontalScreen(){
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        vCommentList.getLayoutParams().height= Tooklkit.dip2px(this,160);
        vCommentList.requestLayout();
    }

    /**
     * When the activity receives a configuration change itself, the player and the overlay are
     * stretched to the new screen width and height.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int width= Tooklkit.getWidth(this);
        int height=Tooklkit.getHeight(this);
        ijkVideoView.getLayoutParams().width=width;
        ijkVideoView.getLayoutParams().height=height;


        vUserKickOut.getLayoutParams().width=width;
        vUserKickOut.getLayoutParams().height=height;
        ijkVideoView.requestLayout();
        vUserKickOut.requestLayout();

    }

    /**
     * Opens the online list only when users are known. The popup is built once and reloads its
     * data only after a user update.
     */
    private void onLineUserHeadImgClickMethod() {
        if(currentUserList.size()>0){
            if(onlinePersonNumberPopupWindow==null){
                onlinePersonNumberPopupWindow = new OnlinePersonNumberPopupWindow(this,courseid);
            }
            if(isUpdateUserData){
                onlinePersonNumberPopupWindow.refreshData();
                isUpdateUserData=false;
            }
            onlinePersonNumberPopupWindow.show(vParent);
        }
    }

    /**
     * Reports the partial time, pauses and hides the player, and stops uploads before showing the
     * code dialog. The dialog is built once. A passed check resumes playback if needed, restarts
     * uploads and schedules the next check. Nothing happens once the activity is finishing.
     */
    private void showCourseStudyCodeCheck() {
        if(this.isFinishing()) return;
        uploadLearningTime(false);
        if(ijkVideoView!=null){
            ijkVideoView.pause();
            setVideoPlayerHide(false);
        }
        stopUploadLearningPeriodTenSeconds();
        if(studyIdentifyCodeCheckDialog==null) {
            studyIdentifyCodeCheckDialog=new StudyIdentifyCodeCheckDialog(LiveVideoPlayerActivity.this, new StudyIdentifyCodeCheckInterface() {
                @Override
                public void checkSuccess() {
                    if(ijkVideoView!=null && !ijkVideoView.isPlaying()){
                        ijkVideoView.start();
                        setVideoPlayerShow();
                    }
                    startUploadLearningPeriodTenSeconds();
                    nextShowVerificationMethod();//验证成功显示下一次
                }
            },courseid,chapterid);
        }
        studyIdentifyCodeCheckDialog.setOneOkBtnMethod();
        studyIdentifyCodeCheckDialog.checkDialogShow();
    }

    /**
     * Posts message 8 after check_code_interval seconds.
     */
    private void showStudyCheckCodeDialogTask(){
        if(handler!=null) {
            Message message = Message.obtain();
            message.what = MSG_SHOW_DIALOG_CHECK_CODE;
            handler.sendMessageDelayed(message, check_code_interval*1000);
        }
    }

    /**
     * 初始化防作弊信息，将弹出随机次数的防作弊弹窗
     * 在直播视频开始播放时调用，只初始化一次
     */
    private void initVerificationInfoMethod(){
        // Chooses how many code checks to require and spaces them evenly over learnTime. Short
        // courses halve the random count, long ones use the maximum, and the interval is rounded
        // to whole minutes. Example: learnTime 1800 s, maxCheckNumber 3 and a random 2. Since 1800
        // exceeds 3*6*60 = 1080, the count becomes 3, and the interval is 1800/3 - 2 = 598,
        // rounded to 600 s.
        if(loginInfo==null || loginInfo.getRoom()==null) return;
        if(maxCheckNumber>0 && learnTime>0){
            if(isInitVerification) return;
            isInitVerification=true;
            maxGetCheckNumber = Utils.getRandomNumber(1, maxCheckNumber);
            if(maxGetCheckNumber>0){
                // Example: learnTime 600 with a random 3 is below 720, so integer division halves
                // the count to 1. A count of 1 then uses half the time, 600/2 - 2 = 298, which
                // rounds to 300 s.
                if(learnTime<(maxGetCheckNumber*2*60)){//总时间低于随机次数的2分钟倍数，则随机数取半
                    if(maxGetCheckNumber>1){
                        maxGetCheckNumber=maxGetCheckNumber/2;
                    }
                }
                if(learnTime>(maxCheckNumber*6*60)){//总时间如果远大于最大次数，则需要返回最大次数的弹框
                    maxGetCheckNumber=maxCheckNumber;
                }
                if(check_code_interval<learnTime && maxGetCheckNumber!=1) {//按弹窗次数平分总时间
                    check_code_interval = (learnTime / maxGetCheckNumber) - 2;
                }else{
                    check_code_interval = (learnTime / 2) - 2;
                }

                // Only a positive interval schedules the first check.
                if(check_code_interval>0){
                    check_code_interval=getMinuteMethod(check_code_interval);
                    showStudyCheckCodeDialogTask();
                }
            }
        }
    }

    /**
     * 显示下一个防作弊
     */
    public void nextShowVerificationMethod(){
        // Counts a passed check and schedules another while the count is below maxGetCheckNumber,
        // so the total number of checks equals that value. With 3, checks are scheduled after the
        // first and second passes but not after the third. The interval is already in whole
        // minutes, so rounding again leaves it unchanged.
        currentCheckNumber=currentCheckNumber+1;
        if(currentCheckNumber<maxGetCheckNumber){
            if(loginInfo==null || loginInfo.getRoom()==null) return;
            if(check_code_interval>0){
                check_code_interval=getMinuteMethod(check_code_interval);
                showStudyCheckCodeDialogTask();
            }
        }
    }

    /**
     * Rounds seconds to the nearest whole minute, with half a minute rounding up: 125 gives 120,
     * 150 gives 180, 598 gives 600, and anything under 30 gives 0.
     */
    private int getMinuteMethod(int sec){
        int min = sec%60;
        if(min<30){
            sec=sec-min;//减
        }else{//否则进一分钟
            sec=sec+(60-min);
        }
        return sec;
    }

    private void setIsAbleSendMessageMethod(){
    }

//防作弊新功能跟防抄袭（防作弊）
    private void showAntiCheatingDialog() {
        // Requires a positive delay, non-empty text and an activity that is not finishing. It
        // pauses and hides the player, stops uploads and shows a non-cancelable dialog. The
        // dialog's single action resumes playback, measuring and the presence thread, and when the
        // time check is on it confirms the stored verify id. Time watched up to the dialog is
        // added to the total and startLearningTime is set to 0, so waiting time is not counted;
        // the lock is the same one uploadLearningTime holds.
        if(antiCheatingIntervalTime<=0 || timeCheatTxt==null || Utils.isNull(timeCheatTxt)) return;
        if(this.isFinishing()) return;
        if(ijkVideoView!=null){
            ijkVideoView.pause();
            setVideoPlayerHide(false);
        }
        stopUploadLearningPeriodTenSeconds();
        if(dialogAntiCheating==null) {
            dialogAntiCheating = new CommAlertDialog(this);
            dialogAntiCheating.setCancelable(false);
            Resources res = getResources();
            dialogAntiCheating.setAlertTitle(res.getString(R.string.reminder));
            dialogAntiCheating.setAlertMsg(timeCheatTxt);
            dialogAntiCheating.setAlertMsgGravity(Gravity.START);
            dialogAntiCheating.setAlertAction(null, res.getString(R.string.i_am_here), new CommAlertDialog.OnDialogAlertActionListener() {
                @Override
                public void onClickAction(int mark) {
                    if (mark == 2) {
                        if (ijkVideoView != null && !ijkVideoView.isPlaying()) {
                            ijkVideoView.start();
                            setVideoPlayerShow();
                        }
                        startLearningTime = System.currentTimeMillis();
                        startUploadLearningPeriodTenSeconds();
                        startAntiCheatingThread();
                        if(!Utils.isNull(cheatOpen) && "1".equals(cheatOpen)){
                            bol=false;
                            callCourseVerifyIdNetwork();
                        }
                    }
                }
            });
        }
        dialogAntiCheating.show();
        synchronized (this) {
            if(startLearningTime>0){
                totalLearningTime += (System.currentTimeMillis() - startLearningTime);
            }
            startLearningTime=0;
        }
    }

    /**
     * Sleeps for the random delay and then posts message 9. An interrupt during the sleep removes
     * any pending message 9 instead.
     */
    private class AntiCheatingThread extends Thread{
        @Override
        public void run() {
            if(antiCheatingIntervalTime>0 && handler!=null){
                try {
                    Thread.sleep(antiCheatingIntervalTime);
                    handler.sendEmptyMessage(MSG_SHOW_DIALOG_ANTICHEATING);
                }catch (InterruptedException e){
                    handler.removeMessages(MSG_SHOW_DIALOG_ANTICHEATING);
                }
            }
        }
    }

    /**
     * Picks a delay between timeCheatMin and timeCheatMax minutes, in milliseconds, so 7 gives
     * 420,000 ms. It replaces any running thread with a new one, and a non-positive delay starts
     * no thread.
     */
    private void startAntiCheatingThread() {
        antiCheatingIntervalTime=Utils.getRandomNumber(timeCheatMin,timeCheatMax)*60*1000;
        if(antiCheatingIntervalTime>0){
            stopAntiCheatingThread();
            threadAntiCheating=new AntiCheatingThread();
            threadAntiCheating.start();
        }
    }

    private void stopAntiCheatingThread() {
        // Also clears the reference. onResume restarts the timer if onPause stopped a running one.
        if(antiCheatingIntervalTime>0 && threadAntiCheating!=null){
            threadAntiCheating.interrupt();
            threadAntiCheating=null;
        }
    }

    /**
     * Restarts only what onPause stopped, and begins a fresh measured stretch so time spent away
     * is not counted.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(isUploadTimerPaused){
            isUploadTimerPaused=false;
            startLearningTime = System.currentTimeMillis();
            startUploadLearningPeriodTenSeconds();
        }
        if(isAntiCheatingPaused){
            isAntiCheatingPaused=false;
            startAntiCheatingThread();
        }
    }

    /**
     * Requests a verify id for this course and chapter, sending the stored phone number. bol true
     * sends an empty id and bol false sends the stored verifyId. No request is made while the
     * course or chapter id is null.
     */
    private void callCourseVerifyIdNetwork() {
        if(courseid==null || chapterid==null) return;
        Call<ResponseBody> call;
        if(bol){
            call= CustomApp.app.netService.getCourseVerifyId(NetAPIParamsUtils.getCourseVerifyIdParams(this,CustomApp.app.userid,mobile,courseid,chapterid,"2",""));
        }else{
            call= CustomApp.app.netService.getCourseVerifyId(NetAPIParamsUtils.getCourseVerifyIdParams(this,CustomApp.app.userid,mobile,courseid,chapterid,"2",verifyId));
        }
        netAPIExecutor.async(TAG_GET_COURSE_VERIFY_ID,call, R.string.loading,this);
    }

}
