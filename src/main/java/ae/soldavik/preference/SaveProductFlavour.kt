/*
 * Writes the given product flavour string to preferences under the "product_flavour" key.
 */
package ae.soldavik.preference

import kotlinx.coroutines.CoroutineScope

class SaveProductFlavour(private val appPreferences: AppPreferences, private val flavour: String) {
    suspend operator fun CoroutineScope.invoke() {
        appPreferences.setString("product_flavour", flavour)
    }
}
