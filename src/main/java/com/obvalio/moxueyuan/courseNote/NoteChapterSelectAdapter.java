/*
 * Maps each NoteChapterInfo to a one-line row showing its title. A new row is inflated, gets the
 * regular typeface once, and keeps its binding as the view's tag; a reused row gets the binding
 * back from that tag. Every bind sets the title and then the color. selectIndex is final, so
 * moving the highlight needs a new adapter.
 */
package com.obvalio.moxueyuan.courseNote;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.databinding.NoteChapterSelectAdapterItemBinding;
import com.obvalio.moxueyuan.info.NoteChapterInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;

import java.util.ArrayList;

/**
 * Chapter list of the note's chapter picker. The chapter at selectIndex, the one the note belongs
 * to now, is shown in the theme color.
 */
public class NoteChapterSelectAdapter extends CommonSafeBaseAdapter {

    private final Context context;
    private final ArrayList<NoteChapterInfo> listChapterInfo;
    /**
     * A negative or out-of-range value matches no position, so every row stays gray.
     */
    private final int selectIndex;

    /**
     * The list is kept by reference, so chapters added later show after notifyDataSetChanged.
     */
    public NoteChapterSelectAdapter(Context context, ArrayList<NoteChapterInfo> listChapterInfo, int selectIndex) {
        this.context = context;
        this.listChapterInfo = listChapterInfo;
        this.selectIndex = selectIndex;
    }

    @Override
    public int getCount() {
        return listChapterInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return listChapterInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when chapters are inserted or removed.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        NoteChapterSelectAdapterItemBinding binding;
        if (convertView == null) {
            binding = NoteChapterSelectAdapterItemBinding.inflate(LayoutInflater.from(context), parent, false);
            binding.noteChapterSelectAdapterItemNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (NoteChapterSelectAdapterItemBinding) convertView.getTag();
        }
        binding.noteChapterSelectAdapterItemNameTxt.setText(listChapterInfo.get(position).getTitle());
        // The color is set on every bind, not only on inflate, because a recycled view may have
        // been the highlighted row.
        binding.noteChapterSelectAdapterItemNameTxt.setTextColor(position == selectIndex
                ? SkinColorManager.getInstance().getCustomColorIntValue()
                : context.getResources().getColor(R.color.text_gray_san));
        return convertView;
    }
}
