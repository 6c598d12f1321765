package app.session.invoke

import A2.Y_2
import I1.w_2
import M1.j_2
import N1.r0_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.B0_2
import app.ui.Q_2
import app.ui.R1_2
import app.ui.T_2
import app.ui.u_2
import app.ui.v_2
import app.ui.z_2
import t2.n_2
import t2.q_2

/**
 * Default arguments are evaluated during composition. The interaction source is remembered, so it
 * persists across recompositions of this call site unless a caller passes its own.
 */
@Composable
fun AppFilledButton(
    onClick: () -> Unit,
    modifier: q_2 = n_2.r,
    enabled: Boolean = true,
    shape: Y_2 = R1_2.a.current.c,
    colors: u_2 = getDefaultButtonColors(T_2.a.current),
    elevation: z_2 = v_2.a(),
    border: w_2? = null,
    contentPadding: r0_2 = v_2.a,
    interactionSource: j_2 = remember { MutableInteractionSource() },
    content: @Composable () -> Unit
) {
    // Passes every argument through unchanged and in the same order. Only the defaults are chosen
    // here.
    B0_2.b(
        onClick,
        modifier,
        enabled,
        shape,
        colors,
        elevation,
        border,
        contentPadding,
        interactionSource,
        content
    )
}

/**
 * Both disabled colors are built the same way, from colorScheme.a with 0.38f.
 */
private fun getDefaultButtonColors(colorScheme: Q_2): u_2 {
    val disabledContainerColor = A2.v_2.b(0.38f, colorScheme.a)
    val disabledContentColor = A2.v_2.b(0.38f, colorScheme.a)
    return u_2(
        colorScheme.a,
        colorScheme.b,
        disabledContainerColor,
        disabledContentColor
    )
}
