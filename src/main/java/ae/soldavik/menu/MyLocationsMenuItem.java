/*
 * Singleton ScreenItem for the saved-locations screen, built with the my_locations string, the
 * location icon and the key "location"; equals accepts any MyLocationsMenuItem, and hashCode is a
 * constant.
 */
package ae.soldavik.menu;

public final class MyLocationsMenuItem extends ScreenItem {
    public static final int $stable = 0;
    public static final MyLocationsMenuItem INSTANCE = new MyLocationsMenuItem();

    private MyLocationsMenuItem() {
        super(MenuStringRes.my_locations, MenuIconRes.location, "location");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof MyLocationsMenuItem;
    }

    @Override
    public int hashCode() {
        return 1811234412;
    }

    @Override
    public String toString() {
        // Printed name only, separate from the "location" key.
        return "MyLocations";
    }
}
