/*
 * Hosts a tabbed ViewPager of CommunityListFragment pages under a scroll indicator, titled from
 * the "titleStr" intent extra or a default string. upData supplies the tab titles that
 * MyIndicatorAdapter counts. Each tab TextView the adapter builds is kept in listTabTxt so the
 * page-change listener can recolor the tabs. onResume asks the current fragment to update when
 * CommunityDetailActivity.isDelMine is set and page 0 is showing.
 */
package com.obvalio.moxueyuan.community;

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
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;

import java.util.ArrayList;

public class CommunityMineActivity extends BaseActivity{
	private ScrollIndicatorView indicator;
	private ViewPager viewPager;
	private IndicatorViewPager indicatorViewPager;
	private LayoutInflater inflate;
	
	
	private LinearLayout vTopNavLayout;
	private ImageView vBackImg;
	
	/**
	 * Tab titles read by getCount and getViewForTab, so the list must be filled before the adapter
	 * is set, as upData does.
	 */
	private ArrayList<String> listInterator=new ArrayList<String>();
	/**
	 * Every TextView returned by getViewForTab is appended here, and the page-change listener
	 * recolors entries by their index.
	 */
	private ArrayList<TextView> listTabTxt=new ArrayList<TextView>();
	private String titleStr;
	
	private MyIndicatorAdapter myIndicatorAdapter;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentXml(R.layout.activity_community_mine_layout);
		
		initView();
	}
	
	public void initView(){
		indicator = (ScrollIndicatorView) findViewById(R.id.community_mine_tab_indicator);
        viewPager = (ViewPager) findViewById(R.id.comunity_mine_tab_viewpager);
        vBackImg=(ImageView) findViewById(R.id.community_mine_back_img);
        vTopNavLayout=(LinearLayout) findViewById(R.id.community_mine_top_nav_layout);
        // The activity's own top bar is given a background color and then hidden.
        vTopNavLayout.setBackgroundColor(getResources().getColor(R.color.bg_pink));
        vTopNavLayout.setVisibility(View.GONE);
        
        titleStr=getIntent().getStringExtra("titleStr");
        
        // When Utils.isNull(titleStr) is true, the default reply title string is used instead of
        // the extra.
        if(Utils.isNull(titleStr)){
        	titleStr=getString(R.string.mine_community_reply);
        }
        setTitleText(titleStr);
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        
        indicator.setScrollBar(new LayoutBar(getApplicationContext(), R.layout.layout_course_tab_bar, ScrollBar.Gravity.CENTENT_BACKGROUND));

        vBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	CommunityMineActivity.this.finish();
            }
        });
        
        // Keeps up to two pages on each side of the current one alive instead of recreating them.
        viewPager.setOffscreenPageLimit(2);
        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        inflate = LayoutInflater.from(getApplicationContext());
        
        upData();
	}
	
	/**
     * 更新数据
     */
    private void upData() {
        // Each call appends one title, so after initView the pager has a single tab.
        listInterator.add(getString(R.string.comunity_tab_communication));

        myIndicatorAdapter=new MyIndicatorAdapter(getSupportFragmentManager());
        
        indicatorViewPager.setAdapter(myIndicatorAdapter);
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {
                // The tab whose index equals currentItemPosition gets the skin color from
                // SkinColorManager, and every other tab turns white.
                for(int i=0;i<listTabTxt.size();i++){
                	if(i==currentItemPosition){
                		listTabTxt.get(i).setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
                	}else{
                		listTabTxt.get(i).setTextColor(getResources().getColor(R.color.white));
                	}
                }
            }

        });

       
    }
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Guards against onResume running before initView has built the pager and adapter.
		if(indicatorViewPager!=null&&myIndicatorAdapter!=null){
			// getCurrentFragment comes from the library adapter; the cast holds because
			// getFragmentForPage creates only CommunityListFragment.
			CommunityListFragment fragment=(CommunityListFragment)myIndicatorAdapter.getCurrentFragment();
			if(fragment!=null){
				// The flag is cleared before updateDelData, so one set flag triggers one update.
				// If another page is current or no fragment exists, the flag stays set for a later
				// resume.
				if(indicatorViewPager.getCurrentItem()==0&&CommunityDetailActivity.isDelMine){
					CommunityDetailActivity.isDelMine=false;
					
					fragment.updateDelData();
				}
			}
		}
	}
	
	/**
	 * Indicator adapter that builds one tab view and one CommunityListFragment for each title in
	 * listInterator.
	 */
	private class MyIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter{

        public MyIndicatorAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            if (listInterator==null){
                return 0;
            }
            return listInterator.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // convertView is reused when one is given; otherwise the tab layout is inflated. It is
            // cast to TextView below, so that layout's root must be a TextView.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.layout_course_tab_textview, container, false);

            }

            TextView textView = (TextView) convertView;

            textView.setText(listInterator.get(position));
            textView.setTypeface(CustomApp.app.typeSS);
            // Only position 0 gets the skin color here, matching the first page shown; other tabs
            // keep the layout's color until a page change.
            if(position==0){
            	textView.setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
            }
            listTabTxt.add(textView);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {

	        // Each call creates a new fragment and passes it this activity and the page position.
	        return CommunityListFragment.newInstance(CommunityMineActivity.this,position,1);
        }

        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
            //这是ViewPager适配器的特点,有两个值 POSITION_NONE，POSITION_UNCHANGED，默认就是POSITION_UNCHANGED,
            // 表示数据没变化不用更新.notifyDataChange的时候重新调用getViewForPage
        }

    }
	
}
