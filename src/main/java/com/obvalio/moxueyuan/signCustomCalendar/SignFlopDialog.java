/*
 * Shows a grid of reward cards and plays a two-phase flop animation that ends on the card matching
 * a given score. setData turns the point list into card maps for SignFlopAdapter. startFlopMethod
 * picks the target index and starts a Timer whose tasks run on a background thread, move the
 * "select" flag and post messages to a CustomHandler. The handler redraws the grid and decides
 * when to switch from spinning to blinking, and finally refreshes the owner's score and closes.
 * The tasks and the handler share number, roundCount, timer and selNumber, which must be back at
 * 0, 0, null before another run can start.
 */
package com.obvalio.moxueyuan.signCustomCalendar;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class SignFlopDialog extends CommonBaseDialog implements View.OnClickListener, CustomHandler.Callback {
	
	private GridView vContentGrid;
	private TextView vOkTxt;
	private ImageView vCloseImg;
	
	private Context context;
	private ArrayList<Map<String, String>> listFanPai = new ArrayList<Map<String,String>>();
	private SignFlopAdapter adapter;
	
	private ArrayList<Integer> randomList;
	private String thanks;//谢谢
	private String pointStr;//分
	private String thankStr;//谢谢参与
	
	private int roundCount;//记录转了几轮
	/**
	 * Number of times the highlight must land on the target card before blinking starts.
	 */
	private int maxRoundCount = 4;//记录最大转的轮数
	private Timer timer;
	private int number;//翻转过程中当前选择的item索引
	private int selNumber;//最终选中的item索引
	private String resultScore;//所选择
	
	private CustomHandler customHandler;

	public SignFlopDialog(Context context) {
		super(context, R.style.CustomDialogStyle);
		this.setCommonContentViewMethod(context,LayoutInflater.from(context).inflate(R.layout.dialog_flop_layout, null), (Utils.calculateDialogWidth(context)-50), ViewGroup.LayoutParams.WRAP_CONTENT);
		if(getWindow() != null){	
			getWindow().setWindowAnimations(R.style.mypopwindow_anim_style);
		}
		
		this.context = context;
		this.setCanceledOnTouchOutside(false);
		vContentGrid = (GridView) findViewById(R.id.dialog_flop_content_grid_view);
		vOkTxt = (TextView) findViewById(R.id.dialog_flop_ok_btn_txt);
		vCloseImg = (ImageView) findViewById(R.id.dialog_flop_close_btn);
		vOkTxt.setOnClickListener(this);
		vCloseImg.setOnClickListener(this);
		
		// The context is cast to Activity, so this dialog must be created from an Activity.
		customHandler = new CustomHandler((Activity) context);
		customHandler.setCallback(this);
		
		thankStr = context.getString(R.string.continuous_attendance_thanks_join);
		pointStr = CustomApp.app.scoreCustomName;
	}
	
	public void setData(String thanks,ArrayList<Integer> randomList){
		this.thanks = thanks;
		this.randomList = randomList;
		listFanPai.clear();
		int size = randomList.size();
		for(int i = 0; i < size;i++){
			Map<String, String> fanMap = new HashMap<String, String>();
			int point = randomList.get(i);
			// A zero point value becomes a thanks card; for example, randomList [5, 0, 10] gives
			// the labels 5+pointStr, thankStr and 10+pointStr.
			if(point == 0){
				fanMap.put("type", "2");
				fanMap.put("content", thankStr);
			}else{
				fanMap.put("type", "1");
				fanMap.put("content", point+pointStr);
			}
			fanMap.put("select", "1");
			fanMap.put("score", ""+point);//真实分值
			listFanPai.add(fanMap);
		}
		// Each call builds a new adapter over the same list object, so the flag changes the tasks
		// make reach it.
		adapter = new SignFlopAdapter(context, listFanPai);
		vContentGrid.setAdapter(adapter);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dialog_flop_ok_btn_txt:
			if(context instanceof MineActivity){
				MineActivity mineActivity = (MineActivity) context;
				mineActivity.callSignTask("Y");
			}
			break;
			
		case R.id.dialog_flop_close_btn:
			this.cancel();
			break;

		default:
			break;
		}
		
	}

	@Override
	public void handleCustomMessage(Message msg) {
		switch (msg.what) {
		case 1://开始转动中如1-2-3-4-1-2-3-4。。。。
			adapter.notifyDataSetChanged();
			// Example with 4 cards and selNumber 2: the task counts a round each time it lands on
			// index 2, so the fourth landing switches to the blinking task.
			if(roundCount >= maxRoundCount){//已经转了maxRoundCount轮
				number = -1;
				roundCount = 0;
				timer.cancel();
				timer = new Timer();
				// Setting number to -1 makes the first blink tick show no highlight.
				timer.scheduleAtFixedRate(new MyTask(2), 0, 300);
			}else{
				number++;
			}
			break;
			
		case 2://循环结束后在选中项上闪烁，然后发送3
			adapter.notifyDataSetChanged();
			// Blink ticks alternate blank, target, blank and so on; the sixth tick has just shown
			// the target, which stays highlighted during the 300 ms delay before closing.
			if(roundCount >= 6){
				timer.cancel();
				timer = null;
				// Resetting these fields lets the guard in startFlopMethod pass again.
				number = 0;
				roundCount = 0;
				customHandler.sendEmptyMessageDelayed(3, 300);
			}
			break;
		case 3://刷新签到积分并关闭
			if(context instanceof MineActivity){
				MineActivity mineActivity = (MineActivity) context;
				mineActivity.refreshSetSignScoreMethod();
			}
			cancel();
			break;
		default:
			break;
		}
		
	}
	
	
	/**
	 * 启动翻牌任务
	 */
	public void startFlopMethod(String resultScore){
		// Calls are ignored while an animation is running or before its state has been reset.
		if(timer == null && number == 0 && roundCount == 0){
			int size = randomList.size();
			int realScore = Utils.parseInt(resultScore);
			// If no card equals the parsed score, selNumber keeps its previous value, which is 0
			// on first use; with duplicate scores, the first matching index wins.
			for(int i = 0; i < size;i++){
				int theScore = randomList.get(i);
				if(realScore == theScore){//确定最终结果
					selNumber = i;
					break;
				}
			}
			this.resultScore = resultScore;
			
			Logger.i("当前选择的随机翻牌index", selNumber+" 积分="+this.resultScore);
			timer = new Timer();
			timer.scheduleAtFixedRate(new MyTask(1), 0, 200);
		}
	}
	
	private class MyTask extends TimerTask{
		
		int optionType;
		
		MyTask(int optionType){
			this.optionType = optionType;
		}

		@Override
		public void run() {
			if(optionType == 1){
				// The handler advances number, so it wraps to 0 here once it has moved past the
				// last card.
				if(number == listFanPai.size()){
					number = 0;
				}
				if(number == selNumber){
					roundCount++;
				}
				for(int i = 0; i < listFanPai.size();i++){
					if(i == number){
						listFanPai.get(i).put("select", "2");
					}else{
						listFanPai.get(i).put("select", "1");
					}
				}
				customHandler.sendEmptyMessage(1);
			}else{//定位转
				roundCount++;
				for(int i = 0; i < listFanPai.size();i++){
					if(i == number){
						listFanPai.get(i).put("select", "2");
					}else{
						listFanPai.get(i).put("select", "1");
					}
				}
				if(number == -1){
					number = selNumber;//已经从maxRoundCount循环跳到particular转
				}else{
					number = -1;
				}
				customHandler.sendEmptyMessage(2);
			}
		}
	}

}
