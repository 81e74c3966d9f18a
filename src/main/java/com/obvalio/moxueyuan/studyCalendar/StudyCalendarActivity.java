/*
 * Shows a horizontal strip of days, from today's day number in the previous month through the same
 * day number in the next month, and loads two lists of study tasks for it. onCreate builds the
 * views and the strip in initView, scrolls near today and fires both requests. Tapping a day in
 * StudyCalendarAdapter calls calendarItemOnClickMethod, which updates the title and dateStr and
 * fires both requests again. Responses come back through onNetAPISuccess, routed by tag, and
 * refill noLimitDataList or limitDataList, the lists the two list adapters were built on. dateStr
 * is the state shared between the selected day and the dated request.
 */
package com.obvalio.moxueyuan.studyCalendar;

import android.graphics.Point;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.LearnCalendarInfo;
import com.obvalio.moxueyuan.infoData.LearnCalendarInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.signCustomCalendar.CalendarTool;
import com.obvalio.moxueyuan.signCustomCalendar.DateEntity;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.ListViewForScrollView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 学习日历界面
 */

public class StudyCalendarActivity extends BaseActivity implements OnNetAPIListener {

    private NetAPIExecutor netAPIExecutor;
    private Gson gson;

    private RecyclerView recyclerView;//日历条目RecyclerView

    private String languageStr;//语言
    private TextView vNoLimitedLabelTxt;
    private ListViewForScrollView vNoLimitedListView;
    private ListViewForScrollView vLimitedListView;

    private CalendarTool mCalendarTool;
    /**
     * Holds only in-month days of three consecutive months, in order. Its indexes are the adapter
     * positions that taps report back.
     */
    private ArrayList<DateEntity> mDataList = new ArrayList<DateEntity>();//日历列表数据集合

    /**
     * 当前年月（x 为年，y 为月）
     */
    private Point mNowCalendarPoint;

    private String yearStr;
    private String monthStr;
    /**
     * Selected day, built by joining the year, month and day. It is sent with the limited-task
     * request and replaced on each tap.
     */
    private String dateStr;
    private String titleStr;

    private StudyCalendarAdapter studyCalendarAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views.
        setContentXml(R.layout.activity_study_calendar);
        netAPIExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        // Must be set before initView, which tests it with startsWith("en") to pick the title
        // format.
        languageStr = Utils.getLanguageForParams(this);
        initView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.study_calendar_recycler_view);
        vNoLimitedLabelTxt = findViewById(R.id.study_calendar_no_limited_label_txt);
        vNoLimitedListView = findViewById(R.id.study_calendar_no_limited_list_view);
        vLimitedListView = findViewById(R.id.study_calendar_limited_list_view);
        vNoLimitedLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        // Built on noLimitDataList and limitDataList, which the field initializers have already
        // created. onNetAPISuccess later refills these same list instances.
        studyCalendarNoLimitedAdapter = new StudyCalendarNoLimitedAdapter(this, noLimitDataList);
        studyCalendarLimitedAdapter = new StudyCalendarLimitedAdapter(this, limitDataList);
        vNoLimitedListView.setAdapter(studyCalendarNoLimitedAdapter);
        vLimitedListView.setAdapter(studyCalendarLimitedAdapter);

        yearStr = getString(R.string.study_time_year);
        monthStr = getString(R.string.study_time_month);

        mCalendarTool = new CalendarTool(StudyCalendarActivity.this);

        mNowCalendarPoint = mCalendarTool.getNowCalendar();
        int nowYear = mNowCalendarPoint.x;
        int nowMonth = mNowCalendarPoint.y;
        // Starts as today, so the first limited request asks for today's tasks.
        dateStr = mCalendarTool.getmCurrenYear() +
                Utils.getTwoIntStr(mCalendarTool.getmCurrenMonth()) + Utils.getTwoIntStr(mCalendarTool.getmCurrenDay());
        List<DateEntity> lastMonthList;//前一个月的数据
        // Month rollover: in month 1 the previous month is month 12 of the year before. The
        // next-month branch below mirrors this, turning month 13 into month 1 of the next year.
        if (nowMonth - 1 <= 0) {
            lastMonthList = mCalendarTool.getDateEntityList(nowYear - 1, 12);
        } else {
            lastMonthList = mCalendarTool.getDateEntityList(nowYear, nowMonth - 1);
        }
        // The order of these three calls fixes the strip order, previous, current, next. For
        // example, if today is the 15th of a month after a 31-day month, this adds days 15 to 31
        // of the previous month, all of the current month, then days 1 to 15 of the next month.
        mDataList.addAll(getMySelfMonthData(lastMonthList, 1));
        List<DateEntity> lastCurrentMonthLis = mCalendarTool.getDateEntityList(nowYear, nowMonth);//当前月的数据
        mDataList.addAll(getMySelfMonthData(lastCurrentMonthLis, 0));
        List<DateEntity> nextMonthLis;//后一个月的数据
        if (nowMonth + 1 > 12) {
            nextMonthLis = mCalendarTool.getDateEntityList(nowYear + 1, 1);
        } else {
            nextMonthLis = mCalendarTool.getDateEntityList(nowYear, nowMonth + 1);
        }
        mDataList.addAll(getMySelfMonthData(nextMonthLis, 2));
        String nowMonthStr;
        // Pads the month to two digits for the title, so month 3 shows as 03.
        if (mNowCalendarPoint.y < 10) {
            nowMonthStr = "0" + mNowCalendarPoint.y;
        } else {
            nowMonthStr = mNowCalendarPoint.y + "";
        }
        // English gives "year - MM". Other languages put the localized year and month words after
        // each number.
        if (languageStr.startsWith("en")) {
            titleStr = mNowCalendarPoint.x + " - " + nowMonthStr;
        } else {
            titleStr = mNowCalendarPoint.x + " " + yearStr + " " + nowMonthStr + " " + monthStr;
        }
        setTitleText(titleStr);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // The adapter receives today's month once. Days of other months keep their dimmer color
        // even after a day in them is selected.
        studyCalendarAdapter = new StudyCalendarAdapter(this, mDataList, nowMonth);
        recyclerView.setAdapter(studyCalendarAdapter);
        // Scrolls three items past today so that today is not left at the edge. For example, today
        // at index 20 of 45 scrolls to 23, while today at index 43 scrolls to 43 because 46 is out
        // of range. Only the first entry marked as today is used, because of the break.
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).isNowDate) {
                //对应条目偏移3个之后
                int scrollPosition;
                if ((i + 3) < mDataList.size()) {
                    scrollPosition = i + 3;
                    recyclerView.smoothScrollToPosition(scrollPosition);
                } else {
                    scrollPosition = i;
                    recyclerView.smoothScrollToPosition(scrollPosition);
                }
                break;
            }
        }

        //获取数据
        callGetStudyDataNoLimitedNetworkMethod();
        callGetStudyDataLimitedNetworkMethod();
    }

    /**
     * Called by StudyCalendarAdapter with the tapped adapter position, which indexes mDataList
     * directly.
     */
    protected void calendarItemOnClickMethod(int position) {
        //日历条目点击事件
        DateEntity dateEntity = mDataList.get(position);
        // The highlight moves even when the entry is null. The title and reload below are skipped
        // in that case.
        if (studyCalendarAdapter != null) {
            studyCalendarAdapter.setSelectIndex(position);
            studyCalendarAdapter.notifyDataSetChanged();
        }
        String nowMonthStr;
        if (dateEntity != null) {
            if (dateEntity.month < 10) {
                nowMonthStr = "0" + dateEntity.month;
            } else {
                nowMonthStr = dateEntity.month + "";
            }
            if (languageStr.startsWith("en")) {
                // The title follows the tapped day's year and month, so tapping a day in the next
                // month changes the title.
                titleStr = dateEntity.year + " - " + nowMonthStr;
            } else {
                titleStr = dateEntity.year + " " + yearStr + " " + nowMonthStr + " " + monthStr;
            }
            setTitleText(titleStr);
            dateStr = dateEntity.year + Utils.getTwoIntStr(dateEntity.month) + Utils.getTwoIntStr(dateEntity.day);
            // Both lists reload on every tap. Only the limited request uses the new dateStr.
            callGetStudyDataNoLimitedNetworkMethod();
            callGetStudyDataLimitedNetworkMethod();
        }
    }

    /**
     * TAG 获取学习日历任务，不限期
     */
    private final int TAG_GET_STUDY_DATA_NO_LIMIT = 1;
    private StudyCalendarNoLimitedAdapter studyCalendarNoLimitedAdapter;

    private void callGetStudyDataNoLimitedNetworkMethod() {
        // Passes fixed "1" and "10" and no date, so this request is the same whatever day is
        // selected.
        Call<ResponseBody> responseBodyCall = CustomApp.app.appApiInterface.getLearnCalendarNoLimitedListData
                (AppApiParamsCreator.getLearnCalendarNoLimitedListDataParams(this
                        , CustomApp.app.userid, "1", "10"));
        // The tag is how onNetAPISuccess tells this response from the limited one.
        netAPIExecutor.async(TAG_GET_STUDY_DATA_NO_LIMIT, responseBodyCall, R.string.com_loading, this);
    }

    /**
     * TAG 获取学习日历任务，受期
     */
    private final int TAG_GET_STUDY_DATA_LIMITED = 2;
    private StudyCalendarLimitedAdapter studyCalendarLimitedAdapter;

    private void callGetStudyDataLimitedNetworkMethod() {
        // Passes "1", "500" and the current dateStr.
        Call<ResponseBody> responseBodyCall = CustomApp.app.appApiInterface.getLearnCalendarLimitedListData
                (AppApiParamsCreator.getLearnCalendarLimitedListDataParams(this
                        , CustomApp.app.userid, "1", "500", dateStr));
        netAPIExecutor.async(TAG_GET_STUDY_DATA_LIMITED, responseBodyCall, R.string.com_loading, this);
    }

    private ArrayList<LearnCalendarInfo> noLimitDataList = new ArrayList<>();
    private ArrayList<LearnCalendarInfo> limitDataList = new ArrayList<>();

    @Override
    public void onNetAPISuccess(String httpBack, int tag) {
        // An empty or null response body is ignored for both tags.
        if (!Utils.isNull(httpBack)) {
            LearnCalendarInfoData learnCalendarInfoData;
            if (tag == TAG_GET_STUDY_DATA_NO_LIMIT) {
                //不限期学习任务
                learnCalendarInfoData = null;
                // A parse failure only prints the stack trace and leaves the object null, so
                // nothing below runs.
                try {
                    learnCalendarInfoData = gson.fromJson(httpBack, LearnCalendarInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (learnCalendarInfoData != null) {
                    // If the status is not "Y", this branch leaves the list unchanged and shows
                    // nothing, unlike the limited branch.
                    if ("Y".equals(learnCalendarInfoData.getStatus())) {
                        // Clears before adding, so a response with no data empties the list shown
                        // on screen.
                        noLimitDataList.clear();
                        if (learnCalendarInfoData.getData() != null
                                && learnCalendarInfoData.getData().size() > 0) {
                            noLimitDataList.addAll(learnCalendarInfoData.getData());
                        }
                        studyCalendarNoLimitedAdapter.notifyDataSetChanged();
                    }
                }
            } else if (tag == TAG_GET_STUDY_DATA_LIMITED) {
                //受期学习任务
                learnCalendarInfoData = null;
                try {
                    learnCalendarInfoData = gson.fromJson(httpBack, LearnCalendarInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (learnCalendarInfoData != null && "Y".equals(learnCalendarInfoData.getStatus())) {
                    limitDataList.clear();
                    if (learnCalendarInfoData.getData() != null
                            && learnCalendarInfoData.getData().size() > 0) {
                        limitDataList.addAll(learnCalendarInfoData.getData());
                    }
                    studyCalendarLimitedAdapter.notifyDataSetChanged();
                } else {
                    // Runs when parsing failed or the status is not "Y", passing the raw response
                    // to the shared error reminder.
                    NetUtils.onErrorRemind(this, httpBack, "", null);
                }
            }
        }
    }

    /**
     * 筛选本月的日期数据：1 取日号不早于今天的，2 取日号不晚于今天的，其他取全部
     */
    private List<DateEntity> getMySelfMonthData(List<DateEntity> list, int month) {
        // The month argument selects the mode, as in this example with today's day number 15. Mode
        // 1 keeps days 15 and later, mode 2 keeps days 1 to 15, and any other value keeps every
        // day. If today's number is beyond the last day of the month given, mode 1 returns an
        // empty list.
        List<DateEntity> mSelfList = new ArrayList<>();
        int nowDate = mCalendarTool.getmCurrenDay();
        for (int i = 0; i < list.size(); i++) {
            // Entries whose isSelfMonthDate is false are dropped in every mode.
            if (list.get(i).isSelfMonthDate) {
                int date = list.get(i).day;
                if (month == 1) {
                    if (date >= nowDate) {
                        mSelfList.add(list.get(i));
                    }
                } else if (month == 2) {
                    if (date <= nowDate) {
                        mSelfList.add(list.get(i));
                    }
                } else {
                    mSelfList.add(list.get(i));
                }
            }
        }
        return mSelfList;
    }
}
