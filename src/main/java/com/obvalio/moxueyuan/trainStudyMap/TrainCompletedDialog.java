/*
 * Shows a completion summary for a training: time used, score and credit, and a certificate entry
 * that opens the certificate image full screen. The constructor inflates the layout, binds views
 * and listeners and fills them once through setDetailInfo; refreshDetailInfoMethod refills the
 * same views from newer data. setDetailInfo also stores the certificate image address in
 * certificateUrl, which the click handler reads later, so the view-certificate click depends on it
 * having run.
 */
package com.obvalio.moxueyuan.trainStudyMap;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.info.CertificateIntro;
import com.obvalio.moxueyuan.info.TaskDetailInfo;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class TrainCompletedDialog extends CommonBaseDialog implements View.OnClickListener {

    private Context context;

    private TaskDetailInfo detailInfo;

    /**
     * Set by each setDetailInfo call that finds a certificate; read when the view-certificate area
     * is clicked.
     */
    private String certificateUrl;

    private Button okBtn;//确定按钮
    private TextView vTitleTxt,vUseTimeTxt;//标题，使用时间
    private TextView vScoreTxt,vCreditTxt;//分数，学分
    private TextView vCertificateNameTxt;//证书名称
    private LinearLayout vUseTimeContentLayout;// 使用时间主布局容器
    private LinearLayout vScoreCreditContentLayout;//分数，学分主布局容器
    private LinearLayout vCertificateContentLayout;//证书主布局容器
    private LinearLayout vViewCertificateLayout;//查看证书布局容器

    public TrainCompletedDialog(Context context, TaskDetailInfo detailInfo){
        super(context, R.style.CustomDialogStyle);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_train_completed , null);
        // Width is the app's computed dialog width minus 50 pixels; height follows the content.
        this.setCommonContentViewMethod(context,v, Utils.calculateDialogWidth(context)-50,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.detailInfo = detailInfo;
        // Taps outside do not close the dialog; the OK button calls cancel.
        setCanceledOnTouchOutside(false);

        vTitleTxt = (TextView) v.findViewById(R.id.dialog_train_completed_title_txt);
        vUseTimeContentLayout = (LinearLayout) v.findViewById(R.id.dialog_train_completed_use_time_content_layout);
        vUseTimeTxt = (TextView) v.findViewById(R.id.dialog_train_completed_use_time_txt);
        vScoreCreditContentLayout = (LinearLayout) v.findViewById(R.id
                .dialog_train_completed_certificate_score_credit_content_layout);
        vScoreTxt = (TextView) v.findViewById(R.id.dialog_train_completed_score_txt);
        vCreditTxt = (TextView) v.findViewById(R.id.dialog_train_completed_credit_txt);
        vCertificateContentLayout = (LinearLayout) v.findViewById(R.id.dialog_train_completed_certificate_content_layout);
        vCertificateNameTxt= (TextView) v.findViewById(R.id.dialog_train_completed_certificate_name_txt);
        vViewCertificateLayout = (LinearLayout) v.findViewById(R.id.dialog_train_completed_certificate_view_layout);
        okBtn  = (Button) v.findViewById(R.id.dialog_train_completed_ok_btn);

        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vUseTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vScoreTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCreditTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        okBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCertificateNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);


        okBtn.setOnClickListener(this);
        vViewCertificateLayout.setOnClickListener(this);

        // Runs last because it writes into the views found above.
        setDetailInfo();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.dialog_train_completed_ok_btn:
                cancel();
                break;
            case R.id.dialog_train_completed_certificate_view_layout:
                //查看证书按钮点击监听
                ArrayList<String> certificateUrlList = new ArrayList<String>();
                certificateUrlList.add(certificateUrl);
                // ShowImgActivity receives the single address as a one-element list under the
                // "img" extra; CLEAR_TOP closes activities above an existing ShowImgActivity in
                // the task rather than stacking another.
                Intent intent = new Intent(context, ShowImgActivity.class);
                intent.putExtra("img", certificateUrlList);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                break;
            default:break;
        }
    }

    private void setDetailInfo(){
        //刷新页面数据
        //使用时间
        String useTimeStr = detailInfo.getTrain_use_time();
        // The time row shows only when Utils.isNull does not hold for the string; the text is
        // shown verbatim.
        if(!Utils.isNull(useTimeStr)){
            vUseTimeContentLayout.setVisibility(View.VISIBLE);
            vUseTimeTxt.setText(useTimeStr);
        }else{
            vUseTimeContentLayout.setVisibility(View.GONE);
        }
        //分数、学分
        String scoreStr = detailInfo.getScore();
        String creditStr = detailInfo.getCredit();
        boolean isShowScore = false, isShowCredit = false;
        // A score counts as absent when empty or exactly "0", so "0.0" is still shown. Example:
        // score "85" and credit "0" give a visible row with the custom score name, "：85", and the
        // credit text hidden.
        if(Utils.isNull(scoreStr) || "0".equals(scoreStr)){
            isShowScore = false;
        }else{
            isShowScore =true;
            scoreStr = CustomApp.app.scoreCustomName+"："+scoreStr;
            vScoreTxt.setText(scoreStr);
        }
        if(Utils.isNull(creditStr) || "0".equals(creditStr)){
            isShowCredit = false;
        }else{
            isShowCredit =true;
            creditStr = context.getString(R.string.credit_str)+"："+creditStr;
            vCreditTxt.setText(creditStr);
        }
        // The shared row is hidden only when both values are absent; otherwise each text is shown
        // or hidden on its own.
        if(!isShowScore && !isShowCredit){
            vScoreCreditContentLayout.setVisibility(View.GONE);
        }else{
            vScoreCreditContentLayout.setVisibility(View.VISIBLE);
            if(isShowScore){
                vScoreTxt.setVisibility(View.VISIBLE);
            }else{
                vScoreTxt.setVisibility(View.GONE);
            }
            if(isShowCredit){
                vCreditTxt.setVisibility(View.VISIBLE);
            }else{
                vCreditTxt.setVisibility(View.GONE);
            }
        }
        //证书
        CertificateIntro certificateIntro = detailInfo.getCertificate();
        if(certificateIntro != null){
            //是否要显示证书区
            String certificateName = certificateIntro.getTitle();
            this.certificateUrl = certificateIntro.getImg();
            // The certificate block needs both a title and an image address; either one missing
            // hides it.
            if(Utils.isNull(certificateName) || Utils.isNull(certificateUrl)){
                vCertificateContentLayout.setVisibility(View.GONE);
            }else{
                vCertificateContentLayout.setVisibility(View.VISIBLE);
                vCertificateNameTxt.setText(certificateName);
            }
        }else{
            vCertificateContentLayout.setVisibility(View.GONE);
        }
    }

    public void refreshDetailInfoMethod(TaskDetailInfo detailInfo){
        // A null argument is ignored and the dialog keeps the earlier data; otherwise every row is
        // redrawn, including hiding rows that are now empty.
        if(detailInfo != null){
            this.detailInfo = detailInfo;
            setDetailInfo();
        }
    }

}
