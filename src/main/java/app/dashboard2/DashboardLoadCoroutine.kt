/*
 * Animates a float from the repository's animation state initial alpha to its target alpha using
 * the given spec. Each frame's value is written to a shared state and then passed to the provider.
 */
package app.dashboard2

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableState
import tooltip.TooltipConfig

class DashboardLoadCoroutine(
    private val repository: TooltipConfig,
    private val dispatcher: AnimationSpec<Float>,
    private val provider: (Float) -> Unit,
    private val callback: MutableState<Any>,
) {
    suspend fun invokeSuspend() {
        val state = repository.animationState
        // Suspends until the animation finishes or the calling coroutine is cancelled.
        animate(
            state.initialAlpha,
            state.targetAlpha,
            animationSpec = dispatcher
        ) { value, _ ->
            callback.value = value
            provider.invoke(value)
        }
    }
}
