/*
 * Shows and edits the signed-in user's profile: avatar, two-inch photo, nickname, phone and
 * password rows, plus links to account cancellation and a learning-archive web page. onCreate
 * reads the launch extras, binds the views and at once requests the profile. Every network call
 * runs through apiExecutor with a task tag, and onNetAPISuccess uses that tag to pick a
 * deal…Result method that parses the response with Gson and updates the views and stored
 * preferences. Picture changes run as a chain: popup button, then permission check, then gallery
 * or camera, then onActivityResult, where avatars are cropped first and two-inch photos are
 * compressed and uploaded directly. isSelectTwoInchPhoto carries the chosen target through that
 * chain, and mIntent collects the extras handed back to the caller with RESULT_CODE.
 */
package com.obvalio.moxueyuan.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.customUserInfo.CheckBoxDialog;
import com.obvalio.moxueyuan.customUserInfo.CustomField;
import com.obvalio.moxueyuan.customUserInfo.CustomUserInfoData;
import com.obvalio.moxueyuan.customUserInfo.DateSelectDialog;
import com.obvalio.moxueyuan.customUserInfo.OptionInfo;
import com.obvalio.moxueyuan.customUserInfo.PersonalInfo;
import com.obvalio.moxueyuan.customUserInfo.SingleSelectDialog;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.info.DepartmentInfo;
import com.obvalio.moxueyuan.info.UserInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.BooleanInfoData;
import com.obvalio.moxueyuan.infoData.UserInfoData;
import com.obvalio.moxueyuan.login.CancelAccouontActivity;
import com.obvalio.moxueyuan.login.ForgetPasswordActivity;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.CircleImageView;
import com.obvalio.moxueyuan.view.ListViewForScrollView;
import com.google.gson.Gson;
import com.pixplicity.sharp.Sharp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 我的-个人信息设置
 *
 */
public class MinePersonalActivity extends BaseActivity implements OnClickListener, OnNetAPIListener {
    private ImageView vJiantou;
    /**
     * One bottom popup serves both the avatar row and the two-inch photo row. It is created on
     * first use and then reused, so its constructor flag comes from whichever row opened it first.
     * setMineViewPictureVisibility is called on every open to correct the view-picture button.
     */
    private MinePopupWindow vPersonalPop;
    private CircleImageView vPersonalHeadImgv;
    private EditText vPersonalNickEt;
    private TextView vPersonalTelTxtv;
    private TextView vPersonalPwdTxt;
    private TextView vCancelAccountLabelTxt;
    /**
     * Result intent for the caller. Both the head-save and nickname-change handlers add extras to
     * it and call setResult with RESULT_CODE.
     */
    private Intent mIntent;
    private Button vPersonalExitBtn;
    private RelativeLayout vPersonalHeadRly, vPersonalNicknameRly, vPersonalTelRly,
            vPersonalPwdRly, vParentLayout, vLearnArchivesLayout, vTwoInchPhotoLayout, vCancelAccountLayout;
    public final int RESULT_CODE = 101;
    // 头像bitmap
    private Bitmap mHeadBit;
    /**
     * imgUrl is the path of the compressed file to upload. imgHead is the avatar URL or data
     * string to display. name holds the nickname typed in the dialog and is read by
     * callChangeNickTask and dealChangeNickResult.
     */
    private String imgUrl, name, imgHead;
    /**
     * Comes from the profile response. "N" switches the password row to the set-password label and
     * adds a flag to the password screen intent.
     */
    private String isPass;
    /**
     * The file callSaveHeadTask uploads. It must be assigned just before each upload call.
     */
    private File fileImg;
    private NetAPIExecutor apiExecutor;
    // 任务标记
    private final int taskTag_GetUserInfo = 1;
    private final int taskTag_SaveHead = 2;
    private final int taskTag_ChangeNick = 3;
    private final int taskTag_upload_two_inch_photo = 4;
    /**
     * Shares onActivityResult with the picture request codes and REQUEST_CODE_UPDATE_FIELDS, so
     * its value must differ from all of them.
     */
    private final int REQUEST_COMPLETION_PHONE_NUMBER_CODE = 0X65;
    /**
     * Set to true when the profile has no registered phone. It is cleared once
     * ForgetPasswordActivity returns a number, so later taps take the change-number path.
     */
    private boolean isCompletionPhoneNumber;
    /**
     * "Y" blocks both completing and changing the phone number. It starts as "N" and is then
     * overwritten from the profile data, which can make it null; the click handler checks isNull
     * first for that reason.
     */
    private String notAllowEditPhoneNo = "N";
    private LinearLayout vExtendedLayout, vLabelLayout, vPostLayout;
    private GridView vLabelGrid, vPostGrid;
    private ListViewForScrollView vExtendedListView;
    private ArrayList<CustomField> customFields;
    private MinePersonalExtendedListAdapter extendedListAdapter;
    private final int REQUEST_CODE_UPDATE_FIELDS = 8;
    /**
     * Index into customFields used by the dialog hooks below. -1 means no field is selected, and
     * every hook skips its update in that case.
     */
    private int currentSelectPosition = -1;
    private DateSelectDialog dateSelectDialog;
    private SingleSelectDialog singleSelectDialog;
    private CheckBoxDialog checkBoxDialog;
    private LinearLayout vPostLabelLayout;
    private MinePersonalPostLabelAdapter labelAdapter;
    /**
     * isShowLabel decides whether dealGetUserInfoResult fills and shows the post and label grids.
     */
    private boolean isShowPost=false,isShowLabel=false;
    private ImageView vTwoInchPhotoImg;
    private PermissionUtils permissionUtils;
    /**
     * Both lists are built on first use. onRequestPermissionsResult sets a list to null after its
     * grant, so a non-null list marks a request that may still be pending, and the next check
     * builds it again.
     */
    private List<String> permissionsOfSDCard,permissionsOfCamera;
    /**
     * Set to true by the two-inch photo row and to false by the avatar row. It is read by the
     * view-large button, the camera intent and onActivityResult, and is cleared once a two-inch
     * upload starts.
     */
    private boolean isSelectTwoInchPhoto;
    private final int TASK_TAG_SAVE_UPDATE_INFO=5;
    /**
     * Launch extra. When it is true, a successful save closes this screen, first opening the mini
     * program if essTencentUrl is set.
     */
    private boolean isOKFinish;
    /**
     * twoInchPhotoUrl starts from the "twoInchPhoto" launch extra and is replaced by the URL in
     * the upload response.
     */
    private String essTencentUrl,twoInchPhotoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.mine_personal_activity_layout);
        // The executor and Gson must exist before init(), because init starts the profile request
        // and its response is parsed with gson.
        apiExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        isOKFinish=getIntent().getBooleanExtra("isOKFinish",false);
        essTencentUrl=getIntent().getStringExtra("essTencentUrl");

        init();
        initTitle();
        setListener();

    }

    /**
     * 初始化布局，以及图片的加载
     */
    private void init() {
        vPersonalHeadRly = (RelativeLayout) findViewById(R.id.mine_personal_head_rly);
        vPersonalHeadImgv = (CircleImageView) findViewById(R.id.mine_personal_head_imgv);
        vPersonalNicknameRly = (RelativeLayout) findViewById(R.id.mine_personal_nickname_rly);
        vPersonalNickEt = (EditText) findViewById(R.id.mine_personal_nick_et);
        vJiantou = (ImageView) findViewById(R.id.jiantou);

        vPersonalTelRly = (RelativeLayout) findViewById(R.id.mine_personal_tel_rly);
        vPersonalTelTxtv = (TextView) findViewById(R.id.mine_personal_tel_txtv);

        vPersonalPwdRly = (RelativeLayout) findViewById(R.id.mine_personal_pwd_rly);
        vPersonalPwdTxt = (TextView) findViewById(R.id.mine_personal_pwd_txt);


        vPersonalExitBtn = (Button) findViewById(R.id.mine_personal_confirm_modify_btn);

        vPostLabelLayout=findViewById(R.id.mine_personal_post_label_layout);
        vPostLayout=findViewById(R.id.mine_personal_post_layout);
        vLabelLayout=findViewById(R.id.mine_personal_label_layout);

        vPostGrid=findViewById(R.id.mine_personal_post_gridview);
        vLabelGrid=findViewById(R.id.mine_personal_label_gridview);

        vExtendedLayout=findViewById(R.id.mine_personal_extended_layout);
        vExtendedListView=findViewById(R.id.mine_personal_extended_list_view);
        vLearnArchivesLayout = findViewById(R.id.mine_personal_learn_archives_rly);

        vTwoInchPhotoLayout = findViewById(R.id.mine_personal_two_inch_photo_rly);
        vTwoInchPhotoImg = findViewById(R.id.mine_personal_two_inch_photo_img);

        vParentLayout=findViewById(R.id.mine_personal_rly);

        vCancelAccountLayout=findViewById(R.id.mine_personal_cancel_account_rly);
        vCancelAccountLabelTxt=findViewById(R.id.mine_personal_cancel_account_txt);

        // Read here but drawn only after the profile request succeeds, in dealGetUserInfoResult.
        twoInchPhotoUrl=getIntent().getStringExtra("twoInchPhoto");

        mIntent = new Intent();
        // The arrow is shown only when the eid is "0". That is the same condition under which the
        // nickname row opens the edit dialog.
        if ("0".equals(CustomApp.app.getEid())) {
            vJiantou.setVisibility(View.VISIBLE);
        } else {
            vJiantou.setVisibility(View.GONE);
        }
        // 获取头像图片
        mHeadBit = Utils.getBitmapFromSharedPreferences("headImage");
        // 获取个人信息
        callGetUserInfoTask();
    }

    private void callGetUserInfoTask() {
        // Parameters are built for CustomApp's current userid. The loading string is passed to the
        // executor while the call runs.
        Call<ResponseBody> getUserInfoCall = CustomApp.app.appApiInterface.getUserInfo(AppApiParamsCreator.getUserInfoParams(this,CustomApp.app.userid));
        apiExecutor.async(taskTag_GetUserInfo, getUserInfoCall, R.string.loading, this);
    }

    private void initTitle() {
        showLeftTop();
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        // The right navigation text is set to the save label; this screen also has a separate
        // confirm button that saves the profile.
        setRightNavText(R.string.mine_personal_save);
        setTitleText(R.string.mine_personal_title);
    }

    private void setListener() {
        vPersonalHeadRly.setOnClickListener(this);
        vPersonalTelRly.setOnClickListener(this);
        vPersonalPwdRly.setOnClickListener(this);
        vPersonalExitBtn.setOnClickListener(this);
        // The nickname row has its own listener, so the activity's onClick never sees it. The edit
        // dialog opens only for eid "0".
        vPersonalNicknameRly.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if ("0".equals(CustomApp.app.getEid())) {
                    showMyDialog(MinePersonalActivity.this);
                }
            }
        });

        vLearnArchivesLayout.setOnClickListener(this);
        vTwoInchPhotoLayout.setOnClickListener(this);
        vCancelAccountLayout.setOnClickListener(this);
    }

    /**
     * 图片选择弹窗中按钮的点击事件
     */
    private View.OnClickListener itemOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The popup closes first for every button, so the cancel branch below dismisses an
            // already-closed popup.
            vPersonalPop.dismiss();
            int id = v.getId();
            if (id == R.id.mine_picture_btn) {
                //查看大图
                ArrayList<String> imgLists = new ArrayList<>();
                // The image to enlarge follows the row that opened the popup. If that URL is empty
                // the list stays empty and nothing opens.
                if (isSelectTwoInchPhoto) {
                    if (!Utils.isNull(twoInchPhotoUrl)) {
                        imgLists.add(twoInchPhotoUrl);
                    }
                } else {
                    if (!Utils.isNull(imgHead)) {
                        imgLists.add(imgHead);
                    }
                }
                if (imgLists.size() > 0) {
                    Intent tpIntent = new Intent(MinePersonalActivity.this, ShowImgActivity.class);
                    tpIntent.putExtra("img", imgLists);
                    tpIntent.putExtra("position", 0);
                    tpIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(tpIntent);
                }
            } else if (id == R.id.mine_camera_btn) {
                //拍照
                if(!checkPermissionsOfCamera()) {
                    // The camera opens straight away only when the check returns false. Otherwise
                    // getPicFromCamera runs later from onRequestPermissionsResult once the grant
                    // arrives.
                    getPicFromCamera();
                }

            } else if (id == R.id.mine_photo_btn) {
                //从相册中选择
                if(!checkPermissionsOfSDCard()) {
                    // Same pattern as the camera: a false check opens the gallery now, and a
                    // pending request resumes it in onRequestPermissionsResult.
                    getPicFromPhoto();
                }

            } else if (id == R.id.mine_cancel_btn) {
                // 取消
                //点击取消的时候，让当前的pop窗口消失
                vPersonalPop.dismiss();
            }

        }
    };


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mine_personal_head_rly) {
            //选择头像
            isSelectTwoInchPhoto = false;
            // Created once and reused. The avatar row always shows the view-picture option,
            // because the line below sets it every time.
            if (vPersonalPop == null) {
                vPersonalPop = new MinePopupWindow(this, itemOnClick, true);
            }
            vPersonalPop.setMineViewPictureVisibility(true);
            vPersonalPop.showAtLocation(vParentLayout, Gravity.BOTTOM, 0, 0);
        } else if (id == R.id.mine_personal_tel_rly) {
            //修改手机号
            if (isCompletionPhoneNumber) {
                // The phone row has four outcomes. No phone with "Y": warning toast. No phone with
                // "N": ForgetPasswordActivity for result. Phone with "Y": enterprise warning.
                // Phone with "N": MineChangeTelActivity.
                if (!Utils.isNull(notAllowEditPhoneNo) && "Y".equals(notAllowEditPhoneNo)) {
                    String warnText = getResources().getString(R.string.not_allow_completion_tel_warn);
                    CustomApp.app.customToast(warnText);
                } else {
                    Intent intent = new Intent(this, ForgetPasswordActivity.class);
                    intent.putExtra("isCompletionPhoneNumber", isCompletionPhoneNumber);
                    startActivityForResult(intent, REQUEST_COMPLETION_PHONE_NUMBER_CODE);
                }
            } else if (!Utils.isNull(notAllowEditPhoneNo) && "Y".equals(notAllowEditPhoneNo)) {
                String warnText = "";
                // The warning names the enterprise. When no enterprise is set, warnText stays
                // empty and no toast appears.
                if (CustomApp.app.getEnterprise() != null) {
                    warnText = String.format(getString(R.string.not_allow_change_tel_warn), CustomApp.app.getEnterprise().getEnterprise());
                }
                if (!Utils.isNull(warnText)) {
                    CustomApp.app.customToast(warnText);
                }
            } else {
                startActivity(new Intent(this, MineChangeTelActivity.class));
            }

        } else if (id == R.id.mine_personal_pwd_rly) {
            //跳转到修改密码的界面
            Intent pwdChangeIntent = new Intent(this, MineChangePwdActivity.class);
            // isPass "N" adds the set-password flag. isPass itself is always passed, and it is
            // still null if the profile has not loaded yet.
            if (!Utils.isNull(isPass) && "N".equals(isPass)) {
                pwdChangeIntent.putExtra("isFromPersonalSettingPwd", true);
            }
            pwdChangeIntent.putExtra("isPass", isPass);
            startActivity(pwdChangeIntent);
        } else if (id == R.id.mine_personal_confirm_modify_btn) {
            callUpdateInfoNetwork();
        } else if (id == R.id.mine_personal_learn_archives_rly) {
            Intent learnIntent = new Intent(this, MoXueYuanWebActivity.class);
            // 12 is the load type value handed to MoXueYuanWebActivity for the learning-archive
            // page.
            learnIntent.putExtra("loadType", 12);
            startActivity(learnIntent);
        } else if (id == R.id.mine_personal_two_inch_photo_rly) {
            isSelectTwoInchPhoto = true;
            // The constructor flag is chosen only when the popup is first created. Visibility is
            // reset on every open, so a popup first built by the avatar row still hides the view
            // button when there is no two-inch URL.
            if (vPersonalPop == null) {
                if (!Utils.isNull(twoInchPhotoUrl)) {
                    vPersonalPop = new MinePopupWindow(this, itemOnClick, true);
                } else {
                    vPersonalPop = new MinePopupWindow(this, itemOnClick, false);
                }
            }
            if (!Utils.isNull(twoInchPhotoUrl)) {
                vPersonalPop.setMineViewPictureVisibility(true);
            } else {
                vPersonalPop.setMineViewPictureVisibility(false);
            }
            vPersonalPop.showAtLocation(vParentLayout, Gravity.BOTTOM, 0, 0);

        } else if (id == R.id.mine_personal_cancel_account_rly) {
            startActivity(new Intent(this, CancelAccouontActivity.class));
        }
    }
    /**
     * 检查SDCard权限
     * **/
    private boolean checkPermissionsOfSDCard() {
        if(permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(this);
        }
        if(permissionsOfSDCard == null) {
            permissionsOfSDCard = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionsOfSDCard.add(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                permissionsOfSDCard.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return permissionUtils.requestPermissions(permissionsOfSDCard);
    }
    /**
     * 检查Camera权限
     * **/
    private boolean checkPermissionsOfCamera() {
        if(permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(this);
        }
        if(permissionsOfCamera == null) {
            permissionsOfCamera = new ArrayList<>();
            permissionsOfCamera.add(Manifest.permission.CAMERA);
        }
        return permissionUtils.requestPermissions(permissionsOfCamera);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(permissionUtils != null && permissionsOfSDCard != null) {
            boolean isGranted = permissionUtils.dealRequestPermissionsResult(permissionsOfSDCard, requestCode, permissions, grantResults);
            if(isGranted) {
                // 权限被授予，做点什么
                permissionsOfSDCard = null;
                getPicFromPhoto();
                return;
            }
        }
        if(permissionUtils != null && permissionsOfCamera != null) {
            boolean isGranted = permissionUtils.dealRequestPermissionsResult(permissionsOfCamera, requestCode, permissions, grantResults);
            if(isGranted) {
                // 权限被授予，做点什么
                permissionsOfCamera = null;
                getPicFromCamera();
            }
        }
    }
    /**
     * 从相册中选择图片
     **/
    private void getPicFromPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, PHOTO_REQUEST);
    }

    /**
     * 从相机中获取照片
     **/
    private void getPicFromCamera() {
        // The camera always writes to the fixed head.png under APP_FILE_SAVE_PATH, and the
        // CAMERA_REQUEST and PHOTO_CLIP branches read that same path back. Each capture therefore
        // overwrites the previous one. Missing parent folders are created first.
        File photos = new File(CustomApp.app.APP_FILE_SAVE_PATH + "/head" + ".png");
        if (photos.getParentFile() != null) {
            if (!photos.getParentFile().exists()) {
                photos.getParentFile().mkdirs();
            }
        }
        Intent camaraIntent = new Intent();
        camaraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        camaraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // FileProvider.getUriForFile accepts only an authority declared for a provider in the
        // manifest. The camera app receives a content Uri plus the read grant flag set above.
        Uri photoUri = FileProvider.getUriForFile(this, "com.obvalio.moxueyuan.fileprovider", photos);
        camaraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        if (isSelectTwoInchPhoto) {
            // An extra that some camera apps read to open the front camera; it is added only for
            // the two-inch photo.
            camaraIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        }
        startActivityForResult(camaraIntent, CAMERA_REQUEST);
    }

    /**
     * 请求码
     **/
    private final int PHOTO_REQUEST = 1;// 相册
    /**
     * These request codes only need to differ from each other and from the other codes handled in
     * onActivityResult. Overlapping the task tag numbers is harmless because task tags are routed
     * separately.
     */
    private final int CAMERA_REQUEST = 2;// 相机
    private final int PHOTO_CLIP = 3;// 裁剪

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so a cancelled picker changes nothing. isSelectTwoInchPhoto
        // is set again the next time a row opens the popup.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PHOTO_REQUEST:
                    if (data != null) {
                        Uri dataUri = data.getData();

                        // A two-inch photo is decoded, compressed into headBit.png and uploaded
                        // with onceType "twoInchPhoto", which selects tag 4. An avatar is sent to
                        // the cropper instead.
                        if (isSelectTwoInchPhoto) {
                            isSelectTwoInchPhoto = false;
                            imgUrl = CustomApp.app.APP_FILE_SAVE_PATH + "/headBit.png";
                            Bitmap bitmap = Utils.getBitmapFromUri(this, dataUri);
                            // 压缩照片并保存 成一张新的照片
                            Utils.compressBmpToFile(bitmap, imgUrl);
                            // 得到保存压缩后的file
                            fileImg = new File(imgUrl);
                            callSaveHeadTask("twoInchPhoto");
                        } else {
                            if (dataUri != null) {
                                photoClip(dataUri);
                            }
                        }

                    }
                    break;
                case CAMERA_REQUEST:
                    if (resultCode == RESULT_OK) {
                        // Utils.dealBitmapRotate runs on the capture path before the file is
                        // checked and reopened below.
                        Utils.dealBitmapRotate(CustomApp.app.APP_FILE_SAVE_PATH + "/head" + ".png", this);
                        File photo = new File(CustomApp.app.APP_FILE_SAVE_PATH + "/head" + ".png");
                        // If the camera wrote no file, nothing happens.
                        if (photo.exists()) {
                            Uri iconUri = FileProvider.getUriForFile(this, "com.obvalio.moxueyuan.fileprovider", photo);
                            if (isSelectTwoInchPhoto) {
                                isSelectTwoInchPhoto = false;
                                imgUrl = CustomApp.app.APP_FILE_SAVE_PATH + "/headBit.png";
                                Bitmap bitmap = Utils.getBitmapFromUri(this, iconUri);
                                // 压缩照片并保存
                                // 成一张新的照片
                                Utils.compressBmpToFile(bitmap, imgUrl);
                                // 得到保存压缩后的file
                                fileImg = new File(imgUrl);
                                callSaveHeadTask("twoInchPhoto");
                            } else {
                                photoClip(iconUri);
                            }

                        }
                    }
                    break;
                // 上传图片
                case PHOTO_CLIP:
                    // The crop result intent is not read; the image is reloaded from head.png. A
                    // null bitmap skips the upload.
                    mHeadBit = Utils.getimage(CustomApp.app.APP_FILE_SAVE_PATH + "/head" + ".png");
                    if (mHeadBit != null) {
                        vPersonalHeadImgv.setDrawingCacheEnabled(true);
                        vPersonalHeadImgv.setDrawingCacheEnabled(false);
                        imgUrl = CustomApp.app.APP_FILE_SAVE_PATH + "/headBit.png";
                        // 压缩照片并保存
                        // 成一张新的照片
                        Utils.compressBmpToFile(mHeadBit, imgUrl);
                        // 得到保存压缩后的file
                        fileImg = new File(imgUrl);
                        // An empty onceType selects taskTag_SaveHead, so the response goes to
                        // dealSaveUserHeadResult.
                        callSaveHeadTask("");
                    }
                    break;
                case REQUEST_CODE_UPDATE_FIELDS:
                    if (data != null) {
                        // The editor returns an updated CustomField, which replaces the entry at
                        // currentSelectPosition. It is ignored when no position is selected.
                        CustomField customField = (CustomField)data.getSerializableExtra("customField");
                        if (customField != null) {
                            if (currentSelectPosition != -1) {
                                customFields.set(currentSelectPosition, customField);
                                extendedListAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    break;
                case REQUEST_COMPLETION_PHONE_NUMBER_CODE:
                    if (data != null) {
                        // Clears the completion flag so that the next tap on the phone row takes
                        // the change-number path, and shows the returned number.
                        isCompletionPhoneNumber = false;
                        String telPhone = data.getStringExtra("phoneNumber");
                        vPersonalTelTxtv.setText(telPhone);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * fileImg must be set before this call. Example: onceType "" keeps tag 2, which is handled by
     * dealSaveUserHeadResult; onceType "twoInchPhoto" switches to tag 4, which is handled by
     * dealUploadTwoInchPhotoResult.
     */
    private void callSaveHeadTask(String onceType) {
        Call<ResponseBody> updateImgCall = CustomApp.app.netService.getPersonImgs(NetAPIParamsUtils.getPersonImgsParams(this,CustomApp.app.userid,fileImg,onceType));
        int taskTag = taskTag_SaveHead;
        if(!Utils.isNull(onceType)) {
            taskTag = taskTag_upload_two_inch_photo;
        }
        apiExecutor.async(taskTag, updateImgCall, R.string.loading, this);
    }

    private void photoClip(Uri uri) {
        // The source Uri is passed as a string extra. The result returns under PHOTO_CLIP and is
        // read back from head.png.
        Intent intent = new Intent(this, TailorPictureActivity.class); // 剪辑头像
        intent.putExtra("headImgPath", uri.toString());
        startActivityForResult(intent, PHOTO_CLIP);
    }

    private void showMyDialog(Context context) {
        final CommonBaseDialog dialog = new CommonBaseDialog(this, R.style.Dialog);
        //通过这个布局添加一个CommonBasedialog
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_nickname, null);
        final EditText vContentEt = (EditText) view.findViewById(R.id.dialog_nickname);
        TextView cancelTxt = (TextView) view.findViewById(R.id.dialog_cancel);
        TextView okTxt = (TextView) view.findViewById(R.id.dialog_ok);
        cancelTxt.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        okTxt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new name is sent only when both the page's nickname field and the dialog text
                // are non-empty. The field name is overwritten even when the dialog text is empty,
                // but then no request is sent. The dialog always closes.
                if (!Utils.isNull(vPersonalNickEt.getText().toString())) {
                    //只有在姓名有内容的情况下才会更换
                    name = vContentEt.getText().toString();
                    if (!Utils.isNull(name)) {
                        callChangeNickTask();
                    }
                }
                dialog.dismiss();
            }
        });
        // The custom view is shown at wrap_content size in both directions.
        dialog.setCommonContentViewMethod(this, view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private void callChangeNickTask() {
        // Sends the name field for the current userid. The response comes back under
        // taskTag_ChangeNick.
        Call<ResponseBody> updateUserCall = CustomApp.app.netService.getNicknameInfo(NetAPIParamsUtils.getNicknameInfo(this,CustomApp.app.userid, name));
        apiExecutor.async(taskTag_ChangeNick, updateUserCall, R.string.loading, this);
    }

    @Override
    public void onNetAPISuccess(String response, int taskTag) {
        UserInfoData userInfoData = null;
        CustomUserInfoData customUserInfoData = null;
        BooleanInfoData booleanInfoData = null;
        BaseInfoData baseInfoData=null;
        switch (taskTag) {
            case taskTag_GetUserInfo:
                try {
                    customUserInfoData = gson.fromJson(response, CustomUserInfoData.class);
                    baseInfoData=customUserInfoData;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dealGetUserInfoResult(customUserInfoData,response);
                break;
            case taskTag_SaveHead:
                try {
                    userInfoData = gson.fromJson(response, UserInfoData.class);
                    baseInfoData=userInfoData;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dealSaveUserHeadResult(userInfoData,response);
                break;
            case taskTag_ChangeNick:
                try {
                    booleanInfoData = gson.fromJson(response, BooleanInfoData.class);
                    baseInfoData=booleanInfoData;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dealChangeNickResult(booleanInfoData,response);
                break;
            case taskTag_upload_two_inch_photo:
                try {
                    userInfoData = gson.fromJson(response, UserInfoData.class);
                    baseInfoData=userInfoData;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dealUploadTwoInchPhotoResult(userInfoData,response);
                break;
            case TASK_TAG_SAVE_UPDATE_INFO:
                try {
                    // The save response is read only for its status; "Y" means success.
                    baseInfoData = gson.fromJson(response, BaseInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if(baseInfoData !=null && ("Y".equals(baseInfoData.getStatus()))){
                    // The saved name is kept as dealChangeNickResult keeps it, since the profile prefers the stored one.
                    String savedName = vPersonalNickEt.getText().toString().trim();
                    if(CustomApp.app.enterpriseInfo!=null){
                        CustomApp.app.enterpriseInfo.setUsername(savedName);
                    }
                    CustomApp.app.saveEnterprise();
                    CustomApp.app.pr.saveString("nickname", savedName);
                    CustomApp.app.customToast(getResources().getString(R.string.modify_success_tip));
                    // When the screen was opened with isOKFinish, it opens the mini program (only
                    // if a URL was given) before finishing.
                    if(isOKFinish && !Utils.isNull(essTencentUrl)) {
                        goToEssTencentWebDetailMethod();
                    }
                    if(isOKFinish) {
                        finish();
                    }
                } else if (!NetUtils.isCustomErrorCodeMethod(response,true)) {
                    NetUtils.onErrorRemind(MinePersonalActivity.this, response, "", null);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Declared here but assigned in onCreate, before any request can return.
     */
    private Gson gson;

    /**
     * Order matters. Custom error codes return quietly, a missing or non-"Y" status shows a
     * reminder tagged with this class name, and then the two-inch photo is drawn even if data is
     * null. Only then are the profile fields applied.
     */
    private void dealGetUserInfoResult(CustomUserInfoData uData,String response) {
        if (NetUtils.isCustomErrorCodeMethod(response,true)) {
            return;
        }
        if (uData==null || !("Y".equals(uData.getStatus()))) {
            NetUtils.onErrorRemind(MinePersonalActivity.this, response, "com.obvalio.moxueyuan.mine.MinePersonalActivity", null);
            return;
        }
        setTwoInchPhotoImageData(twoInchPhotoUrl);
        if (uData.getData() == null) {
            return;
        }
        PersonalInfo personalInfo = uData.getData().getInfo();
        // customFields is replaced wholesale from the response, and the dialog hooks index into
        // this list by currentSelectPosition.
        customFields=uData.getData().getCustomFields();
        notAllowEditPhoneNo = uData.getData().getNotAllowEditPhoneNo();
        if (personalInfo != null) {
            imgHead = Utils.getImageUrlRemoveSuffix(personalInfo.getAvatar());
            setHeadImage();
            // Kept for cancelling the account (CancelAccouontActivity reads it).
            CustomApp.app.pr.saveString("userRegisterTel", Utils.replaceNull(personalInfo.getRegisterTel()));
            // With no registered phone, the row shows a completion prompt, sets
            // isCompletionPhoneNumber and hides account cancellation.
            if(!Utils.isNull(personalInfo.getRegisterTel())) {
                vPersonalTelTxtv.setText(personalInfo.getRegisterTel());
                vCancelAccountLayout.setVisibility(View.VISIBLE);
            } else {
                isCompletionPhoneNumber = true;
                vPersonalTelTxtv.setText(getString(R.string.completion_phone_number));
                vCancelAccountLayout.setVisibility(View.GONE);
            }

            // This local name shadows the field, which stays unchanged. The stored nickname wins,
            // and the server username is used only when nothing is stored locally.
            String name = CustomApp.app.pr.getString("nickname");
            if (Utils.isNull(name)) {
                name = personalInfo.getUsername();
            }
            if(CustomApp.app.enterpriseInfo!=null){
                ArrayList<DepartmentInfo> posts=CustomApp.app.enterpriseInfo.getLable();
                if (posts!=null && posts.size()>0) {
                        if(isShowLabel){
                            vPostLabelLayout.setVisibility(View.VISIBLE);
                            vLabelLayout.setVisibility(View.VISIBLE);
                            vPostLayout.setVisibility(View.VISIBLE);
                            labelAdapter=new MinePersonalPostLabelAdapter(this,posts);
                            vLabelGrid.setAdapter(labelAdapter);
                            vPostGrid.setAdapter(labelAdapter);
                        }
                }

            }

            vPersonalNickEt.setText(name);
            // The nickname field is editable only while it is empty; once it has a name, it is
            // locked.
            if (Utils.isNull(name))
                vPersonalNickEt.setEnabled(true);
            else
                vPersonalNickEt.setEnabled(false);
            isPass = personalInfo.getIsPass();
            // isPass "N" gives the set-password label; any other value, including null, gives the
            // change-password label.
            if(!Utils.isNull(isPass) && "N".equals(isPass)){
                vPersonalPwdTxt.setText(getString(R.string.setting_pwd));
            } else {
                vPersonalPwdTxt.setText(getString(R.string.mine_personal_pwd_txtv));
            }
        }
    }

    private void setHeadImage() {
        // An empty imgHead keeps whatever image is already shown. Base64 SVG data is turned into
        // SVG text and drawn by Sharp; anything else is loaded by Glide with the default avatar as
        // placeholder.
        if (!Utils.isNull(imgHead) && vPersonalHeadImgv != null) {
            // 加载头像
            if (Utils.isSvgBase64Data(imgHead)) {
                Sharp.loadString(Utils.getSvgStrByBase64Data(imgHead)).into(vPersonalHeadImgv);
            } else {
                Glide.with(this)
                        .load(imgHead)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.morentouxiang))
                        .into(vPersonalHeadImgv);
            }
        }
    }

    private void setTwoInchPhotoImageData(String twoInchPhotoUrl) {
        // Called even when the URL is null. The two-inch placeholder covers the loading time.
        if (vTwoInchPhotoImg != null) {
            Glide.with(this)
                    .load(twoInchPhotoUrl)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.two_inch_photo_default))
                    .into(vTwoInchPhotoImg);
        }
    }

    /**
     * 处理头像保存返回结果
     *
     * @param uInfo
     */
    private void dealSaveUserHeadResult(UserInfoData uInfo,String response) {
        if (NetUtils.isCustomErrorCodeMethod(response,true)) {
            return;
        }
        // Success here needs code 200, unlike the profile request, which checks status "Y". Data
        // that comes back null shows the server message instead.
        if (uInfo==null || uInfo.getCode() != 200) {
            NetUtils.onErrorRemind(this, response, "", null);
            return;
        }
        if (uInfo.getData() == null) {
            CustomApp.app.customToast(uInfo.getMsg());
            return;
        }

        UserInfo userInfo = uInfo.getData();
        // The local file path is cleared once the server has stored the image.
        imgUrl = "";
        if (userInfo != null) {
            imgHead = userInfo.getImage();
            setHeadImage();
            CustomApp.app.imgUrl = userInfo.getImage();
            CustomApp.app.pr.saveString("headImg", userInfo.getImage());
            // mHeadBit holds the cropped image at this point, so the cached avatar matches the
            // uploaded one.
            Utils.saveBitmapToSharedPreferences(mHeadBit, "headImage");

            // The stored nickname is sent back with the new head URL, so the caller receives both.
            mIntent.putExtra("nickname", CustomApp.app.pr.getString("nickname"));
            mIntent.putExtra("headUrl", userInfo.getImage());
            setResult(RESULT_CODE, mIntent);
            CustomApp.app.customToast(getResources().getString(R.string.mine_personal_save_success));
        }

    }

    /**
     * Uses the same success checks as the head save. It only updates the two-inch URL and image
     * and sets no activity result.
     */
    private void dealUploadTwoInchPhotoResult(UserInfoData uInfo,String response) {
        if (NetUtils.isCustomErrorCodeMethod(response,true)) {
            return;
        }
        if (uInfo==null || uInfo.getCode() != 200) {
            NetUtils.onErrorRemind(this, response, "", null);
            return;
        }
        if (uInfo.getData() == null) {
            CustomApp.app.customToast(uInfo.getMsg());
            return;
        }

        UserInfo userInfo = uInfo.getData();
        if (userInfo != null) {
            twoInchPhotoUrl = userInfo.getTwoInchPhoto();
            setTwoInchPhotoImageData(twoInchPhotoUrl);
        }
    }

    /**
     * On success it shows the name, locks the field and stores the name in the enterprise info and
     * in preferences. The result intent sent back to the caller then carries it.
     */
    private void dealChangeNickResult(BooleanInfoData booleanInfoData,String response) {
        if (NetUtils.isCustomErrorCodeMethod(response,true)) {
            return;
        }
        if (booleanInfoData==null || booleanInfoData.getCode() != 200) {
            NetUtils.onErrorRemind(MinePersonalActivity.this, response, "", null);
            return;
        }
        // 修改姓名
        // 保存到本地
        vPersonalNickEt.setText(name);
        vPersonalNickEt.setEnabled(false);
        if(CustomApp.app.enterpriseInfo!=null){
            CustomApp.app.enterpriseInfo.setUsername(name);
        }
        CustomApp.app.saveEnterprise();
        CustomApp.app.pr.saveString("nickname", name);
        // The result keeps any headUrl from an earlier head save and takes the new nickname.
        mIntent = new Intent(mIntent);
        mIntent.putExtra("nickname", name);
        setResult(RESULT_CODE, mIntent);
        CustomApp.app.customToast(getResources().getString(R.string.mine_personal_save_success));
    }

    public void showSingleSelectDialog() {
        // Options are loaded only when the dialog is created, so a reused dialog keeps the options
        // of the field it was first built for.
        if (singleSelectDialog ==null) {
            singleSelectDialog =new SingleSelectDialog(this);
            if (currentSelectPosition!=-1) {
                singleSelectDialog.setOptionsData(customFields.get(currentSelectPosition).getOptions());
            }
        }
        singleSelectDialog.show();
    }

    public void showCheckBoxDialog() {
        // Same one-time option loading as the single-select dialog.
        if (checkBoxDialog ==null) {
            checkBoxDialog =new CheckBoxDialog(this);
            if (currentSelectPosition!=-1) {
                checkBoxDialog.setOptionsData(customFields.get(currentSelectPosition).getOptions());
            }
        }
        checkBoxDialog.show();
    }

    public void showDateSelectDialog() {
        if (dateSelectDialog==null) {
            dateSelectDialog=new DateSelectDialog(this);
        }
        // Unlike the option dialogs, the date is refreshed from the selected field on every show.
        if (currentSelectPosition!=-1) {
            dateSelectDialog.setSelectDate(customFields.get(currentSelectPosition).getDefault_value());
        }
        dateSelectDialog.show();
    }

    /**
     * Called before the dialog hooks so they know which custom field to change; -1 clears the
     * selection.
     */
    public void setCurrentSelectPosition(int currentSelectPosition) {
        this.currentSelectPosition = currentSelectPosition;
    }

    /**
     * Stores the chosen options, writes defaultValue as the field text and refreshes the list.
     */
    public void notifyOptions(ArrayList<OptionInfo> options, String defaultValue, String fieldNo) {
        if (currentSelectPosition!=-1) {
            customFields.get(currentSelectPosition).setOptions(options);
            customFields.get(currentSelectPosition).setText(defaultValue);
            extendedListAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Writes the chosen date as the field's default value and refreshes the list.
     */
    public void notifyValueForDate(String selectDate) {
        if (currentSelectPosition!=-1) {
            customFields.get(currentSelectPosition).setDefault_value(selectDate);
            extendedListAdapter.notifyDataSetChanged();
        }
    }

    private void callUpdateInfoNetwork(){
        // Sends the trimmed nickname field. The empty loading text is passed through to the
        // executor, and the response comes back under TASK_TAG_SAVE_UPDATE_INFO.
        String name = vPersonalNickEt.getText().toString().trim();
        Call<ResponseBody> updateUserInfoCall = CustomApp.app.appApiInterface.updateUserInfo(AppApiParamsCreator.updateUserInfoParams(this,CustomApp.app.userid, name));
        apiExecutor.async(TASK_TAG_SAVE_UPDATE_INFO, updateUserInfoCall, "", this);
    }

    /**
     * Opens the released version of a mini program through the WeChat Open SDK, using
     * essTencentUrl as the page path. If WeChat is not installed, it shows a toast instead.
     */
    private void goToEssTencentWebDetailMethod() {
        if (!Utils.isNull(essTencentUrl)) {
            IWXAPI api = WXAPIFactory.createWXAPI(this,"YOUR_WEIXIN_APP_ID");
            if (api.isWXAppInstalled()) {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始id
                req.path = essTencentUrl; //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            } else {
                CustomApp.app.customToast(getResources().getString(R.string.weixin_uninstall));
            }
        }
    }
}
