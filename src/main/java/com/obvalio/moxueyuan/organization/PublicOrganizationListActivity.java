/*
 * Hosts a two-tab pager of organization lists under a skin-coloured title bar with a back button
 * and an introduction button that opens a web page. Each page is a PublicOrganizationListFragment
 * whose type is its page index as a string, so the second tab gets type "1". The tab to open first
 * comes from the "jump" intent extra. The TextViews created for the tabs are collected in
 * listTabTxt, and the page-change listener gives the selected one the skin colour and all the
 * others white.
 */
package com.obvalio.moxueyuan.organization;

import android.content.Intent;
import android.os.Bundle;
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
import com.obvalio.moxueyuan.comm.CommentWebActivity;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;

import java.util.ArrayList;
import java.util.List;

public class PublicOrganizationListActivity extends BaseActivity {

    //顶部tab
    private ScrollIndicatorView vScroIndicator;
    private ViewPager viewPager;
    private ImageView imgBack;
    private ImageView imgIntroduce;

    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    private MyIndicatorAdapter myIndicatorAdapter;

    /**
     * The order of this list fixes the tab positions and therefore the type each fragment gets.
     */
    private List<String> listTabNames = new ArrayList<>();
    private LinearLayout layoutTitle;
    /**
     * Stays -1 until initView reads the intent extra.
     */
    private int currentItem = -1;//当前页
    /**
     * getViewForTab appends on every call, and the colour loop goes over every entry in the list.
     */
    private ArrayList<TextView> listTabTxt = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_public_organization_list);

        //设置导航隐藏
        setTopNavGone();
        initView();
    }

    private void initView() {

//      顶部tab栏数据
        listTabNames.add(getString(R.string.quanbu_xuexihao));
        listTabNames.add(getString(R.string.wode_xuexihao));

//      顶部tab栏初始化
        vScroIndicator = (ScrollIndicatorView) findViewById(R.id.pub_org_list_tab_indicator);
        viewPager = (ViewPager) findViewById(R.id.pub_org_list_vpager);
        imgBack = (ImageView) findViewById(R.id.pub_org_list_back_img);
        imgIntroduce = (ImageView) findViewById(R.id.pub_org_list_jieshao_img);
        layoutTitle =  (LinearLayout) findViewById(R.id.pub_org_list_title_layout);
        // The title bar takes the current skin colour, the same colour onResume gives the system
        // bar.
        layoutTitle.setBackgroundColor(SkinColorManager.getInstance().getCustomColorIntValue());
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imgIntroduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到web页面
                Intent intent = new Intent(PublicOrganizationListActivity.this, CommentWebActivity.class);
                intent.putExtra("title", getString(R.string.organization_introduce_title));
                intent.putExtra("url", "http://m.learning.example/views/app/app_xuexihao.php");
                startActivity(intent);
            }
        });
        vScroIndicator.setScrollBar(new LayoutBar(getApplicationContext(), R.layout.layout_course_tab_bar, ScrollBar.Gravity.CENTENT_BACKGROUND));
        // A limit of 2 keeps both pages' fragments alive when switching tabs, so neither list is
        // rebuilt on a tab change.
        viewPager.setOffscreenPageLimit(2);
        indicatorViewPager = new IndicatorViewPager(vScroIndicator, viewPager);
        inflate = LayoutInflater.from(getApplicationContext());
        // A missing extra opens the first tab; for example jump = 1 opens the second tab, whose
        // fragment has type "1".
        currentItem = getIntent().getIntExtra("jump", 0);
        // The adapter has to be set before setCurrentItem, which is why upData runs first.
        upData();
        indicatorViewPager.setCurrentItem(currentItem, false);

    }

    private void upData() {
        myIndicatorAdapter = new MyIndicatorAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(myIndicatorAdapter);
        // Recolours by position on each page change: the current tab gets the skin colour and
        // every other tab white.
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {
                for (int i = 0; i < listTabTxt.size(); i++) {
                    if (i == currentItemPosition) {
                        listTabTxt.get(i).setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
                    } else {
                        listTabTxt.get(i).setTextColor(getResources().getColor(R.color.white));
                    }
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied on each resume so the system bar follows the skin colour again after returning
        // from another screen.
        CustomApp.app.setSystemBarColor(this, SkinColorManager.getInstance().getCustomColorIntValue());
    }

    private class MyIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        public MyIndicatorAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return listTabNames == null ? 0: listTabNames.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (null == convertView ) {
                convertView = inflate.inflate(R.layout.layout_course_tab_textview, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(listTabNames.get(position));
            textView.setTypeface(CustomApp.app.typeSS);
            // Only position 0 gets the skin colour here; other tabs keep the layout's default
            // colour until the page-change listener recolours them.
            if (position == 0) {
                textView.setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
            }
            listTabTxt.add(textView);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // The page index becomes the fragment type, for example "0" for the first tab and "1"
            // for the second.
            return PublicOrganizationListFragment.newInstance(PublicOrganizationListActivity.this, String.valueOf(position));
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager treat every page as changed on a data-set change, so
            // pages are recreated rather than reused.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
