/*
 * Schedules the daily periodic sync and holds a helper that measures the time until the next local
 * midnight.
 */
package ae.soldavik.worker

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager
import timber.log.Timber
import java.util.Calendar

object DailySyncScheduler {
    /**
     * Builds today's midnight and moves it forward one day if it already lies in the past. At
     * 22:30 that gives 1.5 h, which is 5,400,000 ms. At exactly 00:00:00.000 midnight is not
     * before now, so the result is 0.
     */
    private fun getInitialDelays(): Long {
        val currentDateTime = Calendar.getInstance()
        val midNightCalendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            // if it is before the current time, add one day so it will be next midNightCalendar.
            if (before(currentDateTime)) {
                add(Calendar.DAY_OF_MONTH, 1)
            }
        }
        val initialDelays = midNightCalendar.timeInMillis - currentDateTime.timeInMillis
        Timber.d("DailySyncWorker currentDateTime =" + currentDateTime.time + " initialDelay=" + initialDelays)
        return initialDelays
    }

    fun initialize(context: Context) {
        val workManager = WorkManager.getInstance(context)
        // KEEP leaves an existing periodic work of this name untouched, so calling this on every
        // start does not restart its period.
        workManager.enqueueUniquePeriodicWork(
            "DailySyncWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            DailySyncWorker.request
        )
    }
}
