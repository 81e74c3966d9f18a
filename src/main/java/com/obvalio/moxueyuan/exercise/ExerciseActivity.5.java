package com.obvalio.moxueyuan.exercise;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.PagerAdapter;

import cn.jzvd.JZDataSource;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.community.JzvdStdCustomView;
import com.obvalio.moxueyuan.info.CourseURLInfo;
import com.obvalio.moxueyuan.info.QuestionInfo;
import com.obvalio.moxueyuan.info.VodInfo;
import com.obvalio.moxueyuan.infoData.CourseURLInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadPicture.UploadFileTask;
import com.google.gson.Gson;
import com.tencent.liteav.demo.play.SuperPlayerVideoId;
import com.tencent.liteav.demo.play.protocol.IPlayInfoProtocol;
import com.tencent.liteav.demo.play.protocol.IPlayInfoRequestCallback;
import com.tencent.liteav.demo.play.protocol.TCPlayInfoParams;
import com.tencent.liteav.demo.play.protocol.TCPlayInfoProtocolV4;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ExerciseActivity extends BaseActivity implements OnNetAPIListener {

    private NetAPIExecutor apiExecutor;
    private Gson gson;
    private MediaPlayer mediaPlayer;
    private IPlayInfoProtocol mCurrentProtocol;

    /**
     * Holds the activity only through a weak reference. A getMediaUrlType of 1 loads the URL into
     * the activity's MediaPlayer; any other value loads it into curVideoPlayView.
     */
    private static class getVideoUrlMethodAsyncTask extends AsyncTask<Integer, Integer, String> {
        private WeakReference<ExerciseActivity> weakReference;
        private String qid;
        private String mediaUrl;
        private int getMediaUrlType;
        private JzvdStdCustomView curVideoPlayView;

        public getVideoUrlMethodAsyncTask(ExerciseActivity mainActivity, String qid, String mediaUrl, int getMediaUrlType, JzvdStdCustomView curPlayVideoView) {
            weakReference = new WeakReference<>(mainActivity);
            this.qid = qid;
            this.mediaUrl = mediaUrl;
            this.getMediaUrlType = getMediaUrlType;
            curVideoPlayView = curPlayVideoView;
        }

        @Override
        protected String doInBackground(Integer... params) {
            Call<ResponseBody> call = CustomApp.app.netService.getCourseURL(NetAPIParamsUtils.getCourseURLParams(weakReference.get(), CustomApp.app.userid, "", "", qid, mediaUrl, "0", "", ""));
            return weakReference.get().apiExecutor.exec(call);
        }

        @Override
        protected void onPostExecute(String resultData) {
            super.onPostExecute(resultData);

            CourseURLInfoData courseURLInfoData = null;
            try {
                // If parsing fails, courseURLInfoData stays null, so nothing is played and no
                // status message is shown.
                courseURLInfoData = weakReference.get().gson.fromJson(resultData, CourseURLInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null != courseURLInfoData) {
                // A direct mp4 URL takes precedence. The data list is consulted only when mp4 is
                // empty.
                if (!Utils.isNull(courseURLInfoData.getMp4())) {
                    if (getMediaUrlType == 1) {
                        try {
                            Map<String, String> headerParamsMap = new HashMap<>();
                            // Every media request in this task carries this Referer header, on
                            // both the direct and the fileId paths.
                            headerParamsMap.put("Referer", "https://m.learning.example");
                            Uri videoUri = Uri.parse(courseURLInfoData.getMp4());
                            weakReference.get().mediaPlayer.setDataSource(weakReference.get(), videoUri, headerParamsMap);
                            // prepare() is synchronous, so the player is ready to start once it
                            // returns.
                            weakReference.get().mediaPlayer.prepare();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        JZDataSource jzDataSource = new JZDataSource(courseURLInfoData.getMp4());
                        jzDataSource.headerMap.put("Referer", "https://m.learning.example");
                        // With no view, the resolved URL is dropped.
                        if (null != curVideoPlayView) {
                            curVideoPlayView.setUp(jzDataSource, 0);
                        }
                    }
                } else if (null != courseURLInfoData.getData() && courseURLInfoData.getData().size() > 0 && null != courseURLInfoData.getData().get(0)) {

                    String vod_transcode = ((CourseURLInfo) courseURLInfoData.getData().get(0)).getVod_transcode();
                    if (!Utils.isNull(vod_transcode)) {
                        // Only vod_transcode "1" triggers the fileId lookup. Any other value
                        // leaves nothing playing.
                        if ("1".equals(vod_transcode)) {
                            String file_id = ((CourseURLInfo) courseURLInfoData.getData().get(0)).getFile_id();
                            VodInfo vodInfo = ((CourseURLInfo) courseURLInfoData.getData().get(0)).getVodInfo();

                            // Both the fileId and the VodInfo are required. The appId and pSign
                            // for the request come from VodInfo.
                            if (!Utils.isNull(file_id) && null != vodInfo) {
                                //链接获取失败，通过fileId拉取播放链接。
                                TCPlayInfoParams playInfoParamsV4 = new TCPlayInfoParams();
                                playInfoParamsV4.appId = Utils.parseInt(vodInfo.getAppID());
                                playInfoParamsV4.fileId = file_id;

                                SuperPlayerVideoId videoId = new SuperPlayerVideoId();
                                videoId.fileId = file_id;
                                videoId.pSign = vodInfo.getPsign();
                                playInfoParamsV4.videoId = videoId;
                                // The protocol is kept on the activity because the success
                                // callback reads the URL from this field, not from its protocol
                                // argument.
                                weakReference.get().mCurrentProtocol = new TCPlayInfoProtocolV4(playInfoParamsV4);

                                weakReference.get().mCurrentProtocol.sendRequest(new IPlayInfoRequestCallback() {
                                    @Override
                                    public void onSuccess(IPlayInfoProtocol protocol, TCPlayInfoParams params) {
                                        // This mirrors the direct-mp4 branch above, with the URL
                                        // supplied by the protocol instead of the response.
                                        if (getMediaUrlType == 1) {
                                            try {
                                                Map<String, String> headerParamsMap = new HashMap<>();
                                                headerParamsMap.put("Referer", "https://m.learning.example");
                                                Uri videoUri = Uri.parse(weakReference.get().mCurrentProtocol.getUrl());
                                                weakReference.get().mediaPlayer.setDataSource(weakReference.get(), videoUri, headerParamsMap);
                                                weakReference.get().mediaPlayer.prepare();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            JZDataSource jzDataSource = new JZDataSource(weakReference.get().mCurrentProtocol.getUrl());
                                            jzDataSource.headerMap.put("Referer", "https://m.learning.example");
                                            if (null != curVideoPlayView) {
                                                curVideoPlayView.setUp(jzDataSource, 0);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(int errCode, String msg) {
                                    }
                                });
                            }
                        }

                    }

                }
                // This runs whichever branch was taken. A status of "N" with a message shows a
                // toast even if playback was started above.
                String status = courseURLInfoData.getStatus();
                String msg = courseURLInfoData.getMsg();
                if (!Utils.isNull(status) && "N".equals(status)) {
                    if (!Utils.isNull(msg)) {
                        CustomApp.app.customToast(msg);
                    }
                }
            }

        }
    }

    //练习上传文件
    class UploadMyFileAttachmentTask extends UploadFileTask {
        /**
         * This is the index into listExamFiles of the question that owns the upload. It must be
         * set to a valid position before the upload finishes.
         */
        private int myQuestionIndex = -1;
        private String name = "";

        public UploadMyFileAttachmentTask(int questionIndex, String uploadv_name) {
            myQuestionIndex = questionIndex;
            name = uploadv_name;
        }

        @Override
        protected void uploadSuccess(ArrayList<String> fileUrl) {
            // An empty or null list leaves the question's entry unchanged.
            if (null != fileUrl && fileUrl.size() > 0) {
                // Only the first returned URL is kept, together with the name passed to the
                // constructor.
                listExamFiles.get(myQuestionIndex).put("userchoiceurl", fileUrl.get(0));
                listExamFiles.get(myQuestionIndex).put("userchoicefilename", name);
            }
        }

        @Override
        protected void uploadError(String errorMessage) {
            if (!Utils.isNull(errorMessage)) {
                CustomApp.app.customToast(errorMessage);
            }
        }

    }

    /**
     * This flag keeps MyTimeThread looping. Clearing it stops the count within about one second.
     */
    private boolean mThreadWorking = false;

    //获取练习使用时间的线程
    class MyTimeThread implements Runnable {
        @Override
        public void run() {
            while (mThreadWorking) {
                try {
                    Thread.sleep(1000);
                    // Adds one per sleep of about a second, so useTimeValue is roughly the elapsed
                    // seconds. An interrupt is caught and the loop continues while the flag stays
                    // set.
                    useTimeValue += 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * This is the elapsed practice time in seconds, advanced only by MyTimeThread.
     */
    private long useTimeValue = 0;
    private int question_index = 0;//当前练习或提交的题目的位置
    /**
     * This holds one map per question, indexed like question_index. Upload results are written
     * under "userchoiceurl" and "userchoicefilename".
     */
    private List<Map<String, Object>> listExamFiles = new ArrayList<Map<String, Object>>();

    //考核或练习页ViewPager适配器
    class ExamTypeVPagerAdapter extends PagerAdapter {
        private LayoutInflater inflater;
        private View mCurrentView;
        private List<QuestionInfo> listExam;

        private WebView vExamAnswerAnalyzeTxt;
        private TextView viewAnswerBtnTxt, vExamAnswerKeyTxt, vExamRightAnswerTxt, vUserChoiceAnswerTxt;
        private Button vExerciseCommitBtn;
        private LinearLayout vExamAnswerKeyLayout, vExamAnswerAnalyzeLayout, vExamRightAnswerLayout, vUserChoiceAnswerLayout, vQuestionTypeContainerLayout, vRightOrErrorLayout;

        /**
         * The list is stored as passed, and the inflater is taken from the given context.
         */
        public ExamTypeVPagerAdapter(Context context, List<QuestionInfo> list) {
            listExam = list;
            inflater = LayoutInflater.from(context);
        }

    }

}
