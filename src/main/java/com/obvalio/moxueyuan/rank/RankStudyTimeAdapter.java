/*
 * Binds study-time ranking rows for a ListView: each row shows avatar, name, study time and a rank
 * padded to two digits, and tapping a row opens that user's profile. The row list is the caller's
 * own list, so the owner appends rows and calls notifyDataSetChanged. Row views are recycled
 * through a ViewHolder kept as the view tag. The current position is stored under R.id.list_pos,
 * so the single click listener made for a new view reads whichever row that view shows at tap
 * time.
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
import com.obvalio.moxueyuan.info.RankStudyTimeInfo;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.pixplicity.sharp.Sharp;

import java.util.ArrayList;

public class RankStudyTimeAdapter extends CommonSafeBaseAdapter{
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<RankStudyTimeInfo> listStudyTime;
    /**
     * Study-time label read once from resources when the adapter is built.
     */
    private String strStudyTimeIs;
    private String rank_type;
    
    /**
     * Keeps the given list by reference rather than a copy, so rows the caller adds appear after
     * notifyDataSetChanged.
     */
    RankStudyTimeAdapter(Context context, ArrayList<RankStudyTimeInfo> listData,String valueDaDui) {
        super();
        this.context = context;
        this.listStudyTime = listData;
        rank_type = valueDaDui;
        this.inflater = LayoutInflater.from(context);
        strStudyTimeIs = context.getResources().getString(R.string.study_time_is);
    }
    
    @Override
    public int getCount() {
        return listStudyTime.size();
    }
    
    @Override
    public Object getItem(int position) {
        return listStudyTime.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.rank_user_adapter_item, parent, false);
            holder.imgIcon = (CircleImageView) convertView.findViewById(R.id.rank_user_item_icon);
            holder.txtName = (TextView) convertView.findViewById(R.id.rank_user_item_name);
            // The score line of the shared row layout is hidden, since study-time rows carry no
            // score.
            convertView.findViewById(R.id.rank_user_item_grade).setVisibility(View.GONE);
            holder.txtStudyTime = (TextView) convertView.findViewById(R.id.rank_user_item_time);
            holder.txtTopNum = (TextView) convertView.findViewById(R.id.rank_user_item_top_num);
            holder.txtName.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.txtStudyTime.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.txtTopNum.setTypeface(CustomApp.app.typeSHSCNBOLD,Typeface.ITALIC);
            convertView.setTag(holder);
            // The listener is attached once per new view, so it reads the position from the view
            // tag at tap time rather than capturing the position of the first bind.
            convertView.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    Object posObj = v.getTag(R.id.list_pos);
                    if (context != null && posObj instanceof Integer) {
                        RankStudyTimeInfo user = listStudyTime.get((Integer) posObj);
                        String userid = user.getUid();
                        // A row without a uid ignores the tap.
                        if (Utils.isNull(userid)) {
                            return;
                        }
                        Intent intent = new Intent();
                        // Tapping your own row opens MineActivity; any other row opens
                        // CommUserInfoActivity with the uid under "user_id".
                        if (!Utils.isNull(CustomApp.app.userid) && CustomApp.app.userid.equals(userid)) {
                            intent.setClass(context, MineActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        } else {
                            intent.setClass(context, CommUserInfoActivity.class);
                            intent.putExtra("user_id", userid);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        }
                        context.startActivity(intent);
                    }
                }
            });
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Updated on every bind, including recycled views, so the tag always matches the row now
        // shown.
        convertView.setTag(R.id.list_pos, position);
        RankStudyTimeInfo user = listStudyTime.get(position);
        String userAvatar = user.getAvatar();
        // Base64 SVG avatars are drawn by Sharp. Any pending Glide load on the view is cleared
        // first so it cannot later replace the SVG. Other values load through Glide with the
        // default avatar as a placeholder.
        if (Utils.isSvgBase64Data(userAvatar)) {
            Glide.with(context).clear(holder.imgIcon);
            Sharp.loadString(Utils.getSvgStrByBase64Data(userAvatar)).into(holder.imgIcon);
        } else {
            Glide.with(context).asBitmap().load(userAvatar).apply(new RequestOptions().placeholder(R.drawable.morentouxiang)).into(holder.imgIcon);
        }
        holder.txtName.setText(user.getName());
        if("1".equals(rank_type)){
            String txtStudyTimeIs = context.getString(R.string.exam_rank_tab_today)+strStudyTimeIs;
        }else if("2".equals(rank_type)){
            String txtStudyTimeIs = context.getString(R.string.exam_rank_tab_week)+strStudyTimeIs;
        }else if("3".equals(rank_type)){
            String txtStudyTimeIs = context.getString(R.string.exam_rank_tab_month)+strStudyTimeIs;
        }else{
            String txtStudyTimeIs = context.getString(R.string.dangqian)+strStudyTimeIs;
        }
        holder.txtStudyTime.setText(user.getStudytime());
        // Single-character ranks are zero-padded: "7" becomes "07 ", while "12" becomes "12 ".
        if (user.getRank().length() < 2) {
            holder.txtTopNum.setText("0" + user.getRank() + " ");
        } else {
            holder.txtTopNum.setText(user.getRank() + " ");
        }
        return convertView;
    }
    
    /**
     * Holds a row's child views so that recycled rows skip findViewById.
     */
    class ViewHolder {
        CircleImageView imgIcon;
        TextView txtName, txtStudyTime;
        TextView txtTopNum;
    }
}
