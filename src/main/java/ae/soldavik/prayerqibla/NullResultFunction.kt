/*
 * Content-type function that ignores its argument and always returns null.
 */
package ae.soldavik.prayerqibla

object NullResultFunction : Function1<Any?, Nothing?> {
  override fun invoke(p1: Any?) = null
}
