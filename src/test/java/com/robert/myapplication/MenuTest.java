/*
 * Checks the overlay menu. The icon must toggle it, and tapping the content or choosing share must
 * hide it. Share must start a chooser around a text intent that carries the store link. The link
 * item must view the URL from the config, and must start nothing when AppConfig is empty. More
 * apps must open Moreapp, whose rows and clicks come from the server's app list.
 */
package com.robert.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.AppConfig;

import com.hdwallpaer.uhdwallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest extends ServerTest {
    @Test
    public void iconTogglesTheMenuAndShareStartsAChooserWithTheStoreLink() throws Exception {
        MainActivity activity = launch();
        View icon = activity.findViewById(R.id.menu_icon);
        icon.performClick();
        // menuLayout is static, so it is read through the class; it points at the view of the
        // activity launched last.
        assertEquals(View.VISIBLE, MainActivity.menuLayout.getVisibility());
        icon.performClick();
        assertEquals(View.GONE, MainActivity.menuLayout.getVisibility());
        // Opened again so the next step can check that a tap on the content closes it.
        icon.performClick();
        activity.findViewById(R.id.content).performClick();
        assertEquals(View.GONE, MainActivity.menuLayout.getVisibility());

        icon.performClick();
        activity.findViewById(R.id.menu_share).performClick();
        assertEquals(View.GONE, MainActivity.menuLayout.getVisibility());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent under EXTRA_INTENT, where the store link sits as
        // EXTRA_TEXT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://play.google.com/store/apps/details?id=com.hdwallpaer.uhdwallpaper",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void linkViewsTheConfiguredUrlAndAnEmptyOneDoesNothing() throws Exception {
        MainActivity activity = launch();
        activity.findViewById(R.id.menu_link).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://wallpapers.example/about", view.getDataString());

        // A fresh AppConfig has a null link, so the click starts no activity.
        activity.appConfig = new AppConfig();
        activity.findViewById(R.id.menu_link).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void moreAppsListsTheServersAppsAndAClickViewsOne() throws Exception {
        MainActivity activity = launch();
        activity.findViewById(R.id.menu_more_apps).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        // Robolectric records started intents instead of launching them, so the test builds
        // Moreapp itself from the recorded intent.
        Moreapp moreApps = Robolectric.buildActivity(Moreapp.class, open).setup().get();
        // The adapter appears only once onResponse has run for the apps answer.
        waitFor(() -> moreApps.listView.getAdapter() != null);
        // Row 1 is the second app in the server's list.
        View row = moreApps.listView.getAdapter().getView(1, null, moreApps.listView);
        assertEquals("Live Clock", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("A clock on your home screen",
                ((TextView) row.findViewById(android.R.id.text2)).getText().toString());

        // Clicking that same row must view the app's market page.
        shadowOf(moreApps.listView).performItemClick(1);
        Intent view = shadowOf(moreApps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://details?id=example.liveclock", view.getDataString());
    }
}
