/*
 * Lists the enterprises the user can switch between, and lets the user leave a public organisation
 * straight from its row. Binding a row draws the name, cut short by how many badges it shows, plus
 * the current-selection marker, the corner tag and the logo. A public-org row whose isapp is "Y"
 * also gets a delete control, which stores delEid and delPosition and opens the confirm dialog.
 * Confirming sends the exit request as TASK_EXIT_PUBLIC_ORG, and onNetAPISuccess routes the reply
 * back here. If the removed entry was the current enterprise, a setEid request for eid "0" follows
 * as TASK_CHOOSE_COMPANY, and its success rewrites app-wide state and restarts at
 * BaseFrameActivity.
 */
package com.obvalio.moxueyuan.mine;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.infoData.AddExitBubOrgInfoData;
import com.obvalio.moxueyuan.infoData.ChooseCompanyInfoData;
import com.obvalio.moxueyuan.infoData.EnterpriseInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CompanyChooseAdapter extends CommonSafeBaseAdapter implements
		OnNetAPIListener {

	/**
	 * Rows shown by the list; changed only through addAll, clear and the removal after a
	 * successful exit.
	 */
	private List<EnterpriseInfo> mDatas;

	private Gson gson;

	/**
	 * The hosting activity, used as Context for strings, inflation, Glide, the dialog and the
	 * final startActivity.
	 */
	private CompanyChooseActivity mContext;
	public int mPosition = 0;

	private NetAPIExecutor apiExecutor;

	/**
	 * Set only when the deleted entry was the current enterprise, and read later by
	 * dealChooseCompanyResult once the setEid reply arrives; while null, that reply changes
	 * nothing.
	 */
	private EnterpriseInfo publicCourseInfo = null ;


	/**
	 * Task codes passed to apiExecutor.async and handed back as taskType, so onNetAPISuccess can
	 * pick which response class to parse.
	 */
	private final int TASK_EXIT_PUBLIC_ORG =   1;
	private final int TASK_CHOOSE_COMPANY = 2;


	private TrainTwoInchPhotoDialog delDialog;
	/**
	 * Written by a row's delete click before the dialog shows, then read by exitPublicOrgTask and
	 * again when the reply is handled, so both must still refer to the same row when the reply
	 * arrives.
	 */
	private String delEid;
	private int delPosition;
	/**
	 * Receives the entry from CustomApp.app.enterpriseInfoData whose eid matches delEid; if
	 * several match, the last one wins.
	 */
	private EnterpriseInfo deleteInfo = null ;

	/**
	 * The dialog is built once here and reused for every row, so only delEid and delPosition tell
	 * it which row is being deleted.
	 */
	public CompanyChooseAdapter(CompanyChooseActivity activity) {
		mContext = activity;
		mDatas = new ArrayList<EnterpriseInfo>();
		apiExecutor = NetAPIExecutor.newInstance(mContext);
		gson = new Gson();
		initDialog();
	}

	/**
	 * 初始化退出公开课提示的Dialog
	 */
	public void initDialog() {
		String companytip = mContext.getString(R.string.company_detele_warm);
		String ok = mContext.getString(R.string.ok_btn);
		String cancel = mContext.getString(R.string.cancel_btn);
		delDialog = new TrainTwoInchPhotoDialog(mContext, new DialogTrainTwoInchPhotoOkListener() {
			@Override
			public void onOkBtnClick() {
				// The OK button only sends the request; delEid must already have been set by a row
				// click.
				exitPublicOrgTask();
			}
		});
		delDialog.setMessageText(companytip);
		delDialog.setOkBtnText(ok);
		delDialog.setCancelBtnText(cancel);
	}

	/**
	 * Appends without checking for duplicates, so adding the same list twice shows each enterprise
	 * twice.
	 */
	public void addAll(List<EnterpriseInfo> datas) {
		mDatas.addAll(datas);
		notifyDataSetChanged();
	}

	public void clear() {
		mDatas.clear();
		notifyDataSetChanged();
	}

	public int getCount() {
		return mDatas.size();
	}

	public long getItemId(int position) {
		return position;
	}

	public EnterpriseInfo getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public View createView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		View view = null;
		// Inflate and look up child views only when there is no recycled view; otherwise reuse the
		// ViewHolder stored in the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			LayoutInflater inflater = LayoutInflater.from(mContext);
			view = inflater.inflate(R.layout.mine_company_item, parent, false);
			holder.vItemIconImgv = (ImageView) view.findViewById(R.id.item_icon_imgv);
			holder.vItemNameTxtv = (TextView) view.findViewById(R.id.item_name_txtv);
			holder.vItemPersonTxtv = (TextView) view.findViewById(R.id.item_person_txtv);
			holder.vItemSelFlagLayout = (LinearLayout) view.findViewById(R.id.item_sel_flag_layout);
			holder.vDeleteCompanyLayout = (LinearLayout) view.findViewById(R.id.item_delete_company_sel_layout);
			holder.vRedFlag = (ImageView) view.findViewById(R.id.mine_company_item_red_circle_flag);
			holder.vleftTopFlag = (ImageView) view.findViewById(R.id.mine_company_item_lefttop_flag_img);
			holder.vStudyNumberTxt = (TextView) view.findViewById(R.id.mine_company_item_study_company_flag_txt);
			holder.vWarmInfoTxt = (TextView) view.findViewById(R.id.item_warm_info_txtv);
			holder.selectImg = (ImageView) view.findViewById(R.id.mine_company_item_select_icon_img);
			// The tint comes from the skin colour at inflation time, so recycled rows keep that
			// colour. If create returns null, the image is simply cleared.
			VectorDrawableCompat mVectorDrawableCompat =	VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_download_select_icon, null);
			if (mVectorDrawableCompat!=null){
				mVectorDrawableCompat.setTint(SkinColorManager.getInstance().getCustomColorIntValue());
			}
			holder.selectImg.setImageDrawable(mVectorDrawableCompat);;
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}
		if (mDatas != null && mDatas.size() > 0) {
			final EnterpriseInfo info = mDatas.get(position);
			// Fallback label for entries whose enterprise name is empty.
			String tempName = mContext.getString(R.string.moxueyuan_gongkaike) ;
			if (!Utils.isNull(info.getEnterprise())) {
				tempName = info.getEnterprise();
			}
			boolean isHadOrgFlag = false ;
			boolean isNewFlag = false ;
			// The marker shows only on the row whose eid equals the app's current eid; a null
			// current eid hides it on every row.
			if (CustomApp.app.getEid() != null) {
				if (info.getEid().equals(CustomApp.app.getEid())) {
					holder.vItemSelFlagLayout.setVisibility(View.VISIBLE);
				} else {
					holder.vItemSelFlagLayout.setVisibility(View.GONE);
				}
			} else {
				holder.vItemSelFlagLayout.setVisibility(View.GONE);
			}
			// Every branch sets visibility explicitly because recycled rows keep the previous
			// row's state. puborg "1" shows the study badge, and the delete control appears only
			// when isapp is also "Y".
			if (!Utils.isNull(info.getPuborg())) {
				if ("1".equals(info.getPuborg())) {
					isHadOrgFlag = true ;
					holder.vStudyNumberTxt.setVisibility(View.VISIBLE);
					if (!Utils.isNull(info.getIsapp()) && "Y".equals(info.getIsapp())) {
						holder.vDeleteCompanyLayout.setVisibility(View.VISIBLE);
						// A fresh listener is set on each bind so it captures this row's info and
						// position rather than a recycled row's.
						holder.vDeleteCompanyLayout.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								delEid = info.getEid();
								delPosition = position;
								// The isShowing check stops repeated taps from stacking the
								// dialog.
								if (delDialog != null && !delDialog.isShowing()) {
									delDialog.show();
								}
								}
						});
					} else {
						holder.vDeleteCompanyLayout.setVisibility(View.GONE);
					}
				} else {
					holder.vStudyNumberTxt.setVisibility(View.GONE);
					holder.vDeleteCompanyLayout.setVisibility(View.GONE);
				}
			} else {
				holder.vStudyNumberTxt.setVisibility(View.GONE);
				holder.vDeleteCompanyLayout.setVisibility(View.GONE);
			}
			if (!Utils.isNull(info.getStatus())) {
				// Only status "1" counts as new; an empty or any other value hides the red dot.
				if ("1".equals(info.getStatus())) {
					isNewFlag = true ;
					holder.vRedFlag.setVisibility(View.VISIBLE);
				} else {
					isNewFlag = false ;
					holder.vRedFlag.setVisibility(View.GONE);
				}
			} else {
				isNewFlag = false ;
				holder.vRedFlag.setVisibility(View.GONE);
			}
			//按角标数量限制企业名称的显示长度
			if (isNewFlag && !isHadOrgFlag ) {
				//一个角标
				if(tempName.length() > 15){
					// New badge only: names longer than 15 characters keep 15 plus "...", so a
					// 20-character name becomes 18 characters.
					tempName = tempName.substring(0,15) + "...";
					holder.vItemNameTxtv.setText(tempName);

				} else {
					holder.vItemNameTxtv.setText(tempName);
				}
			} else if(!isNewFlag && isHadOrgFlag){
				//一个角标
				if(tempName.length() > 11){
					// Org badge only: the limit is 11 characters.
					tempName = tempName.substring(0,11) + "...";
					holder.vItemNameTxtv.setText(tempName);

				} else {
					holder.vItemNameTxtv.setText(tempName);
				}
			} else if (isNewFlag) {
				//两个角标
				if(tempName.length() > 9){
					// Reached only when both badges show, since the new-without-org case was taken
					// above, so the limit drops to 9.
					tempName = tempName.substring(0,9) + "...";
					holder.vItemNameTxtv.setText(tempName);

				} else {
					holder.vItemNameTxtv.setText(tempName);
				}
			} else {
				// No badges, so the full name is shown.
				holder.vItemNameTxtv.setText(tempName);
			}

			// A locked tag (isdelete "1") takes priority over the new tag (lastlogin "0").
			if (!Utils.isNull(info.getIsdelete()) && "1".equals(info.getIsdelete()) ) {
				holder.vleftTopFlag.setVisibility(View.VISIBLE);
				holder.vleftTopFlag.setImageResource(R.drawable.qiyeqiehuan_suoding_biaoqian);
			} else if (!Utils.isNull(info.getLastlogin())) {
				if ("0".equals(info.getLastlogin())) {
					holder.vleftTopFlag.setVisibility(View.VISIBLE);
					holder.vleftTopFlag.setImageResource(R.drawable.qiyeqiehuan_new_biaoqian);
				} else {
					holder.vleftTopFlag.setVisibility(View.GONE);
				}
			} else {
				holder.vleftTopFlag.setVisibility(View.GONE);
			}
			holder.vItemPersonTxtv.setText(info.getUsername());
			// The placeholder shows until the logo loads, and also when the logo cannot load.
			Glide.with(mContext)
					.asBitmap()
					.load(info.getLogo())
					.apply(new RequestOptions().placeholder(R.drawable.qhqy_logo))
					.into(holder.vItemIconImgv);
		}
		
		return view;
	}

	/**
	 * Holds the child views looked up once per inflated row.
	 */
	class ViewHolder {
		ImageView vItemIconImgv;
		TextView vItemNameTxtv;
		TextView vItemPersonTxtv;
		LinearLayout vItemSelFlagLayout;
		LinearLayout vDeleteCompanyLayout;
		ImageView vRedFlag;
		TextView vStudyNumberTxt;
		ImageView vleftTopFlag;
		TextView vWarmInfoTxt ;
		ImageView selectImg;
	}


	@Override
	public void onNetAPISuccess(String result, int taskType) {
		// If parsing fails, the data object stays null and the checks that follow treat it as a
		// failed reply.
		switch (taskType) {
		case TASK_EXIT_PUBLIC_ORG:
			AddExitBubOrgInfoData addExitBubOrgInfoData = null;
			try {
				 addExitBubOrgInfoData = gson.fromJson(result, AddExitBubOrgInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			dealAfterDeletePublicOrg(addExitBubOrgInfoData , result);
			break;
		case TASK_CHOOSE_COMPANY:
			ChooseCompanyInfoData chooseCompanyInfoData = null ;
			try {
				chooseCompanyInfoData = gson.fromJson(result, ChooseCompanyInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// When NetUtils.isCustomErrorCodeMethod returns true, this adapter does nothing more
			// with the reply.
			if (NetUtils.isCustomErrorCodeMethod(result, true)) {
				return ;
			} else if (chooseCompanyInfoData == null || !(chooseCompanyInfoData.getCode() == 200)) {
				NetUtils.onErrorRemind(mContext, result, "", null);
				return ;
			} else {
				// Only status "Y" goes on to apply the switch; any other status with code 200 is
				// ignored.
				if ("Y".equals(chooseCompanyInfoData.getStatus())) {
					dealChooseCompanyResult();
				}
			}
			break;
		}
	}

	/**************************************取消关注操作****************************************************/

	//调用取消关注方法
	private void exitPublicOrgTask() {
		// Sends the current userid with the eid stored by the delete click, and shows the loading
		// text while waiting.
		Call<ResponseBody> call = CustomApp.app.netService.exitBublicOrg(
				NetAPIParamsUtils.exitBublicOrgParams(mContext ,CustomApp.app.userid,
						delEid));
		apiExecutor.async(TASK_EXIT_PUBLIC_ORG,
				call, mContext.getString(R.string.com_loading), (OnNetAPIListener) CompanyChooseAdapter.this);
	}

	/**
	 * 删除公开课成功后的处理
	 */
	private void dealAfterDeletePublicOrg(AddExitBubOrgInfoData addExitBubOrgInfoData ,String result) {
		// Counts as success only when code is 200, data is present and data.result is "yes";
		// anything else gets the generic error reminder.
		if (NetUtils.isCustomErrorCodeMethod(result, true)) {
			return ;
		} else if (addExitBubOrgInfoData == null || !(addExitBubOrgInfoData.getCode() == 200) ||
				addExitBubOrgInfoData.getData() == null
				|| !"yes".equals(addExitBubOrgInfoData.getData().getResult())) {
			NetUtils.onErrorRemind(mContext, result, "", null);
				return ;
		} else {
			EnterpriseInfoData infoData = CustomApp.app.enterpriseInfoData;

			// Scans the whole app-wide enterprise list; it assumes enterpriseInfoData and its data
			// list are non-null.
			for (int i = 0 ; i < infoData.getData().size() ; i++) {
				EnterpriseInfo info = infoData.getData().get(i);
				if (delEid.equals(info.getEid()) ) {
					deleteInfo = info ;
				}
			}
			// Removes by the stored position, not by eid, so the list must not have changed since
			// the delete tap.
			mDatas.remove(delPosition);
			notifyDataSetChanged();
			CustomApp.app.customToast(mContext.getString(R.string.already_cancel_attention));
			EnterpriseInfo enterpriseInfo = CustomApp.app.getEnterprise();
			if (enterpriseInfo != null) {
				// The app is reset to the public courses only if the user left the enterprise
				// currently in use.
				if (enterpriseInfo.getEid().equals(delEid)){
					//当前切换的是删除的，将企业切换为公开课，并且退出企业
					CustomApp.app.saveEid("0");
					CustomApp.app.orgEid = "0";
					// If no entry with eid "0" is found, or its eid is empty, no setEid request is
					// sent and no restart happens.
					publicCourseInfo = CustomApp.app.getEnterpriseInfoByEid("0");
					if (publicCourseInfo != null && !Utils.isNull(publicCourseInfo.getEid())){
						callSetEidTask(publicCourseInfo.getEid());
					}
				}
			}
		}
	}

	/**
	 * Uses an empty loading text; the reply comes back as TASK_CHOOSE_COMPANY.
	 */
	private void callSetEidTask(String mEid) {
		Call<ResponseBody> call = CustomApp.app.netService.setEid(
				NetAPIParamsUtils.setEidParams(mContext,CustomApp.app.userid,
						mEid));
		apiExecutor.async(TASK_CHOOSE_COMPANY,
				call, "", (OnNetAPIListener) this);
	}

	/**
	 * Copies avatar, nickname and eid from the public-course entry into app state and preferences,
	 * clears the org fields, then restarts.
	 */
	private void dealChooseCompanyResult() {
		if (publicCourseInfo != null) {
			CustomApp.app.enterpriseInfo = publicCourseInfo;
			CustomApp.app.saveEnterprise();
			CustomApp.app.imgUrl = publicCourseInfo.getAvatar();
			CustomApp.app.pr.saveString("headImg",CustomApp.app.imgUrl);
			CustomApp.app.saveEid(publicCourseInfo.getEid());
			CustomApp.app.pr.saveString("nickname", publicCourseInfo.getUsername());
			CustomApp.app.setJoin(false);
			CustomApp.app.orgEid = "";
			CustomApp.app.orgName = "";
			CustomApp.app.isOrgListItemClick = false;
			CustomApp.app.refreshActivity();
			//--- 返回至首页
			successExitOrgCompany();
		}
	}

	/**
	 * 退出企业成功后跳入默认页面
	 */
	public void successExitOrgCompany() {
		// NEW_TASK is set before the start, and exit() is called only after the start has been
		// issued.
		Intent intent = new Intent(mContext , BaseFrameActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK) ;
		mContext.startActivity(intent);
		CustomApp.app.exit();
	}
}
