/*
 * Shows three titled tabs over a ViewPager, each page being a TaskListFragment created with its
 * position. onCreateView inflates the layout and takes the host SearchActivity. initView then
 * builds the indicator and pager, and upData attaches the adapter and page listener and jumps to
 * the activity's starting index. Tab TextViews are collected in listTabTxt as the indicator asks
 * for them and are recoloured whenever the page changes. Created pages are kept by position in
 * listFragment so refreshData can reach the page currently shown.
 */
package com.obvalio.moxueyuan.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.task.TaskListFragment;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.view.TabIndicatorBottomBar;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果里标签
 */
public class SearchTaskTypeFragment extends Fragment {

    /**
     * Filled in initView, which runs from onCreateView, where getString can resolve resources.
     */
    private String[] names;

    private View parentView;
    /**
     * Comes from the cast in onCreateView, which throws ClassCastException if any other activity
     * hosts this fragment.
     */
    private SearchActivity context;
    private ScrollIndicatorView vScroIndicator;
    private ViewPager viewPager;

    private IndicatorViewPager indicatorViewPager;

    private List<String> listTabNames = new ArrayList<>();
    private LayoutInflater inflate;
    /**
     * Indexed by page position, with null in slots whose page has not been created yet.
     */
    private ArrayList<TaskListFragment> listFragment = new ArrayList<>();
    /**
     * The page listener colours entry i by comparing i with the current page index.
     */
    private ArrayList<TextView> listTabTxt = new ArrayList<>();

    public IndicatorViewPager getIndicatorViewPager() {
        return indicatorViewPager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_search_other_type, container, false);
        // Must come before initView, because upData calls context.getIndex and initView uses
        // context.getApplicationContext.
        context = (SearchActivity) getActivity();
        initView();
        return parentView;
    }

    private void initView(){
        names = new String[]{getString( R.string.task_exam),getString( R.string.base_course),getString( R.string.train_active_title)};
        vScroIndicator = (ScrollIndicatorView)parentView.findViewById(R.id.fragment_search_other_type_indicator);
        viewPager = (ViewPager) parentView.findViewById(R.id.fragment_search_other_type_viewpager);
        //初始化滚动条
        int with = ViewGroup.LayoutParams.MATCH_PARENT;
        // The bar height stays 0 if there is no context to convert the 2dp value.
        int height = 0;
        if(getContext() != null){
            height = Tooklkit.dip2px(getContext(),2.0);
        }
        vScroIndicator.setScrollBar(new TabIndicatorBottomBar(getContext(),with,height
                ,SkinColorManager.getInstance().getCustomColorIntValue()));
        // With three pages, a limit of 2 keeps every created page alive whichever page is current.
        viewPager.setOffscreenPageLimit(2);
        indicatorViewPager = new IndicatorViewPager(vScroIndicator,viewPager);
        //初始化Adapter
        inflate = LayoutInflater.from(context.getApplicationContext());
        upData();
    }

    private void upData(){
        listTabNames = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            listTabNames.add(names[i]);
        }
        // The adapter must be set before setCurrentItem below can select a page.
        indicatorViewPager.setAdapter(new MyIndicatorAdapter(getChildFragmentManager()));

        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // For example, moving to page 1 gives entry 1 the theme colour and turns entries 0
                // and 2 gray.
                for(int i = 0 ;i<listTabTxt.size();i++){
                    if(i==currentItem){
                        listTabTxt.get(i).setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
                    }else {
                        listTabTxt.get(i).setTextColor(getResources().getColor(R.color.text_gray_san));
                    }

                }

            }
        });

        int index =  context.getIndex();
        // Page 0 is already the initial page, so only a nonzero index needs the animated jump.
        if(index != 0){
            indicatorViewPager.setCurrentItem(index,true);
        }
    }
    public void refreshData(){
        int  currentIndex = indicatorViewPager.getCurrentItem();
        // The visible page may not be recorded yet, so the code checks both the bounds and for
        // null before calling failRefresh on that page only.
        if(currentIndex<listFragment.size() && listFragment.get(currentIndex) != null){
            listFragment.get(currentIndex).failRefresh();
        }

    }
    private class MyIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter{

        public MyIndicatorAdapter(FragmentManager fragmentManager){
            super(fragmentManager);
        }

        @Override
        public int getCount() {

            // Returns 0 while listTabNames is null so the pager shows no pages.
            return (listTabNames == null) ? 0 : listTabNames.size();
        }
        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null){
                convertView = inflate.inflate(R.layout.task_tab_list_item, container, false);
            }
            final TextView tabTxt = (TextView) convertView ;

            // Resets to gray first because a reused view may still carry the theme colour.
            // Position 0 is then recoloured to match the pager's starting page.
            tabTxt.setTextColor(context.getResources().getColor(R.color.text_gray_san));

            tabTxt.setText(listTabNames.get(position));

            tabTxt.setTypeface(CustomApp.app.typeSS);
            if(position==0){
                tabTxt.setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
            }

            listTabTxt.add(tabTxt);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            TaskListFragment fragment =  TaskListFragment.newInstance( context, String.valueOf(position), "");
            // Pads the list so set() is in range. For example, creating position 2 first on an
            // empty list adds three nulls, then replaces index 2.
            while (listFragment.size() <= position) {
                listFragment.add(null);
            }
            listFragment.set(position, fragment);
            return fragment;
        }
        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager treat every page as changed on notifyDataSetChanged,
            // so it discards and recreates the pages.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
