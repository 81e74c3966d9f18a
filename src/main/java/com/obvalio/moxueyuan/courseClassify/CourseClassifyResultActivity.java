/*
 * Shows the courses of one category picked on an earlier screen, with a sort header and a filter
 * header that each open a popup below the option bar. onCreate reads the category id and display
 * name from the launching Intent, builds the views, then hands the id to the embedded course list
 * fragment. Tapping one header toggles its popup and force-closes the other. The popups' dismiss
 * listeners reset the header look, and their confirm callbacks merge the sort and filter values
 * into one fragment update. A dim layer behind the popups fades between alpha 0 and 0.3.
 */
package com.obvalio.moxueyuan.courseClassify;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.course.CourseFilterPopupWindow;
import com.obvalio.moxueyuan.course.CourseListFragment;
import com.obvalio.moxueyuan.course.CourseSortPopupWindow;
import com.obvalio.moxueyuan.search.SearchActivity;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.nineoldandroids.animation.ObjectAnimator;

import org.json.JSONArray;
import org.json.JSONException;

public class CourseClassifyResultActivity extends BaseActivity implements View.OnClickListener{
	/**
	 * mIconExpand is shown while a popup is closed; mIconCollapse is tinted with the skin color in
	 * onCreate and shown while it is open.
	 */
	private Drawable mIconExpand, mIconCollapse;
	private CourseListFragment mCourseListFragment = null;
	private TextView mTvCourseSortTitle, mTvCourseFilterTitle;
	private ImageView mIvCourseSortFlag, mIvCourseFilterFlag;
	private LinearLayout mLlyCourseOpt;
	private View mCourseOptBgView;
	private View mCourseSortBottomLine, mCourseFilterBottomLine;
	private CourseSortPopupWindow mSortPopupWindow;
	private CourseFilterPopupWindow mFilterPopupWindow;
	/**
	 * Only one alpha animation on the dim layer runs at a time; mBgAlphaTarget keeps the end value
	 * of the latest one, which can differ from the current alpha mid-animation.
	 */
	private ObjectAnimator mBgAnim;
	private float mBgAlphaTarget = 0;
	private String mClassifyIdCur, mClassifyNameCur;
	/**
	 * Row index to refresh on resume; -1 means none. It is set by setViewPosition and reset after
	 * use in onResume.
	 */
	private int mViewPositionCur = -1;

	
	public void setViewPosition(int viewPosition) {
		mViewPositionCur = viewPosition;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must run before setTitleText, which shows mClassifyNameCur.
		initIntentExtras();
		
		showLeftTop();
		setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
		setTitleText(mClassifyNameCur);
		setContentXml(R.layout.activity_course_classify_result);
		mIconExpand = getResources().getDrawable(R.drawable.zhankai_btn);
		mIconCollapse = getResources().getDrawable(R.drawable.shouqii_btn);
		mIconCollapse.setColorFilter(SkinColorManager.getInstance().getCustomColorIntValue(), PorterDuff.Mode.SRC_IN);

		initViews();
		// initViews must have run first, since it looks up the fragment used here.
		mCourseListFragment.setCurClassify(mClassifyIdCur);
	}
	
	private void initIntentExtras(){
		String[] names;
		Intent intent = getIntent();
		// On a null Intent both fields stay null, so the title and setCurClassify receive null.
		if(intent == null){
			return;
		}
		mClassifyIdCur = intent.getStringExtra("id");
		if(mClassifyIdCur == null){
			mClassifyIdCur = "";
		}
		names = intent.getStringArrayExtra("name");
		if(names != null && names.length > 0){
			// Uses the deepest name in the path. If that equals the localized "all" string and a
			// parent exists, the parent is shown instead: a path {"Art", "Painting", all} yields
			// "Painting".
			mClassifyNameCur = names[names.length - 1];
			if(names.length >= 2 && (mClassifyNameCur.equals(getResources().getString(R.string.all)))){
				mClassifyNameCur = names[names.length - 2];
			}
		}else{
			mClassifyNameCur = "";
		}
	}

	private void initViews(){
		mCourseListFragment = (CourseListFragment) getSupportFragmentManager().findFragmentById(R.id.course_list_fragment);
		mLlyCourseOpt = (LinearLayout) findViewById(R.id.course_list_opt_ll);
		
		mCourseOptBgView = findViewById(R.id.course_opt_bglayer_v);
		// The dim layer starts transparent; the status methods compare its alpha with 0 to decide
		// whether to fade.
		mCourseOptBgView.setAlpha(0);
		
		// The same local is reused for the filter row below.
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.course_sort_all_rl);
		mTvCourseSortTitle = (TextView) findViewById(R.id.course_sort_txt_tv);
		mIvCourseSortFlag = (ImageView) findViewById(R.id.course_sort_flag_iv);
		mCourseSortBottomLine = findViewById(R.id.course_sort_bottomline_v);
		rl.setOnClickListener(this);
		// Puts the header in its closed look; with alpha already 0 no fade starts.
		setCourseSortViewStatus(false);
		
		rl = (RelativeLayout) findViewById(R.id.course_filter_rl);
		mTvCourseFilterTitle = (TextView) findViewById(R.id.course_filter_txt_tv);
		mIvCourseFilterFlag = (ImageView) findViewById(R.id.course_filter_flag_iv);
		mCourseFilterBottomLine = findViewById(R.id.course_filter_bottomline_v);
		rl.setOnClickListener(this);
		setCourseFilterViewStatus(false);

		mCourseSortBottomLine.setBackgroundColor(SkinColorManager.getInstance().getCustomColorIntValue());
		mCourseFilterBottomLine.setBackgroundColor(SkinColorManager.getInstance().getCustomColorIntValue());
		
		findViewById(R.id.course_search_entry_iv).setOnClickListener(this);
	}

	private void startAnimAlpha(View view, float from, float to){
		// Cancelling first keeps two animators from driving the same alpha property at once.
		if(mBgAnim != null){
			mBgAnim.cancel();
		}
		ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", from, to);
		mBgAnim = anim;
		// Recorded before start so callers can see where the layer is heading, not only where it
		// is now.
		mBgAlphaTarget = to;
		anim.setDuration(50);
		anim.setInterpolator(new DecelerateInterpolator());
		anim.start();
	}
	private void setCourseSortViewStatus(boolean flag){
		if(flag){
			mTvCourseSortTitle.setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
			mIvCourseSortFlag.setImageDrawable(mIconCollapse);
			mCourseSortBottomLine.setVisibility(View.VISIBLE);
			// Fades in only from fully transparent, so reopening while already dimmed does not
			// restart the fade.
			if(mCourseOptBgView.getAlpha() <= 0){
				startAnimAlpha(mCourseOptBgView, 0.0f, 0.3f);
			}
		}else{
			mTvCourseSortTitle.setTextColor(getResources().getColor(R.color.text_gray_4c));
			mIvCourseSortFlag.setImageDrawable(mIconExpand);
			mCourseSortBottomLine.setVisibility(View.INVISIBLE);
			if(mCourseOptBgView.getAlpha() > 0){
				startAnimAlpha(mCourseOptBgView, 0.3f, 0.0f);
			}
		}
	}
	private void setCourseFilterViewStatus(boolean flag){
		if(flag){
			mTvCourseFilterTitle.setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
			mIvCourseFilterFlag.setImageDrawable(mIconCollapse);
			mCourseFilterBottomLine.setVisibility(View.VISIBLE);
			// Checks the target rather than the current alpha: if a fade to 0 has just started,
			// this still starts a fade from the present alpha back to 0.3, cancelling the
			// fade-out.
			if(mBgAlphaTarget <= 0){
				startAnimAlpha(mCourseOptBgView, mCourseOptBgView.getAlpha(), 0.3f);
			}
		}else{
			mTvCourseFilterTitle.setTextColor(getResources().getColor(R.color.text_gray_4c));
			mIvCourseFilterFlag.setImageDrawable(mIconExpand);
			mCourseFilterBottomLine.setVisibility(View.INVISIBLE);
			if(mCourseOptBgView.getAlpha() > 0){
				startAnimAlpha(mCourseOptBgView, 0.3f, 0.0f);
			}
		}
	}
	
	private void toggleCourseSortStatus(boolean forceClose){
		// Creates the popup lazily, so a force-close works even before it was ever shown.
		initCourseSortWindow();
		if(forceClose){
			mSortPopupWindow.close();
			return;
		}else if(mSortPopupWindow.isShowing()){
			mSortPopupWindow.close();
		}else{
			// Only the opening branch changes the header; the closed look is restored by the
			// dismiss listener set in initCourseSortWindow.
			mSortPopupWindow.show(mLlyCourseOpt);
			setCourseSortViewStatus(true);
		}
	}
	private void toggleCourseFilterStatus(boolean forceClose){
		initCourseFilterWindow();
		if(forceClose){
			mFilterPopupWindow.close();
			return;
		}else if(mFilterPopupWindow.isShowing()){
			mFilterPopupWindow.close();
		}else{
			mFilterPopupWindow.show(mLlyCourseOpt);
			setCourseFilterViewStatus(true);
		}
	}
	
	private void initCourseSortWindow(){
		if(mSortPopupWindow == null){
			mSortPopupWindow = new CourseSortPopupWindow(this);

			mSortPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
			{
				@Override
				public void onDismiss()
				{
					setCourseSortViewStatus(false);
				}

			});
			mSortPopupWindow.setOnCourseSortListener(new CourseSortPopupWindow.OnCourseSortListener(){
				@Override
				public void onClickCourseSort()
				{
					// Sort and filter share updateCurCourseList, which reads the current state of
					// both popups.
					updateCurCourseList();
				}
			});
		}
	}
	private void initCourseFilterWindow(){
		if(mFilterPopupWindow == null){
			mFilterPopupWindow = new CourseFilterPopupWindow(this, "");

			mFilterPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
			{
				@Override
				public void onDismiss()
				{
					setCourseFilterViewStatus(false);
				}
			});
			mFilterPopupWindow.setOnCourseFilterListener(new CourseFilterPopupWindow.OnCourseFilterListener()
			{
				@Override
				public void onClickFinishCourseFilter()
				{
					updateCurCourseList();
				}
			});
		}
	}
	
	@Override
	public void onClick(View v)
	{
		Intent i;
		switch(v.getId()){
		case R.id.course_sort_all_rl:
			// The tapped panel toggles first, then the other is force-closed, so the two popups
			// are not left open together.
			toggleCourseSortStatus(false);
			toggleCourseFilterStatus(true);
			break;
		case R.id.course_filter_rl:
			toggleCourseSortStatus(true);
			toggleCourseFilterStatus(false);
			break;
		case R.id.course_search_entry_iv:
			i = new Intent();
			i.setClass(this, SearchActivity.class);
			// If SearchActivity is already in the task, the activities above it are cleared and it
			// is brought forward.
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			this.startActivity(i);
			break;
		default:
			break;
		}
	}
	
	private void updateCurCourseList(){
		int i, len;
		// Returns without updating until both popups have been created, i.e. until each has been
		// opened at least once.
		if(mFilterPopupWindow == null || mSortPopupWindow == null){
			return;
		}
		String sortFlag = mSortPopupWindow.getSortFlag();
		String ja_learn_status = mFilterPopupWindow.getJaLearnStatus();
		String ja_course_type = mFilterPopupWindow.getJaCourseType();
		String ja_charge_type = mFilterPopupWindow.getJaChargeType();
		String label_str = mFilterPopupWindow.getSearchLabelStr();
		
		try{
			JSONArray ja = new JSONArray(ja_course_type);
			len = ja.length();
			for(i = 0; i < len; i++){
				// Compares as strings, so both 6 and "6" entries match. When found, 3, 5 and 11
				// are appended once and the loop stops: ["6","2"] becomes ["6","2",3,5,11].
				if("6".equals(ja.get(i).toString())){
					ja.put(3);
					ja.put(5);
					ja.put(11);
					break;
				}
			}
			ja_course_type = ja.toString();
		}catch(JSONException e){
			e.printStackTrace();
		}

		mCourseListFragment.setJsonLearnStatus(sortFlag, ja_learn_status, ja_course_type, ja_charge_type, label_str);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		if(mCourseListFragment == null){
			return;
		}
		// The static flag is cleared and the position reset, so a row is refreshed once per return
		// from course detail and only when a position was recorded.
		if(CourseDetailActivity.isLoadedDetailInfo && mViewPositionCur >= 0){
			CourseDetailActivity.isLoadedDetailInfo = false;
			mCourseListFragment.nickRefresh(mViewPositionCur);
			mViewPositionCur = -1;
		}
	}
	
	
}
