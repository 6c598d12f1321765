/*
 * Returns the owner activity's ViewModelStore, read from the activity on each invocation.
 */
package ae.soldavik.prayerqibla.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(
    private val owner: ComponentActivity,
): () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
