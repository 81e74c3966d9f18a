/*
 * Bottom toolbar popup for a rich-text note editor on course pages. It drives undo, redo, a bold
 * toggle and text colour on a RichEditor, and enables a time or page marker button and a snapshot
 * button only for certain chapter media types and host activities. The constructor inflates and
 * wires the views, but setMediaType must run before the marker and snapshot buttons do anything.
 * Captured bitmaps go to the listener, and a URL given to insertSnapshotImgMethod is inserted as
 * an image. Delayed steps (a line break after an image, reopening the keyboard after the colour
 * picker closes, a forced close) are posted to CustomHandler and run in handleCustomMessage.
 */
package com.obvalio.moxueyuan.courseNote;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.obvalio.moxueyuan.CommonBasePopWindow;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.course.CourseImgsListActivity;
import com.obvalio.moxueyuan.course.CourseWebActivity;
import com.obvalio.moxueyuan.richEditor.RichEditor;
import com.obvalio.moxueyuan.tools.Utils;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayer;
import com.tooklkit.Tooklkit;

public class EditToolPopWindow extends CommonBasePopWindow implements CustomHandler.Callback {
    private View vTextFlagColorImg;

    private Activity activity;

    private RichEditor richEditor;

    private ImageView vFlagMarkImg;

    private ImageView vFlagShortScreenImg;

    private LinearLayout vFlagTextColorLayout;

    private LinearLayout vFlagBoldImg;

    private LinearLayout vFlagUndoImg;

    private LinearLayout vFlagRedoImg;

    /**
     * Local record of the bold toggle. Each click calls setBold once in either state, so only this
     * flag and the button background tell the two states apart.
     */
    private boolean isBold;

    private LinearLayout vFlagCloseImg;

    private LinearLayout mContainer;

    /**
     * Colour resource id last picked in the colour picker; 0 means none, so showAtLocation skips
     * re-applying it and resetTextColorMethod sets it back to 0.
     */
    private int selectColorValue;

    private EditColorSelectPopWindow editColorSelectPopWindow;

    /**
     * True from a tap on the colour button until a colour is chosen or the picker's delayed
     * dismiss message is handled.
     */
    private boolean isSelTextColorState;

    private Drawable colorDrawable;

    /**
     * Text written into the marker button: a play time such as "12:34" or a page number string.
     */
    private String markStr = "00:00";

    private LinearLayout vFlagMarkImgLayout;

    private LinearLayout vFlagShortScreenImgLayout;

    private OnInterceptVideoBitmapSuccessListener listener;

    private String imgUrl = "";

    /**
     * Resolved media type of the current chapter; takeImageOnClickMethod and takeFlagOnClickMethod
     * branch on it.
     */
    private int mediaType;

    /**
     * Chapter last passed to setMediaType; a repeat call with the same id returns early without
     * rebuilding the buttons.
     */
    private String curChapterId;

    private OnAddTimeOrPageFlagInterface onAddTimeOrPageFlagListener;

    /**
     * Image width handed to insertImage. Integer math, e.g. a 1080px screen where 30dp is 90px:
     * (1080 - 90) / 2 - 230 = 495 - 230 = 265.
     */
    private int width;

    /**
     * Message codes for customHandler; each is handled in handleCustomMessage after a delay.
     */
    private final int CODE_INSERT_IMG_FINISH_BR = 2;

    private CustomHandler customHandler;

    private final int CODE_COLOR_SELECT_DISMISS = 3;

    private View contentView;

    private final int CODE_CLOSE_WINDOW_FORCE = 4;

    public EditToolPopWindow(Activity context,RichEditor richEditor,LinearLayout mContainer
            ,OnInterceptVideoBitmapSuccessListener listener,OnAddTimeOrPageFlagInterface onAddTimeOrPageFlagListener) {
        this.activity = context;
        this.richEditor = richEditor;
        this.mContainer = mContainer;
        this.listener = listener;
        this.onAddTimeOrPageFlagListener = onAddTimeOrPageFlagListener;
        // Inflated with no parent; the popup hosts it through setCommonContentViewMethod below.
        this.contentView = LayoutInflater.from(context).inflate(R.layout.pop_window_edit_tool,null);
        // The handler routes delayed messages back to this object's handleCustomMessage.
        customHandler = new CustomHandler(context);
        customHandler.setCallback(this);
        width = (Tooklkit.getWidth(context) - Tooklkit.dip2px(context, 30))/2 - 230;
        initViews(contentView);
        setCommonContentViewMethod(context,contentView);
        // The popup spans the full screen width and is only as tall as its content.
        setWidth(Tooklkit.getWidth(context));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);//可点击非显示区，使其消失
        setTouchable(true);//可获取实现类的touch事件
        setOutsideTouchable(true);//点击显示区外时使其消失
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void initViews(View view){
        vTextFlagColorImg = view.findViewById(R.id.action_txt_color_flag_img);
        vFlagBoldImg = view.findViewById(R.id.action_bold);
        vFlagUndoImg = view.findViewById(R.id.action_undo);
        vFlagRedoImg = view.findViewById(R.id.action_redo);
        vFlagTextColorLayout = view.findViewById(R.id.action_txt_color);
        vFlagMarkImg = view.findViewById(R.id.action_take_notes_mark);
        vFlagShortScreenImg = view.findViewById(R.id.action_take_image);
        vFlagMarkImgLayout = view.findViewById(R.id.action_take_notes_mark_layout);
        vFlagShortScreenImgLayout = view.findViewById(R.id.action_take_image_layout);
        vFlagCloseImg = view.findViewById(R.id.action_cancel_icon);
        colorDrawable = activity.getResources().getDrawable(R.drawable.shape_take_note_text_color_flag);
        // Input on the editor is switched on as soon as the toolbar is built.
        richEditor.setInputEnabled(true);
        vFlagUndoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                richEditor.undo();
            }
        });
        vFlagRedoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                richEditor.redo();
            }
        });
        vFlagBoldImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches call setBold, which flips the editor's bold state; the branch only
                // decides which background marks the button as on or off.
                if (isBold){
                    isBold = false;
                    richEditor.setBold();
                    vFlagBoldImg.setBackgroundResource(R.color.transparent);
                }else{
                    isBold = true;
                    richEditor.setBold();
                    vFlagBoldImg.setBackgroundResource(R.color.divider_line);
                }
            }
        });
        vFlagTextColorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Proceeds when no colour selection is in progress, or when the picker exists but
                // is hidden. Here it only sets the state and hides the keyboard.
                if(!isSelTextColorState || (editColorSelectPopWindow != null && !editColorSelectPopWindow.isShowing())){
                    isSelTextColorState = true;
                    closeKeyBoard();
                }
            }
        });
    }

    public LinearLayout getvFlagCloseImg() {
        return vFlagCloseImg;
    }

    /**
     * Creates the picker once and reuses it afterwards; it is shown at the bottom of mContainer
     * only if it is not already showing.
     */
    protected void showColorSelectPopWindow(){
        if(editColorSelectPopWindow == null){
            editColorSelectPopWindow = new EditColorSelectPopWindow(activity, new OnColorSelectInterface() {
                @Override
                public void colorSelect(int selectValue) {
                    EditToolPopWindow.this.selectColorValue = selectValue;
                    richEditor.focusEditor();
                    // selectValue is a colour resource id, so it is resolved to a colour value
                    // before being applied to the editor and to the tinted indicator.
                    richEditor.setTextColor(activity.getResources().getColor(selectValue));
                    colorDrawable.setColorFilter(activity.getResources().getColor(selectValue)
                            , PorterDuff.Mode.SRC_IN);
                    vTextFlagColorImg.setBackground(colorDrawable);
                    if(editColorSelectPopWindow != null && editColorSelectPopWindow.isShowing()){
                        editColorSelectPopWindow.dismiss();
                    }
                    showKeyBoard();
                    isSelTextColorState = false;
                }
            });
            editColorSelectPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Closing the picker posts CODE_COLOR_SELECT_DISMISS after 300 ms, which
                    // reopens the keyboard and clears the selection state.
                    customHandler.sendEmptyMessageDelayed(CODE_COLOR_SELECT_DISMISS,300);
                }
            });
        }
        if(!editColorSelectPopWindow.isShowing()){
            editColorSelectPopWindow.showAtLocation(mContainer, Gravity.BOTTOM,0,0);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Nothing is shown while the host activity is missing or finishing.
        if(activity == null || activity.isFinishing()){
            return;
        }
        super.showAtLocation(parent, gravity, x, y);
        if(richEditor != null){
            // A colour picked before the window was last hidden is applied again on each show.
            if(selectColorValue != 0){
                richEditor.setTextColor(activity.getResources().getColor(selectColorValue));
            }
        }
    }

    public void showKeyBoard(){
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is forced open only when the activity has a focused view with a window
        // token. Otherwise the call does nothing.
        if(inputMethodManager != null
                && activity.getCurrentFocus() != null
                && activity.getCurrentFocus().getWindowToken() != null){
            inputMethodManager.showSoftInputFromInputMethod(activity.getCurrentFocus().getWindowToken(), InputMethodManager.SHOW_FORCED);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    public boolean isSelTextColorState() {
        return isSelTextColorState;
    }

    public void closeKeyBoard(){
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard using mContainer's window token, so it does nothing until the
        // container is attached to a window.
        if(mContainer != null && inputMethodManager != null && inputMethodManager.isActive() && mContainer.getWindowToken() != null) {
            inputMethodManager.hideSoftInputFromWindow(mContainer.getWindowToken(), 0);
        }
    }

    public void setMediaType(int mediaType,String chapterId) {
        // Once a chapter is set, chapterId must be non-null, because equals is called on it; the
        // same id returns at once.
        if(!Utils.isNull(curChapterId)){
            if(chapterId.equals(curChapterId)){
                return;
            }
        }
        curChapterId = chapterId;
        // A mediaType of 0 is looked up from the host activity's chapter info. On other activities
        // it stays 0, which disables both buttons below.
        if(mediaType == 0){
            //mediaType需要根据章节id进行动态获取
            if (activity instanceof CourseDetailActivity){
                mediaType = Utils.parseInt(((CourseDetailActivity) activity).getChapterInfo().getMediatype());
            }else if(activity instanceof CourseImgsListActivity){
                mediaType = Utils.parseInt(((CourseImgsListActivity) activity).getChapterInfo().getMediatype());
            }else if(activity instanceof CourseWebActivity){
                mediaType = Utils.parseInt(((CourseWebActivity) activity).getChapterInfo().getMediatype());
            }
        }
        this.mediaType = mediaType;
        if (vFlagShortScreenImg != null){
            // Snapshot is offered for types 1, 3, 5, 6, 7, 8, 9 and 11. The marker button below
            // excludes 8 and 9.
            if(mediaType == 1 || mediaType == 7 || mediaType == 8 || mediaType == 9 || mediaType == 3
                    || mediaType == 5 || mediaType == 6 || mediaType == 11){
                boolean isHaveChapterPlayingMethod = false;
                boolean isHaveSameChapterIdMethod = false;
                if(activity instanceof CourseDetailActivity){
                    isHaveChapterPlayingMethod = ((CourseDetailActivity) activity).isHaveChapterPlayingMethod();
                    isHaveSameChapterIdMethod = ((CourseDetailActivity) activity).isHaveSameChapterIdMethod(chapterId);
                }
                // On CourseDetailActivity the button is enabled only while a chapter is playing
                // and it matches chapterId. Web and image-list pages enable it with no playback
                // check.
                if((isHaveChapterPlayingMethod && isHaveSameChapterIdMethod) || activity instanceof CourseWebActivity
                        || activity instanceof CourseImgsListActivity){
                    vFlagShortScreenImgLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(activity instanceof CourseDetailActivity){
                                // On Android 13 and later the snapshot runs directly. Earlier
                                // versions run it only when checkPermissionsOfSDCard returns
                                // false.
                                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                                    takeImageOnClickMethod();
                                }else{
                                    boolean isHaveStartPermissions = ((CourseDetailActivity) activity).checkPermissionsOfSDCard(2);
                                    if(!isHaveStartPermissions){
                                        takeImageOnClickMethod();
                                    }
                                }
                            }else if(activity instanceof CourseImgsListActivity){
                                takeImageOnClickMethod();
                            }else if(activity instanceof CourseWebActivity){
                                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                                    takeImageOnClickMethod();
                                }else{
                                    boolean isHaveStartPermissions = ((CourseWebActivity) activity).checkPermissionsOfSDCard();
                                    if(!isHaveStartPermissions){
                                        takeImageOnClickMethod();
                                    }
                                }
                            }
                        }
                    });
                    vFlagShortScreenImg.setImageResource(R.drawable.take_notes_upload_icon);
                }else{
                    // Disabled state: the click listener is removed and the greyed icon is shown.
                    vFlagShortScreenImgLayout.setOnClickListener(null);
                    vFlagShortScreenImg.setImageResource(R.drawable.take_notes_not_click_upload);
                }
            }else{
                vFlagShortScreenImgLayout.setOnClickListener(null);
                vFlagShortScreenImg.setImageResource(R.drawable.take_notes_not_click_upload);
            }
        }
        if(vFlagMarkImg != null){
            if(mediaType == 1 || mediaType == 7 || mediaType == 3 || mediaType == 5 || mediaType == 6 || mediaType == 11){
                boolean isHaveChapterPlayingMethod = false;
                boolean isHaveSameChapterIdMethod = false;
                if(activity instanceof CourseDetailActivity){
                    isHaveChapterPlayingMethod = ((CourseDetailActivity) activity).isHaveChapterPlayingMethod();
                    isHaveSameChapterIdMethod = ((CourseDetailActivity) activity).isHaveSameChapterIdMethod(chapterId);
                }
                // The marker works on a playing detail page of the same chapter or on an
                // image-list page. Web pages always get the disabled icon.
                if((isHaveChapterPlayingMethod && isHaveSameChapterIdMethod )|| activity instanceof CourseImgsListActivity){
                    vFlagMarkImgLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            takeFlagOnClickMethod();
                        }
                    });
                    vFlagMarkImg.setImageResource(R.drawable.take_notes_time_icon);
                }else{
                    vFlagMarkImgLayout.setOnClickListener(null);
                    vFlagMarkImg.setImageResource(R.drawable.notes_not_click_time);
                }
            }else{
                vFlagMarkImgLayout.setOnClickListener(null);
                vFlagMarkImg.setImageResource(R.drawable.notes_not_click_time);
            }
        }
    }

    /**
     * Asynchronous: the listener hears from the player's snapshot callback, and only when a
     * non-null bitmap arrives. Other activities or a missing player produce nothing.
     */
    private void getCurrentVideoBitmap(){
        if(activity instanceof CourseDetailActivity){
            TXVodPlayer txVodPlayer = ((CourseDetailActivity) activity).getTXVodPlayer();
            if(txVodPlayer != null){
                txVodPlayer.snapshot(new TXLivePlayer.ITXSnapshotListener() {
                    @Override
                    public void onSnapshot(Bitmap bitmap) {
                        if(listener != null && bitmap != null){
                            listener.onSuccessGetBitmap(bitmap);
                        }
                    }
                });
            }
        }
    }

    protected void insertSnapshotImgMethod(String url){
        // An empty url, a missing editor or a missing activity is ignored.
        if(richEditor != null && activity != null && !Utils.isNull(url)){
            imgUrl = url;
            richEditor.insertImage(url,"" , width);
            // The line break after the image is added 300 ms later by CODE_INSERT_IMG_FINISH_BR,
            // not inline.
            customHandler.sendEmptyMessageDelayed(CODE_INSERT_IMG_FINISH_BR,300);
            // Bold and colour go back to their defaults after an insert, so text typed next starts
            // plain.
            if(isBold){
                resetNoBoldMethod();
            }
            resetTextColorMethod();
        }
    }

    private void resetNoBoldMethod(){
        isBold = false;
        vFlagBoldImg.setBackgroundResource(R.color.transparent);
    }

    private void resetTextColorMethod(){
        // Tints the indicator with the default note colour and clears selectColorValue, so
        // showAtLocation stops re-applying a custom colour.
        colorDrawable.setColorFilter(activity.getResources().getColor(R.color.note_custom_select_color_two)
                , PorterDuff.Mode.SRC_IN);
        vTextFlagColorImg.setBackground(colorDrawable);
        selectColorValue = 0;
    }

    /**
     * 截图上传
     */
    protected void takeImageOnClickMethod(){
        // Type 1 takes a frame from the video player and type 7 captures the screen (crop type 1).
        // Both need a chapter playing on CourseDetailActivity.
        if(mediaType == 1 || mediaType == 7){
            if(activity instanceof CourseDetailActivity){
                if(((CourseDetailActivity) activity).isHaveChapterPlayingMethod()){
                    if(mediaType == 1){
                        getCurrentVideoBitmap();
                    }else{
                        getShortScreenImgMethod(1);
                    }
                }
            }
        }else if(mediaType == 3 || mediaType == 5 || mediaType == 6 || mediaType == 11){
            // Image chapters insert the current image URL directly, with no bitmap and no listener
            // call.
            if(activity instanceof CourseImgsListActivity){
                imgUrl = ((CourseImgsListActivity) activity).getCurProgressImgUrlStr();
                if(!Utils.isNull(imgUrl)){
                    insertSnapshotImgMethod(imgUrl);
                }
            }
        }else if(mediaType == 8 || mediaType == 9){
            // Types 8 and 9 capture the screen with crop type 2, which starts lower on the screen.
            if(activity instanceof CourseWebActivity){
                getShortScreenImgMethod(2);
            }
        }
    }

    /**
     * 书签事件
     */
    private void takeFlagOnClickMethod(){
        String result;
        String insertHtml = "";
        // Each branch that cannot produce a marker returns before the editor is touched.
        if(mediaType == 1 || mediaType == 7){
            if(activity instanceof CourseDetailActivity){
                if(((CourseDetailActivity) activity).isHaveChapterPlayingMethod()){
                    markStr = ((CourseDetailActivity) activity).getCurPlayTimeStr();
                    if(!Utils.isNull(markStr)){
                        // drop a leading "00:" hour part
                        String[] timeItems = markStr.split(":");
                        if(timeItems.length == 3 && "00".equals(timeItems[0])){
                            markStr = markStr.substring(3);
                        }
                    }
                }else{
                    return;
                }
            }else{
                return;
            }
        }else if(mediaType == 3 || mediaType == 5 || mediaType == 6 || mediaType == 11){
            if(activity instanceof CourseImgsListActivity){
                markStr = ((CourseImgsListActivity) activity).getCurProgressPageNumberStr();
            }else{
                return;
            }
        }else{
            return;
        }
        richEditor.focusEditor();
        String html = richEditor.getHtml();
        // The marker is an input button whose value is markStr and whose class is note_flag_img.
        insertHtml = "<input class=\"note_flag_img\" type=\"button\" value=\""+markStr+"\"  />";
        // An editor holding only "<br>" counts as empty, so the marker becomes the whole content.
        if("<br>".equals(html)){
            html = "";
        }
        if(!Utils.isNull(html)){
            // Joining rules, for example: "a<br><br>" becomes "a<br>" plus the marker, "a<br>"
            // gets the marker appended, and "a" becomes "a<br>" plus the marker.
            if(html.endsWith("<br>")){
                if(html.endsWith("<br><br>")){
                    html = html.substring(0,html.lastIndexOf("<br>"));
                    result = html + insertHtml;
                }else{
                    result = html + insertHtml;
                }
            }else{
                result = html + "<br>" + insertHtml;
            }
        }else{
            result = insertHtml;
        }
        // setHtml replaces the whole document, then focus and a scroll to the measured height
        // bring the new marker into view.
        richEditor.setHtml(result);
        richEditor.focusEditor();
        richEditor.scrollTo(0,richEditor.getMeasuredHeightAndState());
        if(isBold){
            resetNoBoldMethod();
        }
        resetTextColorMethod();

        if(onAddTimeOrPageFlagListener != null){
            // true reports a marker insert; the image path in handleCustomMessage reports false.
            onAddTimeOrPageFlagListener.onAddTimeOrPageFlagSuccessListener(true);
        }
    }

    @Override
    public void handleCustomMessage(Message msg) {
        switch (msg.what){
            case CODE_INSERT_IMG_FINISH_BR:
                // Runs 300 ms after an image insert: appends "<br/>" so a line follows the image,
                // then notifies, focuses and scrolls to the bottom.
                if(richEditor.getHtml() != null){
                    String html = richEditor.getHtml();
                    html = html + "<br/>";
                    richEditor.setHtml(html);

                    if(onAddTimeOrPageFlagListener != null){
                        onAddTimeOrPageFlagListener.onAddTimeOrPageFlagSuccessListener(false);
                    }
                    richEditor.focusEditor();
                    richEditor.scrollToBottom();
                }
                break;
            case CODE_COLOR_SELECT_DISMISS:
                showKeyBoard();
                isSelTextColorState = false;
                break;
            case CODE_CLOSE_WINDOW_FORCE:
                // Forced close hides the content view, detaches it from mContainer and dismisses
                // the popup. It is skipped if either view is null.
                if(contentView != null && mContainer != null){
                    contentView.setVisibility(View.GONE);
                    mContainer.removeView(contentView);
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取界面截图
     */
    private void getShortScreenImgMethod(int type){
        // Captures the whole window through the root view's drawing cache.
        View view = activity.getWindow().getDecorView().getRootView();

        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // The cache is copied so the bitmap outlives destroyDrawingCache below. Without a listener
        // nothing is cropped or delivered.
        Bitmap screenBitmap = view.getDrawingCache().copy(Bitmap.Config.ARGB_8888, false);
        if(screenBitmap != null && listener != null){
            Bitmap resultBitmap = cropBitmap(screenBitmap,type);
            if(resultBitmap != null){
                listener.onSuccessGetBitmap(resultBitmap);
            }
        }
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);
    }

    /**
     * Keeps a full-width strip H/2 - 170dp tall, since H - (H/2 + 120dp) - 50dp = H/2 - 170dp. At
     * H = 2400px and 3px per dp: 2400 - 1560 - 150 = 690px tall.
     */
    private Bitmap cropBitmap(Bitmap bitmap,int type){
        Bitmap result = null;
        if(type == 1){
            int width = Tooklkit.getWidth(activity);
            int height = Tooklkit.getHeight(activity);
            int topHeight = height / 2 + Tooklkit.dip2px(activity,120);
            result = Bitmap.createBitmap(bitmap,0,0,width,height-topHeight-Tooklkit.dip2px(activity,50),null,false);
        }else{
            // Type 2 starts the strip 70dp (210px at 3px per dp) below the top. The region must
            // fit inside the captured bitmap or createBitmap throws.
            int cropTopPx = Tooklkit.dip2px(activity,70);
            int width = Tooklkit.getWidth(activity);
            int height = Tooklkit.getHeight(activity);
            int topHeight = height / 2 + Tooklkit.dip2px(activity,120);
            result = Bitmap.createBitmap(bitmap,0,cropTopPx,width,height-topHeight-Tooklkit.dip2px(activity,50),null,false);
        }
        return result;
    }

    protected void setParentViewHide(){
        if(customHandler != null){
            // The popup is torn down through CODE_CLOSE_WINDOW_FORCE after a 600 ms delay, not
            // immediately.
            customHandler.sendEmptyMessageDelayed(CODE_CLOSE_WINDOW_FORCE,600);
        }
    }
}
