/*
 * Hosts paged ActiveSpecialFragment content for the search screen behind a tab indicator, which
 * stays hidden because only the single "all" tab is defined. onCreateView inflates the layout and
 * takes the hosting SearchActivity. initView then wires the indicator to the pager, and upData
 * installs the adapter, jumps to the activity's index and recolours tab labels on each page
 * change. The adapter records tab labels in listTabTxt and created pages in listFragment.
 * refreshData uses those records to call failRefresh on the current page.
 */
package com.obvalio.moxueyuan.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.home.ActiveSpecialFragment;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.view.TabIndicatorBottomBar;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.List;

public class SearchActiveTypeFragment extends Fragment {

	/**
	 * Set in onCreateView by casting the host activity, so the cast throws if this fragment is
	 * hosted by any activity other than SearchActivity.
	 */
	private SearchActivity context;
	private View parentView;
	private ScrollIndicatorView vScroIndicator;
	private ViewPager viewPager;
	private LayoutInflater inflate;
	private String[] names;
	private List<String> listTabNames = new ArrayList<String>();
	private IndicatorViewPager indicatorViewPager;
	/**
	 * A page is appended each time getFragmentForPage runs, and refreshData reads this list by the
	 * pager's current position.
	 */
	private ArrayList<ActiveSpecialFragment> listFragment = new ArrayList<>();
	/**
	 * Holds tab labels by position; getViewForTab fills it and the page-change listener reads it
	 * to recolour the labels.
	 */
	private ArrayList<TextView> listTabTxt = new ArrayList<>();

	/**
	 * 获取viewpager
	 */
	public IndicatorViewPager getIndicatorViewPager() {
		return indicatorViewPager;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		parentView = inflater.inflate(R.layout.fragment_search_other_type,
				container, false);
		context = (SearchActivity) getActivity();
		initView();
		return parentView;
	}

	private void initView() {
		names = new String[] { getString(R.string.all) };

		vScroIndicator = (ScrollIndicatorView) parentView
				.findViewById(R.id.fragment_search_other_type_indicator);
		viewPager = (ViewPager) parentView
				.findViewById(R.id.fragment_search_other_type_viewpager);

		int paddingHeight = 0;
		if(getContext() != null) {
			// Converts 2 dp to pixels for the bar's padding; the value stays 0 when the fragment
			// has no context.
			paddingHeight = Tooklkit.dip2px(getContext(), 2);
		}
		vScroIndicator.setScrollBar(new TabIndicatorBottomBar(getContext(),
				android.graphics.Color.WHITE, paddingHeight, SkinColorManager
						.getInstance().getCustomColorIntValue()));

		// Keeps up to two pages on each side of the current one alive instead of destroying them.
		viewPager.setOffscreenPageLimit(2);
		indicatorViewPager = new IndicatorViewPager(vScroIndicator, viewPager);
		// Tab views are inflated with the application context rather than the activity.
		inflate = LayoutInflater.from(context.getApplicationContext());
		parentView.findViewById(R.id.fragment_search_other_type_divider_view)
				.setVisibility(View.GONE);
		vScroIndicator.setVisibility(View.GONE);
		upData();
	}

	private void upData() {
		listTabNames = new ArrayList<String>();
		for (int i = 0; i < names.length; i++) {
			listTabNames.add(names[i]);
		}

		// The pages belong to this fragment: they are added through its child fragment manager.
		indicatorViewPager.setAdapter(new MyIndicatorAdapter(getChildFragmentManager()));
		// Page 0 is the pager's default, so a jump is needed only when the activity's index is
		// non-zero.
		int index = context.getIndex();
		if (index != 0) {
			indicatorViewPager.setCurrentItem(index, true);
		}
		indicatorViewPager
				.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {

					@Override
					public void onIndicatorPageChange(int preItem,
							int currentItem) {
						// The selected tab takes the skin colour and every other recorded tab
						// takes gray; labels not yet created are absent from the list and are
						// skipped.
						for (int i = 0; i < listTabTxt.size(); i++) {
							if (i == currentItem) {
								listTabTxt
										.get(i)
										.setTextColor(
												SkinColorManager.getInstance()
														.getCustomColorIntValue());
							} else {
								listTabTxt
										.get(i)
										.setTextColor(
												getResources()
														.getColor(
																R.color.text_gray_san));
							}
						}
					}
				});
	}

	public void refreshData() {
		int currentItem = indicatorViewPager.getCurrentItem();
		// A page recorded at the current position is refreshed directly. Otherwise the adapter's
		// current fragment is used, but only if it is an ActiveSpecialFragment.
		if (currentItem < listFragment.size()) {
			listFragment.get(currentItem).failRefresh();
		} else if (indicatorViewPager.getAdapter() instanceof MyIndicatorAdapter) {
			Fragment fragment = ((MyIndicatorAdapter) indicatorViewPager.getAdapter()).getCurrentFragment();
			if (fragment instanceof ActiveSpecialFragment) {
				((ActiveSpecialFragment) fragment).failRefresh();
			}
		}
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
		public View getViewForTab(int position, View convertView,
				ViewGroup container) {
			if (convertView == null) {
				convertView = inflate.inflate(R.layout.task_tab_list_item,
						container, false);
			}
			TextView textView = (TextView) convertView;
			// Gray is set first because a recycled tab view may still carry the selected colour.
			// Position 0 then gets the skin colour to match the pager's initial page.
			textView.setTextColor(context.getResources().getColor(
					R.color.text_gray_san));
			textView.setText(listTabNames.get(position));
			textView.setTypeface(CustomApp.app.typeSS);
			if (position == 0) {
				textView.setTextColor(SkinColorManager.getInstance()
						.getCustomColorIntValue());
			}
			// Replacing by position keeps exactly one label per tab when tab views are rebuilt.
			if (position < listTabTxt.size()) {
				listTabTxt.set(position, textView);
			} else {
				listTabTxt.add(textView);
			}
			return convertView;
		}

		@Override
		public Fragment getFragmentForPage(final int position) {
			ActiveSpecialFragment fragment = ActiveSpecialFragment
					.newInstance(context, String.valueOf(position));
			listFragment.add(fragment);
			return fragment;
		}

		@Override
		public int getItemPosition(Object object) {
			// -2 is PagerAdapter.POSITION_NONE, so when the data set changes the pager drops each
			// existing page and requests it again.
			return -2;
		}
	}

}
