/*
 * Hands out one shared Glide bitmap RequestListener through a lazily created singleton.
 * getInstance uses double-checked locking to build the holder once. getRequestListener creates the
 * listener on first use and returns that same object afterwards.
 */
package com.obvalio.moxueyuan.comm;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide 请求监听器，单例模式
 */
public class CommGlideRequestListener {
    //单例
    private static CommGlideRequestListener instance;
    private RequestListener<Bitmap> requestListener;

    private CommGlideRequestListener (){
    }

    public static CommGlideRequestListener getInstance(){
        if (instance == null){
            synchronized (CommGlideRequestListener.class){
                if (instance == null){
                    instance = new CommGlideRequestListener();
                }
            }
        }
        return instance;
    }

    /**
     * 获取RequestListener 对象
     */
    public RequestListener<Bitmap> getRequestListener(){
        if (requestListener == null){
            // Both callbacks return false, which lets Glide go on to deliver the bitmap or the
            // error to the target as usual.
            requestListener = new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            };
        }
        return requestListener;
    }


}
