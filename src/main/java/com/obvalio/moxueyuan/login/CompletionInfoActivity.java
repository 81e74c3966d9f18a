/*
 * Lets the user complete a profile after login with a head image, a phone number and an email,
 * each started from its own row. The head-image row opens MinePopupWindow, whose buttons show the
 * uploaded image or, after permission checks, open the gallery or the camera. Either source goes
 * to TailorPictureActivity for cropping; head.png is then decoded, compressed to headBit.png and
 * uploaded through NetAPIExecutor, and onNetAPISuccess passes the parsed reply to
 * dealSaveUserHeadResult. The phone and email rows start ForgetPasswordActivity and
 * VericationEmailActivity for a result and show the value they return. Every result arrives in one
 * onActivityResult switch keyed by request code.
 */
package com.obvalio.moxueyuan.login;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.info.UserInfo;
import com.obvalio.moxueyuan.infoData.UserInfoData;
import com.obvalio.moxueyuan.mine.MinePopupWindow;
import com.obvalio.moxueyuan.mine.TailorPictureActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CompletionInfoActivity extends BaseActivity implements View.OnClickListener, OnNetAPIListener {
    private LinearLayout vParentLayout;
    /*头像*/
    private RelativeLayout vHeadImgLayout;
    private ImageView vHeadImg;

    /**电话*/
    private RelativeLayout vPhoneLayout;
    private TextView vCompletionPhoneTxt;
    /**
     * Request codes 101 and 102 share the onActivityResult switch with PHOTO_REQUEST,
     * CAMERA_REQUEST and PHOTO_CLIP (1 to 3), so all five must stay distinct.
     */
    private final int REQUEST_COMPLETION_PHONE_NUMBER_CODE = 101;
    /**
     * Stays true until a phone result with data arrives; after that, tapping the phone row does
     * nothing.
     */
    private boolean isCompletionPhoneNumber = true;

    /**邮件*/
    private RelativeLayout vEmailLayout;
    private TextView vCompletionEmailTxt;
    private final int REQUEST_COMPLETION_EMAIL_NUMBER_CODE = 102;
    /**
     * Follows the same rule as the phone flag: it is cleared once an email result with data
     * arrives, which makes the email row inert.
     */
    private boolean isCompletionEmail = true;

    /**个人图像*/
    private RelativeLayout vPictureLayout;
    private TextView vCompletionPictureTxt;

    private NetAPIExecutor apiExecutor;
    private Gson gson;
    private MinePopupWindow vPersonalPop;
    private final int PHOTO_REQUEST = 1;// 相册
    private final int CAMERA_REQUEST = 2;// 拍照
    private final int PHOTO_CLIP = 3;
    /*权限声明*/
    private List<String> permissionsOfSDCard;
    private List<String> permissionsOfCamera;
    private PermissionUtils permissionUtils;
    /*服务器返回的头像地址*/
    private String imgHead;
    /*裁剪后头像绝对路径*/
    private String imgUrl;
    /**
     * Holds the decoded crop result; it is kept after the upload so dealSaveUserHeadResult can
     * store it in shared preferences.
     */
    private Bitmap mHeadBit;
    /**
     * Compressed file sent by callSaveHeadTask; the PHOTO_CLIP branch sets it just before the
     * upload starts.
     */
    private File fileImg;
    /**
     * Tag matched in onNetAPISuccess. Its value 2 equals CAMERA_REQUEST, but the two are checked
     * in separate callbacks, so they do not clash.
     */
    private final int taskTag_SaveHead = 2;
    /*跳过按钮是否可以点击*/
    private boolean isEnableJump;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_completion_info);
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);

        apiExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        initView();
    }

    private void initView() {
        setTitleText(R.string.completion_info_title);
        // isEnableJump is read only here, so whether the skip button appears is fixed when the
        // view is built. When it is shown, it opens BaseFrameActivity and finishes this screen.
        if(isEnableJump){
            showRightNav();
            setRightNavText(getString(R.string.tiao_guo_string));
            setRightNavClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(CompletionInfoActivity.this, BaseFrameActivity.class);
                    startActivity(intent);
                    CompletionInfoActivity.this.finish();
                }
            });
        }else{
            goneRightNav();
        }
        vParentLayout = (LinearLayout) findViewById(R.id.activity_completion_info);

        vHeadImgLayout = (RelativeLayout) findViewById(R.id.completion_info_head_rly);
        vHeadImg = (ImageView) findViewById(R.id.completion_info_head_imgv);

        vPhoneLayout = (RelativeLayout) findViewById(R.id.completion_info_tel_rly);
        vCompletionPhoneTxt = (TextView) findViewById(R.id.completion_info_tel_txtv);

        vEmailLayout = (RelativeLayout) findViewById(R.id.completion_info_email_rly);
        vCompletionEmailTxt = (TextView) findViewById(R.id.completion_info_completion_email_txt);

        vPictureLayout = (RelativeLayout) findViewById(R.id.completion_info_picture_rly);
        vCompletionPictureTxt = (TextView) findViewById(R.id.completion_info_completion_picture_txt);

        // All four rows send their clicks to onClick(View), which branches on the view id.
        vHeadImgLayout.setOnClickListener(this);
        vPhoneLayout.setOnClickListener(this);
        vEmailLayout.setOnClickListener(this);
        vPictureLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.completion_info_head_rly) {
            // The popup is created on the first tap and reused after that, so itemOnClick is bound
            // only once.
            if(vPersonalPop == null){
                vPersonalPop = new MinePopupWindow(this, itemOnClick,false);
            }
            vPersonalPop.showAtLocation(vParentLayout, Gravity.CENTER, 0, 0);
        } else if (id == R.id.completion_info_tel_rly) {
            // Once a number has come back, the row does nothing. The flag is also sent as an extra
            // to ForgetPasswordActivity.
            if(isCompletionPhoneNumber){
                Intent phoneIntent = new Intent(CompletionInfoActivity.this, ForgetPasswordActivity.class);
                phoneIntent.putExtra("isCompletionPhoneNumber",isCompletionPhoneNumber);
                startActivityForResult(phoneIntent,REQUEST_COMPLETION_PHONE_NUMBER_CODE);
            }
        } else if (id == R.id.completion_info_email_rly) {
            if(isCompletionEmail){
                Intent emailIntent = new Intent(CompletionInfoActivity.this, VericationEmailActivity.class);
                startActivityForResult(emailIntent,REQUEST_COMPLETION_EMAIL_NUMBER_CODE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case PHOTO_REQUEST:
                // The gallery result is used whenever it carries a Uri; resultCode is not checked
                // here.
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    photoClip(uri);
                }
                break;
            case CAMERA_REQUEST:
                if (resultCode == RESULT_OK) {
                    // The camera wrote its full-size picture to head.png through EXTRA_OUTPUT, so
                    // the same path is read back. Utils.dealBitmapRotate runs on it before a
                    // content Uri is built for cropping.
                    File tempFile = new File(CustomApp.app.APP_FILE_SAVE_PATH + "/head.png");
                    Utils.dealBitmapRotate(CustomApp.app.APP_FILE_SAVE_PATH + "/head.png", this);
                    Uri uri;
                    // If the file is missing, no crop starts and the flow ends without a message.
                    if (tempFile.exists()) {
                        uri = FileProvider.getUriForFile(CompletionInfoActivity.this, "com.obvalio.moxueyuan.fileprovider", tempFile);
                        photoClip(uri);
                    }
                }
                break;
            case PHOTO_CLIP:
                // A cancelled crop ends the flow. Otherwise data is ignored and head.png is read
                // from the save path. A null bitmap ends the flow without an upload.
                if (resultCode == RESULT_CANCELED) {
                    break;
                }
                mHeadBit = Utils.getimage(CustomApp.app.APP_FILE_SAVE_PATH + "/head.png");
                if(mHeadBit != null){
                    // The decoded bitmap is compressed into a second file, headBit.png, which
                    // becomes the upload file.
                    imgUrl = CustomApp.app.APP_FILE_SAVE_PATH + "/headBit.png";
                    Utils.compressBmpToFile(mHeadBit, imgUrl);
                    // fileImg must be set before callSaveHeadTask, which builds the request from
                    // it.
                    fileImg = new File(imgUrl);
                    /*调用修改头像接口*/
                    callSaveHeadTask();
                }
                break;
            case REQUEST_COMPLETION_PHONE_NUMBER_CODE:
                // A result without an Intent leaves the flag and the text unchanged, so the row
                // can be tried again.
                if(data != null){
                    isCompletionPhoneNumber = false;
                    String phoneNumber = data.getStringExtra("phoneNumber");
                    vCompletionPhoneTxt.setText(phoneNumber);
                }

                break;
            case REQUEST_COMPLETION_EMAIL_NUMBER_CODE:
                if(data != null){
                    isCompletionEmail = false;
                    // The child screen returns the address under the key emailNumber; if that
                    // extra is missing, the text becomes empty.
                    String emailNumber = data.getStringExtra("emailNumber");
                    vCompletionEmailTxt.setText(emailNumber);
                }
                break;
        }
    }


    private View.OnClickListener itemOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The popup is dismissed before any branch runs, so every button, cancel included,
            // closes it.
            vPersonalPop.dismiss();
            int id = v.getId();
            if (id == R.id.mine_picture_btn) {
                // imgHead is set only after a successful upload from this screen, so until then
                // the view button does nothing.
                if(!Utils.isNull(imgHead)){
                    ArrayList<String> data = new ArrayList<>();
                    data.add(imgHead);
                    Intent intent = new Intent(CompletionInfoActivity.this, ShowImgActivity.class);
                    intent.putExtra("img", data);
                    intent.putExtra("position", 0);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            } else if (id == R.id.mine_camera_btn) {
                // The camera opens at once only when requestPermissions returns false; otherwise
                // onRequestPermissionsResult opens it after the request is handled.
                if(!checkPermissionsOfCamera()){
                    getPicFromCamera();
                }
            } else if (id == R.id.mine_photo_btn) {
                // The gallery picker follows the same pattern, and onRequestPermissionsResult
                // opens it once the storage request is handled.
                if(!checkPermissionsOfSDCard()){
                    getPicFromPhoto();
                }
            } else if (id == R.id.mine_cancel_btn) {
                vPersonalPop.dismiss();
            }
        }
    };



    /**
     * 请求相册读取权限
     * @return
     */
    private boolean checkPermissionsOfSDCard() {
        if (permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(CompletionInfoActivity.this);
        }

        // The list is built lazily and reset to null after a handled result, so it is rebuilt on
        // the next check.
        if (permissionsOfSDCard == null) {
            permissionsOfSDCard = new ArrayList<String>();
            // From API level TIRAMISU on, gallery access needs READ_MEDIA_IMAGES; lower levels ask
            // for READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionsOfSDCard.add(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                permissionsOfSDCard.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return permissionUtils.requestPermissions(permissionsOfSDCard);
    }

    /**
     * 请求相机使用权限
     * @return
     */
    private boolean checkPermissionsOfCamera() {
        if (permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(CompletionInfoActivity.this);
        }

        if (permissionsOfCamera == null) {
            permissionsOfCamera = new ArrayList<String>();
            permissionsOfCamera.add(Manifest.permission.CAMERA);
        }
        return permissionUtils.requestPermissions(permissionsOfCamera);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A non-null list marks which request is outstanding. The storage check runs first and
        // returns, so one callback opens at most one source.
        if (permissionUtils != null && permissionsOfSDCard != null
                && permissionUtils.dealRequestPermissionsResult(permissionsOfSDCard, requestCode, permissions, grantResults)) {
            // Clearing the list stops a later callback from matching this request again.
            permissionsOfSDCard = null;
            /*跳转到系统相册*/
            getPicFromPhoto();
            return;
        }

        if (permissionUtils != null && permissionsOfCamera != null
                && permissionUtils.dealRequestPermissionsResult(permissionsOfCamera, requestCode, permissions, grantResults)) {
            permissionsOfCamera = null;
            /*调起系统相机*/
            getPicFromCamera();
        }
    }

    /**
     * 从相册获取
     */
    private void getPicFromPhoto() {
        /*调起系统相册*/
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, PHOTO_REQUEST);
    }

    /**
     * 从相机获取
     */
    private void getPicFromCamera() {
        // 用于保存调用相机拍照后所生成的文件
        File tempFile = new File(CustomApp.app.APP_FILE_SAVE_PATH
                + "/head.png");
        // The save folder is created if it is missing, so the camera has somewhere to write
        // head.png.
        if (tempFile.getParentFile() != null
                && !tempFile.getParentFile().exists()) {
            // 文件夹是否创建
            tempFile.getParentFile().mkdirs();
        }
        // 跳转到调用系统相机
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // getUriForFile throws IllegalArgumentException when the authority has no matching
        // provider or the file lies outside that provider's configured paths.
        Uri tempUri = FileProvider.getUriForFile(CompletionInfoActivity.this, "com.obvalio.moxueyuan.fileprovider", tempFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        startActivityForResult(intent, CAMERA_REQUEST);
    }


    /**
     * 裁剪头像
     */
    private void photoClip(Uri uri) {
        Intent intent = new Intent(this, TailorPictureActivity.class);
        // The Uri is passed as a string under headImgPath. The cropped result is later read from
        // head.png, not from the returned Intent.
        intent.putExtra("headImgPath", uri.toString());
        startActivityForResult(intent, PHOTO_CLIP);
    }

    /**
     * 保存头像
     */
    private void callSaveHeadTask() {
        /*调用修改头像接口*/
        Call<ResponseBody> personImgsCall = CustomApp.app.netService.getPersonImgs(NetAPIParamsUtils.getPersonImgsParams(this, CustomApp.app.userid, fileImg, ""));
        // Runs asynchronously and shows a loading message; the reply comes back to onNetAPISuccess
        // under taskTag_SaveHead.
        apiExecutor.async(taskTag_SaveHead, personImgsCall, R.string.loading, this);
    }

    /**
     * 保存头像成功后的响应
     */
    private void dealSaveUserHeadResult(UserInfoData response, String result) {
        // When isCustomErrorCodeMethod returns true for the raw reply, processing stops here.
        if (NetUtils.isCustomErrorCodeMethod(result, true)) {
            return;
        }

        // A null response, which is what unparsable JSON gives, or any code other than 200 falls
        // through to onErrorRemind with the raw text.
        if (response != null && response.getCode() == 200) {
            if(response.getData() != null){
                UserInfo data = response.getData();
                // Clearing imgUrl drops the local compressed path once the server has accepted the
                // image.
                imgUrl = "";
                if(data != null){
                    imgHead = data.getImage();
                    /*设置头像*/
                    setHeadImage();
                    // The new server URL is stored in two places, the app-wide imgUrl field and
                    // the preferences key headImg; the bitmap goes under headImage.
                    CustomApp.app.imgUrl = data.getImage();
                    CustomApp.app.pr.saveString("headImg",data.getImage());
                    Utils.saveBitmapToSharedPreferences(mHeadBit,"headImage");
                    CustomApp.app.customToast(getResources().getString(R.string.mine_personal_save_success));
                }
            }else{
                // A code of 200 with no data shows the server's message instead.
                CustomApp.app.customToast(response.getMsg());
            }
        } else {
            NetUtils.onErrorRemind(CompletionInfoActivity.this, result, "", null);
        }
    }

    /**
     * 设置头像
     */
    private void setHeadImage() {
        // Nothing loads for an empty imgHead; the placeholder shows while Glide fetches the URL.
        if(!Utils.isNull(imgHead)){
            if (vHeadImg != null) {
                Glide.with(CompletionInfoActivity.this)
                        .load(imgHead)
                        .apply(new RequestOptions().placeholder(R.drawable.morentouxiang))
                        .into(vHeadImg);
            }
        }
    }

    @Override
    public void onNetAPISuccess(String result, int taskTag) {
        // Empty or null replies are dropped without any message.
        if (!Utils.isNull(result)) {
            if (taskTag == taskTag_SaveHead) {
                // 保存头像返回
                UserInfoData personImg = null;
                try {
                    // A parse failure leaves personImg null, which dealSaveUserHeadResult reports
                    // through onErrorRemind unless the custom error check stops it first.
                    personImg = gson.fromJson(result, UserInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dealSaveUserHeadResult(personImg, result);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Without skip enabled, the back key shows a warning and returns false without calling
            // super, so the default back handling that starts in onKeyDown does not run.
            if(!isEnableJump){
                CustomApp.app.customToast(getResources().getString(R.string.completion_info_warm));
                return false;
            }
            // With skip enabled, BaseFrameActivity is started first and super then runs the normal
            // back handling.
            Intent intent = new Intent();
            intent.setClass(CompletionInfoActivity.this, BaseFrameActivity.class);
            startActivity(intent);
        }
        return super.onKeyDown(keyCode, event);
    }
}
