/*
 * Builds the home screen's top row of navigation icons from a list of FrontPageColumnInfo items,
 * either as one TableLayout grid or as a ViewPager of pages with a row of page dots. It also sends
 * taps on those icons to other screens. Each build method works on a container passed in by the
 * caller and keeps its root view in a field. It finds that view again by tag, so later calls clear
 * and refill the same view instead of creating another. Each grid cell stores its
 * FrontPageColumnInfo under R.id.tag_data and shares one click listener, created on the first
 * non-empty grid build, which maps the item's module tag to an Intent. The coursecategory tag
 * first fetches category data on a background AsyncTask and opens its screen only when the
 * response reports code 200.
 */
package com.obvalio.moxueyuan.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.PictureDrawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommentWebActivity;
import com.obvalio.moxueyuan.community.CommunityActivity;
import com.obvalio.moxueyuan.community.NewsListActivity;
import com.obvalio.moxueyuan.course.CourseActivity;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.courseClassify.CourseClassifyMoreActivity;
import com.obvalio.moxueyuan.courseNote.MyCourseNotesActivity;
import com.obvalio.moxueyuan.info.FrontPageColumnInfo;
import com.obvalio.moxueyuan.infoData.CourseClassifyInfoData;
import com.obvalio.moxueyuan.mine.BrowsingHistoryActivity;
import com.obvalio.moxueyuan.mine.CollectActivity;
import com.obvalio.moxueyuan.mine.LearnRecordActivity;
import com.obvalio.moxueyuan.mine.TestActivity;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.points.PointsShopActivity;
import com.obvalio.moxueyuan.rank.RankListActivity;
import com.obvalio.moxueyuan.studyCalendar.StudyCalendarActivity;
import com.obvalio.moxueyuan.svg.SvgSoftwareLayerSetter;
import com.obvalio.moxueyuan.task.TaskForOneTabActivity;
import com.obvalio.moxueyuan.teacher.AllTeacherActivity;
import com.obvalio.moxueyuan.teacher.AllTeacherOrgActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.wrongQuestionBook.MyWrongQuestionActivity;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HomeViewUtils {
    private final String TAG = "HomeViewUtils";

    /**
     * Context for creating views, looking up resources and calling startActivity; both build
     * methods and the click listener do nothing while it is null or finishing.
     */
    private Activity activity;
    /**
     * Grid built by resetHomeTopNavLayout, kept between calls and emptied with removeAllViews for
     * reuse; on the first call it is looked up in the container by the tag HomeTopNavLayout.
     */
    private TableLayout vHomeTopNavLayout;

    /**
     * Inflated pager-plus-dots layout used by resetHomeTopNavLayoutByViewPager, kept and found
     * again by the tag HomeTopNavViewPager in the same way as the grid.
     */
    private LinearLayout vHomeTopNavViewPagerContentLayout;

    /**
     * The Activity given here is never replaced, so it stays the context for every view and intent
     * this object creates.
     */
    HomeViewUtils(Activity activity){
        this.activity = activity;
    }


    /**
     * 获取首页顶部nav
     */
    public void resetHomeTopNavLayout(ViewGroup vHomeTopNavLayoutContentLayout, final List<FrontPageColumnInfo> homeMenuNavInfos, int spanCount, int roundCorner){
        // With a null or finishing activity or a null container the whole build is skipped, and
        // even an old grid stays where it is.
        if (activity != null && !activity.isFinishing() && vHomeTopNavLayoutContentLayout != null) {
            // The field is empty only until the first lookup succeeds or a grid is created; a grid
            // already in the container under the tag is adopted instead of building a second one.
            if (vHomeTopNavLayout == null) {
                vHomeTopNavLayout = (TableLayout) vHomeTopNavLayoutContentLayout.findViewWithTag("HomeTopNavLayout");
            }
            // A null list counts as size 0 and goes to the else branch at the bottom, which takes
            // the grid out of the container.
            final int navSize = homeMenuNavInfos != null ? homeMenuNavInfos.size() : 0;
            if (homeMenuNavInfos != null && navSize > 0) {
                // The shared listener is built once, on the first non-empty build, and every cell
                // of every later build reuses it.
                if (OnClickHomeNavItemListener == null) {
                    initOnClickItemListener();
                }
                if (vHomeTopNavLayout == null) {
                    vHomeTopNavLayout = new TableLayout(activity);
                    vHomeTopNavLayout.setTag("HomeTopNavLayout"); // 找到setTag不为null 不要再去动态创建，这样复用， 减少资源申请。
                    vHomeTopNavLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    //布满平铺模式
                    vHomeTopNavLayout.setStretchAllColumns(true);
                }else{
                    //removeAllViews可以多次复用，不必每次create
                    vHomeTopNavLayout.removeAllViews();
                }
                // Clearing the container removes everything else in it too, so if the pager layout
                // from the other build method sat in the same container, it is gone after this.
                vHomeTopNavLayoutContentLayout.removeAllViews();
                // A View can have only one parent and addView throws IllegalStateException
                // otherwise, so a grid still attached to another parent is detached first.
                if (vHomeTopNavLayout.getParent() != null) {
                    ((LinearLayout) vHomeTopNavLayout.getParent()).removeView(vHomeTopNavLayout);
                }
                vHomeTopNavLayoutContentLayout.addView(vHomeTopNavLayout);
                // Icon side is 40dp, the name's top margin and side padding are 5dp, and the
                // cell's top and bottom padding is 8dp, all converted to pixels for the screen
                // density.
                int iconWidthHeight = Tooklkit.dip2px(activity, 40);
                int padding = Tooklkit.dip2px(activity, 5);
                //单个icon上下的内边距
                int internalMargin = Tooklkit.dip2px(activity, 8);

                // A spanCount of 0 falls back to 4 columns.
                if (spanCount == 0) {
                    spanCount = 4;
                }
                // Rows = ceil(items / columns): 6 items in 4 columns give ceil(1.5) = 2 rows,
                // while 8 items give exactly 2.
                int rowCount = (int) Math.ceil(navSize * 1.0f / spanCount);
                for (int i = 0; i < rowCount; i++) {
                    TableRow tableRow = new TableRow(activity);
                    for (int j = 0; j < spanCount; j++) {
                        int index = i * spanCount + j;
                        // Only rows after the first stop at the last item. The first row always
                        // gets spanCount cells, so with 2 items and 4 columns, cells 2 and 3 are
                        // added blank and the two icons keep a quarter width each. In row 1 of 6
                        // items, indexes 4 and 5 are built and index 6 breaks out.
                        if (i > 0 && index > navSize - 1) {
                            break;
                        }
                        LinearLayout linearLayout = new LinearLayout(activity);
                        // A width of 1 together with setStretchAllColumns(true) makes the table
                        // share the row width equally among columns, and params.column pins the
                        // cell to column j.
                        TableRow.LayoutParams params = new TableRow.LayoutParams(1, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.column = j;
                        linearLayout.setPadding(0, internalMargin, 0, internalMargin);
                        linearLayout.setLayoutParams(params);
                        // Padding cells past the last item skip everything below and stay blank,
                        // with no tag and no click listener.
                        if (index <= navSize - 1) {
                            linearLayout.setOrientation(LinearLayout.VERTICAL);
                            //设置布局内容水平居中
                            linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                            // Blocking descendant focus keeps focus on the cell itself rather than
                            // on the icon or labels inside it.
                            linearLayout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                            final FrontPageColumnInfo itemData = homeMenuNavInfos.get(index);
                            // The click listener reads this tag back to learn which item was
                            // tapped.
                            linearLayout.setTag(R.id.tag_data, itemData);
                            linearLayout.setOnClickListener(OnClickHomeNavItemListener);
                            linearLayout.setBackgroundResource(R.drawable.bg_f7_f2_sel);
                            String color = itemData.getColor();
                            // A color with four comma-separated parts keeps only the first three,
                            // so 255,0,0,1 becomes 255,0,0; any other number of parts is used
                            // unchanged.
                            String memoryColor[] = color.split(",");
                            if (memoryColor.length == 4) {
                                color = memoryColor[0] + "," + memoryColor[1] + "," + memoryColor[2];
                            }
                            final ImageView imageView = new ImageView(activity);
                            imageView.setLayoutParams(new ViewGroup.LayoutParams(iconWidthHeight, iconWidthHeight));
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            final String url = itemData.getBackimg();
                            // URLs ending in .svg load as PictureDrawable, with the three-part
                            // color added to the request as a Glide memory option named color and
                            // SvgSoftwareLayerSetter as listener. All other values, null included,
                            // take the bitmap path. Both paths decode at 76 by 76 pixels,
                            // center-crop, round the corners by roundCorner pixels and show
                            // morentouxiang until the image arrives.
                            if (url != null && url.endsWith(".svg")) {
                                // SVG control !
                                RequestOptions options = new RequestOptions().set(Option.memory("color"), color);
                                // Glide.with on a View ties the request's lifecycle to whatever
                                // hosts that view.
                                Glide.with(vHomeTopNavLayout)
                                        .as(PictureDrawable.class)
                                        .load(url)
                                        .override(76, 76)
                                        .apply(options.placeholder(R.drawable.morentouxiang))
                                        .transform(new CenterCrop(), new RoundedCorners(roundCorner))
                                        .listener(new SvgSoftwareLayerSetter())
                                        .into(imageView);
                            } else {
                                Glide.with(vHomeTopNavLayout)
                                        .asBitmap()
                                        .load(url)
                                        .override(76, 76)
                                        .apply(new RequestOptions().placeholder(R.drawable.morentouxiang))
                                        .transform(new CenterCrop(), new RoundedCorners(roundCorner))
                                        .into(imageView);
                            }

                            final String memory_color_str = color;
                            final String text = itemData.getText();
                            // 有text时，文字叠加显示在图标上
                            if (!Utils.isNull(text)) {
                                FrameLayout frameLayout = new FrameLayout(activity);
                                frameLayout.setLayoutParams(new LinearLayout.LayoutParams(iconWidthHeight, iconWidthHeight));
                                frameLayout.addView(imageView);
                                final TextView textView = new TextView(activity);
                                textView.setText(text);
                                // Text size is half the icon side in raw pixels: a 40dp icon is
                                // 120 px at 3x density, which gives 60 px text.
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (iconWidthHeight >> 1));
                                // The default text color is bg_pink, and the item's color replaces
                                // it whenever Utils.isNull does not treat the color string as
                                // empty.
                                int textColorInt = activity.getResources().getColor(R.color.bg_pink);
                                if (!Utils.isNull(memory_color_str)) {
                                    memoryColor = memory_color_str.split(",");
                                    // Up to the first three parts become r, g and b through
                                    // Utils.parseInt, and missing parts stay 0, so 0,128 gives
                                    // Color.rgb(0, 128, 0).
                                    int r = 0;
                                    int g = r;
                                    int b = g;
                                    for (int partIndex = 0, len = memoryColor.length; partIndex < len; partIndex++) {
                                        int colorItem = Utils.parseInt(memoryColor[partIndex]);
                                        if (partIndex == 0) {
                                            r = colorItem;
                                        } else if (partIndex == 1) {
                                            g = colorItem;
                                        } else if (partIndex == 2) {
                                            b = colorItem;
                                            break;
                                        }
                                    }
                                    textColorInt = Color.rgb(r, g, b);
                                }

                                textView.setTextColor(textColorInt);
                                textView.setLayoutParams(new FrameLayout.LayoutParams(iconWidthHeight, iconWidthHeight));
                                textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                                textView.setMaxLines(1);
                                // One line with the middle elided keeps long overlay text inside
                                // the icon square.
                                textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                                frameLayout.addView(textView);
                                linearLayout.addView(frameLayout);
                            } else {
                                linearLayout.addView(imageView);
                            }

                            // Name label under the icon: at most two lines, cut with an ellipsis
                            // at the end, 12sp, using the app typeface from CustomApp.
                            TextView nameTextView = new TextView(activity);
                            LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            nameParams.topMargin = padding;
                            nameTextView.setLayoutParams(nameParams);
                            // The style is applied first, so the size, color and typeface set
                            // below take precedence over its values.
                            nameTextView.setTextAppearance(activity, R.style.home_top_txt_sty);
                            //设置中心对齐
                            nameTextView.setGravity(Gravity.CENTER_HORIZONTAL);
                            nameTextView.setPadding(padding, 0, padding, 4);
                            nameTextView.setMaxLines(2);
                            nameTextView.setEllipsize(TextUtils.TruncateAt.END);
                            nameTextView.setText(itemData.getName());
                            nameTextView.setIncludeFontPadding(false); //去除tv的上下边距
                            nameTextView.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                            nameTextView.setTextSize(12);
                            nameTextView.setTextColor(activity.getResources().getColor(R.color.text_gray_san));
                            linearLayout.addView(nameTextView);
                        }
                        // Cells are added even when blank so the first row keeps its full column
                        // count.
                        tableRow.addView(linearLayout);
                    }
                    vHomeTopNavLayout.addView(tableRow);
                }
            } else {
                // With no items, the kept grid is detached from the container but stays in the
                // field for reuse, and other content in the container is left alone.
                if (vHomeTopNavLayout != null) vHomeTopNavLayoutContentLayout.removeView(vHomeTopNavLayout);
            }
        }
    }

    /**
     * Builds the paged version of the top nav: a ViewPager of item pages plus a row of page dots
     * underneath. spanCount and rowCount fall back to 4 and 2 when they are 0.
     */
    public void resetHomeTopNavLayoutByViewPager(ViewGroup vHomeTopNavLayoutContentLayout, final ArrayList<FrontPageColumnInfo> homeMenuNavInfos, int spanCount, int rowCount, int rowHeight) {
        // Same guards as the grid build: nothing happens with a null or finishing activity or a
        // null container.
        if (activity != null && !activity.isFinishing() && vHomeTopNavLayoutContentLayout != null) {

            if (vHomeTopNavViewPagerContentLayout == null) {
                vHomeTopNavViewPagerContentLayout = (LinearLayout) vHomeTopNavLayoutContentLayout.findViewWithTag("HomeTopNavViewPager");
            }
            final int navSize = homeMenuNavInfos != null ? homeMenuNavInfos.size() : 0;
            if (homeMenuNavInfos != null && navSize > 0) {

                if (vHomeTopNavViewPagerContentLayout == null) {
                    // Inflated without a parent so that it can be added below; the tag lets later
                    // calls find it again.
                    vHomeTopNavViewPagerContentLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.home_top_tab_content_view, null);
                    vHomeTopNavViewPagerContentLayout.setTag("HomeTopNavViewPager");
                    vHomeTopNavViewPagerContentLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                // The container is cleared and the layout detached from any old parent before
                // being added again, for the same single-parent reason as the grid.
                vHomeTopNavLayoutContentLayout.removeAllViews();
                if (vHomeTopNavViewPagerContentLayout.getParent() != null) {
                    ((LinearLayout) vHomeTopNavViewPagerContentLayout.getParent()).removeView(vHomeTopNavViewPagerContentLayout);
                }
                vHomeTopNavLayoutContentLayout.addView(vHomeTopNavViewPagerContentLayout);
                if (spanCount == 0) {
                    spanCount = 4;
                }
                if (rowCount == 0) {
                    rowCount = 2;
                }
                // Items per page = columns × rows, and pages = ceil(items / per page): 10 items at
                // 4 × 2 give 8 per page and 2 pages, while 8 items give 1 page.
                int possibleCountPerPage = spanCount * rowCount;
                int viewPagerCount = (int) Math.ceil(navSize * 1.0f / possibleCountPerPage);
                ViewPager vpagerHomeTopNav = (ViewPager) vHomeTopNavViewPagerContentLayout.findViewById(R.id.home_top_tab_content_view_view_pager);
                GridView gridView = (GridView) vHomeTopNavViewPagerContentLayout.findViewById(R.id.home_top_tab_content_view_grid_view);
                // A new adapter is built on every call from the page count, grid shape and
                // rowHeight, while the ViewPager itself is reused from the kept layout.
                final HomeTopTabViewPagerAdapter homeTopTabViewPagerAdapter = new HomeTopTabViewPagerAdapter(activity, homeMenuNavInfos, viewPagerCount, spanCount, rowCount, rowHeight);
                vpagerHomeTopNav.setAdapter(homeTopTabViewPagerAdapter);
                int adjustRowCount;
                // A full page uses all rowCount rows. With fewer items than one page, the pager
                // shrinks to the rows actually needed: 5 items in 4 columns give 2 rows, and 3
                // items give 1 row.
                if(navSize >= possibleCountPerPage){
                    adjustRowCount = rowCount;
                }else{
                    adjustRowCount = (int) Math.ceil(navSize * 1.0f / spanCount);
                }
                // Pager height is a fixed 78dp per row and does not use the rowHeight given to the
                // adapter; for 3 items at 4 columns that is 1 × 78dp.
                vpagerHomeTopNav.getLayoutParams().height = adjustRowCount * Tooklkit.dip2px(activity, 78);
                vpagerHomeTopNav.invalidate();
                // The dot strip is a GridView with one column per page and 10dp per dot, so 3
                // pages give a strip 30dp wide.
                gridView.setNumColumns(viewPagerCount);
                final TabBarAdapter tabBarAdapter = new TabBarAdapter(viewPagerCount, activity);
                tabBarAdapter.setNoSelectDrawable(R.drawable.circle_dot_gray_eb_small);
                tabBarAdapter.setCircleType(1);
                gridView.setHorizontalSpacing(0);
                gridView.setAdapter(tabBarAdapter);
                gridView.getLayoutParams().width = Tooklkit.dip2px(activity, 10) * viewPagerCount;
                gridView.invalidate();
                // With a single page the dots are hidden.
                if (viewPagerCount <= 1) {
                    gridView.setVisibility(View.GONE);
                } else {
                    gridView.setVisibility(View.VISIBLE);
                }
                // Selecting a page moves the highlighted dot through setOptFor, and the scroll
                // callbacks do nothing. setOnPageChangeListener replaces the listener from an
                // earlier call on the same pager.
                vpagerHomeTopNav.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        tabBarAdapter.setOptFor(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            } else {
                // With no items, the pager layout is detached from the container but stays in the
                // field for reuse.
                if (vHomeTopNavViewPagerContentLayout != null)
                    vHomeTopNavLayoutContentLayout.removeView(vHomeTopNavViewPagerContentLayout);
            }
        }
    }

    /**
     * Shared by all grid cells; it stays null until initOnClickItemListener runs during the first
     * non-empty grid build.
     */
    private View.OnClickListener OnClickHomeNavItemListener;

    /**
     * Builds the one listener that turns a tapped cell's FrontPageColumnInfo into an Intent and
     * starts it.
     */
    private void initOnClickItemListener() {
        OnClickHomeNavItemListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that arrive after the activity starts finishing are ignored, and views
                // whose tag is missing or of another type do nothing.
                if (activity != null && !activity.isFinishing()) {
                Object object = v.getTag(R.id.tag_data);
                if (object instanceof FrontPageColumnInfo) {
                    FrontPageColumnInfo data = (FrontPageColumnInfo) object;
                    final String moduleTag = data.getModuletag();
                    final String moduleUrl = data.getUrl();
                    final String moduleCustomName = data.getName();
                    // Each branch either leaves intent null, meaning no screen opens from here, or
                    // builds one; extras common to all intents are added after the chain. A module
                    // tag matching no branch also leaves intent null.
                    Intent intent = null;
                    {
                        // Branches guarded by Utils.isLogin build no intent when it returns false,
                        // so the tap opens nothing from this listener.
                        if ("study".equals(moduleTag)) {
                            // 我的学习
                            if (Utils.isLogin(activity)) {
                                intent = new Intent(activity, LearnRecordActivity.class);
                            }

                        } else if ("integral".equals(moduleTag)) {
                            // 积分商城
                            intent = new Intent(activity, PointsShopActivity.class);

                        } else if ("questionnaire".equals(moduleTag)) {
                            // 答卷
                            if (Utils.isLogin(activity)) {
                                intent = new Intent(activity, MoXueYuanWebActivity.class);
                                // The module URL is passed when present; otherwise only loadType 1
                                // is sent.
                                if (!Utils.isNull(moduleUrl)) {
                                    intent.putExtra("url", moduleUrl);
                                } else {
                                    intent.putExtra("loadType", 1);
                                }
                            }

                        } else if ("ranking".equals(moduleTag)) {
                            // 排行榜
                            intent = new Intent(activity, RankListActivity.class);
                            intent.putExtra("iconId", data.getId());
                            intent.putExtra("isFromIconMenu", true);
                        } else if ("mopk".equals(moduleTag)) {
                            // 考试
                            if (Utils.isLogin(activity)) {
                                intent = new Intent(activity, MoXueYuanWebActivity.class);
                                intent.putExtra("loadType", 2);
                            }

                        } else if ("course".equals(moduleTag)) {
                            // Without an asid, the intent uses the parent activity as context and
                            // stays null when there is no parent. With an asid, it carries sortid
                            // and, when the name is not empty, moduleTitle.
                            String moudleAsid = data.getModule_asid();
                            if (Utils.isNull(moudleAsid)) {
                                Activity parent = activity.getParent();
                                if (parent != null) {
                                    intent = new Intent(parent, CourseActivity.class);
                                }
                            } else {
                                intent = new Intent(activity, CourseActivity.class);
                                String moduleTitle = data.getName();
                                if (!Utils.isNull(moduleTitle)) {
                                    intent.putExtra("moduleTitle", moduleTitle);
                                }
                                intent.putExtra("sortid", moudleAsid);
                            }
                        } else if ("coursecategory".equals(moduleTag)) {
                            // Category modules open their screen only after the async fetch
                            // finishes, and intent stays null so nothing starts here.
                            new GetCourseClassifyTask(activity, moduleCustomName, data.getModule_asid()).execute();
                        } else if ("trainactivity".equals(moduleTag) || "coursetask".equals(moduleTag)
                                    || "examtask".equals(moduleTag)
                                    || "traintask".equals(moduleTag) || "trainingtask".equals(moduleTag)) {
                            if (Utils.isLogin(activity)) {
                                intent = new Intent(activity, TaskForOneTabActivity.class);
                                // The value of taskActionType depends on the tag: trainactivity
                                // and traintask give 1 and add trainCatId when the asid is set,
                                // trainingtask gives 2, coursetask gives 3, and examtask keeps the
                                // default 4.
                                int type = 4;
                                if ("trainactivity".equals(moduleTag) || "traintask".equals(moduleTag)) {
                                    type = 1;
                                    String moudleAsid = data.getModule_asid();
                                    if (!Utils.isNull(moudleAsid)) {
                                        intent.putExtra("trainCatId", moudleAsid);
                                    }
                                } else if ("trainingtask".equals(moduleTag)) {
                                    type = 2;
                                } else if ("coursetask".equals(moduleTag)) {
                                    type = 3;
                                }
                                intent.putExtra("taskActionType", type);
                            }
                        } else if ("collect".equals(moduleTag)) {
                            if (Utils.isLogin(activity)) {
                                intent = new Intent(activity, CollectActivity.class);
                            }

                        } else if ("myexam".equals(moduleTag)) {
                            if (Utils.isLogin(activity)) {
                                intent = new Intent(activity, TestActivity.class);
                            }

                        } else if ("visithistory".equals(moduleTag)) {
                            if (Utils.isLogin(activity)) {
                                intent = new Intent(activity, BrowsingHistoryActivity.class);
                            }

                        } else if ("url".equals(moduleTag)) {
                            String url = data.getUrl();
                            if (!Utils.isNull(url)) {
                                // URLs containing #/assessment go to MoXueYuanWebActivity with
                                // only the url. Other URLs open CommentWebActivity with the item
                                // name as title and isShowClsoe set. An empty url opens nothing.
                                if (url.contains("#/assessment")) {
                                    intent = new Intent(activity, MoXueYuanWebActivity.class);
                                    intent.putExtra("url", url);
                                } else {
                                    intent = new Intent(activity, CommentWebActivity.class);
                                    String name = data.getName();
                                    if (!Utils.isNull(name)) {
                                        intent.putExtra("title", name);
                                    }
                                    intent.putExtra("url", url);
                                    intent.putExtra("isShowClsoe", true);
                                }
                            }

                        } else if ("community".equals(moduleTag)) {  //精彩社区
                            intent = new Intent(activity ,CommunityActivity.class);
                            intent.putExtra("isTopic",true);
                        }else if ("questionsandanswers".equals(moduleTag)) { //问答社区
                            intent = new Intent(activity, CommunityActivity.class);
                        } else if ("tencentMeeting".equals(moduleTag)) {
                            // 直播
                            if (Utils.isLogin(activity)) {
                                intent = new Intent(activity, MoXueYuanWebActivity.class);
                                intent.putExtra("loadType", 5);
                            }

                        } else if ("information".equals(moduleTag)) {
                            // 资讯链接
                            intent = new Intent(activity, NewsListActivity.class);
                        } else if ("lottery".equals(moduleTag) || "scoreLottery".equals(moduleTag)) {
                            data.getIsopen();
                            if (Utils.isLogin(activity)) {
                                intent = new Intent(activity, MoXueYuanWebActivity.class);
                                intent.putExtra("loadType", 11);
                            }


                        } else if ("teacher".equals(moduleTag)) {
                            // 导师
                            intent = new Intent();
                            String eid = CustomApp.app.getEid();
                            // An empty eid or the value 0 selects AllTeacherActivity; any other
                            // eid selects AllTeacherOrgActivity.
                            if (Utils.isNull(eid) || "0".equals(eid)) {
                                intent.setClass(activity, AllTeacherActivity.class);
                            } else {
                                intent.setClass(activity, AllTeacherOrgActivity.class);
                            }
                        } else if ("konwledge".equals(moduleTag)) {
                            // 知识树模块
                            if (Utils.isLogin(activity)) {
                                intent = new Intent(activity, MoXueYuanWebActivity.class);
                                intent.putExtra("loadType", 18);
                                if (!Utils.isNull(moduleUrl)) {
                                    intent.putExtra("url", moduleUrl);
                                }
                            }
                        } else if ("coursedetails".equals(moduleTag)) {
                            intent = new Intent(activity, CourseDetailActivity.class);
                            intent.putExtra("courseId", data.getModule_asid());
                        } else if ("my-studycalendar".equals(moduleTag)) {  //学习日历
                            if (Utils.isLogin(activity)) {
                                intent = new Intent(activity, StudyCalendarActivity.class);
                            }
                        } else if ("classresource".equals(moduleTag)) { //课程资源 course_type
                            intent = new Intent(activity, CourseActivity.class);
                            String type = data.getCourse_type();
                            intent.putExtra("moduleTitle", data.getName());
                            // courseResourceType falls back to the string 0 when the item has no
                            // course type.
                            intent.putExtra("courseResourceType", (!Utils.isNull(type) ? type : "0"));
                        } else if ("dailypractice".equals(moduleTag)) { //每日一练
                            if (Utils.isLogin(activity)) {
                                intent = new Intent(activity, TaskForOneTabActivity.class);
                                intent.putExtra("taskActionType", 4);
                                intent.putExtra("isEveryDayExercise", true);
                                intent.putExtra("titleStr", data.getName());
                            }
                        } else if ("tutor".equals(moduleTag)) { //学业导师
                            intent = new Intent(activity, MoXueYuanWebActivity.class);
                            intent.putExtra("loadType", 38);
                            intent.putExtra("pathUrl", "teacher/list?type=2&Alltutor=all");
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        } else if ("mynote".equals(moduleTag)) { //我的笔记
                            if (Utils.isLogin(activity)) {
                                intent = new Intent(activity, MyCourseNotesActivity.class);
                            }
                        } else if ("newmopk".equals(moduleTag)) {   //模优
                            intent = new Intent(activity, MoXueYuanWebActivity.class);
                            intent.putExtra("loadType", 26);
                            // A fixed web address is used when the item has no URL.
                            intent.putExtra("url", !Utils.isNull(data.getUrl()) ? data.getUrl() : "https://m.app.example/h5/#/");
                        } else if ("talent/jobMap".equals(moduleTag)) {   //岗位标准
                            intent = new Intent(activity, MoXueYuanWebActivity.class);
                            intent.putExtra("loadType", 34);
                        }else if ("talent/assessmentTask".equals(moduleTag)) {   //在线测评
                            intent = new Intent(activity, MoXueYuanWebActivity.class);
                            intent.putExtra("loadType", 35);
                        }  else if ("aiSparring".equals(moduleTag)) { //AI陪练
                            intent = new Intent(activity, MoXueYuanWebActivity.class);
                            intent.putExtra("loadType", 39);
                        }else if ("offline".equals(moduleTag)) { // 线下课程
                            intent = new Intent(activity, MoXueYuanWebActivity.class);
                            String categoryId = data.getModule_asid();
                            // With an asid the path becomes offline?catid=<asid>, for example
                            // offline?catid=12; otherwise it is just offline.
                            String pathUrl = "offline";
                            if (!Utils.isNull(categoryId)) {
                                pathUrl = "offline?catid=" + categoryId;
                            }
                            intent.putExtra("pathUrl", pathUrl);
                            intent.putExtra("loadType", 45);
                        }else if ("notebookExam".equals(moduleTag)) { //错题本
                            intent = new Intent(activity, MyWrongQuestionActivity.class);
                        }
                    }
                    // setFlags replaces any flags set in a branch, so every started screen gets
                    // exactly FLAG_ACTIVITY_CLEAR_TOP, plus moduleCustomName taken from the item's
                    // name.
                    if (intent != null) {
                        intent.putExtra("moduleCustomName", moduleCustomName);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // The screen is always started from this activity, even in the course
                        // branch whose intent was built with the parent as context.
                        activity.startActivity(intent);
                    }
                }
                }
            }
        };
    }

    /**
     * 获取课程类目并跳转课程目录更多
     */
    protected static class GetCourseClassifyTask extends AsyncTask<Void, Void, String> {

        /**
         * A weak reference, so a pending request does not keep a closed activity from being
         * garbage-collected; both callbacks check get() before using it.
         */
        private WeakReference<Activity> refer;
        private String moduleCustomName;
        private String asid;

        /**
         * Keeps the tapped item's name as a fallback title and its asid as the category id for the
         * request and the next screen.
         */
        GetCourseClassifyTask(Activity activity, String moduleCustomName, String asid) {
            refer = new WeakReference<>(activity);
            this.moduleCustomName = moduleCustomName;
            this.asid = asid;
        }

        @Override
        protected String doInBackground(Void... params) {
            // Runs on a background thread, where the network call executes synchronously and
            // NetUtils.dealResponse turns its response into a string. It returns null when the
            // activity is gone or finishing, or when the call throws IOException.
            if (refer.get() != null && !refer.get().isFinishing()) {
                try {
                    // Request parameters are the current user id, an empty string and the category
                    // asid.
                    return NetUtils.dealResponse(CustomApp.app.netService.courseCategoryCache(
                            NetAPIParamsUtils.getCourseCategoryByCategoryIdParams(refer.get(), CustomApp.app.userid, "", asid)).execute(), false, refer.get());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A result that arrives after the activity has closed is dropped silently. A null or
            // empty result shows the network-error toast if the activity is still referenced.
            if (refer.get() != null && !refer.get().isFinishing() && !Utils.isNull(result)) {
                // Responses that NetUtils flags as custom error codes stop here without opening
                // any screen.
                if (NetUtils.isCustomErrorCodeMethod(result, true)) {
                    return;
                }
                try {
                    // The raw JSON is passed on unchanged as data. The parsed copy is used only to
                    // check for code 200 and to read the name, which is preferred over the tapped
                    // item's name when not empty.
                    CourseClassifyInfoData info = new Gson().fromJson(result, CourseClassifyInfoData.class);
                    if (info != null && info.getCode() == 200) {
                        Intent intent = new Intent();
                        intent.setClass(refer.get(), CourseClassifyMoreActivity.class);
                        intent.putExtra("data", result);
                        if (!Utils.isNull(info.getName())) {
                            intent.putExtra("moduleCustomName", info.getName());
                        } else {
                            intent.putExtra("moduleCustomName", moduleCustomName);
                        }
                        intent.putExtra("asid", asid);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        refer.get().startActivity(intent);
                    } else {
                        // Any other code is reported through NetUtils.onErrorRemind, and a JSON
                        // parse failure drops into the catch and shows the network-error toast.
                        NetUtils.onErrorRemind(refer.get(), result, "", null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CustomApp.app.customToast(refer.get().getString(R.string.com_network_wrong));
                }
            } else if (Utils.isNull(result)) {
                if (refer.get() != null)
                    CustomApp.app.customToast(refer.get().getString(R.string.com_network_wrong));
            }
        }

    }
}
