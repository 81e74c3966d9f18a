/*
 * A warning dialog with a title, a message and a close icon. Its width comes from
 * Utils.calculateDialogWidth, and touching outside does not close it. The constructor binds every
 * view, so setTitleText and setMessageText work right after construction. Because these two
 * setters are protected, only subclasses and classes in the same package can fill in the text.
 */
package com.obvalio.moxueyuan.teacher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.tools.Utils;

/**
 * 讲师按钮合法操作警告提示dialog
 */
public class TeacherCommitWarnDialog extends CommonBaseDialog {

	private TextView titleTxt;
	private TextView msgTxt;
	private ImageView cancelBtn;
	private Context context;


	public TeacherCommitWarnDialog(Context context) {
		super(context,R.style.CustomDialogStyle);

		View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_teacher_commit_warn, null);
		setCommonContentViewMethod(context, dialogView, Utils.calculateDialogWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);

		this.context = context;
		// Touching outside is disabled, so the close icon or the back key is the only way to close
		// the dialog.
		setCanceledOnTouchOutside(false);

		titleTxt = (TextView) dialogView.findViewById(R.id.dialog_teacher_commit_warn_title_txt);
		msgTxt = (TextView) dialogView.findViewById(R.id.dialog_teacher_commit_warn_message_txt);
		cancelBtn = (ImageView) dialogView.findViewById(R.id.dialog_teacher_commit_warn_close_img);
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Closing goes through cancel(), so any cancel listener set by the caller also
				// runs.
				cancel();
			}
		});
		//设置字体
		titleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		msgTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

	}

	/**
	 * Both setters replace the text directly and can be called again while the dialog is showing.
	 */
	protected void setTitleText(String title) {
		titleTxt.setText(title);
	}

	protected void setMessageText(String msg) {

		msgTxt.setText(msg);
	}
}
