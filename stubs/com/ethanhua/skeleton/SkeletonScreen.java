// Stand-in for the Skeleton library's SkeletonScreen: a shown placeholder that can be taken away.
package com.ethanhua.skeleton;

public interface SkeletonScreen {

    /** Puts the real view back in place of the placeholder. */
    void hide();
}
