/*
 * Renders each dated study-calendar entry as a row with cover, name, optional state label, type
 * label, date range and a progress icon. Tapping a row opens a screen that depends on the entry's
 * content type. Types 3 to 6 start an activity directly. Exam types 1, 2, 7 and 8 first request
 * exam details through netAPIExecutor. The tapped id is kept in the examId field, and
 * onNetAPISuccess compares the returned exam against it to choose the answer, result or
 * result-notice screen, with goExamBeginActivity as the fallback whenever the response lacks a
 * matching exam.
 */
package com.obvalio.moxueyuan.studyCalendar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.exam.ExamBeginActivity;
import com.obvalio.moxueyuan.exam.ExamResultActivity;
import com.obvalio.moxueyuan.exam.ExamResultNoticeActivity;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.info.ExaminationInfo;
import com.obvalio.moxueyuan.info.LearnCalendarInfo;
import com.obvalio.moxueyuan.infoData.ExamDetailInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.task.ActiveOfflineDetailActivity;
import com.obvalio.moxueyuan.task.TrainDetailActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.trainStudyMap.TrainMapActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Des：充電日历限期 adapter
 */
public class StudyCalendarLimitedAdapter extends CommonSafeBaseAdapter implements OnNetAPIListener {

    /**
     * Rows to show; the constructor keeps the caller's list reference, so getCount and getItem
     * read whatever that list holds when they are called.
     */
    private ArrayList<LearnCalendarInfo> listInfo;
    /**
     * Used for inflating, strings, colors, Glide and starting activities; the error branch of
     * onNetAPISuccess casts it to Activity, so there it must be one.
     */
    private Context context;

    /**
     * Request code sent with the exam-detail call and checked in onNetAPISuccess to recognize that
     * response.
     */
    private final int TAG_GET_EXAM_DETAIL = 1;
    private NetAPIExecutor netAPIExecutor;

    private Gson gson;

    /**
     * Id of the most recently tapped exam entry; it is set before each request and read both by
     * the match check and by goExamBeginActivity, so a later tap overwrites it for any response
     * still pending.
     */
    private String examId;

    public StudyCalendarLimitedAdapter(Context context,ArrayList<LearnCalendarInfo> listInfo){

        this.context = context;
        this.listInfo = listInfo;

        // One executor per adapter, built from the same context the rows use.
        netAPIExecutor = NetAPIExecutor.newInstance(context);

        gson = new Gson();

    }


    @Override
    public int getCount() {
        return listInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return listInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, for example the third row has id 2.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        View view;

        // A null convertView means there is no recycled row, so the row is inflated, its children
        // are looked up once and cached in the tag; otherwise the cached holder is reused, which
        // is why every field below is set again for the new entry.
        if (convertView == null) {

            holder = new ViewHolder();

            view = LayoutInflater.from(context).inflate(R.layout.study_calendar_limited_adapter_item, parent, false);

            holder.vStateFlagImg = (ImageView) view.findViewById(R.id.study_calendar_limited_adapter_item_state_img);
            holder.vTimeTxt = (TextView) view.findViewById(R.id.study_calendar_limited_adapter_item_time_txt);
            holder.vDividerLine = view.findViewById(R.id.study_calendar_limited_adapter_item_state_divider_line);
            holder.vCoverImg = (ImageView) view.findViewById(R.id.study_calendar_limited_adapter_item_cover_img);

            holder.vStateTxt = (TextView) view.findViewById(R.id.study_calendar_limited_adapter_item_state_flag_txt);
            holder.vNameTxt = (TextView) view.findViewById(R.id.study_calendar_limited_adapter_item_name_txt);
            holder.vTypeTxt = (TextView) view.findViewById(R.id.study_calendar_limited_adapter_item_type_txt);

            holder.vStateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.vTypeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            view.setTag(holder);

        } else {

            view = convertView;
            holder = (ViewHolder) view.getTag();

        }

        final LearnCalendarInfo learnCalendarInfo = listInfo.get(position);

        // 加载图片
        Glide.with(context).asBitmap().error(R.drawable.datingkechengmorentu).load(learnCalendarInfo.getImage()).into(holder.vCoverImg);
        // 设置名称
        holder.vNameTxt.setText(learnCalendarInfo.getName());

        // 设置状态
        String statusStr = learnCalendarInfo.getState();
        // A state that Utils.isNull reports as missing hides the label with GONE so it takes no
        // space, and the text is cleared because a recycled row may still hold an earlier label.
        boolean isStatusStrNull = Utils.isNull(statusStr);

        if(!isStatusStrNull){
            holder.vStateTxt.setText(statusStr);
            holder.vStateTxt.setVisibility(View.VISIBLE);
        }
        else{
            holder.vStateTxt.setText("");
            holder.vStateTxt.setVisibility(View.GONE);
        }

        // 设置类型
        int contentType = Utils.parseInt(learnCalendarInfo.getContent_type());
        String typeStr = "";
        if(contentType == 1){
            typeStr = context.getString(R.string.task_exam);
        }
        else if(contentType == 2){
            typeStr = context.getString(R.string.task_exam);
        }
        else if(contentType == 3){
            typeStr = context.getString(R.string.questionnaire);
        }
        else if(contentType == 4){
            typeStr = context.getString(R.string.learn_calendar_train_play_label);
        }
        else if(contentType == 5){
            typeStr = context.getString(R.string.learn_calendar_offline_active_str);
        }
        else if(contentType == 6){
            typeStr = context.getString(R.string.base_course);
        }
        else if(contentType == 7){
            typeStr = context.getString(R.string.exam_every_day_exercise_flag);
        }
        else if(contentType == 8){
            typeStr = context.getString(R.string.exam_exercise_model);
        }
        holder.vTypeTxt.setText(typeStr);

        // item 点击事件
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Types 1, 2, 7 and 8 leave intent null and hand navigation to the network
                // callback; the other types build their intent here and it is started at the end.
                Intent intent = null;
                String id = learnCalendarInfo.getId();

                if(contentType == 1){
                    intent = null;
                    callGetExamDetailNetwork(id);
                }
                else if(contentType == 2){
                    intent = null;
                    callGetExamDetailNetwork(id);
                }
                else if(contentType == 3){
                    intent = new Intent(context, MoXueYuanWebActivity.class);
                    intent.putExtra("loadType",1);
                    intent.putExtra("questionId",id);
                }
                else if(contentType == 4){

                    // 跳转培训详情到入口

                    String displayModeStr = learnCalendarInfo.getDisplay_mode();

                    // Only a display mode of exactly "0" opens the training detail screen; any
                    // other value, including a missing one, opens the training map, both with the
                    // id as taskId.
                    if(!Utils.isNull(displayModeStr) && "0".equals(displayModeStr)){
                        intent = new Intent(context, TrainDetailActivity.class);
                        intent.putExtra("taskId", id);
                    }
                    else{
                        intent = new Intent(context, TrainMapActivity.class);
                        intent.putExtra("taskId", id);
                    }

                }
                else if(contentType == 5){
                    intent = new Intent(context, ActiveOfflineDetailActivity.class);

                    // Offline activities receive the id under trainId rather than taskId.
                    intent.putExtra("trainId", id);
                }
                else if(contentType == 6){
                    intent = new Intent(context, CourseDetailActivity.class);
                    intent.putExtra("courseId", id);
                    intent.putExtra("courseName",learnCalendarInfo.getName());
                    intent.putExtra("courseImg", learnCalendarInfo.getImage());
                }
                else if(contentType == 7){
                    intent = null;
                    callGetExamDetailNetwork(id);
                }
                else if(contentType == 8){
                    intent = null;
                    callGetExamDetailNetwork(id);
                }

                if(intent != null){
                    context.startActivity(intent);
                }
            }

        });

        // 设置日期
        String startDateStr = learnCalendarInfo.getStart_time();
        // The date text is start, a space, the "to" label, a space and end, so start S and end E
        // read as "S <label> E".
        String endDateStr = learnCalendarInfo.getEnd_time();
        StringBuilder sb = new StringBuilder();
        sb.append(startDateStr).append(" ").append(context.getString(R.string.learn_calendar_dao_str)).append(" ").append(endDateStr);

        holder.vTimeTxt.setText(sb.toString());

        // 设置学习状态
        int stateValue = Utils.parseInt(learnCalendarInfo.getState_value());

        // Values 0, 1 and 2 choose the unread, learning and finished icons, and only finished gets
        // its own divider color; other values leave both as the recycled row had them.
        if(stateValue == 0){
            holder.vStateFlagImg.setImageResource(R.drawable.state_unread_icon);
            holder.vDividerLine.setBackgroundColor(context.getResources().getColor(R.color.gray_e6));
        }
        else if(stateValue == 1){
            holder.vStateFlagImg.setImageResource(R.drawable.state_learning_icon);
            holder.vDividerLine.setBackgroundColor(context.getResources().getColor(R.color.gray_e6));
        }
        else if(stateValue == 2){
            holder.vStateFlagImg.setImageResource(R.drawable.state_finish_icon);
            holder.vDividerLine.setBackgroundColor(context.getResources().getColor(R.color.learn_calendar_state_finish_color));
        }

        return view;
    }

    /**
     * Stores the id first so the callback and goExamBeginActivity can see it, then queues the
     * detail request with this adapter as listener, so the reply arrives in onNetAPISuccess tagged
     * TAG_GET_EXAM_DETAIL.
     */
    private void callGetExamDetailNetwork(String examId){

        this.examId = examId;

        Call<ResponseBody> call = CustomApp.app.netService.getExaminationDetails(
                NetAPIParamsUtils.getExaminationDetailsParams(context, CustomApp.app.userid,
                        this.examId, "", "", "", "", "", ""));

        netAPIExecutor.async(TAG_GET_EXAM_DETAIL, call, 0, this);
    }

    /**
     * Holds the row's child views in the row tag so recycled rows skip the lookups.
     */
    class ViewHolder{
        ImageView vStateFlagImg;
        TextView vTimeTxt;
        View vDividerLine;

        ImageView vCoverImg;
        TextView vStateTxt;
        TextView vNameTxt;
        TextView vTypeTxt;
    }

    @Override
    public void onNetAPISuccess(String response, int requestCode) {

        // An empty response is dropped with no navigation and no message.
        if(Utils.isNull(response)){
            return;
        }

        if(requestCode == TAG_GET_EXAM_DETAIL){

            // 获取考试相关数据
            ExamDetailInfoData infoData = null;
            // A parse failure leaves infoData null, which then lands in the error-reminder branch
            // below.
            try {
                infoData = gson.fromJson(response, ExamDetailInfoData.class);
            }catch (Exception e){
                // 解析失败时按空数据处理
            }

            // This check runs before the code check, and when it returns true handling ends with
            // no navigation.
            if (NetUtils.isCustomErrorCodeMethod(response, true)) {
                return;
            }
            // Only code 200 with at least one exam can reach the choice of screens; a 200 with an
            // empty list falls back to goExamBeginActivity, and any other code shows the error
            // reminder.
            if (infoData != null && infoData.getCode() == 200) {

                if (infoData.getData() != null && infoData.getData() != null && infoData.getData().size() > 0) {

                    boolean isHaveAccess = false;

                    // Only the first returned exam is considered.
                    ExaminationInfo thisItemInfo = infoData.getData().get(0);

                    if (thisItemInfo != null) {
                        String examId = thisItemInfo.getId();
                        // Access means the first exam's id equals the id last requested; a null or
                        // different id, such as a reply to an earlier tap arriving after a newer
                        // one, sends the user to goExamBeginActivity instead.
                        if (!Utils.isNull(examId) && !Utils.isNull(this.examId)) {

                            if (examId.equals(this.examId)) {

                                isHaveAccess = true;

                            }
                        }
                    }

                    if (isHaveAccess) {

                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();

                        String examType = thisItemInfo.getType();

                        // Completed "0" or "3" opens the answer page. Otherwise mark "1" opens the
                        // results, any other non-null mark opens the result notice, and no mark
                        // opens the answer page.
                        if("0".equals(thisItemInfo.getCompleted())||"3".equals(thisItemInfo.getCompleted())){
                            // 跳转至答题页面
                            bundle.putString("jumpFrom", "train_detail");
                            bundle.putString("type", examType);
                            intent.setClass(context, ExamBeginActivity.class);
                        }
                        else{
                            if (thisItemInfo.getMark() != null) {
                                if ("1".equals(thisItemInfo.getMark())) {

                                    bundle.putString("jumpFrom", "train_detail");
                                    intent.setClass(context, ExamResultActivity.class);
                                } else {
                                    bundle.putString("from_into", "train_detail");
                                    intent.setClass(context, ExamResultNoticeActivity.class);
                                }
                            }
                            else{
                                goExamBeginActivity();
                                return;
                            }
                        }

                        // These extras go to all three targets; the answer-page branch above sends
                        // jumpFrom and type, whereas goExamBeginActivity sends from_into and no
                        // type.
                        bundle.putString("examId", thisItemInfo.getId());
                        intent.putExtra("fromGoToType", "");
                        intent.putExtra("questid", "");
                        String previewParams = "";
                        bundle.putString("previewParams", previewParams);
                        intent.putExtras(bundle);
                        // CLEAR_TOP finishes any activities above an existing instance of the
                        // target in the task, so repeated taps reuse it rather than stacking
                        // copies.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);

                    }
                    else{
                        goExamBeginActivity();
                    }

                }
                else{

                    goExamBeginActivity();

                }
            }
            else{

                NetUtils.onErrorRemind((Activity) context, response, "", null);

            }
        }

    }

    /**
     * Opens the answer page for the stored examId with from_into as the caller tag, plus the same
     * empty extras and CLEAR_TOP flag as the main path.
     */
    private void goExamBeginActivity(){

        Intent intent = new Intent();

        Bundle bundle = new Bundle();

        intent.setClass(context, ExamBeginActivity.class);
        bundle.putString("from_into", "train_detail");//tag用
        bundle.putString("examId", examId);
        String previewParams = "";
        bundle.putString("previewParams", previewParams);
        intent.putExtra("fromGoToType", "");
        intent.putExtra("questid", "");
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        context.startActivity(intent);
    }

}
