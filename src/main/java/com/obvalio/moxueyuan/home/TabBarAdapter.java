/*
 * Supplies count indicator images and highlights the item at the selected index in the current
 * skin color. setOptFor moves the selection and refreshes. changeCustomColor refreshes after a
 * theme change so the highlight picks up the new color. setCircleType and setNoSelectDrawable
 * choose between long bar segments and round dots and set the unselected image. They do not
 * refresh on their own, so they show on the next refresh.
 */
package com.obvalio.moxueyuan.home;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.themetool.ThemeUIInterface;

public class TabBarAdapter extends CommonSafeBaseAdapter implements ThemeUIInterface {
    private int count;
    private Context context;
    /**
     * Selected index, starting at 0 so the first item is highlighted; an index outside 0..count-1
     * highlights nothing.
     */
    private int optFor = 0;
    /**
     * 0 means unset and selects the default white dot.
     */
    private int noSelectDrawable;
    /**
     * 1 selects the long bar style; any other value, including the default 0, gives round dots.
     */
    private int circleType;
    public TabBarAdapter(int count, Context context) {
        this.count = count;
        this.context = context;
    }

    public void setOptFor(int which) {
        this.optFor = which;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        // A new ImageView is built for every position and convertView is ignored, so no old state
        // is carried over.
        ImageView v = new ImageView(context);
        AbsListView.LayoutParams l = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT);
        if (position == optFor) {
            if (circleType == 1){
                // Recolors the shape drawable to the skin's custom color on each bind; the cast
                // requires that resource to be a GradientDrawable.
                v.setImageResource(R.drawable.circle_dot_pink_long_small);
                ((GradientDrawable)v.getDrawable()).setColor(SkinColorManager.getInstance().getCustomColorIntValue());
            } else {
                v.setImageResource(R.drawable.circle_dot_pink_small);
                ((GradientDrawable)v.getDrawable()).setColor(SkinColorManager.getInstance().getCustomColorIntValue());
            }
        } else {
            if (circleType == 1){
                // Unselected bars get end caps at both ends, e.g. with count 5 and optFor 2,
                // positions 0 and 4 take the left and right pieces, and 1 and 3 take the center
                // piece.
                if (position == 0){
                    v.setImageResource(R.drawable.circle_dot_gray_eb_long_small_left);
                } else if (position == count - 1){
                    v.setImageResource(R.drawable.circle_dot_gray_eb_long_small_right);
                } else {
                    v.setImageResource(R.drawable.circle_dot_gray_eb_long_small_center);
                }
            } else {
                if (noSelectDrawable == 0){
                    v.setImageResource(R.drawable.circle_dot_white_small);
                } else {
                    v.setImageResource(noSelectDrawable);
                }
            }
        }
        v.setLayoutParams(l);
        return v;
    }

    @Override
    public void changeCustomColor() {
        notifyDataSetChanged();
    }

    public void setNoSelectDrawable(int noSelectDrawable) {
        this.noSelectDrawable = noSelectDrawable;
    }

    public void setCircleType(int circleType) {
            this.circleType = circleType;
    }
}
