package ae.soldavik.onboarding.adhan

import androidx.compose.runtime.Composable

object OnboardingAdhanHost {

    // Shows the onboarding adhan screen with empty data and no-op callbacks.
    @Composable
    fun Host() {
        // The arguments are positional, so their order must follow OnBoardingAdhanScreen's
        // parameter list.
        OnBoardingAdhanScreen(
            false,
            null,
            false,
            {},
            {},
            {},
            { _, _ -> },
        )
    }

    fun onToggle(prayer: String, enabled: Boolean) {
        // No operation
    }
}
