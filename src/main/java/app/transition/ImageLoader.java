package app.transition;

import android.graphics.Color;

/**
 * Where a loaded image came from; the colour marks it in FadeDrawable's debug corner.
 */
public final class ImageLoader {
    public enum LoadedFrom {
        MEMORY(Color.GREEN),
        DISK(Color.BLUE),
        NETWORK(Color.RED);

        public final int debugColor;

        LoadedFrom(int debugColor) {
            this.debugColor = debugColor;
        }
    }
}
