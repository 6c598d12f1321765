@file:JvmName("ComposeUtils")

package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/**
 * A composable lambda kept in the composition under [key] (in its own replace group); an existing
 * one takes the new block.
 */
fun rememberLambda(key: Int, block: Function<*>, composer: Composer): ComposableLambda =
    composableLambda(composer, key, true, block)

/**
 * Unlike rememberLambda, this opens no group of its own, and the block is set even on a newly
 * created lambda.
 */
@Composable
fun rememberComposableLambda(key: Int, block: Function<*>): ComposableLambda =
    androidx.compose.runtime.internal.rememberComposableLambda(key, true, block)

val sentinel = Any()

// The shift amount depends on the index and repeats every ten indices.
fun shiftByIndex(value: Int, index: Int) = value shl (index % 10 * 3 + 1)


/**
 * A composable lambda as the function type its parameter declares. A plain JVM cast: ComposableLambdaImpl is every
 * FunctionN at once, which Kotlin's `as (A, Composer, Int) -> Unit` arity check rejects.
 */
@Suppress("UNCHECKED_CAST")
fun <T> composableFunction(lambda: Any): T = lambda as T
