/*
 * Renders a list of learning steps as a vertical timeline and opens the matching screen when a
 * step is tapped. createView fills each row's name, type badge and three state images. The images
 * come from the row's own "full" value and from the previous row's value. A tap goes through the
 * step-order check and then goActivityWhereOfType, which starts a course or offline-activity
 * screen directly. For an exam it instead sends a details request whose reply in onNetAPISuccess
 * picks the exam screen. positionClick and clickExamId are set before navigation or the request,
 * and the reply handler reads clickExamId back.
 */
package com.obvalio.moxueyuan.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.exam.ExamBeginActivity;
import com.obvalio.moxueyuan.exam.ExamResultActivity;
import com.obvalio.moxueyuan.exam.ExamResultNoticeActivity;
import com.obvalio.moxueyuan.info.ExaminationInfo;
import com.obvalio.moxueyuan.info.TopicDetailInfo;
import com.obvalio.moxueyuan.infoData.ExamDetailInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SpecialContentAdapter extends CommonSafeBaseAdapter implements OnNetAPIListener{
	
	private Context context;
	private ArrayList<TopicDetailInfo.TopicDetailStepContent> listInfo ;
	/**
	 * When this is "0", a tap on any row after the first goes through only if the previous row's
	 * full value is "2"; any other value lets every row open freely.
	 */
	private String study_type ;//0：分步学习
	
	private String questid;
	/**
	 * Written by goActivityWhereOfType on every tap that passes the order check, even for an
	 * unknown type, and read back through getPositionClick.
	 */
	private int positionClick ;
	
	/**
	 * Id of the exam whose details were last requested; the reply only takes the detailed route
	 * when the returned exam id equals it, and the fallback screen receives it as examId.
	 */
	private String clickExamId ;
	public NetAPIExecutor apiExecutor ; 
	/**
	 * Only ever assigned "2" in this class; it is sent both as a request parameter and as the
	 * "fromGoToType" extra.
	 */
	private String typeValue = "2";
	private String previewParams ="";
	
	public SpecialContentAdapter(Context context,ArrayList<TopicDetailInfo.TopicDetailStepContent> listInfo,String study_type,String questid){
		this.context = context;
		this.listInfo = listInfo ;
		this.study_type = study_type ;
		this.questid = questid;
		
		// Each adapter owns its own executor; exam-detail replies come back to this adapter
		// through the OnNetAPIListener callback.
		apiExecutor = NetAPIExecutor.newInstance(context);
	}
	
	
	public int getPositionClick() {
		return positionClick;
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
	public View createView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder ;
		// Standard holder reuse: views are looked up once per inflated row and fetched from the
		// tag when a row is recycled.
		if(convertView == null){
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.special_conetnt_adapter_item, parent,false);
			
			holder.stateTop = (ImageView)convertView.findViewById(R.id.special_content_item_state_top);
			holder.stateCenter = (ImageView)convertView.findViewById(R.id.special_content_item_state_center);
			holder.stateBottom = (ImageView)convertView.findViewById(R.id.special_content_item_state_bottom);
			holder.nameTxt = (TextView)convertView.findViewById(R.id.special_content_item_name_txt);
			holder.typeTxt = (TextView)convertView.findViewById(R.id.special_content_item_type_txt);
			holder.line = convertView.findViewById(R.id.special_content_item_fenge_line);
			holder.timeTxt = (TextView)convertView.findViewById(R.id.special_content_item_time_txt);
			
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		holder.nameTxt.setTypeface(CustomApp.app.typeSS);
		if(listInfo == null){
			return convertView;
		}
		final TopicDetailInfo.TopicDetailStepContent info = listInfo.get(position);
		
		if(info == null){
			return convertView ;
		}
		//name
		if(!Utils.isNull(info.getName())){
			holder.nameTxt.setText(info.getName());
		}else{
			holder.nameTxt.setText("");
		}
		//type
		if("3".equals(info.getType())){
			holder.typeTxt.setText(context.getString(R.string.xian_xia_huo_dong));
			holder.typeTxt.setBackgroundResource(R.drawable.shpe_special_content_adapter_item_active_bg);
		}else if("1".equals(info.getType())){
			holder.typeTxt.setText(context.getString(R.string.xian_shang_ke_cheng));
			holder.typeTxt.setBackgroundResource(R.drawable.shpe_special_content_adapter_item_course_bg);
		}else if("2".equals(info.getType())) {
			holder.typeTxt.setText(context.getString(R.string.xian_shang_kao_shi));
			holder.typeTxt.setBackgroundResource(R.drawable.shpe_special_content_adapter_item_exame_bg);
		}
		
		//------state----
		if(position ==0){
			if(listInfo.size() == 1){
				holder.stateTop.setVisibility(View.INVISIBLE);
				holder.stateCenter.setVisibility(View.VISIBLE);
				holder.stateBottom.setVisibility(View.INVISIBLE);
				
				holder.line.setVisibility(View.GONE);
			}else{
				holder.stateTop.setVisibility(View.INVISIBLE);
				holder.stateCenter.setVisibility(View.VISIBLE);
				holder.stateBottom.setVisibility(View.VISIBLE);
				
				holder.line.setVisibility(View.VISIBLE);
			}
		}else if(position == listInfo.size()-1){
			holder.stateTop.setVisibility(View.VISIBLE);
			holder.stateCenter.setVisibility(View.VISIBLE);
			holder.stateBottom.setVisibility(View.INVISIBLE);
			
			holder.line.setVisibility(View.GONE);
		}else{
			holder.stateTop.setVisibility(View.VISIBLE);
			holder.stateCenter.setVisibility(View.VISIBLE);
			holder.stateBottom.setVisibility(View.VISIBLE);
			
			holder.line.setVisibility(View.VISIBLE);
		}
		
		//state----上
		String upState = "";
		// The top connector reflects the previous row, so "1" and "2" there draw the same image.
		// At position 0 upState stays empty and the image is left unchanged, but that connector is
		// hidden anyway.
		if(position < listInfo.size() && position > 0){
			upState = listInfo.get(position-1).getFull();
		}
		if(!Utils.isNull(upState)){
			if("1".equals(upState)){
				holder.stateTop.setImageResource(R.drawable.xiushi_jin_xia);
			}else if("2".equals(upState)){
				holder.stateTop.setImageResource(R.drawable.xiushi_jin_xia);
			}else{
				holder.stateTop.setImageResource(R.drawable.xiushi_hui_xia);
			}
		}
		//state----下
		if("1".equals(info.getFull())){
			//进行中
			holder.stateBottom.setImageResource(R.drawable.xiushi_jin_xia);
			holder.stateCenter.setImageResource(R.drawable.state_learning_icon);
		}else if("2".equals(info.getFull())){
			//完成
			holder.stateBottom.setImageResource(R.drawable.xiushi_jin_xia);
			holder.stateCenter.setImageResource(R.drawable.state_finish_icon);
		}else{
			//未读
			holder.stateBottom.setImageResource(R.drawable.xiushi_hui_xia);
			holder.stateCenter.setImageResource(R.drawable.state_unread_icon);
		}
		
		// A new listener is attached on every bind so it captures this row's position and info
		// rather than those of a recycled row.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				String upFull = "";
				if(position > 0){
					upFull = listInfo.get(position-1).getFull();
				}
				
				String type = info.getType();
				
				// Example with study_type "0": tapping row 2 while row 1 has full "1" only shows
				// the order toast; once row 1 is "2" the step opens. Row 0 always opens.
				if(position > 0 && "0".equals(study_type) ){
					if("2".equals(upFull)){
						//完成
						goActivityWhereOfType(position,type,info);
					}else{
						CustomApp.app.customToast(context.getResources().getString(R.string.learn_order_warm));
					}
				}else{
					goActivityWhereOfType(position,type,info);
				}
				
			}
		});
		return convertView;
	}
	
	/**
	 * Type "1" opens course detail and "3" opens offline activity detail at once, while "2" waits
	 * for the network reply; any other type does nothing beyond recording the position.
	 */
	private void goActivityWhereOfType(int position,String type,TopicDetailInfo.TopicDetailStepContent info){
		positionClick = position ;
		if("1".equals(type)){
		//课程
			Intent intent = new Intent();
			intent.setClass(context, CourseDetailActivity.class);
			intent.putExtra("courseId", info.getMid());
			intent.putExtra("courseName", info.getName());
			intent.putExtra("type","2");
			intent.putExtra("questid", questid);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(intent);
		}else if("2".equals(type)){
		//考试
			typeValue = "2";
			onNetworkCall(info.getMid());
		}else if("3".equals(type)){
		//线下活动
			Intent intent = new Intent();
			intent.setClass(context, ActiveOfflineDetailActivity.class);
			intent.putExtra("trainId", info.getMid());
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(intent);
		}
	}
	
	/**
	 * The id is stored before the call is made so the asynchronous reply can be matched against
	 * it.
	 */
	private void onNetworkCall(String examId){
		clickExamId = examId ;
		
		Call<ResponseBody> call = CustomApp.app.netService.getExaminationDetails(
				NetAPIParamsUtils.getExaminationDetailsParams(context, 
						CustomApp.app.userid, examId, typeValue, questid, previewParams, "", "", ""));
		// The request uses 1 as the method value, which is the case onNetAPISuccess handles; any
		// other value falls through to default and is ignored.
		apiExecutor.async(1, call, 0, this);
	}
	
	
	

	class ViewHolder{
		ImageView stateTop ;
		ImageView stateCenter ;
		ImageView stateBottom;
		TextView nameTxt;
		TextView typeTxt ;
		View line ;
		TextView timeTxt ;
	}


	@Override
	public void onNetAPISuccess(String result, int method) {
		switch (method) {
		case 1://考试
			ExamDetailInfoData emytData = null;
			try {
				emytData = new Gson().fromJson(result, ExamDetailInfoData.class);
			} catch (Exception e) {
			}
			if (NetUtils.isCustomErrorCodeMethod(result , true)){
				return;
			}
			
			// The first exam in a non-empty data list is used. A missing list, a null entry or an
			// id that differs from clickExamId all fall back to goExamBeginActivity.
			if(emytData != null && emytData.getCode() == 200){
				if(emytData.getData() != null && emytData.getData() != null && emytData.getData().size() >0){
					ExaminationInfo info = emytData.getData().get(0);
					if(info != null){
						String resultId = info.getId();
						if(!Utils.isNull(resultId) && !Utils.isNull(clickExamId) && resultId.equals(clickExamId)){
							Intent intent = new Intent();
							boolean showActivity = true;
							Bundle bundle = new Bundle();
							String type =  info.getType();
							// Completed "0" or "3" opens the start screen. Otherwise mark "1"
							// opens the result screen, any other non-null mark opens the result
							// notice, and a null mark falls back to goExamBeginActivity.
							if("0".equals(info.getCompleted()) || "3".equals(info.getCompleted())){
								bundle.putString("jumpFrom", "train_detail");
								bundle.putString("type", type);
								intent.setClass(context, ExamBeginActivity.class);
								showActivity = false;
							}else{
								if(info.getMark() != null){
									if ("1".equals(info.getMark())) {
										bundle.putString("jumpFrom", "train_detail");
										intent.setClass(context, ExamResultActivity.class);
									} else {
										bundle.putString("from_into", "train_detail");
										intent.setClass(context, ExamResultNoticeActivity.class);
										showActivity = false;
									}
								}else{
									goExamBeginActivity();
									return;
								}
							}
							bundle.putString("examId", info.getId());
							intent.putExtra("fromGoToType", typeValue);
							intent.putExtra("questid", questid);
							intent.putExtras(bundle);
							// Only the result-screen route keeps showActivity true and gets
							// FLAG_ACTIVITY_NEW_TASK; the start and notice routes use
							// FLAG_ACTIVITY_CLEAR_TOP.
							if (showActivity) {
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							} else {
								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							}
							context.startActivity(intent);
						}else{
							goExamBeginActivity();
						}
					}else{
						goExamBeginActivity();
					}
				}else{
					goExamBeginActivity();
				}
			}else {
				// The cast requires the adapter to have been built with an Activity as its
				// context, otherwise it throws ClassCastException here.
				NetUtils.onErrorRemind((Activity)context, result, "", null);
			}
			break;
		default:
			break;
		}
		
	}
	
	/**
	 * Fallback route: it passes clickExamId rather than a returned id and uses the "from_into"
	 * key, so it works even when the reply carried no usable exam.
	 */
	private void goExamBeginActivity(){
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		intent.setClass(context, ExamBeginActivity.class);
		bundle.putString("from_into", "train_detail");
		bundle.putString("examId", clickExamId);
		intent.putExtra("fromGoToType", typeValue);
		intent.putExtra("questid", questid);
		intent.putExtras(bundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}
	
}
