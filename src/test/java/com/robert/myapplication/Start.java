package com.robert.myapplication;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.preview.Category;
import app.preview.Preview;

import com.hdwallpaer.uhdwallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (mvn test -Dtest=Start): the host's part only. Starts the API stand-in, launches
 * MainActivity as the launcher does, and prints what its screen shows once the answers have come.
 */
@RunWith(RobolectricTestRunner.class)
public class Start extends ServerTest {
    @Test
    public void start() throws Exception {
        MainActivity activity = launch();
        RecyclerView grid = activity.findViewById(R.id.wallpaper_grid);
        waitFor(() -> imagesShown(grid));

        System.out.println("== " + activity.getTitle() + " (server " + System.getProperty("api.base") + ")");
        System.out.println("Categories drawer:");
        for (Category category : activity.categoryList) {
            System.out.println("  " + category.name + (category.children == null ? ""
                    : " > " + category.children.stream().map(tag -> tag.name).toList()));
        }
        System.out.println("Wallpaper grid (" + grid.getChildCount() + " cells on screen):");
        for (int i = 0; i < MainActivity.wallpapers.size(); i++) {
            Preview preview = MainActivity.wallpapers.get(i);
            System.out.println("  " + i + ": " + (preview == null ? "native ad row" : preview.url));
        }
        System.out.println("Banner: " + ((TextView) activity.bannerLayout.getChildAt(0)).getText());
    }
}
