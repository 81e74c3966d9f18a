/*
 * Shows, in a bottom-anchored dialog, a paged list of the contents of one training phase, fetched
 * from the phase content list service and drawn by StageContentListAdapter. The pull-to-refresh
 * list drives loading: onRefresh and onLoad call getStageContentData, which fetches one page and
 * leaves the parsed response in trainMapDetailStageInfoData, and onRefreshView and onLoadView then
 * read that shared field to replace or extend dataList. The page field keeps the last page
 * answered with code 200, and totalDataSize keeps the server's total, which onLoad uses to stop
 * paging. refreshPhaseData switches to another phase and reloads from the first page.
 */
package com.obvalio.moxueyuan.trainStudyMap;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.TaskDetailInfo;
import com.obvalio.moxueyuan.infoData.TrainMapDetailStageInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.task.TrainDetailActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class StageContentListDialog extends CommonBaseDialog implements PullToRefreshBase.OnRefreshListener {

    private ImageView vBackImg;//返回按钮
    private PullToRefreshListView refreshListView;
    private ListView listView;
    private LinearLayout vNoDataLayout,vNoDataRefreshBtnLayout;//空数据页面
    private TextView trainCommentNumTitleTxt;

    private TrainMapDetailStageInfoData trainMapDetailStageInfoData;

    private TaskDetailInfo trainDetailInfo;
    private String trainId;
    private String phaseId;
    private Context context;

    private NetAPIExecutor apiExecutor;
    private Gson gson;

    private StageContentListAdapter stageContentListAdapter;
    /**
     * Total item count from the last successful refresh; 0 means not yet known, and while it is 0
     * onLoad keeps requesting pages.
     */
    private int totalDataSize;
    private String previewParams = "";
    /**页码**/
    private int page = 1;
    /**每页数据数量**/
    private int pagesize = 10;

    /**
     * Backing list shared with the adapter; it is only cleared and refilled in place, never
     * reassigned, so the adapter always sees the same instance.
     */
    private ArrayList<TaskDetailInfo.TaskDetailStepContent> dataList = new ArrayList<TaskDetailInfo.TaskDetailStepContent>();

    public StageContentListDialog(Context context, TaskDetailInfo trainDetailInfo, String trainId, String phaseId,String previewParams) {
        super(context, R.style.CustomDialogStyle);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.mypopwindow_anim_style);

        this.context = context;
        this.trainDetailInfo = trainDetailInfo;
        this.trainId = trainId;
        this.phaseId = phaseId;
        this.previewParams = previewParams;
        // The cast requires the dialog to be built from an Activity; the height is fixed at 505 dp
        // converted to pixels.
        int windowWidth = Tooklkit.getWidth((Activity) context);
        int dialogheight = Tooklkit.dip2px(context,505);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_stage_content_list, null);
        this.setCommonContentViewMethod(context, v, windowWidth,dialogheight);

        apiExecutor = NetAPIExecutor.newInstance(context);
        gson = new Gson();

        initView(v);
        // Triggers the initial refresh so page 1 loads without the user pulling.
        refreshListView.setRefreshing(false);
    }

    private void initView(View view){
        vBackImg = (ImageView) view.findViewById(R.id.dialog_stage_content_back_img);
        refreshListView = (PullToRefreshListView) view.findViewById(R.id.dialog_stage_content_refresh_list);
        vNoDataLayout = (LinearLayout) view.findViewById(R.id.list_nodate_lay);
        vNoDataRefreshBtnLayout = (LinearLayout) view.findViewById(R.id.list_nodata_refresh_layout);
        trainCommentNumTitleTxt = (TextView) view.findViewById(R.id.dialog_stage_content_number_txt);

        listView = refreshListView.getRefreshableView();
        refreshListView.setOnRefreshListener(this);

        vBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StageContentListDialog.this.cancel();
            }
        });

        vNoDataRefreshBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the list again before refreshing, so the refresh indicator appears instead
                // of the empty-data page.
                setHaveDataMethod();
                refreshListView.setRefreshing(false);
            }
        });

        stageContentListAdapter = new StageContentListAdapter(context,dataList);
        // The quest id and the train id are both given the same trainId.
        stageContentListAdapter.setQuestid(trainId);
        stageContentListAdapter.setTrainId(trainId);
        // The warm-tip flag is copied only when the host is TrainDetailActivity; otherwise the
        // adapter keeps its default.
        if(context instanceof TrainDetailActivity) {
            stageContentListAdapter.setAlreadyShowTrainWarmDialog(((TrainDetailActivity) context)
                    .isAlreadyShowTrainWarmDialog());
        }
        // With no trainDetailInfo the adapter gets none of the train settings below, previewParams
        // included.
        if(trainDetailInfo!=null) {
            stageContentListAdapter.setTrainStateInt(Utils.parseInt(trainDetailInfo.getState()));
            stageContentListAdapter.setTrainStudyTime(trainDetailInfo.getStudy_time());
            stageContentListAdapter.setUserState(trainDetailInfo.getUsers().getState());
            stageContentListAdapter.setStateValid(trainDetailInfo.getState_valid());
            stageContentListAdapter.setStateValidText(trainDetailInfo.getStateData().getUser().getStateValidText());
            stageContentListAdapter.setConfirmationPrompt(trainDetailInfo.getConfirmation_prompt());
            stageContentListAdapter.setTrainName(trainDetailInfo.getTitle());
            stageContentListAdapter.setStudy_type(trainDetailInfo.getStudy_type());
            stageContentListAdapter.setPreviewParams(previewParams);

            String isRoleStr = trainDetailInfo.getIsRole();
            // Role defaults to true; only the exact string "N" turns it off, so null, empty, "Y"
            // and lowercase "n" all give true.
            boolean isRole = true;
            if(Utils.isNull(isRoleStr) || !"N".equals(isRoleStr)){
                isRole = true;
            }else{
                isRole = false;
            }
            stageContentListAdapter.setRole(isRole);
        }

        listView.setAdapter(stageContentListAdapter);
    }

    public void setHaveDataMethod(){
        refreshListView.setVisibility(View.VISIBLE);
        vNoDataLayout.setVisibility(View.GONE);
    }

    public void setNoDataMethod(){
        refreshListView.setVisibility(View.GONE);
        vNoDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onRefresh() {
        // A refresh always restarts from page 1.
        getStageContentData(1);
        return false;
    }

    @Override
    public void onRefreshView(boolean success) {
        // Acts only on a 200 response; on a null or non-200 result the current list and counts
        // stay as they were.
        if(trainMapDetailStageInfoData != null) {
            if(trainMapDetailStageInfoData.getCode() == 200) {
                totalDataSize = Utils.parseInt(trainMapDetailStageInfoData.getCounts());
                setContentNumText(trainMapDetailStageInfoData.getCounts());
                // A 200 response with no items switches to the empty page but does not clear
                // dataList.
                if(trainMapDetailStageInfoData.getData()!=null && trainMapDetailStageInfoData.getData().size()>0){
                    setHaveDataMethod();
                    dataList.clear();
                    dataList.addAll(trainMapDetailStageInfoData.getData());
                    stageContentListAdapter.notifyDataSetChanged();
                }else{
                    setNoDataMethod();
                }
            }
        }
    }

    @Override
    public boolean onLoad() {
        // Stops paging once the list holds the reported total: with counts 25 and pagesize 10,
        // pages 1 to 3 give 25 items and the next call returns false without a request. A total of
        // 0 never stops it.
        if(totalDataSize != 0 && totalDataSize <= dataList.size()){
            return false;
        }
        // The next page is requested. getStageContentData writes it back to page only on a 200
        // response.
        getStageContentData(page + 1);
        return true;
    }

    @Override
    public void onLoadView(boolean success) {
        // Items are appended only for a successful 200 response with data; an empty 200 page adds
        // nothing, though getStageContentData has still advanced page.
        if(success) {
            if(trainMapDetailStageInfoData != null) {
                if(trainMapDetailStageInfoData.getCode() == 200) {
                    if (trainMapDetailStageInfoData.getData() != null && trainMapDetailStageInfoData.getData().size()>0) {
                        dataList.addAll(trainMapDetailStageInfoData.getData());
                        stageContentListAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Runs the call synchronously through apiExecutor.exec and leaves the parsed result in
     * trainMapDetailStageInfoData, which onRefreshView and onLoadView then read. If parsing
     * throws, that field is cleared.
     */
    private void getStageContentData(int page){
        // No story filter is sent; page and pagesize go to the server as strings.
        String story_id = "";

        Call<ResponseBody> call = CustomApp.app.netService
                .getPhaseContentList(NetAPIParamsUtils
                        .getPhaseContentListParams(context, CustomApp.app.userid, trainId,phaseId,
                                page + "", pagesize + "", story_id,previewParams));

        String result = apiExecutor.exec(call);

        try{
            // An empty body or malformed JSON leaves the field null, which both view callbacks
            // treat as no response.
            trainMapDetailStageInfoData = new Gson().fromJson(result, TrainMapDetailStageInfoData.class);
        }catch(Exception e){
            trainMapDetailStageInfoData = null;
        }
        if(trainMapDetailStageInfoData != null) {
            if(trainMapDetailStageInfoData.getCode() == 200 ) {
                // The parameter shadows the field, so this.page is needed; only a 200 answer
                // advances it, so a failed load retries the same page. Example: page is 2, onLoad
                // asks for 3, a non-200 answer keeps page at 2 and the next onLoad asks for 3
                // again.
                this.page = page;
            }
        }
    }

    private void setContentNumText(String contentNumStr){
        if(trainMapDetailStageInfoData != null) {
            // The title is the train_content string followed by the response's progress remark.
            String countsStr = context.getString(R.string.train_content)
                    + trainMapDetailStageInfoData.getProgressRemark();
            trainCommentNumTitleTxt.setText(countsStr);
        }
    }

    public void refreshPhaseData(String phaseId){
        // Only a different phase triggers a reload; totalDataSize is reset to 0 so onLoad does not
        // stop early, and the list is cleared first so items of the old phase are not shown. page
        // is not reset here but becomes 1 when the refresh succeeds.
        if(!phaseId.equals(this.phaseId)) {
            this.phaseId = phaseId;
            totalDataSize = 0;
            dataList.clear();
            stageContentListAdapter.notifyDataSetChanged();
            setHaveDataMethod();
            refreshListView.setRefreshing();
        }
    }

}
