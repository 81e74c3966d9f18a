/*
 * Edits the ordered chapter list kept on the hosting UploadMicroCourseNewActivity
 * (activity.listMicroCourseChapterInfo) and shows it in a drag-sortable list. The add button
 * appends an empty chapter. A chapter-type dialog sends the chosen position to one of five places:
 * an image/text screen, a web-view editor, a system picker for audio/video, a system picker for
 * documents, or a URL input dialog. Results come back in onActivityResult, which fills the chapter
 * at selectPosition and, for multi-selection, appends more chapters. Audio/video first fetch an
 * upload signature in a background task and are then published through TXUGCPublish. Documents are
 * split into 2 MB pieces and sent by an UploadFileTask subclass, and both report progress and URLs
 * into the chapter by index.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.Constants;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.customUserInfo.OptionInfo;
import com.obvalio.moxueyuan.customUserInfo.SingleSelectDialog;
import com.obvalio.moxueyuan.customUserInfo.SingleSelectDialogOnclickInterface;
import com.obvalio.moxueyuan.dragListViewSwipe.DragSortListView;
import com.obvalio.moxueyuan.infoData.AudioVideoSignatureInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Uri2PathUtil;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadCourse.UploadData;
import com.obvalio.moxueyuan.uploadCourse.UploadVideoAudioInfo;
import com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo.ImagesContentData;
import com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo.MicroCourseUploadChapterInfo;
import com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo.MicroImagesInfo;
import com.obvalio.moxueyuan.uploadPicture.UploadFileTask;
import com.obvalio.moxueyuan.videoupload.TXUGCPublish;
import com.obvalio.moxueyuan.videoupload.TXUGCPublishTypeDef;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tooklkit.Tooklkit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Every handler reads or writes the activity's chapter list by index and then calls
 * notifyDataSetChanged, so the list view reflects that shared state.
 */
public class UploadMicroCourseChapterFragment extends Fragment implements View.OnClickListener {
    /**
     * Host activity whose fields this fragment reads and writes: the chapter list, appID, the two
     * signatures and fromFlag.
     */
    private UploadMicroCourseNewActivity activity;
    /**
     * Adapter built over activity.listMicroCourseChapterInfo; the fragment edits that list and
     * then asks this adapter to redraw.
     */
    protected UploadMicroCourseAdapter uploadMicroCourseAdapter;

    /**
     * The five chapter-type options shown by chapterSelectDialog. Their ids "1" to "5" are parsed
     * back into chapterSelectType when one is tapped.
     */
    private ArrayList<OptionInfo> listOption = new ArrayList<>();
    private DragSortListView vMicroCourseContentListView;
    private LinearLayout vAddChapterLayout;
    private TextView vAddChapterLabelTxt;
    private NetAPIExecutor netAPIExecutor;
    private Gson gson;

    /**
     * Confirmation dialog created once and reused. Its OK listener reads deletePosition rather
     * than a captured index, so it always removes the latest requested row.
     */
    private TrainTwoInchPhotoDialog delAlertDialog;
    private int deletePosition;

    /**
     * Last type chosen in the chapter dialog, as parsed from the option id (1 to 5).
     */
    protected int chapterSelectType;
    /**
     * Index of the chapter that a returning screen or picker fills; onActivityResult reads it, so
     * it must be set before the result arrives.
     */
    private int selectPosition;
    private SingleSelectDialog chapterSelectDialog;

    /**
     * Request codes for this app's own screens. They differ from the two picker codes below so
     * onActivityResult can tell every result apart.
     */
    private final int CODE_GO_TO_PREVIEW_URL = 101;
    private final int CODE_GO_TO_IMAGE_TEXT = 102;
    private final int CODE_GO_TO_SUBMIT_ACTIVITY = 103;
    private final int CODE_GO_TO_WEB_VIEW_ACTIVITY = 104;

    private final int REQUEST_CODE_VIDEO_AUDIO = 1;
    private final int REQUEST_CODE_FILE = 2;

    /**
     * Public no-argument constructor, which Android needs to recreate the fragment itself.
     */
    public UploadMicroCourseChapterFragment() {
    }

    /**
     * activity is set directly on the instance and is used as early as onCreateView; a fragment
     * that Android makes anew takes its activity there instead.
     */
    public static UploadMicroCourseChapterFragment newInstance(UploadMicroCourseNewActivity activity) {
        UploadMicroCourseChapterFragment fragment = new UploadMicroCourseChapterFragment();
        fragment.activity = activity;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment recreated by Android has no activity set by newInstance, so it is taken from
        // getActivity and cast to the host type.
        if (activity == null) {
            activity = (UploadMicroCourseNewActivity) getActivity();
        }
        View mView = inflater.inflate(R.layout.fragment_upload_micro_course_chapter_layout, container, false);
        // The executor is bound to the activity and is later used by CallGetAudioVideoSignature to
        // run the signature request.
        netAPIExecutor = NetAPIExecutor.newInstance(activity);
        gson = new Gson();

        // Option ids are numeric strings because the dialog listener turns them back into chapter
        // types with Utils.parseInt.
        OptionInfo optionInfo1 = new OptionInfo();
        OptionInfo optionInfo2 = new OptionInfo();
        OptionInfo optionInfo3 = new OptionInfo();
        OptionInfo optionInfo4 = new OptionInfo();
        OptionInfo optionInfo5 = new OptionInfo();

        // The 200 MB text matches the limit checked in addFileItemMethod and the 3 GB text matches
        // addAudioVideoItemMethod. The URL option (5) gets no tip.
        String twoHundredMTip = getString(R.string.two_hundred_M_within_tip);
        String threeGTip = getString(R.string.three_G_within_tip);

        optionInfo1.setId("1");
        optionInfo1.setValue(getString(R.string.micro_class_image));
        optionInfo1.setTipStr(twoHundredMTip);

        optionInfo2.setId("2");
        optionInfo2.setValue(getString(R.string.micro_class_text_image));
        optionInfo2.setTipStr(twoHundredMTip);

        optionInfo3.setId("3");
        optionInfo3.setValue(getString(R.string.micro_class_audio_video));
        optionInfo3.setTipStr(threeGTip);

        optionInfo4.setId("4");
        optionInfo4.setValue(getString(R.string.micro_class_file));
        optionInfo4.setTipStr(twoHundredMTip);

        optionInfo5.setId("5");
        optionInfo5.setValue(getString(R.string.micro_class_url));

        listOption.add(optionInfo1);
        listOption.add(optionInfo2);
        listOption.add(optionInfo3);
        listOption.add(optionInfo4);
        listOption.add(optionInfo5);

        initView(mView);
        return mView;
    }

    /**
     * Binds the views, hooks the drag list to the drop, scroll-speed and swipe-remove handlers
     * defined at the end of the class, and attaches the adapter.
     */
    private void initView(View rootView) {
        vAddChapterLayout = rootView.findViewById(R.id.upload_micro_course_chapter_fragment_add_chapter_content_layout);
        vAddChapterLabelTxt = rootView.findViewById(R.id.upload_micro_course_chapter_fragment_add_chapter_txt);
        vMicroCourseContentListView = rootView.findViewById(R.id.upload_micro_course_chapter_fragment_content_list_view);
        vAddChapterLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vAddChapterLayout.setOnClickListener(this);

        vMicroCourseContentListView.setDropListener(onDrop);
        vMicroCourseContentListView.setDragScrollProfile(ssProfile);
        vMicroCourseContentListView.setRemoveListener(onRemove);
        // The adapter is given the activity's list, which is the same list every handler in this
        // class edits by index.
        uploadMicroCourseAdapter = new UploadMicroCourseAdapter(activity, activity.listMicroCourseChapterInfo);
        vMicroCourseContentListView.setAdapter(uploadMicroCourseAdapter);
    }

    @Override
    public void onClick(View v) {
        // Appends an empty chapter at the end. setSelectDelPosition(-1) clears any row that
        // onRemove marked before the list redraws.
        if (v.getId() == R.id.upload_micro_course_chapter_fragment_add_chapter_content_layout) {
            activity.listMicroCourseChapterInfo.add(new MicroCourseUploadChapterInfo());

            uploadMicroCourseAdapter.setSelectDelPosition(-1);
            uploadMicroCourseAdapter.notifyDataSetChanged();
            vMicroCourseContentListView.setSelection(130);
        }
    }

    /**
     * Stores the position before showing the dialog, because the dialog and its listener are built
     * only once and read selectPosition, not the argument.
     */
    protected void showSelectChapterDialog(int position) {
        selectPosition = position;
        if (chapterSelectDialog == null) {
            // The dialog is lazily created on first use and kept, so its options and listener are
            // set only here.
            chapterSelectDialog = new SingleSelectDialog(activity, Tooklkit.dip2px(activity, 341.0));
            chapterSelectDialog.setNeedSetCheckedState(false);
            chapterSelectDialog.setOptionsData(listOption);

            chapterSelectDialog.setListener(new SingleSelectDialogOnclickInterface() {
                @Override
                public void onItemClickMethod(OptionInfo optionInfo) {
                    // Routes by option id: 1 opens the image/text screen with type 1 and operation
                    // 1, 2 opens the web-view editor with empty content, 3 opens the media picker,
                    // 4 opens the document picker, and 5 opens a URL input dialog for the same
                    // index.
                    int chapterType = Utils.parseInt(optionInfo.getId());
                    chapterSelectType = chapterType;
                    if (chapterType == 1) {
                        goToMicroCourseImageTextActivity(selectPosition, null, 1, 1);
                    } else if (chapterType == 2) {
                        goToMicroCourseWebViewActivity(selectPosition, "");
                    } else if (chapterType == 3) {
                        // The media picker opens only when checkAddDialogPermissions returns
                        // false; when it returns true nothing more happens here.
                        if (!activity.checkAddDialogPermissions()) {
                            goToSelectVideoMethod();
                        }
                    } else if (chapterType == 4) {
                        goToSelectWordMethod();
                    } else if (chapterType == 5) {
                        MicroCourseUrlInputDialog urlInputDialog = new MicroCourseUrlInputDialog(activity, 1);
                        urlInputDialog.setIndex(selectPosition);
                        urlInputDialog.show();
                    }
                }
            });
        }

        chapterSelectDialog.show();
    }

    /**
     * Its result is handled under CODE_GO_TO_PREVIEW_URL, where the chapter at selectPosition
     * becomes a link chapter (type 6).
     */
    protected void goToMicroCourseUrlPreviewActivity(int index, String urlStr) {
        Intent intent = new Intent(activity, MicroCourseUrlPreviewActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("urlStr", urlStr);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Started from the fragment so the result is delivered to this fragment's
        // onActivityResult.
        startActivityForResult(intent, CODE_GO_TO_PREVIEW_URL);
    }

    /**
     * The image list is added only when non-null; the chapter dialog passes null for a new
     * chapter.
     */
    protected void goToMicroCourseImageTextActivity(int position, ArrayList<MicroImagesInfo> listImg, int chapterType, int operationType) {
        Intent intent = new Intent(activity, ImageAndTextMicroCourseActivity.class);
        intent.putExtra("index", position);
        if (listImg != null) {
            intent.putExtra("listImg", listImg);
        }
        intent.putExtra("chapterType", chapterType);
        intent.putExtra("operationType", operationType);

        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(intent, CODE_GO_TO_IMAGE_TEXT);
    }

    /**
     * The editor returns chapterType and contentStr, handled under CODE_GO_TO_WEB_VIEW_ACTIVITY.
     */
    protected void goToMicroCourseWebViewActivity(int position, String contentStr) {
        Intent intent = new Intent(activity, WebViewMicroCourseActivity.class);
        intent.putExtra("index", position);
        intent.putExtra("contentStr", contentStr);

        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(intent, CODE_GO_TO_WEB_VIEW_ACTIVITY);
    }

    protected void goToSelectWordMethod() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);

        intent.setType("*/*");//设置类型

        String[] mimetypes = {
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",//doc，docx
                "application/vnd.ms-excel", "application/x-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",//xls，xlsx
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",//ppt，pptx
                "text/plain",
                "application/pdf"
        };
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);

        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // With multiple selection the picker may return the files in ClipData instead of getData,
        // which onActivityResult handles.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivityForResult(intent, REQUEST_CODE_FILE);
    }

    protected void goToSelectVideoMethod() {
        Intent intent = new Intent();
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"video/*", "audio/*"});
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivityForResult(intent, REQUEST_CODE_VIDEO_AUDIO);
    }

    /**
     * Dispatches on request code. Every branch acts only on RESULT_OK with non-null data, and the
     * list is redrawn at the end in every case, including a cancel.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        MicroCourseUploadChapterInfo chapterInfo = null;
        // selectPosition may be outside the list (for example after a delete); the exception is
        // caught and chapterInfo stays null, which the screen branches check.
        try {
            chapterInfo = activity.listMicroCourseChapterInfo.get(selectPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (requestCode == CODE_GO_TO_PREVIEW_URL) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (chapterInfo != null) {
                    String urlStr = data.getStringExtra("urlStr");
                    String titleStr = data.getStringExtra("titleStr");
                    chapterInfo.setChapterType(6);
                    chapterInfo.setType("link");
                    chapterInfo.setFileUrl(urlStr);
                    chapterInfo.setHaveChapterContent(true);
                    // The page title only fills an empty chapter name, so a name the user already
                    // typed is kept.
                    if (!Utils.isNull(titleStr) && Utils.isNull(chapterInfo.getName())) {
                        chapterInfo.setName(titleStr);
                    }
                }
            }
        } else if (requestCode == CODE_GO_TO_IMAGE_TEXT) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (chapterInfo != null) {
                    // A missing chapterType extra falls back to 2.
                    int chapterType = data.getIntExtra("chapterType", 2);
                    String contentStr = data.getStringExtra("contentStr");

                    chapterInfo.setChapterType(chapterType);
                    if (!Utils.isNull(contentStr)) {
                        chapterInfo.setContent(contentStr);
                    }
                    if (chapterType == 1) {
                        ArrayList<UploadData> listImgData = (ArrayList<UploadData>) data.getSerializableExtra("imgDataList");
                        if (listImgData != null && listImgData.size() > 0) {
                            ImagesContentData imagesContentData = new ImagesContentData();
                            ArrayList<MicroImagesInfo> listImgInfo = new ArrayList<>();
                            for (int i = 0; i < listImgData.size(); i++) {
                                MicroImagesInfo imagesInfo = new MicroImagesInfo();
                                String filePath = listImgData.get(i).getImgpath();
                                imagesInfo.setFilePath(filePath);
                                if (!filePath.startsWith("http://") && !filePath.startsWith("https://")) {
                                    filePath = Constants.APP_URI + filePath;
                                }
                                imagesInfo.setFileUrl(filePath);
                                imagesInfo.setType("image");
                                listImgInfo.add(imagesInfo);
                            }

                            imagesContentData.setList(listImgInfo);
                            chapterInfo.setContentData(imagesContentData);
                            // The chapter's own filePath is the first image's raw path.
                            chapterInfo.setFilePath(listImgData.get(0).getImgpath());
                        }
                        // The type is "images" for chapterType 1 even when no image list came
                        // back.
                        chapterInfo.setType("images");
                    }
                    chapterInfo.setHaveChapterContent(true);
                }
            }
        } else if (requestCode == CODE_GO_TO_SUBMIT_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // With fromFlag 1 the result goes back to whoever started the activity. Otherwise
                // the same Intent is retargeted to MineShareMicroCourseFilterListActivity and
                // started; the activity finishes in both cases.
                if (activity.fromFlag == 1) {
                    activity.setResult(Activity.RESULT_OK, data);
                } else {
                    data.setClass(activity, MineShareMicroCourseFilterListActivity.class);
                    data.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(data);
                }
                activity.finish();
            }
        } else if (requestCode == REQUEST_CODE_VIDEO_AUDIO) {
            // A single pick arrives in getData, a multiple pick in ClipData.
            if (resultCode == Activity.RESULT_OK && data != null) {
                // 对所选择的文件进行判断类型
                //单选结果    判断是视频/音频
                Uri radioUri = data.getData();
                if (radioUri != null) {
                    addAudioVideoItemMethod(chapterInfo, radioUri, selectPosition);
                } else {
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        // The first clip fills the selected chapter; each later one becomes a new
                        // chapter appended at the end. Its index is the list size before the add,
                        // which is where it will sit. Example: 3 chapters, selectPosition 1, 3
                        // files picked: file 0 fills index 1, file 1 goes to index 3 and file 2 to
                        // index 4.
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            if (item != null) {
                                Uri uri = item.getUri();
                                if (uri != null) {
                                    if (i == 0) {
                                        addAudioVideoItemMethod(chapterInfo, uri, selectPosition);
                                    } else {
                                        MicroCourseUploadChapterInfo newChapterInfo = new MicroCourseUploadChapterInfo();
                                        // The new chapter is added after the method returns, even
                                        // when the file is refused for format or size, in which
                                        // case it stays an empty chapter.
                                        addAudioVideoItemMethod(newChapterInfo, uri, activity.listMicroCourseChapterInfo.size());
                                        activity.listMicroCourseChapterInfo.add(newChapterInfo);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (requestCode == REQUEST_CODE_FILE) {
            // Same single/multiple handling as the media branch, but each file goes through
            // addFileItemMethod.
            if (resultCode == Activity.RESULT_OK && data != null) {
                // 对所选择的文件进行判断类型
                Uri radioUri = data.getData();
                if (radioUri != null) {
                    addFileItemMethod(chapterInfo, radioUri, selectPosition);
                } else {
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            if (item != null) {
                                Uri uri = item.getUri();
                                if (uri != null) {
                                    if (i == 0) {
                                        addFileItemMethod(chapterInfo, uri, selectPosition);
                                    } else {
                                        MicroCourseUploadChapterInfo newChapterInfo = new MicroCourseUploadChapterInfo();
                                        addFileItemMethod(newChapterInfo, uri, activity.listMicroCourseChapterInfo.size());
                                        activity.listMicroCourseChapterInfo.add(newChapterInfo);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (requestCode == CODE_GO_TO_WEB_VIEW_ACTIVITY) {
            // Web-view content turns the chapter into "imageText" and clears contentData, so an
            // image list from an earlier image result does not stay attached.
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (chapterInfo != null) {
                    int chapterType = data.getIntExtra("chapterType", 2);
                    String contentStr = data.getStringExtra("contentStr");

                    chapterInfo.setChapterType(chapterType);
                    if (!Utils.isNull(contentStr)) {
                        chapterInfo.setContent(contentStr);
                    }
                    chapterInfo.setType("imageText");
                    chapterInfo.setHaveChapterContent(true);
                    chapterInfo.setContentData(null);
                }
            }
        }

        uploadMicroCourseAdapter.notifyDataSetChanged();
    }

    /**
     * The index is stored in a field because the dialog and its OK listener are created only once.
     */
    protected void deleteItemByIndex(int index) {
        deletePosition = index;
        if (delAlertDialog == null) {
            delAlertDialog = new TrainTwoInchPhotoDialog(activity, new DialogTrainTwoInchPhotoOkListener() {
                @Override
                public void onOkBtnClick() {
                    // Checked again on OK because the list may have shrunk while the dialog was
                    // open.
                    if (deletePosition < activity.listMicroCourseChapterInfo.size()) {
                        activity.listMicroCourseChapterInfo.remove(deletePosition);
                        uploadMicroCourseAdapter.setSelectDelPosition(-1);
                        uploadMicroCourseAdapter.notifyDataSetChanged();
                    }
                }
            });
            delAlertDialog.setMessageText(getString(R.string.mine_share_micro_course_delete_chapter_confirm));
            delAlertDialog.setOkBtnText(getString(R.string.ok_btn));
            delAlertDialog.setCancelBtnText(getString(R.string.cancel_btn));
        }

        delAlertDialog.show();
    }

    /**
     * Resolves the Uri to a file path, classifies it, checks its size, marks the chapter as
     * uploading and starts the signature request. A null path, unknown extension or oversize file
     * leaves the chapter unchanged.
     */
    private void addAudioVideoItemMethod(MicroCourseUploadChapterInfo chapterInfo, Uri uri, int index) {
        String filePath = Uri2PathUtil.getRealPathFromUri(activity, uri);
        if (Utils.isNull(filePath)) return;
        // The type is the text after the last '.', compared ignoring case. "clip.MP4" is
        // accepted, and a path with no '.' yields the whole path as the type.
        String fileType = filePath.substring(filePath.lastIndexOf(".") + 1);
        int chapterTypeTemp;
        // mp3, m4a, amr and aac become audio with chapter type 3; only mp4 becomes video with
        // chapter type 4.
        if ("mp3".equalsIgnoreCase(fileType) || "m4a".equalsIgnoreCase(fileType) || "amr".equalsIgnoreCase(fileType) || "aac".equalsIgnoreCase(fileType)) {
            chapterInfo.setType("audio");
            chapterTypeTemp = 3;
        } else if ("mp4".equalsIgnoreCase(fileType)) {
            chapterInfo.setType("video");
            chapterTypeTemp = 4;
        } else {
            CustomApp.app.customToast(getResources().getString(R.string.upload_file_is_incorrect_format));
            return;
        }

        // Bytes are divided by 1024 twice for MB and once more for GB. Example: 3,500,000,000
        // bytes is about 3337.9 MB, or about 3.26 GB, so it is refused. Exactly 3 GB gives 3.0 and
        // passes, since the test is strictly greater.
        float fileSize = (float) Utils.getFileSize(filePath);
        float fileSizeM = fileSize / 1024 / 1024;
        float fileSizeG = fileSizeM / 1024;
        if (fileSizeG > 3) {
            CustomApp.app.customToast(getResources().getString(R.string.three_G_within_tip_str));
            return;
        }

        // The chapter is marked uploading before the request starts; the error paths in the
        // signature task and startUploadAudioVideoMethod reset it.
        chapterInfo.setUploading(true);
        chapterInfo.setSize(String.valueOf(Utils.getFileSize(filePath)));
        chapterInfo.setExt(fileType);
        chapterInfo.setDuration(Utils.getRingDuringSecondValueStr(filePath));
        chapterInfo.setFilePath(filePath);
        chapterInfo.setChapterType(chapterTypeTemp);
        chapterInfo.setHaveChapterContent(true);

        // The name is the text after the last '/', and it is used only when the chapter has no
        // name yet.
        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        if (!Utils.isNull(fileName) && Utils.isNull(chapterInfo.getName())) {
            chapterInfo.setName(fileName);
        }
        // The list index travels with the task so later callbacks find the chapter by position.
        new CallGetAudioVideoSignature(this, filePath, chapterTypeTemp, index).execute();
    }

    /**
     * A static nested class holds no implicit reference to the fragment. The WeakReference lets
     * the fragment be collected while the request runs, and both callbacks stop when it is gone.
     */
    private static class CallGetAudioVideoSignature extends AsyncTask<Integer, Integer, String> {
        WeakReference<UploadMicroCourseChapterFragment> fragmentWeakReference;
        String filePath;
        int mediaType;
        int currentIndex;

        CallGetAudioVideoSignature(UploadMicroCourseChapterFragment fragment, String filePath, int mediaType, int currentIndex) {
            fragmentWeakReference = new WeakReference<>(fragment);
            this.filePath = filePath;
            this.currentIndex = currentIndex;
            this.mediaType = mediaType;
        }

        @Override
        protected String doInBackground(Integer... params) {
            // Media type 4 (video) sends "2" to the signature request and anything else sends "3".
            String type = "3";
            if (mediaType == 4) {
                type = "2";
            }
            UploadMicroCourseChapterFragment fragment = fragmentWeakReference.get();
            if (fragment == null) {
                return null;
            }
            // Runs on the background thread; the String returned by exec becomes the response
            // passed to onPostExecute.
            Call<ResponseBody> call = CustomApp.app.netService.getTcUploadAudioVideoSignature(NetAPIParamsUtils.getTcUploadAudioVideoSignatureParams(fragment.activity, CustomApp.app.userid, "microCourse",
                    type));
            return fragment.netAPIExecutor.exec(call);
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            UploadMicroCourseChapterFragment fragment = fragmentWeakReference.get();
            if (fragment == null) {
                return;
            }
            // Success needs a non-empty response that parses and has code 200. Then appId and the
            // signature for this media type are stored on the activity, and the upload starts.
            if (!Utils.isNull(response)) {
                AudioVideoSignatureInfoData infoData = null;
                try {
                    infoData = fragment.gson.fromJson(response, AudioVideoSignatureInfoData.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (infoData != null && infoData.getCode() == 200) {
                    if (infoData.getData() != null) {
                        fragment.activity.appID = infoData.getData().getAppId();
                        if (mediaType == 4) {
                            fragment.activity.signatureMp4 = infoData.getData().getSignature();
                        } else if (mediaType == 3) {
                            fragment.activity.signatureMp3 = infoData.getData().getSignature();
                        }
                    }
                    // When data is null the upload still starts, using whatever appID and
                    // signatures the activity already holds.
                    fragment.startUploadAudioVideoMethod(filePath, mediaType, currentIndex);
                    return;
                }
            }
            // On any failure the error is shown and the chapter is reset to not uploading and
            // without content. The bounds check covers a list that shrank in the meantime.
            NetUtils.onErrorRemind(fragment.activity, response, "", null);
            if (currentIndex < fragment.activity.listMicroCourseChapterInfo.size()) {
                fragment.activity.listMicroCourseChapterInfo.get(currentIndex).setUploading(false);
                fragment.activity.listMicroCourseChapterInfo.get(currentIndex).setHaveChapterContent(false);
                fragment.uploadMicroCourseAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Only acts when appID is non-empty. Each call builds a new publisher with a listener tied to
     * this index and signs with signatureMp3 for type 3, or signatureMp4 otherwise.
     */
    private void startUploadAudioVideoMethod(String filePath, int mediaType, int index) {
        if (!Utils.isNull(activity.appID)) {
            mVideoPublish = new TXUGCPublish(activity.getApplicationContext(), activity.appID);
            TXVideoPushListener videoPushListener = new TXVideoPushListener();
            videoPushListener.setCurrentIndex(index);
            mVideoPublish.setListener(videoPushListener);
            mVideoPublish.setAppId(Utils.parseInt(activity.appID));
            TXUGCPublishTypeDef.TXPublishParam params = new TXUGCPublishTypeDef.TXPublishParam();

            if (mediaType == 3) {
                params.signature = activity.signatureMp3;
            } else {
                params.signature = activity.signatureMp4;
            }

            params.videoPath = filePath;

            params.enableHttps = true;
            // A return of 0 means publishing started and results arrive through
            // TXVideoPushListener.
            int ret = mVideoPublish.publishVideo(params);
            Logger.i("音视频微课章节上传结果", "" + ret);
            // A refused start brings no callback, so the chapter is reset here as on a failed signature.
            if (ret != 0 && index < activity.listMicroCourseChapterInfo.size()) {
                CustomApp.app.customToast(getResources().getString(R.string.upload_files_failed));
                activity.listMicroCourseChapterInfo.get(index).setUploading(false);
                activity.listMicroCourseChapterInfo.get(index).setHaveChapterContent(false);
                uploadMicroCourseAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Holds the most recently created publisher; the progress dialog's cancel and dismiss
     * listeners stop this one.
     */
    private TXUGCPublish mVideoPublish;

    /**
     * Resolves the path, maps the extension to a file chapter type, checks the 200 MB limit, fills
     * the chapter and starts a chunked upload.
     */
    private void addFileItemMethod(MicroCourseUploadChapterInfo chapterInfo, Uri uri, int index) {
        String filePath = Uri2PathUtil.getRealPathFromUri(activity, uri);
        if (Utils.isNull(filePath)) return;
        String fileType = filePath.substring(filePath.lastIndexOf(".") + 1);
        int chapterTypeTemp;
        // Office, PDF and text extensions map to chapter types 51 to 55. The comparison is
        // case-sensitive.
        if ("xls".equals(fileType) || "xlsx".equals(fileType)) {
            chapterTypeTemp = 51;
        } else if ("pdf".equals(fileType)) {
            chapterTypeTemp = 52;
        } else if ("ppt".equals(fileType) || "pptx".equals(fileType)) {
            chapterTypeTemp = 53;
        } else if ("doc".equals(fileType) || "docx".equals(fileType)) {
            chapterTypeTemp = 54;
        } else if ("txt".equals(fileType)) {
            chapterTypeTemp = 55;
        } else {
            CustomApp.app.customToast(getResources().getString(R.string.upload_file_is_incorrect_format));
            return;
        }

        // Bytes divided by 1024 twice give MB. Example: 262,144,000 bytes is 250 MB, which is over
        // 200 and is refused.
        float fileSize = (float) Utils.getFileSize(filePath);
        float fileSizeM = fileSize / 1024 / 1024;
        if (fileSizeM > 200) {
            CustomApp.app.customToast(getResources().getString(R.string.two_hundred_M_within_tip_str));
            return;
        }

        chapterInfo.setType("file");
        chapterInfo.setExt(fileType);
        chapterInfo.setSize(String.valueOf(Utils.getFileSize(filePath)));
        chapterInfo.setFilePath(filePath);
        chapterInfo.setChapterType(chapterTypeTemp);
        chapterInfo.setHaveChapterContent(true);
        // The chapter is marked uploading now; uploadRefreshProgress clears the flag when progress
        // reaches 100.
        chapterInfo.setUploading(true);

        String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        if (!Utils.isNull(fileName) && Utils.isNull(chapterInfo.getName())) {
            chapterInfo.setName(fileName);
        }

        // The current time in milliseconds, as a string, is passed with the path to fileSplitList.
        String timeStr = System.currentTimeMillis() + "";
        //当前文件的切片列表（每片 2M）
        ArrayList<String> listFiles = Uri2PathUtil.fileSplitList(activity, timeStr, filePath, 2097152, uri);

        // The upload starts only when splitting yields at least one piece.
        if (listFiles != null && listFiles.size() > 0) {
            UploadAudioVideoFileTask uploadFileTask = new UploadAudioVideoFileTask(index);
            UploadVideoAudioInfo currentInfo = new UploadVideoAudioInfo();
            currentInfo.setType(fileType);
            currentInfo.setFilePath(filePath);
            currentInfo.setTitle(Utils.getFileNameWithSuffix(filePath));
            currentInfo.setFileSize(Utils.getFileSize(filePath));
            uploadFileTask.setCurUploadInfo(currentInfo);

            // The task receives the piece paths, the progress tip text and the activity.
            uploadFileTask.execute(listFiles, getString(R.string.file_word_upload_tip), activity);
        }
    }

    /**
     * A non-static inner class, so it reaches the fragment's activity and adapter. It uses upload
     * type 2 and no progress dialog; progress shows in the chapter row instead.
     */
    class UploadAudioVideoFileTask extends UploadFileTask {
        private int currentIndex;

        public UploadAudioVideoFileTask(int index) {
            setUploadType(2);
            setShowProgressTipDialog(false);
            currentIndex = index;
        }

        @Override
        protected void uploadSuccess(ArrayList<String> uploadFileUrlList) {
            if (uploadFileUrlList != null && uploadFileUrlList.size() > 0) {
                if (activity.listMicroCourseChapterInfo != null && activity.listMicroCourseChapterInfo.size() > 0) {
                    try {
                        String filePathUrl = uploadFileUrlList.get(0);
                        if (!Utils.isNull(filePathUrl) && !filePathUrl.startsWith("http://") && !filePathUrl.startsWith("https://")) {
                            filePathUrl = Constants.APP_URI + filePathUrl;
                        }

                        activity.listMicroCourseChapterInfo.get(currentIndex).setFilePath(uploadFileUrlList.get(0));
                        activity.listMicroCourseChapterInfo.get(currentIndex).setFileUrl(filePathUrl);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        protected void uploadError(String errMsg) {
            if (!Utils.isNull(errMsg)) {
                CustomApp.app.customToast(errMsg);
            }
        }

        @Override
        protected void uploadRefreshProgress(int progress) {
            super.uploadRefreshProgress(progress);
            if (currentIndex < activity.listMicroCourseChapterInfo.size()) {
                activity.listMicroCourseChapterInfo.get(currentIndex).setProgress(progress);
                activity.listMicroCourseChapterInfo.get(currentIndex).setUploading(progress != 100);
            }
            uploadMicroCourseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * An inner listener bound to one chapter index; each upload gets its own instance from
     * startUploadAudioVideoMethod.
     */
    private class TXVideoPushListener implements TXUGCPublishTypeDef.ITXVideoPublishListener {
        private int currentIndex;

        public int getCurrentIndex() {
            return currentIndex;
        }

        public void setCurrentIndex(int currentIndex) {
            this.currentIndex = currentIndex;
        }

        @Override
        public void onPublishProgress(long uploadBytes, long totalBytes) {
            // Float division gives a whole percent: 5,242,880 of 20,971,520 bytes gives 25. With
            // totalBytes 0 the float result is NaN or Infinity, which the int cast turns into 0 or
            // Integer.MAX_VALUE.
            int progress = (int) ((float) uploadBytes / totalBytes * 100.0F);
            // These dialog views exist only after initAndShowDialog has built the dialog; before
            // that only the chapter row is updated.
            if (vProgressTxt != null) {
                vProgressBar.setProgress(progress);
                String progressStr = "( " + progress + "% )";
                vProgressTxt.setText(progressStr);
            }
            if (currentIndex < activity.listMicroCourseChapterInfo.size()) {
                activity.listMicroCourseChapterInfo.get(currentIndex).setUploading(true);
                activity.listMicroCourseChapterInfo.get(currentIndex).setProgress(progress);
            }
            uploadMicroCourseAdapter.notifyDataSetChanged();
        }

        @Override
        public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
            if (!Utils.isNull(result.descMsg)) {
                Logger.i("音视频微课章节上传结果", result.descMsg);
            }
            if (!Utils.isNull(result.videoURL)) {
                String videoUrl = result.videoURL;
                if (!Utils.isNull(videoUrl) && !videoUrl.startsWith("http://") && !videoUrl.startsWith("https://")) {
                    videoUrl = Constants.APP_URI + videoUrl;
                }
                if (currentIndex < activity.listMicroCourseChapterInfo.size()) {
                    activity.listMicroCourseChapterInfo.get(currentIndex).setFileUrl(videoUrl);
                    activity.listMicroCourseChapterInfo.get(currentIndex).setFileId(result.videoId);
                }
            }
            // Cancelling the dialog also fires its cancel listener, which calls canclePublish on
            // the current publisher.
            if (videoUploadTipDialog != null && videoUploadTipDialog.isShowing()) {
                videoUploadTipDialog.cancel();
            }
            // The uploading flag is cleared whether or not a URL came back.
            if (currentIndex < activity.listMicroCourseChapterInfo.size()) {
                activity.listMicroCourseChapterInfo.get(currentIndex).setUploading(false);
            }
            uploadMicroCourseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Progress dialog for audio/video publishing; null until initAndShowDialog first runs.
     */
    private CommonBaseDialog videoUploadTipDialog;

    /**
     * Does nothing once the activity is finishing. The dialog is built once, and both cancel and
     * dismiss stop the current publish, so closing it any way ends the upload.
     */
    private void initAndShowDialog(String msg) {
        if (activity.isFinishing()) return;
        if (videoUploadTipDialog == null) {
            videoUploadTipDialog = new CommonBaseDialog(activity, R.style.Dialog);
            View contentView = LayoutInflater.from(activity).inflate(R.layout.horizontal_progress_layout, null);

            progressNoticeTxt = contentView.findViewById(R.id.progress_uploading_txt);
            progressNoticeTxt.setTypeface(CustomApp.app.typeMSYHL);

            vProgressBar = contentView.findViewById(R.id.progress_img_pb);
            vProgressTxt = contentView.findViewById(R.id.progress_value_txt);
            vProgressTxt.setTypeface(CustomApp.app.typeMSYHL);
            vProgressBar.setMax(100);
            vProgressTxt.setText("( 0% )");
            videoUploadTipDialog.setCommonContentViewMethod(activity, contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (videoUploadTipDialog.getWindow() != null)
                videoUploadTipDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            videoUploadTipDialog.setCanceledOnTouchOutside(false);
            videoUploadTipDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (mVideoPublish != null) {
                        mVideoPublish.canclePublish();
                    }
                }
            });

            videoUploadTipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (mVideoPublish != null) {
                        mVideoPublish.canclePublish();
                    }
                }
            });
        }
        // An empty message keeps the previous text.
        if (!Utils.isNull(msg)) {
            progressNoticeTxt.setText(msg);
        }
        videoUploadTipDialog.show();
    }

    /**
     * Views inside the progress dialog; they stay null until initAndShowDialog builds it, which
     * onPublishProgress checks.
     */
    private TextView progressNoticeTxt;
    private TextView vProgressTxt;
    private ProgressBar vProgressBar;

    /**
     * Lets other code choose which chapter the next returned result fills.
     */
    public void setSelectPosition(int position) {
        selectPosition = position;
    }

    /**
     * Inserts at position itself, so the chapter that was there moves down one; position must be
     * between 0 and the list size.
     */
    public void afterAddChapterMethod(int position) {
        activity.listMicroCourseChapterInfo.add(position, new MicroCourseUploadChapterInfo());

        uploadMicroCourseAdapter.setSelectDelPosition(-1);
        uploadMicroCourseAdapter.notifyDataSetChanged();
    }

    /**
     * Inserts at position + 1, just after the given chapter; position + 1 must not exceed the list
     * size.
     */
    public void beforeAddChapterMethod(int position) {
        activity.listMicroCourseChapterInfo.add(position + 1, new MicroCourseUploadChapterInfo());

        uploadMicroCourseAdapter.setSelectDelPosition(-1);
        uploadMicroCourseAdapter.notifyDataSetChanged();
    }

    /**
     * Moves a dragged chapter from one index to another. Example: [A, B, C] with from 0 and to 2
     * becomes [B, C] after the remove and then [B, C, A].
     */
    private DragSortListView.DropListener onDrop =
            new DragSortListView.DropListener() {

                @Override
                public void drop(int from, int to) {
                    MicroCourseUploadChapterInfo item = (MicroCourseUploadChapterInfo) uploadMicroCourseAdapter.getItem(from);
                    uploadMicroCourseAdapter.setSelectDelPosition(-1);
                    uploadMicroCourseAdapter.notifyDataSetChanged();

                    uploadMicroCourseAdapter.remove(item);
                    uploadMicroCourseAdapter.insert(item, to);
                }
            };

    /**
     * A swipe only marks row which as the adapter's delete position and redraws; no chapter is
     * removed here.
     */
    private DragSortListView.RemoveListener onRemove =
            new DragSortListView.RemoveListener() {
                @Override
                public void remove(int which) {
                    uploadMicroCourseAdapter.setSelectDelPosition(which);
                    uploadMicroCourseAdapter.notifyDataSetChanged();
                }
            };

    /**
     * Scroll speed by drag depth w. Above 0.8 it is the item count divided by 0.001, so 12 items
     * give 12000; otherwise it is 10 × w, so 0.5 gives 5.
     */
    private DragSortListView.DragScrollProfile ssProfile =
            new DragSortListView.DragScrollProfile() {
                @Override
                public float getSpeed(float w, long t) {
                    if (w > 0.8f) {
                        // Traverse all views in a millisecond
                        return ((float) uploadMicroCourseAdapter.getCount()) / 0.001f;
                    } else {
                        return 10.0f * w;
                    }
                }
            };
}
