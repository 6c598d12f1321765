/*
 * Renders stored content as a composable callback, through ContentHost for switchId 0 and through
 * ContentFrame otherwise.
 */
package app.ui.scroll

import composable.ContentBlock
import frame.ContentFrame
import host.ContentHost
import runtime.Composables
import runtime.Composer

class ContentLambda(val content: ContentBlock,
                    val changedFlags: Int,
                    val switchId: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (switchId) {
            // Ignores invoke's changed argument and always sets the lowest bit of the stored
            // flags.
            0 -> ContentHost.show(content, composer, Composables.updateChangedFlags(changedFlags or 0x1))
            else -> ContentFrame.show(content, composer, Composables.updateChangedFlags(changedFlags or 0x1))
        }
    }
}
