/*
 * Backs a list of course chapters in which each row shows a numbered title, media-type labels, a
 * file size, a trial badge, learning time or an exam score, and a vertical progress rail of top,
 * center and bottom markers. The constructor and refreshData take the chapter list, the current
 * chapter id (turned into curPosition) and the course charge and purchase flags, and may call the
 * listener once to auto-play the current chapter. createView inflates rows with a ViewHolder and
 * reads curPosition, isDownloadPage and selectedChapterMap on every bind. In download mode a tap
 * on a row toggles that chapter in selectedChapterMap; otherwise the tap goes to
 * OnChapterItemClickListener.
 */
package com.obvalio.moxueyuan.course;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.ChapterInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.syvivel.filedownloader.dbcontrol.FileHelper;
import com.tooklkit.Tooklkit;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class CourseDetailChapterListAdapter extends CommonSafeBaseAdapter {
    private String strLearningTimeIs;
    private String strNoLearningTime;

    private Activity activity;
    private ArrayList<ChapterInfo> chapterInfoList;
    private String courseId;

    /**
     * Row text colors: colorPink is the skin's custom color and marks the current chapter,
     * colorGray9 marks finished or unselectable rows, and colorGray3 is the default.
     */
    private int colorPink;
    private int colorGray9;
    private int colorGray3;

    /**
     * Loaded in initVars; the stroke of bgMediaTypeLearning is recolored to the skin color when it
     * is a GradientDrawable.
     */
    private Drawable bgMediaTypeDefault;
    private Drawable bgMediaTypeLearned;
    private Drawable bgMediaTypeLearning;

    /**
     * In download mode icUnselected is drawn for rows whose getDownloadStatus is 1 and icSelected
     * for status 0; a chapter found in selectedChapterMap gets a tinted vector icon in place of
     * either.
     */
    private Drawable icUnselected;
    private Drawable icSelected;

    /**
     * strPPT, strDOC, strPDF and strExcel all load file_chapter_type, so these media types show
     * the same label text.
     */
    private String strMP4;
    private String strPPT;
    private String strDOC;
    private String strPDF;
    private String strMP3;
    private String strLink;
    private String strImgTxt;
    private String strLive;
    private String strExcel;
    private String strExam;
    private String strElective;//选修
    private String strCompulsory;//必修
    private String strExercise;
    private String strScore;
    /**
     * Tinted to the skin color in the constructor and used as the background of the compulsory
     * flag on exam and exercise rows.
     */
    private Drawable compulsoryDrawable;
    private String strHistoryHighestScore;//历史最高分

    /**
     * isDownloadPage switches a row tap from opening the chapter to selecting it; clearSelection
     * sets it back to false. isAutoPlayed is only ever set to true, so once an auto-play has fired
     * it stays true.
     */
    private boolean isDownloadPage = false;
    private boolean isAutoPlayed = false;

    /**
     * -1 means no current chapter; a value that matches no row index highlights nothing.
     */
    private int curPosition = -1;

    private OnChapterItemClickListener chapterItemClickListener;
    /**
     * Both widths are computed once and then reused: mediaTypeViewWidth is shared by every row so
     * the type labels line up.
     */
    private int firstItemNameMaxWidth;
    private int mediaTypeViewWidth;

    /**
     * Keyed by chapter id, so each id appears at most once. The map is created lazily and stays
     * null until selectAll or the first selecting tap.
     */
    private HashMap<String, ChapterInfo> selectedChapterMap;
    /**
     * Overwritten on every bind with the download address of the row bound most recently;
     * goToDownLoadMethod opens it.
     */
    private String url;

    /**
     * The "#.00" pattern always prints two decimals and no leading zero, e.g. 0.5 becomes ".50".
     */
    private DecimalFormat dfChapterSize;

    /**
     * Each new row gets its own instance built from this drawable's constant state.
     */
    private GradientDrawable trySeeDrawable;

    /**
     * The trial badge appears only when ischarge is "1" and isBuy is empty or "0".
     */
    private String ischarge;
    private String isBuy;


    /**
     * Created on the first tap of a current row's study-time area and reused after that;
     * refreshNotStudyTimeArrMethod forwards new data to it.
     */
    private CourseNotStudyTimeDialog courseNotStudyTimeDialog;

    public CourseDetailChapterListAdapter(Activity act, String courseId,
                                          ArrayList<ChapterInfo> chapterInfoList, String curChapterId,
                                          OnChapterItemClickListener chapterItemClickListener, boolean isDownloadPage, boolean isAutoPlay, String ischarge, String isBuy) {
        this.activity = act;
        this.courseId = courseId;
        this.chapterInfoList = chapterInfoList;
        // chapterInfoList must be assigned first, because getPositionByChapterId searches that
        // list.
        this.curPosition = getPositionByChapterId(curChapterId);
        this.chapterItemClickListener = chapterItemClickListener;
        this.isDownloadPage = isDownloadPage;
        this.ischarge = ischarge;
        this.isBuy = isBuy;
        // Runs after activity is set, because initVars loads colors, strings and drawables from
        // the activity's resources.
        initVars();

        // The listener may be called synchronously from inside the constructor, before the adapter
        // is attached to any list, so the listener has to be ready when the adapter is built.
        if (!this.isDownloadPage && isAutoPlay) {
            autoPlayCurChapter();
        }
        // SRC_IN keeps the shape's alpha and replaces its color with the skin color.
        if (act != null)
            compulsoryDrawable = act.getDrawable(R.drawable.shape_roundrect_theme_red_2);
        if (compulsoryDrawable != null)
            compulsoryDrawable.setColorFilter(SkinColorManager.getInstance().getCustomColorIntValue(), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Replaces the data and flags but keeps the listener and the resources loaded by initVars.
     * Auto-play can fire again here even if isAutoPlayed is already true.
     */
    public void refreshData(String courseId,
                            ArrayList<ChapterInfo> chapterInfoList, String curChapterId, boolean isDownloadPage, boolean isAutoPlay, String ischarge, String isBuy) {
        this.courseId = courseId;
        this.chapterInfoList = chapterInfoList;
        this.curPosition = getPositionByChapterId(curChapterId);
        this.isDownloadPage = isDownloadPage;
        this.ischarge = ischarge;
        this.isBuy = isBuy;

        if (!this.isDownloadPage && isAutoPlay) {
            autoPlayCurChapter();
        }

        notifyDataSetChanged();
    }

    /**
     * An id that is not found sets curPosition to -1 and clears the highlight. The list rebinds
     * only when the position actually changes.
     */
    void updateItem(String chapterId) {
        int itemPosition = getPositionByChapterId(chapterId);
        if (itemPosition != curPosition) {
            curPosition = itemPosition;
            notifyDataSetChanged();
        }
    }

    boolean isAutoPlayed() {
        return isAutoPlayed;
    }

    /**
     * Only media types "1" and "7" qualify, the same pair that a row tap treats as auto-play; a
     * null chapter gives false.
     */
    boolean isSupportedAutoPlay(ChapterInfo chapterInfo) {
        boolean result = false;
        if (chapterInfo != null) {
            String mediaTypeString = chapterInfo.getMediatype();
            result = "1".equals(mediaTypeString) || "7".equals(mediaTypeString);
        }
        return result;
    }

    /**
     * When activity is null the whole resource block is skipped and the strings and drawables stay
     * null; createView null-checks the icons and trySeeDrawable before using them.
     */
    private void initVars() {
        dfChapterSize = new DecimalFormat("#.00");

        colorPink = SkinColorManager.getInstance().getCustomColorIntValue();
        Activity act = this.activity;
        Resources res = null;
        if (act != null) {
            res = act.getResources();
        }
        if (res != null) {
            colorGray9 = res.getColor(R.color.text_gray_jiu);
            colorGray3 = res.getColor(R.color.text_gray_san);
            bgMediaTypeDefault = res.getDrawable(R.drawable.shape_rect_border_gray3_nosolid);
            bgMediaTypeLearned = res.getDrawable(R.drawable.shape_rect_border_gray9_nosolid);

            bgMediaTypeLearning = res.getDrawable(R.drawable.shape_rect_border_pink_nosolid);

            // Stroke width 2 is in pixels, not dp.
            if (bgMediaTypeLearning instanceof GradientDrawable) {
                ((GradientDrawable) bgMediaTypeLearning).setStroke(2, SkinColorManager.getInstance().getCustomColorIntValue());
            }

            icUnselected = res.getDrawable(R.drawable.rw_bugouxuan_btn_pressed);
            icSelected = res.getDrawable(R.drawable.rw_gouxuan_btn);

            strLearningTimeIs = res.getString(R.string.learning_time_is);
            strNoLearningTime = res.getString(R.string.no_learning_time);
            strMP4 = res.getString(R.string.video);
            strPPT = res.getString(R.string.file_chapter_type);
            strDOC = res.getString(R.string.file_chapter_type);
            strPDF = res.getString(R.string.file_chapter_type);
            strMP3 = res.getString(R.string.music);
            strLink = res.getString(R.string.link);
            strImgTxt = res.getString(R.string.imgtxt);
            strLive = res.getString(R.string.live);
            strExcel = res.getString(R.string.file_chapter_type);
            strExam = res.getString(R.string.task_exam);
            strElective = res.getString(R.string.elective_course_label);
            strCompulsory = res.getString(R.string.compulsory_label);
            strExercise = res.getString(R.string.exam_exercise_label);
            strScore = res.getString(R.string.score_text);
            strHistoryHighestScore = res.getString(R.string.exam_exercise_max_score);
            trySeeDrawable = (GradientDrawable) this.activity.getResources().getDrawable(R.drawable.shape_try_see_border_bg_theme);

            trySeeDrawable.setStroke(2, colorPink);
        }
    }

    /**
     * Does nothing when the list is null or curPosition is outside 0..size-1. isAutoPlayed is set
     * only when the listener was actually called, with isAutoPlay true and cleanParam 0.
     */
    private void autoPlayCurChapter() {
        if (this.chapterInfoList != null) {
            if (this.curPosition < 0 || this.curPosition > this.chapterInfoList.size() - 1) {
                return;
            }
            ChapterInfo chapterInfo = this.chapterInfoList.get(this.curPosition);
            if (isSupportedAutoPlay(chapterInfo) && chapterItemClickListener != null) {
                chapterItemClickListener.clickChapterItem(curPosition, chapterInfo, true, 0);
                isAutoPlayed = true;
            }
        }
    }

    /**
     * Linear scan in which the first matching id wins; it returns -1 for a null list, a null id or
     * no match.
     */
    private int getPositionByChapterId(String destChapterId) {
        if (chapterInfoList == null) {
            return -1;
        }

        if (destChapterId == null) {
            return -1;
        }

        for (int i = 0; i < chapterInfoList.size(); i++) {
            String chapterItemId = chapterInfoList.get(i).getId();
            if (destChapterId.equals(chapterItemId)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Replaces the selection with every chapter whose download status is 0, so chapters with
     * status 1 or non-downloadable types are left out. It iterates chapterInfoList directly, so
     * the list must not be null. With duplicate ids the later chapter overwrites the earlier one.
     */
    void selectAll() {
        if (selectedChapterMap == null) {
            selectedChapterMap = new HashMap<String, ChapterInfo>();
        }
        selectedChapterMap.clear();

        for (int i = 0; i < chapterInfoList.size(); i++) {
            ChapterInfo chapterInfo = chapterInfoList.get(i);
            int downloadStatus = getDownloadStatus(chapterInfo);
            if (downloadStatus == 0) {
                selectedChapterMap.put(chapterInfo.getId(), chapterInfo);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Also leaves download mode, so the next bind hides the check icons and taps open chapters
     * again.
     */
    void clearSelection() {
        this.isDownloadPage = false;
        if (selectedChapterMap != null) {
            selectedChapterMap.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live map rather than a copy, and null if no selection has been made yet.
     */
    HashMap<String, ChapterInfo> getSelectedChapterMap() {
        return selectedChapterMap;
    }

    /**
     * Return codes: -2 for a null chapter, -1 for media types 8, 9, 4, 10, 15, 16 and 126, 0 when
     * isLoading reports -1 or any id needed for the lookup is empty, and 1 for any other isLoading
     * result. For example, type "1" with all ids present and an isLoading result of 0 gives 1, so
     * that row cannot be selected.
     */
    private int getDownloadStatus(ChapterInfo chapterInfo) {
        if (chapterInfo == null) {
            return -2;
        }

        String mediaTypeString = chapterInfo.getMediatype();

        if (!"8".equals(mediaTypeString) && !"9".equals(mediaTypeString)
                && !"4".equals(mediaTypeString) && !"10".equals(mediaTypeString)
                && !"15".equals(mediaTypeString) && !"16".equals(mediaTypeString)
                && !"126".equals(mediaTypeString)
                ) {
            int downloadState;
            String userId = CustomApp.app.userid;
            String schoolId = CustomApp.app.getEid();
            if (Utils.isNull(userId) || Utils.isNull(schoolId)
                    || Utils.isNull(this.courseId) || Utils.isNull(chapterInfo.getId())) {
                downloadState = -1;
            } else {
                String subjectid = this.courseId;
                String chapterid = chapterInfo.getId();
                downloadState = FileHelper.getInstance(activity).isLoading(activity, userId, schoolId, subjectid, chapterid);
            }
            if (downloadState == -1) {
                return 0;
            } else {
                return 1;
            }
        } else {
            return -1;
        }
    }

    @Override
    public int getCount() {
        // A null list yields an empty adapter, not an exception.
        if (chapterInfoList != null) {
            return chapterInfoList.size();
        }

        return 0;
    }

    @Override
    public ChapterInfo getItem(int position) {
        // No range check is done here, so an index outside the list throws from ArrayList.get.
        if (chapterInfoList != null) {
            return chapterInfoList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it does not stay stable when refreshData swaps the list.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        View cv;

        ViewHolder holder;
        // Inflating, holder setup, typefaces, label widths and the click listener happen only for
        // new rows; recycled rows reuse their holder and go straight to binding.
        if (convertView == null) {
            cv = View.inflate(activity, R.layout.item_course_detail_chapter, null);

            holder = new ViewHolder();
            holder.tvChapterNum = (TextView) cv.findViewById(R.id.item_course_detail_chapter_num_tv);
            holder.tvChapterType01 = (TextView) cv.findViewById(R.id.item_course_detail_chapter_type_01_tv);
            holder.tvChapterType02 = (TextView) cv.findViewById(R.id.item_course_detail_chapter_type_02_tv);
            holder.ivChapterSelect = (ImageView) cv.findViewById(R.id.item_course_detail_chapter_select_iv);
            holder.tvChapterName = (TextView) cv.findViewById(R.id.item_course_detail_chapter_name_tv);
            holder.tvChapterSize = (TextView) cv.findViewById(R.id.item_course_detail_chapter_size_tv);
            holder.tvChargeTry = (TextView) cv.findViewById(R.id.item_course_detail_chapter_charge_try_tv);
            holder.tvLearningTime = (TextView) cv.findViewById(R.id.item_course_detail_chapter_learning_time_tv);
            holder.vDividerLine = cv.findViewById(R.id.item_course_detail_chapter_line_v);
            holder.llyChapterNameContainer = (RelativeLayout) cv.findViewById(R.id.item_course_detail_chapter_name_container_lly);

            holder.vDownloadImg = (ImageView) cv.findViewById(R.id.item_course_detail_download_img);

            holder.vAlreadyStudyTimeTxt = cv.findViewById(R.id.item_course_detail_chapter_learning_time_already_tv);
            holder.vAlreadyStudyTimeImg = cv.findViewById(R.id.item_course_detail_chapter_learning_time_already_wenhao_img);
            holder.vAlreadyStudyContentLayout = cv.findViewById(R.id.item_course_detail_chapter_learning_time_content_layout);

            holder.vStateTopImg = cv.findViewById(R.id.item_course_detail_chapter_state_top);
            holder.vStateCenterImg = cv.findViewById(R.id.item_course_detail_chapter_state_center);
            holder.vStateBottomImg = cv.findViewById(R.id.item_course_detail_chapter_state_bottom);

            holder.vExamRelativeFlagTxt = cv.findViewById(R.id.item_course_detail_chapter_exam_relative_flag_tv);

            holder.tvChapterNum.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.tvChapterType01.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.tvChapterType02.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.tvChapterName.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.tvChapterSize.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.tvChargeTry.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.tvLearningTime.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vAlreadyStudyTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            holder.vExamRelativeFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            // One Drawable instance should not back several views at once, so each new row gets a
            // fresh instance from the shared constant state.
            if (trySeeDrawable != null)
                holder.tvChargeTry.setBackground(trySeeDrawable.getConstantState().newDrawable());

            // measure(0, 0) uses an UNSPECIFIED spec, so the width is the natural width of " scorm
            // ". It is measured once and cached, and every type label is then set to that width.
            if (mediaTypeViewWidth <= 0) {
                holder.tvChapterType01.setText(" scorm ");
                holder.tvChapterType01.measure(0, 0);
                mediaTypeViewWidth = holder.tvChapterType01.getMeasuredWidth();
            }
            String language = Utils.getLanguageForParams(activity);
            // For English the width is forced to 60dp each time a row is created, replacing the
            // measured value.
            if (!Utils.isNull(language) && language.startsWith("en"))
                mediaTypeViewWidth = Tooklkit.dip2px(activity, 60.0);
            holder.tvChapterType01.getLayoutParams().width = mediaTypeViewWidth;
            holder.tvChapterType02.getLayoutParams().width = mediaTypeViewWidth;

            cv.setTag(holder);

            cv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the tag set at bind time, so a recycled view
                    // reports the row it currently shows; a missing tag ignores the tap.
                    Object position = v.getTag(R.id.list_pos);
                    if (!(position instanceof Integer)) {
                        return;
                    }
                    int clickPos = (int) position;

                    ChapterInfo chapterInfo = chapterInfoList.get(clickPos);
                    if (!isDownloadPage) {
                        //这里设置用户行为是点击的单课。
                        if (chapterItemClickListener != null) {
                            String type = chapterInfo.getMediatype();
                            // The same rule as isSupportedAutoPlay: only types "1" and "7" ask the
                            // listener to auto-play.
                            boolean isAutoPlay = ("1".equals(type) || "7".equals(type));

                            if (activity instanceof CourseDetailActivity) {
                                ((CourseDetailActivity) activity).setUserClick(true);
                                ((CourseDetailActivity) activity).hideLastLearnContentMethod();
                            }

                            chapterItemClickListener.clickChapterItem(clickPos, chapterInfo, isAutoPlay, 0);
                        }
                    } else {
                        // The selection toggles only when the user is logged in;
                        // notifyDataSetChanged rebinds the rows so the check icon follows the map.
                        if (Utils.isLogin(activity)) {
                            if (selectedChapterMap == null) {
                                selectedChapterMap = new HashMap<String, ChapterInfo>();
                            }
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
            cv = convertView;
            holder = (ViewHolder) cv.getTag();
        }

        // Guards against binding a position beyond the current list, e.g. after the list shrank.
        if (chapterInfoList == null || chapterInfoList.size() - 1 < position) {
            return cv;
        }

        ChapterInfo chapterInfo = chapterInfoList.get(position);
        if (chapterInfo == null)
            return cv;
        String positionStr = "";

        // Numbers are padded to two digits: position 0 gives "01. ", 8 gives "09. ", and 9 gives
        // "10. ".
        if (position < 9) {
            positionStr = "0" + (position + 1);
        } else {
            positionStr = position + 1 + "";
        }

        positionStr += ". ";

        String title = positionStr + chapterInfo.getTitle();
        holder.tvChapterName.setText(title);


        // Both tags must be refreshed on every bind, because the click listener and the first-item
        // layout listener read them from recycled views.
        cv.setTag(R.id.list_pos, position);
        holder.llyChapterNameContainer.setTag(R.id.list_item_pos, position);

        final String isLearned = chapterInfo.getCompleted();
        // The current chapter's pink wins over the finished gray; all other rows are gray3.
        // Download mode may recolor these again further down.
        int colorNum = colorGray3;
        if (curPosition == position) {
            colorNum = colorPink;
        } else if ("2".equals(isLearned)) {
            colorNum = colorGray9;
        }


        holder.tvChapterNum.setTextColor(colorNum);
        holder.tvChapterName.setTextColor(colorNum);

        setChapterSize(chapterInfo.getFilesize(), holder.tvChapterSize, chapterInfo.getMediatype());

        // An empty or non-numeric type stays -1, matches no case, and leaves both labels empty and
        // hidden.
        int mediaType = -1;
        try {
            String mediaTypeStr = chapterInfo.getMediatype();
            if (!Utils.isNull(mediaTypeStr)) {
                mediaType = Integer.parseInt(mediaTypeStr);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        String type01 = "";
        String type02 = "";
        // Only type 2 fills both labels (the video label plus the file label); types 124 and 125
        // show the literal text "scorm".
        switch (mediaType) {
            case 1:
                type01 = strMP4;
                break;
            case 2:
                type01 = strMP4;
                type02 = strPPT;
                break;
            case 3:
                type01 = strDOC;
                break;
            case 4:
                type01 = strLive;
                break;
            case 5:
                type01 = strPDF;
                break;
            case 6:
                type01 = strPPT;
                break;
            case 7:
                type01 = strMP3;
                break;

            case 8:
            case 10:
                type01 = strLink;
                break;
            case 9:
                type01 = strImgTxt;
                break;
            case 11:
                type01 = strExcel;
                break;
            case 124:
            case 125:
                type01 = "scorm";
                break;
            case 15:
                type01 = strExam;
                break;
            case 16:
                type01 = strExercise;
                break;
            case 126:
                type01 = strMP4;
                break;
        }

        holder.tvChapterType01.setText(type01);
        holder.tvChapterType02.setText(type02);

        holder.tvChapterType01.setVisibility(!Utils.isNull(type01) ? View.VISIBLE : View.GONE);
        holder.tvChapterType02.setVisibility(!Utils.isNull(type02) ? View.VISIBLE : View.GONE);

        // Reset on every bind because download mode may have made this recycled view
        // non-clickable.
        cv.setClickable(true);

        if (isDownloadPage) {
            int downloadStatus = getDownloadStatus(chapterInfo);
            if (downloadStatus == 1) {
                if (icUnselected != null) {
                    holder.ivChapterSelect.setImageDrawable(icUnselected);
                }
                // isDownloadPage is already true inside this block, so the icon is always visible
                // here.
                holder.ivChapterSelect.setVisibility(isDownloadPage ? View.VISIBLE : View.GONE);
                cv.setClickable(false);

                holder.tvChapterNum.setTextColor(colorGray9);
                holder.tvChapterName.setTextColor(colorGray9);
            } else if (downloadStatus == 0) {
                if (icSelected != null) {
                    holder.ivChapterSelect.setImageDrawable(icSelected);
                }
                holder.ivChapterSelect.setVisibility(isDownloadPage ? View.VISIBLE : View.GONE);
                holder.tvChapterNum.setTextColor(colorGray3);
                holder.tvChapterName.setTextColor(colorGray3);
            } else {
                holder.ivChapterSelect.setVisibility(View.GONE);
                cv.setClickable(false);
                holder.tvChapterNum.setTextColor(colorGray9);
                holder.tvChapterName.setTextColor(colorGray9);
            }
            // A selected chapter's icon replaces the status icon chosen above, tinted to the skin
            // color.
            if (!Utils.isNull(chapterInfo.getId())
                    && selectedChapterMap != null
                    && selectedChapterMap.containsKey(chapterInfo.getId())) {
                VectorDrawableCompat vectorDrawable = VectorDrawableCompat.create(activity.getResources(), R.drawable.ic_download_select_icon, null);
                if (vectorDrawable != null) {
                    vectorDrawable.setTint(SkinColorManager.getInstance().getCustomColorIntValue());
                }
                holder.ivChapterSelect.setImageDrawable(vectorDrawable);
            }
        } else {
            holder.ivChapterSelect.setVisibility(View.GONE);
        }

        final String isTrySee = chapterInfo.getTry_see();
        //付费课程  购买过否
        if (!Utils.isNull(isTrySee) && "1".equals(ischarge) && (Utils.isNull(isBuy) || "0".equals(isBuy))) {
            holder.tvChargeTry.setVisibility(View.VISIBLE);
            if (!Utils.isNull(chapterInfo.getTry_see_text())) {
                holder.tvChargeTry.setText(chapterInfo.getTry_see_text());
            } else if ("@".equals(isTrySee)) {
                holder.tvChargeTry.setText(activity.getString(R.string.can_try_play));
            } else {
                String shiKanQian = activity.getString(R.string.shi_kan_qian);
                String rankPage = activity.getString(R.string.ye);
                String rankMinute = activity.getString(R.string.rank_minute);
                String tryTime = "";
                switch (mediaType) {
                    case 1:
                    case 7:
                        tryTime = shiKanQian + isTrySee + rankMinute;
                        break;
                    case 3:
                    case 5:
                    case 6:
                    case 11:
                        tryTime = shiKanQian + isTrySee + rankPage;
                        break;
                }
                holder.tvChargeTry.setText(tryTime);
            }
        } else {
            holder.tvChargeTry.setVisibility(View.GONE);
        }


        // Exam (15) and exercise (16) rows. When completed is 1 or 2, an exam appends "(score +
        // unit)" if showScore is "Y", while an exercise replaces the text with the highest-score
        // label and score, or keeps completedText if scores are hidden. For example, score "80",
        // showScore "Y", type 15 and completedText T give T + "(80" + score_text + ")".
        if (mediaType == 15 || mediaType == 16) {
            int completed = Utils.parseInt(chapterInfo.getCompleted());

            String scoreWithUnit = chapterInfo.getScore() + activity.getString(R.string.score_text);
            String learningAndScore = chapterInfo.getCompletedText();
            String scoreSuffix;
            String highestScoreText;
            if ("Y".equals(chapterInfo.getShowScore())) {
                scoreSuffix = "(" + scoreWithUnit + ")";
                highestScoreText = "(" + strHistoryHighestScore + scoreWithUnit + ")";
            } else {
                scoreSuffix = "";
                highestScoreText = learningAndScore;
            }

            switch (completed) {
                case 1:
                    if (mediaType != 16) {
                        learningAndScore += scoreSuffix;
                    } else {
                        learningAndScore = highestScoreText;
                    }
                    break;
                case 2:
                    if (mediaType != 16) {
                        learningAndScore += scoreSuffix;
                    } else {
                        learningAndScore = highestScoreText;
                    }
                    break;

                default:
                    // start and end are seconds and are multiplied by 1000 for the date formatter;
                    // if either is 0 or fails to parse, completedText is shown unchanged.
                    long start = Utils.parseLong(chapterInfo.getStart());
                    long end = Utils.parseLong(chapterInfo.getEnd());

                    if ((start != 0) && (end != 0)) {
                        String simpleFormat = "yyyy-MM-dd HH:mm";
                        String startDate = Utils.getDate(start * 1000, simpleFormat);
                        String endDate = Utils.getDate(end * 1000, simpleFormat);

                        learningAndScore = startDate + " - " + endDate;
                    }

                    break;
            }

            holder.tvLearningTime.setText(learningAndScore);

            holder.vExamRelativeFlagTxt.setVisibility(View.VISIBLE);

            // Only a compulsory value of 1 shows the compulsory flag with the tinted background;
            // any other value shows the elective flag.
            if (Utils.parseInt(chapterInfo.getCompulsory()) == 1) {
                holder.vExamRelativeFlagTxt.setText(activity.getString(R.string.compulsory_label));
                holder.vExamRelativeFlagTxt.setTextColor(activity.getResources().getColor(R.color.white));

                if (compulsoryDrawable != null)
                    holder.vExamRelativeFlagTxt.setBackground(compulsoryDrawable);
            } else {
                holder.vExamRelativeFlagTxt.setText(activity.getString(R.string.elective_course_label));
                holder.vExamRelativeFlagTxt.setTextColor(activity.getResources().getColor(R.color.text_gray_jiu));
                holder.vExamRelativeFlagTxt.setBackgroundResource(R.drawable.shape_roundrect_gray_f7_2);
            }

        } else {
            // For other types the time text is blank when study_time is empty or "0".
            if (Utils.isNull(chapterInfo.getStudy_time()) || "0".equals(chapterInfo.getStudy_time())) {
                holder.tvLearningTime.setText("");
            } else {
                holder.tvLearningTime.setText(chapterInfo.getStudy_time_txt());
            }
            holder.vExamRelativeFlagTxt.setVisibility(View.GONE);
        }


        // Rows that are not finished show the cumulative learned time; finished rows clear it
        // below.
        if (!"2".equals(isLearned)) {
            String already_learning_time = chapterInfo.getCumtime();
            String min = activity.getString(R.string.yixue);

            int startMinSec = Utils.parseInt(min);
            int endMinSec = Utils.parseInt(chapterInfo.getTime());
            // If the chapter time is exactly one more than the integer parsed from the yixue
            // string, the shown time becomes the chapter time and startMinSec is set equal to it,
            // which later forces the percentage to 100.
            int sen = endMinSec - startMinSec;
            if (sen == 1) {
                already_learning_time = String.valueOf(endMinSec);
                startMinSec = endMinSec;
            }

            String audioVideoCompletionCondition = chapterInfo.getAudioVideoCompletionCondition();

            String showTimeContent = "";
            if (!Utils.isNull(already_learning_time) && !"0".equals(already_learning_time) && !"0.0".equals(already_learning_time)) {
                // Only "0" and "0.0" are filtered out above; any decimal part of cumtime is
                // dropped.
                Long formalTime = Utils.parseDouble(already_learning_time).longValue();
                showTimeContent = min + Utils.getFormattedTimeText(activity, formalTime);

                // A completion condition ending in "2" adds a percentage: the server's progress
                // when it is non-zero, otherwise one computed locally. For example, cumtime "30"
                // and study_time "120" give calculatePercentage 25.0 and the text "(25.0%)".
                if (!Utils.isNull(audioVideoCompletionCondition) && audioVideoCompletionCondition.endsWith("2")) {
                    String showPer = chapterInfo.getProgress();
                    if (!Utils.isNull(showPer) && !"0".equals(showPer) && !"0.0".equals(showPer) && !"0.00".equals(showPer)) {
                        showPer = endMinSec == startMinSec ? "100" : showPer;

                        showTimeContent += "(" + showPer + "%" + ")";
                    } else {
                        //后台没给值就计算进行展示
                        double actualTime = Utils.parseDouble(already_learning_time);
                        float need_learning_time = Utils.parseFloat(chapterInfo.getStudy_time());

                        String showPerReal = String.valueOf(calculatePercentage(actualTime, need_learning_time, 2));

                        if (!Utils.isNull(showPerReal) && !"0".equals(showPerReal) && !"0.0".equals(showPerReal) && !"0.00".equals(showPerReal)) {
                            showTimeContent += "(" + showPerReal + "%" + ")";
                        }
                    }
                }
            }

            holder.vAlreadyStudyTimeTxt.setText(showTimeContent);


            // The question-mark icon and the tap target appear only on the current row under that
            // same condition.
            if (!Utils.isNull(audioVideoCompletionCondition) && audioVideoCompletionCondition.endsWith("2") && curPosition == position) {//当前选中条目
                holder.vAlreadyStudyTimeImg.setVisibility(View.VISIBLE);
                holder.vAlreadyStudyContentLayout.setOnClickListener(new View.OnClickListener() {//无学习时长
                    @Override
                    public void onClick(View v) {
                        // The dialog is built once from the activity's array; later data arrives
                        // through refreshNotStudyTimeArrMethod.
                        if (courseNotStudyTimeDialog == null) {
                            if (activity instanceof CourseDetailActivity) {
                                ArrayList<ArrayList<String>> notStudyTimeArr = ((CourseDetailActivity) activity).getNotStudyTimeArrMethod();
                                courseNotStudyTimeDialog = new CourseNotStudyTimeDialog(activity, notStudyTimeArr);
                            }
                        }
                        if (courseNotStudyTimeDialog != null) {
                            courseNotStudyTimeDialog.show();
                        }
                    }
                });
            } else {
                holder.vAlreadyStudyTimeImg.setVisibility(View.GONE);
                // The listener is cleared because a recycled view may still carry one from a
                // current row.
                holder.vAlreadyStudyContentLayout.setOnClickListener(null);
            }
        } else {//当前节点已学习完成
            holder.vAlreadyStudyTimeTxt.setText("");
            holder.vAlreadyStudyTimeImg.setVisibility(View.GONE);
            holder.vAlreadyStudyContentLayout.setOnClickListener(null);
        }

        // The top and bottom rail segments are hidden on the first and last rows; INVISIBLE keeps
        // their space so the center icons stay aligned.
        if (position == 0) {
            holder.vStateTopImg.setVisibility(View.INVISIBLE);
        } else {
            holder.vStateTopImg.setVisibility(View.VISIBLE);
        }

        if (position == chapterInfoList.size() - 1) {
            holder.vStateBottomImg.setVisibility(View.INVISIBLE);
        } else {
            holder.vStateBottomImg.setVisibility(View.VISIBLE);
        }


        // The top segment takes its color from the previous chapter: learning ("1") or finished
        // ("2") uses the finish color, anything else gray.
        String preLearnedState = "";
        if (position > 0 && position < chapterInfoList.size()) {
            preLearnedState = chapterInfoList.get(position - 1).getCompleted();
        }

        if ("1".equals(preLearnedState)) {//学习中
            holder.vStateTopImg.setImageResource(R.color.learn_calendar_state_finish_color);
        } else if ("2".equals(preLearnedState)) {//完成
            holder.vStateTopImg.setImageResource(R.color.learn_calendar_state_finish_color);
        } else {//未读
            holder.vStateTopImg.setImageResource(R.color.gray_e6);
        }

        // The lock wins over the learning state; a locked or unread chapter leaves its bottom
        // segment gray.
        if ("Y".equals(chapterInfo.getLock())) {//未解锁
            holder.vStateCenterImg.setImageResource(R.drawable.state_locked_icon);
            holder.vStateBottomImg.setImageResource(R.color.gray_e6);
        } else if ("1".equals(isLearned)) {//学习中
            holder.vStateCenterImg.setImageResource(R.drawable.state_learning_icon);
            holder.vStateBottomImg.setImageResource(R.color.learn_calendar_state_finish_color);
        } else if ("2".equals(isLearned)) {//完成
            holder.vStateCenterImg.setImageResource(R.drawable.state_finish_icon);
            holder.vStateBottomImg.setImageResource(R.color.learn_calendar_state_finish_color);
        } else {//未读
            holder.vStateCenterImg.setImageResource(R.drawable.state_unread_icon);
            holder.vStateBottomImg.setImageResource(R.color.gray_e6);
        }

        url = chapterInfo.getDownload();
        chapterInfo.getAllow_doc_download();

        return cv;
    }

    /**
     * Sizes are bytes. Below 1 MiB they print in k, otherwise in M; for example, 2621440 gives
     * "2.50M" and 512 gives ".50k". Zero, negative, null or non-numeric input shows "0k".
     */
    private void setChapterSize(String szStr, TextView tvChapterSize, String type) {
        try {
            String mediaTypeStr = type;
            if (!"1".equals(mediaTypeStr) && !"7".equals(mediaTypeStr)) {
                long szInt = Long.parseLong(szStr);
                if (szInt <= 0) {
                    tvChapterSize.setText("0k");
                } else if (szInt < 1024 * 1024) {
                    tvChapterSize.setText(dfChapterSize.format(szInt / 1024.0) + "k");
                } else {
                    tvChapterSize.setText(dfChapterSize.format(szInt / (1024 * 1024.0)) + "M");
                }
            } else {
                long szInt = Long.parseLong(szStr);
                if (szInt <= 0) {
                    tvChapterSize.setText("0k");
                } else if (szInt < 1024 * 1024) {
                    tvChapterSize.setText(dfChapterSize.format(szInt / 1024.0) + "k");
                } else {
                    tvChapterSize.setText(dfChapterSize.format(szInt / (1024 * 1024.0)) + "M");
                }
            }
        } catch (Exception e) {
            tvChapterSize.setText("0k");
        }
    }

    /**
     * Opens url with ACTION_VIEW; it does nothing while the activity is null or finishing.
     */
    public void goToDownLoadMethod() {
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            activity.startActivity(intent);
        }
    }

    /**
     * One holder per inflated row, stored as the row's default tag and fetched again for recycled
     * views.
     */
    private class ViewHolder {
        TextView tvChapterNum;
        TextView tvChapterType01;
        TextView tvChapterType02;
        ImageView ivChapterSelect;
        TextView tvChapterName;
        TextView tvChapterSize;
        TextView tvChargeTry;
        TextView tvLearningTime;
        View vDividerLine;
        RelativeLayout llyChapterNameContainer;
        RelativeLayout rlyContent;

        ImageView vDownloadImg;

        TextView vAlreadyStudyTimeTxt;
        ImageView vAlreadyStudyTimeImg;
        LinearLayout vAlreadyStudyContentLayout;

        ImageView vStateTopImg;
        ImageView vStateCenterImg;
        ImageView vStateBottomImg;

        TextView vExamRelativeFlagTxt;
    }

    /**
     * isAutoPlay is true for types 1 and 7 and for the constructor's auto-play; both call sites in
     * this adapter pass 0 as cleanParam.
     */
    public interface OnChapterItemClickListener {
        void clickChapterItem(int position, ChapterInfo chapterInfo, boolean isAutoPlay, int cleanParam);
    }

    /**
     * Removes itself on the first layout pass, so it runs once per registration. Only for the row
     * tagged 0 with a visible trial badge, it caps the name width at container width minus badge
     * width minus the name's right margin and the badge's left margin (e.g. 600 - 120 - 8 - 8 =
     * 464), caching that value for later rows.
     */
    private class OnFirstItemGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        View view;
        ViewHolder holder;

        OnFirstItemGlobalLayoutListener(View view, ViewHolder holder) {
            this.view = view;
            this.holder = holder;
        }

        @Override
        public void onGlobalLayout() {
            if (view != null) {
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                if (holder != null) {
                    Object itemPos = view.getTag(R.id.list_item_pos);
                    if (itemPos instanceof Integer && (int) itemPos == 0) {
                        if (holder.tvChargeTry.getVisibility() == View.VISIBLE) {
                            if (firstItemNameMaxWidth <= 0) {
                                holder.tvChargeTry.measure(0, 0);
                                firstItemNameMaxWidth = holder.llyChapterNameContainer.getMeasuredWidth() - holder.tvChargeTry.getMeasuredWidth();

                                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.tvChapterName.getLayoutParams();
                                firstItemNameMaxWidth -= layoutParams.rightMargin;

                                layoutParams = (ViewGroup.MarginLayoutParams) holder.tvChargeTry.getLayoutParams();
                                firstItemNameMaxWidth -= layoutParams.leftMargin;
                            }

                            holder.tvChapterName.setMaxWidth(firstItemNameMaxWidth);
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing until the dialog has been created by a tap.
     */
    protected void refreshNotStudyTimeArrMethod(ArrayList<ArrayList<String>> notStudyTimeArr, int typeId) {
        if (courseNotStudyTimeDialog != null) {
            courseNotStudyTimeDialog.refreshNotStudyTimeArrMethod(notStudyTimeArr, typeId);
        }
    }

    private float calculatePercentage(double obtained, float total, int scale) {
        // A zero total would give an infinite value that BigDecimal rejects
        if (total == 0) {
            return 0f;
        }
        // The quotient is cut to float before rounding HALF_UP; for example, 1 of 3 gives
        // 33.333332, which becomes 33.33.
        return new BigDecimal((float) (obtained / total * 100)).setScale(scale, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * Action 1 opens the download url; any other action cancels commWarmDialog.
     */
    class CommWarmDialogClickListener implements CommAlertDialog.OnDialogAlertActionListener {

        @Override
        public void onClickAction(int action) {
            if (action == 1) {
                goToDownLoadMethod();
            } else {
                commWarmDialog.cancel();
            }
        }
    }

    private CommAlertDialog commWarmDialog;

}
