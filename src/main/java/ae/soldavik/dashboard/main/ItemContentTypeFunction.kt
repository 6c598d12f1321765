package ae.soldavik.dashboard.main

/**
 * Lazy-list content-type resolver backed by the current item collection.
 */
internal class ItemContentTypeFunction<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    /**
     * items[index] throws IndexOutOfBoundsException when index falls outside items.
     */
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
