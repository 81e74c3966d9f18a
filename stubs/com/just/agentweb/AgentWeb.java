// Stand-in for the AgentWeb library: a WebView placed in a parent, with a progress bar, an error page and the app's clients.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    public enum SecurityType {
        /** Pages get no JavaScript interface from this class, so there is nothing to relax. */
        STRICT_CHECK
    }

    public interface WebCreator {
        WebView getWebView();
    }

    public interface UrlLoader {
        void loadUrl(String url);

        void reload();
    }

    public interface WebLifeCycle {
        void onDestroy();
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static class AgentBuilder {

        private final Activity activity;
        private ViewGroup parent;
        private int index;
        private ViewGroup.LayoutParams layoutParams;
        private Integer indicatorColor;
        private AgentWebUIControllerImplBase uiController = new AgentWebUIControllerImplBase();
        private WebChromeClient chromeClient = new WebChromeClient();
        private WebViewClient webViewClient = new WebViewClient();
        private int errorLayout;
        private int errorClickId;
        private boolean blockOtherApps;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        /** index -1 adds the web view after the parent's other children. */
        public AgentBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.index = index;
            this.layoutParams = layoutParams;
            return this;
        }

        /** A thin progress bar of this colour along the top while a page loads. */
        public AgentBuilder useDefaultIndicator(int color) {
            indicatorColor = color;
            return this;
        }

        public AgentBuilder setAgentWebUIController(AgentWebUIControllerImplBase controller) {
            uiController = controller;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        /**
         * The type is ignored here, while the library applies it in its own security checks.
         */
        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        /** Shown when the main page fails; a click on clickId (-1: anywhere on it) reloads. */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickId) {
            errorLayout = layoutRes;
            errorClickId = clickId;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            blockOtherApps |= ways == DefaultWebClient.OpenOtherPageWays.DISALLOW;
            return this;
        }

        /** Addresses that no web page answers (other apps' schemes) are not loaded. */
        public AgentBuilder interceptUnkownUrl() {
            blockOtherApps = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }

    private final FrameLayout frame;
    private final WebView webView;
    private final ProgressBar indicator;
    private final View errorView;

    private AgentWeb(final AgentBuilder builder) {
        frame = new FrameLayout(builder.activity);
        // A bare WebView keeps the platform's default settings, so JavaScript stays off, whereas
        // the library's default settings turn JavaScript on.
        webView = new WebView(builder.activity);
        frame.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (builder.indicatorColor != null) {
            indicator = new ProgressBar(builder.activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, builder.activity.getResources().getDisplayMetrics());
            frame.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
            indicator.setVisibility(View.GONE);
        } else {
            indicator = null;
        }
        if (builder.errorLayout != 0) {
            errorView = LayoutInflater.from(builder.activity).inflate(builder.errorLayout, frame, false);
            frame.addView(errorView);
            errorView.setVisibility(View.GONE);
            View reload = builder.errorClickId == -1 ? errorView : errorView.findViewById(builder.errorClickId);
            reload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    errorView.setVisibility(View.GONE);
                    webView.reload();
                }
            });
        } else {
            errorView = null;
        }
        builder.parent.addView(frame, builder.index, builder.layoutParams);
        webView.setWebChromeClient(new ChromeClient(builder.chromeClient, builder.uiController));
        webView.setWebViewClient(new PageClient(builder.webViewClient, builder.blockOtherApps));
    }

    /**
     * Returns the same object and sets nothing up; in the library createAgentWeb() gives a
     * separate pre-stage object whose ready() prepares the web view.
     */
    public AgentWeb ready() {
        return this;
    }

    /** Loads the address; an empty one loads nothing yet. */
    public AgentWeb go(String url) {
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return this;
    }

    public WebCreator getWebCreator() {
        return new WebCreator() {
            @Override
            public WebView getWebView() {
                return webView;
            }
        };
    }

    public UrlLoader getUrlLoader() {
        return new UrlLoader() {
            @Override
            public void loadUrl(String url) {
                webView.loadUrl(url);
            }

            @Override
            public void reload() {
                webView.reload();
            }
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onDestroy() {
                webView.stopLoading();
                if (frame.getParent() != null) {
                    ((ViewGroup) frame.getParent()).removeView(frame);
                }
                webView.destroy();
            }
        };
    }

    /** Goes back one page; false when there is no page to go back to. */
    public boolean back() {
        // Only page history is used here; the library's back() first leaves a full-screen video if
        // one is showing.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** Passes the app's chrome calls on, drives the progress bar and sends confirm() to the UI controller. */
    private class ChromeClient extends WebChromeClient {

        private final WebChromeClient client;
        private final AgentWebUIControllerImplBase uiController;

        /**
         * Only the calls overridden below reach the app's client; the library's wrapper passes the
         * other chrome calls on as well.
         */
        ChromeClient(WebChromeClient client, AgentWebUIControllerImplBase uiController) {
            this.client = client;
            this.uiController = uiController;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (indicator != null) {
                indicator.setProgress(newProgress);
                indicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
            client.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            client.onReceivedTitle(view, title);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            return client.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            client.onPermissionRequest(request);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            // Only confirm() goes to the UI controller here; alert() and prompt() get the WebView
            // defaults, where the library sends them to its controller too.
            uiController.onJsConfirm(view, url, message, result);
            return true;
        }
    }

    /** Passes the app's page calls on, shows the error page and keeps other apps' links out. */
    private class PageClient extends WebViewClient {

        private final WebViewClient client;
        private final boolean blockOtherApps;

        PageClient(WebViewClient client, boolean blockOtherApps) {
            this.client = client;
            this.blockOtherApps = blockOtherApps;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (client.shouldOverrideUrlLoading(view, request)) {
                return true;
            }
            // Without blocking, a non-web link is left to the WebView to load, whereas the library
            // can hand it to another app.
            String scheme = request.getUrl().getScheme();
            boolean web = "http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme)
                    || "about".equals(scheme) || "data".equals(scheme) || "javascript".equals(scheme);
            return blockOtherApps && !web;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
            client.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            client.onPageFinished(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            client.onLoadResource(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (errorView != null && request.isForMainFrame()) {
                errorView.setVisibility(View.VISIBLE);
            }
            client.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            client.onReceivedSslError(view, handler, error);
        }
    }
}
