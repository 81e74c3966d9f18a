/*
 * Edits one chapter of an image-and-text micro course. It reads the incoming image list, chapter
 * index, chapter type and operation type from the intent, then fills the adapter's list with one
 * image item per incoming image, or with a single empty item. Adding images goes through a
 * camera/album chooser and a permission check, and the adapter's menu callbacks then launch the
 * camera or the gallery. Their results are size-checked, uploaded by UploadCourseImagesTask and
 * inserted into the adapter. Save validates the list, drops a leading tag-0 placeholder and
 * returns the chapter type, plus the image list for chapter type 1, to the caller. The fields
 * flagPicChoose and checkPermissionType carry state from a launching call to its later callback.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.core.content.FileProvider;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.customUserInfo.OptionInfo;
import com.obvalio.moxueyuan.customUserInfo.SingleSelectDialog;
import com.obvalio.moxueyuan.customUserInfo.SingleSelectDialogOnclickInterface;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadCourse.UploadData;
import com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo.MicroImagesInfo;
import com.obvalio.moxueyuan.uploadPicture.UploadPictureTask;
import com.example.logic.ImgFileListActivity;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图文型微课
 */
public class ImageAndTextMicroCourseActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Built lazily on first check and set to null once granted, so the next check rebuilds it.
     */
    private List<String> permissionsOfCamera;
    private List<String> permissionsOfAddDialog;
    /**
     * 1 = camera check pending, 2 = album check pending, 0 = none. This tells
     * onRequestPermissionsResult which list the result belongs to.
     */
    private int checkPermissionType;
    /**
     * Set to index + 1 in onCreate, so list index 0 displays as chapter "1".
     */
    private String chapterIndex = "1";// 分章节的索引
    private int index;// 当前列表item索引值
    private int operationType;// 操作类型 1新增 2编辑
    private int chapterType = 2;// chapterType =1 分章节(只有图片)   chapterType =2 不分章节（既有图片又有文字）

    private ImageView vAddWordImg;
    private ImageView vAddImageImg;
    private ListView lvContent;
    private Button vSaveBtn;

    protected ImageAndTextUploadAdapter adapter;
    /**
     * Passed to the adapter at creation. Save and the gallery limit both read it, treating a first
     * item with tag 0 as a placeholder rather than content.
     */
    private ArrayList<UploadData> dataList = new ArrayList<UploadData>();// 内容定义
    private SingleSelectDialog singleSelectDialog;
    private PermissionUtils permissionUtils;
    /**
     * 1 when images come from the add menu (insert), 2 when the edit toggle replaces one image. It
     * decides both the gallery selection limit and how upload results are applied.
     */
    private int flagPicChoose;// 标记选择图片方式最后一个item是否删除,区分作用
    /*
      *接收微课中心页面传过来的集合
      */
    private ArrayList<MicroImagesInfo> listImg;
    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_image_and_text_micro_course);
        // The camera app can cause this activity to be recreated, so the planned photo path is
        // restored here; onActivityResult needs it to find the captured file.
        if (savedInstanceState != null) {
            mNewCoursePicture = savedInstanceState.getString("mNewCoursePicture");
        }
        // May be null when the caller sends no images; initView handles that case.
        listImg = (ArrayList<MicroImagesInfo>) getIntent().getSerializableExtra("listImg");
        index = getIntent().getIntExtra("index", 0);
        this.chapterIndex = String.valueOf(index + 1);
        chapterType = getIntent().getIntExtra("chapterType", 2);
        operationType = getIntent().getIntExtra("operationType", 1);
        initView();
    }

    /**
     * 初始化 view components and children layout components and action
     */
    private void initView() {
        String pageLanguage = Utils.getLanguageForParams(ImageAndTextMicroCourseActivity.this);
        String chapterDisplayStr = Utils.toChineseNumber(chapterIndex);
        // English pages show the plain digit, for example "3", while other languages get the
        // Chinese numeral from toChineseNumber.
        if (!Utils.isNull(pageLanguage)) {
            if (pageLanguage.startsWith("en")) {
                chapterDisplayStr = chapterIndex;
            }
        }
        setTitleText(String.format(getString(R.string.audio_video_chapter_order_tab), chapterDisplayStr));

        vAddWordImg = (ImageView) findViewById(R.id.micro_course_image_text_add_word_img);
        vAddImageImg = (ImageView) findViewById(R.id.micro_course_image_text_add_image_img);
        vSaveBtn = (Button) findViewById(R.id.micro_course_image_text_save_btn);
        lvContent = (ListView) findViewById(R.id.micro_course_image_text_list_view);

        vSaveBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vSaveBtn.setOnClickListener(this);
        vAddWordImg.setOnClickListener(this);
        vAddImageImg.setOnClickListener(this);

        // Item width is the screen width minus the list's horizontal padding.
        int listWidth = Tooklkit.getWidth(this) - lvContent.getPaddingLeft() - lvContent.getPaddingRight();
        // Each incoming image becomes a tag-1 (image) item. Without images, a single blank item is
        // added so the list is not empty.
        if (listImg != null && listImg.size() > 0) {
            for (int i = 0; i < listImg.size(); i++) {
                UploadData data = new UploadData();
                String imgPath = listImg.get(i).getFilePath();
                data.setImgpath(imgPath);
                data.setTag(1);
                dataList.add(data);
            }
        } else {
            dataList.add(new UploadData());
        }
        adapter = new ImageAndTextUploadAdapter(this, dataList, 0, listWidth, 1);
        // 图片cell  1  文本cell 2
        adapter.setOnClickMenulistener(new MyUploadPopMenuListener());
        lvContent.setAdapter(adapter);

        if (chapterType == 1) {//分章节不能添加文本
            vAddWordImg.setVisibility(View.GONE);
        } else {
            vAddWordImg.setVisibility(View.VISIBLE);
        }
        // Only a new chapter (operationType 1) opens the camera/album chooser right away; editing
        // waits for the user.
        if (operationType == 1) {//新增的才显示拍摄的dialog
            addImageMethod();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.micro_course_image_text_add_word_img) {//添加文字
            if (adapter != null) {
                // After the text item is added, the list scrolls to the position the adapter
                // reports as currently selected.
                adapter.addTextItem();
                lvContent.setSelection(adapter.getCurSelectedPos());
            }
        }
        if (id == R.id.micro_course_image_text_add_image_img) {//添加图片
            addImageMethod();
        }
        // When checkIsOkSaveMethod passes, the list holds either a non-placeholder single item or
        // two or more items. Removing a leading placeholder therefore always leaves at least one
        // item for the get(0) below.
        if (id == R.id.micro_course_image_text_save_btn) {//保存
            boolean isOk = checkIsOkSaveMethod();
            if (isOk) {
                if (dataList.get(0).getTag() == 0)
                    dataList.remove(0);
                Intent intent = new Intent();
                intent.putExtra("chapterType", chapterType);
                // Only chapter type 1 (images only) returns the list, and only when its first item
                // is an image; chapter type 2 returns just the type.
                if (chapterType == 1 && dataList.get(0) != null) {
                    if (dataList.get(0).getTag() == 1) {
                        intent.putExtra("imgDataList", dataList);
                    }
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /*
		 * 相册
		 */
        if (requestCode == PICTURE
                && resultCode == Activity.RESULT_OK && data != null) {

            ArrayList<String> list = data.getStringArrayListExtra("filelist");
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    long length = Utils.getFileSize(list.get(i));
                    if ((length / 1024f / 1024f) > 200) {//微课是200M
                        CustomApp.app.customToast(getResources().getString(R.string.two_hundred_M_within_tip_str));
                        return;
                    }
                }
                new UploadCourseImagesTask().execute(list, "", ImageAndTextMicroCourseActivity.this);
            }
        }
        /*
		 * 拍照
		 */
        if (requestCode == CAMERA && resultCode == Activity.RESULT_OK) {
            String path = mNewCoursePicture;
            long length = Utils.getFileSize(path);
            if ((length / 1024f / 1024f) > 200) {//微课是200M
                CustomApp.app.customToast(getResources().getString(R.string.two_hundred_M_within_tip_str));
                return;
            }
            Utils.dealBitmapRotate(path, ImageAndTextMicroCourseActivity.this);
            ArrayList<String> list = new ArrayList<String>();
            list.add(mNewCoursePicture);
            new UploadCourseImagesTask().execute(list, "", ImageAndTextMicroCourseActivity.this);
        }
    }

    /**
     * Turns the uploaded paths into tag-1 image items. When flagPicChoose is 2 they replace the
     * edited item through toggleUploadData; otherwise they are inserted at the adapter's current
     * add direction.
     */
    class UploadCourseImagesTask extends UploadPictureTask {
        @Override
        protected void uploadSuccess(ArrayList<String> result) {
            if (result != null && result.size() > 0) {
                ArrayList<UploadData> dataList = new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {
                    String imagPath = result.get(i);//图片路径
                    UploadData uploadData = new UploadData();
                    uploadData.setTag(1);
                    uploadData.setImgpath(imagPath);

                    dataList.add(uploadData);
                }
                if (dataList.get(0).getTag() == 0) {
                    dataList.remove(0);
                }
                //如果选择最后一个是加号
                if (flagPicChoose == 2) {
                    adapter.toggleUploadData(dataList);
                } else {
                    int direction = adapter.getCurAddDirection();
                    adapter.AddUploadData(direction, dataList);
                }
            }
        }

        @Override
        protected void uploadError(String errorResult) {
            // A null or empty error text produces no toast, so the failure passes silently.
            if (!Utils.isNull(errorResult)) {
                CustomApp.app.customToast(errorResult);
            }
        }
    }


    /**
     * Planned camera output path. It is set before the camera starts, saved across recreation, and
     * read in onActivityResult.
     */
    private String mNewCoursePicture;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mNewCoursePicture", mNewCoursePicture);
    }

    /**
     * 获取拍照的路径
     **/
    private String getCameraPath() {
        // A millisecond timestamp gives each capture its own .png name under the app save folder.
        mNewCoursePicture = CustomApp.app.APP_FILE_SAVE_PATH + "/"
                + System.currentTimeMillis() + ".png";
        return mNewCoursePicture;
    }

    /**
     * 拍照
     */
    private void doCamera() {
        // The folder is created first so the camera app has somewhere to write. The file is shared
        // through the app's FileProvider authority with a temporary grant flag, and the photo goes
        // to EXTRA_OUTPUT rather than the returned intent.
        String dir = CustomApp.app.APP_FILE_SAVE_PATH + "/";
        Tooklkit.creatFile(dir);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File out = new File(getCameraPath());
        Uri uri = null;
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 给目标应用一个临时授权
        uri = FileProvider.getUriForFile(ImageAndTextMicroCourseActivity.this, "com.obvalio.moxueyuan.fileprovider", out);

        // 将拍照结果保存至photo_file的Uri中，不保留在相册中
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, CAMERA);
    }

    /**
     * 图库添加图片
     * maxNumSelectPicture  传过去总共可以选择的最大数量
     */
    private void doGallery() {
        // Replacing one image allows a single pick. Otherwise the cap of 100 items is reduced by
        // the existing items, with a leading placeholder not counted: [placeholder + 3 images]
        // gives 101 - 4 = 97, [5 images] gives 100 - 5 = 95, and an empty list gives 100.
        Intent intent = new Intent(ImageAndTextMicroCourseActivity.this, ImgFileListActivity.class);
        if (flagPicChoose == 2) {//如果选择最后一个是加号
            intent.putExtra("maxNumSelectPicture", 1);
        } else {
            int maxNumSelectPicture = 0;
            if (dataList.size() > 0) {
                if (dataList.get(0).getTag() == 0) {
                    maxNumSelectPicture = 101 - dataList.size();
                } else {
                    maxNumSelectPicture = 100 - dataList.size();
                }
            } else {
                maxNumSelectPicture = 100;
            }
            intent.putExtra("maxNumSelectPicture", maxNumSelectPicture);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(intent, PICTURE);
    }

    /**
     * Returns the text of the first clipboard item, or "" when there is no clipboard service, no
     * clip, or no text.
     */
    protected String getCopyString() {
        String result = "";
        ClipboardManager clipboardManager = (ClipboardManager) ImageAndTextMicroCourseActivity.this
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            ClipData primaryClipDara = clipboardManager.getPrimaryClip();
            if (primaryClipDara != null) {
                ClipData.Item item = primaryClipDara.getItemAt(0);
                if (item != null) {
                    if (item.getText() != null) {
                        result = item.getText().toString();
                    }
                }
            }
        }
        return result;
    }

    /**
     * An empty list, or a single item that is null or a tag-0 placeholder, shows the "empty" toast
     * and fails. A single text item (tag 2) fails with its own toast when its text is empty. Any
     * other single item, or any list of two or more items, passes without further checks.
     */
    private boolean checkIsOkSaveMethod() {
        boolean isOk = false;
        if (dataList.size() > 0) {
            if (dataList.size() == 1) {
                UploadData data = dataList.get(0);
                if (data != null && data.getTag() != 0) {
                    int tag = data.getTag();
                    if (tag == 2) {//添加文本cell
                        String text = data.getWenzi();
                        if (Utils.isNull(text)) {
                            CustomApp.app.customToast(getResources().getString(R.string.mine_share_micro_course_img_txt_empty_text_tip));
                        } else {
                            isOk = true;
                        }
                    } else {
                        isOk = true;
                    }
                } else {
                    CustomApp.app.customToast(getResources().getString(R.string.mine_share_micro_course_img_txt_empty_tip));
                    return isOk;
                }
            } else {
                isOk = true;
            }
        } else {
            CustomApp.app.customToast(getResources().getString(R.string.mine_share_micro_course_img_txt_empty_tip));
        }
        return isOk;
    }


    /**
     * Scrolls the list to the given position. Any exception from setSelection is printed instead
     * of thrown.
     */
    protected void notifyListViewCurPosition(int direction) {
        if (lvContent != null) {
            int curPostion = direction;
            try {
                lvContent.setSelection(curPostion);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets flagPicChoose before each launch so that doGallery and the upload result know whether
     * to insert or to replace. Direction 1 of the edit toggle replaces a single image; direction 2
     * asks the adapter for the current view holder.
     */
    private class MyUploadPopMenuListener implements ImageAndTextUploadAdapter.UploadPopMenuListener {

        @Override
        public void onItemClicked() {
        }

        @Override
        public void onClickAddCarema() {
            flagPicChoose = 1;
            doCamera();
        }

        @Override
        public void onClickAddPic() {
            flagPicChoose = 1;
            doGallery();
        }

        @Override
        public void onClickEditToggle(int direction) {
            if (direction == 1) {
                flagPicChoose = 2;
                doGallery();
            } else if (direction == 2) {//编辑模式
                adapter.getCurViewHolder(lvContent);
            }
        }
    }

    /**
     * Request codes that onActivityResult uses to tell camera results (11) from album results
     * (22).
     */
    protected static final int CAMERA = 11;
    protected static final int PICTURE = 22;

    /**
     * 添加图片  去选择拍照还是相册
     */
    private void addImageMethod() {// 添加图片
        // The chooser is built once and reused. Its height is two 61dp rows plus 59dp, so 181dp in
        // total. Option id "1" means camera and "2" means album.
        if (singleSelectDialog == null) {
            ArrayList<OptionInfo> listData = new ArrayList<>();
            OptionInfo info1 = new OptionInfo();
            info1.setId("1");
            info1.setValue(getString(R.string.mine_personal_carema));

            OptionInfo info2 = new OptionInfo();
            info2.setId("2");
            info2.setValue(getString(R.string.xiang_ce));

            listData.add(info1);
            listData.add(info2);

            int dialogHeight = listData.size() * Tooklkit.dip2px(ImageAndTextMicroCourseActivity.this, 61) + Tooklkit.dip2px(ImageAndTextMicroCourseActivity.this, 59);
            singleSelectDialog = new SingleSelectDialog(ImageAndTextMicroCourseActivity.this, dialogHeight);
            singleSelectDialog.setOptionsData(listData);
            singleSelectDialog.setNeedSetCheckedState(false);
            singleSelectDialog.setListener(new SingleSelectDialogOnclickInterface() {

                @Override
                public void onItemClickMethod(OptionInfo data) {
                    if (data != null) {
                        if (adapter != null) {
                            // 自定义dialog接口回调  1 去照相界面  2 去相册选择图片
                            int isSelect = 0;
                            isSelect = Utils.parseInt(data.getId());
                            if (isSelect == 1) {//拍摄
                                // When the permission check returns false, the adapter item is
                                // added at once; otherwise onRequestPermissionsResult adds it
                                // after the grant.
                                if (!checkCameraPermissions()) {
                                    adapter.addPictureCameraItem();
                                }
                            } else if (isSelect == 2) {//相册
                                if (!checkAddDialogPermissions()) {
                                    adapter.addPicturePhotoItem();
                                }
                            }
                        }
                    }
                }
            });
        }
        singleSelectDialog.show();
    }

    /**
     * 备注：检查权限使用区域一条龙
     **/
    private boolean checkCameraPermissions() {
        checkPermissionType = 1;
        if (permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(this);
        }
        if (permissionsOfCamera == null) {
            permissionsOfCamera = new ArrayList<String>();
            permissionsOfCamera.add(Manifest.permission.CAMERA);
        }
        return permissionUtils.requestPermissions(permissionsOfCamera);
    }

    /**
     * 备注：检查权限使用区域一条龙
     **/
    private boolean checkAddDialogPermissions() {
        checkPermissionType = 2;
        if (permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(this);
        }
        if (permissionsOfAddDialog == null) {
            permissionsOfAddDialog = new ArrayList<String>();
            // Android 13 and later read images through READ_MEDIA_IMAGES; older versions use
            // READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionsOfAddDialog.add(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                permissionsOfAddDialog.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return permissionUtils.requestPermissions(permissionsOfAddDialog);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The pending type is reset to 0 before the result is handled, so a later unrelated
        // permission callback does not repeat the add. On a grant, the list is cleared and the
        // same adapter call the chooser would have made is run.
        if (checkPermissionType == 2) {
            checkPermissionType = 0;
            if (permissionUtils != null && permissionsOfAddDialog != null) {
                boolean hasGranted = permissionUtils.dealRequestPermissionsResult(permissionsOfAddDialog, requestCode, permissions, grantResults);
                if (hasGranted) {
                    permissionsOfAddDialog = null;
                    if (adapter != null) {
                        adapter.addPicturePhotoItem();
                    }
                }
            }
        }
        if (checkPermissionType == 1) {
            checkPermissionType = 0;
            if (permissionUtils != null && permissionsOfCamera != null) {
                boolean hasGranted = permissionUtils.dealRequestPermissionsResult(permissionsOfCamera, requestCode, permissions, grantResults);
                if (hasGranted) {
                    permissionsOfCamera = null;
                    if (adapter != null) {
                        adapter.addPictureCameraItem();
                    }
                }
            }
        }
    }
}
