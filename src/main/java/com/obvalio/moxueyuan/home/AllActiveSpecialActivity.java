/*
 * Shows one module's task list in a pager with a single page, using the module id from the
 * launching intent, and lets the user narrow that list through a filter popup. onCreate loads the
 * layout and calls initView, which wires the back button, the popup and the indicator, then calls
 * upData to build the adapter and open the page named by the "jumpTag" extra. Filter choices are
 * kept per page index in three two-slot arrays, so reopening the popup restores that page's
 * selection. Applying a filter pushes it to the current fragment and reloads it. A dim layer fades
 * in and out with the popup, and coming back to the activity refreshes the current fragment at
 * activePosition.
 */
package com.obvalio.moxueyuan.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.task.OnTaskFilterListener;
import com.obvalio.moxueyuan.task.TaskFilterPopupWindow;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.TabIndicatorBottomBarMXYHome;
import com.nineoldandroids.animation.ObjectAnimator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块下的任务列表
 */

public class AllActiveSpecialActivity extends BaseActivity {

    /**
     * Tab titles; initView fills it with exactly one entry, so getCount returns 1 and only one
     * page exists.
     */
    private String[] names;
    private List<String> listTabNames = new ArrayList<>();
    private LayoutInflater inflate;
    private ScrollIndicatorView vScroIndicator;
    private ViewPager viewPager;
    private IndicatorViewPager indicatorViewPager;
    private MyIndicatorAdapter myIndicatorAdapter;
    /**
     * Index of the page to open first, read from the "jumpTag" extra with 0 as default;
     * getViewForTab also uses it to colour the first selected tab.
     */
    private int jumpTag;
    private String moduleId;
    //筛选弹出窗
    private TaskFilterPopupWindow filterPopWindow;
    private TextView filterTxt;
    private LinearLayout backLayout;

    /**
     * Starts at -1 and is overwritten with the indicator's current item before each use; 0 selects
     * the all slots, 1 the active slots, and any other value the special slots.
     */
    private int currentItem = -1;
    private String sign = "";
    private String type = "";

    /**
     * Each array holds {sign, type} for one page index; its slots stay null until a filter is
     * applied while that page is current.
     */
    private String[] allSignType = new String[2];
    private String[] activeSignType = new String[2];
    private String[] specialSignType = new String[2];

    /**
     * Dim layer behind the popup; it starts at alpha 0 and startAnimAlpha moves it between 0 and
     * 0.3.
     */
    private View allActiveBg;
    /**
     * Tab labels gathered in getViewForTab so the page-change listener can recolour them.
     */
    private ArrayList<TextView> listTabTxt = new ArrayList<>();
    private int activePosition;   //当前选中的位置

    /**
     * Stores the position that onRestart passes to the current fragment's nickRefreshData.
     */
    public void setActivePosition(int activePosition) {
        this.activePosition = activePosition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_all_active_special_layout);
        setTopNavGone();

        // Read before initView because getFragmentForPage hands moduleId to every page it creates.
        moduleId = getIntent().getStringExtra("moduleId");

        initView();
    }

    public void initView() {
        names = new String[]{getString(R.string.task_active)};

        vScroIndicator = (ScrollIndicatorView) findViewById(R.id.task_tab_indicator);
        viewPager = (ViewPager) findViewById(R.id.task_vpager);
        filterTxt = (TextView) findViewById(R.id.all_active_special_filter_txt);

        allActiveBg = findViewById(R.id.all_active_special_bglayer_view);

        backLayout = (LinearLayout) findViewById(R.id.all_active_special_back_layout);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Fully transparent at start, so nothing is dimmed until the popup opens.
        allActiveBg.setAlpha(0);

        initFilterWindow();

        //设置滚动条样式
        int height = Tooklkit.dip2px(AllActiveSpecialActivity.this, 20);
        int lineHeight = Tooklkit.dip2px(AllActiveSpecialActivity.this, 3);
        int skinColorDoubleValue = SkinColorManager.getInstance().getCustomColorIntValue();

        vScroIndicator.setScrollBar(new TabIndicatorBottomBarMXYHome(this, height, lineHeight, skinColorDoubleValue));
        // Keeps up to two pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(2);
        indicatorViewPager = new IndicatorViewPager(vScroIndicator, viewPager);
        inflate = LayoutInflater.from(getApplicationContext());

        // The tab strip is hidden, but its current item still decides which filter slots are read
        // and written.
        vScroIndicator.setVisibility(View.GONE);

        ((TextView) findViewById(R.id.all_active_special_title_txt)).setTypeface(CustomApp.app.typeSHSCNBOLD);
        // Must run last, because it needs indicatorViewPager and inflate, which are set above.
        upData();
    }

    private void initFilterWindow() {
        filterPopWindow = new TaskFilterPopupWindow(this);
        // Runs on any dismissal, so the dim layer fades from 0.3 back to 0 however the popup
        // closes.
        filterPopWindow.setDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {   //处理框消失的事件
                startAnimAlpha(allActiveBg, 0.3f, 0.0f);
            }
        });

        filterPopWindow.setOnTaskFilterListener(new OnTaskFilterListener() {
            //点击筛选条件完成执行的方法
            @Override
            public void onClickFinishCourseFilter() {
                // Reads the codes the user just picked as strings; setFilterPopWindwType later
                // maps them back to ints.
                sign = filterPopWindow.getViewType();
                type = filterPopWindow.getStatusType();
                // The filter is applied only after upData has created the pager adapter.
                if (indicatorViewPager != null && myIndicatorAdapter != null) {
                    currentItem = vScroIndicator.getCurrentItem();
                    //保存当前页的筛选条件
                    if (currentItem == 0) {
                        allSignType[0] = sign;
                        allSignType[1] = type;
                    } else if (currentItem == 1) {
                        activeSignType[0] = sign;
                        activeSignType[1] = type;
                    } else {
                        specialSignType[0] = sign;
                        specialSignType[1] = type;
                    }
                    // The cast holds because getFragmentForPage only creates ActiveSpecialFragment
                    // pages.
                    ActiveSpecialFragment settingFragment = (ActiveSpecialFragment) myIndicatorAdapter.getCurrentFragment();
                    settingFragment.setSignFilter(sign);
                    settingFragment.setTypeFilter(type);
                    // Reloads the fragment so the new sign and type take effect.
                    settingFragment.failRefresh();
                }
            }
        });

        //课程筛选Btn点击事件
        filterTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterPopWindow != null) {
                    // The button toggles: a showing popup is closed and the layer fades out;
                    // otherwise the popup is filled, shown under the button and the layer fades
                    // in.
                    if (filterPopWindow.isShowing()) {
                        filterPopWindow.close();
                        startAnimAlpha(allActiveBg, 0.3f, 0.0f);
                    } else {
                        // Restores the current page's saved choice before the popup becomes
                        // visible.
                        setFilterPopWindwMethod();
                        filterPopWindow.show(filterTxt);
                        startAnimAlpha(allActiveBg, 0.0f, 0.3f);
                    }
                }
            }
        });

    }

    //设置筛选弹出窗内容
    private void setFilterPopWindwMethod() {
        currentItem = vScroIndicator.getCurrentItem();
        if (currentItem == 0) {
            setFilterPopWindwType(allSignType[0], allSignType[1]);
        } else if (currentItem == 1) {
            setFilterPopWindwType(activeSignType[0], activeSignType[1]);
        } else {
            setFilterPopWindwType(specialSignType[0], specialSignType[1]);
        }
    }


    /**
     * Maps stored string codes to the popup's int indexes: a sign that Utils.isNull accepts gives
     * -1, "0" gives 0 and any other value 1; a type that Utils.isNull accepts gives -1, "0", "1"
     * and "2" keep their number, and any other value gives 3, so "5" becomes 3.
     */
    private void setFilterPopWindwType(String sign, String type) {
        if (Utils.isNull(sign)) {
            filterPopWindow.setViewTypeInt(-1);
        } else {
            if ("0".equals(sign)) {
                filterPopWindow.setViewTypeInt(0);
            } else {
                filterPopWindow.setViewTypeInt(1);
            }

        }
        if (Utils.isNull(type)) {
            filterPopWindow.setStatusTypeInt(-1);
        } else {
            if ("0".equals(type)) {
                filterPopWindow.setStatusTypeInt(0);
            } else if ("1".equals(type)) {
                filterPopWindow.setStatusTypeInt(1);
            } else if ("2".equals(type)) {
                filterPopWindow.setStatusTypeInt(2);
            } else {
                filterPopWindow.setStatusTypeInt(3);
            }
        }
    }


    private void upData() {
        // Rebuilt from names on each call, so the list never holds duplicate titles.
        listTabNames = new ArrayList<>();

        for (int i = 0; i < names.length; i++) {
            listTabNames.add(names[i]);

        }
        // Read before the adapter is set, because getViewForTab compares each position with
        // jumpTag.
        jumpTag = getIntent().getIntExtra("jumpTag", 0);
        myIndicatorAdapter = new MyIndicatorAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(myIndicatorAdapter);
        // false switches to the page without a scroll animation.
        indicatorViewPager.setCurrentItem(jumpTag, false);
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {
                // Colours the selected tab text_gray_san and every other collected tab
                // text_gray_liu.
                for (int i = 0; i < listTabTxt.size(); i++) {
                    if (i == currentItemPosition) {
                        listTabTxt.get(i).setTextColor(getResources().getColor(R.color.text_gray_san));
                    } else {
                        listTabTxt.get(i).setTextColor(getResources().getColor(R.color.text_gray_liu));
                    }
                }
            }
        });
    }

    /**
     * viewpager 适配器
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
            if (convertView == null) {
                // Inflates a new tab view only when the indicator has none to reuse.
                convertView = inflate.inflate(R.layout.task_tab_list_item, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(listTabNames.get(position));
            textView.setTypeface(CustomApp.app.typeSS);
            // Sets only the first highlight; later selection changes are recoloured by the
            // page-change listener.
            if (position == jumpTag) {
                textView.setTextColor(getResources().getColor(R.color.text_gray_san));
            }
            listTabTxt.add(textView);

            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // The position is ignored: every page gets a fresh fragment with "1" and the same
            // moduleId.
            return ActiveSpecialFragment.newInstance(AllActiveSpecialActivity.this, "1", moduleId);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild its pages whenever the adapter reports a data
            // change.
            return PagerAdapter.POSITION_NONE;
        }
    }


    @Override
    protected void handleActivityClose() {
        super.handleActivityClose();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onRestart() {    //返回当前界面刷新数据
        super.onRestart();
        // Runs when the user returns to this screen; each null check skips the refresh if the
        // pager, adapter or fragment isn't there.
        if (indicatorViewPager != null) {
            if (myIndicatorAdapter != null) {
                ActiveSpecialFragment settingFragment = (ActiveSpecialFragment) myIndicatorAdapter.getCurrentFragment();
                if (settingFragment != null) {
                    settingFragment.nickRefreshData(activePosition);
                }
            }
        }
    }

    /**
     * 透明度动画效果
     */
    private void startAnimAlpha(View view, float startAlpha, float endAlpha) {
        // Animates the view's "alpha" property over 50 ms with a decelerating curve, via the
        // nineoldandroids animator.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", startAlpha, endAlpha);
        anim.setDuration(50);//动画持续时间
        anim.setInterpolator(new DecelerateInterpolator());//设置动画插入器
        anim.start();//启动动画
    }
}
