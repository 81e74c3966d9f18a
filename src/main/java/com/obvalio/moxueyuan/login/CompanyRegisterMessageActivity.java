/*
 * First step of a company registration: it collects a company name, address, email and a
 * numberType, then starts CompanyRegisterSubmitActivity with them. numberType is picked in
 * CompanyRegisterPeopleNumberPopupWindow, which calls setMySelectPeopleData to update the value
 * and the label shown. Only the name is required. This screen ends with RESULT_OK when the submit
 * screen returns RESULT_OK or when the have-account text is tapped.
 */
package com.obvalio.moxueyuan.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.tools.Utils;

public class CompanyRegisterMessageActivity extends BaseActivity implements View.OnClickListener {

    private EditText vCompanyNameEdit;
    private EditText vCompanyAddressEdit;
    private EditText vCompanyEmailEdit;
    private RelativeLayout vCompanyNumberLayout;
    private TextView vNumberTxt;
    private TextView vFillSelectTxt;
    private Button vNextBtn;
    private TextView vHaveAccount;

    private String nameStr;
    private String addressStr;
    private String emailStr;

    /**
     * Lets onActivityResult recognise the reply from the submit screen.
     */
    private final int REQUEST_CODE_REGISTER = 101;

    /**
     * Created on the first tap and then reused, so its own selected entry stays in step with
     * numberType across openings.
     */
    private CompanyRegisterPeopleNumberPopupWindow peopleNumberPopupWindow;

    /**
     * Stays 0 until the popup reports a different choice, which matches the popup's first entry
     * being selected at start.
     */
    private int numberType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_company_register_message);
        setTitleText(R.string.company_register_title);
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);

        initView();
    }

    private void initView() {
        vCompanyNameEdit = (EditText) findViewById(R.id.company_register_msg_name_et);
        vCompanyAddressEdit = (EditText) findViewById(R.id.company_register_msg_address_et);
        vCompanyEmailEdit = (EditText) findViewById(R.id.company_register_msg_email_et);
        vCompanyNumberLayout = (RelativeLayout) findViewById(R.id.company_register_msg_number_layout);
        vNumberTxt = (TextView) findViewById(R.id.company_register_msg_number_txt);
        vFillSelectTxt = (TextView) findViewById(R.id.company_register_msg_select_fill_txt);
        vNextBtn = (Button) findViewById(R.id.company_register_msg_next_btn);
        vHaveAccount = (TextView) findViewById(R.id.company_register_msg_have_account_txt);

        vNextBtn.setOnClickListener(this);
        vHaveAccount.setOnClickListener(this);
        vCompanyNumberLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.company_register_msg_next_btn:
                nameStr = vCompanyNameEdit.getText().toString();
                addressStr = vCompanyAddressEdit.getText().toString();
                emailStr = vCompanyEmailEdit.getText().toString();

                // Only the name is checked; address and email are passed on as typed, even when
                // empty.
                if (Utils.isNull(nameStr)) {
                    CustomApp.app.customToast(getResources().getString(R.string.company_name_empty_warn));
                    return;
                }

                Intent intent = new Intent(this, CompanyRegisterSubmitActivity.class);
                intent.putExtra("companyNameStr", nameStr);
                intent.putExtra("addressStr", addressStr);
                intent.putExtra("emailStr", emailStr);
                intent.putExtra("numberType", numberType);
                startActivityForResult(intent, REQUEST_CODE_REGISTER);
                break;
            case R.id.company_register_msg_have_account_txt:
                // Returns the same RESULT_OK as a finished registration, so the caller cannot tell
                // the two apart by result code.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.company_register_msg_number_layout:
                if (peopleNumberPopupWindow == null) {
                    peopleNumberPopupWindow = new CompanyRegisterPeopleNumberPopupWindow(this);
                }

                peopleNumberPopupWindow.show(vCompanyNumberLayout);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A RESULT_OK from the submit screen is passed up the chain; any other result leaves this
        // screen open for edits.
        if (requestCode == REQUEST_CODE_REGISTER && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Called by the popup. numberType is always updated, but the label changes only when the view
     * exists and newStr is non-empty.
     */
    public void setMySelectPeopleData(int newType, String newStr) {
        this.numberType = newType;
        if (vNumberTxt != null && !Utils.isNull(newStr)) {
            vNumberTxt.setText(newStr);
        }
    }

}
