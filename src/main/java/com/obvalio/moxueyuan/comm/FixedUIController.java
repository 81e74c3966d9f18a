/*
 * Replaces AgentWeb's handling of JavaScript confirm() with an AppCompat AlertDialog that answers
 * the JsResult: OK confirms it, while Cancel or a cancel without a button press cancels it.
 */
package com.obvalio.moxueyuan.comm;

import android.content.Context;
import android.content.DialogInterface;
import android.webkit.JsResult;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

import com.obvalio.moxueyuan.R;
import com.just.agentweb.AgentWebUIControllerImplBase;

public class FixedUIController extends AgentWebUIControllerImplBase {

    @Override
    public void onJsConfirm(WebView view, String url, String message, JsResult result) {
        Context context = view.getContext();
        // An AppCompat dialog needs an AppCompat theme, so any other context is wrapped with
        // MyAPP_Theme_AppCompat_Light_Dialog.
        if (!(context instanceof AppCompatActivity)) {
            context = new ContextThemeWrapper(context, R.style.MyAPP_Theme_AppCompat_Light_Dialog);

        }
        new AlertDialog.Builder(
                context)
                .setTitle(context.getString(R.string.kindly_reminder))
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.ok_btn), (DialogInterface di, int which) -> {
                    result.confirm();
                })
                .setNegativeButton(context.getString(R.string.cancel_btn), (DialogInterface di, int which) -> {
                    result.cancel();
                })
                .setOnCancelListener((DialogInterface dialog) -> {
                    result.cancel();
                })
                .show();

    }
}
