/*
 * Backs the fill-in-the-blank list: one row per blank, each with a serial number and an input
 * field. Each field's TextWatcher writes its text into fillAnswers at the row's current position.
 * Binding a row restores the text from that array, so recycled rows never show another blank's
 * text. getAnswerStr joins the stored answers for submission.
 */
package com.obvalio.moxueyuan.course;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class CourseQuestionFillBlockAdapter extends CommonSafeBaseAdapter {

    private Context context;
    private ArrayList<EditText> listFillAnswer;
    private int fillSize;
    private String[] fillAnswers;

    public CourseQuestionFillBlockAdapter(Context context,String fillSize){
        super();
        this.context = context;
        this.fillSize = Utils.parseInt(fillSize);
        listFillAnswer = new ArrayList<>();
        // Math.max keeps the array length at zero or more when the parsed count is negative.
        fillAnswers = new String[Math.max(this.fillSize, 0)];
    }
    class ViewHolder{
        TextView vOrderTxt;
        EditText vContentEdit;
        /**
         * Updated on every bind, so the watcher created with a recycled row writes to the slot
         * that row now shows.
         */
        int position;
    }

    @Override
    public int getCount() {
        return fillSize;
    }

    @Override
    public Object getItem(int position) {
        // Rows carry no data object. Their answers are kept per position in fillAnswers.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.course_question_fillblock_adapater_item, parent,false);
            holder.vOrderTxt = (TextView) convertView.findViewById(R.id.course_question_fill_block_adapter_item_serial_number_txt);
            holder.vContentEdit = (EditText) convertView.findViewById(R.id.course_question_fill_block_adapter_item_fill_block_et);
            listFillAnswer.add(holder.vContentEdit);
            final ViewHolder rowHolder = holder;
            holder.vContentEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    fillAnswers[rowHolder.position] = s.toString();
                }
            });
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        // Serial label is 1-based: position 0 shows "1、".
        String position_str = (position + 1) + "、";
        holder.vOrderTxt.setText(position_str);
        // Position is assigned before setText because setText fires afterTextChanged. The write it
        // triggers then goes to this row's own slot, not the row's previous one.
        holder.position = position;
        holder.vContentEdit.setText(fillAnswers[position]);

        return convertView;
    }

    /**
     * 获得作答结果
     * @return 以','分隔的各空答案，全部未作答时返回空字符串
     */
    protected String getAnswerStr(){
        // Blanks are joined in position order, with empty ones kept as empty segments: "a",
        // "", "c" gives "a,,c". finishedSize counts the empty blanks.
        String realAnswerStr = "";
        int finishedSize = 0 ;
        for (int i = 0;i < fillAnswers.length;i ++){
            String answerStr = fillAnswers[i] == null ? "" : fillAnswers[i].trim();
            if (i < fillAnswers.length - 1){
                realAnswerStr += answerStr +",";
            }else {
                realAnswerStr += answerStr;
            }
            if (Utils.isNull(answerStr)){
                finishedSize ++;
            }

        }
        //去除最后的','
        if (realAnswerStr.endsWith(",") && realAnswerStr.split(",", -1).length > fillAnswers.length){
            realAnswerStr = realAnswerStr.substring(0,realAnswerStr.length() - 1);
        }

        //如果所有的填空都没有作答的话，直接返回空字符串
        realAnswerStr = (finishedSize == fillAnswers.length) ? "" : realAnswerStr;

        return realAnswerStr;
    }
}
