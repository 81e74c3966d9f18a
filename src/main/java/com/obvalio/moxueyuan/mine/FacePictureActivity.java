/*
 * Lets the user take a face photo with the camera app and shows it as a square thumbnail. Tapping
 * the button first runs the camera permission check; when that check returns false the capture
 * intent is sent at once, otherwise onRequestPermissionsResult starts it once PermissionUtils
 * accepts the result. The camera app writes the photo to a fixed file under
 * CustomApp.app.APP_FILE_SAVE_PATH, and onActivityResult reads that same path back, so both
 * methods must keep the file name in step.
 */
package com.obvalio.moxueyuan.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FacePictureActivity extends BaseActivity {
	/**
	 * Request code handed to startActivityForResult and matched in onActivityResult to pick out
	 * the capture result.
	 */
	private final int CAMERA_REQUEST = 2;
	private ImageView picture;
	private Button btnTakePicture;
	private PermissionUtils permissionUtils;
	private List<String> permissionsOfCamera;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentXml(R.layout.activity_face_picture);
		setTitleText(getString(R.string.face_picture));
		setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
		initView();
	}

	private void initView(){
		picture = (ImageView) findViewById(R.id.face_picture_img);
		btnTakePicture = (Button) findViewById(R.id.face_picture_btn);
		btnTakePicture.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(!checkPermissionsOfCamera()){
					getPicFromCamera();
				}
			}
		});
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	private void getPicFromCamera() {
		File file = new File(CustomApp.app.APP_FILE_SAVE_PATH +"/my_face.png");
		// Creates any missing folders so the camera app has a place to write the file named in
		// EXTRA_OUTPUT.
		if (file.getParentFile()!=null && !file.getParentFile().exists()) {
			file.getParentFile().mkdirs();
		}
		Intent intent = new Intent();
		intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		// The file is exposed to the camera app as a content URI from the FileProvider with this
		// authority; getUriForFile throws if the authority or folder is not set up for that
		// provider.
		Uri uri = FileProvider.getUriForFile(FacePictureActivity.this, "com.obvalio.moxueyuan.fileprovider", file);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
		intent.putExtra("autofocus", true);
		startActivityForResult(intent, CAMERA_REQUEST);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode){
				case CAMERA_REQUEST:
					if (resultCode == Activity.RESULT_OK) {
						// Same path as in getPicFromCamera; the photo is first passed to
						// Utils.dealBitmapRotate, then loaded as a thumbnail with equal width and
						// height.
						String filePath = CustomApp.app.APP_FILE_SAVE_PATH +"/my_face.png";
						Utils.dealBitmapRotate(filePath,this);
						int dip = Tooklkit.dip2px(this, 160);
						Bitmap bitmap = Utils.getImageThumbnail(filePath, dip, dip);
						picture.setImageBitmap(bitmap);
					}
					break;
			}
		}
	}

	/**
	 * Builds the PermissionUtils instance and the one-entry CAMERA list lazily and reuses them on
	 * later taps; the boolean from requestPermissions decides whether the click handler launches
	 * the camera directly.
	 */
	private boolean checkPermissionsOfCamera(){
		if(permissionUtils == null){
			permissionUtils = PermissionUtils.newInstance(this);
		}
		if(permissionsOfCamera == null){
			permissionsOfCamera = new ArrayList<>();
			permissionsOfCamera.add(Manifest.permission.CAMERA);
		}
		return permissionUtils.requestPermissions(permissionsOfCamera);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if(permissionUtils != null){
			if(permissionsOfCamera != null && permissionUtils.dealRequestPermissionsResult(permissionsOfCamera,requestCode,permissions,grantResults)){
				// Clearing the list makes later permission results skip this branch until
				// checkPermissionsOfCamera builds it again, so one built list leads to at most one
				// launch from here.
				permissionsOfCamera = null;
				getPicFromCamera();
			}
		}
	}
}
