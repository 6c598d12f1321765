/*
 * Singleton ScreenItem for the settings entry, built with the profile string and icon and the key
 * "menu"; any two instances compare equal and share one constant hash.
 */
package ae.soldavik.menu;

public final class SettingsMenuItem extends ScreenItem {
    public static final int $stable = 0;
    public static final SettingsMenuItem INSTANCE = new SettingsMenuItem();

    private SettingsMenuItem() {
        super(MenuStringRes.profile, MenuIconRes.profile, "menu");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SettingsMenuItem;
    }

    @Override
    public int hashCode() {
        return 1555355401;
    }

    @Override
    public String toString() {
        // Printed name only, separate from the "menu" key.
        return "Settings";
    }
}
