/*
 * Waits 300 milliseconds, then passes the offset to the callback. Cancellation during the wait
 * skips the call.
 */
package ae.soldavik.dialog.prayer_calculation

import kotlinx.coroutines.delay
import app.prayer.config.DayOffset

suspend fun delayedCorrectionChange(
    onPrayerHijriCorrectionChanged: (DayOffset) -> Unit,
    prayerHijriCorrection: DayOffset,
) {
    delay(300L)
    onPrayerHijriCorrectionChanged(prayerHijriCorrection)
}
