package app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings: the ad IDs that the config brings, under these keys.
 */
public class AppPreferences {
    public final SharedPreferences sharedPreferences;
    public final String bannerIdKey = "banner_id";
    public final String interstitialIdKey = "interstitial_id";
    public final String nativeIdKey = "native_id";

    public AppPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }
}
