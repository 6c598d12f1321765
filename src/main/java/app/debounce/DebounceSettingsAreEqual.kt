/*
 * Provides one shared predicate that compares two nullable values with Kotlin's structural
 * equality (==).
 */
package app.debounce

internal object AreEqualFunction {
    val EQUALITY: (Any?, Any?) -> Boolean = { a, b -> a == b }
}
