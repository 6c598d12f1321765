/*
 * Empty marker type implemented by the singleton splash status objects.
 */
package ae.soldavik.splash;

public abstract interface SplashStatus {
}
