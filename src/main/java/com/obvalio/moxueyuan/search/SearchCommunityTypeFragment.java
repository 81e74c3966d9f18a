/*
 * Shows community search results as three tabs in a ViewPager driven by an IndicatorViewPager.
 * Each page is a CommunityListFragment that the adapter creates on demand and records in
 * listFragment by position. Tab label views are recorded as they are created, so the page-change
 * listener can give the current tab the theme color and the others gray. On creation it reopens on
 * the tab given by the host SearchActivity's getIndex. The host reads the pager back through
 * getIndicatorViewPager to carry the tab into the next search.
 */
package com.obvalio.moxueyuan.search;

import android.graphics.Color;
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
import com.obvalio.moxueyuan.community.CommunityListFragment;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.view.TabIndicatorBottomBar;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索社区类型的结果页面
 */
public class SearchCommunityTypeFragment extends Fragment {
    /**
     * The host activity, cast in onCreateView, so this fragment only works inside SearchActivity.
     */
    private SearchActivity context;
    private View parentView;
    private ScrollIndicatorView vScroIndicator;
    private ViewPager viewPager;
    private IndicatorViewPager indicatorViewPager;
    private String[] names;
    /**
     * Rebuilt from names in upData; the adapter's tab count and labels come from it.
     */
    private List<String> nameList = new ArrayList<String>();
    private LayoutInflater inflate;
    //viewPager所加载的fragment
    private ArrayList<CommunityListFragment> listFragment = new ArrayList<>();
    //记录viewPager的标题文字
    private ArrayList<TextView> listTabTxt = new ArrayList<TextView>();

    public IndicatorViewPager getIndicatorViewPager() {
        return indicatorViewPager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated before initView runs, because initView looks its views up in
        // parentView.
        parentView = inflater.inflate(R.layout.fragment_search_other_type, container, false);
        context = (SearchActivity) getActivity();
        initView();
        return parentView;
    }

    private void initView() {
        names = new String[]{
                getString(R.string.comunity_tab_communication),
                getString(R.string.comunity_tab_coursequestion),
                getString(R.string.comunity_tab_newsmessage)};
        vScroIndicator = (ScrollIndicatorView) parentView.findViewById(R.id.fragment_search_other_type_indicator);
        viewPager = (ViewPager) parentView.findViewById(R.id.fragment_search_other_type_viewpager);

        int barWidth = 0;
        if (getContext() != null) {
            // The indicator bar is 2dp thick, or 0 when no context is attached.
            barWidth = Tooklkit.dip2px(getContext(), 2);
        }
        vScroIndicator.setScrollBar(new TabIndicatorBottomBar(getContext(),
                Color.WHITE, barWidth, SkinColorManager.getInstance().getCustomColorIntValue()));
        // A limit of 2 around the current page covers all three tabs, so pages stay alive once
        // created.
        viewPager.setOffscreenPageLimit(2);
        indicatorViewPager = new IndicatorViewPager(vScroIndicator, viewPager);
        inflate = LayoutInflater.from(context.getApplicationContext());
        upData();
    }

    private void upData() {
        nameList = new ArrayList<String>();
        for (int i = 0; i < names.length; i++) {
            nameList.add(names[i]);
        }

        // The adapter is set before the listener and the initial tab, so both act on populated
        // tabs.
        indicatorViewPager.setAdapter(new MyIndicatorAdapter(getChildFragmentManager()));

        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // Assumes entry i of listTabTxt is the label of tab i.
                for (int i = 0; i < listTabTxt.size(); i++) {
                    if (i == currentItem) {
                        listTabTxt.get(i).setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
                    } else {
                        listTabTxt.get(i).setTextColor(getResources().getColor(R.color.text_gray_san));
                    }
                }
            }
        });

        // 0 is already the default tab, so only another value moves the pager; for example 2
        // scrolls to the third tab.
        int index = context.getIndex();
        if (index != 0) {
            indicatorViewPager.setCurrentItem(index, true);
        }
    }

    /**
     * 如果是失败状态，点击，则先刷新数据
     */
    public void refreshData() {
        // Retries loading on the visible page only.
        int currentPosition=indicatorViewPager.getCurrentItem();
        // Pages are created lazily, so the list may be shorter than the pager's page count or
        // hold gaps.
        if(currentPosition<listFragment.size() && listFragment.get(currentPosition)!=null){
            listFragment.get(currentPosition).failRefresh();
        }
    }

    private class MyIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public MyIndicatorAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // Returns 3 once upData has filled nameList.
            return nameList == null ? 0 : nameList.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.task_tab_list_item, container, false);
            }
            TextView textView = (TextView) convertView;
            // Each tab starts gray and tab 0 gets the theme color, matching the default page
            // before any change event.
            textView.setTextColor(context.getResources().getColor(R.color.text_gray_san));
            textView.setText(nameList.get(position));
            textView.setTypeface(CustomApp.app.typeSS);
            if (position == 0) {
                textView.setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
            }
            listTabTxt.add(textView);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Pads the list with nulls up to position so set() cannot go out of range. For
            // example, the first call for position 2 on an empty list adds three nulls and then
            // stores the fragment at index 2.
            CommunityListFragment frag = CommunityListFragment.newInstance(context, position,0);
            while (listFragment.size() <= position) {
                listFragment.add(null);
            }
            listFragment.set(position, frag);
            return frag;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed, so notifyDataSetChanged
            // rebuilds all pages.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
