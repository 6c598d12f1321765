/*
 * Holds one helper for the whole process, built on the application context and shared by all
 * callers. Incoming message bundles go to Utility for logging. onTokenRegistered builds a POST
 * from the device ID and the GCM token stored in AppSettings and runs it through HTTPConnector;
 * the callbacks only log the result.
 */
package ae.soldavik.prayerqibla.utility;

import ae.soldavik.prayerqibla.connector.ConnectorTransfer;
import ae.soldavik.prayerqibla.connector.HTTPConnector;
import ae.soldavik.prayerqibla.handler.HTTPActionType;
import ae.soldavik.prayerqibla.handler.ServiceResponse;
import ae.soldavik.prayerqibla.model.RequestObject;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import settings.AppSettings;

/**
 * The older GCM stack's helper: it logs each message that comes in, and registers the device's GCM token with the
 * server once it is issued.
 */
public class PushNotificationHelper {

    private static final String TAG = "PushNotificationHelper";
    private static PushNotificationHelper instance;
    private final Context mContext;

    private PushNotificationHelper(Context context) {
        // The application context outlives any activity, so the static instance never holds a
        // screen in memory.
        this.mContext = context.getApplicationContext();
    }

    /**
     * Synchronized, so two first calls at once can't each create an instance; once the instance
     * exists, later calls ignore their context.
     */
    public static synchronized PushNotificationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PushNotificationHelper(context);
        }
        return instance;
    }

    public void handleMessage(Bundle data) {
        Utility.getInstance(mContext).logIntentData(data);
    }

    /** Posts the stored GCM token with the app's language for this device (Notification/UpdateFCMTokenOrLang). */
    public void onTokenRegistered() {
        ConnectorTransfer transfer = new ConnectorTransfer();
        transfer.setActionType(HTTPActionType.POST);
        transfer.setRequestUrl("https://notifications.example/api/Notification/UpdateFCMTokenOrLang");
        RequestObject request = new RequestObject();
        request.setDeviceID(AppSettings.getInstance().getDeviceId());
        request.setDeviceToken(AppSettings.getInstance().getGcmToken());
        // Each registration sends the enabled flag as true.
        request.setIs_Enabled(true);
        transfer.setRequestObject(request);
        // A failed post is only logged and is not retried; the token is sent again only when
        // onTokenRegistered is called again.
        new HTTPConnector(mContext, transfer, new ServiceResponse() {
            @Override
            public void onSuccess(String response) {
                Log.d(TAG, "GCM token registered - " + response);
            }

            @Override
            public void onError(String status, String errorString) {
                Log.e(TAG, "GCM token not registered - " + status + ", " + errorString);
            }

            @Override
            public void onProgressUpdate(String... progress) {
            }
        }).execute();
    }
}
