package com.obvalio.moxueyuan.mine;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.AdminExamine.RejectMessageDetailActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.community.CommunityDetailActivity;
import com.obvalio.moxueyuan.community.NewsDetailActivity;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.exam.ExamBeginActivity;
import com.obvalio.moxueyuan.exam.ExamResultActivity;
import com.obvalio.moxueyuan.exam.ExamResultNoticeActivity;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.ExaminationInfo;
import com.obvalio.moxueyuan.info.InformInfo;
import com.obvalio.moxueyuan.info.MessageInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.ExamDetailInfoData;
import com.obvalio.moxueyuan.infoData.MessageInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.planObject.PlanMessageDetailActivity;
import com.obvalio.moxueyuan.questionAnswer.QaCommentDetailActivity;
import com.obvalio.moxueyuan.questionAnswer.QaDetailActivity;
import com.obvalio.moxueyuan.task.ActiveOfflineDetailActivity;
import com.obvalio.moxueyuan.task.TrainDetailActivity;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.trainStudyMap.TrainMapActivity;
import com.obvalio.moxueyuan.weekSummary.MessageWeekDetailActivity;
import com.obvalio.moxueyuan.work.WorkDetailActivity;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 消息中心
 */
public class MessageAdapter extends CommonSafeBaseAdapter implements OnNetAPIListener {
	/**
	 * Backing list for the rows. It is replaced as a whole by addAll and shrinks only through
	 * delete results or refreshDeleteMsg.
	 */
	private ArrayList<InformInfo> mItemDatas;
	private Activity mContext;
	private int customColor;
	private int customDarkerColor;
	private NetAPIExecutor apiExecutor;
	//标示是否全部已读
	boolean allRead;

	/**
	 * Request tags that route network responses in onNetAPISuccess. The three values must stay
	 * distinct.
	 */
	private final int taskTag_DeleteMessage=1;
	private final int taskTag_GetExaminationInfo=2;
	private final int taskTag_MESSAGE_DETAIL=3;
	/**
	 * Index of the row whose delete button was tapped last. Only one pending delete is tracked,
	 * and the delete response removes the row at this index.
	 */
	private int deleteIndex;
	/**
	 * Item that was at deleteIndex when its delete button was tapped.
	 */
	private InformInfo deleteInfo;
	private Drawable readDrawable;
	private Drawable unreadDrawable;
	/**
	 * Exam id of the last exam-type message tapped. The exam-details response is checked against
	 * it, and it is the id used when falling back to ExamBeginActivity. A second tap before the
	 * response arrives overwrites it.
	 */
	private String clickExamId="";

	private Gson gson;
	/**
	 * Compared with "Y". Admin mode gives every row a fixed title and sends every tap to
	 * NewsDetailActivity.
	 */
	private String isAdmin;

	public MessageAdapter(Activity context,String isAdmin) {
		mItemDatas = new ArrayList<InformInfo>();
		mContext = context;
		this.isAdmin=isAdmin;
		apiExecutor = NetAPIExecutor.newInstance(mContext);
		gson=new Gson();
		customColor=SkinColorManager.getInstance().getCustomColorIntValue();
		customDarkerColor=SkinColorManager.getInstance().getHoverColorIntValue();
		readDrawable=mContext.getResources().getDrawable(R.drawable.wd_xiaoxiyikan_icon);
		unreadDrawable=mContext.getResources().getDrawable(R.drawable.wd_xiaoxiyemian_icon);
		// SRC_IN keeps the icon's alpha shape and replaces its colour with the skin colour.
		unreadDrawable.setColorFilter(customColor, PorterDuff.Mode.SRC_IN);
	}

	/**
	 * This replaces the contents rather than appending: the list is cleared before the new items
	 * are copied in.
	 */
	public void addAll(ArrayList<InformInfo> list){
		mItemDatas.clear();
		mItemDatas.addAll(list);
		notifyDataSetChanged();
	}

	public void clear(){
		mItemDatas.clear();
		notifyDataSetChanged();
	}


	/**
	 * Asks the server to delete one message. A null item or an empty id sends nothing, so no
	 * loading indicator appears and no callback arrives.
	 */
	private void callDeleteMessageTask(InformInfo informInfo){

		if(informInfo==null||Utils.isNull(informInfo.getId())){

			return ;
		}

		Call<ResponseBody> call= CustomApp.app.netService.getMessageClearInfo(
				NetAPIParamsUtils.getMessageClearInfoParams(mContext, CustomApp.app.userid, informInfo.getId()));

		// The response comes back to onNetAPISuccess under taskTag_DeleteMessage.
		apiExecutor.async(taskTag_DeleteMessage,call,R.string.loading,this);

	}


	@Override
	public int getCount() {
		return mItemDatas.size();
	}

	@Override
	public Object getItem(int position) {
		return mItemDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View createView(final int index, View convertView, ViewGroup parent) {
		final ChildViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ChildViewHolder();
			LayoutInflater inflater = LayoutInflater.from(mContext);
			convertView = inflater.inflate(R.layout.mine_message_item,
					parent, false);
			viewHolder.vChildItemRly = (LinearLayout) convertView
					.findViewById(R.id.mine_message_item_rly);
			viewHolder.vChildItemTxtv = (TextView) convertView
					.findViewById(R.id.item_title_txtv);
			viewHolder.vChildItemShortTitleTv=(TextView) convertView
					.findViewById(R.id.item_content_short_title_txtv);
			viewHolder.vChildItemTimeTxtv  = (TextView) convertView
					.findViewById(R.id.item_time_txtv);
			viewHolder.vChildReadImgv= (ImageView) convertView
					.findViewById(R.id.message_item_imgv);
			viewHolder.vChildItemContentTxtv  = (TextView) convertView
					.findViewById(R.id.item_content_txtv);
			viewHolder.vChildDeleteLayout =(LinearLayout) convertView.
					findViewById(R.id.message_item_delete);
			viewHolder.vChildScroll  =(HorizontalScrollView) convertView.
					findViewById(R.id.message_item_scroll);
			viewHolder.vReadFlagImg = (ImageView) convertView
					.findViewById(R.id.mine_message_item_read_flag_img);

			viewHolder.vChildItemTxtv.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

			viewHolder.vChildItemTimeTxtv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			viewHolder.vChildItemContentTxtv.setTypeface(CustomApp.app.typeSHSCNREGULAR);

			viewHolder.vChildItemShortTitleTv.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ChildViewHolder) convertView.getTag();
		}

		// The background is reset to the normal skin colour because a recycled row may still show
		// the pressed colour.
		viewHolder.vChildDeleteLayout.setBackgroundColor(customColor);
		viewHolder.vChildDeleteLayout.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch(event.getAction()){
					case MotionEvent.ACTION_DOWN:
						viewHolder.vChildDeleteLayout.setBackgroundColor(customDarkerColor);
						break;
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
						viewHolder.vChildDeleteLayout.setBackgroundColor(customColor);
						break;
				}

				// Returning false leaves the event unconsumed, so the click listener on the delete
				// layout still fires.
				return false;
			}
		});

		WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

		// The content part is sized to the screen width minus 30dp. The delete button then sits
		// off-screen to its right inside the horizontal scroll view. For example, a 1080px screen
		// at density 3 gives 1080 − 90 = 990px. If no WindowManager is available, the width stays
		// 0.
		int width = 0;
		if(wm!=null){
			width=wm.getDefaultDisplay().getWidth()-Tooklkit.dip2px(mContext, 30);

		}

		LinearLayout.LayoutParams params =(LinearLayout.LayoutParams) viewHolder.vChildItemRly.getLayoutParams();
		params.width=width;
		viewHolder.vChildItemRly.setLayoutParams(params);
		// Scrolls back to the start so a recycled row does not show a delete button that was
		// revealed on another item.
		viewHolder.vChildScroll.smoothScrollTo(0, 0);
		final InformInfo itemData = mItemDatas.get(index);
		if (itemData != null) {

			// The read flag counts as read only when it is exactly "Y". Any other value, including
			// null, shows the dot.
			if(allRead||"Y".equals(itemData.getRead())){

				viewHolder.vReadFlagImg.setVisibility(View.GONE);
			}else{

				viewHolder.vReadFlagImg.setVisibility(View.VISIBLE);
			}

			if("Y".equals(isAdmin)){
				viewHolder.vChildItemTxtv.setText(mContext.getString(R.string.admin_message));
			}else{
				viewHolder.vChildItemTxtv.setText(itemData.getType_txt());
			}
			if(!Utils.isNull(itemData.getShortTitle())){

				viewHolder.vChildItemShortTitleTv.setVisibility(View.VISIBLE);
				viewHolder.vChildItemShortTitleTv.setText(itemData.getShortTitle());

			}else{

				viewHolder.vChildItemShortTitleTv.setVisibility(View.GONE);
			}
			viewHolder.vChildItemContentTxtv.setText(itemData.getTitle());
			viewHolder.vChildItemTimeTxtv.setText(itemData.getDatetime());
			viewHolder.vChildDeleteLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The position is captured at bind time. The delete response later removes
					// the row at deleteIndex only if it still holds the same item.
					deleteIndex=index;
					InformInfo info=mItemDatas.get(index);
					deleteInfo=info;
					callDeleteMessageTask(info);

				}
			});

			// Chooses the icon by iconType, which is separate from the type used for navigation.
			// "exam" and "specialnotice" share one icon, as do "newMopk" and "mopk". Any other
			// value, including null, gets the system icon.
			String iconType=itemData.getIconType();
			if("course".equals(iconType)){

				viewHolder.vChildReadImgv.setImageResource(R.drawable.news_curriculum_icon);
			}else if("exam".equals(iconType)||"specialnotice".equals(iconType)){

				viewHolder.vChildReadImgv.setImageResource(R.drawable.news_examination_icon);

			}else if("train".equals(iconType)){

				viewHolder.vChildReadImgv.setImageResource(R.drawable.news_train_icon);

			}else if("activity".equals(iconType)){

				viewHolder.vChildReadImgv.setImageResource(R.drawable.news_activity_icon);

			}else if("questionnaire".equals(iconType)){

				viewHolder.vChildReadImgv.setImageResource(R.drawable.news_questionnaire_icon);

			}else if("newMopk".equals(iconType)||"mopk".equals(iconType)){

				viewHolder.vChildReadImgv.setImageResource(R.drawable.notice_pk_icon);

			}else if("audit".equals(iconType)){

				viewHolder.vChildReadImgv.setImageResource(R.drawable.notice_examine_icon);

			}else if("certificateRemind".equals(iconType)){

				viewHolder.vChildReadImgv.setImageResource(R.drawable.certificate_expire_icon);

			}else{

				viewHolder.vChildReadImgv.setImageResource(R.drawable.news_system_icon);

			}

			viewHolder.vChildItemRly.setOnClickListener(new View.OnClickListener() {//跳转到消息详情

				@Override
				public void onClick(View v) {

					// The item is read again from the list at click time, by the index captured
					// when the row was bound.
					InformInfo data = mItemDatas.get(index);
					if (data != null) {
						String type=data.getType();
						// The item is marked read locally before navigating, so the dot disappears
						// at once. The server learns of the read through callGetMessageInfoTask.
						viewHolder.vReadFlagImg.setVisibility(View.GONE);
						data.setRead("Y");
						Intent intent =new Intent();
						//如果是管理员消息则直接跳转到消息
						if("Y".equals(isAdmin)){
							intent.setClass(mContext, NewsDetailActivity.class);
							intent.putExtra("jumpFrom", "admin");

						}else{
							// Each type branch below starts its own screen, calls
							// callGetMessageInfoTask and returns. Only admin messages, the
							// contentReview types and unmatched types reach the shared code at the
							// end.
							if ("weeklyStudySummary".equals(type)) {
								intent.setClass(mContext, MessageWeekDetailActivity.class);
								intent.putExtra("id",data.getId());
								mContext.startActivity(intent);
								callGetMessageInfoTask(data.getId());
								return;
							} else if ("trainApproval".equals(type)) {//培训审批结果通知
								intent.setClass(mContext, MoXueYuanWebActivity.class);
								intent.putExtra("loadType",16);
								// The path is built from asid, the approval type and the message
								// id. For example, asid "12", type "2" and id "99" give
								// "my/approvalDetails/12/2?messageId=99".
								intent.putExtra("pathUrl", "my/approvalDetails/"
										+ data.getAsid() + "/" + data.getTypeApproval() + "?messageId=" + data.getId());
								intent.putExtra("id",data.getId());
								mContext.startActivity(intent);
								callGetMessageInfoTask(data.getId());
								return;
							}else if ("course".equals(type)) {
								Intent courseIntent=new Intent(mContext, CourseDetailActivity.class);
								courseIntent.putExtra("courseId", data.getAsid());
								courseIntent.putExtra("courseImg",data.getImage());
								mContext.startActivity(courseIntent);
								callGetMessageInfoTask(data.getId());
								return;
							} else if ("exam".equals(type)) {
								// No screen is opened here. The destination is chosen in
								// dealExaminationInfoResult once the exam details arrive.
								callGetExaminationListTask(data.getAsid());
								callGetMessageInfoTask(data.getId());
								return;
							} else if ("activity".equals(type)) {
								Intent activityIntent=new Intent(mContext,ActiveOfflineDetailActivity.class);
								activityIntent.putExtra("trainId", data.getAsid());
								mContext.startActivity(activityIntent);
								callGetMessageInfoTask(data.getId());
								return;
							} else if ("train".equals(type)||"toStudents".equals(type)) {
								String trainFlag = data.getDisplay_mode();
								intent=new Intent();
								// A display_mode of exactly "1" opens the training map. Any other
								// value, or none, opens the training detail page.
								if(!Utils.isNull(trainFlag)&&"1".equals(trainFlag)){
									intent.setClass(mContext,
											TrainMapActivity.class);
								}else{
									intent.setClass(mContext,
											TrainDetailActivity.class);
								}

								intent.putExtra("taskId", data.getAsid());
								mContext.startActivity(intent);
								callGetMessageInfoTask(data.getId());
								return;
							} else if ("questionnaire".equals(type)) {//问卷通知
								MoXueYuanWebActivity.goQuestionnaireDetailActivity(mContext,data.getAsid(),null,
										0,0);
								callGetMessageInfoTask(data.getId());
								return;
							} else if ("myexam".equals(type)) {//考试成绩详情
								intent = new Intent(mContext, ExamResultActivity.class);
								Bundle extras = new Bundle();
								extras.putString("examId", data.getAsid());
								extras.putString("jumpFrom", "mesg_detail");
								intent.putExtras(extras);
								mContext.startActivity(intent);
								callGetMessageInfoTask(data.getId());
								return;
							} else if ("courseExamine".equals(type)) {//课程/考试审批结果
								intent=new Intent(mContext,MoXueYuanWebActivity.class);
								intent.putExtra("loadType", 10);
								intent.putExtra("courseId",data.getAsid());
								mContext.startActivity(intent);
								callGetMessageInfoTask(data.getId());
								return;
							} else if ("studentSave".equals(type)) {//用户成绩修改消息
								intent=new Intent(mContext,MoXueYuanWebActivity.class);
								intent.putExtra("loadType",17);
								intent.putExtra("pathUrl","admin/task-score-details/"+data.getTask_id()+"/"+data.getTask_uid()+"/"+data.getTrain_id()+"?needScore="+data.getNeedScore());
								mContext.startActivity(intent);
								callGetMessageInfoTask(data.getId());
								return;
							}else if("recommendedCourse".equals(type)){
								intent=new Intent(mContext,CourseDetailActivity.class);
								intent.putExtra("courseId",data.getAsid());
								intent.putExtra("isShowOpenCourseTip",true);
								mContext.startActivity(intent);
								callGetMessageInfoTask(data.getId());
								return;

							}else if("setExamResult".equals(type)){
								intent=new Intent(mContext,MoXueYuanWebActivity.class);
								intent.putExtra("loadType", 21);
								intent.putExtra("pathUrl", "admin/marke-list?id=" + data.getAsid());
								mContext.startActivity(intent);
								callGetMessageInfoTask(data.getId());
								return;

							}else if ("courseRemindSuperior".equals(type)){ //课程审批
								intent=new Intent(mContext,MoXueYuanWebActivity.class);
								intent.putExtra("loadType", 22);
								intent.putExtra("pathUrl", "my/message/detail/" + data.getId() + "?type=courseRemindSuperior&asid=" + data.getAsid());
								mContext.startActivity(intent);
								callGetMessageInfoTask(data.getId());
								return;
							}else if ("examRemindSuperior".equals(type)){ //考试审批
								intent=new Intent(mContext,MoXueYuanWebActivity.class);
								intent.putExtra("loadType", 22);
								intent.putExtra("pathUrl", "my/message/detail/" + data.getId() + "?type=examRemindSuperior&asid=" + data.getAsid());
								mContext.startActivity(intent);
								callGetMessageInfoTask(data.getId());
								return;
							}else if ("trainRemindSuperior".equals(type)){ //培训审批
								intent=new Intent(mContext,MoXueYuanWebActivity.class);
								intent.putExtra("loadType", 22);
								intent.putExtra("pathUrl", "my/message/detail/" + data.getId() + "?type=trainRemindSuperior&asid=" + data.getAsid());
								mContext.startActivity(intent);
								callGetMessageInfoTask(data.getId());
								return;
							}else if("newMopk".equals(type)) {
								intent=new Intent(mContext,MoXueYuanWebActivity.class);
								intent.putExtra("loadType", 25);
								// The message content must contain "plugin". The URL becomes the
								// enterprise secdomain followed by the content from "plugin"
								// onward. If "plugin" is missing or no enterprise info is
								// loaded, no screen is opened.
								int pluginIndex = data.getContent().indexOf("plugin");
								EnterpriseInfo enterpriseInfo = CustomApp.app.getEnterprise();
								if (pluginIndex >= 0 && enterpriseInfo != null) {
									intent.putExtra("url", enterpriseInfo.getSecdomain()+data.getContent().substring(pluginIndex));
									mContext.startActivity(intent);
								}
								callGetMessageInfoTask(data.getId());

								return;

							}
							else {
								//其他类型消息
								if("contentReviewTrain".equals(type)){
									// All five contentReview types only pick MessageDetailActivity
									// here. They fall through to the shared start below and do not
									// call callGetMessageInfoTask.
									intent.setClass(mContext, MessageDetailActivity.class);
								}else if("contentReviewCourse".equals(type)){
									intent.setClass(mContext, MessageDetailActivity.class);
								}else if("contentReviewExam".equals(type)){
									intent.setClass(mContext, MessageDetailActivity.class);
								}else if("contentReviewQuestions".equals(type)){
									intent.setClass(mContext, MessageDetailActivity.class);
								}else if("contentReviewPractice".equals(type)){
									intent.setClass(mContext, MessageDetailActivity.class);
								}else if("outsidersReview".equals(type)){
									intent=new Intent(mContext,MoXueYuanWebActivity.class);
									intent.putExtra("loadType",33);
									intent.putExtra("pathUrl","admin/peopleMarkDetail/"+data.getId()+"/"+data.getAsid()+"?status=message");
									mContext.startActivity(intent);
									callGetMessageInfoTask(data.getId());
									return;

								}else if("topic".equals(type)){
									intent=new Intent(mContext,MoXueYuanWebActivity.class);
									intent.putExtra("loadType", 35);
									mContext.startActivity(intent);
									callGetMessageInfoTask(data.getId());
									return;

								}
								//审批消息通知
								else if("courseCommentRefuse".equals(type)||
										"trainCommentRefuse".equals(type)||
										"trainingCommentRefuse".equals(type)||
										"communicateRefuse".equals(type)||
										"communicateCommentRefuse".equals(type)||
										"questionsRefuse".equals(type)||
										"questionsCommentRefuse".equals(type)||
										"questionsReplyRefuse".equals(type)){
									intent=new Intent(mContext,RejectMessageDetailActivity.class);
									intent.putExtra("typeStr",type);
									intent.putExtra("asid",data.getAsid());
									mContext.startActivity(intent);
									callGetMessageInfoTask(data.getId());
									return;

								}else if("courseCommentNotice".equals(type)){//课程评论已审批成功
									intent=new Intent(mContext,CourseDetailActivity.class);
									intent.putExtra("courseId",data.getContentId());
									intent.putExtra("examineCommentId",data.getAsid());
									intent.putExtra("typeStr",type);
									intent.putExtra("commentPreview","1");
									mContext.startActivity(intent);
									callGetMessageInfoTask(data.getId());
									return;

								}else if("trainCommentNotice".equals(type)){//培训评论已审批成功
									String trainFlag = data.getDisplay_mode();
									if("1".equals(trainFlag)){
										intent=new Intent(mContext,
												TrainMapActivity.class);
									}else {
										intent=new Intent(mContext,
												TrainDetailActivity.class);
									}
									intent.putExtra("taskId",data.getContentId());
									intent.putExtra("examineCommentId",data.getAsid());
									intent.putExtra("typeStr",type);
									intent.putExtra("commentPreview","1");
									mContext.startActivity(intent);
									callGetMessageInfoTask(data.getId());
									return;

								}else if("trainingCommentNotice".equals(type)){//线上/线下活动评论已审批成功
									intent=new Intent(mContext,ActiveOfflineDetailActivity.class);
									intent.putExtra("trainId",data.getContentId());
									intent.putExtra("examineCommentId",data.getAsid());
									intent.putExtra("typeStr",type);
									intent.putExtra("commentPreview","1");
									mContext.startActivity(intent);
									callGetMessageInfoTask(data.getId());
									return;

								}else if("communicateNotice".equals(type)){//动态已审批成功
									intent=new Intent(mContext,CommunityDetailActivity.class);
									intent.putExtra("communication_id", data.getContentId());
									intent.putExtra("typeStr", type);
									mContext.startActivity(intent);
									callGetMessageInfoTask(data.getId());
									return;

								}else if("communicateCommentNotice".equals(type)){//动态评论已审批成功
									intent=new Intent(mContext,CommunityDetailActivity.class);
									intent.putExtra("communication_id", data.getContentId());
									intent.putExtra("examineCommentId",data.getAsid());
									intent.putExtra("typeStr", type);
									mContext.startActivity(intent);
									callGetMessageInfoTask(data.getId());
									return;

								}else if("questionsNotice".equals(type)){//问答已审批成功
									intent=new Intent(mContext, QaDetailActivity.class);
									intent.putExtra("questionId", data.getContentId());
									intent.putExtra("typeStr",type);
									mContext.startActivity(intent);
									callGetMessageInfoTask(data.getId());
									return;

								}else if("questionsReplyNotice".equals(type)){//问答回复已审批成功
									intent=new Intent(mContext, QaDetailActivity.class);
									intent.putExtra("questionId", data.getContentId());
									intent.putExtra("examineCommentId",data.getAsid());
									intent.putExtra("typeStr",type);
									mContext.startActivity(intent);
									callGetMessageInfoTask(data.getId());
									return;

								}else if("questionsCommentNotice".equals(type)){//问答评论已审批成功
									intent=new Intent(mContext, QaCommentDetailActivity.class);
									intent.putExtra("questionId", data.getContentId());
									intent.putExtra("answerId", data.getContentId());
									intent.putExtra("examineCommentId",data.getAsid());
									intent.putExtra("typeStr",type);
									mContext.startActivity(intent);
									callGetMessageInfoTask(data.getId());
									return;

								}else if("trainPlanningPrincip".equals(type)||
										"trainPlanningExecuto".equals(type)){//规划待提交(已驳回)/规划已提交
									intent=new Intent(mContext, PlanMessageDetailActivity.class);
									intent.putExtra("messageId", data.getId());
									mContext.startActivity(intent);
									callGetMessageInfoTask(data.getId());
									return;

								}// 漏补考通知
								else if("addExamMakeUpTimes".equals(type)) {
									// Make-up exam notices use the same exam-details lookup as
									// "exam" messages.
									callGetExaminationListTask(data.getAsid());
									callGetMessageInfoTask(data.getId());
									return;
								}else if("CertificateMessageToStudent".equals(type)) {
									// 学员証书到期通知
									intent=new Intent(mContext,MoXueYuanWebActivity.class);
									intent.putExtra("loadType", 40);
									intent.putExtra("pathUrl", "my/certificate-expiration-detial/" + data.getId());
									mContext.startActivity(intent);
									callGetMessageInfoTask(data.getId());
									return;
								}
								//订购通知，跳评估订购页面
								else if("assessmentNotice".equals(type)) {
									intent=new Intent(mContext,MoXueYuanWebActivity.class);
									intent.putExtra("loadType", 41);
									intent.putExtra("pathUrl", "my/evaluate-list?id=" + data.getId() + "&asid=" + data.getAsid());
									mContext.startActivity(intent);
									callGetMessageInfoTask(data.getId());
									return;

								}else if("CertificateMessageToManager".equals(type)) {
									// 管理员証书到期通知
									intent=new Intent(mContext,MoXueYuanWebActivity.class);
									intent.putExtra("loadType", 43);
									intent.putExtra("pathUrl", "my/admin-certificate-expiration-detial/" + data.getId());
									mContext.startActivity(intent);
									callGetMessageInfoTask(data.getId());
									return;

								}else if("AssessmentReadOver".equals(type)) {
									intent = new Intent(mContext, WorkDetailActivity.class);
									intent.putExtra("taskid", data.getTask_id());
									mContext.startActivity(intent);
									callGetMessageInfoTask(data.getId());
									return;
								}else if("AiAssessmentDisc".equals(type)) {//DISC 测评h5地址
									// This domain is used only when no enterprise info is
									// available. Otherwise the enterprise secdomain is used, and
									// the assessment path is appended to it directly.
									String h5Domain ="https://m.portal.example/";
									EnterpriseInfo enterpriseInfo = CustomApp.app.getEnterprise();
									if (enterpriseInfo != null) {
										h5Domain = enterpriseInfo.getSecdomain();
									}
									intent = new Intent(mContext, MoXueYuanWebActivity.class);
									intent.putExtra("url",h5Domain+"knowledge/#/assessment?tab=AiAssessmentDisc");
									mContext.startActivity(intent);
									callGetMessageInfoTask(data.getId());
									return;

								}else if("AiAssessmentMbti".equals(type)) {//MBTI测评h5地址
									String h5Domain ="https://m.portal.example/";
									EnterpriseInfo enterpriseInfo = CustomApp.app.getEnterprise();
									if (enterpriseInfo != null) {
										h5Domain = enterpriseInfo.getSecdomain();
									}
									intent = new Intent(mContext, MoXueYuanWebActivity.class);
									intent.putExtra("url", h5Domain+"knowledge/#/assessment?tab=AiAssessmentMbti");
									mContext.startActivity(intent);
									callGetMessageInfoTask(data.getId());
									return;
								}
								else{
									// Any type not matched above opens the generic message detail
									// screen.
									intent.setClass(mContext, MessageDetailActivity.class);
								}
							}
						}

						//信息详情用到的id
						intent.putExtra("id", data.getId());
						// Request code 6 is returned to the hosting activity's onActivityResult.
						// This path is reached only by admin messages, contentReview types and
						// unmatched types.
						mContext.startActivityForResult(intent, 6);
					}

				}
			});

		}

		return convertView;
	}


	@Override
	public void onNetAPISuccess(String response, int requestType) {
		switch (requestType){
			case taskTag_DeleteMessage:
				BaseInfoData baseInfoData=null;
				try {
					baseInfoData=gson.fromJson(response,BaseInfoData.class);

				} catch (Exception e) {
					e.printStackTrace();
				}

				dealDeleteMessageResult(baseInfoData,response);

				break;

			case taskTag_GetExaminationInfo:
				ExamDetailInfoData examDetailInfoData=null;

				try {
					examDetailInfoData=gson.fromJson(response,ExamDetailInfoData.class);
				} catch (Exception e) {
					e.printStackTrace();
				}

				dealExaminationInfoResult(examDetailInfoData,response);

				break;


			case taskTag_MESSAGE_DETAIL:
				MessageInfoData messageInfoData=null;

				try {
					messageInfoData=gson.fromJson(response,MessageInfoData.class);

				} catch (Exception e) {
					e.printStackTrace();
				}

				// Only a parsed code of 200 updates the badge. Any other code, or a parse failure,
				// is ignored without showing anything.
				if(messageInfoData!=null&&messageInfoData.getCode()==200){

				//去详情页面之后返回的数据
				MessageInfo messgeInfo=	messageInfoData.getData();

					// The badge is updated only when the adapter's activity is a
					// NoticeMessageActivity.
					if(messgeInfo!=null&&mContext instanceof NoticeMessageActivity){

						String unreadCount = messgeInfo.getUnread();

						NoticeMessageActivity messageActivity =(NoticeMessageActivity) mContext;

						// A blank unread count or "0" hides the red dot. Any other value is passed
						// through and shown.
						if(!Utils.isNull(unreadCount)&&!"0".equals(unreadCount)){

							//显示红点
							messageActivity.setNoticeRedShow(unreadCount);
						}else{
							//隐藏红点
							messageActivity.setNoticeRedHide();
						}
					}
				}
				break;


		}


	}

	private void dealDeleteMessageResult(BaseInfoData baseInfoData,String result){
		// Error codes that NetUtils handles itself end processing here, before the generic error
		// reminder.
		if(NetUtils.isCustomErrorCodeMethod(result,true)){
			return;
		}

		if(baseInfoData==null||baseInfoData.getCode()!=200){

			NetUtils.onErrorRemind(mContext, result, "", null);

		}else{

			// Code 200 alone is not enough. The row is removed only when the status is also "Y",
			// and otherwise the server's message is shown as a toast.
			if("Y".equals(baseInfoData.getStatus())){

				//移除数组里的信息
				if(deleteIndex<mItemDatas.size()&&mItemDatas.get(deleteIndex)==deleteInfo){

					mItemDatas.remove(deleteIndex);
				}
				notifyDataSetChanged();

			}else{

				CustomApp.app.customToast(baseInfoData.getMsg());
			}
		}
	}

	/**
	 * Removes the first item whose id equals deleteId and refreshes the list. An empty list
	 * returns without notifying. When no id matches, the list still refreshes unchanged.
	 */
	public void refreshDeleteMsg(String deleteId){

		if(mItemDatas!=null&&mItemDatas.size()>0){

			for(int i=0;i<mItemDatas.size();i++){
				InformInfo info=mItemDatas.get(i);
				if(info!=null&&info.getId().equals(deleteId)){

				mItemDatas.remove(info);
					break;
				}
			}

			notifyDataSetChanged();
		}
	}


	/**
	 * Fetches exam details for a tapped exam message. The id is stored first so the response can
	 * be matched against it.
	 */
	private void callGetExaminationListTask(String examId){
		clickExamId=examId;

		Call<ResponseBody> call = CustomApp.app.netService.getExaminationDetails(
				NetAPIParamsUtils.getExaminationDetailsParams(mContext, CustomApp.app.userid, examId
						, "", "", "", "", "",""));

		apiExecutor.async(taskTag_GetExaminationInfo,call,null,this);

	}

	/**
	 * Chooses the exam screen for the tapped message. Any failure other than a network error leads
	 * to ExamBeginActivity with clickExamId.
	 */
	private void dealExaminationInfoResult(ExamDetailInfoData examDetailInfoData,String result){
		if(NetUtils.isCustomErrorCodeMethod(result,true)){
			return;
		}

		if(examDetailInfoData==null||examDetailInfoData.getCode()!=200){

			NetUtils.onErrorRemind(mContext, result, "", null);
			return;

		}

		ExaminationInfo examInfo=null;

		if(examDetailInfoData.getData()!=null&&examDetailInfoData.getData().size()>0){

			examInfo=examDetailInfoData.getData().get(0);
		}else{
			goToExamBeginActivityMethod();
			return;
		}

		if(examInfo==null){

			goToExamBeginActivityMethod();
			return;
		}

		String examInfoId=examInfo.getId();

		//如果id不一样，就不往下走了
		if(Utils.isNull(examInfoId)||Utils.isNull(clickExamId)
				||!examInfoId.equals(clickExamId)){
			goToExamBeginActivityMethod();
			return;
		}


		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		String type = examInfo.getType();
		// A completed value of "0" or "3" opens the exam start screen. Otherwise a mark of "1"
		// opens ExamResultActivity, any other mark opens ExamResultNoticeActivity, and a null mark
		// opens the start screen.
		if ("0".equals(examInfo.getCompleted())
				|| "3".equals(examInfo.getCompleted())) {// 未考试||考试未完成
			bundle.putString("jumpFrom", "mesg_detail");
			bundle.putString("type", type);
			intent.setClass(mContext, ExamBeginActivity.class);
		} else if (examInfo.getMark() != null) {// 考试已完成
			if ("1".equals(examInfo.getMark())) {// 未批改
				bundle.putString("jumpFrom", "mesg_detail");
				intent.setClass(mContext, ExamResultActivity.class);
			} else {
				// This destination reads its origin from "from_into", while the others in this
				// method use "jumpFrom".
				bundle.putString("from_into", "mesg_detail");
				intent.setClass(mContext,ExamResultNoticeActivity.class);
			}
		} else {
			// 得不到mark时候，跳转到开始考试页面
			bundle.putString("jumpFrom", "mesg_detail");
			bundle.putString("type", type);
			intent.setClass(mContext, ExamBeginActivity.class);
		}
		bundle.putString("examId", examInfo.getId());
		intent.putExtras(bundle);

		// With CLEAR_TOP, an existing instance of the target already in the task is brought
		// forward and the screens above it are closed.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		try {
			mContext.startActivity(intent);
		} catch (ActivityNotFoundException ane) {
			ane.printStackTrace();
		}

	}

	/**
	 * Fallback used when exam details are missing or do not match. It opens the start screen for
	 * the last tapped exam id.
	 */
	private void goToExamBeginActivityMethod(){
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		intent.setClass(mContext, ExamBeginActivity.class);
		bundle.putString("from_into", "mesg_detail");
		bundle.putString("examId", clickExamId);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		mContext.startActivity(intent);
	}



	/**
	 * Reports the message as opened. The response carries the new unread count that drives the red
	 * dot.
	 */
	private void callGetMessageInfoTask(String messageId){

		Call<ResponseBody> call=CustomApp.app.netService.getMessageInfo(
				NetAPIParamsUtils.getMessageInfoParams(mContext, CustomApp.app.userid, messageId));

		apiExecutor.async(taskTag_MESSAGE_DETAIL,call,R.string.loading,this);

	}

	/**
	 * Row views found once per inflated layout and stored as the view's tag for reuse.
	 */
	private final class ChildViewHolder {
		private ImageView vChildReadImgv;
		private LinearLayout vChildDeleteLayout;
		private HorizontalScrollView vChildScroll;
		private LinearLayout vChildItemRly;
		private TextView vChildItemTxtv;
		private TextView vChildItemShortTitleTv;
		private TextView vChildItemContentTxtv;
		private TextView vChildItemTimeTxtv;
		private ImageView vReadFlagImg;
	}
}
