/*
 * Shows a bottom-anchored dialog with a title, a description text and a close button that cancels
 * it. The constructor sizes the content to the reported screen width and to the screen height
 * minus 122 dp, then binds the views and applies the typefaces.
 */
package com.obvalio.moxueyuan.wrongQuestionBook;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.tooklkit.Tooklkit;

/**
 * 错题本-说明Dialog
 */
public class WrongQuestionDescriptionDialog extends CommonBaseDialog {
    private Context context;

    private TextView vTitleTxt;
    private TextView vContentTxt;
    private LinearLayout vCloseBtnLayout;
    private ImageView vCloseImg;

    public WrongQuestionDescriptionDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        Window win = getWindow();
        // Bottom gravity makes the reduced height show up as a gap at the top of the screen.
        win.setGravity(Gravity.BOTTOM);

        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException.
        Activity activity = (Activity) context;
        int screenWidth = Tooklkit.getWidth(activity);
        // Example: a height of 1920 px with 122 dp at density 3 (366 px) gives 1920 - 366 = 1554
        // px.
        int screenHeight = Tooklkit.getHeight(activity) - Tooklkit.dip2px(context, 122);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_wrong_question_description_layout, null);
        setCommonContentViewMethod(context, view, screenWidth, screenHeight);
        initViews(view);
    }

    private void initViews(View view) {
        vTitleTxt = (TextView) view.findViewById(R.id.dialog_wrong_question_description_title_txt);
        vContentTxt = (TextView) view.findViewById(R.id.dialog_wrong_question_description_value_txt);

        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vContentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        //【关闭】
        vCloseBtnLayout = (LinearLayout) findViewById(R.id.dialog_wrong_question_description_close_btn_layout);
        vCloseImg = (ImageView) view.findViewById(R.id.dialog_wrong_question_description_close_img);

        vCloseBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() runs any cancel listener before dismissing, unlike a plain dismiss().
                WrongQuestionDescriptionDialog.this.cancel();
            }
        });
    }
}
