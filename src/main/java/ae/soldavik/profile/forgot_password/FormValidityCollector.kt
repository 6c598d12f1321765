/*
 * Emits the view model's validity verdict for the first combined value, the email, to collector.
 */
package ae.soldavik.profile.forgot_password

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FormValidityCollector(
    vm: ForgotPasswordViewModel,
    currentValues: Array<String>,
    collector: FlowCollector<Boolean>,
) {
    collector.emit(vm.isForgotPasswordFormValid(currentValues[0]))
}
