/*
 * Turns the combined login-registration states into a loading flag that is true only when the
 * first state is LoadingState.INSTANCE; an empty array throws.
 */
package ae.soldavik.profile.login_registration

import ae.soldavik.profile.login.LoadingState
import ae.soldavik.profile.login.LoginState
import kotlinx.coroutines.flow.FlowCollector

class LoginRegistrationStateTransform : suspend (FlowCollector<Boolean>, Array<LoginState?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, values: Array<LoginState?>) {
        collector.emit(values[0] == LoadingState.INSTANCE)
    }
}
