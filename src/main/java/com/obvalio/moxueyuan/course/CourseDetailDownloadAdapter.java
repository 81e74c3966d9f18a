/*
 * Lists the downloadable items of one course, taken from the chapter list when it is non-null and
 * otherwise from the attachment list, with a check box per row. A boolean list parallel to the
 * rows holds each row's selected flag. Row taps flip that flag and redraw, and
 * getSelectedChapterListMethod turns the flagged rows into ChapterInfo objects for the caller.
 * Each row asks FileHelper whether the item is already in the download records and shows a greyed
 * icon instead of the check box when it is. The copy-link button hands the row's id and type to
 * the hosting CourseDetailDownloadActivity.
 */
package com.obvalio.moxueyuan.course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.AnnexDownloadInfo;
import com.obvalio.moxueyuan.info.ChapterInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.syvivel.filedownloader.dbcontrol.FileHelper;

import java.util.ArrayList;

public class CourseDetailDownloadAdapter extends CommonSafeBaseAdapter {
    private Context context;
    private ArrayList<ChapterInfo> chapterInfoList;
    private ArrayList<AnnexDownloadInfo> annexDownloadUrlArr;
    private VectorDrawableCompat selectDrawable, alreadyDownloadStateDrawable;
    private String courseId, enableWatermarkDownload;
    private int customThemeColor;
    private String strMP4, strDOC, strPDF, strPPT, strMP3, strExcel;

    private boolean isSelectAll;
    /**
     * One flag per row, indexed by position; its size is fixed at construction and does not follow
     * later changes to the backing lists.
     */
    private ArrayList<Boolean> listSelectBol = new ArrayList<Boolean>();

    /**
     * Overwrites every existing flag but neither grows the list nor redraws, so the caller has to
     * refresh the list for the check boxes to change.
     */
    public void setSelectAll(boolean isSelectAll) {
        this.isSelectAll = isSelectAll;

        int listSize = listSelectBol.size();
        if (this.isSelectAll) {
            for (int i = 0; i < listSize; i++) {
                listSelectBol.set(i, true);
            }
        } else {
            for (int i = 0; i < listSize; i++) {
                listSelectBol.set(i, false);
            }
        }
    }

    public CourseDetailDownloadAdapter(Context context,
                                       String courseId,
                                       ArrayList<ChapterInfo> chapterInfoList,
                                       ArrayList<AnnexDownloadInfo> annexDownloadUrlArr,
                                       String enableWatermarkDownload) {
        this.context = context;
        this.courseId = courseId;
        this.chapterInfoList = chapterInfoList;
        this.annexDownloadUrlArr = annexDownloadUrlArr;
        this.enableWatermarkDownload = enableWatermarkDownload;

        // Both icons come from the same vector resource: one is tinted with the theme color for
        // selected rows, the other with the divider color for rows already downloaded.
        customThemeColor = SkinColorManager.getInstance().getCustomColorIntValue();

        alreadyDownloadStateDrawable = VectorDrawableCompat.create(
                context.getResources(), R.drawable.ic_live_select_icon, null);

        selectDrawable = VectorDrawableCompat.create(
                context.getResources(), R.drawable.ic_live_select_icon, null);
        if (selectDrawable != null) {
            selectDrawable.setTint(customThemeColor);
        }

        if (alreadyDownloadStateDrawable != null) {
            alreadyDownloadStateDrawable.setTint(context.getResources().getColor(R.color.divider_line));
        }

        strMP4 = "MP4";
        strPPT = "PPT";
        strDOC = "DOC";
        strPDF = "PDF";
        strMP3 = "MP3";
        strExcel = "EXCEL";

        // isSelectAll is still false while the constructor runs, so every row starts unselected;
        // getCount must come after both lists are assigned, or the flag list would be sized zero.
        int listSize = getCount();
        if (isSelectAll) {
            for (int i = 0; i < listSize; i++) {
                listSelectBol.add(true);
            }
        } else {
            for (int i = 0; i < listSize; i++) {
                listSelectBol.add(false);
            }
        }
    }

    @Override
    public int getCount() {
        // The chapter list wins whenever it is non-null, even if empty, so an empty chapter list
        // with attachments gives a count of 0.
        int dataCount = 0;
        if (chapterInfoList != null) {
            dataCount = chapterInfoList.size();
        } else if (annexDownloadUrlArr != null) {
            dataCount = annexDownloadUrlArr.size();
        }

        return dataCount;
    }

    @Override
    public Object getItem(int position) {
        if (chapterInfoList != null) {
            return chapterInfoList.get(position);
        } else if (annexDownloadUrlArr != null) {
            return annexDownloadUrlArr.get(position);
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Values are rebuilt for every call because the row view may be recycled from another
     * position; they stay empty when the item at this position is null.
     */
    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.course_detail_download_adapter_item,
                    parent, false);
            vh = new ViewHolder();
            vh.vCheckImg = (ImageView) convertView.findViewById(R.id.course_detail_download_adapter_item_check_img);
            vh.vNameTxt = (TextView) convertView.findViewById(R.id.course_detail_download_adapter_item_name_txt);
            vh.vTypeTxt = (TextView) convertView.findViewById(R.id.course_detail_download_adapter_item_type_txt);
            vh.vSizeTxt = (TextView) convertView.findViewById(R.id.course_detail_download_adapter_item_size_txt);
            vh.vCopyLinkTxt = (TextView) convertView.findViewById(R.id.course_detail_download_adapter_item_copy_txt);

            vh.vNameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            vh.vTypeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            vh.vSizeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            vh.vCopyLinkTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        //下载地址
        String downloadUrl = "";
        //标题
        String titleStr = "";
        //下载大小
        String downloadSize = "";
        //下载类型描述
        String typeStr = "";
        //下载类型
        String itemType = "";
        //id
        String id = "";
        //下载类型标识(1 MP4, 7 MP3)
        int mediatypeFlag = 0;

        // Same rule as getCount: a non-null chapter list decides the mode, otherwise the
        // attachment list is read.
        if (chapterInfoList != null) {
            ChapterInfo itemChapterInfo = chapterInfoList.get(position);
            if (itemChapterInfo != null) {
                //noinspection SpellCheckingInspection
                String allow_doc_download = itemChapterInfo.getAllow_doc_download();
                downloadUrl = allow_doc_download;

                titleStr = (position + 1) + ". " + itemChapterInfo.getTitle();
                // The file size string is parsed to a long and then formatted for display.
                downloadSize = Utils.getFileFormatSize(Utils.parseLong(itemChapterInfo.getFilesize()));
                itemType = "course";
                id = itemChapterInfo.getId();

                mediatypeFlag = Utils.parseInt(itemChapterInfo.getMediatype());

                // Media types other than 1, 3, 5, 6, 7 and 11 leave the type label empty; for
                // example 5 shows "PDF".
                if (mediatypeFlag == 1) {
                    typeStr = strMP4;
                } else if (mediatypeFlag == 3) {
                    typeStr = strDOC;
                } else if (mediatypeFlag == 5) {
                    typeStr = strPDF;
                } else if (mediatypeFlag == 6) {
                    typeStr = strPPT;
                } else if (mediatypeFlag == 7) {
                    typeStr = strMP3;
                } else if (mediatypeFlag == 11) {
                    typeStr = strExcel;
                }
            }
        } else {
            AnnexDownloadInfo itemChapterInfo = annexDownloadUrlArr.get(position);
            if (itemChapterInfo != null) {
                downloadUrl = itemChapterInfo.getUrl();
                titleStr = (position + 1) + ". " + itemChapterInfo.getName();
                downloadSize = itemChapterInfo.getFilesizeRes();
                // Attachments show their file extension as the type instead of the media-type
                // mapping.
                typeStr = itemChapterInfo.getFileext();
                itemType = "attachment";
                id = itemChapterInfo.getId();

                mediatypeFlag = Utils.parseInt(itemChapterInfo.getMediatype());

                // An attachment flagged as a chapter is reported as "course" to the copy-link
                // request.
                if ("Y".equals(itemChapterInfo.getIsChapter())) {
                    itemType = "course";
                }
            }
        }

        //复制链接
        vh.vCopyLinkTxt.setTag(downloadUrl);
        // Id and type live in tags so the click handler reads the values of the row currently
        // bound to this recycled view, not those captured when the listener was first set.
        vh.vCopyLinkTxt.setTag(R.id.list_item_id, id);
        vh.vCopyLinkTxt.setTag(R.id.list_item_type, itemType);
        vh.vCopyLinkTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                // The default tag holds the download URL; when it is null the click does nothing.
                if (tag != null) {
                    String idStr = v.getTag(R.id.list_item_id).toString();
                    String typeStr = v.getTag(R.id.list_item_type).toString();

                    // Only a CourseDetailDownloadActivity host can run the copy-link request; any
                    // other context ignores the click.
                    if (context instanceof CourseDetailDownloadActivity) {
                        ((CourseDetailDownloadActivity) context).callGetCopyLinkStrNetworkMethod(idStr, typeStr);
                    }
                }
            }
        });

        //开启水印下载时，只有MP4、MP3保留复制链接
        if ("1".equals(enableWatermarkDownload)) {
            // Example: with watermark download on, mediatype 1 keeps the link visible, while 3
            // hides it. When the flag is not "1" the visibility is left as it already is.
            if (mediatypeFlag != 1 &&
                    mediatypeFlag != 7) {
                vh.vCopyLinkTxt.setVisibility(View.GONE);
            } else {
                vh.vCopyLinkTxt.setVisibility(View.VISIBLE);
            }
        }
        //设置数据
        vh.vNameTxt.setText(titleStr);
        vh.vTypeTxt.setText(typeStr);
        vh.vSizeTxt.setText(downloadSize);

        //状态
        int downloadStatus = getDownloadStatus(id);
        // Status 0 means no download record, so the row is selectable; 1 and -2 (empty id) both
        // show the greyed downloaded icon.
        if (downloadStatus == 0) {
            try {
                if (position < listSelectBol.size()) {
                    if (listSelectBol.get(position)) {
                        vh.vCheckImg.setImageDrawable(selectDrawable);
                    } else {
                        vh.vCheckImg.setImageResource(R.drawable.person_box_icon);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Rows past the flag list's end show an empty box.
                if (position >= listSelectBol.size()) {
                    vh.vCheckImg.setImageResource(R.drawable.person_box_icon);
                }
            }
        } else {
            vh.vCheckImg.setImageDrawable(alreadyDownloadStateDrawable);
        }

        convertView.setTag(R.id.list_item_pos, position);
        // The position is stored in a tag and read at click time so the toggle applies to whatever
        // row the recycled view now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag(R.id.list_item_pos);
                if (tag instanceof Integer) {
                    int tempPositon = (int) tag;
                    // Flags toggle without checking download status; a position beyond the flag
                    // list throws and is caught, leaving the selection unchanged.
                    try {
                        boolean oldSelected = listSelectBol.get(tempPositon);
                        oldSelected = !oldSelected;
                        listSelectBol.set(tempPositon, oldSelected);

                        // Redrawing makes createView pick the selected or empty box icon for the
                        // new flag value.
                        notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        return convertView;
    }

    /**
     * 获取下载状态
     *
     * @param downloadId ID
     */
    private int getDownloadStatus(String downloadId) {
        // Maps the download record lookup to 0 (no record) or 1 (record exists), with -2 for an id
        // Utils.isNull rejects.
        if (Utils.isNull(downloadId)) {
            return -2;
        }

        int downloadStatus = -1;
        // When the user id, enterprise id or course id is missing, the lookup is skipped and the
        // status stays -1, so the row counts as not downloaded.
        if (!Utils.isNull(CustomApp.app.userid) &&
                !Utils.isNull(CustomApp.app.getEid()) &&
                !Utils.isNull(courseId) &&
                !Utils.isNull(downloadId)) {
            downloadStatus = FileHelper.getInstance(context).isLoading(context,
                    CustomApp.app.userid,
                    CustomApp.app.getEid(),
                    courseId,
                    downloadId);
        }

        // Any result other than -1 from isLoading is treated as already downloaded; for example 3
        // becomes 1.
        if (downloadStatus == -1) {
            downloadStatus = 0;
        } else {
            downloadStatus = 1;
        }

        return downloadStatus;
    }

    /**
     * 获取选中的列表
     */
    public ArrayList<ChapterInfo> getSelectedChapterListMethod() {
        // Walks the flags in row order, so the result keeps the list order; an item that throws
        // while being read is skipped.
        ArrayList<ChapterInfo> selectedList = new ArrayList<ChapterInfo>();

        if (chapterInfoList != null) {
            for (int i = 0; i < listSelectBol.size(); i++) {
                if (listSelectBol.get(i)) {
                    try {
                        ChapterInfo itemChapterInfo = chapterInfoList.get(i);
                        if (itemChapterInfo != null) {
                            // The selected chapters are the same objects held by the list, so
                            // marking them "Y" changes the adapter's own data too.
                            itemChapterInfo.setIsChapter("Y");
                            selectedList.add(itemChapterInfo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            for (int i = 0; i < listSelectBol.size(); i++) {
                if (listSelectBol.get(i)) {
                    try {
                        AnnexDownloadInfo itemChapterInfo = annexDownloadUrlArr.get(i);
                        if (itemChapterInfo != null) {
                            // Attachments are copied into new ChapterInfo objects, with the
                            // download field always set to the attachment URL.
                            ChapterInfo tempCI = new ChapterInfo();
                            tempCI.setId(itemChapterInfo.getId());
                            tempCI.setTitle(itemChapterInfo.getName());
                            tempCI.setFilesize(itemChapterInfo.getFilesize());
                            tempCI.setMediaurl("");
                            tempCI.setDownload(itemChapterInfo.getUrl());

                            String mediatype = itemChapterInfo.getMediatype();
                            String isChapter = itemChapterInfo.getIsChapter();
                            // For a non-chapter attachment, mediatype "1" or "7" puts the URL in
                            // the media URL, for example an MP3 gets its URL as media URL; every
                            // other case, chapter attachments included, puts it in the document
                            // download field and leaves the media URL empty.
                            if (!"Y".equals(isChapter)) {
                                if ("1".equals(mediatype) || "7".equals(mediatype)) {
                                    tempCI.setMediaurl(itemChapterInfo.getUrl());
                                } else {
                                    tempCI.setAllow_doc_download(itemChapterInfo.getUrl());
                                }
                            } else {
                                //noinspection SpellCheckingInspection
                                tempCI.setAllow_doc_download(itemChapterInfo.getUrl());
                            }
                            tempCI.setMediatype(mediatype);
                            tempCI.setIsChapter(isChapter);
                            selectedList.add(tempCI);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return selectedList;
    }

    /**
     * Caches the row's child views on the row's tag so recycled rows skip findViewById.
     */
    class ViewHolder {
        ImageView vCheckImg;
        TextView vNameTxt, vTypeTxt, vSizeTxt, vCopyLinkTxt;
    }
}
