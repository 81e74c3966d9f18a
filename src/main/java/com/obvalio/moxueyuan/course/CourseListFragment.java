/*
 * Shows a pull-to-refresh grid of courses, fetched ten per page, in a one-column or a two-column
 * style. Creation arguments and the public setters fill the query fields. failRefresh scrolls to
 * the top and puts the grid into its refreshing state. onRefresh and onLoad fetch page 1 or the
 * next page into mResultJson and mCourseInfoData, and onRefreshView and onLoadView read those
 * shared fields afterwards to replace or append adapter data and to choose the empty-state layout.
 * nickRefresh re-fetches the page holding a single item on a background task and swaps in only
 * that item.
 */
package com.obvalio.moxueyuan.course;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseFragment;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.OnClickItemViewListener;
import com.obvalio.moxueyuan.courseClassify.CourseClassifyResultActivity;
import com.obvalio.moxueyuan.info.ListCourseInfo;
import com.obvalio.moxueyuan.infoData.CourseInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.tooklkit.Tooklkit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Item clicks are passed on to the host activity. When the host is CourseActivity, it also
 * supplies the list style, the course pack id and the resource type, and it receives the scorm
 * flag from each successful refresh.
 */
public final class CourseListFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener {

    /**
     * Values for mSortField, which is sent with course-list requests as the sort order.
     */
    public static final String CLICK_COUNT_DESC = "clickcount-desc";
    public static final String UPDATE_TIME_DESC = "top_time-desc";

    // UI references.
    private PullToRefreshGridView mRefreshGridView;
    private GridView mGridView;
    /**
     * Holds the list currently shown. setListStyle replaces it with a new adapter that carries the
     * same data, and onLoadView appends to it.
     */
    private CourseListStyleableAdapter mAdapter;
    private View mNoDataLayout;
    private LinearLayout mNoNetworkLayout;
    private LinearLayout vNoNetworkRefreshBtnLayout;
    private LinearLayout vNoDataRefreshBtnLayout;

    /**
     * 0 selects the single-column layout and 1 the two-column layout. Any other value leaves the
     * grid with no adapter.
     */
    private int mDefaultListStyle;

    private String mSortId;
    private String mSortField = UPDATE_TIME_DESC;
    private String mSearchKeyword;
    /**
     * Filter strings set together by setJsonLearnStatus and sent unchanged with every course-list
     * request.
     */
    private String mJsonLearnStatus, mJsonCourseType, mJsonChargeType;
    private String moduleId;
    private String coursePackId;
    private String medalId;
    private String searchLabelStr;

    private final Gson mGson = new Gson();
    private CourseInfoData mCourseInfoData;
    /**
     * Moves only when a response has code 200, so a failed next-page load asks for the same page
     * again on the next attempt.
     */
    private int mCurrentPage = 1; // 当前数据所在页
    /**
     * Raw response text stored by getData. onRefreshView and onLoadView read it for error checks
     * and error reminders, so it must be set before those run.
     */
    private String mResultJson;
    private NetAPIExecutor mApiExecutor;
    private Call<ResponseBody> mCallCourseList;

    // 返回界面的背景
    private ImageView mIvSloganCur;
    /**
     * Half the screen width, used as the Glide override size for the slogan image.
     */
    private int mSloganWidth;
    /**
     * Set to "classlibrary" only when the host CourseActivity reports a non-empty resource type.
     * Otherwise it stays null in requests.
     */
    private String courseLibraryType;

    public static CourseListFragment newInstance(String sortId) {
        return newInstance(sortId, 0, null,null,null);
    }
    public static CourseListFragment newInstanceFromHome(String moduleId) {
        return newInstance(null, 0, null,null,moduleId);
    }

    public static CourseListFragment newInstance(String sortId, int listStyle) {
        return newInstance(sortId, listStyle, null,null,null);
    }

    /**
     * Only non-empty strings are stored, so onCreateView reads null for missing ones, except the
     * sort field, which falls back to UPDATE_TIME_DESC. listStyle is always stored. Keeping the
     * values in arguments lets them survive when the system re-creates the fragment through the
     * empty constructor.
     */
    public static CourseListFragment newInstance(String sortId, int listStyle, String sortField,String searchKeyword,String moduleId) {
        CourseListFragment fragment = new CourseListFragment();
        Bundle args = new Bundle();
        if (!Utils.isNull(sortId)) {
            args.putString("mSortId", sortId);
        }
        args.putInt("mDefaultListStyle", listStyle);
        if (!Utils.isNull(sortField)) {
            args.putString("mSortField", sortField);
        }
        if (!Utils.isNull(searchKeyword)) {
            args.putString("mSearchKeyword", searchKeyword);
        }
        if (!Utils.isNull(moduleId)) {
            args.putString("moduleId", moduleId);
        }
        fragment.setArguments(args);
        return fragment;
    }

    public CourseListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        Bundle args = getArguments();
        if (args != null) {
            mSortId = args.getString("mSortId");
            mDefaultListStyle = args.getInt("mDefaultListStyle");
            // When arguments exist but carry no sort field, this keeps the
            // UPDATE_TIME_DESC default.
            mSortField = args.getString("mSortField", UPDATE_TIME_DESC);
            mSearchKeyword = args.getString("mSearchKeyword");
            moduleId = args.getString("moduleId");
        }

        // Pack id and library type come from the host only when it is a CourseActivity. Under any
        // other host both stay null, and requests fall to the branch without a pack id.
        if (getActivity() instanceof CourseActivity) {
            if (!Utils.isNull(((CourseActivity) getActivity()).getCourseResourceType())) {
                courseLibraryType = "classlibrary";
            }
            coursePackId = ((CourseActivity) getActivity()).getCoursePackId();
        }
        View layoutView = inflater.inflate(R.layout.fragment_course_list, container, false);
        initViews(layoutView);
        // The executor must exist before onStartLoadData, because a refresh started from there
        // ends up in getData, which uses it.
        mApiExecutor = NetAPIExecutor.newInstance(getActivity());

        // Loading starts only once both this flag and isCurFragmentVisible are true.
        // setFragmentVisibleByUser sets the second flag.
        isViewPrepared = true;
        onStartLoadData();

        return layoutView;
    }

    public void setFragmentVisibleByUser(boolean isCurFragmentVisible) {
        this.isCurFragmentVisible = isCurFragmentVisible;
    }

    private void initViews(View view) {

        if (getActivity() != null) {
            // getWidth is divided by two with integers, for example 1080 pixels gives 540.
            mSloganWidth = Tooklkit.getWidth(getActivity())/2;
        }

        mIvSloganCur = (ImageView) view.findViewById(R.id.fragment_course_list_default_bg);
        // Loads the enterprise slogan image, with the bundled slogan background as placeholder.
        // Without an enterprise slogan it shows the bundled image directly.
        if (CustomApp.app.enterpriseInfo!=null && !Utils.isNull(CustomApp.app.enterpriseInfo.getSlogan())) {
            String sloganPath = CustomApp.app.enterpriseInfo.getSlogan();
            Glide.with(getActivity())
                    .asBitmap()
                    .load(sloganPath)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.home_kouhao_bg)
                            .override(mSloganWidth))
                    .into(mIvSloganCur);
        } else {
            Glide.with(getActivity())
                    .asBitmap()
                    .load(R.drawable.home_kouhao_bg)
                    .apply(new RequestOptions()
                            .override(mSloganWidth))
                    .into(mIvSloganCur);
        }

        vNoNetworkRefreshBtnLayout = (LinearLayout) view.findViewById(R.id.com_no_network_refresh_layout);
        vNoDataRefreshBtnLayout = (LinearLayout) view.findViewById(R.id.list_nodata_refresh_layout);

        mNoNetworkLayout = (LinearLayout) view.findViewById(R.id.fragment_course_list_no_network);
        // The retry areas of both empty-state layouts and the no-data image all restart loading
        // from the top through failRefresh.
        vNoNetworkRefreshBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });
        vNoDataRefreshBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });
        mNoDataLayout = view.findViewById(R.id.fragment_course_list_no_data);
        mNoDataLayout.findViewById(R.id.no_data_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });
        mRefreshGridView = (PullToRefreshGridView) view.findViewById(R.id.fragment_course_list_ptrgv);
        mRefreshGridView.setOnRefreshListener(this);
        mGridView = mRefreshGridView.getRefreshableView();

        // mAdapter is still null here, so getListStyle returns -1 and the check inside
        // setListStyle does not stop a first build in style 0 or 1.
        setListStyle(mDefaultListStyle);
    }

    /**
     * Empty or null ids are ignored, so the current category is kept while the list still reloads.
     */
    public void setCurClassify(String classifyId) {
        if (!Utils.isNull(classifyId)) {
            mSortId = classifyId;
        }
        failRefresh();
    }
    
    /**
     * Unlike setCurClassify, every value is assigned as given, null included, before the list
     * reloads.
     */
    public void setJsonLearnStatus(String sortField, String jsonLearnStatus, String courseType,String chargeType,String labelStr) {
        mSortField = sortField;
        mJsonLearnStatus = jsonLearnStatus;
        mJsonCourseType = courseType;
        mJsonChargeType = chargeType;
        searchLabelStr = labelStr;
        failRefresh();
    }

    public String getFieldFlag() {
        return mSortField;
    }
    public String getJsonLearnStatus() {
        return mJsonLearnStatus;
    }
    public String getJsonCourseType() {
        return mJsonCourseType;
    }
    public String getJsonChargeType() {
        return mJsonChargeType;
    }

    /**
     * Does nothing before initViews has found the grid, or when the requested style is already
     * shown. Data is taken from the current adapter, or else from the last response, so a style
     * change keeps the items without a new request.
     */
    public void setListStyle(int style) {
        if (mGridView == null) {
            return;
        }
        if(style == getListStyle()) {
            return;
        }
        List<ListCourseInfo> data;
        if (mAdapter != null) {
            data = mAdapter.getData();
        } else if (mCourseInfoData != null) {
            data = mCourseInfoData.getData();
        } else {
            data = null;
        }

        // For example, with two columns, 10dp spacing and 8dp side padding, each column gets half
        // of the width left after the padding and the 10dp gap.
        if (style == 1) {
            mGridView.setNumColumns(2);

            mGridView.setHorizontalSpacing(Utils.dipToPx(getContext(), 10));

            int verticalSpacing = Utils.dipToPx(getContext(), 10);
            mGridView.setVerticalSpacing(verticalSpacing);

            int paddingSide = Utils.dipToPx(getContext(), 8);
            mGridView.setPadding(paddingSide, verticalSpacing, paddingSide, verticalSpacing);

            mRefreshGridView.setBackgroundColor(getResources().getColor(R.color.background_gray));
        } else if(style == 0) {
            mGridView.setNumColumns(1);

            mGridView.setHorizontalSpacing(0);
            mGridView.setVerticalSpacing(0);

            mGridView.setPadding(0, 0, 0, 0);

            mRefreshGridView.setBackgroundColor(getResources().getColor(R.color.white));
        } else {//error info style
            mGridView.setAdapter(null);
            mAdapter = null;
            return ;
        }
        CourseListStyleableAdapter adapter
                = new CourseListStyleableAdapter(getContext(), style, data);
        mGridView.setAdapter(adapter);
        adapter.setOnClickItemViewListener(new OnClickItemViewListener() {
            @Override
            public void onClickedItem(int position) {
                // The click is dropped while the host is missing or finishing. Hosts other than
                // the three checked types get nothing.
                FragmentActivity activity = getActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                if (activity instanceof CourseActivity) {
                    ((CourseActivity)activity).setViewPosition(position);
                } else if (activity instanceof CourseClassifyResultActivity) {
                    ((CourseClassifyResultActivity)activity).setViewPosition(position);
                } else if (activity instanceof CourseListActivity) {
                    ((CourseListActivity)activity).setViewPosition(position);
                }
            }
        });

        mAdapter = adapter;
    }

    /**
     * -1 means no adapter, which lets setListStyle build one for style 0 or 1.
     */
    private int getListStyle() {
        if (mAdapter != null) {
            return mAdapter.getStyle();
        } else {
            return -1;
        }
    }

    /**
     * Applies the list style chosen in CourseActivity. Under other hosts the style stays as
     * created.
     */
    private void checkListStyle() {
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (activity instanceof CourseActivity) {
            setListStyle(((CourseActivity)activity).getListStyleCur());
        }
    }

    /**
     * Shows the slogan background only while no items are listed, shows the grid again in place of
     * either empty-state layout, and jumps back to the first item before the grid enters the
     * refreshing state.
     */
    public void failRefresh() {
        if (mRefreshGridView == null || mGridView == null) {
            return;
        }
        if (mAdapter == null || mAdapter.getCount() == 0) {
            mIvSloganCur.setVisibility(View.VISIBLE);
        }

        mRefreshGridView.setVisibility(View.VISIBLE);
        mNoDataLayout.setVisibility(View.GONE);
        mNoNetworkLayout.setVisibility(View.GONE);
        mGridView.setSelection(0);
        mGridView.smoothScrollToPosition(0);
        // A static field of the pull-to-refresh library, so its value is shared with every other
        // such view in the process.
        PullToRefreshBase.currentMode = 1;
        mRefreshGridView.setRefreshing(true);
    }

    /**
     * position is an index into the adapter's whole list, not into a single page.
     */
    public void nickRefresh(int position) {
        new NickRefreshDataTask(this,position).execute();
    }

    private static class NickRefreshDataTask extends AsyncTask<Integer, Integer, String> {
        /**
         * A weak reference lets the fragment be released while the request runs. Each later step
         * checks that it is still reachable.
         */
        private WeakReference<CourseListFragment> refer;
        private int position;

        NickRefreshDataTask(CourseListFragment courseListFragment,int position) {
            refer = new WeakReference<CourseListFragment>(courseListFragment);
            this.position = position;
        }

        @Override
        protected String doInBackground(Integer... params) {
            if (refer == null || refer.get() == null) {
                return null;
            }

            Call<ResponseBody> call = null;
            if (!Utils.isNull(refer.get().moduleId)) {
                // The page and slot come from the position with a page size of 10. For example,
                // position 23 requests page 23 / 10 + 1 = 3, and nickRefreshData uses slot 23 % 10
                // = 3 of it. The three branches use the same choice of request as getData.
                call = CustomApp.app.netService.getHomeItemModuleAll(NetAPIParamsUtils.getHomeCourseModuleAllParams(refer.get().getContext(),
                        CustomApp.app.userid, refer.get().moduleId, ""+ (position / 10 + 1), "10"));
            } else if (!Utils.isNull(refer.get().coursePackId)) {
                call = CustomApp.app.netService.courseListByCategoryCache(NetAPIParamsUtils.courseListByCategoryCacheParams(refer.get().getContext(),
                        CustomApp.app.userid, refer.get().mSortField, "list", "",
                        refer.get().mSortId, refer.get().mSearchKeyword, refer.get().mJsonCourseType,
                        refer.get().mJsonLearnStatus, refer.get().mJsonChargeType, ""+ (position / 10 + 1), "10",refer.get().medalId,refer.get().courseLibraryType,refer.get().coursePackId,refer.get().searchLabelStr));
            } else {
                call = CustomApp.app.netService.courseListByCategoryCache(NetAPIParamsUtils.courseListByCategoryCacheParams(refer.get().getContext(),
                        CustomApp.app.userid, refer.get().mSortField, "list", "",
                        refer.get().mSortId, refer.get().mSearchKeyword, refer.get().mJsonCourseType,
                        refer.get().mJsonLearnStatus, refer.get().mJsonChargeType, ""+ (position / 10 + 1), "10",refer.get().medalId,refer.get().courseLibraryType,refer.get().searchLabelStr));
            }

            // Runs the request on the task's worker thread and returns the response text, which
            // onPostExecute parses.
            return refer.get().mApiExecutor.exec(call);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Empty results and parse failures leave the list unchanged. The change is applied
            // only while the fragment is still added and not being removed.
            if (Utils.isNull(result)) {
                return;
            }
            try {
                CourseInfoData data = new Gson().fromJson(result, CourseInfoData.class);
                if (refer == null || refer.get() == null) {
                    return;
                }
                if (refer.get().isAdded() && !refer.get().isRemoving()) {
                    refer.get().nickRefreshData(data, position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces one item only when the response has code 200, the returned page has an entry at the
     * slot, and the current list has an entry at the position. Any other case leaves the list as
     * it is.
     */
    private void nickRefreshData(CourseInfoData courseInfoData,int position){
        if (courseInfoData != null && courseInfoData.getCode() == 200 && courseInfoData.getData() != null) {
            if (mAdapter != null) {
                int index = position % 10;
                List<ListCourseInfo> old_data = mAdapter.getData();
                ArrayList<ListCourseInfo> new_data = courseInfoData.getData();
                if (new_data.size() - 1 >= index && old_data != null && old_data.size() - 1 >= position) {
                    old_data.set(position,new_data.get(index));
                    // The list from getData is changed in place and then handed back to the
                    // adapter.
                    mAdapter.notifyDataSetChanged(old_data);
                }
            }
        }
    }

    /**
     * Page size is fixed at 10. A module id takes precedence over a course pack id. Without
     * either, the category request is sent without a pack id. Results go into the shared
     * mResultJson and mCourseInfoData rather than being returned.
     */
    private void getData(int pageIndex) {
        if (!Utils.isNull(moduleId)) {
            mCallCourseList = CustomApp.app.netService.getHomeItemModuleAll(NetAPIParamsUtils.getHomeCourseModuleAllParams(getActivity(),
                    CustomApp.app.userid, moduleId, ""+pageIndex, "10"));
        } else if (!Utils.isNull(coursePackId)){
            mCallCourseList = CustomApp.app.netService.courseListByCategoryCache(NetAPIParamsUtils.courseListByCategoryCacheParams(getActivity(),
                    CustomApp.app.userid, mSortField, "list", "",
                    mSortId, mSearchKeyword, mJsonCourseType,
                    mJsonLearnStatus, mJsonChargeType, ""+pageIndex, "10",medalId,courseLibraryType,coursePackId,searchLabelStr));
        } else {
            mCallCourseList = CustomApp.app.netService.courseListByCategoryCache(NetAPIParamsUtils.courseListByCategoryCacheParams(getActivity(),
                    CustomApp.app.userid, mSortField, "list", "",
                    mSortId, mSearchKeyword, mJsonCourseType,
                    mJsonLearnStatus, mJsonChargeType, ""+pageIndex, "10",medalId,courseLibraryType,searchLabelStr));
        }

        mResultJson = mApiExecutor.exec(mCallCourseList);
        try {
            // A response that Gson cannot parse is treated like a missing one: mCourseInfoData
            // becomes null, which the view callbacks show as the no-network state.
            mCourseInfoData = mGson.fromJson(mResultJson, CourseInfoData.class);
        } catch (Exception e) {
            mCourseInfoData = null;
            e.printStackTrace();
        }

        if (mCourseInfoData != null && mCourseInfoData.getCode() == 200) {
            mCurrentPage = pageIndex;
        }
    }

    /**
     * Cancels and forgets the stored list request so that a later getData starts a new one. A call
     * that is cancelled and never executed is kept as it is.
     */
    public void stopLoad() {
        if (mCallCourseList != null) {
            if (
                    !mCallCourseList.isCanceled()
                            || mCallCourseList.isExecuted()) {
                mCallCourseList.cancel();
                mCallCourseList = null;
            }
        }
    }

    /**
     * Always fetches page 1. The new page replaces the list afterwards in onRefreshView.
     */
    @Override
    public boolean onRefresh() {
        getData(1);
        return false;
    }

    @Override
    public void onRefreshView(boolean isViewPrepare) {
        // When NetUtils reports the stored response through this check, the view is left
        // untouched, including the slogan and the empty-state layouts.
        if (NetUtils.isCustomErrorCodeMethod(mResultJson,true)){
            return;
        }
        mIvSloganCur.setVisibility(View.GONE);
        if (mCourseInfoData != null && mCourseInfoData.getCode() == 200) {
            if (mAdapter != null) {
                checkListStyle();
                // The first page replaces the adapter's data instead of being appended. The list
                // style is synced first, so the data lands in the layout the host currently asks
                // for.
                mAdapter.notifyDataSetChanged(mCourseInfoData.getData());
            }
            isNeededRefresh = false;
            String scormTabShowOrHide = mCourseInfoData.getScorm();
            if (getActivity() instanceof CourseActivity) {
                ((CourseActivity)getActivity()).setScormTabShowOrHideMethod(scormTabShowOrHide);
            }
        } else {
            // A failed refresh marks the fragment as still needing a refresh and shows an error
            // reminder built from the raw response.
            isNeededRefresh = true;
            if (getActivity() != null) {
                NetUtils.onErrorRemind(getActivity(), mResultJson,"",null);
            }
        }

        if (mAdapter != null && mAdapter.getCount() == 0) {
            // With an empty list, a missing or unparsed response or code 999 shows the no-network
            // layout, and any other result shows the no-data layout.
            if (mCourseInfoData == null || mCourseInfoData.getCode() == 999) {
                mRefreshGridView.setVisibility(View.GONE);
                mNoNetworkLayout.setVisibility(View.VISIBLE);
                mNoDataLayout.setVisibility(View.GONE);
            } else {
                mRefreshGridView.setVisibility(View.GONE);
                mNoNetworkLayout.setVisibility(View.GONE);
                mNoDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns false to stop when the list already holds at least the server's total. For example,
     * counts "25" with 30 items listed stops, while 20 items listed fetches page mCurrentPage + 1.
     * A missing or non-numeric total does not stop loading.
     */
    @Override
    public boolean onLoad() {
        // With no adapter or an empty list, this loads page 1 again instead of a next page.
        if (mAdapter == null || mAdapter.getCount() == 0) {
            getData(1);
        } else {
            if (mCourseInfoData != null) {
                String countStr = mCourseInfoData.getCounts();
                if (!Utils.isNull(countStr)) {
                    try {
                        int counts = Integer.parseInt(countStr);
                        if (mAdapter.getCount() >= counts) {
                            return false;
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
            getData(mCurrentPage+1);
        }

        return true;
    }

    @Override
    public void onLoadView(boolean isViewPrepare) {
        if (NetUtils.isCustomErrorCodeMethod(mResultJson,true)){
            return;
        }
        // Skips updates when the view is not prepared, after the same NetUtils check as
        // onRefreshView.
        if (!isViewPrepare) {
            return;
        }
        if (mCourseInfoData != null
                && mCourseInfoData.getCode() == 200
                && mAdapter != null) {
            List<ListCourseInfo> data = mAdapter.getData();
            if (data == null) {
                // The new page is appended to the list the adapter returns. If the adapter has no
                // list yet, the page becomes the list.
                data = mCourseInfoData.getData();
            } else if (mCourseInfoData.getData() != null) {
                data.addAll(mCourseInfoData.getData());
            }
            checkListStyle();
            mAdapter.notifyDataSetChanged(data);
        } else {
            NetUtils.onErrorRemind(getActivity(), mResultJson,"",null);
        }

        // Unlike onRefreshView, this also runs when mAdapter is null and hides the grid in that
        // case.
        if (mAdapter == null || mAdapter.getCount() == 0) {
            if (mCourseInfoData == null || mCourseInfoData.getCode() == 999) {
                mRefreshGridView.setVisibility(View.GONE);
                mNoNetworkLayout.setVisibility(View.VISIBLE);
                mNoDataLayout.setVisibility(View.GONE);
            } else {
                mRefreshGridView.setVisibility(View.GONE);
                mNoNetworkLayout.setVisibility(View.GONE);
                mNoDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onStartLoadData() {
        // Both onCreateView and the visibility handling of BaseFragment can reach here. The first
        // call made after the view exists and while the fragment is visible starts the refresh.
        if (!isViewPrepared || !isCurFragmentVisible) {
            return;
        }

        failRefresh();
    }

    @Override
    protected void onStopLoadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies custom colours and reloads the enterprise slogan on every resume. When there
        // is no slogan, the image already shown stays.
        if (mAdapter != null) {
            mAdapter.refreshCustomColor();
        }
        if (getActivity() != null && CustomApp.app.enterpriseInfo != null
                && !Utils.isNull(CustomApp.app.enterpriseInfo.getSlogan())) {
            String sloganPath = CustomApp.app.enterpriseInfo.getSlogan();
            Glide.with(getActivity())
                    .asBitmap()
                    .load(sloganPath)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.home_kouhao_bg)
                            .override(mSloganWidth))
                    .into(mIvSloganCur);
        }
    }

    @Override
    protected void onFragmentVisible() {
        super.onFragmentVisible();
        checkListStyle();
    }
    /**
     * Unlike setCurClassify, a null or empty id is stored as well, which clears the category
     * filter for the reload.
     */
    public void refreshBySortId(String classifyId) {
        this.mSortId = classifyId;
        failRefresh();
    }

    /**
     * Setters without a reload: the value is used by the next getData or nickRefresh request.
     */
    public void setMedalId(String medalId) {
        this.medalId = medalId;
    }
    public void setmSearchKeyword(String mSearchKeyword) {
        this.mSearchKeyword = mSearchKeyword;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(mRefreshGridView != null){
            // Ends any refreshing state still showing when the view is torn down.
            mRefreshGridView.onRefreshComplete();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes this fragment as the refresh listener so the grid no longer calls back into a
        // detached fragment.
        if(mRefreshGridView != null){
            mRefreshGridView.setOnRefreshListener(null);
        }
    }
}
