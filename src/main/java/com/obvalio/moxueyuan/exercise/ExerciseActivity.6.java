package com.obvalio.moxueyuan.exercise;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.viewpager.widget.PagerAdapter;

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.community.AttachFileInfo;
import com.obvalio.moxueyuan.community.JzvdStdCustomView;
import com.obvalio.moxueyuan.info.ChoiceItem;
import com.obvalio.moxueyuan.info.ExamImageSizeInfo;
import com.obvalio.moxueyuan.info.QuestionInfo;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.work.WorkAudioFullScreenActivity;
import com.obvalio.moxueyuan.work.WorkAudioFullScreenHorizalActivity;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 考试、做练习
 */
public class ExerciseActivity extends BaseActivity implements OnNetAPIListener {

    private String topic_name;
    private String topic_type; //题型
    /**
     * Index of the current question. The submit and view-answer handlers use it across listExam,
     * listExamFiles and listAnswers.
     */
    private int question_index = 0;

    private String commitQuestionId;//提交的问题id
    private ExamTypeVPagerAdapter vPagerAdapter;

    private List<Map<String, Object>> listExamFiles = new ArrayList<>();//附件信息
    private List<Map<String, String>> listAnswers = new ArrayList<>();//提交数据
    private Gson gson;

    private Map<String, QuestionInfo> mapPracticeQuestion;

    private MediaPlayer mediaPlayer;
    private TextView vExerciseQuestionNameTxt;
    private Typeface tf;

    /**
     * Pager position of the page whose audio was started last. A negative value means none.
     */
    private int curAudioPosition;
    private int curAudioPositionForChoice;
    /**
     * Keyed by pager position. Entries are added when an audio page is built.
     */
    private Map<Integer, ImageView> listAudioControlImg;//音频播放icon
    private ImageView audioControlImg;
    private SeekBar audioSeekBar;
    private TextView audioTimeTxt;

    private int onClickOperationType;

    //界面具体题目
    class ExamTypeVPagerAdapter extends PagerAdapter {
        /**
         * Every view field below is reassigned each time instantiateItem runs. Because the pager
         * builds neighbouring pages ahead, these fields point at the page built last, not always
         * at the page on screen.
         */
        private List<QuestionInfo> listExam;
        private LayoutInflater inflater;


        private LinearLayout vQuestionTypeContainerLayout;

        private WebView vExamAnswerAnalyzeTxt;
        private Button vExerciseCommitBtn;

        private TextView viewAnswerBtnTxt;

        //用户的选择
        private LinearLayout vUserChoiceAnswerLayout;
        private TextView vUserChoiceAnswerTxt;

        //正确答案
        private LinearLayout vExamRightAnswerLayout;
        private TextView vExamRightAnswerTxt;

        //答案解析
        private LinearLayout vExamAnswerKeyLayout;
        private TextView vExamAnswerKeyTxt;
        private LinearLayout vExamAnswerAnalyzeLayout;

        //正确错误布局
        private LinearLayout vRightOrErrorLayout;

        private View mCurrentView;

        @Override
        public int getItemPosition(Object object) {
            // PagerAdapter.POSITION_NONE (-2) makes the pager destroy and rebuild a page.
            // POSITION_UNCHANGED (-1) keeps it. Only a view tagged "changed" is rebuilt on
            // notifyDataSetChanged, so the other cached pages keep their state and scroll.
            int tag = "changed".equals(((View) object).getTag()) ? -2 : -1;
            return tag;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem((View) container, position, object);
            // The pager calls this for the page in front, so mCurrentView is the one setStatus
            // marks for rebuilding.
            mCurrentView = (View) object;
        }

        /**
         * Tags the page now shown and asks the pager to rebuild it through instantiateItem. The
         * tag stays on the old view, which is removed, so the fresh view is untagged and is not
         * rebuilt again on the next change. Nothing happens before the pager has set a primary
         * item.
         */
        public void setStatus() {
            if (mCurrentView != null) {
                mCurrentView.setTag("changed");
                notifyDataSetChanged();
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = null;

            // A null entry skips all building. Nothing is added to the container and null is
            // returned as the page key.
            final QuestionInfo examInfo = listExam.get(position);
            //避免题目有异常的情况，做了判断不为空
            if (examInfo != null) {
                final String qid = examInfo.getId();
                final String uploadtype = examInfo.getUploadtype();
                final String upload_url = examInfo.getUpload_url();
                final String image = examInfo.getImage();
                final List<String> listPicture = new ArrayList<String>();
                if (!Utils.isNull(image)) {
                    listPicture.add(image);
                }

                // Inflated with no parent, so the root's layout params come from the container
                // when it is added below.
                v = inflater.inflate(R.layout.exam_question_container_layout, null);

                final ScrollView vExamQuestionContainerScrollView = (ScrollView) v
                        .findViewById(R.id.exam_question_container_scroll_view);

                final TextView exam_detail_question_index_txt = (TextView) v
                        .findViewById(R.id.exam_detail_question_index_label_txt);
                final TextView exam_detail_all_question_index_count_txt = (TextView) v
                        .findViewById(R.id.exam_detail_question_all_count_txt);

                final TextView vExamDetailTypeTxt = (TextView) v
                        .findViewById(R.id.exam_detail_question_type_txt);
                final TextView vExamDetailFullScoreTxt = (TextView) v
                        .findViewById(R.id.exam_detail_full_score_txt);

                // Positions are zero-based, so the first of 10 questions shows "1" and "/10".
                exam_detail_question_index_txt.setText(String.valueOf(position + 1));
                exam_detail_all_question_index_count_txt.setText("/"+listExam.size());

                exam_detail_question_index_txt.setTypeface(tf);
                exam_detail_all_question_index_count_txt.setTypeface(tf);
                vExamDetailTypeTxt.setTypeface(tf);
                vExamDetailFullScoreTxt.setTypeface(tf);

                vQuestionTypeContainerLayout = (LinearLayout) v
                        .findViewById(R.id.exam_test_question_type_container_layout);

                vExerciseQuestionNameTxt = (TextView) v.findViewById(R.id.exam_question_name_tv);

                //用户选择
                vUserChoiceAnswerTxt = (TextView) v.findViewById(R.id.exam_user_choice);

                vUserChoiceAnswerLayout = (LinearLayout) v.findViewById(R.id.exam_username_choice_contaner);
                // The first child of the user-choice row takes the medium typeface and the rest
                // take tf. Each child is assumed to be a TextView.
                for (int i = 0; i < vUserChoiceAnswerLayout.getChildCount(); i++) {
                    TextView v3 = (TextView) vUserChoiceAnswerLayout.getChildAt(i);
                    if (i == 0) {
                        v3.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                    } else {
                        v3.setTypeface(tf);
                    }
                }

                //正确答案
                vExamRightAnswerLayout = (LinearLayout) v.findViewById(R.id.exam_detail_right_choice_container);
                for (int i = 0; i < vExamRightAnswerLayout.getChildCount(); i++) {
                    TextView v3 = (TextView) vExamRightAnswerLayout.getChildAt(i);
                    v3.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                }

                vExamRightAnswerTxt = (TextView) v.findViewById(R.id.exam_detail_right_choice_tv);

                //答案要点
                vExamAnswerKeyLayout = (LinearLayout) v.findViewById(R.id.exam_detail_answer_key_container);
                for (int i = 0; i < vExamAnswerKeyLayout.getChildCount(); i++) {
                    TextView v3 = (TextView) vExamAnswerKeyLayout.getChildAt(i);
                    v3.setTypeface(tf);
                }

                vExamAnswerKeyTxt = (TextView) v.findViewById(R.id.exam_detail_answer_key_tv);

                //答案解析
                vExamAnswerAnalyzeLayout = (LinearLayout) v.findViewById(R.id.exam_detail_right_analyze_container);
                for (int i = 0; i < vExamAnswerAnalyzeLayout.getChildCount(); i++) {
                    // This container also holds the analysis WebView, so only TextView children
                    // get the typeface.
                    if (vExamAnswerAnalyzeLayout.getChildAt(i) instanceof TextView) {
                        TextView v3 = (TextView) vExamAnswerAnalyzeLayout.getChildAt(i);
                        v3.setTypeface(tf);
                    }
                }

                vExamAnswerAnalyzeTxt = (WebView) v
                        .findViewById(R.id.exam_detail_answer_analyze_tv);

                //提交答案按钮点击事件

                vExerciseCommitBtn = (Button) v.findViewById(R.id.exam_detail_exercise_commit_btn);
                vExerciseCommitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Records which action started the request: 2 for submit, 1 for view
                            // answer.
                            onClickOperationType = 2;

                            // Reads question_index rather than this page's position. The answer is
                            // taken from the question the activity marks as current, and listExam,
                            // listExamFiles and listAnswers must line up index for index. An index
                            // past the end of any of them ends in the catch below without a toast.
                            int type = Utils.parseInt(listExam.get(question_index).getType());

                            commitQuestionId = listExam.get(question_index).getId();
                            String commitAnswer = "";
                            if (type == 4) {//填空题
                                // Fill-in answers are kept in listExamFiles as a list of strings
                                // under "userchoiceanswer", one per blank. They are turned into
                                // JSON before the blank check, so the text sent is the JSON array.
                                ArrayList<String> listData = (ArrayList<String>) listExamFiles.get(question_index)
                                        .get("userchoiceanswer");
                                commitAnswer = gson.toJson(listData);

                                if (listData != null) {
                                    int size = listData.size();
                                    int nullIndex = 0;
                                    for (int i = 0; i < size; i++) {
                                        String s = listData.get(i);
                                        if (Utils.isNull(s)) {
                                            nullIndex++;
                                        }
                                    }

                                    //如果都未填写答案
                                    if (size == nullIndex) {
                                        CustomApp.app.customToast(
                                                getResources().getString(
                                                        R.string.exam_exercise_answer_empty_warn));
                                        return;
                                    }
                                }
                            } else {//其他类型，直接取出答案
                                commitAnswer = listAnswers.get(question_index).get("userchoiceanswer");
                            }
                            if (Utils.isNull(commitAnswer)) {
                                //判断非填空或者问答，用户未作出任何选择
                                if (type != 4 && type != 5) {
                                    CustomApp.app.customToast(
                                            getResources().getString(
                                                    R.string.exam_exercise_choice_answer_empty_warn));
                                } else {//填空和问答未填写答案的提示
                                    CustomApp.app.customToast(
                                            getResources().getString(
                                                    R.string.exam_exercise_answer_empty_warn));
                                }
                            } else {
                                boolean isCommit = true;
                                //判断多选做出一个选择
                                if (type == 3) {
                                    // A multiple-choice answer of exactly one character is taken
                                    // as a single pick and refused. Two or more characters pass.
                                    if (commitAnswer.length() == 1) {
                                        CustomApp.app.customToast(
                                                getResources().getString(
                                                        R.string.multi_choice_select_one_warm));
                                        isCommit = false;
                                    }
                                }
                                if (isCommit) {
                                    callCommitExerciseQuestion(commitQuestionId, commitAnswer);

                                    int delayMillis = 200;
                                    // The scroll waits 200 ms so it runs after the page has laid
                                    // out what the action shows. The page then ends at the bottom
                                    // of the content.
                                    vExamQuestionContainerScrollView.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            vExamQuestionContainerScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                        }
                                    }, delayMillis);
                                }


                            }

                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                });
                //查看答案
                viewAnswerBtnTxt = (TextView) v.findViewById(R.id.exam_detail_exercise_view_answer_btn_txt);

                viewAnswerBtnTxt.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            onClickOperationType = 1;

                            int type = Utils.parseInt(listExam.get(question_index).getType());

                            String commitAnswer = "";
                            commitQuestionId = listExam.get(question_index).getId();
                            if (type == 4) {
                                ArrayList<String> listData = (ArrayList<String>) listExamFiles.get(question_index)
                                        .get("userchoiceanswer");
                                commitAnswer = gson.toJson(listData);

                            } else {
                                commitAnswer = listAnswers.get(question_index).get("userchoiceanswer");
                            }
                            // Viewing the answer has no empty-answer check. Only the single-pick
                            // rule for multiple choice can block it.
                            boolean isCheckAnswer = true;
                            if (type == 3) {
                                if (commitAnswer.length() == 1) {
                                    CustomApp.app.customToast(
                                            getResources().getString(
                                                    R.string.multi_choice_select_one_warm));
                                    isCheckAnswer = false;
                                }
                            }
                            if (isCheckAnswer) {
                                QuestionInfo questionInfo = listExam.get(question_index);
                                if (questionInfo != null) {
                                    if (mapPracticeQuestion != null) {
                                        // Stores the question under its id. The page is then
                                        // rebuilt through setStatus so it is drawn again in its
                                        // answered form.
                                        mapPracticeQuestion.put(commitQuestionId, questionInfo);
                                    }
                                    if (vPagerAdapter != null) {
                                        vPagerAdapter.setStatus();
                                    }
                                }

                                int delayMillis = 200;
                                vExamQuestionContainerScrollView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        vExamQuestionContainerScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                    }
                                }, delayMillis);
                            }
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                });

                //正确错误标记布局
                vRightOrErrorLayout = (LinearLayout) v.findViewById(R.id.exam_detail_exercise_content_layout);
                TextView vRightOrError = (TextView) v.findViewById(R.id.exam_detail_exercise_error_or_correct_txt);
                vRightOrError.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

                //梳理试题答案部分
                setMyBeforeAnswer(examInfo, vUserChoiceAnswerLayout, vUserChoiceAnswerTxt,
                        viewAnswerBtnTxt, vExerciseCommitBtn, vExamRightAnswerLayout, vExamAnswerKeyLayout,
                        vExamAnswerAnalyzeLayout, vRightOrErrorLayout);


                //图上下 麦克风
                ImageView vFujianPictureImg = (ImageView) v.findViewById(R.id.exam_question_fujian_picture_img);
                LinearLayout vFujianAudioContentLayout = (LinearLayout) v
                        .findViewById(R.id.exam_question_audio_fujian_item_audio_content_layout);
                RelativeLayout vFujianVideoContentLayout = (RelativeLayout) v.findViewById(R.id.exam_question_video_fujian_item_video_content_layout);
                // 15 dp side margins and 12 dp bottom margin are applied to both the audio and
                // video blocks.
                int leftMargin = Tooklkit.dip2px(ExerciseActivity.this, 15);
                int bottomMargin = Tooklkit.dip2px(ExerciseActivity.this, 12);
                LinearLayout.LayoutParams audioLp = (LinearLayout.LayoutParams) vFujianAudioContentLayout.getLayoutParams();
                audioLp.setMargins(leftMargin, 0, leftMargin, bottomMargin);
                vFujianAudioContentLayout.setLayoutParams(audioLp);


                LinearLayout.LayoutParams videoLp = (LinearLayout.LayoutParams) vFujianVideoContentLayout.getLayoutParams();
                videoLp.setMargins(leftMargin, 0, leftMargin, bottomMargin);
                vFujianVideoContentLayout.setLayoutParams(videoLp);


                ImageView vAudioControlImg = (ImageView) v
                        .findViewById(R.id.exam_question_audio_fujian_item_audio_control_img);
                SeekBar audioSeekBar = (SeekBar) v
                        .findViewById(R.id.exam_question_audio_fujian_item_audio_seek_bar);

                TextView audioTimeTxt = (TextView) v
                        .findViewById(R.id.exam_question_audio_fujian_item_audio_time_txt);
                audioTimeTxt.setTypeface(tf);
                JzvdStdCustomView vVideoVideoView = (JzvdStdCustomView) v
                        .findViewById(R.id.exam_question_video_fujian_item_video_view);

                TextView videoTimeTxt = (TextView) v
                        .findViewById(R.id.exam_question_video_fujian_item_video_time_txt);
                videoTimeTxt.setTypeface(tf);
                if (!Utils.isNull(image)) {

                    vFujianPictureImg.setVisibility(View.VISIBLE);
                    vFujianAudioContentLayout.setVisibility(View.GONE);
                    vFujianVideoContentLayout.setVisibility(View.GONE);
                    vFujianPictureImg.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(ExerciseActivity.this, ShowImgActivity.class);
                            // The list holds at most this question's one image, so the viewer
                            // opens at index 0.
                            intent.putExtra("img", (Serializable) listPicture);
                            intent.putExtra("position", 0);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    });

                    Glide.with(ExerciseActivity.this).asBitmap()
                            .apply(new RequestOptions().placeholder(R.drawable.qiyexiangce_morentu)).load(image)
                            .into(vFujianPictureImg);

                    ExamImageSizeInfo imageInfo = null;
                    // Fallback size 690 × 450 is used when no size is given or either side parses
                    // to zero or less. For example, a width of "0" resets both sides.
                    int imageWidth = 690;
                    int imageHeight = 450;
                    if (examInfo.getImageSize() != null) {
                        imageInfo = examInfo.getImageSize();
                        imageWidth = Utils.parseInt(imageInfo.getWidth());
                        imageHeight = Utils.parseInt(imageInfo.getHeight());
                        if (imageWidth <= 0 || imageHeight <= 0) {
                            imageWidth = 690;
                            imageHeight = 450;
                        }
                    }
                    //判断是否超出限制宽度、高度，根据实际宽高比计算合适的图片显示宽高
                    Utils.resetImgWidthHeightMethod(imageWidth, imageHeight, vFujianPictureImg);
                }else{
                    vFujianPictureImg.setVisibility(View.GONE);
                }
                // Upload type codes: 0 none, 1 audio, 2 video, 3 other. A missing value or "0"
                // hides both the audio and video blocks.
                if (!Utils.isNull(uploadtype) && !"0".equals(uploadtype)) {
                    //0 不存在 1音频 2视频 3非音视频
                    //音频和视频，处理，非音视频则不处理
                    final String strMediaFileTime = examInfo.getMediaFileTime();//秒
                    // The duration comes in seconds and is formatted in milliseconds. For example,
                    // "75" becomes 75000. A value that is not a number goes through
                    // Utils.parseInt.
                    int mediaDuration = 1000 * Utils.parseInt(strMediaFileTime);//总时长,s-》ms
                    if ("1".equals(uploadtype)) {
                        String timeString = Utils.formatTimeWithHour(mediaDuration);
                        audioTimeTxt.setText(timeString);
                    } else if ("2".equals(uploadtype)) {
                        String timeString = Utils.formatTimeWithHour(mediaDuration);
                        videoTimeTxt.setText(timeString);
                    }
                    if ("1".equals(uploadtype)) {
                        AttachFileInfo fileInfo = null;
                        // File info is built only when a duration is present. Without it the click
                        // falls back to upload_url, and the seek bar max becomes 0.
                        if (!Utils.isNull(strMediaFileTime)) {
                            fileInfo = new AttachFileInfo();
                            fileInfo.setUrl(examInfo.getUpload_url());
                            fileInfo.setTime(strMediaFileTime);
                        }
                        vFujianAudioContentLayout.setVisibility(View.VISIBLE);
                        vFujianVideoContentLayout.setVisibility(View.GONE);
                        // Audio icons are keyed by pager position. A later click can then reset
                        // the icon of the page that was playing before.
                        listAudioControlImg.put(position, vAudioControlImg);
                        // The position, file info, time label and seek bar travel on the icon's
                        // tags, so the click handler reads them from the clicked view. It does not
                        // depend on captured locals.
                        vAudioControlImg.setTag(R.id.list_item_pos, position);
                        vAudioControlImg.setTag(R.id.tag_data, fileInfo);
                        vAudioControlImg.setTag(R.id.list_item_view, audioTimeTxt);
                        vAudioControlImg.setTag(R.id.list_item_type, audioSeekBar);
                        vAudioControlImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ImageView vImg = (ImageView) v;
                                TextView time = (TextView) v.getTag(R.id.list_item_view);
                                SeekBar seekBar = (SeekBar) v.getTag(R.id.list_item_type);
                                // The clicked page's icon, seek bar and time label become the
                                // activity's active audio views.
                                audioControlImg = vImg;
                                ExerciseActivity.this.audioSeekBar = seekBar;
                                ExerciseActivity.this.audioTimeTxt = time;

                                int position = 0;
                                if (vImg.getTag(R.id.list_item_pos) instanceof Integer) {
                                    position = (Integer) vImg.getTag(R.id.list_item_pos);
                                }
                                AttachFileInfo fileInfo = null;
                                if (vImg.getTag(R.id.tag_data) instanceof AttachFileInfo) {
                                    fileInfo = (AttachFileInfo) vImg.getTag(R.id.tag_data);
                                }

                                String playString;
                                int totalDuration = 0;
                                if (fileInfo != null) {
                                    playString = fileInfo.getUrl();
                                    String fileTime = fileInfo.getTime();
                                    totalDuration = 1000 * Utils.parseInt(fileTime);
                                } else {
                                    playString = upload_url;
                                }
                                Uri uri = Uri.parse(playString);
                                // If something is playing: the same page gets the play icon back
                                // after the stop, and another page resets the old icon and starts
                                // its own audio. If nothing is playing: the same page resumes and
                                // another page starts fresh. With no mediaPlayer nothing happens.
                                if (mediaPlayer != null) {
                                    if (mediaPlayer.isPlaying()) {
                                        stopVideoMethod();
                                        setQuestionChoiceAudioStopMethod();
                                        if (curAudioPosition == position) {
                                            vImg.setImageResource(R.drawable.community_play_icon_sel);
                                        } else {
                                            vImg.setImageResource(R.drawable.community_stop_icon_sel);

                                            // A negative curAudioPosition means no page audio has
                                            // been active, so there is no old icon to reset.
                                            if (curAudioPosition >= 0) {
                                                try {
                                                    ImageView lastImg = listAudioControlImg.get(curAudioPosition);
                                                    if (lastImg != null) {
                                                        lastImg.setImageResource(R.drawable.community_play_icon_sel);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            curAudioPosition = position;
                                            // Page audio and choice audio share one player, so
                                            // starting page audio clears the choice-audio
                                            // position.
                                            curAudioPositionForChoice = -1;
                                            if (uri != null) {
                                                try {
                                                    // The seek bar's max is the duration in
                                                    // milliseconds, so progress and seekTo use the same
                                                    // unit. For example, 90 s gives a max of 90000.
                                                    seekBar.setMax(totalDuration);
                                                    String timeString = Utils.formatTimeWithHour(totalDuration);
                                                    time.setText(timeString);

                                                    // The player is reset before the URL is fetched
                                                    // again in mode 1 with no video view.
                                                    mediaPlayer.reset();

                                                    new getVideoUrlMethodAsyncTask(ExerciseActivity.this, qid, upload_url, 1, null).execute();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    } else {
                                        vImg.setImageResource(R.drawable.community_stop_icon_sel);
                                        if (curAudioPosition == position) {
                                            startVideoMethod();
                                        } else {
                                            if (curAudioPosition >= 0) {
                                                try {
                                                    ImageView lastImg = listAudioControlImg.get(curAudioPosition);
                                                    if (lastImg != null) {
                                                        lastImg.setImageResource(R.drawable.community_play_icon_sel);
                                                    }
                                                    setQuestionChoiceAudioStopMethod();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            curAudioPosition = position;
                                            curAudioPositionForChoice = -1;
                                            if (uri != null) {
                                                try {
                                                    seekBar.setMax(totalDuration);
                                                    String timeString = Utils.formatTimeWithHour(totalDuration);
                                                    time.setText(timeString);

                                                    mediaPlayer.reset();

                                                    new getVideoUrlMethodAsyncTask(ExerciseActivity.this, qid, upload_url, 1, null).execute();

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        });
                        //拖动进度条播放
                        audioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {
                                // Progress is in milliseconds, the same unit as the max set from
                                // the duration.
                                mediaPlayer.seekTo(seekBar.getProgress());

                                // The time label is updated only when the seek bar's own tag holds
                                // a TextView.
                                if (seekBar.getTag() != null && seekBar.getTag() instanceof TextView) {
                                    String timeString = Utils.formatTimeWithHour(seekBar.getProgress());
                                    ((TextView) seekBar.getTag()).setText(timeString);
                                }
                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {

                            }

                            @Override
                            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                            }
                        });
                    } else if ("2".equals(uploadtype)) {
                        vFujianAudioContentLayout.setVisibility(View.GONE);
                        vFujianVideoContentLayout.setVisibility(View.VISIBLE);
                        // Every request for this video carries a Referer header.
                        JZDataSource jzDataSource = new JZDataSource(upload_url);
                        jzDataSource.headerMap.put("Referer", "https://m.elearning.example");
                        vVideoVideoView.setUp(jzDataSource, 0);
                        vVideoVideoView.setTag(R.id.list_item_view, videoTimeTxt);

                        setJzvdStdStateChangeListenerMethod(vVideoVideoView);
                        if (!Utils.isNull("")) {
                            GlideApp.with(ExerciseActivity.this).asBitmap()
                                    .placeholder(R.drawable.community_playhfive_moren_icon).load("")
                                    .into(vVideoVideoView.posterImageView);
                        } else {
                            vVideoVideoView.posterImageView.setImageResource(R.drawable.community_playhfive_moren_icon);
                        }
                        vVideoVideoView.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        vVideoVideoView.titleTextView.setVisibility(View.INVISIBLE);
                        vVideoVideoView.startButton.setImageResource(R.drawable.community_playbig_icon);
                        // The playable URL is resolved asynchronously in mode 2 with the video
                        // view passed in.
                        new getVideoUrlMethodAsyncTask(ExerciseActivity.this, qid, upload_url, 2, vVideoVideoView).execute();

                        vVideoVideoView.topContainer.setVisibility(View.INVISIBLE);
                        vVideoVideoView.topContainer.setBackgroundResource(R.color.transparent);
                        vVideoVideoView.fullscreenButton.setTag(R.id.list_item_view, vVideoVideoView);
                        vVideoVideoView.fullscreenButton.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (v.getTag(R.id.list_item_view) instanceof JzvdStd) {
                                    JzvdStd etJzvdStd = (JzvdStd) v.getTag(R.id.list_item_view);
                                    if (etJzvdStd != null) {

                                        Intent intent = new Intent();
                                        boolean isVerticalVideoFlag = false;
                                        // A video narrower than it is tall opens the vertical
                                        // full-screen screen. A square or wider video opens the
                                        // horizontal one.
                                        if (etJzvdStd.textureView.currentVideoWidth < etJzvdStd.textureView.currentVideoHeight) {
                                            isVerticalVideoFlag = true;
                                        }
                                        if (isVerticalVideoFlag) {
                                            intent.setClass(ExerciseActivity.this,
                                                    WorkAudioFullScreenActivity.class);
                                        } else {
                                            intent.setClass(ExerciseActivity.this,
                                                    WorkAudioFullScreenHorizalActivity.class);
                                        }
                                        intent.putExtra("qid", examInfo.getId());
                                        intent.putExtra("audioUrl", etJzvdStd.jzDataSource.getCurrentUrl().toString());
                                        intent.putExtra("isVerticalVideoFlag", isVerticalVideoFlag);
                                        // The position and play state are passed so the
                                        // full-screen screen can continue from the same point.
                                        int currentProgress = (int) etJzvdStd.mediaInterface.getCurrentPosition();
                                        intent.putExtra("audioProgress", currentProgress);
                                        boolean isPlay = etJzvdStd.mediaInterface.isPlaying();
                                        intent.putExtra("isPlay", isPlay);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                    }
                                }
                            }
                        });
                        int minwidth = 1;
                        int type = Utils.parseInt(examInfo.getType());

                        Utils.resetVideoWidthHeightMethod(ExerciseActivity.this, minwidth, type, examInfo.getImage(),
                                230, 230, vFujianVideoContentLayout);

                    }
                } else {
                    vFujianAudioContentLayout.setVisibility(View.GONE);
                    vFujianVideoContentLayout.setVisibility(View.GONE);
                }


                // topic_type is replaced by the localized label for types 1–5. Any other type
                // keeps its raw code as the label.
                topic_type = examInfo.getType();
                topic_name = examInfo.getTopic();

                int typeIndex = Utils.parseInt(topic_type);
                switch (typeIndex) {
                    case 1://单选题
                        topic_type = getString(R.string.tixing_danxuan);
                        break;
                    case 2://判断题
                        topic_type = getString(R.string.tixing_shifei);
                        break;
                    case 3://多选题
                        topic_type = getString(R.string.tixing_duoxuan);
                        break;
                    case 4://填空题
                        topic_type = getString(R.string.tixing_tiankong);
                        break;
                    case 5://问答题
                        topic_type = getString(R.string.tixing_wenda);
                        break;
                }

                String score = examInfo.getScore();

                // The score text is the raw score followed by the unit string.
                score = score + getString(R.string.mine_score);

                vExamDetailTypeTxt.setText(topic_type);

                vExamDetailFullScoreTxt.setText(score);

                vExerciseQuestionNameTxt.setText(topic_name);
                vExerciseQuestionNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

                vQuestionTypeContainerLayout.removeAllViews();


                LinearLayout vWhiteBgLayout = (LinearLayout) v.findViewById(R.id.exam_detail_question_white_content_layout);

                // A question with an image but upload type 0 is handled as type 3, so the spacing
                // matches other non-media attachments.
                int myUploadType = Utils.parseInt(examInfo.getUploadtype());
                //当题目中有图片，却未添加语音或视频，则默认为3 非音视频，用于处理间距
                if (!Utils.isNull(examInfo.getImage()) && myUploadType == 0) {
                    myUploadType = 3;
                }

                int paddingLeftRight = Tooklkit.dip2px(ExerciseActivity.this, 15);
                int topBottomMargin = Tooklkit.dip2px(ExerciseActivity.this, 22);
                LinearLayout.LayoutParams pictureLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Only single-choice, true/false and multiple-choice questions get a 22 dp gap
                // under the picture. Fill-in and essay get none.
                if (typeIndex != 1 && typeIndex != 2
                        && typeIndex != 3) {

                    pictureLp.setMargins(paddingLeftRight, 0, paddingLeftRight, 0);

                } else {
                    pictureLp.setMargins(paddingLeftRight, 0, paddingLeftRight, topBottomMargin);
                }
                vFujianPictureImg.setLayoutParams(pictureLp);

                int childSize = 0;
                // childSize is the type of the last choice, parsed as an integer. For example, a
                // last choice of type "2" gives 2. No choices leaves 0, which picks the type-based
                // padding below.
                if (examInfo.getListchoice() != null && examInfo.getListchoice().size() > 0) {
                    childSize = examInfo.getListchoice().size();
                    childSize = childSize - 1;
                    String choiceType = ((ChoiceItem) examInfo.getListchoice().get(childSize)).getType();
                    choiceType = Utils.parseInt(choiceType) + "";
                    childSize = Utils.parseInt(choiceType);
                }

                if (childSize == 0) {
                     if (typeIndex == 1||typeIndex==2||typeIndex==3) {
                        vWhiteBgLayout.setPadding(0, 0, 0,
                                Tooklkit.dip2px(ExerciseActivity.this, 2));
                    }else if(typeIndex == 4){
                        vWhiteBgLayout.setPadding(0, 0, 0,
                                Tooklkit.dip2px(ExerciseActivity.this, 19));
                    }else{
                         vWhiteBgLayout.setPadding(0, 0, 0,
                                 Tooklkit.dip2px(ExerciseActivity.this, 22));
                     }

                } else {

                    vWhiteBgLayout.setPadding(0, 0, 0,
                            Tooklkit.dip2px(ExerciseActivity.this, 6));
                }
                // Choice-based types pass 1 to setNameTxtBottomSize, while fill-in and essay pass
                // 0.
                switch (typeIndex) {
                    case 1://单选题
                        setNameTxtBottomSize(1, myUploadType);
                        setSingleOrMulitView(examInfo, vUserChoiceAnswerTxt);
                        break;
                    case 2://判断题
                        setNameTxtBottomSize(1, myUploadType);
                        setJudgeView(examInfo, vUserChoiceAnswerTxt);
                        break;
                    case 3://多选题
                        setNameTxtBottomSize(1, myUploadType);
                        setSingleOrMulitView(examInfo, vUserChoiceAnswerTxt);
                        break;
                    case 4://填空题
                        setNameTxtBottomSize(0, myUploadType);
                        setFillView(examInfo, vExamQuestionContainerScrollView);

                        break;
                    case 5://问答题

                        setNameTxtBottomSize(0, myUploadType);
                        setSimpleAnswerView(position, examInfo, vExamQuestionContainerScrollView);

                        break;
                }
                container.addView(v);

            }
            return v;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            if (position < listAudioControlImg.size()) {
                listAudioControlImg.remove(position);
            }

        }

        @Override
        public int getCount() {
            return listExam.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page's key is its root view, as returned from instantiateItem.
            return arg0 == arg1;
        }

    }

}
