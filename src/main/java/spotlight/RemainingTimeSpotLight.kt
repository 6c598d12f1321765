package spotlight

/** The remaining-time step. */
object RemainingTimeSpotLight : SpotLightState()
