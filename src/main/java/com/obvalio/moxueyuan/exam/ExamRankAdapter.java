/*
 * Binds a list of exam ranking entries to list rows, one `ExamRankInfo` per row. Each row shows an
 * avatar, the name, a score or completion text, the time used and a rank. The avatar is drawn from
 * inline SVG base64 data through Sharp, or otherwise loaded by Glide with a placeholder. The top
 * three ranks show a medal image in place of the number, and the score gets a gradient when the
 * entry's state is "2". Tapping a row opens the current user's own page or the tapped user's
 * profile. An owner can replace the backing list through `notifyDataSetChanged(List)`, which then
 * refreshes the rows.
 */
package com.obvalio.moxueyuan.exam;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.community.CommUserInfoActivity;
import com.obvalio.moxueyuan.info.ExamRankInfo;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.pixplicity.sharp.Sharp;

import java.util.ArrayList;
import java.util.List;

public class ExamRankAdapter extends CommonSafeBaseAdapter {
    /**
     * Holds the caller's list object itself rather than a copy, so an owner that appends to that
     * list and then notifies sees the new rows.
     */
    private List<ExamRankInfo> listExamRank;
    private Context context;
    private Typeface tf=CustomApp.app.typeSJT;
    /**
     * When this equals "Y", rows show the numeric score followed by scoreStr; any other value,
     * including null, shows the entry's completed text instead.
     */
    private String showScore;
    private String scoreStr;
    /**
     * Gradient colours passed to `Utils.setTextViewStyles` for entries whose state is "2"; they
     * are read once, in the constructor.
     */
    private int startColor,endColor;

    public ExamRankAdapter(Context context, ArrayList<ExamRankInfo> listExamRank, String showScore) {
        this.context = context;
        this.listExamRank = listExamRank;
        this.showScore = showScore;
        this.scoreStr=context.getString(R.string.score_text);
        startColor=context.getResources().getColor(R.color.exam_log_grade_start);
        endColor=context.getResources().getColor(R.color.exam_log_grade_end);
    }

    @Override
    public int getCount() {
        return listExamRank.size();
    }

    @Override
    public Object getItem(int position) {
        return listExamRank.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the row position as the id, so an id names a slot rather than an entry once the
        // list is replaced.
        return position;
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A fresh row is inflated and its child views and typefaces are cached in a `ViewHolder`
        // kept as the view tag; a recycled row reuses that holder, so every value below must be
        // set on each call.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.exam_rank_adapter_item, parent, false);

            holder.userImg=(CircleImageView) convertView.findViewById(R.id.exam_rank_all_civ);
            holder.nameTxt=(TextView) convertView.findViewById(R.id.exam_rank_all_name_tv);
            holder.scoreTxt=(TextView) convertView.findViewById(R.id.exam_rank_all_score_tv);
            holder.timecostTxt=(TextView) convertView.findViewById(R.id.exam_rank_all_time_tv);
            holder.numTxt=(TextView) convertView.findViewById(R.id.exam_rank_all_num_tv);
            holder.crownImg=(ImageView)convertView.findViewById(R.id.exam_rank_crown);

            holder.nameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.scoreTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.timecostTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.numTxt.setTypeface(CustomApp.app.typeSHSCNBOLD, Typeface.ITALIC);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ExamRankInfo info=listExamRank.get(position);
        String avatar=info.getAvatar();
        if (Utils.isSvgBase64Data(avatar)){
            // Clears any Glide load still bound to a recycled image view, so that a bitmap request
            // from an earlier row cannot finish later and overwrite the SVG drawn here.
            Glide.with(context).clear(holder.userImg);
            Sharp.loadString(Utils.getSvgStrByBase64Data(avatar)).into(holder.userImg);
        }else{
            Glide.with(context).asBitmap()
                    .load(avatar)
                    .apply(new RequestOptions().placeholder(R.drawable.morentouxiang))
                    .into(holder.userImg);
        }


        String myrank=info.getMyrank();
        String state=info.getState();
        String scoreText="";
        if ("Y".equals(showScore))
            scoreText=info.getScore()+scoreStr;
        else
            scoreText=info.getCompletedText();

        holder.nameTxt.setText(info.getName());
        holder.scoreTxt.setText(scoreText);
        // Usertime must be a numeric string here, because `Long.parseLong` throws on null or on
        // non-digit text.
        holder.timecostTxt.setText(Utils.getHourMinuteSecond(context,Long.parseLong(info.getUsertime())));

        // The number text is set even for ranks 1 to 3, where it is then hidden. Rank matching
        // compares the raw string, so only exactly "1", "2" or "3" gets a medal.
        String numText=Utils.getTwoIntStr(Utils.parseInt(myrank))+" ";
        holder.numTxt.setText(numText);
        // Each branch sets the visibility of both the number and the medal, because a recycled row
        // may still carry the other state from its previous entry.
        if ("1".equals(myrank)){
            holder.numTxt.setVisibility(View.GONE);
            holder.crownImg.setVisibility(View.VISIBLE);
            holder.crownImg.setImageResource(R.drawable.week_first_icon);
        }else if ("2".equals(myrank)){
            holder.numTxt.setVisibility(View.GONE);
            holder.crownImg.setVisibility(View.VISIBLE);
            holder.crownImg.setImageResource(R.drawable.week_second_icon);
        }else if ("3".equals(myrank)){
            holder.numTxt.setVisibility(View.GONE);
            holder.crownImg.setVisibility(View.VISIBLE);
            holder.crownImg.setImageResource(R.drawable.week_third_icon);
        }else{
            holder.numTxt.setVisibility(View.VISIBLE);
            holder.crownImg.setVisibility(View.GONE);
        }

        if ("2".equals(state)){
            Utils.setTextViewStyles(holder.scoreTxt,2,startColor,endColor);
        }else{
            // Removes any paint shader left from a recycled row; a shader would keep drawing over
            // the plain gray colour set next.
            holder.scoreTxt.getPaint().setShader(null);
            holder.scoreTxt.setTextColor(context.getResources().getColor(R.color.text_gray_jiu));
        }

        // The entry is looked up again at click time by the captured position, in the list held
        // then. If the uid equals the logged-in user's id, the app's own page opens; otherwise the
        // profile screen opens with the uid as the "user_id" extra.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CustomApp.app.userid.equals(listExamRank.get(position).getUid())) {
                    Intent intent = new Intent(context, MineActivity.class);
                    // With `FLAG_ACTIVITY_CLEAR_TOP`, if the target activity is already in the
                    // task, the activities above it are finished instead of a new copy being
                    // stacked on top.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, CommUserInfoActivity.class);
                    intent.putExtra("user_id", listExamRank.get(position).getUid());
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }

            }
        });



        return convertView;
    }

    /**
     * Swaps in a new backing list and then asks the base adapter to redraw, so `getCount` and the
     * rows read the new list.
     */
    public void notifyDataSetChanged(List<ExamRankInfo> listExamRank) {
        this.listExamRank = listExamRank;
        super.notifyDataSetChanged();
    }

    /**
     * Picks an English ordinal suffix from the last character of the string. For example, "22"
     * ends in '2' and is not "12", so the result is "nd"; "13" matches the "13" exclusion, so it
     * falls through to "th". An empty string makes `charAt(-1)` throw.
     */
    private String getNumEndStr(String num){
        String endString="";
        String numEnd=String.valueOf(num.charAt(num.length()-1));
        if ("1".equals(numEnd) && !num.equals("11"))
            endString="st";
        else if ("2".equals(numEnd) && !num.equals("12"))
            endString="nd";
        else if ("3".equals(numEnd) && !num.equals("13"))
            endString="rd";
        else
            endString="th";
        return endString;
    }


    /**
     * Per-row cache of child views, kept in the row's tag so that `findViewById` runs only when a
     * row is first inflated.
     */
    class ViewHolder {
        CircleImageView userImg;
        TextView nameTxt,scoreTxt,timecostTxt,numTxt;
        ImageView crownImg;
    }
}
