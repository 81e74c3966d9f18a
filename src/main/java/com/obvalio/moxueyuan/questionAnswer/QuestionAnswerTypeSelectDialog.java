/*
 * Bottom-anchored, screen-wide dialog that lists question types for single selection, with a
 * parallel list of flags driving the row highlight in QuestionTypeAdapter. Tapping a row marks
 * only that row, refreshes the list and, 80 ms later, hands the chosen type to the hosting
 * SendQuestionAnswerActivity or SendTopicActivity and closes. show(View) re-marks the row whose id
 * matches the id last set or chosen, so reopening reflects the current choice. With a null or
 * empty type list, no flags or adapter are built and the list stays empty.
 */
package com.obvalio.moxueyuan.questionAnswer;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.community.SendTopicActivity;
import com.obvalio.moxueyuan.info.QuestionAnswerTypeInfo;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

/**
 * 选择问题类型
 *
 */
public class QuestionAnswerTypeSelectDialog extends CommonBaseDialog{

	private Activity activity;
	private ArrayList<QuestionAnswerTypeInfo> listTypeData;
	/**列表数据 选中未选中状态*/
	private ArrayList<Boolean> listSelectState;
	/**当前选中的问题类型id*/
	private String currentSelQuestionTypeId;

	private TextView vTitleTxt;
	private ImageView vCloseImg;
	private ListView vQuestionTypeList;
	
	private QuestionTypeAdapter typeAdapter;
	/**
	 * Last tapped row, read by okSelectedMethod after the delay; it indexes listTypeData, so that
	 * list must not shrink in between.
	 */
	private int currentPosition;
	
	/**
	 * Layout is inflated and views wired at construction, so the type list must be complete when
	 * passed here; later size changes are not mirrored in the selection flags.
	 */
	public QuestionAnswerTypeSelectDialog(Activity activity,ArrayList<QuestionAnswerTypeInfo> listTypeData) {
		super(activity, R.style.CustomDialogStyle);
		
		this.activity = activity;
		this.listTypeData = listTypeData;
		
		Window window = getWindow();
		window.setGravity(Gravity.BOTTOM);
		
		View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_question_answer_type, null);
		setCommonContentViewMethod(activity, contentView, Tooklkit.getWidth(activity),LinearLayout.LayoutParams.WRAP_CONTENT);
		
		initView(contentView);
	}
	
	private void initView(View contentView) {
		vTitleTxt = (TextView) contentView.findViewById(R.id.pop_question_type_cancel_txt);
		vCloseImg = (ImageView) contentView.findViewById(R.id.pop_question_type_ok_txt);
		vQuestionTypeList = (ListView) contentView.findViewById(R.id.pop_question_type_list_view);
		
		vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		
		vCloseImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				close();
			}
		});

		// Leaves listSelectState and typeAdapter null, which show checks before it refreshes the
		// selection.
		if (listTypeData == null || listTypeData.size() <=0) {
			return;
		}
		
		// One flag per type, all false until a choice is made or restored in show.
		listSelectState = new ArrayList<Boolean>();
		for (int i = 0; i < listTypeData.size(); i++) {
			listSelectState.add(false);
		}
		
		typeAdapter = new QuestionTypeAdapter(activity, listTypeData, listSelectState, 1);
		vQuestionTypeList.setAdapter(typeAdapter);
		
		vQuestionTypeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					final int position, long id) {
				currentPosition = position;
				for (int i = 0; i < listSelectState.size(); i++) {
					if (i == position) {
						listSelectState.set(i, true);
					} else {
						listSelectState.set(i, false);
					}
				}
				
				typeAdapter.notifyDataSetChanged();
				
				// The delay lets the list redraw the new highlight before okSelectedMethod closes
				// the dialog.
				vQuestionTypeList.postDelayed(new Runnable() {
					@Override
					public void run() {
						okSelectedMethod();
					}
				}, 80);
				
			}
		});
	}
	
	/**
	 * 显示
	 */
	public void show(View parent) {
		if (isShowing()) {
			return;
		}
		
		// With a null parent the dialog is not shown, yet the selection below is still reset.
		if (parent != null) {
			show();
		}
		
		if (listSelectState != null && listTypeData != null && typeAdapter != null) {
			// Restores the highlight from the stored id; an id matching no type leaves every row
			// unmarked, and a null id clears them all.
			if (currentSelQuestionTypeId != null) {
				// 默认选中状态
				for (int i = 0; i < listTypeData.size(); i++) {
					QuestionAnswerTypeInfo info = listTypeData.get(i);
					String typeId = info.getId();
					if (currentSelQuestionTypeId.equals(typeId)) {
						listSelectState.set(i, true);
					} else {
						listSelectState.set(i, false);
					}
				}
			} else {
				for (int i = 0; i < listSelectState.size(); i++) {
					listSelectState.set(i, false);
				}
			}
			
			typeAdapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * 关闭
	 */
	public void close() {
		if (!isShowing()) {
			return;
		}
		dismiss();
	}
	
	/**
	 * 设置当前选中的问题类别id
	 */
	public void setCurrentSelQuestionTypeId(String currentSelQuestionTypeId) {
		this.currentSelQuestionTypeId = currentSelQuestionTypeId;
	}
	
	/**
	 * 选中弹出框问题类别方法
	 */
	private void okSelectedMethod() {
		// Storing the id here means the next show highlights this row again unless
		// setCurrentSelQuestionTypeId changes it first.
		currentSelQuestionTypeId = listTypeData.get(currentPosition).getId();
		// The type reaches the host only when it is one of the two known activities and is not
		// finishing; the dialog closes in every case.
		if (activity != null && !activity.isFinishing()) {
			if (activity instanceof SendQuestionAnswerActivity) {
				SendQuestionAnswerActivity a = (SendQuestionAnswerActivity) activity;
				a.setTypeInfo(listTypeData.get(currentPosition));
			} else if (activity instanceof SendTopicActivity) {
				SendTopicActivity a = (SendTopicActivity) activity;
				a.setTypeInfo(listTypeData.get(currentPosition));
			}
		}
		close();
	}

	
	
}
