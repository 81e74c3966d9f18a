/*
 * Offers the two next steps for a paid course, picking button labels and actions from whether the
 * user is a super user ("1") and whether price_to_b parses above zero. Clicks call
 * CourseDetailActivity's goPayCourseMethod or goPushAdminPayMethod when that activity is the
 * context. Every button path ends with cancel(), so the dialog does not stay open after a choice.
 * With any other context the buttons only close the dialog.
 */
package com.obvalio.moxueyuan.course;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

public class RecommendAdminPayDialog extends CommonBaseDialog implements View.OnClickListener {

	private Context context;

	private LinearLayout vRightOperationBtn;
	private TextView vLeftOperationBtn;
	private ImageView vCloseBtnImg;

	private TextView vTitleTxt;
	private TextView vMessageTxt;
	private TextView vRightBtnTxt;
	private TextView vRightBtnTipTxt;

	private float priceToBValue;
	private String isSuperUser;
	private String pushState;
	private String price_to_b;
	private String eid;

	// 记录是否在课程库页面
	private boolean isCourseLibraryState;

	public RecommendAdminPayDialog(Context context, String isSupperUser, String pushState, String price_to_b) {
		super(context, R.style.CustomDialogStyle);
		this.context = context;
		this.isSuperUser = isSupperUser;
		this.pushState = pushState;
		this.price_to_b = price_to_b;
		// The price is parsed once here, and onClick reuses this value, so the branch chosen for
		// the labels is the same branch used for the actions.
		this.priceToBValue = Utils.parseFloat(price_to_b);
		this.eid = CustomApp.app.getEid();
		// isCourseLibraryState stays false unless the dialog is opened from CourseDetailActivity.
		if (context instanceof CourseDetailActivity) {
			this.isCourseLibraryState = ((CourseDetailActivity) context).isShowOpenCourseTip();
		}
		LayoutInflater inflater = LayoutInflater.from(context);
		View layout = inflater.inflate(R.layout.dialog_recommend_admin_pay, null);
		int width = Tooklkit.dip2px(context, 270);
		int height = LayoutParams.WRAP_CONTENT;
		setCommonContentViewMethod(context, layout, width, height);
		initView(layout);
	}

	private void initView(View view) {
		vTitleTxt = (TextView) view.findViewById(R.id.dialog_recommend_admin_pay_title_tv);
		vMessageTxt = (TextView) view.findViewById(R.id.dialog_recommend_admin_pay_msg_tv);
		vLeftOperationBtn = (TextView) view.findViewById(R.id.dialog_recommend_admin_pay_action_left_tv);
		vRightOperationBtn = (LinearLayout) view.findViewById(R.id.dialog_recommend_admin_pay_action_right_tv);
		vCloseBtnImg = (ImageView) view.findViewById(R.id.dialog_recommend_admin_pay_close_btn_img);
		vRightBtnTxt = (TextView) view.findViewById(R.id.dialog_recommend_admin_pay_right_txt);
		vRightBtnTipTxt = (TextView) view.findViewById(R.id.dialog_recommend_admin_pay_right_tip_txt);
		vLeftOperationBtn.setOnClickListener(this);
		vRightOperationBtn.setOnClickListener(this);
		vCloseBtnImg.setOnClickListener(this);
		vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vMessageTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vLeftOperationBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vRightBtnTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vRightBtnTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

		// There are three cases. A super user, or a non-super user whose price is not above zero,
		// gets Cancel on the left, Pay now on the right and no close icon. A non-super user with a
		// positive price gets Pay now on the left, the recommend-to-admin action on the right, and
		// a close icon. Example: isSuperUser "0" with price_to_b "12.5" takes the middle branch.
		if ("1".equals(isSuperUser)) {
			vLeftOperationBtn.setText(context.getString(R.string.cancel_btn));
			vRightBtnTxt.setText(context.getString(R.string.pay_now));
			vRightBtnTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_for_fourteen));
			vRightBtnTipTxt.setVisibility(View.GONE);
			vCloseBtnImg.setVisibility(View.GONE);
		} else if (this.priceToBValue > 0) {
			vLeftOperationBtn.setText(context.getString(R.string.pay_now));
			vRightBtnTxt.setText(context.getString(R.string.course_library_recommend_admin_pay));
			// Outside the course library the tip keeps whatever visibility the layout gives it;
			// inside the library it shows only when pushState is "Y".
			if (isCourseLibraryState) {
				if ("Y".equals(this.pushState)) {
					vRightBtnTipTxt.setVisibility(View.VISIBLE);
				} else {
					vRightBtnTipTxt.setVisibility(View.GONE);
				}
			}
			vCloseBtnImg.setVisibility(View.VISIBLE);
		} else {
			vLeftOperationBtn.setText(context.getString(R.string.cancel_btn));
			vRightBtnTxt.setText(context.getString(R.string.pay_now));
			vRightBtnTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_for_fourteen));
			vRightBtnTipTxt.setVisibility(View.GONE);
			vCloseBtnImg.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dialog_recommend_admin_pay_action_left_tv:
			// The left button pays only in the positive-price, non-super-user case, where its
			// label is Pay now; in the other two cases it is Cancel.
			if ("1".equals(this.isSuperUser)) {
				cancel();
			} else if (this.priceToBValue > 0) {
				if (context instanceof CourseDetailActivity) {
					((CourseDetailActivity) context).goPayCourseMethod();
				}
				cancel();
			} else {
				cancel();
			}
			break;
		case R.id.dialog_recommend_admin_pay_action_right_tv:
			if ("1".equals(this.isSuperUser)) {
				if (context instanceof CourseDetailActivity) {
					((CourseDetailActivity) context).goPayCourseMethod();
				}
				cancel();
			} else if (this.priceToBValue > 0) {
				// In library state with pushState "Y", the case where the tip is visible, the
				// right button only closes and does not call goPushAdminPayMethod.
				if (isCourseLibraryState) {
					if ("Y".equals(pushState)) {
						cancel();
					} else {
						if (context instanceof CourseDetailActivity) {
							((CourseDetailActivity) context).goPushAdminPayMethod();
						}
						cancel();
					}
				} else {
					if (context instanceof CourseDetailActivity) {
						((CourseDetailActivity) context).goPushAdminPayMethod();
					}
					cancel();
				}
			} else {
				// For a non-super user whose price is not above zero, the right button is labelled
				// Pay now and starts payment.
				if (context instanceof CourseDetailActivity) {
					((CourseDetailActivity) context).goPayCourseMethod();
				}
				cancel();
			}
			break;
		// The close icon is visible only in the positive-price, non-super-user branch.
		case R.id.dialog_recommend_admin_pay_close_btn_img:
			cancel();
			break;
		default:
			break;
		}
	}
}
