/*
 * Binds a list of training step entries to rows of a vertical timeline, each row showing a name, a
 * required tag, an order label, type text, a description, an optional time and a status icon on a
 * connector line. Description and time first come from a branch chosen by the entry's content type
 * code; then, for unlocked rows, a shared block picks the icon and may replace the time with a
 * formatted start/end range. The host sets train-wide values through setters, and each bind copies
 * them into a new MyTrainContentClickListener, so they must be set before the list is drawn or
 * refreshed. That listener calls back into notStudyActionClick, which marks the entry and redraws,
 * and each row click records its position for getPositionClick.
 */
package com.obvalio.moxueyuan.task;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.TaskDetailInfo;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

/**
 * Row adapter that is also the TrainItemNotStudyListener handed to each row's click listener.
 */
public class TrainContentAdapter extends CommonSafeBaseAdapter implements TrainItemNotStudyListener{

	/**
	 * Cached child views of one inflated row, stored as the row's tag so recycled rows skip the
	 * lookups; stateTop, stateCenter and stateBottom form the timeline connector and its icon.
	 */
	class ViewHolder{
		View stateTop;
		ImageView stateCenter;
		View stateBottom;
		TextView nameTxt;
		TextView typeTxt;
		View line;
		TextView timeTxt;
		//标签
		TextView indexTxt;
		//详细描述
		TextView introTxt;
		//必修标志文字
		TextView vCompulsoryTagTxt;
		//阶段查看更多
		TextView vViewMoreFlagTxt;
	}

	private Context context;
	/**
	 * The caller's list object itself is kept, so notStudyActionClick changes the caller's
	 * entries, and outside changes to the list show on the next notifyDataSetChanged.
	 */
	private ArrayList<TaskDetailInfo.TaskDetailStepContent> listInfoTask;
	private TaskDetailInfo.TaskDetailStepContent infoClickItem;
	private String questid;
	private String stateValid;
	private String stateValidText;
	private String trainName;

	/**
	 * Separator placed between start and end times, and the label put before a time that has only
	 * an end.
	 */
	private String zhiStr;
	private String deadLineTabStr;
	
	/**
	 * Of the train-wide values below, only trainStateInt affects binding here; all of them are
	 * copied into each row's click listener at bind time, so setters take effect only on rows
	 * bound afterwards.
	 */
	private int trainStateInt;
	private String trainStudyTime;
	private String userState;
	private String trainId;
	private boolean isAlreadyShowTrainWarmDialog;
	private String confirmationPrompt;
	private String study_type = "1";
	
	private boolean isRole = true;//是否有预览权限

	/**
	 * Position of the row most recently clicked, 0 until any click.
	 */
	private int positionClick;

	public int getPositionClick() {
		return positionClick;
	}

	private String previewParams="";
	
	public void setPreviewParams(String params){
		this.previewParams = params;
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
	
	public void setAlreadyShowTrainWarmDialog(boolean isAlreadyShowTrainWarmDialog) {
		this.isAlreadyShowTrainWarmDialog = isAlreadyShowTrainWarmDialog;
	}

	public void setConfirmationPrompt(String confirmationPrompt) {
		this.confirmationPrompt = confirmationPrompt;
	}
	
	/**
	 * isRole's default is replaced by the argument; both strings are resolved once here and reused
	 * for every row.
	 */
	public TrainContentAdapter(Context context,
			ArrayList<TaskDetailInfo.TaskDetailStepContent> listInfoTask,String questid,
							   String stateValid,String stateValidText,String trainName,boolean isRole){
		super();
		this.context = context;
		this.listInfoTask = listInfoTask;
		this.questid = questid;
		this.stateValid = stateValid;
		this.stateValidText = stateValidText;
		this.trainName = trainName;
		this.isRole = isRole;
		
		zhiStr = context.getString(R.string.zhi_string);
		deadLineTabStr = context.getString(R.string.dead_line_tab_str);
	}
	
	/**
	 * Passed on unchanged to each row's listener; defaults to "1".
	 */
	public void setStudy_type(String study_states){
		this.study_type = study_states;
	}
	
	@Override
	public int getCount() {
		return listInfoTask.size();
	}

	@Override
	public Object getItem(int position) {
		return listInfoTask.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position, so ids shift when entries are inserted or removed.
		return position;
	}

	/**
	 * Builds or reuses a row and rebinds its views, because a recycled row still carries the
	 * previous entry's text, visibility and icon. A null entry returns the row as it is, without a
	 * new click listener.
	 */
	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if(convertView == null)
		{
			holder = new ViewHolder();
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.train_content_adapter_item, parent, false);
			holder.stateTop = convertView.findViewById(R.id.train_content_item_state_top);
			holder.stateCenter = (ImageView)convertView.findViewById(R.id.train_content_item_state_center);
			holder.stateBottom = convertView.findViewById(R.id.train_content_item_state_bottom);
			holder.nameTxt = (TextView)convertView.findViewById(R.id.train_content_item_name_txt);
			holder.typeTxt = (TextView)convertView.findViewById(R.id.train_content_item_type_txt);
			holder.line = convertView.findViewById(R.id.train_content_item_fenge_line);
			holder.timeTxt = (TextView)convertView.findViewById(R.id.train_content_item_time_txt);
			holder.indexTxt = (TextView)convertView.findViewById(R.id.train_content_item_index_txt);
			holder.introTxt = (TextView) convertView.findViewById(R.id.train_content_item_state_intro_txt);
			holder.vCompulsoryTagTxt = (TextView) convertView.findViewById(R.id.train_content_item_compulsory_tag_txt);
			holder.vViewMoreFlagTxt = (TextView) convertView.findViewById(R.id.train_content_item_stage_view_more_txt);
			
			holder.nameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.typeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.timeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.indexTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.introTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vCompulsoryTagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vViewMoreFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		final TaskDetailInfo.TaskDetailStepContent infoItem = listInfoTask.get(position);
		if(infoItem != null){
			//阶段的名称
			String stage_name = infoItem.getAlias_name();
			if(!Utils.isNull(stage_name)){
				String displayName = Utils.getStringByNumber(stage_name, 19);
				holder.nameTxt.setText(displayName);
			}else{
				// Cleared rather than skipped so a recycled row does not keep the previous entry's
				// name.
				holder.nameTxt.setText("");
			}
			String compulsory = infoItem.getCompulsory();
			//必修标签显示
			if("1".equals(compulsory)){
				holder.vCompulsoryTagTxt.setVisibility(View.VISIBLE);
			}else{
				holder.vCompulsoryTagTxt.setVisibility(View.GONE);
			}
			//设置顺序标签
			holder.indexTxt.setText(infoItem.getIndex());
			
			String courseType = infoItem.getContent_type();
			String state = infoItem.getState();//任务状态

			// Each type branch below picks the description in the same order: progress if present,
			// else state_txt, else empty; the branches differ in how they treat timeTxt.
			holder.typeTxt.setText(infoItem.getContent_type_txt());
			//设置阶段的详细描述
			if("2".equals(courseType)){
				if(!Utils.isNull(infoItem.getProgress())){
					holder.introTxt.setText(infoItem.getProgress());
				}else if(!Utils.isNull(infoItem.getState_txt())){
					holder.introTxt.setText(infoItem.getState_txt());
				}else{
					holder.introTxt.setText("");
				}
				if(!Utils.isNull(infoItem.getTime())){
					holder.timeTxt.setVisibility(View.VISIBLE);
					holder.timeTxt.setText(infoItem.getTime());
				}else{
					holder.timeTxt.setVisibility(View.GONE);
				}
			}//课程
			else if("0".equals(courseType)){
				if(!Utils.isNull(infoItem.getProgress())){
					// Only type "0" renders progress as HTML; every other type shows it as plain
					// text.
					holder.introTxt.setText(Html.fromHtml(infoItem.getProgress()));
				}else if(!Utils.isNull(infoItem.getState_txt())){
					holder.introTxt.setText(infoItem.getState_txt());
				}else{
					holder.introTxt.setText("");
				}
				holder.timeTxt.setVisibility(View.GONE);
			}else if("1".equals(courseType)){
				if(!Utils.isNull(infoItem.getProgress())){
					holder.introTxt.setText(infoItem.getProgress());
				}else if(!Utils.isNull(infoItem.getState_txt())){
					holder.introTxt.setText(infoItem.getState_txt());
				}else{
					holder.introTxt.setText("");
				}
				if(!Utils.isNull(infoItem.getTime())){
					holder.timeTxt.setVisibility(View.VISIBLE);
					holder.timeTxt.setText(infoItem.getTime());
				}else{
					holder.timeTxt.setVisibility(View.GONE);
				}
			}else if("3".equals(courseType) || "4".equals(courseType)){//外链
				if(!Utils.isNull(infoItem.getProgress())){
					holder.introTxt.setText(infoItem.getProgress());
				}else if(!Utils.isNull(infoItem.getState_txt())){
					holder.introTxt.setText(infoItem.getState_txt());
				}else{
					holder.introTxt.setText("");
				}
				holder.timeTxt.setVisibility(View.GONE);
				// For type "4" a formatted range is written only when start_time is set and
				// non-zero and content_state is "4"; timeTxt was hidden just above, so the text
				// shows only if the later unlocked block makes it visible.
				if("4".equals(courseType)) {
                    String start_time = infoItem.getStart_time();
                    String end_time = infoItem.getEnd_time();
                    if (!Utils.isNull(start_time) && !"0".equals(start_time) && "4".equals(infoItem.getContent_state())) {
                        String start = Utils.getDate(Utils.parseLong(start_time)*1000, "yyyy-MM-dd HH:mm");
                        String end = Utils.getDate(Utils.parseLong(end_time)*1000, "yyyy-MM-dd HH:mm");
                        String entrysDate = start + " " + context.getString(R.string.zhi_string) + " " + end;
                        holder.timeTxt.setText(entrysDate);
                    }
                }
			}else if("5".equals(courseType)){//考试
				if(!Utils.isNull(infoItem.getProgress())){
					holder.introTxt.setText(infoItem.getProgress());
				}else if(!Utils.isNull(infoItem.getState_txt())){
					holder.introTxt.setText(infoItem.getState_txt());
				}else{
					holder.introTxt.setText("");
				}
				// Type "5" shows timeTxt even when getTime() is empty.
				holder.timeTxt.setVisibility(View.VISIBLE);
				holder.timeTxt.setText(infoItem.getTime());
				
			}else if("6".equals(courseType)){//调查问卷
				holder.introTxt.setVisibility(View.VISIBLE);
				holder.timeTxt.setVisibility(View.GONE);
				if(!Utils.isNull(infoItem.getProgress())){
					holder.introTxt.setText(infoItem.getProgress());
				}else if(!Utils.isNull(infoItem.getState_txt())){
					holder.introTxt.setText(infoItem.getState_txt());
				}else{
					holder.introTxt.setText("");
				}
			}else if("7".equals(courseType)){//面授
				holder.timeTxt.setVisibility(View.GONE);
				if(!Utils.isNull(infoItem.getProgress())){
					holder.introTxt.setText(infoItem.getProgress());
				}else if(!Utils.isNull(infoItem.getState_txt())){
					holder.introTxt.setText(infoItem.getState_txt());
				}else{
					holder.introTxt.setText("");
				}
			}else if("8".equals(courseType) || "9".equals(courseType)
					 || "10".equals(courseType) || "11".equals(courseType)){//面授、学习地图、虚拟化、IDP 
				String start_time = infoItem.getStart_time();
				String end_time = infoItem.getEnd_time();
				// Here start and end are joined as given, without date formatting; for an unlocked
				// row the later block may overwrite this with formatted dates.
				if(Utils.isNull(start_time)||"0".equals(start_time)){//时间
					holder.timeTxt.setText("");
				}else{
					String entrysDate = start_time + " "+zhiStr+" "+ end_time;
					holder.timeTxt.setText(entrysDate);
				}
				
				if(!Utils.isNull(infoItem.getProgress())){
					holder.introTxt.setText(infoItem.getProgress());
				}else if(!Utils.isNull(infoItem.getState_txt())){
					holder.introTxt.setText(infoItem.getState_txt());
				}else{
					holder.introTxt.setText("");
				}
			}
			
			String fullStudy = infoItem.getFull();
			// bool becomes true only for a type "0" entry with istrain "0" and full "2" while
			// trainStateInt is 4 or 5. It goes to the click listener, and notStudyActionClick
			// setting istrain to "1" makes it false on the next bind.
			boolean bool = false;
			if("0".equals(courseType)){
				if("0".equals(infoItem.getIstrain()) && "2".equals(fullStudy)){	
					if(trainStateInt == 4 || trainStateInt == 5){
						bool = true;
					}
				}
			}
			//是否绘制线条
			if (position == 0) {
				if(listInfoTask.size() == 1){
					holder.stateTop.setVisibility(View.INVISIBLE);
					holder.stateCenter.setVisibility(View.VISIBLE);
					holder.stateBottom.setVisibility(View.INVISIBLE);
				}else{
					holder.stateTop.setVisibility(View.INVISIBLE);
					holder.stateCenter.setVisibility(View.VISIBLE);
					holder.stateBottom.setVisibility(View.VISIBLE);
				}
			} else if(position == listInfoTask.size() -1 ){//列表最底部
				holder.stateTop.setVisibility(View.VISIBLE);
				holder.stateCenter.setVisibility(View.VISIBLE);
				holder.stateBottom.setVisibility(View.INVISIBLE);
			}else{
				holder.stateTop.setVisibility(View.VISIBLE);
				holder.stateCenter.setVisibility(View.VISIBLE);
				holder.stateBottom.setVisibility(View.VISIBLE);
			}

			if (position < listInfoTask.size() && position > 0){
				listInfoTask.get(position-1).getState();
				listInfoTask.get(position-1).getIstrain();
				listInfoTask.get(position-1).getContent_type();
			}
			String lock = infoItem.getLock();
			// A lock value of "Y" overrides every status icon and skips the time block below, so a
			// locked row keeps whatever time text and visibility its type branch set.
			if(!Utils.isNull(lock) && "Y".equals(lock)){
				holder.stateCenter.setImageResource(R.drawable.tain_lock_icon);
			}else{
				//判断内容的状态
				if("3".equals(courseType) || "1".equals(courseType)){
					String show_status = infoItem.getContent_state();
					//课程已完成 已查收 进行中播放 已开始预习
					if("2".equals(show_status)){
						holder.stateCenter.setImageResource(R.drawable.train_finish_icon);
					}else if("1".equals(show_status)){
						holder.stateCenter.setImageResource(R.drawable.train_progress_icon);
					}else if("4".equals(show_status)){//已到达:用于面授
						holder.stateCenter.setImageResource(R.drawable.train_progress_icon);
					}else{
						holder.stateCenter.setImageResource(R.drawable.train_started_icon);
					}
				}else if("4".equals(courseType)){//外部链接
                    String show_status = infoItem.getContent_state();
                    if("2".equals(show_status) || "0".equals(show_status)){//(预习)进行中
                        holder.stateCenter.setImageResource(R.drawable.train_progress_icon);
                    }else if("1".equals(show_status)){//(预习)已完成 已查收 
                        holder.stateCenter.setImageResource(R.drawable.train_finish_icon);
                    }else{
                        holder.stateCenter.setImageResource(R.drawable.train_started_icon);
                    }
                }
				else if("2".equals(state)){//进行中
					holder.stateCenter.setImageResource(R.drawable.train_progress_icon);
				}else if("3".equals(state) && "11".equals(courseType)){//IDP:待批复状态->进行中状态
					holder.stateCenter.setImageResource(R.drawable.train_progress_icon);
				}
				else if("1".equals(state)){//完成
					holder.stateCenter.setImageResource(R.drawable.train_finish_icon);
				}else{//待开始
					holder.stateCenter.setImageResource(R.drawable.train_started_icon);
				}
				holder.introTxt.setVisibility(View.VISIBLE);
				//设置时间
				boolean isDivisionTime = false;
				String startTime = infoItem.getStart_time();
				String endTime = infoItem.getEnd_time();
				if((!Utils.isNull(startTime)&& !"0".equals(startTime)) || (!Utils.isNull(endTime) && !"0".equals(endTime))){
					if(Utils.parseLong(startTime)>0 || Utils.parseLong(endTime)>0){
						String start = Utils.getDate(Utils.parseLong(startTime)*1000, "yyyy-MM-dd HH:mm");
						String end = Utils.getDate(Utils.parseLong(endTime)*1000, "yyyy-MM-dd HH:mm");
						String entrysDate = "";
						// Example: startTime "0" with a positive endTime gives the deadline label,
						// a full-width colon and the formatted end, while two positive values give
						// start, separator and end. If neither parses above zero, the text from
						// the type branch stays, but timeTxt is still shown.
						if(Utils.isNull(startTime) || "0".equals(startTime)){//截止时间
							entrysDate = deadLineTabStr+"："+end;
						}else{//时间
							entrysDate = start + " "+zhiStr+" "+ end;
						}
						holder.timeTxt.setText(entrysDate);
					}
					isDivisionTime = true;
				}
				// timeTxt is hidden only when there is neither a start/end time nor a getTime()
				// value.
				if(Utils.isNull(infoItem.getTime()) && !isDivisionTime){
					holder.timeTxt.setVisibility(View.GONE);
				}else{
					holder.timeTxt.setVisibility(View.VISIBLE);
					if(!isDivisionTime){
						holder.timeTxt.setText(infoItem.getTime());
					}
				}
			}

			// A new listener is built on every bind, so it carries this row's entry and position
			// and the adapter's current fields; this adapter is passed as the not-study callback.
			MyTrainContentClickListener listener = new MyTrainContentClickListener(
					context, infoItem, position, bool,this);
			listener.setAlreadyShowTrainWarmDialog(isAlreadyShowTrainWarmDialog);
			listener.setConfirmationPrompt(confirmationPrompt);
			
			listener.setPreviewParams(previewParams);
			listener.setStudy_type(study_type);
			listener.setTrainId(trainId);
			listener.setTrainStateInt(trainStateInt);
			listener.setTrainStudyTime(trainStudyTime);
			listener.setUserState(userState);
			listener.setQuestid(questid);
			listener.setStateValid(stateValid);
			listener.setStateValidText(stateValidText);
			listener.setTrainName(trainName);
			listener.setRole(isRole);
			
			// Wraps the row listener so positionClick is updated before its onClick runs.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Kept so the host can refresh this row when it resumes.
					positionClick = position;
					listener.onClick(v);
				}
			});
		}
		return convertView;
	}

	@Override
	public void notStudyActionClick(int position){
		if(listInfoTask != null && position < listInfoTask.size()){
			listInfoTask.get(position).setIstrain("1");
			this.notifyDataSetChanged();
		}
	}
	
}
