/*
 * Turns a list of course records into home-screen course cards and opens the course detail screen
 * when a card is tapped. createView inflates a card only when no recycled view is given, caching
 * its child views and a looping live-badge animation in a ViewHolder stored as the view's tag.
 * Each bind then sets the live badge, corner label, study progress, cover image, price blocks,
 * sizes and chapter count from the record at that position. setChange arms a flip animation that
 * runs on every bound row until the last position has been bound. A tap sets one of three public
 * flags, reports the position and moduleId to the hosting home activity, then starts
 * CourseDetailActivity.
 */
package com.obvalio.moxueyuan.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.info.HomeCourseInfo;
import com.obvalio.moxueyuan.info.PriceToBusinessSetting;
import com.obvalio.moxueyuan.themetool.ThemeUIInterface;
import com.obvalio.moxueyuan.tools.Rotate3dAnimation;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

/**
 * The context must be an Activity, because createView casts it to Activity to read the screen
 * width.
 */
public class HomeCourseAdapter extends CommonSafeBaseAdapter implements ThemeUIInterface {

    private Context context;
    private ArrayList<HomeCourseInfo> list;
    /**
     * Set to true on click according to homeCourseType; this class never sets them back to false.
     */
    public boolean isClickedItemNew = false;
    public boolean isClickedItemTuijian = false;
    public boolean isClickedItemCustom = false;
    //加载封面图使用
    private Drawable coverDrawable;
    /**
     * Picks which click flag onClick raises: 1 for isClickedItemNew, 2 for isClickedItemTuijian, 3
     * for isClickedItemCustom, and none for any other value.
     */
    private int homeCourseType;
    /**
     * While true, each bound row plays the flip animation.
     */
    private boolean isChange;

    private VectorDrawableCompat bgShareIcon, bgLiveIcon;
    //直播中标示Layout 及下面四帧图
    private AnimationDrawable mAnimationDrawable;
    /**
     * The four frames of the live badge animation, tinted white in the constructor and shared by
     * every row's AnimationDrawable.
     */
    private VectorDrawableCompat liveFlagOne, liveFlagTwo, liveFlagThree, liveFlagFour;
    /**
     * Passed on to the hosting activity on click, but only when it is not empty.
     */
    private String moduleId;

    /**
     * Keeps a reference to the caller's list rather than a copy, so changes to it show after
     * notifyDataSetChanged. The cover placeholder and icon tints are prepared here once for all
     * rows.
     */
    public HomeCourseAdapter(Context context, ArrayList<HomeCourseInfo> list, int homeCourseType) {
        this.context = context;
        this.list = list;
        this.homeCourseType = homeCourseType;
        coverDrawable = this.context.getResources().getDrawable(R.drawable.datingkechengmorentu);
        bgShareIcon = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_share_bg, null);
        if (bgShareIcon != null) {
            bgShareIcon.setTint(ContextCompat.getColor(context, R.color.bg_pink));
        }
        bgLiveIcon = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_share_bg, null);
        if (bgLiveIcon != null) {
            bgLiveIcon.setTint(ContextCompat.getColor(context, R.color.live_flag_bg));
        }
        liveFlagOne = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_live_one_icon, null);
        liveFlagTwo = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_live_two_icon, null);
        liveFlagThree = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_live_three_icon, null);
        liveFlagFour = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_live_four_icon, null);

        int color = context.getResources().getColor(R.color.white);
        liveFlagOne.setTint(color);
        liveFlagTwo.setTint(color);
        liveFlagThree.setTint(color);
        liveFlagFour.setTint(color);


    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setChange(boolean isChange) {
        this.isChange = isChange;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not follow an item when the list is reordered.
        return position;
    }

    /**
     * Because a recycled view keeps the previous row's state, every bind sets both branches of
     * each visibility, text and size choice. Fonts, the placeholder and the badge animation are
     * set only when a view is first inflated.
     */
    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.home_course_adapter_item, parent, false);

            holder.courseImg = (ImageView) convertView
                    .findViewById(R.id.home_course_item_img);
            holder.courseDesc = (TextView) convertView
                    .findViewById(R.id.home_course_item_content);
            holder.courseName = (TextView) convertView
                    .findViewById(R.id.home_course_item_name);
            //分享 直播 Icon
            holder.fenxiangTxt = (TextView) convertView
                    .findViewById(R.id.fenxiang_jiabiao_img);
            //已学icon
            holder.studyFlagTxt = (TextView) convertView
                    .findViewById(R.id.home_course_item_xuexi_flag_img);
            //图片宫格样式
            holder.imageWaiLayout = convertView.findViewById(R.id.home_course_item_img_wai_layout);

            //收费标志
            holder.vChargeFlagLayout = convertView.findViewById(R.id.home_course_item_charge_flag_lly);
            holder.tvChargePrice = convertView.findViewById(R.id.home_course_item_charge_price_tv);
            holder.tvChargeTry = convertView.findViewById(R.id.home_course_item_charge_try_tv);
            //直播中标示Layout
            holder.tvLiveFlag = convertView.findViewById(R.id.home_course_item_liveing_tv);
            holder.vLiveFlagImg = convertView.findViewById(R.id.home_course_item_liveing_img);
            holder.vLiveFlagLayout = convertView.findViewById(R.id.home_course_item_liveing_layout);

            //目录标示说明
            holder.vNumberTxt = convertView.findViewById(R.id.home_course_item_number);
            holder.vNumberClassifyContentLayout = convertView.findViewById(R.id.home_course_item_number_classify_content_layout);

            //企业购价格
            holder.vToBusinessPriceLayout = convertView.findViewById(R.id.com_enterprise_purchase_price_content_layout);
            holder.vToBusinessPriceLabelTxt = convertView.findViewById(R.id.com_enterprise_purchase_price_label_txt);
            holder.vToBusinessPriceValueTxt = convertView.findViewById(R.id.com_enterprise_purchase_price_value_txt);

            // Fonts do not vary by row, so they are set only on inflation and survive recycling.
            holder.vToBusinessPriceLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vToBusinessPriceValueTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

            holder.courseName.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.tvChargePrice.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.tvChargeTry.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            holder.courseDesc.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.studyFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.fenxiangTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.tvLiveFlag.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.courseImg.setImageDrawable(coverDrawable);
            //直播中动画帧
            mAnimationDrawable = new AnimationDrawable();
            // Four frames at 250 ms each give a one-second cycle, repeating because one-shot is
            // off.
            mAnimationDrawable.addFrame(liveFlagOne, 250);
            mAnimationDrawable.addFrame(liveFlagTwo, 250);
            mAnimationDrawable.addFrame(liveFlagThree, 250);
            mAnimationDrawable.addFrame(liveFlagFour, 250);
            mAnimationDrawable.setOneShot(false);

            holder.vLiveFlagImg.setImageDrawable(mAnimationDrawable);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Rotates the row from 0 to 180 degrees around its vertical centre over 800 ms. A view
        // that has not yet been laid out reports width and height 0, so its pivot is the corner.
        if (isChange) {
            final float centerX = convertView.getWidth() / 2.0f;
            final float centerY = convertView.getHeight() / 2.0f;
            Rotate3dAnimation rotation =
                    new Rotate3dAnimation(0, 180, centerX, centerY, 0f, Rotate3dAnimation.ROTATE_Y_AXIS, true);
            rotation.setDuration(800);

            convertView.startAnimation(rotation);
            // Binding the last position clears the flag, so with 6 courses the flip stops after
            // position 5 is bound.
            if (position == list.size() - 1) {
                setChange(false);
            }
        }

        //直播中标示
        final HomeCourseInfo course = list.get(position);
        String liveing = course.getLiveStatus();//直播状态，2直播中
        // Only live status "2" shows the badge. The running check keeps a badge that is already
        // animating from being restarted on each rebind.
        if (!Utils.isNull(liveing) && "2".equals(liveing)) {//直播中
            holder.vLiveFlagLayout.setVisibility(View.VISIBLE);
            // This cast holds because the ImageView received an AnimationDrawable when it was
            // inflated.
            AnimationDrawable drawable = (AnimationDrawable) holder.vLiveFlagImg.getDrawable();

            if (!drawable.isRunning()) {
                drawable.start();
            }

        } else {
            holder.vLiveFlagLayout.setVisibility(View.GONE);
        }

        String type = course.getType();//课程类型：live、wxworkLive、polyvLive为直播
        String isclient = course.getIsclient();//是否分享课程 1是
        String istvurl = course.getIstvurl();
        // The label checks run in order and the first match wins. A live-type course whose istvurl
        // is "1" therefore shows the forward label, not the live label.
        if (!Utils.isNull(istvurl) && "1".equals(istvurl)) {
            holder.fenxiangTxt.setVisibility(View.VISIBLE);
            holder.fenxiangTxt.setBackgroundResource(R.drawable.home_liveforward_icon);
            holder.fenxiangTxt.setText(context.getString(R.string.forward_live_broadcast));
        } else if (!Utils.isNull(type) && ("live".equals(type) || "wxworkLive".equals(type) || "polyvLive".equals(type))) {
            holder.fenxiangTxt.setVisibility(View.VISIBLE);
            holder.fenxiangTxt.setBackgroundResource(R.drawable.course_livelabel_bg);
            holder.fenxiangTxt.setText(context.getString(R.string.live));
        } else if (!Utils.isNull(isclient) && "1".equals(isclient)) {
            holder.fenxiangTxt.setVisibility(View.VISIBLE);
            holder.fenxiangTxt.setBackgroundResource(R.drawable.course_sharelabel_bg);
            holder.fenxiangTxt.setText(context.getString(R.string.share_single_string));
        } else {
            holder.fenxiangTxt.setVisibility(View.GONE);
        }

        String mStudyState = course.getStudystate();//是否已学 1：在学 2：已学

        // Both counts are parsed through Utils.parseInt, and their comparison drives the progress
        // badge when the study state is neither "1" nor "2".
        int chapter_num = Utils.parseInt(course.getChapter_num());
        int study_chapter_num = Utils.parseInt(course.getStudy_chapter_num());
        // In-progress is tested first, so state "1" shows progress even when the counts are equal.
        // For example, 3 of 10 chapters shows the yixue text followed by "3/10".
        if ("1".equals(mStudyState) || (chapter_num > study_chapter_num && study_chapter_num > 0)) {
            holder.studyFlagTxt.setVisibility(View.VISIBLE);
            String courseStudyState = context.getString(R.string.yixue) + course.getStudy_chapter_num() + "/" + course.getChapter_num();
            holder.studyFlagTxt.setText(courseStudyState);
        } else if ("2".equals(mStudyState) || (chapter_num == study_chapter_num && chapter_num > 0)) {
            holder.studyFlagTxt.setVisibility(View.VISIBLE);
            holder.studyFlagTxt.setText(context.getString(R.string.yiwancheng));
        } else {
            holder.studyFlagTxt.setVisibility(View.GONE);
        }


        // The Glide placeholder is the same drawable set at inflation, so a recycled card shows
        // the default cover until its own image loads.
        Glide.with(context)
                .asBitmap()
                .load(course.getImg())
                .apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu))
                .into(holder.courseImg);

        holder.courseName.setText(course.getName());
        if (!Utils.isNull(course.getCatename())) {
            holder.courseDesc.setText(course.getCatename());
        } else {
            holder.courseDesc.setText("");
        }

        // Each card image takes half of the screen width minus the dip2px(40) margin, and its
        // height is half its width. If the screen is 1080 px and dip2px gives 120, the image is
        // 480 by 240.
        int width = (Tooklkit.getWidth((Activity) context) - Tooklkit.dip2px(context, 40)) / 2;
        int height = width / 2;

        RelativeLayout.LayoutParams parm = new RelativeLayout.LayoutParams(width, height);
        holder.courseImg.setLayoutParams(parm);

        LinearLayout.LayoutParams relativeLayoutParams = new LinearLayout.LayoutParams(width, height);
        holder.imageWaiLayout.setLayoutParams(relativeLayoutParams);

        //收费
        if (!Utils.isNull(course.getIscharge()) && "1".equals(course.getIscharge())) {
            holder.vChargeFlagLayout.setVisibility(View.VISIBLE);
            String price = course.getPrice();//元
            String score_price = course.getScore_price();//积分价格
            String scoreCustomName = CustomApp.app.scoreCustomName;//积分自定义名称
            String priceStr = "";
            // With price "9.90" and score_price "100" the text is "￥9.90/100" plus the score name.
            // A price of "0.00" or an empty price leaves only the score part. Both amounts must be
            // non-empty and non-zero for the combined form.
            if (!Utils.isNull(price) && !Utils.isNull(score_price) && !"0.00".equals(price) && !"0".equals(score_price)) {
                priceStr = "￥" + price + "/" + score_price + scoreCustomName;
            } else if (!Utils.isNull(price) && !"0.00".equals(price)) {
                priceStr = "￥" + price;
            } else {
                priceStr = score_price + scoreCustomName;
            }
            // The else branch below also clears the text, so a recycled free card keeps no old
            // price.
            holder.tvChargePrice.setText(priceStr);
        } else {
            holder.vChargeFlagLayout.setVisibility(View.GONE);
            holder.tvChargePrice.setText("");
        }

        PriceToBusinessSetting price_to_b_setting = course.getPrice_to_b_setting();
        if (price_to_b_setting != null) {
            String priceStr = price_to_b_setting.getPrice();//元
            String text = price_to_b_setting.getText();//名称
            // The business price shows only when its label is not empty and its price parses above
            // zero, for example "￥199" after its label.
            if (!Utils.isNull(text) && Utils.parseFloat(priceStr) > 0) {
                holder.vToBusinessPriceLayout.setVisibility(View.VISIBLE);
                holder.vToBusinessPriceLabelTxt.setText(text);
                priceStr = "￥" + priceStr;
                holder.vToBusinessPriceValueTxt.setText(priceStr);
            } else {
                holder.vToBusinessPriceLayout.setVisibility(View.GONE);
            }
        } else {
            holder.vToBusinessPriceLayout.setVisibility(View.GONE);
        }

        // The chapter-count row gives way whenever either price block is shown.
        if (holder.vChargeFlagLayout.getVisibility() == View.VISIBLE || holder.vToBusinessPriceLayout.getVisibility() == View.VISIBLE) {
            holder.vNumberClassifyContentLayout.setVisibility(View.GONE);
        } else {
            holder.vNumberClassifyContentLayout.setVisibility(View.VISIBLE);
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.courseName.getLayoutParams();
        // Two price rows leave room for only a 20 dp, one-line title. Otherwise the title gets 40
        // dp and two lines.
        if (holder.vChargeFlagLayout.getVisibility() == View.VISIBLE && holder.vToBusinessPriceLayout.getVisibility() == View.VISIBLE) {
            layoutParams.height = Tooklkit.dip2px(context, 20);
            holder.courseName.setMaxLines(1);//标题最大显示行数
        } else {
            layoutParams.height = Tooklkit.dip2px(context, 40);
            holder.courseName.setMaxLines(2);//标题最大显示行数
        }
        holder.courseName.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams toBusinessPriceParams = (LinearLayout.LayoutParams) holder.vToBusinessPriceLayout.getLayoutParams();
        // The business price gets a 7 dp top gap unless it is the only price shown, in which case
        // it sits flush.
        if (holder.vChargeFlagLayout.getVisibility() == View.VISIBLE || holder.vToBusinessPriceLayout.getVisibility() != View.VISIBLE) {
            toBusinessPriceParams.setMargins(0, Tooklkit.dip2px(context, 7), 0, 0);
        } else {
            toBusinessPriceParams.setMargins(0, 0, 0, 0);
        }
        holder.vToBusinessPriceLayout.setLayoutParams(toBusinessPriceParams);

        //目录标示说明
        String course_num = course.getChapter_num();//目录数
        int num = Utils.parseInt(course_num);
        String numberStr = "";
        // Counts above 99 are capped, so 120 chapters reads "99+" plus the chapter label while 37
        // reads "37" plus the label.
        if (num <= 99) {
            numberStr = num + context.getString(R.string.chapter_label_str);
        } else {
            numberStr = "99+" + context.getString(R.string.chapter_label_str);
        }
        holder.vNumberTxt.setText(numberStr);

        // A new listener is set on every bind so that it captures this row's position and course,
        // not the ones from an earlier recycled row.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (homeCourseType == 1) {
                    isClickedItemNew = true;
                } else if (homeCourseType == 2) {
                    isClickedItemTuijian = true;
                } else if (homeCourseType == 3) {
                    isClickedItemCustom = true;
                }
                // The selected position and module are handed to whichever home activity hosts the
                // list before the detail screen starts. Other hosts skip this step.
                if (context instanceof HomeActivity) {
                    ((HomeActivity) context).setSelectPosition(position);
                    if (!Utils.isNull(moduleId)) {
                        ((HomeActivity) context).setCurrentModuleId(moduleId);
                    }
                } else if (context instanceof MoXueYuanHomeActivity) {
                    ((MoXueYuanHomeActivity) context).setSelectPosition(position);
                    if (!Utils.isNull(moduleId)) {
                        ((MoXueYuanHomeActivity) context).setCurrentModuleId(moduleId);
                    }
                }
                // The detail screen receives the course id and name. The original image is added
                // only when it is present.
                Intent intent = new Intent(context, CourseDetailActivity.class);
                intent.putExtra("courseId", course.getId());
                intent.putExtra("courseName", course.getName());
                if (!Utils.isNull(course.getOriginal_img())) {
                    intent.putExtra("courseImg", course.getOriginal_img());
                }
                context.startActivity(intent);

            }
        });
        return convertView;
    }

    /**
     * Holds the card's child views, found once at inflation and reused through the view tag.
     */
    class ViewHolder {
        ImageView courseImg;
        TextView courseDesc;
        TextView courseName;
        TextView fenxiangTxt;
        TextView studyFlagTxt;
        RelativeLayout imageWaiLayout;

        View vChargeFlagLayout;
        TextView tvChargePrice;
        TextView tvChargeTry;

        LinearLayout vLiveFlagLayout;
        ImageView vLiveFlagImg;
        TextView tvLiveFlag;

        TextView vNumberTxt;

        LinearLayout vToBusinessPriceLayout;
        TextView vToBusinessPriceLabelTxt;
        TextView vToBusinessPriceValueTxt;
        LinearLayout vNumberClassifyContentLayout;
    }

    /**
     * On a theme colour change, refreshes the icon colours and then rebinds all visible rows
     * through notifyDataSetChanged.
     */
    @Override
    public void changeCustomColor() {
        refreshFlagIconColor();//图标颜色
        notifyDataSetChanged();
    }

    //刷新标志图标颜色
    public void refreshFlagIconColor() {

    }
}
