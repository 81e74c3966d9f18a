/*
 * Shows a training task's content in one of two modes: a flat, paged list of content items when
 * the phase type is "1", or otherwise an expandable list of stages whose child items load only
 * when needed. setData fills the views from the TaskDetailInfo given to newInstance. The "view
 * more" buttons raise page and call getContentData, and every reply comes back to onNetAPISuccess,
 * which branches on the request tag. A stage click passes validity, lock, host-activity and
 * time-window checks before its contents are fetched. The first stage may be opened automatically:
 * the group is expanded later through a CustomHandler message once its contents have arrived.
 */
package com.obvalio.moxueyuan.task;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.TaskDetailInfo;
import com.obvalio.moxueyuan.info.TrainStageInfo;
import com.obvalio.moxueyuan.infoData.TrainDetailContentInfoData;
import com.obvalio.moxueyuan.infoData.TrainDetailStageInfoData;
import com.obvalio.moxueyuan.infoData.TrainMapDetailStageInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.ExpandableListViewForScrollView;
import com.obvalio.moxueyuan.view.ListViewForScrollView;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TrainDetailContentFragment extends Fragment implements OnNetAPIListener, CustomHandler.Callback{
    private TrainDetailActivity trainDetailActivity;

    private Context context;
    private LinearLayout vParentLayout;
    private ExpandableListViewForScrollView vExpandableListView;
    private ListViewForScrollView contentListView;
    private LinearLayout vViewMoreBtnLayout;
    private LinearLayout vViewMoreMultipleStageBtnLayout;
    private TextView vWarnTxt;
    private LinearLayout vTrainTitleWarmLayout;
    private TextView vWarmTitle;
    private LinearLayout vWarmNoCompletedReasonLayout;

    private TrainContentAdapter contentAdapter;
    private TrainDetailStageExpandableListViewAdapater expandableListViewAdapater;
    /**
     * Backing list for the expandable adapter, which holds this same reference. It is therefore
     * cleared and refilled in place rather than replaced.
     */
    private ArrayList<TrainStageInfo> listStageInfo = new ArrayList<>();

    /**
     * Backing list for the flat content adapter, refilled in place for the same reason. Callers
     * get the live list through getListInfo.
     */
    private ArrayList<TaskDetailInfo.TaskDetailStepContent> listInfo = new ArrayList<TaskDetailInfo.TaskDetailStepContent>();
    private TaskDetailInfo info;
    /**
     * Total item count reported by the server. A "view more" button stays visible while the loaded
     * list is shorter: with 10 loaded and a count of 23 it shows, and with 23 of 23 it hides.
     */
    private int contentCount;
    private String trainId;
    /**
     * Parsed from info.getState(). If parsing fails it keeps its previous value, which starts at
     * 0.
     */
    private int trainIntStatus = 0;
    /**
     * 1-based page number. Each "view more" click raises it, and setData resets it to 1. A page-1
     * reply replaces the list, while any later page appends to it.
     */
    private int page = 1;
    private Gson gson;

    private TrainDetailContentInfoData trainDetailContentInfoData;
    private TrainDetailStageInfoData trainDetailStageInfoData;

    private static final int TASK_TAG_GET_CONTENT = 1;
    private static final int TASK_TAG_GET_STAGE_CONTENT_LIST = 2;
    private NetAPIExecutor netAPIExecutor;
    private CustomHandler customHandler;
    /**
     * True only while the automatic opening of the first stage is in flight. A stage-content reply
     * schedules the expansion of group 0 only when this is set.
     */
    private boolean isFirstGetStage = true;

    private static final int HANDLE_TAG_EXPANDABLE_GROUP_ITEM = 1;
    /**
     * Group whose child list the next stage-content reply fills.
     */
    private int indexStageSelect;

    /**
     * Read in setData. A "view more" reply uses it to choose which JSON model to parse.
     */
    private String phaseType;

    public TrainContentAdapter getContentAdapter() {
        return contentAdapter;
    }

    public ArrayList<TaskDetailInfo.TaskDetailStepContent> getListInfo() {
        return listInfo;
    }

    /**
     * Context and info are stored only in fields, not in the arguments Bundle. initView therefore
     * fills the views only when info was set here.
     */
    public static TrainDetailContentFragment newInstance(Context context, TaskDetailInfo info) {
        TrainDetailContentFragment fragment = new TrainDetailContentFragment();
        fragment.context = context;
        fragment.info = info;
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Replaces any context passed to newInstance with the host the fragment is attached to.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_train_detail_content, container, false);
        trainDetailActivity = (TrainDetailActivity)getActivity();
        // The executor, Gson and handler must exist before initView runs. initView may call
        // setData, and setData can start a stage request through checkOkOpenFirstGroupMethod.
        netAPIExecutor = NetAPIExecutor.newInstance(getActivity());
        gson = new Gson();
        customHandler = new CustomHandler();
        customHandler.setCallback(this);
        initView(rootView);

        // Lets the host adjust itself once this fragment's views exist.
        if(trainDetailActivity != null){
            trainDetailActivity.refreshFragmentSettingMethod();
        }

        return rootView;
    }


    private void initView(View v) {
        if (getActivity() != null){
            // trainId is read before setData because the adapters and every request use it.
            trainId = ((TrainDetailActivity)getActivity()).getTaskid();
        }
        vParentLayout = v.findViewById(R.id.train_detail_content_fragment_parent_view);
        vExpandableListView = v.findViewById(R.id.train_detail_content_expandable_list_view);
        contentListView = v.findViewById(R.id.train_detail_content_list_view);
        vViewMoreBtnLayout = v.findViewById(R.id.train_detail_content_view_more_layout);
        vViewMoreMultipleStageBtnLayout = v.findViewById(R.id.train_detail_content_view_more_multiple_stage_layout);
        vWarnTxt = v.findViewById(R.id.train_detail_warn_txt);
        vTrainTitleWarmLayout = v.findViewById(R.id.train_detail_warm_title_layout);
        vWarmTitle = v.findViewById(R.id.train_detail_warm_title);
        vWarmNoCompletedReasonLayout = v.findViewById(R.id.train_detail_warm_no_completed_reason_layout);
        vWarnTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vWarmTitle.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        // Both buttons share page and getContentData. The choice between the flat and staged reply
        // is made later, from phaseType.
        vViewMoreBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page ++;
                getContentData();
            }
        });

        vViewMoreMultipleStageBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page ++;
                getContentData();
            }
        });

        // Every path returns false, so the list still expands or collapses the group in its
        // default way. The checks below only decide which toast is shown and whether the stage
        // contents are fetched.
        vExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                // The selection is marked in the adapter before any check, so a locked or rejected
                // group is still shown as selected.
                expandableListViewAdapater.setParentSelectPosition(groupPosition);
                TrainStageInfo trainStageInfo = listStageInfo.get(groupPosition);
                String lock = trainStageInfo.getLock();
                String lock_text = trainStageInfo.getLock_text();
                String stateValid = info.getState_valid();

                // When the task's state_valid is "N", all lock, time and fetch handling is
                // skipped.
                if(!Utils.isNull(stateValid) && "N".equals(stateValid)){
                    return false;
                }else{
                    // A locked stage ("Y") shows the server's lock_text, or the default
                    // learning-order message if that text is empty.
                    if(!Utils.isNull(lock) && "Y".equals(lock)) {//加锁的情况
                        if(!Utils.isNull(lock_text)){
                            CustomApp.app.customToast(lock_text);
                        }else{
                            CustomApp.app.customToast(context.getString(R.string.learn_order_warm));
                        }
                    }else{
                        // The enter-permission and charge-tip checks apply only when the context
                        // is a TrainDetailActivity. If it is not, the click neither checks nor
                        // fetches.
                        if (context instanceof TrainDetailActivity) {
                            if(!((TrainDetailActivity)context).isCheckEnableEnterMethod()){
                                return false;
                            }

                            if(((TrainDetailActivity)context).checkShowChargeTipDialog()){
                                return false;
                            }

                            // A stage whose state is 2 skips the time window. Otherwise the phase
                            // times are treated as seconds and scaled to milliseconds, so 100
                            // becomes 100000. A bound of 0 or less is not enforced.
                            int tOpenStatus = Utils.parseInt(trainStageInfo.getState());
                            if(tOpenStatus != 2){//非加锁的情况下判断是否在学习时间内
                                String start_time = trainStageInfo.getPhase_stime();
                                String end_time = trainStageInfo.getPhase_etime();

                                long startTime = Utils.parseLong(start_time) * 1000l;
                                long endTime = Utils.parseLong(end_time) * 1000l;
                                //当前时间
                                long currentTime = System.currentTimeMillis();

                                if(startTime > 0 && currentTime < startTime){//未开始
                                    CustomApp.app.customToast(getResources().getString(R.string.train_stage_open_no_start_tip));
                                    return false;
                                }

                                if(endTime > 0 && currentTime > endTime){
                                    CustomApp.app.customToast(getResources().getString(R.string.train_stage_open_already_end_tip));
                                    return false;
                                }
                            }

                            // Contents are fetched only when the group has no cached children.
                            // Once a reply stores them, later clicks on that group make no
                            // request.
                            if(listStageInfo.get(groupPosition).getStageDetailList() == null || listStageInfo.get(groupPosition).getStageDetailList().size() == 0){
                                String phaseId = listStageInfo.get(groupPosition).getId();
                                indexStageSelect = groupPosition;
                                callGetStageContentListMethod(phaseId);
                            }
                        }
                    }
                }



                return false;
            }
        });

        if(info != null) {
            setData();
        }

    }

    /**
     * Does nothing when info is null. With an empty content or stage list, only the warning views
     * change and the lists keep their previous state.
     */
    public void setData() {
        if(info != null) {

            String unfinishedText = info.getUnfinished_text();
            if(!Utils.isNull(unfinishedText)){
                vWarnTxt.setText(unfinishedText);
                vWarmNoCompletedReasonLayout.setVisibility(View.VISIBLE);
            }else{
                vWarmNoCompletedReasonLayout.setVisibility(View.GONE);
            }

            //是否显示结束学习时间提醒信息
            setEndStudyTimeWarmMethod();

            // A non-numeric state is logged and leaves trainIntStatus unchanged.
            try {
                trainIntStatus = Integer.parseInt(info.getState());
            } catch(NumberFormatException e){
                e.printStackTrace();
            }

            phaseType = info.getPhase_type();
            // Only the exact value "1" selects the flat list. Null or any other value selects the
            // staged, expandable list.
            if(!Utils.isNull(phaseType) && "1".equals(phaseType)){
                contentListView.setVisibility(View.VISIBLE);
                vExpandableListView.setVisibility(View.GONE);
                if (info.getContent_list() != null && info.getContent_list().size() > 0) {

                    if (!Utils.isNull(info.getContent_list_count())) {
                        try {
                            contentCount = Integer.parseInt(info.getContent_list_count());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    // Resets paging and replaces the list contents, so data from an earlier page
                    // is dropped.
                    page = 1;
                    listInfo.clear();
                    listInfo.addAll(info.getContent_list());
                    boolean isRole;

                    String isRoleStr = info.getIsRole();
                    // isRole is false only for the exact value "N". A null or empty value counts
                    // as true.
                    if(Utils.isNull(isRoleStr) || !"N".equals(isRoleStr)){
                        isRole = true;
                    }else{
                        isRole = false;
                    }

                    // The adapter and its setters are set up only once. Later calls to setData
                    // update only the list contents, not study time, user state or the other
                    // settings.
                    if(contentAdapter == null) {
                        contentAdapter = new TrainContentAdapter(getActivity(), listInfo, trainId, info.getState_valid(), info.getStateData().getUser().getStateValidText(), info.getTitle(), isRole);

                        contentListView.setAdapter(contentAdapter);
                        contentAdapter.setTrainStateInt(trainIntStatus);
                        contentAdapter.setTrainStudyTime(info.getStudy_time());
                        contentAdapter.setTrainId(trainId);
                        contentAdapter.setUserState(info.getUsers().getState());
                        contentAdapter.setConfirmationPrompt(info.getConfirmation_prompt());
                        contentAdapter.setStudy_type(info.getStudy_type());
                        // Preview parameters come from the host when it is a TrainDetailActivity,
                        // and are empty otherwise.
                        String previewParams = "";
                        if(getActivity() instanceof TrainDetailActivity){
                            previewParams = ((TrainDetailActivity)getActivity()).getPreviewParams();
                        }
                        contentAdapter.setPreviewParams(previewParams);
                    }else {
                        contentAdapter.notifyDataSetChanged();
                    }

                    // The button is hidden when contentCount is 0, for example when the count
                    // string was empty or unparseable.
                    if(listInfo.size() < contentCount) {
                        vViewMoreBtnLayout.setVisibility(View.VISIBLE);
                    }else{
                        vViewMoreBtnLayout.setVisibility(View.GONE);
                    }
                }
            }else{
                contentListView.setVisibility(View.GONE);
                vExpandableListView.setVisibility(View.VISIBLE);
                if (info.getStage_list() != null && info.getStage_list().size() > 0) {

                    if (!Utils.isNull(info.getStage_list_count())) {
                        try {
                            contentCount = Integer.parseInt(info.getStage_list_count());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    page = 1;
                    listStageInfo.clear();
                    listStageInfo.addAll(info.getStage_list());
                    boolean isRole;

                    String isRoleStr = info.getIsRole();
                    if(Utils.isNull(isRoleStr) || !"N".equals(isRoleStr)){
                        isRole = true;
                    }else{
                        isRole = false;
                    }

                    // The first stage is checked for automatic opening only when the adapter is
                    // first created, right after it is attached to the list.
                    if(expandableListViewAdapater == null) {
                        expandableListViewAdapater = new TrainDetailStageExpandableListViewAdapater(getActivity(), listStageInfo, trainId, info.getState_valid(), info.getStateData().getUser().getStateValidText(), info.getTitle(), isRole);

                        expandableListViewAdapater.setTrainStateInt(trainIntStatus);
                        expandableListViewAdapater.setTrainStudyTime(info.getStudy_time());
                        expandableListViewAdapater.setTrainId(trainId);
                        expandableListViewAdapater.setUserState(info.getUsers().getState());
                        expandableListViewAdapater.setConfirmationPrompt(info.getConfirmation_prompt());
                        vExpandableListView.setAdapter(expandableListViewAdapater);
                        checkOkOpenFirstGroupMethod();

                        if(getActivity() instanceof TrainDetailActivity){
                            ((TrainDetailActivity)getActivity()).getPreviewParams();
                        }
                    }else {
                        expandableListViewAdapater.notifyDataSetChanged();
                    }

                    if(listStageInfo.size() < contentCount) {
                        vViewMoreMultipleStageBtnLayout.setVisibility(View.VISIBLE);
                    }else{
                        vViewMoreMultipleStageBtnLayout.setVisibility(View.GONE);
                    }
                }

            }

        }

    }

    private void getContentData() {
        // lastPositon is -1 for an empty list, but it is read only when the list is non-empty.
        int lastPositon = listInfo.size() - 1;
        String nextParams = "";

        // Pages after the first send "state,lock" of the last loaded item, for example "1,N". Page
        // 1 sends an empty value.
        if(page != 1 && listInfo.size() > 0) {
            TaskDetailInfo.TaskDetailStepContent info = listInfo.get(lastPositon);
            if(info != null) {
                nextParams = info.getState() + "," + info.getLock();
            }
        }

        // Requests ten items per page for the current page.
        Call<ResponseBody> repos = CustomApp.app.netService.getTrainDetailContentList(NetAPIParamsUtils.getTrainDetailContentListParams(trainDetailActivity, CustomApp.app.userid, trainId, nextParams, page + "", "10"));

        netAPIExecutor.async(TASK_TAG_GET_CONTENT, repos, "", this);
    }

    @Override
    public void onNetAPISuccess(String result, int tag) {
        // An empty or null reply is ignored, so the lists and buttons keep their state.
        if(Utils.isNull(result))return;

        if(TASK_TAG_GET_CONTENT == tag){
            if(!Utils.isNull(phaseType) && "1".equals(phaseType)) {
                trainDetailContentInfoData = null;
                try {
                    trainDetailContentInfoData = gson.fromJson(result, TrainDetailContentInfoData.class);
                } catch (Exception e) {}
                if(trainDetailContentInfoData != null && trainDetailContentInfoData.getCode() == 200) {
                    if (trainDetailContentInfoData.getData() != null && trainDetailContentInfoData.getData().size() > 0) {
                        if(page == 1){
                            listInfo.clear();
                        }

                        listInfo.addAll(trainDetailContentInfoData.getData());
                        if(contentAdapter != null){
                            contentAdapter.notifyDataSetChanged();
                        }

                        // The total is taken from each reply, so the button follows the server's
                        // latest count.
                        contentCount = Utils.parseInt(trainDetailContentInfoData.getCounts());
                        if(listInfo.size() < contentCount) {
                            vViewMoreBtnLayout.setVisibility(View.VISIBLE);
                        }else{
                            vViewMoreBtnLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }else{
                trainDetailStageInfoData = null;
                try {
                    trainDetailStageInfoData = gson.fromJson(result, TrainDetailStageInfoData.class);
                } catch (Exception e) {}
                if(trainDetailStageInfoData != null && trainDetailStageInfoData.getCode() == 200) {
                    if (trainDetailStageInfoData.getData() != null && trainDetailStageInfoData.getData().size() > 0) {
                        if(page == 1){
                            listStageInfo.clear();
                        }

                        listStageInfo.addAll(trainDetailStageInfoData.getData());
                        if(expandableListViewAdapater != null){
                            expandableListViewAdapater.notifyDataSetChanged();
                        }

                        contentCount = Utils.parseInt(trainDetailStageInfoData.getCounts());
                        if(listStageInfo.size() < contentCount) {
                            vViewMoreMultipleStageBtnLayout.setVisibility(View.VISIBLE);
                        }else{
                            vViewMoreMultipleStageBtnLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }else if(TASK_TAG_GET_STAGE_CONTENT_LIST == tag){
            TrainMapDetailStageInfoData data = null;
            try {
                data = gson.fromJson(result, TrainMapDetailStageInfoData.class);
            } catch (Exception e) {}
            if(data != null && data.getCode() == 200) {
                if (data.getData() != null && data.getData().size() > 0) {
                    int listSize = data.getData().size();
                    ArrayList<TaskDetailInfo.TaskDetailStepContent> list = new ArrayList<>();
                    // At most four items are kept as a stage's preview. Seven items become the
                    // first four, and three items are all kept.
                    if(listSize > 3){
                        list.add(data.getData().get(0));
                        list.add(data.getData().get(1));
                        list.add(data.getData().get(2));
                        list.add(data.getData().get(3));
                    }else{
                        list.addAll(data.getData());
                    }
                    // Storing a non-null list here stops later clicks on this group from fetching
                    // again.
                    listStageInfo.get(indexStageSelect).setStageDetailList(list);

                    expandableListViewAdapater.notifyDataSetChanged();

                    // Only a reply after the first stage was auto-opened schedules expanding group
                    // 0. The 90 ms delay lets the notified adapter rebuild first, and the flag is
                    // cleared in handleCustomMessage.
                    if(isFirstGetStage){
                        customHandler.sendEmptyMessageDelayed(HANDLE_TAG_EXPANDABLE_GROUP_ITEM, 90);
                    }

                }
            }
        }
    }

    /**
     * Height is the measured flat list plus 50 dp. The expandable list is not counted, and 0 is
     * returned before the views exist.
     */
    protected int getParentLayoutHeight(){
        if(vParentLayout != null && contentListView != null){
            return contentListView.getMeasuredHeight() + Tooklkit.dip2px(getContext(), 50.0);
        }else{
            return 0;
        }
    }

    /**
     * 设置是否已经弹过已开始学习提示弹框
     */
    protected void setIsAlreadyStartStudyTipMethod(){
        // Marks both adapters, so whichever mode is active does not show the start-study warning
        // dialog again.
        if(contentAdapter != null){
            contentAdapter.setAlreadyShowTrainWarmDialog(true);
        }
        if(expandableListViewAdapater != null){
            expandableListViewAdapater.setAlreadyShowTrainWarmDialog(true);
        }
    }

    private void callGetStageContentListMethod(String phaseId){
        // Always asks for the first page of ten items for the given phase.
        Call<ResponseBody> repos = CustomApp.app.netService.getPhaseContentList(NetAPIParamsUtils.getPhaseContentListParams(getActivity(), CustomApp.app.userid, trainId, phaseId, "1", "10", "", ""));

        // The group index is captured at request time and restored before the shared handler runs.
        // If another click changes indexStageSelect first, the reply still fills the group that
        // asked for it.
        final int stageIndex = indexStageSelect;
        netAPIExecutor.async(TASK_TAG_GET_STAGE_CONTENT_LIST, repos, "", new OnNetAPIListener() {
            @Override
            public void onNetAPISuccess(String result, int tag) {
                indexStageSelect = stageIndex;
                TrainDetailContentFragment.this.onNetAPISuccess(result, tag);
            }
        });
    }

    @Override
    public void handleCustomMessage(Message msg) {
        // Runs on the handler after a first-stage reply. It expands the top group and ends the
        // automatic opening.
        if(msg.what == HANDLE_TAG_EXPANDABLE_GROUP_ITEM){
            vExpandableListView.expandGroup(0);
            isFirstGetStage = false;
        }
    }

    private void checkOkOpenFirstGroupMethod(){
        // The flag is cleared first and set again only just before the request. An early return,
        // such as a stage outside its time window, therefore never triggers the delayed expansion.
        isFirstGetStage = false;
        if(listStageInfo != null && listStageInfo.size() > 0){
            TrainStageInfo trainStageInfo = listStageInfo.get(0);
            if(trainStageInfo != null){
                int tOpenStatus = Utils.parseInt(trainStageInfo.getState());
                // Applies the same time-window rule as a manual click, but without toasts. A stage
                // whose state is 2 is opened regardless of its times.
                if(tOpenStatus != 2){//判断是否在学习时间内
                    String start_time = trainStageInfo.getPhase_stime();
                    String end_time = trainStageInfo.getPhase_etime();

                    long startTime = Utils.parseLong(start_time) * 1000l;
                    long endTime = Utils.parseLong(end_time) * 1000l;
                    //当前时间
                    long currentTime = System.currentTimeMillis();

                    if(startTime > 0 && currentTime < startTime){//未开始
                        return;
                    }

                    if(endTime > 0 && currentTime > endTime){//已结束
                        return;
                    }
                }

                // This only notifies the adapter. The list itself is expanded later in
                // handleCustomMessage, after the contents arrive.
                expandableListViewAdapater.onGroupExpanded(0);
                String phaseId = listStageInfo.get(0).getId();
                isFirstGetStage = true;
                callGetStageContentListMethod(phaseId);
            }
        }
    }

    /**
     * 是否显示结束学习时间提醒信息
     */
    public void setEndStudyTimeWarmMethod(){
        // The reminder shows only when state_valid is exactly "Y" and the text is non-empty. The
        // view checks let this public method run before onCreateView.
        if(info != null){
            String stateValid = info.getState_valid();
            String reminderText = info.getReminder_text();
            if("Y".equals(stateValid) && !Utils.isNull(reminderText)){

                if(vWarmTitle != null){
                    vWarmTitle.setText(reminderText);
                }

                if(vTrainTitleWarmLayout != null) {
                    vTrainTitleWarmLayout.setVisibility(View.VISIBLE);
                }
            }else{
                if(vTrainTitleWarmLayout != null) {
                    vTrainTitleWarmLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    public ArrayList<TrainStageInfo> getListStageInfo() {
        return listStageInfo;
    }
}
