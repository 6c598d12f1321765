/*
 * Captures the state for a lazy list of selectable rows and, when invoked with a LazyListScope,
 * delegates to LatitudeDialogContent.buildLatitudeItems,
 * PrayerMadhabDialogContent.buildEntriesList or PrayerLazyColumnContent.buildLazyColumn. All three
 * take the same eight arguments in the same order, so this class only casts the scope and forwards
 * its fields. Its variant numbering lines up with the String-key variants of
 * PrayerSettingsDialogContent.
 */
package ae.soldavik.dialog.prayer_calculation;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/**
 * Row builder for the latitude (0), madhab (1) or prayer time convention (any other variant) list.
 * Unlike PrayerDialogItemContent, the current key lives in an MutableState, not an MutableIntState.
 */
public final class PrayerSettingsItemContent implements Function1 {

	/**
	 * Picks the builder in invoke and is fixed at construction.
	 */
	public final int variant;

	public final CoroutineScope coroutineScope;

	public final Function1 onSelected;

	public final float itemSize;

	/**
	 * Untyped key state passed by reference, so a builder's write is visible to whoever created
	 * it.
	 */
	public final MutableState currentKeyState;

	public final boolean enabled;

	/**
	 * Forwarded unchanged to each builder; this class never reads it itself.
	 */
	public final boolean highlight;

	/**
	 * Index state kept separate from currentKeyState and also shared by reference.
	 */
	public final MutableIntState selectedIndexState;

	public PrayerSettingsItemContent(CoroutineScope coroutineScope, Function1 onSelected, float itemSize, MutableState currentKeyState, boolean enabled, boolean highlight, MutableIntState selectedIndexState, int variant) {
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
				// scopeObject must be a LazyListScope, or the cast throws before any row is built.
				LazyListScope scope = (LazyListScope) scopeObject;
				return LatitudeDialogContent.buildLatitudeItems(this.coroutineScope, this.onSelected, this.itemSize, this.currentKeyState, this.enabled, this.highlight, selectedIndexState, scope);
			}
			case 1: {
				MutableIntState selectedIndexState = this.selectedIndexState;
				LazyListScope scope = (LazyListScope) scopeObject;
				return PrayerMadhabDialogContent.buildEntriesList(this.coroutineScope, this.onSelected, this.itemSize, this.currentKeyState, this.enabled, this.highlight, selectedIndexState, scope);
			}
			default: {
				MutableIntState selectedIndexState = this.selectedIndexState;
				LazyListScope scope = (LazyListScope) scopeObject;
				return PrayerLazyColumnContent.buildLazyColumn(this.coroutineScope, this.onSelected, this.itemSize, this.currentKeyState, this.enabled, this.highlight, selectedIndexState, scope);
			}
		}
	}
}
