/*
 * Shows another user's course note in a full-width dialog pinned to the bottom of the screen, and
 * lets taps on flags inside the note move the hosting course screen to a time or a page.
 * onCreateView reads the arguments, wires the views and starts an async note-detail request.
 * onNetAPISuccess decodes the escaped content, strips script-like markup and loads it into the
 * rich editor. After 900 ms a script binds click handlers that call CustomJavascriptInterface. The
 * note's chapter is resolved from the host activity into curChapterInfo, which the tap callback
 * needs before it acts.
 */
package com.obvalio.moxueyuan.courseNote;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.obvalio.moxueyuan.CommonBaseDialogFragment;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.course.CourseImgsListActivity;
import com.obvalio.moxueyuan.course.CourseWebActivity;
import com.obvalio.moxueyuan.info.ChapterInfo;
import com.obvalio.moxueyuan.info.NoteDetailInfo;
import com.obvalio.moxueyuan.infoData.NoteDetailInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.richEditor.RichEditor;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Acts as its own network listener, so the taskTag in callbacks tells which request finished.
 */
public class OtherUserNotesDetailDialogFragment extends CommonBaseDialogFragment implements OnNetAPIListener {

    /**
     * Host screen, set by newInstance or else taken in onAttach; it is cast to one of three course
     * activities to find chapters and route flag taps.
     */
    private Activity activity;
    private NetAPIExecutor netAPIExecutor;
    private Gson gson;

    private String noteId;
    private String courseId;
    /**
     * Window height in pixels, used by setLayout and by the base view creation.
     */
    private int showHeight;
    private String userName;
    /**
     * Chapter the note belongs to; it stays null until the detail has loaded, and openImage
     * ignores taps while it is null.
     */
    private ChapterInfo curChapterInfo;

    private OnOtherNoteFragmentDialogDismissListener dismissListener;

    public void setDismissListener(OnOtherNoteFragmentDialogDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Sent with the note-detail request and matched in onNetAPISuccess.
     */
    private final int TASK_TAG_GET_NOTE_DETAIL = 1;

    /**
     * The activity is held in a field, not in the arguments. courseId is stored only when
     * non-empty, so receiveArgs otherwise reads null for it.
     */
    public static OtherUserNotesDetailDialogFragment newInstance(Activity activity, String courseId, int showHeight, String noteId, String userName) {
        OtherUserNotesDetailDialogFragment dialogFragment = new OtherUserNotesDetailDialogFragment();
        dialogFragment.activity = activity;
        Bundle bundle = new Bundle();
        if (!Utils.isNull(courseId)) {
            bundle.putString("courseId", courseId);
        }
        bundle.putInt("showHeight", showHeight);
        bundle.putString("noteId", noteId);
        bundle.putString("userName", userName);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only fills the field when newInstance did not set it.
        if (activity == null && context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    /**
     * Missing keys leave noteId, courseId and userName null and showHeight 0.
     */
    private void receiveArgs() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            noteId = bundle.getString("noteId");
            courseId = bundle.getString("courseId");
            showHeight = bundle.getInt("showHeight");
            userName = bundle.getString("userName");
        }
    }

    /**
     * show proceeds only when this instance is not added, visible or being removed, so repeated
     * show calls are ignored while it is attached.
     */
    private boolean canShow() {
        return !this.isAdded() && !this.isVisible() && !this.isRemoving();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (canShow()) {
            super.show(manager, tag);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts from a full-screen, no-title theme; onStart then resizes and repositions the
        // window.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public void onStart() {
        super.onStart();
        // With showHeight 800, the window becomes the Tooklkit.getWidth(activity) width by 800
        // pixels at the bottom, with a transparent background and no dimming.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
                // Without an activity, setLayout is skipped and the window keeps the theme's size.
                if (activity != null) {
                    window.setLayout(Tooklkit.getWidth(activity), showHeight);
                }
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setWindowAnimations(R.style.CustomDialogAnimRight);
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                // The dialog window does not take input focus, so key input stays with the window
                // behind it.
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                getDialog().setCanceledOnTouchOutside(true);

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        receiveArgs();
        // netAPIExecutor and gson must exist before callNoteDetailNetwork runs, because its
        // callback parses with gson.
        View mContentView = super.onCreateView(inflater, container, savedInstanceState, R.layout.other_user_notes_detail_dialog_fragment, Tooklkit.getWidth(activity), showHeight);
        netAPIExecutor = NetAPIExecutor.newInstance(activity);
        gson = new Gson();
        if (mContentView != null) {
            initViews(mContentView);
        }
        callNoteDetailNetwork();
        return mContentView;
    }

    private TextView vTitleTxt;
    private TextView vChapterNameTxt;
    private ImageView vCloseImg;
    private RichEditor vNoteDetailWebView;

    private void initViews(View contentView) {
        vTitleTxt = (TextView) contentView.findViewById(R.id.other_user_note_detail_fragment_title_txt);
        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vChapterNameTxt = (TextView) contentView.findViewById(R.id.other_user_note_detail_fragment_chapter_label_txt);
        vCloseImg = (ImageView) contentView.findViewById(R.id.other_user_note_detail_fragment_clise_img);
        vNoteDetailWebView = (RichEditor) contentView.findViewById(R.id.other_user_note_detail_fragment_web_view);

        vCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The title is the user name followed by the title suffix string; with no name, the
        // layout's own text stays.
        if (!Utils.isNull(userName)) {
            String title = userName + getString(R.string.notes_ohter_user_detail_title_label);
            vTitleTxt.setText(title);
        }

        // The bridge name markPointListener must match the name used by the script in
        // addFlagButtonClickListener; input is disabled so the note is read-only.
        vNoteDetailWebView.addJavascriptInterface(new CustomJavascriptInterface(activity), "markPointListener");
        vNoteDetailWebView.loadCSS("file:///android_asset/course_note_flag.css");
        vNoteDetailWebView.setInputEnabled(false);

    }

    public class CustomJavascriptInterface {

        private Context context;

        CustomJavascriptInterface(Context c) {
            context = c;
        }

        @JavascriptInterface
        public void openImage(String value) {
            Logger.i("点击测试", value+"");
            if (!Utils.isNull(value) && curChapterInfo != null) {
                // When the note's chapter gives a media type of 0, the host activity's current
                // chapter is used as a fallback.
                int mediaType = Utils.parseInt(curChapterInfo.getMediatype());
                if (mediaType == 0) {
                    if (activity instanceof CourseDetailActivity) {
                        mediaType = Utils.parseInt(((CourseDetailActivity) activity).getChapterInfo().getMediatype());
                    }else if (activity instanceof CourseImgsListActivity) {
                        mediaType = Utils.parseInt(((CourseImgsListActivity) activity).getChapterInfo().getMediatype());
                    }else if (activity instanceof CourseWebActivity) {
                        mediaType = Utils.parseInt(((CourseWebActivity) activity).getChapterInfo().getMediatype());
                    }
                }
                // 时间标识
                if (mediaType == 1 || mediaType == 7){
                    int time = getTimeFlagByStr(value);
                    Logger.i("点击测试时间=", time+"");
                    if (activity instanceof CourseDetailActivity) {
                        ((CourseDetailActivity) activity).playVideoCustomTime(curChapterInfo.getId(), mediaType, time);
                    }
                }else// 页码标识
                if (mediaType == 3 || mediaType == 5 || mediaType == 6 || mediaType ==11){
                    int index = Utils.parseInt(value);
                    if (index >=1) {
                        if (activity instanceof CourseImgsListActivity) {
                            ((CourseImgsListActivity) activity).playCustomIndexPage(index, true);
                        }else if (activity instanceof CourseDetailActivity) {
                            // The note id and user name are stored on CustomApp.app before the
                            // jump, for the course screen to read.
                            CustomApp.app.noteId = noteId;
                            CustomApp.app.noteOtherUserName = userName;
                            ((CourseDetailActivity) activity).playVideoCustomTime(curChapterInfo.getId(), mediaType, index - 1);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onNetAPISuccess(String result, int taskTag) {
        // Results are ignored when there is no note id.
        if (Utils.isNull(noteId)) {
            return;
        }
        if (taskTag == TASK_TAG_GET_NOTE_DETAIL) {
            NoteDetailInfoData infoData = null;
            // A parse failure leaves infoData null, which falls through to the error reminder.
            try{
                infoData = gson.fromJson(result, NoteDetailInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (infoData != null && "Y".equals(infoData.getStatus())) {
                NoteDetailInfo info = infoData.getData();
                if (info != null) {
                    vChapterNameTxt.setText(info.getTitle());
                    String content = info.getContent();
                    // Five entities are decoded in this order. &amp; goes after &lt; and &gt;, so
                    // "&amp;lt;" ends as "&lt;" rather than "<", while "&lt;p&gt;" becomes "<p>".
                    content = content.replace("&lt;", "<");
                    content = content.replace("&gt;", ">");
                    content = content.replace("&amp;", "&");
                    content = content.replace("&apos;", "'");
                    content = content.replace("&quot;", "\"");
                    // Sanitizing runs after decoding, so markup that arrived escaped is also
                    // checked.
                    vNoteDetailWebView.setHtml(sanitizeNoteHtml(content));
                    // The binding script runs once, after 900 ms, and binds only flag elements
                    // that exist at that moment.
                    vNoteDetailWebView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            addFlagButtonClickListener();
                        }
                    }, 900);

                    // The chapter is resolved only after the note loads; flag taps before that
                    // point do nothing.
                    getChapterInfoMethod(info.getChapter_id());
                }
            } else {
                // Reached on a parse failure or a status other than "Y".
                NetUtils.onErrorRemind(activity, result, "", null);
            }
        }
    }

    /**
     * 笔记详情获取
     */
    private void callNoteDetailNetwork() {
        // No request is made without a note id; the loading string and this listener go to the
        // executor.
        if (!Utils.isNull(noteId)) {
            Call<ResponseBody> call = CustomApp.app.appApiInterface.getCourseNoteDetail(AppApiParamsCreator.getCourseNoteDetailParams(activity, CustomApp.app.userid,noteId));
            netAPIExecutor.async(TASK_TAG_GET_NOTE_DETAIL, call, R.string.com_loading, this);
        }
    }

    /**
     * 去除笔记内容中的脚本元素、事件属性和脚本链接
     */
    private static String sanitizeNoteHtml(String html) {
        // Passes repeat until the text stops changing, so pieces that join up after one removal
        // are caught later. For example, "<scr<script>ipt>" first loses its inner "<script>" and
        // leaves "<script>", which the next pass removes.
        String prev;
        do {
            prev = html;
            // Whole opening tags of the listed elements are removed, attributes included; any text
            // between script tags stays as plain text.
            html = html.replaceAll("(?is)<(script|iframe|object|embed|frame|frameset|base|meta|link)\\b[^>]*>", "");
            html = html.replaceAll("(?is)</(script|iframe|object|embed|frame|frameset)\\s*>", "");
            // Attribute names starting with "on" that follow whitespace, a slash or a quote are
            // renamed, e.g. ' onclick=' becomes ' data-x='; so sanitized flags carry no onclick
            // attribute, and the binding script's null check lets it attach its own handler.
            html = html.replaceAll("(?i)([\\s/\"'])on[a-z]+\\s*=", "$1data-x=");
            // A URL attribute is renamed when a lookahead finds "script:" (letters may be spaced),
            // "&#", "&colon", "&tab" or "&newline" in its value, e.g. href="javascript:x" becomes
            // data-x="javascript:x".
            html = html.replaceAll("(?i)([\\s/\"'])(href|src|action|formaction|xlink:href)\\s*=(?=\\s*[\"']?[^\"'>]*?(?:s\\s*c\\s*r\\s*i\\s*p\\s*t\\s*:|&#|&colon|&tab|&newline))", "$1data-x=");
        } while (!html.equals(prev));
        return html;
    }

    /**
     * 通过时间轴 “H:i:s” 得到 ss
     */
    private int getTimeFlagByStr(String time){
        int ss = 0;
        if (!Utils.isNull(time)) {
            String[] needs = time.split(":");
            if (needs.length == 2) {
                int i = Utils.parseInt(needs[0]);
                int s = Utils.parseInt(needs[1]);
                ss = i*60 + s;
            }else
            if (needs.length == 3){
                int h = Utils.parseInt(needs[0]);
                int i = Utils.parseInt(needs[1]);
                int s = Utils.parseInt(needs[2]);
                ss = h*3600 + i*60 + s;
            }
        }
        return ss;
    }

    /**
     * 获取笔记提示的点击方法、
     */
    protected void addFlagButtonClickListener(){
        vNoteDetailWebView.loadUrl("javascript:(function(){"
                +"var objs = document.getElementsByClassName('note_flag_img'); "
                +"for (var i = 0; i < objs.length; i++) {"
                +"if (objs[i].getAttribute('onclick') == null) {"
                +"objs[i].onclick = "
                +"function() { "
                +"window.markPointListener.openImage(this.getAttribute('value'));"
                +"};"
                +"}"
                +"}"
                +"})()");
    }

    /**
     * In CourseDetailActivity the current chapter is tried first, then the first list entry with
     * the same id; if none matches, curChapterInfo keeps its old value. The other two hosts give
     * their current chapter without comparing ids.
     */
    private void getChapterInfoMethod(String chapterId) {
        if (activity instanceof CourseDetailActivity) {
            ChapterInfo chapterInfo = ((CourseDetailActivity) activity).getChapterInfo();
            if (chapterInfo != null && chapterInfo.getId().equals(chapterId)) {
                curChapterInfo = chapterInfo;
            } else {
                ArrayList<ChapterInfo> chapterInfoList = ((CourseDetailActivity) activity).getListChapterInfo();
                if (chapterInfoList != null && chapterInfoList.size() > 0) {
                    for (int i =0; i<chapterInfoList.size(); i++) {
                        ChapterInfo info = chapterInfoList.get(i);
                        if (info != null && info.getId().equals(chapterId)) {
                            curChapterInfo = info;
                            break;
                        }
                    }
                }
            }
        } else if (activity instanceof CourseImgsListActivity) {
            curChapterInfo = ((CourseImgsListActivity) activity).getChapterInfo();
         }else if (activity instanceof CourseWebActivity) {
            curChapterInfo = ((CourseWebActivity) activity).getChapterInfo();
        }
    }

    /**
     * The listener is told only after the base dismissal has run.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onOtherNoteFragmentDialogDismiss();
        }
    }
}
