// Stand-in for LiteAV's ITXVodPlayListener: play events (codes as in LiteAV: 2004 begin, 2005 progress, 2006 end, 2007 loading, 2013 prepared, 2014 loading ended, negative errors).
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {

    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
