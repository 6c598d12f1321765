package spotlight

/** The Athkar (Syderio) card step, the first step of the guide. */
object AthkarSpotLight : SpotLightState()
