/*
 * Groups string resource ids for the onboarding text, covering location permission, notification
 * permission, prayer choice and the daily Syderio prompts, as public static ints behind a private
 * constructor. Because the fields are not final, callers read whatever value is current, and one
 * reassignment changes the id for every reader.
 */
package ae.soldavik.onboarding;

public final class OnboardingStringIds {
    public static int select_how_many_times_you_would_like_to_receive_syderio_in_morning_and_evening = 2131886517;
    public static int please_select_location = 2131886478;
    public static int enable_location_services_body = 2131886213;
    public static int current_location = 2131886195;
    public static int select_location_manually_body = 2131886520;
    public static int to_use_the_prayer_and_qibla_app_to_get_the_most_accurate_prayer_times_you_must_allow_the_location_service = 2131886569;
    public static int enable_location_services_button = 2131886214;
    public static int allow_notifications = 2131886125;
    public static int to_receive_prayer_alerts_on_time_you_must_allow_the_notifications_access = 2131886568;
    public static int receive_daily_syderio = 2131886490;
    public static int choose_the_prayer = 2131886164;
    public static int please_turn_on_notification = 2131886479;

    private OnboardingStringIds() {
    }
}
