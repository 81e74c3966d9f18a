/*
 * Hosts four tabbed pages of the user's shared micro courses in a ViewPager linked to a
 * ScrollIndicatorView through IndicatorViewPager, with one MineShareMicroCourseFragment per tab
 * whose state is the tab position. Tab labels come from names and are copied into listTabNames for
 * the adapter. Their TextViews are collected in listTabTxt so the page-change listener can restyle
 * the selected tab. Fragments call showOperationDialogMethod with a course id; the chosen option
 * either goes back to the current fragment (release, delete) or opens UploadMicroCourseNewActivity
 * for editing. When that editor returns RESULT_OK, the current page reloads and the first two
 * pages are flagged for refresh.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

import android.content.Intent;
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

public class MineShareMicroCourseActivity extends BaseActivity {
    private LayoutInflater inflate;
    private String[] names;
    private List<String> listTabNames = new ArrayList<>();
    /**
     * Label views handed out by getViewForTab, styled by index in onIndicatorPageChange; the
     * listener assumes they are stored in tab order.
     */
    private ArrayList<TextView> listTabTxt = new ArrayList<>();
    private ScrollIndicatorView vScroIndicator;
    private ViewPager vTestPager;
    private IndicatorViewPager indicatorViewPager;
    private LinearLayout vBackLayout;
    private MyIndicatorAdapter myIndicatorAdapter;
    //初始显示的页面索引
    private int goToFragmentIndex;
    /**
     * Course the operation dialog was last opened for; the dialog's listener reads this field when
     * an option is tapped, so a reused dialog always acts on the latest id.
     */
    private String selectCourseId;
    /**
     * Built on the first call to showOperationDialogMethod and reused afterwards.
     */
    private OperationDialog operationDialog;
    //跳转到微课修改页面code
    private final int CODE_GO_TO_MODIFY_MICRO_COURSE = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_mine_share_micro_course);
        setTopNavGone();
        // Defaults to 0, the first tab, when the caller passes no index.
        goToFragmentIndex = getIntent().getIntExtra("goToFragmentIndex",0);

        // initView must run first, because it looks up vBackLayout, which setListener uses.
        initView();
        setListener();
    }

    private void initView() {
        // The array order fixes each tab's position, and that position becomes the fragment's
        // state (0 to 3) through newInstance; the fragment handles 2 and 3 differently from 0 and
        // 1.
        names = new String[]{getString(R.string.micro_class_to_be_reviewed), getString(R.string.micro_class_passed),getString(R.string.rejected_str), getString(R.string.micro_class_drafts)};
        vBackLayout=findViewById(R.id.mine_share_micro_course_back_layout);
        vScroIndicator=findViewById(R.id.mine_share_micro_course_indicator);
        vTestPager=findViewById(R.id.mine_share_micro_course_viewpager);

        int itemPaddingLeftRight=Tooklkit.dip2px(this,20);
        int scrollBarHeight=Tooklkit.dip2px(this,3);
        int scrollBarColor=SkinColorManager.getInstance().getCustomColorIntValue();
        // The bar under the selected tab uses 20dp side padding, a 3dp height and the current skin
        // color.
        vScroIndicator.setScrollBar(new TabIndicatorBottomBarMXYHome(this,itemPaddingLeftRight,scrollBarHeight,scrollBarColor));
        // A ViewPager keeps this many pages on each side of the current one, so with four pages
        // every created page stays alive while swiping.
        vTestPager.setOffscreenPageLimit(3);
        indicatorViewPager = new IndicatorViewPager(vScroIndicator, vTestPager);

        // Used by getViewForTab to inflate each tab label.
        inflate = LayoutInflater.from(getApplicationContext());
        upData();
    }

    private void setListener() {
        // When hidebackimg is true the back area is hidden and gets no click handler; otherwise
        // tapping it closes this screen.
        if(getIntent().getBooleanExtra("hidebackimg",false)){
            vBackLayout.setVisibility(View.GONE);
        }else{
            vBackLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

    }

    private void upData() {
        listTabNames = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            listTabNames.add(names[i]);
        }
        myIndicatorAdapter = new MyIndicatorAdapter(getSupportFragmentManager());

        // The adapter is set before the listener and before setCurrentItem, so the jump below has
        // pages to move to.
        indicatorViewPager.setAdapter(myIndicatorAdapter);
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // The label whose index equals currentItem gets text_gray_san and the medium
                // typeface; every other label gets text_gray_liu and the regular typeface. The
                // size is the same in both cases.
                for (int i = 0; i < listTabTxt.size(); i++) {
                    if (i == currentItem) {
                        listTabTxt.get(i).setTextColor(getResources().getColor(R.color.text_gray_san));
                        listTabTxt.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text_size_for_fourteen));
                        listTabTxt.get(i).setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                    } else {
                        listTabTxt.get(i).setTextColor(getResources().getColor(R.color.text_gray_liu));
                        listTabTxt.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text_size_for_fourteen));
                        listTabTxt.get(i).setTypeface(CustomApp.app.typeSHSCNREGULAR);
                    }
                }

            }
        });

        // Page 0 is already shown after setAdapter, so only a different index triggers the smooth
        // scroll, for example 3 opens the fourth tab.
        if(goToFragmentIndex != 0){
            indicatorViewPager.setCurrentItem(goToFragmentIndex,true);
        }
    }

    /**
     * Supplies one label view and one fragment for each entry of listTabNames.
     */
    private class MyIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public MyIndicatorAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }


        @Override
        public int getCount() {
            // A null list yields zero tabs instead of an exception.
            return listTabNames==null?0:listTabNames.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.task_tab_list_item, container, false);
            }
            // The cast requires task_tab_list_item to have a TextView as its root, whether the
            // view is new or reused.
            TextView textView = (TextView) convertView;
            textView.setText(listTabNames.get(position));
            // Initial styling matches the listener's, treating position 0 as selected before any
            // page change has fired.
            if(position==0){
                textView.setTextColor(getResources().getColor(R.color.text_gray_san));
                textView.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text_size_for_fourteen));
            }else{
                textView.setTextColor(getResources().getColor(R.color.text_gray_liu));
                textView.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.text_size_for_fourteen));
            }
            // Recorded so onIndicatorPageChange can restyle this label later.
            listTabTxt.add(textView);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // The tab position doubles as the fragment's state, for example position 3 builds the
            // fragment that lists drafts.
            return MineShareMicroCourseFragment.newInstance(position);

        }



        /**
         * ViewPager适配器有缓存机制，会缓存Fragment，阻止Fragment调用onCreateView
         * 所以这里要重写该方法，才能实现ViewPager中的Fragment刷新功能
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }

    /**
     * 显示操作选择对话框
     * @param courseId
     */
    protected void showOperationDialogMethod(String courseId){
        this.selectCourseId = courseId;

        if(operationDialog == null){
            operationDialog = new OperationDialog(this, new MicroCourseOperationListener() {
                @Override
                public void operationClickMethod(int code) {
                    // The target is whichever page is current when an option is tapped; if there
                    // is none, every choice is ignored, modify included.
                    MineShareMicroCourseFragment currentFragment = (MineShareMicroCourseFragment)myIndicatorAdapter.getCurrentFragment();
                    if(currentFragment != null){
                        // Only codes 1, 2 and 3 have an effect; any other code does nothing.
                        if(code == 1){
                            //发布
                            currentFragment.releaseMethod(selectCourseId);
                        }else if(code == 2){
                            //修改
                            modifyMethod(selectCourseId);
                        }else if(code == 3){
                            //删除
                            currentFragment.deleteMethod(selectCourseId);
                        }
                    }

                }
            });
        }
        operationDialog.show();
    }

    /**
     * 跳转到编辑草稿页面
     * @param courseId 草稿课程id
     */
    protected void modifyMethod(String courseId){
        // An empty or null id opens nothing.
        if(!Utils.isNull(courseId)){
            Intent newIntent = new Intent(this, UploadMicroCourseNewActivity.class);
            // The editor receives the id under draftCourseId here and under courseId in
            // modifyRejectCourseMethod; both use the same request code.
            newIntent.putExtra("draftCourseId", courseId);
            newIntent.putExtra("fromFlag",1);//标识从我的分享页面进入
            newIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(newIntent,CODE_GO_TO_MODIFY_MICRO_COURSE);
        }

    }

    /**
     * 修改被拒绝的课程
     */
    protected void modifyRejectCourseMethod(String courseId){
        // Same as modifyMethod except that the id is sent as courseId.
        if(!Utils.isNull(courseId)){
            Intent newIntent = new Intent(this, UploadMicroCourseNewActivity.class);
            newIntent.putExtra("courseId", courseId);
            newIntent.putExtra("fromFlag",1);//标识从我的分享页面进入
            newIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(newIntent,CODE_GO_TO_MODIFY_MICRO_COURSE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both edit paths share this request code, so a successful return from either comes here;
        // any other result is ignored.
        if(requestCode == CODE_GO_TO_MODIFY_MICRO_COURSE && resultCode == RESULT_OK){
            MineShareMicroCourseFragment currentFragment = (MineShareMicroCourseFragment)myIndicatorAdapter.getCurrentFragment();
            if(currentFragment != null){
                // Reloads the page that is visible now.
                currentFragment.failRefresh();
            }

            //标记第一页需要刷新
            MineShareMicroCourseFragment fragmentForPage = (MineShareMicroCourseFragment)myIndicatorAdapter.getExitFragment(0);
            // getExitFragment can return null for a page not yet created, hence the null checks;
            // the fragment clears this flag in onStartLoadData.
            if(fragmentForPage != null){
                fragmentForPage.setNeededRefresh(true);
            }
            //标记第二页需要刷新
            MineShareMicroCourseFragment fragmentForPage1 = (MineShareMicroCourseFragment)myIndicatorAdapter.getExitFragment(1);
            if(fragmentForPage1 != null){
                fragmentForPage1.setNeededRefresh(true);
            }
        }
    }
}
