/*
 * Shows a themed alert dialog with an icon, title, text and confirm and dismiss buttons, either
 * shown directly or inside an AnimatedVisibility that fades it in. AppAlertDialog fills in
 * defaults for the animation flag, icon, button labels and font scale, and records which arguments
 * changed. It then either skips or hands the resolved values to LocalAppAlertDialog, or, when
 * animated, to an AlertDialogVisibilityContent lambda. LocalAppAlertDialog reads the theme's
 * background color and medium shape and builds a Material 3 AlertDialog from button, icon, title
 * and text lambdas. Both functions register a restart lambda that replays them with the resolved
 * values and the force bit set.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package ae.soldavik.design_system.dialog

import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.animation.core.EasingKt

import ae.soldavik.design_system.manager.FontScale

import androidx.compose.material3.AndroidAlertDialog_androidKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.Shapes
import androidx.compose.material3.ShapesKt

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.res.StringResources_androidKt

import androidx.compose.ui.window.DialogProperties

// Bits of [defaults] mark parameters the caller left at their default value;
// [changed] carries the caller's stability information for each parameter.
fun AppAlertDialog(
    animated: Boolean,
    iconRes: Int?,
    visible: Boolean,
    dialogTitle: String,
    dialogText: String,
    confirmText: String?,
    dismissText: String?,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
    fontScale: Int,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // These are working copies: defaulted parameters are replaced below, and the restart lambda
    // captures the replaced values, so later recompositions receive the resolved defaults rather
    // than the caller's original arguments.
    var isAnimated = animated
    var icon = iconRes
    var confirm = confirmText
    var dismiss = dismissText
    var currentFontScale = fontScale
    // dirty holds three bits per parameter, with slot 0 at bit 1 for animated, slot 1 at bit 4 for
    // iconRes, slot 2 at bit 7 for visible, and so on. At a slot's base, 2 means same, 4 means
    // different and 6 means static, while bit 0 is the caller's force flag.
    var dirty = changed
    val composerImpl = composer
    composerImpl.startRestartGroup(1811683140)
    val animatedDefault = defaults and 1
    // A defaulted parameter is marked static (6 at its slot) so it never blocks skipping.
    // Otherwise the composer is queried only when the caller sent no stability bits for that slot.
    if (animatedDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(isAnimated)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        // When iconRes is defaulted, it is marked same without asking the composer, because its
        // real value is only resolved later from resources; confirmText and dismissText follow the
        // same pattern.
        dirty = dirty or if ((defaults and 2) == 0 && composerImpl.changed(iconRes)) 32 else 16
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changed(visible)) 256 else 128
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.changed(dialogTitle)) 2048 else 1024
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composerImpl.changed(dialogText)) 16384 else 8192
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or if ((defaults and 0x20) == 0 && composerImpl.changed(confirmText)) 131072 else 65536
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or if ((defaults and 0x40) == 0 && composerImpl.changed(dismissText)) 1048576 else 524288
    }
    if ((defaults and 0x80) != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        // Lambdas are compared with changedInstance, which compares by identity rather than by
        // equals.
        dirty = dirty or if (composerImpl.changedInstance(onDismissRequest)) 8388608 else 4194304
    }
    if ((defaults and 0x100) != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onConfirmation)) 67108864 else 33554432
    }
    val fontScaleDefault = defaults and 0x200
    if (fontScaleDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or if (composerImpl.changed(fontScale)) 536870912 else 268435456
    }
    // 0x12492493 keeps the force bit plus the low bit of each of the ten slots. The body is
    // skipped only when the force bit is clear, every slot reads same or static (0x12492492), and
    // the composer allows skipping. Example: if only visible differs, its slot holds 256, bit 7 is
    // clear, and the dialog recomposes.
    if ((dirty and 0x12492493) == 306783378 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startDefaults()
        // On a forced restart with valid defaults, the defaults group is skipped, because the
        // restart lambda already passes in the values resolved on the first run. The
        // resource-backed slots are still cleared.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty and 0x380000.inv()
            }
        } else {
            // This branch runs on first composition or when defaults are invalid, and it resolves
            // every defaulted parameter. The icon and label slots are cleared to uncertain (0),
            // since their values were unknown when dirty was computed.
            if (animatedDefault != 0) {
                isAnimated = true
            }
            if ((defaults and 2) != 0) {
                icon = R.drawable.alerticon
                dirty = dirty and 0x70.inv()
            }
            if ((defaults and 0x20) != 0) {
                confirm = StringResources_androidKt.stringResource(R.string.retry, composerImpl, 0)
                dirty = dirty and 0x70000.inv()
            }
            if ((defaults and 0x40) != 0) {
                dismiss = StringResources_androidKt.stringResource(R.string.cancel, composerImpl, 0)
                dirty = 0x380000.inv() and dirty
            }
            if (fontScaleDefault != 0) {
                currentFontScale = FontScale.DEFAULT.fontScalePercentage
            }
        }
        composerImpl.endDefaults()
        // Distinct replace-group keys keep the animated, shown and hidden branches apart, so
        // switching between them discards the previous branch's slots.
        if (isAnimated) {
            // visible's bits move from slot 2 down to slot 0 (dirty shr 6, masked with 0xe).
            // 0x30d80 marks enter, exit and content as static, and the defaults mask 18 leaves
            // modifier and label at AnimatedVisibility's own defaults.
            composerImpl.startReplaceGroup(-1412331647)
            // Fades in over 500 ms and disappears at once.
            AnimatedVisibilityKt.AnimatedVisibility(
                visible,
                null,
                EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing()), 0.0F),
                EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(0, 0, EasingKt.getFastOutSlowInEasing()), 0.0F),
                null,
                app.compose.ComposeUtils.composableFunction(ComposableLambdaKt.rememberComposableLambda(
                    1158518961,
                    true,
                    AlertDialogVisibilityContent(
                        icon,
                        dialogTitle,
                        dialogText,
                        confirm,
                        dismiss,
                        onDismissRequest,
                        onConfirmation,
                        currentFontScale
                    ),
                    composerImpl,
                    54
                )),
                composerImpl,
                ((dirty shr 6) and 0xe) or 0x30d80,
                18
            )
            composerImpl.endReplaceGroup()
        } else if (visible) {
            composerImpl.startReplaceGroup(-1411699929)
            // Each parameter after visible drops two slots to match LocalAppAlertDialog's order;
            // for example, dialogTitle's 0xc00 becomes 0x30 (slot 1). iconRes has no slot to skip
            // over, so it drops only one slot: shr 3 turns 0x70 into 0xe. The defaults mask is 0
            // because every value is already resolved.
            val shifted = dirty shr 6
            LocalAppAlertDialog(
                icon,
                dialogTitle,
                dialogText,
                confirm,
                dismiss,
                onDismissRequest,
                onConfirmation,
                currentFontScale,
                composerImpl,
                ((dirty shr 3) and 0xe) or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or
                    (0xe000 and shifted) or (0x70000 and shifted) or (0x380000 and shifted) or
                    (shifted and 0x1c00000),
                0
            )
            composerImpl.endReplaceGroup()
        } else {
            // When not animated and not visible, this empty group keeps the group structure
            // aligned with the other two branches.
            composerImpl.startReplaceGroup(-1411350125)
            composerImpl.endReplaceGroup()
        }
    }
    // endRestartGroup returns a scope only when this group can be recomposed on its own. The
    // lambda then replays the call with changed plus the force bit, passed through
    // updateChangedFlags.
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        val finalAnimated = isAnimated
        val finalIcon = icon
        val finalConfirm = confirm
        val finalDismiss = dismiss
        val finalFontScale = currentFontScale
        scope.updateScope { innerComposer: Composer, _: Int ->
            AppAlertDialog(
                finalAnimated,
                finalIcon,
                visible,
                dialogTitle,
                dialogText,
                finalConfirm,
                finalDismiss,
                onDismissRequest,
                onConfirmation,
                finalFontScale,
                innerComposer,
                RecomposeScopeImplKt.updateChangedFlags(changed or 1),
                defaults
            )
        }
    }
}

/**
 * Builds the AlertDialog from values already resolved by AppAlertDialog. confirmText and
 * dismissText can still default to the retry and cancel strings through bits 8 and 0x10 of
 * defaults. Its eight dirty slots run iconRes, dialogTitle, dialogText, confirmText, dismissText,
 * onDismissRequest, onConfirmation, fontScale.
 */
internal fun LocalAppAlertDialog(
    iconRes: Int?,
    dialogTitle: String,
    dialogText: String,
    confirmText: String?,
    dismissText: String?,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
    fontScale: Int,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var confirm = confirmText
    var dismiss = dismissText
    var dirty = changed
    val composerImpl = composer
    composerImpl.startRestartGroup(-1933514885)
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(iconRes)) 4 else 2) or changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changed(dialogTitle)) 32 else 16
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changed(dialogText)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if ((defaults and 8) == 0 && composerImpl.changed(confirmText)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if ((defaults and 0x10) == 0 && composerImpl.changed(dismissText)) 16384 else 8192
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onDismissRequest)) 131072 else 65536
    }
    if ((defaults and 0x40) != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onConfirmation)) 1048576 else 524288
    }
    if ((defaults and 0x80) != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or if (composerImpl.changed(fontScale)) 8388608 else 4194304
    }
    // With eight slots, the skip mask is 0x492493 and the all-same value is 0x492492 (4793490).
    if ((0x492493 and dirty) == 4793490 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startDefaults()
        // This follows the same forced-restart path as AppAlertDialog, except that only the
        // confirm and dismiss slots are cleared.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
        } else {
            if ((defaults and 8) != 0) {
                confirm = StringResources_androidKt.stringResource(R.string.retry, composerImpl, 0)
                dirty = dirty and 0x1c00.inv()
            }
            if ((defaults and 0x10) != 0) {
                dismiss = StringResources_androidKt.stringResource(R.string.cancel, composerImpl, 0)
                dirty = dirty and 0xe000.inv()
            }
        }
        composerImpl.endDefaults()
        // The container color and corner shape are read from the current MaterialTheme composition
        // locals, so the dialog recomposes when the theme changes.
        val containerColor = (composerImpl.consume(ColorSchemeKt.getLocalColorScheme()) as ColorScheme).`getBackground-0d7_KjU`()
        // In order, the positional arguments make back press and taps outside not dismiss the
        // dialog, let the secure flag follow the parent, keep the platform default width, and
        // leave decorFitsSystemWindows on.
        val dialogProperties = DialogProperties(false, false, androidx.compose.ui.window.SecureFlagPolicy.Inherit, true, true)
        val corners = (composerImpl.consume(ShapesKt.getLocalShapes()) as Shapes).getMedium()
        composerImpl.startReplaceGroup(-508685844)
        // The dismiss callback is remembered until onDismissRequest changes.
        val dismissChanged = (0x70000 and dirty) == 131072
        // 131072 (0x20000) is the different value in onDismissRequest's slot 0x70000; any other
        // reading reuses the lambda remembered earlier.
        var dismissAction: Any? = composerImpl.rememberedValue()
        if (dismissChanged || dismissAction == Composer.Empty) {
            dismissAction = { onDismissRequest() }
            composerImpl.updateRememberedValue(dismissAction)
        }
        @Suppress("UNCHECKED_CAST")
        val onDismiss = dismissAction as () -> Unit
        composerImpl.endReplaceGroup()
        // Argument order is onDismissRequest, confirm button, modifier, dismiss button, icon,
        // title, text, shape, container color, three content colors, tonal elevation and
        // properties. The dismiss button receives onDismissRequest directly, not the remembered
        // wrapper.
        AndroidAlertDialog_androidKt.`AlertDialog-Oix01E0`(
            onDismiss,
            (ComposableLambdaKt.rememberComposableLambda(-1275505613, true, PositiveButtonContent2(confirm, onConfirmation, fontScale), composerImpl, 54) as (Composer, Int) -> Unit),
            null,
            (ComposableLambdaKt.rememberComposableLambda(1294853361, true, NegativeButtonContent2(onDismissRequest, dismiss, fontScale), composerImpl, 54) as (Composer, Int) -> Unit),
            (ComposableLambdaKt.rememberComposableLambda(432549200, true, AlertIconContent(iconRes), composerImpl, 54) as (Composer, Int) -> Unit),
            (ComposableLambdaKt.rememberComposableLambda(-429754961, true, DialogTitleContent(dialogTitle, fontScale), composerImpl, 54) as (Composer, Int) -> Unit),
            (ComposableLambdaKt.rememberComposableLambda(-1292059122, true, DialogTextContent(dialogText, fontScale), composerImpl, 54) as (Composer, Int) -> Unit),
            corners,
            containerColor,
            0L,
            0L,
            0L,
            0.0F,
            dialogProperties,
            composerImpl,
            1797168,
            3072,
            // The default mask R8 folded away: modifier and the three content colors and the tonal
            // elevation are left at their defaults (the 0 values above are placeholders).
            7684
        )
    }
    // Because the defaults mask is passed unchanged and the force bit is added, a restart skips
    // the defaults group and keeps the labels captured here instead of reloading the strings.
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        val finalConfirm = confirm
        val finalDismiss = dismiss
        scope.updateScope { innerComposer: Composer, _: Int ->
            LocalAppAlertDialog(
                iconRes,
                dialogTitle,
                dialogText,
                finalConfirm,
                finalDismiss,
                onDismissRequest,
                onConfirmation,
                fontScale,
                innerComposer,
                RecomposeScopeImplKt.updateChangedFlags(changed or 1),
                defaults
            )
        }
    }
}
