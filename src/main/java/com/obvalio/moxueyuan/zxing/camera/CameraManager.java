/*
 * Opens the back camera, chooses a preview size and focus mode, and hands single preview frames to
 * a caller's Handler on request. startPreview and requestPreviewFrame do nothing until openDriver
 * has opened the camera, and a frame request also needs a running preview. closeDriver stops the
 * preview and then releases the camera. The methods that touch the camera are synchronized on this
 * instance.
 */
package com.obvalio.moxueyuan.zxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * 扫码相机：打开后置摄像头，选择与屏幕比例最接近的预览尺寸，按需取一帧预览数据交给解码线程
 */
public class CameraManager {

	private final Context context;
	private Camera camera;
	private Point cameraResolution;
	private boolean previewing;

	public CameraManager(Context context) {
		this.context = context;
	}

	public synchronized boolean isOpen() {
		return camera != null;
	}

	/**
	 * 打开相机并把预览显示到holder上
	 */
	public synchronized void openDriver(SurfaceHolder holder) throws IOException {
		if (camera == null) {
			// Camera.open() with no id opens the first back-facing camera and returns null when
			// there is none.
			camera = Camera.open();
			if (camera == null) {
				throw new IOException("No back-facing camera");
			}
		}
		camera.setPreviewDisplay(holder);
		Camera.Parameters parameters = camera.getParameters();
		// Preview sizes are landscape; the screen is compared turned the same way.
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// Long side over short side, so the value is the same in portrait and landscape.
		// Math.max(1, ...) keeps a zero dimension from dividing by zero. Example: a 1080x2340
		// screen gives 2340/1080 ≈ 2.17.
		float screenRatio = (float) Math.max(metrics.widthPixels, metrics.heightPixels)
				/ Math.max(1, Math.min(metrics.widthPixels, metrics.heightPixels));
		Camera.Size best = null;
		List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
		if (sizes != null) {
			for (Camera.Size size : sizes) {
				// Sizes above 1920x1080 pixels are skipped, and so are zero heights that would
				// divide by zero below.
				if (size.width * size.height > 1920 * 1080 || size.height == 0) {
					continue;
				}
				// The closest aspect ratio wins, and on an exactly equal ratio the larger area
				// wins. With the 2.17 screen, 1280x720 and 1920x1080 both give 1.78, so 1920x1080
				// is chosen whichever comes first, unless a listed size has a ratio nearer 2.17.
				if (best == null || Math.abs((float) size.width / size.height - screenRatio)
						< Math.abs((float) best.width / best.height - screenRatio)
						|| ((float) size.width / size.height == (float) best.width / best.height
						&& size.width * size.height > best.width * best.height)) {
					best = size;
				}
			}
		}
		// If no size passes the filter, the camera's current preview size is kept.
		if (best != null) {
			parameters.setPreviewSize(best.width, best.height);
		}
		List<String> focusModes = parameters.getSupportedFocusModes();
		if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
			parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
		}
		camera.setParameters(parameters);
		// The scan screen is portrait.
		camera.setDisplayOrientation(90);
		// Read back from the camera, so cameraResolution holds the size actually in use, even when
		// no size was set above. It stays null until openDriver gets this far.
		Camera.Size previewSize = camera.getParameters().getPreviewSize();
		cameraResolution = new Point(previewSize.width, previewSize.height);
	}

	public synchronized void closeDriver() {
		if (camera != null) {
			stopPreview();
			camera.release();
			camera = null;
		}
	}

	/**
	 * 预览尺寸（横向：x为宽，y为高）
	 */
	public Point getCameraResolution() {
		return cameraResolution;
	}

	public synchronized void startPreview() {
		if (camera != null && !previewing) {
			camera.startPreview();
			previewing = true;
		}
	}

	public synchronized void stopPreview() {
		if (camera != null && previewing) {
			// Clears any pending one-shot request so that no frame is delivered after the preview
			// stops.
			camera.setOneShotPreviewCallback(null);
			camera.stopPreview();
			previewing = false;
		}
	}

	/**
	 * 取下一帧预览数据，以 message（arg1 宽，arg2 高，obj 数据）发给handler
	 */
	public synchronized void requestPreviewFrame(final Handler handler, final int message) {
		if (camera != null && previewing) {
			// A one-shot callback delivers at most one frame, so every further frame needs another
			// call. A later call replaces a request that is still pending.
			camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
				@Override
				public void onPreviewFrame(byte[] data, Camera camera) {
					// Copied to a local so the null check and the use see the same value.
					Point resolution = cameraResolution;
					if (data != null && resolution != null) {
						handler.obtainMessage(message, resolution.x, resolution.y, data).sendToTarget();
					}
				}
			});
		}
	}
}
