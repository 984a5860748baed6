/*
 * Checks the ad paths against the API server the tests start. The banner must load only with a
 * saved ID and a network. Opening a wallpaper must show the interstitial and leave a fresh one
 * loaded. The back dialog must carry a native ad, and both of its buttons must close the app. Each
 * test begins with launch, which waits until the config answer has put a banner in place.
 */
package com.robert.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.LinearLayout;

import app.AppPreferences;
import app.ads.AdManager;

import com.facebook.ads.InterstitialAd;
import com.hdwallpaer.uhdwallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest extends ServerTest {
    @Test
    public void bannerLoadsFromTheConfigsIdButNotWithoutOneOrOffline() throws Exception {
        MainActivity activity = launch();
        assertEquals(View.VISIBLE, activity.bannerLayout.getVisibility());
        assertEquals(1, activity.bannerLayout.getChildCount());

        AppPreferences preferences = new AppPreferences(activity);
        // Without the banner key, loadBanner adds nothing to a fresh container.
        preferences.sharedPreferences.edit().remove(preferences.bannerIdKey).commit();
        LinearLayout container = new LinearLayout(activity);
        AdManager.loadBanner(activity, container);
        assertEquals(0, container.getChildCount());

        // The ID is put back first, so this second check differs from the first only by the
        // missing network.
        preferences.sharedPreferences.edit().putString(preferences.bannerIdKey, "banner").commit();
        ShadowConnectivityManager connectivity = shadowOf(activity.getSystemService(ConnectivityManager.class));
        // Clearing the active network and every network makes the connectivity service report no
        // connection.
        connectivity.setActiveNetworkInfo(null);
        connectivity.clearAllNetworks();
        AdManager.loadBanner(activity, container);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void openingAWallpaperShowsTheInterstitialAndTheNextLoads() throws Exception {
        launch();
        // Kept so the test can check that this exact ad is used up and replaced.
        InterstitialAd first = AdManager.interstitialAd;
        assertTrue(first.isAdLoaded());
        // POS 0 is the first Recent wallpaper, a non-null entry.
        Intent open = new Intent().putExtra("POS", 0);
        Robolectric.buildActivity(ShowWallpaper.class, open).setup();
        assertFalse(first.isAdLoaded());
        assertNotSame(first, AdManager.interstitialAd);
        assertTrue(AdManager.interstitialAd.isAdLoaded());
    }

    @Test
    public void backAsksWithANativeAdAndRateOpensTheStoreAndCloses() throws Exception {
        MainActivity activity = launch();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(1, ((LinearLayout) dialog.findViewById(R.id.exit_native_ad)).getChildCount());
        dialog.findViewById(R.id.exit_rate).performClick();
        // Rate starts a market intent for the app's package, then closes the dialog and finishes
        // the activity.
        assertEquals("market://details?id=com.hdwallpaer.uhdwallpaper",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitInTheBackDialogCloses() throws Exception {
        MainActivity activity = launch();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.exit_button).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        // Exit finishes the activity without starting another.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
