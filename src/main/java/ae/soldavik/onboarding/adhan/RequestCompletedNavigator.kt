/*
 * Calls next when the observed request-completed state is true at invocation, and otherwise does
 * nothing without waiting.
 */
package ae.soldavik.onboarding.adhan

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class RequestCompletedNavigator(
    private val next: () -> Unit,
    private val isRequestCompletedState: State<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isRequestCompletedState.value) next()
    }

}
