/*
 * Shows a 250-dip dialog with a message, a close icon that always cancels it, and an optional
 * action button whose click goes straight to the caller's listener.
 */
package com.obvalio.moxueyuan.comm;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.R;
import com.tooklkit.Tooklkit;

public class CommOneBtnCloseDialog {
    private CommonBaseDialog dialog;

    /**
     * The action listener is attached as given and does not cancel the dialog, so callers must
     * close it themselves if needed. isBtnShow shows or hides the button and its divider line
     * together.
     */
    public CommOneBtnCloseDialog(Activity activity, String topTxt, String okBtnTxt, View.OnClickListener listener,boolean isBtnShow) {
        dialog = new CommonBaseDialog(activity, R.style.CustomDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        View dialogContent = LayoutInflater.from(activity).inflate(R.layout.comm_one_btn_close_dialog, null);
        ViewGroup.LayoutParams linlayoutparent = new ViewGroup.LayoutParams(Tooklkit.dip2px(activity, 250), -2);
        dialog.setCommonContentViewMethod(activity, dialogContent, Tooklkit.dip2px(activity, 250), -2);
        ImageView closeImg = (ImageView) dialogContent.findViewById(R.id.community_one_btn_close_img);
        TextView topTxtView = (TextView) dialogContent.findViewById(R.id.community_one_btn_close_top_txt);
        Button okBtn = (Button) dialogContent.findViewById(R.id.community_one_btn_close_ok_btn);
        View btnLineView = dialogContent.findViewById(R.id.community_one_btn_close_line);

        // The close icon is the only built-in way out, since outside touches are disabled.
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        topTxtView.setText(topTxt);
        okBtn.setText(okBtnTxt);
        okBtn.setOnClickListener(listener);
        // GONE removes both the button and the line from the layout rather than just making them
        // invisible.
        if(isBtnShow){
            okBtn.setVisibility(View.VISIBLE);
            btnLineView.setVisibility(View.VISIBLE);
        }else {
            okBtn.setVisibility(View.GONE);
            btnLineView.setVisibility(View.GONE);
        }

    }

    public void show() {
        dialog.show();
    }

    public void close() {
        dialog.cancel();
    }


}
