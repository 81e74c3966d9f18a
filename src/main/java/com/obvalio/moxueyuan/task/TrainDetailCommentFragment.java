/*
 * Shows a paged list of comments for a training task inside TrainDetailActivity, loading pages
 * through NetAPIExecutor into one list that ActivePingLunAdapter renders. onCreateView wires the
 * views and listeners in initView and requests page 1. "View more" raises the page number and
 * requests again, and onNetAPISuccess parses the reply, replacing the list on page 1 and appending
 * on later pages. It also shows or hides the "view more" row by comparing the loaded count with
 * the server total. The host activity reads the content height, toggles the comment button and can
 * push a refreshed list through the public methods.
 */
package com.obvalio.moxueyuan.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.TopicCommentListInfo;
import com.obvalio.moxueyuan.infoData.TopicCommentListInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.ListViewForScrollView;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TrainDetailCommentFragment extends Fragment implements OnNetAPIListener {

    private TrainDetailActivity trainDetailActivity;

    private ListViewForScrollView pinglunListView;

    private LinearLayout vParentLayout, pingLunNoDataLayout, vHaveDataLayout, vViewMoreBtnLayout, vCommentBtnLayout;
    private ImageView vAvatarImg;
    private ActivePingLunAdapter pingLunAdapter;
    /**
     * The adapter is built with this same list object, so changing it in place and then calling
     * notifyDataSetChanged updates the rows; assigning a new list here would leave the adapter
     * showing the old one.
     */
    private ArrayList<TopicCommentListInfo> listComment = new ArrayList<>();

    /**
     * Page numbers start at 1. The number is raised before a "view more" request and lowered again
     * when that request's reply is not a 200.
     */
    private int page = 1;
    private int pagesize = 10;

    /**
     * Set only from the page-1 reply and then compared with the loaded count to decide whether
     * more pages remain.
     */
    private int totalCount;

    private NetAPIExecutor netAPIExecutor;
    private TopicCommentListInfoData commentRes;
    private final int TASK_TAG_GET_COMMENT = 1;

    private String discuss;

    private TextView vCommentLabelTxt;

    public static TrainDetailCommentFragment newInstance() {
        TrainDetailCommentFragment fragment = new TrainDetailCommentFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_train_detail_comment, container, false);
        // The cast throws a ClassCastException if the fragment is hosted by any other activity.
        trainDetailActivity = (TrainDetailActivity) getActivity();
        netAPIExecutor = NetAPIExecutor.newInstance(trainDetailActivity);
        initView(view);
        if (trainDetailActivity != null) {
            // This runs after initView, so any call the activity makes back into this fragment
            // finds the views already assigned.
            trainDetailActivity.refreshFragmentSettingMethod();
        }
        return view;
    }

    private void initView(View view) {
        vParentLayout = (LinearLayout) view.findViewById(R.id.train_detail_comment_fragment_parent_view);
        pinglunListView = (ListViewForScrollView) view.findViewById(R.id.train_detail_pinglun_list);
        pingLunNoDataLayout = (LinearLayout) view.findViewById(R.id.train_detail_pinglun_no_data_layout);
        vHaveDataLayout = (LinearLayout) view.findViewById(R.id.train_detail_comment_have_data_layout);
        vViewMoreBtnLayout = (LinearLayout) view.findViewById(R.id.train_detail_comment_view_more_layout);
        vCommentBtnLayout = (LinearLayout) view.findViewById(R.id.train_detail_comment_go_comment_btn_layout);
        vAvatarImg = (ImageView) view.findViewById(R.id.train_detail_pinglun_avatar_img);
        vCommentLabelTxt = (TextView) view.findViewById(R.id.train_detail_comment_go_comment_label_txt);
        vCommentLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCommentBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() instanceof TrainDetailActivity) {
                    ((TrainDetailActivity) getActivity()).startCommentMethod();
                }
            }
        });
        // The avatar is loaded only when an enterprise exists and its avatar string is non-empty;
        // otherwise the image from the layout stays.
        if (CustomApp.app.getEnterprise() != null) {
            String avatarstr = CustomApp.app.getEnterprise().getAvatar();
            if (!Utils.isNull(avatarstr)) {
                GlideApp.with(getActivity()).asBitmap().placeholder(R.drawable.morentouxiang).load(avatarstr).into(vAvatarImg);
            }
        }

        discuss = trainDetailActivity.getDiscussString();

        pingLunAdapter = new ActivePingLunAdapter(trainDetailActivity, listComment);
        pingLunAdapter.setDiscuss(discuss);
        pinglunListView.setAdapter(pingLunAdapter);
        pinglunListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Tapping a row starts a reply only when discuss is exactly "Y". The row's id, uid
                // and username are handed to the activity before pingLunCheck runs.
                if (pingLunAdapter != null && listComment != null && !Utils.isNull(discuss) && "Y".equals(discuss)) {
                    TopicCommentListInfo topicCommentListInfo = (TopicCommentListInfo) pingLunAdapter.getItem(position);
                    if (topicCommentListInfo != null && !Utils.isNull(topicCommentListInfo.getId())) {
                        String id = topicCommentListInfo.getId();
                        String puid = topicCommentListInfo.getUid();
                        String pname = topicCommentListInfo.getUsername();
                        trainDetailActivity.setCommentId(id);
                        trainDetailActivity.setPuid(puid);
                        trainDetailActivity.setRepeatName(pname);
                        trainDetailActivity.pingLunCheck();
                    }
                }
            }
        });

        vViewMoreBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The page is raised before the request so the reply is treated as a later page
                // and appended rather than replacing the list.
                page = page + 1;
                getCommentData();
            }
        });

        // The first load runs with page still at 1, which clears the list and records the total.
        getCommentData();
    }

    public void setHaveDataMethod() {
        vHaveDataLayout.setVisibility(View.VISIBLE);
        pingLunNoDataLayout.setVisibility(View.GONE);
    }

    public void setNoDataMethod() {
        vHaveDataLayout.setVisibility(View.GONE);
        pingLunNoDataLayout.setVisibility(View.VISIBLE);
    }

    public void getCommentData() {
        Call<ResponseBody> call = CustomApp.app.netService.trainTaskCommentList(NetAPIParamsUtils.trainTaskCommentListParams(trainDetailActivity, CustomApp.app.userid, trainDetailActivity.getTaskid(), page, pagesize));
        // The tag is echoed back as requestId, which lets onNetAPISuccess recognise this request.
        netAPIExecutor.async(TASK_TAG_GET_COMMENT, call, "", this);
    }

    public void refreshCommentData(ArrayList<TopicCommentListInfo> arrayList) {
        // A list at least as long as the current one replaces it. A shorter one overwrites only
        // the leading entries, so with 25 loaded and 10 supplied, entries 0 to 9 are replaced and
        // 10 to 24 are kept.
        if (listComment.size() <= arrayList.size()) {
            listComment.clear();
            listComment.addAll(arrayList);
        } else {
            for (int p = 0; p < arrayList.size(); p++) {
                listComment.set(p, arrayList.get(p));
            }
        }
        pingLunAdapter.setRefreshIconImg(true);
        pingLunAdapter.refreshData(listComment);
    }

    @Override
    public void onNetAPISuccess(String jsonData, int requestId) {
        // The executor is shared by tag, so responses for other tags are dropped.
        if (requestId != TASK_TAG_GET_COMMENT) {
            return;
        }
        try {
            Gson gson = new Gson();
            // A parse failure leaves commentRes null, which is handled the same way as a non-200
            // code below.
            commentRes = gson.fromJson(jsonData, TopicCommentListInfoData.class);
        } catch (Exception e) {
            commentRes = null;

        }
        if (commentRes != null && commentRes.getCode() == 200) {
            if (commentRes.getData() != null && commentRes.getData().size() > 0) {
                setHaveDataMethod();
                // Worked example with counts "25" and page size 10: page 1 stores 10 of 25 and
                // shows "view more", page 2 brings it to 20, and page 3 reaches 25 and hides the
                // row.
                if (page == 1) {
                    listComment.clear();
                    totalCount = Utils.parseInt(commentRes.getCounts());
                }
                listComment.addAll(commentRes.getData());
                pingLunAdapter.setRefreshIconImg(true);
                pingLunAdapter.notifyDataSetChanged();
                if (listComment.size() < totalCount) {
                    vViewMoreBtnLayout.setVisibility(View.VISIBLE);
                } else {
                    vViewMoreBtnLayout.setVisibility(View.GONE);
                }
            } else {
                // An empty later page changes nothing, so the loaded rows and the "view more" row
                // stay as they were.
                if (page == 1) {
                    setNoDataMethod();
                }
            }
        } else if (page > 1) {
            // A later page that failed is asked for again by the next "view more".
            page--;
        }
    }

    /**
     * Measured heights are 0 until a layout pass has run. The result is the no-data block's height
     * when it is shown, otherwise the list height plus 50dp.
     */
    protected int getParentLayoutHeight() {
        int parentheight = 0;
        if (vParentLayout != null && pinglunListView != null) {
            if (pingLunNoDataLayout.isShown()) {
                parentheight = pingLunNoDataLayout.getMeasuredHeight();
            } else {
                int comment = pinglunListView.getMeasuredHeight();
                parentheight = comment + Tooklkit.dip2px(getContext(), 50.0);
            }
        }
        return parentheight;
    }

    /**
     * The null check lets the activity call this and the hide method before onCreateView has
     * assigned the views.
     */
    public void setShowCommentBtnMethod() {
        if (vCommentBtnLayout != null) {
            vCommentBtnLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setHideCommentBtnMethod() {
        if (vCommentBtnLayout != null) {
            vCommentBtnLayout.setVisibility(View.GONE);
        }
    }
}
