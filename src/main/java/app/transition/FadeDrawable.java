/*
 * A bitmap drawable that fades a newly loaded image in over its placeholder for 200 ms, unless the
 * image came from memory or fading is switched off. While it animates, each draw works out the
 * progress from elapsed uptime and draws the placeholder. It then draws the bitmap at an alpha
 * scaled by that progress, and drops the placeholder when done. In debug mode, a colored corner
 * triangle shows where the image was loaded from. The static helpers put drawables into an
 * ImageView and start or stop animated placeholders.
 */
package app.transition;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.ImageView;

/**
 * A {@link Drawable} which transitions the drawn image into view.
 *
 */
@SuppressWarnings("deprecation")
public final class FadeDrawable extends BitmapDrawable {

    private static final int FADE_DURATION_MS = 200;

    /**
     * One Paint shared by all instances. Its color is set again before each triangle is drawn.
     */
    public static final Paint PAINT = new Paint();

    public final boolean debug;
    public final float density;
    public final ImageLoader.LoadedFrom loadedFrom;

    public boolean animating;
    /**
     * Only set while fading. Otherwise it stays null and the bitmap is drawn alone.
     */
    public Drawable placeholder;
    public long startTimeMillis;
    /**
     * The alpha last set by the caller. The fade scales up toward this value rather than toward
     * 255.
     */
    public int alpha = 255;

    public FadeDrawable(Context context, Bitmap bitmap, Drawable placeholder,
                        ImageLoader.LoadedFrom loadedFrom, boolean noFade, boolean debug) {
        super(context.getResources(), bitmap);

        this.debug = debug;
        this.density = context.getResources().getDisplayMetrics().density;


        this.loadedFrom = loadedFrom;

        // Do not fade if the image was loaded from memory.
        boolean doFade = loadedFrom != ImageLoader.LoadedFrom.MEMORY && !noFade;

        if (doFade) {
            this.placeholder = placeholder;
            this.animating = true;
            this.startTimeMillis = SystemClock.uptimeMillis();
        }
    }

    @SuppressWarnings("deprecation")
    @Override public void draw(Canvas canvas) {
        if (animating) {
            // At 50 ms after the start, progress is 0.25. With alpha 255, the bitmap is drawn at
            // alpha 63.
            float normalized = (SystemClock.uptimeMillis() - startTimeMillis) / (float) FADE_DURATION_MS;
            if (normalized >= 1f) {
                animating = false;
                // Once the fade ends, the placeholder is released so later draws skip it.
                placeholder = null;
                super.draw(canvas);
            } else {
                // Draw the placeholder drawable underneath.
                if (placeholder != null) {
                    placeholder.draw(canvas);
                }

                // Draw drawable under a partially-transparent layer.
                super.setAlpha((int) (normalized * alpha));
                super.draw(canvas);
                // Restores the caller's alpha so the next draw, or one after the fade, starts from
                // it.
                super.setAlpha(alpha);
            }
        } else {
            super.draw(canvas);
        }

        if (debug) {
            PAINT.setColor(Color.WHITE);
            // A white 16 dp triangle goes under a 15 dp triangle in the source color, leaving a
            // thin white edge. At density 2.0 these are 32 px and 30 px.
            canvas.drawPath(createTrianglePath(new Point(0, 0), (int) (16 * density)),
                    PAINT);
            PAINT.setColor(loadedFrom.debugColor);
            canvas.drawPath(createTrianglePath(new Point(0, 0), (int) (15 * density)),
                    PAINT);
        }
    }

    @Override public void setAlpha(int alpha) {
        // Stored so the fade can scale from it, and passed on so the placeholder fades with the
        // same value.
        this.alpha = alpha;
        if (placeholder != null) {
            placeholder.setAlpha(alpha);
        }
        super.setAlpha(alpha);
    }

    @Override public void setColorFilter(ColorFilter colorFilter) {
        if (placeholder != null) {
            placeholder.setColorFilter(colorFilter);
        }
        super.setColorFilter(colorFilter);
    }

    @Override public void onBoundsChange(Rect bounds) {
        // Keeps the placeholder the same size as the bitmap, so it covers exactly the area being
        // faded in.
        if (placeholder != null) {
            placeholder.setBounds(bounds);
        }
        super.onBoundsChange(bounds);
    }

    /**
     * Builds a right triangle with its legs along the top and left from the given point. Width 16
     * at (0,0) gives corners (0,0), (16,0) and (0,16), and the default fill style closes the path.
     */
    public static Path createTrianglePath(Point point, int width) {
        Point p1 = new Point(point.x + width, point.y);
        Point p2 = new Point(point.x, point.y + width);

        Path path = new Path();
        path.moveTo(point.x, point.y);
        path.lineTo(p1.x, p1.y);
        path.lineTo(p2.x, p2.y);

        return path;
    }
    public static void setFadeBitmap(ImageView imageView, Context ctx, Bitmap bitmap, ImageLoader.LoadedFrom loadedFrom, boolean noFade,
                                   boolean debugging) {
        // Whatever the view currently shows becomes the placeholder. An animated one is stopped so
        // it stays still under the fade.
        Drawable placeholder = imageView.getDrawable();
        if (placeholder instanceof AnimationDrawable) {
            ((AnimationDrawable) placeholder).stop();
        }
        FadeDrawable drawable = new FadeDrawable(ctx, bitmap, placeholder, loadedFrom, noFade, debugging);
        imageView.setImageDrawable(drawable);
    }
    /**
     * Sets the drawable and starts it if it animates. This pairs with setFadeBitmap, which later
     * stops that animation.
     */
    public static void setFadeDrawable(ImageView imageView, Drawable drawable)
    {
        imageView.setImageDrawable(drawable);
        if (imageView.getDrawable() instanceof AnimationDrawable)
            ((AnimationDrawable)imageView.getDrawable()).start();
    }

}
