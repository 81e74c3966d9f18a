/*
 * Binds a list of topic comments to rows showing the avatar, name, formatted time, content (with a
 * coloured reply prefix for replies), a pin flag, a medal badge and a "full text / collapse"
 * toggle for content longer than six lines. Fold state is kept per list position in textStateList.
 * An unmeasured position renders unbounded, and a pre-draw listener counts its lines, stores
 * COLLAPSED or NOT_OVERFLOW and applies it through resetCommentConentStatus. The fold button's
 * click listener then flips between COLLAPSED and EXPANDED. Each bind tags the content and fold
 * views with the row's position, so recycled rows send measurements and clicks to the current
 * entry, and refreshData drops all fold state so new data is measured again.
 */
package com.obvalio.moxueyuan.task;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.Spanned;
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
import com.obvalio.moxueyuan.view.CircleImageView;
import com.pixplicity.sharp.Sharp;

import java.util.ArrayList;

public class ActivePingLunAdapter extends CommonSafeBaseAdapter {

    private Context context;
    private ArrayList<TopicCommentListInfo> listComment;
    /**
     * Reply prefix read from resources once in the constructor, placed before the replied-to
     * user's name in reply content.
     */
    private String huiFuStr;
    /**
     * Index of the last row, whose divider is hidden; set as a side effect of getCount and left
     * unchanged when the list becomes empty.
     */
    private int lastIndex;
    /**
     * Read only when a row is first inflated: "N" hides the reply tab, while null or any other
     * value shows it, so changing it later affects only rows inflated afterwards.
     */
    private String discuss;

    //折叠相关 起
    private final int MAX_LINE_COUNT = 6;
    /**
     * Default returned by textStateList for a position that has not been measured yet.
     */
    private final int STATE_UNKNOW = -1;
    private final int STATE_NOT_OVERFLOW = 1;
    private final int STATE_COLLAPSED = 2;
    private final int STATE_EXPANDED = 3;
    /**
     * Keyed by list position, not by item, so entries are valid only for the current list;
     * refreshData replaces it.
     */
    private SparseIntArray textStateList;
    private String strQuanWen;
    private String strShouQi;

    public String getDiscuss() {
        return discuss;
    }

    public void setDiscuss(String discuss) {
        this.discuss = discuss;
    }

    //折叠相关 止
    private boolean isRefreshIconImg =true;

    /**
     * When false, rebinding a row skips the avatar load if the URL equals the one the holder last
     * loaded; the fold click also sets this to false.
     */
    public void setRefreshIconImg(boolean refreshIconImg) {
        isRefreshIconImg = refreshIconImg;
    }

    public ActivePingLunAdapter(Context context, ArrayList<TopicCommentListInfo> listComment) {
        this.context=context;
        this.listComment=listComment;
        strQuanWen=context.getResources().getString(R.string.quan_wen);
        strShouQi=context.getResources().getString(R.string.collapse);
        textStateList=new SparseIntArray();
        huiFuStr=context.getString(R.string.comunity_huifu);
    }

    /**
     * Fold state is discarded before the list is swapped, because positions in the old map would
     * point at different comments.
     */
    public void refreshData(ArrayList<TopicCommentListInfo> listComment) {
        //折叠相关 起
        textStateList=new SparseIntArray();
        //折叠相关 止
        this.listComment=listComment;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // getCount records lastIndex before returning; createView compares each position against
        // it to hide the final divider.
        if (listComment.size()>0){

            lastIndex=listComment.size()-1;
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

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        View rowView=convertView;
        // Inflation branch: typefaces, the reply-tab visibility and the fold click listener are
        // set once per new row view, and the listener captures this row's content TextView while
        // reading the position from the view tag at click time.
        if (convertView==null){
            holder=new ViewHolder();
            rowView= LayoutInflater.from(context).inflate(R.layout.active_pinglun_item_layout,parent,false);
            holder.headImg=(CircleImageView) rowView.findViewById(R.id.actie_pinglun_item_head_icon);
            holder.dataTxt=(TextView) rowView.findViewById(R.id.actie_pinglun_item_time);
            holder.nameTxt=(TextView) rowView.findViewById(R.id.actie_pinglun_item_name);
            holder.contentTxt=(TextView) rowView.findViewById(R.id.actie_pinglun_item_content);
            //折叠相关 起
            holder.contentFoldTxt=(TextView) rowView.findViewById(R.id.actie_pinglun_item_content_fold_txt);
            //折叠相关 止
            holder.lineView=rowView.findViewById(R.id.active_pinglun_item_divider);
            holder.vTopFlagImg=(TextView) rowView.findViewById(R.id.actie_pinglun_item_top_flag_img);
            holder.vRepeatTabTxt=(TextView) rowView.findViewById(R.id.actie_pinglun_item_huifu_txt);
            holder.vMedalContentLayout = (LinearLayout) rowView.findViewById(R.id.mine_medal_content_layout);
            holder.vMedalImg = (ImageView) rowView.findViewById(R.id.mine_medal_icon_img);
            holder.vMedalCountsTxt = (TextView) rowView.findViewById(R.id.mine_medal_count_txt);

            holder.vMedalCountsTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            //折叠相关 起
            holder.contentFoldTxt.setOnClickListener(new OnCommentConentFoldClickListener(holder.contentTxt));
            //折叠相关 止
            holder.contentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.nameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.dataTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.contentFoldTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vRepeatTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            if(Utils.isNull(discuss)||!"N".equals(discuss)){
                holder.vRepeatTabTxt.setVisibility(View.VISIBLE);
            }else{
                holder.vRepeatTabTxt.setVisibility(View.GONE);
            }

            rowView.setTag(holder);
        }else{
            holder=(ViewHolder) rowView.getTag();
        }
        final TopicCommentListInfo infoCon=listComment.get(position);
        if(position==lastIndex){
            holder.lineView.setVisibility(View.GONE);
        }else{
            holder.lineView.setVisibility(View.VISIBLE);
        }
        if (infoCon!=null){

            String iconUrlStr = infoCon.getAvatar();
            // The avatar is reloaded if refreshing is enabled or the recycled holder last showed a
            // different URL.
            if (isRefreshIconImg || !TextUtils.equals(iconUrlStr, holder.iconUrl)){
                holder.iconUrl = iconUrlStr;
                // Base64 SVG data is drawn with Sharp; any Glide request on the recycled view is
                // cleared first so it cannot replace the SVG when it finishes.
                if (Utils.isSvgBase64Data(iconUrlStr)){
                    Glide.with(context).clear(holder.headImg);
                    Sharp.loadString(Utils.getSvgStrByBase64Data(iconUrlStr)).into(holder.headImg);
                }else {
                    Glide.with(context)
                            .asBitmap()
                            .load(iconUrlStr)
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.morentouxiang))
                            .into(holder.headImg);
                }
            }

            holder.nameTxt.setText(infoCon.getUsername());
            if (!Utils.isNull(infoCon.getTime())){
                // The time is in seconds and is converted to milliseconds, e.g. 1500 becomes
                // 1500000; a non-numeric value makes parseLong throw.
                holder.dataTxt.setText(Utils.getDate(Long.parseLong(infoCon.getTime())*1000L,"yyyy-MM-dd HH:mm"));
            }
            //折叠相关 起
            holder.contentFoldTxt.setTag(Integer.valueOf(position));
            // Both views carry the current position so the fold click and the pre-draw measurement
            // can check which entry the row now shows.
            holder.contentTxt.setTag(Integer.valueOf(position));
            int curState = textStateList.get(position,STATE_UNKNOW);
            // Unmeasured: max lines are lifted so the pending pre-draw pass sees the full line
            // count of the text set below.
            if (curState == STATE_UNKNOW){
                holder.contentTxt.getViewTreeObserver().addOnPreDrawListener(new OnCommentContentPreDrawListener(position,holder.contentTxt,holder.contentFoldTxt));
                holder.contentTxt.setMaxLines(Integer.MAX_VALUE);
            }else{
                resetCommentConentStatus(curState,holder.contentTxt,holder.contentFoldTxt);
            }
            //折叠相关 止

            String contentStr=infoCon.getContent();
            // A comment with parent id "0" and no replied-to user is shown as plain text; anything
            // else gets the reply prefix.
            if("0".equals(infoCon.getParentid())&&Utils.isNull(infoCon.getPusername())){
                holder.contentTxt.setText(contentStr);
            }else{

                String huiFuName;
                if (!Utils.isNull(infoCon.getPusername())){
                    huiFuName=infoCon.getPusername()+" ";
                }else{
                    huiFuName=context.getString(R.string.comunity_niming_user)+" ";
                }
                // Example: prefix "Reply" (length 5) and name "Ann " give "Reply Ann text"; start
                // 5 and end 9 colour " Ann", the space after the prefix plus the name.
                String strHuifuContent=huiFuStr+" "+huiFuName+contentStr;
                int start=huiFuStr.length();
                int end=huiFuName.length()+start;
                SpannableStringBuilder style=new SpannableStringBuilder(strHuifuContent);
                style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.community_blue_color)),start,end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);//颜色

                holder.contentTxt.setText(style);
            }


            holder.headImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty uid makes the avatar click do nothing; the signed-in user's own uid
                    // opens MineActivity, any other uid opens CommUserInfoActivity with "user_id".
                    if (!Utils.isNull(infoCon.getUid())){

                        if (infoCon.getUid().equals(CustomApp.app.userid)){

                            Intent intent=new Intent(context, MineActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent);
                        }else{
                            Intent otherIntent =new Intent(context, CommUserInfoActivity.class);
                            otherIntent.putExtra("user_id",infoCon.getUid());
                            otherIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(otherIntent);
                        }
                    }
                }
            });

            // The pin flag is shown whenever the comment has a non-empty top time.
            if (!Utils.isNull(infoCon.getTop_time())){

                holder.vTopFlagImg.setVisibility(View.VISIBLE);
            }else{
                holder.vTopFlagImg.setVisibility(View.GONE);
            }
            // The badge shows the medal count with its unit and only the first medal image,
            // falling back to a default icon if loading fails; with no images the whole badge is
            // hidden.
            String vMedalCoungsStr = infoCon.getMedalCounts()+context.getString(R.string.medal_unit_tab_str);
            ArrayList<String> listMedalImg = infoCon.getMedalImg();
            if (listMedalImg!=null&&listMedalImg.size()>0){
                holder.vMedalContentLayout.setVisibility(View.VISIBLE);
                holder.vMedalCountsTxt.setText(vMedalCoungsStr);
                String imgUrl=listMedalImg.get(0);
                Glide.with(context)
                        .asBitmap()
                        .error(R.drawable.medal_currency_icon)
                        .load(imgUrl)
                        .into(holder.vMedalImg);
                holder.vMedalContentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(context, MineMedalActivity.class);
                        intent.putExtra("otherId",infoCon.getUid());
                        context.startActivity(intent);
                    }
                });
            }else{
                holder.vMedalContentLayout.setVisibility(View.GONE);
            }
        }
        return rowView;
    }
    //折叠相关 起
    private void resetCommentConentStatus(int curState,TextView contentTv,TextView tvContentFold) {
        // NOT_OVERFLOW only hides the button and leaves max lines as they are; COLLAPSED limits to
        // MAX_LINE_COUNT with "full text"; EXPANDED lifts the limit with "collapse"; any other
        // value changes nothing.
        switch (curState) {
            case STATE_NOT_OVERFLOW:
                if (tvContentFold!=null){
                    tvContentFold.setVisibility(View.GONE);
                }
                break;

            case STATE_COLLAPSED:
                if (contentTv!=null){
                    contentTv.setMaxLines(MAX_LINE_COUNT);
                }
                if (tvContentFold!=null){
                    tvContentFold.setVisibility(View.VISIBLE);
                    tvContentFold.setText(strQuanWen);
                }
                break;

            case STATE_EXPANDED:
                if (contentTv!=null){
                    contentTv.setMaxLines(Integer.MAX_VALUE);
                }
                if (tvContentFold!=null){
                    tvContentFold.setVisibility(View.VISIBLE);
                    tvContentFold.setText(strShouQi);
                }
                break;
        }
    }

    /**
     * Attached to the fold button; toggles the stored state for the tagged position and applies it
     * to the captured content view.
     */
    private class OnCommentConentFoldClickListener implements View.OnClickListener{
        TextView tvContent;
        OnCommentConentFoldClickListener(TextView tvContent){
            this.tvContent = tvContent;
        }
        @Override
        public void onClick(View view) {
            if (view instanceof TextView){
                Object tag = view.getTag();
                if (tag instanceof Integer){
                    //点击全文、收起后不需要重新加载图片
                    isRefreshIconImg = false;
                    int position = (int) tag;
                    // Only COLLAPSED and EXPANDED toggle; an unknown or not-overflowing position
                    // is stored as NOT_OVERFLOW, which hides the button.
                    int curState = textStateList.get(position,STATE_UNKNOW);
                    if (curState == STATE_COLLAPSED){
                        curState = STATE_EXPANDED;
                    }else if (curState == STATE_EXPANDED){
                        curState = STATE_COLLAPSED;
                    }else{
                        curState = STATE_NOT_OVERFLOW;
                    }
                    textStateList.put(position,curState);
                    resetCommentConentStatus(curState,tvContent,(TextView) view);
                }
            }
        }
    }

    /**
     * One-shot measurement added while a position's state is unknown; decides whether the content
     * exceeds MAX_LINE_COUNT once laid out.
     */
    private class OnCommentContentPreDrawListener implements ViewTreeObserver.OnPreDrawListener{
        int position;
        TextView tvContent;
        TextView tvContentFold;

        OnCommentContentPreDrawListener(int position,TextView tvContent,TextView tvContentFold){
            this.position = position;
            this.tvContent = tvContent;
            this.tvContentFold = tvContentFold;
        }
        @Override
        public boolean onPreDraw() {
            if (tvContent!=null){
                // Removed before anything else so it runs only for the first draw after being
                // added.
                tvContent.getViewTreeObserver().removeOnPreDrawListener(this);
                Object tag = tvContent.getTag();
                if (tag instanceof Integer){
                    int curListPosition = (int) tag;
                    // If the recycled view was rebound to another position before drawing, this
                    // result is skipped; the newer bind added its own listener.
                    if (position == curListPosition){
                        int curState;
                        if (tvContent.getLineCount() > MAX_LINE_COUNT){
                            curState = STATE_COLLAPSED;
                        }else{
                            curState = STATE_NOT_OVERFLOW;
                        }
                        textStateList.put(position,curState);
                        resetCommentConentStatus(curState,tvContent,tvContentFold);
                    }
                }
            }

            // Returning true lets this draw proceed; the max-lines change applied above requests a
            // new layout.
            return true;
        }
    }

    //折叠相关 止

    class ViewHolder{
        CircleImageView headImg;
        /**
         * Avatar string last loaded into headImg, compared on rebinding to skip reloading the same
         * image.
         */
        String iconUrl;
        TextView dataTxt;
        TextView nameTxt;
        TextView contentTxt;
        View lineView;
        TextView vTopFlagImg;
        TextView vRepeatTabTxt;
        LinearLayout vMedalContentLayout;
        ImageView vMedalImg;
        TextView vMedalCountsTxt;
        //折叠相关 起
        TextView contentFoldTxt;
        //折叠相关 止
    }
}
