/*
 * Bottom-aligned year, month and day picker built from three wheel views. Years run from 1900 to
 * the current year and months from 1 to 12. The day list is rebuilt when the month changes, and
 * for February when the year changes, so its length follows the month and the leap-year rule.
 * Wheel listeners keep the choice as the strings yearStr, monthStr and dayStr; OK joins them as
 * "y-m-d" for MinePersonalActivity, and setSelectDate moves the wheels to such a string,
 * defaulting to today.
 */
package com.obvalio.moxueyuan.customUserInfo;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.mine.MinePersonalActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.Calendar;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class DateSelectDialog extends CommonBaseDialog {

    private Context context;
    private TextView vOkTxt;
    private TextView vCancelTxt;
    private WheelView vYearNumWv;
    private WheelView vMonthNumWv;
    private WheelView vDayNumWv;
    /**
     * Wheel data as plain number strings; index i of datesYear is year 1900 + i.
     */
    private ArrayList<String> datesYear = new ArrayList<>();
    private ArrayList<String> datesMonth = new ArrayList<>();
    private ArrayList<String> datesDay = new ArrayList<>();
    /*
    *   年月日的适配器
    * */
    private PopMyDataSelectAdapter mYearAdapter;
    private PopMyDataSelectAdapter mMonthAdapter;
    private PopMyDataSelectAdapter mDayAdapter;

    /**
     * Only the wheel listeners and setSelectDate write these; if neither has run before OK, the
     * joined date is "--".
     */
    private String yearStr = "";
    private String monthStr = "";
    private String dayStr = "";

    /**
     * Today's date, read once in initViews and used as the default in setSelectDate.
     */
    private int year;
    private int month;
    private int day;
    private String selectDate;

    public DateSelectDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        /*
        *
        *   窗口对齐屏幕底部
        * */
        getWindow().setGravity(Gravity.BOTTOM);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_date_select, null);

        //弹出页面的适配
        setCommonContentViewMethod(context, view, Tooklkit.getWidth((Activity) context), Tooklkit.dip2px(context, 230.0));
        /*
        * 初始化页面
        * */
        initViews(view);
    }

    private void initViews(View view) {

        vOkTxt = (TextView) view.findViewById(R.id.date_select_dialog_ok_txt);
        vCancelTxt = (TextView) view.findViewById(R.id.date_select_dialog_cancel_txt);
        vYearNumWv = (WheelView) view.findViewById(R.id.date_select_dialog_year_wheel);
        vMonthNumWv = (WheelView) view.findViewById(R.id.date_select_dialog_month_wheel);
        vDayNumWv = (WheelView) view.findViewById(R.id.date_select_dialog_day_wheel);

        /*
        *   确定按钮点击事件
        * */
        vOkTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof MinePersonalActivity) {
                    // Parts are joined unpadded: year 2001, month 3, day 5 give "2001-3-5".
                    selectDate = yearStr + "-" + monthStr + "-" + dayStr;
                    ((MinePersonalActivity) context).notifyValueForDate(selectDate);

                }
                cancel();
            }
        });
        /*
        *   取消按钮点击事件
        * */
        vCancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        Calendar ca = Calendar.getInstance();
        year = ca.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so +1 gives 1 to 12, matching datesMonth.
        month = ca.get(Calendar.MONTH) + 1;
        day = ca.get(Calendar.DATE);

        // Inclusive bound: with current year Y the list holds Y - 1899 entries.
        for (int i = 1900; i <= year; i++) {
            datesYear.add(i + "");
        }

        for (int i = 1; i <= 12; i++) {
            datesMonth.add(i + "");
        }

        mYearAdapter = new PopMyDataSelectAdapter(context, datesYear);
        vYearNumWv.setViewAdapter(mYearAdapter);
        vYearNumWv.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // newValue is the new wheel index, mapped back to its year string.
                yearStr = datesYear.get(newValue);
                mYearAdapter.notifyCurrentSelectIndex(wheel.getCurrentItem());
                // February's length depends on the year, so its day list is rebuilt here too.
                if (Utils.parseInt(monthStr) == 2) {
                    int y = Integer.parseInt(yearStr);
                    // Leap when divisible by 4 but not by 100, or divisible by 400: 2000 gives 29
                    // days, 1900 gives 28.
                    int days = ((y % 4 == 0 && y % 100 != 0) || y % 400 == 0) ? 29 : 28;
                    datesDay.clear();
                    for (int i = 1; i <= days; i++) {
                        datesDay.add(i + "");
                    }
                    mDayAdapter = new PopMyDataSelectAdapter(context, datesDay);
                    vDayNumWv.setViewAdapter(mDayAdapter);
                    // Keeps the day index in range: a day wheel on 29 (index 28) moves to index 27
                    // when a non-leap year leaves 28 days.
                    if (vDayNumWv.getCurrentItem() >= datesDay.size()) {
                        vDayNumWv.setCurrentItem(datesDay.size() - 1);
                    }
                    mDayAdapter.notifyCurrentSelectIndex(vDayNumWv.getCurrentItem());
                }
            }
        });

        mMonthAdapter = new PopMyDataSelectAdapter(context, datesMonth);
        vMonthNumWv.setViewAdapter(mMonthAdapter);
        vMonthNumWv.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                monthStr = datesMonth.get(newValue);
                datesDay.clear();


                // The numeric month chooses 28, 29, 30 or 31 days.
                int index = Integer.parseInt(datesMonth.get(newValue));
                if (index == 2) {
                    // Integer.parseInt throws NumberFormatException on a non-number, so yearStr
                    // must already hold a year when February is chosen.
                    int year = Integer.parseInt(yearStr);
                    if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {

                        for (int i = 1; i <= 29; i++) {
                            datesDay.add(i + "");
                        }
                    } else {
                        for (int i = 1; i <= 28; i++) {
                            datesDay.add(i + "");
                        }
                    }
                } else if (index == 1 || index == 3 || index == 5 || index == 7 || index == 8 || index == 10 || index == 12) {
                    for (int i = 1; i <= 31; i++) {
                        datesDay.add(i + "");
                    }
                } else {
                    for (int i = 1; i <= 30; i++) {
                        datesDay.add(i + "");
                    }
                }


                mDayAdapter = new PopMyDataSelectAdapter(context, datesDay);
                vDayNumWv.setViewAdapter(mDayAdapter);

                // Clamp example: day 31 (index 30) in January becomes index 29 after switching to
                // April's 30 days.
                if (vDayNumWv.getCurrentItem() >= datesDay.size()) {
                    vDayNumWv.setCurrentItem(datesDay.size() - 1);
                }
                // Despite the name, this holds the clamped day index, which the day adapter uses
                // as its highlight.
                int month = vDayNumWv.getCurrentItem();
                mDayAdapter.notifyCurrentSelectIndex(month);

                mMonthAdapter.notifyCurrentSelectIndex(wheel.getCurrentItem());

            }
        });
        // Starts with 31 days until a month change rebuilds the list.
        for (int i = 1; i <= 31; i++) {
            datesDay.add(i + "");
        }

        mDayAdapter = new PopMyDataSelectAdapter(context, datesDay);
        vDayNumWv.setViewAdapter(mDayAdapter);

        vDayNumWv.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // dayStr follows the wheel index into the current day list.
                dayStr = datesDay.get(newValue);
                mDayAdapter.notifyCurrentSelectIndex(wheel.getCurrentItem());

            }
        });

    }

    public void setSelectDate(String selectDate) {
        // An empty or missing date, as Utils.isNull reports it, falls back to today's date from
        // initViews.
        if (Utils.isNull(selectDate)) {
            selectDate = year + "-" + month + "-" + day;
        }
        this.selectDate = selectDate;

        String[] ss = selectDate.split("-");

        // Strings that do not split into exactly three parts leave the wheels and strings
        // unchanged, though the selectDate field is already set.
        if (ss.length == 3) {

            // Nothing to do when the wheels already show this date.
            if (yearStr.equals(ss[0]) && monthStr.equals(ss[1]) && dayStr.equals(ss[2])) {
                return;
            }

            yearStr = ss[0];
            monthStr = ss[1];
            dayStr = ss[2];

            // Month and day become 0-based wheel indices: "1990-7-15" gives month index 6 and day
            // index 14.
            int month = Utils.parseInt(monthStr);

            int day = Utils.parseInt(dayStr);

            int yearpos = 0;

            // Year position is found by exact string match; a year outside the list, or written
            // differently, leaves position 0, which is 1900.
            for (int i = 0; i < datesYear.size(); i++) {
                if (yearStr.equals(datesYear.get(i))) {
                    yearpos = i;
                    break;
                }
            }
            vYearNumWv.setCurrentItem(yearpos);
            // The day index is set straight from the parsed value, with no clamp against the
            // current day list here.
            vMonthNumWv.setCurrentItem(month - 1);
            vDayNumWv.setCurrentItem(day - 1);

            // The adapters are told the highlight index directly.
            mYearAdapter.notifyCurrentSelectIndex(yearpos);
            mMonthAdapter.notifyCurrentSelectIndex(month - 1);
            mDayAdapter.notifyCurrentSelectIndex(day - 1);
        }
    }
}
