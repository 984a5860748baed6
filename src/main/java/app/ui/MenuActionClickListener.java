/*
 * Menu-item click handler: it animates its label, hides the overlay menu, and then runs the
 * activity's menu action.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import app.ads.AdManager;

import com.robert.myapplication.MainActivity;

public class MenuActionClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final TextView label;

    public MenuActionClickListener(MainActivity activity, TextView label) {
        this.activity = activity;
        this.label = label;
    }

    @Override
    public void onClick(View view) {
        AdManager.animateView(label);
        MainActivity.menuLayout.setVisibility(View.GONE);
        // Runs after the menu is hidden, so the action starts with the overlay already closed.
        MainActivity.performMenuAction(activity);
    }
}
