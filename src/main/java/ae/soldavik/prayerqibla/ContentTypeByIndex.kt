/*
 * Turns a list index into the content type of the item at that index.
 */
package ae.soldavik.prayerqibla

class ContentTypeByIndex(
  private val contentType: (Any?) -> Any?,
  private val items: List<Any?>
) : Function1<Int, Any?> {
  override fun invoke(p1: Int) = contentType(items[p1])
}
