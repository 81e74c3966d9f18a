/*
 * Binds the comments on one answer into list rows, each with avatar, name, an optional reply
 * prefix, foldable content, date, top flag, medal badge and reply/delete actions. createView fills
 * a recycled row from listPingLun. The fold state of each position lives in textStateList: it
 * starts unknown, OnCommentContentPreDrawListener settles it after measuring the line count,
 * OnCommentConentFoldClickListener flips it, and resetCommentConentStatus applies any state to the
 * views. refreshData swaps the list and clears all fold states. Reply, delete and long-press
 * actions reach the host only when the context is a QaCommentDetailActivity.
 */
package com.obvalio.moxueyuan.questionAnswer;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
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
import com.obvalio.moxueyuan.Constants;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.community.CommUserInfoActivity;
import com.obvalio.moxueyuan.info.QaAnswerCommentInfo;
import com.obvalio.moxueyuan.mine.MineActivity;
import com.obvalio.moxueyuan.mine.MineMedalActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.pixplicity.sharp.Sharp;

import java.util.ArrayList;

public class QaCommentDetailAdapter extends CommonSafeBaseAdapter {

    /**
     * Backing list, held by reference; a position indexes it directly and also keys textStateList.
     */
    private ArrayList<QaAnswerCommentInfo> listPingLun;
    private Context context;
    /**
     * Id of the answer being viewed; a comment whose parentid equals it is treated as a direct
     * comment, not as a reply to another comment.
     */
    private String answerId;

    /**
     * Reply label placed before the target name; its length decides where the highlight span
     * starts.
     */
    private String huiFuStr;


    public QaCommentDetailAdapter(Context context, String answerId, ArrayList<QaAnswerCommentInfo> listPingLun) {
        this.context=context;
        this.answerId = answerId;
        this.listPingLun = listPingLun;
        // Fold toggle labels are loaded once: strQuanWen is shown while collapsed, strShouQi while
        // expanded.
        strQuanWen = context.getResources().getString(R.string.expand);
        strShouQi = context.getResources().getString(R.string.collapse);

        huiFuStr = context.getString(R.string.comunity_huifu);
        textStateList = new SparseIntArray();
    }

    /**
     * Drops every fold state as well, because a position may now hold a comment with a different
     * line count; the next createView for each row measures it again.
     */
    public void refreshData(ArrayList<QaAnswerCommentInfo> listPingLun) {
        textStateList = new SparseIntArray();
        this.listPingLun = listPingLun;
        notifyDataSetChanged();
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
        // The position doubles as the id, so an item's id changes when items shift.
        return position;
    }

    /**
     * A fold toggle clears this flag so that re-rendering does not reload the avatar of a row that
     * still shows the same comment. It stays cleared until setRefreshIconImg(true) is called.
     */
    private boolean isRefreshIconImg = true;

    public void setRefreshIconImg(boolean isRefreshIconImg) {
        this.isRefreshIconImg = isRefreshIconImg;
    }

    @Override
    public View createView(final int fpos, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.community_detail_adapter_item,
                            parent, false);
            holder.imgIcon = (CircleImageView) convertView
                    .findViewById(R.id.community_detail_adapter_item_head_img);
            holder.txtName = (TextView) convertView
                    .findViewById(R.id.community_detail_adapter_item_name_txt);
            holder.txtContent = (TextView) convertView
                    .findViewById(R.id.community_detail_adapter_item_content_txt);
            holder.txtDate = (TextView) convertView
                    .findViewById(R.id.community_detail_adapter_item_date_txt);
            holder.txtContentFold = (TextView) convertView
                    .findViewById(R.id.community_detail_adapter_item_content_fold_txt);
            holder.vViewAllCommentLayout = (LinearLayout) convertView
                    .findViewById(R.id.community_detail_adapter_item_all_comment_layout);
            holder.vViewAllCommentTxt = (TextView) convertView
                    .findViewById(R.id.community_detail_adapter_item_all_comment_txt);
            holder.vReplyTxt = (TextView) convertView
                    .findViewById(R.id.community_detail_adapter_item_reply_icon_txt);
            holder.vDeleteTxt = (TextView) convertView
                    .findViewById(R.id.community_detail_adapter_item_delete_icon_txt);
            holder.vPraiseLayout = (LinearLayout) convertView
                    .findViewById(R.id.community_detail_adapter_item_praise_layout);
            holder.vPraiseImg = (ImageView) convertView
                    .findViewById(R.id.community_detail_adapter_item_praise_img);
            holder.vPraiseNumTxt = (TextView) convertView
                    .findViewById(R.id.community_detail_adapter_item_praise_txt);
            holder.vMedalContentLayout = (LinearLayout) convertView
                    .findViewById(R.id.mine_medal_content_layout);
            holder.vMedalImg = (ImageView) convertView
                    .findViewById(R.id.mine_medal_icon_img);
            holder.vMedalCountsTxt = (TextView) convertView.findViewById(R.id.mine_medal_count_txt);
            holder.vMedalCountsTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            holder.txtName.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.txtDate.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.txtContent.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.txtContentFold.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vViewAllCommentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vReplyTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vDeleteTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            // The fold listener is tied to this row's content view once; it learns the current
            // position from the tag set on the toggle at each bind.
            holder.txtContentFold.setOnClickListener(new OnCommentConentFoldClickListener(holder.txtContent));

            holder.topTimeFlagImg=(TextView) convertView.findViewById(
                    R.id.community_detail_adapter_item_top_flag_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final QaAnswerCommentInfo pingLun= listPingLun.get(fpos);

        // iconInfo is compared by reference, so the avatar reloads when forced or when the row
        // last showed a different comment object.
        if(isRefreshIconImg || holder.iconInfo != pingLun){
            holder.iconInfo = pingLun;
            // A comment with no name gets the anonymous avatar. A comment with a name but no
            // avatar gets the default avatar.
            if(Utils.isNull(pingLun.getName())){
                Glide.with(context).asBitmap()
                        .load(R.drawable.nimingtouxiang).into(holder.imgIcon);
            }else{
                if(!Utils.isNull(pingLun.getAvatar())){
                    String iconImg = pingLun.getAvatar();
                    if(Utils.isSvgBase64Data(iconImg)){
                        // Any pending Glide request on the view is cleared first so it cannot
                        // later replace the SVG drawn by Sharp.
                        Glide.with(context).clear(holder.imgIcon);
                        Sharp.loadString(Utils.getSvgStrByBase64Data(iconImg)).into(holder.imgIcon);
                    }else{
                        String iconUrl;
                        // Absolute URLs are used as they are; any other value is appended to
                        // Constants.APP_URI, e.g. "/a.png" becomes APP_URI + "/a.png".
                        if(iconImg.startsWith("http://") || iconImg.startsWith("https://")) {
                            iconUrl = pingLun.getAvatar();
                        }else{
                            iconUrl = Constants.APP_URI + pingLun.getAvatar();
                        }
                        Glide.with(context).asBitmap().load(iconUrl).apply(
                                new RequestOptions()
                                        .placeholder(R.drawable.morentouxiang)).into(holder.imgIcon);
                    }

                }else{
                    Glide.with(context).asBitmap()
                            .load(R.drawable.morentouxiang).into(holder.imgIcon);
                }
            }
        }
        // The anonymous name is chosen by uid here, while the anonymous avatar above is chosen by
        // name.
        if(Utils.isNull(pingLun.getUid())){
            holder.txtName.setText(context.getString(R.string.comunity_niming_user));
        }else{
            String name = pingLun.getName();
            // Names longer than 13 characters are cut to 13 plus "...", so a 20-character name
            // shows as 16 characters.
            if(name != null && name.length()>13){
                String newName = name.substring(0, 13)+"...";
                holder.txtName.setText(newName);
            }else{
                holder.txtName.setText(name);
            }

        }

        String parentid = pingLun.getParentid();
        // A reply to another comment has a parentid that is non-empty, not "0" and not the answer
        // id; only then is the target name inserted and highlighted.
        if(!Utils.isNull(parentid)&&!"0".equals(parentid)&&!answerId.equals(parentid)){
            //回复评论
            String name = Utils.isNull(pingLun.getToname())? context.getString(R.string.comunity_niming_user):pingLun.getToname();
            String pingLunStr = huiFuStr + " " + name
                    + " " + pingLun.getContent();
            holder.txtContent.setText(pingLunStr);
            CharSequence _c = holder.txtContent.getText();
            SpannableStringBuilder style = new SpannableStringBuilder(_c);
            // The highlight covers exactly the target name, after the reply label and one space.
            int strat = huiFuStr.length() + 1;
            // With a 2-character label and target "Tom", the text is label, space, Tom, space,
            // content, and the span covers indices 3 to 6.
            int end = strat + name.length();
            style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.medal_info_text_color)),strat,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtContent.setText(style);

        }else{
            //回复主题
            String pingLunStr = pingLun.getContent();
            holder.txtContent.setText(pingLunStr);
        }


        // Runs after the content and any highlight are set, so link handling works on the final
        // text.
        Utils.setTextLinkAutoWebNoClearOldStyle(
                holder.txtContent, context);



        // Both tags carry the position: the fold click reads it from the toggle, and the pre-draw
        // listener compares it with its own position to notice a row rebound before drawing.
        holder.txtContentFold.setTag(fpos);
        holder.txtContent.setTag(fpos);
        // Unknown positions are measured; known ones are restored directly, so scrolling back does
        // not measure again.
        int textState = textStateList.get(fpos, STATE_UNKNOW);
        if( textState==STATE_UNKNOW){
            //状态未知时，在绘制前测量行数再决定展开/收起状态
            holder.txtContent.getViewTreeObserver().
                    addOnPreDrawListener(new OnCommentContentPreDrawListener(fpos, holder.txtContent,
                            holder.txtContentFold));
            //通过设置最大行数为整数最大值以准确获得TextView应该显示的行数
            holder.txtContent.setMaxLines(Integer.MAX_VALUE);
        }else{
            resetCommentConentStatus(textState, holder.txtContent, holder.txtContentFold);
        }

        if(!Utils.isNull(pingLun.getDatetime())){

            // Datetime is read as seconds and scaled to milliseconds, e.g. 100 becomes 100000.
            holder.txtDate.setText(Utils.getDate(
                    Long.parseLong(pingLun.getDatetime())*1000L
                    , "yyyy-MM-dd HH:mm"));
        }

        holder.imgIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping the avatar opens the own profile screen when the uid matches the
                // logged-in user and another user's profile with "user_id" otherwise; a comment
                // without a name only shows a toast.
                if(!Utils.isNull(pingLun.getName())){
                    if(pingLun.getUid() != null && pingLun.getUid().equals(CustomApp.app.userid)){
                        Intent it=new Intent(context,MineActivity.class);
                        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(it);
                    }else{
                        Intent it = new Intent(context,CommUserInfoActivity.class);
                        it.putExtra("user_id", pingLun.getUid());
                        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(it);
                    }
                }else{
                    CustomApp.app.customToast(context.getResources().getString(
                            R.string.niming_tishi));
                }

            }
        });



        // The top flag shows whenever top_time is non-empty.
        if(Utils.isNull(pingLun.getTop_time())){
            holder.topTimeFlagImg.setVisibility(View.GONE);
        }else{
            holder.topTimeFlagImg.setVisibility(View.VISIBLE);
        }



        //回复
        holder.vReplyTxt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Passes the comment id and name to the host activity; in any other context the
                // tap does nothing.
                if(QaCommentDetailAdapter.this.context!=null&&QaCommentDetailAdapter.this.context instanceof QaCommentDetailActivity){
                    ((QaCommentDetailActivity)QaCommentDetailAdapter.this.context).pingLunClickMethod(pingLun.getId(), pingLun.getName());
                }
            }
        });

        // Only the comment's author sees the delete button; it calls the same host method as the
        // long press below, with id, position and uid.
        if(pingLun.getUid() != null && pingLun.getUid().equals(CustomApp.app.userid)){
            holder.vDeleteTxt.setVisibility(View.VISIBLE);
            holder.vDeleteTxt.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if(QaCommentDetailAdapter.this.context!=null&&QaCommentDetailAdapter.this.context instanceof QaCommentDetailActivity){
                        ((QaCommentDetailActivity)QaCommentDetailAdapter.this.context).pingLunLongClickMethod(pingLun.getId(), fpos, pingLun.getUid());
                    }
                }
            });
        }else{
            holder.vDeleteTxt.setVisibility(View.GONE);
        }

        // Every row handles a long press, whoever wrote the comment; returning true consumes the
        // event even when no host method is called.
        convertView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                if(QaCommentDetailAdapter.this.context!=null&&QaCommentDetailAdapter.this.context instanceof QaCommentDetailActivity){
                    ((QaCommentDetailActivity)QaCommentDetailAdapter.this.context).pingLunLongClickMethod(pingLun.getId(), fpos, pingLun.getUid());
                }
                return true;
            }
        });

        // The badge shows the count with a unit suffix and only the first medal image; if that
        // load fails, Glide shows the generic medal icon.
        String medalCountStr = pingLun.getMedalCounts()+ context.getString(R.string.medal_unit_tab_str);
        ArrayList<String> listMedalImg = pingLun.getMedalImg();
        if(listMedalImg!=null&&listMedalImg.size()>0){
            holder.vMedalContentLayout.setVisibility(View.VISIBLE);
            holder.vMedalCountsTxt.setText(medalCountStr);
            String medalImgUrl = listMedalImg.get(0);
            Glide.with(context).asBitmap().error(R.drawable.medal_currency_icon)
                    .load(medalImgUrl).into(holder.vMedalImg);

            // Opens the medal screen for this commenter through "otherId".
            holder.vMedalContentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent(context,
                            MineMedalActivity.class);
                    it.putExtra("otherId",pingLun.getUid());
                    context.startActivity(it);
                }
            });
        }else{
            holder.vMedalContentLayout.setVisibility(View.GONE);
        }


        return convertView;
    }

    /**
     * Views of one row, kept in the row's tag.
     */
    class ViewHolder{
        CircleImageView imgIcon;
        /**
         * Comment whose avatar was last loaded into imgIcon; read by the reload check in
         * createView.
         */
        QaAnswerCommentInfo iconInfo;
        TextView txtName;
        TextView txtContent;
        TextView txtDate;
        TextView txtContentFold;//展开，收起

        //查看更多回复和赞
        LinearLayout vViewAllCommentLayout;
        TextView vViewAllCommentTxt;

        TextView vReplyTxt;
        TextView vDeleteTxt;
        //赞
        LinearLayout vPraiseLayout;
        ImageView vPraiseImg;
        TextView vPraiseNumTxt;
        //置顶标识
        TextView topTimeFlagImg;
        //勋章
        LinearLayout vMedalContentLayout;
        ImageView vMedalImg;//勋章图片
        TextView vMedalCountsTxt;//勋章个数
    }

    /**
     * 收起全文
     */
    private final int MAX_LINE_COUNT=6;
    /**
     * Fold states per position: -1 is not yet measured, 1 fits within six lines, 2 is collapsed to
     * six lines, 3 is fully shown.
     */
    private final int STATE_UNKNOW=-1;
    private final int STATE_NOT_OVERFLOW=1;
    private final int STATE_COLLAPSED=2;
    private final int STATE_EXPANDED=3;
    /**
     * Maps a position to its fold state; positions that are absent read as STATE_UNKNOW. Rebuilt
     * by the constructor and by refreshData.
     */
    private SparseIntArray textStateList;

    private String strQuanWen;
    private String strShouQi;

    /**
     * 点击展开/收起
     */
    private class OnCommentConentFoldClickListener implements View.OnClickListener {
        /**
         * Content view of the row this listener was created for; it stays fixed while the row is
         * recycled.
         */
        TextView tvContent;

        OnCommentConentFoldClickListener(TextView tvContent) {
            this.tvContent = tvContent;
        }

        @Override
        public void onClick(View v) {
            // The position comes from the toggle's tag set in createView, so one listener serves
            // whichever comment the recycled row now shows.
            if (v instanceof TextView) {
                Object tag = v.getTag();
                if (tag instanceof Integer) {
                    isRefreshIconImg = false;
                    int position = (Integer) tag;
                    int textState = textStateList.get(position, STATE_UNKNOW);
                    // Collapsed and expanded swap; any other state, including unknown, becomes
                    // not-overflow, which hides the toggle.
                    if(textState== STATE_COLLAPSED){
                        textState= STATE_EXPANDED;
                    }else if(textState== STATE_EXPANDED){
                        textState= STATE_COLLAPSED;
                    }else{
                        textState= STATE_NOT_OVERFLOW;
                    }
                    textStateList.put(position, textState);

                    resetCommentConentStatus(textState, tvContent, (TextView)v);
                }
            }
        }

    }


    /**
     * Not-overflow only hides the toggle and leaves maxLines as it was, collapsed limits the text
     * to six lines, expanded lifts the limit, and unknown changes nothing. Null views are skipped.
     */
    private void resetCommentConentStatus(int textState, TextView tvContent, TextView tvContentFold) {

        switch (textState) {
            case STATE_NOT_OVERFLOW:
                //不需要展开或收起
                if (tvContentFold != null) {
                    tvContentFold.setVisibility(View.GONE);
                }
                break;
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
            default:
                break;
        }
    }

    /**
     * Measures a row once before its first draw: createView lifts maxLines so getLineCount reports
     * the full text, and this listener then picks the state.
     */
    private class OnCommentContentPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
        int position;
        TextView tvContent;
        TextView tvContentFold;

        OnCommentContentPreDrawListener(int position, TextView tvContent, TextView tvContentFold) {
            this.position = position;
            this.tvContent = tvContent;
            this.tvContentFold = tvContentFold;
        }

        @Override
        public boolean onPreDraw() {
            if (tvContent != null) {
                // The listener is removed first, so it fires only once even when the row turns out
                // to be rebound.
                tvContent.getViewTreeObserver().removeOnPreDrawListener(this);
                Object tag = tvContent.getTag();
                // If the row was rebound to another position before drawing, nothing is stored,
                // and the newer bind handles that row.
                if (tag instanceof Integer && position == (Integer) tag) {
                    int textState;
                    // More than six lines, e.g. 7, means collapsed; exactly 6 lines fits.
                    if (tvContent.getLineCount() > MAX_LINE_COUNT) {
                        textState = STATE_COLLAPSED;
                    } else {
                        textState = STATE_NOT_OVERFLOW;
                    }
                    textStateList.put(position, textState);
                    resetCommentConentStatus(textState, tvContent, tvContentFold);
                }
            }
            // Returning true lets the pending draw go ahead.
            return true;
        }
    }



}
