/*
 * Runs a rich-text note editor panel for one course chapter: it loads the chapter's note, lets the
 * user edit it and mark it public or private, and sends it back with an add or an edit request.
 * onCreateView reads the arguments and takes the chapter id from the host activity. It then starts
 * two requests, one for the note detail (by note id when given, else by chapter) and one for the
 * chapter list. onNetAPISuccess handles each response by its tag and updates the shared noteId,
 * chapterId and curChapterInfo, so the next save chooses edit or add from what has loaded. A
 * keyboard height listener resizes the editor and shows a toolbar above the keyboard. A JavaScript
 * bridge turns taps on flag images in the note into seeks on the host activity.
 */
package com.obvalio.moxueyuan.courseNote;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.course.CourseImgsListActivity;
import com.obvalio.moxueyuan.course.CourseWebActivity;
import com.obvalio.moxueyuan.info.NoteChapterInfo;
import com.obvalio.moxueyuan.info.NoteDetailInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.NoteChapterInfoData;
import com.obvalio.moxueyuan.infoData.NoteDetailInfoData;
import com.obvalio.moxueyuan.infoData.NoteUploadImgInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.richEditor.RichEditor;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * The class implements the chapter picker, snapshot, network, flag and handler callbacks itself,
 * so each helper it creates is handed this instance and reports back here.
 */
public class StartTakeNotesDialogFragment extends Fragment implements View.OnClickListener,OnChapterSelectInterface,OnInterceptVideoBitmapSuccessListener,OnNetAPIListener,
        OnAddTimeOrPageFlagInterface,CustomHandler.Callback{

    /**
     * Set by newInstance, or by onAttach when still null. It supplies resources, the network
     * executor's context and the casts to the three host activity types.
     */
    private Activity activity;
    private ArrayList<NoteChapterInfo> listChapterInfo = new ArrayList<>();  //章节列表数据
    private NoteChapterInfo curChapterInfo;          //当前选中的章节信息
    private NoteDetailInfo noteDetailInfo;           //当前笔记详情
    /**
     * Pixel height applied to the inflated root. The keyboard branch also uses it as the total
     * space when it sizes the editor.
     */
    private int showHeight;    //当前dialogFragment高度
    /**
     * chapterId and noteId start empty, which keeps chapterId.equals in the chapter list handler
     * from running on null before a chapter is known. An empty noteId sends a save to add; once a
     * detail response supplies an id, saves go to edit.
     */
    private String courseId,chapterId = "",noteId = "";   //课程Id，当前章节Id，笔记Id。
    private Gson gson;
    private NetAPIExecutor apiExecutor;
    /**
     * Recomputed by setSummaryContentMethod from tag-stripped text before each add or edit. Above
     * 1000, the request is not sent.
     */
    private int wordNum = 0;  //记录笔记字数
    /**
     * Sent to the server as "0" or "1" with each save. The toggle layout flips it, and a loaded
     * note's review status overwrites it.
     */
    private int stateFlagValue = 0; //0表示公开，1表示隐藏;初始是公开的
    private String summary = "";  //摘要
    private String content = "";  //笔记内容
    private CustomHandler customHandler;
    /**
     * Set after a successful add or edit, and read by isNeedRefreshMethod to ask the host to
     * refresh its note list on dismiss.
     */
    private boolean isNoteDetailChanged;

    /**
     * Task tags are passed to apiExecutor.async and come back as the tag in onNetAPISuccess, so
     * they must stay distinct from each other and from the tags declared further down.
     */
    private final int TASK_TAG_ADD_NOTE = 1;     //新增笔记标记
    private final int TASK_TAG_EDIT_NOTE = 2;   //编辑笔记标记
    private final int TASK_TAG_GET_NOTE_DETAIL = 3;   //获取笔记详情标记
    private final int TASK_TAG_GET_NOTE_DETAIL_BY_CHAPTER_ID = 4; //通过章节id获取笔记详情标记

    private TrainTwoInchPhotoDialog closeAlertDialog;  //关闭时的提示弹窗

    private LinearLayout.LayoutParams params;  //富文本高度控制

    /**
     * True means a save is silent: no loading text, no toast, no dismiss, and an upload does not
     * go on to save. The save button and the close dialog's OK set it to false, and no shown code
     * sets it back to true.
     */
    private boolean isAutoSaveFlag = true; //是否为自动保存

    /**
     * Only the public icon gets the pink tint in onCreateView; the private icon keeps its drawable
     * colors.
     */
    private VectorDrawableCompat noteOneSelfDrawableIcon,noteOpenDrawableIcon;    //文字标题栏前面的icon

    //富文本相关
    private LinearLayout mContainer;
    private RichEditor richEditor;
    private EditToolPopWindow mSoftKeyboardTopPopupWindow;//自定义软键盘上方的工具条
    /**
     * Set by the height listener. The toolbar's close image acts only while this is true.
     */
    private boolean mIsSoftKeyBoardShowing;

    //计算软键盘高度，调整高度hight
    private int originalHeight; //原始高度
    /**
     * True after the keyboard-shown branch shrinks the editor, so the closed branch restores
     * originalHeight once per show and not on every height callback.
     */
    private boolean preShowing;
    /**
     * Zero-based chapter position, the chapter's location minus one (location 3 gives index 2). It
     * is passed to the chapter picker as the preselected row.
     */
    private int selectIndex;

    /**
     * Local snapshot files waiting for upload. The text listener drops any path the editor HTML no
     * longer contains; the upload sends only the last entry and then clears the list.
     */
    private ArrayList<String> listVideoShortPath = new ArrayList<>();//视频快照(保存到本地的路径)

    private final int TASK_TAG_GET_COURSE_CHAPTER_LIST = 5; //获取章节列表标记

    private final int TASK_TAG_UPLOAD_IMG = 6;   //上传截图的标记

    /**
     * Handler message codes travel in msg.what, separate from the network task tags, so the
     * overlapping values 1 to 3 do not clash.
     */
    private final int CODE_AUTO_SAVE_SUCCESS = 1; //自动保存成功标记

    private final int CODE_AUTO_SAVE_START_CALL_NETWORK = 2; //开始保存笔记标记

    private final int CODE_SET_IS_ONLY_VIEW_SATE = 3; //设置笔记为只读状态标记

    private ImageView vOpenOrPrivateFlagImg;

    /**
     * The activity is stored directly on the instance because it cannot go into the Bundle; after
     * recreation, onAttach fills it in. courseId is put only when Utils.isNull rejects it, so
     * otherwise receiveArgs reads null for it.
     */
    public static StartTakeNotesDialogFragment newInstance(Activity activity,String courseId,int showHeight,boolean isOnlyView){
        StartTakeNotesDialogFragment fragment = new StartTakeNotesDialogFragment();
        fragment.activity = activity;
        Bundle args = new Bundle();
        if(!Utils.isNull(courseId)){
            args.putString("courseId",courseId);
        }
        args.putInt("showHeight",showHeight);
        args.putBoolean("isOnlyView",isOnlyView);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the other factory, but it also carries noteId, which makes onCreateView load that
     * note by id rather than by chapter.
     */
    public static StartTakeNotesDialogFragment newInstance(Activity activity,String courseId,int showHeight,String noteId,boolean isOnlyView){
        StartTakeNotesDialogFragment fragment = new StartTakeNotesDialogFragment();
        fragment.activity = activity;
        Bundle args = new Bundle();
        if(!Utils.isNull(courseId)){
            args.putString("courseId",courseId);
        }
        args.putInt("showHeight",showHeight);
        args.putString("noteId",noteId);
        args.putBoolean("isOnlyView",isOnlyView);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fallback only: an activity passed to newInstance is kept even if the attach context
        // differs.
        if(activity==null&&context instanceof Activity){
            this.activity = (Activity)context;
        }
    }

    /**
     * Must run at the start of onCreateView, before showHeight, noteId or isOnlyView are read.
     * With a bundle present, a key that was never put makes getString return null, replacing the
     * field's "" default.
     */
    private void receiveArgs(){
        Bundle bundle = getArguments();
        if(bundle!=null){
            courseId = bundle.getString("courseId");
            showHeight = bundle.getInt("showHeight");
            noteId = bundle.getString("noteId");
            isOnlyView = bundle.getBoolean("isOnlyView");
        }
    }

    //如果已经显示 则不再显示
    private boolean canShow(){
        // True only when the fragment is not added, not visible and not being removed.
        return !isAdded()&&!isVisible()&&!isRemoving();
    }
    /**
     * Read-only mode: editor input is disabled, the privacy toggle and save button are hidden, and
     * closeMethod dismisses without the save prompt or the list refresh.
     */
    private boolean isOnlyView ;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.start_take_notes_dialog_fragment,container,false);
        receiveArgs();
        // The height is forced only when the inflated root has layout params, which inflating
        // against a non-null container provides.
        if(view.getLayoutParams()!=null){
            view.getLayoutParams().height = showHeight;
        }
        apiExecutor = NetAPIExecutor.newInstance(activity);
        gson = new Gson();
        customHandler = new CustomHandler(this);
        customHandler.setCallback(this);
        noteOneSelfDrawableIcon = VectorDrawableCompat.create(getResources(),R.drawable.ic_note_oneself_icon,null);
        noteOpenDrawableIcon = VectorDrawableCompat.create(getResources(),R.drawable.ic_note_open_icon,null);
        if(noteOpenDrawableIcon!=null){
            noteOpenDrawableIcon.setTint(activity.getResources().getColor(R.color.bg_pink));
        }
        initViews(view);
        // The panel starts on the public icon, matching the initial stateFlagValue of 0.
        vOpenOrPrivateFlagImg.setImageDrawable(noteOpenDrawableIcon);
        if (isOnlyView){
            richEditor.setInputEnabled(false);
            if (vOpenOrPrivateControlBtnLayout!=null)
            vOpenOrPrivateControlBtnLayout.setVisibility(View.GONE);
            if (vSaveTxt!=null)
            vSaveTxt.setVisibility(View.GONE);
        }else{
            richEditor.setInputEnabled(true);
            richEditor.focusEditor();
        }

        // A click listener makes the root clickable, so taps on empty panel space are consumed
        // here and do not reach views behind the panel.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // do nothing
            }
        });

        // Only the three known host types supply a chapter id; for any other host, chapterId stays
        // "" and the detail is requested with an empty chapter.
        if(activity!=null&&!activity.isFinishing()){
            if(activity instanceof CourseDetailActivity){
                if(((CourseDetailActivity) activity).getChapterInfo()!=null) {
                    chapterId = ((CourseDetailActivity) activity).getChapterInfo().getId();
                }
            }else if(activity instanceof CourseImgsListActivity){
                if(((CourseImgsListActivity) activity).getChapterInfo()!=null){
                    chapterId = ((CourseImgsListActivity) activity).getChapterInfo().getId();
                }
            }else if(activity instanceof CourseWebActivity){
                if(((CourseWebActivity) activity).getChapterInfo()!=null) {
                    chapterId = ((CourseWebActivity) activity).getChapterInfo().getId();
                }
            }
        }
        // The detail and chapter list requests run concurrently and may answer in either order.
        // Each handler therefore matches curChapterInfo against whatever the other has already
        // set.
        if(!Utils.isNull(noteId)){
            callNoteDetailNetwork();
        }else{
            callNoteDetailByChapterIdNetwork();
        }
        callNoteChapterListNetwork();
        return view;
    }

    private TextView vSaveTxt,vOpenNoteTxt,vChapterSelectTxt,vChapterNameTxt,vTitleTxt;
    private ImageView vBackImg;
    private RelativeLayout vChapterSelectLayout;

    private TextView vAutoSaveTipTxt;

    private LinearLayout vOpenOrPrivateControlBtnLayout;  //隐藏或者公开控制按钮

    /**
     * Reports keyboard height changes. Its root view is also the frame that isSoftShowing
     * measures.
     */
    private HeightProvider heightProvider;
    /**
     * Must run before vOpenOrPrivateFlagImg, richEditor or vOpenOrPrivateControlBtnLayout are used
     * in onCreateView, since it assigns them.
     */
    private void initViews(View view){
        vBackImg = (ImageView) view.findViewById(R.id.start_take_note_dialog_fragment_my_note_back_img);
        vTitleTxt = (TextView) view.findViewById(R.id.start_take_note_dialog_fragment_my_note_label_txt);
        vChapterSelectTxt = (TextView) view.findViewById(R.id.start_take_note_dialog_fragment_chapter_select_txt);
        vChapterSelectLayout = (RelativeLayout) view.findViewById(R.id.start_take_note_dialog_fragment_chapter_select_layout);
        vOpenNoteTxt = (TextView) view.findViewById(R.id.start_take_note_dialog_fragment_open_note_label_txt);
        vSaveTxt = (TextView) view.findViewById(R.id.start_take_note_dialog_fragment_save_label_txt);
        vChapterNameTxt = (TextView) view.findViewById(R.id.start_take_note_dialog_fragment_chapter_label_txt);
        mContainer = (LinearLayout) view.findViewById(R.id.container_parent);
        vAutoSaveTipTxt = (TextView) view.findViewById(R.id.start_take_note_dialog_fragment_auto_save_tip_txt);
        vOpenOrPrivateControlBtnLayout = (LinearLayout) view.findViewById(R.id.start_take_note_dialog_fragment_open_note_label_content_layout);
        vOpenOrPrivateFlagImg = (ImageView) view.findViewById(R.id.start_take_note_dialog_fragment_open_note_label_img);

        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vChapterSelectTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vOpenNoteTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSaveTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vChapterNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vAutoSaveTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vBackImg.setOnClickListener(this);
        vChapterSelectLayout.setOnClickListener(this);
        vSaveTxt.setOnClickListener(this);
        vOpenOrPrivateControlBtnLayout.setOnClickListener(this);
        richEditor = (RichEditor) view.findViewById(R.id.start_take_note_rich_edit);
        // Runs on every editor change. It prunes stale snapshot paths and warns past 1000
        // characters. It does not block typing; saving enforces the limit on its own.
        richEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                //通过字符串匹配，判断保存的图片是否已经在编辑器里，如果没在编辑器里则移除该图片
                if(!Utils.isNull(text)){
                    // A path survives only if the raw HTML string contains it. Deleting the image
                    // element from the note therefore drops its pending upload.
                    if(listVideoShortPath.size()>0){
                        ArrayList<String> listKeepPath = new ArrayList<>();
                        for(int i=0;i<listVideoShortPath.size();i++){
                            String path = listVideoShortPath.get(i);
                            if(text.contains(path)){
                                listKeepPath.add(path);
                            }
                        }
                        // The kept paths are rebuilt into a fresh list rather than removed during
                        // the loop, so no index shifts while iterating.
                        listVideoShortPath.clear();
                        listVideoShortPath.addAll(listKeepPath);
                    }

                    int textLength = 0;
                    // Counts characters after striphtml. For example, "<p>ab</p>" counts as 2.
                    String textContent = striphtml(text);
                    if(!Utils.isNull(textContent)){
                        textLength = textContent.length();
                    }
                    if(textLength>1000){
                        CustomApp.app.customToast(activity.getResources().getString(R.string.note_max_word_num_tip_str));
                    }
                }
            }
        });
        // The name "markPointListener" must match window.markPointListener in the script built by
        // addFlagButtonClickListener.
        richEditor.addJavascriptInterface(new CustomJavascriptInterface(activity), "markPointListener");
        richEditor.loadCSS("file:///android_asset/course_note_flag.css");

        // params is the editor's own LayoutParams object, changed in place and reapplied with
        // setLayoutParams. originalHeight is captured before any keyboard change so it can be
        // restored.
        params = (LinearLayout.LayoutParams) richEditor.getLayoutParams();
        originalHeight = params.height;
        heightProvider = new HeightProvider(activity).init();
        heightProvider.setHeightListener(new HeightProvider.HeightListener() {
            @Override
            public void onHeightChanged(int height) {
                int sHeight = Tooklkit.getHeight(activity);
                int sWidth = Tooklkit.getWidth(activity);
                int heightDifference = Math.abs(height);
                // The keyboard counts as open when the reported height exceeds a fifth of the
                // screen height. With a screen of 2000, the threshold is 400, so a height of 800
                // opens it and 100 does not.
                if (heightDifference > (sHeight / 5)) {
                    //键盘弹起
                    mIsSoftKeyBoardShowing = true;
                    int navigationBarHeight = 0;
                    // The editor gets the panel height minus the keyboard minus
                    // Tooklkit.dip2px(activity,150.0). With showHeight 1600, height 800 and a
                    // converted margin of 450, the editor becomes 350.
                    int realEditorHeight = showHeight-height- Tooklkit.dip2px(activity,150.0);
                    params.height = realEditorHeight;
                    // The toolbar's bottom offset is the keyboard height plus the navigation bar
                    // height, added only when Utils reports the bar visible.
                    if(Utils.isNavigationBarVisible(activity)){
                        navigationBarHeight = Utils.getNavigationBarHeight(activity);
                    }
                    showKeyboardTopPopupWindow(sWidth/2, height + navigationBarHeight);
                    richEditor.setLayoutParams(params);
                    preShowing = true;
                    // The scroll is posted 300 ms later, after the setLayoutParams above has been
                    // applied to a layout pass.
                    richEditor.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            richEditor.scrollToBottom();
                        }
                    },300);
                } else {
                    //键盘关闭
                    if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow.isSelTextColorState()) {
                        mSoftKeyboardTopPopupWindow.showColorSelectPopWindow();
                    } else if (preShowing) {
                        preShowing = false;
                        params.height = originalHeight;
                        closePopupWindow();
                        richEditor.setLayoutParams(params);
                    }
                    mIsSoftKeyBoardShowing = false;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id ==R.id.start_take_note_dialog_fragment_my_note_back_img){
            closeMethod();
        }else if(id==R.id.start_take_note_dialog_fragment_chapter_select_layout){
            // listChapterInfo is created with the field, so this check always passes. The picker
            // opens on selectIndex.
            if(listChapterInfo!=null){
                NoteChapterChangeFragment.newInstance(activity,StartTakeNotesDialogFragment.this,courseId,selectIndex).show(getFragmentManager(),"");
            }
        }else if(id==R.id.start_take_note_dialog_fragment_open_note_label_txt){
            if(listChapterInfo!=null&&curChapterInfo!=null){
                NoteChapterPublicFragment.newInstance(activity,StartTakeNotesDialogFragment.this,curChapterInfo.getId(),courseId).show(getFragmentManager(),"");
            }
        }else if(id==R.id.start_take_note_dialog_fragment_save_label_txt){
            // A manual save makes the success path toast, broadcast and dismiss, and makes a
            // snapshot upload go on to save.
            isAutoSaveFlag = false;
            startSaveNote();
        }else if(id==R.id.start_take_note_dialog_fragment_open_note_label_content_layout){
            // Flips between 0 (public) and 1 (private), updating the label, its color and the
            // icon. The server sees the change only on the next save.
            if(stateFlagValue==0){
                stateFlagValue = 1;
                vOpenNoteTxt.setText(getString(R.string.note_private_label));
                vOpenNoteTxt.setTextColor(getResources().getColor(R.color.text_gray_liu));
                vOpenOrPrivateFlagImg.setImageDrawable(noteOneSelfDrawableIcon);
            }else{
                stateFlagValue = 0;
                vOpenNoteTxt.setText(getString(R.string.notes_open_str));
                vOpenNoteTxt.setTextColor(getResources().getColor(R.color.bg_pink));
                vOpenOrPrivateFlagImg.setImageDrawable(noteOpenDrawableIcon);
            }

        }
    }

    //开始保存
    private void startSaveNote(){
        // Pending snapshots are uploaded first. The upload response calls saveCourseNoteMethod
        // only for a manual save, so an auto save stops after inserting the image.
        if(listVideoShortPath.size()>0){
            callUploadSnapshotImgNetwork();
        }else{
            saveCourseNoteMethod();
        }
    }

    private void saveCourseNoteMethod(){
        // A note id, set by the factory or by a detail response, means the note exists and is
        // edited; otherwise a new one is added.
        if(!Utils.isNull(noteId)){
            callEditNoteNetwork();
        }else{
            callAddNoteNetwork();
        }
    }

    @Override
    public void chapterSelect(NoteChapterInfo info) {
        // A null chapter or the already current chapter id is ignored, so reselecting the same
        // chapter does not reload or clear the editor.
        if(info!=null&&(curChapterInfo==null||!info.getId().equals(curChapterInfo.getId()))){
            curChapterInfo = info;
            chapterId = info.getId();
            if(mSoftKeyboardTopPopupWindow!=null&&curChapterInfo!=null&&!Utils.isNull(curChapterInfo.getMediatype())){
                mSoftKeyboardTopPopupWindow.setMediaType(Utils.parseInt(curChapterInfo.getMediatype()), this.curChapterInfo.getId());
            }
            // The short label takes at most three characters: "Chapter 1" shows "Cha", while a
            // two-character title shows whole.
            selectIndex = Utils.parseInt(curChapterInfo.getLocation())-1;
            vChapterSelectTxt.setText(info.getTitle().substring(0,Math.min(3,info.getTitle().length())));
            vChapterNameTxt.setText(info.getTitle());
            // Reloading the note for the new chapter replaces the editor content with that
            // chapter's note, or clears it when the request fails.
            callNoteDetailByChapterIdNetwork();   //获取当前章节的笔记信息
        }
    }

    @Override
    public void onSuccessGetBitmap(Bitmap bitmap) {
        if(bitmap!=null){
            // The recorded path joins the app's "imgtempcache" external files directory with the
            // same name handed to Utils.saveBitmapToLocalFile.
            String path = activity.getExternalFilesDir("imgtempcache").getAbsolutePath();
            // The name uses whole seconds: 12345678 ms gives "snapshot_12345.png". Two captures
            // within one second get the same name.
            String snapShotImgName = "snapshot_"+System.currentTimeMillis()/1000+".png";
            Utils.saveBitmapToLocalFile(bitmap,snapShotImgName,activity);
            path = path + "/"+ snapShotImgName;
            listVideoShortPath.add(path);
            // Saving starts at once. With isAutoSaveFlag still true, this uploads the snapshot and
            // inserts it without saving the note.
            startSaveNote();
        }

    }

    @Override
    public void onNetAPISuccess(String result, int tag) {
        // An empty response body is ignored for every tag, with no error reminder.
        if(!Utils.isNull(result)){
            BaseInfoData baseInfoData = null;
            NoteDetailInfoData noteDetailInfoData = null;
            NoteUploadImgInfoData uploadImgInfoData = null;
            NoteChapterInfoData chapterInfoData = null;
            switch (tag){
                case TASK_TAG_GET_COURSE_CHAPTER_LIST:
                    try{
                        chapterInfoData = gson.fromJson(result,NoteChapterInfoData.class);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // Only a non-empty list replaces the stored chapters. The matching loop does
                    // not break, so if ids repeat, the last match becomes current.
                    if(chapterInfoData!=null&&"Y".equals(chapterInfoData.getStatus())){
                        if(chapterInfoData.getData()!=null){
                            ArrayList<NoteChapterInfo> arrayList = chapterInfoData.getData();
                            if(arrayList.size()>0){
                                listChapterInfo.clear();
                                listChapterInfo.addAll(arrayList);
                                for(int i=0;i<listChapterInfo.size();i++){
                                    NoteChapterInfo info = listChapterInfo.get(i);
                                    if(info!=null&&chapterId.equals(info.getId())){
                                        curChapterInfo = info;
                                    }
                                }
                                setChapterDataMethod();
                            }
                        }
                    }else{
                        NetUtils.onErrorRemind(activity, result, "", null);
                    }
                    break;
                case TASK_TAG_ADD_NOTE:
                case TASK_TAG_EDIT_NOTE:
                    try{
                        baseInfoData = gson.fromJson(result,BaseInfoData.class);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    if(baseInfoData!=null&& "Y".equals(baseInfoData.getStatus())){
                        isNoteDetailChanged = true;
                        if(!isAutoSaveFlag){
                            String msg = baseInfoData.getMsg();
                            // A server message of two characters or fewer, or none at all, is
                            // replaced by the default tip string.
                            if(Utils.isNull(msg) || msg.length() <=2){
                                CustomApp.app.customToast(activity.getResources().getString(R.string.notes_mine_notes_view_tip));
                            }else {
                                CustomApp.app.customToast(msg);
                            }


                            // The note list refresh broadcast is sent only for public notes.
                            if(stateFlagValue ==0){
                                Intent intent = new Intent("com.obvalio.moxueyuan.action.my_note_list_refresh");
                                activity.sendBroadcast(intent);
                            }
                            dismissMethod();
                        }
                    }else{
                        NetUtils.onErrorRemind(activity, result, "", null);
                    }
                    // The tip shows "saved" after any response with a body, success or not. After
                    // 1.5 s, the handler hides it and resets its text.
                    if(vAutoSaveTipTxt!=null&&vAutoSaveTipTxt.isShown()){
                        vAutoSaveTipTxt.setText(getString(R.string.save_success_str));
                        customHandler.sendEmptyMessageDelayed(CODE_AUTO_SAVE_SUCCESS,1500);
                    }

                    break;
                case TASK_TAG_GET_NOTE_DETAIL:
                case TASK_TAG_GET_NOTE_DETAIL_BY_CHAPTER_ID:
                    try{
                        noteDetailInfoData = gson.fromJson(result,NoteDetailInfoData.class);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    if(noteDetailInfoData!=null&& "Y".equals(noteDetailInfoData.getStatus())){
                        noteDetailInfo = noteDetailInfoData.getData();
                        if(noteDetailInfo!=null&&!Utils.isNull(noteDetailInfo.getId())){
                            // Adopting the server's id makes later saves edit this note; chapterId
                            // follows the note's own chapter.
                            noteId = noteDetailInfo.getId();
                            chapterId = noteDetailInfo.getChapter_id();
                            if(!Utils.isNull(chapterId)&&(curChapterInfo==null||!chapterId.equals(curChapterInfo.getId()))){
                                if(listChapterInfo!=null&&listChapterInfo.size()>0){
                                    for(int i=0;i<listChapterInfo.size();i++){
                                        NoteChapterInfo info = listChapterInfo.get(i);
                                        if(info!=null&&chapterId.equals(info.getId())){
                                            curChapterInfo = info;
                                            break;
                                        }
                                    }
                                }
                            }
                            vChapterNameTxt.setText(noteDetailInfo.getTitle());
                            String htmlContent = noteDetailInfo.getContent();
                            if (!Utils.isNull(htmlContent)) {
                                // &amp; is decoded after &lt; and &gt;, so "&amp;lt;" becomes
                                // "&lt;" rather than "<".
                                htmlContent = htmlContent.replace("&lt;", "<");
                                htmlContent = htmlContent.replace("&gt;", ">");
                                htmlContent = htmlContent.replace("&amp;", "&");
                                htmlContent = htmlContent.replace("&apos;", "'");
                                htmlContent = htmlContent.replace("&quot;", "\"");
                            } else {
                                htmlContent = "";
                            }
                            richEditor.setHtml(htmlContent);
                            // Flag handlers are attached 100 ms later, after setHtml has loaded
                            // the new content into the page.
                            richEditor.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    addFlagButtonClickListener();
                                }
                            },100);
                            int reviewStatus = Utils.parseInt(noteDetailInfo.getReview_status());
                            // Statuses 1 and 3 make the note read-only. Input is disabled by a
                            // message at 110 ms, after the 100 ms flag hook. The toggle and save
                            // are hidden, and the state is shown as public.
                            if(reviewStatus==1||reviewStatus==3){
                                customHandler.sendEmptyMessageDelayed(CODE_SET_IS_ONLY_VIEW_SATE,110);
                                vOpenOrPrivateControlBtnLayout.setVisibility(View.GONE);
                                vSaveTxt.setVisibility(View.GONE);
                                stateFlagValue = 0;
                                vOpenNoteTxt.setText(getString(R.string.notes_open_str));
                                vOpenNoteTxt.setTextColor(getResources().getColor(R.color.bg_pink));
                                vOpenOrPrivateFlagImg.setImageDrawable(noteOpenDrawableIcon);
                            }else {
                                // Any other status shows the note as private. A set app-wide
                                // currentNoteIsPrivate is consumed here, suppressing the status 0
                                // toast once.
                                stateFlagValue = 1;
                                vOpenNoteTxt.setText(getString(R.string.note_private_label));
                                vOpenNoteTxt.setTextColor(getResources().getColor(R.color.text_gray_liu));
                                vOpenOrPrivateFlagImg.setImageDrawable(noteOneSelfDrawableIcon);
                                if (CustomApp.app.currentNoteIsPrivate) {
                                    CustomApp.app.currentNoteIsPrivate = false;
                                }else {
                                    if (reviewStatus == 0 ) {
                                        CustomApp.app.customToast(activity.getResources().getString(R.string.note_change_private_tip));
                                    }
                                }
                            }
                        }
                    }else{
                        // On failure, noteId is cleared so the next save adds a new note. Any
                        // leftover HTML is cleared so the previous chapter's text is not saved
                        // under this one.
                        if(!Utils.isNull(noteId)){
                            noteId = "";
                        }
                        if(richEditor!=null){
                            if(!Utils.isNull(richEditor.getHtml())){
                                richEditor.setHtml("");
                            }
                        }
                        NetUtils.onErrorRemind(activity, result, "", null);
                    }
                    // Runs for success and failure alike. When a chapter is current, its title
                    // replaces the note title set above.
                    setChapterDataMethod();
                    break;
                case TASK_TAG_UPLOAD_IMG: //上传截图
                    try{
                        uploadImgInfoData = gson.fromJson(result,NoteUploadImgInfoData.class);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    if(uploadImgInfoData!=null&&"Y".equals(uploadImgInfoData.getStatus())){
                        if(uploadImgInfoData.getData()!=null&&richEditor!=null){
                            if(listVideoShortPath.size()>0){
                                //表示已经上传成功
                                String imgPath = uploadImgInfoData.getData().getUrl();
                                if(mSoftKeyboardTopPopupWindow!=null){
                                    mSoftKeyboardTopPopupWindow.insertSnapshotImgMethod(imgPath);
                                }
                                Utils.deleteFile(listVideoShortPath.get(listVideoShortPath.size()-1));
                                listVideoShortPath.clear();
                            }
                        }
                        if(!isAutoSaveFlag){
                            saveCourseNoteMethod();
                        }
                    }else{
                        NetUtils.onErrorRemind(activity, result, "", null);
                    }
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * 添加时间 图片打点成功 返回
     *
     * @param isSuccess
     */
    @Override
    public void onAddTimeOrPageFlagSuccessListener(boolean isSuccess) {
        addFlagButtonClickListener();
    }

    private void showKeyboardTopPopupWindow(int x, int y) {
        // A toolbar already showing is only moved, which avoids stacking a second window on
        // repeated height callbacks.
        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow.isShowing()) {
            updateKeyboardTopPopupWindow(x, y);
            return;
        }
        if (mSoftKeyboardTopPopupWindow == null) {
            // Created once and reused. Being non-focusable, it leaves input focus and the keyboard
            // with the editor.
            mSoftKeyboardTopPopupWindow = new EditToolPopWindow(activity, richEditor, mContainer, this,this);
            mSoftKeyboardTopPopupWindow.setTouchable(true);
            mSoftKeyboardTopPopupWindow.setOutsideTouchable(false);
            mSoftKeyboardTopPopupWindow.setFocusable(false);
            mSoftKeyboardTopPopupWindow.getvFlagCloseImg().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The close image acts only while the keyboard is up; it dismisses the toolbar
                    // and then hides the keyboard.
                    if(mIsSoftKeyBoardShowing){
                        closePopupWindow();
                        if(mSoftKeyboardTopPopupWindow!=null){
                            mSoftKeyboardTopPopupWindow.closeKeyBoard();
                        }
                    }
                }
            });
        }
        // The media type is refreshed on every show, because the chapter may have changed since
        // the toolbar was created.
        if(curChapterInfo!=null){
            mSoftKeyboardTopPopupWindow.setMediaType(Utils.parseInt(curChapterInfo.getMediatype()), curChapterInfo.getId());
        }
        mSoftKeyboardTopPopupWindow.showAtLocation(mContainer, Gravity.BOTTOM, x, y);
    }

    private void updateKeyboardTopPopupWindow(int x, int y) {
        // Moves the toolbar while keeping its current size.
        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow.isShowing()) {
            mSoftKeyboardTopPopupWindow.update(x, y, mSoftKeyboardTopPopupWindow.getWidth(), mSoftKeyboardTopPopupWindow.getHeight());
        }
    }

    private void closePopupWindow() {
        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow.isShowing()) {
            mSoftKeyboardTopPopupWindow.dismiss();
        }
    }

    /**
     * Only the newest snapshot is sent, Base64-encoded through Utils.bmpToStringSheQu. If the
     * encoding is empty or throws IOException, no request is made, so a manual save stops here.
     */
    private void callUploadSnapshotImgNetwork(){
        int keyId = listVideoShortPath.size()-1;
        String base64Img = null;
        Call<ResponseBody> call;
        try {
            base64Img = Utils.bmpToStringSheQu(listVideoShortPath.get(keyId));
            if(!Utils.isNull(base64Img)){
                call = CustomApp.app.appApiInterface.getCourseNoteUploadImg(AppApiParamsCreator.getCourseNoteUploadImgParams(activity, CustomApp.app.userid,base64Img));
                apiExecutor.async(TASK_TAG_UPLOAD_IMG,call,"",this);
            }
        }catch (IOException e){
            e.printStackTrace();
        }
    }

    private void callAddNoteNetwork(){
        // Without a current chapter, nothing is sent and no message is shown.
        if(curChapterInfo!=null){
            setSummaryContentMethod();

            content = richEditor.getHtml();
            // The count comes from setSummaryContentMethod above, so 1001 stripped characters
            // block the save with the limit toast.
            if(wordNum >1000){
                CustomApp.app.customToast(activity.getResources().getString(R.string.note_max_word_num_tip_str));
                return;
            }
            String chapterId = curChapterInfo.getId();
            // The chapter title sent is whatever the name view shows, which the detail and chapter
            // handlers overwrite.
            String chapterTitle = vChapterNameTxt.getText().toString();
            Call<ResponseBody> call = CustomApp.app.appApiInterface.getCourseNoteAddNote(AppApiParamsCreator.getCourseNoteAddNoteParams(activity,CustomApp.app.userid,courseId,chapterId,""+wordNum,summary,content,chapterTitle,String.valueOf(stateFlagValue)));
            // An empty notice keeps auto saves silent; a manual save shows the loading text.
            String notice = !isAutoSaveFlag ? getString(R.string.com_loading) : "";
            apiExecutor.async(TASK_TAG_ADD_NOTE,call,notice,StartTakeNotesDialogFragment.this);
        }
    }

    private void callEditNoteNetwork(){
        // Same checks and limit as callAddNoteNetwork, but it also sends noteId so the server
        // updates that note.
        if(curChapterInfo!=null){
            setSummaryContentMethod();

            content = richEditor.getHtml();
            if(wordNum >1000){
                CustomApp.app.customToast(activity.getResources().getString(R.string.note_max_word_num_tip_str));
                return;
            }

            String chapterId = curChapterInfo.getId();
            String chapterTitle = vChapterNameTxt.getText().toString();
            Call<ResponseBody> call = CustomApp.app.appApiInterface.getCourseNoteEditNote(AppApiParamsCreator.getCourseNoteEditNoteParams(activity,CustomApp.app.userid,courseId,chapterId,noteId,""+wordNum,summary,content,chapterTitle,String.valueOf(stateFlagValue)));
            String notice = !isAutoSaveFlag ? getString(R.string.com_loading) : "";
            apiExecutor.async(TASK_TAG_EDIT_NOTE,call,notice,StartTakeNotesDialogFragment.this);
        }
    }

    private void callNoteDetailNetwork(){
        // Shows the loading text by resource id; the response arrives under
        // TASK_TAG_GET_NOTE_DETAIL.
        Call<ResponseBody> call = CustomApp.app.appApiInterface.getCourseNoteDetail(AppApiParamsCreator.getCourseNoteDetailParams(activity,CustomApp.app.userid,noteId));
        apiExecutor.async(TASK_TAG_GET_NOTE_DETAIL,call,R.string.com_loading,StartTakeNotesDialogFragment.this);
    }

    private void callNoteDetailByChapterIdNetwork(){
        //通过章节Id读取所在章节的课程笔记
        Call<ResponseBody> call = CustomApp.app.appApiInterface.getCourseNoteChapterNoteDetail(AppApiParamsCreator.getCourseNoteChapterNoteDetailParams(activity,CustomApp.app.userid,courseId,chapterId));
        apiExecutor.async(TASK_TAG_GET_NOTE_DETAIL_BY_CHAPTER_ID,call,R.string.com_loading,StartTakeNotesDialogFragment.this);
    }

    /**
     * Script and style blocks are removed with their contents first, then every remaining tag.
     * "<p>Hi <b>there</b></p>" becomes "Hi there". Entities stay encoded, so "&amp;" counts as
     * five characters.
     */
    private String striphtml(String htmlStr){
        String regEx_script = "<script[^>]*?>[\\s\\S]*?<\\/script>";
        String regEx_style = "<style[^>]*?>[\\s\\S]*?<\\/style>";
        String regEx_html = "<[^>]+>";
        Pattern p_script = Pattern.compile(regEx_script,Pattern.CASE_INSENSITIVE);
        Matcher m_script = p_script.matcher(htmlStr);
        htmlStr = m_script.replaceAll("");//过滤script标签

        Pattern p_style = Pattern.compile(regEx_style,Pattern.CASE_INSENSITIVE);
        Matcher m_style = p_style.matcher(htmlStr);
        htmlStr = m_style.replaceAll("");//过滤style标签

        Pattern p_html = Pattern.compile(regEx_html,Pattern.CASE_INSENSITIVE);
        Matcher m_htmal = p_html.matcher(htmlStr);
        htmlStr = m_htmal.replaceAll("");//过滤html标签

        return htmlStr.trim();
    }

    @Override
    public void handleCustomMessage(Message msg) {
        switch (msg.what){
            case CODE_AUTO_SAVE_SUCCESS:
                // The text is reset only while added, because getString throws on a fragment that
                // is not attached.
                vAutoSaveTipTxt.setVisibility(View.GONE);
                if(isAdded()){
                    vAutoSaveTipTxt.setText(getString(R.string.auto_save_note_tip));
                }
                break;
            case CODE_AUTO_SAVE_START_CALL_NETWORK:
                // Starts a save with whatever isAutoSaveFlag currently holds.
                startSaveNote();
                break;
            case CODE_SET_IS_ONLY_VIEW_SATE:
                // Sent 110 ms after a read-only detail loads, so input is disabled after the
                // content and flag hook are set.
                richEditor.setInputEnabled(false);
                break;
            default:
                break;
        }
    }

    //判断键盘是否显示
    private boolean isSoftShowing() {
        //获取当前屏幕的高度
        int screenHeight = this.activity.getWindow().getDecorView().getHeight();
        //获取当前的可视区域
        Rect rect = new Rect();
        // Without a root view, the rect stays empty with bottom 0, so any positive decor height
        // reports the keyboard as shown.
        if(heightProvider!=null&&heightProvider.getRootView()!=null){
            heightProvider.getRootView().getWindowVisibleDisplayFrame(rect);
        }
        // With a decor height of 2000, the limit is 1600; a visible bottom of 1200 counts as
        // shown, and 2000 does not.
        return screenHeight * 4 / 5 > rect.bottom;
    }

    /**
     * Accepts "mm:ss" or "hh:mm:ss": "01:02:03" gives 3723 and "5:30" gives 330. Any other shape,
     * or an empty string, gives 0.
     */
    private int getTimeFlagByStr(String str) {
        int totalSecond = 0;
        if (!Utils.isNull(str)) {
            int hour = 0, minute = 0, second = 0;
            String[] strArray = str.split(":");
            if(strArray.length ==2){
                minute = Utils.parseInt(strArray[0]);
                second = Utils.parseInt(strArray[1]);
            }else if(strArray.length==3){
                hour = Utils.parseInt(strArray[0]);
                minute = Utils.parseInt(strArray[1]);
                second = Utils.parseInt(strArray[2]);
            }
            totalSecond = hour*3600 + minute*60 + second;
        }
        return totalSecond;
    }

    //设置文本总字数和摘要
    private void setSummaryContentMethod(){
        // Both values are reset first, so empty or tag-only HTML saves with 0 words and an empty
        // summary.
        if(richEditor!=null){
            wordNum = 0;
            summary = "";
            String text = richEditor.getHtml();
            if(!Utils.isNull(text)){
                String content = striphtml(text);
                if(!Utils.isNull(content)){
                    wordNum = content.length();
                    // Text longer than 18 characters becomes its first 18 plus "...". A
                    // 20-character note gives an 18-character summary followed by "...".
                    if(content.length()>18){
                        summary = content.substring(0,18)+"...";
                    }else{
                        summary = content;
                    }
                }
            }
        }
    }

    /**
     * Exposed to the page as markPointListener. openImage receives a flag element's value
     * attribute when that element is tapped.
     */
    public class CustomJavascriptInterface {
        private Context context;

        CustomJavascriptInterface(Context c) {
            context = c;
        }

        @JavascriptInterface
        public void openImage(String value) {
            Logger.i("点击测试", ""+value);
            if(!Utils.isNull(value)) {
                int mediaFileType = 0;
                // The current chapter's media type is used first; when it is missing or 0, the
                // host activity's chapter supplies it.
                if(curChapterInfo!=null&&!Utils.isNull(curChapterInfo.getMediatype())){
                    mediaFileType = Utils.parseInt(curChapterInfo.getMediatype());
                }
                if(mediaFileType==0){
                    if(activity instanceof CourseDetailActivity){
                        mediaFileType = Utils.parseInt(((CourseDetailActivity)activity).getChapterInfo().getMediatype());
                    }else if(activity instanceof  CourseImgsListActivity){
                        mediaFileType = Utils.parseInt(((CourseImgsListActivity)activity).getChapterInfo().getMediatype());
                    }else if(activity instanceof CourseWebActivity){
                        mediaFileType = Utils.parseInt(((CourseWebActivity)activity).getChapterInfo().getMediatype());
                    }
                }
                // For types 1 and 7, the value is a time string turned into seconds, and only
                // CourseDetailActivity acts on it.
                if(mediaFileType==1||mediaFileType==7){
                    //显示时间
                    int timeValue = getTimeFlagByStr(value);
                    if(activity instanceof CourseDetailActivity){
                        ((CourseDetailActivity) activity).playVideoCustomTime(curChapterInfo!=null?curChapterInfo.getId():chapterId,mediaFileType,timeValue);
                    }
                }else if(mediaFileType==3||mediaFileType==5||mediaFileType==6||mediaFileType==11){
                    int flagValue = Utils.parseInt(value);
                    if(flagValue>=1){
                        if(activity instanceof CourseImgsListActivity){
                            ((CourseImgsListActivity) activity).playCustomIndexPage(flagValue,true);
                        }else if(activity instanceof CourseDetailActivity){
                            // The detail host receives the page zero-based: a value of "4" plays
                            // index 3.
                            CustomApp.app.noteId = noteId;
                            ((CourseDetailActivity)activity).playVideoCustomTime(curChapterInfo!=null?curChapterInfo.getId():chapterId,mediaFileType, flagValue-1);
                        }
                    }
                }

                // After a jump, the keyboard is hidden when it appears shown.
                if(isSoftShowing() && mSoftKeyboardTopPopupWindow != null){
                    mSoftKeyboardTopPopupWindow.closeKeyBoard();
                }
            }
        }
    }

    private void setChapterDataMethod(){
        if(curChapterInfo!=null){
            // Also recomputes selectIndex, so a chapter matched by either handler preselects
            // correctly in the picker.
            selectIndex = Utils.parseInt(curChapterInfo.getLocation())-1;
            try {
                // substring(0,3) throws for titles shorter than three characters. The catch leaves
                // the short label unchanged, while the full name below is still set.
                vChapterSelectTxt.setText(curChapterInfo.getTitle().substring(0,3));
            }catch (Exception e){
                e.printStackTrace();
            }
            vChapterNameTxt.setText(curChapterInfo.getTitle());
        }
    }

    private void callNoteChapterListNetwork(){
        String userId = "";
        // A missing user id is sent as "".
        if(!Utils.isNull(CustomApp.app.userid)){
            userId = CustomApp.app.userid;
        }
        Call<ResponseBody> call = CustomApp.app.appApiInterface.getCourseNoteChapterListData(AppApiParamsCreator.getCourseNoteChapterListDataParams(activity, userId, courseId,"1"));
        apiExecutor.async(TASK_TAG_GET_COURSE_CHAPTER_LIST,call,"",StartTakeNotesDialogFragment.this);
    }

    protected void addFlagButtonClickListener() {
        // Finds every element with class note_flag_img and gives it a click handler that passes
        // its value attribute to openImage.
        richEditor.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByClassName('note_flag_img'); " +
                "for (var i = 0; i < objs.length; i++) {"
                + "if (objs[i].getAttribute('onclick') == null) {"
                + "objs[i].onclick = function() { "
                + "window.markPointListener.openImage(this.getAttribute('value'));};"
                + "}" + "}" + "})()");
    }

    /**
     * Public so hosts can call it; it refreshes the host's note list only after a successful add
     * or edit in this panel.
     */
    public void isNeedRefreshMethod(){
        if(isNoteDetailChanged){
            if(activity instanceof CourseDetailActivity){
                ((CourseDetailActivity)activity).courseNoteListRefreshMethod();
            }else if(activity instanceof CourseImgsListActivity){
                ((CourseImgsListActivity)activity ).courseNoteListRefreshMethod();
            }else if(activity instanceof CourseWebActivity){
                ((CourseWebActivity)activity ).courseNoteListRefreshMethod();
            }
        }
    }

    public void closeMethod(){
        // Read-only panels close at once with no prompt.
        if (isOnlyView){
            dismissMethod();
        }else{
            // The prompt is built once and reused, so its message is chosen from noteDetailInfo at
            // first close only. Review status "2" gets the rejection text.
            if(closeAlertDialog==null){
                closeAlertDialog = new TrainTwoInchPhotoDialog(activity,new DialogTrainTwoInchPhotoOkListener() {
                    @Override
                    public void onOkBtnClick() {
                        isAutoSaveFlag = false;
                        startSaveNote();
                    }
                });
                closeAlertDialog.setCancelListener(new DialogTrainTwoInchPhotoOkListener() {
                    @Override
                    public void onOkBtnClick() {
                        // Cancel closes without saving.
                        dismissMethod();
                    }
                });
                closeAlertDialog.showCloseBtnLayoutMethod();
                closeAlertDialog.setOkBtnText(activity.getString(R.string.release_conference));
                closeAlertDialog.setCancelBtnText(activity.getString(R.string.note_close_tip_give_up_edit));
                closeAlertDialog.setTitleText(activity.getString(R.string.reminder));
                String alertTipStr = activity.getString(R.string.note_close_tip_str);
                if(noteDetailInfo!=null&&"2".equals(noteDetailInfo.getReview_status())){ //审核不通过
                    alertTipStr = activity.getString(R.string.note_change_reject_state_tip);
                }
                closeAlertDialog.setMessageText(alertTipStr);
            }
            closeAlertDialog.show();
        }
    }

    //关闭当前面板
    private void dismissMethod(){
        // The keyboard is hidden first. The host activity then hides this fragment, because the
        // fragment does not remove itself.
        if(isSoftShowing()){
            if(mSoftKeyboardTopPopupWindow!=null){
                mSoftKeyboardTopPopupWindow.closeKeyBoard();
            }
        }
        // Editable panels ask the host to refresh its note list when a save succeeded.
        if (!isOnlyView) {
            isNeedRefreshMethod();
        }
        // CourseDetailActivity also hides its note detail fragment.
        if(activity instanceof CourseDetailActivity){
            ((CourseDetailActivity)activity).toggleShowAndHideStartTakeNoteFragment(false);
            ((CourseDetailActivity)activity).toggleShowAndHideNoteDetailFragment(false);
        }else if(activity instanceof CourseImgsListActivity){
            ((CourseImgsListActivity)activity).toggleShowAndHideStartTakeNoteFragment(false);
        }else if(activity instanceof CourseWebActivity){
            ((CourseWebActivity)activity).toggleShowAndHideStartTakeNoteFragment(false);
        }
    }

    public void takeImageOnClickMethod(){
        // Does nothing until the keyboard has first shown and created the toolbar.
        if(mSoftKeyboardTopPopupWindow!=null){
            mSoftKeyboardTopPopupWindow.takeImageOnClickMethod();
        }
    }

    public void closePopupWindowForce() {
        // Unlike closePopupWindow, this dismisses without checking isShowing, after
        // setParentViewHide.
        if (mSoftKeyboardTopPopupWindow != null) {
            mSoftKeyboardTopPopupWindow.setParentViewHide();
            mSoftKeyboardTopPopupWindow.dismiss();
        }
    }

}
