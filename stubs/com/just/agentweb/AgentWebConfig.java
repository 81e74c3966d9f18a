// Stand-in for the AgentWeb library's AgentWebConfig.
package com.just.agentweb;

import android.webkit.WebView;

public class AgentWebConfig {

    /** Lets the app's web pages be inspected from a desktop browser. */
    public static void debug() {
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
