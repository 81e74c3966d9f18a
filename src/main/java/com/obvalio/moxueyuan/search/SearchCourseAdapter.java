/*
 * Builds the rows of a course search result list from a list of ListCourseInfo held by reference,
 * not copied. createView inflates a row once, caches its child views in a ViewHolder stored as the
 * row's tag, and then rebinds every field for the course at that position. Binding runs in a fixed
 * order: cover, title and counts; one label tag; the charge price; the enterprise price; a layout
 * margin that depends on which price blocks ended up visible; the click target; the chapter-match
 * flag; the live animation; and the study state. The four tinted frame drawables are created once
 * in the constructor and shared by the live animation of every row.
 */
package com.obvalio.moxueyuan.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.info.ListCourseInfo;
import com.obvalio.moxueyuan.info.PriceToBusinessSetting;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

/**
 * Rows come only from createView. getCount and getItem read the caller's list directly, so the
 * adapter sees any change the caller makes to that list.
 */
public class SearchCourseAdapter extends CommonSafeBaseAdapter {

    private Context context;
    private ArrayList<ListCourseInfo> listCourse;
    private Drawable bgLiveIcon;// 直播图标
    private Drawable bgShareIcon;// 分享图标
    /**
     * These four frames make up the live indicator animation. The constructor tints each of them
     * white, and the same four instances are added to the AnimationDrawable of every inflated row.
     */
    private VectorDrawableCompat liveFlagOne;
    private VectorDrawableCompat liveFlagTwo;
    private VectorDrawableCompat liveFlagThree;
    private VectorDrawableCompat liveFlagFour;
    /**
     * Reassigned each time a new row is inflated, so this field only holds the newest row's
     * animation. Each row reaches its own animation later through its ImageView's drawable.
     */
    private AnimationDrawable mAnimationDrawable;

    public SearchCourseAdapter(Context context, ArrayList<ListCourseInfo> listCourse) {
        this.context = context;
        this.listCourse = listCourse;
        bgLiveIcon = context.getDrawable(R.drawable.home_live_icon);
        bgShareIcon = context.getDrawable(R.drawable.home_share_icon);
        // Each vector is created against the app resources with no theme. The tint set just below
        // stays with these instances for all rows.
        liveFlagOne = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_live_one_icon, null);
        liveFlagTwo = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_live_two_icon, null);
        liveFlagThree = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_live_three_icon, null);
        liveFlagFour = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_live_four_icon, null);
        // The white color is resolved once and applied to all four frames, so the animation always
        // draws white.
        int liveIconColor = context.getResources().getColor(R.color.white);
        liveFlagOne.setTint(liveIconColor);
        liveFlagTwo.setTint(liveIconColor);
        liveFlagThree.setTint(liveIconColor);
        liveFlagFour.setTint(liveIconColor);

    }

    @Override
    public int getCount() {
        // The list must be non-null, since size() is called on it directly.
        return listCourse.size();
    }

    @Override
    public Object getItem(int position) {
        return listCourse.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, not the course id, so the same course gets a different id
        // when the list order changes.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A recycled view keeps whatever the previous row set. That is why every field below is
        // set in both its shown and hidden branches rather than only when it applies.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.search_course_adapter_item, parent, false);
            holder.vItemImgv = convertView.findViewById(R.id.search_course_item_cover_iv);
            holder.vItemNameTxtv = convertView.findViewById(R.id.search_course_item_title_tv);
            holder.tvStudyStatus = convertView.findViewById(R.id.search_course_item_flag_study_status_tv);
            holder.vChapterNumberTxt = convertView.findViewById(R.id.search_course_item_chapter_number_txt);
            holder.vItemClassifyTxtv = convertView.findViewById(R.id.search_course_item_classify_tv);
            holder.vItemNumLookTxtv = convertView.findViewById(R.id.search_course_item_num_look);
            holder.vItemNumCommentTxtv = convertView.findViewById(R.id.search_course_item_num_comment);
            holder.vItemNumCollectTxtv = convertView.findViewById(R.id.search_course_item_num_collect);
            holder.ivCourseFlagShare = convertView.findViewById(R.id.search_course_item_flag_share_tv);
            holder.vChargeLayout = convertView.findViewById(R.id.search_course_item_flag_charge_lly);
            holder.tvChargePrice = convertView.findViewById(R.id.search_course_item_flag_charge_price_tv);
            holder.tvTrySee = convertView.findViewById(R.id.search_course_item_flag_try_see_tv);
            holder.vChapterSignFlagTxt = convertView.findViewById(R.id.search_course_item_chapter_sign_txt);
            holder.vLivingFlagLayout = convertView.findViewById(R.id.search_course_item_liveing_flag_layout);
            holder.tvLiveFlag = convertView.findViewById(R.id.search_course_item_liveing_tv);
            holder.vLiveFlagImg = convertView.findViewById(R.id.search_course_item_liveing_img);
            // Typefaces never vary between courses, so they are set once per inflated view instead
            // of on every bind.
            holder.vItemNameTxtv.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.vItemClassifyTxtv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.tvChargePrice.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.tvTrySee.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vChapterSignFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vItemNumLookTxtv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vItemNumCommentTxtv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vItemNumCollectTxtv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vChapterNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vCountContentLayout = convertView.findViewById(R.id.search_course_item_count_layout);
            holder.vPriceContentLayout = convertView.findViewById(R.id.search_course_item_price_content_layout);

            // 企业购买金额布局
            holder.vToBusinessPriceLayout = convertView.findViewById(R.id.com_enterprise_purchase_price_content_layout);
            holder.vToBusinessPriceLabelTxt = convertView.findViewById(R.id.com_enterprise_purchase_price_label_txt);
            holder.vToBusinessPriceValueTxt = convertView.findViewById(R.id.com_enterprise_purchase_price_value_txt);
            holder.vToBusinessPriceLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vToBusinessPriceValueTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

            //--设置启动帧动画--
            mAnimationDrawable = new AnimationDrawable();
            mAnimationDrawable.addFrame(liveFlagOne, 250);
            mAnimationDrawable.addFrame(liveFlagTwo, 250);
            mAnimationDrawable.addFrame(liveFlagThree, 250);
            mAnimationDrawable.addFrame(liveFlagFour, 250);
            mAnimationDrawable.setOneShot(false);
            holder.vLiveFlagImg.setImageDrawable(mAnimationDrawable);
            // Storing the holder lets the else branch recover the cached child views without
            // calling findViewById again.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null entry returns the view untouched, so a recycled view keeps showing the previous
        // row's content.
        final ListCourseInfo courseInfo = listCourse.get(position);
        if (courseInfo == null) {
            return convertView;
        }
        // The placeholder image shows while the cover loads and stays in place if no image
        // arrives.
        Glide.with(context)
                .asBitmap()
                .load(courseInfo.getImg())
                .apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu))
                .into(holder.vItemImgv);
        // The name is first passed through Utils.getColorTextMethod, and the result is rendered as
        // HTML markup rather than plain text.
        holder.vItemNameTxtv.setText(Html.fromHtml(Utils.getColorTextMethod(courseInfo.getName())));
        // The category is shown only when Utils.isNull rejects it. Otherwise the view is set to
        // GONE so it takes up no space.
        if (!Utils.isNull(courseInfo.getCatename())) {
            holder.vItemClassifyTxtv.setText(Utils.getStringByNumber(courseInfo.getCatename(), 7));
            holder.vItemClassifyTxtv.setVisibility(View.VISIBLE);
        } else {
            holder.vItemClassifyTxtv.setVisibility(View.GONE);
        }
        // 章节数
        String courseContent = courseInfo.getChapterCount() + context.getString(R.string.chapter_label_str);
        holder.vChapterNumberTxt.setText(courseContent);
        holder.vItemNumLookTxtv.setText(courseInfo.getClickcount());
        holder.vItemNumCommentTxtv.setText(courseInfo.getComment_count());
        holder.vItemNumCollectTxtv.setText(courseInfo.getCollect_count());

        String istype = courseInfo.getType();
        // Only one tag shows, chosen by precedence. Istvurl "1" gives the rebroadcast label, even
        // for a live type. A type of live, wxworkLive or polyvLive gives the live label. An
        // isclient of "1" gives the share label with its own background. Anything else hides the
        // tag.
        if (!Utils.isNull(courseInfo.getIstvurl()) && courseInfo.getIstvurl().equals("1")) {
            holder.ivCourseFlagShare.setVisibility(View.VISIBLE);
            holder.ivCourseFlagShare.setText(R.string.forward_live_broadcast);
            holder.ivCourseFlagShare.setBackgroundResource(R.drawable.course_livelabel_bg);
        } else if (!Utils.isNull(istype) && ("live".equals(istype) || "wxworkLive".equals(istype) || "polyvLive".equals(istype))) {
            holder.ivCourseFlagShare.setVisibility(View.VISIBLE);
            holder.ivCourseFlagShare.setText(R.string.live);
            holder.ivCourseFlagShare.setBackgroundResource(R.drawable.course_livelabel_bg);
        } else {
            if (!Utils.isNull(courseInfo.getIsclient()) && courseInfo.getIsclient().equals("1")) {
                holder.ivCourseFlagShare.setVisibility(View.VISIBLE);
                holder.ivCourseFlagShare.setText(R.string.share_single_string);
                holder.ivCourseFlagShare.setBackgroundResource(R.drawable.course_sharelabel_bg);
            } else {
                holder.ivCourseFlagShare.setVisibility(View.GONE);
            }
        }
        // 是否收费
        if (!Utils.isNull(courseInfo.getIscharge()) && "1".equals(courseInfo.getIscharge())) {
            holder.vChargeLayout.setVisibility(View.VISIBLE);
            String price = courseInfo.getPrice();
            String score_price = courseInfo.getScore_price();
            // 自定义积分名称
            String scoreCustomName = CustomApp.app.scoreCustomName;
            String priceContent;
            // The zero checks compare whole strings. With price "29.90" and score "100", the text
            // is ￥29.90/100 followed by the score name. With score "0", only ￥29.90 shows. A price
            // of exactly "0.00" falls through to the score-only form.
            if (!Utils.isNull(price) && !Utils.isNull(score_price) && !"0.00".equals(price) && !"0".equals(score_price)) {
                priceContent = "￥" + price + "/" + score_price + scoreCustomName;
            } else if (!Utils.isNull(price) && !"0.00".equals(price)) {
                priceContent = "￥" + price;
            } else {
                priceContent = score_price + scoreCustomName;
            }
            holder.tvChargePrice.setText(priceContent);

            String isBuy = courseInfo.getIsBuy();
            // A purchased course shows the purchased text instead of the try-play text, even when
            // try_see is "1".
            if (!Utils.isNull(isBuy) && "1".equals(isBuy)) {
                holder.tvTrySee.setText(context.getString(R.string.purchase_course_already));
                holder.tvTrySee.setVisibility(View.VISIBLE);
            } else {
                String try_see = courseInfo.getTry_see();
                if (!Utils.isNull(try_see) && "1".equals(try_see)) {
                    holder.tvTrySee.setText(context.getString(R.string.can_try_play));
                    holder.tvTrySee.setVisibility(View.VISIBLE);
                } else {
                    holder.tvTrySee.setVisibility(View.GONE);
                }
            }
        } else {
            holder.vChargeLayout.setVisibility(View.GONE);
            holder.tvChargePrice.setText("");
        }

        // 企业购买金额
        // 显示2b的价格。优先显示，所以要查看该布局是否有显示
        final PriceToBusinessSetting price_to_b_setting = courseInfo.getPrice_to_b_setting();
        if (price_to_b_setting != null) {
            String price = price_to_b_setting.getPrice();
            String text = price_to_b_setting.getText();
            if (!Utils.isNull(text) && Utils.parseFloat(price) > 0) {
                holder.vToBusinessPriceLayout.setVisibility(View.VISIBLE);
                holder.vToBusinessPriceLabelTxt.setText(text);
                String priceString = "￥" + price;
                holder.vToBusinessPriceValueTxt.setText(priceString);
                // 显示企业价格时，不显示“可试看”字样
                holder.tvTrySee.setVisibility(View.GONE);
            } else {
                holder.vToBusinessPriceLayout.setVisibility(View.GONE);
            }
        } else {
            holder.vToBusinessPriceLayout.setVisibility(View.GONE);
        }

        // 企业金额或是金额布局显示与不显示时候的不同样式
        // 判断内容-课程数量，直播标识与收费金额，都是各自显示在左栏或右栏位置
        if (holder.vChargeLayout.getVisibility() == View.VISIBLE
                || holder.vToBusinessPriceLayout.getVisibility() == View.VISIBLE) {
            // 当收费标识显示的时候
            // 隐藏课程数量，收费区域增加上边距
            holder.vCountContentLayout.setVisibility(View.GONE);
            // The cast requires that the price container's parent in the row layout is a
            // LinearLayout.
            LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) holder.vPriceContentLayout.getLayoutParams();
            p.setMargins(0, Tooklkit.dip2px(context, 9), 0, 0);
            holder.vPriceContentLayout.setLayoutParams(p);
        } else {
            // 当收费标识不显示的时候
            // 显示课程数量，收费区域去除上边距
            holder.vCountContentLayout.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) holder.vPriceContentLayout.getLayoutParams();
            p.setMargins(0, 0, 0, 0);
            holder.vPriceContentLayout.setLayoutParams(p);
        }

        // 跳转课程详情
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CourseDetailActivity.class);
                intent.putExtra("courseId", courseInfo.getId());
                intent.putExtra("courseName", courseInfo.getName());
                if (!Utils.isNull(courseInfo.getOriginal_img())) {
                    intent.putExtra("courseImg", courseInfo.getOriginal_img());
                }
                // FLAG_ACTIVITY_CLEAR_TOP makes an existing CourseDetailActivity in the task come
                // forward, with the activities above it cleared, instead of stacking another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }

        });
        // 章节标识显示与否
        int chapter_sign = Utils.parseInt(courseInfo.getChapterSign());
        if (chapter_sign == 1 || chapter_sign == 2) {
            holder.vChapterSignFlagTxt.setVisibility(View.VISIBLE);
            if (chapter_sign == 1) {
                holder.vChapterSignFlagTxt.setText(context.getString(R.string.course_search_chapter_sign_label));
            } else {
                holder.vChapterSignFlagTxt.setText(context.getString(R.string.course_explain_match_str));
            }
        } else {
            holder.vChapterSignFlagTxt.setVisibility(View.GONE);
        }
        // 正在直播的标识
        String liveingStr = courseInfo.getLiveStatus();
        // Only a live status of "2" shows the indicator. The cast relies on the AnimationDrawable
        // set at inflation. The isRunning check keeps a rebind from restarting an animation that
        // is already playing.
        if (!Utils.isNull(liveingStr) && "2".equals(liveingStr)) {
            holder.vLivingFlagLayout.setVisibility(View.VISIBLE);
            AnimationDrawable animationDrawable = (AnimationDrawable) holder.vLiveFlagImg.getDrawable();
            if (!animationDrawable.isRunning()) {
                animationDrawable.start();
            }
        } else {
            holder.vLivingFlagLayout.setVisibility(View.GONE);
        }

        // 学习状态
        String strContent = "(" + courseInfo.getStudy_chapter_num() + "/" + courseInfo.getChapter_num() + ")";
        String isStudt = courseInfo.getStudystate();
        if (!Utils.isNull(isStudt)) {
            if ("1".equals(isStudt)) {
                holder.tvStudyStatus.setVisibility(View.VISIBLE);
                strContent = context.getString(R.string.xuexizhong) + strContent;
                holder.tvStudyStatus.setText(strContent);
            } else if ("2".endsWith(isStudt)) {
                holder.tvStudyStatus.setVisibility(View.VISIBLE);
                holder.tvStudyStatus.setText(R.string.yixue);
            } else{
                holder.tvStudyStatus.setVisibility(View.GONE);
            }
        } else {
            holder.tvStudyStatus.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * A non-static inner class holding the views found once per inflation. It is stored as the
     * row's tag and fetched back on reuse.
     */
    class ViewHolder {
        // 封面图
        ImageView vItemImgv;
        TextView vItemNameTxtv;//课程名称
        TextView vChapterNumberTxt;//章节数
        TextView vItemClassifyTxtv;//分类
        TextView vItemNumLookTxtv;//浏览人数
        TextView vItemNumCommentTxtv;//评论数
        TextView vItemNumCollectTxtv;//收藏数
        TextView ivCourseFlagShare;// 转播/直播/分享标签
        LinearLayout vChargeLayout;// 收费布局
        TextView tvChargePrice;// 收费金额
        TextView tvTrySee;// 可试看
        TextView vChapterSignFlagTxt; // 章节标识
        LinearLayout vLivingFlagLayout;// 直播标识按钮背景
        TextView tvLiveFlag;// 直播/回放标识文字
        ImageView vLiveFlagImg;// 直播/回放标识图片
        TextView tvStudyStatus;// 学习状态，是否已学，学习中
        LinearLayout vCountContentLayout;// 课程数量布局
        LinearLayout vPriceContentLayout;// 课程价格布局

        /**
         * The enterprise price container with its label and value. The value uses the medium
         * typeface and carries the ￥ prefix added in createView.
         */
        LinearLayout vToBusinessPriceLayout;// 2B价格布局
        TextView vToBusinessPriceLabelTxt;
        TextView vToBusinessPriceValueTxt;

    }
}
