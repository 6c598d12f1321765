package ae.soldavik.onboarding.location;

/**
 * Holds the same key string as LocationLazyKeyHolder, so change both together.
 */
public final class LocationLazyKeyProvider {

    static OnBoardingLocationViewModel keepFieldType;

    // Class name under which the view model is keyed.
    public static String lazyClassKeyName = "ae.soldavik.onboarding.location.OnBoardingLocationViewModel";
}
