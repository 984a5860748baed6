// Stand-in for the ad service's SDK (com.facebook.ads), which is not rebuilt here: only the members
// this app calls. Every load succeeds at once and tells its listener on the main thread.
package com.facebook.ads;

/**
 * What every ad is; listeners get it back.
 */
public interface Ad {
    /** Releases the ad; it no longer calls its listener. */
    void destroy();
}
