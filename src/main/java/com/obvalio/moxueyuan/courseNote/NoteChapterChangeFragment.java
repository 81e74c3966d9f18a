/*
 * Full-screen dialog anchored to the bottom that lists one course's chapters and lets the user
 * pick one. newInstance stores the activity and the callback in fields and puts courseId and the
 * selected index in the arguments. onCreateView reads those arguments, then initViews builds the
 * adapter and starts the asynchronous chapter request, whose response onNetAPISuccess appends to
 * listChapterInfo. Tapping a row rebuilds the adapter with the new selection, passes the chosen
 * chapter to the callback and dismisses the dialog.
 */
package com.obvalio.moxueyuan.courseNote;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;

import com.obvalio.moxueyuan.CommonBaseDialogFragment;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.NoteChapterInfo;
import com.obvalio.moxueyuan.infoData.NoteChapterInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NoteChapterChangeFragment extends CommonBaseDialogFragment implements OnNetAPIListener {

    /**
     * Set by newInstance, or by onAttach from the attached context when still null, e.g. after
     * recreation, when only the arguments survive.
     */
    private Activity activity;
    //视图
    private ListView vChapterListView;
    private ImageView vCloseImg;
    //数据
    private int selectIndex;
    private String courseId;
    //适配器
    private NoteChapterSelectAdapter noteChapterSelectAdapter;
    private ArrayList<NoteChapterInfo> listChapterInfo = new ArrayList<>();

    /**
     * 网络请求数据
     */
    private Gson gson;
    private NetAPIExecutor apiExecutor;
    private final int TASK_TAG_GET_COURSE_CHAPTER_LIST = 5;//获取课程章节列表

    /**
     * 选择回调
     */
    private OnChapterSelectInterface chapterSelectInterface;

    /**
     * 获取对象生成
     * @param activity
     * @param selectInterface
     * @param courseId
     * @param selectIndex
     * @return
     */
    public static NoteChapterChangeFragment newInstance(Activity activity, OnChapterSelectInterface selectInterface, String courseId, int selectIndex){
        NoteChapterChangeFragment noteChapterChangeFragment = new NoteChapterChangeFragment();
        noteChapterChangeFragment.activity = activity;
        noteChapterChangeFragment.chapterSelectInterface = selectInterface;
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        bundle.putInt("selectIndex", selectIndex);
        noteChapterChangeFragment.setArguments(bundle);
        return noteChapterChangeFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (activity == null){
            if (context instanceof Activity){
                activity = (Activity) context;
            }
        }
    }

    private void receiveArgs(){
        if (getArguments() != null){
            selectIndex = getArguments().getInt("selectIndex", 0);
            courseId = getArguments().getString("courseId");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen theme with no title bar; onStart then sizes and positions the window.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);  //此处可以设置dialog显示的位置
                if (getActivity() != null) {
                    window.setLayout(Tooklkit.getWidth(getActivity()), Tooklkit.getHeight(getActivity())); //设置窗口宽高为屏幕宽高
                }
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));   //设置window背景
                window.setWindowAnimations(R.style.CustomDialogAnimRight);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState, R.layout.activity_note_chapter_change,
                Tooklkit.getWidth(getActivity()), Tooklkit.getHeight(getActivity()));
        // Read before initViews, because the adapter needs selectIndex and the request needs
        // courseId.
        receiveArgs();
        apiExecutor = NetAPIExecutor.newInstance(activity);
        gson = new Gson();
        // When the base class returns no view, no views are bound and no request is sent.
        if (v != null) {
            //初始化控件
            initViews(v);
        }
        return v;
    }

    /**
     * 初始化控件
     * @param v
     */
    private void initViews(View v){
        //视图
        vChapterListView = (ListView)v.findViewById(R.id.note_chapter_change_list_view);
        vCloseImg = (ImageView)v.findViewById(R.id.note_chapter_change_close_img);
        //适配器添加
        noteChapterSelectAdapter = new NoteChapterSelectAdapter(activity, listChapterInfo, selectIndex);
        vChapterListView.setAdapter(noteChapterSelectAdapter);
        //点击事件
        vChapterListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectIndex = position;
                // setAdapter scrolls back to the top, so the first visible row is saved here and
                // restored with setSelection.
                int firstVisible = vChapterListView.getFirstVisiblePosition();
                // A new adapter is built because the selected index is passed only through the
                // constructor.
                noteChapterSelectAdapter = new NoteChapterSelectAdapter(activity, listChapterInfo, selectIndex);
                vChapterListView.setAdapter(noteChapterSelectAdapter);
                vChapterListView.setSelection(firstVisible);
                if (chapterSelectInterface != null){
                    chapterSelectInterface.chapterSelect(listChapterInfo.get(position));
                    dismiss();
                }
            }
        });
        vCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //网络请求
        callNoteChapterListNetwork();
    }

    private boolean canShow(){
        // Guards show against adding a fragment that is already added, visible or being removed,
        // since adding it twice throws IllegalStateException.
        return  !isAdded() && !isVisible() && !isRemoving();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (canShow()) {
            super.show(manager, tag);
        }
    }

    /**
     * 获取课程章节列表 数据
     */
    private void callNoteChapterListNetwork(){
        // Sends an empty user id when the app has none.
        String userid = "";
        if (!Utils.isNull(CustomApp.app.userid)){
            userid = CustomApp.app.userid;
        }
        Call<ResponseBody> call = CustomApp.app.appApiInterface.getCourseNoteChapterListData(AppApiParamsCreator.
                getCourseNoteChapterListDataParams(activity, userid, courseId, "1"));
        apiExecutor.async(TASK_TAG_GET_COURSE_CHAPTER_LIST, call, "",this);
    }

    @Override
    public void onNetAPISuccess(String json, int tag) {
        if (!Utils.isNull(json)) {
            NoteChapterInfoData baseInfoData = null;
            switch (tag) {
                case TASK_TAG_GET_COURSE_CHAPTER_LIST://获取笔记章节
                    try {
                        baseInfoData = gson.fromJson(json, NoteChapterInfoData.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (baseInfoData != null) {
                        // Any parse failure or status other than "Y" is ignored and the list stays
                        // empty.
                        if ("Y".equals(baseInfoData.getStatus())) {
                            String tip = baseInfoData.getTip();
                            if(baseInfoData.getData()!=null) {
                                ArrayList<NoteChapterInfo> chapterInfos = baseInfoData.getData();
                                if(chapterInfos!=null && chapterInfos.size()>0){
                                    // Appends rather than replaces, so the list holds one response
                                    // only as long as the request runs once per created view.
                                    listChapterInfo.addAll(chapterInfos);
                                    noteChapterSelectAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                    break;
            }
        }
    }
}
