/*
 * Collects an application to become a teacher (avatar, gender, city, album photos, introduction
 * and chosen labels) and sends it to the server. On creation it requests the city list and the
 * first page of labels. Dialogs fill in gender and city, and an avatar taken from the camera or
 * gallery is compressed and uploaded right away through UploadTeacherAvatarTask. The album list
 * listImgUrl is shared with its grid adapter and ends with an "add" tile while fewer than 10
 * photos are chosen. On submit, any album photos are uploaded first and the application is sent
 * from that upload's success; with no photos it is sent directly, and every server reply comes
 * back through onNetAPISuccess, told apart by tag.
 */
package com.obvalio.moxueyuan.teacher;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.Constants;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.community.SendTopicPictureGridAdapater;
import com.obvalio.moxueyuan.info.TeacherLabelInfo;
import com.obvalio.moxueyuan.infoData.ApplyTeacherInfoData;
import com.obvalio.moxueyuan.infoData.TeacherCityInfoData;
import com.obvalio.moxueyuan.infoData.TeacherLabelInfoData;
import com.obvalio.moxueyuan.mine.TailorPictureActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadPicture.UploadPictureTask;
import com.example.logic.ImgFileListActivity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Acts as its own click listener and network callback, so the form's clicks and all three request
 * tags are handled in onClick and onNetAPISuccess.
 */
public class ApplyTeacherActivity extends BaseActivity implements OnNetAPIListener,View.OnClickListener{

    /**
     * Tags given to netAPIExecutor.async and handed back to onNetAPISuccess. They reuse the
     * numbers of the request codes below but are compared in a separate place, so the two sets
     * never meet.
     */
    private final int TAG_APPLY_TEACHER = 1;//申请成为老师
    private final int TAG_GET_TEACHER_LABEL = 2;     //获取老师标签
    private final int TAG_GET_TEACHER_CITY = 3;     //获取老师城市

    private NetAPIExecutor netAPIExecutor;
    private Gson gson;

    private RelativeLayout vChangeHeadCoverLayout;//点击更换图像
    private ImageView vHeadImg;//展示的头像
    private TextView vChangeHeadWarnTxt;//点击更换图像
    private TextView vBasicInfoTxt;//基本信息
    private TextView vPhoneTabTxt, vPhoneTxt;//手机号
    private TextView vGenderTabTxt, vGenderTxt;//性别
    private RelativeLayout vGenderLayout;
    private TextView vAreaTabTxt,vAreaTxt;//地区
    private RelativeLayout vAreaLayout;
    private TextView vAlbumTabTxt;//相册
    private GridView vAlbumGrid;//展示的相册
    private TextView vAlbumWarnTxt;//相册提示
    private TextView vIntroduceTabTxt;//介绍
    private EditText vIntroduceEdit;//介绍编辑
    private TextView vLabelTabTxt;//标签
    private GridView vLabelGridView;//展示的标签
    private TextView vMoreLabelTxt;//更多标签
    private TextView vLabelWarnTxt;//标签提示
    private Button vSubmitBtn;//提交审核按钮
    private ScrollView vParentScrollView;
    private LinearLayout vLabelTabLayout;
    private ImageView vChangeHeadCoverImg;

    private TeacherChangeHeadDialog changeHeadDialog;//更换头像dialog
    private TeacherGenderSelectDialog genderSelectDialog;//性别选择dialog
    private ApplyTeacherSelectCityDialog selectCityDialog;//选择城市dialog
    private Bitmap mHeadBit;
    /**
     * phoneStr and avatar start empty and gender starts null. avatar later holds the server path
     * returned by the avatar upload, and submit is refused while avatar or gender is empty.
     */
    private String phoneStr = "", gender, avatar = "";


    /**
     * Request codes for startActivityForResult, each matched by one case in onActivityResult.
     */
    private final int PHOTO_REQUEST = 1;// 相册
    private final int CAMERA_REQUEST = 2;// 拍照
    private final int PHOTO_CLIP = 3;// 裁剪
    private final int PICTURE_TEACHER_PHOTO = 4; // 选取老师相册

    /**
     * imgUrl is the local file the avatar bitmap is compressed into; albumStr is the comma-joined
     * server paths of the album; cityStr comes from the city dialog; intro and label are read from
     * the form only at submit time.
     */
    private String imgUrl, albumStr = "",cityStr = "",intro = "",label = "";
    /**
     * page is the next label page to request. onNetAPISuccess advances it only while the server
     * reports more pages, and both values are sent as strings.
     */
    private int page = 1,pagesize = 10;

    /**
     * listLabel is the same list the label adapter shows, so each page is appended to it in place.
     */
    private ArrayList<TeacherLabelInfo> listLabel = new ArrayList();
    /**
     * Local paths of the chosen album photos, followed by the "add" tile whenever there are fewer
     * than 10 photos.
     */
    private ArrayList<String> listImgUrl = new ArrayList<String>();

    private SendTopicPictureGridAdapater addPictureAdapter;

    private ApplyTeacherLabelAdapter labelAdapter;

    private PermissionUtils permissionUtils;
    private List<String> permissionsOfSDCard;
    private List<String> permissionsOfCamera;
    /**
     * Chooses what a storage-permission grant resumes: 1 picks an avatar from the gallery, 2 opens
     * the album picker.
     */
    private int permissionType;
    /**
     * Stays null until a city reply parses, and the city dialog does not open while it is null.
     */
    private TeacherCityInfoData cityInfoData;    //城市地址数据


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_apply_teacher);
        setTitleText(R.string.application_for_lecturer);
        initView();
        // The executor and Gson are created before the two requests below, because their replies
        // are parsed with gson in onNetAPISuccess.
        netAPIExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        callGetTeacherAreaNetwork();  //获取城市地址
        callGetTeacherLabelNetwork();  //获取老师标签列表
    }

    private void initView() {
        vChangeHeadCoverLayout = (RelativeLayout) findViewById(R.id.apply_teacher_change_head_cover_layout);
        vHeadImg = (ImageView) findViewById(R.id.apply_teacher_head_cover_img);
        vChangeHeadWarnTxt = (TextView) findViewById(R.id.apply_teacher_change_head_cover_tab);
        vBasicInfoTxt = (TextView) findViewById(R.id.apply_teacher_basic_info_tab);
        vPhoneTabTxt = (TextView) findViewById(R.id.apply_teacher_phone_tab);
        vPhoneTxt = (TextView) findViewById(R.id.apply_teacher_phone_txt);
        vGenderTabTxt = (TextView) findViewById(R.id.apply_teacher_gender_tab);
        vGenderTxt = (TextView) findViewById(R.id.apply_teacher_gender_txt);
        vGenderLayout = (RelativeLayout) findViewById(R.id.apply_teacher_gender_layout);
        vAreaTabTxt = (TextView) findViewById(R.id.apply_teacher_area_tab);
        vAreaTxt = (TextView) findViewById(R.id.apply_teacher_area_txt);
        vAreaLayout = (RelativeLayout) findViewById(R.id.apply_teacher_area_layout);
        vAlbumTabTxt = (TextView) findViewById(R.id.apply_teacher_album_tab);
        vAlbumGrid = (GridView) findViewById(R.id.apply_teacher_album_grid_view);
        vAlbumWarnTxt = (TextView) findViewById(R.id.apply_teacher_album_warn_txt);
        vIntroduceTabTxt = (TextView) findViewById(R.id.apply_teacher_introduce_tab);
        vIntroduceEdit = (EditText) findViewById(R.id.apply_teacher_introduce_edit);
        vLabelTabTxt = (TextView) findViewById(R.id.apply_teacher_label_tab);
        vLabelWarnTxt = (TextView) findViewById(R.id.apply_teacher_label_warn_txt);
        vLabelGridView = (GridView) findViewById(R.id.apply_teacher_label_grid_view);
        vLabelTabLayout = (LinearLayout) findViewById(R.id.apply_teacher_label_tab_layout);
        vSubmitBtn = (Button) findViewById(R.id.apply_teacher_scroll_submit_btn);
        vMoreLabelTxt = (TextView) findViewById(R.id.apply_teacher_more_label_txt);
        vParentScrollView = (ScrollView) findViewById(R.id.apply_teacher_scroll_view);
        vChangeHeadCoverImg = (ImageView) findViewById(R.id.apply_teacher_change_head_cover_img);

        // Tab titles and the button use the medium font; values, hints and the "more" link use the
        // regular one.
        vChangeHeadWarnTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vBasicInfoTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vPhoneTabTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vGenderTabTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vAreaTabTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vAlbumTabTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vIntroduceTabTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vLabelTabTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vSubmitBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vPhoneTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vGenderTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vAreaTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vAlbumWarnTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vLabelWarnTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vMoreLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        //设置监听事件
        vChangeHeadCoverLayout.setOnClickListener(this);
        vGenderLayout.setOnClickListener(this);
        vAreaLayout.setOnClickListener(this);
        vSubmitBtn.setOnClickListener(this);
        vMoreLabelTxt.setOnClickListener(this);

        // The phone number is read from stored preferences only for a logged-in user. Otherwise it
        // stays "" and is sent empty.
        if (CustomApp.app.getLoginInfo() != null) {
            phoneStr = CustomApp.app.pr.getString("userTel");
            vPhoneTxt.setText(phoneStr);
        }

        // The adapter is built on the still-empty listLabel, which each label reply fills before
        // calling notifyDataSetChanged.
        labelAdapter = new ApplyTeacherLabelAdapter(this,listLabel,1);
        vLabelGridView.setAdapter(labelAdapter);

        // The album starts with only the "add" tile. The adapter shares this list, so later
        // changes show after notifyDataSetChanged.
        listImgUrl.add("add");
        addPictureAdapter = new SendTopicPictureGridAdapater(this, listImgUrl, 1);
        vAlbumGrid.setAdapter(addPictureAdapter);

        vAlbumGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the last cell, while it is the "add" tile, opens the picker; taps
                // on photos do nothing here. Setting permissionType to 2 first lets a permission
                // grant resume the picker.
                if (position == listImgUrl.size() - 1 && "add".equals(listImgUrl.get(listImgUrl.size() - 1))){
                    permissionType = 2;
                    if (!checkPermissionsOfSDCard()){
                        enterChooseImageListAcitivty();
                    }
                }
            }
        });

    }


    /**
     * Handles the three options of the change-head dialog. Each branch ends by cancelling the
     * dialog, even when a permission prompt was shown instead of acting.
     */
    private View.OnClickListener itemOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.change_head_dialog_camera_txt) {
                // The camera branch leaves permissionType unchanged, because a camera grant is
                // handled by its own branch in onRequestPermissionsResult.
                if (!checkPermissionsOfCamera()){
                    getPicFromCamera();
                }
            } else if (id == R.id.change_head_dialog_album_txt) {
                permissionType = 1;
                if (!checkPermissionsOfSDCard()){
                    getPicFromPhoto();
                }
            } else if (id == R.id.change_head_dialog_view_txt) {
                ArrayList<String> listSRC = new ArrayList<>();
                // Preview is offered only once an avatar has been uploaded. A value starting with
                // "http" is used as is; any other value is treated as a server-relative path and
                // prefixed with Constants.APP_URI.
                if (!Utils.isNull(avatar)){
                    String SRCPathStr = avatar.startsWith("http") ? avatar: Constants.APP_URI + avatar;
                    listSRC.add(SRCPathStr);
                }
                if (listSRC.size() > 0) {
                    Intent intent = new Intent(ApplyTeacherActivity.this, ShowImgActivity.class);
                    intent.putExtra("img", listSRC);
                    intent.putExtra("position", 0);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
            changeHeadDialog.cancel();
        }

    };

    @Override
    public void onNetAPISuccess(String response, int tag) {
        // An empty response is ignored for every tag.
        if (!Utils.isNull(response)) {
            if (tag == TAG_APPLY_TEACHER){     //提交审核老师返回数据
                ApplyTeacherInfoData data = null;
                try {
                    data = gson.fromJson(response, ApplyTeacherInfoData.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // Submit removed the "add" tile before uploading the album. It is restored here
                // whatever the result, so the album can be edited again, unless 10 photos already
                // fill the list.
                if (listImgUrl.size() < 10 && !listImgUrl.contains("add")){
                    listImgUrl.add("add");
                    addPictureAdapter.notifyDataSetChanged();
                }
                // Only code 200 counts as accepted. A parse failure leaves data null and also
                // falls to the error reminder.
                if (data != null && data.getCode() == 200) {
                    showApplySuccessDialog();   // 申请成功
                }else {
                    NetUtils.onErrorRemind(this, response, "", null);
                }
            }else if (tag == TAG_GET_TEACHER_CITY){   //获取城市数据
                try {
                    // A parse failure leaves cityInfoData as it was, which is null on the first
                    // reply, so the city dialog stays closed.
                    cityInfoData = gson.fromJson(response, TeacherCityInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if (tag == TAG_GET_TEACHER_LABEL){   //获取标签
                TeacherLabelInfoData labelData = null;
                try {
                    labelData = gson.fromJson(response, TeacherLabelInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Paging trace with pagecount 3: the reply for page 1 sets page to 2 and shows
                // "more"; that tap loads page 2 and sets page to 3; the reply for page 3 hides
                // "more".
                if (labelData != null && labelData.getCode() == 200){
                    if (labelData.getData() != null && labelData.getData().size() > 0) {
                        listLabel.addAll(labelData.getData());
                        labelAdapter.notifyDataSetChanged();
                    }else {
                        // A successful reply with no labels hides the whole label section, even
                        // when earlier pages were shown.
                        vLabelTabLayout.setVisibility(View.GONE);
                    }
                    int pagecount = labelData.getPagecount();   //总页数
                    if ( page < pagecount) {
                        page++;
                        vMoreLabelTxt.setVisibility(View.VISIBLE);
                    }else {
                        vMoreLabelTxt.setVisibility(View.GONE);
                    }
                }
                // Runs once, on the first label reply. Sixty milliseconds later on the UI thread
                // it scrolls the form back to the top after the labels were added.
                if (fistScrollTop){
                    fistScrollTop = false;
                    vParentScrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            vParentScrollView.fullScroll(ScrollView.FOCUS_UP);
                        }
                    }, 60);
                }
            }
        }

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.apply_teacher_change_head_cover_layout) {   //更换老师头像
            showChangeHeadDialg();
        } else if (id == R.id.apply_teacher_gender_layout) {   //选择老师性别
            showGenderSelectDialg();
        } else if (id == R.id.apply_teacher_area_layout) {   //选择老师地区
            showCitySelectDialog();
        } else if (id == R.id.apply_teacher_scroll_submit_btn) {   //提交审核
            // Checks run in order: avatar first, then gender, and a toast names the first missing
            // one.
            if (Utils.isNull(avatar)){
                CustomApp.app.customToast(getString(R.string.avatar_no_add_warn));
            }else if (Utils.isNull(gender)){
                CustomApp.app.customToast(getResources().getString(R.string.gender_no_select_warn));
            }else {
                // A size above 1 means at least one real photo. The "add" tile is removed so only
                // real paths are uploaded, and uploadType is set to 2 before the task is created
                // so the task captures it.
                if (listImgUrl.size() > 1){
                    listImgUrl.remove("add");
                    uploadType = 2;
                    new UploadTeacherAvatarTask().execute(listImgUrl,"",ApplyTeacherActivity.this);
                }else {
                    callApplyTeacherNetwork();
                }
            }
        } else if (id == R.id.apply_teacher_more_label_txt) {   //更多老师标签
            // Requests the page number that the last label reply already advanced.
            callGetTeacherLabelNetwork();
        }

    }


    private void showChangeHeadDialg() {
        // The dialog is built once with itemOnClick and reused on later taps.
        if (changeHeadDialog == null) {
            changeHeadDialog = new TeacherChangeHeadDialog(this, itemOnClick);
        }
        changeHeadDialog.show();
    }

    /**
     * 点击选择性别的方法
     */
    private void showGenderSelectDialg() {
        if (genderSelectDialog == null) {
            genderSelectDialog = new TeacherGenderSelectDialog(this, new TeacherGenderSelectDialog.OnItemSelect() {
                @Override
                public void onSelect(String result, String code) {
                    vGenderTxt.setText(result);
                    gender = code;
                }
            });
        }
        // Reopening the dialog preselects the gender code chosen before.
        if (!Utils.isNull(gender)){
            genderSelectDialog.setSelectResult(gender);
        }
        genderSelectDialog.show();
    }


    /**
     * 申请成为老师网络请求
     */
    private void callApplyTeacherNetwork() {
        // The introduction is trimmed and the labels come from the adapter's selection. Every
        // field is sent, as an empty string when unset, except gender, which the submit check
        // guarantees.
        intro = vIntroduceEdit.getText().toString().trim();
        if (labelAdapter != null){
            label = labelAdapter.getSelectLabelStr();
        }
        Call<ResponseBody> call = CustomApp.app.netService.getTeacherAdd(NetAPIParamsUtils.getTeacherAddParams(this,
                CustomApp.app.userid,gender,avatar,cityStr,phoneStr,intro,albumStr,label));
        netAPIExecutor.async(TAG_APPLY_TEACHER, call, R.string.com_loading, this);
    }

    /**
     * 获取城市网络请求
     */
    private void callGetTeacherAreaNetwork() {
        Call<ResponseBody> call = CustomApp.app.netService.getTeacherCity(NetAPIParamsUtils.getTeacherCityParams(this,
                CustomApp.app.userid));
        netAPIExecutor.async(TAG_GET_TEACHER_CITY, call, R.string.com_loading, this);
    }

    /**
     * 获取老师标签网络请求
     */
    private void callGetTeacherLabelNetwork() {
        Call<ResponseBody> call = CustomApp.app.netService.getTeacherLabel(NetAPIParamsUtils.getTeacherLabelParams(this,
                CustomApp.app.userid, page + "", pagesize + ""));
        netAPIExecutor.async(TAG_GET_TEACHER_LABEL, call, "", this);
    }

    private void getPicFromPhoto() {
        // Gallery pick of any image type. The chosen content Uri returns in the result's data
        // under PHOTO_REQUEST.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, PHOTO_REQUEST);
    }

    private void getPicFromCamera() {
        // The camera writes the full image to head.png in the app's save folder, whose parent
        // directory is created if missing.
        File out = new File(CustomApp.app.APP_FILE_SAVE_PATH+"/head.png");
        if (out.getParentFile()!=null&& !out.getParentFile().exists()){
            out.getParentFile().mkdirs();
        }
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app gets the output file through a FileProvider Uri, so the authority string
        // must match the provider declared in the manifest.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProvider.getUriForFile(this, "com.obvalio.moxueyuan.fileprovider", out);// 定义当前类的图片uri
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, CAMERA_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for all request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CAMERA_REQUEST: {
                    if (resultCode == RESULT_OK) {
                        // With EXTRA_OUTPUT set, the photo is read back from the same head.png
                        // path rather than from the returned Intent.
                        String fath = CustomApp.app.APP_FILE_SAVE_PATH+"/head.png";
                        //处理相片旋转
                        Utils.dealBitmapRotate(fath,this);
                        File temp = new File(fath);
                        if (temp.exists()){
                            Uri uri = FileProvider.getUriForFile(this, "com.obvalio.moxueyuan.fileprovider", temp);  //定义当前类的图片uri
                            mHeadBit = Utils.getBitmapFromUri(this,uri); // 设置头像
                            if (mHeadBit != null){
                                startUploadTeacherAvatar();
                            }
                        }
                    }
                    break;
                }
                case PHOTO_CLIP:
                    // The crop result is read from the same head.png path.
                    mHeadBit = Utils.getimage(CustomApp.app.APP_FILE_SAVE_PATH+"/head.png");
                    if (mHeadBit != null) {
                        vHeadImg.setDrawingCacheEnabled(true);
                        vHeadImg.setDrawingCacheEnabled(false);
                        //保存图片到本地并上传
                        startUploadTeacherAvatar();
                    }
                    break;
                case PHOTO_REQUEST:
                    if (data != null) {
                        mHeadBit = Utils.getBitmapFromUri(this,data.getData());
                        if (mHeadBit != null) {
                            startUploadTeacherAvatar();
                        }
                    }
                    break;
                case PICTURE_TEACHER_PHOTO:
                    if (data != null){
                        // Trace: ["a","add"] plus picks ["b","c"] gives ["a","b","add"] and then
                        // ["a","b","c","add"]. With 9 photos and the tile, one more pick gives 10
                        // photos and no tile, and any further picks are dropped by the break.
                        ArrayList<String> listItem = data.getStringArrayListExtra("filelist");
                        if (listItem != null && listItem.size() > 0) {
                            for (int i = 0;i < listItem.size();i++){
                                String item = listItem.get(i);
                                if (!Utils.isNull(item)) {
                                    listImgUrl.remove(listImgUrl.size()-1);
                                    listImgUrl.add(item);
                                    if (listImgUrl.size() >= 10){
                                        break;
                                    }
                                    listImgUrl.add("add");
                                } else {
                                    // An empty path is skipped with a toast, and the list keeps
                                    // its tile.
                                    CustomApp.app.customToast(17, 1000, getResources().getString(R.string.get_image_no));
                                }
                            }
                            addPictureAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 检查读取相册内容
     * @return
     */
    private boolean checkPermissionsOfSDCard() {
        // The helper is created lazily. The storage permission requested depends on the API level:
        // READ_MEDIA_IMAGES from Android 13, READ_EXTERNAL_STORAGE before. A false return lets the
        // caller act at once; otherwise the action resumes in onRequestPermissionsResult.
        if (permissionUtils == null){
            permissionUtils = PermissionUtils.newInstance(this);
        }
        if (permissionsOfSDCard == null){
            permissionsOfSDCard = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionsOfSDCard.add(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                permissionsOfSDCard.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return permissionUtils.requestPermissions(permissionsOfSDCard);
    }
    private boolean checkPermissionsOfCamera() {
        // Same pattern as the storage check, with only the CAMERA permission.
        if (permissionUtils == null){
            permissionUtils = PermissionUtils.newInstance(this);
        }
        if (permissionsOfCamera == null){
            permissionsOfCamera = new ArrayList<>();
            permissionsOfCamera.add(Manifest.permission.CAMERA);
        }
        return permissionUtils.requestPermissions(permissionsOfCamera);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The storage result is checked first. Nulling its list ends this request so the list is
        // rebuilt next time, and permissionType picks the action to resume.
        if (permissionUtils != null && permissionsOfSDCard != null && permissionUtils.dealRequestPermissionsResult(permissionsOfSDCard,requestCode, permissions, grantResults)) {
            permissionsOfSDCard = null;
            if (permissionType == 1){
                getPicFromPhoto();
            }else if (permissionType == 2){
                enterChooseImageListAcitivty();
            }
            return;
        }
        // Only reached when the storage branch did not handle the result. A granted camera
        // permission resumes the capture.
        if (permissionUtils != null && permissionsOfCamera != null && permissionUtils.dealRequestPermissionsResult(permissionsOfCamera,requestCode, permissions, grantResults)) {
            permissionsOfCamera = null;
            getPicFromCamera();
        }
    }

    //     剪切图片
    private void photoClip(Uri uri) {
        Intent intent = new Intent(ApplyTeacherActivity.this, TailorPictureActivity.class);
        intent.putExtra("headImgPath", uri.toString());
        startActivityForResult(intent, PHOTO_CLIP);
    }

    //获取地址数据
    public void notifyValueForArea(String area) {
        // Sets both the value sent on submit and the text shown in the area row.
        cityStr = area;
        vAreaTxt.setText(area);
    }

    /**
     * 点击选择老师地区的方法
     */
    private void showCitySelectDialog() {
        // With no city data the tap does nothing. The dialog is built once from the first city
        // list and preselects the current city.
        if (cityInfoData != null && cityInfoData.getData() != null && cityInfoData.getData().size() > 0){
            if (selectCityDialog == null) {
                selectCityDialog = new ApplyTeacherSelectCityDialog(this, cityInfoData.getData());
            }
            if (!Utils.isNull(cityStr)){
                selectCityDialog.setSelectResult(cityStr);
            }
            selectCityDialog.show();
        }
    }

    //返回字符串
    public String getImgStr(ArrayList<String> listImg){
        // Joins the items with commas and no trailing comma: ["x","y","z"] gives "x,y,z", and an
        // empty list gives "".
        String resultStr = "";
        if (listImg.size() > 0){
            for (int i = 0;i < listImg.size();i++){
                if (i == listImg.size() - 1){
                    resultStr += listImg.get(i);
                }else {
                    resultStr += listImg.get(i) + ",";
                }
            }
        }
        return resultStr;
    }

    /**
     * 进入选择相册目录
     */
    private void enterChooseImageListAcitivty(){
        Intent intent = new Intent(this, ImgFileListActivity.class);
        // The picker is capped at 10. pictureNum counts only real photos, so ["a","b","add"]
        // passes 2.
        intent.putExtra("maxNumSelectPicture", 10);
        intent.putExtra("pictureNum", "add".equals(listImgUrl.get(listImgUrl.size()-1)) ? listImgUrl.size()-1 : listImgUrl.size());
        startActivityForResult(intent,PICTURE_TEACHER_PHOTO);
    }

    private void showApplySuccessDialog(){
        // Cancelling the success dialog closes this screen with RESULT_OK.
        TeacherCommitWarnDialog warnDialog = new TeacherCommitWarnDialog(ApplyTeacherActivity.this);
        warnDialog.setTitleText(getString(R.string.teacher_already_commit));
        warnDialog.setMessageText(getString(R.string.teacher_admin_to_examine_warn));
        warnDialog.show();
        warnDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Stays true until the first label reply triggers the scroll to top.
     */
    private boolean fistScrollTop = true;
    //上传老师头像
    private void startUploadTeacherAvatar(){
        // The bitmap is compressed to headBit.png. The local listImgUrl here shadows the album
        // field, so the album list is untouched.
        imgUrl = CustomApp.app.APP_FILE_SAVE_PATH + "/headBit.png";
        // 压缩bitmap并写入图片文件
        Utils.compressBmpToFile(mHeadBit, imgUrl);
        ArrayList<String> listImgUrl = new ArrayList<>();
        listImgUrl.add(imgUrl);
        // Each task keeps the uploadType set just before it is created.
        uploadType = 1;
        new UploadTeacherAvatarTask().execute(listImgUrl,"",ApplyTeacherActivity.this);
    }

    /**
     * Read only when an UploadTeacherAvatarTask is constructed. 1 means avatar, 2 means album.
     */
    private int uploadType;
    /**
     * Receives the server paths of the uploaded images. The uploadType taken when the task is
     * created decides whether they become the avatar or the album string.
     */
    class UploadTeacherAvatarTask extends UploadPictureTask {

        private final int type = uploadType;

        @Override
        protected void uploadSuccess(ArrayList<String> listResult) {
            // An empty or null result changes nothing, for either type.
            if (listResult != null && listResult.size() > 0){
                if (type == 1){
                    avatar = listResult.get(0);
                    // Only the first returned path is used, and a relative path gets the
                    // Constants.APP_URI prefix before Glide loads it, falling back to the default
                    // avatar drawable on error.
                    String SRCPathStr = avatar.startsWith("http") ? avatar: Constants.APP_URI + avatar;
                    Glide.with(ApplyTeacherActivity.this).asBitmap().error(R.drawable.morentouxiang).load(SRCPathStr).into(vHeadImg);
                    vChangeHeadCoverImg.setVisibility(View.VISIBLE);
                    vChangeHeadWarnTxt.setText(R.string.change_teacher_portrait);
                }else if (type == 2){
                    // The application is sent only from here, after the album upload succeeds,
                    // with the joined server paths as albumStr.
                    albumStr = getImgStr(listResult);
                    callApplyTeacherNetwork();
                }
            }
        }

        @Override
        protected void uploadError(String errorMsg) {
            // A toast, and a failed album upload puts the add tile back.
            CustomApp.app.customToast(errorMsg);
            if (type == 2 && listImgUrl.size() < 10 && !listImgUrl.contains("add")){
                listImgUrl.add("add");
                addPictureAdapter.notifyDataSetChanged();
            }
        }
    }

}
