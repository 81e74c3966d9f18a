/*
 * Shows a rejection reason as read-only text in a dialog that wraps its content, with a close icon
 * as the only way out apart from the back key. The reason is set once when the views are built, so
 * a shown dialog keeps the text it was created with.
 */
package com.obvalio.moxueyuan.AdminExamine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.tools.Utils;

//显示拒绝原因弹窗
public class RejectContentDialog extends CommonBaseDialog {

    private TextView vTitleTxt;
    private TextView vReasonContentTxt;
    private ImageView vCloseImg;

    private Context context;
    private String reason;
    public RejectContentDialog (Context context, String reason){
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.reason = reason;

        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_reject_content_layout, null);
        setCommonContentViewMethod(context, contentView, Utils.calculateDialogWidth(context),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside taps do not close it, so the close icon is the on-screen way out.
        setCanceledOnTouchOutside(false);
        initViews(contentView);
    }

    private void initViews(View rootView){
        vTitleTxt = (TextView) rootView.findViewById(R.id.dialog_reject_content_title_txt);
        vReasonContentTxt = (TextView) rootView.findViewById(R.id.dialog_reject_content_content_txt);
        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vReasonContentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        // The text is set only here, during construction, and nothing updates it later.
        vReasonContentTxt.setText(reason);

        vCloseImg = (ImageView) rootView.findViewById(R.id.dialog_reject_content_close_img);
        vCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
    }
}
