// Stand-in for the Sharp SVG library: parses an SVG text with AndroidSVG and shows it as a drawable.
package com.pixplicity.sharp;

import android.view.View;
import android.widget.ImageView;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

public class Sharp {

    private final String svgText;

    private Sharp(String svgText) {
        this.svgText = svgText;
    }

    public static Sharp loadString(String svgText) {
        return new Sharp(svgText);
    }

    /** Renders the SVG; throws IllegalArgumentException when the text is not valid SVG. */
    public SharpDrawable getDrawable() {
        try {
            return new SharpDrawable(SVG.getFromString(svgText).renderToPicture());
        } catch (SVGParseException e) {
            throw new IllegalArgumentException("Not an SVG document", e);
        }
    }

    /** Shows the SVG in an ImageView, or as the background of any other view. */
    public void into(View view) {
        SharpDrawable drawable = getDrawable();
        // A Picture is drawn only by a software layer.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
    }
}
