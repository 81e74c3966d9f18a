package com.obvalio.moxueyuan.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obvalio.moxueyuan.BaseFragment;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.ActiveSignUserInfo;
import com.obvalio.moxueyuan.info.HomePortalModelInfo;
import com.obvalio.moxueyuan.info.PointsShopInfo;
import com.obvalio.moxueyuan.info.PublicOrgListInfo;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.organization.PublicOrganizationListActivity;
import com.obvalio.moxueyuan.points.PointsShopActivity;
import com.obvalio.moxueyuan.points.PointsShopGoodsAdapter;
import com.obvalio.moxueyuan.task.ActiveSignUserActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.obvalio.moxueyuan.view.NLPullRefreshView;
import com.google.gson.Gson;
import com.pixplicity.sharp.Sharp;
import com.tooklkit.Tooklkit;
import java.util.ArrayList;

import org.json.JSONArray;

/**
 * 
 * <h1>描述：“主页”页面</h1>
 * 
 */
public class MoXueYuanHomeHallFragment extends BaseFragment
        implements NLPullRefreshView.RefreshListener, NLPullRefreshView.RefreshDownListerner,
        NLPullRefreshView.RefreshFinishListerner, NLPullRefreshView.RefreshUpListerner,
        View.OnClickListener, OnNetAPIListener, CustomHandler.Callback {
    private Context mContext;
    private Gson gson = new Gson();
    private LinearLayout huanChongLayout; // 缓冲数据显示

    private LinearLayout customModuleLayout;

    /**
     * Fills the module row at position with organizations in a three-column grid. The header opens
     * the public organization list. Does nothing when the container has no child at that index.
     */
    public void setOrganizationInfoData(final HomePortalModelInfo homeCustomModelInfo, int position) {
        // The row view must already exist in customModuleLayout. Indices follow the order in which
        // the rows were added.
        View tempView = customModuleLayout.getChildAt(position);
        if (tempView == null) {
            return;
        }
        dealLoadModelDataMethod(tempView, homeCustomModelInfo, position);
        LinearLayout normalLayout = (LinearLayout) tempView
                .findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub specialBanner = (ViewStub) tempView
                .findViewById(R.id.home_custom_module_item_special_content_banner);
        ViewStub specialIcon = (ViewStub) tempView
                .findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub specialMessage = (ViewStub) tempView
                .findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub specialReport = (ViewStub) tempView
                .findViewById(R.id.home_custom_module_item_special_content_report);
        normalLayout.setVisibility(View.VISIBLE);
        // A ViewStub that has already been inflated is no longer in the tree, so these lookups can
        // return null.
        if (specialBanner != null) {
            specialBanner.setVisibility(View.GONE);
        }
        if (specialIcon != null) {
            specialIcon.setVisibility(View.GONE);
        }
        if (specialMessage != null) {
            specialMessage.setVisibility(View.GONE);
        }
        if (specialReport != null) {
            specialReport.setVisibility(View.GONE);
        }
        RelativeLayout allSelectLayout = (RelativeLayout) tempView
                .findViewById(R.id.home_custom_module_item_all_layout);
        TextView allSelectTxt = (TextView) tempView
                .findViewById(R.id.home_custom_module_item_all_txt);
        TextView moduleTitle = (TextView) tempView
                .findViewById(R.id.home_custom_module_item_name_txt);
        GridView moduleGridView = (GridView) tempView
                .findViewById(R.id.home_custom_module_item_grid_view);
        ImageView noDataImg = (ImageView) tempView
                .findViewById(R.id.home_custom_module_item_no_data_img);
        LinearLayout changeLayout = (LinearLayout) tempView
                .findViewById(R.id.home_custom_module_item_change_layout);
        LinearLayout haoZhiShiLayout = (LinearLayout) tempView
                .findViewById(R.id.home_custom_module_item_haozhishi_layout);
        TextView haoZhiShiTeacherTxt = (TextView) tempView
                .findViewById(R.id.home_custom_module_item_all_teacher_txt);
        // Clear the teacher link and its listener on every fill, so nothing from an earlier fill
        // of this row stays active.
        haoZhiShiTeacherTxt.setVisibility(View.GONE);
        haoZhiShiTeacherTxt.setOnClickListener(null);
        moduleTitle.setText(homeCustomModelInfo.getModulename());
        moduleTitle.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        allSelectTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        // Only touch resources while the fragment is attached to a live activity.
        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            noDataImg.setImageDrawable(
                    getActivity().getResources().getDrawable(R.drawable.home_zuixinkecheng_wushuju));
        }
        noDataImg.setVisibility(View.GONE);
        haoZhiShiLayout.setVisibility(View.GONE);
        moduleGridView.setVisibility(View.VISIBLE);
        changeLayout.setVisibility(View.GONE);
        // Despite the variable name, these are the change layout's params. They give it 10dp of
        // margin above and below.
        LinearLayout.LayoutParams moduleGridLayout = (LinearLayout.LayoutParams) changeLayout
                .getLayoutParams();
        moduleGridLayout.setMargins(0, Tooklkit.dip2px(getActivity(), 10f), 0,
                Tooklkit.dip2px(getActivity(), 10f));
        allSelectTxt.setVisibility(View.VISIBLE);
        setAllSelectLayoutBackground(allSelectLayout, position);
        moduleGridView.setNumColumns(3);
        moduleGridView.setVerticalSpacing(Tooklkit.dip2px(getActivity(), 10f));
        moduleGridView.setHorizontalSpacing(Tooklkit.dip2px(getActivity(), 10f));
        allSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent orgIntent = new Intent(getActivity(),
                        PublicOrganizationListActivity.class);
                // If the list activity is already in the task, the activities above it are cleared
                // instead of stacking a second copy.
                orgIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(orgIntent);
            }
        });
        ArrayList<PublicOrgListInfo> moduleListInfo = new ArrayList<>();
        String moduleContent = homeCustomModelInfo.getModulecontent();
        // A null or empty string, an empty array, or an array that yields no items all end in the
        // same state: the no-data image is shown and the grid and change layout are hidden.
        if (!Utils.isNull(moduleContent)) {
            try {
                JSONArray moduleContentJson = new JSONArray(moduleContent);
                if (moduleContentJson.length() > 0) {
                    for (int m = 0; m < moduleContentJson.length(); m++) {
                        // getJSONObject throws if an element is not an object. The catch below
                        // then ends the whole loop, not just that element.
                        String moduleContentStr = moduleContentJson.getJSONObject(m).toString();
                        PublicOrgListInfo tempPublicOrgListInfo = gson.fromJson(moduleContentStr,
                                PublicOrgListInfo.class);
                        // Null results from Gson are skipped, so the adapter never receives a null
                        // entry.
                        if (tempPublicOrgListInfo != null) {
                            moduleListInfo.add(tempPublicOrgListInfo);
                        }
                    }
                    if (moduleListInfo.size() > 0) {
                        moduleGridView.setAdapter(
                                new HomeOrganizationAdapter(mContext, moduleListInfo));
                        noDataImg.setVisibility(View.GONE);
                        moduleGridView.setVisibility(View.VISIBLE);
                    } else {
                        noDataImg.setVisibility(View.VISIBLE);
                        moduleGridView.setVisibility(View.GONE);
                        changeLayout.setVisibility(View.GONE);
                    }
                } else {
                    noDataImg.setVisibility(View.VISIBLE);
                    moduleGridView.setVisibility(View.GONE);
                    changeLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            noDataImg.setVisibility(View.VISIBLE);
            moduleGridView.setVisibility(View.GONE);
            changeLayout.setVisibility(View.GONE);
        }
        // The buffered-data layout is made visible after every module fill, whether or not it had
        // data.
        huanChongLayout.setVisibility(View.VISIBLE);
        checkNoDataSettingMethod(tempView, position, homeCustomModelInfo.getModulecontent());
    }

    /**
     * Fills the module row at position with points-shop goods in a two-column grid. The header
     * opens the points shop for this module. Does nothing when the container has no child at that
     * index.
     */
    public void setGoodsInfoData(final HomePortalModelInfo homeCustomModelInfo, int position) {
        View tempView = customModuleLayout.getChildAt(position);
        if (tempView == null) {
            return;
        }
        dealLoadModelDataMethod(tempView, homeCustomModelInfo, position);
        LinearLayout normalLayout = (LinearLayout) tempView
                .findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub specialBanner = (ViewStub) tempView
                .findViewById(R.id.home_custom_module_item_special_content_banner);
        ViewStub specialIcon = (ViewStub) tempView
                .findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub specialMessage = (ViewStub) tempView
                .findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub specialReport = (ViewStub) tempView
                .findViewById(R.id.home_custom_module_item_special_content_report);
        normalLayout.setVisibility(View.VISIBLE);
        if (specialBanner != null) {
            specialBanner.setVisibility(View.GONE);
        }
        if (specialIcon != null) {
            specialIcon.setVisibility(View.GONE);
        }
        if (specialMessage != null) {
            specialMessage.setVisibility(View.GONE);
        }
        if (specialReport != null) {
            specialReport.setVisibility(View.GONE);
        }
        RelativeLayout allSelectLayout = (RelativeLayout) tempView
                .findViewById(R.id.home_custom_module_item_all_layout);
        TextView allSelectTxt = (TextView) tempView
                .findViewById(R.id.home_custom_module_item_all_txt);
        TextView moduleTitle = (TextView) tempView
                .findViewById(R.id.home_custom_module_item_name_txt);
        GridView moduleGridView = (GridView) tempView
                .findViewById(R.id.home_custom_module_item_grid_view);
        ImageView noDataImg = (ImageView) tempView
                .findViewById(R.id.home_custom_module_item_no_data_img);
        LinearLayout changeLayout = (LinearLayout) tempView
                .findViewById(R.id.home_custom_module_item_change_layout);
        LinearLayout haoZhiShiLayout = (LinearLayout) tempView
                .findViewById(R.id.home_custom_module_item_haozhishi_layout);
        TextView haoZhiShiTeacherTxt = (TextView) tempView
                .findViewById(R.id.home_custom_module_item_all_teacher_txt);
        haoZhiShiTeacherTxt.setVisibility(View.GONE);
        haoZhiShiTeacherTxt.setOnClickListener(null);
        moduleTitle.setText(homeCustomModelInfo.getModulename());
        moduleTitle.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        allSelectTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            noDataImg.setImageDrawable(
                    getActivity().getResources().getDrawable(R.drawable.home_zuixinkecheng_wushuju));
        }
        noDataImg.setVisibility(View.GONE);
        haoZhiShiLayout.setVisibility(View.GONE);
        moduleGridView.setVisibility(View.VISIBLE);
        changeLayout.setVisibility(View.GONE);
        LinearLayout.LayoutParams moduleGridLayout = (LinearLayout.LayoutParams) changeLayout
                .getLayoutParams();
        moduleGridLayout.setMargins(0, Tooklkit.dip2px(getActivity(), 10f), 0,
                Tooklkit.dip2px(getActivity(), 10f));
        allSelectTxt.setVisibility(View.VISIBLE);
        setAllSelectLayoutBackground(allSelectLayout, position);
        // Goods use two wider columns with 15dp spacing, against three columns and 10dp spacing
        // for organizations.
        moduleGridView.setNumColumns(2);
        moduleGridView.setVerticalSpacing(Tooklkit.dip2px(getActivity(), 15f));
        moduleGridView.setHorizontalSpacing(Tooklkit.dip2px(getActivity(), 15f));
        allSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent orgIntent = new Intent(getActivity(), PointsShopActivity.class);
                // The points shop receives this module's id so it can show the same module.
                orgIntent.putExtra("moduleId", homeCustomModelInfo.getModuleId());
                orgIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(orgIntent);
            }
        });
        ArrayList<PointsShopInfo> moduleListInfo = new ArrayList<>();
        String moduleContent = homeCustomModelInfo.getModulecontent();
        if (!Utils.isNull(moduleContent)) {
            try {
                JSONArray moduleContentJson = new JSONArray(moduleContent);
                if (moduleContentJson.length() > 0) {
                    for (int m = 0; m < moduleContentJson.length(); m++) {
                        String moduleContentStr = moduleContentJson.getJSONObject(m).toString();
                        PointsShopInfo tempPointsShopInfo = gson.fromJson(moduleContentStr,
                                PointsShopInfo.class);
                        if (tempPointsShopInfo != null) {
                            moduleListInfo.add(tempPointsShopInfo);
                        }
                    }
                    // The change layout needs no hiding in the empty branches here, because it was
                    // already set to GONE above.
                    if (moduleListInfo.size() > 0) {
                        moduleGridView.setAdapter(
                                new PointsShopGoodsAdapter(mContext, moduleListInfo));
                    } else {
                        noDataImg.setVisibility(View.VISIBLE);
                        moduleGridView.setVisibility(View.GONE);
                    }
                } else {
                    noDataImg.setVisibility(View.VISIBLE);
                    moduleGridView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            noDataImg.setVisibility(View.VISIBLE);
            moduleGridView.setVisibility(View.GONE);
        }
        huanChongLayout.setVisibility(View.VISIBLE);
        checkNoDataSettingMethod(tempView, position, homeCustomModelInfo.getModulecontent());
    }

    /**
     * Fills the module row at position with the "who is learning" strip: a row of overlapping user
     * avatars, followed by a bubble showing the total. Does nothing when the container has no
     * child at that index.
     */
    public void setOtherLearnInfoData(final HomePortalModelInfo homeCustomModelInfo,
            int position) {
        View tempView = customModuleLayout.getChildAt(position);
        if (tempView == null) {
            return;
        }
        dealLoadModelDataMethod(tempView, homeCustomModelInfo, position);
        LinearLayout normalLayout = (LinearLayout) tempView
                .findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub specialBanner = (ViewStub) tempView
                .findViewById(R.id.home_custom_module_item_special_content_banner);
        ViewStub specialIcon = (ViewStub) tempView
                .findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub specialMessage = (ViewStub) tempView
                .findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub specialReport = (ViewStub) tempView
                .findViewById(R.id.home_custom_module_item_special_content_report);
        normalLayout.setVisibility(View.VISIBLE);
        if (specialBanner != null) {
            specialBanner.setVisibility(View.GONE);
        }
        if (specialIcon != null) {
            specialIcon.setVisibility(View.GONE);
        }
        if (specialMessage != null) {
            specialMessage.setVisibility(View.GONE);
        }
        if (specialReport != null) {
            specialReport.setVisibility(View.GONE);
        }
        RelativeLayout allSelectLayout = (RelativeLayout) tempView
                .findViewById(R.id.home_custom_module_item_all_layout);
        TextView allSelectTxt = (TextView) tempView
                .findViewById(R.id.home_custom_module_item_all_txt);
        TextView moduleTitle = (TextView) tempView
                .findViewById(R.id.home_custom_module_item_name_txt);
        GridView moduleGridView = (GridView) tempView
                .findViewById(R.id.home_custom_module_item_grid_view);
        ImageView noDataImg = (ImageView) tempView
                .findViewById(R.id.home_custom_module_item_no_data_img);
        LinearLayout changeLayout = (LinearLayout) tempView
                .findViewById(R.id.home_custom_module_item_change_layout);
        LinearLayout haoZhiShiLayout = (LinearLayout) tempView
                .findViewById(R.id.home_custom_module_item_haozhishi_layout);
        TextView haoZhiShiTeacherTxt = (TextView) tempView
                .findViewById(R.id.home_custom_module_item_all_teacher_txt);
        haoZhiShiTeacherTxt.setVisibility(View.GONE);
        haoZhiShiTeacherTxt.setOnClickListener(null);
        /*************************************************
         * 谁在学
         *************************************************************/
        RelativeLayout otherLearnLayout = (RelativeLayout) tempView
                .findViewById(R.id.home_custom_module_item_other_learn_content_layout);
        TextView otherLearnLabelTxt = (TextView) tempView
                .findViewById(R.id.home_custom_module_item_other_learn_label_txt);
        LinearLayout otherLearnPhotoLayout = (LinearLayout) tempView
                .findViewById(R.id.home_custom_module_item_other_learn_avatar_layout);
        otherLearnLabelTxt.setTypeface(CustomApp.app.typeSHSCNBOLD, Typeface.ITALIC);
        otherLearnLayout.setVisibility(View.VISIBLE);
        // The label shows the module name followed by one space, in bold italic.
        otherLearnLabelTxt.setText(homeCustomModelInfo.getModulename() + " ");
        Utils.setTextViewStyles(otherLearnLabelTxt, 1,
                getResources().getColor(R.color.other_learn_start_color),
                getResources().getColor(R.color.other_learn_end_color));
        moduleTitle.setText(homeCustomModelInfo.getModulename());
        moduleTitle.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        allSelectTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            noDataImg.setImageDrawable(
                    getActivity().getResources().getDrawable(R.drawable.home_zuixinkecheng_wushuju));
        }
        noDataImg.setVisibility(View.GONE);
        haoZhiShiLayout.setVisibility(View.GONE);
        // The grid is not used by this module. Users are drawn into the avatar layout instead.
        moduleGridView.setVisibility(View.GONE);
        changeLayout.setVisibility(View.GONE);
        LinearLayout.LayoutParams moduleGridLayout = (LinearLayout.LayoutParams) changeLayout
                .getLayoutParams();
        moduleGridLayout.setMargins(0, Tooklkit.dip2px(getActivity(), 10f), 0,
                Tooklkit.dip2px(getActivity(), 10f));
        allSelectTxt.setVisibility(View.GONE);
        // This module has no header link, so the listener is removed and the header is hidden.
        allSelectLayout.setOnClickListener(null);
        allSelectLayout.setVisibility(View.GONE);
        setAllSelectLayoutBackground(allSelectLayout, position);
        // These grid settings take effect only if the grid is shown again later.
        moduleGridView.setNumColumns(6);
        moduleGridView.setVerticalSpacing(Tooklkit.dip2px(getActivity(), 5f));
        ArrayList<ActiveSignUserInfo> activeSignUserInfoArrayList = new ArrayList<>();
        String moduleContent = homeCustomModelInfo.getModulecontent();
        if (!Utils.isNull(moduleContent)) {
            try {
                JSONArray moduleContentJson = new JSONArray(moduleContent);
                // An empty array changes nothing: the no-data image stays hidden and the avatar
                // layout keeps what it had.
                if (moduleContentJson.length() > 0) {
                    for (int m = 0; m < moduleContentJson.length(); m++) {
                        String moduleContentStr = moduleContentJson.getJSONObject(m).toString();
                        ActiveSignUserInfo tempActiveSignUserInfo = gson.fromJson(moduleContentStr,
                                ActiveSignUserInfo.class);
                        if (tempActiveSignUserInfo != null) {
                            activeSignUserInfoArrayList.add(tempActiveSignUserInfo);
                        }
                    }
                    // [start]设置谁在学头像
                    final int avatarWidth = 33;
                    final int avatarHeight = 35;
                    int userInfoSize = activeSignUserInfoArrayList.size();
                    if (userInfoSize > 0) {
                        // Old avatars are cleared only when at least one user was parsed.
                        otherLearnPhotoLayout.removeAllViews();
                        for (int t = 0; t < userInfoSize; t++) {
                            ActiveSignUserInfo activeSignUserInfo = activeSignUserInfoArrayList
                                    .get(t);
                            if (activeSignUserInfo != null) {
                                String avatar = activeSignUserInfo.getAvatar();
                                activeSignUserInfo.getUid();
                                CircleImageView interestWhiteCircleImageView = new CircleImageView(
                                        getActivity(), null);
                                // The white disc is added to its frame before the avatar, so it is
                                // drawn underneath and shows only as the ring.
                                interestWhiteCircleImageView.setImageResource(R.color.white);
                                CircleImageView interestCircleImageView = new CircleImageView(
                                        getActivity(), null);
                                int interestAvatarWidth = Tooklkit.dip2px(getActivity(),
                                        avatarWidth);
                                int interestAvatarHeight = Tooklkit.dip2px(getActivity(),
                                        avatarHeight);
                                // The default avatar is set first, so something shows while the
                                // real image loads or if it fails.
                                interestCircleImageView
                                        .setImageResource(R.drawable.morentouxiang);
                                // Base64 SVG avatars are rendered with Sharp. Any other value is
                                // handed to Glide as a URL or path.
                                if (Utils.isSvgBase64Data(avatar)) {
                                    Sharp.loadString(Utils.getSvgStrByBase64Data(avatar))
                                            .into(interestCircleImageView);
                                } else {
                                    Glide.with(this).asBitmap()
                                            .placeholder(R.drawable.morentouxiang).load(avatar)
                                            .into(interestCircleImageView);
                                }
                                // lp uses the width for both sides and lp1 uses the height, so
                                // both images are squares: 33x33 and 35x35.
                                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                                        interestAvatarWidth, interestAvatarWidth);
                                RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(
                                        interestAvatarHeight, interestAvatarHeight);
                                interestWhiteCircleImageView.setLayoutParams(lp1);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        interestAvatarHeight, interestAvatarHeight);
                                RelativeLayout interestRelativeLayout = new RelativeLayout(
                                        getActivity(), null);
                                // Every avatar after the first is pulled left by 25 raw pixels so
                                // the avatars overlap. At density 3, a 35dp frame is 105px, so
                                // 25px of each frame is covered by the next one.
                                if (t != 0) {
                                    layoutParams.setMargins(-25, 0, 0, 0);
                                }
                                interestRelativeLayout.setLayoutParams(layoutParams);
                                // The order of addView sets the drawing order: the white disc is
                                // drawn first, the avatar on top.
                                interestRelativeLayout.addView(interestWhiteCircleImageView);
                                interestRelativeLayout.addView(interestCircleImageView);
                                lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                                interestCircleImageView.setLayoutParams(lp);
                                otherLearnPhotoLayout.addView(interestRelativeLayout);
                            }
                        }
                        // The total bubble is appended only when at least one user was parsed and
                        // total is not empty. It is always the last child.
                        String total = homeCustomModelInfo.getTotal();
                        if (!Utils.isNull(total)) {
                            CircleImageView interestWhiteCircleImageView = new CircleImageView(
                                    getActivity(), null);
                            interestWhiteCircleImageView.setImageResource(R.color.white);
                            CircleImageView interestCircleImageView = new CircleImageView(
                                    getActivity(), null);
                            int interestAvatarWidth = Tooklkit.dip2px(getActivity(),
                                    avatarWidth);
                            int interestAvatarHeight = Tooklkit.dip2px(getActivity(),
                                    avatarHeight);
                            interestCircleImageView
                                    .setImageResource(R.color.other_learn_number_label_bg_color);
                            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                                    interestAvatarWidth, interestAvatarWidth);
                            RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(
                                    interestAvatarHeight, interestAvatarHeight);
                            interestWhiteCircleImageView.setLayoutParams(lp1);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    interestAvatarHeight, interestAvatarHeight);
                            RelativeLayout interestRelativeLayout = new RelativeLayout(
                                    getActivity(), null);
                            // The bubble always follows at least one avatar, so it always takes
                            // the overlap margin.
                            layoutParams.setMargins(-25, 0, 0, 0);
                            interestRelativeLayout.setLayoutParams(layoutParams);
                            interestRelativeLayout.addView(interestWhiteCircleImageView);
                            interestRelativeLayout.addView(interestCircleImageView);
                            lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                            interestCircleImageView.setLayoutParams(lp);
                            RelativeLayout.LayoutParams numberLayoutParams = new RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            TextView numberTxt = new TextView(getActivity());
                            // The count text is centred on top of the coloured disc.
                            numberLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT,
                                    RelativeLayout.TRUE);
                            numberTxt.setText(total + getString(R.string.persion_online));
                            numberTxt.setTextColor(
                                    getResources().getColor(R.color.other_learn_number_label_color));
                            numberTxt.setLayoutParams(numberLayoutParams);
                            numberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                            // getDimension already returns pixels, so the size is applied as PX to
                            // avoid scaling it a second time.
                            numberTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                                    .getDimension(R.dimen.text_size_for_eleven));
                            interestRelativeLayout.addView(numberTxt);
                            // Only the total bubble is clickable. The avatars have no listener.
                            interestRelativeLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent whoLearnIntent = new Intent(getActivity(),
                                            ActiveSignUserActivity.class);
                                    // The target activity receives "whoLearn" as the jump type,
                                    // along with the module's title, total, ids, tag and sync
                                    // flag.
                                    whoLearnIntent.putExtra("jumpType", "whoLearn");
                                    whoLearnIntent.putExtra("title",
                                            homeCustomModelInfo.getModulename());
                                    // total is captured as shown when the bubble was built, not as
                                    // it might be read at click time.
                                    whoLearnIntent.putExtra("sign_number", total);
                                    whoLearnIntent.putExtra("moduleId",
                                            homeCustomModelInfo.getModuleId());
                                    whoLearnIntent.putExtra("moduletag",
                                            homeCustomModelInfo.getModuletag());
                                    whoLearnIntent.putExtra("componentId",
                                            homeCustomModelInfo.getComponentId());
                                    whoLearnIntent.putExtra("syncMobile",
                                            homeCustomModelInfo.getSyncMobile());
                                    whoLearnIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(whoLearnIntent);
                                }
                            });
                            otherLearnPhotoLayout.addView(interestRelativeLayout);
                        }
                    }
                    // [end]设置谁在学头像
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            noDataImg.setVisibility(View.VISIBLE);
            moduleGridView.setVisibility(View.GONE);
        }
        huanChongLayout.setVisibility(View.VISIBLE);
        checkNoDataSettingMethod(tempView, position, homeCustomModelInfo.getModulecontent());
    }
}
