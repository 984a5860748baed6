package app.ui;

import android.view.View;

import com.robert.myapplication.MainActivity;

public class HideProgressCallback implements c.e.a.l {
    public final MainActivity.WallpaperAdapter.ViewHolder viewHolder;

    public HideProgressCallback(MainActivity.WallpaperAdapter holder, MainActivity.WallpaperAdapter.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void a() { }

    @Override
    public void onSuccess() {
        // Only onSuccess hides the progress bar; a() leaves it showing.
        MainActivity.WallpaperAdapter.ViewHolder.getProgressBar(viewHolder).setVisibility(View.GONE);
    }
}
