/*
 * Click handler that hides the static overlay menu layout shared through MainActivity.
 */
package app.ui;

import android.view.View;

import com.robert.myapplication.MainActivity;

public class HideOverlayClickListener implements View.OnClickListener {
    public HideOverlayClickListener(MainActivity activity) {}

    @Override
    public void onClick(View view) {
        MainActivity.menuLayout.setVisibility(View.GONE);
    }
}
