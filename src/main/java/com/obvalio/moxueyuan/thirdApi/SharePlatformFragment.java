/*
 * Shows a row of share buttons and sends the host's content to WeChat, WeChat Moments, QQ, Qzone,
 * Weibo or DingTalk, copies the link, or requests a course poster. The host fills the share_*
 * fields and shareType/shareCustomType through the setters. A click records the platform in
 * sharePlatType, then setShareContent adjusts text and thumbnail, either directly or through Glide
 * and AsyncTaskSetShareBitmap. Every path ends in shareByPlatType, which picks the per-platform
 * sender. The image-only cases download the image first in loadShareOnlyImg. onAttach must run
 * before any click so that the SDK handles and the dialog exist.
 */
package com.obvalio.moxueyuan.thirdApi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDImageMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommNetworkDialog;
import com.obvalio.moxueyuan.info.CoursePosterInfo;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.infoData.CoursePosterInfoData;
import com.obvalio.moxueyuan.mine.MineShareMedalActivity;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.ClipboardUtils;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadPicture.BitmapHelper;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/*新浪微博/微信/QQ/钉钉分享的主界面*/

public class SharePlatformFragment extends Fragment implements View.OnClickListener, OnNetAPIListener {
    /**
     * Set in onAttach and used for SDK creation, resources, clipboard and starting activities, so
     * it is valid only while the fragment is attached.
     */
    private Activity mActivity;
    /**
     * Holds one of the PLAT_* values chosen in onClick; setShareContent (for shareType 1) and
     * shareByPlatType both branch on it.
     */
    private int sharePlatType;
    /*分享缩略图*/
    private Bitmap bmpThumb;
    /**
     * Full image filled asynchronously by loadShareOnlyImg; the image-only WeChat share returns
     * silently while it is still null.
     */
    private Bitmap bmpReportShare;
    private IWXAPI iwxapi;
    private Tencent mTencent;
    private IDDShareApi iddShareApi;

    /**
     * These codes are compared only inside this class, so their values just need to stay distinct.
     */
    private final int PLAT_WEIBO = 1;
    private final int PLAT_WEXIN = 2;
    private final int PLAT_PENGYOUQUAN = 3;
    private final int PLAT_QQ_ZONE = 4;
    private final int PLAT_QQ = 5;
    private final int PLAT_DINGDING = 6;
    private final int PLAT_COPY_LINK = 7;
    private String share_title = "";
    private String share_text = "";
    private String share_img = "";
    private String share_img_thumb = "";
    private String share_url = "";
    /**
     * Chooses the content path: 0 and 2 replace title, text and url with resource strings, 1 keeps
     * the host's content, and 3 shares only an image.
     */
    private int shareType;
    /**
     * 10 skips the default-icon step and triggers an image preload; 12 uses a separate bundled
     * icon as the fallback image.
     */
    private int shareCustomType;//自定义的分享类型，有时候不是第三方原因需要自定义处理
    /*dialog不断创建问题暂时这样处理*/
    private CommNetworkDialog mDialogLoading;
    //分享图片的本地地址
    private String imgLocalPath;
    /*是否分享到QQ空间*/
    private boolean isSharedToQQZone = false;
    //QQ分享回调
    IUiListener qqUiShareListener = new IUiListener() {
        // This listener is handed to every QQ and Qzone share and to Tencent.onActivityResultData,
        // so it reports the outcome of both kinds of share.
        @Override
        public void onComplete(Object o) {
            CustomApp.app.customToast(mActivity.getResources().getString(R.string.share_success));
        }

        @Override
        public void onError(UiError uiError) {
            // The three fields are logged separately so the SDK's code, message and detail can be
            // told apart in logs.
            CustomApp.app.customToast(mActivity.getResources().getString(R.string.share_failed));
            Logger.i("QQ分享失败原因1", "" + uiError.errorCode);
            Logger.i("QQ分享失败原因2", "" + uiError.errorMessage);
            Logger.i("QQ分享失败原因3", "" + uiError.errorDetail);
        }

        // Cancelling is deliberately silent: no toast is shown.
        @Override
        public void onCancel() {
        }

        @Override
        public void onWarning(int i) {

        }
    };

    /**
     * Created in onCreateView, so the poster request can only be sent once the view exists.
     */
    private NetAPIExecutor apiExecutor;
    /**
     * Lets onNetAPISuccess tell the poster response apart from other tagged responses.
     */
    private final int TASK_TAG_GET_COURSE_POSTER_IMG_URL = 1;
    private Gson gson;//避免每次new
    private String shareCourse;
    /**
     * Sent with the poster request; it is not checked here, so set it before the poster button can
     * be pressed.
     */
    private String courseId;
    private TextView vSinaWeiBoTxt, vWeiXinFriendTxt, vWeiXinPengYouQuan, vQQZoneTxt, vQQTxt, vDingDingTxt,
            vCopyLinkTxt, vCourseSharePosterTxt;
    /**
     * Hidden by setCourseSharePosterMethod together with several buttons.
     */
    private LinearLayout twoLayout;

    public SharePlatformFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the view to the container.
        View view = inflater.inflate(R.layout.fragment_share_platform, container, false);
        initViews(view);
        // apiExecutor and gson are both needed by the poster request and its response handler.
        apiExecutor = NetAPIExecutor.newInstance(mActivity);
        gson = new Gson();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        // onAttach runs before onCreateView, so the SDK handles and the loading dialog already
        // exist when the buttons become clickable.
        super.onAttach(activity);
        mActivity = activity;
        initThirdShareSDK();
        initDialog();
    }

    /**
     * Creates the WeChat, QQ and DingTalk API handles. The QQ instance is given this app's
     * FileProvider authority, which must match the one used in getFileUri.
     */
    private void initThirdShareSDK() {
        //微信
        iwxapi = WXAPIFactory.createWXAPI(mActivity, "YOUR_WEIXIN_APP_ID");
        // WeChat accepts requests only from a registered app id, so this must precede any sendReq.
        iwxapi.registerApp("YOUR_WEIXIN_APP_ID");
        //QQ
        Tencent.setIsPermissionGranted(true);
        //FileProvider配置
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", mActivity, "com.obvalio." +
                "moxueyuan.fileprovider");
        //钉钉
        iddShareApi = DDShareApiFactory.createDDShareApi(mActivity, "YOUR_DINGDING_APP_KEY", true);
    }

    /**
     * Creates the dialog lazily and reuses it. It is non-cancelable so the user cannot dismiss it
     * while a thumbnail is still being prepared. onDestroyView sets it to null, which is why later
     * callers invoke this again before showing it.
     */
    private void initDialog() {
        if (mDialogLoading == null) {
            mDialogLoading = new CommNetworkDialog(mActivity);
            mDialogLoading.getDialog().setCancelable(false);
        }
    }

    /*显示dialog*/
    private void showDialog() {
        // The isShowing check keeps repeated calls from stacking another show.
        if (mDialogLoading != null && !mDialogLoading.isShowing()) {
            mDialogLoading.show();
        }
    }

    /*关闭dialog*/
    private void closeDialog() {
        // Closing only when showing makes duplicate close calls harmless.
        if (mDialogLoading != null && mDialogLoading.isShowing()) {
            mDialogLoading.close();
        }
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
        // The preload reads share_img, so setShare_img must be called before setShareType(3);
        // otherwise the empty-image check in loadShareOnlyImg skips the download.
        if (shareType == 3) {
            loadShareOnlyImg();
        }
    }

    public void setShare_title(String share_title) {
        // Null is stored as empty so that later length() and concatenation calls never see null.
        this.share_title = share_title == null ? "" : share_title;
    }

    public void setShare_text(String share_text) {
        this.share_text = share_text == null ? "" : share_text;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img == null ? "" : share_img;
        // The 200-size thumbnail URL is recomputed only for a non-empty image, so an empty value
        // leaves any earlier thumbnail URL in place.
        if (!Utils.isNull(share_img)) {
            this.share_img_thumb = Utils.getImageThumbUrl(share_img, 200);
        }
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url == null ? "" : share_url;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    /*课程详情是否允许截图分享*/
    public void setShareCourse(String shareCourse) {
        // Visibility is applied only when the view already exists, so call this after onCreateView
        // for the poster button to change.
        this.shareCourse = shareCourse;
        if (vCourseSharePosterTxt != null) {
            if ("Y".equals((shareCourse))) {
                vCourseSharePosterTxt.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the button's space, so the other buttons do not
                // shift.
                vCourseSharePosterTxt.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Wires every button to this fragment's onClick, where the view id picks the platform.
     */
    private void initViews(View view) {
        vQQZoneTxt = (TextView) view.findViewById(R.id.share_to_qq_zone_tv);
        vQQZoneTxt.setOnClickListener(this);

        vQQTxt = (TextView) view.findViewById(R.id.share_to_qq_tv);
        vQQTxt.setOnClickListener(this);

        vWeiXinFriendTxt = (TextView) view.findViewById(R.id.share_to_weixin_friend_tv);
        vWeiXinFriendTxt.setOnClickListener(this);

        vWeiXinPengYouQuan = (TextView) view.findViewById(R.id.share_to_pengyouquan_tv);
        vWeiXinPengYouQuan.setOnClickListener(this);

        vSinaWeiBoTxt = (TextView) view.findViewById(R.id.share_to_sina_weibo_tv);
        vSinaWeiBoTxt.setOnClickListener(this);

        vDingDingTxt = (TextView) view.findViewById(R.id.share_to_dingding_tv);
        vDingDingTxt.setOnClickListener(this);

        vCopyLinkTxt = (TextView) view.findViewById(R.id.share_to_copy_link_tv);
        vCopyLinkTxt.setOnClickListener(this);

        vCourseSharePosterTxt = (TextView) view.findViewById(R.id.share_to_course_poster_share_tv);
        vCourseSharePosterTxt.setOnClickListener(this);

        twoLayout = (LinearLayout) view.findViewById(R.id.share_to_two_content_layout);
        /*定制包时隐藏第三方分享入口*/
        if (CustomApp.app.isCreateCustomApk) {
            // Builds flagged as custom hide all third-party targets, leaving only copy link and
            // the course poster button.
            vQQZoneTxt.setVisibility(View.GONE);
            vQQTxt.setVisibility(View.GONE);
            vWeiXinFriendTxt.setVisibility(View.GONE);
            vWeiXinPengYouQuan.setVisibility(View.GONE);
            vSinaWeiBoTxt.setVisibility(View.GONE);
            vDingDingTxt.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Reset on every click so that dealTencentSharedResult forwards results only when the
        // latest click was Qzone.
        isSharedToQQZone = false;
        int id = v.getId();
        if (id == R.id.share_to_sina_weibo_tv) {
            sharePlatType = PLAT_WEIBO;
        } else if (id == R.id.share_to_weixin_friend_tv) {
            // Checked before the platform is recorded, so a missing WeChat app ends the click with
            // a toast and nothing else changes.
            if (!iwxapi.isWXAppInstalled()) {
                CustomApp.app.customToast(mActivity.getResources().
                        getString(R.string.weixin_uninstall));
                return;
            }
            sharePlatType = PLAT_WEXIN;
        } else if (id == R.id.share_to_pengyouquan_tv) {
            if (!iwxapi.isWXAppInstalled()) {
                CustomApp.app.customToast(mActivity.getResources().
                        getString(R.string.weixin_uninstall));
                return;
            }
            sharePlatType = PLAT_PENGYOUQUAN;
        } else if (id == R.id.share_to_qq_zone_tv) {
            isSharedToQQZone = true;
            sharePlatType = PLAT_QQ_ZONE;
        } else if (id == R.id.share_to_qq_tv) {
            sharePlatType = PLAT_QQ;
        } else if (id == R.id.share_to_dingding_tv) {
            // DingTalk needs two checks: the app must be installed and its installed version must
            // support the share API.
            if (!iddShareApi.isDDAppInstalled()) {
                CustomApp.app.customToast(mActivity.getResources().
                        getString(R.string.dingding_uninstall));
                return;
            }
            if (!iddShareApi.isDDSupportAPI()) {
                CustomApp.app.customToast(mActivity.getResources().
                        getString(R.string.sharing_is_not_supported));// 钉钉不
                // 支持分享功能
                return;
            }
            sharePlatType = PLAT_DINGDING;
        } else if (id == R.id.share_to_copy_link_tv) {
            sharePlatType = PLAT_COPY_LINK;
        } else {
            // The poster button bypasses setShareContent; its flow continues in onNetAPISuccess.
            // Any other unknown id also ends here.
            if (id == R.id.share_to_course_poster_share_tv) {//跳转到海报分享全新界面。
                callGetShareCoursePosterImgUrlNetwork();
            }
            return;
        }

        // Reached only after a valid platform was chosen and its install checks passed.
        setShareContent();
    }

    private void setShareContent() {
        Resources resources = getResources();
        // Case 2 and case 0 overwrite any host-supplied title, text and url. Their
        // setShareBitmap(true, true) call then writes a bundled icon to a file and uses it as both
        // image and thumbnail.
        switch (shareType) {
            case 2:
                share_title = resources.getString(R.string.share_title_text);
                share_text = resources.getString(R.string.exchange_share);
                share_url = resources.getString(R.string.share_webpage_url);
                setShareBitmap(true, true);
                break;
            case 0:
                EnterpriseInfo enterpriseInfo = CustomApp.app.enterpriseInfo;
                // A username U gives the title U followed by share_title_recommend; a missing
                // enterprise record or empty name uses the generic title.
                String nickname = enterpriseInfo != null ? enterpriseInfo.getUsername() : null;
                if (Utils.isNull(nickname)) {
                    share_title = resources.getString(R.string.share_title_text);
                } else {
                    share_title = nickname + resources.getString(R.string.share_title_recommend);
                }
                share_text = resources.getString(R.string.share_text_default);
                share_url = resources.getString(R.string.share_webpage_url);
                setShareBitmap(true, true);
                break;
            case 3:
                // Image-only shares carry no thumbnail, so setShareBitmap with two false values
                // dispatches at once.
                setShareBitmap(false, false);
                break;
            case 1://自定义
                // Type 10 jumps straight to the bitmap task. That task keeps share_img, which
                // loadShareOnlyImg may already have switched to a local path, and builds the
                // thumbnail from that file.
                if (shareCustomType == 10) {
                    setShareBitmap(true, true);
                    return;
                }
                switch (sharePlatType) {
                    // These targets take an image URL or path or need no image, so they skip the
                    // bitmap work. WeChat, Moments and DingTalk fall through to load a thumbnail
                    // bitmap.
                    case PLAT_WEIBO:
                    case PLAT_QQ:
                    case PLAT_QQ_ZONE:
                    case PLAT_COPY_LINK:
                        setShareBitmap(false, false);
                        break;
                    default:
                        // initDialog is called again because onDestroyView may have set the dialog
                        // to null.
                        initDialog();
                        showDialog();

                        // Both outcomes continue in the listener. A failure falls back to the
                        // bundled icon (true, true). A success keeps the downloaded bitmap and
                        // only crops it (false, true). The empty SimpleTarget just gives Glide
                        // somewhere to deliver. The dialog stays up until the task's onPostExecute
                        // closes it.
                        Glide.with(this).asBitmap().load(share_img_thumb)
                                .listener(new RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException
                                                                        e, Object model,
                                                                Target<Bitmap> target,
                                                                boolean isFirstResource) {
                                        setShareBitmap(true, true);
                                        // Returning false leaves Glide's normal delivery to the
                                        // target in place.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Bitmap resource,
                                                                   Object model,
                                                                   Target<Bitmap> target,
                                                                   DataSource dataSource,
                                                                   boolean isFirstResource) {

                                        bmpThumb = resource;
                                        Logger.i("图片分享大小前===", "" + bmpThumb.getByteCount());

                                        setShareBitmap(false, true);
                                        return false;
                                    }
                                })
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap
                                                                        resource,
                                                                @Nullable Transition<?
                                                                        super Bitmap> transition) {

                                    }
                                });
                        break;
                }
                break;
        }
    }

    /*分享加载缩略图类*/
    private static class AsyncTaskSetShareBitmap extends AsyncTask<Boolean, Void, Void> {
        /**
         * A weak reference keeps the background task from holding the fragment in memory.
         */
        WeakReference<SharePlatformFragment> weakReference;

        AsyncTaskSetShareBitmap(SharePlatformFragment sharePlatformFragment) {
            weakReference = new WeakReference<>(sharePlatformFragment);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the main thread, so showing the dialog here is allowed.
            weakReference.get().initDialog();
            weakReference.get().showDialog();
        }

        @Override
        protected Void doInBackground(Boolean... params) {
            FragmentActivity activity = weakReference.get().getActivity();
            // An activity that is gone or finishing cancels the task. AsyncTask then skips
            // onPostExecute, so no share is sent.
            if (activity == null || weakReference.get().getActivity().isFinishing()) {
                cancel(true);
                return null;
            }

            // params[0] is scaleOrigin (replace the image with a bundled icon) and params[1] is
            // scaleToJust (produce the square thumbnail).
            if (params != null && params.length > 0) {
                boolean isScaleToJust = false;
                if (params.length > 1 && params[1]) {
                    isScaleToJust = true;
                }
                if (params[0]) {//是否截取默认图片
                    // Type 10 keeps its own share_img, which loadShareOnlyImg may have replaced
                    // with a local path. Every other type writes a bundled icon to a file and
                    // points share_img at it.
                    if (weakReference.get().shareCustomType != 10) {//举报分享有可能是个图片地址
                        if (weakReference.get().shareCustomType == 12) {//推广分享使用单独的默认图标
                            weakReference.get().share_img = Utils.saveDrawableRes(weakReference.get().mActivity, R.drawable.promote_default_share_icon,
                                    "promote_default_share_icon.png");
                        } else {
                            weakReference.get().share_img = Utils.saveDrawableRes(weakReference.get().mActivity, R.mipmap.ic_launcher, "icon.png");
                        }
                    }
                    if (isScaleToJust) {
                        // Decodes the file at up to 200×200, so the thumbnail never starts from a
                        // full-size image.
                        weakReference.get().bmpThumb = BitmapHelper.readBitmapFromFileDescriptor(weakReference.get().share_img, 200, 200);
                    }
                }
                if (isScaleToJust) {//缩放为居中正方形缩略图
                    // Crops the middle square and scales it to 80. With (false, true) after a
                    // Glide success, the input is the downloaded thumbnail.
                    weakReference.get().bmpThumb = Utils.centerSquareScaleBitmap(weakReference.get().bmpThumb, 80);
                    if (weakReference.get().bmpThumb != null) {
                        Logger.i("图片分享大小后===", "" + weakReference.get().bmpThumb.getByteCount());
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // onPostExecute runs on the main thread, so the dialog closes before the SDK call
            // starts.
            weakReference.get().closeDialog();
            weakReference.get().shareByPlatType();
        }
    }

    /*分享获取缩略图*/
    private void setShareBitmap(boolean scaleOrigin, boolean scaleToJust) {
        // With both flags false nothing needs loading, so sharing runs synchronously on the
        // caller's thread.
        if (scaleOrigin || scaleToJust) {
            new AsyncTaskSetShareBitmap(this).execute(scaleOrigin, scaleToJust);
        } else {
            shareByPlatType();
        }
    }

    @Override
    public void onNetAPISuccess(String response, int tag) {
        if (tag == TASK_TAG_GET_COURSE_POSTER_IMG_URL) {
            CoursePosterInfoData data;
            // A parse failure becomes null and is handled like a failed status, so the raw
            // response reaches the error reminder.
            try {
                data = gson.fromJson(response, CoursePosterInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
                data = null;
            }
            // A "Y" status with a null data object ends quietly with no activity and no message.
            if (data != null && "Y".equals(data.getStatus())) {
                CoursePosterInfo coursePosterInfo = data.getData();
                if (coursePosterInfo != null) {
                    shareCoursePosterMethod(coursePosterInfo.getFilename(),
                            coursePosterInfo.getDownload_url());
                }
            } else {
                NetUtils.onErrorRemind(mActivity, response, "", null);
            }
        }
    }

    /*根据分享目标，操作分享*/
    private void shareByPlatType() {
        // Any value other than a PLAT_* code does nothing, so this must only be reached after
        // onClick has set the platform.
        switch (sharePlatType) {
            case PLAT_WEIBO:
                shareToSinaWeibo();
                break;
            case PLAT_WEXIN:
                shareToWX(false);
                break;
            case PLAT_PENGYOUQUAN:
                shareToWX(true);
                break;
            case PLAT_QQ_ZONE:
                shareToQQZone();
                break;
            case PLAT_QQ:
                shareToQQ();
                break;
            case PLAT_DINGDING:
                shareToDingDing();
                break;
            case PLAT_COPY_LINK:
                // Only share_url is copied; the title and text are not part of the clipboard text.
                ClipboardUtils.copy(mActivity, share_url);
                CustomApp.app.customToast(mActivity.getResources().
                        getString(R.string.already_copied));
                break;
        }
    }

    /*分享到新浪微博*/
    private void shareToSinaWeibo() {
        String title, content;
        // For type 10 the text is treated as a topic. Text "A" and title "B" give the content
        // "【A】B" with an empty title.
        if (shareCustomType == 10) {//举报相关的截屏
            String topicName = share_text;
            if (!Utils.isNull(topicName)) {
                content = "【" + topicName + "】" + share_title;
            } else {
                content = share_title;
            }
            title = "";
        } else {
            title = share_title;
            content = share_text;
        }
        // share_img may be a URL or a local path at this point, depending on which earlier steps
        // ran.
        SinaWeiboShareActivity.openShare(mActivity, title, content, share_url,
                share_img, shareType);
    }

    /*分享到微信朋友或者朋友圈*/
    private void shareToWX(boolean isPengYouQuan) {
        WXMediaMessage wxmm = new WXMediaMessage();

        // Image-only sharing needs the preload to have finished; before that the method returns
        // without any feedback.
        if (shareType == 3) {
            /*只分享图片*/
            if (bmpReportShare == null || Utils.isNull(imgLocalPath)) {
                return;
            }

            /*android 7.0以上无法传输文件路径读取图片，需要使用如下方法*/
            if (checkVersionValid() && checkAndroidNotBelowN()) {
                File file = new File(imgLocalPath);
                // Grants WeChat read access through the FileProvider. When the file is missing,
                // the plain path is used instead.
                String fileUri = getFileUri(getContext(), file, "com.tencent" +
                        ".mm");
                // 微信
                WXImageObject wxImageObject = new WXImageObject();
                if (fileUri != null) {
                    wxImageObject.imagePath = fileUri;
                } else {
                    wxImageObject.imagePath = imgLocalPath;
                }
                wxmm.mediaObject = wxImageObject;
            } else {
                WXImageObject wxImageObject = new WXImageObject();
                wxImageObject.imagePath = imgLocalPath;
                wxmm.mediaObject = wxImageObject;
            }
        } else {
            WXWebpageObject wxwpo = new WXWebpageObject();
            wxwpo.webpageUrl = share_url;
            wxmm.mediaObject = wxwpo;
            // thumbData is assigned directly after setThumbImage, so the bytes from bmpToByteArray
            // are what WeChat receives.
            wxmm.setThumbImage(bmpThumb);
            wxmm.thumbData = BitmapHelper.bmpToByteArray(bmpThumb, true);

            /*判断用户选择类型，拼接title/description数据*/
            if (shareCustomType == 10) {
                String topicName = share_text;
                if (!Utils.isNull(topicName)) {
                    topicName = "【" + topicName + "】" + share_title;
                } else {
                    topicName = share_title;
                }
                // Moments shows only the title, so it gets the combined "【topic】title". Chat
                // sessions also show the description, so they keep the plain title.
                wxmm.title = isPengYouQuan ? topicName : share_title;
            } else {
                // A Moments title joins title and text with "——", because Moments has no separate
                // description line.
                wxmm.title = isPengYouQuan ? share_title + "——" +
                        share_text : share_title;
            }

            // Titles over 100 characters are cut to 96 plus "...", so a 150-character title
            // becomes 99 characters.
            if (wxmm.title.length() > 100) {
                wxmm.title = wxmm.title.substring(0, 96) + "...";
            }

            // The fallback writes back to share_text, so the title also stays in that field for
            // any later share from this fragment.
            if (Utils.isNull(share_text)) {
                share_text = share_title;
            }

            wxmm.description = share_text;

            // Descriptions over 200 characters become 196 plus "...", which is 199 characters.
            if (wxmm.description.length() > 200) {
                wxmm.description = wxmm.description.substring(0, 196) + "...";
            }
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes each request's transaction distinct.
        req.transaction =//declare the transaction for the request
                "moxueyuan_unique_flag_of_share" + System.currentTimeMillis();
        req.message = wxmm;
        // The scene decides the target: the Moments timeline or a single chat.
        req.scene = isPengYouQuan ?
                SendMessageToWX.Req.WXSceneTimeline//WXSceneTimeline为分享到朋友圈
                :
                SendMessageToWX.Req.WXSceneSession;//WXSceneSession为分享到好友
        iwxapi.sendReq(req);
    }

    /*分享到QQ空间*/
    private void shareToQQZone() {
        Bundle params = new Bundle();

        // The two branches differ only in that the image-only branch puts in a fallback label when
        // the title is empty.
        if (shareType == 3) {
            //这里的需要分享的图片对单个标题有所限制，需要做截取
            params.putInt("req_type", 1);
            //标题默认字符长度不能超过200，详情不能超过600
            String title = share_title;
            // Titles over 200 characters become 199 (196 plus "..."). The empty check comes after
            // the cut, but an empty title is never cut.
            if (title.length() > 200) {
                title = share_title.substring(0, 196) + "...";
            }
            if (Utils.isNull(title)) {//标题是必填字段
                title = getString(R.string.share_img_label);
            }
            params.putString("title", title);
            if (Utils.isNull(share_text)) {
                share_text = share_title;
            }
            String desc = share_text;
            // Summaries over 600 characters become 599 (596 plus "...").
            if (desc.length() > 600) {
                desc = share_text.substring(0, 596) + "...";
            }
            params.putString("summary", desc);
            params.putString("targetUrl", share_url);
            if (!Utils.isNull(share_img)) {

                // Qzone takes its images as a list, so the single image is wrapped in a
                // one-element list.
                ArrayList<String> imageUrls = new ArrayList<>();
                imageUrls.add(share_img);
                params.putStringArrayList("imageUrl",
                        imageUrls);
            }
            mTencent.shareToQzone(mActivity, params, qqUiShareListener);
        } else {
            params.putInt("req_type", 1);
            //标题默认字符长度不能超过200，详情不能超过600
            String title = share_title;
            if (title.length() > 200) {
                title = share_title.substring(0, 196) + "...";
            }
            params.putString("title", title);
            if (Utils.isNull(share_text)) {
                share_text = share_title;
            }
            String desc = share_text;
            if (desc.length() > 600) {
                desc = share_text.substring(0, 596) + "...";
            }
            params.putString("summary", desc);
            params.putString("targetUrl", share_url);
            if (!Utils.isNull(share_img)) {

                ArrayList<String> imageUrls = new ArrayList<>();
                imageUrls.add(share_img);
                params.putStringArrayList("imageUrl",
                        imageUrls);
            }
            mTencent.shareToQzone(mActivity, params, qqUiShareListener);
        }
    }

    /*QQ好友*/
    private void shareToQQ() {
        Bundle params = new Bundle();
        if (shareType == 3) {
            //这里的需要分享的图片对单个标题有所限制，需要做截取
            params.putInt("req_type", 1);
            params.putInt("cflag", 2);
            //标题默认字符长度不能超过30/40
            String title = share_title;
            // QQ chat limits are tighter: a title over 30 characters becomes 29, and a summary
            // over 40 becomes 39.
            if (title.length() > 30) {
                title = share_title.substring(0, 26) + "...";
            }
            if (Utils.isNull(title)) {//标题是必填字段
                title = getString(R.string.share_img_label);
            }
            params.putString("title", title);
            if (Utils.isNull(share_text)) {
                share_text = share_title;
            }
            String desc = share_text;
            if (desc.length() > 40) {
                desc = share_text.substring(0, 36) + "...";
            }
            params.putString("summary", desc);
            params.putString("targetUrl", share_url);
            if (!Utils.isNull(share_img)) {
                // Values that start with an http or https scheme go as a remote URL; anything
                // else, such as the type 10 local copy, goes as a local file path.
                if (share_img.startsWith("http://") || share_img.startsWith("https://")) {
                    params.putString("imageUrl", share_img);
                } else {
                    params.putString("imageLocalUrl", share_img);
                }
            }
            params.putString("appName", null);
            mTencent.shareToQQ(mActivity, params, qqUiShareListener);
        } else {
            params.putInt("req_type", 1);
            params.putInt("cflag", 2);
            //标题默认字符长度不能超过30/40
            String title = share_title;
            if (title.length() > 30) {
                title = share_title.substring(0, 26) + "...";
            }
            params.putString("title", title);
            if (Utils.isNull(share_text)) {
                share_text = share_title;
            }
            String desc = share_text;
            if (desc.length() > 40) {
                desc = share_text.substring(0, 36) + "...";
            }
            params.putString("summary", desc);
            params.putString("targetUrl", share_url);
            if (!Utils.isNull(share_img)) {
                if (share_img.startsWith("http://") || share_img.startsWith("https://")) {
                    params.putString("imageUrl", share_img);
                } else {
                    params.putString("imageLocalUrl", share_img);
                }
            }
            params.putString("appName", null);
            mTencent.shareToQQ(mActivity, params, qqUiShareListener);
        }
    }

    //处理QQ空间分享的回调结果
    public void dealTencentSharedResult(int requestCode, int resultCode, Intent data) {
        // Only Qzone results are forwarded, because isSharedToQQZone is true only after a Qzone
        // click. The host activity must call this from its activity-result callback for the
        // listener to run.
        if (mTencent != null && isSharedToQQZone) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqUiShareListener);
        }
    }

    private void shareToDingDing() {
        DDMediaMessage mediaMessage = new DDMediaMessage();
        // Image-only shares send share_img as the image, which may be a URL or the local path set
        // during the preload.
        if (shareType == 3) {
            DDImageMessage ddImageMessage = new DDImageMessage();
            ddImageMessage.mImageUrl = share_img;
            mediaMessage.mMediaObject = ddImageMessage;
        } else {
            DDWebpageMessage ddWebpageMessage = new DDWebpageMessage();
            ddWebpageMessage.mUrl = share_url;

            // Web-page shares carry bmpThumb, which setShareContent prepared before dispatching.
            mediaMessage.setThumbImage(bmpThumb);

            mediaMessage.mMediaObject = ddWebpageMessage;
        }
        // Title and text are set for both message kinds.
        mediaMessage.mTitle = share_title;
        mediaMessage.mContent = share_text;

        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        iddShareApi.sendReq(req);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is closed and released. Later callers rebuild it through initDialog.
        if (mDialogLoading != null) {
            mDialogLoading.close();
            mDialogLoading = null;
        }
        // The SDK handles are dropped here. initThirdShareSDK recreates them only in onAttach.
        if (mTencent != null) {
            mTencent = null;
        }
        if (iwxapi != null) {
            iwxapi = null;
        }
        // Only the reference is cleared; the bitmap itself is not recycled here.
        if (bmpThumb != null && !bmpThumb.isRecycled()) {
            bmpThumb = null;
        }
    }

    /*自定义分享类型（举报相关）*/
    public void setShareCustomType(int shareCustomType) {
        this.shareCustomType = shareCustomType;
        // Type 10 starts the preload immediately, so share_img must already be set when this is
        // called.
        if (shareCustomType == 10) {
            loadShareOnlyImg();
        }
    }

    public void loadShareOnlyImg() {
        /*地址不空才去下载下来*/
        if ((shareType == 3 && !Utils.isNull(share_img))
                ||
                (shareCustomType == 10)) {

            Glide.with(this)
                    .asBitmap()
                    .load(share_img)
                    .listener(new RequestListener<Bitmap>() {
                        // Both listener methods return false, so the result always reaches the
                        // SimpleTarget below, which does the work.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object
                                model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model,
                                                       Target<Bitmap> target,
                                                       DataSource dataSource,
                                                       boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The local path is built here rather than returned by the save call.
                            // It is the external files dir, then "/moxueyuan/", then the last URL
                            // segment: ".../a/b.png" gives "<dir>/moxueyuan/b.png".
                            bmpReportShare = resource;
                            //获取全路径
                            String filePath = "" + getContext().getExternalFilesDir(null);
                            /*这里要对图片路径进行简单的处理*/
                            int subStartIndex = share_img.lastIndexOf("/") + 1;
                            imgLocalPath = filePath + "/moxueyuan/" +
                                    share_img.substring(subStartIndex);
                            Logger.i("分享图片地址", "图片地址" + imgLocalPath);
                            Utils.saveBitmapByFileProvider(bmpReportShare, share_img, false,
                                    getContext());
                            /*举报分享改用本地保存路径*/
                            if (shareCustomType == 10) {
                                // After this, type 10 shares use the local file: the bitmap task
                                // decodes it and QQ sends it as imageLocalUrl.
                                share_img = imgLocalPath;
                            }
                        }
                    });
        }
    }

    public void hideCopyTxt() {
        // The null check allows this call before the view exists, but then it has no effect.
        if (vCopyLinkTxt != null) {
            vCopyLinkTxt.setVisibility(View.GONE);
        }
    }

    /*课程海报分享跳转界面*/
    private void shareCoursePosterMethod(String filename, String downloadUrl) {
        Intent intent = new Intent(mActivity, MineShareMedalActivity.class);
        // The poster screen receives a fixed image-only share type, the poster file name and its
        // download URL. Title and text are left empty.
        intent.putExtra("shareType", 3);
        intent.putExtra("type", 11);
        intent.putExtra("img", filename);
        intent.putExtra("title", "");
        intent.putExtra("text", "");
        intent.putExtra("downloadUrl", downloadUrl);
        intent.putExtra("shareOperation", 1);
        startActivity(intent);
    }

    /*获取课程海报图片地址*/
    private void callGetShareCoursePosterImgUrlNetwork() {
        // Requests the poster for the current user and courseId, with a fixed "0" argument.
        Call<ResponseBody> call = CustomApp.app.appApiInterface.getCoursePosterInfo(
                AppApiParamsCreator.getCoursePosterInfoParams(mActivity,
                        CustomApp.app.userid, courseId, "0")
        );
        // Runs asynchronously with a progress message, and the response returns to onNetAPISuccess
        // under the poster tag.
        apiExecutor.async(TASK_TAG_GET_COURSE_POSTER_IMG_URL, call, R.string.picture_generation_in_progress, this);

    }

    /**
     * Turns the panel into a save screen: it hides Weibo, DingTalk, copy link and the second row,
     * and relabels the Qzone button. The view must already exist, since the views are used without
     * null checks.
     */
    public void setCourseSharePosterMethod(String downloadUrl) {
        vSinaWeiBoTxt.setVisibility(View.GONE);
        vDingDingTxt.setVisibility(View.GONE);
        vCopyLinkTxt.setVisibility(View.GONE);

        vQQZoneTxt.setText(getString(R.string.save_picture_label));

        Drawable drawableTop = getResources().getDrawable(R.drawable.share_download_icon_sel);
        // setCompoundDrawables uses the drawable's bounds as they are, so the bounds are set to
        // its intrinsic minimum size first.
        drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());

        vQQZoneTxt.setCompoundDrawables(null, drawableTop, null, null);
        twoLayout.setVisibility(View.GONE);

        // Replaces the fragment's own listener on this button, so Qzone sharing can no longer be
        // reached from it afterwards.
        vQQZoneTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty URL makes the button do nothing. Otherwise the URL is opened through a
                // view intent, so a browser or viewer handles the download.
                if (!Utils.isNull(downloadUrl)) {
                    Uri uri = Uri.parse(downloadUrl);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mActivity.startActivity(intent);
                }
            }
        });
    }

    /*7.0后需要对路径进行处理*/
    public String getFileUri(Context context, File file, String grantPackage) {
        // Returns null when the context is null or the file does not exist, which makes callers
        // fall back to the plain path.
        String uri = null;
        if (file != null && context != null && file.exists()) {
            Uri fileUri = FileProvider.getUriForFile(context, "com.obvalio.moxueyuan.fileprovider", file);
            // Without this grant, the other package could not open the content URI.
            context.grantUriPermission(grantPackage, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (fileUri != null) {
                uri = fileUri.toString();
            }
        }
        return uri;
    }

    /**
     * 判断微信版本是否可以用于分享
     */
    public boolean checkVersionValid() {
        // Compares the API level reported by the installed WeChat with a fixed minimum to decide
        // whether content URIs can be used.
        return iwxapi.getWXAppSupportAPI() >=
                0x27000D00;
    }

    /**
     * 始终按android版本不低于N处理
     */
    public boolean checkAndroidNotBelowN() {
        // Always true, so the Android-version condition never excludes the content-URI path.
        return true;
    }

}
