/*
 * Presents a three-choice dialog for a micro course (release, modify, delete) and forwards the
 * choice to a MicroCourseOperationListener as the integer 1, 2 or 3. The constructor inflates the
 * layout and hands it to setCommonContentViewMethod at the width from Utils.calculateDialogWidth
 * with wrap-content height, then binds the buttons. The dialog itself is the click listener for
 * all three buttons, so onClick maps the clicked view id to a code and then cancels.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.tools.Utils;

public class OperationDialog extends CommonBaseDialog implements View.OnClickListener{
    private Context context;
    private MicroCourseOperationListener microCourseOperationListener;
    private TextView vReleaseBtnTxt;
    private TextView vModifyBtnTxt;
    private TextView vDeleteBtnTxt;

    /**
     * The listener may be null; the buttons still respond to touch, but nothing is reported and
     * the dialog stays open.
     */
    public OperationDialog(Context context, MicroCourseOperationListener microCourseOperationListener) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.microCourseOperationListener = microCourseOperationListener;
        View viewInit = LayoutInflater.from(context).inflate(R.layout.dialog_micro_course_operation, null);
        setCommonContentViewMethod(context, viewInit, Utils.calculateDialogWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews(viewInit);
    }

    private void initViews(View viewInit) {
        vReleaseBtnTxt = viewInit.findViewById(R.id.dialog_micro_course_operation_release);
        vModifyBtnTxt = viewInit.findViewById(R.id.dialog_micro_course_operation_modify);
        vDeleteBtnTxt = viewInit.findViewById(R.id.dialog_micro_course_operation_delete);

        vReleaseBtnTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vModifyBtnTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vDeleteBtnTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

        vReleaseBtnTxt.setOnClickListener(this);
        vModifyBtnTxt.setOnClickListener(this);
        vDeleteBtnTxt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Listeners tell the actions apart only by this code, so 1 = release, 2 = modify and 3 =
        // delete must stay in step with how the listener handles them.
        int id = v.getId();
        if (id == R.id.dialog_micro_course_operation_release) {
            //发布
            if (microCourseOperationListener != null) {
                microCourseOperationListener.operationClickMethod(1);
                // Cancelling sits inside the null check, so it follows the callback and is skipped
                // when there is no listener.
                cancel();
            }
        }
        else if(id == R.id.dialog_micro_course_operation_modify){
            //修改
            if (microCourseOperationListener != null) {
                microCourseOperationListener.operationClickMethod(2);
                cancel();
            }
        }
        else if(id == R.id.dialog_micro_course_operation_delete){
            //删除
            if (microCourseOperationListener != null) {
                microCourseOperationListener.operationClickMethod(3);
                cancel();
            }
        }
    }
}
