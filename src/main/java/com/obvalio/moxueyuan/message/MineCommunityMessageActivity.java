/*
 * Screen with a scrolling tab strip over a ViewPager of MineCommunityMessageFragment pages for
 * @me, comments and likes. The @ tab is left out when the app's eid is empty or "0". A page
 * position maps to a fragment type equal to the position, or the position plus 1 when the @ tab is
 * missing. On each page change the tab texts are restyled, and the fragment whose type matches is
 * found in listFragment and given that type through callCommunityMessageReadNetwork. The first tab
 * shown comes from the "click_index" intent extra, lowered by one when the @ tab is missing.
 */
package com.obvalio.moxueyuan.message;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.TabIndicatorBottomBarMXYHome;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.List;

public class MineCommunityMessageActivity extends BaseActivity{

	/**
	 * listTabNames drives the adapter's getCount. listTabTxt gets each tab TextView in the order
	 * getViewForTab creates them, and the page change listener reads item i as tab i.
	 */
	private  List<String> listTabNames = new ArrayList<String>();
	private  ArrayList<TextView> listTabTxt = new ArrayList<TextView>();
	/**
	 * Every fragment that getFragmentForPage creates is added here, and fragments are looked up by
	 * their type, not by their position.
	 */
	private  ArrayList<MineCommunityMessageFragment> listFragment = new ArrayList<MineCommunityMessageFragment>();

	private LayoutInflater inflate;
	private LinearLayout vBackLayout;
	private ScrollIndicatorView vScroIndicator;
	private ViewPager viewPager;
	private IndicatorViewPager indicatorViewPager;
	private MyIndicatorAdapter myIndicatorAdapter;
	//点击进入的索引值
	private int clickIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		setContentXml(R.layout.activity_mine_community_message);

		//隐藏默认的title
		setTopNavGone();

		initView();

	}

	private void initView(){
		vBackLayout = (LinearLayout)findViewById(R.id.mine_community_message_back_layout);
		vScroIndicator = (ScrollIndicatorView)findViewById(R.id.mine_community_message_tab_indicator);
		viewPager = (ViewPager)findViewById(R.id.mine_community_message_vpager);

		//返回
		vBackLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		//设置tabs配置
		int padding = Tooklkit.dip2px(this, 20);
		vScroIndicator.setScrollBar(new TabIndicatorBottomBarMXYHome(MineCommunityMessageActivity.this,
				padding, Tooklkit.dip2px(this, 3), SkinColorManager.getInstance().getCustomColorIntValue()));

		//预加载fragment
		String eid = CustomApp.app.getEid();
		// The limit is 1 with two pages and 2 with three, so every page stays alive next to the
		// current one.
		if(Utils.isNull(eid) || "0".equals(eid)){
			viewPager.setOffscreenPageLimit(1);
		}else{
			viewPager.setOffscreenPageLimit(2);
		}
		indicatorViewPager = new IndicatorViewPager(vScroIndicator, viewPager);
		inflate = LayoutInflater.from(this.getApplicationContext());
		// upData must run after indicatorViewPager and inflate are set, because it installs the
		// adapter whose tab views use inflate.
		upData();

		//设置点击进入进入那个tab
		clickIndex = getIntent().getIntExtra("click_index", 0);
		//eid为空或为0时没有@选项卡，初始选项卡索引减1
		if(Utils.isNull(eid) || "0".equals(eid)){
			// For example, click_index 2 (likes) becomes 1 when only the comment and like tabs
			// exist, and 0 stays 0.
			if(clickIndex > 0){
				clickIndex = clickIndex - 1;
			}
		}
		// Called after upData so the adapter is installed before the pager moves to the requested
		// page.
		indicatorViewPager.setCurrentItem(clickIndex, true);

	}

	/**
	 * 设置内容与当前fragment显示
	 */
	private void upData(){
		if(listTabNames == null) listTabNames = new ArrayList<String>();
		// Cleared before rebuilding so getCount matches the tabs for the current eid.
		listTabNames.clear();
		String eid = CustomApp.app.getEid();
		//eid为空或为0时不显示@选项卡
		if(Utils.isNull(eid) || "0".equals(eid)){
			listTabNames.add(getString(R.string.pinglun));//评论在前
			listTabNames.add(getString(R.string.com_zan_string));//点赞在后

		}else{
			listTabNames.add("@"+getString(R.string.at_me_str));
			listTabNames.add(getString(R.string.pinglun));//评论在前
			listTabNames.add(getString(R.string.com_zan_string));//点赞在后

		}
		// Emptied so that the new adapter's tab views fill the list from index 0.
		listTabTxt.clear();
		//刷新
		myIndicatorAdapter = new MyIndicatorAdapter(getSupportFragmentManager());
		indicatorViewPager.setAdapter(myIndicatorAdapter);

		indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
			@Override
			public void onIndicatorPageChange(int preItem, int currentItem) {
				// The selected tab gets the text_gray_san colour, the fifteen size and the medium
				// typeface, and every other tab gets the gray_liu colour, the fourteen size and
				// the regular typeface, matching the styles getViewForTab sets at first.
				for(int item=0;item<listTabTxt.size();item++){
					if(item == currentItem){
						listTabTxt.get(item).setTextColor(getResources().getColor(R.color.text_gray_san));// 头部文字颜色改变
						listTabTxt.get(item).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fifteen));
						listTabTxt.get(item).setTypeface(CustomApp.app.typeSHSCNMEDIUM);
					}else{
						listTabTxt.get(item).setTextColor(getResources().getColor(R.color.text_gray_liu));// 头部文字颜色改变
						listTabTxt.get(item).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fourteen));
						listTabTxt.get(item).setTypeface(CustomApp.app.typeSHSCNREGULAR);
					}
				}
				//加载数据；页面索引从0开始，0表示@我，1表示评论，2表示点赞；没有@选项卡时需要加1，才符合fragment的type值
				String eid = CustomApp.app.getEid();
				// For example, with no @ tab, currentItem 1 gives type 2 (likes).
				int type = currentItem;
				if(Utils.isNull(eid) || "0".equals(eid)){
					type += 1;
				}
				//判断获取是哪个Fragment实例
				int fragIndex = getCurrentFragmentIndexMethod(type);
				if(fragIndex != -1){
					// The bounds check guards the list in case it changed after
					// getCurrentFragmentIndexMethod searched it.
					if(fragIndex < listFragment.size()){
						listFragment.get(fragIndex).callCommunityMessageReadNetwork(type);
					}
				}
			}
		});
	}

	/**
	 * 消息推送列表适配器
	 */
	private class MyIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
		public MyIndicatorAdapter(FragmentManager fragmentManager) {
			super(fragmentManager);
		}
		@Override
		public int getItemPosition(Object object) {
			// Returning POSITION_NONE makes ViewPager treat every page as changed when the data
			// changes, so pages are recreated rather than reused.
			return PagerAdapter.POSITION_NONE;
		}

		@Override
		public int getCount() {
			return listTabNames == null ? 0 : listTabNames.size();
		}

		@Override
		public View getViewForTab(int position, View convertView, ViewGroup container) {
			if (convertView == null) {
				// Inflates only when there is no view to reuse.
				convertView = inflate.inflate(R.layout.notice_message_tab_bar, container, false);
			}
			TextView vTabTxt = (TextView) convertView.findViewById(R.id.notice_message_tab_bar_txt);
			vTabTxt.setText(listTabNames.get(position));
			TextView vNewTxt = (TextView) convertView.findViewById(R.id.notice_message_tab_bar_new_icon);
			listTabTxt.add(vTabTxt);

			// Position 0 is styled as selected because the pager starts on item 0 before
			// setCurrentItem runs.
			if(position == 0){
				vTabTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
				vTabTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fifteen));
				vTabTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
			}else{
				vTabTxt.setTextColor(getResources().getColor(R.color.text_gray_liu));
				vTabTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fourteen));
				vTabTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			}

			return convertView;
		}

		@Override
		public Fragment getFragmentForPage(int position) {
			MineCommunityMessageFragment fragmentIns = null;
			//只有两个选项卡时不显示@
			if(getCount() == 2){
				//type从评论开始算，fragment的位置从0开始算，所以是position+1
				int type = position + 1;
				fragmentIns = MineCommunityMessageFragment.newInstance(String.valueOf(type));

			}else{
				//type从@开始算，fragment的位置从0开始算，所以就是position
				int type = position;
				fragmentIns = MineCommunityMessageFragment.newInstance(String.valueOf(type));

			}
			// Recorded so that getCurrentFragmentIndexMethod can find this fragment by its type
			// later.
			listFragment.add(fragmentIns);
				return fragmentIns;
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		CustomApp.app.setSystemBarColor(this, 2);

	}

	/**
	 * Returns -1 until initView has created indicatorViewPager.
	 */
	protected int getCurrentIndex(){
		if(indicatorViewPager != null){
			return indicatorViewPager.getCurrentItem();
		}
		return -1;
	}


	/**
	 * 推送消息Fragment的实例和请求判断type匹配
	 * @param type
	 * 				消息类型
	 * @return
	 * 		Fragment实例的索引，-1表示没有找到相对应的实例
	 */
	private int getCurrentFragmentIndexMethod(int type){
		// Returns the first fragment whose string type, parsed by Utils.parseInt, equals the given
		// type, or -1 when the list is empty or nothing matches.
		if(listFragment.size() > 0){
			for(int index = 0;index < listFragment.size();index++){
				int fType = Utils.parseInt(listFragment.get(index).getType());
				if(fType == type){
					return index;
				}
			}
		}
		return -1;
	}

}
