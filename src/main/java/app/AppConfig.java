package app;

import com.google.gson.annotations.SerializedName;

/**
 * What the API answers to action=config; every field may be missing.
 */
public class AppConfig {
    @SerializedName("link_url") public String linkUrl;
    @SerializedName("banner_id") public String bannerId;
    @SerializedName("interstitial_id") public String interstitialId;
    @SerializedName("native_id") public String nativeId;

    public String getLinkUrl() {
        return linkUrl;
    }
}
