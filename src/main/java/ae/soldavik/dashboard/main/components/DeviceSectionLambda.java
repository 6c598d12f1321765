/*
 * Holds the nine arguments of DashboardComponentsKt.locationSection and passes them on unchanged,
 * in the same order, when invoked with a Composer and an int. There is a single form with no kind
 * switch, and all fields are final. Each instance therefore feeds the same section inputs on every
 * call, and only the Composer and the int vary.
 */
package ae.soldavik.dashboard.main.components;

import scope.ItemScope;

import ae.soldavik.ui_model.user.device_preference.LocationModel;

import app.weather2.DaysWeatherList;

import androidx.compose.runtime.Composer;

import weather.WeatherTempUnit;

public final class DeviceSectionLambda implements kotlin.jvm.functions.Function2 {
    public final ItemScope state;
    public final boolean showHeader;
    public final boolean showFooter;
    public final WeatherTempUnit style;
    public final LocationModel devicePreference;
    public final long durationMillis;
    public final DaysWeatherList colors;
    public final kotlin.jvm.functions.Function0 onAction;
    public final int flags;

    public DeviceSectionLambda(
            ItemScope state,
            boolean showHeader,
            boolean showFooter,
            WeatherTempUnit style,
            LocationModel devicePreference,
            long durationMillis,
            DaysWeatherList colors,
            kotlin.jvm.functions.Function0 onAction,
            int flags) {
        this.state = state;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.style = style;
        this.devicePreference = devicePreference;
        this.durationMillis = durationMillis;
        this.colors = colors;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The second argument is unboxed from Integer and forwarded after the stored flags, so the
        // callee receives both the captured flags and the caller's value.
        int intValue = (Integer) p2;
        return DashboardComponentsKt.locationSection(
            this.state, this.showHeader, this.showFooter, this.style, this.devicePreference, this.durationMillis,
            this.colors, this.onAction, this.flags, composer, intValue
        );
    }
}
