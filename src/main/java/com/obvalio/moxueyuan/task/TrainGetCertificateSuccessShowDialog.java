/*
 * A dialog that announces an earned certificate, showing a title, a message, an optional address
 * and the certificate image. The constructor inflates the layout at screen width, applies
 * typefaces and sizes the image. It also stops a touch outside from closing the dialog, leaving
 * the cancel icon as its close control. Callers then fill it through the setter methods.
 * hideBackgroundMethod and showBackgroundMethod choose between the sample watermark and the light
 * background.
 */
package com.obvalio.moxueyuan.task;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.tools.TransformationUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

public class TrainGetCertificateSuccessShowDialog extends CommonBaseDialog implements View.OnClickListener {

    private ImageView certificateImg, cancelBtn, vCertificateWaterMarkSampleImg;
    private Context context;
    private TextView msgTxt, addressTxt, titleTxt;
    private LinearLayout parentLayout;

    public TrainGetCertificateSuccessShowDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        // Casting to Activity means the dialog must be built with an Activity; any other Context
        // throws ClassCastException here.
        int width = Tooklkit.getWidth((Activity) context);
        View view = LayoutInflater.from(context).inflate(R.layout.train_get_certificate_success_show_dialog, null);
        setCommonContentViewMethod(context, view, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        setCanceledOnTouchOutside(false);
        titleTxt = (TextView) view.findViewById(R.id.dialog_get_certificate_success_title_txt);
        msgTxt = (TextView) view.findViewById(R.id.dialog_get_certificate_success_message_txt);
        addressTxt = (TextView) view.findViewById(R.id.dialog_get_certificate_success_address_txt);
        cancelBtn = (ImageView) view.findViewById(R.id.dialog_get_certificate_success_cancel_img);
        certificateImg = (ImageView) view.findViewById(R.id.dialog_get_certificate_success_picure_img);
        parentLayout = (LinearLayout) view.findViewById(R.id.dialog_get_certificate_parent_layout);
        vCertificateWaterMarkSampleImg = (ImageView) view.findViewById(R.id.dialog_get_certificate_sample_water_mark_img);

        titleTxt.setTypeface(CustomApp.app.typeSHSCNBOLD);
        msgTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        addressTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        cancelBtn.setOnClickListener(this);
        // The image width is the screen width minus Tooklkit.dip2px of 90, written straight into
        // the existing layout params and followed by a redraw.
        certificateImg.getLayoutParams().width = width - Tooklkit.dip2px(context, 90);
        certificateImg.invalidate();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.dialog_get_certificate_success_cancel_img) {
            // cancel() runs any OnCancelListener before dismissing, unlike dismiss().
            this.cancel();
        }
    }

    public void setPictureUrlMethod(String mediasStr) {
        // Memory and disk caching are both turned off, so each call downloads the image again. The
        // bitmap is delivered to a TransformationUtils target that wraps certificateImg.
        Glide.with(context).asBitmap().load(mediasStr).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.datingkechengmorentu).into(new TransformationUtils(certificateImg));

    }

    public void setMsgTxtMethod(String msgStr) {
        if (msgTxt != null) {
            msgTxt.setText(msgStr);
        }
    }

    public void setAddressTxtMethod(String address) {
        if (addressTxt != null) {
            addressTxt.setText(address);
            // The address row is shown only when there is text, and collapses with GONE otherwise.
            if (!Utils.isNull(address)) {
                addressTxt.setVisibility(View.VISIBLE);
            } else {
                addressTxt.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Background and watermark switch as a pair: with no background, the sample watermark shows;
     * showBackgroundMethod reverses both.
     */
    public void hideBackgroundMethod() {
        if (parentLayout != null) {
            parentLayout.setBackground(null);
        }
        if (vCertificateWaterMarkSampleImg != null) {
            vCertificateWaterMarkSampleImg.setVisibility(View.VISIBLE);
        }
    }

    public void showBackgroundMethod() {
        if (parentLayout != null) {
            parentLayout.setBackgroundResource(R.drawable.train_certificate_light_bg_icon);
        }
        if (vCertificateWaterMarkSampleImg != null) {
            vCertificateWaterMarkSampleImg.setVisibility(View.GONE);


        }
    }

    public void setTitleShowOrHideMethod(int type) {
        if (titleTxt != null) {
            // type goes straight to setVisibility, so callers pass View.VISIBLE, View.INVISIBLE or
            // View.GONE.
            titleTxt.setVisibility(type);
        }
    }
}
