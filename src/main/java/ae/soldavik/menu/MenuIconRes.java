/*
 * Static holder of the drawable resource ids used by the menu items; the private constructor
 * blocks instances.
 */
package ae.soldavik.menu;

public final class MenuIconRes {
    public static int location = 2131165506;
    public static int prayer = 2131165601;
    public static int profile = 2131165603;
    public static int qibla = 2131165608;

    private MenuIconRes() {
    }
}
