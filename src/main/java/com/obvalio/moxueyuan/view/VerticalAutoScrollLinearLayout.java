/*
 * Rotates home-page messages through one slot on a timer, in either a small style fed by two
 * index-aligned string lists (type label and content) or a big style fed by HomeMessageListInfo
 * items bound into one inflated item view. A java.util.Timer ticks on its own thread and only
 * posts FLAG_START_AUTO_SCROLL to a CustomHandler. handleCustomMessage then advances currentId,
 * rebinds the views and replays the layout animation. setTextStillTime must run before
 * startAutoScroll, because it sets the interval and creates the handler that ticks post to.
 * setStyleType decides which data set the ticks and the handler use. stopAutoScroll cancels the
 * timer and drops ticks already queued.
 */
package com.obvalio.moxueyuan.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.exam.ExamBeginActivity;
import com.obvalio.moxueyuan.info.HomeMessageListInfo;
import com.obvalio.moxueyuan.message.MineCommunityMessageActivity;
import com.obvalio.moxueyuan.mine.NoticeMessageActivity;
import com.obvalio.moxueyuan.task.ActiveOfflineDetailActivity;
import com.obvalio.moxueyuan.task.ActiveSpecialDetailActivity;
import com.obvalio.moxueyuan.task.TrainDetailActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.trainStudyMap.TrainMapActivity;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements CustomHandler.Callback, so every view update happens in handleCustomMessage rather
 * than on the timer thread.
 */
public class VerticalAutoScrollLinearLayout extends LinearLayout implements CustomHandler.Callback {

	private float mTextSize = 16;// 字体大小
	private int mPadding = 5;// 文字上下间距
	private int textColor = Color.BLACK; // 文字颜色
	/**
	 * Interval in milliseconds, used both as the first delay and as the period of the timer;
	 * scheduleAtFixedRate rejects a value of zero or less.
	 */
	private long time; // 滚动间隔时间
	/**
	 * Index of the message on screen. It stays -1 until setTextList or refreshBigStyleDataMethod
	 * resets it to 0, so the first tick shows index 1.
	 */
	private int currentId = -1; // 当前位置
	private ArrayList<String> textList; // 滚动text
	private ArrayList<String> textContentList; // 滚动text
	private CustomHandler handler;
	private Timer timer;
	private TimerTask timerTask;

	private static final int FLAG_START_AUTO_SCROLL = 0; // 滚动到下一条
	private static final int FLAG_STOP_AUTO_SCROLL = 1; // 停止滚动
	private Context context;

	private ImageView iconImg;
	private TextView typeTxt;
	private TextView contentTxt;

	private LinearLayout smallContentLayout;
	private LinearLayout bigContentLayout;
	/**
	 * A value of 1 selects the small style. setStyleType shows the big layout for any other value,
	 * but ticks only act when the value is 1 or 2.
	 */
	private int styleType;
	private ArrayList<HomeMessageListInfo> homeMessageListInfo;
	private ArrayList<View> bigViewList;
	private String tabTypeTask;// 任务
	private String tabTypeSystem;// 系统
	private String tabTypeUser;// 交流
	 
	public VerticalAutoScrollLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		textList = new ArrayList<String>();
		textContentList = new ArrayList<String>();
		// Inflated with no parent and attached by addView at the end, so the layout's own root
		// becomes this view's only child.
		View view = LayoutInflater.from(context).inflate(R.layout.auto_textview, null);
		smallContentLayout = (LinearLayout) view.findViewById(R.id.home_auto_message_small_layout_content);
		bigContentLayout = (LinearLayout) view.findViewById(R.id.home_auto_message_big_layout_content);
		typeTxt = (TextView) view.findViewById(R.id.home_message_warm_type_txt);
		contentTxt = (TextView) view.findViewById(R.id.home_message_warm_content_txt);
		iconImg = (ImageView) view.findViewById(R.id.home_message_warm_icon);
		// Needs CustomApp.app and its typefaces to exist before any instance is built.
		typeTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		contentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		// These three labels are compared with textList entries to choose the icon. An entry
		// matching neither the task label nor the system label gets the user icon.
		tabTypeTask = context.getResources().getString(R.string.base_assessment);
		tabTypeSystem = context.getResources().getString(R.string.home_msg_sys_tab);
		tabTypeUser = context.getResources().getString(R.string.home_msg_user_tab);
		refreshMessageWarmTypeBorderColor();
		addView(view);
	}

	 
	public void setText(float textSize, int padding, int textColor) {
		this.mTextSize = textSize;
		this.mPadding = padding;
		this.textColor = textColor;
	}

	public VerticalAutoScrollLinearLayout(Context context) {
		this(context, null);
	}

	/**
	 * 设置文字切换动画（淡入并自上而下移入）
	 */
	public void setAnimTime(long time) {
		// Each switch fades in while sliding down from one own height above, both over time
		// ms.
		AnimationSet set = new AnimationSet(true);
		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(time);
		set.addAnimation(animation);

		animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		animation.setDuration(time);
		set.addAnimation(animation);

		// The 0.5 delay staggers successive children by half the duration. startLayoutAnimation in
		// handleCustomMessage replays this on each tick.
		LayoutAnimationController controller = new LayoutAnimationController(set, 0.5f);
		setLayoutAnimation(controller);
	}

	/**
	 * @param time
	 *            ：滚动间隔时间
	 */
	public void setTextStillTime(long time) {
		this.time = time;
		// Each call replaces the handler. Until this runs, ticks post nothing and stopAutoScroll
		// sends no stop message.
		handler = new CustomHandler();
		handler.setCallback(this);
	}

	/**
	 * 设置主标题List滚动的数据
	 * 
	 * @param datas
	 */
	public void setTextList(ArrayList<String> datas) {
		if (null == datas) {
			return;
		}
		if (null == textList) {
			return;
		}
		textList.clear();
		textList.addAll(datas);
		// Resets the position even while scrolling is running, so the next tick moves to index 1.
		currentId = 0;
	}

	/**
	 * 设置内容List滚动的数据
	 * 
	 * @param datas
	 */
	public void setTextContentList(ArrayList<String> datas) {
		// textContentList must stay the same length as textList and aligned with it by index,
		// because the tick handler reads both with the same currentId.
		textContentList.clear();
		textContentList.addAll(datas);
	}

	/**
	 * 开始滚动
	 */
	public void startAutoScroll() {
		timer = new Timer();
		timerTask = new TimerTask() {

			@Override
			public void run() {
				// Runs on the timer thread, so it only posts a message and never touches views.
				if (styleType == 1) {
				// A list with one item is never rotated; it stays as setOneMessageLayout left it.
				if ((textList.size() > 1) && handler != null) {
					handler.sendEmptyMessage(FLAG_START_AUTO_SCROLL);
				}
				}else if (styleType == 2) {
					if ((homeMessageListInfo != null) && (homeMessageListInfo.size() > 1) && handler != null) {
						handler.sendEmptyMessage(FLAG_START_AUTO_SCROLL);
					}
				}
			}
		};
		// Fixed rate: the first tick comes one interval after start, then one per interval.
		timer.scheduleAtFixedRate(timerTask, time, time);
	}

	/**
	 * 显示第一条消息
	 */
	public void setOneMessageLayout() {
		// Shows index 0 at once without animating, matching the 0 that setTextList put in
		// currentId.
		if (textList.size() > 0) {
			String tabNameStr = textList.get(0);
			if (tabNameStr.equals(tabTypeTask)) {
				iconImg.setImageResource(R.drawable.hone_task_news_icon);
			} else if (tabNameStr.equals(tabTypeSystem)) {
				iconImg.setImageResource(R.drawable.hone_system_news_icon);
			} else {
				iconImg.setImageResource(R.drawable.hone_user_news_icon);
			}
			typeTxt.setText(tabNameStr);
		}
		if (textContentList.size() > 0) {
			contentTxt.setText(textContentList.get(0));
		} 
	}

	/**
	 * 停止滚动
	 */
	public void stopAutoScroll() {
		if (handler != null) {
			// The stop message is queued, so pending scroll ticks are removed when the handler
			// reaches it; the timer is cancelled straight away below.
			handler.sendEmptyMessage(FLAG_STOP_AUTO_SCROLL);
		}
		if (null != timer) {
			timer.cancel();
			timer = null;
		}

		if (null != timerTask) {
			timerTask.cancel();
			timerTask = null;
		}
	}

	/**
	 * 返回当前位置，也就是第一行显示文字的Id
	 * 
	 * @return
	 */
	public int getCurrentId() {
		return this.currentId;
	}

	@Override
	public void handleCustomMessage(Message msg) {
		switch (msg.what) {
		case FLAG_START_AUTO_SCROLL:
			//当前位置+1
			currentId = currentId + 1;
			if (styleType == 1) {
				// The divisor is nonzero when the tick was posted, because the timer only posts
				// while the list has more than one entry.
				currentId = currentId % textList.size();
				if (textList.size() > 0 && currentId >= 0) {
					String tabContentStr = textContentList.get(currentId);
					// 判断连续数据同时出现是否为同一个数据
					String checkTabNameStr = (textList.size() > (currentId + 1)) ? textContentList.get(currentId + 1) : textContentList.get(0);
					if (tabContentStr.equals(checkTabNameStr)) {
						// Pre-increment, then wrap, so a pair of equal neighbours shows once.
						// Example: contents [A, B, B] with currentId 0 gives 1; content[1] equals
						// content[2], so currentId becomes 2, and the next tick wraps to 0 (A).
						// Only one item is skipped per tick.
						currentId = ++currentId % textList.size();
					}
				}
				if (textList.size() > 0) {
					String tabTypeStr = textList.get(currentId);
					if (tabTypeStr.equals(tabTypeTask)) {
						iconImg.setImageResource(R.drawable.hone_task_news_icon);
					} else if (tabTypeStr.equals(tabTypeSystem)) {
						iconImg.setImageResource(R.drawable.hone_system_news_icon);
					} else {
						iconImg.setImageResource(R.drawable.hone_user_news_icon);
					}
					typeTxt.setText(tabTypeStr);
				}
				
				if (textContentList.size() > 0) {
					contentTxt.setText(textContentList.get(currentId));
				} 
			}else if (styleType == 2) {
				// Same wrap-and-skip as the small style, but duplicates are judged by item id
				// rather than by text.
				currentId = currentId % homeMessageListInfo.size();
				if (homeMessageListInfo.size() > 0 && currentId >= 0) {
					String tabContentStr = homeMessageListInfo.get(currentId).getId();
					// 判断连续数据同时出现是否为同一个数据
					String checkTabNameStr = (homeMessageListInfo.size() > (currentId + 1)) ? homeMessageListInfo.get(currentId + 1).getId() : homeMessageListInfo.get(0).getId();
					if (tabContentStr.equals(checkTabNameStr)) {
						currentId = ++currentId % homeMessageListInfo.size();
					}
				}
				if (homeMessageListInfo.size() > 0) {
					// The big style keeps a single item view and rebinds it on each tick instead
					// of switching between views.
					View itemView = bigViewList.get(0);
					setItemData(itemView, homeMessageListInfo.get(currentId));
				}
			}
			startLayoutAnimation();
			break;
		case FLAG_STOP_AUTO_SCROLL:
			// Only drops ticks that are already queued. The timer keeps posting new ones unless
			// stopAutoScroll also cancels it.
			handler.removeMessages(FLAG_START_AUTO_SCROLL);
			break;
		}
	}

	/** 刷新预警边框颜色，目前为空实现 */
	public void refreshMessageWarmTypeBorderColor() {
	}

	public void setStyleType(int type) {
		styleType = type;
		// Only style 1 shows the small layout; every other value shows the big one.
		if(type == 1){
			smallContentLayout.setVisibility(View.VISIBLE);
			bigContentLayout.setVisibility(View.GONE);
		}else{
			smallContentLayout.setVisibility(View.GONE);
			bigContentLayout.setVisibility(View.VISIBLE);
		}
	}
	
	public void refreshBigStyleDataMethod(ArrayList<HomeMessageListInfo> datas){
		currentId = 0;
		// Keeps the caller's list itself, so later changes to it are seen by the ticks.
		homeMessageListInfo = datas;
		if (bigViewList == null) {
			bigViewList = new ArrayList<View>();
		}
		bigViewList.clear();
		// Clears old item views before inflating the single replacement, so repeated refreshes do
		// not stack views.
		bigContentLayout.removeAllViews();
		View itemView = LayoutInflater.from(context).inflate(R.layout.home_auto_message_big_item, null);
		
		bigViewList.add(itemView);
		// An empty list leaves the new item view unbound, and ticks skip it because they need more
		// than one item.
		if (datas.size() > 0) {
			setItemData(itemView, datas.get(0));
		}
		bigContentLayout.addView(itemView);
	}
	
	private void setItemData(View itemView,final HomeMessageListInfo hmi) {
		ImageView iconImgTemp = (ImageView) itemView.findViewById(R.id.home_auto_message_big_item_icon_img);
		TextView titleTxt = (TextView) itemView.findViewById(R.id.home_auto_message_big_item_title_txt);
		TextView timeTxt = (TextView) itemView.findViewById(R.id.home_auto_message_big_item_time_txt);
		TextView contentTxt = (TextView) itemView.findViewById(R.id.home_auto_message_big_item_content_txt);
		// The name set here is replaced below, because every type branch overwrites the title with
		// the type label.
		titleTxt.setText(hmi.getName()); // 标题
		contentTxt.setText(hmi.getMessageContent()); // 内容
		timeTxt.setText(hmi.getDatetime()); // 时间
		final int contentType = Utils.parseInt(hmi.getContentType()); // 数据类型
		final int type = Utils.parseInt(hmi.getType());
		final String contentId = hmi.getId();        //数据id
		// Type 1 is task, type 2 is the user/communication tab, and any other value falls to
		// system, for both the label and the icon.
		if(type == 1){
			titleTxt.setText(context.getString(R.string.base_assessment)); // 标题
			iconImgTemp.setImageResource(R.drawable.hone_task_news_icon);
		}else if(type == 2){
			titleTxt.setText(context.getString(R.string.home_msg_user_tab)); // 标题
			iconImgTemp.setImageResource(R.drawable.hone_user_news_icon);
		}else{
			titleTxt.setText(context.getString(R.string.home_msg_sys_tab)); // 标题
			iconImgTemp.setImageResource(R.drawable.hone_system_news_icon);
		}
		/**点击消息跳转*/
		itemView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Task messages route by contentType: 1 course, 2 exam, 3 offline activity and 4
				// special topic, each with contentId under its own extra key. Any other value
				// opens a training task.
				if(type == 1){
					if (contentType == 1) {
						Intent intent = new Intent(context, CourseDetailActivity.class);
						intent.putExtra("courseId", contentId);
						context.startActivity(intent);
					} else if (contentType == 2) {
						Bundle bundle = new Bundle();
						Intent intent = new Intent();
						bundle.putString("examId", contentId);
						bundle.putString("jumpFrom", "task");
				        intent.setClass(context, ExamBeginActivity.class);
				        intent.putExtras(bundle);
				        // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of the target to the
				        // front and finishes the activities above it, instead of stacking a
				        // duplicate.
				        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				        context.startActivity(intent);
					}else if(contentType == 3){
						Intent intent = new Intent(context,ActiveOfflineDetailActivity.class);	
						intent.putExtra("trainId", contentId);						
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(intent);
					}else if(contentType == 4){
						Intent intent = new Intent(context,ActiveSpecialDetailActivity.class);					
						intent.putExtra("topicId", contentId);						
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(intent);
					} else {						
						String display_mode = hmi.getDisplay_mode();   
			            Intent intent = new Intent();
			            // Only a display_mode of exactly "1" opens the map view; null, empty or
			            // any other value opens the detail page.
			            if (!Utils.isNull(display_mode) && "1".equals(display_mode)) {
			            	intent.setClass(context, TrainMapActivity.class);
			            }else{
			            	intent.setClass(context, TrainDetailActivity.class);
			            }				
						intent.putExtra("taskId", contentId);						
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(intent);
					}
				}else if(type == 2){
					String isprivated = hmi.getIsprivate();
					// A missing isprivate counts as "N", so it goes to the community screen.
					if (Utils.isNull(isprivated)) {
						isprivated = "N";
					}
					if("Y".equals(isprivated)){
						Intent intent = new Intent(context,NoticeMessageActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				    	context.startActivity(intent);
					}else{
						if(hmi.getUser_avatar() != null){
							// The avatar is passed through the shared CustomApp.app field rather
							// than the intent, so it must be set before that activity starts.
							CustomApp.app.communityMesgHeadImgUrl = hmi.getUser_avatar();
						}	
						Intent intent = new Intent(context,MineCommunityMessageActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				    	context.startActivity(intent);
					}
				}else{
					// Every type other than 1 and 2 opens the notice list.
					Intent intent = new Intent(context,NoticeMessageActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			    	context.startActivity(intent);
				}
			}
		});
	}
}
