/*
 * Ignores any input and returns null, so every item gets one shared content type.
 */
package ae.soldavik.prayerqibla

object NullResultFunctionAlt : Function1<Any?, Nothing?> {

  override fun invoke(p1: Any?) = null


}
