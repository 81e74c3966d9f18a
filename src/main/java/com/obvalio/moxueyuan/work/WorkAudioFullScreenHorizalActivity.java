/*
 * Plays a media stream full screen in a VideoView and hands the playback state back to the
 * activity that started it. onCreate reads a path, an optional qid and a start position from the
 * Intent. When a qid is present or the path is empty, the address is first fetched from the
 * network, and the reply sets the VideoView URI. onPrepared sizes the seek bar, seeks to the
 * passed position and starts playback, while a Timer posts the position once a second through the
 * CustomHandler to refresh the bar and the time text. Leaving through the exit button or Back
 * returns isPlay and the current position as the result.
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

public class WorkAudioFullScreenHorizalActivity extends BaseActivity implements
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, OnNetAPIListener {

    // 获取视频地址
    private NetAPIExecutor apiExecutor;
    /**
     * Tag passed to apiExecutor.async and matched in onNetAPISuccess to recognise the address
     * reply.
     */
    private final int TAG_GET_COURSE_VIDEO_URL_TASK = 12;// 获取视频地址

    private String audioUrl; //视频地址
    private ImageView vVideoFullScreenImg; //全屏按钮
    private RelativeLayout vVideoControlLayout;
    private LinearLayout llBottomControl;
    private ImageView vVideoControlImg; //视频播放按钮
    private TextView vVideoCurrentTimeTxt; //当前时间
    private TextView vVideoTotalTimeTxt; //总时间
    private SeekBar vVideoSeekBar; //调整时间进度
    private VideoView videoView; //视频播放View
    private Animation animFadeOut; //隐藏底部进度
    private Animation animFadeInAutoFadeOut;
    private Timer videoTimer;

    /**
     * Codes handled by the CustomHandler callback: the progress message carries the position in
     * arg1, and the hide message hides the bottom bar and the centre button.
     */
    private final int MSG_UPDATE_VIDEO_PROGRESS = 0x03;//更新播放进度
    private final int MSG_HIDDEN_TOP_BOTTOM = 0x02;
    private CustomHandler handler;
    /**
     * Starts true, so onPrepared begins playback without a tap; the centre button flips it,
     * onCompletion sets it false, and exitFullScreen returns it to the caller.
     */
    private boolean isPlay = true; //是否正在播放
    private boolean isVerticalVideoFlag; //是否为竖屏视频

    /**
     * Start position in milliseconds; onPrepared seeks there only when it is greater than zero.
     */
    private int audioProgress; //当前播放位置
    private CommNetworkDialog networkDialog;
    private Gson gson = new Gson();
    /**
     * Set only for a non-empty path starting with http: or https:, and initVideoView then shows
     * the loading dialog; a local path plays without it.
     */
    private boolean isNeedShowDialog; //是否需要展示加载框

    /**
     * Any non-empty qid makes initVideoView fetch the address from the network instead of playing
     * audioUrl directly.
     */
    private String qid;                 //获取视频地址用的qid

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_work_audio_full_screen_horizal);
        setTopNavGone();
        setStatusBarTranslucent(this);

        apiExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();

        audioUrl = getIntent().getStringExtra("audioUrl");
        qid=getIntent().getStringExtra("qid");
        isVerticalVideoFlag = getIntent().getBooleanExtra("isVerticalVideoFlag", false);
        audioProgress = getIntent().getIntExtra("audioProgress", 0);

        if (!Utils.isNull(audioUrl)) {
            if (audioUrl.startsWith("http:") || audioUrl.startsWith("https:")) {
                isNeedShowDialog = true;
            }
        }

        // The views must exist before the handler callback and the listeners use them, and the
        // handler must exist before onPrepared can start the progress timer.
        initView();
        initCustomHandler();
        initVideoView();
    }
    private void initView() {
        videoView = (VideoView)findViewById(R.id.work_audio_full_screen_video_view_horizal);
        vVideoCurrentTimeTxt = (TextView)findViewById(R.id.work_video_control_current_time_txt);
        vVideoTotalTimeTxt = (TextView)findViewById(R.id.work_video_control_total_time_txt);
        vVideoControlImg = (ImageView)findViewById(R.id.work_video_control_center_img);
        vVideoSeekBar = (SeekBar)findViewById(R.id.work_video_control_music_bar_seek);
        llBottomControl = (LinearLayout)findViewById(R.id.work_video_bottom_control_layout);
        vVideoFullScreenImg = (ImageView)findViewById(R.id.work_video_control_screen_iv);
        vVideoControlLayout = findViewById(R.id.work_video_control_layout);
        vVideoControlImg.setVisibility(View.GONE);
        vVideoControlImg.setImageResource(R.drawable.community_suspend_icon);

        // isPlay is still true here, so the centre button stays hidden with the pause icon.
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
                // The timer leaves arg1 at 0 when the view is not playing, so such a tick moves
                // the bar and time text back to zero.
                if (msg.what == MSG_UPDATE_VIDEO_PROGRESS) {
                    setTime(msg.arg1);
                } else if (msg.what == MSG_HIDDEN_TOP_BOTTOM) {
                    // Stops any fade still running before the bar is hidden and faded out.
                    llBottomControl.clearAnimation();
                    llBottomControl.setVisibility(View.GONE);
                    llBottomControl.startAnimation(animFadeOut);
                    vVideoControlImg.setVisibility(View.GONE);
                }
            }
        });
    }
    private void initVideoView() {
        if (isNeedShowDialog) {
            if (networkDialog == null) {
                networkDialog = new CommNetworkDialog(this);
            }
            networkDialog.show();
        }
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);

        // Plays directly only when a path is given and no qid; otherwise preparation starts later
        // from onNetAPISuccess once the address arrives.
        if(!Utils.isNull(audioUrl)&&Utils.isNull(qid)){
            videoView.setVideoPath(audioUrl);
        }else {
            getCourseVideoUrlTaskMethod();
            isNeedShowDialog=true;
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
                // Toggles only once a path is known; pausing cancels the timer, and resuming
                // schedules a new one.
                if (videoView != null && !Utils.isNull(audioUrl)) {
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

        // Seeks only when the thumb is released; the bar's max is the duration in milliseconds, so
        // its progress is a position in milliseconds.
        vVideoSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                videoView.seekTo(seekBar.getProgress());
                vVideoCurrentTimeTxt.setText(Utils.formatTime(seekBar.getProgress()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}
        });

        vVideoFullScreenImg.setImageResource(R.drawable.kc_tuichuquanping_icon);
        vVideoFullScreenImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                exitFullScreen();
            }
        });


    }

    /**
     * Rewinds to the start and shows the play icon; with isPlay false, the next tap on the centre
     * button resumes from zero.
     */
    public void onCompletion(MediaPlayer mediaPlayer) {
        vVideoSeekBar.setProgress(0);
        videoView.seekTo(0);
        vVideoCurrentTimeTxt.setText("00:00:00");
        vVideoControlImg.setImageResource(R.drawable.community_playbig_icon);
        isPlay = false;
    }

    public void onPrepared(MediaPlayer mediaPlayer) {
        // Duration setup, the seek and the auto-start run only while the time text reads 00:00:00,
        // which onCompletion also writes.
        if ("00:00:00".equals(vVideoCurrentTimeTxt.getText().toString().trim())) {
            long mTime = videoView.getDuration();
            vVideoSeekBar.setMax((int) mTime);
            vVideoTotalTimeTxt.setText(Utils.formatTime(mTime));

            if (audioProgress > 0) {
                videoView.seekTo(audioProgress);
                setTime(audioProgress);
            }

            if (isPlay) {
                startVideoMethod();
            }
        }
        // The dialog is closed on every prepare, whether or not the block above ran.
        if (networkDialog != null && networkDialog.isShowing()) {
            networkDialog.close();
        }

    }

    private void initAnims() {
        // When the fade-in ends, a hide message is queued, so controls shown by toggleTopBottom
        // hide themselves; the fade-out has no listener.
        animFadeInAutoFadeOut = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        animFadeInAutoFadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                sendHiddenTopBottomMsg();
            }
        });
        animFadeOut = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
    }

    private void sendHiddenTopBottomMsg() {
        Message m = Message.obtain();
        m.what = MSG_HIDDEN_TOP_BOTTOM;
        // Hides the controls 3000 ms after the fade-in ends; earlier queued hide messages are not
        // removed, so each fade-in adds its own.
        handler.sendMessageDelayed(m, 3000);
    }

    private void setTime(long time) {
        // Positions are milliseconds, narrowed to int for the bar.
        vVideoSeekBar.setProgress((int) time);
        vVideoCurrentTimeTxt.setText(Utils.formatTime(time));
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
        // A cancelled Timer cannot be scheduled again, which is why stopVideoTimer drops it and a
        // new one is made here.
        if (videoTimer == null) {
            videoTimer = new Timer();
        }
        // TimerTask runs on the Timer's thread, so it only posts a message, and the handler
        // updates the views; the first tick comes after 100 ms, then one every 1000 ms.
        videoTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message msg = handler.obtainMessage();
                msg.what = MSG_UPDATE_VIDEO_PROGRESS;
                if (videoView != null && videoView.isPlaying()) {
                    msg.arg1 = videoView.getCurrentPosition();
                }
                handler.sendMessage(msg);
            }
        }, 100, 1000);
    }

    private void stopVideoTimer() {
        if (videoTimer != null) {
            // Nulling the cancelled timer forces startTimer to create a fresh one.
            videoTimer.cancel();
            videoTimer = null;
        }
    }

    public void toggleTopBottom() {
        // The flag is true when the bar is currently visible; each call flips the bar and the
        // centre button, fading out when hiding and fading in, with its auto-hide, when showing.
        boolean isBottomHidden =  llBottomControl.getVisibility() == View.VISIBLE ? true : false;
        llBottomControl.clearAnimation();
        llBottomControl.setVisibility(isBottomHidden ? View.GONE : View.VISIBLE);
        llBottomControl.startAnimation(isBottomHidden ? animFadeOut : animFadeInAutoFadeOut);

        boolean isControlImgHidden = vVideoControlImg.getVisibility() == View.VISIBLE ? true : false;
        vVideoControlImg.setVisibility(isControlImgHidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through exitFullScreen so the caller still gets the result; returning true
        // consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitFullScreen();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exitFullScreen() {
        Intent intent = new Intent();
        intent.putExtra("isPlay", isPlay);
        // The position is read before the timer is stopped and the activity finishes; the result
        // is RESULT_OK on every exit path.
        intent.putExtra("audioProgress", videoView.getCurrentPosition());
        setResult(RESULT_OK, intent);
        stopVideoTimer();
        finish();
    }

    /**
     * 获取视频地址
     */
    private void getCourseVideoUrlTaskMethod() {
        // Sends the user id, the qid and the current audioUrl, which may be empty, in the request
        // parameters.
        Call<ResponseBody> courseURL = CustomApp.app.netService.getCourseURL(NetAPIParamsUtils.getCourseURLParams(this, CustomApp.app.userid, "", "", qid, audioUrl, "1", "", ""));
        apiExecutor.async(TAG_GET_COURSE_VIDEO_URL_TASK, courseURL, "", this);
    }

    @Override
    public void onNetAPISuccess(String response, int requestTag) {
        if (requestTag == TAG_GET_COURSE_VIDEO_URL_TASK) {
            CourseURLInfoData courseURLInfoData = null;
            try {
                courseURLInfoData = gson.fromJson(response, CourseURLInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only a non-empty mp4 field replaces the path; a parse failure or an empty field just
            // closes the dialog, and nothing plays.
            if(courseURLInfoData!=null && !Utils.isNull(courseURLInfoData.getMp4())){
                audioUrl=courseURLInfoData.getMp4();
                Logger.i("全屏播放地址",""+audioUrl);

                Map<String, String> headers = new HashMap<String, String>();
                // A Referer header goes with the stream request.
                headers.put("Referer", "https://m.app.example");

                // Setting the URI starts preparation, which ends in onPrepared.
                videoView.setVideoURI(Uri.parse(audioUrl),headers);
            } else if (networkDialog != null && networkDialog.isShowing()) {
                networkDialog.close();
            }
        }
    }

    /**
     * 透明状态栏
     *
     * @param activity
     */
    private void setStatusBarTranslucent(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // Lets the layout draw under the status bar, which is then made transparent.
        int visibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(visibility);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
