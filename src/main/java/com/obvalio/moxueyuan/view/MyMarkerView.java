package com.obvalio.moxueyuan.view;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.obvalio.moxueyuan.databinding.CustomMarkerViewBinding;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

/**
 * Chart marker that shows the value of the touched point, as a formatted study time or as a plain
 * number.
 */
public class MyMarkerView extends MarkerView {

    private final CustomMarkerViewBinding binding;
    /**
     * The values by point, in the order of the chart's x values.
     */
    private final ArrayList<Integer> values;
    private final boolean isTime;

    /**
     * @param isTime true when the values are study times in seconds
     */
    public MyMarkerView(Context context, int layoutResource, ArrayList<Integer> values, boolean isTime) {
        super(context, layoutResource);
        binding = CustomMarkerViewBinding.bind(getChildAt(0));
        this.values = values;
        this.isTime = isTime;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int index = (int) e.getX();
        if (index >= 0 && index < values.size()) {
            int value = values.get(index);
            binding.tvContent.setText(isTime ? Utils.getFormattedTimeText(getContext(), value) : String.valueOf(value));
        }
        super.refreshContent(e, highlight);
    }
}
