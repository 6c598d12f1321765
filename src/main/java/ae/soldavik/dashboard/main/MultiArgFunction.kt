/*
 * Bundles four captured values and a kind number into a one-argument function whose invoke casts
 * them and forwards them, together with the argument, to the function chosen by kind. The primary
 * constructor takes first, third, fourth and second in that order, and the two secondary
 * constructors fill kinds 5 and 1 from typed parameters. Kinds outside 0 to 5 treat the argument
 * as a DrawScope and draw with the captured values.
 */
package ae.soldavik.dashboard.main

import ae.soldavik.design_system.util.FileLaunchUtils
import ae.soldavik.design_system.util.permission.PermissionHandler
import ae.soldavik.dialog.location.all_location.LocationDialogContent
import ae.soldavik.dialog.location.all_location.LocationViewModel
import ae.soldavik.mylocation.list.LocationListContent
import ae.soldavik.mylocation.list.LocationListViewModel
import ae.soldavik.ui_model.user.device_preference.LocationModel
import android.app.Activity
import android.content.Context
import android.location.Location
import java.io.File

/**
 * The parameter order differs from the names: the fourth positional argument is second, so callers
 * must pass values in the order first, third, fourth, second.
 */
public class MultiArgFunction(
    public val first: Any?,
    public val third: Any?,
    public val fourth: Any?,
    public val second: Any?,
    public val kind: Int
) : Function1<Any?, Any?> {

    public constructor(
        first: LocationListViewModel,
        second: androidx.compose.runtime.MutableState<Boolean>,
        third: androidx.compose.runtime.MutableState<Boolean>,
        fourth: androidx.compose.runtime.MutableState<Boolean>
    ) : this(first, third, fourth, second, 5)

    public constructor(
        third: Context,
        first: File,
        fourth: (Any?) -> Any?,
        second: () -> Any?
    ) : this(first, third, fourth, second, 1)

    /**
     * Each branch casts the captured values for its kind, so a mismatched pairing fails with
     * ClassCastException when invoke runs.
     */
    public override fun invoke(arg: Any?): Any? {
        return when (this.kind) {
            0 -> registerLifecycleObserver(this.first as androidx.lifecycle.LifecycleOwner, this.third as Context, this.fourth as DashboardViewModel, this.second as androidx.compose.runtime.MutableState<Boolean>, arg as androidx.compose.runtime.DisposableEffectScope)
            1 -> FileLaunchUtils.invokeLaunchCallback(this.third as Context, this.first as File, this.fourth as (Any?) -> Any?, this.second as () -> Any?, arg as Boolean)
            2 -> PermissionHandler.handlePermissionResult(this.first as () -> Any?, this.third as Activity, this.fourth as () -> Any?, this.second as () -> Any?, arg as Boolean)
            3 -> LocationDialogContent.buildLocationList(this.first as androidx.compose.runtime.State<Nothing>, this.third as (Any?) -> Any?, this.fourth as LocationViewModel, this.second as androidx.compose.runtime.State<Nothing>, arg as androidx.compose.foundation.lazy.LazyListScope)
            4 -> LocationListContent.onLocationUpdate(this.first as LocationListViewModel, this.third as Context, this.fourth as String, this.second as String, arg as Location?)
            5 -> LocationListContent.onLocationItemSelected(this.first as LocationListViewModel, this.second as androidx.compose.runtime.MutableState<Boolean>, this.third as androidx.compose.runtime.MutableState<Boolean>, this.fourth as androidx.compose.runtime.MutableState<Boolean>, arg as LocationModel)
            else -> {
                val drawScope = arg as androidx.compose.ui.graphics.drawscope.DrawScope
                // Draws with the a field of first before either holder; third and fourth are each
                // optional, and a null one is skipped, while second is passed as Density to both
                // calls and may be null.
                androidx.compose.ui.graphics.drawscope.DrawScope.H(0.0f, 126, (first as l1.a_2).a, 0L, drawScope)
                val firstHolder = third as k1.h_2?
                val measurer = second as androidx.compose.ui.unit.Density?
                if (firstHolder != null) {
                    X9.l_2.q(drawScope, firstHolder.a, measurer, firstHolder.b)
                }
                val secondHolder = fourth as k1.h_2?
                if (secondHolder != null) {
                    X9.l_2.q(drawScope, secondHolder.a, measurer, secondHolder.b)
                }
                Unit
            }
        }
    }
}
