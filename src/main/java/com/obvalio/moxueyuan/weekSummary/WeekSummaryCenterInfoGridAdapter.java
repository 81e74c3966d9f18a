/*
 * Turns a list of WeekCenterTempInfo into grid tiles. A tile is inflated only when no view is
 * given for reuse, and its binding is kept in the view's tag. Each bind then fills the count, the
 * title and the divider for that position.
 */
package com.obvalio.moxueyuan.weekSummary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.databinding.WeekSummaryCenterInfoAdapterItemBinding;

import java.util.ArrayList;

/**
 * Tiles of the week summary's middle grid: a count and what it counts (points, credits, topics,
 * questions, courses). A divider separates each tile from the next; the last tile has none.
 */
public class WeekSummaryCenterInfoGridAdapter extends CommonSafeBaseAdapter {

    private final Context context;
    /**
     * The list is kept as passed, without a copy. getCount and createView read it directly, so its
     * size and the positions they use always agree.
     */
    private final ArrayList<WeekCenterTempInfo> listInfo;

    public WeekSummaryCenterInfoGridAdapter(Context context, ArrayList<WeekCenterTempInfo> listInfo) {
        this.context = context;
        this.listInfo = listInfo;
    }

    @Override
    public int getCount() {
        return listInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return listInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id follows the position and not the item.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        WeekSummaryCenterInfoAdapterItemBinding binding;
        // Typefaces are set only once, at inflation, because they are the same for every tile.
        if (convertView == null) {
            binding = WeekSummaryCenterInfoAdapterItemBinding.inflate(LayoutInflater.from(context), parent, false);
            binding.weekSummaryCenterInfoAdapterItemNumberTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            binding.weekSummaryCenterInfoAdapterItemNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            // A reused view was built by this method, so its tag holds this binding type.
            binding = (WeekSummaryCenterInfoAdapterItemBinding) convertView.getTag();
        }
        WeekCenterTempInfo info = listInfo.get(position);
        binding.weekSummaryCenterInfoAdapterItemNumberTxt.setText(info.getTypeNumber());
        binding.weekSummaryCenterInfoAdapterItemNameTxt.setText(info.getTypeTitle());
        // Both states are set, because a reused view keeps the visibility from its last bind. With
        // 5 tiles, positions 0 to 3 show the divider and position 4 hides it.
        binding.weekSummaryCenterInfoAdapterItemDividerView.setVisibility(position == listInfo.size() - 1 ? View.GONE : View.VISIBLE);
        return convertView;
    }
}
