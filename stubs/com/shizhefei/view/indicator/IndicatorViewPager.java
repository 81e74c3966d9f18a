// Stand-in for the ViewPagerIndicator library's IndicatorViewPager: binds a ScrollIndicatorView's tabs to a ViewPager.
package com.shizhefei.view.indicator;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class IndicatorViewPager {

    public interface OnIndicatorPageChangeListener {
        void onIndicatorPageChange(int preItem, int currentItem);
    }

    /** Gives a tab view and a fragment for each page. */
    public static abstract class IndicatorFragmentPagerAdapter {

        /**
         * The library lets callers reach the pager adapter and the tab adapter through public
         * getters; here the pager adapter is reachable only inside this class, and the tabs are
         * built only by ScrollIndicatorView.setTabs.
         */
        private final FragmentPagerAdapter pagerAdapter;
        private Fragment currentFragment;
        private final SparseArray<Fragment> madeFragments = new SparseArray<>();
        private ScrollIndicatorView indicator;

        @SuppressWarnings("deprecation")
        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            // The old behaviour keeps setUserVisibleHint, which the app's fragments load on.
            pagerAdapter = new FragmentPagerAdapter(fragmentManager) {
                @Override
                public Fragment getItem(int position) {
                    return getFragmentForPage(position);
                }

                @Override
                public int getCount() {
                    return IndicatorFragmentPagerAdapter.this.getCount();
                }

                @Override
                public int getItemPosition(Object object) {
                    return IndicatorFragmentPagerAdapter.this.getItemPosition(object);
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    Fragment fragment = (Fragment) super.instantiateItem(container, position);
                    madeFragments.put(position, fragment);
                    return fragment;
                }

                @Override
                public void setPrimaryItem(ViewGroup container, int position, Object object) {
                    super.setPrimaryItem(container, position, object);
                    currentFragment = (Fragment) object;
                }
            };
        }

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);

        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_UNCHANGED;
        }

        /** The fragment of the page now showing, or null before the pager has shown one. */
        public Fragment getCurrentFragment() {
            return currentFragment;
        }

        /** The fragment the pager already holds for a page, or null if none was made yet. */
        public Fragment getExitFragment(int position) {
            return madeFragments.get(position);
        }

        public void notifyDataSetChanged() {
            pagerAdapter.notifyDataSetChanged();
            if (indicator != null) {
                indicator.setTabs(this);
            }
        }
    }

    private final ScrollIndicatorView indicator;
    private final ViewPager viewPager;
    private OnIndicatorPageChangeListener listener;
    private IndicatorFragmentPagerAdapter adapter;
    private int currentPage;

    public IndicatorViewPager(ScrollIndicatorView indicator, final ViewPager viewPager) {
        this.indicator = indicator;
        this.viewPager = viewPager;
        indicator.onItemSelectListener = new ScrollIndicatorView.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                viewPager.setCurrentItem(position, false);
            }
        };
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                IndicatorViewPager.this.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                int pre = currentPage;
                currentPage = position;
                IndicatorViewPager.this.indicator.select(position);
                if (listener != null) {
                    listener.onIndicatorPageChange(pre, position);
                }
            }
        });
    }

    public void setAdapter(IndicatorFragmentPagerAdapter adapter) {
        this.adapter = adapter;
        adapter.indicator = indicator;
        viewPager.setAdapter(adapter.pagerAdapter);
        currentPage = viewPager.getCurrentItem();
        indicator.select(currentPage);
        indicator.setTabs(adapter);
    }

    public void setOnIndicatorPageChangeListener(OnIndicatorPageChangeListener onIndicatorPageChangeListener) {
        listener = onIndicatorPageChangeListener;
    }

    public void setCurrentItem(int item, boolean anim) {
        viewPager.setCurrentItem(item, anim);
        indicator.select(viewPager.getCurrentItem());
    }

    public IndicatorFragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }
}
