/*
 * Shows a full-width popup with a grid of 29 color swatches and reports a tapped swatch to the
 * callback given at construction. The constructor inflates the layout and fills the grid through
 * initViews. It then hands the view to setCommonContentViewMethod and sets size and touch
 * behaviour. The values passed around are color resource IDs (R.color entries), not ARGB colors,
 * so whoever receives them must resolve them against resources.
 */
package com.obvalio.moxueyuan.courseNote;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.obvalio.moxueyuan.CommonBasePopWindow;
import com.obvalio.moxueyuan.R;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

/**
 * 课程笔记编辑颜色选择弹窗
 */
public class EditColorSelectPopWindow extends CommonBasePopWindow {

    private Activity activity;

    private OnColorSelectInterface onColorSelectInterface;

    private GridView vColorGridView;
    private ColorSelectAdapter colorSelectAdapter;

    //颜色集合
    private ArrayList<Integer> listColorValue;

    public EditColorSelectPopWindow(Activity activity, OnColorSelectInterface onColorSelectInterface){
        // The activity must be assigned before initViews runs, because initViews passes it to the
        // adapter; swapping these lines would give the adapter a null context.
        this.activity = activity;
        // The callback is only used when a cell is tapped, so a null callback shows no problem
        // until the first tap.
        this.onColorSelectInterface = onColorSelectInterface;

        View vContentView = LayoutInflater.from(activity).inflate(R.layout.pop_window_edit_color_select, null);
        // Views are initialised before the content view is handed to setCommonContentViewMethod,
        // so the grid is already populated when the popup is set up.
        initViews(vContentView);//获取控件
        setCommonContentViewMethod(activity, vContentView);
        setWidth(Tooklkit.getWidth(activity));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // A fully transparent background drawable is set because, on older Android versions,
        // PopupWindow needs a background for outside touches to dismiss it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    private void initViews(View vContentView){

        vColorGridView = (GridView)vContentView.findViewById(R.id.pop_edit_color_select_grid);

        // List order is grid order: position 0 is color_one and position 28 is color_twenty_nine.
        listColorValue = new ArrayList<>();
        listColorValue.add(R.color.note_custom_select_color_one);
        listColorValue.add(R.color.note_custom_select_color_two);
        listColorValue.add(R.color.note_custom_select_color_three);
        listColorValue.add(R.color.note_custom_select_color_four);
        listColorValue.add(R.color.note_custom_select_color_five);
        listColorValue.add(R.color.note_custom_select_color_six);
        listColorValue.add(R.color.note_custom_select_color_seven);
        listColorValue.add(R.color.note_custom_select_color_eight);
        listColorValue.add(R.color.note_custom_select_color_nine);
        listColorValue.add(R.color.note_custom_select_color_ten);
        listColorValue.add(R.color.note_custom_select_color_eleven);
        listColorValue.add(R.color.note_custom_select_color_twelve);
        listColorValue.add(R.color.note_custom_select_color_thirteen);
        listColorValue.add(R.color.note_custom_select_color_fourteen);
        listColorValue.add(R.color.note_custom_select_color_fiftenn);
        listColorValue.add(R.color.note_custom_select_color_sixteen);
        listColorValue.add(R.color.note_custom_select_color_seventeen);
        listColorValue.add(R.color.note_custom_select_color_eighteen);
        listColorValue.add(R.color.note_custom_select_color_nineteen);
        listColorValue.add(R.color.note_custom_select_color_twenty);
        listColorValue.add(R.color.note_custom_select_color_twenty_one);
        listColorValue.add(R.color.note_custom_select_color_twenty_two);
        listColorValue.add(R.color.note_custom_select_color_twenty_three);
        listColorValue.add(R.color.note_custom_select_color_twenty_four);
        listColorValue.add(R.color.note_custom_select_color_twenty_five);
        listColorValue.add(R.color.note_custom_select_color_twenty_six);
        listColorValue.add(R.color.note_custom_select_color_twenty_seven);
        listColorValue.add(R.color.note_custom_select_color_twenty_eight);
        listColorValue.add(R.color.note_custom_select_color_twenty_nine);

        colorSelectAdapter = new ColorSelectAdapter(activity,listColorValue);
        vColorGridView.setAdapter(colorSelectAdapter);
        vColorGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The Object from getItem is cast to int, which unboxes it, so the adapter must
                // return an Integer at each position.
                int colorId = (int)colorSelectAdapter.getItem(position);
                // Selecting a color does not dismiss the popup here; closing it is left to the
                // callback or to an outside touch.
                onColorSelectInterface.colorSelect(colorId);
            }
        });
    }
}
