// Stand-in for the ad service's SDK (com.facebook.ads), which is not rebuilt here: only the members
// this app calls. Every load succeeds at once and tells its listener on the main thread.
package com.facebook.ads;

/**
 * What the interstitial and the native ad share: a listener and a load that succeeds at once.
 */
abstract class BaseAd<L extends AdListener> implements Ad {
    L listener;
    boolean loaded;

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
        if (listener != null) listener.onAdLoaded(this);
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }

    public boolean isAdLoaded() {
        return loaded;
    }
}
