/*
 * Small popup with three icons that set selectType to 1 (left), 2 (centre) or 3 (right). Tapping a
 * different icon swaps the pressed drawable onto it, reports the new type to
 * WebViewMicroCourseActivity and dismisses; tapping the current one only dismisses. Callers use
 * setSelectTypeIntValue to match the icons to the current type before showing the popup.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obvalio.moxueyuan.CommonBasePopWindow;
import com.obvalio.moxueyuan.R;
import com.tooklkit.Tooklkit;

public class MicroCourseWordTypeSettingPopWindow extends CommonBasePopWindow implements View.OnClickListener{
    private ImageView vLeftImg;
    private ImageView vCenterImg;
    private ImageView vRightImg;

    /**
     * 1 left, 2 centre, 3 right; starts at 1 while the icons keep their layout drawables until
     * setSelectTypeIntValue runs.
     */
    private int selectType = 1;
    private Activity activity;

    public MicroCourseWordTypeSettingPopWindow(Activity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_micro_course_word_type_setting,null);
        initViews(view);
        setCommonContentViewMethod(activity,view);

        float widthDimen = 54;
        // The popup is 54 dp wide, converted to pixels; its height wraps the content.
        int width = Tooklkit.dip2px(activity,widthDimen);
        setWidth(width);

        //默认设置为自适应大小
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        setFocusable(true);
        // Focusable and touchable so the icons receive taps while the popup is shown.
        setTouchable(true);
        //是否点击Pop以外区域后pop消失
        setOutsideTouchable(false);
        //设置透明背景
        setBackgroundDrawable(new ColorDrawable(0));
    }

    private void initViews(View view) {
        vLeftImg = view.findViewById(R.id.pop_micro_course_word_type_setting_left_icon);
        vCenterImg = view.findViewById(R.id.pop_micro_course_word_type_setting_center_icon);
        vRightImg = view.findViewById(R.id.pop_micro_course_word_type_setting_right_icon);

        vLeftImg.setOnClickListener(this);
        vCenterImg.setOnClickListener(this);
        vRightImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.pop_micro_course_word_type_setting_left_icon:
                // Each icon branch shows the same pattern: a new choice updates all three
                // drawables and reports; a repeat tap only closes.
                if (selectType != 1){
                    selectType = 1;
                    vLeftImg.setImageResource(R.drawable.course_add_left_icon_pressed);
                    vCenterImg.setImageResource(R.drawable.course_add_centre_icon);
                    vRightImg.setImageResource(R.drawable.course_add_right_icon);
                    selectMethod();
                }else{
                    dismiss();
                }
                break;
            case R.id.pop_micro_course_word_type_setting_center_icon:
                if (selectType != 2){
                    selectType = 2;
                    vLeftImg.setImageResource(R.drawable.course_add_left_icon);
                    vCenterImg.setImageResource(R.drawable.course_add_centre_icon_pressed);
                    vRightImg.setImageResource(R.drawable.course_add_right_icon);
                    selectMethod();
                }else{
                    dismiss();
                }
                break;
            case R.id.pop_micro_course_word_type_setting_right_icon:
                if (selectType !=3){
                    selectType = 3;
                    vLeftImg.setImageResource(R.drawable.course_add_left_icon);
                    vCenterImg.setImageResource(R.drawable.course_add_centre_icon);
                    vRightImg.setImageResource(R.drawable.course_add_right_icon_pressed);
                    selectMethod();
                }else{
                    dismiss();
                }
                break;
        }
    }

    private void selectMethod() {
        // Only this activity gets the callback; in any other activity the icons change but the
        // popup stays open.
        if (activity instanceof WebViewMicroCourseActivity){
            // A finishing activity gets no callback, and the popup is not dismissed here either.
            if (activity.isFinishing()){
                return;
            }
            ((WebViewMicroCourseActivity)activity).selectTypeSettingMethod(selectType);
            dismiss();
        }
    }

    /**
     * Updates the state and icons without calling back the activity; a value outside 1 to 3 is
     * stored but leaves the icons unchanged.
     */
    protected void setSelectTypeIntValue(int selectType){
        this.selectType = selectType;
        if (selectType == 1){
            vLeftImg.setImageResource(R.drawable.course_add_left_icon_pressed);
            vCenterImg.setImageResource(R.drawable.course_add_centre_icon);
            vRightImg.setImageResource(R.drawable.course_add_right_icon);
        }else if (selectType == 2){
            vLeftImg.setImageResource(R.drawable.course_add_left_icon);
            vCenterImg.setImageResource(R.drawable.course_add_centre_icon_pressed);
            vRightImg.setImageResource(R.drawable.course_add_right_icon);
        }else if (selectType == 3){
            vLeftImg.setImageResource(R.drawable.course_add_left_icon);
            vCenterImg.setImageResource(R.drawable.course_add_centre_icon);
            vRightImg.setImageResource(R.drawable.course_add_right_icon_pressed);
        }
    }
}
