/*
 * Shows the credit records for the user id held by CustomApp.app in a pull-to-refresh list, with a
 * header for total credit and rank and a year filter. A refresh or load-more callback calls
 * getCreditRecordNetwork. That method stores the parsed response in creditInfoData and the raw
 * text in resultJson. The matching onRefreshView or onLoadView then reads those fields to update
 * the header, the list and the empty or error panels. The first successful response that carries
 * years builds the filter popup once; picking an option stores year and starts a new refresh, so
 * every later request carries it.
 */
package com.obvalio.moxueyuan.mine;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.customUserInfo.OptionInfo;
import com.obvalio.moxueyuan.info.CreditInfo;
import com.obvalio.moxueyuan.infoData.CreditInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.StatusBarTools;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MineCreditModuleActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener, View.OnClickListener, CustomHandler.Callback {

    private NetAPIExecutor netAPIExecutor;
    private Gson gson;
    private PullToRefreshListView pullToRefreshListView;
    /**
     * Raw text of the latest response, kept so it can be handed to the error reminder when parsing
     * fails or the status code is not 200.
     */
    private String resultJson;
    private ListView vListView;
    /**
     * Shared with mineCreditAdapter by reference. It is cleared and refilled on refresh and
     * appended to on load, each time followed by notifyDataSetChanged.
     */
    private ArrayList<CreditInfo> listCredit = new ArrayList<>();
    private MineCreditAdapter mineCreditAdapter;
    private LinearLayout vBackLayout;
    private LinearLayout vNoDataLayout;
    private View vNoNetWork;
    private LinearLayout vNoDataRefreshBtnLayout;
    private LinearLayout vNoNetWorkBtnLayout;
    private CustomHandler customHandler;
    /**
     * Page size, sent as a string in every request.
     */
    private String pagesize = "10";
    /**
     * Last page whose response came back with code 200; onLoad requests page + 1 from it.
     */
    private int page = 1;
    private TextView vRankCreditTxt;
    /**
     * Latest parsed response, written by getCreditRecordNetwork and read by the following
     * onRefreshView or onLoadView; null when the body could not be parsed.
     */
    private CreditInfoData creditInfoData = null;
    private ImageView vTopImg;
    private RelativeLayout vTopContentLayout;
    private TextView vTitleTxt;
    private TextView vRankCreditLabelTxt;
    private TextView vCreditRecordLabelTxt;
    private TextView vTotalCreditTxt;
    private TextView vTotalCreditLabelTxt;
    private LinearLayout vFilterBtnLayout;
    private TextView vFilterValueTxt;
    private ImageView vFilterFlagImg;
    private ImageView vCreditRecordLabelImg;
    private CreditFilterPopWindow creditFilterPopWindow;
    /**
     * Stays null until a successful response supplies years; that null check is what stops the
     * options and popup from being built a second time.
     */
    private ArrayList<OptionInfo> yearList;
    /**
     * Year sent with each request; it is set to empty when the all option is chosen.
     */
    private String year = "";
    private String languageStr;
    private String titleStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_mine_credit_module);
        setTopNavGone();
        netAPIExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        customHandler = new CustomHandler();
        // Routes handler messages to handleCustomMessage, which switches the list, no-data and
        // no-network panels.
        customHandler.setCallback(this);
        languageStr = Utils.getLanguageForParams(this);
        // Runs last because initView calls setRefreshing, and the refresh callbacks rely on the
        // executor, Gson and handler created above.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applied on every resume: the root view stops fitting system windows, the status bar
        // turns translucent and its mode is set.
        StatusBarTools.setRootViewFitsSystemWindows(this, false);
        //设置状态栏透明
        StatusBarTools.setTranslucentStatus(this);
        StatusBarTools.setStatusBarMode(this, true);
    }


    private void initView() {
        vTopImg = (ImageView) findViewById(R.id.mine_credit_module_top_img);
        vTopContentLayout = (RelativeLayout) findViewById(R.id.mine_credit_module_top_content_layout);
        vBackLayout = (LinearLayout) findViewById(R.id.mine_credit_module_back);
        vTitleTxt = (TextView) findViewById(R.id.mine_credit_module_title_txt);
        vRankCreditTxt = (TextView) findViewById(R.id.mine_credit_module_rank_credit_txt);
        vRankCreditLabelTxt = (TextView) findViewById(R.id.mine_credit_module_rank_credit_label_txt);
        vCreditRecordLabelTxt = (TextView) findViewById(R.id.mine_credit_module_record_tag_txt);
        vCreditRecordLabelImg = (ImageView) findViewById(R.id.mine_credit_module_record_tag_img);
        vTotalCreditTxt = (TextView) findViewById(R.id.mine_credit_module_total_credit_txt);
        vTotalCreditLabelTxt = (TextView) findViewById(R.id.mine_credit_module_total_credit_label_txt);
        pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.mine_credit_module_pull_refresh_list);
        vFilterBtnLayout = (LinearLayout) findViewById(R.id.mine_credit_module_all_filter_btn_layout);
        vFilterValueTxt = (TextView) findViewById(R.id.mine_credit_module_all_label_txt);
        vFilterFlagImg = (ImageView) findViewById(R.id.mine_credit_module_all_state_img);
        vFilterValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vFilterBtnLayout.setOnClickListener(this);
        vNoDataLayout = (LinearLayout) findViewById(R.id.list_nodate_lay);
        vNoDataRefreshBtnLayout = (LinearLayout) findViewById(R.id.list_nodata_refresh_layout);
        vNoNetWork = findViewById(R.id.com_no_network_lly);
        vNoNetWorkBtnLayout = (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);
        vNoDataRefreshBtnLayout.setOnClickListener(this);
        vNoNetWorkBtnLayout.setOnClickListener(this);
        TextView vNoDataTxt = (TextView) findViewById(R.id.no_data_txt);
        vNoDataTxt.setText(getString(R.string.no_credit_tab));
        // The adapter goes on the inner ListView returned by getRefreshableView, not on the
        // pull-to-refresh wrapper.
        vListView = pullToRefreshListView.getRefreshableView();

        vBackLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MineCreditModuleActivity.this.finish();
            }
        });

        mineCreditAdapter = new MineCreditAdapter(this, listCredit);
        vListView.setAdapter(mineCreditAdapter);
        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vRankCreditLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCreditRecordLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vTotalCreditLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTotalCreditTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        pullToRefreshListView.setOnRefreshListener(this);
        // Starts the initial load through the refresh listener, which must already be set on the
        // line above.
        pullToRefreshListView.setRefreshing(false);
        titleStr = getIntent().getStringExtra("titleStr");
        // Takes the title from the "titleStr" extra and falls back to the default credit title
        // when Utils.isNull reports it absent.
        if(Utils.isNull(titleStr)){
            titleStr = getString(R.string.credit_title);
        }
        vTitleTxt.setText(titleStr);

        //主题换色
        int colorInt = SkinColorManager.getInstance().getCustomColorIntValue();
        vTopImg.setBackgroundColor(colorInt);
        Drawable drawable = getResources().getDrawable(R.drawable.shape_divider_line_ver_25);
        drawable.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN);
        vCreditRecordLabelImg.setImageDrawable(drawable);

    }

    private void getCreditRecordNetwork(int page_) {
        // Requests one page with the current year filter. exec returns the body text directly, so
        // the parse below sees this call's result.
        Call<ResponseBody> call = CustomApp.app.netService.getCreditList(NetAPIParamsUtils.getCreditListParams(MineCreditModuleActivity.this,
                CustomApp.app.userid, "" + page_, pagesize, year));
        resultJson = netAPIExecutor.exec(call);
        try {
            creditInfoData = gson.fromJson(resultJson, CreditInfoData.class);
        } catch (Exception e) {
            // unparsable response: treated as a failed request
            creditInfoData = null;
        }
        // page moves only on code 200, so a failed load leaves it unchanged and the next onLoad
        // asks for the same page again. For example, with page 2, onLoad requests 3; success sets
        // page to 3 and failure keeps it at 2.
        if (creditInfoData != null && creditInfoData.getCode() == 200) {
            page = page_;
        }
    }

    @Override
    public boolean onRefresh() {
        // Message 1 shows the list and hides both empty panels before the request runs.
        customHandler.sendEmptyMessage(1);
        // Reset to 1 so that onRefreshView treats the response as the first page and updates the
        // header.
        page = 1;
        getCreditRecordNetwork(page);
        return false;
    }

    @Override
    public void onRefreshView(boolean isCancel) {
        if (creditInfoData != null && creditInfoData.getCode() == 200) {
            // Year options are built only from the first successful response with a non-empty year
            // list; later responses never rebuild the popup.
            if (yearList == null && creditInfoData != null && creditInfoData.getYearList() != null) {
                ArrayList<String> list = creditInfoData.getYearList();
                if (list.size() > 0) {
                    yearList = new ArrayList<>();
                    OptionInfo optionInfo;
                    for (int i = 0; i < list.size(); i++) {
                        optionInfo = new OptionInfo();
                        optionInfo.setValue(list.get(i));
                        optionInfo.setName(list.get(i));
                        yearList.add(optionInfo);
                    }
                    // Must follow the loop, because initCreditFilterPopWindow prepends the all
                    // option to the filled yearList.
                    initCreditFilterPopWindow();
                }

            }
            if (creditInfoData != null) {
                // Header values are taken only from first-page responses.
                if (page == 1) {
                    String totalCredit = creditInfoData.getCountCredit();
                    String rankCredit = creditInfoData.getRank();
                    if (!Utils.isNull(totalCredit)) {
                        vTotalCreditTxt.setText(totalCredit);
                    }
                    // Shows the not-supported tip in smaller regular type when rank is empty or
                    // the eid is "0"; otherwise it shows the rank in larger medium type. Both
                    // branches set typeface and size because the other branch may have run on an
                    // earlier refresh.
                    if (Utils.isNull(rankCredit) || "0".equals(CustomApp.app.getEid())) {
                        vRankCreditTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                        vRankCreditTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_thirteen));
                        vRankCreditTxt.setText(getString(R.string.not_support_grade_tip_str));
                    } else {
                        vRankCreditTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                        vRankCreditTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_thirty_six));
                        vRankCreditTxt.setText(rankCredit);
                    }
                }
                // A refresh replaces the whole list. A missing or empty data list switches to the
                // no-data panel through message 2, and listCredit keeps its old rows.
                if (creditInfoData.getData() != null && creditInfoData.getData().size() > 0) {
                    listCredit.clear();
                    listCredit.addAll(creditInfoData.getData());
                    mineCreditAdapter.notifyDataSetChanged();
                } else {
                    customHandler.sendEmptyMessage(2);
                }

            }

        } else {
            // Any failed or unparsable response shows the no-network panel and passes the raw text
            // to the error reminder.
            customHandler.sendEmptyMessage(3);
            NetUtils.onErrorRemind(this, resultJson, "", null);

        }

    }

    @Override
    public boolean onLoad() {
        // Asks for the page after the last successful one; page itself only advances inside
        // getCreditRecordNetwork, on success.
        getCreditRecordNetwork(page + 1);
        return false;
    }

    @Override
    public void onLoadView(boolean isCancel) {
        if (creditInfoData != null && creditInfoData.getCode() == 200) {
            // Appends to the end. An empty page adds nothing and switches no panel, so the list
            // stays as it was.
            if (creditInfoData.getData() != null && creditInfoData.getData().size() > 0) {
                listCredit.addAll(creditInfoData.getData());
                mineCreditAdapter.notifyDataSetChanged();
            }
        } else {
            NetUtils.onErrorRemind(this, resultJson, "", null);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_credit_module_all_filter_btn_layout:
                // The popup exists only after a response supplied years, so before that the filter
                // button does nothing.
                if (creditFilterPopWindow != null) {
                    if (creditFilterPopWindow.isShowing()) {
                        creditFilterPopWindow.dismiss();
                    } else {
                        // The up arrow is set here; the dismiss listener from
                        // initCreditFilterPopWindow restores the down arrow however the popup
                        // closes.
                        creditFilterPopWindow.showAsDropDown(vFilterBtnLayout, 0, 20);
                        vFilterFlagImg.setImageResource(R.drawable.ic_mentor_up_icon);
                    }
                }
                break;
            case R.id.list_nodata_refresh_layout:
            case R.id.com_no_network_refresh_layout:
                // Both retry buttons start a new refresh, which goes back to page 1.
                pullToRefreshListView.setRefreshing(false);
                break;
        }
    }


    private void initCreditFilterPopWindow() {
        OptionInfo all = new OptionInfo();
        all.setName(getString(R.string.all));
        all.setValue(getString(R.string.all));
        // The all option goes at index 0, ahead of the years. Its value is the localized all
        // string, which setMySelectFilterMethod compares against.
        yearList.add(0, all);
        creditFilterPopWindow = new CreditFilterPopWindow(this, yearList);
        creditFilterPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                vFilterFlagImg.setImageResource(R.drawable.ic_mentor_down_icon);
            }
        });

    }

    public void setMySelectFilterMethod(OptionInfo optionInfo) {
        // A null option is ignored.
        if (optionInfo != null) {
            String name = optionInfo.getName();
            String value = optionInfo.getValue();
            // Choosing the option already shown in the label does nothing, so no duplicate refresh
            // is started.
            if (!name.equals(vFilterValueTxt.getText().toString())) {
                // The all option maps to an empty year; any other option sends its own value as
                // the year.
                if (value.equals(getString(R.string.all))) {
                    year = "";
                } else {
                    year = value;
                }
                vFilterValueTxt.setText(name);
                // currentMode is a static field of PullToRefreshBase, so this value is shared by
                // every pull-to-refresh list, not only this one. It is set before the refresh
                // starts.
                PullToRefreshBase.currentMode = 1;
                pullToRefreshListView.setRefreshing(false);
            }

        }
    }

    @Override
    public void handleCustomMessage(Message msg) {

        // Cases 1, 2 and 3 each leave exactly one view visible: the list, the no-data panel or the
        // no-network panel. Any other code changes nothing.
        switch (msg.what) {
            case 1:
                pullToRefreshListView.setVisibility(View.VISIBLE);
                vNoDataLayout.setVisibility(View.GONE);
                vNoNetWork.setVisibility(View.GONE);
                break;
            case 2:
                pullToRefreshListView.setVisibility(View.GONE);
                vNoDataLayout.setVisibility(View.VISIBLE);
                vNoNetWork.setVisibility(View.GONE);
                break;
            case 3:
                pullToRefreshListView.setVisibility(View.GONE);
                vNoDataLayout.setVisibility(View.GONE);
                vNoNetWork.setVisibility(View.VISIBLE);
                break;

        }
    }

}
