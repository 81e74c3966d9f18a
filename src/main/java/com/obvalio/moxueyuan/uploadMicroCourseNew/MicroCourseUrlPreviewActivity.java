/*
 * Activity that previews a web page for one course chapter before it is saved. It reads urlStr and
 * index from the intent, titles the screen with the chapter number, loads the page in a WebView
 * and keeps the page's last reported title. Modify URL opens a MicroCourseUrlInputDialog with tag
 * 2, which calls refreshUrlMethod back; Save returns urlStr and titleStr with RESULT_OK and
 * finishes.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.tools.Utils;

public class MicroCourseUrlPreviewActivity extends BaseActivity implements View.OnClickListener{
    private WebView vWebView;
    private ProgressBar pbLoading;
    private TextView vModifyUrlTxt;
    private Button vSaveBtn;

    private String urlStr;
    private int index;
    /**
     * Last non-empty title the page reported; stays null if none arrives, so the saved titleStr
     * can be null.
     */
    private String webViewTitleStr;

    private MicroCourseUrlInputDialog microCourseUrlInputDialog;
    /**
     * Chapter number counted from 1, as text.
     */
    private String chapterIndex = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_micro_course_url_preview);
        urlStr = getIntent().getStringExtra("urlStr");
        index = getIntent().getIntExtra("index",0);
        // Example: index 0, or a missing extra defaulting to 0, gives chapter "1".
        chapterIndex = String.valueOf(index+1);
        initView();
    }

    private void initView() {
        vWebView = findViewById(R.id.micro_course_url_preview_web_view);
        pbLoading = findViewById(R.id.micro_course_url_preview_web_loading_pb);
        vModifyUrlTxt = findViewById(R.id.micro_course_url_preview_modify_url_txt);
        vSaveBtn = findViewById(R.id.micro_course_url_preview_save_btn);

        vModifyUrlTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSaveBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vModifyUrlTxt.setOnClickListener(this);
        vSaveBtn.setOnClickListener(this);

        String language = Utils.getLanguageForParams(this);
        // Example: chapterIndex "3" is shown in Chinese-numeral form unless the language starts
        // with "en", in which case "3" is used as is.
        String currentChapterIndexStr = Utils.toChineseNumber(chapterIndex);
        if (!Utils.isNull(language) && language.startsWith("en")){
            currentChapterIndexStr = chapterIndex;
        }
        setTitleText(String.format(getString(R.string.audio_video_chapter_order_tab), currentChapterIndexStr));

        vWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                vWebView.loadUrl(url);
                return true;
            }
        });
        vWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!Utils.isNull(title)){
                    webViewTitleStr = title;
                }
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // The bar hides once progress reaches 100 and shows again when a new load starts.
                pbLoading.setVisibility(progress >=100?View.GONE:View.VISIBLE);
                pbLoading.setProgress(progress);
                if (progress >= 100) {
                    WebSettings settings = vWebView.getSettings();
                    // Network images blocked during loading are allowed again once the page
                    // completes.
                    settings.setBlockNetworkImage(false);
                }
            }
        });
        WebSettings webSettings = vWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // Images stay blocked at first so text renders first; onProgressChanged lifts the block at
        // 100.
        webSettings.setBlockNetworkImage(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadsImagesAutomatically(true);
        if (!Utils.isNull(urlStr)){
            vWebView.loadUrl(urlStr);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.micro_course_url_preview_modify_url_txt:
                // Created once and reused, prefilled with the URL currently shown.
                if (microCourseUrlInputDialog == null){
                    microCourseUrlInputDialog = new MicroCourseUrlInputDialog(this,2);
                }
                if (!Utils.isNull(urlStr)){
                    microCourseUrlInputDialog.setUrlStr(urlStr);
                }
                microCourseUrlInputDialog.show();
                break;
            case R.id.micro_course_url_preview_save_btn:
                Intent intent = new Intent();
                // The caller reads these two extras; the title comes from the last page that
                // reported one.
                intent.putExtra("urlStr",urlStr);
                intent.putExtra("titleStr",webViewTitleStr);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    /**
     * Called by the input dialog: the same URL is ignored with no reload, a different one is
     * loaded, and an empty one is stored but not loaded. webViewTitleStr is not reset, so it keeps
     * the old title until the new page reports one.
     */
    protected void refreshUrlMethod(String urlStr) {
        if (!Utils.isNull(this.urlStr) && this.urlStr.equals(urlStr)){
            return;
        }
        this.urlStr = urlStr;
        if (!Utils.isNull(this.urlStr)){
            vWebView.loadUrl(this.urlStr);
        }
    }
}
