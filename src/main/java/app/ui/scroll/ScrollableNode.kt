/*
 * Publishes semantics for a scrollable list or pager: an item-key lookup, the scroll axis range,
 * an optional scroll-to-index action, the viewport length and collection info. Every branch is
 * chosen by layoutInfo.kind, where 0 treats the target as a ListState and any other kind treats it
 * as a PagerState. initActions, run from init, builds the range closures and the scroll action,
 * and applySemantics then writes them into the config, with orientation choosing the axis key. The
 * closures read itemProvider and layoutInfo each time they run, but scrollToIndexEnabled and
 * reverseAxis are read only inside initActions.
 */
package app.ui.scroll

import adapters.FunctionAdapter
import gestures.Orientation
import interaction.ScrollPriority
import kotlin.math.roundToLong
import kotlinx.coroutines.launch
import lazylist.LayoutSemanticState
import lazylist.ListState
import lazylist.ScrollToItemBlock
import modifier.ModifierNode
import node.SemanticsModifierNode
import pager.PagerScroll
import pager.PagerState
import pager.PagerStateBase
import reflect.LoginPageState
import semantics.GridInfo
import semantics.LabeledAction
import semantics.ScrollAxisRange
import semantics.SemanticsActions
import semantics.SemanticsConfig
import semantics.SemanticsHelpers
import semantics.SemanticsKeys
import util.IntPacking

class ScrollableNode(
    var itemProvider: LoginPageState,
    var layoutInfo: LayoutSemanticState,
    var orientation: Orientation,
    var scrollToIndexEnabled: Boolean,
    var reverseAxis: Boolean
) : ModifierNode(), SemanticsModifierNode {
    override val shouldAutoInvalidate: Boolean get() = false

    /**
     * Assigned by initActions during init, so it is set before applySemantics reads it.
     */
    lateinit var scrollAxisRange: ScrollAxisRange
    /**
     * Stays null when scrollToIndexEnabled was false at the last initActions call, and
     * applySemantics then registers no ScrollToIndex action.
     */
    var scrollToIndexAction: ((Int) -> Boolean)? = null

    // Index of the item with the given key, or -1 when no item has it
    val mapItemContentAction: (Any) -> Int = { key ->
        val provider = itemProvider.invoke() as ItemProvider
        val count = provider.itemCount()
        var index = 0
        while (index < count && provider.getKey(index) != key) {
            // Linear scan from index 0, so the first match wins when keys repeat; with keys a, b,
            // c, looking up c gives 2.
            index++
        }
        if (index < count) index else -1
    }

    init {
        // Changing scrollToIndexEnabled or reverseAxis later has no effect until initActions runs
        // again.
        initActions()
    }

    fun initActions() {
        // Kind 0 wraps a list state, any other kind a pager state
        val value = {
            val state = layoutInfo
            when (state.kind) {
                0 -> {
                    val listState = state.target as ListState
                    (listState.scrollPosition.index.intValue * 500 + listState.scrollPosition.offset.intValue).toFloat()
                }
                else -> {
                    val pager = state.target as PagerState
                    // Widened to Long before multiplying; page 2 with a page size of 300 and
                    // fraction 0.25 gives 600 + 75 = 675.
                    val pageOffset = pager.currentPage().toLong() * pager.pageSizeWithSpacing()
                    ((pager.pagePosition.offsetFraction.floatValue * pager.pageSizeWithSpacing()).roundToLong() + pageOffset).toFloat()
                }
            }
        }
        val maxValue = {
            val state = layoutInfo
            when (state.kind) {
                0 -> {
                    val listState = state.target as ListState
                    val index = listState.scrollPosition.index.intValue
                    val offset = listState.scrollPosition.offset.intValue
                    // While the list can scroll forward, the maximum sits 100 past the current
                    // value (1540 gives 1640); at the end, the two are equal.
                    if (listState.canScrollForward()) (index * 500 + offset).toFloat() + 100 else (index * 500 + offset).toFloat()
                }
                else -> {
                    val pager = state.target as PagerState
                    PagerScroll.maxScrollOffset(pager.pagerLayout(), pager.pageCount())
                }
            }
        }
        // The two closures read layoutInfo each time they run, not when the range is built.
        scrollAxisRange = ScrollAxisRange(reverseAxis, value, maxValue)

        scrollToIndexAction = if (scrollToIndexEnabled) {
            { index: Int ->
                val provider = itemProvider.invoke() as ItemProvider
                // Throws IllegalArgumentException outside [0, itemCount), so with 5 items an index
                // of 5 fails.
                require(index >= 0 && index < provider.itemCount()) { "Can't scroll to index $index, it is out of " + "bounds [0, ${provider.itemCount()})" }
                // The scroll runs in the node's coroutine scope, and the action returns before it
                // finishes.
                coroutineScope.launch {
                    val state = layoutInfo
                    when (state.kind) {
                        0 -> {
                            val listState = state.target as ListState
                            listState.scroll(ScrollPriority.Default, ScrollToItemBlock(listState, index, 0, null))
                        }
                        else -> PagerStateBase.scrollToPage(state.target as PagerState, index)
                    }
                }
                // True means only that the scroll was launched, not that it succeeded.
                true
            }
        } else null
    }

    override fun applySemantics(config: SemanticsConfig) {
        SemanticsHelpers.prepare(config)

        config.set(SemanticsKeys.IndexForKey, mapItemContentAction)

        // Only one axis key receives the range, and orientation decides which one.
        if (orientation == Orientation.Vertical) {
            config.set(SemanticsKeys.VerticalScrollAxisRange, scrollAxisRange)
        } else {
            config.set(SemanticsKeys.HorizontalScrollAxisRange, scrollAxisRange)
        }

        val scrollToIndex = scrollToIndexAction
        if (scrollToIndex != null) {
            config.set(SemanticsActions.ScrollToIndex, LabeledAction(null, scrollToIndex))
        }

        // Viewport size along the scroll axis without the content paddings
        val viewportLength = {
            val sizeState = layoutInfo
            val size = when (sizeState.kind) {
                0 -> {
                    val listState = sizeState.target as ListState
                    if (listState.listLayout().orientation == Orientation.Vertical) {
                        val viewport = listState.listLayout().viewport
                        // Vertical lists take the low 32 bits of the packed viewport value, and
                        // horizontal lists take the high 32 bits.
                        IntPacking.pack(viewport.width(), viewport.height()) and 0xffffffffL
                    } else {
                        val viewport = listState.listLayout().viewport
                        IntPacking.pack(viewport.width(), viewport.height()) shr 32
                    }
                }
                else -> {
                    val pager = sizeState.target as PagerState
                    if (pager.pagerLayout().orientation == Orientation.Vertical) {
                        pager.pagerLayout().viewportSize() and 0xffffffffL
                    } else {
                        pager.pagerLayout().viewportSize() shr 32
                    }
                }
            }.toInt()
            val paddingState = layoutInfo
            val padding = when (paddingState.kind) {
                // Padding is afterContentPadding minus viewportStartOffset; a size of 800 with
                // start offset -20 and after padding 30 gives 800 - 50 = 750.
                0 -> {
                    val listState = paddingState.target as ListState
                    -listState.listLayout().viewportStartOffset + listState.listLayout().afterContentPadding
                }
                else -> {
                    val pager = paddingState.target as PagerState
                    -pager.pagerLayout().viewportStartOffset + pager.pagerLayout().afterContentPadding
                }
            }
            (size - padding).toFloat()
        }
        config.set(SemanticsActions.ViewportLength, LabeledAction(null, FunctionAdapter(13, viewportLength)))

        // Unlike the closures, this is read once per applySemantics call, so a later change in
        // page count appears only after semantics are applied again.
        val state = layoutInfo
        val bounds = when (state.kind) {
            // Lists put -1 where pagers put pageCount, as the first argument when vertical and the
            // second when horizontal, with 1 in the other slot.
            0 -> if (state.isVertical) GridInfo(-1, 1) else GridInfo(1, -1)
            else -> {
                val pager = state.target as PagerState
                if (state.isVertical) GridInfo(pager.pageCount(), 1) else GridInfo(1, pager.pageCount())
            }
        }

        config.set(SemanticsKeys.CollectionInfo, bounds)
    }
}
