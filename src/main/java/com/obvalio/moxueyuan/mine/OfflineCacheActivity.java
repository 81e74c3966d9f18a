/*
 * Lists cached course downloads in an expandable list with every group expanded. A header button
 * pauses or resumes all tasks, and a title-bar action clears the cache after confirmation.
 * initViews builds the OfflineCacheAdapter over the shared download manager and must run before
 * initTitle, which reads the adapter's group count. The adapter reports back through two callbacks
 * that relabel the header button and enable it again. viewFileClick opens a downloaded file by its
 * storage path, while setMediaFileData stores a file for a FileHelper.playOver call that runs on
 * the next onResume.
 */
package com.obvalio.moxueyuan.mine;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.course.CourseDataManager;
import com.obvalio.moxueyuan.tools.CallOtherOpenFile;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.syvivel.filedownloader.DownLoadService;
import com.syvivel.filedownloader.dbcontrol.FileHelper;
import com.syvivel.filedownloader.dbcontrol.SQLDownLoadInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 缓存数据界面
 */
public class OfflineCacheActivity extends BaseActivity {
    private ExpandableListView lvCacheList;

    private OfflineCacheAdapter mAdapter;

    private LinearLayout noDataLayout;

    private Button btnAllController;// 全部开始和全部暂停都用一个按钮来切换

    /**
     * Header row holding btnAllController; setBtnController attaches it to the list only while
     * unfinished tasks exist.
     */
    private View vListHeader;

    private String titleStr;//应用标题名

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_offline_cache_layout);
        initViews();
        initTitle();
    }

    private void initViews() {
        lvCacheList = (ExpandableListView) findViewById(R.id.offline_cache_expandable_list_view);
        noDataLayout = (LinearLayout) findViewById(R.id.offline_cache_no_data_layout);
        TextView vNoHaveDataTxt = (TextView) findViewById(R.id.no_data_txt);
        vNoHaveDataTxt.setText(getString(R.string.no_cache_data_warm));
        vListHeader = LayoutInflater.from(this).inflate(R.layout.mine_offline_cache_header, null);
        btnAllController = (Button) vListHeader.findViewById(R.id.mine_offline_start);
        // Both branches first disable the button and show the waiting label, and only the
        // adapter's BtnClickableCallBack enables it again, which blocks repeated taps while
        // stopAndStartAllTask switches the tasks. Without a network connection nothing changes and
        // a toast is shown.
        btnAllController.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.detect(OfflineCacheActivity.this)) {
                    // When allPause is true every task is paused, so the tap resumes them and the
                    // label becomes the pause action; otherwise the tap pauses them and the label
                    // becomes the start action.
                    if (mAdapter.allPause) {
                        btnAllController.setEnabled(false);
                        btnAllController.setText(R.string.mine_offine_wait);
                        mAdapter.notifyDataSetChanged();
                        mAdapter.stopAndStartAllTask();
                        mAdapter.allPause = false;
                        btnAllController.setText(R.string.mine_offline_pause);
                    } else {
                        btnAllController.setEnabled(false);
                        btnAllController.setText(R.string.mine_offine_wait);
                        mAdapter.notifyDataSetChanged();
                        mAdapter.stopAndStartAllTask();
                        mAdapter.allPause = true;
                        btnAllController.setText(R.string.mine_offline_start);
                    }
                } else {
                    CustomApp.app.customToast(getString(R.string.network_not_available));
                }
            }
        });
        mAdapter = new OfflineCacheAdapter(
                DownLoadService.getDownLoadManager(), this,
                new OfflineCacheAdapter.AllPauseShowBtnCallBack() {

                    @Override
                    public void isShowAllPause(int isShowAllPause) {
                        setBtnController(isShowAllPause);
                    }
                }, new OfflineCacheAdapter.BtnClickableCallBack() {
            @Override
            public void isBtnClickable() {
                btnAllController.setEnabled(true);
            }
        });
        // The header is attached here, before setAdapter, because older ListView versions reject
        // addHeaderView once an adapter is set.
        setBtnController(getDownLoadingNum());
        lvCacheList.setAdapter(mAdapter);
        for (int i = 0; i < mAdapter.mGroupDatas.size(); i++) {
            // 遍历所有group,将所有项设置成默认展开
            lvCacheList.expandGroup(i);
        }
        // With no groups the list is hidden and the empty-state text is shown; initTitle also
        // keeps the clear action hidden in that case.
        if (mAdapter.getGroupCount() <= 0) {
            lvCacheList.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        showLeftTop();
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        setRightNavText(R.string.mine_history_clean_btn);
        // The title comes from the launching intent's titleStr extra and falls back to the default
        // offline-cache string when Utils.isNull reports it missing.
        titleStr = getIntent().getStringExtra("titleStr");
        if (Utils.isNull(titleStr)) titleStr = getString(R.string.mine_offline_cache);
        setTitleText(titleStr);
        getRightNavView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMyDialog();
            }
        });
        // This runs after initViews because mAdapter must already exist; the clear action appears
        // only when something is cached.
        if (mAdapter.getGroupCount() > 0) {
            showRightNav();
        }
    }

    private void showMyDialog() {
        final CommonBaseDialog dialog = new CommonBaseDialog(this, R.style.Dialog);
        View vDialog = LayoutInflater.from(this).inflate(R.layout.dialog_clear, null);
        TextView vContentTxt = (TextView) vDialog.findViewById(R.id.dialog_content);
        TextView btnCancel = (TextView) vDialog.findViewById(R.id.dialog_cancel);
        TextView btnConfirm = (TextView) vDialog.findViewById(R.id.dialog_ok);
        vContentTxt.setText(R.string.mine_offline_dialog_content);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming clears the adapter's data and switches the screen to the empty state:
                // the header is detached, the list is hidden and the clear action is removed so it
                // cannot be tapped again.
                mAdapter.clear();
                lvCacheList.removeHeaderView(vListHeader);
                lvCacheList.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
                goneRightNav();
                dialog.dismiss();
            }
        });
        dialog.setCommonContentViewMethod(this, vDialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public void groupExpand(int groupPosition) {
        lvCacheList.expandGroup(groupPosition);
    }

    public void groupCollapse(int groupPosition) {
        lvCacheList.collapseGroup(groupPosition);
    }

    /**
     * 获取当前的下载状态
     *
     * @return 0:有下载的任务,-1:没有下载的任务，只有等待的任务,2：有暂停的任务，没有等待和下载的任务,1：没有未完成的任务
     */
    private int getDownLoadingNum() {
        // Groups are scanned in order, and within a group a downloading item wins over a waiting
        // one. The first group holding either decides the result and later groups are not
        // examined. Only when no group has one does the paused count decide: any item that is
        // neither waiting, downloading nor downloaded gives 2, while an empty list or only
        // finished items give 1.
        int pausedNum = 0;
        for (int j = 0; j < mAdapter.mItemDatas.size(); j++) {
            ArrayList<SQLDownLoadInfo> itemDatasSec = mAdapter.mItemDatas
                    .get(j);
            for (SQLDownLoadInfo itemBean : itemDatasSec) {
                if (itemBean.isDownLoading()) {
                    return 0;
                }
            }
            for (SQLDownLoadInfo itemBean : itemDatasSec) {
                if (itemBean.isWait()) {
                    return -1;
                }
            }
            for (SQLDownLoadInfo itemBean : itemDatasSec) {
                if ((!itemBean.isWait()) && (!itemBean.isDownLoading()) && (!itemBean.isDownLoaded())) {
                    pausedNum++;
                }
            }
        }
        if (pausedNum != 0) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * 控制全部暂停和全部开始按钮及刷新界面的函数
     *
     * @param downLoadState 下载状态
     */
    private void setBtnController(int downLoadState) {
        // Code 1 means nothing is left to do, so the header is both hidden and detached; the
        // header-count checks keep add and remove from running twice.
        if (downLoadState == 1) {
            vListHeader.setVisibility(View.GONE);
            if (lvCacheList.getHeaderViewsCount() > 0) {
                lvCacheList.removeHeaderView(vListHeader);
            }
        } else {
            vListHeader.setVisibility(View.VISIBLE);
            if (lvCacheList.getHeaderViewsCount() <= 0) {
                lvCacheList.addHeaderView(vListHeader);
            }
            // Code 2 (only paused tasks) offers the start action; codes 0 and -1 mean something is
            // running or queued, so the pause action is offered.
            btnAllController.setText(downLoadState == 2 ? R.string.mine_offline_start : R.string.mine_offline_pause);
        }
    }

    private PermissionUtils permissionUtils;
    private List<String> permissionsOfSDCard;

    /**
     * Media file waiting for a playOver call; setMediaFileData sets it and onResume uses it once.
     */
    private String path, courseId, chapterId;

    public void setMediaFileData(String path, String courseId, String chapterId) {
        this.path = path;
        this.courseId = courseId;
        this.chapterId = chapterId;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // playOver runs only when all three values are present, and they are then cleared so
        // returning to the activity does not repeat the call.
        if (!Utils.isNull(path) && !Utils.isNull(courseId) && !Utils.isNull(chapterId)) {
            FileHelper.getInstance(this).playOver(path, CustomApp.app.userid, CustomApp.app.getEid(), courseId, chapterId);
            this.setMediaFileData("", "", "");
            Logger.i("源文件加密", "onResume");
        }
    }

    /**
     * Creates the permission helper and the one-entry list for READ_EXTERNAL_STORAGE on first use,
     * then returns what requestPermissions reports for that list.
     */
    private boolean checkPermissionsOfSDCard() {
        if (this.permissionUtils == null) {
            this.permissionUtils = PermissionUtils.newInstance(this);
        }
        if (this.permissionsOfSDCard == null) {
            this.permissionsOfSDCard = new ArrayList<>();
            permissionsOfSDCard.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        return this.permissionUtils.requestPermissions(permissionsOfSDCard);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is handled only after both fields were created by checkPermissionsOfSDCard.
        // When dealRequestPermissionsResult returns true, the file stored by viewFileClick is
        // opened.
        if (permissionUtils != null && permissionsOfSDCard != null) {
            if (permissionUtils.dealRequestPermissionsResult(permissionsOfSDCard, requestCode, permissions, grantResults)) {
                dealCheckSourceFileMethod();
            }
        }
    }

    /**
     * File chosen through viewFileClick, kept so it can be opened again after a permission result;
     * dealCheckSourceFileMethod reads both fields and needs them set first.
     */
    private SQLDownLoadInfo itemeInfo;
    private String nameStr;

    /**
     * 点击已下载文件进行转跳的入口
     *
     * @param name 文件名称
     */
    protected void viewFileClick(SQLDownLoadInfo info, String name) {
        this.itemeInfo = info;
        this.nameStr = name;
        dealCheckSourceFileMethod();
    }

    private void dealCheckSourceFileMethod() {
        // Builds the path from the app's external files directory plus the item's user id, eid,
        // course id, chapter id and the file name; for example user u1, eid e1, course c1, chapter
        // h1 and name a.pdf give .../moxueyuan/downloader/u1/e1/c1/h1/a.pdf.
        String downloadpath = this.getExternalFilesDir("/moxueyuan/downloader").getAbsolutePath() + File.separator + itemeInfo.getUserID()
                + "/" + itemeInfo.getEid() + "/" + itemeInfo.getCourseId() + "/" + itemeInfo.getChapterId() + "/" + nameStr;
        Logger.i("选择的源文件地址", downloadpath);

        CallOtherOpenFile.getInstance().openFile(this.getApplicationContext(), downloadpath);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the adapter release what it holds, then clears the static course cache kept by
        // CourseDataManager.
        if (mAdapter != null)
            mAdapter.callDestroyMethod();
        CourseDataManager.clearCache();
    }
}
