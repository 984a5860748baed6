/*
 * Builds the main screen: a category drawer, a two-column wallpaper grid backed by the static
 * wallpapers list, an overlay menu and a banner slot. onCreate wires the views and listeners, then
 * sends three asynchronous requests: categories, config and the first previews. Their loaders
 * write back into this activity's public fields and the static list, in whatever order the answers
 * come. Drawer choices and the start both go through onItemSelected, which opens a progress dialog
 * that PreviewsLoader closes. Back opens an exit dialog with a native ad, and onDestroy releases
 * the ads held in AdManager's static fields.
 */
package com.robert.myapplication;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppConfig;
import app.ads.AdManager;
import app.ads.ApiUrls;
import app.preview.Category;
import app.preview.Preview;
import app.ui.CategoryLoader;
import app.ui.ConfigLoader;
import app.ui.ContentScaleDrawerListener;
import app.ui.DismissAndExitListener;
import app.ui.GridSpanSizeLookup;
import app.ui.HideOverlayClickListener;
import app.ui.HideProgressCallback;
import app.ui.MenuActionClickListener;
import app.ui.MoreAppsClickListener;
import app.ui.OpenLinkClickListener;
import app.ui.OpenWallpaperClickListener;
import app.ui.PreviewsLoader;
import app.ui.RateAppClickListener;
import app.ui.ToggleOverlayClickListener;
import app.ui.adapter.CategoryListAdapter;

import com.androidnetworking.AndroidNetworking;
import com.hdwallpaer.uhdwallpaper.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: the categories drawer, the wallpaper grid, the overlay menu and the banner.
 */
public class MainActivity extends Activity implements CategoryListAdapter.CategoryItemListener {
    /**
     * What the grid shows, a null entry for each native ad row, so that a cell's position indexes
     * it; ShowWallpaper reads its POS here.
     */
    public static final List<Preview> wallpapers = new ArrayList<>();
    /**
     * Static, so listeners and tests reach it as MainActivity.menuLayout; each onCreate rebinds it
     * to the newest activity's view.
     */
    public static LinearLayout menuLayout;

    public Context context;
    /**
     * Starts as an empty AppConfig so readers before the config answer see null fields rather than
     * a null object; ConfigLoader replaces it.
     */
    public AppConfig appConfig = new AppConfig();
    public List<Category> categoryList = new ArrayList<>();
    public CategoryListAdapter categoryAdapter;
    public ExpandableListView categoryListView;
    public WallpaperAdapter wallpaperAdapter;
    public DrawerLayout drawerLayout;
    public ContentScaleDrawerListener drawerListener;
    public LinearLayout bannerLayout;
    /**
     * Set by onItemSelected and reset by PreviewsLoader with dismissDialog's result; tests read
     * null as no request in flight.
     */
    public Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;

        drawerLayout = findViewById(R.id.drawer_layout);
        RelativeLayout contentLayout = findViewById(R.id.content);
        // The listener moves and shrinks contentLayout as the drawer slides; CategoriesTest shows
        // a half-open drawer shifting it by half the drawer width and scaling it to 1 - 0.5/6,
        // about 0.917.
        drawerListener = new ContentScaleDrawerListener(this, this, drawerLayout,
                R.string.drawer_open, R.string.drawer_close, contentLayout);
        drawerLayout.addDrawerListener(drawerListener);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        categoryListView = findViewById(R.id.category_list);

        wallpaperAdapter = new WallpaperAdapter(this);
        // Two spans per row; the span lookup gives an ad row both spans, so it fills a whole line
        // while wallpapers sit two abreast.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this));
        RecyclerView grid = findViewById(R.id.wallpaper_grid);
        grid.setLayoutManager(layoutManager);
        grid.setAdapter(wallpaperAdapter);

        menuLayout = findViewById(R.id.menu_layout);
        ImageView menuIcon = findViewById(R.id.menu_icon);
        menuIcon.setOnClickListener(new ToggleOverlayClickListener(this, menuIcon));
        // Tapping anywhere on the content hides the overlay menu, as MenuTest checks.
        contentLayout.setOnClickListener(new HideOverlayClickListener(this));
        TextView share = findViewById(R.id.menu_share);
        share.setOnClickListener(new MenuActionClickListener(this, share));
        TextView moreApps = findViewById(R.id.menu_more_apps);
        moreApps.setOnClickListener(new MoreAppsClickListener(this, moreApps));
        TextView link = findViewById(R.id.menu_link);
        link.setOnClickListener(new OpenLinkClickListener(this, link));
        bannerLayout = findViewById(R.id.banner);

        // Both requests run in the background; neither waits for the other, and each loader
        // updates the activity when its own answer arrives.
        AndroidNetworking.get(ApiUrls.categoriesUrl).build().getAsString(new CategoryLoader(this));
        AndroidNetworking.get(ApiUrls.apiUrl + "?action=config").build().getAsString(new ConfigLoader(this));
        // Loads Recent through the same path a drawer choice takes, so the progress dialog shows
        // until the first previews come.
        onItemSelected(10, getString(R.string.category_recent));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Called after onCreate has finished so the drawer listener can match its state to the
        // drawer's.
        drawerListener.syncState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer listener gets the item first; for the home button it opens the drawer, as
        // CategoriesTest shows, and returns true so the default handling is skipped.
        return drawerListener.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemSelected(int groupPosition, String item) {
        drawerLayout.closeDrawer(Gravity.START);
        // The dialog is created before the request starts, so it already exists when either
        // PreviewsLoader callback dismisses it.
        progressDialog = AdManager.showProgressDialog(this);
        // Uri.encode keeps labels with spaces intact in the query, e.g. "Most popular" is sent as
        // "Most%20popular".
        AndroidNetworking.get(ApiUrls.apiUrl + "?action=previews&category=" + groupPosition
                + "&item=" + Uri.encode(item)).build().getAsString(new PreviewsLoader(this));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back alone never finishes the activity; only the
        // dialog's rate and exit buttons do, as AdsTest checks.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        AdManager.showNativeAd(this, dialog.findViewById(R.id.exit_native_ad));
        dialog.findViewById(R.id.exit_rate).setOnClickListener(new RateAppClickListener(this, dialog));
        dialog.findViewById(R.id.exit_button).setOnClickListener(new DismissAndExitListener(this, dialog));
        dialog.show();
    }

    /** The ads hold this activity; the next start loads new ones. */
    @Override
    protected void onDestroy() {
        // Destroying and then nulling each ad matters because ShowWallpaper checks interstitialAd
        // for null before asking whether it is loaded.
        if (AdManager.bannerAd != null) AdManager.bannerAd.destroy();
        if (AdManager.interstitialAd != null) AdManager.interstitialAd.destroy();
        if (AdManager.nativeAd != null) AdManager.nativeAd.destroy();
        AdManager.bannerAd = null;
        AdManager.interstitialAd = null;
        AdManager.nativeAd = null;
        super.onDestroy();
    }

    /**
     * Shares the app's store link through the system chooser.
     */
    public static void performMenuAction(MainActivity activity) {
        // createChooser wraps this intent, so the started intent is ACTION_CHOOSER with the share
        // intent under EXTRA_INTENT, which MenuTest unpacks.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT,
                "http://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.menu_share)));
    }

    /**
     * Reads the static wallpapers list directly and keeps no copy, so notifyDataSetChanged after
     * PreviewsLoader rewrites the list is what keeps counts and positions in step.
     */
    public static class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.ViewHolder> {
        public final Context context;

        public WallpaperAdapter(Context context) {
            this.context = context;
        }

        /**
         * 0 for a wallpaper, 2 for a native ad row.
         */
        @Override
        public int getItemViewType(int position) {
            // The null entries are the ad rows PreviewsLoader inserts; the value 2 must match the
            // checks in onCreateViewHolder and onBindViewHolder.
            return wallpapers.get(position) == null ? 2 : 0;
        }

        @Override
        public int getItemCount() {
            return wallpapers.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layout = viewType == 2 ? R.layout.item_ad : R.layout.item_wallpaper;
            return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Ad rows return before the progress bar and click listener are touched, so an ad row
            // opens nothing.
            if (getItemViewType(position) == 2) {
                AdManager.showNativeAd(context, (LinearLayout) holder.itemView);
                return;
            }
            // Shown again on every bind because a recycled holder may arrive with its bar already
            // hidden; ServerTest.imagesShown treats a cell as done only once the bar is hidden.
            holder.progressBar.setVisibility(View.VISIBLE);
            Picasso.with(context).load(wallpapers.get(position).url)
                    .into(holder.image, new HideProgressCallback(this, holder));
            // The position indexes the list including its null rows, the same indexes
            // ShowWallpaper reads through its POS extra.
            holder.itemView.setOnClickListener(new OpenWallpaperClickListener(this, position));
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public final ImageView image;
            public final ProgressBar progressBar;

            public ViewHolder(View view) {
                super(view);
                image = view.findViewById(R.id.wallpaper_image);
                progressBar = view.findViewById(R.id.wallpaper_progress);
            }

            public static ProgressBar getProgressBar(ViewHolder holder) {
                return holder.progressBar;
            }
        }
    }
}
