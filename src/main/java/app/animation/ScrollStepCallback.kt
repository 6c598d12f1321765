/*
 * Steps a scroll along with each animation frame k_2, keeping the last applied position in a
 * Ref.FloatRef shared with the caller. Two public constructors choose the mode: a
 * ValueDeltaCallback gives mode 0 and a plain lambda gives mode 1. In both modes, the delta from
 * ref goes through interpolator.a and the result goes to callback. When the delta and the result
 * differ by more than 0.5, state.a() is called. Mode 0 moves ref to the raw animated value and
 * also calls state.a() once step is reached. Mode 1 passes every frame through
 * SpringMath.coerceToTarget and moves ref only by the amount consumed.
 */
package app.animation

import H1.k_2
import K1.y0_2
import kotlin.jvm.internal.Ref

internal class ScrollStepCallback private constructor(
    private val mode: Int,
    private val step: Float,
    private val ref: Ref.FloatRef,
    private val interpolator: y0_2,
    private val callback: (Float) -> Unit
) : (k_2) -> Unit {

    /**
     * ValueDeltaCallback is itself a (Float) -> Unit, so Kotlin picks this more specific overload
     * for it and the other one for any other lambda.
     */
    constructor(step: Float, ref: Ref.FloatRef, interpolator: y0_2, callback: ValueDeltaCallback) :
        this(0, step, ref, interpolator, callback)

    constructor(step: Float, ref: Ref.FloatRef, interpolator: y0_2, callback: (Float) -> Unit) :
        this(1, step, ref, interpolator, callback)

    override fun invoke(state: k_2) {
        if (mode == 0) {
            val current = state.e
            // Once the animated value passes the step, scroll the rest of the way and stop
            if (kotlin.math.abs((current.value as Number).toFloat()) >= kotlin.math.abs(step)) {
                val c = SpringMath.coerceToTarget((current.value as Number).toFloat(), step)
                val f = c - ref.element
                val a = interpolator.a(f)
                callback.invoke(a)
                if (kotlin.math.abs(f - a) > 0.5f) {
                    state.a()
                }
                // Once step is reached, this call happens whether or not the delta was fully
                // consumed.
                state.a()
                ref.element = c
            } else {
                // Example: ref 10 and a current value of 25 give f = 15. If the interpolator
                // returns 14.2, the gap of 0.8 calls state.a(), and ref still becomes 25.
                val f = (current.value as Number).toFloat() - ref.element
                val a = interpolator.a(f)
                callback.invoke(a)
                if (kotlin.math.abs(f - a) > 0.5f) {
                    state.a()
                }
                ref.element = (current.value as Number).toFloat()
            }
        } else {
            val c = SpringMath.coerceToTarget((state.e.value as Number).toFloat(), step)
            val f = c - ref.element
            val a = interpolator.a(f)
            callback.invoke(a)
            // Stop when the scroll was not fully consumed or the value had to be clamped
            if (kotlin.math.abs(f - a) > 0.5f || c != (state.e.value as Number).toFloat()) {
                state.a()
            }
            // Example: ref 0, c 20 and a 12 leave ref at 12, so the next frame's delta again
            // includes the 8 that was not consumed.
            ref.element += a
        }
    }
}
