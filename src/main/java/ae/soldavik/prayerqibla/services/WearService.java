/*
 * Runs as a wearable listener service that receives prayer data messages, stores them in the
 * SessionContextWatch singleton and announces each update with a broadcast. On creation it first
 * puts itself in the foreground through CommonsWear, then builds and connects a Google API client.
 * Once connected it registers itself as a message listener, and on destruction it unregisters and
 * disconnects.
 */
package ae.soldavik.prayerqibla.services;

import static ae.soldavik.prayerqibla.utility.Constants.PRAYER_LANG;
import static ae.soldavik.prayerqibla.utility.Constants.PRAYER_TIME;
import static ae.soldavik.prayerqibla.utility.Constants.PRAYER_TIME_UPDATER_BROADCAST_ACTION;

import ae.soldavik.prayerqibla.WatchApplication;
import ae.soldavik.prayerqibla.model.PrayerTimeModel;
import ae.soldavik.prayerqibla.session.SessionContextWatch;
import ae.soldavik.prayerqibla.utility.CommonsWear;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class WearService extends WearableListenerService implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Built in initGoogleApiClient during onCreate; onDestroy checks it for null before tearing it
     * down.
     */
    GoogleApiClient mApiClient; // Google client to interact with Google API;
    private final String TAG = WearService.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        CommonsWear.getInstance(this).showBaseForegroundNotification(this);
        initGoogleApiClient();
    }


    private void initGoogleApiClient() {
        mApiClient = new GoogleApiClient.Builder(this).addApi(Wearable.API)
                .addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();

        // connect() returns before the connection exists, so listener registration waits for
        // onConnected.
        mApiClient.connect();

    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        super.onMessageReceived(messageEvent);
        try {
            ((WatchApplication) getApplication()).freeUpMemory();
            Intent intent = new Intent(PRAYER_TIME_UPDATER_BROADCAST_ACTION);
            String mFolderPath = null;
            // The path match ignores case, and the payload bytes become text through the platform
            // default charset.
            if (messageEvent.getPath().equalsIgnoreCase(PRAYER_TIME)) {
                mFolderPath = new String(messageEvent.getData());
                Gson gson = new Gson();
                // The TypeToken keeps the generic element type so Gson builds PrayerTimeModel
                // objects; malformed JSON throws, which skips both the session update and the
                // broadcast.
                List<PrayerTimeModel> prayerTimeModelList = gson.fromJson(mFolderPath, new TypeToken<List<PrayerTimeModel>>() {
                }.getType());
                SessionContextWatch.getInstance().setPrayerTimeModelList(prayerTimeModelList);
                intent.putExtra("ACTION", PRAYER_TIME);

            } else if (messageEvent.getPath().equalsIgnoreCase(PRAYER_LANG)) {
                mFolderPath = new String(messageEvent.getData());
                // Only the text "true", in any case, selects Arabic; any other payload, including
                // an empty one, selects non-Arabic.
                if (mFolderPath.equalsIgnoreCase("true")) {
                    SessionContextWatch.getInstance().setIsArabic(true);
                } else {
                    SessionContextWatch.getInstance().setIsArabic(false);
                }

                intent.putExtra("ACTION", PRAYER_LANG);

            } else {
                super.onMessageReceived(messageEvent);
            }
            // Sent for every path that gets here; receivers tell the updates apart by the ACTION
            // extra, which an unrecognised path leaves unset.
            sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onConnected(Bundle bundle) {

        Wearable.MessageApi.addListener(mApiClient, this);
    }


    @Override
    public void onDestroy() {
        if (mApiClient != null) {
            // Removing the listener through the client needs a live connection, so it is skipped
            // when the client never connected or has dropped.
            if (mApiClient.isConnected()) {
                Wearable.MessageApi.removeListener(mApiClient, this);
            }
            mApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }
}
