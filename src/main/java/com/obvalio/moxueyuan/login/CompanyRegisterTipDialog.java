/*
 * Builds a dialog that lists TelExistInfo entries through CompanyRegisterTipAdapter, above a
 * continue button wired to the caller's listener, and that does not close on an outside touch. The
 * constructor inflates the layout, sizes the dialog through setCommonContentViewMethod, stores its
 * arguments and only then calls initViews.
 */
package com.obvalio.moxueyuan.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.TelExistInfo;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class CompanyRegisterTipDialog extends CommonBaseDialog {
    private View.OnClickListener okListener;

    private Context context;

    /**用户存在提示列表*/
    private ListView listView;

    /**用户存在提示适配器*/
    private CompanyRegisterTipAdapter adapter;

    /**继续注册按钮*/
    private Button btnContinueRegister;

    /**用户存在判断服务器返回数据*/
    private ArrayList<TelExistInfo> listInfo;

    public CompanyRegisterTipDialog(Context context, ArrayList<TelExistInfo> listInfo, View.OnClickListener okListener) {
        super(context, R.style.CustomDialogStyle);
        /*get layout*/
        View pageView = LayoutInflater.from(context).inflate(R.layout.company_register_tip_dialog, null);
        /*set width, wrap content height*/
        setCommonContentViewMethod(context, pageView, Utils.calculateDialogWidth(context), -2);
        setCanceledOnTouchOutside(false);

        this.context = context;
        this.listInfo = listInfo;
        this.okListener = okListener;
        // initViews reads context, listInfo and okListener, so it must come after these
        // assignments; called any earlier, the adapter would get a null list and the button a null
        // listener.
        initViews(pageView);
    }

    private void initViews(View pageView){
        listView = (ListView) pageView.findViewById(R.id.company_register_tip_dialog_list_view);
        btnContinueRegister = (Button) pageView.findViewById(R.id.company_register_tip_dialog_ok_btn);
        // A null okListener leaves the button clickable but with no action.
        btnContinueRegister.setOnClickListener(okListener);

        adapter = new CompanyRegisterTipAdapter(context,listInfo);
        listView.setAdapter(adapter);
    }
}
