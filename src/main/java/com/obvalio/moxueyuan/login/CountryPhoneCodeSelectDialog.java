/*
 * A bottom-anchored dialog that loads country phone codes from the server into a list, lets the
 * user filter them by keyword and hands the tapped entry to a listener. The constructor builds the
 * views and fires an initial request with an empty keyword. Pressing the keyboard's search action
 * or clearing the box resends the request with the new keyword. The network callback replaces the
 * contents of the one list shared with the adapter and item clicks.
 */
package com.obvalio.moxueyuan.login;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.CountryPhoneCodeInfo;
import com.obvalio.moxueyuan.infoData.CountryPhoneCodeInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 选择国家弹窗
 */
public class CountryPhoneCodeSelectDialog extends CommonBaseDialog implements View.OnClickListener, OnNetAPIListener {
    /**
     * Must be an Activity: it is cast to Activity for the screen width, hiding the keyboard and
     * error reminders, so any other Context throws ClassCastException.
     */
    private Context context;
    private TextView vTitleView;
    private ImageView vCloseImg;
    private ListView vListView;

    private LinearLayout vSearchContentLayout;//搜索的布局
    private LinearLayout vSearchCloseBtnLayout;//搜索框取消按钮的布局
    private EditText vPhoneCodeSearchEdit;//搜索的输入框

    private PhoneCodeSelectInterface phoneCodeSelectListener;
    private CountryPhoneCodeSelectAdapter countryPhoneCodeSelectAdapter;
    /**
     * Sent with every request; empty means the first load or a cleared search, otherwise it holds
     * the trimmed search text.
     */
    private String keyword = "";
    /**
     * The adapter holds this same instance, so responses must clear and refill it in place;
     * assigning a new list would leave the adapter showing stale rows and click positions pointing
     * at the wrong data.
     */
    private ArrayList<CountryPhoneCodeInfo> listPhoneCodeData = new ArrayList<CountryPhoneCodeInfo>();
    /**
     * Request tag passed to the executor and checked in onNetAPISuccess so that only the phone
     * code response updates the list.
     */
    private final int TASK_TAG_GET_PHONE_CODE = 1; // 获取区号
    private NetAPIExecutor netAPIExecutor;
    private Gson gson;

    public CountryPhoneCodeSelectDialog(Context context, PhoneCodeSelectInterface listener) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.phoneCodeSelectListener = listener;
        this.getWindow().setGravity(Gravity.BOTTOM);
        netAPIExecutor = NetAPIExecutor.newInstance(context);
        gson = new Gson();
        View addView = LayoutInflater.from(context).inflate(R.layout.dialog_country_phone_code_select, null);
        int width = Tooklkit.getWidth((Activity) context);
        // The height is fixed at 550dp, converted to pixels for this device, while the width spans
        // the whole screen.
        int height = Tooklkit.dip2px(context, 550.0);
        setCommonContentViewMethod(context, addView, width, height);
        initViews(addView);
        // Loads the full list at once, since keyword is still empty.
        searchMethod();
    }

    private void initViews(View addView) {
        vTitleView = (TextView) addView.findViewById(R.id.country_phone_code_select_dialog_title_txt);
        vCloseImg = (ImageView) addView.findViewById(R.id.country_phone_code_select_dialog_close_img);
        vListView = (ListView) addView.findViewById(R.id.country_phone_code_select_dialog_list_view);
        vCloseImg.setOnClickListener(this);

        vTitleView.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        //数据源
        countryPhoneCodeSelectAdapter = new CountryPhoneCodeSelectAdapter(context, listPhoneCodeData);
        vListView.setAdapter(countryPhoneCodeSelectAdapter);
        vListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps directly into listPhoneCodeData because the adapter renders
                // that same list in order.
                CountryPhoneCodeInfo countryPhoneCodeInfo = listPhoneCodeData.get(position);
                if (countryPhoneCodeInfo != null && phoneCodeSelectListener != null) {
                    phoneCodeSelectListener.onSelectPhoneCodeMethod(countryPhoneCodeInfo);
                    // The dialog closes only after a non-null entry has been delivered to a
                    // listener; otherwise the tap is ignored and it stays open.
                    cancel();
                }
            }
        });

        //搜索
        vSearchContentLayout = (LinearLayout) findViewById(R.id.custom_search_item_search_content_layout);
        vSearchCloseBtnLayout = (LinearLayout) findViewById(R.id.custom_search_item_close_btn_layout);
        vPhoneCodeSearchEdit = (EditText) findViewById(R.id.custom_search_item_search_edit);
        vPhoneCodeSearchEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vPhoneCodeSearchEdit.setHint(context.getString(R.string.search_phone_code_hint));
        vSearchCloseBtnLayout.setOnClickListener(this);
        vPhoneCodeSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear button only while the box has text, so the button tracks each
                // edit rather than each search.
                if (!Utils.isNull(s.toString())) {
                    vSearchCloseBtnLayout.setVisibility(View.VISIBLE);
                } else {
                    vSearchCloseBtnLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        vPhoneCodeSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //执行搜索逻辑
                    keyword = vPhoneCodeSearchEdit.getText().toString().trim();
                    searchMethod();
                    Utils.hideKeyboard((Activity) context);
                    // Returning true consumes the search action; other IME actions return false
                    // and keep their default handling.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.country_phone_code_select_dialog_close_img://关闭按钮
                cancel();
                break;
            case R.id.custom_search_item_close_btn_layout://搜索框取消按钮
                // Clearing the text also triggers onTextChanged, which hides the button again; the
                // explicit hide below gives the same result.
                vPhoneCodeSearchEdit.setText("");
                vSearchCloseBtnLayout.setVisibility(View.GONE);
                keyword = "";
                // Resets the list to the unfiltered result by requesting again with an empty
                // keyword.
                searchMethod();

                Utils.hideKeyboard((Activity) context);
                break;
        }
    }

    @Override
    public void onNetAPISuccess(String result, int apiWhat) {
        if (apiWhat == TASK_TAG_GET_PHONE_CODE) {
            CountryPhoneCodeInfoData countryPhoneCodeInfoData = null;
            try {
                countryPhoneCodeInfoData = gson.fromJson(result, CountryPhoneCodeInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            // A parse failure leaves the data null and, like any status other than "Y", shows an
            // error reminder built from the raw response.
            if (countryPhoneCodeInfoData != null && "Y".equals(countryPhoneCodeInfoData.getStatus())) {
                // A "Y" status with null data leaves the current list unchanged instead of
                // emptying it.
                if (countryPhoneCodeInfoData.getData() != null) {
                    listPhoneCodeData.clear();
                    listPhoneCodeData.addAll(countryPhoneCodeInfoData.getData());
                    countryPhoneCodeSelectAdapter.notifyDataSetChanged();
                }
            } else {
                NetUtils.onErrorRemind((Activity) context, result, "", null);
            }
        }
    }

    private void searchMethod() {
        // The request carries the current user id and keyword, so callers update keyword before
        // calling here.
        Call<ResponseBody> call = CustomApp.app.appApiInterface.getCountryPhoneCodeList(AppApiParamsCreator.getCountryPhoneCodeListParams(context, CustomApp.app.userid, keyword));
        // The call runs asynchronously and shows the loading text, and the result comes back
        // through onNetAPISuccess under the tag.
        netAPIExecutor.async(TASK_TAG_GET_PHONE_CODE, call, R.string.com_loading, this);
    }
}
