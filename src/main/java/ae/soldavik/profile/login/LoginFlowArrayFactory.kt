/*
 * Supplies a fresh all-null LoginState array, sized to the number of flows being combined.
 */
package ae.soldavik.profile.login

import kotlinx.coroutines.flow.Flow

class LoginFlowArrayFactory(private val flows: Array<Flow<*>>) :
    ()-> Array<LoginState?> {
    override fun invoke(): Array<LoginState?> {
        return arrayOfNulls<LoginState>(flows.size)
    }

}
