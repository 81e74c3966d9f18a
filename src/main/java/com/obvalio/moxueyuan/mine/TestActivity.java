/*
 * Shows exam records in three tabs, each page a TestFragment built for one result type, with a
 * scrollable tab strip above the pager. onCreate inflates the layout and calls init, which wires
 * the indicator and pager and then calls upData to install the adapter and the page-change
 * listener. The adapter's getViewForTab collects every tab TextView into listTabTxt. Both the
 * page-change listener and setTabColor walk that list, giving the current tab a darker color and
 * medium typeface and the others a lighter color and regular typeface. A delayed handler message
 * runs setTabColor once after startup.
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
import com.obvalio.moxueyuan.infoData.ExaminationInfoData;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.view.TabIndicatorBottomBarMXYHome;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的-考试
 */
public class TestActivity extends BaseActivity implements CustomHandler.Callback{

	private ImageView vTestBack;
	private LinearLayout vTestLly;
	private ScrollIndicatorView vScroIndicator;
	private ViewPager vTestPager;
	private IndicatorViewPager indicatorViewPager;
	private LayoutInflater inflate;
	private List<String> listTabNames = new ArrayList<String>();
	private ArrayList<TextView> listTabTxt = new ArrayList<TextView>();
	/**
	 * Message code sent with a one-second delay from onCreate and matched in handleCustomMessage.
	 */
	private final int TAG_REFRESH_TAB_THEME_COLOR = 3;
 	/**
 	 * The callback is attached in onCreate before any message is sent, so handleCustomMessage can
 	 * receive this code.
 	 */
 	private final CustomHandler handler = new CustomHandler(this);


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentXml(R.layout.activity_test_layout);
		setTopNavGone();
		// init must run before setListener, because setListener uses vTestBack, which init looks
		// up.
		init();
		setListener();
		handler.setCallback(this);
		// When this fires after 1000 ms, setTabColor only restyles the tabs if listTabTxt already
		// holds at least three tab views; otherwise nothing changes.
		handler.sendEmptyMessageDelayed(TAG_REFRESH_TAB_THEME_COLOR,1000);
	}

	private void init() {
		// names must be filled here before upData copies it; its order fixes the tab order:
		// qualified, unqualified, to be read.
		names = new String[] { getString(R.string.mine_test_qualified),
				getString(R.string.mine_test_unqualified), getString(R.string.to_be_read) };
		vTestBack = findViewById(R.id.test_back_img);
		vTestLly = findViewById(R.id.test_top_lly);
		vScroIndicator = findViewById(R.id.test_tab_indicator);
		vTestPager = findViewById(R.id.test_tab_viewpager);

		// The bar under the selected tab is 20 dp wide and 3 dp high and is drawn in the current
		// skin color.
		int indicatorWidth = Tooklkit.dip2px(TestActivity.this, 20.0);
		int indicatorHeight = Tooklkit.dip2px(TestActivity.this, 3.0);
		int color = SkinColorManager.getInstance().getCustomColorIntValue();
		vScroIndicator.setScrollBar(new TabIndicatorBottomBarMXYHome(
				TestActivity.this, indicatorWidth, indicatorHeight,
				color));
		// With only three pages, a limit of 3 keeps every loaded fragment alive while the user
		// switches tabs.
		vTestPager.setOffscreenPageLimit(3);
		indicatorViewPager = new IndicatorViewPager(vScroIndicator, vTestPager);
		inflate = LayoutInflater.from(getApplicationContext());

		upData();
	}

	private void setListener() {
		// A true "hidebackimg" extra hides the back arrow; otherwise tapping it finishes the
		// activity.
		if (getIntent().getBooleanExtra("hidebackimg", false)){
			vTestBack.setVisibility(View.GONE);
		}else {
			vTestBack.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}
	}

	private String[] names;

	ExaminationInfoData result;

	private void upData() {
		// Tab positions 0 to 2 follow the names array, and getFragmentForPage maps those same
		// positions to fragment types.
		listTabNames = new ArrayList<String>();
		for (int i = 0; i < names.length; i++) {
			listTabNames.add(names[i]);
		}

		indicatorViewPager.setAdapter(new TestActivity.MyIndicatorAdapter(
				getSupportFragmentManager()));

		indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
			@Override
			public void onIndicatorPageChange(int preItem, int currentItem) {
				// Compares list index with page position, so this relies on the tab views having
				// been appended in position order.
				for (int i = 0; i < listTabTxt.size(); i++) {
					if (i == currentItem) {
						listTabTxt.get(i).setTextColor(
								getResources().getColor(R.color.text_gray_san));
						listTabTxt.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX,
								TestActivity.this.getResources().getDimension(
										R.dimen.text_size_for_fourteen));
						listTabTxt.get(i).setTypeface(CustomApp.app.typeSHSCNMEDIUM);
					} else {
						listTabTxt.get(i).setTextColor(
								getResources().getColor(R.color.text_gray_liu));
						listTabTxt.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX,
								TestActivity.this.getResources().getDimension(
										R.dimen.text_size_for_fourteen));
						listTabTxt.get(i).setTypeface(CustomApp.app.typeSHSCNREGULAR);
					}
				}
			}
		});
	}

	@Override
	public void handleCustomMessage(Message msg) {
		if (msg.what == TAG_REFRESH_TAB_THEME_COLOR) {
			setTabColor();
		}
	}

	public void setTabColor(){
		// Returns early until at least three tab views have been collected, one per tab name.
		if(indicatorViewPager == null || listTabTxt == null || listTabTxt.size() < 3){
			return;
		}
		for (int i = 0; i < listTabTxt.size(); i++) {
			if (i == indicatorViewPager.getCurrentItem()) {
				listTabTxt.get(i).setTextColor(
						getResources().getColor(R.color.text_gray_san));
				listTabTxt.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX,
						TestActivity.this.getResources().getDimension(
								R.dimen.text_size_for_fourteen));
				listTabTxt.get(i).setTypeface(CustomApp.app.typeSHSCNMEDIUM);
			} else {
				listTabTxt.get(i).setTextColor(
						getResources().getColor(R.color.text_gray_liu));
				listTabTxt.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX,
						TestActivity.this.getResources().getDimension(
								R.dimen.text_size_for_fourteen));
				listTabTxt.get(i).setTypeface(CustomApp.app.typeSHSCNREGULAR);
			}
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Reapplies the system bar color every time the activity comes back to the foreground.
		CustomApp.app.setSystemBarColor(this,3);
	}


	private class MyIndicatorAdapter extends
			IndicatorViewPager.IndicatorFragmentPagerAdapter {
		public MyIndicatorAdapter(FragmentManager fragmentManager) {
			super(fragmentManager);
		}

		@Override
		public int getCount() {
			// Reports zero tabs when the name list is null.
			return listTabNames == null ? 0 : listTabNames.size();
		}

		@Override
		public View getViewForTab(int position, View convertView,
                                  ViewGroup container) {

			// The inflated root is cast straight to TextView, so task_tab_list_item must have a
			// TextView as its root.
			if (convertView == null) {
				convertView = inflate.inflate(R.layout.task_tab_list_item,
						container, false);
			}
			TextView txt = (TextView) convertView;
			txt.setText(listTabNames.get(position));

			// Tab 0 is styled as selected on creation, matching the pager's starting page.
			if (position == 0) {
				txt.setTextColor(getResources().getColor(R.color.text_gray_san));
				txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, TestActivity.this.getResources().getDimension(
						R.dimen.text_size_for_fourteen));
				txt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
			} else {
				txt.setTextColor(getResources().getColor(R.color.text_gray_liu));
				txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, TestActivity.this.getResources().getDimension(
						R.dimen.text_size_for_fourteen));
				txt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			}
			// Every call appends, including calls with a reused convertView, so the list can grow
			// past three entries.
			listTabTxt.add(txt);

			return convertView;
		}

		@Override
		public Fragment getFragmentForPage(int position) {
			TestFragment fragment = null;
			// Maps page position to fragment type: position 0 gives 2, position 1 gives 1,
			// position 2 gives 0, and any other position keeps the default 2.
			int type = 2;
			switch (position) {
			case 0:
				type = 2;//合格
				break;
			case 1:
				type = 1;//不合格
				break;
			case 2:
				type = 0;//待阅卷
				break;
			default:
				break;
			}

			fragment = TestFragment.newInstance(type);
			return fragment;
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged,
			// so the pages are rebuilt.
			return PagerAdapter.POSITION_NONE;
		}
	}

}
