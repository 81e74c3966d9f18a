/*
 * Lists a plan's trainings, showing each one's title, charge, open time and learner count. Rows
 * are bound from the PlanTrainInfo list given to the constructor. The learner count is fetched
 * lazily by a GetUserCountTask started when a row is bound, using asid and messageId from the
 * constructor. Results are cached in trainNumberTextMap, and ids are recorded in
 * loadTrainNumberIdList, which isAlreadyLoadMethod checks so later binds read the cache instead of
 * fetching again. Each count TextView is tagged with its training id, so a late result is written
 * only to a row that still shows that training.
 */
package com.obvalio.moxueyuan.planObject;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PlanMessageTrainListAdapter extends CommonSafeBaseAdapter {
	private Context context;
	private ArrayList<PlanTrainInfo> trainListInfo;
	private NetAPIExecutor netAPIExecutor;
	private Gson gson;
	private String asid, messageId;
	/**
	 * Ids whose count request came back with code 200; isAlreadyLoadMethod searches it one by one.
	 */
	private ArrayList<String> loadTrainNumberIdList = new ArrayList<String>();
	/**
	 * Training id to displayed count text; an entry is added only when the response carries a
	 * non-empty count.
	 */
	private HashMap<String, String> trainNumberTextMap = new HashMap<String, String>();
	public PlanMessageTrainListAdapter(Context context, ArrayList<PlanTrainInfo> trainListInfo, String asid, String messageId){
		this.context = context;
		this.trainListInfo = trainListInfo;
		this.asid = asid;
		this.messageId = messageId;
		this.netAPIExecutor = NetAPIExecutor.newInstance(context);
		gson = new Gson();
	}

	@Override
	public int getCount() {
		return trainListInfo.size();
	}

	@Override
	public Object getItem(int position) {
		return trainListInfo.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Inflated rows keep their ViewHolder in the view tag, so recycled rows skip the
		// findViewById lookups.
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.plan_message_train_list_adapter_item, parent, false);
			holder = new ViewHolder();
			holder.vNameTxt = (TextView) convertView.findViewById(R.id.plan_message_train_list_adapter_item_name_txt);
			holder.vChargeTxt = (TextView) convertView.findViewById(R.id.plan_message_train_list_adapter_item_charge_txt);
			holder.vNumberTxt = (TextView) convertView.findViewById(R.id.plan_message_train_list_adapter_item_person_number_value_txt);
			holder.vOpenTimeTxt = (TextView) convertView.findViewById(R.id.plan_message_train_list_adapter_item_open_time_txt);
			holder.vOpenTimeLayout = (LinearLayout) convertView.findViewById(R.id.plan_message_train_list_adapter_item_open_time_content_layout);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		PlanTrainInfo info = trainListInfo.get(position);
		if(info != null){
			// Only charge_type "2" shows a charge; any other value clears the text so a recycled
			// row does not keep an old price.
			if("2".equals(info.getCharge_type())){
				//收费课程
				String priceStr = "";
				String scoreStr = "";
				if(!Utils.isNull(info.getCost_price()) && !"0.00".equals(info.getCost_price())){
					priceStr = info.getCost_price();
				}
				if(!Utils.isNull(info.getCost_score()) && !"0.00".equals(info.getCost_score())){
					scoreStr = info.getCost_score();
				}
				
				String valueStr = "";
				if(!Utils.isNull(priceStr) && !Utils.isNull(scoreStr)){
					valueStr = "\uffe5" + priceStr + "/" + scoreStr + CustomApp.app.scoreCustomName;
				}else if(!Utils.isNull(priceStr)){
					valueStr = "\uffe5" + priceStr;
				}else{
					// When neither value is set, only scoreCustomName is shown, because scoreStr
					// is empty.
					valueStr = scoreStr + CustomApp.app.scoreCustomName;
				}
				holder.vChargeTxt.setText(valueStr);
			}else{
				//免费课程
				holder.vChargeTxt.setText("");
			}
			holder.vNameTxt.setText(info.getTitle());
			String tmp_train_start = info.getTrain_starttime();
			String tmp_train_end = info.getTrain_endtime();
			if(!Utils.isNull(tmp_train_start) && !Utils.isNull(tmp_train_end)){
				holder.vOpenTimeLayout.setVisibility(View.VISIBLE);
				String timeStr = tmp_train_start + " " + context.getString(R.string.zhi_string) + " " + tmp_train_end;
				holder.vOpenTimeTxt.setText(timeStr);
			}else{
				// INVISIBLE rather than GONE keeps the row the same height whether or not times
				// are present.
				holder.vOpenTimeLayout.setVisibility(View.INVISIBLE);
			}
			String trainId = info.getId();
			// The tag is set before the task starts, so onPostExecute can tell whether this view
			// has since been rebound to another training.
			holder.vNumberTxt.setTag(trainId);
			// A recycled row is cleared to empty until its own count is known.
			holder.vNumberTxt.setText(isAlreadyLoadMethod(trainId) ? trainNumberTextMap.get(trainId) : "");
			//获取课程学习人数
			if(!isAlreadyLoadMethod(trainId)){
				new GetUserCountTask(trainId, holder.vNumberTxt).execute();
			}
		}
		return convertView;
	}
	
	class ViewHolder{
		private TextView vNameTxt, vChargeTxt, vNumberTxt, vOpenTimeTxt;
		private LinearLayout vOpenTimeLayout;
	}
	
	/**
	 * Fetches one train's learner count. The request runs off the main thread, and the result is
	 * kept for the train and written to the given TextView while it still shows that train.
	 */
	class GetUserCountTask extends AsyncTask<String, Integer, String>{
		private String trainId;
		private TextView vTrainNumberTxt;
		
		public GetUserCountTask(String trainId, TextView vTrainNumberTxt){
			this.trainId = trainId;
			this.vTrainNumberTxt = vTrainNumberTxt;
		}

		@Override
		protected String doInBackground(String... params) {
			Call<ResponseBody> call = CustomApp.app.netService.getTrainUserCount(NetAPIParamsUtils.getTrainUserCountParams(context, CustomApp.app.userid, asid, messageId, trainId));
			// exec runs the call on the background thread, and its result string goes to
			// onPostExecute on the main thread.
			return netAPIExecutor.exec(call);
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			try {
				// A parse exception is only printed; the id is not recorded, so the next bind of
				// that row requests the count again.
				UserCountInfoData data = gson.fromJson(result, UserCountInfoData.class);
				dealUserCountData(data, result);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		private void dealUserCountData(UserCountInfoData data, String jsonStr){
			if(data != null && data.getCode() == 200){
				if(data.getData() != null){
					if(!Utils.isNull(data.getData().getCount())){
						
						String number = data.getData().getCount() + context.getString(R.string.persion_online);
						trainNumberTextMap.put(trainId, number);
						// Writes the text only if the view's tag still equals this task's id;
						// otherwise the row has been recycled and the value waits in the cache.
						if(TextUtils.equals(trainId, (CharSequence) vTrainNumberTxt.getTag())){
							vTrainNumberTxt.setText(number);
						}
						
					}
				}
				// The id is recorded on any 200 response, even with an empty count, so no more
				// requests are made; the map then has no entry, and the row shows the result of
				// get for a missing key.
				loadTrainNumberIdList.add(trainId);
			}
		}
	}
	
	private boolean isAlreadyLoadMethod(String infoId){
		boolean isAlreadyLoad = false;
		int size = loadTrainNumberIdList.size();
		for(int i=0;i<size;i++){
			if(loadTrainNumberIdList.get(i).equals(infoId)){
				isAlreadyLoad = true;
				break;
			}
		}
		return isAlreadyLoad;
	}
}
