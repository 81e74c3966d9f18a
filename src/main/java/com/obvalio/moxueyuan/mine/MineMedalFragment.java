/*
 * Shows one category of medals in a three-column pull-to-refresh grid and pages them in from the
 * server twelve at a time. A load starts in failRefresh, which hides the empty and offline panels
 * and calls setRefreshing(true) on the grid. The listener methods then run as pairs: onRefresh or
 * onLoad fetches a page through getDataForNetWork, and onRefreshView or onLoadView applies it. A
 * fetch leaves the raw reply in infoStr and the parsed reply in mealInfoDataRes, and the view
 * callback that follows reads both. Panel switches go through myhandler messages 1 to 3, and
 * details about claimable and claimed medals go to a hosting MineMedalActivity.
 */
package com.obvalio.moxueyuan.mine;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.obvalio.moxueyuan.BaseFragment;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.MedalInfo;
import com.obvalio.moxueyuan.infoData.MedalInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.tooklkit.Tooklkit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MineMedalFragment extends BaseFragment implements
		PullToRefreshBase.OnRefreshListener, CustomHandler.Callback {

	private Activity context;
	/**
	 * Last page loaded with status "Y". A failed fetch leaves it unchanged, so onLoad asks for the
	 * same next page again.
	 */
	private int page = 1;
	/**
	 * Page size sent with every request.
	 */
	private int pagesize = 12;
	// 0普通1限时
	private int type;
	private Gson gson = new Gson();
	private NetAPIExecutor apiExecutor;

	private PullToRefreshGridView refreshGridView;
	private GridView vMedalGridView;
	private MineMedalAdapter medalAdapter;

	/**
	 * Parsed reply of the latest fetch, or null when the body was not valid JSON.
	 * getDataForNetWork writes it and the view callbacks that follow read it.
	 */
	private MedalInfoData mealInfoDataRes;
	/**
	 * Backing list handed to the adapter by reference, so it is changed in place and followed by
	 * notifyDataSetChanged instead of being replaced.
	 */
	private ArrayList<MedalInfo> listMedal = new ArrayList<MedalInfo>();

	private String userScore = "";
	private LinearLayout noNetWorkRefresh;
	private LinearLayout noDataRefresh;
	private View vDefaultBg;
	private View vNoNetWork;
	private View vNoData;
	private CustomHandler myhandler;

	/**
	 * Raw body of the latest request, kept so the view callbacks can check it for server error
	 * codes and build error reminders.
	 */
	private String infoStr;
	/**
	 * Total pages reported by the server; onLoad stops once page + 1 would pass it.
	 */
	private int pageCount;
	/**
	 * Id of another user whose medals are shown, read from a hosting MineMedalActivity. It stays
	 * empty otherwise.
	 */
	private String otheruid = "";
	private String haveGet;

	/**
	 * Puts the activity and type in fields and also puts type in the arguments bundle. The fields
	 * are lost when the system recreates the fragment, but the bundle is kept.
	 */
	public static MineMedalFragment newInstance(Activity context, int type) {

		MineMedalFragment fragment = new MineMedalFragment();
		fragment.context = context;
		fragment.type = type;
		Bundle args = new Bundle();
		args.putInt("type", type);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onAttach(Context activity) {
		super.onAttach(activity);
		// Restores what newInstance set directly. The attach context is used only if no activity
		// is stored yet, and type keeps its current value when the bundle lacks the key.
		if (context == null && activity instanceof Activity) {
			context = (Activity) activity;
		}
		if (getArguments() != null) {
			type = getArguments().getInt("type", type);
		}
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		apiExecutor = NetAPIExecutor.newInstance(context);

		View inflate = inflater.inflate(R.layout.fragment_mine_medal, null);
		vDefaultBg = inflate
				.findViewById(R.id.fragment_mine_medal_default_bg);
		vNoNetWork = inflate
				.findViewById(R.id.fragment_mine_medal_no_network_layout);
		vNoData = inflate
				.findViewById(R.id.fragment_mine_medal_no_data_layout);
		refreshGridView = (PullToRefreshGridView) inflate
				.findViewById(R.id.fragment_mine_medal_refresh_grid_view);

		noNetWorkRefresh = (LinearLayout) inflate
				.findViewById(R.id.com_no_network_refresh_layout);
		noNetWorkRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				failRefresh();
			}
		});
		noDataRefresh = (LinearLayout) inflate
				.findViewById(R.id.list_nodata_refresh_layout);
		noDataRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				failRefresh();
			}
		});

		refreshGridView.setOnRefreshListener(this);
		vMedalGridView = refreshGridView.getRefreshableView();
		// Three columns; the dp spacing is converted to pixels only when an activity is available.
		vMedalGridView.setNumColumns(3);
		if (getActivity() != null) {
			vMedalGridView.setVerticalSpacing(Tooklkit.dip2px(getActivity(), 3));
			vMedalGridView.setHorizontalSpacing(Tooklkit.dip2px(getActivity(), 10));
		}
		medalAdapter = new MineMedalAdapter(getActivity(), listMedal, userScore);
		vMedalGridView.setAdapter(medalAdapter);

		isViewPrepared = true;
		myhandler = new CustomHandler(this);
		myhandler.setCallback(this);

		if (context instanceof MineMedalActivity) {
			otheruid = ((MineMedalActivity) context).getOther_user_id();
		}
		
		// Loads right away only if the views are ready and BaseFragment reports the fragment
		// visible. The handler and otheruid are set above because the load uses both.
		onStartLoadData();
		
		return inflate;
	}

	/**
	 * Brings back the grid, hides both panels, scrolls to the top, sets the shared static
	 * PullToRefreshBase.currentMode to 1, then calls setRefreshing(true). Both panel click
	 * listeners and onStartLoadData start loads this way.
	 */
	public void failRefresh() {
		refreshGridView.setVisibility(View.VISIBLE);
		vNoData.setVisibility(View.GONE);
		vNoNetWork.setVisibility(View.GONE);
		vMedalGridView.setSelection(0);
		vMedalGridView.smoothScrollToPosition(0);
		PullToRefreshBase.currentMode = 1;
		refreshGridView.setRefreshing(true);
	}

	private Call<ResponseBody> callMedalList;
	/**
	 * Fetches one page for the current user, type and otheruid and parses it. It only records page
	 * and pageCount, leaving display to the view callbacks. Example: pageChild 2 with status "Y"
	 * sets page to 2, while any other status leaves page unchanged.
	 */
	private void getDataForNetWork(int pageChild) {
		callMedalList = CustomApp.app.appApiInterface.getMyMedalListInfo(
				AppApiParamsCreator.getMyMedalListInfoParams(context,
						CustomApp.app.userid, type + "", pageChild + "",
						pagesize + "", otheruid));
		infoStr = apiExecutor.exec(callMedalList);
		try {
			mealInfoDataRes = gson.fromJson(infoStr, MedalInfoData.class);
		} catch (JsonSyntaxException e) {
			mealInfoDataRes = null;
			e.printStackTrace();
		}
		if (mealInfoDataRes != null
                && "Y".equals(mealInfoDataRes.getStatus())) {
			page = pageChild;
			if (mealInfoDataRes.getData() != null) {
				if (mealInfoDataRes.getData().getInfo() != null) {
                    // pageCount comes from the top level of the reply but is only updated when
                    // data.info is present.
                    pageCount = mealInfoDataRes.getPagecount();
                }
			}
		}
	}

	@Override
	protected void onStartLoadData() {
		if (isViewPrepared && isCurFragmentVisible) {
			failRefresh();
		}
	}

	@Override
	protected void onStopLoadData() {
	}

	/**
	 * Always restarts from page 1. Message 1 shows the grid again before the request, and true is
	 * returned whatever happens, so onRefreshView decides success from mealInfoDataRes.
	 */
	@Override
	public boolean onRefresh() {
		myhandler.sendEmptyMessage(1);
		getDataForNetWork(1);
		return true;
	}

	@Override
	public void onRefreshView(boolean result) {
		// Returns early when NetUtils finds a custom error code in the raw reply, leaving every
		// panel as it is.
		if (NetUtils.isCustomErrorCodeMethod(infoStr, true)) {
			return;
		}
		vDefaultBg.setVisibility(View.GONE);
		if (mealInfoDataRes != null
				&& "Y".equals(mealInfoDataRes.getStatus())) {
			if (mealInfoDataRes.getData() != null
					&& mealInfoDataRes.getData().getLists() != null) {
				// A non-empty page replaces the whole list. An empty or missing list sends message
				// 2, which clears the grid and shows the no-data panel.
				if (mealInfoDataRes.getData().getLists().size() > 0) {
	             	listMedal.clear();
					listMedal.addAll(mealInfoDataRes.getData().getLists());
					medalAdapter.notifyDataSetChanged();
				} else {
					myhandler.sendEmptyMessage(2);
                }
			} else {
				myhandler.sendEmptyMessage(2);
            }
			// Only a hosting MineMedalActivity gets this tab's claimable flag and the claimed
			// count. Type 0 sets the normal tab's red dot and any other type sets the limited
			// tab's.
			if (context instanceof MineMedalActivity
					&& mealInfoDataRes.getData() != null
					&& mealInfoDataRes.getData().getInfo() != null) {
				String isNeedGet = mealInfoDataRes.getData().getInfo()
						.getIsNeedGet();
				haveGet = mealInfoDataRes.getData().getInfo()
						.getHaveGet();

				if (!Utils.isNull(isNeedGet)) {
					if ((type == 0)) {
						((MineMedalActivity) context)
								.showOrHideNormalMedalRedImg(isNeedGet);
					} else {
						((MineMedalActivity) context)
								.showOrHideLimitMedalRedImg(isNeedGet);
					}
				}

				if (!Utils.isNull(haveGet)) {
					((MineMedalActivity) context)
							.setHaveGetMedalNumberMethod(haveGet);
				}
			}

			// Records whether this load succeeded; setNeedRefresh can also set it from outside.
			isNeededRefresh = false;
		} else {
			// A failed load shows the offline panel through message 3 plus an error reminder built
			// from the raw reply.
			myhandler.sendEmptyMessage(3);
			isNeededRefresh = true;
			NetUtils.onErrorRemind(getActivity(), infoStr, "", null);
		}
	}

	@Override
	public boolean onLoad() {
		// Example: with page 2 and pageCount 3, page 3 is fetched. At page 3 the check 4 <= 3
		// fails and false is returned without a request.
		if ((page + 1) <= pageCount) {
			getDataForNetWork(page + 1);
			return true;
		}
		return false;
	}

	@Override
	public void onLoadView(boolean result) {
		// The reply is parsed again from infoStr before use. Items are appended to the list, and
		// an empty page changes nothing.
		if (result) {
			try {
				mealInfoDataRes = gson.fromJson(infoStr,
						MedalInfoData.class);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			}

			if (NetUtils.isCustomErrorCodeMethod(infoStr, true)) {
				return;
			}
			if (mealInfoDataRes != null
                    && "Y".equals(mealInfoDataRes.getStatus())) {
				if (mealInfoDataRes.getData() != null) {
					if (mealInfoDataRes.getData().getLists() != null) {
						if (mealInfoDataRes.getData().getLists().size() > 0) {
							listMedal.addAll(mealInfoDataRes.getData().getLists());
							medalAdapter.notifyDataSetChanged();
                        }
                    }
                }
            } else {
                NetUtils.onErrorRemind(getActivity(), infoStr, "", null);
            }
        }
    }

    public void setNeedRefresh() {
		this.isNeededRefresh = true;
	}

	@Override
    public void onDestroy() {
		// Drops queued panel messages so none of them runs against views after destruction.
		myhandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void handleCustomMessage(Message msg) {
		switch (msg.what) {
		case 1:// 显示界面
			refreshGridView.setVisibility(View.VISIBLE);
			vNoData.setVisibility(View.GONE);
			vNoNetWork.setVisibility(View.GONE);
			break;
		case 2:// 空数据
			listMedal.clear();
			medalAdapter.notifyDataSetChanged();
			refreshGridView.setVisibility(View.GONE);
			vNoData.setVisibility(View.VISIBLE);
			vNoNetWork.setVisibility(View.GONE);
			break;
		case 3:// 没网络
			refreshGridView.setVisibility(View.GONE);
			vNoData.setVisibility(View.GONE);
			vNoNetWork.setVisibility(View.VISIBLE);
			break;
		}
	}

	/**
	 * 领取勋章成功之后刷新界面
	 */
	protected void releaseSuccessRefresh(int medalPosition) {
		// Marks the medal as claimed with today's date in yyyy.MM.dd form and redraws. With five
		// medals, position 5 or higher is ignored.
		if (null != medalAdapter && null != listMedal
				&& medalPosition < listMedal.size()) {
			listMedal.get(medalPosition).setIsGet("Y");

			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
					"yyyy.MM.dd");

			String format = simpleDateFormat.format(new Date());
			listMedal.get(medalPosition).setDatetime(format);

			medalAdapter.notifyDataSetChanged();
		}
	}

	public String getHaveGet() {
		return haveGet;
	}

	public void setHaveGet(String haveGet) {
		this.haveGet = haveGet;
	}

	@Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != refreshGridView) {
            // Ends any refresh still in progress on the grid as its view goes away.
            refreshGridView.onRefreshComplete();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the refresh listener so the grid stops calling back into this fragment after
        // detach.
        if (null != refreshGridView) {
            refreshGridView.setOnRefreshListener(null);
        }
    }

}
