/*
 * Builds a reusable alert dialog with a title, a message, up to two action buttons and optional
 * extras: a clickable download hint, a course verify-code panel and an auto-next-chapter
 * countdown. Callers configure it through the setters and then call show, which does nothing once
 * the activity is gone or finishing. Button taps, an accepted code and the end of the auto-next
 * countdown report back through OnDialogAlertActionListener, with id 1 for the left button and 2
 * for the confirm paths. The verify-code flow sends requests through NetAPIExecutor and receives
 * their results in onNetAPISuccess. One timer field is shared by the code countdown and the
 * auto-next countdown, and every dismiss cancels it.
 */
package com.obvalio.moxueyuan.comm;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.community.ClickableMovementMethod;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import java.lang.ref.WeakReference;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CommAlertDialog extends CommonBaseDialog implements View.OnClickListener, OnNetAPIListener {
    private TextView tvTitle, tvMessage;
    private Button tvActionLeft, tvActionRight;
    private TextView tvAPPDownload;
    private View vActionLineTop, vActionLineTitle;
    /**
     * Weak reference, so the dialog does not keep its activity alive. Each use calls get() again,
     * and show refuses to display once the reference is cleared.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Receives action id 1 from the left button and id 2 from the right button, from an accepted
     * verify code or from the end of the auto-next countdown.
     */
    private OnDialogAlertActionListener listener;

    /**
     * Request tags are passed to NetAPIExecutor.async and switched on in onNetAPISuccess, so a
     * code fetch can be told apart from a code submission.
     */
    private final int TAG_GET_CODE = 1;
    private final int TAG_SET_CODE = 2;

    private NetAPIExecutor netAPIExecutor;
    private Gson gson;
    /**
     * Set only by initVerifyCodeMethod. It makes preShow fetch a code and makes the right button
     * submit the typed code instead of dismissing.
     */
    private boolean isVerifyCode;
    //验证码页面
    private LinearLayout vVerifyCodeLayot;
    private ImageView vVerifyCodeImg;
    private EditText vVerifyCodeEdit;
    private TextView vRefreshCodeTxt, vCodeExpireTxt, vCodeTimeTxt;
    //验证码倒计时或自动播放下一章的倒计时
    private CountDownTimer timer;
    //自动播放下一章的倒计时提示
    private TextView vAutoNextTipTxt;
    /**
     * verifiPic and sid come from the latest successful code fetch, verificode from the input box
     * at submit time, and mobile from the preference read in initVerifyCodeMethod. courseid and
     * chapterid go into both requests.
     */
    private String verifiPic, verificode, sid, mobile, courseid, chapterid;

    /**
     * Inflates the layout at the calculated dialog width minus 50dp, with wrap-content height. It
     * then resets to defaults: the reminder title, no message, both buttons hidden and no
     * listener. Callers must set buttons afterwards, or preShow hides the action divider.
     */
    public CommAlertDialog(Activity activity) {
        super(activity, R.style.CustomDialogStyle);
        activityRef = new WeakReference<>(activity);

        LayoutInflater inflater = LayoutInflater.from(activityRef.get());
        View view = inflater.inflate(R.layout.dialog_alert, null);
        int dialogWidth = Utils.calculateDialogWidth(activityRef.get()) - Tooklkit.dip2px(activityRef.get(), 50.0);
        setCommonContentViewMethod(activityRef.get(), view, dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setCanceledOnTouchOutside(false); // 设置点击屏幕不消失
        initViews(view);
        setAlertTitle(activityRef.get().getString(R.string.reminder));
        setAlertMsg(null);
        setAlertAction(null, null, null);
    }

    public TextView getAlertTitleView() {
        return tvTitle;
    }

    public TextView getAlertMessageView() {
        return tvMessage;
    }

    public TextView getAlertActionLeftView() {
        return tvActionLeft;
    }

    public TextView getAlertActionRightView() {
        return tvActionRight;
    }

    /**
     * Empty or null text clears and hides the title, and non-empty text shows it. setAlertMsg and
     * the two button-text setters follow the same rule for their views.
     */
    public void setAlertTitle(String text) {
        if (tvTitle == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            tvTitle.setText("");
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(text);
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    public void setAlertMsg(String text) {
        if (tvMessage == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            tvMessage.setText("");
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setText(text);
            tvMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Renders the HTML, then colours the plain text from the first double quote to just past the
     * last one and makes it clickable. For Get the "app" now the quotes sit at 8 and 12, so the
     * span covers 8 to 13. The text needs at least one quote, because a missing quote gives a
     * start of -1, which setSpan rejects.
     */
    public void setAlertDownloadTipMsg(String text) {
        if (tvMessage == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            tvMessage.setText("");
            tvMessage.setVisibility(View.GONE);
        } else {
            Spanned spanned = Html.fromHtml(text);
            String textString = spanned.toString();
            final int what = textString.indexOf("\"");
            final int end = textString.lastIndexOf("\"") + 1;
            SpannableStringBuilder style = new SpannableStringBuilder(spanned);
            style.setSpan(new ForegroundColorSpan(activityRef.get().getResources().getColor(R.color.community_blue_color)), what, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Tapping the quoted span opens the in-app web activity with loadType 44, clearing any
            // activities above an existing instance, and then cancels this dialog.
            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                    Intent intent = new Intent(activityRef.get(), MoXueYuanWebActivity.class);
                    intent.putExtra("loadType", 44);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activityRef.get().startActivity(intent);
                    CommAlertDialog.this.cancel();
                }
            }, what, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A TextView needs a movement method like this before taps reach a ClickableSpan.
            tvMessage.setMovementMethod(ClickableMovementMethod.getInstance());
            tvMessage.setText(style);
            tvMessage.setVisibility(View.VISIBLE);
        }
    }


    public void setAlertMsgGravity(int gravity) {
        if (tvMessage == null) {
            return;
        }

        tvMessage.setGravity(gravity);
    }

    public void setActionLeftText(String text) {
        if (tvActionLeft == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            tvActionLeft.setText("");
            tvActionLeft.setVisibility(View.GONE);
        } else {
            tvActionLeft.setText(text);
            tvActionLeft.setVisibility(View.VISIBLE);
        }
    }

    public void setActionRightText(String text) {
        if (tvActionRight == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            tvActionRight.setText("");
            tvActionRight.setVisibility(View.GONE);
        } else {
            tvActionRight.setText(text);
            tvActionRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets both labels, where an empty label hides its button, and then stores the listener. A
     * lone visible button gets fixed 100x35dp layout params, while two visible buttons keep their
     * current params. If either button view is missing, it returns before storing the listener.
     */
    public void setAlertAction(String textLeft, String textRight, OnDialogAlertActionListener listener) {
        if (tvActionLeft == null || tvActionRight == null) {
            return;
        }

        setActionLeftText(textLeft);
        setActionRightText(textRight);
        //只有一个按钮显示时，给它设置固定的宽高
        if (tvActionLeft.getVisibility() == View.VISIBLE && tvActionRight.getVisibility() == View.GONE) {
            int widthParams = Tooklkit.dip2px(activityRef.get(), 100.0);
            int heigetParams = Tooklkit.dip2px(activityRef.get(), 35.0);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(widthParams, heigetParams);
            tvActionLeft.setLayoutParams(param);
        } else if (tvActionLeft.getVisibility() == View.GONE && tvActionRight.getVisibility() == View.VISIBLE) {
            int widthParams = Tooklkit.dip2px(activityRef.get(), 100.0);
            int heigetParams = Tooklkit.dip2px(activityRef.get(), 35.0);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(widthParams, heigetParams);
            tvActionRight.setLayoutParams(param);
        }

        this.listener = listener;
    }

    /**
     * Hides the divider above the buttons only when neither button is visible. For a verify-code
     * dialog it also requests a code here, so together with the request in initVerifyCodeMethod a
     * code is fetched both at setup and at show.
     */
    private void preShow() {
        int leftTextVisibility = tvActionLeft.getVisibility();
        int rightTextVisibility = tvActionRight.getVisibility();
        if ((leftTextVisibility == View.GONE && rightTextVisibility == View.VISIBLE) ||
                (leftTextVisibility == View.VISIBLE && rightTextVisibility == View.GONE) ||
                (leftTextVisibility == View.VISIBLE && rightTextVisibility == View.VISIBLE)) {
        } else {
            vActionLineTop.setVisibility(View.GONE);
        }

        //如果是验证码框，那么弹出框会带有验证码，需要网络请求
        if (isVerifyCode) {
            callGetCodeNetwork();
        }
    }

    @Override
    public void show() {
        // Returns without showing when the activity reference is cleared or the activity is
        // finishing.
        if (activityRef.get() == null || !(activityRef.get() instanceof Activity) || activityRef.get().isFinishing()) {
            return;
        }
        preShow();
        super.show();
    }

    /**
     * Looks up the views and assigns fonts. The title and both buttons end up with the medium font
     * because their fonts are set again at the end. The verify-code views are found through the
     * dialog rather than the inflated view, so this relies on the constructor having set the
     * content view first.
     */
    private void initViews(View view) {
        tvTitle = (TextView) view.findViewById(R.id.dialog_alert_title_tv);
        tvTitle.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        tvMessage = (TextView) view.findViewById(R.id.dialog_alert_msg_tv);
        tvMessage.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        tvActionLeft = (Button) view.findViewById(R.id.dialog_alert_action_left_tv);
        tvActionLeft.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        tvActionRight = (Button) view.findViewById(R.id.dialog_alert_action_right_tv);
        tvActionRight.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vActionLineTop = view.findViewById(R.id.dialog_alert_action_line_top);
        vActionLineTitle = view.findViewById(R.id.dialog_alert_action_line_title_bottom);

        tvAPPDownload = (TextView) view.findViewById(R.id.dialog_alert_msg_app_upload_warn_txt);
        vAutoNextTipTxt = (TextView) view.findViewById(R.id.dialog_alert_auto_next_tip_txt);
        // The refresh text gets no listener here; it only becomes clickable when a code countdown
        // finishes.
        tvActionLeft.setOnClickListener(this);
        tvActionRight.setOnClickListener(this);
        tvAPPDownload.setOnClickListener(this);
        vVerifyCodeLayot = (LinearLayout) findViewById(R.id.dialog_alert_course_verify_code_layout);
        vVerifyCodeImg = (ImageView) findViewById(R.id.dialog_alert_code_imgv);
        vVerifyCodeEdit = (EditText) findViewById(R.id.dialog_alert_code_input_et);
        vRefreshCodeTxt = (TextView) findViewById(R.id.dialog_alert_code_refresh_txt);
        vCodeExpireTxt = (TextView) findViewById(R.id.dialog_alert_code_expire_img);
        vCodeTimeTxt = (TextView) findViewById(R.id.dialog_alert_code_time_txt);
        tvTitle.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        tvActionLeft.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        tvActionRight.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
    }

    /**
     * Reveals the download hint, whose tap opens a fixed download page in an external viewer
     * through ACTION_VIEW.
     */
    public void showAppDownloadTxt(){
        tvAPPDownload.setVisibility(View.VISIBLE);
    }
    @Override
    public void onClick(View v) {
        // The left button always dismisses and then reports action 1.
        if (v.getId() == R.id.dialog_alert_action_left_tv) {
            this.dismiss();
            //取消按钮的时候，如果自动开始播放器下一章的信息，那么就把它取消
            if (vAutoNextTipTxt.getVisibility() == View.VISIBLE && timer != null) {
                setAutoNextTipTxtHideMethod();
            }

            //点击取消按钮后回调
            if (listener != null) {
                listener.onClickAction(1);
            }
        } else if (v.getId() == R.id.dialog_alert_action_right_tv) {
            // While the verify panel is shown, the right button only submits the code. Dismissal
            // and action 2 wait for an accepted response in onNetAPISuccess.
            if (isVerifyCode && vVerifyCodeLayot.isShown()) {
                //验证码登录并验证是否正确
                isTrueInputCodeMethod();
            } else {
                this.dismiss();
                //点击确定按钮后回调
                if (listener != null) {
                    listener.onClickAction(2);
                }
            }

        } else if (v.getId() == R.id.dialog_alert_msg_app_upload_warn_txt) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse("https://app.example/download/?type=app");
            intent.setData(content_url);
            activityRef.get().startActivity(intent);
        } else if (v.getId() == R.id.dialog_alert_code_refresh_txt) {
            //重新获取验证码网络请求
            callGetCodeNetwork();
        }
    }

    @Override
    public void onNetAPISuccess(String data, int requestType) {
        // Empty data is ignored, so the screen stays as it was.
        if (Utils.isNull(data)) return;
        switch (requestType) {
            case TAG_GET_CODE:
                BaseInfoData infoData = gson.fromJson(data, BaseInfoData.class);
                // A code of 200 loads the new image and restarts the 60-second countdown. An
                // existing timer is simply restarted. A new timer is built only when the field was
                // cleared, for example by a dismiss, and both course and chapter ids are present.
                // Afterwards the expire label is hidden, and the refresh link is greyed and made
                // unclickable until the countdown ends.
                if (infoData != null && infoData.getCode() == 200) {
                    verifiPic = infoData.getVerifiPic();
                    sid = infoData.getSid();
                    setCodeImgMethod();
                    if (timer != null) {
                        timer.start();
                    } else {
                        if (!Utils.isNull(courseid) && !Utils.isNull(chapterid)) {
                            // Ticks each second showing the whole seconds left; for example,
                            // 42500ms left shows 42. On finish it shows the expire label and
                            // re-enables the refresh link.
                            timer = new CountDownTimer(60000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    String time = "(" + String.format(activityRef.get().getResources().getString(R.string.forget_time_down_text), "" + millisUntilFinished / 1000) + ")";
                                    vCodeTimeTxt.setText(time);
                                }

                                @Override
                                public void onFinish() {
                                    vCodeExpireTxt.setVisibility(View.VISIBLE);
                                    vRefreshCodeTxt.setTextColor(activityRef.get().getResources().getColor(R.color.refresh_code_selector));
                                    vRefreshCodeTxt.setOnClickListener(CommAlertDialog.this);
                                    vCodeTimeTxt.setText("");
                                }
                            }.start();
                        }
                    }
                    vCodeExpireTxt.setVisibility(View.GONE);
                    vRefreshCodeTxt.setTextColor(activityRef.get().getResources().getColor(R.color.text_gray_jiu));
                    vRefreshCodeTxt.setOnClickListener(null);
                }
                break;
            case TAG_SET_CODE:
                BaseInfoData info = gson.fromJson(data, BaseInfoData.class);
                // Status Y accepts the code only while the expire label is still hidden; the input
                // is then cleared, the dialog dismissed and action 2 reported. An expired
                // countdown shows a toast instead, and a rejected code shows the server message
                // when there is one.
                if (info != null && "Y".equals(info.getStatus())) {
                    if (vCodeExpireTxt.getVisibility() == View.GONE) {
                        vVerifyCodeEdit.setText("");
                        this.dismiss();
                        //点击确定按钮后回调
                        if (listener != null) {
                            listener.onClickAction(2);
                        }
                    } else {
                        CustomApp.app.customToast(activityRef.get().getString(R.string.code_expire_str));
                    }
                } else {
                    if (info != null && !Utils.isNull(info.getMsg())) {
                        CustomApp.app.customToast(info.getMsg());
                    }
                }
                break;
        }

    }

    public View getvActionLineTitle() {
        return vActionLineTitle;
    }

    //解决验证码的页面
    public void initVerifyCodeMethod(String courseid, String chapterid) {
        isVerifyCode = true;
        netAPIExecutor = NetAPIExecutor.newInstance(activityRef.get());
        gson = new Gson();
        this.courseid = courseid;
        this.chapterid = chapterid;
        mobile = CustomApp.app.pr.getString("userTel");
        //直接网络请求获取验证码接口
        callGetCodeNetwork();
        vVerifyCodeLayot.setVisibility(View.VISIBLE);
        vVerifyCodeEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        //验证码倒计时
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String time = "(" + String.format(activityRef.get().getResources().getString(R.string.forget_time_down_text), "" + millisUntilFinished / 1000) + ")";
                vCodeTimeTxt.setText(time);
            }

            @Override
            public void onFinish() {
                vCodeExpireTxt.setVisibility(View.VISIBLE);
                vRefreshCodeTxt.setTextColor(activityRef.get().getResources().getColor(R.color.refresh_code_selector));
                vRefreshCodeTxt.setOnClickListener(CommAlertDialog.this);
                vCodeTimeTxt.setText("");
            }
        };
    }

    /**
     * The response arrives in onNetAPISuccess under TAG_GET_CODE.
     */
    private void callGetCodeNetwork() {
        Call<ResponseBody> call = CustomApp.app.netService.getCourseVerifyCode(NetAPIParamsUtils.getCourseVerifyCodeParams(activityRef.get(), CustomApp.app.userid, courseid, chapterid));
        netAPIExecutor.async(TAG_GET_CODE, call, "", this);
    }

    //设置验证码
    private void callSetCodeNetwork() {
        // Sends the typed code with the mobile number and the sid from the last code fetch. A
        // submission before any successful fetch sends a null sid.
        Call<ResponseBody> call = CustomApp.app.netService.setCourseVerifyCode(NetAPIParamsUtils.setCourseVerifyCodeParams(activityRef.get(), CustomApp.app.userid, courseid, chapterid, verificode, mobile, sid));
        netAPIExecutor.async(TAG_SET_CODE, call, "", this);
    }

    //是否输入正确的验证码
    private void isTrueInputCodeMethod() {
        // Empty input only shows a warning toast and sends no request.
        verificode = vVerifyCodeEdit.getText().toString();
        if (Utils.isNull(verificode)) {
            CustomApp.app.customToast(activityRef.get().getResources().getString(R.string.verify_code_empty_warn));
        } else {
            callSetCodeNetwork();
        }
    }

    //加载验证码
    private void setCodeImgMethod() {
        // Both caches are skipped, so a refreshed code image is downloaded again even when its
        // address repeats.
        Glide.with(activityRef.get())
                .load(verifiPic)
                .skipMemoryCache(true) // 不使用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(vVerifyCodeImg);
    }

    //在倒计时结束时跳转用的一个提示框
    public void setAutoNextTipTxtShowMethod() {
        // Shows the notice with 3s at once, unstyled, then replaces the shared timer field with a
        // three-second countdown.
        vAutoNextTipTxt.setVisibility(View.VISIBLE);
        String text = activityRef.get().getString(R.string.next_chapter_time_count_tip_str);
        String format = String.format(text, "3s");
        vAutoNextTipTxt.setText(format);
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String text = activityRef.get().getString(R.string.next_chapter_time_count_tip_str);
                // Adds one to the floored seconds so the label counts 3s, 2s, 1s; for example,
                // 2400ms left gives 2 + 1 = 3s.
                String format = String.format(text, millisUntilFinished / 1000 + 1 + "s");

                String curLanguage = Utils.getLanguageForParams(activityRef.get());
                int limitStartIndex;
                int limitEndIndex;
                // Languages other than English highlight the fixed characters 6 to 8 of the
                // formatted text. English highlights the last two characters, such as 3s.
                if (Utils.isNull(curLanguage) || !curLanguage.startsWith("en")) {
                    limitStartIndex = 6;
                    limitEndIndex = 8;
                } else {
                    limitStartIndex = format.length() - 2;
                    limitEndIndex = format.length();
                }
                SpannableStringBuilder style = new SpannableStringBuilder(format);
                int colorIntValue = SkinColorManager.getInstance().getCustomColorIntValue();
                style.setSpan(new ForegroundColorSpan(colorIntValue), limitStartIndex, limitEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                vAutoNextTipTxt.setText(style);
            }

            @Override
            public void onFinish() {
                // Dismisses only when the activity is alive and the dialog is showing, but reports
                // action 2 either way, so the caller still moves to the next chapter.
                Activity activity = activityRef.get();
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && CommAlertDialog.this.isShowing()) {
                    dismiss();
                }

                if (listener != null) {
                    listener.onClickAction(2);
                }
            }
        }.start();
    }

    /**
     * Stops the auto-next countdown before its onFinish, so it never sends action 2, and hides the
     * notice.
     */
    public void setAutoNextTipTxtHideMethod() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        vAutoNextTipTxt.setVisibility(View.GONE);
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void dismiss() {
        // Each dismiss first stops whichever countdown is running, so no tick updates views after
        // the dialog closes. An IllegalArgumentException from the base dismiss is swallowed.
        cancelTimer();
        try {
            super.dismiss();
        } catch (IllegalArgumentException e) {
        }
    }

    public interface OnDialogAlertActionListener {
        void onClickAction(int actionId);
    }

}
