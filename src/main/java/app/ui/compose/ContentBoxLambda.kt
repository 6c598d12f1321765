/*
 * Composable lambda that wraps content in a Box-style layout node whose graphics layer is driven
 * by an AnimatedColorState. It is called with a modifier, the Composer and change flags. It first
 * decides whether it may skip, then remembers a GraphicsLayerBlock for the current state and emits
 * a layout node with a top-start box measure policy. Inside that node it provides key as the
 * content color, together with textStyle, to content. Internal Compose APIs are reached through
 * the file-level suppression of invisible-member errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import app.ui.layer.GraphicsLayerBlock
import app.ui.state.AnimatedColorState

internal class ContentBoxLambda(
    private val state: AnimatedColorState,
    private val key: Color,
    private val textStyle: TextStyle,
    private val content: @Composable () -> Unit,
) : Function3<Modifier, Composer, Int, Unit> {

    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        flags: Int,
    ) {
        var dirty = flags
        // Bits 1-2 of flags (mask 6) describe the modifier; when they are 0 its change is unknown,
        // so it is queried, giving 4 if it changed and 2 if not.
        if (flags and 6 == 0) {
            dirty = flags or if (composer.changed(modifier)) 4 else 2
        }
        // Skips only when the masked dirty value is 18, that is bits 1 and 4 set and bit 0 clear;
        // for example, flags 16 with an unchanged modifier gives dirty 18.
        if (dirty and 0x13 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val state = this.state
            val stateChanged = composer.changed(state)
            var layerBlock = composer.rememberedValue()
            // The layer block is cached in the slot table and rebuilt only on first composition,
            // shown by the Empty sentinel, or when state changed.
            if (stateChanged || layerBlock === Composer.Empty) {
                layerBlock = GraphicsLayerBlock(state, 1)
                composer.updateRememberedValue(layerBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val layerModifier = modifier.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit)

            // Emits a Box layout node around the content.
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val keyHash = composer.compositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(layerModifier)
            val factory = ComposeUiNode.Constructor
            // The node is created when inserting and reused otherwise; this call must be paired
            // with the endNode below.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written to the node only on insertion or when it differs
            // from the remembered one.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            updater.set(materialized, ComposeUiNode.SetModifier)
            // Content is emitted before endNode, so its nodes become children of this box.
            ProvideContentColorTextStyle(key, textStyle, content, composer, 0)
            composer.endNode()
        }
    }
}
