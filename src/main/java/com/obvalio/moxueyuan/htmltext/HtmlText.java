/*
 * Builder that collects the HTML, an optional image loader and an optional click listener; into
 * parses the HTML and sets the result on the view. With a loader, each img tag becomes an
 * ImageDrawable that shows the placeholder at once and swaps in the loaded or error image when the
 * loader calls back. With a listener, each image gets a ClickableSpan reporting the full url list
 * and its index, each link's URLSpan is replaced by one reporting its url, and LinkMovementMethod
 * makes both tappable. Without a listener, the parsed text is set as is.
 */
package com.obvalio.moxueyuan.htmltext;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows HTML in a text view, with its images loaded through an HtmlImageLoader and its images and
 * links made tappable:
 * HtmlText.from(html).setImageLoader(loader).setOnTagClickListener(listener).into(textView).
 */
public class HtmlText {

    private final String source;
    private HtmlImageLoader imageLoader;
    private OnTagClickListener onTagClickListener;

    private HtmlText(String source) {
        this.source = source;
    }

    public static HtmlText from(String source) {
        return new HtmlText(source);
    }

    public HtmlText setImageLoader(HtmlImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public HtmlText setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
        return this;
    }

    public void into(final TextView textView) {
        // Stays null without a loader, so Html.fromHtml handles img tags on its own.
        Html.ImageGetter imageGetter = null;
        if (imageLoader != null) {
            imageGetter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String url) {
                    // One drawable per img tag; it is returned at once and filled in later, so
                    // parsing never waits for a download.
                    final ImageDrawable drawable = new ImageDrawable();
                    // Passing a null view only sizes the placeholder, because the text is not on
                    // the view yet.
                    drawable.show(imageLoader.getDefaultDrawable(), null);
                    imageLoader.loadImage(url, new HtmlImageLoader.Callback() {
                        @Override
                        public void onLoadComplete(Bitmap bitmap) {
                            // This calls setText, so the loader must call back on the main thread.
                            // If it answers synchronously during parsing, the final setText in
                            // into still uses the resized drawable.
                            drawable.show(new BitmapDrawable(textView.getResources(), bitmap), textView);
                        }

                        @Override
                        public void onLoadFailed() {
                            drawable.show(imageLoader.getErrorDrawable(), textView);
                        }
                    });
                    return drawable;
                }
            };
        }
        // A null source becomes empty text; this flags form of Html.fromHtml needs API 24.
        Spanned spanned = Html.fromHtml(source == null ? "" : source, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
        // Copied into a builder because spans are added and removed below.
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        if (onTagClickListener != null) {
            ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
            // The list and the positions come from the same array, so imageUrls.get(position) is
            // always the tapped image's url; e.g. tapping the second of three images gives
            // position 1.
            final List<String> imageUrls = new ArrayList<>();
            for (ImageSpan span : images) {
                imageUrls.add(span.getSource());
            }
            for (int i = 0; i < images.length; i++) {
                final int position = i;
                // The clickable span covers the image's range, so a tap on the image reaches it.
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        onTagClickListener.onImageClick(widget.getContext(), imageUrls, position);
                    }
                }, text.getSpanStart(images[i]), text.getSpanEnd(images[i]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            for (final URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
                int start = text.getSpanStart(link);
                int end = text.getSpanEnd(link);
                // The URLSpan is removed so a tap fires only the listener, not URLSpan's own
                // opening of the link.
                text.removeSpan(link);
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        onTagClickListener.onLinkClick(widget.getContext(), link.getURL());
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Without this movement method, the ClickableSpans would get no taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(text);
    }

    /**
     * Stands in the text for one image: it shows the placeholder first and then the loaded or
     * error image, sized to the loader's width rules.
     */
    private class ImageDrawable extends Drawable {

        /**
         * Null draws nothing; only show sets it.
         */
        private Drawable current;

        /**
         * @param textView the view to lay out again, or null while the text is still being built
         */
        void show(Drawable drawable, TextView textView) {
            current = drawable;
            // A null drawable, such as a loader with no error image, keeps the old bounds and
            // draws nothing.
            if (drawable == null) {
                return;
            }
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            int maxWidth = imageLoader.getMaxWidth();
            // Without an intrinsic size (e.g. a color drawable), it falls back to maxWidth by half
            // of it: maxWidth 600 gives 600×300.
            if (width <= 0 || height <= 0) {
                width = maxWidth;
                height = maxWidth / 2;
            } else if (maxWidth > 0 && (imageLoader.fitWidth() || width > maxWidth)) {
                height = height * maxWidth / width;
                width = maxWidth;
            }
            drawable.setBounds(0, 0, width, height);
            // Both bounds matter: the wrapped drawable draws within its own bounds, while the
            // ImageSpan measures this wrapper's bounds to size the line.
            setBounds(0, 0, width, height);
            // Setting the text again makes the view lay its lines out with the new image size.
            if (textView != null) {
                textView.setText(textView.getText());
            }
        }

        @Override
        public void draw(Canvas canvas) {
            if (current != null) {
                current.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the image shown may have transparent pixels.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
