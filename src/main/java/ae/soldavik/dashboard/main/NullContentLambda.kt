/*
 * Holds one shared lambda that ignores its non-null argument and returns null.
 */
package ae.soldavik.dashboard.main

internal val NullContentLambda = { _: Any -> null }
