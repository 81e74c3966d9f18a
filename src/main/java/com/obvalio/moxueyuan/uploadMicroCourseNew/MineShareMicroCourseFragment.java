/*
 * Shows one paged list of the current user's micro courses for a single state: the status list, or
 * for state 3 the draft list, inside a pull-to-refresh list view. Pull-to-refresh and load-more
 * call onRefresh or onLoad, which fetch synchronously through loadRefreshData and leave the raw
 * reply and parsed result in jsonStr and courseRes. onRefreshView and onLoadView then read those
 * fields to replace or extend listShare and to switch between the list, empty and no-network
 * views. Release and delete requests arrive from the host activity, record their target in
 * operationCid and operationIndex, and send asynchronous calls whose tagged replies come back to
 * onNetAPISuccess, which removes the row on success.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseFragment;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.info.UserCreateCourseInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.UserCreateCourseInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MineShareMicroCourseFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener, OnNetAPIListener {
    private Context context;
    private PullToRefreshListView vTestRefreshLv;
    private ListView vTestLv;
    private View vNoData;
    private TextView vNoDataTxt;
    private LinearLayout vNoWorkLayout;
    private LinearLayout noWorkRefresh;
    private LinearLayout noDataRefresh;
    /**
     * The adapter is given this same list object, so in-place edits followed by
     * notifyDataSetChanged show up on screen.
     */
    private ArrayList<UserCreateCourseInfo> listShare = new ArrayList<>();
    private MineMicroCourseAdapter mAdapter;
    private String otherUserId;
    private NetAPIExecutor apiExecutor;
    private Gson gson;
    /**
     * Parsed result of the last load, or null when the reply was empty, unparsable or threw;
     * onRefreshView and onLoadView read it after the load returns.
     */
    private UserCreateCourseInfoData courseRes;
    /**
     * Raw reply of the last load, also checked by NetUtils for custom error codes.
     */
    private String jsonStr;
    private int pageSize = 10;
    /**
     * Last page loaded with code 200; onLoad asks for the page after it.
     */
    private int page = 1;
    /**
     * Overwritten by newInstance and again from the arguments in onCreateView.
     */
    private int state = 2;
    private int operationIndex = -1;//上下文操作项的索引（发布，删除，修改等操作）
    private String operationCid;//上下文操作的课程courseId
    /**
     * Tags passed to apiExecutor.async and matched in onNetAPISuccess to tell release replies from
     * delete replies.
     */
    private final int TASK_TAG_RELEASE = 1;
    private final int TASK_TAG_DELETE = 2;
    //删除对话框
    private TrainTwoInchPhotoDialog deleteAlertDialog;
    public MineShareMicroCourseFragment() {
    }

    /**
     * The state is stored in the arguments as well as the field, so it survives when the framework
     * recreates the fragment with the no-argument constructor.
     */
    public static MineShareMicroCourseFragment newInstance(int state) {
        MineShareMicroCourseFragment fragment = new MineShareMicroCourseFragment();
        fragment.state = state;
        Bundle args = new Bundle();
        args.putInt("state", state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Falls back to the field's current value if the key is missing.
            state = getArguments().getInt("state", state);
        }
        context = getActivity();
        View view = inflater.inflate(R.layout.fragment_mine_micro_course, null);

        apiExecutor = NetAPIExecutor.newInstance(context);
        gson = new Gson();
        otherUserId = CustomApp.app.userid;
        vTestRefreshLv = (PullToRefreshListView) view.findViewById(R.id.fragment_mine_micro_course_pull_lv);
        vNoData = view.findViewById(R.id.fragment_mine_micro_course_no_data);
        vNoDataTxt = (TextView) view.findViewById(R.id.no_data_txt);
        vNoWorkLayout = (LinearLayout) view.findViewById(R.id.fragment_mine_micro_course_no_network);

        noWorkRefresh = (LinearLayout) view.findViewById(R.id.com_no_network_refresh_layout);
        // Both retry buttons reload the list through failRefresh.
        noWorkRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });

        noDataRefresh = (LinearLayout)view.findViewById(R.id.list_nodata_refresh_layout);
        noDataRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });

        vTestLv = vTestRefreshLv.getRefreshableView();
        // The adapter gets the state too, so each tab can render its rows differently.
        mAdapter = new MineMicroCourseAdapter(context, listShare, state);
        vTestLv.setAdapter(mAdapter);

        // Listeners are attached before threadRun, so the first refresh reaches onRefresh.
        setListener();

        threadRun();

        return view;
    }

    /**
     * Shared reload entry for the retry buttons, onStartLoadData and the host activity: it shows
     * the list, hides both placeholder views and restarts refreshing. currentMode is a static
     * field, so setting it applies to every PullToRefreshBase.
     */
    public void failRefresh() {
        vTestRefreshLv.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        vNoWorkLayout.setVisibility(View.GONE);
        PullToRefreshBase.currentMode = 1;
        vTestRefreshLv.setRefreshing(false);
    }

    private void setListener() {

        vTestRefreshLv.setOnRefreshListener(this);
        // Drafts (state 3) get no item click listener, so tapping a draft row does nothing.
        if (state != 3) {
            vTestLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try{
                        // 列表带有下拉刷新头部，所以索引减一
                        UserCreateCourseInfo info = listShare.get(position - 1);
                        if (info == null) {
                            return;
                        }

                        // The course id is cid, or id when cid is empty; getIndexByCourseId and
                        // getCourseInfoByCourseId use the same rule.
                        String returnCid = info.getCid();
                        if (Utils.isNull(returnCid)) {
                            returnCid = info.getId();
                        }

                        // Rejected courses (state 2) only show a toast; other states open the
                        // detail screen with the id, name and image.
                        if(state != 2){
                            //进入详情
                            if (!Utils.isNull(returnCid)) {
                                Intent intent = new Intent(context, CourseDetailActivity.class);
                                intent.putExtra("courseId", returnCid);
                                intent.putExtra("courseName", info.getName());
                                intent.putExtra("courseImg", info.getImg());
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(intent);
                            }
                        }else{
                            //被驳回
                            CustomApp.app.customToast(context.getResources().getString(R.string.reject_micro_course_enter_detail_tip_str));
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Runs the request on the calling thread through apiExecutor.exec and stores the result in
     * fields. The page advances only on code 200: with page 2, onLoad asks for 3; on 200 page
     * becomes 3, otherwise it stays 2, so the next load-more asks for 3 again.
     */
    private void loadRefreshData(int tPage) {
        try {
            Call<ResponseBody> call;
            // Non-draft lists pass the state as text plus a fixed "1"; the draft list passes
            // "list" and no state.
            if (state != 3) {
                call = CustomApp.app.netService.getMineMicroCourseList(
                        NetAPIParamsUtils.getMineMicroCourseListParams(context, CustomApp.app.userid, String.valueOf(state), "1", tPage + "", pageSize + ""));

            } else {
                call = CustomApp.app.netService.getMineMicroCourseDraftList(
                        NetAPIParamsUtils.getMineMicroCourseDraftListParams(context, CustomApp.app.userid, "list", tPage + "", pageSize + ""));
            }


            jsonStr = apiExecutor.exec(call);
            // An empty reply leaves courseRes null, which the view callbacks treat as a failure.
            if (!TextUtils.isEmpty(jsonStr)) {

                courseRes = gson.fromJson(jsonStr, UserCreateCourseInfoData.class);
            } else {
                courseRes = null;

            }
        } catch (Exception e) {
            e.printStackTrace();
            courseRes = null;
        }

        if (courseRes != null) {
            if (courseRes.getCode() == 200) {
                page = tPage;
            }
        }
    }

    @Override
    public boolean onRefresh() {
        // A pull-to-refresh always restarts from page 1.
        loadRefreshData(1);
        return true;
    }

    @Override
    public void onRefreshView(boolean isSuccess) {
        // Replies carrying a custom error code stop here, with the list and views left unchanged.
        if(NetUtils.isCustomErrorCodeMethod(jsonStr,true)){
            return;
        }
        if (courseRes != null&&courseRes.getCode() == 200) {
            // A code 200 reply with null data leaves the list as it was.
            if (courseRes.getData() != null) {
                listShare.clear();
                listShare.addAll(courseRes.getData());
                // Checked after replacing the rows, so an empty page 1 shows the no-data view.
                checkData(listShare);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // Rows already shown are kept on failure; the no-network view appears only when there
            // is nothing to show.
            if(listShare==null||listShare.size()==0){
                vNoData.setVisibility(View.GONE);
                vTestRefreshLv.setVisibility(View.GONE);
                vNoWorkLayout.setVisibility(View.VISIBLE);
            }
            NetUtils.onErrorRemind(getActivity(),jsonStr,"",null);
        }
    }


    @Override
    public boolean onLoad() {
        loadRefreshData(page + 1);
        return true;
    }

    @Override
    public void onLoadView(boolean isSuccess) {
        if(NetUtils.isCustomErrorCodeMethod(jsonStr,true)){

            return;
        }
        if (courseRes != null&&courseRes.getCode() == 200) {
            if (courseRes.getData() != null) {
                // Appends without calling checkData, so a load-more never switches the empty or
                // no-network views.
                listShare.addAll(courseRes.getData());
                mAdapter.notifyDataSetChanged();
            }
        } else {
            NetUtils.onErrorRemind(getActivity(),jsonStr,"",null);
        }
    }

    /**
     * Same call that ends failRefresh, but without resetting view visibility or the mode.
     */
    private void threadRun() {
        //触发刷新
        vTestRefreshLv.setRefreshing(false);
    }

    /**
     * The parameter hides the field of the same name; callers pass listShare itself.
     */
    private void checkData(ArrayList<UserCreateCourseInfo> listShare) {
        if (listShare.size() == 0) {
            vNoData.setVisibility(View.VISIBLE);
            vTestRefreshLv.setVisibility(View.GONE);
            vNoWorkLayout.setVisibility(View.GONE);
        } else {
            vNoData.setVisibility(View.GONE);
            vTestRefreshLv.setVisibility(View.VISIBLE);
            vNoWorkLayout.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onStartLoadData() {

        // vTestRefreshLv is null until onCreateView has run, so before that this does nothing.
        if (vTestRefreshLv != null) {
           failRefresh();
            // The list reloads whether or not isNeededRefresh is set; the flag set by the host
            // activity is only cleared here.
            if (isNeededRefresh) {

                setNeededRefresh(false);
            }
        }
    }

    @Override
    protected void onStopLoadData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //视图销毁时结束刷新
        if (vTestRefreshLv != null) {
            vTestRefreshLv.onRefreshComplete();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        //解除时移除刷新监听
        if (vTestRefreshLv != null) {
            vTestRefreshLv.setOnRefreshListener((PullToRefreshBase.OnRefreshListener) null);
        }
    }

    /*******************发布、删除微课**********************/

    /**
     * 发布
     */
    protected void releaseMethod(String courseId){
        // An empty or null id is ignored.
        if(!Utils.isNull(courseId)){
            operationCid = courseId;
            // The row index is captured now and used unchanged when the reply reaches
            // onNetAPISuccess.
            operationIndex = getIndexByCourseId(operationCid);
            callUploadMicroCourseNetwork();
        }

    }

    /**
     * 删除
     */
    protected void deleteMethod(String courseId){
        if(!Utils.isNull(courseId)){
            operationCid = courseId;
            operationIndex = getIndexByCourseId(operationCid);
            // Stops before any dialog appears unless the id matches a row and the adapter exists.
            if(operationIndex == -1 || operationIndex >= listShare.size() || mAdapter == null){
                return;
            }

            // Built once; its confirm button sends the delete for whatever operationCid holds at
            // the moment of the tap.
            if(deleteAlertDialog == null){
                deleteAlertDialog = new TrainTwoInchPhotoDialog(context, new DialogTrainTwoInchPhotoOkListener() {
                    @Override
                    public void onOkBtnClick() {
                        callDeleteMicroCourseNetwork();
                    }
                });
                deleteAlertDialog.setCancelBtnText(getString(R.string.cancel_btn));
                deleteAlertDialog.setOkBtnText(getString(R.string.ok_btn));
                deleteAlertDialog.setMessageText(getString(R.string.mine_share_micro_course_delete_tip));
            }
            deleteAlertDialog.show();
        }
    }

    /**
     * 根据courseId获取当前列表Index
     * @param idTmp
     * @return
     */
    private int getIndexByCourseId(String idTmp){
        // Linear scan that returns the first row whose cid, or id when cid is empty, equals idTmp,
        // and -1 when none does; idTmp must not be null.
        for(int i=0;i<listShare.size();i++){
            UserCreateCourseInfo tInfo = listShare.get(i);
            if(tInfo != null){
                String returnCid = tInfo.getCid();
                if (Utils.isNull(returnCid)) {
                    returnCid = tInfo.getId();
                }
                if(idTmp.equals(returnCid)){
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * 根据courseId获取当前课程详情信息
     * @param idTmp
     * @return
     */
    private UserCreateCourseInfo getCourseInfoByCourseId(String idTmp){
        // Same matching as getIndexByCourseId, but returns the row itself, or null when nothing
        // matches.
        for(int i=0;i<listShare.size();i++){
            UserCreateCourseInfo tInfo = listShare.get(i);
            if(tInfo != null){
                String returnCid = tInfo.getCid();
                if (Utils.isNull(returnCid)) {
                    returnCid = tInfo.getId();
                }
                if(idTmp.equals(returnCid)){
                    return tInfo;
                }
            }
        }

        return null;
    }

    
    private void callUploadMicroCourseNetwork(){
        Call<ResponseBody> call = CustomApp.app.netService.uploadMicroCourse(NetAPIParamsUtils.uploadMicroCourseParams(context, CustomApp.app.userid,operationCid));
        // The reply comes back to onNetAPISuccess with TASK_TAG_RELEASE.
        apiExecutor.async(TASK_TAG_RELEASE,call,R.string.com_loading,this);
    }

    private void callDeleteMicroCourseNetwork(){
        Call<ResponseBody> call = CustomApp.app.netService.deleteMicroCourseDraft(NetAPIParamsUtils.deleteMicroCourseDraftParams(context, CustomApp.app.userid,operationCid));
        // The reply comes back to onNetAPISuccess with TASK_TAG_DELETE.
        apiExecutor.async(TASK_TAG_DELETE,call,R.string.com_loading,this);
    }

    @Override
    public void onNetAPISuccess(String response, int tag) {
        // An empty reply is dropped with no message to the user.
        if(Utils.isNull(response)){
            return;
        }

        if(tag == TASK_TAG_RELEASE){
            try{
                BaseInfoData mainInfo = gson.fromJson(response, BaseInfoData.class);
                if (mainInfo != null && mainInfo.getCode() == 200) {
                    // Shows the server's message if there is one, otherwise the topic_send_success
                    // text.
                    if(!Utils.isNull(mainInfo.getMsg())){
                        CustomApp.app.customToast(mainInfo.getMsg());
                    }else{
                        CustomApp.app.customToast(getString(R.string.topic_send_success));
                    }
                    // Removes the row found when the release started, then clears both operation
                    // fields.
                    listShare.remove(operationIndex);
                    mAdapter.notifyDataSetChanged();
                    operationIndex = -1;
                    operationCid = "";
                } else {
                    // context holds getActivity(), so the cast to Activity matches what
                    // onCreateView stored.
                    NetUtils.onErrorRemind((Activity) context, response,"",null);
                }
            }catch (JsonSyntaxException e){
                e.printStackTrace();
            }

        }else if(tag == TASK_TAG_DELETE){
            try{
                BaseInfoData mainInfo = gson.fromJson(response, BaseInfoData.class);
                if (mainInfo != null && mainInfo.getCode() == 200) {
                    // A successful delete removes the row without a toast.
                    listShare.remove(operationIndex);
                    mAdapter.notifyDataSetChanged();
                    operationIndex = -1;
                    operationCid = "";
                } else {
                    NetUtils.onErrorRemind((Activity) context, response,"",null);
                }
            }catch (JsonSyntaxException e){
                e.printStackTrace();
            }
        }
    }
}
