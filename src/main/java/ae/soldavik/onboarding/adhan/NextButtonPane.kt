@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ae.soldavik.onboarding.adhan

import app.session.invoke.FilledButtonKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import ae.soldavik.design_system.util.fold.DeviceStateProviderKt
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Modifier

class NextButtonPane(
    private val nextClicked: () -> Unit,
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(
        paneScope: BoxScope,
        composer: Composer,
        changed: Int,
    ) {
        // paneScope is used below for paneModifier, so its state is recorded, with 4 or 2 from
        // composerImpl.changed, before the 0x13 skip test.
        val dirty = if ((changed and 6) == 0) {
            changed or if (composer.changed(paneScope)) 4 else 2
        } else {
            changed
        }
        // Skip when nothing changed and the composer is skipping
        if ((dirty and 0x13) == 18) {
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val composerImpl = composer
        val isNormalPosture = composerImpl.consume(DeviceStateProviderKt.getLocalIsNormalPosture()) as Boolean
        val baseModifier = Modifier.Companion
        val paneModifier = paneScope.align(SizeKt.fillMaxWidth(baseModifier, 0.5f), Alignment.BottomEnd)
        val padding = 10f
        // Three of the four spacing values come from identical inputs, so they match. The value
        // passed as 0.0f stays fixed whatever the posture.
        val bottomPadding = DeviceStateProviderKt.adaptiveDimension_TDGSqEk(isNormalPosture, 2131099659, padding, composerImpl, 384)
        val boxModifier = SizeKt.fillMaxWidth(
            PaddingKt.`padding-qDBjuR0`(
                paneModifier,
                DeviceStateProviderKt.adaptiveDimension_TDGSqEk(isNormalPosture, 2131099659, padding, composerImpl, 384),
                0.0f,
                DeviceStateProviderKt.adaptiveDimension_TDGSqEk(isNormalPosture, 2131099659, padding, composerImpl, 384),
                bottomPadding,
            ),
            1.0f,
        )
        val onClick = nextClicked

        // Emits the box layout node that holds the next button
        val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, boxModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        // The branch on composerImpl.inserting picks between createNode(nodeFactory) and useNode().
        // The same flag below forces the key-hash write, so a new node always gets it.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater.`set-impl`<Any?>(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy as Function2<Any?, Any?, Unit>)
        Updater.`set-impl`<Any?>(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals as Function2<Any?, Any?, Unit>)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is rewritten only for a new node or when rememberedValue() differs from
        // compositeKeyHash, which avoids a redundant write on every pass.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            composerImpl.updateRememberedValue(compositeKeyHash)
            composerImpl.apply(compositeKeyHash, setCompositeKeyHash)
        }
        Updater.`set-impl`<Any?>(composerImpl, materializedModifier, ComposeUiNode.SetModifier as Function2<Any?, Any?, Unit>)

        val buttonModifier = SizeKt.`height-3ABfNKs`(
            SizeKt.fillMaxWidth(baseModifier, 1.0f),
            DeviceStateProviderKt.adaptiveDimension_TDGSqEk(isNormalPosture, 2131099963, 52f, composerImpl, 384),
        )
        // Remembers the click callback keyed on nextClicked
        composerImpl.startReplaceGroup(1382333394)
        val clickChanged = composerImpl.changed(onClick)
        var rememberedClick = composerImpl.rememberedValue()
        // A new wrapper is stored through updateRememberedValue only if changed(onClick) is true or the slot still holds
        // the Composer.Empty marker. Otherwise the stored wrapper is reused, keeping its identity
        // stable.
        if (clickChanged || rememberedClick === Composer.Empty) {
            rememberedClick = { onClick.invoke() }
            composerImpl.updateRememberedValue(rememberedClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onButtonClick = rememberedClick as () -> Unit
        // endReplaceGroup() closes the section opened by startReplaceGroup(1382333394). endNode() at
        // the end matches startReusableNode(), so
        // both must stay in this order.
        composerImpl.endReplaceGroup()
        FilledButtonKt.AppFilledButton(
            onButtonClick,
            buttonModifier,
            true,
            null,
            null,
            null,
            null,
            null,
            null,
            app.compose.ComposeUtils.composableFunction(AdhanLambdaHolderTwo.INSTANCE.`getLambda_1$onboarding_productionRelease`()),
            composerImpl,
            805306752,
            504,
        )
        composerImpl.endNode()
    }
}
