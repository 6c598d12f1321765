/*
 * Suspending wrapper that asks the widget's prayerWidgetManager to load the image for the prayer
 * type held in a Compose State.
 */
package ae.soldavik.prayerqibla.widget.ui.main

import android.content.Context
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import prayertype.PrayerType

internal class LoadNextPrayerIconSuspend(
    private val widget: PrayerWidgetContent,
    private val context: Context,
    private val prayerTypeModel: State<PrayerType?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        with(scope) {
            // The state is read once per call, and a null type is passed on as is.
            widget.prayerWidgetManager.loadPrayerTypeImage(context, prayerTypeModel.value)
        }

    }
}
