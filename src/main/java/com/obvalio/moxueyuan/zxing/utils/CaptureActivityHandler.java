/*
 * Runs the scan loop between the main thread and a background "decode" thread. The main-thread
 * handler asks CameraManager for one preview frame, which is delivered to the decode thread.
 * decode rotates the frame, reads the crop area and posts decode_succeeded or decode_failed back,
 * and a failure requests the next frame. The state field is shared by both threads. SUCCESS lets a
 * restart_preview message start a new round, PREVIEW marks a round in progress, and DONE stops
 * results from being posted after quitSynchronously.
 */
package com.obvalio.moxueyuan.zxing.utils;

import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.zxing.activity.CaptureActivity;
import com.obvalio.moxueyuan.zxing.camera.CameraManager;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * 扫码流程：取一帧预览 → 解码线程在扫描框内解码 → 成功交给 CaptureActivity.handleDecode，失败再取下一帧
 */
public final class CaptureActivityHandler extends Handler {

	/**decodeMode 的位：一维条码、二维码**/
	private static final int BARCODE_MODE = 0x100;
	/**
	 * Example: decodeMode 0x300 sets both bits and reads the one-dimensional formats and QR codes.
	 * 0x100 alone leaves QR codes out.
	 */
	private static final int QRCODE_MODE = 0x200;

	private enum State {
		PREVIEW, SUCCESS, DONE
	}

	private final CaptureActivity activity;
	private final CameraManager cameraManager;
	private final MultiFormatReader multiFormatReader = new MultiFormatReader();
	private final HandlerThread decodeThread = new HandlerThread("decode");
	private final Handler decodeHandler;
	/**
	 * Starts as SUCCESS so that the first restartPreviewAndDecode call in the constructor passes
	 * its check.
	 */
	private volatile State state = State.SUCCESS;

	public CaptureActivityHandler(CaptureActivity activity, CameraManager cameraManager, int decodeMode) {
		// Bound to the main looper, so handleMessage and handleDecode run on the main thread
		// whichever thread builds this handler.
		super(Looper.getMainLooper());
		this.activity = activity;
		this.cameraManager = cameraManager;
		EnumSet<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
		if ((decodeMode & BARCODE_MODE) != 0) {
			formats.addAll(EnumSet.of(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
					BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR));
		}
		if ((decodeMode & QRCODE_MODE) != 0) {
			formats.add(BarcodeFormat.QR_CODE);
		}
		Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
		hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
		hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
		multiFormatReader.setHints(hints);
		decodeThread.start();
		// Messages to this handler run on the decode thread, so the pixel work stays off the main
		// thread.
		decodeHandler = new Handler(decodeThread.getLooper()) {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == R.id.decode) {
					decode((byte[]) msg.obj, msg.arg1, msg.arg2);
				}
			}
		};
		cameraManager.startPreview();
		restartPreviewAndDecode();
	}

	@Override
	public void handleMessage(Message message) {
		if (message.what == R.id.restart_preview) {
			restartPreviewAndDecode();
		} else if (message.what == R.id.decode_succeeded) {
			state = State.SUCCESS;
			// decode attaches no Bundle, so getData here yields an empty one.
			activity.handleDecode((Result) message.obj, message.getData());
		} else if (message.what == R.id.decode_failed) {
			// Nothing found in this frame, so the next one is tried.
			state = State.PREVIEW;
			cameraManager.requestPreviewFrame(decodeHandler, R.id.decode);
		}
	}

	/**
	 * 停止预览和解码线程，之后不再回调
	 */
	public void quitSynchronously() {
		state = State.DONE;
		cameraManager.stopPreview();
		decodeThread.quit();
		try {
			// Waits at most 500 ms for the decode thread. A decode still running after that sees
			// DONE and posts nothing.
			decodeThread.join(500L);
		} catch (InterruptedException e) {
			// continue
		}
		// Drops results that were posted before DONE was set, so handleDecode is not called after
		// quitting.
		removeMessages(R.id.decode_succeeded);
		removeMessages(R.id.decode_failed);
	}

	private void restartPreviewAndDecode() {
		// Ignored while a round is running or after quitting, so a second restart cannot request a
		// frame twice.
		if (state == State.SUCCESS) {
			state = State.PREVIEW;
			cameraManager.requestPreviewFrame(decodeHandler, R.id.decode);
		}
	}

	/**
	 * 在解码线程运行。data 为横向的 YUV 预览帧，先转成竖向，与竖屏上的扫描框（getCropRect）对齐
	 */
	private void decode(byte[] data, int width, int height) {
		// Only the first width*height bytes, the luminance plane, are copied, turned 90°
		// clockwise.
		byte[] rotated = new byte[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				// Source pixel (x, y) lands at row x, column height-1-y of the rotated image. For
				// width 4 and height 2, (0,0) goes to index 1 and (3,1) goes to index 6.
				rotated[x * height + height - y - 1] = data[x + y * width];
			}
		}
		int rotatedWidth = height;
		int rotatedHeight = width;
		Rect frame = new Rect(0, 0, rotatedWidth, rotatedHeight);
		// Copied because intersect changes its own Rect, and the activity's rect must not change.
		Rect crop = activity.getCropRect() == null ? null : new Rect(activity.getCropRect());
		// A null or non-overlapping crop falls back to the whole frame. Otherwise the crop has
		// already been clipped to the frame by intersect.
		if (crop == null || !crop.intersect(frame)) {
			crop = frame;
		}
		Result result = null;
		try {
			PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, rotatedWidth, rotatedHeight,
					crop.left, crop.top, crop.width(), crop.height(), false);
			result = multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
		} catch (ReaderException re) {
			// no code in this frame
		} finally {
			// Reset after every attempt, successful or not, so no reader state carries over to the
			// next frame.
			multiFormatReader.reset();
		}
		// Checked after the slow decode step, because quitSynchronously may have run in the
		// meantime.
		if (state == State.DONE) {
			return;
		}
		if (result != null) {
			Message.obtain(this, R.id.decode_succeeded, result).sendToTarget();
		} else {
			Message.obtain(this, R.id.decode_failed).sendToTarget();
		}
	}
}
