/*
 * A single stateless function that maps every item, null included, to null.
 */
package ae.soldavik.dialog.system_tone

object NullResultFunction : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
