package com.obvalio.moxueyuan.htmltext;

import android.content.Context;

import java.util.List;

/**
 * Taps on the images and links of an HtmlText.
 */
public interface OnTagClickListener {

    /**
     * @param imageUrlList every image address of the text, in order
     * @param position     the index of the tapped image in that list
     */
    void onImageClick(Context context, List<String> imageUrlList, int position);

    void onLinkClick(Context context, String url);
}
