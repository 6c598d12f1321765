/*
 * Holds the arguments of a settings dialog call and replays them when invoked with a Composer and
 * an Integer flag value. Variant 0 calls DayLightDialogKt.showDayLightDialog, and any other
 * variant calls PrayerHijriCorrectionDialogKt.invokeDialog with the same argument list. Both
 * dialogs therefore take a visibility flag, an enabled flag, an int current key, a color, a size,
 * dismiss and select callbacks and two int flag words.
 */
package ae.soldavik.dialog.prayer_calculation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrayerCalculationDialogContent implements Function2 {

	public final int variant;

	public final boolean visible;

	public final boolean enabled;

	/**
	 * Integer key of the entry currently chosen, passed unchanged to whichever dialog the variant
	 * selects.
	 */
	public final int currentKey;

	public final long color;

	public final float width;

	public final float height;

	public final Function0 onDismiss;

	public final Function1 onSelected;

	public final int changed;

	public final int defaults;

	public PrayerCalculationDialogContent(boolean visible, boolean enabled, int currentKey, long color, float width, float height, Function0 onDismiss, Function1 onSelected, int changed, int defaults, int variant) {
		this.variant = variant;
		this.visible = visible;
		this.enabled = enabled;
		this.currentKey = currentKey;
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
		// Cast once before the switch because every branch needs the Composer.
		Composer composer = (Composer) composerObject;
		switch (variant) {
			case 0: {
				int intValue = ((Integer) flagsObject).intValue();
				return DayLightDialogKt.showDayLightDialog(this.visible, this.enabled, this.currentKey, this.color, this.width, this.height, this.onDismiss, this.onSelected, this.changed, this.defaults, composer, intValue);
			}
			default: {
				int intValue = ((Integer) flagsObject).intValue();
				return PrayerHijriCorrectionDialogKt.invokeDialog(this.visible, this.enabled, this.currentKey, this.color, this.width, this.height, this.onDismiss, this.onSelected, this.changed, this.defaults, composer, intValue);
			}
		}
	}
}
