/*
 * Shows a user's medals in two tabs, titled from the daily and limited medal strings, each backed
 * by a MineMedalFragment in a ViewPager that an IndicatorViewPager links to a ScrollIndicatorView.
 * The "otherId" extra decides the mode: a non-empty id shows another user's medals with a button
 * to open your own, and an empty id shows your own with an optional "titleStr" title. Tab header
 * views are stored in listTabTxt and listTabImg as the adapter builds them. The page-change
 * listener restyles them, and the red-dot methods read them by tab index. A result from the detail
 * screen (request code 1) either closes this screen or refreshes one item and raises the earned
 * count.
 */
package com.obvalio.moxueyuan.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.MedalReceiveExplainDialog;
import com.obvalio.moxueyuan.tools.StatusBarTools;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.TabIndicatorBottomBarMXYHome;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.List;

public class MineMedalActivity extends BaseActivity {

    /**
     * Filled from the "otherId" extra and cleared when it equals the signed-in user, so an empty
     * or null value always means "my own medals"; MineMedalAdapter reads it through the getter
     * below.
     */
    private String other_user_id;
    private ViewPager vLearnRecodePager;
    private IndicatorViewPager indicatorViewPager;
    private ScrollIndicatorView vScroIndicator;
    private List<String> listTabNames = new ArrayList<>();
    private MyIndicatorAdapter myIndicatorAdapter;
    private LayoutInflater inflate;
    /**
     * Tab titles in tab order: index 0 is the daily tab and index 1 the limited tab, which is the
     * order the two red-dot methods rely on.
     */
    private String[] names;
    private ImageView vBackImg;
    private RelativeLayout vTopNavLayout;
    private TextView vTitleTxt;
    private LinearLayout vGetMedalNumLayout;
    private TextView vGetMedalNumTxt;
    private ImageView vMedalInfoExplain;//说明
    private String titleStr;
    private MedalReceiveExplainDialog explainDialog;
    /**
     * Both lists are appended to each time getViewForTab runs and are never cleared. Index i is
     * treated as the views of tab i.
     */
    private ArrayList<TextView> listTabTxt = new ArrayList<>();
    private ArrayList<ImageView> listTabImg = new ArrayList<>();
    private Button vBottomViewMyMedalBtn;
    private LinearLayout vBottomViewMyMedalContentLayout;

    public String getOther_user_id() {
        return other_user_id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_mine_medal_layout);
        setTopNavGone();
        Intent intent = getIntent();
        other_user_id = intent.getStringExtra("otherId");
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        names = new String[]{getString(R.string.daily_medal), getString(R.string.limited_medal)};
        explainDialog = new MedalReceiveExplainDialog(this);
        vBackImg = (ImageView) findViewById(R.id.mine_medal_back_txt);
        vScroIndicator = (ScrollIndicatorView) findViewById(R.id.mine_medal_indicator);
        vLearnRecodePager = (ViewPager) findViewById(R.id.mine_medal_tab_viewpager);
        vTopNavLayout = (RelativeLayout) findViewById(R.id.mine_medal_top_rly);
        vTitleTxt = (TextView) findViewById(R.id.mine_medal_title_txt);
        vGetMedalNumLayout = (LinearLayout) findViewById(R.id.mine_medal_already_get_num_layout);
        vGetMedalNumTxt = (TextView) findViewById(R.id.mine_medal_already_get_num_txt);
        vBottomViewMyMedalContentLayout = (LinearLayout)findViewById(R.id.mine_medal_bottom_btn_layout);
        vBottomViewMyMedalBtn = (Button)findViewById(R.id.mine_medal_bottom_btn);
        vBottomViewMyMedalBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vBottomViewMyMedalBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入我的勋章页面
                Intent selfIntent = new Intent(MineMedalActivity.this,MineMedalActivity.class);
                // The new intent carries no "otherId" extra, so the new screen always opens in
                // own-medals mode.
                selfIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(selfIntent);
            }
        });
        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNBOLD);
        // equals is called on the app's user id, not on other_user_id, so a missing extra (null)
        // simply fails the test instead of throwing.
        if (CustomApp.app.userid.equals(other_user_id)) {
            other_user_id = "";
        }
        // Another user's medals: show the "ta" title and the bottom button that leads to your own
        // medals.
        if (!Utils.isNull(other_user_id)) {/**表他们信息*/
            vTitleTxt.setText(R.string.medal_detail_title_ta);
            vBottomViewMyMedalContentLayout.setVisibility(View.VISIBLE);
        } else {/**表自己的信息*/
            // Own medals: the caller may supply a title; a null or empty one falls back to the
            // default own-medal title.
            titleStr = getIntent().getStringExtra("titleStr");
            if (Utils.isNull(titleStr)) {
                titleStr = getString(R.string.medal_detail_title_mine);
            }
            vTitleTxt.setText(titleStr);
            vBottomViewMyMedalContentLayout.setVisibility(View.GONE);
        }
        vGetMedalNumTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vMedalInfoExplain = (ImageView) findViewById(R.id.mine_medal_info_explain_img);
        vMedalInfoExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the explain dialog only when it is not already showing. It does nothing
                // once handleActivityClose has set the field to null.
                if (explainDialog != null) {
                    if (!explainDialog.getDialog().isShowing()) {
                        explainDialog.show();
                    }
                }
            }
        });
        // Both sizes are converted from dp to pixels before being handed to the tab scroll bar.
        int select = Tooklkit.dip2px(this, 20);
        int unSelect = Tooklkit.dip2px(this, 3);
        int colorLine = getResources().getColor(R.color.home_line_medal_color);
        vScroIndicator.setScrollBar(new TabIndicatorBottomBarMXYHome(MineMedalActivity.this, select, unSelect, colorLine));
        // There are only two tabs, so a limit of 2 keeps every page alive while the user switches
        // between them.
        vLearnRecodePager.setOffscreenPageLimit(2);
        indicatorViewPager = new IndicatorViewPager(vScroIndicator, vLearnRecodePager);
        inflate = LayoutInflater.from(getApplicationContext());
        // Must run after indicatorViewPager and inflate are assigned, because upData sets the
        // adapter on indicatorViewPager and getViewForTab inflates with inflate.
        upData();
        vBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 刷新显示tab标题
     */
    private void upData() {
        // Rebuilds the tab list from names on every call, so getCount returns 2 afterwards.
        listTabNames = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            listTabNames.add(names[i]);
        }
        myIndicatorAdapter = new MyIndicatorAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(myIndicatorAdapter);
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // The current tab gets the medium font, the darker gray and the 17 size; every
                // other tab gets the regular font, the lighter gray and the 15 size. This matches
                // the initial styling in getViewForTab.
                for (int i = 0; i < listTabTxt.size(); i++) {
                    TextView txt = listTabTxt.get(i);
                    if (i == currentItem) {
                        txt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                        txt.setTextColor(getResources().getColor(R.color.text_gray_san));
                        txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_seventeen));
                    } else {
                        txt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                        txt.setTextColor(getResources().getColor(R.color.text_gray_liu));
                        txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fifteen));
                    }
                }
            }
        });
    }

    /**
     * 顶部subfragment
     */
    private class MyIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public MyIndicatorAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // Null-safe count; with the two names it is 2.
            return listTabNames == null ? 0 : listTabNames.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                // Inflates only when there is no view to reuse, then rebinds either way.
                convertView = inflate.inflate(R.layout.layout_task_tab_one_bar, container, false);
            }
            TextView vTabScrollTxt = (TextView) convertView.findViewById(R.id.task_tab_bar_txt);
            ImageView hongdianImg = (ImageView) convertView.findViewById(R.id.task_tab_bar_hongdian);
            // Forces the red dot to a 5dp by 5dp square whatever size the layout sets.
            hongdianImg.getLayoutParams().width = Tooklkit.dip2px(MineMedalActivity.this, 5);
            hongdianImg.getLayoutParams().height = Tooklkit.dip2px(MineMedalActivity.this, 5);
            hongdianImg.invalidate();
            // Appended on every call, so the list index matches the tab position only while each
            // tab view is built once, in order.
            listTabImg.add(hongdianImg);
            vTabScrollTxt.setText(listTabNames.get(position));
            // Tab 0 starts in the selected style because the pager opens on the first page before
            // any page change fires.
            if (position == 0) {
                vTabScrollTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                vTabScrollTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
                vTabScrollTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_seventeen));
            } else {
                vTabScrollTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                vTabScrollTxt.setTextColor(getResources().getColor(R.color.text_gray_liu));
                vTabScrollTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fifteen));
            }
            listTabTxt.add(vTabScrollTxt);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Each page gets a new fragment built from this activity and its position (0 daily, 1
            // limited).
            return MineMedalFragment.newInstance(MineMedalActivity.this, position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every existing page as changed when data is
            // reloaded, so pages are rebuilt rather than reused.
            return FragmentPagerAdapter.POSITION_NONE;
        }
    }


    /**
     * 销毁对话框
     */
    @Override
    protected void handleActivityClose() {
        super.handleActivityClose();
        // Closes the dialog and nulls the field, so the explain button's null check skips any
        // later click.
        if (explainDialog != null) {
            if (explainDialog != null) {
                explainDialog.close();
            }
            explainDialog = null;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume so the translucent status bar holds after returning from other
        // screens.
        StatusBarTools.setRootViewFitsSystemWindows(this,false);
        StatusBarTools.setTranslucentStatus(this);
    }




    /**
     * 根据是否修改数据显示红点  Y 为显示  普通勋章
     */
    protected void showOrHideNormalMedalRedImg(String isShow) {
        // Only "Y" shows the first tab's dot; null or any other value hides it. The size check
        // makes the call a no-op until the tab views exist.
        if (listTabImg != null) {
            if (listTabImg.size() > 0) {
                ImageView img = listTabImg.get(0);
                if ("Y".equals(isShow)) {
                    img.setVisibility(View.VISIBLE);
                } else {
                    img.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 根据是否修改数据显示红点  Y 为显示  限时勋章
     */
    protected void showOrHideLimitMedalRedImg(String isShow) {
        if (listTabImg != null) {
            // Needs at least two tab views, because index 1 is the limited-medal tab.
            if (listTabImg.size() > 1) {
                ImageView img = listTabImg.get(1);
                if ("Y".equals(isShow)) {
                    img.setVisibility(View.VISIBLE);
                } else {
                    img.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * 设置已获得勋章数量
     */
    protected void setHaveGetMedalNumberMethod(String haveGetMedalNum) {
        // Does nothing if the views are not yet found. A null or empty count is shown as "0"
        // through the has_ben_award_medal_num format string.
        if (vGetMedalNumTxt != null && vGetMedalNumLayout != null) {
            if(Utils.isNull(haveGetMedalNum)){
                haveGetMedalNum = "0";
            }
            String formatRes = String.format(getString(R.string.has_ben_award_medal_num),haveGetMedalNum);
            vGetMedalNumTxt.setText(formatRes);
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one MineMedalAdapter uses when it opens MineMedalDetailActivity.
        if (requestCode == 1) {//勋章详情请求码
            if (resultCode == 5){//结束此界面返回上级页面
                finish();
                return;
            }
            if(resultCode == 6) { /**领取勋章后，刷新当前fragment中对应position位置的数据*/
                if (data != null) {
                    // -1 is the default for a missing "position" extra, so such a result is
                    // ignored.
                    int position = data.getIntExtra("position", -1);
                    if (position != -1) {
                        releaseSuccessRefresh(position);
                    }
                }
            }
        }
    }

    public void  releaseSuccessRefresh(int position){
        if(myIndicatorAdapter != null){
            // Uses the fragment currently on screen, so the returned position must index into the
            // visible tab's list.
            MineMedalFragment mineMedalFragment = (MineMedalFragment)myIndicatorAdapter.getCurrentFragment();
            if(mineMedalFragment != null){
               mineMedalFragment.releaseSuccessRefresh(position);
               //刷新成功后，已获得勋章+1
                String getMedalCount = String.valueOf(Utils.parseInt(mineMedalFragment.getHaveGet()) + 1);
                setHaveGetMedalNumberMethod(getMedalCount);//设置上层已领取勋章
                mineMedalFragment.setHaveGet(getMedalCount);//设置对应fragment中已领取勋章
            }
        }
    }

}
