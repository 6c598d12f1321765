package coachmark

/**
 * The keys of the dashboard's coach-mark guide: each marks one highlighted view
 * (enableCoachMark) and is shown by its SpotLightState step (CoachmarkOverlay).
 */
enum class CoachMarkKey {
    Syderio,
    RemainingTime,
    PrayerTimings,
    DashBoardMenu,
    CreateAccount,
}
