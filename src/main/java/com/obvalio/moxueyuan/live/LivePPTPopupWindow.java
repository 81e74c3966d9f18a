/*
 * Shows the slides of a live document in a bottom popup. updateImagesData stores a LiveDocImages,
 * sizes the image area from its height and ratio, sets the title and loads the current page.
 * updateShowPPTIndex later switches to another page. Page numbers are 1-based throughout: index -
 * 1 picks the list entry, and an index outside the list is caught and logged, which leaves the
 * previous image in place. When the host is LiveVideoPlayerActivity, show also asks it whether
 * slides are playing and shows or hides the "not started" overlay to match.
 */
package com.obvalio.moxueyuan.live;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CommonBasePopWindow;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.liveInfo.LiveDocImages;
import com.tooklkit.Tooklkit;

/**
 * @ClassName LivePPTPopupWindow
 */
public class LivePPTPopupWindow extends CommonBasePopWindow implements View.OnClickListener {
    /**
     * The host activity, used for Glide loads, dp conversion and the play-state check in show.
     */
    private Activity activity;

    private ImageView vCloseImg;
    private TextView vNumberTxt;
    private TextView vPPTNameTxt;
    private ImageView vPPTShowImg;
    private LinearLayout vNoStartLayout;

    /**
     * Set by updateImagesData even when it is null or empty; updateShowPPTIndex does nothing until
     * this holds at least one image.
     */
    private LiveDocImages docImages;
    private String currentImgUrl;

    public LivePPTPopupWindow(Activity activity) {
        this.activity = activity;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.live_ppt_pop_window, null);
        setCommonContentViewMethod(activity,contentView);
        // Full screen width; the height wraps content only until setImageSize sets an explicit
        // value.
        setWidth(Tooklkit.getWidth(activity));
        setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true); // 设置PopupWindow可触摸
        setOutsideTouchable(true); // 设置非PopupWindow区域可触摸
        // A transparent background drawable is what lets outside touches dismiss a PopupWindow on
        // platform versions that require one.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.mypopwindow_anim_style);
        initViews(contentView);
    }

    private void initViews(View contentView){
        vCloseImg = (ImageView) contentView.findViewById(R.id.pop_live_ppt_close);
        vNumberTxt = (TextView) contentView.findViewById(R.id.pop_live_ppt_number_txt);
        vPPTNameTxt = (TextView) contentView.findViewById(R.id.pop_live_ppt_name_txt);
        vPPTShowImg = (ImageView) contentView.findViewById(R.id.pop_live_ppt_show_img);
        vNoStartLayout = contentView.findViewById(R.id.pop_live_ppt_no_start_layout);

        vCloseImg.setOnClickListener(this);
        vPPTShowImg.setOnClickListener(this);
    }

    // 设置PPT图片的宽高
    private void setImageSize(int pptHeight,double pptRatio){
        // Width follows height times ratio, truncated by the cast: a 600 px height with ratio 1.5
        // gives a 900 px width.
        int pptWidth = (int)(pptHeight * pptRatio);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(pptWidth, pptHeight);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        vPPTShowImg.setLayoutParams(layoutParams);
        // The overlay gets the same centred size, so it covers exactly the slide area.
        vNoStartLayout.setLayoutParams(layoutParams);

        // The popup height is the slide height minus 26 dp. If 26 dp converts to 78 px and 150 dp
        // to 450 px, a 2000 px slide gives 1922, which is kept. A 2100 px slide gives 2022, which
        // is at least 1985, so 1650 is used instead.
        int popHeight = pptHeight - Tooklkit.dip2px(activity, 26.0);
        if (popHeight >= 1985){
            // 如果高度不小于1985像素，需要重新修改PopupWindow的高度
            popHeight = pptHeight - Tooklkit.dip2px(activity, 150.0);
        }
        setHeight(popHeight);
    }

    public void updateShowPPTIndex(int index){
        if (docImages == null || docImages.getImages() == null || docImages.getImages().size() <= 0) return;
        // Showing a page always hides the overlay, even if show had just made it visible.
        vNoStartLayout.setVisibility(View.GONE);

        int size = docImages.getImages().size();
        // The counter reads index over total, for example "3/10", and is set before the lookup, so
        // it changes even when the index is out of range.
        String numberStr = index + "/" + size;
        vNumberTxt.setText(numberStr);

        try {
            // Index 1 maps to the first image; 0 or anything above the size throws and is caught
            // below.
            currentImgUrl = docImages.getImages().get(index - 1);
            Glide.with(activity).asBitmap()
                    .apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu))
                    .load(currentImgUrl).into(vPPTShowImg);
        }catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }
    }

    public void updateImagesData(LiveDocImages docImages){
        this.docImages = docImages;
        // Returning early leaves the previous title, counter, size and image on screen.
        if (this.docImages == null || this.docImages.getImages() == null
                || this.docImages.getImages().size() <= 0) return;
        // Resizes the image area and popup from the document's height and ratio before the title
        // and current page are shown.
        setImageSize(docImages.getHeight(),docImages.getRatioScale());
        vPPTNameTxt.setText(docImages.getTitle());
        int size = docImages.getImages().size();
        String numberStr = docImages.getCurrentPage() + "/" + size;
        vNumberTxt.setText(numberStr);

        try {
            // The server's current page follows the same 1-based rule as updateShowPPTIndex.
            currentImgUrl = docImages.getImages().get(docImages.getCurrentPage() - 1);
            Glide.with(activity).asBitmap()
                    .apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu))
                    .load(currentImgUrl).into(vPPTShowImg);
        }catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.pop_live_ppt_close:{
                close();
            }break;
            // Clicks on the slide image are registered in initViews but trigger nothing.
            case R.id.pop_live_ppt_show_img:{

            }break;
        }
    }

    public void show(View parent) {
        // Repeated calls while the popup is visible are ignored, so the overlay check below does
        // not run again.
        if (this.isShowing()) {
            return;
        }

        // With a null parent nothing is displayed, but the overlay visibility is still updated.
        if (parent!=null){
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }

        if (vNoStartLayout != null){
            if (activity instanceof LiveVideoPlayerActivity){
                // Only the value 1 from the host's getPPPTIsPlaying hides the overlay; any other
                // value shows it, and other hosts leave it as it is.
                if (((LiveVideoPlayerActivity)activity).getPPPTIsPlaying() == 1){
                    vNoStartLayout.setVisibility(View.GONE);
                }else {
                    vNoStartLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void close() {
        if (this.isShowing()) {
            this.dismiss();
        }
    }
}
