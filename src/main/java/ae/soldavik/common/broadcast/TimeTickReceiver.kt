/*
 * Forwards every received broadcast, whatever its action, to timeTickReceiverWork. The call runs
 * on the injected IO dispatcher and is kept alive with goAsync. The intent, this receiver and the
 * pending result are passed along.
 */
package ae.soldavik.common.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import callback.AlarmManagerPort
import callback.WidgetUpdate
import logging.AppLog
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class TimeTickReceiver : InjectableTimeTickReceiver() {
    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var iAlarmManager: AlarmManagerPort
    @Inject
    lateinit var iWidgetUpdate: Lazy<WidgetUpdate>

    private var job: Job? = null
    /**
     * Both callbacks default to no-op lambdas, so code that invokes them works even if no caller
     * assigns them.
     */
    var onRefreshAPI : () -> Unit = {}
    var onTimeTick: () -> Unit = {}
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent) // Hilt's injection of the fields above
        AppLog.logger.d("PrayerWidgetReceiver TimeTickReceiver =${intent?.action}")
        val pendingResult: PendingResult = goAsync()
        // Cancels only a job launched earlier by this same instance.
        job?.cancel()
        // ATOMIC start means the coroutine cannot be cancelled before it begins executing, so
        // timeTickReceiverWork always gets to run once launched.
        job = CoroutineScope(ioDispatcher).launch(start = CoroutineStart.ATOMIC) {
            timeTickReceiverWork(intent,this@TimeTickReceiver,pendingResult)
        }
    }


}
