/*
 * Shows a course's notes in a pull-to-refresh list hosted by one of three course activities, in
 * one of two modes set before the view is built. In the course-wide mode there are "all" and
 * "mine" tabs (currentLabelIndex 1 and 2), each loaded from its own endpoint and cached
 * separately. In the chapter mode there is only the "all" list, and a toggle filters it on the
 * device down to notes whose uid matches the signed-in user. List pages are fetched synchronously
 * in onRefresh/onLoad into the shared result field, which onRefreshView/onLoadView then apply to
 * the views. The chapter's own note detail and the request to withdraw a published note go through
 * async calls that return to onNetAPISuccess by tag; that detail decides whether opening the note
 * editor must first show a warning dialog.
 */
package com.obvalio.moxueyuan.courseNote;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.course.CourseImgsListActivity;
import com.obvalio.moxueyuan.course.CourseWebActivity;
import com.obvalio.moxueyuan.info.ChapterInfo;
import com.obvalio.moxueyuan.info.NoteDetailInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.CourseNoteListInfoData;
import com.obvalio.moxueyuan.infoData.NoteDetailInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/*课程中的全部(我的)笔记*/
public class CourseNoteDialogFragment extends Fragment implements PullToRefreshBase.OnRefreshListener,View.OnClickListener,CustomHandler.Callback ,OnNetAPIListener{

    /**
     * Host activity; newInstance sets it directly, and onAttach fills it only when it is still
     * null. Most behaviour is chosen by testing its runtime type against the three course
     * activities.
     */
    private Activity activity;
    private TextView vAllNoteLabelTxt,vMyNoteLabelTxt,vChapterTitleLabelTxt;
    private LinearLayout vCloseLayout;
    private PullToRefreshListView vPullToRefreshListView;
    private ListView vNoteListView;
    private LinearLayout vNoDataLayout;
    private LinearLayout vNoRefreshLayout;
    private ImageView vNoNetworkRefreshImg;
    private Button startTakeNoteBtn;
    private ToggleButton toggleButton;

    private CourseNoteListAdapter courseNoteListAdapter;
    private int currentLabelIndex=1;//当前所在的Label,1为全部,2为个人
    /**
     * Separate caches for the "all" and "mine" tabs so switching tabs can reuse loaded pages;
     * listOnlyMyCourseNote is rebuilt from listCourseNoteAll each time the toggle filter runs.
     */
    private ArrayList<CourseNoteListInfo> listCourseNoteAll,listCourseNoteMine,listOnlyMyCourseNote;
    /**
     * Server-reported totals per tab, compared with the shown list size in onLoad to decide
     * whether another page exists.
     */
    private int countsAll,countsMine;
    /**
     * Last page loaded successfully per tab; loadRefreshData advances it only when the response
     * status is "Y".
     */
    private int pageAll,pageMine;
    /**
     * The adapter's backing list; every tab switch, refresh or filter clears and refills this same
     * instance, then notifies the adapter.
     */
    private ArrayList<CourseNoteListInfo> listCourseNote=new ArrayList<CourseNoteListInfo>();

    private NetAPIExecutor apiExecutor;
    /**
     * Raw body of the latest synchronous list request; it is also passed to NetUtils.onErrorRemind
     * when a refresh fails.
     */
    private String jsonStr;
    private Gson gson;
    private CustomHandler customHandler;
    private final int CODE_REFRESH_LIST_DATA=2;
    /**
     * Parsed list response shared between loadRefreshData and the onRefreshView/onLoadView
     * callbacks that read it afterwards; it is null when the request or parsing failed.
     */
    private CourseNoteListInfoData result;
    private String courseId;
    /**
     * Pixel height forced onto the root view in onCreateView.
     */
    private int showHeight;
    private boolean isCourseViewAllEnter;//true为课程详情页的全部笔记,false为章节页的全部笔记
    private LinearLayout setVisibility;
    private String chapterid;
    private String pagesize="10";//每页请求的条数
    private boolean isEnableShowNoteBtn;//是否有权限编辑笔记(用来控制书写笔记按钮的显示与隐藏)
    /**
     * Note detail for the current chapter, fetched on every resume; startTakeNoteMethod reads its
     * review status.
     */
    private NoteDetailInfo detailInfo;

    private TrainTwoInchPhotoDialog editAlertDialog;//提示修改重新申请的对话框
    private final int TASK_TAG_GET_NOTE_DETAIL_BY_CHAPTER_ID=4;//获取该章节对应的笔记的网络访问方法tag
    private final int TASK_TAG_IS_EDIT_NOTE=7;//用户修改已进入public状态的笔记再次申请的

    /**
     * Must be called before onCreateView, because initViews reads the flag to pick the mode. It is
     * not stored in the arguments bundle.
     */
    public void setCourseViewAllEnter(boolean isCourseViewAllEnter) {
        this.isCourseViewAllEnter = isCourseViewAllEnter;
    }

    /**
     * Course-level factory; courseId goes into the arguments only when non-empty, and no chapterid
     * is passed, so onCreateView takes it from the host activity.
     */
    public static CourseNoteDialogFragment newInstance(Activity activity, String courseId, int showHeight){
        CourseNoteDialogFragment fragment=new CourseNoteDialogFragment();
        fragment.activity=activity;
        Bundle args=new Bundle();
        if(!Utils.isNull(courseId)){
            args.putString("courseId", courseId);
        }
        args.putInt("showHeight", showHeight);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Chapter-level factory; chapterid is stored even when null, and a null value again makes
     * onCreateView fall back to the host activity's current chapter.
     */
    public static CourseNoteDialogFragment newInstance(Activity activity, String courseId, String chapterid, int showHeight) {
        CourseNoteDialogFragment fragment=new CourseNoteDialogFragment();
        fragment.activity=activity;
        Bundle args=new Bundle();
        if(!Utils.isNull(courseId)) {
            args.putString("courseId", courseId);
        }
        args.putString("chapterid", chapterid);
        args.putInt("showHeight",showHeight);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps an activity already given by newInstance; otherwise uses the attaching context,
        // which covers a fragment re-created without newInstance.
        if(this.activity == null){
            if (context instanceof Activity){
                activity = (Activity) context;
            }
        }
    }

    /**
     * Copies the factory arguments into fields; with no bundle the fields keep their defaults
     * (null ids, height 0).
     */
    private void receiveArgs(){
        Bundle args=getArguments();
        if(args!=null){
            courseId=args.getString("courseId");
            chapterid=args.getString("chapterid");
            showHeight=args.getInt("showHeight");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.course_note_dialog_fragmnet, container, false);
        receiveArgs();
        // With no chapterid argument, the id comes from whichever host activity is showing a
        // chapter; a host with no current chapter leaves it null, which later skips the chapter
        // list request.
        if(Utils.isNull(chapterid)){
            if(activity instanceof CourseDetailActivity){
                if(((CourseDetailActivity)activity).getChapterInfo()!=null){
                    chapterid=((CourseDetailActivity)activity).getChapterInfo().getId();
                }
            }
            else if(activity instanceof CourseImgsListActivity){
                if(((CourseImgsListActivity)activity).getChapterInfo()!=null){
                    chapterid=((CourseImgsListActivity)activity).getChapterInfo().getId();
                }
            }
            else if(activity instanceof CourseWebActivity){
                if(((CourseWebActivity)activity).getChapterInfo()!=null){
                    chapterid=((CourseWebActivity)activity).getChapterInfo().getId();
                }
            }
        }
        // Layout params exist only when inflate received a non-null container, so with no
        // container the height is not applied.
        if(view.getLayoutParams()!=null){
            view.getLayoutParams().height=showHeight;
        }
        apiExecutor= NetAPIExecutor.newInstance(getActivity());
        gson=new Gson();
        initViews(view);
        // An empty click listener makes the root consume taps, so touches on blank areas of this
        // panel do not reach views behind it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //不响应点击事件
            }
        });
        // Created after initViews, so onRefresh checks it for null.
        customHandler=new CustomHandler(activity);
        customHandler.setCallback(this);
        return view;
    }

    private void initViews(View view){
        vAllNoteLabelTxt=(TextView) view.findViewById(R.id.course_note_dialog_fragment_all_note_label_txt);
        vMyNoteLabelTxt=(TextView) view.findViewById(R.id.course_note_dialog_fragment_my_note_label_txt);
        vCloseLayout=(LinearLayout) view.findViewById(R.id.course_note_dialog_fragment_right_close_layout);
        vPullToRefreshListView=(PullToRefreshListView) view.findViewById(R.id.course_note_dialog_fragment_refresh_list_view);
        vNoDataLayout=(LinearLayout) view.findViewById(R.id.course_note_dialog_fragment_no_data_layout);
        startTakeNoteBtn=(Button) view.findViewById(R.id.course_note_dialog_fragment_start_note_btn);
        vChapterTitleLabelTxt=(TextView) view.findViewById(R.id.course_note_dialog_fragment_chapter_name_title_label_txt);
        toggleButton=(ToggleButton) view.findViewById(R.id.course_note_dialog_fragment_my_note_toggle_btn);
        vNoRefreshLayout=(LinearLayout) view.findViewById(R.id.com_no_network_lly);
        vNoNetworkRefreshImg=(ImageView) view.findViewById(R.id.com_no_network_img_small);

        startTakeNoteBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vAllNoteLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vMyNoteLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vChapterTitleLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        toggleButton.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vAllNoteLabelTxt.setOnClickListener(this);
        vMyNoteLabelTxt.setOnClickListener(this);
        vCloseLayout.setOnClickListener(this);
        startTakeNoteBtn.setOnClickListener(this);
        vNoteListView=vPullToRefreshListView.getRefreshableView();
        vPullToRefreshListView.setOnRefreshListener(this);
        vNoRefreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshDataMethod(false);
            }
        });
        // Chapter context for the adapter: always true for the image and web hosts, and for the
        // course detail host only when not in course-wide mode. Any other host leaves
        // isEnableShowNoteBtn false.
        boolean isFromChapter=false;
        if(activity instanceof CourseDetailActivity){
            isEnableShowNoteBtn=((CourseDetailActivity)activity).isEnableShowNoteButton();
            if(!isCourseViewAllEnter){
                isFromChapter=true;
            }
        }
        else if(activity instanceof CourseImgsListActivity){
            isEnableShowNoteBtn=((CourseImgsListActivity)activity).isEnableShowNoteButton();
            isFromChapter=true;
        }
        else if(activity instanceof CourseWebActivity){
            isEnableShowNoteBtn=((CourseWebActivity)activity).isEnableShowNoteButton();
            isFromChapter=true;
        }
        courseNoteListAdapter=new CourseNoteListAdapter(activity,listCourseNote,isFromChapter);
        courseNoteListAdapter.setCurrentLabelIndex(currentLabelIndex);
        vNoteListView.setAdapter(courseNoteListAdapter);

        // Course-wide mode offers the "mine" tab; chapter mode hides it and shows the chapter
        // title and the only-mine toggle instead.
        if(isCourseViewAllEnter){
            vMyNoteLabelTxt.setVisibility(View.VISIBLE);
            vChapterTitleLabelTxt.setVisibility(View.GONE);
            toggleButton.setVisibility(View.GONE);
        }
        else{
            vMyNoteLabelTxt.setVisibility(View.GONE);
            vChapterTitleLabelTxt.setVisibility(View.VISIBLE);
            toggleButton.setVisibility(View.VISIBLE);
            setChapterTitleMethod();
        }

        // The toggle filters locally and sends no request; it reapplies the filter to the cached
        // "all" list on each change.
        toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                dealViewOnlyMyNoteMethod(isChecked);
            }
        });
    }

    @Override
    public boolean onRefresh() {
        // Clearing the shown list is queued to customHandler, whose callback handleCustomMessage
        // performs it, instead of changing the adapter's list directly here.
        if(customHandler!=null) {
            customHandler.sendEmptyMessage(CODE_REFRESH_LIST_DATA);
        }
        // Refresh always restarts the current tab at page 1; the page counter is set again by
        // loadRefreshData only if the request succeeds.
        if(currentLabelIndex==1){
            pageAll=1;
        }
        else if(currentLabelIndex==2){
            pageMine=1;
        }
        loadRefreshData(1);
        return false;
    }

    @Override
    public void onRefreshView(boolean isSuccess) {
        // Status "Y" with data caches the first page for the current tab; "Y" without data shows
        // the network error view; any other result shows it too, plus the server's error reminder
        // built from jsonStr.
        if(result!=null&&"Y".equals(result.getStatus())){
            if(result.getData()!=null){
                if(currentLabelIndex==1){
                    // The cache holds the response's own list object, so onLoadView appends later
                    // pages straight into it.
                    countsAll=Utils.parseInt(result.getCounts());
                    listCourseNoteAll=result.getData();
                }
                else if(currentLabelIndex==2){
                    countsMine=Utils.parseInt(result.getCounts());
                    listCourseNoteMine=result.getData();
                }
                if(result.getData().size()>0) {
                    // Fills the chapter title from the first note only when the label is visible
                    // but empty, meaning setChapterTitleMethod found no chapter info.
                    if(vChapterTitleLabelTxt.isShown()&&Utils.isNull(vChapterTitleLabelTxt.getText().toString())){
                        vChapterTitleLabelTxt.setText(result.getData().get(0).getTitle());
                    }
                    listCourseNote.clear();
                    listCourseNote.addAll(result.getData());
                    courseNoteListAdapter.notifyDataSetChanged();
                }
                else{
                    setNoDataMethod();
                }
                // In chapter mode the toggle state is reapplied, so a checked toggle replaces the
                // list just set with the user's own notes.
                if(!isCourseViewAllEnter) {
                    dealViewOnlyMyNoteMethod(toggleButton.isChecked());
                }
            }
            else{
                setNoNetworkMethod();
            }
            // Runs on any "Y" response, including one with null data.
            setStartTakeNoteButtonMethod();
            resetCourseNoteListCountsLabelStr(result.getCounts());
        }
        else{
            setNoNetworkMethod();
            NetUtils.onErrorRemind(activity,jsonStr,"",null);
        }
    }

    @Override
    public boolean onLoad() {
        // More pages exist while the server total exceeds the rows shown. Example: countsAll 25,
        // 20 rows, pageAll 2 → requests page 3 and returns true; with 25 rows it returns false.
        if(currentLabelIndex==1) {
            if (countsAll > listCourseNote.size()) {
                loadRefreshData(pageAll+1);
                return true;
            }
        }
        else if(currentLabelIndex==2){
            if(countsMine>listCourseNote.size()){
                loadRefreshData(pageMine+1);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onLoadView(boolean isSuccess) {
        // Load-more adds rows only for a "Y" response with at least one item, and then appends
        // them to both the shown list and the current tab's cache when that cache exists.
        if(isSuccess){
            if(result!=null&&"Y".equals(result.getStatus())){
                if(result.getData()!=null&&result.getData().size()>0){
                    listCourseNote.addAll(result.getData());
                    courseNoteListAdapter.notifyDataSetChanged();
                    if(currentLabelIndex==1&&listCourseNoteAll!=null){
                        listCourseNoteAll.addAll(result.getData());
                    }
                    else if(currentLabelIndex==2&&listCourseNoteMine!=null){
                        listCourseNoteMine.addAll(result.getData());
                    }
                    if(!isCourseViewAllEnter) {
                        dealViewOnlyMyNoteMethod(toggleButton.isChecked());
                    }
                }
                resetCourseNoteListCountsLabelStr(result.getCounts());
            }
        }
    }

    /**
     * Opens the note editor through the host activity; isEditNote is true only from the warning
     * dialog's cancel button. Other host types do nothing.
     */
    private void enterStartTakeNotesDialogFragment(boolean isEditNote){
        if(activity instanceof CourseDetailActivity) {
            ((CourseDetailActivity)activity).enterStartTakeNoteFragmentMethod(isEditNote);
        }
        else if(activity instanceof  CourseImgsListActivity) {
            ((CourseImgsListActivity)activity).enterStartTakeNoteFragmentMethod(isEditNote);
        }
        else if(activity instanceof CourseWebActivity){
            ((CourseWebActivity)activity).enterStartTakeNoteFragmentMethod(isEditNote);
        }
    }

    @Override
    public void onClick(View view) {
        int viewId=view.getId();
        if(viewId==R.id.course_note_dialog_fragment_all_note_label_txt){//全部课程笔记
            // Ignored while a refresh is running, so a late response cannot fill the wrong tab.
            if(currentLabelIndex==1||vPullToRefreshListView.isRefreshing()){//当正在刷新时点击不响应
                return;
            }
            currentLabelIndex=1;
            vAllNoteLabelTxt.setTextSize(0,getResources().getDimension(R.dimen.text_size_for_seventeen));
            vAllNoteLabelTxt.setTextColor(getResources().getColor(R.color.home_goods_score_color));
            vAllNoteLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            vMyNoteLabelTxt.setTextSize(0,getResources().getDimension(R.dimen.text_size_for_fourteen));
            vMyNoteLabelTxt.setTextColor(getResources().getColor(R.color.text_gray_liu));
            vMyNoteLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            // The note button's visibility depends only on the host's permission flag, whichever
            // tab is active.
            if(isEnableShowNoteBtn) {
                startTakeNoteBtn.setVisibility(View.VISIBLE);
            }
            else{
                startTakeNoteBtn.setVisibility(View.GONE);
            }
            courseNoteListAdapter.setCurrentLabelIndex(currentLabelIndex);
            // A cached tab is shown at once, an empty cache shows the no-data view, and a tab
            // never loaded starts a refresh.
            if(listCourseNoteAll!=null){
                if(listCourseNoteAll.size()>0){
                    setHaveDataMethod();
                    listCourseNote.clear();
                    listCourseNote.addAll(listCourseNoteAll);
                    courseNoteListAdapter.notifyDataSetChanged();
                }
                else{
                    setNoDataMethod();
                }
            }
            else{
                refreshDataMethod(false);
            }
        }
        else if(viewId==R.id.course_note_dialog_fragment_my_note_label_txt){//个人课时笔记
            if(currentLabelIndex==2||vPullToRefreshListView.isRefreshing()){
                return;
            }
            currentLabelIndex=2;
            vAllNoteLabelTxt.setTextSize(0,getResources().getDimension(R.dimen.text_size_for_fourteen));
            vAllNoteLabelTxt.setTextColor(getResources().getColor(R.color.text_gray_liu));
            vAllNoteLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            vMyNoteLabelTxt.setTextSize(0,getResources().getDimension(R.dimen.text_size_for_seventeen));
            vMyNoteLabelTxt.setTextColor(getResources().getColor(R.color.home_goods_score_color));
            vMyNoteLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

            if(isEnableShowNoteBtn) {
                startTakeNoteBtn.setVisibility(View.VISIBLE);
            }
            else{
                startTakeNoteBtn.setVisibility(View.GONE);
            }
            courseNoteListAdapter.setCurrentLabelIndex(currentLabelIndex);
            if(listCourseNoteMine!=null){
                if(listCourseNoteMine.size()>0){
                    setHaveDataMethod();
                    listCourseNote.clear();
                    listCourseNote.addAll(listCourseNoteMine);
                    courseNoteListAdapter.notifyDataSetChanged();
                }
                else{
                    setNoDataMethod();
                }
            }
            else{
                refreshDataMethod(false);
            }
        }
        else if(viewId==R.id.course_note_dialog_fragment_right_close_layout){//关闭该Fragment
            // The course detail host hides both its all-notes and its chapter-notes panels; the
            // other hosts have only the chapter-notes panel to hide.
            if(activity instanceof CourseDetailActivity){
                ((CourseDetailActivity)activity).toggleShowAndHideAllNoteFragment(false);
            }
            if(activity instanceof CourseDetailActivity){
                ((CourseDetailActivity)activity).toggleShowAndHideChapterNoteFragment(false);
            }
            else if(activity instanceof CourseImgsListActivity){
                ((CourseImgsListActivity)activity).toggleShowAndHideChapterNoteFragment(false);
            }
            else if(activity instanceof CourseWebActivity){
                ((CourseWebActivity)activity).toggleShowAndHideChapterNoteFragment(false);
            }
        }
        else if(viewId==R.id.course_note_dialog_fragment_start_note_btn){
            // On the first press ever, a preference flag is saved and a one-time tip dialog is
            // shown, and the note flow starts only after the tip completes; later presses start it
            // directly.
            if(!CustomApp.app.pr.getBoolean("isAlreadyShowCourseNoteNewUserTip")){//提示引导
                CustomApp.app.pr.saveBoolean("isAlreadyShowCourseNoteNewUserTip",true);
                new CourseNoteOnceTipDialog(activity, new CourseNoteOnceTipDialog.OnTipCompletedListener() {
                    @Override
                    public void onTipCompleted() {
                        startTakeNoteMethod();
                    }
                }).show();
            }
            else{
                startTakeNoteMethod();
            }
        }
    }

    private void startTakeNoteMethod(){
        // A missing or empty review status counts as 0, so with no detail loaded the note is
        // treated as private.
        int reviewStatus=0;
        if(detailInfo!=null&&!Utils.isNull(detailInfo.getReview_status())){
            reviewStatus=Utils.parseInt(detailInfo.getReview_status());
        }
        if(reviewStatus==0){//私有
            CustomApp.app.currentNoteIsPrivate=true;
        }
        else{
            CustomApp.app.currentNoteIsPrivate=false;
        }
        //修改已编辑过的笔记时先弹出提示让重新申请才可继续
        if(detailInfo==null||!checkShowAlertDialogMethod(detailInfo)){
            // Opens the editor directly when there is no detail or the review status needs no
            // warning; when the warning dialog is shown, its buttons decide how to continue.
            enterStartTakeNotesDialogFragment(false);
        }
    }

    @Override
    public void handleCustomMessage(Message msg) {
        // Empties the shown list and switches to the list view, so a refresh starts from a blank
        // list rather than the no-data or error view.
        switch (msg.what){
            case CODE_REFRESH_LIST_DATA:{
                if(courseNoteListAdapter!=null) {
                    listCourseNote.clear();
                    courseNoteListAdapter.notifyDataSetChanged();
                }
                setHaveDataMethod();
            }break;
        }
    }

    /**
     * Request choice: tab 1 in course-wide mode uses the course all-notes list, tab 1 in chapter
     * mode uses the chapter all-notes list (only when chapterid is set), and tab 2 uses the user's
     * notes. The page number is sent as a string, and pagesize sets the page length.
     */
    private void loadRefreshData(int page){
        try {
            if(currentLabelIndex==1){
                if(isCourseViewAllEnter) {
                    Call<ResponseBody> call = CustomApp.app.appApiInterface.getCourseNoteCourseAllNoteList(
                            AppApiParamsCreator.getCourseNoteCourseAllNoteListParams(activity, CustomApp.app.userid, courseId, "" + page, pagesize, chapterid));
                    jsonStr = apiExecutor.exec(call);
                }
                else if(!Utils.isNull(chapterid)){
                    Call<ResponseBody> call = CustomApp.app.appApiInterface.getCourseNoteChapterAllNoteListData(
                            AppApiParamsCreator.getCourseNoteChapterAllNoteListDataParams(activity, CustomApp.app.userid,"" + page, pagesize, courseId, chapterid));
                    jsonStr = apiExecutor.exec(call);
                }
            }
            else if(currentLabelIndex==2){
                Call<ResponseBody> call=CustomApp.app.appApiInterface.getCourseNoteCourseMyNoteList(
                        AppApiParamsCreator.getCourseNoteCourseMyNoteListParams(activity, CustomApp.app.userid, courseId, "" + page, pagesize, chapterid));
                jsonStr=apiExecutor.exec(call);
            }
            // An empty body gives a null result, which the view callbacks treat as a failed load.
            if(!TextUtils.isEmpty(jsonStr)){
                result=gson.fromJson(jsonStr, CourseNoteListInfoData.class);
            }
            else{
                result=null;
            }
        } catch (Exception e) {
            // Any failure while building, executing or parsing the request also leaves result
            // null.
            e.printStackTrace();
            result=null;
        }
        // Only a successful response moves the tab's page counter, so a failed load-more asks for
        // the same next page again.
        if(result!=null&&"Y".equals(result.getStatus())){
            if(currentLabelIndex==1){
                pageAll=page;
            }
            else if(currentLabelIndex==2){
                pageMine=page;
            }
        }
    }

    /**
     * Exactly one of the three areas (list, no data, network error) is visible after each of these
     * helpers.
     */
    private void setHaveDataMethod(){
        vPullToRefreshListView.setVisibility(View.VISIBLE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoRefreshLayout.setVisibility(View.GONE);
    }

    private void setNoDataMethod(){
        vPullToRefreshListView.setVisibility(View.GONE);
        vNoDataLayout.setVisibility(View.VISIBLE);
        vNoRefreshLayout.setVisibility(View.GONE);
    }

    private void setNoNetworkMethod(){
        vPullToRefreshListView.setVisibility(View.GONE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoRefreshLayout.setVisibility(View.VISIBLE);
    }

    /*刷新数据*/
    public void refreshDataMethod(boolean isRefreshDetail){
        // The list view is shown before refreshing, so the error or empty views do not stay
        // visible during a reload.
        setHaveDataMethod();
        PullToRefreshBase.currentMode=1;
        // Starts the list's refresh from code, the same path as a pull, which leads to onRefresh.
        vPullToRefreshListView.setRefreshing(false);
        if(isRefreshDetail) {
            callNoteDetailByChapterIdNetwork();
        }
    }

    /**
     * Async request with a loading message; its response comes back to onNetAPISuccess under
     * TASK_TAG_GET_NOTE_DETAIL_BY_CHAPTER_ID.
     */
    private void callNoteDetailByChapterIdNetwork(){
        Call<ResponseBody> call=CustomApp.app.appApiInterface.getCourseNoteChapterNoteDetail(
                AppApiParamsCreator.getCourseNoteChapterNoteDetailParams(activity, CustomApp.app.userid, courseId, chapterid));
        apiExecutor.async(TASK_TAG_GET_NOTE_DETAIL_BY_CHAPTER_ID, call, R.string.com_loading, this);
    }

    @Override
    public void onNetAPISuccess(String json, int tag) {
        // An empty response is ignored for both tags, so no error reminder is shown for it.
        if(!Utils.isNull(json)){
            if(tag==TASK_TAG_GET_NOTE_DETAIL_BY_CHAPTER_ID){
                NoteDetailInfoData result=null;
                try{
                    result= gson.fromJson(json, NoteDetailInfoData.class);
                } catch (Exception e){
                    e.printStackTrace();
                }
                // detailInfo changes only on a "Y" status; a failed or unparsable response keeps
                // the previous detail.
                if(result!=null&&"Y".equals(result.getStatus())){
                    detailInfo=result.getData();
                }
            }
            else if(tag == TASK_TAG_IS_EDIT_NOTE){
                BaseInfoData data=null;
                try{
                    data=gson.fromJson(json,BaseInfoData.class);
                }catch(Exception e){
                    e.printStackTrace();
                }
                // After the published note is released for editing, the editor opens as a new
                // edit, and both the broadcast and the host's own refresh reload the other note
                // lists.
                if(data!=null&&"Y".equals(data.getStatus())){
                    enterStartTakeNotesDialogFragment(false);
                    Intent intent=new Intent("com.obvalio.moxueyuan.action.my_note_list_refresh");
                    activity.sendBroadcast(intent);
                    if(activity instanceof CourseDetailActivity){
                        ((CourseDetailActivity)activity).courseNoteListRefreshMethod();
                    }
                    else if(activity instanceof CourseImgsListActivity){
                        ((CourseImgsListActivity)activity).courseNoteListRefreshMethod();
                    }
                    else if(activity instanceof CourseWebActivity){
                        ((CourseWebActivity)activity).courseNoteListRefreshMethod();
                    }
                }else{
                    NetUtils.onErrorRemind(activity,json,"",null);
                }
            }
        }
    }

    private void setStartTakeNoteButtonMethod(){
        // getString needs the fragment to be attached, so a response arriving after detach skips
        // this update.
        if(isAdded()){
            // has_note only switches the label between edit and start; the click path is the same
            // either way.
            if(result.isHas_note()){
                startTakeNoteBtn.setText(getString(R.string.notes_edit_note_btn_str));
            }
            else{
                startTakeNoteBtn.setText(getString(R.string.notes_start_note_btn_str));
            }
            if(isEnableShowNoteBtn) {
                startTakeNoteBtn.setVisibility(View.VISIBLE);
            }
            else{
                startTakeNoteBtn.setVisibility(View.GONE);
            }
        }
    }

    private void setStartTakeNoteBtnIsActiveMethod(){
        if(activity instanceof CourseDetailActivity){
            if(((CourseDetailActivity)activity).isHaveChapterPlayingMethod()){
                startTakeNoteBtn.setVisibility(View.VISIBLE);
            }
            else{
                startTakeNoteBtn.setVisibility(View.GONE);
            }
        }
        else{
            startTakeNoteBtn.setVisibility(View.VISIBLE);
        }
    }

    /*检测修改已编辑过的笔记时是否需要弹出提示让重新申请*/
    private boolean checkShowAlertDialogMethod(NoteDetailInfo noteDetailInfo){
        // Review status 1 and 3 each show the warning with their own message; 0, other values or a
        // missing status return false so the caller opens the editor itself.
        boolean isShowAlert=false;
        if(noteDetailInfo!=null&&!Utils.isNull(noteDetailInfo.getReview_status())){
            int reviewStatus=Utils.parseInt(noteDetailInfo.getReview_status());
            String msg="";
            if(reviewStatus==1||reviewStatus==3){
                if(reviewStatus==1){
                    msg=getString(R.string.note_public_edit_tip_str);
                }
                else{
                    msg=getString(R.string.note_review_edit_tip_str);
                }
                isShowAlert=true;
                // The dialog is built once and reused, and only its message text is set again
                // before each show.
                if(editAlertDialog==null){
                    editAlertDialog=new TrainTwoInchPhotoDialog(activity, new DialogTrainTwoInchPhotoOkListener() {
                        @Override
                        public void onOkBtnClick() {
                            // Confirming asks the server to release the note; the editor opens
                            // only when that request succeeds.
                            callCancelPublicNetWorkMethod(noteDetailInfo.getId());
                        }
                    });
                    editAlertDialog.setCancelListener(new DialogTrainTwoInchPhotoOkListener() {
                        @Override
                        public void onOkBtnClick() {
                            // The cancel button opens the editor in edit mode without any request.
                            enterStartTakeNotesDialogFragment(true);
                        }
                    });
                    editAlertDialog.setCancelBtnText(getString(R.string.active_filter_view));
                    editAlertDialog.setOkBtnText(getString(R.string.edit_str));
                    editAlertDialog.showCloseBtnLayoutMethod();
                }
                editAlertDialog.setMessageText(msg);
                editAlertDialog.show();
            }
        }
        return isShowAlert;
    }

    /*取消公开网络请求*/
    private void callCancelPublicNetWorkMethod(String id){
        // No request is sent for an empty note id. An empty user id is sent as an empty string
        // instead of null.
        if(!Utils.isNull(id)){
            String userId="";
            if(!Utils.isNull(CustomApp.app.userid)){
                userId=CustomApp.app.userid;
            }
            Call<ResponseBody> call=CustomApp.app.appApiInterface.noteApplyIsEdit(
                    AppApiParamsCreator.noteApplyIsEditParams(activity, userId, id));
            apiExecutor.async(TASK_TAG_IS_EDIT_NOTE,call,"", this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the list and refetches the chapter note detail, so the review
        // status is current before the note button is used.
        refreshDataMethod(true);
    }

    private void setChapterTitleMethod(){
        ChapterInfo chapterInfo=null;
        if(activity instanceof CourseDetailActivity){
            chapterInfo=((CourseDetailActivity)activity).getChapterInfo();
        }
        else if(activity instanceof CourseImgsListActivity){
            chapterInfo=((CourseImgsListActivity)activity).getChapterInfo();
        }
        else if(activity instanceof CourseWebActivity){
            chapterInfo=((CourseWebActivity)activity).getChapterInfo();
        }
        // With no chapter info the label stays empty, and onRefreshView may then fill it from the
        // first note's title.
        if(chapterInfo!=null){
            String language=Utils.getLanguageForParams(activity);
            String chapterNumStr=Utils.toChineseNumber(chapterInfo.getListorder());
            // For languages starting with "en" the raw listorder is used, such as "3", instead of
            // the Chinese numeral form.
            if(!Utils.isNull(language)&&language.startsWith("en")){
                chapterNumStr=chapterInfo.getListorder();
            }
            // The chapter number goes into the chapter_number_label format string, and the chapter
            // title is appended after it.
            String value=String.format(getString(R.string.chapter_number_label),chapterNumStr)+chapterInfo.getTitle();
            vChapterTitleLabelTxt.setText(value);
        }
    }

    /*重置课程笔记数量*/
    public void resetCourseNoteListCountsLabelStr(String counts){
        // Only the course detail host shows a counts label, so other hosts ignore this.
        if(activity instanceof CourseDetailActivity){
            ((CourseDetailActivity)activity).resetCourseNoteListCountsLabelStr(counts);
        }
    }

    /*处理显示我的笔记*/
    private void dealViewOnlyMyNoteMethod(boolean isCheck){
        // Checked: keeps notes from the "all" cache whose uid equals the signed-in user id; an
        // empty user id matches nothing and gives the no-data view.
        if(isCheck){
            if(listOnlyMyCourseNote==null) {
                listOnlyMyCourseNote = new ArrayList<>();
            }
            listOnlyMyCourseNote.clear();
            if(listCourseNoteAll!=null&&listCourseNoteAll.size()>0){
                for(int i=0;i<listCourseNoteAll.size();i++){
                    CourseNoteListInfo info=listCourseNoteAll.get(i);
                    if(!Utils.isNull(CustomApp.app.userid)&&info!=null&&CustomApp.app.userid.equals(info.getUid())){
                        listOnlyMyCourseNote.add(info);
                    }
                }
            }
            listCourseNote.clear();
            listCourseNote.addAll(listOnlyMyCourseNote);
            courseNoteListAdapter.notifyDataSetChanged();
            if(listOnlyMyCourseNote.size()>0){
                setHaveDataMethod();
            }
            else{
                setNoDataMethod();
            }
        }
        else{
            // Unchecked with no "all" cache loaded yet, the shown list and views are left as they
            // are.
            if(listCourseNoteAll!=null) {
                listCourseNote.clear();
                listCourseNote.addAll(listCourseNoteAll);
                courseNoteListAdapter.notifyDataSetChanged();
                if(listCourseNoteAll.size()>0){
                    setHaveDataMethod();
                }
                else{
                    setNoDataMethod();
                }
            }
        }
    }
}
