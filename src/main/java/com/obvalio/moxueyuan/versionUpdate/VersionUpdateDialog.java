/*
 * Shows the new version and its description. The left button cancels the dialog, the right button
 * runs the caller's listener, and callers can hide or restore the left button.
 */
package com.obvalio.moxueyuan.versionUpdate;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.VersionsInfo;
import com.obvalio.moxueyuan.tools.Utils;

public class VersionUpdateDialog extends CommonBaseDialog implements View.OnClickListener {
    private Context context;
    private TextView tvActionLeft;
    private TextView tvActionRight;
    private TextView tvNewVersionCodeTxt;
    private TextView tvContentTxt;
    private TextView tvAPPDownload;
    private View.OnClickListener listener;
    private VersionsInfo versionInfo;

    /**
     * The width comes from Utils.calculateDialogWidth and -2 is the WRAP_CONTENT height; listener
     * must be stored before initViews, which attaches it.
     */
    public VersionUpdateDialog(Context context, VersionsInfo versionInfo, View.OnClickListener listener) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.versionInfo = versionInfo;
        this.listener = listener;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_version_update, null);
        setCommonContentViewMethod(context, view, Utils.calculateDialogWidth(context), -2);
        setCanceledOnTouchOutside(false);
        initViews(view);
    }

    /**
     * Showing is skipped when the context is not an Activity or the Activity is finishing.
     */
    @Override
    public void show() {
        if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
            super.show();
        }
    }

    private void initViews(View view) {
        tvNewVersionCodeTxt = (TextView) view.findViewById(R.id.version_update_version_code_txt);
        tvContentTxt = (TextView) view.findViewById(R.id.version_update_context_txt);
        tvActionLeft = (TextView) view.findViewById(R.id.version_update_left_action_txt);
        tvActionRight = (TextView) view.findViewById(R.id.version_update_right_action_txt);
        tvActionLeft.setOnClickListener(this);
        tvActionRight.setOnClickListener(listener);

        tvNewVersionCodeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        tvContentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        tvActionLeft.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        tvActionRight.setTypeface(CustomApp.app.typeSHSCNMEDIUM);




        // versionInfo is read without a null check here, so it must be non-null when constructed.
        tvNewVersionCodeTxt.setText(versionInfo.getVersion());
        tvContentTxt.setText(versionInfo.getContent());
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.version_update_left_action_txt) {
            this.cancel();
        }
    }

    /**
     * Removes the dialog's only button that cancels it directly.
     */
    protected void hideCancelBtnMethod() {
        if (tvActionLeft != null) {
            tvActionLeft.setVisibility(View.GONE);
        }
    }

    protected void showCancelBtnMethod() {
        if (tvActionLeft != null) {
            tvActionLeft.setVisibility(View.VISIBLE);
        }
    }
}
