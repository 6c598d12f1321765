/*
 * Keeps the latest FocusState and calls onFocusChanged only when the value changes. onFocusChanged
 * must be assigned before the first change.
 */
package focus

import t2.p_2

internal class FocusStateNode : p_2(), FocusStateSetter {
    lateinit var onFocusChanged: (FocusState) -> Unit

    @JvmField
    var focusState: FocusState? = null

    override fun setFocusState(focusState: FocusState) {
        if (this.focusState == focusState) return
        this.focusState = focusState
        onFocusChanged(focusState)
    }
}
