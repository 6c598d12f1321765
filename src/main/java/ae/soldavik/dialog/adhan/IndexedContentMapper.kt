/*
 * Turns a per-item content type lambda into an index-based function that a lazy list can call. The
 * index must lie within items.
 */
package ae.soldavik.dialog.adhan

import ae.soldavik.ui_model.user.device_preference.AdhanPreference

class IndexedContentMapper(
    private val contentType: (AdhanPreference) -> Any?,
    private val items: List<AdhanPreference>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
