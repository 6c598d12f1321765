/*
 * Runs an endless loop that handles one animation frame at a time through FrameStep, which
 * receives the shared scale cell; the loop ends only when its coroutine is cancelled.
 */
package widgetactions

import androidx.compose.runtime.snapshotFlow
import frames.FrameStep
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import runtime.ValueHolder
import values.ScopeValue

suspend fun CoroutineScope.runAnimationLoop(
    personCounterHolder: ValueHolder,
    helper: AnimationHelper
) {
    // Starting at 1 means the first frame never pauses.
    val scale = Ref.FloatRef()
    scale.element = 1f

    while (true) {
        withAnimationFrame(FrameStep(personCounterHolder, helper, scale, this, 2))
        // A zero scale pauses the loop until the observed value passes the check.
        if (scale.element == 0f) {
            snapshotFlow(ScopeValue(4, this)).first(FlowPredicate(2, null))
        }
    }
}
