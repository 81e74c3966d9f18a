// Stand-in for the AgentWeb library's AgentWebUIControllerImplBase: the dialogs that a page's JavaScript asks for.
package com.just.agentweb;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.JsResult;
import android.webkit.WebView;

/**
 * Only confirm() dialogs exist here; the library's controller also handles alert(), prompt() and
 * loading dialogs.
 */
public class AgentWebUIControllerImplBase {

    /** Answers a page's confirm() with an OK / Cancel dialog. */
    public void onJsConfirm(WebView view, String url, String message, final JsResult result) {
        new AlertDialog.Builder(view.getContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        result.cancel();
                    }
                })
                .show();
    }
}
