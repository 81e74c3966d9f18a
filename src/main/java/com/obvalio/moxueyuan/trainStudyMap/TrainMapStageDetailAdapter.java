/*
 * Renders one training-map stage as a vertical timeline of content items (course, exam, activity,
 * assessment, homework, questionnaire, meeting and others) and sends each tap to the matching
 * screen or network request. createView picks each row's text, time visibility and timeline icons
 * from the item's content type, state and lock flag, and from the previous item's state, then
 * attaches a MyContentClickListener. A click passes validity and role checks, may show a
 * study-time confirmation that records learning over the network first, and ends in
 * itemJumpMethod, which starts an activity or fires an async request. Requests use codes 1 (exam
 * detail), 2 (course detail), 3 (record learning) and 4 (assessment detail), and onNetAPISuccess
 * handles codes 1, 3 and 4. Fields such as contentId, positionClick, clickExamId and infoClickItem
 * carry the clicked item from the click to the dialog callback or network response, so a later
 * click overwrites them before an earlier response arrives.
 */
package com.obvalio.moxueyuan.trainStudyMap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.exam.ExamBeginActivity;
import com.obvalio.moxueyuan.exam.ExamResultActivity;
import com.obvalio.moxueyuan.exam.ExamResultNoticeActivity;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.info.AssessmentInfo;
import com.obvalio.moxueyuan.info.ExaminationInfo;
import com.obvalio.moxueyuan.info.RelationInfo;
import com.obvalio.moxueyuan.info.TaskDetailInfo.TaskDetailStepContent;
import com.obvalio.moxueyuan.infoData.AssessmentInfoData;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.ExamDetailInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.task.ActiveOfflineDetailActivity;
import com.obvalio.moxueyuan.task.TrainAssessmentDetailDialog;
import com.obvalio.moxueyuan.task.TrainDetailActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.trainSignUpAndOut.TrainSignInAndOutActivity;
import com.obvalio.moxueyuan.trainSignUpAndOut.TrainSignUpActivity;
import com.obvalio.moxueyuan.work.WorkDetailActivity;
import com.obvalio.moxueyuan.work.WorkUploadActivity;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class TrainMapStageDetailAdapter extends CommonSafeBaseAdapter implements OnNetAPIListener, CommAlertDialog.OnDialogAlertActionListener {

	/**
	 * Cast to Activity, TrainDetailActivity or TrainMapStageDetailListActivity depending on the
	 * path, so the host must be the matching activity for each of those paths.
	 */
	private Context context;
	private ArrayList<TaskDetailStepContent> listInfoTask;

	public NetAPIExecutor apiExecutor;
	/**
	 * Index of the course item whose warm dialog is open; onClickAction uses it to mark that item
	 * as trained.
	 */
	private int positionClick;
	private CommAlertDialog warmDialog;
	private TrainTwoInchPhotoDialog trainTimeWarmDialog;
	/**
	 * Stays "1" in the shown code; sent as the exam detail type and forwarded as fromGoToType.
	 */
	private String typeValue = "1";
	private String questid;
	private String previewParams = "";
	// 培训学习需要的数据
	private int trainStateInt;
	/**
	 * infoClickItem, fpos and isShowDialog hold the arguments of the pending click, so the
	 * record-learning response (code 3) can replay the jump without another tap.
	 */
	private TaskDetailStepContent infoClickItem;
	private int fpos;
	private boolean isShowDialog;
	private String trainStudyTime;
	private String trainId;
	private String userState;
	/**
	 * Once true, clicks skip the study-time confirmation and go straight to itemJumpMethod; it is
	 * set on the first successful record-learning response.
	 */
	private boolean isAlreadyShowTrainWarmDialog;
	private String confirmationPrompt;
	private String stateValid;
	private String stateValidText;
	private String trainName;
	/**
	 * Stays -1 until a click passes the lock check in itemJumpMethod.
	 */
	private int selPosition = -1;
	private String study_type;
	private boolean isRole;

	private String permissionsTipStr;//没有权限时弹出的toast的提示
	private TrainAssessmentDetailDialog assessmentDetailDialog;

	/**
	 * The context must be an Activity, because the warm dialog is built from it here; the dialog
	 * is created once and reused for every course click.
	 */
	public TrainMapStageDetailAdapter(Context context, ArrayList<TaskDetailStepContent> infoList, String questid,
	                                  String stateValid, String stateValidText, String trainName, boolean isRole) {
		this.context = context;
		this.listInfoTask = infoList;
		this.questid = questid;
		this.stateValid = stateValid;
		this.stateValidText = stateValidText;
		this.trainName = trainName;
		this.isRole = isRole;
		apiExecutor = NetAPIExecutor.newInstance(context);

		String cancelBtn = context.getString(R.string.task_course_study_warm_left);
		String okBtn = context.getString(R.string.task_course_study_warm_right);
		String warmText = context.getString(R.string.task_course_study_warm_title);
		warmDialog = new CommAlertDialog((Activity) context);
		warmDialog.setAlertMsg(warmText);
		warmDialog.setAlertAction(cancelBtn, okBtn, this);
		warmDialog.getAlertActionLeftView().setTextColor(context.getResources().getColor(R.color.text_gray_liu));

		permissionsTipStr = String.format(context.getString(R.string.permissions_tip), context.getString(R.string.train_str));
	}

	public int getSelPosition() {
		return selPosition;
	}

	public void setSelPosition(int selPosition) {
		this.selPosition = selPosition;
	}

	public void setPreviewParams(String previewParams) {
		this.previewParams = previewParams;
	}

	public void setTrainStateInt(int trainStateInt) {
		this.trainStateInt = trainStateInt;
	}

	public void setTrainStudyTime(String trainStudyTime) {
		this.trainStudyTime = trainStudyTime;
	}

	public void setUserState(String userState) {
		this.userState = userState;
	}

	public void setTrainId(String trainId) {
		this.trainId = trainId;
	}

	public void setAlreadyShowTrainWarmDialog(boolean alreadyShowTrainWarmDialog) {
		this.isAlreadyShowTrainWarmDialog = alreadyShowTrainWarmDialog;
	}

	public void setConfirmationPrompt(String confirmationPrompt) {
		this.confirmationPrompt = confirmationPrompt;
	}

	public void setStudy_type(String study_type) {
		this.study_type = study_type;
	}

	@Override
	public int getCount() {
		// Assumes the list passed to the constructor is non-null.
		return this.listInfoTask.size();
	}

	@Override
	public Object getItem(int position) {
		return this.listInfoTask.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Uses the ViewHolder pattern; text colors are set only when a row is inflated, because every
	 * row uses the same colors.
	 */
	@Override
	public View createView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.train_content_adapter_item, parent, false);
			holder.stateTop = (ImageView) convertView.findViewById(R.id.train_content_item_state_top);
			holder.stateCenter = (ImageView) convertView.findViewById(R.id.train_content_item_state_center);
			holder.stateBottom = (ImageView) convertView.findViewById(R.id.train_content_item_state_bottom);
			holder.nameTxt = (TextView) convertView.findViewById(R.id.train_content_item_name_txt);
			holder.typeTxt = (TextView) convertView.findViewById(R.id.train_content_item_type_txt);
			holder.line = convertView.findViewById(R.id.train_content_item_fenge_line);
			holder.timeTxt = (TextView) convertView.findViewById(R.id.train_content_item_time_txt);
			holder.indexTxt = (TextView) convertView.findViewById(R.id.train_content_item_index_txt);
			holder.introTxt = (TextView) convertView.findViewById(R.id.train_content_item_state_intro_txt);

			holder.indexTxt.setTextColor(context.getResources().getColor(R.color.train_map_title));//修改颜色
			holder.nameTxt.setTextColor(context.getResources().getColor(R.color.train_map_title));//修改颜色
			holder.typeTxt.setTextColor(context.getResources().getColor(R.color.train_map_title_half));//修改颜色
			holder.introTxt.setTextColor(context.getResources().getColor(R.color.train_map_title_half));//修改颜色
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// A null item returns the row without rebinding it or attaching a click listener.
		TaskDetailStepContent info = listInfoTask.get(position);
		if (info != null) {
			// The name is written only when the alias is non-empty; otherwise the text left from a
			// recycled row stays.
			if (!Utils.isNull(info.getAlias_name())) {
				holder.nameTxt.setText(info.getAlias_name());
			}
			holder.indexTxt.setText(info.getIndex());
			String contentType = info.getContent_type();
			String contentState = info.getState();
			// For example, a content_type_txt of "Exam" shows as "【Exam】".
			String typeTxttxt = "【" + info.getContent_type_txt() + "】";
			holder.typeTxt.setText(typeTxttxt);

			// Cleared first so that types which set no intro below do not keep a recycled row's
			// text.
			holder.introTxt.setText("");
			// For most types the intro prefers progress, then state_txt, then empty text.
			if ("2".equals(contentType)) {
				// type为2：活动
				String progress = info.getProgress();
				if (!Utils.isNull(progress)) {
					holder.introTxt.setText(progress);
				} else {
					String stateTxt = info.getState_txt();
					if (!Utils.isNull(stateTxt)) {
						holder.introTxt.setText(stateTxt);
					} else {
						holder.introTxt.setText("");
					}
				}

				String activeStartTime = info.getTime();
				if (!Utils.isNull(activeStartTime)) {
					holder.timeTxt.setVisibility(View.VISIBLE);
					holder.timeTxt.setText(activeStartTime);
				} else {
					holder.timeTxt.setVisibility(View.GONE);
				}
			} else if ("0".equals(contentType)) {
				// type为0：课程
				String progress = info.getProgress();
				if (!Utils.isNull(progress)) {
					// Only course progress is parsed as HTML; the other types show progress as
					// plain text.
					holder.introTxt.setText(Html.fromHtml(progress));
				} else {
					String stateTxt = info.getState_txt();
					if (!Utils.isNull(stateTxt)) {
						holder.introTxt.setText(stateTxt);
					} else {
						holder.introTxt.setText("");
					}
				}
				holder.timeTxt.setVisibility(View.GONE);

			} else if ("1".equals(contentType)) {
				// type为1：考试
				String progress = info.getProgress();
				if (!Utils.isNull(progress)) {
					holder.introTxt.setText(progress);
				} else {
					String stateTxt = info.getState_txt();
					if (!Utils.isNull(stateTxt)) {
						holder.introTxt.setText(stateTxt);
					} else {
						holder.introTxt.setText("");
					}
				}

				String examTime = info.getTime();
				if (!Utils.isNull(examTime)) {
					holder.timeTxt.setVisibility(View.VISIBLE);
					holder.timeTxt.setText(examTime);
				} else {
					holder.timeTxt.setVisibility(View.GONE);
				}

			} else if ("3".equals(contentType) || "4".equals(contentType)) {
				// type为3或者4：考核和作业
				String progress = info.getProgress();
				if (!Utils.isNull(progress)) {
					holder.introTxt.setText(progress);
				} else {
					String stateTxt = info.getState_txt();
					if (!Utils.isNull(stateTxt)) {
						holder.introTxt.setText(stateTxt);
					} else {
						holder.introTxt.setText("");
					}
				}
				holder.timeTxt.setVisibility(View.GONE);

				// Homework still waiting for submission (content_state "4") with a non-zero start
				// replaces the intro with a "start 至 end" range; the stored times are seconds,
				// multiplied by 1000 to get milliseconds.
				if ("4".equals(contentType)) {//作业
					String startTime = info.getStart_time();
					String endTime = info.getEnd_time();
					if (!Utils.isNull(startTime) && !"0".equals(startTime)) {
						if ("4".equals(info.getContent_state())) {//待提交
							String start = Utils.getDate(Utils.parseLong(startTime) * 1000, "yyyy-MM-dd HH:mm");
							String end = Utils.getDate(Utils.parseLong(endTime) * 1000, "yyyy-MM-dd HH:mm");
							String timeRange = start + " " + context.getString(R.string.zhi_string) + " " + end;
							holder.introTxt.setText(timeRange);
						}
					}
				}
			} else if ("5".equals(contentType)) {//问卷
				// For questionnaires the time field is shown as the intro, and the time view is
				// hidden.
				String groupName = info.getTime();
				if (!Utils.isNull(groupName)) {
					holder.introTxt.setText(groupName);
				} else {
					holder.introTxt.setText("");
				}
				holder.timeTxt.setVisibility(View.GONE);
			} else if ("6".equals(contentType)) {
				// When the time field is empty, this branch leaves the intro and time visibility
				// as they were.
				String startTime = info.getTime();
				if (!Utils.isNull(startTime)) {
					holder.introTxt.setText(startTime);
					holder.introTxt.setVisibility(View.VISIBLE);
					holder.timeTxt.setVisibility(View.GONE);
				}
			}

			// showDialog is true only for a course item with istrain "0" and full "2" while
			// trainStateInt is 4 or 5; it becomes isFirst in itemJumpMethod and decides whether
			// the warm dialog appears.
			String istrainCurrent = info.getFull();
			boolean showDialog = false;
			if ("0".equals(contentType) && "0".equals(info.getIstrain())
					&& "2".equals(istrainCurrent)) {
				showDialog = trainStateInt ==4  || trainStateInt ==5 ;
			}

			// Timeline segments: the first row hides its top connector, the last row hides its
			// bottom one, and a single-row list shows only the center dot and no separator.
			if (position == 0) {
				// 第一个
				if (listInfoTask.size() == 1) {
					holder.stateTop.setVisibility(View.INVISIBLE);
					holder.stateCenter.setVisibility(View.VISIBLE);
					holder.stateBottom.setVisibility(View.INVISIBLE);
					holder.line.setVisibility(View.GONE);
				} else {
					holder.stateTop.setVisibility(View.INVISIBLE);
					holder.stateCenter.setVisibility(View.VISIBLE);
					holder.stateBottom.setVisibility(View.VISIBLE);
					holder.line.setVisibility(View.VISIBLE);
				}
			} else if (position == listInfoTask.size() - 1) {
				// 最后一个
				holder.stateTop.setVisibility(View.VISIBLE);
				holder.stateCenter.setVisibility(View.VISIBLE);
				holder.stateBottom.setVisibility(View.INVISIBLE);
				holder.line.setVisibility(View.GONE);
			} else {
				holder.stateTop.setVisibility(View.VISIBLE);
				holder.stateCenter.setVisibility(View.VISIBLE);
				holder.stateBottom.setVisibility(View.VISIBLE);
				holder.line.setVisibility(View.VISIBLE);
			}

			// The "0" defaults only apply to row 0, where the top connector is invisible anyway.
			String lastType = "0";
			String lastState = "0";
			String lastIstrain = "0";
			// position is always below the size here, so only position > 0 matters.
			if (position < listInfoTask.size() && position > 0) {
				lastState = listInfoTask.get(position - 1).getState();
				lastIstrain = listInfoTask.get(position - 1).getIstrain();
				lastType = listInfoTask.get(position - 1).getContent_type();
			}
			// 根据上一项的状态设置顶部连线
			if ("0".equals(lastType) && "0".equals(lastIstrain)) {
				holder.stateTop.setImageResource(R.drawable.xiushi_hui_xia);
			} else {
				if ("1".equals(lastState)) {
					holder.stateTop.setImageResource(R.drawable.xiushi_jin_xia);
				} else if ("2".equals(lastState)) {
					holder.stateTop.setImageResource(R.drawable.xiushi_jin_xia);
				} else {
					holder.stateTop.setImageResource(R.drawable.xiushi_hui_xia);
				}
			}

			//当前节点是否锁定
			String lockStr = info.getLock();
			// A locked row shows a gray bottom and the lock icon; only the first row keeps its
			// intro and time, while other locked rows hide the intro but keep its space
			// (INVISIBLE).
			if (!Utils.isNull(lockStr) && "Y".equals(lockStr)) {
				holder.stateBottom.setImageResource(R.drawable.xiushi_hui_xia);
				holder.stateCenter.setImageResource(R.drawable.state_locked_icon);
				if (position == 0) {
					holder.introTxt.setVisibility(View.VISIBLE);

					String time = info.getTime();
					if (!Utils.isNull(time)) {
						holder.timeTxt.setVisibility(View.VISIBLE);
					} else {
						holder.timeTxt.setVisibility(View.GONE);
					}
				} else {
					holder.introTxt.setVisibility(View.INVISIBLE);
					holder.timeTxt.setVisibility(View.GONE);
				}
			} else {
				// Assessments read content_state, where "2" means finished and "1" means in
				// progress; homework treats "2" or "0" as in progress and "1" as finished; all
				// other types read state, where "2" means in progress and "1" means finished.
				if ("3".equals(contentType)) {
					String assessmentState = info.getContent_state();
					if ("2".equals(assessmentState)) {
						holder.stateBottom.setImageResource(R.drawable.xiushi_jin_xia);
						holder.stateCenter.setImageResource(R.drawable.state_finish_icon);
					} else if ("1".equals(assessmentState)) {
						holder.stateBottom.setImageResource(R.drawable.xiushi_jin_xia);
						holder.stateCenter.setImageResource(R.drawable.state_learning_icon);
					} else {
						holder.stateBottom.setImageResource(R.drawable.xiushi_hui_xia);
						holder.stateCenter.setImageResource(R.drawable.state_unread_icon);
					}
				} else if ("4".equals(contentType)) {//作业
					String homeworkState = info.getContent_state();
					if ("2".equals(homeworkState) || "0".equals(homeworkState)) {
						holder.stateBottom.setImageResource(R.drawable.xiushi_jin_xia);
						holder.stateCenter.setImageResource(R.drawable.state_learning_icon);
					} else if ("1".equals(homeworkState)) {
						holder.stateBottom.setImageResource(R.drawable.xiushi_jin_xia);
						holder.stateCenter.setImageResource(R.drawable.state_finish_icon);
					} else {
						holder.stateBottom.setImageResource(R.drawable.xiushi_hui_xia);
						holder.stateCenter.setImageResource(R.drawable.state_unread_icon);
					}
				} else {
					if ("2".equals(contentState)) {
						// 学习中
						holder.stateBottom.setImageResource(R.drawable.xiushi_jin_xia);
						holder.stateCenter.setImageResource(R.drawable.state_learning_icon);
					} else if ("1".equals(contentState)) {
						// 已完成
						holder.stateBottom.setImageResource(R.drawable.xiushi_jin_xia);
						holder.stateCenter.setImageResource(R.drawable.state_finish_icon);
					} else {
						// 未读
						holder.stateBottom.setImageResource(R.drawable.xiushi_hui_xia);
						holder.stateCenter.setImageResource(R.drawable.state_unread_icon);
					}
				}
				// Visibility is restored because a recycled row may come from a locked row that
				// hid these views.
				holder.introTxt.setVisibility(View.VISIBLE);
				String time = info.getTime();
				if (!Utils.isNull(time)) {
					holder.timeTxt.setVisibility(View.VISIBLE);
				} else {
					holder.timeTxt.setVisibility(View.GONE);
				}
			}
			// The row position is passed here, and itemJumpMethod later copies it into
			// selPosition.
			convertView.setOnClickListener(new MyContentClickListener(info, position, showDialog));
		}
		return convertView;
	}

	class ViewHolder {
		ImageView stateTop ;// 上面部分
		ImageView stateCenter;// 中间圆
		ImageView stateBottom;// 下面部分
		TextView nameTxt;//名称
		TextView timeTxt;//时间
		TextView indexTxt;// 序号
		TextView typeTxt;//类型
		TextView introTxt;// 简介
		View line;// 不同课程中间的分隔线
	}

	/**
	 * Each row's listener holds that row's item, position and showDialog; its constructor also
	 * overwrites the adapter's infoClickItem, so after binding, that field holds the last-bound
	 * item until a click sets it.
	 */
	class MyContentClickListener implements View.OnClickListener {
		private TaskDetailStepContent info;
		private int fpos = 0;
		private boolean isShowDialog;

		public MyContentClickListener(TaskDetailStepContent info, int fpos, boolean isShowDialog) {
			super();
			this.info = info;
			this.fpos = fpos;
			this.isShowDialog = isShowDialog;
			infoClickItem = info;
		}

		@Override
		public void onClick(View v) {
			// Checks run in order: an invalid train with a message only shows that message; a
			// missing role only shows the permission tip. If stateValid is "N" but the message is
			// empty, the click carries on.
			if ("N".equals(stateValid) && !Utils.isNull(stateValidText)) {//无效状态
				CustomApp.app.customToast(stateValidText);
				return;
			}
			if(!isRole){
				//没有角色
				CustomApp.app.customToast(permissionsTipStr);
				return;
			}
			// The confirmation path is used only inside TrainDetailActivity, before the first
			// confirmation, and when a prompt text exists; otherwise the click jumps directly.
			if ((context instanceof TrainDetailActivity) && !isAlreadyShowTrainWarmDialog && !Utils.isNull(confirmationPrompt)) {
				if (!Utils.isNull(info.getLock()) && "Y".equals(info.getLock()) && !Utils.isNull(study_type) && !"N".equals(stateValid)) {
					String lockTxt = info.getLock_text();
					if (!Utils.isNull(lockTxt)) {
						CustomApp.app.customToast(lockTxt);
					} else {
						CustomApp.app.customToast(context.getResources().getString(R.string.learn_order_warm));
					}
					return;
				}
				// In the confirmation path, a click does nothing unless stateValid is "Y".
				if (!Utils.isNull(stateValid)) {
					if ("Y".equals(stateValid)) {
						// 有效状态时弹出学习时长提示
						showTrainTimeWarmDialog(info, fpos, isShowDialog);
					}
				}
			} else {
				itemJumpMethod(info, fpos, isShowDialog);
			}
		}
	}

	/**
	 * Dispatches a click by content type. A locked item is blocked only when study_type is set and
	 * stateValid is not "N". When stateValid is "N", the method records selPosition and then does
	 * nothing else.
	 */
	private void itemJumpMethod(TaskDetailStepContent info, int position, boolean isFirst) {
		if (info == null) {
			return;
		}

		String lock = info.getLock();
		if (!Utils.isNull(lock) && "Y".equals(lock) && !Utils.isNull(study_type) && !"N".equals(stateValid)) {
			String lockTxt = info.getLock_text();
			if (!Utils.isNull(lockTxt)) {
				CustomApp.app.customToast(lockTxt);
			} else {
				CustomApp.app.customToast(this.context.getResources().getString(R.string.learn_order_warm));
			}
			return;
		}

		selPosition = position;
		if (!"N".equals(stateValid)){
			String contentType = info.getContent_type();
			// Stores the course id, name and index for goToCourseDetail and onClickAction, because
			// the warm dialog reports back asynchronously.
			if ("0".equals(contentType)) {//课程
				contentId = info.getContent_id();
				contentName = info.getName();
				positionClick = position;
				if(isFirst){
					warmDialog.show();
				}else{
					goToCourseDetail();
				}

			} else if ("1".equals(contentType)) {//考试
				// The exam screen is chosen only after the exam detail response arrives in
				// onNetAPISuccess (code 1).
				typeValue = "1";
				onNetworkCall(info.getContent_id());
			} else if ("2".equals(contentType)) {//活动
				Intent intent = new Intent();
				intent.setClass(context, ActiveOfflineDetailActivity.class);
				intent.putExtra("trainId", info.getContent_id());
				intent.putExtra("questid", questid);
				intent.putExtra("previewParams", previewParams);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(intent);
			} else if ("3".equals(contentType)) {//考核
				String isShowDetail = info.getIs_show_detail();
				// The assessment detail is fetched only when is_show_detail is "0"; any other
				// value shows a toast instead.
				if (!Utils.isNull(isShowDetail) && "0".equals(isShowDetail)) {
					callAssessmentDetailNetwork(info.getContent_id());
				} else {
					CustomApp.app.customToast(context.getResources().getString(R.string.unable_assessment_detail_warm));
				}
			} else if ("4".equals(contentType)) {//作业
				String contentState = info.getContent_state();
				String taskid = info.getContent_id();

				// Submission window check in seconds; a bound of 0 means unbounded. For example,
				// start 100 with now 50 shows the not-started tip, and end 80 with now 90 shows
				// the finished tip.
				if ("4".equals(contentState)) {
					long startTime = Utils.parseLong(info.getStart_time());
					long endTime = Utils.parseLong(info.getEnd_time());
					long nowTime = System.currentTimeMillis() / 1000;
					if(startTime > 0 && startTime > nowTime){
						CustomApp.app.customToast(context.getString(R.string.work_submit_time_no_start_tip));
						return;
					}
					if(endTime > 0 && endTime < nowTime){
						CustomApp.app.customToast(context.getString(R.string.work_submit_time_already_finish_tip));
						return;
					}
				}

				Intent intent = new Intent();
				// Content state "4" opens the upload screen; any other state opens the
				// submitted-work detail.
				if ("4".equals(contentState)) {//待提交
					intent.setClass(context, WorkUploadActivity.class);
				} else {//已提交
					intent.setClass(context, WorkDetailActivity.class);
				}
				intent.putExtra("taskid", taskid);
				context.startActivity(intent);

			} else if ("5".equals(contentType)) {
				//问卷
				long endTime = Utils.parseLong(info.getEnd_time()) * 1000;

				if ((endTime <= System.currentTimeMillis() && endTime != 0)) {
					// 已过截止时间
					((TrainMapStageDetailListActivity)context).showQuestionnaireWarmDialog();
					return;
				} else {
					MoXueYuanWebActivity.goQuestionnaireDetailActivity(((TrainMapStageDetailListActivity)context), info.getContent_id(),trainId, 3,1);
				}
			}
			else if ("6".equals(contentType)) {
				//会议
				Intent intent = new Intent(context, MoXueYuanWebActivity.class);
				// loadType tells MoXueYuanWebActivity which page to build; meetings use 6 with a
				// relative path, and the wheel below uses 32.
				intent.putExtra("loadType", 6);
				intent.putExtra("meetingBaseUrl", "meeting/detail/"+info.getContent_id());
				context.startActivity(intent);
			}
			//转盘
			else if ("7".equals(contentType)) {
				Intent intent = new Intent(context, MoXueYuanWebActivity.class);
				intent.putExtra("loadType", 32);
				intent.putExtra("pathUrl", "plus/wheel?prizeid=" + info.getContent_id());
				context.startActivity(intent);
			}
			//报名
			else if ("8".equals(contentType)) {
				Intent intent = new Intent(context, TrainSignUpActivity.class);
				intent.putExtra("signupId", info.getContent_id());

				// The train start and end times are added only when the host is
				// TrainDetailActivity.
				if(context instanceof TrainDetailActivity){
					String train_start_time = ((TrainDetailActivity)context).getTrainStartTime();
					String train_end_time = ((TrainDetailActivity)context).getTrainEndTime();

					intent.putExtra("train_start_time", train_start_time);
					intent.putExtra("train_end_time", train_end_time);
				}

				context.startActivity(intent);
			}
			//签到签退
			else if ("9".equals(contentType)) {
				Intent intent = new Intent(context, TrainSignInAndOutActivity.class);
				intent.putExtra("signInOrOutId", info.getContent_id());

				if(context instanceof TrainDetailActivity){
					String train_start_time = ((TrainDetailActivity)context).getTrainStartTime();
					String train_end_time = ((TrainDetailActivity)context).getTrainEndTime();

					intent.putExtra("train_start_time", train_start_time);
					intent.putExtra("train_end_time", train_end_time);
				}

				context.startActivity(intent);
			}
			//签到签退, signType 为 2
			else if ("10".equals(contentType)) {
				Intent intent = new Intent(context, TrainSignInAndOutActivity.class);
				intent.putExtra("signInOrOutId", info.getContent_id());
				// Same screen as type 9, with signType 2 added.
				intent.putExtra("signType", 2);

				if(context instanceof TrainDetailActivity){
					String train_start_time = ((TrainDetailActivity)context).getTrainStartTime();
					String train_end_time = ((TrainDetailActivity)context).getTrainEndTime();

					intent.putExtra("train_start_time", train_start_time);
					intent.putExtra("train_end_time", train_end_time);
				}

				context.startActivity(intent);
			}
			//知识管理
			else if ("11".equals(contentType)) {
				// Uses the item's link when present; otherwise, if enterpriseInfo exists, it
				// builds a URL carrying one RelationInfo (id trainId, type 3) as URL-encoded JSON.
				// If neither exists, the url extra is empty.
				String urlTxt = info.getLink();
				Intent intent = new Intent(context, MoXueYuanWebActivity.class);
				if (Utils.isNull(urlTxt) && CustomApp.app.enterpriseInfo != null) {
					ArrayList<RelationInfo> list = new ArrayList<RelationInfo>();
					RelationInfo relationInfo = new RelationInfo();
					relationInfo.setId(trainId);
					relationInfo.setType(3);
					list.add(relationInfo);
					Gson gson = new Gson();
					String listStr = gson.toJson(list);
					try {
						// UTF-8 is always supported in Java, so the catch below does not run in
						// practice.
						listStr = URLEncoder.encode(listStr, "UTF-8");
					}catch (UnsupportedEncodingException e){
						throw new RuntimeException(e);
					}
					urlTxt = CustomApp.app.enterpriseInfo.getSecdomain() + "knowledge/#/practice/" + info.getContent_id()+"?resource_relation=" + listStr;
				}
				intent.putExtra("url", urlTxt);
				context.startActivity(intent);
			}
		}
	}

	/**
	 * Reads contentId and contentName, so it must follow the course branch of itemJumpMethod.
	 */
	private void goToCourseDetail(){
		Intent intent = new Intent();
		intent.setClass(context, CourseDetailActivity.class);
		intent.putExtra("courseId", contentId);
		intent.putExtra("courseName", contentName);
		intent.putExtra("type", "1");
		intent.putExtra("questid", questid);
		intent.putExtra("trainName", trainName);
		intent.putExtra("previewParams", previewParams);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}

	@Override
	public void onClickAction(int index) {
		if(index == 1){
			goToCourseDetail();
		} else {

			if (listInfoTask != null && positionClick < listInfoTask.size()) {
				listInfoTask.get(positionClick).setIstrain("1");
				notifyDataSetChanged();
			}
			callCourseDetailNetWork();

		}
		warmDialog.cancel();
	}

	private String contentId;
	private String contentName;
	private void callCourseDetailNetWork() {
		// Requests the course detail as type "1", with the optional trailing parameters left
		// empty.
		Call<ResponseBody> call = CustomApp.app.netService.getDetailsInfo(NetAPIParamsUtils.getDetailsInfoParams(context, CustomApp.app.userid, contentId, "1",questid,previewParams,"","","","",""));
		apiExecutor.async(2, call, 0, this);
	}

	private String clickExamId;

	private void onNetworkCall(String typeExEx) {
		// Stores the exam id so the response can be checked against the item that was clicked.
		this.clickExamId = typeExEx;
		Call<ResponseBody> call = CustomApp.app.netService.getExaminationDetails(NetAPIParamsUtils.getExaminationDetailsParams(context, CustomApp.app.userid, typeExEx, typeValue,questid,previewParams,"","","" ));
		apiExecutor.async(1, call, 0, this);
	}

	// 显示培训学习时长提示弹窗
	public void showTrainTimeWarmDialog(TaskDetailStepContent infoClickItem, int fpos, boolean isShowDialog) {
		this.infoClickItem = infoClickItem;
		this.fpos = fpos;
		this.isShowDialog = isShowDialog;

		if (trainTimeWarmDialog == null) {
			String startTime = String.format(context.getString(R.string.train_study_time_start_warm), trainStudyTime);
			if (Utils.isNull(trainStudyTime)) {
				startTime = context.getResources().getString(R.string.train_study_time_start_warm_no_time);
			}
			String info = confirmationPrompt;
			String okText = context.getString(R.string.ok_btn);
			String cancelText = context.getString(R.string.cancel_btn);
			trainTimeWarmDialog = new TrainTwoInchPhotoDialog((TrainDetailActivity) context, new DialogTrainTwoInchPhotoOkListener() {
				@Override
				public void onOkBtnClick() {
					// OK does nothing without a trainId; otherwise it optionally sets the
					// end-study-time warning on the activity, then records learning (code 3).
					if (!Utils.isNull(trainId)) {
						if (!Utils.isNull(trainStudyTime) && context instanceof TrainDetailActivity) {
							((TrainDetailActivity) context).setEndStudyTimeWarmMethod();
						}
						callRecordUserLearningNetwork(trainId);
					}
				}
			});
			trainTimeWarmDialog.setMessageText(info);
			trainTimeWarmDialog.setOkBtnText(okText);
			trainTimeWarmDialog.setCancelBtnText(cancelText);
		}
		trainTimeWarmDialog.show();
	}

	private void callAssessmentDetailNetwork(String id) {
		if (!Utils.isNull(id)) {
			Call<ResponseBody> call = CustomApp.app.netService.getAssessmentDetail(NetAPIParamsUtils.getAssessmentDetailParams(context, CustomApp.app.userid, questid, id));
			// Unlike the other requests, this one passes a loading text resource.
			apiExecutor.async(4, call, R.string.com_loading, this);
		}
	}

	@Override
	public void onNetAPISuccess(String result, int requestCode) {
		if (requestCode == 1) {
			ExamDetailInfoData examData = null;
			try {
				Gson gson = new Gson();
				examData = gson.fromJson(result, ExamDetailInfoData.class);
			} catch (Exception e) {

			}

			// 检测状态码
			boolean isError = NetUtils.isCustomErrorCodeMethod(result, true);
			if (isError) {
				return;
			}

			// The first exam in the data list must exist and match clickExamId; every failure on
			// the way falls back to goExamBeginActivity.
			if (examData != null && examData.getCode() == 200) {
				if (examData.getData() != null && examData.getData() != null && examData.getData().size() > 0) {
					ExaminationInfo exaInfo = examData.getData().get(0);
					if (exaInfo != null) {
						String exaId = exaInfo.getId();
						String examType = exaInfo.getType();
						if (!Utils.isNull(exaId) && !Utils.isNull(clickExamId) && exaId.equals(clickExamId)) {
							Intent intent = new Intent();
							Bundle bundle = new Bundle();
							boolean isSingle = true;
							String completed = exaInfo.getCompleted();
							// Not completed ("0"), completed "3", or exam type "3" opens the exam
							// start screen; otherwise a finished marking ("1") opens the result,
							// and anything else opens the marking-in-progress notice.
							if ("0".equals(completed) || "3".equals(completed) || "3".equals(examType)) {
								// 进入考试
								bundle.putString("jumpFrom", "train_detail");
								bundle.putString("type", examType);
								intent.setClass(context, ExamBeginActivity.class);
								isSingle = false;
							} else {
								// 参加过考试 去考试成绩 或 阅卷中
								String isMark = exaInfo.getMark();
								// A null mark opens the result notice, as any mark other than "1" does.
								if (exaInfo.getMark() != null) {
									if ("1".equals(isMark)) {//阅卷完成
										bundle.putString("jumpFrom", "train_detail");
										intent.setClass(context, ExamResultActivity.class);
									} else { // 阅卷中
										bundle.putString("from_into", "train_detail");
										intent.setClass(context, ExamResultNoticeActivity.class);
										isSingle = false;
									}
								} else {
									bundle.putString("from_into", "train_detail");
									intent.setClass(context, ExamResultNoticeActivity.class);
									isSingle = false;
								}
							}
							bundle.putString("examId", exaInfo.getId());
							intent.putExtra("fromGoToType", typeValue);
							intent.putExtra("questid", questid);
							bundle.putString("previewParams", previewParams);
							intent.putExtras(bundle);
							// isSingle stays true only for ExamResultActivity, which is started
							// with NEW_TASK; the others use CLEAR_TOP.
							if (isSingle) {
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							} else {
								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							}
							context.startActivity(intent);
						} else {
							goExamBeginActivity();
						}
					} else {
						goExamBeginActivity();
					}
				} else {
					goExamBeginActivity();
				}
			} else {
				// Reached when parsing failed or the code is not 200.
				NetUtils.onErrorRemind((Activity) context, result, "", null);
			}
		} else if (requestCode == 3) {
			BaseInfoData recordData = null;
			try {
				Gson gson = new Gson();
				recordData = gson.fromJson(result, BaseInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// 检测状态码
			boolean isError = NetUtils.isCustomErrorCodeMethod(result, true);
			if (isError) {
				return;
			}
			if (recordData != null && recordData.getCode() == 200) {
				// The first successful record sets the flag so later clicks skip the confirmation,
				// then replays the stored click so the user reaches the item without tapping
				// again.
				if (!isAlreadyShowTrainWarmDialog) {
					isAlreadyShowTrainWarmDialog = true;
					itemJumpMethod(infoClickItem, fpos, isShowDialog);
				}
			} else if (recordData != null) {
				if (!Utils.isNull(recordData.getMsg())) {
					CustomApp.app.customToast(recordData.getMsg());
				}
			}
		} else if (requestCode == 4) {
			AssessmentInfoData data = null;
			try {
				Gson gson = new Gson();
				data = gson.fromJson(result, AssessmentInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// 检测状态码
			boolean isError = NetUtils.isCustomErrorCodeMethod(result, true);
			if (isError) {
				return;
			}
			if (data != null && data.getCode() == 200) {
				AssessmentInfo assessmentInfo = data.getData();
				if (assessmentInfo != null && context != null) {
					// Created once and reused for later assessment details.
					if (assessmentDetailDialog == null){
						assessmentDetailDialog = new TrainAssessmentDetailDialog(context);
					}
					assessmentDetailDialog.show(assessmentInfo);
				}
			} else if (data != null) {
				if (!Utils.isNull(data.getMsg())) {
					CustomApp.app.customToast(data.getMsg());
				}
			}

		}
	}

	/**
	 * Fallback when the exam detail does not match the clicked exam; unlike the matched path, it
	 * uses the "from_into" key and the stored clickExamId.
	 */
	private void goExamBeginActivity() {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		intent.setClass(context, ExamBeginActivity.class);
		bundle.putString("from_into", "train_detail");
		bundle.putString("examId", clickExamId);
		bundle.putString("previewParams", previewParams);
		intent.putExtra("fromGoToType", typeValue);
		intent.putExtra("questid", questid);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}

	private void callRecordUserLearningNetwork(String id) {
		// Does nothing for an empty id; the response comes back as code 3.
		if (!Utils.isNull(id)) {
			Call<ResponseBody> call = CustomApp.app.netService.recordUserLearning(NetAPIParamsUtils.recordUserLearningParams(context, CustomApp.app.userid, id));
			apiExecutor.async(3, call, 0, this);
		}
	}

}
