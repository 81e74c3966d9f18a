/*
 * Shows a course's discussion posts: a title with the post count, a list, error and empty
 * placeholders, and a load-more button. The first page is handed in through updateCommentList,
 * which resets paging and builds or refreshes the adapter. Later pages are requested by this
 * fragment itself, and onNetAPISuccess appends them to that same adapter. Both paths share page,
 * adapterCommentList and the comment count stored on courseInfo. Clicks on placeholders and list
 * rows go to the CourseDetailFragment of the host activity. initView must run, through
 * onCreateView, before any update or request, because it creates the views, apiExecutor and gson.
 */
package com.obvalio.moxueyuan.course;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.CommentAndReplyInfo;
import com.obvalio.moxueyuan.info.CourseInfo;
import com.obvalio.moxueyuan.infoData.CommentAndReplyInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.ListViewForScrollView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 课程讨论帖
 */
public class CourseDetailCommentFragment extends Fragment implements View.OnClickListener, OnNetAPIListener{
    //-----参数----
    private Context context;
    /**
     * Created in initView; responses come back to this fragment as the listener, keyed by the task
     * tag.
     */
    private NetAPIExecutor apiExecutor;
    private Gson gson;
    /**
     * Passed to apiExecutor.async and checked in onNetAPISuccess to pick the handler for the
     * response.
     */
    private final int TASK_TAG_GET_COMMENT_LIST = 1;//获取讨论帖列表

    /**
     * One-based index of the last page requested, ten posts per page. It is set to 1 by
     * updateCommentList, raised by a load-more click and lowered again when that page fails.
     */
    private int page = 1;
    /**
     * Suffix appended after the count in the title; it stays empty unless onCreateView could read
     * the resource.
     */
    private String numberOfCommentStr = ""; // 几条评论

    //-----自定义类-----
    private CourseDetailCommentListAdapter adapterCommentList;//评论列表适配器

    //-----外部变量-----
    private CourseInfo courseInfo;


    //-----UI-----
    private LinearLayout vParentLayout;
    /**
     * Hidden while comments are disabled; outside code reaches it through getvCommentTitle.
     */
    private View vCommentTitle;
    private TextView tvCommentTitle; //评论标题
    private TextView tvCommentAll; //全部评论
    private TextView vCommentCloseLabelTxt;
    private ListView lvCommentList;
    private View vCommentListError; //评论列表错误
    private View vCommentListNoData; //评论列表无数据
    private LinearLayout vLoadMoreBtnLayout;
    private ImageView vLoadMoreArrowImg;
    private Drawable viewMoreArrowDrawable;

    /**
     * Set only when the host is a CourseDetailActivity; while it is null, every forwarded click
     * does nothing.
     */
    private CourseDetailFragment detailFragment;

    public CourseDetailCommentFragment(){

    }

    /**
     * courseInfo is held only in a field, not in the arguments Bundle, so an instance rebuilt
     * through the empty constructor has a null courseInfo; the null checks below cover that case.
     */
    public static CourseDetailCommentFragment newInstance(Context context, CourseInfo courseInfo){
        CourseDetailCommentFragment commentFragment = new CourseDetailCommentFragment();
        commentFragment.context = context;
        commentFragment.courseInfo = courseInfo;
        return commentFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Replaces any context given to newInstance with the one the fragment is attached to.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_detail_comment_tab, container, false);

        // The suffix is read only from a live Activity while the fragment is added; otherwise the
        // title shows only the number.
        if(context instanceof Activity){
            if(!((Activity)context).isFinishing() && isAdded()){
                numberOfCommentStr = context.getResources().getString(R.string.number_of_comment);
            }
        }

        initView(view);
        return view;
    }

    private void initView(View view){
        apiExecutor = NetAPIExecutor.newInstance(context);
        gson = new Gson();
        vParentLayout = (LinearLayout) view.findViewById(R.id.course_detail_detail_comment_parent_layout);


        // Reads the detail fragment once, so it must already exist on the activity when the view
        // is built.
        if(context!=null && context instanceof CourseDetailActivity){
            detailFragment = ((CourseDetailActivity) context).getCourseDetailFragment();
        }

        vCommentTitle = view.findViewById(R.id.course_detail_detail_comment_title_lly);
        tvCommentTitle = (TextView) view.findViewById(R.id.course_detail_detail_comment_title_tv);
        tvCommentTitle.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        tvCommentAll = (TextView) view.findViewById(R.id.course_detail_detail_comment_all_tv);
        tvCommentAll.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCommentCloseLabelTxt = (TextView) view.findViewById(R.id.course_detail_detail_comment_close_label_tv);
        // Cast to ListViewForScrollView but kept as a plain ListView.
        lvCommentList = (ListViewForScrollView) view.findViewById(R.id.course_detail_detail_comment_lvforsv);
        vCommentListError = view.findViewById(R.id.course_detail_detail_comment_error_lly);
        vCommentListNoData = view.findViewById(R.id.course_detail_detail_comment_nodata_lly);
        ((TextView)(vCommentListNoData.findViewById(R.id.no_data_txt))).setText(R.string.laiqianggeshafa);

        vLoadMoreBtnLayout = (LinearLayout) view.findViewById(R.id.course_detail_detail_comment_load_more_layout);
        vLoadMoreArrowImg = (ImageView) view.findViewById(R.id.course_detail_detail_comment_view_more_flag_img);

        // page is raised before the request so that the next page is asked for: after an update
        // page is 1, one click requests page 2 with size 10.
        vLoadMoreBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page++;
                callGetCourseCommentListDataMethod();
            }
        });

        // Both placeholders are handled by onClick below, told apart by view id.
        vCommentListError.setOnClickListener(this);
        vCommentListNoData.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Error placeholder: asks the detail fragment to load the comment list again.
            case R.id.course_detail_detail_comment_error_lly://评论列表错误

                if (context instanceof CourseDetailActivity) {
                    if (detailFragment!=null){
                        detailFragment.loadCommentListData();
                    }
                }
                break;
            // Empty placeholder: starts adding a new post through the detail fragment.
            case R.id.course_detail_detail_comment_nodata_lly://评论列表无数据--点击添加讨论贴

                if (context instanceof CourseDetailActivity){
                    if (detailFragment!=null){
                        detailFragment.startAddCommentMethod();
                    }
                }
                break;
        }
    }


    public View getvCommentTitle() {
        return vCommentTitle;
    }

    /**
     * 更新评论列表
     * @param commentAndReplyInfoData
     */
    public void updateCommentList(CommentAndReplyInfoData commentAndReplyInfoData){
        // Hides all three content views and resets page to 1 before choosing one to show, so each
        // call starts again from the first page.
        boolean error = false;
        vCommentListNoData.setVisibility(View.GONE);
        vCommentListError.setVisibility(View.GONE);
        lvCommentList.setVisibility(View.GONE);
        page = 1;

        ArrayList<CommentAndReplyInfo> commentAndReplyInfos = null;
        int numberOfComment = 0; //课程评论数
        if (commentAndReplyInfoData != null){
            commentAndReplyInfos = commentAndReplyInfoData.getData();
            // Code 200 with posts shows the list; code 200 with no posts goes to the
            // closed-or-empty branch; any other code, or null input, is an error.
            if(commentAndReplyInfoData.getCode() == 200){//正常数据
                if(commentAndReplyInfos!=null && commentAndReplyInfos.size()>0){
                    String commentCount = commentAndReplyInfoData.getCounts();
                    // Load-more shows only when the server count parses and exceeds the posts in
                    // this update: counts "25" with 10 posts shows it, "10" with 10 hides it. With
                    // a blank or unparseable count, numberOfComment stays 0.
                    if(!Utils.isNull(commentCount)){
                        try{
                            int countValue = Integer.parseInt(commentCount);
                            numberOfComment = countValue;
                            int adapterCount = 0;
                            // The incoming list replaces any items the adapter holds, so its size
                            // is the count held after this update.
                            if(adapterCommentList==null){
                                adapterCount = commentAndReplyInfos.size();
                            }else{
                                adapterCount = commentAndReplyInfos.size();
                            }

                            if(countValue > adapterCount){
                                vLoadMoreBtnLayout.setVisibility(View.VISIBLE);
                            }else{
                                vLoadMoreBtnLayout.setVisibility(View.GONE);
                            }
                        }catch(NumberFormatException e){
                            vLoadMoreBtnLayout.setVisibility(View.GONE);
                        }
                    }else{
                        vLoadMoreBtnLayout.setVisibility(View.GONE);
                    }
                }else{
                    // An empty list while either disable flag is "1" keeps the list view showing
                    // instead of the empty placeholder, so the data branch below still runs.
                    if(courseInfo != null &&
                            ("1".equals(courseInfo.getDisabled_comment()) || "1".equals(courseInfo.getDisabled_comment_display()))){//讨论帖关闭
                        vCommentListNoData.setVisibility(View.GONE);
                        vCommentListError.setVisibility(View.GONE);
                        lvCommentList.setVisibility(View.VISIBLE);
                    }else{//讨论帖没有关闭，没数据，显示无数据界面
                        vCommentListNoData.setVisibility(View.VISIBLE);
                        vCommentListError.setVisibility(View.GONE);
                        lvCommentList.setVisibility(View.GONE);
                    }
                }
            }else{//其他状态码都是错误
                error = true;
            }
        }else{
            error = true;
        }

        // Drops the adapter and detaches it from the list, so the next good update builds a new
        // one, and pages that arrive before then are ignored.
        if(error){
            vCommentListError.setVisibility(View.VISIBLE);
            vCommentListNoData.setVisibility(View.GONE);
            lvCommentList.setVisibility(View.GONE);
            adapterCommentList = null;
            lvCommentList.setAdapter(adapterCommentList);
        }else if(vCommentListNoData.getVisibility() == View.GONE){//显示数据
            lvCommentList.setVisibility(View.VISIBLE);
            vCommentListNoData.setVisibility(View.GONE);
            vCommentListError.setVisibility(View.GONE);

            if(adapterCommentList==null){
                // The adapter is built only while the fragment is attached. Its three listeners,
                // types 1 to 3, handle reply, avatar and praise clicks.
                if(getActivity()!=null){
                    adapterCommentList = new CourseDetailCommentListAdapter(getActivity(),
                            CustomApp.app.orgEid,
                            commentAndReplyInfos,
                            new OnMyCommentClickListener(1),
                            new OnMyCommentClickListener(2),
                            new OnMyCommentClickListener(3));
                    lvCommentList.setAdapter(adapterCommentList);
                }
            }else{
                // Reuses the existing adapter, so the list keeps the same adapter instance across
                // updates.
                adapterCommentList.refreshData(commentAndReplyInfos);
            }
        }

        // Falls back to the count stored on courseInfo when the server count is missing, zero or
        // unparseable. For example, counts "" gives 0, then 7 from courseInfo, so the title reads
        // 7 plus the suffix.
        if(numberOfComment==0 && courseInfo!=null){
            numberOfComment = courseInfo.getCommentcount();
        }

        String commentTitle = numberOfComment+numberOfCommentStr;//回数
        if (courseInfo!=null){
            // The count is written back so that later fallbacks start from it.
            courseInfo.setCommentcount(numberOfComment);
            // Only disabled_comment hides the title and shows the closed label;
            // disabled_comment_display alone matters only for the empty-list case above.
            if ("1".equals(courseInfo.getDisabled_comment())){//讨论帖已关闭
                vCommentCloseLabelTxt.setVisibility(View.VISIBLE);
                vCommentTitle.setVisibility(View.GONE);
            }else{//没关闭
                vCommentCloseLabelTxt.setVisibility(View.GONE);
                vCommentTitle.setVisibility(View.VISIBLE);
            }
        }
        tvCommentTitle.setText(commentTitle);

    }

    @Override
    public void onNetAPISuccess(String msg, int taskTag) {
        if(taskTag == TASK_TAG_GET_COMMENT_LIST){//获取课程评论列表
            CommentAndReplyInfoData commentAndReplyInfoData = null;

            try{
                // A parse failure leaves the result null, and the check below then treats the page
                // as failed.
                commentAndReplyInfoData = gson.fromJson(msg, CommentAndReplyInfoData.class);
            }catch(JsonSyntaxException e){
                e.printStackTrace();
            }

            // Failed, empty or unparseable pages change nothing, and a raised page is stepped back
            // so a retry asks for it again. Pages are also dropped while no adapter exists, since only updateCommentList
            // creates one.
            if(commentAndReplyInfoData != null && commentAndReplyInfoData.getCode() == 200 && commentAndReplyInfoData.getData()!=null && commentAndReplyInfoData.getData().size()>0 ){
                if(adapterCommentList!=null){
                    // Page 1 replaces the list; any later page is appended.
                    if(page == 1){
                        adapterCommentList.refreshData(commentAndReplyInfoData.getData());
                    }else{
                        adapterCommentList.addMoreDataMethod(commentAndReplyInfoData.getData());
                    }

                    try{
                        // Compares everything the adapter holds after the append with the server
                        // total. With 20 held and counts "25" the button stays; once page 3 adds 5
                        // and the adapter holds 25, it hides.
                        if(adapterCommentList.getCount() < Integer.parseInt(commentAndReplyInfoData.getCounts())){
                            vLoadMoreBtnLayout.setVisibility(View.VISIBLE);
                        }else{
                            vLoadMoreBtnLayout.setVisibility(View.GONE);
                        }
                    }catch(NumberFormatException e){
                        vLoadMoreBtnLayout.setVisibility(View.GONE);
                    }
                }
            }else if(page > 1){
                // Never lowers page below 1, so a failed first page leaves paging unchanged.
                page--;
            }
        }
    }

    public CourseDetailCommentListAdapter getAdapterCommentList() {
        return adapterCommentList;
    }

    /**
     * 从接口获取指定课程所有讨论帖
     */
    private void callGetCourseCommentListDataMethod(){
        // No request is sent without a course. The eid is the organisation eid when set, otherwise
        // the app's own eid.
        if(courseInfo!=null){
            String eidStr = "";
            if (!Utils.isNull(CustomApp.app.orgEid)){
                eidStr = CustomApp.app.orgEid;
            }else{
                eidStr = CustomApp.app.getEid();
            }
            // Sends the user id, course id, an empty string, the current page, a page size of 10
            // and the eid.
            Call<ResponseBody> call = CustomApp.app.netService.getCommentAndReply(NetAPIParamsUtils.getCommentAndReplyParams(getActivity(), CustomApp.app.userid, courseInfo.getId(), "", page, 10, eidStr));
            // The response is delivered to onNetAPISuccess under TASK_TAG_GET_COMMENT_LIST.
            apiExecutor.async(TASK_TAG_GET_COMMENT_LIST, call, "", this);
        }
    }

    /**
     * 讨论帖评论列表点击事件(赞、回复、用户头像)
     */
    private class OnMyCommentClickListener extends CourseDetailCommentListAdapter.OnCommentClickListener {

        /**
         * Set once at construction; it picks which detail-fragment action a row click triggers,
         * and any other value does nothing.
         */
        private int type = 1; // 1:讨论帖回复；2:讨论帖用户头像；3:点赞

        OnMyCommentClickListener(int type){
            this.type = type;
        }
        @Override
        void myOnClick(CommentAndReplyInfo commentAndReplyInfo, View view) {
            switch (type){
                case 1://讨论帖回复按钮
                    if (detailFragment!=null){
                        detailFragment.onCommentReply(commentAndReplyInfo);
                    }
                    break;
                case 2://讨论贴用户头像
                    if (detailFragment!=null){
                        detailFragment.onClickCommentHead(commentAndReplyInfo);

                    }
                    break;
                case 3://点赞
                    if(detailFragment!=null){
                        detailFragment.onClickCommentPraise(commentAndReplyInfo, view);
                    }
                    break;
            }
        }
    }

}
