/*
 * Holds the arguments of one of four dialog calls and replays them when invoked with a Composer
 * and an Integer flag value. Variant 0 calls the latitude dialog, 1 the madhab dialog, 2 the
 * prayer time convention dialog, and any other value the location dialog. The untyped selection
 * field carries a String key for variants 0 to 2 or a LocationViewModel for the location dialog,
 * and invoke casts it back by variant.
 */
package ae.soldavik.dialog.prayer_calculation;

import ae.soldavik.dialog.location.all_location.LocationDialogKt;
import ae.soldavik.dialog.location.all_location.LocationViewModel;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrayerSettingsDialogContent implements Function2 {

	public final int variant;

	public final boolean visible;

	public final long color;

	public final float width;

	public final float height;

	public final Function0 onDismiss;

	public final boolean enabled;

	/**
	 * Holds a String current key or a LocationViewModel, depending on which constructor filled it.
	 */
	public final Object selection;

	public final Function1 onSelected;

	public final int changed;

	public final int defaults;

	/**
	 * Sets variant to 3 so invoke reaches the default branch and the location dialog.
	 */
	public PrayerSettingsDialogContent(boolean visible, long color, float width, float height, Function0 onDismiss, boolean enabled, LocationViewModel viewModel, Function1 onSelected, int changed, int defaults) {
		this.variant = 3;
		this.visible = visible;
		this.color = color;
		this.width = width;
		this.height = height;
		this.onDismiss = onDismiss;
		this.enabled = enabled;
		this.selection = viewModel;
		this.onSelected = onSelected;
		this.changed = changed;
		this.defaults = defaults;
	}

	/**
	 * Meant for variants 0, 1 and 2; a value outside that range goes to the default branch, whose
	 * LocationViewModel cast of the String selection fails.
	 */
	public PrayerSettingsDialogContent(boolean visible, boolean enabled, String currentKey, long color, float width, float height, Function0 onDismiss, Function1 onSelected, int changed, int defaults, int variant) {
		this.variant = variant;
		this.visible = visible;
		this.enabled = enabled;
		this.selection = currentKey;
		this.color = color;
		this.width = width;
		this.height = height;
		this.onDismiss = onDismiss;
		this.onSelected = onSelected;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public final Object invoke(Object composerObject, Object flagsObject) {
		int variant = this.variant;
		Composer composer = (Composer) composerObject;
		switch (variant) {
			case 0: {
				int intValue = ((Integer) flagsObject).intValue();
				return LatitudeDialogKt.showLatitudeDialog(this.visible, this.enabled, (String) this.selection, this.color, this.width, this.height, this.onDismiss, this.onSelected, this.changed, this.defaults, composer, intValue);
			}
			case 1: {
				int intValue = ((Integer) flagsObject).intValue();
				return PrayerMadhabDialogKt.invokeShowMadhabDialog(this.visible, this.enabled, (String) this.selection, this.color, this.width, this.height, this.onDismiss, this.onSelected, this.changed, this.defaults, composer, intValue);
			}
			case 2: {
				int intValue = ((Integer) flagsObject).intValue();
				return PrayerTimeConventionDialogKt.showPrayerTimeConvention(this.visible, this.enabled, (String) this.selection, this.color, this.width, this.height, this.onDismiss, this.onSelected, this.changed, this.defaults, composer, intValue);
			}
			default: {
				int intValue = ((Integer) flagsObject).intValue();
				// This call takes color, width and height before onDismiss and enabled, an
				// argument order different from the three String-key dialogs.
				return LocationDialogKt.invokeShowLocationDialog(this.visible, this.color, this.width, this.height, this.onDismiss, this.enabled,
						(LocationViewModel) this.selection, this.onSelected, this.changed, this.defaults, composer, intValue);
			}
		}
	}
}
