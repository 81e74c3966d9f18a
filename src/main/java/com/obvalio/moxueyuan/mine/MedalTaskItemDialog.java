/*
 * Dialog listing one kind of task for a medal. setRefreshData sets the title and task type, then
 * requests the list from the endpoint for that type, tagging the request with the type.
 * onNetAPISuccess fills the shared list, builds the MedalItemDetailAdapter on the first non-empty
 * reply, and afterwards only notifies it. Switching type empties the list at once, so rows of the
 * old type are not shown while the new ones load.
 */
package com.obvalio.moxueyuan.mine;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.MedalItemDetailInfo;
import com.obvalio.moxueyuan.infoData.MedalItemDetailInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @description 勋章任务详细信息对话框
 */
public class MedalTaskItemDialog extends CommonBaseDialog implements View.OnClickListener,OnNetAPIListener{
	
	/** 任务列表 */
	private ListView vTaskListView;
	/** 标题 */
	private TextView vTitleTxt;
	/** 关闭按钮  */
	private ImageView vCloseImg;
	
	private Context context;
	/**
	 * 任务类型 1—课程 2—活动签到 3—考试 4—培训任务 5—问卷
	 */
	private int taskType;
	/**
	 * Sent with every list request and handed to the adapter.
	 */
	private String medalId;
	
	private NetAPIExecutor netAPIExecutor;
	private Gson gson;
	
	/**
	 * The adapter stores this same list object, so clear and addAll here followed by
	 * notifyDataSetChanged update the rows.
	 */
	private ArrayList<MedalItemDetailInfo> listItem = new ArrayList<MedalItemDetailInfo>();
	
	private MedalItemDetailAdapter detailAdapter;
	
	public MedalTaskItemDialog(Context context,String medalId) {
		super(context, R.style.CustomDialogStyle);
		this.context = context;
		this.medalId = medalId;
		View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_medal_task_item_layout, null);
		// Width comes from Utils.calculateDialogWidth and height wraps the content; touches
		// outside do not close it.
		setCommonContentViewMethod(context, contentView, Utils.calculateDialogWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
		setCanceledOnTouchOutside(false);
		netAPIExecutor = NetAPIExecutor.newInstance(context);
		gson = new Gson();
		initView();
	}
	
	private void initView(){
		vTitleTxt = (TextView) findViewById(R.id.dialog_medal_task_item_title);
		vTaskListView = (ListView) findViewById(R.id.dialog_medal_task_item_list_view);
		vCloseImg = (ImageView) findViewById(R.id.dialog_medal_task_item_close_btn);
		vCloseImg.setOnClickListener(this);
		vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.dialog_medal_task_item_close_btn){
			cancel();
		}
	}

	@Override
	public void onNetAPISuccess(String result, int requestCode) {
		// E.g. opening courses (1) and then exams (3): a late reply tagged 1 is ignored.
		if(requestCode != taskType){
			return;
		}
		if(!Utils.isNull(result)){
			MedalItemDetailInfoData medalTaskInfoData = null;
			try{
				medalTaskInfoData = gson.fromJson(result, MedalItemDetailInfoData.class);
			}catch(Exception e){
				e.printStackTrace();
			}
			if(medalTaskInfoData != null && medalTaskInfoData.getCode() == 200){
				// An empty data list leaves the rows unchanged; a non-200 or unparsable reply
				// raises the error notice, which casts context to Activity.
				if(medalTaskInfoData.getData() != null && medalTaskInfoData.getData().size() > 0){
					listItem.clear();
					listItem.addAll(medalTaskInfoData.getData());
					// The adapter is made once, with the type at that moment; later type changes
					// reach it through setTaskType.
					if(detailAdapter == null){
						detailAdapter = new MedalItemDetailAdapter(context, listItem, taskType, medalId);
						vTaskListView.setAdapter(detailAdapter);
					}else{
						detailAdapter.notifyDataSetChanged();
					}
				}
			}else{
				NetUtils.onErrorRemind((Activity) context, result,"",null);
			}
		}
	}
	
	protected void setRefreshData(String title,int type){
		vTitleTxt.setText(title);
		// The same type keeps the current rows until the new reply arrives; a new type clears them
		// and updates the adapter before the request.
		if(taskType != type){
			taskType = type;
			listItem.clear();
			if(detailAdapter != null){
				detailAdapter.setTaskType(type);
				detailAdapter.notifyDataSetChanged();
			}
		}
		// Always requests, so reopening the same type reloads it.
		callGetMedalTaskDataNetwork();
	}
	
	private void callGetMedalTaskDataNetwork(){
		Call<ResponseBody> call = null;
		// Types 1 to 5 map to the course, activity, exam, training and questionnaire endpoints.
		if(taskType == 1){
			call = CustomApp.app.netService.mealTaskCourse(NetAPIParamsUtils.mealTaskCourseParams(context,CustomApp.app.userid,medalId));
		}else if(taskType == 2){
			call = CustomApp.app.netService.mealTaskActivity(NetAPIParamsUtils.mealTaskActivityParams(context,CustomApp.app.userid,medalId));
		}else if(taskType == 3){
			call = CustomApp.app.netService.mealTaskExam(NetAPIParamsUtils.mealTaskExamParams(context,CustomApp.app.userid,medalId));
		}else if(taskType == 4){
			call = CustomApp.app.netService.mealTaskTrain(NetAPIParamsUtils.mealTaskTrainParams(context,CustomApp.app.userid,medalId));
		} else if (taskType == 5) {
			call = CustomApp.app.netService.getQuestionnaireMedalList(NetAPIParamsUtils.getQuestionnaireMedalListParams(context, CustomApp.app.userid, medalId));
		}
		// requestCode carries the taskType, so onNetAPISuccess drops responses of an earlier type;
		// every other success is parsed as a medal task list.
		netAPIExecutor.async(taskType, call,"",this);
	}
}
