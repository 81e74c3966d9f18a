/*
 * Copies plain text to the system clipboard and reads text back from it; a missing service or an
 * empty clip is treated as nothing to do.
 */
package com.obvalio.moxueyuan.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板复制、粘贴
 */
public class ClipboardUtils {

    public static void copy(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // "text" is only the clip's label; the content is the text argument.
            manager.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    // 剪贴板文字, 没有时为""
    public static String paste(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null || !manager.hasPrimaryClip() || manager.getPrimaryClip().getItemCount() == 0) {
            return "";
        }
        // coerceToText turns items that are not text, such as URIs, into text; only the first item
        // is read.
        CharSequence text = manager.getPrimaryClip().getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }
}
