/*
 * Turns a per-item content-type function into a lookup by list index.
 */
package ae.soldavik.dashboard.main

internal fun ItemContentTypeLambda(
    contentType: (Any?) -> Any?,
    items: List<Any?>
): (Int) -> Any? {
    return { index -> contentType(items[index]) }
}
