// Plain stand-in for the Tencent map SDK's MapView (no map tiles here): draws the map's circles and markers on a plain ground.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public class MapView extends View {

    private final TencentMap map;

    MapView(Context context, TencentMap map) {
        super(context);
        this.map = map;
        map.attach(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        map.draw(canvas, getWidth(), getHeight(), getResources().getDisplayMetrics().density);
    }
}
