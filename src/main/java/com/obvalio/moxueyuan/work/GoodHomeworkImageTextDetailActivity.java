/*
 * Shows a homework's image-text content in one of two modes chosen from the intent extras. When
 * "imageTextListInfo" has items, it adds a TextView and/or an ImageView for each item to a
 * scrolling layout, and tapping an image opens ShowImgActivity. Otherwise it hides the scroll view
 * and renders "imageTextHtmlContent", or a no-data string, in a WebView. fromText enables
 * JavaScript and registers CustomJavascriptInterface as "imagelistner". After each page load,
 * addImageClickListener injects a script that routes image taps to openImage and fits images to
 * the view width.
 */
package com.obvalio.moxueyuan.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.info.GoodHomeworkFileItemInfo;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

public class GoodHomeworkImageTextDetailActivity extends BaseActivity {

    private String title;
    private ArrayList<GoodHomeworkFileItemInfo> listImgTextInfo;
    private String contentStr;
    private ScrollView contentScrollView;
    private LinearLayout vContentLayout;
    //WebView内容
    private WebView vHtmlTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_good_homework_image_text_detail);
        title = getIntent().getStringExtra("title");
        // Raw cast of the serialized list; a missing extra gives null, which selects the HTML mode
        // in initView.
        listImgTextInfo = (ArrayList)getIntent().getSerializableExtra("imageTextListInfo");
        contentStr = getIntent().getStringExtra("imageTextHtmlContent");
        setTitleText(title);
        initView();
    }

    private void initView(){
        contentScrollView = findViewById(R.id.good_work_detail_content_img_text_content_scroll_view);
        vContentLayout = findViewById(R.id.good_work_detail_content_img_text_layout);
        vHtmlTextView = findViewById(R.id.good_work_detail_content_img_text_html_txt);
        // A non-empty list wins even when HTML content is also present; the HTML is used only when
        // the list is null or empty.
        if (listImgTextInfo!=null && listImgTextInfo.size()>0){
            contentScrollView.setVisibility(View.VISIBLE);
            vHtmlTextView.setVisibility(View.GONE);
            for (int i = 0; i<listImgTextInfo.size();i++){
                GoodHomeworkFileItemInfo goodHomeworkFileItemInfo = listImgTextInfo.get(i);
                if (goodHomeworkFileItemInfo!=null){
                    String textSrt = goodHomeworkFileItemInfo.getText();
                    // Declared final so the click listener created below can capture the path.
                    final String imgPath = goodHomeworkFileItemInfo.getFile();
                    // The same horizontal value is used for the left and right margins; the top
                    // margin of 5 is in raw pixels.
                    int padding = Tooklkit.px2dip(GoodHomeworkImageTextDetailActivity.this, 15);
                    // Created once per item and used for both the text and the image of that item.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(padding,5,padding,0);
                    // Each item can add text, an image, both, or nothing; when both exist, the
                    // text comes first.
                    if (!Utils.isNull(textSrt)){
                        TextView textView = new TextView(GoodHomeworkImageTextDetailActivity.this);
                        textView.setText(textSrt);
                        textView.setTextColor(getResources().getColor(R.color.text_gray_liu));
                        textView.setTextSize(14);
                        vContentLayout.addView(textView,params);
                    }
                    if (!Utils.isNull(imgPath)){
                        ImageView imageView = new ImageView(GoodHomeworkImageTextDetailActivity.this);
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.drawable.datingkechengmorentu);
                        Glide.with(GoodHomeworkImageTextDetailActivity.this).asBitmap().apply(options).load(imgPath).into(imageView);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The viewer receives a one-element list that holds only the
                                // tapped image.
                                ArrayList<String> imageList = new ArrayList<>();
                                imageList.add(imgPath);
                                Intent iv = new Intent(GoodHomeworkImageTextDetailActivity.this, ShowImgActivity.class);
                                iv.putExtra("img", imageList);
                                // With FLAG_ACTIVITY_CLEAR_TOP, if ShowImgActivity is already in
                                // the task, the activities above it are finished instead of a new
                                // copy being stacked.
                                iv.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(iv);
                            }
                        });
                        vContentLayout.addView(imageView,params);
                    }
                }
            }

        }else {
            contentScrollView.setVisibility(View.GONE);
            vHtmlTextView.setVisibility(View.VISIBLE);
            if (!Utils.isNull(contentStr)){
                fromText(contentStr);
            }else {
                // The no-data string is also rendered through the WebView, so the same view is
                // shown in both cases.
                fromText(getString(R.string.com_nodate_txt));
            }
        }
    }

    private void fromText(String content) {
        WebSettings webSettings = vHtmlTextView.getSettings();
        // JavaScript is required both for the injected script and for the page to call the
        // "imagelistner" bridge.
        webSettings.setJavaScriptEnabled(true);
        //增加js交互方法
        vHtmlTextView.addJavascriptInterface(new GoodHomeworkImageTextDetailActivity.CustomJavascriptInterface(GoodHomeworkImageTextDetailActivity.this), "imagelistner");

        vHtmlTextView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                GoodHomeworkImageTextDetailActivity.this.addImageClickListener();//添加js回调方法
            }
        });
        try {
            vHtmlTextView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Screen width minus the WebView's horizontal padding; for example, 1080 - 30 - 30 = 1020
     * pixels.
     */
    private int getTextWidth() {
        return getResources().getDisplayMetrics().widthPixels - vHtmlTextView.getPaddingLeft() - vHtmlTextView.getPaddingRight();
    }

    /**
     * For each img with no onclick attribute, it sets a handler that passes this.src to the
     * bridge. For every img, it sets maxWidth to 100% and height to auto so the image scales to
     * the view width and keeps its aspect ratio.
     */
    protected void addImageClickListener() {
        vHtmlTextView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for (var i = 0; i < objs.length; i++) " +
                "{" +
                "if (objs[i].getAttribute('onclick') == null) {" +
                "objs[i].onclick = function() " +
                "{" +
                " window.imagelistner.openImage(this.src);" +
                "};" +
                "}" +
                "var img = objs[i];  "
                + "img.style.maxWidth = '100%'; img.style.height = 'auto'; "
                + "}" +
                "})()");

    }

    // 注入js函数监听
    public class CustomJavascriptInterface {

        /**
         * The activity passed in fromText; it is used to start the image viewer.
         */
        private Context context;

        CustomJavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * Only methods annotated this way can be called from page script. The WebView calls them
         * on a background thread, not the UI thread. Empty or null URLs are ignored.
         */
        @JavascriptInterface
        public void openImage(String imgurl) {
            if (!Utils.isNull(imgurl)) {
                ArrayList<String> imageList = new ArrayList<>();
                imageList.add(imgurl);
                Intent iv = new Intent(context, ShowImgActivity.class);
                iv.putExtra("img", imageList);
                iv.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(iv);
            }
        }
    }

}
