package ae.soldavik.prayerqibla.utility;

import android.content.Context;

/**
 * The compass of the AR screen's radar (PagerRadarFragment).
 */
public class CompassRadar extends Compass {

    public CompassRadar(Context context, int tickDegrees) {
        super(context, tickDegrees);
    }
}
