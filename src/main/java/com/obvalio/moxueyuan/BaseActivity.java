/*
 * Base screen that sets base_layout as its view, with a top bar, a content area and a watermark
 * overlay; subclasses fill it through setContentXml and the top bar setters. Screens other than
 * five listed classes are added to CustomApp.app on create, and removed once when they finish or
 * are destroyed. Each resume reports page start and duration to MobclickAgent and reads
 * ClipboardUtils.paste for a URL to offer for forwarding. Between onStart and onStop it follows
 * fold state from the window layout tracker.
 */
package com.obvalio.moxueyuan;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;
import androidx.window.java.layout.WindowInfoTrackerCallbackAdapter;
import androidx.window.layout.DisplayFeature;
import androidx.window.layout.FoldingFeature;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowLayoutInfo;

import com.obvalio.moxueyuan.community.CommunityActivity;
import com.obvalio.moxueyuan.course.CourseActivity;
import com.obvalio.moxueyuan.home.HomeActivity;
import com.obvalio.moxueyuan.login.ForgetPasswordActivity;
import com.obvalio.moxueyuan.login.LoginActivity;
import com.obvalio.moxueyuan.login.RegisterActivity;
import com.obvalio.moxueyuan.mine.CompanyChooseActivity;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.task.TaskCenterActivity;
import com.obvalio.moxueyuan.tools.ClipboardUtils;
import com.obvalio.moxueyuan.tools.LanguageUtils;
import com.obvalio.moxueyuan.tools.LeakFixUtils;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadCourse.ForwardCourseActivity;
import com.obvalio.moxueyuan.uploadCourse.ForwardTipsDialog;
import com.obvalio.moxueyuan.view.WaterMarkBg;
import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends FragmentActivity implements
		ComponentCallbacks2 {

	private TextView rightNavTv, leftNavTv;
	private TextView titleTv;
	public RelativeLayout contentRl;
	public RelativeLayout navLayout;
	private LinearLayout vLeftClickLilay, vRightClickLayout;
	private int mContentH;
	/**
	 * Created on first use in showForwardTipsDialog and reused for every later clipboard prompt on
	 * this screen.
	 */
	private ForwardTipsDialog forwardTipsDialog;
	/**
	 * Set by finish so that onDestroy does not run handleActivityClose a second time.
	 */
	private boolean isDoneFinish = false;
	private View waterMarkBg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 初始化配置
		windowInfoTracker = new WindowInfoTrackerCallbackAdapter(WindowInfoTracker.getOrCreate(this));
		// Starting value before any layout update arrives: a smallest width of 600dp or more
		// counts as expanded. The callback below overwrites it only when an update contains a
		// FoldingFeature.
		isFoldExpend = getResources().getConfiguration().smallestScreenWidthDp >= 600;
		// Only FLAT counts as expanded; HALF_OPENED and any other state give false. If an update
		// lists several folding features, the last one decides.
		layoutStateChangeCallback = windowLayoutInfo -> {
			for(DisplayFeature displayFeature: windowLayoutInfo.getDisplayFeatures()) {
				if (displayFeature instanceof FoldingFeature) {
					FoldingFeature foldingFeature = (FoldingFeature) displayFeature;
					if (foldingFeature.getState() == FoldingFeature.State.FLAT) {
						//展开状态
						Logger.d("FoldState", "展开状态");
						isFoldExpend = true;
					} else if (foldingFeature.getState() == FoldingFeature.State.HALF_OPENED) {
						//半开状态
						Logger.d("FoldState", "半开状态");
						isFoldExpend = false;
					} else {
						//收起状态
						Logger.d("FoldState", "收起状态");
						isFoldExpend = false;
					}
				}
			}
		};
		// Must come before initView, whose findViewById lookups depend on base_layout being set.
		setContentView(R.layout.base_layout);
		initView();

		// Instances of the five listed classes are kept out of the CustomApp.app list; every other
		// screen is added here.
		if (!(this instanceof HomeActivity) && !(this instanceof CourseActivity)
				&& !(this instanceof TaskCenterActivity) && !(this instanceof CommunityActivity) && !(this instanceof MineActivity)) {
			CustomApp.app.addActivity(this);
		}
	}

	@Override
	protected void onResume() {
		// A failure colouring the system bars is only printed, so resume still reaches the
		// analytics calls and the clipboard check.
		try {
			CustomApp.app.setSystemBarColor(this, 1);
		} catch (Exception e){
			e.printStackTrace();
		}
		
		MobclickAgent.onPageStart("SplashScreen"); // 手动统计页面
		MobclickAgent.onResume(this); // 统计时长
		checkClipboardContent();
		super.onResume();
	}

	@Override
	protected void onPause(){
		
		MobclickAgent.onPageEnd("SplashScreen");
		MobclickAgent.onPause(this);
		
		super.onPause();
	}

	/**
	 * Removes this screen from the CustomApp.app list unless it is one of the four listed classes,
	 * then runs the input method leak workaround; finish and onDestroy call it through the
	 * isDoneFinish check.
	 */
	protected void handleActivityClose() {
		if (!(this instanceof HomeActivity) && !(this instanceof CourseActivity)
				&& !(this instanceof TaskCenterActivity) && !(this instanceof CommunityActivity)){
			CustomApp.app.removeActivity(this, true);
		}
		LeakFixUtils.fixInputMethodManagerLeak(this); //修复内存泄露
	}

	@Override
	public void finish() {
		super.finish();
		isDoneFinish = true;
		handleActivityClose();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 未调用的finish场景
		if (!isDoneFinish) {
			handleActivityClose();
		}
	}
	
	private void initView() {

		vLeftClickLilay = (LinearLayout) findViewById(R.id.base_top_left_lilay);
		navLayout = (RelativeLayout) findViewById(R.id.base_top_rl);
		leftNavTv = (TextView) findViewById(R.id.base_top_left_tv);
		rightNavTv = (TextView) findViewById(R.id.base_top_right_tv);
		titleTv = (TextView) findViewById(R.id.base_title_tv);
		contentRl = (RelativeLayout) findViewById(R.id.base_content_rl);
		waterMarkBg = findViewById(R.id.base_activity_layout_water_mark_bg_view);
		vRightClickLayout = (LinearLayout) findViewById(R.id.base_top_right_tv_content_layout);

		titleTv.setTypeface(CustomApp.app.typeSHSCNBOLD);
		rightNavTv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		leftNavTv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		// Size zero keeps the left label's text invisible, and none of this class's setters
		// restore it, so the left button shows only its background.
		leftNavTv.setTextSize(0);
		// Default back action; setLeftNavClickListener replaces this listener on the same layout.
		vLeftClickLilay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
	}

	/**
	 * Reads the height declared in the content area's layout params, not its measured height, so a
	 * match_parent declaration gives -1.
	 */
	public int getmContentH() {
		mContentH = contentRl.getLayoutParams().height;
		return mContentH;
	}

	protected void setTopBackgroud(Drawable drawable) {
		navLayout.setBackgroundDrawable(drawable);
	}

	/**
	 * Positive values are resolved as colour resource ids; zero or negative values are used
	 * directly as a colour int.
	 */
	protected void setTopBackgroud(int resId) {
		if (resId > 0) {
			navLayout.setBackgroundColor(getResources().getColor(resId));
		} else {
			navLayout.setBackgroundColor(resId);
		}

	}

	protected void setTopNavGone() {
		navLayout.setVisibility(View.GONE);
	}
	
	protected void setTopNavVisible(){
		navLayout.setVisibility(View.VISIBLE);
	}

	public RelativeLayout getNavLayout() {
		return navLayout ;
	}
	
	protected void showLeftTop() {
		leftNavTv.setVisibility(View.VISIBLE);
	}

	protected TextView getLeftNavTv() {
		return leftNavTv;
	}

	protected void goneLeftNav() {
		leftNavTv.setVisibility(View.GONE);
	}

	protected TextView getLeftNav() {
		return leftNavTv;
	}
	
	protected void setLeftNavClickListener(View.OnClickListener listener){
		vLeftClickLilay.setOnClickListener(listener);
	}

	protected void setLeftNavText(String str) {
		leftNavTv.setText(str);
	}

	protected void setLeftNavText(int str) {
		leftNavTv.setText(str);
	}
	
	/**
	 * Zeroes the text size so only the background resource shows.
	 */
	protected void setLeftNavBackground(int resid) {
		leftNavTv.setTextSize(0);
		leftNavTv.setBackgroundResource(resid);
	}

	protected void showRightNav() {
		vRightClickLayout.setVisibility(View.VISIBLE);
	}

	protected void goneRightNav() {
		vRightClickLayout.setVisibility(View.GONE);
	}
	
	protected void setRightNavClickListener(View.OnClickListener listener){
		vRightClickLayout.setOnClickListener(listener);
	}

	protected void setRightNavText(String str) {
		rightNavTv.setText(str);
	}
	
	protected void setRightNavText(int str) {
		rightNavTv.setText(str);
	}
	
	protected void setRightNavBackground(int resid) {
		rightNavTv.setTextSize(0);
		rightNavTv.setBackgroundResource(resid);
	}

	protected void setRightNavTvLeftDrawable(Drawable drawable) {
		rightNavTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
	}
	
	protected LinearLayout getRightNavView(){
		return vRightClickLayout;
	}

	protected void setTitleText(String str) {
		titleTv.setText(str);
	}
	
	protected void setTitleText(int resId) {
		titleTv.setText(resId);
	}

	protected TextView getTitleView() {
		return titleTv;
	}

	/**
	 * Each call adds another full-size child to the content area rather than replacing earlier
	 * content.
	 */
	protected void setContentXml(int resid) {
		addViewXML(contentRl, resid, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}
	
	protected void setContentXml(int resid, int width, int height) {
		addViewXML(contentRl, resid, width, height);
	}

	public RelativeLayout getContentRl() {
		return contentRl;
	}
	
	protected void setContentXml(View view){
		contentRl.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}

	/**
	 * Inflates with no parent, so the given width and height become the child's only layout
	 * params.
	 */
	public void addViewXML(ViewGroup parent, int resid, int width, int height) {
		parent.addView(View.inflate(this, resid, null), width, height);
	}
	
	
	/**
	 * Runs on each resume. It skips when Utils.isNull reports no user id, and on the forward,
	 * login, register and forgot-password screens. A URL is offered only when it differs from the
	 * one saved under clipStrUrl.
	 */
	private void checkClipboardContent(){
		if (!Utils.isNull(CustomApp.app.userid) &&
				!(this instanceof ForwardCourseActivity) &&
				!(this instanceof LoginActivity) &&
				!(this instanceof RegisterActivity) &&
				!(this instanceof ForgetPasswordActivity)){
			String privateClippDataText = ClipboardUtils.paste(this);
			if (Utils.isUrl(privateClippDataText)){
				String clipStrUrl = CustomApp.app.pr.getString("clipStrUrl");
				if (Utils.isNull(clipStrUrl) || !clipStrUrl.equals(privateClippDataText)){
					showForwardTipsDialog(privateClippDataText);
				}
			}
		}
	}
	
	/**
	 * Every dialog action, closing included, first saves the URL under clipStrUrl, which stops
	 * checkClipboardContent from offering the same URL again.
	 */
	private void showForwardTipsDialog(String url){
		if (forwardTipsDialog == null){
			forwardTipsDialog = new ForwardTipsDialog(this);
			forwardTipsDialog.setOnForwardTipsActionListener(new ForwardTipsDialog.OnForwardTipsActionListener() {
				
				@Override
				public void onClickForwardToOtherOrganization() {
					saveCurrentClipUrl();
					jumpOrganizationToForward();
				}
				
				@Override
				public void onClickForwardImmediately() {
					saveCurrentClipUrl();
					jumpForwardUI(BaseActivity.this, forwardTipsDialog.getForwardUrl());
				}
				
				@Override
				public void onClickClose() {
					saveCurrentClipUrl();
				}
			});
		}
		// Skipped while already showing, so a repeated resume does not re-show the dialog.
		if (!forwardTipsDialog.isShowing()){
			// A non-empty switchover from the enterprise info decides: "0" gives two buttons, any
			// other value one. Without it, isOpenSwitch decides. Example: switchover "1" with
			// isOpenSwitch true still gives one button.
			if (CustomApp.app.enterpriseInfo != null && !Utils.isNull(CustomApp.app.enterpriseInfo.getSwitchover())){
				if ("0".equals(CustomApp.app.enterpriseInfo.getSwitchover())){
					forwardTipsDialog.setTwoBtnAndCangeTitle();
				} else {
					forwardTipsDialog.setOneBtnAndCangeTitle();
				}
			} else if (CustomApp.app.isOpenSwitch){
				forwardTipsDialog.setTwoBtnAndCangeTitle();
			} else {
				forwardTipsDialog.setOneBtnAndCangeTitle();
			}
			forwardTipsDialog.show(url);
		}
	}
	
	private void saveCurrentClipUrl(){
		CustomApp.app.pr.saveString("clipStrUrl", forwardTipsDialog.getForwardUrl());
	}
	
	private void jumpOrganizationToForward(){
		Intent intent = new Intent(this, CompanyChooseActivity.class);
		// Tells the company chooser that the forward screen follows, and passes the URL along.
		intent.putExtra("typeInto", "ForwardCourseActivity");
		intent.putExtra("forwardUrl", forwardTipsDialog.getForwardUrl());
		startActivity(intent);
	}
	
	public static void jumpForwardUI(Activity context, String forwardUrl){
		Intent intent = new Intent(context, ForwardCourseActivity.class);
		intent.putExtra("forwardUrl", forwardUrl);
		context.startActivity(intent);
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// Wraps the base context through LanguageUtils before the activity attaches, so resources
		// read later, including in onCreate, come from the wrapped context.
		super.attachBaseContext(new LanguageUtils().attachBaseContext(newBase));
	}
	
	/**
	 * @dw:水印展现方法
	 * @param content 要展示水印的字符串
	 * @param textSizeDp 要展示水印的字符串字体大小：dp为单位
	 * @param textTransparentHex 展示水印字符串的透明度
	 * @param textRotate 要展示水印的字符串角度
	 */
	public void setWaterMarkBgShowMethod(String content, float textSizeDp, int textTransparentHex, float textRotate){
		// Returns silently when base_layout has no overlay view; each call builds a new
		// WaterMarkBg drawable.
		if (waterMarkBg != null){
			waterMarkBg.setVisibility(View.VISIBLE);
		} else {
			return;
		}

		WaterMarkBg waterRipples = new WaterMarkBg(this, content, textSizeDp, textTransparentHex, textRotate);
		waterMarkBg.setBackgroundDrawable(waterRipples);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with removal in onStop, so fold updates arrive only while started; Runnable::run
		// runs the callback directly on the thread that delivers the update.
		windowInfoTracker.addWindowLayoutInfoListener(this, Runnable::run, layoutStateChangeCallback);
	}

	@Override
	protected void onStop() {
		super.onStop();
		windowInfoTracker.removeWindowLayoutInfoListener(layoutStateChangeCallback);
	}

	/**
	 * Reflects the last update that held a FoldingFeature, or the 600dp estimate from onCreate if
	 * none has arrived.
	 */
	public boolean isFoldExpend() {
		return isFoldExpend;
	}

	private boolean isFoldExpend;
	/**
	 * Built in onCreate, which must run before onStart and onStop use it.
	 */
	private WindowInfoTrackerCallbackAdapter windowInfoTracker;
	private Consumer<WindowLayoutInfo> layoutStateChangeCallback;
}
