/*
 * Checks that AppPreferences gives back the same deviceID on two reads when Settings.Secure holds
 * an empty ANDROID_ID. A provider named "AndroidKeyStore" is installed once per JVM before the
 * test, because the JVM that Robolectric runs on has none.
 */
package ae.soldavik.preference

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import java.security.Security
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The device id that the server knows this device by stays the same from one read to the next. */
@RunWith(RobolectricTestRunner::class)
class DeviceIdTest {
    companion object {
        @JvmStatic @BeforeClass
        fun keyStore() {
            // The null check keeps a second test class from adding the same provider again.
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreStandIn())
        }
    }

    @Test
    fun aDeviceWithoutAnAndroidIdKeepsTheIdItWasGivenFirst() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "")
        // Dispatchers.Unconfined runs work started on it at once on the calling thread, so
        // anything AppPreferences runs on it finishes before the second read.
        val prefs = AppPreferences(app, Dispatchers.Unconfined)
        assertEquals(prefs.deviceID, prefs.deviceID)
    }
}
