/*
 * Binds the week's sign-in records into calendar cells. The check icon is created once in the
 * constructor, tinted with the theme color as it is at that moment, and shared by every cell. Each
 * bind sets the date and the weekday. It then shows either the icon with no text or the
 * not-signed-in text with no icon, and it hides the divider only on the last cell.
 */
package com.obvalio.moxueyuan.weekSummary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.databinding.WeekSummaryLoginAdapterItemBinding;
import com.obvalio.moxueyuan.info.WeekSummaryLoginInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;

import java.util.ArrayList;

/**
 * The week's sign-in calendar: one cell per day with its date and weekday, and a check mark in
 * the theme color for a day the user signed in ("Y"), or the not-signed-in text.
 */
public class WeekSummaryLoginGridAdapter extends CommonSafeBaseAdapter {

    private final Context context;
    private final ArrayList<WeekSummaryLoginInfo> listInfo;
    /**
     * One drawable instance serves every signed-in cell. Its tint is read only here, so a theme
     * color that changes later does not show until a new adapter is built.
     */
    private final VectorDrawableCompat checkIcon;

    public WeekSummaryLoginGridAdapter(Context context, ArrayList<WeekSummaryLoginInfo> listInfo) {
        this.context = context;
        this.listInfo = listInfo;
        checkIcon = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_click_check_icon, null);
        // If create returns null, signed-in cells show neither text nor icon.
        if (checkIcon != null) {
            checkIcon.setTint(SkinColorManager.getInstance().getCustomColorIntValue());
        }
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
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        WeekSummaryLoginAdapterItemBinding binding;
        if (convertView == null) {
            // Typefaces are set only at inflation, because they are the same for every cell.
            binding = WeekSummaryLoginAdapterItemBinding.inflate(LayoutInflater.from(context), parent, false);
            binding.weekSummaryLoginAdapterItemMonthTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            binding.weekSummaryLoginAdapterItemWeekTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            binding.weekSummaryLoginAdapterItemStateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (WeekSummaryLoginAdapterItemBinding) convertView.getTag();
        }
        WeekSummaryLoginInfo info = listInfo.get(position);
        binding.weekSummaryLoginAdapterItemMonthTxt.setText(info.getShowBaseMonth());
        binding.weekSummaryLoginAdapterItemWeekTxt.setText(info.getShowBaseWeek());
        // Only the exact string "Y" counts as signed in. Null, "y" or any other value shows the
        // not-signed-in text.
        if ("Y".equals(info.getIsLoged())) {
            // Both the text and the icon are set in each branch, because a reused cell may still
            // carry the other state.
            binding.weekSummaryLoginAdapterItemStateTxt.setText("");
            binding.weekSummaryLoginAdapterItemStateTxt.setCompoundDrawablesWithIntrinsicBounds(checkIcon, null, null, null);
        } else {
            binding.weekSummaryLoginAdapterItemStateTxt.setText(context.getString(R.string.week_summary_no_login));
            binding.weekSummaryLoginAdapterItemStateTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // With 7 days, cells 0 to 5 show the divider and cell 6 hides it.
        binding.weekSummaryLoginAdapterItemStateRightDividerImg.setVisibility(position == listInfo.size() - 1 ? View.GONE : View.VISIBLE);
        return convertView;
    }
}
