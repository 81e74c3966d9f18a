/*
 * Shows one highlighted homework submission taken from the intent extra "goodHomeworkInfo": the
 * user's avatar and name, the score in gradient text, the submit time, and the list of homework
 * files. onCreate reads the extra, creates the network executor and Gson, and loads the two
 * gradient colors before initView, because initView reads all of them when it fills the header.
 * initView binds the views and attaches adapters to the activity's own lists, so the lists must be
 * refilled in place and followed by notifyDataSetChanged. Tapping the add-comment layout calls
 * pingLunCheck, which opens a reused comment dialog for logged-in users and keeps the text it
 * sends in content.
 */
package com.obvalio.moxueyuan.work;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.community.CommentTopicDialogFragment;
import com.obvalio.moxueyuan.course.CommentOptDialogFragment;
import com.obvalio.moxueyuan.info.GoodHomeworkFileItemInfo;
import com.obvalio.moxueyuan.info.GoodHomeworkInfo;
import com.obvalio.moxueyuan.info.GoodHomeworkItem;
import com.obvalio.moxueyuan.info.GoodHomeworkUser;
import com.obvalio.moxueyuan.info.WorkCommentInfo;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.ListViewForScrollView;
import com.google.gson.Gson;

import java.util.ArrayList;

public class GoodHomeWorkDetailActivity extends BaseActivity implements OnNetAPIListener, View.OnClickListener {

    private Gson gson;
    /**
     * Read from the intent in onCreate; it is null when the extra is missing, and initView then
     * leaves the header and file list at their layout defaults.
     */
    private GoodHomeworkInfo goodHomeworkInfo;

    //用户头像图标
    private ImageView vAvatarImg;
    //用户名字
    private TextView vNameTxt;
    //作业成绩
    private TextView vScoreTxt;
    //作业提交时间
    private TextView vSubmitTimeTxt;

    //作业文件列表
    private ListViewForScrollView vWorkList;
    //作业数量
    private TextView vWorkNumLabelTxt;
    //更多（作业文件）
    private LinearLayout vMoreWorkBtnLayout;

    //作业内容
    private ArrayList<GoodHomeworkFileItemInfo> listWorkContent = new ArrayList<>();
    //作业内容（总）
    private ArrayList<GoodHomeworkFileItemInfo> listWorkTotalContent = new ArrayList<>();
    private ArrayList<GoodHomeworkFileItemInfo> listWorkFirstContent = new ArrayList<>();
    //作业列表适配器
    private MyWorkAdapter myWorkAdapter;

    //评论数量
    private TextView vCommentNumLabelTxt;
    //评论列表
    private ListViewForScrollView vCommentList;
    //更多（评论列表）
    private LinearLayout vMoreCommentBtnLayout;
    //添加评论
    private LinearLayout vAddCommentBtnLayout;
    //评论列表适配器
    private GoodHomeWorkCommentAdapter goodHomeWorkCommentAdapter;

    private ImageView vMoreWorkImg;
    private ImageView vMoreCommentImg;
    /**
     * One Drawable instance is given to both arrow image views, so the color filter set on it in
     * initView tints both arrows.
     */
    private Drawable moreImg;

    //评论输入对话框
    private CommentTopicDialogFragment mCommentDialogFragment;
    private final int TASK_TAG_GET_COMMENT = 1;
    private final int TASK_TAG_ADD_COMMENT = 2;
    private NetAPIExecutor netAPIExecutor;
    private int page = 1;
    private String pagesize = "10";
    private ArrayList<WorkCommentInfo> listComment = new ArrayList<>();
    /**
     * Start and end colors of the gradient that Utils.setTextViewStyles applies to the score text;
     * they are loaded in onCreate before initView uses them.
     */
    private int statColor,endColor;

    /**
     * The order matters: the extra, the executor and the colors are set before initView, which
     * reads them while filling the views.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_good_home_work_detail);
        goodHomeworkInfo = (GoodHomeworkInfo) getIntent().getSerializableExtra("goodHomeworkInfo");
        netAPIExecutor = NetAPIExecutor.newInstance(GoodHomeWorkDetailActivity.this);
        gson = new Gson();
        //设置字体颜色渐变色
        statColor = getResources().getColor(R.color.good_work_text_start_color);
        endColor = getResources().getColor(R.color.good_work_text_end_color);
        initView();
        setTitleText(getString(R.string.work_detail));
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
    }

    private void initView(){
        vAvatarImg = findViewById(R.id.good_homework_detail_avatar_img);
        vNameTxt = findViewById(R.id.good_homework_detail_name_txt);
        vScoreTxt = findViewById(R.id.good_homework_detail_score_txt);
        vSubmitTimeTxt = findViewById(R.id.good_homework_detail_time_txt);
        vWorkList = findViewById(R.id.good_homework_detail_work_file_list_view);
        vWorkNumLabelTxt = findViewById(R.id.good_homework_detail_work_num_label_txt);
        vMoreWorkBtnLayout = findViewById(R.id.good_homework_detail_more_file_btn_layout);
        vCommentNumLabelTxt = findViewById(R.id.good_homework_detail_comment_label_txt);
        vCommentList = findViewById(R.id.good_homework_detail_comment_list_view);
        vMoreCommentBtnLayout = findViewById(R.id.good_homework_detail_more_comment_btn_layout);
        vAddCommentBtnLayout = findViewById(R.id.good_homework_detail_add_comment_layout);
        vMoreWorkImg = findViewById(R.id.good_homework_detail_more_file_arrow_img);
        vMoreCommentImg = findViewById(R.id.good_homework_detail_more_comment_arrow_img);
        moreImg = getDrawable(R.drawable.zhankai_btn);
        int themeColor = getResources().getColor(R.color.community_blue_color);
        // SRC_IN keeps the arrow's alpha shape and replaces its pixels with the theme color.
        moreImg.setColorFilter(themeColor, PorterDuff.Mode.SRC_IN);

        vMoreWorkImg.setImageDrawable(moreImg);
        vMoreCommentImg.setImageDrawable(moreImg);


        //作业列表
        myWorkAdapter = new MyWorkAdapter(GoodHomeWorkDetailActivity.this, listWorkContent, 1);
        vWorkList.setAdapter(myWorkAdapter);

        //评论列表
        goodHomeWorkCommentAdapter = new GoodHomeWorkCommentAdapter(GoodHomeWorkDetailActivity.this, listComment);
        // listComment is bound the same way, so comment data has to be added to this exact list
        // before the adapter is notified.
        vCommentList.setAdapter(goodHomeWorkCommentAdapter);
        vMoreWorkBtnLayout.setOnClickListener(this);
        vMoreCommentBtnLayout.setOnClickListener(this);
        vAddCommentBtnLayout.setOnClickListener(this);


        if (goodHomeworkInfo!=null) {
            GoodHomeworkUser user = goodHomeworkInfo.getUser();
            if (user!=null){
                vNameTxt.setText(user.getName());
                GlideApp.with(GoodHomeWorkDetailActivity.this).asBitmap().placeholder(R.drawable.morentouxiang)
                        .load(user.getAvatar()).into(vAvatarImg);
            }

            GoodHomeworkItem homework = goodHomeworkInfo.getHomework();
            if (homework!=null){
                String getScoreString = homework.getScore();
                String scoreString = getScoreString+getResources().getString(R.string.mine_score);
                vScoreTxt.setText(scoreString);
                Utils.setTextViewStyles(vScoreTxt,2,statColor,endColor);
                String submitTime = homework.getSubmitTime();
                // submitTime holds whole seconds as a string; an empty value or "0" leaves the
                // time view unchanged. For example, "120" parses to 120 and becomes 120000 ms,
                // which is formatted as "yyyy-MM-dd HH:mm".
                if (!Utils.isNull(submitTime)&&!"0".equals(submitTime)){
                    long timedate = Utils.parseLong(submitTime);
                    long timeMillis = timedate*1000;
                    String dateString = Utils.getDate(timeMillis, "yyyy-MM-dd HH:mm");
                    vSubmitTimeTxt.setText(dateString);
                }

                // The list is replaced only when the homework has at least one file; otherwise it
                // stays empty and the label below shows 0.
                if (homework.getFileInfo()!=null&& homework.getFileInfo().size()>0){
                    listWorkContent.clear();
                    listWorkContent.addAll(homework.getFileInfo());
                    myWorkAdapter.notifyDataSetChanged();
                }


                // The count is taken after the list is filled. With 3 files, "3" is passed as the
                // single format argument of total_work_file_str.
                Object[] objArrs = new Object[]{String.valueOf(listWorkContent.size())};
                String formatStrFile = String.format(getString(R.string.total_work_file_str), objArrs);
                vWorkNumLabelTxt.setText(formatStrFile);
            }


        }

    }



    @Override
    public void onNetAPISuccess(String result, int taskTag) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.good_homework_detail_more_file_btn_layout:
                break;
            case R.id.good_homework_detail_more_comment_btn_layout:
                break;
            case R.id.good_homework_detail_add_comment_layout:
                // The hint text is passed on to pingLunCheck, which uses it as the dialog's
                // fragment tag when it shows the dialog.
                pingLunCheck(getString(R.string.please_shuru_pinglun));
                break;
        }
    }

    /**
     * Holds the most recent text passed to the dialog's onSend callback; each send overwrites it.
     */
    private String content;
    /**
     * Returns early for users who are not logged in. Otherwise it creates the dialog once,
     * replaces its send listener on every call, removes the dialog if it is still added, and then
     * shows it.
     */
    public void pingLunCheck(String hint) {
        //先判断是否是登录状态
        if (!Utils.isLogin(GoodHomeWorkDetailActivity.this)) {
            return;
        }
        if (mCommentDialogFragment == null) {
            mCommentDialogFragment = new CommentTopicDialogFragment("Y", false);
        }
        mCommentDialogFragment.setOnSendComment(new CommentOptDialogFragment.OnSendComment() {
            @Override
            public void onSend(String comment, View v, boolean scrollBottom) {
                //保存输入的内容
                content = comment;
             }
        });

        //判断该Fragment是否已经add到某个Activity了 ，避免fragment.add（此对象） 多次调用报错
        if (mCommentDialogFragment.isAdded()) {
            // Removing an already added instance before show avoids the error raised when the same
            // fragment is added twice, for example after a quick second tap.
            this.getSupportFragmentManager().beginTransaction().remove(mCommentDialogFragment).commit();
        }
        mCommentDialogFragment.show(getSupportFragmentManager(), hint);
    }
}
