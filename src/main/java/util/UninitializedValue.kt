package util

/**
 * Marks a lazy value whose initializer has not run yet (the app's copy of the standard library's
 * internal marker, which SynchronizedLazy and UnsafeLazy compare against by identity).
 */
object UninitializedValue
