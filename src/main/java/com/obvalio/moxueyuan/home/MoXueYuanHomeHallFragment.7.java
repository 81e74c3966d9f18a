package com.obvalio.moxueyuan.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.obvalio.moxueyuan.BaseFragment;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.BaseHomeFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.community.CommunityActivity;
import com.obvalio.moxueyuan.info.HomeMessageListInfo;
import com.obvalio.moxueyuan.info.HomePortalModelInfo;
import com.obvalio.moxueyuan.info.InteractIssueInfo;
import com.obvalio.moxueyuan.info.QuestionAnswerListInfo;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.MapRoundImageView;
import com.obvalio.moxueyuan.view.NLPullRefreshView;
import com.obvalio.moxueyuan.view.VerticalAutoScrollLinearLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tooklkit.Tooklkit;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * This is the home hall fragment. It binds the custom modules, the banner, the message ticker and
 * the red dots of the host activity's tabs.
 */
public class MoXueYuanHomeHallFragment extends BaseFragment implements
		NLPullRefreshView.RefreshListener,NLPullRefreshView.RefreshDownListerner,
		NLPullRefreshView.RefreshFinishListerner,NLPullRefreshView.RefreshUpListerner,
		View.OnClickListener,OnNetAPIListener,CustomHandler.Callback{
	private Context mContext;
	private MoXueYuanHomeActivity moXueYuanHomeActivity;
	private LinearLayout customModuleLayout;
	/**
	 * This defaults to "0" so that the red-dot preference key always has a suffix when no eid is
	 * available.
	 */
	private String eid = "0";
	//场景Banner数据
	private TextView vLunboNameTxt,vLunBoNumberLabelTxt;
	private MapRoundImageView vBannerNoDataImg;
	//viewpager的View
	private ViewPager vHomeViewPager;
	protected VerticalAutoScrollLinearLayout messageWarmContentAutoTxt;
	private LinearLayout vBannerBottomLayout;//场景背景布局
	private LinearLayout huanChongLayout;
	private Gson gson = new Gson();
	private BaseFrameActivity baseFrameActivity;
	private BaseHomeFrameActivity baseHomeFrameActivity;
	public boolean isOpenSwitch = true;
	//消息提醒布局
	private RelativeLayout messaeWarmLayout;

	/**
	 * This list is parallel to msgContentList: entry i of each describes the same message.
	 */
	private ArrayList<String> msgTypeList = new ArrayList<String>();
	private ArrayList<String> msgContentList = new ArrayList<String>();

	/**
	 * This binds a community module into the normal grid style at selectPosition, falling back to
	 * the no-data image when the content does not parse to a non-empty list.
	 */
	private void setCommunityInfoData(final HomePortalModelInfo mInfo , final int selectPosition) {

		// selectPosition must index a child already added to customModuleLayout. Otherwise the
		// module is silently not bound.
		View vLoadStyleView = customModuleLayout.getChildAt(selectPosition);
		if(null == vLoadStyleView){
			return ;
		}
		//普通数据、特例数据样式公共处理属性
		dealLoadModelDataMethod(vLoadStyleView, mInfo, selectPosition);

		//获取普通数据控件
		LinearLayout vNormalContentLayout , vSpecialDataLayout;
		vNormalContentLayout = (LinearLayout) vLoadStyleView.findViewById(R.id.home_custom_module_item_normal_content_layout);
		//获取特例数据Viewstub
		ViewStub vSpecialBannerStub , vSpecialIconStub ,
				vSpecialMessageStub, vSpecialReportStub;
		vSpecialBannerStub = (ViewStub) vLoadStyleView.findViewById(R.id.home_custom_module_item_special_content_banner);
		vSpecialIconStub = (ViewStub) vLoadStyleView.findViewById(R.id.home_custom_module_item_special_content_icon);
		vSpecialMessageStub = (ViewStub) vLoadStyleView.findViewById(R.id.home_custom_module_item_special_content_message);
		vSpecialReportStub = (ViewStub) vLoadStyleView.findViewById(R.id.home_custom_module_item_special_content_report);
		//显示普通数据样式
		vNormalContentLayout.setVisibility(View.VISIBLE);
		//隐藏 特例设置的4个Viewstub样式
		if(null != vSpecialBannerStub){
			vSpecialBannerStub.setVisibility(View.GONE);
		}
		if(null != vSpecialIconStub){
			vSpecialIconStub.setVisibility(View.GONE);
		}
		if(null != vSpecialMessageStub){
			vSpecialMessageStub.setVisibility(View.GONE);
		}
		if(null != vSpecialReportStub){
			vSpecialReportStub.setVisibility(View.GONE);
		}

//常规数据
		//			获取普通数据控件
		RelativeLayout vAllLayout;
		TextView vAllTxt , vNameTxt;
		LinearLayout vChangeDataLayout;
		GridView vContentDataGridView;
		ImageView vNoDataImg;
		vAllLayout = (RelativeLayout) vLoadStyleView.findViewById(R.id.home_custom_module_item_all_layout);
		vAllTxt = (TextView) vLoadStyleView.findViewById(R.id.home_custom_module_item_all_txt);
		vNameTxt = (TextView) vLoadStyleView.findViewById(R.id.home_custom_module_item_name_txt);
		vChangeDataLayout = (LinearLayout) vLoadStyleView.findViewById(R.id.home_custom_module_item_change_layout);
		vContentDataGridView = (GridView) vLoadStyleView.findViewById(R.id.home_custom_module_item_grid_view);
		vNoDataImg = (ImageView) vLoadStyleView.findViewById(R.id.home_custom_module_item_no_data_img);
		vSpecialDataLayout = (LinearLayout) vLoadStyleView.findViewById(R.id.home_custom_module_item_haozhishi_layout);
		//获取更多老师
		TextView vAllTeacherTxt = (TextView) vLoadStyleView.findViewById(R.id.home_custom_module_item_all_teacher_txt);
		//设置为不可见，设置空点击事件
		vAllTeacherTxt.setVisibility(View.GONE);
		vAllTeacherTxt.setOnClickListener(null);
		//动态设置模块名称
		vNameTxt.setText(mInfo.getModulename());
		vNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vAllTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

		// A single column makes each parsed item one full-width row.
		vContentDataGridView.setNumColumns(1);
		//动态展示普通数据布局
		vNoDataImg.setVisibility(View.GONE);
		vSpecialDataLayout.setVisibility(View.GONE);
		vContentDataGridView.setVisibility(View.VISIBLE);
		vChangeDataLayout.setVisibility(View.GONE);
		//动态设置换一换布局margin
		LinearLayout.LayoutParams vHuanYiHuanparams = (LinearLayout.LayoutParams) vChangeDataLayout.getLayoutParams();
		// The same 10dp value is used for the change-layout margins and the grid's vertical
		// spacing.
		int marginSpaceInt = Tooklkit.dip2px(mContext,10);
		vHuanYiHuanparams.setMargins(0, marginSpaceInt, 0, Tooklkit.dip2px(mContext,10));
		//设置全部学习可见
		vAllTxt.setVisibility(View.VISIBLE);
		//动态设置全部布局的背景色
		setAllSelectLayoutBackground(vAllLayout , selectPosition);
//		设置GridView元素之间的间隔
		vContentDataGridView.setVerticalSpacing(marginSpaceInt);
		vContentDataGridView.setHorizontalSpacing(0);




		String moduleTag = mInfo.getModuletag(),
				moduleName = mInfo.getModulename(),
				modeulId = mInfo.getModuleId();
		// Gson解析对象

		ArrayList<InteractIssueInfo> datalist = new ArrayList<InteractIssueInfo>();
		String dataJsonStr = mInfo.getModulecontent();
		boolean isHaveData = false;
		// A null or empty string skips parsing. A parse exception leaves datalist as the empty
		// list, and a literal JSON null yields null. In all three cases isHaveData stays false and
		// the no-data image is shown.
		if(!Utils.isNull(dataJsonStr)){
			try {
				Type type = new TypeToken<ArrayList<InteractIssueInfo>>(){}.getType();
				datalist = gson.fromJson(dataJsonStr, type);

				if(null != datalist && datalist.size() > 0){
					isHaveData = true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		String sortFlag = mInfo.getSort();
		vAllLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent allItent = new Intent();
				allItent.setClass(mContext, CommunityActivity.class);
				// Only the community entry sends isTopic, and it passes its sort under
				// "communitySortFlag". The question entry uses "questionSortFlag" instead.
				allItent.putExtra("isTopic", true);
				allItent.putExtra("communitySortFlag", sortFlag);
				allItent.putExtra("module_id", modeulId);
				allItent.putExtra("moduletag", moduleTag);
				allItent.putExtra("moduleTitle", moduleName);
				// If CommunityActivity is already in the task, the activities above it are cleared
				// rather than stacking a second copy.
				allItent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(allItent);
			}
		});
//给GridView赋值
		if (isHaveData) {
			final HomeCommunityAdapter vComContentAdatper = new HomeCommunityAdapter(mContext, datalist);
			vContentDataGridView.setAdapter(vComContentAdatper);
		}else{
			//设置无数据图片
			vNoDataImg.setImageDrawable(getResources().getDrawable(R.drawable.home_zuixinkecheng_wushuju));
			vNoDataImg.setVisibility(View.VISIBLE);
			vContentDataGridView.setVisibility(View.GONE);
			vChangeDataLayout.setVisibility(View.GONE);
		}

		huanChongLayout.setVisibility(View.VISIBLE);
		// The raw module content string is passed here, not the parsed list.
		checkNoDataSettingMethod(vLoadStyleView, selectPosition, mInfo.getModulecontent());
	}

	/**
	 * This mirrors setCommunityInfoData, but parses question-answer items and opens
	 * CommunityActivity with the question sort flag.
	 */
	private void setQuestionInfoData(final HomePortalModelInfo mInfo , final int selectPosition) {

		// selectPosition must index an existing child of customModuleLayout. Otherwise nothing is
		// bound.
		View vLoadStyleView = customModuleLayout.getChildAt(selectPosition);
		if(null == vLoadStyleView){
			return ;
		}
		//普通数据、特例数据样式公共处理属性
		dealLoadModelDataMethod(vLoadStyleView, mInfo, selectPosition);

		//获取普通数据控件
		LinearLayout vNormalContentLayout , vSpecialDataLayout;
		vNormalContentLayout = (LinearLayout) vLoadStyleView.findViewById(R.id.home_custom_module_item_normal_content_layout);
		//获取特例数据Viewstub
		ViewStub vSpecialBannerStub , vSpecialIconStub ,
				vSpecialMessageStub, vSpecialReportStub;
		vSpecialBannerStub = (ViewStub) vLoadStyleView.findViewById(R.id.home_custom_module_item_special_content_banner);
		vSpecialIconStub = (ViewStub) vLoadStyleView.findViewById(R.id.home_custom_module_item_special_content_icon);
		vSpecialMessageStub = (ViewStub) vLoadStyleView.findViewById(R.id.home_custom_module_item_special_content_message);
		vSpecialReportStub = (ViewStub) vLoadStyleView.findViewById(R.id.home_custom_module_item_special_content_report);
		//显示普通数据样式
		vNormalContentLayout.setVisibility(View.VISIBLE);
		//隐藏 特例设置的4个Viewstub样式
		if(null != vSpecialBannerStub){
			vSpecialBannerStub.setVisibility(View.GONE);
		}
		if(null != vSpecialIconStub){
			vSpecialIconStub.setVisibility(View.GONE);
		}
		if(null != vSpecialMessageStub){
			vSpecialMessageStub.setVisibility(View.GONE);
		}
		if(null != vSpecialReportStub){
			vSpecialReportStub.setVisibility(View.GONE);
		}


//常规数据
	//获取普通数据控件
		RelativeLayout vAllLayout;
		TextView vAllTxt , vNameTxt;
		LinearLayout vChangeDataLayout;
		GridView vContentDataGridView;
		ImageView vNoDataImg;
		vAllLayout = (RelativeLayout) vLoadStyleView.findViewById(R.id.home_custom_module_item_all_layout);
		vAllTxt = (TextView) vLoadStyleView.findViewById(R.id.home_custom_module_item_all_txt);
		vNameTxt = (TextView) vLoadStyleView.findViewById(R.id.home_custom_module_item_name_txt);
		vChangeDataLayout = (LinearLayout) vLoadStyleView.findViewById(R.id.home_custom_module_item_change_layout);
		vContentDataGridView = (GridView) vLoadStyleView.findViewById(R.id.home_custom_module_item_grid_view);
		vNoDataImg = (ImageView) vLoadStyleView.findViewById(R.id.home_custom_module_item_no_data_img);
		vSpecialDataLayout = (LinearLayout) vLoadStyleView.findViewById(R.id.home_custom_module_item_haozhishi_layout);
		//获取更多老师
		TextView vAllTeacherTxt = (TextView) vLoadStyleView.findViewById(R.id.home_custom_module_item_all_teacher_txt);
		//设置为不可见，设置空点击事件
		vAllTeacherTxt.setVisibility(View.GONE);
		vAllTeacherTxt.setOnClickListener(null);
		//动态设置模块名称
		vNameTxt.setText(mInfo.getModulename());
		vNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vAllTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

		vContentDataGridView.setNumColumns(1);
		//动态展示普通数据布局
		vNoDataImg.setVisibility(View.GONE);
		vSpecialDataLayout.setVisibility(View.GONE);
		vContentDataGridView.setVisibility(View.VISIBLE);
		vChangeDataLayout.setVisibility(View.GONE);
		//动态设置换一换布局margin
		LinearLayout.LayoutParams vHuanYiHuanparams = (LinearLayout.LayoutParams) vChangeDataLayout.getLayoutParams();
		int marginSpaceInt = Tooklkit.dip2px(mContext,10);
		vHuanYiHuanparams.setMargins(0, marginSpaceInt, 0, Tooklkit.dip2px(mContext,10));
		//设置全部学习可见
		vAllTxt.setVisibility(View.VISIBLE);
		//动态设置全部布局的背景色
		setAllSelectLayoutBackground(vAllLayout , selectPosition);
//		设置GridView元素之间的间隔
		vContentDataGridView.setVerticalSpacing(marginSpaceInt);
		vContentDataGridView.setHorizontalSpacing(0);




		String moduleTag = mInfo.getModuletag(),
				moduleName = mInfo.getModulename(),
				modeulId = mInfo.getModuleId();
		// Gson解析对象

		ArrayList<QuestionAnswerListInfo> datalist = new ArrayList<QuestionAnswerListInfo>();
		String dataJsonStr = mInfo.getModulecontent();
		boolean isHaveData = false;
		// A null or empty string skips parsing. A parse exception or a JSON null leaves isHaveData
		// false, so the no-data image is shown.
		if(!Utils.isNull(dataJsonStr)){
			try {
				Type type = new TypeToken<ArrayList<QuestionAnswerListInfo>>(){}.getType();
				datalist = gson.fromJson(dataJsonStr, type);

				if(null != datalist && datalist.size() > 0){
					isHaveData = true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		String sortFlag = mInfo.getSort();
		vAllLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent allItent = new Intent();
				allItent.setClass(mContext, CommunityActivity.class);
				allItent.putExtra("questionSortFlag", sortFlag);
				allItent.putExtra("module_id", modeulId);
				allItent.putExtra("moduletag", moduleTag);
				allItent.putExtra("moduleTitle", moduleName);
				allItent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(allItent);
			}
		});
//给GridView赋值

		if (isHaveData) {
			final HomeQuestionAnswerAdapter vComContentAdatper = new HomeQuestionAnswerAdapter(mContext, datalist);
			vContentDataGridView.setAdapter(vComContentAdatper);
		}else{
			//设置无数据图片
			vNoDataImg.setImageDrawable(getResources().getDrawable(R.drawable.home_zuixinkecheng_wushuju));
			vNoDataImg.setVisibility(View.VISIBLE);
			vContentDataGridView.setVisibility(View.GONE);
			vChangeDataLayout.setVisibility(View.GONE);
		}

		huanChongLayout.setVisibility(View.VISIBLE);
		checkNoDataSettingMethod(vLoadStyleView, selectPosition, mInfo.getModulecontent());
	}

	//设置首页轮播图无图片显示
	public void noBannerInfoMethd(){
		// Clearing the adapter before hiding the pager means no stale banner pages remain when it
		// is shown again.
		vHomeViewPager.setAdapter(null);
		vBannerBottomLayout.setVisibility(View.GONE);
		vLunboNameTxt.setText("");
		vLunBoNumberLabelTxt.setVisibility(View.GONE);
		vHomeViewPager.setVisibility(View.GONE);
		vBannerNoDataImg.setVisibility(View.VISIBLE);
	}

//处理首页消息提醒数据
	private void dealHomeMessageListTaskData(ArrayList<HomeMessageListInfo> message_List_info , String messageStyle){
		//1:原始样式 其他：大样式
		msgTypeList.clear();
		msgContentList.clear();
		// message_List_info must not be null, because size() is called on it without a check.
		if(message_List_info.size() > 0){
			messaeWarmLayout.setVisibility(View.VISIBLE);
			for (int i = 0;i < message_List_info.size();i++){
				HomeMessageListInfo mMessage = message_List_info.get(i);
				String messageType = mMessage.getType();
				String messageContent = mMessage.getMessageContent();
				//messageType 1 任务 2 用户 其他 系统
				//contentType (messageType为1时使用) 1 课程 2 考试 3 活动 4 专题 其他 任务
				if("1".equals(messageType)){
					if("1".equals(messageStyle)){
						//任务信息
						msgTypeList.add(getString(R.string.base_assessment));
						if(Utils.isNull(messageContent)){
							//配置内容为空  根据类型设置
							String contentType = mMessage.getContentType();
							if("1".equals(contentType)){
								//课程内容
								msgContentList.add(getString(R.string.home_msg_course_content));
							}else if("2".equals(contentType)){
								//考试内容
								msgContentList.add(getString(R.string.home_msg_exame_content));
							}else if("3".equals(contentType)){
								//活动内容
								msgContentList.add(getString(R.string.home_msg_active_content));
							}else if("4".equals(contentType)){
								//专题内容
								msgContentList.add(getString(R.string.home_msg_special_content));
							}else{
								//任务内容
								msgContentList.add(getString(R.string.home_msg_task_content));
							}
						}else{
							//配置内容不为空
							msgContentList.add(messageContent);
						}
					}
				}else if("2".equals(messageType)){
					//用户信息
					if("1".equals(messageStyle)){
						msgTypeList.add(getString(R.string.home_msg_user_tab));
						if(Utils.isNull(messageContent)){
							msgContentList.add(getString(R.string.home_msg_user_content));
						}else{
							msgContentList.add(messageContent);
						}
					}
				}else{
					//系统信息
					if("1".equals(messageStyle)){
						msgTypeList.add(getString(R.string.home_msg_sys_tab));
						if(Utils.isNull(messageContent)){
							msgContentList.add(getString(R.string.home_msg_sys_content));
						}else{
							msgContentList.add(messageContent);
						}
					}
				}
			}

			if(null != messageWarmContentAutoTxt){
				messageWarmContentAutoTxt.setStyleType(Utils.parseInt(messageStyle));
				if("1".equals(messageStyle)){
					//设置原始样式显示
					if(null != msgTypeList){
						messageWarmContentAutoTxt.setTextList(msgTypeList);
					}
					if(null != msgContentList){
						messageWarmContentAutoTxt.setTextContentList(msgContentList);
					}
					messageWarmContentAutoTxt.setOneMessageLayout();
					// Auto scroll starts only when there is more than one message. A single
					// message stays static.
					if(message_List_info.size() > 1){
						messageWarmContentAutoTxt.startAutoScroll();
					}
				}else{
					//设置大样式显示
					messageWarmContentAutoTxt.refreshBigStyleDataMethod(message_List_info);
					if(message_List_info.size() > 1){
						messageWarmContentAutoTxt.startAutoScroll();
					}
				}
			}


		}else{
			messaeWarmLayout.setVisibility(View.GONE);
		}
	}

	// 设置是否显示社区的红点
	public void setCommunnityRedSetting() {
		// Without a logged-in user, the red dot is left as it is. isOrgListItemClick selects which
		// host activity owns the tab bar.
		if(!Utils.isNull(CustomApp.app.userid)){
			if (CustomApp.app.communityMesgCount > 0) {
				if(CustomApp.app.isOrgListItemClick){
					if(null != baseHomeFrameActivity){
						baseHomeFrameActivity.setSheQuRead();
					}
				}else{
					if(null != baseFrameActivity){
						baseFrameActivity.setSheQuRead();
					}
				}
			} else {
				if(CustomApp.app.isOrgListItemClick){
					if(null != baseHomeFrameActivity){
						baseHomeFrameActivity.setSheQuRedHide();
					}
				}else{
					if(null != baseFrameActivity){
						baseFrameActivity.setSheQuRedHide();
					}
				}
			}
		}
	}
	//设置任务中心是否显示红点
	public void setTaskCenterRedSetting(String numberStr) {
		// With no logged-in user, nothing changes. An empty count hides the dot, just like "0".
		if(!Utils.isNull(CustomApp.app.userid)){
			if (!Utils.isNull(numberStr)) {
				// The count is compared as text, so only an exact "0" hides the dot. "3" shows it,
				// and so does "00".
				if(!"0".equals(numberStr)){
					if(CustomApp.app.isOrgListItemClick){
						if(null != baseHomeFrameActivity){
							baseHomeFrameActivity.setTaskRead();
						}
					}else{
						if(null != baseFrameActivity){
							baseFrameActivity.setTaskRead();
						}

					}
				}else{
					if(CustomApp.app.isOrgListItemClick){
						if(null != baseHomeFrameActivity){
							baseHomeFrameActivity.setTaskRedHide();
						}
					}else{
						if(null != baseFrameActivity){
							baseFrameActivity.setTaskRedHide();
						}
					}
				}
			} else {
				if(CustomApp.app.isOrgListItemClick){
					if(null != baseHomeFrameActivity){
						baseHomeFrameActivity.setTaskRedHide();
					}
				}else{
					if(null != baseFrameActivity){
						baseFrameActivity.setTaskRedHide();
					}
				}
			}
		}
	}

	// 设置个人中心红点显现
	public void setMessageWeiNum(String messageNum,String weiPingjiaNum) {
		if(!Utils.isNull(CustomApp.app.userid)){
			// The dot shows if either count is non-empty and not exactly "0". It hides only when
			// both are empty or "0".
			if ((!Utils.isNull(messageNum)&&!"0".equals(messageNum))||
					(!Utils.isNull(weiPingjiaNum)&&!"0".equals(weiPingjiaNum))) {
				setRedImgShow();
			} else {
				setRedImgHide();
			}
		}

	}

	// 设置个人中心红点显示
	public void setRedImgShow() {
		if(!Utils.isNull(CustomApp.app.getEid())){
			eid = CustomApp.app.getEid();
		}else{
			eid = "0";
		}
		// The flag is stored per eid, so eid "12" writes "isHomeHeadRead12" and a missing eid
		// writes "isHomeHeadRead0". It is saved even when neither host activity can be updated.
		CustomApp.app.pr.saveBoolean("isHomeHeadRead"+ eid, true);
		// baseFrameActivity takes precedence over baseHomeFrameActivity. A host activity that is
		// finishing is skipped.
		if(null != baseFrameActivity && !baseFrameActivity.isFinishing()){
			baseFrameActivity.setMineRedShow();
		}else if(null != baseHomeFrameActivity && !baseHomeFrameActivity.isFinishing()){
			baseHomeFrameActivity.setMineRedShow();
		}
	}

	// 设置个人中心红点隐藏
	public void setRedImgHide() {
		if(!Utils.isNull(CustomApp.app.getEid())){
			eid = CustomApp.app.getEid();
		}else{
			eid = "0";
		}
		// This is the same per-eid key as setRedImgShow, written false.
		CustomApp.app.pr.saveBoolean("isHomeHeadRead"+ eid, false);
		if(null != baseFrameActivity && !baseFrameActivity.isFinishing()){
			baseFrameActivity.setMineRedHide();
		}else if(null != baseHomeFrameActivity && !baseHomeFrameActivity.isFinishing()){
			baseHomeFrameActivity.setMineRedHide();
		}
	}


	//设置开关状态
	private void setSwitchOpen(String switchStr){
		// Nothing happens until moXueYuanHomeActivity is set.
		if(null != moXueYuanHomeActivity){
			if(!Utils.isNull(CustomApp.app.userid)){
				if(!Utils.isNull(switchStr)){
					// The switch value is inverted: "0" means open and shows the jump image, and
					// any other non-empty value closes it. An empty value with a logged-in user
					// leaves both the flag and the image unchanged.
					if("0".equals(switchStr)){
						isOpenSwitch = true;
						// The image is toggled only while the current host activity is a
						// MoXueYuanHomeActivity. isOpenSwitch is updated regardless.
						if(getActivity() instanceof MoXueYuanHomeActivity){
							moXueYuanHomeActivity.getJumpTypeImage().setVisibility(View.VISIBLE);
						}
					}else{
						isOpenSwitch = false;
						if(getActivity() instanceof MoXueYuanHomeActivity){
							moXueYuanHomeActivity.getJumpTypeImage().setVisibility(View.GONE);
						}
					}
				}
			}else{
				// When logged out, isOpenSwitch is left untouched. The image is shown unless the
				// organisation-list path was taken, and there is no instanceof check on the
				// current activity here.
				if(!CustomApp.app.isOrgListItemClick){
					moXueYuanHomeActivity.getJumpTypeImage().setVisibility(View.VISIBLE);
				}
			}
		}
	}

}
