/*
 * Receives Firebase Cloud Messaging callbacks. A message whose data map is non-empty becomes a
 * JSONObject and goes to a new PayloadNotifier. A refreshed token is stored in AppSettings and
 * then posted through AppHelper, while the create and task-removed hooks only log.
 */
package ae.soldavik.prayerqibla.notification;

import a0.AppHelper;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.json.JSONObject;

import notifier.PayloadNotifier;
import settings.AppSettings;

public class PrayerMessageHandler extends FirebaseMessagingService {

    private final String tag = getClass().getSimpleName();



    private void processPayload(JSONObject jsonObject) {
        try {
            PayloadNotifier payloadNotifier = new PayloadNotifier(this);
            // A new notifier is built for each message, and any exception it throws is printed and
            // dropped, so a bad payload does not escape the callback.
            payloadNotifier.handle(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(tag, "onCreate");
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Log.e(tag, "onTaskRemoved");
    }



    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(tag, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(tag, "Message data payload: " + remoteMessage.getData());
            Map<String, String> extraData = remoteMessage.getData();
            // Each string entry becomes a string property of the JSON object, so a data map {k=1}
            // yields {"k":"1"}.
            JSONObject jsonData = new JSONObject(extraData);
            processPayload(jsonData);
        }

    }

    @Override
    public void onNewToken(String s) {
        Log.d(tag, "FCM Token on Message Service: " + s);
        AppSettings.getInstance().setFcmToken(s);
        AppHelper.getInstance(AppSettings.appContext).postFcmToken();
    }
}
