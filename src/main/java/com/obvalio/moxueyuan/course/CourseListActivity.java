/*
 * Hosts a single course-list fragment whose query is chosen from the intent's title, pull type,
 * category id and module id. Two fixed home titles get preset sort orders (newest or most
 * clicked), or a home-module list when a module id is given; other titles switch on pull type.
 * After the user returns from a course detail screen, the remembered list position is refreshed.
 */
package com.obvalio.moxueyuan.course;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.tools.Utils;

/**
 * 课程列表主页
 */
public class CourseListActivity extends BaseActivity {
    private CourseListFragment mCourseListFragment;
    /**
     * Position of the item last opened, set by the fragment through setViewPosition; -1 means
     * nothing to refresh.
     */
    private int mViewPositionCur = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String title = null, sortid = null, moduleId = null;
        int pullType = 0;
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            pullType = intent.getIntExtra("pullType", 0);
            sortid = intent.getStringExtra("sortid");
            moduleId = intent.getStringExtra("moduleId");
        }

        FrameLayout contentLayout = new FrameLayout(this);
        // A fixed container id lets the fragment manager find the restored fragment after
        // recreation.
        contentLayout.setId(android.R.id.widget_frame);
        contentLayout.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        ));
        setContentXml(contentLayout);

        setTitleText(title);
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);

        // With an empty title no fragment is created and the screen stays empty.
        if (!Utils.isNull(title)) {
            if (title.equals(getString(R.string.home_new_up))/*新品上架*/) {
                if (Utils.isNull(moduleId)) {
                    mCourseListFragment = CourseListFragment.newInstance(null, 0, "top_time-desc", null, null);
                } else {
                    mCourseListFragment = CourseListFragment.newInstanceFromHome(moduleId);
                }
            } else if (title.equals(getString(R.string.home_recommend_study)/*推荐学习*/)) {
                if (Utils.isNull(moduleId)) {
                    mCourseListFragment = CourseListFragment.newInstance(null, 0, "clickcount-desc", null, null);
                } else {
                    mCourseListFragment = CourseListFragment.newInstanceFromHome(moduleId);
                }
            } else {
                // Pull type 3 lists one category newest-first; pull type 5 is a home module,
                // falling back to an argument-less fragment when no module id is given; any other
                // type lists by click count filtered by the title.
                if (pullType == 3) {// 分类列表
                    mCourseListFragment = CourseListFragment.newInstance(sortid, 0, "top_time-desc", null, null);
                } else if (pullType == 5) {// 首页模块更多
                    if (Utils.isNull(moduleId)) {
                        mCourseListFragment = new CourseListFragment();
                    } else {
                        mCourseListFragment = CourseListFragment.newInstanceFromHome(moduleId);
                    }
                } else {
                    mCourseListFragment = CourseListFragment.newInstance(null, 0, "clickcount-desc", title, null);
                }
            }
        }
        if (mCourseListFragment != null) {
            // On recreation the fragment already restored into the container is reused instead of
            // adding a second one on top of it.
            Object restored = savedInstanceState == null ? null
                    : getSupportFragmentManager().findFragmentById(android.R.id.widget_frame);
            if (restored instanceof CourseListFragment) {
                mCourseListFragment = (CourseListFragment) restored;
                mCourseListFragment.setFragmentVisibleByUser(true);
            } else {
                mCourseListFragment.setFragmentVisibleByUser(true);
                getSupportFragmentManager().beginTransaction().add(android.R.id.widget_frame, mCourseListFragment).commitNowAllowingStateLoss();
            }
        }
    }

    /**
     * 保存当前项的位置
     *
     * @param pos
     */
    public void setViewPosition(int pos) {
        mViewPositionCur = pos;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes only when the detail screen reports new data; the flag and position are reset
        // so the refresh happens once per return.
        if (mCourseListFragment != null && CourseDetailActivity.isLoadedDetailInfo && mViewPositionCur >= 0) {
            CourseDetailActivity.isLoadedDetailInfo = false;
            mCourseListFragment.nickRefresh(mViewPositionCur);
            mViewPositionCur = -1;
        }
    }
}
