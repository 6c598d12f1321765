/*
 * A LinearLayoutManager that logs an IndexOutOfBoundsException raised during layout instead of
 * letting it propagate. It also turns off predictive item animations.
 */
package ae.soldavik.baseui.base

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import logging.AppLog

class WrapContentLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean = false,
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Builds a vertical list that is not reversed.
     */
    constructor(context: Context) : this(context, LinearLayoutManager.VERTICAL)

    // Logs an IndexOutOfBoundsException from the layout pass instead of crashing
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            AppLog.e("Error IndexOutOfBoundsException in RecyclerView happens")
        }
    }

    /**
     * With false, RecyclerView runs no predictive pre-layout pass, so item changes animate only in
     * the simple appear and disappear form.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
