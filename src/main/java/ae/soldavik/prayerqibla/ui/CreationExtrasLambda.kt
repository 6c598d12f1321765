/*
 * Supplies CreationExtras for view model creation: it returns what the optional producer yields,
 * and falls back to the activity's default extras when the producer is absent or yields null.
 */
package ae.soldavik.prayerqibla.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: ComponentActivity
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val defaultCreationExtras = extrasProducer?.invoke()

        if (defaultCreationExtras == null) {
            return owner.defaultViewModelCreationExtras
        }
        return defaultCreationExtras
    }

}
