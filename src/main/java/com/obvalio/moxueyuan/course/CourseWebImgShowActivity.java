/*
 * Shows one image from a web page full screen over a black background, with a loading view until
 * Glide reports how the load went. onCreate reads the url, an image_type hint and a download flag
 * from the intent. A type of 1 or 2 loads the image at once as a bitmap or a GIF, while other
 * http(s) urls first go through LoadImageTypeTask, which reads the response Content-Type to
 * choose. Both load paths end in onImgLoaded, which hides the loading view and, on failure, posts
 * a fallback picture through the shared handler. A long press opens SavePictureDialog, whose click
 * returns to onClick and, after any storage permission request, reaches doSavePictureMethod.
 */
package com.obvalio.moxueyuan.course;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.SavePictureDialog;
import com.obvalio.moxueyuan.info.WaterMarkInfo;
import com.obvalio.moxueyuan.photoView.PhotoView;
import com.obvalio.moxueyuan.photoView.PhotoViewAttacher;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.SavePictureToGalleryTask;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @description web页中的图片预览
 */
public class CourseWebImgShowActivity extends BaseActivity implements View.OnClickListener {
	
	private static final String TAG = CourseWebImgShowActivity.class.getSimpleName();
	
	// photoView 图片
	private PhotoView photoView;
	// 图片 url
	private String imageUrl;
	/**
	 * Taken from the "water_mark" intent extra; onCreate fills it whether or not an image url is
	 * present.
	 */
	private WaterMarkInfo waterMarkInfo;

	// 图片加载“进度条”
	private View llyLoading;
	/**
	 * Stays null when an enterprise loading image is shown instead, so onImgLoading and
	 * onImgLoaded then only toggle visibility.
	 */
	private AnimationDrawable animLoading;// loading 帧动画
	
	/**
	 * Created by the first failed load and reused after that; its callback acts only on message
	 * what 1.
	 */
	private Handler handler;

	// 图片长按保存到本地对话框
	private SavePictureDialog saveDialog;
	// 保存图片到本地执行权限管理请求
	private PermissionUtils permissionUtils;
	// 需要的 sdcard 读写权限组
	private List<String> permissionsOfSDCard;
	/**
	 * Only set for http/https urls that came without an image_type hint; handleActivityClose
	 * cancels it.
	 */
	private LoadImageTypeTask loadImageTypeTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A tap on any empty part of the root closes the preview; the photo view's own tap
		// listener does the same.
		RelativeLayout rlyRoot = new RelativeLayout(this);
		rlyRoot.setBackgroundColor(getResources().getColor(R.color.black));
		rlyRoot.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		setContentView(rlyRoot, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		
		// This activity is passed as the dialog's click listener, so the dialog's save action
		// arrives in onClick.
		saveDialog = new SavePictureDialog(this, this);

		Intent mIntent = getIntent();
		if (mIntent != null) {
			imageUrl = mIntent.getStringExtra("imageUrl");
			String allowDocDownload = mIntent.getStringExtra("allow_doc_download");
			// Only a parsed value of exactly 1 turns saving on; any other or missing value leaves
			// the long-press listener unset.
			boolean isAllowDocDownload = Utils.parseInt(allowDocDownload) == 1;
			// With no url only the black root is shown, yet the watermark below is still applied.
			if (!Utils.isNull(imageUrl)) {
				LayoutInflater mInflater = LayoutInflater.from(this);
				llyLoading = mInflater.inflate(R.layout.layout_course_detail_loading, null);
				ImageView animIv = llyLoading.findViewById(R.id.course_detail_loading_anim_iv);
				// Added before photoView, so the image, once shown, is drawn above the loading
				// layer.
				rlyRoot.addView(llyLoading, new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				String enterpriseLoadImgUrl = "";
				if (CustomApp.app.enterpriseInfo != null) {
					enterpriseLoadImgUrl = CustomApp.app.enterpriseInfo.getAppLoadImg();
				}
				// An enterprise-supplied loading image replaces the frame animation and is drawn
				// at 144x98 dp.
				if (!Utils.isNull(enterpriseLoadImgUrl)) { // 强制加载企业中的图片
					int pxW = Tooklkit.dip2px(this, 144);
					int pxH = Tooklkit.dip2px(this, 98);
					Glide.with(this).load(enterpriseLoadImgUrl)
							.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
							.override(pxW, pxH)
							.into(animIv);
				} else {
					animIv.setImageResource(R.drawable.anim_refresh_network);
					// Get the drawable, which has been compiled to an AnimationDrawable object.
					animLoading = (AnimationDrawable) animIv.getDrawable();
				}
				
				photoView = new PhotoView(this);
				photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
					@Override
					public void onViewTap(View view, float x, float y) {
						finish();
					}
				});
				if (isAllowDocDownload) { // doc 文档支持下载时，才提供图片保存功能
					photoView.setOnLongClickListener(new View.OnLongClickListener() {
						@Override
						public boolean onLongClick(View v) {
							if (saveDialog != null && !Utils.isNull(imageUrl)) {
								saveDialog.show();
							}
							// Returning false leaves the long press unconsumed.
							return false;
						}
					});
				}
				rlyRoot.addView(photoView, new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

				String imageType = mIntent.getStringExtra("image_type");
				if ("1".equals(imageType)) { // 静态图
					onImgLoading();
					loadImage(false, imageUrl);
				} else if ("2".equals(imageType)) { // GIF图
					onImgLoading();
					loadImage(true, imageUrl);
				} else {
					// Without a type hint, a network url needs a header lookup off the main
					// thread; any other string, such as a local path, is loaded as a static
					// bitmap.
					if (imageUrl.startsWith("http://") || imageUrl.startsWith("https://")) {
						// 针对网络图片进行异步线程获取对应图片格式
						loadImageTypeTask = new LoadImageTypeTask(this);
						loadImageTypeTask.execute(imageUrl);
					} else {
						onImgLoading();
						loadImage(false, imageUrl);
					}
				}
			}
			
			WaterMarkInfo waterMarkInfo = (WaterMarkInfo) mIntent.getSerializableExtra("water_mark");
			this.waterMarkInfo = waterMarkInfo;
			if (waterMarkInfo != null) {
				setWaterMarkMethod(waterMarkInfo);
			}
		}
	}

	/**
	 * @description 图片加载中状态变化
	 */
	private void onImgLoading() {
		if(llyLoading != null){
			llyLoading.setVisibility(View.VISIBLE);
		}
		if (animLoading != null) {
			animLoading.start();
		}
	}

	/**
	 * @description 图片加载结束状态变化
	 */
	private void onImgLoaded(boolean isSuccess) {
		if (animLoading != null) {
			animLoading.stop();
		}
		if (llyLoading != null) {
			llyLoading.setVisibility(View.GONE);
		}
		if (!isSuccess) {
			if (handler == null) {
				// Built without a Looper, so the handler is bound to the thread that creates it;
				// the fallback load runs after the listener callback has returned rather than
				// inside it.
				handler = new Handler(new Handler.Callback() {
					@Override
					public boolean handleMessage(Message msg) {
						if (msg.what == 1) {
							Point screenMetrics = Utils.getScreenMetrics(CourseWebImgShowActivity.this);
							// The fallback picture is resized to the screen width.
							Glide.with(CourseWebImgShowActivity.this).load(R.drawable.datingkechengmorentu)
									.apply(new RequestOptions().override(screenMetrics.x))
									.into(photoView);
						}
						return false;
					}
				});
			}
			handler.sendEmptyMessage(1);
		}
	}

	/**
	 * @description 根据bool判断是否是 gif 图片
	 * @param isGifImg 图片类型
	 * @param imgPath 图片 url
	 */
	private void loadImage(boolean isGifImg, String imgPath) {
		// GIF requests keep the decoded resource in the disk cache; bitmap requests use Glide's
		// default strategy.
		if (isGifImg) {
			Glide.with(this)
					.asGif()
					.load(imgPath)
					.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
					.listener(new GlideAppRequestGifListener())
					.into(photoView);
		} else {
			Glide.with(this)
					.asBitmap()
					.load(imgPath)
					.listener(new GlideAppRequestBitmapListener())
					.into(photoView);
		}
	}

	/**
	 * @description GIF图
	 */
	private class GlideAppRequestGifListener implements RequestListener<GifDrawable> {
		@Override
		public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
			CourseWebImgShowActivity.this.onImgLoaded(false);
			// Returning false lets Glide go on to deliver the result to photoView; the listener
			// only updates the loading state.
			return false;
		}

		@Override
		public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
			CourseWebImgShowActivity.this.onImgLoaded(resource != null);
			return false;
		}
	}

	/**
	 * 静态图片监听事件
	 */
	private class GlideAppRequestBitmapListener implements RequestListener<Bitmap> {
		@Override
		public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
			CourseWebImgShowActivity.this.onImgLoaded(false);
			return false;
		}

		@Override
		public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
			// A recycled bitmap counts as a failure and triggers the fallback picture.
			boolean isSuccess = resource != null && !resource.isRecycled();
			CourseWebImgShowActivity.this.onImgLoaded(isSuccess);
			return false;
		}
	}

	@Override
	protected void handleActivityClose() {
		super.handleActivityClose();
		// Cancelling the lookup and dropping message 1 keeps any load from reaching photoView
		// after the screen closes.
		if (loadImageTypeTask != null && !loadImageTypeTask.isCancelled()) {
			loadImageTypeTask.cancel(true);
		}
		if (handler != null) {
			handler.removeMessages(1);
		}
	}

	/**
	 * @description 设置水印方法
	 */
	private void setWaterMarkMethod(WaterMarkInfo waterMarkInfo) {
		if (waterMarkInfo != null) {
			String wText = waterMarkInfo.getTxt();
			String wTxtSizeStr = waterMarkInfo.getDensity();
			String wAlphaStr = waterMarkInfo.getOpacity();
			String wColorStr = waterMarkInfo.getColor();
			// These defaults apply when a field is empty or unparsable: size 0.3, opaque black,
			// alpha 0.14. Each field falls back on its own.
			float wTxtSizeF = 0.3f;
			int wColor = Color.argb(255, 0, 0, 0);
			float wAlphaF = 0.14f;
			try {
				if (!Utils.isNull(wTxtSizeStr)) {
					wTxtSizeF = Float.parseFloat(wTxtSizeStr);
				}
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			try {
				if (!Utils.isNull(wAlphaStr)) {
					wAlphaF = Float.parseFloat(wAlphaStr);
				}
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			if (!Utils.isNull(wColorStr)) {
				// Expects "r,g,b"; any other part count keeps black. If a part fails to parse, the
				// parts before it keep their values and the rest stay 0, so "255,x,10" gives
				// r=255, fails at g, leaves b at 0 and yields opaque red.
				String[] rgb = wColorStr.split(",");
				int r = 0, g = 0, b = 0;
				if (rgb.length == 3) {
					try {
						r = Integer.parseInt(rgb[0]);
						g = Integer.parseInt(rgb[1]);
						b = Integer.parseInt(rgb[2]);
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
					wColor = Color.argb(255, r, g, b);
				}
			}
			setWaterMarkBgShowMethod(wText, wTxtSizeF, wColor, wAlphaF);
		}
	}

	@Override
	public void onClick(View v) {
		// From API 33 the save starts with no storage permission request. Below that it starts
		// only when checkPermissionsOfSDCard returns false; otherwise it waits for
		// onRequestPermissionsResult.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			// 图片保存
			doSavePictureMethod();
		} else {
			boolean needPermission = checkPermissionsOfSDCard();// 是否需要获得 sdcard 读写权限
			if (!needPermission) {
				// 图片保存
				doSavePictureMethod();
			}
		}
	}

	/**
	 * @description 保存图片到本地
	 */
	private void doSavePictureMethod() {
		// The dialog is closed before the url check, so it dismisses even when nothing gets saved.
		saveDialog.close();
		if (!Utils.isNull(imageUrl)) {
			SavePictureToGalleryTask savePictureToGalleryTask = new SavePictureToGalleryTask(
					this,
					imageUrl,
					""
			);
			savePictureToGalleryTask.execute();
		}
	}

	/**
	 * @description 请求sdcard读写权限处理
	 */
	private boolean checkPermissionsOfSDCard() {
		// The helper and the permission list are built on the first save attempt.
		if (permissionUtils == null) {
			permissionUtils = PermissionUtils.newInstance(this);
		}
		if (permissionsOfSDCard == null) {
			permissionsOfSDCard = new ArrayList<>();
			permissionsOfSDCard.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}
		return permissionUtils.requestPermissions(permissionsOfSDCard);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (permissionUtils != null && permissionsOfSDCard != null) {
			boolean success = permissionUtils.dealRequestPermissionsResult(
					permissionsOfSDCard,
					requestCode,
					permissions,
					grantResults
			);
			if (success) {
				// Clearing the list makes later result callbacks do nothing until the next save
				// attempt rebuilds it.
				permissionsOfSDCard = null;
				// 权限获取成功，保存图片
				doSavePictureMethod();
			}
		}
	}

	/**
	 * @description 判断图片格式
	 */
	private static class LoadImageTypeTask extends AsyncTask<String, Void, Void> {

		/**
		 * Held weakly so the background request does not keep the activity reachable.
		 */
		private WeakReference<CourseWebImgShowActivity> weakReference;
		private boolean isGifImg;
		private String imgUrl;

		LoadImageTypeTask(CourseWebImgShowActivity context) {
			weakReference = new WeakReference<>(context);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Runs on the main thread before the background work, so the loading view shows during
			// the header lookup.
			weakReference.get().onImgLoading();
		}

		@Override
		protected Void doInBackground(String... imgUrls) {
			if (imgUrls != null && imgUrls.length > 0) {
				imgUrl = imgUrls[0];
				HttpURLConnection urlConnection = null;
				try {
					URL url = new URL(imgUrl);
					// The cast relies on the http/https prefix that onCreate checks before
					// starting this task.
					urlConnection = (HttpURLConnection) url.openConnection();
					urlConnection.connect();
					Map<String, List<String>> headerFields = urlConnection.getHeaderFields();
					for(Map.Entry<String, List<String>> entry : headerFields.entrySet()){
						if("Content-Type".equalsIgnoreCase(entry.getKey())){
							// The header key is matched case-insensitively, but the value list
							// must hold an entry exactly equal to image/gif; "image/gif;
							// charset=x" does not match. After an IOException or OutOfMemoryError,
							// isGifImg stays false and the image loads as a bitmap.
							isGifImg = entry.getValue().contains("image/gif");
						}
					}
				} catch (IOException | OutOfMemoryError e) {
					e.printStackTrace();
				} finally {
					if (urlConnection != null) {
						urlConnection.disconnect();
					}
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);
			// Skipped when the task was cancelled or the activity is finishing, so no load starts
			// for a closing screen.
			if (!isCancelled() && !weakReference.get().isFinishing()) {
				weakReference.get().loadImage(isGifImg, imgUrl);
			}
		}
	}
}
