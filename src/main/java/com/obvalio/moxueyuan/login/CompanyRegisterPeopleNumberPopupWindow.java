/*
 * Drop-down list of six entries, numbered 0 to 5, shown under an anchor view. Tapping an entry
 * other than the current one makes it the only selected item, reports its number and label to a
 * CompanyRegisterMessageActivity host through setMySelectPeopleData, and dismisses the list. The
 * popup keeps its own numberType, starting at 0 with the first entry selected. The host reuses a
 * single instance, which keeps the highlight and the reported value in step.
 */
package com.obvalio.moxueyuan.login;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBasePopWindow;
import com.obvalio.moxueyuan.R;
import com.tooklkit.Tooklkit;

/**
 * The content view is attached through CommonBasePopWindow.setCommonContentViewMethod rather than
 * set directly.
 */
public class CompanyRegisterPeopleNumberPopupWindow extends CommonBasePopWindow implements View.OnClickListener {

    private TextView vTypeNormalTxt;
    private TextView vTypeOneTxt;
    private TextView vTypeTwoTxt;
    private TextView vTypeThreeTxt;
    private TextView vTypeFourTxt;
    private TextView vTypeFiveTxt;

    /**
     * Number of the selected entry, 0 to 5; it reaches the activity only through the
     * setMySelectPeopleData callback.
     */
    private int numberType = 0;

    /**
     * Used only for the callback. Hosts that are not CompanyRegisterMessageActivity get the
     * highlight change and dismissal but no data.
     */
    private Activity mActivity;

    public CompanyRegisterPeopleNumberPopupWindow(Activity callerActivity) {
        mActivity = callerActivity;

        // Inflated without a parent, so the root's layout size is not used; width and height are
        // set explicitly below.
        View view = LayoutInflater.from(callerActivity).inflate(R.layout.popup_company_register_people_number, null);
        initViews(view);

        setCommonContentViewMethod(callerActivity, view);

        // Width is Tooklkit.getWidth minus dip2px of 55. For example, a width of 1080 with dip2px
        // returning 165 gives 915.
        setWidth(Tooklkit.getWidth(callerActivity) - Tooklkit.dip2px(callerActivity, 55.0));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable with a background drawable set, here fully transparent,
        // so a tap outside the popup dismisses it.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    private void initViews(View view) {

        vTypeNormalTxt = (TextView) view.findViewById(R.id.popup_company_register_people_number_type_normal);
        vTypeOneTxt = (TextView) view.findViewById(R.id.popup_company_register_people_number_type_one);
        vTypeTwoTxt = (TextView) view.findViewById(R.id.popup_company_register_people_number_type_two);
        vTypeThreeTxt = (TextView) view.findViewById(R.id.popup_company_register_people_number_type_three);
        vTypeFourTxt = (TextView) view.findViewById(R.id.popup_company_register_people_number_type_four);
        vTypeFiveTxt = (TextView) view.findViewById(R.id.popup_company_register_people_number_type_five);

        // Matches the starting numberType of 0.
        vTypeNormalTxt.setSelected(true);//默认选中第一个

        vTypeNormalTxt.setOnClickListener(this);
        vTypeOneTxt.setOnClickListener(this);
        vTypeTwoTxt.setOnClickListener(this);
        vTypeThreeTxt.setOnClickListener(this);
        vTypeFourTxt.setOnClickListener(this);
        vTypeFiveTxt.setOnClickListener(this);
    }


    public void show(View v) {
        // A second show call while the popup is open is ignored, and a null anchor shows nothing.
        if (isShowing()) return;
        if (v != null) {
            showAsDropDown(v);
        }
    }

    /**
     * Dismisses only when the popup is open, so calling it when closed does nothing.
     */
    public void close() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popup_company_register_people_number_type_normal:
                if(numberType!=0){
                    numberType=0;
                    vTypeNormalTxt.setSelected(true);
                    vTypeOneTxt.setSelected(false);
                    vTypeTwoTxt.setSelected(false);
                    vTypeThreeTxt.setSelected(false);
                    vTypeFourTxt.setSelected(false);
                    vTypeFiveTxt.setSelected(false);
                    if (mActivity instanceof CompanyRegisterMessageActivity) {
                        // The label is read from the tapped TextView, so the activity shows the
                        // same wording as the list.
                        String normalStr = vTypeNormalTxt.getText().toString();
                        ((CompanyRegisterMessageActivity) mActivity).setMySelectPeopleData(numberType,normalStr);
                    }
                    dismiss();
                }

                break;
            case R.id.popup_company_register_people_number_type_one:
                if(numberType!=1){
                    numberType=1;
                    vTypeNormalTxt.setSelected(false);
                    vTypeOneTxt.setSelected(true);
                    vTypeTwoTxt.setSelected(false);
                    vTypeThreeTxt.setSelected(false);
                    vTypeFourTxt.setSelected(false);
                    vTypeFiveTxt.setSelected(false);
                    if (mActivity instanceof CompanyRegisterMessageActivity) {
                        // The variable is named normalStr in every case, but here it holds the
                        // text of entry one.
                        String normalStr = vTypeOneTxt.getText().toString();
                        ((CompanyRegisterMessageActivity) mActivity).setMySelectPeopleData(numberType,normalStr);
                    }
                    dismiss();
                }

                break;
            case R.id.popup_company_register_people_number_type_two:
                if(numberType!=2){
                    numberType=2;
                    vTypeNormalTxt.setSelected(false);
                    vTypeOneTxt.setSelected(false);
                    vTypeTwoTxt.setSelected(true);
                    vTypeThreeTxt.setSelected(false);
                    vTypeFourTxt.setSelected(false);
                    vTypeFiveTxt.setSelected(false);
                    if (mActivity instanceof CompanyRegisterMessageActivity) {
                        String normalStr = vTypeTwoTxt.getText().toString();
                        ((CompanyRegisterMessageActivity) mActivity).setMySelectPeopleData(numberType,normalStr);
                    }
                    dismiss();
                }

                break;
            case R.id.popup_company_register_people_number_type_three:
                if(numberType!=3){
                    numberType=3;
                    vTypeNormalTxt.setSelected(false);
                    vTypeOneTxt.setSelected(false);
                    vTypeTwoTxt.setSelected(false);
                    vTypeThreeTxt.setSelected(true);
                    vTypeFourTxt.setSelected(false);
                    vTypeFiveTxt.setSelected(false);
                    if (mActivity instanceof CompanyRegisterMessageActivity) {
                        String normalStr = vTypeThreeTxt.getText().toString();
                        ((CompanyRegisterMessageActivity) mActivity).setMySelectPeopleData(numberType,normalStr);
                    }
                    dismiss();
                }

                break;
            case R.id.popup_company_register_people_number_type_four:
                if(numberType!=4){
                    // Each case clears the other five entries' selected state one by one, so
                    // exactly one entry stays highlighted.
                    numberType=4;
                    vTypeNormalTxt.setSelected(false);
                    vTypeOneTxt.setSelected(false);
                    vTypeTwoTxt.setSelected(false);
                    vTypeThreeTxt.setSelected(false);
                    vTypeFourTxt.setSelected(true);
                    vTypeFiveTxt.setSelected(false);
                    if (mActivity instanceof CompanyRegisterMessageActivity) {
                        String normalStr = vTypeFourTxt.getText().toString();
                        ((CompanyRegisterMessageActivity) mActivity).setMySelectPeopleData(numberType,normalStr);
                    }
                    dismiss();
                }

                break;
            case R.id.popup_company_register_people_number_type_five:
                // Entry five is the last number; no case resets numberType except tapping another
                // entry.
                if(numberType!=5){
                    numberType=5;
                    vTypeNormalTxt.setSelected(false);
                    vTypeOneTxt.setSelected(false);
                    vTypeTwoTxt.setSelected(false);
                    vTypeThreeTxt.setSelected(false);
                    vTypeFourTxt.setSelected(false);
                    vTypeFiveTxt.setSelected(true);
                    if (mActivity instanceof CompanyRegisterMessageActivity) {
                        String normalStr = vTypeFiveTxt.getText().toString();
                        ((CompanyRegisterMessageActivity) mActivity).setMySelectPeopleData(numberType,normalStr);
                    }
                    dismiss();
                }

                break;
        }
    }
}
