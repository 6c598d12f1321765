/*
 * Maps each stored convention to an adhan CalculationParameters object built by that case's call.
 * PrayerTimeCalc keeps the returned object and may then change its madhab, its high-latitude rule
 * and its adjustments.
 */
package ae.soldavik.prayerqibla.utility.IslamicLibrary.prayer;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Madhab;

/**
 * The calculation conventions of the older settings, each as the adhan library's parameters.
 */
public enum Method {
    KARACHI_SHAF,
    NORTH_AMERICA,
    MUSLIM_LEAGUE,
    UMM_ALQURRA,
    EGYPT_SURVEY,
    /** Fajr at 19.5 degrees, Isha a fixed 90 minutes after Maghrib. */
    FIXED_ISHAA;

    CalculationParameters parameters() {
        CalculationParameters params;
        switch (this) {
            case KARACHI_SHAF:
                params = CalculationMethod.KARACHI.getParameters();
                // Shafi Asr is set only for this convention; PrayerTimeCalc's five-argument
                // constructor overwrites madhab for every method anyway.
                params.madhab = Madhab.SHAFI;
                break;
            case NORTH_AMERICA:
                params = CalculationMethod.NORTH_AMERICA.getParameters();
                break;
            case MUSLIM_LEAGUE:
                params = CalculationMethod.MUSLIM_WORLD_LEAGUE.getParameters();
                break;
            case UMM_ALQURRA:
                params = CalculationMethod.UMM_AL_QURA.getParameters();
                break;
            case EGYPT_SURVEY:
                params = CalculationMethod.EGYPTIAN.getParameters();
                break;
            // Only FIXED_ISHAA reaches this branch, because every other constant has its own case.
            default:
                params = new CalculationParameters(19.5, 90);
                break;
        }
        return params;
    }
}
