package ae.soldavik.dialog.prayer_calculation;

import C9.A_2;

import O1.v_2;

import h2.X_2;

import s9.c_2;

/**
 * Row builder for the daylight list (variant 0) or the Hijri correction list (any other variant).
 * Both take the int key state and the highlight flag unchanged.
 */
public final class PrayerDialogItemContent implements c_2 {

	public final int variant;

	public final A_2 coroutineScope;

	public final c_2 onSelected;

	public final float itemSize;

	public final X_2 currentKeyState;

	public final boolean enabled;

	public final boolean highlight;

	public final X_2 selectedIndexState;

	public PrayerDialogItemContent(A_2 coroutineScope, c_2 onSelected, float itemSize, X_2 currentKeyState, boolean enabled, boolean highlight, X_2 selectedIndexState, int variant) {
		this.variant = variant;
		this.coroutineScope = coroutineScope;
		this.onSelected = onSelected;
		this.itemSize = itemSize;
		this.currentKeyState = currentKeyState;
		this.enabled = enabled;
		this.highlight = highlight;
		this.selectedIndexState = selectedIndexState;
	}

	@Override
	public final Object invoke(Object scopeObject) {
		switch (this.variant) {
			case 0: {
				X_2 selectedIndexState = this.selectedIndexState;
				// scopeObject must be a v_2, or the cast throws before the builder runs.
				v_2 scope = (v_2) scopeObject;
				return DayLightDialogContent.populateLazyColumn(this.coroutineScope, this.onSelected, this.itemSize, this.currentKeyState, this.enabled, this.highlight, selectedIndexState, scope);
			}
			default: {
				X_2 selectedIndexState = this.selectedIndexState;
				v_2 scope = (v_2) scopeObject;
				return HijriCorrectionDialogContent.createLazyContent(this.coroutineScope, this.onSelected, this.itemSize, this.currentKeyState, this.enabled, this.highlight, selectedIndexState, scope);
			}
		}
	}
}
