/*
 * Shows one of four paged lists, picked by the type string given to newInstance: "1" topics, "2"
 * teachers, "3" courses requested with "clickcount-desc" and "list", "4" courses requested with
 * "share" and "Y". Loading runs in two halves. onRefresh and onLoad call getData, which waits for
 * the request, keeps the raw reply in infoStr and the parsed result in a per-type field. The view
 * callbacks onRefreshView and onLoadView then read those fields to build or extend the adapter,
 * and to choose between the list, the no-data view and the no-network view. A refresh replaces the
 * list with page 1, and a load appends the next page. The nickRefresh methods fetch again, on an
 * AsyncTask, the page that holds one position and replace only that item in place.
 */
package com.obvalio.moxueyuan.home;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseFragment;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.BaseHomeFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.OnClickItemViewListener;
import com.obvalio.moxueyuan.course.CourseListEveryoneShareAdapter;
import com.obvalio.moxueyuan.course.CourseListStyleableAdapter;
import com.obvalio.moxueyuan.info.ListCourseInfo;
import com.obvalio.moxueyuan.info.TeacherInfo;
import com.obvalio.moxueyuan.info.TrainTopicListInfo;
import com.obvalio.moxueyuan.infoData.CourseInfoData;
import com.obvalio.moxueyuan.infoData.TeacherInfoData;
import com.obvalio.moxueyuan.infoData.TrainTopicListInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.task.TaskActiveSpecialAdapter;
import com.obvalio.moxueyuan.task.TaskCenterActivity;
import com.obvalio.moxueyuan.teacher.HomeTeacherAdapter;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tooklkit.Tooklkit;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The first load starts only once onCreateView has set isViewPrepared and isCurFragmentVisible is
 * true. As a PullToRefreshBase.OnRefreshListener it receives the list's pull-down and load-more
 * callbacks.
 */
public class MoXueYuanHomeFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener {

    /**
     * Set by newInstance, or by onAttach when still null. Requests, Glide loads, adapters and
     * toasts all use it, and the topic adapter receives it cast to Activity.
     */
    private Context context;

    /**
     * Built in onCreateView from context; getData runs every list request through its exec, which
     * hands back the reply as text.
     */
    public NetAPIExecutor apiExecutor;

    /**
     * Slogan image shown while the list is empty; failRefresh can show it and onRefreshView hides
     * it.
     */
    private ImageView vDefaultBg;
    /**
     * Alternatives that replace refreshLv when there are no rows: one for a parsed reply without
     * data, one for code 999 or an unparseable reply.
     */
    private View vNoNetWork, vNoData;
    private PullToRefreshListView refreshLv;
    /**
     * Inner ListView of refreshLv; every adapter in this class is set on it.
     */
    private ListView vTaskListView;

    /*网络异常的重新加载*/
    private LinearLayout noNetWorkRefresh;

    /**
     * Last page loaded with code 200. getData moves it only then, so a failed load-more leaves it
     * where it was and the next onLoad asks for the same page again. Example: after pages 1 to 3
     * it is 3 and onLoad asks for page 4; if page 4 fails it stays 3.
     */
    private int current_page = 1;
    /**
     * Rows per page in every list request. The nickRefresh tasks map positions to pages with a
     * literal 10, which lines up with the loaded pages only while this stays 10.
     */
    private int pagesize = 10;


    /**
     * Set in onCreateView when the host activity's parent is one of these two types, and cleared
     * in onDestroy.
     */
    private BaseFrameActivity baseFrameActivity;
    private BaseHomeFrameActivity baseHomeFrameActivity;

    private TaskActiveSpecialAdapter adapterTopic;
    /**
     * Picks which of the four lists this fragment shows. Every branch compares it with "1" to "4",
     * so any other value skips them all.
     */
    private String type;

    private Gson gson;
    /**
     * Parsed topic reply. getData, onLoadView and dealTaskRefreshSpecialListMethod all write it,
     * so it holds whichever parse ran last.
     */
    private TrainTopicListInfoData topicListRes;
    /**
     * Rows behind adapterTopic: replaced on refresh, appended to on load, and single rows replaced
     * by dealTaskRefreshSpecialListMethod.
     */
    private ArrayList<TrainTopicListInfo> listTopic = new ArrayList<>();
    //老师
    private HomeTeacherAdapter adapterTeacher;
    private TeacherInfoData teacherRes;
    /**
     * Rows behind adapterTeacher; replaced on refresh and appended to on load.
     */
    private ArrayList<TeacherInfo> listTeacher = new ArrayList<>();
    //课程列表
    private CourseListStyleableAdapter adapterCourse;
    private CourseInfoData courseRes;
    /**
     * Rows behind adapterCourse; replaced on refresh, appended to on load, and single rows
     * replaced by dealTaskRefreshCourseListMethod.
     */
    private List<ListCourseInfo> listCuorse = new ArrayList<>();
    //分享
    private CourseListEveryoneShareAdapter adapterShare;
    private CourseInfoData courseShareRes;
    /**
     * Rows behind adapterShare; replaced on refresh, appended to on load, and single rows replaced
     * by TaskRefreshCourseShare.
     */
    private ArrayList<ListCourseInfo> listShare = new ArrayList<>();

    /**
     * Raw text of the latest list reply. getData hands it to onRefreshView or onLoadView, which
     * parse it or pass it to NetUtils.
     */
    private String infoStr;

    //屏幕宽度的二分之一
    private int sloganWidth;

    /**
     * Only newInstance sets type, directly and through the arguments. A fragment made through this
     * constructor alone, without arguments, keeps type null, and since every branch uses
     * "x".equals(type), such a fragment loads and shows nothing.
     */
    public MoXueYuanHomeFragment() {
        gson = new Gson();
    }

    /**
     * The type goes into both the field and the arguments. The field covers the instance in hand,
     * while the arguments let onAttach restore type when the system rebuilds the fragment through
     * the empty constructor.
     */
    public static MoXueYuanHomeFragment newInstance(Context context, String type) {
        MoXueYuanHomeFragment homeFragment = new MoXueYuanHomeFragment();
        homeFragment.context = context;
        homeFragment.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        homeFragment.setArguments(args);
        return homeFragment;
    }

    /**
     * Fills context and type only where newInstance did not. A rebuilt fragment gets both here:
     * context from the attaching host and type from the "type" argument.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.context == null) {
            this.context = context;
        }
        if (type == null && getArguments() != null) {
            type = getArguments().getString("type");
        }
    }

    /**
     * Sets up views and listeners, then marks the view prepared and calls onStartLoadData, so a
     * fragment that is already visible starts its first load as soon as its view exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        apiExecutor = NetAPIExecutor.newInstance(this.context);
        // Half the screen width. Glide requests the slogan image at this width here and in late().
        sloganWidth = Tooklkit.getWidth(getActivity()) / 2;

        // Inflated without a parent, so layout attributes on the root element of the XML are not
        // applied.
        View tView = inflater.inflate(R.layout.fragment_task_list, null);

        vDefaultBg = (ImageView) tView.findViewById(R.id.task_default_bg);
        vNoNetWork = tView.findViewById(R.id.task_no_network_layout);
        vNoData = tView.findViewById(R.id.task_no_data_layout);
        refreshLv = (PullToRefreshListView) tView.findViewById(R.id.task_lv);

        noNetWorkRefresh = (LinearLayout) tView.findViewById(R.id.com_no_network_refresh_layout);
        // The retry control inside the no-network view calls failRefresh, which brings the list
        // back and starts a new load.
        noNetWorkRefresh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });

        refreshLv.setOnRefreshListener(this);

        vTaskListView = refreshLv.getRefreshableView();
        // The adapter starts null, so failRefresh treats the list as empty and shows vDefaultBg
        // until the first reply arrives.
        vTaskListView.setAdapter(null);
        if ("2".equals(type)) {
            // The teacher list gets 25-pixel side margins. The cast requires refreshLv's parent in
            // the layout to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) refreshLv.getLayoutParams();
            layoutParam.leftMargin = 25;
            layoutParam.rightMargin = 25;
            refreshLv.setLayoutParams(layoutParam);
        }

        // The images are loaded here only when the context is a TaskCenterActivity that is not
        // finishing. Other hosts get the image later from late() in onResume, and only when a
        // slogan is set.
        if (isAdded() && null != this.context && this.context instanceof TaskCenterActivity && !((TaskCenterActivity) this.context).isFinishing()) {
            RequestOptions rq = new RequestOptions();
            rq.override(sloganWidth);
            int defaultImg = R.drawable.home_kouhao_bg;
            // The bundled image is requested first. When a slogan URL exists, a second request
            // into the same view follows and keeps that drawable as its placeholder while the URL
            // loads.
            Glide.with(this.context).asBitmap().load(defaultImg).apply(rq).into(vDefaultBg);

            if (CustomApp.app.enterpriseInfo != null && !Utils.isNull(CustomApp.app.enterpriseInfo.getSlogan())) {
                String slogan = CustomApp.app.enterpriseInfo.getSlogan();
                RequestOptions rqp = new RequestOptions().placeholder(R.drawable.home_kouhao_bg);
                rqp.override(sloganWidth);
                Glide.with(this.context).asBitmap().load(slogan).apply(rqp).into(vDefaultBg);
            }

        }

        // getParent returns the activity this one is embedded in, or null for a top-level
        // activity. Only the two frame types are kept.
        Activity parentA = getActivity().getParent();
        if (parentA != null) {
            if (parentA instanceof BaseHomeFrameActivity) {
                baseHomeFrameActivity = (BaseHomeFrameActivity) parentA;
            } else if (parentA instanceof BaseFrameActivity) {
                baseFrameActivity = (BaseFrameActivity) parentA;
            }
        }
        isViewPrepared = true;
        onStartLoadData();
        return tView;
    }

    /**
     * Shared entry point for the first load (through onStartLoadData) and for the retry control.
     * It restores the list, hides both error views, scrolls to the top and puts refreshLv into its
     * refreshing state.
     */
    public void failRefresh() {
        // An adapter count of 2 or less is treated as empty here. Example: a count of 2 gives 0,
        // so vDefaultBg becomes visible; a count of 5 gives 3, so its visibility is left as it is.
        if (vTaskListView.getAdapter() == null || vTaskListView.getAdapter().getCount() - 2 <= 0) {
            vDefaultBg.setVisibility(View.VISIBLE);
        }
        refreshLv.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        vNoNetWork.setVisibility(View.GONE);
        // Selection, header skip and smooth scroll together bring the list to its very top before
        // the refresh starts.
        vTaskListView.setSelection(0);
        vTaskListView.setSelectionAfterHeaderView();
        vTaskListView.smoothScrollToPosition(0);
        // A static field on PullToRefreshBase, so this value is shared by every pull-to-refresh
        // view in the process, not only refreshLv.
        PullToRefreshBase.currentMode = 1;
        refreshLv.setRefreshing(false);
    }

    @Override
    protected void onStartLoadData() {
        // Returns without loading until the view exists and the fragment is the visible one.
        if (!isViewPrepared || !isCurFragmentVisible) {
            return;
        }
        failRefresh();
    }

    @Override
    protected void onStopLoadData() {

    }

    /**
     * Holds the Retrofit call built for the current type. getData rebuilds it on every call and
     * executes it through apiExecutor.
     */
    private Call<ResponseBody> callMoXueYuanHomeList;

    /**
     * @param page 需要请求的页数
     */
    private void getData(int page) {
        // Each branch builds the request for one type. Page and pagesize go in as ints for topics
        // and teachers and as strings for the two course requests.
        if ("1".equals(type)) {
            callMoXueYuanHomeList = CustomApp.app.netService.homeTopicActivity(NetAPIParamsUtils.
                    homeTopicActivityParams(context, CustomApp.app.userid,
                            page, pagesize, "topic", "", "", ""));
        }

        if ("2".equals(type)) {
            callMoXueYuanHomeList = CustomApp.app.netService.getTeacherList(NetAPIParamsUtils.getTeacherListParams(
                    context, CustomApp.app.userid, 0, "", page, pagesize, "", "", ""));
        }

        if ("3".equals(type)) {
            callMoXueYuanHomeList = CustomApp.app.netService.courseListByCategoryCache(NetAPIParamsUtils.
                    courseListByCategoryCacheParams(context, CustomApp.app.userid, "clickcount-desc",
                            "list", "", "", "", "", "", "", String.valueOf(page), String.valueOf(pagesize), "", "", ""));
        }

        if ("4".equals(type)) {
            callMoXueYuanHomeList = CustomApp.app.netService.courseListByCategoryCache(NetAPIParamsUtils.
                    courseListByCategoryCacheParams(context, CustomApp.app.userid, "", "share",
                            "Y", "", "", "", "", "", String.valueOf(page), String.valueOf(pagesize), "", "", ""));
        }
        // Whatever call the branches above built is run here. Its reply text stays in infoStr for
        // the view callbacks, and parsing below happens only after exec has returned it.
        infoStr = apiExecutor.exec(callMoXueYuanHomeList);

        if ("1".equals(type)) {
            // If parsing throws, the field is cleared, so the code check below does not read an
            // older object.
            try {
                topicListRes = gson.fromJson(infoStr, TrainTopicListInfoData.class);
            } catch (Exception e) {
                topicListRes = null;
            }
            // On code 200 only, the requested page becomes current_page. This is the one place
            // where paging state advances.
            if (null != topicListRes && topicListRes.getCode() == 200) {
                this.current_page = page;
            }
        } else if ("2".equals(type)) {
            try {
                teacherRes = gson.fromJson(infoStr, TeacherInfoData.class);
            } catch (Exception e) {
                teacherRes = null;
            }
            if (null != teacherRes && teacherRes.getCode() == 200) {
                this.current_page = page;
            }
        } else if ("3".equals(type)) {
            try {
                courseRes = gson.fromJson(infoStr, CourseInfoData.class);
            } catch (Exception e) {
                courseRes = null;
            }
            if (null != courseRes && courseRes.getCode() == 200) {
                this.current_page = page;
            }
        } else if ("4".equals(type)) {
            try {
                courseShareRes = gson.fromJson(infoStr, CourseInfoData.class);
            } catch (Exception e) {
                courseShareRes = null;
            }
            if (null != courseShareRes && courseShareRes.getCode() == 200) {
                this.current_page = page;
            }
        }
    }

    @Override
    public boolean onRefresh() {
        // A pull-down always starts again from page 1. onRefreshView then discards the old adapter
        // and builds a new one from the reply.
        getData(1);
        return false;
    }

    @Override
    public void onRefreshView(boolean isSuccess) {
        // Hidden before anything else, so even the early return below leaves the slogan hidden and
        // the other views as they were.
        vDefaultBg.setVisibility(View.GONE);
        if ("1".equals(type)) {
            // When NetUtils.isCustomErrorCodeMethod accepts infoStr, the method stops here. The
            // list, its adapter and both error views keep their current state.
            if (NetUtils.isCustomErrorCodeMethod(infoStr, true))
                return;

            // A reply with code 200 and data replaces the list and the adapter outright and clears
            // isNeededRefresh. Any other reply sets isNeededRefresh and passes infoStr to
            // NetUtils.onErrorRemind, leaving the previous adapter on screen.
            if (null != topicListRes && topicListRes.getCode() == 200 && topicListRes.getData() != null) {
                listTopic = topicListRes.getData();
                adapterTopic = new TaskActiveSpecialAdapter((Activity) context, listTopic, false);
                // Row clicks report their position to the host, which this cast requires to be a
                // MoXueYuanHomeActivity.
                adapterTopic.setOnClickItemViewListener(new OnClickItemViewListener() {

                    @Override
                    public void onClickedItem(int position) {
                        ((MoXueYuanHomeActivity) getActivity()).setTopicListSelectPosition(position);
                    }
                });
                vTaskListView.setAdapter(adapterTopic);
                isNeededRefresh = false;
            } else {
                isNeededRefresh = true;
                NetUtils.onErrorRemind(getActivity(), infoStr, "", null);
            }

            // The empty view depends on the reply. A parsed reply with any code but 999 gives the
            // no-data view; code 999 or a reply Gson cannot parse gives the no-network view.
            // Example: code 500 with no rows shows no-data.
            if (null == adapterTopic || adapterTopic.getCount() == 0) {
                if (null != topicListRes && topicListRes.getCode() != 999) {
                    // 列表无数据
                    refreshLv.setVisibility(View.GONE);
                    vNoNetWork.setVisibility(View.GONE);
                    vNoData.setVisibility(View.VISIBLE);
                } else {
                    // 网络异常
                    refreshLv.setVisibility(View.GONE);
                    vNoNetWork.setVisibility(View.VISIBLE);
                    vNoData.setVisibility(View.GONE);
                }
            } else {
                // With rows already on screen, a failed refresh keeps them and only shows toasts.
                // Code 999 or no parse gives the network-error string, and any code but 200 gives
                // the server's message. Code 999 therefore shows both toasts, since 999 is also
                // not 200.
                if (null == topicListRes || topicListRes.getCode() == 999) {
                    CustomApp.app.customToast(context.getResources().getString(R.string.com_network_wrong));
                }
                if (null != topicListRes && topicListRes.getCode() != 200) {
                    CustomApp.app.customToast(topicListRes.getMsg());
                }
            }

        }
        // Same steps as type "1", with the teacher adapter, which gets no click listener here.
        if ("2".equals(type)) {
            if (NetUtils.isCustomErrorCodeMethod(infoStr, true))
                return;
            if (null != teacherRes && teacherRes.getCode() == 200 && teacherRes.getData() != null) {
                listTeacher = teacherRes.getData();
                adapterTeacher = new HomeTeacherAdapter(context, listTeacher, 1, "teacher");
                vTaskListView.setAdapter(adapterTeacher);
                isNeededRefresh = false;
            } else {
                isNeededRefresh = true;
                NetUtils.onErrorRemind(getActivity(), infoStr, "", null);
            }

            if (null == adapterTeacher || adapterTeacher.getCount() == 0) {
                if (null != teacherRes && teacherRes.getCode() != 999) {
                    // 列表无数据
                    refreshLv.setVisibility(View.GONE);
                    vNoNetWork.setVisibility(View.GONE);
                    vNoData.setVisibility(View.VISIBLE);
                } else {
                    // 网络异常
                    refreshLv.setVisibility(View.GONE);
                    vNoNetWork.setVisibility(View.VISIBLE);
                    vNoData.setVisibility(View.GONE);
                }
            } else {
                if (null == teacherRes || teacherRes.getCode() == 999) {
                    CustomApp.app.customToast(context.getResources().getString(R.string.com_network_wrong));
                }
                if (null != teacherRes && teacherRes.getCode() != 200) {
                    CustomApp.app.customToast(teacherRes.getMsg());
                }
            }

        }
        // Same steps with the course adapter; row clicks reach the host through
        // setCourseListSelectPosition.
        if ("3".equals(type)) {
            if (NetUtils.isCustomErrorCodeMethod(infoStr, true))
                return;
            if (null != courseRes && courseRes.getCode() == 200 && courseRes.getData() != null) {
                listCuorse = courseRes.getData();
                adapterCourse = new CourseListStyleableAdapter(getContext(), listCuorse);
                adapterCourse.setOnClickItemViewListener(new OnClickItemViewListener() {

                    @Override
                    public void onClickedItem(int position) {
                        ((MoXueYuanHomeActivity) getActivity()).setCourseListSelectPosition(position);
                    }
                });
                vTaskListView.setAdapter(adapterCourse);
                isNeededRefresh = false;
            } else {
                isNeededRefresh = true;
                NetUtils.onErrorRemind(getActivity(), infoStr, "", null);
            }

            if (null == adapterCourse || adapterCourse.getCount() == 0) {
                if (null != courseRes && courseRes.getCode() != 999) {
                    // 列表无数据
                    refreshLv.setVisibility(View.GONE);
                    vNoNetWork.setVisibility(View.GONE);
                    vNoData.setVisibility(View.VISIBLE);
                } else {
                    // 网络异常
                    refreshLv.setVisibility(View.GONE);
                    vNoNetWork.setVisibility(View.VISIBLE);
                    vNoData.setVisibility(View.GONE);
                }
            } else {
                if (null == courseRes || courseRes.getCode() == 999) {
                    CustomApp.app.customToast(context.getResources().getString(R.string.com_network_wrong));
                }
                if (null != courseRes && courseRes.getCode() != 200) {
                    CustomApp.app.customToast(courseRes.getMsg());
                }
            }

        }
        // Same steps with the share adapter. Its click handler checks the host's type before
        // casting, so clicks under any other host do nothing.
        if ("4".equals(type)) {
            if (NetUtils.isCustomErrorCodeMethod(infoStr, true))
                return;

            if (null != courseShareRes && courseShareRes.getCode() == 200 && courseShareRes.getData() != null) {
                listShare = courseShareRes.getData();
                adapterShare = new CourseListEveryoneShareAdapter(getContext(), listShare, 1);
                adapterShare.setOnClickItemViewListener(new OnClickItemViewListener() {
                    @Override
                    public void onClickedItem(int position) {
                        if (getActivity() != null && getActivity() instanceof MoXueYuanHomeActivity) {
                            ((MoXueYuanHomeActivity) getActivity()).setCourseShareSelectPosition(position);
                        }
                    }
                });
                vTaskListView.setAdapter(adapterShare);
                isNeededRefresh = false;
            } else {
                isNeededRefresh = true;
                NetUtils.onErrorRemind(getActivity(), infoStr, "", null);
            }

            if (null == adapterShare || adapterShare.getCount() == 0) {
                if (null != courseShareRes && courseShareRes.getCode() != 999) {
                    // 列表无数据
                    refreshLv.setVisibility(View.GONE);
                    vNoNetWork.setVisibility(View.GONE);
                    vNoData.setVisibility(View.VISIBLE);
                } else {
                    // 网络异常
                    refreshLv.setVisibility(View.GONE);
                    vNoNetWork.setVisibility(View.VISIBLE);
                    vNoData.setVisibility(View.GONE);
                }
            } else {
                if (null == courseShareRes || courseShareRes.getCode() == 999) {
                    CustomApp.app.customToast(context.getResources().getString(R.string.com_network_wrong));
                }
                if (null != courseShareRes && courseShareRes.getCode() != 200) {
                    CustomApp.app.customToast(courseShareRes.getMsg());
                }
            }

        }
    }

    @Override
    public boolean onLoad() {
        if ("1".equals(type)) {
            if (adapterTopic == null || adapterTopic.getCount() == 0) {
                getData(1);
            } else {
                getData(current_page + 1);
            }
        }
        if ("2".equals(type)) {
            if (adapterTeacher == null || adapterTeacher.getCount() == 0) {
                getData(1);
            } else {
                getData(current_page + 1);
            }
        }
        if ("3".equals(type)) {
            if (adapterCourse == null || adapterCourse.getCount() == 0) {
                getData(1);
            } else {
                getData(current_page + 1);
            }
        }
        if ("4".equals(type)) {
            if (adapterShare == null || adapterShare.getCount() == 0) {
                getData(1);
            } else {
                getData(current_page + 1);
            }
        }
        return true;
    }

    @Override
    public void onLoadView(boolean isSuccess) {
        if ("1".equals(type)) {
            try {
                // infoStr is parsed again here although getData already parsed it. Both parses
                // read the same text, so the field ends up with the same result.
                topicListRes = gson.fromJson(infoStr, TrainTopicListInfoData.class);
            } catch (Exception e) {
                topicListRes = null;
            }


            if (NetUtils.isCustomErrorCodeMethod(infoStr, true))
                return;

            if (null != topicListRes && topicListRes.getCode() == 200 && topicListRes.getData() != null) {
                if (listTopic == null) {
                    listTopic = topicListRes.getData();
                } else {
                    if (topicListRes.getData() != null) {
                        // Appends in place to listTopic, the list handed to adapterTopic when it
                        // was built, so the notify call below is what shows the new rows.
                        listTopic.addAll(topicListRes.getData());
                    }
                }
                if (adapterTopic == null) {
                    adapterTopic = new TaskActiveSpecialAdapter((Activity) context, listTopic, false);
                    adapterTopic.setOnClickItemViewListener(new OnClickItemViewListener() {

                        @Override
                        public void onClickedItem(int position) {
                            ((MoXueYuanHomeActivity) getActivity()).setTopicListSelectPosition(position);
                        }
                    });
                    vTaskListView.setAdapter(adapterTopic);
                } else {
                    // The topic and course adapters take the list in their notify call; the
                    // teacher and share adapters use the plain one.
                    adapterTopic.notifyDataSetChanged(listTopic);
                }
            } else {
                if (null == topicListRes || topicListRes.getCode() != 200) {
                    NetUtils.onErrorRemind(getActivity(), infoStr, "", null);
                }
            }

            // Same empty-view choice as in onRefreshView. With rows on screen, a failed page
            // changes nothing beyond the NetUtils reminder.
            if (null == adapterTopic || adapterTopic.getCount() == 0) {
                if (null != topicListRes && topicListRes.getCode() != 999) {
                    // 列表无数据
                    refreshLv.setVisibility(View.GONE);
                    vNoNetWork.setVisibility(View.GONE);
                    vNoData.setVisibility(View.VISIBLE);
                } else {
                    // 网络异常
                    refreshLv.setVisibility(View.GONE);
                    vNoNetWork.setVisibility(View.VISIBLE);
                    vNoData.setVisibility(View.GONE);
                }
            }
        }
        // Same append steps for teachers; adapterTeacher is notified without being passed the
        // list.
        if ("2".equals(type)) {
            try {
                teacherRes = gson.fromJson(infoStr, TeacherInfoData.class);
            } catch (Exception e) {
                teacherRes = null;
            }

            if (NetUtils.isCustomErrorCodeMethod(infoStr, true))
                return;

            if (null != teacherRes && teacherRes.getCode() == 200 && teacherRes.getData() != null) {
                if (listTeacher == null) {
                    listTeacher = teacherRes.getData();
                } else {
                    if (teacherRes.getData() != null) {
                        listTeacher.addAll(teacherRes.getData());
                    }
                }
                if (adapterTeacher == null) {
                    adapterTeacher = new HomeTeacherAdapter(context, listTeacher, 1, "teacher");
                    vTaskListView.setAdapter(adapterTeacher);
                } else {
                    adapterTeacher.notifyDataSetChanged();
                }
            } else {
                if (null == teacherRes || teacherRes.getCode() != 200) {
                    NetUtils.onErrorRemind(getActivity(), infoStr, "", null);
                }
            }

            if (null == adapterTeacher || adapterTeacher.getCount() == 0) {
                if (null != teacherRes && teacherRes.getCode() != 999) {
                    // 列表无数据
                    refreshLv.setVisibility(View.GONE);
                    vNoNetWork.setVisibility(View.GONE);
                    vNoData.setVisibility(View.VISIBLE);
                } else {
                    // 网络异常
                    refreshLv.setVisibility(View.GONE);
                    vNoNetWork.setVisibility(View.VISIBLE);
                    vNoData.setVisibility(View.GONE);
                }
            }
        }

        // Same append steps for courses, with the list passed to the notify call as for topics.
        if ("3".equals(type)) {
            try {
                courseRes = gson.fromJson(infoStr, CourseInfoData.class);
            } catch (Exception e) {
                courseRes = null;
            }

            if (NetUtils.isCustomErrorCodeMethod(infoStr, true))
                return;

            if (null != courseRes && courseRes.getCode() == 200 && courseRes.getData() != null) {
                if (listCuorse == null) {
                    listCuorse = courseRes.getData();
                } else {
                    if (courseRes.getData() != null) {
                        listCuorse.addAll(courseRes.getData());
                    }
                }
                if (adapterCourse == null) {
                    adapterCourse = new CourseListStyleableAdapter(getContext(), listCuorse);
                    adapterCourse.setOnClickItemViewListener(new OnClickItemViewListener() {

                        @Override
                        public void onClickedItem(int position) {
                            ((MoXueYuanHomeActivity) getActivity()).setCourseListSelectPosition(position);
                        }
                    });
                    vTaskListView.setAdapter(adapterCourse);
                } else {
                    adapterCourse.notifyDataSetChanged(listCuorse);
                }
            } else {
                if (null == courseRes || courseRes.getCode() != 200) {
                    NetUtils.onErrorRemind(getActivity(), infoStr, "", null);
                }
            }

            if (null == adapterCourse || adapterCourse.getCount() == 0) {
                if (null != courseRes && courseRes.getCode() != 999) {
                    // 列表无数据
                    refreshLv.setVisibility(View.GONE);
                    vNoNetWork.setVisibility(View.GONE);
                    vNoData.setVisibility(View.VISIBLE);
                } else {
                    // 网络异常
                    refreshLv.setVisibility(View.GONE);
                    vNoNetWork.setVisibility(View.VISIBLE);
                    vNoData.setVisibility(View.GONE);
                }
            }
        }

        // Same append steps for shared courses, with the same host check in the click handler as
        // in onRefreshView.
        if ("4".equals(type)) {
            try {
                courseShareRes = gson.fromJson(infoStr, CourseInfoData.class);
            } catch (Exception e) {
                courseShareRes = null;
            }

            if (NetUtils.isCustomErrorCodeMethod(infoStr, true))
                return;

            if (null != courseShareRes && courseShareRes.getCode() == 200 && courseShareRes.getData() != null) {
                if (listShare == null) {
                    listShare = courseShareRes.getData();
                } else {
                    if (courseShareRes.getData() != null) {
                        listShare.addAll(courseShareRes.getData());
                    }
                }
                if (adapterShare == null) {
                    adapterShare = new CourseListEveryoneShareAdapter(getContext(), listShare, 1);
                    adapterShare.setOnClickItemViewListener(new OnClickItemViewListener() {
                        @Override
                        public void onClickedItem(int position) {
                            if (getActivity() != null && getActivity() instanceof MoXueYuanHomeActivity) {
                                ((MoXueYuanHomeActivity) getActivity()).setCourseShareSelectPosition(position);
                            }
                        }
                    });
                    vTaskListView.setAdapter(adapterShare);
                } else {
                    adapterShare.notifyDataSetChanged();
                }
            } else {
                if (null == courseShareRes || courseShareRes.getCode() != 200) {
                    NetUtils.onErrorRemind(getActivity(), infoStr, "", null);
                }
            }

            if (null == adapterShare || adapterShare.getCount() == 0) {
                if (null != courseShareRes && courseShareRes.getCode() != 999) {
                    // 列表无数据
                    refreshLv.setVisibility(View.GONE);
                    vNoNetWork.setVisibility(View.GONE);
                    vNoData.setVisibility(View.VISIBLE);
                } else {
                    // 网络异常
                    refreshLv.setVisibility(View.GONE);
                    vNoNetWork.setVisibility(View.VISIBLE);
                    vNoData.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapterTopic != null) {
            adapterTopic.notifyDataSetChanged(listTopic);
        }
        if (adapterCourse != null) {
            adapterCourse.refreshCustomColor();
        }
        if (adapterShare != null) {
            adapterShare.refreshCustomColor();
        }
        late();
    }

    private void late() {

        // Needs a context and a non-empty slogan. Unlike onCreateView it does not check the host
        // type, so every host gets the slogan once the fragment resumes.
        if (null != context && CustomApp.app.enterpriseInfo != null && !Utils.isNull(CustomApp.app.enterpriseInfo.getSlogan())) {
            String slogan = CustomApp.app.enterpriseInfo.getSlogan();
            RequestOptions rq = new RequestOptions().placeholder(R.drawable.home_kouhao_bg);
            rq.override(sloganWidth);
            Glide.with(this.context).asBitmap().load(slogan).apply(rq).into(vDefaultBg);
        }
    }

    /**
     * 通过nick刷新对应的专题列表
     */
    public void nickRefreshSpecialList(int position) {
        // The item is fetched again on an AsyncTask. The task holds the fragment only weakly, so a
        // reply that arrives after the fragment is gone is dropped.
        new TaskRefreshSpecialList(this, position).execute();
    }


    /**
     * Requests again, in the background, the topic page that holds one position. It hands the text
     * to dealTaskRefreshSpecialListMethod on the main thread in onPostExecute.
     */
    private static class TaskRefreshSpecialList extends AsyncTask<Integer, Integer, String> {
        WeakReference<MoXueYuanHomeFragment> weakReference;
        /**
         * Index into the whole listTopic, not into a single page.
         */
        private int position;

        TaskRefreshSpecialList(MoXueYuanHomeFragment mTaskCenterFragment, int position) {
            weakReference = new WeakReference<>(mTaskCenterFragment);
            this.position = position;
        }

        @Override
        protected String doInBackground(Integer... params) {
            // Page number for a position with 10 rows per page: position 23 gives page 3 (23 / 10
            // + 1). The deal method later takes row 3 of that page (23 % 10).
            int page = position / 10 + 1;
            // Returned unchanged when the fragment is gone before the request, or when the request
            // throws IOException.
            String tResponse = "";
            try {
                MoXueYuanHomeFragment fragment = weakReference.get();
                if (fragment == null) {
                    return tResponse;
                }
                Call<ResponseBody> call = CustomApp.app.netService.homeTopicActivity(NetAPIParamsUtils.
                        homeTopicActivityParams(fragment.context, CustomApp.app.userid,
                                page, fragment.pagesize, "topic", "", "", ""));
                // The strong reference is dropped before the blocking execute, so the worker
                // thread does not keep the fragment alive while waiting. It is fetched again
                // afterwards, and the reply is not converted if the fragment was collected.
                fragment = null;
                Response<ResponseBody> responseBodyResponse = call.execute();
                fragment = weakReference.get();
                if (fragment != null) {
                    tResponse = NetUtils.dealResponse(responseBodyResponse, false, fragment.context);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return tResponse;
        }

        @Override
        protected void onPostExecute(String result) {

            super.onPostExecute(result);

            // The result is applied only if the fragment still exists when the task finishes.
            MoXueYuanHomeFragment fragment = weakReference.get();
            if (fragment != null) {
                fragment.dealTaskRefreshSpecialListMethod(result, position);
            }

        }
    }

    /**
     * Replaces one topic row with its fresh copy from the page fetched again. It writes the shared
     * topicListRes field, overwriting whatever getData or onLoadView parsed last.
     */
    private void dealTaskRefreshSpecialListMethod(String result, int position) {
        try {
            topicListRes = gson.fromJson(result, TrainTopicListInfoData.class);
        } catch (Exception e) {
            topicListRes = null;
        }
        if (null != topicListRes && topicListRes.getCode() == 200
                && topicListRes.getData() != null && position >= 0) {
            int tPos = position % 10;
            // The first check keeps set() inside listTopic and the last keeps get() inside the
            // returned page. Example: position 23 replaces listTopic[23] with row 3 of page 3,
            // while a page with only rows 0 to 2 leaves the list unchanged.
            if (listTopic.size() > position && topicListRes.getData().size() > 0 && tPos < topicListRes.getData().size()) {
                listTopic.set(position, topicListRes.getData().get(tPos));
                adapterTopic.notifyDataSetChanged();
            }
        }
    }

    /**
     * 通过nick刷新对应的课程列表
     */
    public void nickRefreshCourseList(int position) {
        // Same background refresh of one row, for the course list of type "3".
        new TaskRefreshCourseList(this, position).execute();
    }


    /**
     * Same steps as TaskRefreshSpecialList, using the course request of type "3" with the same
     * sort and paging arguments, so the page matches the one getData loaded.
     */
    private static class TaskRefreshCourseList extends AsyncTask<Integer, Integer, String> {
        WeakReference<MoXueYuanHomeFragment> weakReference;
        private int position;


        TaskRefreshCourseList(MoXueYuanHomeFragment mTaskCenterFragment, int position) {
            weakReference = new WeakReference<>(mTaskCenterFragment);
            this.position = position;
        }

        @Override
        protected String doInBackground(Integer... params) {
            // Same mapping as for topics: position 15 gives page 2 and, later, row 5 of it.
            int page = position / 10 + 1;
            String tResponse = "";
            try {
                MoXueYuanHomeFragment fragment = weakReference.get();
                if (fragment == null) {
                    return tResponse;
                }
                Call<ResponseBody> call = CustomApp.app.netService.courseListByCategoryCache(NetAPIParamsUtils.
                        courseListByCategoryCacheParams(fragment.context, CustomApp.app.userid, "clickcount-desc",
                                "list", "", "", "", "", "", "", String.valueOf(page), String.valueOf(fragment.pagesize), "", "", ""));
                // Released for the same reason as in the topic task: the fragment must not be held
                // during the blocking request.
                fragment = null;
                Response responseBodyResponse = call.execute();
                fragment = weakReference.get();
                if (fragment != null) {
                    tResponse = NetUtils.dealResponse(responseBodyResponse, false, fragment.context);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return tResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            MoXueYuanHomeFragment fragment = weakReference.get();
            if (fragment != null) {
                fragment.dealTaskRefreshCourseListMethod(result, position);
            }
        }
    }

    /**
     * Same single-row replacement for listCuorse and adapterCourse. It goes through the shared
     * courseRes field, so the last list parse stored there is overwritten.
     */
    private void dealTaskRefreshCourseListMethod(String result, int position) {
        try {
            courseRes = gson.fromJson(result, CourseInfoData.class);
        } catch (Exception e) {
            courseRes = null;
        }

        if (null != courseRes && courseRes.getCode() == 200
                && courseRes.getData() != null && position >= 0) {
            int tPos = position % 10;

            if (listCuorse.size() > position && courseRes.getData().size() > 0 && tPos < courseRes.getData().size()) {
                listCuorse.set(position, (ListCourseInfo) courseRes.getData().get(tPos));
                adapterCourse.notifyDataSetChanged();
            }
        }
    }

    /**
     * 通过nick刷新对应的分享课程列表
     */
    public void nickRefreshCourseShare(int position) {

        // Same background refresh of one row, for the share list of type "4".
        new TaskRefreshCourseShare(this, position).execute();
    }


    /**
     * Same refetch for the share request. Unlike the other two tasks, it parses and applies the
     * reply itself in onPostExecute, writing the fragment's courseShareRes and listShare directly.
     */
    private static class TaskRefreshCourseShare extends AsyncTask<Integer, Integer, String> {
        WeakReference<MoXueYuanHomeFragment> weakReference;
        private int position;


        TaskRefreshCourseShare(MoXueYuanHomeFragment mTaskCenterFragment, int position) {
            weakReference = new WeakReference<>(mTaskCenterFragment);
            this.position = position;
        }

        @Override
        protected String doInBackground(Integer... params) {
            // Same page arithmetic: position 9 gives page 1 and row 9, position 10 gives page 2
            // and row 0.
            int page = position / 10 + 1;
            String tResponse = "";
            try {
                MoXueYuanHomeFragment fragment = weakReference.get();
                if (fragment == null) {
                    return tResponse;
                }
                Call<ResponseBody> call = CustomApp.app.netService.courseListByCategoryCache(NetAPIParamsUtils.
                        courseListByCategoryCacheParams(fragment.context, CustomApp.app.userid, "",
                                "share", "Y", "", "", "", "", "", String.valueOf(page), String.valueOf(fragment.pagesize), "", "", ""));
                fragment = null;
                Response responseBodyResponse = call.execute();
                fragment = weakReference.get();
                if (fragment != null) {
                    tResponse = NetUtils.dealResponse(responseBodyResponse, false, fragment.context);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return tResponse;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);


            MoXueYuanHomeFragment fragment = weakReference.get();
            if (fragment == null) {
                return;
            }
            try {
                fragment.courseShareRes = fragment.gson.fromJson(result, CourseInfoData.class);
            } catch (Exception e) {
                fragment.courseShareRes = null;
            }
            // Same bounds as the other replacements: position at least 0, inside listShare, and
            // its row inside the returned page.
            if (null != fragment.courseShareRes && fragment.courseShareRes.getCode() == 200 && fragment.courseShareRes.getData() != null && position >= 0) {
                int tPos = position % 10;

                if (fragment.listShare.size() > position && fragment.courseShareRes.getData().size() > 0 && tPos < fragment.courseShareRes.getData().size()) {
                    fragment.listShare.set(position, fragment.courseShareRes.getData().get(tPos));
                    fragment.adapterShare.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (baseHomeFrameActivity != null) {
            baseHomeFrameActivity = null;
        }
        if (baseFrameActivity != null) {
            baseFrameActivity = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (refreshLv != null) {
            refreshLv.onRefreshComplete();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (refreshLv != null) {
            refreshLv.setOnRefreshListener((PullToRefreshBase.OnRefreshListener) null);
        }
    }
}
