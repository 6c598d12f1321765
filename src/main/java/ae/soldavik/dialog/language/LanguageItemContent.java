/*
 * Captures the state for a lazy list of selectable rows and, when invoked with a LazyListScope,
 * hands everything to one of two row builders. Variant 0 builds the language list through
 * LanguageListContent.buildLanguageList, and any other variant uses
 * TemperatureFormatSheetContent.populateLazyColumn. Both builders receive the same scope,
 * callback, item size, current code state, enabled flag and selected index state, so the two lists
 * share one signature.
 */
package ae.soldavik.dialog.language;

import ae.soldavik.dialog.temp.TemperatureFormatSheetContent;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class LanguageItemContent implements Function1 {

	public final int variant;

	public final CoroutineScope coroutineScope;

	public final Function1 onSelected;

	public final float itemSize;

	/**
	 * Passed through by reference, so any write by a builder is seen by the caller that created
	 * this state.
	 */
	public final MutableState currentCodeState;

	public final boolean enabled;

	/**
	 * Integer state for the selected row index, kept apart from currentCodeState and also shared
	 * by reference.
	 */
	public final MutableIntState selectedIndexState;

	public LanguageItemContent(CoroutineScope coroutineScope, Function1 onSelected, float itemSize, MutableState currentCodeState, boolean enabled, MutableIntState selectedIndexState, int variant) {
		this.variant = variant;
		this.coroutineScope = coroutineScope;
		this.onSelected = onSelected;
		this.itemSize = itemSize;
		this.currentCodeState = currentCodeState;
		this.enabled = enabled;
		this.selectedIndexState = selectedIndexState;
	}

	@Override
	public final Object invoke(Object scopeObject) {
		switch (this.variant) {
			case 0: {
				MutableIntState selectedIndexState = this.selectedIndexState;
				LazyListScope scope = (LazyListScope) scopeObject;
				// scopeObject must be a LazyListScope, or the cast throws before any row is built.
				return LanguageListContent.buildLanguageList(this.coroutineScope, this.onSelected, this.itemSize, this.currentCodeState, this.enabled, selectedIndexState, scope);
			}
			default: {
				MutableIntState selectedIndexState = this.selectedIndexState;
				LazyListScope scope = (LazyListScope) scopeObject;
				return TemperatureFormatSheetContent.populateLazyColumn(this.coroutineScope, this.onSelected, this.itemSize, this.currentCodeState, this.enabled, selectedIndexState, scope);
			}
		}
	}
}
