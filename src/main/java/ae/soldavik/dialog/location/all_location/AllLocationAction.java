/*
 * Zero-argument action bound to one LocationModel: variant 0 passes the location straight to
 * callback, and any other variant routes callback and location through
 * LocationListKt.invokeItemDeleted.
 */
package ae.soldavik.dialog.location.all_location;

import ae.soldavik.mylocation.list.LocationListKt;

import ae.soldavik.ui_model.user.device_preference.LocationModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AllLocationAction implements Function0 {

	public final int variant;

	public final Function1 callback;

	public final LocationModel location;

	public AllLocationAction(Function1 callback, LocationModel location, int variant) {
		this.variant = variant;
		this.callback = callback;
		this.location = location;
	}

	@Override
	public final Object invoke() {
		switch (this.variant) {
			case 0:
				// Returns whatever callback returns, not Unit.INSTANCE.
				return this.callback.invoke(this.location);
			default:
				return LocationListKt.invokeItemDeleted(this.callback, this.location);
		}
	}
}
