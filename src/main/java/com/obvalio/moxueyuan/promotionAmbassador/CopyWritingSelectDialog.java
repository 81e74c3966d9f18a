/*
 * Shows a dialog listing share texts for a promotion and launches the share screen with the one
 * the user picks. Each tap on a row copies that entry's image, title and text into the
 * promote_share_* fields and moves the adapter's highlight; a list with a single entry is chosen
 * up front. The OK button reads those fields, so its checks depend on a row having been chosen,
 * while Cancel just closes the dialog.
 */
package com.obvalio.moxueyuan.promotionAmbassador;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.PromoteShareInfo;
import com.obvalio.moxueyuan.mine.MineShareActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

public class CopyWritingSelectDialog extends CommonBaseDialog implements View.OnClickListener {

    private Context context;
    private ArrayList<PromoteShareInfo> listInfo;
    private CopyWritingSelectAdapter copyWritingSelectAdapter;

    private ListView vListView;
    private Button vOkBtn,vCancelBtn;
    private TextView vTitleTxt;

    private String promote_id,promote_share_img,promote_share_title,promote_share_text;

    public CopyWritingSelectDialog(Context context, ArrayList<PromoteShareInfo> listInfo,String promote_id) {
        super(context, R.style.CustomDialogStyle);

        // The cast below requires context to be an Activity, or construction throws
        // ClassCastException; the width is the screen width less 50dp and the height a fixed
        // 500dp.
        int ViewHeight= Tooklkit.dip2px(context,500f);
        int ViewWidth=Tooklkit.getWidth((Activity) context)- Tooklkit.dip2px(context,50f);

        View contentView= LayoutInflater.from(context).inflate(R.layout.dialog_copy_writing_select,null);
        setCommonContentViewMethod(context,contentView,ViewWidth,ViewHeight);

        // These are stored before initView, which reads context and listInfo to build the adapter.
        this.context=context;
        this.listInfo=listInfo;
        this.promote_id=promote_id;

        initView(contentView);
    }

    private void initView(View contentView){
        vListView= (ListView) contentView.findViewById(R.id.dialog_copy_writing_select_list_view);
        vOkBtn= (Button) contentView.findViewById(R.id.dialog_copy_writing_select_ok_btn);
        vCancelBtn= (Button) contentView.findViewById(R.id.dialog_copy_writing_select_cancel_btn);
        vTitleTxt= (TextView) contentView.findViewById(R.id.dialog_copy_writing_select_title_txt);

        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vOkBtn.setOnClickListener(this);
        vCancelBtn.setOnClickListener(this);

        copyWritingSelectAdapter=new CopyWritingSelectAdapter(context,listInfo);

        // With exactly one entry it is selected before the adapter is attached, so the first draw
        // already shows it and OK works without a tap.
        if (listInfo.size()==1){
            copyWritingSelectAdapter.setSelectedIndex(0);
            PromoteShareInfo info=listInfo.get(0);
            if (info!=null){
                promote_share_img=info.getImage();
                promote_share_title=info.getTitle();
                promote_share_text=info.getInfo();
            }
        }

        vListView.setAdapter(copyWritingSelectAdapter);

        vListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null entry is ignored, leaving the earlier choice and highlight in place.
                PromoteShareInfo info=listInfo.get(position);
                if (info!=null){
                    promote_share_img=info.getImage();
                    promote_share_title=info.getTitle();
                    promote_share_text=info.getInfo();
                    copyWritingSelectAdapter.setSelectedIndex(position);
                    copyWritingSelectAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dialog_copy_writing_select_cancel_btn:
                cancel();
                break;
            case R.id.dialog_copy_writing_select_ok_btn:
                // When Utils.isNull reports promote_id, OK does nothing and the dialog stays open.
                if (!Utils.isNull(promote_id)){
                    // A missing title means no row was chosen yet, or the chosen one has no title,
                    // so a toast asks for one and the break leaves the dialog open.
                    if (Utils.isNull(promote_share_title)){
                        CustomApp.app.customToast(context.getResources().getString(R.string.copy_writing_dialog_title_tip));
                        break;
                    }

                    // The chosen values and promote_id go to MineShareActivity as extras, and the
                    // dialog is closed only after that activity is started.
                    Intent intent=new Intent(context, MineShareActivity.class);
                    intent.putExtra("shareType",1);
                    intent.putExtra("type",12);
                    intent.putExtra("img",promote_share_img);
                    intent.putExtra("title",promote_share_title);
                    intent.putExtra("text",promote_share_text);
                    intent.putExtra("id",promote_id);
                    context.startActivity(intent);

                    cancel();
                }
                break;
        }
    }
}
