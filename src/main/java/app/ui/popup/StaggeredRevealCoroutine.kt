package app.ui.popup

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Coroutine function to animate staggered reveal of list items
 */
suspend fun staggeredRevealCoroutine(itemsState: MutableState<List<Boolean>>) {
    // Items present when the reveal starts
    val items = itemsState.value
    
    // Stagger the reveal of each item
    for (i in items.indices) {
        // Wait index * 100 ms before revealing the item
        delay(100L * i)
        
        // Update the current list to reveal this item
        val newList = itemsState.value.toMutableList()
        // Copies the latest list, not the starting snapshot, so entries changed meanwhile are
        // kept.
        newList[i] = true
        // Assigning a new list makes observers of the state see the change.
        itemsState.value = newList
    }
}
