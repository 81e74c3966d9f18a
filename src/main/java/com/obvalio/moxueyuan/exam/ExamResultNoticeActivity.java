/*
 * Shows the notice after an exam submission succeeds and decides where the user goes next.
 * onCreate reads the origin page from the intent into from_into, then adjusts the button label and
 * hint text for that origin. The toolbar back arrow, the physical back key and the result button
 * each branch on from_into: they either finish back to the caller, reopen BaseFrameActivity on its
 * task tab, or restart BaseFrameActivity in a new task and exit the app. checkCourseExame runs
 * before every plain finish, so callers from course or training pages get an "examState" result.
 */
package com.obvalio.moxueyuan.exam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.BaseHomeFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;

/**
 * 考试结果提交成功通知
 *
 */
public class ExamResultNoticeActivity extends BaseActivity {

    /**
     * Read from the "from_into" extra, or from "jumpFrom" when the intent has no "from_into" extra, so
     * it can end up null. Every comparison in this class puts the string literal first, which
     * keeps a null value from throwing.
     */
    private String from_into = "";  //从哪个页面进入

    private TextView examResultNoticeOneTv;  //typeface=SHSCNREGULAR
    private TextView examResultNoticeTwoTv;

    private Button comeIntoResultBt;

    private TextView examResultNoticeCompleteTipTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_exam_result_notice);
        // Registers this screen with the app-wide activity list that CustomApp.app.exit() works on
        // in the "jpush" branches.
        CustomApp.app.addActivity(this);

        setTitleText(R.string.exam_result);
        setTitle(R.string.exam_result);
        setTopBackgroud(R.color.white);

        examResultNoticeOneTv = (TextView) findViewById(R.id.exam_result_notice_one);
        examResultNoticeTwoTv = (TextView) findViewById(R.id.exam_result_notice_two);

        comeIntoResultBt = (Button) findViewById(R.id.exam_result_comeinto_bt);

        examResultNoticeCompleteTipTxt = (TextView) findViewById(R.id.exam_result_notice_complete_tip_txt);
        examResultNoticeCompleteTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        int labelStartColor = getResources().getColor(R.color.exam_result_notice_label_start);
        int labelEndColor = getResources().getColor(R.color.exam_result_notice_label_end);
        // Styles the completion tip with the two label colours; how the mode 1 and the colour pair
        // are applied is decided inside Utils.setTextViewStyles.
        Utils.setTextViewStyles(examResultNoticeCompleteTipTxt, 1, labelStartColor, labelEndColor);


        if (getIntent() != null) {
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("from_into")) {
                // A missing "from_into" key falls back to "jumpFrom", and an unknown origin
                // falls through to the default branches below.
                from_into = getIntent().getExtras().getString("from_into", "");
            } else {
                from_into = getIntent().getStringExtra("jumpFrom");
            }
        }

        String str =  getResources().getString(R.string.exam_result_notice_two);
        String language = Utils.getLanguageForParams(this);
        if("zh".equals(language)){
            SpannableString spannableString = new SpannableString(str);
            // Only the Chinese text gets the skin colour, on the characters at indexes 4 and 5
            // (end index 6 is exclusive). The other languages get the plain string, because those
            // fixed offsets only apply to the Chinese wording.
            spannableString.setSpan (new ForegroundColorSpan(SkinColorManager.getInstance().getCustomColorIntValue()), 4, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            examResultNoticeTwoTv.setText(spannableString);
        }else{
            examResultNoticeTwoTv.setText(str);
        }

        examResultNoticeOneTv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        examResultNoticeTwoTv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        comeIntoResultBt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

        //课程详情页面进入
        if ("course_detail".equals(from_into) || "medal".equals(from_into)) {
            // Only the button label changes here, so the hint set above is kept for these two
            // origins.
            comeIntoResultBt.setText(getString(R.string.com_back));
        }
        //培训成绩提交成功跳到
        if ("train_detail".equals(from_into)) {
            comeIntoResultBt.setText(getString(R.string.back_train_detail));
            // This replaces the hint set above, so a training origin loses the coloured span even
            // in Chinese.
            examResultNoticeTwoTv.setText(getString(R.string.exam_train_result_warm));
        }

        setLeftNavClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The toolbar arrow shares the back logic with the physical back key in onKeyDown.
                // Unlike onKeyDown, it sends no "task" broadcast.
                examResultNoticeBackMethod();
            }
        });
    }


    /**
     * 处理考试页面提交后的返回按钮事件
     */
    private void examResultNoticeBackMethod() {
        // The "mine" case is tested on the separate "into" extra, not on from_into. These origins
        // close this screen and return to the page below it; any origin not listed, including
        // null, reaches the last branch.
        if ("mesg_detail".equals(from_into) || "mine".equals(getIntent().getStringExtra("into")) || "task".equals(from_into) || "course_detail".equals(from_into) || "train_detail".equals(from_into) || "medal".equals(from_into)) {
            checkCourseExame();
            finish();
        } else if ("jpush".equals(from_into)) {

            Intent intent = new Intent(this, BaseFrameActivity.class);
            // NEW_TASK starts the frame in a fresh task. It starts before this screen finishes and
            // before exit() tears down the registered activities.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
            CustomApp.app.exit();
        } else {
            Intent intent = new Intent(this, BaseFrameActivity.class);
            intent.putExtra("jump", 2);
            intent.putExtra("task_item", 2);
            // CLEAR_TOP removes the screens above an existing BaseFrameActivity. jump=2 and
            // task_item=2 are read by BaseFrameActivity to pick the tab it opens.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }


    /**
     * Handles the result button. Message, mine and task origins first open the task tab. Every
     * origin then records the course result and finishes.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exam_result_comeinto_bt:
                //处理从消息跳到考试成绩提交成功页面的回退页面
                if ("mesg_detail".equals(from_into) || "mine".equals(from_into) || "task".equals(from_into)) {
                    Intent intent = new Intent();
                    // Home-frame path: it broadcasts the comeinto action and starts
                    // BaseHomeFrameActivity without CLEAR_TOP. Otherwise BaseFrameActivity is
                    // reused through CLEAR_TOP.
                    if (CustomApp.app.isOrgListItemClick) {

                        Intent broadIntent = new Intent();
                        broadIntent.setAction("com.obvalio.moxueyuan.action.exam_result_comeinto");
                        this.sendBroadcast(broadIntent);

                        intent.setClass(ExamResultNoticeActivity.this, BaseHomeFrameActivity.class);
                        intent.putExtra("jump",2);
                        intent.putExtra("task_item", 2);

                    } else {
                        intent.setClass(ExamResultNoticeActivity.this, BaseFrameActivity.class);
                        intent.putExtra("jump", 2);
                        intent.putExtra("task_item", 2);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    startActivity(intent);
                }
                checkCourseExame();
                finish();
                break;
        }
    }

    // 点击物理返回按钮
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the first back event of a press, so a held key cannot start navigation
        // twice.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if ("mesg_detail".equals(from_into) || "mine".equals(getIntent().getStringExtra("into")) || "task".equals(from_into) || "course_detail".equals(from_into) || "train_detail".equals(from_into) || "medal".equals(from_into)) {
                if ("task".equals(from_into)) {
                    Intent taskIntent = new Intent();
                    taskIntent.setAction("com.obvalio.moxueyuan.action.add_on_key_down");
                    // Only the task origin sends this broadcast before closing.
                    sendBroadcast(taskIntent);
                }
                checkCourseExame();
                finish();
            }else if("jpush".equals(from_into)){
                Intent jpushIntent = new Intent(ExamResultNoticeActivity.this, BaseFrameActivity.class);
                jpushIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(jpushIntent);
                finish();
                CustomApp.app.exit();
                // Returns without calling super, after the new task and the exit are already under
                // way.
                return false;
            } else {
                Intent intent = new Intent(this, BaseFrameActivity.class);
                intent.putExtra("task_item", 2);
                intent.putExtra("jump", 2);
                // isOnKeyDown=false goes with the same tab extras as the toolbar path.
                intent.putExtra("isOnKeyDown", false);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();

            }
            // Consumes the back key so the default handling does not also finish the screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * @Method : checkCourseExame
     * @Description : 检查课程前后的试卷 更改试卷状态 - true || false || 0 - no exame
     */
    private void checkCourseExame() {
        // Only course and training origins get a result. RESULT_OK with examState "0" must be set
        // before finish() to reach the caller.
        if ("course_detail".equals(from_into) || "train_detail".equals(from_into)) {
            Intent intent = new Intent();
            intent.putExtra("examState", "0");
            setResult(Activity.RESULT_OK, intent);
        }
    }

    @Override
    protected void onResume() {
        // The system bar colour is set again on every resume, not only on create.
        super.onResume();
        // 设置状态栏背景状态
        CustomApp.app.setSystemBarColor(ExamResultNoticeActivity.this, 1);
    }
}
