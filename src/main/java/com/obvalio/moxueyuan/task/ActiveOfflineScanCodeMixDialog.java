/*
 * Shows a dialog anchored to the bottom of the screen, with a title and a list of activity steps.
 * The constructor stores the name, activity id, step list and three sign-up strings, sizes the
 * window, and then builds the views. initViews hands the list and strings to
 * ActiveOfflineScanCodeMixListAdapter, which draws each row. The close image and the view button
 * both just cancel the dialog.
 */
package com.obvalio.moxueyuan.task;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.ActiveContentInfo;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

public class ActiveOfflineScanCodeMixDialog extends CommonBaseDialog implements View.OnClickListener{
	
	private Context context;
	
	private TextView vNameTxt;
	private ImageView vCloseImg;
	private ListView vContentListView;
	private Button vViewDetailBtn;
	
	private ActiveOfflineScanCodeMixListAdapter mixListAdapter;
	
	private String nameStr;
	private String activeIdStr;
	private ArrayList<ActiveContentInfo> contentList;
	private String signLimit;
	private String signup;
	private String isnums;
	
	public ActiveOfflineScanCodeMixDialog(Context context, String nameStr, String activeIdStr, ArrayList<ActiveContentInfo> contentList, 
			String signLimit, String signup, String isnums) {
		super(context, R.style.CustomDialogStyle);

        this.context = context;
		this.nameStr = nameStr;
		this.activeIdStr = activeIdStr;
		this.contentList = contentList;
		this.signLimit = signLimit;
		this.signup = signup;
		this.isnums = isnums;
		
		getWindow().setGravity(Gravity.BOTTOM);
		
		// The context is cast to Activity to read the screen width, so the dialog must be built
		// with an Activity context or the cast throws ClassCastException.
		int width = Tooklkit.getWidth( (Activity)context );
		
		View view = LayoutInflater.from(context).inflate(R.layout.active_offline_scan_code_mix_dialog_layout, null);
		
		// The content is as wide as the screen and 515 dp high, converted to pixels; the view has
		// to be inflated before this so that initViews can look up its children.
		setCommonContentViewMethod(context, view, width, Tooklkit.dip2px(context, 515));
		
		initViews(view);
	}

	private void initViews(View view){
		vNameTxt = (TextView) view.findViewById(R.id.active_offline_scan_code_mix_dialog_name_txt);
		vCloseImg = (ImageView) view.findViewById(R.id.active_offline_scan_code_mix_dialog_close_img);
		vContentListView = (ListView) view.findViewById(R.id.active_offline_scan_code_mix_dialog_content_list);
		vViewDetailBtn = (Button) view.findViewById(R.id.active_offline_scan_code_mix_dialog_view_btn);
		
		vNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vViewDetailBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		
		vNameTxt.setText(nameStr);
		
		// The adapter keeps this same list reference and gets the activity id, which it forwards
		// when the sign-up count is tapped.
		mixListAdapter = new ActiveOfflineScanCodeMixListAdapter(context, activeIdStr, contentList, signLimit, signup, isnums);
		vContentListView.setAdapter(mixListAdapter);
		
		vCloseImg.setOnClickListener(this);
		vViewDetailBtn.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		// Both handled ids end in cancel() and nothing else; a click from any other view id is
		// ignored.
		switch (v.getId()) {
		case R.id.active_offline_scan_code_mix_dialog_close_img:
			cancel();
			break;
		case R.id.active_offline_scan_code_mix_dialog_view_btn:
			cancel();
			break;
		}
	}

}
