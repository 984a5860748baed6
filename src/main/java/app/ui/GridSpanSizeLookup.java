/*
 * Sets grid spans from the wallpaper adapter's view type: type 0 takes one span, type 2 takes two,
 * and any other type returns -1.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.robert.myapplication.MainActivity;

public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final MainActivity activity;

    public GridSpanSizeLookup(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        // The view type is read from the activity's current wallpaperAdapter at layout time, so
        // that adapter must be set before the grid lays out.
        switch (activity.wallpaperAdapter.getItemViewType(position)) {
            case 0: return 1;
            case 2: return 2;
            default: return -1;
        }
    }
}
