/*
 * Binds a list of comment records to row views: avatar, name, optional star rating, content with
 * an optional colored reply-to name, praise icon and count, time, pinned flag and medal strip.
 * Content longer than MAX_LINE_COUNT lines is folded, and the fold state is kept per adapter
 * position in textStateList. A pre-draw listener measures each unmeasured row once it has been
 * laid out, and the fold link's click listener toggles the state afterwards. The three listeners
 * passed to the constructor find the clicked item through the list_item_pos tag that each bind
 * writes on the row's views.
 */
package com.obvalio.moxueyuan.course;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.CommentAndReplyInfo;
import com.obvalio.moxueyuan.mine.MineMedalActivity;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.ScoreTools;
import com.obvalio.moxueyuan.tools.Utils;
import com.pixplicity.sharp.Sharp;

import java.util.ArrayList;

public class CourseDetailCommentListAdapter  extends CommonSafeBaseAdapter {

    /*default 3 lines, for example, when this value is 5,means five lines for contract state*/
    private final int MAX_LINE_COUNT = 3;

    /**
     * Fold states stored per position in textStateList. STATE_UNKNOW is the lookup fallback when a
     * position has no entry yet, which makes createView schedule a measurement.
     */
    private final int STATE_UNKNOW=-1;
    private final int STATE_NOT_OVERFLOW=1;
    private final int STATE_COLLAPSED=2;
    private final int STATE_EXPANDED=3;

    private String orgEid;
    private Activity activity;
    private ArrayList<CommentAndReplyInfo> data;

    private OnCommentClickListener onClickCommentListener;
    private OnCommentClickListener onClickPraiseListener;
    private OnCommentClickListener onClickHeadListener;

    private String strReply;
    private String strQuanWen;//展开全文
    private String strShouQi;//全部收起

    /**
     * Loaded from community_blue_color and used only for the span over the replied-to user name.
     */
    private int colorPink;//被回复用户名的颜色

    private String medalUnitStr;

    private String niMingStr;

    /**
     * Cleared by the fold link's click listener, and set back to true only by refreshData and
     * addMoreDataMethod.
     */
    private boolean canRefreshUserHead=true;// 默认刷新头像 当人为操作了展开后不再刷新 防止界面闪动 判断不严谨 目前认为不会出现一直展开的情况

    /**
     * Keyed by position, not by comment id, so any change that moves items must start a fresh
     * array. refreshData and addMoreDataMethod do this, while addAll and refreshAComment keep the
     * existing entries.
     */
    private SparseIntArray textStateList;//key: position value:state

    /**
     * A single instance of each drawable is shared by every row, so re-tinting one changes the
     * icon in all rows that show it.
     */
    private Drawable praiseDrawable;
    private Drawable unPraiseDrawable;
    public CourseDetailCommentListAdapter(Activity activity,String orgEid,OnCommentClickListener onClickCommentListener, OnCommentClickListener onClickHeadListener,OnCommentClickListener onClickPraiseListener){
        // Starts with no list, so getCount returns 0 until refreshData or addAll supplies data.
        this(activity,orgEid,null,onClickCommentListener,onClickHeadListener,onClickPraiseListener);
    }
    public CourseDetailCommentListAdapter(Activity activity, String orgEid, ArrayList<CommentAndReplyInfo> data, OnCommentClickListener onClickCommentListener, OnCommentClickListener onClickHeadListener, OnCommentClickListener onClickPraiseListener){
        this.activity=activity;
        this.orgEid=orgEid;
        this.data=data;
        this.onClickCommentListener=onClickCommentListener;
        this.onClickHeadListener=onClickHeadListener;
        this.onClickPraiseListener=onClickPraiseListener;
        Resources res=activity.getResources();
        colorPink=activity.getResources().getColor(R.color.community_blue_color);
        // The trailing space is part of the prefix, and its full length is the start offset of the
        // name span in createView.
        strReply=res.getString(R.string.comunity_huifu)+" ";
        strQuanWen=res.getString(R.string.quan_wen);
        strShouQi=res.getString(R.string.collapse);
        textStateList=new SparseIntArray();
        praiseDrawable = activity.getResources().getDrawable(R.drawable.ic_community_fabulous_press);
        unPraiseDrawable = activity.getResources().getDrawable(R.drawable.ic_community_fabulous_press_normal);
        // The unpraised icon is tinted once here with the divider color, while the praised icon
        // gets the skin color through refreshCustomColor.
        unPraiseDrawable.setColorFilter(activity.getResources().getColor(R.color.divider_line), PorterDuff.Mode.SRC_IN);
        refreshCustomColor();
        medalUnitStr=activity.getString(R.string.medal_unit_tab_str);
        niMingStr = activity.getString(R.string.comunity_niming_user);
    }

    /**
     * Reads the current skin color and tints the shared praiseDrawable in place, so rows already
     * showing it pick up the new color. The constructor also calls this once.
     */
    public void refreshCustomColor() {
        int color = SkinColorManager.getInstance().getCustomColorIntValue();
        praiseDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Stores the caller's list itself rather than a copy, and drops all fold states so each row is
     * measured again on its next bind.
     */
    public void refreshData(ArrayList<CommentAndReplyInfo> data){
        textStateList=new SparseIntArray();
        canRefreshUserHead=true;
        this.data=data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list and also clears every fold state, so comments the user expanded
     * are measured and collapsed again on their next bind.
     */
    public void addMoreDataMethod(ArrayList<CommentAndReplyInfo> data){
        textStateList=new SparseIntArray();
        canRefreshUserHead=true;
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Matches on id and copies only the praise flag and praise count into the first matching item.
     * It notifies once, or not at all when no item matches or the id is empty.
     */
    public void refreshAComment(CommentAndReplyInfo commentInfo){
        if(data!=null&&commentInfo!=null){
            String id=commentInfo.getId();
            if(!Utils.isNull(id)){
                for(int i=0;i<data.size();i++){
                    if(id.equals(data.get(i).getId())){
                        data.get(i).setIspraise(commentInfo.getIspraise());
                        data.get(i).setPraisecount(commentInfo.getPraisecount());
                        notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Creates the list on first use. Unlike addMoreDataMethod, it keeps the fold states and the
     * avatar flag as they are.
     */
    public void addAll(ArrayList<CommentAndReplyInfo> data){
        if(data!=null){
            if(this.data==null){
                this.data=new ArrayList<>();
            }
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * 是否属于列表前三条评论
     */
    boolean isExistInTop3(CommentAndReplyInfo item){
        // Checks the first min(3, size) items by id. For example, with 2 items only indices 0 and
        // 1 are compared. A null argument, an empty id or no list returns false, and null entries
        // are skipped.
        if(item!=null&&!Utils.isNull(item.getId())&&data!=null){
            int totalSize=data.size();
            int end=3;
            if(totalSize<3)
                end=totalSize;

            String id=item.getId();
            CommentAndReplyInfo tmpItem=null;
            for (int i=0;i<end;i++){
                tmpItem=data.get(i);
                if(tmpItem!=null){
                    if(id.equals(tmpItem.getId())){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int getCount() {
        return data!=null?data.size():0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Listeners are attached only when a row is inflated. They read the item from view tags at
        // click time, so recycled rows still report the item they currently show.
        if(view==null){
            holder=new ViewHolder();
            view= View.inflate(activity, R.layout.item_course_detail_comment,null);
            holder.vWholeLayout=view.findViewById(R.id.item_course_detail_comment_whole_lly);
            holder.ivHead=(ImageView) view.findViewById(R.id.item_course_detail_comment_head_iv);
            holder.tvName=(TextView) view.findViewById(R.id.item_course_detail_comment_name_tv);
            holder.ratingBar=(RatingBar) view.findViewById(R.id.item_course_detail_comment_rating_bar);
            holder.tvContent=(TextView)view.findViewById(R.id.item_course_detail_comment_content_tv);
            holder.tvContentFold=(TextView)view.findViewById(R.id.item_course_detail_comment_content_fold_tv);
            holder.tvTime=(TextView) view.findViewById(R.id.item_course_detail_comment_time_tv);
            holder.vPraiseLayout=view.findViewById(R.id.item_course_detail_comment_praise_lly);
            holder.ivPraiseIcon=(ImageView) view.findViewById(R.id.item_course_detail_comment_praise_icon_iv);
            holder.tvPraiseCounts=(TextView) view.findViewById(R.id.item_course_detail_comment_praise_counts_tv);
            holder.vDivider=view.findViewById(R.id.item_course_detail_comment_divider_v);
            holder.vTopFlagImg = (TextView) view.findViewById(R.id.item_course_detail_comment_top_flag_img);//置顶标签
            holder.vMedalContentLayout = (LinearLayout)view.findViewById(R.id.mine_medal_content_layout);
            holder.vMedalImg = (ImageView) view.findViewById(R.id.mine_medal_icon_img);
            holder.vMedalCountsTxt = (TextView) view.findViewById(R.id.mine_medal_count_txt);

            holder.vMedalCountsTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            view.setTag(holder);
            /*set listeners and disable some views*/
            holder.ratingBar.setIsIndicator(true);
            holder.vWholeLayout.setOnClickListener(onClickCommentListener);
            holder.ivHead.setOnClickListener(onClickHeadListener);
            holder.vPraiseLayout.setOnClickListener(onClickPraiseListener);
            // This listener is bound to this row's tvContent for the row's lifetime, and it takes
            // the position from the fold link's tag that each bind rewrites.
            holder.tvContentFold.setOnClickListener(new OnCommentConentFoldClickListener(holder.tvContent));
        }else{
            holder=(ViewHolder)view.getTag();
        }

        // When the position is past the end of the list, the row is returned with whatever it
        // showed before.
        if(data!=null&&data.size()-1>=position){
            final CommentAndReplyInfo item=data.get(position);
            holder.vWholeLayout.setTag(R.id.list_item_pos,(CommentAndReplyInfo)item);
            holder.ivHead.setTag(R.id.list_item_pos,item);
            holder.vPraiseLayout.setTag(R.id.list_item_pos,item);

            // The divider is hidden on the last row only.
            holder.vDivider.setVisibility(position>=data.size()-1?View.GONE:View.VISIBLE);
            if(Utils.isNull(item.getUid())){//匿名
                holder.ivHead.setImageResource(R.drawable.nimingtouxiang);
                holder.headAvatar=null;
                holder.tvName.setText(niMingStr);
            }else{
                // Once the user has toggled any fold, a row that already shows this avatar is not
                // reloaded until refreshData or addMoreDataMethod sets this back to true. This keeps
                // the heads from reloading while rows re-bind.
                String avatarIcon = item.getAvatar();
                if(canRefreshUserHead||avatarIcon==null||!avatarIcon.equals(holder.headAvatar)){
                    holder.headAvatar=avatarIcon;
                    // For base64 SVG avatars, any Glide request on the view is cleared before
                    // Sharp draws the SVG, so a late bitmap cannot replace it. Every other value
                    // goes through Glide with a placeholder and a circle crop.
                    if (Utils.isSvgBase64Data(avatarIcon)) {
                        Glide.with(activity).clear(holder.ivHead);
                        Sharp.loadString(Utils.getSvgStrByBase64Data(avatarIcon)).into(holder.ivHead);
                    } else {
                        Glide.with(activity).asBitmap().load(avatarIcon).apply(new RequestOptions().placeholder(R.drawable.morentouxiang).circleCrop()).into(holder.ivHead);
                    }
                }
                holder.tvName.setText(item.getUsername());
            }
            /*记录位置，用于预绘制和展开点击时确认对应的条目*/
            holder.tvContent.setTag(Integer.valueOf(position));
            holder.tvContentFold.setTag(Integer.valueOf(position));
            int state=textStateList.get(position,STATE_UNKNOW);

            // An unmeasured row shows all of its lines so the pre-draw listener reads the full
            // line count. A known state is applied directly without measuring again.
            if(state==STATE_UNKNOW){
                holder.tvContent.getViewTreeObserver().addOnPreDrawListener(new OnCommentContentPreDrawListener(position, holder.tvContent, holder.tvContentFold));
                holder.tvContent.setMaxLines(Integer.MAX_VALUE);
            }else{
                resetCommentConentStatus(state, holder.tvContent, holder.tvContentFold);
            }

            String name = item.getPusername();//被回复的用户名
            String content = item.getContent();//评论主体
            if(Utils.isNull(name)){
                holder.tvContent.setText(content);
            }else{
                // The span covers only the name. For example, with the name "Ann" it runs from
                // strReply.length() to strReply.length()+3, leaving the prefix and the " : "
                // separator uncolored. A null content becomes the replaceNull result.
                SpannableString spannableString=new SpannableString(strReply+""+name+" : "+ Utils.replaceNull(content));
                int start=strReply.length();
                int end=start+name.length();
                spannableString.setSpan(new ForegroundColorSpan(colorPink), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvContent.setText(spannableString);
            }

            // An empty grade or "0" hides the rating bar. Any other value is converted to stars by
            // ScoreTools.
            if(!Utils.isNull(item.getGrade())){
                if("0".equals(item.getGrade())){
                    holder.ratingBar.setVisibility(View.GONE);
                }else
                {
                    holder.ratingBar.setVisibility(View.VISIBLE);
                    holder.ratingBar.setRating(ScoreTools.getRatingStarsNum(item.getGrade()));
                }

            }else{
                holder.ratingBar.setVisibility(View.GONE);
            }

            if("1".equals(item.getIspraise())){
                holder.ivPraiseIcon.setImageDrawable(praiseDrawable);
            }else{
                holder.ivPraiseIcon.setImageDrawable(unPraiseDrawable);
            }

            // A count of "0" or an empty value shows blank text rather than a zero.
            if(!Utils.isNull(item.getPraisecount())&&!"0".equals(item.getPraisecount())){
                holder.tvPraiseCounts.setText(item.getPraisecount());
            }else{
                holder.tvPraiseCounts.setText("");
            }

            try{
                // The time is stored in seconds and is scaled by 1000 to milliseconds before
                // formatting. Any parse failure, including a null time, leaves the text blank.
                String ymdhm= Utils.getDate(Long.parseLong(item.getTime())*1000, "yyyy-MM-dd HH:mm");
                holder.tvTime.setText(ymdhm);
            }catch (Exception e){
                holder.tvTime.setText("");
            }

            /*设置置顶图片显示规则*/
            if(!Utils.isNull(item.getTop_time())){
                holder.vTopFlagImg.setVisibility(View.VISIBLE);
            }else{
                holder.vTopFlagImg.setVisibility(View.GONE);
            }

            /** mo币勋章 **/
            StringBuilder sb = new StringBuilder();
            // Only the first medal image URL is loaded, with medal_currency_icon shown if the load
            // fails. The count text is built even when the strip ends up hidden.
            sb.append(item.getMedalCounts()).append(medalUnitStr);
            final ArrayList<String> medalImgList = item.getMedalImg();
            if(null!=medalImgList&&medalImgList.size()>0){
                holder.vMedalContentLayout.setVisibility(View.VISIBLE);
                holder.vMedalCountsTxt.setText(sb);
                String imgUrl = medalImgList.get(0);
                Glide.with(activity).asBitmap().error(R.drawable.medal_currency_icon).load(imgUrl).into(holder.vMedalImg);

                // A new listener is set on each bind and captures this row's item, so a recycled
                // row opens the medal screen with its current user's uid passed as "otherId".
                holder.vMedalContentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(activity, MineMedalActivity.class);
                        intent.putExtra("otherId",item.getUid());
                        activity.startActivity(intent);
                    }
                });

            }else{
                holder.vMedalContentLayout.setVisibility(View.GONE);
            }
        }
        return view;
    }

    /**
     * Applies a state to the two views. STATE_NOT_OVERFLOW only hides the fold link and leaves
     * maxLines unchanged, and an unknown state changes nothing.
     */
    private void resetCommentConentStatus(int state,TextView tvContent,TextView tvContentFold){
        switch(state){
            case STATE_EXPANDED:
                if(tvContent!=null){
                    tvContent.setMaxLines(Integer.MAX_VALUE);
                }
                if(tvContentFold!=null){
                    tvContentFold.setVisibility(View.VISIBLE);
                    tvContentFold.setText(strShouQi);
                }
                break;
            case STATE_COLLAPSED:
                if(tvContent!=null){
                    tvContent.setMaxLines(MAX_LINE_COUNT);
                }
                if(tvContentFold!=null){
                    tvContentFold.setVisibility(View.VISIBLE);
                    tvContentFold.setText(strQuanWen);
                }
                break;
            case STATE_NOT_OVERFLOW:
                if(tvContentFold!=null){
                    tvContentFold.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Subclasses get the item from the list_item_pos tag. Clicks on views without that tag are
     * ignored, and because myOnClick is package-private, subclasses must live in this package.
     */
    public abstract static  class OnCommentClickListener implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            Object tag=view.getTag(R.id.list_item_pos);
            if(tag instanceof CommentAndReplyInfo){
                myOnClick((CommentAndReplyInfo)tag,view);
            }
        }

        abstract void myOnClick(CommentAndReplyInfo item,View view);
    }

    private class ViewHolder{
        View vWholeLayout;/*点击整体布局（不含头像）*/
        ImageView ivHead;/*用户头像*/
        /**
         * The avatar string last loaded into ivHead, or null for an anonymous row. createView
         * compares against it to skip reloading the same avatar.
         */
        String headAvatar;
        TextView tvName;/*用户昵称*/
        RatingBar ratingBar;
        TextView tvContent;/*评论主题*/
        TextView tvContentFold;/*评论主体内容展开或收起*/
        TextView tvTime;/*评论时间*/
        View vPraiseLayout;/*点击赞布局*/
        ImageView ivPraiseIcon;/*赞图标*/
        TextView tvPraiseCounts;/*赞数量*/
        View vDivider;/*分割线*/
        TextView vTopFlagImg;
        LinearLayout vMedalContentLayout;
        ImageView vMedalImg;
        TextView vMedalCountsTxt;
    }

    /**
     * A one-shot measurement that runs after the text has been laid out, when getLineCount is
     * valid, and records the first state for its position.
     */
    private class OnCommentContentPreDrawListener implements ViewTreeObserver.OnPreDrawListener{
        int position;
        TextView tvContent;
        TextView tvContentFold;

        OnCommentContentPreDrawListener(int position,TextView tvContent,TextView tvContentFold){
            this.position=position;
            this.tvContent=tvContent;
            this.tvContentFold=tvContentFold;
        }

        @Override
        public boolean onPreDraw() {
            if(tvContent!=null){
                // Removing itself first means it runs only once, whether or not its result is
                // used.
                tvContent.getViewTreeObserver().removeOnPreDrawListener(this);
            }else{
                return true;
            }

            Object posObj=tvContent.getTag();
            // If the row was rebound to another position before drawing, the tag no longer matches
            // and the result is discarded. The newer bind has already scheduled its own listener.
            // Returning true lets the frame draw.
            if(posObj instanceof Integer&&position==(int)posObj){
                int state;
                if(tvContent.getLineCount()>MAX_LINE_COUNT){
                    state=STATE_COLLAPSED;
                }else{
                    state=STATE_NOT_OVERFLOW;
                }
                textStateList.put(position,state);
                resetCommentConentStatus(state, tvContent, tvContentFold);
            }

            return true;
        }
    }

    /**
     * Toggles the fold state of the position stored in the clicked link's tag and applies it to
     * this row's content view.
     */
    private class OnCommentConentFoldClickListener implements View.OnClickListener{
        TextView tvContent;
        OnCommentConentFoldClickListener(TextView tvContent){
            this.tvContent=tvContent;
        }

        @Override
        public void onClick(View view) {
            if(view instanceof TextView){
                Object pos=view.getTag();
                if(pos instanceof Integer){
                    // Any click on a fold link stops avatar reloads until the next refreshData or
                    // addMoreDataMethod.
                    canRefreshUserHead=false;//人为展开了 直接设为false
                    int position=((Integer)pos).intValue();
                    // A collapsed state becomes expanded and an expanded state becomes collapsed.
                    // Any other state, including an unmeasured one, is stored as
                    // STATE_NOT_OVERFLOW, which hides the link.
                    int state=textStateList.get(position,STATE_UNKNOW);
                    if(state==STATE_COLLAPSED){
                        state=STATE_EXPANDED;
                    }else if(state==STATE_EXPANDED){
                        state=STATE_COLLAPSED;
                    }else{
                        state=STATE_NOT_OVERFLOW;
                    }
                    textStateList.put(position,state);
                    resetCommentConentStatus(state, tvContent, (TextView)view);
                }
            }
        }
    }
}
