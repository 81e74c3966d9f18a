/*
 * Binds each reply record in a list to a row showing avatar, name, content, date, praise icon,
 * picture grid and medal badge, and sends taps on reply, delete, long-press and avatar to the
 * hosting CommunityDetailActivity or to profile screens. Long content is measured once per
 * position by a pre-draw listener that records whether it runs past six lines. That result lives
 * in textStateList keyed by position, and the fold button's click listener toggles the same entry
 * between collapsed and expanded. refreshData throws away every recorded state. The
 * isRefreshIconImg flag, cleared by the fold click, lets a rebind skip reloading the avatar when
 * the holder already shows the same record.
 */
package com.obvalio.moxueyuan.community;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.obvalio.moxueyuan.Constants;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.IssueReplyInfo;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.mine.MineMedalActivity;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.sharp.Sharp;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class CommunityDetailCommentAdapter extends CommonSafeBaseAdapter {

    /**
     * Content with more lines than this is capped to this many lines and gets the expand/collapse
     * toggle.
     */
    private final int MAX_LINE_COUNT = 6;
    /**
     * Values stored per position in textStateList; UNKNOW is the default for a position not yet
     * measured, and it triggers a measuring pass on bind.
     */
    private final int STATE_UNKNOW = -1;
    private final int STATE_NOT_OVERFLOW = 1;
    private final int STATE_COLLAPSED = 2;
    private final int STATE_EXPANDED = 3;

    /**
     * When true, every bind reloads the avatar; when false, a recycled holder skips the reload if
     * it already holds the same IssueReplyInfo instance, compared by reference.
     */
    private boolean isRefreshIconImg = true;
    private Context context;
    private ArrayList<IssueReplyInfo> listPingLun;
    private String strQuanWen;
    private String strShouQi;
    private String huiFuStr;
    /**
     * Maps a list position to one of the STATE_ constants; entries only match the list they were
     * measured against, so refreshData replaces the whole map.
     */
    private SparseIntArray textStateList;
    private int normalColor;
    private int themeColor;

    /**
     * A single pair of drawable instances is set on every row; only the praised one is tinted,
     * with the skin theme color, in the constructor.
     */
    private VectorDrawableCompat vectorDrawableCompatPraise;
    private VectorDrawableCompat vectorDrawableCompatUnPraise;
    /**
     * 点赞动画的Animation
     */
    private Animation animPraise;

    /**
     * Resolves strings, colors, drawables and the praise animation once instead of on every bind;
     * the context is later cast to CommunityDetailActivity for click callbacks and to Activity for
     * the picture grid adapter.
     */
    public CommunityDetailCommentAdapter(Context context, ArrayList<IssueReplyInfo> listPingLun) {
        this.context = context;
        this.listPingLun = listPingLun;
        strQuanWen = context.getResources().getString(R.string.expand);
        strShouQi = context.getResources().getString(R.string.collapse);
        huiFuStr = context.getString(R.string.comunity_huifu);
        textStateList = new SparseIntArray();

        normalColor = context.getResources().getColor(R.color.gray_normal_color_bf);
        themeColor = SkinColorManager.getInstance().getCustomColorIntValue();
        vectorDrawableCompatPraise = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_community_fabulous_press, null);
        vectorDrawableCompatUnPraise = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_community_fabulous_press_normal, null);
        vectorDrawableCompatPraise.setTint(themeColor);
        animPraise = AnimationUtils.loadAnimation(context, R.anim.anim_praise);
    }

    /**
     * Clears all measured fold states along with swapping the list, since a position may now hold
     * a different comment whose line count is not yet known.
     */
    public void refreshData(ArrayList<IssueReplyInfo> listPingLun) {
        textStateList = new SparseIntArray();
        this.listPingLun = listPingLun;
        notifyDataSetChanged();
    }

    /**
     * Turns forced avatar reloading on or off; the fold click listener turns it off.
     */
    public void setRefreshIconImg(boolean isRefresh) {
        this.isRefreshIconImg = isRefresh;
    }

    @Override
    public int getCount() {
        return listPingLun.size();
    }

    @Override
    public Object getItem(int position) {
        return listPingLun.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not follow a comment when refreshData reorders the
        // list.
        return position;
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.community_detail_adapter_item, parent, false);

            /**
             * 创建item样式
             */
            holder.imgIcon = (CircleImageView) convertView.findViewById(R.id.community_detail_adapter_item_head_img);
            holder.txtName = (TextView) convertView.findViewById(R.id.community_detail_adapter_item_name_txt);
            holder.txtContent = (TextView) convertView.findViewById(R.id.community_detail_adapter_item_content_txt);
            holder.txtDate = (TextView) convertView.findViewById(R.id.community_detail_adapter_item_date_txt);
            holder.txtContentFold = (TextView) convertView.findViewById(R.id.community_detail_adapter_item_content_fold_txt);
            holder.vViewAllCommentLayout = (LinearLayout) convertView.findViewById(R.id.community_detail_adapter_item_all_comment_layout);
            holder.vViewAllCommentTxt = (TextView) convertView.findViewById(R.id.community_detail_adapter_item_all_comment_txt);
            holder.vReplyTxt = (TextView) convertView.findViewById(R.id.community_detail_adapter_item_reply_icon_txt);
            holder.vDeleteTxt = (TextView) convertView.findViewById(R.id.community_detail_adapter_item_delete_icon_txt);

            holder.vPraiseLayout = (LinearLayout) convertView.findViewById(R.id.community_detail_adapter_item_praise_layout);
            holder.vPraiseImg = (ImageView) convertView.findViewById(R.id.community_detail_adapter_item_praise_img);
            holder.vPraiseNumTxt = (TextView) convertView.findViewById(R.id.community_detail_adapter_item_praise_txt);
            holder.vGridView = (GridView) convertView.findViewById(R.id.community_detail_adapter_item_gridview);

            /**
             * 勋章信息
             */
            holder.vMedalContentLayout = (LinearLayout) convertView.findViewById(R.id.mine_medal_content_layout);
            holder.vMedalImg = (ImageView) convertView.findViewById(R.id.mine_medal_icon_img);
            holder.vMedalCountsTxt = (TextView) convertView.findViewById(R.id.mine_medal_count_txt);
            holder.vMedalCountsTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            holder.txtName.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.txtDate.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.txtContent.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.txtContentFold.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vViewAllCommentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vReplyTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vDeleteTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            // The fold listener captures only the content TextView; it reads the position from the
            // fold view's tag, which is reset on every bind, so one listener serves whatever
            // position the row is recycled for.
            holder.txtContentFold.setOnClickListener(new OnCommentConentFoldClickListener(holder.txtContent));

            holder.vTopFlagImg = (TextView) convertView.findViewById(R.id.community_detail_adapter_item_top_flag_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final IssueReplyInfo pingLun = listPingLun.get(position);
        // Reference check: a holder still bound to the same record object keeps its loaded avatar
        // unless forced reloading is on.
        if (isRefreshIconImg || holder.iconInfo != pingLun) {
            holder.iconInfo = pingLun;
            // An empty name marks an anonymous poster, who gets the anonymous avatar no matter
            // what the image field holds.
            if (Utils.isNull(pingLun.getName())) {
                Glide.with(context).asBitmap().load(R.drawable.nimingtouxiang).into(holder.imgIcon);
            } else if (!Utils.isNull(pingLun.getUserimg())) {
                String userImg = pingLun.getUserimg();
                // Base64 SVG avatars skip Glide; clearing the pending Glide request first keeps a
                // late bitmap load from painting over the SVG in a recycled view.
                if (Utils.isSvgBase64Data(userImg)) {
                    Glide.with(context).clear(holder.imgIcon);
                    Sharp.loadString(Utils.getSvgStrByBase64Data(userImg)).into(holder.imgIcon);
                } else {
                    String userImgURL;
                    if (!userImg.startsWith("http://") && !userImg.startsWith("https://")) {
                        userImgURL = Constants.APP_URI + pingLun.getUserimg();
                    } else {
                        userImgURL = pingLun.getUserimg();
                    }
                    Glide.with(context).asBitmap().load(userImgURL).placeholder(R.drawable.morentouxiang).into(holder.imgIcon);
                }
            } else {
                Glide.with(context).asBitmap().load(R.drawable.morentouxiang).into(holder.imgIcon);
            }
        }
        // The name falls back to the anonymous label based on the uid, whereas the avatar choice
        // above looked at the name field.
        if (Utils.isNull(pingLun.getUid())) {
            holder.txtName.setText(context.getString(R.string.comunity_niming_user));
        } else {
            holder.txtName.setText(Utils.getStringByNumber(pingLun.getName(), 13));
        }
        // A null or "0" parent id marks a top-level comment, shown as plain content; any other
        // value marks a reply, shown with the reply prefix and the target's name.
        if (Utils.isNull(pingLun.getParentid()) || "0".equals(pingLun.getParentid())) {
            String contentStr = pingLun.getContent();
            if (!Utils.isNull(contentStr)) {
                holder.txtContent.setVisibility(View.VISIBLE);
                holder.txtContent.setText(contentStr);
            } else {
                holder.txtContent.setVisibility(View.GONE);
            }
        } else {
            String nameTopStr;
            if (Utils.isNull(pingLun.getReplyname())) {
                nameTopStr = context.getString(R.string.comunity_niming_user);
            } else {
                nameTopStr = pingLun.getReplyname();
            }
            // The text is built as prefix, space, target name, space, content, so the span offsets
            // below follow from the prefix length alone.
            String textContent = huiFuStr + " " + nameTopStr + " " + pingLun.getContent();
            holder.txtContent.setText(textContent);
            /**
             * 设置局部变化
             */
            CharSequence info = holder.txtContent.getText();
            // The span goes on a copy of the text just set, and that copy is then set again.
            SpannableStringBuilder style = new SpannableStringBuilder(info);
            // The highlight covers the reply name, after the prefix and its following space.
            int start = huiFuStr.length() + 1;
            // For example, a 2-character prefix and the name "Ann" give start 3 and end 6, which
            // covers exactly "Ann".
            int end = start + nameTopStr.length();
            style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.medal_info_text_color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtContent.setText(style);
        }
        Utils.setTextLinkAutoWebNoClearOldStyle(holder.txtContent, context);
        // 给TextView设置一个tag
        holder.txtContentFold.setTag(Integer.valueOf(position));
        holder.txtContent.setTag(Integer.valueOf(position));
        // On the first bind of a position, the line cap is lifted so the pre-draw pass measures
        // the full line count; later binds apply the stored state directly with no measuring.
        int state = textStateList.get(position, STATE_UNKNOW);
        if (state == STATE_UNKNOW) {
            holder.txtContent.getViewTreeObserver().addOnPreDrawListener(new OnCommentContentPreDrawListener(position, holder.txtContent, holder.txtContentFold));
            holder.txtContent.setMaxLines(Integer.MAX_VALUE);
        } else {
            resetCommentConentStatus(state, holder.txtContent, holder.txtContentFold);
        }
        if (!Utils.isNull(pingLun.getTime())) {
            // The stored time is in seconds and is scaled to milliseconds; a non-numeric value
            // makes Long.parseLong throw NumberFormatException.
            holder.txtDate.setText(Utils.getDate(Long.parseLong(pingLun.getTime()) * 1000, "yyyy-MM-dd HH:mm"));
        } else {
            holder.txtDate.setText("");
        }
        // The delete button appears only on the signed-in user's own comments, yet the row
        // long-press further down calls the same activity method for every comment and passes the
        // uid along.
        if (pingLun.getUid() != null && pingLun.getUid().equals(CustomApp.app.userid)) {
            holder.vDeleteTxt.setVisibility(View.VISIBLE);
            holder.vDeleteTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /**
                     * 删除评论或者回复
                     */
                    if (context != null && context instanceof CommunityDetailActivity) {
                        CommunityDetailActivity activity = (CommunityDetailActivity) context;
                        activity.pingLunLongClickMethod(pingLun.getId(), position, pingLun.getUid());
                    }
                }
            });
        } else {
            holder.vDeleteTxt.setVisibility(View.GONE);
        }
        // A tap on the avatar opens the user's own MineActivity when the uid matches the signed-in
        // user, or CommUserInfoActivity with the uid otherwise; an empty name or uid only shows a
        // toast.
        holder.imgIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isNull(pingLun.getName()) && !Utils.isNull(pingLun.getUid())) {
                    if (pingLun.getUid().equals(CustomApp.app.userid)) {
                        Intent intent = new Intent(context, MineActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, CommUserInfoActivity.class);
                        intent.putExtra("user_id", pingLun.getUid());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                } else {
                    CustomApp.app.customToast(context.getResources().getString(R.string.niming_tishi));
                }
            }
        });

        /**
         * 置顶是否显示
         */
        if (!Utils.isNull(pingLun.getTop_time())) {
            holder.vTopFlagImg.setVisibility(View.VISIBLE);
        } else {
            holder.vTopFlagImg.setVisibility(View.GONE);
        }

        String praiseCountsStr = pingLun.getPraisecount();
        String praiseStatusStr = pingLun.getIspraise();

        if (!Utils.isNull(praiseCountsStr)) {
            holder.vPraiseNumTxt.setText(praiseCountsStr);
        }
        // Only the exact string "1" counts as praised; any other value, including null, shows the
        // unpraised icon.
        if (!Utils.isNull(praiseStatusStr) && "1".equals(praiseStatusStr)) {
            holder.vPraiseImg.setImageDrawable(vectorDrawableCompatPraise);
        } else {
            holder.vPraiseImg.setImageDrawable(vectorDrawableCompatUnPraise);
        }
        // The praise layout keeps its icon view in its tag; no click listener is attached to it in
        // this method.
        holder.vPraiseLayout.setTag(holder.vPraiseImg);

        String commentCountsStr = pingLun.getComment_count();
        // With no sub-comments, the layout is hidden and its listener dropped, so a recycled row
        // does not keep the previous comment's handler.
        if (Utils.isNull(commentCountsStr) || "0".equals(commentCountsStr)) {
            holder.vViewAllCommentLayout.setVisibility(View.GONE);
            holder.vViewAllCommentLayout.setOnClickListener(null);
        } else {
            holder.vViewAllCommentLayout.setVisibility(View.VISIBLE);
            String allComment = String.format(context.getString(R.string.community_all_comment_str), commentCountsStr);
            holder.vViewAllCommentTxt.setText(allComment);
            holder.vViewAllCommentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        holder.vReplyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context != null && context instanceof CommunityDetailActivity) {
                    CommunityDetailActivity activity = (CommunityDetailActivity) context;
                    activity.pingLunClickMethod(pingLun.getId(), pingLun.getName());
                }
            }
        });
        // A tap anywhere on the row does the same as the reply button.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context != null && context instanceof CommunityDetailActivity) {
                    CommunityDetailActivity activity = (CommunityDetailActivity) context;
                    activity.pingLunClickMethod(pingLun.getId(), pingLun.getName());
                }
            }
        });
        // Returning true uses up the long-press so the row's click listener does not also fire.
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                /**
                 * 删除评论或者回复
                 */
                if (context != null && context instanceof CommunityDetailActivity) {
                    CommunityDetailActivity activity = (CommunityDetailActivity) context;
                    activity.pingLunLongClickMethod(pingLun.getId(), position, pingLun.getUid());
                }
                return true;
            }
        });
        /**
         * 填充图片信息
         */
        String picString = pingLun.getPicture();
        // The picture field is a JSON array of image strings; malformed JSON is caught and the
        // grid is hidden, the same as for an empty or missing array.
        if (!Utils.isNull(picString)) {
            try {
                Type type = new TypeToken<ArrayList<String>>() {
                }.getType();
                ArrayList<String> info = new Gson().fromJson(picString, type);
                if (info != null && info.size() > 0) {
                    holder.vGridView.setVisibility(View.VISIBLE);
                    // A new grid adapter is made on every bind; the cast assumes the context this
                    // adapter was built with is an Activity.
                    CommunicatioinPicutreAdapter communicatioinPicutreAdapter = new CommunicatioinPicutreAdapter((Activity) context, info, 5, pingLun.getId());
                    holder.vGridView.setAdapter(communicatioinPicutreAdapter);
                } else {
                    holder.vGridView.setVisibility(View.GONE);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                holder.vGridView.setVisibility(View.GONE);
            }
        } else {
            holder.vGridView.setVisibility(View.GONE);
        }

        /**-----------------------------------------------第一个勋章信息----------------------------------------------*/
        String medalCountsStr = pingLun.getMedalCounts() + context.getString(R.string.medal_unit_tab_str);
        ArrayList<String> urlImgList = pingLun.getMedalImg();
        if (urlImgList != null && urlImgList.size() > 0) {
            holder.vMedalContentLayout.setVisibility(View.VISIBLE);
            holder.vMedalCountsTxt.setText(medalCountsStr);
            String imgUrl = urlImgList.get(0);
            // The generic medal icon is shown when the first image fails to load.
            Glide.with(context).asBitmap().error(R.drawable.medal_currency_icon).load(imgUrl).into(holder.vMedalImg);
            holder.vMedalContentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MineMedalActivity.class);
                    intent.putExtra("otherId", pingLun.getUid());
                    context.startActivity(intent);
                }
            });
        } else {
            holder.vMedalContentLayout.setVisibility(View.GONE);
        }
        /**-----------------------------------------------END勋章信息-----------------------------------------*/
        return convertView;
    }


    /**
     * 根据状态，重置TextView的显示
     *
     * @param state
     * @param contentTv
     * @param foldTv
     */
    private void resetCommentConentStatus(int state, TextView contentTv, TextView foldTv) {
        switch (state) {
            case STATE_NOT_OVERFLOW:
                // 当前状态为文字没有超过最大行数
                if (foldTv != null) {
                    foldTv.setVisibility(View.GONE);
                }
                break;
            case STATE_COLLAPSED:
                // 当前状态为文字超过了最大行数，且处于折叠状态
                // 显示“全文”TextView
                if (contentTv != null) {
                    contentTv.setMaxLines(MAX_LINE_COUNT);
                }
                if (foldTv != null) {
                    foldTv.setVisibility(View.VISIBLE);
                    foldTv.setText(strQuanWen);
                }
                break;
            case STATE_EXPANDED:
                // 当前状态为文字超过了最大行数，且处于展开状态
                // 显示“收起”TextView
                if (contentTv != null) {
                    contentTv.setMaxLines(Integer.MAX_VALUE);
                }
                if (foldTv != null) {
                    foldTv.setVisibility(View.VISIBLE);
                    foldTv.setText(strShouQi);
                }
                break;
        }
    }

    /**
     * Holds the row's subviews so recycled rows skip findViewById; iconInfo records which reply
     * the avatar was last loaded for.
     */
    class ViewHolder {
        CircleImageView imgIcon;
        IssueReplyInfo iconInfo;
        TextView txtName;
        TextView txtContent;
        TextView txtContentFold;
        TextView txtDate;
        TextView vDeleteTxt;
        TextView vTopFlagImg;

        LinearLayout vViewAllCommentLayout;
        TextView vViewAllCommentTxt;

        TextView vReplyTxt;

        LinearLayout vPraiseLayout;
        ImageView vPraiseImg;
        TextView vPraiseNumTxt;

        GridView vGridView;

        LinearLayout vMedalContentLayout;
        ImageView vMedalImg;
        TextView vMedalCountsTxt;
    }


    /**
     * ListView内容加载之前监听，用于收起全文
     */
    private class OnCommentContentPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
        int position;
        TextView tvContent;
        TextView tvContentFold;

        OnCommentContentPreDrawListener(int position, TextView contentTv, TextView contentFoldTv) {
            this.position = position;
            this.tvContent = contentTv;
            this.tvContentFold = contentFoldTv;
        }

        @Override
        public boolean onPreDraw() {
            if (tvContent != null) {
                tvContent.getViewTreeObserver().removeOnPreDrawListener(this);
                Object obj = tvContent.getTag();
                if (obj != null && obj instanceof Integer) {
                    int index = ((Integer) obj).intValue();
                    // 保证作用于当前View
                    if (position == index) {
                        // For example, 8 laid-out lines is more than 6, so the state becomes
                        // collapsed, the text is capped at 6 lines and the expand label is shown;
                        // 4 lines gives not-overflow and hides the fold button.
                        int lineCount = tvContent.getLineCount();
                        int state = STATE_UNKNOW;
                        if (lineCount <= MAX_LINE_COUNT) {
                            state = STATE_NOT_OVERFLOW;
                        } else {
                            // 超过最大行数，初值设置为折叠状态
                            state = STATE_COLLAPSED;
                        }
                        // The state is saved before it is applied, so later binds of this position
                        // skip measuring.
                        textStateList.put(position, state);
                        resetCommentConentStatus(state, tvContent, tvContentFold);
                    }
                }
            }
            return true;
        }

    }

    /**
     * ListView的item中的TextView点击展开和收起的监听
     */
    private class OnCommentConentFoldClickListener implements View.OnClickListener {
        TextView tvContent;

        OnCommentConentFoldClickListener(TextView contentTv) {
            tvContent = contentTv;
        }

        @Override
        public void onClick(View v) {
            if (v instanceof TextView) {
                Object obj = v.getTag();
                if (obj != null && obj instanceof Integer) {
                    // After the first fold click, a row rebound to the same comment no longer
                    // reloads its avatar until setRefreshIconImg(true) is called. This keeps the
                    // avatar from flickering when the row redraws after expanding.
                    isRefreshIconImg = false; //点击评论展开全文，不刷新评论头像
                    int i = ((Integer) obj).intValue();
                    // The state is read fresh from the map instead of being captured, because the
                    // row may have been rebound to another position since the listener was
                    // created.
                    int state = textStateList.get(i, STATE_UNKNOW);
                    // Collapsed and expanded swap with each other; an unknown or not-overflow
                    // state becomes not-overflow, which hides the fold button.
                    switch (state) {
                        case STATE_COLLAPSED:
                            state = STATE_EXPANDED;
                            break;
                        case STATE_EXPANDED:
                            state = STATE_COLLAPSED;
                            break;
                        default:
                            state = STATE_NOT_OVERFLOW;
                            break;
                    }
                    // The new state is written back so that rebinding this position, for example
                    // after scrolling, shows the same fold state.
                    textStateList.put(i, state);
                    resetCommentConentStatus(state, tvContent, (TextView) v);
                }
            }
        }

    }


}
