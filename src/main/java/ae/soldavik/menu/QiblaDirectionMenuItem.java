/*
 * Singleton ScreenItem built with the qibla_direction string, the qibla icon and the key
 * "contact_with_us"; any two instances compare equal and share one constant hash.
 */
package ae.soldavik.menu;

public final class QiblaDirectionMenuItem extends ScreenItem {
    public static final int $stable = 0;
    public static final QiblaDirectionMenuItem INSTANCE = new QiblaDirectionMenuItem();

    private QiblaDirectionMenuItem() {
        super(MenuStringRes.qibla_direction, MenuIconRes.qibla, "contact_with_us");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof QiblaDirectionMenuItem;
    }

    @Override
    public int hashCode() {
        return 1503018086;
    }

    @Override
    public String toString() {
        // Printed name only, separate from the "contact_with_us" key.
        return "QiblaDirection";
    }
}
