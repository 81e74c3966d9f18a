/*
 * Screen that lists the portals a user can switch to, loads them page by page through a
 * pull-to-refresh list, and applies a choice after a confirmation dialog. The refresh and load
 * callbacks call loadRefreshData, which stores the raw response and the parsed result in fields.
 * onRefreshView and onLoadView then read those fields to fill a list that the adapter shares. A
 * tap records a pending portal, and the dialog sends the select request asynchronously.
 * onNetAPISuccess then commits the choice: it saves the portal ID, copies the portal's theme
 * colours and images into app-wide state, and restarts the main frame screen.
 */
package com.obvalio.moxueyuan.switchPortal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.Constants;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.info.PortalInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.PortalInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 切换门户页面
 */
public class SwitchPortalActivity extends BaseActivity implements
		PullToRefreshBase.OnRefreshListener, OnNetAPIListener {

	private PullToRefreshListView refreshListView;
	private SwitchPortalAdapter switchPortalAdapter;
	/**
	 * Together with jsonStr, this holds the last page response between loadRefreshData and the
	 * matching onRefreshView or onLoadView call. It is null when the request threw, returned an
	 * empty body or could not be parsed.
	 */
	private PortalInfoData result;
	private int pageSize = 20;
	/**
	 * Last page that loaded with code 200. onLoad asks for the page after it.
	 */
	private int page = 1;
	private String jsonStr;
	private NetAPIExecutor apiExecutor;
	private Gson gson;
	private ListView vPortalListView;
	private LinearLayout vNoDataLayout;
	private LinearLayout noDataRefresh;
	private LinearLayout vNoWorkLayout;
	private LinearLayout noWorkRefresh;
	/**
	 * Server-reported total, compared with the rows held to decide whether more pages exist.
	 */
	private int totalCount;
	/**
	 * Current portal. It is null until the first refresh fills it, and that first request sends it
	 * as null.
	 */
	private String portalId;
	private int selectPosition;
	/**
	 * Pending choice from a tap. It is only committed to portalId and selectPosition after the
	 * select request succeeds.
	 */
	private String clickSelectPortalId;
	private int clickSelectPosition;
	private final int TASK_TAG_SELECT_PORTAL = 1;
	private CommAlertDialog sureDialog;

	/**
	 * The same list object is given to the adapter, so changes here show after
	 * notifyDataSetChanged.
	 */
	private ArrayList<PortalInfo> listPortalInfo = new ArrayList<PortalInfo>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentXml(R.layout.activity_switch_portal);
		setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
		setTopBackgroud(R.color.background_gray);
		apiExecutor = NetAPIExecutor.newInstance(this);
		setTitleText(getString(R.string.switch_portal_str));
		gson = new Gson();
		initView();
	}

	private void initView() {
		refreshListView = (PullToRefreshListView) findViewById(R.id.switch_portal_list_view);
		vPortalListView = refreshListView.getRefreshableView();
		refreshListView.setOnRefreshListener(SwitchPortalActivity.this);

		vNoDataLayout = (LinearLayout) findViewById(R.id.list_nodate_lay);
		vNoWorkLayout = (LinearLayout) findViewById(R.id.com_no_network_lly);
		noWorkRefresh = (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);
		noDataRefresh = (LinearLayout) findViewById(R.id.list_nodata_refresh_layout);

		noDataRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				failRefresh();
			}
		});

		noWorkRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				failRefresh();
			}
		});

		switchPortalAdapter = new SwitchPortalAdapter(this, listPortalInfo);
		vPortalListView.setAdapter(switchPortalAdapter);

		vPortalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// the pull-to-refresh header takes position 0
				clickSelectPortalId = listPortalInfo.get(position-1).getId();
				clickSelectPosition = position-1;
				// Tapping the portal already in use opens no dialog.
				if (!TextUtils.equals(portalId, clickSelectPortalId)) {
					initShowSureDialog();
				}
			}
		});

		refreshListView.setRefreshing(false);
	}

	private void initShowSureDialog() {
		// The dialog is built once and reused. Its listener reads clickSelectPortalId only when
		// the button is pressed, so a later tap still sends the newest choice.
		if (sureDialog == null) {

			final String tip = getString(R.string.switch_portal_confirm_tip_str);
			final String cancelBtn = getString(R.string.cancel_btn);
			final String sureBtn = getString(R.string.ok_btn);

			sureDialog = new CommAlertDialog(SwitchPortalActivity.this);
			sureDialog.setAlertTitle(getString(R.string.reminder));
			sureDialog.setAlertMsg(tip);
			sureDialog.setAlertAction(cancelBtn, sureBtn,
					new CommAlertDialog.OnDialogAlertActionListener() {

						@Override
						public void onClickAction(int type) {
							// 2: confirm button
							if (type == 2) {
								callSelectPortalNetworkMethod();
								// The request is already queued at this point. Closing the dialog
								// leaves the loading indicator from async visible.
								sureDialog.cancel();
							}
						}
					});
		}
		sureDialog.show();
	}

	/**
	 * Shows the list again and starts a new pull-to-refresh, so onRefresh runs from the start.
	 */
	public void failRefresh() {
		refreshListView.setVisibility(View.VISIBLE);
		vNoDataLayout.setVisibility(View.GONE);
		vNoWorkLayout.setVisibility(View.GONE);
		PullToRefreshBase.currentMode = 1;
		refreshListView.setRefreshing(false);
	}

	/**
	 * The request runs synchronously through exec. Any exception or empty body leaves result null,
	 * which the view callbacks then treat as an error.
	 */
	private void loadRefreshData(int pageOrder) {

		try {
			Call<ResponseBody> netMethod = CustomApp.app.netService
					.getPortalListInfo(NetAPIParamsUtils.getPortalListInfoParams(this,
							CustomApp.app.userid, portalId, pageOrder + "", pageSize + ""));
			jsonStr = apiExecutor.exec(netMethod);
			if (!TextUtils.isEmpty(jsonStr)) {
				result = gson.fromJson(jsonStr, PortalInfoData.class);
			} else
				result = null;

		} catch (Exception e) {
			e.printStackTrace();
			result = null;
		}
		// The page only moves forward on success. For example, if a request for page 3 fails, page
		// stays 2 and the next load asks for 3 again.
		if (result != null && result.getCode() == 200) {
			page = pageOrder;
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		CustomApp.app.setSystemBarColor(this, 2);
	}

	@Override
	public boolean onRefresh() {
		// A refresh always restarts from page 1. onRefreshView then replaces the whole list.
		loadRefreshData(1);
		return false;
	}

	@Override
	public void onRefreshView(boolean isload) {
		// Responses that NetUtils recognises as custom error codes are handled there, and the list
		// is not touched.
		if (NetUtils.isCustomErrorCodeMethod(jsonStr, true)) {
			return;
		}

		if (result != null && result.getCode() == 200) {
			if (result.getData() != null) {
				totalCount = Utils.parseInt(result.getCounts());
				// Clearing before adding replaces the rows rather than adding to them, so
				// refreshing twice does not duplicate portals.
				listPortalInfo.clear();
				listPortalInfo.addAll(result.getData());

				checkData(listPortalInfo);
				switchPortalAdapter.notifyDataSetChanged();

				// The server marks the portal in use on each row, so the first row is enough to
				// learn it.
				if (listPortalInfo.size() > 0 && Utils.isNull(portalId)) {
					portalId = listPortalInfo.get(0).getCurrentUsePortal_id();
				}
			}
		} else {
			// The no-network layout only replaces an empty list. Rows already shown stay on
			// screen, and only the error message appears.
			if (listPortalInfo == null || listPortalInfo.size() == 0) {
				vNoDataLayout.setVisibility(View.GONE);
				refreshListView.setVisibility(View.GONE);
				vNoWorkLayout.setVisibility(View.VISIBLE);
			}
			NetUtils.onErrorRemind(SwitchPortalActivity.this, jsonStr, "", null);
		}

	}

	@Override
	public boolean onLoad() {
		// For example, with 45 portals and 40 held after pages 1 and 2, page 3 is requested and
		// true is returned. At 45 of 45, nothing is loaded.
		if (totalCount > listPortalInfo.size()) {
			loadRefreshData(page + 1);
			return true;
		}
		return false;
	}

	@Override
	public void onLoadView(boolean isfresh) {
		// Only a true flag is handled; with false nothing is shown or changed.
		if (isfresh) {
			if (NetUtils.isCustomErrorCodeMethod(jsonStr, true)) {
				return;
			}
			if (result != null && result.getCode() == 200) {
				if (result.getData() != null) {
					// New rows are appended to the ones held. totalCount is left as the last
					// refresh set it.
					listPortalInfo.addAll(result.getData());
					switchPortalAdapter.notifyDataSetChanged();
				}
			} else {
				NetUtils.onErrorRemind(SwitchPortalActivity.this, jsonStr, "", null);
			}

		}

	}

	private void callSelectPortalNetworkMethod () {
		Call<ResponseBody> selectPortalCall = CustomApp.app.netService.selectPortal(NetAPIParamsUtils
				.selectPortalParams(this, CustomApp.app.userid, clickSelectPortalId));
		// onNetAPISuccess filters on this tag.
		apiExecutor.async(TASK_TAG_SELECT_PORTAL, selectPortalCall, R.string.com_loading, this);
	}

	@Override
	public void onNetAPISuccess(String json, int taskTag) {
		// Only responses to the select request are handled; other task tags are ignored.
		if (taskTag == TASK_TAG_SELECT_PORTAL) {
			BaseInfoData portalData = null;
			try {
				portalData = gson.fromJson(json, BaseInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (portalData != null && portalData.getCode() == 200) {
				// The pending tap becomes the committed selection only once the server returns
				// code 200.
				portalId = clickSelectPortalId;
				selectPosition = clickSelectPosition;

				if (switchPortalAdapter != null && listPortalInfo != null && listPortalInfo.size() > 0) {
					for (int i = 0; i < listPortalInfo.size(); i++) {
						// Every row is stamped with the new current portal, so the adapter
						// highlights only the row whose ID matches.
						listPortalInfo.get(i).setCurrentUsePortal_id(portalId);
					}
					switchPortalAdapter.notifyDataSetChanged();
				}

				if (!Utils.isNull(portalId)) {
					CustomApp.app.userPortalID = portalId;
					CustomApp.app.saveUserPortalId(CustomApp.app.userPortalID);

					// When getEid returns "0", the portal ID is also copied into userPortalIDMxy.
					if("0".equals(CustomApp.app.getEid())) {
						CustomApp.app.userPortalIDMxy = portalId;
					}
				}

				// The setting is read from the row at the tapped index in the list, as it stands
				// now.
				String setting = listPortalInfo.get(selectPosition).getSetting();
				if (!Utils.isNull(setting)) {
					PortalSettingInfo portalSettingInfo = null;
					try {
						portalSettingInfo = gson.fromJson(setting, PortalSettingInfo.class);
					} catch (JsonSyntaxException e) {
						e.printStackTrace();
					}

					if (portalSettingInfo != null) {
						String textColor = portalSettingInfo.getTextColor();
						String hoverColor = portalSettingInfo.getHoverColor();

						if (!Utils.isNull(textColor)) {
							String currentCustomColor = SkinColorManager.getInstance().getCustomThemeColor();
							String currentHoverColor = SkinColorManager.getInstance().getHoverColor();
							//不相同的时候刷新状态栏颜色
							if (!(textColor.equals(currentCustomColor) && TextUtils.equals(hoverColor, currentHoverColor))) {
								//更换主题色
								SkinColorManager.getInstance().changeThemeColor(textColor, hoverColor);
								CustomApp.app.refreshActionStateBarColor();
							}
						}

						if (CustomApp.app.enterpriseInfo != null) {
							//保存主题色到CustomApp.app.enterpriseInfo
							if (!Utils.isNull(textColor)) {
								CustomApp.app.enterpriseInfo.setTheme_color(textColor);
							}
							if (!Utils.isNull(hoverColor)) {
								CustomApp.app.enterpriseInfo.setHover_color(hoverColor);
							}

							//保存app启动图和加载图片到CustomApp.app.enterpriseInfo
							String startImg = portalSettingInfo.getAppStartImg();
							String appLoadImg = portalSettingInfo.getAppLoadImg();
							if (!Utils.isNull(startImg)) {
								String startImgPath;
								// An absolute http or https URL is kept as given. Any other path
								// is prefixed with Constants.APP_URI.
								if (startImg.startsWith("http://") || startImg.startsWith("https://")) {
									startImgPath = startImg;
								} else {
									startImgPath = Constants.APP_URI + startImg;
								}
								CustomApp.app.enterpriseInfo.setAppStartImg(startImgPath);
							}

							if (!Utils.isNull(appLoadImg)) {
								String appLoadImgPath;
								if (appLoadImg.startsWith("http://") || appLoadImg.startsWith("https://")) {
									appLoadImgPath = appLoadImg;
								} else {
									appLoadImgPath = Constants.APP_URI + appLoadImg;
								}
								CustomApp.app.enterpriseInfo.setAppLoadImg(appLoadImgPath);
							}
							// The enterprise info is saved once, after all the colour and image
							// fields have been set.
							CustomApp.app.saveEnterprise();
						}

					}
				}

				//切换门户后跳回BaseFrameActivity
				Intent intent = new Intent(SwitchPortalActivity.this, BaseFrameActivity.class);
				startActivity(intent);
				CustomApp.app.exit();
				finish();

			} else {
				// A failed or unparsable select response shows an error, and the previous portal
				// stays selected.
				NetUtils.onErrorRemind(SwitchPortalActivity.this, json, "", null);
			}
		}
	}

	/**
	 * 数据有无处理
	 * @param optionInfos
	 */
	private void checkData(ArrayList<PortalInfo> optionInfos) {
		// An empty list shows only the no-data layout. Otherwise only the list is shown, and the
		// no-network layout is hidden in both cases.
		if (optionInfos.size() == 0) {
			vNoDataLayout.setVisibility(View.VISIBLE);
			refreshListView.setVisibility(View.GONE);
			vNoWorkLayout.setVisibility(View.GONE);
		} else {
			vNoDataLayout.setVisibility(View.GONE);
			refreshListView.setVisibility(View.VISIBLE);
			vNoWorkLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * The adapter calls this while drawing the row of the portal in use.
	 */
	public void setSelectPosition(int selectPosition) {
		this.selectPosition = selectPosition;
	}

}
