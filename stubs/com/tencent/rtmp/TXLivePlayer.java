// Stand-in for LiteAV's TXLivePlayer, kept for the snapshot listener type that the VOD player shares.
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePlayer {

    public interface ITXSnapshotListener {
        void onSnapshot(Bitmap bitmap);
    }
}
