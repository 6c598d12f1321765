package ae.soldavik.prayerqibla.feature.presentation

/**
 * The state of a nearby screen's request: loading, its answer, or its failure's message.
 */
sealed class NearbyState {
    object Loading : NearbyState()
    class Success(val data: Any?) : NearbyState()
    class Error(val message: String) : NearbyState()
}
