/*
 * Binds a list of task entries to rows of a ListView-style adapter, one of three layouts chosen by
 * each entry's type: "1" shows a start time only, "2" shows a start–end range and status text, and
 * any other type also shows content, comment and praise counts or a price block. createView
 * inflates or reuses a row through the ViewHolder, fills it from the entry at that position, and
 * attaches a click listener. The click listener records the position in the hosting activity,
 * opens the matching detail screen, and marks an unread entry read. The permissions value set
 * through setPermissions is only read at click time, so it can be set before or after the list is
 * shown.
 */
package com.obvalio.moxueyuan.task;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.home.AllActiveSpecialActivity;
import com.obvalio.moxueyuan.info.TaskTrainActiveListInfo;
import com.obvalio.moxueyuan.mine.EventsActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.trainStudyMap.TrainMapActivity;

import java.util.ArrayList;

public class TaskTrainActiveSpecialAdapter extends CommonSafeBaseAdapter {
	/**
	 * Holds the caller's list reference as passed in, so changes the caller makes to that list
	 * show after notifyDataSetChanged.
	 */
	private ArrayList<TaskTrainActiveListInfo> taskList;

	private Activity context;

	private LayoutInflater inflater;
	/**
	 * Only the value "1" is forwarded to the course detail screen; any other value, including
	 * null, is left off the intent.
	 */
	private String permissions;

	/**
	 * The inflater is created only when the activity exists and is not finishing; if it stays
	 * null, createView returns the passed convertView without binding anything.
	 */
	public TaskTrainActiveSpecialAdapter(Activity context, ArrayList<TaskTrainActiveListInfo> task) {
		this.context = context;
		this.taskList = task;
		if (this.context != null && !this.context.isFinishing()) {
			inflater = LayoutInflater.from(context);
		}
	}

	public void setPermissions(String permissions) {
		this.permissions = permissions;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so no rows are requested.
		return taskList != null ? taskList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the entry when the position is in range; otherwise it returns the boxed Integer
		// 0 rather than null.
		return taskList != null && taskList.size() - 1 >= position ? taskList.get(position) : 0;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Caches the row's child views after the first inflate so reused rows skip the findViewById
	 * lookups.
	 */
	class ViewHolder {
		ImageView imgIcon;
		ImageView imgNew;  // 未读/已读
		TextView nameTxt;
		TextView stateTxt;
		TextView timeTxt;
		ImageView vTopFlagImg;
		LinearLayout vCommentPraiseContentLayout;
		TextView vTrainContentNumberTxt;
		TextView vCommentNumberTxt;
		TextView vPraiseNumberTxt;
		LinearLayout vChargePriceStateLayout;
		TextView vChargePriceTxt;
		TextView vChargeStateTxt;
		TextView vUserStateTxt;
		LinearLayout vTimeContentLayout;
	}

	/**
	 * Returns the row for position fpos, reusing convertView when given; when the activity is gone
	 * or finishing it returns convertView unchanged, which may be null.
	 */
	@Override
	public View createView(final int fpos, View convertView, ViewGroup parent) {
		if (context != null && !context.isFinishing() && inflater != null) {
			ViewHolder holder = null;
			final TaskTrainActiveListInfo task;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(
						R.layout.task_train_adapter_item, parent,
						false);
				holder.imgIcon = (ImageView) convertView
						.findViewById(R.id.task_train_item_icon);
				holder.timeTxt = (TextView) convertView
						.findViewById(R.id.task_train_item_time);
				holder.vUserStateTxt = (TextView) convertView
						.findViewById(R.id.task_train_item_user_state_txt);
				holder.stateTxt = (TextView) convertView
						.findViewById(R.id.task_train_item_state_txt);
				holder.nameTxt = (TextView) convertView
						.findViewById(R.id.task_train_item_name);
				holder.imgNew = (ImageView) convertView
						.findViewById(R.id.task_train_item_new_img);
				holder.vTopFlagImg = (ImageView) convertView
						.findViewById(R.id.task_train_item_stick_img);
				holder.vCommentPraiseContentLayout = (LinearLayout) convertView
						.findViewById(R.id.task_train_item_comment_praise_layout);
				holder.vTrainContentNumberTxt = (TextView) convertView
						.findViewById(R.id.home_train_item_content_number_txt);
				holder.vCommentNumberTxt = (TextView) convertView
						.findViewById(R.id.task_train_item_comment_number_txt);
				holder.vPraiseNumberTxt = (TextView) convertView
						.findViewById(R.id.task_train_item_praise_number_txt);
				holder.vChargePriceStateLayout = (LinearLayout) convertView
						.findViewById(R.id.task_train_item_charge_price_and_state_layout);
				holder.vChargePriceTxt = (TextView) convertView
						.findViewById(R.id.task_train_item_charge_price_txt);
				holder.vChargeStateTxt = (TextView) convertView
						.findViewById(R.id.task_train_item_charge_state_txt);
				holder.vTimeContentLayout = (LinearLayout) convertView
						.findViewById(R.id.task_train_item_time_content_layout);
				// Fonts are set only when a row is first inflated; reused rows keep the typefaces
				// they already have.
				holder.nameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
				holder.timeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
				holder.vTrainContentNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
				holder.vCommentNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
				holder.vPraiseNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
				holder.vChargePriceTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
				holder.vChargeStateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
				holder.vUserStateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
				holder.stateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
				
				
				// Stores the holder on the row so the else branch below can get it back when the
				// row is recycled.
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Unlike getItem, this has no range check and assumes fpos is below getCount.
			task = taskList.get(fpos);

			// The image URL is rewritten for size "600" before loading; the placeholder shows
			// until the bitmap arrives or stays if loading fails.
			String url = Utils.getImgUrlByTypeSize(task.getImg(), "600");
			Glide.with(context).asBitmap().load(url)
					.apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu)).into(holder.imgIcon);
			
			// The unread badge shows only for the exact value "N"; null, empty or any other value
			// hides it, so a recycled row never keeps an old badge.
			if (!Utils.isNull(task.getRead())) {
				if ("N".equals(task.getRead())) {
					holder.imgNew.setVisibility(View.VISIBLE);
				} else {
					holder.imgNew.setVisibility(View.GONE);
				}
			} else {
				holder.imgNew.setVisibility(View.GONE);
			}
			// Final so the click listener below can branch on the same type that chose the layout.
			final String type = task.getType();
			// Type "1" hides the counts and the price block and shows only a start time.
			if ("1".equals(type)) {
				if (!Utils.isNull(task.getStarttime())) {
					// Start time is stored in seconds and multiplied by 1000 for milliseconds,
					// e.g. "1600000000" becomes 1600000000000.
					holder.timeTxt.setText(Utils.getDate(
							Long.parseLong(task.getStarttime()) * 1000,
							"yyyy-MM-dd HH:mm"));
				} else {
					holder.timeTxt.setText("");
				}
				holder.stateTxt.setVisibility(View.GONE);
				holder.timeTxt.setVisibility(View.VISIBLE);
				holder.vCommentPraiseContentLayout.setVisibility(View.GONE);
				holder.vChargePriceStateLayout.setVisibility(View.GONE);
				holder.nameTxt.setText(task.getTitle().trim());
			} else if ("2".equals(type)) {
				// A range is shown only when both times are present and neither is the string "0";
				// otherwise the time text is blanked.
				if (!Utils.isNull(task.getStarttime())
						&& !Utils.isNull(task.getEndtime())
						&& !"0".equals(task.getStarttime())
						&& !"0".equals(task.getEndtime())) {
					holder.timeTxt
							.setText(String.format(
									"%s %s %s",
									Utils.getDate(
											Long.parseLong(task.getStarttime()) * 1000,
											"yyyy-MM-dd HH:mm"),
									context.getString(R.string.zhi_string),
									Utils.getDate(Long.parseLong(task.getEndtime()) * 1000,
											"yyyy-MM-dd HH:mm")));
				} else {
					holder.timeTxt.setText("");
				}
				holder.nameTxt.setText(task.getTitle().trim());
				holder.stateTxt.setText(task.getStatus_txt());
				holder.vChargePriceStateLayout.setVisibility(View.GONE);
				
				holder.vCommentPraiseContentLayout.setVisibility(View.GONE);
			} else {
				// Any type other than "1" or "2" shows the counts row by default; a paid entry
				// below hides it again in favour of the price block.
				holder.vCommentPraiseContentLayout.setVisibility(View.VISIBLE);
				holder.nameTxt.setText(task.getTitle().trim());
				holder.stateTxt.setText(task.getStatus_txt());
				
				holder.vTrainContentNumberTxt.setText(task.getContent_count());
				holder.vCommentNumberTxt.setText(task.getComment_count());
				holder.vPraiseNumberTxt.setText(task.getPraise_count());
				// Same range rule as type "2", but a missing range shows the no-limit label and
				// hides the time container.
				if (!Utils.isNull(task.getStarttime())
						&& !Utils.isNull(task.getEndtime())
						&& !"0".equals(task.getStarttime())
						&& !"0".equals(task.getEndtime())) {
					holder.timeTxt
							.setText(String.format(
									"%s %s %s",
									Utils.getDate(
											Long.parseLong(task.getStarttime()) * 1000,
											"yyyy-MM-dd HH:mm"),
									context.getString(R.string.zhi_string),
									Utils.getDate(Long.parseLong(task.getEndtime()) * 1000,
											"yyyy-MM-dd HH:mm")));
					holder.vTimeContentLayout.setVisibility(View.VISIBLE);
				} else {
					holder.timeTxt
							.setText(context.getString(R.string.no_limit_time_label));
					holder.vTimeContentLayout.setVisibility(View.GONE);
				}
				
				// Charge type "2" swaps the counts row for the price block; any other charge type
				// shows the counts.
				String charge_type = task.getCharge_type();
				String bought = task.getBought();
				if ("2".equals(charge_type)) {
					holder.vChargePriceStateLayout.setVisibility(View.VISIBLE);
					holder.vCommentPraiseContentLayout.setVisibility(View.GONE);
					if ("Y".equals(bought)) {
						holder.vChargeStateTxt.setVisibility(View.VISIBLE);
						holder.vChargeStateTxt.setText(context.getString(R.string.purchase_course_already));
					} else {
						holder.vChargeStateTxt.setVisibility(View.GONE);
					}
					String cost_price = task.getCost_price();
					String cost_score = task.getCost_score();
					boolean isExitPrice = false;
					boolean isExitScore = false;
					// Only the exact strings "0.00" and "0" count as no price, so "0.0" would
					// still be shown as a price.
					if (!Utils.isNull(cost_price) && !"0.00".equals(cost_price) && !"0".equals(cost_price)) {
						isExitPrice = true;
					}
					if (!Utils.isNull(cost_score) && !"0".equals(cost_score)) {
						isExitScore = true;
					}
					String priceTxt = "";
					// Price and score together give, e.g., cost_price "9.90" and cost_score "100"
					// as the currency sign, "9.90/100", then the custom score name; one alone
					// shows just that part, and neither leaves the text empty.
					if (isExitPrice && isExitScore) {
						priceTxt = "\uffe5" +cost_price + "/" + cost_score +CustomApp.app.scoreCustomName;
					} else {
						if (isExitPrice) {
							priceTxt = "\uffe5" + cost_price;
						}
						if (isExitScore) {
							priceTxt = cost_score + CustomApp.app.scoreCustomName;
						}
					}
					holder.vChargePriceTxt.setText(priceTxt);
				} else {
					holder.vChargePriceStateLayout.setVisibility(View.GONE);
					holder.vCommentPraiseContentLayout.setVisibility(View.VISIBLE);
				}
			}
			
			// The top flag hides when the top time is missing or "0"; any other value shows it.
			String task_toptime = task.getTask_toptime();
			if (Utils.isNull(task_toptime) || "0".equals(task_toptime)) {
				holder.vTopFlagImg.setVisibility(View.GONE);
			} else {
				holder.vTopFlagImg.setVisibility(View.VISIBLE);
			}

			// A new listener is attached on every bind, so a recycled row always acts on its
			// current fpos and entry.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Each host activity type that knows about positions is told which row was
					// opened; other hosts skip this step.
					if (context instanceof TaskCenterActivity) {
						((TaskCenterActivity)context).setActivePosition(fpos);
					}
                    if (context instanceof AllActiveSpecialActivity) {
                        ((AllActiveSpecialActivity)context).setActivePosition(fpos);
                    }

					if (context instanceof EventsActivity) {
                        ((EventsActivity)context).setActivePosition(fpos);
                    }
                    // The detail screen is chosen by type, with the entry id passed under a
                    // different key for each: topicId, trainId or taskId.
                    if ("1".equals(type)) {
						Intent i = new Intent(context,
								ActiveSpecialDetailActivity.class);
						i.putExtra("topicId", task.getId());
						i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(i);
					} else if ("2".equals(type)) {
						Intent i = new Intent(context,
								ActiveOfflineDetailActivity.class);
						i.putExtra("trainId", task.getId());
						i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(i);
					} else {
						String display_mode = task.getDisplay_mode();
						Intent i = new Intent();
						// Only display mode "1" opens the map screen; missing or other values open
						// the detail screen.
						if (Utils.isNull(display_mode) || !"1".equals(display_mode)) {
							i.setClass(context, TrainDetailActivity.class);
						} else {
							i.setClass(context, TrainMapActivity.class);
						}
						i.putExtra("taskId", task.getId());
						if ("1".equals(permissions)) {
							i.putExtra("permissions", permissions);
						}
						
						i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(i);
					}

					// Marking the entry read and refreshing the list rebinds the rows, so the
					// unread badge for this row hides at once.
					if ("N".equals(task.getRead())) {
						task.setRead("Y");
						notifyDataSetChanged();
					}
				}
			});
			
			// Runs after the type branch, so its visibility choice overrides the GONE set for type
			// "1": codes 1, 2 and 3 show the status text with their own background, and any other
			// code hides it and clears the background.
			int status_code = Utils.parseInt(task.getStatus_code());
			if (status_code == 1) {
				holder.stateTxt.setVisibility(View.VISIBLE);
				holder.stateTxt.setBackgroundResource(R.drawable.train_no_bg);
			} else if (status_code == 2) {
				holder.stateTxt.setVisibility(View.VISIBLE);
				holder.stateTxt.setBackgroundResource(R.drawable.train_ing_bg);
			} else if (status_code == 3) {
				holder.stateTxt.setVisibility(View.VISIBLE);
				holder.stateTxt.setBackgroundResource(R.drawable.train_ed_bg);
			} else {
				holder.stateTxt.setVisibility(View.GONE);
				holder.stateTxt.setBackground(null);
			}
			
			// The per-user status line shows only when text is present; otherwise it hides, so
			// recycled rows drop old text.
			String user_status_txt = task.getUser_status_txt();
			if (!Utils.isNull(user_status_txt)) {
				holder.vUserStateTxt.setText(task.getUser_status_txt());
				holder.vUserStateTxt.setVisibility(View.VISIBLE);
			} else {
				holder.vUserStateTxt.setVisibility(View.GONE);
			}
		}
		
		// Returns the bound row, or convertView as given when the guard above failed.
		return convertView;
	}

}
