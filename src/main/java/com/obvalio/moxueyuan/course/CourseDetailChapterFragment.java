/*
 * Shows a course's chapter tab: a chapter header with progress, either a flat chapter list or a
 * grouped stage list, a live-session summary, and a row of avatars for people studying the course.
 * The host activity pushes data in through updateChapterList, updateWhoLearn and
 * setLiveCourseDataInfo; the fragment keeps no data of its own beyond the last CourseInfo and
 * LiveInfo. The course's hasChapter value picks which of the two list views and adapters is live,
 * and later calls such as updateChapterItem, refreshGroupExpandMethod and
 * refreshNotStudyTimeArrMethod go to whichever adapter exists. The views must be inflated in
 * onCreateView before any of these update methods run, since most of them touch view fields
 * without null checks.
 */
package com.obvalio.moxueyuan.course;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.ChapterInfo;
import com.obvalio.moxueyuan.info.CourseChapterStageInfo;
import com.obvalio.moxueyuan.info.CourseInfo;
import com.obvalio.moxueyuan.info.WhoInfo;
import com.obvalio.moxueyuan.infoData.WhoInfoData;
import com.obvalio.moxueyuan.liveInfo.LiveInfo;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.obvalio.moxueyuan.view.ExpandableListViewForScrollView;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;


public class CourseDetailChapterFragment extends Fragment implements OnNetAPIListener {

    /**
     * Set either by newInstance or, if still null, by onAttach; it is later cast to
     * CourseDetailActivity wherever activity callbacks are needed.
     */
    private Context context;

    private NetAPIExecutor apiExecutor;

    /**
     * Looked up from the host activity, first in initView and again in updateChapterList if still
     * null; its default chapter id decides which chapter the adapters highlight.
     */
    private CourseDetailFragment detailFragment;

    private Gson gson;

    private LinearLayout vChapterLayout;


    //标头布局相关
    private TextView tvChapterTitle, tvChapterCounts;

    private TextView tvChapterAll;

    private LinearLayout tvChapterAllLayout;

    private VectorDrawableCompat vectorChapterViewAllDownIcon;


    private AppCompatImageView vChapterAllImg;

    private ListView lvCourseChapterList;
    private ExpandableListViewForScrollView expandableListView;
    private CourseDetailChapterListAdapter adapterChapterList;

    private CourseDetailStageExpandableListViewAdapter expandableListViewAdapter;


    /**
     * Set true after the first pass that reports chapters to the activity's learning-time check,
     * so later list refreshes skip that pass.
     */
    private boolean isCollectLocalStudyTime;

    /**
     * Copied from detailFragment on each updateChapterList call and handed to whichever adapter is
     * built or refreshed.
     */
    private String defaultChapterId;

    /**
     * Stays null until setLiveCourseDataInfo runs; while non-null, new adapters do not auto-expand
     * children and the flat list never auto-plays.
     */
    private LiveInfo liveInfo;
    private CourseInfo courseInfo;
    /**
     * "Y" expands every stage group on first build and leaves other groups open during auto-play;
     * any other value, including the default "N", opens only one group.
     */
    private String autoShowContent = "N";

    /**
     * Reset to 1 on every updateChapterList call.
     */
    private int page = 1;


    //直播课相关控件 直播课课程介绍部分
    private LinearLayout vLiveIntroLayout;
    private TextView vLiveTimeTxt;
    private LinearLayout vLiveMaxAudienceContentLayout;
    private TextView vLiveMaxAudienceTxt;
    private TextView vLiveUseTimeTxt;


    private LinearLayout vParentLayout;

    //谁在学学习人信息部分
    private LinearLayout llyWhoLearnTitle;
    private LinearLayout vWhoLearnAvatarContentLayout;
    private TextView tvWhoLearnCounts;

    //已完成标识
    private ImageView vCourseCompletedFlagImg;

    private static final int TASK_TAG_GET_CHAPTER_LIST = 0x01;


    public CourseDetailChapterFragment() {
        // Required empty public constructor
    }

    /**
     * Keeps the given context and course directly on the instance; autoShowContent is replaced
     * only when the course supplies a non-empty value, so it otherwise stays "N".
     */
    public static CourseDetailChapterFragment newInstance(Context context, CourseInfo courseInfo) {
        CourseDetailChapterFragment fragment = new CourseDetailChapterFragment();
        fragment.context = context;
        fragment.courseInfo = courseInfo;

        if (courseInfo != null) {
            if (!Utils.isNull(courseInfo.getAutoShowContent())) {
                fragment.autoShowContent = courseInfo.getAutoShowContent();
            }
        }

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps a context passed to newInstance and only falls back to the attach context when
        // none was given.
        if (this.context == null) {
            this.context = context;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_course_detail_chapter_tab, container, false);
        initView(rootView);
        return rootView;
    }


    /**
     * Must run before any update method, because those methods dereference the view fields found
     * here; it also creates the network executor and Gson instance.
     */
    private void initView(View rootView) {

        apiExecutor = NetAPIExecutor.newInstance(context);

        gson = new Gson();

        vParentLayout = rootView.findViewById(R.id.course_detail_detail_chapter_parent_layout);

        try {
            // The cast is guarded by instanceof and wrapped in a catch, so a host that is not a
            // CourseDetailActivity just leaves detailFragment null.
            if (context != null && context instanceof CourseDetailActivity) {
                detailFragment = ((CourseDetailActivity) context).getCourseDetailFragment();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The drill-down arrow is tinted once here with the community blue color and reused as the
        // image of the "all chapters" row.
        vectorChapterViewAllDownIcon = VectorDrawableCompat.create(getResources(), R.drawable.ic_course_drill_down_icon, null);
        vectorChapterViewAllDownIcon.setTint(getResources().getColor(R.color.community_blue_color));

        this.tvChapterTitle = rootView.findViewById(R.id.course_detail_detail_chapter_title_tv);
        this.tvChapterTitle.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

        this.tvChapterCounts = rootView.findViewById(R.id.course_detail_detail_chapter_counts_tv);
        this.tvChapterCounts.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vCourseCompletedFlagImg = rootView.findViewById(R.id.course_detail_detail_completed_flag_img);

        vChapterAllImg = rootView.findViewById(R.id.course_detail_detail_chapter_all_img);
        vChapterAllImg.setImageDrawable(vectorChapterViewAllDownIcon);

        tvChapterAllLayout = rootView.findViewById(R.id.course_detail_detail_chapter_all_lly);
        this.tvChapterAll = rootView.findViewById(R.id.course_detail_detail_chapter_all_tv);
        this.tvChapterAll.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        this.tvChapterAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        this.lvCourseChapterList = rootView.findViewById(R.id.course_detail_detail_chapter_lvforsv);
        this.expandableListView = rootView.findViewById(R.id.course_detail_detail_chapter_expand_lv);
        this.vChapterLayout = rootView.findViewById(R.id.course_detail_chapter_lly);

        //直播简介布局相关
        this.vLiveIntroLayout = rootView.findViewById(R.id.course_detail_intro_live_layout);

        this.vLiveTimeTxt = rootView.findViewById(R.id.course_detail_live_time_txt);
        this.vLiveMaxAudienceContentLayout = rootView.findViewById(R.id.course_detail_fragment_live_more_view_content_layout);
        this.vLiveMaxAudienceTxt = rootView.findViewById(R.id.course_detail_live_max_audience_txt);
        this.vLiveUseTimeTxt = rootView.findViewById(R.id.course_detail_live_use_time_txt);

        this.llyWhoLearnTitle = rootView.findViewById(R.id.course_detail_detail_who_learn_title_lly);
        // Hidden until updateWhoLearn finds at least one learner.
        llyWhoLearnTitle.setVisibility(View.GONE);
        this.vWhoLearnAvatarContentLayout = rootView.findViewById(R.id.course_detail_detail_who_learn_user_avatar_content_layout);
        this.tvWhoLearnCounts = rootView.findViewById(R.id.course_detail_detail_who_learn_counts_tv);
        this.tvWhoLearnCounts.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        llyWhoLearnTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentActivity activity = getActivity();
                if (activity instanceof CourseDetailActivity) {
                    ((CourseDetailActivity) activity).enterWhoLearnTab(whoLearnTotalCount);
                }

            }
        });


    }

    /**
     * @return：void
     * @Description: 设置谁在学标头可见性
     */
    public void setWhoLearnVisible(boolean visible) {
        // A null header view, as before onCreateView, makes this a no-op.
        int visibility = visible ? View.VISIBLE : View.GONE;
        if (llyWhoLearnTitle != null) {
            llyWhoLearnTitle.setVisibility(visibility);
        }

    }

    /**
     * Total learner count parsed from WhoInfoData.getCounts; reset to 0 at the start of each
     * updateWhoLearn call and read by the header's click listener.
     */
    private int whoLearnTotalCount;

    /**
     * @return：void
     * @Description: 更新谁在学模块
     */
    public void updateWhoLearn(WhoInfoData infoData) {
        // code becomes 0 only when data is present, the list is non-null and the response code is
        // 200; every other case keeps it at 1 and hides the header.
        int code = 1;
        whoLearnTotalCount = 0;
        ArrayList<WhoInfo> list = null;
        if (infoData != null) {
            list = infoData.getData();
            if (list != null && infoData.getCode() == 200) {
                code = 0;

                if (list.size() <= 0) {
                    llyWhoLearnTitle.setVisibility(View.GONE);
                } else {
                    String counts = infoData.getCounts();

                    // A non-numeric count is logged and leaves the total at 0, so the label then
                    // reads 0 followed by the studying label.
                    if (!Utils.isNull(counts)) {
                        try {
                            whoLearnTotalCount = Integer.parseInt(counts);
                            llyWhoLearnTitle.setVisibility(whoLearnTotalCount > 0 ? View.VISIBLE : View.GONE);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                }

            }
        }

        // The short-circuit means list.size() is only reached when code is 0, which implies the
        // list is non-null. This call and the branches below set the final visibility from whether
        // the list is non-empty, overriding the count-based choice above.
        setWhoLearnVisible(code == 0 && list.size() > 0);

        if (code != 0) {
            llyWhoLearnTitle.setVisibility(View.GONE);
        } else {


            ArrayList<WhoInfo> firstFive = new ArrayList<>();
            // At most five avatars are shown: for a list of 8 learners, entries 0 to 4 are copied
            // into firstFive and the rest are dropped.
            if (list.size() > 5) {
                for (int i = 0; i < 5; i++) {
                    firstFive.add(list.get(i));
                }
                list = firstFive;
            }

            if (list.size() > 0) {
                llyWhoLearnTitle.setVisibility(View.VISIBLE);
                // Clears avatars from any earlier call so repeated updates do not stack rows.
                vWhoLearnAvatarContentLayout.removeAllViews();

                View view;
                CircleImageView circleImageView;
                double imgSize = 21.0;
                LinearLayout.LayoutParams params;

                for (int i = 0; i < list.size(); i++) {
                    view = LayoutInflater.from(context).inflate(R.layout.who_learn_avatar_layout_item, null);
                    circleImageView = (CircleImageView) view.findViewById(R.id.who_learn_avatar_layout_item_avatar_img);
                    // Each avatar is a 21dp square converted to pixels for the current screen
                    // density.
                    int realSize = Tooklkit.dip2px(context, imgSize);
                    params = new LinearLayout.LayoutParams(realSize, realSize);
                    if (i == 0) {
                        params.setMargins(0, 0, 0, 0);
                    } else {
                        // Every avatar after the first gets a negative left margin of 15 pixels,
                        // so the circles overlap into a stacked row.
                        params.setMargins(-15, 0, 0, 0);
                    }

                    view.setLayoutParams(params);

                    // Glide is only started while the fragment is attached, because requireContext
                    // throws when it is not; the avatar view is still added and keeps whatever
                    // image its layout gives it.
                    if (isAdded() && getContext() != null && !isRemoving() && !isDetached()) {
                        GlideApp.with(requireContext()).asBitmap().placeholder(R.drawable.morentouxiang).load(list.get(i).getAvatar()).into(circleImageView);
                    }

                    vWhoLearnAvatarContentLayout.addView(view);

                }

            }
        }

        // getString needs an attached fragment, so the counts label is only updated while
        // attached.
        if (isAdded() && !isDetached() && getContext() != null) {
            String counts = whoLearnTotalCount + getString(R.string.people_are_studying_label_str);
            tvWhoLearnCounts.setText(counts);
        }

    }

    private void callGetChapterListNetWork() {
    }

    @Override
    public void onNetAPISuccess(String result, int taskTag) {

    }

    /**
     * When auto-play advances the chapter and autoShowContent is "N", groups behave like an
     * accordion: for 4 groups and groupPosition 2, group 2 opens and groups 0, 1 and 3 close.
     * Outside auto-play, or with "Y", only the target group is opened and others keep their state.
     * The adapter then records the current group and child and redraws to mark them. Nothing
     * happens until updateChapterList has built the stage adapter.
     */
    public void refreshGroupExpandMethod(int groupPosition, int position, boolean isAutoPlay) {
        if (expandableListView != null && expandableListViewAdapter != null) {
            if (isAutoPlay) {
                if ("N".equals(autoShowContent)) {
                    int groupCount = expandableListViewAdapter.getGroupCount();

                    for (int i = 0; i < groupCount; i++) {
                        if (i == groupPosition) {
                            expandableListView.expandGroup(i);
                        } else {
                            expandableListView.collapseGroup(i);
                        }
                    }
                } else {
                    expandableListView.expandGroup(groupPosition);
                }

            } else {
                expandableListView.expandGroup(groupPosition);

            }

            expandableListViewAdapter.setCurGroupPosition(groupPosition);
            expandableListViewAdapter.setCurPosition(position);
            expandableListViewAdapter.notifyDataSetChanged();
        }
    }

    public CourseDetailChapterListAdapter getAdapterChapterList() {
        return adapterChapterList;
    }

    public CourseDetailStageExpandableListViewAdapter getExpandableListViewAdapter() {
        return expandableListViewAdapter;
    }

    /**
     * The flat-list adapter takes precedence; position is only used by the stage adapter, while
     * the flat adapter finds the item by chapter id alone.
     */
    public void updateChapterItem(int position, String chapterId) {
        if (adapterChapterList != null) {
            adapterChapterList.updateItem(chapterId);
        } else if (expandableListViewAdapter != null) {
            expandableListViewAdapter.updateItem(position, chapterId);
        }
    }

    /**
     * @return：void
     * @Description: 更新章节列表
     */
    public void updateChapterList(boolean isAutoPlay, CourseInfo courseInfo) {
        // Defaults to 1, which selects the flat chapter list; only a hasChapter value of 2
        // switches to the grouped stage list.
        int needRefreshHasChapterValue = 1;

        boolean needRefreshStudyTime = false;

        // A null argument keeps the previously stored course and autoShowContent, but the locals
        // below stay null, so the chapter lists are then cleared.
        if (courseInfo != null) {
            this.courseInfo = courseInfo;
            if (!Utils.isNull(courseInfo.getAutoShowContent())) {
                autoShowContent = courseInfo.getAutoShowContent();
            }

        }

        if (detailFragment == null) {
            try {
                // A context that is not a CourseDetailActivity throws ClassCastException here,
                // which the catch absorbs, leaving detailFragment null and defaultChapterId
                // unchanged.
                detailFragment = ((CourseDetailActivity) context).getCourseDetailFragment();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (detailFragment != null) {
            defaultChapterId = detailFragment.getDefaultChapterId();
        }


        page = 1;

        String courseId = null;
        String ischarge = null;
        String isBuy = null;

        ArrayList<ChapterInfo> chapterlist = null;
        ArrayList<CourseChapterStageInfo> stagelist = null;
        if (courseInfo != null) {
            chapterlist = courseInfo.getChapterlist();
            stagelist = courseInfo.getStagelist();
            courseId = courseInfo.getId();
            ischarge = courseInfo.getIscharge();
            isBuy = courseInfo.getIsBuy();

            needRefreshHasChapterValue = Utils.parseInt(courseInfo.getHasChapter());


            int courseCompleted = Utils.parseInt(courseInfo.getCompleted());
            // A completed value of 2 shows the completed badge; any other value, including one
            // that does not parse, hides it.
            if (courseCompleted == 2) {
                vCourseCompletedFlagImg.setVisibility(View.VISIBLE);
            } else {
                vCourseCompletedFlagImg.setVisibility(View.GONE);
            }


        }

        // Exactly one of the two list views is visible, and the surrounding chapter layout is
        // hidden when the chosen list is null or empty.
        if (vChapterLayout != null) {
            if (needRefreshHasChapterValue == 2) {
                if (stagelist != null && stagelist.size() > 0) {
                    vChapterLayout.setVisibility(View.VISIBLE);
                } else {
                    vChapterLayout.setVisibility(View.GONE);
                }

                lvCourseChapterList.setVisibility(View.GONE);
                expandableListView.setVisibility(View.VISIBLE);

            } else {
                if (chapterlist != null && chapterlist.size() > 0) {
                    vChapterLayout.setVisibility(View.VISIBLE);
                } else {
                    vChapterLayout.setVisibility(View.GONE);
                }

                lvCourseChapterList.setVisibility(View.VISIBLE);
                expandableListView.setVisibility(View.GONE);
            }

        }

        if (needRefreshHasChapterValue == 2) {
            if (stagelist == null) {
                // Dropping the adapter here means the next non-null stage list builds a fresh
                // adapter and gets first-build expansion again.
                expandableListViewAdapter = null;
                if (expandableListView != null)
                    expandableListView.setAdapter((ExpandableListAdapter) null);
            } else {
                int size = stagelist.size();

                // The first stage list builds the adapter; later ones only refresh it, so the
                // expansion loop below runs once per adapter.
                if (expandableListViewAdapter == null) {
                    boolean autoExpandChild = liveInfo == null;

                    expandableListViewAdapter = new CourseDetailStageExpandableListViewAdapter(getActivity(), courseId, stagelist, defaultChapterId, onChapterItemClickListener, false, autoExpandChild, ischarge, isBuy);
                    if (expandableListView != null) {
                        expandableListView.setAdapter(expandableListViewAdapter);

                        // Only on the first build, "Y" expands every group and any other value
                        // expands only group 0; a locked group stays closed. Later refreshes keep
                        // the user's expansion state.
                        int groupCount = expandableListViewAdapter.getGroupCount();
                        for (int i = 0; i < groupCount && ("Y".equals(autoShowContent) || i == 0); i++) {
                            CourseChapterStageInfo group = (CourseChapterStageInfo) expandableListViewAdapter.getGroup(i);
                            if (group == null || !"Y".equals(group.getLock())) {
                                expandableListView.expandGroup(i, false);
                            }
                        }

                    }
                } else {
                    // The current group position is passed back in so the refresh keeps the group
                    // the user was on.
                    int curGroupPosition = expandableListViewAdapter.getCurGroupPosition();
                    expandableListViewAdapter.refreshData(courseId, stagelist, defaultChapterId, false, isAutoPlay, ischarge, isBuy, curGroupPosition);
                }

                //加锁的分组不允许展开
                if (expandableListView != null && expandableListViewAdapter != null)
                expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                    @Override
                    public void onGroupExpand(int groupPosition) {
                        int groupCount = expandableListViewAdapter.getGroupCount();
                        for (int i = 0; i < groupCount; i++) {
                            if (groupPosition == i) {
                                CourseChapterStageInfo group = (CourseChapterStageInfo) expandableListViewAdapter.getGroup(groupPosition);
                                if (group != null) {
                                    String lock = group.getLock();
                                    String lockmsg = group.getLockmsg();
                                    if ("Y".equals(lock)) {
                                        expandableListView.collapseGroup(i);

                                        if (!Utils.isNull(lockmsg)) {
                                            CustomApp.app.customToast(lockmsg);
                                        } else {
                                            CustomApp.app.customToast(getString(R.string.sequence_learning_warn));
                                        }

                                    }
                                }

                            }
                        }

                    }
                });

                // Every chapter of every stage is handed to the activity's learning-time check
                // once; if any call returns true, the detail screen is refreshed at the end of
                // this method.
                if (!isCollectLocalStudyTime) {
                    if (size > 0) {
                        for (int i = 0; i < stagelist.size(); i++) {
                            CourseChapterStageInfo item = stagelist.get(i);
                            if (item != null && item.getList() != null && item.getList().size() > 0) {
                                ArrayList<ChapterInfo> chapterList = item.getList();
                                for (int j = 0, len = chapterList.size(); j < len; j++) {
                                    ChapterInfo chapterInfo = chapterList.get(j);
                                    if (chapterInfo != null) {
                                        String listOrder = chapterInfo.getListorder();
                                        if (context instanceof CourseDetailActivity) {
                                            boolean isRefresh = ((CourseDetailActivity) context).checkAndUpLearnTimeMethod(courseId, chapterInfo, listOrder);
                                            if (isRefresh) {
                                                needRefreshStudyTime = true;
                                            }
                                        }

                                    }
                                }

                            }


                        }
                    }
                    isCollectLocalStudyTime = true;

                }
            }
        } else {
            if (chapterlist == null) {
                adapterChapterList = null;

                if (lvCourseChapterList != null)
                    lvCourseChapterList.setAdapter(null);


            } else {
                int size = chapterlist.size();

                // The "all chapters" row appears when fewer chapters arrived than the course's
                // chapter total, for example 10 received of 24; it is hidden once all arrived.
                if (size < Integer.parseInt(courseInfo.getChapter())) {
                    tvChapterAllLayout.setVisibility(View.VISIBLE);
                } else {
                    tvChapterAllLayout.setVisibility(View.GONE);
                }

                //直播课不自动播放
                if (liveInfo != null) {
                    // A live course never auto-plays, so the auto-play search below is skipped for
                    // it.
                    isAutoPlay = false;
                }

                boolean autoExpandChild = liveInfo == null;

                if (adapterChapterList == null) {
                    adapterChapterList = new CourseDetailChapterListAdapter(getActivity(), courseId, chapterlist, defaultChapterId, onChapterItemClickListener, false, autoExpandChild, ischarge, isBuy);
                    if (lvCourseChapterList != null)
                        lvCourseChapterList.setAdapter(adapterChapterList);
                } else {
                    adapterChapterList.refreshData(courseId, chapterlist, defaultChapterId, false, isAutoPlay, ischarge, isBuy);
                }

                // Runs only once per adapter, since the adapter reports whether it already
                // auto-played. It scans the chapters from index getCount() up to the list size for
                // the first one whose id equals defaultChapterId and that the adapter supports for
                // auto-play, then fires the click listener with auto-play set and the activity's
                // group position.
                if (isAutoPlay && onChapterItemClickListener != null && !adapterChapterList.isAutoPlayed()) {
                    if (size > adapterChapterList.getCount()) {
                        for (int i = adapterChapterList.getCount(); i < size; i++) {
                            ChapterInfo itemInfo = chapterlist.get(i);
                            if (defaultChapterId.equals(itemInfo.getId()) && adapterChapterList.isSupportedAutoPlay(itemInfo)) {
                                int groupPosition = 0;
                                FragmentActivity activity = getActivity();
                                if (activity instanceof CourseDetailActivity) {
                                    groupPosition = ((CourseDetailActivity) activity).getGroupPosition();
                                }
                                onChapterItemClickListener.clickChapterItem(i, chapterlist.get(i), true, groupPosition);
                                break;
                            }
                        }
                    }
                }

                // Same one-time learning-time pass as the stage branch, over the flat chapter
                // list.
                if (!isCollectLocalStudyTime) {
                    if (size > 0) {
                        for (int i = 0; i < size; i++) {
                            ChapterInfo chapterInfo = chapterlist.get(i);
                            if (chapterInfo != null) {
                                String listOrder = chapterInfo.getListorder();
                                if (context instanceof CourseDetailActivity) {
                                    boolean isRefresh = ((CourseDetailActivity) context).checkAndUpLearnTimeMethod(courseId, chapterInfo, listOrder);
                                    if (isRefresh) {
                                        needRefreshStudyTime = true;
                                    }
                                }

                            }
                        }

                    }
                    isCollectLocalStudyTime = true;
                }

            }
        }

        // course_status holds finished/total, e.g. "3/10" gives finished 3 and total 10; the title
        // shows the chapter count plus a suffix, and the progress text shows the completed label
        // with the percentage from Utils only when finished is above 0, so "0/10" leaves it empty.
        if (tvChapterCounts != null && courseInfo != null) {
            String course_status = courseInfo.getCourse_status();
            if (!Utils.isNull(course_status)) {
                int finishedCount = Utils.parseInt(course_status.split("/")[0]);
                int totalCount = Utils.parseInt(course_status.split("/")[1]);
                String chapter_status = "";
                if (isAdded() && context != null) {
                    chapter_status = courseInfo.getChapter() + context.getResources().getString(R.string.course_chapter);
                }

                tvChapterTitle.setText(chapter_status);
                String course_status_info = "";
                if (finishedCount > 0 && isAdded() && context != null) {
                    course_status_info = context.getResources().getString(R.string.yiwancheng) + " " +
                            Utils.getTwoNumberPercentValue(finishedCount, totalCount);
                }

                tvChapterCounts.setText(course_status_info);
            }
        }

        // Triggered only when the one-time learning-time pass reported a change.
        if (context instanceof CourseDetailActivity && needRefreshStudyTime) {
            ((CourseDetailActivity) context).refreshDetailMethod();
        }

    }


    /**
     * Does nothing unless the stored course carries live info; afterwards liveInfo stays set,
     * which changes how later updateChapterList calls build adapters and handle auto-play.
     */
    public void setLiveCourseDataInfo() {
        if (courseInfo != null && courseInfo.getLiveInfo() != null) {

            //对章节数据进行重置
            if (Utils.parseInt(courseInfo.getHasChapter()) == 2) {
                if (courseInfo.getStagelist() != null && courseInfo.getStagelist().size() > 0) {
                    vChapterLayout.setVisibility(View.VISIBLE);
                } else {
                    vChapterLayout.setVisibility(View.GONE);
                }
            } else {
                if (courseInfo.getChapterlist() != null && courseInfo.getChapterlist().size() > 0) {
                    vChapterLayout.setVisibility(View.VISIBLE);
                } else {
                    vChapterLayout.setVisibility(View.GONE);
                }
            }


            this.vLiveIntroLayout.setVisibility(View.VISIBLE);

            this.liveInfo = courseInfo.getLiveInfo();
            // Begin and end times are Unix seconds, scaled by 1000 to milliseconds before
            // formatting.
            String start = Utils.getDate(Long.parseLong(liveInfo.getBegin_time()) * 1000L, "yyyy-MM-dd HH:mm");
            String end = Utils.getDate(Long.parseLong(liveInfo.getEnd_time()) * 1000L, "yyyy-MM-dd HH:mm");
            String timeInterval = start + getString(R.string.zhi_string) + end;
            this.vLiveTimeTxt.setText(timeInterval);

            String maxPersonNum = liveInfo.getMax_num() + getString(R.string.persion_online);
            this.vLiveMaxAudienceTxt.setText(maxPersonNum);

            // The learning time is multiplied by 60 before formatting, so 45 becomes 2700.
            String useTime = Utils.getFormattedTimeText(getActivity(), Long.parseLong(liveInfo.getLearning_time()) * 60L);
            this.vLiveUseTimeTxt.setText(useTime);

            // The text is set first, then the whole row is hidden when max_num is empty or "0".
            if (Utils.isNull(liveInfo.getMax_num()) || "0".equals(liveInfo.getMax_num())) {
                vLiveMaxAudienceContentLayout.setVisibility(View.GONE);
            } else {
                vLiveMaxAudienceContentLayout.setVisibility(View.VISIBLE);
            }


        }
    }

    /**
     * Shared by both adapters at construction and by the flat-list auto-play path; it must be set
     * before updateChapterList for adapters to receive it.
     */
    private CourseDetailChapterListAdapter.OnChapterItemClickListener onChapterItemClickListener;

    public void setOnChapterItemClickListener(CourseDetailChapterListAdapter.OnChapterItemClickListener onChapterItemClickListener) {
        this.onChapterItemClickListener = onChapterItemClickListener;
    }

    /**
     * @param sameArr
     * @param index
     * @return：void
     * @Description: 处理非学习时间 是否定时关闭开关开的正常操作
     */
    protected void refreshNotStudyTimeArrMethod( ArrayList<ArrayList<String>> sameArr, int index) {
        // Forwards to the flat-list adapter when it exists and otherwise to the stage adapter;
        // with neither built the call is ignored.
        if (adapterChapterList != null) {
            adapterChapterList.refreshNotStudyTimeArrMethod(sameArr, index);
        }else if (expandableListViewAdapter != null) {
            expandableListViewAdapter.refreshNotStudyTimeArrMethod(sameArr, index);
        }

    }


}
