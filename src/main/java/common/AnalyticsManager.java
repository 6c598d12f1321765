package common;

import a0.AppHelper;

import settings.AppSettings;

/** The older home screen's analytics events, sent through the older program's tracker (AppHelper.logEvent). */
public class AnalyticsManager {
    private static AnalyticsManager instance;

    private AnalyticsManager() {
    }

    public static synchronized AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }

    /** The home's side menu was opened. */
    public void trackMenuOpened() {
        AppHelper.getInstance(AppSettings.appContext).logEvent("UI", "MENU_OPENED", "Home");
    }
}
