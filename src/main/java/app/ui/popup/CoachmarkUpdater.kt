package app.ui.popup

import androidx.compose.runtime.Composer
import m1.a_2

/**
 * Empty coachmark content: it draws nothing.
 */
object CoachmarkUpdater : ((a_2, Any, Composer, Int) -> Unit) {

    /**
     * Ignores every argument, so any item or scope still produces no UI.
     */
    override fun invoke(
        scope: a_2,
        item: Any,
        composer: Composer,
        changed: Int
    ) {
    }
}
