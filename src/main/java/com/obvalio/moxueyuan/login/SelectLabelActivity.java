/*
 * Lets the current user pick interest labels: on creation it requests the label list and loads it
 * into a SelectLabelAdapter over listLabelInfo. Submitting sends the adapter's selected-ID string
 * through setUserLabel and closes with RESULT_OK on a "Y" status. Both request replies arrive in
 * onNetAPISuccess and are routed by task tag. Leaving through the nav button or the back key also
 * returns RESULT_OK, so the caller cannot tell a skip from a submit by the result code.
 * refreshSelectSize updates the selected-count label.
 */
package com.obvalio.moxueyuan.login;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.LabelInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.LabelInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 选择标签
 */
public class SelectLabelActivity extends BaseActivity implements OnNetAPIListener {

    /**
     * Tags that onNetAPISuccess uses to route the list reply and the submit reply.
     */
    private final int TASK_TAG_GET_LABEL_LIST = 1;
    private final int TASK_TAG_SET_USER_LABEL = 2;

    private NetAPIExecutor netAPIExecutor;
    private Gson gson;

    private ListView vLabelListView;
    private SelectLabelAdapter selectLabelAdapter;
    private LinearLayout vSubmitBtnLayout;
    private TextView vSelectNumberTxt;
    //标签列表
    private ArrayList<LabelInfo> listLabelInfo = new ArrayList<LabelInfo>();
    /**
     * Selected label IDs in the adapter's string form, read at submit time and sent by
     * callSetUserLabelNetwork.
     */
    private String selectLabelIdStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_select_label);
        setTitleText(R.string.selecgt_label_title);
        gson = new Gson();
        netAPIExecutor = NetAPIExecutor.newInstance(SelectLabelActivity.this);
        // initView must run before the request, because the list reply calls notifyDataSetChanged
        // on the adapter created there.
        initView();
        callGetLabelListNetwork();
    }

    /**
     * 初始化
     */
    private void initView() {
        setLeftNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button in the navigation bar reports success even when no labels were
                // submitted.
                SelectLabelActivity.this.setResult(RESULT_OK);
                finish();
            }
        });
        vLabelListView = (ListView) findViewById(R.id.select_label_list_view);
        vSubmitBtnLayout = (LinearLayout) findViewById(R.id.select_label_bottom_btn_layout);
        vSelectNumberTxt = (TextView) findViewById(R.id.select_label_bottom_select_number_txt);

        vSubmitBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectLabelAdapter != null) {
                    // The selection is read only on tap; an empty string shows the title text as a
                    // hint toast instead of sending a request.
                    selectLabelIdStr = selectLabelAdapter.getListSelectLabelIdsStr();
                    if(!Utils.isNull(selectLabelIdStr)){
                        callSetUserLabelNetwork();
                    }else{
                        CustomApp.app.customToast(getResources().getString(R.string.selecgt_label_title));
                    }
                }
            }
        });

        // Built over the still-empty list instance; the list reply refills that same instance in
        // place.
        selectLabelAdapter = new SelectLabelAdapter(this, listLabelInfo);
        vLabelListView.setAdapter(selectLabelAdapter);
    }

    /**
     * 获得标签列表
     */
    private void callGetLabelListNetwork(){
        // Requests labels for the current app user id while a loading message is shown.
        Call<ResponseBody> call = CustomApp.app.appApiInterface.getLabelList(
                AppApiParamsCreator.getLabelListParams(this, CustomApp.app.userid));
        netAPIExecutor.async(TASK_TAG_GET_LABEL_LIST, call, R.string.com_loading, this);
    }

    /**
     * 设置用户选择的标签
     */
    private void callSetUserLabelNetwork(){
        Call<ResponseBody> call = CustomApp.app.appApiInterface.setUserLabel(
                AppApiParamsCreator.setUserLabelParams(this, CustomApp.app.userid, selectLabelIdStr));
        netAPIExecutor.async(TASK_TAG_SET_USER_LABEL, call, R.string.com_loading, this);
    }

    @Override
    public void onNetAPISuccess(String result, int taskTag) {
        if(taskTag == TASK_TAG_GET_LABEL_LIST){
            LabelInfoData data = null;
            try {
                data = gson.fromJson(result, LabelInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(data != null
                    && "Y".equals(data.getStatus())){
                // A "Y" reply with a null data list leaves the current labels unchanged.
                if(data.getData() != null){
                    listLabelInfo.clear();
                    listLabelInfo.addAll(data.getData());
                    selectLabelAdapter.notifyDataSetChanged();
                }
            }else{
                // Parse failures and non-"Y" statuses both hand the raw reply to
                // NetUtils.onErrorRemind and keep the list as it was.
                NetUtils.onErrorRemind(SelectLabelActivity.this, result, "", null);
            }
        }else if(taskTag == TASK_TAG_SET_USER_LABEL){
            BaseInfoData data = null;
            try {
                data = gson.fromJson(result, BaseInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // On a failed submit the screen stays open so the user can retry.
            if(data != null && "Y".equals(data.getStatus())){
                setResult(RESULT_OK);
                finish();
            }else{
                NetUtils.onErrorRemind(SelectLabelActivity.this, result, "", null);
            }
        }

    }

    /**
     * 刷新选择个数
     */
    protected void refreshSelectSize(int selectSize){
        // For example, 3 shows "(3)", while 0 or a negative count clears the label.
        if(vSelectNumberTxt != null){
            if(selectSize > 0) {
                vSelectNumberTxt.setText("(" + selectSize + ")");
            }else{
                vSelectNumberTxt.setText("");
            }
        }
    }

    /**
     * 监听back键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets RESULT_OK before the default key handling, matching the navigation back button.
        if(keyCode == event.KEYCODE_BACK){
            SelectLabelActivity.this.setResult(RESULT_OK);
        }
        return super.onKeyDown(keyCode, event);
    }
}
