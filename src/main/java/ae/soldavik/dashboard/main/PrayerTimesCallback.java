/*
 * Keeps every PagerItem argument in final fields, so each invoke redraws the pager item with the
 * values captured at construction. Nothing is recomputed between calls. Only the Composer and the
 * Integer supplied by Compose vary from call to call, and the Integer is unboxed but not passed
 * on.
 */
package ae.soldavik.dashboard.main;

import ae.soldavik.ui_model.user.device_preference.LocationModel;

import java.util.AbstractMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that re-runs PagerItem with every captured argument, plus the composer and
 * Integer supplied on each call.
 */
public final class PrayerTimesCallback implements Function2 {
    public final boolean isAdhanScreen;
    public final boolean settings;
    public final boolean prayerNotification;
    public final String locationName;
    public final String calcMethod;
    public final weather.WeatherTempUnit localizedName;
    /**
     * Holds a LocationModel despite its name; it is passed on as PagerItem's seventh argument.
     */
    public final LocationModel timeInfo;
    /**
     * An AbstractMap, passed through unchanged.
     */
    public final AbstractMap city;
    public final List country;
    public final int bottomPadding;
    public final int topPadding;
    /**
     * A boolean despite its name; it is passed on in twelfth position.
     */
    public final boolean widthDp;
    public final boolean isTablet;
    /**
     * A long, passed through unchanged.
     */
    public final long cardWidth;
    public final String mediumSpacing;
    public final String spacerGap;
    public final float transformedDp;
    public final kotlin.Pair paddingBoundDp;
    public final app.prayer7.PrayerByDaysModel previousPrayer;
    public final List prayerList;
    public final app.weather2.DaysWeatherList currentPrayer;
    public final kotlin.jvm.functions.Function1 nextPrayer;
    public final Function0 prayerText;
    public final Function0 calcMethodState;
    public final kotlin.jvm.functions.Function3 scrollTarget;
    public final kotlin.jvm.functions.Function1 restartSyderio;
    public final Function0 awaitDispose;
    public final Function0 state;
    /**
     * Despite its name, invoke uses this as the first changed-flags word: it is ORed with 1 and
     * then run through updateChangedFlags.
     */
    public final int currentIndex;
    /**
     * Second changed-flags word, run through updateChangedFlags with no OR.
     */
    public final int $changed;
    /**
     * Third flags word, also run through updateChangedFlags with no OR.
     */
    public final int $default;

    /**
     * Arguments must stay in PagerItem's exact order. Many neighbouring parameters share a
     * type (booleans, Strings, ints, Function0s), so a swap still compiles and shows up only at
     * run time.
     */
    public PrayerTimesCallback(boolean isAdhanScreen, boolean settings, boolean prayerNotification,
            String locationName, String calcMethod, weather.WeatherTempUnit localizedName, LocationModel timeInfo, AbstractMap city,
            List country, int bottomPadding, int topPadding, boolean widthDp, boolean isTablet, long cardWidth,
            String mediumSpacing, String spacerGap, float transformedDp, kotlin.Pair paddingBoundDp,
            app.prayer7.PrayerByDaysModel previousPrayer, List prayerList, app.weather2.DaysWeatherList currentPrayer, kotlin.jvm.functions.Function1 nextPrayer, Function0 prayerText,
            Function0 calcMethodState, kotlin.jvm.functions.Function3 scrollTarget, kotlin.jvm.functions.Function1 restartSyderio, Function0 awaitDispose,
            Function0 state, int currentIndex, int changed, int defaults) {
        this.isAdhanScreen = isAdhanScreen;
        this.settings = settings;
        this.prayerNotification = prayerNotification;
        this.locationName = locationName;
        this.calcMethod = calcMethod;
        this.localizedName = localizedName;
        this.timeInfo = timeInfo;
        this.city = city;
        this.country = country;
        this.bottomPadding = bottomPadding;
        this.topPadding = topPadding;
        this.widthDp = widthDp;
        this.isTablet = isTablet;
        this.cardWidth = cardWidth;
        this.mediumSpacing = mediumSpacing;
        this.spacerGap = spacerGap;
        this.transformedDp = transformedDp;
        this.paddingBoundDp = paddingBoundDp;
        this.previousPrayer = previousPrayer;
        this.prayerList = prayerList;
        this.currentPrayer = currentPrayer;
        this.nextPrayer = nextPrayer;
        this.prayerText = prayerText;
        this.calcMethodState = calcMethodState;
        this.scrollTarget = scrollTarget;
        this.restartSyderio = restartSyderio;
        this.awaitDispose = awaitDispose;
        this.state = state;
        this.currentIndex = currentIndex;
        // The three changed words are stored once and passed to PagerItem on every call.
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be an androidx.compose.runtime.Composer and obj2 a non-null Integer, or the cast or unboxing throws.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // currentIndex | 1 sets the lowest bit, so 6 becomes 7 and an odd value such as 7 stays 7.
        // $changed and $default are only passed through updateChangedFlags.
        DashboardScreenKt.PagerItem(this.isAdhanScreen, this.settings, this.prayerNotification,
                this.locationName, this.calcMethod, this.localizedName, this.timeInfo, this.city, this.country,
                this.bottomPadding, this.topPadding, this.widthDp, this.isTablet, this.cardWidth, this.mediumSpacing,
                this.spacerGap, this.transformedDp, this.paddingBoundDp, this.previousPrayer, this.prayerList,
                this.currentPrayer, this.nextPrayer, this.prayerText, this.calcMethodState, this.scrollTarget,
                this.restartSyderio, this.awaitDispose, this.state, composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.currentIndex | 1),
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed),
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$default));
        return kotlin.Unit.INSTANCE;
    }
}
