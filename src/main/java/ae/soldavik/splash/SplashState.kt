package ae.soldavik.splash

/**
 * Sealed, so every destination the splash reports is a subclass in this module.
 */
sealed class SplashState
