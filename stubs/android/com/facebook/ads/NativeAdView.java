// Stand-in for the ad service's SDK (com.facebook.ads), which is not rebuilt here: only the members
// this app calls. Every load succeeds at once and tells its listener on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    public enum Type {
        HEIGHT_300(300);

        /** In dp. */
        public final int height;

        Type(int height) {
            this.height = height;
        }
    }

    /** The ad drawn as the plain "Ad" view, at the type's height. */
    public static View render(Context context, NativeAd nativeAd, Type type) {
        return new AdView(context, type.height);
    }
}
