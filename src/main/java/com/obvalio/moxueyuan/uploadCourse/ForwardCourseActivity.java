/*
 * Screen where the user enters or pastes a web address to forward as a course, previews it in a
 * WebView and submits it to SubmitDialog. onCreate sets up the nav buttons, registers itself in
 * the static activity list shared with UploadPicTexCourseActivity, then initViews configures the
 * preview and may prefill the field. setListeners attaches the text watcher afterwards. Each text
 * change runs resetViewStatus, which enables or disables the delete and preview buttons, while
 * resetCopyStatus enables the paste button only when the field is empty and the clipboard holds
 * text.
 */
package com.obvalio.moxueyuan.uploadCourse;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.ClipboardUtils;
import com.obvalio.moxueyuan.tools.Utils;

public class ForwardCourseActivity extends BaseActivity {
    private EditText forwardCourseTitle;
    private TextView copyUrl;
    private TextView deleteUrl;
    private TextView kejianYulan;
    private WebView kejianYulanWeb;
    private TextView kejianYulanHint;
    /**
     * The last URL placed in the field by setForwardStr; sent with the submit intent when
     * non-empty, and not cleared when the user edits or deletes the field.
     */
    private String clipStrCurrent;
    private RelativeLayout vKeJianYuLanLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.forward_course_layout);
        setTitleText(R.string.forward_course);
        showLeftTop();
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        setLeftNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removed from the shared list before finishing, so the list no longer holds the
                // closed activity.
                UploadPicTexCourseActivity.activityList.remove(ForwardCourseActivity.this);
                finish();
            }
        });

        showRightNav();
        setRightNavText(R.string.upload_course_tijiao);
        setRightNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so input of only spaces counts as empty and gets the input
                // prompt.
                String forwardUrl = forwardCourseTitle.getText().toString().trim();
                if("".equals(forwardUrl)){
                    CustomApp.app.customToast(getResources().getString(R.string.please_input_forward_url));
                }else if(! Utils.isUrl(forwardUrl)){
                    CustomApp.app.customToast(getResources().getString(R.string.please_input_correct_url));
                }else{
                    Intent intent = new Intent(ForwardCourseActivity.this, SubmitDialog.class);
                    // CLEAR_TOP finishes any activities above an existing SubmitDialog instead of
                    // stacking a second one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("postType", true);
                    intent.putExtra("forwardUrl", forwardUrl);
                    if (!Utils.isNull(clipStrCurrent)) {
                        intent.putExtra("clipStrCurrent", clipStrCurrent);
                    }
                    startActivity(intent);
                }
            }
        });
        // Clearing first leaves this activity as the only entry in the shared list.
        UploadPicTexCourseActivity.activityList.clear();
        UploadPicTexCourseActivity.activityList.add(ForwardCourseActivity.this);
        initViews();
        setListeners();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The back key removes the entry the same way as the left nav button.
        UploadPicTexCourseActivity.activityList.remove(this);
    }


    private void initViews(){
        forwardCourseTitle = (EditText)findViewById(R.id.forward_course_title);
        copyUrl = (TextView)findViewById(R.id.copy_url);
        deleteUrl = (TextView)findViewById(R.id.delete_url);
        kejianYulan = (TextView)findViewById(R.id.kejian_yulan);
        kejianYulanWeb = (WebView)findViewById(R.id.kejian_yulan_web) ;
        kejianYulanHint = (TextView)findViewById(R.id.kejian_yulan_hint);
        kejianYulan.setTextColor(Color.GRAY);
        vKeJianYuLanLayout = (RelativeLayout)findViewById(R.id.kejian_yulan_layout);
        vKeJianYuLanLayout.setBackgroundColor(getResources().getColor(R.color.background_gray));
        kejianYulanWeb.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open inside the preview; returning true tells the WebView the app handled
                // the load itself.
                kejianYulanWeb.loadUrl(url);
                return true ;
            }
        });
        kejianYulanWeb.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Network images are blocked at setup and unblocked only once progress reaches
                // 100, so the text of the page appears first.
                if (newProgress >= 100) {
                    kejianYulanWeb.getSettings().setBlockNetworkImage(false) ;
                }
            }
        });

        WebSettings webSetting = kejianYulanWeb.getSettings() ;
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDefaultTextEncodingName("UTF-8");
        webSetting.setBlockNetworkImage(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setLoadsImagesAutomatically(true);

        //获取首页复制的url
        Intent intent = getIntent();
        // A valid URL passed in the intent wins, and the early return skips the clipboard check.
        if(null != intent) {
            String forwardUrl = intent.getStringExtra("forwardUrl");
            if(Utils.isUrl(forwardUrl)) {
                setForwardStr(forwardUrl);
                return;
            }
        }

        String copyStr = ClipboardUtils.paste(this);
        if(Utils.isUrl(copyStr)) {
            String clipStrUrl = CustomApp.app.pr.getString("clipStrUrl");
            // The clipboard URL is used only when no clipStrUrl preference is stored or it differs
            // from the clipboard; e.g. a stored value equal to the clipboard leaves the field
            // empty.
            if (Utils.isNull(clipStrUrl) || (!Utils.isNull(clipStrUrl) && !clipStrUrl.equals(copyStr))) {
                setForwardStr(copyStr);
            }
        }
    }

    private void setForwardStr(String url){
        forwardCourseTitle.setText(url);
        Editable ea = forwardCourseTitle.getEditableText();
        int len = ea.length();
        forwardCourseTitle.setSelection(len);
        forwardCourseTitle.setGravity(Gravity.LEFT);
        clipStrCurrent = url;
        // Called directly because during onCreate the text watcher is not yet attached, so setText
        // alone would not refresh the buttons.
        resetViewStatus();
    }


    private void resetViewStatus(){
        // Empty field: delete and preview turn gray and lose their click listeners.
        if("".equals(forwardCourseTitle.getText().toString())){
            forwardCourseTitle.setGravity(Gravity.CENTER);
            deleteUrl.setTextColor(Color.GRAY);
            kejianYulan.setTextColor(Color.GRAY);
            deleteUrl.setOnClickListener(null);
            kejianYulan.setOnClickListener(null);
            kejianYulan.setBackgroundDrawable(getResources().getDrawable(R.drawable.gray_yulan_shap));
        }else{
            forwardCourseTitle.setGravity(Gravity.LEFT);
            deleteUrl.setTextColor(Color.BLACK);
            int customColor = SkinColorManager.getInstance().getCustomColorIntValue();
            int flowColor = SkinColorManager.getInstance().getHoverColorIntValue();
            kejianYulan.setTextColor(SkinColorManager.getInstance().createColorStateList(customColor, flowColor, customColor, 0));
            kejianYulan.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_circlerect_pink_h30));
            // The cast needs the drawable resource to be a shape; it gets a transparent fill and a
            // 2 px stroke in the skin color.
            GradientDrawable myGrad = (GradientDrawable)kejianYulan.getBackground();
            myGrad.setColor(getResources().getColor(R.color.transparent));
            myGrad.setStroke(2,customColor);
            deleteUrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the text fires the watcher, which greys delete and preview;
                    // resetCopyStatus then decides the paste button's final color.
                    copyUrl.setTextColor(Color.BLACK);
                    forwardCourseTitle.setText("");
                    resetCopyStatus();
                }
            });
            kejianYulan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Guards against an empty field, since a listener is attached only while text
                    // is present.
                    if(!forwardCourseTitle.getText().toString().equals("")) {
                        kejianYulanHint.setVisibility(View.GONE);
                        kejianYulanWeb.loadUrl(forwardCourseTitle.getText().toString());
                    }
                }
            });
        }
        // Runs on every reset, so any edit shows the hint again until preview is tapped.
        kejianYulanHint.setVisibility(View.VISIBLE);
    }

    private void setListeners(){
        forwardCourseTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change, typed or set in code, re-evaluates the delete and preview buttons.
                resetViewStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Sets the paste button's starting state once the watcher is in place.
        resetCopyStatus();
    }


    private void resetCopyStatus(){
        String urlStr = forwardCourseTitle.getText().toString();
        // Paste is enabled only when the clipboard has text and the field is empty.
        if(!Utils.isNull(getCopyString()) && "".equals(urlStr)) {
            copyUrl.setTextColor(Color.BLACK);
            copyUrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(forwardCourseTitle.getText().toString().equals("")) {
                        forwardCourseTitle.setText(getCopyString());
                        forwardCourseTitle.setSelection(forwardCourseTitle.getEditableText().length());
                    }
                    // After a paste the field is no longer empty, so this call greys the paste
                    // button and removes its listener.
                    resetCopyStatus();
                }
            });
        }else{
            copyUrl.setTextColor(Color.GRAY);
            copyUrl.setOnClickListener(null);
        }
    }

    private String getCopyString(){
        ClipboardManager myClipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        if (myClipboard != null && myClipboard.getPrimaryClip() != null) {
            // 判断是否有复制内容
            ClipData.Item item = myClipboard.getPrimaryClip().getItemAt(0);
            if (item != null && item.getText() != null) {
                return item.getText().toString();
            }
        }
        // Empty when there is no clip or its first item has no text, which keeps the paste button
        // disabled.
        return "";
    }
}
