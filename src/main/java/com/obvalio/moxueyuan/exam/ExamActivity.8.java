package com.obvalio.moxueyuan.exam;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.PagerAdapter;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.community.AttachFileInfo;
import com.obvalio.moxueyuan.community.JzvdStdCustomView;
import com.obvalio.moxueyuan.community.JzvdStdCustomViewStateChangeInterface;
import com.obvalio.moxueyuan.info.CourseURLInfo;
import com.obvalio.moxueyuan.info.ExaminationDetailInfo;
import com.obvalio.moxueyuan.info.QuestionInfo;
import com.obvalio.moxueyuan.info.VodInfo;
import com.obvalio.moxueyuan.infoData.CourseURLInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadPicture.UploadFileTask;
import com.obvalio.moxueyuan.view.ViewPagerCompat;
import com.google.gson.Gson;
import com.tencent.liteav.demo.play.SuperPlayerVideoId;
import com.tencent.liteav.demo.play.protocol.IPlayInfoProtocol;
import com.tencent.liteav.demo.play.protocol.IPlayInfoRequestCallback;
import com.tencent.liteav.demo.play.protocol.TCPlayInfoParams;
import com.tencent.liteav.demo.play.protocol.TCPlayInfoProtocolV4;
import com.tooklkit.Tooklkit;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Exam screen that pages through questions and answers. Handler messages drive the audio progress
 * display, and network results arrive through OnNetAPIListener.
 */
public class ExamActivity extends BaseActivity implements CustomHandler.Callback,
        OnNetAPIListener {

    private NetAPIExecutor apiExecutor;

    private TextView vExamQuesionNameTxt;
    private Button vForwardQuestionBtn;
    private Button vNextQuestionBtn;

    private ViewPagerCompat vExamPager;

    private int question_index;
    private String showType;

    private Map<Integer, ImageView> listAudioControlImg;

    //ExeClass 对象定义Start
    private CustomHandler handler;

    private StateListDrawable sdForward;
    private StateListDrawable sdNext;
    private VectorDrawableCompat btnForwardDisableDrawable;
    private VectorDrawableCompat btnNextDisableDrawable;

    private long forwardDealTime;
    private int forwardDisableCount;

    private Timer videoTimer;//视频定时器

    private IPlayInfoProtocol mCurrentProtocol;

    //ExeClass 对象定义End

    //ExeData 数据定义Start
    private ExaminationDetailInfo examDetailInfo;

    private String noOpenStateStr;

    private int noOpenTimeValue;

    private int parse;

    private ArrayList<QuestionInfo> listExam;

    private List<Map<String, Object>> listExamFiles = new ArrayList<Map<String, Object>>();

    //ExeData 数据定义End
    private Gson gson = new Gson();

    /**
     * An index that is null or empty keeps the current question_index and showType. Only the
     * buttons, answers and timers are refreshed.
     */
    public void goToAnswerDetailByQuestionIndex(String question_index,
                                                String showType) {
        if (question_index != null && !question_index.equals("")) {
            this.question_index = Utils.parseInt(question_index);// 此处是跳转跳到当前题目
            this.showType = showType;
        }

        // Index 0 is tested before the last-index case. A one-question exam therefore takes this
        // branch, and the button keeps its assign text, because it only turns normal when there
        // are at least two questions.
        if (this.question_index == 0) {
            // Type 2 lets a repeated forward press on the first question raise the first-question
            // toast.
            setForwardBtnDisableMethod(2);
            setNextBtnEnableMethod();
            if (vNextQuestionBtn.getText().toString().equals(getString(R.string.exam_test_assign))) {
                if (listExam.size() > 1) {
                    setNextBtnNormal();
                }
            }
        } else if (listExam != null && listExam.size() != 0 && this.question_index == listExam.size() - 1) {
            setForwardBtnEnableMethod();
            setNextBtnEnableMethod();
            setNextBtnSubmit();
        } else {
            setForwardBtnEnableMethod();
            setNextBtnEnableMethod();
            setNextBtnNormal();
        }
        // 把对应答案放出来
        answerQuestionBackSetData();
        // The anti-cheat timer starts only when noOpenStateStr is exactly "1" and noOpenTimeValue
        // is positive.
        if (examDetailInfo != null && !Utils.isNull(noOpenStateStr)
                && "1".equals(noOpenStateStr) && noOpenTimeValue > 0) {
            startAntiCheatTimer();
        }

        // The answer card dialog is closed after jumping, so the chosen question is visible.
        if (cardDialog != null && cardDialog.isShowing()) {
            cardDialog.cancel();
        }

    }

    private ExamAnswerDetailCardDialog cardDialog;

    private MediaPlayer mediaPlayer;
    private SeekBar audioSeekBar;
    private TextView audioTimeTxt;
    private ImageView audioControlImg;

    /**
     * Playback starts from the prepared callback. The duration is written to the seek bar and time
     * text before start() runs.
     */
    private void initAudioView() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                // 获取视频总时长
                setAudioTime();
                startVideoMethod();
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                try {
                    if (audioControlImg != null && audioSeekBar != null && audioTimeTxt != null) {
                        // The tag holds the attachment info. Its time is in seconds and is turned
                        // into milliseconds: "90" becomes 90000 ms, shown through
                        // formatTimeWithHour. Without a tag the text resets to "00:00:00".
                        AttachFileInfo info = (AttachFileInfo) audioControlImg.getTag(R.id.tag_data);
                        String timeLength = "00:00:00";
                        if (info != null) {
                            int time = Utils.parseInt(info.getTime()) * 1000;
                            timeLength = Utils.formatTimeWithHour(time);
                        }
                        // The timer is stopped before the progress reset, so a pending tick cannot
                        // move the bar again after completion.
                        stopVideoTimer();
                        audioSeekBar.setProgress(0);
                        audioTimeTxt.setText(timeLength);
                        audioControlImg.setImageResource(R.drawable.community_play_icon_sel);
                    }
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
    }

    private void setAudioTime() {
        // This only runs while the text still reads "00:00:00". Once a time is shown, the seek bar
        // max and text are left unchanged.
        if (audioSeekBar != null && audioTimeTxt != null && "00:00:00".equals(audioTimeTxt.getText().toString().trim())) {
            try {
                long duration = mediaPlayer.getDuration();

                // The max is in milliseconds, the same unit as the positions passed to setTime.
                audioSeekBar.setMax((int) duration);
                audioTimeTxt.setText(Utils.formatTimeWithHour(duration));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The label counts down: cur 30000 with duration 90000 shows the time for 60000 ms.
     */
    private void setTime(long cur, long duration) {
        if (audioSeekBar != null && audioTimeTxt != null) {
            int c = (int) cur;
            try {
                audioSeekBar.setProgress(c);

                audioTimeTxt.setText(Utils.formatTimeWithHour(duration - cur));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void startVideoMethod() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            startTimer();

            //播放音频时，暂停视频播放
            Jzvd.goOnPlayOnPause();
        }
    }

    private void stopVideoMethod() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();// 停止播放
            stopVideoTimer();
        }
    }


    /**
     * The first tick fires after 100 ms, then every 1000 ms. The tick runs on the Timer thread and
     * only posts message 19 to the handler. arg1 and arg2 stay 0 when nothing is playing.
     */
    private void startTimer() {
        // An existing timer is reused, so each call adds one more scheduled task to it.
        if (videoTimer == null) {
            videoTimer = new Timer();
        }
        videoTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message m = handler.obtainMessage();//获取一个Massage
                m.what = 19;//将Massage的what定义为19
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        int current = mediaPlayer.getCurrentPosition();
                        int duration = mediaPlayer.getDuration();
                        m.arg1 = current;
                        m.arg2 = duration;
                    }
                }
                //发送
                handler.sendMessage(m);
            }
        }, 100, 1 * 1000);
    }

    /**
     * The field is nulled after cancel because a cancelled java.util.Timer throws on schedule. The
     * next startTimer then builds a fresh one.
     */
    private void stopVideoTimer() {
        if (videoTimer != null) {
            videoTimer.cancel();//停止定时器的运行
            videoTimer = null;
        }
    }


    /**
     * The player is stopped, then released, then nulled, so later null checks skip it. The timer
     * is cancelled so no tick reads a released player.
     */
    public void releaseMethod() {

        //视频资源回收
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (videoTimer != null) {
            videoTimer.cancel();//停止定时器的运行
            videoTimer = null;
        }

        Jzvd.releaseAllVideos();
    }

    /**
     * The icon and timer change only while audio is actually playing. A paused player is left
     * untouched.
     */
    private void customAudioOnPauseMethod() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                if (audioControlImg != null) {
                    audioControlImg.setImageResource(R.drawable.community_play_icon_sel);
                }
                stopVideoMethod();
            }
        }
    }

    private void customAudioVideoOnPauseMethod() {
        customAudioOnPauseMethod();
        Jzvd.goOnPlayOnPause();
    }

    /**
     * Leaving the screen pauses both the audio attachment and any Jzvd video.
     */
    @Override
    protected void onPause() {
        super.onPause();
        customAudioVideoOnPauseMethod();
    }


    private Map<Integer, ImageView> listAudioControlImgChoice;

    /**
     * This only resets the title audio icons to the play image; it does not stop playback.
     */
    private void setQuestionTitleAudioStopMethod() {
        if (listAudioControlImg.size() > 0) {
            for (Integer index : listAudioControlImg.keySet()) {
                ImageView imageView = listAudioControlImg.get(index);
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.community_play_icon_sel);
                }
            }
        }
    }

    private void setQuestionChoiceAudioStopMethod() {
        // The map is rebuilt on each call from the choice rows of the pager child at
        // question_index. It is keyed by row position, and rows without an audio control are
        // skipped.
        View view = vExamPager.getChildAt(question_index);
        if (view != null) {
            LinearLayout vQuestionTypeContainerLayout = (LinearLayout) view.findViewById(R.id.exam_test_question_type_container_layout);
            if (vQuestionTypeContainerLayout != null) {
                listAudioControlImgChoice.clear();
                int l = vQuestionTypeContainerLayout.getChildCount();
                for (int i = 0; i < l; i++) {
                    View contentView = vQuestionTypeContainerLayout.getChildAt(i);
                    ImageView imageView = (ImageView) contentView.findViewById(R.id.exam_question_audio_fujian_item_audio_control_img);
                    if (imageView != null) {
                        listAudioControlImgChoice.put(i, imageView);
                    }
                }
            }
        }

        if (listAudioControlImgChoice.size() > 0) {
            for (Integer index : listAudioControlImgChoice.keySet()) {
                ImageView imageView = listAudioControlImgChoice.get(index);
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.community_play_icon_sel);
                }
            }
        }
    }


    private void setJzvdStdStateChangeListenerMethod(JzvdStdCustomView playerStd) {
        if (playerStd != null) {
            playerStd.setOnStateChangeListener(new JzvdStdCustomViewStateChangeInterface() {
                @Override
                public void onPlayState() {
                    customAudioOnPauseMethod();
                }
            });
        }
    }

    //题目排版 一行显示和两行显示 定义了下排版样式
    public void setNameTxtBottomSize(int textLength, int types) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) vExamQuesionNameTxt
                .getLayoutParams();
        int textSize = Tooklkit.dip2px(this, 15.0);
        int layoutStart = Tooklkit.dip2px(this, 20.0);
        int layoutEnd = Tooklkit.dip2px(this, 10.0);
        if(types==0){
            if (textLength == 0) {
                // 一行显示
                lp.setMargins(textSize, textSize, textSize, 0);
            } else {
                // 两行或者两行以上显示
                lp.setMargins(textSize, textSize, textSize, layoutStart);
            }
        }else{
            lp.setMargins(textSize, textSize, textSize, layoutEnd);
        }
        vExamQuesionNameTxt.setLayoutParams(lp);
    }


    private void setForwardBtnEnableMethod() {
        vForwardQuestionBtn.setBackground(sdForward);
        vForwardQuestionBtn.setTextColor(getResources().getColor(R.color.white));
        // Resetting the count means the first-question toast needs two counted presses again after
        // the button has been enabled.
        forwardDisableCount = 0;
    }

    private void setForwardBtnDisableMethod(int type) {
        vForwardQuestionBtn.setBackground(btnForwardDisableDrawable);
        vForwardQuestionBtn.setTextColor(getResources().getColor(R.color.text_gray_c));
        if (type == 2) {
            long currentTime = System.currentTimeMillis();
            // Presses within 500 ms of the last counted one are ignored. The first counted press
            // only sets the count to 1. The second shows the toast and sets the count back to 1,
            // so every later counted press toasts.
            if ((currentTime - forwardDealTime) > 500) {
                forwardDisableCount++;
                if (forwardDisableCount >= 2) {
                    CustomApp.app.customToast(getString(R.string.first_question_tip_str));
                    forwardDisableCount = 1;
                }
                forwardDealTime = currentTime;
            }
        }
    }

    private void setNextBtnParams() {
    }

    private void setNextBtnEnableMethod() {
        vNextQuestionBtn.setBackground(sdNext);
        vNextQuestionBtn.setTextColor(getResources().getColor(R.color.white));
    }

    private void setNextBtnDisableMethod() {
        vNextQuestionBtn.setBackground(btnNextDisableDrawable);
        vNextQuestionBtn.setTextColor(getResources().getColor(R.color.text_gray_c));
    }

    /**
     * The script needs JavaScript enabled and a JS interface registered as "imagelistner". Images
     * that already have an onclick keep it, and every image is scaled to at most the page width.
     */
    protected void addImageClickListener(WebView webView) {
        // 这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，在还是执行的时候调用本地接口传递url过去

        String urlStr = "javascript:(function(){var objs = document.getElementsByTagName('img'); for (var i = 0; i < objs.length; i++) {if (objs[i].getAttribute('onclick') == null) {objs[i].onclick = function() { window.imagelistner.openImage(this.src);};}var img = objs[i];  img.style.maxWidth = '100%'; img.style.height = 'auto'; }})()";
        webView.loadUrl(urlStr);

    }

    class ExamTypeVPagerAdapter extends PagerAdapter {
        private List<QuestionInfo> listExam;
        private View mCurrentView;
        private LayoutInflater inflater;
        private ScrollView parentScrollView;


        private LinearLayout vQuestionExerciseResultContentLayout;
        private TextView vExamUserChoiceTxt;
        private LinearLayout vExamUserChoiceContainerLayout;
        private TextView vExamRightAnswerTxt;
        private LinearLayout vExamRightAnswerLayout;
        private TextView vExamAnswerKeyTxt;
        private LinearLayout vExamAnswerKeyLayout;

        private LinearLayout vExamAnswerAnalyzeLayout;
        private LinearLayout vQuestionTypeContainerLayout;

        private WebView vExamAnswerAnalyzeTxt;

        private Button vExerciseCommitBtn;

        public ExamTypeVPagerAdapter(Context context, List<QuestionInfo> exams) {
            listExam = exams;
            inflater = LayoutInflater.from(context);
        }

    }
    // 上传文件
    class UploadMyFileAttachmentTask extends UploadFileTask {
        private String name;
        private int myQuestionIndex;

        public UploadMyFileAttachmentTask(int questionIndex,
                                          String uploadfilename) {
            myQuestionIndex = questionIndex;
            name = uploadfilename;
        }

        @Override
        protected void uploadSuccess(ArrayList<String> urlStr) {
            // Only the first returned URL is stored, together with the local file name. An empty
            // or null result leaves the entry unchanged.
            if (urlStr != null && urlStr.size() > 0) {
                listExamFiles.get(myQuestionIndex).put("userchoiceurl",
                        urlStr.get(0));// 存入对应的上传后的url
                listExamFiles.get(myQuestionIndex).put("userchoicefilename", name);// 对应题目上传的文件名称
            }
        }

        @Override
        protected void uploadError(String errorStr) {
            // An empty error string gives no toast.
            if (!Utils.isNull(errorStr)) {
                CustomApp.app.customToast(errorStr);
            }
        }

    }

    // 获取cloud的url进行预览
    private static class getVideoUrlMethodAsyncTask extends AsyncTask<Integer, Integer, String> {
        private WeakReference<ExamActivity> weakReference;
        private String qid;
        private String mediaUrl;
        private int getMediaUrlType;
        private JzvdStdCustomView curVideoPlayView;

        public getVideoUrlMethodAsyncTask(ExamActivity activity, String qid, String mediaUrl, int getMediaUrlType, JzvdStdCustomView playerStd) {
            weakReference = new WeakReference<ExamActivity>(activity);
            this.qid = qid;
            this.mediaUrl = mediaUrl;
            this.getMediaUrlType = getMediaUrlType;
            this.curVideoPlayView = playerStd;
        }

        @Override
        protected String doInBackground(Integer... params) {
            // Runs on the worker thread. exec returns the raw response string, which is parsed in
            // onPostExecute on the main thread.
            Call<ResponseBody> call = CustomApp.app.netService.getCourseURL(NetAPIParamsUtils.getCourseURLParams(weakReference.get(), CustomApp.app.userid, "", "", qid, mediaUrl, "0", "", ""));
            return weakReference.get().apiExecutor.exec(call);
        }

        @Override
        protected void onPostExecute(String resultStr) {
            super.onPostExecute(resultStr);
            CourseURLInfoData courseURLInfoData = null;
            try {
                // A parse failure leaves the data null, which skips both playback setup and the
                // status toast.
                courseURLInfoData = weakReference.get().gson.fromJson(resultStr, CourseURLInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (courseURLInfoData != null) {
                // A direct mp4 URL is used first. Type 1 loads it into the audio MediaPlayer; any
                // other type sets up the given Jzvd view. Both send the same Referer header.
                if (!Utils.isNull(courseURLInfoData.getMp4())) {
                    if (getMediaUrlType == 1) {
                        try {
                            Map<String, String> header = new HashMap<>();
                            header.put("Referer", "https://m.learning.example");
                            Uri uri = Uri.parse(courseURLInfoData.getMp4());
                            // setDataSource must come before prepare. The prepared listener set in
                            // initAudioView then starts playback.
                            weakReference.get().mediaPlayer.setDataSource(weakReference.get(), uri, header);
                            weakReference.get().mediaPlayer.prepare();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    } else {
                        JZDataSource jzDataSource = new JZDataSource(courseURLInfoData.getMp4());
                        jzDataSource.headerMap.put("Referer", "https://m.learning.example");
                        if (curVideoPlayView != null) {
                            curVideoPlayView.setUp(jzDataSource, 0);
                        }
                    }
                } else if (courseURLInfoData.getData() != null && courseURLInfoData.getData().size() > 0 && courseURLInfoData.getData().get(0) != null) {
                    String vod_transcode = ((CourseURLInfo) courseURLInfoData.getData().get(0)).getVod_transcode();
                    if (!Utils.isNull(vod_transcode) && "1".equals(vod_transcode)) {
                        String file_id = ((CourseURLInfo) courseURLInfoData.getData().get(0)).getFile_id();
                        VodInfo vodInfo = ((CourseURLInfo) courseURLInfoData.getData().get(0)).getVodInfo();
                        if (!Utils.isNull(file_id) && vodInfo != null) {
                            TCPlayInfoParams params = new TCPlayInfoParams();
                            params.appId = Utils.parseInt(vodInfo.getAppID());
                            params.fileId = file_id;
                            SuperPlayerVideoId videoId = new SuperPlayerVideoId();
                            videoId.fileId = file_id;
                            videoId.pSign = vodInfo.getPsign();
                            params.videoId = videoId;
                            // The protocol is kept on the activity because the success callback
                            // reads the resolved URL back from it.
                            weakReference.get().mCurrentProtocol = new TCPlayInfoProtocolV4(params);
                            weakReference.get().mCurrentProtocol.sendRequest(new IPlayInfoRequestCallback() {
                                @Override
                                public void onSuccess(IPlayInfoProtocol protocol, TCPlayInfoParams model) {
                                    // The resolved URL goes to the audio player or the video view
                                    // by the same type rule as the mp4 case.
                                    if (getMediaUrlType == 1) {
                                        try {
                                            Map<String, String> header = new HashMap<>();
                                            header.put("Referer", "https://m.learning.example");
                                            Uri uri = Uri.parse(weakReference.get().mCurrentProtocol.getUrl());
                                            weakReference.get().mediaPlayer.setDataSource(weakReference.get(), uri, header);
                                            weakReference.get().mediaPlayer.prepare();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        JZDataSource jzDataSource = new JZDataSource(weakReference.get().mCurrentProtocol.getUrl());
                                        jzDataSource.headerMap.put("Referer", "https://m.learning.example");
                                        if (curVideoPlayView != null) {
                                            curVideoPlayView.setUp(jzDataSource, 0);
                                        }
                                    }
                                }

                                @Override
                                public void onError(int request, String error) {

                                }
                            });
                        }
                    }
                }
                String statusStr = courseURLInfoData.getStatus();
                String msg = courseURLInfoData.getMsg();
                // A status of "N" with a message shows that message, whether or not a media URL
                // was found above.
                if (!Utils.isNull(statusStr) && "N".equals(statusStr) && !Utils.isNull(msg)) {
                    CustomApp.app.customToast(msg);
                }
            }
        }
    }


}
