/*
 * Shows reward details as three swipeable tabs, with one IntegralDetailedFragment per tab and the
 * tab position passed on as that fragment's request type. onCreate calls initView, which wires the
 * back button, the scroll bar and the IndicatorViewPager, fills listTabNames and ends in upData.
 * upData attaches the adapter and the page-change listener. The selected tab text is medium weight
 * at the seventeen size, and the other tabs are regular weight at the fifteen size. getViewForTab
 * styles tab 0 as selected on first draw, and later changes are applied through the TextViews it
 * collects in listTabTxt.
 */
package com.obvalio.moxueyuan.points;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.view.TabIndicatorBottomBarMXYHome;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：  奖励明细信息页
 */
public class IntegralDetailedActivity extends BaseActivity {

    private LinearLayout vBackLayout;//返回按钮
    private ScrollIndicatorView vTabIndicatorView; //tab栏view
    private ViewPager vPointsVpager;
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    private MyIndicatorAdapter myIndicatorAdapter;//tab菜单的适配器
    /**
     * Filled by getViewForTab; the page-change listener treats index i as tab i.
     */
    private ArrayList<TextView> listTabTxt = new ArrayList<>(); //tab的text
    /**
     * Must be filled before upData sets the adapter, since getCount and getViewForTab read it.
     */
    private List<String> listTabNames = new ArrayList<>(); // tab栏名称

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_integral_detailed);

        // The layout supplies its own back button in vBackLayout, which finishes the activity.
        setTopNavGone();
        initView();

    }

    /**
     * 功能描述: 初始化布局.
     */
    private void initView() {
        vBackLayout = (LinearLayout) findViewById(R.id.integral_detailed_back_layout);
        vTabIndicatorView = (ScrollIndicatorView) findViewById(R.id.integral_detailed_tab_indicator);
        vPointsVpager = (ViewPager) findViewById(R.id.integral_detailed_vpager);

        vBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Bar geometry in pixels: a 20dp horizontal margin and a 3dp height, converted for the
        // screen density.
        int tab_scroll_margin_horizontal = Tooklkit.dip2px(this,20.0);
        int tab_scroll_height = Tooklkit.dip2px(this,3.0);
        int scroll_bar_color =  getResources().getColor(R.color.home_line_medal_color);
        vTabIndicatorView.setScrollBar(new TabIndicatorBottomBarMXYHome(this,tab_scroll_margin_horizontal,tab_scroll_height,scroll_bar_color));

        // With three tabs, a limit of 3 keeps every page's fragment alive once created, so
        // switching tabs does not reload the lists.
        vPointsVpager.setOffscreenPageLimit(3);
        indicatorViewPager = new IndicatorViewPager(vTabIndicatorView, vPointsVpager);
        inflate = LayoutInflater.from(getApplicationContext());

        // tab栏名称
        listTabNames.add(getString(R.string.all));
        // The index in this list becomes the tab position and so the fragment's type: the all tab
        // above is 0, this one is 1 and the next is 2.
        listTabNames.add(getString(R.string.score_mark_reward_label));
        listTabNames.add(getString(R.string.points_rules_deduction));

        upData();
    }

    /**
     * 功能描述: 初始化tab菜单数据.
     */
    private void upData() {
        myIndicatorAdapter = new MyIndicatorAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(myIndicatorAdapter);

        //设置Indicator切换事件
        indicatorViewPager.setOnIndicatorPageChangeListener(
                new IndicatorViewPager.OnIndicatorPageChangeListener() {

                    @Override
                    public void onIndicatorPageChange(int preItem, int currentItem) {
                        // Restyles every collected tab label on each page change. For example,
                        // moving from tab 0 to tab 2 makes label 2 medium, seventeen size and
                        // text_gray_san, and makes labels 0 and 1 regular, fifteen size and
                        // text_gray_liu.
                        for (int i = 0; i < listTabTxt.size(); i++) {
                            TextView textView = listTabTxt.get(i);
                            if (i == currentItem) {
                                textView.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                                textView.setTextColor(getResources().getColor(R.color.text_gray_san));
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_seventeen));
                            } else {
                                textView.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                                textView.setTextColor(getResources().getColor(R.color.text_gray_liu));
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fifteen));
                            }
                        }
                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * 类描述：tab菜单的适配器
     */
    private class MyIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public MyIndicatorAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // The list is created at declaration, so this normally returns its size, 3.
            return listTabNames == null ? 0 : listTabNames.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled tab view is reused as is; only its text and style are set again below.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.layout_task_tab_one_bar, container, false);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.task_tab_bar_txt);
            textView.setText(listTabNames.get(position));

            // 第一个默认就选中
            if (position == 0) {
                textView.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                textView.setTextColor(getResources().getColor(R.color.text_gray_san));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_seventeen));
            } else {
                textView.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                textView.setTextColor(getResources().getColor(R.color.text_gray_liu));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fifteen));
            }
            // Each call appends, so listTabTxt holds the labels in the order the indicator asked
            // for them.
            listTabTxt.add(textView);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // The position becomes the fragment's type, which the fragment sends as a string
            // request parameter; for example, position 2 is sent as "2".
            return IntegralDetailedFragment.newInstance(IntegralDetailedActivity.this, position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager treat every page as removed when the adapter
            // reports a data change, so pages are recreated rather than reused.
            return FragmentStatePagerAdapter.POSITION_NONE;
        }
    }
}
