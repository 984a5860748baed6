/*
 * Menu-item click handler that animates its label, hides the overlay menu, and opens the link
 * configured in the activity's appConfig.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.ads.AdManager;

import com.robert.myapplication.MainActivity;

public class OpenLinkClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final TextView label;

    public OpenLinkClickListener(MainActivity activity, TextView label) {
        this.activity = activity;
        this.label = label;
    }

    @Override
    public void onClick(View view) {
        AdManager.animateView(label);
        MainActivity.menuLayout.setVisibility(View.GONE);
        // A null or empty link skips the intent, so the click only animates and hides the menu.
        // The getter is called again for each check and for parsing.
        if (activity.appConfig.getLinkUrl() != null &&
            !activity.appConfig.getLinkUrl().equals("")) {
            Intent myWeblink = new Intent(Intent.ACTION_VIEW);
            myWeblink.setData(Uri.parse(activity.appConfig.getLinkUrl()));
            activity.startActivity(myWeblink);
        }
    }
}
