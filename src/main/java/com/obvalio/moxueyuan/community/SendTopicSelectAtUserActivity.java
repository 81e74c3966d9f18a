/*
 * Lets the user pick enterprise members to mention in a topic, or pick the remind-everyone option
 * instead, and returns that choice to the calling screen as a result intent. Members arrive page
 * by page from the enterprise user list endpoint, or from its search variant when a search term is
 * set. The fetch methods store the raw reply in resultJson and the parsed reply in
 * signUserInfoDataRes, and onRefreshView and onLoadView then read those fields, so each fetch must
 * finish before its view callback runs. Switches between the list, no-network and no-data layouts
 * go through numbered messages on the CustomHandler. Picked members are shown as removable name
 * chips along the bottom, and the remind-everyone flag and specific members are kept mutually
 * exclusive.
 */
package com.obvalio.moxueyuan.community;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.course.StudyTimeAlertDialog;
import com.obvalio.moxueyuan.info.ActiveSignUserInfo;
import com.obvalio.moxueyuan.infoData.ActiveSignUserInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SendTopicSelectAtUserActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener, CustomHandler.Callback {

    /**
     * Runs a prepared Retrofit call and returns its body as a string; an empty result is treated
     * as a network or server failure.
     */
    private NetAPIExecutor apiExecutor;

    private PullToRefreshListView pullUserList;
    private LinearLayout vNoNetWorkLayout;
    private LinearLayout noNetWorkRefresh;
    private LinearLayout vNoDataLayout;
    private LinearLayout vNoDataRefesh;
    private RelativeLayout vHaveDataLayout;

    // 最顶部搜索用到的控件
    private Button vSearchButton;
    private EditText vSearchEdit;
    private ImageView vSearchClearTextBtnImg;

    private ListView vUserListView;

    private SendTopicSelectAtUserAdapter userListAdapter;

    /**
     * Parsed reply of the most recent fetch, written by the two fetch methods and read by the view
     * callbacks and the confirm button; null after an empty or unparsable reply.
     */
    private ActiveSignUserInfoData signUserInfoDataRes;
    /**
     * Rows currently shown in the list; the adapter receives this same list, so it is changed in
     * place and then notifyDataSetChanged is called.
     */
    private ArrayList<ActiveSignUserInfo> listSelectAtUser = new ArrayList<ActiveSignUserInfo>();
    /**
     * Members already picked, passed in by the caller; replaced by an empty list in initView when
     * the extra is missing.
     */
    private ArrayList<ActiveSignUserInfo> listMySelectUserInfo;
    /**
     * Last page confirmed by a reply with code 200; load-more asks for page + 1.
     */
    private int page = 1;
    /**
     * Total member count from the last refresh that returned rows; while it is 0, onLoad never
     * requests more pages.
     */
    private int totalCount;
    private String pagesize = "10";
    /**
     * Empty means the unfiltered endpoint is used; any other value switches both refresh and
     * load-more to the search endpoint.
     */
    private String search = "";

    /**
     * Raw body of the last request, checked by NetUtils before the parsed data is used.
     */
    private String resultJson;

    /**
     * Delivers the layout-switch messages 1 to 3 to handleCustomMessage.
     */
    private CustomHandler handler;

    private Button vConfirmOkBtn;

    private LinearLayout vUserNameContentLayout;
    private HorizontalScrollView vSelectUserNameScrollView;
    private TextView vSelectUserMaxNumberTipTxt;

    // 提醒全员布局
    private LinearLayout vAtAllContentLayout;
    private LinearLayout vAtAllSelLayout;
    private ImageView vAtAllExplainImg;
    private ImageView vAtAllCheckImg;
    // 是否选中提醒全员选项
    private boolean isAtAllSelect;
    // 提醒全员按钮回显，选中与非选中的状态
    private VectorDrawableCompat selectDrawable;
    private int customThemeColor;

    private StudyTimeAlertDialog atAllAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_send_topic_select_at_user);

        apiExecutor = NetAPIExecutor.newInstance(this);

        handler = new CustomHandler(this);
        handler.setCallback(this);

        setTitleText(getString(R.string.send_topic_at_tab_str));

        // Both extras are read before initView, because initView builds the bottom chips and the
        // adapter from this list.
        listMySelectUserInfo = (ArrayList<ActiveSignUserInfo>) getIntent().getSerializableExtra("listMySelectUserInfo");
        isAtAllSelect = getIntent().getBooleanExtra("atAllSelect", false);

        customThemeColor = SkinColorManager.getInstance().getCustomColorIntValue();
        selectDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_live_select_icon, null);

        // create can return null, in which case tinting is skipped and the checked icon set later
        // is null.
        if (selectDrawable != null) {
            selectDrawable.setTint(customThemeColor);
        }

        initView();

        // Must run after initView: it dereferences userListAdapter without a null check, and it
        // clears any preselected members when the caller passed atAllSelect as true.
        refreshSetAtAllMethod();

    }

    private void initView() {

        pullUserList = (PullToRefreshListView) findViewById(R.id.send_topic_select_at_user_list_refresh_view);
        vNoNetWorkLayout = (LinearLayout) findViewById(R.id.send_topic_select_at_user_no_network_layout);
        noNetWorkRefresh = (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);
        vNoDataLayout = (LinearLayout) findViewById(R.id.send_topic_select_at_user_no_data_layout);
        vNoDataRefesh = (LinearLayout) findViewById(R.id.list_nodata_refresh_layout);
        vSearchButton = (Button) findViewById(R.id.send_topic_select_at_user_top_search_btn);
        vSearchEdit = (EditText) findViewById(R.id.send_topic_select_at_user_search_edit);
        vSearchClearTextBtnImg = (ImageView) findViewById(R.id.send_topic_select_at_user_search_close_img);
        vHaveDataLayout = (RelativeLayout) findViewById(R.id.send_topic_select_at_have_data_layout);
        vConfirmOkBtn = (Button) findViewById(R.id.send_topic_select_at_user_ok_confirm_btn);

        vUserNameContentLayout = (LinearLayout) findViewById(R.id.send_topic_select_at_user_name_content_layout);
        vSelectUserNameScrollView = (HorizontalScrollView) findViewById(R.id.send_topic_select_at_user_name_bottom_scroll_view);
        vSelectUserMaxNumberTipTxt = (TextView) findViewById(R.id.send_topic_select_at_user_number_tip_txt);

        // 提醒全员功能布局隐藏与显示，还有按钮选中后的回显效果
        vAtAllContentLayout = (LinearLayout) findViewById(R.id.send_topic_select_at_user_at_all_content_layout);
        vAtAllSelLayout = (LinearLayout) findViewById(R.id.send_topic_select_at_user_at_all_layout);
        vAtAllExplainImg = (ImageView) findViewById(R.id.send_topic_select_at_user_at_all_explain);
        vAtAllCheckImg = (ImageView) findViewById(R.id.send_topic_select_at_user_at_all_check_img);

        vUserListView = pullUserList.getRefreshableView();
        pullUserList.setOnRefreshListener(this);

        // With preselected members the bottom chip bar is built at once; otherwise an empty list
        // is created so the adapter and the confirm button never see null.
        if (listMySelectUserInfo != null && listMySelectUserInfo.size() > 0) {
            refreshAlreadySelectUserIdMethod();
        } else {
            if (listMySelectUserInfo == null) {
                listMySelectUserInfo = new ArrayList<ActiveSignUserInfo>();
            }
        }

        // 已选中@的用户一并交给适配器
        userListAdapter = new SendTopicSelectAtUserAdapter(SendTopicSelectAtUserActivity.this, listSelectAtUser,listMySelectUserInfo);
        vUserListView.setAdapter(userListAdapter);

        // Starts the first load through the pull-to-refresh view; the fetch itself happens in the
        // refresh callbacks below.
        pullUserList.setRefreshing(false);

        // 重新加载数据按钮事件
        noNetWorkRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });

        vNoDataRefesh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failRefresh();
            }
        });

        // 顶部搜索按钮的点击事件
        vSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSearchMethod();
            }
        });

        // 清空搜索内容并重新加载数据
        vSearchClearTextBtnImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The search field and term are reset before failRefresh so the reload uses the
                // unfiltered endpoint; setting the text to empty also hides this clear icon
                // through the text watcher.
                search = "";
                vSearchEdit.setText("");
                failRefresh();
                vSearchButton.setEnabled(false);
            }
        });

        vSearchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The search button is only usable while the field holds text, so an empty query
                // cannot be started from it.
                if (!Utils.isNull(s.toString())) {
                    vSearchButton.setEnabled(true);
                    vSearchClearTextBtnImg.setVisibility(View.VISIBLE);

                } else {
                    vSearchButton.setEnabled(false);
                    vSearchClearTextBtnImg.setVisibility(View.GONE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //监听键盘搜索按钮的要操作
        vSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearchMethod();
                    return true;
                }
                return false;
            }
        });

        // 确定按钮，将选中的名字传送到发送话题界面
        vConfirmOkBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (userListAdapter != null) {
                    // Reads the adapter's current selection rather than the field, because rows
                    // and chips change the picks while the screen is open.
                    ArrayList<ActiveSignUserInfo> listMySelectUserInfo = userListAdapter.getListMySelectUserInfo();

                    // 如果选择了提醒全员功能，则不需要指定用户，所以此处清空
                    if (isAtAllSelect) {
                        listMySelectUserInfo.clear();
                    }

                    // 数据为空有两种情况，一个是没选择用户就点击的确认按钮，一个是正常情况下选中全员按钮后的空集合
                    if (listMySelectUserInfo.size() <= 0 && !isAtAllSelect) {
                        CustomApp.app.customToast(getString(R.string.select_at_user_empty_warn_str));
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("userList", listMySelectUserInfo);
                        intent.putExtra("atAllSelect", isAtAllSelect);

                        // 把企业用户总数赋值给allUserNumber
                        if (signUserInfoDataRes != null) {
                            // Comes from the latest reply, so after a search or load-more it is
                            // that reply's count, and it is left out when the last fetch failed or
                            // returned nothing usable.
                            intent.putExtra("allUserNumber", signUserInfoDataRes.getCounts());
                        }
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });

        // 提醒全员功能的点击以及功能回显
        vAtAllSelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAtAllSelect = !isAtAllSelect;
                refreshSetAtAllMethod();
            }
        });

        // 提醒全员弹框内容提示
        vAtAllExplainImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built on first use and reused for every later tap.
                if (atAllAlertDialog == null) {
                    atAllAlertDialog = new StudyTimeAlertDialog(SendTopicSelectAtUserActivity.this);

                    String alertMsg = getString(R.string.remind_all_staff_tip);
                    atAllAlertDialog.setAlertMsg(alertMsg);
                    atAllAlertDialog.setAlertTitle(getString(R.string.reminder));
                }
                atAllAlertDialog.show();
            }
        });

        // When there is no enterprise, the remind-everyone layout keeps the visibility set in the
        // XML. Example: type "3" parses to 3, which is above 2, so the option is shown; type "2"
        // hides it.
        if (CustomApp.app.getEnterprise() != null) {
            // 企业类型大于2时才显示全员提醒功能按钮
            if (Utils.parseInt(CustomApp.app.getEnterprise().getType()) > 2) {
                vAtAllContentLayout.setVisibility(View.VISIBLE);
            } else {
                vAtAllContentLayout.setVisibility(View.GONE);
            }
        }
    }

    // 初始化加载数据或请求失败的视图转化
    private void failRefresh() {
        vHaveDataLayout.setVisibility(View.VISIBLE);
        vNoNetWorkLayout.setVisibility(View.GONE);
        // Sets a static field on the refresh library class, so the value is shared by every
        // PullToRefreshBase on screen.
        PullToRefreshBase.currentMode = 1;
        pullUserList.setRefreshing(false);
    }

    /**
     * Blocking fetch of one page of members. If the call cannot be built, the method returns
     * without touching resultJson or signUserInfoDataRes, so the view callback then sees the
     * previous request's values.
     */
    private void getSelectAtUserInterface(int paramPage) {
        Call<ResponseBody> selectUserRes = CustomApp.app.netService.getEnterpriseUserInfoList(NetAPIParamsUtils.getEnterpriseUserInfoListParams(SendTopicSelectAtUserActivity.this, CustomApp.app.userid, paramPage + "", pagesize + ""));
        if (selectUserRes == null) {
            return;
        }
        // On an empty reply this returns before parsing, with signUserInfoDataRes cleared and
        // page keeping its earlier value.
        resultJson = apiExecutor.exec(selectUserRes);
        // 服务器中断问题。网络问题的时候会返回为空的情况
        if (Utils.isNull(resultJson)) {
            signUserInfoDataRes = null;
            return;
        }

        try {
            signUserInfoDataRes = new Gson().fromJson(resultJson, ActiveSignUserInfoData.class);
        } catch (Exception e) {
            e.printStackTrace();
            signUserInfoDataRes = null;
        }
        // page advances only on code 200. Example: page is 2 and load-more asks for 3; a failed
        // reply leaves page at 2, so the next load asks for 3 again.
        if (signUserInfoDataRes != null && signUserInfoDataRes.getCode() == 200) {
            page = paramPage;
        }
    }

    /**
     * Same flow as getSelectAtUserInterface, with the trimmed search term added to the request
     * parameters.
     */
    private void getSelectAtUserSearchInterface(int paramPage) {
        Call<ResponseBody> resSearch = CustomApp.app.netService.getEnterpriseUserInfoSearchList(
                NetAPIParamsUtils.getEnterpriseUserInfoSearchListParams(SendTopicSelectAtUserActivity.this, CustomApp.app.userid, search, paramPage + "", pagesize + ""));

        if (resSearch == null) {
            return;
        }
        resultJson = apiExecutor.exec(resSearch);
        // 服务器中断问题。网络问题的时候会返回为空的情况
        if (Utils.isNull(resultJson)) {
            signUserInfoDataRes = null;
            return;
        }

        try {
            signUserInfoDataRes = new Gson().fromJson(resultJson, ActiveSignUserInfoData.class);
        } catch (Exception e) {
            e.printStackTrace();
            signUserInfoDataRes = null;
        }
        if (signUserInfoDataRes != null && signUserInfoDataRes.getCode() == 200) {
            page = paramPage;
        }
    }


    // 下拉刷新与上拉加载更多的相关方法
    @Override
    public boolean onRefresh() {
        // A refresh always starts again from page 1. Message 1 switches to the list layout before
        // the fetch, which also hides a no-data layout left by an earlier empty result.
        page = 1;
        handler.sendEmptyMessage(1);

        if (Utils.isNull(search)) {
            // 非搜索状态下查询接口
            getSelectAtUserInterface(page);
        } else {
            // 搜索状态下查询接口
            getSelectAtUserSearchInterface(page);
        }
        return false;
    }

    @Override
    public void onRefreshView(boolean result) {
        // When NetUtils handles the reply as a custom error code, the list and layouts are left as
        // they are.
        if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
            return;
        }

        if (signUserInfoDataRes != null && signUserInfoDataRes.getCode() == 200) {
            if (signUserInfoDataRes.getData() != null && signUserInfoDataRes.getData().size() > 0) {
                // The list is replaced rather than appended, because a refresh restarts from page
                // 1.
                listSelectAtUser.clear();
                listSelectAtUser.addAll(signUserInfoDataRes.getData());
                userListAdapter.notifyDataSetChanged();
                // totalCount is only updated here. An empty successful reply shows the no-data
                // layout but keeps the old rows and count.
                totalCount = Utils.parseInt(signUserInfoDataRes.getCounts());
            } else {
                handler.sendEmptyMessage(3);
            }

        } else {
            handler.sendEmptyMessage(2);
            NetUtils.onErrorRemind(this, resultJson, "", null);
        }
    }

    @Override
    public boolean onLoad() {

        // More pages are requested only while fewer rows are loaded than the server's total.
        // Example: totalCount 25 with 20 rows loaded asks for page 3; at 25 rows it stops.
        if (totalCount > 0 && listSelectAtUser.size() < totalCount) {
            if (Utils.isNull(search)) {
                // 非搜索状态下查询接口
                getSelectAtUserInterface(page + 1);
            } else {
                // 搜索状态下查询接口
                getSelectAtUserSearchInterface(page + 1);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onLoadView(boolean result) {
        // Only acts when result is true.
        if (result) {
            if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
                return;
            }

            if (signUserInfoDataRes != null && signUserInfoDataRes.getCode() == 200) {
                if (signUserInfoDataRes.getData() != null && signUserInfoDataRes.getData().size() > 0) {
                    // Appends, so rows from earlier pages stay in place.
                    listSelectAtUser.addAll(signUserInfoDataRes.getData());
                    userListAdapter.notifyDataSetChanged();
                }
            } else {
                NetUtils.onErrorRemind(this, resultJson, "", null);
            }
        }
    }


    @Override
    public void handleCustomMessage(Message msg) {
        // 1 shows the list, 2 shows the no-network layout after a failed reply, and 3 shows the
        // no-data layout after an empty successful reply; exactly one of the three layouts is
        // visible after each message.
        switch (msg.what) {
            case 1:
                // 初始化加载数据或请求失败的视图转化
                vHaveDataLayout.setVisibility(View.VISIBLE);
                vNoNetWorkLayout.setVisibility(View.GONE);
                vNoDataLayout.setVisibility(View.GONE);
                break;
            case 2:
                // 如果是数据请求失败后的视图转化
                vHaveDataLayout.setVisibility(View.GONE);
                vNoNetWorkLayout.setVisibility(View.VISIBLE);
                vNoDataLayout.setVisibility(View.GONE);
                break;
            case 3:
                // 如果是数据请求成功，但是数据为空的情况下的视图转化
                vHaveDataLayout.setVisibility(View.GONE);
                vNoNetWorkLayout.setVisibility(View.GONE);
                vNoDataLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void handleActivityClose() {
        super.handleActivityClose();
        // Drops queued layout messages so none of them touches views after the screen closes.
        handler.removeCallbacksAndMessages(null);
    }

    private void startSearchMethod() {
        // 开始请求数据的时候需要先将之前的数据清空并且刷新一次ListView了
        search = vSearchEdit.getText().toString().trim();
        if (listSelectAtUser != null && userListAdapter != null) {
            // Old rows are cleared before the refresh, so results from the previous query never
            // show under the new one.
            listSelectAtUser.clear();
            userListAdapter.notifyDataSetChanged();
        }
        failRefresh();
    }

    /**
     * 回显展示选中的用户名称
     */
    protected void refreshAlreadySelectUserIdMethod() {
        if (listMySelectUserInfo != null && listMySelectUserInfo.size() > 0) {
            vSelectUserNameScrollView.setVisibility(View.VISIBLE);
            vSelectUserMaxNumberTipTxt.setVisibility(View.GONE);
            // 获取到选中的用户，进行显示
            vUserNameContentLayout.removeAllViews();
            for (int i = 0; i < listMySelectUserInfo.size(); i++) {
                View orderNameView = LayoutInflater.from(this).inflate(R.layout.topic_select_user_name_layout, null);
                TextView nameTxt = (TextView) orderNameView.findViewById(R.id.topic_select_user_name_txt);
                ActiveSignUserInfo userInfo = listMySelectUserInfo.get(i);
                nameTxt.setText(userInfo.getName());
                // The user object is stored on the chip so the click handler knows which pick to
                // remove.
                orderNameView.setTag(userInfo);
                orderNameView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getTag() == null || !(v.getTag() instanceof ActiveSignUserInfo)) {
                            return;
                        }
                        ActiveSignUserInfo userInfo = (ActiveSignUserInfo) v.getTag();

                        if (userInfo != null) {
                            if (listMySelectUserInfo != null) {
                                // Removal goes by the list's equality check on ActiveSignUserInfo.
                                // The adapter is notified so the row's checked state updates, and
                                // the chip row is rebuilt by calling this method again.
                                listMySelectUserInfo.remove(userInfo);
                                // 需要将选中的用户名称在展示一下
                                if (userListAdapter != null) {
                                    userListAdapter.notifyDataSetChanged();
                                }
                                refreshAlreadySelectUserIdMethod();
                            }
                        }

                    }
                });
                LinearLayout.LayoutParams bottomparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // A 5dp right margin keeps neighbouring chips apart.
                bottomparams.setMargins(0, 0, Tooklkit.dip2px(this, 5), 0);
                orderNameView.setLayoutParams(bottomparams);
                vUserNameContentLayout.addView(orderNameView);
            }
        } else {
            if (listMySelectUserInfo != null) {
                // 没有选中的用户时清空内容，隐藏Scroll并显示提示
                vUserNameContentLayout.removeAllViews();
                vSelectUserNameScrollView.setVisibility(View.GONE);
                vSelectUserMaxNumberTipTxt.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Exposes the remind-everyone flag to code outside this activity.
     */
    public boolean isAtAllSelect() {
        return isAtAllSelect;
    }

    // 刷新选中按钮图标的方法
    public void refreshSetAtAllMethod() {
        if (isAtAllSelect) {
            // 在提醒全员选中的情况下，清空已选中的用户，因为@全员和@指定用户两个功能同时只能使用一个
            if (userListAdapter.getListMySelectUserInfo() != null && userListAdapter.getListMySelectUserInfo().size() > 0) {
                userListAdapter.getListMySelectUserInfo().clear();
                userListAdapter.notifyDataSetChanged();

                vUserNameContentLayout.removeAllViews();
                vSelectUserNameScrollView.setVisibility(View.GONE);
                vSelectUserMaxNumberTipTxt.setVisibility(View.VISIBLE);
            }

            vSearchEdit.setEnabled(false);
        } else {
            vSearchEdit.setEnabled(true);
        }

        if (isAtAllSelect) {
            // Shows the theme-tinted check icon when selected and the empty box icon otherwise.
            vAtAllCheckImg.setImageDrawable(selectDrawable);
        } else {
            vAtAllCheckImg.setImageResource(R.drawable.person_box_icon);
        }
    }
}
