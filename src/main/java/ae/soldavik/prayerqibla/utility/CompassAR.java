package ae.soldavik.prayerqibla.utility;

import android.content.Context;

/**
 * The compass of the AR screen's bar (PagerCompassArFragment).
 */
public class CompassAR extends Compass {

    public CompassAR(Context context, int tickDegrees) {
        super(context, tickDegrees);
    }
}
