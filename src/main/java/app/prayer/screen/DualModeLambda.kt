/*
 * A composable lambda that picks one of two screens by mode and casts its untyped fields to the
 * types that screen needs.
 */
package app.prayer.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prayer.composables.ScreenComposer

/**
 * The fields change role with mode: source is an AnimationOwner for mode 0 but a () -> Unit
 * otherwise, and a mismatched value throws ClassCastException only when invoked.
 */
class DualModeLambda(
    val mode: Int,
    val modifier: Modifier,
    val enabled: Boolean,
    val source: Any?,
    val payload: Any?,
    val extra: Any?,
    val controller: Any?,
    val options: Any?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (mode) {
            // Only mode 0 takes this branch, and every other value, including negatives, goes to
            // B0_2.e.
            0 ->
                ScreenComposer.ScreenLayout(
                    modifier,
                    source as AnimationOwner,
                    payload as N1.r0_2,
                    enabled,
                    extra as N1.i_2,
                    controller as t2.c_2,
                    options as K1.W_2,
                )
            else ->
                app.ui.B0_2.e(
                    source as () -> Unit,
                    modifier,
                    enabled,
                    payload as A2.Y_2,
                    extra as e2.s0_2,
                    controller as M1.j_2,
                    options as p2.a_2,
                )
        }
    }
}
