/*
 * Intro screen before a verification video recording. It shows the required duration passed in by
 * the caller and, once camera permissions are in place, opens CourseVerifyVideoActivity with the
 * same duration, courseId and chapterId. A RESULT_OK from that screen is passed back and this
 * screen finishes, so the caller gets one result for the whole flow. The back key is swallowed
 * unless isBefore was sent as true.
 */
package com.obvalio.moxueyuan.course;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.tools.PermissionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CourseVerifyStartActivity extends BaseActivity {

    private TextView vDurationTxt;
    private Button vGoVideoBtn;

    private String duration;
    private String courseId;
    private String chapterId;
    /**
     * Read from the "isBefore" extra with a default of false; only true lets the back key leave
     * this screen.
     */
    private boolean isBefore;

    private final int REQUEST_CODE_VIDEO = 101;
    private PermissionUtils permissionUtils;
    private List<String> permissionsOfCamera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_verify_start);

        setTopNavGone();

        initView();
    }

    private void initView() {
        vDurationTxt = (TextView) findViewById(R.id.course_verify_start_duration_txt);
        vGoVideoBtn = (Button) findViewById(R.id.course_verify_start_go_video_btn);

        duration = getIntent().getStringExtra("duration");
        courseId = getIntent().getStringExtra("courseId");
        chapterId = getIntent().getStringExtra("chapterId");
        isBefore = getIntent().getBooleanExtra("isBefore", false);


        // The label, the raw duration string and the seconds unit are joined directly; a missing
        // extra would print as "null".
        String durationText = getString(R.string.verify_video_duration) + duration + getString(R.string.rank_second);
        vDurationTxt.setText(durationText);

        vGoVideoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When requestPermissions returns false the video screen opens at once; otherwise
                // opening waits for onRequestPermissionsResult.
                if (!checkPermissionsOfCamera()) {
                    goToVideoActivity();
                }
            }
        });
    }

    private void goToVideoActivity() {
        Intent it = new Intent(this, CourseVerifyVideoActivity.class);
        it.putExtra("duration", duration);
        it.putExtra("courseId", courseId);
        it.putExtra("chapterId", chapterId);
        startActivityForResult(it, REQUEST_CODE_VIDEO);
    }

    private boolean checkPermissionsOfCamera() {
        // The helper and the permission list are built on first use and kept, so
        // onRequestPermissionsResult checks against the same list.
        if (permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(this);
        }
        if (permissionsOfCamera == null) {
            permissionsOfCamera = new ArrayList<>();
            permissionsOfCamera.add(Manifest.permission.CAMERA);

            // Storage write permission is added only below Android 13 (TIRAMISU), where that
            // permission still applies.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    permissionsOfCamera.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        return permissionUtils.requestPermissions(permissionsOfCamera);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionUtils != null && permissionsOfCamera != null) {
            // Opens the video screen only when dealRequestPermissionsResult returns true for this
            // permission list.
            if (permissionUtils.dealRequestPermissionsResult(permissionsOfCamera, requestCode, permissions, grantResults)) {

                goToVideoActivity();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_VIDEO:
                // Any result other than RESULT_OK leaves this screen open so the user can start
                // the recording again.
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes the back key, so the user cannot leave before recording unless
        // isBefore is set.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isBefore) {
                return super.onKeyDown(keyCode, event);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void startVideoSystem() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

        Uri uri = null;
        try {
            uri = Uri.fromFile(createMediaFile());
        } catch (Exception e) {
            e.printStackTrace();
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);

        startActivityForResult(intent, 1);
    }

    private File createMediaFile() {
        File mediaFile = null;
        try {
            File path = new File(CustomApp.app.APP_FILE_SAVE_PATH);

            if (path.exists() || path.mkdirs()) {
                mediaFile = new File(path + File.separator + "VID_MyVideo.mp4");
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return mediaFile;
    }

}
