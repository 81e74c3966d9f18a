/*
 * Binds the answer options of one course question to list rows and keeps their selection state in
 * listOption, a list of flags parallel to the options. Each tap updates the flags, as
 * single-choice or multi-choice depending on questionType, then redraws all rows, and callers read
 * the result through getListOption. Rows with an attachment show an audio, video or picture entry
 * that opens ExameAttachmentActivity for the question.
 */
package com.obvalio.moxueyuan.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.exam.ExameAttachmentActivity;
import com.obvalio.moxueyuan.info.ChoiceItem;
import com.obvalio.moxueyuan.themetool.SkinColorManager;

import java.util.ArrayList;

/**
 * 课程问题的选择题列表适配器
 */
public class CourseQuestionChoiceAdapter extends CommonSafeBaseAdapter {
    private Context context;
    private ArrayList<ChoiceItem> listChoiceItem;
    private int questionType; //问题类型 3为多选，其余为单选
    /**
     * One flag per option, built once in the constructor with every option unselected, so the
     * option list must keep its size while this adapter uses it.
     */
    private ArrayList<Boolean> listOption;
    private String questionId;

    //定义颜色
    private int customColor;
    private Drawable danXuanImg;
    private Drawable danXuanSelectImg;
    private Drawable duoXuanImg;
    private Drawable duoXuanSelectImg;

    public CourseQuestionChoiceAdapter(Context context,
                                       ArrayList<ChoiceItem> listChoiceItem, int questionType, String questionId) {
        this.context = context;
        this.listChoiceItem = listChoiceItem;
        this.questionType = questionType;
        this.questionId = questionId;
        listOption = new ArrayList<>();
        for (int i = 0; i < listChoiceItem.size(); i++) {
            listOption.add(false);
        }

        customColor = SkinColorManager.getInstance().getCustomColorIntValue();
        danXuanImg = context.getResources().getDrawable(R.drawable.kaoshi_danxuan_icon);
        danXuanSelectImg = context.getResources().getDrawable(R.drawable.kaoshi_danxuanxuanzhong_icon);
        duoXuanImg = context.getResources().getDrawable(R.drawable.kaoshi_duoxuan_icon);
        duoXuanSelectImg = context.getResources().getDrawable(R.drawable.kaoshi_duoxuanxuanzhong_icon);

        // The selected-state icons are tinted with the skin's custom color using SRC_IN, which
        // keeps the icon shape and replaces its color.
        danXuanSelectImg.setColorFilter(customColor, PorterDuff.Mode.SRC_IN);
        duoXuanSelectImg.setColorFilter(customColor, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public int getCount() {
        return listChoiceItem.size();
    }

    @Override
    public Object getItem(int position) {
        return listChoiceItem.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder vh;
        // Rows are inflated only when no recycled view is passed in; the holder caches the view
        // lookups, and the typefaces are set once per inflated row.
        if (view == null) {
            vh = new ViewHolder();
            view = LayoutInflater.from(context).inflate(
                    R.layout.course_question_choice_adapter_item,
                    viewGroup,
                    false);
            vh.vContentLayout = (LinearLayout) view.findViewById(R.id.course_question_choice_adapter_item_xuanzeti_choice_layout);
            vh.vContentTxt = (TextView) view.findViewById(R.id.course_question_choice_adapter_item_xuanzeti_choice_content_txt);
            vh.vFujianContentLayout = (LinearLayout) view.findViewById(R.id.course_question_choice_adapter_item_xuanzeti_fujian_layout);
            vh.vFujianTxt = (TextView) view.findViewById(R.id.course_question_choice_adapter_item_xuanzeti_choice_fujian_txt);
            vh.vFujianImg = (ImageView) view.findViewById(R.id.course_question_choice_adapter_item_xuanzeti_fujian_img);

            vh.vContentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            vh.vFujianTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }

        ChoiceItem item = listChoiceItem.get(position);

        //显示内容
        String choiceAlphabet = (char) (65 + position) + "、";

        String contentTxt = choiceAlphabet + item.getOptionstitle();
        vh.vContentTxt.setText(contentTxt);

        //判断选中状态显示
        if (listOption.get(position)) {
            vh.vContentTxt.setTextColor(context.getResources().getColor(R.color.white));
            vh.vContentLayout.setBackgroundResource(R.drawable.course_question_option_selected_bg);
        } else {
            vh.vContentTxt.setTextColor(context.getResources().getColor(R.color.text_gray_san));
            vh.vContentLayout.setBackgroundResource(R.drawable.course_question_option_bg);
        }
        //给选项添加事件
        vh.vContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //多选多个可选,单选只能选一个
                if (questionType == 3) {
                    // Multi-choice toggles just this option, so a second tap clears it.
                    boolean isSelect = !listOption.get(position);
                    listOption.set(position, isSelect);
                } else {
                    // Single-choice selects only the tapped option, e.g. flags [true, false,
                    // false] become [false, false, true] after tapping the third option; tapping
                    // an already selected option leaves it selected.
                    for (int i = 0; i < listOption.size(); i++) {
                        if (position == i) {
                            listOption.set(i, true);
                        } else {
                            listOption.set(i, false);
                        }
                    }
                }
                // Redraws every visible row so the other options also show their cleared flags.
                notifyDataSetChanged();
            }
        });

        //附件
        final String type = item.getType();
        final String uploadUrl = item.getUpload_url();
        // Attachment type "1" is audio, "2" is video and "3" is a picture; any other value,
        // including null, hides the attachment row.
        if ("1".equals(type)) {
            vh.vFujianContentLayout.setVisibility(View.VISIBLE);
            vh.vFujianImg.setImageResource(R.drawable.course_question_mp3_icon);
            vh.vFujianTxt.setText(context.getString(R.string.play_audio));
        } else if ("2".equals(type)) {
            vh.vFujianContentLayout.setVisibility(View.VISIBLE);
            vh.vFujianImg.setImageResource(R.drawable.course_question_video);
            vh.vFujianTxt.setText(context.getString(R.string.play_video));
        } else if ("3".equals(type)) {
            vh.vFujianContentLayout.setVisibility(View.VISIBLE);
            vh.vFujianImg.setImageResource(R.drawable.course_question_photo_icon);
            vh.vFujianTxt.setText(context.getString(R.string.view_picture));
        } else {
            vh.vFujianContentLayout.setVisibility(View.GONE);
        }

        // The listener is set on every row, but a hidden row cannot be tapped. The extras pass the
        // question id, media URL and type string, and mark the launch as coming from a course
        // question.
        vh.vFujianContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,
                        ExameAttachmentActivity.class);
                intent.putExtra("qid", questionId);
                intent.putExtra("mediaUrl", uploadUrl);
                intent.putExtra("typeStr", type);
                intent.putExtra("fromCourseQuestion", true);
                context.startActivity(intent);
            }
        });

        return view;
    }

    /**
     * Returns the live flag list rather than a copy, so it reflects later taps, and changes made
     * through it show on the next redraw.
     */
    public ArrayList<Boolean> getListOption() {
        return listOption;
    }

    class ViewHolder {
        LinearLayout vContentLayout;
        TextView vContentTxt;
        LinearLayout vFujianContentLayout;
        TextView vFujianTxt;
        ImageView vFujianImg;
    }
}
