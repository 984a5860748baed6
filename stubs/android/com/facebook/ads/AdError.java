// Stand-in for the ad service's SDK (com.facebook.ads), which is not rebuilt here: only the members
// this app calls. Every load succeeds at once and tells its listener on the main thread.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
