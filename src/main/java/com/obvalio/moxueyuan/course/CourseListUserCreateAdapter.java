/*
 * Turns a list of user-created course records into list rows, reusing each row view through a
 * ViewHolder stored as its tag. Every bind fills the row's cover, label, study state, counts,
 * chapter number, live indicator and price from one record. One click listener is attached per row
 * view, and it finds its record through a position tag refreshed on each bind. A tap notifies the
 * optional listener and then opens CourseDetailActivity with the course id, name and original
 * image. The skin colour is read once, in the constructor.
 */
package com.obvalio.moxueyuan.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.comm.OnClickItemViewListener;
import com.obvalio.moxueyuan.info.UserCreateCourseInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.themetool.ThemeUIInterface;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.util.List;

public class CourseListUserCreateAdapter extends CommonSafeBaseAdapter implements ThemeUIInterface {
    /**
     * Used to inflate rows, load covers with Glide, resolve strings and start the detail activity.
     */
    private Context context;

    /**
     * May be null: getCount, getItem, createView and the click handler all check for null and for
     * the upper bound before indexing.
     */
    private List<UserCreateCourseInfo> data;

    private LayoutInflater inflater;

    /**
     * Optional; when set, it is told the tapped position before the detail activity starts.
     */
    private OnClickItemViewListener clickItemViewListener;

    /**
     * Set in the constructor to 140 dp converted to pixels.
     */
    private int coverViewWidth;//封面图片的宽/高

    /**
     * Both share and live backgrounds are built from the same vector resource and differ only in
     * their tint.
     */
    private VectorDrawableCompat bgShareIcon;
    private VectorDrawableCompat bgLiveIcon;
    private Drawable praiseIcon;
    private String strPublisherIs;

    /**
     * The four live-indicator frames are tinted white once, then added as frames to every row's
     * AnimationDrawable, so all rows share these objects and their tint.
     */
    private VectorDrawableCompat liveFlagOne;
    private VectorDrawableCompat liveFlagTwo;
    private VectorDrawableCompat liveFlagThree;
    private VectorDrawableCompat liveFlagFour;


    /**
     * Captured once from SkinColorManager; refreshCustomColor does not change it.
     */
    private int currentColor = 0;

    /**
     * Reassigned each time a row holder is built, so it holds the newest row's animation; each row
     * keeps its own animation through its ImageView.
     */
    private AnimationDrawable mAnimationDrawable;

    public CourseListUserCreateAdapter(Context context, List<UserCreateCourseInfo> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);

        Utils.getScreenMetrics(context);
        coverViewWidth = Tooklkit.dip2px(context, 140);

        currentColor = SkinColorManager.getInstance().getCustomColorIntValue();

        bgShareIcon = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_share_bg, null);
        if(bgShareIcon!=null){
            bgShareIcon.setTint(ContextCompat.getColor(context,R.color.bg_pink));
        }
        bgLiveIcon = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_share_bg, null);
        if(bgLiveIcon!=null){
            bgLiveIcon.setTint(ContextCompat.getColor(context,R.color.live_flag_bg));
        }

        praiseIcon = context.getResources().getDrawable(R.drawable.djlfx_dianzan_icon);
        strPublisherIs = context.getResources().getString(R.string.publisher);

        liveFlagOne = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_live_one_icon, null);
        liveFlagTwo = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_live_two_icon, null);
        liveFlagThree = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_live_three_icon, null);
        liveFlagFour = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_live_four_icon, null);

        int whiteColor = context.getResources().getColor(R.color.white);
        liveFlagOne.setTint(whiteColor);
        liveFlagTwo.setTint(whiteColor);
        liveFlagThree.setTint(whiteColor);
        liveFlagFour.setTint(whiteColor);

    }

    public void setOnClickItemViewListener(OnClickItemViewListener clickItemViewListener){
        this.clickItemViewListener=clickItemViewListener;
    }

    public List<UserCreateCourseInfo> getData() {
        return data;
    }

    /**
     * Stores the given list reference in place of the old one, then redraws every row from it.
     */
    public void notifyDataSetChanged(List<UserCreateCourseInfo> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    public int getCurrentColor() {
        return currentColor;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // A position past the end, or a null list, yields null instead of an exception.
        return data != null && data.size() - 1 >= position ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids move when the list changes.
        return position;
    }

    @Override
    public View createView(final int position, View convertView, final ViewGroup parent) {
        if (data != null && data.size() - 1 >= position) {
            UserCreateCourseInfo courseInfo = data.get(position);

            if (courseInfo == null) return null;

            ViewHolder holder = null;

            // A new row gets a holder and a single click listener for its whole life, so the
            // listener cannot capture position; it reads the position tag instead.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_course_list_vertical, parent, false);
                holder = initViewHolder(convertView);
                convertView.setTag(holder);
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object indexObj = v.getTag(R.id.list_item_pos);
                        if (indexObj instanceof Integer) {
                            int pos = (Integer) indexObj;
                            // The bound is checked again because the list may have been replaced
                            // since the row was bound.
                            if (data != null && data.size() - 1 >= pos) {

                                if(clickItemViewListener!=null){
                                    clickItemViewListener.onClickedItem(pos);
                                }

                                UserCreateCourseInfo courseInfo = data.get(pos);

                                Intent intent;
                                intent = new Intent(context, CourseDetailActivity.class);
                                intent.putExtra("courseId",courseInfo.getId());
                                intent.putExtra("courseName",courseInfo.getName());
                                intent.putExtra("courseImg",courseInfo.getOriginal_img());
                                context.startActivity(intent);
                            }
                        }
                    }
                });
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Rewritten on every bind, so a recycled row's click opens the record it currently
            // shows.
            convertView.setTag(R.id.list_item_pos, position);

            resetCommonView(holder, courseInfo);
            return convertView;
        }

        return null;
    }

    /**
     * Looks up the row's child views, applies the app fonts and builds a looping animation from
     * the four shared frames, each shown for 250 ms, which gives one full cycle every 1000 ms.
     */
    private ViewHolder initViewHolder(View convertView) {
        if (convertView == null) return null;
        ViewHolder holder = new ViewHolder();

        holder.ivCover = (ImageView) convertView.findViewById(R.id.item_course_list_cover_iv);
        holder.tvFlagShare = (TextView) convertView.findViewById(R.id.item_course_list_flag_share_tv);
        holder.tvStudyStatus = (TextView) convertView.findViewById(R.id.item_course_list_flag_study_status_tv);
        holder.tvTitle = (TextView) convertView.findViewById(R.id.item_course_list_title_tv);
        holder.tvClassify = (TextView) convertView.findViewById(R.id.item_course_list_classify_tv);
        holder.tvClickCount = (TextView) convertView.findViewById(R.id.item_course_list_clickcount_tv);
        holder.tvCommentCount = (TextView) convertView.findViewById(R.id.item_course_list_commmentcount_tv);
        holder.tvCollectCount = (TextView) convertView.findViewById(R.id.item_course_list_collectcount_tv);
        holder.vChargeLayout = convertView.findViewById(R.id.item_course_list_flag_charge_lly);
        holder.tvChargePrice = (TextView) convertView.findViewById(R.id.item_course_list_flag_charge_price_tv);
        holder.tvTrySee= (TextView) convertView.findViewById(R.id.item_course_list_flag_is_buy_tv);
        holder.tvLiveFlag= (TextView) convertView.findViewById(R.id.item_course_list_liveing_tv);
        holder.vLiveFlagImg= (ImageView) convertView.findViewById(R.id.item_course_list_liveing_img);
        holder.vLivingFlagLayout= (LinearLayout) convertView.findViewById(R.id.item_course_list_liveing_layout);
        holder.vChapterNumberTxt= (TextView) convertView.findViewById(R.id.item_course_list_number_txt);
        holder.vCountContentLayout= (LinearLayout) convertView.findViewById(R.id.item_course_list_count_layout);

        holder.tvTitle.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        holder.tvStudyStatus.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        holder.tvClassify.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        holder.tvClickCount.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        holder.tvCommentCount.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        holder.tvCollectCount.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        holder.tvChargePrice.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        holder.tvTrySee.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        holder.tvLiveFlag.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        holder.vChapterNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        holder.tvFlagShare.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        mAnimationDrawable = new AnimationDrawable();

        mAnimationDrawable.addFrame(liveFlagOne,250);
        mAnimationDrawable.addFrame(liveFlagTwo,250);
        mAnimationDrawable.addFrame(liveFlagThree,250);
        mAnimationDrawable.addFrame(liveFlagFour,250);
        mAnimationDrawable.setOneShot(false);

        holder.vLiveFlagImg.setImageDrawable(mAnimationDrawable);

        return holder;
    }

    /**
     * Every branch below sets both the text and the visibility it controls, so a recycled row
     * never keeps values from its previous record.
     */
    private void resetCommonView(ViewHolder holder, UserCreateCourseInfo courseInfo) {
        if (holder == null || courseInfo == null)
            return;

        // The placeholder drawable stays in place until the cover bitmap has loaded.
        Glide.with(context).asBitmap().load(courseInfo.getImg())
                .apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu))
                .into(holder.ivCover);

        String typeStr=courseInfo.getType();

        // istvurl "1" takes precedence over type. For example, istvurl "0" with type "polyvLive"
        // gives the live label, and any other type gives the share label; in every case the label
        // is visible.
        String istvurl=courseInfo.getIstvurl();
        if(!Utils.isNull(istvurl)&&"1".equals(istvurl)){
            holder.tvFlagShare.setBackgroundResource(R.drawable.course_livelabel_bg);
            holder.tvFlagShare.setText(context.getString(R.string.forward_live_broadcast));
            holder.tvFlagShare.setVisibility(View.VISIBLE);
        }else{
            if(!Utils.isNull(typeStr)&&("live".equals(typeStr)||"wxworkLive".equals(typeStr)||"polyvLive".equals(typeStr))){
                holder.tvFlagShare.setBackgroundResource(R.drawable.course_livelabel_bg);
                holder.tvFlagShare.setText(context.getString(R.string.live));
                holder.tvFlagShare.setVisibility(View.VISIBLE);

            }else{
                holder.tvFlagShare.setBackgroundResource(R.drawable.course_sharelabel_bg);
                holder.tvFlagShare.setText(context.getString(R.string.share_single_string));
                holder.tvFlagShare.setVisibility(View.VISIBLE);
            }
        }

        // Studystate "1" shows the in-progress text and "2" the completed text; any other value
        // hides the view and clears its text.
        String studystate=courseInfo.getStudystate();
        if("1".equals(studystate)){
            holder.tvStudyStatus.setVisibility(View.VISIBLE);
            String studyStr=context.getString(R.string.yixue)+courseInfo.getStudy_chapter_num()+"/"+courseInfo.getChapter_num();
            holder.tvStudyStatus.setText(R.string.xuexizhong);
        }else if("2".equals(studystate)){
            holder.tvStudyStatus.setVisibility(View.VISIBLE);
            holder.tvStudyStatus.setText(R.string.yiwancheng);
        }else{
            holder.tvStudyStatus.setVisibility(View.GONE);
            holder.tvStudyStatus.setText(null);
        }

        holder.tvTitle.setText(courseInfo.getName());

        String catename=courseInfo.getCatename();
        if(!Utils.isNull(catename)){
            holder.tvClassify.setText(catename);
            holder.tvClassify.setVisibility(View.VISIBLE);
        }else{
            holder.tvClassify.setVisibility(View.GONE);
        }

        // The click count goes through Utils.parseInt and back to text, so the raw string is shown
        // in numeric form.
        holder.tvClickCount.setText(String.valueOf(Utils.parseInt(courseInfo.getClickcount())));

        // comment_count is preferred and parsed. The fallback, commentcount, is shown as raw text,
        // and when both are empty the text is cleared.
        String commentcount=courseInfo.getComment_count();
        if(!Utils.isNull(commentcount)){
            holder.tvCommentCount.setText(String.valueOf(Utils.parseInt(commentcount)));
        }else{
            commentcount=courseInfo.getCommentcount();
            if(!Utils.isNull(commentcount)){
                holder.tvCommentCount.setText(commentcount);
            }else{
                holder.tvCommentCount.setText(null);
            }
        }

        holder.tvCollectCount.setText(String.valueOf(Utils.parseInt(courseInfo.getCollectcount())));


        String chapterNumber=courseInfo.getChapterCount()+context.getString(R.string.chapter_label_str);
        holder.vChapterNumberTxt.setText(chapterNumber);


        // Only liveStatus "2" shows the live layout. The row's animation is started only if it is
        // not already running, so a rebind does not restart it.
        String liveStatusStr=courseInfo.getLiveStatus();
        if(!Utils.isNull(liveStatusStr)&&"2".equals(liveStatusStr)){
            holder.vLivingFlagLayout.setVisibility(View.VISIBLE);
            AnimationDrawable mAnimationDrawable = (AnimationDrawable) holder.vLiveFlagImg.getDrawable();
            if(!mAnimationDrawable.isRunning()){
                mAnimationDrawable.start();
            }
        }else{
            holder.vLivingFlagLayout.setVisibility(View.GONE);
        }


        // Remains empty for free courses, which clears the price text in the else branch.
        String monPriceStr="";
        String iscChargeStr=courseInfo.getIscharge();
        if (!Utils.isNull(iscChargeStr) && "1".equals(iscChargeStr)) {//收费
            holder.vChargeLayout.setVisibility(View.VISIBLE);
            holder.vCountContentLayout.setVisibility(View.GONE);

            String monetaryStr = courseInfo.getPrice();
            String pointStr = courseInfo.getScore_price();
            String scoreCustomName = CustomApp.app.scoreCustomName;

            // A price of "9.90" with points "100" gives "￥9.90/100" plus the custom score name. A
            // price of "9.90" with points "0" gives "￥9.90". A price of "0.00" with points "50"
            // gives "50" plus the score name.
            if (!Utils.isNull(monetaryStr) && !Utils.isNull(pointStr) && !"0.00".equals(monetaryStr) && !"0".equals(pointStr))
                monPriceStr = "￥" + monetaryStr + "/" + pointStr + scoreCustomName;
            else if (!Utils.isNull(monetaryStr) && !"0.00".equals(monetaryStr)) {
                monPriceStr = "￥" + monetaryStr;
            } else {
                monPriceStr = pointStr + scoreCustomName;
            }
            holder.tvChargePrice.setText(monPriceStr);

            // Purchased takes precedence over the trial flag; the try-see text is hidden only when
            // neither applies.
            String isBuyStr = courseInfo.getIsBuy();
            if (!Utils.isNull(isBuyStr) && "1".equals(isBuyStr)) {
                holder.tvTrySee.setText(context.getString(R.string.purchase_course_already));
                holder.tvTrySee.setVisibility(View.VISIBLE);
            } else {
                String isTrySeeStr = courseInfo.getTry_see();
                if (!Utils.isNull(isTrySeeStr) && "1".equals(isTrySeeStr)) {
                    holder.tvTrySee.setText(context.getString(R.string.can_try_play));
                    holder.tvTrySee.setVisibility(View.VISIBLE);
                } else {
                    holder.tvTrySee.setVisibility(View.GONE);
                }
            }
        }
        else{
            // Free courses show the counts layout in place of the charge layout.
            holder.vChargeLayout.setVisibility(View.GONE);
            holder.vCountContentLayout.setVisibility(View.VISIBLE);

            holder.tvChargePrice.setText(monPriceStr);
        }

    }

    /**
     * The theme callback only delegates to refreshCustomColor.
     */
    @Override
    public void changeCustomColor() {
        refreshCustomColor();
    }

    public void refreshCustomColor() {
    }

    /**
     * Holds the row's child views as the row's tag, so binding skips repeated findViewById
     * lookups.
     */
    private static class ViewHolder {
        ImageView ivCover;
        TextView tvTitle;
        TextView tvStudyStatus;
        TextView tvFlagShare;
        TextView tvClassify;
        TextView tvClickCount;
        TextView tvCommentCount;
        TextView tvCollectCount;
        View vChargeLayout;
        TextView tvChargePrice;
        TextView tvTrySee;
        TextView tvLiveFlag;
        ImageView vLiveFlagImg;
        LinearLayout vLivingFlagLayout;
        TextView vChapterNumberTxt;
        LinearLayout  vCountContentLayout;
    }
}
