package app.animation

import kotlin.jvm.internal.Ref

// Subtracts each consumed delta from the shared remainder and reports the new remainder
internal class ValueDeltaCallback(
    private val ref: Ref.FloatRef,
    private val callback: (Float) -> Unit,
    private val mode: Int
) : Function1<Float, Unit> {
    override fun invoke(value: Float) {
        // The remainder is not clamped, so it can drop below zero.
        ref.element -= value
        val f = ref.element
        callback.invoke(f)
    }
}
