// Plain stand-in for the Tencent super-player demo module's quality list view; no other qualities are offered here.
package com.tencent.liteav.demo.play.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TCVodQualityView extends RelativeLayout {

    public TCVodQualityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
