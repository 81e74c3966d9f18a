/*
 * Shows one activity topic's detail page: cover, title, HTML intro in a WebView, a list of step
 * contents, a sign-up button, a praise toggle and a paged comment list with posting and replying.
 * onCreate reads the topic id, binds views and listeners, then issues one combined request whose
 * detail and first comment page arrive together in the multi-result callback, where
 * setDetailDataInfo fills the page. Later actions (apply, praise, post comment, next comment page)
 * go through onNetworkCall by integer tag and return to the single-result onNetAPISuccess, which
 * switches on the same tag. listInfo and listComment are the very lists the two adapters display,
 * so they are changed in place and followed by a notify or refresh.
 */
package com.obvalio.moxueyuan.task;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.course.CommentOptDialogFragment;
import com.obvalio.moxueyuan.info.NetAPICallInfo;
import com.obvalio.moxueyuan.info.NetAPIResultInfo;
import com.obvalio.moxueyuan.info.TopicCommentListInfo;
import com.obvalio.moxueyuan.info.TopicDetailInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.NetAPICallMultiInfoData;
import com.obvalio.moxueyuan.infoData.NetAPIResultMultiInfoData;
import com.obvalio.moxueyuan.infoData.TopicCommentListInfoData;
import com.obvalio.moxueyuan.infoData.TopicDetailInfoData;
import com.obvalio.moxueyuan.mine.MineShareActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.netApi.OnNetAPIMultiListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.ListViewForScrollView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * 活动------特训班-界面
 */
public class ActiveSpecialDetailActivity extends BaseActivity implements OnNetAPIListener, OnNetAPIMultiListener {

  private View viewParent;
  /**
   * Toggled on each successful apply response to pick the button label; it starts false, so the
   * first success shows the applied text.
   */
  private boolean isBaoMing;

  /**
   * Topic id from the "topicId" extra; sent with every request and handed to the content adapter.
   */
  private String tid;
  private LinearLayout backImg;
  private LinearLayout shareImg;

  private ImageView fengMiaImg;
  private TextView nameTxt;
  private WebView detailIntroHtmltv;

  private TextView editShuRu;
  private TextView pinglunNumTxt;
  private TextView dianzanNumTxt;
  private Button baomingBtn;

  private LinearLayout bottomContentLayout;
  private LinearLayout zhankaiBtn;
  private TextView contentCountTxt;
  private ListViewForScrollView contentListView;
  private ScrollView scrollView;
  private SpecialContentAdapter adapter;
  private TopicDetailInfoData topicDetailRes;
  /**
   * Same instance given to SpecialContentAdapter, holding at most the first 10 step contents.
   */
  private ArrayList<TopicDetailInfo.TopicDetailStepContent> listInfo = new ArrayList<>();

  private ImageView dianzanImg;
  private VectorDrawableCompat vectorDrawableCompatPraise;
  private VectorDrawableCompat vectorDrawableCompatNoPraise;
  private Animation animPraise;
  private LinearLayout shanglaLayout;
  /**
   * Holds the value to send on the next praise request, the inverse of the server's is-praised
   * flag: "1" means not yet praised so the next tap praises, "0" means the next tap withdraws.
   * Example: the server reports "0", this becomes "1" and the unpraised icon is shown.
   */
  private String ispraised = "0";

  private CommentOptDialogFragment mCommentDialogFragment;
  /**
   * Empty means a top-level comment; set from a tapped comment row to make the next post a reply.
   */
  private String commentId;// 被回复的评论ID
  private String puid;// 被评论人用户ID

  private String repeatName;//回复评论名称
  private TextView vPinglunLabelTxt;
  private ListViewForScrollView pinglunListView;
  private ActivePingLunAdapter pingLunAdapter;
  private TopicCommentListInfoData commentRes;
  private ArrayList<TopicCommentListInfo> listComment = new ArrayList<>();
  private LinearLayout pingLunNoDataLayout;
  /**
   * Last comment page loaded; the next-page request asks for page + 1, and this advances only on a
   * 200 reply.
   */
  private int page = 1;
  private int pagesize = 10;
  /**
   * Mirrors the shown praise number; set only through setPraiseNumText, so it stays 0 when the
   * detail reports no praises.
   */
  private int praiseCount;
  private int commentCount;
  private ImageView pinglunImg;
  /**
   * Request tags matched in onNetworkCall and onNetAPISuccess; tagTopicDetail (1) also equals the
   * multi-task tag and the inner detail tag used in the combined request.
   */
  private final int tagTopicDetail = 1, tagCommentRes = 2, tagApplyRes = 3, tagTopicPraiseRes = 4,
      tagAddCommentRes = 5, tagMoreCommentRes = 6;
  public NetAPIExecutor apiExecutor;
  private String contentStr;

  private String study_type="1";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentXml(R.layout.activity_active_special_detail_layout);
    setTopNavGone();

    // Executor that runs the requests and reports back to this activity's listener callbacks.
    apiExecutor = NetAPIExecutor.newInstance(this);

    Intent intent = getIntent();
    // Read before initView because the content adapter built there receives tid.
    tid = intent.getStringExtra("topicId");

    initView();
    shareImg.setVisibility(View.GONE);

    // Listeners are attached after initView since they need the bound views.
    setListenter();
    // Starts the combined detail-plus-comments load; its results land in the multi-result
    // onNetAPISuccess.
    onNetworkCall(tagTopicDetail);
  }

  public void initView() {

    vectorDrawableCompatPraise = VectorDrawableCompat
        .create(this.getResources(), R.drawable.ic_community_fabulous_press, null);
    vectorDrawableCompatNoPraise = VectorDrawableCompat
        .create(this.getResources(), R.drawable.ic_community__fabulous_icon, null);
    // Theme color tints the praised icon; the unpraised icon uses a fixed gray.
    int color = SkinColorManager.getInstance().getCustomColorIntValue();
    vectorDrawableCompatPraise.setTint(color);
    vectorDrawableCompatNoPraise.setTint(getResources().getColor(R.color.text_gray_jiua));

    viewParent = findViewById(R.id.active_special_detail_parent);
    backImg = findViewById(R.id.active_special_detail_back);
    shareImg = findViewById(R.id.active_special_detail_share);
    fengMiaImg = findViewById(R.id.active_special_detail_fengmian);
    nameTxt = findViewById(R.id.active_special_detail_name);
    detailIntroHtmltv = findViewById(R.id.active_special_detail_xiangqing_jieshao_htv);
    editShuRu = findViewById(R.id.active_special_detail_shuru);
    pinglunNumTxt = findViewById(R.id.active_special_detail_pinglun_num);
    dianzanNumTxt = findViewById(R.id.active_special_detail_dianzan_num);
    baomingBtn = findViewById(R.id.active_special_detail_baoming_btn);

    bottomContentLayout = findViewById(R.id.active_special_detail_bottom_content_layout);
    zhankaiBtn = findViewById(R.id.active_special_detail_zhankai_btn);
    contentCountTxt = findViewById(R.id.active_special_detail_content_count_txt);
    contentListView = findViewById(R.id.active_special_detail_neirong_list);
    shanglaLayout = findViewById(R.id.active_special_detail_shangla_layout);
    scrollView = findViewById(R.id.active_special_detail_scroll_view);

    pinglunImg = findViewById(R.id.active_special_detail_pinglun);
    dianzanImg = findViewById(R.id.active_special_detail_dianzan);
    pinglunListView = findViewById(R.id.active_special_detail_pinglun_list);
    pingLunNoDataLayout = findViewById(R.id.active_special_detail_pinglun_no_data_layout);
    vPinglunLabelTxt = findViewById(R.id.active_special_detail_pinglun_label_txt);

    // Default cover shown until the detail's image URL is loaded in setDetailDataInfo.
    Glide.with(this).asBitmap().load(R.drawable.datingkechengmorentu).into(fengMiaImg);

    VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat
        .create(this.getResources(), R.drawable.ic_community_comment, null);
    if (vectorDrawableCompat != null) {
      vectorDrawableCompat.setTint(SkinColorManager.getInstance().getCustomColorIntValue());
    }
    pinglunImg.setImageDrawable(vectorDrawableCompat);

    animPraise = AnimationUtils.loadAnimation(this, R.anim.anim_praise);
    baomingBtn.setTypeface(CustomApp.app.typeSS);
    contentCountTxt.setTypeface(CustomApp.app.typeMSYHL);

    adapter = new SpecialContentAdapter(this, listInfo,study_type,tid);
    contentListView.setAdapter(adapter);

    pingLunAdapter = new ActivePingLunAdapter(this, listComment);
    pinglunListView.setAdapter(pingLunAdapter);

    // Tapping a comment row prepares a reply: it records the comment id, its author id and name,
    // then opens the comment dialog; rows without an id are ignored.
    pinglunListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (pingLunAdapter != null && listComment != null) {
          TopicCommentListInfo info = (TopicCommentListInfo) pingLunAdapter.getItem(position);
          if (info != null && !Utils.isNull(info.getId())) {
            commentId = info.getId();
            puid = info.getUid();
            repeatName=info.getUsername();
            pingLunCheck();
          }
        }
      }
    });
  }

  public void setListenter() {

    backImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    editShuRu.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Clearing commentId makes the next post top-level; any leftover puid is then not sent,
        // because the request picks the reply branch only on a non-empty commentId.
        commentId = "";
        pingLunCheck();
      }
    });

    dianzanImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (Utils.isLogin(ActiveSpecialDetailActivity.this)) {
          // Animates only when the tap is about to praise (ispraised "1"); the icon and count
          // change only after the server replies.
          if (ispraised.equals("1")) {
            dianzanImg.startAnimation(animPraise);
          }
          onNetworkCall(tagTopicPraiseRes);
        }
      }
    });

    pinglunImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Scrolls to the comment label only while the content block is expanded; the target adds
        // the label's top to the content list's bottom.
        if(bottomContentLayout.getVisibility()==android.view.View.VISIBLE){
          scrollView.smoothScrollTo(0,
                  vPinglunLabelTxt.getTop() + contentListView.getBottom());
        }
      }
    });
  }

  // 设置详情填充数据
  public void setDetailDataInfo() {
    // Callers check that the data list is non-empty, so index 0 exists here.
    TopicDetailInfo detailInfo = topicDetailRes.getData().get(0);

    if (detailInfo != null) {
      // Final copy so the touch and expand listeners created below can read it.
      final TopicDetailInfo topicDetailInfo=detailInfo;
      // Broadcasts one of two task-center actions, chosen by whether the events flag is "0".
      if ("0".equals(detailInfo.getEvents())) {
        Intent intent = new Intent();
        intent.setAction("com.obvalio.moxueyuan.action.task_center_active_red_show");
        sendBroadcast(intent);
      } else {
        Intent intent = new Intent();
        intent.setAction("com.obvalio.moxueyuan.action.task_center_active_red_hide");
        sendBroadcast(intent);
      }

      Glide.with(this).asBitmap().load(detailInfo.getImg())
          .apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu))
          .into(fengMiaImg);

      nameTxt.setText(detailInfo.getTitle());

      if (!Utils.isNull(detailInfo.getIntro())) {
        fromText(detailInfo.getIntro());
      } else {
        fromText(getString(R.string.com_no_produce_normal_string));
      }

      // Counts of "0" or blank are skipped, leaving the badges hidden; other values must parse as
      // integers.
      if (!Utils.isNull(detailInfo.getCountcomment()) &&
          !"0".equals(detailInfo.getCountcomment())) {
        setCommentNumText(Integer.parseInt(detailInfo.getCountcomment()));
      }

      if (!Utils.isNull(detailInfo.getTopicpraise()) && !"0"
          .equals(detailInfo.getTopicpraise())) {
        setPraiseNumText(Integer.parseInt(detailInfo.getTopicpraise()));
      }

      // Inverts the server flag into the next action value, as described on the field.
      ispraised = detailInfo.getIspraise();
      if ("0".equals(ispraised)) {
        ispraised = "1";
        dianzanImg.setImageDrawable(vectorDrawableCompatNoPraise);
      } else {
        ispraised = "0";
        dianzanImg.setImageDrawable(vectorDrawableCompatPraise);
      }

      baomingBtn.setText(detailInfo.getStatus());
      
      // Only intstatus "2" or "3" wires the apply click; any other value leaves the button without
      // a listener and recolors its shape background with the theme color, keeping the status text
      // set above.
      if(!Utils.isNull(detailInfo.getIntstatus())){
        if(detailInfo.getIntstatus().equals("2")
            ||detailInfo.getIntstatus().equals("3")){
          baomingBtn.setOnClickListener(
              new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  if (Utils.isLogin(ActiveSpecialDetailActivity.this)) {
                    onNetworkCall(tagApplyRes);
                  }
                }
              });
        }else{
          Drawable drawable = getResources().getDrawable(R.drawable.login_btn_normal_shape);
          if (drawable instanceof GradientDrawable) {
            GradientDrawable mGradientDrawable = (GradientDrawable)drawable;
            mGradientDrawable.setColor(SkinColorManager.getInstance().getCustomColorIntValue());
            baomingBtn.setBackgroundDrawable(mGradientDrawable);
          }
        }
      }

      // A missing complete flag is treated as "0", so the equals calls below cannot hit null.
      if(Utils.isNull(detailInfo.getComplete())){
        detailInfo.setComplete("0");//判断上拉显示
      }

      // Any value other than "1" shows the content block expanded; "1" starts it collapsed behind
      // the pull-up hint, subject to the row-count check further down.
      if(!detailInfo.getComplete().equals("1")){
        bottomContentLayout.setVisibility(View.VISIBLE);
        shanglaLayout.setVisibility(View.GONE);
      }else{
        bottomContentLayout.setVisibility(View.GONE);
        shanglaLayout.setVisibility(View.VISIBLE);
      }
      shareImg.setVisibility(View.GONE);

      // Counts move events while the scroll view sits exactly at the bottom of its child; both
      // branches share bottomCount and fire on the third counted move, one expanding a collapsed
      // content block, the other requesting the next comment page while more exist. Returning
      // false leaves normal scrolling intact.
      scrollView.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

          if(motionEvent.getAction()==MotionEvent.ACTION_MOVE){
            if ((view.getScrollY() + view.getHeight()) == ((ScrollView)view).getChildAt(0).getMeasuredHeight()) {
              // Runs for any complete value other than "0".
              if(!"0".equals(topicDetailInfo.getComplete())){
                bottomCount++;
                if(bottomCount>2){
                  bottomCount=0;
                  bottomContentLayout.setVisibility(View.VISIBLE);
                  shanglaLayout.setVisibility(View.GONE);
                }
              }

              if(bottomContentLayout.getVisibility()==android.view.View.VISIBLE
                  &&isHaveMoreCommentData){
                bottomCount++;
                if(bottomCount>2){
                  bottomCount=0;
                  onNetworkCall(tagMoreCommentRes);
                }
              }
            }
          }

          return false;
        }
      });

      // listInfo is refilled from scratch each time details arrive, so repeated loads do not
      // append duplicates.
      listInfo.clear();
      viewParent.setFocusable(true);
      viewParent.setFocusableInTouchMode(true);
      viewParent.requestFocus();
      // The cap is decided by content_count, not by the content list's own size; a blank count
      // leaves 0 and the whole list is added.
      int subcount=0;//是否显示更多活动记录
      if (!Utils.isNull(detailInfo.getContent_count())) {
        contentCountTxt.setText("("+detailInfo.getContent_count()+")");
        subcount = Integer.parseInt(detailInfo.getContent_count());
      }

      // Above 10, only the first 10 rows are shown and the expand button opens
      // ActiveSignUserActivity with the topic id and full count; example: content_count "15" shows
      // 10 rows and the label "(15)".
      if (subcount > 10) {
        for (int i = 0; i < 10; i++) {
          listInfo.add(detailInfo.getContent().get(i));
        }
        zhankaiBtn.setVisibility(View.VISIBLE);
        zhankaiBtn.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                Intent intent=new Intent(ActiveSpecialDetailActivity.this,ActiveSignUserActivity.class);
                intent.putExtra("tid",topicDetailInfo.getId());
                intent.putExtra("sign_number",topicDetailInfo.getContent_count());
                intent.putExtra("jumpType","ActiveSpecialContentCount");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
              }
            });
      } else {
        listInfo.addAll(detailInfo.getContent());
        zhankaiBtn.setVisibility(View.GONE);
      }
      adapter.notifyDataSetChanged();
      isLoadImg = true;
      // For completed topics the pull-up hint is kept only when more than 3 rows exist; with 3 or
      // fewer the block is shown directly, overriding the earlier choice.
      if(detailInfo.getComplete().equals("1")){
        if(listInfo.size()>3){
          shanglaLayout.setVisibility(View.VISIBLE);
          bottomContentLayout.setVisibility(View.GONE);
        }else{
          shanglaLayout.setVisibility(View.GONE);
          bottomContentLayout.setVisibility(View.VISIBLE);
        }
      }
    }
  }

  /**
   * Builds the share screen extras from the detail; a blank id aborts, null fields become empty
   * strings and the intro is reduced to plain text via Html.fromHtml.
   */
  private void showShareUI(TopicDetailInfo detailInfo){
    if(detailInfo!=null){
      String id=detailInfo.getId();

      if(Utils.isNull(id)){
        return;
      }

      String title="";
      if(detailInfo.getTitle()!=null){
        title=detailInfo.getTitle();
      }
      String text="";
      if(detailInfo.getIntro()!=null){
        text=detailInfo.getIntro();
        text=Html.fromHtml(text).toString();
      }
      String img="";
      if(detailInfo.getImg()!=null){
        img=detailInfo.getImg();
      }

      Intent intent=new Intent(this, MineShareActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.putExtra("shareType",1);//分享UI类型
      intent.putExtra("title",title);
      intent.putExtra("text",text);
      intent.putExtra("img",img);
      intent.putExtra("id",id);
      intent.putExtra("type",7);//分享类型
      startActivity(intent);
    }
  }

  /**
   * Requires login; reuses one dialog fragment, rebinding its send callback each time so a post
   * uses the current reply state, and removes it first if still added so showing it again does not
   * add it twice.
   */
  public void pingLunCheck() {
    if (!Utils.isLogin(this)) {
      return;
    }

    if (mCommentDialogFragment == null) {
      mCommentDialogFragment = new CommentOptDialogFragment();
    }
    mCommentDialogFragment.setOnSendComment(new CommentOptDialogFragment.OnSendComment() {
      @Override
      public void onSend(String content, View btn, boolean isFav) {
        contentStr = content;
        onNetworkCall(tagAddCommentRes);
      }
    });

    if (mCommentDialogFragment.isAdded()) {
      getSupportFragmentManager()
          .beginTransaction().remove(mCommentDialogFragment).commit();
    }
    // A non-empty commentId titles the dialog with the reply label plus the replied user's name.
    if (!Utils.isNull(commentId)) {
      mCommentDialogFragment
          .show(getSupportFragmentManager(), getString(R.string.comunity_huifu) + repeatName);
    } else {
      mCommentDialogFragment.show(getSupportFragmentManager());
    }
  }

  /**
   * Builds the Retrofit call for a tag and sends it; tagTopicDetail instead packs two calls into
   * one multi task that returns through the multi callback.
   */
  private void onNetworkCall(int requestTag) {
    Call call = null;
    switch (requestTag) {
      case tagTopicDetail:
        ArrayList<NetAPICallInfo> netAPICallInfos = new ArrayList<>();
        //活动详情
        call = CustomApp.app.netService.
            getTopicDetail(NetAPIParamsUtils
                .getTopicDetailParams(getApplicationContext(), CustomApp.app.userid, this.tid));
        // Inner tag 1 marks the detail result and tag 2 the comment page inside the multi result;
        // the handler matches on these numbers.
        NetAPICallInfo netAPICallInfo = new NetAPICallInfo(1, call);
        netAPICallInfos.add(netAPICallInfo);
        //评论列表
        call = CustomApp.app.netService.
            getTopicComment(NetAPIParamsUtils
                .getTopicCommentParams(getApplicationContext(), CustomApp.app.userid, tid, "",
                    page + "", pagesize + ""));
        netAPICallInfo = new NetAPICallInfo(2, call);
        netAPICallInfos.add(netAPICallInfo);
        // Multi-task tag 1 is the value the multi-result handler checks before reading anything.
        NetAPICallMultiInfoData netAPICallMultiInfoData = new NetAPICallMultiInfoData(1,
            netAPICallInfos);
        apiExecutor.asyncMultiTask(netAPICallMultiInfoData, R.string.loading, ActiveSpecialDetailActivity.this);
        break;
      case tagApplyRes:
        call = CustomApp.app.netService.
            topicApply(NetAPIParamsUtils
                .topicApplyParams(getApplicationContext(), CustomApp.app.userid, this.tid, "1"));
        break;
      case tagTopicPraiseRes:
        call = CustomApp.app.netService.setTopicPraise(NetAPIParamsUtils
            .setTopicPraiseParams(getApplicationContext(), CustomApp.app.userid, this.tid,
                ispraised));
        break;
      case tagAddCommentRes:
        // The reply branch passes the replied comment and its author; the top-level branch sends
        // empty strings for both.
        if (!Utils.isNull(commentId)) {
          call = CustomApp.app.netService.
              addTopicComment(NetAPIParamsUtils
                  .addTopicCommentParams(getApplicationContext(), CustomApp.app.userid, tid,
                      commentId, contentStr, puid));
        } else {
          call = CustomApp.app.netService.
              addTopicComment(NetAPIParamsUtils
                  .addTopicCommentParams(getApplicationContext(), CustomApp.app.userid, tid, "",
                      contentStr, ""));
        }
        break;
      case tagMoreCommentRes:
        call = CustomApp.app.netService.
            getTopicComment(NetAPIParamsUtils
                .getTopicCommentParams(getApplicationContext(), CustomApp.app.userid, tid, "",
                    (page + 1) + "", pagesize + ""));
        break;
    }

    // Excludes tag 1 because its calls were already dispatched in the multi task; without this,
    // the comment call left in call would be sent again on its own.
    if (call != null && requestTag != 1) {
      apiExecutor.async(requestTag, call, R.string.loading, this);
    }
  }

  /**
   * Shared counter of bottom-reached move events in the scroll listener, reset to 0 whenever it
   * triggers.
   */
  private int bottomCount;
  /**
   * Cleared once a comment page comes back empty or with fewer than 10 items, which stops further
   * next-page loads.
   */
  private boolean isHaveMoreCommentData = true;

  @Override
  public void onNetAPISuccess(String result, int requestTag) {
    BaseInfoData infoData = null;
    switch (requestTag) {
      case tagTopicDetail:
        Gson gson = new Gson();
        try {
          // Reached through onResume's refresh, since the initial load arrives via the multi
          // callback; it refills listInfo with up to 10 contents but does not rerun
          // setDetailDataInfo.
          topicDetailRes = gson.fromJson(result, TopicDetailInfoData.class);
        } catch (JsonSyntaxException e) {
          e.printStackTrace();
        }
        if (NetUtils.isCustomErrorCodeMethod(result, true)) {
          return;
        }
        if (topicDetailRes != null && topicDetailRes.getCode() == 200 && topicDetailRes.getData() != null
            && topicDetailRes.getData().size() > 0 && topicDetailRes.getData()
            .get(0) != null && topicDetailRes.getData().get(0).getContent() != null) {

          listInfo.clear();
          if (topicDetailRes.getData().get(0).getContent().size() > 10) {
            for (int i = 0; i < 10; i++) {
              listInfo.add(topicDetailRes.getData().get(0).getContent().get(i));
            }
          } else {
            listInfo.addAll(topicDetailRes.getData().get(0).getContent());
          }
          adapter.notifyDataSetChanged();
          isLoadImg = true;
        }
        break;
      case tagApplyRes: {
        gson = new Gson();
        try {
          infoData = gson.fromJson(result, BaseInfoData.class);
        } catch (Exception e) {
        }

        if (NetUtils.isCustomErrorCodeMethod(result, true)) {
          return;
        }
        if (infoData != null && infoData.getCode() == 200) {
          if (isBaoMing) {
            isBaoMing = false;
            baomingBtn.setText(getString(R.string.training_apply));
          } else {
            isBaoMing = true;
            baomingBtn.setText(getString(R.string.training_have_apply));
          }
        } else {
          NetUtils.onErrorRemind(this, result, "", null);
        }
      }
      break;
      case tagTopicPraiseRes: {
        gson = new Gson();
        try {
          infoData = gson.fromJson(result, BaseInfoData.class);
        } catch (Exception e) {
        }
        if (NetUtils.isCustomErrorCodeMethod(result, true)) {
          return;
        }
        if (infoData != null && infoData.getCode() == 200) {

          int count = praiseCount;
          // ispraised still holds the pre-request action: "0" means a withdrawal just succeeded,
          // so the count drops but not below 0; otherwise a praise succeeded and it rises.
          // Example: praiseCount 5 and ispraised "1" become ispraised "0", the praised icon and 6.
          if ("0".equals(ispraised)) {
            ispraised = "1";
            dianzanImg.setImageDrawable(vectorDrawableCompatNoPraise);

            if (count > 0) {
              count--;
            }
          } else {
            ispraised = "0";
            dianzanImg.setImageDrawable(vectorDrawableCompatPraise);

            count++;
          }
          setPraiseNumText(count);
        } else {
          NetUtils.onErrorRemind(this, result, "", null);
        }
      }
      break;
      case tagAddCommentRes: {
        gson = new Gson();
        TopicCommentListInfoData infoListInfoData = null;
        try {
          infoListInfoData = gson.fromJson(result, TopicCommentListInfoData.class);
        } catch (Exception e) {
        }
        if (NetUtils.isCustomErrorCodeMethod(result, true)) {
          return;
        }
        if (infoListInfoData != null && infoListInfoData.getCode() == 200) {
          String isshow = infoListInfoData.getIsshow();
          if (!Utils.isNull(isshow)) {
            // Comment held for review: shows the notice and leaves the list and count unchanged.
            if ("0".equals(isshow)) {//评论待审核，弹出提示
              showReviewDialog();
              return;
            }
          }
          if (infoListInfoData.getData() != null && infoListInfoData.getData().size() > 0) {
            if (pingLunNoDataLayout.getVisibility() == View.VISIBLE) {
              pingLunNoDataLayout.setVisibility(View.GONE);
              pinglunListView.setVisibility(View.VISIBLE);
            }

            // The server's first returned item goes to the top of the list, after the no-data
            // placeholder is swapped for the list if it was showing.
            listComment.add(0, infoListInfoData.getData().get(0));
            pingLunAdapter.setRefreshIconImg(true);
            pingLunAdapter.refreshData(listComment);

            pinglunNumTxt.setVisibility(View.VISIBLE);
            // Builds on commentCount, which setCommentNumText keeps in step with the badge.
            int count = commentCount + 1;
            setCommentNumText(count);
          }
        } else {
          NetUtils.onErrorRemind(this, result, "", null);
        }
      }
      break;
      case tagMoreCommentRes: {
        gson = new Gson();
        try {
          commentRes = gson.fromJson(result, TopicCommentListInfoData.class);
        } catch (Exception e) {
        }
        if (NetUtils.isCustomErrorCodeMethod(result, true)) {
          return;
        }
        if (commentRes != null && commentRes.getCode() == 200) {
          // Advances before checking the data, so an empty 200 page still moves page forward.
          page++;
          if (commentRes.getData() != null && commentRes.getData().size() > 0) {
            listComment.addAll(commentRes.getData());
            pingLunAdapter.setRefreshIconImg(true);
            pingLunAdapter.refreshData(listComment);

            // A page shorter than 10 items means the last page was reached.
            if(commentRes.getData().size()<10){
              isHaveMoreCommentData=false;
            }
          } else {
            isHaveMoreCommentData=false;
          }
        } else {
          NetUtils.onErrorRemind(this, result, "", null);
        }
      }
      break;
    }
  }

  private void showReviewDialog() {
    CommAlertDialog commAlertDialog = new CommAlertDialog(this);
    commAlertDialog.setAlertTitle(
        getString(R.string.pinglun) + getString(R.string.publish_success_reviewed_tips));
    commAlertDialog.setActionRightText(getString(R.string.i_know));
    Utils.setTextBold(commAlertDialog.getAlertActionRightView());
    commAlertDialog.setCancelable(false);
    commAlertDialog.show();
  }

  //多任务结果回调
  @Override
  public void onNetAPISuccess(NetAPIResultMultiInfoData resultMultiInfo) {
    if (resultMultiInfo != null && resultMultiInfo.getTag() == 1) {
      if (resultMultiInfo.getData() != null && resultMultiInfo.getData().size() > 0) {
        for (int i = 0; i < resultMultiInfo.getData().size(); i++) {
          NetAPIResultInfo apiResultInfo = resultMultiInfo.getData().get(i);
          if (apiResultInfo != null) {
            if (apiResultInfo.getTag() == 1) {
              Gson gson = new Gson();
              try {
                topicDetailRes = gson
                    .fromJson(apiResultInfo.getData(), TopicDetailInfoData.class);
              } catch (Exception e) {
              }
              if (NetUtils.isCustomErrorCodeMethod(apiResultInfo.getData(), true)) {
                return;
              }
              if (topicDetailRes != null && topicDetailRes.getCode() == 200) {
                if (topicDetailRes.getData() != null && topicDetailRes.getData().size() > 0) {
                  // setDetailDataInfo runs only when data holds at least one item, the
                  // precondition it relies on.
                  setDetailDataInfo();
                }
              } else {
                NetUtils.onErrorRemind(this, apiResultInfo.getData(), "", null);
              }
            } else if (apiResultInfo.getTag() == 2) {
              Gson gson = new Gson();
              try {
                commentRes = gson
                    .fromJson(apiResultInfo.getData(), TopicCommentListInfoData.class);
              } catch (Exception e) {
              }
              // Comment failures are silent here; a non-empty page replaces listComment, while an
              // empty one swaps in the no-data view and stops paging.
              if (commentRes != null && commentRes.getCode() == 200) {
                if (commentRes.getData() != null && commentRes.getData().size() > 0) {
                  listComment.clear();
                  listComment.addAll(commentRes.getData());
                  pingLunAdapter.setRefreshIconImg(true);
                  pingLunAdapter.notifyDataSetChanged();

                  if(commentRes.getData().size()<10){
                    isHaveMoreCommentData=false;
                  }
                } else if (commentRes.getData() != null && commentRes.getData().size() == 0) {
                  pingLunNoDataLayout.setVisibility(View.VISIBLE);
                  pinglunListView.setVisibility(View.GONE);

                  isHaveMoreCommentData=false;
                }
              }
            }
          }
        }
      } else {
        CustomApp.app
            .customToast(
                getResources().getString(R.string.com_network_wrong));
      }
    }
  }

  /**
   * Set false before the onResume refresh and back to true once content rows are refilled.
   */
  private boolean isLoadImg = true;

  @Override
  protected void onResume() {
    super.onResume();

    if (listInfo != null && listInfo.size() > 0) {
      isLoadImg = false;
      Call call = CustomApp.app.netService.
          getTopicDetail(NetAPIParamsUtils
              .getTopicDetailParams(getApplicationContext(), CustomApp.app.userid, this.tid));
      apiExecutor.async(tagTopicDetail, call, 0, ActiveSpecialDetailActivity.this);
    }
  }

  /**
   * Stores the count and shows it, capping the text at "9999+"; 0 or negative hides the badge.
   * Example: 12000 shows "9999+", 42 shows "42".
   */
  public void setCommentNumText(int sum) {
    commentCount = sum;
    if (sum > 0) {
      pinglunNumTxt.setVisibility(View.VISIBLE);
      if (sum > 9999) {
        pinglunNumTxt.setText("9999+");
      } else {
        String count = "" + sum;
        pinglunNumTxt.setText(count);
      }
    } else {
      pinglunNumTxt.setVisibility(View.GONE);
    }
  }

  /**
   * Same rule for praises, additionally clearing the text when the badge is hidden.
   */
  public void setPraiseNumText(int sum) {
    praiseCount = sum;
    if (sum > 0) {
      dianzanNumTxt.setVisibility(View.VISIBLE);
      if (sum > 9999) {
        dianzanNumTxt.setText("9999+");
      } else {
        String count = "" + sum;
        dianzanNumTxt.setText(count);
      }
    } else {
      dianzanNumTxt.setText("");
      dianzanNumTxt.setVisibility(View.GONE);
    }
  }

  /**
   * The argument is HTML markup loaded as a data document with no base URL; JavaScript and the
   * bridge named imagelistner are set up first so the script injected on page finish can call
   * openImage.
   */
  private void fromText(String url) {
    detailIntroHtmltv.getSettings().setJavaScriptEnabled(true);
    detailIntroHtmltv.addJavascriptInterface(new CustomJavascriptInterface(this), "imagelistner");

    detailIntroHtmltv.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        addImageClickListener();
      }
    });

    try {
      detailIntroHtmltv.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 获得内容位置上的文字宽
   */
  private int getTextWidth() {
    // Screen width in pixels minus the WebView's horizontal padding; example: 1080 wide with 20 px
    // each side gives 1040.
    int width = getResources().getDisplayMetrics().widthPixels;
    width -= detailIntroHtmltv.getPaddingLeft();
    width -= detailIntroHtmltv.getPaddingRight();
    return width;
  }

  protected void addImageClickListener() {
    // Gives each img lacking an onclick a handler that passes its src to the bridge, and scales
    // every image to at most the page width with proportional height; runs after each page finish.
    detailIntroHtmltv.loadUrl(
        "javascript:(function(){"
            + "var objs = document.getElementsByTagName('img'); "
            + "for (var i = 0; i < objs.length; i++) {"
            + "if (objs[i].getAttribute('onclick') == null) {"
            + "objs[i].onclick = function() { "
            + "window.imagelistner.openImage(this.src);"
            + "};"
            + "}"
            + "var img = objs[i]; "
            + " img.style.maxWidth = '100%'; img.style.height = 'auto'; "
            + "}"
            + "})()");
  }

  /**
   * Bridge object exposed to the page's JavaScript; only methods marked with JavascriptInterface
   * are callable from script.
   */
  public class CustomJavascriptInterface {
    private Context context;

    CustomJavascriptInterface(Context context) {
      this.context = context;
    }

    @JavascriptInterface
    public void openImage(final String img) {
      if (!Utils.isNull(img)) {
        ArrayList<String> imgs = new ArrayList<>();
        imgs.add(img);
        Intent intent = new Intent(context, ShowImgActivity.class);
        intent.putExtra("img", imgs);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
      }
    }
  }
}
