/*
 * A bottom-anchored dialog that shows a course name and its segment list through
 * SelectViewCourseRouteAdapter. The constructor inflates the layout at full screen width and 490
 * dp height and wires up the close icon. setDataMethod then supplies the data, creating the
 * adapter on first use and reusing it afterwards. Data are reloaded only when the course id
 * changes, so another call for the same course keeps the earlier name and list.
 */
package com.obvalio.moxueyuan.mine;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.CourseOriginalItemInfo;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

/**
 *
 * 选择播放视频的弹出框
 */


public class SelectViewCourseRouteDialog extends CommonBaseDialog {

    private Activity activity;
    private TextView vTitleTxt;//标题文本控件
    private TextView vCourseNameTxt;//课程名称文本控件
    private ImageView vCloseImg;//关闭图标控件
    private ListView vContentListView;//内容集合控件

    private SelectViewCourseRouteAdapter selectViewCourseRouteAdapter;//选择视频的适配器对象

    private String courseId;//课程的id
    private String courseName;//课程名称
    private ArrayList<CourseOriginalItemInfo> originalArr;//课程的原始分片信息

    public SelectViewCourseRouteDialog(Activity activity) {
        super(activity, R.style.CustomDialogStyle);
        this.activity=activity;

        // Gravity.BOTTOM anchors the window to the bottom edge of the screen before the content
        // view is attached.
        getWindow().setGravity(Gravity.BOTTOM);//设置对话框支持底部显示
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_select_view_course_route_layout, null);
        //引用共用方法
        setCommonContentViewMethod(activity,view, Tooklkit.getWidth(activity),Tooklkit.dip2px(activity,490));
        initViews(view);
    }

    /**
     * 初始化控件资源
     */
    private void initViews(View view) {
        vTitleTxt = (TextView)view.findViewById(R.id.dialog_select_view_course_route_title_txt);
        vCourseNameTxt = (TextView)view.findViewById(R.id.dialog_select_view_course_route_course_name_txt);
        vCloseImg = (ImageView)view.findViewById(R.id.dialog_select_view_course_route_close_img);
        vContentListView = (ListView)view.findViewById(R.id.dialog_select_view_course_route_content_list_view);


        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vCourseNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the close icon only cancels the dialog; the stored course data are kept
                // for the next setDataMethod call.
                SelectViewCourseRouteDialog.this.cancel();
            }
        });
    }

    /**
     * 设置展示的数据
     * @param courseName
     * @param courseId
     * @param originalArr
     */
    public void setDataMethod(String courseName ,String courseId,  ArrayList<CourseOriginalItemInfo> originalArr)
    {
        //先判断课程的id是否为空，如果为空，则不是跟上一次进来的课程一样，
        //如果不为空，则需要判断这次输入的课程是否跟上一次进来的课程id一样，如果一样，则上一次进来的数据可以不用再加载，如果不一样，就需要重新初始化数据
        if(Utils.isNull(this.courseId) || !courseId.equals(this.courseId))
        {
            //这时候需要将外部传入进来的数据进行处理
            this.courseName = courseName;
            // The stored id is compared on the next call. Once an id is stored, the courseId
            // argument must be non-null, because equals is called on it. When the id matches, the
            // new name and list are ignored even if they differ.
            this.courseId = courseId;

            this.originalArr = originalArr;

            // The adapter is created and attached to the ListView once; later loads go through its
            // setters, because the ListView already holds it.
            if(selectViewCourseRouteAdapter == null)
            {
                selectViewCourseRouteAdapter = new SelectViewCourseRouteAdapter(activity, originalArr, courseId, courseName);
                vContentListView.setAdapter(selectViewCourseRouteAdapter);
                // Gives the adapter this dialog so a row tap can cancel it after opening the
                // course.
                selectViewCourseRouteAdapter.setSelectViewCourseRouteDialog(this);
            }else{
                selectViewCourseRouteAdapter.setCourseId(courseId);
                selectViewCourseRouteAdapter.setCourseName(courseName);
                selectViewCourseRouteAdapter.setOriginalArr(originalArr);
                // Needed because the ListView keeps showing the old rows until the adapter reports
                // a change.
                selectViewCourseRouteAdapter.notifyDataSetChanged();
            }
            //设置课程的名称
            vCourseNameTxt.setText(courseName);
        }
    }
}
