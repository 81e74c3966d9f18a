/*
 * Screen where a course is built from a title and a ListView of UploadData items driven by
 * UploadAdapter. Images arrive from the camera, the image picker or share intents. PicDialogTask
 * then checks each file by decoding a thumbnail off the main thread. Readable images are inserted
 * or swapped in, depending on flagPicChoose. Submitting checks the input, removes tag-0
 * placeholders, turns the rest into JSON with Gson and opens SubmitDialog. flagPicChoose and the
 * camera output path survive recreation through the saved-instance bundle.
 */
package com.obvalio.moxueyuan.uploadCourse;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.core.content.FileProvider;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Uri2PathUtil;
import com.obvalio.moxueyuan.tools.Utils;
import com.example.logic.ImgFileListActivity;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传图文课程页面
 *
 */
public class UploadPicTexCourseActivity extends BaseActivity {
	/**
	 * Request codes that onActivityResult uses to tell camera results from picker results.
	 */
	protected static final int CAMERA = 0x0b;
	protected static final int PICTURE = 0x16;
	protected UploadAdapter adapter;
	/**
	 * 选图用途：取值1，添加图片；取值2，替换当前图片
	 */
	private int flagPicChoose;
	private EditText etTitle;
	private ListView lvContent;
	/**
	 * Each instance adds itself in onCreate and removes itself in onBackPressed or onDestroy.
	 */
	public static ArrayList<Activity> activityList = new ArrayList<Activity>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The activity can be recreated while the camera app is open, so the capture path and pick
		// mode are restored before onActivityResult needs them.
		if (savedInstanceState != null) {
			mNewCoursePicture = savedInstanceState.getString("mNewCoursePicture");
			flagPicChoose = savedInstanceState.getInt("flagPicChoose");
		}
		setContentXml(R.layout.upload_pic_tex_course_layout);
		setTitleText(R.string.upload_course_title);
		showLeftTop();
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
		setLeftNavClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		showRightNav();
		setRightNavText(R.string.upload_course_tijiao);
		setRightNavClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// If the user is not logged in, submission stops here with no further checks.
				boolean isLogin = Utils.isLogin(UploadPicTexCourseActivity.this);
				if (!isLogin) {
					return;
				}
				String title = etTitle.getText().toString();
				// 只有标题或只有文字时，判断是否属于空
				if (adapter != null && adapter.getData() != null && adapter.getData().size() == 1) {
					// With exactly one item, a text item (tag 2) needs non-empty wenzi, and a
					// title item (tag 3) needs at least one of its two titles. Otherwise a toast
					// is shown and nothing is sent.
					int tag = adapter.getData().get(0).getTag();
					String maintitle = adapter.getData().get(0).getMaintitle();
					String lowtitle = adapter.getData().get(0).getLowtitle();
					String wenzi = adapter.getData().get(0).getWenzi();

					if (tag == 2) {
						if (Utils.isNull(wenzi)) {
							CustomApp.app.customToast(getResources().getString(R.string.please_input_content_or_title));
							return;
						}
					} else if (tag == 3) {
						if (Utils.isNull(maintitle) && Utils.isNull(lowtitle)) {
							CustomApp.app.customToast(getResources().getString(R.string.please_input_content_or_title));
							return;
						}
					}
				}
				// An empty title, no items, or a single placeholder item blocks submission.
				if ("".equals(title) || adapter == null || adapter.getCount() <= 0
						|| (adapter.getCount() == 1 && adapter.getData().get(0).getTag() == 0)) {
					CustomApp.app.customToast(getResources().getString(R.string.please_input_content_or_title));
					return;
				}

				// The limit counts Java chars. A longer title only shows a toast.
				if (title.length() > 60) {// 添加课程标题长度大于60

					CustomApp.app.customToast(getResources().getString(R.string.title_cannot_exceed_60_words));
				} else {
					ArrayList<UploadData> data = adapter.getData();
					// 去掉加号按钮
					ArrayList<UploadData> list = new ArrayList<UploadData>();
					// Example: items tagged [1, 0, 2] become [1, 2], so only real content is
					// serialized.
					for (int i = 0; i < data.size(); i++) {
						UploadData item = data.get(i);
						if (item.getTag() != 0) {
							list.add(item);
						}
					}
					String jsonText = "";
					// If Gson fails, submission stops without a message.
					try {
						jsonText = new Gson().toJson(list);

					} catch (Exception e) {
						return;
					}

					// The title is read again from the field, and the JSON of the filtered items
					// goes along as an extra.
					Intent intent = new Intent(UploadPicTexCourseActivity.this, SubmitDialog.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("title", etTitle.getText().toString());
					intent.putExtra("postType", false);
					intent.putExtra("jsonText", jsonText);
					startActivity(intent);
				}
			}
		});
		activityList.add(this);
		// 初始化界面
		initViews((ArrayList<UploadData>) getIntent().getSerializableExtra("updataList"));
		// 设置监听器
		setListeners();
        // This must run after initViews, because shared images reach the adapter it creates.
        getExternalShareDataMethod();

	}

	/**
	 * Null entries in the incoming list become blank items (tag 0). A missing or empty list gets
	 * one blank item, so the adapter always starts with at least one entry. itemWidth is the
	 * screen width minus the list's horizontal padding; for example, 1080 minus 24 and 24 gives
	 * 1032.
	 */
	private void initViews(ArrayList<UploadData> list) {
		lvContent = (ListView) findViewById(R.id.upload_pic_text_listview);
		// 添加头部标题
		View titleview = LayoutInflater.from(this).inflate(R.layout.upload_pic_text_header_title, lvContent, false);
		etTitle = (EditText) titleview.findViewById(R.id.upload_pic_tex_title);
		lvContent.addHeaderView(titleview);
		ArrayList<UploadData> adapterList = new ArrayList<UploadData>();
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				UploadData data = list.get(i);
				if (data == null) data = new UploadData();
				adapterList.add(data);
			}
		} else {
			adapterList.add(new UploadData());
		}

		int maxPics = 1;
		int margin = lvContent.getPaddingLeft() + lvContent.getPaddingRight();

		int itemWidth = Tooklkit.getWidth(this)  - margin;// 屏幕宽度-margin
		adapter = new UploadAdapter(UploadPicTexCourseActivity.this, adapterList, 0, itemWidth, maxPics);
		adapter.setOnClickMenulistener(new MyUploadPopMenuListener());
		lvContent.setAdapter(adapter);
	}

	
	private void setListeners() {
		// Gaining focus clears the adapter selection (-1), unless the only item is the
		// placeholder. Losing focus while exactly one item exists selects index 0.
		etTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus && adapter != null) {
					if (!(adapter.getData() != null && adapter.getData().size() == 1 && adapter.getData().get(0).getTag() == 0)) {
						adapter.updateCurSelectedPos(-1);
					}
				} else if (adapter != null && adapter.getData() != null && adapter.getData().size() == 1) {
					adapter.updateCurSelectedPos(0);
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		activityList.remove(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("mNewCoursePicture", mNewCoursePicture);
		outState.putInt("flagPicChoose", flagPicChoose);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		activityList.remove(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The picker returns its chosen paths under "filelist". They are checked and added in the
		// background.
		if (requestCode == PICTURE && resultCode == Activity.RESULT_OK && data != null) {
			ArrayList<String> fileList = data.getStringArrayListExtra("filelist");
			new PicDialogTask(this, fileList).execute();
		}
		// 相机添加图片
		if (requestCode == CAMERA && resultCode == Activity.RESULT_OK) {
			// The camera wrote to the file named in EXTRA_OUTPUT, so the result Intent is not
			// read. The saved path is rotated as needed and then loaded.
			Utils.dealBitmapRotate(mNewCoursePicture, this);
			new PicDialogTask(this, mNewCoursePicture).execute();
		}

	}

	/**
	 * Static, holding only a weak reference to the activity, so a finished or destroyed activity
	 * is not kept alive. If it is gone, the results are dropped. Bitmaps are decoded only to test
	 * that each file reads. Only the paths go into the new items.
	 */
	private static class PicDialogTask extends AsyncTask<Void, Void, Void> {
		private ArrayList<String> filepathList;
		private ArrayList<Bitmap> bmpList;
		private WeakReference<UploadPicTexCourseActivity> weakReference;

		PicDialogTask(UploadPicTexCourseActivity activity, String filepath) {
			filepathList = new ArrayList<String>();
			filepathList.add(filepath);
			bmpList = new ArrayList<Bitmap>();
			weakReference = new WeakReference<UploadPicTexCourseActivity>(activity);
		}

		PicDialogTask(UploadPicTexCourseActivity activity, ArrayList<String> filepathList) {
			this.filepathList = filepathList;
			bmpList = new ArrayList<Bitmap>();
			weakReference = new WeakReference<UploadPicTexCourseActivity>(activity);
		}

		@Override
		protected Void doInBackground(Void... params) {
			if (filepathList != null && filepathList.size() > 0) {
				for (int i = 0; i < filepathList.size(); i++) {
					String filepath = filepathList.get(i);
					// Blank paths add a null slot, so bmpList stays aligned by index with
					// filepathList.
					if (Utils.isNull(filepath)) {
						bmpList.add(null);
					} else {
						// A null thumbnail is treated like a blank path in onPostExecute.
						bmpList.add(Tooklkit.getImageThumbnail(filepath, 500, 500));
					}
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			UploadPicTexCourseActivity activity = weakReference.get();
			if (activity == null) {
				return;
			}
			// An empty bmpList only happens when no paths were given at all.
			if(bmpList.size()<=0){
				CustomApp.app.customToast(activity.getResources().getString(R.string.get_image_no));
				return;
			}
			ArrayList<UploadData> list = new ArrayList<UploadData>();
			// Example: paths [a, "", c] decode to [A, null, C]. Items are made for a and c, and
			// one toast is shown for the middle slot.
			for (int i = 0; i < bmpList.size(); i++) {
				if (bmpList.get(i) != null) {
					String filepath = filepathList.get(i);
					UploadData data = new UploadData();
					data.setTag(1);
					data.setImgpath(filepath);
					list.add(data);
				} else {
					CustomApp.app.customToast(activity.getResources().getString(R.string.get_image_no));
				}
			}
			// Mode 1 inserts at the adapter's current add position, and mode 2 replaces the
			// selected entry. With any other mode the list is discarded.
			if (activity.flagPicChoose == 1) {
				activity.adapter.AddUploadData(activity.adapter.getCurAddDirection(), list);
			} else if (activity.flagPicChoose == 2) {
				activity.adapter.toggleUploadData(list);
			}
		}
	}

	private class MyUploadPopMenuListener implements UploadAdapter.UploadPopMenuListener {
		@Override
		public void onItemClicked() {
			etTitle.clearFocus();
			Utils.hideSoftInput(etTitle);
		}

		@Override
		public void onClickEditToggle(int opreation) {
			// Operation 1 switches to replace mode and opens the image picker.
			if (opreation == 1) {// 修改图片操作，重新选取图片
				flagPicChoose = 2;
				doGallery();
			} else if (opreation == 2) {
				adapter.getCurViewHolder(lvContent);
			}
		}

		@Override
		public void onClickAddCarema() {// 点击照相按钮响应
			flagPicChoose = 1;
			// A true result means a permission request is pending. onRequestPermissionsResult then
			// calls doCamera once the grant is reported.
			if (!checkPermissionsOfCamera()) {
				doCamera();
			}
		}

		@Override
		public void onClickAddPic() {// 添加图片，从图库添加图片
			flagPicChoose = 1;
			// Same pattern as the camera path. A pending request defers doGallery to
			// onRequestPermissionsResult.
			if (!checkPermissionsOfSDCard()) {
				doGallery();
			}
		}
	}

	/**
	 * Set anew on each capture and saved across recreation, because the camera result only reports
	 * success, not the path.
	 */
	private String mNewCoursePicture; // 拍照后图片的保存路径

	private String getCameraPath() {
		// The name is the current time in milliseconds with a .png suffix under the app save path.
		mNewCoursePicture = CustomApp.app.APP_FILE_SAVE_PATH + "/" + System.currentTimeMillis() + ".png";
		return mNewCoursePicture;
	}

	private void doCamera() {
		// The save directory is created first so the camera has a place to write.
		Tooklkit.creatFile(CustomApp.app.APP_FILE_SAVE_PATH + "/");
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		File file = new File(getCameraPath());
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		// The camera app gets a content URI from FileProvider plus read permission. The authority
		// must match a provider the app declares, or getUriForFile throws.
		Uri fileUri = FileProvider.getUriForFile(this, "com.obvalio.moxueyuan.fileprovider", file);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
		startActivityForResult(intent, CAMERA);
	}

	private void doGallery() {
		Intent newIntent = new Intent(UploadPicTexCourseActivity.this, ImgFileListActivity.class);
		startActivityForResult(newIntent, PICTURE);
	}

	/**
	 * 申请动态权限的帮助类。
	 */
	private PermissionUtils permissionUtils;
	private List<String> permissionsOfCamera;//相机权限请求
	private List<String> permissionsOfSDCard;//存储权限请求

	/**
	 * The helper and the permission list are created lazily. The list is set to null after a
	 * grant, so the next call rebuilds it.
	 */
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

	private boolean checkPermissionsOfSDCard() {
		if (permissionUtils == null) {
			permissionUtils = PermissionUtils.newInstance(this);
		}
		if (permissionsOfSDCard == null) {
			permissionsOfSDCard = new ArrayList<>();
			// From Android 13 on, image access uses READ_MEDIA_IMAGES. Older versions use
			// READ_EXTERNAL_STORAGE.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				permissionsOfSDCard.add(Manifest.permission.READ_MEDIA_IMAGES);
			} else {
				permissionsOfSDCard.add(Manifest.permission.READ_EXTERNAL_STORAGE);
			}
		}
		return permissionUtils.requestPermissions(permissionsOfSDCard);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The camera request is checked first. Clearing its list after success stops later results
		// from matching it again.
		if (permissionUtils != null && permissionsOfCamera != null
				&& permissionUtils.dealRequestPermissionsResult(permissionsOfCamera, requestCode, permissions, grantResults)) {
			permissionsOfCamera = null;
			doCamera();
			return;
		}
		if (permissionUtils != null && permissionsOfSDCard != null
				&& permissionUtils.dealRequestPermissionsResult(permissionsOfSDCard, requestCode, permissions, grantResults)) {
			permissionsOfSDCard = null;
			doGallery();
			return;
		}
	}
	
	
	/**
	 * Handles images shared in from other apps, but only when the Intent has a MIME type. Each Uri
	 * is turned into a file path. Null Uris and paths that cannot be resolved are skipped.
	 * Anything left is added in add mode through PicDialogTask.
	 */
	private void getExternalShareDataMethod() {
		Intent intent = getIntent();
		String action=intent.getAction();
		String type=intent.getType();
		if(type!=null){
			if(Intent.ACTION_SEND_MULTIPLE.equals(action)){
				ArrayList<Uri> imageUris=intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM); //获取多个图片的时候使用
				ArrayList<String> list=new ArrayList<String>();
				if(imageUris!=null){
					for (int i = 0; i < imageUris.size(); i++) {
						Uri imageUri=imageUris.get(i); //获取图片的uri
						if(imageUri!=null){
							String path=Uri2PathUtil.getRealPathFromUri(this, imageUri);
							if(!Utils.isNull(path)){
								list.add(path);
							}
						}
						
					}
					// The task starts only if at least one path resolved, so an empty share adds
					// nothing.
					if(list.size()>0){
						flagPicChoose = 1;
						new PicDialogTask(UploadPicTexCourseActivity.this,list).execute();
					}
				}
				
			}else if(Intent.ACTION_SEND.equals(action)){//获取单张图片的Uri
				Uri imageUri = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
				if(imageUri!=null){
					String path=Uri2PathUtil.getRealPathFromUri(this, imageUri);
					if(!Utils.isNull(path)){
						flagPicChoose = 1;
						adapter.getCurAddDirection();
						ArrayList<String> list=new ArrayList<String>();
						list.add(path);
						new PicDialogTask(UploadPicTexCourseActivity.this,list).execute();
					}
				}
			}

		}
	}

}
