package ae.soldavik.profile.registration;

public final class RegistrationViewModelKeeper {
    /**
     * Never assigned; keeps the view model's type for the lazy class-key map.
     */
    static RegistrationViewModel keepFieldType;
    // Name under which the view model class is registered.
    public static String lazyClassKeyName = "ae.soldavik.profile.registration.RegistrationViewModel";
}
