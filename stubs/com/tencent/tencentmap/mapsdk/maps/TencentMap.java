// Stand-in for the Tencent map SDK's TencentMap: the circles, markers and camera of a map, drawn in Web Mercator.
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera moves only through moveCamera: this view takes no touch input, while the SDK's map
 * pans and zooms under the user's fingers.
 */
public class TencentMap {

    private static final double EARTH_RADIUS = 6378137;

    private final List<CircleOptions> circles = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable redraw = new Runnable() {
        @Override
        public void run() {
            if (view != null) {
                view.invalidate();
            }
        }
    };
    private View view;
    private LatLng target = new LatLng(0, 0);
    private float zoom = 3;

    TencentMap() {
    }

    void attach(View mapView) {
        view = mapView;
    }

    /**
     * Returns nothing, where the SDK returns a Circle to change the circle by; the options object
     * itself is kept and read at each draw.
     */
    public void addCircle(CircleOptions options) {
        circles.add(options);
        redraw.run();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition(), redraw);
        markers.add(marker);
        redraw.run();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
        redraw.run();
    }

    private static double worldX(LatLng point) {
        return (point.longitude + 180) / 360;
    }

    private static double worldY(LatLng point) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    void draw(Canvas canvas, int width, int height, float density) {
        canvas.drawColor(Color.rgb(240, 237, 229));
        if (!TencentMapInitializer.agreed) {
            return;
        }
        double worldSize = 256 * density * Math.pow(2, zoom);
        double centerX = worldX(target) * worldSize;
        double centerY = worldY(target) * worldSize;
        for (CircleOptions circle : circles) {
            if (!circle.isVisible() || circle.getCenter() == null) {
                continue;
            }
            float x = (float) (worldX(circle.getCenter()) * worldSize - centerX + width / 2.0);
            float y = (float) (worldY(circle.getCenter()) * worldSize - centerY + height / 2.0);
            double metresPerPixel = Math.cos(Math.toRadians(circle.getCenter().latitude)) * 2 * Math.PI * EARTH_RADIUS / worldSize;
            float radius = (float) (circle.getRadius() / metresPerPixel);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(x, y, radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(circle.getStrokeWidth());
            paint.setColor(circle.getStrokeColor());
            canvas.drawCircle(x, y, radius, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : markers) {
            float x = (float) (worldX(marker.getPosition()) * worldSize - centerX + width / 2.0);
            float y = (float) (worldY(marker.getPosition()) * worldSize - centerY + height / 2.0);
            if (marker.getIcon() != null && view != null) {
                // The image stands on the point: centred across, its bottom edge at the point.
                Bitmap bitmap = marker.getIcon().getBitmap(view.getContext());
                canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2f, y - bitmap.getHeight(), paint);
            } else {
                // A marker with no icon is a plain red dot here, not the SDK's default pin image.
                paint.setColor(Color.RED);
                canvas.drawCircle(x, y, 6 * density, paint);
            }
        }
    }
}
