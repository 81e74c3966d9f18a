/*
 * Backs an editable list of upload items, each shown either as a picture (tag 1) or as a text box
 * (tag 2), with one selected row tracked by curSelectedPos. The selected row shows an edit menu
 * whose buttons move the item up or down, delete it, or hand a replace/paste request to the
 * UploadPopMenuListener. New items go in before or after the selection, and the selection then
 * moves to the last one inserted. Each row carries its data position as a view tag, set on every
 * bind. The text watcher, focus listener and click handler read that tag to know which UploadData
 * to update or select. When the context is ImageAndTextMicroCourseActivity, the adapter also
 * reports the new selection to it and reads its copied text for pasting.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.Constants;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadCourse.UploadData;

import java.util.ArrayList;

/**
 * @Dec 上传图文数据适配器
 */
public class ImageAndTextUploadAdapter extends CommonSafeBaseAdapter{
	
	/**
	 * Besides inflating and loading resources, this is checked against
	 * ImageAndTextMicroCourseActivity to report the selection and to read the copied string.
	 */
	private Context context;
	/**
	 * Kept by reference and changed in place by every add, move, delete and clear, so the caller's
	 * list sees the same changes.
	 */
	private ArrayList<UploadData> data;
	/**
	 * -1 means no selection; only direction 2 of AddUploadData accepts it, which then inserts at
	 * index 0.
	 */
	private int curSelectedPos;//当前选中的列表项
	/**
	 * addTextItem passes this to AddUploadData as the insert direction.
	 */
	private int curAddDirection = 2;//当前添加的方向:1表示在curSelectedPos位置的前面添加，2表示在curSelectedPos位置的后面添加
	private UploadPopMenuListener onClickMenulistener;
	private int itemWidth;
	private int itemHeight = 0;
	private int menuType;
	private int curKeyboardStatus = -1;
	private int[] locationOfAddIcon = new int[2];
	private int[] offsetOfMenuAdd = new int[2];
	private int heightOfMenuAdd;
	private int marginOfMenuAdd;
	public ImageAndTextUploadAdapter(Context context,
			ArrayList<UploadData> data, int curSelectedPos, int itemWidth,int menuType) {
		super();
		this.context = context;
		this.data = data;
		this.curSelectedPos = curSelectedPos;
		this.itemWidth = itemWidth;
		// Picture rows are half as tall as they are wide, e.g. width 300 gives 150; the division
		// is done on ints first, so 301 also gives 150.
		itemHeight = Math.round(itemWidth/2*1f);
		this.menuType = menuType;
	}

	public ArrayList<UploadData> getData() {
		return data;
	}

	public int getCurSelectedPos() {
		return curSelectedPos;
	}
	
	public int getCurAddDirection() {
		return curAddDirection;
	}
	
	/**
	 * 批量添加上传数据
	 * @param pos:添加的方向，1表示在curSelectedPos位置的前面添加，2表示在curSelectedPos位置的后面添加
	 */
	public void AddUploadData(int pos,ArrayList<UploadData> list){
		// Direction 1 needs a selection in [0, size); direction 2 also allows -1. An empty or null
		// list, or any other direction, returns with no change.
		if(pos==1 || pos==2){
			if(list!=null && list.size()>0){
				if(pos==1){
					if(curSelectedPos>=0 && curSelectedPos<data.size()){
						
					}else{
						return;
					}
				}else if(pos==2){
					if(curSelectedPos>=-1 && curSelectedPos<data.size()){
						
					}else{
						return;
					}
				}
			}else{
				return;
			}
		}else{
			return;
		}
		UploadData itmData = null;
		// With [A,B,C], selection 1 and list [X,Y], direction 2 raises the selection before each
		// insert, giving [A,B,X,Y,C] with the selection at Y. Direction 1 keeps inserting at the
		// same index, giving [A,Y,X,B,C] with the selection at Y. Null entries are skipped and do
		// not move the selection.
		for(int i=0;i<list.size();i++){
			itmData = list.get(i);
			if(itmData!=null){
				if(pos==2){
					curSelectedPos++;
				}
				data.add(curSelectedPos, itmData);
			}
		}
		// The list is redrawn before the activity is told the new selection.
		notifyDataSetChanged();
		//通知列表当前选中位置
		if(context instanceof ImageAndTextMicroCourseActivity){
			((ImageAndTextMicroCourseActivity)context).notifyListViewCurPosition(curSelectedPos);
		}
	}
	
	/**
	 * 在当前选中项位置批量切换并添加数据
	 */
	public void toggleUploadData(ArrayList<UploadData> list){
		// Removing the selected item and stepping the selection back one lets direction 2 insert
		// the new items into the freed slot. With selection 2, the first new item lands at index
		// 2; with selection 0, the selection becomes -1 and insertion starts at 0.
		if(list!=null && list.size()>0){
			if(curSelectedPos>=0 && curSelectedPos<data.size()){
				data.remove(curSelectedPos--);
				AddUploadData(2, list);
			}else{
				return;
			}
		}else{
			return;
		}
	}
	
	/**
	 * 更新当前选中项的位置
	 * @param pos:当前选中项的位置
	 */
	public void updateCurSelectedPos(int pos) {
		// Redraws only on a real change, so the edit menu moves to the new row; no range check is
		// made.
		if(curSelectedPos!=pos){
			this.curSelectedPos = pos;
			notifyDataSetChanged();
		}
	}
	
	/**
	 * 上移选中的列表项
	 */
	private void moveUpSelectedItem(){
		// The selection follows the moved item, e.g. selection 2 becomes 1. It does nothing on the
		// first item or in a one-item list.
		if(curSelectedPos!=0 && data.size()>1){
			if(curSelectedPos>=0 && curSelectedPos<data.size()){
				UploadData uploadData = data.remove(curSelectedPos);
				data.add(--curSelectedPos, uploadData);
				notifyDataSetChanged();
			}
		}
	}
	
	/**
	 * 下移选中的列表项
	 */
	private void moveDownSelectedItem(){
		// The selection follows the moved item, e.g. in a four-item list selection 1 becomes 2. It
		// does nothing on the last item.
		if(curSelectedPos!=data.size()-1 && data.size()>1){
			if(curSelectedPos>=0 && curSelectedPos<data.size()){
				UploadData uploadData = data.remove(curSelectedPos);
				data.add(++curSelectedPos, uploadData);
				notifyDataSetChanged();
			}
		}
	}
	
	/**
	 * 删除选中的列表项
	 */
	private void deleteSelectedItem(){
		// The only remaining item cannot be deleted; a toast is shown instead. Otherwise the
		// selection moves to the previous item, so deleting index 0 leaves it at -1.
		if(data.size()<=1){
			CustomApp.app.customToast(context.getResources().getString(R.string.last_data_delete_warm));
		}else if(curSelectedPos>=0 && curSelectedPos<data.size()){
			data.remove(curSelectedPos--);
			notifyDataSetChanged();
		}
	}
	
	/**
	 * Only forwards the request to the listener; the data is not changed here.
	 */
	protected void addPicturePhotoItem(){
		if(onClickMenulistener!=null){
			onClickMenulistener.onClickAddPic();
		}
	}
	
	/**
	 * Only forwards the request to the listener; the data is not changed here.
	 */
	protected void addPictureCameraItem(){
		if(onClickMenulistener!=null){
			onClickMenulistener.onClickAddCarema();
		}
	}
	
	/**
	 * An entirely empty selected item is turned into a text item in place rather than adding a new
	 * one. A selection of -1 goes straight to adding; any other out-of-range selection throws
	 * inside get and is caught here.
	 */
	protected void addTextItem(){
		try{
			UploadData uploadData = curSelectedPos==-1?null:data.get(curSelectedPos);
			if(uploadData!=null && Utils.isNull(uploadData.getImgpath())
					&& Utils.isNull(uploadData.getWenzi())
					&& Utils.isNull(uploadData.getLowtitle())
					&& Utils.isNull(uploadData.getMaintitle())
					&& Utils.isNull(uploadData.getImgurl())){
				uploadData.setTag(2);
				notifyDataSetChanged();
			}else{
				ArrayList<UploadData> list = new ArrayList<UploadData>();
				list.add(new UploadData(2));
				// Going through AddUploadData makes the new text item the selection and reports it
				// to the activity.
				AddUploadData(curAddDirection, list);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * 清除空的列表项
	 */
	private void clearEmptyItem(){
		UploadData uploadData = null;
		// The i-- after each removal re-checks the index that now holds the next item. Text items
		// with empty text and title items (tag 3) with both titles empty are dropped; other tags
		// are kept. The list is not redrawn here.
		for(int i=0;i<data.size();i++){
			uploadData = data.get(i);
			if(uploadData==null){
				data.remove(i--);
				continue;
			}
			int tag = uploadData.getTag();
			if(tag==2){//如果为文字类型数据
				if(Utils.isNull(uploadData.getWenzi())){
					data.remove(i--);
				}
			}else if(tag==3){//如果为标题类型数据
				if(Utils.isNull(uploadData.getMaintitle()) 
						&& Utils.isNull(uploadData.getLowtitle())){
					data.remove(i--);
				}
			}
		}
	}
	
	/**
	 * 获取当前列表项的Holder，并在其输入框的光标处插入复制的文字
	 */
	public ViewHolder getCurViewHolder(ViewGroup parent){
		ViewHolder holder = null;
		// The row is found by its position tag, since the parent's children need not line up with
		// the data positions.
		View itemView = null;
		for(int i=0;i<parent.getChildCount();i++){
			View child = parent.getChildAt(i);
			if(child!=null && Integer.valueOf(curSelectedPos).equals(child.getTag(R.id.list_item_pos))){
				itemView = child;
				break;
			}
		}
		// Returns null when the selected row is not currently a child of parent. Otherwise the
		// copied string is inserted at the cursor of that row's text box.
		if(itemView!=null){
			holder = (ViewHolder) itemView.getTag();
			if(holder!=null){
				if(context instanceof ImageAndTextMicroCourseActivity){
					String copyString = ((ImageAndTextMicroCourseActivity)context).getCopyString();
					int selectionIndex = holder.etText.getSelectionStart();
					holder.etText.getText().insert(selectionIndex, copyString);
				}
			}
		}
		return holder;
	}

	/**
	 * 列表项的点击监听方法
	 * @param clearEmpty:是否清除空项的方法
	 */
	public void onClickItem(View view, boolean clearEmpty){
		// Views without an Integer position tag are ignored.
		Object tag = view.getTag(R.id.list_item_pos);
		if(tag instanceof Integer){
			int pos = (Integer)tag;
			if(clearEmpty){//如果为true，表示则清除空项
				// The clicked item is remembered by reference, because clearing empty items shifts
				// indices. For example, with [empty text, P, Q] and a click on Q at 2, Q is then
				// found at 1. If the clicked item was itself removed, the old index is kept.
				UploadData clicked = (pos>=0 && pos<data.size())?data.get(pos):null;
				int count = data.size();
				clearEmptyItem();
				if(count!=data.size()){
					notifyDataSetChanged();
				}
				for(int i=0;clicked!=null && i<data.size();i++){
					if(data.get(i)==clicked){
						pos = i;
						break;
					}
				}
			}
			// The selection is updated before the listener is told, so onItemClicked sees the new
			// position.
			updateCurSelectedPos(pos);
			if(onClickMenulistener!=null){
				onClickMenulistener.onItemClicked();
			}
		}else{
			return;
		}
	}
	
	@Override
	public int getCount() {
		return data==null?0:data.size();
	}

	@Override
	public UploadData getItem(int position) {
		return (data==null || data.get(position)==null)?null:data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View createView(final int position, View convertView, ViewGroup parent) {
		final View covertView;
		final ViewHolder holder;
		// The holder and listeners are created once per inflated row. The listeners read the
		// position from tags when they fire, so recycled rows still act on the right item.
		if(convertView==null){
			holder = new ViewHolder();
			covertView = LayoutInflater.from(context).inflate(R.layout.micro_course_upload_img_text_item, parent,
					false);
			holder.ivPic = (ImageView)covertView.findViewById(R.id.micro_course_upload_img_text_item_pic_iv);
			holder.etText = (EditText)covertView.findViewById(R.id.micro_course_upload_img_text_item_text_et);
			holder.llMenuEdit = (LinearLayout)covertView.findViewById(R.id.micro_course_upload_img_text_item_menu_edit_ll);
			holder.ivMenuEditMoveUp = (TextView)covertView.findViewById(R.id.micro_course_upload_img_text_item_menu_edit_move_up_iv);
			holder.ivMenuEditMoveDown = (TextView)covertView.findViewById(R.id.micro_course_upload_img_text_item_menu_edit_move_down_iv);
			holder.ivMenuEditToggle = (TextView)covertView.findViewById(R.id.micro_course_upload_img_text_item_menu_edit_toggle_iv);
			holder.ivMenuEditDelete = (TextView)covertView.findViewById(R.id.micro_course_upload_img_text_item_menu_edit_delete_iv);
			
			//加载默认图片
			Glide.with(context).asBitmap().load(R.drawable.datingkechengmorentu).into(holder.ivPic);
			
			covertView.setTag(holder);
			setViewEditListener(holder);
			setViewClickListener(holder,covertView);
		}else{
			covertView = convertView;
			holder = (ViewHolder)covertView.getTag();
		}
		// A null list or item returns the row without binding it or refreshing its position tags.
		if(data==null || data.get(position)==null){
			return covertView;
		}
		// These tags are rewritten on every bind; onClickItem, the focus listener and the text
		// watcher rely on them. Type 2 tells the watcher to write into the text field.
		covertView.setTag(R.id.list_item_pos,position);
		holder.etText.setTag(R.id.list_item_pos,position);
		holder.etText.setTag(R.id.list_item_type,2);
		final UploadData itmData = data.get(position);
		// An item with tag 0 at position 0 never shows the edit menu; otherwise only the selected
		// row shows it.
		if(itmData.getTag()==0 && position==0){
			holder.llMenuEdit.setVisibility(View.GONE);
		}else{
			holder.llMenuEdit.setVisibility(curSelectedPos==position?View.VISIBLE:View.GONE);
		}
		// Both content views are hidden first, so a recycled row shows only what this item's tag
		// turns on; a tag other than 1 or 2 leaves both hidden.
		initContentViews(holder, position);
		switch(itmData.getTag()){
		case 1:
			holder.ivPic.setVisibility(View.VISIBLE);
			holder.ivPic.setSelected(curSelectedPos==position?true:false);
			holder.ivPic.getLayoutParams().width = itemWidth;
			holder.ivPic.getLayoutParams().height = itemHeight;
			// A local path is preferred over the URL. A value without an http or https scheme is
			// prefixed with Constants.APP_URI, e.g. "a.jpg" becomes APP_URI + "a.jpg".
			String picPath = "";
			if(!Utils.isNull(itmData.getImgpath())){
				picPath = itmData.getImgpath();
			}else if(!Utils.isNull(itmData.getImgurl())){
				picPath = itmData.getImgurl();
			}
			String strPicPath = picPath;
			if(!Utils.isNull(strPicPath) && !strPicPath.startsWith("http://") 
					&& !strPicPath.startsWith("https://")){
				strPicPath = Constants.APP_URI + strPicPath;
			}
			RequestOptions options = new RequestOptions();
			options = options.placeholder(R.drawable.datingkechengmorentu);
			Glide.with(context).load(strPicPath).apply(options)
					.into(holder.ivPic);
			// The button tag (1 = replace picture, 2 = paste) is what onClickEditToggle receives.
			holder.ivMenuEditToggle.setTag(1);
			holder.ivMenuEditToggle.setText(context.getString(R.string.micro_class_replace));
			break;
		case 2:
			holder.etText.setVisibility(View.VISIBLE);
			holder.etText.setSelected(curSelectedPos==position?true:false);
			// The position tags are already set, so the text watcher fired by setText writes this
			// same text back to this item, not to the row's previous one.
			holder.etText.setText(itmData.getWenzi()!=null?itmData.getWenzi():"");
			// The selected text row gets the cursor at the end and focus. Its position equals the
			// selection, so the focus listener does not re-select it.
			if(holder.etText.isSelected()){
				holder.etText.setSelection(holder.etText.getText().length());
				holder.etText.requestFocus();
			}
			holder.ivMenuEditToggle.setTag(2);
			holder.ivMenuEditToggle.setText(context.getString(R.string.micro_class_paste));
			break;
		}
		return covertView;
	}
	
	/**
	 * 初始化内容控件
	 */
	private void initContentViews(final ViewHolder holder,int position){
		// Clears the previous image and focus so a recycled row starts blank.
		holder.ivPic.setImageBitmap(null);
		holder.ivPic.setVisibility(View.GONE);
		holder.etText.setVisibility(View.GONE);
		holder.etText.clearFocus();
	}
	
	/**
	 * 设置文字编辑控件的监听器
	 */
	private void setViewEditListener(final ViewHolder holder){
		// Attached once per inflated row; both listeners find their item through the text box's
		// tags.
		holder.etText.setOnFocusChangeListener(new MyOnFocusChangeListener());
		holder.etText.addTextChangedListener(new MyTextWatcher(holder.etText));
	}
	
	/**
	 * 设置View的OnClick监听器
	 * @param convertView:列表项的根View
	 */
	private void setViewClickListener(final ViewHolder holder,View convertView){
		//移动列表项菜单按键点击事件
		holder.ivMenuEditMoveUp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				moveUpSelectedItem();
			}
		});
		//移动列表项菜单按键点击事件
		holder.ivMenuEditMoveDown.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				moveDownSelectedItem();
			}
		});
		//替换文字或粘贴按键点击事件
		holder.ivMenuEditToggle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The tag set during binding tells the listener whether this is a picture or a
				// text row.
				Object tag = v.getTag();
				if(tag instanceof Integer){
					int type = (Integer)tag;
					if(onClickMenulistener!=null){
						onClickMenulistener.onClickEditToggle(type);
					}
				}else{
					return;
				}
			}
		});
		//删除列表项按键点击事件
		holder.ivMenuEditDelete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				deleteSelectedItem();
			}
		});
		
		//列表项的点击监听
		convertView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A plain row click selects without clearing empty items.
				onClickItem(v,false);
			}
		});
	}
	
	/**
	 * Cached as the row's default tag in createView and read back by getCurViewHolder.
	 */
	class ViewHolder{
		ImageView ivPic;
		EditText etText;
		LinearLayout llMenuEdit;
		TextView ivMenuEditMoveUp;
		TextView ivMenuEditMoveDown;
		TextView ivMenuEditToggle;
		TextView ivMenuEditDelete;

		private ViewHolder(){}
	}
	
	/**
	 * Callbacks to the host for adding a picture from the album or the camera, for the
	 * replace/paste button with its row type, and after a row is selected.
	 */
	public static interface UploadPopMenuListener{
		void onClickAddPic();
		void onClickAddCarema();
		void onClickEditToggle(int type);
		void onItemClicked();
	}
	
	public void setOnClickMenulistener(UploadPopMenuListener lis) {
		this.onClickMenulistener = lis;
	}
	
	private class MyTextWatcher implements TextWatcher{

		View view;
		
		public MyTextWatcher(View view){
			this.view = view;
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Position and type are read when the text changes, not when the watcher is made,
			// because the row may have been rebound since. Types 31 and 32 write the main and sub
			// titles; an index outside the list is ignored.
			Object tagIndex = view.getTag(R.id.list_item_pos);
			Object tagType = view.getTag(R.id.list_item_type);
			if(tagIndex instanceof Integer && tagType instanceof Integer){
				int index = (Integer) tagIndex;
				int type = (Integer)tagType;
				if(index>=0 && index<=data.size()-1){
					if(type==2){//如果数据类型为表示文字
						data.get(index).setWenzi(s.toString());
					}else if(type==31){//如果为主标题
						data.get(index).setMaintitle(s.toString());
					}else if(type==32){//如果为副标题
						data.get(index).setLowtitle(s.toString());
					}
				}else{
					return;
				}
			}else{
				return;
			}
		}
		
	}
	
	/**
	 * 文字输入控件焦点改变的监听器
	 *
	 */
	private class MyOnFocusChangeListener implements View.OnFocusChangeListener{

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// Gaining focus on a row other than the selection selects it without clearing empty
			// items. A missing tag counts as -1, and losing focus is ignored.
			Object tag = v.getTag(R.id.list_item_pos);
			int pos = -1;
			if(tag instanceof Integer){
				pos = (Integer)tag;
			}
			if(hasFocus){
				if(pos!=curSelectedPos){
					onClickItem(v,false);
				}
			}
		}
		
	}
	
}
