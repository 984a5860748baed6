/*
 * Loads and shows Facebook ads whose placement ids come from app preferences, and provides small
 * UI helpers. Each load reads its id first and does nothing when that id is empty. Banner and
 * native loads also need the network check to pass. Banner and interstitial loads destroy the
 * previous instance before creating the next one. Showing a native ad renders the current one if
 * it has loaded, then starts loading its replacement. The other helpers cover a connectivity
 * check, a progress dialog, dialog dismissal and a small scale-up animation.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import app.AppPreferences;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.internal.settings.AdInternalSettings;
import com.hdwallpaer.uhdwallpaper.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Static holder for one banner, one interstitial and one native ad; each load call replaces the
 * previous instance. They hold the activity that loaded them, which releases them when destroyed.
 */
public class AdManager
{
    /**
     * Rebuilt from the given context on every load call.
     */
    public static AppPreferences preferences;
    public static NativeAd nativeAd;
    public static AdView bannerAd;
    public static InterstitialAd interstitialAd;
    /**
     * Shared by every animateView call. The overshoot makes a view pass full size briefly before
     * settling back.
     */
    public static Interpolator interpolator = new OvershootInterpolator();

    public static void loadBanner(Context context, LinearLayout linearLayout)
    {
        preferences = new AppPreferences(context);
        // When the stored id is empty, nothing changes, not even the container's visibility.
        String fanBanner = preferences.sharedPreferences.getString(preferences.bannerIdKey, "");

        if (!fanBanner.equalsIgnoreCase("") && fanBanner != "") {
            AdInternalSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
            if (isNetworkAvailable(context))
            {
                // Destroying the old banner keeps only one live. Clearing the container stops an
                // old view from staying next to the new one.
                if (bannerAd != null) bannerAd.destroy();
                bannerAd = new AdView(context, fanBanner, AdSize.BANNER_HEIGHT_50);
                linearLayout.setVisibility(View.VISIBLE);
                linearLayout.removeAllViews();
                linearLayout.addView(bannerAd);
                bannerAd.loadAd();
                bannerAd.setAdListener(new EmptyAdListener());
            }
        }
    }

    /**
     * Unlike the banner and native loads, this makes no network check before loading.
     */
    public static void loadInterstitial(Context context) {
        preferences = new AppPreferences(context);
        String fanInter = preferences.sharedPreferences.getString(preferences.interstitialIdKey, "");

        if (!fanInter.equalsIgnoreCase("") && fanInter != "") {
            AdInternalSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
            // Each call destroys the previous interstitial; its dismiss listener calls back here, so
            // loads chain one after another.
            if (AdManager.interstitialAd != null) AdManager.interstitialAd.destroy();
            AdManager.interstitialAd = new InterstitialAd(context, fanInter);
            AdManager.interstitialAd.setAdListener(new InterstitialDismissListener(context));
            AdManager.interstitialAd.loadAd();
        }
    }

    public static void loadNativeAd(Context context) {
        // The network is checked before the id is read, so an offline call does not touch
        // preferences.
        if (isNetworkAvailable(context)) {
            preferences = new AppPreferences(context);
            String fanNative = preferences.sharedPreferences.getString(preferences.nativeIdKey, "");
            if (!fanNative.equalsIgnoreCase("") && fanNative != "") {
                // Replaces the static reference at once, even before this ad has loaded;
                // showNativeAd depends on that.
                nativeAd = new NativeAd(context, fanNative);
                AdInternalSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
                nativeAd.setAdListener(new FacebookNativeAdListener());
                nativeAd.loadAd();
            }
        }
    }

   /**
    * Cancels the dialog if it is showing, and returns null whether or not a dialog was passed. A
    * caller can write d = dismissDialog(d) to drop its reference.
    */
   public static Dialog dismissDialog(Dialog pDialog)
    {
        if (pDialog != null) {
            if (pDialog.isShowing())
                pDialog.cancel();
            pDialog=null;
        }
        return pDialog;
    }

    public static Boolean isNetworkAvailable(Context context) {
        boolean status = false;
        boolean result = false;
        ConnectivityManager connectivity = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();

        // True as soon as the active network reports connected or connecting.
        if ((activeNetwork != null
                && activeNetwork.isConnectedOrConnecting()) || ((activeNetwork != null) && (activeNetwork.isConnected())
                && (connectivity.getActiveNetworkInfo().isAvailable()))) {
            result = true;
        }

        else if (activeNetwork == null || !activeNetwork.isConnected()) {
            result = false;
            // With no usable active network, every network is scanned. The result is true for the
            // first WIFI or MOBILE network that is both connected and available, and each type
            // name is printed along the way.
            NetworkInfo[] netInfo = connectivity.getAllNetworkInfo();

            for (NetworkInfo ni : netInfo)
            {
                System.out.println("get network type :::" + ni.getTypeName());

                if (((ni.getTypeName().equalsIgnoreCase("WIFI"))
                        || (ni.getTypeName().equalsIgnoreCase("MOBILE"))) && ni.isConnected() && ni.isAvailable()) {
                    result = true;
                    break;
                }
            }

        } else if (activeNetwork.isConnected()) {

            try {
                URL url = new URL("http://www.google.com");

                HttpURLConnection urlc = (HttpURLConnection) url.openConnection();
                urlc.setConnectTimeout(3000);
                urlc.connect();

                if (urlc.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    status = true;
                } else {
                    status = false;
                }

            } catch (MalformedURLException e1) {
                status = false;
                e1.printStackTrace();
            } catch (IOException e) {
                status = false;
                e.printStackTrace();
            }

            result = status;
        }

        return result;
    }


    /**
     * Null views are ignored. The view starts at 90% scale and grows back to full size over 40 ms.
     */
    public static void animateView(final View view) {
        if (view == null) return;
        view.setScaleY(0.9f);
        view.setScaleX(0.9f);

        view.animate().scaleY(1).scaleX(1).setDuration(40).setInterpolator(interpolator).start();
    }

    public static void showNativeAd(Context mContext, LinearLayout linearLayout)
    {
        // Renders only an ad that has finished loading, into the 300-height template. If nothing
        // has loaded, the layout keeps whatever it already shows.
        if (nativeAd != null && nativeAd.isAdLoaded()) {
            linearLayout.removeAllViews();
            View adView = NativeAdView.render(mContext, nativeAd, NativeAdView.Type.HEIGHT_300);
            linearLayout.addView(adView);
        }
        // Always starts the next load, so the field now holds an unloaded ad. A second call before
        // that load finishes leaves the layout unchanged.
        loadNativeAd(mContext);
    }

    /**
     * Builds a title-less dialog with a transparent background around the progress layout, with
     * the soft keyboard kept hidden. The dialog is shown before it is returned.
     */
    public static Dialog showProgressDialog(Context mContext) {
        Dialog mProgressDialog = new Dialog(mContext);
        mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //no header
        mProgressDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mProgressDialog.setContentView(R.layout.progress);
        mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The back key can cancel the dialog.
        mProgressDialog.setCancelable(true);


        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(mProgressDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mProgressDialog.show();
        // The wrap-content width and height are applied after show, so the window fits the
        // progress layout.
        mProgressDialog.getWindow().setAttributes(layoutParams);
        return mProgressDialog;
    }
}
