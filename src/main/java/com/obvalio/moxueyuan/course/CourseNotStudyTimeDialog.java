/*
 * Shows a full-width dialog at the bottom of the screen with a list of time segments backed by
 * CourseNotStudyTimeAdapter. Tapping a row moves the highlight to it. When the host is
 * CourseDetailActivity, the tap also asks it to play from the segment's start second.
 * refreshNotStudyTimeArrMethod refills the dialog's list in place and then either creates the
 * adapter or notifies it. The close icon cancels the dialog.
 */
package com.obvalio.moxueyuan.course;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

public class CourseNotStudyTimeDialog extends CommonBaseDialog implements View.OnClickListener {
    private Activity activity;
    /**
     * The adapter is given this same list object, so refilling it in place changes what the
     * adapter shows. The constructor's list is stored without copying, so a refill also changes
     * the caller's list.
     */
    private ArrayList<ArrayList<String>> mediaNotStudyTimeArr;

    private ImageView vCloseImg;
    private TextView vTitleTxt;
    private ListView vContentListView;
    /**
     * Stays null until a non-empty list is supplied; the click handler and the refresh method both
     * check for this.
     */
    private CourseNotStudyTimeAdapter courseNotStudyTimeAdapter;

    CourseNotStudyTimeDialog(Activity activity, ArrayList<ArrayList<String>> mediaNotStudyTimeArr) {
        super(activity, R.style.CustomDialogStyle);
        this.activity = activity;
        this.mediaNotStudyTimeArr = mediaNotStudyTimeArr;

        // The window sits at the bottom, with its width from Tooklkit.getWidth(activity) and a
        // wrap-content height.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_course_not_study_time, null);
        setCommonContentViewMethod(activity, contentView, Tooklkit.getWidth(activity), WindowManager.LayoutParams.WRAP_CONTENT);

        initView(contentView);
    }

    private void initView(View contentView) {
        vTitleTxt = (TextView) contentView.findViewById(R.id.dialog_course_not_study_time_title_txt);
        vCloseImg = (ImageView) contentView.findViewById(R.id.dialog_course_not_study_time_close_img);
        vContentListView = (ListView) contentView.findViewById(R.id.dialog_course_not_study_time_content_list_view);

        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

        vCloseImg.setOnClickListener(this);

        // A null or empty list leaves the ListView without an adapter until a refresh supplies
        // data.
        if(mediaNotStudyTimeArr!=null&&mediaNotStudyTimeArr.size()>0){
            courseNotStudyTimeAdapter=new CourseNotStudyTimeAdapter(activity,mediaNotStudyTimeArr);
            vContentListView.setAdapter(courseNotStudyTimeAdapter);
        }
        vContentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if(courseNotStudyTimeAdapter!=null){
                    courseNotStudyTimeAdapter.setCurSelectPosition(position);
                    courseNotStudyTimeAdapter.notifyDataSetChanged();

                    ArrayList<String> notStudyTimeArr=courseNotStudyTimeAdapter.getItem(position);
                    if(notStudyTimeArr!=null){
                        // Only the start second, at index 0, is used to seek.
                        int startTime=Utils.parseInt(notStudyTimeArr.get(0));

                        if(activity instanceof CourseDetailActivity){
                            ((CourseDetailActivity) activity).playVideoOrAudioCustomTime(startTime);
                        }
                    }
                }
            }
        });
    }

    /**
     * A null argument is ignored. A curSelectPosition of -1 keeps the current highlight.
     */
    protected void refreshNotStudyTimeArrMethod( ArrayList<ArrayList<String>> mediaNotStudyTimeArr,int curSelectPosition){
        if(mediaNotStudyTimeArr!=null){
            if(this.mediaNotStudyTimeArr==null){
                this.mediaNotStudyTimeArr=new ArrayList<>();
            }
            this.mediaNotStudyTimeArr.clear();
            this.mediaNotStudyTimeArr.addAll(mediaNotStudyTimeArr);

            if(courseNotStudyTimeAdapter==null){
                courseNotStudyTimeAdapter=new CourseNotStudyTimeAdapter(activity,this.mediaNotStudyTimeArr);
                if(curSelectPosition!=-1){
                    courseNotStudyTimeAdapter.setCurSelectPosition(curSelectPosition);
                }
                vContentListView.setAdapter(courseNotStudyTimeAdapter);
            }else{
                if(curSelectPosition!=-1){
                    courseNotStudyTimeAdapter.setCurSelectPosition(curSelectPosition);
                }
                courseNotStudyTimeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the close icon is handled; it cancels the dialog.
        switch (v.getId()) {
            case R.id.dialog_course_not_study_time_close_img:
                this.cancel();
                break;

            default:
                break;
        }
    }
}
