/*
 * A dialog anchored to the bottom of the window that offers three picture actions and a cancel
 * row. The constructor sets the window gravity and inflates the layout. It then sizes the content
 * to the width that Tooklkit.getWidth reports for the host activity, with wrapped height. Finally
 * it binds the rows. The three action rows all share the one listener the caller passes in, so the
 * caller has to tell them apart by view id. Cancel is handled inside the dialog.
 */
package com.obvalio.moxueyuan.teacher;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.tooklkit.Tooklkit;

public class TeacherChangeHeadDialog extends CommonBaseDialog {

	private View.OnClickListener itemsOnClick;

	private TextView vViewPictureTxt;
	private TextView vTakePhotoTxt;
	private TextView vSelectFromAlbumTxt;
	private TextView vCancelTxt;
	private Context context;

	public TeacherChangeHeadDialog(Context context, View.OnClickListener itemsOnClick) {
		super(context,R.style.CustomDialogStyle);
		this.context = context;
		// The listener is stored before initViews runs, because initViews hands it to the three
		// rows; if the two lines were swapped, the rows would get null.
		this.itemsOnClick = itemsOnClick;

		if (getWindow() != null) {
			getWindow().setGravity(Gravity.BOTTOM);
		}
		View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_teacher_change_head_select, null);
		// The context is cast to Activity here, so building this dialog from a non-activity
		// context throws ClassCastException.
		setCommonContentViewMethod(context, dialogView, Tooklkit.getWidth((Activity) context), ViewGroup.LayoutParams.WRAP_CONTENT);
		initViews(dialogView);
	}

	private void initViews(View dialogView) {
		vViewPictureTxt = (TextView) dialogView.findViewById(R.id.change_head_dialog_view_txt);
		vTakePhotoTxt = (TextView) dialogView.findViewById(R.id.change_head_dialog_camera_txt);
		vSelectFromAlbumTxt = (TextView) dialogView.findViewById(R.id.change_head_dialog_album_txt);
		vCancelTxt = (TextView) dialogView.findViewById(R.id.change_head_dialog_cancel_txt);
		vCancelTxt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Dialog.cancel() dismisses the dialog and also notifies any cancel listener that
				// is set on it.
				cancel();
			}
		});

		// The same caller listener serves all three rows, so its onClick must branch on
		// view.getId() to pick the action.
		vViewPictureTxt.setOnClickListener(itemsOnClick);
		vTakePhotoTxt.setOnClickListener(itemsOnClick);
		vSelectFromAlbumTxt.setOnClickListener(itemsOnClick);

		//设置字体
		vViewPictureTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vTakePhotoTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vSelectFromAlbumTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vCancelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

	}
}
