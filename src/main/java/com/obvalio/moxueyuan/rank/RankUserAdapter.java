/*
 * Fills each ranking row with a user's avatar, name, shown value and place, and opens a profile
 * when a row is tapped. createView inflates a row and attaches its click listener only when no
 * recycled view is given. Every call then stores the row position under the R.id.list_pos tag, and
 * the listener reads that tag to find the user in the shared list. type_index picks the shown
 * value: 1 shows the score and 3 the credit. A tap on the signed-in user's own row opens
 * MineActivity, and any other row opens CommUserInfoActivity.
 */
package com.obvalio.moxueyuan.rank;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.community.CommUserInfoActivity;
import com.obvalio.moxueyuan.info.RankUserInfo;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.pixplicity.sharp.Sharp;

import java.util.ArrayList;

public class RankUserAdapter extends CommonSafeBaseAdapter {
    private String rankType;
    private Context context;
    private ArrayList<RankUserInfo> listUser;
    private String strCurrentGradeIs = null;
    /**
     * Chooses the shown value: 1 reads getScore, 3 reads getCredit, and any other value leaves the
     * value text empty.
     */
    private int type_index;


    /**
     * Keeps the given list by reference, so later changes to it show up once the list view
     * redraws; the grade label is read from resources once here.
     */
    RankUserAdapter(Context c, ArrayList<RankUserInfo> list, String rackType, int type_index) {
        context = c;
        listUser = list;
        this.rankType = rackType;
        this.type_index = type_index;
        this.strCurrentGradeIs = context.getResources().getString(R.string.rank_grade);
    }

    @Override
    public int getCount() {
        return listUser.size();
    }

    @Override
    public Object getItem(int position) {
        return listUser.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(final int position, View convertView, final ViewGroup parent) {
        RankUserAdapter.ViewHolder holder;
        if (convertView == null) {
            holder = new RankUserAdapter.ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.rank_user_adapter_item, parent, false);
            holder.imgIcon = convertView.findViewById(R.id.rank_user_item_icon);
            holder.txtName = convertView.findViewById(R.id.rank_user_item_name);
            holder.txtCurrentScore = convertView.findViewById(R.id.rank_user_item_grade);
            holder.txtAllScore = convertView.findViewById(R.id.rank_user_item_time);
            holder.txtTopNum = convertView.findViewById(R.id.rank_user_item_top_num);
            holder.txtName.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.txtCurrentScore.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.txtAllScore.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.txtTopNum.setTypeface(CustomApp.app.typeSHSCNBOLD, Typeface.ITALIC);
            // The holder goes in the plain tag and the position in the R.id.list_pos keyed tag, so
            // both live on the same view.
            convertView.setTag(holder);
            // Attached once per inflated view, so it must not capture position; the view is reused
            // for other rows, and the listener reads the tag set on each bind instead.
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Object tag = v.getTag(R.id.list_pos);//列表项位置
                    if (!(tag instanceof Integer)) {
                        return;
                    }
                    RankUserInfo rankUserInfo = listUser.get((Integer) tag);
                    if (rankUserInfo == null) {
                        return;
                    }
                    String uid = rankUserInfo.getUid();
                    if (Utils.isNull(uid)) {
                        return;
                    }
                    Intent intent = new Intent();
                    // A uid matching the signed-in user id opens MineActivity with no extras, and
                    // any other uid goes to CommUserInfoActivity as the user_id extra. An empty
                    // current user id always takes the second branch.
                    if (!Utils.isNull(CustomApp.app.userid) && CustomApp.app.userid.equals(uid)) {
                        intent.setClass(RankUserAdapter.this.context, MineActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else {
                        intent.setClass(RankUserAdapter.this.context, CommUserInfoActivity.class);
                        intent.putExtra("user_id", uid);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    context.startActivity(intent);
                }
            });

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Refreshed on every bind, so a recycled view opens the user now shown in it rather than
        // the one it was built for.
        convertView.setTag(R.id.list_pos, position);
        RankUserInfo userInfo = listUser.get(position);
        // 头像
        String photo = userInfo.getAvatar();
        //判断是否是SVG
        if (Utils.isSvgBase64Data(photo)) {
            // Cancels any Glide load still pending for this recycled image view, so it cannot
            // overwrite the SVG drawn next.
            Glide.with(context).clear(holder.imgIcon);
            Sharp.loadString(Utils.getSvgStrByBase64Data(photo)).into(holder.imgIcon);
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(photo)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.morentouxiang))
                    .into(holder.imgIcon);
        }
        holder.txtName.setText(userInfo.getName());
        String strScoreTitle = "";

        String scoreCustomName = null;
        if (type_index == 1) {
            scoreCustomName = CustomApp.app.scoreCustomName;
        } else if (type_index == 3) {
            scoreCustomName = context.getString(R.string.credit_str);
        }
        if ("1".equals(rankType)) {
            String strRankCurrent = context.getString(R.string.exam_rank_tab_today);
            strScoreTitle = strRankCurrent + scoreCustomName + "：";
        } else if ("2".equals(rankType)) {
            String strRankWeek = context.getString(R.string.exam_rank_tab_week);
            strScoreTitle = strRankWeek + scoreCustomName + "：";
        } else if ("3".equals(rankType)) {
            String strRankMonth = context.getString(R.string.exam_rank_tab_month);
            strScoreTitle = strRankMonth + scoreCustomName + "：";
        } else {
            strScoreTitle = this.strCurrentGradeIs + scoreCustomName + "：";
        }

        String score = "";
        if (type_index == 1) {
            score = userInfo.getScore();
        } else if (type_index == 3) {
            score = userInfo.getCredit();
        }
        String rank = userInfo.getRank();// 第几名
        holder.txtAllScore.setText(score);
        // Pads one-character ranks to two digits and appends a space in both cases: "7" becomes
        // "07 " and "15" becomes "15 ".
        if (rank.length() < 2) {
            rank = "0" + rank + " ";
        } else {
            rank = rank + " ";
        }
        holder.txtTopNum.setText(rank);
        return convertView;
    }

    class ViewHolder {
        CircleImageView imgIcon;
        TextView txtName;
        TextView txtCurrentScore;
        TextView txtAllScore;
        TextView txtTopNum;
    }

}
