/*
 * Bottom-anchored, full-width dialog that lists version packages in a grid. Tapping a cell moves
 * the adapter's highlight there and passes the package to the host when the host is an
 * AdminPurchaseActivity, then closes the dialog 100 ms later. The cancel text closes it at once,
 * and the adapter opens with the first package highlighted.
 */
package com.obvalio.moxueyuan.payment;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.VersionPackInfo;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

public class SelectPurchaseVersionDialog extends CommonBaseDialog {

    private Context context;
    private GridView vVersionGridView;
    private TextView vCancelBtnTxt;
    private TextView vTitle;
    private ArrayList<VersionPackInfo> listVersionInfo;
    private SelectPurchaseVersionAdapter selectPurchaseVersionAdapter;

    public SelectPurchaseVersionDialog(Context context, ArrayList<VersionPackInfo> listVersionInfo) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.listVersionInfo = listVersionInfo;
        getWindow().setGravity(Gravity.BOTTOM);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_select_purchase_version, null);
        // The context is cast to Activity to read the screen width, so the dialog must be built
        // from an Activity.
        int width = Tooklkit.getWidth((Activity) context);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setCommonContentViewMethod(context, dialogView, width, height);
        initViews(dialogView);
    }

    private void initViews(View dialogView) {
        vTitle = (TextView) dialogView.findViewById(R.id.dialog_select_version_title_txt);
        vVersionGridView = (GridView) dialogView.findViewById(R.id.dialog_select_version_grid_view);
        vCancelBtnTxt = (TextView) dialogView.findViewById(R.id.dialog_select_version_cancel_btn);

        vTitle.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vCancelBtnTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        vVersionGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guards against a tap arriving before the adapter field below is assigned.
                if (selectPurchaseVersionAdapter != null) {
                    selectPurchaseVersionAdapter.setSelectPosition(position);
                    selectPurchaseVersionAdapter.notifyDataSetChanged();
                }
                // position indexes the same list the adapter shows, so the package matches the
                // tapped cell. A null entry is not reported, but the dialog still closes.
                VersionPackInfo versionPackInfo = listVersionInfo.get(position);
                if (versionPackInfo != null && context instanceof AdminPurchaseActivity) {
                    ((AdminPurchaseActivity) context).onVersionSelectMethod(versionPackInfo);
                }
                // close shortly after selection so the highlight is visible
                vTitle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cancel();
                    }
                }, 100);

            }
        });
        // Starts with position 0 highlighted, and the selection changes only through item taps.
        selectPurchaseVersionAdapter = new SelectPurchaseVersionAdapter(context, listVersionInfo, 0);
        vVersionGridView.setAdapter(selectPurchaseVersionAdapter);
    }


}
