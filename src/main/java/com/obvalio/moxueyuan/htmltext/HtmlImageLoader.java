package com.obvalio.moxueyuan.htmltext;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Loads the images of an HtmlText for it, and says how to show them.
 */
public interface HtmlImageLoader {

    /**
     * Told by the loader when an image has arrived or has failed.
     */
    interface Callback {
        void onLoadComplete(Bitmap bitmap);

        void onLoadFailed();
    }

    void loadImage(String url, Callback callback);

    /**
     * Shown while an image loads.
     */
    Drawable getDefaultDrawable();

    /**
     * Shown when an image fails.
     */
    Drawable getErrorDrawable();

    /**
     * The widest an image may be drawn, in pixels.
     */
    int getMaxWidth();

    /**
     * True to stretch every image to the maximum width; false to shrink only the wider ones.
     */
    boolean fitWidth();
}
