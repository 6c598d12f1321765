/*
 * Keeps a list of active interactions, starts an alpha animation whenever the one picked from that
 * list changes, and draws a tinted shape with the current alpha. Its five untyped fields are cast
 * to different types in different methods, so each method needs them set to the types it casts to.
 * The closed flag is a one-shot stop in close(), a drawing mode in drawAnimated() and a reentrancy
 * guard in performLayout().
 */
package ui

import A2.v_2
import C9.A_2
import C9.D_2
import H1.q0_2
import K6.j0_2
import L2.t_2
import R2.H_2
import S2.y_2
import com.google.android.gms.internal.measurement.O1_2
import d2.B_2
import d2.C_2
import d2.u_2
import da.F_2
import h2.f0_2
import java.io.IOException

class PlaybackRenderer {
    @JvmField
    var closed = false

    @JvmField
    var uiVisibilityListener: Any? = null

    @JvmField
    var managedDrawables: Any? = null

    @JvmField
    var retrievedInteractions: Any? = null

    @JvmField
    var interactionAnimated: Any? = null

    constructor(closed: Boolean, alphaProvider: s9.a_2) {
        this.closed = closed
        uiVisibilityListener = alphaProvider
        managedDrawables = H1.d_2.a(0.0f)
        retrievedInteractions = ArrayList<Any?>()
    }

    constructor()

    fun close() {
        // Only the check and set of closed are locked, on the object in interactionAnimated, so a
        // second call returns before the cleanup below.
        synchronized(interactionAnimated as P9.g_2) {
            if (closed) {
                return
            }
            closed = true
        }
        Q9.f_2.b(managedDrawables as F_2)
        // An IOException from the listener is ignored, so close() still finishes once the flag is
        // set.
        try {
            (uiVisibilityListener as j0_2).a()
        } catch (e: IOException) {
        }
    }

    fun drawAnimated(scope: C2.c_2, box: Float, color: Long) {
        val alpha = ((managedDrawables as H1.c_2).d() as Number).toFloat()
        // Written as !(alpha > 0) so that a zero, negative or NaN alpha draws nothing.
        if (!(alpha > 0f)) return

        val tinted = v_2.b(alpha, color)
        // When closed is true, the draw is wrapped by saving the draw context state first and
        // restoring it in finally, even if drawing throws.
        if (closed) {
            val drawScope = (scope as H_2).r
            val w = z2.f_2.d(drawScope.d())
            val h = z2.f_2.b(drawScope.d())
            val drawContext = drawScope.s
            val previous = drawContext.C()
            drawContext.t().m()
            try {
                ((drawContext.s as f6.i_2).s as p5.v_2).t().h(0f, 0f, w, h, 1)
                C2.e_2.N(box, 124, tinted, 0L, scope)
            } finally {
                W9.b_2.y(drawContext, previous)
            }
        } else {
            C2.e_2.N(box, 124, tinted, 0L, scope)
        }
    }

    fun onInteractionChanged(interaction: M1.i_2, coroutineScope: A_2) {
        // Three interaction types add themselves to the list, four remove the interaction they
        // carry in a, and any other type returns without animating.
        val list = retrievedInteractions as ArrayList<Any?>
        when (interaction) {
            is M1.g_2 -> list.add(interaction)
            is M1.h_2 -> list.remove(interaction.a)
            is M1.d_2 -> list.add(interaction)
            is M1.e_2 -> list.remove(interaction.a)
            is M1.b_2 -> list.add(interaction)
            is M1.c_2 -> list.remove(interaction.a)
            is M1.a_2 -> list.remove(interaction.a)
            else -> return
        }

        val latest = g9.l_2.B0(list) as M1.i_2?
        if ((interactionAnimated as M1.i_2?) != latest) {
            if (latest != null) {
                val rippleAlpha = (uiVisibilityListener as s9.a_2).invoke() as d2.h_2
                // The target alpha follows the incoming interaction, the fade spec the latest one.
                val targetAlpha = when (interaction) {
                    is M1.g_2 -> rippleAlpha.c
                    is M1.d_2 -> rippleAlpha.b
                    is M1.b_2 -> rippleAlpha.a
                    else -> 0f
                }
                val fade = when (latest) {
                    is M1.g_2 -> u_2.a
                    is M1.d_2 -> q0_2(45, H1.A_2.c, 2)
                    is M1.b_2 -> q0_2(45, H1.A_2.c, 2)
                    else -> u_2.a
                }
                D_2.x(coroutineScope, null, null, B_2(this, targetAlpha, fade, null), 3)
            } else {
                // With nothing left in the list, the fade-out follows the interaction that was
                // animating: 150 for b_2 and u_2.a for any other.
                val previous = interactionAnimated as M1.i_2?
                val fade = when (previous) {
                    is M1.g_2 -> u_2.a
                    is M1.d_2 -> u_2.a
                    is M1.b_2 -> q0_2(150, H1.A_2.c, 2)
                    else -> u_2.a
                }
                D_2.x(coroutineScope, null, null, C_2(this, fade, null), 3)
            }
            interactionAnimated = latest
        }
    }

    fun performLayout(result: O1_2, initializable: y_2, managed: Boolean): Int {
        val hits = interactionAnimated as R2.s_2
        // A nested call during a pass returns 0, since closed stays true until the finally block
        // clears it.
        if (closed) {
            return 0
        }
        try {
            closed = true
            val event = (retrievedInteractions as f6.i_2).s(result, initializable)
            val changes = event.c as E1.n_2
            // Stays true only if no change has d or h set; then every change is processed below,
            // otherwise only those that L2.r_2.a accepts.
            var dependent = true
            for (n in 0 until changes.h()) {
                val change = changes.i(n) as t_2
                if (change.d || change.h) {
                    dependent = false
                    break
                }
            }

            for (n in 0 until changes.h()) {
                val change = changes.i(n) as t_2
                if (dependent || L2.r_2.a(change)) {
                    val flag = L2.r_2.e(change.i, 1)
                    (uiVisibilityListener as R2.F_2).w(change.c, interactionAnimated as R2.s_2, flag, true)
                    // Hits are handed on and cleared after each change, so each batch goes to one
                    // change only.
                    if (!hits.isEmpty()) {
                        (managedDrawables as p5.v_2).g(change.a, hits, L2.r_2.a(change))
                        hits.clear()
                    }
                }
            }

            val dispatcher = managedDrawables as p5.v_2
            (dispatcher.t as L2.i_2).c()
            // The result is a bit mask: 1 when the dispatcher returns true, 2 when a change
            // qualifies, so both together give 3.
            val dispatched = if (dispatcher.r(event, managed)) 1 else 0
            var changed = 0
            if (!event.b) {
                for (n in 0 until changes.h()) {
                    val change = changes.i(n) as t_2
                    if (!z2.c_2.b(L2.r_2.i(change, true), 0L) && change.b()) {
                        changed = 2
                        break
                    }
                }
            }
            return dispatched or changed
        } finally {
            closed = false
        }
    }

    fun releaseResources() {
        // Does nothing while closed is true, which includes the time a performLayout pass is
        // running.
        if (!closed) {
            ((retrievedInteractions as f6.i_2).s as E1.n_2).a()
            val dispatcher = managedDrawables as p5.v_2
            val nodes = (dispatcher.t as L2.i_2).a
            val size = nodes.t
            if (size > 0) {
                val content = nodes.r
                for (k in 0 until size) {
                    (content[k] as L2.h_2).d()
                }
            }
            (dispatcher.t as L2.i_2).a.i()
        }
    }

    fun selectIndex(default: Int, basePadding: Int) {
        // Any negative index throws, with the value in the message, before any field is touched.
        if (!(default >= 0.0f)) {
            val message = "Index should be non-negative ($default)"
            throw IllegalArgumentException(message.toString())
        }

        (uiVisibilityListener as f0_2).i(default)
        (interactionAnimated as P1.D_2).b(default)
        (managedDrawables as f0_2).i(basePadding)
    }
}
