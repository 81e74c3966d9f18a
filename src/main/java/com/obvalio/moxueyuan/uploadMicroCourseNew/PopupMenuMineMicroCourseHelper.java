/*
 * Shows a per-course action menu for the user's own micro courses under an anchor view, choosing
 * which actions appear from the course status and a delete flag. Placement matches
 * PopupMenuHelper: measure unconstrained, centre below the anchor, clamp the right edge and flip
 * above when the bottom would overflow. Each of the seven items gets a handler that calls the
 * matching OnMenuMineMicroCourseClickListener method when a listener is set, then dismisses the
 * popup. Item visibility is adjusted only after the popup is already showing.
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
import android.widget.TextView;

import com.obvalio.moxueyuan.R;

class PopupMenuMineMicroCourseHelper {
    public interface OnMenuMineMicroCourseClickListener {
        void onView();
        void onShareLink();
        void onViewRejectReason();
        void onRestore();
        void onRelease();
        void onUpdate();
        void onDelete();
    }

    /**
     * microCourseStatus is compared against the literals online, rejected, draft and deleted; any
     * other value, including null, changes no item. isDeleteMicroCourseFlag alone decides whether
     * the delete item shows.
     */
    public static void show(View anchorView, String microCourseStatus, String isDeleteMicroCourseFlag, OnMenuMineMicroCourseClickListener listener) {
        Context context = anchorView.getContext();
        View menuView = LayoutInflater.from(context).inflate(R.layout.popup_mine_micro_course_item_edit_menu, null);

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

        if (x + menuView.getMeasuredWidth() > screenWidth) {
            x = screenWidth - menuView.getMeasuredWidth();
        }
        if (y + menuView.getMeasuredHeight() > screenHeight) {
            y = location[1] - menuView.getMeasuredHeight();
        }

        // The position is computed from the size measured with every item in its layout state,
        // before the status rules below show or hide items.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);

        TextView vViewTxt = (TextView) menuView.findViewById(R.id.popup_mine_micro_course_item_edit_menu_view_txt);
        vViewTxt.setOnClickListener(v -> {
            if (listener != null) listener.onView();
            popupWindow.dismiss();
        });

        TextView vShareLinkTxt = (TextView) menuView.findViewById(R.id.popup_mine_micro_course_item_edit_menu_share_link_txt);
        vShareLinkTxt.setOnClickListener(v -> {
            if (listener != null) listener.onShareLink();
            popupWindow.dismiss();
        });

        TextView vViewRejectReasonTxt = (TextView) menuView.findViewById(R.id.popup_mine_micro_course_item_edit_menu_view_reject_reason_txt);
        vViewRejectReasonTxt.setOnClickListener(v -> {
            if (listener != null) listener.onViewRejectReason();
            popupWindow.dismiss();
        });

        TextView vRestoreTxt = (TextView) menuView.findViewById(R.id.popup_mine_micro_course_item_edit_menu_restore_txt);
        vRestoreTxt.setOnClickListener(v -> {
            if (listener != null) listener.onRestore();
            popupWindow.dismiss();
        });

        TextView vReleaseTxt = (TextView) menuView.findViewById(R.id.popup_mine_micro_course_item_edit_menu_release_txt);
        vReleaseTxt.setOnClickListener(v -> {
            if (listener != null) listener.onRelease();
            popupWindow.dismiss();
        });

        TextView vUpdateTxt = (TextView) menuView.findViewById(R.id.popup_mine_micro_course_item_edit_menu_update_txt);
        vUpdateTxt.setOnClickListener(v -> {
            if (listener != null) listener.onUpdate();
            popupWindow.dismiss();
        });

        TextView vDeleteTxt = (TextView) menuView.findViewById(R.id.popup_mine_micro_course_item_edit_menu_delete_txt);
        vDeleteTxt.setOnClickListener(v -> {
            if (listener != null) listener.onDelete();
            popupWindow.dismiss();
        });

        //初始化根据状态显示需要展示的项
        if ("online".equals(microCourseStatus)) {
            //已发布
            vViewTxt.setVisibility(View.VISIBLE);
            // The status branches only turn items on and never hide one, so any item the layout
            // shows by default stays visible in every status.
            vShareLinkTxt.setVisibility(View.VISIBLE);
            vUpdateTxt.setVisibility(View.VISIBLE);
        } else if ("rejected".equals(microCourseStatus)) {
            //已驳回
            vViewRejectReasonTxt.setVisibility(View.VISIBLE);
            vUpdateTxt.setVisibility(View.VISIBLE);
        } else if ("draft".equals(microCourseStatus)) {
            //草稿中
            vReleaseTxt.setVisibility(View.VISIBLE);
            vUpdateTxt.setVisibility(View.VISIBLE);
        } else if ("deleted".equals(microCourseStatus)) {
            // A deleted course relabels the delete item as permanent deletion; whether that item
            // appears still depends on the flag below.
            vDeleteTxt.setText(context.getString(R.string.permanently_delete_str));
        }
        // This runs after the status branches, so the flag has the last word: only the exact value
        // Y shows delete, and anything else, null included, hides it.
        if ("Y".equals(isDeleteMicroCourseFlag)) {
            vDeleteTxt.setVisibility(View.VISIBLE);
        } else {
            vDeleteTxt.setVisibility(View.GONE);
        }

    }
}
