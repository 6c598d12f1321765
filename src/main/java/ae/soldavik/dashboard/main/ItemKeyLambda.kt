/*
 * Turns a per-item key function into a lookup by list index.
 */
package ae.soldavik.dashboard.main

internal fun ItemKeyLambda(
    key: (item: Any?) -> Any,
    items: List<Any?>
): (Int) -> Any {
    return { index -> key(items[index]) }
}
