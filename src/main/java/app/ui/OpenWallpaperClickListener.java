/*
 * Wallpaper tile click handler: it hides the overlay menu and starts ShowWallpaper from the
 * adapter's context, passing the tapped position.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.robert.myapplication.MainActivity;
import com.robert.myapplication.ShowWallpaper;

public class OpenWallpaperClickListener implements View.OnClickListener {
        public final MainActivity.WallpaperAdapter adapter;
        public final int position;

        public OpenWallpaperClickListener(MainActivity.WallpaperAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            MainActivity.menuLayout.setVisibility(View.GONE);
            Intent i = new Intent(adapter.context, ShowWallpaper.class);
            // The position is fixed when the listener is created, under the extra key "POS", so it
            // must be rebuilt whenever a row is rebound to a different item.
            i.putExtra("POS", position);
            adapter.context.startActivity(i);
        }
}
