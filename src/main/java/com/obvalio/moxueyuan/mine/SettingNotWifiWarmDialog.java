/*
 * Shows a dialog where the user picks one of three reminders (values 1, 2 and 3) for studying off
 * Wi-Fi, and keeps the confirmed choice under "warm_state_int_value" in CustomApp.app.pr. Two ints
 * drive it: a confirmed value loaded at start and a pending value that row clicks change. Only the
 * OK button copies pending to confirmed, saves it, resets "is_warm_one_already" and calls the
 * listener. Each cancel redraws the rows from the confirmed value, so unconfirmed clicks are
 * dropped.
 */
package com.obvalio.moxueyuan.mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;

/**
 * 非wifi网络下学习设置页面
 */
public class SettingNotWifiWarmDialog extends CommonBaseDialog implements
		View.OnClickListener {

	private LinearLayout vSetWarmOneLayout;
	private TextView vSetWarmOneTxt;
	private ImageView vSetWarmOneImg;

	private LinearLayout vSetWarmPerLayout;
	private TextView vSetWarmPerTxt;
	private ImageView vSetWarmPerImg;

	private LinearLayout vSetWarmNoneLayout;
	private TextView vSetWarmNoneTxt;
	private ImageView vSetWarmNoneImg;

	private Button vOkBtn;
	private Button vCancelBtn;

	/**
	 * Unselected and selected radio icons, shared by all three rows; each row's image view is
	 * pointed at one of them on every redraw.
	 */
	private Drawable danXuanImg;
	private Drawable danXuanSelectImg;

	/**
	 * Confirmed choice, expected in 1..3; only setNotWifiWarmSelMethod reads it for drawing, and
	 * only the OK button changes it after load.
	 */
	private int warm_state_int_value_ok = 1;// 默认1
	/**
	 * Pending choice shown on screen; row clicks change it and setNotWifiWarmSelMethod resets it
	 * to the confirmed value.
	 */
	private int warm_state_int_value_current = 1;// 默认1

	private int customColor;

	private Activity activity;

	public SettingNotWifiWarmDialog(Activity context) {
		super(context, R.style.CustomDialogStyle);
		this.activity = context;
		View v = LayoutInflater.from(context).inflate(
				R.layout.dialog_set_not_wifi_warm, null);
		setCommonContentViewMethod(context, v,
				Utils.calculateDialogWidth(context),
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// Touching outside does not close the dialog, so it closes through the two buttons or
		// cancel().
		setCanceledOnTouchOutside(false);
		initViews(v);
	}

	private INotWfiWarmSetOk listener;

	/**
	 * Called after the new choice and the reset flag have been saved.
	 */
	public interface INotWfiWarmSetOk {
		void notWifiOkClick();
	}

	public void setListener(INotWfiWarmSetOk listener) {
		this.listener = listener;
	}

	private void initViews(View v) {
		warm_state_int_value_ok = CustomApp.app.pr
				.getInt("warm_state_int_value");
		// A stored 0 is treated as no choice and shown as 1.
		if (warm_state_int_value_ok == 0) {
			warm_state_int_value_ok = 1;
		}

		customColor = SkinColorManager.getInstance().getCustomColorIntValue();

		danXuanImg = activity.getResources().getDrawable(
				R.drawable.kaoshi_danxuan_icon);
		danXuanSelectImg = activity
				.getResources() // 返回Resources对象
				.getDrawable(
						R.drawable.kaoshi_danxuanxuanzhong_icon);
		// SRC_IN keeps the icon's shape but paints it in the skin colour, so the selected row
		// matches its coloured text.
		danXuanSelectImg.setColorFilter(customColor, PorterDuff.Mode.SRC_IN);

		vSetWarmOneLayout = (LinearLayout) v
				.findViewById(R.id.set_not_wifi_warm_one_layout);
		vSetWarmOneTxt = (TextView) v.findViewById(R.id.set_not_wifi_warm_one_txt);
		vSetWarmOneImg = (ImageView) v.findViewById(R.id.set_not_wifi_warm_one_img);

		vSetWarmPerLayout = (LinearLayout) v
				.findViewById(R.id.set_not_wifi_warm_per_layout);
		vSetWarmPerTxt = (TextView) v.findViewById(R.id.set_not_wifi_warm_per_txt);
		vSetWarmPerImg = (ImageView) v.findViewById(R.id.set_not_wifi_warm_per_img);

		vSetWarmNoneLayout = (LinearLayout) v
				.findViewById(R.id.set_not_wifi_warm_none_layout);
		vSetWarmNoneTxt = (TextView) v.findViewById(R.id.set_not_wifi_warm_none_txt);
		vSetWarmNoneImg = (ImageView) v.findViewById(R.id.set_not_wifi_warm_none_img);

		vCancelBtn = (Button) v.findViewById(R.id.set_not_wifi_warm_cancel_btn);
		vOkBtn = (Button) v.findViewById(R.id.set_not_wifi_warm_ok_btn);

		vSetWarmOneLayout.setOnClickListener(this);
		vSetWarmPerLayout.setOnClickListener(this);
		vSetWarmNoneLayout.setOnClickListener(this);

		vCancelBtn.setOnClickListener(this);
		vOkBtn.setOnClickListener(this);

		// 初始选中状态
		setNotWifiWarmSelMethod();

		// Runs on every cancel(), including the one after OK; by then the confirmed value already
		// equals the pending one, so the redraw keeps the new choice.
		setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				// 初始选中状态
				setNotWifiWarmSelMethod();
			}

		});
	}

	/**
	 * Example: a confirmed value of 2 highlights the middle row and sets pending to 2. A value
	 * outside 1..3 highlights no row but is still copied to pending.
	 */
	private void setNotWifiWarmSelMethod() {
		if (warm_state_int_value_ok == 1) {
			setWarmOneSel();
		} else if (warm_state_int_value_ok == 2) {
			setWarmPerSel();
		} else if (warm_state_int_value_ok == 3) {
			setWarmNoneSel();
		}
		warm_state_int_value_current = warm_state_int_value_ok;
	}

	/**
	 * Each of the three setters recolours all three rows, so exactly one row shows the skin colour
	 * and the selected icon.
	 */
	private void setWarmOneSel() {
		vSetWarmOneTxt.setTextColor(customColor);
		vSetWarmPerTxt
				.setTextColor(activity.getResources().getColor(R.color.text_gray_liu));
		vSetWarmNoneTxt
				.setTextColor(activity.getResources().getColor(R.color.text_gray_liu));

		vSetWarmOneImg.setImageDrawable(danXuanSelectImg);
		vSetWarmPerImg.setImageDrawable(danXuanImg);
		vSetWarmNoneImg.setImageDrawable(danXuanImg);
	}

	private void setWarmPerSel() {
		vSetWarmOneTxt
				.setTextColor(activity.getResources().getColor(R.color.text_gray_liu));
		vSetWarmPerTxt.setTextColor(customColor);
		vSetWarmNoneTxt
				.setTextColor(activity.getResources().getColor(R.color.text_gray_liu));

		vSetWarmOneImg.setImageDrawable(danXuanImg);
		vSetWarmPerImg.setImageDrawable(danXuanSelectImg);
		vSetWarmNoneImg.setImageDrawable(danXuanImg);
	}

	private void setWarmNoneSel() {
		vSetWarmOneTxt
				.setTextColor(activity.getResources().getColor(R.color.text_gray_liu));
		vSetWarmPerTxt
				.setTextColor(activity.getResources().getColor(R.color.text_gray_liu));
		vSetWarmNoneTxt.setTextColor(customColor);

		vSetWarmOneImg.setImageDrawable(danXuanImg);
		vSetWarmPerImg.setImageDrawable(danXuanImg);
		vSetWarmNoneImg.setImageDrawable(danXuanSelectImg);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.set_not_wifi_warm_one_layout) {// 1原则
			// Clicking the row that is already selected does nothing; otherwise pending changes
			// and the rows are redrawn.
			if (warm_state_int_value_current != 1) {
				warm_state_int_value_current = 1;
				setWarmOneSel();
			}
		} else if (id == R.id.set_not_wifi_warm_per_layout) {// 2原则
			if (warm_state_int_value_current != 2) {
				warm_state_int_value_current = 2;
				setWarmPerSel();
			}
		} else if (id == R.id.set_not_wifi_warm_none_layout) {// 无提醒
			if (warm_state_int_value_current != 3) {
				warm_state_int_value_current = 3;
				setWarmNoneSel();
			}
		} else if (id == R.id.set_not_wifi_warm_cancel_btn) {// 取消
			this.cancel();
		} else if (id == R.id.set_not_wifi_warm_ok_btn) {// 确定
			// 将选中状态赋值给确定选中状态
			warm_state_int_value_ok = warm_state_int_value_current;
			// Persist the confirmed value, then set "is_warm_one_already" to false so the one-time
			// and two-time reminder rules start over.
			CustomApp.app.pr.saveInt("warm_state_int_value",
					warm_state_int_value_ok);

			// 为重新走一原则和两原则而保存
			CustomApp.app.pr.saveBoolean("is_warm_one_already",
					false);

			if (listener != null) {
				listener.notWifiOkClick();
			}
			// cancel() rather than dismiss(), so the cancel listener runs.
			this.cancel();
		}

	}

}
