/*
 * Shows the offline-cache screen's downloads as an expandable list: one group per course and one
 * child row per chapter task, limited to the tasks whose eid matches CustomApp's current eid. init
 * reads the tasks from DownLoadManager, builds the parallel lists mGroupDatas and mItemDatas,
 * registers DownloadManagerListener and starts a handler tick. Each tick asks every tracked
 * DownLoader to report progress. The listener callbacks write each task's new state into the
 * stored rows, recompute the course byte totals and report the overall state through
 * AllPauseShowBtnCallBack. Tasks of media types 1, 2 and 7 first fetch a fresh media URL through
 * getMediaDownLoadUrlTask before they are queued. callDestroyMethod must be called when the screen
 * goes away so that the repeating tick stops.
 */
package com.obvalio.moxueyuan.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.course.CourseDataManager;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.course.CourseTools;
import com.obvalio.moxueyuan.info.AnnexDownloadInfo;
import com.obvalio.moxueyuan.info.ChapterInfo;
import com.obvalio.moxueyuan.info.CourseChapterStageInfo;
import com.obvalio.moxueyuan.info.CourseInfo;
import com.obvalio.moxueyuan.infoData.CourseURLInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.HorizontalSwipeLayout;
import com.syvivel.filedownloader.DownLoadListener;
import com.syvivel.filedownloader.DownLoadManager;
import com.syvivel.filedownloader.DownLoader;
import com.syvivel.filedownloader.OfflineInfo;
import com.syvivel.filedownloader.dbcontrol.DataKeeper;
import com.syvivel.filedownloader.dbcontrol.FileHelper;
import com.syvivel.filedownloader.dbcontrol.SQLDownLoadInfo;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
* 离线缓存中的正在下载和已完成列表
 * */
public class OfflineCacheAdapter extends BaseExpandableListAdapter implements CustomHandler.Callback {

    /**
     * Owns the stored tasks and the running downloaders; when it is null, init leaves both lists
     * empty and the adapter shows nothing.
     */
    private DownLoadManager mManager;
    private Activity activity;

    /**
     * Parallel to mItemDatas: index i in both lists refers to the same course, so every add or
     * remove has to touch both lists at the same index, as the delete handlers do.
     */
    ArrayList<OfflineInfo> mGroupDatas;
    /**
     * Child rows per group, in the order the tasks came from the manager; getChildView and the
     * click handlers index into it with positions read from view tags.
     */
    ArrayList<ArrayList<SQLDownLoadInfo>> mItemDatas;
    /**
     * Picks the branch in stopAndStartAllTask: when true every task is resumed, otherwise every
     * task is stopped.
     */
    boolean allPause;//true为全部的任务暂停，false为全部的任务开始
    private AllPauseShowBtnCallBack isShowBtnCallBack;
    private BtnClickableCallBack isBtnClickableCallBack;
    /**
     * Holds the last result of getDownLoadingNum; it is reset to -1 before each recount, and that
     * same value is what gets passed to isShowAllPause.
     */
    private int downLoadingNum = -1;//见getDownLoadingNum()的返回值
    /**
     * Downloaders belonging to the current eid; handleCustomMessage calls onProgressNotice on each
     * of them on every tick.
     */
    private ArrayList<DownLoader> downloaderTaskList = new ArrayList<>();
    /**
     * The message "what" value that marks the periodic progress tick handled in
     * handleCustomMessage.
     */
    private final int TASK_PROGRESS = 2;
    /**
     * Delivers the tick back to this adapter through the CustomHandler.Callback interface;
     * callDestroyMethod sets it to null.
     */
    private CustomHandler customHandler;

    /**自定义变量*/
    private int customColor;
    /**
     * Colour a delete button takes while pressed; it goes back to customColor on release.
     */
    private int customDarkerColor;
    /**
     * Used to open a downloaded chapter for study from a child row click.
     */
    private CourseTools courseTools;
    /**
     * Runs the URL request synchronously inside getMediaDownLoadUrlTask's background step.
     */
    private NetAPIExecutor apiExecutor;
    /**
     * Type labels shown on each child row, chosen by the media-type switch in getChildView.
     */
    private String strLink, strImgTxt, strLive, strExcel, strZIP, strMP4, strMP3, strPPT, strDOC, strPDF;

    /**
     * The handler and its callback are set up before init, because init posts the first progress
     * tick through customHandler.
     */
    public OfflineCacheAdapter(DownLoadManager mManager,
                               Activity activity,
                               AllPauseShowBtnCallBack isShowBtnCallBack,
                               BtnClickableCallBack isBtnClickableCallBack) {
        this.mManager = mManager;
        this.activity = activity;
        this.isShowBtnCallBack = isShowBtnCallBack;
        this.isBtnClickableCallBack = isBtnClickableCallBack;
        this.courseTools = new CourseTools(activity, null);
        this.apiExecutor = NetAPIExecutor.newInstance(activity);
        customColor = SkinColorManager.getInstance().getCustomColorIntValue();
        customDarkerColor = SkinColorManager.getInstance().getHoverColorIntValue();
        this.customHandler = new CustomHandler();
        this.customHandler.setCallback(this);
        // Several labels (PPT, DOC, PDF, Excel) load the same file_chapter_type string, so those
        // chapter types all show the same text.
        strMP4 = activity.getString(R.string.video);
        strPPT = activity.getString(R.string.file_chapter_type);
        strDOC = activity.getString(R.string.file_chapter_type);
        strPDF = activity.getString(R.string.file_chapter_type);
        strMP3 = activity.getString(R.string.music);
        strLink = activity.getString(R.string.link);
        strImgTxt = activity.getString(R.string.imgtxt);
        strLive = activity.getString(R.string.live);
        strExcel = activity.getString(R.string.file_chapter_type);
        strZIP = activity.getString(R.string.zip_str);
        // init runs last, after the labels, colours and handler are ready, because it builds the
        // data and starts the tick.
        init();
    }

    /**
     * Rebuilds the lists from scratch each time it is called; clear() calls it again after
     * deleting everything. Groups must be built before items, because getItemDatas looks up tasks
     * by each group's course id.
     */
    public void init() {

        mGroupDatas = new ArrayList<>();
        mItemDatas = new ArrayList<>();
        // Without a manager there is nothing to read, so the lists stay empty and no listener or
        // tick is set up.
        if (mManager == null) return;

        // When the manager still holds another user's id, it is switched to the app's current user
        // before any tasks are read; a null stored id skips the switch.
        String userID = mManager.getUserID();
        if (userID != null) {
            String currentUserID = CustomApp.app.userid;
            if (!userID.equals(currentUserID)) {
                mManager.changeUser(currentUserID);
            }
        }

        /**获取所有正在下载的任务 downloaderTaskList*/
        ArrayList<DownLoader> allDownloaderTask = mManager.getAllDownloaderTask();
        /**获取所有缓存信息 --SQLDownLoadInfo*/
        ArrayList<SQLDownLoadInfo> allTask = mManager.getAllTask();
        // Keeps only the tasks of the current eid; eid must be non-null, since equals is called on
        // it for each task.
        ArrayList<SQLDownLoadInfo> oneEidTask = new ArrayList<>();
        String eid = CustomApp.app.getEid();
        for (int i = 0; i < allTask.size(); i++) {
            if (eid.equals(allTask.get(i).getEid())) {
                oneEidTask.add(allTask.get(i));
            }
        }
        // Of the running downloaders, only those whose task info carries the current eid are
        // tracked for progress ticks.
        if (allDownloaderTask != null && allDownloaderTask.size() > 0) {
            for (int i = 0; i < allDownloaderTask.size(); i++) {
                if (eid.equals(allDownloaderTask.get(i).getSQLDownLoadInfo().getEid())) {
                    downloaderTaskList.add(allDownloaderTask.get(i));
                }
            }
        }
        // Order matters: getGroupDates fills mGroupDatas, and getItemDatas then iterates it to
        // build the matching child list for each group.
        getGroupDates(oneEidTask);
        getItemDatas(oneEidTask);
        // From here on, download events arrive in DownloadManagerListener, which updates the rows
        // in place.
        mManager.setAllTaskListener(new DownloadManagerListener());

        // The first tick fires after 2000 ms; handleCustomMessage then reschedules itself every
        // 1000 ms.
        Message msg = Message.obtain();
        msg.what = TASK_PROGRESS;
        customHandler.sendMessageDelayed(msg, 2000);
    }

    /**
     * For each group, collects that course's tasks in their original order and totals its bytes. A
     * finished task adds its full file size to the downloaded total; an unfinished one adds its
     * downloadSize. Example: chapters of 100 and 50 bytes, the first finished and the second at
     * 20, give size 150 and downloaded 120, which the group row shows as 120/150 in formatted
     * units.
     */
    private void getItemDatas(ArrayList<SQLDownLoadInfo> oneEidTask) {
        int size = mGroupDatas.size();
        for (int i = 0; i < size; i++) {
            ArrayList<SQLDownLoadInfo> temp = new ArrayList<>();
            /**所有的任务总大小files*/
            long totleSize = 0;
            /**所有下载文件的大小files*/
            long sizeDownload = 0;
            for (int j = 0; j < oneEidTask.size(); j++) {
                SQLDownLoadInfo sqlTask = oneEidTask.get(j);
                String courseID = sqlTask.getCourseId();
                /**如果任务的id和列表中该课程的id一致**/
                if (mGroupDatas.get(i).getId().equals(courseID)) {
                    temp.add(sqlTask);
                    totleSize += sqlTask.getFileSize();
                    sizeDownload += sqlTask.isDownLoaded() ? sqlTask.getFileSize() : sqlTask.getDownloadSize();
                }
            }
            // Added at the same index as the group, which keeps mItemDatas aligned with
            // mGroupDatas.
            mItemDatas.add(temp);
            mGroupDatas.get(i).setSize(totleSize);
            mGroupDatas.get(i).setSizeDownLoad(sizeDownload);
        }
    }

    /**
     * Creates one OfflineInfo per distinct course id, in the order the course first appears among
     * the tasks; that first task supplies the title, image URL and eid.
     */
    private void getGroupDates(ArrayList<SQLDownLoadInfo> oneEidTask) {

        for (int i = 0; i < oneEidTask.size(); i++) {
            /**判断有没有这门课程重复*/
            if (isRepeated(mGroupDatas, oneEidTask.get(i).getCourseId()) == 0) {
                OfflineInfo info = new OfflineInfo();
                info.setTitle(oneEidTask.get(i).getTitleName());
                info.setImageUrl(oneEidTask.get(i).getImageUrl());
                info.setId(oneEidTask.get(i).getCourseId());
                info.setEid(oneEidTask.get(i).getEid());
                mGroupDatas.add(info);
            }
        }
    }

    /**
     * Returns 1 if any entry's id equals id, otherwise 0; an empty list gives 0. The scan always
     * runs to the end of the list, and id must be non-null.
     */
    public int isRepeated(List<OfflineInfo> list, String id) {
        int result = 0;
        for (int i = 0; i < list.size(); i++) {
            if (id.equals(list.get(i).getId())) {
                // 重复
                result = 1;
            }
        }
        return result;
    }

    /**
     * Resume branch: unfinished tasks of media types 1, 2 and 7 fetch a fresh URL asynchronously
     * and are queued once it arrives, while every task of any other type goes to moveToFirst at
     * once. Stop branch: the manager stops everything, and each row is marked as not downloading
     * with its wait flag set to allPause, which is false here.
     */
    public void stopAndStartAllTask() {
        if (allPause) {
            for (int i = 0; i < mItemDatas.size(); i++) {
                for (int j = 0; j < mItemDatas.get(i).size(); j++) {
                    SQLDownLoadInfo info = mItemDatas.get(i).get(j);
                    if (info.getMediatype().equals("1") || info.getMediatype().equals("2")
                            || info.getMediatype().equals("7")) {
                        // Finished tasks of these types are skipped, so a URL refresh is requested
                        // only for chapters still missing data.
                        if (!info.isDownLoaded())
                            new getMediaDownLoadUrlTask(this).execute(info.getCourseId(), info.getChapterId(), info);
                    } else
                        mManager.moveToFirst(info.getTaskID());
                }
            }
        } else {
            // Stops the tasks in the manager first; the loop below then brings the in-memory rows
            // in line, since they are not refreshed by this call itself.
            mManager.stopAllTask();
            for (int i = 0; i < mItemDatas.size(); i++) {
                for (int j = 0; j < mItemDatas.get(i).size(); j++) {
                    mItemDatas.get(i).get(j).setWait(allPause);
                    mItemDatas.get(i).get(j).setDownLoading(false);
                }
            }
        }
        // Tells the screen that the bulk action ran, then redraws the rows with their new flags.
        isBtnClickableCallBack.isBtnClickable();
        notifyDataSetChanged();
    }

    /**
     * Deletes every task and its files, then rebuilds the lists from the manager, which by then
     * holds no tasks for this eid.
     */
    public void clear() {
        clearAllTask();
        init();
        notifyDataSetChanged();
    }

    /**
     * Walks every group and child by position without removing list entries, so the indices stay
     * valid throughout; clear() rebuilds the lists afterwards.
     */
    private void clearAllTask() {
        for (int i = 0; i < mItemDatas.size(); i++) {
            for (int j = 0; j < mItemDatas.get(i).size(); j++) {
                clearSingleTask(i, j);
            }
        }
    }

    /**
     * 删除任务及其文件：defaultPath/{eid}/{courseId}/{chapterId}/
     * */
    private void clearSingleTask(int groupPos, int childPos) {
        // The task is removed from the manager before its info is read; the list entry is still
        // present because removal from the lists is left to the callers.
        mManager.deleteTask(mItemDatas.get(groupPos).get(childPos).getTaskID());

        SQLDownLoadInfo sqlInfo = mItemDatas.get(groupPos).get(childPos);

        String eid = sqlInfo.getEid();
        String courseId = sqlInfo.getCourseId();
        String chapterId = sqlInfo.getChapterId();

        FileHelper fileHelper = FileHelper.getInstance(activity);
        String defaultPath = fileHelper.getFileDefaultPath();
        /**文件路径---> defaultPath/{eid}/{courseId}/*/
        String fileUrl = defaultPath + "/" + eid + "/" + courseId + "/";
        /**文件路径--->  defaultPath/{eid}/{courseId}/{chapterId}  */
        String chapterUrl = fileUrl + chapterId + "/";

        File fileDirectory = new File(fileUrl);
        if (fileDirectory.exists()) {
            File chapterFile = new File(chapterUrl);
            if (chapterFile.exists()) {
                deleteAll(chapterFile);
            }
            // After the chapter folder is gone, any remaining subfolder means another chapter of
            // the course is still cached, so the method returns and keeps the course folder. Plain
            // files, such as the course image that getCourseImg looks for, do not prevent
            // deletion.
            File[] fileChildren = fileDirectory.listFiles();
            if (fileChildren != null) {
                for (File child : fileChildren) {
                    if (child.isDirectory()) {
                        return;
                    }
                }
                /**courseId文件夹下已没有其他章节文件夹，则删除整个courseId文件夹*/
                deleteAll(fileDirectory);
            }
        }
    }

    /**
     * Deletes depth-first, because File.delete only removes a folder once it is empty. Calling it
     * on a plain file works too: listFiles returns null for a file, so the file is simply deleted.
     * The results of delete are not checked.
     */
    private void deleteAll(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) { // 判断是否为文件夹
                    deleteAll(f);
                    try {
                        f.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (f.exists()) { // 判断是否存在
                        deleteAll(f);
                        try {
                            f.delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        file.delete();
    }


    @Override
    public int getGroupCount() {
        return mGroupDatas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mItemDatas.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupDatas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mItemDatas.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids come from the course id's hash, so they follow the course rather than its
        // position in the list.
        return mGroupDatas.get(groupPosition).getId().hashCode();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are just positions within the group; hasStableIds still reports true.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Inflates a row only when none is recycled and attaches its click listeners once. Every bind
     * then writes the current group position into the views' tags, and the listeners read those
     * tags, so a recycled row always acts on the group it currently shows.
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            groupViewHolder = new GroupViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.mine_offline_group_item, null);
            groupViewHolder.vGroupItemScroll = (HorizontalSwipeLayout) convertView.findViewById(R.id.offline_group_scroll);
            groupViewHolder.vGroupItemScroll.setOnSwipeChangedListener(new MySwipeChangedListener());
            groupViewHolder.vGroupItemLly = (LinearLayout) convertView.findViewById(R.id.offline_group_lly);
            groupViewHolder.vGroupItemImgv = (ImageView) convertView.findViewById(R.id.offline_group_imgv);
            groupViewHolder.vGroupItemTitleTxtv = (TextView) convertView.findViewById(R.id.offline_group_title);
            groupViewHolder.vGroupItemTitleTxtv.setTypeface(CustomApp.app.typeSS);
            groupViewHolder.vGroupItemTotleTxtv = (TextView) convertView.findViewById(R.id.offline_group_totle);
            groupViewHolder.vGroupItemSizeTxtv = (TextView) convertView.findViewById(R.id.offline_group_size);
            groupViewHolder.vGroupItemSingImgv = (ImageView) convertView.findViewById(R.id.offline_group_sing_imgv);
            groupViewHolder.vGroupItemDeleteLayout = (LinearLayout) convertView.findViewById(R.id.offline_group_delete);
            convertView.setTag(groupViewHolder);
            // Opens the course detail screen for the tapped group, passing its id, title and image
            // URL as extras.
            groupViewHolder.vGroupItemLly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = v.getTag();
                    if (tag instanceof Integer) {
                        int pos = (Integer) tag;
                        OfflineInfo groupInfo = mGroupDatas.get(pos);
                        Intent intent = new Intent(activity, CourseDetailActivity.class);
                        intent.putExtra("courseId", groupInfo.getId());
                        intent.putExtra("courseName", groupInfo.getTitle());
                        intent.putExtra("courseImg", groupInfo.getImageUrl());
                        activity.startActivity(intent);
                    }
                }
            });
            // Expand or collapse only happens inside OfflineCacheActivity. The expanded state, the
            // group position and the arrow view all come from tags written at the last bind, and
            // any missing tag makes the click a no-op. The arrow is marked selected when
            // collapsing and unselected when expanding.
            groupViewHolder.vGroupItemSingImgv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!(activity instanceof OfflineCacheActivity)){
                        return;
                    }
                    Object tag = v.getTag();
                    if(!(tag instanceof Integer)){
                        return;
                    }
                    Integer groupPos = (Integer) tag;
                    tag = v.getTag(R.id.list_item_type);
                    if(!(tag instanceof Boolean)){
                        return;
                    }
                    boolean isExpanded = (boolean) tag;
                    tag = v.getTag(R.id.list_item_view);
                    if(!(tag instanceof ImageView)){
                        return;
                    }
                    ImageView imageView = (ImageView) tag;
                    if (isExpanded) {
                        ((OfflineCacheActivity)activity).groupCollapse(groupPos);
                        imageView.setSelected(true);
                    } else {
                        ((OfflineCacheActivity)activity).groupExpand(groupPos);
                        imageView.setSelected(false);
                    }
                }
            });
            // Deletes every chapter task and its files for the tapped group, then removes the
            // group from both lists at the same index so they stay aligned.
            groupViewHolder.vGroupItemDeleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = v.getTag();
                    if(!(tag instanceof Integer)){
                        return;
                    }
                    int groupPos = (int) tag;
                    for (int i = 0; i < mItemDatas.get(groupPos).size(); i++) {
                        clearSingleTask(groupPos, i);
                    }

                    mGroupDatas.remove(groupPos);
                    mItemDatas.remove(groupPos);
                    notifyDataSetChanged();
                }
            });
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.vGroupItemDeleteLayout.setBackgroundColor(customColor);
        // Reattached on every bind; it only swaps between the normal and pressed colours and
        // returns false, so the click listener still receives the tap.
        groupViewHolder.vGroupItemDeleteLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setBackgroundColor(customDarkerColor);
                        break;
                    case MotionEvent.ACTION_UP:
                        v.setBackgroundColor(customColor);
                        break;
                }
                return false;
            }
        });

        // A null group entry makes the method return no view at all.
        OfflineInfo offline = mGroupDatas.get(groupPosition);
        if (offline == null) {
            return null;
        }
        groupViewHolder.vGroupItemScroll.setTag(Integer.valueOf(groupPosition));
        groupViewHolder.vGroupItemLly.setTag(Integer.valueOf(groupPosition));
        groupViewHolder.vGroupItemSingImgv.setTag(Integer.valueOf(groupPosition));
        // The expanded flag and the arrow view are stored as keyed tags, so the shared click
        // listener can read them for whichever group this row now shows.
        groupViewHolder.vGroupItemSingImgv.setTag(R.id.list_item_type, isExpanded);
        groupViewHolder.vGroupItemSingImgv.setTag(R.id.list_item_view, groupViewHolder.vGroupItemSingImgv);
        groupViewHolder.vGroupItemDeleteLayout.setTag(Integer.valueOf(groupPosition));
        groupViewHolder.vGroupItemTitleTxtv.setText(offline.getTitle());

        String gong = activity.getString(R.string.gong);
        String zhang = activity.getString(R.string.zhang);

        // Builds the chapter count from the two string resources with the number of child rows
        // placed between them.
        String totle = gong + mItemDatas.get(groupPosition).size() + zhang;
        groupViewHolder.vGroupItemTotleTxtv.setText(totle);

        long sizeDownLoad = mGroupDatas.get(groupPosition).getSizeDownLoad();
        long size = mGroupDatas.get(groupPosition).getSize();

        // Shows "downloaded/total" while the two totals differ, and only the total once they
        // match; for example 120/150 turns into just 150 when the course is complete.
        if (size != sizeDownLoad) {
            groupViewHolder.vGroupItemSizeTxtv.setText(Utils.getFileFormatSize(sizeDownLoad) + "/" + Utils.getFileFormatSize(size));
        } else {
            groupViewHolder.vGroupItemSizeTxtv.setText(Utils.getFileFormatSize(size));
        }

        //课程图标
        String courseImg = getCourseImg(mGroupDatas.get(groupPosition));
        if (Utils.isNull(courseImg)) {
            courseImg = mGroupDatas.get(groupPosition).getImageUrl();
        }
        Glide.with(activity).asBitmap().load(courseImg)
                .apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu)).into(groupViewHolder.vGroupItemImgv);

        // Recycled rows keep the slide state of their previous group, so the row is opened only
        // when the single open layout's tag equals this group's position, and closed otherwise.
        // Child rows use string tags, so they never match a group here.
        if(swipeLayoutOpened != null){
            Object tag = swipeLayoutOpened.getTag();
            if(tag instanceof Integer){
                int pos = (int)tag;
                if(groupPosition == pos){
                    groupViewHolder.vGroupItemScroll.openSlideView();
                    return convertView;
                }
            }
        }
        groupViewHolder.vGroupItemScroll.closeSlideView();
        return convertView;
    }

    @Override
    public void handleCustomMessage(Message msg) {
        if (msg.what == TASK_PROGRESS) {
            for (int i = 0; i < downloaderTaskList.size(); i++) {
                downloaderTaskList.get(i).onProgressNotice();
            }
            msg = Message.obtain();
            msg.what = TASK_PROGRESS;
            customHandler.sendMessageDelayed(msg, 1000);
        }
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemViewHolder itemViewHolder;
        if (convertView == null) {
            itemViewHolder = new ItemViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.mine_offline_item, null);
            itemViewHolder.vItemScroll = (HorizontalSwipeLayout) convertView.findViewById(R.id.offline_item_scroll);
            itemViewHolder.vItemScroll.setOnSwipeChangedListener(new MySwipeChangedListener());
            itemViewHolder.vItemLeftLly = (LinearLayout) convertView.findViewById(R.id.offline_item_left_lly);
            itemViewHolder.vItemTopLineTxtv = (TextView) convertView.findViewById(R.id.offline_item_top_line);
            itemViewHolder.vItemBottomLineTxtv = (TextView) convertView.findViewById(R.id.offline_item_bottom_line);
            itemViewHolder.vItemLly = (LinearLayout) convertView.findViewById(R.id.offline_item_lly);
            itemViewHolder.vItemNumOrderTxtv = (TextView) convertView.findViewById(R.id.offline_item_num_order);
            itemViewHolder.vItemTextTxtv = (TextView) convertView.findViewById(R.id.mine_offline_item_text);
            itemViewHolder.vItemDownloadImgv = (ImageView) convertView.findViewById(R.id.offline_item_download);
            itemViewHolder.vItemSizeTxtv = (TextView) convertView.findViewById(R.id.offline_item_size);
            itemViewHolder.vItemDeleteLayout = (LinearLayout) convertView.findViewById(R.id.offline_item_delete);
            itemViewHolder.vItemLine = convertView.findViewById(R.id.offline_item_line);
            itemViewHolder.vChapterTypeTxt = (TextView) convertView.findViewById(R.id.offline_item_chapter_type_tv);
            itemViewHolder.vViewSorceFielTxt = (TextView) convertView.findViewById(R.id.offline_item_view_soruce_file_txt);
            convertView.setTag(itemViewHolder);
            // A finished chapter is opened for study only if FileHelper confirms its files exist;
            // otherwise a toast says the file may have been deleted. A running chapter is stopped.
            // Any other chapter is started again, using the same type split as
            // stopAndStartAllTask.
            itemViewHolder.vItemLly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = v.getTag();
                    if(!(tag instanceof Integer)){
                        return;
                    }
                    int groupPos = (Integer) tag;
                    tag = v.getTag(R.id.list_item_pos);
                    if(!(tag instanceof  Integer)){
                        return;
                    }
                    int childPos = (Integer) tag;
                    SQLDownLoadInfo info = mItemDatas.get(groupPos).get(childPos);
                    if (info.isDownLoaded()) {
                        if (isDownLoadFileExist(info) == 1) {
                            /**开始学习该章节*/
                            CourseInfo courseInfo;
                            // The course JSON saved with the task is parsed for the course cache;
                            // a parse failure leaves the cache set to null, and the chapter is
                            // still opened.
                            try {
                                Gson gson = new Gson();
                                courseInfo = gson.fromJson(info.getCourseStr(), CourseInfo.class);
                            } catch (Exception e) {
                                courseInfo = null;
                                e.printStackTrace();
                            }
                            CourseDataManager.setCourseCache(courseInfo);
                            courseTools.startLearnCourse(info.getCourseId(), info.getChapterId(), info.getMediatype(), "", false, false, "", "");
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.wen_jian_keneng_yijing_shanchu), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (info.isDownLoading()) {
                            mManager.stopTask(info.getTaskID());
                            Toast.makeText(activity, activity.getString(R.string.yi_zan_ting_xia_zai), Toast.LENGTH_SHORT).show();
                        } else {
                            if(info.getMediatype().equals("1")||info.getMediatype().equals("2")
                            ||info.getMediatype().equals("7")){
                                new getMediaDownLoadUrlTask(OfflineCacheAdapter.this).execute(info.getCourseId(), info.getChapterId(),info);
                            }else
                                mManager.moveToFirst(info.getTaskID());
                            Toast.makeText(activity, activity.getString(R.string.yi_kai_shi_xia_zai), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
            // Deletes one chapter task and its files; when it was the group's only chapter, the
            // whole group is removed from both lists.
            itemViewHolder.vItemDeleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = v.getTag();
                    if(!(tag instanceof Integer)){
                        return;
                    }
                    int groupPos = (int) tag;
                    tag = v.getTag(R.id.list_item_pos);
                    if(!(tag instanceof Integer)){
                        return;
                    }
                    int childPos = (int) tag;
                    clearSingleTask(groupPos, childPos);
                    // When the group holds just this one row, removing only the child would leave
                    // an empty group, so the group entry is removed instead.
                    int size = 1;
                    if (size == mItemDatas.get(groupPos).size()) {
                        mGroupDatas.remove(groupPos);
                        mItemDatas.remove(groupPos);
                    } else {
                        mItemDatas.get(groupPos).remove(childPos);
                    }
                    notifyDataSetChanged();
                }
            });
        } else {
            itemViewHolder = (ItemViewHolder) convertView.getTag();
        }
        itemViewHolder.vItemDeleteLayout.setBackgroundColor(customColor);
        itemViewHolder.vItemDeleteLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setBackgroundColor(customDarkerColor);
                        break;
                    case MotionEvent.ACTION_UP:
                        v.setBackgroundColor(customColor);
                        break;
                }
                return false;
            }
        });

        SQLDownLoadInfo sqlInfo = mItemDatas.get(groupPosition).get(childPosition);
        // The child tag is "group:child", for example "2:0", and MySwipeChangedListener uses it to
        // tell which row is slid open.
        itemViewHolder.vItemScroll.setTag(groupPosition + ":" + childPosition);
        itemViewHolder.vItemLly.setTag(Integer.valueOf(groupPosition));
        itemViewHolder.vItemLly.setTag(R.id.list_item_pos, Integer.valueOf(childPosition));
        itemViewHolder.vItemDeleteLayout.setTag(Integer.valueOf(groupPosition));
        itemViewHolder.vItemDeleteLayout.setTag(R.id.list_item_pos, Integer.valueOf(childPosition));
        // Row numbers are shown 1-based, so the first chapter reads 1.
        itemViewHolder.vItemNumOrderTxtv.setText((childPosition + 1) + "");
        itemViewHolder.vItemTextTxtv.setText(sqlInfo.getTotleName());
        long totleSize = sqlInfo.getFileSize();
        String files = Utils.getFileFormatSize(sqlInfo.getDownloadSize()) + "/" + Utils.getFileFormatSize(totleSize);
        itemViewHolder.vItemSizeTxtv.setText(files);

        // A finished chapter hides the status icon and shows only its total size. Otherwise the
        // icon shows downloading, waiting or, when neither flag is set, paused.
        if (sqlInfo.isDownLoaded()) {
            itemViewHolder.vItemSizeTxtv.setText(Utils.getFileFormatSize(totleSize));
            itemViewHolder.vItemDownloadImgv.setVisibility(View.GONE);
        } else {
            if (sqlInfo.isDownLoading()) {
                itemViewHolder.vItemDownloadImgv.setImageResource(R.drawable.wd_zhengzaixiazai_icon);
            } else {
                if (sqlInfo.isWait()) {
                    itemViewHolder.vItemDownloadImgv.setImageResource(R.drawable.wd_dengdai_icon);
                } else {
                    itemViewHolder.vItemDownloadImgv.setImageResource(R.drawable.wd_zanting_icon);
                }
            }
        }

        // Only the row whose "group:child" string equals the open layout's tag stays open; every
        // other row is closed, so a recycled view does not carry over a stale open state.
        if(swipeLayoutOpened != null){
            Object tag = swipeLayoutOpened.getTag();
            if (tag != null && (groupPosition + ":" + childPosition).equals(tag.toString())) {
                itemViewHolder.vItemScroll.openSlideView();
            } else {
                itemViewHolder.vItemScroll.closeSlideView();
            }
        }else{
            itemViewHolder.vItemScroll.closeSlideView();
        }

        // Everything is reset to visible first, so a recycled row does not keep lines hidden for
        // an earlier position. The first row then hides its top line, and the last row hides its
        // bottom line and divider.
        itemViewHolder.vItemLine.setVisibility(View.VISIBLE);
        itemViewHolder.vItemTopLineTxtv.setVisibility(View.VISIBLE);
        itemViewHolder.vItemBottomLineTxtv.setVisibility(View.VISIBLE);
        if (childPosition == 0) {
            itemViewHolder.vItemTopLineTxtv.setVisibility(View.INVISIBLE);
        }
        if (childPosition == getChildrenCount(groupPosition) - 1) {
            itemViewHolder.vItemBottomLineTxtv.setVisibility(View.INVISIBLE);
            itemViewHolder.vItemLine.setVisibility(View.GONE);
        }

        // A type code not listed in the switch leaves mainName null, and the type label is then
        // set to null.
        int type = Utils.parseInt(sqlInfo.getMediatype());

        String mainName = null;
        String secName = null;
        switch (type){
            case 1:
            case 126:
                mainName = strMP4;
                break;
            case 2:
                mainName = strMP4;
                secName = strPPT;
                break;
            case 3:
                mainName = strDOC;
                break;
            case 4:
                mainName = strLive;
                break;
            case 5:
                mainName = strPDF;
                break;
            case 6:
                mainName = strPPT;
                break;
            case 7:
                mainName = strMP3;
                break;
            case 8:
            case 124:
            case 125:
                mainName = strLink;
                break;
            case 9:
                mainName = strImgTxt;
                break;
            case 10:
                mainName = strZIP;
                break;
            case 11:
                mainName = strExcel;
                break;
        }

        // Only type 2 sets a second label, giving a combined text of the form video label + file
        // label.
        if(!Utils.isNull(secName))
            mainName += "+" + secName;

        itemViewHolder.vChapterTypeTxt.setText(mainName);

        //获取该章节可查看的资料地址
        String courseStr = sqlInfo.getCourseStr();
        String chapterId = sqlInfo.getChapterId();
        String allow_doc_download = null;
        if(!Utils.isNull(courseStr)){
            Gson gson = new Gson();
            try {
                CourseInfo courseInfo = gson.fromJson(courseStr, CourseInfo.class);
                if(courseInfo != null){
                    //文档下载模式 ：1 按章节显示；2 课程统一集中下载
                    int allowDocDownload = Utils.parseInt(courseInfo.getAllow_doc_download());
                    if(allowDocDownload == 1){

                        int hasChpter = Utils.parseInt(courseInfo.getHasChapter());
                        ArrayList<ChapterInfo> chapterList = courseInfo.getChapterlist();
                        if(hasChpter == 2){
                            ArrayList<CourseChapterStageInfo> stageList = courseInfo.getStagelist();
                            if (stageList != null && stageList.size() > 0) {
                                int size = stageList.size();
                                for (int i = 0; i < size; i++) {
                                    CourseChapterStageInfo courseChapterStageInfo = stageList.get(i);
                                    if (courseChapterStageInfo != null && courseChapterStageInfo.getList() != null && courseChapterStageInfo.getList().size() > 0) {
                                        ArrayList<ChapterInfo> tempChapterList = courseChapterStageInfo.getList();
                                        int length = tempChapterList.size();
                                        for (int j = 0; j < length; j++) {
                                            ChapterInfo chapterInfo = tempChapterList.get(j);
                                            if(chapterInfo != null) {
                                                if (chapterInfo.getId().equals(chapterId)) {
                                                    allow_doc_download = chapterInfo.getAllow_doc_download();
                                                    // This break ends only the current stage's chapter
                                                    // scan; the outer loop still goes on to the
                                                    // following stages.
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }else{
                            if (chapterList != null && chapterList.size() > 0) {
                                for (int j = 0; j < chapterList.size(); j++) {
                                    ChapterInfo chapterInfo = chapterList.get(j);
                                    if(chapterInfo != null) {
                                        if (chapterInfo.getId().equals(chapterId)) {
                                            allow_doc_download = chapterInfo.getAllow_doc_download();
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }else if(allowDocDownload == 2){
                        ArrayList<AnnexDownloadInfo> annexDownloadArr = courseInfo.getAnnexDownloadUrlArr();
                        if(annexDownloadArr != null && annexDownloadArr.size() > 0){
                            for(int i = 0; i < annexDownloadArr.size(); i++){
                                AnnexDownloadInfo annexDownloadInfo = annexDownloadArr.get(i);
                                if(annexDownloadInfo != null){
                                    /**课程统一集中下载 allow_doc_download = 2，从getAnnexDownloadUrlArr()中取值
                                     * AnnexDownloadInfo  getId()是他所在的章节
                                     *                    getUrl()是文件下载的url
                                     * */
                                    if(annexDownloadInfo.getId().equals(chapterId)){
                                        allow_doc_download = annexDownloadInfo.getUrl();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        final String allowDocDownload = allow_doc_download;
        // The shown file name is the part after the last '/', cut before '?' when there is one;
        // for example a/b/report.pdf?v=2 gives report.pdf. An empty result hides the button.
        if(!Utils.isNull(allowDocDownload)) {
            String displayName = null;
            try {
                if (allowDocDownload.contains("?")) {
                    int start = allowDocDownload.lastIndexOf("/");
                    int end = allowDocDownload.indexOf("?");
                    displayName = allowDocDownload.substring(start + 1, end);
                } else {
                    int start = allowDocDownload.lastIndexOf("/");
                    displayName = allowDocDownload.substring(start + 1);
                }

                if (!Utils.isNull(displayName)) {
                    // The row's task and file name are kept as tags, so the listener reads the
                    // current row's data even after the view has been recycled.
                    itemViewHolder.vViewSorceFielTxt.setTag(R.id.tag_data, sqlInfo);
                    itemViewHolder.vViewSorceFielTxt.setTag(R.id.list_item_type, displayName);
                    itemViewHolder.vViewSorceFielTxt.setVisibility(View.VISIBLE);
                    itemViewHolder.vViewSorceFielTxt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Hands the file to OfflineCacheActivity.viewFileClick only when both
                            // tags are present and the name is not empty; in any other host
                            // activity, the tap does nothing.
                            if (activity instanceof OfflineCacheActivity) {
                                SQLDownLoadInfo sqlDownLoadInfoTemp;
                                String displayFileName;
                                if(v.getTag(R.id.tag_data) instanceof SQLDownLoadInfo){
                                    sqlDownLoadInfoTemp = (SQLDownLoadInfo) v.getTag(R.id.tag_data);
                                }else{
                                    sqlDownLoadInfoTemp = null;
                                }
                                if(v.getTag(R.id.list_item_type) != null){
                                    displayFileName = v.getTag(R.id.list_item_type).toString();
                                }else{
                                    displayFileName = "";
                                }
                                if(sqlDownLoadInfoTemp != null && !Utils.isNull(displayFileName)){
                                    ((OfflineCacheActivity) activity).viewFileClick(sqlDownLoadInfoTemp, displayFileName);
                                }
                            }
                        }
                    });
                } else {
                    itemViewHolder.vViewSorceFielTxt.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            itemViewHolder.vViewSorceFielTxt.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 0 有任务正在下载，-1 有任务在等待，2 有任务暂停，1 其他（全部完成或没有任务）
     */
    private int getDownLoadingNum() {
        // The checks are ranked: any downloading task returns 0 at once; failing that, any waiting
        // task gives -1; failing that, any paused unfinished task gives 2; otherwise 1. Examples:
        // finished, paused and waiting tasks give -1; finished and paused give 2; an empty list
        // gives 1.
        int pausedNum = 0;
        boolean waiting = false;
        for (ArrayList<SQLDownLoadInfo> sqlDownLoadInfos: mItemDatas) {//任意一个课程包含下载就是下载0
            for (SQLDownLoadInfo sqlDownLoadInfo : sqlDownLoadInfos) {
                if (sqlDownLoadInfo.isDownLoading()) {
                    return 0;
                }
            }
            for (SQLDownLoadInfo sqlDownLoadInfo : sqlDownLoadInfos) {//任意一个课程包含等待就是等待-1
                if (sqlDownLoadInfo.isWait()) {
                    waiting = true;
                }
            }
            for (SQLDownLoadInfo sqlDownLoadInfo : sqlDownLoadInfos) {//统计暂停的任务
                // Paused means unfinished with neither the wait flag nor the downloading flag set.
                if (!sqlDownLoadInfo.isWait() && !sqlDownLoadInfo.isDownLoading() && !sqlDownLoadInfo.isDownLoaded()) {
                    pausedNum++;
                }
            }
        }
        if (waiting) {
            return -1;
        }
        if (pausedNum != 0) {
            return 2;
        }
        return 1;
    }


    /**
     * 本地课程图片路径，不存在时返回null
     */
    private String getCourseImg(OfflineInfo offlineInfo) {
        if (offlineInfo != null && !Utils.isNull(offlineInfo.getImageUrl())) {
            int start = offlineInfo.getImageUrl().lastIndexOf("/");
            if(start < 0)
                return null;
            String imageName = offlineInfo.getImageUrl().substring(start);
            String courseCourseImg = FileHelper.getInstance(activity).getFileDefaultPath() +
                    File.separator + offlineInfo.getEid() + File.separator + offlineInfo.getId() + imageName;

            File imgFile = new File(courseCourseImg);
            if (imgFile.exists())
                return courseCourseImg;
        }
        return null;
    }

    /**
     * Recomputes the totals of the task's course from zero. It first adds the stored downloadSize
     * and fileSize of every other task, then adds the reported sizes for this task and copies its
     * sizes and flags onto the stored row. Example: another task at 30 of 100 plus this one at 40
     * of 50 gives 70 of 150. The list redraws only when the task is found.
     */
    private void updateProgress(SQLDownLoadInfo sql) {
        int size = mGroupDatas.size();
        for (int i = 0; i < size; i++) {
            if (mGroupDatas.get(i).getId().equals(sql.getCourseId())) {
                ArrayList<SQLDownLoadInfo> items = mItemDatas.get(i);
                mGroupDatas.get(i).setSizeDownLoad(0);
                mGroupDatas.get(i).setSize(0);
                for (SQLDownLoadInfo sqlTask : items) {
                    if (!sqlTask.getTaskID().equals(sql.getTaskID())) {
                        long downSize = mGroupDatas.get(i).getSizeDownLoad() + sqlTask.getDownloadSize();
                        mGroupDatas.get(i).setSizeDownLoad(downSize);
                        long fileSize = mGroupDatas.get(i).getSize() + sqlTask.getFileSize();
                        mGroupDatas.get(i).setSize(fileSize);
                    }
                }
                for (SQLDownLoadInfo sqlTask : items) {
                    if (!sqlTask.getTaskID().equals(sql.getTaskID())) {
                        continue;
                    }
                    // The wait flag is cleared first, but it is overwritten a few lines below by
                    // the reported task's wait flag.
                    if (sqlTask.isWait()) {
                        sqlTask.setWait(false);
                    }
                    long downSize = mGroupDatas.get(i).getSizeDownLoad() + sql.getDownloadSize();
                    mGroupDatas.get(i).setSizeDownLoad(downSize);
                    sqlTask.setDownloadSize(sql.getDownloadSize());
                    sqlTask.setFileSize(sql.getFileSize());
                    long fileSize = mGroupDatas.get(i).getSize() + sql.getFileSize();
                    mGroupDatas.get(i).setSize(fileSize);
                    sqlTask.setDownLoaded(sql.isDownLoaded());
                    sqlTask.setDownLoading(sql.isDownLoading());
                    sqlTask.setWait(sql.isWait());
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * 更新该任务所在课程的已下载大小，并回调按钮状态
     */
    private void pauseBtnState(SQLDownLoadInfo sql) {
        // Recomputes only the downloaded total of the task's course, leaving its file-size total
        // as it was, and then recounts the overall state for the button callback.
        downLoadingNum = -1;
        int size = mGroupDatas.size();
        for (int i = 0; i < size; i++) {
            if (mGroupDatas.get(i).getId().equals(sql.getCourseId())) {
                ArrayList<SQLDownLoadInfo> items = mItemDatas.get(i);
                mGroupDatas.get(i).setSizeDownLoad(0);
                for (SQLDownLoadInfo sqlTask : items) {
                    if (!sqlTask.getTaskID().equals(sql.getTaskID())) {
                        long downSize = mGroupDatas.get(i).getSizeDownLoad() + sqlTask.getDownloadSize();
                        mGroupDatas.get(i).setSizeDownLoad(downSize);
                    } else {
                        if (sqlTask.isWait()) {
                            sqlTask.setWait(false);
                        }
                        long downSize = mGroupDatas.get(i).getSizeDownLoad() + sql.getDownloadSize();
                        mGroupDatas.get(i).setSizeDownLoad(downSize);
                        sqlTask.setDownloadSize(sql.getDownloadSize());
                        sqlTask.setFileSize(sql.getFileSize());
                    }
                }
            }
        }
        downLoadingNum = getDownLoadingNum();
        isShowBtnCallBack.isShowAllPause(downLoadingNum);
        notifyDataSetChanged();
    }

    /**
     * 判断下载的文件是否存在
     */
    private int isDownLoadFileExist(SQLDownLoadInfo sql) {
        FileHelper fileHelper = FileHelper.getInstance(activity);
        int isLoding = fileHelper.isLoading(activity, sql.getUserID(), sql.getEid(), sql.getCourseId(), sql.getChapterId());
        if (isLoding == 1) {
            return 1;
        }
        return 0;
    }

    /**
     * 下载状态变化后更新列表并回调按钮状态
     */
    private class DownloadManagerListener implements DownLoadListener {

        /**
         * No row is changed on start; the overall state is recounted and reported, and the list is
         * redrawn.
         */
        @Override
        public void onStart(SQLDownLoadInfo sql) {
            downLoadingNum = getDownLoadingNum();
            isShowBtnCallBack.isShowAllPause(downLoadingNum);
            notifyDataSetChanged();
        }

        @Override
        public void onProgress(SQLDownLoadInfo sql, boolean isDownLoading) {
            // Progress only updates the row and its course totals; the overall button state is not
            // recounted here.
            updateProgress(sql);
        }

        @Override
        public void onStop(SQLDownLoadInfo sql, boolean isSucces) {
            // updateProgress copies the reported flags first. The loop below then forces this task
            // to not finished, not downloading and not waiting, so getDownLoadingNum counts it as
            // paused.
            updateProgress(sql);
            downLoadingNum = -1;
            int size = mGroupDatas.size();
            for (int i = 0; i < size; i++) {
                if (mGroupDatas.get(i).getId().equals(sql.getCourseId())) {
                    ArrayList<SQLDownLoadInfo> items = mItemDatas.get(i);
                    mGroupDatas.get(i).setSizeDownLoad(0);
                    for (SQLDownLoadInfo sqlTask : items) {
                        if (!sqlTask.getTaskID().equals(sql.getTaskID())) {
                            long downSize = mGroupDatas.get(i).getSizeDownLoad() + sqlTask.getDownloadSize();
                            mGroupDatas.get(i).setSizeDownLoad(downSize);
                        } else {
                            if (sqlTask.isWait()) {
                                sqlTask.setWait(false);
                            }
                            long downSize = mGroupDatas.get(i).getSizeDownLoad() + sql.getDownloadSize();
                            mGroupDatas.get(i).setSizeDownLoad(downSize);
                            sqlTask.setDownLoaded(false);
                            sqlTask.setDownLoading(false);
                            sqlTask.setWait(false);
                            sqlTask.setDownloadSize(sql.getDownloadSize());
                            sqlTask.setFileSize(sql.getFileSize());
                        }
                    }
                }
            }
            downLoadingNum = getDownLoadingNum();
            isShowBtnCallBack.isShowAllPause(downLoadingNum);
            notifyDataSetChanged();
        }

        @Override
        public void onError(SQLDownLoadInfo sql) {
            // Errors change no stored data; the rows are only redrawn.
            notifyDataSetChanged();
        }

        @Override
        public void onSuccess(SQLDownLoadInfo sql) {
            // Marks the task finished and not downloading, rebuilds its course's downloaded total,
            // and reports the recounted overall state.
            downLoadingNum = -1;
            int size = mGroupDatas.size();
            for (int i = 0; i < size; i++) {
                if (mGroupDatas.get(i).getId().equals(sql.getCourseId())) {
                    ArrayList<SQLDownLoadInfo> items = mItemDatas.get(i);
                    mGroupDatas.get(i).setSizeDownLoad(0);
                    for (SQLDownLoadInfo sqlTask : items) {
                        if (!sqlTask.getTaskID().equals(sql.getTaskID())) {
                            long downSize = mGroupDatas.get(i).getSizeDownLoad() + sqlTask.getDownloadSize();
                            mGroupDatas.get(i).setSizeDownLoad(downSize);
                        } else {
                            if (sqlTask.isWait()) {
                                sqlTask.setWait(false);
                            }
                            long downSize = mGroupDatas.get(i).getSizeDownLoad() + sql.getDownloadSize();
                            mGroupDatas.get(i).setSizeDownLoad(downSize);
                            sqlTask.setDownLoading(false);
                            sqlTask.setDownLoaded(true);
                            sqlTask.setDownloadSize(sql.getDownloadSize());
                            sqlTask.setFileSize(sql.getFileSize());
                        }
                    }
                }
            }
            downLoadingNum = getDownLoadingNum();
            isShowBtnCallBack.isShowAllPause(downLoadingNum);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes every pending tick so that the one-second progress loop stops. The null check makes
     * a second call harmless.
     */
    public void callDestroyMethod() {
        if(customHandler != null){
            customHandler.removeCallbacksAndMessages(null);
            customHandler = null;
        }
    }

    /**
     * 离线缓存全部暂停或则全部开始的按钮回调接口
     */
    public interface AllPauseShowBtnCallBack {
        /**
         * 返回全部任务状态，取值见getDownLoadingNum()
         *
         * @param result 全部任务状态
         */
        void isShowAllPause(int result);
    }

    /**
     * 离线缓存中全部开始或则全部暂停后的按钮回调接口
     */
    public interface BtnClickableCallBack {
        /**
         * Called after stopAndStartAllTask has finished issuing its start or stop requests.
         */
        void isBtnClickable();
    }

    /**
     * Fetches a fresh media URL for one chapter before its download is queued. The execute
     * arguments must be the course id, the chapter id and the SQLDownLoadInfo, in that order. The
     * adapter is held through a WeakReference, so a pending request does not keep it alive.
     */
    private static class getMediaDownLoadUrlTask extends AsyncTask<Object, Void, CourseURLInfoData> {

        WeakReference<OfflineCacheAdapter> adapterRef;
        SQLDownLoadInfo sqlDownLoadInfo;
        getMediaDownLoadUrlTask(OfflineCacheAdapter adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        protected CourseURLInfoData doInBackground(Object... param) {
            // The task info is stored before the adapter check, so onPostExecute can update it
            // once the response arrives.
            sqlDownLoadInfo = (SQLDownLoadInfo)param[2];
            OfflineCacheAdapter adapter = adapterRef.get();
            if (adapter == null) return null;
            // The request is built from the user id plus the course and chapter ids, with the
            // remaining five parameters left empty.
            Call<ResponseBody> urlRespnseBodyCall = CustomApp.app.netService
                    .getCourseURL(NetAPIParamsUtils.getCourseURLParams(adapter.activity, CustomApp.app.userid,
                            (String) param[0], (String) param[1],
                            "", "", "", "", ""));

            // exec runs the call synchronously, which is allowed because doInBackground runs off
            // the main thread. Bad JSON makes the method return null.
            String result = adapter.apiExecutor.exec(urlRespnseBodyCall);
            try {
                Gson g = new Gson();
                return g.fromJson(result, CourseURLInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(CourseURLInfoData courseURLInfoData) {
            super.onPostExecute(courseURLInfoData);
            OfflineCacheAdapter adapter = adapterRef.get();
            if (adapter == null) return;
            // Nothing happens unless Utils.isCorrect returns 0. A non-empty message from the
            // server is shown as a toast, and nothing is queued in that case. Otherwise the task
            // is saved as waiting, with its media URL replaced by getMp4, and then moved to the
            // front of the queue.
            if (Utils.isCorrect(courseURLInfoData, false, adapter.activity) == 0) {
                if (courseURLInfoData.getMsg() != null && !"".equals(courseURLInfoData.getMsg())) {
                    CustomApp.app.customToast(courseURLInfoData.getMsg());
                } else {
                    DataKeeper dataKeeper = new DataKeeper(adapter.activity);
                    sqlDownLoadInfo.setDownLoading(false);
                    sqlDownLoadInfo.setWait(true);
                    sqlDownLoadInfo.setDownLoaded(false);
                    sqlDownLoadInfo.setMediaurl(courseURLInfoData.getMp4());

                    // The updated info is written to storage before moveToFirst, so the queued
                    // task uses the new media URL.
                    dataKeeper.saveDownLoadInfo(sqlDownLoadInfo);
                    adapter.mManager.moveToFirst(sqlDownLoadInfo.getTaskID());
                }
            }
        }
    }

    /**
     * Caches the group row's child views after the first inflation, so that rebinding needs no new
     * findViewById calls.
     */
    private class GroupViewHolder{
        ImageView vGroupItemImgv;
        TextView vGroupItemTitleTxtv;
        TextView vGroupItemTotleTxtv;
        TextView vGroupItemSizeTxtv;
        LinearLayout vGroupItemLly;
        LinearLayout vGroupItemDeleteLayout;
        ImageView vGroupItemSingImgv;
        HorizontalSwipeLayout vGroupItemScroll;
    }

    /**
     * Caches the chapter row's child views, which getChildView reuses on every rebind.
     */
    private class ItemViewHolder{
        LinearLayout vItemLeftLly;
        TextView vItemTopLineTxtv;
        TextView vItemBottomLineTxtv;
        LinearLayout vItemLly;
        TextView vItemNumOrderTxtv;
        TextView vItemTextTxtv;
        ImageView vItemDownloadImgv;
        TextView vItemSizeTxtv;
        LinearLayout vItemDeleteLayout;
        HorizontalSwipeLayout vItemScroll;
        View vItemLine;
        TextView vChapterTypeTxt;
        TextView vViewSorceFielTxt;
    }

    /**
     * The single row that is currently slid open, or null. The row binds compare its tag against
     * each row's own tag to decide whether to open that row.
     */
    private HorizontalSwipeLayout swipeLayoutOpened;

    /**
     * Keeps at most one row slid open. Layouts without a tag are ignored. A change on the already
     * open row only clears the record when that row closes. Any other row closes the previously
     * open one, and the new row is recorded when it opens. Tags are compared by reference.
     */
    private class MySwipeChangedListener implements HorizontalSwipeLayout.OnSwipeChangedListener{
        @Override
        public void onSwipeChanged(HorizontalSwipeLayout swipeLayout, boolean open) {
            Object swipeTag = swipeLayout.getTag();
            if(swipeTag == null)
                return;
            Object openTag = swipeLayoutOpened != null? swipeLayoutOpened.getTag():null;
            if(openTag == swipeTag){
                if(!open){
                    swipeLayoutOpened = null;
                }
                return;
            }
            if(openTag != null){
                //先关闭之前打开的
                swipeLayoutOpened.closeSlideView();
            }
            swipeLayoutOpened = open?swipeLayout:null;
        }
    }
}
