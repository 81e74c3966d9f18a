/*
 * Bottom-aligned multi-select dialog listing OptionInfo entries through CheckBoxAdapter. Tapping a
 * row flips that option's checked flag in place, and nothing is committed until OK. OK joins the
 * checked options into semicolon-separated value and id strings and hands them, with the list, to
 * MinePersonalActivity when that is the context. Cancel or any other cancel-style dismissal
 * restores every flag from a snapshot of checked ids taken in setOptionsData or at the last OK.
 * setOptionsData should be called before show so the list has content.
 */
package com.obvalio.moxueyuan.customUserInfo;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.mine.MinePersonalActivity;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

/*
 *
 *  下拉框多选的时候--->选择
 *
 */
public class CheckBoxDialog extends CommonBaseDialog {

    private Context context;
    private TextView vOkTxt;
    private TextView vCancelTxt;
    private ListView vListView;
    /*
    *
    * 下拉框的信息
    * */
    private ArrayList<OptionInfo> listOptions = new ArrayList<>();

    /*
    *  没有点击确定之前，下拉框选择的id
    * */
    private ArrayList<String> listOptionsBeforeSelectIDArray = new ArrayList<>();
    /**
     * Built over the listOptions field itself, so the clear and addAll in setOptionsData reach the
     * adapter without creating a new one.
     */
    private CheckBoxAdapter checkBoxAdapter;


    /*
    *   是否点击了确定按钮
    * */
    private boolean isOkConfirm;

    public CheckBoxDialog(Context context) {
        // context is cast to Activity for the screen width, so a non-Activity context throws
        // ClassCastException; height is fixed at 230dp.
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        /*
        *
        *   窗口对齐屏幕底部
        * */
        getWindow().setGravity(Gravity.BOTTOM);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_check_box, null);

        //弹出页面的适配
        setCommonContentViewMethod(context, view, Tooklkit.getWidth((Activity) context), Tooklkit.dip2px(context, 230.0));
        /*
        * 初始化页面
        * */
        initViews(view);
    }

    private void initViews(View view) {

        vListView = (ListView) view.findViewById(R.id.check_box_dialog_list_view);
        vOkTxt = (TextView) view.findViewById(R.id.check_box_dialog_ok_txt);
        vCancelTxt = (TextView) view.findViewById(R.id.check_box_dialog_cancel_txt);

        // The list is still empty here; rows appear once setOptionsData fills it.
        checkBoxAdapter = new CheckBoxAdapter(context, listOptions);
        vListView.setAdapter(checkBoxAdapter);
        /*
        *   取消按钮事件
        * */
        vCancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isOkConfirm is false on this path, so the cancel listener rolls back every
                // toggle made since the last snapshot.
                cancel();
            }
        });
        /*
        *   确定按钮事件
        * */
        vOkTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listOptions != null && checkBoxAdapter != null) {
                    StringBuilder sbResultValue = new StringBuilder();
                    StringBuilder sbResultId = new StringBuilder();
                    /*
                    *  获取下拉框的选择的选项，然后转换成Id
                    * */
                    listOptionsBeforeSelectIDArray.clear();
                    for (int i = 0; i < listOptions.size(); i++) {
                        OptionInfo optionInfo = listOptions.get(i);
                        boolean isChecked = optionInfo.isChecked();
                        if (isChecked) {
                            // Example: options A (id 1) and C (id 3) checked give value "A;C;" and
                            // id "1;3;" before the trim below.
                            sbResultValue.append(optionInfo.getValue()).append(";");
                            sbResultId.append(optionInfo.getId()).append(";");
                            listOptionsBeforeSelectIDArray.add(optionInfo.getId());
                        }
                    }
              
                    /*
                    *   保存并且展示（去掉末尾的分号）
                    * */
                    if (context instanceof MinePersonalActivity) {
                        // Drops the trailing semicolon, turning "1;3;" into "1;3"; with nothing
                        // checked both strings are "".
                        String value = sbResultValue.length() > 0 ? sbResultValue.substring(0, sbResultValue.length() - 1) : "";
                        String id = sbResultId.length() > 0 ? sbResultId.substring(0, sbResultId.length() - 1) : "";
                        ((MinePersonalActivity) context).notifyOptions(listOptions, value, id);
                    }
                }
                // Order matters: the flag must be true before cancel() fires the listener, or the
                // choices just confirmed would be rolled back.
                isOkConfirm = true;
                cancel();
            }
        });

        vListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the in-memory flag changes; notifyDataSetChanged redraws the icons from it.
                boolean checked = listOptions.get(position).isChecked();
                checked = !checked;
                listOptions.get(position).setChecked(checked);
                checkBoxAdapter.notifyDataSetChanged();
            }
        });

        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Each option ends up checked exactly when its id is in the snapshot. Example:
                // snapshot [1], user turns on id 2 and cancels, so 2 goes back to unchecked and 1
                // stays checked.
                if (!isOkConfirm && listOptionsBeforeSelectIDArray != null) {
                    for (int i = 0; i < listOptions.size(); i++) {
                        OptionInfo optionInfo = listOptions.get(i);
                        String optionId = optionInfo.getId();
                        if (listOptionsBeforeSelectIDArray.contains(optionId)) {
                            optionInfo.setChecked(true);
                        } else {
                            optionInfo.setChecked(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * 为dialog设置下拉数据列表的数据来源
     *
     * @param listOptions 下拉数据来源
     */
    public void setOptionsData(ArrayList<OptionInfo> listOptions) {

        // The restore snapshot comes from the incoming flags and is taken before the items are
        // copied in.
        listOptionsBeforeSelectIDArray.clear();
        for (int i = 0; i < listOptions.size(); i++) {
            boolean checked = listOptions.get(i).isChecked();
            if (checked) {
                listOptionsBeforeSelectIDArray.add(listOptions.get(i).getId());
            }
        }
        // clear plus addAll keeps the one list instance shared with the adapter; the items are the
        // caller's own OptionInfo objects, so toggles change them too.
        this.listOptions.clear();
        this.listOptions.addAll(listOptions);

        if (checkBoxAdapter != null) {
            checkBoxAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void show() {
        super.show();
        // Reset after super.show so each showing starts unconfirmed; the refresh redraws rows from
        // the current flags.
        isOkConfirm = false;
        if (checkBoxAdapter != null) {
            checkBoxAdapter.notifyDataSetChanged();
        }
    }
}
