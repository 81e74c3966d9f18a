/*
 * Shows the detail screen for a comment's replies: a header, a pull-to-refresh list of replies,
 * and an area for adding a comment. onCreate sets the layout, builds the network executor and
 * Gson, and then wires the views. The reply list is drawn by GoodHomeWorkCommentReplyAdapter over
 * listComment, which is the same list object this activity holds. Tapping the add-comment area
 * goes through pingLunCheck, which requires a login, shows a CommentTopicDialogFragment, and
 * stores the sent text in content. loadDataMethod sends a credit-list request through the executor
 * and keeps the result in jsonStr.
 */
package com.obvalio.moxueyuan.work;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.community.CommentTopicDialogFragment;
import com.obvalio.moxueyuan.course.CommentOptDialogFragment;
import com.obvalio.moxueyuan.info.WorkCommentInfo;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 作业评论详情列表界面
 *
 */
public class GoodHomeWorkCommentDetailActivity extends BaseActivity implements OnNetAPIListener, PullToRefreshBase.OnRefreshListener,
        View.OnClickListener{

    private final int TASK_TAG_ADD_COMMENT = 1;
    /**
     * Kept as a string because it is passed straight into the request parameters.
     */
    private String pagesize = "10";
    private int page;
    private int totalCount;
    /**
     * Holds whatever netAPIExecutor.exec returned for the most recent loadDataMethod call.
     */
    private String jsonStr;
    private NetAPIExecutor netAPIExecutor;
    private Gson gson;
    private ImageView vAvatarImg /*用户头像*/;
    private TextView vNameTxt/*用户名称*/,vSubmitTimeTxt/*提交作业时间*/, vContentTxt/*评论内容*/,vNumLabelTxt/*共条评论*/;
    private PullToRefreshListView vRefreshListView;
    private ListView vCommentListView;
    private GoodHomeWorkCommentReplyAdapter commentReplyAdapter;//评论回复适配器
    private LinearLayout vAddCommentLayout/*回复评论*/;
    private CommentTopicDialogFragment mCommentDialogFragment;
    private String content;
    /**
     * Passed to pingLunCheck and used there as the fragment tag when the dialog is shown.
     */
    private String replyTip = "回复小火柴";
    /**
     * Shared with commentReplyAdapter; whatever is added to this list is what the reply list
     * shows.
     */
    private ArrayList<WorkCommentInfo> listComment = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because initView looks up views in this layout
        // by id.
        setContentXml(R.layout.activity_good_home_work_comment_detail);
        // Must exist before loadDataMethod runs, because that method sends its request through
        // this executor.
        netAPIExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        initView();
        setTitleText(getString(R.string.comment_reply_str));
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
    }

    private void initView(){
        vAvatarImg = (ImageView)findViewById(R.id.good_homework_comment_detail_avatar_img);
        vNameTxt = (TextView)findViewById(R.id.good_homework_comment_detail_name_txt);
        vSubmitTimeTxt = (TextView)findViewById(R.id.good_homework_comment_detail_time_txt);
        vContentTxt = (TextView)findViewById(R.id.good_homework_comment_detail_content_txt);
        vNumLabelTxt = (TextView)findViewById(R.id.good_homework_comment_detail_num_label_txt);
        vRefreshListView = (PullToRefreshListView)findViewById(R.id.good_homework_comment_detail_list_view_refresh);
        vAddCommentLayout = (LinearLayout)findViewById(R.id.good_homework_comment_detail_add_comment_layout);
        vAddCommentLayout.setOnClickListener(this);

        // The pull-to-refresh widget wraps a plain ListView; the adapter goes on that inner list
        // and not on the wrapper.
        vCommentListView = vRefreshListView.getRefreshableView();
        commentReplyAdapter = new GoodHomeWorkCommentReplyAdapter(this,listComment);
        vCommentListView.setAdapter(commentReplyAdapter);
        vRefreshListView.setOnRefreshListener(this);
        vRefreshListView.setRefreshing(false);
    }

    private void loadDataMethod(int actionTag) {
        // actionTag is turned into a string and sent as the third request argument, with pagesize
        // as the page size and the user id from CustomApp.
        Call<ResponseBody> weekRankingListCall = CustomApp.app.netService.getCreditList(NetAPIParamsUtils.getCreditListParams(this, CustomApp.app.userid, actionTag + "", pagesize, ""));
        jsonStr = netAPIExecutor.exec(weekRankingListCall);
    }

    @Override
    public boolean onLoad() {
        return false;
    }

    @Override
    public boolean onRefresh() {
        return false;
    }

    @Override
    public void onRefreshView(boolean isExecuteSuccess) {

    }

    @Override
    public void onLoadView(boolean isExecuteSuccess) {

    }

    @Override
    public void onClick(View view) {
        // Only the add-comment layout registers this activity as its click listener, and the id
        // check routes that click.
        if (view.getId() == R.id.good_homework_comment_detail_add_comment_layout) {
            //评论内容区
            pingLunCheck(replyTip);
        }
    }

    @Override
    public void onNetAPISuccess(String result, int actionTag) {

    }


    public void pingLunCheck(String tip) {
        // When isLogin reports no login, the method returns before any dialog is created or shown.
        if (!Utils.isLogin(this)) {
            return;
        }

        // The dialog is created on the first call and reused after that.
        if (mCommentDialogFragment == null) {
            mCommentDialogFragment = new CommentTopicDialogFragment("Y", false);
        }
        // The send callback is replaced on every call, and each send overwrites content with the
        // latest text.
        mCommentDialogFragment.setOnSendComment(new CommentOptDialogFragment.OnSendComment() {
            @Override
            public void onSend(String str, View v, boolean isCancelClick) {
                content = str;
            }
        });
        // Remove the existing previous dialog
        if (mCommentDialogFragment.isAdded()) {
            // A fragment that is already added cannot be shown again, so it is removed first.
            getSupportFragmentManager().beginTransaction().remove(
                    mCommentDialogFragment).commit();
        }
        // The tip argument becomes the fragment tag, not visible text.
        mCommentDialogFragment.show(getSupportFragmentManager(), tip);
    }
}
