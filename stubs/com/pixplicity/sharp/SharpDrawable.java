// Stand-in for the Sharp SVG library's SharpDrawable: the rendered picture of an SVG.
package com.pixplicity.sharp;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

public class SharpDrawable extends PictureDrawable {

    public SharpDrawable(Picture picture) {
        super(picture);
    }
}
