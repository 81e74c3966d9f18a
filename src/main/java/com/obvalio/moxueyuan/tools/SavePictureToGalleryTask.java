/*
 * Downloads the image at save_img_url on a background thread, then on the main thread passes a
 * non-null Bitmap and the success text to SavePictureUtils.addBitmapToAlbum. The Context is held
 * through a WeakReference. If it has been collected, addBitmapToAlbum receives null and saves
 * nothing.
 */
package com.obvalio.moxueyuan.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

public class SavePictureToGalleryTask extends AsyncTask<Integer, Integer, Bitmap> {

    private WeakReference<Context> weakReference;
    private String save_img_url;
    private String saveSuccessStr;

    public SavePictureToGalleryTask(Context context, String save_img_url, String saveSuccessStr){
        weakReference = new WeakReference<>(context);
        this.save_img_url = save_img_url;
        this.saveSuccessStr = saveSuccessStr;
    }

    @Override
    protected Bitmap doInBackground(Integer... integers) {
        return SavePictureUtils.getHttpBitmap(save_img_url);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        if(bitmap != null) {
            SavePictureUtils.addBitmapToAlbum(weakReference.get(), bitmap, saveSuccessStr);
        }
    }
}
