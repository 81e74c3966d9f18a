package com.obvalio.moxueyuan.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.zxing.activity.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Arrays;

/** A QR code in a camera preview frame is decoded by the scanning path and its text reaches the scan screen. */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {

	@Test
	public void qrCodeInPreviewFrameIsDecoded() throws Exception {
		String text = "https://learn.example/join?eid=12&code=K7Q2";
		// As login/EnterpriseChooseActivity opens the scanner for an organisation's code.
		Intent intent = new Intent().putExtra("formType", "scan_enterprise_qrcode");
		CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
		ShadowLooper.idleMainLooper();

		// The device creates the preview surface; the screen then opens the camera and asks for a frame.
		SurfaceView preview = activity.findViewById(R.id.capture_preview);
		for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(preview.getHolder());
		}
		ShadowLooper.idleMainLooper();
		assertTrue("the camera did not open", activity.getCameraManager().isOpen());
		assertNotNull("no decode handler", activity.getHandler());
		assertNull("the screen reported a camera error", ShadowAlertDialog.getLatestAlertDialog());
		assertNotNull("the scan box was not measured", activity.getCropRect());

		// A landscape Y plane that shows the code upright on the portrait screen, inside the scan box.
		Point size = activity.getCameraManager().getCameraResolution();
		int width = size.x, height = size.y;
		Rect box = new Rect(activity.getCropRect());
		box.intersect(new Rect(0, 0, height, width));
		int side = Math.min(box.width(), box.height()) * 9 / 10;
		BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
		int left = box.centerX() - side / 2, top = box.centerY() - side / 2;
		byte[] frame = new byte[width * height * 3 / 2];
		Arrays.fill(frame, (byte) 200);
		for (int row = 0; row < side; row++) {
			for (int col = 0; col < side; col++) {
				if (code.get(col, row)) {
					// Portrait pixel (top + row, left + col) is landscape pixel x = top + row, y = height - 1 - (left + col).
					frame[(top + row) + (height - 1 - left - col) * width] = (byte) 16;
				}
			}
		}
		shadowOf(camera(activity)).invokePreviewCallback(frame);

		for (long end = System.currentTimeMillis() + 10000; !activity.isFinishing() && System.currentTimeMillis() < end; ) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(20);
		}
		assertTrue("the scan screen did not finish", activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals(text, shadowOf(activity).getResultIntent().getStringExtra("scan_result"));
	}

	/** The camera that the screen opened, which stands for the device's camera here. */
	private static Camera camera(CaptureActivity activity) throws Exception {
		Field field = activity.getCameraManager().getClass().getDeclaredField("camera");
		field.setAccessible(true);
		return (Camera) field.get(activity.getCameraManager());
	}
}
