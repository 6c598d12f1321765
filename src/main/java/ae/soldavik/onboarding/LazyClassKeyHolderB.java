/*
 * Publishes the same OnBoardingViewModel class name in its own mutable static string and declares
 * its own static field of that type.
 */
package ae.soldavik.onboarding;

public final class LazyClassKeyHolderB {
    public static String lazyClassKeyName = "ae.soldavik.onboarding.OnBoardingViewModel";
    static OnBoardingViewModel keepFieldType;
}
