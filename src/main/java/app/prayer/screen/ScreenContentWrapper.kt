/*
 * A composable lambda that stores nine typed arguments at construction and passes them unchanged,
 * in the same order, to ScreenComposer.ScreenContent each time it is invoked.
 */
package app.prayer.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prayer.composables.ScreenComposer

class ScreenContentWrapper(
    val modifier: Modifier,
    val state: AnimationOwner,
    val listener: N1.r0_2,
    val enabled: Boolean,
    val config: N1.i_2,
    val contentSlot: t2.c_2,
    val theme: K1.W_2,
    val visible: Boolean,
    val onAction: s9.c_2,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are positional, so reordering the fields or parameters could silently swap
        // the two Boolean values, enabled and visible, without a compile error.
        ScreenComposer.ScreenContent(
            modifier,
            state,
            listener,
            enabled,
            config,
            contentSlot,
            theme,
            visible,
            onAction,
        )
    }
}
