// Stand-in for the ad service's SDK (com.facebook.ads), which is not rebuilt here: only the members
// this app calls. Every load succeeds at once and tells its listener on the main thread.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends BaseAd<NativeAdListener> {
    public NativeAd(Context context, String placementId) {
    }
}
