/*
 * Emits true only when the first combined login state equals LoadingState.INSTANCE, otherwise
 * false.
 */
package ae.soldavik.profile.login

import kotlinx.coroutines.flow.FlowCollector

class LoginFieldsTransform() : suspend (FlowCollector<Boolean>, Array<LoginState?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, values: Array<LoginState?>) {
        collector.emit(values[0] == LoadingState.INSTANCE)
    }

}
