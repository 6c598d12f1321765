/*
 * Lets the user pick a location by browsing countries or searching places in the local "locations"
 * table. The choice is reported through the static ApiClient.locationCallback, and then the screen
 * finishes. onCreate sets up the list and starts loading one row per country. Typing switches
 * between that country list and a prefix search once three or more characters are entered. Queries
 * run in LocationLoaderTask, and their results reach the adapter through showLocations on the UI
 * thread. Picking a country opens CountryPlaceListActivity for a result, while picking any other
 * row applies it directly.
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
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import u.ResultCallback;
import mapper.CursorMapper;
import settings.AppSettings;

public class CountryListActivity extends BaseActivity {

    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    LocationListAdapter adapter;
    /**
     * Set once a short query has triggered a full reload, so further edits below three characters
     * do not reload again. It is cleared when a search of three or more characters starts.
     */
    boolean loadingSearch = false;
    private final String tag = getClass().getSimpleName();
    private final boolean debug = false;
    /**
     * Request code for CountryPlaceListActivity; onActivityResult ignores replies that carry any
     * other code.
     */
    private final int requestCode = 401;
    private Context context;
    private EditText searchBox;
    private Typeface typeface;
    private ProgressBar progressBar;
    /**
     * The current loader. Each new load or search cancels the previous task before replacing this
     * reference.
     */
    private LocationLoaderTask loadTask;

    /**
     * Static forwarders used by the anonymous callbacks and the inner task to reach private
     * members. Each one calls the matching instance method or returns the field.
     */
    static void deliverLocationList(CountryListActivity activity, List list) {

        activity.bindSearchBox(list);
    }

    static void deliverLocationsToUi(CountryListActivity activity, List list, int type) {

        activity.showLocations(list, type);
    }

    static String getLogTag(CountryListActivity activity) {

        return activity.tag;
    }

    static Context getContext(CountryListActivity activity) {

        return activity.context;
    }

    static ProgressBar getProgressBar(CountryListActivity activity) {

        return activity.progressBar;
    }

    static void startLoadingCountries(CountryListActivity activity) {

        activity.loadAllLocations();
    }

    static void startSearch(CountryListActivity activity, String val) {

        activity.searchLocations(val);
    }

    static void startPlaceList(CountryListActivity activity, Locations locations) {

        activity.openPlaceList(locations);
    }

    static void reportError(CountryListActivity activity, String val) {

        activity.deliverError(val);
    }

    static void deliverLocation(CountryListActivity activity, Locations locations) {

        activity.applyLocation(locations);
    }

    /**
     * Mode 1 lists countries; the callback forwards the rows to the adapter tagged with type 1.
     */
    private void loadAllLocations() {

        ResultCallback listInfoReadCallback = new ResultCallback() {
            @Override
            public void onResult(Object result) {

                try {
                    // The mode 1 result is shown. This runs on the task's background thread.
                    deliverLocationsToUi(CountryListActivity.this, (List) result, 1);

                } catch (Exception e) {

                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String error) {

                reportError(CountryListActivity.this, error);
            }
        };

        // cancel(true) asks the earlier task to stop and interrupts its thread. Tasks started with
        // execute() run one at a time on AsyncTask's serial executor, so the new task starts after
        // the old one has returned.
        if (loadTask != null) {
            loadTask.cancel(true);
        }

        loadTask = new LocationLoaderTask(1, listInfoReadCallback, null);
        loadTask.execute();

    }

    /**
     * Runs a mode 2 search and forwards its rows tagged with type 2.
     */
    private void searchLocations(String text) {

        ResultCallback placeInfoReadCallback = new ResultCallback() {
            @Override
            public void onResult(Object result) {

                try {
                    deliverLocationsToUi(CountryListActivity.this, (List) result, 2);

                } catch (Exception e) {

                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String error) {

                reportError(CountryListActivity.this, error);
            }
        };

        if (loadTask != null) {
            loadTask.cancel(true);
        }

        // The text is trimmed and lowercased here, and the task appends "%". For example, typing "
        // Dub " searches for "dub%".
        String searchQuery = text.trim();
        loadTask = new LocationLoaderTask(2, placeInfoReadCallback, searchQuery.toLowerCase());
        loadTask.execute();
    }

    private void openPlaceList(Locations country) {

        // The whole country row travels as JSON under COUNTRY_LOC_OBJ, and the reply comes back in
        // onActivityResult under PLACE_RESULT.
        String jsonString = new Gson().toJson(country);

        Intent intent = new Intent(this, CountryPlaceListActivity.class);
        intent.putExtra("COUNTRY_LOC_OBJ", jsonString);
        startActivityForResult(intent, requestCode);

    }

    /**
     * Passes the message to the shared location callback when one is registered, and closes this
     * screen in every case.
     */
    private void deliverError(String error) {

        ResultCallback updateSettings = ApiClient.locationCallback;
        if (updateSettings != null) {
            updateSettings.onError(error);
        }
        finish();
    }

    private void applyLocation(Locations location) {

        // Builds the saved label from place and country. For example, name "Dubai" with
        // country_name "United Arab Emirates" gives "Dubai, United Arab Emirates".
        String cityName = location.getName() + ", " + location.getCountry_name();
        Log.e(tag, "locations - " + cityName);
        AppSettings.getInstance().setLocationName(cityName);

        // The label is stored before the shared callback receives the Locations object, and then
        // the screen closes.
        ResultCallback updateSettings = ApiClient.locationCallback;
        if (updateSettings != null) {
            updateSettings.onResult(location);
        }

        finish();

    }

    private void bindSearchBox(List<Locations> locations) {

        // The watcher is attached only when searchBox is set; onCreate calls this after assigning
        // searchBox.
        if (searchBox != null) {

            searchBox.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Trace for typing "D", "u", "b": "D" reloads all countries and sets the flag,
                    // and "u" does nothing. "b" searches "Dub" and clears the flag, so deleting
                    // back to "Du" reloads the full list again.
                    if (s.length() < 3 && !loadingSearch) {
                        loadingSearch = true;
                        Log.e(getLogTag(CountryListActivity.this), "loading country name");
                        startLoadingCountries(CountryListActivity.this);
                        return;
                    }

                    if (s.length() >= 3) {
                        loadingSearch = false;
                        startSearch(CountryListActivity.this, s.toString());
                    }

                }


            });
        }
    }

    /**
     * Called from the loader's background thread, so the adapter update is posted to the UI
     * thread. Scrolling to position 0 puts the top of the new list in view.
     */
    private void showLocations(final List<Locations> locations, final int type) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                adapter.animateTo(locations, type);
                recyclerView.scrollToPosition(0);
            }
        });

    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {

        super.onActivityResult(reqCode, resultCode, data);
        if (reqCode == requestCode) {

            String placeError = null;

            // data is null when the place screen ends without setting a result, for example after
            // Back. The resulting exception is caught, placeError stays null, and the method
            // returns without changing anything.
            try {
                placeError = data.getStringExtra("PLACE_RESULT");

            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.e(tag, "Loc requestCode - " + resultCode);

            if (placeError == null)
                return;

            // On RESULT_OK the extra is a Locations JSON object. Otherwise it is an error message,
            // which is passed on and closes this screen as well.
            if (resultCode == Activity.RESULT_OK) {
                Gson gson = new Gson();
                Locations selectedLocation = gson.fromJson(placeError, Locations.class);
                applyLocation(selectedLocation);
            } else {
                deliverError(placeError);
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_list);
        context = this;
        typeface = AppHelper.getInstance(this).getTypeface();

        ResultCallback locationPickCallback;
        ApiClient.getInstance(context).setToolbarTitle(CountryListActivity.this, getString(R.string.settings_select_loc_manually));

        layoutManager = new LinearLayoutManager(context);

        recyclerView = (RecyclerView) findViewById(R.id.locationRecyclerView);
        searchBox = (EditText) findViewById(R.id.settings_search_box);
        searchBox.setTypeface(typeface);
        // Attaches the search watcher; the rows themselves arrive later through showLocations.
        deliverLocationList(CountryListActivity.this, null);

        recyclerView.setLayoutManager(layoutManager);
        progressBar = findViewById(R.id.progressBar);

        // The adapter reports a pick as a list of [selection type, Locations], and the locale is
        // reapplied first. Type 1 opens that country's place list; any other type applies the row
        // as the chosen location.
        locationPickCallback = new ResultCallback() {
            @Override
            public void onResult(Object result) {

                AppHelper.getInstance(getContext(CountryListActivity.this)).applyLocale(getContext(CountryListActivity.this));

                List<Object> data = (ArrayList<Object>) result;

                int selectionType = (int) data.get(0);
                Locations locations = (Locations) data.get(1);

                if (selectionType == 1) {
                    startPlaceList(CountryListActivity.this, locations);

                } else {
                    deliverLocation(CountryListActivity.this, (Locations) locations);
                }

            }

            @Override
            public void onError(String error) {

                reportError(CountryListActivity.this, error);
            }
        };

        // The adapter starts empty in mode 1, and the initial load below fills it.
        adapter = new LocationListAdapter(context, false, new ArrayList<>(), locationPickCallback, 1);
        recyclerView.setAdapter(adapter);

        // This initial load does not set loadingSearch, so the first keystroke that leaves fewer
        // than three characters triggers one more full reload.
        startLoadingCountries(CountryListActivity.this);

        AppHelper.getInstance(context).trackEvent("UI", "MANUAL_LOCATION", "Country List");


    }

    @Override
    protected void onDestroy() {

        // Restores the language from AppSettings, "ar" when Arabic and "en" otherwise, as the
        // screen goes away.
        AppHelper.getInstance(context).setLanguage(AppSettings.getInstance().isArabic() ? "ar" : "en");
        super.onDestroy();
    }

    @Override
    protected void onPause() {

        // Same restore on pause, followed by applying that locale to this activity.
        AppHelper.getInstance(context).setLanguage(AppSettings.getInstance().isArabic() ? "ar" : "en");
        AppHelper.getInstance(this).applyLocale(this);
        super.onPause();
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    /**
     * Background loader: mode 1 lists countries and mode 2 searches. It opens its own database
     * helper, maps rows to Locations and hands the list to the callback from the worker thread.
     * The progress bar is toggled through onProgressUpdate.
     */
    private class LocationLoaderTask extends AsyncTask<Void, Boolean, Void> {

        private final ResultCallback callback;
        private final int mode;
        private String query;

        public LocationLoaderTask(int mode, ResultCallback callback, String query) {

            this.mode = mode;
            this.callback = callback;
            this.query = query;
        }

        @Override
        protected Void doInBackground(Void... params) {

            Cursor cursor = null;
            AlarmDatabaseHelper databaseHelper = null;

            try {
                publishProgress(true);

                // Open database and get cursor
                databaseHelper = new AlarmDatabaseHelper(getContext(CountryListActivity.this));

                if (mode == 1) {

                    // Grouping by country_name collapses the table to one row per country, sorted
                    // by country name.
                    cursor = databaseHelper.getReadableDatabase()
                            .query("locations",
                                    null,
                                    null,
                                    null,
                                    "country_name",
                                    null,
                                    "country_name ASC");

                } else {

                    // The trailing "%" turns LIKE into a prefix match on either column, and
                    // grouping by country_name and name returns one row per pair. SQLite's LIKE
                    // ignores ASCII letter case by default.
                    query = query + "%";
                    cursor = databaseHelper.getReadableDatabase()
                            .query("locations",
                                    null,
                                    "country_name LIKE ? OR name LIKE ?",
                                    new String[]{query, query},
                                    "country_name, name",
                                    null,
                                    "country_name ASC");
                }

                // Placing items from cursor to list
                List<Locations> locationList = new ArrayList<>();
                // If mapping throws a NullPointerException, it is printed and locationList keeps
                // its empty initial value, so the callback still receives a list.
                if (cursor != null) {
                    try {
                        CursorMapper cursorMapper = new CursorMapper();
                        locationList = cursorMapper.toList(cursor, Locations.class);

                        if (!cursor.isClosed()) {
                            cursor.close();
                        }

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                }

                Log.e(tag, "locationList size - " + locationList.size());
                // Results are delivered before the progress bar is hidden. On any exception the
                // hide step is skipped and onError is called instead.
                callback.onResult(locationList);

                publishProgress(false);

            } catch (Exception e) {

                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
                e.printStackTrace();
                callback.onError("Unable to read locations from database, please try again!");
            } finally {
                // The helper is closed on both the success and the failure path.
                if (databaseHelper != null) {
                    databaseHelper.close();
                }
            }

            return null;
        }

        /**
         * Runs on the UI thread: true shows the progress bar and false hides it.
         */
        @Override
        protected void onProgressUpdate(Boolean... values) {

            if (values != null && values.length > 0) {
                if (values[0]) {
                    getProgressBar(CountryListActivity.this).setVisibility(View.VISIBLE);
                } else {
                    getProgressBar(CountryListActivity.this).setVisibility(View.GONE);
                }
            }

        }
    }
}
