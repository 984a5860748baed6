/*
 * Opens one wallpaper full size: looks up its URL in MainActivity's static list by the POS extra,
 * has Picasso load it into this activity, and shows the interstitial if one is ready. Picasso
 * calls onPrepareLoad with a loading drawable, then onBitmapLoaded, which fades the bitmap in
 * through FadeDrawable; a failure is only logged.
 */
package com.robert.myapplication;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import app.ads.AdManager;
import app.transition.FadeDrawable;
import app.transition.ImageLoader;

import com.hdwallpaer.uhdwallpaper.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * One wallpaper of MainActivity's grid, at extra POS, full size. The screen is the Picasso target
 * itself, so it is held while the image loads.
 */
public class ShowWallpaper extends Activity implements Target {
    public ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView = new ImageView(this);
        setContentView(imageView);
        // POS must index a non-null entry of the list as MainActivity filled it; without the
        // extra, index 0 is used.
        String url = MainActivity.wallpapers.get(getIntent().getIntExtra("POS", 0)).url;
        Picasso.with(this).load(url).into(this);
        // Shows the ad only when it has finished loading; AdsTest expects AdManager to hold a
        // different, loaded interstitial afterwards.
        if (AdManager.interstitialAd != null && AdManager.interstitialAd.isAdLoaded()) {
            AdManager.interstitialAd.show();
        }
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        FadeDrawable.setFadeDrawable(imageView, getDrawable(R.drawable.loading));
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // Picasso's LoadedFrom is mapped by constant name, so both enums need identical names;
        // valueOf throws IllegalArgumentException for a name ImageLoader.LoadedFrom lacks.
        FadeDrawable.setFadeBitmap(imageView, this, bitmap,
                ImageLoader.LoadedFrom.valueOf(from.name()), false, false);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        Log.d("ShowWallpaper", "image failed to load");
    }
}
