/*
 * Shows one category of the user's course notes as a paged, pull-to-refresh list and lets the user
 * select several notes and delete them. onRefresh and onLoad fetch a page synchronously and store
 * the raw and parsed response in the fields jsonStr and result. onRefreshView and onLoadView then
 * read those fields to replace or extend listCourseNote, which the adapter also receives. Deleting
 * splits the current notes into kept ones (listInfosNoDelete) and a comma-joined id string, sends
 * the ids asynchronously, and on success shows only the kept notes. The hosting activity drives
 * selection mode through the protected methods that show the select-all bar, toggle the delete
 * button and set the select-all box.
 */
package com.obvalio.moxueyuan.courseNote;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.course.CourseDataManager;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.CourseNoteListInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 我的课程笔记分类展示的Fragment
 *
 */
public class  MyCourseNotesListFragment extends Fragment implements PullToRefreshBase.OnRefreshListener, OnNetAPIListener {

    //视图 定义
    private PullToRefreshListView pullToRefreshListView;
    private ListView contentListView;
    private LinearLayout vNoDataLayout;
    private LinearLayout vNoNetworkLayout;
    private LinearLayout vRefreshImage;
    private ImageView vNoDataImg;
    private TextView vNoDataTxt;
    private RelativeLayout vAllSelectLayout;
    private CheckBox vAllSelectCheck;
    private Button vDeleteBtn;
    //Activity
    private MyCourseNotesActivity myCourseNotesActivity;
    /**
     * 网络请求
     */
    private Gson gson;
    /**
     * Raw body of the latest list request, handed to NetUtils.onErrorRemind when a refresh fails.
     */
    private String jsonStr;
    /**
     * Last page number whose request returned code 200; onLoad asks for the page after it.
     */
    private int page = 1;
    private String pagesize = "10";
    /**
     * Total note count reported by the server on a refresh; onLoad compares it with the number of
     * loaded notes to decide whether more pages exist.
     */
    private int counts;
    /**
     * Parsed response of the latest list request, or null when the body was empty or fetching or
     * parsing threw; written by loadRefreshData and read by onRefreshView and onLoadView.
     */
    private CourseNoteListInfoData result;
    private NetAPIExecutor netAPIExecutor;
    //数据
    private ArrayList<CourseNoteListInfo> listCourseNote = new ArrayList<>();
    private MineNotesListAdapter mineNotesListAdapter;
    /**
     * One-shot flag: when false, the next uncheck of the select-all box keeps the rows' selections
     * and resets the flag to true instead of clearing them.
     */
    private boolean isNeedClearAllSelect  = true;
    //笔记的数据
    private int typeIndex;
    /**
     * Tag that routes the delete response to its case in onNetAPISuccess.
     */
    private final int TASK_TAG_DELETE_NOTE = 1;
    /**
     * Notes that were not selected at the last delete tap; they become the whole list once the
     * server confirms the delete.
     */
    private ArrayList<CourseNoteListInfo> listInfosNoDelete = new ArrayList<>();

    /**
     * typeIndex picks the empty-state text, is passed to the adapter, and is sent to the server as
     * typeIndex+1, so 0 sends "1". It is kept in a field and in the arguments Bundle.
     */
    public static MyCourseNotesListFragment newInstance(int type){
        MyCourseNotesListFragment myCourseNotesListFragment = new MyCourseNotesListFragment();
        myCourseNotesListFragment.typeIndex = type;
        Bundle args = new Bundle();
        args.putInt("typeIndex", type);
        myCourseNotesListFragment.setArguments(args);
        return myCourseNotesListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.my_course_notes_list_fragment, container, false);
        // A value in the arguments wins over the field, so the type survives recreation with the
        // default constructor, where the field starts at 0 but the arguments Bundle is kept.
        if (getArguments() != null) {
            typeIndex = getArguments().getInt("typeIndex", typeIndex);
        }
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        myCourseNotesActivity = (MyCourseNotesActivity) getActivity();
        netAPIExecutor = NetAPIExecutor.newInstance(getActivity());
        gson = new Gson();

        initView(v);

        return v;
    }

    private void initView(View v){
        //初始化视图
        pullToRefreshListView = (PullToRefreshListView)v.findViewById(R.id.my_course_notes_list_fragment_pull_refresh_list);
        contentListView = pullToRefreshListView.getRefreshableView();
        vAllSelectLayout = (RelativeLayout)v.findViewById(R.id.my_course_notes_list_fragment_all_select_layout);
        vAllSelectCheck = (CheckBox)v.findViewById(R.id.my_course_notes_list_fragment_all_select_check);
        vDeleteBtn = (Button)v.findViewById(R.id.my_course_notes_list_fragment_delete_btn);
        vNoDataLayout = (LinearLayout)v.findViewById(R.id.list_nodate_lay);
        vNoNetworkLayout = (LinearLayout)v.findViewById(R.id.com_no_network_lly);
        vRefreshImage = (LinearLayout)v.findViewById(R.id.com_no_network_refresh_layout);
        vNoDataImg = (ImageView)v.findViewById(R.id.no_data_image);
        vNoDataTxt = (TextView)v.findViewById(R.id.no_data_txt);
        //暂无数据
        vNoDataImg.setImageResource(R.drawable.notes_empty_icon);
        // Type 0 shows its own empty-page text; every other type shares a common one.
        if (typeIndex == 0){
            vNoDataTxt.setText(getString(R.string.no_open_note_tip_str));
        }else {
            vNoDataTxt.setText(getString(R.string.notes_empty_label));
        }
        //typeFace
        vAllSelectCheck.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vDeleteBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        //刷新监听
        pullToRefreshListView.setOnRefreshListener(this);
        // The adapter is passed listCourseNote, the list this fragment later clears and refills
        // before calling notifyDataSetChanged.
        mineNotesListAdapter = new MineNotesListAdapter(myCourseNotesActivity, listCourseNote, typeIndex);
        contentListView.setAdapter(mineNotesListAdapter);
        //刷新调用
        refreshListDataMethod();
        vAllSelectCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking selects every row and enables delete; unchecking clears the rows and
                // disables delete only when isNeedClearAllSelect is true.
                if (isChecked){
                    mineNotesListAdapter.selectAllMethod();
                    deleteBtnEnableMethod();
                }else{
                    if (isNeedClearAllSelect) {
                        mineNotesListAdapter.clearSelectAllMethod();
                        deleteBtnDisableMethod();
                    }else{
                        isNeedClearAllSelect = true;
                    }
                }
            }
        });
        vDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空没有选择的要删除的集合
                listInfosNoDelete.clear();
                ArrayList<Integer> listPosition = new ArrayList<>();
                String courseNoteIds = "";
                //遍历集合 添加到新的集合中
                for (int i = 0; i < listCourseNote.size(); i++) {
                    CourseNoteListInfo courseNoteListInfo = listCourseNote.get(i);
                    // Null entries are neither kept nor deleted, so they drop out of the list
                    // after a successful delete.
                    if (courseNoteListInfo != null) {
                        if (!courseNoteListInfo.isSelectState()) {
                            listInfosNoDelete.add(courseNoteListInfo);
                        } else {
                            // Each selected id is followed by a comma, e.g. ids 3 and 7 give
                            // "3,7,".
                            courseNoteIds += (courseNoteListInfo.getId() + ",");
                        }
                    }
                }
                //去掉最后一个逗号
                courseNoteIds = courseNoteIds.substring(0, courseNoteIds.length() - 1);
                Logger.i("删除测试", courseNoteIds);
                callDeleteNoteNetwork(courseNoteIds);
            }
        });
        //无网络条件，网络请求。
        vRefreshImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshListDataMethod();
            }
        });
    }

    /**
     * 刷新列表调用
     */
    protected void refreshListDataMethod() {
        // Brings back the list and hides the empty and no-network pages before the refresh starts.
        setHaveDataMethod();
        PullToRefreshBase.currentMode = 1;
        pullToRefreshListView.setRefreshing(false);//刷新
    }

    /**
     * 刷新调用 获取数据
     * @return
     */
    @Override
    public boolean onRefresh() {
        // A refresh always asks for page 1; page is then reset to 1 if the response code is 200.
        loadRefreshData(1);
        return false;
    }

    /**
     * 下拉刷新调用 结果
     * @param onrefreshSucess
     */
    @Override
    public void onRefreshView(boolean onrefreshSucess) {
        // Success here is judged by status "Y", while loadRefreshData updates page on getCode() ==
        // 200.
        if (result != null && "Y".equals(result.getStatus())){
            if (result.getData() != null && result.getData().size() > 0){
                listCourseNote.clear();
                listCourseNote.addAll(result.getData());
                mineNotesListAdapter.notifyDataSetChanged();
                counts=Utils.parseInt(result.getCounts());
            }else{//无数据
                //暂无数据
                listCourseNote.clear();
                mineNotesListAdapter.notifyDataSetChanged();
                //显示缺省页
                setNoDataMethod();
            }
            // The activity's manage text is shown only while the list of the page that shows has items.
            boolean isSHowRightTxt = listCourseNote.size() > 0;
            // getUserVisibleHint keeps a page that is not on screen from changing the activity's
            // manage text.
            if (getUserVisibleHint()) {
                myCourseNotesActivity.setRightManagerTxtStateMethod(isSHowRightTxt);
            }
        }else{//有错误
            // A null result or a status other than "Y" shows the no-network page and passes the
            // raw jsonStr to the common error handler.
            setNoNetworkMethod();
            NetUtils.onErrorRemind(myCourseNotesActivity, jsonStr, "", null);
        }
    }

    /**
     * 上拉加载
     * @return
     */
    @Override
    public boolean onLoad() {
        // More pages exist while the total exceeds the loaded count; e.g. counts 23 with 20 notes
        // loaded and page 2 requests page 3. Returning false tells the list that nothing was
        // loaded.
        if (counts>listCourseNote.size()){
            loadRefreshData(page+1);
            return true;
        }else{
            return false;
        }
    }

    /**
     * 上拉加载 返回结果
     * @param onLoadSucess
     */
    @Override
    public void onLoadView(boolean onLoadSucess) {
        // A failed or empty load-more leaves the current list unchanged.
        if (onLoadSucess){
            if (result != null && "Y".equals(result.getStatus())){
                if (result.getData() != null && result.getData().size() > 0){
                    listCourseNote.addAll(result.getData());
                    mineNotesListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 显示全选视图
     */
    protected void showAllSelectLayoutMethod() {
        // The null checks let the activity call these methods before onCreateView has set the
        // views or the adapter.
        if (vAllSelectLayout != null){
            vAllSelectLayout.setVisibility(View.VISIBLE);
        }
        if (mineNotesListAdapter != null){
            mineNotesListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 隐藏全选视图
     */
    protected void hideAllSelectLayoutMethod() {
        if (vAllSelectLayout != null){
            if (vAllSelectLayout.isShown()) {
                vAllSelectLayout.setVisibility(View.GONE);
            }
        }
        if (mineNotesListAdapter != null){
            mineNotesListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 删除按钮可点击
     */
    protected void deleteBtnEnableMethod(){
        if (vDeleteBtn != null){
            vDeleteBtn.setEnabled(true);
            vDeleteBtn.setBackgroundResource(R.drawable.login_btn_shape_sel);
        }
    }

    /**
     * 删除按钮不可点击
     */
    protected void deleteBtnDisableMethod(){
        if (vDeleteBtn != null){
            vDeleteBtn.setEnabled(false);
            vDeleteBtn.setBackgroundResource(R.drawable.login_btn_unenable_shape);
        }
    }

    /**
     * 设置全选按钮为全选模式
     */
    protected void setAllSelectCheckSelectMethod(){
        if (vAllSelectCheck != null){
            // Checking the box fires the listener above, which selects every row and enables
            // delete.
            if (!vAllSelectCheck.isChecked()){
                vAllSelectCheck.setChecked(true);
            }
        }
    }

    /**
     * 设置全选按钮为不是全选
     */
    protected void setAllSelectCheckNoSelectMethod(boolean isNeedClear){
        if (vAllSelectCheck != null){
            if (vAllSelectCheck.isChecked()){
                // The flag must be set before setChecked(false), because that call runs the
                // listener at once; passing false unchecks the box while keeping the rows'
                // selections.
                isNeedClearAllSelect = isNeedClear;
                vAllSelectCheck.setChecked(false);
            }
        }
    }

    /**
     * 清空适配器数据选中状态
     */
    protected void clearAdapterDataSelectMethod(){
        // Clears the rows' selections without touching the select-all box or the delete button.
        if (mineNotesListAdapter != null){
            mineNotesListAdapter.clearSelectAllMethod();
        }
    }

    /**
     * 设置显示有数据视图
     */
    private void setHaveDataMethod(){
        pullToRefreshListView.setVisibility(View.VISIBLE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoNetworkLayout.setVisibility(View.GONE);
    }

    /**
     * 设置数据为空
     */
    private void setNoDataMethod(){
        pullToRefreshListView.setVisibility(View.GONE);
        vNoDataLayout.setVisibility(View.VISIBLE);
        vNoNetworkLayout.setVisibility(View.GONE);
    }

    /**
     * 设置无网络
     */
    private void setNoNetworkMethod(){
        pullToRefreshListView.setVisibility(View.GONE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoNetworkLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 请求刷新 获取课程数据
     */
    private void loadRefreshData(int number){
        // Stores jsonStr and result in fields for onRefreshView and onLoadView. If the call or
        // parsing throws, result is set to null.
        try {
            // Sends the page number and page size as strings and the category as typeIndex+1.
            Call<ResponseBody> call = CustomApp.app.appApiInterface.getCourseNoteMyNoteList(
                    AppApiParamsCreator.getCourseNoteMyNoteListParams(myCourseNotesActivity, CustomApp.app.userid,
                            number + "", pagesize, String.valueOf(typeIndex+1)));
            jsonStr = netAPIExecutor.exec(call);
            if (!TextUtils.isEmpty(jsonStr)){
                result = gson.fromJson(jsonStr, CourseNoteListInfoData.class);
            }else{
                result = null;
            }
        }catch (Exception e){
            e.printStackTrace();
            result = null;
        }
        // page moves only on code 200, so a failed load-more asks for the same page next time.
        if (result != null && result.getCode() == 200){
            page = number;
        }
    }

    @Override
    public void onNetAPISuccess(String json, int tag) {
        if (!Utils.isNull(json)) {
            BaseInfoData baseInfoData = null;
            switch (tag) {
                case TASK_TAG_DELETE_NOTE:
                    try {
                        baseInfoData = gson.fromJson(json, BaseInfoData.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // On success the list is rebuilt from the kept notes locally instead of being
                    // fetched again.
                    if (baseInfoData != null && "Y".equals(baseInfoData.getStatus())) {
                        listCourseNote.clear();
                        listCourseNote.addAll(listInfosNoDelete);
                        mineNotesListAdapter.notifyDataSetChanged();
                        // Deleting the last note switches to the empty page.
                        if (listCourseNote.size() == 0){
                            setNoDataMethod();
                        }
                        //Activity中处理
                        if (getActivity() instanceof MyCourseNotesActivity){
                            ((MyCourseNotesActivity) getActivity()).topRightManageOnClickMethod();
                        }
                    } else {
                        //公共错误处理
                        NetUtils.onErrorRemind(myCourseNotesActivity, json, "", null);
                    }
                    break;
            }
        }
    }

    /**
     * 请求删除笔记
     * @param courseNoteIds
     */
    private void callDeleteNoteNetwork(String courseNoteIds){
        Call<ResponseBody> call = CustomApp.app.appApiInterface.getCourseNoteDeleteNote(
                AppApiParamsCreator.getCourseNoteDeleteNoteParams(myCourseNotesActivity, CustomApp.app.userid, courseNoteIds));
        // Runs asynchronously with a loading text; the response comes back to onNetAPISuccess
        // under TASK_TAG_DELETE_NOTE.
        netAPIExecutor.async(TASK_TAG_DELETE_NOTE, call, R.string.com_loading, this);
    }

    /**
     * Returns the live list the adapter is using, so changes made by the caller show in this page.
     */
    public ArrayList<CourseNoteListInfo> getListCourseNote(){
        return listCourseNote;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CourseDataManager.clearCache();
    }
}
