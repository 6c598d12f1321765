package ae.soldavik.dashboard.main

/**
 * Lazy-list key resolver backed by the current item collection.
 */
internal class ItemKeyFunction<T, R>(
    private val key: (T) -> R,
    private val items: List<T>,
) : (Int) -> R {
    /**
     * items[index] throws IndexOutOfBoundsException when index falls outside items.
     */
    override fun invoke(index: Int): R = key.invoke(items[index])
}
