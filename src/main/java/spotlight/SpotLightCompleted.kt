package spotlight

/** The guide was finished; it is recorded as completed. */
object SpotLightCompleted : SpotLightState()
