/*
 * An Android screen that loads the details of one exercise and lets the user start it. On creation
 * it reads the user id from the app object and the exercise, course, preview, training and source
 * identifiers from the launching intent. It then requests the exercise's question details through
 * a NetAPIExecutor. The success callback parses the JSON into exerciseDetailInfo, which picks one
 * of three visible panels and also gates the start button. Only the first data item is displayed,
 * and only its id is forwarded, with the other identifiers, to ExerciseActivity before this screen
 * closes.
 */
package com.obvalio.moxueyuan.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.ExaminationDetailInfo;
import com.obvalio.moxueyuan.infoData.ExaminationDetailInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 开始答题
 */
public class BeginExerciseActivity extends BaseActivity implements OnNetAPIListener {

	/**
	 * Task code sent with the request and checked in onNetAPISuccess, so results tagged with any
	 * other code are ignored.
	 */
	private final int TASK_EXERCISE_BEGIN = 1;
	private LinearLayout vRefreshImg;
	private LinearLayout vNoNetWorkLayout;
	private LinearLayout vNoDataLayout;
	private RelativeLayout vHaveDataLayout;
	private ImageView vCoverImg;
	private TextView vExerciseNameTxt;
	private TextView vExerciseTopicNumberTxt;
	private Button vBeginExerciseBtn;

	private String userId;
	private String exerciseId;
	private String courseId;
	/**
	 * The empty default is replaced in onCreate by the intent extra, so this becomes null when the
	 * launcher did not supply one.
	 */
	private String previewParams = "";//预览课程标识
	private String trainId;//培训登记Id
	private String originalFrom;//试题来源
	
	private Gson gson;
	private NetAPIExecutor apiExecutor;
	/**
	 * Stays null until a response parses, and the start button does nothing while it is null or
	 * has no items.
	 */
	private ExaminationDetailInfoData exerciseDetailInfo;

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentXml(R.layout.activity_begin_exercise);
		gson = new Gson();
		apiExecutor = NetAPIExecutor.newInstance(this);
		
		// Read once at creation, so a refresh reuses this value even if CustomApp.app.userid
		// changes later.
		userId = CustomApp.app.userid;
		exerciseId = getIntent().getStringExtra("exerciseId");
		courseId = getIntent().getStringExtra("courseId");
		previewParams = getIntent().getStringExtra("previewParams");
		trainId = getIntent().getStringExtra("trainId");
		originalFrom = getIntent().getStringExtra("originalFrom");
		
		// initView must come first, because initListener attaches handlers to the views it looks
		// up.
		initView();
		initListener();
	}

	private void initView() {
		vCoverImg = findViewById(R.id.exercise_begin_cover_img);
		vExerciseNameTxt = findViewById(R.id.exercise_begin_name_txt);
		vExerciseTopicNumberTxt = findViewById(R.id.exercise_begin_topics_number_txt);
		vBeginExerciseBtn = findViewById(R.id.exercise_begin_btn);
		
		//无数据
		vNoDataLayout = findViewById(R.id.exercise_begin_no_data_layout);
		//无网络
		vNoNetWorkLayout = findViewById(R.id.exercise_begin_no_network_layout);
		//有数据
		vHaveDataLayout =  findViewById(R.id.exercise_begin_have_data_layout);
		//刷新页面点击
		vRefreshImg = findViewById(R.id.com_no_network_refresh_layout);
		
		setTitleText(getString(R.string.course_after_exercise));
		showRightNav();
		setRightNavText(getString(R.string.past_exercise));
		setTopBackgroud(getResources().getColor(R.color.background_gray));
		// The first load runs only after all views are found, because loadInterfaceDataTask
		// toggles the layouts right away.
		loadInterfaceDataTask();
	}

	private void initListener() {
		setRightNavClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(BeginExerciseActivity.this,PastExerciseListActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("exerciseId", exerciseId);
				startActivity(intent);
			}
		});
		
		//开始答题
		vBeginExerciseBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Guards against a tap before a successful load, after a failed one, or when the
				// server returned an empty list.
				if (exerciseDetailInfo != null && exerciseDetailInfo.getData() != null&&exerciseDetailInfo.getData().size()>0) {
					Intent intent = new Intent(BeginExerciseActivity.this, ExerciseActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("exerciseId", exerciseId);
					// Only the first item's id is passed on, matching the item shown by
					// dealLoadDataSuccess.
					intent.putExtra("examId", exerciseDetailInfo.getData().get(0).getId());
					intent.putExtra("previewParams", previewParams);
					intent.putExtra("trainId", trainId);
					intent.putExtra("originalFrom", originalFrom);
					startActivity(intent);
					// Closing here means that pressing Back in the exercise does not return to
					// this screen.
					finish();
				}
			}
		});
		// The refresh control on the no-network panel repeats the same request with the same
		// identifiers.
		vRefreshImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadInterfaceDataTask();
			}
		});
	}

	private void loadInterfaceDataTask() {
		// Resets to the data panel before each request, hiding any error panel left by an earlier
		// failure.
		showHaveDataLayout();
		Call<ResponseBody> call = CustomApp.app.netService.getExaminationDetailQuestions(NetAPIParamsUtils
				.getExaminationDetailQuestionsParmas(BeginExerciseActivity.this, userId,exerciseId,"4",courseId,"",previewParams,"",trainId,originalFrom,"",""));
		apiExecutor.async(TASK_EXERCISE_BEGIN, call, R.string.com_loading, this);
	}

	@Override
	public void onNetAPISuccess(String result, int task_code) {
		if (task_code == TASK_EXERCISE_BEGIN) {
			try {
				// If parsing throws, the field keeps the previous load's value, which may still be
				// null.
				exerciseDetailInfo = gson.fromJson(result, ExaminationDetailInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Returns before the code check, leaving the data panel from loadInterfaceDataTask
			// visible.
			if (NetUtils.isCustomErrorCodeMethod(result, true)) {
				return ;
			}
			// Code 200 with an empty or null list shows the no-data panel. Any other code, or a
			// null parse result, shows the no-network panel and an error reminder.
			if (exerciseDetailInfo != null && exerciseDetailInfo.getCode() == 200) {
				if (exerciseDetailInfo.getData() != null && exerciseDetailInfo.getData().size()>0) {
					dealLoadDataSuccess(exerciseDetailInfo.getData().get(0));
				} else {
					showNoDataLayout();
				}
			} else {
				showNoNetWorkLayout();
				NetUtils.onErrorRemind(BeginExerciseActivity.this, result, "",null);
			}
		}
	}

	private void dealLoadDataSuccess(ExaminationDetailInfo item) {
		vExerciseNameTxt.setText(item.getName());
		// The count is appended directly to the string resource, so an allcount of 12 gives that
		// text followed by "12".
		String topicsNumberTxt = getString(R.string.topics_of_number) + item.getAllcount();
		vExerciseTopicNumberTxt.setText(topicsNumberTxt);
		
		// The placeholder drawable is shown while the cover image loads.
		Glide.with(this).asBitmap().apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu)).load(item.getImg())
				.into(vCoverImg);
	}

	/**
	 * Each of the three show methods leaves exactly one panel visible and hides the other two.
	 */
	private void showHaveDataLayout(){
		vHaveDataLayout.setVisibility(View.VISIBLE);
		vNoDataLayout.setVisibility(View.GONE);
		vNoNetWorkLayout.setVisibility(View.GONE);
	}
	
	private void showNoDataLayout(){
		vHaveDataLayout.setVisibility(View.GONE);
		vNoDataLayout.setVisibility(View.VISIBLE);
		vNoNetWorkLayout.setVisibility(View.GONE);
	}
	
	private void showNoNetWorkLayout(){
		vHaveDataLayout.setVisibility(View.GONE);
		vNoDataLayout.setVisibility(View.GONE);
		vNoNetWorkLayout.setVisibility(View.VISIBLE);
	}
}
