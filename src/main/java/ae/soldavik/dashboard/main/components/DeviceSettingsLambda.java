/*
 * Captures the eleven inputs of PrayerTimingItems.PrayerTimingItem, alpha through flags, and
 * replays them when Compose invokes it with a Composer and an int. There is a single form with no
 * kind switch. Fields are final and passed in constructor order, so a change to the callee's
 * parameter list means changing the fields, the constructor and invoke together.
 */
package ae.soldavik.dashboard.main.components;

import app.prayer7.PrayerTime;

import ae.soldavik.ui_model.user.device_preference.AdhanPreference;

import androidx.compose.runtime.Composer;

import settings.PrayerType;

public final class DeviceSettingsLambda implements kotlin.jvm.functions.Function2 {
    public final float alpha;
    public final boolean isEnabled;
    public final boolean showDivider;
    public final String title;
    public final PrayerTime prayerTime;
    public final kotlin.jvm.functions.Function1 onAction;
    public final PrayerType layoutConfig;
    public final AdhanPreference devicePreference;
    public final functions.SyderioUpdateCallback onSelect;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final int flags;

    public DeviceSettingsLambda(
        float alpha,
        boolean isEnabled,
        boolean showDivider,
        String title,
        PrayerTime prayerTime,
        kotlin.jvm.functions.Function1 onAction,
        PrayerType layoutConfig,
        AdhanPreference devicePreference,
        functions.SyderioUpdateCallback onSelect,
        kotlin.jvm.functions.Function1 onDismiss,
        int flags
    ) {
        this.alpha = alpha;
        this.isEnabled = isEnabled;
        this.showDivider = showDivider;
        this.title = title;
        this.prayerTime = prayerTime;
        this.onAction = onAction;
        this.layoutConfig = layoutConfig;
        this.devicePreference = devicePreference;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Casting and unboxing p2 throws ClassCastException for a non-Integer and
        // NullPointerException for null, both before PrayerTimingItem runs.
        int intValue = (Integer) p2;
        return PrayerTimingItems.PrayerTimingItem(
            this.alpha, this.isEnabled, this.showDivider, this.title, this.prayerTime, this.onAction,
            this.layoutConfig, this.devicePreference, this.onSelect, this.onDismiss, this.flags, composer, intValue
        );
    }
}
