package com.obvalio.moxueyuan.exam;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.faceLogin.FaceLivenessExpActivity;
import com.obvalio.moxueyuan.faceLogin.FaceLoginCollectPictureH5Activity;
import com.obvalio.moxueyuan.info.ChoiceItem;
import com.obvalio.moxueyuan.info.ExaminationDetailInfo;
import com.obvalio.moxueyuan.info.FaceRecognition;
import com.obvalio.moxueyuan.info.QuestionInfo;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.CameraAutoTakeBitmapListener;
import com.obvalio.moxueyuan.tools.CameraAutoTakeBitmapUtils;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ExamActivity extends BaseActivity implements OnNetAPIListener, CustomHandler.Callback {

    private String examId = "";

    private final String TEMP_TAKE_PICTURE;  //图片临时存放路径
    private List<Map<String, Object>> listExamFiles = new ArrayList<>();
    private Gson gson = new Gson();

    private NetAPIExecutor apiExecutor;
    private ExaminationDetailInfo examDetailInfo;
    private CustomHandler handler;
    private String jsonStr;
    private ArrayList<QuestionInfo> listExam;

    private String questid;
    private int capture_min;
    private int capture_max;


    private int in_progress_limit;
    private int in_capture_limit;
    private int capture_most_failures;
    private boolean isTakeWrongExamQuestions;
    private String previewParams;
    private String jumpFrom = "";
    private String type;
    private boolean isNeedCountAdd;



    private PermissionUtils permissionUtils;

    private int cameraPermissionType;
    private List<String> permissionsOfCamera;
    private List<String> permissionsOfStorage;

    private boolean bolCapture=false;//是否显示摄像拍照
    private int limitCount;

    private int in_progress_failures;
    private int in_progress_most_failures;
    private int in_progress_min;
    private int in_progress_max;
    private int in_progress_interval;
    private CountDownTimer faceVerificationCountDownTimer;
    private CountDownTimer timer;
    private CameraAutoTakeBitmapUtils cameraAutoTakeBitmapUtils;

    private Animation pptAnimation;
    private CommAlertDialog faceAlertDialog;

    private Map<String,ArrayList<ChoiceItem>> questionOptionMap;
    private String myexammd5key;

    private String operateTypeSignature;
    private String operateTypeStr;

    private String mNewCoursePicture;

    private String trainId;

    private long faceVerificationRemainder;
    private String statusFace;
    private String originalFrom;

    private long restTimeMillis;
    private long totalTime;


    private String split_screen;

    private long preCurScreenTime;
    private void callSaveAnawerNetwork() {
        // The "Y" flag is sent only when isTakeWrongExamQuestions is set; otherwise the parameter
        // is empty.
        String volume = isTakeWrongExamQuestions ? "Y" : "";

        String newVolume = gson.toJson(listExamFiles);//保存新答案
        // Answers are sent only when their JSON differs from the last one sent. jsonStr is null
        // until the first save, so the first call always sends. It is updated before the request,
        // so a failed request is not retried with the same answers.
        if (jsonStr == null || !jsonStr.equals(newVolume)) {//如果新的答案跟上次的答案有更改就进行保存答案
            jsonStr = newVolume;
            Call<ResponseBody> call = CustomApp.app.netService.examSaveAnswer(NetAPIParamsUtils.examSaveAnswerParams(this, CustomApp.app.userid,
                    examId,
                    jsonStr,
                    "" + (totalTime - restTimeMillis) / 1000L,
                    type,
                    questid,myexammd5key,previewParams,volume,operateTypeStr,operateTypeSignature));
            // Request code 4 identifies the save-answer response in the shared listener callback.
            apiExecutor.async(4, call, "", this);
        }
    }

    private void initShowFaceWarn() {
        if (examDetailInfo!=null){
            FaceRecognition faceRecognition = examDetailInfo.getFace_recognition();
            if (faceRecognition!=null){
                String enableStr = faceRecognition.getEnable();
                statusFace = faceRecognition.getStatus();
                String inProgressStr = faceRecognition.getIn_progress();
                String inProgressVerifiedStr = faceRecognition.getIn_progress_verified();
                String inProgressFailuresStr = faceRecognition.getIn_progress_failures();
                String inProgressMostFailuresStr = faceRecognition.getIn_progress_most_failures();
                String inProgressMinStr = faceRecognition.getIn_progress_min();
                String inProgressMaxStr = faceRecognition.getIn_progress_max();
                String inProgressLimitStr = faceRecognition.getIn_progress_limit();


                String captureStr = faceRecognition.getCapture();
                String captureMinStr = faceRecognition.getCapture_min();
                String captureMaxStr = faceRecognition.getCapture_max();
                String captureLimitStr = faceRecognition.getCapture_limit();
                String captureCountStr = faceRecognition.getCapture_count();
                String captureMostFailureStr = faceRecognition.getCapture_faceRecognition_most_failure();
                //capture_faceRecognition_most_failure 拍照失败上限数

                boolean bolFacde=false;
                //总开关
                if (!Utils.isNull(enableStr)&&"1".equals(enableStr)){
                    //进行中核验
                    if (!Utils.isNull(inProgressStr)&&"1".equals(inProgressStr)){
                        bolFacde=true;
                    }
                    //拍照核验
                    if (!Utils.isNull(captureStr)&&"1".equals(captureStr)){
                        bolCapture=true;
                    }
                }

                in_progress_failures = Utils.parseInt(inProgressFailuresStr);
                in_progress_most_failures = Utils.parseInt(inProgressMostFailuresStr);
                in_progress_min = Utils.parseInt(inProgressMinStr);
                in_progress_max = Utils.parseInt(inProgressMaxStr);
                in_progress_limit = Utils.parseInt(inProgressLimitStr);
                capture_min=Utils.parseInt(captureMinStr);
                capture_max=Utils.parseInt(captureMaxStr);
                in_capture_limit=Utils.parseInt(captureLimitStr);
                capture_most_failures=Utils.parseInt(captureMostFailureStr);
                int count=Utils.parseInt(captureCountStr);
                if (bolFacde){
                    // The key is scoped to user, enterprise and exam, so one exam's stored
                    // interval never applies to another.
                    String key = "FACE_VERIFICATION_"+CustomApp.app.userid+"_"+CustomApp.app.getEid()+"_"+examId;
                    // A stored positive interval is used once and then reset to 0, so the next
                    // entry picks a fresh random delay.
                    in_progress_interval = CustomApp.app.pr.getInt(key);
                    if (in_progress_interval<=0){
                        // The bounds are in minutes and converted to seconds. For example, min 5
                        // and max 10 give a delay between 300 and 600 seconds.
                        in_progress_interval = Utils.getRandomNumber(in_progress_min*60,in_progress_max*60);
                    }else CustomApp.app.pr.saveInt(key,0);

                    // Message 8 fires after the chosen interval. The countdown below runs for the
                    // same length, so faceVerificationRemainder tracks time left until it fires.
                    handler.sendEmptyMessageDelayed(8,in_progress_interval*1000);


                    startFaceVerificationCountTimeMethod(in_progress_interval*1000);
                }

                if (bolCapture){
                   // Remaining captures are the limit minus captures already taken. For example,
                   // limit 5 with count 2 leaves 3; nothing starts at 0 or below.
                   limitCount=in_capture_limit-count;
                   if (limitCount>0){
                       cameraPermissionType = 4;
                       // When checkPermissionsOfCamera returns true, a request is pending.
                       // onRequestPermissionsResult then resumes the action recorded in
                       // cameraPermissionType, so set that type before every camera check.
                       if (!checkPermissionsOfCamera()) {
                           startCameraCaptureMethod();
                       }
                   }
                }
            }
        }
    }

    private void startFaceCheck() {
        // Without status "Y", the user is offered picture collection instead of recognition.
        if (!Utils.isNull(statusFace)&&"Y".equals(statusFace)){
            cameraPermissionType = 2;
            if (!checkPermissionsOfCamera()) {
                startFaceDiscern();
            }
        }else showFaceNoCollectPictureDialog();
    }
    private void showFaceNoCollectPictureDialog() {
        // The dialog is built once and reused on later calls.
        if (faceAlertDialog == null) {
            faceAlertDialog = new CommAlertDialog(this);
            faceAlertDialog.setAlertMsg(getString(R.string.face_login_no_submit_picture_study_exam_warn));

            String cancel = getString(R.string.cancel_btn);
            String ok = getString(R.string.ok_btn);
            faceAlertDialog.setAlertAction(cancel, ok, new CommAlertDialog.OnDialogAlertActionListener() {
                @Override
                public void onClickAction(int action) {
                    // Only action 2 continues to picture collection; any other action just closes
                    // the dialog.
                    if (action == 2) {
                        cameraPermissionType = 3;
                        if (!checkPermissionsOfCamera()) {
                            goFaceCollectPictureH5Activity();
                        }
                    }
                }
            });
        }
        faceAlertDialog.show();
    }

    private void goFaceCollectPictureH5Activity() {
        Intent intent = new Intent(this, FaceLoginCollectPictureH5Activity.class);
        intent.putExtra("isFromExamActivity", true);
        startActivityForResult(intent, 13);
        // The exam timer is stopped while the user is away on the collection screen.
        if (timer!=null)timer.cancel();
    }

    private void startFaceDiscern() {
        handler.sendEmptyMessage(16);
    }

    private void goToFaceDiscernMethod() {
        if (examDetailInfo!=null){
            FaceRecognition faceRecognition = examDetailInfo.getFace_recognition();
            String beforeStartHintsStr="";
            int mostFailureCount=0;
            int timeOut=0;
            if (faceRecognition!=null){
                beforeStartHintsStr =faceRecognition.getBefore_start_hints();
                String faceMostFailuresStr =faceRecognition.getIn_progress_most_failures();
                String timeOutStr =faceRecognition.getIn_progress_timeout();
                mostFailureCount = Utils.parseInt(faceMostFailuresStr);
                timeOut = Utils.parseInt(timeOutStr);
            }
            Intent intent = new Intent(ExamActivity.this, FaceLivenessExpActivity.class);
            intent.putExtra("operationType", 3);
            intent.putExtra("type", "9");
            intent.putExtra("pid", examId); //考试id
            intent.putExtra("hintStr", beforeStartHintsStr); //考试开始前的人脸验证提示文字
            intent.putExtra("examMostFailCount", mostFailureCount); //考试中识别失败次数上限
            // A timeout is passed only when it is positive, so the recognition screen otherwise
            // keeps its own default.
            if (timeOut>0)intent.putExtra("timeOut", timeOut); //人脸识别超时时间
            intent.putExtra("isFromExamActivity", true);
            // CLEAR_TOP with SINGLE_TOP reuses an existing recognition screen instead of stacking
            // a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code 7 identifies the recognition result; the exam timer is cancelled while
            // it runs.
            startActivityForResult(intent, 7);
            if (timer!=null)timer.cancel();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (permissionUtils != null && permissionsOfCamera != null && permissionUtils.dealRequestPermissionsResult(permissionsOfCamera, requestCode, permissions, grantResults)) {
            // The list is cleared after a match, so a later result is not taken as a camera grant
            // until another check rebuilds it.
            permissionsOfCamera = null;
            // Type 2 starts face recognition, 3 opens picture collection, 4 starts automatic
            // capture and 5 opens the camera for a file.
            if (cameraPermissionType == 2) {
                startFaceDiscern();
            }else if (cameraPermissionType ==3) {
                goFaceCollectPictureH5Activity();
            }else if (cameraPermissionType ==4) {
                startCameraCaptureMethod();
            }else if (cameraPermissionType ==5) {
                enterTakeCameraToGetFile();
            }
        } else if (permissionUtils != null && permissionsOfStorage != null && permissionUtils.dealRequestPermissionsResult(permissionsOfStorage, requestCode, permissions, grantResults)) {
            permissionsOfStorage = null;
            enterTakeFromPhotoFile();
        }
    }

    private boolean checkPermissionsOfCamera() {
        if (permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(this);
        }
        if (permissionsOfCamera == null) {
            permissionsOfCamera = new ArrayList<>();
            permissionsOfCamera.add(Manifest.permission.CAMERA);
        }
        return permissionUtils.requestPermissions(permissionsOfCamera);
    }

    private boolean checkPermissionsOfStorage() {
        if (permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(this);
        }
        if (permissionsOfStorage == null) {
            permissionsOfStorage = new ArrayList<>();
            // From Android 13, image reads need READ_MEDIA_IMAGES instead of
            // READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                permissionsOfStorage.add(Manifest.permission.READ_MEDIA_IMAGES);
            }else {
                permissionsOfStorage.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return permissionUtils.requestPermissions(permissionsOfStorage);
    }

    private FrameLayout cameraFrame;
    private RelativeLayout vCaptureShowLayout;
    private ImageView vCaptureRedImg;

    private void startRedLiveAnimation() {
        if (pptAnimation == null) {
            pptAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_live_ppt_living);
            // The red indicator repeats for as long as automatic capture is running.
            pptAnimation.setRepeatCount(Animation.INFINITE);
        }
        vCaptureRedImg.startAnimation(pptAnimation);
    }
    private void startCameraCaptureMethod() {
        vCaptureShowLayout.setVisibility(View.VISIBLE);

        CameraAutoTakeBitmapListener cameraAutoTakeBitmapListener = new CameraAutoTakeBitmapListener() {
            @Override
            public void takeBitmap(Bitmap bitmap) {
                if (bitmap != null&&examId!=null) {
                    int reexam = Utils.parseInt(examDetailInfo.getReexam());
                    int myreexam = Utils.parseInt(examDetailInfo.getMyreexam());
                    String examBeginningCount="0";
                    // The count is "0" unless state is positive. Otherwise it is reexam minus
                    // myreexam plus one. For example, reexam 3 and myreexam 2 give "2"; reexam 0
                    // gives "0".
                    if (Utils.parseInt(examDetailInfo.getState())>0) {
                        int num = 0;
                        if (reexam > 0) {
                            num = (reexam - myreexam) + 1;
                        }
                        examBeginningCount = String.valueOf(num);
                    }
                    String imgData = Utils.bitmaptoString(bitmap);

                    Call<ResponseBody> call = CustomApp.app.appApiInterface.faceIdVerification(AppApiParamsCreator.faceIdVerificationParams(ExamActivity.this,
                            "",imgData,"10",examId,examBeginningCount, CustomApp.app.userid,0));
                    // Request code 9 identifies the capture verification response.
                    apiExecutor.async(9, call, "", ExamActivity.this);
                }
            }
        };
        // The helper receives the remaining shot count and the min and max capture bounds computed
        // in initShowFaceWarn.
        cameraAutoTakeBitmapUtils = new CameraAutoTakeBitmapUtils(this,cameraFrame,limitCount,capture_min,capture_max,cameraAutoTakeBitmapListener);
        cameraAutoTakeBitmapUtils.setExamId(examId);
        cameraAutoTakeBitmapUtils.startTakePicture();

        startRedLiveAnimation();
    }


    private void initChoiceItemOrder() {
        for (int i = 0; i < listExam.size(); i++) {
            QuestionInfo info = listExam.get(i);
            if (info != null) {
                ArrayList<ChoiceItem> listchoice = info.getListchoice();
                if (listchoice != null && listchoice.size() > 0) {
                    for (int j = 0; j < listchoice.size(); j++) {
                        ChoiceItem choiceItem = listchoice.get(j);
                        // Each option's position before shuffling is recorded here, so the
                        // shuffled order can be mapped back to the original one later.
                        choiceItem.setOriginOrder(j + "");//原始顺序
                    }
                }
            }
        }
    }

    private <V> boolean isEmpty(ArrayList<V> list) {
        return list == null || list.size() == 0;
    }

    /**
     * A null or empty list is returned as is. Otherwise every element is moved out of the
     * argument, so the caller's list ends up empty and only the returned list holds the items.
     */
    private <V> ArrayList<V> randomList(ArrayList<V> arrays) {
        if (isEmpty(arrays)) {
            return arrays;
        }
        ArrayList<V> targetList = new ArrayList<>(arrays.size());
            do {
                int index = Math.abs(new Random().nextInt(arrays.size()));
                targetList.add(arrays.remove(index));
            } while (arrays.size() > 0);
        return targetList;
    }

    /**
     * Returns an empty string when the question has no option list or no option has the given
     * original order.
     */
    private String getQuestionChoiceCartAtString(String questionId, String originOrder) {
        List<ChoiceItem> list = questionOptionMap.get(questionId);
        String order = "";//乱序后的标志
        if (list != null) {
            int index = -1;
            for (int i = 0; i < list.size(); i++) {
                ChoiceItem choiceItem = list.get(i);
                if (choiceItem != null) {
                    if (choiceItem.getOriginOrder().equals(originOrder)) {//查找他在原始数组的位置，然后找出他乱序后所在的位置
                        index = i;
                        break;
                    }
                }
            }
            if (index != -1) {
                // 由位置的第一位数字换算成字母
                char ABC = (char) (String.valueOf(index).charAt(0) + 17);
                order = String.valueOf(ABC);
            }
        }
        return order;
    }


    /**
     * 获取考试结果
     */

    public void getExamResultTask() {
        // Request code 10 identifies the response with the result details.
        Call<ResponseBody> call = CustomApp.app.netService.getExaminationDetailQuestions(NetAPIParamsUtils.getExaminationDetailQuestionsParmas(this, CustomApp.app.userid,
                examId, type , questid ,"1",previewParams,"",trainId,originalFrom,  "1", "1"));
        apiExecutor.async(10, call, "", this);
    }

    private void goToExamResultActivityMethod(String isTipsParams) {
        Intent intent = new Intent(this, ExamResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("examId", examId);
        bundle.putString("jumpFrom", jumpFrom);
        bundle.putString("previewParams", previewParams);
        intent.putExtras(bundle);
        intent.putExtra("trainId",trainId);
        intent.putExtra("originalFrom",originalFrom);
        intent.putExtra("isRefreshScoreResult", true);
        intent.putExtra("isTipsParams", isTipsParams);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Coming from course detail, the result screen is started for a result and this screen
        // stays. Every other source finishes this screen.
        if ("course_detail".equals(jumpFrom)){
            startActivityForResult(intent, 9);
        }else {
            startActivity(intent);
            finish();
        }

        intent.putExtra("isNew", "1");
        // Slot 4 of the app-wide refresh flags is set once a result has been opened.
        CustomApp.app.isRefresh[4] = true;

    }

    private void fromText(String text, WebView tv) {
        WebSettings webSettings = tv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The page script reaches this object as window.imagelistner. Only methods marked
        // @JavascriptInterface are visible to it.
        tv.addJavascriptInterface(new CustomJavascriptInterface(this), "imagelistner");
        tv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Image click handlers are attached only after the page has finished loading, when
                // its images exist in the DOM.
                addImageClickListener(tv);
            }
        });

        try {
            // The question HTML is wrapped in a page with a light grey background and loaded with
            // no base URL.
            String data = "<html><head><style>body { background-color: #F7F7F7; }</style></head><body>" + text + "</body></html>";
            tv.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int getTextWidth(TextView tv) {
        DisplayMetrics dm2 = this.getResources().getDisplayMetrics();
        // Usable text width is the screen width minus horizontal padding. For example, 1080 with
        // 32 on each side gives 1016.
        int width = dm2.widthPixels - tv.getPaddingLeft() - tv.getPaddingRight();
        return width;
    }

    public void enterTakeFromPhotoFileCheckPermission() {
        if (!checkPermissionsOfStorage()) {
            enterTakeFromPhotoFile();
        }
    }
    public void enterTakeFromPhotoFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Request code 1 returns the picked file of any type.
        startActivityForResult(intent, 1);
        isNeedCountAdd = false;
    }

    public void enterTakeCameraToGetFileCheckPermission() {
        if (!checkPermissionsOfCamera()) {
            enterTakeCameraToGetFile();
        }
    }

    public void enterTakeCameraToGetFile() {
        // The temporary picture folder is created before the camera is asked to write into it.
        Tooklkit.creatFile(TEMP_TAKE_PICTURE);
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(getCameraPath());
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority must match the FileProvider declared for the app. The camera app gets read
        // access to the target URI.
        i.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.obvalio.moxueyuan.fileprovider", file));
        startActivityForResult(i, 102);
        isNeedCountAdd = false;
    }

    private String getCameraPath() {
        // The timestamp gives each capture a new file name; mNewCoursePicture keeps the path for
        // reading back the result.
        mNewCoursePicture = TEMP_TAKE_PICTURE + System.currentTimeMillis() + ".png";
        return mNewCoursePicture;
    }

    private void startFaceVerificationCountTimeMethod(long millisInFuture) {
        // The timer ticks every second and keeps the milliseconds left until the next check; it is
        // 0 once finished.
        faceVerificationCountDownTimer = new CountDownTimer(millisInFuture, 1000) {
            public void onTick(long millisUntilFinished) {

                faceVerificationRemainder = millisUntilFinished;
            }

            public void onFinish() {

                faceVerificationRemainder = 0;
                cancel();
            }
        }.start();
    }


    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        Logger.i("分屏", "分屏小窗判断isInMultiWindowMode=" + isInMultiWindowMode);
        long spaceTime = 0;
        // Entries into multi-window mode less than 2 seconds after the last handled one are
        // ignored. The first entry always passes because no time has been recorded yet.
        if (preCurScreenTime > 0) spaceTime = System.currentTimeMillis() - preCurScreenTime;
        if (isInMultiWindowMode && (spaceTime == 0 || spaceTime > 2 * 1000)) {
            // Split-screen handling runs only when split_screen is "1", and the time is recorded
            // only then.
            if ("1".equals(split_screen)){
                preCurScreenTime = System.currentTimeMillis();
                startDealSplitScreenMethod();
            }
        }
    }

    private void startDealSplitScreenMethod() {
        startSplitScreenWarmTimeToast();
    }

    public class CustomJavascriptInterface {
        private Context context;

        CustomJavascriptInterface(Context c) {
            context = c;
        }

        @JavascriptInterface
        public void openImage(String img) {
            if (!Utils.isNull(img)){
                ArrayList<String> imgs = new ArrayList<>();
                imgs.add(img);
                Intent intent = new Intent(context, ShowImgActivity.class);
                intent.putExtra("img", imgs);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

        }
    }
}
