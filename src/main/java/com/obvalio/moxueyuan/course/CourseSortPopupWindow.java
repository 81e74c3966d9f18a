/*
 * Drop-down panel that lets the user pick a course sort order from the TextView children of its
 * root layout, each identified by its tag. Selection is marked by the selected state, with text
 * color from a skin-colored ColorStateList and a tinted check icon on the right. A click stores
 * the clicked tag in sortFlag, closes the panel and notifies OnCourseSortListener; callers read
 * the choice through getSortFlag. show re-applies the highlight from sortFlag each time the panel
 * opens, so a setSortFlag call between showings takes effect on the next show.
 */
package com.obvalio.moxueyuan.course;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBasePopWindow;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

/**
 * 课程排序弹出框
 */
public class CourseSortPopupWindow extends CommonBasePopWindow  implements View.OnClickListener, PopupWindow.OnDismissListener {

    /**
     * Outside listener called from onDismiss, kept apart so the window's own dismiss listener can
     * be this class.
     */
    private PopupWindow.OnDismissListener dismissListener;
    private OnCourseSortListener listener;
    private LinearLayout llRoot;
    private Drawable drawableSelected;

    /**
     * Tag of the chosen item; when null or empty, the first child is highlighted.
     */
    private String sortFlag;

    private ColorStateList colorStateList;

	public CourseSortPopupWindow(Activity context) {

        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_course_sort, null);

        // mutate() gives this popup its own drawable state, so tinting it with the skin color does
        // not change other uses of the same icon resource.
        drawableSelected = context.getResources().getDrawable(R.drawable.language_define_icon).mutate();
        drawableSelected.setColorFilter(SkinColorManager.getInstance().getCustomColorIntValue(), PorterDuff.Mode.SRC_IN);

        int customColorIntValue = SkinColorManager.getInstance().getCustomColorIntValue();
        int textColor = context.getResources().getColor(R.color.text_gray_san);
        colorStateList = SkinColorManager.getInstance().createColorStateListWithSelect(textColor, customColorIntValue, textColor, 0);

        initViews(contentView);

        setCommonContentViewMethod(context, contentView);

		setWidth(Tooklkit.getWidth(context));

		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		setFocusable(true);
		// Calls the superclass setter directly: going through this class's override would store
		// this as dismissListener, and onDismiss would then call itself without end.
		super.setOnDismissListener(this);
		setTouchable(true);
		// Outside touches do not dismiss the panel; it closes through a selection or close().
		setOutsideTouchable(false);
		setBackgroundDrawable(new ColorDrawable(0));
	}

    public void show(View parent) {

        if(isShowing()) return;
        // Passing true only refreshes colors and selection; click listeners were attached once, in
        // initViews.
        resetSelectedItem(true);

        if(parent != null)
            showAsDropDown(parent);
    }

    public void close() {
        if(isShowing()) {
            dismiss();
        }
    }

    public String getSortFlag() {
        // Returns "" instead of null so callers can use the value directly.
        return sortFlag == null ? "" : sortFlag;
    }

    public void setSortFlag(String sortFlag) {
        this.sortFlag = sortFlag;
    }

    public void setOnCourseSortListener(OnCourseSortListener listener) {
        this.listener = listener;
    }

	/**
	 * Replacing the superclass listener here means this class's onDismiss no longer runs, but the
	 * given listener is still called by the window itself.
	 */
	public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
		this.dismissListener = listener;
		super.setOnDismissListener(listener);
	}

    private void initViews(View contentView) {
        // The inflated root is itself the LinearLayout; every child is cast to TextView, so all
        // children must be TextViews.
        llRoot = (LinearLayout) contentView;

        resetSelectedItem(false);
    }

    private void resetSelectedItem(boolean isInit) {
        if(llRoot == null) return;

        TextView childView;
        for(int i = 0; i < llRoot.getChildCount(); i++) {
            childView = (TextView) llRoot.getChildAt(i);
            childView.setTextColor(colorStateList);

            // With a flag set, only a child whose tag equals it is highlighted, and if none
            // matches the earlier selection is left as it was. With no flag, the first child is
            // highlighted, which needs that child to carry a tag.
            if(!Utils.isNull(sortFlag)) {
                Object tagObject = childView.getTag();
                if(tagObject != null && tagObject.equals(sortFlag)) {
                    setSelectedItem(childView);
                }
            } else {
                if(i == 0) {
                    setSelectedItem(childView);
                }
            }

            if(!isInit) {
                childView.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View view) {
        Object tagObject = view.getTag();
        if(tagObject == null) return;
        if(view instanceof TextView) {
            setSelectedItem((TextView) view);
            // The panel is closed before sortFlag is updated, so a dismiss listener fired by
            // close() still sees the previous flag, while onClickCourseSort sees the new one.
            close();
            sortFlag = tagObject.toString();
            if(listener != null) {
                listener.onClickCourseSort();
            }
        }
    }

    private void setSelectedItem(TextView targetTextView) {
        TextView childView;
        for(int i = 0; i < llRoot.getChildCount(); i++) {
            childView = (TextView) llRoot.getChildAt(i);
            // Compares tags, not view identity, so children that share a tag are highlighted
            // together.
            if(targetTextView.getTag().equals(childView.getTag())) {
                childView.setSelected(true);
                childView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableSelected, null);//右边
            } else {
                childView.setSelected(false);
                childView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            }
        }
    }

    @Override
    public void onDismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * Re-tints only the check icon with the current skin color; the text ColorStateList keeps the
     * colors built in the constructor.
     */
    protected void refreshRawColor() {
        if(drawableSelected != null)
        drawableSelected.setColorFilter(SkinColorManager.getInstance().getCustomColorIntValue(), PorterDuff.Mode.SRC_IN);
    }

    /**************************************************** 课程列表排序标签监听 ****************************************************/
    public interface OnCourseSortListener {
        public void onClickCourseSort();
    }


}
