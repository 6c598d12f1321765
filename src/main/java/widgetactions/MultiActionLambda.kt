/*
 * One function object performs one of six actions, chosen by a mode fixed at construction, using
 * four untyped captured values that are cast only when invoke runs. The modes retarget a
 * transition, handle an IME action, collapse or hide a bottom sheet, update a sheet window or
 * popup, and dispatch an Intent by trampoline type. Each slot must hold the type its branch casts
 * to, or invoke throws ClassCastException.
 */
package widgetactions

import anchors.AnchorSet
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import compat.ForegroundServiceStarter
import direction.LayoutDirectionValue
import focus.FocusController
import focus.FocusMove
import handlers.CompletionCallback
import ime.ImeActions
import ime.ImeOptionsValue
import input.TextInputSession
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import popup.PopupWindowHost
import popup.PopupWindowProperties
import session.InputSessionOwner
import sheet.AnimationResetTask
import sheet.BottomSheetController
import sheet.HideTask
import sheet.PartialExpandTask
import sheet.SheetPosition
import sheet.SheetWindow
import sheet.SheetWindowProperties

/**
 * Function object whose action is chosen by [mode]; the captured values are held in the remaining fields.
 */
public class MultiActionLambda : Lambda<Any>, () -> Any {
    public val mode: Int
    public val first: Any?
    public val third: Any?
    public val second: Any?
    public val fourth: Any?

    public constructor(
        startValue: Number,
        state: TransitionValueState,
        endValue: Number,
        spec: TransitionSpec
    ) : super(0) {
        // This typed constructor always selects mode 0, and it stores the state in third and the
        // end value in second to match that branch's casts.
        mode = 0
        first = startValue
        third = state
        second = endValue
        fourth = spec
    }

    /**
     * Slots must suit the chosen mode; for example, mode 4 expects a type name in first, an
     * Activity in second, an Intent in third and a nullable Bundle in fourth.
     */
    public constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, mode: Int) : super(0) {
        this.mode = mode
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                val state = third as TransitionValueState
                val oldStart = state.startValue
                val newStart = first as Number
                val sameStart = newStart.equals(oldStart)
                val newEnd = second as Number
                // Number.equals also compares the boxed type, so an Int 1 against a Float 1.0
                // counts as a change and restarts the animation.
                if (!sameStart || !newEnd.equals(state.endValue)) {
                    state.startValue = newStart
                    state.endValue = newEnd
                    state.animation = TargetAnimation(fourth as TransitionSpec, state.converter, newStart, newEnd, null)
                    // After the new animation is built, refreshRequested is raised and the
                    // finished and restartPending flags are reset so the change is picked up.
                    state.helper.refreshRequested.value = true
                    state.finished = false
                    state.restartPending = true
                }
                return Unit
            }
            1 -> {
                if (!(first as TextInputSession).isOpen()) {
                    (second as FocusController).move(FocusMove.OUT)
                }
                val imeAction = (third as ImeOptionsValue).imeAction
                // Action events are emitted unless the IME action matches either value checked
                // here; tryEmit does not suspend, and its result is ignored.
                if (!ImeActions.same(imeAction, 7) && !ImeActions.same(imeAction, 8)) {
                    val events = (fourth as InputSessionOwner).actionEvents()
                    if (events != null) {
                        events.tryEmit(Unit)
                    }
                }
                // This mode returns true, while every other mode returns Unit.
                return true
            }
            2 -> {
                val sheetController = first as BottomSheetController
                val current = sheetController.dragState.currentValueState.value as SheetPosition
                val scope = second as CoroutineScope
                // Only an Expanded sheet with a PartiallyExpanded anchor is collapsed, with the
                // reset and the partial expand launched side by side; any other case hides the
                // sheet.
                if (current == SheetPosition.Expanded) {
                    val anchors: AnchorSet = sheetController.dragState.anchors()
                    if ((anchors.positions as Map<*, *>).containsKey(SheetPosition.PartiallyExpanded)) {
                        scope.launch(block = AnimationResetTask(third as SheetAnimator, null))
                        scope.launch(block = PartialExpandTask(sheetController, null))
                        return Unit
                    }
                }
                scope.launch(block = HideTask(sheetController, null))
                    .invokeOnCompletion(CompletionCallback(fourth as () -> Unit, 1))
                return Unit
            }
            3 -> {
                (first as SheetWindow).updateParameters(
                    second as () -> Unit,
                    third as SheetWindowProperties,
                    fourth as LayoutDirectionValue
                )
                return Unit
            }
            4 -> {
                val name = first as String?
                if (name == null) {
                    // A null name fails here, before any name is matched; an unknown name throws
                    // IllegalArgumentException below.
                    throw NullPointerException("Name is null")
                }
                val type = when (name) {
                    "ACTIVITY" -> 1
                    "BROADCAST" -> 2
                    "SERVICE" -> 3
                    "FOREGROUND_SERVICE" -> 4
                    "CALLBACK" -> 5
                    else -> throw IllegalArgumentException(
                        "No enum constant androidx.glance.appwidget.action.ActionTrampolineType.".plus(name)
                    )
                }
                val intent = third as Intent
                val activity = second as Activity
                // The branch is chosen by trampolineOrdinal(type), not by the 1-to-5 type value
                // itself.
                when (trampolineOrdinal(type)) {
                    0 -> activity.startActivity(intent, fourth as Bundle?)
                    1 -> activity.sendBroadcast(intent)
                    2 -> activity.startService(intent)
                    3 -> ForegroundServiceStarter.start(activity, intent)
                    4 -> activity.sendBroadcast(intent)
                }
                return Unit
            }
            else -> {
                (first as PopupWindowHost).updateParameters(
                    second as () -> Unit,
                    third as PopupWindowProperties,
                    fourth as LayoutDirectionValue
                )
                return Unit
            }
        }
    }
}
