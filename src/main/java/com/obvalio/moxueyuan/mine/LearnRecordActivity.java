/*
 * Shows the learning records screen as a three-tab indicator over a ViewPager, with one
 * LearnRecordFragment per tab. onCreate runs init, which wires the indicator bar, reads the intent
 * extras and calls upData to build the tab names, the adapter and the page-change listener. Every
 * tab TextView that the adapter builds is appended to listTabTxt. The page-change listener and
 * setTabColor both restyle those views by list order against the current page. setTabColor runs
 * once from the handler, about a second after creation.
 */
package com.obvalio.moxueyuan.mine;

import android.os.Bundle;
import android.os.Message;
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
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.view.TabIndicatorBottomBarMXYHome;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.List;

public class LearnRecordActivity extends BaseActivity implements CustomHandler.Callback {
    private ImageView vLearnRecordBackTxtv;
    private ViewPager vLearnRecodePager;
    private LinearLayout vRecordLly;
    private ScrollIndicatorView vScroIndicator;
    private List<String> listTabNames = new ArrayList<String>();
    /**
     * Gets one entry per getViewForTab call, in call order. Both restyling paths treat index j as
     * tab j.
     */
    private ArrayList<TextView> listTabTxt = new ArrayList<TextView>();
    private String[] names;
    // 自定义指示器
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    private MyIndicatorAdapter myIndicatorAdapter;

    /**
     * Set only from outside, by LearnRecordAdapter's row click, when the adapter's context is this
     * activity.
     */
    private int positionMySel;

    public void setPositionMySel(int positionMySel) {
        this.positionMySel = positionMySel;
    }

    /**
     * Comes from the "tabNum" intent extra, default 0. It is read in init before upData, which
     * uses it to pick the starting page.
     */
    private int tabNum;//点进我的详情，跳转到哪个指定标签页
    private final int TAG_REFRESH_TAB_THEME_COLOR = 3;
    /**
     * Built with this activity, and onCreate also sets it as the callback before the first message
     * is posted.
     */
    private final CustomHandler handler = new CustomHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.mine_learn_record_activity_layout);
        setTopNavGone();
        init();
        handler.setCallback(this);
        // The delayed message reaches handleCustomMessage, which calls setTabColor. That call
        // restyles whatever tab views exist by then, and does nothing if there are fewer than
        // three.
        handler.sendEmptyMessageDelayed(TAG_REFRESH_TAB_THEME_COLOR, 1000);
    }

    private void init() {

        // The order here fixes both the tab order and the fragment argument from
        // getFragmentForPage: tab 0 gets 1, tab 1 gets 2 and tab 2 gets 3.
        names = new String[]{getString(R.string.xuexizhong), getString(R.string.yiwancheng), getString(R.string.mine_browsing_history)};
        vLearnRecordBackTxtv = findViewById(R.id.learn_record_back);
        vRecordLly = (LinearLayout) findViewById(R.id.learn_record_lly);
        // 自定义指示器&分页
        vScroIndicator = findViewById(R.id.learn_tab_indicator);
        vLearnRecodePager = findViewById(R.id.mine_tab_viewpager);
        // 20dp and 3dp are converted to pixels and passed with the current skin color to the
        // bottom bar under the tabs.
        int magicMargin = Tooklkit.dip2px(LearnRecordActivity.this, 20);
        int magicWidth = Tooklkit.dip2px(LearnRecordActivity.this, 3);
        int selectColorIntValue = SkinColorManager.getInstance().getCustomColorIntValue();
        vScroIndicator.setScrollBar(new TabIndicatorBottomBarMXYHome(LearnRecordActivity.this, magicMargin, magicWidth, selectColorIntValue));
        // With three pages, a limit of 2 keeps every page alive whichever page is showing, so
        // switching tabs does not recreate fragments.
        vLearnRecodePager.setOffscreenPageLimit(2);
        indicatorViewPager = new IndicatorViewPager(vScroIndicator, vLearnRecodePager);
        inflate = LayoutInflater.from(getApplicationContext());

        tabNum = getIntent().getIntExtra("tabNum", 0);
        upData();

        // When "hidebackimg" is true the back image is hidden. Otherwise tapping it finishes the
        // activity.
        boolean hideBack = getIntent().getBooleanExtra("hidebackimg", false);
        if (hideBack) {
            vLearnRecordBackTxtv.setVisibility(View.GONE);
        } else {
            vLearnRecordBackTxtv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Copies names into a fresh listTabNames and installs a new adapter. It then registers the
     * restyling listener and jumps to tabNum.
     */
    private void upData() {//更新数据并绑定数据
        listTabNames = new ArrayList<String>();
        for (int i = 0; i < names.length; i++) {
            listTabNames.add(names[i]);
        }
        myIndicatorAdapter = new MyIndicatorAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(myIndicatorAdapter);

        // Selected and unselected tabs use the same text size and differ only in color and
        // typeface.
        final int selectColor = getResources().getColor(R.color.text_gray_san);
        final int unSelectColor = getResources().getColor(R.color.text_gray_liu);

        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                for (int j = 0; j < listTabTxt.size(); j++) {
                    if (j == currentItem) {
                        //viewpager切换时设置字体的选中与非选中字体颜色和大小
                        listTabTxt.get(j).setTextColor(selectColor);
                        listTabTxt.get(j).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fourteen));
                        listTabTxt.get(j).setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                    } else {
                        listTabTxt.get(j).setTextColor(unSelectColor);
                        listTabTxt.get(j).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fourteen));
                        listTabTxt.get(j).setTypeface(CustomApp.app.typeSHSCNREGULAR);
                    }
                }
            }
        });

        // Page 0 is already current after setAdapter, so the jump is skipped for 0. When it
        // happens, false switches pages without animation.
        if (tabNum != 0) {
            indicatorViewPager.setCurrentItem(tabNum, false);
        }
    }

    @Override
    public void handleCustomMessage(Message msg) {
        // Only TAG_REFRESH_TAB_THEME_COLOR (3) is handled. Any other what value is ignored.
        switch (msg.what) {
            case TAG_REFRESH_TAB_THEME_COLOR:
                setTabColor();
                break;
        }
    }

    /**
     * Applies the same styling as the page-change listener, but reads the current page from
     * indicatorViewPager. It needs at least three collected tab views before it changes anything.
     */
    public void setTabColor() {//切换模板颜色更换
        if (indicatorViewPager != null) {
            if (listTabTxt != null && listTabTxt.size() >= 3) {
                for (int j = 0; j < listTabTxt.size(); j++) {
                    if (j == indicatorViewPager.getCurrentItem()) {
                        //设置字体的选中与非选中字体颜色和大小
                        listTabTxt.get(j).setTextColor(getResources().getColor(R.color.text_gray_san));
                        listTabTxt.get(j).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fourteen));
                        listTabTxt.get(j).setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                    } else {
                        listTabTxt.get(j).setTextColor(getResources().getColor(R.color.text_gray_liu));
                        listTabTxt.get(j).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fourteen));
                        listTabTxt.get(j).setTypeface(CustomApp.app.typeSHSCNREGULAR);
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, not just at creation, so the bar color is set again whenever
        // the screen returns to the front.
        CustomApp.app.setSystemBarColor(this, 3);
    }

    /**
     * 自定义指示器&分页构造方法
     */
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
            // Reuses the indicator's recycled tab view when one is passed in. Otherwise it
            // inflates a new one, which the cast below treats as a TextView.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.task_tab_list_item, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(listTabNames.get(position));
            // Only position 0 starts in the selected style, even when tabNum opens another page.
            // The listener and setTabColor correct the styling later.
            if (position == 0) {
                textView.setTextColor(getResources().getColor(R.color.text_gray_san));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fourteen));
                { textView.setTypeface(CustomApp.app.typeSHSCNMEDIUM); }
            } else {
                textView.setTextColor(getResources().getColor(R.color.text_gray_liu));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fourteen));
                { textView.setTypeface(CustomApp.app.typeSHSCNREGULAR); }
            }
            // Appends on every call, even when convertView was recycled, so the list reflects call
            // order rather than distinct views.
            listTabTxt.add(textView);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {//参数：1学习中，2已完成，3历史浏览界面
            // Page 0 gets 1 (learning), page 1 gets 2 (completed) and page 2 gets 3 (browsing
            // history).
            return LearnRecordFragment.newInstance(position + 1);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager treat every existing page as gone on a data-set
            // change, so pages are rebuilt instead of kept.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
