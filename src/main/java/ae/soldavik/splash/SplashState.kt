package ae.soldavik.splash

/**
 * Every destination the splash reports is a subclass in this module (onBoarding, HomeRoute,
 * LoginRoute); abstract rather than sealed, since HomeRoute and LoginRoute are Java classes.
 */
abstract class SplashState
