/*
 * Shows one course image in a zoomable PhotoView, inside a pager page. Arguments carry the image
 * URL, course id, chapter id and the chapter's download path. They are read from the fragment
 * arguments, then replaced by any values saved in onSaveInstanceState. loadImage checks whether
 * the chapter's downloaded folder already holds the same file name and, if so, loads that local
 * path instead of the URL. A loading overlay is shown while Glide fetches and is hidden by either
 * Glide callback. A tap on the photo asks whichever known host activity is present to show its
 * bars.
 */
package com.obvalio.moxueyuan.course;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.photoView.PhotoView;
import com.obvalio.moxueyuan.photoView.PhotoViewAttacher;
import com.obvalio.moxueyuan.tools.Utils;
import com.syvivel.filedownloader.dbcontrol.FileHelper;
import com.tooklkit.Tooklkit;

import java.io.File;

public class CourseImgFragment extends Fragment {
    private final static String TAG = CourseImgFragment.class.getSimpleName();
    /**
     * Set in onViewCreated; loadImage and stopLoadingAnim use these views, so they must run after
     * it.
     */
    private PhotoView photoView;
    private LinearLayout llyLoading;
    /**
     * Stays null when the enterprise loading image is used, so the start and stop calls on it are
     * skipped in that case.
     */
    private AnimationDrawable animLoading;
    /**
     * May be rewritten by loadImage to a local file path, and that rewritten value is what
     * onSaveInstanceState stores.
     */
    private String imageUrl;
    private String courseId;
    private String chapterId;
    /**
     * Path or URL of the chapter's download package; only the part between its last slash and last
     * dot is used, as a folder name.
     */
    private String download;

    public CourseImgFragment() {
    }

    /**
     * Passes values through arguments so the fragment can be rebuilt by the FragmentManager with
     * the same data.
     */
    public static CourseImgFragment newInstance(String imageUrl, String courseId, String chapterId, String download) {
        CourseImgFragment fragment = new CourseImgFragment();
        Bundle bundle = new Bundle();
        bundle.putString("imageUrl", imageUrl);
        bundle.putString("courseId", courseId);
        bundle.putString("chapterId", chapterId);
        bundle.putString("download", download);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_gallery_item, container, false);
    }

    /**
     * Leaves the fields null when there are no arguments; loadImage then does nothing, because it
     * requires non-empty ids and URL.
     */
    private void initArgs() {
        Bundle args = getArguments();
        if (args != null) {
            imageUrl = args.getString("imageUrl");
            courseId = args.getString("courseId");
            chapterId = args.getString("chapterId");
            download = args.getString("download");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        photoView = view.findViewById(R.id.course_gallery_photo_view);
        llyLoading = view.findViewById(R.id.course_gallery_loading_lly);
        ImageView ivGifAnim = view.findViewById(R.id.course_gallery_loading_anim_iv);
        // 设置加载中的图片：优先使用企业信息中的加载图片
        String appLaunchImgUrl = "";
        if (null != CustomApp.app.enterpriseInfo) {
            appLaunchImgUrl = CustomApp.app.enterpriseInfo.getAppLoadImg();
        }
        if (!Utils.isNull(appLaunchImgUrl)) {
            if (null != getActivity()) {
                int reqWidth = Tooklkit.dip2px(getActivity(), 144);
                int reqHeight = Tooklkit.dip2px(getActivity(), 98);
                Glide.with(this)
                        .load(appLaunchImgUrl)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .override(reqWidth, reqHeight)
                        .into(ivGifAnim);
            }
        } else {
            ivGifAnim.setImageResource(R.drawable.anim_refresh_network);
            animLoading = (AnimationDrawable) ivGifAnim.getDrawable();
        }
        // Starts hidden; loadImage makes it visible only when it actually starts a request.
        llyLoading.setVisibility(View.GONE);
        photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                Activity parentActivity = getActivity();
                if (null != parentActivity && !parentActivity.isFinishing()) {
                    // notify the activity to show its title bar and bottom bar
                    if (parentActivity instanceof CourseImgsActivity) {
                        ((CourseImgsActivity) parentActivity).setTitleBarAndBottomBar(true);
                    } else if (parentActivity instanceof CourseVideoPPTActivity) {
                        ((CourseVideoPPTActivity) parentActivity).toggleActionBarVisibility();
                    }
                }
            }
        });
        // init basic args
        initArgs();
        if (null != savedInstanceState) {
            imageUrl = savedInstanceState.getString("imageUrl", "");
            courseId = savedInstanceState.getString("courseId", "");
            chapterId = savedInstanceState.getString("chapterId", "");
            download = savedInstanceState.getString("download", "");
        }
        // A large bitmap can throw OutOfMemoryError during loading; the overlay is then hidden so
        // the page does not stay in a loading state.
        try {
            loadImage();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            stopLoadingAnim();
        }
    }

    /**
     * Needs a logged-in user id and enterprise id besides the image, course and chapter values; if
     * any is empty, nothing loads and the placeholder overlay stays hidden.
     */
    private void loadImage() {
        if (!Utils.isNull(CustomApp.app.userid) && !Utils.isNull(CustomApp.app.getEid()) &&
                !Utils.isNull(imageUrl) && !Utils.isNull(courseId) && !Utils.isNull(chapterId)) {
            llyLoading.setVisibility(View.VISIBLE);
            if (null != animLoading) {
                animLoading.start();
            }
            // judge if the image is downloaded already--base on the download attr
            if (!Utils.isNull(download)) {
                // Example: download "res/pack.zip" gives lastSlash 4 and lastDot 8, so the folder
                // is "pack". With no slash, lastSlash is 0 and the lookup is skipped; a dot before
                // the last slash is also skipped.
                int lastDot = download.lastIndexOf(".");
                int lastSlash = download.lastIndexOf("/") + 1;
                if (lastSlash > 0 && lastSlash < lastDot) {
                    String downloadFolderName = download.substring(lastSlash, lastDot);
                    String downloadedRootFolder = FileHelper.getInstance(getContext()).getDownLoadedChapterPath(CustomApp.app.userid, CustomApp.app.getEid(), courseId, chapterId);
                    downloadedRootFolder = downloadedRootFolder + File.separator + downloadFolderName + File.separator;
                    int imgNameStart = imageUrl.lastIndexOf("/") + 1;
                    if (imgNameStart > 0) {
                        String imgName = imageUrl.substring(imgNameStart);
                        // Drops a query string, so "p1.jpg?v=2" becomes "p1.jpg"; a name that
                        // starts with "?" is kept whole because the check is > 0.
                        int firstQuestion = imgName.indexOf("?");
                        String formatImgName = imgName;
                        if (firstQuestion > 0) {
                            formatImgName = imgName.substring(0, firstQuestion);
                        }
                        // judge if the local file is already exist
                        File localImgFile = new File(downloadedRootFolder + formatImgName);
                        if (localImgFile.exists()) {
                            imageUrl = downloadedRootFolder + formatImgName;
                        }
                    }
                }
            }
            // Decodes at no more than screen size and skips the memory cache, which keeps each
            // page's bitmap bounded in memory.
            photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Point sizePoint = Utils.getScreenMetrics(getContext());
            if (null != getActivity()) {
                Glide.with(getActivity())
                        .asBitmap()
                        .load(imageUrl)
                        .apply(new RequestOptions()
                                .skipMemoryCache(true)
                                .override(sizePoint.x, sizePoint.y)
                                .placeholder(R.drawable.datingkechengmorentu))
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                stopLoadingAnim();
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                stopLoadingAnim();
                                return false;
                            }
                        })
                        .into(photoView);
            }
        }
    }

    /**
     * Called from Glide callbacks and from the OutOfMemoryError handler; it hides the overlay even
     * when no animation exists.
     */
    private void stopLoadingAnim() {
        if (null != animLoading) {
            animLoading.stop();
        }
        llyLoading.setVisibility(View.GONE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imageUrl", imageUrl);
        outState.putString("courseId", courseId);
        outState.putString("chapterId", chapterId);
        outState.putString("download", download);
    }
}
