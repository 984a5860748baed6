package com.robert.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hdwallpaer.uhdwallpaper.R;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import wallpaperapi.ApiServer;

/**
 * Points the app at the API stand-in before ApiUrls is first read, and runs the main looper while
 * answers come from other threads.
 */
public abstract class ServerTest {
    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.startOnce();
    }

    /**
     * MainActivity, started as the launcher does, once the categories, the first wallpapers and
     * the config have come.
     */
    public static MainActivity launch() throws InterruptedException {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        waitFor(() -> activity.categoryAdapter != null && activity.progressDialog == null
                && activity.bannerLayout.getChildCount() > 0);
        return activity;
    }

    /** True once every wallpaper cell on screen has its image and no progress bar. */
    public static boolean imagesShown(RecyclerView grid) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View progress = grid.getChildAt(i).findViewById(R.id.wallpaper_progress);
            if (progress != null && progress.getVisibility() == View.VISIBLE) return false;
        }
        return grid.getChildCount() > 0;
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 400) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }
}
