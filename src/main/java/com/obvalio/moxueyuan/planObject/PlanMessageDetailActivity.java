/*
 * Shows the details of one plan message. onCreate finds the views and reads messageId and jumpFrom
 * from the launching Intent. It then starts an async request that reports back to this activity
 * through onNetAPISuccess. The JSON is parsed with Gson, and both the parsed object and the raw
 * text go to dealMessageInfoResult. That method fills each field, using the no-data string in
 * place of empty values, and attaches a PlanMessageTrainListAdapter when the plan has trainings.
 * When jumpFrom is "jpush", both the toolbar back button and the hardware back key open
 * BaseFrameActivity in a new task and call CustomApp.app.exit() instead of only closing.
 */
package com.obvalio.moxueyuan.planObject;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.MessageInfo;
import com.obvalio.moxueyuan.infoData.MessageInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.richEditor.RichEditor;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.ListViewForScrollView;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 计划消息详情界面
 */
public class PlanMessageDetailActivity extends BaseActivity implements OnNetAPIListener{
	private TextView vTitleNameTxt, vTimeTxt, vPlanTypeTxt, vPlanImplTimeTxt, vPlanContentTxt, vPlanObjectTxt;
	private TextView vPlanNumberTxt, vPlanFormTxt, vPlanLecturerTxt, vPlanChargePeopleTxt, vPlanImplementerTxt;
	private TextView vPlanBudgetTxt;
	private RichEditor vPlanExplainTxt;
	private ListViewForScrollView vTrainObjectListView;
	private NetAPIExecutor apiExecutor;
	private Gson gson;
	private MessageInfo info;
	private PlanMessageTrainListAdapter planMessageTrainListAdapter;
	private LinearLayout vTrainContentLayout;
	/**
	 * Placeholder text used for every empty plan field; it is read once in onCreate, before any
	 * response can arrive.
	 */
	private String noDataStr;
	/**
	 * Both come from Intent extras; jumpFrom may be null, and only the value "jpush" changes how
	 * back navigation behaves.
	 */
	private String messageId, jumpFrom;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentXml(R.layout.activity_plan_message_detail);
		setTitleText(getString(R.string.message_detail));
		apiExecutor = NetAPIExecutor.newInstance(this);
		gson = new Gson();
		noDataStr = getString(R.string.time_no_data);
		// initView must run before the request is started, because the response handler writes
		// into the views it looks up.
		initView();
		// messageId must be read before callGetMessageInfoTask, since it is sent as a request
		// parameter.
		messageId = this.getIntent().getStringExtra("messageId");
		jumpFrom = this.getIntent().getStringExtra("jumpFrom");
		callGetMessageInfoTask();
	}

	private void initView() {
		vTitleNameTxt = (TextView) findViewById(R.id.plan_message_detail_title_txt);
		vTimeTxt = (TextView) findViewById(R.id.plan_message_detail_time_txt);
		vPlanTypeTxt = (TextView) findViewById(R.id.plan_message_detail_plan_type_txt);
		vPlanImplTimeTxt = (TextView) findViewById(R.id.plan_message_detail_impl_time_txt);
		vPlanContentTxt = (TextView) findViewById(R.id.plan_message_detail_plan_content_txt);
		vPlanObjectTxt = (TextView) findViewById(R.id.plan_message_detail_plan_object_txt);
		vPlanNumberTxt = (TextView) findViewById(R.id.plan_message_detail_plan_number_txt);
		vPlanFormTxt = (TextView) findViewById(R.id.plan_message_detail_plan_form_txt);
		vPlanLecturerTxt = (TextView) findViewById(R.id.plan_message_detail_plan_lecturer_txt);
		vPlanChargePeopleTxt = (TextView) findViewById(R.id.plan_message_detail_charge_people_txt);
		vPlanImplementerTxt = (TextView) findViewById(R.id.plan_message_detail_plan_implementer_txt);
		vPlanBudgetTxt = (TextView) findViewById(R.id.plan_message_detail_plan_budget_txt);
		vPlanExplainTxt = (RichEditor) findViewById(R.id.plan_message_detail_plan_explain_txt);

		// The explanation is only displayed as HTML, so typing into the editor is turned off.
		vPlanExplainTxt.setInputEnabled(false);
		vTrainObjectListView = (ListViewForScrollView) findViewById(R.id.plan_message_detail_list_view);
		vTrainContentLayout = (LinearLayout) findViewById(R.id.plan_message_detail_train_content_layout);

		this.setLeftNavClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Same branch as in onKeyDown, so both back paths behave alike for a "jpush"
				// launch.
				if(!Utils.isNull(jumpFrom) && "jpush".equals(jumpFrom)){
					Intent i = new Intent(PlanMessageDetailActivity.this,BaseFrameActivity.class);
					i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					PlanMessageDetailActivity.this.startActivity(i);
					PlanMessageDetailActivity.this.finish();
					CustomApp.app.exit();
				}else{
				PlanMessageDetailActivity.this.finish();
				}
			}
		});
	}

	private void fromText(String text) {

	}
    /**
     * The executor hands this tag back to onNetAPISuccess, where it tells this request's result
     * apart from others.
     */
    private final int taskTag_GetMessageInfo = 1;

	private void callGetMessageInfoTask(){
		Call<ResponseBody>  call = CustomApp.app.netService.getMessageInfo(NetAPIParamsUtils.getMessageInfoParams(this, CustomApp.app.userid, messageId));
		// async returns at once; the response arrives later in onNetAPISuccess with tag 1.
		this.apiExecutor.async(taskTag_GetMessageInfo, call, R.string.loading, this);
	}

	@Override
	public void onNetAPISuccess(String result, int taskTag) {
		if(taskTag == taskTag_GetMessageInfo){
			MessageInfoData data;
			try {
				data = gson.fromJson(result, MessageInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
				// A parse failure leaves data null, which dealMessageInfoResult reports through
				// onErrorRemind unless the raw text was already caught as a custom error code.
				data = null;
			}
			dealMessageInfoResult(data, result);
		}
	}

	private void dealMessageInfoResult(MessageInfoData data, String jsondata) {
		// The raw JSON is checked before the parsed object; when NetUtils flags a custom error
		// code, nothing on screen is changed.
		boolean isCustomErrorCode = NetUtils.isCustomErrorCodeMethod(jsondata, true);
		if(isCustomErrorCode){
			return;
		}else{
			// Only code 200 fills the screen; a 200 whose data or planning is null leaves the
			// views as inflated.
			if(data != null && data.getCode() == 200){
				info = data.getData();
				if(info != null){
					vTitleNameTxt.setText(info.getTitle());
					vTimeTxt.setText(info.getDatetime());
					PlanInfo planInfo = info.getPlanning();
					if(planInfo != null){
						// Values 1, 2 and 3 map to their own labels; any other value, such as 4,
						// falls through to the month label.
						int type = Utils.parseInt(planInfo.getPlanning_type());
						String typeStr = "";
						if(type == 1){
							typeStr = getString(R.string.plan_at_the_time_type);
						}else if(type == 2){
							typeStr = getString(R.string.plan_year_type);
						}else if(type == 3){
							typeStr = getString(R.string.plan_quarter_type);
						}else{
							typeStr = getString(R.string.plan_month_type);
						}
						vPlanTypeTxt.setText(typeStr);
						
						// Start and end are multiplied by 1000 before formatting, treating the
						// server value as seconds; for example "86400" becomes 86400000. Both ends
						// are joined around zhi_string.
						String tmpStartTime =  Utils.getDate(Utils.parseLong(planInfo.getStart()) * 1000, "yyyy-MM-dd");
						String tmpEndTime = Utils.getDate(Utils.parseLong(planInfo.getEnd()) * 1000, "yyyy-MM-dd");
						String startEndTime = tmpStartTime + " " + getString(R.string.zhi_string) + " " + tmpEndTime;
						vPlanImplTimeTxt.setText(startEndTime);
						
						vPlanContentTxt.setText(planInfo.getContent());
						
						if(!Utils.isNull(planInfo.getPopulation())){
							vPlanObjectTxt.setText(planInfo.getPopulation());
						}else{
							vPlanObjectTxt.setText(noDataStr);
						}
						String peopleNumsStr = noDataStr;
						if(!Utils.isNull(planInfo.getPeople_num())){
							// The count is shown as given plus the persion_online suffix; for
							// example "30" becomes "30" followed by that string.
							peopleNumsStr = planInfo.getPeople_num() + getString(R.string.persion_online);
						}
						vPlanNumberTxt.setText(peopleNumsStr);
						
						int plan_form = Utils.parseInt(planInfo.getPlanning_form());
						String formStr = "";
						if(plan_form == 1){
							formStr = getString(R.string.plan_online_form);
						}else if(plan_form == 2){
							formStr = getString(R.string.plan_offline_form);
						}else if(plan_form == 3){
							formStr = getString(R.string.plan_mix_form);
						}else{
							formStr = getString(R.string.plan_other_form);
						}
						vPlanFormTxt.setText(formStr);
						
						ArrayList<PlanTeacherInfo> planteacherList = planInfo.getTeacher();
						// Teacher titles are joined with commas and no spaces, for example A and B
						// become "A,B"; null entries are skipped.
						if(planteacherList != null && planteacherList.size() > 0){
							int size = planteacherList.size();
							String tmp = "";
							for(int i=0;i<size;i++){
								PlanTeacherInfo teacherInfo = planteacherList.get(i);
								if(teacherInfo != null){
									if(i != size -1){
										tmp += teacherInfo.getTitle() + ",";
									}else{
										tmp += teacherInfo.getTitle();
									}
								}
							}
							vPlanLecturerTxt.setText(tmp);
						}else{
							vPlanLecturerTxt.setText(noDataStr);
						}
						
						ArrayList<PlanTeacherInfo> admin_assignList = planInfo.getAdmin_assign();
						// Same comma joining as the lecturer list, applied to admin_assign.
						if(admin_assignList != null && admin_assignList.size() > 0){
							int size = admin_assignList.size();
							String tmp = "";
							for(int i=0;i<size;i++){
								PlanTeacherInfo teacherInfo = admin_assignList.get(i);
								if(teacherInfo != null){
									if(i != size -1){
										tmp += teacherInfo.getTitle() + ",";
									}else{
										tmp += teacherInfo.getTitle();
									}
								}
							}
							vPlanChargePeopleTxt.setText(tmp);
						}else{
							vPlanChargePeopleTxt.setText(noDataStr);
						}
						
						ArrayList<PlanRangeInfo> range_infoList = planInfo.getRange_info();
						// Same comma joining, applied to the range_info titles.
						if(range_infoList != null && range_infoList.size() > 0){
							int size = range_infoList.size();
							String tmp = "";
							for(int i=0;i<size;i++){
								PlanRangeInfo range_info = range_infoList.get(i);
								if(range_info != null){
									if(i != size -1){
										tmp += range_info.getTitle() + ",";
									}else{
										tmp += range_info.getTitle();
									}
								}
							}
							vPlanImplementerTxt.setText(tmp);
						}else{
							vPlanImplementerTxt.setText(noDataStr);
						}
						
						if(!Utils.isNull(planInfo.getBudget_amount())){
							String money = "\uffe5" + planInfo.getBudget_amount();
							vPlanBudgetTxt.setText(money);
						}else{
							vPlanBudgetTxt.setText(noDataStr);
						}
						
						if(!Utils.isNull(planInfo.getDescription())){
							// The description is loaded as HTML; the placeholder also goes through
							// setHtml.
							vPlanExplainTxt.setHtml(planInfo.getDescription());
						}else{
							vPlanExplainTxt.setHtml(noDataStr);
						}
						
						//初始化课程列表
						ArrayList<PlanTrainInfo> trainList = planInfo.getTrain();
						// The adapter receives the plan id and messageId because it needs them for
						// each training's learner-count request; the whole block is hidden when
						// there are no trainings.
						if(trainList != null && trainList.size() > 0){
							vTrainContentLayout.setVisibility(View.VISIBLE);
							planMessageTrainListAdapter = new PlanMessageTrainListAdapter(this, trainList, planInfo.getId(), messageId);
							vTrainObjectListView.setAdapter(planMessageTrainListAdapter);
						}else{
							vTrainContentLayout.setVisibility(View.GONE);
						}
					}
				}
			}else{
				// Both non-200 codes and unparsed responses are passed, with the raw text and this
				// class name, to onErrorRemind.
				NetUtils.onErrorRemind(this, jsondata, this.getClass().getName(), null);
			}
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is intercepted, and only when jumpFrom is set.
		if(keyCode == KeyEvent.KEYCODE_BACK && !Utils.isNull(jumpFrom)){
			if("jpush".equals(jumpFrom)){
				//若是点击推送，跳转
				Intent i = new Intent(this,BaseFrameActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				this.startActivity(i);
				this.finish();
				CustomApp.app.exit();
				// Returning false without calling super skips the default back handling for this
				// press, since the activity is already finishing.
				return false;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}
