/*
 * The community screen keeps its per-tab state in arrays indexed by tab position: a search key for
 * all three tabs, and a category index and sort flag for the first two. The fragments read this
 * state back through the public getters. Changing a category, a sort or a search first writes the
 * state, then asks the current fragment to reload. onCreate builds the tabs and then sends both
 * category requests at once; their answers arrive in one shared callback. Detail pages report back
 * in two ways: static flags on CommunityDetailActivity are read in onResume, and question results
 * arrive in onActivityResult.
 */
package com.obvalio.moxueyuan.community;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.broadcastReceiver.CustomRefreshBroadcastReceiver;
import com.obvalio.moxueyuan.comm.BroadcastAction;
import com.obvalio.moxueyuan.databinding.ActivityCommunityLayoutBinding;
import com.obvalio.moxueyuan.info.QuestionAnswerTypeInfo;
import com.obvalio.moxueyuan.infoData.QuestionAnswerTypeInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.questionAnswer.CategoryFilterPopupWindow;
import com.obvalio.moxueyuan.questionAnswer.QaDetailActivity;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.TabIndicatorBottomBarMXYHome;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 社区：话题(0)、答疑(1)、公告(2)三个 CommunityListFragment，带分类、排序和搜索。
 * 底部标签页 community / questionsandanswers 和其他入口都打开这里；
 * isTopic 或 moduletag 为 community 时先显示话题，否则先显示答疑。
 */
public class CommunityActivity extends BaseActivity implements View.OnClickListener, OnNetAPIListener {

    /**
     * These tags tell the two category responses apart in onNetAPISuccess, because both requests
     * share that one callback.
     */
    private final int TAG_TOPIC_TYPE = 1, TAG_QUESTION_TYPE = 2;
    /**
     * Matched in onActivityResult to recognise results from QaDetailActivity.
     */
    private final int REQUEST_CODE_QA_DETAIL = 4;
    private ActivityCommunityLayoutBinding binding;
    private IndicatorViewPager indicatorViewPager;
    /**
     * getViewForTab appends a view only when it inflates a new one; setTabSelectedMethod treats
     * each view's list index as its tab position.
     */
    private ArrayList<TextView> listTabTxt = new ArrayList<>();
    private String[] tabNames;
    /**
     * Entries stay null until the pager adapter creates that page, so every caller checks for
     * null, and most also check getView.
     */
    private CommunityListFragment[] fragments = new CommunityListFragment[3];
    /**
     * Slot 0 is topics, slot 1 is questions and slot 2 is announcements.
     */
    private String[] searchKeys = {"", "", ""};
    //话题、答疑各自的分类、选中位置和排序
    private ArrayList<QuestionAnswerTypeInfo> topicTypes = new ArrayList<>();
    private ArrayList<QuestionAnswerTypeInfo> questionTypes = new ArrayList<>();
    /**
     * Only two slots, for topics and questions; code paths reach them only after checking that the
     * tab index is below 2.
     */
    private int[] typeIndexs = {0, 0};
    private String[] sortFlags = {"0", "0"};
    private QuestionTypeRecyclerAdapter typeAdapter;
    private CommunitySortPopupWindow sortPopupWindow;
    /**
     * Passed unchanged to every fragment that getFragmentForPage creates.
     */
    private int isall;
    /**
     * -1 means no row has been recorded; onResume and onActivityResult do nothing for a row while
     * the position is -1.
     */
    private int topicPosition = -1;
    private int questionPosition = -1;
    /**
     * Stays null until the topic-category response arrives; refreshPublishBtnMethod skips while it
     * is null.
     */
    private String communityPublish;
    private NetAPIExecutor apiExecutor;
    private Gson gson = new Gson();
    private CustomRefreshBroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //不恢复旧的列表页，由适配器重新创建并记录到 fragments
        super.onCreate(null);
        binding = ActivityCommunityLayoutBinding.inflate(getLayoutInflater());
        setContentXml(binding.getRoot());
        setTopNavGone();
        apiExecutor = NetAPIExecutor.newInstance(this);
        Intent intent = getIntent();
        isall = intent.getIntExtra("isall", 0);
        // An extra replaces the default "0" only when Utils.isNull rejects it; the sort for
        // announcements is never taken from the intent.
        if (!Utils.isNull(intent.getStringExtra("communitySortFlag"))) {
            sortFlags[0] = intent.getStringExtra("communitySortFlag");
        }
        if (!Utils.isNull(intent.getStringExtra("questionSortFlag"))) {
            sortFlags[1] = intent.getStringExtra("questionSortFlag");
        }
        String title = intent.getStringExtra("moduleTitle");
        binding.communityTitleTxt.setText(Utils.isNull(title) ? getString(R.string.base_community) : title);
        //作为底部标签页时不显示返回
        binding.communityLeftBackLayout.setVisibility(intent.getBooleanExtra("hidebackimg", false) ? View.GONE : View.VISIBLE);
        binding.communityLeftBackLayout.setOnClickListener(this);
        binding.communityTopShowSearchBtnImg.setOnClickListener(this);
        binding.communitySearchCloseImg.setOnClickListener(this);
        binding.communitySearchCancelBtnTxt.setOnClickListener(this);
        binding.communityTabRightLayout.setOnClickListener(this);
        binding.communtiyCategoryMenuImg.setOnClickListener(this);
        binding.communityTopMsgWarmLayout.setOnClickListener(this);
        // The screen starts with the title bar showing; the search bar appears only after the
        // search icon is tapped.
        binding.communitySearchLayout.setVisibility(View.GONE);
        binding.communitySearchTxt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for any other
                // action leaves it to the system.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    startSearchMethod();
                    return true;
                }
                return false;
            }
        });
        binding.communityCategoryTaRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        initTabs(intent.getBooleanExtra("isTopic", false) || "community".equals(intent.getStringExtra("moduletag")) ? 0 : 1);
        // The tabs exist before this call, so the category bar stays hidden until a response gives
        // the current tab's list more than its single "all" entry.
        callGetTypeNetwork();

        broadcastReceiver = new CustomRefreshBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BroadcastAction.COMMUNITY_TOPIC_REFRESH);
        filter.addAction(BroadcastAction.COMMUNITY_MESSAGE_NUMBER);
        filter.addAction(BroadcastAction.SHE_QU_RED_HIDE);
        // From API 34, a receiver registered at run time must say whether it is exported;
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(broadcastReceiver, filter);
        }
    }

    private void initTabs(int startIndex) {
        tabNames = new String[]{getString(R.string.comunity_tab_communication),
                getString(R.string.comunity_tab_coursequestion), getString(R.string.comunity_tab_newsmessage)};
        binding.communityTabIndicator.setScrollBar(new TabIndicatorBottomBarMXYHome(this, Tooklkit.dip2px(this, 18.0),
                Tooklkit.dip2px(this, 3.0), SkinColorManager.getInstance().getCustomColorIntValue()));
        // A limit of 2 around any page covers all three pages, so every fragment keeps its view
        // while the user switches tabs.
        binding.comunityTabViewpager.setOffscreenPageLimit(2);
        indicatorViewPager = new IndicatorViewPager(binding.communityTabIndicator, binding.comunityTabViewpager);
        indicatorViewPager.setAdapter(new MyIndicatorAdapter(getSupportFragmentManager()));
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                setTabSelectedMethod(currentItem);
            }
        });
        // setTabSelectedMethod is called directly as well, so the tab styles, category bar and
        // search text match the start tab without waiting for a page-change callback.
        indicatorViewPager.setCurrentItem(startIndex, false);
        setTabSelectedMethod(startIndex);
    }

    //切换标签：标签文字、分类栏、排序和搜索内容跟随当前列表
    private void setTabSelectedMethod(int index) {
        for (int i = 0; i < listTabTxt.size(); i++) {
            // The selected tab gets text_gray_san and the medium typeface; every other tab gets
            // text_gray_liu and the regular one.
            listTabTxt.get(i).setTextColor(getResources().getColor(i == index ? R.color.text_gray_san : R.color.text_gray_liu));
            listTabTxt.get(i).setTypeface(i == index ? CustomApp.app.typeSHSCNMEDIUM : CustomApp.app.typeSHSCNREGULAR);
        }
        // The announcements tab has no sort flag, so its sort button is hidden.
        binding.communityTabRightLayout.setVisibility(index == 2 ? View.GONE : View.VISIBLE);
        refreshCategoryView();
        // Restores the key saved for this tab, so each tab keeps its own search text.
        binding.communitySearchTxt.setText(searchKeys[index]);
        setMessageShowAndHide();
    }

    private int getCurrentIndex() {
        // Returns 0 before the pager exists.
        return indicatorViewPager == null ? 0 : indicatorViewPager.getCurrentItem();
    }

    //当前标签的分类列表，公告没有分类
    private ArrayList<QuestionAnswerTypeInfo> getCurrentTypes() {
        int index = getCurrentIndex();
        return index == 0 ? topicTypes : (index == 1 ? questionTypes : null);
    }

    private void refreshCategoryView() {
        ArrayList<QuestionAnswerTypeInfo> types = getCurrentTypes();
        // A size of 1 means only the "all" entry added in onNetAPISuccess; a size of 0 means the
        // categories have not loaded. Either way the bar is hidden.
        if (types == null || types.size() <= 1) {
            binding.communityCategoryTabLayout.setVisibility(View.GONE);
            return;
        }
        binding.communityCategoryTabLayout.setVisibility(View.VISIBLE);
        // A fresh adapter is built on every refresh, preselecting and scrolling to the index
        // stored for this tab.
        typeAdapter = new QuestionTypeRecyclerAdapter(this, types, typeIndexs[getCurrentIndex()]);
        binding.communityCategoryTaRecycler.setAdapter(typeAdapter);
        binding.communityCategoryTaRecycler.scrollToPosition(typeIndexs[getCurrentIndex()]);
    }

    private void callGetTypeNetwork() {
        Call<ResponseBody> topicCall = CustomApp.app.netService.getCommunicateType(NetAPIParamsUtils.getCommunicateTypeParams(this, CustomApp.app.userid));
        apiExecutor.async(TAG_TOPIC_TYPE, topicCall, "", this);
        Call<ResponseBody> questionCall = CustomApp.app.netService.getQuestionAndAnswerType(NetAPIParamsUtils.getQuestinAndAnswerTypeParams(this, CustomApp.app.userid));
        apiExecutor.async(TAG_QUESTION_TYPE, questionCall, "", this);
    }

    @Override
    public void onNetAPISuccess(String result, int tag) {
        // Drops responses that arrive after finish, and empty bodies.
        if (isFinishing() || Utils.isNull(result)) {
            return;
        }
        QuestionAnswerTypeInfoData data = null;
        try {
            data = gson.fromJson(result, QuestionAnswerTypeInfoData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A parse failure, a code other than 200 or missing data leaves the earlier list
        // untouched.
        if (data == null || data.getCode() != 200 || data.getData() == null) {
            return;
        }
        // 第一项为全部分类，id 为空时查询所有分类
        ArrayList<QuestionAnswerTypeInfo> types = tag == TAG_TOPIC_TYPE ? topicTypes : questionTypes;
        // The list is cleared first so a repeated response does not add duplicates. For example,
        // three server categories give a list of four, with "all" at index 0 and an id of "".
        types.clear();
        QuestionAnswerTypeInfo allInfo = new QuestionAnswerTypeInfo();
        allInfo.setId("");
        allInfo.setName(getString(R.string.all_categories));
        types.add(allInfo);
        types.addAll(data.getData());
        if (tag == TAG_TOPIC_TYPE) {
            //是否允许发布话题
            communityPublish = data.getCommunityPublish();
            refreshPublishBtnMethod();
        }
        // The bar is rebuilt for whichever tab is showing, which may not be the tab whose list
        // just changed.
        refreshCategoryView();
    }

    private void refreshPublishBtnMethod() {
        // Skipped until both the value and the topic fragment's view exist; onResume calls this
        // again, so a value that arrived earlier is applied then.
        if (communityPublish != null && fragments[0] != null && fragments[0].getView() != null) {
            fragments[0].refreshSetPublishBtnMethod(communityPublish);
        }
    }

    public String getCurrentTypeId() {
        ArrayList<QuestionAnswerTypeInfo> types = getCurrentTypes();
        int index = getCurrentIndex();
        // Returns "" on the announcements tab, or when the stored index is past the list, as with
        // index 0 of a list not yet loaded. That is the same id the "all" entry carries.
        return types == null || typeIndexs[index] >= types.size() ? "" : types.get(typeIndexs[index]).getId();
    }

    public String getCurrentSortFlag() {
        int index = getCurrentIndex();
        // The announcements tab (index 2) has no sort flag.
        return index < 2 ? sortFlags[index] : "";
    }

    public String getSearchKey(int typeIndex) {
        // Any out-of-range tab index gives "" instead of throwing.
        return typeIndex >= 0 && typeIndex < searchKeys.length ? searchKeys[typeIndex] : "";
    }

    public QuestionAnswerTypeInfo getCurrentTopicClassify() {
        // Returns null until the topic categories have loaded.
        return typeIndexs[0] < topicTypes.size() ? topicTypes.get(typeIndexs[0]) : null;
    }

    public QuestionAnswerTypeInfo getCurrentQuestionClassify() {
        return typeIndexs[1] < questionTypes.size() ? questionTypes.get(typeIndexs[1]) : null;
    }

    //分类栏点击
    public void categoryItemClickMethod(int index) {
        ArrayList<QuestionAnswerTypeInfo> types = getCurrentTypes();
        // Also rejects the -1 from getTypeIndexById, so selecting an unknown id in the popup does
        // nothing.
        if (types == null || index < 0 || index >= types.size()) {
            return;
        }
        int current = getCurrentIndex();
        // The index is stored before the fragment reloads, so a getCurrentTypeId call during the
        // reload already sees the new category.
        typeIndexs[current] = index;
        if (typeAdapter != null) {
            typeAdapter.setSelectIndex(index);
            typeAdapter.notifyDataSetChanged();
            binding.communityCategoryTaRecycler.scrollToPosition(index);
        }
        if (fragments[current] != null) {
            fragments[current].changeCatidRefreshData(types.get(index).getId());
        }
    }

    //分类弹窗选中
    public void popWindowSelectCategory(String typeId) {
        categoryItemClickMethod(getTypeIndexById(getCurrentTypes(), typeId));
    }

    //提问发布到了别的分类，答疑列表切换到那个分类
    public void setSendQuestionSuccessOtherTypeInfo(String typeId) {
        // Only the question tab's stored index changes here, and no reload is started. If another
        // tab is showing, setTabSelectedMethod rebuilds the bar from this index when the user
        // switches.
        int index = getTypeIndexById(questionTypes, typeId);
        if (index >= 0) {
            typeIndexs[1] = index;
            if (getCurrentIndex() == 1) {
                refreshCategoryView();
            }
        }
    }

    /**
     * Returns the first entry whose id equals typeId, or -1 when the list or typeId is null or
     * nothing matches.
     */
    private int getTypeIndexById(ArrayList<QuestionAnswerTypeInfo> types, String typeId) {
        if (types != null && typeId != null) {
            for (int i = 0; i < types.size(); i++) {
                if (typeId.equals(types.get(i).getId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    //记录进入详情的话题位置，返回时刷新这一条
    public void setCoursePosition(int position) {
        // Read in onResume to refresh only this row after the detail page changes a like or a
        // reply.
        topicPosition = position;
    }

    public void goToQaDetalActivity(String questionId, int position) {
        // Stored before starting the page so onActivityResult knows which row to update or remove.
        questionPosition = position;
        Intent intent = new Intent(this, QaDetailActivity.class);
        intent.putExtra("questionId", questionId);
        startActivityForResult(intent, REQUEST_CODE_QA_DETAIL);
    }

    //进入其他页面时收起没有内容的搜索栏
    public void checkHideSearchLayoutMethod() {
        Utils.hideKeyboard(this);
        // A search bar that still holds text stays open.
        if (Utils.isNull(binding.communitySearchTxt.getText().toString().trim())) {
            binding.communitySearchLayout.setVisibility(View.GONE);
            binding.communityTopTitleLayout.setVisibility(View.VISIBLE);
        }
    }

    private void startSearchMethod() {
        String key = binding.communitySearchTxt.getText().toString().trim();
        // An empty key only shows the hint toast; it neither clears the stored key nor reloads.
        if (Utils.isNull(key)) {
            CustomApp.app.customToast(getString(R.string.search_hint));
            return;
        }
        Utils.hideKeyboard(this);
        // The key is stored under the current tab before the reload, so the fragment can read it
        // through getSearchKey.
        searchKeys[getCurrentIndex()] = key;
        refreshCurrentList();
    }

    //清空当前列表的搜索词，有搜索词时重新加载
    private void clearSearchMethod() {
        binding.communitySearchTxt.setText("");
        int index = getCurrentIndex();
        // Reloads only when the tab actually had a key, so clearing an empty field does not
        // refetch.
        if (!Utils.isNull(searchKeys[index])) {
            searchKeys[index] = "";
            refreshCurrentList();
        }
    }

    private void refreshCurrentList() {
        CommunityListFragment fragment = fragments[getCurrentIndex()];
        if (fragment != null && fragment.getView() != null) {
            // failRefresh is the call this activity uses to make a fragment reload.
            fragment.failRefresh();
        }
    }

    //社区消息提示：话题列表上方显示未读动态数
    public void setMessageShowAndHide() {
        // The count and avatar come from CustomApp fields, and the banner shows only on the topic
        // tab.
        if (getCurrentIndex() == 0 && CustomApp.app.communityMesgCount > 0) {
            setSheQuMesgNumTxt(String.valueOf(CustomApp.app.communityMesgCount));
            if (!Utils.isNull(CustomApp.app.communityMesgHeadImgUrl)) {
                Glide.with(this).load(CustomApp.app.communityMesgHeadImgUrl).into(binding.communityTopMsgWarmHeadImg);
            }
        } else {
            setSheQuMesgNumGone();
        }
    }

    public void setSheQuMesgNumTxt(String number) {
        // An empty value or "0" hides the banner and its divider.
        if (Utils.isNull(number) || "0".equals(number)) {
            setSheQuMesgNumGone();
            return;
        }
        binding.communityTopMsgWarmNumberTxt.setText(number);
        binding.communityTopMsgWarmLayout.setVisibility(View.VISIBLE);
        binding.communityTopMsgWarmDvider.setVisibility(View.VISIBLE);
    }

    public void setSheQuMesgNumGone() {
        binding.communityTopMsgWarmLayout.setVisibility(View.GONE);
        binding.communityTopMsgWarmDvider.setVisibility(View.GONE);
    }

    //发布话题成功后回到话题列表并刷新
    public void goToTopicRefresh() {
        // Switching pages fires the page-change listener, which restyles the tabs and the category
        // bar.
        indicatorViewPager.setCurrentItem(0, false);
        if (fragments[0] != null && fragments[0].getView() != null) {
            fragments[0].failRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by identity against the binding's fields.
        if (v == binding.communityLeftBackLayout) {
            finish();
        } else if (v == binding.communityTopShowSearchBtnImg) {
            binding.communityTopTitleLayout.setVisibility(View.GONE);
            binding.communitySearchLayout.setVisibility(View.VISIBLE);
            Utils.showKeyBoard(this, binding.communitySearchTxt);
        } else if (v == binding.communitySearchCloseImg) {
            clearSearchMethod();
        } else if (v == binding.communitySearchCancelBtnTxt) {
            // The field is empty after clearSearchMethod, so checkHideSearchLayoutMethod always
            // collapses the bar here.
            clearSearchMethod();
            checkHideSearchLayoutMethod();
        } else if (v == binding.communityTabRightLayout) {
            showSortPopupWindow();
        } else if (v == binding.communtiyCategoryMenuImg) {
            ArrayList<QuestionAnswerTypeInfo> types = getCurrentTypes();
            if (types != null && types.size() > 0) {
                // The popup gets a copy of the list and the current index; the choice comes back
                // through popWindowSelectCategory.
                new CategoryFilterPopupWindow(this, new ArrayList<>(types), typeIndexs[getCurrentIndex()])
                        .show(binding.communityCategoryTabLayout, 0);
            }
        } else if (v == binding.communityTopMsgWarmLayout) {
            startActivity(new Intent(this, CommunityMessageActivity.class));
        }
    }

    private void showSortPopupWindow() {
        // The popup is built once and reused; its listener reads the current tab when it fires,
        // not when it was created.
        if (sortPopupWindow == null) {
            sortPopupWindow = new CommunitySortPopupWindow(this);
            sortPopupWindow.setOnCourseSortListener(new CommunitySortPopupWindow.OnCommunitySortListener() {
                @Override
                public void onClickCommunitySort() {
                    int index = getCurrentIndex();
                    // Reloads only when the flag really changed and the tab is not announcements.
                    if (index < 2 && !sortPopupWindow.getSortFlag().equals(sortFlags[index])) {
                        sortFlags[index] = sortPopupWindow.getSortFlag();
                        refreshCurrentList();
                    }
                }
            });
            sortPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.communityBglayerView.setVisibility(View.GONE);
                }
            });
        }
        // The popup is preset to this tab's flag each time; the dimming layer shown here is hidden
        // again by the dismiss listener.
        sortPopupWindow.setSortFlag(getCurrentSortFlag());
        binding.communityBglayerView.setVisibility(View.VISIBLE);
        sortPopupWindow.show(binding.communityTabIndicatorLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CommunityListFragment topicFragment = fragments[0];
        if (topicFragment != null && topicFragment.getView() != null) {
            // 详情页删除了话题，或改变了点赞、评论
            if (CommunityDetailActivity.isDel) {
                CommunityDetailActivity.isDel = false;
                topicFragment.updateDelData();
            } else if (CommunityDetailActivity.isPraiseChange || CommunityDetailActivity.isReplyChange) {
                CommunityDetailActivity.isPraiseChange = false;
                CommunityDetailActivity.isReplyChange = false;
                // Without a position recorded through setCoursePosition, the flags are cleared but
                // nothing is refreshed.
                if (topicPosition >= 0) {
                    topicFragment.nickIssuesRefresh(topicPosition);
                }
            }
        }
        // Applies the publish flag again in case the topic fragment had no view when the category
        // response arrived.
        refreshPublishBtnMethod();
        setMessageShowAndHide();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handled only when the question fragment exists and a row was recorded through
        // goToQaDetalActivity.
        if (requestCode == REQUEST_CODE_QA_DETAIL && fragments[1] != null && questionPosition >= 0) {
            if (resultCode == RESULT_OK) {
                fragments[1].refreshQuestionData(questionPosition);
            } else if (resultCode == 3) {//问题已删除
                fragments[1].deleteQuestionData(questionPosition);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered once and set to null, so a second call does not unregister it again.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
    }

    private class MyIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public MyIndicatorAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = LayoutInflater.from(CommunityActivity.this).inflate(R.layout.task_tab_list_item, container, false);
                // The cast requires the root of task_tab_list_item to be a TextView; otherwise it
                // throws ClassCastException.
                listTabTxt.add((TextView) convertView);
            }
            ((TextView) convertView).setText(tabNames[position]);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Each time the adapter asks for a page, the new fragment replaces the array entry, so
            // the array holds the latest instance for each position.
            fragments[position] = CommunityListFragment.newInstance(CommunityActivity.this, position, isall);
            return fragments[position];
        }
    }
}
