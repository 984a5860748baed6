// Stand-in for the ad service's SDK (com.facebook.ads), which is not rebuilt here: only the members
// this app calls. Every load succeeds at once and tells its listener on the main thread.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50(50);

    /** In dp. */
    public final int height;

    AdSize(int height) {
        this.height = height;
    }
}
