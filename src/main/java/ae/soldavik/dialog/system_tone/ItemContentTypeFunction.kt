/*
 * Turns a per-item content-type lambda into a lookup by position in a fixed item list.
 */
package ae.soldavik.dialog.system_tone

class ItemContentTypeFunction(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(position: Int): Any? = contentType(items[position])
}
