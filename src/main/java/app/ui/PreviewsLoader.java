/*
 * Turns a previews answer into MainActivity's static wallpaper list, placing a null after every
 * full group of six wallpapers as a native ad row. It then refreshes the grid and closes the
 * progress dialog. An error answer also closes the dialog, so the spinner does not stay up.
 */
package app.ui;

import android.util.Log;

import app.ads.AdManager;
import app.preview.PreviewsResponse;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.robert.myapplication.MainActivity;

public class PreviewsLoader implements StringRequestListener {
    /** A native ad row follows every this many wallpapers. */
    public static final int WALLPAPERS_PER_AD = 6;

    public final MainActivity activity;

    public PreviewsLoader(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String json) {
        PreviewsResponse response = new Gson().fromJson(json, PreviewsResponse.class);
        MainActivity.wallpapers.clear();
        // With 8 previews, indexes 0 to 5 hold the first six, index 6 is null, and the last two
        // sit at 7 and 8, giving nine entries; with 12 the list ends on a null.
        for (int i = 0; i < response.previews.size(); i++) {
            MainActivity.wallpapers.add(response.previews.get(i));
            if ((i + 1) % WALLPAPERS_PER_AD == 0) {
                MainActivity.wallpapers.add(null);
            }
        }
        activity.wallpaperAdapter.notifyDataSetChanged();
        // dismissDialog's result is stored back; launch and the tests treat a null field as no
        // load pending.
        activity.progressDialog = AdManager.dismissDialog(activity.progressDialog);
    }

    @Override
    public void onError(ANError error) {
        Log.d("API", error.toString());
        activity.progressDialog = AdManager.dismissDialog(activity.progressDialog);
    }
}
