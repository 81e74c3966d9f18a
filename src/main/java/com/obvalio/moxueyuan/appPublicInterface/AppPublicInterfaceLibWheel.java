/*
 * Supplies the wheel library's MyPublicInterface hook for a loading ImageView, styled from
 * app-wide enterprise settings. When CustomApp.app.enterpriseInfo provides a non-empty loading
 * image, Glide loads it at 144×98 dp with resource caching. Otherwise the bundled
 * R.drawable.animation frames are set and started.
 */
package com.obvalio.moxueyuan.appPublicInterface;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import kankan.wheel.widget.MyPublicInterface;

public class AppPublicInterfaceLibWheel implements MyPublicInterface {

    public AppPublicInterfaceLibWheel(){

    }
    @Override
    public void setImageViewCustomAnimate(Context mContext, ImageView mImageView) {
        String app_loading_img = "";
        // With no enterpriseInfo the image string stays "", so the built-in animation is used.
        if(CustomApp.app.enterpriseInfo != null){
            app_loading_img = CustomApp.app.enterpriseInfo.getAppLoadImg();
        }
        if (!Utils.isNull(app_loading_img)) {
            // Converts the fixed 144×98 dp box to pixels so Glide decodes the image at that size.
            int layoutWight = Tooklkit.dip2px(mContext, 144.0);
            int layoutHeight = Tooklkit.dip2px(mContext, 98.0);
            //以下为设置图片宽与高的方法；
            ((RequestBuilder) ((RequestBuilder) Glide.with(mContext).load(app_loading_img)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    //Resource：表示只缓存转换后的资源，
                    .override(layoutWight,layoutHeight))
                    .into(mImageView);
        }else{
            mImageView. setImageResource(R.drawable. animation);
            // The cast assumes R.drawable.animation is a frame animation. It must be started
            // explicitly, or only its first frame shows.
            AnimationDrawable  anim  = (AnimationDrawable) mImageView.getDrawable();
            anim.start();
        }
    }
}
