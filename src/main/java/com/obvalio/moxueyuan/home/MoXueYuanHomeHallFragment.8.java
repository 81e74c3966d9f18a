package com.obvalio.moxueyuan.home;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Message;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.obvalio.moxueyuan.BaseFragment;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.BaseHomeFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.course.CourseListEveryoneShareAdapter;
import com.obvalio.moxueyuan.info.BannerInfo;
import com.obvalio.moxueyuan.info.HomeCourseInfo;
import com.obvalio.moxueyuan.info.HomeCourseInfoEntity;
import com.obvalio.moxueyuan.info.HomePortalModelInfo;
import com.obvalio.moxueyuan.info.HomeTeachrOrgeActiveInfo;
import com.obvalio.moxueyuan.info.ListCourseInfo;
import com.obvalio.moxueyuan.info.PublicOrgListInfo;
import com.obvalio.moxueyuan.info.TeacherInfo;
import com.obvalio.moxueyuan.info.TrainTopicListInfo;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.task.TrainDetailActivity;
import com.obvalio.moxueyuan.teacher.HomeTeacherAdapter;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.trainStudyMap.TrainMapActivity;
import com.obvalio.moxueyuan.uploadCourse.SubmitDialog;
import com.obvalio.moxueyuan.view.NLPullRefreshView;
import com.obvalio.moxueyuan.view.VerticalAutoScrollLinearLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class MoXueYuanHomeHallFragment extends BaseFragment implements
		NLPullRefreshView.RefreshListener, NLPullRefreshView.RefreshDownListerner,NLPullRefreshView.RefreshFinishListerner,NLPullRefreshView.RefreshUpListerner,
		View.OnClickListener, OnNetAPIListener, CustomHandler.Callback {
	
	// 全员共享
	private GridView gridViewShare;
	private ArrayList<ListCourseInfo> listShare;
	private LinearLayout noDataLayoutShare;
	private CourseListEveryoneShareAdapter adapterShare;
	private boolean isClickedShareItem;
	// 活动专题、教师团队、公学院Tab
	private TabBarAdapter tabBarAdapter;
	// 活动专题
	private HomeActiveTopicAdapter adapterActiveTopic;
	private ArrayList<TrainTopicListInfo> listActive;
	// 教师团队
	private HomeTeacherAdapter adapterTeacher;
	private ArrayList<TeacherInfo> listTeacher;
	// 公学院
	private HomeOrganizationAdapter adapterOrganization;
	private ArrayList<PublicOrgListInfo> listOrganization;
	
	private String currentModuleId;
	
	// 最新课程
	private HomeCourseAdapter adapterNew;
	// 惊喜推荐
	private HomeCourseAdapter adapterStudy;
	private ArrayList<HomeCourseInfo> listNew,listStudy;
	
	protected VerticalAutoScrollLinearLayout messageWarmContentAutoTxt;
	
	private NLPullRefreshView vPullRefreshView;
	private ArrayList<BannerInfo> homeImgaeList = new ArrayList<BannerInfo>();

	private CustomHandler mHandler;
	protected Timer mTimer;

	private int index = 0;
	protected boolean isContinue = true;
	private long perTime = 3000;
	
	private int selectPosition;
	
	private TextView vCourseTipNameTxt;
	private RelativeLayout vCourseTipLayout;
	private Context mContext;
	
	private Map<String,HomeCourseAdapter> mapHomeCourseAdapter;
	private Map<String,ArrayList<HomeCourseInfo>> mapHomeCourseInfo;
	
	private ArrayList<HomeTeacherAdapter> listTeacherAdapter = new ArrayList<HomeTeacherAdapter>();
	
	private ArrayList<HomePortalModelInfo> listCustomModelInfo = new ArrayList<HomePortalModelInfo>();
	

	private String shareModuleId;

	private String shareModuleTag;
	
	private ArrayList<Map<String,Object>> listCustomView;
	
	private String isReadReport = "";
	
	private TextView vLunBoNumberLabelTxt;
	
	private TextView vLunboNameTxt;
	
	private BaseFrameActivity baseFrameActivity;
	
	private BaseHomeFrameActivity baseHomeFrameActivity;

	public void onRefreshData(){
		
		// Scrolls to the top first so the pull-to-refresh header is in view when refresh starts.
		goToTop();
		vPullRefreshView.refresh();
	}
	

	
	public void dealHomeCourseMethod(HomeCourseInfoEntity info,String needChangeTheme,String jumpTo) {
		
		//check data != null
		if(info != null) {
			
			// Only the exact string "Y" turns on the theme change; null or any other value means
			// no change.
			boolean isNeedChangeTheme = "Y".equals(needChangeTheme);
			//最新
			if(jumpTo.contains("newest") && info.getNewest() != null && info.getNewest().size() > 0) {
				
				if(listNew != null && adapterNew != null) {
					
					listNew.clear();
					listNew.addAll(info.getNewest());
					adapterNew.setChange(isNeedChangeTheme);
					adapterNew.notifyDataSetChanged();
				}
			}
			
			//惊喜
			if(jumpTo.contains("quality") && info.getQuality() != null && info.getQuality().size() > 0 ) {
				
				if(listStudy != null && adapterStudy != null) {
					
					listStudy.clear();
					listStudy.addAll(info.getQuality());
					adapterStudy.setChange(isNeedChangeTheme);
					adapterStudy.notifyDataSetChanged();
				}
			}
			
			//全员共享
			if(jumpTo.contains("share") && info.getShare() != null && info.getShare().size() > 0 ) {
				
				if(  listShare != null && adapterShare != null) {
					
					if(gridViewShare != null && noDataLayoutShare != null) {
						
						if(noDataLayoutShare.getVisibility() == View.VISIBLE) {
							
							noDataLayoutShare.setVisibility(View.GONE);
							gridViewShare.setVisibility(View.VISIBLE);
						}
					}
					listShare.clear();
					listShare.addAll(info.getShare());
					adapterShare.setChange(isNeedChangeTheme);
					adapterShare.notifyDataSetChanged();
				}
			}
		
		}
	}
	
	public void dealHomeTeacherOrgActiveMethod(HomeTeachrOrgeActiveInfo info,String needChangeTheme,String jumpTo) {
		
		//check data != null
		if(info != null) {
			
			boolean isNeedChangeTheme = "Y".equals(needChangeTheme);
			// 活动专题
			if(jumpTo.contains("topic_activity") && info.getTopic_activity() != null && info.getTopic_activity().size() > 0) {
				
				if(listActive != null && adapterActiveTopic != null) {
					
					listActive.clear();
					listActive.addAll(info.getTopic_activity());
					adapterActiveTopic.setChange(isNeedChangeTheme);
					adapterActiveTopic.notifyDataSetChanged();
				}
			}
			
			// 教师团队
			if(jumpTo.contains("teacher") && info.getTeacher() != null && info.getTeacher().size() > 0) {
				
				if(listTeacher != null && adapterTeacher != null) {
					
					listTeacher.clear();
					listTeacher.addAll(info.getTeacher());
					adapterTeacher.setChange(isNeedChangeTheme);
					adapterTeacher.notifyDataSetChanged();
				}
			}
			
			// 公学院
			if(jumpTo.contains("puborgset") && info.getTeacher() != null && info.getPuborgset().size() > 0) {
				
				if(listOrganization != null && adapterOrganization != null) {
					
					listOrganization.clear();
					listOrganization.addAll(info.getPuborgset());
					adapterOrganization.setChange(isNeedChangeTheme);
					adapterOrganization.notifyDataSetChanged();
				}
			}
		}
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		
		if(messageWarmContentAutoTxt != null) {
			
			messageWarmContentAutoTxt.stopAutoScroll();
			messageWarmContentAutoTxt = null;
		}


		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
		// Removes every pending message and callback so nothing posted earlier reaches the
		// fragment after it is destroyed.
		mHandler.removeCallbacksAndMessages(null);
		
		if(baseHomeFrameActivity != null)
			baseHomeFrameActivity = null;
			
		if(baseFrameActivity != null)
			baseFrameActivity = null;
		
	}
	
	public void changeThemeColor(String color, String hover) {
		
		String currentColor = SkinColorManager.getInstance().getCustomThemeColor();
		String currentHowver = SkinColorManager.getInstance().getHoverColor();
		// Skips all work when both colors match the current ones. color and hover must not be
		// null.
		if(!(color.equals(currentColor) && hover.equals(currentHowver))) {
			
			// The manager is updated first so the activities and views refreshed below read the
			// new colors.
			SkinColorManager.getInstance().changeThemeColor(color, hover);
			
			// Only one frame activity is refreshed, and baseFrameActivity takes precedence.
			if(baseFrameActivity != null)
				baseFrameActivity.refreshThemeColor();
			else if(baseHomeFrameActivity != null)
				baseHomeFrameActivity.refreshThemeColor();
			
			CustomApp.app.refreshActionStateBarColor();
			if(getActivity() instanceof MoXueYuanHomeActivity) {
				
				((MoXueYuanHomeActivity)getActivity()).refreshTopIconPressedColor();
				((MoXueYuanHomeActivity)getActivity()).refreshLayoutBarSelectColor();
			}
			
			setMessageWarmIconColor();
			
			if(messageWarmContentAutoTxt != null) {
				
				messageWarmContentAutoTxt.refreshMessageWarmTypeBorderColor();
			}
		}
	}
	
	private void setMessageWarmIconColor() {
	}
	
	/**
	 * Adapters are removed from the SkinColorManager singleton so it does not keep them and their
	 * views after the view is gone.
	 */
	@Override
	public void onDestroyView() {
		
		// 活动相关侧边
		if(tabBarAdapter != null) {
			
			SkinColorManager.getInstance().removeListener(tabBarAdapter);
		}
		//全员共享
		if(adapterShare != null) {
			
			SkinColorManager.getInstance().removeListener(adapterShare);
		}
		// 惊喜
		if(adapterStudy != null) {
			
			SkinColorManager.getInstance().removeListener(adapterStudy);
		}
		
		// 最新
		if(adapterNew != null) {
			
			SkinColorManager.getInstance().removeListener(adapterNew);
		}
		
		// 教师团队
		if(adapterTeacher != null) {
			
			SkinColorManager.getInstance().removeListener(adapterTeacher);
		}
		
		if(mapHomeCourseAdapter != null && mapHomeCourseAdapter.size() > 0) {
			
			for (HomeCourseAdapter adapter : mapHomeCourseAdapter.values()) {
				
				SkinColorManager.getInstance().removeListener(adapter);
			}
		}
		
		if(listTeacherAdapter != null && listTeacherAdapter.size() > 0) {
			
			for (int i = 0; i < listTeacherAdapter.size(); i++) {
				
				SkinColorManager.getInstance().removeListener(listTeacherAdapter.get(i));
			}
		}
		
	    super.onDestroyView();
	    
	    if(vPullRefreshView != null) {
			
			vPullRefreshView.finishRefreshMethod();
		}
	}

	@Override
	public void onResume() {

		super.onResume();

		//改动保存草稿-全部分享状态回调
		if(SubmitDialog.isSendCourseSuccesss){
			SubmitDialog.isSendCourseSuccesss = false;
			
			if(!Utils.isNull(shareModuleId) && !Utils.isNull(shareModuleTag)) {
				
				//刷新全员共享
				
				new HomeCustomModuleNetWork(this,true).execute();
				
			}
			
		}
		
		if(adapterShare != null && adapterShare.getCount() > 0) {
			
			if(isClickedShareItem && CourseDetailActivity.isLoadedDetailInfo) {
				isClickedShareItem = false;
				CourseDetailActivity.isLoadedDetailInfo = false;
				
				// 从详情页面返回后刷新列表中的学习状态
				if(selectPosition < listShare.size()) {
					
					new HomeCustomModuleNetWork(this,true).execute();
				}
			}
		}
		
		// 最新
		if(adapterNew != null && adapterNew.getCount() > 0) {
			
			// studyState is reset to 0 once it is copied into an item, so only the first matching
			// section takes it. The new-course check runs before the recommended and custom-module
			// checks.
			if(adapterNew.isClickedItemNew && (CourseDetailActivity.studyState == 2|| CourseDetailActivity.studyState == 1)) {
				
				adapterNew.isClickedItemNew = false;
				
				// selectPosition is shared by every list, so it is bounds-checked against the list
				// being updated.
				if(selectPosition < listNew.size()) {
					
					HomeCourseInfo finalInfo = listNew.get(selectPosition);
					if(finalInfo != null) {
						
						finalInfo.setStudystate(CourseDetailActivity.studyState+"");
						CourseDetailActivity.studyState= 0;
						adapterNew.setChange(false);
						adapterNew.notifyDataSetChanged();
					}
					
				}
			}
		}
		
		// 惊喜
		if(adapterStudy != null && adapterStudy.getCount() > 0) {
			
			if(adapterStudy.isClickedItemTuijian &&  (CourseDetailActivity.studyState == 2|| CourseDetailActivity.studyState == 1)) {
				
				adapterStudy.isClickedItemTuijian = false;
				if(selectPosition < listStudy.size()) {
					
					HomeCourseInfo finalInfo = listStudy.get(selectPosition);
					if(finalInfo != null) {
						
						finalInfo.setStudystate(CourseDetailActivity.studyState+"");
						CourseDetailActivity.studyState= 0;
						adapterStudy.setChange(false);
						adapterStudy.notifyDataSetChanged();
					}
				}
			}
		}

		//customModule
		if(mapHomeCourseInfo != null && mapHomeCourseAdapter != null &&
				!Utils.isNull(currentModuleId) && (CourseDetailActivity.studyState == 2 || CourseDetailActivity.studyState == 1)) {
			
			HomeCourseAdapter aa = mapHomeCourseAdapter.get(currentModuleId);
			if(aa != null && aa.isClickedItemCustom) {
				ArrayList<HomeCourseInfo> al = mapHomeCourseInfo.get(currentModuleId);
				if(al != null && selectPosition < al.size()) {
					
					HomeCourseInfo finalInfo = al.get(selectPosition);
					if(finalInfo != null) {
						
						finalInfo.setStudystate(CourseDetailActivity.studyState+"");
						CourseDetailActivity.studyState= 0;
						aa.isClickedItemCustom = false;
						aa.setChange(false);
						aa.notifyDataSetChanged();
					}
				}
			}
		}
		
		checkShowReportWarnDialog();

		if(vCourseTipLayout != null) {

			// A TextView with marquee ellipsizing scrolls only while it is selected or focused.
			vCourseTipNameTxt.setSelected(true);
			vCourseTipNameTxt.setFocusable(true);
			vCourseTipNameTxt.setFocusableInTouchMode(true);
		}
	}

	private void setAllSelectLayoutBackground(RelativeLayout selectView, int homeTag) {
	}

	/**
	 * 说明： 获取标签的背景色类型 1：表示有轻微的透明度 2：表示纯色
	 * 
	 * @param tag
	 * @return int
	 */
	private int getColorBgTypeByTag(String tag) {

		// Tags not listed, including null, get type 2.
		int colorType = 2;

		if ("activity".equals(tag) || "topic".equals(tag)
				|| "teacher".equals(tag) || "hotteacher".equals(tag)
				|| "topic_activity".equals(tag) || "share".equals(tag)) {

			colorType = 1;
		}

		return colorType;
	}
	

	/**
	 * Static class with a weak reference, so a running task does not keep the fragment alive.
	 */
	private static class TaskMsgRead extends AsyncTask<Integer, Integer, String> {

		WeakReference<MoXueYuanHomeHallFragment> weakReference;
		String mid;

		TaskMsgRead(MoXueYuanHomeHallFragment fragment,String mid) {

			weakReference = new WeakReference<MoXueYuanHomeHallFragment>(
					fragment);
			this.mid = mid;
		}

		@Override
		protected String doInBackground(Integer... params) {
			
			weakReference.get().taskMsgReadMethod(mid);
			
			return null;
		}
		
		

		protected void onPostExecute(String result) {

			super.onPostExecute(result);
		}

	}

	private void checkShowReportWarnDialog() {
		
		if(!Utils.isNull(CustomApp.app.userid)) {
			
			// The dialog shows only for a logged-in user whose flag is exactly "N". The initial ""
			// shows nothing.
			if(!Utils.isNull(isReadReport) && "N".equals(isReadReport)) {
				
				showReportWarnDialog();
			}
		}
	}
	
	public void setReportRead() {
		
		// After this, checkShowReportWarnDialog no longer shows the dialog.
		this.isReadReport = "Y";
	}

	private void goToLastCourseDetail(String courseId,String courseName,String chapterId) {
		
		Intent intent = new Intent(mContext, CourseDetailActivity.class);
		intent.putExtra("courseId", courseId);
		intent.putExtra("courseName", courseName);
		intent.putExtra("jumpFrom", "home_last_course");
		intent.putExtra("chapterid",chapterId);
		startActivity(intent);
		// The tip is hidden once its target screen has been started.
		vCourseTipLayout.setVisibility(View.GONE);
	}
	
	private void GoToTrainDetail(String taskId,String taskType) {
		// An empty taskId does nothing. taskType "1" opens the map screen and any other value
		// opens the detail screen.
		if(!Utils.isNull(taskId)) {
			Intent intent = new Intent();
			if("1".equals(taskType)){
				intent.setClass(mContext, TrainMapActivity.class);
			}else{
				intent.setClass(mContext, TrainDetailActivity.class);
			}
			intent.putExtra("taskId",taskId);
			startActivity(intent);
			vCourseTipLayout.setVisibility(View.GONE);
		}
	}
	
	 private void setCourseTipLayoutHide() {
		 
		 if(vCourseTipLayout != null && vCourseTipLayout.isShown()) {
			 
			 vCourseTipLayout.setVisibility(View.GONE);
		 }
	 }
	 
	private class PageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {
			switch (state) {
			// ViewPager state 1 is dragging, so auto-play stops while the user swipes.
			case 1:// 手势滑动、
				if (mTimer != null) {
					mTimer.cancel();
				}
				break;
			// State 2 is settling. The timer is cancelled, the pager is set up again and message 5
			// is sent to the handler.
			case 2:// 滑动结束，即跳到下一张图片
				if (perTime != 0) {
					isContinue = false;
				}
				 if (mTimer != null) {
					 mTimer.cancel();
				 }
				 setViewPager();
				 Message msg = new Message();
				 msg.what = 5;
				 mHandler.sendMessage(msg);
				break;
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			if (perTime != 0) {
				isContinue = true;
			}
		}

		@Override
		public void onPageSelected(int position) {

			// index must stay within homeImgaeList. Example: position 0 of 4 banners shows "1/4".
			index = position;

			vLunboNameTxt.setText(homeImgaeList.get(index).getTitle());

			vLunBoNumberLabelTxt.setText((index + 1) + "/"
					+ homeImgaeList.size());
		}
	}
	
	private void dealLoadModelDataMethod(View child, HomePortalModelInfo info, int i) {
		
		String moduleContent = info.getModulecontent();
		String loadState = info.getLoaded();
		
		// listCustomView gets one entry per module until its size reaches the module count.
		// cus_state starts true when the module already has content.
		int listSize = listCustomView.size();
		int moduleSize = listCustomModelInfo.size();
		
		if(listSize < moduleSize) {
			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("cus_view",child);
			
			if(Utils.isNull(moduleContent)) {
				
				map.put("cus_state",false);
			}else {
				
				map.put("cus_state",true);
			}
			
			listCustomView.add(map);
		}
		
		if(Utils.isNull(moduleContent) && !"Y".equals(loadState)) {
			
			// Only the first six modules (0–5) with no content that are not yet loaded are fetched
			// here. With 8 modules, 6 and 7 are not requested.
			if((i == 0 || i == 1 || i == 2 || i == 3 ||i == 4|| i == 5)) {
				
				if(i < listCustomView.size()) {
					
					// The entry is marked before the request, so an empty result later hides the
					// view.
					listCustomView.get(i).put("cus_state",true);
				}
				
				setLoadSingleModuleDataMethod(info,i);
			}
		}
	}
	
	private void setLoadSingleModuleDataMethod(HomePortalModelInfo info,int index) {
		
		new GetSingleHomeCustomModuleNetWork(this,index,info).execute();
	}
	
    private void checkNoDataSettingMethod(View childView,int index,String moduleContent) {
    	
    	try {
			
    		// A view is hidden only when it is marked and its content is still empty. A missing
    		// index throws, and the catch lets layout continue. A value that is not a Boolean
    		// leaves visibility unchanged.
    		Object obj = listCustomView.get(index).get("cus_state");
    		
    		if(obj instanceof Boolean) {
    			
    			boolean state = (Boolean) obj;
				
				if(state && Utils.isNull(moduleContent)) {
    			
    				childView.setVisibility(View.GONE);
				}else {
					
					childView.setVisibility(View.VISIBLE);
				}
    		}
    		
		} catch (Exception e) {
			
			e.printStackTrace();
		}
	}
    
	@Override
	public void onDetach() {
		super.onDetach();
		
		if(vPullRefreshView != null) {
			
			// Clears the listener so the pull view does not call back into a detached fragment.
			vPullRefreshView.setRefreshListener(null);
		}
	}

	@Override
	public void onNetAPISuccess(String json, int requestCode) {
	}

	@Override
	protected void onStopLoadData() {}
	
	@Override
	protected void onStartLoadData() {}

}
