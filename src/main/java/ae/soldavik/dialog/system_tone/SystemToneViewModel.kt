/*
 * Loads the device's alarm and ringtone lists once, when the view model is created, and exposes
 * them with a loading flag as read-only state flows. collectTones runs both queries at the same
 * time on the injected dispatcher and waits for both. It then drops alert tones that are already
 * among the ringtones, publishes both lists and clears the loading flag. Each query walks a
 * RingtoneManager cursor and builds a Tone from each row's uri and title.
 */
package ae.soldavik.dialog.system_tone

import android.content.Context
import android.media.RingtoneManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class SystemToneViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val applicationContext: Context
) : ViewModel() {
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _alertTones = MutableStateFlow<List<Tone>>(listOf())
    val alertTones: StateFlow<List<Tone>> = _alertTones.asStateFlow()

    private val _ringTones = MutableStateFlow<List<Tone>>(listOf())
    val ringTones: StateFlow<List<Tone>> = _ringTones.asStateFlow()

    init {
        collectTones()
    }

    private fun collectTones(context: Context = applicationContext) {
        viewModelScope.launch(ioDispatcher) {
            _isLoading.emit(true)
            // Results come back in argument order, so index 0 is the alarm list and index 1 is the
            // ringtone list. Swapping the async calls would swap the lists.
            val deferred = awaitAll(async { getAllAlertTones(context) }, async { getAllRingtones(context) })
            var i = 0
            val alertTones = deferred[i++]
            val ringTones = deferred[i++]
            Timber.d("ViewModel -- before - alertTones: $alertTones, ringTones: $ringTones")
            // Alert tones that also appear among the ringtones are left out
            val set = ringTones.map { it.uri }.toSet()
            // Matching is by uri. For example, alarms A and B with ringtones B and C leave alert
            // tones [A], while ringtones stay [B, C].
            _alertTones.value = alertTones.filter { it.uri !in set }
            _ringTones.emit(ringTones)
            Timber.d("ViewModel -- after - alertTones: ${_alertTones.value}, ringTones: ${_ringTones.value}")
            // This is set to false only after both lists are published, so a collector that sees
            // false also sees the final lists.
            _isLoading.value = false
        }
    }

    private suspend fun getAllAlertTones(context: Context) = viewModelScope.async(ioDispatcher) {
        val result = mutableListOf<Tone>()
        val tempRingtoneMgr = RingtoneManager(context)
        tempRingtoneMgr.setType(RingtoneManager.TYPE_ALARM)
        val tempAlarmsCursor = tempRingtoneMgr.cursor
        // Each cursor row position maps to one tone uri. getRingtone loads the ringtone only to
        // read its display title.
        while (tempAlarmsCursor.moveToNext()) {
            val pos = tempAlarmsCursor.getPosition()
            val ringtoneUri = tempRingtoneMgr.getRingtoneUri(pos)
            val ringtone = RingtoneManager.getRingtone(context, ringtoneUri)
            val title = ringtone.getTitle(context)
            result.add(ae.soldavik.dialog.system_tone.Tone(title, ringtoneUri))
        }
        tempAlarmsCursor.close()
        result
    }.await()

    private suspend fun getAllRingtones(context: Context) = viewModelScope.async(ioDispatcher) {
        val result = mutableListOf<Tone>()
        val tempRingtoneMgr = RingtoneManager(context)
        // This is the same walk as getAllAlertTones, but over the ringtone type.
        tempRingtoneMgr.setType(RingtoneManager.TYPE_RINGTONE)
        val tempAlarmsCursor = tempRingtoneMgr.cursor
        while (tempAlarmsCursor.moveToNext()) {
            val pos = tempAlarmsCursor.getPosition()
            val ringtoneUri = tempRingtoneMgr.getRingtoneUri(pos)
            val ringtone = RingtoneManager.getRingtone(context, ringtoneUri)
            val title = ringtone.getTitle(context)
            result.add(ae.soldavik.dialog.system_tone.Tone(title, ringtoneUri))
        }
        tempAlarmsCursor.close()
        result
    }.await()
}
