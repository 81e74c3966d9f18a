/*
 * Shows the comment list under an offline activity's detail screen and passes every user action
 * back to the host ActiveOfflineDetailActivity: adding a comment, tapping a comment and loading
 * more. The activity fetches the data and pushes it in through setCommentDataMethod for the first
 * page, setLoadMoreCommentDataMethod for later pages and addCommentMethod after a post. All three
 * change the shared listComment that the adapter renders. The "view more" row is shown or hidden
 * by comparing the server's page count with the activity's current page, or, after a post, the
 * list size with the total count. The adapter is built in initView only when info is non-null, and
 * the data methods use it.
 */
package com.obvalio.moxueyuan.task;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.TopicCommentListInfo;
import com.obvalio.moxueyuan.info.TrainDetailInfo;
import com.obvalio.moxueyuan.infoData.TopicCommentListInfoData;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.ListViewForScrollView;

import java.util.ArrayList;

/**
 * 线下活动详情二级页面评论界面
 */
public class ActiveOfflineCommentFragment extends Fragment {

    private LinearLayout commentAddBtnLayout;
    private TrainDetailInfo info;
    private ListViewForScrollView pinglunListView;
    private LinearLayout vViewMoreCommentLayout;
    private LinearLayout vNoCommentLayout;
    private TextView vCommentNoDataTipTxt;
    /**
     * The same list instance is given to the adapter and changed in place by every data method, so
     * it is never reassigned.
     */
    private ArrayList<TopicCommentListInfo> listComment = new ArrayList<>();
    private ActivePingLunAdapter pingLunAdapter;
    /**
     * Set by newInstance, or by onAttach when it was not set that way.
     */
    private ActiveOfflineDetailActivity activeOfflineDetailActivity;
    private TextView vAddCommentLabelTxt;
    private ImageView vUserAvatarImg;

    /**
     * Values are stored straight into fields rather than an arguments Bundle.
     */
    public static ActiveOfflineCommentFragment newInstance(TrainDetailInfo info, ActiveOfflineDetailActivity activeOfflineDetailActivity) {
        ActiveOfflineCommentFragment moreFragment = new ActiveOfflineCommentFragment();
        moreFragment.info = info;
        moreFragment.activeOfflineDetailActivity = activeOfflineDetailActivity;
        return moreFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills in the host only when newInstance did not, and only when the attaching context is
        // that activity type.
        if (activeOfflineDetailActivity == null) {
            if (context instanceof ActiveOfflineDetailActivity) {
                activeOfflineDetailActivity = (ActiveOfflineDetailActivity) context;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_active_offline_comment, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        pinglunListView = view.findViewById(R.id.active_offline_detail_pinglun_list);
        vNoCommentLayout = view.findViewById(R.id.active_offline_detail_pinglun_no_data_layout);
        vViewMoreCommentLayout = view.findViewById(R.id.active_offline_detail_comment_view_more_layout);
        vCommentNoDataTipTxt = view.findViewById(R.id.active_offline_detail_comment_no_data_tip_txt);
        vCommentNoDataTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vAddCommentLabelTxt = view.findViewById(R.id.active_offline_detail_comment_go_comment_label_txt);
        vUserAvatarImg = view.findViewById(R.id.active_offline_detail_pinglun_avatar_img);
        commentAddBtnLayout = view.findViewById(R.id.active_offline_detail_comment_go_comment_btn_layout);
        vAddCommentLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        commentAddBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding a comment is handled entirely by the host activity.
                activeOfflineDetailActivity.addCommentClickMethod();
            }
        });
        // Shows the current enterprise's avatar, falling back to the default drawable if loading
        // fails.
        if (CustomApp.app.getEnterprise() != null) {
            String avatar = CustomApp.app.getEnterprise().getAvatar();
            Glide.with(this).asBitmap().error(R.drawable.morentouxiang).load(avatar).into(vUserAvatarImg);
        }
        // The adapter and the list and "view more" listeners are set up only in this branch, and
        // the data methods below rely on pingLunAdapter.
        if (info != null) {
            pingLunAdapter = new ActivePingLunAdapter(activeOfflineDetailActivity, listComment);
            pinglunListView.setAdapter(pingLunAdapter);
            pinglunListView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (pingLunAdapter != null && listComment != null) {
                        // The tapped comment is taken from the adapter by its list position and
                        // passed to the host.
                        TopicCommentListInfo commentListInfo = (TopicCommentListInfo) pingLunAdapter
                                .getItem(position);
                        activeOfflineDetailActivity.commentItemOnClickMethod(commentListInfo);
                    }
                }
            });
            vViewMoreCommentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activeOfflineDetailActivity.getMoreCommentDatMethod();
                }
            });
        }
    }

    /**
     * 初始化评论数据
     */
    public void setCommentDataMethod(TopicCommentListInfoData commentListInfoData) {
        // Only a result with code 200 changes the views; any other result is ignored here.
        if (commentListInfoData != null && commentListInfoData.getCode() == 200) {
            if (commentListInfoData.getData() != null && commentListInfoData.getData().size() > 0) {
                // First-page load replaces the current contents rather than appending to them.
                listComment.clear();
                listComment.addAll(commentListInfoData.getData());
                pingLunAdapter.setRefreshIconImg(true);
                pingLunAdapter.notifyDataSetChanged();
                // For example, a page count of 3 with the activity on page 1 shows the row, and on
                // page 3 it hides it.
                if (commentListInfoData.getPagecount() > activeOfflineDetailActivity.getPage()) {
                    vViewMoreCommentLayout.setVisibility(View.VISIBLE);
                } else {
                    vViewMoreCommentLayout.setVisibility(View.GONE);
                }
            } else if (commentListInfoData.getData() != null && commentListInfoData.getData().size() == 0) {
                pinglunListView.setVisibility(View.GONE);
                vNoCommentLayout.setVisibility(View.VISIBLE);
                vViewMoreCommentLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 点击加载更多后评论数据
     */
    public void setLoadMoreCommentDataMethod(TopicCommentListInfoData commentListInfoData, String message) {
        if (commentListInfoData != null && commentListInfoData.getCode() == 200) {
            // Visibility is set from the page count first, and may be hidden again below when this
            // page is empty.
            if (commentListInfoData.getPagecount() > activeOfflineDetailActivity.getPage()) {
                vViewMoreCommentLayout.setVisibility(View.VISIBLE);
            } else {
                vViewMoreCommentLayout.setVisibility(View.GONE);
            }
            if (commentListInfoData.getData() != null && commentListInfoData.getData().size() > 0) {
                // Appends after the comments already loaded, keeping earlier pages.
                listComment.addAll(commentListInfoData.getData());
                pingLunAdapter.setRefreshIconImg(true);
                pingLunAdapter.refreshData(listComment);
            } else {
                // An empty page hides the row even when the page count suggested more.
                vViewMoreCommentLayout.setVisibility(View.GONE);
            }
        } else {
            // Any non-200 or missing result shows the supplied message through
            // NetUtils.onErrorRemind.
            NetUtils.onErrorRemind(activeOfflineDetailActivity, message, "", null);
        }
    }

    /**
     * 评论成功后刷新评论数据
     */
    public void addCommentMethod(TopicCommentListInfoData commentListInfoData) {
        // The first comment posted from the empty state brings the list back into view.
        if (vNoCommentLayout.getVisibility() == View.VISIBLE) {
            vNoCommentLayout.setVisibility(View.GONE);
            pinglunListView.setVisibility(View.VISIBLE);
        }
        // Requires commentListInfoData and its data list to be non-null. When the local list is no
        // longer than the returned one, it is replaced outright.
        if (listComment.size() <= commentListInfoData.getData().size()) {
            listComment.clear();
            listComment.addAll(commentListInfoData.getData());
        } else {
            // Otherwise only the first n entries are overwritten and later loaded pages are kept;
            // for example, 25 local and 10 returned replaces indices 0–9 and keeps 10–24.
            for (int i = 0; i < commentListInfoData.getData().size(); i++) {
                listComment.set(i, (TopicCommentListInfo) commentListInfoData.getData().get(i));
            }
        }
        pingLunAdapter.setRefreshIconImg(true);
        pingLunAdapter.refreshData(listComment);
        // The total comes from the counts string; for example, 10 loaded with counts "12" shows
        // the row, and 12 loaded hides it.
        if (listComment.size() < Utils.parseInt(commentListInfoData.getCounts())) {
            vViewMoreCommentLayout.setVisibility(View.VISIBLE);
        } else {
            vViewMoreCommentLayout.setVisibility(View.GONE);
        }
    }
}
