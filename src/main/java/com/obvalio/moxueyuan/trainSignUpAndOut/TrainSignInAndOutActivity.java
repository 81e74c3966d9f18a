/*
 * Drives one training sign-in or sign-out screen: it reads the record id and type from the
 * launching intent, fetches that record from the server, and builds the page from it, including
 * the map with the allowed circle, scan-code or plain confirm, optional photos and a time window.
 * A confirm press first compares the latest device fix with the allowed radius, then either opens
 * the QR scanner once camera permission is in place or submits directly. Submission uploads any
 * taken photos first and passes their joined keys as imgStr to the sign request. A successful sign
 * re-fetches the record so the page redraws in its signed state. listPicture is shared by the grid
 * adapter, the camera result, the upload task and the button logic, and its "add" entry stands for
 * the add-photo cell.
 */
package com.obvalio.moxueyuan.trainSignUpAndOut;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.TrainSignInOrOutInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.TrainSignInOrOutInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadPicture.UploadPictureTask;
import com.obvalio.moxueyuan.zxing.activity.CaptureActivity;
import com.google.gson.Gson;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Serves as its own click listener and as the network callback for both requests, which come back
 * to onNetAPISuccess and are told apart by their task tag.
 */
public class TrainSignInAndOutActivity extends BaseActivity implements View.OnClickListener, OnNetAPIListener {
    //顶部控件
    private TextView vNameTxt;
    private TextView vNameLabelTxt;
    private TextView vTimeTxt;
    private TextView vTimeLabelTxt;
    private TextView vLocationTxt;
    private TextView vLocationLabelTxt;
    private TextView vMySignTimeTxt;
    private Button vSignOkBtn;
    private GridView vPictureGridView;

    private LinearLayout vMapContentLayout;
    private LinearLayout vScanContentLayout;

    private LinearLayout vTimeContentLayout;
    private LinearLayout vLocationContentLayout;
    private LinearLayout vSignInOrOutNameLayout;
    private SupportMapFragment mapFragment;
    private MapView mapView;
    private TencentMap tencentMap;

    private TrainSignPictureAdapter trainSignPictureAdapter;

    private NetAPIExecutor netAPIExecutor;
    private Gson gson;

    //1 for sign in
    //2 for sign out
    private int inOrOutType = 1;
    /**
     * Tags passed to netAPIExecutor.async and matched by the switch in onNetAPISuccess; the two
     * values must stay distinct.
     */
    private final int TASK_TAG_GET_SIGN_INFO = 1;
    private final int TASK_TAG_SIGN_OR_OUT = 2;
    /**
     * Record id taken from the intent and sent with both the info request and the sign request.
     */
    private String signInOrOutId;
    private String trainStartTime;
    private String trainEndTime;
    /**
     * Latest record from the server, replaced only when a response has code 200 and non-null data.
     */
    private TrainSignInOrOutInfo signInOrOutInfo;
    /**
     * Comma-joined upload keys written by uploadSuccess just before the sign request; it stays
     * null when no photo upload ran.
     */
    private String imgStr;
    /**
     * Text returned by the scanner; it is sent with the sign request and keeps its value across
     * later submissions.
     */
    private String qrInfo;

    /**
     * Device fix written by the location listener; both stay 0 until the first successful fix.
     */
    private double signLongitude;
    private double signLatitude;
    private String locationName;
    /**
     * File the camera writes to; it is kept in the saved state so a result that arrives after the
     * activity is recreated still finds the file.
     */
    private String photoPath;

    private TencentLocationManager tencentLocationManager;
    private  TrainTencentLocationListener locationListener;
    //拍照上传的图片集合
    private ArrayList<String> listPicture = new ArrayList<>();

    /**
     * Request codes told apart in onActivityResult.
     */
    private final int CAMERA_REQUEST = 2;
    private final int CODE_REQUEST_SCAN_CODE = 3;

    /**
     * Allowed center and radius parsed from the record; onClick runs the distance check only while
     * all three are non-zero.
     */
    private double latitude;
    private double longitude;
    private double location_rang;
    //扫码打卡开关
    private boolean isScanModeOpen = true;

    //开启拍照开关
    private boolean isTakePhotoOpen = true;

    private boolean isLoadLocal = true;
    /**
     * Created lazily by whichever permission check runs first and then shared by both checks and
     * by the result callback.
     */
    private PermissionUtils permissionUtils;
    /**
     * Built lazily and set back to null once a grant is handled, so a later check builds a fresh
     * list.
     */
    private List<String> permissionsOfLocation;
    private List<String> permissionsOfCamera;
    /**
     * Records which camera action to resume after a grant: 1 resumes the photo, 2 resumes the
     * scanner; the starting value 3 matches neither.
     */
    private int permissionType = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Privacy consent is set before the location manager and map are used, because the SDK
        // expects it to be given first.
        TencentLocationManager.setUserAgreePrivacy(true);
        TencentMapInitializer.setAgreePrivacy(true);
        setContentXml(R.layout.activity_train_sign_in_and_out);
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString("photoPath");
        }
        tencentLocationManager= TencentLocationManager.getInstance(this.getApplicationContext());
        tencentLocationManager.setDebuggable(true);
        gson = new Gson();
        // Order matters: the extras must be read before initView, whose labels depend on
        // inOrOutType, and before the info request, which sends signInOrOutId.
        getTrainSignInfoData();
        initView();
        callGetSignOutInfoNetwork();
    }

    /**
     * signType falls back to 1 (sign-in); the two train times are second-based strings used only
     * when the record has no time window.
     */
    private void getTrainSignInfoData() {
        inOrOutType = getIntent().getIntExtra("signType", 1);
        signInOrOutId = getIntent().getStringExtra("signInOrOutId");
        trainStartTime = getIntent().getStringExtra("train_start_time");
        trainEndTime = getIntent().getStringExtra("train_end_time");
    }

    private void initView() {
        // The executor is created here, and onCreate needs it before callGetSignOutInfoNetwork
        // runs.
        netAPIExecutor = NetAPIExecutor.newInstance(this);

        vNameTxt = (TextView) findViewById(R.id.train_sign_in_out_name_txt);
        vNameLabelTxt = (TextView) findViewById(R.id.train_sign_in_out_name_label_txt);
        vTimeTxt = (TextView) findViewById(R.id.train_sign_in_out_time_txt);
        vTimeLabelTxt = (TextView) findViewById(R.id.train_sign_in_out_time_label_txt);
        vLocationTxt = (TextView) findViewById(R.id.train_sign_in_out_location_txt);
        vLocationLabelTxt = (TextView) findViewById(R.id.train_sign_in_out_location_label_txt);
        vMySignTimeTxt = (TextView) findViewById(R.id.train_sign_in_out_my_select_txt);
        vSignOkBtn = (Button) findViewById(R.id.train_sign_in_out_ok_btn);
        vPictureGridView = (GridView) findViewById(R.id.train_sign_in_out_picture_grid_view);
        vMapContentLayout = (LinearLayout) findViewById(R.id.train_sign_in_out_map_layout);
        vScanContentLayout = (LinearLayout) findViewById(R.id.train_sign_in_out_scan_code_layout);

        vTimeContentLayout = (LinearLayout) findViewById(R.id.train_sign_in_out_time_content_layout);
        vLocationContentLayout = (LinearLayout) findViewById(R.id.train_sign_in_out_location_content_layout);
        vSignInOrOutNameLayout = (LinearLayout) findViewById(R.id.train_sign_in_out_name_layout);

        vNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vNameLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTimeLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vLocationTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vLocationLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vMySignTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSignOkBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSignOkBtn.setOnClickListener(this);

        // Only type 2 switches to the sign-out texts; any other value keeps the sign-in title and
        // confirm label.
        if (inOrOutType == 2) {//后续和标题一起变化
            vNameLabelTxt.setText(getString(R.string.train_sign_out_name));
            vTimeLabelTxt.setText(getString(R.string.qiantui_shijian));
            vLocationLabelTxt.setText(getString(R.string.train_sign_out_position));
            setTitleText(getString(R.string.train_sign_out_title));
            vSignOkBtn.setText(getString(R.string.train_sign_out_confirm_label));
        } else {
            setTitleText(getString(R.string.train_sign_in_title));
            vSignOkBtn.setText(getString(R.string.train_sign_in_confirm_label));
        }
    }

    //处理拍照打卡按钮和扫一扫按钮状态显示
    private void setTakePhotoOpenStateMethod() {
        // With photos on, the button stays disabled until checkSetBottomButtonText sees a taken
        // photo. With photos off and scanning on, it is enabled with a scan label.
        if (isTakePhotoOpen) {
            vPictureGridView.setVisibility(View.VISIBLE);
            vSignOkBtn.setText(getString(R.string.train_sign_in_first_take_photo));
            vSignOkBtn.setEnabled(false);
            vSignOkBtn.setBackgroundResource(R.drawable.login_btn_unenable_shape);
        } else {
            vPictureGridView.setVisibility(View.GONE);
            if (isScanModeOpen) {
                if (inOrOutType == 2) {
                    vSignOkBtn.setText(getString(R.string.scan_code_to_sign_out));
                } else {
                    vSignOkBtn.setText(getString(R.string.scan_code_to_sign_in));
                }

                vSignOkBtn.setEnabled(true);
                vSignOkBtn.setBackgroundResource(R.drawable.login_btn_shape_sel);
            } else {
                // With both options off only the text changes; the location listener looks for
                // this exact text and enables the button once a fix arrives.
                vSignOkBtn.setText(getString(R.string.positioning_tip_str));
            }
        }
    }

    private void initMapLocationView() {
        // Depends on latitude, longitude and location_rang already being set by
        // setDetailDataMethod, so it runs there or after the location grant.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.train_sign_in_out_map_fragment);
        locationListener = new TrainTencentLocationListener();
        // Location updates start here with the inner listener; the returned code is only logged.
        int i= tencentLocationManager.requestLocationWithScene(10, locationListener);
        Log.i("地图测试","地图测试code="+i);
        tencentMap = mapFragment.getMap();

        LatLng latLng = new LatLng(latitude, longitude);
        // The circle radius is location_rang, the same distance the sign check enforces.
        CircleOptions circleOption = new CircleOptions().center(latLng).radius(location_rang)
                .fillColor(0x331296FD).strokeColor(0x331296FD).strokeWidth(2f)
                .clickable(false).visible(true).zIndex(2);
        tencentMap.addCircle(circleOption);
        // Marks the allowed center; the camera then centers on it at zoom level 16.
        tencentMap.addMarker(new MarkerOptions(latLng)).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.train_company_icon));
        tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.train_sign_in_out_ok_btn) {
            //先判断是否有位置信息
            if (latitude!=0d&&longitude!=0d&&location_rang!=0d) {
                double distance = TencentLocationUtils.distanceBetween(latitude, longitude, signLatitude, signLongitude);
                // A distance equal to the radius passes. For example, with radius 200 and distance
                // 350, 200 < 350 shows the tip and stops.
                if (location_rang < distance) {
                    //提示不允许操作
                    if (inOrOutType == 1) {
                        //打卡
                        CustomApp.app.customToast(getResources().getString(R.string.sign_in_no_location_tip));
                    } else {
                        //外出
                        CustomApp.app.customToast(getResources().getString(R.string.sign_out_no_location_tip));
                    }
                    return;
                }
            }
            if (isScanModeOpen) {
                //开启扫一扫
                permissionType = 2;
                // A false return is treated as nothing left to ask for, so the scanner opens at
                // once; otherwise the flow continues in onRequestPermissionsResult.
                if(!checkPermissionsOfCamera()){
                    enterScanCodeActivityMethod();
                }

            } else {
                //不开启扫一扫
                startCallSignInOrOutMethod();
            }
        }
    }

    /**
     * 有拍照操作的上传图走这里
     */
    private void startCallSignInOrOutMethod() {
        // The "add" entry is removed so that only real image paths reach the upload. With an empty
        // list nothing is sent, and the entry is put back only by a sign response or an upload
        // error.
        if (isTakePhotoOpen) {
            listPicture.remove("add");
            if(listPicture.size()>0) {
                new UploadLocationPictureTask().execute(listPicture, "", this);
            }
        } else {
            callSignOrOutNetwork();
        }
    }

    /**
     * 进入扫一扫界面
     */
    private void enterScanCodeActivityMethod() {
        // The scanner returns its text in the "resultCode" extra, which onActivityResult reads
        // under CODE_REQUEST_SCAN_CODE.
        Intent intent = new Intent(this, CaptureActivity.class);
        intent.putExtra("formType", "train_sign_in_and_out_activity");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, CODE_REQUEST_SCAN_CODE);
    }

    @Override
    public void onNetAPISuccess(String response, int apiTag) {
        // A parse failure leaves the data null, so it is reported through NetUtils.onErrorRemind
        // in the same way as a non-200 code.
        switch (apiTag) {
            case TASK_TAG_GET_SIGN_INFO: {
                TrainSignInOrOutInfoData infoData = null;
                try {
                    infoData = gson.fromJson(response, TrainSignInOrOutInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (infoData != null && infoData.getCode() == 200) {
                    signInOrOutInfo = infoData.getData();
                    if (signInOrOutInfo != null) {
                        setDetailDataMethod();
                    }
                } else {
                    NetUtils.onErrorRemind(this, response, "", null);
                }
            }
            break;

            case TASK_TAG_SIGN_OR_OUT: {
                BaseInfoData baseInfoData = null;
                try {
                    baseInfoData = gson.fromJson(response, BaseInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (baseInfoData != null && baseInfoData.getCode() == 200) {
                    String msg = baseInfoData.getMsg();
                    if (!Utils.isNull(msg)) {
                        CustomApp.app.customToast(msg);
                    }
                    // Fetches the record again so the page redraws with the signed time and
                    // images.
                    callGetSignOutInfoNetwork();
                } else {
                    NetUtils.onErrorRemind(this, response, "", null);
                }
                // Runs after success and after failure alike, restoring the add cell while fewer
                // than three entries remain; for example, two photos become two photos plus "add".
                if (isTakePhotoOpen) {
                    if (listPicture.size() < 3) {
                        listPicture.add("add");
                    }
                }
            }
            break;
        }
    }

    private void setDetailDataMethod() {
        // The server sends times in seconds, and multiplying by 1000 gives milliseconds to compare
        // with currentTimeMillis; for example, "3600" becomes 3600000.
        long startDataTime = Utils.parseLong(signInOrOutInfo.getStart_time()) * 1000;
        long endDataTime = Utils.parseLong(signInOrOutInfo.getEnd_time()) * 1000;
        String startTimeTxt = signInOrOutInfo.getStart_time_txt();
        String endTimeTxt = signInOrOutInfo.getEnd_time_txt();
        StringBuilder sb = new StringBuilder();
        sb.append(startTimeTxt);
        sb.append(" ");
        sb.append(getString(R.string.zhi_string));
        sb.append(" ");
        sb.append(endTimeTxt);
        String time = sb.toString();
        // The time row shows only when both ends are positive; a record with one end missing hides
        // it.
        if (startDataTime > 0 && endDataTime > 0) {
            vTimeTxt.setText(time);
            vTimeContentLayout.setVisibility(View.VISIBLE);
        } else {
            vTimeContentLayout.setVisibility(View.GONE);
        }

        //当活动时间为空，则使用培训班的时间
        if (startDataTime == 0 && endDataTime == 0) {
            startDataTime = Utils.parseLong(trainStartTime) * 1000;
            endDataTime = Utils.parseLong(trainEndTime) * 1000;
        }
        long currentDataTime = System.currentTimeMillis();

        if (!Utils.isNull(signInOrOutInfo.getName())) {
            vNameTxt.setText(signInOrOutInfo.getName());
            vSignInOrOutNameLayout.setVisibility(View.VISIBLE);
        }

        if (!Utils.isNull(signInOrOutInfo.getLocation())) {
            vLocationTxt.setText(signInOrOutInfo.getLocation());
            vLocationContentLayout.setVisibility(View.VISIBLE);
        } else {
            vLocationContentLayout.setVisibility(View.GONE);
        }
        // A sign_type of 1 selects scan mode; any other value, including one that fails to parse,
        // turns scanning off.
        if(Utils.parseInt(signInOrOutInfo.getSign_type())==1){
            isScanModeOpen=true;
        }else{
            isScanModeOpen=false;
        }
        // The map replaces the scan panel only when the record has both coordinates. If location
        // permission still has to be asked for, the map is built later in
        // onRequestPermissionsResult.
        if (!Utils.isNull(signInOrOutInfo.getLocation_lat())&&!Utils.isNull(signInOrOutInfo.getLocation_lng())) {
            vScanContentLayout.setVisibility(View.GONE);
            vMapContentLayout.setVisibility(View.VISIBLE);
            location_rang=Utils.parseDouble(signInOrOutInfo.getLocation_range());
            latitude=Utils.parseDouble(signInOrOutInfo.getLocation_lat());
            longitude=Utils.parseDouble(signInOrOutInfo.getLocation_lng());
            //检查定位权限
            if(!checkPermissionsOfLocation()){
                initMapLocationView();
            }
        } else {
            vScanContentLayout.setVisibility(View.VISIBLE);
            vMapContentLayout.setVisibility(View.GONE);
        }
        if ("Y".equals(signInOrOutInfo.getOpen_photo())) {
            isTakePhotoOpen = true;
        } else {
            isTakePhotoOpen = false;
        }
        // Sets the first button state; the signed and time-window branches below may override it.
        setTakePhotoOpenStateMethod();

        String isSign = signInOrOutInfo.getIs_sign();//是否签到标识,Y标识已经签到
        // A signed record hides the button and shows the server's images in place of any local
        // list, with no "add" entry, so no more photos can be added.
        if ("Y".equals(isSign)) {
            String timeTxt = "";
            if (inOrOutType == 1) {
                timeTxt = signInOrOutInfo.getSigninout_time() + " " + getString(R.string.mine_is_sign);
            } else {
                if (currentDataTime > endDataTime) {
                    timeTxt = signInOrOutInfo.getSigninout_time() + " " + getString(R.string.training_qiantui_already);
                } else {
                    timeTxt = signInOrOutInfo.getSigninout_time() + " " + getString(R.string.training_qiantui_already);
                }
            }
            vMySignTimeTxt.setText(timeTxt);
            vMySignTimeTxt.setVisibility(View.VISIBLE);
            vSignOkBtn.setVisibility(View.GONE);
            //这里要设置照片数据
            listPicture.clear();
            if(signInOrOutInfo.getSigninout_img()!=null&&signInOrOutInfo.getSigninout_img().size()>0) {
                listPicture.addAll(signInOrOutInfo.getSigninout_img());
            }
        } else {
            vMySignTimeTxt.setVisibility(View.GONE);
            vSignOkBtn.setVisibility(View.VISIBLE);
            // For an unsigned record the add cell is appended to whatever the list already holds.
            listPicture.add("add");
        }

        if (isTakePhotoOpen) {
            if ("Y".equals(isSign)) {
                // The adapter holds the same list object, so later changes to listPicture show
                // once notifyDataSetChanged is called.
                trainSignPictureAdapter = new TrainSignPictureAdapter(this, listPicture, false);
            } else {
                trainSignPictureAdapter = new TrainSignPictureAdapter(this, listPicture, true);
            }
            vPictureGridView.setAdapter(trainSignPictureAdapter);
        }
        // Outside the window the button is disabled with a start or end tip, whatever the earlier
        // code set. For example, with start at 1000 s and now at 500 s, the start tip shows.
        if (startDataTime > 0 && endDataTime > 0) {
            if (currentDataTime < startDataTime) {
                vSignOkBtn.setEnabled(false);
                vSignOkBtn.setBackgroundResource(R.drawable.login_btn_unenable_shape);
                String txt = "";
                if (inOrOutType == 2) {
                    txt = getString(R.string.sigin_out_start_tip);
                } else {
                    txt = getString(R.string.sigin_in_start_tip);
                }
                vSignOkBtn.setText(txt);
            } else if (currentDataTime > endDataTime) {
                vSignOkBtn.setEnabled(false);
                vSignOkBtn.setBackgroundResource(R.drawable.login_btn_unenable_shape);
                String txt = "";
                if (inOrOutType == 2) {
                    txt = getString(R.string.sigin_out_end_tip);
                } else {
                    txt = getString(R.string.sigin_in_end_tip);
                }
                vSignOkBtn.setText(txt);
            }
        }
    }

    /**
     * 调用照相机，先检查相机权限
     */
    protected void getPictureFromCamera() {
        // Marks the pending action as a photo, so that a grant arriving later resumes the camera
        // and not the scanner.
        permissionType = 1;
        if(!checkPermissionsOfCamera()){
            getPicFromCamera();
        }
    }

    /**
     * Returns the result of requestPermissions; callers go ahead only on false and otherwise wait
     * for onRequestPermissionsResult.
     */
    private boolean checkPermissionsOfLocation() {
        if(permissionUtils==null){
            permissionUtils=PermissionUtils.newInstance(this);
        }
        if(permissionsOfLocation==null){
            permissionsOfLocation=new ArrayList<String>();
            permissionsOfLocation.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            permissionsOfLocation.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        return  permissionUtils.requestPermissions(permissionsOfLocation);
    }

    private boolean checkPermissionsOfCamera() {
        if(permissionUtils==null){
            permissionUtils=PermissionUtils.newInstance(this);
        }
        if(permissionsOfCamera==null){
            permissionsOfCamera=new ArrayList<String>();
            permissionsOfCamera.add(Manifest.permission.CAMERA);
        }
        return  permissionUtils.requestPermissions(permissionsOfCamera);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //权限返回结果详解，对返回结果做处理
        if(permissionUtils!=null&&permissionsOfCamera!=null){
            if(permissionUtils.dealRequestPermissionsResult(permissionsOfCamera,requestCode, permissions, grantResults)){
                permissionsOfCamera=null;
                if(permissionType==1) {
                    getPicFromCamera();
                }else if(permissionType==2){
                    enterScanCodeActivityMethod();
                }
            }
        }

        if(permissionUtils!=null&&permissionsOfLocation!=null){
            // After location is granted the map is built with the coordinates that
            // setDetailDataMethod already parsed.
            if(permissionUtils.dealRequestPermissionsResult(permissionsOfLocation,requestCode, permissions, grantResults)){
                permissionsOfLocation=null;
                initMapLocationView();
            }
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate, so the capture path survives the activity being
        // recreated while the camera is open.
        outState.putString("photoPath", photoPath);
    }

    private void getPicFromCamera() {//调用相机拍照
        // The current milliseconds make each capture name unique. The parent folder is created
        // first because the camera app can only write into an existing directory.
        photoPath = CustomApp.app.APP_FILE_SAVE_PATH + "/" + System.currentTimeMillis() + "_trainSign.png";
        File file = new File(photoPath);
        if (file.getParentFile() != null) {
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
        }
        Intent cameraIntent = new Intent();
        cameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority has to match the FileProvider declared in the manifest, or getUriForFile
        // throws.
        Uri fileUri = FileProvider.getUriForFile(this, "com.obvalio.moxueyuan.fileprovider", file);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        //前置摄像头
        cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        cameraIntent.putExtra("camerasensortype", 2);

        cameraIntent.putExtra("autofocus", true); // 自动对焦
        cameraIntent.putExtra("fullScreen", false); // 全屏
        cameraIntent.putExtra("showActionIcons", false); //是否显示拍照按钮
        startActivityForResult(cameraIntent, CAMERA_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAMERA_REQUEST: {
                if (resultCode == RESULT_OK) {
                    //处理照片旋转问题
                    Utils.dealBitmapRotate(photoPath, this);
                    // Removes the last entry, taken to be the add cell, then appends the new path
                    // and "add" again so the add cell stays last; for example, ["add"] becomes
                    // [path, "add"].
                    if (listPicture.size() > 0) {
                        listPicture.remove(listPicture.size() - 1);
                    }
                    listPicture.add(photoPath);
                    listPicture.add("add");
                    if (trainSignPictureAdapter != null) {
                        trainSignPictureAdapter.notifyDataSetChanged();
                    }
                    checkSetBottomButtonText();
                }
            }
            break;

            case CODE_REQUEST_SCAN_CODE: {
                // The result code is not checked; any non-empty scanned text starts the
                // submission.
                if (data != null) {
                    qrInfo = data.getStringExtra("resultCode");
                    if (!Utils.isNull(qrInfo)) {
                        //调用打卡
                        startCallSignInOrOutMethod();
                    }
                }
            }
            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes each non-empty entry to Utils.deleteFile, so local capture files are removed when
        // the screen closes; entries may also be the add cell or server image values.
        if (listPicture != null && listPicture.size() > 0) {
            int size = listPicture.size();
            String pictureStr;
            for (int i = 0; i < size; i++) {
                pictureStr = listPicture.get(i);
                if (!Utils.isNull(pictureStr)) {
                    Utils.deleteFile(pictureStr);
                }
            }
        }

    }

    /**
     * 检查设置底部按钮状态和文本显示
     */
    protected void checkSetBottomButtonText() {
        // A size above 1 means at least one photo sits beside the add cell, so the button turns on
        // with the scan or confirm label.
        if (listPicture.size() > 1) {
            if (isScanModeOpen) {
                if (inOrOutType == 2) {
                    vSignOkBtn.setText(getString(R.string.scan_code_to_sign_out));
                } else {
                    vSignOkBtn.setText(getString(R.string.scan_code_to_sign_in));
                }
            } else {
                if (inOrOutType == 2) {
                    vSignOkBtn.setText(getString(R.string.train_sign_out_confirm_label));
                } else {
                    vSignOkBtn.setText(getString(R.string.train_sign_in_confirm_label));
                }
            }
            vSignOkBtn.setEnabled(true);
            vSignOkBtn.setBackgroundResource(R.drawable.login_btn_shape_sel);
        } else {
            vSignOkBtn.setEnabled(false);
            vSignOkBtn.setBackgroundResource(R.drawable.login_btn_unenable_shape);
            vSignOkBtn.setText(getString(R.string.train_sign_in_first_take_photo));
        }
        // Caps the list at three photos: at size 4 (three photos plus "add") the add cell is
        // dropped. At size 2 or less the add cell is put back if it is missing, and size 3 is left
        // unchanged.
        if (listPicture.size() >= 4) {
            listPicture.remove("add");
            trainSignPictureAdapter.notifyDataSetChanged();
        } else if (listPicture.size() <= 2) {
            if (!listPicture.contains("add")) {
                listPicture.add("add");
                trainSignPictureAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * 调用获取签到或离开信息网络数据的方法
     */
    private void callGetSignOutInfoNetwork() {
        // Uses the current user id and the record id; the reply arrives in onNetAPISuccess under
        // TASK_TAG_GET_SIGN_INFO while the com_loading text shows.
        Call<ResponseBody> call = CustomApp.app.netService.getTrainSignInOutInfo(NetAPIParamsUtils.getTrainSignInOutInfoParams(this, CustomApp.app.userid, signInOrOutId));
        netAPIExecutor.async(TASK_TAG_GET_SIGN_INFO, call, R.string.com_loading, this);
    }

    /**
     * 调用打卡或者离开打卡网络数据
     */
    private void callSignOrOutNetwork() {
        // The coordinates become strings by concatenation, such as 31.2 becoming "31.2", so a
        // missing fix is sent as "0.0".
        Call<ResponseBody> call = CustomApp.app.netService.trainSignInOrOut(NetAPIParamsUtils.trainSignInOrOutParams(this, CustomApp.app.userid, signInOrOutId, imgStr, signLatitude + "", signLongitude + "", locationName, qrInfo));
        netAPIExecutor.async(TASK_TAG_SIGN_OR_OUT, call, R.string.com_loading, this);
    }

    /**
     * 上传打卡图片，成功后调用打卡接口
     */
    class UploadLocationPictureTask extends UploadPictureTask {

        @Override
        protected void uploadSuccess(ArrayList<String> keyList) {
            // Joins the keys with commas and no trailing comma; for example, [a, b, c] gives
            // "a,b,c" and an empty list gives "".
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0, size = keyList.size(); i < size; i++) {
                if (i == size - 1) {
                    stringBuilder.append(keyList.get(i));
                } else {
                    stringBuilder.append(keyList.get(i)).append(",");
                }
            }
            imgStr = stringBuilder.toString();
            callSignOrOutNetwork();
        }

        @Override
        protected void uploadError(String errorMsg) {
            // Shows the error text if there is any, then restores the add cell while fewer than
            // three entries remain, so the user can retry.
            if (!Utils.isNull(errorMsg)) {
                CustomApp.app.customToast(errorMsg);
            }
            if (listPicture.size() < 3 && !listPicture.contains("add")) {
                listPicture.add("add");
                trainSignPictureAdapter.notifyDataSetChanged();
            }
        }
    }

    class TrainTencentLocationListener implements TencentLocationListener {
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
            // Fixes with an error code or with no location are ignored, so the previous
            // coordinates stay in use.
            if (tencentLocation != null && error == 0) {
                // These fields feed both the distance check in onClick and the coordinates and
                // place name sent with the sign request.
                signLatitude=tencentLocation.getLatitude();
                signLongitude=tencentLocation.getLongitude();
                String addressStr=tencentLocation.getAddress();
                String cityStr=tencentLocation.getCity();
                locationName=tencentLocation.getName();
                String describe=tencentLocation.getDistrict();
                Logger.i("地图测试","code="+error);
                Logger.i("地图测试","str="+reason);
                Logger.i("地图测试","latitude="+signLatitude);
                Logger.i("地图测试","longitude="+signLongitude);
                Logger.i("地图测试","address="+addressStr);
                Logger.i("地图测试","cityStr="+cityStr);
                Logger.i("地图测试","nameStr="+locationName);
                Logger.i("地图测试","describe="+describe);

                // Each fix adds a marker at the device position once the map exists.
                if(tencentMap!=null){
                    LatLng latLng = new LatLng(signLatitude, signLongitude);
                    Marker marker=tencentMap.addMarker(new MarkerOptions(latLng));
                    if(marker!=null){
                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.train_ren_icon));
                    }
                }
                // The first fix enables the button and sets the confirm label, replacing
                // the wait text from setTakePhotoOpenStateMethod.
                if(getString(R.string.positioning_tip_str).equals(vSignOkBtn.getText().toString())){
                    vSignOkBtn.setEnabled(true);
                    vSignOkBtn.setBackgroundResource(R.drawable.login_btn_shape_sel);
                    if (inOrOutType == 2) {
                        vSignOkBtn.setText(getString(R.string.train_sign_out_confirm_label));
                    } else {
                        vSignOkBtn.setText(getString(R.string.train_sign_in_confirm_label));
                    }
                }
            }
        }

        @Override
        public void onStatusUpdate(String s, int i, String s1) {
            Logger.i("地图测试onStatusUpdate","s="+s);
            Logger.i("地图测试onStatusUpdate","i="+i);
            Logger.i("地图测试onStatusUpdate","s1="+s1);

        }
    }

}
