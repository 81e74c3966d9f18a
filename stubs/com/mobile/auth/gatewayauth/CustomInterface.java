// Stand-in for the carrier one-click sign-in SDK's CustomInterface: a click on a view added to its page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {

    void onClick(Context context);
}
