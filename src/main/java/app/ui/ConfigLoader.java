/*
 * Parses the config answer into the activity's AppConfig and saves its three ad IDs in
 * AppPreferences. Only after that does it ask AdManager to load the banner, interstitial and
 * native ad, so every load runs after this answer's IDs are stored. An error answer is only
 * logged: the activity keeps its empty default AppConfig and no ad load starts.
 */
package app.ui;

import android.util.Log;

import app.AppConfig;
import app.AppPreferences;
import app.ads.AdManager;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.robert.myapplication.MainActivity;

public class ConfigLoader implements StringRequestListener {
    public final MainActivity activity;

    public ConfigLoader(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String json) {
        // Replacing the whole object means fields the answer lacks become null, not their previous
        // values.
        activity.appConfig = new Gson().fromJson(json, AppConfig.class);
        // A missing ID removes the saved one, and then that ad does not load.
        AppPreferences preferences = new AppPreferences(activity);
        preferences.sharedPreferences.edit()
                .putString(preferences.bannerIdKey, activity.appConfig.bannerId)
                .putString(preferences.interstitialIdKey, activity.appConfig.interstitialId)
                .putString(preferences.nativeIdKey, activity.appConfig.nativeId)
                .apply();
        // The banner goes into the activity's bannerLayout; ServerTest.launch waits for this
        // layout to gain a child.
        AdManager.loadBanner(activity, activity.bannerLayout);
        AdManager.loadInterstitial(activity);
        AdManager.loadNativeAd(activity);
    }

    @Override
    public void onError(ANError error) {
        Log.d("API", error.toString());
    }
}
