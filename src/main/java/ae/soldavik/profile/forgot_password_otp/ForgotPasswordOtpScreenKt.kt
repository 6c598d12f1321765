/*
 * Builds the Compose screen where a user enters an emailed one-time code and a new password to
 * reset their password. ForgotPasswordOTPScreenRoot collects the view model's flows for the code,
 * both passwords, form validity and request state. It also keeps a local resend countdown and
 * passes everything down to AdaptiveForgotPasswordOTPScreen, which lays the form out again when
 * the fold posture changes. Request outcomes come back through forgotUIState: a success either
 * restarts the countdown or leaves the screen, an error opens a retry dialog, and both paths reset
 * the state to OtpUnknownState.
 */
package ae.soldavik.profile.forgot_password_otp

import ae.soldavik.design_system.components.toolbar.AppTopAppBar
import ae.soldavik.design_system.dialog.AppAlertDialog
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.keyboardAsState
import app.screenview.TrackScreenViewEvent
import android.widget.Toast
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import ae.soldavik.design_system.manager.FontScale
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Counted in seconds, because the countdown effect subtracts one after each 1000 ms delay, so 60
 * means about a minute before resending is allowed.
 */
private const val DEFAULT_OTP_TIMER = 60

@Composable
internal fun AdaptiveForgotPasswordOTPScreen(
    modifier: Modifier = Modifier,
    isKeyBoardOpen: Boolean = false,
    isAPILoading: Boolean,
    onOtpChanged: (String) -> Unit,
    otpTxtState: String,
    isResendEnabled: Boolean = false,
    timer: Int,
    onResendOtp: () -> Unit,
    onPasswordChanged: (String) -> Unit,
    isPasswordValid: (String) -> Boolean,
    passwordTxtState: String,
    onConfirmPasswordChanged: (String) -> Unit,
    isConfirmPasswordValid: (String) -> Boolean,
    confirmPasswordTxtState: String,
    buttonEnableState: Boolean,
    onSendButtonPressed: () -> Unit,
) {
    // Read outside AnimatedContent so that a posture change becomes a new target state and
    // triggers the transition.
    val isNormalMode = LocalIsNormalPosture.current
    // Switches the layout whenever the fold posture changes
    AnimatedContent(targetState = isNormalMode) { isNormalPosture ->
        ForgotPasswordOtpAnimatedContent(
            modifier,
            isKeyBoardOpen,
            isAPILoading,
            onOtpChanged,
            otpTxtState,
            isResendEnabled,
            timer,
            onResendOtp,
            onPasswordChanged,
            isPasswordValid,
            passwordTxtState,
            onConfirmPasswordChanged,
            isConfirmPasswordValid,
            confirmPasswordTxtState,
            buttonEnableState,
            onSendButtonPressed,
        )(this, isNormalPosture)
    }
}

@Composable
fun ForgotPasswordOTPScreenRoot(
    viewModel: ForgotPasswordOtpViewModel = hiltViewModel(),
    email: String,
    onForgotSuccess: (String) -> Unit,
    onBackPressed: () -> Unit
) {
    Timber.d("ScreenRoot ForgotPasswordOTPScreenRoot Composition")
    // Each collected value recomposes this root when its flow emits, and the values are passed
    // down as plain arguments, so the child composables hold no state of their own.
    val otpState by viewModel.otpState.collectAsState()
    val newPasswordState by viewModel.passwordState.collectAsState()
    val confirmNewPasswordState by viewModel.confirmPasswordState.collectAsState()
    val isForgotPasswordEnable by viewModel.isForgotPasswordFormValid.collectAsState()
    val forgotUIState by viewModel.forgotUIState.collectAsState()
    val isKeyboardOpen by keyboardAsState()

    // Remembered here rather than in the view model, so the countdown restarts from 60 when this
    // composable leaves and re-enters composition.
    var timer by remember { mutableIntStateOf(DEFAULT_OTP_TIMER) }
    var isResended by remember { mutableStateOf(false) }
    // The application context is captured so the Toast inside the effect below does not hold on to
    // an activity context.
    val context = LocalContext.current.applicationContext
    // Counts the resend timer down once per second and enables resending at zero
    LaunchedEffect(timer) {
        // Because the effect is keyed on timer, each decrement restarts it, giving one tick per
        // second: 60, 59, … 0, and at 0 the else branch enables resend.
        if (timer > 0) {
            delay(1000L)
            timer -= 1
        } else {
            isResended = true
        }
    }
    LaunchedEffect(forgotUIState) {
        val state = forgotUIState
        // Only success is handled here; loading drives the spinner flag and errors drive the
        // dialog below.
        if (state is OtpSuccessState) {
            when (viewModel.currentAPICallState) {
                APICallState.RESEND_OTP -> {
                    // Setting timer back from 0 to 60 changes the countdown effect's key, which
                    // starts the countdown again.
                    timer = DEFAULT_OTP_TIMER
                    isResended = false
                    Toast.makeText(context, context.getString(R.string.an_otp_has_sent_to_your_email_if_you_re_registered), Toast.LENGTH_SHORT).show()
                }
                APICallState.CHANGE_PASSWORD -> onForgotSuccess(email)
            }
            // Resetting to the unknown state means a later success that equals this one still
            // changes the key and is handled, and a success is not handled twice.
            viewModel.onForgotUiStateUpdate(OtpUnknownState.INSTANCE)
        }
    }
    AppAlertDialog(
        animated = true,
        iconRes = R.drawable.alerticon,
        dialogTitle = stringResource(id = R.string.forgot_password_title),
        dialogText = (forgotUIState as? Error)?.let { getErrorMessage(it) } ?: "",
        dismissText = stringResource(R.string.cancel),
        onDismissRequest = { viewModel.onForgotUiStateUpdate(OtpUnknownState.INSTANCE) },
        confirmText = stringResource(R.string.retry),
        visible = forgotUIState is Error,
        onConfirmation = {
            viewModel.onForgotUiStateUpdate(OtpUnknownState.INSTANCE)
            // Repeats the request that failed
            when (viewModel.currentAPICallState) {
                APICallState.RESEND_OTP -> viewModel.forgotPasswordGenerateOTP(email)
                APICallState.CHANGE_PASSWORD -> viewModel.forgotPasswordEnterOTP(email)
            }
        },
        fontScale = FontScale.DEFAULT.fontScalePercentage,
        composer = currentComposer,
        changed = 0,
        defaults = 0,
    )
    AppTopAppBar(
        isCloseAction = true,
        onBackPressed = onBackPressed,
    ) { paddingValues ->
        AdaptiveForgotPasswordOTPScreen(
            modifier = Modifier.padding(paddingValues),
            isKeyBoardOpen = isKeyboardOpen,
            isAPILoading = forgotUIState is OtpLoadingState,
            onOtpChanged = { otp -> viewModel.onOtpChanged(otp) },
            otpTxtState = otpState,
            isResendEnabled = isResended,
            timer = timer,
            onResendOtp = { viewModel.forgotPasswordGenerateOTP(email) },
            onPasswordChanged = { password -> viewModel.onPasswordChanged(password) },
            isPasswordValid = viewModel::isPasswordValid,
            passwordTxtState = newPasswordState,
            onConfirmPasswordChanged = { password -> viewModel.onConfirmPasswordChanged(password) },
            isConfirmPasswordValid = { viewModel.isConfirmPasswordValid(newPasswordState, it) },
            confirmPasswordTxtState = confirmNewPasswordState,
            buttonEnableState = isForgotPasswordEnable,
            onSendButtonPressed = { viewModel.forgotPasswordEnterOTP(email) },
        )
    }

    TrackScreenViewEvent("Password Reset OTP Screen")
}

@Composable
private fun getErrorMessage(errorUIState: Error): String = if (errorUIState.errorMessageRes != -1) {
    stringResource(id = errorUIState.errorMessageRes)
} else {
    errorUIState.errorMessage
}

@Composable
private fun OtpInput(
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
) {
    // Six separate field values; the code is only sent upward once every box is filled.
    var otpValues by remember { mutableStateOf(List(6) { TextFieldValue() }) }
    val configuration = LocalConfiguration.current
    // Dividing by 8 for six boxes leaves two box widths of the remaining space for SpaceEvenly to
    // spread as gaps.
    val itemWidth = (configuration.screenWidthDp.dp - dimensionResource(id = 2131100025)) / 8
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        otpValues.forEachIndexed { index, value ->
            OutlinedTextField(
                value = value,
                onValueChange = { fieldValue ->
                    // Each box holds a single digit
                    if (fieldValue.text.length <= 1) {
                        // A new list is assigned instead of mutating in place, so the state change
                        // is seen and the row recomposes.
                        val newValues = otpValues.toMutableList()
                        newValues[index] = fieldValue
                        otpValues = newValues
                        // Clearing a box does not emit anything; the boxes "1","2","3","4","5","6"
                        // emit "123456". Pasted text longer than one character is rejected
                        // entirely by the guard above.
                        if (otpValues.all { it.text.isNotEmpty() }) {
                            onValueChange(otpValues.joinToString("") { it.text })
                        }
                    }
                },
                modifier = Modifier.width(itemWidth),
                textStyle = LocalTextStyle.current.copy(textAlign = TextAlign.Center),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
            )
        }
    }
}
