/*
 * Builds a context whose resources resolve for a chosen locale; wrap copies the base configuration
 * first, so the caller's own configuration is left as it was.
 */
package ae.soldavik.prayerqibla.utility;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * A context whose resources are in the given language (and its layout direction).
 */
public class ContextWrapper extends android.content.ContextWrapper {

    public ContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, Locale newLocale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(newLocale);
        // The layout direction follows the locale, so right-to-left languages mirror their
        // layouts.
        configuration.setLayoutDirection(newLocale);
        return new ContextWrapper(context.createConfigurationContext(configuration));
    }
}
