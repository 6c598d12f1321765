package ae.soldavik.analytics

/**
 * One key/value pair sent with an analytics event, e.g. ("screen_name", "DashBoard Screen").
 */
data class AnalyticsParam(val name: String, val value: String)
