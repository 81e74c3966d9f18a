/*
 * Locks the activity to one of four orientations by following the rotation sensor, and also lets
 * the caller flip the orientation by hand. Two OrientationEventListeners share mOrientation. One
 * requests a new orientation whenever the device enters a different 90-degree sector. The other,
 * switched on by toggleScreen, pauses sensor-following until the physical device reaches the
 * orientation that was toggled to, then hands control back. The listeners exist only after start,
 * so toggleScreen before start flips the orientation without swapping listeners. stop disables
 * both.
 */
package com.obvalio.moxueyuan.course;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.util.Log;
import android.view.OrientationEventListener;

/**
 * Orientation 参数
 * ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
 * ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
 * ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
 * ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
 */
public class ScreenOrientationUtils {

    private OrientationEventListener mOrEventListener;
    private OrientationEventListener mRestoreEventListener;
    /**
     * The orientation last requested, as an ActivityInfo constant. The constructor seeds it from
     * the current configuration, so it starts as either portrait or landscape.
     */
    private int mOrientation;
    /**
     * The sector last reported while the restore listener runs. Its default 0 equals
     * SCREEN_ORIENTATION_LANDSCAPE, so a first reading in the landscape sector counts as no
     * change.
     */
    private int mDeviceOrientation;

    private final String TAG = "ScreenOrientationUtils";
    private Activity mActivity;

    public ScreenOrientationUtils(Activity activity) {
        mActivity = activity;
        mOrientation = mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Creates both listeners on the first call only. Later calls just re-enable the following
     * listener.
     */
    public void start() {
        if (mOrEventListener == null) {
            initListener();
        }

        mOrEventListener.enable();
    }

    public void stop() {
        if (mOrEventListener != null)
            mOrEventListener.disable();
        if (mRestoreEventListener != null)
            mRestoreEventListener.disable();
    }

    private void initListener() {
        mOrEventListener = new OrientationEventListener(mActivity) {
            @Override
            public void onOrientationChanged(int rotation) {
                Log.e(TAG, "mOrEventListener >> onOrientationChanged:: " + rotation);

                // The sensor reports ORIENTATION_UNKNOWN when the device lies flat, and such
                // readings are ignored.
                if (rotation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                    return;
                }

                int tempOrientation = convert2Orientation(rotation);
                // The orientation is requested only when the sector changes, not on each
                // per-degree callback within the same sector.
                if (tempOrientation == mOrientation) {
                    return;
                }

                mOrientation = tempOrientation;
                mActivity.setRequestedOrientation(mOrientation);
            }
        };

        mRestoreEventListener = new OrientationEventListener(mActivity) {
            @Override
            public void onOrientationChanged(int rotation) {
                Log.e(TAG, "mOrEventListener1 >> onOrientationChanged:: " + rotation);

                if (rotation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                    return;
                }
                int tempOrientation = convert2Orientation(rotation);
                // Waits for the device itself to match the toggled orientation. For example, after
                // a toggle from portrait to reverse landscape, holding the device at about 90
                // degrees gives reverse landscape. That equals mOrientation, so sensor-following
                // resumes. Until then, the device's real posture does not undo the toggle.
                if (tempOrientation == mDeviceOrientation) {
                    return;
                }
                mDeviceOrientation = tempOrientation;
                if (mDeviceOrientation == mOrientation) {
                    mRestoreEventListener.disable();
                    mOrEventListener.enable();
                }
            }
        };
    }

    public boolean isPortrait() {
        return mOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || mOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
    }

    /**
     * @return the mOrientation
     */
    public int getOrientation() {
        return mOrientation;
    }

    /**
     * @param mOrientation the mOrientation to set
     */
    public void setOrientation(int mOrientation) {
        this.mOrientation = mOrientation;
    }

    /**
     * Both portrait orientations go to reverse landscape, both landscape orientations go to
     * portrait, and any other value goes to portrait. This works only while the activity is not
     * finishing.
     */
    public void toggleScreen() {
        if (mActivity != null && !mActivity.isFinishing()) {
            // The listeners are still null before start, and the swap is then skipped.
            if (mOrEventListener != null && mRestoreEventListener != null) {
                mOrEventListener.disable();
                mRestoreEventListener.enable();
            }
            int orientation;
            switch (mOrientation) {
                case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;

                case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;

                case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;

                case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;

                default:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            }
            mOrientation = orientation;
            mActivity.setRequestedOrientation(orientation);
        }
    }

    /**
     * Splits the 0–359 degree reading into 90-degree sectors centred on 0, 90, 180 and 270, with
     * each boundary going to the lower sector. For example, 45 gives portrait, 46 gives reverse
     * landscape, 315 gives landscape, and 316–359 falls to the else branch, which gives portrait.
     */
    private int convert2Orientation(int rotation) {
        int orientation;
        if (rotation >= 0 && rotation <= 45) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

        } else if (rotation > 45 && rotation <= 135) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;

        } else if (rotation > 135 && rotation <= 225) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;

        } else if (rotation > 225 && rotation <= 315) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;

        } else {
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }

        return orientation;
    }
}
