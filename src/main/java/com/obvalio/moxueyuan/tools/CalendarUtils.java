/*
 * Turns a millisecond timestamp into a localized weekday name, using the default time zone through
 * Calendar.getInstance.
 */
package com.obvalio.moxueyuan.tools;

import android.content.Context;

import com.obvalio.moxueyuan.R;

import java.util.Calendar;

/**
 * 日历相关
 */
public class CalendarUtils {

    // 毫秒时间对应的星期文字
    public static String getWeekStrByMilliseconds(Context context, long milliseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);
        int[] weeks = {R.string.time_sunday_cap, R.string.time_monday_cap, R.string.time_tuesday_cap, R.string.time_wednesday_cap,
                R.string.time_thursday_cap, R.string.time_friday_cap, R.string.time_saturday_cap};
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes the
        // Sunday-first array; for example Monday gives 2, which is index 1.
        return context.getString(weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
    }
}
