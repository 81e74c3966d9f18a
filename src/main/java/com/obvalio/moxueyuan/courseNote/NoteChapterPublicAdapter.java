/*
 * Adapter that shows each chapter as a row with its title and a check icon. The title colour
 * depends on the chapter's isEnable_public flag, and the icon comes from listSelectBol at the same
 * position. Both lists are passed in by the caller and read by position on every draw.
 */
package com.obvalio.moxueyuan.courseNote;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.NoteChapterInfo;

import java.util.ArrayList;

public class NoteChapterPublicAdapter extends CommonSafeBaseAdapter {

    private Context context;
    private ArrayList<NoteChapterInfo> listChapterInfo;

    /**
     * Parallel to listChapterInfo by index; when null or empty, the check icon is not set and
     * keeps whatever the inflated or recycled row already shows.
     */
    private ArrayList<Boolean> listSelectBol;

    public NoteChapterPublicAdapter(Context context, ArrayList<NoteChapterInfo> listChapterInfo, ArrayList<Boolean> listSelectBol) {
        this.context = context;
        this.listChapterInfo = listChapterInfo;
        this.listSelectBol = listSelectBol;
    }

    @Override
    public int getCount() {
        // The row count comes from the chapters alone, so listSelectBol must be at least as long
        // to mark every row.
        return listChapterInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return listChapterInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View createView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A recycled row reuses its holder, so views are looked up and the typeface is set only
        // when a row is first inflated.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.note_chapter_public_adapter_item, viewGroup, false);
            viewHolder.vChapterNameTxt = (TextView) view.findViewById(R.id.note_chapter_public_adapter_item_name_txt);
            viewHolder.vCheckImg = (ImageView) view.findViewById(R.id.note_chapter_public_adapter_item_check_img);
            viewHolder.vChapterNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        NoteChapterInfo noteChapterInfo = listChapterInfo.get(position);
        viewHolder.vChapterNameTxt.setText(noteChapterInfo.getTitle());
        // Chapters with isEnable_public get one gray and the rest another, so rows that can't be
        // made public look faded.
        if (noteChapterInfo.isEnable_public()) {
            viewHolder.vChapterNameTxt.setTextColor(context.getResources().getColor(R.color.text_gray_san));
        } else {
            viewHolder.vChapterNameTxt.setTextColor(context.getResources().getColor(R.color.text_gray_c));
        }
        // Catches a listSelectBol shorter than the chapter list or a null entry in it; the icon is
        // then left unchanged.
        try {
            if (listSelectBol != null && listSelectBol.size() > 0) {
                if (listSelectBol.get(position)) {
                    viewHolder.vCheckImg.setImageResource(R.drawable.register_checked_icon);
                } else {
                    viewHolder.vCheckImg.setImageResource(R.drawable.register_check_icon);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    class ViewHolder {
        TextView vChapterNameTxt;
        ImageView vCheckImg;
    }
}
