/*
 * Creates an all-null LoginState array with one slot per combined flow, to hold their latest
 * values.
 */
package ae.soldavik.profile.login_registration

import ae.soldavik.profile.login.LoginState
import kotlinx.coroutines.flow.Flow

internal class LoginRegistrationStateArrayFactory(private val flows: Array<Flow<*>>) : () -> Array<LoginState?> {
    override fun invoke(): Array<LoginState?> {
        return arrayOfNulls<LoginState>(flows.size)
    }

}
