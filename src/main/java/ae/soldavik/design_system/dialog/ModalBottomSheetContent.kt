package ae.soldavik.design_system.dialog

import N1.A_2
import N1.w_2
import N1.y_2
import N1.z_2

import O3.q0_2
import O3.r0_2
import O3.s0_2

import P2.J_2

import android.os.Build
import android.view.View
import android.view.ViewParent
import android.view.Window

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import app.ui.B0_2

import h2.Q_2
import h2.X0_2
import h2.l0_2

import r3.s_2

import t2.b_2

internal class ModalBottomSheetContent(
    private val horizontalPadding: Float,
    private val topPadding: Float,
    private val isCloseButtonVisible: Boolean,
    private val onDismissRequest: () -> Unit,
    private val content: (z_2, h2.m_2, Int) -> Unit,
    private val isNormalPosture: Boolean,
) : (z_2, h2.m_2, Int) -> Unit {

    /**
     * Bit 0 of `changed` forces the body to run. Otherwise it returns early when the composer can
     * skip.
     */
    override fun invoke(columnScope: z_2, composer: h2.m_2, changed: Int) {
        if ((changed and 0x11) == 16) {
            val skippingComposer = composer as h2.q_2
            if (skippingComposer.B()) {
                skippingComposer.O()
                return
            }
        }
        val localView: X0_2 = AndroidCompositionLocals_androidKt.f
        val composerImpl = composer as h2.q_2
        val view = composerImpl.l(localView) as View
        val parent: ViewParent? = view.parent
        // Only a sheet hosted in a dialog window has a window of its own to adjust.
        val window: Window? = (parent as? s_2)?.a()
        composerImpl.V(162979357)
        val empty: Q_2 = h2.l_2.a
        if (window != null) {
            composerImpl.V(365106251)
            // The cached effect is rebuilt whenever the window or the view differs from the
            // previous composition.
            val invalid = composerImpl.i(window) or composerImpl.i(view)
            var effect: Any? = composerImpl.K()
            if (invalid || effect == empty) {
                effect = {
                    val keyboardController = f6.i_2(view)
                    val sdk = Build.VERSION.SDK_INT
                    (if (sdk >= 35) {
                        s0_2(window, keyboardController)
                    } else if (sdk >= 30) {
                        r0_2(window, keyboardController)
                    } else {
                        q0_2(window, keyboardController)
                    }).D(true)
                }
                composerImpl.f0(effect)
            }
            @Suppress("UNCHECKED_CAST")
            val sideEffect = effect as () -> Unit
            composerImpl.r(false)
            h2.d_2.k(sideEffect, composerImpl)
        }
        composerImpl.r(false)

        val alignment: t2.h_2 = b_2.t
        val rootModifier: t2.n_2 = t2.n_2.r
        val boxPolicy: J_2 = N1.o_2.e(alignment, false)
        val boxKeyHash = composerImpl.P
        val boxLocals: l0_2 = composerImpl.n()
        val boxModifier: t2.q_2 = t2.a_2.d(composerImpl, rootModifier)
        val nodeFactory: R2.i_2 = R2.j_2.b
        composerImpl.Z()
        // While inserting, a new node is created; otherwise the existing node is reused and only
        // changed properties are updated.
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.i0()
        }
        val setMeasurePolicy: R2.h_2 = R2.j_2.g
        h2.d_2.a0(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocals: R2.h_2 = R2.j_2.f
        h2.d_2.a0(composerImpl, boxLocals, setLocals)
        val setKeyHash: R2.h_2 = R2.j_2.i
        // The key hash is written only on insertion or when it differs from the stored one.
        if (composerImpl.O || composerImpl.K() != boxKeyHash) {
            W9.b_2.w(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        val setModifier: R2.h_2 = R2.j_2.d
        h2.d_2.a0(composerImpl, boxModifier, setModifier)

        // Full width, with the given side and top padding and no bottom padding.
        val columnModifier: t2.q_2 = androidx.compose.foundation.layout.b_2.m(
            androidx.compose.foundation.layout.c_2.c(rootModifier, 1.0F),
            horizontalPadding,
            topPadding,
            horizontalPadding,
            0.0F,
            8
        )
        val columnPolicy: y_2 = w_2.a(N1.k_2.c, b_2.C, composerImpl, 0)
        val columnKeyHash = composerImpl.P
        val columnLocals: l0_2 = composerImpl.n()
        val materializedColumnModifier: t2.q_2 = t2.a_2.d(composerImpl, columnModifier)
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.i0()
        }
        h2.d_2.a0(composerImpl, columnPolicy, setMeasurePolicy)
        h2.d_2.a0(composerImpl, columnLocals, setLocals)
        if (composerImpl.O || composerImpl.K() != columnKeyHash) {
            W9.b_2.w(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        h2.d_2.a0(composerImpl, materializedColumnModifier, setModifier)
        // The value 6 marks the column scope argument as static, so the content's own skip check
        // can pass.
        content(A_2.a, composerImpl, 6)
        // This closes the column node, so the close button below becomes a sibling inside the
        // outer node.
        composerImpl.r(true)

        composerImpl.V(365121865)
        // The close action is cached until `onDismissRequest` changes.
        if (isCloseButtonVisible) {
            composerImpl.V(365123951)
            val dismissChanged = composerImpl.g(onDismissRequest)
            var closeAction: Any? = composerImpl.K()
            if (dismissChanged || closeAction == empty) {
                closeAction = { onDismissRequest() }
                composerImpl.f0(closeAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onClose = closeAction as () -> Unit
            composerImpl.r(false)
            B0_2.g(
                onClose,
                null,
                false,
                null,
                null,
                p2.b_2.c(-494035593, CloseIconContent(isNormalPosture), composerImpl),
                composerImpl,
                196608,
                30
            )
        }
        // Both calls are needed: the first closes the close-button group, and the second closes
        // the outer node opened before the column.
        composerImpl.r(false)
        composerImpl.r(true)
    }
}
