/*
 * Runs a search screen that first fetches the list of searchable modules from the network and,
 * when the response has code 200, builds a drop-down type selector from it. The chosen type is
 * held in pullSearchType. A keyword can be submitted with the keyboard's search action or by
 * tapping a history or hot item. Either way a new result fragment for that type replaces the
 * content frame, while type 6 opens a web page instead. Clearing the text or changing the type
 * puts back a new SearchHomeFragment. Result fragments read the keyword, the type and the starting
 * tab back through the public getters.
 */
package com.obvalio.moxueyuan.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.info.HotSearchInfo;
import com.obvalio.moxueyuan.infoData.SearchModuleInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 搜索主页面，内容分发
 *
 */
public class SearchActivity extends BaseActivity implements OnNetAPIListener {
    private LinearLayout vBackLayout, vSelectClassLayout;
    private TextView vClassTypeTxt;
    private EditText vSearchEdit;
    private TextView vSearchBtnTxt;//取消按钮
    private View popView;//选择pop
    private PopupWindow vSelTypePop;
    private FrameLayout vContentFrameLayout;//主页内容布局
    private LinearLayout vTopLayout, vSearchParentLayout;
    private SearchHomeFragment searchHomeFragment;
    private SearchTaskTypeFragment searchTaskTypeFragment;
    private SearchCommunityTypeFragment searchCommunityTypeFragment;
    private SearchActiveTypeFragment searchActiveTypeFragment;
    private SearchCourseAndTeacherFragment searchCourseAndTeacherFragment;
    private int themeColor;
    private Drawable drawableArrowPressed;
    private Drawable drawableArrow;
    private LinearLayout vCloseSearchContentBtnLayout;
    private ImageView vSearchArrowDownImg;
    /**
     * Trimmed text of the last submitted search; reset to "" when the type changes or the clear
     * button is tapped.
     */
    private String searchKey;
    /**
     * Read from the intent in initPopWindow and compared against localized labels to preselect a
     * type.
     */
    private String search_type;//传过来的搜索类型

    /**
     * 获取搜索类型
     * 1:课程（基础课）
     * 2:教师
     * 3:测评（基础课）
     * 4:社区（基础课）
     * 5:活动（基础课）
     * 6:知识
     */
    public int getPullSearchType() {
        return pullSearchType;
    }

    /**
     * Stays 0 until initPopWindow picks a type; while it is 0, searchMethod matches no case and
     * only closes the keyboard.
     */
    private int pullSearchType = 0;

    public String getSearchKey() {
        return searchKey;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Tab position the next task, community or activity result fragment should open on; carried
     * over from the previous fragment of the same type in searchMethod and reset to 0 when the
     * type changes.
     */
    private int index = 0;
    // library type
    private String libraryType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_search_layout);
        setTopNavGone();
        // May be null when the extra is absent; it is only handed to the course and teacher result
        // fragment.
        libraryType = getIntent().getStringExtra("libraryType");
        // The executor must exist before getSearchModuleNetWork runs below, since that call uses
        // it.
        netAPIExecutor = NetAPIExecutor.newInstance(this);

        themeColor = SkinColorManager.getInstance().getCustomColorIntValue();
        initView();

        // The type selector is built only when this request succeeds, so until then the selector
        // label does nothing on tap.
        getSearchModuleNetWork();
    }

    public void initView() {
        vBackLayout = (LinearLayout) findViewById(R.id.search_back_layout);
        vSelectClassLayout = (LinearLayout) findViewById(R.id.search_class_layout);
        vClassTypeTxt = (TextView) findViewById(R.id.search_class_txt);
        vSearchEdit = (EditText) findViewById(R.id.search_key_edit);
        vSearchBtnTxt = (TextView) findViewById(R.id.search_btn_txt);
        vTopLayout = (LinearLayout) findViewById(R.id.search_top_layout);
        vSearchParentLayout = (LinearLayout) findViewById(R.id.search_parent_layout);
        vCloseSearchContentBtnLayout = (LinearLayout) findViewById(R.id.search_close_btn_content_layout);
        vContentFrameLayout = (FrameLayout) findViewById(R.id.search_content_frame_layout);
        vSearchArrowDownImg = (ImageView) findViewById(R.id.search_arrow_down_img);
        // Tapping the page background or the text field dismisses an open type selector.
        vSearchParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopWindow();
            }
        });
        vSearchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopWindow();
            }
        });
        vSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; returning true consumes it,
                // and any other action falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchMethod();
                    return true;
                }
                return false;
            }
        });
        vBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.this.finish();
            }
        });
        vSelectClassLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // vSelTypePop is null until the module list arrives, so taps before then are
                // ignored; otherwise each tap toggles the pop-up, shown under the label at a pixel
                // offset of -45, 10.
                if (vSelTypePop != null) {
                    if (vSelTypePop.isShowing()) {
                        vSelTypePop.dismiss();
                    } else {
                        vSelTypePop.showAsDropDown(vClassTypeTxt, -45, 10);
                    }
                }
            }
        });
        vSearchBtnTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Despite being called the search button, this view closes the screen.
                finish();
            }
        });
        vCloseSearchContentBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the field and the stored keyword, then puts back the search home
                // content.
                vCloseSearchContentBtnLayout.setVisibility(View.GONE);
                vSearchEdit.setText("");
                searchKey = "";
                goToSearchHome();
            }
        });
        // Focuses the field and opens the keyboard 300 ms after the views are set up.
        vSearchEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                vSearchEdit.requestFocus();
                vSearchEdit.setFocusable(true);
                vSearchEdit.setFocusableInTouchMode(true);
                Utils.showKeyBoard(SearchActivity.this, vSearchEdit);
            }
        }, 300);
        vSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The clear button is shown exactly when the field holds non-empty text.
                if (Utils.isNull(charSequence.toString())) {
                    vCloseSearchContentBtnLayout.setVisibility(View.GONE);
                } else {
                    vCloseSearchContentBtnLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
    /**************** 顶部搜索及顶部选择栏开始************************/

    /**
     * 搜索方法
     */
    private void searchMethod() {
        // The trimmed text is stored so result fragments can read it through getSearchKey; blank
        // input only shows a hint toast and leaves the current content in place.
        searchKey = vSearchEdit.getText().toString().trim();
        if (Utils.isNull(searchKey)) {
            CustomApp.app.customToast(getResources().getString(R.string.search_hint));
            return;
        }
        closePopWindow();
        //关闭键盘
        Utils.hideSoftInput(vSearchEdit);
        // After Utils.hideSoftInput, the keyboard is also hidden through the window token of
        // whichever view holds focus.
        View viewFirstFocus = getCurrentFocus();
        if (viewFirstFocus != null) {
            IBinder token = viewFirstFocus.getWindowToken();
            hideKeyboard(token);
        }
        //刷新tab哪一个默认选中
        switch (pullSearchType) {
            // Course and teacher share one result fragment; a new instance is built on every
            // search so results load for the new keyword.
            case 1://课程
            case 2://教师
                searchCourseAndTeacherFragment = new SearchCourseAndTeacherFragment();
                searchCourseAndTeacherFragment.setLibraryType(libraryType);
                changeContentFragment(searchCourseAndTeacherFragment);
                break;
            case 3:
                // Carries the open tab over to the new result fragment, which reads it through
                // getIndex. For example, if the previous community results were on tab 2,
                // searching again opens the new fragment on tab 2. The null check covers the first
                // search of a type and a type just changed in the selector.
                if (searchTaskTypeFragment != null) {
                    index = searchTaskTypeFragment.getIndicatorViewPager().getCurrentItem();
                } else {
                    index = 0;
                }
                searchTaskTypeFragment = new SearchTaskTypeFragment();
                changeContentFragment(searchTaskTypeFragment);
                break;
            case 4:
                if (searchCommunityTypeFragment != null) {
                    index = searchCommunityTypeFragment.getIndicatorViewPager().getCurrentItem();
                } else {
                    index = 0;
                }
                searchCommunityTypeFragment = new SearchCommunityTypeFragment();
                changeContentFragment(searchCommunityTypeFragment);
                break;
            case 5://活动专题
                if (searchActiveTypeFragment != null) {
                    index = searchActiveTypeFragment.getIndicatorViewPager().getCurrentItem();
                } else {
                    index = 0;
                }
                searchActiveTypeFragment = new SearchActiveTypeFragment();
                changeContentFragment(searchActiveTypeFragment);
                break;
            case 6://知识
                // Knowledge results open in a separate web activity, and the content frame keeps
                // whatever it showed.
                goToKnowledgeMethod();
                break;
        }
    }

    /**
     * 历史记录和热门搜索点击去搜索
     */
    public void searchItemClickMethod(String searchKeyStr) {
        // Setting the text also fires the text watcher, so the clear button appears; searchMethod
        // then reads this text back from the field.
        vSearchEdit.setText(searchKeyStr);
        searchMethod();
    }

    /**
     * 初始化选择pop
     */
    public void initPopWindow(ArrayList<HotSearchInfo> lists) {

        popView = LayoutInflater.from(this).inflate(R.layout.search_pop_window, null, false);
        Drawable drawable = getResources().getDrawable(R.drawable.home_search_select_type_down_bg);
        Rect rect = new Rect();
        drawable.getPadding(rect);
        int count = lists.size();
        // The height fits every row: the background padding, plus 21dp per item, plus 20dp between
        // items, plus 10dp above and below. For 3 items this is the padding + 63 + 40 + 20 = the
        // padding + 123dp.
        int height = rect.top + rect.bottom + Tooklkit.dip2px(this, 21) * count + Tooklkit.dip2px(this, 20) * (count - 1) + Tooklkit.dip2px(this, 10) * 2;
        // 90dp wide, widened to 120dp when the language parameter starts with "en".
        int width = Tooklkit.dip2px(this, 90);

        String language = Utils.getLanguageForParams(this);
        if (!Utils.isNull(language) && language.startsWith("en")) {
            width = Tooklkit.dip2px(this, 120);
        }

        vSelTypePop = new PopupWindow(popView, width, height);

        vSelTypePop.setFocusable(true);
        vSelTypePop.setTouchable(true);
        // With outside touches enabled the pop-up can be dismissed by tapping elsewhere; the
        // drawable set below is also the padding source used in the height above.
        vSelTypePop.setOutsideTouchable(true);

        vSelTypePop.setBackgroundDrawable(drawable);
        ListView vPopWindowLabelList = (ListView) popView.findViewById(R.id.search_pop_window_model_type_label_list);
        SearchHomePopWindowAdapter adapter = new SearchHomePopWindowAdapter(this, lists, new SearchHomePopWindowOnClickListener() {
            @Override
            public void onSearchHomeTypeItemClick(HotSearchInfo inData) {

                // The item id is parsed as the type code. Picking the type already selected only
                // dismisses the pop-up. A new type clears the keyword, text and tab index and
                // drops the task and community fragments, so no tab position carries over to the
                // new type. It then shows the home content, and for type 6 it also opens the
                // knowledge page, with no keyword since searchKey was just cleared.
                int typeIndex = Utils.parseInt(inData.getId());
                if (pullSearchType != typeIndex) {
                    pullSearchType = typeIndex;
                    vClassTypeTxt.setText(inData.getText());
                    searchKey = "";
                    vCloseSearchContentBtnLayout.setVisibility(View.GONE);
                    vSearchEdit.setText("");

                    index = 0;
                    searchTaskTypeFragment = null;
                    searchCommunityTypeFragment = null;
                    refreshAllAndHistorySearch();
                    if (typeIndex == 6) {
                        goToKnowledgeMethod();
                    }
                }
                vSelTypePop.dismiss();
            }
        });
        vPopWindowLabelList.setAdapter(adapter);

        //传过来的搜索类型
        search_type = getIntent().getStringExtra("search_type");

        // With no type passed in, the first module in the list becomes the selected type and is
        // highlighted in the pop-up.
        if (Utils.isNull(search_type)) {
            //默认选中第一个
            if (count > 0) {
                HotSearchInfo inData = lists.get(0);
                if (inData != null) {
                    pullSearchType = Utils.parseInt(inData.getId());
                    vClassTypeTxt.setText(inData.getText());
                    refreshAllAndHistorySearch();
                    adapter.setCurTypeIndexId(pullSearchType);
                    adapter.notifyDataSetChanged();
                }
            }
        }

        // A passed-in type is matched against the localized labels for types 1 to 5. The label
        // shows the passed string even when none match, and in that case pullSearchType keeps its
        // value. The home content is refreshed only when the type actually changes.
        if (!Utils.isNull(search_type) && count > 0) {
            vClassTypeTxt.setText(search_type);
            if (search_type.equals(getString(R.string.base_course))) {//课程
                if (pullSearchType != 1) {
                    pullSearchType = 1;
                    refreshAllAndHistorySearch();
                }
            } else if (search_type.equals(getString(R.string.search_teacher))) {//教师
                if (pullSearchType != 2) {
                    pullSearchType = 2;
                    refreshAllAndHistorySearch();
                }
            } else if (search_type.equals(getString(R.string.base_assessment))) {//测评
                if (pullSearchType != 3) {
                    pullSearchType = 3;
                    refreshAllAndHistorySearch();
                }
            } else if (search_type.equals(getString(R.string.base_community))) {//社区
                if (pullSearchType != 4) {
                    pullSearchType = 4;
                    refreshAllAndHistorySearch();
                }
            } else if (search_type.equals(getString(R.string.active_special_title))) {//活动
                if (pullSearchType != 5) {
                    pullSearchType = 5;
                    refreshAllAndHistorySearch();
                }
            }
            // Highlights the row whose id matches the selected type.
            adapter.setCurTypeIndexId(pullSearchType);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 关闭选择pop
     */
    public void closePopWindow() {
        // Does nothing if the pop-up has not been built yet or is already hidden.
        if (vSelTypePop != null) {
            if (vSelTypePop.isShowing()) {
                vSelTypePop.dismiss();
            }
        }
    }

    private void refreshAllAndHistorySearch() {
        goToSearchHome();
    }

    /**************** 顶部搜索及顶部选择栏结束************************/

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键时若选择pop正在显示，只关闭pop
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the pop-up is showing, Back only dismisses it and skips super, so the activity
            // stays open.
            if (vSelTypePop != null && vSelTypePop.isShowing()) {
                vSelTypePop.dismiss();
                return false;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) this.
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null) {
                im.hideSoftInputFromWindow(token,
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**************** 分发内容开始***********************/
    public void goToSearchHome() {
        // A fresh home fragment is built each time, so history and hot searches reload for the
        // current type.
        searchHomeFragment = new SearchHomeFragment();
        changeContentFragment(searchHomeFragment);
    }

    /**
     * 切换内容
     */
    public void changeContentFragment(Fragment fragment) {
        vContentFrameLayout.removeAllViews();
        // Committing after the state is saved throws IllegalStateException, so the transaction is
        // skipped while finishing, destroyed or after onSaveInstanceState.
        if (isFinishing() || isDestroyed() || getSupportFragmentManager().isStateSaved()) {
            // do nothing
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.search_content_frame_layout, fragment).commit();
        }
    }

    /**************** 分发内容结束***********************/

    @Override
    protected void onResume() {
        super.onResume();
        CustomApp.app.setSystemBarColor(SearchActivity.this, 3);
    }

    /*****************联网部分开始********************/
    private final int TASK_TAG_GET_SEARCH_MODULE = 1;
    private NetAPIExecutor netAPIExecutor;
    private Gson gson = new Gson();

    private void getSearchModuleNetWork() {
        // The request carries the current user id; its result comes back in onNetAPISuccess under
        // TASK_TAG_GET_SEARCH_MODULE.
        Call<ResponseBody> call = CustomApp.app.netService.getSearchListSearchModule(NetAPIParamsUtils.getSearchListSearchModuleParams(this, CustomApp.app.userid));
        netAPIExecutor.async(TASK_TAG_GET_SEARCH_MODULE, call, "", this);
    }

    @Override
    public void onNetAPISuccess(String result, int task_tag) {

        // Only the module-list request is handled here.
        if (task_tag == TASK_TAG_GET_SEARCH_MODULE) {
            SearchModuleInfoData inData = null;
            // A parse failure leaves inData null, which falls into the error branch below.
            try {
                inData = gson.fromJson(result, SearchModuleInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            // Both unparseable responses and any code other than 200 go to the shared error
            // reminder.
            if (inData == null || inData.getCode() != 200) {
                NetUtils.onErrorRemind(SearchActivity.this, result, "", null);
            } else {
                // A missing data list builds no pop-up, so the type selector stays inactive.
                if (inData.getData() != null) {
                    initPopWindow(inData.getData());
                }
            }
        }
    }

    /**
     * 搜索-知识
     */
    private void goToKnowledgeMethod() {
        // A user who is not logged in gets nothing from this call.
        if (Utils.isLogin(this)) {
            Intent intent = new Intent(this, MoXueYuanWebActivity.class);
            intent.putExtra("loadType", 18);
            // The keyword extra is left out when the key is empty, as happens when type 6 is
            // picked from the selector.
            if (!Utils.isNull(searchKey)) {
                intent.putExtra("keyword", searchKey);
            }
            startActivity(intent);
        }
    }
    /*****************联网部分结束********************/
}
