/*
 * Static LoginViewModel field, unassigned here, plus that class's full name as a string.
 */
package ae.soldavik.profile.login;

public final class LazyLoginHolder {
    static LoginViewModel keepFieldType;

    public static String lazyClassKeyName = "ae.soldavik.profile.login.LoginViewModel";
}
