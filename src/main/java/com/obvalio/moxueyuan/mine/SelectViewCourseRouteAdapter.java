/*
 * Lists the segments of one course inside SelectViewCourseRouteDialog, and when a row is tapped it
 * opens CourseDetailActivity for that segment and dismisses the dialog. The dialog creates it with
 * the first data set and passes itself in through setSelectViewCourseRouteDialog. Later it swaps
 * the course id, name and list through the setters and then calls notifyDataSetChanged. Each row
 * stores its position as a view tag, and the click handler reads it back to find the item and to
 * choose which extras the launch intent carries.
 */
package com.obvalio.moxueyuan.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.info.CourseOriginalItemInfo;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

/**
 *
 * 选择查看的视频的adapter
 */


public class SelectViewCourseRouteAdapter extends CommonSafeBaseAdapter{

    class ViewHolder{
        TextView vTypeNameTxt;//类型名称文本控件
        TextView vTitleTxt;//标题文本控件
    }

    private Context context;

    private String courseId;//课程的id
    private String courseName;//课程名称
    private ArrayList<CourseOriginalItemInfo> originalArr;//原始分片信息集
    /**
     * This may be null; the click handler checks it before cancelling.
     */
    private SelectViewCourseRouteDialog selectViewCourseRouteDialog;//我们的弹出框

    /**
     * 构造方法
     * @param context
     * @param originalArr
     * @param courseId
     * @param courseName
     */
    public SelectViewCourseRouteAdapter(Context context, ArrayList<CourseOriginalItemInfo> originalArr, String courseId, String courseName){
        super();
        this.context = context;
        this.originalArr = originalArr;
        this.courseId = courseId;
        this.courseName = courseName;
    }

    /**
     * 外部传入SelectViewCourseRouteDialog对象
     * @param selectViewCourseRouteDialog
     */
    public void setSelectViewCourseRouteDialog(SelectViewCourseRouteDialog selectViewCourseRouteDialog) {
        this.selectViewCourseRouteDialog = selectViewCourseRouteDialog;
    }

    /**
     * 设置外部传输进来的课程id
     * @param courseId
     */
    public void setCourseId(String courseId)
    {
        // courseId and courseName are read when a row is clicked, not when it is bound, so a
        // change here applies to rows already on screen.
        this.courseId = courseId;
    }
    /**
     * 设置课程名称
     * @param courseName
     */
    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    /**
     * 设置原始分片信息集合
     * @param originalArr
     */
    public void setOriginalArr(ArrayList<CourseOriginalItemInfo> originalArr) {
        // The list is only replaced here; the caller must call notifyDataSetChanged for the view
        // to redraw.
        this.originalArr = originalArr;
    }

    @Override
    public int getCount() {
        // originalArr must be non-null, or getCount throws.
        return originalArr.size();
    }

    @Override
    public Object getItem(int position) {
        return originalArr.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if(null == convertView)
        {
            holder =  new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.select_view_course_route_adapter_item, parent, false);
            holder.vTypeNameTxt = (TextView)convertView.findViewById(R.id.select_view_course_route_adapter_item_type_txt);
            holder.vTitleTxt = (TextView)convertView.findViewById(R.id.select_view_course_route_adapter_item_name_txt);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }

        CourseOriginalItemInfo informationItem = originalArr.get(position);
        holder.vTypeNameTxt.setText(informationItem.getTypeName());//设置类型
        holder.vTitleTxt.setText(informationItem.getName());//设置名称

        //设置索引
        convertView.setTag(R.id.list_item_pos, position);
        // The position tag is rewritten on every bind, so a recycled row reports its current
        // position. The listener reads that tag instead of capturing the position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The instanceof check skips taps on a view that has no position tag.
                if(v.getTag(R.id.list_item_pos) instanceof Integer)
                {
                    int pos=(Integer) v.getTag(R.id.list_item_pos);

                    try {

                        // The item is looked up in the current originalArr when the row is
                        // clicked. If the list has shrunk, get throws IndexOutOfBoundsException,
                        // which the catch below absorbs.
                        CourseOriginalItemInfo informationItem= originalArr.get(pos);
                        if (informationItem != null) {

                            // The type decides the extras: 2 adds coursePackId, and 3 adds questid
                            // plus type "1". Any other value sends only courseId, courseName and
                            // permissions. For example, type "3" with asId "57" sends questid
                            // "57".
                            int type=Utils.parseInt(informationItem.getType());//得到的类型
                            // Both ids come from getAsId; only the one matching the type is put
                            // into the intent.
                            String coursePackId = informationItem.getAsId();//只有上传的是播放课程内容包类型的时候，才会使用到coursePackId
                            String questId = informationItem.getAsId();//只有上面的是问卷或者考试的时候才会使用到questId

                            Intent in=new Intent(context, CourseDetailActivity.class);
                            in.putExtra("courseId",courseId);
                            in.putExtra("courseName",courseName);
                            in.putExtra("permissions", "1");//这里只传入1

                            if(type == 2)//播放课程内容包
                            {
                                in.putExtra("coursePackId", coursePackId);
                            }else if(type == 3)//问卷或者考试
                            {
                                in.putExtra("questid",questId);
                                in.putExtra("type","1");
                            }
                            context.startActivity(in);

                            // The dialog is cancelled only after the activity has been started,
                            // and only when a dialog is attached and showing.
                            if (selectViewCourseRouteDialog != null && selectViewCourseRouteDialog.isShowing()) {
                                selectViewCourseRouteDialog.cancel();//取消弹出框
                            }
                        }
                    } catch (Exception e) {
                        // Any failure is printed and the tap does nothing further; if it happens
                        // after startActivity, the dialog stays open.
                        e.printStackTrace();
                    }
                }
            }
        });

        return convertView;
    }
}
