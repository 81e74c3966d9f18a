/*
 * Asks the user to confirm a download. The constructor inflates the layout, sizes the window to
 * 270 by 203 dp converted to pixels, and binds and styles the views in initView. A caller
 * registers its confirmation callback through setOkListener; the field is read only when OK is
 * clicked, so it can be set any time before then.
 */
package com.obvalio.moxueyuan.DownloadRecord;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.tooklkit.Tooklkit;

public class DownloadConfirmDialog extends CommonBaseDialog {

    private TextView vTitleTxt;
    private TextView vFileNameLabelTxt;
    private TextView vFileNameTxt;
    private TextView vFileSizeLabelTxt;
    private TextView vFileSizeTxt;
    private Button vOkBtn;
    private Button vCancelBtn;
    private Context context;
    /**
     * Stays null until setOkListener is called; OK still closes the dialog when no listener is
     * set.
     */
    private View.OnClickListener okListener;

    public DownloadConfirmDialog(final Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(
                R.layout.download_confirm_dialog_layout, null);
        // Sizes are in dp and converted with Tooklkit.dip2px, so the dialog keeps the same
        // physical size across screen densities.
        int width = 270;
        int height = 203;
        int sWidth = Tooklkit.dip2px(context, width * 1.0);
        int sHeight = Tooklkit.dip2px(context, height * 1.0);
        setCommonContentViewMethod(context, view, sWidth, sHeight);
        initView(view);
    }

    private void initView(View view) {
        vTitleTxt = (TextView) view
                .findViewById(R.id.download_confirm_dialog_title_txt);
        vFileNameLabelTxt = (TextView) view
                .findViewById(R.id.download_confirm_dialog_file_name_label_txt);
        vFileNameTxt = (TextView) view
                .findViewById(R.id.download_confirm_dialog_file_name_txt);
        vFileSizeLabelTxt = (TextView) view
                .findViewById(R.id.download_confirm_dialog_file_size_label_txt);
        vFileSizeTxt = (TextView) view
                .findViewById(R.id.download_confirm_dialog_file_size_txt);
        vOkBtn = (Button) view.findViewById(R.id.download_confirm_dialog_ok_btn);
        vCancelBtn = (Button) view.findViewById(R.id.download_confirm_dialog_cancel_btn);

        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vFileNameLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vFileNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vFileSizeLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vFileSizeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vOkBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCancelBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        // OK dismisses the dialog and reports the confirmation to the caller's listener; cancel
        // only cancels it.
        vOkBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadConfirmDialog.this.dismiss();
                if (okListener != null) {
                    okListener.onClick(v);
                }
            }
        });
        vCancelBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() rather than dismiss() is used, so a cancel listener registered on the
                // Dialog fires; okListener is never called on this path.
                DownloadConfirmDialog.this.cancel();
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null makes OK only close the dialog.
     */
    public void setOkListener(View.OnClickListener okListener) {
        this.okListener = okListener;
    }
}
