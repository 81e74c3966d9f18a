/*
 * Pops up a three-item chapter edit menu (add after, add before, delete) under an anchor view and
 * routes each tap to an OnMenuClickListener. show inflates the menu and measures it unconstrained
 * so its size is known before display. It then centres the menu under the anchor, pulls it back
 * inside the screen and shows it. Only then does it attach the tap handlers; each one calls the
 * listener if present and dismisses the popup.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.obvalio.moxueyuan.R;

public class PopupMenuHelper {

    public interface OnMenuClickListener {
        void onAfterAddChapter();
        void onBeforeAddChapter();
        void onDelete();
    }

    public static void show(View anchorView, OnMenuClickListener listener) {
        Context context = anchorView.getContext();
        View menuView = LayoutInflater.from(context).inflate(R.layout.popup_upload_micro_course_adapter_item_edit_menu, null);

        // Focusable popup; together with the transparent background and the outside-touchable
        // flag, a tap outside the menu closes it.
        PopupWindow popupWindow = new PopupWindow(menuView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000)); // Transparent background
        popupWindow.setOutsideTouchable(true);

        // measure menu size
        menuView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        int[] location = new int[2];
        anchorView.getLocationInWindow(location);

        // popup window 位置：水平居中显示在锚点视图下方
        int x = location[0] + (anchorView.getWidth() - menuView.getMeasuredWidth()) / 2;
        int y = location[1] + anchorView.getHeight();

        // 防止超出屏幕边界
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

        // Example: an anchor at x 900 and width 100, a menu width of 300 and a screen width of
        // 1080 give x = 900 + (100 - 300) / 2 = 800; since 800 + 300 > 1080, x moves to 780.
        if (x + menuView.getMeasuredWidth() > screenWidth) {
            x = screenWidth - menuView.getMeasuredWidth();
        }
        // If the menu would run past the bottom of the screen, it is flipped to sit directly above
        // the anchor instead.
        if (y + menuView.getMeasuredHeight() > screenHeight) {
            y = location[1] - menuView.getMeasuredHeight();
        }

        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);

        // 设置点击事件
        menuView.findViewById(R.id.popup_upload_micro_course_adapter_item_edit_menu_after_txt).setOnClickListener(v -> {
            if (listener != null) listener.onAfterAddChapter();
            popupWindow.dismiss();
        });

        menuView.findViewById(R.id.popup_upload_micro_course_adapter_item_edit_menu_before_txt).setOnClickListener(v -> {
            if (listener != null) listener.onBeforeAddChapter();
            popupWindow.dismiss();
        });

        menuView.findViewById(R.id.popup_upload_micro_course_adapter_item_edit_menu_del_txt).setOnClickListener(v -> {
            if (listener != null) listener.onDelete();
            popupWindow.dismiss();
        });
    }
}
