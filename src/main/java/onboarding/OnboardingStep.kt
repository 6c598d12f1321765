package onboarding

/**
 * The steps of the onboarding flow, in order. [stepNumber] is what AppPreferences stores under
 * "on_boarding_steps"; 0 means onboarding has not started, and a stored step at or beyond
 * [COMPLETED] means it is done.
 */
enum class OnboardingStep(val stepNumber: Int) {
    LOCATION(1),
    ADHAN(2),
    SYDERIO(3),
    REGISTER(4),
    COMPLETED(5)
}
