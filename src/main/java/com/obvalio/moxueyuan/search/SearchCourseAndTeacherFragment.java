/*
 * Shows search results as a pull-to-refresh list of either courses or teachers, picked by the
 * search type read from SearchActivity: 1 for courses, 2 for teachers. A refresh or load-more
 * first calls onRefresh or onLoad. Those fetch one page through the blocking apiExecutor.exec and
 * leave three things in fields: the raw body, the Gson-parsed result and the page number.
 * onRefreshView or onLoadView then reads those fields to replace or append rows. The list, no-data
 * and no-network layouts are switched through handler messages 1 to 3, which handleCustomMessage
 * applies.
 */
package com.obvalio.moxueyuan.search;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.ListCourseInfo;
import com.obvalio.moxueyuan.info.TeacherInfo;
import com.obvalio.moxueyuan.infoData.CourseInfoData;
import com.obvalio.moxueyuan.infoData.TeacherInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.teacher.HomeTeacherAdapter;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Implements both the pull library's refresh callbacks and the handler callback, and the paths
 * share the response fields below, so each view callback shows whatever the latest loadRefreshData
 * stored.
 */
public class SearchCourseAndTeacherFragment extends Fragment implements PullToRefreshBase.OnRefreshListener, CustomHandler.Callback {
    private View parentView;

    private SearchActivity context;

    /**
     * noNetWorkRefresh is the retry button inside the no-network layout, wired to failRefresh.
     */
    private LinearLayout vNoDataLayout,vNoNetWorkLayout,noNetWorkRefresh;

    private PullToRefreshListView searchPullList;

    private ListView vSearchListView;

    /**
     * Backing list of courseAdapter: onRefreshView replaces its contents, onLoadView appends to
     * it, and handleCustomMessage checks it for emptiness.
     */
    private ArrayList<ListCourseInfo> listCourse = new ArrayList<>();

    private SearchCourseAdapter courseAdapter;

    /**
     * Backing list of teacherAdapter, handled the same way as listCourse.
     */
    private ArrayList<TeacherInfo> listTeacher = new ArrayList<>();

    private HomeTeacherAdapter teacherAdapter;

    private NetAPIExecutor apiExecutor;
    private Gson gson;
    /**
     * Raw bodies from the last course and teacher requests. Each is overwritten only when its own
     * type is requested, so the other keeps its older value, or null if never requested.
     */
    private String strCourseList,strTeacherList;
    private CourseInfoData courseInfoRes;
    private TeacherInfoData teacherInforRes;

    /**
     * 1 selects the course request and adapter, 2 the teacher ones. Any other value makes
     * onRefreshView send message 3.
     */
    private int pullSearchType=1;
    private String search="";
    /**
     * page is the last page that came back with code 200, and onLoad asks for page+1; pagesize is
     * sent with every request.
     */
    private int page=1,pagesize=10;

    /**
     * Sent only with course requests; changed from outside through setLibraryType.
     */
    private String libraryType="";

    private CustomHandler myhandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView=inflater.inflate(R.layout.fragment_search_course_and_teacher,container,false);
        // The host must be SearchActivity, because the cast supplies the search type and key read
        // below and again in failRefresh.
        context=(SearchActivity)getActivity();
        apiExecutor= NetAPIExecutor.newInstance(context);
        gson=new Gson();

        if (context!=null){
            pullSearchType=context.getPullSearchType();
            search= context.getSearchKey();
        }

        // Messages sent to myhandler reach handleCustomMessage through this callback.
        myhandler = new CustomHandler(this);
        myhandler.setCallback(this);

        initView();
        return parentView;
    }

    private void initView(){
        vNoDataLayout=(LinearLayout) parentView.findViewById(R.id.search_no_data_layout);
        vNoNetWorkLayout=(LinearLayout) parentView.findViewById(R.id.search_no_network_layout);

        searchPullList=(PullToRefreshListView) parentView.findViewById(R.id.search_pull_list);
        //点击重试按钮,刷新
        noNetWorkRefresh=(LinearLayout) parentView.findViewById(R.id.com_no_network_refresh_layout);
        noNetWorkRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                failRefresh();
            }
        });

        vSearchListView=searchPullList.getRefreshableView();
        searchPullList.setOnRefreshListener(this);
        // Both adapters are built once over the long-lived lists; onRefreshView swaps which one
        // the ListView shows.
        courseAdapter=new SearchCourseAdapter(context,listCourse);
        teacherAdapter=new HomeTeacherAdapter(context,listTeacher,1,"teacher");
        vSearchListView.setAdapter(courseAdapter);
        searchPullList.setRefreshing(false);
    }

    /**
     * Retry path from the no-network button. It re-reads type and key from the activity, since
     * they may have changed, shows the list again and restarts the refresh.
     */
    public void failRefresh(){
        if (context!=null){
            pullSearchType=context.getPullSearchType();
            search= context.getSearchKey();
        }
        searchPullList.setVisibility(View.VISIBLE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoNetWorkLayout.setVisibility(View.GONE);
        PullToRefreshBase.currentMode=1;
        //刷新列表
        searchPullList.setRefreshing(false);
    }

    /**
     * Fetches one page for the current type and parses it, moving page forward only on code 200.
     * Example: page is 2, onLoad requests 3 and gets an error, so page stays 2 and the next
     * load-more asks for 3 again.
     */
    private void loadRefreshData(int currentPage){
        switch (pullSearchType){
            case 1:
                Call<ResponseBody> call=CustomApp.app.netService.courseListByCategoryCache(NetAPIParamsUtils.courseListByCategoryCacheParams(
                        context,CustomApp.app.userid,"","list",
                        "","",search,"","","",
                        String.valueOf(currentPage),String.valueOf(pagesize),"",libraryType,""
                ));

                strCourseList=apiExecutor.exec(call);
                break;
            case 2:
                Call<ResponseBody> callTeacher=CustomApp.app.netService.getTeacherList(NetAPIParamsUtils.getTeacherListParams(
                        context,CustomApp.app.userid,0,search,currentPage,pagesize,
                        "","",""
                ));
                strTeacherList=apiExecutor.exec(callTeacher);
                break;
        }

        // Both strings are parsed whatever the type, and one never set parses to null. If either
        // parse throws, both results are cleared, so the view callbacks see no data.
        try{
            this.courseInfoRes = gson.fromJson(strCourseList, CourseInfoData.class);
            this.teacherInforRes = gson.fromJson(strTeacherList, TeacherInfoData.class);
        }catch(Exception e){
            e.printStackTrace();
            courseInfoRes = null;
            teacherInforRes = null;
        }

        switch (pullSearchType){
            case 1:
                if(courseInfoRes != null && courseInfoRes.getCode() == 200){
                    page = currentPage;
                }
                break;
            case 2:
                if(teacherInforRes != null && teacherInforRes.getCode() == 200){
                    page = currentPage;
                }
                break;
        }
    }

    @Override
    public boolean onRefresh() {
        myhandler.sendEmptyMessage(1);
        loadRefreshData(1);
        return false;
    }

    @Override
    public void onRefreshView(boolean result) {
        switch (pullSearchType){
            case 1:
                // When NetUtils flags the body as a custom error code, nothing more happens here
                // and the screen keeps its current state.
                if(NetUtils.isCustomErrorCodeMethod(strCourseList, true)){
                    return;
                }
                if(courseInfoRes != null && courseInfoRes.getCode() == 200){
                    if(courseInfoRes.getData() != null && courseInfoRes.getData().size() > 0){
                        listCourse.clear();
                        listCourse.addAll(this.courseInfoRes.getData());
                        vSearchListView.setAdapter(courseAdapter);
                        courseAdapter.notifyDataSetChanged();
                    }else{
                        myhandler.sendEmptyMessage(2);
                    }
                }else {
                    myhandler.sendEmptyMessage(3);
                    NetUtils.onErrorRemind(getActivity(), strCourseList, "", null);
                }
                break;
            case 2:
                if(NetUtils.isCustomErrorCodeMethod(strTeacherList, true)){
                    return;
                }
                if(teacherInforRes != null && teacherInforRes.getCode() == 200){
                    if(teacherInforRes.getData() != null && teacherInforRes.getData().size() > 0){
                        listTeacher.clear();
                        listTeacher.addAll(this.teacherInforRes.getData());
                        vSearchListView.setAdapter(teacherAdapter);
                        teacherAdapter.notifyDataSetChanged();
                    }else{
                        myhandler.sendEmptyMessage(2);
                    }
                }else {
                    myhandler.sendEmptyMessage(3);
                    NetUtils.onErrorRemind(getActivity(), strTeacherList, "", null);
                }
                break;
            default:
                myhandler.sendEmptyMessage(3);
                break;
        }
    }

    @Override
    public boolean onLoad() {
        loadRefreshData(page+1);
        return false;
    }

    @Override
    public void onLoadView(boolean result) {
        switch (pullSearchType){
            case 1:
                if(courseInfoRes != null && courseInfoRes.getCode() == 200){
                    if(courseInfoRes.getData() != null && courseInfoRes.getData().size() > 0){
                        listCourse.addAll(this.courseInfoRes.getData());
                        courseAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case 2:
                if (teacherInforRes != null && teacherInforRes.getCode() == 200){
                    if(teacherInforRes.getData() != null && teacherInforRes.getData().size() > 0){
                        listTeacher.addAll(this.teacherInforRes.getData());
                        teacherAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Dropping pending messages keeps handleCustomMessage from touching views after the
        // fragment is destroyed.
        myhandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void handleCustomMessage(Message msg) {
        switch (msg.what) {
            case 1: // 网络没出问题的正常返回
                searchPullList.setVisibility(View.VISIBLE);
                vNoDataLayout.setVisibility(View.GONE);
                vNoNetWorkLayout.setVisibility(View.GONE);
                break;
            case 2: // 无数据
                searchPullList.setVisibility(View.GONE);
                vNoDataLayout.setVisibility(View.VISIBLE);
                vNoNetWorkLayout.setVisibility(View.GONE);
                break;
            case 3: // 网络异常
                // The no-network layout replaces the list only while no rows are loaded, so rows
                // from earlier loads stay visible. A non-empty server message from the last result
                // is shown as a toast.
                switch (pullSearchType){
                    case 1:
                        if (listCourse.size() == 0) {
                            searchPullList.setVisibility(View.GONE);
                            vNoDataLayout.setVisibility(View.GONE);
                            vNoNetWorkLayout.setVisibility(View.VISIBLE);
                        }
                        if(courseInfoRes != null && !Utils.isNull(courseInfoRes.getMsg())){
                            CustomApp.app.customToast(courseInfoRes.getMsg());
                        }
                        break;
                    case 2:
                        if (listTeacher.size() == 0) {
                            searchPullList.setVisibility(View.GONE);
                            vNoDataLayout.setVisibility(View.GONE);
                            vNoNetWorkLayout.setVisibility(View.VISIBLE);
                        }
                        if(teacherInforRes != null && !Utils.isNull(teacherInforRes.getMsg())){
                            CustomApp.app.customToast(teacherInforRes.getMsg());
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Takes effect on the next course request built in loadRefreshData; teacher requests do not
     * send it.
     */
    public void setLibraryType(String libraryType) {
        this.libraryType = libraryType;
    }
}
