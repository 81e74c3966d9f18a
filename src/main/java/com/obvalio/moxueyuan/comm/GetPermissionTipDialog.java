/*
 * A permission explanation dialog that is itself a CommonBaseDialog. It shows a title, plus a
 * permission name and description set by the caller. It has OK and Cancel buttons that both cancel
 * it, and OK first calls the optional DialogTrainTwoInchPhotoOkListener. Fonts come from typefaces
 * held on CustomApp.app.
 */
package com.obvalio.moxueyuan.comm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.tooklkit.Tooklkit;

public class GetPermissionTipDialog extends CommonBaseDialog implements View.OnClickListener {

  private TextView titleTxt;
  private TextView tipLabelTxt;
  private TextView permissionTitleTxt;
  private TextView msgTxt;
  private Button okBtn;
  private Button cancelBtn;

  private Context context;
  private DialogTrainTwoInchPhotoOkListener okListener;

  /**
   * The dialog is 270 dip wide with wrapped height, and outside touches do not cancel it. The
   * views are looked up once here and shared by the setters and onClick.
   */
  public GetPermissionTipDialog(Context context, DialogTrainTwoInchPhotoOkListener okListener) {
    super(context, R.style.CustomDialogStyle);
    View root = LayoutInflater.from(context).inflate(R.layout.dialog_get_permission_tip_layout, null);
    int dialogWidth = Tooklkit.dip2px(context, 270);
    this.setCommonContentViewMethod(context, root, dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    this.context = context;
    this.okListener = okListener;
    this.setCanceledOnTouchOutside(false);

    titleTxt = root.findViewById(R.id.dialog_get_permission_tip_title_txt);
    tipLabelTxt = root.findViewById(R.id.dialog_get_permission_tip_describe_label_txt);
    msgTxt = root.findViewById(R.id.dialog_get_permission_tip_permission_describe_txt);
    permissionTitleTxt = root.findViewById(R.id.dialog_get_permission_tip_permission_name_txt);
    cancelBtn = root.findViewById(R.id.dialog_get_permission_tip_cancel_btn);
    okBtn = root.findViewById(R.id.dialog_get_permission_tip_ok_btn);

    titleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
    tipLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
    msgTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
    permissionTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
    okBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
    cancelBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

    okBtn.setOnClickListener(this);
    cancelBtn.setOnClickListener(this);
  }

  /**
   * A view missing from the layout is skipped instead of throwing; the text can be set before or
   * after showing.
   */
  public void setPermissionNameMethod(String permissionName){
    if(permissionTitleTxt != null){
      permissionTitleTxt.setText(permissionName);
    }
  }

  public void setPermissionDescribeMethod(String describeStr){
    if(msgTxt != null){
      msgTxt.setText(describeStr);
    }
  }

  /**
   * Dispatches by view id; clicks from any other view do nothing.
   */
  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.dialog_get_permission_tip_cancel_btn) {
      this.cancel();
    } else if (id == R.id.dialog_get_permission_tip_ok_btn) {
      // The listener runs before cancel, so it is called while the dialog is still showing.
      if (okListener != null) {
        okListener.onOkBtnClick();
      }
      this.cancel();
    }
  }
}
