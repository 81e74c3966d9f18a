/*
 * Glide transcoder that renders a decoded SVG into a PictureDrawable, using a stylesheet that sets
 * every element's fill to one rgb colour taken from the request options.
 */
package com.obvalio.moxueyuan.svg;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.caverock.androidsvg.RenderOptions;
import com.caverock.androidsvg.SVG;
import com.obvalio.moxueyuan.tools.Utils;

/**
 * Convert the {@link SVG}'s internal representation to an Android-compatible one ({@link
 * PictureDrawable}).
 */
public class SvgDrawableTranscoder implements ResourceTranscoder<SVG, PictureDrawable> {

    @Override
    public Resource<PictureDrawable> transcode(
            Resource<SVG> toTranscode,
            Options options) {
        SVG svg = toTranscode.get();
        // The colour comes from a memory-only option keyed "color" and is pasted as-is into
        // rgb(...), so it must be three comma-separated parts such as "255,0,0"; when Utils.isNull
        // reports it missing, black "0,0,0" is used.
        String color = options.get(Option.memory("color"));
        if (Utils.isNull(color)) {
            color = "0,0,0";
        }

        // fill every element with the requested rgb color
        Picture picture = svg
                .renderToPicture(new RenderOptions().css("* {fill: rgb("+ color +");}"));
        PictureDrawable drawable = new PictureDrawable(picture);
        // The drawable is handed back wrapped as a plain resource, with no pooling or recycling of
        // the picture.
        return new SimpleResource<>(drawable);
    }

}
