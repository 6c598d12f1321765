/*
 * Forwards system broadcasts about location provider changes to a LocationStatusMonitor so that it
 * re-checks the settings. Intents with any other action are ignored.
 */
package ae.soldavik.design_system.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager

class LocationReceiver(private val monitor: LocationStatusMonitor) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == LocationManager.PROVIDERS_CHANGED_ACTION) {
            monitor.checkLocationSettings()
        }
    }
}
