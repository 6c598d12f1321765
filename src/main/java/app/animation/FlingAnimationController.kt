/*
 * Runs an animation over a requested offset f and turns its FlingResult into a float. The
 * overridden a() goes through animateForResult, which calls animateTo; animateTo runs a block in
 * animationContext through D_2.I and then calls r with 0. flingSettle is a separate entry point
 * that takes its controller as j, returns early when either float is zero, and otherwise picks a
 * spec built from motion or from fallbackSpec before running h with the callback. equals and
 * hashCode both use scope, motion and fallbackSpec.
 */
package app.animation

import C9.D_2
import H1.d_2
import H1.l_2
import H1.n_2
import H1.x_2
import K1.W_2
import K1.e_2
import K1.f0_2
import K1.y0_2
import com.google.firebase.messaging.r_2
import kotlin.math.abs

public final class FlingAnimationController(
    public val scope: SettingItems,
    public val motion: x_2,
    public val fallbackSpec: l_2
) : W_2 {

    /**
     * Every instance gets the same context, and it takes no part in equals or hashCode.
     */
    public val animationContext: f0_2 = androidx.compose.foundation.gestures.a_2.b

    public override suspend fun a(
        interpolator: y0_2,
        f: Float
    ): Float = animateForResult(interpolator, f, e_2.v)

    public suspend fun flingSettle(
        j: FlingAnimationController,
        interpolator: y0_2,
        f: Float,
        f1: Float,
        callback: ValueDeltaCallback
    ): Any? {
        // A zero in either value skips both specs: for f = 0 and f1 = 500 the result comes
        // straight from d_2.b and motion is never read.
        if (abs(f) == 0.0f || abs(f1) == 0.0f) {
            return d_2.b(f, f1, 28)
        }
        // Read from j, not this, so the choice depends on the controller passed in.
        val motion = j.motion
        // Use the decay spec when its projected distance covers the offset, otherwise the fallback spec
        val result = (if (abs((r_2(motion.a).i(n_2(0.0f), n_2(f1)) as n_2).a) >= abs(f)) A8.c_2(19, motion) else f6.i_2(18, j.fallbackSpec))
            .h(interpolator, f, f1, callback) as FlingResult
        // Only the state is returned, and the FlingResult's remainingOffset is dropped.
        return result.state
    }

    public suspend fun animateTo(
        interpolator: y0_2,
        f: Float,
        r: (Float) -> Unit
    ): FlingResult {
        val result = D_2.I(this.animationContext, LoginComposableSingletons(this, f, r, interpolator, null)) as FlingResult
        // Called once D_2.I returns normally, so r ends on 0 after each completed run.
        r.invoke(0.0f)
        return result
    }

    public suspend fun animateForResult(
        interpolator: y0_2,
        f: Float,
        r: (Float) -> Unit
    ): Float {
        val result = animateTo(interpolator, f, r)
        // A remainingOffset of exactly 0 gives 0 whatever the state holds. Any other value, such
        // as 3.5, returns state.b() as a float.
        return if (result.remainingOffset != 0.0f) (result.state.b() as Number).toFloat() else 0.0f
    }

    public override fun equals(other: Any?): Boolean {
        if (other !is FlingAnimationController) return false
        return other.fallbackSpec == fallbackSpec && other.motion == motion && other.scope == scope
    }

    public override fun hashCode(): Int {
        return ((fallbackSpec.hashCode() * 31) + motion.hashCode()) * 31 + scope.hashCode()
    }
}
