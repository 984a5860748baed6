package app.ui;

import android.content.Intent;
import android.view.View;

import com.robert.myapplication.MainActivity;
import com.robert.myapplication.ShowWallpaper;

public class OpenWallpaperClickListener implements View.OnClickListener {
        public final MainActivity.WallpaperAdapter holder;
        public final int position;

        public OpenWallpaperClickListener(MainActivity.WallpaperAdapter holder, int position) {
            this.holder = holder;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Hides the shared menu before leaving the screen.
            MainActivity.menuLayout.setVisibility(View.GONE);
            Intent i = new Intent(holder.context, ShowWallpaper.class);
            // The position was fixed when the listener was created, so this is the position at
            // bind time.
            i.putExtra("POS", position);
            holder.context.startActivity(i);
        }
}
