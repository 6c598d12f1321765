/*
 * Saves a KeyedStateHolder by clearing composed keys from any wrapped holder, then returning the
 * registry's saved map, or null if empty.
 */
package app.ui.scroll

import saveable.SaveScope

object MergeMapsReducer: (SaveScope, KeyedStateHolder) -> Map<*, *>? {
    override fun invoke(chain: SaveScope, value: KeyedStateHolder): Map<*, *>? {
        val state = value
        state.wrappedHolder.value?.let {
            holder ->
            for(key in state.composedKeys) {
                holder.removeState(key)
            }
        }
        return state.registry.performSave().ifEmpty { null }
    }
}
