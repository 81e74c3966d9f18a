/*
 * Confirm dialog that lists the accounts already bound to a phone number, with an OK button and a
 * cancel button. OK runs the caller's listener, which is expected to send the change and close the
 * dialog, and cancel only closes it. The list is built from listCompanyName when that is non-null
 * and otherwise from listInfo, and touching outside does not dismiss the dialog.
 */
package com.obvalio.moxueyuan.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.TelExistInfo;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

/**
 * 修改手机号，手机号被注册提示框
 */
public class MineChangeTelExistDialog extends CommonBaseDialog {
    private ArrayList<String> listCompanyName;
    private ArrayList<TelExistInfo> listInfo;
    private ListView listView;
    private TelExistCompanyAdapter adapter;
    private View.OnClickListener okListener;
    private Button btnOk,btnCancel;
    private Context context;

    /**
     * The content view is inflated and sized first, and initViews is called last because it reads
     * the stored fields and the listener.
     */
    public MineChangeTelExistDialog(Context context, ArrayList<String> listCompanyName,
                                    ArrayList<TelExistInfo> listInfo, View.OnClickListener okListener) {
        super(context, R.style.CustomDialogStyle);

        View view =LayoutInflater.from(context).inflate(R.layout.dialog_change_tel_exist,null);
        setCommonContentViewMethod(context,view,Utils.calculateDialogWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);
        this.context=context;
        this.listCompanyName=listCompanyName;
        this.listInfo=listInfo;
        this.okListener=okListener;
        initViews(view);
    }
    private void initViews(View contentView){
        listView=contentView.findViewById(R.id.change_tel_exist_dialog_list_view);
        btnOk=contentView.findViewById(R.id.change_tel_exist_dialog_ok_btn);
        btnCancel=contentView.findViewById(R.id.change_tel_exist_dialog_cancel_btn);
        // OK gets the caller's listener as is, so the dialog never closes itself when OK is
        // pressed.
        btnOk.setOnClickListener(okListener);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineChangeTelExistDialog.this.cancel();
            }
        });
        // At least one list must be non-null; more than 15 entries, such as 20 names, fixes the
        // list at 260dp high with side margins so the dialog does not grow past that.
        int size=listCompanyName!=null?listCompanyName.size():listInfo.size();
        if (size>15){
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Tooklkit.dip2px(context,260));
            layoutParams.setMargins(Tooklkit.dip2px(context,25),Tooklkit.dip2px(context,15),Tooklkit.dip2px(context,25),0);
            listView.setLayoutParams(layoutParams);
        }
        // The adapter gets both lists and shows whichever one holds data.
        adapter=new TelExistCompanyAdapter(context,listCompanyName,listInfo);
        listView.setAdapter(adapter);
}

}
