package com.obvalio.moxueyuan.course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

/**
 * List adapter with one numbered EditText per blank. The row count comes from the parsed blank
 * count.
 */
public class CourseQuestionFillBlockAdapter extends CommonSafeBaseAdapter {

    private Context context;
    private ArrayList<EditText> listFillAnswer;
    private int fillSize;

    public CourseQuestionFillBlockAdapter(Context context,String fillSize){
        super();
        this.context = context;
        this.fillSize = Utils.parseInt(fillSize);
        listFillAnswer = new ArrayList<>();
    }
    class ViewHolder{
        TextView vOrderTxt;
        EditText vContentEdit;
    }

    @Override
    public int getCount() {
        return fillSize;
    }

    @Override
    public Object getItem(int position) {
        // Rows carry no data object. Their answers are read back through listFillAnswer.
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
            // Only newly inflated rows are recorded. listFillAnswer therefore holds one EditText
            // per created row view, in creation order, and recycled rows add nothing.
            listFillAnswer.add(holder.vContentEdit);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        // Position 0 is labelled "1、".
        String position_str = (position + 1) + "、";
        holder.vOrderTxt.setText(position_str);

        return convertView;
    }

    /**
     * 获得作答结果
     * @return 以','分隔的各空答案，全部未作答时返回空字符串
     */
    protected String getAnswerStr(){
        // Blanks are joined in listFillAnswer order, with empty ones kept as empty segments: "a",
        // "", "c" gives "a,,c". finishedSize counts the empty blanks.
        String realAnswerStr = "";
        int finishedSize = 0 ;
        for (int i = 0;i < listFillAnswer.size();i ++){
            String answerStr = listFillAnswer.get(i).getText().toString().trim();
            if (i < listFillAnswer.size() - 1){
                realAnswerStr += answerStr +",";
            }else {
                realAnswerStr += answerStr;
            }
            if (Utils.isNull(answerStr)){
                finishedSize ++;
            }

        }
        //去除最后的','
        if (realAnswerStr.endsWith(",")){
            realAnswerStr = realAnswerStr.substring(0,realAnswerStr.length() - 1);
        }

        //如果所有的填空都没有作答的话，直接返回空字符串
        realAnswerStr = (finishedSize == listFillAnswer.size()) ? "" : realAnswerStr;

        return realAnswerStr;
    }
}
