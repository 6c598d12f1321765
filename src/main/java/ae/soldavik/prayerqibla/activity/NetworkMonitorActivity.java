/*
 * Lists the network log files in the app's log directory, newest first, and opens a tapped file in
 * an external text viewer. onCreate calls initViews, which checks read-storage permission before
 * loadFiles scans the directory on a worker thread. Each file becomes a NetworkModel holding its
 * name parts and, for GetPrayerByDays logs, a summary of the prayer times parsed from the logged
 * response. The sorted list replaces networkModels on the UI thread and the adapter is refreshed;
 * the adapter reports taps through openFileCallback.
 */
package ae.soldavik.prayerqibla.activity;

import a0.AppHelper;
import utils.ApiClient;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.adapters.NetworkMonitorAdapter;
import ae.soldavik.prayerqibla.model.NetworkModel;
import ae.soldavik.prayerqibla.model.PrayerTime;
import ae.soldavik.prayerqibla.model.PrayerTimeModel;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import u.ResultCallback;

public class NetworkMonitorActivity extends BaseActivity {

    private final String tag = getClass().getSimpleName();
    /**
     * The adapter holds this same list. It is changed only on the UI thread, through clear and
     * addAll, followed by notifyDataSetChanged.
     */
    private List<NetworkModel> networkModels = new ArrayList<>();
    private NetworkMonitorAdapter adapter;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;

    /**
     * Receives the tapped NetworkModel from the adapter and opens its file as text/plain with
     * temporary read permission. Any failure, including there being no app to view it, shows the
     * toast.
     */
    private ResultCallback openFileCallback = new ResultCallback() {
        @Override
        public void onResult(Object result) {
            try {
                NetworkModel model = (NetworkModel) result;

                Intent intent = new Intent(Intent.ACTION_VIEW);

                // A Uri from AppHelper is used instead of the raw path; the read-permission flag
                // below lets the viewer app open it.
                Uri uri = AppHelper.getFileUri(activityContext, new File(model.filePath));

                intent.setDataAndType(uri, "text/plain");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(NetworkMonitorActivity.this, "No file viewer found!", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(String error) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_network_monitor);

        ApiClient.getInstance(this).setToolbarTitle(this, "Network Monitor");

        initViews();
    }

    private void initViews() {
        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);

        adapter = new NetworkMonitorAdapter(this, networkModels, openFileCallback);
        recyclerView = findViewById(R.id.network_monitor_list);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Without read permission the list stays empty, and no permission request is made here.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(this, "Read access error!", Toast.LENGTH_LONG).show();
            return;
        }

        loadFiles();
    }

    private void loadFiles() {
        try {
            // File reading and JSON parsing run off the main thread; results return through
            // runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final List<NetworkModel> list = new ArrayList<>();

                        File root = new File(AppHelper.getInstance(NetworkMonitorActivity.this).getLogDirectory());

                        // If listFiles returns null, the loop throws and the outer catch only
                        // hides the progress bar, leaving the list empty.
                        for (File f : root.listFiles()) {
                            // A name without an underscore or with a non-numeric date part throws
                            // and skips only that file. Example: abc_123.txt gives functionName
                            // abc and date 123.
                            try {
                                NetworkModel model = new NetworkModel();
                                model.filePath = f.getAbsolutePath();

                                // File names have the form <functionName>_<date>.txt
                                String fileName = f.getName().replaceAll(".txt", "");
                                String[] parts = fileName.split("_");

                                model.functionName = parts[0];
                                model.date = Long.parseLong(parts[1]);

                                loadPrayerTimings(model);
                                list.add(model);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e(tag, "Exception File - " + f.getName());
                            }
                        }

                        // Comparing rhs before lhs sorts by date in descending order, so the
                        // newest log comes first.
                        Collections.sort(list, new Comparator<NetworkModel>() {

                            @Override
                            public int compare(NetworkModel lhs, NetworkModel rhs) {
                                return Long.compare(rhs.date, lhs.date);
                            }
                        });

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    networkModels.clear();
                                    networkModels.addAll(list);
                                    progressBar.setVisibility(View.GONE);
                                    adapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    progressBar.setVisibility(View.GONE);
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setVisibility(View.GONE);
                            }
                        });
                        e.printStackTrace();
                    }

                }
            }).start();
        } catch (Exception e) {
            progressBar.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Only GetPrayerByDays logs get a summary; for other files, or on any read or parse error,
     * model.prayerTimings is left unset.
     */
    private void loadPrayerTimings(NetworkModel model) {
        String prayerTimings = "";

        try {
            if (model.functionName.equalsIgnoreCase("GetPrayerByDays")) {
                File file = new File(model.filePath);
                StringBuilder text = new StringBuilder();

                BufferedReader br = new BufferedReader(new FileReader(file));
                String line;

                while ((line = br.readLine()) != null) {
                    text.append(line);
                    text.append('\n');
                }

                br.close();

                String responseData = text.toString().trim();

                // The response body is the last blank-line separated block of the log file.
                String[] responseDivide = responseData.split("\n\n");

                // Removes the "Response Body:" label so only the JSON array reaches Gson.
                String responseBody = responseDivide[responseDivide.length - 1].replace("Response Body:\n", "");

                Gson gson = new Gson();
                Type listType = new TypeToken<List<PrayerTimeModel>>() {
                }.getType();

                List<PrayerTimeModel> prayerTimeModels = gson.fromJson(responseBody, listType);

                // Only the first day in the response is summarised.
                for (PrayerTime prayerTime : prayerTimeModels.get(0).getPrayerTimes()) {
                    String time = prayerTime.getPryrTime();
                    // Drops a trailing zero-seconds field: 05:12:00 becomes 05:12, while 05:12:30
                    // is kept as is.
                    if (time.endsWith(":00")) {
                        time = time.substring(0, time.length() - 3);
                    }
                    prayerTimings += prayerTime.getTitleEng() + ": " + time + ", ";
                }

                // Cuts the final ", " separator: "Fajr: 05:12, Dhuhr: 12:20, " becomes "Fajr:
                // 05:12, Dhuhr: 12:20". An empty prayer list makes this throw, and the catch
                // leaves the model without a summary.
                model.prayerTimings = prayerTimings.substring(0, prayerTimings.length() - 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
