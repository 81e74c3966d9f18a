/*
 * Shows a course or task category picker as a drop-down popup with two panes: first-level
 * categories on the left and second/third levels on the right. The constructor parses the category
 * JSON once through updateUI and puts an extra "all" entry at the top of the first level. The
 * adapters report clicks back through the OnClickClassifyItemListener callbacks, which record the
 * chosen first, second and third positions and then pass the chosen item on. When the host is
 * CourseActivity the item goes to it directly and the popup closes; with any other host it goes to
 * selectResultListener. refreshSetModuleSettingSortId replays those same callbacks to preselect
 * the category whose id matches a given sortId.
 */
package com.obvalio.moxueyuan.courseClassify;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBasePopWindow;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.course.CourseActivity;
import com.obvalio.moxueyuan.info.CourseClassifyInfo;
import com.obvalio.moxueyuan.infoData.CourseClassifyInfoData;
import com.obvalio.moxueyuan.search.SearchActivity;
import com.obvalio.moxueyuan.task.TaskCenterActivity;
import com.obvalio.moxueyuan.task.TaskForOneTabActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:课程分类弹层（二三层级）（课程和任务结果页使用）
 */
public class CourseClassifyPopupWindow extends CommonBasePopWindow implements PopupWindow.OnDismissListener, CourseClassifyMoreActivity.OnClickClassifyItemListener {

    /**
     * Tapping it opens SearchActivity; setTopSearchLayoutHide can remove it.
     */
    private LinearLayout vTopSearchLayout;//搜索layout
    private ListView lvFirstClassify;//一级菜单
    private ListView lvSecondClassify;//二级菜单
    /**
     * Header above the second pane; tapping it commits the whole current first-level category.
     */
    private LinearLayout vSecondHeaderLayout;//添加第二层头部布局

    private CourseClassifyFirstAdapter adapterFirstClassify;//一级菜单适配
    private CourseClassifySecondAdapter adapterSecondClassify;//二级菜单适配

    private Activity activity;
    private String courseClassifyStr;//课程分类接口集合字符串
    private CourseClassifyInfoData courseClassifyInfoData;//课程列表total数据
    private List<CourseClassifyInfo> data;//课程列表total data列表集合
    private int showHeight;//popupwindow高度
    private String libraryType;//库类型
    private int classifyType;//=1为课程，classifyType=2为任务

    /**
     * Defaults to the synthetic "all" entry when the first adapter is created, so the header works
     * before any click.
     */
    private CourseClassifyInfo courseClassifyInfoFirst;//保存一级分类
    private CourseClassifyInfo courseClassifyInfoSecond;//保存二级分类

    /**
     * The index fields hold the committed selection as positions in each level's list, with -1
     * meaning nothing is chosen at that level; they are sent to the listener and fed back to the
     * second adapter so highlights survive reopening.
     */
    private int firstIndexValue = -1;//一级菜单选中的position
    private int secondIndexValue = -1;//二级菜单选中的position
    private int thirdIndexValue = -1;//三级菜单选中的position

    private CourseClassifySelectResultListener selectResultListener;//选择结果成功回调

    /**
     * showHeight becomes the popup height, and the width is the screen width taken from Tooklkit;
     * classifyType selects the "all" labels (1 for courses, 2 for tasks).
     */
    public CourseClassifyPopupWindow(Activity activity, String courseClassifyStr, int showHeight, String libraryType, int classifyType) {
        this.activity = activity;
        this.courseClassifyStr = courseClassifyStr;
        this.showHeight = showHeight;
        this.libraryType = libraryType;
        this.classifyType = classifyType;

        View view = LayoutInflater.from(activity).inflate(R.layout.layout_course_classify_dialog_fragment, null);
        initViews(view);
        setCommonContentViewMethod(activity, view);

        // The views are inflated and bound before sizing, and updateUI runs last because it needs
        // activity, classifyType and the bound ListViews.
        setWidth(Tooklkit.getWidth(activity));
        // 设置弹出窗体的高
        setHeight(showHeight);
        // 设置弹出窗体可点击
        setFocusable(true);
        this.setTouchable(true);
        // With the fully transparent background set below, taps outside the window dismiss it,
        // which in turn fires onDismiss.
        this.setOutsideTouchable(true);

        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOnDismissListener(this);
        updateUI();
    }

    public void setSelectResultListener(CourseClassifySelectResultListener selectResultListener) {
        this.selectResultListener = selectResultListener;
    }

    public int getFirstIndexValue() {
        return firstIndexValue;
    }

    public int getSecondIndexValue() {
        return secondIndexValue;
    }

    public int getThirdIndexValue() {
        return thirdIndexValue;
    }

    public void setFirstIndexValue(int firstIndexValue) {
        this.firstIndexValue = firstIndexValue;
    }

    public void setSecondIndexValue(int secondIndexValue) {
        this.secondIndexValue = secondIndexValue;
    }

    public void setThirdIndexValue(int thirdIndexValue) {
        this.thirdIndexValue = thirdIndexValue;
    }

    public String getCourseClassifyStr() {
        return courseClassifyStr;
    }

    private void initViews(View vFragment) {
        vTopSearchLayout = (LinearLayout) vFragment.findViewById(R.id.course_classify_dialog_fragment_title_search_layout);
        lvFirstClassify = (ListView) vFragment.findViewById(R.id.course_classify_dialog_fragment_first_lv);
        lvSecondClassify = (ListView) vFragment.findViewById(R.id.course_classify_dialog_fragment_second_lv);
        vSecondHeaderLayout = (LinearLayout) vFragment.findViewById(R.id.course_classify_dialog_fragment_second_all_course_layout);
        // The search type extra is always the course string, whatever classifyType is.
        vTopSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, SearchActivity.class);
                intent.putExtra("libraryType", libraryType);
                intent.putExtra("search_type", activity.getResources().getString(R.string.base_course));
                activity.startActivity(intent);
            }
        });
        vSecondHeaderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the stored first-level item without changing the index fields, so a
                // non-CourseActivity listener receives the indexes of the previous commit.
                if (null != courseClassifyInfoFirst) {
                    jumpSelectResultMethod(courseClassifyInfoFirst);
                }
            }
        });

        //"全部课程"字体修改
        TextView vAllCourseTxt = (TextView) vFragment.findViewById(R.id.course_classify_dialog_fragment_second_all_course_txt);
        vAllCourseTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        if (classifyType == 1) {
            vAllCourseTxt.setText(activity.getString(R.string.home_new_up_all));
        } else if (classifyType == 2) {
            vAllCourseTxt.setText(activity.getString(R.string.classify_all_exam_label));
        }
    }

    /**
     * Parses courseClassifyStr again on every call, so each call builds a new list and adds the
     * "all" entry only once to that list. If the JSON is malformed, the error is only logged and
     * courseClassifyInfoData keeps its earlier value, which is null on the first call, so nothing
     * is shown.
     */
    private void updateUI() {
        //解析课程分类数据
        if (!Utils.isNull(courseClassifyStr)) {
            try {
                courseClassifyInfoData = new Gson().fromJson(courseClassifyStr, CourseClassifyInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        if (courseClassifyInfoData == null || courseClassifyInfoData.getData() == null) {
            return;
        }

        // data must be non-null and non-empty before the "all" entry is added, so an empty
        // category list leaves the first pane without even "all".
        data = courseClassifyInfoData.getData();

        if (data == null || data.size() <= 0) {
            return;
        }

        //在一级菜单最前面添加"全部"项
        CourseClassifyInfo courseClassifyInfo = new CourseClassifyInfo();

        if (classifyType == 1) {
            courseClassifyInfo.setName(activity.getResources().getString(R.string.home_new_up_all));
        } else if (classifyType == 2) {
            courseClassifyInfo.setName(activity.getResources().getString(R.string.classify_all_exam_label));
        }

        // The "all" entry has an empty id but not a null one, so jumpSelectResultMethod still
        // reports it. Its empty subdata makes onClickFirstClassifyItem treat it as a leaf and
        // commit it right away.
        courseClassifyInfo.setId("");
        courseClassifyInfo.setImg("");
        courseClassifyInfo.setPid("0");
        courseClassifyInfo.setSubdata(new ArrayList<CourseClassifyInfo>());
        data.add(0, courseClassifyInfo);

        // The first call creates the adapter, and later calls (from onClickFirstClassifyItem) only
        // swap in the freshly parsed list.
        if (null == adapterFirstClassify) {
            adapterFirstClassify = new CourseClassifyFirstAdapter(activity, data, this);
            lvFirstClassify.setAdapter(adapterFirstClassify);
            courseClassifyInfoFirst = courseClassifyInfo;
        } else {
            adapterFirstClassify.refreshData(data);
        }
    }

    /**
     * Does nothing if the popup is already showing or the anchor is null; otherwise the popup
     * drops down under the anchor.
     */
    public void show(View view) {
        if (isShowing()) {
            return;
        }
        if (null != view) {
            showAsDropDown(view);
        }
    }

    public void close() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onClickFirstClassifyItem(CourseClassifyInfo info) {
        if (null != info) {
            // Once the adapter exists, the categories are re-parsed from the JSON before the new
            // category is shown.
            if (null != adapterFirstClassify && null != data && data.size() > 0) {
                updateUI();
            }
            courseClassifyInfoFirst = info;
            List<CourseClassifyInfo> list = info.getSubdata();
            if (null != list && list.size() > 0) {
                if (null == adapterSecondClassify) {
                    adapterSecondClassify = new CourseClassifySecondAdapter(activity, list, adapterFirstClassify.getCurPos(), secondIndexValue, thirdIndexValue);
                    adapterSecondClassify.setListener(this);
                    lvSecondClassify.setAdapter(adapterSecondClassify);
                } else {
                    if (firstIndexValue == adapterFirstClassify.getCurPos()) {
                        adapterSecondClassify.refreshData(list, adapterFirstClassify.getCurPos(), secondIndexValue, thirdIndexValue);
                    } else {
                        adapterSecondClassify.refreshData(list, firstIndexValue, -1, -1);
                    }
                }
            } else {
                // An empty list clears the second pane, so a leaf category shows nothing on the
                // right.
                if (list == null) {
                    list = new ArrayList<>();
                }
                // Second and third are reset to -1 before reporting, so the listener gets for
                // example (4,-1,-1) for the fifth row.
                firstIndexValue = adapterFirstClassify.getCurPos();
                secondIndexValue = -1;
                thirdIndexValue = -1;
                jumpSelectResultMethod(info);
                if (null != adapterSecondClassify) {
                    adapterSecondClassify.refreshData(list, adapterFirstClassify.getCurPos(), secondIndexValue, thirdIndexValue);
                }
                //刷新4、5级分类
                CourseClassifyFourFivePopupWindow popupWindow = null;
                // Each supported host owns a popup for the fourth and fifth levels. Its stored
                // indexes are refreshed because the selection has moved to a different branch.
                if (activity instanceof CourseActivity) {
                    popupWindow = ((CourseActivity) activity).getCourseClassifyFourFivePopupWindow();
                } else if (activity instanceof TaskCenterActivity) {
                    popupWindow = ((TaskCenterActivity) activity).getCourseClassifyFourFivePopupWindow();
                }else if (activity instanceof TaskForOneTabActivity) {
                    popupWindow = ((TaskForOneTabActivity) activity).getCourseClassifyFourFivePopupWindow();
                }
                if (null != popupWindow) {
                    popupWindow.refreshFourFiveClassifyIndex();
                }
            }
        }
    }

    @Override
    public void onClickSecondClassifyAllItem(CourseClassifyInfo info, int secondIndex) {
        if (null != info) {
            courseClassifyInfoSecond = info;

            firstIndexValue = adapterFirstClassify.getCurPos();
            secondIndexValue = secondIndex;
            thirdIndexValue = -1;

            jumpSelectResultMethod(info);
            if (null != adapterSecondClassify) {
                adapterSecondClassify.setSecondPosition(secondIndexValue);
                adapterSecondClassify.setThirdPosition(thirdIndexValue);
                adapterSecondClassify.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClickThirdClassifyItem(CourseClassifyInfo info, String classifyName, int secondIndex, int thirdIndex) {
        if (info != null) {
            //如果是第三层级，并且存在第四层级的时候，才跳转弹出4，5级菜单
            if ("3".equals(info.getLevel()) && info.getSubdata() != null && info.getSubdata().size() > 0) {
                if (activity instanceof CourseActivity) {
                    ((CourseActivity) activity).showFourFivePopupWindow(info, adapterFirstClassify.getCurPos(), secondIndex, thirdIndex);
                } else {
                    if (null != selectResultListener) {
                        selectResultListener.onSelectCourseClassifyResult(info, adapterFirstClassify.getCurPos(), secondIndex, thirdIndex);
                    }
                }
            } else {
                // For a third-level item without children, the positions are committed before
                // reporting; for example, choosing row 3 under second-level row 1 of first-level
                // row 2 reports (2,1,3).
                firstIndexValue = adapterFirstClassify.getCurPos();
                secondIndexValue = secondIndex;
                thirdIndexValue = thirdIndex;
                jumpSelectResultMethod(info);
            }
        }
    }

    private void jumpSelectResultMethod(CourseClassifyInfo info) {
        // Only a null id is rejected, so the "all" entry with its empty id is passed on.
        if (info != null && info.getId() != null) {
            if (activity instanceof CourseActivity) {
                ((CourseActivity) activity).onRefreshDataBySortId(info);
                // CourseActivity reloads its list itself, so the popup closes. Other hosts get the
                // listener callback and must close the popup themselves if they want it closed.
                dismiss();
            } else {
                if (null != selectResultListener) {
                    selectResultListener.onSelectCourseClassifyResult(info, firstIndexValue, secondIndexValue, thirdIndexValue);
                }
            }
        }
    }

    /**
     * Tells CourseActivity the category view is closed, whether the popup closed through a
     * selection, an outside tap or close().
     */
    @Override
    public void onDismiss() {
        //设置课程分类显示关闭
        if (activity instanceof CourseActivity) {
            ((CourseActivity) activity).setCourseClassifyViewStatus(false);
        }
    }

    /**
     * 设置top搜索栏隐藏
     */
    public void setTopSearchLayoutHide() {
        if (null != vTopSearchLayout) {
            vTopSearchLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 根据模块设置的sortId，选中对应的一、二、三级分类
     */
    public void refreshSetModuleSettingSortId(String sortId) {
        // The search goes one level at a time: a first-level match wins, then a second-level one,
        // then a third-level one. Each match replays the click callbacks, so the adapters, the
        // stored indexes and the reported result all line up as if the user had tapped.
        if (!Utils.isNull(sortId)) {
            if (null != courseClassifyInfoData && null != courseClassifyInfoData.getData()) {
                List<CourseClassifyInfo> infoList = courseClassifyInfoData.getData();
                for (int i = 0; i < infoList.size(); i++) {
                    CourseClassifyInfo info1 = infoList.get(i);
                    if (null != info1 && sortId.equals(info1.getId())) {
                        if (null != adapterFirstClassify) {
                            adapterFirstClassify.setCurPos(i);
                            adapterFirstClassify.notifyDataSetChanged();
                            // This callback also commits a leaf category, so a match here can
                            // already refresh CourseActivity or call the listener.
                            onClickFirstClassifyItem(info1);
                        }
                        // The index is stored even when the adapter does not exist yet, so the
                        // highlight can be applied later.
                        setFirstIndexValue(i);//刷新打开弹层添加选中一级position
                        break;
                    }
                }
                // The deeper search runs only while firstIndexValue is still -1, so an earlier
                // commit at the first level skips it.
                if (firstIndexValue == -1) {
                    // Each level's loop condition ends the outer loop once a match has set the
                    // next index, because break leaves only the innermost loop.
                    for (int i = 0; i < infoList.size() && secondIndexValue == -1; i++) {
                        CourseClassifyInfo info1 = infoList.get(i);
                        if (null == info1 || null == info1.getSubdata()) {
                            continue;
                        }
                        List<CourseClassifyInfo> infoList2 = info1.getSubdata();
                        if (infoList2.size() > 0) {
                            for (int j = 0; j < infoList2.size(); j++) {
                                CourseClassifyInfo info2 = infoList2.get(j);
                                if (null != info2 && sortId.equals(info2.getId())) {
                                    if (null != adapterFirstClassify) {
                                        adapterFirstClassify.setCurPos(i);
                                        adapterFirstClassify.notifyDataSetChanged();
                                        onClickFirstClassifyItem(info1);
                                        // Called after the first-level callback so the second pane
                                        // already holds this category's children when the
                                        // second-level entry is committed.
                                        onClickSecondClassifyAllItem(info2, j);
                                    }
                                    setFirstIndexValue(i);//刷新打开弹层添加选中一级position
                                    setSecondIndexValue(j);//刷新打开弹层添加选中二级position
                                    break;
                                }
                            }
                            // Third-level candidates are searched under this same first-level
                            // category only when none of its second-level ids matched.
                            if (secondIndexValue == -1) {
                                for (int k = 0; k < infoList2.size() && thirdIndexValue == -1; k++) {
                                    CourseClassifyInfo info2 = infoList2.get(k);
                                    if (null == info2 || null == info2.getSubdata()) {
                                        continue;
                                    }
                                    List<CourseClassifyInfo> infoList3 = info2.getSubdata();
                                    if (infoList3.size() > 0) {
                                        for (int l = 0; l < infoList3.size(); l++) {
                                            CourseClassifyInfo info3 = infoList3.get(l);
                                            if (null != info3 && sortId.equals(info3.getId())) {
                                                if (null != adapterFirstClassify) {
                                                    adapterFirstClassify.setCurPos(i);
                                                    adapterFirstClassify.notifyDataSetChanged();
                                                    onClickFirstClassifyItem(info1);
                                                    onClickSecondClassifyAllItem(info2, k);
                                                    // The second-level callback reports that entry
                                                    // first, and this call then either commits the
                                                    // third-level item or opens its fourth/fifth-level
                                                    // popup.
                                                    onClickThirdClassifyItem(info3, info3.getName(), k, l);
                                                }
                                                setFirstIndexValue(i);//刷新打开弹层添加选中一级position
                                                setSecondIndexValue(k);//刷新打开弹层添加选中二级position
                                                setThirdIndexValue(l);//刷新打开弹层添加选中三级position
                                                // The positions are applied again because
                                                // onClickSecondClassifyAllItem set the third
                                                // position to -1, and a third-level item with
                                                // children does not store its own.
                                                if (null != adapterSecondClassify) {
                                                    adapterSecondClassify.setSecondPosition(secondIndexValue);
                                                    adapterSecondClassify.setThirdPosition(thirdIndexValue);
                                                    adapterSecondClassify.notifyDataSetChanged();
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 选中"全部"项，清除之前选中的分类
     */
    public void setClassifyIdClearMethod() {
        if (null != adapterFirstClassify) {
            adapterFirstClassify.setCurPos(0);
            adapterFirstClassify.notifyDataSetChanged();
            onClickFirstClassifyItem(data.get(0));
        }
    }

    /**
     * 刷新适配器内容
     */
    public void refreshAdapterDataMethod() {
        // Only redraws the second pane with the positions it already holds; no data is reloaded.
        if (null != adapterSecondClassify) {
            adapterSecondClassify.notifyDataSetChanged();
        }
    }
}
