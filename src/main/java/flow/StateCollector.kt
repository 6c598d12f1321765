/*
 * Reads store updates in pairs, a main update then a final one, until a stop condition holds,
 * keeping the two refs on the current selection so the caller sees it after returning.
 */
package flow

import kotlin.jvm.internal.Ref
import state.DispatchMode
import state.ItemComparator
import state.ItemFilter
import state.ListItem
import state.StateStore

suspend fun StateStore.stateCollector(
    selected: Ref.ObjectRef<ListItem>,
    selectedCopy: Ref.ObjectRef<ListItem?>,
) {
    var result = awaitUpdate(DispatchMode.Main)
    while (true) {
        var done = false
        // all returns true on an empty list, so an update with no items ends collection.
        if (result.items.all { ItemFilter.isFinished(it) }) {
            done = true
        }
        if (!done) {
            for (item in result.items) {
                if (item.isHandled() || ItemFilter.isOutside(item, host.bounds, padding())) {
                    done = true
                    break
                }
            }
        }
        // Items already handled in the final pass also end collection
        val final = awaitUpdate(DispatchMode.Final)
        // Skipped once done is set, though the final update above has still been consumed.
        if (!done) {
            for (item in final.items) {
                if (item.isHandled()) {
                    done = true
                    break
                }
            }
        }
        val isSelected = SelectionHelper.isSelected(result, selected.element.key)
        // A matched selection moves to the first active item; with none active, collection stops
        // after this pass.
        if (isSelected) {
            val hijriItem = result.items.firstOrNull { it.isActive }
            if (hijriItem != null) {
                selected.element = hijriItem
                selectedCopy.element = hijriItem
            } else {
                done = true
            }
        } else {
            // Only the copy changes here, and it becomes null when no item has an equal key.
            selectedCopy.element = result.items.firstOrNull { ItemComparator.same(it.key, selected.element.key) }
        }
        if (done) break
        result = awaitUpdate(DispatchMode.Main)
    }
}
