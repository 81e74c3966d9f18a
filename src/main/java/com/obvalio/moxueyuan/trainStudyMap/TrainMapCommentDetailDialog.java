/*
 * Shows a bottom dialog listing a training task's comments and lets the user post new comments or
 * replies to them. Pull-to-refresh calls getCommentData, which fetches one page into commentRes.
 * onRefreshView then replaces the list with that page, and onLoadView appends it. Tapping the
 * input area or a comment row sets the reply target fields (commentId, puid, repeatName) and opens
 * CommentOptDialogFragment through pingLunCheck. Its send callback starts the add-comment request,
 * and onNetAPISuccess puts the returned comment at the top of the list. The constructor's context
 * is cast to Activity, so it must be one.
 */
package com.obvalio.moxueyuan.trainStudyMap;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.course.CommentOptDialogFragment;
import com.obvalio.moxueyuan.info.TopicCommentListInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.TopicCommentListInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.task.TrainDetailActivity;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 评论内容详情弹窗
 */
public class TrainMapCommentDetailDialog extends CommonBaseDialog implements View.OnClickListener, OnNetAPIListener, PullToRefreshBase.OnRefreshListener{

    private ImageView vBackImg;
    private ListView listView;
    private PullToRefreshListView refreshListView;
    private Context context;
    private TextView trainCommentNumTitleTxt;//拿到评论标题
    private TextView vInputCommentTxt;//跳转评论输入框
    private ImageView trainPraiseImg;//点赞图标
    //标签值
    private final int tagTopicPraiseRes = 4;
    private final int tagAddCommentRes = 5;

    //实体类
    private TopicCommentListInfoData commentRes;//评论返回的数据
    private TopicCommentListInfoData addCommentRes;//增加评论返回的数据
    private BaseInfoData topicPraiseRes;//点赞and取消点赞返回的数据

    private LinearLayout vCommentLayout;//评论布局
    private LinearLayout vNoDataLayout;//没有评论
    private NetAPIExecutor apiExecutor;
    private Gson gson;
    private CommentOptDialogFragment mCommentDialogFragment;
    private String commentStr = "";//评论接口上传的评论内容
    private String taskid;//任务id
    /**
     * "Y" shows the comment entry and allows replies by tapping a row; any other non-empty value
     * hides the entry, and an empty value leaves the layout's default visibility.
     */
    private String discuss;//是否可以评论
    private Animation animPraise;

    private TrainMapPingLunAdapter commentAdapter;//评论Adapter

    /**
     * Sent unchanged with the praise request and flipped between "0" and "1" after a successful
     * reply.
     */
    private String ispraise = "0";//是否点评 1：是 0：否
    /**
     * commentId, puid and repeatName describe the reply target; an empty commentId means a
     * top-level comment.
     */
    private String commentId;//评论id（当二级评论时有值）
    private String puid;//被回复的评论发布人的uid（当二级评论时有值）
    private String repeatName;//用户名称

    //点赞，评论
    private String praiseCount;
    private String commentCount;
    /**
     * Replaced on refresh, extended on load, and given new comments at index 0; the adapter is
     * built over this list.
     */
    private ArrayList<TopicCommentListInfo> listComment = new ArrayList<TopicCommentListInfo>();//评论

    /**
     * Holds the last page that loaded with code 200, and onLoad requests the page after it.
     */
    private int page = 1;//评论的页号
    private int pagesize = 10;//每页多少条

    public TrainMapCommentDetailDialog(Context context, String taskid,String discuss,String ispraise,String commentCount,String praiseCount) {
        super(context, R.style.CustomDialogStyle);
        getWindow().setGravity(Gravity.BOTTOM);//显示在屏幕底部
        getWindow().setWindowAnimations(R.style.mypopwindow_anim_style);
        this.context = context;
        this.taskid = taskid;
        this.discuss = discuss;
        this.ispraise = ispraise;
        this.commentCount = commentCount;
        this.praiseCount = praiseCount;

        // The dialog is 505dp tall, converted to pixels, and spans the full screen width.
        int height = Tooklkit.dip2px(context,505.0);//505
        View popupView = LayoutInflater.from(context).inflate(R.layout.activity_train_map_comment_detail, null);
        setCommonContentViewMethod(context,popupView,Tooklkit.getWidth((Activity)context),height);

        apiExecutor = NetAPIExecutor.newInstance(context);
        gson = new Gson();

        initView();
        setContentData();
        // Puts the list into its refreshing state on open, so the first page is fetched through
        // onRefresh without a pull by the user.
        refreshListView.setRefreshing(false);
    }

    private void initView(){
        vBackImg = (ImageView)findViewById(R.id.train_map_comment_detail_back_img);
        vNoDataLayout = (LinearLayout)findViewById(R.id.list_nodate_lay);
        refreshListView = (PullToRefreshListView)findViewById(R.id.train_map_comment_detail_content_list);
        listView = refreshListView.getRefreshableView();

        trainCommentNumTitleTxt = (TextView)findViewById(R.id.train_map_comment_detail_number_txt);
        vInputCommentTxt = (TextView)findViewById(R.id.train_map_comment_detail_shurut_txt);

        trainCommentNumTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vCommentLayout = (LinearLayout)findViewById(R.id.train_map_comment_detail_comment_layout);

        vBackImg.setOnClickListener(this);
        vCommentLayout.setOnClickListener(this);
        vInputCommentTxt.setOnClickListener(this);

        animPraise = AnimationUtils.loadAnimation(context,R.anim.anim_praise);

        commentAdapter = new TrainMapPingLunAdapter(context,listComment,discuss);
        listView.setAdapter(commentAdapter);
        refreshListView.setOnRefreshListener(this);

        // The praised icon is tinted with the current skin color using SRC_IN, which keeps the
        // image's shape but replaces its color; the unpraised icon keeps its own colors.
        vectorDrawableCompatPraise = context.getResources().getDrawable(R.drawable.ic_community_fabulous_press);
        vectorDrawableCompatNoPraise = context.getResources().getDrawable(R.drawable.community_fabulous_icon);
        int currentColor = SkinColorManager.getInstance().getCustomColorIntValue();
        vectorDrawableCompatPraise.setColorFilter(currentColor, PorterDuff.Mode.SRC_IN);//png图变色

        //点击评论进行回复
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Replies are possible only when discuss is "Y".
                if(commentAdapter != null && listComment != null
                        && !Utils.isNull(discuss) && "Y".equals(discuss)){
                    // Subtracts one to map the row position to an adapter index, so position 1
                    // reads comment 0; this assumes one header row sits above the comments.
                    TopicCommentListInfo commentListInfo = (TopicCommentListInfo)commentAdapter.getItem(position - 1);
                    String commentId = "";
                    if(commentListInfo != null){
                        if(!Utils.isNull(commentListInfo.getId())){
                            commentId = commentListInfo.getId();
                            String uid = commentListInfo.getUid();
                            String username = commentListInfo.getUsername();

                            // Qualified with the outer instance because the local commentId hides
                            // the field.
                            TrainMapCommentDetailDialog.this.commentId = commentId;
                            TrainMapCommentDetailDialog.this.puid = uid;
                            TrainMapCommentDetailDialog.this.repeatName = username;
                            //跳转回复输入界面
                            pingLunCheck();
                        }
                    }
                }
            }
        });
    }

    private void setContentData(){
        if(!Utils.isNull(discuss)){
            if("Y".equals(discuss)){
                vCommentLayout.setVisibility(View.VISIBLE);
            }else{
                vCommentLayout.setVisibility(View.GONE);
            }
        }
        // A missing or "0" count leaves the title text from the layout. Any other value must be a
        // decimal integer, or Integer.parseInt throws NumberFormatException.
        if(!Utils.isNull(commentCount) && !"0".equals(commentCount)){
            setCommentNumText(Integer.parseInt(commentCount));
        }
        if(!Utils.isNull(praiseCount) && !"0".equals(praiseCount)){
            setPraiseNumText(Integer.parseInt(praiseCount));
        }
    }

    public void setPraiseNumText(int praiseNum){
    }

    //设置评论数
    public void setCommentNumText(int commentNum){
        // For a count of 12, the title is "12" followed by the number_of_comment string.
        String commentNumStr = commentNum + context.getString(R.string.number_of_comment);
        trainCommentNumTitleTxt.setText(commentNumStr);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.train_map_comment_detail_back_img) {
            cancel();

        } else if (i == R.id.train_map_comment_detail_comment_layout || i == R.id.train_map_comment_detail_shurut_txt) {
            // Clearing commentId marks a top-level comment: pingLunCheck shows the input without a
            // reply title, and the request sends an empty parent id.
            commentId = "";//评论回复
            pingLunCheck();

        }
    }

    //评论功能检查弹框
    public void pingLunCheck(){
        // Does nothing more when Utils.isLogin returns false.
        if(!Utils.isLogin((Activity) context))return;

        // The input fragment is created once and reused for every comment and reply.
        if (mCommentDialogFragment == null) {
            mCommentDialogFragment = new CommentOptDialogFragment();
        }
        // The callback only stores the text. commentId and puid are read later when onNetworkCall
        // builds the request, so they must already hold the right target when the user sends.
        mCommentDialogFragment.setOnSendComment(new CommentOptDialogFragment.OnSendComment() {
            @Override
            public void onSend(String content, View view, boolean isEmpty) {
                TrainMapCommentDetailDialog.this.commentStr = content;
                onNetworkCall(tagAddCommentRes);//评论
            }
        });

        // The input is shown only when the context is a TrainMapActivity, because its support
        // FragmentManager hosts the fragment.
        if(context instanceof TrainMapActivity) {
            // A DialogFragment that is already added throws IllegalStateException when shown
            // again, so it is removed first.
            if (mCommentDialogFragment.isAdded()) {
                ((TrainMapActivity) context).getSupportFragmentManager().beginTransaction().remove(mCommentDialogFragment).commit();
            }

            // For a reply, the input title is the reply prefix followed by the target's user name.
            if(!Utils.isNull(commentId)){
                mCommentDialogFragment.show(((TrainMapActivity) context).getSupportFragmentManager(), context.getString(R.string.comunity_huifu) + repeatName);
            }else {
                mCommentDialogFragment.show(((TrainMapActivity) context).getSupportFragmentManager());
            }
        }
    }

    /**
     * Builds the Retrofit call for the tag and hands it to apiExecutor with this dialog as the
     * listener. Only the comment request shows loading text, and an unknown tag leaves call null,
     * so nothing is sent.
     */
    private void onNetworkCall(int tag) {
        Call<ResponseBody> call = null;
        String loadingTxt = "";
        switch (tag){
            case tagTopicPraiseRes://点赞接口
                call = CustomApp.app.netService.trainTaskPraise(NetAPIParamsUtils.trainTaskPraiseParams(context,CustomApp.app.userid,taskid,ispraise));
                break;
            case tagAddCommentRes://增加评论接口
                loadingTxt = context.getString(R.string.com_loading);
                call = CustomApp.app.netService.trainTaskComment(NetAPIParamsUtils.trainTaskCommentParams(context,CustomApp.app.userid,taskid,commentStr,commentId,puid));
                break;
        }
        if(call!=null)apiExecutor.async(tag, call,loadingTxt, this);
    }

    private Drawable vectorDrawableCompatPraise;
    private Drawable vectorDrawableCompatNoPraise;

    @Override
    public void onNetAPISuccess(String jsonString, int tag) {
        String value = "";
        // An empty response body is ignored for both tags.
        if(!Utils.isNull(jsonString)) {
            switch (tag) {
                case tagTopicPraiseRes://点赞接口
                    try{
                        topicPraiseRes = gson.fromJson(jsonString,BaseInfoData.class);
                    }catch (Exception e){}
                    // When NetUtils.isCustomErrorCodeMethod returns true, the branch ends before
                    // the success check.
                    if(NetUtils.isCustomErrorCodeMethod(jsonString,true))break;
                    if (topicPraiseRes != null && topicPraiseRes.getCode() == 200) {
                        String praiseNumStr = "0";
                        int praiseNum = Integer.parseInt(praiseNumStr);
                        // Starting from a count of 0: when ispraise was "0", it becomes "1" and
                        // the count stays at 0 because of the guard; otherwise it becomes "0" and
                        // the count rises to 1.
                        if("0".equals(ispraise)){
                            ispraise = "1";
                            trainPraiseImg.setImageDrawable(vectorDrawableCompatNoPraise);//变为没有赞图
                            if(praiseNum > 0){
                                praiseNum--;
                            }
                            setPraiseNumText(praiseNum);

                        }else{
                            ispraise = "0";
                            trainPraiseImg.setImageDrawable(vectorDrawableCompatPraise);//变为赞图。

                            praiseNum++;
                            setPraiseNumText(praiseNum);
                        }

                    }else {
                        // Any code other than 200, or a response that did not parse, goes to the
                        // shared error reminder with an empty value string.
                        NetUtils.onErrorRemind((Activity)context,jsonString,value,null);
                    }

                    break;

                case tagAddCommentRes://增加评论接口
                    try{
                        // Setting null on a parse failure sends the response to the error reminder
                        // below instead of leaving an older result in place.
                        addCommentRes = gson.fromJson(jsonString,TopicCommentListInfoData.class);
                    }catch (Exception e){
                        addCommentRes = null;
                    }
                    if(NetUtils.isCustomErrorCodeMethod(jsonString,true))break;
                    if (addCommentRes != null && addCommentRes.getCode() == 200) {
                        String isshowStr = addCommentRes.getIsshow();
                        // An isshow of "0" means the comment awaits review, so it is not added to
                        // the list and only the notice is shown.
                        if(!Utils.isNull(isshowStr) && "0".equals(isshowStr)){
                            showReviewDialog();//显示待审核弹框

                        }else{
                            // A static flag that TrainDetailActivity can read to learn that a
                            // comment was added.
                            TrainDetailActivity.isCommentChange = true;//评论接口是否返回过数据
                            if(addCommentRes.getData() != null && addCommentRes.getData().size() > 0) {
                                refreshListView.setVisibility(View.VISIBLE);
                                vNoDataLayout.setVisibility(View.GONE);

                                // Only the first returned item is used, and it goes at index 0 so
                                // the newest comment shows at the top.
                                listComment.add(0,addCommentRes.getData().get(0));
                                commentAdapter.setRefreshIconImg(true);
                                commentAdapter.refreshData(listComment);
                            }else{
                                refreshListView.setVisibility(View.GONE);
                                vNoDataLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        // The title is updated from the server's count both for comments awaiting
                        // review and for visible ones.
                        setCommentNumText(Utils.parseInt(addCommentRes.getCounts()));

                    }else {
                        NetUtils.onErrorRemind((Activity)context,jsonString,value,null);
                    }
                    break;
            }
        }
    }

    //显示评论/点评待审核弹框
    private void showReviewDialog() {
        // The notice cannot be dismissed with back or an outside tap; only its single right-hand
        // action closes it.
        CommAlertDialog dialog = new CommAlertDialog((Activity) context);
        dialog.setAlertTitle(context.getString(R.string.pinglun) + context.getString(R.string.publish_success_reviewed_tips));
        dialog.setActionRightText(context.getString(R.string.i_know));
        Utils.setTextBold(dialog.getAlertActionRightView());
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public boolean onRefresh() {
        // A refresh always asks for page 1. If that succeeds, page is reset to 1 and later loads
        // continue from there.
        getCommentData(1);

        return false;
    }

    @Override
    public void onRefreshView(boolean pullTop) {
        // A failed or unparsed load leaves the list and the title unchanged.
        if(commentRes != null && commentRes.getCode() == 200){
            setCommentNumText(Utils.parseInt(commentRes.getCounts()));

            if(commentRes != null && commentRes.getData() != null && commentRes.getData().size() > 0){
                setHaveDataMethod();
                // Clearing before adding makes a refresh replace the list instead of appending to
                // it.
                listComment.clear();
                listComment.addAll(commentRes.getData());

                commentAdapter.setRefreshIconImg(true);
                commentAdapter.notifyDataSetChanged();
            }else{
                setNoDataMethod();

            }
        }
    }

    @Override
    public boolean onLoad() {
        // The next page is asked for; getCommentData records it only when it loads. For example,
        // after page 2 has loaded, the next pull to the bottom asks for page 3.
        getCommentData(page + 1);

        return false;
    }

    @Override
    public void onLoadView(boolean pullBottom) {
        // An empty or failed page appends nothing, and page is not advanced. So after page 2, if
        // page 3 comes back empty, the next pull asks for page 3 again.
        if(commentRes != null && commentRes.getCode() == 200 && commentRes.getData() != null && commentRes.getData().size() > 0){
            listComment.addAll(commentRes.getData());

            commentAdapter.setRefreshIconImg(true);
            commentAdapter.notifyDataSetChanged();
        }
    }

    public void setHaveDataMethod(){
        refreshListView.setVisibility(View.VISIBLE);
        vNoDataLayout.setVisibility(View.GONE);
    }

    public void setNoDataMethod(){
        refreshListView.setVisibility(View.GONE);
        vNoDataLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The parameter hides the page field. apiExecutor.exec returns the response body directly as a
     * string, so this method returns only after the request has finished.
     */
    private void getCommentData(int page){
        Call<ResponseBody> call = CustomApp.app.netService.trainTaskCommentList(NetAPIParamsUtils.trainTaskCommentListParams(context,CustomApp.app.userid,taskid,page,pagesize));
        String jsonString = apiExecutor.exec(call);
        try {
            // A parse failure clears commentRes, so the view callbacks treat it as a failed load.
            commentRes = new Gson().fromJson(jsonString, TopicCommentListInfoData.class);
        } catch (Exception e) {
            commentRes = null;
        }
        // Only a response with code 200 updates the stored page number.
        if(commentRes != null && commentRes.getCode() == 200){
            TrainMapCommentDetailDialog.this.page = page;
        }
    }

}
