/*
 * A native ad listener that only logs. Errors and media downloads both write the same error-level
 * entry, and the other callbacks do nothing.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public final class FacebookNativeAdListener implements NativeAdListener {
    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("facebookNative", "Error");

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("facebookNative", "Error");
    }
}
