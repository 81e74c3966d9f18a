/*
 * Shows a tabbed ranking screen where each tab hosts a PeriodAndIntegralRankFragment or a
 * RankListFragment, with time and department filter popups above the pager. The tab list is either
 * built locally (score, study time, credit only when a userid exists, course) or fetched by
 * callGetMenuDataNetwork, whose reply in onNetAPISuccess fills listMenuData, listTimeTypeInfo and
 * assign before the adapter is built. rankTimeType and isShowDepart hold the active filters, and
 * one filter-type field per ranking records what each tab last loaded. A filter pick reloads the
 * visible fragment at once, while a page change posts a delayed message that reloads the new page
 * only if its recorded filter differs. initView must fill listInterator before upData installs the
 * adapter, and the tab is chosen only after that.
 */
package com.obvalio.moxueyuan.rank;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.OrderFilterInfo;
import com.obvalio.moxueyuan.info.RankFilterItemInfo;
import com.obvalio.moxueyuan.info.RankMenuInfo;
import com.obvalio.moxueyuan.infoData.RankMenuInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 成绩排名
 */
public class RankListActivity extends BaseActivity implements CustomHandler.Callback,RankFilterSelectListener, OnNetAPIListener {

	private ScrollIndicatorView indicator;
	private ViewPager viewPager;
	/**
	 * Joins indicator and viewPager; it is created in initView and must exist before upData sets
	 * the adapter or the tab-select methods move the page.
	 */
	private IndicatorViewPager indicatorViewPager;
	private LayoutInflater inflate;

	/**
	 * Tab titles in page order. getCount and getViewForTab read it, and getTabPositionByNameMethod
	 * searches it, so it must be filled before upData runs.
	 */
	private ArrayList<String> listInterator = new ArrayList<String>();

	private MyIndicatorAdapter myIndicatorAdapter;
	
	/**
	 * Every TextView returned by getViewForTab is appended here; the page listener and setTabColor
	 * recolor them by index against the current item.
	 */
	private ArrayList<TextView> listTabTxt = new ArrayList<TextView>();

	private final int TAG_REFRESH_TAB_THEME_COLOR = 3; //刷新tab主题色
	private final int TAG_REFRESH_TAB_DATA = 4;        //刷新选项卡数据

	/**
	 * Messages posted here come back to handleCustomMessage once setCallback(this) has run in
	 * onCreate.
	 */
	private final CustomHandler handler = new CustomHandler(this);
	
	/**
	 * Pager position last reported by the page listener or read in filterSelect; used as an index
	 * into listMenuData or for getLocalTabMenuKeyMethod.
	 */
	private int currentTab = 1;
	
	/**
	 * Each starts at 1 and records the time type that ranking last loaded with;
	 * handleCustomMessage reloads a tab only when its value differs from rankTimeType.
	 */
	private int scoreFilterType = 1;    //用户积分排行筛选方式
	private int studyTimeFilterType = 1; //学习时长排行筛选方式
	private int creditFilterType = 1;    //学分排行筛选方式
	private int courseFilterType = 1;    //课程排行筛选方式
	
	/**
	 * Department filter value, replaced by the first assign entry when menu data arrives and by
	 * the entry picked in the department popup; checkRefreshDepartTabMethod compares it with each
	 * fragment's own value.
	 */
	private String isShowDepart = "2"; 
	
	private ArrayList<OrderFilterInfo> listTimeTypeInfo;
	
	private View vShadeBgView;  //遮罩层
	
	private int tabSelectIndex;  //tab选中参数：1积分，2学习时长，3学分，4课程
	
	private LinearLayout vTopNavLayout;   //顶部筛选展示布局
	private LinearLayout vDepartFilterBtnLayout;  //部门筛选按钮布局
	private LinearLayout vTimeTypeFilterBtnLayout; //时间筛选按钮布局
	
	private VectorDrawableCompat vSelectedDrawable;   //选中的svg图片
	private VectorDrawableCompat vNoSelectDrawable;		//未选中的svg图片
	
	private TextView vDepartFilterLabelTxt;   //部门筛选文字
	private ImageView vDepartFilterImg;   //部门筛选图片
	
	private TextView vTimeTypeFilterLabelTxt;   //时间筛选文字
	private ImageView vTimeTypeFilterImg;   //时间筛选图片
	
	private String studyTimeStr;
	private String creditStr;
	private String courseStr;
		
	private String moduleCustomName;    //自定义模块名称
	
	private Gson gson = new Gson();
	
	private NetAPIExecutor apiExecutor;
	
	private final int TASK_TAG_GET_MENU = 1;    //获取排名分类
	
	/**
	 * When non-empty, pager position i maps to listMenuData.get(i); otherwise positions go through
	 * getLocalTabMenuKeyMethod.
	 */
	private ArrayList<RankMenuInfo> listMenuData;
	private ArrayList<RankFilterItemInfo> assign; //部门筛选
	
	/**
	 * Active time filter as a string, parsed with Utils.parseInt for comparisons and handed to
	 * fragments on creation.
	 */
	private String rankTimeType = "1";
	
	//绘制时间筛选弹框
	private RankFilterPoupWindow rankFilterPoupWindow;
	
	//绘制部门筛选弹框
    private RankDepartFilterPopupWindow rankDepartFilterPopupWindow;
    
    private String iconId; //获取成绩排行菜单分类参数
    
    private View vNoNetWork;   //无网络视图
    private LinearLayout vNoNetWorkBtnLayout;  //无网络刷新按钮
    
    private TextView vBottomRefreshTipTxt; //底部刷新提示文字
    private LinearLayout vBottomRefreshTipContentLayout; //底部刷新提示文字内容布局
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initView looks up its views.
		this.setContentXml(R.layout.activity_rank_list_layout);
		//设置顶部标题名称
		moduleCustomName = getIntent().getStringExtra("moduleCustomName");
		if(Utils.isNull(moduleCustomName)){
			this.setTitleText(getString(R.string.exam_result_rank));
		}else{
			this.setTitleText(moduleCustomName);
		}
		
		apiExecutor = NetAPIExecutor.newInstance(this);
		
		studyTimeStr = getString(R.string.learning_time);
		creditStr =getString(R.string.credit_str);
		courseStr = getString(R.string.base_course);
		
		initView();
		
		handler.setCallback(this);
		// Recolors tab text one second after start via TAG_REFRESH_TAB_THEME_COLOR; if listTabTxt
		// is still empty then, setTabColor does nothing.
		handler.sendEmptyMessageDelayed(TAG_REFRESH_TAB_THEME_COLOR, 1000);
	}
	
	

	public void initView() {
		
		vSelectedDrawable = VectorDrawableCompat.create(getResources(),R.drawable.ic_community_sieve_icon, null);
		vNoSelectDrawable = VectorDrawableCompat.create(getResources(),R.drawable.ic_community_sieve_icon_san, null);
		// create may return null, so only a loaded drawable is tinted with the theme color; the
		// unselected icon stays untinted.
		if(vSelectedDrawable != null){
			vSelectedDrawable.setTint(SkinColorManager.getInstance().getCustomColorIntValue());
		}
		
		
		indicator = (ScrollIndicatorView) findViewById(R.id.rank_list_tab_indicator);
		viewPager = (ViewPager) findViewById(R.id.rank_list_tab_viewpager);
		vTopNavLayout = (LinearLayout) findViewById(R.id.rank_list_top_nav_layout);
		vDepartFilterBtnLayout = (LinearLayout) findViewById(R.id.rank_list_tab_depart_filter_layout);
		vDepartFilterLabelTxt = (TextView) findViewById(R.id.rank_list_tab_depart_filter_txt);
		vDepartFilterImg = (ImageView) findViewById(R.id.rank_list_tab_depart_filter_img);
		vDepartFilterLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		
		vTimeTypeFilterBtnLayout = (LinearLayout) findViewById(R.id.rank_list_tab_time_type_filter_layout);
		vTimeTypeFilterLabelTxt = (TextView) findViewById(R.id.rank_list_tab_time_type_filter_txt);
		vTimeTypeFilterImg = (ImageView) findViewById(R.id.rank_list_tab_time_type_filter_img);
		vTimeTypeFilterLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		
		vTimeTypeFilterBtnLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showFilterPopupWindow();
				
			}
		});
		
		//无网络视图布局
		vNoNetWork = findViewById(R.id.com_no_network_lly);
		vNoNetWorkBtnLayout = (LinearLayout) findViewById(R.id.com_no_network_refresh_layout);
		// Retry restores the pager and requests the menu again; a failed reply hides it once more
		// in onNetAPISuccess.
		vNoNetWorkBtnLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				viewPager.setVisibility(View.VISIBLE);
				vNoNetWork.setVisibility(View.GONE);
				
				//重新加载数据
				callGetMenuDataNetwork();
				
			}
		});
		vShadeBgView = findViewById(R.id.rank_list_opt_bglayer_v);
		iconId = getIntent().getStringExtra("iconId");
		// With hidebackimg set the back button is removed; otherwise it closes this screen.
		if(getIntent().getBooleanExtra("hidebackimg", false)){
			setLeftNavClickListener(null);
			goneLeftNav();
		}else{
			showLeftTop();
			setLeftNavClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}

		indicator.setScrollBar(new LayoutBar(getApplicationContext(), R.layout.layout_rank_indicator_tab_bar, ScrollBar.Gravity.CENTENT_BACKGROUND));

		// Keeps three pages on each side alive, so with the local list's three or four tabs every
		// page stays built while switching.
		viewPager.setOffscreenPageLimit(3);

		indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
		inflate = LayoutInflater.from(getApplicationContext());
		
		//获取需要展示的 tab index
		tabSelectIndex = getIntent().getIntExtra("tabSelectIndex", 1);
		
		// getStringExtra gives null when the extra is absent, so later code checks it with
		// Utils.isNull or parses it.
		rankTimeType = getIntent().getStringExtra("rankTimeType");
		
		//获取菜单逻辑
		boolean isFromIconMenu = getIntent().getBooleanExtra("isFromIconMenu", false);
		String eid = CustomApp.app.getEid();
		// The local tab list is used when iconId is empty, the screen was not opened from an icon
		// menu, or eid is empty or "0"; only otherwise are tabs fetched from the server.
		if(Utils.isNull(iconId) || !isFromIconMenu || Utils.isNull(eid) || "0".equals(eid)){
			
			listInterator.add(CustomApp.app.scoreCustomName);
			listInterator.add(studyTimeStr);
			if (!Utils.isNull(CustomApp.app.userid)) { //只有登陆了才有 学分和排名
				listInterator.add(creditStr);
			}
			listInterator.add(courseStr);
			
			// Order matters: the adapter is installed over the filled list, then the requested tab
			// is selected, then the time label is set from rankTimeType.
			upData();
			
		    setTabSelectedMethod();
			
			setTimeFilterStrMethod(Utils.parseInt(rankTimeType));
			
		}else{
			//获取分类选项
			callGetMenuDataNetwork();
		}
		
		// Looked up after the menu request has started; setRefreshTipStrMethod guards against the
		// layout still being null.
		vBottomRefreshTipContentLayout = (LinearLayout) findViewById(R.id.rank_list_bottom_refresh_tip_txt_content_layout);
		vBottomRefreshTipTxt = (TextView) findViewById(R.id.rank_list_bottom_refresh_tip_txt);
		vBottomRefreshTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		
	}
	
	private void setTabSelectedMethod(){
		// Maps tabSelectIndex (1 score, 2 study time, 3 credit, anything else course) to the tab
		// with that title. Example: tabSelectIndex 3 while logged out finds no credit title, so
		// position 1, the study-time tab, is shown.
		if(tabSelectIndex == 1){
			int index = getTabPositionByNameMethod(CustomApp.app.scoreCustomName);
			setScoreTabSelectedMethod(index);
		}else if(tabSelectIndex == 2){
			int index = getTabPositionByNameMethod(studyTimeStr);
			setStudyTimeTabSelectedMethod(index);
		}else if(tabSelectIndex == 3){
			int index = getTabPositionByNameMethod(creditStr);
			setCreditTabSelectedMethod(index);
		}else{
			int index = getTabPositionByNameMethod(courseStr);
			setCourseTabSelectedMethod(index);
		}
	}
	
	private int getTabPositionByNameMethod(String tabName){
		// Linear search by exact title returning the first match, or 1 when the list is empty or
		// nothing matches; tabName must be non-null because equals is called on it.
		if(listInterator != null && listInterator.size() > 0){
			for(int i=0;i<listInterator.size();i++){
				String itemName = listInterator.get(i);
				if(tabName.equals(itemName)){
					return i;
				}
			}
		}
		return 1;
	}

	/**
	 * Maps a locally built tab position to its menu key, matching getFragmentForPage. Returns
	 * null for the course tab.
	 */
	private String getLocalTabMenuKeyMethod(int position){
		// Credit exists only when there are more than three titles. Example: logged out with three
		// tabs, position 2 yields null, which callers treat as course.
		if(position == 0){
			return "user";
		}else if(position == 1){
			return "studytime";
		}else if(position == 2 && listInterator.size() > 3){
			return "credit";
		}
		return null;
	}

	private void upData() {
		// A new adapter and page listener are installed on each call; it runs once the tab list is
		// complete, from initView or after menu data arrives.
		myIndicatorAdapter = new MyIndicatorAdapter(getSupportFragmentManager());
		indicatorViewPager.setAdapter(myIndicatorAdapter);
		indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
			@Override
			public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {

				// Highlights the selected tab's text and greys every other tab.
				for(int i=0;i<listTabTxt.size();i++){
					TextView vTabNameTxt = listTabTxt.get(i);
					if(i == currentItemPosition){
						vTabNameTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
					}else{
						vTabNameTxt.setTextColor(getResources().getColor(R.color.text_gray_b6));
					}
				}
				
				currentTab = currentItemPosition;
				// Loading for the new page is deferred one second through TAG_REFRESH_TAB_DATA,
				// which reads the currentTab set just above.
				handler.sendEmptyMessageDelayed(TAG_REFRESH_TAB_DATA, 1000);
			}
		});
	}

	@Override
	public void handleCustomMessage(Message msg) {
		switch (msg.what) {
		case TAG_REFRESH_TAB_THEME_COLOR:
			
			setTabColor();
			
			break;
		case TAG_REFRESH_TAB_DATA:
			
			// Numeric form of the active time filter, compared with the type the current tab last
			// loaded.
			int rank_type = Utils.parseInt(rankTimeType);
			
			String tabMenuStr = null;
			// The tab key comes from the server menu at currentTab when present, otherwise from
			// the local mapping; e.g. logged in with the local list, currentTab 2 gives "credit".
			if(listMenuData!= null && listMenuData.size() > 0){
				RankMenuInfo rankMenuInfo = listMenuData.get(currentTab);
				tabMenuStr = rankMenuInfo.getMenu();
			}else{
				tabMenuStr = getLocalTabMenuKeyMethod(currentTab);
			}
			Fragment fragment = myIndicatorAdapter.getCurrentFragment();
			if(fragment != null){
				//用户积分排行
				if ("user".equals(tabMenuStr)){
					// Only a changed time filter sets the type, passes rankTimeType and reloads;
					// an unchanged one still checks the department. Example: scoreFilterType 1
					// with rankTimeType "3" gives rank_type 3, so the score fragment reloads with
					// type 3 and scoreFilterType becomes 3.
					if (scoreFilterType != rank_type) {
						scoreFilterType=rank_type;
						if (fragment instanceof PeriodAndIntegralRankFragment) {
							PeriodAndIntegralRankFragment pairf=(PeriodAndIntegralRankFragment)fragment;
							pairf.setType_index(1);
							pairf.setRank_type(rankTimeType);
							pairf.refreshData();
						}
					}else{
						checkRefreshDepartTabMethod(fragment);
					}
				}else if ("studytime".equals(tabMenuStr)){
					if (studyTimeFilterType != rank_type) {
						studyTimeFilterType = rank_type;
						if (fragment instanceof PeriodAndIntegralRankFragment) {
							PeriodAndIntegralRankFragment pairf=(PeriodAndIntegralRankFragment)fragment;
							pairf.setType_index(2);
							pairf.setRank_type(rankTimeType);
							pairf.refreshData();
						}
					}else{
						checkRefreshDepartTabMethod(fragment);
					}
				}else if ("credit".equals(tabMenuStr)){
					if (creditFilterType != rank_type) {
						creditFilterType = rank_type;
						if (fragment instanceof PeriodAndIntegralRankFragment) {
							PeriodAndIntegralRankFragment pairf=(PeriodAndIntegralRankFragment)fragment;
							pairf.setType_index(3);
							pairf.setRank_type(rankTimeType);
							pairf.refreshData();
						}
					}else{
						checkRefreshDepartTabMethod(fragment);
					}
				}else{//课程排行
					if (courseFilterType != rank_type) {
						courseFilterType = rank_type;
						if (fragment instanceof RankListFragment) {
							RankListFragment rankFragment = (RankListFragment) fragment;
							rankFragment.setRank_type(rankTimeType);
							rankFragment.refreshData();
						}
					}else{
						checkRefreshDepartTabMethod(fragment);
					}
				}
			}
			break;
		}
	}
	
	/**
	 * 设置选项卡文字颜色
	 */
	public void setTabColor(){
		// Colors follow indicatorViewPager.getCurrentItem(); nothing happens until tab views
		// exist.
		if(indicatorViewPager != null && listTabTxt != null && listTabTxt.size() > 0){
			for(int i=0;i<listTabTxt.size();i++){
				if(i == indicatorViewPager.getCurrentItem()){
					listTabTxt.get(i).setTextColor(this.getResources().getColor(R.color.text_gray_san));
				}else{
					listTabTxt.get(i).setTextColor(this.getResources().getColor(R.color.text_gray_b6));
				}
			}
		}
	}
	
	@Override
	public void onNetAPISuccess(String result, int taskTag) {
		if(taskTag == TASK_TAG_GET_MENU){
			
			RankMenuInfoData menuInfoData = null;
			// A parse failure leaves menuInfoData null, which sends control to the error branch
			// below.
			try{
				menuInfoData = gson.fromJson(result, RankMenuInfoData.class);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			}
			
			// Only parsed data with code 200 is used; anything else shows the error reminder and
			// the no-network view.
			if(menuInfoData != null && menuInfoData.getCode() == 200){
				listTimeTypeInfo = menuInfoData.getTimeOptions();
				listMenuData = menuInfoData.getData();
				assign = menuInfoData.getAssign();
				menuInfoData.getIsDepartRanking();
				//部门筛选始终显示
				String isShowDepart = "1";
				if(!Utils.isNull(isShowDepart)){
					// The department button is shown, and when assign has entries, the label and
					// isShowDepart come from the first one.
					vDepartFilterBtnLayout.setVisibility(View.VISIBLE);
					if(assign != null && assign.size() > 0){
						RankFilterItemInfo itemInfo = assign.get(0);
						vDepartFilterLabelTxt.setText(itemInfo.getText());
						this.isShowDepart = assign.get(0).getValue();
					}
					//设置跳转到部门筛选弹框
					vDepartFilterBtnLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							showRankDepartFilterPopupWindow();
						}
					});
				}else{
					vDepartFilterBtnLayout.setVisibility(View.GONE);
				}
				
				// Titles are appended in listMenuData order so pager position, title and menu
				// entry stay aligned; the "user" entry takes the app's custom score name so
				// setTabSelectedMethod can find it by title.
				for(int i=0;i<listMenuData.size();i++){
					RankMenuInfo rankMenuInfo = listMenuData.get(i);
					String menu = rankMenuInfo.getMenu();
					if ("user".equals(menu)){
						listInterator.add(CustomApp.app.scoreCustomName);
					}else{
						listInterator.add(rankMenuInfo.getMenu_name());
					}
				}
				
				// The adapter is built only now, after listInterator holds every menu title.
				upData();
				
				setTabSelectedMethod();
				
				// The first server time option becomes both the label and rankTimeType; without
				// options the label is derived from the intent's rankTimeType.
				if(listTimeTypeInfo != null && listTimeTypeInfo.size() > 0){
					OrderFilterInfo orderFilterInfo = listTimeTypeInfo.get(0);
					vTimeTypeFilterLabelTxt.setText(orderFilterInfo.getName());
					rankTimeType = orderFilterInfo.getTimeType();
				}else{
					//根据 rankTimeType 赋默认值
					setTimeFilterStrMethod(Utils.parseInt(rankTimeType));
				}
				if ((assign!=null)&&(assign.size()>0)){ //判断是否有部门过滤
					
				}
			}else{
				// The pager stays hidden behind the no-network view, whose refresh button retries
				// the request.
				NetUtils.onErrorRemind(this, result, "", null);
				viewPager.setVisibility(View.GONE);
				vNoNetWork.setVisibility(View.VISIBLE);
			}
			

		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// Reapplies the app's system bar color setting with argument 1 on every resume.
		CustomApp.app.setSystemBarColor(this, 1);
		
	}
	
	/**
	 * 显示页面遮罩层
	 */
	protected void showShadeView(){
		// Shown while a filter popup is open; both popups' dismiss listeners hide it again.
		vShadeBgView.setVisibility(View.VISIBLE);
	}
	
	protected void hideShadeView(){
		vShadeBgView.setVisibility(View.GONE);
	}

	/**
	 * 绘制时间筛选
	 */
	private void showFilterPopupWindow(){
		// The popup is built once from the current time options; later opens pass the current
		// listTimeTypeInfo through resetFilterInfoDataMethod.
		if (rankFilterPoupWindow == null) {
			rankFilterPoupWindow = new RankFilterPoupWindow(this, listTimeTypeInfo);
			// Picks come back to filterSelect on this activity.
			rankFilterPoupWindow.setListener(this);
			// Dismissal undoes the shade and highlight applied at the end of this method.
			rankFilterPoupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					hideShadeView();
					vTimeTypeFilterLabelTxt.setTextColor(getResources().getColor(R.color.text_gray_liu));
					vTimeTypeFilterImg.setImageDrawable(vNoSelectDrawable);
				}
			});
			
			// A new popup is preset to the current time type only when that type is above 1.
			if(!Utils.isNull(rankTimeType)){
				int rank_type = Utils.parseInt(rankTimeType);
				if(rank_type > 1){
					rankFilterPoupWindow.refreshRankType(rank_type);
				}
			}
		}else{
			rankFilterPoupWindow.resetFilterInfoDataMethod(listTimeTypeInfo);
		}
		// Drops below the top filter bar; while open the shade is shown and the label and icon
		// take the theme color.
		rankFilterPoupWindow.showAsDropDown(vTopNavLayout);
		showShadeView();
		vTimeTypeFilterLabelTxt.setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
		vTimeTypeFilterImg.setImageDrawable(vSelectedDrawable);
	}

	@Override
	public void filterSelect(int time_type, String name) {
		// The tab is read from the pager itself, so the pick applies to the page on screen.
		currentTab = indicatorViewPager.getCurrentItem();
		String typeStr = null;
		if(listMenuData != null && listMenuData.size() > 0){
			RankMenuInfo rankMenuInfo = listMenuData.get(currentTab);
			typeStr = rankMenuInfo.getMenu();
		}else{
			typeStr = getLocalTabMenuKeyMethod(currentTab);
		}
		// Recording the type for this tab means the later TAG_REFRESH_TAB_DATA check sees no
		// change for it. Example: picking 4 on study time sets studyTimeFilterType 4; switching to
		// score with scoreFilterType 1 then reloads score with 4.
		if ("user".equals(typeStr)){
			scoreFilterType = time_type;
		}else if ("studytime".equals(typeStr)){
			studyTimeFilterType = time_type;
		}else if ("credit".equals(typeStr)){
			creditFilterType = time_type;
		}else{//课程排行
			courseFilterType = time_type;
		}
		
		rankTimeType = String.valueOf(time_type);
		
		vTimeTypeFilterLabelTxt.setText(name);
		
		// The visible fragment gets the new type and reloads immediately; unlike
		// handleCustomMessage, no type index is set here.
		Fragment fragment = null;
		if(myIndicatorAdapter != null){
			fragment = myIndicatorAdapter.getCurrentFragment();
		}
		if(fragment != null){
			if (fragment instanceof PeriodAndIntegralRankFragment) {
				PeriodAndIntegralRankFragment pairf=(PeriodAndIntegralRankFragment)fragment;
				pairf.setRank_type(String.valueOf(time_type));
				pairf.refreshData();
			}else if(fragment instanceof RankListFragment){
				RankListFragment rankFragment = (RankListFragment) fragment;
				rankFragment.setRank_type(String.valueOf(time_type));
				rankFragment.refreshData();
			}
		}
	}
	/**
	 * 积分tab选择
	 */
	private void setScoreTabSelectedMethod(int position) {
		// Jumps without animation; the four tab-select methods share this body and differ only in
		// which position their caller looked up.
		if(indicatorViewPager != null){
			indicatorViewPager.setCurrentItem(position,false);
		}
	}

	/**
	 * 学习时长
	 */
	private void setStudyTimeTabSelectedMethod(int position){
		if(indicatorViewPager != null){
			indicatorViewPager.setCurrentItem(position,false);
		}
	}
	/**
	 * 学分
	 */
	private void setCreditTabSelectedMethod(int position){
		if(indicatorViewPager != null){
			indicatorViewPager.setCurrentItem(position,false);
		}
	}
	/**
	 * 课程
	 */
	private void setCourseTabSelectedMethod(int position){
		if(indicatorViewPager != null){
			indicatorViewPager.setCurrentItem(position,false);
		}
	}

	/**
	 * Pages follow listInterator; each page's fragment type comes from listMenuData when present,
	 * otherwise from its position.
	 */
	private class MyIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

		public MyIndicatorAdapter(FragmentManager fragmentManager) {
			super(fragmentManager);
		}

		@Override
		public int getCount() {
			return listInterator == null ? 0 : listInterator.size();
		}

		@Override
		public View getViewForTab(int position, View convertView, ViewGroup container) {
			// Reuses convertView when given; the inflated layout's root must be a TextView for the
			// cast. Position 0 starts highlighted until the page listener or setTabColor recolors,
			// and each call appends to listTabTxt.
			TextView vTxt = null;
			if (convertView == null) {
				convertView = inflate.inflate(R.layout.rank_indicator_tab_text, container, false);
			}
			
			vTxt = (TextView) convertView;
			
			vTxt.setText(listInterator.get(position));
			vTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			//设置默认第一个为高亮
			if(position == 0){
				vTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
			}else{
				vTxt.setTextColor(getResources().getColor(R.color.text_gray_b6));
			}
			listTabTxt.add(vTxt);
			
			return convertView;
		}

		@Override
		public Fragment getFragmentForPage(int position) {
			
			String typeStr = null;
			if(listMenuData!= null && listMenuData.size() > 0){
				RankMenuInfo rankMenuInfo = listMenuData.get(position);
				typeStr = rankMenuInfo.getMenu();
			}
			
			// controller values are 1 score, 2 study time, 3 credit and 4 course; server keys map
			// directly and unknown keys give 4.
			int controller = 4;
			
			if (listMenuData!= null && listMenuData.size() > 0) {
				if ("user".equals(typeStr)){//用户积分排行
					controller = 1;
				}else if ("studytime".equals(typeStr)){
					controller = 2;
				}else if ("credit".equals(typeStr)){
					controller = 3;
				}else{//课程排行
					controller = 4;
				}
			} else {
				// For the local list position+1 gives score, study time, credit and course with
				// four tabs. With three tabs, having no userid, position 2 is the course tab, so
				// it is forced to 4.
				int count=getCount();
				if ((count==3)&&(position==2)) {
					//未登录时没有学分tab，第三个为课程排行
					controller = 4;
				} else {
					controller=position+1;
				}
			}
			
			// Controllers 1 to 3 build PeriodAndIntegralRankFragment with controller as its type;
			// every other value builds RankListFragment.
			if (controller == 1) {
				return PeriodAndIntegralRankFragment.newInstance(RankListActivity.this ,controller, rankTimeType);
			}else if (controller == 2) {//学习时长
				return PeriodAndIntegralRankFragment.newInstance(RankListActivity.this ,controller, rankTimeType);
			}else if (controller == 3) {//学分
				return PeriodAndIntegralRankFragment.newInstance(RankListActivity.this ,controller, rankTimeType);
			}
			return RankListFragment.newInstance(RankListActivity.this,controller, rankTimeType);

		}
		
		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes the pager treat every page as changed when the adapter's data
			// set changes, so pages are recreated rather than kept.
			return PagerAdapter.POSITION_NONE;
		}

	}
	
	public String getIconId(){
		// Returns the iconId from the intent, which is also sent with the menu request.
		return iconId;
	}
	
	public String getIsShowDepart(){
		// Current department value, which checkRefreshDepartTabMethod compares with the fragment's
		// own getIsShowDepart.
		return isShowDepart;
	}
	
	/**
	 * 获取排名分类数据
	 */
	private void callGetMenuDataNetwork(){
		
		// Sends userid and iconId; the reply comes back to onNetAPISuccess tagged
		// TASK_TAG_GET_MENU.
		Call<ResponseBody> call = CustomApp.app.netService.getIconMenuListData(
				NetAPIParamsUtils.getIconMenuListDataParams(RankListActivity.this, CustomApp.app.userid, iconId));
		
		apiExecutor.async(TASK_TAG_GET_MENU, call, "", this);
	}
	
    /**
     * 绘制部门筛选
     */
	private void showRankDepartFilterPopupWindow(){
		// Does nothing without department options; the popup and its listeners are built once and
		// reused on later opens.
		if (assign != null && assign.size() > 0){
			if (rankDepartFilterPopupWindow == null) {
				rankDepartFilterPopupWindow = new RankDepartFilterPopupWindow(this, assign);
				rankDepartFilterPopupWindow.setOnMenuDepartFilterListener(new RankDepartFilterPopupWindow.OnMenuDepartFilterListener(){
							@Override
							public void onClickMenuDepartFilter(RankFilterItemInfo departFilterInfo){
										String value = departFilterInfo.getValue();
										// Picking the active value does nothing; a new value
										// updates isShowDepart and the label and reloads the
										// visible fragment, while other tabs catch up in
										// checkRefreshDepartTabMethod when shown. value must be
										// non-null.
										if(!value.equals(isShowDepart)){
											isShowDepart = value;
											
											vDepartFilterLabelTxt.setText(departFilterInfo.getText());
											
											Fragment fragment = myIndicatorAdapter.getCurrentFragment();
											if(fragment != null){
												if (fragment instanceof PeriodAndIntegralRankFragment) {
													PeriodAndIntegralRankFragment pairf=(PeriodAndIntegralRankFragment)fragment;
													pairf.refreshData();
												}else if(fragment instanceof RankListFragment){
													RankListFragment rankFragment = (RankListFragment) fragment;
													rankFragment.refreshData();
												}
											}
										}
							}
				});
				rankDepartFilterPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
					@Override
					public void onDismiss() {
						hideShadeView();
						vDepartFilterLabelTxt.setTextColor(getResources().getColor(R.color.text_gray_liu));
						vDepartFilterImg.setImageDrawable(vNoSelectDrawable);
					}
				});
			}
			rankDepartFilterPopupWindow.show(vTopNavLayout);
			showShadeView();
			vDepartFilterLabelTxt.setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
			vDepartFilterImg.setImageDrawable(vSelectedDrawable);
		}
	}

	/**
	 * 时间类型筛选
	 * @param timeType
	 */
	private void setTimeFilterStrMethod(int timeType){
		// Time types 2, 3 and 4 have their own labels; any other value, including 1, gets the
		// "all" label.
		if(timeType == 2){
			vTimeTypeFilterLabelTxt.setText(getString(R.string.year_rank_filter_label));
		}else if(timeType == 3){
			vTimeTypeFilterLabelTxt.setText(getString(R.string.quarter_rank_filter_label));
		}else if(timeType == 4){
			vTimeTypeFilterLabelTxt.setText(getString(R.string.month_rank_filter_label));
		}else{
			vTimeTypeFilterLabelTxt.setText(getString(R.string.exam_rank_tab_all));
		}
	}
	
	/**
	 * 检测更新部门排行筛选
	 */
	private void checkRefreshDepartTabMethod(Fragment fragment){
		// Starts at "0", so a fragment of another type is compared against "0". The fragment
		// reloads when its value differs from the activity's, as after a department pick made on
		// another tab.
		String local_isShowDepart = "0";
		if (fragment instanceof PeriodAndIntegralRankFragment) {
			PeriodAndIntegralRankFragment pairf = (PeriodAndIntegralRankFragment) fragment;
			local_isShowDepart = pairf.getIsShowDepart();
		}else if(fragment instanceof RankListFragment){
			RankListFragment rankFragment = (RankListFragment) fragment;
			local_isShowDepart = rankFragment.getIsShowDepart();
		}
		if(!isShowDepart.equals(local_isShowDepart)){
			if (fragment instanceof PeriodAndIntegralRankFragment) {
				PeriodAndIntegralRankFragment pairf=(PeriodAndIntegralRankFragment)fragment;
				pairf.refreshData();
			}else if(fragment instanceof RankListFragment){
				RankListFragment rankFragment = (RankListFragment) fragment;
				rankFragment.refreshData();
			}
		}
	}
	
	/**
	 * 设置底部刷新提示文字
	 * @param refreshTimeStr
	 */
	public void setRefreshTipStrMethod(String refreshTimeStr){
		// Null or empty text hides the tip; the layout null check covers calls made before
		// initView has looked it up.
		if(vBottomRefreshTipContentLayout != null){
			if(!Utils.isNull(refreshTimeStr)){
				vBottomRefreshTipContentLayout.setVisibility(View.VISIBLE);
				vBottomRefreshTipTxt.setText(refreshTimeStr);
			}else{
				vBottomRefreshTipContentLayout.setVisibility(View.GONE);
			}
		}
	}

}
