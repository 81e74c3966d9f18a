/*
 * Shows a loading dialog with a message and an image that outside touches do not cancel. The image
 * is chosen once at construction from three options: a themed eight-frame animation for the
 * exam-submit and report-loading messages, a remote image loaded through Glide when the app's
 * enterprise info supplies one, or a default animation resource. show() starts any animation and
 * then shows the dialog only while the context is a live Activity. close() stops the animation,
 * cancels a showing dialog and fires the close listener once. Once close() has cancelled a showing
 * dialog, the dialog field is nulled, so later show() calls do nothing.
 */
package com.obvalio.moxueyuan.comm;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

public class CommNetworkDialog {
    private Context context;
    private CommonBaseDialog dialog;
    /**
     * Notified from close() and cleared after that one call, so each listener set here fires at
     * most once.
     */
    private CommNetWorkDialogCancelListener customCancelListener;
    /**
     * Set only in the exam branch or the default-resource branch; it stays null for the remote
     * image, so show() and close() skip animation handling there.
     */
    private AnimationDrawable animationDrawable;

    public CommonBaseDialog getDialog() {
        return dialog;
    }

    /**
     * Uses str as the message; the exact string also decides which image branch initDialog takes.
     */
    public CommNetworkDialog(Context context, String str) {
        initDialog(context, str);
    }

    /**
     * Defaults the message to the com_loading string, which matches neither exam string, so the
     * image comes from enterprise info or the default animation.
     */
    public CommNetworkDialog(Context context) {
        String str = context.getResources().getString(R.string.com_loading);
        initDialog(context, str);
    }


    /**
     * Builds the dialog and fills in its image and text; each constructor calls it once.
     */
    private void initDialog(Context context, String str) {
        this.context = context;
        dialog = new CommonBaseDialog(context, R.style.CustomDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        View contentView = LayoutInflater.from(context).inflate(R.layout.comm_worknet_dialog_layout, null);
        ViewGroup.LayoutParams linlayoutparent = new ViewGroup.LayoutParams(-2, -2);
        int DialogWidth = Tooklkit.dip2px(context, 200);
        // Fixed width of 200 dip; -2 is WRAP_CONTENT for the height.
        dialog.setCommonContentViewMethod(context, contentView, DialogWidth, -2);

        ImageView netWorkRefreshImg = (ImageView) contentView.findViewById(R.id.network_refresh_img);
        TextView netWorkRefreshTxt = (TextView) contentView.findViewById(R.id.network_refresh_txt);
        netWorkRefreshTxt.setText(str);
        // Stays empty when enterpriseInfo is null, which routes to the default animation branch
        // below.
        String appLoadImg = "";
        if (CustomApp.app.enterpriseInfo != null) {
            appLoadImg = CustomApp.app.enterpriseInfo.getAppLoadImg();
        }

        String submitExamStr = context.getString(R.string.exam_submit_loading_str);
        String getReportStr = context.getString(R.string.exam_get_report_loading);
        // An exact match against either exam string selects the themed frame animation.
        if (submitExamStr.equals(str) || getReportStr.equals(str)) {
            animationDrawable = new AnimationDrawable();
            // The current skin color is applied as a tint to all eight frames so the animation
            // follows the theme.
            int curTopColor = SkinColorManager.getInstance().getCustomColorIntValue();

            Drawable drawable1 = VectorDrawableCompat.create(context.getResources(), R.drawable.exam_loading_1, null);
            Drawable drawable2 = VectorDrawableCompat.create(context.getResources(), R.drawable.exam_loading_2, null);
            Drawable drawable3 = VectorDrawableCompat.create(context.getResources(), R.drawable.exam_loading_3, null);
            Drawable drawable4 = VectorDrawableCompat.create(context.getResources(), R.drawable.exam_loading_4, null);
            Drawable drawable5 = VectorDrawableCompat.create(context.getResources(), R.drawable.exam_loading_5, null);
            Drawable drawable6 = VectorDrawableCompat.create(context.getResources(), R.drawable.exam_loading_6, null);
            Drawable drawable7 = VectorDrawableCompat.create(context.getResources(), R.drawable.exam_loading_7, null);
            Drawable drawable8 = VectorDrawableCompat.create(context.getResources(), R.drawable.exam_loading_8, null);

            drawable1.setTint(curTopColor);
            drawable2.setTint(curTopColor);
            drawable3.setTint(curTopColor);
            drawable4.setTint(curTopColor);
            drawable5.setTint(curTopColor);
            drawable6.setTint(curTopColor);
            drawable7.setTint(curTopColor);
            drawable8.setTint(curTopColor);

            // Eight frames of 260 ms each give one cycle of 8 × 260 = 2080 ms, repeated because
            // one-shot is turned off.
            animationDrawable.addFrame(drawable1, 260);
            animationDrawable.addFrame(drawable2, 260);
            animationDrawable.addFrame(drawable3, 260);
            animationDrawable.addFrame(drawable4, 260);
            animationDrawable.addFrame(drawable5, 260);
            animationDrawable.addFrame(drawable6, 260);
            animationDrawable.addFrame(drawable7, 260);
            animationDrawable.addFrame(drawable8, 260);
            animationDrawable.setOneShot(false);

            netWorkRefreshImg.setImageDrawable(animationDrawable);

            // Margins of 5, 15 and 20 dip: 15 above and 5 below the image, then 5 above and 20
            // below the text.
            int miniMargin = Tooklkit.dip2px(context, 5d);
            int smallMargin = Tooklkit.dip2px(context, 15d);
            int maxMargin = Tooklkit.dip2px(context, 20d);

            LinearLayout.LayoutParams
                    imgLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imgLayoutParams.setMargins(0, smallMargin, 0, miniMargin);
            netWorkRefreshImg.setLayoutParams(imgLayoutParams);

            LinearLayout.LayoutParams
                    textLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textLayoutParams.setMargins(0, miniMargin, 0, maxMargin);
            netWorkRefreshTxt.setLayoutParams(textLayoutParams);

        } else {
            // A non-empty enterprise image replaces the default animation.
            if (!Utils.isNull(appLoadImg)) {
                int setWid = Tooklkit.dip2px(context, 144);
                int setHeight = Tooklkit.dip2px(context, 98);

                // Glide needs a live host, so a non-Activity context or a finishing or destroyed
                // Activity ends setup here and leaves the image view without a loaded image.
                Activity activity = null;
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                if (activity == null || (activity != null && (activity.isDestroyed() || activity.isFinishing()))) {
                    return;
                }
                // Caches the transformed resource on disk and sizes the request to 144 × 98 dip.
                Glide.with(context).load(appLoadImg)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .override(setWid, setHeight)
                        .into(netWorkRefreshImg);
            } else {
                netWorkRefreshImg.setImageResource(R.drawable.anim_refresh_network);
                // Assumes anim_refresh_network inflates to an AnimationDrawable; the cast keeps a
                // reference so show() and close() can start and stop it.
                animationDrawable = (AnimationDrawable) netWorkRefreshImg.getDrawable();
            }
        }
    }

    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        } else {
            return false;
        }
    }

    /**
     * Starts the animation before the context check, so it can run even when the dialog is not
     * shown; isRunning prevents restarting a running one.
     */
    public void show() {
        if (animationDrawable != null) {
            if (!animationDrawable.isRunning()) {
                animationDrawable.start();
            }
        }

        if (!isValidContext(context)) {
            return;
        } else {
            // Skips showing when the dialog is already up or when close() has nulled it.
            if (dialog != null && !isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * Tears down in a fixed order: animation first, then the dialog, then the listener.
     */
    public void close() {
        if (animationDrawable != null) {
            // The animation reference is dropped only when it was running; a stopped animation
            // stays referenced.
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
                animationDrawable = null;
            }
        }

        // Goes ahead for a live Activity or a still-showing dialog; the inner check still requires
        // the dialog to be showing.
        if (isValidContext(context) || isShowing()) {
            if (dialog != null && isShowing()) {
                try {
                    dialog.cancel();
                    // Nulling the dialog makes isShowing() return false and turns later show()
                    // calls into no-ops. If cancel throws, the exception is printed and the dialog
                    // reference is kept.
                    dialog = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (customCancelListener != null) {
            customCancelListener.closeDialog();
            customCancelListener = null;
        }

    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    public void setOnDialogCloseListener(CommNetWorkDialogCancelListener listener) {
        this.customCancelListener = listener;
    }

    /**
     * Returns true only for an Activity that is neither finishing nor destroyed; any other Context
     * type counts as invalid.
     */
    private boolean isValidContext(Context c) {
        Activity a = null;
        if (c instanceof Activity) {
            a = (Activity) c;
            if (a.isFinishing()) {
                return false;
            } else if (a.isDestroyed()) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }
}
