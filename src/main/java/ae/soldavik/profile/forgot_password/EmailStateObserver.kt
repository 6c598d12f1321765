/*
 * Recomputes form validity from each emitted email value and passes every result to
 * ForgotPasswordValidityCollector.
 */
package ae.soldavik.profile.forgot_password

import kotlinx.coroutines.flow.combineTransform

internal suspend fun EmailStateObserver(vm: ForgotPasswordViewModel) {
    combineTransform<String, Boolean>(vm.emailState) { values ->
        FormValidityCollector(vm, values, this)
    }.collect(ForgotPasswordValidityCollector(vm))
}
