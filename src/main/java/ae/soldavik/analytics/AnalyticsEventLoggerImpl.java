package ae.soldavik.analytics;

import logging.AppLog;

/**
 * The logger LocalAnalyticsHelper falls back to where no analytics tracker is provided: it writes
 * each event to the app log instead of sending it.
 */
public final class AnalyticsEventLoggerImpl implements AnalyticsEventLogger {

  @Override
  public void logEvent(AnalyticsEvent event) {
    AppLog.d("Analytics event: " + event);
  }
}
