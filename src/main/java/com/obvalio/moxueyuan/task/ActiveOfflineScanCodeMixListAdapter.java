/*
 * Fills the step list of ActiveOfflineScanCodeMixDialog, one row per ActiveContentInfo whose name
 * is signup, issign or signback. For each row, createView reuses a cached ViewHolder and sets the
 * connector lines. It then picks the title and the sign-up extras, and decides which of the state
 * button, state text or cancel block is visible. Last, it chooses the icon, attaches click
 * listeners and formats the time range. Clicks are forwarded to ActiveOfflineDetailActivity
 * methods, but only when that activity was the adapter's context. signLimit, signup and isnums are
 * shared by all rows, yet only the signup row reads them.
 */
package com.obvalio.moxueyuan.task;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.ActiveContentInfo;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

public class ActiveOfflineScanCodeMixListAdapter extends CommonSafeBaseAdapter {
	
	private Context context;
	
	private ArrayList<ActiveContentInfo> contentList;

	private String signLimit;
	private String signup;
	private String isnums;
	
	/**
	 * The labels are read from resources once in the constructor, so each bind reuses them.
	 */
	private String signupLabelStr;
	private String issignLabelStr;
	private String signbackLabelStr;
	private String zhiStr;
	
	/**
	 * Set only when the context is an ActiveOfflineDetailActivity; when it is null, the row
	 * buttons can still show, but their clicks do nothing.
	 */
	private ActiveOfflineDetailActivity activeOfflineDetailActivity;
	
	private String activeIdStr;
	
	public ActiveOfflineScanCodeMixListAdapter(Context context, String activeIdStr, ArrayList<ActiveContentInfo> contentList, 
			String signLimit, String signup, String isnums) {
		this.context = context;
		
		this.activeIdStr = activeIdStr;
		this.contentList = contentList;
		this.signLimit = signLimit;
		this.signup = signup;
		this.isnums = isnums;
		
		signupLabelStr = context.getString(R.string.baoming_shijian);
		issignLabelStr = context.getString(R.string.qiandao_shijian);
		signbackLabelStr = context.getString(R.string.qiantui_shijian);
		
		zhiStr = context.getString(R.string.zhi_string);
		
		if(context instanceof ActiveOfflineDetailActivity){
			activeOfflineDetailActivity = (ActiveOfflineDetailActivity) context;
		}
	}

	@Override
	public int getCount() {
		// Reads the list directly, so contentList must be non-null; a null list throws
		// NullPointerException here.
		return contentList.size();
	}

	@Override
	public Object getItem(int position) {
		return contentList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id follows the slot rather than the item when the
		// list changes.
		return position;
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		// A new row inflates the layout once, caches its child views and fonts in a ViewHolder and
		// stores it as the tag; a recycled row reads the holder back and skips the lookups.
		ViewHolder holder = null;
        if(convertView == null){
        	holder = new ViewHolder();
        	
			convertView = LayoutInflater.from(context).inflate(R.layout.active_offline_scan_code_mix_dialog_adapter_item, parent, false);
			
			holder.vStateFlagImg = (ImageView)  convertView.findViewById( R.id.active_offline_scan_code_mix_dialog_item_state_img );
			holder.vTopLineFlagImg = convertView.findViewById(R.id.active_offline_scan_code_mix_dialog_item_top_line);
			holder.vBottomLineFlagImg = convertView.findViewById(R.id.active_offline_scan_code_mix_dialog_item_bottom_line);
			holder.vTitleTxt = (TextView)  convertView.findViewById( R.id.active_offline_scan_code_mix_dialog_item_title_txt );
			holder.vTimeTxt = (TextView)  convertView.findViewById( R.id.active_offline_scan_code_mix_dialog_item_time_txt );
			holder.vRightStateTxt = (TextView)  convertView.findViewById( R.id.active_offline_scan_code_mix_dialog_item_state_txt );
			holder.vRightStateBtn = (Button)  convertView.findViewById( R.id.active_offline_scan_code_mix_dialog_item_state_btn );
			holder.vBaoMingAlreadyNumTxt = (TextView) convertView.findViewById(R.id.active_offline_scan_code_mix_dialog_item_baoming_num);
			holder.vMaxSignNumberTxt = (TextView) convertView.findViewById(R.id.active_offline_scan_code_mix_dialog_item_sign_max_number_txt);
			holder.vBaoMingCancelBtnLayout = (LinearLayout) convertView.findViewById(R.id.active_offline_scan_code_mix_dialog_item_baoming_cancel_btn_laoyout);
			holder.baomingCancelBtn = (Button) convertView.findViewById(R.id.active_offline_scan_code_mix_dialog_item_baoming_cancel_btn);
			holder.vBaoMingShenHeStatusTxt = (TextView) convertView.findViewById(R.id.active_offline_scan_code_mix_dialog_item_baoming_shenhe_status_txt);
			
			holder.vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
			holder.vTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vRightStateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vRightStateBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vBaoMingAlreadyNumTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vMaxSignNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.baomingCancelBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.vBaoMingShenHeStatusTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			
        	convertView.setTag(holder);
        }else{
        	holder = (ViewHolder) convertView.getTag();
        }
        
		// Hides the connector line above the first row and below the last. This runs on every
		// bind, so a recycled view gets the lines that fit its new position.
		if(position == 0){
			holder.vTopLineFlagImg.setVisibility(View.INVISIBLE);
		}else{
			holder.vTopLineFlagImg.setVisibility(View.VISIBLE);
		}
		if(position == contentList.size() - 1){
			holder.vBottomLineFlagImg.setVisibility(View.INVISIBLE);
		}else{
			holder.vBottomLineFlagImg.setVisibility(View.VISIBLE);
		}
       
        final ActiveContentInfo info = contentList.get(position);
		
		String title = "";
		final String name = info.getName();
		final String stime = info.getStime();
		String etime = info.getEtime();
		// stime and etime are seconds and are multiplied by 1000 to get milliseconds for
		// Utils.getDate; for example "120" becomes 120000.
		long stimeLong = Utils.parseLong( stime );
		stimeLong = stimeLong * 1000;
		long etimeLong = Utils.parseLong( etime );
		etimeLong = etimeLong * 1000;
		String isclick = info.getIsclick();//是否允许操作 Y可操作 N不可操作
		String icon = info.getIcon();
		final String statusIsSign = info.getStatus();
		
		// The same status text goes into both the button and the plain text; later steps decide
		// which of the two is visible.
		String btnStr = info.getStatustext();
		holder.vRightStateBtn.setText(btnStr);
		holder.vRightStateTxt.setText(btnStr);
		if("signup".equals(name)){
			title = signupLabelStr;
			
			// With a sign-up limit set, the limit line is shown, the time text gets 7.5 dp and 10
			// dp margins, and the bottom connector grows to 40 dp to leave room for it.
			if(!Utils.isNull(signLimit)){
				holder.vMaxSignNumberTxt.setVisibility(View.VISIBLE);
				String maxSignStr = String.format(context.getString(R.string.active_offline_max_sign_number), signLimit);
				holder.vMaxSignNumberTxt.setText(maxSignStr);
				
				LinearLayout.LayoutParams textFillLayoutParams = (LinearLayout.LayoutParams) holder.vTimeTxt.getLayoutParams();
				textFillLayoutParams.setMargins(0, Tooklkit.dip2px(context, 7.5), 0, Tooklkit.dip2px(context, 10));
				holder.vTimeTxt.setLayoutParams(textFillLayoutParams);
				
				LinearLayout.LayoutParams textLayoutParams = (LinearLayout.LayoutParams) holder.vBottomLineFlagImg.getLayoutParams();
				textLayoutParams.height = Tooklkit.dip2px(context, 40);
				holder.vBottomLineFlagImg.setLayoutParams(textLayoutParams);
			}else{
				holder.vMaxSignNumberTxt.setVisibility(View.GONE);
			}
			
			// A signup value of "2" hides the signed-up count; otherwise a positive isnums shows
			// the count as a link to the signed-up users list.
			if("2".equals(signup)){
				holder.vBaoMingAlreadyNumTxt.setText(null);
				holder.vBaoMingAlreadyNumTxt.setVisibility(View.GONE);
				holder.vBaoMingAlreadyNumTxt.setOnClickListener(null);
			}else{
				
				if(!Utils.isNull(isnums)){
					// When non-empty, isnums must hold an integer, since Integer.parseInt throws
					// NumberFormatException otherwise; for example "12" shows 12 followed by the
					// label and passes "12" as sign_number.
					final int number = Integer.parseInt(isnums);
					if( number > 0){
						String tempStr = String.format("%s%s", isnums, context.getString(R.string.active_special_baoming_number_yijing));
						holder.vBaoMingAlreadyNumTxt.setText(tempStr);
						holder.vBaoMingAlreadyNumTxt.setVisibility(View.VISIBLE);
						
						holder.vBaoMingAlreadyNumTxt.setOnClickListener( new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(context, ActiveSignUserActivity.class);
								intent.putExtra("tid", activeIdStr);
								intent.putExtra("sign_number", String.valueOf(number));
								intent.putExtra("jumpType", "OfflineDetail");
								// FLAG_ACTIVITY_CLEAR_TOP brings an existing
								// ActiveSignUserActivity in the task forward by clearing the
								// activities above it.
								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								context.startActivity(intent);
							}
						});
					}else{
						holder.vBaoMingAlreadyNumTxt.setOnClickListener(null);
						holder.vBaoMingAlreadyNumTxt.setVisibility(View.GONE);
					}
				}
				
			}
		}else if("issign".equals(name)){
			// The non-signup steps hide every sign-up extra and clear the count listener, since a
			// recycled row may have last shown the signup step.
			title = issignLabelStr;
			holder.vMaxSignNumberTxt.setVisibility(View.GONE);
			holder.vBaoMingAlreadyNumTxt.setOnClickListener(null);
			holder.vBaoMingAlreadyNumTxt.setVisibility(View.GONE);
			holder.vBaoMingCancelBtnLayout.setVisibility(View.GONE);
		}else if("signback".equals(name)){
			title = signbackLabelStr;
			holder.vMaxSignNumberTxt.setVisibility(View.GONE);
			holder.vBaoMingAlreadyNumTxt.setOnClickListener(null);
			holder.vBaoMingAlreadyNumTxt.setVisibility(View.GONE);
			holder.vBaoMingCancelBtnLayout.setVisibility(View.GONE);
		}
		
		holder.vTitleTxt.setText(title);
		
		// For signup, isclick Y with status 1 shows the action button, and status 2 shows the
		// cancel block instead; any isclick other than Y shows only the plain state text.
		if("signup".equals(name)){
			if("Y".equals(isclick)){//可操作
				holder.vRightStateTxt.setVisibility(View.GONE);
				if("1".equals(statusIsSign)){//1可操作
					holder.vRightStateBtn.setVisibility(View.VISIBLE);
					holder.vBaoMingCancelBtnLayout.setVisibility(View.GONE);
				}else if("2".equals(statusIsSign)){//2取消报名
					holder.vRightStateBtn.setVisibility(View.GONE);
					holder.vBaoMingCancelBtnLayout.setVisibility(View.VISIBLE);
					holder.baomingCancelBtn.setText(btnStr);
					
					String audit_status = info.getAudit_status();
					holder.vBaoMingShenHeStatusTxt.setText(info.getAudit_status_text());
					// The audit text is always set, but it is visible only when audit_status is
					// "N".
					if("N".equals(audit_status)){
						holder.vBaoMingShenHeStatusTxt.setVisibility(View.VISIBLE);
					}else{
						holder.vBaoMingShenHeStatusTxt.setVisibility(View.GONE);
					}
					
				}
				
			}else{//不可操作
				holder.vRightStateBtn.setVisibility(View.GONE);
				holder.vBaoMingCancelBtnLayout.setVisibility(View.GONE);
				holder.vRightStateTxt.setVisibility(View.VISIBLE);
				
			}
			
		}else if("issign".equals(name)){
			// For issign and signback, either isclick Y or status 1 is enough to show the button;
			// for example, isclick N with status 1 still shows it, but a tap acts only when the
			// status is 1.
			if("Y".equals(isclick) || "1".equals(statusIsSign)){
				holder.vRightStateBtn.setVisibility(View.VISIBLE);
				holder.vRightStateTxt.setVisibility(View.GONE);
			}else{
				holder.vRightStateBtn.setVisibility(View.GONE);
				holder.vRightStateTxt.setVisibility(View.VISIBLE);
			}
		}else if("signback".equals(name)){
			if("Y".equals(isclick) || "1".equals(statusIsSign)){
				holder.vRightStateBtn.setVisibility(View.VISIBLE);
				holder.vRightStateTxt.setVisibility(View.GONE);
			}else{
				holder.vRightStateBtn.setVisibility(View.GONE);
				holder.vRightStateTxt.setVisibility(View.VISIBLE);
			}
		}
		
		// Icon "1" picks the icon for that step, while "2" and "3" use the shared yes and no
		// icons.
		if("1".equals(icon)){
			if("signup".equals(name)){
				holder.vStateFlagImg.setImageResource( R.drawable.activity_join_sign_icon );
			}else if("issign".equals(name)){
				holder.vStateFlagImg.setImageResource( R.drawable.activity_join_in_icon );
			}else if("signback".equals(name)){
				holder.vStateFlagImg.setImageResource( R.drawable.activity_join_out_icon );
			}
		}else if("2".equals(icon)){
			holder.vStateFlagImg.setImageResource( R.drawable.activity_join_yes_icon );
		}else if("3".equals(icon)){
			holder.vStateFlagImg.setImageResource( R.drawable.activity_join_no_icon );
		}
		 
		// Status "4" replaces whatever icon was chosen above, so this check must stay after the
		// icon block.
		if("4".equals(statusIsSign)){
			holder.vStateFlagImg.setImageResource( R.drawable.activity_join_no_icon );
		}
		
		// Listeners are set only after visibility is final because they depend on it; a hidden
		// button has its listener cleared, so a recycled row does not keep the previous row's
		// action.
		if( holder.vRightStateBtn.getVisibility() == View.VISIBLE ){
			holder.vRightStateBtn.setOnClickListener( new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(activeOfflineDetailActivity == null || activeOfflineDetailActivity.isFinishing() ) return;
					
					// The action comes from the name and status captured when the row was bound;
					// for example, signup with status "2" calls the cancel method.
					if("signup".equals(name)){
						if("1".equals(statusIsSign)){//1可操作
							activeOfflineDetailActivity.callBaoMingMethod();
						}else if("2".equals(statusIsSign)){//2取消报名
							activeOfflineDetailActivity.callCancelBaoMingMethod();
						}
						
					}else if("issign".equals(name)){
						if("1".equals(statusIsSign)){//1可操作
							activeOfflineDetailActivity.callQianDaoMethod();
						}
						
					}else if("signback".equals(name)){
						if("1".equals(statusIsSign)){//1可操作
							activeOfflineDetailActivity.callQianTuiMethod();
						}
					}
				}
			});
		}else{
			holder.vRightStateBtn.setOnClickListener(null);
		}
		
		// The cancel button gets a listener only while its block is visible, and it acts only for
		// status "2".
		if( holder.vBaoMingCancelBtnLayout.getVisibility() == View.VISIBLE ){
			holder.baomingCancelBtn.setOnClickListener( new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(activeOfflineDetailActivity == null) return;
					if("2".equals(statusIsSign)){//2取消报名
						activeOfflineDetailActivity.callCancelBaoMingMethod();
					}
				}
			});
		}else{
			holder.baomingCancelBtn.setOnClickListener(null);
		}
		
		// The time line is filled only when stime is non-empty and not "0"; etime is formatted
		// without its own check. When skipped, the time line is cleared.
		if( !Utils.isNull(stime) && !"0".equals(stime)){
			// Both times use the MM-dd HH:mm pattern and are joined by the localized zhi_string
			// word with a space on each side.
			String startTime = Utils.getDate(stimeLong, "MM-dd HH:mm");
			String endTime = Utils.getDate(etimeLong, "MM-dd HH:mm");
			String timeStr = startTime + " " + zhiStr + " " + endTime;
			holder.vTimeTxt.setText(timeStr);
		}else{
			holder.vTimeTxt.setText(null);
		}
		
		return convertView;
	}
	
	/**
	 * Holds one row's child views so that recycled rows skip findViewById; each row view keeps its
	 * instance as its tag.
	 */
	class ViewHolder{
		private ImageView vStateFlagImg; 
		
		private View vTopLineFlagImg; 
		private View vBottomLineFlagImg; 
		
		private TextView vTitleTxt; 
		private TextView vTimeTxt; 
		private TextView vRightStateTxt;
		private Button vRightStateBtn;
		private TextView vBaoMingAlreadyNumTxt;
		private TextView vMaxSignNumberTxt;
		private LinearLayout vBaoMingCancelBtnLayout;
		private Button baomingCancelBtn;
		private TextView vBaoMingShenHeStatusTxt;
	}

}
