/*
 * Collects user feedback and posts it to the server. Four preset suggestion labels act as a
 * single-choice group: picking one copies its text into the suggestion box, and picking it again
 * clears both. The commit button checks that the box is not empty, then callSuggestTask queues an
 * asynchronous request through NetAPIExecutor with this activity as listener. onNetAPISuccess
 * parses the reply with Gson, and dealSuggestResult either shows a toast and closes the page or
 * reports an error. The title bar's right button opens the phone dialer with a fixed support
 * number.
 */
package com.obvalio.moxueyuan.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.infoData.BooleanInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.ThemeTextViewWithSuggestBackground;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MineSuggestActivity extends BaseActivity implements OnNetAPIListener {
    private ThemeTextViewWithSuggestBackground vSuggestTopTxtv_1, vSuggestTopTxtv_2, vSuggestTopTxtv_3, vSuggestTopTxtv_4;
    private Button vSuggestCommitBtn;
    private EditText vSuggestEt,vContactEt;

    /**
     * Request id passed to apiExecutor.async and matched in onNetAPISuccess. It must stay a
     * compile-time constant to serve as a case label there.
     */
    private final int taskTag_Suggest = 1;
    private NetAPIExecutor apiExecutor;
    private Gson gson;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.mine_suggest_activity_layout);
        // Created in onCreate before any click can happen, since callSuggestTask and
        // onNetAPISuccess both rely on them.
        apiExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        init();
        initTitle();
        setListener();
    }

    private void init() {
        vSuggestTopTxtv_1 = (ThemeTextViewWithSuggestBackground) findViewById(R.id.mine_suggest_top_1_txtv);
        vSuggestTopTxtv_2 = (ThemeTextViewWithSuggestBackground) findViewById(R.id.mine_suggest_top_2_txtv);
        vSuggestTopTxtv_3 = (ThemeTextViewWithSuggestBackground) findViewById(R.id.mine_suggest_top_3_txtv);
        vSuggestTopTxtv_4 = (ThemeTextViewWithSuggestBackground) findViewById(R.id.mine_suggest_top_4_txtv);
        vSuggestEt = (EditText) findViewById(R.id.mine_suggest_et);
        vContactEt = (EditText) findViewById(R.id.mine_suggest_contact_et);
        vSuggestCommitBtn = (Button) findViewById(R.id.mine_suggest_commit_btn);


        vSuggestTopTxtv_1.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSuggestTopTxtv_2.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSuggestTopTxtv_3.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSuggestTopTxtv_4.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSuggestEt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vContactEt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSuggestCommitBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
    }

    private void initTitle() {
        showLeftTop();
        showRightNav();
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        setRightNavBackground(R.drawable.wd_dianhua_icon);
        getRightNavView().setContentDescription(getString(R.string.call_to_admin_feedback));
        setTitleText(R.string.mine_more_suggest);
    }

    private void setListener() {
        // The four label listeners differ only in which label they select. Selecting one clears
        // the other three and replaces any typed text with its label. Tapping the selected label
        // deselects it and empties the box, even if the user has edited the text.
        vSuggestTopTxtv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!vSuggestTopTxtv_1.isSelected()) {
                    vSuggestTopTxtv_1.setSelected(true);
                    vSuggestTopTxtv_2.setSelected(false);
                    vSuggestTopTxtv_3.setSelected(false);
                    vSuggestTopTxtv_4.setSelected(false);
                    vSuggestEt.setText(vSuggestTopTxtv_1.getText().toString());
                } else {
                    vSuggestTopTxtv_1.setSelected(false);
                    vSuggestEt.setText("");
                }
                // Runs after every selection change so each label can update its colours for its
                // new selected state.
                refreshSuggestTextBackgroundColor();
            }
        });

        vSuggestTopTxtv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!vSuggestTopTxtv_2.isSelected()) {
                    vSuggestTopTxtv_2.setSelected(true);
                    vSuggestTopTxtv_1.setSelected(false);
                    vSuggestTopTxtv_3.setSelected(false);
                    vSuggestTopTxtv_4.setSelected(false);
                    vSuggestEt.setText(vSuggestTopTxtv_2.getText().toString());
                } else {
                    vSuggestTopTxtv_2.setSelected(false);
                    vSuggestEt.setText("");
                }
                refreshSuggestTextBackgroundColor();
            }
        });

        vSuggestTopTxtv_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!vSuggestTopTxtv_3.isSelected()) {
                    vSuggestTopTxtv_3.setSelected(true);
                    vSuggestTopTxtv_1.setSelected(false);
                    vSuggestTopTxtv_2.setSelected(false);
                    vSuggestTopTxtv_4.setSelected(false);
                    vSuggestEt.setText(vSuggestTopTxtv_3.getText().toString());
                } else {
                    vSuggestTopTxtv_3.setSelected(false);
                    vSuggestEt.setText("");
                }
                refreshSuggestTextBackgroundColor();
            }
        });

        vSuggestTopTxtv_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!vSuggestTopTxtv_4.isSelected()) {
                    vSuggestTopTxtv_4.setSelected(true);
                    vSuggestTopTxtv_1.setSelected(false);
                    vSuggestTopTxtv_2.setSelected(false);
                    vSuggestTopTxtv_3.setSelected(false);
                    vSuggestEt.setText(vSuggestTopTxtv_4.getText().toString());
                } else {
                    vSuggestTopTxtv_4.setSelected(false);
                    vSuggestEt.setText("");
                }
                refreshSuggestTextBackgroundColor();
            }
        });

        getRightNavView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in. The user must place
                // the call, and no call permission is needed.
                Intent phone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
                startActivity(phone);
            }
        });

        vSuggestCommitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the suggestion text is required; the contact field may be left empty.
                if (Utils.isNull(vSuggestEt.getText().toString())) {
                    CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.mine_suggest_commit_null));
                } else {
                    callSuggestTask();
                }
            }
        });
    }


    /**
     * 调用提交意见的方法
     */
    private void callSuggestTask() {
        // Sends the device model, OS release, app version, user id, the suggestion text and the contact.
        Call<ResponseBody> suggestCall = CustomApp.app.netService.feedback(NetAPIParamsUtils.feedbackParams(this, Build.MODEL, Build.VERSION.RELEASE, Utils.getVersion(this), CustomApp.app.userid, vSuggestEt.getText().toString(), vContactEt.getText().toString()));
        // Passes R.string.loading and this activity as listener. The reply arrives in
        // onNetAPISuccess tagged with taskTag_Suggest.
        apiExecutor.async(taskTag_Suggest, suggestCall, R.string.loading, this);
    }


    @Override
    public void onNetAPISuccess(String result, int requestId) {
        switch (requestId) {
            case taskTag_Suggest:
                BooleanInfoData boolinfo;
                // A reply that Gson cannot parse becomes null instead of throwing, and
                // dealSuggestResult still runs with the raw text.
                try {
                    boolinfo = gson.fromJson(result, BooleanInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    boolinfo = null;
                }
                dealSuggestResult(boolinfo, result);
                break;
        }
    }


    /**
     * 意见提交的处理
     */
    private void dealSuggestResult(BooleanInfoData suggestinfo, String result) {
        // NetUtils.isCustomErrorCodeMethod sees the raw reply first. When it returns true, the
        // reply counts as handled and nothing else happens here.
        if (NetUtils.isCustomErrorCodeMethod(result, true)) {
            return;
        }
        // Three outcomes: code 200 with status "Y" shows the commit toast and closes the page;
        // code 200 with any other status shows the server's msg; a failed parse or any other code
        // goes to NetUtils.onErrorRemind with the raw reply.
        if (suggestinfo != null && suggestinfo.getCode() == 200) {
            if ("Y".equals(suggestinfo.getStatus())) {
                CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.mine_suggest_commit_toast));
                this.finish();
            } else {
                CustomApp.app.customToast(suggestinfo.getMsg());
            }
        } else {
            NetUtils.onErrorRemind(this, result, "", null);
        }

    }

    /**
     * Calls changeCustomColor on all four labels, including those whose state did not change,
     * after each label click.
     */
    public void refreshSuggestTextBackgroundColor() {
        vSuggestTopTxtv_1.changeCustomColor();
        vSuggestTopTxtv_2.changeCustomColor();
        vSuggestTopTxtv_3.changeCustomColor();
        vSuggestTopTxtv_4.changeCustomColor();
    }
}
