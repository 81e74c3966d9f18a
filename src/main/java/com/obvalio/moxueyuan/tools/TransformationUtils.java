/*
 * Glide target that shows the loaded bitmap and then sets the view's height to keep the image's
 * ratio at the view's current width.
 */
package com.obvalio.moxueyuan.tools;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Glide目标: 图片按控件宽度等比缩放, 控件高度随图片比例调整
 */
public class TransformationUtils extends ImageViewTarget<Bitmap> {

    public TransformationUtils(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Bitmap resource) {
        if (resource == null) {
            return;
        }
        view.setImageBitmap(resource);
        int width = view.getWidth();
        if (width > 0 && resource.getWidth() > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // A width of 1080 and an 800x600 image give a height of 810; a view that is not yet
            // measured (width 0) keeps its height.
            params.height = (int) (width * (float) resource.getHeight() / resource.getWidth());
            view.setLayoutParams(params);
        }
    }
}
