/*
 * Item click handler for the more-apps screen: it opens the tapped entry's url in whatever app
 * handles ACTION_VIEW for it.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.robert.myapplication.Moreapp;

public class MoreAppItemClickListener implements AdapterView.OnItemClickListener {
    public final Moreapp activity;

    public MoreAppItemClickListener(Moreapp activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The click position indexes appList directly, so appList must be in the same order as the
        // rows the list shows.
        String url = activity.appList.get(position).url;
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }
}
