/*
 * Binds each QuestionAnswerListInfo in the list to a row of the home question-and-answer feed. The
 * overridden createView inflates a row only when no recycled view is passed in, and caches its
 * child views in a ViewHolder kept as the view's tag. Every later call rebinds all visibilities,
 * texts, margins and listeners, because a recycled row still shows its previous item. Tapping a
 * row opens QaDetailActivity with the question id. Tapping the medal area opens MineMedalActivity
 * with the poster's uid.
 */
package com.obvalio.moxueyuan.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.community.ComAvatarAdapter;
import com.obvalio.moxueyuan.info.IssueReplyInfo;
import com.obvalio.moxueyuan.info.QuestionAnswerListInfo;
import com.obvalio.moxueyuan.mine.MineMedalActivity;
import com.obvalio.moxueyuan.questionAnswer.QaDetailActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.pixplicity.sharp.Sharp;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

/**
 * The list is stored by reference, not copied, so edits the caller makes to it later change what
 * getCount, getItem and createView read.
 */
public class HomeQuestionAnswerAdapter extends CommonSafeBaseAdapter {

    private Context context;
    private ArrayList<QuestionAnswerListInfo> questionAnswerListInfos;
    /**
     * The label strings are resolved once in the constructor, so binding a row never looks them up
     * again.
     */
    private String rewardTabStr;
    private String releaseStr;
    private String scoreCustomName;

    public HomeQuestionAnswerAdapter(Context context, ArrayList<QuestionAnswerListInfo> questionAnswerListInfos) {
        this.context = context;
        this.questionAnswerListInfos = questionAnswerListInfos;
        Resources resources = context.getResources();
        // Read from CustomApp.app only at construction, so a later change to scoreCustomName is
        // not seen by this adapter.
        scoreCustomName = CustomApp.app.scoreCustomName;
        rewardTabStr = resources.getString(R.string.reward_points);
        releaseStr = context.getString(R.string.release_conference);
    }

    @Override
    public int getCount() {
        return questionAnswerListInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return questionAnswerListInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not tied to an item and change whenever the
        // list order changes.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view = convertView;
        // A new row is inflated only when there is no recycled view. The holder is stored in the
        // tag, so recycled rows skip findViewById.
        if (view == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.home_question_answer_adapter_item, parent, false);
            viewHolder.vCoverImg = view.findViewById(R.id.qa_adapter_item_cover_img);
            viewHolder.vNameTxt = view.findViewById(R.id.qa_adapter_item_name_txt);
            viewHolder.vStateTxt = view.findViewById(R.id.qa_adapter_item_state_txt);
            viewHolder.vRewardPointsTxt = view.findViewById(R.id.qa_adapter_item_reward_points_txt);
            viewHolder.vAnswerAvatarGrid = view.findViewById(R.id.qa_adapter_item_answer_avatar_content_grid);
            viewHolder.vTitleTxt = view.findViewById(R.id.qa_adapter_item_title_txt);
            viewHolder.vContentTxt = view.findViewById(R.id.qa_adapter_item_content_txt);
            viewHolder.vTimeTxt = view.findViewById(R.id.qa_adapter_item_time_txt);
            viewHolder.vTotalAnswersTxt = view.findViewById(R.id.qa_adapter_item_answer_number_txt);
            viewHolder.vMedalContentLayout = view.findViewById(R.id.mine_medal_content_layout);
            viewHolder.vMedalImg = view.findViewById(R.id.mine_medal_icon_img);
            viewHolder.vMedalCountsTxt = view.findViewById(R.id.mine_medal_count_txt);
            // Typefaces do not vary per item, so they are applied once when the row is created
            // rather than on every bind.
            viewHolder.vMedalCountsTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.vTopFlagImg = view.findViewById(R.id.qa_adapter_item_top_flag_img);
            viewHolder.vCoverContentLayout = view.findViewById(R.id.qa_adapter_item_cover_img_content_layout);
            viewHolder.vCoverNumTxt = view.findViewById(R.id.qa_adapter_item_cover_um_txt);

            viewHolder.vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            viewHolder.vContentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.vNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.vTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.vTotalAnswersTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolder.vRewardPointsTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Final because the click listeners below capture it and must open the item bound in this
        // call.
        final QuestionAnswerListInfo mItem = questionAnswerListInfos.get(position);
        // Only the first image is shown as the cover. A null or empty image list hides the whole
        // cover block with GONE.
        if (mItem.getImg() != null && mItem.getImg().size() > 0) {
            String svgStr = mItem.getImg().get(0);
            // Any Glide request on this view is cleared before Sharp draws the SVG. Otherwise a
            // pending Glide load from the row's previous item could finish later and replace the
            // SVG.
            if (Utils.isSvgBase64Data(svgStr)) {
                Glide.with(context).clear(viewHolder.vCoverImg);
                Sharp.loadString(Utils.getSvgStrByBase64Data(svgStr)).into(viewHolder.vCoverImg);
            } else {
                Glide.with(context).asBitmap().load(svgStr).
                        placeholder(R.drawable.qiyexiangce_morentu).
                        into(viewHolder.vCoverImg);
            }
            // With several images a counter is shown, e.g. 3 images show "3" followed by the unit
            // string. With one image the counter is INVISIBLE, so its space stays reserved.
            int totalItems = mItem.getImg().size();
            if (totalItems > 1) {
                String dataCounts = totalItems + context.getString(R.string.teacher_detail_zhang_unit);
                viewHolder.vCoverNumTxt.setText(dataCounts);
                viewHolder.vCoverNumTxt.setVisibility(View.VISIBLE);
            } else {
                viewHolder.vCoverNumTxt.setVisibility(View.INVISIBLE);
            }
            viewHolder.vCoverContentLayout.setVisibility(View.VISIBLE);
            // New margins are set on every bind because the row may be recycled. The content's top
            // margin is 11dp below a cover and 21dp when there is no cover.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int leftMargin = Tooklkit.dip2px(context, 15);
            int topMargin = Tooklkit.dip2px(context, 11);
            params.setMargins(leftMargin, topMargin, leftMargin, 0);
            viewHolder.vContentTxt.setLayoutParams(params);
        } else {
            viewHolder.vCoverContentLayout.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int leftMargin = Tooklkit.dip2px(context, 15);
            int topMargin = Tooklkit.dip2px(context, 21);
            params.setMargins(leftMargin, topMargin, leftMargin, 0);
            viewHolder.vContentTxt.setLayoutParams(params);
        }

        String name = mItem.getName();
        // The name is passed through Utils.getStringByNumber with 5, and then the release label is
        // appended.
        name = Utils.getStringByNumber(name, 5) + releaseStr;
        viewHolder.vNameTxt.setText(name);

        String is_solve = mItem.getIs_solve();
        // The solved badge shows only for the exact string "1". Null, empty or any other value
        // hides it.
        if (!Utils.isNull(is_solve) && "1".equals(is_solve)) {
            viewHolder.vStateTxt.setVisibility(View.VISIBLE);
        } else {
            viewHolder.vStateTxt.setVisibility(View.INVISIBLE);
        }
        String reward = mItem.getReward();
        // The reward label is hidden only for an empty value or the exact string "0"; e.g. "50"
        // shows rewardTabStr + "50 " + scoreCustomName.
        if (!Utils.isNull(reward) && !"0".equals(reward)) {
            viewHolder.vRewardPointsTxt.setVisibility(View.VISIBLE);
            reward = rewardTabStr + reward + " " + scoreCustomName;
            viewHolder.vRewardPointsTxt.setText(reward);
        } else {
            viewHolder.vRewardPointsTxt.setVisibility(View.INVISIBLE);
        }

        String title = mItem.getTitle();
        // Title and content both go through Utils.getColorTextMethod and are then rendered as
        // HTML, so markup in them is interpreted rather than shown literally.
        viewHolder.vTitleTxt.setText(Html.fromHtml(Utils.getColorTextMethod(title)));
        String content = Utils.getColorTextMethod(mItem.getContent());
        viewHolder.vContentTxt.setText(Html.fromHtml(content));
        // The datetime is treated as seconds and multiplied by 1000L to get milliseconds. The long
        // literal keeps the product in long arithmetic.
        String time = Utils.getDate(Utils.parseLong(mItem.getDatetime()) * 1000L, "yyyy-MM-dd HH:mm");
        viewHolder.vTimeTxt.setText(time);
        // A missing comment count is shown as "0". The value is inserted into the total_answer
        // format string.
        String answerCounts = "0";
        if (!Utils.isNull(mItem.getComment_count())) {
            answerCounts = mItem.getComment_count();
        }
        answerCounts = String.format(context.getString(R.string.total_answer), answerCounts);
        viewHolder.vTotalAnswersTxt.setText(answerCounts);
        // The listener is replaced on each bind, so a recycled row opens the question it now
        // shows, not its earlier one.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check is done at click time, so the click is ignored if no context is
                // held.
                if (context != null) {
                    Intent intent = new Intent(context, QaDetailActivity.class);
                    intent.putExtra("questionId", mItem.getId());
                    context.startActivity(intent);
                }
            }
        });
        // The text is built from getMedalCounts plus the unit string. It is only applied when a
        // medal image exists.
        String medalCounts = mItem.getMedalCounts() + context.getString(R.string.medal_unit_tab_str);
        ArrayList<String> img = mItem.getMedalImg();
        // The medal area appears only when the medal image list is non-empty. The image falls back
        // to medal_currency_icon if loading fails.
        if (img != null && img.size() > 0) {
            viewHolder.vMedalContentLayout.setVisibility(View.VISIBLE);
            viewHolder.vMedalCountsTxt.setText(medalCounts);
            final String imgUrl = img.get(0);
            Glide.with(context).asBitmap().error(R.drawable.medal_currency_icon).load(imgUrl).
                    into(viewHolder.vMedalImg);

            viewHolder.vMedalContentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MineMedalActivity.class);
                    intent.putExtra("otherId", mItem.getUid());
                    context.startActivity(intent);
                }
            });
        } else {
            viewHolder.vMedalContentLayout.setVisibility(View.INVISIBLE);
        }

        // The pinned flag, like the solved badge, shows only for the exact value "1".
        String is_top = mItem.getIs_top();
        if (!Utils.isNull(is_top) && "1".equals(is_top)) {
            viewHolder.vTopFlagImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.vTopFlagImg.setVisibility(View.INVISIBLE);
        }
        // Avatars are bound only when the comment count parses above zero and a non-empty reply
        // list is present. Otherwise the grid's adapter is set to null, so a recycled row does not
        // keep old avatars.
        int commentCounts = Utils.parseInt(mItem.getComment_count());
        if (commentCounts > 0) {
            ArrayList<IssueReplyInfo> replyInfoList = mItem.getCommentlist();
            if (replyInfoList != null && replyInfoList.size() > 0) {
                int replyListCounts = replyInfoList.size();
                ArrayList<String> avatar = new ArrayList<>();
                for (int i = 0; i < replyListCounts; i++) {
                    avatar.add(replyInfoList.get(i).getUserimg());
                }
                // More than four repliers: an extra empty cell is shown in a fifth column
                int numColumns = 5;
                // Columns equal the reply count up to four and are capped at five above that. For
                // example, 3 replies give 3 columns, and 7 replies give 5 columns with 8 entries
                // passed to the avatar adapter.
                if (replyListCounts <= 4) {
                    numColumns = replyListCounts;
                } else {
                    avatar.add("");
                }
                ComAvatarAdapter avatarAdapter = new ComAvatarAdapter(context, avatar, 4, 0);
                viewHolder.vAnswerAvatarGrid.setNumColumns(numColumns);
                viewHolder.vAnswerAvatarGrid.setAdapter(avatarAdapter);
                // The width is 21dp per column, e.g. 3 columns give 63dp. The margins below are
                // raw pixels, not dp: one reply gets a 20px right margin, two replies shift left
                // by 12px, and more shift left by 20px.
                int avatarHeight = Tooklkit.dip2px(context, 21);
                int avatarWidth = Tooklkit.dip2px(context, 21) * numColumns;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(avatarWidth, avatarHeight);
                if (replyListCounts == 1) {
                    params.setMargins(0, 0, 20, 0);
                } else if (replyListCounts == 2) {
                    params.setMargins(-12, 0, 0, 0);
                } else {
                    params.setMargins(-20, 0, 0, 0);
                }
                viewHolder.vAnswerAvatarGrid.setLayoutParams(params);
            } else {
                viewHolder.vAnswerAvatarGrid.setAdapter(null);
            }
        } else {
            viewHolder.vAnswerAvatarGrid.setAdapter(null);
        }
        return view;
    }

    /**
     * Holds one row's child views, so a rebind only updates them instead of searching the view
     * tree again.
     */
    class ViewHolder {
        TextView vNameTxt, vTotalAnswersTxt, vMedalCountsTxt, vTitleTxt, vContentTxt, vTimeTxt, vStateTxt, vRewardPointsTxt, vCoverNumTxt;
        ImageView vMedalImg, vTopFlagImg;
        ImageView vCoverImg;
        RelativeLayout vCoverContentLayout;
        LinearLayout vMedalContentLayout;
        GridView vAnswerAvatarGrid;

    }
}
