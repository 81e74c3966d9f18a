/*
 * Small drop-down menu with share and download entries for the course detail screen. Each tap is
 * forwarded to the matching method on the hosting CourseDetailActivity, and the menu then
 * dismisses itself.
 */
package com.obvalio.moxueyuan.course;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBasePopWindow;
import com.obvalio.moxueyuan.R;

/**
 *
 * 课程详情页面 弹出分享和下载 的popupWindow
 */
public class CourseTopMenuPopupWindow extends CommonBasePopWindow implements View.OnClickListener {

    private TextView vShareTxt;
    private TextView vDownloadTxt;

    private Activity activity;

    public CourseTopMenuPopupWindow(Activity paramContext) {
        activity = paramContext;
        View localView = LayoutInflater.from(paramContext).inflate(R.layout.course_top_menu_pop, null);
        setCommonContentViewMethod(paramContext, localView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        // A tap outside closes the menu; the background drawable set next matters because on older
        // Android versions a PopupWindow without one ignores outside touches.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));

        initViews(localView);
    }

    private void initViews(View v) {
        vShareTxt = (TextView) v.findViewById(R.id.course_top_menu_share_txt);
        vDownloadTxt = (TextView) v.findViewById(R.id.course_top_menu_download_txt);

        vShareTxt.setOnClickListener(this);
        vDownloadTxt.setOnClickListener(this);
    }

    public void show(View paramView) {
        // Does nothing if the menu is already open or there is no anchor; otherwise it drops down
        // directly below paramView with no offset.
        if (isShowing() || paramView == null) return;

        showAsDropDown(paramView, 0, 0);
    }

    public void close() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The cast is guarded by instanceof, so when hosted by any other activity a tap only
        // closes the menu.
        if (id == R.id.course_top_menu_share_txt) {//分享
            if (activity != null && (activity instanceof CourseDetailActivity)) {

                ((CourseDetailActivity) activity).onClickCourseShare();
            }
            dismiss();
        } else if (id == R.id.course_top_menu_download_txt) {//下载
            if (activity != null && (activity instanceof CourseDetailActivity)) {

                ((CourseDetailActivity) activity).downloadMethod();
            }
            dismiss();
        }
    }
}
