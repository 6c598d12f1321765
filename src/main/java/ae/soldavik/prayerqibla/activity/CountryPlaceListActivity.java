/*
 * Shows the places of one country, which arrives as JSON, and returns the user's pick to the
 * caller as an activity result. onCreate decodes the country, builds the list and loads every row
 * with that country code from the local locations table on the main thread. The search box then
 * filters the loaded list in memory by place name. A pick finishes with RESULT_OK and the place as
 * JSON under PLACE_RESULT. A failure finishes with RESULT_CANCELED and an error message under the
 * same key.
 */
package ae.soldavik.prayerqibla.activity;

import utils.AlarmDatabaseHelper;
import a0.AppHelper;
import utils.ApiClient;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.adapters.LocationListAdapter;
import ae.soldavik.prayerqibla.model.Locations;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import u.ResultCallback;
import mapper.CursorMapper;
import settings.AppSettings;

public class CountryPlaceListActivity extends BaseActivity {

    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    LocationListAdapter adapter;
    Typeface typeface;
    private final String tag = getClass().getSimpleName();
    private final boolean debug = false;
    private Context context;

    /**
     * Static forwarders for the anonymous listeners; each one calls the matching private method or
     * returns the field.
     */
    static Context getContext(CountryPlaceListActivity activity) {

        return activity.context;
    }

    static List filterLocations(CountryPlaceListActivity activity, List list, String text) {

        return activity.filterByName(list, text);
    }

    static void reportError(CountryPlaceListActivity activity, String val) {

        activity.finishWithError(val);
    }

    static void deliverLocation(CountryPlaceListActivity activity, Locations locations) {

        activity.finishWithLocation(locations);
    }

    /**
     * The caller reads PLACE_RESULT as error text whenever the result code is not RESULT_OK.
     */
    private void finishWithError(String error) {

        Intent intent = new Intent();
        intent.putExtra("PLACE_RESULT", error);
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    private void finishWithLocation(Locations location) {

        // A null pick is turned into an error result rather than an empty success.
        if (location == null) {
            finishWithError("Error with selected location!");
            return;
        }

        Intent intent = new Intent();
        Gson gson = new Gson();
        String selectedPlace = gson.toJson(location);
        intent.putExtra("PLACE_RESULT", selectedPlace);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void bindSearchBox(List<Locations> locations) {

        EditText searchBox = (EditText) findViewById(R.id.settings_search_box);
        searchBox.setTypeface(typeface);

        // Each change filters the full list passed to bindSearchBox, not the previous result, so
        // deleting characters widens the list again.
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Empty text keeps every place, because every string contains the empty string.
                List<Locations> list = filterLocations(CountryPlaceListActivity.this, locations, s.toString());
                adapter.animateTo(list, 2);

                recyclerView.scrollToPosition(0);
            }


        });
    }

    /**
     * Runs synchronously on the calling thread, which is the main thread when called from
     * onCreate.
     */
    private void loadPlacesForCountry(Locations country) {

        try {
            // Open database and get cursor
            AlarmDatabaseHelper databaseHelper = new AlarmDatabaseHelper(context);

            // Exact match on country_code, ordered by name. A null country makes getCountry_code()
            // throw here, and the catch ends the screen with the database error.
            Cursor searchCursor = databaseHelper.getReadableDatabase()
                    .query("locations",
                            null,
                            "country_code = ?",
                            new String[]{country.getCountry_code()},
                            null,
                            null,
                            "name ASC");

            Log.e(tag, "searchCursor size - " + searchCursor.getCount());
            // Placing items from cursor to list
            CursorMapper cursorMapper = new CursorMapper();

            List<Locations> locationList = cursorMapper.toList(searchCursor, Locations.class);

            // Done with cursor here, close and discard it
            if (!searchCursor.isClosed()) {
                searchCursor.close();
            }
            databaseHelper.close();
            Log.e(tag, "locationList size - " + locationList.size());

            showPlaces(locationList);

        } catch (Exception e) {

            e.printStackTrace();
            finishWithError("Error while reading database!");
        }

    }

    /**
     * Case-insensitive substring match on the place name, not a prefix match. For example, "ba"
     * keeps "Dubai" because "dubai" contains "ba".
     */
    private List<Locations> filterByName(List<Locations> locations, String text) {

        String lowerCase = text.toLowerCase();

        List<Locations> ret = new ArrayList<>();

        for (Locations loc : locations) {

            if (loc.getName().toLowerCase().contains(lowerCase)) {
                ret.add(loc);
            }
        }
        return ret;
    }

    private void showPlaces(final List<Locations> locations) {

        Log.d(tag, "loadLocationsInUI size - " + locations.size());

        // When called from the main thread, the Runnable runs immediately, so the adapter is
        // filled before the search box is bound below.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                findViewById(R.id.progressBar).setVisibility(View.GONE);
                adapter.addItemsToList(locations, false);
            }
        });

        bindSearchBox(locations);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_list);

        context = this;
        typeface = AppHelper.getInstance(this).getTypeface();
        String country = getIntent().getStringExtra("COUNTRY_LOC_OBJ");

        Locations countryObj = null;

        // If parsing fails, an error result is set and the screen finishes, and countryObj stays
        // null.
        try {
            Gson gson = new Gson();
            countryObj = gson.fromJson(country, Locations.class);
        } catch (Exception e) {
            e.printStackTrace();
            finishWithError("Error with selected country!");
        }

        ApiClient.getInstance(context).setToolbarTitle(CountryPlaceListActivity.this, getString(R.string.settings_select_loc_manually));

        layoutManager = new LinearLayoutManager(context);

        recyclerView = (RecyclerView) findViewById(R.id.locationRecyclerView);
        recyclerView.setLayoutManager(layoutManager);

        // Mode 2 adapter. A pick arrives as a list whose element 1 is the chosen Locations;
        // element 0 is not read here.
        adapter = new LocationListAdapter(context, false, new ArrayList<>(), new ResultCallback() {
            @Override
            public void onResult(Object result) {

                AppHelper.getInstance(getContext(CountryPlaceListActivity.this)).applyLocale(getContext(CountryPlaceListActivity.this));

                List<Object> data = (ArrayList<Object>) result;
                Locations locations = (Locations) data.get(1);
                deliverLocation(CountryPlaceListActivity.this, (Locations) locations);
            }

            @Override
            public void onError(String error) {

                reportError(CountryPlaceListActivity.this, error);
            }
        }, 2);

        recyclerView.setAdapter(adapter);

        loadPlacesForCountry(countryObj);
        AppHelper.getInstance(context).trackEvent("UI", "MANUAL_LOCATION", "Place List");
    }

    @Override
    protected void onDestroy() {

        AppHelper.getInstance(context).setLanguage(AppSettings.getInstance().isArabic() ? "ar" : "en");
        super.onDestroy();
    }

    @Override
    protected void onPause() {

        AppHelper.getInstance(context).setLanguage(AppSettings.getInstance().isArabic() ? "ar" : "en");
        AppHelper.getInstance(this).applyLocale(this);
        super.onPause();
    }

    @Override
    protected void onResume() {

        super.onResume();
    }
}
