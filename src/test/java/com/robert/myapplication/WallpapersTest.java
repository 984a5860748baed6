/*
 * Checks three things against the API server: the wallpaper grid with its ad rows and the
 * full-size screen, FadeDrawable's fade timing, and that an error answer still closes the progress
 * dialog. The grid test depends on PreviewsLoader's spacing of ad rows and on the span lookup. The
 * fade test advances the paused main looper by hand and reads alpha through AlphaCanvas. The error
 * test points ApiUrls.apiUrl at a missing script and restores it in finally, so later tests in the
 * same run use the right URL.
 */
package com.robert.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ApiUrls;
import app.transition.FadeDrawable;
import app.transition.ImageLoader;

import com.hdwallpaer.uhdwallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WallpapersTest extends ServerTest {
    @Test
    public void gridShowsWallpapersAndAdRowsAndOpensTheClickedOneFullSize() throws Exception {
        MainActivity activity = launch();
        RecyclerView grid = activity.findViewById(R.id.wallpaper_grid);
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        // Eight Recent wallpapers plus one ad row after the sixth gives nine entries, with the
        // null at index 6.
        assertEquals(9, MainActivity.wallpapers.size());
        assertNull(MainActivity.wallpapers.get(6));
        // A wallpaper takes one of the two spans and the ad row takes both.
        assertEquals(1, spans.getSpanSize(5));
        assertEquals(2, spans.getSpanSize(6));
        waitFor(() -> imagesShown(grid));

        // Child 1 is the second cell on screen, which is list index 1 because no ad row comes
        // before it.
        grid.getChildAt(1).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowWallpaper.class.getName(), open.getComponent().getClassName());
        ShowWallpaper screen = Robolectric.buildActivity(ShowWallpaper.class, open).setup().get();
        // Waits until the loaded bitmap has been handed to FadeDrawable.
        waitFor(() -> screen.imageView.getDrawable() instanceof FadeDrawable);
        // position 1 of Recent is wallpaper 3, blue.png
        Bitmap shown = ((FadeDrawable) screen.imageView.getDrawable()).getBitmap();
        // Compares the top-left pixel with the colour of that image.
        assertEquals(Color.rgb(30, 136, 229), shown.getPixel(0, 0));
    }

    /**
     * Records the alpha of the Paint passed to drawBitmap instead of drawing. Both overloads are
     * overridden so either call is caught.
     */
    static class AlphaCanvas extends Canvas {
        int bitmapAlpha;

        @Override
        public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
            bitmapAlpha = paint.getAlpha();
        }

        @Override
        public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
            bitmapAlpha = paint.getAlpha();
        }
    }

    @Test
    public void fadeDrawsTheBitmapAtTheElapsedShareOfItsAlphaButNotFromMemory() {
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        FadeDrawable network = new FadeDrawable(RuntimeEnvironment.getApplication(), bitmap,
                new ColorDrawable(Color.GRAY), ImageLoader.LoadedFrom.NETWORK, false, false);
        AlphaCanvas canvas = new AlphaCanvas();
        // After 100 ms the bitmap is drawn at 127, half of 255 rounded down; at 200 ms it reaches
        // 255, so the fade is complete by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        network.draw(canvas);
        assertEquals(127, canvas.bitmapAlpha);
        // The fade alpha is used only while drawing; the drawable's own paint keeps 255.
        assertEquals(255, network.getPaint().getAlpha());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        network.draw(canvas);
        assertEquals(255, canvas.bitmapAlpha);
        // Once the fade ends, the placeholder is dropped.
        assertNull(network.placeholder);

        FadeDrawable memory = new FadeDrawable(RuntimeEnvironment.getApplication(), bitmap,
                new ColorDrawable(Color.GRAY), ImageLoader.LoadedFrom.MEMORY, false, false);
        // An image from memory does not animate, so its first draw is already at full alpha.
        assertFalse(memory.animating);
        memory.setAlpha(255); // Robolectric's paint starts at alpha 0
        memory.draw(canvas);
        assertEquals(255, canvas.bitmapAlpha);
    }

    @Test
    public void anErrorAnswerClosesTheProgressDialog() throws Exception {
        MainActivity activity = launch();
        String apiUrl = ApiUrls.apiUrl;
        // A script the server does not have, so the request fails and PreviewsLoader.onError runs.
        ApiUrls.apiUrl = System.getProperty("api.base") + "scripts/missing.php";
        try {
            activity.onItemSelected(1, "Nature");
            Dialog dialog = activity.progressDialog;
            // The dialog is up right after onItemSelected, before any answer comes.
            assertTrue(dialog.isShowing());
            waitFor(() -> !dialog.isShowing());
        } finally {
            ApiUrls.apiUrl = apiUrl;
        }
        // onError stores dismissDialog's result, leaving the field null.
        assertNull(activity.progressDialog);
    }
}
