/*
 * Shows a fixed-width warning dialog with a title, two message lines, a cancel button, an ok
 * button in plain or medal style, and a close area. The constructor finds every view once and
 * sends clicks from all four clickable views to onClick. onClick runs the matching listener if one
 * is set, then cancels the dialog. Setters change texts, colors and visibility at any time after
 * construction. The show and hide methods switch between the layout's variants.
 */
package com.obvalio.moxueyuan.comm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.tooklkit.Tooklkit;

public class TrainTwoInchPhotoDialog extends CommonBaseDialog implements View.OnClickListener{

    /**
     * Called by both ok buttons. When it is null, an ok click only closes the dialog.
     */
    private DialogTrainTwoInchPhotoOkListener okListener;

    private TextView titleTxt;
    private TextView msgTxt;
    private TextView msgTwoTxt;
    private Button cancelBtn;
    private Button okBtn;
    private Button okMedalStyleBtn;
    private LinearLayout vCloseBtnLayout;
    private Context context;
    /**
     * Set only through setCancelListener. It has the same type as the ok listener, so a cancel tap
     * is reported through this second instance's onOkBtnClick.
     */
    private DialogTrainTwoInchPhotoOkListener cancelListener;

    public TrainTwoInchPhotoDialog(Context context, DialogTrainTwoInchPhotoOkListener okListener){
        super(context, R.style.CustomDialogStyle);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_train_two_inch_photo_warn, null);
        // Width is 270 passed through Tooklkit.dip2px. Height -2 is the value of
        // ViewGroup.LayoutParams.WRAP_CONTENT, so the dialog grows with its content.
        setCommonContentViewMethod(context, v, Tooklkit.dip2px(context,270),-2);
        this.context = context;
        this.okListener = okListener;
        this.titleTxt = (TextView) v.findViewById(R.id.dialog_two_inch_photo_title_txt);
        this.msgTxt = (TextView) v.findViewById(R.id.dialog_two_inch_photo_message_txt);
        this.msgTwoTxt = (TextView) v.findViewById(R.id.dialog_two_inch_photo_message_two_txt);
        this.cancelBtn = (Button) v.findViewById(R.id.dialog_two_inch_photo_cancel_btn);
        this.okBtn = (Button) v.findViewById(R.id.dialog_two_inch_photo_ok_btn);
        this.okMedalStyleBtn = (Button) v.findViewById(R.id.dialog_two_inch_photo_ok_btn_medal);
        this.vCloseBtnLayout = (LinearLayout) v.findViewById(R.id.dialog_two_inch_photo_close_btn_layout);

        // Typefaces come from the application-wide CustomApp.app. They are applied once here, so
        // setters never need to reapply them.
        titleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        msgTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        msgTwoTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        okBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        cancelBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

        okBtn.setOnClickListener(this);
        okMedalStyleBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        vCloseBtnLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each button branch runs its listener before cancel(), so the callback still sees the
        // dialog open. The close area dismisses with no callback.
        switch (v.getId()){
            case R.id.dialog_two_inch_photo_cancel_btn:
                if(cancelListener != null) {
                    cancelListener.onOkBtnClick();
                }
                cancel();
                break;
            // Both ok variants share one path, so whichever of them is visible behaves the same.
            case R.id.dialog_two_inch_photo_ok_btn_medal:
            case R.id.dialog_two_inch_photo_ok_btn:
                if(okListener != null) {
                    okListener.onOkBtnClick();
                }
                cancel();
                break;
            case R.id.dialog_two_inch_photo_close_btn_layout:
                cancel();
                break;
        }
    }

    public void setTitleText(String title){
        this.titleTxt.setText(title);
    }

    public void setMessageText(String msg){
        this.msgTxt.setText(msg);
    }

    public void setMessageTwoText(String twoText){
        msgTwoTxt.setText(twoText);
    }

    public void setCancelBtnText(String text){
        this.cancelBtn.setText(text);
    }

    public void setOkBtnText(String text){
        this.okBtn.setText(text);
    }

    public void setCancelListener(DialogTrainTwoInchPhotoOkListener cancelListener){
        this.cancelListener = cancelListener;
    }

    /**
     * Hides cancel and replaces the ok button's layout params with a fixed 200 x 40 size. Any
     * weight or margins from the layout are lost.
     */
    public void hideCancelBtnMethod(){
        if(cancelBtn != null){
            cancelBtn.setVisibility(View.GONE);
        }
        if(okBtn != null){
            int widthPx = Tooklkit.dip2px(context,200);
            int heightPx = Tooklkit.dip2px(context,40);
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(widthPx,heightPx);
            okBtn.setLayoutParams(mParams);
        }
    }

    public void setOkBtnTextColor(int color){
        if(okBtn != null){
            okBtn.setTextColor(color);
        }
    }

    public void setCancelBtnTextColor(int color){
        if(cancelBtn != null){
            this.cancelBtn.setTextColor(color);
        }
    }

    public void setTitleTextColor(int color){
        if(titleTxt != null)
            this.titleTxt.setTextColor(color);
    }

    public void setMessageTextColor(int color){
        if(msgTxt != null)
        this.msgTxt.setTextColor(color);
    }

    public void setMessageTwoTextColor(int color){
        if(msgTwoTxt != null){
            msgTwoTxt.setTextColor(color);
        }
    }

    public void showCloseBtnLayoutMethod(){
        if(vCloseBtnLayout != null){
            vCloseBtnLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Exposes the view itself, so callers can do more than the text setters allow, such as setting
     * spans or listeners.
     */
    public TextView getMsgTxt(){
        return msgTxt;
    }

    public TextView getMsgTwoTxt(){
        return msgTwoTxt;
    }

    public void showMessageTwoTextViewMethod(){
        if(msgTwoTxt != null){
            msgTwoTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Swaps the ok button for the medal button. setOkBtnText and setOkBtnTextColor only touch
     * okBtn, so their effects do not show on the medal button.
     */
    public void showOkBtnMedalStyleMethod(){
        okBtn.setVisibility(View.GONE);
        okMedalStyleBtn.setVisibility(View.VISIBLE);
    }
}
