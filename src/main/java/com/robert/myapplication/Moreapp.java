/*
 * Shows the list that action=apps returns, in a plain two-line ListView that fills the screen.
 * onCreate sends the request with this activity as its listener. onResponse parses a JSON array
 * into appList, builds one name and description map per app in the same order, and sets a
 * SimpleAdapter on them, so a row's position matches its index in appList. An error is only logged
 * and the list stays empty.
 */
package com.robert.myapplication;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import app.ads.ApiUrls;
import app.ui.MoreAppItem;
import app.ui.MoreAppItemClickListener;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The maker's other apps, as the API lists them: name and description; a click opens the url.
 */
public class Moreapp extends Activity implements StringRequestListener {
    /**
     * Replaced wholesale by onResponse; Arrays.asList gives a fixed-size list, so items cannot be
     * added to it afterwards.
     */
    public List<MoreAppItem> appList = new ArrayList<>();
    public ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        setContentView(listView);
        // Set before any adapter exists; clicks can only happen once onResponse has filled the
        // list.
        listView.setOnItemClickListener(new MoreAppItemClickListener(this));
        AndroidNetworking.get(ApiUrls.apiUrl + "?action=apps").build().getAsString(this);
    }

    @Override
    public void onResponse(String json) {
        appList = Arrays.asList(new Gson().fromJson(json, MoreAppItem[].class));
        List<Map<String, String>> rows = new ArrayList<>();
        for (MoreAppItem app : appList) {
            Map<String, String> row = new HashMap<>();
            row.put("name", app.name);
            row.put("description", app.description);
            rows.add(row);
        }
        // The keys in the String array must equal the map keys; simple_list_item_2 puts the name
        // in text1 and the description in text2.
        listView.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[] {"name", "description"}, new int[] {android.R.id.text1, android.R.id.text2}));
    }

    @Override
    public void onError(ANError error) {
        Log.d("API", error.toString());
    }
}
