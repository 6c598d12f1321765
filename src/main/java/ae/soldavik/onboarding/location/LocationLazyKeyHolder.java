package ae.soldavik.onboarding.location;

/**
 * Holds the same key string as LocationLazyKeyProvider, so change both together.
 */
public final class LocationLazyKeyHolder {

    static OnBoardingLocationViewModel keepFieldType;

    // Class name under which the view model is keyed.
    public static String lazyClassKeyName = "ae.soldavik.onboarding.location.OnBoardingLocationViewModel";

}
