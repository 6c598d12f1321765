/*
 * Singleton ScreenItem for the dashboard, built with its string, its icon and the key "main";
 * equals accepts any DashboardMenuItem, and hashCode returns a fixed constant that stays
 * consistent with equals.
 */
package ae.soldavik.menu;

public final class DashboardMenuItem extends ScreenItem {
    public static final int $stable = 0;
    public static final DashboardMenuItem INSTANCE = new DashboardMenuItem();

    private DashboardMenuItem() {
        super(MenuStringRes.dashboard, MenuIconRes.prayer, "main");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DashboardMenuItem;
    }

    @Override
    public int hashCode() {
        return -1629930418;
    }

    @Override
    public String toString() {
        // Printed text for logs and debugging; it is not the "main" key passed to ScreenItem.
        return "DashBoard";
    }
}
