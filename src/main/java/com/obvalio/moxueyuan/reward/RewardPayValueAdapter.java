/*
 * Shows reward amount choices as rows and tracks which row is selected; the last row is a
 * free-entry field instead of a preset amount. Selection lives in the shared Boolean list and is
 * rewritten when the entry field is tapped or focused, after which notifyDataSetChanged repaints
 * every row's background. A TextWatcher mirrors the text typed into the entry field into
 * customInputValue, and the caller reads it through getCustomInputValue, isCustomInput and
 * isOkRewardMethod. payType 1 formats amounts as cash with a ￥ prefix; any other value shows them
 * as score followed by the custom score unit name.
 */
package com.obvalio.moxueyuan.reward;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class RewardPayValueAdapter extends CommonSafeBaseAdapter {
    private Context context;
    private int payType;
    private ArrayList<String> listPayValueInfo;
    private ArrayList<Boolean> listSelectInfo;
    /**
     * Latest text of the custom entry field; it is written on every keystroke and cleared when
     * that field loses focus or setPayType is called.
     */
    private String customInputValue;
    private String cashHintStr;
    private String scorehHintStr;
    private String cashEmptyTipStr;
    private String scoreEmptyTipStr;
    /**
     * True after the custom field is tapped or focused, and false again once it loses focus;
     * otherwise only setCustomInput changes it.
     */
    private boolean isCustomInput;

    /**
     * Both lists are kept by reference. The row count comes from listSelectInfo, but
     * listPayValueInfo's last index marks the custom row, so the two must have the same length.
     * Custom selection clears every entry of listSelectInfo and selects its last one.
     */
    public RewardPayValueAdapter(Context context, ArrayList<String> listPayValueInfo, ArrayList<Boolean> listSelectInfo, int payType) {
        this.context = context;
        this.listPayValueInfo = listPayValueInfo;
        this.listSelectInfo = listSelectInfo;
        this.payType = payType;

        this.cashHintStr = context.getString(R.string.input_cash_label);
        this.scorehHintStr = context.getString(R.string.input_score_label) + CustomApp.app.scoreCustomName;
        this.cashEmptyTipStr = context.getString(R.string.input_cash_empty_tip);
        this.scoreEmptyTipStr = context.getString(R.string.input_score_empty_tip) + CustomApp.app.scoreCustomName;
    }

    @Override
    public int getCount() {
        return this.listSelectInfo.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the row's Boolean selection flag, not its amount string.
        return this.listSelectInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(final int position, View convertView, final ViewGroup parent) {
        RewardPayValueAdapter.ViewHolder holder;
        if (convertView == null) {
            holder = new RewardPayValueAdapter.ViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(
                    R.layout.reward_pay_value_adapter_item, parent, false);
            holder.vValueNameTxt = (TextView) convertView.findViewById(R.id.reward_pay_value_adapter_item_value_txt);
            holder.vCustomEdit = (EditText) convertView.findViewById(R.id.reward_pay_value_adapter_item_custom_edit);
            holder.vValueContentLayout = (LinearLayout) convertView.findViewById(R.id.reward_pay_value_adapter_item_value_content_layout);
            holder.vValueScoreUnitTxt = (TextView) convertView.findViewById(R.id.reward_pay_value_adapter_item_value_score_unit_txt);
            // Each inflated row carries an entry field and this watcher, even though the field is
            // shown only on the custom row; all of them write the same adapter-wide
            // customInputValue.
            holder.vCustomEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    customInputValue = s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Gaining focus selects only the last row and redraws. Losing focus drops the typed value and
            // the custom flag.
            holder.vCustomEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        int last = RewardPayValueAdapter.this.listSelectInfo.size() - 1;
                        for (int i = 0; i <= last; i++) {
                            RewardPayValueAdapter.this.listSelectInfo.set(i, i == last);
                        }
                        isCustomInput = true;
                        RewardPayValueAdapter.this.notifyDataSetChanged();
                    }else{
                        customInputValue = "";
                        isCustomInput = false;
                    }
                }
            });
            // Repeats the focus-gain selection, so tapping a field that already has focus, which
            // fires no focus change, still selects the custom row.
            holder.vCustomEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int last = RewardPayValueAdapter.this.listSelectInfo.size() - 1;
                    for (int i = 0; i <= last; i++) {
                        RewardPayValueAdapter.this.listSelectInfo.set(i, i == last);
                    }
                    isCustomInput = true;
                    RewardPayValueAdapter.this.notifyDataSetChanged();
                }
            });
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The custom row is the last index of listPayValueInfo: with four values, positions 0 to 2
        // show presets and position 3 shows the entry field with a cash or score hint.
        if (payType == 1) {
            if (position == this.listPayValueInfo.size() - 1) {
                holder.vValueContentLayout.setVisibility(View.GONE);
                holder.vCustomEdit.setVisibility(View.VISIBLE);
                holder.vCustomEdit.setHint(cashHintStr);
                holder.vValueScoreUnitTxt.setVisibility(View.GONE);
            } else {
                holder.vValueContentLayout.setVisibility(View.VISIBLE);
                holder.vCustomEdit.setVisibility(View.GONE);
                // A value of "50" is shown as "￥50"; cash rows never show the score unit text.
                String vInfo = "￥" + this.listPayValueInfo.get(position);
                holder.vValueNameTxt.setText(vInfo);
                holder.vValueScoreUnitTxt.setVisibility(View.GONE);
            }
        } else {
            if (position == this.listPayValueInfo.size() - 1) {
                holder.vValueContentLayout.setVisibility(View.GONE);
                holder.vCustomEdit.setVisibility(View.VISIBLE);
                holder.vCustomEdit.setHint(scorehHintStr);
                holder.vValueScoreUnitTxt.setVisibility(View.GONE);
            } else {
                holder.vValueContentLayout.setVisibility(View.VISIBLE);
                holder.vCustomEdit.setVisibility(View.GONE);
                // Score presets show the bare value with the custom score unit name beside it.
                String vInfo = this.listPayValueInfo.get(position);
                holder.vValueNameTxt.setText(vInfo);
                holder.vValueScoreUnitTxt.setText(CustomApp.app.scoreCustomName);
                holder.vValueScoreUnitTxt.setVisibility(View.VISIBLE);
            }
        }

        // Both the preset layout and the entry field get backgrounds for the row's state,
        // whichever of them is visible, so a recycled view switching between preset and custom
        // rows is fully repainted.
        if (this.listSelectInfo.get(position)) {
            holder.vValueContentLayout.setBackgroundResource(R.drawable.reward_score_select_bg);
            holder.vCustomEdit.setBackgroundResource(R.drawable.reward_score_custom_select_bg);
            holder.vValueNameTxt.setTextColor(this.context.getResources().getColor(R.color.white));
            holder.vValueScoreUnitTxt.setTextColor(this.context.getResources().getColor(R.color.white));
        } else {
            holder.vValueContentLayout.setBackgroundResource(R.drawable.reward_score_unselect_bg);
            holder.vCustomEdit.setBackgroundResource(R.drawable.reward_score_unselect_bg);
            holder.vValueNameTxt.setTextColor(this.context.getResources().getColor(R.color.text_gray_san));
            holder.vValueScoreUnitTxt.setTextColor(this.context.getResources().getColor(R.color.text_gray_san));
        }

        // Empties the field whenever no value is held, so after focus loss or setPayType the next
        // redraw wipes the old text. A held value leaves the field untouched, which keeps what was
        // typed across redraws. Clearing the field fires the watcher, which writes the empty text
        // back to customInputValue.
        if (Utils.isNull(this.customInputValue)) {
            holder.vCustomEdit.setText("");
        }

        return convertView;
    }

    class ViewHolder {
        TextView vValueNameTxt;
        EditText vCustomEdit;
        LinearLayout vValueContentLayout;
        TextView vValueScoreUnitTxt;
    }

    /**
     * Checks only that a custom value is held, and shows the cash or score empty-value toast by
     * payType when it is not. It does not look at isCustomInput, so the caller decides when the
     * custom value matters.
     */
    protected boolean isOkRewardMethod() {
        boolean isOk = true;
        if (Utils.isNull(this.customInputValue)) {
            if (payType == 1) {
                CustomApp.app.customToast(this.context.getResources().getString(R.string.input_cash_empty_tip));
            } else {
                String inputPayValueTip = this.context.getResources().getString(R.string.input_score_empty_tip) + CustomApp.app.scoreCustomName;
                CustomApp.app.customToast(inputPayValueTip);
            }
            isOk = false;
        }
        return isOk;
    }

    public String getCustomInputValue() {
        return customInputValue;
    }

    public void setCustomInputValue(String customInputValue) {
        this.customInputValue = customInputValue;
    }

    /**
     * Switching pay type drops any typed value but does not redraw; rows keep their old hint and
     * formatting until the list is notified.
     */
    public void setPayType(int payType) {
        this.payType = payType;
        this.customInputValue = "";
    }

    public boolean isCustomInput() {
        return isCustomInput;
    }

    public void setCustomInput(boolean customInput) {
        isCustomInput = customInput;
    }
}
