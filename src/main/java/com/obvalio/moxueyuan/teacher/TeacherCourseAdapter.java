/*
 * Fills the rows of a teacher's course list. Each row shows the cover, name, category, counts,
 * chapter count, price or bought/trial label, study progress, a looping live animation and a type
 * label, and a tap opens CourseDetailActivity. The constructor tints four vector frames once, and
 * every row's animation shares them. createView inflates a row and caches its child views in a
 * ViewHolder kept as the view's tag, or reuses a recycled row through that tag, then rebinds every
 * field from the course at that position. Most display rules set visibility both ways so a
 * recycled row does not keep the previous course's state.
 */
package com.obvalio.moxueyuan.teacher;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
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
import com.obvalio.moxueyuan.info.TeacherCourseInfo;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class TeacherCourseAdapter extends CommonSafeBaseAdapter {

    /**
     * The owning activity; it is used for inflation, resources, Glide requests and starting the
     * detail screen.
     */
    private TeacherDetailActivity context;
    private ArrayList<TeacherCourseInfo> listTeacherCourse;
    /**
     * Replaced each time a new row is inflated; each row keeps its own instance in its ImageView,
     * and binding reads it back from there rather than from this field.
     */
    private AnimationDrawable mAnimationDrawable;

    /**
     * The animation frames for the live badge, created once in the constructor and shared as
     * frames by every row's AnimationDrawable.
     */
    private VectorDrawableCompat liveFlagOne;
    private VectorDrawableCompat liveFlagTwo;
    private VectorDrawableCompat liveFlagThree;
    private VectorDrawableCompat liveFlagFour;


    public TeacherCourseAdapter(TeacherDetailActivity context, ArrayList<TeacherCourseInfo> listTeacherCourse) {
        this.context = context;
        this.listTeacherCourse = listTeacherCourse;
        liveFlagOne = VectorDrawableCompat.create(context.getResources(),
                R.drawable.ic_live_one_icon,
                null);
        liveFlagTwo = VectorDrawableCompat.create(context.getResources(),
                R.drawable.ic_live_two_icon,
                null);
        liveFlagThree = VectorDrawableCompat.create(context.getResources(),
                R.drawable.ic_live_three_icon,
                null);
        liveFlagFour = VectorDrawableCompat.create(context.getResources(),
                R.drawable.ic_live_four_icon,
                null);
        // Tinting the shared frame objects once here colours the live animation in every row,
        // because each row's animation reuses these same drawables.
        int textColor = context.getResources().getColor(R.color.white);
        liveFlagOne.setTint(textColor);
        liveFlagTwo.setTint(textColor);
        liveFlagThree.setTint(textColor);
        liveFlagFour.setTint(textColor);
    }

    @Override
    public int getCount() {
        // The list is held by reference, not copied, so the caller's later changes followed by
        // notifyDataSetChanged reach the adapter.
        return listTeacherCourse.size();
    }

    @Override
    public Object getItem(int position) {
        return listTeacherCourse.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not stay with a course when the list changes.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A null convertView means there is no recycled row, so a new one is inflated. Passing
        // parent with attachToRoot false takes the layout params from the parent without adding
        // the view to it.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.teacher_course_adapter_item, parent, false);

            //课程封面图
            holder.courseImg = (ImageView) convertView
                    .findViewById(R.id.item_teacher_course_list_cover_iv);

            //课程名字
            holder.courseName = (TextView) convertView
                    .findViewById(R.id.item_teacher_course_list_title_tv);

            //课程描述
            holder.courseDesc = (TextView) convertView
                    .findViewById(R.id.item_teacher_course_list_classify_tv);

            // The default cover is set only when the row is inflated; for later rebinds, the Glide
            // placeholder below shows the same image until the bitmap loads.
            holder.courseImg.setImageDrawable(context.getResources().getDrawable(
                            R.drawable.datingkechengmorentu));


            //课程收费icon
            holder.vChargeLayout = convertView
                    .findViewById(R.id.item_teacher_course_list_flag_charge_lly);

            //课程收费价格
            holder.tvChargePrice = (TextView) convertView
                    .findViewById(R.id.item_teacher_course_list_flag_charge_price_tv);

            //课程是否已购买
            holder.tvIsBuy = (TextView) convertView
                    .findViewById(R.id.item_teacher_course_list_flag_is_buy_tv);
            //课程是否分享
            holder.tvFlagShare = (TextView) convertView
                    .findViewById(R.id.item_teacher_course_list_flag_share_tv);

            //点击 评论 收藏 数量 view layout
            holder.vCountContentLayout = (LinearLayout) convertView
                    .findViewById(R.id.item_teacher_course_list_count_content_layout);

            //课程是否完成
            holder.tvStudyStatus = (TextView) convertView
                    .findViewById(R.id.item_teacher_course_list_flag_study_status_tv);

            //是否为直播课程
            holder.tvLiveFlag = (TextView) convertView
                    .findViewById(R.id.item_teacher_course_list_liveing_tv);

            //课程点击次数
            holder.tvClickCount = (TextView) convertView
                    .findViewById(R.id.item_teacher_course_list_clickcount_tv);
            //课程评论次数
            holder.tvCommentCount = (TextView) convertView
                    .findViewById(R.id.item_teacher_course_list_commmentcount_tv);
            //课程收藏次数
            holder.tvCollectCount = (TextView) convertView
                    .findViewById(R.id.item_teacher_course_list_collectcount_tv);

            //课程直播 动画 图标
            holder.vLiveFlagImg = (ImageView) convertView
                    .findViewById(R.id.item_teacher_course_list_liveing_img);
            //课程直播状态容器
            holder.vLiveFlagLayout = (LinearLayout) convertView
                    .findViewById(R.id.item_teacher_course_list_liveing_layout);
            //课程一共有多少章节
            holder.vChapterNumberTxt = (TextView) convertView
                    .findViewById(R.id.item_teacher_course_list_chapter_number_txt);

            //设置字体
            holder.courseName.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.courseDesc.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.tvStudyStatus.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vChapterNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.tvChargePrice.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.tvIsBuy.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.tvFlagShare.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.tvLiveFlag.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.tvClickCount.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.tvCommentCount.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.tvCollectCount.setTypeface(CustomApp.app.typeSHSCNREGULAR);


            // Each inflated row gets its own animation built from the shared frames: four frames
            // of 250 ms give a one-second loop that repeats because oneShot is false.
            mAnimationDrawable = new AnimationDrawable();
            //这里把图片添加到动画
            mAnimationDrawable.addFrame(liveFlagOne, 250);
            mAnimationDrawable.addFrame(liveFlagTwo, 250);
            mAnimationDrawable.addFrame(liveFlagThree, 250);
            mAnimationDrawable.addFrame(liveFlagFour, 250);
            mAnimationDrawable.setOneShot(false);//这里是否设置动画重复，false为重复播放

            // The animation is attached only here, so the live-status code later finds it through
            // holder.vLiveFlagImg.getDrawable() and casts it back.
            holder.vLiveFlagImg.setImageDrawable(mAnimationDrawable);//再将动画添加到iv里

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The course is final so the click listener below captures this row's course. The listener
        // is replaced on every bind, so a recycled row opens its current course.
        final TeacherCourseInfo course = listTeacherCourse.get(position);


        //设置课程名字
        holder.courseName.setText(course.getName());

        //设置课程描述
        holder.courseDesc.setText(Utils.getStringByNumber(
                course.getCatname(), 7));

        //设置课程封面图
        Glide.with(context)
                .asBitmap()
                .load(course.getCourse_img())
                .apply(new RequestOptions().placeholder(
                        R.drawable.datingkechengmorentu)
                ).into(holder.courseImg);

        //设置课程 点击次数
        holder.tvClickCount.setText(course.getClickcount());
        //设置课程 评论次数
        holder.tvCommentCount.setText(course.getComment_count());
        //设置课程 收藏次数
        holder.tvCollectCount.setText(course.getCollect_count());

        //设置课程有多少章节
        String chapterCount = course.getChapterCount() + context
                .getString(R.string.chapter_label_str);
        holder.vChapterNumberTxt.setText(chapterCount);

        //是否收费
        String iscCharge = course.getIscharge();

        //首先判断是否是付费课程
        if (Utils.isNull(iscCharge) || !"1".equals(iscCharge)) {
            holder.vChargeLayout.setVisibility(View.GONE);
            holder.vCountContentLayout.setVisibility(View.VISIBLE);
            holder.tvChargePrice.setText("");
        } else {
            holder.vChargeLayout.setVisibility(View.VISIBLE);
            holder.vCountContentLayout.setVisibility(View.GONE);
            String price = course.getPrice();
            String scorePrice = course.getScore_price();
            String currencyName = CustomApp.app.scoreCustomName;
            // Price text, traced: price "9.90" with score "100" gives "￥9.90/100" plus the
            // currency name. Price "9.90" with score "0" gives "￥9.90". Price "0.00" with score
            // "100" gives "100" plus the name. When both are zero it stays empty. Only the exact
            // strings "0.00" and "0" count as zero.
            String tmpPrice = "";

            if (!Utils.isNull(price) && !Utils.isNull(scorePrice) &&
                    !"0.00".equals(price) && !"0".equals(scorePrice)) {
                tmpPrice = "￥" + price + "/" + scorePrice + currencyName;
            } else if (!Utils.isNull(price) && !"0.00".equals(price)) {
                tmpPrice = "￥" + price;
            } else if (!Utils.isNull(scorePrice) && !"0".equals(scorePrice)) {
                tmpPrice = scorePrice + currencyName;
            }

            holder.tvChargePrice.setText(tmpPrice);

            String isBuy = course.getIsBuy();
            String openTry = course.getTry_see();

            // "Already purchased" takes precedence over the trial label. With neither flag set to
            // "1", the label is hidden.
            if (!Utils.isNull(isBuy) && "1".equals(isBuy)) {
                holder.tvIsBuy.setText(context.getString(R.string
                        .purchase_course_already));
                holder.tvIsBuy.setVisibility(View.VISIBLE);
            } else if (!Utils.isNull(openTry) && "1".equals(openTry)) {
                holder.tvIsBuy.setText(context.getString(R.string
                        .can_try_play));
                holder.tvIsBuy.setVisibility(View.VISIBLE);
            } else {
                holder.tvIsBuy.setVisibility(View.GONE);
            }

        }


        //跳转到 课程详情
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent detailIntent = new Intent(context,
                        CourseDetailActivity.class);
                detailIntent.putExtra("courseId", course.getCid());
                detailIntent.putExtra("courseName", course.getName());
                detailIntent.putExtra("courseImg", course.getCourse_img());
                detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(detailIntent);
            }
        });

        //学习状态
        String completed = course.getCompleted();
        // The progress suffix is built from finished and total chapters, for example 3 of 10 gives
        // "(3/10)".
        String nowStudyChapter = "(" + course.getFinchapter() + "/"
                + course.getChapter() + ")";
        //设置课程状态
        if (!Utils.isNull(completed)) {
            if ("1".equals(completed)) {
                holder.tvStudyStatus.setVisibility(View.VISIBLE);
                String chapter = context.getString(R.string
                        .xuexizhong) + nowStudyChapter;
                holder.tvStudyStatus.setText(chapter);

            } else if ("2".endsWith(completed)) {
                holder.tvStudyStatus.setVisibility(View.VISIBLE);
                holder.tvStudyStatus.setText(R.string.yixue);
            }else{
                holder.tvStudyStatus.setVisibility(View.GONE);
            }
        } else {
            holder.tvStudyStatus.setVisibility(View.GONE);
        }

        //是否正在直播
        String liveStatus = course.getLiveStatus();
        // Only liveStatus "2" shows the animated live badge. Because binding runs again on every
        // scroll, the animation is started only when it is not already running.
        if (!Utils.isNull(liveStatus) && "2".equals(liveStatus)) {
            holder.vLiveFlagLayout.setVisibility(View.VISIBLE);


            // This local shadows the field and reads the animation that belongs to this row's
            // ImageView.
            AnimationDrawable mAnimationDrawable = (AnimationDrawable) holder.vLiveFlagImg.getDrawable();
            //这里开始动画 也可以写在load好图片后.
            if (!mAnimationDrawable.isRunning())            //保证不重复
            {
                mAnimationDrawable.start();
            }
        } else {
            holder.vLiveFlagLayout.setVisibility(View.GONE);
        }

        //设置课程 分享 按钮
        String courseType = course.getType();
        String courseShare = course.getIsclient();
        String isTvUrl = course.getIstvurl();

        String text = "";
        // Label priority: a live type ("live", "wxworkLive" or "polyvLive") comes first, then
        // istvurl "1" for a forwarded broadcast, then isclient "1" for sharing; otherwise the
        // label is hidden. Each visible branch resets the background because a recycled row may
        // carry the other style.
        if (!Utils.isNull(courseType)&&(
                "live".equals(courseType)||"wxworkLive".equals(courseType)||"polyvLive".equals(courseType))
                ) {
            holder.tvFlagShare.setBackgroundResource(R.drawable.course_livelabel_bg);
            text = context.getString(R.string.live);
            holder.tvFlagShare.setText(text);
            holder.tvFlagShare.setVisibility(View.VISIBLE);
        } else if(!Utils.isNull(isTvUrl)&&"1".equals(isTvUrl)){
            holder.tvFlagShare.setBackgroundResource(R.drawable.course_livelabel_bg);
            text = context.getString(R.string.forward_live_broadcast);
            holder.tvFlagShare.setText(text);
            holder.tvFlagShare.setVisibility(View.VISIBLE);
        }
        else if (!Utils.isNull(courseShare) && "1".equals(courseShare)) {
            holder.tvFlagShare.setBackgroundResource(R.drawable.course_sharelabel_bg);
            text = context.getString(R.string.share_single_string);
            holder.tvFlagShare.setText(text);
            holder.tvFlagShare.setVisibility(View.VISIBLE);
        } else {
            holder.tvFlagShare.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Child views looked up once at inflation and stored as the row's tag, so rebinding needs no
     * findViewById.
     */
    class ViewHolder {
        ImageView courseImg;
        TextView courseName;
        TextView courseDesc;
        TextView tvStudyStatus;
        TextView tvLiveFlag;//是否为直播
        TextView vChapterNumberTxt;//课程有多少章节
        ImageView vLiveFlagImg;//直播 动画状态 图标
        LinearLayout vLiveFlagLayout;//直播 动画状态 container
        TextView tvClickCount;//课程 点击次数
        TextView tvCommentCount;//课程 评论次数
        TextView tvCollectCount;//课程 收藏次数
        LinearLayout vCountContentLayout;//课程 收藏次数 点击次数 评论次数 layout
        TextView tvFlagShare;//课程是否分享
        TextView tvIsBuy;//课程是否已购买
        TextView tvChargePrice;//课程收费价格
        View vChargeLayout;//课程收费icon
    }
}
