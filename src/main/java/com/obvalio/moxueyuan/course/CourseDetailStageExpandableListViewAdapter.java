/*
 * Turns a list of course stages, each holding a list of chapters, into rows for an expandable
 * list. Group rows show a stage's title, lock state and completion count. Child rows show a
 * chapter's number, media-type labels, trial text, score or study-time text, and a column of
 * status images. The current chapter is the pair curGroupPosition/curPosition, and rows matching
 * that pair get the theme colour and the not-studied-time prompt. In normal mode a child tap goes
 * to the chapter-click listener. In download mode a tap toggles the chapter in selectedChapterMap,
 * which selectAll, clearSelection and getSelectedChapterMap also use. refreshData can also hand
 * the current chapter to the listener at once when its media type is "1" or "7".
 */
package com.obvalio.moxueyuan.course;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.info.ChapterInfo;
import com.obvalio.moxueyuan.info.CourseChapterStageInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.syvivel.filedownloader.dbcontrol.FileHelper;
import com.tooklkit.Tooklkit;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * One adapter instance serves both the chapter list and the download picker; isDownloadPage
 * decides which behaviour the child rows get.
 */
public class CourseDetailStageExpandableListViewAdapter extends BaseExpandableListAdapter {

    private String url;
    private Drawable bgMediaTypeDefault;
    private Drawable bgMediaTypeLearned;
    private Drawable bgMediaTypeLearning;
    /**
     * In download mode, icUnselected is drawn on chapters already in the download list and
     * icSelected on chapters that can still be downloaded; a chosen chapter replaces either one
     * with a tinted vector icon.
     */
    private Drawable icUnselected;
    private Drawable icSelected;
    private DecimalFormat dfChapterSize;
    /**
     * The list passed in is stored as is and read again on every getGroupView and getChildView
     * call, so changes made to it by the caller show up on the next redraw.
     */
    private ArrayList<CourseChapterStageInfo> listStageInfo;
    /**
     * Index of the current chapter inside group curGroupPosition; -1 means no chapter is current,
     * so no row gets the theme colour.
     */
    private int curPosition;
    private int curGroupPosition;
    private Context context;
    private String courseId;
    //是否是下载页面
    private boolean isDownloadPage = false;
    private String strLearningTimeIs, strNoLearningTime;
    /**
     * colorPink holds the skin's custom colour and marks the current chapter; colorGray9 marks
     * completed or non-selectable rows; colorGray3 marks the rest.
     */
    private int colorGray3, colorGray9, colorPink;
    /**
     * Template background for the trial label; each inflated child row gets its own copy made from
     * its constant state rather than this instance.
     */
    private GradientDrawable trySeeDrawable;

    /**
     * Download selection keyed by chapter id. It is created lazily, so it stays null until
     * selectAll or the first tap in download mode.
     */
    private HashMap<String, ChapterInfo> selectedChapterMap;

    //文字描述
    private String strMP4, strPPT, strMP3, strDOC, strPDF, strExcel, strLink, strImgTxt, strLive;
    private String strExam;
    private String strExercise;
    private String strScore;   //成绩的提示语
    private String strHistoryHighestScore;//历史最高成绩提示语
    /**
     * Receives chapter taps in normal mode and the automatic play call from autoPlayCurChapter.
     */
    private CourseDetailChapterListAdapter.OnChapterItemClickListener chapterItemClickListener;
    /**
     * Tinted once in the constructor, then set as the background of every compulsory label, so all
     * those labels share this one drawable.
     */
    private Drawable compulsoryDrawable;

    //在线课程部分，章节是否收费
    private String ischarge;
    //是否已购买
    private String isBuy;
    /**
     * Width shared by both media-type labels so every row lines them up; 0 until the first child
     * row measures it.
     */
    private int mediaTypeViewWidth;

    private boolean isAutoPlayed = false;//是否已经自动播放过
    private CommAlertDialog commWarmDialog;
    /**
     * Built on the first tap on the not-studied-time area and reused after that.
     */
    private CourseNotStudyTimeDialog courseNotStudyTimeDialog;

    /**
     * The autoPlayEnabled argument is accepted here, but only refreshData acts on auto-play.
     */
    public CourseDetailStageExpandableListViewAdapter(Context context, String courseId, ArrayList<CourseChapterStageInfo> listStageInfo, String streamid,
                                                      CourseDetailChapterListAdapter.OnChapterItemClickListener chapterItemClickListener, boolean isDownloadPage,
                                                      boolean autoPlayEnabled, String ischarge, String isBuy) {
        this.curPosition = -1;
        this.curGroupPosition = 0;
        this.context = context;
        this.courseId = courseId;
        this.listStageInfo = listStageInfo;
        // Searching every group also moves curGroupPosition to the group where the id is found.
        // With a null id or no match, curGroupPosition stays 0 and curPosition becomes -1.
        this.curPosition = getPositionByChapterId(streamid);
        this.chapterItemClickListener = chapterItemClickListener;
        this.isDownloadPage = isDownloadPage;
        this.ischarge = ischarge;
        this.isBuy = isBuy;
        // initVars reads this.context, so it has to run after the context field is set above.
        initVars();

        if (context != null) {
            compulsoryDrawable = context.getDrawable(R.drawable.shape_roundrect_theme_red_2);
            if (compulsoryDrawable != null) {
                // SRC_IN keeps the shape's outline and fills it with the theme colour, so the
                // compulsory label follows the current skin.
                compulsoryDrawable.setColorFilter(SkinColorManager.getInstance().getCustomColorIntValue(), PorterDuff.Mode.SRC_IN);
            }
        }
    }

    private int firstItemNameMaxWidth;

    public void refreshData(String courseId, ArrayList<CourseChapterStageInfo> listStageInfo, String streamid,
                            boolean isDownloadPage, boolean autoPlayEnabled, String ischarge, String isBuy, int gropPosition) {
        this.courseId = courseId;
        this.listStageInfo = listStageInfo;
        // Unlike the constructor, this looks the id up only inside group gropPosition, so a
        // chapter in another group gives -1. gropPosition must be a valid index into the new list,
        // or get throws.
        this.curPosition = getPositionByChapterId(listStageInfo.get(gropPosition).getList(), streamid);
        this.isDownloadPage = isDownloadPage;
        this.ischarge = ischarge;
        this.isBuy = isBuy;
        this.curGroupPosition = gropPosition;
        // Auto-play is skipped in download mode. It runs before the redraw, so the listener sees
        // the new curPosition and curGroupPosition already in place.
        if (!isDownloadPage && autoPlayEnabled) {
            autoPlayCurChapter(listStageInfo.get(gropPosition).getList(), gropPosition);
        }
        notifyDataSetChanged();
    }

    /**
     * Marks the chapter with streamId in groupPosition as current. An id missing from that group
     * sets curPosition to -1, which removes the highlight from every row.
     */
    void updateItem(int groupPosition, String streamId) {
        int position = getPositionByChapterId(listStageInfo.get(groupPosition).getList(), streamId);
        if (position != curPosition) {
            curPosition = position;
        }
        this.curGroupPosition = groupPosition;
        notifyDataSetChanged();
    }

    /**
     * Reports whether autoPlayCurChapter has handed a chapter to the listener; nothing in this
     * class sets it back to false.
     */
    boolean isAutoPlayed() {
        return isAutoPlayed;
    }

    /**
     * 是否支持自动播放（视频或音频）
     *
     * @param chapterInfo 章节信息
     */
    boolean isSupportedAutoPlay(ChapterInfo chapterInfo) {
        boolean result = false;

        if (chapterInfo != null) {
            String mediaType = chapterInfo.getMediatype();
            // The literals are compared first, so a null media type gives false instead of
            // throwing.
            if ("1".equals(mediaType) || "7".equals(mediaType)) result = true;
        }

        return result;
    }

    private void initVars() {
        dfChapterSize = new DecimalFormat("#.00");


        // Read once here, so a later skin change is not reflected in rows until a new adapter is
        // built.
        colorPink = SkinColorManager.getInstance().getCustomColorIntValue();

        Resources resources = null;
        if (context != null) {
            resources = context.getResources();
        }
        // With a null context every drawable and string field stays null, because initVars has no
        // other source for them.
        if (resources != null) {
            colorGray9 = resources.getColor(R.color.text_gray_jiu);
            colorGray3 = resources.getColor(R.color.text_gray_san);

            bgMediaTypeDefault = resources.getDrawable(R.drawable.shape_rect_border_gray3_nosolid);
            bgMediaTypeLearned = resources.getDrawable(R.drawable.shape_rect_border_gray9_nosolid);
            bgMediaTypeLearning = resources.getDrawable(R.drawable.shape_rect_border_pink_nosolid);
            // The stroke, 2 pixels in the theme colour, is applied only when the resource loads as
            // a GradientDrawable; otherwise the drawable keeps its own outline.
            if (bgMediaTypeLearning instanceof GradientDrawable) {
                ((GradientDrawable) bgMediaTypeLearning).setStroke(2, SkinColorManager.getInstance().getCustomColorIntValue());
            }

            icUnselected = resources.getDrawable(R.drawable.rw_bugouxuan_btn_pressed);
            icSelected = resources.getDrawable(R.drawable.rw_gouxuan_btn);

            strLearningTimeIs = resources.getString(R.string.learning_time_is);
            strNoLearningTime = resources.getString(R.string.no_learning_time);

            strMP4 = resources.getString(R.string.video);
            // strPPT, strDOC, strPDF and strExcel all load file_chapter_type, so those media types
            // share one label.
            strPPT = resources.getString(R.string.file_chapter_type);
            strDOC = resources.getString(R.string.file_chapter_type);
            strPDF = resources.getString(R.string.file_chapter_type);
            strMP3 = resources.getString(R.string.music);
            strLink = resources.getString(R.string.link);
            strImgTxt = resources.getString(R.string.imgtxt);
            strLive = resources.getString(R.string.live);
            strExcel = resources.getString(R.string.file_chapter_type);
            strExam = resources.getString(R.string.task_exam);
            strExercise = resources.getString(R.string.exam_exercise_label);
            strScore = resources.getString(R.string.score_text);
            strHistoryHighestScore = resources.getString(R.string.exam_exercise_max_score);

            // The cast assumes the trial-label shape loads as a GradientDrawable; its 2-pixel
            // stroke uses the same theme colour as the current row.
            trySeeDrawable = (GradientDrawable) context.getResources().getDrawable(R.drawable.shape_try_see_border_bg_theme);
            trySeeDrawable.setStroke(2, colorPink);

        }
    }

    /**
     * 根据章节信息，自动播放视频或音频
     *
     * @param chapterList      当前分组的章节
     * @param currentGropsTpye 当前分组第几位
     */
    private void autoPlayCurChapter(ArrayList<ChapterInfo> chapterList, int currentGropsTpye) {
        // The bounds check covers -1 and stale positions. For example, with 3 chapters,
        // curPosition 3 does nothing, while curPosition 2 plays the last chapter.
        if (chapterList != null && curPosition >= 0 && curPosition <= (chapterList.size() - 1)) {
            ChapterInfo chapterInfo = chapterList.get(curPosition);
            if (isSupportedAutoPlay(chapterInfo) && chapterItemClickListener != null) {
                // Passes true as the third argument, the same flag the tap handler computes for
                // media types "1" and "7".
                chapterItemClickListener.clickChapterItem(curPosition, chapterInfo, true, currentGropsTpye);
                isAutoPlayed = true;
            }
        }
    }

    /**
     * 在所有分组中查找章节位置，找到时同时更新当前分组
     */
    private int getPositionByChapterId(String streamId) {
        // Groups are scanned in order and the first match wins, so an id repeated in two groups
        // resolves to the earlier group.
        if (listStageInfo != null && listStageInfo.size() > 0) {
            int size = listStageInfo.size();
            for (int j = 0; j < size; j++) {
                ArrayList<ChapterInfo> listChapterInfo = listStageInfo.get(j).getList();
                if (listChapterInfo != null) {
                    // A null id returns -1 at the first group whose list is non-null, before any
                    // comparison is made.
                    if (streamId == null) {
                        return -1;
                    }
                    for (int i = 0; i < listChapterInfo.size(); i++) {
                        if (streamId.equals(listChapterInfo.get(i).getId())) {
                            this.curGroupPosition = j;
                            return i;
                        }
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Searches only the given list and, unlike the overload above, leaves curGroupPosition
     * untouched.
     */
    private int getPositionByChapterId(ArrayList<ChapterInfo> listChapterInfo, String streamId) {
        if (listChapterInfo == null) {
            return -1;
        }
        if (streamId == null) {
            return -1;
        }

        for (int i = 0; i < listChapterInfo.size(); i++) {
            if (streamId.equals(listChapterInfo.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    /* ---------------select / unselect begin-------------*/
    void selectAll() {
        if (listStageInfo != null && listStageInfo.size() > 0) {
            if (selectedChapterMap == null) selectedChapterMap = new HashMap<>();
            selectedChapterMap.clear();

            CourseChapterStageInfo courseChapterStageInfo = null;
            ArrayList<ChapterInfo> listChapterInfo = null;
            ChapterInfo chapterInfo = null;
            int size = listStageInfo.size();
            for (int i = 0; i < size; i++) {
                courseChapterStageInfo = listStageInfo.get(i);
                if (courseChapterStageInfo != null) {
                    //判断是否已经上锁
                    String lock = courseChapterStageInfo.getLock();
                    // Only the stage's lock is checked here, not each chapter's own lock; a stage
                    // whose lock is empty or "N" counts as open.
                    if (Utils.isNull(lock) || "N".equals(lock)) {
                        listChapterInfo = courseChapterStageInfo.getList();
                        if (listChapterInfo == null) continue;
                        for (int j = 0; j < listChapterInfo.size(); j++) {
                            chapterInfo = listChapterInfo.get(j);
                            // Null chapters get status -2, and non-downloadable types get -1, so
                            // both are skipped; only status 0 is added.
                            if (getDownloadStatus(chapterInfo) == 0) {//0表示未下载的课程
                                selectedChapterMap.put(chapterInfo.getId(), chapterInfo);
                            }
                        }
                    }
                }
            }
            //刷新页面
            notifyDataSetChanged();
        }
    }

    /**
     * Also leaves download mode, so after this call taps go to the chapter-click listener again
     * and the selection marks disappear.
     */
    void clearSelection() {
        isDownloadPage = false;
        if (this.selectedChapterMap != null) {
            selectedChapterMap.clear();
        }
        //刷新页面
        notifyDataSetChanged();
    }

    /**
     * Returns the live map, not a copy, and it is null if no selection has ever been made.
     */
    HashMap<String, ChapterInfo> getSelectedChapterMap() {
        return selectedChapterMap;
    }

    /* ---------------select / unselect end-------------*/
    //获取章节下载状态
    //0是可下载且未在下载列表中 1是已在下载列表中 -1是该类型不可下载 -2是章节为空
    private int getDownloadStatus(ChapterInfo chapterInfo) {
        if (chapterInfo == null) return -2;

        // Media types "8", "9", "4", "10" and "15" count as not downloadable and return -1 without
        // a lookup.
        String mediaType = chapterInfo.getMediatype();
        if (!"8".equals(mediaType) && !"9".equals(mediaType)
                && !"4".equals(mediaType) && !"10".equals(mediaType) &&
                !"15".equals(mediaType)) {
            // The lookup needs a user id, an eid, a course id and a chapter id. If any of them is
            // empty, status stays -1 and the chapter is reported as downloadable and not queued.
            boolean isFlag = !Utils.isNull(CustomApp.app.userid) && !Utils.isNull(CustomApp.app.getEid()) && !Utils.isNull(courseId) && !Utils.isNull(chapterInfo.getId());
            int status = -1;
            if (isFlag) {
                status = FileHelper.getInstance(context).isLoading(context, CustomApp.app.userid, CustomApp.app.getEid(), courseId, chapterInfo.getId());
            }

            // FileHelper's -1 maps to 0; any other result, such as 0 or 2, maps to 1, meaning
            // already in the download list.
            return status == -1 ? 0 : 1;
        } else {
            return -1;
        }
    }

    /**
     * listStageInfo must be non-null here; the other adapter methods rely on the same thing.
     */
    @Override
    public int getGroupCount() {
        return listStageInfo.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 for an out-of-range group or a null stage or chapter list, so such a group
        // simply has no children.
        if (groupPosition < listStageInfo.size() && listStageInfo.get(groupPosition) != null && listStageInfo.get(groupPosition).getList() != null) {
            return listStageInfo.get(groupPosition).getList().size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return listStageInfo.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (listStageInfo.get(groupPosition) != null && listStageInfo.get(groupPosition).getList() != null) {
            return listStageInfo.get(groupPosition).getList().get(childPosition);
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderGroup viewHolderGroup = null;
        // Fonts and the progress drawable are set only when a row is first inflated; recycled rows
        // keep them through the ViewHolderGroup stored in the tag.
        if (null == convertView) {
            viewHolderGroup = new ViewHolderGroup();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_course_chapter_stage_item, parent, false);
            viewHolderGroup.vIndexLabelTxt = convertView.findViewById(R.id.course_chapter_stage_item_index_txt);
            viewHolderGroup.vNameTxt = convertView.findViewById(R.id.course_chapter_stage_item_name_txt);
            viewHolderGroup.vStateTxt = convertView.findViewById(R.id.course_chapter_stage_item_state_txt);
            viewHolderGroup.vLockImg = convertView.findViewById(R.id.course_chapter_stage_item_lock_img);
            viewHolderGroup.vRightArrowFlagImg = convertView.findViewById(R.id.course_chapter_stage_item_arrow_img);
            viewHolderGroup.vBottomDividerLine = convertView.findViewById(R.id.course_chapter_stage_item_bottom_line);
            viewHolderGroup.vNumberTxt = convertView.findViewById(R.id.course_chapter_stage_item_number_txt);
            viewHolderGroup.vTrainProgressBar = convertView.findViewById(R.id.course_chapter_stage_item_number_percent_progress_bar);

            viewHolderGroup.vIndexLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            viewHolderGroup.vNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            viewHolderGroup.vStateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolderGroup.vNumberTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolderGroup.vTrainProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.week_summary_progress_bar));
            convertView.setTag(viewHolderGroup);
        } else {
            viewHolderGroup = (ViewHolderGroup) convertView.getTag();
        }
        CourseChapterStageInfo curGroup = listStageInfo.get(groupPosition);
        // Group labels are 1-based, so group 0 shows "1. ".
        String indexStr = (groupPosition + 1) + ". ";
        viewHolderGroup.vIndexLabelTxt.setText(indexStr);
        viewHolderGroup.vNameTxt.setText(curGroup.getTitle());
        viewHolderGroup.vStateTxt.setText(curGroup.getState());
        String lock = curGroup.getLock();
        // A locked stage ("Y") shows the lock icon and a fixed arrow and is drawn at half opacity.
        // The else branch resets opacity to 1 because a recycled row may have been dimmed before.
        if (!Utils.isNull(lock) && "Y".equals(lock)) {
            viewHolderGroup.vLockImg.setVisibility(View.VISIBLE);
            viewHolderGroup.vRightArrowFlagImg.setImageResource(R.drawable.sckc_downyi_btn_pressed);
            convertView.setAlpha(0.5f);
        } else {
            viewHolderGroup.vLockImg.setVisibility(View.INVISIBLE);
            if (isExpanded) {
                viewHolderGroup.vRightArrowFlagImg.setImageResource(R.drawable.sckc_up_selector);
            } else {
                viewHolderGroup.vRightArrowFlagImg.setImageResource(R.drawable.sckc_down_selector);
            }
            convertView.setAlpha(1.0f);
        }

        //底部灰线：最后一组始终显示；展开状态且章节列表不为空时显示
        //反之，灰线消失，GONE
        if (groupPosition == getGroupCount() - 1) {
            viewHolderGroup.vBottomDividerLine.setVisibility(View.VISIBLE);
        } else if (isExpanded && listStageInfo.get(groupPosition).getList() != null) {
            viewHolderGroup.vBottomDividerLine.setVisibility(View.VISIBLE);
        } else {
            viewHolderGroup.vBottomDividerLine.setVisibility(View.GONE);
        }

        int stateId = Utils.parseInt(curGroup.getCompleted());
        String mCount = curGroup.getCount();
        String mCompletedCount = curGroup.getCompletedCount();
        String mElective = curGroup.getElective();
        // The progress bar replaces the state text only when completed parses to 1 and the count
        // is neither empty nor "0". For example, count "8" and completedCount "3" give a bar with
        // max 8 and progress 3, labelled "3/8".
        if (stateId == 1 && !Utils.isNull(mCount) && !"0".equals(mCount)) {
            viewHolderGroup.vStateTxt.setVisibility(View.GONE);
            viewHolderGroup.vTrainProgressBar.setVisibility(View.VISIBLE);
            viewHolderGroup.vNumberTxt.setVisibility(View.VISIBLE);
            String number = mCompletedCount + "/" + mCount;

            int intCount = Utils.parseInt(mCount);
            int handleCount = Utils.parseInt(mCompletedCount);

            viewHolderGroup.vTrainProgressBar.setMax(intCount);
            viewHolderGroup.vTrainProgressBar.setProgress(handleCount);
            viewHolderGroup.vNumberTxt.setText(number);
        } else {
            viewHolderGroup.vStateTxt.setVisibility(View.VISIBLE);
            viewHolderGroup.vTrainProgressBar.setVisibility(View.GONE);
            viewHolderGroup.vNumberTxt.setVisibility(View.GONE);
            viewHolderGroup.vStateTxt.setText(curGroup.getState());
        }

        return convertView;
    }

    /**
     * @param chapterPosition 每页子条目所在的位置
     * @param isLastChild     是不是末尾item
     */
    @Override
    public View getChildView(final int groupPosition, int chapterPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderChild viewHolderChild;
        if (convertView == null) {
            // Inflated without a parent, so the layout root's own layout params are not applied
            // from a parent.
            convertView = View.inflate(context, R.layout.item_course_detail_chapter, null);
            viewHolderChild = new ViewHolderChild();
            viewHolderChild.tvChapterNum = convertView.findViewById(R.id.item_course_detail_chapter_num_tv);
            viewHolderChild.tvChapterType01 = convertView.findViewById(R.id.item_course_detail_chapter_type_01_tv);
            viewHolderChild.tvChapterType02 = convertView.findViewById(R.id.item_course_detail_chapter_type_02_tv);
            viewHolderChild.ivChapterSelect = convertView.findViewById(R.id.item_course_detail_chapter_select_iv);
            viewHolderChild.tvChapterName = convertView.findViewById(R.id.item_course_detail_chapter_name_tv);
            viewHolderChild.tvChapterSize = convertView.findViewById(R.id.item_course_detail_chapter_size_tv);
            viewHolderChild.tvChargeTry = convertView.findViewById(R.id.item_course_detail_chapter_charge_try_tv);
            viewHolderChild.tvLearningTime = convertView.findViewById(R.id.item_course_detail_chapter_learning_time_tv);
            viewHolderChild.vDividerLine = convertView.findViewById(R.id.item_course_detail_chapter_line_v);
            viewHolderChild.llyChapterNameContainer = convertView.findViewById(R.id.item_course_detail_chapter_name_container_lly);
            viewHolderChild.vDownloadImg = convertView.findViewById(R.id.item_course_detail_download_img);
            viewHolderChild.vAlreadyStudyTimeTxt = convertView.findViewById(R.id.item_course_detail_chapter_learning_time_already_tv);
            viewHolderChild.vAlreadyStudyTimeImg = convertView.findViewById(R.id.item_course_detail_chapter_learning_time_already_wenhao_img);
            viewHolderChild.vAlreadyStudyContentLayout = convertView.findViewById(R.id.item_course_detail_chapter_learning_time_content_layout);
            viewHolderChild.vStateTopImg = convertView.findViewById(R.id.item_course_detail_chapter_state_top);
            viewHolderChild.vStateCenterImg = convertView.findViewById(R.id.item_course_detail_chapter_state_center);
            viewHolderChild.vStateBottomImg = convertView.findViewById(R.id.item_course_detail_chapter_state_bottom);
            viewHolderChild.vExamRelativeFlagTxt = convertView.findViewById(R.id.item_course_detail_chapter_exam_relative_flag_tv);

            viewHolderChild.tvChapterNum.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolderChild.tvChapterType01.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolderChild.tvChapterType02.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolderChild.tvChapterName.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolderChild.tvChapterSize.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolderChild.tvChargeTry.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolderChild.tvLearningTime.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolderChild.vAlreadyStudyTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            viewHolderChild.vExamRelativeFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            if (trySeeDrawable != null) {
                // Each row gets its own copy of the trial background, so changing one row's
                // drawable state does not affect the others.
                viewHolderChild.tvChargeTry.setBackground(trySeeDrawable.getConstantState().newDrawable());
            }
            //获取章节类型控件宽度，以使所有控件等宽
            if (mediaTypeViewWidth <= 0) {
                viewHolderChild.tvChapterType01.setText(" scorm ");
                viewHolderChild.tvChapterType01.measure(0, 0);
                mediaTypeViewWidth = viewHolderChild.tvChapterType01.getMeasuredWidth();
            }
            //英文模式下单独处理
            String language = Utils.getLanguageForParams(context);
            // In an English locale the width is reset to 60 dp on every inflate, which overrides
            // the measured value.
            if (!Utils.isNull(language) && language.startsWith("en")) {
                mediaTypeViewWidth = Tooklkit.dip2px(context, 60.0);
            }
            viewHolderChild.tvChapterType01.getLayoutParams().width = mediaTypeViewWidth;
            viewHolderChild.tvChapterType02.getLayoutParams().width = mediaTypeViewWidth;

            convertView.setTag(viewHolderChild);

            // The listener is attached once per inflated view and reads positions from view tags
            // instead of capturing them, because a recycled view is rebound to other positions.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object childViewPos = v.getTag(R.id.list_pos);
                    // Position tags are set only after a chapter is bound, so a view that has
                    // never been bound ignores taps.
                    if (!(childViewPos instanceof Integer)) return;
                    Object groupViewPos = v.getTag(R.id.list_item_id);
                    final int childPos = (int) childViewPos;
                    final int groupPos = (int) groupViewPos;

                    final ChapterInfo chapterInfo = listStageInfo.get(groupPos).getList().get(childPos);
                    CourseChapterStageInfo courseChapterStageInfo = listStageInfo.get(groupPos);
                    String lock = chapterInfo.getLock();
                    String lockmsg = courseChapterStageInfo.getLockmsg();
                    // A locked chapter shows its stage's lock message, or the default
                    // sequence-learning warning when that is empty, and the tap stops there.
                    if ("Y".equals(lock)) {
                        if (!Utils.isNull(lockmsg)) {
                            CustomApp.app.customToast(lockmsg);
                        } else {
                            CustomApp.app.customToast(context.getString(R.string.sequence_learning_warn));
                        }
                        return;
                    }
                    if (!isDownloadPage) {
                        if (chapterItemClickListener != null) {
                            boolean isVideoOrAudio = "1".equals(chapterInfo.getMediatype())
                                    || "7".equals(chapterInfo.getMediatype());
                            // The host activity is told before the listener runs; other contexts
                            // skip this step.
                            if (context instanceof CourseDetailActivity) {
                                ((CourseDetailActivity)context).hideLastLearnContentMethod();
                            }
                            chapterItemClickListener.clickChapterItem(childPos, chapterInfo, isVideoOrAudio, groupPos);
                        }
                    } else {
                        // Selection changes need a logged-in user, and the context must be an
                        // Activity for this cast.
                        if (Utils.isLogin(((Activity) context)) == true) {
                            if (selectedChapterMap == null) {
                                selectedChapterMap = new HashMap<>();
                            }
                            // Tapping the same chapter again removes it; each change redraws so
                            // the check icon updates.
                            if (selectedChapterMap.containsKey(chapterInfo.getId())) {
                                selectedChapterMap.remove(chapterInfo.getId());
                                notifyDataSetChanged();
                            } else {
                                selectedChapterMap.put(chapterInfo.getId(), chapterInfo);
                                notifyDataSetChanged();
                            }
                        }
                    }
                }
            });
        } else {
            viewHolderChild = (ViewHolderChild) convertView.getTag();
        }

        final ArrayList<ChapterInfo> tempChapterInfoList = listStageInfo.get(groupPosition).getList();
        // Guards against a chapter position beyond the current list; such a row is returned
        // unbound.
        if (tempChapterInfoList != null && tempChapterInfoList.size() - 1 >= chapterPosition) {
            final ChapterInfo chapterInfo = tempChapterInfoList.get(chapterPosition);
            if (chapterInfo == null) {
                return convertView;
            }

            // 两位章节编号
            viewHolderChild.tvChapterNum.setText((chapterPosition < 9 ? "0" : "") + (chapterPosition + 1));

            convertView.setTag(R.id.list_pos, chapterPosition);
            convertView.setTag(R.id.list_item_id, groupPosition);
            viewHolderChild.llyChapterNameContainer.setTag(R.id.list_item_pos, chapterPosition);

            String completed = chapterInfo.getCompleted();
            // 是否学习过
            int lastId;
            // The current chapter wins over completion: it is theme-coloured even when completed
            // is "2". In download mode these colours are overwritten again below.
            if (curPosition == chapterPosition && (curGroupPosition == groupPosition)) {
                lastId = colorPink;
            } else if ("2".equals(completed)) {
                lastId = colorGray9;
            } else {
                lastId = colorGray3;
            }

            // set chapter number and name text color
            viewHolderChild.tvChapterNum.setTextColor(lastId);
            viewHolderChild.tvChapterName.setTextColor(lastId);

            int mediaType = -1;
            // A media type that is empty or not numeric stays -1, falls to the default branch, and
            // leaves both labels empty and hidden.
            try {
                String mediatype = chapterInfo.getMediatype();
                if (!Utils.isNull(mediatype)) {
                    mediaType = Integer.parseInt(mediatype);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            //设置章节类型
            String mediaTypeString01 = "", mediaTypeString02 = "";
            // Only type 2 fills the second label as well (video plus file). Types 8 and 10 share
            // the link label, and 124 and 125 show the literal "scorm".
            switch (mediaType) {
                case 1:
                    mediaTypeString01 = strMP4;
                    break;
                case 2:
                    mediaTypeString01 = strMP4;
                    mediaTypeString02 = strPPT;
                    break;
                case 3:
                    mediaTypeString01 = strDOC;
                    break;
                case 4: // live
                    mediaTypeString01 = strLive;
                    break;
                case 5:
                    mediaTypeString01 = strPDF;
                    break;
                case 6:
                    mediaTypeString01 = strPPT;
                    break;
                case 7:
                    mediaTypeString01 = strMP3;
                    break;
                case 8:
                case 10:
                    mediaTypeString01 = strLink;
                    break;
                case 9:
                    mediaTypeString01 = strImgTxt;
                    break;
                case 11:
                    mediaTypeString01 = strExcel;
                    break;
                case 15: //考试
                    mediaTypeString01 = strExam;
                    break;
                case 16:
                    mediaTypeString01 = strExercise;
                    break;
                case 124:
                case 125:
                    mediaTypeString01 = "scorm";
                    break;
                default:
                    //获取类型为空
                    break;
            }

            viewHolderChild.tvChapterType01.setText(mediaTypeString01);
            viewHolderChild.tvChapterType02.setText(mediaTypeString02);
            boolean visible01 = !Utils.isNull(mediaTypeString01);
            viewHolderChild.tvChapterType01.setVisibility(visible01 ? View.VISIBLE : View.GONE);
            boolean visible02 = !Utils.isNull(mediaTypeString02);
            viewHolderChild.tvChapterType02.setVisibility(visible02 ? View.VISIBLE : View.GONE);

            // Clickability is reset on every bind because this recycled row may have been made
            // non-clickable for an earlier chapter.
            convertView.setClickable(true);
            if (isDownloadPage) {
                // Status 1 dims the row and blocks taps, 0 leaves it tappable in dark grey, and
                // anything else hides the mark and blocks taps.
                int downloadStatus = getDownloadStatus(chapterInfo);
                if (downloadStatus == 1) {//已在下载列表中
                    if (icUnselected != null) {
                        viewHolderChild.ivChapterSelect.setImageDrawable(icUnselected);
                    }
                    viewHolderChild.ivChapterSelect.setVisibility(View.VISIBLE);
                    convertView.setClickable(false);
                    viewHolderChild.tvChapterNum.setTextColor(colorGray9);
                    viewHolderChild.tvChapterName.setTextColor(colorGray9);
                } else if (downloadStatus == 0) {// 未下载
                    if (icSelected != null) {
                        viewHolderChild.ivChapterSelect.setImageDrawable(icSelected);
                    }
                    viewHolderChild.ivChapterSelect.setVisibility(View.VISIBLE);
                    viewHolderChild.tvChapterNum.setTextColor(colorGray3);
                    viewHolderChild.tvChapterName.setTextColor(colorGray3);
                } else {// 不可下载
                    viewHolderChild.ivChapterSelect.setVisibility(View.GONE);
                    convertView.setClickable(false);
                    viewHolderChild.tvChapterNum.setTextColor(colorGray9);
                    viewHolderChild.tvChapterName.setTextColor(colorGray9);
                }
                // 表示选中的
                if (!Utils.isNull(chapterInfo.getId()) && selectedChapterMap != null) {
                    if (selectedChapterMap.containsKey(chapterInfo.getId())) {
                        VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_download_select_icon, null);
                        if (vectorDrawableCompat != null) {
                            vectorDrawableCompat.setTint(SkinColorManager.getInstance().getCustomColorIntValue());
                        }
                        viewHolderChild.ivChapterSelect.setImageDrawable(vectorDrawableCompat);
                    }
                }
            } else {
                viewHolderChild.ivChapterSelect.setVisibility(View.GONE);
            }

            viewHolderChild.tvChapterName.setText(chapterInfo.getTitle());

            //是否试看，并且没有购买的章节，需要显示试看的条码
            String try_see = chapterInfo.getTry_see();
            boolean isTrySeeChapter = !Utils.isNull(try_see);
            boolean isCharge = "1".equals(ischarge);
            //在未购买的状态下，可以试看
            if (isTrySeeChapter && isCharge && (Utils.isNull(isBuy) || "0".equals(this.isBuy))) {
                viewHolderChild.tvChargeTry.setVisibility(View.VISIBLE);
                if (!Utils.isNull(chapterInfo.getTry_see_text())) {
                    viewHolderChild.tvChargeTry.setText(chapterInfo.getTry_see_text());
                } else {
                    // Text sent with the chapter takes priority. Otherwise "@" shows the
                    // can_try_play string, and any other value is built as prefix, value and unit.
                    if ("@".equals(try_see)) {
                        viewHolderChild.tvChargeTry.setText(this.context.getString(R.string.can_try_play));
                    } else {
                        String chapterTypeStr = "";
                        String strTryTime = this.context.getString(R.string.shi_kan_qian);
                        String strTryYeReadable = this.context.getString(R.string.ye);
                        String strTryMinuteReadable = this.context.getString(R.string.rank_minute);
                        // For example, try_see "5" on type 1 gives shi_kan_qian + "5" +
                        // rank_minute. Types 3, 5, 6 and 11 use the ye string instead, and other
                        // types get an empty but visible label.
                        switch (mediaType) {
                            case 1:
                            case 7:
                                chapterTypeStr = strTryTime + try_see + strTryMinuteReadable;
                                break;
                            case 3:
                            case 5:
                            case 6:
                            case 11:
                                chapterTypeStr = strTryTime + try_see + strTryYeReadable;
                                break;
                            default:
                                break;
                        }
                        viewHolderChild.tvChargeTry.setText(chapterTypeStr);
                    }
                }
            } else {
                viewHolderChild.tvChargeTry.setVisibility(View.GONE);
            }

            // Types 15 and 16 show state and score text plus a compulsory or elective tag; all
            // other types show study time instead.
            switch (mediaType) {
                case 15: //考试
                case 16://练习
                    int stateResId = Utils.parseInt(chapterInfo.getCompleted());
                    String scoreText = chapterInfo.getScore() + context.getString(R.string.score_text);
                    String stateText = chapterInfo.getCompletedText();
                    String stateTextForShowScoreLess5 = "";
                    String stateTextForShowScore = stateText;

                    // With showScore "Y" and score "80", an exam appends "(80" + score_text + ")"
                    // to its state text, while an exercise shows "(" + strHistoryHighestScore +
                    // "80" + score_text + ")" in place of its state text.
                    String showScore = chapterInfo.getShowScore();
                    //显示成绩
                    if ("Y".equals(showScore)) {
                        //考试：状态后附加成绩
                        stateTextForShowScoreLess5 = "(" + scoreText + ")";
                        //练习：显示历史最高成绩
                        stateTextForShowScore = "(" + strHistoryHighestScore + scoreText + ")";
                    }
                    // States 1 and 2 are handled the same way; the branches are split only by
                    // media type.
                    if (stateResId == 1) {
                        if (mediaType == 16) {
                            stateText = stateTextForShowScore;
                        } else {
                            stateText = stateText + stateTextForShowScoreLess5;
                        }
                    } else if (stateResId == 2) {
                        if (mediaType == 16) {
                            stateText = stateTextForShowScore;
                        } else {
                            stateText = stateText + stateTextForShowScoreLess5;
                        }
                    } else {
                        //其他状态：设置了起止时间时显示起止时间
                        long startTime = Utils.parseLong(chapterInfo.getStart());
                        // Start and end are read as seconds and multiplied by 1000 for
                        // milliseconds. The range replaces the state text only when both are
                        // non-zero.
                        long endTime = Utils.parseLong(chapterInfo.getEnd());

                        if (startTime != 0 && endTime != 0) {
                            stateText = Utils.getDate(startTime * 1000L, "yyyy-MM-dd HH:mm") + " - " + Utils.getDate(endTime * 1000L, "yyyy-MM-dd HH:mm");
                        }
                    }
                    viewHolderChild.tvLearningTime.setText(stateText);
                    viewHolderChild.vExamRelativeFlagTxt.setVisibility(View.VISIBLE);
                    // Compulsory labels share the tinted compulsoryDrawable; elective ones use a
                    // grey shape and grey text. The text colour is set in both branches because
                    // rows are recycled.
                    if (Utils.parseInt(chapterInfo.getCompulsory()) == 1) {//必修
                        viewHolderChild.vExamRelativeFlagTxt.setText(context.getString(R.string.compulsory_label));
                        viewHolderChild.vExamRelativeFlagTxt.setTextColor(context.getResources().getColor(R.color.white));
                        viewHolderChild.vExamRelativeFlagTxt.setBackground(compulsoryDrawable);
                    } else {//选修
                        viewHolderChild.vExamRelativeFlagTxt.setText(context.getString(R.string.elective_course_label));
                        viewHolderChild.vExamRelativeFlagTxt.setTextColor(context.getResources().getColor(R.color.text_gray_jiu));
                        viewHolderChild.vExamRelativeFlagTxt.setBackgroundResource(R.drawable.shape_roundrect_gray_f7_2);
                    }
                    break;
                default:
                    // A study time that is empty or "0" clears the text, so a recycled row does
                    // not keep an earlier chapter's value.
                    if (!Utils.isNull(chapterInfo.getStudy_time()) && !"0".equals(chapterInfo.getStudy_time())) {
                        viewHolderChild.tvLearningTime.setText(chapterInfo.getStudy_time_txt());
                    } else {
                        //获取数据为空的时候，设置本行的值为空
                        viewHolderChild.tvLearningTime.setText("");
                    }
                    viewHolderChild.vExamRelativeFlagTxt.setVisibility(View.GONE);
                    break;
            }


            // Only chapters not completed ("2") show how much has been learned and the
            // not-studied-time prompt.
            if (!"2".equals(completed)) {
                String cumtime = chapterInfo.getCumtime();
                String learnedText = context.getString(R.string.yixue);
                String audioVideoCompletionCondition = chapterInfo.getAudioVideoCompletionCondition();
                // A cumtime of "0" or "0.0" clears the text, so nothing is shown for a chapter
                // with no time recorded.
                if (!Utils.isNull(cumtime) && !"0".equals(cumtime) && (!"0.0".equals(cumtime))) {
                    learnedText = learnedText + Utils.getFormattedTimeText(context, Utils.parseDouble(cumtime).longValue());
                    // A completion condition ending in "2" adds a percentage. The progress value
                    // is used when it is non-zero; otherwise cumtime is divided by study_time.
                    if (!Utils.isNull(audioVideoCompletionCondition) && audioVideoCompletionCondition.endsWith("2")) {
                        String chapterState = chapterInfo.getProgress();
                        if (Utils.isNull(chapterState) || ("0".equals(chapterState)) || ("0.0".equals(chapterState))) {
                            // For example, cumtime "45" and study_time "60" give 75.0, so
                            // "(75.0%)" is appended. A study_time of 0 gives 0.0, and no
                            // percentage is shown.
                            String per = String.valueOf(calculatePercentage(Utils.parseDouble(cumtime), Utils.parseFloat(chapterInfo.getStudy_time()), 2));
                            if (!Utils.isNull(per) && !("0".equals(per)) && !("0.0".equals(per))) {
                                learnedText = learnedText + "(" + per + "%)";
                            }
                        } else {
                            learnedText = learnedText + "(" + chapterState + "%)";
                        }
                    }
                    viewHolderChild.vAlreadyStudyTimeTxt.setText(learnedText);
                } else {
                    viewHolderChild.vAlreadyStudyTimeTxt.setText("");
                }
                // The prompt icon and its tap handler appear only on the current chapter. Every
                // other branch removes the handler because this layout may be a recycled current
                // row.
                if (!Utils.isNull(audioVideoCompletionCondition) && audioVideoCompletionCondition.endsWith("2")) {
                    //仅当前章节显示未学时段提示
                    if ((curPosition == chapterPosition && curGroupPosition == groupPosition)) {
                        viewHolderChild.vAlreadyStudyTimeImg.setVisibility(View.VISIBLE);
                        viewHolderChild.vAlreadyStudyContentLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog is created on the first tap, only when the host is a
                                // CourseDetailActivity, from that activity's not-studied-time
                                // arrays. Later taps show the same instance.
                                if (null == courseNotStudyTimeDialog && context instanceof CourseDetailActivity) {
                                    ArrayList<ArrayList<String>> arrCourseNotSubmitTimeWeek = ((CourseDetailActivity) context).getNotStudyTimeArrMethod();
                                    courseNotStudyTimeDialog = new CourseNotStudyTimeDialog((CourseDetailActivity) context, arrCourseNotSubmitTimeWeek);
                                }
                                if (null != courseNotStudyTimeDialog) {
                                    courseNotStudyTimeDialog.show();
                                }
                            }
                        });
                    } else {
                        viewHolderChild.vAlreadyStudyTimeImg.setVisibility(View.GONE);
                        viewHolderChild.vAlreadyStudyContentLayout.setOnClickListener(null);
                    }
                } else {
                    viewHolderChild.vAlreadyStudyTimeImg.setVisibility(View.GONE);
                    viewHolderChild.vAlreadyStudyContentLayout.setOnClickListener(null);
                }
            } else {
                viewHolderChild.vAlreadyStudyTimeTxt.setText("");
                viewHolderChild.vAlreadyStudyTimeImg.setVisibility(View.GONE);
                viewHolderChild.vAlreadyStudyContentLayout.setOnClickListener(null);
            }

            // 首尾章节隐藏对应一侧的状态连线
            if (chapterPosition == 0) { // 第一个上面不显示
                viewHolderChild.vStateTopImg.setVisibility(View.INVISIBLE);
            } else {
                viewHolderChild.vStateTopImg.setVisibility(View.VISIBLE);
            }
            if (chapterPosition == tempChapterInfoList.size() - 1) { // 最后一个下面不显示
                viewHolderChild.vStateBottomImg.setVisibility(View.INVISIBLE);
            } else {
                viewHolderChild.vStateBottomImg.setVisibility(View.VISIBLE);
            }
            String upCompleted = "";
            // The top connector takes its colour from the previous chapter's completed value: "1"
            // or "2" use the finish colour, anything else grey.
            if (chapterPosition > 0 && chapterPosition < tempChapterInfoList.size()) {//设置上一个状态
                upCompleted = tempChapterInfoList.get(chapterPosition - 1).getCompleted();
            }
            //状态: 1 正在学习 2 完成 其他 未读
            if ("1".equals(upCompleted)) {//正在学习中
                viewHolderChild.vStateTopImg.setImageResource(R.color.learn_calendar_state_finish_color);
            } else if ("2".equals(upCompleted)) {//完成
                viewHolderChild.vStateTopImg.setImageResource(R.color.learn_calendar_state_finish_color);
            } else {//未读
                viewHolderChild.vStateTopImg.setImageResource(R.color.gray_e6);
            }
            //是否锁定
            if ("Y".equals(chapterInfo.getLock())) {
                viewHolderChild.vStateCenterImg.setImageResource(R.drawable.state_locked_icon);
                viewHolderChild.vStateBottomImg.setImageResource(R.color.gray_e6);
            } else if ("1".equals(completed)) {//正在学习中
                viewHolderChild.vStateCenterImg.setImageResource(R.drawable.state_learning_icon);
                viewHolderChild.vStateBottomImg.setImageResource(R.color.learn_calendar_state_finish_color);
            } else if ("2".equals(completed)) {//完成
                viewHolderChild.vStateCenterImg.setImageResource(R.drawable.state_finish_icon);
                viewHolderChild.vStateBottomImg.setImageResource(R.color.learn_calendar_state_finish_color);
            } else {//未读
                viewHolderChild.vStateCenterImg.setImageResource(R.drawable.state_unread_icon);
                viewHolderChild.vStateBottomImg.setImageResource(R.color.gray_e6);
            }
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * These setters do not redraw; rows change only on the next notifyDataSetChanged or rebind.
     */
    public void setCurGroupPosition(int curGroupPosition) {
        this.curGroupPosition = curGroupPosition;
    }

    public int getCurGroupPosition() {
        return curGroupPosition;
    }

    public void setCurPosition(int curPosition) {
        this.curPosition = curPosition;
    }

    /**
     * Forwards new not-studied-time data to the dialog. Before the first tap has built the dialog,
     * this does nothing.
     */
    protected void refreshNotStudyTimeArrMethod(ArrayList<ArrayList<String>> arrCourseNotSubmitTimeWeekNew, int request) {
        if (null != courseNotStudyTimeDialog) {
            courseNotStudyTimeDialog.refreshNotStudyTimeArrMethod(arrCourseNotSubmitTimeWeekNew, request);
        }
    }

    /**
     * Stored in each group row's tag, so recycled rows skip the findViewById calls.
     */
    class ViewHolderGroup {
        TextView vIndexLabelTxt;
        TextView vNameTxt;
        TextView vStateTxt;
        TextView vNumberTxt;
        ProgressBar vTrainProgressBar;
        ImageView vLockImg;
        ImageView vRightArrowFlagImg;
        View vBottomDividerLine;
    }

    class ViewHolderChild {
        //课程章节、课程编号
        TextView tvChapterNum;
        //课程章节、课程格式
        TextView tvChapterType01, tvChapterType02;
        //课程容量
        TextView tvChapterSize;
        //课程名称
        TextView tvChapterName;
        //课程试看
        TextView tvChargeTry;
        //课程的学习时间
        TextView tvLearningTime;
        //选择
        ImageView ivChapterSelect;
        //已学时长
        TextView vAlreadyStudyTimeTxt;
        //未学时段提示图标
        ImageView vAlreadyStudyTimeImg;
        //点击弹出未学时段对话框
        LinearLayout vAlreadyStudyContentLayout;
        /**
         * Top connector, centre status icon and bottom connector of the status column drawn beside
         * each chapter.
         */
        ImageView vStateTopImg;
        ImageView vStateCenterImg;
        ImageView vStateBottomImg;

        View vDividerLine;

        RelativeLayout rlyContent, llyChapterNameContainer;

        //下载控件
        ImageView vDownloadImg;

        /**
         * Shown only for media types 15 and 16, with either the compulsory or the elective label.
         */
        TextView vExamRelativeFlagTxt;
    }

    /**
     * The result is a percentage rounded to scale decimals, e.g. 45 and 60 give 75.0; a total
     * that is not positive gives 0.
     */
    private float calculatePercentage(double obtained, float total, int scale) {
        // The negated test also sends a NaN total to 0, not only zero or negative totals.
        if (!(total > 0)) return 0;
        double factor = Math.pow(10, scale);
        // Scaling before rounding keeps scale decimals. For example, 1 over 3 with scale 2 gives
        // 3333.33, which rounds to 3333 and then divides to 33.33.
        return (float) (Math.round(obtained / total * 100 * factor) / factor);
    }
}
