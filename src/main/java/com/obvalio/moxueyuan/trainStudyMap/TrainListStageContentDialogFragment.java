/*
 * Shows a bottom dialog that lists one training stage's content items, fetched page by page from
 * the phase content list service. receiveArgs copies the arguments, set by newInstance or by the
 * three-argument show, into fields when the view is created, and those fields feed both the
 * adapter and each request. getCommentData stores the parsed response in
 * trainDetailContentInfoData and moves page forward only on code 200. onRefreshView then replaces
 * the rows and onLoadView appends them, so each view method works on whatever the fetch before it
 * left behind. listInfo is the row list given to the adapter, and isLastPage stops further loading
 * once its size matches the reported count.
 */
package com.obvalio.moxueyuan.trainStudyMap;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obvalio.moxueyuan.CommonBaseDialogFragment;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.TaskDetailInfo;
import com.obvalio.moxueyuan.infoData.TrainMapDetailStageInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.task.TrainContentAdapter;
import com.obvalio.moxueyuan.task.TrainDetailActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import java.util.Map;

/**
 * 培训阶段内容列表弹出窗
 */
public class TrainListStageContentDialogFragment extends CommonBaseDialogFragment implements PullToRefreshBase.OnRefreshListener {
    /**
     * Identity and display values passed to TrainContentAdapter; receiveArgs fills them from the
     * arguments bundle.
     */
    private String questid,stateValid,stateValidText,trainName;
    private boolean isRole;
    /**
     * Sent with every content request; it starts as an empty string, but receiveArgs overwrites it
     * with whatever the bundle holds.
     */
    private String previewParams  = "";
    private Activity activity;

    private TextView vTitleTxt,vNumberTxt,vScoreTxt;
    private ProgressBar vTrainProgressBar;
    private ImageView vClose;
    private PullToRefreshListView vPullToRefreshListView;
    private ListView vContentListView;

    private String yiwanchengStr;
    private NetAPIExecutor netAPIExecutor;
    private TrainContentAdapter contentAdapter;
    /**
     * Rows shown by the list; handed to the adapter when it is built, so every change here is
     * followed by notifyDataSetChanged.
     */
    private ArrayList<TaskDetailInfo.TaskDetailStepContent> listInfo = new ArrayList<>();

    private Gson gson;
    private TrainMapDetailStageInfoData trainDetailContentInfoData;
    /**
     * Last page that loaded with code 200, starting at 1; onLoad asks for page + 1.
     */
    private int page = 1;
    private String pagesize = "60";
    /**
     * Set once the row count equals the server's count; onRefresh clears it, and onLoad and
     * onLoadView check it.
     */
    private boolean isLastPage;
    private int trainStateInt;
    private String scoreFormatStr;
    private String trainStudyTime,trainId;
    private String stage_list_count,stage_score;
    /**
     * The bundle value reaches only the base onCreateView; onCreateView and onStart then replace
     * it with 570 dp.
     */
    private int showHeight;
    private String phaseId;
    public TrainListStageContentDialogFragment() {
    }

    /**
     * Builds an instance whose bundle carries each value under the keys receiveArgs reads back;
     * the key names must match across newInstance, receiveArgs and the three-argument show.
     */
    public static TrainListStageContentDialogFragment newInstance(String questid, String stateValid, String stateValidText,
                                          String trainName, boolean isRole, String previewParams, int trainStateInt,
                                                                  String trainStudyTime, String trainId,
                                                                  int showHeight, String stage_score,String phaseId) {
        TrainListStageContentDialogFragment fragment = new TrainListStageContentDialogFragment();
        Bundle args = new Bundle();
        args.putString("questid", questid);
        args.putString("stateValid", stateValid);
        args.putString("stateValidText", stateValidText);
        args.putString("trainName", trainName);
        args.putBoolean("isRole", isRole);
        args.putString("previewParams", previewParams);
        args.putInt("trainStateInt", trainStateInt);
        args.putString("trainStudyTime", trainStudyTime);
        args.putString("trainId", trainId);
        args.putInt("showHeight", showHeight);
        args.putString("stage_score", stage_score);
        args.putString("phaseId", phaseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps only the first Activity seen; onCreateView later replaces it with getActivity().
        if (context instanceof Activity ) {
            if (null == activity) activity = (Activity) context;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (null != getDialog()) {
            Window window = getDialog().getWindow();
            if (null != window) {
                // Anchors the dialog to the bottom edge at full screen width and a fixed height of
                // 570 dp; the transparent background lets the layout's own background show.
                window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                if (null != getActivity()) {
                    showHeight = Tooklkit.dip2px(getActivity(),570);
                    window.setLayout(Tooklkit.getWidth(getActivity()), showHeight);
                }
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setWindowAnimations(R.style.CustomDialogAnimRight);

            }

            // Runs on each start, after the window is set up, and puts the list into its
            // refreshing state.
            updateUI();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must be read before the base inflation, because it takes the bundle's
        // showHeight as the dialog height.
        receiveArgs();
        View vRootView = super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_list_train_stage_content, Tooklkit.getWidth(getActivity()), showHeight);
        activity = getActivity();
        if (null != activity && !activity.isFinishing()) {
            scoreFormatStr = activity.getResources().getString(R.string.learned_chapter_can_get_score_warm);
            yiwanchengStr = activity.getResources().getString(R.string.yiwancheng);
            showHeight = Tooklkit.dip2px(activity,570);
        }
        // getCommentData needs the executor and Gson, so both must exist before any refresh or
        // load.
        netAPIExecutor = NetAPIExecutor.newInstance(activity);
        gson = new Gson();

        if (null != vRootView)
            initViews(vRootView);
        return vRootView;
    }

    private void receiveArgs() {
        Bundle args = getArguments();
        if (null != args) {
            questid = args.getString("questid");
            stateValid = args.getString("stateValid");
            stateValidText = args.getString("stateValidText");
            trainName = args.getString("trainName");
            isRole = args.getBoolean("isRole");
            previewParams = args.getString("previewParams");
            trainStateInt = args.getInt("trainStateInt");
            trainStudyTime = args.getString("trainStudyTime");
            trainId = args.getString("trainId");
            showHeight = args.getInt("showHeight");
            stage_score = args.getString("stage_score");
            phaseId = args.getString("phaseId");
        }
    }

    private void initViews(View rootView) {
        vTitleTxt = (TextView) rootView.findViewById(R.id.fragment_list_train_stage_title_txt);
        vNumberTxt = (TextView) rootView.findViewById(R.id.fragment_list_train_stage_number_tv);
        vClose = (ImageView) rootView.findViewById(R.id.fragment_list_train_stage_close_iv);
        vScoreTxt = (TextView) rootView.findViewById(R.id.fragment_list_train_stage_score_tv);
        vPullToRefreshListView = (PullToRefreshListView) rootView.findViewById(R.id.fragment_list_train_stage_list_refresh_lv);
        vTrainProgressBar = (ProgressBar) rootView.findViewById(R.id.fragment_list_train_stage_number_percent_progress_bar);
        vTrainProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.week_summary_progress_bar));

        vContentListView = vPullToRefreshListView.getRefreshableView();

        vClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        vPullToRefreshListView.setOnRefreshListener(this);

        // The adapter gets the ids read from the arguments, but its preview parameters come from
        // the hosting TrainDetailActivity, not from this fragment's previewParams;
        // setPreviewParams is called only for that host.
        contentAdapter = new TrainContentAdapter(activity,listInfo,questid,stateValid,stateValidText,trainName,isRole);
        contentAdapter.setTrainId(trainId);
        if (activity instanceof TrainDetailActivity){
            TrainDetailActivity trainDetailActivity = (TrainDetailActivity) activity;
            contentAdapter.setPreviewParams(trainDetailActivity.getPreviewParams());
        }


        vContentListView.setAdapter(contentAdapter);

        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vScoreTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
    }

    private void updateUI() {
        vPullToRefreshListView.setRefreshing(false);
    }

    private boolean canShow(){
        // Refuses while the fragment is added, visible or being removed, so a second show on the
        // same instance does nothing.
        if (isAdded() || isVisible() || isRemoving()) {
            return false;
        }else{
            return true;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (canShow()){
            super.show(manager, tag);
        }

    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        if (canShow()){
            return super.show(transaction, tag);
        }else{
            // Returns -1 instead of a transaction id when canShow refuses.
            return -1;
        }

    }

    /**
     * 供其他类调用，并显示阶段内容界面
     *
     * @param manager FragmentManager
     * @param tag     String
     * @param phaseId 阶段id
     */
    public void show(FragmentManager manager, String tag,String phaseId) {
        //清空旧数据，避免刷新时显示旧数据
        if (null != contentAdapter && null != listInfo && listInfo.size()>0){
            listInfo.clear();
            contentAdapter.notifyDataSetChanged();
        }

        // The new bundle copies the fields receiveArgs last filled and changes only phaseId; on an
        // instance whose view was never created, those fields still hold their defaults (null,
        // false, 0, or "" for previewParams).
        Bundle args = new Bundle();
        args.putString("questid", questid);
        args.putString("stateValid", stateValid);
        args.putString("stateValidText", stateValidText);
        args.putString("trainName", trainName);
        args.putBoolean("isRole", isRole);
        args.putString("previewParams", previewParams);
        args.putInt("trainStateInt", trainStateInt);
        args.putString("trainStudyTime", trainStudyTime);
        args.putString("trainId", trainId);
        args.putInt("showHeight", showHeight);
        args.putString("stage_score", stage_score);
        args.putString("phaseId",phaseId);
        this.setArguments(args);
        // Goes through the guarded show, so the arguments are replaced even when the dialog is not
        // shown.
        show(manager, tag);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onRefresh() {
        // A refresh always starts again from page 1 and allows loading to resume.
        isLastPage = false;
        getCommentData(1);
        boolean showProcess = false;
        return showProcess;
    }

    @Override
    public void onRefreshView(boolean isRemoveSuccessTip) {
        // The screen changes only when the last fetch parsed and reported code 200.
        if (null != trainDetailContentInfoData && trainDetailContentInfoData.getCode() == 200){
            stage_list_count  = trainDetailContentInfoData.getCounts();
            if (!Utils.isNull(stage_list_count)) {
                // The count is wrapped in full-width parentheses; for example, counts "12" shows
                // as （12）.
                String countStr = ("（" + stage_list_count + "）");
                vNumberTxt.setText(countStr);
            }
            if (null != trainDetailContentInfoData.getRes()) {
                stage_score = trainDetailContentInfoData.getRes().getPhase_score();
                // The score text is set only when Utils.isNull is false for both the score and the
                // format string; the single & evaluates both calls.
                if (!Utils.isNull(stage_score)&!Utils.isNull(scoreFormatStr)) {
                    // The format string gets one argument, the score joined to the app's score
                    // name; for example, score "20" becomes "20" followed by that name.
                    String scoreStr = String.format(scoreFormatStr, stage_score + CustomApp.app.scoreCustomName);
                    vScoreTxt.setText(scoreStr);
                }
            }

            // An empty or missing data list leaves the current rows as they are; otherwise the
            // first page replaces them.
            if (null != trainDetailContentInfoData.getData() && trainDetailContentInfoData.getData().size()>0) {
                listInfo.clear();
                listInfo.addAll(trainDetailContentInfoData.getData());
                if (null != contentAdapter)
                    contentAdapter.notifyDataSetChanged();

                // The count arrives as text and is compared with the row count as text: with
                // counts "60" and 60 rows, "60" equals "60" and loading stops.
                if (trainDetailContentInfoData.getCounts().equals(String.valueOf(listInfo.size())))
                    isLastPage = true;
            }


        }
    }





    @Override
    public boolean onLoad() {
        boolean showProgress = false;
        if (!isLastPage) {
            // Requests the next page; the page field advances only when it loads. Nothing is
            // fetched after the last page.
            int nextPage = page + 1;//更新至下一页
            getCommentData(nextPage);
        }
        return showProgress;
    }

    @Override
    public void onLoadView(boolean addContentSuccess) {
        // Once isLastPage is set, loaded data is no longer appended.
        if (!isLastPage) {
            if (null != trainDetailContentInfoData && trainDetailContentInfoData.getCode() == 200 ){
                if (null != trainDetailContentInfoData.getData() && trainDetailContentInfoData.getData().size()>0) {

                    listInfo.addAll(trainDetailContentInfoData.getData());
                    if (null != contentAdapter)
                        contentAdapter.notifyDataSetChanged();

                    // Uses the same text comparison as onRefreshView, now against everything
                    // appended so far; for example, counts "75" after pages of 60 and 15 gives 75
                    // rows and ends loading.
                    if (trainDetailContentInfoData.getCounts().equals(String.valueOf(listInfo.size())))
                        isLastPage = true;
                }


            }
        }
    }



    /**
     * The page parameter shadows the field; the field takes its value only after a successful
     * response.
     */
    private void getCommentData(int page){

        String taskversionidStr = "";
        int tempIndex = listInfo.size()-1;
        // For any page after the first, the last row's state and lock are sent as one value, so
        // state 1 and lock 0 give "1,0"; page 1 or an empty list sends the empty string.
        if (page!=1 && listInfo.size() > 0){
            TaskDetailInfo.TaskDetailStepContent item = listInfo.get(tempIndex);
            if (null != item) {
                taskversionidStr = item.getState()+","+item.getLock();
            }
        }
        Map<String, String> args =  NetAPIParamsUtils.getPhaseContentListParams(activity,CustomApp.app.userid,trainId,phaseId,page+"",pagesize,taskversionidStr,previewParams);
        Call<ResponseBody> getTrainStuScoreDetailsLstResCall = CustomApp.app.netService.getPhaseContentList(args);
        // exec's return value is used directly, so this method returns only after the response
        // text is available.
        String jsonResult = netAPIExecutor.exec(getTrainStuScoreDetailsLstResCall);
        try {
            trainDetailContentInfoData = gson.fromJson(jsonResult,TrainMapDetailStageInfoData.class);
        } catch (Exception e) {
            // A response that fails to parse clears the stored data, so onRefreshView and
            // onLoadView then leave the screen unchanged.
            trainDetailContentInfoData = null;
        }
        if (null != trainDetailContentInfoData && trainDetailContentInfoData.getCode() == 200 ){
            // Because page moves forward only on code 200, a failed page is requested again: if
            // page 2 fails, page stays 1 and the next onLoad asks for 2.
            TrainListStageContentDialogFragment.this.page = page;
        }
    }

}
