/*
 * Handler that passes messages to an optional Callback. It drops a message when its weakly held
 * Activity, Fragment or View has been collected, the Activity is finishing, or the Fragment is
 * removing or detached. The no-argument constructor keeps no reference and always delivers.
 */
package com.obvalio.moxueyuan.comm;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public class CustomHandler extends Handler {
    /**
     * Weak so that a pending message does not keep the host alive; it is null only with the
     * no-argument constructor.
     */
    private final WeakReference mRefer;
    private Callback mCallback;

    public CustomHandler() {
        mRefer = null;
    }

    public CustomHandler(Activity refer) {
        mRefer = new WeakReference<>(refer);
    }

    public CustomHandler(Fragment refer) {
        mRefer = new WeakReference<>(refer);
    }

    public CustomHandler(View refer) {
        mRefer = new WeakReference<>(refer);
    }


    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        if (mRefer != null) {
            // A collected host drops the message. A View host gets no check beyond still being
            // reachable.
            Object obj = mRefer.get();
            if (obj != null) {
                if (obj instanceof Activity && ((Activity) obj).isFinishing()) {
                    return;
                }
                if (obj instanceof Fragment && (((Fragment) obj).isRemoving() || ((Fragment) obj).isDetached())) {
                    return;
                }
                // With no callback set, messages are consumed silently.
                if (mCallback != null) {
                    mCallback.handleCustomMessage(msg);
                }
            }
        } else {
            if (mCallback != null) {
                mCallback.handleCustomMessage(msg);
            }
        }
    }

    public interface Callback {
        void handleCustomMessage(Message msg);
    }
}
