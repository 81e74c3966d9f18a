/*
 * Shows selectable cover images in a list, one row per OptionInfo. Each row loads the option's
 * value as an image URL through Glide, falls back to a default picture, and shows a selected or
 * unselected flag from isChecked. The adapter keeps the caller's list reference, so checked flags
 * the caller changes show up when rows are next drawn.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.customUserInfo.OptionInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class MicroCourseSelectCoverAdapter extends CommonSafeBaseAdapter {

    private Context context;
    private ArrayList<OptionInfo> listOptions;
    private VectorDrawableCompat selectImg,noSelectImg;

    public MicroCourseSelectCoverAdapter(Context context, ArrayList<OptionInfo> listOptions) {
        this.context = context;
        this.listOptions = listOptions;
        // Both flag drawables are created once and shared by every row. Only the selected one is
        // tinted with the current skin color, and only when create returned a drawable.
        selectImg = VectorDrawableCompat.create(context.getResources(),R.drawable.ic_test_correct_icon,null);
        noSelectImg = VectorDrawableCompat.create(context.getResources(),R.drawable.ic_live_dannoselect_icon,null);
        if(selectImg != null){
            selectImg.setTint(SkinColorManager.getInstance().getCustomColorIntValue());
        }
    }

    @Override
    public int getCount() {
        return listOptions.size();
    }

    @Override
    public Object getItem(int position) {
        return listOptions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // A row's id is simply its position in the list.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        // Recycled row views carry their ViewHolder as a tag, so findViewById runs only when a row
        // is first inflated.
        ViewHolder holder = null;
        if(convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.micro_course_select_cover_adapter_item, parent, false);
            holder.vCoverImg = (ImageView) convertView.findViewById(R.id.micro_course_select_cover_adapter_item_cover_img);
            holder.vSelectFlagImg = (ImageView) convertView.findViewById(R.id.micro_course_select_cover_adapter_item_select_flag_img);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        OptionInfo optionInfo = listOptions.get(position);
        boolean isSelected = optionInfo.isChecked();
        String imgUrl = optionInfo.getValue();
        if(!Utils.isNull(imgUrl)){
            GlideApp.with(context).asBitmap().placeholder(R.drawable.datingkechengmorentu).load(imgUrl).into(holder.vCoverImg);
        }else{
            // A recycled view may still have a load pending from an earlier row. Clearing it first
            // stops that image from replacing the default picture.
            GlideApp.with(context).clear(holder.vCoverImg);
            holder.vCoverImg.setImageResource(R.drawable.datingkechengmorentu);
        }
        if(isSelected){
            holder.vSelectFlagImg.setImageDrawable(selectImg);
        }else{
            holder.vSelectFlagImg.setImageDrawable(noSelectImg);
        }
        return convertView;
    }

    class ViewHolder{
        ImageView vCoverImg,vSelectFlagImg;

    }
}
