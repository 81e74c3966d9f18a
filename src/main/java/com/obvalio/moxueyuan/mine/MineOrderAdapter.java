/*
 * Binds each order in the list to a recycled row that shows the order number, time, cover image,
 * name, price, status and an optional reward payer line. The list object is the one the activity
 * owns, so the adapter sees the activity's clear and addAll calls directly. Tapping a row opens a
 * task, a course pack or a course detail depending on the order's type id, or shows a toast when
 * the course status rules out opening it.
 */
package com.obvalio.moxueyuan.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.course.CourseActivity;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.info.MineOrderInfo;
import com.obvalio.moxueyuan.task.TrainDetailActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.trainStudyMap.TrainMapActivity;

import java.util.ArrayList;

public class MineOrderAdapter extends CommonSafeBaseAdapter {
	private Context context;
	private ArrayList<MineOrderInfo> listOrderInfo;
	/**
	 * Label prefix read once in the constructor and prepended to each order number.
	 */
	private String orderNumberStr;
	
	public MineOrderAdapter(Context context,ArrayList<MineOrderInfo> listOrderInfo){
		this.context=context;
		// The reference is stored, not copied, so getCount and getItem always reflect the caller's
		// current list.
		this.listOrderInfo=listOrderInfo;
		orderNumberStr = context.getString(R.string.order_number);
	}
	@Override
	public int getCount() {
		return listOrderInfo.size();
	}

	@Override
	public Object getItem(int position) {
		return listOrderInfo.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		ViewHolder memberViewHolder;
		// A new row is inflated and its views and typefaces are set up only once; recycled rows
		// reuse the views from the tagged ViewHolder.
		if(convertView==null){
			memberViewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.mine_order_adapter_item,parent,false);
			memberViewHolder.vOrderNumberTxt = (TextView) convertView.findViewById(R.id.mine_order_item_number_txt);
			memberViewHolder.vOrderTimeTxt = (TextView) convertView.findViewById(R.id.mine_order_item_time_txt);
			memberViewHolder.vOrderCoverImg = (ImageView) convertView.findViewById(R.id.mine_order_item_cover_img);
			memberViewHolder.vOrderNameTxt = (TextView) convertView.findViewById(R.id.mine_order_item_name_txt);
			memberViewHolder.vOrderPriceTxt = (TextView) convertView.findViewById(R.id.mine_order_item_price_txt);
			memberViewHolder.vOrderStateTxt = (TextView) convertView.findViewById(R.id.mine_order_item_state_txt);
			memberViewHolder.vOrderRewardPayerTypeTxt = (TextView) convertView.findViewById(R.id.mine_order_item_bereward_payer_type_txt);
			memberViewHolder.vOrderRewardNameTxt = (TextView) convertView.findViewById(R.id.mine_order_item_bereward_name_txt);
			//下面做字体设置
			memberViewHolder.vOrderNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
			memberViewHolder.vOrderNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			memberViewHolder.vOrderTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			memberViewHolder.vOrderPriceTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			memberViewHolder.vOrderStateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			memberViewHolder.vOrderRewardPayerTypeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			memberViewHolder.vOrderRewardNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			
			convertView.setTag(memberViewHolder);
		}else{
			memberViewHolder= (ViewHolder) convertView.getTag();
		}
		
		final MineOrderInfo info = listOrderInfo.get(position);
		String orderNumber = orderNumberStr + info.getOrder_no();
		memberViewHolder.vOrderNumberTxt.setText(orderNumber);
		String orderTime = context.getString(R.string.order_time_str)+" "+info.getAdd_time();
		memberViewHolder.vOrderTimeTxt.setText(orderTime);
		Glide.with(context)
        .asBitmap().apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu))
        .load(info.getCourse_img())
        .into(memberViewHolder.vOrderCoverImg);
		memberViewHolder.vOrderNameTxt.setText(info.getCourse_name());
		//20-使用积分支付显示积分，否则显示都显示RMB
		if("20".equals(info.getPay_channel_type())){
			// For example, a total of 100 with pay channel "20" shows as "100 " followed by the
			// app's score name, while any other channel shows "￥100".
			String scoreCustomName = CustomApp.app.scoreCustomName;
			String price = info.getOrder_amount_total()+" "+scoreCustomName;
			memberViewHolder.vOrderPriceTxt.setText(price);
		}else{
			String price = "￥"+info.getOrder_amount_total();
			memberViewHolder.vOrderPriceTxt.setText(price);
		}
		memberViewHolder.vOrderStateTxt.setText(info.getOrder_status());
		
		String bereward_name = info.getBereward_name();
		String payer_type = info.getPayer_type();
		// Both the reward name and the payer type must be non-empty. A payer type of "1" picks the
		// publisher label, and any other value picks the teacher label.
		if(!Utils.isNull(bereward_name)&&!Utils.isNull(payer_type)){
			String typeStr = "";
			if("1".equals(payer_type)){
				typeStr = context.getString(R.string.reward_publisher_label);//"任务发布人";
			}else{
				typeStr = context.getString(R.string.reward_teacher_label);//"导学老师";
			}
			memberViewHolder.vOrderRewardPayerTypeTxt.setText(typeStr);
			memberViewHolder.vOrderRewardNameTxt.setText(bereward_name);
		}else{
			// Recycled rows can still hold a previous order's reward text, so both fields are
			// cleared when this order has none.
			memberViewHolder.vOrderRewardPayerTypeTxt.setText("");
			memberViewHolder.vOrderRewardNameTxt.setText("");
		}
		//item 点击事件
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is set again on every bind, so the captured info always belongs to
				// the row now shown. An order type id of 31 opens a task, 15 opens a course pack,
				// and anything else is treated as a course.
				int display_type = Utils.parseInt(info.getOrder_type_id());
				if(display_type==31){//jump to task
					// A display mode of "1" opens the task in the map view; any other value opens
					// the task detail page.
					if("1".equals(info.getDisplay_mode())){
						Intent intent = new Intent(context,TrainMapActivity.class);
						intent.putExtra("taskId",info.getCid());
						context.startActivity(intent);
					}else{
						Intent intent = new Intent(context,TrainDetailActivity.class);
						intent.putExtra("taskId",info.getCid());
						context.startActivity(intent);
					}
				}else if(display_type == 15){//jump to coursePackID
					Intent intent = new Intent(context,CourseActivity.class);
					intent.putExtra("coursePackId",info.getCid());
					intent.putExtra("moduleTitle",info.getCourse_name());
					// NEW_TASK is set only on this branch, which lets the start succeed even if
					// context is not an Activity.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
				}else{//jump to courseID
					// Only status 0 opens the course detail. Statuses 1, 2 and -1 each show a
					// different warning toast, and any other value does nothing.
					int courseStucts = info.getCourse_stauts();
					switch (courseStucts) {
					case 0:
						Intent intent = new Intent(context,CourseDetailActivity.class);
						intent.putExtra("courseId", info.getCid());
						intent.putExtra("courseName", info.getCourse_name());
						intent.putExtra("courseImg", info.getCourse_img());
						context.startActivity(intent);
						break;
					case 1:
						CustomApp.app.customToast(context.getResources().getString(R.string.course_xiajia_warm));
						break;
					case 2:
						CustomApp.app.customToast(context.getResources().getString(R.string.course_shenhe_warm));
						break;
					case -1:
						CustomApp.app.customToast(context.getResources().getString(R.string.course_shanchu_warm));
						break;
					default:
						break;
					}
				}
			}
		});
		return convertView;
	}

	/**
	 * Caches the row's views on convertView's tag so that rebinding skips findViewById.
	 */
	class ViewHolder{
		TextView vOrderNumberTxt;
		TextView vOrderTimeTxt;
		ImageView vOrderCoverImg;
		TextView vOrderNameTxt;
		TextView vOrderPriceTxt;
		TextView vOrderStateTxt;
		TextView vOrderRewardPayerTypeTxt;
		TextView vOrderRewardNameTxt;
	}
}
