package app.loader

import ae.soldavik.prayerqibla.widget.ui.components.LoadingDataKt
import androidx.compose.runtime.Composer

/**
 * Restart hook of the widgets' LoadingData: keeps the changed flags [changed] the call ran with
 * and runs LoadingData again through LoadingDataKt.restartLoadingData. [variant] is the restart
 * kind the caller gives; LoadingData passes 10.
 */
class PreviewRefresh(private val changed: Int, private val variant: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        LoadingDataKt.restartLoadingData(changed, composer, flags)
    }
}
