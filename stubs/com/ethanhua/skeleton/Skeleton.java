// Stand-in for the Skeleton library's entry point: shows a placeholder layout in place of a view while it loads.
package com.ethanhua.skeleton;

import android.view.View;

public class Skeleton {

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
