/*
 * A Runnable that turns byte counts captured at construction into a percentage and passes it to
 * UploadCallbacks when run.
 */
package com.obvalio.moxueyuan.uploadCourse;

public class ProgressUpdater implements Runnable {
        private long mUploaded;
        private long mTotal;
        private UploadCallbacks mListener;

        public ProgressUpdater(long uploaded, long total,UploadCallbacks listener) {
            mUploaded = uploaded;
            mTotal = total;
            mListener = listener;
        }

        @Override
        public void run() {
            // A zero or negative total is skipped, which avoids dividing by zero.
            if(mListener != null && mTotal > 0L) {
                // Multiplying before dividing keeps precision, e.g. 512 of 2048 gives 100*512/2048
                // = 25.
                mListener.onProgressUpdate((int)(100 * mUploaded / mTotal));
            }
        }
    }
