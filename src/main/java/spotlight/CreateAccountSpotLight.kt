package spotlight

/** The create-account step, the last step of the guide. */
object CreateAccountSpotLight : SpotLightState()
