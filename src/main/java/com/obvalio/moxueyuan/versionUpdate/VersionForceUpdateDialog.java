/*
 * Shows the current and required version with a message, and lets the user download the new app
 * inside the dialog, open a manual download page, or close. Update now hands the download to
 * VersionUpdateUtils and switches the dialog to a progress panel; updateProgressMethod and
 * setDownLoadErrorShowMethod then change that panel. Closing or cancelling the dialog unregisters
 * the error receiver and finishes the host Activity.
 */
package com.obvalio.moxueyuan.versionUpdate;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.VersionsInfo;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

public class VersionForceUpdateDialog extends CommonBaseDialog {
    private TextView vDescribeTxt;
    private TextView vProgressValueTxt;
    /**
     * Percentage shown in the progress label; it starts at "0%" and is rewritten by
     * updateProgressMethod.
     */
    private String progressValueStr="0%";
    private ProgressBar vProgressBar;
    private String progressStr;
    private ProgressBar vProgressErrorBar;
    private TextView vErrorTabTxt;
    private TextView vHandDownloadTxt;
    private  ImageView vCloseImg;
    private LinearLayout vUpdateErrorContentLayout;
    private TextView vUpdateErrorTabTxt;
    private LinearLayout vStartContentLayout;
    private LinearLayout vHaveInHandLayout;
    private TextView vOldVersionTxt;
    private TextView vNewVersionTxt;
    private TextView vUpdateNowBtn;
    private VersionUpdateUtils versionUpdateUtils;
    /**
     * Taken from versionInfo; while it is null or empty, the update button does nothing.
     */
    private String downLoadUrl;

    private VersionsInfo versionInfo;
    private View.OnClickListener listener;
    private Activity activity;

    /**
     * The content is 270dp wide, and -2 is the WRAP_CONTENT value for height; touches outside do
     * not close the dialog.
     */
    public VersionForceUpdateDialog(Activity context, VersionsInfo versionInfo, View.OnClickListener listener) {
        super(context, R.style.CustomDialogStyle);
        this.activity=context;
        this.versionInfo = versionInfo;
        this.listener = listener;

        int width= Tooklkit.dip2px(context,270);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_version_force_update, null);
        setCommonContentViewMethod(context, view, width, -2);
        setCanceledOnTouchOutside(false);
        initViews(view);
    }


    private void initViews(View view) {


        vDescribeTxt = (TextView) view.findViewById(R.id.dialog_version_force_update_describe_txt);

        vProgressValueTxt = (TextView) view.findViewById(R.id.dialog_version_force_update_progress_txt);

        vProgressBar = (ProgressBar) view.findViewById(R.id.dialog_version_force_update_progress_bar);

        vProgressErrorBar = (ProgressBar) view.findViewById(R.id.dialog_version_force_update_error_progress_bar);

        vErrorTabTxt = (TextView) view.findViewById(R.id.dialog_version_force_update_error_tab_txt);

        vHandDownloadTxt = (TextView) view.findViewById(R.id.dialog_version_force_update_download_hand_tab_txt);

        vCloseImg = (ImageView) view.findViewById(R.id.dialog_version_force_update_close_img);
        vUpdateErrorContentLayout = (LinearLayout) view.findViewById(R.id.dialog_version_force_update_error_download_content);

        vUpdateErrorTabTxt = (TextView) view.findViewById(R.id.dialog_version_force_update_download_error_tab_txt);

        vStartContentLayout = (LinearLayout) view.findViewById(R.id.dialog_version_force_update_start_content_layout);

        vHaveInHandLayout = (LinearLayout) view.findViewById(R.id.dialog_version_force_update_have_in_hand_content_layout);

        vOldVersionTxt = (TextView) view.findViewById(R.id.dialog_version_force_update_old_version_txt);

        vNewVersionTxt = (TextView) view.findViewById(R.id.dialog_version_force_update_new_version_txt);

        vUpdateNowBtn = (TextView) findViewById(R.id.dialog_version_force_update_now_update_btn);




        vDescribeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vProgressValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vErrorTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vHandDownloadTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vUpdateErrorTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vOldVersionTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vNewVersionTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vUpdateNowBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vProgressBar.setProgressDrawable(activity.getResources().getDrawable(R.drawable.week_summary_progress_bar));

        // The error label is followed by a full-width question mark.
        String errorStr = activity.getString(R.string.download_errr_label)+ "？";
        vErrorTabTxt.setText(errorStr);

        // cancel() also fires the cancel listener; both paths end in closeMethod, which finishes
        // the host Activity.
        vCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                closeMethod();
            }
        });

        // Opens a fixed web page with ACTION_VIEW as a manual download route.
        vHandDownloadTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("https://www.app-download.example/download/?type=app");
                intent.setData(content_url);
                activity.startActivity(intent);
            }
        });


        vUpdateNowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isNull(downLoadUrl)) {
                    return;
                }

                if (versionUpdateUtils != null) {
                    // From API 33 the download starts at once. Below that, it starts only when
                    // checkPermissionsOfVersionUpdate returns false. Without versionUpdateUtils
                    // nothing happens.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        startDownLoadAPKMethod();
                    } else {
                        if (!versionUpdateUtils.checkPermissionsOfVersionUpdate()) {
                            startDownLoadAPKMethod();
                        }
                    }
                }


            }
        });



        // The back key closes the host Activity too, through the same closeMethod.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                closeMethod();
            }
        });


        // Without versionInfo, the texts keep their layout defaults and versionUpdateUtils stays
        // null, so the update button is inert.
        if (versionInfo != null) {
            vDescribeTxt.setText(versionInfo.getMsg());

            String oldVersionStr = "V" + versionInfo.getNowVersion();

            String newVersionStr = "V" + versionInfo.getNeedVersion();

            vOldVersionTxt.setText(oldVersionStr);
            vNewVersionTxt.setText(newVersionStr);

            downLoadUrl = versionInfo.getDownurl();

            // VersionUpdateUtils receives the Activity, the download address and this dialog.
            versionUpdateUtils = new VersionUpdateUtils(activity, downLoadUrl, this);
        }

    }


    /**
     * Switches from the start panel to the progress panel, with the bar at 0 of 100. The label
     * uses progressValueStr, so a first start reads "（0%）".
     */
    private void startDownLoadAPKMethod() {
        vStartContentLayout.setVisibility(View.GONE);
        vHaveInHandLayout.setVisibility(View.VISIBLE);
        vProgressBar.setMax(100);
        vProgressBar.setProgress(0);
        progressStr=activity.getString(R.string.downloading_apk)+ "（" + progressValueStr + "）";
        vProgressValueTxt.setText(progressStr);

        versionUpdateUtils.doVersionUpdate();
    }


    /**
     * value is a percentage matching the bar's maximum of 100; for example, 42 sets the bar to 42
     * and the label ends in "（42%）".
     */
    protected void updateProgressMethod(int value) {
        vProgressBar.setProgress(value);
        progressValueStr = value + "%";

        progressStr = activity.getString(R.string.downloading_apk)+ "（" + progressValueStr + "）";

        vProgressValueTxt.setText(progressStr);
    }

    /**
     * Swaps in the error bar frozen at the same maximum and progress; a failure at 42 shows 42 of
     * 100 next to the error content.
     */
    protected void setDownLoadErrorShowMethod() {
        vProgressValueTxt.setVisibility(View.GONE);
        vUpdateErrorContentLayout.setVisibility(View.VISIBLE);
        vProgressBar.setVisibility(View.GONE);
        vProgressErrorBar.setVisibility(View.VISIBLE);
        vProgressErrorBar.setMax(vProgressBar.getMax());
        vProgressErrorBar.setProgress(vProgressBar.getProgress());
    }

    /**
     * The receiver is unregistered before the Activity finishes; with a null versionUpdateUtils,
     * only the finish happens.
     */
    private void closeMethod() {
        if (versionUpdateUtils != null) {
            versionUpdateUtils.unRegisterVersionErrorReceiver();
        }
        if (activity != null) {
            activity.finish();
        }
    }
}
