/*
 * Shows a course's chapter catalogue in a bottom-anchored dialog, either as a flat chapter list or
 * as stages that group chapters, and can switch into a mode for picking chapters to download.
 * Course data arrives as JSON in the fragment arguments and is parsed in onCreateView. Whenever
 * onStart runs with a dialog, updateUI rebuilds the adapters from it. The host's refresh calls
 * replace chapter lists and write the JSON back into the arguments. hasChapterValue (2 for staged)
 * decides which list view and adapter every method touches. Download mode is set by the
 * four-argument show before showing and cleared on dismiss; it ends in startDownloadMethod, after
 * a storage permission request below Android 13.
 */
package com.obvalio.moxueyuan.course;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obvalio.moxueyuan.CommonBaseDialogFragment;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.ChapterInfo;
import com.obvalio.moxueyuan.info.CourseChapterStageInfo;
import com.obvalio.moxueyuan.info.CourseInfo;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * A single onClick handles the close button and the three buttons of the download bar; all four
 * are registered in initViews.
 */
public class CourseDetailChapterDialog extends CommonBaseDialogFragment implements View.OnClickListener {

    private TextView tvChapterCounts;
    private ExpandableListView expandableListView;
    /**
     * Dialog height in pixels, read from the arguments and passed to both the base onCreateView
     * and Window.setLayout; it is 0 when the argument is missing.
     */
    private int showHeight;
    private Activity activity;
    private CourseInfo courseInfo;
    private ListView lvChapterList;
    /**
     * Points at the list handed to the flat adapter in updateUI; refreshCourseChapterListAdapter
     * edits it in place and then notifies the adapter.
     */
    private ArrayList<ChapterInfo> listChapter;
    /**
     * Stage list handed to the staged adapter in updateUI; a refresh replaces one stage's chapters
     * inside it, found by group index.
     */
    private ArrayList<CourseChapterStageInfo> listStage;
    /**
     * True while the dialog is open for download selection; it is set by the four-argument show
     * and reset in onDismiss.
     */
    private boolean isDownloadPage;
    private View vDowLoad;
    private TextView tvDownloadBack;//取消下载
    private TextView tvDownloadSelectAll;//全选
    private TextView tvDownloadStart;//一键下载
    /**
     * Chapter id passed to whichever adapter is built, so it can mark the current chapter.
     */
    private String defaultChapterId;
    private CourseDetailChapterListAdapter.OnChapterItemClickListener onChapterItemClickListener;
    private CourseDetailChapterListAdapter adapterChapterList;
    private CourseDetailStageExpandableListViewAdapter courseStageAdapter;
    private CourseTools courseTools;

    private PermissionUtils permissionUtils;
    private List<String> permissionsOfSDCard;

    /**
     * Stays 1 (flat) until course info is parsed; only the value 2 selects the staged layout, and
     * every other value takes the flat branches.
     */
    private int hasChapterValue = 1;  //课程章节结构 2-分阶段章节

    public void setOnChapterItemClickListener(CourseDetailChapterListAdapter.OnChapterItemClickListener onChapterItemClickListener) {
        this.onChapterItemClickListener = onChapterItemClickListener;
    }

    /**
     * When Utils.isNull reports courseStr as empty, no "courseStr" key is stored, so receiveArgs
     * leaves courseInfo null and no adapter is ever built.
     */
    public static CourseDetailChapterDialog newInstance(String courseStr, int height) {
        CourseDetailChapterDialog fragment = new CourseDetailChapterDialog();
        Bundle args = new Bundle();
        if (!Utils.isNull(courseStr)) {
            args.putString("courseStr", courseStr);
        }
        args.putInt("showHeight", height);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Malformed JSON is only logged and leaves courseInfo unchanged. hasChapterValue is recomputed
     * only when a course object exists.
     */
    private void receiveArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String courseStr = bundle.getString("courseStr");
            if (!Utils.isNull(courseStr)) {
                try {
                    Gson gson = new Gson();
                    courseInfo = gson.fromJson(courseStr, CourseInfo.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
            // Bundle.getInt yields 0 when the key is absent.
            showHeight = bundle.getInt("showHeight");
            if (courseInfo != null) {
                hasChapterValue = Utils.parseInt(courseInfo.getHasChapter());
            }
        }
    }

    /**
     * Replaces courseInfo and rebuilds both the adapter and the download bar through updateUI. It
     * does not recompute hasChapterValue, and it does not rewrite the arguments.
     */
    public void refreshCourseInfoData(String courseStr) {
        if (!Utils.isNull(courseStr)) {
            try {
                Gson gson = new Gson();
                courseInfo = gson.fromJson(courseStr, CourseInfo.class);
                if(courseInfo != null) updateUI();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the chapters of one stage, or of the whole flat list, keeps the course object in
     * step, and then serializes it back into the arguments. In the staged case, groupPosition must
     * be a valid index into listStage. For example, groupPosition 1 with three chapters empties
     * stage 1, refills it with those three and leaves the other stages as they are.
     */
    public void refreshCourseChapterListAdapter(ArrayList<ChapterInfo> list, String isBuy, int groupPosition) {
        if (courseInfo == null) return;
        // Re-read here so that the branch follows the latest course object rather than the value
        // from view creation.
        hasChapterValue = Utils.parseInt(courseInfo.getHasChapter());
        if (hasChapterValue == 2) {
            if (courseStageAdapter != null) {
                if (list != null) {
                    listStage.get(groupPosition).getList().clear();
                    listStage.get(groupPosition).getList().addAll(list);
                    courseInfo.setStagelist(listStage);
                    courseInfo.setIsBuy(isBuy);
                    courseStageAdapter.notifyDataSetChanged();
                }
            }
        } else {
            if (adapterChapterList != null) {
                if (list != null && listChapter != null) {
                    listChapter.clear();
                    listChapter.addAll(list);
                    courseInfo.setChapterlist(list);
                    courseInfo.setIsBuy(isBuy);
                    adapterChapterList.notifyDataSetChanged();
                }
            }
        }
        // Writes the updated course back into the arguments, so a recreated fragment parses
        // current data in receiveArgs.
        Bundle bundle = new Bundle();
        Gson gson = new Gson();//同步更新arguments
        String courseInfoStr = gson.toJson(courseInfo);
        if (!Utils.isNull(courseInfoStr)) {
            bundle.putString("courseStr", courseInfoStr);
        }
        bundle.putInt("showHeight", showHeight);
        // setArguments is only used when no arguments exist. Otherwise the existing Bundle is
        // emptied and refilled in place, because the fragment may already be attached.
        if (getArguments() == null) {
            setArguments(bundle);
        } else {
            getArguments().clear();
            getArguments().putAll(bundle);
        }
    }

    /**
     * Showing is allowed only when the fragment is not added, not visible and not being removed.
     * This keeps a second show from adding the same fragment twice.
     */
    private boolean canShow() {
        return !isAdded() && !isVisible() && !isRemoving();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (canShow()) {
            try {
                // Any exception from the remove commit is only logged, and the show still goes
                // ahead.
                manager.beginTransaction().remove(this).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.show(manager, tag);
        }
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        if (canShow()) {
            try {
                transaction.remove(this).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return super.show(transaction, tag);
        }
        // -1 stands in for a back-stack id when the dialog cannot be shown.
        return -1;
    }

    /**
     * 显示目录页
     *
     * @param manager
     * @param tag
     * @param chapterId         当前选择章节
     * @param isDowLoadBtnClick 是否显示下载页
     */
    public void show(FragmentManager manager, String tag, String chapterId, boolean isDowLoadBtnClick) {
        // Both fields must be set before show, because onStart passes them to the adapters it
        // builds in updateUI.
        this.defaultChapterId = chapterId;
        this.isDownloadPage = isDowLoadBtnClick;
        show(manager, tag);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Resets the mode, so a later plain show opens the catalogue for browsing.
        isDownloadPage = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.CustomDialogNoDim);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                if (getActivity() != null) {
                    window.setLayout(Tooklkit.getWidth(getActivity()), showHeight);
                }
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setWindowAnimations(R.style.CustomDialogAnimRight);
            }
            updateUI();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the base onCreateView, because showHeight is passed into it.
        receiveArgs();
        View view = super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_course_detail_chapter, Tooklkit.getWidth(getActivity()), showHeight);
        activity = getActivity();
        courseTools = new CourseTools(getActivity(), null);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        TextView tvTitle = view.findViewById(R.id.course_detail_chapter_title_tv);
        Utils.setTextBold(tvTitle);
        tvTitle.setTypeface(CustomApp.app.typeMSYHL);
        tvChapterCounts = view.findViewById(R.id.course_detail_chapter_counts_tv);
        tvChapterCounts.setTypeface(CustomApp.app.typeMSYHL);
        TextView tvLearnedTips = view.findViewById(R.id.course_detail_chapter_learned_tips);
        if(courseInfo != null){
            String scoreDescribe = courseInfo.getScoreDescribe();
            // A missing module switch counts as "Y". The tip stays visible unless the switch is
            // exactly "N" and the score text is neither empty nor "0". For example, point "N"
            // hides it, and scoreDescribe "0" hides it whatever the switch says.
            String isScore = courseInfo.getModulsSwitch() != null ? courseInfo.getModulsSwitch().getPoint() : "Y";
            boolean isShowScore = (Utils.isNull(isScore) || !"N".equals(isScore));
            if(!Utils.isNull(scoreDescribe) && !"0".equals(scoreDescribe) && isShowScore){
                String tip = CustomApp.app.scoreCustomName;
                tvLearnedTips.setText(scoreDescribe);
                tvLearnedTips.setVisibility(View.VISIBLE);
            }else{
                tvLearnedTips.setText("");
                tvLearnedTips.setVisibility(View.GONE);
            }
        }
        lvChapterList = view.findViewById(R.id.course_detail_chapter_list_lv);
        expandableListView = view.findViewById(R.id.course_detail_chapter_fragment_expand_lv);
        vDowLoad = view.findViewById(R.id.course_detail_chapter_download_lly);
        tvDownloadBack = view.findViewById(R.id.course_detail_chapter_download_back_tv);
        tvDownloadSelectAll = view.findViewById(R.id.course_detail_chapter_download_select_all_tv);
        tvDownloadStart = view.findViewById(R.id.course_detail_chapter_download_start_tv);

        view.findViewById(R.id.course_detail_chapter_close_iv).setOnClickListener(this);
        tvDownloadSelectAll.setOnClickListener(this);
        tvDownloadBack.setOnClickListener(this);
        tvDownloadStart.setOnClickListener(this);

        // The visible list is chosen once, at view creation, from the structure value parsed in
        // receiveArgs.
        if (hasChapterValue == 2) {
            lvChapterList.setVisibility(View.GONE);
            expandableListView.setVisibility(View.VISIBLE);
        } else {
            lvChapterList.setVisibility(View.VISIBLE);
            expandableListView.setVisibility(View.GONE);
        }
    }

    public boolean isDownloadPage() {
        return isDownloadPage;
    }

    private void updateUI() {
        if (courseInfo != null) {
            if (hasChapterValue == 2) {
                listStage = courseInfo.getStagelist();
                courseStageAdapter = new CourseDetailStageExpandableListViewAdapter(activity, courseInfo.getId(), listStage, defaultChapterId,
                        onChapterItemClickListener, isDownloadPage, false, courseInfo.getIscharge(), courseInfo.getIsBuy());
                expandableListView.setAdapter(courseStageAdapter);
                if (isDownloadPage) {
                    // In download mode, every stage whose lock is empty or "N" is expanded; for
                    // example, locks N, Y, null expand groups 0 and 2. In browse mode, only the
                    // first group opens.
                    for (int i = 0, count = listStage.size(); i < count; i++) {
                        String isStageLocked = listStage.get(i).getLock();
                        if (Utils.isNull(isStageLocked) || "N".equals(isStageLocked)) {
                            expandableListView.expandGroup(i);//下载时默认展开
                        }
                    }
                } else {
                    expandableListView.expandGroup(0);
                }
                // The count adds up the chapter lists of all stages; stages of 3 and 4 chapters
                // show "（7）" in full-width parentheses.
                int chapterCounts = 0;
                for (int i = 0, count = listStage.size(); i < count; i++) {
                    chapterCounts += listStage.get(i).getList().size();
                }
                tvChapterCounts.setText("（" + chapterCounts + "）");
                // When a stage marked "Y" is expanded, it is collapsed again at once and its lock
                // message is toasted, if it has one. Only the loop pass whose index equals the
                // expanded position does anything.
                expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                    @Override
                    public void onGroupExpand(int currentPosition) {
                        int groupCount = courseStageAdapter.getGroupCount();
                        for (int i = 0; i < groupCount; i++) {
                            if (currentPosition == i) {//若点击的的当前章节
                                CourseChapterStageInfo stageInfo = (CourseChapterStageInfo) courseStageAdapter.getGroup(currentPosition);
                                if (stageInfo == null) continue;
                                String lock = stageInfo.getLock();//锁  Y 已锁 N 未锁
                                String msg = stageInfo.getLockmsg();
                                if ("Y".equals(lock)) {//已锁
                                    expandableListView.collapseGroup(i);
                                    if (!Utils.isNull(msg)) {
                                        CustomApp.app.customToast(msg);
                                    }
                                }
                            }
                        }
                    }
                });
            } else {
                listChapter = courseInfo.getChapterlist();
                adapterChapterList = new CourseDetailChapterListAdapter(activity, courseInfo != null ? courseInfo.getId() : null, listChapter,
                        defaultChapterId, onChapterItemClickListener, isDownloadPage, false, courseInfo != null ? courseInfo.getIscharge() : null,
                        courseInfo != null ? courseInfo.getIsBuy() : null);
                lvChapterList.setAdapter(adapterChapterList);
                // In the flat case, the count comes from the adapter's row count.
                tvChapterCounts.setText("（" + (adapterChapterList != null ? adapterChapterList.getCount() : 0) + "）");
            }
        }
        // Runs even without course data, so the download bar and list margin always follow the
        // current mode.
        updateDownloadUI(isDownloadPage);
    }

    /**
     * Marks one chapter item in whichever adapter exists. In the staged case, the group comes from
     * the host CourseDetailActivity; with any other host, group 0 is used.
     */
    public void updateChapterItem(String itemId) {
        if (hasChapterValue == 2) {
            if(courseStageAdapter != null){
                int listPosition = 0;
                if (activity instanceof CourseDetailActivity) {
                    CourseDetailActivity courseDetailActivity = (CourseDetailActivity) this.activity;
                    listPosition = courseDetailActivity.getGroupPosition();
                }
                courseStageAdapter.updateItem(listPosition, itemId);
            }
        } else {
            if(adapterChapterList != null) adapterChapterList.updateItem(itemId);
        }
    }

    /**
     * 下载时控制UI显示和隐藏
     */
    private void updateDownloadUI(boolean isShow) {
        // Returns quietly when called before the views are inflated.
        if (vDowLoad == null) return;
        int bottomMargin = 0;
        if (isShow) {
            vDowLoad.setVisibility(View.VISIBLE);
            vDowLoad.bringToFront();
            // The list's bottom margin is set to the bar's layout height, so the bar does not
            // cover the last rows; for example, a 120 px bar gives a 120 px margin. When the bar
            // is hidden, the margin goes back to 0.
            bottomMargin = vDowLoad.getLayoutParams().height;
        } else {
            vDowLoad.setVisibility(View.GONE);
        }

        if (hasChapterValue == 2) {
            if(expandableListView != null){
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) expandableListView.getLayoutParams();
                if (marginLayoutParams != null) {
                    marginLayoutParams.bottomMargin = bottomMargin;
                    expandableListView.setLayoutParams(marginLayoutParams);
                }
            }
        } else {
            if(lvChapterList != null){
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) lvChapterList.getLayoutParams();
                if (marginLayoutParams != null) {
                    marginLayoutParams.bottomMargin = bottomMargin;
                    lvChapterList.setLayoutParams(marginLayoutParams);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back in the download bar clears the selection, hides the bar and dismisses. Select all
        // only marks items and keeps the dialog open.
        if (id == R.id.course_detail_chapter_close_iv) {
            dismiss();
        } else if (id == R.id.course_detail_chapter_download_back_tv) {
            if (hasChapterValue == 2) {
                if (courseStageAdapter != null)
                    courseStageAdapter.clearSelection();
            } else {
                if (adapterChapterList != null)
                    adapterChapterList.clearSelection();
            }
            updateDownloadUI(false);
            dismiss();
        } else if (id == R.id.course_detail_chapter_download_select_all_tv) {
            if (hasChapterValue == 2) {
                if (courseStageAdapter != null)
                    courseStageAdapter.selectAll();
            } else {
                if (adapterChapterList != null)
                    adapterChapterList.selectAll();
            }
        } else if (id == R.id.course_detail_chapter_download_start_tv) {//一键下载
            // On Android 13 and above, the download starts without asking for
            // WRITE_EXTERNAL_STORAGE. Below that, a false result from the check starts it at once;
            // otherwise it waits for onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                startDownloadMethod();
            } else {
                if (!checkPermissionsOfSDCard()) {
                    startDownloadMethod();
                }
            }
        }
    }

    /**
     * Creates the permission helper and the one-entry permission list on first use and keeps them.
     * onRequestPermissionsResult needs both and does nothing when either is null.
     */
    private boolean checkPermissionsOfSDCard() {
        if (permissionUtils == null)
            permissionUtils = PermissionUtils.newInstance(activity);
        if (permissionsOfSDCard == null) {
            permissionsOfSDCard = new ArrayList<>();
            permissionsOfSDCard.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return permissionUtils.requestPermissions(permissionsOfSDCard);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionUtils != null && permissionsOfSDCard != null) {
            // Starts the download only when the helper reports that the storage request passed.
            boolean pass = permissionUtils.dealRequestPermissionsResult(
                    permissionsOfSDCard, requestCode, permissions, grantResults);
            if (pass) {
                startDownloadMethod();
            }
        }
    }

    /**
     * When the adapter in use reports no selected chapters, a warning is toasted and the dialog
     * stays open. Otherwise the bar is hidden, the selection cleared, the course details saved
     * through courseTools, a queued message toasted and the dialog dismissed.
     */
    private void startDownloadMethod() {
        if (hasChapterValue == 2) {
            if (courseStageAdapter != null) {
                HashMap<String, ChapterInfo> chapterMap = courseStageAdapter.getSelectedChapterMap();
                if (chapterMap == null || chapterMap.size() <= 0) {
                    CustomApp.app.customToast(activity.getResources().getString(R.string.download_no_select_chapter_warm));
                    return;
                }
                Collection<ChapterInfo> collection = chapterMap.values();
                ArrayList<ChapterInfo> listValue = new ArrayList<>();
                for (ChapterInfo bean : collection) {
                    listValue.add(bean);
                }
                updateDownloadUI(false);
                // The selection is cleared before dismissing, so the next opening starts with
                // nothing marked.
                courseStageAdapter.clearSelection();//重置选择
                courseTools.saveDetailInfo(courseInfo);
                CustomApp.app.customToast(activity.getResources().getString(R.string.yijiaru_dowload_list));
            }
        } else {
            if (adapterChapterList != null) {
                HashMap<String, ChapterInfo> chapterMap = adapterChapterList.getSelectedChapterMap();
                if (chapterMap == null || chapterMap.size() <= 0) {
                    CustomApp.app.customToast(activity.getResources().getString(R.string.download_no_select_chapter_warm));
                    return;
                }
                Collection<ChapterInfo> collection = chapterMap.values();
                ArrayList<ChapterInfo> listValue = new ArrayList<>();
                for (ChapterInfo bean : collection) {
                    listValue.add(bean);
                }
                updateDownloadUI(false);
                adapterChapterList.clearSelection();//重置选择
                courseTools.saveDetailInfo(courseInfo);
                CustomApp.app.customToast(activity.getResources().getString(R.string.yijiaru_dowload_list));
            }
        }
        // Also reached when the adapter for the current layout is null, which closes the dialog
        // without a message.
        dismiss();
    }

}
