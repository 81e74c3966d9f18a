/*
 * Bottom-anchored dialog offering two gender choices and a cancel option. Tapping a choice marks
 * it selected, passes its displayed text and the tag from its view to the OnItemSelect callback,
 * then cancels the dialog; Cancel closes it without a callback. setSelectResult presets the
 * highlighted choice from a tag value without calling back.
 */
package com.obvalio.moxueyuan.teacher;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.tooklkit.Tooklkit;

public class TeacherGenderSelectDialog extends CommonBaseDialog implements View.OnClickListener {
    private TextView vManTxt;
    private TextView vWoManTxt;
    private TextView vCancelTxt;
    private String tagStr = "";
    private String resultStr;
    private Context context;
    private OnItemSelect itemSelect;

    public TeacherGenderSelectDialog(Context context, OnItemSelect itemSelect) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.itemSelect = itemSelect;
        if (null != this.getWindow()) {
            this.getWindow().setGravity(Gravity.BOTTOM);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_teacher_gender_select, null);
        // The context must be an Activity: it is cast to read the screen width, which becomes the
        // dialog width.
        int width = Tooklkit.getWidth((Activity) context);
        setCommonContentViewMethod(context, view, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews(view);
    }

    private void initViews(View view) {
        vManTxt = view.findViewById(R.id.gender_select_dialog_man_txt);
        vWoManTxt = view.findViewById(R.id.gender_select_dialog_woman_txt);
        vCancelTxt = view.findViewById(R.id.gender_select_dialog_cancel_txt);

        vCancelTxt.setOnClickListener(this);
        vManTxt.setOnClickListener(this);
        vWoManTxt.setOnClickListener(this);
        vManTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vWoManTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCancelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.gender_select_dialog_man_txt) {
            resultStr = vManTxt.getText().toString();
            // The tag string comes from the view's tag set in the layout and reaches the callback
            // as tagStr; the visible text goes as resultStr.
            tagStr = vManTxt.getTag().toString();
            // Selection state is set before cancel so it is still right if the same dialog is
            // shown again.
            vManTxt.setSelected(true);
            vWoManTxt.setSelected(false);
            itemSelect.onSelect(resultStr, tagStr);
            cancel();
        } else if (id == R.id.gender_select_dialog_woman_txt) {
            resultStr = vWoManTxt.getText().toString();
            tagStr = vWoManTxt.getTag().toString();
            vManTxt.setSelected(false);
            vWoManTxt.setSelected(true);
            itemSelect.onSelect(resultStr, tagStr);
            cancel();
        } else if (id == R.id.gender_select_dialog_cancel_txt) {
            cancel();
        }
    }

    /**
     * "1" highlights the first choice and "2" the second; anything else, null included, clears
     * both and empties resultStr.
     */
    public void setSelectResult(String tagStr) {
        this.tagStr = tagStr;
        if ("1".equals(tagStr)) {
            vManTxt.setSelected(true);
            vWoManTxt.setSelected(false);
            resultStr = vManTxt.getText().toString();
        } else if ("2".equals(tagStr)) {
            vManTxt.setSelected(false);
            vWoManTxt.setSelected(true);
            resultStr = vWoManTxt.getText().toString();
        } else {
            vManTxt.setSelected(false);
            vWoManTxt.setSelected(false);
            resultStr = "";
        }
    }

    /**
     * Receives the chosen text and its tag; called only for the two choices, never on cancel.
     */
    interface OnItemSelect {
        void onSelect(String resultStr, String tagStr);
    }
}
