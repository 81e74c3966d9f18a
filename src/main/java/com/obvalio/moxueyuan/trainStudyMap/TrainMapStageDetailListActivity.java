/*
 * Shows one stage of a training study map as a pull-to-refresh list of content items, with the
 * stage name, state and item total in a header. Pull-down reloads page 1 and pull-up appends the
 * next page; the fetch callbacks (onRefresh, onLoad) store the parsed reply in
 * trainDetailContentInfoData and the view callbacks (onRefreshView, onLoadView) read it back to
 * update listInfo, which the adapter shares. On resume, if the adapter has a selected row, an
 * AsyncTask refetches the 10-item page holding that row and replaces it and the row after it in
 * place.
 */
package com.obvalio.moxueyuan.trainStudyMap;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.info.TaskDetailInfo;
import com.obvalio.moxueyuan.info.TrainStageDetailInfo;
import com.obvalio.moxueyuan.infoData.TrainMapDetailStageInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 培训学习地图-阶段内容列表
 */
public class TrainMapStageDetailListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener {

    private PullToRefreshListView refreshListView;
    private ListView listView;
    private ImageView vBackImg;
    private TextView vNameTxt, vNumberTxt, vStateTxt;

    //-------------------------------阶段内容列表-----------start
    private TrainMapStageDetailAdapter contentAdapter;
    /**
     * Shared by reference with contentAdapter, so it is only ever cleared, appended to or set in
     * place, followed by notifyDataSetChanged.
     */
    private ArrayList<TaskDetailInfo.TaskDetailStepContent> listInfo = new ArrayList<TaskDetailInfo.TaskDetailStepContent>();
    /**
     * Latest parsed server reply; written by getCommentData and the async row refresh and read by
     * the view callbacks, so each fetch overwrites the previous one.
     */
    private TrainMapDetailStageInfoData trainDetailContentInfoData;
    //-------------------------------阶段内容列表-----------end


    private NetAPIExecutor netAPIExecutor;
    private Gson gson;

    /**
     * Filled from the launching Intent in onCreate; any extra that is absent becomes null, not the
     * empty-string default.
     */
    private String trainId = "", trainName = "", phaseId = "", phaseName = "", previewParams = "", studyType;
    private int phaseState = 0;
    private String stateValid, stateValidText;
    private boolean isRole;
    /**
     * Last page number loaded successfully; onLoad asks for page + 1.
     */
    private int page = 1;
    /**
     * Page size sent to the server; the async row refresh assumes 10 items per page when mapping a
     * row position to a page.
     */
    private String pagesize = "10";
    private boolean isLastPage;
    private TaskDetailInfo info;
    /**
     * Sent with every request as "state,lock" of the last loaded item; rebuilt only when loading
     * pages after the first.
     */
    private String stateStr = "";
    private CommAlertDialog questionnaireEndWarnDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_train_map_stage_detail_list);
        setTopNavGone();
        netAPIExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        Intent intent = getIntent();
        trainId = intent.getStringExtra("trainId");
        trainName = intent.getStringExtra("trainName");
        phaseId = intent.getStringExtra("phaseId");
        phaseName = intent.getStringExtra("phaseName");
        phaseState = intent.getIntExtra("phaseState", 0);
        previewParams = intent.getStringExtra("previewParams");
        // isRole defaults to true and phaseState to 0 when the extras are missing.
        isRole = intent.getBooleanExtra("isRole", true);
        stateValid = intent.getStringExtra("stateValid");
        stateValidText = intent.getStringExtra("stateValidText");
        studyType = intent.getStringExtra("studyType");
        // Runs after the extras are read because the adapter and header text use trainId,
        // stateValid, studyType and phaseName.
        initView();
    }

    private void initView() {

        vBackImg = findViewById(R.id.train_map_stage_detail_list_back_img);
        vNameTxt = findViewById(R.id.train_map_stage_detail_list_name_txt);
        vNumberTxt = findViewById(R.id.train_map_stage_detail_list_number_txt);
        vStateTxt = findViewById(R.id.train_map_stage_detail_list_state_txt);

        //------------------------------阶段内容列表----start
        refreshListView = findViewById(R.id.train_map_stage_detail_list_refresh_view);
        listView = refreshListView.getRefreshableView();
        refreshListView.setOnRefreshListener(this);
        // The adapter receives the same listInfo instance, so later in-place changes show up after
        // notifyDataSetChanged.
        contentAdapter = new TrainMapStageDetailAdapter(this, listInfo, trainId, stateValid, stateValidText, "", isRole);
        contentAdapter.setStudy_type(studyType);
        contentAdapter.setTrainId(trainId);
        listView.setAdapter(contentAdapter);
        refreshListView.setRefreshing(false);
        //------------------------------阶段内容列表-----end

        vBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        vNameTxt.setText(phaseName);
        // Initial header state from the Intent: 1 shows in progress, 2 shows completed, any other
        // value shows not joined; onRefreshView may replace it with the server's text.
        if (phaseState == 1) {
            vStateTxt.setText(getString(R.string.task_exam_state_jinxingzhong));
        } else if (phaseState == 2) {
            vStateTxt.setText(getString(R.string.yiwancheng));
        } else {
            vStateTxt.setText(getString(R.string.wei_can_jia));
        }

    }

    @Override
    public boolean onRefresh() {
        // A refresh clears the last-page flag so paging can resume after a full reload.
        isLastPage = false;
        getCommentData(1);
        return false;
    }

    @Override
    public void onRefreshView(boolean successed) {

        // Only a reply with code 200 changes the screen; a failed or unparsable load leaves every
        // header and row as it was.
        if (trainDetailContentInfoData != null && trainDetailContentInfoData.getCode() == 200) {

            if (trainDetailContentInfoData.getCounts() != null) {
                String textText = String.format(getString(R.string.total_number), trainDetailContentInfoData.getCounts());
                vNumberTxt.setText(textText);
            }

            // The server's stage name and state text replace the header values set from the
            // Intent.
            if (trainDetailContentInfoData.getRes() != null) {
                TrainStageDetailInfo moduleInfo = trainDetailContentInfoData.getRes();
                vNameTxt.setText(moduleInfo.getName());
                vStateTxt.setText(moduleInfo.getState_txt());
            }


            // An empty or missing data array keeps the old rows instead of clearing the list.
            if (trainDetailContentInfoData.getData() != null && trainDetailContentInfoData.getData().size() > 0) {
                listInfo.clear();
                listInfo.addAll(trainDetailContentInfoData.getData());
                if (contentAdapter != null) {
                    contentAdapter.notifyDataSetChanged();
                }

                if (info != null) {
                    // Marks the last page when the reported count string equals the row count,
                    // e.g. "10" with 10 rows; a count of "12" with 10 rows leaves paging open.
                    if (!Utils.isNull(info.getContent_list_count()) && info.getContent_list_count().equals
                            (String.valueOf(listInfo.size()))) {
                        isLastPage = true;
                    }
                }
            }
        }


    }

    @Override
    public boolean onLoad() {
        // Once the last page is reached, pulling up sends no request.
        if (!isLastPage) {
            getCommentData(page + 1);
        }
        return false;
    }

    @Override
    public void onLoadView(boolean successed) {

        if (!isLastPage) {
            if (trainDetailContentInfoData != null && trainDetailContentInfoData.getCode() == 200) {

                if (trainDetailContentInfoData.getData() != null && trainDetailContentInfoData.getData().size() > 0) {
                    // New rows are appended after the existing ones; the same count comparison
                    // then decides whether paging ends.
                    listInfo.addAll(trainDetailContentInfoData.getData());
                    if (contentAdapter != null) {
                        contentAdapter.notifyDataSetChanged();
                    }

                    if (info != null) {
                        if (info.getContent_list_count().equals(String.valueOf(listInfo.size()))) {
                            isLastPage = true;
                        }
                    }
                }
            }
        }
    }

    //获取阶段内容列表数据
    private void getCommentData(int page) {
        // Index of the last row, or -1 for an empty list; it is used only when the list is
        // non-empty.
        int size = listInfo.size() - 1;
        if (page != 1 && listInfo.size() > 0) {
            TaskDetailInfo.TaskDetailStepContent content = listInfo.get(size);
            if (content != null) {
                // For page 1 this block is skipped, so stateStr keeps whatever value the last
                // paged load left.
                stateStr = content.getState() + "," + content.getLock();
            }
        }
        Call<ResponseBody> commentCall = CustomApp.app.netService.getPhaseContentList(
                NetAPIParamsUtils.getPhaseContentListParams(this, CustomApp.app.userid, trainId, phaseId, "" + page,
                        pagesize, stateStr, previewParams));
        // exec returns the response body as text, which Gson then parses.
        String json = netAPIExecutor.exec(commentCall);
        // A parse failure clears trainDetailContentInfoData, so it counts as a failed load.
        try {
            trainDetailContentInfoData = gson.fromJson(json, TrainMapDetailStageInfoData.class);
        } catch (Exception e) {
            trainDetailContentInfoData = null;
        }

        // page advances only on success, so a failed page 3 load leaves page at 2 and the next
        // pull-up asks for page 3 again.
        if (trainDetailContentInfoData != null && trainDetailContentInfoData.getCode() == 200) {
            this.page = page;
        }
    }

    //更新阶段内容列表数据
    public void nickRefreshStageDetailListDataMethod(int position) {
        // Refreshes only the rows around position, not the whole list.
        new TaskRefreshStageDetailBack(this, position).execute();
    }

    //更新阶段内容列表数据
    private static class TaskRefreshStageDetailBack extends AsyncTask<Integer, Integer, String> {
        /**
         * Holds the activity weakly so that a finished activity can still be collected; both
         * callbacks return early once it is gone.
         */
        private WeakReference<TrainMapStageDetailListActivity> weakReference;
        private int position;

        TaskRefreshStageDetailBack(TrainMapStageDetailListActivity activity, int position) {
            this.position = position;
            weakReference = new WeakReference<TrainMapStageDetailListActivity>(activity);
        }

        @Override
        protected String doInBackground(Integer... params) {
            // Maps a zero-based row to a one-based page of 10, e.g. position 23 gives 23 / 10 = 2,
            // plus 1, so page 3.
            int pageNum = position / 10;
            pageNum++;
            TrainMapStageDetailListActivity activity = weakReference.get();
            if (activity == null) {
                return null;
            }
            // Runs off the main thread and reads the activity's current stateStr and other request
            // fields at that moment.
            Call<ResponseBody> commentCall = CustomApp.app.netService.getPhaseContentList(
                    NetAPIParamsUtils.getPhaseContentListParams(activity, CustomApp.app.userid, activity
                            .trainId, activity.phaseId, "" +
                            pageNum, activity.pagesize, activity.stateStr, activity
                            .previewParams));
            return activity.netAPIExecutor.exec(commentCall);
        }


        @Override
        protected void onPostExecute(String json) {
            super.onPostExecute(json);
            TrainMapStageDetailListActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            try {
                // Writes the shared reply field, replacing whatever the last refresh or load
                // stored.
                activity.trainDetailContentInfoData = activity.gson.fromJson(json, TrainMapDetailStageInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                activity.trainDetailContentInfoData = null;
            }
            if (activity.trainDetailContentInfoData != null && activity
                    .trainDetailContentInfoData.getCode() == 200 && activity.trainDetailContentInfoData
                    .getData() != null) {
                // Offset of the row within its page, e.g. position 23 gives 3, so data item 3
                // replaces row 23.
                int spot = position % 10;
                // Skips the update when the row no longer exists locally or the returned page is
                // too short to contain it.
                if (activity.contentAdapter != null && activity.listInfo != null && activity.listInfo.size() > position && activity.trainDetailContentInfoData.getData().size() > spot) {
                    try {
                        activity.listInfo.set(position, activity.trainDetailContentInfoData.getData().get(spot));
                        // Also replaces the following row when both the list and the page have it;
                        // for position 9 the spot becomes 10, so with a 10-item page row 10 is
                        // left unchanged.
                        if (position + 1 < activity.listInfo.size()) {
                            spot += 1;
                            if (spot < activity.trainDetailContentInfoData.getData().size()) {
                                activity.listInfo.set(position + 1, activity.trainDetailContentInfoData.getData().get(spot));
                            }
                        }
                        activity.contentAdapter.notifyDataSetChanged();
                        // Clearing the selection stops onResume from refreshing the same row
                        // again.
                        activity.contentAdapter.setSelPosition(-1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen with a selected row, any value other than -1, triggers a
        // refresh of that row.
        if (contentAdapter != null && listInfo != null && listInfo.size() > 0) {
            int position = contentAdapter.getSelPosition();
            if (position != -1) {
                nickRefreshStageDetailListDataMethod(position);
            }
        }
    }


    protected void showQuestionnaireWarmDialog() {

        // Built once on first use and reused on later calls.
        if (questionnaireEndWarnDialog == null) {
            String okTitle = getString(R.string.i_know);
            String msg = getString(R.string.questionaire_finish_warn);
            questionnaireEndWarnDialog = new CommAlertDialog(this);
            questionnaireEndWarnDialog.setAlertMsg(msg);
            questionnaireEndWarnDialog.setAlertAction(okTitle, "", null);
            questionnaireEndWarnDialog.getAlertActionLeftView().setTextColor(getResources().getColor(R.color.text_gray_liu));
        }
        questionnaireEndWarnDialog.show();
    }

}
