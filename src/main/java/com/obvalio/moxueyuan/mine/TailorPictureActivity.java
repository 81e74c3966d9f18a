/*
 * Lets the user crop a picture into a square and saves the result as a PNG. onCreate reads the
 * "headImgPath" extra as a URI, loads the bitmap and stretches narrow images to screen width.
 * Confirm creates the save folder and starts GetClipBitMapTask. The task takes the crop on the UI
 * thread, checks external storage and free space in the background, and writes head.png. If that
 * file then exists, the activity finishes with RESULT_OK.
 */
package com.obvalio.moxueyuan.mine;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommNetworkDialog;
import com.edmodo.cropper.CropImageView;
import com.tooklkit.Tooklkit;

import java.io.File;
import java.lang.ref.WeakReference;

public class TailorPictureActivity extends BaseActivity {

	private CropImageView cropImageView;
	private Bitmap headBitmap;
	/**
	 * Folder for the saved picture. path starts as the source URI and is replaced with this folder
	 * plus "head.png" when saving.
	 */
	private String bitpath = CustomApp.app.APP_FILE_SAVE_PATH + "/";// 上传的头像保存路径
	public String path;
	private TextView vCancelTxt, vConfirmTxt;
	private CommNetworkDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentXml(R.layout.tailorpicture_layout);
		setTopNavGone();
		dialog = new CommNetworkDialog(this);
		cropImageView = ((CropImageView) findViewById(R.id.cropImageView_tailorpicture));
		vCancelTxt = (TextView) findViewById(R.id.tailor_picture_cancel);
		vConfirmTxt = (TextView) findViewById(R.id.tailor_picture_ok);

		path = getIntent().getStringExtra("headImgPath");

		headBitmap = getBitmapFromUri(Uri.parse(path));
		cropImageView.setImageBitmap(headBitmap);
		cropImageView.setFixedAspectRatio(true);
		cropImageView.setAspectRatio(1, 1);

		vCancelTxt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Cancel();
			}

		});

		vConfirmTxt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Confirm();
			}

		});
	}

	private Bitmap getBitmapFromUri(Uri uri) {
		try {
			ContentResolver cr = getContentResolver();
			Bitmap temp = MediaStore.Images.Media.getBitmap(cr, uri);
			float w = temp.getWidth();
			float h = temp.getHeight();
			float percent = w / h;
			// Only images narrower than two thirds of the screen are stretched. Example: a
			// 1080-wide screen gives a 720 limit, so a 600×800 image (ratio 0.75) becomes
			// 1080×1440 and keeps its ratio. Wider images are returned as loaded.
			if(w < Tooklkit.getWidth(this)/3*2){//图片小于“屏宽的三分之二”时，对图片进行拉伸
		        w = Tooklkit.getWidth(this);
		        h = w / percent;
			    temp = getBitmapForWidthAndHeight(temp, w, h);
			}
			return temp;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 将Bitmap进行伸缩变换
	 * @param bm
	 * @param newWidth
	 * @param newHeight
	 * @return
	 */
	public Bitmap getBitmapForWidthAndHeight(Bitmap bm, float newWidth, float newHeight) {
		// 获得图片的宽高
		int width = bm.getWidth();
		int height = bm.getHeight();
		// 计算缩放比例
		float scaleWidth = newWidth / width;
		float scaleHeight = newHeight / height;
		// 取得想要缩放的matrix参数
		Matrix matrix = new Matrix();
		// Separate x and y factors, e.g. 600→1080 gives 1.8. createBitmap with filtering applies
		// them to the whole source.
		matrix.postScale(scaleWidth, scaleHeight);
		// 得到新的图片
		return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
	}

	public void Confirm() {
		// Makes sure the folder exists before the task writes into it.
		Tooklkit.creatFile(bitpath);
		GetClipBitMapTask task = new GetClipBitMapTask(this);
		task.execute();
	}

	public void Cancel() {
		finish();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Adds the current path to the incoming intent as "path".
		intent.putExtra("path", path);
	}

	private boolean ExistSDCard() {
		if (Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED)) {
			return true;
		} else
			return false;
	}

	/**
	 * 获取SD卡的剩余空间
	 * */
	public long getSDFreeSize() {
		// 取得SD卡文件路径
		File path = Environment.getExternalStorageDirectory();
		// Free MB = available blocks × block size, divided by 1024 twice with integer division.
		// Example: 5000 blocks of 4096 bytes are 20,480,000 bytes, which gives 19.
		StatFs sf = new StatFs(path.getPath());
		// 获取单个数据块的大小(Byte)
		long blockSize = sf.getBlockSize();
		// 空闲的数据块的数量
		long freeBlocks = sf.getAvailableBlocks();
		// 返回SD卡空闲大小
		return (freeBlocks * blockSize) / 1024 / 1024; // 单位MB
	}
	
	/**
	 * Closes the progress dialog if it is showing and drops the dialog and bitmap references
	 * before teardown.
	 */
	@Override
	protected void onDestroy() {
		// 退出 进行清理
		if (dialog != null) {
			if (dialog.isShowing()) {
				dialog.close();
			}
			dialog = null;
		}
		if (headBitmap != null) {
			headBitmap = null;
		}
		super.onDestroy();
	}
	
	/**
	 * Static, and holds the activity only through a WeakReference, so the running task does not
	 * keep a finished activity in memory.
	 */
	private static class GetClipBitMapTask extends AsyncTask<Integer, Integer, Boolean>{

		private WeakReference<TailorPictureActivity> weakReference;
		GetClipBitMapTask(TailorPictureActivity activity){
			weakReference = new WeakReference<>(activity);
		}
		@Override
		protected void onPreExecute() {
			if (weakReference.get().dialog != null && !weakReference.get().isFinishing()) {
				weakReference.get().dialog.show();
			}
			// Takes the crop from the view on the UI thread before the background step, replacing
			// the loaded bitmap with the square result.
			weakReference.get().headBitmap = weakReference.get().cropImageView.getCroppedImage();
			
		}
		@Override
		protected Boolean doInBackground(Integer... params) {
			TailorPictureActivity activity = weakReference.get();
			if (activity == null)
				return false;
			boolean isExistSdCard = activity.ExistSDCard();
			if (isExistSdCard) {
				long sDFreeSize = activity.getSDFreeSize();
				// Needs more than 1 MB free after truncation; with no storage or too little space
				// it returns false and saves nothing.
				if (sDFreeSize > 1) {

				} else {// 空间不足就什么都不干了
					return false;
				}
			} else {// 存储卡不存在就什么都不干了
				return false;
			}

			// A missing crop also counts as failure.
			if (activity.headBitmap == null)
				return false;

			activity.path = activity.bitpath + "head.png";
			Tooklkit.compressBmpToFile(activity.headBitmap, activity.path);
			// Success is judged by whether the file exists after compressing, not by any return
			// value from the write.
			return Tooklkit.isExist(activity.path);
		}
		
		@Override
		protected void onPostExecute(Boolean result) {
			TailorPictureActivity activity = weakReference.get();
			if (activity == null) {
				return;
			}
			// On failure the activity stays open, and the dialog is closed in both cases so the
			// user can try again.
			if (result) {
				activity.setResult(RESULT_OK);
				activity.finish();
			}
			if (activity.dialog != null && activity.dialog.isShowing()) {
				activity.dialog.close();
			}
		}
		
	}

}
