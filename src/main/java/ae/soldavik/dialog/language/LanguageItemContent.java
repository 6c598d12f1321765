package ae.soldavik.dialog.language;

import ae.soldavik.dialog.temp.TemperatureFormatSheetContent;

import C9.A_2;

import O1.v_2;

import h2.X_2;
import h2.a0_2;

import s9.c_2;

/**
 * Builds list rows for the language sheet (variant 0) or, for any other variant, the temperature
 * format sheet. Both builders receive every field unchanged.
 */
public final class LanguageItemContent implements c_2 {

	public final int variant;

	public final A_2 coroutineScope;

	public final c_2 onSelected;

	public final float itemSize;

	public final a0_2 currentCodeState;

	public final boolean enabled;

	public final X_2 selectedIndexState;

	public LanguageItemContent(A_2 coroutineScope, c_2 onSelected, float itemSize, a0_2 currentCodeState, boolean enabled, X_2 selectedIndexState, int variant) {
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
				X_2 selectedIndexState = this.selectedIndexState;
				v_2 scope = (v_2) scopeObject;
				// scopeObject must be a v_2, or the cast throws before any row is built.
				return LanguageListContent.buildLanguageList(this.coroutineScope, this.onSelected, this.itemSize, this.currentCodeState, this.enabled, selectedIndexState, scope);
			}
			default: {
				X_2 selectedIndexState = this.selectedIndexState;
				v_2 scope = (v_2) scopeObject;
				return TemperatureFormatSheetContent.populateLazyColumn(this.coroutineScope, this.onSelected, this.itemSize, this.currentCodeState, this.enabled, selectedIndexState, scope);
			}
		}
	}
}
