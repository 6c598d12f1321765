package app.compose

import androidx.compose.runtime.internal.ComposableLambdaImpl
import h2.l_2
import h2.m_2
import h2.p0_2
import h2.q_2
import app.compose.f_2

fun rememberLambda(key: Int, block: Function<*>, composer: m_2): ComposableLambdaImpl {
    val composerImpl = composer as q_2
    // The key is rotated before use, and sentinel is passed alongside it.
    composerImpl.S(key.rotateLeft(1), sentinel)
    val value = composerImpl.K()
    val lambda: ComposableLambdaImpl
    // Checked by identity, so a new lambda is created only for that marker value; otherwise the
    // stored lambda takes the new block.
    if (value === l_2.a) {
        lambda = ComposableLambdaImpl(key, block, true)
        composerImpl.f0(lambda)
    } else {
        lambda = value as ComposableLambdaImpl
        lambda.e(block)
    }
    composerImpl.r(false)
    return lambda
}

/**
 * Unlike rememberLambda, this makes no S or r call, and the block is set even on a newly created
 * lambda.
 */
fun rememberComposableLambda(key: Int, block: Function<*>, composer: m_2): ComposableLambdaImpl {
    val composerImpl = composer as q_2
    var value = composerImpl.K()
    if (value === l_2.a) {
        value = ComposableLambdaImpl(key, block, true)
        composerImpl.f0(value)
    }
    val lambda = value as ComposableLambdaImpl
    lambda.e(block)
    return lambda
}

val emptySnapshot = f_2(0, LongArray(0), arrayOf<Any?>())

val sentinel = Any()

// The shift amount depends on the index and repeats every ten indices.
fun shiftByIndex(value: Int, index: Int) = value shl (index % 10 * 3 + 1)


/**
 * A null current always passes; when b() is true and other is null, other!! throws.
 */
fun isCompatible(current: p0_2?, other: p0_2?): Boolean =
    current == null || current is p0_2 && (
            !current.b() || current == other || current.c == other!!.c
            )
