/*
 * Popup for the profile photo, built from mine_personal_head_pop. Its camera, photo and picture
 * buttons all report to the caller's listener, and its cancel button only dismisses the popup. The
 * show flag and the two setters decide whether the picture button appears. The window fills the
 * width, wraps its height, takes focus, and closes when a touch is released above the card area.
 */
package com.obvalio.moxueyuan.mine;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obvalio.moxueyuan.CommonBasePopWindow;
import com.obvalio.moxueyuan.R;

/**
 * 个人中心头像点击框
 */
public class MinePopupWindow extends CommonBasePopWindow {

	private Button vMinePhoto;
	private Button vMineCancel;
	private Button vMineCarema;
	private Button vMinePicture;
	private View vMenuView;

	@SuppressWarnings("deprecation")
	public MinePopupWindow(final Activity context, View.OnClickListener itemsClick,
			boolean show) {
		super();
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		vMenuView = inflater
				.inflate(R.layout.mine_personal_head_pop, null);

		vMineCarema = (Button) vMenuView.findViewById(R.id.mine_camera_btn);
		vMinePhoto = (Button) vMenuView.findViewById(R.id.mine_photo_btn);
		vMineCancel = (Button) vMenuView.findViewById(R.id.mine_cancel_btn);
		vMinePicture = (Button) vMenuView.findViewById(R.id.mine_picture_btn);
		if (show) {
			vMinePicture.setVisibility(View.VISIBLE);
		} else {
			vMinePicture.setVisibility(View.GONE);
		}

		// One listener serves three buttons, so the caller must tell them apart by view id.
		vMinePicture.setOnClickListener(itemsClick);
		vMineCarema.setOnClickListener(itemsClick);
		vMinePhoto.setOnClickListener(itemsClick);
		vMineCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dismiss();
			}
		});

		setCommonContentViewMethod(context, vMenuView);
		this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Focus together with the non-null background set below lets the popup react to back
		// presses and outside taps.
		this.setFocusable(true);
    //关闭弹出窗口的方法一：点击空白处关闭弹出窗口
		this.setBackgroundDrawable(new BitmapDrawable());
		//关闭弹出窗口的方法二：点击弹出窗口外部(点击空白处/非卡片区域)关闭该弹出窗口
		vMenuView.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {

				// The top of mine_personal_rly, in the menu view's coordinates, marks where the
				// card begins; a release at y 120 against a top of 400 dismisses. Returning true
				// consumes every touch that reaches the menu view itself.
				int height = vMenuView.findViewById(R.id.mine_personal_rly)
						.getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				return true;
			}
		});

	}

	/**
	 * Only hides the picture button; setMineViewPictureVisibility is the way to show it again.
	 */
	public void setMenuPictureHide() {
		vMinePicture.setVisibility(View.GONE);
	}

	public void setMineViewPictureVisibility(boolean showPicture) {
		if (showPicture) {
			vMinePicture.setVisibility(View.VISIBLE);
		} else {
			vMinePicture.setVisibility(View.GONE);
		}
	}
}
