/*
 * Shows an exam ranking screen as four swipeable pages under a scrolling tab strip, each page an
 * ExamRankDetailFragment for the same exam. onCreate builds the tab titles before initView,
 * because the adapter reads tabs for its count and its labels. initView reads examId from the
 * intent, links the indicator to the pager and installs the adapter. Tab text views are collected
 * in listTabTxt and recoloured on each page change, so the current tab stands out.
 */
package com.obvalio.moxueyuan.exam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;

import java.util.ArrayList;
import java.util.List;

public class ExamRankActivity extends BaseActivity {
    private ScrollIndicatorView vTabExamRankDetailIndicator;
    private ViewPager vPager;
    private LayoutInflater inflate;
    private String[] tabs;

    /**
     * Pairs with tabs by index, so page i passes types[i] to its fragment. Both arrays must keep
     * the same length and order.
     */
    private String[] types={"","d","w","m"};

    private IndicatorViewPager indicatorViewPager;

    private List<String> listTabNames = new ArrayList<String>();
    private ArrayList<TextView> listTabTxt = new ArrayList<TextView>();

    private String examId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_exam_rank);
        CustomApp.app.addActivity(this);
        tabs = new String[] {getString(R.string.exam_rank_tab_all),getString(R.string.continuous_attendance_today),getString(R.string.exam_rank_tab_week),getString(R.string.exam_rank_tab_month)};

        initView();
    }

    public void initView(){
        setTitleText(R.string.exam_rank);

        if (getIntent().getExtras() != null) {
            // examId stays null when the intent has no extras, and that null is passed to every
            // fragment.
            examId = getIntent().getExtras().getString("examId");
        }

        vTabExamRankDetailIndicator = (ScrollIndicatorView)findViewById(R.id.exam_rank_tab_indicator);
        vPager = (ViewPager) findViewById(R.id.exam_rank_vpager);
        vTabExamRankDetailIndicator.setScrollBar(new LayoutBar(getApplicationContext(), R.layout.layout_rank_indicator_tab_bar,ScrollBar.Gravity.CENTENT_BACKGROUND));
        // With four pages, a limit of 3 keeps every page's fragment alive, so switching tabs does
        // not recreate them.
        vPager.setOffscreenPageLimit(3);
        indicatorViewPager = new IndicatorViewPager(vTabExamRankDetailIndicator, vPager);
        upData();
    }

    private void upData(){
        listTabNames = new ArrayList<String>();
        for(int i=0;i<tabs.length;i++){
            listTabNames.add(tabs[i]);
        }
        indicatorViewPager.setAdapter(new ExamRankIndicatorAdapter(getSupportFragmentManager()));
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {
                // Recolours by index and relies on entry i of listTabTxt being the view for tab i.
                // The current tab gets text_gray_san and every other tab gets text_gray_b6.
                for(int i=0;i<listTabTxt.size();i++){
                    if(i==currentItemPosition){
                        listTabTxt.get(i).setTextColor(getResources().getColor(R.color.text_gray_san));
                    }else{
                        listTabTxt.get(i).setTextColor(getResources().getColor(R.color.text_gray_b6));
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        CustomApp.app.setSystemBarColor(this,1);
    }



    private class ExamRankIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public ExamRankIndicatorAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            // Creates the shared inflater here, so getViewForTab can only run once the adapter
            // exists.
            inflate = LayoutInflater.from(getApplicationContext());
        }

        @Override
        public int getCount() {
            return tabs.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.rank_indicator_tab_text, container, false);
            }
            TextView textView = (TextView) convertView;
            // getCount returns tabs.length, so position is below it and the modulo leaves it
            // unchanged.
            textView.setText(tabs[position % tabs.length]);
            textView.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            // The starting colours mark tab 0 as selected, matching the pager's first page before
            // any page-change callback fires.
            if(position==0){
                textView.setTextColor(getResources().getColor(R.color.text_gray_san));
            }else{
                textView.setTextColor(getResources().getColor(R.color.text_gray_b6));
            }
            // Each call appends the view, so the page-change loop recolours every view handed out
            // here.
            listTabTxt.add(textView);
            return convertView;
        }



        @Override
        public Fragment getFragmentForPage(int position) {
            return ExamRankDetailFragment.newInstance(ExamRankActivity.this,examId,types[position]);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells the ViewPager that any existing page may be stale, so it
            // rebuilds the pages when the data changes.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
