/*
 * Binds a ranked list of courses into rows, each with a cover image loaded by Glide, a name, view,
 * comment and collect counts, an optional live or share flag, and a rank badge. Rows are recycled
 * through a ViewHolder. The click listener is attached once per inflated row and reads the row's
 * current position from a view tag that is rewritten on every bind, so a recycled row opens the
 * course it shows now. A click starts CourseDetailActivity with the course id, name and image as
 * extras.
 */
package com.obvalio.moxueyuan.rank;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.info.RankCourseInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

public class RankCourseAdapter extends CommonSafeBaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied; clicks read it at click time, so it should match what the
     * list last drew.
     */
    private ArrayList<RankCourseInfo> listCourse;
    /**
     * Flag background for share courses, tinted with the skin colour; if create returns null, no
     * tint is applied.
     */
    private VectorDrawableCompat bgShareIcon;
    /**
     * Same vector resource as bgShareIcon, tinted with the live_flag_bg colour and used for live
     * courses.
     */
    private VectorDrawableCompat bgLiveIcon;
    /**
     * Badge text size and paddings are resolved to pixels once here instead of on every bind.
     */
    private int topNumTextSize;
    private int topNumPaddingTop;
    private int topNumPaddingBottom;

    RankCourseAdapter(Context context, ArrayList<RankCourseInfo> listCourse) {
        this.context = context;
        this.listCourse = listCourse;

        bgShareIcon = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_share_bg, null);
        if(bgShareIcon != null) {
            bgShareIcon.setTint(SkinColorManager.getInstance().getCustomColorIntValue());
        }

        bgLiveIcon = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_share_bg, null);
        if(bgLiveIcon != null) {
            bgLiveIcon.setTint(ContextCompat.getColor(context, R.color.live_flag_bg));
        }

        topNumTextSize = context.getResources().getDimensionPixelSize(R.dimen.text_size_for_fourteen);
        // Top and bottom padding for the top-three badges, 26 dp and 6 dp converted to pixels.
        topNumPaddingTop = Tooklkit.dip2px(context, 26d);
        topNumPaddingBottom = Tooklkit.dip2px(context, 6d);
    }

    @Override
    public int getCount() {
        return listCourse.size();
    }

    @Override
    public Object getItem(int position) {
        return listCourse.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder = null;
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.rank_course_adapter_item, parent, false);
            mHolder.imgIcon = (ImageView) convertView.findViewById(R.id.rank_course_item_icon);
            mHolder.txtName = (TextView) convertView.findViewById(R.id.rank_course_item_name);
            mHolder.tvNumLook = (TextView) convertView.findViewById(R.id.rank_course_item_num_look);
            mHolder.tvNumComment = (TextView) convertView.findViewById(R.id.rank_course_item_num_comment);
            mHolder.tvNumCollect = (TextView) convertView.findViewById(R.id.rank_course_item_num_collect);
            mHolder.txtTopNum = (TextView) convertView.findViewById(R.id.rank_course_item_top_num);
            mHolder.imgLeftFlag = (TextView) convertView.findViewById(R.id.rank_course_item_left_flag_img);

            mHolder.txtName.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            mHolder.tvNumLook.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            mHolder.tvNumComment.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            mHolder.tvNumCollect.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            mHolder.txtTopNum.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            mHolder.imgLeftFlag.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            convertView.setTag(mHolder);

            // Set only when the view is first created; the position comes from the tag, not from
            // this call's position argument.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // the row's current position is stored under R.id.list_pos on each bind
                    Object tag = v.getTag(R.id.list_pos);
                    // Guards against a view whose position tag was never set.
                    if(!(tag instanceof Integer)) return;

                    int position = (int) tag;
                    RankCourseInfo courseInfo = listCourse.get(position);
                    Intent mIntent = new Intent(context, CourseDetailActivity.class);
                    mIntent.putExtra("courseId", courseInfo.getCid());
                    mIntent.putExtra("courseName", courseInfo.getName());
                    mIntent.putExtra("courseImg", courseInfo.getImg());
                    // FLAG_ACTIVITY_CLEAR_TOP: if CourseDetailActivity is already in the task, the
                    // activities above it are closed and that instance receives the intent.
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(mIntent);
                }
            });
        }else{
            mHolder = (ViewHolder) convertView.getTag();
        }

        // Rewritten on every bind, including for recycled views, so the click listener always sees
        // the row's current position.
        convertView.setTag(R.id.list_pos, position);

        RankCourseInfo rankInfo = listCourse.get(position);

        // The placeholder image is shown until the bitmap has loaded.
        Glide.with(context).asBitmap().load(rankInfo.getImg())
                .apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu))
                .into(mHolder.imgIcon);

        // Live takes priority over share, and each flag counts only when its value is exactly "1".
        if (!Utils.isNull(rankInfo.getIstvurl())
                && "1".equals(rankInfo.getIstvurl())) {
            mHolder.imgLeftFlag.setText(R.string.live);
            mHolder.imgLeftFlag.setBackgroundDrawable(bgLiveIcon);
            mHolder.imgLeftFlag.setVisibility(View.VISIBLE);
        } else if (!Utils.isNull(rankInfo.getIsclient())
                && "1".equals(rankInfo.getIsclient())) {
            mHolder.imgLeftFlag.setText(R.string.share_single_string);
            mHolder.imgLeftFlag.setBackgroundDrawable(bgShareIcon);
            mHolder.imgLeftFlag.setVisibility(View.VISIBLE);
        } else {
            // Hiding the flag clears any flag a recycled row showed for its previous course.
            mHolder.imgLeftFlag.setVisibility(View.GONE);
        }

        mHolder.txtName.setText(rankInfo.getName());

        // Each count is parsed to an int and printed back, so the row shows the parsed number, not
        // the raw string.
        mHolder.tvNumLook.setText(String.valueOf(Utils.parseInt(rankInfo.getClickcount())));
        mHolder.tvNumComment.setText(String.valueOf(Utils.parseInt(rankInfo.getCommentcount())));
        mHolder.tvNumCollect.setText(String.valueOf(Utils.parseInt(rankInfo.getCollectcount())));

        SpannableString numStr;
        // The top three ranks get white text, their own badge background and extra padding;
        // position 0 shows "1st".
        if (position == 0) {
            numStr = new SpannableString(position+1 + "st");
            mHolder.txtTopNum.setTextColor(Color.WHITE);
            mHolder.txtTopNum.setBackgroundResource(R.drawable.phb_diyi_bg);
            mHolder.txtTopNum.setPadding(0, topNumPaddingTop, 0, topNumPaddingBottom);
        } else if (position == 1) {
            numStr = new SpannableString(position+1 + "nd");
            mHolder.txtTopNum.setTextColor(Color.WHITE);
            mHolder.txtTopNum.setBackgroundResource(R.drawable.phb_dier_bg);
            mHolder.txtTopNum.setPadding(0, topNumPaddingTop, 0, topNumPaddingBottom);
        } else if (position == 2) {
            numStr = new SpannableString(position+1 + "rd");
            mHolder.txtTopNum.setTextColor(Color.WHITE);
            mHolder.txtTopNum.setBackgroundResource(R.drawable.phb_disan_bg);
            mHolder.txtTopNum.setPadding(0, topNumPaddingTop, 0, topNumPaddingBottom);
        } else {
            // Any position from 3 on gets its English ordinal suffix, for example position 3
            // becomes "4th" and 20 becomes "21st".
            int rank = position + 1;
            // Numbers ending in 11 to 13 always take "th", so 112 gives "112th", 22 gives "22nd"
            // and 23 gives "23rd".
            String suffix = (rank % 100 >= 11 && rank % 100 <= 13) ? "th"
                    : rank % 10 == 1 ? "st" : rank % 10 == 2 ? "nd" : rank % 10 == 3 ? "rd" : "th";
            numStr = new SpannableString(rank + suffix);
            // Colour, background and padding are reset because a recycled row may last have drawn
            // a top-three badge.
            mHolder.txtTopNum.setTextColor(Color.parseColor("#333333"));
            mHolder.txtTopNum.setBackgroundDrawable(new ColorDrawable(0));
            mHolder.txtTopNum.setPadding(0, 0, 0, 0);
        }
        // the number is drawn larger than its ordinal suffix
        int numLength = String.valueOf(position+1).length();
        // For position 20 the text is "21st" and numLength is 2: characters 0 to 2 are drawn at
        // 1.4 times the base size (truncated to int) and "st" at the base size.
        numStr.setSpan(new AbsoluteSizeSpan((int) (topNumTextSize * 1.4)), 0, numLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        numStr.setSpan(new AbsoluteSizeSpan(topNumTextSize), numLength, numStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mHolder.txtTopNum.setText(numStr);

        return convertView;
    }

    class ViewHolder {
        ImageView imgIcon;
        TextView txtName;
        TextView tvNumLook;
        TextView tvNumComment;
        TextView tvNumCollect;
        TextView txtTopNum;
        /**
         * A TextView that shows the flag label over the tinted background.
         */
        TextView imgLeftFlag;
    }
}
