/*
 * Shows the user's course notes in two swipeable tabs, public notes and the user's own notes, each
 * backed by a MyCourseNotesListFragment created with note type 0 or 1. The activity holds a
 * manage-mode flag. Tapping the top-right text toggles it and shows or hides the select-all bar of
 * the fragment on screen. Switching tabs leaves manage mode and resets every tracked fragment. The
 * manage text only responds to taps after setRightManagerTxtStateMethod(true), which the page
 * listener calls when the newly shown list has notes. A broadcast receiver for the note-list
 * refresh action lives from onCreate to onDestroy, and refreshMethod reloads every tracked
 * fragment.
 */
package com.obvalio.moxueyuan.courseNote;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.broadcastReceiver.CustomRefreshBroadcastReceiver;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.view.TabIndicatorBottomBarMXYHome;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

public class MyCourseNotesActivity extends BaseActivity implements View.OnClickListener{
    private ImageView vBackImage;
    private TextView vRightManageTxt;
    private ScrollIndicatorView vScroIndicator;
    private ViewPager vNotePager;
    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;
    /**
     * Tab titles in page order; their count is the page count the adapter reports, so adding a
     * title here adds a page.
     */
    private ArrayList<String> listTabNames = new ArrayList<>();
    /**
     * Tab TextViews gathered as the adapter builds them; the page listener restyles them by list
     * index, treating the index as the tab position.
     */
    private ArrayList<TextView> listTabTxt = new ArrayList<>();
    private MyIndicatorAdapter myIndicatorAdapter;
    /**
     * Page fragments, which the page listener looks up by page position; filled by
     * getFragmentForPage or, after recreation, from the fragment manager in onCreate.
     */
    private ArrayList<MyCourseNotesListFragment> listNoteFragment = new ArrayList<>();
    //0:代表是管理状态； 1:代表是取消管理状态
    private int manageType;
    /**
     * Non-null only while registered; onDestroy unregisters it and clears it so it is not
     * unregistered a second time.
     */
    private CustomRefreshBroadcastReceiver broadcastReceiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_my_course_notes);

        setTopNavGone();
        // initView must run first because initIndicatorView uses the indicator and pager views it
        // looks up.
        initView();
        initIndicatorView();
        // After recreation the pager reuses the restored page fragments instead of asking the
        // adapter for new ones, so record them here in their original order.
        if (savedInstanceState != null){
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored instanceof MyCourseNotesListFragment){
                    listNoteFragment.add((MyCourseNotesListFragment) restored);
                }
            }
        }
        if (broadcastReceiver == null){
            //注册广播接收者
            broadcastReceiver = new CustomRefreshBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.obvalio.moxueyuan.action.my_note_list_refresh");
            // From Android 14, an app that targets it must pass an export flag when registering a
            // receiver at runtime; RECEIVER_NOT_EXPORTED keeps other apps from delivering this
            // action.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(broadcastReceiver, intentFilter);
            }
        }
    }

    private void initView() {
        vBackImage = (ImageView) findViewById(R.id.my_course_note_back_img);
        vScroIndicator = (ScrollIndicatorView) findViewById(R.id.my_course_note_tab_indicator);
        vRightManageTxt = (TextView) findViewById(R.id.my_course_note_right_admin_txt);
        vNotePager = (ViewPager) findViewById(R.id.my_course_note_tab_viewpager);
        vBackImage.setOnClickListener(this);

        // The manage text starts greyed out with no listener, so it cannot be tapped until a tab
        // is known to hold notes.
        vRightManageTxt.setTextColor(getResources().getColor(R.color.text_gray_c));
        vRightManageTxt.setOnClickListener(null);
        vRightManageTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
    }

    private void initIndicatorView() {
        // The selected-tab underline is 20dp wide and 3dp tall, converted to pixels for this
        // screen and drawn in the current skin colour.
        int tabIndicatorWidth = Tooklkit.dip2px(this, 20);
        int tabIndicatorHeight = Tooklkit.dip2px(this, 3);
        int themeColor = SkinColorManager.getInstance().getCustomColorIntValue();
        vScroIndicator.setScrollBar(new TabIndicatorBottomBarMXYHome(this,tabIndicatorWidth,tabIndicatorHeight,themeColor));

        // With only two pages, a limit of 2 keeps both fragments alive, so their lists and
        // selection state survive swiping.
        vNotePager.setOffscreenPageLimit(2);
        indicatorViewPager = new IndicatorViewPager(vScroIndicator,vNotePager);
        inflate = LayoutInflater.from(getApplicationContext());
        listTabNames.add(getString(R.string.notes_open_note_str));
        listTabNames.add(getString(R.string.notes_mine_label));
        myIndicatorAdapter = new MyIndicatorAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(myIndicatorAdapter);

        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // Highlights the newly current tab with the darker colour and medium typeface, and
                // puts every other tab back to the lighter regular style.
                for (int i = 0; i < listTabTxt.size(); i++) {
                    TextView textView = listTabTxt.get(i);
                    if (textView != null) {
                        if (i == currentItem) {
                            textView.setTextColor(getResources().getColor(R.color.text_gray_san));
                            textView.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                        } else {
                            textView.setTextColor(getResources().getColor(R.color.text_gray_liu));
                            textView.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                        }
                    }

                }
                // Leaving a tab while in manage mode returns to normal mode, and every fragment is
                // reset, not only the one left behind, so no hidden selection carries over.
                if (manageType == 1){
                    //重置管理状态
                    manageType = 0;
                    vRightManageTxt.setText(getString(R.string.manage));
                    for (int i = 0; i < listNoteFragment.size(); i++) {
                        MyCourseNotesListFragment fragment = listNoteFragment.get(i);
                        if (fragment != null){
                            //隐藏底部的全选和删除选项
                            fragment.hideAllSelectLayoutMethod();
                            //重置全选图标状态为未选中状态
                            fragment.setAllSelectCheckNoSelectMethod(true);
                            //重置删除按钮为不可点击状态
                            fragment.deleteBtnDisableMethod();
                            //重置所有列表对象为不选中状态
                            fragment.clearAdapterDataSelectMethod();
                        }
                    }
                }

                //判断切换后的fragment的数据列表是否大于0
                if (listNoteFragment != null && listNoteFragment.size() > 0){
                    // The fragment is fetched by page position, which relies on listNoteFragment
                    // holding the fragments in page order; an empty list then disables the manage
                    // button for this tab.
                    MyCourseNotesListFragment fragment = listNoteFragment.get(currentItem);
                    if (fragment != null){
                        if (fragment.getListCourseNote().size() > 0){
                            setRightManagerTxtStateMethod(true);
                        }else {
                            setRightManagerTxtStateMethod(false);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The manage text only routes here while setRightManagerTxtStateMethod(true) has installed
        // this listener.
        switch (v.getId()){
            case R.id.my_course_note_back_img:
                finish();
                break;
            case R.id.my_course_note_right_admin_txt:
                topRightManageOnClickMethod();
                break;
        }
    }

    //顶部管理
    protected void topRightManageOnClickMethod(){
        // Manage mode acts only on the fragment now on screen; the other tab is reset later, when
        // the page changes.
        MyCourseNotesListFragment fragment = (MyCourseNotesListFragment) myIndicatorAdapter.getCurrentFragment();
        if (manageType == 0){
            manageType = 1;
            vRightManageTxt.setText(getString(R.string.cancel_btn));
            if (fragment != null){
                fragment.showAllSelectLayoutMethod();
            }
        }else {
            manageType = 0;
            vRightManageTxt.setText(getString(R.string.manage));
            if (fragment != null){
                fragment.hideAllSelectLayoutMethod();
                //重置全选图标状态为未选中状态
                fragment.setAllSelectCheckNoSelectMethod(true);
                //重置删除按钮为不可点击状态
                fragment.deleteBtnDisableMethod();
                //重置所有列表对象为不选中状态
                fragment.clearAdapterDataSelectMethod();
            }
        }
    }

    /**
     * 全选选中
     */
    protected void setAllSelectCheckSelectMethod(){
        // This and the next three methods copy the adapter, skip the call if the adapter or the
        // current fragment is null, and forward the call only to the fragment on screen.
        MyIndicatorAdapter myIndicatorAdapter = this.myIndicatorAdapter;
        if (myIndicatorAdapter != null){
            MyCourseNotesListFragment fragment = (MyCourseNotesListFragment) myIndicatorAdapter.getCurrentFragment();
            if (fragment != null){
                fragment.setAllSelectCheckSelectMethod();
            }
        }
    }

    /**
     * 全选不选中
     */
    protected void setAllSelectCheckNoSelectMethod(boolean sel){
        MyIndicatorAdapter myIndicatorAdapter = this.myIndicatorAdapter;
        if (myIndicatorAdapter != null){
            MyCourseNotesListFragment fragment = (MyCourseNotesListFragment) myIndicatorAdapter.getCurrentFragment();
            if (fragment != null){
                fragment.setAllSelectCheckNoSelectMethod(sel);
            }
        }
    }

    /**
     * 删除按钮可用
     */
    protected void deleteBtnEnableMethod(){
        MyIndicatorAdapter myIndicatorAdapter = this.myIndicatorAdapter;
        if (myIndicatorAdapter != null){
            MyCourseNotesListFragment fragment = (MyCourseNotesListFragment) myIndicatorAdapter.getCurrentFragment();
            if (fragment != null){
                //删除按钮可以点击
                fragment.deleteBtnEnableMethod();
            }
        }
    }

    /**
     * 删除按钮不可用
     */
    protected void deleteBtnDisableMethod(){
        MyIndicatorAdapter myIndicatorAdapter = this.myIndicatorAdapter;
        if (myIndicatorAdapter != null){
            MyCourseNotesListFragment fragment = (MyCourseNotesListFragment) myIndicatorAdapter.getCurrentFragment();
            if (fragment != null){
                //删除按钮不可以点击
                fragment.deleteBtnDisableMethod();
            }
        }
    }

    public int getManageType() {
        return manageType;
    }

    /**
     * 设置管理按钮状态
     * @param state 可用状态：true，false
     */
    public void setRightManagerTxtStateMethod(boolean state){
        // Enabling sets the selector colour and this click listener; disabling greys the text and
        // removes the listener, so taps do nothing.
        if (state){
            vRightManageTxt.setTextColor(getResources().getColor(R.color.selector_home_all_text));
            vRightManageTxt.setOnClickListener(this);
        }else {
            vRightManageTxt.setTextColor(getResources().getColor(R.color.text_gray_c));
            vRightManageTxt.setOnClickListener(null);
        }
    }

    @Override
    protected void onDestroy() {
        //解注册广播接收者
        if (broadcastReceiver != null){
            // Unregistering before super.onDestroy releases the receiver while the activity
            // context is still valid.
            unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
        super.onDestroy();
    }

    public void refreshMethod(){
        if (myIndicatorAdapter != null){
            // When no fragments are tracked yet, it falls back to refreshing whatever fragment the
            // adapter reports as current.
            if (listNoteFragment != null && listNoteFragment.size() > 0){
                for (int i = 0; i < listNoteFragment.size(); i++) {
                    MyCourseNotesListFragment fragment = listNoteFragment.get(i);
                    if (fragment != null){
                        fragment.refreshListDataMethod();
                    }
                }
            }else {
                MyCourseNotesListFragment fragment = (MyCourseNotesListFragment) myIndicatorAdapter.getCurrentFragment();
                if (fragment != null) {
                    fragment.refreshListDataMethod();
                }
            }
        }
    }

    private class MyIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter{
        public MyIndicatorAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // Page count follows listTabNames; two titles give two pages.
            return listTabNames==null?0:listTabNames.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled tab view is reused as is; only a new one is inflated from the tab layout.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.task_tab_list_item, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(listTabNames.get(position));
            // Tab 0 gets the selected style because the pager opens on page 0 before any
            // page-change event restyles the tabs.
            if (position == 0){
                textView.setTextColor(getResources().getColor(R.color.text_gray_san));
                textView.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            }else {
                textView.setTextColor(getResources().getColor(R.color.text_gray_liu));
                textView.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            }
            listTabTxt.add(textView);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            int noteType = 0;
            // Position 0 gives public notes (type 0) and position 1 gives the user's notes (type
            // 1); any other position keeps the default type 0.
            switch (position){
                //公开笔记
                case 0:
                    noteType = 0;
                    break;
                //我的笔记
                case 1:
                    noteType = 1;
                    break;
            }
            MyCourseNotesListFragment fragment = MyCourseNotesListFragment.newInstance(noteType);
            // Each new page fragment is tracked here so the page listener and refreshMethod can
            // reach it later.
            listNoteFragment.add(fragment);
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every page as stale, so the pager removes and re-adds all pages
            // whenever notifyDataSetChanged is called.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
