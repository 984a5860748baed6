/*
 * Menu-item click handler that animates its label, hides the overlay menu, and opens the Moreapp
 * screen through an explicit intent.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.ads.AdManager;

import com.robert.myapplication.MainActivity;
import com.robert.myapplication.Moreapp;

public class MoreAppsClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final TextView label;

    public MoreAppsClickListener(MainActivity activity, TextView label) {
        this.activity = activity;
        this.label = label;
    }

    @Override
    public void onClick(View view) {
        AdManager.animateView(label);
        MainActivity.menuLayout.setVisibility(View.GONE);
        // The menu is hidden before this block, so even if starting the screen throws, the
        // exception is printed and the menu stays closed.
        try {
            Intent intent = new Intent();
            intent.setClass(activity, Moreapp.class);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
