package ae.soldavik.prayerqibla.notification;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class ProjectInstanceIDListenerService extends InstanceIDListenerService {

    /**
     * ContextCompat picks startForegroundService on Android 8.0+ and startService on older
     * versions.
     */
    @Override
    public void onTokenRefresh() {

        // Get updated InstanceID token.
        androidx.core.content.ContextCompat.startForegroundService(this, new Intent(this, RegistrationIntentService.class));

    }
}
