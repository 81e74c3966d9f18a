/*
 * Shows a fixed explanation of how medals are received, in a 280dp-wide dialog that tapping
 * outside does not dismiss. Explanation lines use the regular typeface, and the title and labels
 * use the medium one. The second explanation line is built as HTML. Its img tag carries a drawable
 * resource id, which the ImageGetter turns back into the medal icon drawn inline with the text.
 * The close button cancels the dialog.
 */
package com.obvalio.moxueyuan.comm;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.tooklkit.Tooklkit;

public class MedalReceiveExplainDialog {
	private CommonBaseDialog dialog;
	
	public CommonBaseDialog getDialog() {
		return dialog;
	}

	public MedalReceiveExplainDialog(final Activity context) {
		dialog = new CommonBaseDialog(context, R.style.CustomDialogStyle);
		dialog.setCanceledOnTouchOutside(false);
		LayoutInflater inflater = LayoutInflater.from(context);
		View lay = inflater.inflate(R.layout.dialog_medal_receive_explain_layout, null);
		ViewGroup.LayoutParams layoutParam = new ViewGroup.LayoutParams(Tooklkit.dip2px(context, 280), ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog.setCommonContentViewMethod(context, lay, Tooklkit.dip2px(context, 280), ViewGroup.LayoutParams.WRAP_CONTENT);

		TextView oneExplainTwoTxt = (TextView) lay.findViewById(R.id.medal_receive_explain_dialog_one_explain_two_txt);
		TextView oneExplainOneTxt = (TextView) lay.findViewById(R.id.medal_receive_explain_dialog_one_explain_one_txt);
		TextView oneExplainThreeTxt = (TextView) lay.findViewById(R.id.medal_receive_explain_dialog_one_explain_three_txt);
		TextView oneExplainFourTxt = (TextView) lay.findViewById(R.id.medal_receive_explain_dialog_one_explain_four_txt);
		TextView twoExplainTxt = (TextView) lay.findViewById(R.id.medal_receive_explain_dialog_two_explain_txt);
		TextView titleTxt = (TextView) lay.findViewById(R.id.medal_receive_explain_dialog_title);
		TextView labelOneTxt = (TextView) lay.findViewById(R.id.medal_receive_explain_dialog_label_one_txt);
		TextView labelTwoTxt = (TextView) lay.findViewById(R.id.medal_receive_explain_dialog_label_two_txt);
		Button closeBtn = (Button) lay.findViewById(R.id.medal_receive_explain_dialog_close_btn);
		oneExplainTwoTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		oneExplainOneTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		oneExplainThreeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		oneExplainFourTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		twoExplainTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        titleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        labelOneTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        labelTwoTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

		// 图片源为资源id
		Html.ImageGetter imgGetter = new Html.ImageGetter() {
			@Override
			public Drawable getDrawable(String source) {
				// The src holds the numeric resource id written into the img tag below; a
				// non-numeric src would throw NumberFormatException.
				int res = Integer.parseInt(source);
				Drawable drawable = context.getResources().getDrawable(res);
				// Html only draws an image within the bounds set on its drawable, so the bounds
				// are set to the icon's own size.
				drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
				return drawable;
			}
		};

		String before = context.getString(R.string.explain_item_two_before);
		String after = context.getString(R.string.explain_item_two_after);
		// Gives before + <img src="id"> + after, so the icon sits between the two string
		// resources.
		before += "<img src=\""+R.drawable.medal_receive_icon+"\">";
		before += after;

		// append keeps any text the layout already set on this view.
		oneExplainTwoTxt.append(Html.fromHtml(before,imgGetter, null));

		closeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				close();
			}
		});

	}

	public void show(){
		// dialog is always created in the constructor, so no null check is made here.
		dialog.show();
	}

	public void close(){
		dialog.cancel();
	}

}
