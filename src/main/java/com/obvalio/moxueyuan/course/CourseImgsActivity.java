/*
 * Opens an image-type chapter, with media types 3, 5 or 6, as a swipeable pager of
 * CourseImgFragment pages. It rebuilds the course from intent JSON and then finds the chapter
 * inside it. Any invalid input finishes the activity before views are built. The zero-based page
 * index numRecord drives the page label, the saved progress record and the uploaded percentage.
 * Reaching the last page reports completion, and dragging past it opens the next chapter. Learning
 * time is uploaded every 10 seconds from a Timer and once more on close. The title bar and bottom
 * bar are shown with animations and hidden through delayed handler messages 1 and 2.
 */
package com.obvalio.moxueyuan.course;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.ChapterInfo;
import com.obvalio.moxueyuan.info.CourseInfo;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.MyViewPager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 课程图片类型的展示
 */
public class CourseImgsActivity extends BaseActivity implements OnCourseActionBarListener, ViewPager.OnPageChangeListener, CustomHandler.Callback {
    private final String TAG = CourseImgsActivity.class.getSimpleName();
    private CourseInfo courseInfo;
    private ChapterInfo chapterInfo;
    /**
     * Image URLs of the chapter; one pager page per entry, and its size bounds numRecord.
     */
    private ArrayList<String> imgsList;
    private String orgEid, questid, coursePackId;

    private View vTitleBar;
    private TextView tvPageCur;
    private CourseBottomOptBar bottomOptBar;
    private Animation animHideFromTop, animShowFromTop, animHideFromBottom, animShowFromBottom;

    private Gson gson;
    private CoursePrefTools coursePrefTools;
    private CourseTools courseTools;
    private CustomHandler handler;
    /**
     * Repeats every 10 s; cancelled and restarted when the last page is reached and cancelled on
     * close.
     */
    private Timer timer;
    /**
     * Start of the current timing interval; reset after each completion upload on the last page.
     */
    private long startLearningTime;
    /**
     * Zero-based index of the current page, seeded from the saved chapter record.
     */
    private int numRecord;
    /**
     * True only while a drag has started and has not turned into a settle; used to detect a drag
     * against the end of the pager.
     */
    private boolean isScrolling = false;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_imgs);

        receiverIntentExtras();
        handler = new CustomHandler(this);
        handler.setCallback(this);
        // A missing or unparsable course, or a chapter id not found in it, ends the activity at
        // once.
        if (null == courseInfo || null == chapterInfo) {
            finish();
            return;
        }
        // judge whether is image type, if yes go ahead; if no finish the activity
        int mediaType = -1;
        // An unparsable media type leaves -1, which falls to the finish branch.
        try {
            mediaType = Integer.parseInt(chapterInfo.getMediatype());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String courseId;
        if (mediaType == 3 || mediaType == 5 || mediaType == 6) {
            // judge if course, chapter and images is normal
            courseId = courseInfo.getId();
            if (Utils.isNull(courseId) || Utils.isNull(chapterInfo.getId()) || Utils.isNull(chapterInfo.getListorder())) {
                finish();
                return;
            }
            imgsList = chapterInfo.getImages();
            if (null == imgsList || imgsList.size() <= 0) {
                finish();
                return;
            } else {
                // media type 6 is shown in landscape
                if (mediaType == 6) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
        } else {
            finish();
            return;
        }

        // Must run before the record lookup, because coursePrefTools is created here.
        initVars();

        // get page record
        numRecord = (int) coursePrefTools.getChapterRecord(courseId, chapterInfo);
        // Uses numRecord, so the saved page is read first to set the label and the initial pager
        // item.
        initViews();
        // set study state
        if ("0".equals(courseInfo.getCompleted())) {
            CourseDetailActivity.studyState = 1;
        }
        // upload learning period
        startLearningTime = System.currentTimeMillis();
        startUploadLearningPeriodTenSeconds();
    }

    /**
     * Malformed course JSON is caught and leaves courseInfo null, so onCreate finishes; the
     * chapter is looked up only after the course parsed.
     */
    private void receiverIntentExtras() {
        Intent intent = getIntent();
        if (null != intent) {
            String courseStr = intent.getStringExtra("courseStr");
            if (!Utils.isNull(courseStr)) {
                try {
                    courseInfo = new Gson().fromJson(courseStr, CourseInfo.class);
                } catch (JsonSyntaxException e) {
                    courseInfo = null;
                }
            }
            String chapterId = intent.getStringExtra("chapterid");
            if (!Utils.isNull(chapterId) && null != courseInfo) {
                chapterInfo = CourseTools.getChapterInfoById(courseInfo, chapterId);
            }
            orgEid = intent.getStringExtra("orgEid");
            questid = intent.getStringExtra("questid");
            coursePackId = intent.getStringExtra("coursePackId");
            type = intent.getStringExtra("type");
        }
    }

    private void initVars() {
        gson = new Gson();
        courseTools = new CourseTools(this, orgEid);
        coursePrefTools = new CoursePrefTools(this);
    }

    private void initViews() {
        animHideFromTop = AnimationUtils.loadAnimation(this, R.anim.self_exit_from_top);
        animShowFromTop = AnimationUtils.loadAnimation(this, R.anim.self_enter_from_top);
        animHideFromBottom = AnimationUtils.loadAnimation(this, R.anim.self_exit_from_bottom);
        animShowFromBottom = AnimationUtils.loadAnimation(this, R.anim.self_enter_from_bottom);
        vTitleBar = findViewById(R.id.course_imgs_titlebar_rly);
        vTitleBar.findViewById(R.id.course_imgs_titlebar_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvName = vTitleBar.findViewById(R.id.course_imgs_titlebar_name_tv);
        tvName.setText(chapterInfo.getTitle());
        tvPageCur = vTitleBar.findViewById(R.id.course_imgs_titlebar_page_cur_tv);
        // Shown one-based: a saved record of 2 displays "3".
        tvPageCur.setText(String.valueOf(numRecord + 1));
        TextView tvPageCount = vTitleBar.findViewById(R.id.course_imgs_titlebar_page_total_tv);
        tvPageCount.setText("/" + imgsList.size());
        // bottom bar
        bottomOptBar = findViewById(R.id.course_imgs_bottom_optbar);
        bottomOptBar.initData(this, courseInfo, chapterInfo.getId(), orgEid, this);
        bottomOptBar.setVisibilityOfCollect(View.VISIBLE);
        // view pager
        MyViewPager mViewPager = findViewById(R.id.course_imgs_viewpager);
        mViewPager.setPageMargin(Tooklkit.dip2px(this, 10));
        MyFragmentAdapter mFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mFragmentAdapter);
        // page change listener
        mViewPager.addOnPageChangeListener(this);
        // Page 0 is already the pager's default, so only a later saved page needs moving to.
        if (numRecord > 0) {
            mViewPager.setCurrentItem(numRecord);
        }
        // set typeface
        tvName.setTypeface(CustomApp.app.typeSS);
        tvPageCur.setTypeface(CustomApp.app.typeSS);
        tvPageCount.setTypeface(CustomApp.app.typeSS);
        // Bars start hidden in the layout state checked here, so this plays the show animation and
        // schedules the 3 s auto-hide.
        setTitleBarAndBottomBar(true);
    }

    /**
     * Showing does nothing if the bars are already visible, so repeated taps queue no extra
     * auto-hide. Hiding starts the exit animations and sends message 2 after 200 ms to set GONE,
     * so the views stay visible while they animate out.
     */
    public void setTitleBarAndBottomBar(boolean isShow) {
        if (isShow) {
            if (vTitleBar.getVisibility() != View.VISIBLE) {
                vTitleBar.startAnimation(animShowFromTop);
                bottomOptBar.startAnimation(animShowFromBottom);
                vTitleBar.setVisibility(View.VISIBLE);
                bottomOptBar.setVisibility(View.VISIBLE);
                // auto hide title bar after 3s
                hideTitleBarAndBottomBarAuto();
            }
        } else {
            if (vTitleBar.getVisibility() == View.VISIBLE) {
                vTitleBar.startAnimation(animHideFromTop);
                bottomOptBar.startAnimation(animHideFromBottom);
                handler.sendEmptyMessageDelayed(2, 200);
            }
        }
    }

    private void hideTitleBarAndBottomBarAuto() {
        // Message 1 reaches handleCustomMessage, which calls setTitleBarAndBottomBar(false).
        handler.sendEmptyMessageDelayed(1, 3000);
    }

    @Override
    public void onClickCommentIcon() {
    }

    @Override
    public void onClickOperationBtn(int operation) {
    }

    /**
     * Only a successful comment shows a notice; the dialog cannot be dismissed by back or outside
     * touch, only by its button.
     */
    @Override
    public void onFinished_Comment(boolean isSuccess) {
        if (isSuccess) {
            CommAlertDialog alertDialog = new CommAlertDialog(this);
            String tip = getString(R.string.pinglun) + getString(R.string.publish_success_reviewed_tips);
            alertDialog.setAlertTitle(tip);
            alertDialog.setActionRightText(getString(R.string.i_know));
            Utils.setTextBold(alertDialog.getAlertActionRightView());
            alertDialog.setCancelable(false);
            alertDialog.show();
        }
    }

    /**
     * Keeps the course object returned by the operation so later uploads and the bar use the
     * updated collect state.
     */
    @Override
    public void onFinished_Collect(CourseInfo courseInfo) {
        this.courseInfo = courseInfo;
        bottomOptBar.resetCollectView(courseInfo);
    }

    @Override
    public void onFinished_Praise(CourseInfo courseInfo) {
        this.courseInfo = courseInfo;
        bottomOptBar.resetPraiseView(courseInfo);
    }

    @Override
    public void onPageSelected(int position) {
        numRecord = position;
        tvPageCur.setText(String.valueOf(position + 1));
        // reached the last image, mark the chapter as completed
        if (numRecord >= imgsList.size() - 1) {
            long endLearningTime = System.currentTimeMillis();
            long learningDuration = endLearningTime - startLearningTime;
            // upload learningPeriod and update course's recent study state
            courseTools.upCourseComplete(courseInfo.getId(), chapterInfo.getId(), 1f, "" + (numRecord + 1), (learningDuration / 1000 % 10) + "", "", true, false, courseInfo, null, coursePackId);
            startLearningTime = System.currentTimeMillis();
            // The timer restarts only if it exists, so its next 10 s upload is measured from the
            // new start time.
            if (null != timer) {
                timer.cancel();
                startUploadLearningPeriodTenSeconds();
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            isScrolling = true;
        } else if (state == ViewPager.SCROLL_STATE_SETTLING) {
            isScrolling = false;
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            // On the last page a drag toward the end cannot settle on another page, so the state
            // goes from DRAGGING straight to IDLE with isScrolling still true.
            if (isScrolling && numRecord >= imgsList.size() - 1) {
                // dragged on the last image without settling, play next chapter
                courseTools.playNextChapter(courseInfo.getId(), courseInfo, chapterInfo.getListorder(), questid, coursePackId, type);
            }
        }
    }

    class MyFragmentAdapter extends FragmentStatePagerAdapter {
        MyFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return CourseImgFragment.newInstance(imgsList.get(position), courseInfo.getId(), chapterInfo.getId(), chapterInfo.getDownload());
        }

        @Override
        public int getCount() {
            return imgsList.size();
        }

        /**
         * POSITION_NONE makes the pager treat every page as changed and recreate fragments when
         * the adapter is notified.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }

    /**
     * The first run is 10 s after start, then every 10 s; the task runs on the Timer's own thread,
     * not the UI thread.
     */
    private void startUploadLearningPeriodTenSeconds() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                uploadLearningTime(true);
            }
        }, 10 * 1000L, 10 * 1000L);
    }

    /**
     * Pending bar messages are dropped and the timer is stopped before the final upload, so no
     * timer upload comes after it.
     */
    @Override
    protected void handleActivityClose() {
        super.handleActivityClose();
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        uploadLearningTime(false);
    }

    /**
     * Progress is the page index over the last index. With 10 images, page 4 gives 4/9 ≈ 0.44,
     * page 0 gives 0.1 and page 9 gives 1. With a single image the first branch returns 1, so no
     * division by zero happens.
     */
    private void uploadLearningTime(boolean isTimerTask) {
        float percentage = 0f;
        if (null != imgsList) {
            if (numRecord >= imgsList.size() - 1) {
                percentage = 1f;
            } else {
                percentage = numRecord <= 0 ? 0.1f : numRecord / (float) (imgsList.size() - 1);
            }
        }
        if (null != courseInfo) {
            long endLearningTime = System.currentTimeMillis();
            long learningDuration = endLearningTime - startLearningTime;
            // the timer uploads a full 10 seconds, otherwise only the remaining seconds
            String learningPeriod = isTimerTask ? "10" : String.valueOf(learningDuration / 1000 % 10);
            // upload learningPeriod and update course's recent study state
            courseTools.upCourseComplete(courseInfo.getId(), chapterInfo.getId(), percentage, "" + (numRecord + 1), learningPeriod, "", true, isTimerTask, courseInfo, null, coursePackId);
            // when finished, record the current state
            coursePrefTools.putChapterRecord(courseInfo.getId(), chapterInfo, numRecord, false);
        }
    }

    @Override
    public void handleCustomMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // auto hide title bar
                setTitleBarAndBottomBar(false);
                break;
            case 2:
                vTitleBar.setVisibility(View.GONE);
                bottomOptBar.setVisibility(View.GONE);
                break;
        }
    }
}
