/*
 * Binds a list of TeacherInfo rows showing an avatar, the name, a trimmed intro, a score, a level
 * and capped course and comment counts, and opens a detail screen on tap. moduleTag switches the
 * whole row between two field sets. "tutor" reads avatar, tutor_introduce, avg_score, train_num
 * and comment_count and opens a web page; any other tag reads img, intro, mark, courseCount and
 * courseCommentCount and opens TeacherDetailActivity. setChange arms a one-pass Y-axis flip
 * animation that switches itself off once the last row is bound, and setModuleId supplies the id
 * appended to the tutor detail path.
 */
package com.obvalio.moxueyuan.teacher;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.info.TeacherInfo;
import com.obvalio.moxueyuan.themetool.ThemeUIInterface;
import com.obvalio.moxueyuan.tools.Rotate3dAnimation;
import com.obvalio.moxueyuan.tools.Utils;
import com.pixplicity.sharp.Sharp;

import java.util.ArrayList;

public class HomeTeacherAdapter extends CommonSafeBaseAdapter implements ThemeUIInterface {

    private Context context;
    private ArrayList<TeacherInfo> listTeacher;
    private int bgSelectorColor;
    /**
     * Compared against the literal "tutor"; any other value, null included, takes the non-tutor
     * branch everywhere.
     */
    private String moduleTag;


    /**
     * 设置是否播放列表项翻转动画
     */
    public void setChange(boolean change) {
        isChange = change;
    }

    /**
     * True while a flip pass is pending; createView clears it when it binds the last position.
     */
    private boolean isChange;

    private int statColor;
    private int endColor;
    private int startLevelColor;
    private int endLevelColor;
    private String noIntroStr;
    private String trainUnitLabel;
    private String courseUnitLabel;
    private String commentUnitLabel;

    /**
     * Used only in the tutor detail path; if it is never set, string concatenation appends the
     * text "null".
     */
    private String moduleId;

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public HomeTeacherAdapter(Context _context, ArrayList<TeacherInfo> _listTeacher,int _bgSelectColor,String _moduleTag) {
        this.context = _context;
        this.listTeacher = _listTeacher;
        this.bgSelectorColor = _bgSelectColor;
        this.moduleTag = _moduleTag;
        // Colors and unit labels are resolved once here, so each bind only concatenates strings.
        this.statColor = _context.getResources().getColor(R.color.course_score_start_color);
        this.endColor = _context.getResources().getColor(R.color.course_score_end_color);
        this.startLevelColor = _context.getResources().getColor(R.color.teacher_level_start_color);
        this.endLevelColor = _context.getResources().getColor(R.color.teacher_level_end_color);
        this.noIntroStr = _context.getString(R.string.no_intro);
        this.trainUnitLabel = _context.getString(R.string.train_number_label);
        this.courseUnitLabel = _context.getString(R.string.number_of_course);
        this.commentUnitLabel = _context.getString(R.string.number_of_comment);
    }

    @Override
    public int getCount() {
        return listTeacher.size();
    }

    @Override
    public Object getItem(int position) {
        return listTeacher.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.home_teacher_adapter_item, parent, false);
            holder.imgIcon = (ImageView) convertView.findViewById(R.id.home_teacher_item_icon_img);
            holder.txtName = (TextView) convertView.findViewById(R.id.home_teacher_item_name_txt);
            holder.txtDesc = (TextView) convertView.findViewById(R.id.home_teacher_item_desc_txt);
            holder.vMarkTxt = (TextView) convertView.findViewById(R.id.home_teacher_item_mark_txt);
            holder.vLevelContent = (LinearLayout) convertView.findViewById(R.id.home_teacher_item_level_content_layout);
            holder.vLevelTxt = (TextView) convertView.findViewById(R.id.home_teacher_item_level_txt);
            holder.vCourseCountTxt = (TextView) convertView.findViewById(R.id.home_teacher_item_course_number_txt);
            holder.vCommentCountTxt = (TextView) convertView.findViewById(R.id.home_teacher_item_comment_number_txt);
            holder.vDividerView = (View) convertView.findViewById(R.id.home_teacher_item_divider_line);
            holder.txtName.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            holder.txtDesc.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vMarkTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vLevelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vCourseCountTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vCommentCountTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            // Gradient text colors are applied only when a row is inflated; recycled views keep
            // that styling.
            Utils.setTextViewStyles(holder.vMarkTxt,2,statColor,endColor);
            Utils.setTextViewStyles(holder.vLevelTxt,2,startLevelColor,endLevelColor);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final TeacherInfo teacher = listTeacher.get(position);
        String img = "tutor".equals(moduleTag) ? teacher.getAvatar() : teacher.getImg();
        // Base64 SVG data is rendered with Sharp, and Glide's request on the view is cleared first
        // so that an earlier bitmap load for a recycled row cannot land over the SVG.
        if(Utils.isSvgBase64Data(img)){
            String svgStr = Utils.getSvgStrByBase64Data(img);
            Glide.with(context).clear(holder.imgIcon);
            Sharp.loadString(svgStr).into(holder.imgIcon);
        }else {
            // Any other string goes to Glide as an image source, with the default teacher image
            // shown until it loads.
            Glide.with(context).asBitmap().load(img).apply(new RequestOptions().placeholder(R.drawable.datingjiangshimorentu)).into(holder.imgIcon);
        }
        holder.txtName.setText(teacher.getName());

        String intro = "tutor".equals(moduleTag) ? teacher.getTutor_introduce() : teacher.getIntro();
        if(!Utils.isNull(intro)) {
            // Tags are stripped before truncation, so the 80-character cut counts visible text: a
            // 120-character intro shows its first 80 characters. An intro that is only markup
            // strips to empty and shows the no-intro text.
            String htmlStr = Utils.striphtml(intro);
            if(Utils.isNull(htmlStr)){
                holder.txtDesc.setText(noIntroStr);
            }else{
                if (htmlStr.length() > 80) {
                    String mTest = htmlStr.substring(0, 80);
                    holder.txtDesc.setText(Html.fromHtml(mTest));
                } else {
                    holder.txtDesc.setText(Html.fromHtml(htmlStr));
                }
            }
        }else{
            holder.txtDesc.setText(noIntroStr);
        }
        if(isChange){
            //此为控件视图翻转动画设置
            final float centerX = convertView.getWidth() / 2.0f;
            final float centerY = convertView.getHeight() / 2.0f;

            // Animates the row from 0 to 180 degrees about the Y axis, pivoting on its center,
            // over 800 ms.
            Rotate3dAnimation rotate3dAnimation = new Rotate3dAnimation(0, 180, centerX, centerY, 0.0f, Rotate3dAnimation.ROTATE_Y_AXIS, true);
            rotate3dAnimation.setDuration(800);
            convertView.startAnimation(rotate3dAnimation);
            // After the last position is bound, later binds no longer animate until
            // setChange(true) is called again.
            if (position == listTeacher.size() - 1) {
                setChange(false);
            }
        }

        String markStr = "tutor".equals(moduleTag) ? teacher.getAvg_score() : teacher.getMark();
        // A missing score shows as "0.0" followed by the score suffix.
        if(Utils.isNull(markStr)){
            markStr = "0.0";
        }
        markStr = markStr +context.getString(R.string.mine_score);
        holder.vMarkTxt.setText(markStr);

        String level = teacher.getLevel();
        // The level badge is hidden when there is no level, and it has to be made visible again
        // explicitly because views are recycled.
        if(Utils.isNull(level)){
            holder.vLevelContent.setVisibility(View.GONE);
        }else{
            holder.vLevelTxt.setText(level);
            holder.vLevelContent.setVisibility(View.VISIBLE);
        }

        String courseCountLabel;
        String commentCountLabel;
        int courseCount, commentCount;
        if("tutor".equals(moduleTag)){
            courseCount = Utils.parseInt(teacher.getTrain_num());
            commentCount = Utils.parseInt(teacher.getComment_count());
            // Counts above 999 are capped: 1200 shows "999+" plus the unit label, while 999 shows
            // "999" plus it.
            courseCountLabel = courseCount > 999 ? "999+" + trainUnitLabel : courseCount + trainUnitLabel;
        }else{
            courseCount = Utils.parseInt(teacher.getCourseCount());
            commentCount = Utils.parseInt(teacher.getCourseCommentCount());
            courseCountLabel = courseCount > 999 ? "999+" + courseUnitLabel : courseCount + courseUnitLabel;
        }
        // The comment count uses the same 999 cap and the same unit label in both modules.
        commentCountLabel = commentCount > 999 ? "999+" + commentUnitLabel : commentCount + commentUnitLabel;
        holder.vCourseCountTxt.setText(courseCountLabel);
        holder.vCommentCountTxt.setText(commentCountLabel);
        // The divider under the last row is hidden, and it is set in both branches because
        // recycled views keep their last visibility.
        if(position == listTeacher.size() - 1){
            holder.vDividerView.setVisibility(View.GONE);
        }else{
            holder.vDividerView.setVisibility(View.VISIBLE);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if("tutor".equals(moduleTag)){
                    Intent intent = new Intent(context, MoXueYuanWebActivity.class);
                    // Tutor rows open the web activity with load type 37 and a relative path built
                    // from the teacher id and uid, a fixed type=2 query and the module id.
                    intent.putExtra("loadType", 37);
                    intent.putExtra("pathUrl", "tutor/detail/" + teacher.getId()+"/"+teacher.getUid() + "?type=2&moduleId=" + moduleId);
                    // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of the target activity
                    // forward, finishing those above it, instead of stacking a new one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }else {
                    Intent intent = new Intent(context, TeacherDetailActivity.class);
                    // Other rows pass the whole TeacherInfo as an extra, which putExtra accepts
                    // only for Serializable or Parcelable types.
                    intent.putExtra("teacher", teacher);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    @Override
    public void changeCustomColor() {
        // A theme color change rebinds every visible row.
        this.notifyDataSetChanged();
    }

    public class ViewHolder {
        ImageView imgIcon;
        TextView txtName;
        TextView txtDesc;
        TextView vMarkTxt;
        TextView vLevelTxt;
        TextView vCourseCountTxt;
        TextView vCommentCountTxt;
        View vDividerView;
        LinearLayout vLevelContent;
    }

}
