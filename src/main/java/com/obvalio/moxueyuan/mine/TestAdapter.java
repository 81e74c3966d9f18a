/*
 * Binds exam records to list rows. addAll appends to the backing list and clear empties it, and
 * both call notifyDataSetChanged. createView inflates mine_test_item only when no recycled view is
 * supplied and caches its child views in a ViewHolder stored as the view tag. It then fills the
 * row from one ExaminationInfo: a badge chosen by mark and completed, a rounded cover image loaded
 * through Glide, a category label from practice and type, a participant count, a status chip and a
 * start-to-end time range. Strings and colors used on every row are read once in the constructor.
 */
package com.obvalio.moxueyuan.mine;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.ExaminationInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;
import java.util.List;

public class TestAdapter extends CommonSafeBaseAdapter {
	private List<ExaminationInfo> mDatas;
	private Context mContext;
	/**
	 * Placed between the start time and the end time in the time range.
	 */
	private String zhiStr;
	/**
	 * startColor and endColor are the two gradient colors passed to Utils.setTextViewStyles for
	 * the qualified badge.
	 */
	private int startColor;
	private int endColor;
	/**
	 * Suffix added after a score; for example, a score of "85" is shown as "85" followed by this
	 * text.
	 */
	private String fenTabStr;
	
	
	public TestAdapter(Context context) {
		mContext = context;
		mDatas = new ArrayList<ExaminationInfo>();
		this.zhiStr = context.getString(R.string.zhi_string);
		
		startColor=context.getResources().getColor(R.color.exam_log_grade_start);
		endColor=context.getResources().getColor(R.color.exam_log_grade_end);
		fenTabStr = mContext.getString(R.string.score_text);
	}
	
	/**
	 * Appends without removing duplicates; ArrayList.addAll throws NullPointerException when datas
	 * is null.
	 */
	public void addAll(List<ExaminationInfo> datas) {
		mDatas.addAll(datas);
		this.notifyDataSetChanged();
	}
	
	public void clear() {
		mDatas.clear();
		this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		int size = 0;
		size = mDatas.size();
		return size;
	}

	@Override
	public Object getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Typefaces are set only when the row is first inflated; recycled rows keep them and get
		// their holder back from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.mine_test_item, parent, false);
			holder.vItemImgv = (ImageView) convertView
					.findViewById(R.id.test_item_imgv);
			holder.vItemNameTxtv = (TextView) convertView
					.findViewById(R.id.test_item_name);
			holder.vItemClassTxtv = (TextView) convertView
					.findViewById(R.id.test_class_txtv);
			holder.vItemJoinTxtv = (TextView) convertView
					.findViewById(R.id.test_join_txtv);
			holder.vScoreingFlag = (TextView) convertView.findViewById(R.id.test_item_score_flag);
			holder.stateTxt = (TextView) convertView.findViewById(R.id.test_item_state_txt);
			holder.vStartEndTimeTxt = (TextView) convertView.findViewById(R.id.test_item_open_time_txt);
			holder.vStartEndFlagImg = convertView.findViewById(R.id.test_item_open_time_flag_img);
			holder.vItemNameTxtv.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
			holder.vItemClassTxtv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vItemJoinTxtv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.stateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vStartEndTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Resets the cover to the default picture so a recycled row shows it until Glide's load
		// finishes.
		holder.vItemImgv.setImageResource(R.drawable.datingkechengmorentu);
		ExaminationInfo dataInfo = mDatas.get(position);

		String completed = dataInfo.getCompleted();
		//评价已开启
		if("1".equals(dataInfo.getMark())){
			String score = dataInfo.getScore();
			if("2".equals(completed)){//合格
				holder.vScoreingFlag.setVisibility(View.VISIBLE);
				if(!Utils.isNull(score)){
					holder.vScoreingFlag.setText(score+fenTabStr);
					holder.vScoreingFlag.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_size_for_fourteen));
				}else{
					holder.vScoreingFlag.setText(mContext.getString(R.string.qualified));
					holder.vScoreingFlag.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_size_for_twelve));
				}

				Utils.setTextViewStyles(holder.vScoreingFlag, 2,startColor,endColor);
			}else if("1".equals(completed)){//不合格
				holder.vScoreingFlag.setVisibility(View.VISIBLE);
				if(!Utils.isNull(score)){
					holder.vScoreingFlag.setText(score+fenTabStr);
					holder.vScoreingFlag.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_size_for_fourteen));
				}else{
					holder.vScoreingFlag.setText(mContext.getString(R.string.mine_test_unqualified));
					holder.vScoreingFlag.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_size_for_twelve));
				}

				// Removes any shader left on a recycled badge so the gray color set next is
				// visible.
				holder.vScoreingFlag.getPaint().setShader(null);
				holder.vScoreingFlag.setTextColor(mContext.getResources().getColor(R.color.text_gray_jiu));
			}else{//待阅卷
				holder.vScoreingFlag.setVisibility(View.GONE);
			}

		}else{
			// When mark is not "1", any completed value other than "0", including null, shows "to
			// be read" in the skin color; "0" hides the badge.
			if(!"0".equals(completed)){//待阅卷，评价未开启
				holder.vScoreingFlag.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_size_for_twelve));
				holder.vScoreingFlag.setText(mContext.getString(R.string.to_be_read));
				holder.vScoreingFlag.getPaint().setShader(null);
				holder.vScoreingFlag.setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
				holder.vScoreingFlag.setVisibility(View.VISIBLE);
			}else{//未完成，评价未开启
				holder.vScoreingFlag.setVisibility(View.GONE);
			}

		}

		// Both the placeholder and the error image are the default picture; corners are rounded
		// with a 10-pixel radius.
		Glide.with(mContext)
				.asBitmap()
				.load(dataInfo.getImg())
				.apply(new RequestOptions()
						.placeholder(R.drawable.datingkechengmorentu)
						.error(R.drawable.datingkechengmorentu)
						.transform(new RoundedCorners(10)))
				.into(holder.vItemImgv);
		holder.vItemNameTxtv.setText(dataInfo.getName());

		String type = dataInfo.getType();
		String practice = dataInfo.getPractice();
		// An empty or "0" practice value takes the label from type: "1" online, "2" offline, "3"
		// exercise mode. Any other practice value shows the daily-exercise label.
		if(Utils.isNull(practice) || "0".equals(practice)){//非每日一练

			if("1".equals(dataInfo.getType())){

				holder.vItemClassTxtv.setText(R.string.exam_online);
			}else if("2".equals(type)){

				holder.vItemClassTxtv.setText(R.string.exam_offline);
			}else if("3".equals(type)){

				holder.vItemClassTxtv.setText(R.string.exam_exercise_model);
			}

		}else{
			holder.vItemClassTxtv.setText(R.string.exam_every_day_exercise_flag);
		}

		String examcount = dataInfo.getExamcount();
		// The count string is used as given, then followed by the label; for example, "12" becomes
		// "12" plus the join-people text.
		String str = examcount + mContext.getString(R.string.join_people_number);
		holder.vItemJoinTxtv.setText(str);

		String state = dataInfo.getStatus();
		// Status "1", "2" and "3" each get their own text and background; any other value clears
		// the text and removes the background.
		if("1".equals(state)){//未开始
			holder.stateTxt.setText(mContext.getString(R.string.task_exam_state_weikaishi));
			holder.stateTxt.setBackgroundResource(R.drawable.train_no_bg);
		}else if("2".equals(state)){//进行中
			holder.stateTxt.setText(mContext.getString(R.string.task_exam_state_jinxingzhong));
			holder.stateTxt.setBackgroundResource(R.drawable.train_ing_bg);
		}else if("3".equals(state)){//已结束
			holder.stateTxt.setText(mContext.getString(R.string.task_exam_state_yijieshu));
			holder.stateTxt.setBackgroundResource(R.drawable.train_ed_bg);
		}else{
			holder.stateTxt.setText("");
			holder.stateTxt.setBackgroundDrawable(null);
		}

		// Start and end are seconds and are multiplied by 1000 to get milliseconds. Long.parseLong
		// throws NumberFormatException on null or non-numeric input. If either value is 0, the row
		// shows the no-limit label and hides the flag icon.
		long startTime = Long.parseLong(dataInfo.getStart());
		long endTime = Long.parseLong(dataInfo.getEnd());
		if(startTime != 0 && endTime != 0){
			String start = Utils.getDate(startTime * 1000, "yyyy-MM-dd HH:mm");
			String end = Utils.getDate(endTime * 1000, "yyyy-MM-dd HH:mm");
			// For example: start, a space, zhiStr, a space, end.
			String timeStr =  start + " " + zhiStr + " " + end;
			holder.vStartEndTimeTxt.setText(timeStr);
			holder.vStartEndFlagImg.setVisibility(View.VISIBLE);
		}else{//无限制
			holder.vStartEndTimeTxt.setText(mContext.getString(R.string.no_limit_time_label));
			holder.vStartEndFlagImg.setVisibility(View.GONE);
		}

		return convertView;
	}

	class ViewHolder {
		private ImageView vItemImgv;
		private TextView vItemNameTxtv;
		private TextView vItemClassTxtv;
		private TextView vItemJoinTxtv;
		private TextView vScoreingFlag;//积分或者待阅卷标签

		private TextView stateTxt;

		private TextView vStartEndTimeTxt;
		ImageView vStartEndFlagImg;//开始结束 标签
	}

}
