// Stand-in for the app's own hook in its copy of the android-wheel library: how a loading image is animated.
package kankan.wheel.widget;

import android.content.Context;
import android.widget.ImageView;

public interface MyPublicInterface {

    void setImageViewCustomAnimate(Context context, ImageView imageView);
}
