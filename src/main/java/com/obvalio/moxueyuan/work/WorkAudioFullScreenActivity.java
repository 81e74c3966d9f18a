/*
 * Plays an audio or video source full screen in a VideoView. It starts from the play state and
 * position passed in the launching intent, and returns both as the activity result on exit. The
 * source is either the intent's URL, used directly when no qid is given, or an address fetched
 * from the course URL service and delivered to onNetAPISuccess. Once the player is prepared,
 * onPrepared sizes the seek bar to the duration, restores the position and may start playback. A
 * Timer then posts a progress message each second to the CustomHandler, which updates the seek bar
 * and time label. Tapping the control area toggles the bottom bar, which hides itself three
 * seconds after fading in.
 */
package com.obvalio.moxueyuan.work;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommNetworkDialog;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.infoData.CourseURLInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class WorkAudioFullScreenActivity extends BaseActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, OnNetAPIListener {

    private VideoView videoView;
    private TextView vVideoCurrentTimeTxt;
    private TextView vVideoTotalTimeTxt;
    private ImageView vVideoControlImg;
    private SeekBar vVideoSeekBar;
    private LinearLayout llBottomControl;
    private CustomHandler handler;
    /**
     * Message id for a progress tick; arg1 carries the playback position in milliseconds.
     */
    private final int MSG_UPDATE_VIDEO_PROGRESS = 3;
    /**
     * Message id that hides the bottom bar with a fade-out and hides the center button.
     */
    private final int MSG_HIDDEN_TOP_BOTTOM = 2;
    private Animation animFadeInAutoFadeOut;
    private Animation animFadeOut;
    /**
     * Whether playback should run; it is seeded from the intent, flipped by the center button and
     * onCompletion, and returned to the caller on exit.
     */
    private boolean isPlay = true;
    private NetAPIExecutor apiExecutor;
    private CommNetworkDialog networkDialog;
    private Timer videoTimer;
    private String qid;
    private boolean isVerticalVideoFlag;
    private Gson gson = new Gson();
    /**
     * Start position in milliseconds from the caller, applied in onPrepared only when greater than
     * zero.
     */
    private int audioProgress;
    /**
     * When true at the start of initVideoView, the loading dialog is shown until onPrepared runs
     * or the server reply has no address.
     */
    private boolean isNeedShowDialog;
    /**
     * Source address; it may be replaced by the mp4 address from the server reply.
     */
    private String audioUrl;
    private ImageView vVideoFullScreenImg;
    private RelativeLayout vVideoControlLayout;
    /**
     * Tag that matches the course URL reply in onNetAPISuccess.
     */
    private final int TAG_GET_COURSE_VIDEO_URL_TASK = 0x0C;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_work_audio_full_screen);
        setTopNavGone();
        setStatusBarTranslucent(this);
        apiExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        audioUrl = getIntent().getStringExtra("audioUrl");
        qid = getIntent().getStringExtra("qid");
        isVerticalVideoFlag = getIntent().getBooleanExtra("isVerticalVideoFlag", false);
        audioProgress = getIntent().getIntExtra("audioProgress", 0);
        isPlay = getIntent().getBooleanExtra("isPlay",true);
        // Only a remote http or https address turns on the loading dialog; a null, empty or local
        // value does not.
        if(!Utils.isNull(audioUrl) && (audioUrl.startsWith("http:")||audioUrl.startsWith("https:"))){
            isNeedShowDialog = true;
        }
        // Views and the handler must exist before initVideoView, which binds listeners to them and
        // may start loading the source.
        initView();
        initCustomHandler();
        initVideoView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        videoView = findViewById(R.id.work_audio_full_screen_video_view);
        vVideoCurrentTimeTxt = findViewById(R.id.work_video_control_current_time_txt);
        vVideoTotalTimeTxt = findViewById(R.id.work_video_control_total_time_txt);
        vVideoControlImg = findViewById(R.id.work_video_control_center_img);
        vVideoSeekBar = findViewById(R.id.work_video_control_music_bar_seek);
        llBottomControl = findViewById(R.id.work_video_bottom_control_layout);
        vVideoFullScreenImg = findViewById(R.id.work_video_control_screen_iv);
        vVideoControlLayout = findViewById(R.id.work_video_control_layout);

        vVideoControlImg.setVisibility(View.GONE);
        vVideoControlImg.setImageResource(R.drawable.community_suspend_icon);

        // When the caller was paused, the center button shows the play icon and stays visible;
        // during playback it shows the pause icon and stays hidden.
        if (isPlay) {
            vVideoControlImg.setImageResource(R.drawable.community_suspend_icon);
            vVideoControlImg.setVisibility(View.GONE);
        } else {
            vVideoControlImg.setImageResource(R.drawable.community_playbig_icon);
            vVideoControlImg.setVisibility(View.VISIBLE);
        }
    }

    private void initCustomHandler() {
        handler = new CustomHandler(this);
        handler.setCallback(new CustomHandler.Callback() {
            @Override
            public void handleCustomMessage(Message msg) {
                // Messages are handled through the CustomHandler, so the Timer's background thread
                // never touches views itself.
                if (msg.what == MSG_UPDATE_VIDEO_PROGRESS) {
                    setTime(msg.arg1);
                } else if (msg.what == MSG_HIDDEN_TOP_BOTTOM) {
                    // Any running animation is cleared first so the fade-out replaces it
                    // immediately.
                    llBottomControl.clearAnimation();
                    llBottomControl.setVisibility(View.GONE);
                    llBottomControl.startAnimation(animFadeOut);
                    vVideoControlImg.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initVideoView() {
        if(isNeedShowDialog){
            if(networkDialog == null){
                networkDialog = new CommNetworkDialog(this);
            }
            networkDialog.show();
        }
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        // A direct URL without a qid is played at once; otherwise the server is asked for the
        // address, and the source is set later in onNetAPISuccess.
        if(!Utils.isNull(audioUrl) && Utils.isNull(qid)){
            videoView.setVideoPath(audioUrl);
        }else {
            getCourseVideoUrlTaskMethod();
            isNeedShowDialog = true;
        }

        initAnims();

        vVideoControlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleTopBottom();
            }
        });

        vVideoControlImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing while audioUrl is still empty, for example before the server
                // reply arrives.
                if(videoView != null && !Utils.isNull(audioUrl)){
                    if (isPlay) {
                        vVideoControlImg.setImageResource(R.drawable.community_playbig_icon);
                        stopVideoMethod();
                        isPlay = false;
                        vVideoControlImg.setVisibility(View.VISIBLE);
                    } else {
                        vVideoControlImg.setImageResource(R.drawable.community_suspend_icon);
                        startVideoMethod();
                        isPlay = true;
                        vVideoControlImg.setVisibility(View.GONE);
                    }
                }
            }
        });

        vVideoSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The player seeks only when the drag ends; progress is in milliseconds because
                // onPrepared sets the maximum to the duration.
                videoView.seekTo(seekBar.getProgress());
                vVideoCurrentTimeTxt.setText(Utils.formatTime(seekBar.getProgress()));
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }
        });

        vVideoFullScreenImg.setImageResource(R.drawable.kc_tuichuquanping_icon);
        vVideoFullScreenImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitFullScreen();
            }
        });
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Rewinds to the start and shows the play icon; isPlay becomes false, so the next tap on
        // the center button resumes playback.
        vVideoSeekBar.setProgress(0);
        videoView.seekTo(0);
        vVideoCurrentTimeTxt.setText("00:00:00");
        vVideoControlImg.setImageResource(R.drawable.community_playbig_icon);
        isPlay = false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Setup runs only while the time label reads 00:00:00, the value onCompletion restores.
        // For example, with a 120000 ms duration and audioProgress 15000, the bar maximum becomes
        // 120000 and the thumb starts at 15000.
        if ("00:00:00".equals(vVideoCurrentTimeTxt.getText().toString().trim())) {
            long videoTotalLength = videoView.getDuration();
            vVideoSeekBar.setMax((int) videoTotalLength);
            vVideoTotalTimeTxt.setText(Utils.formatTime(videoTotalLength));
            if(audioProgress>0){
                videoView.seekTo(audioProgress);
                setTime(audioProgress);
            }
            if(isPlay){
                startVideoMethod();
            }
        }

        // The dialog is closed here once the source is ready.
        if(networkDialog != null){
            if(networkDialog.isShowing()){
                networkDialog.close();
            }
        }

    }

    private void initAnims() {
        // The fade-in chains to a delayed hide: when it ends, a hide message is posted for three
        // seconds later.
        animFadeInAutoFadeOut = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        animFadeInAutoFadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                sendHiddenTopBottomMsg();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animFadeOut = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
    }

    private void sendHiddenTopBottomMsg() {
        Message msg = Message.obtain();
        msg.what = MSG_HIDDEN_TOP_BOTTOM;
        // The 3000 ms delay is how long the bar stays visible after fading in.
        handler.sendMessageDelayed(msg, 3000);
    }

    private void setTime(long currentTime) {
        vVideoSeekBar.setProgress((int) currentTime);
        vVideoCurrentTimeTxt.setText(Utils.formatTime(currentTime));
    }

    private void startVideoMethod() {
        videoView.start();
        startTimer();
    }

    private void stopVideoMethod() {
        videoView.pause();
        stopVideoTimer();
    }

    private void startTimer() {
        // A Timer is reused only while it exists; stopVideoTimer cancels it and clears the field,
        // because a cancelled Timer cannot schedule new tasks.
        if (videoTimer == null) {
            videoTimer = new Timer();
        }
        // The first tick comes after 100 ms, then one every 1000 ms; when the player is not
        // playing, arg1 keeps the message's default of 0.
        videoTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = handler.obtainMessage();
                message.what = MSG_UPDATE_VIDEO_PROGRESS;
                if(videoView!=null && videoView.isPlaying()){
                    message.arg1 = videoView.getCurrentPosition();
                }
                handler.sendMessage(message);
            }
        }, 100, 1000);
    }

    private void stopVideoTimer() {
        if (videoTimer != null) {
            videoTimer.cancel();
            videoTimer = null;
        }
    }

    public void toggleTopBottom() {
        // isHidden is true when the bar is currently visible, which selects the fade-out. A hidden
        // bar instead fades in and later hides itself.
        boolean isHidden = llBottomControl.getVisibility() == View.VISIBLE ? true : false;
        llBottomControl.clearAnimation();
        llBottomControl.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        llBottomControl.startAnimation(isHidden ? animFadeOut : animFadeInAutoFadeOut);
        // The center button flips according to its own visibility, independent of the bar's new
        // state.
        isHidden = vVideoControlImg.getVisibility() == View.VISIBLE ? true : false;
        vVideoControlImg.setVisibility(isHidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed through exitFullScreen, so the result extras are always set
        // before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitFullScreen();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void exitFullScreen() {
        // The result uses the same extra names onCreate reads, isPlay and audioProgress, with the
        // position in milliseconds.
        Intent intent = new Intent();
        intent.putExtra("isPlay",isPlay);
        intent.putExtra("audioProgress",videoView.getCurrentPosition());
        // Cancelling the timer before finish stops any further progress ticks from being
        // scheduled.
        stopVideoTimer();
        setResult(RESULT_OK,intent);
        finish();
    }

    private void getCourseVideoUrlTaskMethod() {
        // 请求服务器获取视频地址
        Call<ResponseBody> call = CustomApp.app.netService.getCourseURL(NetAPIParamsUtils.getCourseURLParams(this,CustomApp.app.userid, "", "", qid, audioUrl, "1", "", ""));
        // The request runs asynchronously; its reply arrives in onNetAPISuccess under this tag.
        apiExecutor.async(TAG_GET_COURSE_VIDEO_URL_TASK, call, "", this);
    }

    @Override
    public void onNetAPISuccess(String result, int tag) {
        if(tag == TAG_GET_COURSE_VIDEO_URL_TASK){
            CourseURLInfoData data = null;
            // A parse failure or a reply without an address sets no source and closes the dialog.
            try {
                data = gson.fromJson(result, CourseURLInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only the mp4 field is used; a null reply or an empty address takes the else branch.
            if(data != null && !Utils.isNull(data.getMp4())){
                audioUrl = data.getMp4();
                Logger.i("全屏播放地址",audioUrl+"");
                Map<String,String> headers = new HashMap<>();
                headers.put("Referer","https://m.learning-app.example");
                // Setting the URI with the Referer header starts preparation, which later calls
                // onPrepared and closes the dialog there.
                videoView.setVideoURI(Uri.parse(audioUrl),headers);
            } else if(networkDialog != null && networkDialog.isShowing()){
                networkDialog.close();
            }
        }
    }

    //设置Activity全屏
    private void setStatusBarTranslucent(Activity activity) {
        // Content is laid out beneath the status bar, which is made transparent, so the player can
        // fill the whole screen.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
