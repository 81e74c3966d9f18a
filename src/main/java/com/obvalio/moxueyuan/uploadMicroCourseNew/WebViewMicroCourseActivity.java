/*
 * Edits one chapter's rich-text content in a RichEditor web view and hands it back to the caller
 * as HTML. The intent supplies the starting HTML, a zero-based chapter index and a work-mode flag.
 * Toolbar clicks go through onClick to the editor, and the editor's decoration callback pushes the
 * current bold, underline, italic and alignment state back into the toolbar icons. Picked images
 * are size-checked and uploaded by UploadCourseImagesTask, then inserted through delayed
 * CustomHandler messages, each followed by a line break. Saving, or confirming the back-press
 * dialog, sets a RESULT_OK intent with the HTML and its stripped text before finishing.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.Constants;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.courseNote.EditColorSelectPopWindow;
import com.obvalio.moxueyuan.courseNote.OnColorSelectInterface;
import com.obvalio.moxueyuan.richEditor.RichEditor;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadPicture.UploadPictureTask;
import com.example.logic.ImgFileListActivity;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.List;

/**
 * 补充图文
 */
public class WebViewMicroCourseActivity extends BaseActivity implements View.OnClickListener, CustomHandler.Callback {

    private RichEditor vWebViewRichEditor;
    private LinearLayout vReturnBtnLayout;
    private LinearLayout vRevokeBtnLayout;
    private LinearLayout vBoldBtnLayout;
    private LinearLayout vUnderLineBtnLayout;
    private LinearLayout vObliqueBtnLayout;
    private LinearLayout vTextColorBtnLayout;
    private LinearLayout vAddImageBtnLayout;
    private Button vSaveBtn;
    private ImageView vBoldImg;
    private ImageView vUnderLineImg;
    private ImageView vObliqueImg;
    private LinearLayout vWordTypeBtnLayout;
    private ImageView vWordTypeImg;

    //是否是加粗
    private boolean isBold;
    //是否是下划线
    private boolean isUnderLine;
    //是否是倾斜
    private boolean isOblique;

    //是否是选择字体颜色状态
    private boolean isSelTextColorState;

    private EditColorSelectPopWindow editColorSelectPopWindow;
    /**
     * Holds the value passed by the colour popup. It is used as a colour resource id through
     * getResources().getColor, not as a raw ARGB colour.
     */
    private int selectColorValue;
    private CustomHandler customHandler;

    private MicroCourseWordTypeSettingPopWindow wordTypeSettingPopWindow;

    /**
     * Created on the first back attempt with non-empty content, then reused for later attempts.
     */
    private TrainTwoInchPhotoDialog backTipDialog;

    /**
     * Starts as the HTML from the intent. It is overwritten with the editor's HTML on save or
     * back, and is the value returned to the caller.
     */
    private String contentStr;

    private boolean isFromWork;

    //插入图片的宽度
    int width;

    /**
     * Request code for the image picker; onActivityResult only acts on results carrying it.
     */
    protected static final int PICTURE = 22;

    /**
     * One-based chapter number as text, used in the title. onCreate always replaces this default
     * from the intent index.
     */
    private String chapterIndex = "1";

    private Gson gson = new Gson();

    /**
     * Handler message codes: 3 reopens the keyboard after the colour popup closes, 4 inserts one
     * uploaded image, and 5 appends the line break that follows it.
     */
    private final int CODE_COLOR_SELECT_DISMISS = 3;

    private RelativeLayout mContainer;

    //控制是否居中，左右，默认居左
    private int wordType = 1;

    //内容中插入图片开始
    private final int CODE_INSERT_IMG = 4;

    //插入图片后换行
    private final int CODE_INSERT_IMG_FINISH_BR = 5;

    /**
     * Zero-based chapter position from the intent, defaulting to 0.
     */
    private int index;

    private PermissionUtils permissionUtils;
    /**
     * Built lazily and set back to null once a permission result is handled, so the next image
     * pick rebuilds it.
     */
    private List<String> permissionsOfAddDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentXml(R.layout.activity_web_view_micro_course);

        contentStr = getIntent().getStringExtra("contentStr");

        index = getIntent().getIntExtra("index", 0);
        // The title counts from one, so an intent index of 2 gives chapterIndex "3".
        chapterIndex = String.valueOf(index + 1);

        // The callback must be set before any message can be posted, because every delayed message
        // is routed to handleCustomMessage.
        customHandler = new CustomHandler(this);
        customHandler.setCallback(this);

        initView();

        // Width handed to insertImage. For a 1080px screen at density 3, dip2px(30) is 90, so the
        // value is (1080 - 90) / 2 - 180 = 315.
        width = (Tooklkit.getWidth(this) - Tooklkit.dip2px(this, 30)) / 2 - 180;

        // The title bar's back action uses the same save prompt as the hardware back key.
        setLeftNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTipDialogMethod();
            }
        });

    }


    private void initView(){
        isFromWork = getIntent().getBooleanExtra("isFromWork", false);

        // Work mode uses a fixed title. Otherwise the title is a chapter label, numbered with
        // digits when the language starts with "en" and with toChineseNumber's output for other
        // languages.
        if(isFromWork){
            setTitleText(getString(R.string.image_text_work));
        }else{
            String language = Utils.getLanguageForParams(this);

            String indexStr = Utils.toChineseNumber(chapterIndex);
            if(!Utils.isNull(language) && language.startsWith("en")){
                indexStr = chapterIndex;
            }

            setTitleText(String.format(getString(R.string.audio_video_chapter_order_tab), indexStr));
        }

        vReturnBtnLayout = findViewById(R.id.micro_course_web_view_left_operation_img_layout);
        vRevokeBtnLayout = findViewById(R.id.micro_course_web_view_right_operation_img_layout);
        vBoldBtnLayout = findViewById(R.id.micro_course_web_view_bold_operation_img_layout);
        vUnderLineBtnLayout = findViewById(R.id.micro_course_web_view_under_line_operation_img_layout);
        vObliqueBtnLayout = findViewById(R.id.micro_course_web_view_oblique_operation_img_layout);
        vTextColorBtnLayout = findViewById(R.id.micro_course_web_view_color_operation_img_layout);
        vAddImageBtnLayout = findViewById(R.id.micro_course_web_view_add_img_operation_img_layout);
        vSaveBtn = findViewById(R.id.micro_course_web_view_save_btn);
        vWebViewRichEditor = findViewById(R.id.micro_course_web_view_rich_edit);
        mContainer = findViewById(R.id.micro_course_web_view_parent_layout);
        vBoldImg = findViewById(R.id.micro_course_web_view_bold_operation_img);
        vUnderLineImg = findViewById(R.id.micro_course_web_view_under_line_operation_img);
        vObliqueImg = findViewById(R.id.micro_course_web_view_oblique_operation_img);
        vWordTypeBtnLayout = findViewById(R.id.micro_course_web_view_word_type_operation_img_layout);
        vWordTypeImg = findViewById(R.id.micro_course_web_view_word_type_operation_img);

        vReturnBtnLayout.setOnClickListener(this);
        vRevokeBtnLayout.setOnClickListener(this);
        vBoldBtnLayout.setOnClickListener(this);
        vUnderLineBtnLayout.setOnClickListener(this);
        vObliqueBtnLayout.setOnClickListener(this);
        vTextColorBtnLayout.setOnClickListener(this);
        vAddImageBtnLayout.setOnClickListener(this);
        vWordTypeBtnLayout.setOnClickListener(this);
        vSaveBtn.setOnClickListener(this);

        if(!Utils.isNull(contentStr)){
            // Adds a width='100%' attribute to every img tag, in both upper and lower case, before
            // loading the HTML.
            contentStr = contentStr.replace("<IMG ", "<IMG width='100%'");
            contentStr = contentStr.replace("<img ", "<img width='100%'");
            vWebViewRichEditor.setHtml(contentStr);
        }else{
            vWebViewRichEditor.setHtml("");
        }

        // Focuses the editor straight away so the first formatting click or typed text goes into
        // the document.
        vWebViewRichEditor.focusEditor();

        // The editor reports the decorations at the cursor. This listener makes the toolbar icons
        // follow the editor, which overrides the local toggles set in onClick.
        vWebViewRichEditor.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {
            @Override
            public void onStateChangeListener(String text, List<RichEditor.Type> types) {
                // Bold, underline and italic start false on every callback, so any style not
                // listed is treated as off. Alignment is only changed when a JUSTIFY type appears,
                // otherwise the previous wordType is kept.
                boolean bold = false;
                boolean underLine = false;
                boolean oblique = false;

                for (RichEditor.Type type : types) {
                    if(type == RichEditor.Type.BOLD){
                        bold = true;
                    }else if(type == RichEditor.Type.UNDERLINE){
                        underLine = true;
                    }else if(type == RichEditor.Type.ITALIC){
                        oblique = true;
                    }else if(type == RichEditor.Type.JUSTIFYLEFT){
                        wordType = 1;
                    }else if(type == RichEditor.Type.JUSTIFYCENTER){
                        wordType = 2;
                    }else if(type == RichEditor.Type.JUSTIFYRIGHT){
                        wordType = 3;
                    }
                }

                isBold = bold;
                isUnderLine = underLine;
                isOblique = oblique;

                if(isBold){
                    vBoldImg.setImageResource(R.drawable.course_add_crude_icon_pressed);
                }else{
                    vBoldImg.setImageResource(R.drawable.course_add_crude_icon);
                }

                if(isUnderLine){
                    vUnderLineImg.setImageResource(R.drawable.course_add_line_icon_pressed);
                }else{
                    vUnderLineImg.setImageResource(R.drawable.course_add_line_icon);
                }

                if(isOblique){
                    vObliqueImg.setImageResource(R.drawable.course_add_oblique_icon_pressed);
                }else{
                    vObliqueImg.setImageResource(R.drawable.course_add_oblique_icon);
                }

                // Any wordType other than 1 or 2 shows the right-aligned icon.
                if(wordType == 1){
                    vWordTypeImg.setImageResource(R.drawable.course_add_left_icon_pressed);
                }else if(wordType == 2){
                    vWordTypeImg.setImageResource(R.drawable.course_add_centre_icon_pressed);
                }else{
                    vWordTypeImg.setImageResource(R.drawable.course_add_right_icon_pressed);
                }
            }
        });

    }

    protected void showColorSelectPopWindow() {

        // The popup and its listeners are created once. Later taps only show the existing
        // instance.
        if (editColorSelectPopWindow == null) {
            editColorSelectPopWindow = new EditColorSelectPopWindow(WebViewMicroCourseActivity.this, new OnColorSelectInterface() {
                @Override
                public void colorSelect(int selectColorValue) {
                    WebViewMicroCourseActivity.this.selectColorValue = selectColorValue;


                    vWebViewRichEditor.focusEditor();

                    // Focusing first makes the colour apply in the editor rather than being lost
                    // with focus on the popup.
                    vWebViewRichEditor.setTextColor(getResources().getColor(selectColorValue));

                    if (editColorSelectPopWindow != null) {
                        if (editColorSelectPopWindow.isShowing()) {
                            editColorSelectPopWindow.dismiss();
                        }
                    }
                }
            });

            editColorSelectPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // The 300ms delay lets the popup finish closing before
                    // CODE_COLOR_SELECT_DISMISS reopens the keyboard and clears the
                    // colour-selection flag.
                    customHandler.sendEmptyMessageDelayed(CODE_COLOR_SELECT_DISMISS, 300);
                }
            });

        }

        // Guards against calling showAsDropDown on a popup that is already visible.
        if (!editColorSelectPopWindow.isShowing()) {
            editColorSelectPopWindow.showAsDropDown(vTextColorBtnLayout);
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.micro_course_web_view_left_operation_img_layout){
            // The left and right toolbar buttons map to the editor's undo and redo.
            vWebViewRichEditor.undo();
        }else if(id == R.id.micro_course_web_view_right_operation_img_layout){
            vWebViewRichEditor.redo();
        }else if(id == R.id.micro_course_web_view_bold_operation_img_layout){
            showKeyBoard();

            // Flips the local flag and icon before telling the editor to toggle. The decoration
            // callback may then correct both from the editor's actual state.
            if(isBold){
                isBold = false;
                vBoldImg.setImageResource(R.drawable.course_add_crude_icon);
            }else{
                isBold = true;
                vBoldImg.setImageResource(R.drawable.course_add_crude_icon_pressed);
            }

            vWebViewRichEditor.setBold();
        }else if(id == R.id.micro_course_web_view_under_line_operation_img_layout){
            showKeyBoard();

            if(isUnderLine){
                isUnderLine = false;
                vUnderLineImg.setImageResource(R.drawable.course_add_line_icon);
            }else{
                isUnderLine = true;
                vUnderLineImg.setImageResource(R.drawable.course_add_line_icon_pressed);
            }

            vWebViewRichEditor.setUnderline();
        }else if(id == R.id.micro_course_web_view_oblique_operation_img_layout){
            showKeyBoard();

            if(isOblique){
                isOblique = false;
                vObliqueImg.setImageResource(R.drawable.course_add_oblique_icon);
            }else{
                isOblique = true;
                vObliqueImg.setImageResource(R.drawable.course_add_oblique_icon_pressed);
            }

            vWebViewRichEditor.setItalic();
        }else if(id == R.id.micro_course_web_view_color_operation_img_layout){
            isSelTextColorState = true;

            showKeyBoard();

            showColorSelectPopWindow();

        }else if(id == R.id.micro_course_web_view_add_img_operation_img_layout){
            // The keyboard is hidden before leaving for the picker. doGallery runs directly only
            // when checkAddDialogPermissions returns false; otherwise onRequestPermissionsResult
            // opens it.
            closeKeyBoard();

            if(!checkAddDialogPermissions()){
                doGallery();
            }
        }else if(id == R.id.micro_course_web_view_save_btn){
            // Empty editor HTML is refused with a toast and the screen stays open. Otherwise the
            // result is set and the activity finishes.
            contentStr = vWebViewRichEditor.getHtml();
            if(!Utils.isNull(contentStr)){
                saveContentMethod();

                finish();
            }else{
                CustomApp.app.customToast(getResources().getString(R.string.mine_share_micro_course_img_txt_empty_tip));
            }
        }else if(id == R.id.micro_course_web_view_word_type_operation_img_layout){
            // The alignment popup is created once, and is given the current wordType each time
            // before it is shown so it can mark that choice.
            if(wordTypeSettingPopWindow == null){
                wordTypeSettingPopWindow = new MicroCourseWordTypeSettingPopWindow(WebViewMicroCourseActivity.this);
            }

            wordTypeSettingPopWindow.setSelectTypeIntValue(wordType);

            wordTypeSettingPopWindow.showAsDropDown(vWordTypeBtnLayout,- 5, 0);
        }
    }

    /**
     * 显示键盘
     */
    public void showKeyBoard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a focused view carrying a window token, no keyboard call is made.
        if (null != imm && null != getCurrentFocus() && null != getCurrentFocus().getWindowToken()) {
            imm.showSoftInputFromInputMethod(getCurrentFocus().getWindowToken(), InputMethodManager.SHOW_FORCED);
            // toggleSoftInput with SHOW_FORCED is what actually brings the keyboard up.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * 关闭键盘
     */
    public void closeKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the root layout's window token, so hiding works whichever view holds focus.
        if (mContainer != null && null != imm) {
            if (imm.isActive() && null != mContainer.getWindowToken()) {
                imm.hideSoftInputFromWindow(mContainer.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void handleCustomMessage(Message msg) {
        switch (msg.what){
            case CODE_COLOR_SELECT_DISMISS:
                showKeyBoard();

                isSelTextColorState = false;
                break;

            case CODE_INSERT_IMG:
                // obj carries the full image URL and arg1 its position in the uploaded list.
                String imagePath = msg.obj.toString();

                // An empty document is set first when getHtml returns null, giving insertImage a
                // document to insert into.
                if(vWebViewRichEditor.getHtml() == null){
                    vWebViewRichEditor.setHtml("");
                }

                vWebViewRichEditor.insertImage(imagePath, "", width);

                // Each image schedules its own line break 300ms later. The break is appended after
                // the editor has taken the image.
                Message breakMessage = Message.obtain();
                breakMessage.arg1 = msg.arg1;
                breakMessage.what = CODE_INSERT_IMG_FINISH_BR;
                customHandler.sendMessageDelayed(breakMessage, 300);

                break;

            case CODE_INSERT_IMG_FINISH_BR:
                // Rewrites the whole document with "<br/>" at the end, then refocuses and scrolls
                // so typing continues below the image.
                vWebViewRichEditor.setHtml(vWebViewRichEditor.getHtml() + "<br/>");

                vWebViewRichEditor.focusEditor();

                vWebViewRichEditor.scrollToBottom();

                int position = msg.arg1;
                break;
        }
    }

    private void doGallery(){
        Intent intent = new Intent(this, ImgFileListActivity.class);

        // SINGLE_TOP keeps a second tap from stacking another picker instance on top of an
        // existing one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        startActivityForResult(intent, PICTURE);
    }

    /**
     * Reused across picker results and cleared at the start of each one, so only the current
     * selection is uploaded.
     */
    private ArrayList<String> uploadImgPathList = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without data are ignored.
        if(requestCode == PICTURE && resultCode == RESULT_OK && data != null){
            ArrayList<String> filelist = data.getStringArrayListExtra("filelist");

            if(uploadImgPathList.size() > 0){
                uploadImgPathList.clear();
            }

            if(filelist != null && filelist.size() > 0){
                for(int i = 0; i < filelist.size(); i++){
                    String imgPath = filelist.get(i);

                    float imgSize = Utils.getFileSize(imgPath);
                    // The file size is divided by 1024 twice, then compared with 50 in work mode
                    // or 200 otherwise. For example, 60,000,000 gives about 57.2, which fails in
                    // work mode. A single file over the limit shows a toast and returns before the
                    // upload, so no file from that selection is uploaded.
                    float size = imgSize / 1024 / 1024;

                    if(isFromWork){
                        if(size > 50){
                            CustomApp.app.customToast(getResources().getString(R.string.fifty_M_within_tip_str));

                            return;
                        }
                    }else{
                        if(size > 200){
                            CustomApp.app.customToast(getResources().getString(R.string.two_hundred_M_within_tip_str));

                            return;
                        }
                    }

                    uploadImgPathList.add(imgPath);
                }

                // Starts the upload of the whole accepted list. Results arrive in uploadSuccess or
                // uploadError.
                new UploadCourseImagesTask().execute(uploadImgPathList, "", WebViewMicroCourseActivity.this);
            }
        }
    }


    /**
     * Turns upload results into delayed CODE_INSERT_IMG messages, so that insertion runs on the
     * handler rather than in the task callback.
     */
    class UploadCourseImagesTask extends UploadPictureTask {
        @Override
        protected void uploadSuccess(ArrayList<String> resultImagePathList) {
            if(resultImagePathList != null && resultImagePathList.size() > 0){
                for(int i = 0; i < resultImagePathList.size(); i++){
                    String imagePath = resultImagePathList.get(i);

                    if(!Utils.isNull(imagePath)){
                        if(!(imagePath.startsWith("http://") || imagePath.startsWith("https://"))){
                            imagePath = Constants.APP_URI + imagePath;
                        }

                        Message message = Message.obtain();
                        message.obj = imagePath;
                        message.arg1 = i;
                        message.what = CODE_INSERT_IMG;

                        // Every message uses the same 300ms delay, so images are still handled in
                        // list order.
                        customHandler.sendMessageDelayed(message, 300);
                    }

                }
            }
        }

        @Override
        protected void uploadError(String errMsg) {
            CustomApp.app.customToast(errMsg);
        }
    }

    /**
     * Maps 1 to left, 2 to centre and any other value to right alignment, and sets the matching
     * icon. Nothing happens before the editor view exists.
     */
    protected void selectTypeSettingMethod(int int_value) {
        if(vWebViewRichEditor != null){
            wordType = int_value;

            if(wordType == 1){
                vWebViewRichEditor.setAlignLeft();
                vWordTypeImg.setImageResource(R.drawable.course_add_left_icon_pressed);
            }else if(wordType == 2){
                vWebViewRichEditor.setAlignCenter();
                vWordTypeImg.setImageResource(R.drawable.course_add_centre_icon_pressed);
            }else{
                vWebViewRichEditor.setAlignRight();
                vWordTypeImg.setImageResource(R.drawable.course_add_right_icon_pressed);
            }
        }
    }

    private void saveContentMethod(){

        // Only HTML not already wrapped in "<html>" is wrapped, and the wrapping re-reads the
        // editor rather than reusing contentStr.
        if(!contentStr.startsWith("<html>")){
            contentStr = "<html>" + vWebViewRichEditor.getHtml() + "</html>";
        }

        // The tag-stripped text goes back as titleStr alongside the HTML.
        String titleStr = Utils.striphtml(vWebViewRichEditor.getHtml());

        Intent intent = new Intent();
        // chapterType 2 is the value this screen always returns to its caller.
        intent.putExtra("chapterType", 2);
        intent.putExtra("contentStr", contentStr);
        intent.putExtra("titleStr", titleStr);

        setResult(RESULT_OK, intent);
    }

    private void showTipDialogMethod(){
        // Reads the current HTML. An empty document finishes with no result set. Otherwise the
        // dialog offers saving (OK) or leaving without saving (cancel).
        contentStr = vWebViewRichEditor.getHtml();

        if(!Utils.isNull(contentStr)){
            if(backTipDialog == null){
                backTipDialog = new TrainTwoInchPhotoDialog(WebViewMicroCourseActivity.this, new DialogTrainTwoInchPhotoOkListener(){
                    @Override
                    public void onOkBtnClick() {
                        saveContentMethod();

                        finish();
                    }
                });

                backTipDialog.setCancelListener(new DialogTrainTwoInchPhotoOkListener(){
                    @Override
                    public void onOkBtnClick() {
                        finish();
                    }
                });

                backTipDialog.setMessageText(getString(R.string.micro_course_web_img_text_save_tip));
                backTipDialog.setOkBtnText(getString(R.string.ok_btn));
                backTipDialog.setCancelBtnText(getString(R.string.cancel_btn));
            }

            backTipDialog.show();
        }else{
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press event is intercepted, so holding the key does not reopen the
        // prompt. Other keys go to the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
            showTipDialogMethod();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * The permission helper and list are created on demand. Android 13 (TIRAMISU) and later ask
     * for READ_MEDIA_IMAGES, and older versions ask for READ_EXTERNAL_STORAGE. The return value of
     * requestPermissions decides whether onClick opens the gallery itself.
     */
    private boolean checkAddDialogPermissions(){
        if(permissionUtils == null){
            permissionUtils = PermissionUtils.newInstance(this);
        }

        if(permissionsOfAddDialog == null){
            permissionsOfAddDialog = new ArrayList<>();

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                permissionsOfAddDialog.add(android.Manifest.permission.READ_MEDIA_IMAGES);
            }else{
                permissionsOfAddDialog.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        return permissionUtils.requestPermissions(permissionsOfAddDialog);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The gallery opens only when the helper reports this result as handled for the stored
        // list. The list is then nulled so it is rebuilt on the next request.
        if(permissionUtils != null && permissionsOfAddDialog != null && permissionUtils.dealRequestPermissionsResult(permissionsOfAddDialog, requestCode, permissions, grantResults)){
            permissionsOfAddDialog = null;

            doGallery();
        }
    }
}
