/*
 * Groups drawable resource ids for the onboarding screens as public static ints, and its private
 * constructor leaves only static access. The fields are not final, so any code in the app can
 * reassign an id at run time and every later reader sees the new value.
 */
package ae.soldavik.onboarding;

public final class OnboardingDrawableIds {
    public static int location_on_boarding_icon = 2131165511;
    public static int bell_bg = 2131165323;
    public static int bell = 2131165322;
    public static int bell_fill = 2131165324;
    public static int progress_dot = 2131165606;
    public static int progress_tick = 2131165607;
    public static int tasbeeh = 2131165616;
    public static int onboarding_location_bg = 2131165595;
    public static int tick_un_selected = 2131165620;
    public static int tick_selected = 2131165619;

    private OnboardingDrawableIds() {
    }
}
