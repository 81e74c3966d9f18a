/*
 * Binds a list of micro-course chapters into list rows, each showing a chapter number, an editable
 * title, and either an "add content" area or a preview of the attached content. The preview's
 * icon, size text and upload progress depend on the chapter type. The adapter keeps the caller's
 * list itself, not a copy, so title edits, the delete dialog, remove and insert all change the
 * caller's data. Each row stores its position in a view tag, and listeners read that tag when the
 * event fires, so a recycled row always acts on its current index. Row actions are forwarded to
 * whichever host activity the context is, UploadMicroCourseActivity or
 * UploadMicroCourseNewActivity.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.Constants;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.exam.ExameAttachmentActivity;
import com.obvalio.moxueyuan.tools.CallOtherOpenFile;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo.MicroCourseUploadChapterInfo;

import java.io.File;
import java.util.ArrayList;

/**
 * Row positions are indices into the chapter list, and every listener resolves its chapter through
 * the list_item_pos tag rather than a captured position.
 */
public class UploadMicroCourseAdapter extends CommonSafeBaseAdapter {

    /**
     * Also serves as the host activity: instanceof checks pick which activity receives callbacks,
     * and when the context is neither activity, only the media and file-opening branches of a
     * content click do anything.
     */
    private Context context;
    /**
     * Shared with the caller, which must call notifyDataSetChanged after its own changes; remove
     * and insert below change the list without notifying.
     */
    private ArrayList<MicroCourseUploadChapterInfo> listMicroCourseChapter;

    /**
     * -1 means no row has been chosen; it is changed only through setSelectDelPosition.
     */
    private int selectDelPosition = -1;//选择的删除条目

    private boolean isDeleteOperation;//是否进行删除操作

    public void setSelectDelPosition(int position) {
        this.selectDelPosition = position;
    }

    public UploadMicroCourseAdapter(Context context, ArrayList<MicroCourseUploadChapterInfo> listMicroCourseChapter) {
        this.context = context;
        this.listMicroCourseChapter = listMicroCourseChapter;
    }

    @Override
    public int getCount() {
        // An empty list shows no rows; the count follows the list size on every call.
        return this.listMicroCourseChapter.size();
    }

    @Override
    public Object getItem(int position) {
        // An index outside 0..size-1 throws IndexOutOfBoundsException from ArrayList.
        return this.listMicroCourseChapter.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when chapters are inserted or removed ahead of
        // a row.
        return position;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {

        ViewHolder vh = null;

        // Holder pattern: inflate and look up child views once per new row, then reuse the holder
        // stored in the tag for recycled rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.upload_micro_course_adapater_item, parent, false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // Stamp the current position on every view that gets a listener; a recycled row receives a
        // new position here, and listeners read it back at event time.
        vh.vRightContentLayout.setTag(R.id.list_item_pos, position);//存储位置
        vh.vChapterCloseImg.setTag(R.id.list_item_pos, position);//存储位置
        vh.vRightAddLayout.setTag(R.id.list_item_pos, position);//存储位置
        vh.vChapterTitleEdit.setTag(R.id.list_item_pos, position);//存储位置

        vh.vMoreMenuBtnImg.setTag(R.id.list_item_pos, position);

        final MicroCourseUploadChapterInfo courseInfo = listMicroCourseChapter.get(position);

        // The content flag picks the layout: the preview area when content is attached, otherwise
        // the add area.
        if (courseInfo.isHaveChapterContent()) {
            vh.vRightContentLayout.setVisibility(View.VISIBLE);
            vh.vRightAddLayout.setVisibility(View.GONE);

            int chapterType = courseInfo.getChapterType();
            String path = courseInfo.getFilePath();
            boolean isDownLoading = courseInfo.isUploading();
            // Hide the progress area first; only the audio, video and document branches turn it
            // back on, so types 1, 2 and 6 never show it.
            vh.vUploadIngContentLayout.setVisibility(View.GONE);

            if (chapterType == 1) {//图文

                if (!Utils.isNull(path)) {

                    // Relative paths get the app's base URI prepended, while full http or https
                    // URLs are used as they are.
                    if (!path.startsWith("http://") && !path.startsWith("https://")) {
                        path = Constants.APP_URI + path;
                    }

                    // Loads the cover as a bitmap, with a placeholder until it arrives; this only
                    // runs when a path is present.
                    GlideApp
                            .with(context)
                            .asBitmap()
                            .placeholder(R.drawable.datingkechengmorentu)
                            .load(path)
                            .into(vh.vChapterContentImg);
                }

                vh.vRightContentSizeTxt.setVisibility(View.VISIBLE);
                if (courseInfo.getContentData() != null && courseInfo.getContentData().getList() != null) {
                    // Shows the item count plus a unit string; for example, a content list of 3
                    // items shows "3" followed by the unit text.
                    String pageNum = courseInfo.getContentData().getList().size() + context.getString(R.string.teacher_detail_zhang_unit);
                    vh.vRightContentSizeTxt.setText(pageNum);
                }
            } else if (chapterType == 2) {//知识内容
                vh.vChapterContentImg.setImageResource(R.drawable.file_knowledge_image_icon);
                vh.vRightContentSizeTxt.setVisibility(View.GONE);
            } else if (chapterType == 3) {//音频
                vh.vChapterContentImg.setImageResource(R.drawable.file_music_icon);

                // The uploading flag decides between progress and duration: while uploading, the
                // duration text is hidden and the bar and percentage are shown.
                if (isDownLoading) {
                    vh.vRightContentSizeTxt.setVisibility(View.GONE);
                    vh.vUploadIngContentLayout.setVisibility(View.VISIBLE);

                    // The same value drives the bar and the label; for example, progress 42 sets
                    // the bar to 42 and the label to "42%".
                    int progress = courseInfo.getProgress();
                    vh.vUploadingProgressBar.setProgress(progress);
                    vh.vUploadingProgressSizeTxt.setText(progress + "%");
                } else {
                    vh.vRightContentSizeTxt.setVisibility(View.VISIBLE);
                    vh.vUploadIngContentLayout.setVisibility(View.GONE);
                }

                // The duration string is parsed to a long and formatted by the Utils helper; it is
                // set even while hidden during an upload, so it appears as soon as uploading ends.
                String duration = Utils.getHourMinuteSecondFormatEmptyHour(Utils.parseLong(courseInfo.getDuration()));
                vh.vRightContentSizeTxt.setText(duration);

            } else if (chapterType == 4) {//视频
                vh.vChapterContentImg.setImageResource(R.drawable.file_video_icon);

                if (isDownLoading) {
                    vh.vRightContentSizeTxt.setVisibility(View.GONE);
                    vh.vUploadIngContentLayout.setVisibility(View.VISIBLE);

                    int progress = courseInfo.getProgress();
                    vh.vUploadingProgressBar.setProgress(progress);
                    vh.vUploadingProgressSizeTxt.setText(progress + "%");
                } else {
                    vh.vRightContentSizeTxt.setVisibility(View.VISIBLE);
                    vh.vUploadIngContentLayout.setVisibility(View.GONE);
                }

                String duration = Utils.getHourMinuteSecondFormatEmptyHour(Utils.parseLong(courseInfo.getDuration()));
                vh.vRightContentSizeTxt.setText(duration);

            } else if (chapterType == 51) {//excel

                // Document types show upload progress while uploading but never show size text,
                // since each such branch hides vRightContentSizeTxt.
                if (isDownLoading) {
                    vh.vUploadIngContentLayout.setVisibility(View.VISIBLE);

                    int progress = courseInfo.getProgress();
                    vh.vUploadingProgressBar.setProgress(progress);
                    vh.vUploadingProgressSizeTxt.setText(progress + "%");
                } else {
                    vh.vUploadIngContentLayout.setVisibility(View.GONE);
                }

                vh.vChapterContentImg.setImageResource(R.drawable.file_excel_icon);
                vh.vRightContentSizeTxt.setVisibility(View.GONE);
            } else if (chapterType == 52) {//pdf

                if (isDownLoading) {
                    vh.vUploadIngContentLayout.setVisibility(View.VISIBLE);
                    int progress = courseInfo.getProgress();
                    vh.vUploadingProgressBar.setProgress(progress);
                    vh.vUploadingProgressSizeTxt.setText(progress + "%");
                } else {
                    vh.vUploadIngContentLayout.setVisibility(View.GONE);
                }

                vh.vChapterContentImg.setImageResource(R.drawable.file_pdf_icon);
                vh.vRightContentSizeTxt.setVisibility(View.GONE);
            } else if (chapterType == 53) {//ppt
                if (isDownLoading) {
                    vh.vUploadIngContentLayout.setVisibility(View.VISIBLE);
                    int progress = courseInfo.getProgress();
                    vh.vUploadingProgressBar.setProgress(progress);
                    vh.vUploadingProgressSizeTxt.setText(progress + "%");
                } else {
                    vh.vUploadIngContentLayout.setVisibility(View.GONE);
                }

                vh.vChapterContentImg.setImageResource(R.drawable.file_ppt_icon);
                vh.vRightContentSizeTxt.setVisibility(View.GONE);
            } else if (chapterType == 54) {//doc

                if (isDownLoading) {
                    vh.vUploadIngContentLayout.setVisibility(View.VISIBLE);
                    int progress = courseInfo.getProgress();
                    vh.vUploadingProgressBar.setProgress(progress);
                    vh.vUploadingProgressSizeTxt.setText(progress + "%");
                } else {
                    vh.vUploadIngContentLayout.setVisibility(View.GONE);
                }

                vh.vChapterContentImg.setImageResource(R.drawable.file_word_icon);
                vh.vRightContentSizeTxt.setVisibility(View.GONE);
            } else if (chapterType == 55) {
                if (isDownLoading) {
                    vh.vUploadIngContentLayout.setVisibility(View.VISIBLE);
                    int progress = courseInfo.getProgress();
                    vh.vUploadingProgressBar.setProgress(progress);
                    vh.vUploadingProgressSizeTxt.setText(progress + "%");
                } else {
                    vh.vUploadIngContentLayout.setVisibility(View.GONE);
                }

                vh.vChapterContentImg.setImageResource(R.drawable.file_knowledge_text_icon);
                vh.vRightContentSizeTxt.setVisibility(View.GONE);
            } else if (chapterType == 6) {//网址
                vh.vChapterContentImg.setImageResource(R.drawable.file_link_icon);
                vh.vRightContentSizeTxt.setVisibility(View.GONE);
            }

        } else {
            // With no content, the add area replaces the preview, and the type-specific views are
            // left untouched.
            vh.vRightContentLayout.setVisibility(View.GONE);
            vh.vRightAddLayout.setVisibility(View.VISIBLE);
        }

        //英文环境显示阿拉伯数字，其他显示中文数字
        String language = Utils.getLanguageForParams(context);

        // The Chinese form is computed first and replaced for English; for example, position 2
        // gives "3", which toChineseNumber converts, unless the language starts with "en", where
        // "3" is kept.
        String chineseIndex = (position + 1) + "";
        chineseIndex = Utils.toChineseNumber(chineseIndex);

        if (!Utils.isNull(language) && language.startsWith("en")) {
            chineseIndex = (position + 1) + "";
        }

        // The chapter label is a format string filled with the number built above.
        String strChapter = String.format(context.getString(R.string.audio_video_chapter_order_tab), chineseIndex);
        vh.vChapterIndexTxt.setText(strChapter);


        // A final copy lets the anonymous listeners below reach this row's holder.
        final ViewHolder finalVh = vh;
        // Each title change is written into the chapter at the tagged position, and
        // UploadMicroCourseActivity is asked to recheck whether submission is allowed;
        // UploadMicroCourseNewActivity is not called from here.
        vh.vChapterTitleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The position is read from the tag when the text changes, so a recycled row
                // writes into the chapter it currently shows.
                Object posObj = finalVh.vChapterTitleEdit.getTag(R.id.list_item_pos);
                if (posObj instanceof Integer) {
                    int pos = (Integer) posObj;
                    listMicroCourseChapter.get(pos).setName(s.toString());

                    if (context instanceof UploadMicroCourseActivity) {
                        ((UploadMicroCourseActivity) context).checkIsOkSubmitMethod();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        vh.vRightContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The close image carries the same position as the content layout, since both were
                // tagged with this row's position above.
                Object pos = finalVh.vChapterCloseImg.getTag(R.id.list_item_pos);
                if (pos instanceof Integer) {
                    int index = (Integer) pos;

                    // The row is marked as selected in the host activity before anything opens,
                    // even when the click is then ignored for an uploading chapter.
                    if (context instanceof UploadMicroCourseActivity) {
                        ((UploadMicroCourseActivity) context).setSelectPosition(index);
                    } else if (context instanceof UploadMicroCourseNewActivity) {
                        ((UploadMicroCourseNewActivity) context).setSelectPosition(index);
                    }

                    MicroCourseUploadChapterInfo info = listMicroCourseChapter.get(index);
                    // Clicks on a chapter that is still uploading, or a null entry, do nothing
                    // beyond the selection above.
                    if (info != null && !info.isUploading()) {
                        int chapterType = info.getChapterType();
                        String webViewContent = info.getContent();

                        String filePath = info.getFilePath();
                        String fileUrl = info.getFileUrl();

                        // The image-text editor is opened only when content data exists, and
                        // receives its list of items along with the row index.
                        if (chapterType == 1) {
                            //图文

                            if (context instanceof UploadMicroCourseActivity) {
                                if (info.getContentData() != null)
                                    ((UploadMicroCourseActivity) context).goToMicroCourseImageTextActivity(index, info.getContentData().getList(), chapterType, 2);
                            } else if (context instanceof UploadMicroCourseNewActivity) {
                                if (info.getContentData() != null)
                                    ((UploadMicroCourseNewActivity) context).goToMicroCourseImageTextActivity(index, info.getContentData().getList(), chapterType, 2);
                            }
                        } else if (chapterType == 2) {
                            //知识内容
                            if (context instanceof UploadMicroCourseActivity) {
                                ((UploadMicroCourseActivity) context).goToMicroCourseWebViewActivity(index, webViewContent);
                            } else if (context instanceof UploadMicroCourseNewActivity) {
                                ((UploadMicroCourseNewActivity) context).goToMicroCourseWebViewActivity(index, webViewContent);
                            }
                        } else if (chapterType == 3) {
                            //音频

                            File musicFile = new File(filePath);
                            // A local copy is preferred; if the file is missing, the remote URL is
                            // played with the file id passed as qid, and if there is no URL
                            // either, nothing opens.
                            if (!musicFile.exists()) {
                                if (!Utils.isNull(fileUrl)) {
                                    Intent audioIntent = new Intent(context, ExameAttachmentActivity.class);
                                    // The typeStr extra tells ExameAttachmentActivity what it is
                                    // playing: "1" is sent in the audio branch and "2" in the
                                    // video branch.
                                    audioIntent.putExtra("typeStr", "1");
                                    audioIntent.putExtra("mediaUrl", fileUrl);
                                    audioIntent.putExtra("qid", info.getFileId());
                                    context.startActivity(audioIntent);
                                }
                            } else {
                                Intent musicIntent = new Intent(context, ExameAttachmentActivity.class);
                                musicIntent.putExtra("typeStr", "1");
                                musicIntent.putExtra("mediaUrl", filePath);
                                context.startActivity(musicIntent);
                            }
                        } else if (chapterType == 4) {
                            //视频

                            File videoFile = new File(filePath);
                            if (!videoFile.exists()) {
                                if (!Utils.isNull(fileUrl)) {
                                    Intent audioIntent = new Intent(context, ExameAttachmentActivity.class);
                                    audioIntent.putExtra("typeStr", "2");
                                    audioIntent.putExtra("mediaUrl", fileUrl);
                                    audioIntent.putExtra("qid", info.getFileId());
                                    context.startActivity(audioIntent);
                                }
                            } else {
                                Intent musicIntent = new Intent(context, ExameAttachmentActivity.class);
                                musicIntent.putExtra("typeStr", "2");
                                musicIntent.putExtra("mediaUrl", filePath);
                                context.startActivity(musicIntent);
                            }
                        } else if (chapterType == 51
                                || chapterType == 52
                                || chapterType == 53
                                || chapterType == 54
                                || chapterType == 55) {
                            // excel, pdf, ppt, doc
                            if (!Utils.isNull(filePath)) {
                                // Document types are handed to CallOtherOpenFile with the
                                // application context and both the local path and the URL, and
                                // only when a local path is set.
                                CallOtherOpenFile.getInstance().openFile(context.getApplicationContext(), filePath, fileUrl);
                            }
                        } else if (chapterType == 6) {
                            //网址
                            if (context instanceof UploadMicroCourseActivity) {
                                ((UploadMicroCourseActivity) context).goToMicroCourseUrlPreviewActivity(index, fileUrl);
                            } else if (context instanceof UploadMicroCourseNewActivity) {
                                ((UploadMicroCourseNewActivity) context).goToMicroCourseUrlPreviewActivity(index, fileUrl);
                            }
                        }
                    }
                }
            }
        });


        vh.vChapterCloseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tagPos = finalVh.vChapterCloseImg.getTag(R.id.list_item_pos);
                if (tagPos instanceof Integer) {
                    int realPos = (Integer) tagPos;

                    // Clearing content goes through a confirmation dialog and never happens
                    // directly on tap.
                    showDeleteContentTipDialog(realPos);
                }
            }
        });


        vh.vRightAddLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The add area asks the host activity to show the chapter-type picker for this
                // row's position.
                if (context instanceof UploadMicroCourseActivity) {
                    Object tagPos = v.getTag(R.id.list_item_pos);
                    if (tagPos instanceof Integer) {
                        int realPos = (Integer) tagPos;

                        ((UploadMicroCourseActivity) context).showSelectChapterDialog(realPos);
                    }

                } else if (context instanceof UploadMicroCourseNewActivity) {
                    Object tagPos = v.getTag(R.id.list_item_pos);
                    if (tagPos instanceof Integer) {
                        int realPos = (Integer) tagPos;

                        ((UploadMicroCourseNewActivity) context).showSelectChapterDialog(realPos);
                    }
                }
            }
        });

        // The title is set after the watcher is added, so this setText fires onTextChanged, which
        // writes the same name back into the list and rechecks submission; an empty or null name
        // shows as blank.
        String name = courseInfo.getName();
        if (!Utils.isNull(name)) {
            vh.vChapterTitleEdit.setText(name);
        } else {
            vh.vChapterTitleEdit.setText("");
        }

        vh.vMoreMenuBtnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is unboxed from the tag at click time and captured for the popup
                // callbacks that run later.
                final int chapterPosition = (Integer) v.getTag(R.id.list_item_pos);

                // The popup offers three actions: add a chapter before this one, add one after it,
                // or delete it. Each is forwarded with the captured position to the host activity.
                PopupMenuHelper.show(v, new PopupMenuHelper.OnMenuClickListener() {
                    @Override
                    public void onBeforeAddChapter() {
                        if (context instanceof UploadMicroCourseActivity) {
                            ((UploadMicroCourseActivity) context).beforeAddChapterMethod(chapterPosition);
                        } else if (context instanceof UploadMicroCourseNewActivity) {
                            ((UploadMicroCourseNewActivity) context).beforeAddChapterMethod(chapterPosition);
                        }
                    }

                    @Override
                    public void onAfterAddChapter() {
                        if (context instanceof UploadMicroCourseActivity) {
                            ((UploadMicroCourseActivity) context).afterAddChapterMethod(chapterPosition);
                        } else if (context instanceof UploadMicroCourseNewActivity) {
                            ((UploadMicroCourseNewActivity) context).afterAddChapterMethod(chapterPosition);
                        }
                    }

                    @Override
                    public void onDelete() {
                        if (context instanceof UploadMicroCourseActivity) {
                            ((UploadMicroCourseActivity) context).deleteItemByIndex(chapterPosition);
                        } else if (context instanceof UploadMicroCourseNewActivity) {
                            ((UploadMicroCourseNewActivity) context).deleteItemByIndex(chapterPosition);
                        }
                    }
                });
            }
        });

        return convertView;
    }

    /**
     * ArrayList.remove(Object) removes the first element equal to the argument, or nothing if none
     * matches; the view is not refreshed here.
     */
    protected void remove(MicroCourseUploadChapterInfo chapterInfo) {
        this.listMicroCourseChapter.remove(chapterInfo);
    }

    /**
     * Valid positions are 0 to size inclusive, and later chapters shift up by one; an out-of-range
     * position throws, and the view is not refreshed.
     */
    protected void insert(MicroCourseUploadChapterInfo chapterInfo, int position) {
        this.listMicroCourseChapter.add(position, chapterInfo);
    }

    /**
     * Caches the row's child views so findViewById runs only when a row is inflated.
     */
    class ViewHolder {
        private EditText vChapterTitleEdit;
        private TextView vChapterIndexTxt;

        //添加内容布局
        private LinearLayout vRightAddLayout;
        private TextView vAddLabelTxt;

        //内容信息布局
        private RelativeLayout vRightContentLayout;
        private ImageView vChapterCloseImg;
        private ImageView vChapterContentImg;
        private TextView vRightContentSizeTxt;

        //没有文件，添加内容菜单按钮
        private LinearLayout vChildItemRly;
        private ImageView vMoreMenuBtnImg;

        private LinearLayout vUploadIngContentLayout;
        private TextView vUploadingProgressSizeTxt;
        private ProgressBar vUploadingProgressBar;

        public ViewHolder(View vItem) {
            this.vChapterIndexTxt = vItem.findViewById(R.id.upload_micro_course_adapter_item_chapter_index_txt);
            this.vChapterTitleEdit = vItem.findViewById(R.id.upload_micro_course_adapter_item_chapter_title_edit);

            this.vRightContentLayout = vItem.findViewById(R.id.upload_micro_course_adapter_item_right_content_layout);
            this.vChapterContentImg = vItem.findViewById(R.id.upload_micro_course_adapter_item_right_cover_img);
            this.vChapterCloseImg = vItem.findViewById(R.id.upload_micro_course_adapter_item_right_del_img);
            this.vRightAddLayout = vItem.findViewById(R.id.upload_micro_course_adapter_item_right_add_layout);
            this.vAddLabelTxt = vItem.findViewById(R.id.upload_micro_course_adapter_item_right_add_label_txt);
            this.vRightContentSizeTxt = vItem.findViewById(R.id.upload_micro_course_adapter_item_content_size_txt);

            // Applies the app-wide typeface held by CustomApp to the row's text views once per
            // inflated row.
            this.vChapterIndexTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            this.vChapterTitleEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            this.vAddLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            this.vRightContentSizeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

            this.vChildItemRly = vItem.findViewById(R.id.upload_micro_course_adapter_item_child_content_layout);
            this.vMoreMenuBtnImg = vItem.findViewById(R.id.upload_micro_course_adapter_item_more_menu_btn_img);

            this.vUploadIngContentLayout = vItem.findViewById(R.id.upload_micro_course_adapter_item_upload_progress_content_layout);
            this.vUploadingProgressSizeTxt = vItem.findViewById(R.id.upload_micro_course_adapter_item_upload_progress_size_txt);
            this.vUploadingProgressBar = vItem.findViewById(R.id.upload_micro_course_adapter_item_upload_progress_size_bar);
        }
    }

    /**
     * 删除章节内容确认弹出框
     */
    private void showDeleteContentTipDialog(final int index) {
        // On confirm, the chapter's type is reset to 0, its content flag is cleared and its
        // content and path are emptied; its name, file URL, duration and content data are kept.
        // notifyDataSetChanged then redraws the row with the add area.
        TrainTwoInchPhotoDialog dialog = new TrainTwoInchPhotoDialog(context, new DialogTrainTwoInchPhotoOkListener() {
            @Override
            public void onOkBtnClick() {
                MicroCourseUploadChapterInfo chapterInfo = listMicroCourseChapter.get(index);
                if (chapterInfo != null) {
                    chapterInfo.setChapterType(0);
                    chapterInfo.setHaveChapterContent(false);
                    chapterInfo.setContent("");
                    chapterInfo.setFilePath("");
                    notifyDataSetChanged();

                    if (context instanceof UploadMicroCourseActivity) {
                        ((UploadMicroCourseActivity) context).checkIsOkSubmitMethod();
                    }
                }
            }
        });
        // Message and button texts are set before show so the dialog appears with them filled in.
        dialog.setMessageText(context.getString(R.string.delete_chapter_content_tip));
        dialog.setOkBtnText(context.getString(R.string.ok_btn));
        dialog.setCancelBtnText(context.getString(R.string.cancel_btn));
        dialog.show();
    }
}
