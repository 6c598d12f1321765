/*
 * A singleton implementing the four-argument function type, so one shared instance can be passed
 * wherever coachmark content is required.
 */
package app.ui.popup

import androidx.compose.runtime.Composer
import com.pseudoankit.coachmark.scope.CoachMarkScope

/**
 * Empty coachmark content: it draws nothing.
 */
object CoachmarkUpdater : ((CoachMarkScope, Any, Composer, Int) -> Unit) {

    override fun invoke(
        scope: CoachMarkScope,
        item: Any,
        composer: Composer,
        changed: Int
    ) {
    }
}
