/*
 * Stores the arguments of one of three dialog calls and replays them when invoked with a Composer
 * and an Integer flag value. The int variant picks the target: 0 calls showLanguageDialog, 1 calls
 * showTemperatureFormatDialogEntry, and any other value calls invokeShowQiblaSoundDialog. The
 * selection and dismissOrViewModel fields are untyped so one instance can hold either a String
 * with a dismiss callback or a QiblaSound with a QiblaSoundViewModel, and invoke casts them back
 * according to variant.
 */
package ae.soldavik.dialog.language;

import ae.soldavik.dialog.qibla_sound.QiblaSoundDialogs;
import ae.soldavik.dialog.qibla_sound.QiblaSoundViewModel;
import ae.soldavik.dialog.temp.TemperatureFormatDialogKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.sound.QiblaSound;

public final class LanguageDialogContent implements Function2 {

	public final int variant;

	public final boolean visible;

	/**
	 * Holds a String for variants 0 and 1 and a QiblaSound for any other variant.
	 */
	public final Object selection;

	public final long color;

	public final float width;

	public final float height;

	/**
	 * Holds a Function0 dismiss callback in variants 0 and 1 and a QiblaSoundViewModel otherwise;
	 * a mismatch fails with ClassCastException in invoke.
	 */
	public final Object dismissOrViewModel;

	public final Function1 onSelected;

	public final int changed;

	public final int defaults;

	/**
	 * Only variants 0 and 1 fit this constructor: any other value reaches the default branch,
	 * which casts the String selection to QiblaSound and fails.
	 */
	public LanguageDialogContent(boolean visible, String selection, long color, float width, float height, Function0 onDismiss, Function1 onSelected, int changed, int defaults, int variant) {
		this.variant = variant;
		this.visible = visible;
		this.selection = selection;
		this.color = color;
		this.width = width;
		this.height = height;
		this.dismissOrViewModel = onDismiss;
		this.onSelected = onSelected;
		this.changed = changed;
		this.defaults = defaults;
	}

	/**
	 * Fixes variant at 2 so invoke takes the default branch; no dismiss callback is stored, and
	 * the view model takes its slot.
	 */
	public LanguageDialogContent(boolean visible, QiblaSound qiblaSound, long color, float width, float height, Function1 onSelected, QiblaSoundViewModel viewModel, int changed, int defaults) {
		this.variant = 2;
		this.visible = visible;
		this.selection = qiblaSound;
		this.color = color;
		this.width = width;
		this.height = height;
		this.onSelected = onSelected;
		this.dismissOrViewModel = viewModel;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public final Object invoke(Object composerObject, Object flagsObject) {
		switch (this.variant) {
			case 0: {
				Composer composer = (Composer) composerObject;
				// flagsObject must be a non-null Integer, because a null would throw when unboxed.
				int intValue = ((Integer) flagsObject).intValue();
				return LanguageDialogKt.showLanguageDialog(this.visible, (String) this.selection, this.color, this.width, this.height, (Function0) this.dismissOrViewModel, this.onSelected, this.changed, this.defaults, composer, intValue);
			}
			case 1: {
				Composer composer = (Composer) composerObject;
				int intValue = ((Integer) flagsObject).intValue();
				return TemperatureFormatDialogKt.showTemperatureFormatDialogEntry(this.visible, (String) this.selection, this.color, this.width, this.height, (Function0) this.dismissOrViewModel, this.onSelected, this.changed, this.defaults, composer, intValue);
			}
			default: {
				Composer composer = (Composer) composerObject;
				int intValue = ((Integer) flagsObject).intValue();
				return QiblaSoundDialogs.invokeShowQiblaSoundDialog(this.visible, (QiblaSound) this.selection, this.color, this.width, this.height, this.onSelected, (QiblaSoundViewModel) this.dismissOrViewModel, this.changed, this.defaults, composer, intValue);
			}
		}
	}
}
