package spotlight

/**
 * The step the dashboard's coach-mark guide is on. Each step's "done" action reports the next
 * step: AthkarSpotLight -> RemainingTimeSpotLight -> PrayerTimingsSpotLight ->
 * DashBoardMenuSpotLight -> CreateAccountSpotLight -> SpotLightCompleted. SpotLightHidden closes
 * the steps without completing the guide.
 */
sealed class SpotLightState
