/*
 * Holds many single-argument callbacks in one object, and the integer fixed at construction picks
 * which body `invoke` runs. Each case reads its inputs from the three captured slots `ctx`, `arg`
 * and `state`, casting them to the types that case expects, and some cases also read the call
 * argument `p1`. The cases cover channel and exception forwarding, graphics-layer and transition
 * setup, child placement by packed offsets, scrolling, text change handling and highlighting, link
 * styling, coroutine launches, key registration, view drawing, drag-and-drop hit testing, and
 * focus search. Most cases return `Unit`; cases 1, 3, 4, 18, 20, 21 and the fallback return a
 * computed value. Because the slots are untyped, a caller must pair each id with slot values of
 * the matching types, or the casts throw `ClassCastException`.
 */
package ui.lambdas

import A2.V_2
import A2.e0_2
import C9.D_2
import C9.j0_2
import E9.i_2
import E9.k_2
import F4.Q_2
import G1.L_2
import G1.X_2
import G1.Y_2
import H1.f0_2
import K1.A0_2
import K1.D0_2
import K1.Z_2
import N1.m0_2
import N1.q0_2
import N1.t0_2
import P2.U_2
import R2.s0_2
import S2.v0_2
import U1.C_2
import U1.g0_2
import U1.p0_2
import text.H_2
import android.graphics.Canvas
import android.view.DragEvent
import android.view.View
import app.ui.T0_2
import app.ui.U0_2
import app.ui.V1_2
import g5.K_2
import h2.W0_2
import h2.a0_2
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import p4.M_2

/**
 * Several single-argument lambdas held in one class; [switchId] selects which body runs.
 */
class SwitchLambda(
    @JvmField val switchId: Int,
    @JvmField val ctx: Any?,
    @JvmField val arg: Any?,
    @JvmField val state: Any?,
    flag: Boolean,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Reorders its parameters into the primary order and always passes `false` for the flag, so a
     * call such as (a, c, s, 5) builds id 5 with ctx c, arg a and state s.
     */
    constructor(arg: Any?, ctx: Any?, state: Any?, switchId: Int) : this(switchId, ctx, arg, state, false)

    /**
     * Fixes the id at 10, so `invoke` runs the placement case that places the current item last.
     */
    constructor(placeables: ArrayList<*>, current: O1.u_2?, flag: Boolean, value: a0_2<*>) :
        this(10, current, placeables, value, flag)

    /**
     * Fixes the id at 22, which matches no explicit case, so `invoke` runs the focus-search
     * fallback branch at the end of the `when`.
     */
    constructor(node: y2.s_2, focusOwner: androidx.compose.ui.focus.b_2, onFound: Function1<*, *>) :
        this(22, focusOwner, node, onFound, false)

    /**
     * Dispatches only on `switchId`; `p1` is ignored by the cases that take all of their inputs
     * from the captured slots.
     */
    override fun invoke(p1: Any?): Any? {
        // Any id outside 0 to 21, including 22 from the third constructor, falls through to the
        // `else` branch.
        return when (switchId) {
            0 -> {
                val element = arg
                // Nothing happens when `element` is the very object `k_2.l`; otherwise a non-null
                // result from `H9.a_2.a` is passed to `D_2.s` together with the context read from
                // `state`.
                if (element !== k_2.l) {
                    val channel = ctx as i_2<Any?>
                    val context = (state as K9.e_2).r
                    val exception = H9.a_2.a(channel.s, element, null)
                    if (exception != null) {
                        D_2.s(context, exception)
                    }
                }
                Unit
            }
            1 -> {
                val key = arg
                val holder = state as G1.t_2
                val owner = ctx as r2.q_2
                // Unlike most cases, this one returns whatever `G1.g_2` returns rather than
                // `Unit`.
                G1.g_2(owner, key, holder)
            }
            2 -> {
                // Each state may be null, and a null state means the default is used: 1.0f for
                // alpha and for both scale setters, and `e0_2.b` for the origin.
                val alphaState = arg as f0_2<*>?
                val alpha = if (alphaState != null) (alphaState.value as Number).toFloat() else 1.0f
                val layerScope = p1 as V_2
                layerScope.a(alpha)
                val scaleState = ctx as f0_2<*>?
                layerScope.h(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                layerScope.m(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                val originState = state as f0_2<*>?
                layerScope.x(if (originState != null) (originState.value as e0_2).a else e0_2.b)
                Unit
            }
            3 -> {
                // The ordinal selects the origin: 0 prefers the enter scale, 2 prefers the exit
                // scale, and 1 takes the origin captured in `arg`.
                val ordinal = (p1 as L_2).ordinal
                val enter = ctx as X_2
                val exit = state as Y_2
                // Enter prefers its own scale origin, exit prefers the exit one; each falls back to the other.
                val origin: e0_2? = when (ordinal) {
                    0 -> {
                        val enterScale = enter.a.d
                        if (enterScale != null) {
                            e0_2(enterScale.b)
                        } else {
                            val exitScale = exit.a.d
                            if (exitScale != null) e0_2(exitScale.b) else null
                        }
                    }
                    // This branch can also yield null, which falls back to the default below.
                    1 -> arg as e0_2?
                    2 -> {
                        val exitScale = exit.a.d
                        if (exitScale != null) {
                            e0_2(exitScale.b)
                        } else {
                            val enterScale = enter.a.d
                            if (enterScale != null) e0_2(enterScale.b) else null
                        }
                    }
                    else -> throw C6.b_2(0)
                }
                // A null origin from any branch becomes `e0_2.b`, so the case always returns a
                // non-null `e0_2`.
                e0_2(if (origin != null) origin.a else e0_2.b)
            }
            4 -> {
                val pending = arg as a0_2<Any?>
                val isPending = pending.value as Boolean
                val navigator: Q_2 = state as G4.f_2
                val entries: W0_2<*> = ctx as a0_2<*>
                // The entries are forwarded only while the flag is true, and the flag is then
                // cleared, so a later call with the same holder skips the loop.
                if (isPending) {
                    for (entry in entries.value as List<F4.l_2>) {
                        navigator.b().b(entry)
                    }
                    pending.value = false
                }
                G4.g_2(entries, 2, navigator)
            }
            5 -> {
                // Runs the captured function on `arg`; a non-null result from `H9.a_2.a` is passed
                // on together with the context cast from `state`.
                val exception = H9.a_2.a(ctx as (Any?) -> Unit, arg, null)
                if (exception != null) {
                    D_2.s(state as j9.h_2, exception)
                }
                Unit
            }
            6 -> {
                val delta = (p1 as Number).toFloat()
                val scrollScope = arg as K1.k_2
                // When `t` is false the delta is negated before it goes to the scrolling logic,
                // and the consumed amount is multiplied by the same sign so it is compared in the
                // caller's direction.
                val sign = if (scrollScope.t) 1.0f else -1.0f
                val adjustedDelta = sign * delta
                val scrollingLogic = scrollScope.s
                val offset = scrollingLogic.d(scrollingLogic.g(adjustedDelta))
                val logic = (state as A0_2).a
                val consumed = scrollingLogic.f(scrollingLogic.d(D0_2.a(logic, logic.h, offset, 1))) * sign
                // For example, a delta of 10f with 4f consumed gives 4 < 10, so the case reports
                // the cancellation message through `d`; full consumption reports nothing.
                if (abs(consumed) < abs(delta)) {
                    val message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " +
                        delta + ")"
                    (ctx as j0_2).d(D_2.a(message, null))
                }
                Unit
            }
            7 -> {
                val placementScope = p1 as U_2
                val offsetModifier = arg as m0_2
                val offset = (offsetModifier.r.invoke(ctx as P2.L_2) as n3.h_2).a
                val rtlAware = offsetModifier.s
                val placeable = state as P2.V_2
                if (rtlAware) {
                    // The offset packs x in its high 32 bits and y in its low 32 bits, so (3L shl
                    // 32) or 5L places the child at x = 3, y = 5.
                    U_2.g(placementScope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
                } else {
                    U_2.i(placementScope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt(), null, 12)
                }
                Unit
            }
            8 -> {
                val placementScope = p1 as U_2
                val paddingModifier = arg as q0_2
                val rtlAware = paddingModifier.v
                val density: n3.b_2 = state as P2.L_2
                val placeable = ctx as P2.V_2
                // Both branches pass the same converted coordinates, and only `v` chooses which
                // placement method is called.
                if (rtlAware) {
                    U_2.f(placementScope, placeable, density.M(paddingModifier.r), density.M(paddingModifier.s))
                } else {
                    U_2.d(placementScope, placeable, density.M(paddingModifier.r), density.M(paddingModifier.s))
                }
                Unit
            }
            9 -> {
                val placementScope = p1 as U_2
                val paddingModifier = state as t0_2
                val paddingValues = paddingModifier.r
                val measureScope = ctx as P2.L_2
                // The x coordinate depends on the layout direction, while the y coordinate comes
                // from `b()`, which takes no direction.
                val x = measureScope.M(paddingValues.d(measureScope.layoutDirection))
                val y = measureScope.M(paddingModifier.r.b())
                U_2.d(placementScope, arg as P2.V_2, x, y)
                Unit
            }
            10 -> {
                val placementScope = p1 as U_2
                val placeables = arg as ArrayList<*>
                val current = ctx as O1.u_2?
                // The current item is placed last so it is drawn on top.
                for (index in 0 until placeables.size) {
                    val item = placeables[index] as O1.u_2
                    if (item !== current) {
                        item.b(placementScope)
                    }
                }
                // Places the current item once after the loop; when `current` is null only the
                // list items are placed, and a `current` that is not in the list is still placed.
                current?.b(placementScope)
                (state as a0_2<*>).value
                Unit
            }
            11 -> {
                val newValue = p1 as g3.z_2
                (ctx as a0_2<Any?>).value = newValue
                val lastText = state as a0_2<Any?>
                // Compared before `lastText` is overwritten, so the callback runs only when the
                // text differs; with last text "ab" and new text "ab" no callback is made.
                val unchanged = (lastText.value as String?) == newValue.a_3.r
                val text = newValue.a_3
                lastText.value = text.r
                if (!unchanged) {
                    (arg as (Any?) -> Any?).invoke(text.r)
                }
                Unit
            }
            12 -> {
                val drawScope = p1 as C2.e_2
                val fieldState = arg as U1.f0_2
                val layoutResult = fieldState.d()
                if (layoutResult != null) {
                    val canvas = drawScope.y().t()
                    val selectionPreview = (fieldState.x.value as H_2).a_3
                    val deletionPreview = (fieldState.y.value as H_2).a_3
                    val highlightColor = fieldState.w
                    // Three exclusive sources are tried in order: a non-collapsed selection
                    // preview, then a non-collapsed deletion preview, then the value's actual
                    // selection.
                    val previewCollapsed = H_2.b(selectionPreview)
                    val offsetMapping = state as g3.s_2
                    val textLayout = layoutResult.a
                    val highlightPaint = fieldState.v
                    val layoutInput = textLayout.a_3
                    if (!previewCollapsed) {
                        highlightPaint.f(highlightColor)
                        // Preview offsets are mapped through `d` before the highlight range is
                        // drawn, and an empty mapped range draws nothing.
                        val start = offsetMapping.d(H_2.e(selectionPreview))
                        val end = offsetMapping.d(H_2.d(selectionPreview))
                        if (start != end) {
                            canvas.r(textLayout.j(start, end), highlightPaint)
                        }
                    } else if (!H_2.b(deletionPreview)) {
                        val styleColor = layoutInput.b.b()
                        var color: A2.v_2? = A2.v_2(styleColor)
                        // 16L marks an unspecified color.
                        if (styleColor == 16L) {
                            color = null
                        }
                        val textColor = if (color != null) color.a else A2.v_2.b
                        // The deletion highlight uses the text color with its alpha multiplied by
                        // 0.2f, so a fully opaque color is drawn at one fifth of its opacity.
                        highlightPaint.f(A2.v_2.b(A2.v_2.d(textColor) * 0.2f, textColor))
                        val start = offsetMapping.d(H_2.e(deletionPreview))
                        val end = offsetMapping.d(H_2.d(deletionPreview))
                        if (start != end) {
                            canvas.r(textLayout.j(start, end), highlightPaint)
                        }
                    } else {
                        val value = ctx as g3.z_2
                        if (!H_2.b(value.b)) {
                            highlightPaint.f(highlightColor)
                            val selection = value.b
                            val start = offsetMapping.d(H_2.e(selection))
                            val end = offsetMapping.d(H_2.d(selection))
                            if (start != end) {
                                canvas.r(textLayout.j(start, end), highlightPaint)
                            }
                        }
                    }
                    val size = textLayout.c
                    val paragraph = textLayout.b
                    // Clip when the text overflows its bounds, unless overflow is allowed to show.
                    val clip = ((size shr 32).toInt() < paragraph.d || paragraph.c ||
                        (size and 0xffffffffL).toInt() < paragraph.e) && !K_2.v(layoutInput.f, 3)
                    // The first size half is compared with `paragraph.d` and the second with
                    // `paragraph.e`, so a 100 by 20 box around text needing 120 wide clips unless
                    // `K_2.v(layoutInput.f, 3)` is true.
                    if (clip) {
                        val bounds = h5.t_2.d(0L, p7.c_2.f((size shr 32).toInt(), (size and 0xffffffffL).toInt()))
                        // The clip is set up only when `clip` is true, and `canvas.j()` in the
                        // `finally` block is called under the same condition, so the two calls
                        // stay paired.
                        canvas.m()
                        A2.s_2.l(canvas, bounds)
                    }
                    val spanStyle = layoutInput.b.a
                    val decoration = spanStyle.m ?: l3.j_2.b
                    val foreground = spanStyle.a
                    val shadow = spanStyle.n ?: A2.X_2.d
                    val drawStyle = spanStyle.p ?: C2.h_2.a
                    // A brush foreground draws through `h` with the foreground's alpha; otherwise
                    // `g` draws with a solid color, and the `l3.l_2.a` foreground uses 1.0f or
                    // `A2.v_2.b` instead.
                    try {
                        val brush = foreground.c()
                        if (brush != null) {
                            a3.m_2.h(
                                paragraph, canvas, brush,
                                if (foreground !== l3.l_2.a) foreground.a() else 1.0f,
                                shadow, decoration, drawStyle,
                            )
                        } else {
                            a3.m_2.g(
                                paragraph, canvas,
                                if (foreground !== l3.l_2.a) foreground.b() else A2.v_2.b,
                                shadow, decoration, drawStyle,
                            )
                        }
                    } finally {
                        // Because this runs in `finally`, the closing canvas call also happens
                        // when text drawing throws.
                        if (clip) {
                            canvas.j()
                        }
                    }
                }
                Unit
            }
            13 -> {
                val commands = p1 as List<Nothing>
                val session = (state as Ref.ObjectRef<*>).element as g3.F_2?
                val newValue = (arg as p5.c_2).f(commands)
                // When the captured session reference is null, the session update is skipped but
                // the new value is still passed to `ctx`.
                session?.a(null, newValue)
                (ctx as C_2).invoke(newValue)
                Unit
            }
            14 -> {
                val scope = p1 as p0_2
                val range = ctx as a3.d_2
                val link = range.a as a3.l_2
                val styles = link.a()
                val baseStyle = styles?.a
                val interactionState = (state as g0_2).a
                // Merge the styles of the active states: focused, then hovered, then pressed.
                var focusedStyle: text.A_2? = if ((interactionState.h() and 1) != 0) link.a()?.b else null
                // Each merge uses `c` to combine the earlier style with the next one; when no flag
                // bit is set, only the base style passes through, and it is applied whenever it is
                // non-null.
                if (baseStyle != null) {
                    focusedStyle = baseStyle.c(focusedStyle)
                }
                var hoveredStyle: text.A_2? = if ((interactionState.h() and 2) != 0) link.a()?.c else null
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.c(hoveredStyle)
                }
                var pressedStyle: text.A_2? = null
                if ((interactionState.h() and 4) != 0) {
                    pressedStyle = link.a()?.d
                }
                if (hoveredStyle != null) {
                    pressedStyle = hoveredStyle.c(pressedStyle)
                }
                if (pressedStyle != null) {
                    // Applies the merged style only to the range from `b` to `c_3`, and nothing is
                    // applied when every merged style is null.
                    scope.a.a(pressedStyle, range.b, range.c_3)
                }
                Unit
            }
            15 -> {
                val target = (p1 as Number).toFloat()
                val sheetState = ctx as V1_2
                // Launches the work in the scope cast from `arg`, and the completion handler built
                // from `state` is attached to the returned job.
                val job = D_2.x(arg as H9.e_2, null, null, U0_2(sheetState, target, null), 3)
                job.v(T0_2(sheetState, state as () -> Unit, 1))
                Unit
            }
            16 -> {
                val placementScope = p1 as U_2
                val lookingAhead = (arg as P2.L_2).p()
                val draggable = ctx as f2.r_2
                // While looking ahead, the offset is computed from the held target value;
                // otherwise the current value from `f()` is used.
                val offset = if (lookingAhead) {
                    draggable.r.d().c(draggable.r.h.value)
                } else {
                    draggable.r.f()
                }
                val orientation = draggable.t
                // The offset is applied only along the draggable's orientation, so an offset of
                // 12f with `Horizontal` places the child at x = 12, y = 0.
                val x = if (orientation == Z_2.Horizontal) offset else 0.0f
                val y = if (orientation != Z_2.Vertical) 0.0f else offset
                U_2.d(placementScope, state as P2.V_2, u9.a_2.H(x), u9.a_2.H(y))
                Unit
            }
            17 -> {
                val scope = arg as M_2
                val now = scope.a()
                val request = ctx as p4.K_2
                // The reference is updated only when `c` returns a negative result; the launch
                // after this block runs in either case.
                if (B9.a_2.c(now, request.b) < 0) {
                    val latest = scope.s as AtomicReference<Any?>
                    val update = F9.m_2(3, request.b)
                    // Compare-and-set loop: if another thread changes the reference between `get`
                    // and `compareAndSet`, the update is applied again to the newer value until it
                    // succeeds.
                    while (true) {
                        val current = latest.get()
                        val updated = update.invoke(current)
                        if (latest.compareAndSet(current, updated)) {
                            break
                        }
                    }
                }
                D_2.x(scope, null, null, p4.F_2(state as p4.j_2, null), 3)
                Unit
            }
            18 -> {
                val holder = ctx as q2.g_2
                val key = arg
                // A key that is already in `holder.b` throws before anything is changed, so a
                // duplicate key leaves both maps as they were.
                if ((holder.b as Map<Any?, Any?>).containsKey(key)) {
                    throw IllegalArgumentException("Key $key was used multiple times ")
                }
                (holder.a as MutableMap<Any?, Any?>).remove(key)
                val entry = state as q2.f_2
                (holder.b as MutableMap<Any?, Any?>).put(key, entry)
                G1.g_2(entry, holder, key)
            }
            19 -> {
                val canvas = (p1 as C2.e_2).y().t()
                val holder: q3.h_2 = arg as q3.o_2
                // A view marked `GONE` skips drawing and leaves `L` unchanged.
                if (holder.view.visibility != View.GONE) {
                    // `L` is true only while the native draw call runs and is reset to false
                    // afterward.
                    holder.L = true
                    val owner = (ctx as R2.F_2).z
                    if (owner != null) {
                        val nativeCanvas: Canvas = A2.e_2.a(canvas)
                        owner.androidViewsHandler
                        (state as q3.o_2).draw(nativeCanvas)
                    }
                    holder.L = false
                }
                Unit
            }
            20 -> {
                val registry = arg as q1.C_2
                val owner = ctx as x4.r_2
                val observer = state as r1.d_2
                registry.a(owner, observer)
                G4.p_2(12, observer)
            }
            21 -> {
                val node = p1 as R2.t0_2
                val target = node as w2.d_2
                // Stop at the first registered target that contains the drag position.
                if (((R2.f_2.u(ctx as w2.d_2) as S2.y_2).dragAndDropManager as v0_2).b.contains(target)) {
                    // The event's x and y are packed by `K_2.c` and tested against this target
                    // only after the target is found in the registered set.
                    val event = (state as u5.n_2).a as DragEvent
                    if (X9.l_2.h(target, K_2.c(event.x, event.y))) {
                        (arg as Ref.ObjectRef<Any?>).element = node
                        // Stores the matching node in the shared reference and returns
                        // `CancelTraversal`, so the traversal stops at the first match.
                        return s0_2.CancelTraversal
                    }
                }
                s0_2.ContinueTraversal
            }
            else -> {
                // Returns false when the visited node is the starting node in `arg`; otherwise the
                // callback in `state` decides, after the root check.
                val node = p1 as y2.s_2
                if (node == arg as y2.s_2?) {
                    false
                } else {
                    // A node equal to the focus owner's `f` throws instead of being passed to the
                    // callback.
                    if (node == (ctx as androidx.compose.ui.focus.b_2).f) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    (state as (Any?) -> Any?).invoke(node) as Boolean
                }
            }
        }
    }
}
