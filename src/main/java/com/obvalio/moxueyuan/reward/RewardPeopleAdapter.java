/*
 * Lists the people who can receive a reward as RecyclerView rows showing their role, name, avatar
 * and selection state, and reports a tapped row to the listener passed in. The adapter only reads
 * each item's isSelect flag and never changes it, so the listener's owner must update the
 * selection and notify the adapter. The list is kept by reference and indexed directly by adapter
 * position for both binding and clicks.
 */
package com.obvalio.moxueyuan.reward;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.tools.Utils;
import com.pixplicity.sharp.Sharp;

import java.util.ArrayList;

public class RewardPeopleAdapter extends RecyclerView.Adapter<RewardPeopleAdapter.ViewHolder> {
    private Context context;
    private ArrayList<RewardPeopleInfo> rewardPeopleInfoList;
    private RewardPeopleClickListener rewardPeopleClickListener;

    public RewardPeopleAdapter(Context context, ArrayList<RewardPeopleInfo> rewardPeopleInfoList, RewardPeopleClickListener rewardPeopleClickListener) {
        this.context = context;
        this.rewardPeopleInfoList = rewardPeopleInfoList;
        this.rewardPeopleClickListener = rewardPeopleClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reward_people_adapter_item, parent, false);
        final ViewHolder vh = new ViewHolder(view);
        // Created once per holder, so the position is looked up at click time rather than captured
        // at creation.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition follows inserts and removals made since binding; it is
                // NO_POSITION while the holder is pending layout or removed, and such taps are
                // dropped.
                int position = vh.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                RewardPeopleInfo rewardPeopleInfo = rewardPeopleInfoList.get(position);
                // With a null listener, taps are silently ignored.
                if (rewardPeopleClickListener != null) {
                    rewardPeopleClickListener.OnRewardPeopleClick(rewardPeopleInfo, position);
                }
            }
        });
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RewardPeopleInfo rewardPeopleInfo = rewardPeopleInfoList.get(position);
        // A type that parses to 2 labels the person as lecturer; any other result labels them as
        // publisher.
        if(Utils.parseInt(rewardPeopleInfo.getType()) == 2){
            holder.vTypeTxt.setText(context.getString(R.string.course_lecturer_label));
        }else{
            holder.vTypeTxt.setText(context.getString(R.string.course_publisher_label));
        }

        holder.vNameTxt.setText(rewardPeopleInfo.getName());
        String avatar = rewardPeopleInfo.getAvatar();
        // An empty avatar shows the default avatar. Base64 SVG goes to Sharp; anything else goes to
        // Glide with the default avatar as placeholder.
        if(!Utils.isNull(avatar)){
            //判断是否是SVG
            if (Utils.isSvgBase64Data(avatar)) {
                GlideApp.with(context).clear(holder.vAvatarImg);
                Sharp.loadString(Utils.getSvgStrByBase64Data(avatar)).into(holder.vAvatarImg);

            } else {
                GlideApp.with( context )
                        .asBitmap()
                        .placeholder(R.drawable.morentouxiang)
                        .load(avatar)
                        .into(holder.vAvatarImg);
            }
        }else{
            // Cancels any pending Glide load for this recycled view before setting the default
            // avatar, so a previous row's image cannot arrive later and replace it.
            GlideApp.with( context ).clear(holder.vAvatarImg);
            holder.vAvatarImg.setImageResource(R.drawable.morentouxiang);
        }

        // Both branches set a background, so a recycled holder never keeps the previous row's
        // selection look.
        if (rewardPeopleInfo.isSelect()){
            holder.vParentLayout.setBackgroundResource(R.drawable.reward_people_select_bg);
        }else{
            holder.vParentLayout.setBackgroundResource(R.drawable.reward_people_unselect_bg);
        }

        // Hides the divider only under the last row. It is recomputed only on bind, so after rows
        // are appended the former last row must be rebound to show its divider.
        if(position == rewardPeopleInfoList.size()-1){
            holder.dividerView.setVisibility(View.GONE);
        }else{
            holder.dividerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return this.rewardPeopleInfoList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout vParentLayout;
        private TextView vTypeTxt;
        private ImageView vAvatarImg;
        private TextView vNameTxt;
        private View dividerView;

        public ViewHolder(View view) {
            super(view);
            this.vParentLayout = (LinearLayout) view.findViewById(R.id.reward_people_adapter_item_parent_layout);
            this.vTypeTxt = view.findViewById(R.id.reward_people_adapter_item_type_txt);
            this.vAvatarImg = view.findViewById(R.id.reward_people_adapter_item_avatar_img);
            this.vNameTxt = view.findViewById(R.id.reward_people_adapter_item_name_txt);
            this.dividerView = view.findViewById(R.id.reward_people_adapter_item_divider_view);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
