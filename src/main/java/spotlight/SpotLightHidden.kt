package spotlight

/** The guide is closed (not completed); it can be shown again. */
object SpotLightHidden : SpotLightState()
