/*
 * Checks the category drawer against the server's answer. The fixed groups must come first and
 * then the server's, with expand arrows only on groups that have tags. Tag and leaf-group clicks
 * must reload the grid, and the home button must open the drawer with the content shifted and
 * shrunk. ids() flattens the grid's wallpapers into one comparable string.
 */
package com.robert.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import app.preview.Category;

import com.hdwallpaer.uhdwallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest extends ServerTest {
    static String ids() {
        // Dropping nulls removes ad rows; the Recent list of nine entries, with its null at index
        // 6, becomes the eight IDs "5,3,7,1,2,4,6,8".
        return MainActivity.wallpapers.stream().filter(p -> p != null)
                .map(p -> String.valueOf(p.id)).collect(Collectors.joining(","));
    }

    static View group(MainActivity activity, int position) {
        // A null convertView makes the adapter build a fresh view, so no on-screen list row is
        // needed.
        return activity.categoryAdapter.getGroupView(position, false, null, activity.categoryListView);
    }

    @Test
    public void drawerListsFixedThenServerCategoriesWithTags() throws Exception {
        MainActivity activity = launch();
        List<Category> groups = activity.categoryAdapter.categories;
        assertEquals("Recent,Most popular,Our choice,Random,Nature,Cities,Abstract",
                groups.stream().map(c -> c.name).collect(Collectors.joining(",")));
        // Child 1 of group 4, the Nature group, is its second tag.
        assertEquals("Forest", activity.categoryAdapter.getChild(4, 1));
        assertEquals(activity.categoryAdapter, activity.categoryListView.getExpandableListAdapter());
        // the arrow only on groups that have tags
        assertEquals(View.VISIBLE, group(activity, 4).findViewById(R.id.img_expand).getVisibility());
        assertEquals(View.GONE, group(activity, 5).findViewById(R.id.img_expand).getVisibility());
        // Recent is shown at start, newest first
        assertEquals("5,3,7,1,2,4,6,8", ids());
    }

    @Test
    public void tagAndLeafCategoryClicksFillTheGrid() throws Exception {
        MainActivity activity = launch();
        // The click goes to the expandedListItem view inside the child row, where the adapter
        // places its listener.
        activity.categoryAdapter.getChildView(4, 0, false, null, activity.categoryListView)
                .findViewById(R.id.expandedListItem).performClick();
        // The answer arrives on another thread, so the test pumps the looper until the grid
        // matches.
        waitFor(() -> ids().equals("1,3"));

        // Group 5 has no tags, so clicking its title selects it directly.
        group(activity, 5).findViewById(R.id.listTitle).performClick();
        waitFor(() -> ids().equals("4,5,8"));

        // a title of a group with tags selects nothing
        group(activity, 4).findViewById(R.id.listTitle).performClick();
        // No request starts, so onItemSelected never sets the dialog and the field keeps the null
        // launch waited for.
        assertNull(activity.progressDialog);
    }

    @Test
    public void homeOpensTheDrawerAndItsSlideMovesAndShrinksTheContent() throws Exception {
        MainActivity activity = launch();
        // A menu item with the home id stands for the action bar's up button.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        // frames drive the drawer's animation, and it reports each step of its slide
        waitFor(() -> {
            // computeScroll advances the drawer's open animation one step each time the condition
            // is checked.
            activity.drawerLayout.computeScroll();
            return activity.drawerLayout.isDrawerOpen(Gravity.START);
        });

        RelativeLayout content = activity.findViewById(R.id.content);
        assertTrue(activity.categoryListView.getWidth() > 0);
        assertEquals(activity.categoryListView.getWidth(), content.getTranslationX(), 0.01f);
        // Fully open, the slide offset is 1, so the scale is 1 - 1/6, about 0.833.
        assertEquals(1 - 1f / 6, content.getScaleX(), 0.001f);
        // Calling onDrawerSlide directly at 0.5 gives half the drawer width of shift and a scale
        // of 1 - 0.5/6, about 0.917.
        activity.drawerListener.onDrawerSlide(activity.categoryListView, 0.5f);
        assertEquals(activity.categoryListView.getWidth() * 0.5f, content.getTranslationX(), 0.01f);
        assertEquals(1 - 0.5f / 6, content.getScaleY(), 0.001f);
    }
}
