package spotlight

/** The dashboard menu step. */
object DashBoardMenuSpotLight : SpotLightState()
