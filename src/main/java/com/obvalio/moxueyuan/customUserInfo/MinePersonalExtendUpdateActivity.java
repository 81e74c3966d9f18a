/*
 * Edits one custom profile field passed in the "customField" extra and returns it with RESULT_OK.
 * The field's type picks the editor: "uploadImage" shows an image grid, "uploadFile" a file list,
 * and any other type a text box limited by the field's max setting. Both list editors share
 * fileList with their adapters and keep a trailing "add" entry while fewer than limit items exist,
 * and allPicture records that the entry is absent. Picks come back through onActivityResult, which
 * inserts before that entry, and saving strips it before storing the list on the field.
 */
package com.obvalio.moxueyuan.customUserInfo;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Uri2PathUtil;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.ListViewForScrollView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 个人扩展信息更新
 */
public class MinePersonalExtendUpdateActivity extends BaseActivity implements OnNetAPIListener {

    private ImageView vBackImg;
    private TextView vTitleTxt;
    private TextView vSaveTxt;
    private EditText vTextEdit;
    private LinearLayout vUpdateImgLayout;
    private GridView vUpdateImgGrid;
    private TextView vUpdateImgSizeWarnTxt;
    private LinearLayout vUpdateFileLayout;
    private ListViewForScrollView vUpdateFileListView;
    private TextView vUpdateFileSizeWarnTxt;

    private CustomField customField;
    private ArrayList<FileListInfo> fileList;
    private String name;
    private String placeholder;
    private String type;
    private int limit;
    private int max;
    /**
     * Request code for both the image picker and the document picker; onActivityResult handles the
     * two alike.
     */
    private final int PHOTO_REQUEST = 1;
    /**
     * Tag passed with the upload request so its reply can be told apart in onNetAPISuccess.
     */
    private final int TAG_UPLOAD_FILE = 2;

    private List<String> permissionsOfSDCard;
    private PermissionUtils permissionUtils;
    /**
     * True when the list has reached limit and holds no trailing "add" entry; the grid adapter and
     * the save check both depend on it.
     */
    private boolean allPicture;

    private NetAPIExecutor netAPIExecutor;
    private Gson gson;

    private ExtendedImageGridAdapter imageGridAdapter;
    private ExtendedFileListAdapter fileListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_mine_personal_extend_update);
        setTopNavGone();
        netAPIExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        customField = (CustomField) getIntent().getSerializableExtra("customField");
        initView();
    }

    private void initView() {
        vBackImg = findViewById(R.id.extended_update_back_img);
        vTitleTxt = findViewById(R.id.extended_update_title_txt);
        vSaveTxt = findViewById(R.id.extended_update_save_txt);
        vTextEdit = findViewById(R.id.extended_update_text_edit);
        vUpdateImgLayout = findViewById(R.id.extended_update_img_layout);
        vUpdateImgGrid = findViewById(R.id.extended_update_img_grid_view);
        vUpdateImgSizeWarnTxt = findViewById(R.id.extended_update_img_limit_warn_txt);
        vUpdateFileLayout = findViewById(R.id.extended_update_file_layout);
        vUpdateFileListView = findViewById(R.id.extended_update_file_list_view);
        vUpdateFileSizeWarnTxt = findViewById(R.id.extended_update_file_limit_warn_txt);
        //初始化数据
        if (customField != null) {
            fileList = customField.getFileList();
            name = customField.getName();
            placeholder = customField.getPlaceholder();
            type = customField.getType();
            limit = customField.getSetting().getLimit();
            String maxStr = customField.getSetting().getMax();
            // Only a parsed max above zero limits the text box below.
            max = Utils.parseInt(maxStr);
            vTitleTxt.setText(name);
            if ("uploadImage".equals(type)) {
                String text = String.format(getString(R.string.mine_personal_upload_image_warn), String.valueOf(limit));
                vUpdateImgSizeWarnTxt.setText(text);
                vUpdateImgLayout.setVisibility(View.VISIBLE);
                //设置图片选择
                if (fileList == null) {
                    fileList = new ArrayList<>();
                }
                //设置add
                if (fileList.size() < limit) {
                    FileListInfo addFile = new FileListInfo();
                    addFile.setUrl("add");
                    fileList.add(addFile);
                } else {
                    //不显示添加的
                    setAllPicture(true);
                }
                imageGridAdapter = new ExtendedImageGridAdapter(this, fileList);
                vUpdateImgGrid.setAdapter(imageGridAdapter);
            } else if ("uploadFile".equals(type)) {
                String text = String.format(getString(R.string.mine_personal_upload_file_warn), String.valueOf(limit));
                vUpdateFileSizeWarnTxt.setText(text);
                vUpdateFileLayout.setVisibility(View.VISIBLE);
                //设置文件选择
                if (fileList == null) {
                    fileList = new ArrayList<>();
                }
                // Same placeholder rule as the image grid, so onActivityResult and saving treat
                // both list types alike.
                if (fileList.size() < limit) {
                    //设置add
                    FileListInfo addFile = new FileListInfo();
                    addFile.setUrl("add");
                    fileList.add(addFile);
                } else {
                    //不显示添加的
                    setAllPicture(true);
                }
                fileListAdapter = new ExtendedFileListAdapter(this, fileList);
                vUpdateFileListView.setAdapter(fileListAdapter);
            } else {
                //输入框显示
                vTextEdit.setVisibility(View.VISIBLE);
                vTextEdit.setHint(placeholder);
                if (max > 0) {
                    vTextEdit.setMaxEms(max);
                    // LengthFilter caps input at max characters, while setMaxEms only bounds the
                    // box width.
                    vTextEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
                }
            }
        }
        vBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        vSaveTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //添加逻辑判断
                if ("uploadImage".equals(type)) {
                    // With the "add" entry present the list must hold more than one item to
                    // include a real one; with allPicture set one item is enough. For example
                    // [add] alone is rejected while [a, add] passes.
                    int size = 1;
                    if (isAllPicture()) {
                        size = 0;
                    }
                    if ((fileList == null) || (fileList.size() <= size)) {
                        CustomApp.app.customToast(getString(R.string.empty_image_warn));
                        return;
                    }
                    //去除add
                    if (!isAllPicture()) {
                        // The placeholder is kept last, so removing the final entry strips it
                        // before the list is stored on the field.
                        fileList.remove(fileList.size() - 1);
                    }
                    customField.setFileList(fileList);
                } else if ("uploadFile".equals(type)) {
                    int size = 1;
                    if (isAllPicture()) {
                        size = 0;
                    }
                    if ((fileList == null) || (fileList.size() <= size)) {
                        CustomApp.app.customToast(getString(R.string.empty_file_warn));
                        return;
                    }
                    //去除add
                    if (!isAllPicture()) {
                        fileList.remove(fileList.size() - 1);
                    }
                    customField.setFileList(fileList);
                } else {
                    //用户输入
                    String valueStr = vTextEdit.getText().toString();
                    // Empty input shows the placeholder as a toast, or "please enter" plus the
                    // field name, and keeps the screen open.
                    if (Utils.isNull(valueStr)) {
                        if (!Utils.isNull(placeholder)) {
                            CustomApp.app.customToast(placeholder);
                        } else if (!Utils.isNull(name)) {
                            String text = getString(R.string.please_enter) + name;
                            CustomApp.app.customToast(text);
                        }
                        return;
                    }
                    if (customField == null) {
                        return;
                    }
                    customField.setDefault_value(valueStr);
                }
                // The edited field goes back to the caller under the same "customField" key it
                // arrived with.
                Intent intent = new Intent();
                intent.putExtra("customField", customField);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private boolean checkPermissionsOfSDCard() {
        if (permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(this);
        }
        if (permissionsOfSDCard == null) {
            /*
             * Android 13 (API 级别 33) >>>> 由于运行时权限发生变化，因此您无法再使用READ_EXTERNAL_STORAGE和
             * WRITE_EXTERNAL_STORAGE权限。使用READ_MEDIA_IMAGES,READ_MEDIA_VIDEO,READ_MEDIA_AUDIO;
             */
            permissionsOfSDCard = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionsOfSDCard.add(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                permissionsOfSDCard.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        // The list is built once and reused until a grant clears it; addImageMethod opens the
        // picker only when this returns false, otherwise onRequestPermissionsResult does.
        return permissionUtils.requestPermissions(permissionsOfSDCard);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ignores results when no storage request from this screen is pending.
        if (permissionUtils == null || permissionsOfSDCard == null) return;
        if (permissionUtils.dealRequestPermissionsResult(permissionsOfSDCard, requestCode, permissions, grantResults)) {
            // Clearing the list makes the next check rebuild it.
            permissionsOfSDCard = null;
            //执行之前想要进行的逻辑
            if ("uploadImage".equals(type)) {
                getPicFromPhoto();
            } else {
                // Any type other than uploadImage continues to the document picker.
                goToSelectWordMethod();
            }
        }
    }

    private void goToSelectWordMethod() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        String[] mimetypes = {"application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.ms-excel",
                "application/x-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "text/plain",
                "application/pdf"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, PHOTO_REQUEST);
    }

    private void getPicFromPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, PHOTO_REQUEST);
    }

    public void addFileMethod() {
        // Opens the document picker directly, without the storage permission check used for
        // images.
        goToSelectWordMethod();
    }

    public void addImageMethod() {
        if (!checkPermissionsOfSDCard()) {
            getPicFromPhoto();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PHOTO_REQUEST) {
            // A pick with no data, no URI, or a URI that Uri2PathUtil cannot turn into a path
            // leaves the list unchanged.
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    String filePath = Uri2PathUtil.getRealPathFromUri(this, uri);
                    if (filePath == null) {
                        return;
                    }
                    String fileName = getFileNameWithSuffix(filePath);
                    // The logged extension is the text after the last dot, or the whole path when
                    // there is none.
                    Logger.i("我的选择的文件", "filePath=" + filePath +
                            " fileName=" + fileName +
                            " fileSize=" + Utils.getFileSize(filePath) +
                            " ext=" + filePath.substring(filePath.lastIndexOf(".") + 1));
                    FileListInfo fileInfo = new FileListInfo();
                    fileInfo.setUrl(filePath);
                    fileInfo.setName(fileName);
                    // Inserting at size - 1 puts the pick just before the trailing "add" entry.
                    // For example with limit 3, [a, b, add] becomes [a, b, c, add]; its size 4
                    // equals limit + 1, so the entry is dropped to [a, b, c] and allPicture is
                    // set.
                    fileList.add(fileList.size() - 1, fileInfo);
                    if (fileList.size() == limit + 1) {
                        //去除add
                        fileList.remove(fileList.size() - 1);
                        setAllPicture(true);
                    }
                    // initView creates at most one of the two adapters, chosen by type, so the one
                    // that exists is refreshed.
                    if (imageGridAdapter != null) {
                        imageGridAdapter.notifyDataSetChanged();
                    } else if (fileListAdapter != null) {
                        fileListAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    private String getFileNameWithSuffix(String filePath) {
        if (TextUtils.isEmpty(filePath)) return "";
        // Returns the text after the last slash, so "/sdcard/docs/a.pdf" gives "a.pdf"; an empty
        // path or one with no slash gives an empty string.
        int slash = filePath.lastIndexOf("/");
        int end = filePath.length();
        if (slash != -1 && end != -1) {
            return filePath.substring(slash + 1, end);
        } else {
            return "";
        }
    }

    /**
     * Read by ExtendedImageGridAdapter when a tile is closed, to decide whether an "add" entry
     * must be restored.
     */
    public boolean isAllPicture() {
        return allPicture;
    }

    public void setAllPicture(boolean allPicture) {
        this.allPicture = allPicture;
    }

    /**
     * 上传文件
     *
     * @param key
     * @param fileName
     * @param fileUrl
     * @param ext
     */
    private void callUploadFileNetWork(String key, String fileName, String fileUrl, String ext) {
        // Builds the upload parameters with the current user id and runs the call asynchronously;
        // the reply reaches this activity as listener, tagged TAG_UPLOAD_FILE.
        Call<ResponseBody> call = CustomApp.app.appApiInterface.userUploadFile(
                AppApiParamsCreator.userUploadFileParams(this,
                        CustomApp.app.userid, key, fileName, fileUrl, ext));
        netAPIExecutor.async(TAG_UPLOAD_FILE, call, "", this);
    }

    @Override
    public void onNetAPISuccess(String result, int tag) {
    }
}
