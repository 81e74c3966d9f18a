/*
 * Renders each question of an answer sheet as a numbered circular cell in a grid and sends a tap
 * on it to that question. Each row is a string map whose "show", "userchoiceanswer",
 * "rightorwrong" and "index" entries pick the cell's background, text color and number. When
 * setFromDetailCardDialog(true) has been called, a tap asks the hosting ExamActivity or
 * AnswerDetailActivity to jump to the question. Otherwise the tap builds an Intent with the exam
 * identifiers, then either returns it as a result or starts AnswerDetailActivity. The showType set
 * through setShowType is read at tap time, so it must be set before the user taps.
 */
package com.obvalio.moxueyuan.exam;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;
import java.util.Map;

/**
 * Description: 展示答题卡
 */
public class AnswerDetailAdapter extends CommonSafeBaseAdapter {

    private Context context;
    private ArrayList<Map<String, String>> listCourse; // 数据来源
    private String show;
    private String examId,type,questid;
    /**
     * Typeface held by the application object, applied once per newly inflated cell rather than on
     * every bind.
     */
    private Typeface tf=CustomApp.app.typeSHSCNREGULAR;
    private String previewParams;
    private String showType="";
    /**
     * One tinted Drawable instance, built in the constructor and reused by every cell that takes
     * the themed answered look.
     */
    private Drawable doneThemeDrawable;
    private int customColor;
    private String weidatiStr;
    /**
     * Chooses the click route: true jumps inside the host activity, false goes through Intents.
     */
    private boolean isFromDetailCardDialog;  //是否from左右滑动选题弹窗的答题卡页面
    private int question_index;

    public AnswerDetailAdapter(Context context, ArrayList<Map<String, String>> list, String examId,String type,
                               String questid,String previewParams) {
        this.context = context;
        this.listCourse = list;
        this.examId = examId;
        this.type = type;
        this.questid = questid;
        this.previewParams=previewParams;
        // Cached label that each row's "show" value is compared with, both for coloring and for
        // the click route.
        weidatiStr = context.getString(R.string.weidati);
        customColor = SkinColorManager.getInstance().getCustomColorIntValue();
        doneThemeDrawable = context.getDrawable(R.drawable.shape_red_f62d2b_bg_oval);
        // Tint only when a drawable came back; with null, cells using it get no background.
        if(doneThemeDrawable != null){
            doneThemeDrawable.setTint(customColor);
        }
    }


    public void setFromDetailCardDialog(boolean fromDetailCardDialog) {
        isFromDetailCardDialog = fromDetailCardDialog;
    }

    @Override
    public int getCount() {
        return listCourse.size();
    }

    @Override
    public Object getItem(int position) {
        return listCourse.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        // Standard holder reuse: inflate and look up the TextView only for new cells, then read it
        // back from the tag for recycled ones.
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.exam_gridview_item, parent,false);
            holder.numTxt = (TextView) convertView.findViewById(R.id.exam_gv_item_tv);
            holder.numTxt.setTypeface(tf);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Map<String, String> detail = listCourse.get(position);
        show = detail.get("show");
        // An empty string or a lone comma counts as unanswered; a missing key (null) matches
        // neither and falls into the answered branch.
        if ("".equals(detail.get("userchoiceanswer"))|| ",".equals(detail.get("userchoiceanswer"))) {
            //未作答
            if (weidatiStr.equals(show)) {
                holder.numTxt.setBackgroundResource(R.drawable.shape_gray_f2f4f6_bg_oval);
            } else {
                holder.numTxt.setBackgroundResource(R.drawable.shape_exam_result_unanswered_circle_icon);
            }
            holder.numTxt.setTextColor(context.getResources().getColor(R.color.exam_result_unanswered_wai));
        } else {
            // When "show" equals the not-answered label, answered cells use the theme tint with
            // white text instead of correct or wrong colors.
            if (weidatiStr.equals(show)) {
                holder.numTxt.setBackgroundDrawable(doneThemeDrawable);
                holder.numTxt.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                //已作答
                if ("1".equals(detail.get("rightorwrong"))) {
                    //已作答-回答正确
                    holder.numTxt.setBackgroundResource(R.drawable.shape_exam_result_correct_circle_icon);
                    // Only "1" counts as correct; any other value, including null, is drawn as
                    // wrong.
                    holder.numTxt.setTextColor(context.getResources().getColor(R.color.exam_result_correct_wai));
                } else {
                    //已作答-回答错误
                    holder.numTxt.setBackgroundResource(R.drawable.shape_exam_result_error_circle_icon);
                    holder.numTxt.setTextColor(context.getResources().getColor(R.color.exam_result_error_wai));
                }
            }
        }

        // Stored indexes are zero-based, so "4" is displayed as 5.
        question_index=Utils.parseInt(detail.get("index"))+1;
        holder.numTxt.setText(String.valueOf(question_index));
        // A new listener is set on every bind, so a recycled view always captures the current
        // row's map.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isFromDetailCardDialog){
                    if(context instanceof ExamActivity){
                        ((ExamActivity)context).goToAnswerDetailByQuestionIndex(detail.get("index"),weidatiStr);
                    }else if(context instanceof AnswerDetailActivity){
                        ((AnswerDetailActivity) context).goToAnswerDetailByQuestionIndex(detail.get("index"));
                    }
                }else{
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // Passes the raw zero-based index, not the displayed number.
                    bundle.putString("question_index", detail.get("index"));//至少需要返回题号
                    bundle.putString("examId", examId);
                    bundle.putString("type", type);
                    bundle.putString("questid", questid);

                    // In the not-answered view, the question goes back to the caller as
                    // RESULT_CANCELED and the answer-sheet screen closes instead of opening a
                    // detail page.
                    if (context.getString(R.string.weidati).equals(show)) {//未答
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        bundle.putString("showType", context.getString(R.string.weidati));//题目状态
                        intent.putExtras(bundle);
                        ((ExamAnswerDetailActivity) context).setResult(Activity.RESULT_CANCELED, intent);
                        ((ExamAnswerDetailActivity) context).finish();
                    } else {
                        bundle.putString("previewParams", previewParams);//统计结果属性字符串
                        bundle.putString("showType", showType);//题目状态

                        intent.setClass(context, AnswerDetailActivity.class);
                        String fromType = "";
                        // The host's extras are copied only when it is an
                        // ExamAnswerDetailActivity; otherwise fromType stays empty and the
                        // start-activity path runs.
                        if(context instanceof ExamAnswerDetailActivity){
                            String isNew = ((ExamAnswerDetailActivity) context).getIsNew();
                            String isTips = ((ExamAnswerDetailActivity)context).getIsTips();
                            boolean fromNoteBookExam = ((ExamAnswerDetailActivity)context).isFromNoteBookExam();
                            intent.putExtra("isNew",isNew);
                            intent.putExtra("isTips",isTips);
                            intent.putExtra("isFromNoteBookExam",fromNoteBookExam);
                            fromType = ((ExamAnswerDetailActivity) context).getFromType();
                        }
                        intent.putExtras(bundle);
                        // When the sheet was opened from the answer page, the Intent goes back as
                        // RESULT_OK so that page can show the chosen question.
                        if("AnswerDetail".equals(fromType)){//来自答案页面的设置
                            ((ExamAnswerDetailActivity) context).setResult(Activity.RESULT_OK, intent);
                            ((ExamAnswerDetailActivity) context).finish();
                        }else{//来自导航活动中的设置
                            // CLEAR_TOP reuses an AnswerDetailActivity already on the stack and
                            // drops the activities above it, instead of adding another copy.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        }
                    }
                }
            }
        });
        return convertView;

    }

    /**
     * Holds the cell's number view so that recycled views skip findViewById.
     */
    class ViewHolder {
        TextView numTxt;
    }

    /**
     * The value is read only when a cell is tapped, so a change takes effect on the next tap
     * without a refresh.
     */
    public void setShowType(String showType) {
        this.showType=showType;
    }
}
