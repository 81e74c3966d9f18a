/*
 * Binds a list of teachers to rows that show each teacher's name, avatar and a selected-or-not
 * mark. createView builds or reuses a row view and fills it from the list entry at the given
 * position, loading the avatar with Glide. The shared field teacherId decides which row gets the
 * selected icon. setTeacherId only changes that field, so rows show the new mark when they are
 * next bound.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.TeacherInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

public class SelectTeacherAdapter extends CommonSafeBaseAdapter {
    private Context context;
    private ArrayList<TeacherInfo> listTeacher;
    /**
     * Compared with each row's tuid; while it is null, no row gets the selected icon.
     */
    private String teacherId;
    private VectorDrawableCompat selectImg;
    private VectorDrawableCompat noSelectImg;
    private boolean isSingleTeacher;


    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    /**
     * The mode flag is fixed for the adapter's lifetime, so every row uses the same avatar style.
     */
    SelectTeacherAdapter(Context context, ArrayList<TeacherInfo> listTeacher, boolean isSignTeacher){
        this.context = context;
        this.listTeacher = listTeacher;
        isSingleTeacher = isSignTeacher;
        // Both icons are built once and shared by all rows. Only the selected icon is tinted with
        // the skin color; create can return null, hence the check before tinting.
        selectImg = VectorDrawableCompat.
                create(context.getResources(), R.drawable.ic_test_correct_icon, null);
        noSelectImg = VectorDrawableCompat.
                create(context.getResources(),R.drawable.ic_live_dannoselect_icon,null);
        if(selectImg != null){
            selectImg.setTint(SkinColorManager.getInstance().getCustomColorIntValue());
        }
    }

    @Override
    public int getCount() {
        return listTeacher.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not stay with a teacher if the list changes.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A newly inflated row stores its looked-up views in a tag, so reused rows skip the
        // findViewById calls.
        if(convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.select_teacher_adapter_item,parent,false);
            holder.vSelectFlagImg = convertView.findViewById(R.id.select_teacher_adapter_item_select_flag_img);
            holder.vTeacherAvatarImg = convertView.findViewById(R.id.select_teacher_adapter_item_avatar_img);
            holder.vTeacherNameTxt = convertView.findViewById(R.id.select_teacher_adapter_item_name_txt);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }
        TeacherInfo info = listTeacher.get(position);
        holder.vTeacherNameTxt.setText(info.getName());
        try {
            if (isSingleTeacher) {
                // Single-teacher mode shows a smaller, circular avatar
                int imageWidth = Tooklkit.dip2px(context,30);
                // dip2px turns the 30dp size and 15dp left margin into pixels. Fresh layout params
                // replace the layout's own avatar size on every bind.
                int imageMarginLeft = Tooklkit.dip2px(context,15);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(imageWidth, imageWidth);
                lp.setMargins(imageMarginLeft, 0, 0, 0);
                holder.vTeacherAvatarImg.setLayoutParams(lp);
                holder.vTeacherAvatarImg.invalidate();
                RequestBuilder requestBuilder = Glide.with(context).asBitmap().placeholder(R.drawable.datingjiangshimorentu);
                requestBuilder.apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .load(info.getImg())
                        .into(holder.vTeacherAvatarImg);
            } else {
                RequestBuilder requestBuilder = Glide.with(context).asBitmap().placeholder(R.drawable.datingjiangshimorentu);
                // The later transform call is the one that takes effect: center-crop, then 5-pixel
                // rounded corners.
                requestBuilder.apply(new RequestOptions().transform(new RoundedCorners(5))
                                .transform(new CenterCrop(), new RoundedCorners(5)))
                        .load(info.getImg())
                        .into(holder.vTeacherAvatarImg);
            }
            } catch (Exception e) {
                // A failed avatar request is only logged, and the selection mark below is still
                // set.
                e.printStackTrace();
            }
            // Both branches set an icon, so a reused row never keeps the previous teacher's mark.
            // A null tuid never matches.
            if(info.getTuid() != null && info.getTuid().equals(teacherId)){
                holder.vSelectFlagImg.setImageDrawable(selectImg);
            }
            else{
                holder.vSelectFlagImg.setImageDrawable(noSelectImg);
            }
        return convertView;
    }
    class ViewHolder{
        ImageView vTeacherAvatarImg;
        TextView vTeacherNameTxt;
        ImageView vSelectFlagImg;
    }
}
