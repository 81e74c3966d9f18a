/*
 * Binds a list of shop goods to rows showing image, name, points price, remaining count and
 * exchange count, and opens GoodsDetailActivity with the goods id when a row is tapped. When the
 * host is HomeActivity, the tapped position is saved in selectPosition so that a later
 * refreshHomeGoodListData call can lower that item's count by one and redraw. PointsShopActivity
 * and HomeActivity start the detail screen for a result using their own request code; any other
 * context just starts it.
 */
package com.obvalio.moxueyuan.points;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.obvalio.moxueyuan.home.HomeActivity;
import com.obvalio.moxueyuan.info.PointsShopInfo;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class PointsShopGoodsAdapter extends CommonSafeBaseAdapter {
	private ArrayList<PointsShopInfo> listTask;
	private Context context;
	/**
	 * -1 means no goods have been tapped from HomeActivity, and refreshHomeGoodListData does
	 * nothing while it is negative. Only the HomeActivity branch of the click listener sets it.
	 */
	private int selectPosition=-1;
	public PointsShopGoodsAdapter(Context context, ArrayList<PointsShopInfo> listTask) {
		this.context = context;
		this.listTask = listTask;
	}

	@Override
	public int getCount() {
		return listTask.size();
	}

	@Override
	public Object getItem(int position) {
		return listTask.get(position);
	}

	@Override
	public View createView(int position, View convertView,ViewGroup parent) {
		PointsShopGoodsAdapter.ViewHolder holder = null;
		// Label fonts and the points-unit text do not depend on the item, so they are set only
		// when the row is first inflated.
		if (convertView == null) {
			holder = new PointsShopGoodsAdapter.ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.points_shop_goods_item, parent, false);
			holder.goodsImg=(ImageView)convertView.findViewById(R.id.points_shop_goods_img);
			holder.nameTxt=(TextView) convertView.findViewById(R.id.points_shop_goods_name_tv);
			holder.pointsTxt=(TextView) convertView.findViewById(R.id.points_shop_goods_points_num_tv);
			holder.goodsNumTxt=(TextView)convertView.findViewById(R.id.points_shop_goods_item_num_tv);
			holder.goodsChangePeopleNumberTxt=(TextView)convertView.findViewById(R.id.points_shop_goods_change_number_people_tv);

			holder.nameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
			holder.pointsTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
			holder.goodsNumTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.goodsChangePeopleNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			TextView numLableTV=(TextView) convertView.findViewById(R.id.points_shop_goods_item_num_tv_label);
			TextView pointNumLableTV=(TextView)convertView.findViewById(R.id.points_shop_goods_points_num_tv_label);
			String label=CustomApp.app.scoreCustomName;
			// The custom points name replaces the layout's label only when it is non-empty.
			if(!Utils.isNull(label)){
				pointNumLableTV.setText(label);
			}
			numLableTV.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			pointNumLableTV.setTypeface(CustomApp.app.typeSHSCNREGULAR);

			convertView.setTag(holder);
		} else {
			holder = (PointsShopGoodsAdapter.ViewHolder) convertView.getTag();
		}
		final PointsShopInfo goods=listTask.get(position);

		// Loading into the recycled ImageView replaces any earlier request on it, and the
		// placeholder shows until the bitmap arrives.
		Glide.with(context).asBitmap().load(goods.getImg()).apply(new RequestOptions().placeholder(R.drawable.home_gift_default)).into(holder.goodsImg);
		holder.nameTxt.setText(goods.getName());
		// Prices above 99999 are capped on screen: "150000" shows "99999+", while "99999" shows as
		// is.
		if(Utils.parseInt(goods.getScore())>99999){
			holder.pointsTxt.setText("99999+");
		}else{
			holder.pointsTxt.setText(goods.getScore());
		}
		//商品的数量，在英文环境下需要处理格式
		String goodsNumStr=goods.getCount();
		String lang=Utils.getLanguageForParams(context);
		// For language codes starting with "en", a leading space separates the count from its
		// label, so "3" becomes " 3".
		if(!Utils.isNull(lang)&& (lang.startsWith("en"))){
			goodsNumStr=" "+goods.getCount();
		}
		holder.goodsNumTxt.setText(goodsNumStr);
		//兑换人数

		String exchangeNumberPeopleStr="";
		// The exchange text uses the first non-empty value among exchange_nums (put into a format
		// string), exchange_num and exchange, and the last two are followed by a people label.
		if(!Utils.isNull(goods.getExchange_nums())){
			exchangeNumberPeopleStr=String.format(context.getString(R.string.exchange_count_new_label),goods.getExchange_nums());
		} else if(!Utils.isNull(goods.getExchange_num())){
			exchangeNumberPeopleStr=goods.getExchange_num()+context.getString(R.string.points_exchange_goods_people_num_label);
		}else{
			exchangeNumberPeopleStr=goods.getExchange()+ context.getString(R.string.points_exchange_goods_people_num_label);
		}
		holder.goodsChangePeopleNumberTxt.setText(exchangeNumberPeopleStr);
		// A listener is built on each bind and captures this row's goods and position, so a
		// recycled row opens the right item.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(context,GoodsDetailActivity.class);
				Bundle bundle=new Bundle();
				bundle.putString("goodsId",goods.getId());
				intent.putExtras(bundle);
				if(context instanceof PointsShopActivity){
					((PointsShopActivity)context).startActivityForResult(intent,((PointsShopActivity)context).getREQUEST_GOODS_DETAIL_CODE());
				}else if(context instanceof HomeActivity){
					selectPosition=position;
					((HomeActivity)context).startActivityForResult(intent,((HomeActivity)context).getREQUEST_GOODS_DETAIL_CODE());
				}
				else{
					context.startActivity(intent);
				}
			}
		});
		return  convertView;
	}

	/**
	 * 刷新首页兑换商品列表
	 */
	public void refreshHomeGoodListData(){
		// This needs a recorded tap and a non-empty list. The count must parse as an integer or
		// Integer.parseInt throws NumberFormatException; for example, "5" becomes "4".
		if(selectPosition>=0&&listTask!=null&&listTask.size()>0){
			PointsShopInfo goods=listTask.get(selectPosition);
			int remainGoodsCount=Integer.parseInt(goods.getCount())-1;
			goods.setCount(String.valueOf(remainGoodsCount));
			listTask.set(selectPosition,goods);
			// Redraws the list so the lowered count shows.
			notifyDataSetChanged();
		}

	}
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Caches a row's views so binding a recycled row needs no further lookups.
	 */
	public class ViewHolder {
		TextView nameTxt; // 奖品名字，title
		TextView pointsTxt; // 兑换的积分
		TextView goodsNumTxt; // 剩余数量
		TextView goodsChangePeopleNumberTxt;//兑换人数
		ImageView goodsImg; //商品图片
	}

}
