/*
 * Binds a list of topic comments into rows that show avatar, name, time, reply-prefixed text, a
 * pinned flag and a medal badge. Long text is folded by a per-position state kept in
 * textStateList. On a position's first bind the text is drawn without a line cap, and a one-shot
 * pre-draw listener counts its lines and stores collapsed or not-overflow. Later binds replay the
 * stored state through resetCommentConentStatus, and fold-label clicks toggle collapsed and
 * expanded in the same map. refreshData clears the map, so every position is measured again for
 * the new list.
 */
package com.obvalio.moxueyuan.trainStudyMap;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.community.CommUserInfoActivity;
import com.obvalio.moxueyuan.info.TopicCommentListInfo;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.mine.MineMedalActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.pixplicity.sharp.Sharp;

import java.util.ArrayList;

public class TrainMapPingLunAdapter extends CommonSafeBaseAdapter {
    private final int MAX_LINE_COUNT = 3;// 大于3行，展示折叠，反之不展示
    /**
     * Per-position fold states held in textStateList; STATE_UNKNOW is only the default returned
     * for a missing key and is never stored, since both writers put one of the other three.
     */
    private final int STATE_UNKNOW = -1;
    private final int STATE_NOT_OVERFLOW = 1;
    private final int STATE_COLLAPSED = 2;
    private final int STATE_EXPANDED = 3;
    private Context context;
    private ArrayList<TopicCommentListInfo> listComment;
    private String discuss;
    /**
     * Index of the last row, set as a side effect of getCount and used to hide that row's divider;
     * with 5 comments it becomes 4, and on an empty list it keeps its previous value.
     */
    private int lastIndex;
    private String strQuanWen, strShouQi;
    /**
     * While false, createView loads no avatar into a row that still shows the same comment. A
     * fold click sets it false, and only setRefreshIconImg(true) turns it back on.
     */
    private boolean isRefreshIconImg = true;//是否刷新头像

    /**
     * Keyed by list position, not by comment, so a state only stays valid while the list it was
     * measured on is shown.
     */
    private SparseIntArray textStateList;

    public TrainMapPingLunAdapter(Context context, ArrayList<TopicCommentListInfo> listComment, String discuss) {
        this.context = context;
        this.listComment = listComment;
        this.discuss = discuss;
        strQuanWen = context.getResources().getString(R.string.quan_wen);
        strShouQi = context.getResources().getString(R.string.collapse);
        textStateList = new SparseIntArray();

    }

    public void setRefreshIconImg(boolean isFresh) {
        isRefreshIconImg = isFresh;
    }

    /**
     * The map is replaced before notifying so states measured for the old list are not applied to
     * whatever now sits at the same positions.
     */
    public void refreshData(ArrayList<TopicCommentListInfo> listComment) {
        textStateList = new SparseIntArray();
        this.listComment = listComment;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (listComment.size() > 0) {
            lastIndex = listComment.size() - 1;
        }
        return listComment.size();
    }

    @Override
    public Object getItem(int position) {
        return listComment.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * iconInfo holds the comment whose avatar this row last loaded, compared by reference in
     * createView to skip reloading the same avatar.
     */
    class ViewHolder {
        ImageView headImg;
        TopicCommentListInfo iconInfo;
        TextView dataTxt;
        TextView nameTxt, vReleaseLabelTxt;
        TextView contentTxt;
        TextView contentFoldTxt;
        TextView vTopFlagImg;
        View lineView;

        //勋章样式布局
        LinearLayout vMedalContentLayout;
        ImageView vMedalImg;
        TextView vMedalCountsTxt;
    }


    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation path: typefaces and the fold click listener are set once per row view; the
        // listener is bound to this row's content view and reads the current position from the
        // fold view's tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.active_pinglun_item_layout, parent, false);
            holder.headImg = (ImageView) convertView.findViewById(R.id.actie_pinglun_item_head_icon);
            holder.dataTxt = (TextView) convertView.findViewById(R.id.actie_pinglun_item_time);
            holder.nameTxt = (TextView) convertView.findViewById(R.id.actie_pinglun_item_name);
            holder.contentTxt = (TextView) convertView.findViewById(R.id.actie_pinglun_item_content);
            holder.contentFoldTxt = (TextView) convertView.findViewById(R.id.actie_pinglun_item_content_fold_txt);
            holder.lineView = convertView.findViewById(R.id.active_pinglun_item_divider);
            holder.vTopFlagImg = (TextView) convertView.findViewById(R.id.actie_pinglun_item_top_flag_img);
            holder.contentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.contentFoldTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.contentFoldTxt.setOnClickListener(new OnCommentConentFoldClickListener(holder.contentTxt));
            holder.vMedalContentLayout = (LinearLayout) convertView.findViewById(R.id.mine_medal_content_layout);
            holder.vMedalImg = (ImageView) convertView.findViewById(R.id.mine_medal_icon_img);
            holder.vMedalCountsTxt = (TextView) convertView.findViewById(R.id.mine_medal_count_txt);
            holder.vMedalCountsTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.dataTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.nameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vReleaseLabelTxt = (TextView) convertView.findViewById(R.id.actie_pinglun_item_huifu_txt);
            holder.vReleaseLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            // discuss is only assigned in the constructor, so the reply label's visibility can be
            // fixed once per inflated row: shown only for "Y".
            if (!Utils.isNull(discuss) && "Y".equals(discuss)) {
                holder.vReleaseLabelTxt.setVisibility(View.VISIBLE);
            } else {
                holder.vReleaseLabelTxt.setVisibility(View.GONE);
            }

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final TopicCommentListInfo infoCon = listComment.get(position);

        if (position == lastIndex) {
            holder.lineView.setVisibility(View.GONE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }

        if (infoCon != null) {
            // Reloads when refreshing is on or when a recycled row now shows a different comment
            // object; otherwise the avatar already loaded is kept.
            if (isRefreshIconImg || holder.iconInfo != infoCon) {
                holder.iconInfo = infoCon;
                String iconImg = infoCon.getAvatar();
                if (Utils.isSvgBase64Data(iconImg)) {
                    // Clearing Glide first stops a pending Glide load for this recycled view from
                    // landing later on top of the SVG drawn by Sharp.
                    Glide.with(context).clear(holder.headImg);
                    Sharp.loadString(Utils.getSvgStrByBase64Data(iconImg)).into(holder.headImg);
                } else {
                    Glide.with(context)
                            .asBitmap()
                            .load(iconImg)
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.morentouxiang))
                            .into(holder.headImg);

                }
            }
            holder.nameTxt.setText(infoCon.getUsername());
            if (!Utils.isNull(infoCon.getTime())) {
                // The time field holds seconds, so it is scaled to milliseconds, e.g. "60" becomes
                // 60000; a non-numeric value would throw from parseLong.
                holder.dataTxt.setText(Utils.getDate(Long.parseLong(infoCon.getTime()) * 1000, "yyyy-MM-dd HH:mm"));
            }
            // Both tags record which position the recycled row currently shows, so the fold click
            // and the pre-draw check act on the right entry.
            holder.contentFoldTxt.setTag(position);
            holder.contentTxt.setTag(position);

            // An unmeasured position gets a pre-draw listener and an uncapped text view, so the
            // line count taken before drawing reflects the full text set just below.
            int textViewState = textStateList.get(position, STATE_UNKNOW);
            if (textViewState == STATE_UNKNOW) {// 如果没有记录这个text的状态，则肯定不会是折叠或者展开了，所以就是尚未溢出的状态
                holder.contentTxt.getViewTreeObserver().addOnPreDrawListener(
                        new OnCommentContentPreDrawListener(position, holder.contentTxt,
                                holder.contentFoldTxt)
                );

                holder.contentTxt.setMaxLines(Integer.MAX_VALUE);
            } else {
                resetCommentConentStatus(textViewState, holder.contentTxt, holder.contentFoldTxt);
            }

            String strContent = infoCon.getContent();
            // A reply prefix is added when the comment has a parent id other than "0" or a named
            // parent user; with no parent name the anonymous-user string is used instead.
            if (!"0".equals(infoCon.getParentid()) || !Utils.isNull(infoCon.getPusername())) {

                String strHuifuKey = null;
                if (!Utils.isNull(infoCon.getPusername())) {
                    strHuifuKey = context.getString(R.string.comunity_huifu) + " " + infoCon.getPusername() + " ";
                } else {
                    strHuifuKey = context.getString(R.string.comunity_huifu) + " " + context.getString(R.string.comunity_niming_user) + " ";
                }

                String strHuifu = strHuifuKey + strContent;
                // The colored span starts after the reply word and ends after the trailing space,
                // e.g. a 2-char word and parent "Tom" give a 7-char key and color chars 2 to 7, "
                // Tom ".
                int start = context.getString(R.string.comunity_huifu).length();
                int end = strHuifuKey.length();
                SpannableStringBuilder style = new SpannableStringBuilder(strHuifu);
                //设置文字前景色
                style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.community_blue_color)), start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);

                holder.contentTxt.setText(style);

            } else {
                holder.contentTxt.setText(strContent);
            }


            // A new listener per bind captures this bind's comment; an empty uid does nothing, the
            // signed-in user's own uid opens MineActivity, and any other uid opens
            // CommUserInfoActivity with user_id.
            holder.headImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Utils.isNull(infoCon.getUid())) {
                        if (infoCon.getUid().equals(CustomApp.app.userid)) {
                            Intent intent = new Intent(context,
                                    MineActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);

                        } else {
                            Intent intent_home = new Intent(context,
                                    CommUserInfoActivity.class);
                            intent_home.putExtra("user_id", infoCon.getUid());
                            intent_home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent_home);
                        }

                    }
                }
            });

            // The pinned flag depends only on whether top_time is non-empty.
            if (!Utils.isNull(infoCon.getTop_time())) {
                holder.vTopFlagImg.setVisibility(View.VISIBLE);
            } else {
                holder.vTopFlagImg.setVisibility(View.GONE);
            }

            String medalCountsTxt = infoCon.getMedalCounts() + context.getString(R.string.medal_unit_tab_str);
            ArrayList<String> medalImgList = infoCon.getMedalImg();
            // Only the first medal image is shown next to the count; a failed load falls back to
            // the generic medal icon.
            if (medalImgList != null && medalImgList.size() > 0) {
                holder.vMedalContentLayout.setVisibility(View.VISIBLE);
                holder.vMedalCountsTxt.setText(medalCountsTxt);
                String medalImg = medalImgList.get(0);
                Glide.with(context).asBitmap()
                        .error(R.drawable.medal_currency_icon)
                        .load(medalImg)
                        .into(holder.vMedalImg);

                holder.vMedalContentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, MineMedalActivity.class);
                        intent.putExtra("otherId", infoCon.getUid());
                        context.startActivity(intent);
                    }
                });
            } else {
                holder.vMedalContentLayout.setVisibility(View.GONE);
            }

        }

        return convertView;
    }

    /**
     * Toggles the fold state of the position tagged on the clicked label and applies it straight
     * to this row's views, without rebinding the list.
     */
    private class OnCommentConentFoldClickListener implements View.OnClickListener {
        TextView tvContent;

        OnCommentConentFoldClickListener(TextView tvContent) {
            this.tvContent = tvContent;
        }

        @Override
        public void onClick(View v) {
            if (v instanceof TextView) {
                Object tag = v.getTag();
                if (tag instanceof Integer) {
                    isRefreshIconImg = false;
                    int position = (int) tag;
                    // Collapsed and expanded swap; any other state, including a missing entry, is
                    // stored as not-overflow, which hides the label.
                    int textViewState = textStateList.get(position, STATE_UNKNOW);
                    if (textViewState == STATE_COLLAPSED) {
                        textViewState = STATE_EXPANDED;
                    } else if (textViewState == STATE_EXPANDED) {
                        textViewState = STATE_COLLAPSED;
                    } else {
                        textViewState = STATE_NOT_OVERFLOW;
                    }
                    textStateList.put(position, textViewState);
                    resetCommentConentStatus(textViewState, tvContent, (TextView) v);
                }
            }
        }
    }

    /**
     * COLLAPSED caps the text at MAX_LINE_COUNT and labels the toggle with the full-text string;
     * EXPANDED lifts the cap and shows the collapse string; NOT_OVERFLOW only hides the label and
     * leaves the line cap as it was; any other value changes nothing.
     */
    private void resetCommentConentStatus(int textViewState, TextView tvContent, TextView tvContentFold) {
        switch (textViewState) {
            case STATE_COLLAPSED:
                if (tvContent != null) {
                    tvContent.setMaxLines(MAX_LINE_COUNT);
                }
                if (tvContentFold != null) {
                    tvContentFold.setVisibility(View.VISIBLE);
                    tvContentFold.setText(strQuanWen);
                }
                break;
            case STATE_EXPANDED:
                if (tvContent != null) {
                    tvContent.setMaxLines(Integer.MAX_VALUE);
                }
                if (tvContentFold != null) {
                    tvContentFold.setVisibility(View.VISIBLE);
                    tvContentFold.setText(strShouQi);
                }
                break;
            case STATE_NOT_OVERFLOW:
                if (tvContentFold != null) {
                    tvContentFold.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * One-shot measurement of a row's text before its first draw, turning the measured line count
     * into a stored fold state.
     */
    private class OnCommentContentPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
        TextView tvContent;
        TextView tvContentFold;
        int position;

        OnCommentContentPreDrawListener(int position, TextView tvContent, TextView tvContentFold) {
            this.position = position;
            this.tvContent = tvContent;
            this.tvContentFold = tvContentFold;
        }

        @Override
        public boolean onPreDraw() {
            if (tvContent != null) {
                // Removed before any check so it runs at most once per registration, even when the
                // row has since been rebound.
                tvContent.getViewTreeObserver().removeOnPreDrawListener(this);
                Object tag = tvContent.getTag();
                // If the recycled row now shows another position, this measurement is dropped;
                // that newer bind registers its own listener when its state is unknown.
                if (tag instanceof Integer && position == (int) tag) {// 判断这个是否是之前那个position
                    int textViewState = STATE_NOT_OVERFLOW;
                    // More lines than the cap folds the text, e.g. 5 lines become COLLAPSED and
                    // show 3; exactly 3 lines stay NOT_OVERFLOW.
                    if (tvContent.getLineCount() > MAX_LINE_COUNT) {
                        textViewState = STATE_COLLAPSED;
                    } else {
                        textViewState = STATE_NOT_OVERFLOW;
                    }
                    textStateList.put(position, textViewState);
                    resetCommentConentStatus(textViewState, tvContent, tvContentFold);
                }
            }
            // Returning true lets the current draw go ahead; the max-lines change applied above
            // takes effect on the following layout pass.
            return true;
        }


    }


}
