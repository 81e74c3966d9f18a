/*
 * Shows one paged list inside the notice screen. The type and isAdmin arguments choose which:
 * notices, admin messages, enterprise news with search and a category filter, or private letters.
 * Pull-to-refresh drives loading: onRefresh and onLoad call getData, which picks the request, runs
 * it through apiExecutor.exec, keeps the raw reply in infoStr and parses it into the matching
 * result field; onRefreshView and onLoadView then read that field to replace or extend the list.
 * Switching among the data, no-data and no-network views goes through myhandler codes 1, 2 and 3.
 * Category names arrive asynchronously in onNetAPISuccess and fill the filter popup, while
 * failRefresh resets the layout and puts the list back into its refreshing state after a retry,
 * search or filter change.
 */
package com.obvalio.moxueyuan.mine;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obvalio.moxueyuan.BaseFragment;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.community.ComNewsAdapter;
import com.obvalio.moxueyuan.course.CourseSortPopupWindow;
import com.obvalio.moxueyuan.info.EnterpriseMessageInfo;
import com.obvalio.moxueyuan.info.EnterpriseNewsClassInfo;
import com.obvalio.moxueyuan.info.InformInfo;
import com.obvalio.moxueyuan.info.OrderFilterInfo;
import com.obvalio.moxueyuan.info.PrivateLetterListInfo;
import com.obvalio.moxueyuan.infoData.EnterpriseMessageInfoData;
import com.obvalio.moxueyuan.infoData.EnterpriseNewsClassInfoData;
import com.obvalio.moxueyuan.infoData.InformInfoData;
import com.obvalio.moxueyuan.infoData.PrivateLetterListInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Receives the pull-to-refresh callbacks, the async network reply for the category request,
 * handler messages for layout switching, and clicks from the search and filter bar.
 */
public class NoticeMessageFragment extends BaseFragment implements
        PullToRefreshBase.OnRefreshListener, OnNetAPIListener, CustomHandler.Callback, View.OnClickListener {

    /**
     * Screen kind, compared as the strings "0" to "3". Together with isAdmin it picks the adapter
     * in onCreateView, the request in getData and the result handler in onRefreshView and
     * onLoadView, so all four places must keep the same branches.
     */
    private String type;
    /**
     * "Y" marks an administrator. The default "N" survives only when no arguments Bundle exists,
     * because onCreate otherwise overwrites it, with null if the key is missing.
     */
    private String isAdmin = "N";
    /**
     * Total pages from the last successful refresh, computed as ceil(counts / 10). It stays 0
     * until a reply reports counts, and while it is 0 onLoad reports that no more data exists.
     */
    private int pageCounts;
    /**
     * Last page fetched with a code 200 reply. getData advances it only on success, so a failed
     * load-more asks for the same next page again.
     */
    private int page = 1;
    /**
     * Rows per request. The page count math divides by a literal 10, so both values must change
     * together.
     */
    private int pagesize = 10;

    private Call<ResponseBody> callMessageList;
    private NetAPIExecutor apiExecutor;
    private FragmentActivity context;
    /**
     * Raw reply of the latest list request. getData writes it, and onRefreshView, onLoadView and
     * the deal methods read it afterwards, so they must run after getData for the same request.
     */
    private String infoStr;
    private Gson gson;
    private CustomHandler myhandler;

    private PullToRefreshListView refreshLv;
    private MessageAdapter mAdapter;
    private ListView lv;
    private ArrayList<InformInfo> mItemDatas;
    private InformInfoData messageRes;
    private LinearLayout noDataRefresh;
    private RelativeLayout haveDataLayout;
    private LinearLayout noNetWorkRefresh;
    private PrivateMessageAdapter privateMsgAdapter;
    private PrivateLetterListInfoData privateLetterRes;
    private ArrayList<PrivateLetterListInfo> listReply;
    private TextView txtReadAll;
    private TrainTwoInchPhotoDialog alertDialog;
    private LinearLayout vParentLayout;
    private View vDefaultBg;
    private View vNoNetWork;
    private View vNoData;

    private ArrayList<EnterpriseMessageInfo> listNewsData;
    private EnterpriseMessageInfoData newsInfoData;
    private ComNewsAdapter newsAdapter;
    private View vZiXunDividerView;
    private LinearLayout vSearchParentLayout;
    private EditText vSearchEdit;
    private TextView vSearchBtnTxt;
    private LinearLayout vSearchCloseBtnLayout;
    private LinearLayout vOrderFilterBtnLayout;
    private TextView vFilterLabelTxt;
    private ImageView vFilterImg;
    private View vOrderOptBgLayer;
    private OrderFilterPopupWindow orderFilterPopupWindow;
    private Drawable shouqiDrawable;
    private Drawable zhankaiDrawable;
    /**
     * Search text and category id sent with each enterprise message request. The empty id matches
     * the "all categories" entry built in onNetAPISuccess.
     */
    private String informationSearch = "";
    private String informationCatid = "";
    /**
     * Tag passed to apiExecutor.async so onNetAPISuccess can recognise the category list reply.
     */
    private final int TASK_TAG_GET_NEW_CLASS = 1;

    /**
     * Puts both values into the arguments Bundle so they survive fragment re-creation; onCreate
     * reads them back under the same keys.
     */
    public static NoticeMessageFragment newInstance(String type, String isAdimin) {
        NoticeMessageFragment fragment = new NoticeMessageFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("isAdmin", isAdimin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type stays null and isAdmin keeps "N". Every type comparison then
        // fails, and no adapter or request is chosen.
        Bundle args = getArguments();
        if (args != null) {
            type = args.getString("type");
            isAdmin = args.getString("isAdmin");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These helpers are rebuilt each time the view is created. The handler callback routes its
        // messages to handleCustomMessage.
        context = getActivity();
        apiExecutor = NetAPIExecutor.newInstance(context);
        gson = new Gson();
        myhandler = new CustomHandler(this);
        myhandler.setCallback(this);

        View view = inflater.inflate(R.layout.fragment_notice_message,
                container, false);
        vDefaultBg = view.findViewById(R.id.notice_message_default_bg);
        vNoNetWork = view.findViewById(R.id.notice_message_no_network_layout);
        vNoData = view.findViewById(R.id.notice_message_no_data_layout);
        refreshLv = (PullToRefreshListView) view.findViewById(R.id.notice_message_lv);
        haveDataLayout = (RelativeLayout) view.findViewById(R.id.notice_message_have_data_layout);
        vParentLayout = (LinearLayout) view.findViewById(R.id.fragment_notice_message_parent_layout);
        noNetWorkRefresh = (LinearLayout) view.findViewById(R.id.com_no_network_refresh_layout);
        txtReadAll = (TextView) view.findViewById(R.id.notice_message_bottom_read_all_option_txt);
        vZiXunDividerView = view.findViewById(R.id.notice_message_zixun_divider_view);
        vSearchEdit = (EditText) view.findViewById(R.id.comm_news_search_filter_top_search_edit);
        vSearchBtnTxt = (TextView) view.findViewById(R.id.comm_news_search_filter_top_search_btn);
        vSearchCloseBtnLayout = (LinearLayout) view.findViewById(R.id.comm_news_search_filter_top_search_close_img_layout);
        vOrderFilterBtnLayout = (LinearLayout) view.findViewById(R.id.comm_news_search_filter_class_select_layout);
        vFilterLabelTxt = (TextView) view.findViewById(R.id.comm_news_search_filter_class_content_txt);
        vFilterImg = (ImageView) view.findViewById(R.id.comm_news_search_filter_class_falg_img);
        vSearchParentLayout = (LinearLayout) view.findViewById(R.id.comm_news_search_filter_top_parent_layout);
        vOrderOptBgLayer = view.findViewById(R.id.notice_message_opt_bglayer_v);

        // The pull-up icon is tinted with the skin color and shows while the category popup is
        // open. The plain pull-down icon shows otherwise; see setCourseSortViewStatus.
        zhankaiDrawable = getResources().getDrawable(R.drawable.course_pulldown_icon);
        shouqiDrawable = getResources().getDrawable(R.drawable.course_pullup_icon);
        shouqiDrawable.setColorFilter(SkinColorManager.getInstance().getCustomColorIntValue(), PorterDuff.Mode.SRC_IN);
        vFilterImg.setImageDrawable(zhankaiDrawable);
        vSearchBtnTxt.setOnClickListener(this);
        vSearchCloseBtnLayout.setOnClickListener(this);
        vOrderFilterBtnLayout.setOnClickListener(this);

        // Shows the clear button only while the search box holds non-empty text.
        vSearchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!Utils.isNull(s.toString())) {
                    vSearchCloseBtnLayout.setVisibility(View.VISIBLE);
                } else {
                    vSearchCloseBtnLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The keyboard's search action runs the same search as the search button and consumes the
        // event. Any other action falls through to default handling.
        vSearchEdit.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int action_id, KeyEvent event) {
                if (action_id == EditorInfo.IME_ACTION_SEARCH) {
                    startSearchMethod();
                    return true;
                }

                return false;
            }
        });
        refreshLv.setOnRefreshListener(this);
        lv = refreshLv.getRefreshableView();
        // Notices, and admin messages for administrators, hide the search and filter bar. Every
        // other case, private letters (type "3") included, shows the bar and spaces rows 15dp
        // apart.
        if ("0".equals(type) || ("1".equals(type) && "Y".equals(isAdmin))) {//通知消息.
            vSearchParentLayout.setVisibility(View.GONE);
            vZiXunDividerView.setVisibility(View.VISIBLE);
        } else {//资讯.
            lv.setDividerHeight(Tooklkit.dip2px(getActivity(), 15d));
            vSearchParentLayout.setVisibility(View.VISIBLE);
            vZiXunDividerView.setVisibility(View.GONE);
        }
        noNetWorkRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });
        noDataRefresh = (LinearLayout) view.findViewById(R.id.list_nodata_refresh_layout);
        noDataRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });
        // Private letters get their own adapter. Otherwise admins see MessageAdapter for types "0"
        // and "1" (flag "N" and "Y") and news for "2", while other users see notices for "0" and
        // news for "1". Fields of the branches not taken stay null; for example, mAdapter is null
        // on news and private letter screens.
        if ("3".equals(type)) {
            listReply = new ArrayList<>();
            privateMsgAdapter = new PrivateMessageAdapter(context, listReply);
            lv.setAdapter(privateMsgAdapter);
        } else {
            if ("Y".equals(isAdmin)) {
                if (!"2".equals(type)) {
                    mItemDatas = new ArrayList<>();
                    if ("0".equals(type)) {
                        mAdapter = new MessageAdapter(context, "N");
                    } else {
                        mAdapter = new MessageAdapter(context, "Y");
                    }
                    lv.setAdapter(mAdapter);
                } else {
                    listNewsData = new ArrayList<>();
                    newsAdapter = new ComNewsAdapter(context, listNewsData);
                    lv.setAdapter(newsAdapter);
                    // The category request is asynchronous; its reply builds the filter entries in
                    // onNetAPISuccess.
                    callGetNewsClassNetwork();
                }
            } else {
                if ("0".equals(type)) {
                    mItemDatas = new ArrayList<>();
                    mAdapter = new MessageAdapter(context, "N");
                    lv.setAdapter(mAdapter);
                } else if ("1".equals(type)) {
                    listNewsData = new ArrayList<>();
                    newsAdapter = new ComNewsAdapter(context, listNewsData);
                    lv.setAdapter(newsAdapter);
                    callGetNewsClassNetwork();
                }
            }
        }

        refreshLv.setOnRefreshListener(this);


        //加载数据的代码
        isViewPrepared = true;
        onStartLoadData();

        return view;
    }

    /**
     * Builds the confirm dialog once and reuses it. On OK it asks a hosting NoticeMessageActivity
     * to mark all admin messages read when an admin views type "1", or all notices when type is
     * "0". Any other type or host does nothing.
     */
    private void showMarkReadedMessageWarmDialog() {

        if (alertDialog == null) {
            String message = getString(R.string.all_message_mark_readed_warm);
            String okBtnText = getString(R.string.ok_btn);
            String cancelBtnText = getString(R.string.cancel_btn);
            alertDialog = new TrainTwoInchPhotoDialog(context, new DialogTrainTwoInchPhotoOkListener() {
                @Override
                public void onOkBtnClick() {
                    if (context != null && context instanceof NoticeMessageActivity) {
                        if ("Y".equals(isAdmin) && "1".equals(type)) {
                            ((NoticeMessageActivity) context).callAllAdminMessageReadTask();
                        } else if ("0".equals(type)) {
                            ((NoticeMessageActivity) context).callAllMessageReadTask();
                        }
                    }
                }
            });
            alertDialog.setMessageText(message);
            alertDialog.setOkBtnText(okBtnText);
            alertDialog.setCancelBtnText(cancelBtnText);
        }

        alertDialog.show();

    }

    // 通知栏网络请求失败时，点击刷新调用
    public void failRefresh() {
        // Shows the data layout, hides both empty-state views and scrolls to the top before
        // refreshing. Retry taps, search, clearing the search and category changes all reload
        // through this one path.
        haveDataLayout.setVisibility(View.VISIBLE);
        vNoData.setVisibility(View.GONE);
        vNoNetWork.setVisibility(View.GONE);
        lv.setSelection(0);
        lv.setSelectionAfterHeaderView();
        lv.smoothScrollToPosition(0);
        // currentMode is a static field of the library class, so this setting is shared by every
        // pull-to-refresh list in the process.
        PullToRefreshBase.currentMode = 1;
        refreshLv.setRefreshing(false);
    }

    @Override
    protected void onStopLoadData() {
    }

    @Override
    protected void onStartLoadData() {
        // Loads only when the view exists and the fragment is visible. If either flag is false,
        // this call does nothing.
        if (isViewPrepared && isCurFragmentVisible) {
            failRefresh();
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public boolean onRefresh() {
        // Message 1 switches back to the data layout first. getData(1) then runs the request in
        // place, so infoStr and the parsed result are ready when onRefreshView reads them.
        myhandler.sendEmptyMessage(1);
        getData(1);
        return false;
    }

    @Override
    public void onRefreshView(boolean success) {
        // A reply flagged by isCustomErrorCodeMethod stops here and leaves the layout and the list
        // untouched.
        if (NetUtils.isCustomErrorCodeMethod(infoStr, true)) {
            return;
        }
        vDefaultBg.setVisibility(View.GONE);
        // Picks the same branch as the adapter setup in onCreateView, so each deal method updates
        // the adapter that actually exists.
        if (!Utils.isNull(infoStr)) {
            if ("3".equals(type)) {
                dealPrivateDataOnRefresh();
            } else if ("Y".equals(isAdmin)) {
                if (!"2".equals(type)) {
                    dealMessageDataOnRefresh();
                } else {
                    dealNewsDataOnRefresh();
                }
            } else {
                if ("0".equals(type)) {
                    dealMessageDataOnRefresh();
                } else if ("1".equals(type)) {
                    dealNewsDataOnRefresh();
                }
            }

        } else {
            // An empty reply counts as a network failure. isNeededRefresh is set, message 3 shows
            // the no-network view, and the error reminder is raised.
            isNeededRefresh = true;
            myhandler.sendEmptyMessage(3);
            NetUtils.onErrorRemind(context, infoStr, "", null);
        }
    }

    @Override
    public boolean onLoad() {// 返回false代表加载完毕(显示没有更多数据视图)
        boolean state = true;
        // Example: counts "25" gives pageCounts 3. From page 1 this loads page 2 and returns true,
        // from page 2 it loads page 3, and from page 3 it returns false, so the list shows its
        // no-more-data view.
        if (pageCounts != 0 && page < pageCounts) {
            getData(page + 1);
        } else {
            state = false;
        }
        return state;
    }

    @Override
    public void onLoadView(boolean state) {
        // Appends only when onLoad started a request (state true) and a non-empty reply came back.
        // As on refresh, the branch must match the adapter chosen in onCreateView.
        if ("3".equals(type)) {
            if (!Utils.isNull(infoStr) && state) {
                dealPrivateDataOnLoad();
            }
        } else if ("Y".equals(isAdmin)) {
            if (!"2".equals(type)) {
                if (!Utils.isNull(infoStr) && state) {
                    dealMessageDataOnLoad();
                }
            } else {
                if (!Utils.isNull(infoStr) && state) {
                    dealNewsDataOnLoad();
                }
            }
        } else {
            if ("0".equals(type)) {
                if (!Utils.isNull(infoStr) && state) {
                    dealMessageDataOnLoad();
                }
            } else if ("1".equals(type)) {
                if (!Utils.isNull(infoStr) && state) {
                    dealNewsDataOnLoad();
                }
            }
        }

    }

    @Override
    public void onNetAPISuccess(String rstStr, int taskTag) {
        // Example: the server returns categories A and B, and the popup list becomes [all (id ""),
        // A, B, default (id "0")]. A reply that fails to parse or has a code other than 200 still
        // gives the two fixed entries.
        switch (taskTag) {
            case TASK_TAG_GET_NEW_CLASS:
                if (!Utils.isNull(rstStr)) {
                    EnterpriseNewsClassInfoData infoData = null;
                    try {
                        infoData = gson.fromJson(rstStr,
                                EnterpriseNewsClassInfoData.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //包含菜单
                    ArrayList<OrderFilterInfo> list = new ArrayList<>();
                    //第一个菜单信息
                    OrderFilterInfo firstFilterInfo = new OrderFilterInfo();
                    // The leading entry's empty id equals the starting informationCatid, so
                    // picking "all" before any other category triggers no reload.
                    firstFilterInfo.setId("");
                    firstFilterInfo.setName(getString(R.string.all_categories));
                    list.add(firstFilterInfo);
                    if (infoData != null && infoData.getCode() == 200) {

                        ArrayList<EnterpriseNewsClassInfo> data = infoData.getData();
                        if (data != null && data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {
                                EnterpriseNewsClassInfo item = data.get(i);
                                if (item != null) {
                                    OrderFilterInfo filterInfo = new OrderFilterInfo();
                                    filterInfo.setId(item.getId());
                                    filterInfo.setName(item.getTitle());
                                    list.add(filterInfo);
                                }
                            }
                        }
                    }
                    //默认菜单
                    OrderFilterInfo defaultFilterInfo = new OrderFilterInfo();
                    defaultFilterInfo.setId("0");
                    defaultFilterInfo.setName(getString(R.string.default_categories));
                    list.add(defaultFilterInfo);
                    // The popup may not exist yet if the reply arrives before the filter button is
                    // first tapped, so it is created here on demand.
                    if (orderFilterPopupWindow == null) {
                        initFilterPopupWindowMethod();
                    }
                    orderFilterPopupWindow.resetFilterInfoDataMethod(list);
                }
                break;

            default:
                break;
        }
    }

    /**
     * 网络请求
     **/
    private void getData(int pageClick) {
        // Chooses the request from type and isAdmin, passing pageClick and pagesize, plus the
        // search text and category id for enterprise messages. Private letters send the numbers as
        // strings.
        if ("3".equals(type)) {
            callMessageList = CustomApp.app.netService.getMyPrivateMessage(NetAPIParamsUtils.getMyPrivateMessageParams(context, CustomApp.app.userid, "" + pageClick, "" + pagesize));
        } else {
            if ("Y".equals(isAdmin)) {
                if ("0".equals(type)) {
                    callMessageList = CustomApp.app.netService.getInformInfo(NetAPIParamsUtils.getInformInfoParams(context, CustomApp.app.userid, pageClick, pagesize));
                } else if ("1".equals(type)) {
                    callMessageList = CustomApp.app.netService.getAdminMessageList(NetAPIParamsUtils.getAdminMessageListParams(context, CustomApp.app.userid, pageClick, pagesize));
                } else if ("2".equals(type)) {
                    callMessageList = CustomApp.app.netService.getEnterpriseMessage(NetAPIParamsUtils.getEnterpriseMessageParams(context, CustomApp.app.userid, pageClick, pagesize, informationSearch, informationCatid));

                }
            } else {
                if ("0".equals(type)) {
                    callMessageList = CustomApp.app.netService.getInformInfo(NetAPIParamsUtils.getInformInfoParams(context, CustomApp.app.userid, pageClick, pagesize));
                } else if ("1".equals(type)) {
                    callMessageList = CustomApp.app.netService.getEnterpriseMessage(NetAPIParamsUtils.getEnterpriseMessageParams(context, CustomApp.app.userid, pageClick, pagesize, informationSearch, informationCatid));
                }
            }
        }
        // The reply string goes into infoStr. Each branch below parses it into the field its deal
        // method reads, and sets that field to null when parsing throws.
        infoStr = apiExecutor.exec(callMessageList);
        if ("3".equals(type)) {
            try {
                privateLetterRes = gson.fromJson(infoStr, PrivateLetterListInfoData.class);
            } catch (Exception e) {
                privateLetterRes = null;
                e.printStackTrace();
            }

            // page moves only on code 200, so onLoad keeps asking for the same next page after a
            // failure.
            if (privateLetterRes != null && privateLetterRes.getCode() == 200) {
                page = pageClick;
            }
        } else {
            if ("Y".equals(isAdmin)) {
                if (!"2".equals(type)) {
                    try {
                        messageRes = gson.fromJson(infoStr, InformInfoData.class);
                    } catch (Exception e) {
                        messageRes = null;
                        e.printStackTrace();
                    }

                    if (messageRes != null && messageRes.getCode() == 200) {
                        page = pageClick;
                    }
                } else {
                    try {
                        newsInfoData = gson.fromJson(infoStr, EnterpriseMessageInfoData.class);
                    } catch (Exception e) {
                        newsInfoData = null;
                        e.printStackTrace();
                    }

                    if (newsInfoData != null && newsInfoData.getCode() == 200) {
                        page = pageClick;
                    }
                }
            } else {
                if ("0".equals(type)) {
                    try {
                        messageRes = gson
                                .fromJson(infoStr, InformInfoData.class);
                    } catch (Exception e) {
                        messageRes = null;
                        e.printStackTrace();
                    }

                    if (messageRes != null && messageRes.getCode() == 200) {
                        page = pageClick;
                    }
                } else if ("1".equals(type)) {
                    try {
                        newsInfoData = gson.fromJson(infoStr, EnterpriseMessageInfoData.class);
                    } catch (Exception e) {
                        newsInfoData = null;
                        e.printStackTrace();
                    }

                    if (newsInfoData != null && newsInfoData.getCode() == 200) {
                        page = pageClick;
                    }
                }
            }
        }
    }

    /**
     * 处理数据结果
     */
    private void dealMessageDataOnRefresh() {
        // Handles a page 1 reply for notices and admin messages. It updates the unread badges,
        // replaces the list or shows the no-data view, and recomputes pageCounts.
        if (NetUtils.isCustomErrorCodeMethod(infoStr, true)) {
            return;
        }
        if (messageRes != null) {
            if (messageRes.getCode() == 200) {
                if (messageRes.getData() != null) {
                    // Unread counts reach the activity's badge icons only when the host is
                    // NoticeMessageActivity. Other hosts skip both the badges and the read-all
                    // button.
                    if (context instanceof NoticeMessageActivity) {
                        String unread = messageRes.getData().getUnread();//个人.
                        String admin_message_unread = messageRes.getData().getAdmin_message_unread();//管理员.
                        ((NoticeMessageActivity) context).setPersonalAndAdminNewsIconMethod(unread, admin_message_unread);
                        // Example: on type "0" with unread "3" the read-all button shows; with
                        // unread "0" or empty it hides. On type "1" only admins, using
                        // admin_message_unread, can show it.
                        if (("0".equals(type) && (!Utils.isNull(unread) && !"0".equals(unread))) || ("1".equals(type) && "Y".equals(isAdmin) && (!Utils.isNull(admin_message_unread) && !"0".equals(admin_message_unread)))) {
                            setReadAllBtnShow();
                        } else {
                            setReadAllBtnHide();
                        }
                    }
                    if (messageRes.getData().getList() != null) {
                        if (messageRes.getData().getList().size() > 0) {
                            // The adapter and the backing list are both cleared before the new
                            // page goes in, so a refresh replaces rows and never appends them.
                            mAdapter.clear();
                            mItemDatas.clear();
                            mItemDatas.addAll(messageRes.getData().getList());
                            mAdapter.addAll(mItemDatas);
                            isNeededRefresh = false;
                        } else {
                            // An empty or missing list shows the no-data view but clears
                            // isNeededRefresh, because the request itself succeeded.
                            myhandler.sendEmptyMessage(2);
                            isNeededRefresh = false;
                        }
                    } else {
                        myhandler.sendEmptyMessage(2);
                        isNeededRefresh = false;
                    }
                    if (!Utils.isNull(messageRes.getCounts())) {

                        // Example: counts "25" gives 25 / 10f = 2.5, and the ceiling makes 3
                        // pages. The float division keeps the remainder that integer division
                        // would drop.
                        pageCounts = (int) Math.ceil(Utils
                                .parseInt(messageRes.getCounts()) / 10f);
                    }
                }
            } else {
                // A reply with a code other than 200, or one that did not parse, shows the
                // no-network view and marks the list as needing a refresh.
                isNeededRefresh = true;
                myhandler.sendEmptyMessage(3);
                NetUtils.onErrorRemind(context, infoStr, "", null);
            }
        } else {
            isNeededRefresh = true;
            myhandler.sendEmptyMessage(3);
            NetUtils.onErrorRemind(context, infoStr, "", null);
        }
    }

    /**
     * Same flow as dealMessageDataOnRefresh for the news list, without unread counts. A missing
     * data list counts as no data, not as an error, and then pageCounts is left unchanged.
     */
    private void dealNewsDataOnRefresh() {
        if (NetUtils.isCustomErrorCodeMethod(infoStr, true)) {
            return;
        }
        if (newsInfoData != null) {
            if (newsInfoData.getCode() == 200) {
                if (newsInfoData.getData() != null) {
                    if (newsInfoData.getData().size() > 0) {
                        listNewsData.clear();
                        listNewsData.addAll(newsInfoData.getData());
                        newsAdapter.notifyDataSetChanged();
                        isNeededRefresh = false;
                    } else {
                        myhandler.sendEmptyMessage(2);
                        isNeededRefresh = false;
                    }
                    if (!Utils.isNull(newsInfoData.getCounts())) {
                        pageCounts = (int) Math.ceil(Utils
                                .parseInt(newsInfoData.getCounts()) / 10f);
                    }
                } else {
                    myhandler.sendEmptyMessage(2);
                    isNeededRefresh = false;
                }
            } else {
                isNeededRefresh = true;
                myhandler.sendEmptyMessage(3);
                NetUtils.onErrorRemind(context, infoStr, "", null);
            }
        } else {
            isNeededRefresh = true;
            myhandler.sendEmptyMessage(3);
            NetUtils.onErrorRemind(context, infoStr, "", null);
        }
    }

    /**
     * Parses infoStr again. If that throws, messageRes keeps what getData parsed from the same
     * string, which is null in that case. Non-empty pages are added after the existing rows, and
     * an empty page changes nothing.
     */
    private void dealMessageDataOnLoad() {
        try {
            messageRes = gson.fromJson(infoStr, InformInfoData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (NetUtils.isCustomErrorCodeMethod(infoStr, true)) {
            return;
        }
        if (messageRes != null) {
            if (messageRes.getCode() == 200) {
                if (messageRes.getData() != null && messageRes.getData().getList() != null && messageRes.getData().getList().size() > 0) {
                    mItemDatas.addAll(messageRes.getData().getList());
                    mAdapter.addAll(mItemDatas);
                }
            } else {
                NetUtils.onErrorRemind(context, infoStr, "", null);
            }
        }
    }

    /**
     * Appends a further news page. A failed parse leaves newsInfoData as getData set it, null for
     * that same string.
     */
    private void dealNewsDataOnLoad() {
        try {
            newsInfoData = gson.fromJson(infoStr, EnterpriseMessageInfoData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (NetUtils.isCustomErrorCodeMethod(infoStr, true)) {
            return;
        }
        if (newsInfoData != null) {
            if (newsInfoData.getCode() == 200) {
                if (newsInfoData.getData() != null && newsInfoData.getData().size() > 0) {
                    listNewsData.addAll(newsInfoData.getData());
                    newsAdapter.notifyDataSetChanged();
                }
            } else {
                NetUtils.onErrorRemind(context, infoStr, "", null);
            }
        }
    }

    /**
     * Unlike the news path, a code 200 reply whose data list is null counts as an error here and
     * shows the no-network view. notifiyBoolList runs each time the rows are replaced.
     */
    private void dealPrivateDataOnRefresh() {
        if (NetUtils.isCustomErrorCodeMethod(infoStr, true)) {
            return;
        }
        if (privateLetterRes != null) {
            if (privateLetterRes.getCode() == 200) {
                if (privateLetterRes.getData() != null) {
                    if (privateLetterRes.getData().size() > 0) {
                        listReply.clear();
                        listReply.addAll(privateLetterRes.getData());
                        privateMsgAdapter.notifyDataSetChanged();
                        privateMsgAdapter.notifiyBoolList();
                    } else {
                        myhandler.sendEmptyMessage(2);
                    }
                    isNeededRefresh = false;
                    if (!Utils.isNull(privateLetterRes.getCounts())) {
                        pageCounts = (int) Math.ceil(Utils
                                .parseInt(privateLetterRes.getCounts()) / 10f);
                    }
                } else {
                    isNeededRefresh = true;
                    myhandler.sendEmptyMessage(3);
                    NetUtils.onErrorRemind(context, infoStr, "", null);
                }
            } else {
                isNeededRefresh = true;
                myhandler.sendEmptyMessage(3);
                NetUtils.onErrorRemind(context, infoStr, "", null);
            }
        } else {
            isNeededRefresh = true;
            myhandler.sendEmptyMessage(3);
            NetUtils.onErrorRemind(context, infoStr, "", null);
        }
    }

    /**
     * Appends a further page of private letters. An empty or missing data list changes nothing,
     * and only a code other than 200 raises the error reminder.
     */
    private void dealPrivateDataOnLoad() {
        try {
            privateLetterRes = gson.fromJson(infoStr, PrivateLetterListInfoData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (NetUtils.isCustomErrorCodeMethod(infoStr, true)) {
            return;
        }
        if (privateLetterRes != null) {
            if (privateLetterRes.getCode() == 200) {
                if (privateLetterRes.getData() != null) {
                    if (privateLetterRes.getData().size() > 0) {
                        listReply.addAll(privateLetterRes.getData());
                        privateMsgAdapter.notifyDataSetChanged();
                        privateMsgAdapter.notifiyBoolList();
                    }
                }
            } else {
                NetUtils.onErrorRemind(context, infoStr, "", null);
            }
        }
    }

    /**
     * Handles the mark-all-read reply. On code 200 it sets allRead so the adapter redraws every
     * row, invalidates the list and hides the read-all button. mAdapter is used without a null
     * check, so this applies only to screens that built a MessageAdapter.
     */
    public void dealAllMessageReadResult(String rstStr) {
        if (NetUtils.isCustomErrorCodeMethod(rstStr, true)) {
            return;
        }
        InformInfoData readRes = null;
        try {
            readRes = gson.fromJson(rstStr, InformInfoData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (readRes != null) {
            if (readRes.getCode() == 200) {
                mAdapter.allRead = true;
                mAdapter.notifyDataSetInvalidated();
                setReadAllBtnHide();
            } else {
                NetUtils.onErrorRemind(context, rstStr, "", null);
            }
        } else {
            NetUtils.onErrorRemind(context, rstStr, "", null);
        }


    }

    public void dealAllAdminMessageReadResult(String rstStr) {
        // The administrators' mark-all-read reply has the same form as the notices' one.
        dealAllMessageReadResult(rstStr);
    }

    @Override
    public void onDestroy() {
        // Drops pending layout messages so none of codes 1 to 3 reaches the views after the
        // fragment is destroyed.
        myhandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * txtReadAll is null before onCreateView, so show and hide calls made then are ignored.
     */
    public void setReadAllBtnShow() {
        if (txtReadAll != null) {
            txtReadAll.setVisibility(View.VISIBLE);
        }
    }

    public void setReadAllBtnHide() {
        if (txtReadAll != null) {
            txtReadAll.setVisibility(View.GONE);
        }
    }

    /**
     * Removes one message row from the adapter. Empty ids, and screens without a MessageAdapter
     * (news and private letters), are ignored.
     */
    public void refreshDeleteMsg(String messageId) {
        if (!Utils.isNull(messageId) && mAdapter != null) {
            mAdapter.refreshDeleteMsg(messageId);
        }
    }

    @Override
    public void handleCustomMessage(Message msg) {
        // Exactly one of the three areas is visible after each code: 1 shows the data list, 2 the
        // no-data view and 3 the no-network view. Any other code changes nothing.
        switch (msg.what) {
            case 3:
                haveDataLayout.setVisibility(View.GONE);
                vNoData.setVisibility(View.GONE);
                vNoNetWork.setVisibility(View.VISIBLE);
                break;
            case 2:
                haveDataLayout.setVisibility(View.GONE);
                vNoData.setVisibility(View.VISIBLE);
                vNoNetWork.setVisibility(View.GONE);
                break;
            case 1:
                haveDataLayout.setVisibility(View.VISIBLE);
                vNoData.setVisibility(View.GONE);
                vNoNetWork.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Returns a new list without null items and without the three content-review notice types. The
     * input list is left unchanged.
     */
    private ArrayList<InformInfo> getListInfoNoReviewData(final ArrayList<InformInfo> temp) {
        int size = temp.size();
        ArrayList<InformInfo> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            InformInfo item = temp.get(i);
            if (item != null) {
                // This local type is the item's notice type and shadows the fragment's type field
                // within the loop.
                String type = item.getType();
                if (!"contentReviewTrain".equals(type) && !"contentReviewCourse".equals(type) && !"contentReviewExam".equals(type)) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    //获取资讯，新闻类别信息.
    private void callGetNewsClassNetwork() {
        // Runs asynchronously under TASK_TAG_GET_NEW_CLASS; the reply arrives in onNetAPISuccess.
        Call<ResponseBody> call = CustomApp.app.netService.getEnterpriseNewsClassList(NetAPIParamsUtils.getEnterpriseNewsClassListParams(getActivity(), CustomApp.app.userid));
        apiExecutor.async(TASK_TAG_GET_NEW_CLASS, call, "", NoticeMessageFragment.this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comm_news_search_filter_top_search_btn: {
                startSearchMethod();
            }
            break;
            case R.id.comm_news_search_filter_top_search_close_img_layout: {
                // Clears the stored query as well as the box, so the reload that follows sends no
                // search text.
                informationSearch = "";
                vSearchEdit.setText("");
                failRefresh();
            }
            break;
            case R.id.comm_news_search_filter_class_select_layout: {
                // Tapping the filter button toggles the popup. Opening it also highlights the
                // button; closing it resets the button through the dismiss listener.
                if (orderFilterPopupWindow == null) {
                    initFilterPopupWindowMethod();
                }
                if (orderFilterPopupWindow.isShowing()) {
                    orderFilterPopupWindow.close();
                } else {
                    orderFilterPopupWindow.show(vSearchParentLayout, 1);
                    setCourseSortViewStatus(true);
                }
            }
            break;
        }
    }

    private void startSearchMethod() {
        String content = vSearchEdit.getText().toString().trim();
        // Stored before the empty check. An empty box still clears the query for the next refresh,
        // but shows the hint toast and does not reload.
        informationSearch = content;
        if (!Utils.isNull(content)) {
            Utils.hideKeyboard(context);
            // Old news rows are removed first, so results for an earlier query are not shown while
            // the new search loads.
            if (listNewsData != null && newsAdapter != null) {
                listNewsData.clear();
                newsAdapter.notifyDataSetChanged();
            }
            failRefresh();
        } else {
            CustomApp.app.customToast(getString(R.string.search_hint));
        }
    }

    /**
     * true highlights the filter label in the skin color, shows the dimming layer and switches to
     * the pull-up icon; false restores the gray label, hides the layer and shows the pull-down
     * icon.
     */
    private void setCourseSortViewStatus(boolean status) {
        if (status) {
            vFilterLabelTxt.setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
            vOrderOptBgLayer.setVisibility(View.VISIBLE);
            vFilterImg.setImageDrawable(shouqiDrawable);
        } else {
            vFilterLabelTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
            vOrderOptBgLayer.setVisibility(View.GONE);
            vFilterImg.setImageDrawable(zhankaiDrawable);
        }
    }

    private void initFilterPopupWindowMethod() {
        orderFilterPopupWindow = new OrderFilterPopupWindow(getActivity());
        orderFilterPopupWindow.setOnCourseSortListener(new CourseSortPopupWindow.OnCourseSortListener() {
            @Override
            public void onClickCourseSort() {
                String sortFlag = orderFilterPopupWindow.getSortFlag();
                // Reloads only when a different category is picked; a null flag or the current id
                // is ignored. Example: with informationCatid "" the user picks the default entry
                // "0", so the label changes and the list reloads for that category.
                if (sortFlag != null && !sortFlag.equals(informationCatid)) {
                    informationCatid = sortFlag;
                    String sortName = orderFilterPopupWindow.getSortName();
                    if (!Utils.isNull(sortName)) {
                        vFilterLabelTxt.setText(sortName);
                    }
                    failRefresh();
                }
            }
        });
        // Any dismissal, whether a selection or a tap outside, resets the filter button look.
        orderFilterPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setCourseSortViewStatus(false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Ends any refresh still in progress when the view goes away.
        super.onDestroyView();
        if(refreshLv!=null){
            refreshLv.onRefreshComplete();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Detaches this fragment as the list's refresh listener, so the list no longer calls back
        // into it.
        if(refreshLv!=null){
            refreshLv.setOnRefreshListener(null);
        }
    }
}
