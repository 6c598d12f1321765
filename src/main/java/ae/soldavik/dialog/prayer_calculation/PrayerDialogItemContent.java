/*
 * Captures the state for a lazy list of selectable rows and, when invoked with a LazyListScope,
 * delegates to one of two row builders. Variant 0 uses DayLightDialogContent.populateLazyColumn,
 * and any other variant uses HijriCorrectionDialogContent.createLazyContent; both receive the same
 * eight arguments. The current key is held in a MutableIntState, matching the int currentKey of
 * PrayerCalculationDialogContent.
 */
package ae.soldavik.dialog.prayer_calculation;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function1;

public final class PrayerDialogItemContent implements Function1 {

	public final int variant;

	public final CoroutineScope coroutineScope;

	public final Function1 onSelected;

	public final float itemSize;

	/**
	 * Shared by reference with the creator, so writes made by a builder are visible outside this
	 * instance.
	 */
	public final MutableIntState currentKeyState;

	public final boolean enabled;

	/**
	 * Passed to both builders unchanged; this class never reads it itself.
	 */
	public final boolean highlight;

	public final MutableIntState selectedIndexState;

	public PrayerDialogItemContent(CoroutineScope coroutineScope, Function1 onSelected, float itemSize, MutableIntState currentKeyState, boolean enabled, boolean highlight, MutableIntState selectedIndexState, int variant) {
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
				MutableIntState selectedIndexState = this.selectedIndexState;
				// scopeObject must be a LazyListScope, or the cast throws before the builder runs.
				LazyListScope scope = (LazyListScope) scopeObject;
				return DayLightDialogContent.populateLazyColumn(this.coroutineScope, this.onSelected, this.itemSize, this.currentKeyState, this.enabled, this.highlight, selectedIndexState, scope);
			}
			default: {
				MutableIntState selectedIndexState = this.selectedIndexState;
				LazyListScope scope = (LazyListScope) scopeObject;
				return HijriCorrectionDialogContent.createLazyContent(this.coroutineScope, this.onSelected, this.itemSize, this.currentKeyState, this.enabled, this.highlight, selectedIndexState, scope);
			}
		}
	}
}
