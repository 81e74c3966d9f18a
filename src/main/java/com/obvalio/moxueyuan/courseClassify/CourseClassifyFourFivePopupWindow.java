/*
 * Shows a drop-down window listing the children of one course category, so the user can pick a
 * child or the whole category. The constructor inflates the layout and sizes the window to the
 * screen width and the screen height minus Tooklkit.dip2px(activity, 130). It then copies the
 * category's subdata into the list the adapter shares and binds it. A pick, either from the
 * adapter through OnCourseClassifySelect or from the "all" header, goes through
 * jumpSelectResultMethod and then setSelectIndexPopWindow. The three indices are only stored and
 * passed on, so callers set them before a pick for the pick to report them.
 */
package com.obvalio.moxueyuan.courseClassify;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obvalio.moxueyuan.CommonBasePopWindow;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.course.CourseActivity;
import com.obvalio.moxueyuan.info.CourseClassifyInfo;
import com.obvalio.moxueyuan.search.SearchActivity;
import com.obvalio.moxueyuan.task.TaskCenterActivity;
import com.obvalio.moxueyuan.task.TaskForOneTabActivity;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.List;

public class CourseClassifyFourFivePopupWindow extends CommonBasePopWindow
    implements View.OnClickListener, OnCourseClassifyInfoSelectListener {

  private Activity activity;
  private LinearLayout vTopSearchLayout;
  private String libraryType;
  private LinearLayout vBackLayout;
  private ListView vClassifyListView;
  private CourseClassifyFourFiveAdapter classifyFourFiveAdapter;
  private CourseClassifyInfo courseClassifyInfo;
  private CourseClassifyInfo curClassifyInfo;
  /**
   * Shared with the adapter, so it is cleared and refilled in place and never replaced; a new list
   * would leave the adapter showing the old rows.
   */
  private List<CourseClassifyInfo> listClassifyInfo = new ArrayList();
  private CourseClassifySelectResultListener selectResultListener;
  /**
   * -1 until a caller sets a value; this class never reads or changes these indices beyond
   * forwarding them.
   */
  private int firstIndex = -1;
  private int secondIndex = -1;
  private int thirdIndex = -1;
  private LinearLayout vSecondHeaderLayout;

  public CourseClassifyFourFivePopupWindow(Activity activity,
      CourseClassifyInfo courseClassifyInfo,
      String libraryType) {
    this.activity = activity;
    this.courseClassifyInfo = courseClassifyInfo;
    this.libraryType = libraryType;
    View view = LayoutInflater.from(this.activity)
        .inflate(R.layout.layout_pop_course_classify_four_five, null);
    initView(view);
    setCommonContentViewMethod(activity, view);
    setWidth(Tooklkit.getWidth(this.activity));
    setHeight(Tooklkit.getHeight(this.activity) - Tooklkit.dip2px(this.activity, 130));
    setFocusable(true);
    setTouchable(true);
    setOutsideTouchable(true);
    // Zero alpha makes the background fully transparent, so only the inflated layout shows.
    setBackgroundDrawable(new ColorDrawable(0x00000000));
    // Fills the list before updateUI so the adapter starts with the rows.
    listClassifyInfo.clear();
    listClassifyInfo.addAll(courseClassifyInfo.getSubdata());
    updateUI();
  }

  public void setFirstIndex(int firstIndex) {
    this.firstIndex = firstIndex;
  }

  public void setSecondIndex(int secondIndex) {
    this.secondIndex = secondIndex;
  }

  public void setThirdIndex(int thirdIndex) {
    this.thirdIndex = thirdIndex;
  }

  public void setSelectResultListener(
      CourseClassifySelectResultListener selectResultListener) {
    this.selectResultListener = selectResultListener;
  }

  private void initView(View view) {
    this.vTopSearchLayout = view
        .findViewById(R.id.course_classify_four_five_dialog_fragment_title_search_layout);
    this.vSecondHeaderLayout = view
        .findViewById(R.id.course_classify_four_five_dialog_fragment_second_all_course_layout);
    this.vBackLayout = view
        .findViewById(R.id.course_classify_four_five_dialog_back_layout);
    this.vClassifyListView = view
        .findViewById(R.id.course_classify_four_five_dialog_fragment_second_lv);
    this.vTopSearchLayout.setOnClickListener(this);
    this.vSecondHeaderLayout.setOnClickListener(this);
    this.vBackLayout.setOnClickListener(this);
  }


  /**
   * The first call creates the adapter with this window as its select listener. Later calls only
   * notify it, because the adapter already holds listClassifyInfo.
   */
  private void updateUI() {
    if (classifyFourFiveAdapter == null) {
      classifyFourFiveAdapter = new CourseClassifyFourFiveAdapter(activity,
          listClassifyInfo, this);
      vClassifyListView.setAdapter(classifyFourFiveAdapter);
    } else {
      classifyFourFiveAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Swaps the category and its rows; later taps on the "all" header report this new category.
   */
  public void refreshDataMethod(CourseClassifyInfo courseClassifyInfo) {
    this.courseClassifyInfo = courseClassifyInfo;
    listClassifyInfo.clear();
    listClassifyInfo.addAll(this.courseClassifyInfo.getSubdata());
    updateUI();
  }

  @Override
  public void onClick(View view) {
    int vId = view.getId();
    if (vId == R.id.course_classify_four_five_dialog_fragment_title_search_layout) {
      Intent intent = new Intent(activity, SearchActivity.class);
      intent.putExtra("libraryType", libraryType);
      intent.putExtra("search_type",
          activity.getResources().getString(R.string.base_course));
      activity.startActivity(intent);
    } else if (vId == R.id.course_classify_four_five_dialog_fragment_second_all_course_layout) {
      // 进入
      curClassifyInfo = this.courseClassifyInfo;
      if (curClassifyInfo != null) {
        jumpSelectResultMethod(this.courseClassifyInfo);
        //修改父级lv的adapter
        setSelectIndexPopWindow();
      }
    } else if (vId == R.id.course_classify_four_five_dialog_back_layout) {
      // 返回
      dismiss();
    }
  }

  /**
   * Returns silently on null info or null id. A CourseActivity host reloads directly and the
   * window closes. Any other host keeps the window open and gets the info and indices through the
   * listener; with no listener set, nothing happens.
   */
  private void jumpSelectResultMethod(CourseClassifyInfo info) {
    // 进入
    if (info == null) {
      return;
    }
    String id = info.getId();
    if (id == null) {
      return;
    }
    if (activity instanceof CourseActivity) {
      ((CourseActivity) activity).onRefreshDataBySortId(info);
      dismiss();
    } else {
      if (selectResultListener != null) {
        selectResultListener.onSelectCourseClassifyResult(info, firstIndex,
            secondIndex, thirdIndex);
      }
    }
  }

  @Override
  public void OnCourseClassifySelect(CourseClassifyInfo curClassifyInfo) {
    this.curClassifyInfo = curClassifyInfo;
    jumpSelectResultMethod(this.curClassifyInfo);
    //修改父级lv的adapter
    setSelectIndexPopWindow();
  }

  /**
   * Does nothing when already showing or when the anchor is null; otherwise it drops down below
   * the anchor.
   */
  public void show(View view) {
    if (isShowing()) {
      return;
    }
    if (view != null) {
      showAsDropDown(view);
    }
  }

  /**
   * Finds the parent category popup for each of the three known host types and pushes the stored
   * indices into it so its highlight follows the pick. Other hosts, or a null popup, are left
   * untouched.
   */
  private void setSelectIndexPopWindow() {
    CourseClassifyPopupWindow courseClassifyPopupWindow = null;
    if (activity instanceof CourseActivity) {
      courseClassifyPopupWindow = ((CourseActivity) activity)
          .getCourseClassifyPopupWindow();
    } else if (activity instanceof TaskCenterActivity) {
      courseClassifyPopupWindow = ((TaskCenterActivity) activity)
          .getCourseClassifyPopupWindow();
    } else if (activity instanceof TaskForOneTabActivity) {
      courseClassifyPopupWindow = ((TaskForOneTabActivity) activity)
          .getCourseClassifyPopupWindow();
    }
    if (courseClassifyPopupWindow != null) {
      courseClassifyPopupWindow.setFirstIndexValue(this.firstIndex);
      courseClassifyPopupWindow.setSecondIndexValue(this.secondIndex);
      courseClassifyPopupWindow.setThirdIndexValue(this.thirdIndex);
      courseClassifyPopupWindow.refreshAdapterDataMethod();
    }
  }

  /**
   * Resets the fourth- and fifth-level highlights to -1 and redraws; it does nothing if no adapter
   * exists.
   */
  public void refreshFourFiveClassifyIndex() {
    if (classifyFourFiveAdapter != null) {
      classifyFourFiveAdapter.setFourPosition(-1);
      classifyFourFiveAdapter.setFivePosition(-1);
      classifyFourFiveAdapter.notifyDataSetChanged();
    }
  }

}
