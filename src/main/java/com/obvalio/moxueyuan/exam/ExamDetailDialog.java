/*
 * Fills a 310dp-wide dialog with the details of one exam from an ExaminationDetailInfo, showing or
 * hiding each row by which fields are present. All the work happens in the constructor. It
 * inflates the layout, looks up every row and label view and gives them all one typeface. It then
 * loads the cover image and runs a series of separate checks, one per field, that either write
 * formatted text into a row or hide it. Time fields are second counts held in strings and are
 * multiplied by 1000 before formatting. txtCancel is public so callers can rebind it.
 */
package com.obvalio.moxueyuan.exam;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.ExaminationDetailInfo;
import com.obvalio.moxueyuan.info.RepeatExamConfig;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.HalfRoundImageView;
import com.tooklkit.Tooklkit;

public class ExamDetailDialog {
    private CommonBaseDialog dialog;
    private TextView txtType;
    private TextView txtShichang;
    private TextView txtNumber;
    private TextView txtStandard;
    private TextView txtOpenTime;
    private TextView txtAddress;
    private HalfRoundImageView imgFengMian;
    private TextView txtPeiKaoNum;
    private LinearLayout layoutBukao;
    private TextView txtBukaoOpenTime;
    private TextView txtBukaoIntervalTime;
    private LinearLayout layoutOpenTime;
    private TextView txtShishangTab;
    private TextView txtNumberTab;
    private TextView txtScoreTab;
    private TextView txtOpenTimeTab;
    private  TextView txtAddressTab;
    private  TextView txtBukaoOpenTimeTab;
    private LinearLayout layoutShichang;
    private LinearLayout layoutNumber;
    private LinearLayout layoutScore;
    private LinearLayout layoutAddress;
    private LinearLayout layoutRepeatContent;
    private TextView txtRepeatLabel;
    private TextView txtRepeatValue;

    public TextView txtCancel;
    public CommonBaseDialog getDialog(){
        return dialog;
    }
    /**
     * data is dereferenced at once, so it must not be null. Any row that no branch below touches
     * keeps the visibility it has in the layout.
     */
    public ExamDetailDialog(Activity context, ExaminationDetailInfo data) {
        dialog = new CommonBaseDialog(context, R.style.CustomDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        View contentView = LayoutInflater.from(context).inflate(R.layout.exam_detail_dialog, null);
        new ViewGroup.LayoutParams(Tooklkit.dip2px(context,310), ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.setCommonContentViewMethod(context, contentView, Tooklkit.dip2px(context,310), ViewGroup.LayoutParams.WRAP_CONTENT);
        imgFengMian = (HalfRoundImageView) contentView.findViewById(R.id.exam_detail_dialog_fengmian);
        // Sets the default cover at once, so an image shows before Glide delivers the bitmap.
        imgFengMian.setImageDrawable(context.getResources().getDrawable(R.drawable.datingkechengmorentu));
        txtType = contentView.findViewById(R.id.exam_detail_dialog_type_txt);
        txtShichang = contentView.findViewById(R.id.exam_detail_dialog_shichang_txt);
        txtNumber = contentView.findViewById(R.id.exam_detail_dialog_number_txt);
        txtStandard = contentView.findViewById(R.id.exam_detail_dialog_standard_txt);
        txtOpenTime = contentView.findViewById(R.id.exam_detail_dialog_open_time_txt);
        txtAddress = contentView.findViewById(R.id.exam_detail_dialog_address_txt);
        layoutShichang =  contentView.findViewById(R.id.exam_detail_dialog_shichang_layout);
        layoutNumber =  contentView.findViewById(R.id.exam_detail_dialog_number_layout);
        layoutScore =  contentView.findViewById(R.id.exam_detail_dialog_standard_layout);
        layoutAddress = contentView.findViewById(R.id.exam_detail_dialog_address_layout);
        layoutBukao =  contentView.findViewById(R.id.exam_detail_dialog_bukao_layout);
        txtPeiKaoNum = contentView.findViewById(R.id.exam_detail_dialog_bukao_number_txt);
        txtBukaoOpenTime = contentView.findViewById(R.id.exam_detail_dialog_bukao_opten_time_txt);
        txtBukaoIntervalTime = contentView.findViewById(R.id.exam_detail_dialog_bukao_interval_time_txt);
        layoutOpenTime = contentView.findViewById(R.id.exam_detail_dialog_open_time_layout);
        txtShishangTab = contentView.findViewById(R.id.exam_detail_dialog_shichang_tab);
        txtNumberTab = contentView.findViewById(R.id.exam_detail_dialog_number_tab);
        txtScoreTab = contentView.findViewById(R.id.exam_detail_dialog_standard_tab);
        txtOpenTimeTab =  contentView.findViewById(R.id.exam_detail_dialog_open_time_tab);
        txtAddressTab = contentView.findViewById(R.id.exam_detail_dialog_address_tab);
        txtBukaoOpenTimeTab = contentView.findViewById(R.id.exam_detail_dialog_bukao_opten_time_tab);
        layoutRepeatContent =  contentView.findViewById(R.id.exam_detail_dialog_exam_repeat_content_layout);
        txtRepeatLabel =  contentView.findViewById(R.id.exam_detail_dialog_exam_repeat_label_txt);
        txtRepeatValue = contentView.findViewById(R.id.exam_detail_dialog_exam_repeat_value_txt);
        txtCancel = (TextView) contentView.findViewById(R.id.community_delete_dialog_cancel_btn);

        txtType.setTypeface(CustomApp.app.typeMSYHL);
        txtShichang.setTypeface(CustomApp.app.typeMSYHL);
        txtNumber.setTypeface(CustomApp.app.typeMSYHL);
        txtStandard.setTypeface(CustomApp.app.typeMSYHL);
        txtOpenTime.setTypeface(CustomApp.app.typeMSYHL);
        txtAddress.setTypeface(CustomApp.app.typeMSYHL);
        txtPeiKaoNum.setTypeface(CustomApp.app.typeMSYHL);
        txtBukaoOpenTime.setTypeface(CustomApp.app.typeMSYHL);
        txtShishangTab.setTypeface(CustomApp.app.typeMSYHL);
        txtNumberTab.setTypeface(CustomApp.app.typeMSYHL);
        txtScoreTab.setTypeface(CustomApp.app.typeMSYHL);
        txtOpenTimeTab.setTypeface(CustomApp.app.typeMSYHL);
        txtAddressTab.setTypeface(CustomApp.app.typeMSYHL);
        txtBukaoOpenTimeTab.setTypeface(CustomApp.app.typeMSYHL);
        txtCancel.setTypeface(CustomApp.app.typeMSYHL);
        txtBukaoIntervalTime.setTypeface(CustomApp.app.typeMSYHL);
        txtRepeatLabel.setTypeface(CustomApp.app.typeMSYHL);
        txtRepeatValue.setTypeface(CustomApp.app.typeMSYHL);

        // Loads the image URL as a bitmap, with the same default drawable as the placeholder while
        // it loads.
        Glide.with(context).asBitmap().load(data.getImg()).apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu)).
                into(imgFengMian);
        // The type code picks the badge. "1" and "3" share the online background but differ in
        // label and in the duration tab text, and both hide the address row. "2" shows the address
        // row but fills it only when a location is present. Any other code leaves the badge and
        // the address row as inflated.
        if("1".equals(data.getType())){
            txtType.setBackgroundResource(R.drawable.shap_roundrect_exam_online);
            txtType.setText(R.string.exam_online);
            layoutAddress.setVisibility(View.GONE);
            txtShishangTab.setText(context.getString(R.string.exam_test_duration));
        }else if("2".equals(data.getType())){
            txtType.setBackgroundResource(R.drawable.shap_roundrect_exam_offline);
            txtType.setText(R.string.exam_offline);
            layoutAddress.setVisibility(View.VISIBLE);
            if(!Utils.isNull(data.getLocation())){
                txtAddress.setText(data.getLocation());
            }
        }else if("3".equals(data.getType())){
            txtType.setBackgroundResource(R.drawable.shap_roundrect_exam_online);
            txtType.setText(R.string.exam_exercise_model);
            layoutAddress.setVisibility(View.GONE);
            txtShishangTab.setText(context.getString(R.string.exam_exercise_time));
        }
        if(Utils.isNull(data.getTime())){
            layoutShichang.setVisibility(View.GONE);
        }else{
            // The minute suffix comes from a string resource, so a time of "90" shows as 90
            // followed by that text.
            txtShichang.setText(data.getTime()+context.getString(R.string.rank_minute));
        }
        if(Utils.isNull(data.getAllcount())){
            layoutNumber.setVisibility(View.GONE);
        }else{
            txtNumber.setText(data.getAllcount()+context.getString(R.string.ti));
        }
        // Both scores are needed, and if either is missing the whole row is hidden. For example,
        // full score "100" and cutoff "60" give the manfen text, " 100", score_text, ", 60", then
        // fen_ji_ge.
        if(Utils.isNull(data.getFullscore())||Utils.isNull(data.getCutoffscores())){
            layoutScore.setVisibility(View.GONE);
        }else{
            txtStandard.setText(context.getString(R.string.manfen)+" "+data.getFullscore()+context.getString(R.string.score_text)+", "+
                    data.getCutoffscores()+context.getString(R.string.fen_ji_ge));
        }
        // When the score row is gone, the open-time row gets new LinearLayout params with 15dp
        // side, 20dp top and 10dp bottom margins, replacing the margins the layout declared. The
        // next check changes only visibility, so these margins stay.
        if(layoutScore.getVisibility() ==View.GONE){
            LinearLayout.LayoutParams lp =  new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            int left_right_margin=Tooklkit.dip2px(context,15);
            int bottom_top_margin=Tooklkit.dip2px(context,10);
            int top_margin=Tooklkit.dip2px(context,20);
            lp.setMargins(left_right_margin,top_margin,left_right_margin,bottom_top_margin);
            layoutOpenTime.setLayoutParams(lp);
        }
        // An empty or "0" start hides the row. Otherwise the start shows alone when the end is
        // empty or "0", or as start, zhi_string, then end. For example, "60" becomes 60000 ms
        // before Utils.getDate formats it. A non-numeric value makes Long.valueOf throw
        // NumberFormatException.
        if(Utils.isNull(data.getStart())||"0".equals(data.getStart())){
            layoutOpenTime.setVisibility(View.GONE);
        }else{
            layoutOpenTime.setVisibility(View.VISIBLE);
            String startTimeStr = Utils.getDate(Long.valueOf(data.getStart())*1000, "yyyy/MM/dd HH:mm");
            if(Utils.isNull(data.getEnd())||"0".equals(data.getEnd())){
                txtOpenTime.setText(startTimeStr);
            }else{
                String endTimeStr = Utils.getDate(Long.valueOf(data.getEnd())*1000, "yyyy/MM/dd HH:mm");
                txtOpenTime.setText(startTimeStr+" "+context.getString(R.string.zhi_string)+" "+endTimeStr);
            }

        }
        // Hides the makeup section when the count is empty, parses to zero or less, or the type is
        // "3". Because parseInt runs before the type test, a non-numeric count throws
        // NumberFormatException even for type "3".
        if(Utils.isNull(data.getReexam())||Integer.parseInt(data.getReexam())<=0 || "3".equals(data.getType())){
            layoutBukao.setVisibility(View.GONE);
        }else{
            layoutBukao.setVisibility(View.VISIBLE);
            // The count string goes into the exam_begin_bukao_notice format, so "2" fills its
            // placeholder with 2.
            String bukaoTime = String.format(context.getResources().getString(R.string.exam_begin_bukao_notice),data.getReexam());
            txtPeiKaoNum.setText(bukaoTime);
            // If both start and end are set and nonzero, a range shows. If only the end is set,
            // the tab is relabelled as an end time and the end shows alone. If the start is
            // missing or "0" and the end is too, the row is hidden. A start with no end matches no
            // branch, so the row keeps its inflated text.
            if(!Utils.isNull(data.getRestart())&&!Utils.isNull(data.getReend())&&!"0".equals(data.getRestart())&&!"0".equals(data.getReend())){
                String bukaoStartTime = Utils.getDate(Long.valueOf(data.getRestart())*1000, "yyyy/MM/dd HH:mm");
                String bukaoEndTime = Utils.getDate(Long.valueOf(data.getReend())*1000, "yyyy/MM/dd HH:mm");
                txtBukaoOpenTime.setText(bukaoStartTime+" "+context.getString(R.string.zhi_string)+" "+bukaoEndTime);
            }else if(!Utils.isNull(data.getReend())&&!"0".equals(data.getReend())){
                txtBukaoOpenTimeTab.setText(context.getString(R.string.exam_result_make_up_end_time));
                String bukaoEndTime = Utils.getDate(Long.valueOf(data.getReend())*1000, "yyyy/MM/dd HH:mm");
                txtBukaoOpenTime.setText(bukaoEndTime);
            } else if(Utils.isNull(data.getRestart())||"0".equals(data.getRestart())){
                txtBukaoOpenTimeTab.setVisibility(View.GONE);
                txtBukaoOpenTime.setVisibility(View.GONE);
            }
            // The interval is parsed with Utils.parseLong and turned into an hour, minute and
            // second text, which goes into the commit_exam_after_minute_makeup format. When the
            // interval is empty or "0", the view keeps its inflated visibility.
            if(!Utils.isNull(data.getIntervaltime())&&!"0".equals(data.getIntervaltime())){
                txtBukaoIntervalTime.setVisibility(View.VISIBLE);
                String intervalTimeStr = Utils.getHourMinuteSecond(context,Utils.parseLong(data.getIntervaltime()));
                txtBukaoIntervalTime.setText(String.format(context.getString(R.string.commit_exam_after_minute_makeup),intervalTimeStr));
            }
        }

        //补考设置
        RepeatExamConfig repeatExamConfig = data.getRepeatExamConfig();
        // A null config leaves the repeat row as inflated. Otherwise an open value of "1" shows
        // the row with the config's times text, and any other value hides it.
        if(repeatExamConfig!=null){
            if("1".equals(repeatExamConfig.getOpen())){
                layoutRepeatContent.setVisibility(View.VISIBLE);
                txtRepeatValue.setText(repeatExamConfig.getTimesSetText());
            }else {
                layoutRepeatContent.setVisibility(View.GONE);
            }
        }


        txtCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Checks isShowing first, so a late tap does nothing.
                if(dialog.isShowing()){
                    dialog.cancel();
                }
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public void close() {
        dialog.cancel();
    }
}
