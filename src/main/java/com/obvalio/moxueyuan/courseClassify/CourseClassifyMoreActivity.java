/*
 * Browses course categories in two panes: the left pane shows first-level categories and the right
 * pane shows their second and third levels. The tree comes from a JSON "data" extra when present;
 * otherwise it is fetched over the network, and the success path ends in the same initData.
 * initData puts an "all" row in front of the tree and binds both adapters to one shared click
 * listener. That listener either opens the result screen or, for a level-3 item with children,
 * opens CourseClassifyFourFiveActivity. The three index values remember the path of the last
 * opened result. A broadcast registered in onCreate and unregistered in onDestroy also overwrites
 * them, and they decide which rows the second adapter highlights.
 */
package com.obvalio.moxueyuan.courseClassify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.CourseClassifyInfo;
import com.obvalio.moxueyuan.infoData.CourseClassifyInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.search.SearchActivity;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 分类--------更多
 */
public class CourseClassifyMoreActivity extends BaseActivity implements OnNetAPIListener {

  private TextView vTitleView;
  private ListView lvFirstClassify, lvSecondClassify;
  private LinearLayout vRightTopAllLayout;
  private TextView tvSecondHeaderTxt;
  private ImageView ivSecondHeaderImg;
  private List<CourseClassifyInfo> data;
  private CourseClassifyFirstAdapter adapterFirstClassify;
  private CourseClassifySecondAdapter adapterSecondClassify;
  private String moduleCustomName, asid;
  private View vNoNetWork;
  private LinearLayout vClassifyHaveDataLayout, vNoNetWorkBtnLayout;
  private NetAPIExecutor netAPIExecutor;
  private String parentName;

  private Gson gson = new Gson();
  private CustomSelectCategoryBroadcastReceiver customSelectCategoryBroadcastReceiver;

  //拉取课程分类数据
  private final int TAG_GET_COURSE_CLASSIFY = 1;

  public int getFirstIndexValue() {
    return firstIndexValue;
  }

  public int getSecondIndexValue() {
    return secondIndexValue;
  }

  public int getThirdIndexValue() {
    return thirdIndexValue;
  }

  public void setFirstIndexValue(int firstIndexValue) {
    this.firstIndexValue = firstIndexValue;
  }

  public void setSecondIndexValue(int secondIndexValue) {
    this.secondIndexValue = secondIndexValue;
  }

  public void setThirdIndexValue(int thirdIndexValue) {
    this.thirdIndexValue = thirdIndexValue;
  }

  /**
   * -1 means no selection at that level. The listener sets these after opening a result, and the
   * broadcast receiver sets them too.
   */
  private int firstIndexValue = -1;
  private int secondIndexValue = -1;
  private int thirdIndexValue = -1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created once and registered before the content is set, so selection broadcasts are caught
    // for the whole life of the activity.
    if (customSelectCategoryBroadcastReceiver == null) {
      customSelectCategoryBroadcastReceiver = new CustomSelectCategoryBroadcastReceiver();
    }
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("com.obvalio.moxueyuan.action.course_category_select");
    // From API 34, receivers registered at runtime must declare whether other apps may send to
    // them; RECEIVER_NOT_EXPORTED accepts only broadcasts from this app.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      //注册
      registerReceiver(customSelectCategoryBroadcastReceiver, intentFilter,
          Context.RECEIVER_NOT_EXPORTED);
    } else {
      registerReceiver(customSelectCategoryBroadcastReceiver,
          intentFilter);
    }
    // initViews runs before parsing because it sets vTitleView and asid, which both branches below
    // use.
    setContentXml(R.layout.activity_course_classify_more);
    setTopNavGone();
    initViews();
    // With a "data" extra, the tree comes from that JSON and no network call is made, even if the
    // JSON turns out empty.
    String data = getIntent().getStringExtra("data");
    if (!Utils.isNull(data)) {
      try {
        CourseClassifyInfoData courseClassifyInfoData = gson
            .fromJson(data, CourseClassifyInfoData.class);
        // This early return also skips initData, so both panes stay empty.
        if (courseClassifyInfoData == null || courseClassifyInfoData.getData() == null) {
          return;
        } else {
          this.data = courseClassifyInfoData.getData();
          // A name in the payload replaces the moduleCustomName title set in initViews.
          if (!Utils.isNull(courseClassifyInfoData.getName())) {
            vTitleView.setText(courseClassifyInfoData.getName());
          }
        }
      } catch (Exception e) {

      }
      // If parsing threw, data may still be null, and initData then returns at once.
      initData();
    } else {
      callGetCourseClassifyDataNetWorkMethod();
    }
  }


  /**
   * 拉取课程分类数据
   */
  private void callGetCourseClassifyDataNetWorkMethod() {
    // The executor is created once and reused by the retry button. With an asid, the request is
    // scoped to that category id; both branches call courseCategoryCache. The response arrives in
    // onNetAPISuccess under TAG_GET_COURSE_CLASSIFY.
    if (netAPIExecutor == null) {
      netAPIExecutor = NetAPIExecutor.newInstance(this);
    }
    Map<String, String> params = null;
    Call<ResponseBody> call = null;
    if (!Utils.isNull(asid)) {
      params = NetAPIParamsUtils.getCourseCategoryByCategoryIdParams(this,
          CustomApp.app.userid, "", asid);
      call = CustomApp.app.netService.courseCategoryCache(params);
    } else {
      params = NetAPIParamsUtils.getCourseCategoryParams(this, CustomApp.app.userid, "");
      call = CustomApp.app.netService.courseCategoryCache(params);
    }
    netAPIExecutor.async(TAG_GET_COURSE_CLASSIFY, call, getString(R.string.com_loading), this);
  }

  @SuppressWarnings("deprecation")
  private void initViews() {
    int themeColor = SkinColorManager.getInstance().getCustomColorIntValue();
    Drawable drawable = getResources().getDrawable(R.drawable.home_line_img);
    drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_IN);
    // 课程搜索
    TextView courseClassifySerachTv = findViewById(R.id.course_classify_search_tv);
    courseClassifySerachTv.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        Intent intent = new Intent(CourseClassifyMoreActivity.this,
            SearchActivity.class);
        startActivity(intent);
      }
    });
    courseClassifySerachTv.setText(getString(R.string.search_sousuo));

    // 返回
    ImageView imageView = findViewById(R.id.course_classify_goback_iv);
    // With hidebackimg true, the back arrow is hidden and no finish listener is attached.
    boolean isHideback = getIntent().getBooleanExtra("hidebackimg", false);
    if (isHideback) {
      imageView.setVisibility(View.GONE);
    } else {
      imageView.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
          finish();
        }
      });
    }
    // 一级菜单列表
    lvFirstClassify = findViewById(R.id.course_classify_first_lv);
    // 二级菜单列表
    lvSecondClassify = findViewById(R.id.course_classify_second_lv);
    // 顶部 全部课程
    vRightTopAllLayout = findViewById(R.id.course_classify_right_top_all_course_layout);
    vRightTopAllLayout.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // Opens results for the highlighted first-level row. For the prepended "all" row, whose id
        // is "", this opens results with an empty id.
        if (adapterFirstClassify == null) {
          return;
        }
        Object item = adapterFirstClassify.getItem(adapterFirstClassify.getCurPos());
        if (item instanceof CourseClassifyInfo) {
          CourseClassifyInfo firstClassifyInfo = (CourseClassifyInfo) item;
          enterClassifyResultUI(firstClassifyInfo.getId(),
              new String[]{firstClassifyInfo.getName()});
        }
      }
    });
    TextView rightTopAllCourseTxt = findViewById(R.id.course_classify_right_top_all_course_txt);
    rightTopAllCourseTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
    vTitleView = findViewById(R.id.course_classify_title_txt);
    // asid must be read here, because onCreate calls the fetch after initViews.
    moduleCustomName = getIntent().getStringExtra("moduleCustomName");
    asid = getIntent().getStringExtra("asid");
    if (!Utils.isNull(moduleCustomName)) {
      vTitleView.setText(moduleCustomName);
    }

    vClassifyHaveDataLayout = findViewById(R.id.course_classify_have_data_lly);
    vNoNetWork = findViewById(R.id.com_no_network_lly);
    vNoNetWorkBtnLayout = findViewById(R.id.com_no_network_refresh_layout);

    // Retries the fetch; the success path then swaps the no-network view back for the data layout.
    vNoNetWorkBtnLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        callGetCourseClassifyDataNetWorkMethod();
      }
    });
  }

  /**
   * Puts a synthetic "all" entry with id "" and empty subdata at position 0, which shifts every
   * real category down by one. For example, a payload of 5 categories gives 6 rows, and the first
   * real one sits at position 1. After the insert the size is at least 1, so the right pane is
   * always built. It is built from the category at the current position, with the remembered
   * second and third indices.
   */
  private void initData() {
    if (data == null) {
      return;
    }
    CourseClassifyInfo firstSecondClassifyInfo = new CourseClassifyInfo();
    firstSecondClassifyInfo.setId("");
    firstSecondClassifyInfo.setName(getString(R.string.home_new_up_all));
    ArrayList<CourseClassifyInfo> list = new ArrayList<>();
    firstSecondClassifyInfo.setSubdata(list);
    firstSecondClassifyInfo.setImg("");
    firstSecondClassifyInfo.setPid("");
    data.add(0, firstSecondClassifyInfo);
    adapterFirstClassify = new CourseClassifyFirstAdapter(this, data, listener);
    lvFirstClassify.setAdapter(adapterFirstClassify);
    if (data.size() > 0) {
      CourseClassifyInfo firstClassifyInfo = data
          .get(adapterFirstClassify.getCurPos());

      adapterSecondClassify = new CourseClassifySecondAdapter(this,
          firstClassifyInfo.getSubdata(), adapterFirstClassify.getCurPos(),
          secondIndexValue, thirdIndexValue);
      adapterSecondClassify.setListener(listener);
      lvSecondClassify.setAdapter(adapterSecondClassify);
    }
  }

  /**
   * Shared by both adapters; every branch that opens a result also records which path led there.
   */
  private OnClickClassifyItemListener listener = new OnClickClassifyItemListener() {

    @Override
    public void onClickThirdClassifyItem(CourseClassifyInfo courseClassifyInfo,
        String thirdName,
        int secondIndex,
        int thirdIndex) {
      if (courseClassifyInfo == null) {
        return;
      }
      parentName = thirdName;
      CourseClassifyInfo firstClassifyInfo = null;
      String oneFirstName = "";
      // Gets the first-level name so the result screen can show the full path.
      Object item = adapterFirstClassify.getItem(adapterFirstClassify.getCurPos());
      if (item instanceof CourseClassifyInfo) {
        firstClassifyInfo = (CourseClassifyInfo) item;
        if (firstClassifyInfo != null) {
          oneFirstName = firstClassifyInfo.getName();
        }
      }
      // A level-3 item with children opens the deeper screen, passing the names and all three
      // indices. FLAG_ACTIVITY_SINGLE_TOP reuses that screen if it is already on top. The index
      // values here are not changed in this branch.
      if ("3".equals(courseClassifyInfo.getLevel()) && courseClassifyInfo.getSubdata() != null
          && courseClassifyInfo.getSubdata().size() > 0) {
        Intent intent = new Intent(CourseClassifyMoreActivity.this,
            CourseClassifyFourFiveActivity.class);
        intent.putExtra("courseClassifyInfo", courseClassifyInfo);
        intent.putExtra("oneFirstName", oneFirstName);
        intent.putExtra("parentName", thirdName);
        intent.putExtra("firstIndex", adapterFirstClassify.getCurPos());
        intent.putExtra("secondIndex", secondIndex);
        intent.putExtra("thirdIndex", thirdIndex);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
      } else {
        // Otherwise results open with a three-part name path: the first-level name, thirdName,
        // then the item's own name.
        enterClassifyResultUI(courseClassifyInfo.getId(), new String[]{oneFirstName, thirdName,
            courseClassifyInfo.getName()});
        firstIndexValue = adapterFirstClassify.getCurPos();
        secondIndexValue = secondIndex;
        thirdIndexValue = thirdIndex;
      }

    }

    @Override
    public void onClickSecondClassifyAllItem(CourseClassifyInfo classifyInfo, int secondIndex) {
      if (classifyInfo == null) {
        return;
      }

      Object item = adapterFirstClassify.getItem(adapterFirstClassify.getCurPos());
      if (item instanceof CourseClassifyInfo) {
        CourseClassifyInfo firstClassifyInfo = (CourseClassifyInfo) item;
        enterClassifyResultUI(classifyInfo.getId(),
            new String[]{firstClassifyInfo.getName(), classifyInfo.getName()});

        firstIndexValue = adapterFirstClassify.getCurPos();
        secondIndexValue = secondIndex;
        thirdIndexValue = -1;
        if (adapterSecondClassify != null) {
          adapterSecondClassify.setSecondPosition(secondIndexValue);
          adapterSecondClassify.setThirdPosition(thirdIndexValue);
          adapterSecondClassify.notifyDataSetChanged();
        }
      }
    }

    @Override
    public void onClickFirstClassifyItem(CourseClassifyInfo classifyInfo) {
      if (classifyInfo == null) {
        return;
      }

      // 二级栏目
      List<CourseClassifyInfo> secondClassifyData = classifyInfo.getSubdata();
      // Compares the remembered first index with the adapter's current position. If they match,
      // the right pane restores the remembered highlight; if not, it clears it with -1, -1. For
      // example, with firstIndexValue 2, showing row 2 restores the highlight and showing row 3
      // clears it.
      if (firstIndexValue == adapterFirstClassify.getCurPos()) {
        if (adapterSecondClassify != null) {
          adapterSecondClassify
              .refreshData(secondClassifyData, adapterFirstClassify.getCurPos(), secondIndexValue,
                  thirdIndexValue);
        }
      } else {
        if (adapterSecondClassify != null) {
          adapterSecondClassify
              .refreshData(secondClassifyData, firstIndexValue, -1, -1);
        }
      }

      // Scrolls the new right-pane content back to the top.
      lvSecondClassify.setSelection(0);
      // 没有二级栏目时直接进入结果页
      if (secondClassifyData == null || secondClassifyData.size() <= 0) {
        enterClassifyResultUI(classifyInfo.getId(), new String[]{classifyInfo.getName()});
        firstIndexValue = adapterFirstClassify.getCurPos();
        secondIndexValue = -1;
        thirdIndexValue = -1;
      }
    }
  };

  /**
   * Normalises nulls: a null id becomes "" and null names become an empty array, so the result
   * screen always gets both extras.
   */
  private void enterClassifyResultUI(String id, String[] name) {
    Intent intent = new Intent(CourseClassifyMoreActivity.this,
        CourseClassifyResultActivity.class);
    intent.putExtra("id", id == null ? "" : id);
    intent.putExtra("name", name == null ? new String[0] : name);
    startActivity(intent);
  }

  @Override
  public void onNetAPISuccess(String returnValue, int tag) {
    // Any other tag is ignored.
    if (tag == TAG_GET_COURSE_CLASSIFY) {
      CourseClassifyInfoData courseClassifyInfoData = null;
      try {
        courseClassifyInfoData = gson
            .fromJson(returnValue, CourseClassifyInfoData.class);
      } catch (Exception e) {

      }
      // A parse failure leaves the data null, and a code other than 200 is also treated as
      // failure; both show the no-network view.
      if (courseClassifyInfoData != null && courseClassifyInfoData.getCode() == 200) {
        vClassifyHaveDataLayout.setVisibility(View.VISIBLE);
        vNoNetWork.setVisibility(View.GONE);
        this.data = courseClassifyInfoData.getData();
        // The tree is built before the title so the panes fill even when the payload has no name.
        initData();
        if (!Utils.isNull(courseClassifyInfoData.getName())) {
          vTitleView.setText(courseClassifyInfoData.getName());
        }
      } else {
        // Shows the error reminder and the no-network view, whose retry button calls the fetch
        // again.
        NetUtils.onErrorRemind(this, returnValue, "", null);
        vClassifyHaveDataLayout.setVisibility(View.GONE);
        vNoNetWork.setVisibility(View.VISIBLE);
      }
    }
  }

  public interface OnClickClassifyItemListener {
    /**
     * 点击三级分类
     */
    void onClickThirdClassifyItem(CourseClassifyInfo classifyInfo, String thirdName,
        int secondIndex, int thirdIndex);

    /**
     * 点击二级分类的全部项
     */
    void onClickSecondClassifyAllItem(CourseClassifyInfo classifyInfo, int secondIndex);

    /**
     * 点击一级分类进入二级分类或者直接进入结果页
     */
    void onClickFirstClassifyItem(CourseClassifyInfo classifyInfo);

  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reapplies the system bar colour each time the screen returns to the foreground.
    CustomApp.app.setSystemBarColor(this, 1);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Pairs with the registration in onCreate; the field is always set there, so the receiver is
    // always unregistered.
    if (customSelectCategoryBroadcastReceiver != null) {
      unregisterReceiver(customSelectCategoryBroadcastReceiver);
    }
  }

  private class CustomSelectCategoryBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent == null) {
        return;
      }
      //如果已经执行了finish()方法,就不做事件的处理
      if (isFinishing()) {
        return;
      }
      String action = intent.getAction();
      if ("com.obvalio.moxueyuan.action.course_category_select".equals(action)) {
        // A missing extra defaults to -1, which clears that level's remembered selection.
        int firstIndex = intent.getIntExtra("firstIndex", -1);
        int secondIndex = intent.getIntExtra("secondIndex", -1);
        int thirdIndex = intent.getIntExtra("thirdIndex", -1);
        setFirstIndexValue(firstIndex);
        setSecondIndexValue(secondIndex);
        setThirdIndexValue(thirdIndex);
      }
    }
  }
}
