/*
 * Overlay toggle handler: it animates the tapped image and flips the static menu layout between
 * shown and hidden.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import app.ads.AdManager;

import com.robert.myapplication.MainActivity;

public class ToggleOverlayClickListener implements View.OnClickListener {
    public final ImageView image;

    public ToggleOverlayClickListener(MainActivity activity, ImageView view) {
        this.image = view;
    }

    @Override
    public void onClick(View view) {
        AdManager.animateView(image);
        // Only VISIBLE becomes GONE; GONE or INVISIBLE both become VISIBLE.
        MainActivity.menuLayout.setVisibility(MainActivity.menuLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
