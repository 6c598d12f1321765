/*
 * Throws IllegalArgumentException when the entered OTP is longer than otpLength, while shorter or
 * equal text passes.
 */
package ae.soldavik.design_system.components.textFields

import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.validateOtpLength(
    otpText: String,
    otpLength: Int,
) {
    require(otpText.length <= otpLength) {
        "OTP should be $otpLength digits"
    }
}
