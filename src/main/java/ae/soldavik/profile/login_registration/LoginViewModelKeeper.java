package ae.soldavik.profile.login_registration;

public final class LoginViewModelKeeper {
    /**
     * Never assigned; keeps the view model's type for the lazy class-key map.
     */
    static LoginRegistrationViewModel keepFieldType;
    // Name under which the view model class is registered.
    public static String lazyClassKeyName = "ae.soldavik.profile.login_registration.LoginRegistrationViewModel";
}
