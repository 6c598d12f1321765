/*
 * Exposes the Main, Default and IO dispatchers through instance methods, so callers can take them
 * from one object.
 */
package ae.soldavik.prayerqibla.features.specialprayers.data.network

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

class CoroutineDispatcherProvider {
    fun Main(): MainCoroutineDispatcher = Dispatchers.Main
    fun Default(): CoroutineDispatcher = Dispatchers.Default
    fun IO(): CoroutineDispatcher = Dispatchers.IO
}
