package ae.soldavik.analytics;

/**
 * Main interface for logging Analytics events
 */
public interface AnalyticsEventLogger {

  /**
   * Log an [AnalyticsEvent]
   */
  void logEvent(AnalyticsEvent event);
}
