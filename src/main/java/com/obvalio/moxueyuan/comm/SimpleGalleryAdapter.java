/*
 * A ViewPager adapter that builds one new ImageView for each page and loads that page's item into
 * it with Glide. The item is taken straight from the list, whether it is an Integer resource id or
 * a String address. The view itself is the page's key object: instantiateItem adds it and returns
 * it, isViewFromObject compares it by identity, and destroyItem removes it. When tapping is on,
 * each page's listener turns the whole list into strings and opens ShowImgActivity at that page's
 * position.
 */
package com.obvalio.moxueyuan.comm;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Pager of pictures, from drawable resources or from addresses. When tapping is on, a tap opens
 * the pictures full screen at the tapped one.
 */
public class SimpleGalleryAdapter extends PagerAdapter {

    private final Context context;
    /**
     * Drawable resource ids (Integer) or image addresses (String).
     */
    private final List<?> images;
    /**
     * Used as both the loading and the error image; 0 means neither is set.
     */
    private final int placeholderRes;
    /**
     * Width and height are given to each page's layout params, so they are pixel sizes or the
     * MATCH_PARENT / WRAP_CONTENT constants.
     */
    private final int width;
    private final int height;
    private final boolean clickToShow;

    /**
     * Pictures from drawable resources, filling the pager.
     */
    public SimpleGalleryAdapter(Context context, Integer[] images, int placeholderRes, boolean clickToShow) {
        // Arrays.asList wraps the array without copying it, so this list has a fixed size and
        // follows later writes to the array.
        this(context, Arrays.asList(images), placeholderRes, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, clickToShow);
    }

    /**
     * Pictures from addresses; the list is read live, so later changes to it show after
     * notifyDataSetChanged.
     */
    public SimpleGalleryAdapter(Context context, List<?> images, int placeholderRes, int width, int height, boolean clickToShow) {
        this.context = context;
        this.images = images;
        this.placeholderRes = placeholderRes;
        this.width = width;
        this.height = height;
        this.clickToShow = clickToShow;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Every page uses the same size; the array constructor passes MATCH_PARENT for both.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        RequestOptions options = new RequestOptions();
        // 0 is not a valid resource id, so no placeholder is set then and Glide shows nothing
        // while loading.
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes).error(placeholderRes);
        }
        Glide.with(context).load(images.get(position)).apply(options).into(imageView);
        if (clickToShow) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> urls = new ArrayList<>();
                    // Each tap rebuilds the list from the current contents; String.valueOf turns a
                    // resource id into its decimal text, not into an address.
                    for (Object image : images) {
                        urls.add(String.valueOf(image));
                    }
                    Intent intent = new Intent(context, ShowImgActivity.class);
                    // ShowImgActivity receives the string list under "img", the tapped index under
                    // "position" and the flag isFromGoodsDetail.
                    intent.putExtra("img", urls);
                    intent.putExtra("position", position);
                    intent.putExtra("isFromGoodsDetail", true);
                    context.startActivity(intent);
                }
            });
        }
        // The view must be added to the container before it is returned; destroyItem removes this
        // same object.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
