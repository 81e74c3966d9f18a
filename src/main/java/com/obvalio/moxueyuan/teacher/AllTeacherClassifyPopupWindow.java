/*
 * Drop-down window that shows teacher categories in a grid below the tab strip of
 * AllTeacherActivity and lets a tap switch that activity's tab. The constructor inflates the
 * layout, wires the grid and the "not found" link to search, and sizes the window to full width.
 * The grid adapter holds the same listClassify instance that updateData refills, so new data shows
 * after a notify without replacing the adapter. It casts its activity to AllTeacherActivity, so it
 * works only when created from that screen.
 */
package com.obvalio.moxueyuan.teacher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.obvalio.moxueyuan.CommonBasePopWindow;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.TeacherClassifyInfo;
import com.obvalio.moxueyuan.search.SearchActivity;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

/**
 * 名师分类弹窗
 */
public class AllTeacherClassifyPopupWindow extends CommonBasePopWindow implements PopupWindow.OnDismissListener {
    private Activity activity;
    private GridView vTypeGridView; //分类的gridview
    private LinearLayout vNofindLayout;
    private AllTeacherPopGridAdapter vPopGridAdapter;

    /**
     * Last listener passed to setOnDismissListener; once AllTeacherActivity sets its own, this
     * window's empty onDismiss is no longer called.
     */
    private OnDismissListener dismissListener;
    private ArrayList<TeacherClassifyInfo> listClassify = new ArrayList<TeacherClassifyInfo>();

    public AllTeacherClassifyPopupWindow(Activity activity) {
        this.activity=activity;
        LayoutInflater inflater = LayoutInflater.from(activity);
        //主布局
        View all_course_view = inflater.inflate(R.layout.popup_all_teacher_classify, null);

        initViews(all_course_view);

        setCommonContentViewMethod(activity, all_course_view);

        // Full screen width, height of the content.
        this.setWidth(Tooklkit.getWidth(activity));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setFocusable(true);

        //关于setOnDismissListener一定要做处理
        this.setOnDismissListener(this);

        this.setTouchable(true);

        this.setOutsideTouchable(true);

        // Fully transparent background; on older platform versions a PopupWindow needs a
        // background for outside touches to dismiss it.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);


    }

    /**
     *显示弹窗
     */
    public void show(View anchor){
        // Does nothing if already open or if anchor is null; otherwise drops down under the
        // anchor's bottom-left corner.
        if(isShowing()){
            return;
        }
        if(anchor!=null){
            showAsDropDown(anchor);
        }
    }

    public void close(){
        if(isShowing()){
            dismiss();
        }
    }

    @Override
    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        // Storing and passing it on keeps the field and the window's listener the same; the last
        // caller wins.
        super.setOnDismissListener(dismissListener);
    }

    private void initViews(View allClassifyView){
        vTypeGridView=(GridView)allClassifyView.findViewById(R.id.pop_all_teacher_gridview);
        vNofindLayout=(LinearLayout)allClassifyView.findViewById(R.id.pop_all_teacher_no_find_layout);
        vNofindLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CLEAR_TOP brings forward a SearchActivity already in the task and closes the
                // activities above it, instead of stacking a new one.
                Intent intent = new Intent(activity, SearchActivity.class);
                intent.putExtra("search_type",activity.getString(R.string.search_teacher));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            }
        });
        vPopGridAdapter=new AllTeacherPopGridAdapter((AllTeacherActivity)activity,listClassify);
        vTypeGridView.setAdapter(vPopGridAdapter);
        vTypeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ((AllTeacherActivity) activity).setCurrentItem(i);
                vPopGridAdapter.notifyDataSetChanged();
                ((AllTeacherActivity)activity).refreshIndexViewPager(i);
            }
        });
    }


    @Override
    public void onDismiss(){
    }

    /**
     * 更新分类
     */
    protected void updateData(ArrayList<TeacherClassifyInfo> list ){
        // Clearing and refilling keeps the list object the adapter was given, so only a notify is
        // needed.
        listClassify.clear();
        listClassify.addAll(list);
        vPopGridAdapter.notifyDataSetChanged();
    }

    protected void refreshSelData(){
        // Redraws the grid without changing data; AllTeacherActivity calls it right after updating
        // currentItem.
        vPopGridAdapter.notifyDataSetChanged();
    }
}
