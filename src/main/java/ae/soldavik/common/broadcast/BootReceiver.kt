/*
 * Reacts to the boot-completed and locked-boot-completed broadcasts by handing the work to
 * bootReceiverWork on the injected IO dispatcher. goAsync keeps the broadcast open while that
 * runs. Any other action is only logged. Each launch is stored in job, so a second boot broadcast
 * on the same instance cancels the first run before starting again.
 */
package ae.soldavik.common.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import prayer.alarm.AlarmScheduler
import callback.Reminder
import callback.WidgetUpdate
import logging.AppLog
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class BootReceiver : InjectableBootReceiver() {
    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var iWidgetUpdate: Lazy<WidgetUpdate>

    @Inject
    lateinit var iReminder: Lazy<Reminder>

    @Inject
    lateinit var alarmTriggerer: Lazy<AlarmScheduler>

    private var job: Job? = null

   override fun onReceive(
        context: Context?,
        intent: Intent
    ) {
        super.onReceive(context, intent) // Hilt's injection of the fields above
        AppLog.logger.d("BootReceiver =========$intent")
        if (intent.action == Intent.ACTION_BOOT_COMPLETED || intent.action == Intent.ACTION_LOCKED_BOOT_COMPLETED){
            AppLog.logger.d("BootReceiver scheduleAlarms ${intent.action}")
            // The pending result is passed to bootReceiverWork together with this receiver.
            val pendingResult: PendingResult = goAsync()
            job?.cancel()
            job = CoroutineScope(ioDispatcher).launch {
                bootReceiverWork(this@BootReceiver,pendingResult)
            }

        }
    }
}
