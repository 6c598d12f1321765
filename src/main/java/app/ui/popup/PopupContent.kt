package app.ui.popup

import androidx.compose.runtime.Composer
import u5.D_2
import u5.f_2
import u5.g_2
import u5.h_2
import u5.i_2
import u5.r_2

/**
 * Renders the content of [D_2] for the current state of its painter, using the
 * slot given for that state or the default content when there is none.
 */
class PopupContent(
    private val title: ((D_2, h_2, Composer, Int) -> Unit)?,
    private val message: ((D_2, i_2, Composer, Int) -> Unit)?,
    private val onDismiss: ((D_2, g_2, Composer, Int) -> Unit)?
) : (D_2, Composer, Int) -> Unit {

    override fun invoke(
        scopeD: D_2,
        composer: Composer,
        changed: Int
    ) {
        // The branch is picked from the painter's current state each time this runs.
        val state = scopeD.b.D.value
        // Stays true when no slot has drawn the state
        var drawDefault = true
        // A null slot, f_2, or any other state leaves drawDefault true, so default content is
        // drawn.
        when (state) {

            is h_2 -> title?.let {
                // Keeps only the scopeD bits of changed (mask 0xe) and sets 0x40 for the state
                // argument; for example, 0x1f becomes 0x4e.
                it.invoke(scopeD, state, composer, changed and 0xe or 0x40)
                drawDefault = false
            }

            is i_2 -> message?.let {
                it.invoke(scopeD, state, composer, changed and 0xe or 0x40)
                drawDefault = false
            }

            is g_2 -> onDismiss?.let {
                it.invoke(scopeD, state, composer, changed and 0xe or 0x40)
                drawDefault = false
            }

            is f_2 -> {
            }
        }
        if (drawDefault) {
            // Only the scopeD bits are passed on here, since no slot argument is involved.
            r_2.e(scopeD, null, null, null, null, null, 0f,
                null, false, composer, changed and 0xe)
        }
    }
}
