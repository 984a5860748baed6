/*
 * An interstitial listener that keeps the context it was built with. When the ad is dismissed, it
 * asks AdManager to load the next interstitial with that context. Errors and impressions are only
 * logged.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialDismissListener implements InterstitialAdListener {

    /**
     * Kept for the listener's whole life, because the reload after dismissal needs it to build the
     * new ad.
     */
    public final Context context;

    public InterstitialDismissListener(Context context) {
        this.context = context;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        Log.e("onInterstitialDismissed", ad.toString());
        AdManager.loadInterstitial(context);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

        Log.e("FbError", adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e("onLoggingImpression", ad.toString());

    }
}
