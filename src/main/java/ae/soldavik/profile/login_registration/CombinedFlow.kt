package ae.soldavik.profile.login_registration

import ae.soldavik.profile.login.LoginState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Combines the UI-state [flows] into one loading flag: each time any of them emits, the latest
 * values go through [LoginRegistrationStateTransform], which emits true while the first is
 * LoadingState.
 */
internal class CombinedFlow(private val flows: Array<Flow<*>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val transform = LoginRegistrationStateTransform()
        @Suppress("UNCHECKED_CAST")
        combine(flows.map { it as Flow<LoginState?> }) { values -> values }
            .collect { values -> transform(collector, values) }
    }
}
