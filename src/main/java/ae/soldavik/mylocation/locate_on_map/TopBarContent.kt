/*
 * Row content that shows a TextButton whose click passes the captured latitude and longitude to
 * onLocationSelected. The click lambda is remembered inside a replace group and rebuilt only when
 * the callback or either coordinate changes. The whole call is skipped when the changed bits allow
 * it and the composer is skipping.
 */
package ae.soldavik.mylocation.locate_on_map

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.Composer
class TopBarContent(
    val onLocationSelected: (Double, Double) -> Unit,
    val latitude: Double,
    val longitude: Double,
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The mask passes only when bit 4 is set and bit 0 is clear; for example, changed = 16
        // gives 16, so skipping is tried.
        if ((changed and 0x11) == 16) {
            val skippingComposer = composer as Composer
            if (skippingComposer.skipping) {
                skippingComposer.skipToGroupEnd()
                return
            }
        }
        val composerImpl = composer as Composer
        composerImpl.startReplaceGroup(-1167922578)
        // Uses the non-short-circuit or, so all three changed() calls always run and each checks
        // its own slot in order. With ||, a true result would skip the later calls and shift the
        // slots they use.
        val invalid = composerImpl.changed(onLocationSelected) or composerImpl.changed(latitude) or composerImpl.changed(longitude)
        // Remembered click handler, rebuilt when the callback or the coordinates change
        var onClick: Any? = composerImpl.rememberedValue()
        if (invalid || onClick == androidx.compose.runtime.Composer.Empty) {
            onClick = { onLocationSelected(latitude, longitude) }
            composerImpl.updateRememberedValue(onClick)
        }
        // Closes the group opened by startReplaceGroup above.
        composerImpl.endReplaceGroup()
        ButtonKt.TextButton(
            onClick as () -> Unit,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            app.compose.ComposeUtils.composableFunction(MapComposableSingletons.INSTANCE.`getLambda_1$mylocation_productionRelease`()),
            composerImpl,
            805306368,
            510
        )
    }
}
