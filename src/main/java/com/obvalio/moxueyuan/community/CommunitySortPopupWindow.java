/*
 * Drop-down popup of community sort options that keeps the chosen option in sortFlag. Each option
 * is a child TextView of the root layout, matched to sortFlag by its tag. resetSelectedItem finds
 * the matching child, or the first child when sortFlag is empty, and setSelectedItem marks it with
 * the tinted check drawable. A click selects the option, closes the popup, stores its tag and
 * notifies the OnCommunitySortListener, which then reads getSortFlag.
 */
package com.obvalio.moxueyuan.community;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBasePopWindow;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

public class CommunitySortPopupWindow extends CommonBasePopWindow implements View.OnClickListener, PopupWindow.OnDismissListener{

	private LinearLayout llRoot;
	private TextView vNewTabTxt;
	private TextView vUpdateTimeTabTxt;
	private TextView vCommentNumberTabTxt;
	private TextView vPraiseNumberTabTxt;
	private Activity mActivity;
	/**
	 * Starts at "0" and is compared with each option's tag using equals, so a tag must be a String
	 * to match.
	 */
	private String sortFlag="0";
	
	private OnCommunitySortListener listener;
	private PopupWindow.OnDismissListener dismissListener;
	
	private Drawable drawableSelected;
	private ColorStateList colorStateList;
	
	public CommunitySortPopupWindow(Activity context) {
		super();
		mActivity=context;
		View view = LayoutInflater.from(mActivity).inflate(R.layout.popup_community_sort, null);
        
		// mutate() gives this drawable its own state, so the color filter does not tint other uses
		// of the same icon resource.
		drawableSelected = mActivity.getResources().getDrawable(R.drawable.language_define_icon).mutate();
		drawableSelected.setColorFilter(SkinColorManager.getInstance().getCustomColorIntValue(),PorterDuff.Mode.SRC_IN);
		
		int select =SkinColorManager.getInstance().getCustomColorIntValue();
		int normal = mActivity.getResources().getColor(R.color.text_gray_san);
		
		colorStateList=SkinColorManager.getInstance().createColorStateListWithSelect(normal, select, normal, Color.TRANSPARENT);
		
		initViews(view);
		setCommonContentViewMethod(mActivity, view);
		
        setWidth(Tooklkit.getWidth(mActivity));
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOnDismissListener(this);
        setTouchable(true);
        setOutsideTouchable(false);
        // A ColorDrawable made from 0 is fully transparent.
        setBackgroundDrawable(new ColorDrawable(0));
	}


	public void show(View view) {
		if (isShowing()) {
			return;
		}
		// Re-syncs the highlight with sortFlag on every show, so a setSortFlag call made while the
		// popup was hidden takes effect.
		resetSelectedItem(true);
		if (view != null) {
			showAsDropDown(view);
		}
	}

	public void close() {
		if (isShowing()) {
			dismiss();
		}
	}


	public String getSortFlag() {
		// Never returns null; a null flag reads as an empty string.
		if(sortFlag==null){
			return "";
		}
		return sortFlag;
	}


	public void setSortFlag(String sortFlag) {
		this.sortFlag = sortFlag;
	}


	public void setOnCourseSortListener(OnCommunitySortListener listener) {
		this.listener = listener;
	}


	@Override
	public void setOnDismissListener(PopupWindow.OnDismissListener l) {
		dismissListener=l;
		super.setOnDismissListener(l);
		
	}

	private void initViews(View view) {
		vNewTabTxt = (TextView) view.findViewById(R.id.popup_community_sort_new_txt);
		vUpdateTimeTabTxt = (TextView) view.findViewById(R.id.popup_community_sort_update_time_txt);
		vCommentNumberTabTxt = (TextView) view.findViewById(R.id.popup_community_sort_comment_number_txt);
		vPraiseNumberTabTxt = (TextView) view.findViewById(R.id.popup_community_sort_praise_number_txt);
		vNewTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vUpdateTimeTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vCommentNumberTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vPraiseNumberTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		llRoot = (LinearLayout) view;
		// Called with false only here, so click listeners are attached once, at construction.
		resetSelectedItem(false);
	}

	private void resetSelectedItem(boolean isShow) {
		if (llRoot == null) {
			return;
		}
		for (int i = 0; i < llRoot.getChildCount(); i++) {
			View v=llRoot.getChildAt(i);
			// Every child of the root layout must be a TextView, or this cast fails.
			TextView txt = (TextView) v;
			txt.setTextColor(colorStateList);
			if(!Utils.isNull(sortFlag)){
				Object objFlag=v.getTag();
				if(objFlag!=null&&objFlag.equals(sortFlag)){
					setSelectedItem(txt);
				}
			}else{
				// With an empty sortFlag the first child is selected. Example: with sortFlag "2",
				// only the child tagged "2" is passed to setSelectedItem.
				if(i==0){
					setSelectedItem(txt);
				}
			}
			
			
			if(!isShow){
				v.setOnClickListener(this);
			}
		}
	}
	
	
	@Override
	public void onClick(View v) {
		Object obj=v.getTag();
		if (obj!=null&& v instanceof TextView) {
			setSelectedItem((TextView)v);
			close();
			if(listener!=null){
				// sortFlag is updated only when a listener is set; without one the highlight moves
				// but getSortFlag still returns the old value.
				sortFlag=obj.toString();
				listener.onClickCommunitySort();
			}
		}
	}
	
	private void setSelectedItem(TextView txt){
		for (int i = 0; i < llRoot.getChildCount(); i++) {
			TextView tv=(TextView)llRoot.getChildAt(i);
			// Compares tags, so txt must carry a non-null tag. The matching view gets selected
			// state and the right-hand drawable, and every other view loses both.
			if(txt.getTag().equals(tv.getTag())){
				tv.setSelected(true);
				tv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableSelected, null);
			}else{
				tv.setSelected(false);
				tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			}
		}
	}
	
	
	
	
	
	@Override
	public void onDismiss() {
		// The constructor registers this popup as its own dismiss listener, and the this check
		// keeps it from calling itself.
		if(dismissListener!=null&&dismissListener!=this){
			dismissListener.onDismiss();
		}
	}
	
	/**
	 * Re-applies the current skin color to the check drawable; colorStateList keeps the colors
	 * from construction.
	 */
	protected void refreshRawColor() {
		if(drawableSelected!=null){
			drawableSelected.setColorFilter(SkinColorManager.getInstance().getCustomColorIntValue(),PorterDuff.Mode.SRC_IN);
		}
	}
	
	/**
	 * The callback takes no arguments, so the receiver reads the new choice from getSortFlag.
	 */
	public interface OnCommunitySortListener {
		
		public void onClickCommunitySort();
		
	}

	
}
