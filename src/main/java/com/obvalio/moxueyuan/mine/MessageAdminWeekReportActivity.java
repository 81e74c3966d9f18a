/*
 * Shows a report screen made of header text fields, four rows that each pair two text fields with
 * a progress bar, and a seven-point line chart. onCreate finds the views and sets the chart's
 * touch and offset behaviour. It then fills xData, yData, listXLabel and listYDataValues with
 * fixed values and hands them to generateLineChartData. That method builds the axes, the marker
 * and the data set from those arrays, so all four must be filled before it runs.
 * getLightColorIntValue derives the fill's lighter colour from the theme colour.
 */
package com.obvalio.moxueyuan.mine;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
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
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;

public class MessageAdminWeekReportActivity extends BaseActivity implements OnNetAPIListener {

    private LinearLayout vBackLayout;
    private TextView vDateTxt;
    private TextView vPeopleNumberTxt;
    private TextView vActivePeopleTxt;
    private TextView vActiveRateTxt;
    private LineChart vLineChart;
    private TextView vCourseJoinTxt;
    private TextView vCourseCompleteTxt;
    private ProgressBar vCourseProgress;
    private TextView vExamJoinTxt;
    private TextView vExamPassTxt;
    private ProgressBar vExamProgress;
    private TextView vTrainJoinTxt;
    private TextView vTrainCompleteTxt;
    private ProgressBar vTrainProgress;
    private TextView vActiveJoinTxt;
    private TextView vActiveCompleteTxt;
    private ProgressBar vActiveProgress;

    private final int TASK_TAG_GET_INFO = 1;
    private NetAPIExecutor netAPIExecutor;
    private Gson gson;

    private MyMarkerView mv;

    private int themeColor;
    private int themeLightColor;

    /**
     * Seven chart points: xData holds the positions 0 to 6, yData the heights and listXLabel one
     * axis label per position. The three must have the same length, because the entry loop and the
     * axis bounds index them together.
     */
    float[] xData = new  float[7];
    float[] yData = new float[7];
    String[] listXLabel = new String[7];

    private float xMinValue = 0f;
    private float xMaxValue = 7f;
    /**
     * Base for the left axis top. generateLineChartData pads it by one eighth and stores the
     * padded value back, so 160 becomes 180.
     */
    private float yMaxValue = 160f;
    /**
     * Holds the same seven heights as yData, as Integers, and is handed to MyMarkerView.
     */
    private ArrayList<Integer> listYDataValues= new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_message_admin_week_report);
        // The screen draws its own back row, vBackLayout, instead of using the shared top nav.
        setTopNavGone();
        initView();
        initChartView();
        gson = new Gson();
        netAPIExecutor = NetAPIExecutor.newInstance(this);
        callGetWeekInfoNetwork();
        xData[0] = 0f;
        xData[1] = 1f;
        xData[2] = 2f;
        xData[3] = 3f;
        xData[4] = 4f;
        xData[5] = 5f;
        xData[6] = 6f;

        yData[0] = 100f;
        yData[1] = 128f;
        yData[2] = 22f;
        yData[3] = 35f;
        yData[4] = 64f;
        yData[5] = 160f;
        yData[6] = 50f;

        listXLabel[0] = "9-1";
        listXLabel[1] = "9-2";
        listXLabel[2] = "9-3";
        listXLabel[3] = "9-4";
        listXLabel[4] = "9-5";
        listXLabel[5] = "9-6";
        listXLabel[6] = "9-7";

        listYDataValues.add(100);
        listYDataValues.add(128);
        listYDataValues.add(22);
        listYDataValues.add(35);
        listYDataValues.add(64);
        listYDataValues.add(160);
        listYDataValues.add(50);

        generateLineChartData(xData,yData,listXLabel);
    }

    private void initView(){
        vBackLayout = (LinearLayout) findViewById(R.id.message_admin_week_report_back_layout);
        vDateTxt = (TextView) findViewById(R.id.message_admin_week_report_title_date_txt);
        vPeopleNumberTxt = (TextView) findViewById(R.id.message_admin_week_report_user_number_txt);
        vActivePeopleTxt = (TextView) findViewById(R.id.message_admin_week_report_active_people_txt);
        vActiveRateTxt = (TextView) findViewById(R.id.message_admin_week_report_active_rate_txt);
        vLineChart = (LineChart) findViewById(R.id.message_admin_week_report_people_line_chart);
        vCourseJoinTxt = (TextView) findViewById(R.id.message_admin_week_report_course_learn_txt);
        vCourseCompleteTxt = (TextView) findViewById(R.id.message_admin_week_report_course_complete_txt);
        vCourseProgress = (ProgressBar) findViewById(R.id.message_admin_week_report_course_progress_bar);
        vExamJoinTxt = (TextView) findViewById(R.id.message_admin_week_report_exam_join_txt);
        vExamPassTxt = (TextView) findViewById(R.id.message_admin_week_report_exam_pass_txt);
        vExamProgress = (ProgressBar) findViewById(R.id.message_admin_week_report_exam_progress_bar);
        vTrainJoinTxt = (TextView) findViewById(R.id.message_admin_week_report_train_join_txt);
        vTrainCompleteTxt = (TextView) findViewById(R.id.message_admin_week_report_train_complete_txt);
        vTrainProgress = (ProgressBar) findViewById(R.id.message_admin_week_report_train_progress_bar);
        vActiveJoinTxt = (TextView) findViewById(R.id.message_admin_week_report_active_join_txt);
        vActiveCompleteTxt = (TextView) findViewById(R.id.message_admin_week_report_active_complete_txt);
        vActiveProgress = (ProgressBar) findViewById(R.id.message_admin_week_report_active_progress_bar);

        vBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initChartView(){
        vLineChart.setBackgroundColor(Color.WHITE);

        vLineChart.getDescription().setEnabled(false);
        vLineChart.setTouchEnabled(true); //启用触摸手势
        vLineChart.setDrawGridBackground(false);
        vLineChart.setScaleXEnabled(true);//缩放
        vLineChart.setScaleYEnabled(false);
        // Only horizontal dragging is allowed; with Y scaling and dragging off, the vertical range
        // stays at the axis limits.
        vLineChart.setDragXEnabled(true);
        vLineChart.setDragYEnabled(false);
        // if disabled, scaling can be done on x- and y-axis separately
        vLineChart.setPinchZoom(false);
        // Extra space on the left, right and bottom of the plot; the bottom space leaves room for
        // the x labels pushed down by setYOffset(10).
        vLineChart.setExtraLeftOffset(10);
        vLineChart.setExtraRightOffset(10);
        vLineChart.setExtraBottomOffset(20);
    }

    @Override
    public void onNetAPISuccess(String result, int tag) {
        Utils.isNull(result);
    }

    private void generateLineChartData(float[] xData, float[] yData, String[] listXLabel) {
        themeColor = getResources().getColor(R.color.bg_pink);
        // The fill colour is the theme colour made paler and brighter in HSV; see
        // getLightColorIntValue.
        themeLightColor = getLightColorIntValue(themeColor);
        // The marker receives listYDataValues, so that list must be filled before this call.
        mv = new MyMarkerView(this, R.layout.custom_marker_view, listYDataValues,false);

        mv.setChartView(vLineChart); // For bounds control
        vLineChart.setMarker(mv); // Set the marker to the chart
        // X轴属性
        XAxis x = vLineChart.getXAxis();
        x.setDrawGridLines(false);//竖着的线是否显示
        x.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴显示的位置

        // With points at 0 to 6, the bounds -0.5 and 6.5 leave half a step of space beside the
        // first and last point.
        x.setAxisMinimum(-0.5f);//设置最小值

        x.setAxisMaximum(xData[xData.length - 1] +0.5f);//设置最大值

        // Labels come from listXLabel through CustomXValueFormatter. The granularity of 1 set
        // below keeps ticks at whole positions, so each point gets one label.
        x.setValueFormatter(new CustomXValueFormatter(listXLabel));//自定义类控制显示
        x.setTextColor(getResources().getColor(R.color.text_gray_jiu));//X轴text颜色
        x.setGranularity(1f);//设置轴最小间距
        x.setTextSize(12f);//X轴上text,字体大小
        x.setYOffset(10);//X轴上text,偏移量，会移动位置
        // Y轴属性
        YAxis yAxisLeft = vLineChart.getAxisLeft();
        YAxis yAxisRight = vLineChart.getAxisRight();
        yAxisRight.setEnabled(false);
        yAxisLeft.enableGridDashedLine(10f, 10f, 0f);
        // Worked example: 160 / 8 = 20, which stays 20 after rounding to three places, so the axis
        // top is 180 and yMaxValue becomes 180. The minimum, -180 / 10.5 (about -17.1), leaves a
        // strip under zero.
        float yLabelCount = yMaxValue / 8f;
        BigDecimal yDecimalMaxValue = new BigDecimal(yLabelCount);
        float mYAxisMax = 0;
        mYAxisMax = yDecimalMaxValue.setScale(3,BigDecimal.ROUND_HALF_UP).floatValue();
        mYAxisMax = yMaxValue + mYAxisMax;
        yMaxValue = mYAxisMax;

        yAxisLeft.setAxisMinimum(-mYAxisMax/(10.5F));//设置最小值.
        yAxisLeft.setAxisMaximum(mYAxisMax);//设置最大值.
        yAxisLeft.setTextColor(getResources().getColor(R.color.text_gray_liu));//左Y轴text颜色
        yAxisLeft.setTextSize(12f);//左Y轴text字体大小

        // draw line
        ArrayList<Entry> values = new ArrayList<>();

        for (int i = 0; i < xData.length; i++) {
            values.add(new Entry(xData[i], yData[i]));
        }

        // A chart that already has a data set gets its values updated in place and is notified at
        // all three levels; only when there is no data set is a new LineDataSet built and styled.
        if (vLineChart.getData() != null && vLineChart.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet) vLineChart.getData().getDataSetByIndex(0);
            lineDataSet.setValues(values);
            lineDataSet.notifyDataSetChanged();
            vLineChart.getData().notifyDataChanged();
            vLineChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet lineDataSet = new LineDataSet(values, "");
            lineDataSet.setDrawIcons(false);
            lineDataSet.setColor(themeColor);
            lineDataSet.setCircleColor(themeColor);
            // 折线宽度
            lineDataSet.setLineWidth(3f);
            //圆圈的大小
            lineDataSet.setCircleRadius(5f);
            //圆圈中间的空心大小
            lineDataSet.setCircleHoleRadius(4f);

            lineDataSet.setDrawCircleHole(true);

            lineDataSet.setDrawHighlightIndicators(true);
            //设置折线上数字的大小
            lineDataSet.setValueTextSize(9f);

            //不显示数值在折线上
            lineDataSet.setDrawValues(false);
            // 填充折线以下区域
            lineDataSet.setDrawFilled(true);
            //当启用填充线时，使用填充颜色，以填充填充线以下的垂直空间
            lineDataSet.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // The fill runs down to the axis minimum rather than to zero, so the gradient
                    // also covers the strip below zero.
                    return vLineChart.getAxisLeft().getAxisMinimum();
                }
            });
            // The gradient runs from the lighter theme colour at the top to white at the bottom,
            // under the line.
            int[] lineGradientColors = {themeLightColor, Color.WHITE};
            lineDataSet.setFillDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,lineGradientColors));
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);//设置折线曲线的形状

            // create a data object with the data sets
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(lineDataSet); // add the datasets

            LineData data = new LineData(dataSets);

            // set data
            vLineChart.setData(data);
        }

        //执行X轴的动画
        vLineChart.animateX(500);

        Legend l = vLineChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setEnabled(false);

        // The last setVisibleXRange call replaces both limits, so the window spans 0 to 7 units
        // and all seven points fit at once.
        vLineChart.setVisibleXRangeMinimum(0.0f);
        vLineChart.setVisibleXRangeMaximum(xData[xData.length - 1]);
        vLineChart.setVisibleXRange(0f, 7f);
        // Highlights x = 3 in data set 0, the fourth point, so its marker shows on open; the view
        // is then centred on that x.
        vLineChart.highlightValue(3f, 0);

        vLineChart.centerViewTo(3f, 0f, YAxis.AxisDependency.RIGHT);

        // Turns X scaling off after the data is set, overriding the true from initChartView, so
        // only horizontal dragging remains.
        vLineChart.setScaleXEnabled(false);

        if(!vLineChart.isShown()){
            vLineChart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取较浅的颜色
     */
    public int getLightColorIntValue(int color) {
        float[] hsv  = new float[3];
        Color.colorToHSV(color, hsv); // convert to hsv
        // Example: a colour with saturation 0.8 and value 0.6 comes out at 0.5 and 0.8, paler and
        // brighter with the same hue.
        hsv[1] -= 0.3f;
        hsv[2] += 0.2f;
        return Color.HSVToColor(hsv);// convert to rgb
    }

    /**
     *  获取周报数据
     */
    private void callGetWeekInfoNetwork() {
    }
}
