package com.obvalio.moxueyuan.comm;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.constanceUrl.ConstanceUrlUtil;
import com.obvalio.moxueyuan.databinding.DialogPricacyPolicyBinding;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.login.SplashActivity;
import com.tooklkit.Tooklkit;

/**
 * The consent asked on the splash screen before anything else runs: the user agreement and the
 * privacy policy, each readable through a link. Agreeing is remembered (privacy_policy_agree) and
 * lets the splash go on; declining closes the app.
 */
public class PrivacyPolicyDialog {

    private final CommonBaseDialog dialog;

    public PrivacyPolicyDialog(final SplashActivity activity) {
        dialog = new CommonBaseDialog(activity, R.style.CustomDialogStyle);
        // Only the two buttons close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        DialogPricacyPolicyBinding binding = DialogPricacyPolicyBinding.inflate(LayoutInflater.from(activity));
        dialog.setCommonContentViewMethod(activity, binding.getRoot(), Tooklkit.dip2px(activity, 300), ViewGroup.LayoutParams.WRAP_CONTENT);

        SpannableStringBuilder message = new SpannableStringBuilder(binding.dialogPolicyMsgTxt.getText());
        appendLink(message, activity, activity.getString(R.string.user_agreement_str), ConstanceUrlUtil.SERVICE_AGREEMENT__URL);
        appendLink(message, activity, activity.getString(R.string.privacy_policy_str), ConstanceUrlUtil.PRIVACY_POLICY_URL);
        binding.dialogPolicyMsgTxt.setText(message);
        binding.dialogPolicyMsgTxt.setMovementMethod(LinkMovementMethod.getInstance());

        binding.dialogPolicyAgreeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomApp.app.pr.saveBoolean("privacy_policy_agree", true);
                dialog.dismiss();
                // The user has already waited on the splash, so the start goes on at once.
                activity.setHandlerDelayedStartMethod(0);
            }
        });
        binding.dialogPolicyUnAgreeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                activity.finish();
            }
        });
    }

    /**
     * Appends "《title》" that opens the page at url when tapped.
     */
    private static void appendLink(SpannableStringBuilder message, final SplashActivity activity, final String title, final String url) {
        int start = message.length();
        message.append("《").append(title).append("》");
        message.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(activity, MoXueYuanWebActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("url", url);
                activity.startActivity(intent);
            }
        }, start, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void show() {
        dialog.show();
    }
}
