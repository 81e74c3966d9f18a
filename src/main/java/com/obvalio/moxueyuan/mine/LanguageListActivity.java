/*
 * Shows the app languages on offer and switches the app to the one the user saves. On create it
 * requests the language list from the server; the answer, routed by its type tag in
 * onNetAPISuccess, becomes a list of maps for LanguageListAdapter, and item taps move the
 * selection inside the adapter. The Save button reads the adapter's chosen name and, if it differs
 * from the current language, sends a switch request with both the new and old names. When that
 * answer arrives the language is applied through Utils.initLanguage and, if that returns true,
 * CustomApp.app.exit() is called and BaseFrameActivity is started.
 */
package com.obvalio.moxueyuan.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.LanguageInfo;
import com.obvalio.moxueyuan.infoData.LanguageInfoData;
import com.obvalio.moxueyuan.infoData.SwitchLanguageInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LanguageListActivity extends BaseActivity implements AdapterView.OnItemClickListener,OnNetAPIListener{
	private ListView listView;
	private LanguageListAdapter adapter;
	private ArrayList<LanguageInfo> listLanguage;
	private Gson gson;
	/**
	 * Map keys for each row; they must match the keys LanguageListAdapter reads.
	 */
	private final String KEY_TEXT="text";
	private final String KEY_NAME="name";
	private final String KEY_STATE="state";
	private NetAPIExecutor netAPIExecutor;
	/**
	 * Type tags passed to netAPIExecutor.async and handed back to onNetAPISuccess to tell the two
	 * requests apart.
	 */
	private final int FLAG_TAG_GET_LANGUAGE=1;
	private final int FLAG_TAG_SELECT_LANGUAGE=2;
	/**
	 * Language name last sent to the server, used as the fallback in onNetAPISuccess when the
	 * switch answer cannot be read or lacks a success status.
	 */
	private String curLang;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		netAPIExecutor=NetAPIExecutor.newInstance(this);
		gson=new Gson();
		setContentXml(R.layout.activity_more_language);
		setTitleText(R.string.more_language);
		setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
		setLeftNavClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		setRightNavText(R.string.save);
		setRightNavClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// the list may not have loaded yet
				if(adapter != null){
					applyLanguage(adapter.getCurLangName());
				}
			}
		});
		showRightNav();
		listView=(ListView) findViewById(R.id.more_language_list_lv);
		callGetLanguageListNetWork();
	}
	
	private ArrayList<Map<String, String>>initLanguageList(){
		ArrayList<Map<String, String>> list=new ArrayList<Map<String,String>>();
		// With no server list, four built-in rows are offered and marked against
		// Utils.getLanguage; any stored value starting with "en", such as "en_us", selects the
		// English row.
		if(listLanguage==null || listLanguage.size()<=0){
			String lang = Utils.getLanguage(this);
			Map<String, String> map=new HashMap<String, String>();
			map.put(KEY_TEXT, this.getString(R.string.language_auto_label));
			map.put(KEY_NAME, "auto");
			map.put(KEY_STATE, lang.equals("auto")?"1":"0");
			list.add(map);
			map=new HashMap<String, String>();
			map.put(KEY_TEXT, "简体中文");
			map.put(KEY_NAME, "zh_cn");
			map.put(KEY_STATE, lang.equals("zh_cn")?"1":"0");
			list.add(map);
			map=new HashMap<String, String>();
			map.put(KEY_TEXT, "繁體中文");
			map.put(KEY_NAME, "zh_hant");
			map.put(KEY_STATE, lang.equals("zh_hant")?"1":"0");
			list.add(map);
			map=new HashMap<String, String>();
			map.put(KEY_TEXT, "English");
			map.put(KEY_NAME, "en_us");
			map.put(KEY_STATE, lang.startsWith("en")?"1":"0");
			list.add(map);
		}else{
			for(int i = 0; i<listLanguage.size();i++){
				LanguageInfo languageInfo=listLanguage.get(i);
				// Only entries whose status is "Y" are listed, and the server's selected flag "Y"
				// becomes state "1".
				if(languageInfo!=null && "Y".equals(languageInfo.getStatus())) {
					Map<String, String> map = new HashMap<String, String>();
					map.put(KEY_TEXT, languageInfo.getText());
					map.put(KEY_NAME, languageInfo.getLanguage());
					map.put(KEY_STATE, languageInfo.getSelected().equals("Y")?"1":"0");
					list.add(map);
				}
			}
		}
		return list;
	}
	
	private void applyLanguage(String newLang){
		// Nothing is sent when no row has been chosen or drawn yet, or when the choice equals the
		// language already in use.
		if(TextUtils.isEmpty(newLang)){
			return;
		}
		String mLang = Utils.getLanguage(this);
		if(mLang.equals(newLang)){
			return;
		}
		curLang = newLang;
		callUserSwitchLanguageNetWork(newLang,mLang);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The item listener is attached only after the adapter is built, so adapter is set
		// whenever this runs.
		adapter.refreshData(position);
	}

	@Override
	public void onNetAPISuccess(String rel, int type) {
		LanguageInfoData languageInfoData=null;
		switch (type) {
		case FLAG_TAG_GET_LANGUAGE:
			try {
				languageInfoData=gson.fromJson(rel, LanguageInfoData.class);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			}
			// Only code 200 builds the list; a parse failure leaves languageInfoData null and
			// falls to the error reminder with the raw text.
			if(languageInfoData!=null && languageInfoData.getCode()==200){
				listLanguage=languageInfoData.getData().getList();
				adapter=new LanguageListAdapter(this, initLanguageList(),1);
				listView.setAdapter(adapter);
				listView.setOnItemClickListener(this);
			}else{
				NetUtils.onErrorRemind(this,rel,"",null);
			}
			break;
		case FLAG_TAG_SELECT_LANGUAGE:
			SwitchLanguageInfoData switchData = null;
			try {
				switchData = gson.fromJson(rel, SwitchLanguageInfoData.class);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			}
			// Outer status "Y" means the server answered; the inner status then decides between
			// applying the server's switchSelected value and showing its error message, if one is
			// present.
			if(switchData != null && "Y".equals(switchData.getStatus())){
				if("Y".equals(switchData.getData().getStatus())){
					if(Utils.initLanguage(this, switchData.getData().getSwitchSelected(), 0)){
						CustomApp.app.exit();
						this.startActivity(new Intent(this,BaseFrameActivity.class));
					}
				}else{
					String msg = switchData.getData().getErrmsg();
					if(!Utils.isNull(msg)) {
						CustomApp.app.customToast(msg);
					}
				}
			}else{
				// An unreadable answer or a non-"Y" status still applies the chosen language
				// locally from curLang.
				if(Utils.initLanguage(this, curLang, 0)){
					CustomApp.app.exit();
					this.startActivity(new Intent(this,BaseFrameActivity.class));
				}
			}
			break;
		}
	}

	private void callGetLanguageListNetWork(){
		String lang = Utils.getLanguageForParams(this);
		Call<ResponseBody> call = CustomApp.app.netService.getLanguagesListInfo(NetAPIParamsUtils.getLanguagesListInfoParams(this,CustomApp.app.userid,"",lang,""));
		netAPIExecutor.async(FLAG_TAG_GET_LANGUAGE, call, R.string.com_loading, this);
	}
	
	/**
	 * The parameter curLang shadows the field; the new name is passed before the old one.
	 */
	private void  callUserSwitchLanguageNetWork(String curLang, String oldLang){
		Call<ResponseBody> call = CustomApp.app.appApiInterface.userSwitchLanguage(AppApiParamsCreator.userSwitchLanguageParams(LanguageListActivity.this, CustomApp.app.userid, curLang, oldLang));
		netAPIExecutor.async(FLAG_TAG_SELECT_LANGUAGE, call,"", LanguageListActivity.this);
	}
}
