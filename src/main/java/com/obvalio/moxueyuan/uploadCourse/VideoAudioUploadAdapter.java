/*
 * Backs an editable list of audio and video upload items and tracks one selected row, held in
 * curSelectedPos, which createView uses to show the add icons and the edit menu on that row only.
 * The edit-menu buttons move, delete or replace the selected item in the shared data list and then
 * refresh the list. The add icons record an insert direction and open one popup whose choices go
 * to the registered UploadPopMenuListener. Titles typed into each row are written back to the
 * matching item by a TextWatcher that looks up the row's position tag.
 */
package com.obvalio.moxueyuan.uploadCourse;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class VideoAudioUploadAdapter extends CommonSafeBaseAdapter {
	private Context context;
	private ArrayList<UploadVideoAudioInfo> data;
	/**
	 * Index of the selected item in data; -1 means nothing is selected.
	 */
	private int curSelectedPos = -1;
	/**
	 * The two values match AddUploadData's insertMode values.
	 */
	private int curAddDirection = 2;// 1：选中项上方添加；2：选中项下方添加
	private int itemWidth;
	private PopupWindow menuAdd;
	private LinearLayout llMenuAddAudio;
	private LinearLayout llMenuAddVideo;
	private int[] locationOfAddIcon = new int[2];
	private int[] offsetOfMenuAdd = new int[2];
	private View vMenuAdd;
	/**
	 * Measured popup height, used only to place the popup above the up icon.
	 */
	private int heightOfMenuAdd;
	/**
	 * Bottom padding of the add icon, read once from the first inflated row.
	 */
	private int marginOfMenuAdd;
	private UploadPopMenuListener onClickMenulistener;

	public VideoAudioUploadAdapter(Context context, ArrayList<UploadVideoAudioInfo> data, int itemWidth) {
		this.context = context;
		this.data = data;
		this.itemWidth = itemWidth;
		initPopMenu();
	}


	public ArrayList<UploadVideoAudioInfo> getData() {
		return data;
	}

	public int getCurSelectedPos() {
		return curSelectedPos;
	}

	public int getCurAddDirection() {
		return curAddDirection;
	}


	/**
	 * Valid modes are 1 and 2; any other mode, or a null or empty list, leaves data unchanged. The
	 * selection ends on the last inserted item. Mode 2 example: with [A,B], selection 1 and list
	 * [X,Y], X goes to index 2 and Y to index 3, giving [A,B,X,Y] with selection 3. Null elements
	 * are skipped and do not move the selection.
	 */
	public void AddUploadData(int insertMode, ArrayList<UploadVideoAudioInfo> list) {
		// 先检验提交数据的有效性
		if (insertMode != 1 && insertMode != 2) {
			return;
		}
		if (list == null || list.size() <= 0) {
			return;
		}
		// 提交的集合可以正常处理
		// 检验当前数据源的有效性
		if (insertMode == 1) {
			if (curSelectedPos < 0 || curSelectedPos >= data.size()) {
				return;
			}
		} else {
			// Mode 2 also accepts -1, so the first element goes to index 0; toggleUploadData
			// depends on this after removing item 0.
			if (curSelectedPos < -1 || curSelectedPos >= data.size()) {
				return;
			}
		}
		// 当前所选数据位置无误
		// 1：插入到选中项位置；2：插入到选中项之后
		for (int i = 0; i < list.size(); i++) {
			UploadVideoAudioInfo temp = list.get(i);
			if (temp != null) {
				if (insertMode == 2) {
					curSelectedPos++;
				}
				data.add(curSelectedPos, temp);
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Replaces the selected item with the list. Decrementing before the mode-2 insert puts the new
	 * items back at the old index: with selection 0, the removal sets it to -1 and the insert then
	 * uses index 0.
	 */
	public void toggleUploadData(ArrayList<UploadVideoAudioInfo> list) {
		if (list == null || list.size() <= 0) {
			return;
		}
		if (curSelectedPos < 0 || curSelectedPos >= data.size()) {
			return;
		}
		data.remove(curSelectedPos--);
		AddUploadData(2, list);
	}



	/**
	 * Refreshes only when the selection changes. createView requests focus on the selected row,
	 * and the focus listener then reports that same position, so the equality check stops the
	 * refresh from repeating.
	 */
	public void updateCurSelectedPos(int targetPos) {
		if (curSelectedPos != targetPos) {
			curSelectedPos = targetPos;
			notifyDataSetChanged();
		}
	}


	/**
	 * Pre-decrementing on re-insertion keeps the selection on the moved item. For example,
	 * selection 2 becomes 1 after the item moves from index 2 to index 1.
	 */
	private void moveUpSelectedItem() {
		if (curSelectedPos == 0 || data.size() <= 1) {
			return;
		}
		if (curSelectedPos < 0 || curSelectedPos >= data.size()) {
			return;
		}
		UploadVideoAudioInfo temp = data.remove(curSelectedPos);
		data.add(--curSelectedPos, temp);
		notifyDataSetChanged();
	}


	/**
	 * Mirror of moveUpSelectedItem; the selection follows the item down by one.
	 */
	private void moveDownSelectedItem() {
		if (curSelectedPos == data.size() - 1 || data.size() <= 1) {
			return;
		}
		if (curSelectedPos < 0 || curSelectedPos >= data.size()) {
			return;
		}
		UploadVideoAudioInfo temp = data.remove(curSelectedPos);
		data.add(++curSelectedPos, temp);
		notifyDataSetChanged();
	}


	/**
	 * At least one item must remain, so the delete is refused with a toast when one item or fewer
	 * is left. After a removal the selection moves to the previous item, and deleting index 0
	 * leaves -1 with no selection.
	 */
	private void deleteSelectedItem() {
		if(data.size() <= 1) {
			CustomApp.app.customToast(context.getResources().getString(R.string.last_data_delete_warm));
			return;
		}
		if (curSelectedPos < 0 || curSelectedPos >= data.size()) {
			return;
		}
		data.remove(curSelectedPos--);
		notifyDataSetChanged();
	}

	public ViewHolder getCurViewHolder(ViewGroup listView) {
		// ViewGroup.getChildAt returns null for an index with no child, including negative ones, so the null
		// check covers having no selection.
		int childIndex = curSelectedPos;
		// A ListView's children cover only the visible rows, so the adapter position is shifted by
		// the first visible position. The result is null while the selected row is scrolled off
		// screen.
		if (listView instanceof AdapterView) {
			childIndex -= ((AdapterView<?>) listView).getFirstVisiblePosition();
		}
		View curView = listView.getChildAt(childIndex);
		if (curView == null) {
			return null;
		}
		return (ViewHolder) curView.getTag();
	}

	/*
	 * @param view 触发事件的区域
	 */
	public void onClickItem(View view) {
		// The keyed position tag is set on each bind. A row bound to a null item never gets one
		// and is ignored here.
		Object obj = view.getTag(R.id.list_item_pos);
		if(!(obj instanceof Integer)) {
			return;	
		}
		Integer target = (Integer) obj;
		updateCurSelectedPos(target);
		if(onClickMenulistener != null) {
			onClickMenulistener.onItemClicked();
		}
	}


	@Override
	public int getCount() {
		return data == null ? 0 : data.size();
	}

	@Override
	public UploadVideoAudioInfo getItem(int position) {
		return data == null ? null : data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Listeners are attached only when a row is inflated. They read position tags that each
		// bind rewrites, so recycled rows act on their current item.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.upload_video_audio_item, parent, false);

			holder.ivAddIconUp = (ImageView) convertView.findViewById(R.id.upload_video_audio_add_up_iv);
			holder.ivPic = (ImageView) convertView.findViewById(R.id.upload_video_audio_pic_iv);
			holder.vChapterContentLayout = (LinearLayout) convertView.findViewById(R.id.upload_video_audio_para_ll);
			holder.vChapterOrderTxt = (TextView) convertView.findViewById(R.id.upload_video_audio_chapter_order_text);
			holder.vChapterNameEdit = (EditText) convertView.findViewById(R.id.upload_video_audio_chapter_name_edit);
			holder.llMenuEdit = (LinearLayout) convertView.findViewById(R.id.upload_video_audio_menu_edit_ll);
			holder.ivMenuEditMoveUp = (ImageView) convertView.findViewById(R.id.upload_video_audio_menu_edit_move_up_iv);
			holder.ivMenuEditMoveDown = (ImageView) convertView
					.findViewById(R.id.upload_video_audio_menu_edit_move_down_iv);
			holder.ivMenuEditToggle = (ImageView) convertView
					.findViewById(R.id.upload_video_audio_menu_edit_toggle_iv);
			holder.ivMenuEditDelete = (ImageView) convertView
					.findViewById(R.id.upload_video_audio_menu_edit_delete_iv);
			holder.ivAddIconDown = (ImageView) convertView.findViewById(R.id.upload_video_audio_add_down_iv);

			holder.vChapterNameEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					int pos = Utils.parseInt(v.getTag().toString());
					if (hasFocus) {
						updateCurSelectedPos(pos);
					}

				}
			});

			holder.vChapterNameEdit.addTextChangedListener(new MyEditTextChangerListener(holder.vChapterNameEdit));
			convertView.setTag(holder);
			setViewClickListener(holder, convertView);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		if (data == null || data.get(position) == null) {
			return convertView;
		}
		// The position tag on the edit text must be set before setText below, because setText
		// fires afterTextChanged, which writes the title to data at this tag.
		convertView.setTag(R.id.list_item_pos, position);
		holder.vChapterNameEdit.setTag(position);
		holder.ivAddIconUp.setVisibility(curSelectedPos == position ? View.VISIBLE : View.GONE);
		holder.ivAddIconDown.setVisibility(curSelectedPos == position ? View.VISIBLE : View.GONE);
		holder.llMenuEdit.setVisibility(curSelectedPos == position ? View.VISIBLE : View.GONE);
		holder.vChapterContentLayout.setSelected(curSelectedPos == position);
		// Puts focus on the selected row's title field; the focus listener then sees an unchanged
		// position and does not refresh.
		if(curSelectedPos == position) {
			holder.vChapterNameEdit.requestFocus();
		}else {
			holder.vChapterNameEdit.clearFocus();
		}
		// Chapter numbers are one-based: position 0 shows as 1.
		String orderName = String.format(context.getString(R.string.audio_video_chapter_order_tab), String.valueOf(position + 1));
		holder.vChapterOrderTxt.setText(orderName);
		holder.vChapterNameEdit.setText(data.get(position).getTitle());
		String audioVediotype = data.get(position).getType();
		if (!Utils.isNull(audioVediotype)){
			// A type of "audio" gets the audio icon; any other type gets the video icon.
			if ("audio".equals(audioVediotype)){
				holder.ivPic.setImageResource(R.drawable.audio_icon);
			}else {
				holder.ivPic.setImageResource(R.drawable.video_icon);
			}
		}

		return convertView;
	}


	private void setViewClickListener(ViewHolder holder, View convertView) {
		// The move, toggle and delete buttons act on curSelectedPos, not on the row that was
		// clicked. This works because the edit menu is visible only on the selected row.
		holder.ivMenuEditMoveUp.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				moveUpSelectedItem();
			}
		});
		holder.ivMenuEditMoveDown.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				moveDownSelectedItem();
			}
		});

		/**
		 * 编辑页面
		 */
		holder.ivMenuEditToggle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(onClickMenulistener != null) {
					//判断是音频（1）还是视频（2）
					int witchVideoOrAudio = "audio".equals(data.get(curSelectedPos).getType()) ? 1 : 2;
					onClickMenulistener.onClickEditToggle(witchVideoOrAudio);
				}
			}
		});
		holder.ivMenuEditDelete.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				deleteSelectedItem();
			}
		});

		if(marginOfMenuAdd <= 0) {
			marginOfMenuAdd = holder.ivAddIconUp.getPaddingBottom();
		}

		holder.ivAddIconUp.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				curAddDirection = 1;
				v.getLocationOnScreen(locationOfAddIcon);
				// Centres the popup, whose width is itemWidth, on the icon. For example, with the
				// icon at x=300 and 60 wide and itemWidth 400, x is 300+30-200=130.
				offsetOfMenuAdd[0] = locationOfAddIcon[0] + v.getWidth() / 2 - itemWidth / 2;
				// Places the popup just above the icon.
				offsetOfMenuAdd[1] = locationOfAddIcon[1] - heightOfMenuAdd;
				menuAdd.showAtLocation(v, Gravity.NO_GRAVITY, offsetOfMenuAdd[0], offsetOfMenuAdd[1]);
			}
		});
		holder.ivAddIconDown.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The popup is placed below the icon, lifted by the icon's bottom padding so it
				// overlaps that padding.
				curAddDirection = 2;
				v.getLocationOnScreen(locationOfAddIcon);
				offsetOfMenuAdd[0] = locationOfAddIcon[0] + v.getWidth() / 2 - itemWidth / 2;
				offsetOfMenuAdd[1] = locationOfAddIcon[1] + v.getHeight() - marginOfMenuAdd;
				menuAdd.showAtLocation(v, Gravity.NO_GRAVITY, offsetOfMenuAdd[0], offsetOfMenuAdd[1]);
			}
		});

		convertView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onClickItem(v);
			}
		});
	}

	/**
	 * onClickEditToggle receives 1 for audio or 2 for video. The add callbacks fire after the
	 * popup closes, and onItemClicked fires after the selection is updated.
	 */
	public interface UploadPopMenuListener {
		public void onClickEditToggle(int mode);
		public void onClickAddAudio();
		public void onClickAddVido();
		public void onItemClicked();
	}

	public void setOnClickMenulistener(UploadPopMenuListener listener) {
		onClickMenulistener = listener;
	}

	private void initPopMenu() {
		// The popup content has no parent, so it is measured by hand below.
		vMenuAdd = LayoutInflater.from(context).inflate(R.layout.upload_video_audio_menu_add, null);
		llMenuAddAudio = (LinearLayout) vMenuAdd.findViewById(R.id.upload_menu_add_audio_ll);
		llMenuAddVideo = (LinearLayout) vMenuAdd.findViewById(R.id.upload_menu_add_video_ll);
		// The popup is exactly one row wide. The last argument makes it focusable.
		menuAdd = new PopupWindow(vMenuAdd, itemWidth, LayoutParams.WRAP_CONTENT, true);
		menuAdd.setBackgroundDrawable(new ColorDrawable(0));
		vMenuAdd.getViewTreeObserver().addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// The height measured below is refreshed once, after the first layout.
				vMenuAdd.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				heightOfMenuAdd = vMenuAdd.getMeasuredHeight();
			}
		});
		// This measurement gives a height before the popup is ever shown, so the first click on
		// the up icon can be placed correctly; the layout listener fires only after a real layout.
		vMenuAdd.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		heightOfMenuAdd = vMenuAdd.getMeasuredHeight();
		setPopMenuClickEvents();
	}

	private void setPopMenuClickEvents() {
		// Each choice closes the popup first, then notifies the listener. The listener can read
		// getCurAddDirection to learn which icon opened the popup.
		llMenuAddAudio.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				menuAdd.dismiss();
				if(onClickMenulistener != null) {
					onClickMenulistener.onClickAddAudio();
				}
			}
		});
		llMenuAddVideo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				menuAdd.dismiss();
				if(onClickMenulistener != null) {
					onClickMenulistener.onClickAddVido();
				}
			}
		});
	}

	/**
	 * Cached child views of one row, stored as the row's plain tag; the position uses the keyed
	 * tag, so both can be set on the same row.
	 */
	private class ViewHolder {
		ImageView ivPic;
		ImageView ivAddIconUp;
		LinearLayout vChapterContentLayout;
		TextView vChapterOrderTxt;
		EditText vChapterNameEdit;
		LinearLayout llMenuEdit;
		ImageView ivMenuEditMoveUp;
		ImageView ivMenuEditMoveDown;
		ImageView ivMenuEditToggle;
		ImageView ivMenuEditDelete;
		ImageView ivAddIconDown;
	}

	public class MyEditTextChangerListener implements TextWatcher {
		EditText editText;

		public MyEditTextChangerListener(EditText editText) {
			this.editText = editText;
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		/**
		 * Copies every edit into the item at the edit text's position tag. Because createView
		 * retags recycled rows before setting their text, each write goes to the row's current
		 * item.
		 */
		@Override
		public void afterTextChanged(Editable s) {
			if (editText != null && data != null) {
				Integer position = (Integer) editText.getTag();
				data.get(position).setTitle(s.toString());
			}
		}

	}

}
