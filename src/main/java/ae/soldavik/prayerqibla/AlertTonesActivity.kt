/*
 * Lists the device's ringtones and alarm sounds by title on one screen. Two private flows each
 * query RingtoneManager for one sound type on the IO dispatcher. Each builds a list of Tone
 * entries and emits it once. ShowAlertTones collects both flows as Compose state that starts
 * empty, so only the headings show until each read finishes. onCreate hosts the list in a Scaffold
 * and passes the Scaffold's inner padding through AlertTonesContentLambda.
 */
package ae.soldavik.prayerqibla

import android.content.Context
import android.media.RingtoneManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import androidx.compose.ui.Modifier

class AlertTonesActivity : ComponentActivity() {
    // Emits every alarm sound on the device once, read off the main thread.
    private fun getAllAlertTones(context: Context): Flow<List<Tone>> =
        flow {
            // The list is filled inside withContext but emitted after it returns, so emit runs in
            // the collector's context as the flow builder requires.
            val alertsList: MutableList<Tone> = mutableListOf()
            withContext(Dispatchers.IO) {
                val manager =
                    RingtoneManager(context).apply {
                        setType(RingtoneManager.TYPE_ALARM)
                    }

                val cursor = manager.cursor

                // Each step advances one row, so three alarm sounds give positions 0, 1 and 2 and
                // three Tone entries in cursor order.
                while (cursor.moveToNext()) {
                    val uri = manager.getRingtoneUri(cursor.position)
                    val alertTitle =
                        RingtoneManager.getRingtone(
                            context,
                            uri,
                        ).getTitle(context)
                    alertsList.add(Tone(alertTitle, uri))
                }
            }
            emit(alertsList)
        }

    // Emits every ringtone on the device once, read off the main thread.
    private fun getAllRingtones(context: Context): Flow<List<Tone>> =
        flow {
            // This is the same read as the alarm tones, with TYPE_RINGTONE in place of TYPE_ALARM.
            val ringtonesList: MutableList<Tone> = mutableListOf()
            withContext(Dispatchers.IO) {
                val manager =
                    RingtoneManager(context).apply {
                        setType(RingtoneManager.TYPE_RINGTONE)
                    }

                val cursor = manager.cursor

                while (cursor.moveToNext()) {
                    val uri = manager.getRingtoneUri(cursor.position)
                    val ringtoneTitle =
                        RingtoneManager.getRingtone(
                            context,
                            uri,
                        ).getTitle(context)
                    ringtonesList.add(Tone(ringtoneTitle, uri))
                }
            }
            emit(ringtonesList)
        }

    @Composable
    fun ShowAlertTones(modifier: Modifier) {
        val context = LocalContext.current
        // Both lists start empty, so the LazyColumn draws at once and recomposes when each list
        // arrives.
        val alertsList by getAllAlertTones(context).collectAsState(initial = emptyList())
        val ringtonesList by getAllRingtones(context).collectAsState(initial = emptyList())
        // The caller's modifier is chained after full width, so the Scaffold padding applies
        // inside it, and ringtones come before alert tones.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(1F).then(modifier),
            content = {
                item { Text(text = "Ringtones") }
                items(ringtonesList) { tone -> Text(text = tone.name) }
                item { Text(text = "Alert tones") }
                items(alertsList) { tone -> Text(text = tone.name) }
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate so the window draws behind the system bars, and the
        // Scaffold's inner padding keeps the list clear of them.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            Scaffold { innerPadding ->
                AlertTonesContentLambda(this)(innerPadding)
            }
        }
    }
}
