/*
 * Returns the activity's default ViewModelProvider.Factory, read from the owner each time it is
 * invoked.
 */
package ae.soldavik.prayerqibla.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda(
    private val owner: ComponentActivity
): () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
