/*
 * A splash destination that carries an onboarding step number.
 */
package ae.soldavik.splash

data class onBoarding(val step: Int) : SplashState()
