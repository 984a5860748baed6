/*
 * Handles the string response of the category request: onResponse fills the activity's shared
 * categoryList, then builds a CategoryListAdapter over it and sets it on the activity's category
 * list view. Four fixed entries are added first, followed by categories parsed from the JSON with
 * Gson. onError only logs. The list is appended to and never cleared here, so a second response
 * would add the fixed entries again.
 */
package app.ui;

import android.util.Log;

import app.ui.adapter.CategoryListAdapter;
import app.preview.Category;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.hdwallpaer.uhdwallpaper.R;
import com.robert.myapplication.MainActivity;

import java.lang.reflect.Type;
import java.util.Collection;

public class CategoryLoader implements StringRequestListener {
        public final MainActivity activity;

        public CategoryLoader(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(String json) {
            // The fixed entries are added before any parsing, so they stay at the top of the list
            // and remain even when parsing fails.
            activity.categoryList.add(new Category(10, activity.getResources().getString(R.string.category_recent), 0, null));
            activity.categoryList.add(new Category(12, activity.getResources().getString(R.string.category_most_popular), 0, null));
            activity.categoryList.add(new Category(11, activity.getResources().getString(R.string.category_our_choice), 0, null));
            activity.categoryList.add(new Category(0, activity.getResources().getString(R.string.category_random), 0, null));

            // A null body, or any exception while parsing or adding, leaves only the four fixed
            // entries, and the adapter is still built below.
            if (json != null) {
                try {
                    Type collectionType = new CategoryListType(this).getType();
                    Collection<Category> categories = new Gson().fromJson(json, collectionType);
                    activity.categoryList.addAll(categories);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The adapter is built only after the list is filled, and its constructor casts
            // activity.context to CategoryItemListener.
            activity.categoryAdapter = new CategoryListAdapter(activity.context, activity.categoryList);
            activity.categoryListView.setAdapter(activity.categoryAdapter);
        }

        @Override
        public void onError(ANError error) {
            Log.d("API", error.toString());
        }
    }
