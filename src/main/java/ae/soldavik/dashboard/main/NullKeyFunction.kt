package ae.soldavik.dashboard.main

/**
 * Resolves every lazy-list item to a null value.
 */
internal object NullKeyFunction : (Any?) -> Nothing? {
    /**
     * Always null, whatever the item, so no item gets a key of its own.
     */
    override fun invoke(item: Any?): Nothing? = null
}
