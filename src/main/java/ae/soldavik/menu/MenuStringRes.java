/*
 * Static holder of the string resource ids used as menu item labels; the private constructor
 * blocks instances.
 */
package ae.soldavik.menu;

public final class MenuStringRes {
    public static int dashboard = 2131886196;
    public static int my_locations = 2131886439;
    public static int profile = 2131886485;
    public static int qibla_direction = 2131886487;

    private MenuStringRes() {
    }
}
