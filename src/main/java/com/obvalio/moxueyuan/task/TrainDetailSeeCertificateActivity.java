/*
 * Displays a certificate image whose URL arrives in the "imgUrl" intent extra, loaded by Glide
 * behind a placeholder. Tapping the image shows a MinePopupWindow, which is built on the first tap
 * and then reused; its camera, gallery and cancel buttons all route through itemOnClick. Camera
 * and gallery first go through PermissionUtils. When the check returns false, the picker starts at
 * once. Otherwise onRequestPermissionsResult starts it after the grant. Picker results arrive in
 * onActivityResult, which passes them to the superclass.
 */
package com.obvalio.moxueyuan.task;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.mine.MinePopupWindow;
import com.obvalio.moxueyuan.tools.PermissionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TrainDetailSeeCertificateActivity extends BaseActivity {

    private ImageView vCertificateImg;
    private String imgUrl;
    private LinearLayout parentLayout;
    private MinePopupWindow popMenu;//拍照、图库菜单
    private PermissionUtils permissionUtils;
    private List<String> permissionsOfSDCard;
    private List<String> permissionsOfCamera;
    /**
     * Request codes passed to startActivityForResult so a returning result can be told apart as
     * gallery (1) or camera (2).
     */
    private final int PHOTO_REQUEST = 1;// 选择相册
    private final int CAMERA_REQUEST = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.see_certificate_layout);
        initView();
    }

    private void initView() {
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        setLeftNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitleText(R.string.view_certificate);
        parentLayout = (LinearLayout) findViewById(R.id.see_certificate_parent_layout);
        vCertificateImg = findViewById(R.id.see_certificate_img);
        // A missing extra leaves imgUrl null, and Glide is handed that null value.
        imgUrl = getIntent().getStringExtra("imgUrl");

        Glide.with(this).asBitmap().apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu)).load(imgUrl).into(vCertificateImg);
        vCertificateImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Created lazily and kept in the field, so setMenuPictureHide runs once and every
                // later tap shows the same window centred on the parent layout.
                if (popMenu == null) {
                    popMenu = new MinePopupWindow(TrainDetailSeeCertificateActivity.this, itemOnClick, false);
                    popMenu.setMenuPictureHide();
                }
                popMenu.showAtLocation(parentLayout, Gravity.CENTER, 0, 0);
            }
        });
    }

    /**
     * 检查SDCard 读写权限
     */
    private boolean checkPermissionsOfSDCard() {
        if (permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(this);
        }
        if (permissionsOfSDCard == null) {
            permissionsOfSDCard = new ArrayList<>();
            // From API 33 (TIRAMISU), reading images needs READ_MEDIA_IMAGES; older releases use
            // READ_EXTERNAL_STORAGE instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionsOfSDCard.add(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                permissionsOfSDCard.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        // The list is built once and kept until its grant is handled. itemOnClick opens the
        // gallery directly only when this returns false; otherwise it waits for the permission
        // callback.
        return permissionUtils.requestPermissions(permissionsOfSDCard);
    }

    /**
     * //拍照权限
     */
    private boolean checkPermissionsOfCamera() {
        if (permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(this);
        }
        if (permissionsOfCamera == null) {
            permissionsOfCamera = new ArrayList<>();
            // Only the CAMERA permission is requested here; the output file goes through
            // FileProvider, so no storage permission is asked for on this path.
            permissionsOfCamera.add(Manifest.permission.CAMERA);
        }
        return permissionUtils.requestPermissions(permissionsOfCamera);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each list is reset to null once its grant is handled, so a non-null list marks a request
        // still waiting. The storage list is tested first, and a single result therefore starts at
        // most one picker.
        if (permissionUtils != null && permissionsOfSDCard != null && permissionUtils.dealRequestPermissionsResult(permissionsOfSDCard, requestCode, permissions, grantResults)) {
            permissionsOfSDCard = null;
            //存储权限的授予
            getPicFromPhoto();//打开相册

        } else if (permissionUtils != null && permissionsOfCamera != null && permissionUtils.dealRequestPermissionsResult(permissionsOfCamera, requestCode, permissions, grantResults)) {
            permissionsOfCamera = null;
            getPicFromCamera();//打开相机
        }
    }

    /**
     * 相册获取图片
     */
    private void getPicFromPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, PHOTO_REQUEST);
    }

    /**
     * 拍照活取图片
     */
    private void getPicFromCamera() {

        // Every shot targets the same head.png under the app save path, replacing any earlier one.
        // Missing parent folders are created first so the camera app has somewhere to write.
        File out = new File(CustomApp.app.APP_FILE_SAVE_PATH + "/head.png");
        if (out.getParentFile() != null && !out.getParentFile().exists()) {
            out.getParentFile().mkdirs();
        }
        Intent intent = new Intent();
        //用于打开系统的拍照程序的api
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //照片文件最终的存储路径和名称
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(TrainDetailSeeCertificateActivity.this, "com.obvalio.moxueyuan" + ".fileprovider", out));
        startActivityForResult(intent, CAMERA_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * A field initializer, so the listener already exists when initView passes it to the popup;
     * the three buttons are told apart by view id.
     */
    private View.OnClickListener itemOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.mine_camera_btn) {
                if (!checkPermissionsOfCamera()) {
                    getPicFromCamera();
                }
            } else if (id == R.id.mine_photo_btn) {
                if (!checkPermissionsOfSDCard()) {
                    getPicFromPhoto();
                }
            } else if (id == R.id.mine_cancel_btn) {
                // popMenu is non-null here because these buttons only exist inside the popup,
                // which is created before it is shown.
                popMenu.dismiss();
            }
        }
    };
}
