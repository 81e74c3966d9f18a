/*
 * Glide listener that switches an ImageView to a software layer when a PictureDrawable is ready
 * and sets it back to no layer when the load fails. Only ImageViewTarget targets are changed; any
 * other target is left as it is.
 */
package com.obvalio.moxueyuan.svg;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

/**
 * A {@link RequestListener} that sets the layer type of the wrapped {@link ImageView} to {@link
 * View#LAYER_TYPE_SOFTWARE} when the resource is ready and clears it when loading fails.
 */
public class SvgSoftwareLayerSetter implements RequestListener<PictureDrawable> {

    @Override
    public boolean onLoadFailed(GlideException e, Object model,
                                Target<PictureDrawable> target, boolean isFirstResource) {
        // Any other kind of target has no ImageView to adjust, so nothing is changed.
        if (!(target instanceof ImageViewTarget)) {
            return false;
        }
        ImageView view = ((ImageViewTarget<?>) target).getView();
        // Clearing the layer here undoes a software layer that an earlier successful load may have
        // left on a reused view.
        view.setLayerType(View.LAYER_TYPE_NONE, null);
        // Returning false lets Glide carry on with its normal failure handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(PictureDrawable resource, Object model,
                                   Target<PictureDrawable> target, DataSource dataSource, boolean isFirstResource) {
        if (!(target instanceof ImageViewTarget)) {
            return false;
        }
        ImageView view = ((ImageViewTarget<?>) target).getView();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // False here too, so Glide still sets the drawable on the view itself.
        return false;
    }
}
