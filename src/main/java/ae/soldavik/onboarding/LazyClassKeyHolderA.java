/*
 * Publishes OnBoardingViewModel's qualified class name in a mutable static string and declares a
 * static field of that type.
 */
package ae.soldavik.onboarding;

public final class LazyClassKeyHolderA {
    public static String lazyClassKeyName = "ae.soldavik.onboarding.OnBoardingViewModel";
    static OnBoardingViewModel keepFieldType;
}
