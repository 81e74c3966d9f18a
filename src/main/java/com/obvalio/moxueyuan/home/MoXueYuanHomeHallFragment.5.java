package com.obvalio.moxueyuan.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.obvalio.moxueyuan.BaseFragment;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.homeRankList.HomeRankListItemInfo;
import com.obvalio.moxueyuan.homeRankList.HomeRankListVerticalViewPagerAdapter;
import com.obvalio.moxueyuan.info.EnterpriseMessageInfo;
import com.obvalio.moxueyuan.info.HomePortalModelInfo;
import com.obvalio.moxueyuan.info.HomeTrainItemInfo;
import com.obvalio.moxueyuan.info.MPKInfo;
import com.obvalio.moxueyuan.mine.NoticeMessageActivity;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.task.TaskForOneTabActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.NLPullRefreshView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tooklkit.Tooklkit;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Fragment that fills the home page's configurable modules. Each set*InfoData method takes a
 * module description and the index of a child of customModuleLayout, then rebuilds that child's
 * views. Item views can be filled by any setter, so each one resets every sub-view another setter
 * may have turned on.
 */
public class MoXueYuanHomeHallFragment extends BaseFragment implements NLPullRefreshView.RefreshListener, NLPullRefreshView.RefreshDownListerner, NLPullRefreshView.RefreshFinishListerner, NLPullRefreshView.RefreshUpListerner, View.OnClickListener, OnNetAPIListener, CustomHandler.Callback {
    private Context mContext;

    private Gson gson = new Gson();
    private LinearLayout customModuleLayout;
    private LinearLayout huanChongLayout;


    /**
     * 设置培训信息
     * 默认热门课程
     *
     * @param mInfo          :当前要替换的配置模块信息
     * @param childPositoion :当前配置模块在查询到的列表中的位置
     */
    private void setTrainInfoData(final HomePortalModelInfo mInfo, final int childPositoion) {
        View itemView = customModuleLayout.getChildAt(childPositoion);
        if (itemView == null) {
            return;
        }

        // This is called on the item view before any of its sub-views are reset below.
        dealLoadModelDataMethod(itemView, mInfo, childPositoion);

        LinearLayout normalContentLayout = (LinearLayout) itemView.findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub bannerContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_banner);
        ViewStub iconContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub messageContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub reportContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_report);

        normalContentLayout.setVisibility(View.VISIBLE);
        // A ViewStub id stops resolving once the stub has been inflated, because the stub leaves
        // the hierarchy. That makes these lookups return null, so each one is checked before it is
        // hidden.
        if (bannerContentViewStub != null) {
            bannerContentViewStub.setVisibility(View.GONE);
        }
        if (iconContentViewStub != null) {
            iconContentViewStub.setVisibility(View.GONE);
        }
        if (messageContentViewStub != null) {
            messageContentViewStub.setVisibility(View.GONE);
        }
        if (reportContentViewStub != null) {
            reportContentViewStub.setVisibility(View.GONE);
        }
        //设置对应组件返回的数据情况
        //无数据,有数据
        RelativeLayout selectLayout = (RelativeLayout) itemView.findViewById(R.id.home_custom_module_item_all_layout);
        TextView selectTxt = (TextView) itemView.findViewById(R.id.home_custom_module_item_all_txt);
        TextView titleTxt = (TextView) itemView.findViewById(R.id.home_custom_module_item_name_txt);
        LinearLayout changeLayout = (LinearLayout) itemView.findViewById(R.id.home_custom_module_item_change_layout);
        //内容区域
        GridView gridView = (GridView) itemView.findViewById(R.id.home_custom_module_item_grid_view);
        //没有数据
        ImageView noDataImg = (ImageView) itemView.findViewById(R.id.home_custom_module_item_no_data_img);
        LinearLayout haoZhiShiLayout = (LinearLayout) itemView.findViewById(R.id.home_custom_module_item_haozhishi_layout);
        TextView allTeacherTxt = (TextView) itemView.findViewById(R.id.home_custom_module_item_all_teacher_txt);
        //默认不显示
        allTeacherTxt.setVisibility(View.GONE);
        allTeacherTxt.setOnClickListener(null);

        //设置数据
        titleTxt.setText(mInfo.getModulename());
        //设置字体
        titleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        selectTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        //热门课程暂定一直是一列
        gridView.setNumColumns(1);
        gridView.setVerticalSpacing(Tooklkit.dip2px(getActivity(), 10));

        noDataImg.setVisibility(View.GONE);
        haoZhiShiLayout.setVisibility(View.GONE);

        gridView.setVisibility(View.VISIBLE);
        changeLayout.setVisibility(View.GONE);

        LinearLayout.LayoutParams paraDate = (LinearLayout.LayoutParams) changeLayout.getLayoutParams();
        int marginLeftRight = 0;
        int marginTopBottom = 0;

        // dip2px needs a context. While the fragment is detached both margins stay 0, and the grid
        // spacing set below collapses to 0 as well.
        if (getActivity() != null) {
            marginLeftRight = Tooklkit.dip2px(getActivity(), 10);
            marginTopBottom = Tooklkit.dip2px(getActivity(), 10);
        }
        // 参数0左边距，1上边距，2右边距，3下边距
        paraDate.setMargins(0, marginLeftRight, 0, marginTopBottom);

        selectTxt.setVisibility(View.VISIBLE);
        //设置全部布局样式
        setAllSelectLayoutBackground(selectLayout, childPositoion);
        //设置点击事件
        mInfo.getModuletag();
        mInfo.getModulename();
        final String moduleId = mInfo.getModuleId();

        //正常课程数据
        ArrayList<HomeTrainItemInfo> courseData = new ArrayList<HomeTrainItemInfo>();
        String moduleContent = mInfo.getModulecontent();
        boolean isCourseHasData = false;
        // Content that Utils.isNull rejects, JSON that fails to parse, a null result and an empty
        // array all end the same way: isCourseHasData stays false and the no-data image is shown.
        if (!Utils.isNull(moduleContent)) {
            Type courseListConverter;
            try {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // HomeTrainItemInfo objects instead of generic maps.
                courseListConverter = new TypeToken<ArrayList<HomeTrainItemInfo>>() {
                }.getType();
                courseData = gson.fromJson(moduleContent, courseListConverter);
                if (courseData != null && courseData.size() > 0) {
                    isCourseHasData = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        selectLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The click can arrive after the fragment has been detached, so it is ignored when
                // there is no activity.
                if (getActivity() == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(getActivity(), TaskForOneTabActivity.class);
                intent.putExtra("moduleId", moduleId);
                // If TaskForOneTabActivity is already in the task, the activities above it are
                // cleared instead of a new copy being stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        if (isCourseHasData) {
            HomeTrainAdapter mAdapter;
            //有数据
            //布局替代
            //默认的为大图:style是1为大图，2为小图
            int stypeType = Utils.parseInt(mInfo.getStyle().getStyleType());
            if (stypeType == 1) {
                gridView.setNumColumns(1);
                gridView.setVerticalSpacing(marginLeftRight);
                gridView.setHorizontalSpacing(0);
            } else {
                gridView.setNumColumns(2);
                gridView.setVerticalSpacing(marginTopBottom);
                gridView.setHorizontalSpacing(marginLeftRight);
            }
            mAdapter = new HomeTrainAdapter(getActivity(), courseData, stypeType);
            gridView.setAdapter(mAdapter);
        } else {
            //无数据
            //设置无数据的时候样式。。。如果有的话。
            if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
                noDataImg.setImageDrawable(getResources().getDrawable(R.drawable.home_zuixinkecheng_wushuju));
            }
            noDataImg.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
            changeLayout.setVisibility(View.GONE);
        }
        // Every setter shows huanChongLayout once a module is filled, and none of them hides it.
        huanChongLayout.setVisibility(View.VISIBLE);

        // This runs after all visibilities above are set, so nothing in this method overrides what
        // it changes.
        checkNoDataSettingMethod(itemView, childPositoion, mInfo.getModulecontent());
    }

    /**
     * 墨派课组件
     */
    private void setMoPKInfoData(final HomePortalModelInfo mInfo, final int position) {
        View itemView = customModuleLayout.getChildAt(position);
        if (itemView == null) {
            return;
        }

        dealLoadModelDataMethod(itemView, mInfo, position);

        LinearLayout normalContentLayout = (LinearLayout) itemView.findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub bannerContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_banner);
        ViewStub iconContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub messageContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub reportContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_report);

        normalContentLayout.setVisibility(View.VISIBLE);
        if (bannerContentViewStub != null) {
            bannerContentViewStub.setVisibility(View.GONE);
        }
        if (iconContentViewStub != null) {
            iconContentViewStub.setVisibility(View.GONE);
        }
        if (messageContentViewStub != null) {
            messageContentViewStub.setVisibility(View.GONE);
        }
        if (reportContentViewStub != null) {
            reportContentViewStub.setVisibility(View.GONE);
        }
        //设置对应组件返回的数据情况
        //无数据,有数据
        RelativeLayout selectLayout = (RelativeLayout) itemView.findViewById(R.id.home_custom_module_item_all_layout);
        TextView selectTxt = (TextView) itemView.findViewById(R.id.home_custom_module_item_all_txt);
        TextView titleTxt = (TextView) itemView.findViewById(R.id.home_custom_module_item_name_txt);
        LinearLayout changeLayout = (LinearLayout) itemView.findViewById(R.id.home_custom_module_item_change_layout);
        //内容区域
        GridView gridView = (GridView) itemView.findViewById(R.id.home_custom_module_item_grid_view);
        //没有数据
        ImageView noDataImg = (ImageView) itemView.findViewById(R.id.home_custom_module_item_no_data_img);
        LinearLayout haoZhiShiLayout = (LinearLayout) itemView.findViewById(R.id.home_custom_module_item_haozhishi_layout);
        TextView allTeacherTxt = (TextView) itemView.findViewById(R.id.home_custom_module_item_all_teacher_txt);
        //默认不显示
        allTeacherTxt.setVisibility(View.GONE);
        allTeacherTxt.setOnClickListener(null);

        //设置数据
        titleTxt.setText(mInfo.getModulename());
        //设置字体
        titleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        selectTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        // Two columns are always used here, whatever the module's style says.
        gridView.setNumColumns(2);

        noDataImg.setVisibility(View.GONE);
        haoZhiShiLayout.setVisibility(View.GONE);

        gridView.setVisibility(View.VISIBLE);
        changeLayout.setVisibility(View.GONE);

        LinearLayout.LayoutParams paraDate = (LinearLayout.LayoutParams) changeLayout.getLayoutParams();
        int marginLeftRight = 0;
        int marginTopBottom = 0;

        marginLeftRight = Tooklkit.dip2px(mContext, 10);
        marginTopBottom = Tooklkit.dip2px(mContext, 10);
        // 参数0左边距，1上边距，2右边距，3下边距
        paraDate.setMargins(0, marginLeftRight, 0, marginTopBottom);

        selectTxt.setVisibility(View.VISIBLE);
        //设置全部布局样式
        setAllSelectLayoutBackground(selectLayout, position);
        //正常课程数据
        ArrayList<MPKInfo> courseData = new ArrayList<MPKInfo>();
        String moduleContent = mInfo.getModulecontent();
        boolean isCourseHasData = false;
        if (!Utils.isNull(moduleContent)) {
            Type courseListConverter;
            try {
                courseListConverter = new TypeToken<ArrayList<MPKInfo>>() {
                }.getType();
                courseData = gson.fromJson(moduleContent, courseListConverter);
                if (courseData != null && courseData.size() > 0) {
                    isCourseHasData = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Both grid spacings come out at 10dp, since both margin values are 10dp.
        gridView.setVerticalSpacing(marginLeftRight);
        gridView.setHorizontalSpacing(marginTopBottom);

        //设置点击事件
        selectLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // This module passes no moduleId; the web screen receives only loadType 2.
                intent.setClass(mContext, MoXueYuanWebActivity.class);
                intent.putExtra("loadType", 2);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        if (isCourseHasData) {
            //有数据
            //布局替代
            HomeMPKAdapter mAdapter = new HomeMPKAdapter(mContext, courseData);
            gridView.setAdapter(mAdapter);
        } else {
            //无数据
            //设置无数据的时候样式。。。如果有的话。
            noDataImg.setImageDrawable(getResources().getDrawable(R.drawable.home_pk_wushuju));
            noDataImg.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
            changeLayout.setVisibility(View.GONE);
        }
        huanChongLayout.setVisibility(View.VISIBLE);

        checkNoDataSettingMethod(itemView, position, mInfo.getModulecontent());
    }

    /**
     * 设置日常榜单
     */
    private void setRankListInfoData(final HomePortalModelInfo mInfo, final int position) {
        View itemView = customModuleLayout.getChildAt(position);
        if (itemView == null) {
            return;
        }

        dealLoadModelDataMethod(itemView, mInfo, position);

        LinearLayout normalContentLayout = (LinearLayout) itemView.findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub bannerContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_banner);
        ViewStub iconContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub messageContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub reportContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_report);

        normalContentLayout.setVisibility(View.VISIBLE);
        if (bannerContentViewStub != null) {
            bannerContentViewStub.setVisibility(View.GONE);
        }
        if (iconContentViewStub != null) {
            iconContentViewStub.setVisibility(View.GONE);
        }
        if (messageContentViewStub != null) {
            messageContentViewStub.setVisibility(View.GONE);
        }
        if (reportContentViewStub != null) {
            reportContentViewStub.setVisibility(View.GONE);
        }
        //设置对应组件返回的数据情况
        //无数据,有数据
        RelativeLayout selectLayout = (RelativeLayout) itemView.findViewById(R.id.home_custom_module_item_all_layout);
        TextView selectTxt = (TextView) itemView.findViewById(R.id.home_custom_module_item_all_txt);
        TextView titleTxt = (TextView) itemView.findViewById(R.id.home_custom_module_item_name_txt);
        LinearLayout changeLayout = (LinearLayout) itemView.findViewById(R.id.home_custom_module_item_change_layout);
        //内容区域
        GridView gridView = (GridView) itemView.findViewById(R.id.home_custom_module_item_grid_view);
        //没有数据
        ImageView noDataImg = (ImageView) itemView.findViewById(R.id.home_custom_module_item_no_data_img);
        LinearLayout haoZhiShiLayout = (LinearLayout) itemView.findViewById(R.id.home_custom_module_item_haozhishi_layout);
        TextView allTeacherTxt = (TextView) itemView.findViewById(R.id.home_custom_module_item_all_teacher_txt);
        //默认不显示
        allTeacherTxt.setVisibility(View.GONE);
        allTeacherTxt.setOnClickListener(null);
        // The ranking list is shown in this ViewPager instead of the grid, so the grid and the
        // "all" text are hidden.
        ViewPager rankViewPager = (ViewPager) itemView.findViewById(R.id.home_custom_module_item_rank_view_pager);
        rankViewPager.setVisibility(View.VISIBLE);

        gridView.setVisibility(View.GONE);
        selectTxt.setVisibility(View.GONE);
        int rankItemMargin = Tooklkit.dip2px(mContext, 10);
        rankViewPager.setPageMargin(rankItemMargin);
        //设置数据
        titleTxt.setText(mInfo.getModulename());
        //设置字体
        titleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        selectTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        gridView.setNumColumns(2);

        noDataImg.setVisibility(View.GONE);
        haoZhiShiLayout.setVisibility(View.GONE);

        changeLayout.setVisibility(View.GONE);

        LinearLayout.LayoutParams paraDate = (LinearLayout.LayoutParams) changeLayout.getLayoutParams();
        int marginLeftRight = 0;
        int marginTopBottom = 0;

        marginLeftRight = Tooklkit.dip2px(mContext, 10);
        marginTopBottom = Tooklkit.dip2px(mContext, 10);
        // 参数0左边距，1上边距，2右边距，3下边距
        paraDate.setMargins(0, marginLeftRight, 0, marginTopBottom);


        //设置全部布局样式
        setAllSelectLayoutBackground(selectLayout, position);
        //榜单数据
        ArrayList<HomeRankListItemInfo> courseData = new ArrayList<HomeRankListItemInfo>();
        boolean isCourseHasData = false;
        // Ranking data is taken from the style object, not parsed from the module's JSON content.
        // A missing style or an empty list shows the no-data image.
        if (mInfo.getStyle() != null) {
            courseData = mInfo.getStyle().getData();
            if (courseData != null && courseData.size() > 0) {
                isCourseHasData = true;
            }
        }
        gridView.setVerticalSpacing(marginLeftRight);
        gridView.setHorizontalSpacing(marginTopBottom);

        if (isCourseHasData) {
            //数据条数
            rankViewPager.setOffscreenPageLimit(courseData.size());
            int subType = Utils.parseInt(mInfo.getStyle().getType());
            //几行
            int rows = Utils.parseInt(mInfo.getStyle().getNumber());
            // A row count that parses to 0 falls back to 4 for subtype 1 and to 15 for every other
            // subtype.
            if (subType == 1) {
                if (rows == 0) {
                    rows = 4;
                }
            } else {
                if (rows == 0) {
                    rows = 15;
                }
            }
            // The adapter receives the final row count as a string, including the fallback value.
            String pageCount = rows + "";
            //设置高度
            ViewGroup.LayoutParams params = rankViewPager.getLayoutParams();
            int itemOneHeight = Tooklkit.dip2px(mContext, 44);
            int deviderHeight = Tooklkit.dip2px(mContext, 112);
            // Height is rows times 44dp plus a fixed 112dp, each converted to pixels separately.
            // With subtype 1 and no row count: 4 * 44 + 112 = 288dp. With another subtype and no
            // row count: 15 * 44 + 112 = 772dp.
            params.height = itemOneHeight * rows + deviderHeight;
            // The new height is written into the existing LayoutParams object. invalidate() only
            // redraws, so the height takes effect on the next layout pass.
            rankViewPager.invalidate();
            //有数据
            //布局替代
            //设置
            HomeRankListVerticalViewPagerAdapter mAdapter = new HomeRankListVerticalViewPagerAdapter(mContext, courseData, rankViewPager, mInfo.getModuleId(), mInfo.getComponentId(), pageCount, mInfo.getStyle().getTimeTypeTxt(), mInfo.getStyle().getTimeType());
            rankViewPager.setAdapter(mAdapter);
        } else {
            //无数据
            //设置无数据的时候样式。。。如果有的话。
            noDataImg.setImageDrawable(getResources().getDrawable(R.drawable.home_pk_wushuju));
            noDataImg.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
            changeLayout.setVisibility(View.GONE);
        }
        // Unlike the other setters, this one does not call checkNoDataSettingMethod.
        huanChongLayout.setVisibility(View.VISIBLE);
    }

    private void setNewsInfoData(final HomePortalModelInfo mInfo, final int position) {
        View itemView = customModuleLayout.getChildAt(position);
        if (itemView == null) {
            return;
        }

        dealLoadModelDataMethod(itemView, mInfo, position);

        LinearLayout normalContentLayout = (LinearLayout) itemView.findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub bannerContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_banner);
        ViewStub iconContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub messageContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub reportContentViewStub = (ViewStub) itemView.findViewById(R.id.home_custom_module_item_special_content_report);

        normalContentLayout.setVisibility(View.VISIBLE);
        if (bannerContentViewStub != null) {
            bannerContentViewStub.setVisibility(View.GONE);
        }
        if (iconContentViewStub != null) {
            iconContentViewStub.setVisibility(View.GONE);
        }
        if (messageContentViewStub != null) {
            messageContentViewStub.setVisibility(View.GONE);
        }
        if (reportContentViewStub != null) {
            reportContentViewStub.setVisibility(View.GONE);
        }
        //设置对应组件返回的数据情况
        //无数据,有数据
        RelativeLayout selectLayout = (RelativeLayout) itemView.findViewById(R.id.home_custom_module_item_all_layout);
        TextView selectTxt = (TextView) itemView.findViewById(R.id.home_custom_module_item_all_txt);
        TextView titleTxt = (TextView) itemView.findViewById(R.id.home_custom_module_item_name_txt);
        LinearLayout changeLayout = (LinearLayout) itemView.findViewById(R.id.home_custom_module_item_change_layout);
        //内容区域
        GridView gridView = (GridView) itemView.findViewById(R.id.home_custom_module_item_grid_view);
        //没有数据    home_zuixinkecheng_wushuju
        ImageView noDataImg = (ImageView) itemView.findViewById(R.id.home_custom_module_item_no_data_img);
        LinearLayout haoZhiShiLayout = (LinearLayout) itemView.findViewById(R.id.home_custom_module_item_haozhishi_layout);
        TextView allTeacherTxt = (TextView) itemView.findViewById(R.id.home_custom_module_item_all_teacher_txt);
        //默认不显示
        allTeacherTxt.setVisibility(View.GONE);
        allTeacherTxt.setOnClickListener(null);

        //设置数据
        titleTxt.setText(mInfo.getModulename());
        //设置字体
        titleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        selectTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        noDataImg.setVisibility(View.GONE);
        haoZhiShiLayout.setVisibility(View.GONE);

        gridView.setVisibility(View.VISIBLE);
        changeLayout.setVisibility(View.GONE);

        selectTxt.setVisibility(View.VISIBLE);
        //设置全部布局样式
        setAllSelectLayoutBackground(selectLayout, position);
        // News items use a single column with no spacing, drawn on a white rounded background.
        gridView.setNumColumns(1);
        gridView.setVerticalSpacing(0);
        gridView.setHorizontalSpacing(0);
        gridView.setBackgroundResource(R.drawable.shape_roundrect_white);
        //设置点击事件
        mInfo.getModuletag();
        final String moduleId = mInfo.getModuleId();

        //资讯数据
        ArrayList<EnterpriseMessageInfo> courseData = new ArrayList<EnterpriseMessageInfo>();
        String moduleContent = mInfo.getModulecontent();
        boolean isCourseHasData = false;
        if (!Utils.isNull(moduleContent)) {
            Type courseListConverter;
            try {
                courseListConverter = new TypeToken<ArrayList<EnterpriseMessageInfo>>() {
                }.getType();
                courseData = gson.fromJson(moduleContent, courseListConverter);
                if (courseData != null && courseData.size() > 0) {
                    isCourseHasData = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (isCourseHasData) {
            //有数据
            //布局替代
            HomeNewsAdapter mAdapter = new HomeNewsAdapter(getActivity(), courseData);
            gridView.setAdapter(mAdapter);
        } else {
            //无数据
            //设置无数据的时候样式。。。如果有的话。
            noDataImg.setImageDrawable(getResources().getDrawable(R.drawable.home_zuixinkecheng_wushuju));
            gridView.setVisibility(View.GONE);
            changeLayout.setVisibility(View.GONE);
            noDataImg.setVisibility(View.VISIBLE);
        }
        // The listener is attached whether or not there is data, so the full news list can always
        // be opened.
        selectLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NoticeMessageActivity.class);
                // Besides the module id, NoticeMessageActivity receives jumpTagNews set to true.
                intent.putExtra("jumpTagNews", true);
                intent.putExtra("moduleId", moduleId);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        huanChongLayout.setVisibility(View.VISIBLE);
        checkNoDataSettingMethod(itemView, position, mInfo.getModulecontent());
    }

}
