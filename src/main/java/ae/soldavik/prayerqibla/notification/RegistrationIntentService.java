/*
 * Fetches a GCM registration token on the IntentService worker thread, stores it in AppSettings,
 * then signals PushNotificationHelper that registration finished. ApiClient is initialised in
 * onCreate, before any intent is handled.
 */
package ae.soldavik.prayerqibla.notification;

import settings.AppSettings;
import utils.ApiClient;
import ae.soldavik.prayerqibla.utility.PushNotificationHelper;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

public class RegistrationIntentService extends IntentService {

    public RegistrationIntentService() {
        super("RegIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ApiClient.getInstance(this).initService(this);

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // If getToken throws IOException, nothing is stored and the helper is not signalled; the
        // error is only printed.
        try {
            // Make a call to InstanceID api for getting the GCM token
            // "{sender id}", "GCM"
            String token = InstanceID.getInstance(this).getToken("YOUR_GCM_SENDER_ID", "GCM");
            Log.d("RegIntentService", "GCM Token received");
            AppSettings.getInstance().setGcmToken(token);
            onTokenReceived(token);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The token is not passed on; the helper is only told that registration happened.
     */
    private void onTokenReceived(String token) {
        PushNotificationHelper.getInstance(this).onTokenRegistered();
    }

}
