/*
 * Binds each DateEntity in the activity's day list to one item of a horizontal strip, showing a
 * weekday label and a two-digit day number, and highlights one selected position. The constructor
 * keeps the activity's list reference, so positions here match the activity's mDataList. Taps go
 * back to StudyCalendarActivity.calendarItemOnClickMethod, which sets selectIndex and redraws the
 * strip.
 */
package com.obvalio.moxueyuan.studyCalendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.signCustomCalendar.DateEntity;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class StudyCalendarAdapter extends RecyclerView.Adapter<StudyCalendarAdapter.MyViewHolder> {

    private Context context;
    /**
     * The month received at construction. Day numbers from any other month are drawn in a dimmer
     * gray.
     */
    private int currentMonth;
    /**
     * Stays 0 if no entry is marked as today.
     */
    private int selectIndex;

    /**
     * Only stores the index. The caller must notify the adapter afterwards for the highlight to
     * move.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    private ArrayList<DateEntity> mDataList;

    public StudyCalendarAdapter(Context context, ArrayList<DateEntity> mDataList, int currentMonth) {
        this.context = context;
        this.mDataList = mDataList;
        this.currentMonth = currentMonth;
        // The loop does not break, so if several entries are marked as today, the last one is
        // selected.
        if (mDataList != null && mDataList.size() > 0) {
            for (int i = 0; i < mDataList.size(); i++) {
                if (mDataList.get(i).isNowDate) {
                    selectIndex = i;
                }
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.study_calendar_adapter_item, parent, false);
        final MyViewHolder holder = new MyViewHolder(view);
        // One listener per holder reads the position at click time, so a recycled view reports the
        // position it is bound to now.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // The position is NO_POSITION while the item is being removed or laid out again,
                // so the tap is dropped.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // With any other context, a tap does nothing.
                if (context instanceof StudyCalendarActivity) {
                    StudyCalendarActivity studyCalendarActivity = (StudyCalendarActivity) context;
                    studyCalendarActivity.calendarItemOnClickMethod(position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        DateEntity dateEntity = mDataList.get(position);
        String weekDayStr;
        // The selected item gets white text and the selected state on its layout. Otherwise the
        // weekday is red for today and gray for other days, and the number's gray depends on the
        // month.
        if (position == selectIndex) {
            holder.vWeekDayTxt.setTextColor(context.getResources().getColor(R.color.white));
            holder.vDayNumTxt.setTextColor(context.getResources().getColor(R.color.white));
            holder.vContentLayout.setSelected(true);
        } else {
            holder.vContentLayout.setSelected(false);
            if (dateEntity.isNowDate) {
                holder.vWeekDayTxt.setTextColor(context.getResources().getColor(R.color.exam_begin_bt_red));
            } else {
                holder.vWeekDayTxt.setTextColor(context.getResources().getColor(R.color.text_gray_liu));
            }
            if (currentMonth == dateEntity.month) {
                holder.vDayNumTxt.setTextColor(context.getResources().getColor(R.color.text_gray_san));
            } else {
                holder.vDayNumTxt.setTextColor(context.getResources().getColor(R.color.text_gray_d6));
            }
        }
        // Today always shows the localized "today" label instead of its weekday, whether or not it
        // is selected.
        if (dateEntity.isNowDate) {
            weekDayStr = context.getString(R.string.exam_rank_tab_today);
        } else {
            String languageStr = Utils.getLanguageForParams(context);
            if (languageStr.startsWith("en")) {
                weekDayStr = dateEntity.weekDay;
            } else {
                // Outside English, the first character of weekDay is dropped. An empty weekDay
                // would throw here.
                weekDayStr = dateEntity.weekDay.substring(1);
            }
        }
        holder.vWeekDayTxt.setText(weekDayStr);
        String dateStr;
        // Pads single-digit days, so 7 shows as 07 and 12 stays 12.
        if (dateEntity.day > 9) {
            dateStr = dateEntity.day + "";
        } else {
            dateStr = "0" + dateEntity.day;
        }
        holder.vDayNumTxt.setText(dateStr);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Looks up the three views and sets their typefaces once per inflated item, not on every bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout vContentLayout;
        private TextView vWeekDayTxt;
        private TextView vDayNumTxt;

        public MyViewHolder(View view) {
            super(view);
            vContentLayout = view.findViewById(R.id.study_calendar_adapter_item_content_layout);
            vWeekDayTxt = view.findViewById(R.id.study_calendar_adapter_item_weekday_txt);
            vDayNumTxt = view.findViewById(R.id.study_calendar_adapter_item_day_num_txt);
            vWeekDayTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            vDayNumTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        }
    }
}
