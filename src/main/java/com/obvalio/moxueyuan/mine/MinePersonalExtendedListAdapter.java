/*
 * Binds each CustomField in the list to one row with a required star, the field name and a value
 * line. A row tap starts editing that field. The value line depends on the field type: select and
 * checkbox show the chosen text, text, textarea and date show the default value, and uploads show
 * a formatted count. Each falls back to the placeholder. A tap first records the row index in the
 * hosting MinePersonalActivity, then opens one of its dialogs or starts
 * MinePersonalExtendUpdateActivity for a result, so the context given to the adapter must be that
 * activity.
 */
package com.obvalio.moxueyuan.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.customUserInfo.CustomField;
import com.obvalio.moxueyuan.customUserInfo.FileListInfo;
import com.obvalio.moxueyuan.customUserInfo.MinePersonalExtendUpdateActivity;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class MinePersonalExtendedListAdapter extends CommonSafeBaseAdapter {

	private Context context;
	private ArrayList<CustomField> customFields;
	/**
	 * Request code used when starting the update screen, so the host activity's result handling
	 * sees the value 8 for these edits.
	 */
	private final int REQUEST_CODE_UPDATE_FIELDS = 8;
	public MinePersonalExtendedListAdapter(Context context,ArrayList<CustomField> customFields) {
		this.context = context;
		this.customFields = customFields;
	}
	
	@Override
	public int getCount() {
		return customFields.size();
	}

	@Override
	public Object getItem(int position) {
		return customFields.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View createView(final int index, View view, ViewGroup viewGroup) {
		ViewHolder vHolder = null;
		// Child views are looked up only when a fresh row is inflated; recycled rows reuse the
		// holder stored in the tag, so each visible property is set again below for the current
		// position.
		if (view == null) {
			vHolder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(
					R.layout.mine_personal_extended_list_adapter_item, viewGroup, false);
			vHolder.vStartImg = (ImageView)view
					.findViewById(R.id.extended_list_adapter_item_star_img);
			vHolder.vNameTxt = (TextView)view
					.findViewById(R.id.extended_list_adapter_item_name_txt);
			vHolder.vValueTxt = (TextView)view.findViewById(
					R.id.extended_list_adapter_item_value_txt);
		
			view.setTag(vHolder);
		} else {
			vHolder = (ViewHolder) view.getTag();
		}
		
		CustomField customField = customFields.get(index);
		final boolean required = customField.isRequired();
		final String type      = customField.getType();
		String name            = customField.getName();
		String default_value   = customField.getDefault_value();
		String text            = customField.getText();
		ArrayList<FileListInfo> fileList = customField.getFileList();
		String placeholder     = customField.getPlaceholder();
		// Final copy so the click listener can pass this field to the update screen as an extra.
		final CustomField customFieldValue = customField;
		//是否显示提示*号
		if(required){
			vHolder.vStartImg.setVisibility(View.VISIBLE);
		}else{
			vHolder.vStartImg.setVisibility(View.GONE);
		}
		//显示 name 文字
		vHolder.vNameTxt.setText(name);
		//显示Value
		if("select".equals(type) || "checkbox".equals(type)){
			// Select and checkbox fields keep their chosen label in text, not in default_value.
			if(!Utils.isNull(text)){
				vHolder.vValueTxt.setText(text);
			}else{
				vHolder.vValueTxt.setText(placeholder);
			}
		}else if("text".equals(type) || "textarea".equals(type) || "date".equals(type)){
			if(!Utils.isNull(default_value)){
				vHolder.vValueTxt.setText(default_value);
			}else{
				vHolder.vValueTxt.setText(placeholder);
			}
		}else if("uploadImage".equals(type) || "uploadFile".equals(type)){
			// A null or empty file list falls back to the placeholder; a type matched by none of
			// these branches leaves the value text as the reused row last showed it.
			if(fileList !=null && fileList.size()>0){
				String count = String.valueOf(fileList.size());
				String image_tip = context.getResources().getString(R.string.mine_personal_upload_image_size_tab);
				String file_tip = context.getResources().getString(R.string.mine_personal_upload_file_size_tab);
				if("uploadImage".equals(type)){
					// The count fills the format pattern of the string resource, e.g. a list of 3
					// entries passes "3" as the argument.
					text = String.format(image_tip,count);
				}else{
					text = String.format(file_tip,count);
				}
				vHolder.vValueTxt.setText(text);
			}else{
				vHolder.vValueTxt.setText(placeholder);
			}
		}

			//点击 对应类型的view
		view.setOnClickListener(new View.OnClickListener() {
			// The position is recorded before any dialog opens so MinePersonalActivity knows which
			// field is being edited; these casts throw if the adapter's context is any other
			// class.
			@Override
			public void onClick(View view) {
				((MinePersonalActivity)context).setCurrentSelectPosition(index);
				//下拉
				if("select".equals(type)){
					((MinePersonalActivity)context).showSingleSelectDialog();
					//多选
				}else if("checkbox".equals(type)){
					((MinePersonalActivity)context).showCheckBoxDialog();
					//时间
				}else if("date".equals(type)){
					((MinePersonalActivity)context).showDateSelectDialog();
				}else{
					// Every type other than select, checkbox and date, including text, textarea
					// and both upload types, goes to the full update screen with the field itself
					// attached.
					Intent intent = new Intent(context,MinePersonalExtendUpdateActivity.class);
					intent.putExtra("customField",customFieldValue);
					((MinePersonalActivity)context).startActivityForResult(intent,REQUEST_CODE_UPDATE_FIELDS);
				}
			}
		});
		return view;
	}

	/**
	 * Caches the row's child views so findViewById runs once per inflated row.
	 */
	class ViewHolder {
		ImageView vStartImg;     //是否显示 * 号
		TextView vNameTxt;
		TextView vValueTxt;
	}
}
