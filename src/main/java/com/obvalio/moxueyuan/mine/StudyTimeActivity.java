/*
 * Shows a user's study time for one day, week, month or year as a line chart with totals. Four
 * tabs switch the period type and two arrows step back or forward. Tab and arrow clicks set
 * currentSelType and operationType, then changeSelectTabData moves the shared calendar, fills the
 * date labels and requests that period's epoch-second range through callDataNetWork.
 * onNetAPISuccess parses the reply with Gson and passes it to setStudyTimeDataMethod, which builds
 * point arrays for generateLineChartData. Tapping a point reaches onValueSelected, which reads the
 * per-point values saved during that build to update the item labels.
 */
package com.obvalio.moxueyuan.mine;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.info.StudyTimeInfo;
import com.obvalio.moxueyuan.info.StudyTimeUnitInfo;
import com.obvalio.moxueyuan.infoData.StudyTimeInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.MyMarkerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 长期学习时间页面
 */
public class StudyTimeActivity extends BaseActivity implements View.OnClickListener, OnNetAPIListener, OnChartValueSelectedListener {

    /**
     * Selected period type: 1 day, 2 week, 3 month, 4 year. It decides the request type letter,
     * the number of chart points, how list entries are matched to points and how labels are
     * formatted.
     */
    private int currentSelType = 1;
    private TextView vDayTabTxt;
    private TextView vWeekTabTxt;
    private TextView vMonthTabTxt;
    private TextView vYearTabTxt;
    private TextView vDataTabTxt;
    private ImageView vSelectLeftImg;
    private ImageView vSelectRightImg;
    private TextView vItemDataTxt;
    private TextView vItemStudyTimeTxt;
    private TextView vTotalDataTxt;
    private TextView vTotalStudyTimeTxt;
    private TextView vChartLabelTxt;
    private TextView vViewMyLearnArchivesTxt;

    private NetAPIExecutor netAPIExecutor;
    private Gson gson;
    /**
     * Last parsed response. It is set to null when parsing fails and is read by
     * setStudyTimeDataMethod.
     */
    private StudyTimeInfoData studyTimeInfoData;
    /**
     * One formatter is reused for every label, so each use applies its own pattern first, because
     * the previous use may have left any pattern in place.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Anchor date of the period being shown. changeSelectTabData moves it and restores its hour,
     * minute and second afterwards; chart labels and point selection work on copies so they never
     * move it.
     */
    private Calendar calendar;

    /**
     * Tag passed to the executor so onNetAPISuccess can recognise this request's result.
     */
    private final int TAG_GET_STUDY_TIME_DATA = 1;
    private LineChart chart;
    private MyMarkerView mv;

    /**
     * xMaxValue ends up as the number of chart points, and the build loop runs from xMinValue up
     * to it; both starting values are replaced per type before use.
     */
    private float xMinValue = 0f;
    private float xMaxValue = 31;
    /**
     * Top of the y axis in the current y unit. It is set per type, may then be replaced from the
     * data, and is raised by an eighth in generateLineChartData.
     */
    private float yMaxValue = 24 * 365f;
    /**
     * Raw data value for each x index of the current chart, shared with the marker view and read
     * by onValueSelected.
     */
    private ArrayList<Integer> listYDataValues = new ArrayList<>();
    /**
     * Unit strings of the week entries in list order, used by onValueSelected to build the
     * selected day's text.
     */
    private ArrayList<String> weekLabelXDataValues = new ArrayList<>();

    /**
     * Date patterns, picked once in onCreate from the app language.
     */
    private String yearMonthDayPattern;
    private String monthDayPattern;
    private String monthPattern;
    private String yearPattern;
    private String yearMonthPattern;
    /**
     * Text placed between the start and end of a date range in the week and month labels.
     */
    private String dividerStr;
    private String labelTime;
    private String labelDate;
    private String labelMonth;
    private String hourStr;
    private String secondStr;
    /**
     * How changeSelectTabData treats the calendar: 0 resets it to now, 1 steps back one period, 2
     * steps forward one period. Tab clicks set 0 and arrow clicks set 1 or 2.
     */
    private int operationType = 0;
    /**
     * Axis unit texts, joined as y/x for the chart label. The x unit follows the tab; the y unit
     * switches between seconds and hours in setStudyTimeDataMethod.
     */
    private String xUnitStr;
    private String yUnitStr;

    /**
     * Line color from the skin manager, plus its lighter variant used at the top of the fill
     * gradient.
     */
    private int themeColor;
    private int themeLightColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_study_time);
        setTitleText(getString(R.string.long_learning_time));

        netAPIExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        dateFormat = new SimpleDateFormat();
        dividerStr = getString(R.string.zhi_string);

        String language = Utils.getLanguageForParams(this);
        // Any language code starting with en gets numeric dash patterns. Every other language gets
        // patterns using the Chinese year, month and day characters.
        if (language.startsWith("en")) {
            yearMonthDayPattern = "yyyy-MM-dd";
            monthDayPattern = "MM-dd";
            monthPattern = "MM";
            yearPattern = "yyyy";
            yearMonthPattern = "yyyy-MM";
        }else {
            yearMonthDayPattern = "yyyy年MM月dd日";
            monthDayPattern = "MM月dd日";
            monthPattern = "MM月份";
            yearPattern = "yyyy年";
            yearMonthPattern = "yyyy年MM月";
        }
        calendar = Calendar.getInstance();
        // Weeks start on Monday so that setting DAY_OF_WEEK in the week branch of
        // changeSelectTabData stays inside a Monday to Sunday week. This matches the Monday-first
        // index from getCurrentDataIndex.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        initView();

    }

    /**
     * Reads the unit strings, binds views and listeners, starts on the day tab and requests
     * today's data, then configures the chart.
     */
    private void initView() {
        labelTime = getString(R.string.study_time_time_unit);
        labelDate = getString(R.string.study_time_date_unit);
        labelMonth = getString(R.string.study_time_month_unit);
        xUnitStr = labelTime;
        hourStr = getString(R.string.rank_hour);
        secondStr = getString(R.string.rank_second);
        // The y unit starts as hours and changes to seconds only when the data's maximum is 15
        // minutes or less.
        yUnitStr = hourStr;
        vDayTabTxt = (TextView) findViewById(R.id.study_time_day_tab_txt);
        vWeekTabTxt = (TextView) findViewById(R.id.study_time_week_tab_txt);
        vMonthTabTxt = (TextView) findViewById(R.id.study_time_month_tab_txt);
        vYearTabTxt = (TextView) findViewById(R.id.study_time_year_tab_txt);
        vDataTabTxt = (TextView) findViewById(R.id.study_time_seelct_tab_date_txt);
        vSelectLeftImg = (ImageView) findViewById(R.id.study_time_seelct_tab_left_arrow_img);
        vSelectRightImg = (ImageView) findViewById(R.id.study_time_seelct_tab_right_arrow_img);
        vItemDataTxt = (TextView) findViewById(R.id.study_time_item_date_txt);
        vItemStudyTimeTxt = (TextView) findViewById(R.id.study_time_item_study_time_txt);
        vTotalDataTxt = (TextView) findViewById(R.id.study_time_total_date_txt);
        vTotalStudyTimeTxt = (TextView) findViewById(R.id.study_time_total_study_time_txt);
        vChartLabelTxt = (TextView) findViewById(R.id.study_time_chart_label_txt);
        vViewMyLearnArchivesTxt = (TextView) findViewById(R.id.study_time_view_my_learn_archives_txt);
        vDayTabTxt.setOnClickListener(this);
        vWeekTabTxt.setOnClickListener(this);
        vMonthTabTxt.setOnClickListener(this);
        vYearTabTxt.setOnClickListener(this);
        // Matches the initial currentSelType of 1.
        vDayTabTxt.setSelected(true);
        vSelectLeftImg.setOnClickListener(this);
        vSelectRightImg.setOnClickListener(this);
        // Sends the first request for today; with operationType still 0 it also resets the
        // calendar to now.
        changeSelectTabData();
        // Today is the newest period, so stepping forward starts disabled.
        vSelectRightImg.setEnabled(false);
        vViewMyLearnArchivesTxt.setOnClickListener(this);

        setLeftNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        initChartView();
    }

    @Override
    public void onClick(View v) {
        // A tab click is ignored when that tab is already selected. Otherwise it updates the
        // selected states and the x unit and reloads the current period; arrow clicks keep the
        // type and move by one period.
        int id = v.getId();
        if (id == R.id.study_time_day_tab_txt) {
            if (currentSelType != 1) {
                currentSelType = 1;
                vDayTabTxt.setSelected(true);
                vWeekTabTxt.setSelected(false);
                vMonthTabTxt.setSelected(false);
                vYearTabTxt.setSelected(false);
                xUnitStr = labelTime;
                operationType = 0;
                changeSelectTabData();
            }
        } else if (id == R.id.study_time_week_tab_txt) {
            if (currentSelType != 2) {
                currentSelType = 2;
                vDayTabTxt.setSelected(false);
                vWeekTabTxt.setSelected(true);
                vMonthTabTxt.setSelected(false);
                vYearTabTxt.setSelected(false);
                xUnitStr = labelDate;
                operationType = 0;
                changeSelectTabData();
            }
        } else if (id == R.id.study_time_month_tab_txt) {
            if (currentSelType != 3) {
                currentSelType = 3;
                vDayTabTxt.setSelected(false);
                vWeekTabTxt.setSelected(false);
                vMonthTabTxt.setSelected(true);
                vYearTabTxt.setSelected(false);
                xUnitStr = labelDate;
                operationType = 0;
                changeSelectTabData();
            }
        } else if (id == R.id.study_time_year_tab_txt) {
            if (currentSelType != 4) {
                currentSelType = 4;
                vDayTabTxt.setSelected(false);
                vWeekTabTxt.setSelected(false);
                vMonthTabTxt.setSelected(false);
                vYearTabTxt.setSelected(true);
                xUnitStr = labelMonth;
                operationType = 0;
                changeSelectTabData();
            }
        } else if (id == R.id.study_time_seelct_tab_left_arrow_img) {
            // Steps back one period from the calendar's current date.
            operationType = 1;
            changeSelectTabData();
        } else if (id == R.id.study_time_seelct_tab_right_arrow_img) {
            // Steps forward one period. The right arrow is enabled only while the same moment one
            // period later is already in the past.
            operationType = 2;
            changeSelectTabData();
        } else if (id == R.id.study_time_view_my_learn_archives_txt) {
            Intent intent = new Intent(this, MoXueYuanWebActivity.class);
            intent.putExtra("loadType", 12);
            startActivity(intent);
        }
    }

    private void callDataNetWork(long start, long end) {
        // Maps currentSelType to the request type letter d, w, m or y, with d for any other value.
        // The range goes out as strings of epoch seconds.
        String type = "d";
        if (currentSelType == 1) {
            type = "d";
        } else if (currentSelType == 2) {
            type = "w";
        } else if (currentSelType == 3) {
            type = "m";
        } else if (currentSelType == 4) {
            type = "y";
        }
        Call<ResponseBody> call = CustomApp.app.netService.getMyStudyTime(NetAPIParamsUtils.getMyStudyTimeParams(
                this, CustomApp.app.userid,
                start + "",
                end + "",
                type));
        // Runs asynchronously with a loading message; the reply comes back to onNetAPISuccess with
        // TAG_GET_STUDY_TIME_DATA.
        netAPIExecutor.async(TAG_GET_STUDY_TIME_DATA, call, R.string.com_loading, this);
    }

    @Override
    public void onNetAPISuccess(String resultStr, int tag) {
        // Null or empty results are ignored. A body that fails to parse leaves studyTimeInfoData
        // null, so it reaches the error branch unless NetUtils has already taken it as a custom
        // error code.
        if (!Utils.isNull(resultStr)) {
            switch (tag) {
                case TAG_GET_STUDY_TIME_DATA:
                    try {
                        studyTimeInfoData = gson.fromJson(resultStr, StudyTimeInfoData.class);
                    } catch (JsonParseException e) {
                        studyTimeInfoData = null;
                        e.printStackTrace();
                    }
                    // A result that NetUtils recognises as a custom error code stops here without
                    // touching the chart.
                    if (NetUtils.isCustomErrorCodeMethod(resultStr, true)) {
                        return;
                    }
                    // Only code 200 draws the chart; every other result goes to the shared error
                    // reminder.
                    if (studyTimeInfoData != null && studyTimeInfoData.getCode() == 200) {
                        setStudyTimeDataMethod();
                    } else {
                        NetUtils.onErrorRemind(StudyTimeActivity.this, resultStr, "", null);
                    }
                    break;
            }
        }
    }

    private void setStudyTimeDataMethod() {
        // Builds the chart from the first entry of the response data, and changes nothing when
        // there is no data. Per-type limits come first, then today's item text, then the y unit
        // chosen from the largest value, then one point per x index.
        if (studyTimeInfoData.getData() != null && studyTimeInfoData.getData().size() > 0) {
            StudyTimeInfo item = studyTimeInfoData.getData().get(0);
            if (item != null) {
                chart.setVisibility(View.VISIBLE);
                // The period total goes into the total label with its unit text shrunk.
                String timeText = Utils.getFormattedTimeText(this, item.getSum_time());
                getTimePatternStr(timeText, vTotalStudyTimeTxt);
                ArrayList<StudyTimeUnitInfo> list = item.getList();
                // A missing list is treated as empty, so every point becomes zero.
                if (list == null) {
                    list = new ArrayList<>();
                }
                // xMaxValue is the point count: 24 hours, 7 days, the days of the shown month or
                // 12 months. yMaxValue is a fallback axis top that is kept when all values are
                // zero.
                if (currentSelType == 1) {
                    xMaxValue = 24f;
                    yMaxValue = 1.1f;
                } else if (currentSelType == 2) {
                    xMaxValue = 7f;
                    yMaxValue = 24f;
                } else if (currentSelType == 3) {
                    // calendar still points inside the requested month here, so a February gives
                    // 28 or 29 points.
                    xMaxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                    yMaxValue = 24f;
                } else if (currentSelType == 4) {
                    xMaxValue = 12f;
                    yMaxValue = 31 * 24f;
                }
                try {
                    // The item label shows the value at today's position from getCurrentDataIndex.
                    // It is read by list position rather than by unit, so it is right only when
                    // entries are ordered and present up to that index.
                    int currentUnit = getCurrentDataIndex();
                    int currentUnitTime = 0;
                    if (currentUnit < list.size()) {
                        StudyTimeUnitInfo dateInfo = list.get(currentUnit);
                        currentUnitTime = dateInfo.getData();
                    }
                    // A zero value is shown as a plain 0 instead of a formatted time.
                    if(currentUnitTime == 0){
                        vItemStudyTimeTxt.setText("0");
                    }else{
                        String dateTime = Utils.getFormattedTimeText(this, currentUnitTime);
                        getTimePatternStr(dateTime, vItemStudyTimeTxt);
                    }

                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                // Values up to 15 * 60 = 900 are drawn as seconds, and anything larger is
                // converted to hours, so a maximum of 5400 gives 1.5. When every value is zero,
                // the previous yUnitStr and the per-type default top stay.
                int yMax = getYMaxValue(list);
                if (yMax > 0) {
                    if (yMax <= 15 * 60) {
                        yMaxValue = yMax;
                        yUnitStr = secondStr;
                    } else {
                        yMaxValue = yMax / 3600f;
                        // Rounds half up to three decimals; for example 4000 / 3600 = 1.1111
                        // becomes 1.111.
                        yMaxValue = new BigDecimal(yMaxValue).setScale(3, BigDecimal.ROUND_HALF_UP).floatValue();
                        yUnitStr = hourStr;
                    }
                }
                String chartLabel = yUnitStr + "/" + xUnitStr;
                vChartLabelTxt.setText(chartLabel);
                // xValueCount sizes all three arrays, and k counts from 0 because xMinValue is 0.
                int xValueCount = (int) xMaxValue;
                int k = (int) xMinValue;
                float[] xValues = new float[xValueCount];
                float[] yValues = new float[xValueCount];
                String[] xValueLabels = new String[xValueCount];
                // Labels are computed on a copy of calendar so building them does not move the
                // shown period.
                Calendar labelCalendar = Calendar.getInstance();
                labelCalendar.setTime(calendar.getTime());
                // Both lists are rebuilt for every response so they stay aligned with the new x
                // indices.
                listYDataValues.clear();
                weekLabelXDataValues.clear();
                for (; k < xValueCount; k++) {
                    int unitTime = 0;
                    // Week points are taken by list position and also record the unit string. Day
                    // points match unit k (hours 0 to 23); month and year points match unit k + 1
                    // (days and months counted from 1). A missing unit gives 0.
                    if (currentSelType == 2) {
                        if (k < list.size()) {
                            StudyTimeUnitInfo info = list.get(k);
                            unitTime = info.getData();
                            weekLabelXDataValues.add(list.get(k).getUnit());
                        }
                    } else if (currentSelType == 1) {
                        unitTime = getTimeInfoDataByUnitIndex(k, list);
                    } else {
                        unitTime = getTimeInfoDataByUnitIndex(k + 1, list);
                    }

                    // The raw value is stored before any hour conversion, so selection and the
                    // marker work with the original amount.
                    listYDataValues.add(unitTime);
                    xValues[k] = k;
                    float yValue = unitTime;
                    // In hour mode each point is divided by 3600 and rounded to three decimals;
                    // for example 1800 becomes 0.5.
                    if (hourStr.equals(yUnitStr)) {
                        yValue = new BigDecimal(yValue / 3600f).setScale(3, BigDecimal.ROUND_HALF_UP).floatValue();
                    }
                    yValues[k] = yValue;
                    // For the week type, the pattern and date set here are not used by its label
                    // below.
                    if (currentSelType == 1) {
                        dateFormat.applyPattern("HH:mm");
                        labelCalendar.set(Calendar.HOUR_OF_DAY, k);
                        labelCalendar.set(Calendar.MINUTE, 0);
                    } else if (currentSelType == 2) {
                        dateFormat.applyPattern("MM/dd");
                        labelCalendar.set(Calendar.DATE, k + 1);
                    } else if (currentSelType == 3) {
                        dateFormat.applyPattern("MM/dd");
                        labelCalendar.set(Calendar.DATE, k + 1);
                    } else if (currentSelType == 4) {
                        dateFormat.applyPattern("MM");
                        // Day 1 is set before the month so a date such as the 31st cannot roll
                        // into the following month. For example, setting month index 1 on a
                        // January 31 copy would otherwise land in March.
                        labelCalendar.set(Calendar.DATE, 1);
                        labelCalendar.set(Calendar.MONTH, k);
                    }

                    // A week label joins the entry's unit and weekday, and is blank for points
                    // without an entry. Year labels are month numbers 1 to 12; day and month
                    // labels come from the formatter.
                    if (currentSelType == 2) {
                        xValueLabels[k] = k < list.size() ? list.get(k).getUnit() + " " + list.get(k).getWeekday() : "";
                    } else if (currentSelType == 4) {
                        xValueLabels[k] = String.valueOf(labelCalendar.get(Calendar.MONTH) + 1);
                    } else {
                        xValueLabels[k] = dateFormat.format(labelCalendar.getTime());
                    }
                }
                if (xValueLabels[0] == null) {
                    xValueLabels[0] = "";
                }
                generateLineChartData(xValues, yValues, xValueLabels);
            } else {
                chart.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取当前选择页面的日期时间数据
     */
    private void changeSelectTabData() {
        // A reset puts the calendar at the current moment, and the newest period cannot be stepped
        // past, so the right arrow is disabled.
        if (operationType == 0) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            vSelectRightImg.setEnabled(false);
        }
        // The time of day is saved here and restored after the request, because every branch
        // overwrites hour, minute and second while computing the range bounds.
        int hor = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        int sec = calendar.get(Calendar.SECOND);
        long startTime = 0;
        long endTime = 0;
        if (currentSelType == 1) {
            // Steps one day, then checks whether the same moment one day later has passed to
            // decide if the forward arrow may be used, then steps back. For example, when viewing
            // yesterday, one day later is the reset moment, which is in the past, so the arrow is
            // enabled.
            if (operationType == 1) {
                calendar.add(Calendar.DAY_OF_MONTH, -1);
            } else if (operationType == 2) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            if (operationType == 1 || operationType == 2) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                boolean isAfter = calendar.getTimeInMillis() < System.currentTimeMillis();
                if (isAfter) {
                    vSelectRightImg.setEnabled(true);
                } else {
                    vSelectRightImg.setEnabled(false);
                }
                calendar.add(Calendar.DAY_OF_MONTH, -1);
            }
            dateFormat.applyPattern(monthDayPattern);
            String resultDateStr = dateFormat.format(calendar.getTime());
            vTotalDataTxt.setText(resultDateStr);

            // The item hour comes from the preserved time of day; for example 14 gives
            // 14:00-14:59.
            int dateHourInt = calendar.get(Calendar.HOUR_OF_DAY);
            resultDateStr = dateHourInt + ":00-" + dateHourInt + ":59";
            vItemDataTxt.setText(resultDateStr);

            dateFormat.applyPattern(yearMonthDayPattern);
            resultDateStr = dateFormat.format(calendar.getTime());
            vDataTabTxt.setText(resultDateStr);

            // The range covers the whole day, from 00:00:00 to 23:59:59, in epoch seconds; the
            // division by 1000 drops the milliseconds still held in the calendar.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            startTime = calendar.getTimeInMillis() / 1000L;
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            endTime = calendar.getTimeInMillis() / 1000L;
        } else if (currentSelType == 2) {
            if (operationType == 1) {
                calendar.add(Calendar.WEEK_OF_YEAR, -1);
            } else if (operationType == 2) {
                calendar.add(Calendar.WEEK_OF_YEAR, 1);
            }
            if (operationType == 1 || operationType == 2) {
                calendar.add(Calendar.WEEK_OF_YEAR, 1);
                boolean isAfter = calendar.getTimeInMillis() < System.currentTimeMillis();
                if (isAfter) {
                    vSelectRightImg.setEnabled(true);
                } else {
                    vSelectRightImg.setEnabled(false);
                }
                calendar.add(Calendar.WEEK_OF_YEAR, -1);
            }
            // Today's weekday index (Monday 0 to Sunday 6) is turned back into a Calendar
            // DAY_OF_WEEK: 6 maps to SUNDAY (1) and the others add 2, so Wednesday 2 becomes 4.
            // The item label thus shows today's weekday within the selected week.
            int currentDataIndex = getCurrentDataIndex();
            if (currentDataIndex == 6) {
                currentDataIndex = 1;
            } else {
                currentDataIndex += 2;
            }
            dateFormat.applyPattern(monthDayPattern);
            calendar.set(Calendar.DAY_OF_WEEK, currentDataIndex);
            String resultDateFirst = dateFormat.format(calendar.getTime());
            vItemDataTxt.setText(resultDateFirst);

            // Moving to the first day of the week, Monday, gives the range start and the left side
            // of both labels.
            int start = calendar.getFirstDayOfWeek();
            calendar.set(Calendar.DAY_OF_WEEK, start);
            dateFormat.applyPattern(yearMonthDayPattern);
            String resultDateStart = dateFormat.format(calendar.getTime());
            dateFormat.applyPattern(monthDayPattern);
            String resultDateStartTime = dateFormat.format(calendar.getTime());
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            startTime = calendar.getTimeInMillis() / 1000L;

            // One week forward and one day back lands on Sunday, the range end.
            calendar.add(Calendar.WEEK_OF_YEAR, 1);
            calendar.add(Calendar.DATE, -1);
            dateFormat.applyPattern(monthDayPattern);
            String resultDateEndTime = dateFormat.format(calendar.getTime());

            String timePartStart = resultDateStartTime;
            String timePartEnd = resultDateEndTime;

            String resultDateTotal = timePartStart + dividerStr + timePartEnd;
            vTotalDataTxt.setText(resultDateTotal);

            dateFormat.applyPattern(monthDayPattern);
            resultDateEndTime = dateFormat.format(calendar.getTime());
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            endTime = calendar.getTimeInMillis() / 1000L;

            String resultDate = resultDateStart + dividerStr + resultDateEndTime;
            vDataTabTxt.setText(resultDate);

            // Undoes the two steps above so the calendar ends on the Monday of the selected week,
            // and later steps stay in that week.
            calendar.add(Calendar.DATE, 1);
            calendar.add(Calendar.WEEK_OF_YEAR, -1);
        } else if (currentSelType == 3) {
            // Uses the same step-and-check as the day branch. Calendar pins a day past the target
            // month's end, so March 31 minus one month becomes the last day of February.
            if (operationType == 1) {
                calendar.add(Calendar.MONTH, -1);
            } else if (operationType == 2) {
                calendar.add(Calendar.MONTH, 1);
            }
            if (operationType == 1 || operationType == 2) {
                calendar.add(Calendar.MONTH, 1);
                boolean isAfter = calendar.getTimeInMillis() < System.currentTimeMillis();
                if (isAfter) {
                    vSelectRightImg.setEnabled(true);
                } else {
                    vSelectRightImg.setEnabled(false);
                }
                calendar.add(Calendar.MONTH, -1);
            }
            // Today's day of month, clamped to the shown month's length; for example 31 in a
            // 30-day month becomes 30.
            int currentDataIndex = getCurrentDataIndex();
            currentDataIndex = currentDataIndex + 1;
            int maxDate = calendar.getActualMaximum(Calendar.DATE);
            if (currentDataIndex > maxDate) {
                currentDataIndex = maxDate;
            }
            calendar.set(Calendar.DATE, currentDataIndex);
            dateFormat.applyPattern(monthDayPattern);
            String resultDateEnd = dateFormat.format(calendar.getTime());
            vItemDataTxt.setText(resultDateEnd);

            // The first day at 00:00:00 and the last day at 23:59:59 give the month's range.
            calendar.set(Calendar.DATE, 1);
            String resultDateStart = dateFormat.format(calendar.getTime());
            String timePartStart = resultDateStart;

            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            startTime = calendar.getTimeInMillis() / 1000L;

            calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
            resultDateEnd = dateFormat.format(calendar.getTime());
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            endTime = calendar.getTimeInMillis() / 1000L;

            String timePartEnd = resultDateEnd;

            String resultDate = timePartStart + dividerStr + timePartEnd;
            vTotalDataTxt.setText(resultDate);

            // The calendar is on the last day here, which still carries the right year and month
            // for the tab label.
            dateFormat.applyPattern(yearMonthPattern);
            resultDate = dateFormat.format(calendar.getTime());
            vDataTabTxt.setText(resultDate);

            // Returns to the clamped day so the next arrow step starts from it.
            calendar.set(Calendar.DATE, currentDataIndex);
        } else if (currentSelType == 4) {
            // Uses the same step-and-check pattern; the item label shows the calendar's month.
            if (operationType == 1) {
                calendar.add(Calendar.YEAR, -1);
            } else if (operationType == 2) {
                calendar.add(Calendar.YEAR, 1);
            }
            if (operationType == 1 || operationType == 2) {
                calendar.add(Calendar.YEAR, 1);
                boolean isAfter = calendar.getTimeInMillis() < System.currentTimeMillis();
                if (isAfter) {
                    vSelectRightImg.setEnabled(true);
                } else {
                    vSelectRightImg.setEnabled(false);
                }
                calendar.add(Calendar.YEAR, -1);
            }
            dateFormat.applyPattern(monthPattern);
            String resultDateMonth = dateFormat.format(calendar.getTime());
            vItemDataTxt.setText(resultDateMonth);

            dateFormat.applyPattern(yearPattern);
            String resultDateYear = dateFormat.format(calendar.getTime());
            vTotalDataTxt.setText(resultDateYear);

            dateFormat.applyPattern(yearPattern);
            String timeY = dateFormat.format(calendar.getTime());
            vDataTabTxt.setText(timeY);

            int yearVal = calendar.get(Calendar.YEAR);

            // The range is parsed from text bounds, January 1 00:00:00 to December 31 23:59:59 of
            // the calendar's year, in the formatter's time zone. If parsing fails, both bounds
            // stay 0.
            String startDate = yearVal + "-01-01 00:00:00";
            String endDate = yearVal + "-12-31 23:59:59";
            try {
                dateFormat.applyPattern("yyyy-MM-dd HH:mm:ss");
                Date nowStartDateTime = dateFormat.parse(startDate);
                if (nowStartDateTime != null) {
                    startTime = nowStartDateTime.getTime() / 1000L;
                }
                Date nowEndTime = dateFormat.parse(endDate);
                if (nowEndTime != null) {
                    endTime = nowEndTime.getTime() / 1000L;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The request is sent before the saved time of day is restored; the range values are
        // already fixed by then.
        callDataNetWork(startTime, endTime);
        calendar.set(Calendar.HOUR_OF_DAY, hor);
        calendar.set(Calendar.MINUTE, min);
        calendar.set(Calendar.SECOND, sec);
    }

    /**
     * 设置带格式的时间文本
     */
    private void getTimePatternStr(String time, TextView textView) {
        // Shrinks unit text in a formatted time to 12dp: two characters from the first hour
        // string, one from the first minute string, and always the last character. These fixed
        // span lengths cover the units exactly only when the strings have those lengths. Any
        // failure, such as an empty string making the last span start at -1, falls back to plain
        // text.
        try{
            String hour_str = getString(R.string.rank_hour);
            String minute_str = getString(R.string.rank_minute);
            int length = time.length();
            SpannableString sp = new SpannableString(time);
            if(time.contains(hour_str)){
                int startInx = time.indexOf(hour_str);
                sp.setSpan(new AbsoluteSizeSpan(12, true), startInx, startInx + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if(time.contains(minute_str)){
                int startInx = time.indexOf(minute_str);
                sp.setSpan(new AbsoluteSizeSpan(12, true), startInx, startInx + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            sp.setSpan(new AbsoluteSizeSpan(12, true), length - 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(sp);
        }catch (Exception e){
            e.printStackTrace();
            textView.setText(time);
        }
    }

    /**
     * Searches the list in order for the first entry whose parsed unit equals index and returns
     * its data. It returns 0 when nothing matches, so gaps in the response show as zero points.
     */
    private int getTimeInfoDataByUnitIndex(int index, ArrayList<StudyTimeUnitInfo> list) {
        int result = 0;
        for (int i = 0; i < list.size(); i++) {
            StudyTimeUnitInfo info = list.get(i);
            int unit = Utils.parseInt(info.getUnit());
            if (index == unit) {
                result = info.getData();
                break;
            }
        }
        return result;
    }

    /**
     * Returns the largest data value among non-null entries, starting from 0, so a null or empty
     * list, or one with only zero or negative values, gives 0.
     */
    private int getYMaxValue(ArrayList<StudyTimeUnitInfo> list) {
        int result = 0;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                StudyTimeUnitInfo info = list.get(i);
                if (info != null && result < info.getData()) {
                    result = info.getData();
                }
            }
        }
        return result;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        try {
            // The entry's x is used as the index into listYDataValues, which was filled in the
            // same x order. An x outside that list is caught and the labels stay unchanged.
            int pInt = (int) e.getX();
            int data = listYDataValues.get(pInt);
            String showText = Utils.getFormattedTimeText(this, data);
            getTimePatternStr(showText, vItemStudyTimeTxt);
            Calendar selectedCalendar = Calendar.getInstance();
            // A copy of calendar is adjusted so the shown period stays put.
            selectedCalendar.setTimeInMillis(calendar.getTimeInMillis());
            String dateTimeStr = "";
            // Day points show an hour range; for example point 9 gives 09:00-09:59.
            if (currentSelType == 1) {
                selectedCalendar.set(Calendar.HOUR_OF_DAY, pInt);
                selectedCalendar.set(Calendar.MINUTE, 0);
                dateFormat.applyPattern("HH:mm");
                dateTimeStr = dateFormat.format(selectedCalendar.getTime());
                selectedCalendar.set(Calendar.MINUTE, 59);
                dateTimeStr = dateTimeStr + "-" + dateFormat.format(selectedCalendar.getTime());
            } else if (currentSelType == 2) {
                // Week points split the stored unit on / and join the first two parts with the
                // month and day strings, so 3/15 gives 3, the month text, 15, the day text. A unit
                // without / leaves the label empty.
                if (weekLabelXDataValues.size() > 0 && pInt < weekLabelXDataValues.size()) {
                    String[] strList = weekLabelXDataValues.get(pInt).split("/");
                    if (strList.length >= 2) {
                        dateTimeStr = strList[0] + getString(R.string.study_time_month) + strList[1] + getString(R.string.study_time_day);
                    }
                }
            } else if (currentSelType == 3) {
                // Month point k is day k + 1, and year point k is month k, with the day set to 1
                // first to avoid rolling over.
                selectedCalendar.set(Calendar.DATE, pInt + 1);
                dateFormat.applyPattern(monthDayPattern);
                dateTimeStr = dateFormat.format(selectedCalendar.getTime());
            } else if (currentSelType == 4) {
                selectedCalendar.set(Calendar.DATE, 1);
                selectedCalendar.set(Calendar.MONTH, pInt);
                dateFormat.applyPattern(monthPattern);
                dateTimeStr = dateFormat.format(selectedCalendar.getTime());
            }
            vItemDataTxt.setText(dateTimeStr);
        } catch (IndexOutOfBoundsException pException) {
            pException.printStackTrace();
        }
    }

    /**
     * Clearing the selection leaves the item labels as they were.
     */
    @Override
    public void onNothingSelected() {

    }

    private void generateLineChartData(float[] xValues, float[] yValues, String[] xValueLabels) {
        // Applies theme colors, marker, axes and data, then shows a window around today's index
        // with that point highlighted. Data set styling is applied only when the chart has no data
        // yet; later calls swap new values into the existing set.
        SkinColorManager colorManager = SkinColorManager.getInstance();
        themeColor = colorManager.getCustomColorIntValue();
        themeLightColor = getLightColorIntValue(themeColor);

        // The marker receives the same raw value list that onValueSelected reads.
        mv = new MyMarkerView(this, R.layout.custom_marker_view, listYDataValues, true);
        // Set the marker to the chart
        mv.setChartView(chart);
        chart.setMarker(mv);

        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Half a unit of padding on each side keeps the first and last points off the axis edges;
        // 24 hourly points span -0.5 to 23.5.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(xValues[xValues.length - 1] + 0.5f);
        xAxis.setValueFormatter(new CustomXValueFormatter(xValueLabels));
        xAxis.setTextColor(getResources().getColor(R.color.text_gray_jiu));
        // Granularity 1 keeps one label per integer x, matching the label array index used by the
        // formatter.
        xAxis.setGranularity(1f);
        xAxis.setTextSize(12f);
        xAxis.setYOffset(10);

        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // Adds one eighth of headroom, rounded to three decimals. The minimum is set below zero by
        // the new top divided by 10.5 so zero values sit above the bottom edge; a top of 8 becomes
        // 9 and the minimum about -0.857.
        float increaseValue = (yMaxValue / 8f);
        increaseValue = new BigDecimal(increaseValue).setScale(3, BigDecimal.ROUND_HALF_UP).floatValue();
        yMaxValue = yMaxValue + increaseValue;
        leftAxis.setAxisMinimum(-(yMaxValue) / 10.5f);
        leftAxis.setAxisMaximum(yMaxValue);
        leftAxis.setTextColor(getResources().getColor(R.color.text_gray_liu));
        leftAxis.setTextSize(12f);

        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < xValues.length; i++) {
            values.add(new Entry(xValues[i], yValues[i]));
        }

        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            // The first data set is reused, so the colors, fill and curve mode set in the else
            // branch stay from the first build.
            LineDataSet lineDataSet = (LineDataSet) chart.getData().getDataSetByIndex(0);
            lineDataSet.setValues(values);
            lineDataSet.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            LineDataSet lineDataSet = new LineDataSet(values, "");

            lineDataSet.setDrawIcons(false);
            lineDataSet.setColor(themeColor);
            lineDataSet.setCircleColor(themeColor);
            lineDataSet.setLineWidth(3f);
            lineDataSet.setCircleRadius(5f);
            lineDataSet.setCircleHoleRadius(4f);
            lineDataSet.setDrawCircleHole(true);//小圆点是否镂空
            lineDataSet.setDrawHighlightIndicators(true);
            lineDataSet.setValueTextSize(9f);
            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawFilled(true);
            // The fill runs down to the axis minimum, below zero, so the gradient covers the whole
            // area under the line.
            lineDataSet.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });
            // The gradient runs from the light theme color at the top to white at the bottom.
            int startColor = themeLightColor;
            int endColor = Color.WHITE;
            int[] colors = new int[]{startColor, endColor};
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            lineDataSet.setFillDrawable(gradientDrawable);
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(lineDataSet); // add the data sets

            // create a data object with the data sets
            LineData data = new LineData(dataSets);
            chart.setData(data);
        }
        chart.animateX(500);

        Legend lineData = chart.getLegend();
        lineData.setForm(Legend.LegendForm.LINE);
        lineData.setEnabled(false);
        // Highlighting and centering use today's position, not a position tied to the shown
        // period, so a past week highlights today's weekday.
        int currentDataIndex = getCurrentDataIndex();

        // The later setVisibleXRange call replaces both limits set just above, leaving a visible
        // window of at most 7 x units.
        chart.setVisibleXRangeMinimum(0);
        chart.setVisibleXRangeMaximum(xValues[xValues.length - 1]);
        chart.setVisibleXRange(0, 7);
        chart.highlightValue(currentDataIndex, 0);
        chart.centerViewTo(currentDataIndex, 0, YAxis.AxisDependency.RIGHT);
        // X scaling is turned off once the window is set, overriding the setting from
        // initChartView.
        chart.setScaleXEnabled(false);
        if (!chart.isShown()) {
            chart.setVisibility(View.VISIBLE);
        }
    }

    private int getCurrentDataIndex() {
        // Gives today's x index for the selected type, always from the current time rather than
        // the shown calendar: hour 0-23, weekday Monday 0 to Sunday 6, day of month minus one, or
        // month 0-11. For example Sunday (DAY_OF_WEEK 1) gives 6 and Monday (2) gives 0.
        int index = 0;

        Calendar currentCalendar = Calendar.getInstance();
        if (currentSelType == 1) {
            index = currentCalendar.get(Calendar.HOUR_OF_DAY);
        } else if (currentSelType == 2) {
            index = currentCalendar.get(Calendar.DAY_OF_WEEK);
            if (index == 1) {
                index = 6;
            } else {
                index = index - 2;
            }
        } else if (currentSelType == 3) {
            index = currentCalendar.get(Calendar.DAY_OF_MONTH) - 1;
        } else if (currentSelType == 4) {
            index = currentCalendar.get(Calendar.MONTH);
        }
        return index;
    }

    private void initChartView() {
        // One-time chart setup: white background, no description, dragging and scaling only along
        // x, and extra offsets for the labels. This activity receives value selections.
        chart = (LineChart) findViewById(R.id.study_time_chart);
        chart.setBackgroundColor(Color.WHITE);

        // no description text
        chart.getDescription().setEnabled(false);

        // enable touch gestures
        chart.setTouchEnabled(true);

        chart.setOnChartValueSelectedListener(this);

        // enable scaling and dragging
        chart.setDrawGridBackground(false);
        // X scaling enabled here is switched off again in generateLineChartData.
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);
        chart.setDragXEnabled(true);
        chart.setDragYEnabled(false);
        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(false);
        chart.setExtraLeftOffset(10);
        chart.setExtraRightOffset(10);
        chart.setExtraBottomOffset(20);
    }

    /**
     * 获取相同颜色的浅颜色值
     */
    public int getLightColorIntValue(int color){
        // Lowers saturation by 0.3 and raises value by 0.2 in HSV while keeping the hue; for
        // example HSV 200, 0.8, 0.7 becomes 200, 0.5, 0.9.
        float satRate = 0.3f;
        float lightRate = 0.2f;
        int baseColor = color;
        float baseHSV[] = new float[3];
        Color.colorToHSV(baseColor, baseHSV);
        baseHSV[1] -= satRate;
        baseHSV[2] += lightRate;
        baseColor = Color.HSVToColor(baseHSV);
        return baseColor;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the system bar color through the app object with the value 1 on every resume.
        int systemBarColor = 1;
        CustomApp.app.setSystemBarColor(this, systemBarColor);
    }
}
