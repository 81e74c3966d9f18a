/*
 * Builds the rows of the credit record list from the CreditInfo list it shares with
 * MineCreditActivity. The constructor prepares a single set of tinted category icons and a
 * translucent circle background, and every row reuses them. createView inflates a row only when
 * there is no recycled view and keeps that row's views in a ViewHolder. On every call it then
 * fills in the title, time, credit amount, category icon and creator from the item at that
 * position. Each field and each visibility is set again on every bind, so a recycled row carries
 * no values over from an earlier item.
 */
package com.obvalio.moxueyuan.mine;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.CreditInfo;
import com.obvalio.moxueyuan.info.OperatorInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class MineCreditAdapter extends CommonSafeBaseAdapter {

    private ArrayList<CreditInfo> listCredit;
    private Context context;
    private GradientDrawable waiBgDrawable;
    private VectorDrawableCompat drawableExam;
    private VectorDrawableCompat drawableCourse;
    private VectorDrawableCompat drawableTrain;
    private VectorDrawableCompat drawableActive;
    private VectorDrawableCompat drawableQuestionnaire;


    public MineCreditAdapter(Context context, ArrayList<CreditInfo> listCredit) {
        this.context =context;
        // The reference is stored as given, so additions the activity makes to its list show up
        // here after notifyDataSetChanged.
        this.listCredit = listCredit;
        waiBgDrawable = (GradientDrawable) context.getDrawable(R.drawable.shape_circle_credit_icon_bg);

        drawableExam = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_credit_examination_icon,null);
        drawableCourse = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_credit_curriculum_icon,null);
        drawableTrain = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_credit_train_icon,null);
        drawableActive = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_credit_activity_icon,null);
        drawableQuestionnaire = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_credit_quest_icon,null);

        // All five icons are tinted once with the theme color and then shared by every row.
        int intValue = SkinColorManager.getInstance().getCustomColorIntValue();
        drawableExam.setTint(intValue);
        drawableCourse.setTint(intValue);
        drawableTrain.setTint(intValue);
        drawableActive.setTint(intValue);
        drawableQuestionnaire.setTint(intValue);
        // Puts alpha 0x1A (about 10% opacity) in front of the theme color without its leading '#'.
        // For example, "#3366FF" becomes "#1A3366FF". This relies on the theme color string
        // starting with one character before the hex digits.
        waiBgDrawable.setColor(Color.parseColor("#1A" + SkinColorManager.getInstance().getCustomThemeColor().substring(1)));
    }

    @Override
    public int getCount() {
        return listCredit.size();
    }

    @Override
    public Object getItem(int position) {
        return listCredit.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflating, the typefaces and the background image are done only for new rows; recycled
        // rows take their views from the tag.
        if(convertView ==null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_credit_adapter_item,parent,false);
            holder.vFLagIconImg = convertView.findViewById(R.id.mine_credit_adapter_item_flag_icon_img);
            holder.vFlagIconWaiBgImg = convertView.findViewById(R.id.mine_credit_adapter_item_flag_icon_wai_bg_img);
            holder.vTitleTxt = convertView.findViewById(R.id.mine_credit_adapter_item_title_txt);
            holder.vTimeTxt = convertView.findViewById(R.id.mine_credit_adapter_item_time_txt);
            holder.vCreditNumTxt = convertView.findViewById(R.id.mine_credit_adapter_item_credit_txt);
            holder.vRouteNameTxt = convertView.findViewById(R.id.mine_credit_adapter_item_route_name_txt);
            holder.vOperatorTxt = convertView.findViewById(R.id.mine_credit_adapter_item_operator_txt);
            holder.vOperatorDividerLine = convertView.findViewById(R.id.mine_credit_adapter_item_operator_divider_line_view);


            holder.vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.vTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vCreditNumTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.vRouteNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vOperatorTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            // The credit amount takes the theme color only inside MineCreditModuleActivity;
            // elsewhere the layout's color is kept.
            if(context instanceof MineCreditModuleActivity){
                int intValue = SkinColorManager.getInstance().getCustomColorIntValue();
                holder.vCreditNumTxt.setTextColor(intValue);
            }

            holder.vFlagIconWaiBgImg.setImageDrawable(waiBgDrawable);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        CreditInfo creditInfo = listCredit.get(position);

        String title=creditInfo.getAction();
        int bit = 0;
        // The ASCII "(" is checked first, so if a title has both kinds of bracket, the split
        // happens at the ASCII one.
        if(title.contains("(")){
            bit = title.indexOf("(");
        }else if (title.contains("（")){
            bit = title.indexOf("（");
        }
        // The bracket stays with the second part. For example, "Course done(Intro)" shows "Course
        // done" as the title and "(Intro)" as the route name. The route name is cleared when there
        // is no bracket, so a recycled row does not keep old text.
        if(title.contains("(")||title.contains("（")){
            String mainTitle = title.substring(0,bit);
            String subTitle = title.substring(bit);

            holder.vTitleTxt.setText(mainTitle);
            holder.vRouteNameTxt.setText(subTitle);
        }else{
            holder.vTitleTxt.setText(title);
            holder.vRouteNameTxt.setText("");
        }

        // The datetime is taken as seconds and multiplied by 1000 to get the milliseconds that
        // Utils.getDate formats.
        holder.vTimeTxt.setText(Utils.getDate(Utils.parseLong(creditInfo.getDatetime())*1000,"yyyy-MM-dd HH:mm"));

        String addCredit = creditInfo.getAddcredit();

        // Types 1 to 4 map to the train, course, exam and questionnaire icons; any other value
        // gets the activity icon.
        int type = Utils.parseInt(creditInfo.getType());
        if(type==1){
            //培训
            holder.vFLagIconImg.setImageDrawable(drawableTrain);
        }else if(type==2){
            //课程
            holder.vFLagIconImg.setImageDrawable(drawableCourse);
        }else if(type==3){
            //考试
            holder.vFLagIconImg.setImageDrawable(drawableExam);
        }else if(type==4){
            //问卷
            holder.vFLagIconImg.setImageDrawable(drawableQuestionnaire);
        }else{
            holder.vFLagIconImg.setImageDrawable(drawableActive);
        }

        // "0" and "0.0" are shown unchanged, any other value gets a "+" in front (for example "5"
        // becomes "+5"), and an empty value shows blank.
        if(!Utils.isNull(addCredit)){
            if("0".equals(addCredit)){
                holder.vCreditNumTxt.setText(addCredit);
            }else if("0.0".equals(addCredit)){
                holder.vCreditNumTxt.setText(addCredit);
            }else{
                holder.vCreditNumTxt.setText("+"+addCredit);
            }
        }else{
            holder.vCreditNumTxt.setText("");
        }

        OperatorInfo creatorInfo = creditInfo.getCreator();


        // The divider and the creator text are shown together and hidden together, and both are
        // set on every bind, so recycled rows do not keep an earlier creator.
        if(creatorInfo != null&&!Utils.isNull(creatorInfo.getName())){
            String operatorStr = context.getString(R.string.creator_label_str) + creatorInfo.getName();
            holder.vOperatorDividerLine.setVisibility(View.VISIBLE);
            holder.vOperatorTxt.setVisibility(View.VISIBLE);
            holder.vOperatorTxt.setText(operatorStr);
        }else{
            holder.vOperatorDividerLine.setVisibility(View.GONE);
            holder.vOperatorTxt.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        ImageView vFLagIconImg;
        ImageView vFlagIconWaiBgImg;
        TextView vTitleTxt;
        TextView vTimeTxt;
        TextView vCreditNumTxt;
        TextView vRouteNameTxt;
        View vOperatorDividerLine;
        TextView vOperatorTxt;
    }
}
