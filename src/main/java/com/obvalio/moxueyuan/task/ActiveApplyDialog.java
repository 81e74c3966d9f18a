/*
 * Builds a modal sign-up form with a phone field, a name field and one extra text field for each
 * caption in the supplied list, and hands their current texts back to the caller. The constructor
 * creates the dialog, inflates the layout and runs initView, so every field and button exists
 * before any setter or getter is used. The OK button runs the caller's listener, and values are
 * read back through getPhoneStr, getUserNameStr and getItemStr by position. Cancel only closes the
 * dialog. When the app holds a user id, the phone and name fields are prefilled from app-wide
 * state.
 */
package com.obvalio.moxueyuan.task;

import android.app.Activity;
import android.app.Dialog;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeEditText;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

public class ActiveApplyDialog {

    private Activity context;
    private CommonBaseDialog dialog;
    private EditText phoneEdit;
    private EditText nameEdit;
    /**
     * Captions for the extra fields; each caption becomes the hint of one field.
     */
    private ArrayList<String> listCustom;
    /**
     * Kept in the same order as listCustom, so index i here is the field built for
     * listCustom.get(i); getItemStr depends on that pairing.
     */
    private ArrayList<EditText> listCustomEdit;
    private LinearLayout customInfoLayout;
    private Button okBtn;
    private Button cancelBtn;
    /**
     * Attached to the OK button unchanged; this class does not close the dialog on OK.
     */
    private View.OnClickListener listener;

    /**
     * The dialog exists from construction onward, so this never returns a dialog that has not been
     * built.
     */
    public Dialog getDialog() {
        return dialog;
    }

    public ActiveApplyDialog(Activity context, ArrayList<String> listCustom, View.OnClickListener listener) {
        this.listCustom = listCustom;
        this.listener = listener;
        this.context = context;
        // Created before initView runs, because initView appends one field per caption to it.
        this.listCustomEdit = new ArrayList<>();
        dialog = new CommonBaseDialog(context, R.style.CustomDialogStyle);
        // A tap outside the form does not dismiss it, so partly typed input is not lost that way.
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.active_apply_dialog_layout, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(Tooklkit.dip2px(context, 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The content is 300 wide (passed through Tooklkit.dip2px) and as tall as its content
        // needs.
        dialog.setCommonContentViewMethod(context, view, Tooklkit.dip2px(context, 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Runs last, so context, listCustom and listener are already assigned when the views are
        // wired.
        initView(view);
    }

    private void initView(View view) {
        phoneEdit = (EditText) view.findViewById(R.id.active_apply_dialog_phone_edit);
        nameEdit = (EditText) view.findViewById(R.id.active_apply_dialog_name_edit);
        customInfoLayout = (LinearLayout) view.findViewById(R.id.active_apply_dialog_custom_layout);
        okBtn = (Button) view.findViewById(R.id.active_apply_dialog_ok_btn);
        cancelBtn = (Button) view.findViewById(R.id.active_apply_dialog_cancel_btn);
        // With a null or empty caption list no extra fields are added, and getItemStr then returns
        // "" for every position.
        if (listCustom != null && listCustom.size() > 0) {
            for (int i = 0; i < listCustom.size(); i++) {
                String tip = listCustom.get(i);
                ThemeEditText themeEditText = new ThemeEditText(context);
                themeEditText.setHint(tip);
                themeEditText.setTextColor(context.getResources().getColor(R.color.text_gray_liu));
                themeEditText.setHintTextColor(context.getResources().getColor(R.color.text_gray_jiu));
                themeEditText.setTextSize(13);
                themeEditText.setBackgroundResource(R.drawable.edittext_line_sel);
                String age_str = context.getResources().getString(R.string.age_string);
                // Exact text match: only the caption equal to the age string gets a numeric
                // keyboard.
                if (age_str.equals(tip)) {
                    themeEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                // Each extra field is 45 tall with a 13 top margin, both passed through
                // Tooklkit.dip2px.
                int height = Tooklkit.dip2px(context, 45);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                params.setMargins(0, Tooklkit.dip2px(context, 13), 0, 0);
                themeEditText.setLayoutParams(params);
                customInfoLayout.addView(themeEditText);
                this.listCustomEdit.add(themeEditText);
            }
        }
        okBtn.setOnClickListener(listener);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        //验证是否登陆
        if (!Utils.isNull(CustomApp.app.userid)) {
            //获取个人信息
            if (CustomApp.app.loginInfo != null) {
                // loginInfo only gates this step; the phone itself is read from the stored
                // "userTel" value.
                String mobile = CustomApp.app.pr.getString("userTel");
                // Through setPhone, so a prefilled phone is also locked and focus moves to the
                // name field.
                setPhone(mobile);
            }
            //获取企业信息
            if (CustomApp.app.enterpriseInfo != null) {
                String enterpriseName = CustomApp.app.enterpriseInfo.getUsername();
                setUserName(enterpriseName);
            }
        }
    }

    /**
     * Fills the phone, disables editing and greys the text, then moves focus to the name field so
     * typing starts there.
     */
    public void setPhone(String phone) {
        phoneEdit.setText(phone);
        phoneEdit.setEnabled(false);
        phoneEdit.setTextColor(context.getResources().getColor(R.color.text_gray_jiu));
        nameEdit.requestFocus();
        nameEdit.setFocusable(true);
    }

    public void setUserName(String userName) {
        nameEdit.setText(userName);
    }

    public String getPhoneStr() {
        return phoneEdit.getText().toString();
    }

    public String getUserNameStr() {
        return nameEdit.getText().toString();
    }

    /**
     * Returns the text of the extra field at position, or "" when position is not below the field
     * count; for example, with 2 captions, position 2 gives "".
     */
    public String getItemStr(int position) {
        String itemStr = "";
        if (listCustomEdit.size() > position) {
            itemStr = listCustomEdit.get(position).getText().toString();
        }
        return itemStr;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Uses cancel rather than dismiss, so any cancel listener set on the dialog also runs.
     */
    public void close() {
        dialog.cancel();
    }
}
