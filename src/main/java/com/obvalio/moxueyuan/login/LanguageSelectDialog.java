/*
 * Shows a bottom-anchored, screen-wide dialog that lists selectable languages and reports the
 * chosen one to a LanguageSelectInterface callback. The constructor builds the view and
 * immediately requests the language list. onNetAPISuccess parses the reply, builds row maps
 * through initLanguageList, installs the adapter and item listener, and reports the server's
 * selected language. Tapping a row updates the adapter, sends that row's code and text to the
 * callback and closes the dialog. Each response is routed by the integer flag that was passed with
 * its request.
 */
package com.obvalio.moxueyuan.login;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.LanguageInfo;
import com.obvalio.moxueyuan.info.LanguageListInfo;
import com.obvalio.moxueyuan.infoData.LanguageInfoData;
import com.obvalio.moxueyuan.infoData.SwitchLanguageInfoData;
import com.obvalio.moxueyuan.mine.LanguageListAdapter;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LanguageSelectDialog extends CommonBaseDialog implements View.OnClickListener, OnNetAPIListener, AdapterView.OnItemClickListener {
    /**
     * Request flags passed to apiExecutor.async and matched in onNetAPISuccess to tell the two
     * kinds of response apart.
     */
    private final int FLAG_TAG_GET_LANGUAGE = 1;//获取支持的语言列表
    private final int FLAG_TAG_SELECT_LANGUAGE = 2;//选中某个语言
    /**
     * Keys of each row map built by initLanguageList: the display text, the language code, and the
     * selection state as "1" or "0".
     */
    private final String KEY_TEXT = "text";
    private final String KEY_NAME = "name";
    private final String KEY_STATE = "state";
    private Context context;
    private LanguageSelectInterface languageSelectInterface;
    private NetAPIExecutor apiExecutor;
    private Gson gson;
    private ListView listView;
    private LinearLayout vCancelTabLayout;
    private TextView vCancelTabTxt;
    /**
     * Starts as "auto". It is overwritten by the server's selected language after a non-empty list
     * loads, and by the tapped row's code in onItemClick.
     */
    private String curLanguage = "auto";// 当前选中语言
    private String curLangText;        //当前选中语言text
    private ArrayList<LanguageInfo> listLanguage;
    private LanguageListAdapter adapter;
    /**
     * Row index handed to adapter.refreshData when a switch-language response arrives.
     */
    private int curClickPosition;

    /**
     * The context must be an Activity, because it is cast to one here for the screen width and
     * later for error reminders. The list request is sent last, so the ListView has no adapter,
     * and takes no item clicks, until the response arrives.
     */
    public LanguageSelectDialog(Context context, LanguageSelectInterface languageSelectInterface) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.languageSelectInterface = languageSelectInterface;
        this.apiExecutor = NetAPIExecutor.newInstance(context);
        this.gson = new Gson();
        this.getWindow().setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
        int screenWidth = Tooklkit.getWidth((Activity) context);//获取屏幕宽度
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_language_select_layout, null);
        // The dialog uses the full screen width and wraps its content in height, which together
        // with the bottom gravity above places it as a sheet at the bottom.
        super.setCommonContentViewMethod(context, contentView, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews(contentView);
        callGetLanguageListNetWork();
    }

    private void initViews(View contentView) {
        listView = (ListView) contentView.findViewById(R.id.language_select_dialog_list_lv);
        vCancelTabTxt = (TextView) contentView.findViewById(R.id.language_select_dialog_cancel_label_txt);
        vCancelTabLayout = (LinearLayout) contentView.findViewById(R.id.language_select_dialog_cancel_btn_layout);
        vCancelTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCancelTabLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.language_select_dialog_cancel_btn_layout:
                this.cancel();
                break;
        }
    }

    /**
     * Builds one map per row. With a non-empty server list, only entries whose status is "Y"
     * become rows, so row positions count only the shown entries. For example, three entries with
     * the middle one disabled give two rows. With a null or empty list, four fixed rows are used
     * instead.
     */
    private ArrayList<Map<String, String>> initLanguageList() {
        ArrayList<Map<String, String>> listMap = new ArrayList<>();
        // This local hides the field of the same name, so the fallback rows are marked against the
        // language stored for the app, not against the dialog's current choice.
        String curLanguage = Utils.getLanguage(context);
        if (listLanguage != null && listLanguage.size() > 0) {
            for (int i = 0; i < listLanguage.size(); i++) {
                LanguageInfo lanBean = listLanguage.get(i);
                if (lanBean != null) {
                    if ("Y".equals(lanBean.getStatus())) {//只显示状态可用的
                        Map<String, String> map = new HashMap<String, String>();
                        map.put(KEY_TEXT, lanBean.getText());
                        map.put(KEY_NAME, lanBean.getLanguage());
                        // A server entry is shown as selected ("1") when its own selected flag is
                        // "Y".
                        map.put(KEY_STATE, lanBean.getSelected().equals("Y") ? "1" : "0");
                        listMap.add(map);
                    }
                }
            }
        } else {
            // In the fallback rows, the first three are marked only when the stored language
            // equals their code exactly.
            Map<String, String> map = new HashMap<>();
            map.put(KEY_TEXT, context.getString(R.string.language_auto_label));
            map.put(KEY_NAME, "auto");
            map.put(KEY_STATE, curLanguage.equals("auto") ? "1" : "0");
            listMap.add(map);

            map = new HashMap<>();
            map.put(KEY_TEXT, "简体中文");
            map.put(KEY_NAME, "zh_CN");
            map.put(KEY_STATE, curLanguage.equals("zh_CN") ? "1" : "0");
            listMap.add(map);

            map = new HashMap<>();
            map.put(KEY_TEXT, "繁體中文");
            map.put(KEY_NAME, "zh_hant");
            map.put(KEY_STATE, curLanguage.equals("zh_hant") ? "1" : "0");
            listMap.add(map);

            map = new HashMap<>();
            map.put(KEY_TEXT, "English");
            map.put(KEY_NAME, "en_US");
            // English uses a prefix test, so a stored value of "en_GB" or "en_US" both mark this
            // row.
            map.put(KEY_STATE, curLanguage.startsWith("en") ? "1" : "0");
            listMap.add(map);
        }
        return listMap;
    }

    @Override
    public void onNetAPISuccess(String fullResponse, int flag) {
        // For the list response, code 200 installs the adapter even when the list is empty; in
        // that case the four fallback rows appear.
        if (flag == FLAG_TAG_GET_LANGUAGE) {
            LanguageInfoData data = null;
            try {
                data = gson.fromJson(fullResponse, LanguageInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            if (data != null && data.getCode() == 200) {
                listLanguage = data.getData().getList();
                adapter = new LanguageListAdapter(context, initLanguageList(), 2);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(this);
                //列表正常返回时，取接口中已选中的语言
                if(listLanguage != null && listLanguage.size() > 0){
                    LanguageListInfo listData = data.getData();
                    if(listData != null){
                        curLanguage = listData.getSelected();
                        curLangText = listData.getSelectedText();
                        if(languageSelectInterface != null){
                            languageSelectInterface.onLanguageSelectMethod(curLanguage,curLangText);//将当前选中的语言回调给页面
                        }
                    }
                }
            } else {
                // A parse failure or a code other than 200 ends here, with an error reminder and
                // no adapter installed.
                NetUtils.onErrorRemind((Activity) context, fullResponse, "", null);
            }
        } else if (flag == FLAG_TAG_SELECT_LANGUAGE) {
            SwitchLanguageInfoData data = null;
            try {
                data = gson.fromJson(fullResponse, SwitchLanguageInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            if (data != null && "Y".equals(data.getStatus())) {
                if ("Y".equals(data.getData().getStatus())) {//是否切换成功
                    adapter.refreshData(curClickPosition);
                } else {//切换不成功，弹出errmsg
                    // When the inner status is not "Y", the adapter is left unchanged and the
                    // error message is shown only if it is non-empty.
                    String errMsg = data.getData().getErrmsg();
                    if (!Utils.isNull(errMsg)) {
                        CustomApp.app.customToast(errMsg);
                    }
                }
            } else {
                adapter.refreshData(curClickPosition);
            }
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter is refreshed first and the name and text are then read back from it, so they
        // reflect the adapter's state after this click.
        adapter.refreshData(position);
        curLanguage = adapter.getCurLangName();
        curLangText = adapter.getCurLangText();
        languageSelectInterface.onLanguageSelectMethod(curLanguage,curLangText);
        this.cancel();
    }

    /**
     * 获取展示的语言列表、上一次选中语言
     */
    private void callGetLanguageListNetWork(){
        // Sends the parameter-form language and the stored language with the fixed page value
        // "loginPage". The response returns under FLAG_TAG_GET_LANGUAGE while a loading text is
        // shown.
        String lan = Utils.getLanguageForParams(context);
        String languageTmp = Utils.getLanguage(context);
        Call<ResponseBody> call = CustomApp.app.netService.getLanguagesListInfo(NetAPIParamsUtils.getLanguagesListInfoParams(context, CustomApp.app.userid,"loginPage",lan,languageTmp));
        apiExecutor.async(FLAG_TAG_GET_LANGUAGE, call, R.string.com_loading, this);
    }
    /**
     * 语言切换
     */
    private void callUserSwitchLanguageNetWork(String languageName,String languageText){
        // The response returns under FLAG_TAG_SELECT_LANGUAGE, with an empty loading text.
        Call<ResponseBody> call = CustomApp.app.appApiInterface.userSwitchLanguage(AppApiParamsCreator.userSwitchLanguageParams(context,
                CustomApp.app.userid, languageName, languageText));
        apiExecutor.async(FLAG_TAG_SELECT_LANGUAGE, call, "", this);
    }
}
