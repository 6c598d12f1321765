/*
 * Runs the onboarding flow one step at a time. The current step number comes from the view model's
 * state flow. Each step screen's callback writes the following step back through the view model,
 * which recomposes this screen onto the new branch. The final steps store the completed step and
 * then call next, so the caller can leave the flow. A progress indicator above the step content is
 * padded according to the device posture.
 */
package ae.soldavik.onboarding

import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.onboarding.adhan.OnBoardingAdhanScreenRoot
import ae.soldavik.onboarding.syderio.OnBoardingSyderioScreenRoot
import ae.soldavik.onboarding.location.OnBoardingLocationScreenRoot
import ae.soldavik.profile.login_registration.LegalDocumentType
import ae.soldavik.profile.registration.RegistrationScreenRoot
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.components.BreadcrumbProgressIndicator
import onboarding.OnboardingStep as OnBoardingStep

@Composable
fun OnBoardingScreenRoot(
    viewModel: OnBoardingViewModel = hiltViewModel(),
    next: () -> Unit,
    onTermsAndConditionsClicked: (type: LegalDocumentType) -> Unit
) {
    // collectAsState recomposes on every new step value, and the flow already holds the stored
    // step, so resumed onboarding opens where it stopped.
    val stepState by viewModel.onBoardingStepState.collectAsState()
    val isNormalPosture = LocalIsNormalPosture.current
    Scaffold { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The bar has one fewer segment when a user is stored as logged in. The current index
            // is the step number minus one, so a stepState of 2 is drawn as index 1.
            BreadcrumbProgressIndicator(
                isNormalPosture,
                total = if (viewModel.isLoggedIn()) 2 else 3,
                current = stepState - 1,
                modifier = Modifier.padding(adaptiveDimension(
                    isNormalPosture, R.dimen.progress_off,
                    15))
            )
            // Each branch moves to the next step through the view model, which also stores it. A
            // value that matches no step shows only the progress indicator.
            when (stepState) {
                OnBoardingStep.LOCATION.stepNumber -> {
                    OnBoardingLocationScreenRoot {
                        viewModel.updateStepState(OnBoardingStep.ADHAN.stepNumber)
                    }
                }

                OnBoardingStep.ADHAN.stepNumber -> {
                    OnBoardingAdhanScreenRoot {
                        // The syderio step follows adhan, whatever choice the adhan screen made.
                        viewModel.updateStepState(OnBoardingStep.SYDERIO.stepNumber)
                    }
                }

                OnBoardingStep.SYDERIO.stepNumber -> {
                    OnBoardingSyderioScreenRoot(next = {isNeedDigitalResources ->
                        if(isNeedDigitalResources) {
                            // The step is stored as completed before next runs, so preferences
                            // record a finished flow even if the caller navigates away at once.
                            viewModel.updateStepState(OnBoardingStep.COMPLETED.stepNumber)
                            next()
                        } else {
                            viewModel.updateStepState(OnBoardingStep.COMPLETED.stepNumber)
                            next()
                        }
                    })
                }

                OnBoardingStep.REGISTER.stepNumber -> {
                    // Registration ends the flow the same way as the syderio step. Login is not
                    // offered from here, and terms taps are passed unchanged to the caller's
                    // handler.
                    RegistrationScreenRoot(
                        onRegistrationSuccess = {
                            viewModel.updateStepState(OnBoardingStep.COMPLETED.stepNumber)
                            next()
                        },
                        onLoginPressed = false,
                        onBackPressed = {

                        },
                        onTermsAndConditionsClicked = { termsAndConditions ->
                            onTermsAndConditionsClicked(termsAndConditions)
                        }
                    )
                }

                else -> {

                }
            }
        }
    }
}
