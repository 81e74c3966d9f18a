/*
 * Shows teacher lists split into category tabs, with a drop-down grid for jumping between
 * categories. On creation it reads the module id and optional title from the intent, builds the
 * views and the tab pager, then requests the category list. The success callback puts an "all"
 * entry first, keeps only categories with a name, hands the list to the popup and builds one tab
 * per entry. Tab n and page n both use listClassify entry n, and the popup's grid positions are
 * passed back as tab indexes, so all of these must keep the same order. Tab changes restyle the
 * tab labels and close an open popup.
 */
package com.obvalio.moxueyuan.teacher;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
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
import com.obvalio.moxueyuan.info.TeacherClassifyInfo;
import com.obvalio.moxueyuan.infoData.TeacherClassifyInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 全部名师页面
 */
public class AllTeacherActivity  extends BaseActivity implements OnNetAPIListener {
    private LinearLayout vBackLayout;
    private ScrollIndicatorView indicator;//tab滑块
    private LinearLayout vTeacherRightLayout;//上下拉箭头布局
    private ImageView vRihgtSelImg;//右侧下拉 箭头
    private ViewPager viewPager;
    private View vCourseOptBgLayer;

    /**
     * Arrow icons for the category button: the closed one is shown while the popup is hidden, and
     * the open one, tinted with the skin colour in initView, while it shows.
     */
    private Drawable rightMenuCloseDrawable;
    private Drawable rightMenuOpenDrawable;
    private IndicatorViewPager indicatorViewPager;
    private Animation animOpen,animColse;
    private LayoutInflater inflate;
    private MyIndicatorAdapter myIndicatorAdapter;//滑动tab indicator 适配器
    /**
     * Categories in tab order: index 0 is the "all" entry added after the response, followed by
     * each named category from the server. Filled only in onNetAPISuccess and never cleared.
     */
    private ArrayList<TeacherClassifyInfo> listClassify = new ArrayList<TeacherClassifyInfo>();
    /**
     * Tab titles, one per listClassify entry; its size is the adapter's page count, so the pager
     * is empty until the response arrives.
     */
    private ArrayList<String> listInterator = new ArrayList<String>();
    /**
     * Tab label views in the order getViewForTab created them; the page-change listener restyles
     * them by index.
     */
    private ArrayList<TextView> listTabTxt = new ArrayList<TextView>();//顶部tab文字控件

    private AllTeacherClassifyPopupWindow popupWindow;
    private TeacherClassifyInfoData classifyRes;
    /**
     * Tab index shared with the popup: set from the indicator when the popup opens and from a grid
     * tap.
     */
    private int currentItem;
    public NetAPIExecutor apiExecutor;

    private String moduleId;
    private String moduleCustomName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentXml(R.layout.activity_all_teacher_layout);
        //隐藏titlebar
        setTopNavGone();
        // Executor used by onNetworkCall; results come back to this activity through the
        // OnNetAPIListener methods.
        apiExecutor = NetAPIExecutor.newInstance(this);
        moduleId=getIntent().getStringExtra("moduleId");
        moduleCustomName=getIntent().getStringExtra("moduleCustomName");
        // Runs after the extras are read, because it uses moduleCustomName for the title and
        // starts the request.
        initView();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    /**
     * The popup passes its grid position here, so position must be a valid tab index.
     */
    protected void refreshIndexViewPager(int position){
        indicatorViewPager.setCurrentItem(position,true);
    }

    /**
     * 初始化控件
     */
    public void initView() {
        rightMenuCloseDrawable = this.getResources().getDrawable(R.drawable.community_classify_icon);//设置未点击弹窗图标
        rightMenuOpenDrawable = this.getResources().getDrawable(R.drawable.community_classify_icon_pressed);//设置点击弹窗图标
        int customColorIntValue = SkinColorManager.getInstance().getCustomColorIntValue();//获取皮肤颜色
        // SRC_IN keeps the icon's shape and replaces its colours with the skin colour; only the
        // open icon is tinted.
        rightMenuOpenDrawable.setColorFilter(customColorIntValue, PorterDuff.Mode.SRC_IN);//设置皮肤颜色
        TextView vTitle=(TextView)findViewById(R.id.all_teacher_title_txt);
        vTitle.setTypeface(CustomApp.app.typeSHSCNBOLD);//加载字体黑体
        // Without a custom name the layout's default title text stays.
        if(!Utils.isNull(moduleCustomName))
            vTitle.setText(moduleCustomName);
        vBackLayout=(LinearLayout)findViewById(R.id.all_teacher_back_layout);//返回按钮
        indicator = (ScrollIndicatorView)findViewById(R.id.teachertab_indicator);//滑动tab
        vTeacherRightLayout=(LinearLayout)findViewById(R.id.ll_teacher_right_pull);//右侧下拉按钮
        vRihgtSelImg=(ImageView)findViewById(R.id.teacher_right_pull_iv);//右侧下拉 箭头
        viewPager = (ViewPager)findViewById(R.id.teachertab_viewPager);//对应界面的 viewpager
        vCourseOptBgLayer = findViewById(R.id.all_teacher_opt_bglayer_v);
        vBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The popup is created before the request starts, so the success path can hand it the
        // categories.
        initPopWindow();
        indicator.setScrollBar(new LayoutBar(this.getApplicationContext(),R.layout.layout_teacher_tab_bar, ScrollBar.Gravity.CENTENT_BACKGROUND));
        // Keeps up to two pages on each side of the current one alive, so nearby teacher lists are
        // not rebuilt on each swipe.
        viewPager.setOffscreenPageLimit(2);
        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        myIndicatorAdapter=new MyIndicatorAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(myIndicatorAdapter);
        inflate = LayoutInflater.from(this.getApplicationContext());
        indicator.setPinnedTabView(true);
        //设置固定tab的阴影和背景色
        indicator.setPinnedShadow(getResources().getDrawable(R.drawable.com_yinyingleft_bg) ,Tooklkit.dip2px(this,4) );
        indicator.setPinnedTabBgColor(getResources().getColor(R.color.white));

        animOpen = AnimationUtils.loadAnimation(this, R.anim.anim_open_course_classify);//打开动画
        LinearInterpolator  lin=new LinearInterpolator();
        animOpen.setInterpolator(lin);
        animOpen.setFillAfter(true);
        animColse = AnimationUtils.loadAnimation(this, R.anim.anim_colse_course_classify);//关闭动画
        animColse.setInterpolator(lin);
        animColse.setFillAfter(true);
        vTeacherRightLayout.setOnClickListener(llCoursePullImgListener);//添加右侧下拉按钮监听器
        // Started last, after the pager and popup exist, since its success path fills both.
        onNetworkCall();
    }

    /**
     * 初始化popupWindows弹窗
     */
    public void initPopWindow() {
        popupWindow = new AllTeacherClassifyPopupWindow(this);
        // This listener replaces the one the popup set on itself in its constructor, because a
        // PopupWindow keeps a single dismiss listener; it runs however the popup closes, including
        // outside touches.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //弹窗关闭时隐藏遮罩并恢复箭头图标
            @Override
            public void onDismiss() {
                vCourseOptBgLayer.setVisibility(View.GONE);
                vRihgtSelImg.setImageDrawable(rightMenuCloseDrawable);
            }
        });
    }

    /**
     * Entries with a null or empty name get no tab. Such entries are already left out of
     * listClassify, so the tab count matches it.
     */
    private void upData(){
        // Titles are appended in listClassify order, keeping tab n paired with entry n; for
        // categories A and B this gives ["all", A, B].
        if(listClassify.size()>0){
            for (int i=0;i<listClassify.size();i++){
                if(!Utils.isNull(listClassify.get(i).getName()))
                    listInterator.add(listClassify.get(i).getName());//动态添加模块请求模块名字
            }
            // Makes the indicator create one tab view per title and the pager create the pages;
            // with getItemPosition returning POSITION_NONE, any existing pages are rebuilt.
            myIndicatorAdapter.notifyDataSetChanged();//数据已改变则刷新适配器
        }
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener(){
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // Restyles every cached label rather than only preItem and currentItem, so the
                // highlighted label follows the page.
                for (int i=0;i<listTabTxt.size();i++){
                    if(i==currentItem)//选中的tab 文字颜色加深、字体加粗
                    {
                        listTabTxt.get(i).setTextColor(getResources().getColor(R.color.text_gray_san));
                        listTabTxt.get(i).setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                    }else //非选中的tab 文字变成浅灰色、常规字体
                    {
                        listTabTxt.get(i).setTextColor(getResources().getColor(R.color.text_gray_jiu));
                        listTabTxt.get(i).setTypeface(CustomApp.app.typeSHSCNREGULAR);
                    }
                }
                // Switching to another tab closes an open popup so it does not stay over the new
                // page.
                if(popupWindow.isShowing()){//判断若弹窗未关闭则执行关闭
                    popupWindow.dismiss();
                    vRihgtSelImg.setImageDrawable(rightMenuCloseDrawable);
                }
            }
        });
    }

    /**
     * 顶部tab与对应页面fragment的适配器
     */
    private class MyIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public MyIndicatorAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return listInterator==null?0:listInterator.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {

            // Reuses a recycled tab view when the indicator passes one; otherwise inflates the tab
            // layout, whose root must be a TextView for the cast below.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.layout_course_details_tab_textview, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(listInterator.get(position));
            // 12dp of horizontal padding, converted to pixels for this screen's density.
            int padding = Tooklkit.dip2px(AllTeacherActivity.this, 12);
            textView.setPadding(padding, 0, padding, 0);
            textView.setTextSize(13);
            // Only position 0 starts highlighted, matching the pager's first page; later changes
            // are styled by the listener set in upData.
            if(position==0){//默认选中第一个tab
                textView.setTextColor(getResources().getColor(R.color.text_gray_san));
                textView.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            }else{
                textView.setTextColor(getResources().getColor(R.color.text_gray_jiu));
                textView.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            }
            // The listener in upData styles labels by their index in this list, relying on labels
            // being added in tab order.
            listTabTxt.add(textView);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            TeacherListFragment tchFrg;
            // Page 0 is the synthetic "all" tab and uses an empty category id. Page n uses
            // listClassify entry n, the same category shown by tab n.
            if(position==0){
                tchFrg=TeacherListFragment.newInstance(AllTeacherActivity.this,
                        "",moduleId);
            }else{
                tchFrg= TeacherListFragment.newInstance(AllTeacherActivity.this,
                        listClassify.get(position).getId(),moduleId);
            }
            return tchFrg;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every page as stale on notifyDataSetChanged, so pages are
            // recreated for the current titles instead of kept.
            return PagerAdapter.POSITION_NONE;
        }

    }
    /**
     * 右侧下拉按钮监听器
     */
    View.OnClickListener llCoursePullImgListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Each tap toggles the popup: close it if showing, otherwise open it under the tab
            // strip with the dimming layer shown.
            if(popupWindow.isShowing()){
                popupWindow.dismiss();
                vRihgtSelImg.setImageDrawable(rightMenuCloseDrawable);
            }else{
                popupWindow.show(indicator );
                vCourseOptBgLayer.setVisibility(View.VISIBLE);
                vRihgtSelImg.setImageDrawable(rightMenuOpenDrawable);
                // Records the tab now showing, then redraws the grid so the redraw happens after
                // currentItem is updated.
                currentItem=indicator.getCurrentItem();
                popupWindow.refreshSelData();
            }
        }
    };
    /**
     * 返回键处理：弹窗显示时先关闭弹窗
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back only closes an open popup and the event is consumed; otherwise BaseActivity's
        // handling runs.
        if(keyCode==KeyEvent.KEYCODE_BACK&&popupWindow.isShowing()){
            vRihgtSelImg.setImageDrawable(rightMenuCloseDrawable);
            popupWindow.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onNetworkCall() {
        Call<ResponseBody> call = CustomApp.app.netService.getTeacherClassifyList(
                NetAPIParamsUtils.getTeacherClassifyListParams(getApplicationContext(), CustomApp.app.userid));
        // Type 1 tags this request so onNetAPISuccess can handle it in case 1.
        apiExecutor.async(1, call, R.string.loading, this);
    }

    @Override
    public void onNetAPISuccess(String response, int netApiType) {
        switch (netApiType) {
            case 1:
                try {
                    // A parse failure is swallowed and classifyRes keeps its old value, null on
                    // the first call, which leads to the error branch unless the check below
                    // returns first.
                    classifyRes = new Gson().fromJson(response, TeacherClassifyInfoData.class);
                } catch (Exception e) {
                }

                // When this check returns true, nothing else is done with the response.
                if (NetUtils.isCustomErrorCodeMethod(response, true))
                    return;

                if (classifyRes != null && classifyRes.getCode() == 200) {
                    // A successful response with no categories builds no tabs and shows no error.
                    if(null!=classifyRes.getData() && classifyRes.getData().size()>0){
                        TeacherClassifyInfo classify=new TeacherClassifyInfo();
                        // The "all" entry goes first with id "0"; its page is still created with
                        // an empty id in getFragmentForPage.
                        classify.setId("0");
                        classify.setName(getString(R.string.exam_rank_tab_all));
                        listClassify.add(classify);
                        // Example: data [A, X, B], where Utils.isNull rejects X's name, gives
                        // listClassify [all, A, B] and three tabs.
                        for (TeacherClassifyInfo info : classifyRes.getData()) {
                            if (!Utils.isNull(info.getName()))
                                listClassify.add(info);
                        }
                        // The popup gets the list before the tabs are built, so the popup and the
                        // tabs hold the same entries in the same order.
                        if(popupWindow!=null)
                            popupWindow.updateData(listClassify);
                        upData();
                    }
                }else{
                    // Covers a null parse result and any code other than 200; the raw response and
                    // this class name go to the error helper.
                    NetUtils.onErrorRemind(this, response, "com.obvalio.moxueyuan.teacher.AllTeacherActivity", null);
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set in onResume, so the system bar colour is applied again whenever the screen returns
        // to the front.
        CustomApp.app.setSystemBarColor(this,1);
    }

}
