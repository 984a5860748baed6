/*
 * Picasso load callback bound to one wallpaper view holder, reaching that holder's progress bar
 * through the static accessor on the holder class. It exists so that the spinner disappears once
 * the image has loaded into that row.
 */
package app.ui;

import android.view.View;

import com.robert.myapplication.MainActivity;
import com.squareup.picasso.Callback;

public class HideProgressCallback implements Callback {
    /**
     * Only the holder is kept, so the callback acts on whichever row that holder shows when
     * loading completes.
     */
    public final MainActivity.WallpaperAdapter.ViewHolder viewHolder;

    public HideProgressCallback(MainActivity.WallpaperAdapter adapter, MainActivity.WallpaperAdapter.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onError() { }

    @Override
    public void onSuccess() {
        // Only onSuccess hides the progress bar; onError() leaves it showing.
        MainActivity.WallpaperAdapter.ViewHolder.getProgressBar(viewHolder).setVisibility(View.GONE);
    }
}
