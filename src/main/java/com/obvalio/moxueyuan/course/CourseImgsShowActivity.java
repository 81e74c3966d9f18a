/*
 * Shows a course chapter's images full screen in a swipeable pager and reports, when closed, the
 * last page index and the milliseconds spent viewing. The image list comes from WeakDataHolder and
 * every other setting from intent extras; if either the list or the start position is invalid the
 * screen finishes at once. Viewing time is kept in open segments that onPause, the anti-cheating
 * dialog and closeActivity fold into a running total. A one-shot background thread sleeps for the
 * configured interval and then posts to the handler, which shows a blocking reminder on the main
 * thread; confirming it starts a new segment and a new thread. Long-pressing a page can save its
 * image, with a storage-permission check below Android 13.
 */
package com.obvalio.moxueyuan.course;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.comm.SavePictureDialog;
import com.obvalio.moxueyuan.info.WaterMarkInfo;
import com.obvalio.moxueyuan.photoView.PhotoView;
import com.obvalio.moxueyuan.photoView.PhotoViewAttacher;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.SavePictureToGalleryTask;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.tools.WeakDataHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程图片展示
 */
public class CourseImgsShowActivity extends BaseActivity implements ViewPager.OnPageChangeListener, CustomHandler.Callback, View.OnClickListener {
    /**
     * Read by the adapter for page count and URLs; a non-empty list is required, otherwise
     * onCreate finishes before any view is built.
     */
    private ArrayList<String> imgList;
    /**
     * 防作弊提醒的时间间隔（毫秒）
     */
    private long antiCheatingIntervalTime;
    /**
     * Start of the open timing segment: -1 until onCreate reaches its end, 0 while the
     * anti-cheating dialog is up, and a clock time otherwise, so every "> 0" check below means a
     * segment is open.
     */
    private long startLearningTime = -1;
    /**
     * Accumulated viewing milliseconds, returned to the caller under "totalLearningTime".
     */
    private long totalLearningTime;
    private CommAlertDialog dialogAntiCheating;
    private AntiCheatingThread threadAntiCheating;
    private String strAntiCheatingTxt;
    private ViewPager vpPagers;
    private TextView tvPageCur;
    private PermissionUtils permissionUtils;
    /**
     * 试看的页码
     */
    private int trySeePage;
    /**
     * 总页码
     */
    private int totalPage;
    private CustomHandler handler;
    /**
     * Handler message codes dispatched in handleCustomMessage.
     */
    private final int MSG_SHOW_DIALOG_ANTICHEATING = 1;
    private final int MSG_RESET_SHOWN_PHOTOVIEW = 2;
    /**
     * Index of the starting page; -1 when the extra is absent, which makes onCreate finish.
     */
    private int pageCur = -1;
    /**
     * 页面是否被滑动
     */
    private boolean isScrolling;
    private WaterMarkInfo waterMarkInfo;
    private PhotoViewAttacher.OnViewTapListener onViewTapListener;

    private SavePictureDialog saveDialog;
    /**
     * 长按保存图片
     * 是否可以下载文档
     */
    private String allowDocDownload;
    /**
     * Parsed form of allowDocDownload; long-press saving is offered only when this is non-zero and
     * the chapter extra is non-empty.
     */
    private int allowDocDownloadValue;
    private String allow_doc_download_chapter;
    /**
     * 当前点击的图片url
     */
    private String current_img_url;
    /**
     * Built lazily by checkPermissionsOfSDCard and set back to null once granted, so the next save
     * re-checks.
     */
    private List<String> permissionsOfSDCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_imgs_show);

        Intent intent = getIntent();
        if (intent != null) {
            pageCur = intent.getIntExtra("pos", -1);
            // The instanceof test keeps a wrong stored type from throwing at the cast; element
            // types are not checked.
            if (WeakDataHolder.getInstance() != null && WeakDataHolder.getInstance().getData("courseChapterImgList") != null
                    && WeakDataHolder.getInstance().getData("courseChapterImgList") instanceof ArrayList) {
                this.imgList = (ArrayList<String>) WeakDataHolder.getInstance().getData("courseChapterImgList");
            }

            // A value of 0 (the default) disables the reminder thread and dialog entirely.
            antiCheatingIntervalTime = intent.getLongExtra("antiCheatingIntervalTime", 0);
            strAntiCheatingTxt = intent.getStringExtra("strAntiCheatingTxt");
            waterMarkInfo = (WaterMarkInfo) intent.getSerializableExtra("water_mark");
            trySeePage = intent.getIntExtra("trySeePage", 0);
            totalPage = intent.getIntExtra("totalPage", 0);

            allowDocDownload = intent.getStringExtra("allow_doc_download");
            allowDocDownloadValue = Utils.parseInt(allowDocDownload);
            allow_doc_download_chapter = intent.getStringExtra("allow_doc_download_chapter");
        }

        // Finishing here skips the handler, listener and timer setup, so later code guards against
        // a null handler.
        if (pageCur < 0 || this.imgList == null || this.imgList.size() <= 0) {
            // 图片无效
            finish();
            return;
        }
        saveDialog = new SavePictureDialog(this, this);
        initViews();
        // The label is set directly because ViewPager does not report onPageSelected when the
        // starting page is already the current one (index 0).
        updateShowPageCur(pageCur);
        vpPagers.setCurrentItem(pageCur, false);

        // Pages are instantiated during the pager's first layout, after onCreate returns, so this
        // listener is already set when the adapter reads it.
        onViewTapListener = new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                closeActivity();
            }
        };

        // Must exist before the reminder thread starts, since that thread posts to it.
        handler = new CustomHandler(this);
        handler.setCallback(this);

        startLearningTime = System.currentTimeMillis();

        startAntiCheatingThread();
    }

    private void initViews() {
        vpPagers = findViewById(R.id.course_imgs_show_pagers_vp);
        ImgsPagerAdapter pagerAdapter = new ImgsPagerAdapter(this);
        vpPagers.setAdapter(pagerAdapter);
        vpPagers.addOnPageChangeListener(this);
        vpPagers.setPageMargin(Utils.dipToPx(this, 6));
        tvPageCur = findViewById(R.id.course_imgs_show_page_cur_tv);
        TextView tvPageTotal = findViewById(R.id.course_imgs_show_page_total_tv);
        String pageTotalTxt;
        // During a trial, e.g. 3 trial images of a 20-page document, the label reads " / 20"
        // instead of " / 3".
        if (trySeePage > 0 && totalPage > 0) {
            pageTotalTxt = " / " + totalPage;
        } else {
            pageTotalTxt = " / " + imgList.size();
        }
        tvPageTotal.setText(pageTotalTxt);
    }

    /**
     * 更新当前展示页码
     *
     * @param pageCur
     */
    private void updateShowPageCur(int pageCur) {
        // Converts the zero-based index to the shown number, e.g. index 0 shows "1".
        String pageCurTxt = "" + (pageCur + 1);
        tvPageCur.setText(pageCurTxt);
    }

    @Override
    public void handleCustomMessage(Message msg) {
        switch (msg.what) {
            case MSG_SHOW_DIALOG_ANTICHEATING:
                showAntiCheatingDialog();
                break;
            // Re-applies the scale type to pages already attached after a rotation: landscape
            // crops to fill the screen and portrait fits the whole image inside it.
            case MSG_RESET_SHOWN_PHOTOVIEW:
                if (vpPagers != null) {
                    int pagesCount = vpPagers.getChildCount();
                    int orientation = getResources().getConfiguration().orientation;
                    for (int i = 0; i < pagesCount; i++) {
                        View item = vpPagers.getChildAt(i);
                        if (item instanceof PhotoView) {
                            PhotoView photoView = (PhotoView) item;
                            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            } else {
                                photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Null when onCreate finished early; the reset runs 200 ms later through the handler.
        if (handler != null) {
            handler.sendEmptyMessageDelayed(MSG_RESET_SHOWN_PHOTOVIEW, 200);
        }
    }

    @Override
    protected void handleActivityClose() {
        if (vpPagers != null) {
            try {
                // Glide.with throws IllegalArgumentException for an activity that is already
                // destroyed, hence the catch.
                Glide.with(this).onDestroy();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            vpPagers.removeAllViews();
        }
        if (handler != null) {
            // Drops pending reminder and reset messages so none runs after the activity closes.
            handler.removeCallbacksAndMessages(null);
        }
        super.handleActivityClose();
    }

    private void closeActivity() {
        // Tap, back key and edge swipe all end here, so a second call while finishing is ignored.
        if (isFinishing()) {
            return;
        }

        // Closes the open segment; nothing is added while the dialog is up (0) or before timing
        // began.
        if (startLearningTime > 0) {
            this.totalLearningTime += System.currentTimeMillis() - startLearningTime;
        }

        // The caller receives the current page index and the accumulated milliseconds.
        setResult(RESULT_OK, new Intent().putExtra("pageCur", vpPagers.getCurrentItem()).putExtra("totalLearningTime", totalLearningTime));
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the back key through closeActivity so the result is set before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onClick(View v) {
        // Click handler of the save dialog (passed as its listener); a false return from
        // requestPermissions saves immediately, otherwise saving waits for
        // onRequestPermissionsResult.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Android 13 以下需判断手机存储权限
            boolean result = checkPermissionsOfSDCard();
            if (!result) {
                doSavePictureMethod();
            }
        } else {
            doSavePictureMethod();
        }
    }

    private void doSavePictureMethod() {
        // Saves the URL recorded by the last long-press; nothing is saved when none was recorded.
        saveDialog.close();
        if (!Utils.isNull(current_img_url)) {
            new SavePictureToGalleryTask(this, current_img_url, "").execute();
        }
    }

    /**
     * 判断 SDCard 相关权限，运行时权限
     * @return
     */
    private boolean checkPermissionsOfSDCard() {
        if (permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(this);
        }
        if (permissionsOfSDCard == null) {
            permissionsOfSDCard = new ArrayList<>();
            permissionsOfSDCard.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return permissionUtils.requestPermissions(permissionsOfSDCard);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 权限请求回调
        if (permissionUtils != null && permissionsOfSDCard != null) {
            boolean isPermissionAllGranted = permissionUtils.dealRequestPermissionsResult(permissionsOfSDCard, requestCode, permissions, grantResults);
            if (isPermissionAllGranted) {
                // 允许所有的权限
                permissionsOfSDCard = null;

                doSavePictureMethod();
            }
        }
    }

    /**
     * Turns the server watermark settings into drawing values: density falls back to 0.3 and
     * opacity to 0.14 when unparsable, and color defaults to opaque black. An "r,g,b" string such
     * as "255,0,0" gives opaque red; on a bad component the ones already parsed are kept and the
     * rest stay 0, so "10,x,5" gives (10,0,0).
     */
    private void setWaterMarkMethod(WaterMarkInfo waterMarkInfo) {
        if (waterMarkInfo != null) {
            String markTxt = waterMarkInfo.getTxt();
            String density = waterMarkInfo.getDensity();
            String opacity = waterMarkInfo.getOpacity();
            String rgb = waterMarkInfo.getColor();
            float densityF;
            try {
                densityF = Float.parseFloat(density);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                densityF = 0.3f;
            }
            int color = Color.argb(255, 0, 0, 0);
            float opacityF = 0.14f;
            if (!Utils.isNull(opacity)) {
                try {
                    opacityF = Float.parseFloat(opacity);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            if (!Utils.isNull(rgb)) {
                String[] rgbList = rgb.split(",");
                if (rgbList.length == 3) {
                    int r = 0, g = 0, b = 0;
                    try {
                        r = Integer.parseInt(rgbList[0]);
                        g = Integer.parseInt(rgbList[1]);
                        b = Integer.parseInt(rgbList[2]);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    color = Color.argb(255, r, g, b);
                }
            }

            setWaterMarkBgShowMethod(markTxt, densityF, color, opacityF);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        updateShowPageCur(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // A drag sets the flag and settling clears it, so only a drag that ends without settling,
        // such as pulling past the last page where there is nothing to move to, reaches idle with
        // the flag still set; swiping onto the last page passes through settling and does not
        // close.
        if (state == ViewPager.SCROLL_STATE_DRAGGING/*1*/) {
            // 手动开始滑动
            isScrolling = true;
        } else if (state == ViewPager.SCROLL_STATE_SETTLING/*2*/) {
            isScrolling = false;
        } else if (state == ViewPager.SCROLL_STATE_IDLE/*0*/) {
            int totalCount = imgList.size();
            // Index of the last page.
            int curIndex = totalCount - 1;
            if (isScrolling && vpPagers.getCurrentItem() >= curIndex/*滑动到了最后一页*/) {
                // 手动滑动到了最后一页，通过此种方式退出页面
                closeActivity();
            }
        }
    }

    /**
     * Builds one zoomable PhotoView per image; the view itself is the page object, which
     * isViewFromObject relies on.
     */
    private class ImgsPagerAdapter extends PagerAdapter {
        Activity activity;

        ImgsPagerAdapter(Activity activity) {
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return imgList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            PhotoView photoView = new PhotoView(activity);
            photoView.setLayoutParams(layoutParams);
            int orientation = activity.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
            photoView.setOnViewTapListener(onViewTapListener);
            // Stores the page index on the view under R.id.list_pos.
            photoView.setTag(R.id.list_pos, position);

            container.addView(photoView);

            String imgUrl = imgList.get(position);

            // Loads asynchronously, showing the placeholder until the bitmap arrives.
            Glide.with(activity)
                    .asBitmap()
                    .load(imgUrl)
                    .apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu))
                    .into(photoView);

            if (allowDocDownloadValue != 0 && !Utils.isNull(allow_doc_download_chapter)) {
                photoView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (saveDialog != null && !Utils.isNull(imgUrl)) {
                            // Records which page's URL the save dialog acts on when its button is
                            // clicked.
                            current_img_url = imgUrl;
                            saveDialog.show();
                        }
                        return false;
                    }
                });
            }

            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (object instanceof PhotoView) {
                PhotoView photoView = (PhotoView) object;
                // Cancels any in-flight load before the view is dropped, so the bitmap is not
                // delivered to a detached page.
                Glide.with(activity).clear(photoView);
                photoView.setImageBitmap(null);
                container.removeView(photoView);
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object objectz) {
            return view == objectz;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts timing and the reminder thread only when a segment was running; it stays paused
        // before onCreate completes and while the dialog is up.
        if (startLearningTime > 0) {
            startLearningTime = System.currentTimeMillis();
            startAntiCheatingThread();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The start time is left as is; onResume overwrites it, so time spent in the background is
        // not counted.
        if (startLearningTime > 0) {
            totalLearningTime += System.currentTimeMillis() - startLearningTime;
        }
        stopAntiCheatingThread();
    }

    private void showAntiCheatingDialog() {
        // Nothing is shown unless both an interval and a message text were supplied.
        if (antiCheatingIntervalTime <= 0 || Utils.isNull(strAntiCheatingTxt)) {
            return;
        }

        if (dialogAntiCheating == null) {
            dialogAntiCheating = new CommAlertDialog(this);
            // Not cancelable, so the reminder can be dismissed only through its action button.
            dialogAntiCheating.setCancelable(false);
            Resources resources = getResources();
            String dialogTitle = resources.getString(R.string.reminder);
            String okTxt = resources.getString(R.string.i_am_here);
            dialogAntiCheating.setAlertTitle(dialogTitle);
            dialogAntiCheating.setAlertMsg(strAntiCheatingTxt);
            dialogAntiCheating.setAlertMsgGravity(Gravity.START);
            dialogAntiCheating.setAlertAction(null, okTxt, new CommAlertDialog.OnDialogAlertActionListener() {
                @Override
                public void onClickAction(int type) {
                    // Only action type 2 starts a new timing segment and a new reminder thread.
                    if (type == 2) {
                        // 开始新一轮计时
                        startLearningTime = System.currentTimeMillis();
                        startAntiCheatingThread();
                    }
                }
            });
        }
        dialogAntiCheating.show();
        // Closes the segment and sets the start to 0 so time spent on the dialog, and any pause or
        // resume meanwhile, is neither counted nor restarts the thread.
        if (startLearningTime > 0) {
            totalLearningTime += System.currentTimeMillis() - startLearningTime;
        }
        startLearningTime = 0;
    }

    /**
     * 开启防作弊计时线程
     */
    private void startAntiCheatingThread() {
        if (antiCheatingIntervalTime > 0) {
            // Stopping first keeps at most one reminder thread alive.
            stopAntiCheatingThread();

            threadAntiCheating = new AntiCheatingThread();
            threadAntiCheating.start();
        }
    }

    /**
     * 关闭防作弊计时线程
     */
    private void stopAntiCheatingThread() {
        if (antiCheatingIntervalTime > 0 && threadAntiCheating != null) {
            // Interrupting the sleeping thread makes it throw InterruptedException, whose handler
            // drops any queued reminder.
            threadAntiCheating.interrupt();
            threadAntiCheating = null;
        }
    }

    /**
     * 防作弊计时线程
     */
    private class AntiCheatingThread extends Thread {
        /**
         * Runs once per start: one sleep and at most one posted reminder; the next thread comes
         * from a resume or a confirmed dialog.
         */
        @Override
        public void run() {
            if (antiCheatingIntervalTime > 0) {
                try {
                    Thread.sleep(antiCheatingIntervalTime);
                    if (handler != null) {
                        handler.sendEmptyMessage(MSG_SHOW_DIALOG_ANTICHEATING);
                    }
                } catch (InterruptedException e) {
                    if (handler != null) {
                        handler.removeMessages(MSG_SHOW_DIALOG_ANTICHEATING);
                    }
                }
            }
        }
    }
}
