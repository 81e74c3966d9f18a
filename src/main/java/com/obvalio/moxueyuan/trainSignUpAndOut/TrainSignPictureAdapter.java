/*
 * Shows picture paths in rows, and the entry "add" stands for a button that asks the hosting
 * TrainSignInAndOutActivity to take a photo. Every other entry is loaded with Glide. Tapping a
 * picture opens ShowImgActivity with that one image. Tapping the delete mark removes the entry
 * from the shared list, refreshes the rows and asks the activity to update its bottom button.
 * Delete marks appear only when isLoadLocal is true.
 */
package com.obvalio.moxueyuan.trainSignUpAndOut;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obvalio.moxueyuan.Constants;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;

import java.util.ArrayList;

public class TrainSignPictureAdapter extends CommonSafeBaseAdapter{

	private Context context;
	private ArrayList<String> listPicture;
	private boolean isLoadLocal;
	
	public TrainSignPictureAdapter(Context context, ArrayList<String> listPicture, boolean isLoadLocal) {
		this.context=context;
		this.listPicture=listPicture;
		this.isLoadLocal = isLoadLocal;
	}
	
	@Override
	public int getCount() {
		return listPicture.size();
	}

	@Override
	public Object getItem(int position) {
		return listPicture.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.train_sign_picture_adapter_item, parent, false);
			vh.vPictureImage = (ImageView) convertView.findViewById(R.id.train_sign_picture_adapter_item_img);
			vh.vDeleteFlagImg = (ImageView) convertView.findViewById(R.id.train_sign_picture_adapter_item_delete_img);

			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		String picture = listPicture.get(position);
		if("add".equals(picture)){
			GlideApp.with(context).asBitmap().load(R.drawable.sign_img_sel).placeholder(R.drawable.sign_img_sel).into(vh.vPictureImage);
		}else{
			//如果不是本地图片，且url开头不带http或https，则在url前加上Constants.APP_URI
			if (!isLoadLocal && !picture.startsWith("http://") && !picture.startsWith("https://")){
				picture = Constants.APP_URI + picture;
			}
			GlideApp.with(context).asBitmap().load(picture).placeholder(R.drawable.qiyexiangce_morentu).into(vh.vPictureImage);
		}
		// The tag holds the possibly prefixed path, so the click handler opens the full address
		// rather than the raw list entry.
		vh.vPictureImage.setTag(picture);
		vh.vPictureImage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String picture = v.getTag().toString();
				if("add".equals(picture)){
					if(context instanceof TrainSignInAndOutActivity){
						((TrainSignInAndOutActivity)context).getPictureFromCamera();
					}
				}else{
					ArrayList<String> list = new ArrayList<String>();
					list.add(picture);
					Intent i=new Intent(context, ShowImgActivity.class);
					i.putExtra("img", list);
					i.putExtra("isLoadLocal", isLoadLocal);
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					context.startActivity(i);
				}
			}
		});
		// The delete listener reads the position from this tag at click time instead of capturing
		// it.
		vh.vDeleteFlagImg.setTag(R.id.list_item_pos, position);
		vh.vDeleteFlagImg.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Object obj = v.getTag(R.id.list_item_pos);
				if(obj instanceof Integer){
					int pos = (Integer)obj;
					// pos is an int, so this removes by index. notifyDataSetChanged then rebinds
					// the rows so their tags get their new positions.
					listPicture.remove(pos);
					notifyDataSetChanged();
					if(context instanceof TrainSignInAndOutActivity){
						((TrainSignInAndOutActivity)context).checkSetBottomButtonText();
					}
				}
			}
		});
		// The "add" entry never gets a delete mark.
		if(isLoadLocal){
			if("add".equals(picture)){
				vh.vDeleteFlagImg.setVisibility(View.GONE);
			}else{
				vh.vDeleteFlagImg.setVisibility(View.VISIBLE);
			}
		}else {
			vh.vDeleteFlagImg.setVisibility(View.GONE);
		}
		return convertView;
	}
	
	class ViewHolder {
		private ImageView vPictureImage;
		private ImageView vDeleteFlagImg;
	}
}
