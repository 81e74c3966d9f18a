/*
 * Shows the user's training tasks in four tabs, each backed by a MineTrainFragment whose list
 * state is the tab index plus one. initView builds the indicator and pager, then calls upData,
 * which fills the tab names, attaches MyIndicatorAdapter and installs a listener that restyles the
 * tab labels. The adapter collects each label view it hands out into listTabTxt, and that listener
 * walks this list on every page change. On each resume the activity checks two static flags on
 * TrainDetailActivity. If either is set, it clears them and asks the current fragment to refetch
 * the row at selectPosition.
 */
package com.obvalio.moxueyuan.mine;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.task.TrainDetailActivity;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.view.TabIndicatorBottomBarMXYHome;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.List;

/**
 * 中文注释：我的-我的培训
 */

public class MineTrainActivity extends BaseActivity {
    /**
     * Stays 0 unless setSelectPosition is called, so the first row is the default row that
     * onResume refetches.
     */
    private int selectPosition;//从上级页面传递的数据位置

    private ImageView vMineTrainBackTxt;
    private LinearLayout vMineTrainTopLayout;
    private ScrollIndicatorView vScroIndicator;
    private ViewPager vMineTrainPager;


    private List<String> listTabNames = new ArrayList<>();
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    private MyIndicatorAdapter myIndicatorAdapter;
    /**
     * Label views collected by getViewForTab in creation order; the page-change listener styles
     * entry i as tab i.
     */
    private ArrayList<TextView> listTabTxt = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_mine_train);
        setTopNavGone();
        initView();
    }

    private void initView() {
        vMineTrainBackTxt = (ImageView) findViewById(R.id.mine_train_back_tv);
        vMineTrainTopLayout = (LinearLayout) findViewById(R.id.mine_train_top_lly);
        vScroIndicator = (ScrollIndicatorView) findViewById(R.id.mine_train_tab_indicator);
        vMineTrainPager = (ViewPager) findViewById(R.id.mine_train_tab_viewpager);
        // The indicator bar is inset by 20 dp, drawn 3 dp high and tinted with the skin's custom
        // color; dip2px turns the dp values into pixels for the screen density.
        int margin = Tooklkit.dip2px(this, 20.0);
        int height = Tooklkit.dip2px(this, 3.0);
        int color = SkinColorManager.getInstance().getCustomColorIntValue();
        vScroIndicator.setScrollBar(new TabIndicatorBottomBarMXYHome(MineTrainActivity.this, margin, height, color));
        // With four tabs, a limit of three pages on each side keeps every other page attached, so
        // switching tabs does not recreate a fragment and lose its loaded list.
        vMineTrainPager.setOffscreenPageLimit(3);
        indicatorViewPager = new IndicatorViewPager(vScroIndicator, vMineTrainPager);
        inflate = LayoutInflater.from(getApplicationContext());
        vMineTrainBackTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        upData();
    }


    private void upData() {
        // The order of these names fixes each tab's state: the first name maps to state 1 and the
        // fourth to state 4, through getFragmentForPage.
        listTabNames.add(getString(R.string.wei_can_jia));
        listTabNames.add(getString(R.string.task_exam_state_jinxingzhong));
        listTabNames.add(getString(R.string.yiwancheng));
        listTabNames.add(getString(R.string.mine_test_unfinished));

        myIndicatorAdapter = new MyIndicatorAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(myIndicatorAdapter);
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {
                // The current page gets the text_gray_san color and the medium typeface, and every
                // other tab gets text_gray_liu and the regular typeface; both use the same size,
                // so only color and weight mark the selection.
                for (int i = 0; i < listTabTxt.size(); i++) {
                    if (i == currentItemPosition) {
                        listTabTxt.get(i).setTextColor(getResources().getColor(R.color.text_gray_san));
                        listTabTxt.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fourteen));
                        listTabTxt.get(i).setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                    } else {
                        listTabTxt.get(i).setTextColor(getResources().getColor(R.color.text_gray_liu));
                        listTabTxt.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fourteen));
                        listTabTxt.get(i).setTypeface(CustomApp.app.typeSHSCNREGULAR);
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
            // The recycled view is reused when one is given; the inflated layout's root must be a
            // TextView for the cast below.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.layout_course_tab_textview, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(listTabNames.get(position));
            // Position 0 starts highlighted to match the pager's first page, before any
            // page-change callback has run.
            if (position == 0) {
                textView.setTextColor(getResources().getColor(R.color.text_gray_san));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fourteen));
                textView.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            } else {
                textView.setTextColor(getResources().getColor(R.color.text_gray_liu));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fourteen));
                textView.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            }

            // Registers the label so the listener set in upData can restyle it later.
            listTabTxt.add(textView);


            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Tab positions 0 to 3 become states 1 to 4 in the fragment's list request.
            return MineTrainFragment.newInstance(position + 1);
        }


        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks an item as no longer in place, so after a data change the pager
            // rebuilds the page instead of keeping it.
            return PagerAdapter.POSITION_NONE;
        }
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    protected void onResume() {
        super.onResume();
        CustomApp.app.setSystemBarColor(this, 3);
        if (myIndicatorAdapter != null) {
            MineTrainFragment fragment = (MineTrainFragment) myIndicatorAdapter.getCurrentFragment();
            if (fragment != null && (TrainDetailActivity.isPraiseChange || TrainDetailActivity.isCommentChange)) {//判断数据有刷新时
                // Both flags are cleared before the refetch, so a later resume does not repeat it
                // unless TrainDetailActivity sets them again.
                TrainDetailActivity.isPraiseChange = false;
                TrainDetailActivity.isCommentChange = false;
                // Refreshes only one row, through the fragment's asynchronous single-row path, not
                // the whole list.
                fragment.nickRefreshMineTrainList(selectPosition);
            }
        }
    }
}
