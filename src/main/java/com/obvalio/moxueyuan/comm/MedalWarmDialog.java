/*
 * Shows a medal's image, name, optional description and the score it needs next to the user's own
 * score. It offers an OK button that calls MedalChangeListener.changeMedal and a cancel button
 * that closes the dialog. OK and its divider are hidden when the medal's status is "-1", when it
 * is already obtained ("Y"), or when the required score is higher than the user's. Clicking OK
 * does not close the dialog.
 */
package com.obvalio.moxueyuan.comm;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.MedalInfo;
import com.obvalio.moxueyuan.mine.MedalChangeListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

public class MedalWarmDialog {
    private CommonBaseDialog dialog;
    /**
     * Public so callers can reach the two buttons directly.
     */
    public TextView txtOk, txtCancel;
    private MedalChangeListener medalChangeListener;

    public CommonBaseDialog getDialog() {
        return dialog;
    }
    public void setMedalChangeListener(MedalChangeListener medalChangeListener) {
        this.medalChangeListener = medalChangeListener;
    }
    public MedalWarmDialog(final Activity context, MedalInfo medalInfo, String strScore) {
        dialog = new CommonBaseDialog(context, R.style.CustomDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        View lay = inflater.inflate(R.layout.dialog_medal_warm, null);
        ViewGroup.LayoutParams layoutParam = new ViewGroup.LayoutParams(Tooklkit.dip2px(context, 330), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCommonContentViewMethod(context, lay, Tooklkit.dip2px(context, 330), ViewGroup.LayoutParams.WRAP_CONTENT);

        ImageView iconImg = (ImageView) lay.findViewById(R.id.medal_warm_dialog_icon_img);
        TextView nameTxt = (TextView) lay.findViewById(R.id.medal_warm_dialog_name_txt);
        TextView introTxt = (TextView) lay.findViewById(R.id.medal_warm_dialog_intro_txt);
        TextView warmScoreTxt = (TextView) lay.findViewById(R.id.medal_warm_dialog_warm_score_txt);
        View v = lay.findViewById(R.id.medal_warm_dialog_btn_line);
        txtOk = (TextView) lay.findViewById(R.id.medal_warm_dialog_ok_btn);
        txtCancel = (TextView) lay.findViewById(R.id.medal_warm_dialog_cancel_btn);
        nameTxt.setTypeface(CustomApp.app.typeSS);
        introTxt.setTypeface(CustomApp.app.typeMSYHL);
        warmScoreTxt.setTypeface(CustomApp.app.typeMSYHL);

        nameTxt.setText(medalInfo.getName());
        // An empty description hides the intro view instead of showing blank space.
        if (!Utils.isNull(medalInfo.getDescription())) {
            introTxt.setText(medalInfo.getDescription());
        } else {
            introTxt.setVisibility(View.GONE);
        }
        String hdxz = context.getString(R.string.huo_de_xun_zhang_ji_fen_ti_shi);
        String customScoreName = CustomApp.app.scoreCustomName;

        // The prompt string, then the medal's integral (or nothing when it is empty), then the
        // app's custom score name.
        String huoDe = hdxz + (Utils.isNull(medalInfo.getIntegral()) ? "" : medalInfo.getIntegral()) + customScoreName;
        // The format string takes the custom score name first and the user's score second.
        String myScore = String.format(context.getString(R.string.medal_my_score), customScoreName, strScore);
        SpannableStringBuilder stylerBuil = new SpannableStringBuilder(huoDe + " " +myScore);
        //这里涉及到的主色调的改变
        int fontColor = SkinColorManager.getInstance().getCustomColorIntValue();
        // Only the myScore part is coloured. For example, if huoDe has 8 characters, start is 9
        // (the joining space is skipped); if myScore has 6 characters, end is 15.
        int start = huoDe.length()+ 1;
        int end = start + myScore.length();
        ForegroundColorSpan styleSpan = new ForegroundColorSpan(fontColor); //对字体设置主题色
        stylerBuil.setSpan(styleSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        warmScoreTxt.setText(stylerBuil);

        // The image is not loaded when the activity is already finishing.
        if (!context.isFinishing()) {
            Glide.with(context).
                    asBitmap()
                    .load(medalInfo.getImg())
                    .into(iconImg);
        }

        // When the button pair shrinks to cancel alone, cancel gets a background meant for a
        // single button.
        if ("-1".equals(medalInfo.getStatus()) || "Y".equals(medalInfo.getIsGet())) {
            txtOk.setVisibility(View.GONE);
            v.setVisibility(View.GONE);
            txtCancel.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_roundrect_white_b_sel));
        } else {
            if (!Utils.isNull(medalInfo.getIntegral()) && !Utils.isNull(strScore)) {
                // Both strings must be numeric, or Long.parseLong throws NumberFormatException.
                // For example, integral "500" against score "320" hides OK.
                long medalScore = Long.parseLong(medalInfo.getIntegral());
                long mineScore = Long.parseLong(strScore    );
                if (medalScore > mineScore) {
                    txtOk.setVisibility(View.GONE);
                    v.setVisibility(View.GONE);
                    txtCancel.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_roundrect_white_b_sel));
                }
            }
        }

        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, OK does nothing and the dialog stays open.
                if (medalChangeListener != null ) {
                    medalChangeListener.changeMedal();
                }
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel is called only while the dialog is showing.
                if(dialog.isShowing())
                    dialog.cancel();
            }
        });

    }

    public void show(){
        dialog.show();
    }

    public void close(){
        dialog.cancel();;
    }


}
