// Stand-in for the AgentWeb library's DefaultWebClient, for its setting on links that other apps would open.
package com.just.agentweb;

public class DefaultWebClient {

    public enum OpenOtherPageWays {
        /** A link to another app (a non-web address) is neither opened nor loaded. */
        DISALLOW
    }
}
