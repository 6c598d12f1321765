/*
 * Looks up items[index] and returns the content type of that item.
 */
package ae.soldavik.prayerqibla

class ContentTypeByIndexAlt(
  private val contentType: (Any?) -> Any?,
  private val items: List<Any?>
) : Function1<Int, Any?> {
  override fun invoke(p1: Int) = contentType(items[p1])
}
