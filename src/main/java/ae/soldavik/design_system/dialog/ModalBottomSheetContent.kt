/*
 * Lays out the body of a modal bottom sheet: the caller's column content under fixed padding, with
 * an optional close button in the top-end corner. When the composing view's parent is a
 * DialogWindowProvider, a remembered SideEffect sets that window's status bar to the light
 * appearance (dark icons) after each composition. invoke emits the layout nodes by hand. It
 * creates an outer Box aligned to TopEnd, then a padded full-width Column holding the content, and
 * then, as the Box's second child, an IconButton that calls onDismissRequest.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ae.soldavik.design_system.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt

import androidx.core.view.WindowInsetsControllerCompat

import androidx.compose.ui.layout.MeasurePolicy

import android.os.Build
import android.view.View
import android.view.ViewParent
import android.view.Window

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import androidx.compose.material3.IconButtonKt

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt

import androidx.compose.ui.window.DialogWindowProvider

import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

/**
 * This is a plain function object with the signature of a composable ColumnScope lambda (scope,
 * composer, changed flags), and all of its configuration is fixed by the constructor.
 * horizontalPadding and topPadding are passed to padding as Dp values.
 */
internal class ModalBottomSheetContent(
    private val horizontalPadding: Float,
    private val topPadding: Float,
    private val isCloseButtonVisible: Boolean,
    private val onDismissRequest: () -> Unit,
    private val content: (ColumnScope, Composer, Int) -> Unit,
    private val isNormalPosture: Boolean,
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // The body is skipped only when the force bit (bit 0) is clear, bit 4 reports the input
        // unchanged, and the composer is in skipping mode.
        if ((changed and 0x11) == 16) {
            val skippingComposer = composer
            if (skippingComposer.skipping) {
                skippingComposer.skipToGroupEnd()
                return
            }
        }
        val localView: ProvidableCompositionLocal<View> = AndroidCompositionLocals_androidKt.getLocalView()
        val composerImpl = composer
        val view = composerImpl.consume(localView) as View
        val parent: ViewParent? = view.parent
        // Only a sheet hosted in a dialog window has a window of its own to adjust.
        val window: Window? = (parent as? DialogWindowProvider)?.getWindow()
        // This replace group wraps the optional side effect, so the groups after it keep their
        // position whether or not a dialog window is found.
        composerImpl.startReplaceGroup(162979357)
        val empty: Any = Composer.Empty
        if (window != null) {
            composerImpl.startReplaceGroup(365106251)
            // The remembered lambda is rebuilt only when the window or view instance differs from
            // the previous run. SideEffect runs it after every successful composition.
            val invalid = composerImpl.changedInstance(window) or composerImpl.changedInstance(view)
            var effect: Any? = composerImpl.rememberedValue()
            if (invalid || effect == empty) {
                effect = {
                    // The compat controller picks its implementation by API level (35+, 30+, older).
                    WindowInsetsControllerCompat(window, view).setAppearanceLightStatusBars(true)
                }
                composerImpl.updateRememberedValue(effect)
            }
            @Suppress("UNCHECKED_CAST")
            val sideEffect = effect as () -> Unit
            composerImpl.endReplaceGroup()
            EffectsKt.SideEffect(sideEffect, composerImpl, 0)
        }
        composerImpl.endReplaceGroup()

        // The Box node is written in order: measure policy, composition locals, key hash and
        // modifier. createNode runs only while inserting, and later passes reuse the existing
        // node.
        val alignment: Alignment = Alignment.TopEnd
        val rootModifier: Modifier = Modifier.Companion
        val boxPolicy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false)
        val boxKeyHash = composerImpl.compoundKeyHash
        val boxLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val boxModifier: Modifier = ComposedModifierKt.materializeModifier(composerImpl, rootModifier)
        val nodeFactory: () -> ComposeUiNode = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy: (ComposeUiNode, MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
        Updater.`set-impl`<Any?>(composerImpl, boxPolicy, setMeasurePolicy as Function2<Any?, Any?, Unit>)
        val setLocals: (ComposeUiNode, CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
        Updater.`set-impl`<Any?>(composerImpl, boxLocals, setLocals as Function2<Any?, Any?, Unit>)
        val setKeyHash: (ComposeUiNode, Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
        // The compound key hash is remembered, so it is applied to the node only on insertion or
        // when it differs from the stored value.
        if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
            composerImpl.updateRememberedValue(boxKeyHash); composerImpl.apply(boxKeyHash, setKeyHash)
        }
        val setModifier: (ComposeUiNode, Modifier) -> Unit = ComposeUiNode.SetModifier
        Updater.`set-impl`<Any?>(composerImpl, boxModifier, setModifier as Function2<Any?, Any?, Unit>)

        // The Column fills the width, with horizontalPadding on both sides, topPadding above and
        // no bottom padding.
        val columnModifier: Modifier = PaddingKt.`padding-qDBjuR0`(
            SizeKt.fillMaxWidth(rootModifier, 1.0F),
            horizontalPadding,
            topPadding,
            horizontalPadding,
            0.0F
        )
        val columnPolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Start, composerImpl, 0)
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val materializedColumnModifier: Modifier = ComposedModifierKt.materializeModifier(composerImpl, columnModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater.`set-impl`<Any?>(composerImpl, columnPolicy, setMeasurePolicy as Function2<Any?, Any?, Unit>)
        Updater.`set-impl`<Any?>(composerImpl, columnLocals, setLocals as Function2<Any?, Any?, Unit>)
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            composerImpl.updateRememberedValue(columnKeyHash); composerImpl.apply(columnKeyHash, setKeyHash)
        }
        Updater.`set-impl`<Any?>(composerImpl, materializedColumnModifier, setModifier as Function2<Any?, Any?, Unit>)
        // Passing 6 marks the ColumnScope argument as static for the content lambda.
        content(ColumnScopeInstance.INSTANCE, composerImpl, 6)
        // This closes the Column; the close button that follows becomes the Box's second child,
        // placed at TopEnd and drawn over the column's top-end corner.
        composerImpl.endNode()

        // The close button has its own replace group, so toggling isCloseButtonVisible adds or
        // removes only this subtree.
        composerImpl.startReplaceGroup(365121865)
        if (isCloseButtonVisible) {
            composerImpl.startReplaceGroup(365123951)
            // Constructor fields are not covered by the changed flags, so onDismissRequest is
            // compared with changed (equality) on every run.
            val dismissChanged = composerImpl.changed(onDismissRequest)
            var closeAction: Any? = composerImpl.rememberedValue()
            if (dismissChanged || closeAction == empty) {
                closeAction = { onDismissRequest() }
                composerImpl.updateRememberedValue(closeAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onClose = closeAction as () -> Unit
            composerImpl.endReplaceGroup()
            // 196608 (0x30000) marks the content slot static. The defaults mask 30 leaves
            // modifier, enabled, colors and interactionSource at IconButton's own defaults, so the
            // false and nulls passed here are not used.
            IconButtonKt.IconButton(
                onClose,
                null,
                false,
                null,
                null,
                (ComposableLambdaKt.rememberComposableLambda(-494035593, true, FilterCloseIconContent(isNormalPosture), composerImpl, 54) as (Composer, Int) -> Unit),
                composerImpl,
                196608,
                30
            )
        }
        composerImpl.endReplaceGroup()
        // This closes the Box opened before the Column.
        composerImpl.endNode()
    }
}
