package com.obvalio.moxueyuan.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.obvalio.moxueyuan.BaseFragment;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.homeBanner.HomeBannerInfo;
import com.obvalio.moxueyuan.homeBanner.HomeBannerViewPagerAdapter;
import com.obvalio.moxueyuan.info.BannerInfo;
import com.obvalio.moxueyuan.info.FrontPageColumnInfo;
import com.obvalio.moxueyuan.info.HomeMessageListInfo;
import com.obvalio.moxueyuan.info.HomePortalModelInfo;
import com.obvalio.moxueyuan.info.PersonalReportInfo;
import com.obvalio.moxueyuan.info.PortalStyleInfo;
import com.obvalio.moxueyuan.mine.NoticeMessageActivity;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.MapRoundImageView;
import com.obvalio.moxueyuan.view.NLPullRefreshView;
import com.obvalio.moxueyuan.view.VerticalAutoScrollLinearLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tooklkit.Tooklkit;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class MoXueYuanHomeHallFragment extends BaseFragment implements NLPullRefreshView.RefreshListener,
        NLPullRefreshView.RefreshDownListerner, NLPullRefreshView.RefreshFinishListerner, NLPullRefreshView.RefreshUpListerner,
        View.OnClickListener, OnNetAPIListener, CustomHandler.Callback {
    private Context mContext;
    protected ArrayList<HomeMessageListInfo> listHomeMessage;


    private String reportUrl;
    private String reportImgUrl;
    private String reportShareText;
    private LinearLayout customModuleLayout;
    private LinearLayout huanChongLayout;

    private ImageView vUserReportImg;

    private ViewPager vHomeViewPager;
    private MapRoundImageView vBannerNoDataImg;
    private LinearLayout vBannerBottomLayout;
    private TextView vLunBoNumberLabelTxt;
    private TextView vLunboNameTxt;

    private ArrayList<BannerInfo> homeImgaeList = new ArrayList<>();

    private Gson gson = new Gson();

    private HomeViewUtils mHomeViewUtils;
    private LinearLayout vIconItemLayout;
    private RelativeLayout messaeWarmLayout;
    protected VerticalAutoScrollLinearLayout messageWarmContentAutoTxt;
    private ArrayList<String> msgTypeList = new ArrayList<>();
    private ArrayList<String> msgContentList = new ArrayList<>();
    private TabBarAdapter tabBarAdapter;

    /**
     * 已读学情报告标志
     */
    private String isReadReport = "";

    /**
     * Binds a banner-grid module to the child of customModuleLayout at position and returns
     * silently if no child exists there. Only the normal content layout is shown; every special
     * stub is hidden.
     */
    private void setBannerInfoData(HomePortalModelInfo mInfo, int position){
        View customItemView = customModuleLayout.getChildAt(position);
        if (null == customItemView) {
            return;
        }
        dealLoadModelDataMethod(customItemView, mInfo, position);
        LinearLayout vNormalContentLayout = (LinearLayout) customItemView.findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub bannerViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_banner);
        ViewStub iconViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub messageViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub reportViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_report);

        vNormalContentLayout.setVisibility(View.VISIBLE);
        // A ViewStub removes itself from the hierarchy once it has been inflated, so on a second
        // binding the lookup returns null. The null checks cover that case for all four stubs.
        if (bannerViewStub != null) {
            bannerViewStub.setVisibility(View.GONE);
        }

        if (iconViewStub != null) {
            iconViewStub.setVisibility(View.GONE);
        }

        if (messageViewStub != null) {
            messageViewStub.setVisibility(View.GONE);
        }

        if (reportViewStub != null) {
            reportViewStub.setVisibility(View.GONE);
        }

        //获取各个页面的控件必须放到填充后
        RelativeLayout vCustomModuleItemAllLayout = (RelativeLayout) customItemView.findViewById(R.id.home_custom_module_item_all_layout);
        TextView vCustomModuleItemAllTxt = (TextView) customItemView.findViewById(R.id.home_custom_module_item_all_txt);
        TextView vCustomModuleItemNameTxt = (TextView) customItemView.findViewById(R.id.home_custom_module_item_name_txt);
        LinearLayout vCustomModuleItemChangeLayout = (LinearLayout) customItemView.findViewById(R.id.home_custom_module_item_change_layout);
        GridView vCustomModuleItemGridView = (GridView) customItemView.findViewById(R.id.home_custom_module_item_grid_view);
        ImageView vCustomModuleItemNoDataImg = (ImageView) customItemView.findViewById(R.id.home_custom_module_item_no_data_img);
        LinearLayout vHaoZhiShiLayout = (LinearLayout) customItemView.findViewById(R.id.home_custom_module_item_haozhishi_layout);
        TextView vHaoZhiShiAllTeacherTxt = (TextView) customItemView.findViewById(R.id.home_custom_module_item_all_teacher_txt);
        vHaoZhiShiAllTeacherTxt.setVisibility(View.GONE);
        vHaoZhiShiAllTeacherTxt.setOnClickListener(null);
        LinearLayout vBannerContentLayout = (LinearLayout) customItemView.findViewById(R.id.home_custom_module_item_banner_content_layout);

        ViewPager vCustomModuleItemRankViewPager = (ViewPager) customItemView.findViewById(R.id.home_custom_module_item_rank_view_pager);
        vCustomModuleItemRankViewPager.setVisibility(View.GONE);
        ViewPager vHomeTopTabContentViewPager = (ViewPager) customItemView.findViewById(R.id.home_top_tab_content_view_view_pager);
        GridView vHomeTopTabContentView = (GridView) customItemView.findViewById(R.id.home_top_tab_content_view_grid_view);

        vCustomModuleItemAllTxt.setVisibility(View.GONE);
        // getStyle() is dereferenced without a null check here, so this module type needs a style.
        // The icon and message modules fall back to defaults instead.
        int rowNumber = Utils.parseInt(mInfo.getStyle().getRowNumber());
        int iconBannerType = Utils.parseInt(mInfo.getStyle().getType());

        vBannerContentLayout.setVisibility(View.VISIBLE);
        vCustomModuleItemGridView.setVisibility(View.GONE);
        vCustomModuleItemNameTxt.setText(mInfo.getModulename());

        //设置字体
        vCustomModuleItemNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vCustomModuleItemAllTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vCustomModuleItemNoDataImg.setVisibility(View.GONE);
        vHaoZhiShiLayout.setVisibility(View.GONE);
        vCustomModuleItemChangeLayout.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vCustomModuleItemChangeLayout.getLayoutParams();
        int margin = Tooklkit.dip2px(mContext, 10);
        layoutParams.setMargins(0, margin, 0, Tooklkit.dip2px(mContext, 10));
        setAllSelectLayoutBackground(vCustomModuleItemAllLayout, position);

        vCustomModuleItemGridView.setVerticalSpacing(margin);
        vCustomModuleItemGridView.setHorizontalSpacing(margin);

        boolean bannerHasData = false;
        ArrayList<HomeBannerInfo> mBannerList = new ArrayList<>();
        String moduleContent = mInfo.getModulecontent();

        if (!Utils.isNull(moduleContent)) {
            try {
                Type listType = new TypeToken<ArrayList<HomeBannerInfo>>() {}.getType();
                // If parsing throws or yields null or an empty list, bannerHasData stays false and
                // the no-data image is shown instead.
                mBannerList = gson.fromJson(moduleContent, listType);

                if (null != mBannerList && mBannerList.size() > 0) {
                    bannerHasData = true;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        if (bannerHasData) {
            int currentShowNumber = mBannerList.size();
            int itemHeight = Tooklkit.dip2px(getActivity(), 67);

            int columnNumber = 1;

            if (iconBannerType == 1) {
                columnNumber = 1;
            } else {
                // columnNumber is the ceiling of count / rowNumber, for example 7 items with
                // rowNumber 4 gives 2. rowNumber must be non-zero here, or the division throws.
                if (currentShowNumber % rowNumber == 0) {
                    columnNumber = currentShowNumber / rowNumber;
                } else {
                    columnNumber = currentShowNumber / rowNumber + 1;
                }
            }

            // Pages = ceil(count / (rowNumber * columnNumber)). On the non-1 branch rowNumber *
            // columnNumber is always at least count, so that branch always yields 1 page. With
            // type 1 the column is fixed at 1, so 7 items with rowNumber 4 gives 2 pages.
            int viewPagerItemCount = (int) Math.ceil(currentShowNumber * 1.0f / (rowNumber * columnNumber));
            int totalHeight = itemHeight;

            if (columnNumber != 1) {
                // Each extra column adds 67dp plus a 12dp gap, so 2 columns give 67*2 + 12 = 146dp
                // (converted to px). A single column keeps 67dp.
                totalHeight = itemHeight * columnNumber + Tooklkit.dip2px(getActivity(), 12) * (columnNumber - 1);
            }

            vHomeTopTabContentViewPager.getLayoutParams().height = totalHeight;
            vHomeTopTabContentViewPager.invalidate();

            HomeBannerViewPagerAdapter viewPagerAdapter = new HomeBannerViewPagerAdapter(mContext, mBannerList, viewPagerItemCount, rowNumber, columnNumber);
            vHomeTopTabContentViewPager.setAdapter(viewPagerAdapter);

            //初始化底部的圆点
            vHomeTopTabContentView.setNumColumns(viewPagerItemCount);
            TabBarAdapter tabBarAdapter = new TabBarAdapter(viewPagerItemCount, mContext);
            tabBarAdapter.setNoSelectDrawable(R.drawable.circle_dot_gray_eb_small);
            tabBarAdapter.setCircleType(1);
            vHomeTopTabContentView.setHorizontalSpacing(Tooklkit.dip2px(mContext, 0));
            vHomeTopTabContentView.setVisibility(Tooklkit.dip2px(mContext, 0));
            vHomeTopTabContentView.setAdapter(tabBarAdapter);

            // The dot strip is 10dp per page, for example 3 pages give 30dp.
            vHomeTopTabContentView.getLayoutParams().width = viewPagerItemCount * Tooklkit.dip2px(mContext, 10);
            vHomeTopTabContentView.invalidate();

            // With a single page there is nothing to page through, so the dots are hidden.
            if (viewPagerItemCount <= 1) {
                vHomeTopTabContentView.setVisibility(View.GONE);
            } else {
                vHomeTopTabContentView.setVisibility(View.VISIBLE);
            }

            vHomeTopTabContentViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float arg1, int position2) {

                }

                @Override
                public void onPageSelected(int position) {
                    // This refers to the adapter created for this module just above, not the
                    // tabBarAdapter field.
                    tabBarAdapter.setOptFor(position);
                }
            });
        } else {
            vCustomModuleItemNoDataImg.setImageDrawable(getResources().getDrawable(R.drawable.home_zuixinkecheng_wushuju));
            vCustomModuleItemNoDataImg.setVisibility(View.VISIBLE);
            vCustomModuleItemGridView.setVisibility(View.GONE);
            vCustomModuleItemChangeLayout.setVisibility(View.GONE);
        }
        huanChongLayout.setVisibility(View.VISIBLE);
        checkNoDataSettingMethod(customItemView, position, mInfo.getModulecontent());
    }

    /**
     * Binds the carousel module. It reveals only the banner stub, which inflates it on first use,
     * before looking up the carousel views.
     */
    private void setAdvertPanelInfoData(HomePortalModelInfo mInfo, int position) {
        View customItemView = customModuleLayout.getChildAt(position);
        if (null == customItemView) {
            return;
        }
        dealLoadModelDataMethod(customItemView, mInfo, position);
        LinearLayout vNormalContentLayout = (LinearLayout) customItemView.findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub bannerViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_banner);
        ViewStub iconViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub messageViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub reportViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_report);

        vNormalContentLayout.setVisibility(View.GONE);
        if (bannerViewStub != null) {
            bannerViewStub.setVisibility(View.VISIBLE);
        }

        if (iconViewStub != null) {
            iconViewStub.setVisibility(View.GONE);
        }

        if (messageViewStub != null) {
            messageViewStub.setVisibility(View.GONE);
        }

        if (reportViewStub != null) {
            reportViewStub.setVisibility(View.GONE);
        }

        //获取各个页面的控件必须放到填充后
        vHomeViewPager = (ViewPager) customItemView.findViewById(R.id.viewPage_homePage);
        vHomeViewPager.setOnPageChangeListener(new PageChangeListener());
        vBannerNoDataImg = (MapRoundImageView) customItemView.findViewById(R.id.home_banner_no_data_img);
        vBannerBottomLayout = (LinearLayout) customItemView.findViewById(R.id.home_banner_bottom_layout);

        Utils.resetViewPagerSlidingSpeed(vHomeViewPager, 200);

        vLunBoNumberLabelTxt = (TextView) customItemView.findViewById(R.id.grid_homepage_number_txt);
        vLunboNameTxt = (TextView) customItemView.findViewById(R.id.pager_lunbo_name_txt);

        //设置字体
        vLunboNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

        boolean bannerHasData = false;
        String moduleContent = mInfo.getModulecontent();

        if (!Utils.isNull(moduleContent)) {
            try {
                Type listType = new TypeToken<ArrayList<BannerInfo>>() {}.getType();
                // The field is replaced here. If fromJson throws, the assignment never happens and
                // the previous list stays. If fromJson returns null, the field becomes null.
                // initTopImg is only reached when the field holds a non-empty list.
                homeImgaeList = gson.fromJson(moduleContent, listType);

                if (null != homeImgaeList && homeImgaeList.size() > 0) {
                    bannerHasData = true;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Both paths end with the same two calls. The early return only skips noBannerInfoMethd.
        if (bannerHasData) {
            initTopImg();
            huanChongLayout.setVisibility(View.VISIBLE);
            checkNoDataSettingMethod(customItemView, position, mInfo.getModulecontent());
            return;
        }
        noBannerInfoMethd();
        huanChongLayout.setVisibility(View.VISIBLE);
        checkNoDataSettingMethod(customItemView, position, mInfo.getModulecontent());

    }

    /**
     * Binds the icon navigation module into home_icon_item_layout inside the icon stub.
     */
    private void setIconInfoData(HomePortalModelInfo mInfo, int position){
        View customItemView = customModuleLayout.getChildAt(position);
        if (null == customItemView) {
            return;
        }
        dealLoadModelDataMethod(customItemView, mInfo, position);
        LinearLayout vNormalContentLayout = (LinearLayout) customItemView.findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub bannerViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_banner);
        ViewStub iconViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub messageViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub reportViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_report);

        vNormalContentLayout.setVisibility(View.GONE);
        if (bannerViewStub != null) {
            bannerViewStub.setVisibility(View.GONE);
        }

        if (iconViewStub != null) {
            iconViewStub.setVisibility(View.VISIBLE);
        }

        if (messageViewStub != null) {
            messageViewStub.setVisibility(View.GONE);
        }

        if (reportViewStub != null) {
            reportViewStub.setVisibility(View.GONE);
        }

        vIconItemLayout = (LinearLayout) customItemView.findViewById(R.id.home_icon_item_layout);

        boolean iconHasData = false;
        ArrayList<FrontPageColumnInfo> rankedInfos = new ArrayList<>();
        String moduleContent = mInfo.getModulecontent();

        if (!Utils.isNull(moduleContent)) {
            try {
                Type listType = new TypeToken<ArrayList<FrontPageColumnInfo>>() {}.getType();
                rankedInfos = gson.fromJson(moduleContent, listType);

                if (null != rankedInfos && rankedInfos.size() > 0) {
                    iconHasData = true;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        if (iconHasData) {
            String iconBannerType = "";
            int rowNumber = 4;
            int columnNumber = 2;
            int strokeSize = 50;

            PortalStyleInfo mStyleInfo = mInfo.getStyle();
            // The defaults of 4 rows, 2 columns and type "" stay in effect unless the style exists
            // and has a non-empty type. Row and column counts are read only together with the
            // type.
            if (null != mStyleInfo && !Utils.isNull(mStyleInfo.getType())) {
                iconBannerType = mStyleInfo.getType();
                rowNumber = Utils.parseInt(mStyleInfo.getRowNumber());
                columnNumber = Utils.parseInt(mStyleInfo.getNumber());
            }

            if (null != mStyleInfo) {
                // Maps the rounded value to strokeSize. Values 1–49 become 0.75 * value truncated
                // with a floor of 1, for example 10 gives 7 and 1 gives 1. Zero gives 1. Anything
                // else, including negatives and 50 or more, gives 50. Without a style the initial
                // 50 stays.
                int showType = Utils.parseInt(mStyleInfo.getRounded());

                if (showType > 0 && showType < 50) {
                    strokeSize = (int) (0.75 * showType);
                    if (strokeSize == 0) {
                        strokeSize = 1;
                    }

                } else if (showType != 0) {
                    strokeSize = 50;
                } else {
                    strokeSize = 1;
                }
            }

            // Only type "1" uses the paged layout, which takes the column count as well. Every
            // other type passes rowNumber alone.
            if (!Utils.isNull(iconBannerType) && "1".equals(iconBannerType)) {
                mHomeViewUtils.resetHomeTopNavLayoutByViewPager(vIconItemLayout, rankedInfos, rowNumber, columnNumber, strokeSize);
            } else {
                mHomeViewUtils.resetHomeTopNavLayout(vIconItemLayout, rankedInfos, rowNumber, strokeSize);
            }
        } else {
            // Clears icons left from an earlier binding when the new content is empty or
            // unparseable.
            vIconItemLayout.removeAllViews();
        }
        huanChongLayout.setVisibility(View.VISIBLE);
        checkNoDataSettingMethod(customItemView, position, mInfo.getModulecontent());
    }

    /**
     * Binds the message ticker module. The ticker is wired to the shared msgTypeList and
     * msgContentList fields.
     */
    private void setMessageInfoData(HomePortalModelInfo mInfo, int position){
        View customItemView = customModuleLayout.getChildAt(position);
        if (null == customItemView) {
            return;
        }
        dealLoadModelDataMethod(customItemView, mInfo, position);
        LinearLayout vNormalContentLayout = (LinearLayout) customItemView.findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub bannerViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_banner);
        ViewStub iconViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub messageViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub reportViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_report);

        vNormalContentLayout.setVisibility(View.GONE);
        if (bannerViewStub != null) {
            bannerViewStub.setVisibility(View.GONE);
        }

        if (iconViewStub != null) {
            iconViewStub.setVisibility(View.GONE);
        }

        if (messageViewStub != null) {
            messageViewStub.setVisibility(View.VISIBLE);
        }

        if (reportViewStub != null) {
            reportViewStub.setVisibility(View.GONE);
        }
        messaeWarmLayout = (RelativeLayout) customItemView.findViewById(R.id.home_message_warm_layout);
        messageWarmContentAutoTxt = (VerticalAutoScrollLinearLayout) customItemView.findViewById(R.id.home_message_warm_content_auto);

        // The click listener is set unconditionally. Only the has-data branch below may remove it,
        // so a module without messages stays clickable.
        messaeWarmLayout.setOnClickListener(this);
        messageWarmContentAutoTxt.setTextStillTime(3000);
        messageWarmContentAutoTxt.setAnimTime(300);

        messageWarmContentAutoTxt.setTextList(msgTypeList);
        messageWarmContentAutoTxt.setTextContentList(msgContentList);

        RelativeLayout vMessageWarmTopCountTxt = (RelativeLayout) customItemView.findViewById(R.id.home_module_item_message_warm_top_content_txt);
        TextView vMessageWarmTitleTxt = (TextView) customItemView.findViewById(R.id.home_module_item_message_warm_title_txt);

        vMessageWarmTitleTxt.setText(mInfo.getModulename());
        TextView vMessageWarmMoreTxt = (TextView) customItemView.findViewById(R.id.home_module_item_message_warm_more_txt);

        vMessageWarmMoreTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NoticeMessageActivity.class);
                // With CLEAR_TOP, an existing NoticeMessageActivity in the task is reused and the
                // activities above it are finished.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        ImageView vMessageWarmArrowImg = (ImageView) customItemView.findViewById(R.id.home_message_warm_arrow_img);

        boolean messageHasData = false;
        String moduleContent = mInfo.getModulecontent();

        if (!Utils.isNull(moduleContent)) {
            try {
                Type listType = new TypeToken<ArrayList<HomeMessageListInfo>>() {
                }.getType();
                // This overwrites the listHomeMessage field. On a parse exception it keeps the
                // previous list, but messageHasData stays false, so it is not processed.
                listHomeMessage = gson.fromJson(moduleContent, listType);
                if (listHomeMessage != null && listHomeMessage.size() > 0) {
                    messageHasData = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (messageHasData) {
            // "1" is used only when there is no style. A style whose type is null or anything but
            // "1" takes the counter branch, which hides the arrow and disables the row click.
            String messageType = "1";
            if (mInfo.getStyle() != null) {
                messageType = mInfo.getStyle().getType();
            }
            if ("1".equals(messageType)) {
                vMessageWarmArrowImg.setVisibility(View.VISIBLE);
                vMessageWarmTopCountTxt.setVisibility(View.GONE);
                messaeWarmLayout.setOnClickListener(this);
            } else {
                vMessageWarmArrowImg.setVisibility(View.GONE);
                vMessageWarmTopCountTxt.setVisibility(View.VISIBLE);
                messaeWarmLayout.setOnClickListener(null);
            }
            dealHomeMessageListTaskData(listHomeMessage, messageType);
        }
        huanChongLayout.setVisibility(View.VISIBLE);
        checkNoDataSettingMethod(customItemView, position, mInfo.getModulecontent());
    }

    /**
     * Binds the personal report banner. The parsed URL, image and share text are kept in fields
     * for use outside this method.
     */
    private void setUserReportInfoData(HomePortalModelInfo mInfo, int position){
        View customItemView = customModuleLayout.getChildAt(position);
        if (null == customItemView) {
            return;
        }
        dealLoadModelDataMethod(customItemView, mInfo, position);
        LinearLayout vNormalContentLayout = (LinearLayout) customItemView.findViewById(R.id.home_custom_module_item_normal_content_layout);
        ViewStub bannerViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_banner);
        ViewStub iconViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_icon);
        ViewStub messageViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_message);
        ViewStub reportViewStub = (ViewStub) customItemView.findViewById(R.id.home_custom_module_item_special_content_report);

        vNormalContentLayout.setVisibility(View.GONE);
        if (bannerViewStub != null) {
            bannerViewStub.setVisibility(View.GONE);
        }

        if (iconViewStub != null) {
            iconViewStub.setVisibility(View.GONE);
        }

        if (messageViewStub != null) {
            messageViewStub.setVisibility(View.GONE);
        }

        if (reportViewStub != null) {
            reportViewStub.setVisibility(View.VISIBLE);
        }

        vUserReportImg = (ImageView) customItemView.findViewById(R.id.home_annual_report_enter_img);
        vUserReportImg.setOnClickListener(this);

        int padding = Tooklkit.dip2px(getContext(), 15);
        // Fixed 90dp height with 15dp side margins. This replaces whatever layout params the view
        // had.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Tooklkit.dip2px(getContext(), 90));
        layoutParams.setMargins(padding, 0, padding, 0);
        vUserReportImg.setLayoutParams(layoutParams);

        isReadReport = mInfo.getRead();

        String moduleContent = mInfo.getModulecontent();

        if (!Utils.isNull(moduleContent)) {
            // Unlike the list modules, this parse is not wrapped in a try. Malformed content
            // propagates the Gson exception to the caller, and the remaining steps below are
            // skipped.
            PersonalReportInfo mReportInfo = gson.fromJson(moduleContent, PersonalReportInfo.class);

            if (null != mReportInfo) {
                reportImgUrl = mReportInfo.getImg_url();
                reportShareText = mReportInfo.getShareText();

                // reportUrl changes only when a redirect is present. Otherwise it keeps the value
                // from an earlier binding.
                if (null != mReportInfo.getRedirect()) {
                    reportUrl = mReportInfo.getRedirect().getH5();
                }
            }
        }

        // When the content is empty or yields null, reportImgUrl still holds its earlier value,
        // and that image is loaded again.
        vUserReportImg.setVisibility(View.VISIBLE);
        Glide.with(this).asBitmap().placeholder(R.drawable.mine_report_img).load(reportImgUrl).into(vUserReportImg);

        checkShowReportWarnDialog();
        huanChongLayout.setVisibility(View.VISIBLE);
        checkNoDataSettingMethod(customItemView, position, mInfo.getModulecontent());
    }

}
