/*
 * Extends the drawer toggle so that the main content follows the drawer as it opens. On each slide
 * callback, the content is shifted right by the drawer's visible width and shrunk in proportion to
 * the slide offset.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.robert.myapplication.MainActivity;

public class ContentScaleDrawerListener extends ActionBarDrawerToggle {
    public final RelativeLayout contentLayout;

    /**
     * Divisor for the shrink. A fully open drawer (offset 1) scales the content to 1 - 1/6, about
     * 0.83, and a larger value shrinks it less.
     */
    public float scaleFactor = 6f;

    public ContentScaleDrawerListener(MainActivity activity,
                                      Activity activity1, DrawerLayout drawerLayout,
                                      int openDrawerContentDescRes, int closeDrawerContentDescRes,
                                      RelativeLayout contentLayout) {
        super(activity1, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.contentLayout = contentLayout;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // Toggle indicator position
        super.onDrawerSlide(drawerView, slideOffset);

        // Slide and shrink the content along with the drawer
        float moveFactor = (drawerView.getWidth() * slideOffset);
        // Example: a drawer 300 px wide at offset 0.5 moves the content 150 px and scales it to 1
        // - 0.5/6, about 0.92.
        contentLayout.setTranslationX(moveFactor);
        contentLayout.setScaleX(1 - slideOffset / scaleFactor);
        contentLayout.setScaleY(1 - slideOffset / scaleFactor);
    }
}
