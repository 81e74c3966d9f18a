/*
 * Shows one paged list, and the "jumpType" intent extra chooses which: sign-up users, certificate
 * holders, training tasks, topic content, administrators or "whoLearn" users. onCreate sets the
 * title and initView binds one of four list fields to an adapter. The pull-to-refresh callbacks
 * split the work: onRefresh and onLoad only fetch a page and parse it into a mode-specific field,
 * and onRefreshView and onLoadView read that field to replace or append rows. Message codes 1, 2
 * and 3 reach handleCustomMessage and switch between the list, no-network and no-data layouts. In
 * the two content modes, each resume re-fetches the page holding the last clicked row and swaps in
 * that one row.
 */
package com.obvalio.moxueyuan.task;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.ActiveSignUserInfo;
import com.obvalio.moxueyuan.info.AdminListInfo;
import com.obvalio.moxueyuan.info.TaskDetailInfo;
import com.obvalio.moxueyuan.info.TopicDetailInfo;
import com.obvalio.moxueyuan.infoData.ActiveSignUserInfoData;
import com.obvalio.moxueyuan.infoData.AdminListInfoData;
import com.obvalio.moxueyuan.infoData.TopicDetailContentInfoData;
import com.obvalio.moxueyuan.infoData.TrainDetailContentInfoData;
import com.obvalio.moxueyuan.mine.AdminListAdapter;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * The activity is both the list's refresh listener and the handler's callback, so all fetching,
 * parsing and layout switching happen in its own methods.
 */
public class ActiveSignUserActivity extends BaseActivity implements
		PullToRefreshBase.OnRefreshListener, CustomHandler.Callback {

	private PullToRefreshListView pullSignUserList;
	private ListView vSignUserListView;
	/**
	 * Shown by handler code 2 and hidden by codes 1 and 3 and by failRefresh, so at most one of
	 * the list, this layout and vNoDataLayout is visible after any message.
	 */
	private LinearLayout vNoNetWorkLayout;
	private LinearLayout vNoDataLayout;
	private LinearLayout noNetWorkRefresh;

	/**
	 * Backs the adapter in TrainDetail, OfflineDetail, certificate and whoLearn modes, which all
	 * parse into ActiveSignUserInfoData.
	 */
	private ArrayList<ActiveSignUserInfo> listSignUser = new ArrayList<ActiveSignUserInfo>();
	/**
	 * Written by getSignUserInterface and read later by the view step and by handler code 2. In
	 * modes that never parse into it, it stays null.
	 */
	private ActiveSignUserInfoData signUserInfoDataRes;

	private ActiveSignUserAdapter signUserListAdapter;// 除专题学习外
	private SpecialContentAdapter specialContentAdapter;// 专题学习
	private TrainContentAdapter trainContentAdapter;// 返回阶段内容,任务列表

	private NetAPIExecutor apiExecutor;
	private String jumpType, resultJson, title, number;
	/**
	 * page is the last page that came back with code 200 and is never lowered except by onRefresh.
	 * pagesize sets the request size and also the row-to-page math in the single-row refresh, so
	 * changing it changes both together.
	 */
	private int page = 1, pagesize = 10;
	private CustomHandler handler;

	/**
	 * Sent as the id in every request except adminList and whoLearn. It is read from the intent in
	 * initView, so it is set before the first fetch.
	 */
	private String tid = "";// 任务/主题/培训id
	private TrainDetailContentInfoData trainDetailContentInfoData;// 返回阶段内容......任务列表
	private TopicDetailContentInfoData topicDetailContentInfoData;// 返回阶段内容......主题列表
	private ArrayList<TopicDetailInfo.TopicDetailStepContent> listInfo = new ArrayList<TopicDetailInfo.TopicDetailStepContent>();

	private String study_type;
	/**
	 * Backs trainContentAdapter. Its last element also supplies the "state,lock" pair sent with
	 * each train content request.
	 */
	private ArrayList<TaskDetailInfo.TaskDetailStepContent> listInfoTask = new ArrayList<TaskDetailInfo.TaskDetailStepContent>();
	private boolean isLoadImg = true;

	private String trainName;
	private int trainIntStatus;
	private boolean isRole;
	private String stateValid, stateValidText;

	// 管理员列表。
	private ArrayList<AdminListInfo> listAdmin = new ArrayList<AdminListInfo>();
	private AdminListInfoData adminListInfoData;
	private AdminListAdapter adminListAdapter;

	/**
	 * These four ids and syncMobile are read from the intent only in whoLearn mode and are used
	 * only in the whoLearn request, so in other modes they stay null.
	 */
	private String moduleId;
	private String moduletag;
	private String componentId;

	private String syncMobile;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title, number and status extras are read before the branch on jumpType, because
		// every title branch and the TrainContentCount adapter depend on them. isRole defaults to
		// true and trainIntStatus defaults to 0 when absent.
		title = getIntent().getStringExtra("title");
		number = getIntent().getStringExtra("sign_number");
		jumpType = getIntent().getStringExtra("jumpType");
		trainIntStatus = getIntent().getIntExtra("trainIntStatus", 0);
		stateValid = getIntent().getStringExtra("stateValid");
		stateValidText = getIntent().getStringExtra("stateValidText");
		trainName = getIntent().getStringExtra("trainName");
		isRole = getIntent().getBooleanExtra("isRole", true);
		if ("certificate".equals(jumpType)) {
			if (!Utils.isNull(number)) {
				// A present count is shown in brackets after the title, for example "title(12"
				// plus the persion_online string plus ")". When it is absent, the plain title
				// resource is used.
				setTitleText(getString(R.string.train_certificate_title) + "("
						+ number + getString(R.string.persion_online) + ")");
			} else {
				setTitleText(R.string.train_certificate_title);
			}
		} else if ("OfflineDetail".equals(jumpType)
				|| "TrainDetail".equals(jumpType)) {
			if (!Utils.isNull(number)) {
				setTitleText(getString(R.string.active_sign_user_all) + "("
						+ number + getString(R.string.persion_online) + ")");
			} else {
				setTitleText(R.string.active_sign_user_all);
			}
		} else if ("TrainContentCount".equals(jumpType)
				|| "ActiveSpecialContentCount".equals(jumpType)) {
			// The content modes append only the bare number, with no persion_online suffix.
			if (!Utils.isNull(number)) {
				setTitleText(getString(R.string.topic_or_train_content_all)
						+ "(" + number + ")");
			} else {
				setTitleText(R.string.topic_or_train_content_all);
			}
		} else if ("adminList".equals(jumpType)) {
			setTitleText(R.string.administrator_list);
		} else if ("whoLearn".equals(jumpType)) {
			moduleId = getIntent().getStringExtra("moduleId");
			moduletag = getIntent().getStringExtra("moduletag");
			componentId = getIntent().getStringExtra("componentId");
			syncMobile = getIntent().getStringExtra("syncMobile");
			// whoLearn uses the caller's title as is. The count is added later from the response
			// total in dealOnRefreshViewMethod. A jumpType matching none of these branches sets no
			// title at all.
			setTitleText(title);
		}
		// The layout is set before initView, which looks up the list and the empty-state views in
		// it.
		setContentXml(R.layout.activity_active_sign_user);
		setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
		apiExecutor = NetAPIExecutor.newInstance(this);
		// The handler is created before initView, because refreshes started there send messages
		// through it.
		handler = new CustomHandler(this);
		handler.setCallback(this);
		initView();
	}

	public void initView() {
		tid = getIntent().getStringExtra("tid");
		study_type = getIntent().getStringExtra("study_type");

		pullSignUserList = (PullToRefreshListView) findViewById(R.id.sign_user_list);
		vNoNetWorkLayout = (LinearLayout) findViewById(R.id.sign_user_no_network_layout);
		vNoDataLayout = (LinearLayout) findViewById(R.id.sign_user_no_data_layout);
		noNetWorkRefresh = (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);
		vSignUserListView = pullSignUserList.getRefreshableView();
		pullSignUserList.setOnRefreshListener(this);
		// Each adapter wraps the same list instance that the view methods later clear and fill, so
		// notifyDataSetChanged is enough to show new rows. A jumpType that matches no branch
		// leaves every adapter null.
		if ("TrainDetail".equals(jumpType) || "OfflineDetail".equals(jumpType)
				|| "certificate".equals(jumpType)) {
			signUserListAdapter = new ActiveSignUserAdapter(this, listSignUser);
			vSignUserListView.setAdapter(signUserListAdapter);
		} else if ("TrainContentCount".equals(jumpType)) {
			// TrainContentAdapter also gets the train's status fields, and its click position is
			// read back in hideRefreshData.
			trainContentAdapter = new TrainContentAdapter(this, listInfoTask,
					tid, stateValid, stateValidText, trainName, isRole);
			trainContentAdapter.setTrainStateInt(trainIntStatus);
			vSignUserListView.setAdapter(trainContentAdapter);
		} else if ("ActiveSpecialContentCount".equals(jumpType)) {
			specialContentAdapter = new SpecialContentAdapter(this, listInfo,
					"", tid);
			vSignUserListView.setAdapter(specialContentAdapter);
		} else if ("adminList".equals(jumpType)) {
			adminListAdapter = new AdminListAdapter(ActiveSignUserActivity.this, listAdmin);
			vSignUserListView.setAdapter(adminListAdapter);
		} else if ("whoLearn".equals(jumpType)) {
			signUserListAdapter = new ActiveSignUserAdapter(this, listSignUser);
			vSignUserListView.setAdapter(signUserListAdapter);
		}
		// The retry button on the no-network layout runs the same refresh path as the first load.
		noNetWorkRefresh.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				failRefresh();
			}
		});
		// This is the same call failRefresh ends with, and it comes after
		// setOnRefreshListener(this) and the adapter binding.
		pullSignUserList.setRefreshing(false);
	}

	private void failRefresh() {
		// The list is made visible and the no-network layout hidden before the refresh starts
		// again, so the refresh shows in the list and not behind the error layout.
		pullSignUserList.setVisibility(View.VISIBLE);
		vNoNetWorkLayout.setVisibility(View.GONE);
		PullToRefreshBase.currentMode = 1;
		pullSignUserList.setRefreshing(false);
	}

	/**
	 * Fetches page pageNum for the current mode and parses it into that mode's data field without
	 * touching the list, leaving the view work to dealOnRefreshViewMethod or dealOnLoadViewMethod.
	 * It does nothing when jumpType is missing. page moves to pageNum only on code 200, so a
	 * failed load-more is retried with the same number. For example, with page 2 a failed load for
	 * page 3 leaves page at 2, and the next onLoad asks for page 3 again.
	 */
	private void getSignUserInterface(int pageNum) {
		if (!Utils.isNull(jumpType)) {
			Call<ResponseBody> call = null;
			if ("TrainDetail".equals(jumpType)) {
				call = CustomApp.app.netService.trainTaskApplyList(NetAPIParamsUtils.trainTaskApplyListParams(
						this, CustomApp.app.userid, tid, pageNum, pagesize));
			} else if ("certificate".equals(jumpType)) {
				call = CustomApp.app.netService.getCertificateUserList(NetAPIParamsUtils.getCertificateUserListParams(
						this, CustomApp.app.userid, tid, pageNum, pagesize));
			} else if ("OfflineDetail".equals(jumpType)) {
				call = CustomApp.app.netService.getSignUserList(NetAPIParamsUtils.getSignUserListParams(
						this, CustomApp.app.userid, tid, pageNum, pagesize));
			} else if ("TrainContentCount".equals(jumpType)) {
				// The "state,lock" of the last task already loaded goes with the request. It is
				// sent as an empty string while the list is empty, and on a refresh it still comes
				// from the old list, because the list is cleared only in the view step.
				int posLast = listInfoTask.size() - 1;
				String state_lock = "";
				if (listInfoTask.size() > 0) {
					TaskDetailInfo.TaskDetailStepContent last = listInfoTask.get(posLast);
					if (last != null) {
						state_lock = last.getState() + "," + last.getLock();
					}
				}
				call = CustomApp.app.netService.getTrainDetailContentList(NetAPIParamsUtils.getTrainDetailContentListParams(
						this, CustomApp.app.userid, tid, state_lock, pageNum + "", pagesize + ""));
			} else if ("ActiveSpecialContentCount".equals(jumpType)) {
				call = CustomApp.app.netService.getTopicDetailContentList(NetAPIParamsUtils.getTopicDetailContentListParams(
						this, CustomApp.app.userid, tid, pageNum + "", pagesize + ""));
			} else if ("adminList".equals(jumpType)) {
				call = CustomApp.app.netService.getAdministratorsList(NetAPIParamsUtils.getAdministratorsListParams(
						this, CustomApp.app.userid, pageNum + "", pagesize + ""));
			} else if ("whoLearn".equals(jumpType)) {
				call = CustomApp.app.netService.getWhoLearnList(NetAPIParamsUtils.getWhoLearnListParams(this,
						CustomApp.app.userid, moduleId, moduletag, componentId, syncMobile, pageNum + "", pagesize + ""));
			}
			if (call != null) {
				// apiExecutor.exec returns the body text directly, so resultJson holds this
				// response when the view step reads it.
				resultJson = apiExecutor.exec(call);
				// An empty response clears the parsed data objects and returns here, so page
				// keeps its previous value for the view step.
				if (Utils.isNull(resultJson)) {
					signUserInfoDataRes = null;
					trainDetailContentInfoData = null;
					topicDetailContentInfoData = null;
					adminListInfoData = null;
					return;
				}
				if ("TrainDetail".equals(jumpType)
						|| "OfflineDetail".equals(jumpType)
						|| "certificate".equals(jumpType)) {
					// Any parse exception is caught and turns into a null result, which the view
					// step treats as an error and not as an empty page.
					try {
						signUserInfoDataRes = new Gson().fromJson(resultJson,ActiveSignUserInfoData.class);
					} catch (Exception e) {
						e.printStackTrace();
						signUserInfoDataRes = null;
					}
					if (signUserInfoDataRes != null
							&& signUserInfoDataRes.getCode() == 200) {
						page = pageNum;
					}
				} else if ("TrainContentCount".equals(jumpType)) {
					try {
						trainDetailContentInfoData = new Gson().fromJson(
								resultJson,
								TrainDetailContentInfoData.class);
					} catch (Exception e) {
						e.printStackTrace();
						trainDetailContentInfoData = null;
					}
					if (trainDetailContentInfoData != null
							&& trainDetailContentInfoData.getCode() == 200) {
						page = pageNum;
					}
				} else if ("ActiveSpecialContentCount".equals(jumpType)) {
					try {
						topicDetailContentInfoData = new Gson().fromJson(
								resultJson,
								TopicDetailContentInfoData.class);
					} catch (Exception e) {
						e.printStackTrace();
						topicDetailContentInfoData = null;
					}
					if (topicDetailContentInfoData != null
							&& topicDetailContentInfoData.getCode() == 200) {
						page = pageNum;
					}
				} else if ("adminList".equals(jumpType)) {
					try {
						adminListInfoData = new Gson().fromJson(resultJson, AdminListInfoData.class);
					} catch (Exception e) {
						e.printStackTrace();
						adminListInfoData = null;
					}
					if (adminListInfoData != null
							&& adminListInfoData.getCode() == 200) {
						page = pageNum;
					}
				}else if ("whoLearn".equals(jumpType)) {
					try {
						signUserInfoDataRes = new Gson().fromJson(resultJson, ActiveSignUserInfoData.class);
					} catch (Exception e) {
						e.printStackTrace();
						signUserInfoDataRes = null;
					}
					if (signUserInfoDataRes != null
							&& signUserInfoDataRes.getCode() == 200) {
						page = pageNum;
					}
				}
			}
		}
	}

	@Override
	public boolean onRefresh() {
		page = 1;
		handler.sendEmptyMessage(1);
		getSignUserInterface(page);
		return false;
	}

	@Override
	public void onRefreshView(boolean success) {
		dealOnRefreshViewMethod();
	}

	@Override
	public boolean onLoad() {
		// Asks for the page after the last one that succeeded. page itself changes only inside
		// getSignUserInterface on code 200.
		getSignUserInterface(page + 1);
		return false;
	}

	@Override
	public void onLoadView(boolean success) {
		dealOnLoadViewMethod();
	}

	/**
	 * Refresh result handling: rows in the response replace the whole list; code 200 with no rows
	 * sends code 3 (no-data layout); a null result or another code sends code 2 (no-network
	 * layout) and calls NetUtils.onErrorRemind. Whenever NetUtils.isCustomErrorCodeMethod returns
	 * true for the raw JSON, the method returns early and none of this runs.
	 */
	private void dealOnRefreshViewMethod() {
		if ("TrainDetail".equals(jumpType) || "OfflineDetail".equals(jumpType)
				|| "certificate".equals(jumpType)) {
			if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
				return;
			}
			if (signUserInfoDataRes != null && signUserInfoDataRes.getCode() == 200) {
				if (signUserInfoDataRes.getData() != null && signUserInfoDataRes.getData().size() > 0) {
					listSignUser.clear();
					listSignUser.addAll(signUserInfoDataRes.getData());
					signUserListAdapter.notifyDataSetChanged();
				} else {
					handler.sendEmptyMessage(3);
				}
			} else {
				handler.sendEmptyMessage(2);
				NetUtils.onErrorRemind(ActiveSignUserActivity.this,
						resultJson, "", null);
			}
		} else if ("TrainContentCount".equals(jumpType)) {
			if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
				return;
			}
			if (trainDetailContentInfoData != null
					&& trainDetailContentInfoData.getCode() == 200) {
				if (trainDetailContentInfoData.getData() != null
						&& trainDetailContentInfoData.getData().size() > 0) {
					listInfoTask.clear();
					listInfoTask.addAll(trainDetailContentInfoData.getData());
					trainContentAdapter.notifyDataSetChanged();
				} else {
					handler.sendEmptyMessage(3);
				}
			} else {
				handler.sendEmptyMessage(2);
				NetUtils.onErrorRemind(ActiveSignUserActivity.this,
						resultJson, "", null);
			}
		} else if ("ActiveSpecialContentCount".equals(jumpType)) {
			if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
				return;
			}
			if (topicDetailContentInfoData != null && topicDetailContentInfoData.getCode() == 200) {
				if (topicDetailContentInfoData.getData() != null && topicDetailContentInfoData.getData().size() > 0) {
					listInfo.clear();
					listInfo.addAll(topicDetailContentInfoData.getData());
					specialContentAdapter.notifyDataSetChanged();
				} else {
					handler.sendEmptyMessage(3);
				}
			} else {
				handler.sendEmptyMessage(2);
				NetUtils.onErrorRemind(ActiveSignUserActivity.this, resultJson, "", null);
			}
		} else if ("adminList".equals(jumpType)) {
			if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
				return;
			}
			if (adminListInfoData != null && adminListInfoData.getCode() == 200) {
				if (adminListInfoData.getData() != null && adminListInfoData.getData().size() > 0) {
					listAdmin.clear();
					listAdmin.addAll(adminListInfoData.getData());
					adminListAdapter.notifyDataSetChanged();
				} else {
					handler.sendEmptyMessage(3);
				}
			} else {
				handler.sendEmptyMessage(2);
				NetUtils.onErrorRemind(ActiveSignUserActivity.this,
						resultJson, "", null);
			}
		} else if ("whoLearn".equals(jumpType)) {/*谁在学习列表*/
			if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
				return;
			}
			if (signUserInfoDataRes != null && signUserInfoDataRes.getCode() == 200) {
				if (signUserInfoDataRes.getData() != null && signUserInfoDataRes.getData().size() > 0) {
					listSignUser.clear();
					listSignUser.addAll(signUserInfoDataRes.getData());
					signUserListAdapter.notifyDataSetChanged();
					// Only whoLearn rewrites the title, and only on refresh, using the response
					// total, for example "title(35" plus persion_online plus ")". An empty total
					// leaves the title unchanged.
					String numberT = signUserInfoDataRes.getTotal();
					if (!Utils.isNull(numberT)) {
						setTitleText(title+"(" + numberT + getString(R.string.persion_online) + ")");
					}
				} else {
					handler.sendEmptyMessage(3);
				}
			} else {
				handler.sendEmptyMessage(2);
				NetUtils.onErrorRemind(ActiveSignUserActivity.this,
						resultJson, "", null);
			}
		}
	}

	/**
	 * Load-more result handling: rows are appended to the existing list. An empty page changes
	 * nothing and sends no message, and an error only calls onErrorRemind, so the rows already
	 * loaded stay visible.
	 */
	private void dealOnLoadViewMethod() {
		if ("TrainDetail".equals(jumpType) || "OfflineDetail".equals(jumpType)
				|| "certificate".equals(jumpType)) {
			if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
				return;
			}
			if (signUserInfoDataRes != null && signUserInfoDataRes.getCode() == 200) {
				if (signUserInfoDataRes.getData() != null && signUserInfoDataRes.getData().size() > 0) {
					listSignUser.addAll(signUserInfoDataRes.getData());
					signUserListAdapter.notifyDataSetChanged();
				}
			} else {
				NetUtils.onErrorRemind(ActiveSignUserActivity.this, resultJson, "", null);
			}
		} else if ("TrainContentCount".equals(jumpType)) {
			if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
				return;
			}
			if (trainDetailContentInfoData != null && trainDetailContentInfoData.getCode() == 200) {
				if (trainDetailContentInfoData.getData() != null && trainDetailContentInfoData.getData().size() > 0) {
					listInfoTask.addAll(trainDetailContentInfoData.getData());
					trainContentAdapter.notifyDataSetChanged();
				}
			} else {
				NetUtils.onErrorRemind(ActiveSignUserActivity.this, resultJson, "", null);
			}
		} else if ("ActiveSpecialContentCount".equals(jumpType)) {
			if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
				return;
			}
			if (topicDetailContentInfoData != null && topicDetailContentInfoData.getCode() == 200) {
				if (topicDetailContentInfoData.getData() != null && topicDetailContentInfoData.getData().size() > 0) {
					listInfo.addAll(topicDetailContentInfoData.getData());
					specialContentAdapter.notifyDataSetChanged();
				}
			} else {
				NetUtils.onErrorRemind(ActiveSignUserActivity.this, resultJson,"", null);
			}
		} else if ("adminList".equals(jumpType)) {
			if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
				return;
			}
			if (adminListInfoData != null && adminListInfoData.getCode() == 200) {
				if (adminListInfoData.getData() != null && adminListInfoData.getData().size() > 0) {
					listAdmin.addAll(adminListInfoData.getData());
					adminListAdapter.notifyDataSetChanged();
				}
			} else {
				NetUtils.onErrorRemind(ActiveSignUserActivity.this,
						resultJson, "", null);
			}
		} else if ("whoLearn".equals(jumpType)) {/*谁在学习列表*/
			if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
				return;
			}
			if (signUserInfoDataRes != null && signUserInfoDataRes.getCode() == 200) {
				if (signUserInfoDataRes.getData() != null && signUserInfoDataRes.getData().size() > 0) {
					listSignUser.addAll(signUserInfoDataRes.getData());
					signUserListAdapter.notifyDataSetChanged();
				}
			} else {
				NetUtils.onErrorRemind(ActiveSignUserActivity.this,
						resultJson, "", null);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		hideRefreshData();
	}

	/**
	 * Runs on every resume, the first one included. It re-fetches only the row at the adapter's
	 * last clicked position. Nothing happens unless specialContentAdapter or trainContentAdapter
	 * exists, which is only in ActiveSpecialContentCount or TrainContentCount mode.
	 */
	private void hideRefreshData() {
		if (specialContentAdapter != null || trainContentAdapter != null) {
			// When specialContentAdapter exists, its click position is used; otherwise
			// trainContentAdapter's. The mode check then chooses which task runs, and that task
			// fetches the page containing that row.
			int position = specialContentAdapter != null ? specialContentAdapter.getPositionClick() : trainContentAdapter.getPositionClick();
			if ("TrainContentCount".equals(jumpType)) {
				new TaskNickRefreshTrainContentList(ActiveSignUserActivity.this, position).execute();
			} else if ("ActiveSpecialContentCount".equals(jumpType)) {
				new TaskNickRefreshTopicContentList(ActiveSignUserActivity.this, position).execute();
			}
		}
	}

	/**
	 * Runs inside the background task. The row index picks the page, for example position 23 with
	 * pagesize 10 gives page 23 / 10 + 1 = 3. The "state,lock" pair is built from the last loaded
	 * task, the same way paging builds it.
	 */
	private String doRefreshTrainContentListTask(int position) {
		int pagenum = position / pagesize + 1;
		int posLast = listInfoTask.size() - 1;
		String state_lock = "";
		if (listInfoTask.size() > 0) {
			TaskDetailInfo.TaskDetailStepContent last = listInfoTask.get(posLast);
			if (last != null) {
				state_lock = last.getState() + "," + last.getLock();
			}
		}
		Call<ResponseBody> call = CustomApp.app.netService.getTrainDetailContentList(NetAPIParamsUtils.getTrainDetailContentListParams(this, CustomApp.app.userid, tid, state_lock, pagenum + "", pagesize + ""));
		return apiExecutor.exec(call);
	}

	private void dealRefreshTrainContentListTask(String resu, int position) {
		// Only JsonSyntaxException is caught, and on it the field is cleared.
		try {
			trainDetailContentInfoData = new Gson().fromJson(resu,TrainDetailContentInfoData.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			trainDetailContentInfoData = null;
		}
		if (trainDetailContentInfoData != null && trainDetailContentInfoData.getCode() == 200) {
			if (trainDetailContentInfoData.getData() != null) {
				// The row's offset within its page: position 23 gives 23 % 10 = 3, so element 3 of
				// page 3 replaces listInfoTask[23]. Nothing changes if that row is not loaded or
				// the page came back shorter than the offset.
				int y = position % pagesize;
				if (listInfoTask.size() > position
						&& trainDetailContentInfoData.getData().size() > 0
						&& y < trainDetailContentInfoData.getData().size()) {
					listInfoTask.set(position, (TaskDetailInfo.TaskDetailStepContent) trainDetailContentInfoData.getData().get(y));
					isLoadImg = false;
					trainContentAdapter.notifyDataSetChanged();
					isLoadImg = true;
				}
			}
		}
	}

	@Override
	public void handleCustomMessage(Message msg) {
		// Code 1 shows the list, code 2 the no-network layout and code 3 the no-data layout. Any
		// other code is ignored.
		switch (msg.what) {
		case 1:
			pullSignUserList.setVisibility(View.VISIBLE);
			vNoNetWorkLayout.setVisibility(View.GONE);
			vNoDataLayout.setVisibility(View.GONE);
			break;
		case 2:
			pullSignUserList.setVisibility(View.GONE);
			vNoNetWorkLayout.setVisibility(View.VISIBLE);
			vNoDataLayout.setVisibility(View.GONE);
			// The toast uses only signUserInfoDataRes, so modes that parse into other fields show
			// the no-network layout without a message.
			if ( signUserInfoDataRes!= null) {
				if (!Utils.isNull(signUserInfoDataRes.getMsg())) {
					CustomApp.app.customToast(signUserInfoDataRes.getMsg());
				}
			}
			break;
		case 3:
			pullSignUserList.setVisibility(View.GONE);
			vNoNetWorkLayout.setVisibility(View.GONE);
			vNoDataLayout.setVisibility(View.VISIBLE);
			break;
		}
	}

	// 专题位置刷新
	private void dealRefreshTopicList(String resu, int position) {
		try {
			topicDetailContentInfoData = new Gson().fromJson(resu,
					TopicDetailContentInfoData.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			topicDetailContentInfoData = null;
		}
		if (topicDetailContentInfoData != null && topicDetailContentInfoData.getCode() == 200) {
			if (topicDetailContentInfoData.getData() != null) {
				int y = position % pagesize;//pagesize为每页显示的表格对象个数
				if (listInfo.size() > position
						&& topicDetailContentInfoData.getData().size() > 0
						&& y < topicDetailContentInfoData.getData().size()) {
					listInfo.set(position, (TopicDetailInfo.TopicDetailStepContent) topicDetailContentInfoData.getData().get(y));
					isLoadImg = false;
					specialContentAdapter.notifyDataSetChanged();
					isLoadImg = true;
				}
			}
		}
	}

	/**
	 * The background task for the TrainContentCount row refresh. It holds the activity through a
	 * WeakReference, so the task does not keep it reachable, and position is captured when
	 * hideRefreshData starts it.
	 */
	private static class TaskNickRefreshTrainContentList extends AsyncTask<Integer, Integer, String> {
		WeakReference<ActiveSignUserActivity> weakReference;
		int position;

		public TaskNickRefreshTrainContentList(
				ActiveSignUserActivity activity, int position) {
			weakReference = new WeakReference<>(activity);
			this.position = position;
		}

		@Override
		protected String doInBackground(Integer... params) {
			// Both the request and the result handling are delegated to activity methods, so the
			// page math lives in doRefreshTrainContentListTask and
			// dealRefreshTrainContentListTask.
			return weakReference.get().doRefreshTrainContentListTask(position);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			weakReference.get().dealRefreshTrainContentListTask(result, position);
		}
	}

	// 专题位置刷新
	private static class TaskNickRefreshTopicContentList extends AsyncTask<Integer, Integer, String> {
		WeakReference<ActiveSignUserActivity> weakReference;
		int position;

		public TaskNickRefreshTopicContentList(ActiveSignUserActivity activity, int position) {
			weakReference = new WeakReference<>(activity);
			this.position = position;
		}

		@Override
		protected String doInBackground(Integer... params) {
			ActiveSignUserActivity activity = weakReference.get();
			if (activity == null) {
				return null;
			}
			// Same row-to-page mapping as the train task, for example position 14 with pagesize 10
			// requests page 2.
			int pagenum = position / activity.pagesize + 1;
			Call<ResponseBody> call = CustomApp.app.netService.getTopicDetailContentList(NetAPIParamsUtils.getTopicDetailContentListParams(activity, CustomApp.app.userid, activity.tid, pagenum + "", activity.pagesize + ""));
			return activity.apiExecutor.exec(call);
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			ActiveSignUserActivity activity = weakReference.get();
			if (activity != null) {
				activity.dealRefreshTopicList(result, position);
			}
		}
	}

	@Override
	protected void handleActivityClose() {
		super.handleActivityClose();
		handler.removeCallbacksAndMessages(null);
	}
}
