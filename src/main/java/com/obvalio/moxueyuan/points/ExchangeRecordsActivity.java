/*
 * Shows the user's exchange records as a three-tab pager with one ExchangeRecordsFragment per tab.
 * onCreate sets the layout and calls initView, which wires the back button, the tab bar and the
 * pager, fills listTabNames and then calls upData to attach the adapter. The adapter builds tab
 * views and fragments from listTabNames and keeps each tab's TextView in listTabTxt. The
 * page-change listener later restyles those same TextViews so the selected tab stands out.
 * listTabNames must be filled before the adapter is set, because getCount reads it.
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
import androidx.viewpager.widget.PagerAdapter;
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

public class ExchangeRecordsActivity extends BaseActivity {

    private LinearLayout vBackLayout;
    private ScrollIndicatorView vTabIndicatorView;
    private ViewPager vPointsVpager;
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    private MyIndicatorAdapter myIndicatorAdapter;
    /**
     * Tab labels in the order they were created; the page-change listener treats an entry's index
     * as its tab position.
     */
    private ArrayList<TextView> listTabTxt = new ArrayList<>();
    /**
     * The three names added in initView; their count is the number of tabs and pages.
     */
    private List<String> listTabNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_exchange_records);
        setTopNavGone();
        initView();
    }

    private void initView() {
        vBackLayout = (LinearLayout) findViewById(R.id.exchange_records_back_layout);
        vTabIndicatorView = (ScrollIndicatorView) findViewById(R.id.exchange_records_tab_indicator);
        vPointsVpager = ((ViewPager) findViewById(R.id.exchange_records_pager));

        vBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExchangeRecordsActivity.this.finish();
            }
        });

        // 20 dp and 3 dp are converted to pixels for the bar under the selected tab, which is
        // drawn in the medal line colour.
        int dip2px = Tooklkit.dip2px(this, 20.0);
        int dip2Px2 = Tooklkit.dip2px(this, 3.0);

        int mxy_goodCommit = getResources().getColor(R.color.home_line_medal_color);
        vTabIndicatorView.setScrollBar(new TabIndicatorBottomBarMXYHome(this, dip2px, dip2Px2, mxy_goodCommit));
        //初始化fragment列表
        vPointsVpager.setOffscreenPageLimit(3);
        indicatorViewPager = new IndicatorViewPager(vTabIndicatorView, vPointsVpager);

        // The order here is the tab order: positions 0, 1 and 2 become fragment types 1, 2 and 3
        // in getFragmentForPage.
        listTabNames.add(getString(R.string.goods_no_get));
        listTabNames.add(getString(R.string.goods_have_get));
        listTabNames.add(getString(R.string.goods_cancel_get));

        inflate = LayoutInflater.from(getApplicationContext());
        upData();
    }



    /**
     * 更新界面
     */
    private void upData() {
        myIndicatorAdapter = new MyIndicatorAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(myIndicatorAdapter);

        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // Every tab is restyled on each change. The tab at currentItem gets the medium
                // typeface, the darker colour and the seventeen size; all others get the regular
                // typeface and the fifteen size. getDimension returns pixels, which is why the
                // unit is COMPLEX_UNIT_PX.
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

    private class MyIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public MyIndicatorAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return listTabNames == null ? 0 : listTabNames.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // convertView is reused when one is given, but the TextView is looked up every time
            // because its label and style depend on position.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.layout_task_tab_one_bar, container, false);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.task_tab_bar_txt);
            textView.setText(listTabNames.get(position));
            // Position 0 starts styled as selected, which matches the pager's first page before
            // any change event fires.
            if (position == 0) {
                textView.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                textView.setTextColor(getResources().getColor(R.color.text_gray_san));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_seventeen));
            } else {
                textView.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                textView.setTextColor(getResources().getColor(R.color.text_gray_liu));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fifteen));
            }
            // Collected so that the page-change listener can restyle the tabs later.
            listTabTxt.add(textView);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Positions are 0-based and the fragment's type is 1-based, so tab 0 requests type 1
            // and tab 2 requests type 3.
            return ExchangeRecordsFragment.newInstance(ExchangeRecordsActivity.this, position + 1);
        }

        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }
}
