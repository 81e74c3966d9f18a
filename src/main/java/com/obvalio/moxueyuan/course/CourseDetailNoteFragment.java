/*
 * Shows the public notes of one course in a list, ten per request, with a count label, a "view
 * more" control and an empty-state layout. initView binds the views and, when the course has notes
 * turned on, requests the first page. onNetAPISuccess parses the reply and either replaces the
 * list (page 1) or appends to it (later pages). The page counter is shared by the "view more"
 * click, which advances it, and refreshNoteDataMethod, which resets it to 1. The context and
 * course come from newInstance, and onAttach fills the context only when it was not set there.
 */
package com.obvalio.moxueyuan.course;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.courseNote.CourseNoteListAdapter;
import com.obvalio.moxueyuan.courseNote.CourseNoteListInfo;
import com.obvalio.moxueyuan.info.CourseInfo;
import com.obvalio.moxueyuan.infoData.CourseNoteListInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.ListViewForScrollView;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CourseDetailNoteFragment extends Fragment implements OnNetAPIListener {
    private Context context;

    private CourseInfo courseInfo;
    private CourseDetailFragment detailFragment;

    private LinearLayout vNoteViewAllLayout, vNotesContentLayout, vNoteNoDataLayout;
    private TextView vNoteViewAllTxt, vNoteNumberLabelTxt, vNoteNoDataTipTxt;
    private ImageView vViewMoreArrowImg, vNoteNoDataTipImg;

    private ListViewForScrollView vNotesListView;//笔记列表

    private Drawable viewMoreArrowDrawable;

    private CourseNoteListAdapter courseNoteListAdapter;

    private int totalCount;

    private NetAPIExecutor apiExecutor;
    private Gson gson;
    /**
     * Tag passed with the request so onNetAPISuccess can recognise this reply among other async
     * results.
     */
    private final int TASK_TAG_GET_NOTE_LIST = 12;

    /**
     * One-based page number sent with each request; it is advanced before the next page is
     * requested.
     */
    private int page = 1;
    private ArrayList<CourseNoteListInfo> listNoteInfo = new ArrayList<>();

    /**
     * Suffix appended after the note count in the title label; loaded in onAttach.
     */
    private String noteNumberLabelStr = "";

    /**
     * Sets context and course directly on the fields, so they are present before onAttach and
     * onCreateView run.
     */
    public static CourseDetailNoteFragment newInstance(Context context, CourseInfo courseInfo) {
        CourseDetailNoteFragment fragment = new CourseDetailNoteFragment();
        fragment.context = context;
        fragment.courseInfo = courseInfo;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        noteNumberLabelStr = context.getString(R.string.tiao_course_note_label_str);
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View noteView = inflater.inflate(R.layout.fragment_course_detail_note_tab, container, false);
        initView(noteView);
        return noteView;
    }

    /**
     * 初始化视图
     *
     * @param view 笔记页根视图
     */
    private void initView(View view) {
        // Without a context nothing is bound and no request is made.
        if (context == null) {
            return;
        }
        if (context instanceof CourseDetailActivity) {
            detailFragment = ((CourseDetailActivity) context).getCourseDetailFragment();
        }

        apiExecutor = NetAPIExecutor.newInstance(context);
        gson = new Gson();

        vNotesContentLayout = (LinearLayout) view.findViewById(R.id.course_detail_detail_notes_content_layout);
        vNoteNumberLabelTxt = (TextView) view.findViewById(R.id.course_detail_detail_notes_tab_title_txt);
        vNotesListView = (ListViewForScrollView) view.findViewById(R.id.course_detail_detail_notes_list_view);
        vNoteViewAllLayout = (LinearLayout) view.findViewById(R.id.course_detail_detail_notes_view_more_layout);
        vNoteViewAllTxt = (TextView) view.findViewById(R.id.course_detail_detail_note_all_tv);
        vNoteNoDataLayout = (LinearLayout) view.findViewById(R.id.course_detail_detail_notes_no_data_layout);
        vNoteNoDataTipImg = (ImageView) vNoteNoDataLayout.findViewById(R.id.no_data_image);
        vNoteNoDataTipTxt = (TextView) vNoteNoDataLayout.findViewById(R.id.no_data_txt);
        vViewMoreArrowImg = (ImageView) view.findViewById(R.id.course_detail_detail_notes_view_more_flag_img);
        vNoteNoDataTipTxt.setText(getString(R.string.notes_empty_label));

        viewMoreArrowDrawable = context.getDrawable(R.drawable.zhankai_btn);
        int colorInt = context.getResources().getColor(R.color.community_blue_color);
        // SRC_IN replaces the arrow's own color with the blue while keeping its shape.
        viewMoreArrowDrawable.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN);
        vViewMoreArrowImg.setImageDrawable(viewMoreArrowDrawable);

        //设置字体
        vNoteViewAllTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vNoteNumberLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

        vNoteViewAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the next page; the reply appends to the list because page is no longer
                // 1.
                page++;
                callGetAllPublicNoteListDataMethod();
            }
        });

        //查看全部点击事件
        vNoteViewAllTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof CourseDetailActivity) {
                    ((CourseDetailActivity) getActivity()).enterCourseNoteFragmentDialog();
                }
            }
        });

        courseNoteListAdapter = new CourseNoteListAdapter(getActivity(), listNoteInfo, false);
        vNotesListView.setAdapter(courseNoteListAdapter);

        //判断课程是否开启笔记
        String noteLabel = "";
        // Notes are shown and fetched only when the course's note flag is exactly "Y"; a null or
        // any other value hides the whole section.
        if (courseInfo != null) {
            noteLabel = courseInfo.getCourseNote();

            if (Utils.isNull(noteLabel)) {
                vNotesContentLayout.setVisibility(View.GONE);
            } else {
                if (!"Y".equals(noteLabel)) {
                    vNotesContentLayout.setVisibility(View.GONE);
                } else {
                    vNotesContentLayout.setVisibility(View.VISIBLE);
                    callGetAllPublicNoteListDataMethod();
                }
            }
        } else {
            // With no course the section is shown, but the request method returns at once because
            // courseInfo is null, so nothing loads.
            vNotesContentLayout.setVisibility(View.VISIBLE);
            callGetAllPublicNoteListDataMethod();
        }
    }

    /**
     * 获取公共笔记列表
     */
    private void callGetAllPublicNoteListDataMethod() {
        if (courseInfo == null) {
            return;
        }
        // Sends the current page and a page size of 10 for this course and user, with the reply
        // delivered to this fragment under TASK_TAG_GET_NOTE_LIST.
        Call<ResponseBody> getCourseListCall = CustomApp.app.appApiInterface.getCourseNoteCourseAllNoteList(
                AppApiParamsCreator.getCourseNoteCourseAllNoteListParams(getActivity(), CustomApp.app.userid,
                        courseInfo.getId(), page + "", "10", ""));
        apiExecutor.async(TASK_TAG_GET_NOTE_LIST, getCourseListCall, "", this);
    }

    public void refreshNoteDataMethod() {
        // The reply to this page-1 request clears the old notes only when it holds at least one
        // note.
        page = 1;
        callGetAllPublicNoteListDataMethod();
    }

    @Override
    public void onNetAPISuccess(String resultStr, int taskTag) {
        if (taskTag == TASK_TAG_GET_NOTE_LIST) {

            CourseNoteListInfoData data = null;

            // A reply that fails to parse leaves data null, so the screen is left unchanged.
            try {
                data = gson.fromJson(resultStr, CourseNoteListInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (data != null && "Y".equals(data.getStatus())) {
                if (data.getData() != null && data.getData().size() > 0) {
                    // Page 1 replaces the list, so a refresh does not duplicate notes already
                    // shown.
                    if (page == 1) {
                        listNoteInfo.clear();
                    }
                    listNoteInfo.addAll(data.getData());
                    courseNoteListAdapter.notifyDataSetChanged();

                    vNotesContentLayout.setVisibility(View.VISIBLE);
                    String countsStr = data.getCounts() + noteNumberLabelStr;
                    vNoteNumberLabelTxt.setText(countsStr);
                    // Example: counts "23" after the first page gives 10 of 23 loaded, so "view
                    // more" shows; after the third page 23 of 23 are loaded and it is hidden.
                    totalCount = Utils.parseInt(data.getCounts());
                    if (listNoteInfo.size() < totalCount) {
                        vNoteViewAllLayout.setVisibility(View.VISIBLE);
                    } else {
                        vNoteViewAllLayout.setVisibility(View.GONE);
                    }
                    vNoteNoDataLayout.setVisibility(View.GONE);
                    vNotesListView.setVisibility(View.VISIBLE);
                } else if (page > 1) {
                    // An empty later page keeps the loaded notes and hides "view more".
                    vNoteViewAllLayout.setVisibility(View.GONE);
                } else {
                    vNoteNoDataLayout.setVisibility(View.VISIBLE);
                    vNotesListView.setVisibility(View.GONE);

                    // An empty first page hides the list and shows the no-data tip with a zero count.
                    String countsStr = "0" + noteNumberLabelStr;
                    vNoteNumberLabelTxt.setText(countsStr);
                }
            }
        }
    }

    /**
     * Lets the host update the count label, adding the same suffix; it does nothing before the
     * views are created.
     */
    public void resetCourseNoteListCountsLabelStr(String countsLabelStr) {
        if (vNoteNumberLabelTxt != null) {
            countsLabelStr = countsLabelStr + noteNumberLabelStr;
            vNoteNumberLabelTxt.setText(countsLabelStr);
        }
    }
}
