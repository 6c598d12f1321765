/*
 * Holds named integer identifiers as public static ints. Because they are not final, callers read
 * them at run time rather than having them inlined. The private constructor blocks instantiation.
 */
package ae.soldavik.qibladirection;

public final class QiblaDrawableIds {
    public static int compass_background = 2131165428;
    public static int compass_background_green = 2131165429;
    public static int dial = 2131165438;
    public static int direction_icon = 2131165439;
    public static int kaaba = 2131165504;
    public static int lattitude_icon = 2131165505;
    public static int longitude_icon = 2131165513;
    public static int man_1 = 2131165526;
    public static int man_2 = 2131165527;
    public static int maximize = 2131165538;
    public static int minimize = 2131165539;
    public static int needle = 2131165579;
    public static int qibla_arrow = 2131165609;

    private QiblaDrawableIds() {
    }
}
