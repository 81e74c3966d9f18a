/*
 * Binds each medal task to a list row showing its title, its done/target progress, an optional
 * limit note and a state that depends on completion. Rows are reused through ViewHolder, so each
 * bind sets every visibility it controls, in both directions. Completed tasks show the completed
 * label and a coloured icon. Unfinished tasks show an action button when they have a jump keyword,
 * with a coloured or grey icon depending on isGetStr. The button routes by keyword to another
 * screen, to a MineMedalDetailActivity host, or to one MedalTaskItemDialog that every row shares
 * and closeItemDetailDialog cancels.
 */
package com.obvalio.moxueyuan.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.community.SendTopicActivity;
import com.obvalio.moxueyuan.course.CourseActivity;
import com.obvalio.moxueyuan.info.MedalTaskItemInfo;
import com.obvalio.moxueyuan.points.MyPointsActivity;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

/**
 * 勋章任务列表适配器
 */
public class MineMedalTaskListAdapter extends CommonSafeBaseAdapter {

	private Context context;
	private ArrayList<MedalTaskItemInfo> listMedalTaskInfo;
	/**
	 * Claimed state of the whole medal: "Y" gives unfinished tasks coloured icons, and any other
	 * value mostly grey ones.
	 */
	private String isGetStr;
	private String medalId;
	/**
	 * One dialog built with the medal id and refilled through setRefreshData before each show.
	 */
	private MedalTaskItemDialog medalTaskItemDialog;

	/**
	 * The task list is kept by reference, not copied.
	 */
	public MineMedalTaskListAdapter(Context context, ArrayList<MedalTaskItemInfo> listMedalTaskInfo, String medalId, String isGetStr) {
		this.context = context;
		this.listMedalTaskInfo = listMedalTaskInfo;
		this.medalId = medalId;
		this.isGetStr = isGetStr;
		this.medalTaskItemDialog = new MedalTaskItemDialog(context, medalId);
	}

	@Override
	public int getCount() {
		return listMedalTaskInfo.size();
	}

	@Override
	public Object getItem(int position) {
		return listMedalTaskInfo.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Inflates the row, caches its views and sets fonts only on first creation. Recycled rows
		// get their holder back from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.mine_medal_task_list_adapter_item, parent, false);
			holder.vFlagImg = (ImageView) convertView.findViewById(R.id.medal_task_list_item_flag_img);
			holder.vNameTxt = (TextView) convertView.findViewById(R.id.medal_task_list_item_name_txt);
			holder.vProgressTxt = (TextView) convertView.findViewById(R.id.medal_task_list_item_progress_txt);
			holder.vLimitTxt = (TextView) convertView.findViewById(R.id.medal_task_list_item_limit_txt);
			holder.vOkBtn = (Button) convertView.findViewById(R.id.medal_task_list_item_ok_btn);
			holder.vCompletedTxt = (TextView) convertView.findViewById(R.id.medal_task_list_item_complete_txt);
			holder.vChangeTipImg = (ImageView) convertView.findViewById(R.id.medal_task_list_item_change_flag_img);

			holder.vNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
			holder.vProgressTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vLimitTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vOkBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vCompletedTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final MedalTaskItemInfo medalTaskItemInfo = listMedalTaskInfo.get(position);
		String icon = medalTaskItemInfo.getIcon();
		String done = medalTaskItemInfo.getDone();
		final String target = medalTaskItemInfo.getTarget();
		final String jump = medalTaskItemInfo.getJump();
		final String limit = medalTaskItemInfo.getLimit();
		// The counts are parsed to ints for the completion check, while the progress text uses the
		// raw strings. Example: done "3" and target "5" show "3/5", and since 3 < 5 the row takes
		// the unfinished branch.
		final int intTaskSum = Utils.parseInt(done);
		final int intTaskTarget = Utils.parseInt(target);

		holder.vNameTxt.setText(medalTaskItemInfo.getTitle());
		String progressText = done + "/" + target;
		holder.vProgressTxt.setText(progressText);

		// The limit note is hidden for an empty value or "0". Otherwise the limit fills the
		// medal_limit_tip format string and the result is wrapped in parentheses.
		if (Utils.isNull(limit) || "0".equals(limit)) {
			holder.vLimitTxt.setVisibility(View.GONE);
		} else {
			String limitText = context.getString(R.string.medal_limit_tip);
			limitText = String.format(limitText, "" + limit);
			limitText = "(" + limitText + ")";
			holder.vLimitTxt.setText(limitText);
			holder.vLimitTxt.setVisibility(View.VISIBLE);
		}

		// A task counts as complete once done reaches target. The action button is then hidden and
		// the coloured icon for the icon keyword is used.
		if (intTaskSum >= intTaskTarget) {
			holder.vCompletedTxt.setVisibility(View.VISIBLE);
			holder.vOkBtn.setVisibility(View.GONE);
			if ("integral".equals(icon)) {
				holder.vFlagImg.setImageResource(R.drawable.medal_integral_icon);
			} else if ("loginDays".equals(icon)) {
				holder.vFlagImg.setImageResource(R.drawable.medal_sign_icon);
			} else if ("signInDays".equals(icon)) {
				holder.vFlagImg.setImageResource(R.drawable.medal_qiandao_icon);
			} else if ("studyTime".equals(icon)) {
				holder.vFlagImg.setImageResource(R.drawable.medal_time_icon);
			} else if ("praise".equals(icon)) {
				holder.vFlagImg.setImageResource(R.drawable.medal_good_icon);
			} else if ("comment".equals(icon)) {
				holder.vFlagImg.setImageResource(R.drawable.medal_comment_icon);
			} else if ("microCourse".equals(icon)) {
				holder.vFlagImg.setImageResource(R.drawable.medal_ke_icon);
			} else if ("topic".equals(icon)) {
				holder.vFlagImg.setImageResource(R.drawable.medal_topic_icon);
			} else if ("train".equals(icon)) {
				holder.vFlagImg.setImageResource(R.drawable.medal_train_icon);
			} else if ("exam".equals(icon)) {
				holder.vFlagImg.setImageResource(R.drawable.medal_exam_icon);
			} else if ("course".equals(icon)) {
				holder.vFlagImg.setImageResource(R.drawable.medal_course_icon);
			} else if ("activity".equals(icon)) {
				holder.vFlagImg.setImageResource(R.drawable.medal_activity_icon);
			} else if ("questionnaire".equals(icon)) {
				holder.vFlagImg.setImageResource(R.drawable.medal_question_icon);
			}
		} else {
			holder.vCompletedTxt.setVisibility(View.GONE);

			// A task without a jump keyword gets no action button.
			if (Utils.isNull(jump)) {
				holder.vOkBtn.setVisibility(View.GONE);
			} else {
				holder.vOkBtn.setVisibility(View.VISIBLE);
				// The listener is replaced on every bind and captures this row's task and jump, so
				// a recycled button acts for the task it now shows.
				holder.vOkBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = null;
						// Keywords for plain screens build an intent that is started at the end.
						// An unknown keyword leaves intent null, so nothing happens.
						if ("point".equals(jump)) {
							intent = new Intent();
							intent.setClass(context, MyPointsActivity.class);
						} else if ("issign".equals(jump)) {
							if (null != context && context instanceof MineMedalDetailActivity) {
								((MineMedalDetailActivity) context).startSign();
							}
							return;
						} else if ("studyTime".equals(jump)) {
							intent = new Intent();
							intent.setClass(context, CourseActivity.class);
						} else if ("microCourse".equals(jump)) {
							if (null != context && context instanceof MineMedalDetailActivity) {
								((MineMedalDetailActivity) context).startUploadCourse();
							}
							return;
						} else if ("topic".equals(jump)) {
							intent = new Intent();
							intent.setClass(context, SendTopicActivity.class);
						} else if ("train".equals(jump)) {
							// Train, exam, activity, study and questionnaire open the shared
							// dialog with the task title and codes 4, 3, 2, 1 and 5, then return
							// before the intent step.
							medalTaskItemDialog.setRefreshData(medalTaskItemInfo.getTitle(), 4);
							medalTaskItemDialog.show();
							return;
						} else if ("exam".equals(jump)) {
							medalTaskItemDialog.setRefreshData(medalTaskItemInfo.getTitle(), 3);
							medalTaskItemDialog.show();
							return;
						} else if ("activity".equals(jump)) {
							medalTaskItemDialog.setRefreshData(medalTaskItemInfo.getTitle(), 2);
							medalTaskItemDialog.show();
							return;
						} else if ("study".equals(jump)) {
							medalTaskItemDialog.setRefreshData(medalTaskItemInfo.getTitle(), 1);
							medalTaskItemDialog.show();
							return;
						} else if ("questionnaire".equals(jump)) {
							medalTaskItemDialog.setRefreshData(medalTaskItemInfo.getTitle(), 5);
							medalTaskItemDialog.show();
							return;
						}

						if (intent != null) {
							context.startActivity(intent);
						}
					}
				});
			}

			// Unfinished tasks of a claimed medal keep coloured icons; otherwise the branch below
			// picks variants by the same keywords.
			if ("Y".equals(isGetStr)) {
				if ("integral".equals(icon)) {
					holder.vFlagImg.setImageResource(R.drawable.medal_integral_icon);
				} else if ("loginDays".equals(icon)) {
					holder.vFlagImg.setImageResource(R.drawable.medal_sign_icon);
				} else if ("signInDays".equals(icon)) {
					holder.vFlagImg.setImageResource(R.drawable.medal_qiandao_icon);
				} else if ("studyTime".equals(icon)) {
					holder.vFlagImg.setImageResource(R.drawable.medal_time_icon);
				} else if ("praise".equals(icon)) {
					holder.vFlagImg.setImageResource(R.drawable.medal_good_icon);
				} else if ("comment".equals(icon)) {
					holder.vFlagImg.setImageResource(R.drawable.medal_comment_icon);
				} else if ("microCourse".equals(icon)) {
					holder.vFlagImg.setImageResource(R.drawable.medal_ke_icon);
				} else if ("topic".equals(icon)) {
					holder.vFlagImg.setImageResource(R.drawable.medal_topic_icon);
				} else if ("train".equals(icon)) {
					holder.vFlagImg.setImageResource(R.drawable.medal_train_icon);
				} else if ("exam".equals(icon)) {
					holder.vFlagImg.setImageResource(R.drawable.medal_exam_icon);
				} else if ("course".equals(icon)) {
					holder.vFlagImg.setImageResource(R.drawable.medal_course_icon);
				} else if ("activity".equals(icon)) {
					holder.vFlagImg.setImageResource(R.drawable.medal_activity_icon);
				} else if ("questionnaire".equals(icon)) {
					holder.vFlagImg.setImageResource(R.drawable.medal_question_icon);
				}
			} else {
				// Mostly the grey "ash" variants, keyed like the coloured branch above.
				if ("integral".equals(icon)) {
					holder.vFlagImg.setImageResource(R.drawable.medal_integral_ash_icon);
				} else if ("loginDays".equals(icon)) {
					holder.vFlagImg.setImageResource(R.drawable.medal_sign_ash_icon);
				} else if ("signInDays".equals(icon)) {
					holder.vFlagImg.setImageResource(R.drawable.medal_qiandao_ash_icon);
				} else if ("studyTime".equals(icon)) {
					holder.vFlagImg.setImageResource(R.drawable.medal_time_ash_icon);
				} else if ("praise".equals(icon)) {
					holder.vFlagImg.setImageResource(R.drawable.medal_good_ash_icon);
				} else if ("comment".equals(icon)) {
					holder.vFlagImg.setImageResource(R.drawable.medal_comment_ash_icon);
				} else if ("microCourse".equals(icon)) {
					holder.vFlagImg.setImageResource(R.drawable.medal_ke_ash_icon);
				} else if ("topic".equals(icon)) {
					holder.vFlagImg.setImageResource(R.drawable.medal_topic_ash_icon);
				} else if ("train".equals(icon)) {
					holder.vFlagImg.setImageResource(R.drawable.medal_train_ash_icon);
				} else if ("exam".equals(icon)) {
					holder.vFlagImg.setImageResource(R.drawable.medal_exam_ash_icon);
				} else if ("course".equals(icon)) {
					holder.vFlagImg.setImageResource(R.drawable.medal_course_icon);
				} else if ("activity".equals(icon)) {
					holder.vFlagImg.setImageResource(R.drawable.medal_activity_ash_icon);
				} else if ("questionnaire".equals(icon)) {
					holder.vFlagImg.setImageResource(R.drawable.medal_noquestion_icon);
				}
			}
		}

		// The change tip is shown only when isChange is "Y". Tapping it shows the rule-change text
		// as a toast.
		String isChange = medalTaskItemInfo.getIsChange();
		if (Utils.isNull(isChange) || !"Y".equals(isChange)) {
			holder.vChangeTipImg.setVisibility(View.GONE);
		} else {
			holder.vChangeTipImg.setVisibility(View.VISIBLE);
			holder.vChangeTipImg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					String changeTip = context.getString(R.string.medal_task_rule_change_tip);
					CustomApp.app.customToast(changeTip);
				}
			});
		}

		return convertView;
	}

	/**
	 * Caches the row's seven child views so recycled rows skip findViewById.
	 */
	class ViewHolder {
		ImageView vFlagImg;
		TextView vNameTxt;
		TextView vProgressTxt;
		TextView vLimitTxt;
		Button vOkBtn;
		TextView vCompletedTxt;
		ImageView vChangeTipImg;
	}

	/**
	 * Cancels the dialog shared by the row buttons.
	 */
	protected void closeItemDetailDialog() {
		if (null != medalTaskItemDialog) {
			medalTaskItemDialog.cancel();
		}
	}
}
