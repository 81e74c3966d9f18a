/*
 * Shows a training's HTML introduction in a WebView, or a no-data panel when there is no intro.
 * newInstance hands the text over, and initView renders it once the view is inflated. When each
 * page finishes loading, injected script wires every image to the CustomJavascriptInterface
 * bridge, whose openImage opens ShowImgActivity with that single image. getParentLayoutHeight lets
 * a container size itself from the WebView's measured height.
 */
package com.obvalio.moxueyuan.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TrainDetailIntroFragment extends Fragment {

    private String intro;
    private WebView vIntroWebView;
    private LinearLayout vNoDataLayout;
    private TextView vNoDataTipTxt;

    public static TrainDetailIntroFragment newInstance(String intro) {
        TrainDetailIntroFragment fragment = new TrainDetailIntroFragment();
        // Kept in a plain field rather than the arguments Bundle; initView reads it when the view
        // is created.
        fragment.intro = intro;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_train_detail_intro, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        vIntroWebView = view.findViewById(R.id.fragment_train_detail_intro_web_view);
        vNoDataLayout = view.findViewById(R.id.list_nodate_lay);
        vNoDataTipTxt = (TextView) view.findViewById(R.id.no_data_txt);
        vNoDataTipTxt.setText(getString(R.string.no_explain_tip_str));
        WebSettings settings = vIntroWebView.getSettings();
        // JavaScript must be enabled for both the injected image script and the bridge, and the
        // name "imagelistner" must match the window.imagelistner call in addImageClickListner.
        settings.setJavaScriptEnabled(true);
        vIntroWebView.addJavascriptInterface(new CustomJavascriptInterface(getActivity()), "imagelistner");
        vIntroWebView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Running after onPageFinished means the img elements are already in the DOM, so
                // the script can find and wire them.
                addImageClickListner();
            }
        });
        try {
            if (!Utils.isNull(intro)) {
                // A null base URL loads the HTML string itself as the page; the no-data panel is
                // hidden only on this path.
                vIntroWebView.loadDataWithBaseURL(null, intro, "text/html", "utf-8", null);
                vNoDataLayout.setVisibility(View.GONE);
                vIntroWebView.setVisibility(View.VISIBLE);
            } else {
                vNoDataLayout.setVisibility(View.VISIBLE);
                vIntroWebView.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 before initView has run; afterwards it returns the WebView's last measured height
     * plus Tooklkit.dip2px of 20.
     */
    protected int getParentLayoutHeight() {
        if (vIntroWebView != null) {
            return vIntroWebView.getMeasuredHeight() + Tooklkit.dip2px(getContext(), 20);
        }
        return 0;

    }

    /**
     * An inner class so openImage can call the fragment's startActivity; an instance is what page
     * script reaches as imagelistner.
     */
    public class CustomJavascriptInterface {

        private Context context;

        CustomJavascriptInterface(Context c) {
            context = c;
        }

        @JavascriptInterface
        public void openImage(String img) {
            if (!Utils.isNull(img)) {
                // ShowImgActivity is sent a list under the "img" extra, so the one tapped URL is
                // wrapped in a one-item ArrayList, which is Serializable.
                List<String> imgUrls = new ArrayList<>();
                imgUrls.add(img);
                Intent intent = new Intent(context, ShowImgActivity.class);
                intent.putExtra("img", (Serializable) imgUrls);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
    }

    /**
     * Only images with no onclick attribute get the bridge handler, so handlers the page defines
     * itself stay in place; every image is also capped at full width with auto height, keeping its
     * aspect ratio.
     */
    protected void addImageClickListner() {
        // This call inject JavaScript into the page which just finished loading.
        vIntroWebView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for (var i = 0; i < objs.length; i++) " +
                "{" +
                "if (objs[i].getAttribute('onclick') == null) {" +
                "objs[i].onclick = function() { window.imagelistner.openImage(this.src);};" +
                "}" +
                "var img = objs[i]; " +
                " img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                "}" +
                "})()");
    }
}
