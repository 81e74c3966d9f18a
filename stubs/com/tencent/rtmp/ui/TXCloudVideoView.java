// Stand-in for LiteAV's TXCloudVideoView: the view a player draws its picture into.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    private final TextureView videoView;
    private int videoWidth;
    private int videoHeight;
    private int renderMode = 1;

    /**
     * Only the constructor used by layout inflation exists here; LiteAV's view can also be built
     * in code from a Context alone.
     */
    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new TextureView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextureView getVideoView() {
        return videoView;
    }

    /** The picture's size and how it is placed: mode 0 fills the view (cropping), 1 fits it whole. */
    public void setVideoSize(int width, int height, int mode) {
        videoWidth = width;
        videoHeight = height;
        renderMode = mode;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        if (videoWidth <= 0 || videoHeight <= 0) {
            videoView.layout(0, 0, width, height);
            return;
        }
        float scaleX = width / (float) videoWidth;
        float scaleY = height / (float) videoHeight;
        float scale = renderMode == 0 ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        int w = Math.round(videoWidth * scale);
        int h = Math.round(videoHeight * scale);
        videoView.layout((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2);
    }
}
