/*
 * Backs the grid of module cells on the MineActivity screen: each MineModelInfo in the list
 * becomes one cell, and its module tag picks that cell's icon and click action. createView
 * inflates a cell once and keeps its image and text views in a ViewHolder stored as the view's
 * tag. On every bind it matches the tag against a fixed chain of string literals to choose a
 * placeholder drawable and the MineActivity method to call on tap. The item's module name then
 * becomes the label, and Glide loads the item's background image URL into the icon.
 */
package com.obvalio.moxueyuan.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.MineModelInfo;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

/**
 * The methods inherited from CommonSafeBaseAdapter are not shown; only getCount, getItem,
 * getItemId and createView are defined here.
 */
public class MineModelGridViewAdapter extends CommonSafeBaseAdapter {

	/**
	 * Stored as passed, with no copy, so getCount and getItem read the list as it is at each call;
	 * a null list makes getCount throw.
	 */
	private ArrayList<MineModelInfo> listModelTag;
	/**
	 * Serves as the inflater context, the source of strings, the Glide lifecycle owner and the
	 * target of every click callback.
	 */
	private MineActivity mineActivity;
	
	public MineModelGridViewAdapter(MineActivity mineActivity, ArrayList<MineModelInfo> listModelTag){
		this.mineActivity = mineActivity;
		this.listModelTag = listModelTag;
	}
	
	@Override
	public int getCount() {
		// There is no filtering, so every entry gets a cell, including one whose tag matches no
		// branch.
		return listModelTag.size();
	}

	@Override
	public Object getItem(int position) {
		return listModelTag.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they change whenever the list is reordered.
		return position;
	}

	/**
	 * Caches the two child lookups so findViewById runs only when a cell is first inflated, not on
	 * each rebind.
	 */
	class ViewHolder{
		ImageView vIconImg;
		TextView vNameTxt;
	}
	
	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null){
			holder = new ViewHolder();
			// Passing parent with attachToRoot false lets the grid's layout params apply, while
			// the grid itself attaches the returned view.
			convertView = LayoutInflater.from(mineActivity).inflate(R.layout.item_mine_model_grid_view, parent,false);

			holder.vIconImg = (ImageView) convertView.findViewById(R.id.item_mine_model_grid_view_icon_img);
			
			holder.vNameTxt = (TextView) convertView.findViewById(R.id.item_mine_model_grid_view_name_txt);
			
			// Set only at inflation, because a recycled view keeps its typeface.
			holder.vNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			
			// The language is checked only when a view is created, so a recycled cell keeps the
			// line count it got then.
			String currentLanguage = Utils.getLanguageForParams(mineActivity);
			// Utils.isNull must reject the value before the prefix check runs; an English locale
			// such as "en-US" gives the label two lines.
			if (!Utils.isNull(currentLanguage) && currentLanguage.startsWith("en")) {
				holder.vNameTxt.setLines(2);
			}
			
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		// mmi and moduleName are final so the anonymous listeners can capture them; only the
		// homework branch uses moduleName.
		final MineModelInfo mmi = listModelTag.get(position);
		String realTag = mmi.getModuletag();
		final String moduleName = mmi.getModule_name();
		String backimg = mmi.getBackimg();

		// The default placeholder stays for tags whose branch sets no drawable (credit, knowledge,
		// courseNote, learnCalendar, trainClass, downloadList, notebookExam) and for tags that
		// match no branch. For example, "credit" shows the invitation icon while the image loads.
		int mDrawableId = R.drawable.mine_invitation_icon;
		
		// Tags are compared exactly and case-sensitively, so values such as "meeting-index" and
		// "communties" must arrive spelled just so. A listener is set on every bind because views
		// are recycled. The listener is cleared first, so a tag that matches no branch leaves
		// the cell with none.
		convertView.setOnClickListener(null);
		if("invite".equals(realTag)){
			mDrawableId = R.drawable.mine_invitation_icon;
			// Only the first six branches set an image resource and a label string here; the label
			// is replaced by the module name after the chain, and Glide then takes over the image.
			holder.vIconImg.setImageResource(R.drawable.mine_invitation_icon);
			holder.vNameTxt.setText(mineActivity.getString(R.string.wd_yao_xue_you));

			if(mineActivity != null){
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Each tap calls back into the activity, which owns the share flow.
						mineActivity.showShareUI();
					}
				});
			}
		}else if("tag_admin_enter".equals(realTag)){
			mDrawableId = R.drawable.mine_manager_icon;
			holder.vIconImg.setImageResource(R.drawable.mine_manager_icon);
			holder.vNameTxt.setText(mineActivity.getString(R.string.admin_enter));

			if(mineActivity != null){
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mineActivity.goToAdminCenter();
					}
				});
			}
		}else if("help".equals(realTag)){
			mDrawableId = R.drawable.mine_help_icon;
			holder.vIconImg.setImageResource(R.drawable.mine_help_icon);
			holder.vNameTxt.setText(mineActivity.getString(R.string.help_center));
			if(mineActivity != null){
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mineActivity.goToHelpCenter();
					}
				});
			}
		}else if("recognition".equals(realTag)){
			mDrawableId = R.drawable.mine_id_icon;
			holder.vIconImg.setImageResource(R.drawable.mine_id_icon);
			holder.vNameTxt.setText(mineActivity.getString(R.string.face_login_picture_title));
			if(mineActivity != null){
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mineActivity.goToFaceCollectPicture();
					}
				});
			}
		}else if("meeting-index".equals(realTag)){
			mDrawableId = R.drawable.mine_meeting_icon;
			holder.vIconImg.setImageResource(R.drawable.mine_meeting_icon);
			holder.vNameTxt.setText(mineActivity.getString(R.string.meeting_string));
			if(mineActivity != null){
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mineActivity.goToMeting();
					}
				});
			}
		}else if("approval".equals(realTag)){
			mDrawableId = R.drawable.home_add_approve_icon;
			holder.vIconImg.setImageResource(R.drawable.home_add_approve_icon);
			holder.vNameTxt.setText(mineActivity.getString(R.string.my_approval));
			if(mineActivity != null){
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mineActivity.goToMyApprovalMethod();
					}
				});
			}
		}else if("favorite".equals(realTag)){
			// From here on, branches set only the placeholder id and the listener; the label and
			// image come from the code after the chain.
			mDrawableId = R.drawable.mine_collect_icon;
			if(mineActivity != null){
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mineActivity.goToMyCollectMethod();
					}
				});
			}
		}else if("exam".equals(realTag)){
			mDrawableId = R.drawable.mine_exam_icon;
			if(mineActivity != null){
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mineActivity.goToMyExamMethod();
					}
				});
			}
		}else if("activity".equals(realTag)){
			mDrawableId = R.drawable.mine_activity_icon;
			if(mineActivity != null){
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mineActivity.goToMyActivityMethod();
					}
				});
			}
		}else if("practice".equals(realTag)){
			mDrawableId = R.drawable.mine_practice_icon;
			if(mineActivity != null){
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mineActivity.goToMyExerciseMethod();
					}
				});
			}
		}else if("training".equals(realTag)){
			mDrawableId = R.drawable.mine_cultivate_icon;
			if(mineActivity != null){
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mineActivity.goToMyTrainMethod();
					}
				});
			}
		}else if("certificate".equals(realTag)){
			mDrawableId = R.drawable.mine_certificate_icon;
			if(mineActivity != null){
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mineActivity.goToMyCertificateMethod();
					}
				});
			}
		}else if("communties".equals(realTag)){
			mDrawableId = R.drawable.mine_community_icon;
			if(mineActivity != null){
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mineActivity.goToMyCommunityMethod();
					}
				});
			}
		}else if("share".equals(realTag)){
			mDrawableId = R.drawable.mine_share_icon;
			if(mineActivity != null){
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mineActivity.goToMyShareMethod();
					}
				});
			}
		}else if("medal".equals(realTag)){
			mDrawableId = R.drawable.mine_medal_icon;
			if(mineActivity != null){
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mineActivity.goToMyMedalMethod();
					}
				});
			}
		}else if("score".equals(realTag)){
			mDrawableId = R.drawable.mine_integral_icon;
			if(mineActivity != null){
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mineActivity.intoIntegralMethod();
					}
				});
			}
		}else if("credit".equals(realTag)){
			// No drawable is chosen here, so the invitation icon from the default stays as the
			// placeholder.
			if(mineActivity != null){
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mineActivity.goToMyCreditModuleMethod();
					}
				});
			}
		}else if("orders".equals(realTag)){
			mDrawableId = R.drawable.mine_order_icon;
			if(mineActivity != null){
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mineActivity.goToMyOrderMethod();
					}
				});
			}
		}else if("download".equals(realTag)){
			mDrawableId = R.drawable.mine_download_icon;
			if(mineActivity != null){
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mineActivity.goToOfflineCacheMethod();
					}
				});
			}
		}else if("knowledge".equals(realTag)){
			// Like credit, this branch keeps the default placeholder.
			if(mineActivity != null){
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mineActivity.goToMyKnowledgeMethod();
					}
				});
			}
		}else if("courseNote".equals(realTag)){
			if(mineActivity != null){
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mineActivity.goToMyNotesMethod();
					}
				});
			}
		}else if("learnCalendar".equals(realTag)){
			if(mineActivity != null){
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mineActivity.goToMyStudyCalendarMethod();
					}
				});
			}
		}else if("homework".equals(realTag)){
			// The homework branch is the only one whose callback takes an argument.
			mDrawableId = R.drawable.mine_homework_icon;
			if(mineActivity != null){
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// moduleName is captured at bind time, so the click passes the name of the
						// item this cell was last bound to.
						mineActivity.goToMyHomeWorkMethod(moduleName);
					}
				});
			}
		}else if("archives".equals(realTag)){
			mDrawableId = R.drawable.mine_archives_icon;
			if(mineActivity != null){
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mineActivity.goToMyArchivesMethod();
					}
				});
			}
		}else if("trainClass".equals(realTag)){
			if(mineActivity != null){
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mineActivity.goToMyTrainClassMethod();
					}
				});
			}
		}else if ("downloadList".equals(realTag)) {
			//下载记录
			if(mineActivity != null){
				// Keeps the default placeholder, as does the notebookExam branch below.
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mineActivity.goToDownLoadRecordMethod();
					}
				});
			}
		}else if ("notebookExam".equals(realTag)) {
			//错题本
			if(mineActivity != null){
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mineActivity.goToMyWrongQuestionMethod();
					}
				});
			}
		}
		
		// The label always comes from the data, whichever branch ran, so one tag can appear under
		// different names.
		holder.vNameTxt.setText(moduleName);
		
		// mDrawableId shows while backimg loads. Glide ties the request to the activity's
		// lifecycle, and a new into() call on a recycled ImageView replaces that view's earlier
		// request, so a rebound cell does not get a stale image.
		Glide.with(mineActivity).asBitmap().placeholder(mDrawableId).load(backimg).into(holder.vIconImg);
		
		// The same view is returned whether it was just inflated or recycled, now carrying this
		// position's holder data and listener.
		return convertView;
	}


}
