package ae.soldavik.analytics

/**
 * An analytics event: its [type] (the event name, e.g. "screen_view") and the parameters sent
 * with it.
 */
data class AnalyticsEvent(
    val type: String,
    val extras: List<AnalyticsParam> = emptyList(),
)
