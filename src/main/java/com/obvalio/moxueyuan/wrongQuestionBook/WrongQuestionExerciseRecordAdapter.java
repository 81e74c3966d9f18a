/*
 * Shows a user's wrong-question exercise records as list rows with right and wrong counts, rate,
 * time used and submit time. Each row has a button that opens the answer detail screen and, for
 * some records, a text button that asks the server to remove correctly answered questions.
 * createView stores each row's position as a tag on that remove button. A click copies the
 * position into removeRightPosition and starts an async request with this adapter as listener.
 * onNetAPISuccess then sets that record's remove_status to "2" and refreshes, so the next bind
 * shows the button greyed out and with no click handler.
 */
package com.obvalio.moxueyuan.wrongQuestionBook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.exam.AnswerDetailActivity;
import com.obvalio.moxueyuan.info.ExerciseInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class WrongQuestionExerciseRecordAdapter extends CommonSafeBaseAdapter implements OnNetAPIListener
{
	private Context context;
	private ArrayList<ExerciseInfo> listInfo;
	private NetAPIExecutor netAPIExecutor;
	private Gson gson;
	/**
	 * Read once in the constructor, so a skin colour change made after the adapter is built does
	 * not reach its rows.
	 */
	private int themeColor;

	/**
	 * Passed to netAPIExecutor with the request and compared in onNetAPISuccess to pick out the
	 * remove response.
	 */
	private final int TASK_TAG_REMOVE_RIGHT_QUESTION = 3;
	/**
	 * Index into listInfo of the record whose remove request was started last. The click handler
	 * writes it and onNetAPISuccess reads it, so it holds the latest click only.
	 */
	private int removeRightPosition;

	public WrongQuestionExerciseRecordAdapter(Context context,ArrayList<ExerciseInfo> listInfo)
	{
		this.context = context;
		// Keeps the caller's list by reference, so changes the caller makes show up after
		// notifyDataSetChanged.
		this.listInfo = listInfo;
		netAPIExecutor = NetAPIExecutor.newInstance(context);
		gson = new Gson();
		themeColor = SkinColorManager.getInstance().getCustomColorIntValue();
	}

	@Override
	public int getCount() {
		return listInfo.size();
	}

	@Override
	public Object getItem(int position) {
		return listInfo.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		View currentView;
		if(convertView == null)
		{
			holder = new ViewHolder();
			currentView = LayoutInflater.from(context).inflate(R.layout.wrong_question_exercise_record_adapter_item,parent,false);
			holder.vExerciseRightNumberTxt = (TextView) currentView.findViewById(R.id.wrong_question_exercise_record_adapter_item_right_num_txt);
			holder.vExerciseRightRateTxt = (TextView) currentView.findViewById(R.id.wrong_question_exercise_record_adapter_item_right_rate_txt);
			holder.vExerciseErrorNumberTxt = (TextView) currentView.findViewById(R.id.wrong_question_exercise_record_adapter_item_wrong_num_txt);
			holder.vExerciseUseTimeTxt = (TextView) currentView.findViewById(R.id.wrong_question_exercise_record_adapter_item_use_time_txt);
			holder.vExerciseSubmitTimeTxt = (TextView) currentView.findViewById(R.id.wrong_question_exercise_record_adapter_item_submit_time_txt);
			holder.vExerciseRemoveRightBtnTxt = (TextView) currentView.findViewById(R.id.wrong_question_exercise_record_adapter_item_remove_question_txt);
			holder.vDetailBtn = (Button) currentView.findViewById(R.id.wrong_question_exercise_record_adapter_item_view_detail_btn);

			holder.vExerciseRightNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vExerciseRightRateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vExerciseErrorNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vExerciseUseTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vExerciseSubmitTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vExerciseRemoveRightBtnTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vDetailBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);

			currentView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
			currentView = convertView;
		}

		// Final so the click listeners below capture this row's record.
		final ExerciseInfo exerciseInfo = listInfo.get(position);

		// Built by plain concatenation: with getRight() equal to 8, the text is the correct-count
		// label, then "8", then the ti string.
		String rightNumTxt = context.getString(R.string.exam_result_correct_num) + exerciseInfo.getRight() + context.getString(R.string.ti);
		holder.vExerciseRightNumberTxt.setText(rightNumTxt);

		// The percent value is appended exactly as the record holds it, with no formatting here.
		String rightRateTxt = context.getString(R.string.exam_result_correct_rate) + exerciseInfo.getPercent();
		holder.vExerciseRightRateTxt.setText(rightRateTxt);

		String wrongNumTxt = context.getString(R.string.exam_result_wrong_num) + exerciseInfo.getWrong() + context.getString(R.string.ti);
		holder.vExerciseErrorNumberTxt.setText(wrongNumTxt);

		String useTime = context.getString(R.string.exam_result_duration) + Utils.getFormattedTimeText(context,exerciseInfo.getUsertime());
		holder.vExerciseUseTimeTxt.setText(useTime);

		holder.vExerciseSubmitTimeTxt.setText(exerciseInfo.getDatetime());

		// A fresh listener on each bind replaces the one a recycled row may still hold.
		holder.vDetailBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, AnswerDetailActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("examId",exerciseInfo.getNotebookQuestionMyexamID());
				intent.putExtras(bundle);
				intent.putExtra("isFromNoteBookExam",true);
				// FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing
				// AnswerDetailActivity in the task instead of stacking a second copy.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(intent);
			}
		});

		// The position is stored on the view and read back at click time, so the handler uses the
		// index of the row currently bound to that view.
		holder.vExerciseRemoveRightBtnTxt.setTag(R.id.list_item_id,position);
		// Status 1 shows an active themed button, status 2 shows it greyed and inert, and any
		// other parsed value hides it.
		int removeStatus = Utils.parseInt(exerciseInfo.getRemove_status());
		if(removeStatus == 2 || removeStatus == 1)
		{
			holder.vExerciseRemoveRightBtnTxt.setVisibility(View.VISIBLE);
			if(removeStatus == 2)
			{
				holder.vExerciseRemoveRightBtnTxt.setTextColor(context.getResources().getColor(R.color.text_gray_jiu));
				// Clearing the listener and background is needed because a recycled view may come
				// from a status-1 row and would otherwise stay clickable and pressable.
				holder.vExerciseRemoveRightBtnTxt.setOnClickListener(null);
				holder.vExerciseRemoveRightBtnTxt.setBackground(null);
			}
			else
			{
				holder.vExerciseRemoveRightBtnTxt.setTextColor(themeColor);
				holder.vExerciseRemoveRightBtnTxt.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The tag is the boxed position from setTag, turned into a string and
						// parsed back to an int.
						removeRightPosition = Utils.parseInt(v.getTag(R.id.list_item_id).toString());
						callRemoveRightQuestionNetWork(exerciseInfo.getNotebookQuestionMyexamID());
					}
				});
				holder.vExerciseRemoveRightBtnTxt.setBackgroundResource(R.drawable.press_color_f2_sel);
			}
		}
		else
			holder.vExerciseRemoveRightBtnTxt.setVisibility(View.GONE);

		return currentView;
	}

	class ViewHolder
	{
		private TextView vExerciseRightNumberTxt;
		private TextView vExerciseRightRateTxt;
		private TextView vExerciseErrorNumberTxt;
		private TextView vExerciseUseTimeTxt;
		private TextView vExerciseSubmitTimeTxt;
		private TextView vExerciseRemoveRightBtnTxt;
		private Button vDetailBtn;
	}

	@Override
	public void onNetAPISuccess(String json, int taskTag)
	{
		if(taskTag == TASK_TAG_REMOVE_RIGHT_QUESTION)
		{
			BaseInfoData baseInfoData = null;
			try {
				baseInfoData = gson.fromJson(json,BaseInfoData.class);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			}
			if(baseInfoData != null && baseInfoData.getCode() == 200)
			{
				// Relies on listInfo keeping the same order between the click and the response,
				// since only the stored index identifies the record.
				listInfo.get(removeRightPosition).setRemove_status("2");
				notifyDataSetChanged();
			}
			else
			{
				// The cast requires the adapter to have been built with an Activity context.
				NetUtils.onErrorRemind((Activity)context,json,"",null);
			}
		}
	}

	private void callRemoveRightQuestionNetWork(String examId)
	{
		// Request parameters are built from the app's current userid and the record's exam id.
		Call<ResponseBody> call = CustomApp.app.netService.removeWrongQuestionForRight(NetAPIParamsUtils.
				removeWrongQuestionForRightParams(context,CustomApp.app.userid,examId));
		netAPIExecutor.async(TASK_TAG_REMOVE_RIGHT_QUESTION,call,R.string.com_loading,this);
	}
}
