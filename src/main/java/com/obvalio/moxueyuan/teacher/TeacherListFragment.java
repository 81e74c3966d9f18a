/*
 * Shows a paged, pull-to-refresh list of teachers, fetched either for a home module when moduleId
 * is set or for a sort id otherwise. Loading starts in failRefresh, which resets the screen and
 * puts the pull list into its refreshing state. onRefresh or onLoad then fetch one page
 * synchronously into infoStr, and onRefreshView or onLoadView parse that text into listTeacher,
 * the list the adapter renders, so they depend on the fetch having run first. Screen states (list,
 * no data, no network) are switched by posting what codes 1 to 3 to a CustomHandler, which calls
 * back handleCustomMessage.
 */
package com.obvalio.moxueyuan.teacher;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obvalio.moxueyuan.BaseFragment;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.TeacherInfo;
import com.obvalio.moxueyuan.infoData.TeacherInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TeacherListFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener,
        CustomHandler.Callback
     {

    private Context context;
    private int sortid_value;
    /**
     * Values go straight into fields rather than a Bundle; sortid is parsed to an int in
     * onCreateView, and moduleId picks the request type in onNetworkCall.
     */
    public static TeacherListFragment newInstance(Context context,String sortid,String moduleId) {
        TeacherListFragment teacherListFragment = new TeacherListFragment();
        teacherListFragment.context = context;
        teacherListFragment.sortid = sortid;
        teacherListFragment.moduleId = moduleId;
        return teacherListFragment;
    }

    private PullToRefreshListView allTeacherPull;
    private ListView vAllTeacherList;
    private LinearLayout vNoDataLayout;
    private LinearLayout vNoNetWorkLayout;
    private LinearLayout noNetWorkRefresh;
    private String sortid;
    private String moduleId;

    private ArrayList<TeacherInfo> listTeacher = new ArrayList<TeacherInfo>();
    private HomeTeacherAdapter adapterTeachr;

    /**
     * Pages start at 1; onRefresh resets to 1, onLoad advances, and onLoadView steps back on
     * failure.
     */
    private int page=1;
    private int pageSize=10;

    private TeacherInfoData teacherInfoRes;
    public NetAPIExecutor apiExecutor;
    /**
     * Raw response text of the latest request, written by onNetworkCall and parsed by
     * onRefreshView or onLoadView.
     */
    private String infoStr;
    private CustomHandler myhandler;
    private View vDefaultBg;

    /**
     * A context given to newInstance is kept; the attaching context is used only when none was
     * given.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.context == null) this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        apiExecutor = NetAPIExecutor.newInstance(this.context);
        myhandler = new CustomHandler(this);
        myhandler.setCallback(this);

        View view = inflater.inflate(R.layout.fragment_teacher_list, null);

        // Integer.parseInt throws on non-numeric text; when sortid is absent sortid_value stays 0,
        // and onNetworkCall sends that 0 for the plain teacher list.
        if (!Utils.isNull(sortid)){
            sortid_value = Integer.parseInt(sortid);
        }


        vDefaultBg = view.findViewById(R.id.all_teacher_default_bg);
        allTeacherPull = (PullToRefreshListView) view.findViewById(R.id.all_teacher_pull_list);
        vNoDataLayout = (LinearLayout) view.findViewById(R.id.all_teacher_no_data_layout);
        vNoNetWorkLayout = (LinearLayout) view.findViewById(R.id.all_teacher_no_network_layout);
        noNetWorkRefresh = (LinearLayout) view.findViewById(R.id.com_no_network_refresh_layout);
        noNetWorkRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                failRefresh();
            }
        });
        vAllTeacherList = allTeacherPull.getRefreshableView();
        vAllTeacherList.setHeaderDividersEnabled(false);
        vAllTeacherList.setFooterDividersEnabled(false);
        allTeacherPull.setOnRefreshListener(TeacherListFragment.this);

        // The adapter is given listTeacher itself, so rows change by clearing or appending to that
        // list and then calling notifyDataSetChanged.
        this.adapterTeachr= new HomeTeacherAdapter(context, listTeacher,1,"teacher");
        vAllTeacherList.setAdapter(this.adapterTeachr);

        // currentMode is a static on PullToRefreshBase, so it is shared by every pull list; it is
        // set again before each setRefreshing.
        PullToRefreshBase.currentMode=1;
        allTeacherPull.setRefreshing(false);

        // Marked prepared before onStartLoadData so its guard lets the first load through when the
        // fragment is already visible.
        isViewPrepared = true;
        onStartLoadData();
        return view;
    }

    @Override
    protected void onStartLoadData() {
        if (!isViewPrepared || !isCurFragmentVisible) {
            return;
        }

        failRefresh();
    }

    @Override
    protected void onStopLoadData() {
    }


    /**
     * The default background appears only while the list is empty; the adapter count is reduced by
     * two first, so a count of 2 still counts as empty and 3 does not. The list is scrolled to the
     * top before the refresh starts.
     */
    public void failRefresh(){
        if(vAllTeacherList.getAdapter()==null || vAllTeacherList.getAdapter().getCount()-2<=0) vDefaultBg.setVisibility(View.VISIBLE);
        allTeacherPull.setVisibility(View.VISIBLE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoNetWorkLayout.setVisibility(View.GONE);

        vAllTeacherList.setSelection(0);
        vAllTeacherList.setSelectionAfterHeaderView();
        vAllTeacherList.smoothScrollToPosition(0);

        PullToRefreshBase.currentMode=1;
        allTeacherPull.setRefreshing(false);
    }

    /**
     * Posts code 1 to show the list, resets page to 1 and fetches; the result is applied in
     * onRefreshView.
     */
    @Override
    public boolean onRefresh() {
        myhandler.sendEmptyMessage(1);
        page=1;
        onNetworkCall();
        return true;
    }

    /**
     * A parse failure leaves teacherInfoRes holding the previous response. A code of 200 with rows
     * replaces the whole list, 200 with no rows shows the no-data page, and anything else sets
     * isNeededRefresh and posts code 3.
     */
    @Override
    public void onRefreshView(boolean isRefresh) {
        vDefaultBg.setVisibility(View.GONE);
        try {
            teacherInfoRes = new Gson().fromJson(infoStr, TeacherInfoData.class);
        } catch (Exception ignore) {
        }
        // When NetUtils treats the text as a custom error code, the method returns before touching
        // the list, isNeededRefresh or the screen state.
        if (NetUtils.isCustomErrorCodeMethod(infoStr, true))return;

        if (teacherInfoRes!=null && teacherInfoRes.getCode()== 200){

            if(teacherInfoRes.getData()!=null && teacherInfoRes.getData().size()>0){
                listTeacher.clear();
                listTeacher.addAll(teacherInfoRes.getData());
                this.adapterTeachr.notifyDataSetChanged();
            } else {
                myhandler.sendEmptyMessage(2);
            }
            isNeededRefresh=false;

        }else {
            isNeededRefresh=true;
            myhandler.sendEmptyMessage(3);
            NetUtils.onErrorRemind(getActivity(),infoStr,"",null);
        }
    }

    @Override
    public boolean onLoad() {
        page++;
        onNetworkCall();
        return true;
    }

    /**
     * Unlike onRefreshView, this sets teacherInfoRes to null when parsing fails. A 200 with rows
     * appends them; a 200 with none keeps the page advanced. A failure steps page back: from page
     * 2, onLoad asks for 3, the failure returns page to 2, and the next onLoad asks for 3 again.
     */
    @Override
    public void onLoadView(boolean isLoadMore) {
        try {
            teacherInfoRes = new Gson().fromJson(infoStr, TeacherInfoData.class);
        } catch (Exception ignore) {
            teacherInfoRes = null;
        }
        if (NetUtils.isCustomErrorCodeMethod(infoStr, true)) {
            page--;
            return;
        }
        if (teacherInfoRes!=null && teacherInfoRes.getCode()== 200){
            if(teacherInfoRes.getData()!=null && teacherInfoRes.getData().size()>0){
                listTeacher.addAll(teacherInfoRes.getData());
                this.adapterTeachr.notifyDataSetChanged();
            }

        }else {
            page--;
            NetUtils.onErrorRemind(getActivity(),infoStr,"",null);
        }
    }






    /**
     * Blocks until apiExecutor.exec returns the body as text. The module request passes page,
     * pageSize and the raw sortid as strings; the teacher-list request passes sortid_value and the
     * numbers as ints.
     */
    private void onNetworkCall() {
        Call<ResponseBody> getCall;
        if(!Utils.isNull(moduleId)) getCall = CustomApp.app.netService.getHomeItemModuleAll(NetAPIParamsUtils.getHomeTeacherModuleAllParams(this.context, CustomApp.app.userid,moduleId,page + "",  pageSize + "",sortid,"","",""));
        else getCall = CustomApp.app.netService.getTeacherList(NetAPIParamsUtils.getTeacherListParams(this.context, CustomApp.app.userid,sortid_value,"", page,  pageSize, "", "", ""));
        infoStr = apiExecutor.exec(getCall);
    }

    /**
     * Drops messages still queued so they do not reach handleCustomMessage after destruction.
     */
    @Override
    public void onDestroy() {
        myhandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(this.allTeacherPull!=null) this.allTeacherPull.onRefreshComplete();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if(this.allTeacherPull!=null) this.allTeacherPull.setOnRefreshListener(null);
    }

    /**
     * Code 1 shows the list and code 2 the no-data page. Code 3 switches to the no-network page
     * only when listTeacher is empty, so rows already loaded stay visible after a failed refresh;
     * it then toasts the server message if teacherInfoRes has one.
     */
    @Override
    public void handleCustomMessage(Message msg) {
        switch (msg.what) {
            case 1:
                allTeacherPull.setVisibility(View.VISIBLE);
                vNoDataLayout.setVisibility(View.GONE);
                vNoNetWorkLayout.setVisibility(View.GONE);
                break;
            case 2:
                allTeacherPull.setVisibility(View.GONE);
                vNoDataLayout.setVisibility(View.VISIBLE);
                vNoNetWorkLayout.setVisibility(View.GONE);
                break;
            case 3:
                if(this.listTeacher.size()==0){
                    allTeacherPull.setVisibility(View.GONE);
                    vNoDataLayout.setVisibility(View.GONE);
                    vNoNetWorkLayout.setVisibility(View.VISIBLE);
                }
                if(teacherInfoRes!=null  && !Utils.isNull(teacherInfoRes.getMsg()))CustomApp.app.customToast(teacherInfoRes.getMsg());
                break;
        }
    }
}
