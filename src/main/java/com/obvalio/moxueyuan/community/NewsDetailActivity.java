/*
 * Shows one news item or one admin message in a header plus a WebView body, with praise (like) and
 * read-by-colleagues widgets for news. onCreate picks one of two requests from the intent extras.
 * NetAPIExecutor reports back through onNetAPISuccess with the task tag, and that hands the parsed
 * data to setMyData or setAdminMessageDetailMethod. A praise tap runs PraiseTask off the main
 * thread, and dealPraiseTaskMethod then flips the shared isPraise and praiseCount fields. After
 * every page load an injected script routes image taps to CustomJavascriptInterface.openImage,
 * which reads the watermark fields that setWaterMarkMethod stored.
 */
package com.obvalio.moxueyuan.community;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.comm.CommNetworkDialog;
import com.obvalio.moxueyuan.comm.CommentWebActivity;
import com.obvalio.moxueyuan.course.CourseWebImgShowActivity;
import com.obvalio.moxueyuan.htmltext.HtmlImageLoader;
import com.obvalio.moxueyuan.htmltext.HtmlText;
import com.obvalio.moxueyuan.htmltext.OnTagClickListener;
import com.obvalio.moxueyuan.info.EnterpriseMessageDetailInfo;
import com.obvalio.moxueyuan.info.MessageInfo;
import com.obvalio.moxueyuan.info.WaterMarkInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.EnterpriseMessageDetailInfoData;
import com.obvalio.moxueyuan.infoData.MessageInfoData;
import com.obvalio.moxueyuan.mine.NoticeMessageActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 新闻详情
 * */
public class NewsDetailActivity extends BaseActivity implements OnNetAPIListener{
    /**
     * One Gson instance parses every response here: news detail, admin message detail and praise.
     */
    private Gson gson = new Gson();
    /**
     * Created in onCreate. The main-thread detail requests use async, and PraiseTask uses the
     * blocking exec on its worker thread.
     */
    private NetAPIExecutor apiExecutor;

    /** 主要布局视图*/
    private TextView vNameTxt;
    private TextView vDateTxt;
    private TextView vShenFenTxt;
    private TextView vDianZanTxt;
    private TextView vSourceTxt;
    private TextView vSeeNumberTxt;
    private TextView htvDetailContent;
    private ImageView vDianZanImg;
    private LinearLayout vDianZanBtnLayout;
    private GridView vSeeAvatarContentGrid;
    private LinearLayout vSeeContentLayout;
    private WebView detailWebView;

    /** 点赞 的动画效果 */
    private Animation animPraise;
    /** 头部点赞VectorDrawableCompat 对象*/
    private VectorDrawableCompat vectorDrawableCompatPraise;
    private VectorDrawableCompat vectorDrawableCompatNoPraise;
    private CommNetworkDialog networkDialog;

    /**
     * Skin color read once in initView and used only to tint the praised icon.
     */
    private int customColor;

    /** 看过的同事头像适配器 */
    private ComAvatarAdapter comAvatarAdapter;

    /** 新闻Id */
    private String newsid;
    /**
     * Seeded from the server's clicount in setMyData, then changed locally by one per successful
     * praise toggle.
     */
    private int praiseCount;
    /**
     * 1 means praised and 0 means not, parsed from the server type field. It stays 0 when that
     * field is empty. Any other number leaves the icon unchanged, and a later toggle then changes
     * nothing.
     */
    private int isPraise;
    /**
     * Intent extra that chooses the title and request in onCreate and the exit behaviour of both
     * back paths.
     */
    private String jumpFrom;
    /**
     * Watermark switch and settings, stored by setWaterMarkMethod. openImage reads them when an
     * image in the page is tapped.
     */
    private String open_watermark;
    private WaterMarkInfo waterMarkInfo;

    /** webview内容*/
    private int content_type;/** 1 text 2 web_url*/
    private String title;
    /**
     * When empty, setWebViewTextSizeMethod enlarges the WebView text, because the body is then
     * inline HTML.
     */
    private String webUrl;

    /**
     * Last parsed responses, kept as fields and only read right after parsing.
     */
    private EnterpriseMessageDetailInfoData detailRes;
    private BaseInfoData zanRes;

    /** 网络请求标识*/
    private final int taskTag_news_detail = 0x001;
    private final int taskTag_admin_msg_detail = 0x002;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_news_detail_layout);
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        // Same exit logic as onKeyDown for the back key, so both must be changed together.
        setLeftNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For the two jumpFrom values tested here, this starts BaseFrameActivity in a new
                // task, finishes, and calls CustomApp.app.exit(). Every other origin simply
                // finishes.
                if (!Utils.isNull(jumpFrom)&&("jpush".equals(jumpFrom)||"adminJpush".equals(jumpFrom))){
                    Intent intent=new Intent(NewsDetailActivity.this, BaseFrameActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                    CustomApp.app.exit();
                }else{
                    finish();
                }
            }
        });

        // Views and the WebView must be bound and configured before a request is sent, because the
        // response callbacks write straight into them.
        initView();
        apiExecutor = NetAPIExecutor.newInstance(this);
        animPraise= AnimationUtils.loadAnimation(this, R.anim.anim_praise);

        Intent intent = getIntent();
        jumpFrom=intent.getStringExtra("jumpFrom");
        newsid = intent.getStringExtra("newsid");
        String id = intent.getStringExtra("id");
        // The admin path needs an admin-type jumpFrom and a non-empty id. If id is missing, even
        // an admin jump falls back to the news request with newsid.
        if (!Utils.isNull(jumpFrom)
                &&("admin".equals(jumpFrom)||"adminJpush".equals(jumpFrom))
                &&!Utils.isNull(id)){
            setTitleText(R.string.message_detail);
            callAdminMessageDetailTask(id);
        }else{
            setTitleText(R.string.comunity_news_detail_title);
            callNewsDetailTask();
        }

    }

    /**
     * Requests the news detail for newsid under taskTag_news_detail while showing the loading
     * text. The result arrives in onNetAPISuccess.
     */
    private void callNewsDetailTask(){
        Call<ResponseBody> tEnterpriseMessageDetailInfo = CustomApp.app.netService.gettEnterpriseMessageDetailInfo(
                NetAPIParamsUtils.gettEnterpriseMessageDetailInfoParams(this, CustomApp.app.userid, newsid));
        apiExecutor.async(taskTag_news_detail, tEnterpriseMessageDetailInfo, R.string.com_loading, this);
    }
    /**
     * Requests an admin message by the given id under taskTag_admin_msg_detail. onNetAPISuccess
     * routes the result to setAdminMessageDetailMethod.
     */
    private void callAdminMessageDetailTask(String id) {
        Call<ResponseBody> adminMessageDetailCall = CustomApp.app.netService.getAdminMessageDetail(
                NetAPIParamsUtils.getAdminMessageDetailParams(this, CustomApp.app.userid, id));
        apiExecutor.async(taskTag_admin_msg_detail, adminMessageDetailCall, R.string.com_loading, this);
    }

    /**
     * Binds the views, applies app typefaces, builds the two praise icons and then configures the
     * WebView. onCreate calls it before any request.
     */
    public void initView(){
        customColor=SkinColorManager.getInstance().getCustomColorIntValue();
        vNameTxt= (TextView) findViewById(R.id.news_detail_name_txt);
        vDateTxt= (TextView) findViewById(R.id.news_detail_date_txt);
        vShenFenTxt= (TextView) findViewById(R.id.news_detail_shenfen_txt);
        vDianZanTxt= (TextView) findViewById(R.id.news_detail_dianzan_num_txt);
        vDianZanImg= (ImageView) findViewById(R.id.news_detail_dianzan_img);
        vDianZanBtnLayout= (LinearLayout) findViewById(R.id.news_detail_dianzan_btn_layout);

        htvDetailContent = (TextView) findViewById(R.id.news_detail_content_htv);
        detailWebView = (WebView) findViewById(R.id.news_detail_content_web_view);
        vSourceTxt = (TextView) findViewById(R.id.news_detail_source_txt);
        vSeeContentLayout= (LinearLayout) findViewById(R.id.news_detail_see_content_layout);
        vSeeAvatarContentGrid= (GridView) findViewById(R.id.news_detail_see_content_grid);
        vSeeNumberTxt = (TextView) findViewById(R.id.news_detail_see_content_number_txt);


        vNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vDateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vShenFenTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vDianZanTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        htvDetailContent.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSourceTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSeeNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        // Two vector icons: the pressed one is tinted with the skin color and the normal one gray.
        // setMyData and dealPraiseTaskMethod swap them in vDianZanImg.
        vectorDrawableCompatPraise=VectorDrawableCompat.create(getResources(), R.drawable.ic_news_detail__fabulous_press,null);
        vectorDrawableCompatNoPraise=VectorDrawableCompat.create(getResources(), R.drawable.ic_news_detail__fabulous_normal,null);
        vectorDrawableCompatPraise.setTint(customColor);
        vectorDrawableCompatNoPraise.setTint(getResources().getColor(R.color.text_gray_jiua));

        // Lets link spans in htvDetailContent receive taps, which the HTML rendered by fromText
        // relies on.
        htvDetailContent.setMovementMethod(LinkMovementMethod.getInstance());

        initWebView();
    }

    /**
     * Sets up the WebView for both body kinds, remote URL or inline HTML: JavaScript and DOM
     * storage on, no cache, wide viewport fit to the screen, and media playback without a gesture.
     */
    private void initWebView(){
        detailWebView.getSettings().setDomStorageEnabled(true);
        detailWebView.getSettings().setDefaultTextEncodingName("utf-8");
        detailWebView.getSettings().setSupportZoom(true);
        detailWebView.getSettings().setJavaScriptEnabled(true);
        detailWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        detailWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        detailWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        detailWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        detailWebView.getSettings().setUseWideViewPort(true);
        detailWebView.getSettings().setLoadWithOverviewMode(true);
        detailWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);//网页播放媒体不需要手势
        detailWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // The name imagelistner must match the window.imagelistner call in addImageClickListner's
        // script; renaming one breaks image taps.
        detailWebView.addJavascriptInterface(new CustomJavascriptInterface(this), "imagelistner");
        // The chrome client only calls super or does nothing. The empty onShowCustomView means
        // requests to show a custom view are dropped.
        detailWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
            }

            @Override
            public void onHideCustomView() {
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                String progress = newProgress + "%";
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        detailWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any scheme other than http or https is handed to an ACTION_VIEW intent with the
                // browsable category. If the start throws, for example because no app matches, the
                // error is printed and the URL is still consumed. http and https pages load inside
                // this same WebView.
                if (!url.startsWith("http://") && !url.startsWith("https://")){
                    try{
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing component and selector leaves intent resolution to the action,
                        // category and data alone.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                        return true;
                    }catch(Exception e){
                        e.printStackTrace();
                        return true;
                    }
                }else{
                    view.loadUrl(url);
                    return true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
                // A newly loaded page drops earlier script changes, so the image click handlers
                // are injected again after every finished load.
                addImageClickListner();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every SSL error cancels the load, so such a page is not shown.
                handler.cancel();
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
                // Only URL bodies react. For example, oldScale 1.0 and newScale 3.5 differ by 2.5,
                // which is at least 2.25, so initScale is (int)(1.0/3.5*100) = 28 and is passed to
                // setInitialScale.
                if (content_type==2){
                    if (Math.abs(newScale-oldScale)>=2.25){//缩放变化达到2.25倍
                        int initScale = (int) (oldScale/newScale*100f);
                        view.setInitialScale(initScale);//设置之前的缩放倍率
                    }
                }
            }

        });
    }

    /**
     * Fills the news header, praise and read-by widgets, then loads the body and watermark. It is
     * only called from onNetAPISuccess with non-null data.
     */
    public void setMyData(EnterpriseMessageDetailInfo myData){
        vDianZanBtnLayout.setVisibility(View.VISIBLE);
        vNameTxt.setText(myData.getTitle());

        String dateTime;
        // The timestamp is in seconds and is multiplied by 1000 for milliseconds. A non-numeric
        // value throws, and the try/catch in onNetAPISuccess that wraps this call catches it.
        if (!Utils.isNull(myData.getDatetime())){
            dateTime = Utils.getDate(Long.parseLong(myData.getDatetime()) * 1000, "yyyy-MM-dd HH:mm");
            vDateTxt.setText(dateTime);
        }

        String senderStr;
        // With no publisher, the news manager label is used as the sender before the send suffix.
        if (!Utils.isNull(myData.getPublisher())){
            senderStr = myData.getPublisher()+getString(R.string.question_dialog_send);
        }else{
            senderStr = getString(R.string.news_manager)+getString(R.string.question_dialog_send);
        }
        vShenFenTxt.setText(senderStr);

        // An empty clicount leaves praiseCount at its previous value, while the label below still
        // shows the raw string.
        if (!Utils.isNull(myData.getClicount())){
            praiseCount=Integer.parseInt(myData.getClicount());
        }
        String praiseStr=myData.getClicount()+ getString(R.string.comunity_zan_guo);
        vDianZanTxt.setText(praiseStr);

        if (!Utils.isNull(myData.getType())){
            isPraise=Integer.parseInt(myData.getType());
        }
        if (isPraise==1){
            vDianZanImg.setImageDrawable(vectorDrawableCompatPraise);
        }else if (isPraise==0){
            vDianZanImg.setImageDrawable(vectorDrawableCompatNoPraise);
        }
        // Taps only act for a logged-in user. The animation plays only when going from not praised
        // to praised, but the request is sent both ways and the server result decides the toggle.
        vDianZanBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isLogin(NewsDetailActivity.this)){
                    if (isPraise==0){//没点赞才执行动画
                        vDianZanImg.startAnimation(animPraise);
                    }
                    new PraiseTask(NewsDetailActivity.this).execute();
                }

            }
        });


        //看过的同事头像
        ArrayList<String> dataList = myData.getRead_record();
        String seeNumberStr;
        //获取看过同事的个数
        int seeAvatarmNumber=Utils.parseInt(myData.getRead_record_count());

        // Up to 5 readers, the grid gets one column per reader, so 3 gives 3 columns. Above 5, for
        // example 8, the label gets the prefix plus 8, an empty entry is appended to dataList as
        // an extra cell, and the grid is fixed at 6 columns.
        if(seeAvatarmNumber<=5){//When the number is more than 5, only 5 pictures are displayed, the
            // last display shows the number of people who have seen it,
            seeNumberStr = seeAvatarmNumber+getString(R.string.colleagues_see_it_str);
        }else{
            seeNumberStr = getString(R.string.deng_str)+seeAvatarmNumber+getString(R.string.colleagues_see_it_str);
            dataList.add("");

            seeAvatarmNumber=6;
        }

        comAvatarAdapter = new ComAvatarAdapter(NewsDetailActivity.this, dataList,5,0);
        vSeeAvatarContentGrid.setNumColumns(seeAvatarmNumber);
        vSeeAvatarContentGrid.setAdapter(comAvatarAdapter);

        // The grid width is itemWidth times the column count, so 6 columns take six item widths
        // and a count of 0 gives width 0.
        int itemWidth = Tooklkit.dip2px(this,21);
        int mGridViewWidth = itemWidth  * seeAvatarmNumber;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mGridViewWidth,ViewGroup.LayoutParams.WRAP_CONTENT);
        vSeeAvatarContentGrid.setLayoutParams(params);

        vSeeNumberTxt.setText(seeNumberStr);
        // The summary row and each avatar cell both open CommunicationPraiseUserActivity with
        // fromType newsDetail and newsid passed as askid.
        vSeeContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(NewsDetailActivity.this, CommunicationPraiseUserActivity.class);
                intent.putExtra("fromType","newsDetail");
                intent.putExtra("askid",newsid);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        vSeeAvatarContentGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent =new Intent(NewsDetailActivity.this, CommunicationPraiseUserActivity.class);
                intent.putExtra("fromType","newsDetail");
                intent.putExtra("askid",newsid);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }
        });


        // Body choice: type 2 with a non-empty url loads the URL. Otherwise non-empty HTML content
        // loads with a null base URL. With neither, the WebView is left as it is.
        content_type = Utils.parseInt(myData.getContent_type());
        webUrl=myData.getUrl();

        // Runs after webUrl is assigned, because the text zoom depends on whether webUrl is empty.
        setWebViewTextSizeMethod();
        if (content_type==2&&!Utils.isNull(webUrl)){
            detailWebView.loadUrl(webUrl);
        }else if (!Utils.isNull(myData.getContent())){
            detailWebView.loadDataWithBaseURL(null, myData.getContent(), "text/html", "utf-8", null);
        }
        // Runs after the load call; openImage only reads the watermark fields when an image is
        // tapped in the loaded page.
        setWaterMarkMethod(myData);
    }
    /**
     * Applies a praise response on the main thread. Empty or null input is ignored, custom error
     * codes return early, code 200 toggles the state locally, and other codes show the server
     * message and the generic error reminder.
     */
    private void dealPraiseTaskMethod(String praiseRes){
        if (!Utils.isNull(praiseRes)){
            if (NetUtils.isCustomErrorCodeMethod(praiseRes, true)){
                return;
            }
            try {
                zanRes=gson.fromJson(praiseRes,BaseInfoData.class);//解析json
                if (zanRes!=null&&zanRes.getCode()==200){//根据返回码判断是否成功
                    // Mirrors the server toggle without fetching again. For example, with isPraise
                    // 0 and praiseCount 10 the result is isPraise 1, a count of 11 and the pressed
                    // icon.
                    if(isPraise==1){//判断当前的是否点赞，是则取消点赞
                        isPraise=0;
                        praiseCount--;
                        vDianZanImg.setImageDrawable(vectorDrawableCompatNoPraise);//显示未点赞的图片
                    }else if(isPraise==0){
                        isPraise=1;
                        praiseCount++;
                        vDianZanImg.setImageDrawable(vectorDrawableCompatPraise);//显示已点赞的图片
                    }
                    String praiseStr=praiseCount+getString(R.string.comunity_zan_guo);//更新点赞的个数
                    vDianZanTxt.setText(praiseStr);

                }else//点赞失败
                {
                    if (zanRes!=null&&!Utils.isNull(zanRes.getMsg())){
                        CustomApp.app.customToast(zanRes.getMsg());
                    }
                    NetUtils.onErrorRemind(this, praiseRes,"",null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 点赞
     */
    private static class PraiseTask extends AsyncTask<Integer, Integer, String> {
        WeakReference<NewsDetailActivity> weakReference;
        PraiseTask(NewsDetailActivity context) {
            this.weakReference = new WeakReference<>(context);
        }
        /**
         * Sends the praise call for the activity's newsid on the worker thread through the
         * blocking exec. It returns null if the activity was already collected.
         */
        protected String doInBackground(Integer... params) {
            NewsDetailActivity activity = weakReference.get();
            if (activity == null) {
                return null;
            }
            Call<ResponseBody> praiseCall = CustomApp.app.netService.enterpriseMessagePraise(
                    NetAPIParamsUtils.enterpriseMessagePraiseParams(
                            activity, CustomApp.app.userid, activity.newsid));
            return activity.apiExecutor.exec(praiseCall);
        }

        @Override
        protected void onPostExecute(String praiseRes) {
            super.onPostExecute(praiseRes);
            // Looked up again because the activity may have been collected while the request ran.
            // In that case the result is dropped.
            NewsDetailActivity activity = weakReference.get();
            if (activity != null) {
                activity.dealPraiseTaskMethod(praiseRes);
            }
        }
    }

    /**
     * Mirrors the left nav button for the two push-type origins and returns false after the app
     * exit. All other keys and origins go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!Utils.isNull(jumpFrom)&&("jpush".equals(jumpFrom)||"adminJpush".equals(jumpFrom))){
                Intent intent=new Intent(this, BaseFrameActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                CustomApp.app.exit();
                return false;//不传递
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNetAPISuccess(String resultJsonStr, int taskTag) {
        if (taskTag==taskTag_news_detail) {
            if (NetUtils.isCustomErrorCodeMethod(resultJsonStr, true)){
                return;
            }

            try {
                detailRes = gson.fromJson(resultJsonStr, EnterpriseMessageDetailInfoData.class);
                // Code 200 with null data does nothing. Any other code, or a null parse, shows the
                // error reminder.
                if (detailRes != null && detailRes.getCode() == 200) {
                    if (detailRes.getData() != null) {
                        setMyData(detailRes.getData());
                    }
                } else {
                    NetUtils.onErrorRemind(this, resultJsonStr, "", null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if(taskTag==taskTag_admin_msg_detail){
            MessageInfoData messageInfoData = null;
            try {
                messageInfoData = gson.fromJson(resultJsonStr, MessageInfoData.class);//解析json
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (NetUtils.isCustomErrorCodeMethod(resultJsonStr, true)){
                return;
            }
            if (messageInfoData != null && messageInfoData.getCode() == 200) {//根据返回码判断是否成功
                if (messageInfoData.getData() != null) {
                    setAdminMessageDetailMethod(messageInfoData.getData());
                }
            } else {
                NetUtils.onErrorRemind(this, resultJsonStr, "", null);
            }
        }
    }
    /**
     * Updates the unread badge on NoticeMessageActivity's static instance, if one exists, then
     * fills a header with no praise widget. The datetime is shown as the raw string, unlike the
     * converted news time.
     */
    private void setAdminMessageDetailMethod(MessageInfo info){
        if (NoticeMessageActivity.noticeMessageActivity!=null){
            String unread=info.getUnread();
            // The badge shows the unread count unless it is empty or "0", in which case it is
            // hidden.
            if (!Utils.isNull(unread)&&!"0".equals(unread)){//还有未读取的公告消息
                NoticeMessageActivity.noticeMessageActivity.setNoticeAdminRedShow(unread);
            }else{
                NoticeMessageActivity.noticeMessageActivity.setNoticeAdminRedHide();
            }
        }
        vNameTxt.setText(info.getTitle());
        if(!Utils.isNull(info.getDatetime())){
            vDateTxt.setText(info.getDatetime());
        }
        vShenFenTxt.setText(getString(R.string.news_manager));
        webUrl=info.getUrl();
        setWebViewTextSizeMethod();
        // Inline HTML content wins. Without it, webUrl is loaded as it was received.
        if (!Utils.isNull(info.getContent())){
            detailWebView.loadDataWithBaseURL(null, info.getContent(), "text/html", "utf-8", null);
        }else {
            detailWebView.loadUrl(webUrl);
        }
        vDianZanBtnLayout.setVisibility(View.GONE);
    }

    /**
     * Renders an HTML string into htvDetailContent with HtmlText. Images come through Glide as
     * bitmaps with a shared placeholder, are bounded by getTextWidth and are not stretched, and
     * taps on images and links are routed as below.
     */
    private void fromText(String text) {
        HtmlText.from(text)
                .setImageLoader(new HtmlImageLoader() {
                    @Override
                    public void loadImage(String url,final Callback callback) {
                        Glide.with(NewsDetailActivity.this)
                                .asBitmap()
                                .load(url)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        callback.onLoadComplete(resource);
                                    }
                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        callback.onLoadFailed();
                                    }
                                });
                    }

                    @Override
                    public Drawable getDefaultDrawable() {
                        return ContextCompat.getDrawable(NewsDetailActivity.this,R.drawable.datingkechengmorentu);
                    }

                    @Override
                    public Drawable getErrorDrawable() {
                        return ContextCompat.getDrawable(NewsDetailActivity.this,R.drawable.datingkechengmorentu);
                    }

                    @Override
                    public int getMaxWidth() {
                        return getTextWidth();
                    }

                    @Override
                    public boolean fitWidth() {
                        return false;
                    }
                })
                .setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onImageClick(Context context, List<String> imageUrlList, int position) {

                        // Only the tapped image is passed to ShowImgActivity, as a one-item list
                        // at position 0.
                        String imgUrl = imageUrlList.get(position);
                        List<String> imgList=new ArrayList<>();
                        imgList.add(imgUrl);
                        Intent intent =new Intent(NewsDetailActivity.this, ShowImgActivity.class);
                        intent.putExtra("img", (ArrayList<String>) imgList);
                        intent.putExtra("position", 0);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }

                    @Override
                    public void onLinkClick(Context context, String url) {
                        // When Utils.isUrlEndsWithWord is false the link opens in
                        // CommentWebActivity; otherwise it goes to the system ACTION_VIEW handler.
                        if (!Utils.isUrlEndsWithWord(url)) {
                            Intent jump = new Intent(NewsDetailActivity.this, CommentWebActivity.class);
                            jump.putExtra("url", url);
                            jump.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(jump);
                        } else {
                            //通过系统得到的浏览器
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                        }
                    }
                })
                .into(htvDetailContent);
    }
    /**
     * Screen width minus the text view's horizontal padding. For example, 1080 minus 32 and 32
     * gives 1016 pixels.
     */
    private int getTextWidth() {
        return getResources().getDisplayMetrics().widthPixels - htvDetailContent.getPaddingLeft() - htvDetailContent.getPaddingRight();
    }

    /**
     * 供js回调
     * */
    public class CustomJavascriptInterface {
        private Context context;
        CustomJavascriptInterface(Context c) {
            context = c;
        }
        // 被js调用
        @JavascriptInterface
        public void openImage(String img) {
            // Empty src values are ignored. The watermark goes along only when open_watermark is
            // "1" and settings were parsed.
            if (!Utils.isNull(img)){
                Intent intent = new Intent(context, CourseWebImgShowActivity.class);
                intent.putExtra("imageUrl", img);
                intent.putExtra("image_type", "1");
                if (!Utils.isNull(open_watermark)&&"1".equals(open_watermark)&&waterMarkInfo!=null){
                    intent.putExtra("water_mark",waterMarkInfo);
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
    }

    /**
     * For each img element, adds a tap handler that calls openImage with its src, unless the
     * element already has an onclick attribute. It also limits every image to the page width with
     * automatic height.
     */
    protected void addImageClickListner() {
        detailWebView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for (var i = 0; i < objs.length; i++) {" +
                "if (objs[i].getAttribute('onclick') == null) {" +
                "objs[i].onclick = function() { " +
                "window.imagelistner.openImage(this.src);" +//为img标签设置点击事件，通过imagelistner中的openImage方法回调
                "};" +
                "}" +
                "var img = objs[i]; " +
                " img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                "}" +
                "})()");
    }
    /**
     * Only inline HTML, where webUrl is empty, gets the 260 percent text zoom. When webUrl is set
     * the current settings are left untouched.
     */
    private void setWebViewTextSizeMethod(){
        WebSettings settings = detailWebView.getSettings();
        if (Utils.isNull(webUrl)){
            settings.setTextSize(WebSettings.TextSize.NORMAL);
            settings.setTextZoom(260);
        }
    }

    /**
     * Stores the watermark state and, when enabled, parses the text size, alpha and color with
     * fallbacks before passing them to setWaterMarkBgShowMethod.
     */
    private void setWaterMarkMethod(EnterpriseMessageDetailInfo info){
        if (info!=null){
            open_watermark=info.getOpen_watermark();
            waterMarkInfo=info.getWatermark();
            if (!Utils.isNull(open_watermark)&&"1".equals(open_watermark)&&waterMarkInfo!=null){
                String txt = waterMarkInfo.getTxt();
                String density = waterMarkInfo.getDensity();
                String opacity = waterMarkInfo.getOpacity();
                String color = waterMarkInfo.getColor();
                // density falls back to 0.3 when it is missing or non-numeric; the
                // NullPointerException catch covers a null density.
                float textSize = 0.3f;
                try {
                    textSize=Float.parseFloat(density);
                } catch (NumberFormatException | NullPointerException e) {
                    e.printStackTrace();
                }
                int textColor=Color.argb(255 ,0,0,0);
                float alpha=0.14f;
                int hexAlpha=255;
                int red=0;
                int green=0;
                int blue=0;
                if (!Utils.isNull(opacity)){
                    try {
                        alpha=Float.parseFloat(opacity);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                // The color must be exactly three comma-separated integers, so "255,0,0" gives
                // red. Any other shape stays black. If parsing fails partway, the channels already
                // parsed are kept.
                if (!Utils.isNull(color)){
                    String[] rgbArray=color.split(",");
                    if (rgbArray.length==3){
                        try {
                            red=Integer.parseInt(rgbArray[0]);
                            green=Integer.parseInt(rgbArray[1]);
                            blue=Integer.parseInt(rgbArray[2]);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The color channel is always fully opaque; the parsed opacity, 0.14 by default,
                // is passed separately as alpha.
                textColor=Color.argb(hexAlpha ,red,green,blue);
                setWaterMarkBgShowMethod(txt, textSize, textColor, alpha);
            }
        }
    }



}
