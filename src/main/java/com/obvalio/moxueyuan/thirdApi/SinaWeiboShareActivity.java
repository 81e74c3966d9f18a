// Stand-in for the Weibo share SDK screen: hands the share to the Weibo app (or the system share sheet) by a plain send intent.
package com.obvalio.moxueyuan.thirdApi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import com.obvalio.moxueyuan.tools.Utils;

import java.io.File;

/*新浪微博分享*/
public class SinaWeiboShareActivity extends Activity {

    /**
     * Used to aim the send intent straight at the Weibo app; if nothing in that package handles
     * it, the share falls back to a chooser.
     */
    private static final String WEIBO_PACKAGE = "com.sina.weibo";

    /**
     * shareType 为 3 时只分享图片(img 为本地图片)，否则分享标题、内容和链接
     */
    public static void openShare(Activity activity, String title, String content, String url, String img, int shareType) {
        // onCreate reads the extras back by these same keys, so the key names must stay in step.
        Intent intent = new Intent(activity, SinaWeiboShareActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("url", url);
        intent.putExtra("img", img);
        intent.putExtra("shareType", shareType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = getIntent();
        Intent send = new Intent(Intent.ACTION_SEND);
        StringBuilder text = new StringBuilder();
        // Joins the non-empty title, content and url with single spaces; for example a null title,
        // content "Hi" and url "u" give "Hi u". A space is added only once text is non-empty, so
        // skipped parts leave no leading space.
        for (String part : new String[]{data.getStringExtra("title"), data.getStringExtra("content"), data.getStringExtra("url")}) {
            if (!Utils.isNull(part)) {
                text.append(text.length() > 0 ? " " : "").append(part);
            }
        }
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        send.setType("text/plain");
        String img = data.getStringExtra("img");
        // An image is attached only for shareType 3 with a file that exists; the joined text stays
        // as EXTRA_TEXT in both cases.
        if (data.getIntExtra("shareType", 0) == 3 && !Utils.isNull(img) && new File(img).exists()) {
            try {
                Uri uri = FileProvider.getUriForFile(this, "com.obvalio.moxueyuan.fileprovider", new File(img));
                send.putExtra(Intent.EXTRA_STREAM, uri);
                send.setType("image/*");
                // Lets the receiving app read the content URI.
                send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 装了微博时直接交给微博，否则用系统分享
        send.setPackage(WEIBO_PACKAGE);
        if (send.resolveActivity(getPackageManager()) == null) {
            // The package is cleared before wrapping, so the chooser lists every app that accepts
            // this type.
            send.setPackage(null);
            send = Intent.createChooser(send, null);
        }
        try {
            startActivity(send);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Finishes right after handing off, so this screen shows nothing and leaves the back
        // stack.
        finish();
    }
}
