/*
 * Replaces local filtering with web requests. Each call to performFiltering sends the typed text
 * to the autocomplete endpoint under PLACES_URL, and the answer refills the dropdown with
 * descriptions and placeIds with the matching ids. Picking a row sends that row's id to the
 * details endpoint, whose name and location go to the listener. OkHttp runs each request on a
 * background thread; load reads the body there and posts the parsing to the main looper, so the
 * adapter, placeIds and the listener are updated on the main thread.
 */
package com.seldalor.cityzen.googleAutocompleteLib.googleplacesautocomplete;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Text field that suggests places from the place search service at PLACES_URL while the user
 * types. Picking a suggestion fetches its details and reports the name and the centre
 * ("centerlat", "centerlng") to the SelectedPlaceInfosListener.
 */
public class GooglePlacesAutoCompleteTextView extends AutoCompleteTextView {

    /**
     * Read on every request, so changing it redirects later calls; Backend.start points it at a
     * local server.
     */
    public static String PLACES_URL = "https://maps.googleapis.com/maps/api/place";

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ArrayAdapter<String> adapter;
    /**
     * Kept index-aligned with the adapter's rows, because a click position is used to index both.
     */
    private final ArrayList<String> placeIds = new ArrayList<>();
    private SelectedPlaceInfosListener selectedPlaceInfosListener;

    public interface SelectedPlaceInfosListener {
        void getLatLng(HashMap<String, Double> map);

        void getName(String name);
    }

    public GooglePlacesAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line);
        setAdapter(adapter);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, a click on the third row sends placeIds.get(2), encoded, as
                // placeid; placeReady handles the answer.
                load(PLACES_URL + "/details/json?placeid=" + Uri.encode(placeIds.get(position)), true);
            }
        });
    }

    public void setSelectedPlaceInfosListener(SelectedPlaceInfosListener listener) {
        this.selectedPlaceInfosListener = listener;
    }

    /**
     * The suggestions come from the service, not from filtering the adapter.
     */
    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        // Uri.encode turns a typed "a b" into input=a%20b. The result reaches the dropdown only
        // through predictionsReady.
        load(PLACES_URL + "/autocomplete/json?input=" + Uri.encode(text.toString()), false);
    }

    /**
     * Fetches off the main thread and handles the answer on the main thread.
     */
    private void load(String url, final boolean details) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure, the dropdown and the listener are left untouched.
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, before posting, so no network read runs on the main
                // thread.
                final String body = response.body().string();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject json = new JSONObject(body);
                            // A missing "result" or "predictions" key throws JSONException, which
                            // is printed, and the answer is dropped.
                            if (details) {
                                placeReady(json.getJSONObject("result"));
                            } else {
                                predictionsReady(json.getJSONArray("predictions"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    private void predictionsReady(JSONArray predictions) throws JSONException {
        adapter.clear();
        placeIds.clear();
        for (int i = 0; i < predictions.length(); i++) {
            adapter.add(predictions.getJSONObject(i).getString("description"));
            placeIds.add(predictions.getJSONObject(i).getString("place_id"));
        }
        // Passes the row count to AutoCompleteTextView, which shows or hides the dropdown from it.
        onFilterComplete(adapter.getCount());
    }

    private void placeReady(JSONObject place) throws JSONException {
        if (selectedPlaceInfosListener == null) {
            // Without a listener, the details answer is dropped.
            return;
        }
        JSONObject location = place.getJSONObject("geometry").getJSONObject("location");
        HashMap<String, Double> map = new HashMap<>();
        // Example: a location of lat 40.5 and lng 22.9 yields {centerlat=40.5, centerlng=22.9}.
        map.put("centerlat", location.getDouble("lat"));
        map.put("centerlng", location.getDouble("lng"));
        // The name is reported before the coordinates.
        selectedPlaceInfosListener.getName(place.getString("name"));
        selectedPlaceInfosListener.getLatLng(map);
    }
}
