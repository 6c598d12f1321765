/*
 * Holds four numbered sets of content lambdas for swipe-to-reveal list rows. Each set has a
 * snackbar body, a full-width swipe item and two icons, and sets one and three also have an
 * empty-content lambda. The swipe item gets its hidden start, hidden end and foreground content
 * from SwipeContents. The lambdas are stored vals that share no mutable state. Each one first
 * tests the incoming changed bits and, when those report stable inputs and the composer is
 * skipping, jumps to the group end instead of emitting anything.
 */
package app.ui.composables

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import app.prayer.screen.LazyItemScope
import com.google.crypto.tink.shaded.protobuf.o0_2
import directions.directionSet
import graphics.ColorDefaults
import graphics.Colors
import graphics.ContentPayload
import icons.IconContent
import lazyload.LazyFactory
import modifier.DefaultModifier
import reveal.RevealSwipeScope
import runtime.Composer
import screen.ScreenComposer
import sets.setFromArray
import swipe.CloseableUtils

/**
 * Composable content lambdas for the swipeable list items. Each one receives the composer
 * and its changed flags, and skips its content when nothing has changed.
 */
object ComposableLambdas {

    /**
     * Emits nothing on either branch. The test (changed and 0x51) xor 0x10 == 0 holds only when
     * bit 0x10 is set and bits 0x01 and 0x40 are clear, so changed = 0x10 passes while 0x11 or
     * 0x50 fails. Even when it passes, the only action is skipping to the group end.
     */
    val firstEmptyContent: RevealSwipeScope.(Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 0x51) xor 0x10) == 0) {
            // Skipping is requested only inside the passing mask test, so a failed test or a
            // composer that is not skipping simply falls through with no content.
            if (composer.skipping) composer.skipToGroupEnd()
        }
    }

    /**
     * When the caller sets none of bits 0x0e, the payload's state is filled in by asking the
     * composer: 4 if it changed, 2 if not. The skip test then needs exactly 0x12 under mask 0x5b.
     * With changed = 0x10, an unchanged payload gives dirty 0x12 and may skip, while a changed one
     * gives 0x14, which leaves 0x02 after the xor and redraws.
     */
    val firstSnackbar: (ContentPayload, Composer, Int) -> Unit = { payload, composer, changed ->
        var dirty = changed
        if ((dirty and 0xe) == 0) dirty = dirty or (if (composer.changed(payload)) 4 else 2)
        if (((dirty and 0x5b) xor 0x12) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The payload bits are shifted up by three and masked with 0x70 before being merged
            // with 0x186. For example, dirty 0x14 becomes 0x20 and the flag 0x1A6, while dirty
            // 0x12 becomes 0x10 and the flag 0x196.
            o0_2.b(c_2.g(c_2.c, 80f), payload, Colors.fromArgb(4285039262L), 0L, 0.0f,
                SwipeContents.firstSnackbarContent, composer, ((dirty shl 3) and 0x70) or 0x186, 56)
        }
    }

    /**
     * Builds a row through CloseableUtils.revealSwipe that allows both StartToEnd and EndToStart.
     * Between the modifier and the three SwipeContents lambdas, every argument except the
     * direction set is false, null or zero.
     */
    val firstSwipeItem: LazyItemScope.(Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 0x51) xor 0x10) == 0 && composer.skipping) {
            // Uses the same 0x51/0x10 test as the empty content. Here a failing test and a
            // composer that is not skipping both lead to drawing the row.
            composer.skipToGroupEnd()
        } else {
            // The trailing integer flags differ between the numbered swipe items and are passed as
            // they stand.
            CloseableUtils.revealSwipe(b_2.k(c_2.c(DefaultModifier.instance, 1.0f), 0.0f, 5f, 1), false, null, null,
                null, false, false, false, false, null, null, 0.0f, 0.0f,
                setFromArray(arrayOf(RevealDirection.StartToEnd, RevealDirection.EndToStart)), 0L, null, 0.0f, 0L, 0L,
                0L, null, null, SwipeContents.firstHiddenStart, SwipeContents.firstHiddenEnd,
                SwipeContents.firstContent, composer, 1769478, 4096, 0, 4186014)
        }
    }

    /**
     * Draws the icon from ScreenComposer.icon() with a colour argument of 0L and flag 8, whereas
     * the tinted variants pass ColorDefaults.contentColor and flag 0.
     */
    val firstDefaultTintIcon: RevealSwipeScope.(Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 0x51) xor 0x10) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Built anew on every recomposition that is not skipped, since it sits inside the
            // drawing branch.
            val modifier = b_2.k(DefaultModifier.instance, 25f, 0.0f, 2)
            IconContent.icon(ScreenComposer.icon(), modifier, 0L, composer, 8)
        }
    }

    /**
     * Draws LazyFactory.icon() tinted with ColorDefaults.contentColor, and otherwise matches the
     * default-tint lambda above, including the modifier.
     */
    val firstTintedIcon: RevealSwipeScope.(Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 0x51) xor 0x10) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = b_2.k(DefaultModifier.instance, 25f, 0.0f, 2)
            IconContent.icon(LazyFactory.icon(), modifier, ColorDefaults.contentColor, composer, 0)
        }
    }

    /**
     * Handles dirty bits the same way as firstSnackbar; only the background colour value and
     * SwipeContents.secondSnackbarContent differ.
     */
    val secondSnackbar: (ContentPayload, Composer, Int) -> Unit = { payload, composer, changed ->
        var dirty = changed
        if ((dirty and 0xe) == 0) dirty = dirty or (if (composer.changed(payload)) 4 else 2)
        if (((dirty and 0x5b) xor 0x12) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            o0_2.b(c_2.g(c_2.c, 80f), payload, Colors.fromArgb(4289641784L), 0L, 0.0f,
                SwipeContents.secondSnackbarContent, composer, ((dirty shl 3) and 0x70) or 0x186, 56)
        }
    }

    /**
     * Restricts the allowed directions to StartToEnd through directionSet. Otherwise it matches
     * firstSwipeItem, with the second set's contents and its own trailing flags.
     */
    val secondSwipeItem: LazyItemScope.(Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 0x51) xor 0x10) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            CloseableUtils.revealSwipe(b_2.k(c_2.c(DefaultModifier.instance, 1.0f), 0.0f, 5f, 1), false, null, null,
                null, false, false, false, false, null, null, 0.0f, 0.0f, directionSet(RevealDirection.StartToEnd), 0L,
                null, 0.0f, 0L, 0L, 0L, null, null, SwipeContents.secondHiddenStart, SwipeContents.secondHiddenEnd,
                SwipeContents.secondContent, composer, 6, 4096, 0, 4186110)
        }
    }

    /**
     * Same body as firstDefaultTintIcon, kept as a separate value for the second set.
     */
    val secondDefaultTintIcon: RevealSwipeScope.(Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 0x51) xor 0x10) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = b_2.k(DefaultModifier.instance, 25f, 0.0f, 2)
            IconContent.icon(ScreenComposer.icon(), modifier, 0L, composer, 8)
        }
    }

    /**
     * Same body as firstTintedIcon, kept as a separate value for the second set.
     */
    val secondTintedIcon: RevealSwipeScope.(Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 0x51) xor 0x10) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = b_2.k(DefaultModifier.instance, 25f, 0.0f, 2)
            IconContent.icon(LazyFactory.icon(), modifier, ColorDefaults.contentColor, composer, 0)
        }
    }

    /**
     * Like firstEmptyContent, it draws nothing whatever the flags are.
     */
    val thirdEmptyContent: RevealSwipeScope.(Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 0x51) xor 0x10) == 0) {
            if (composer.skipping) composer.skipToGroupEnd()
        }
    }

    /**
     * Handles dirty bits the same way as firstSnackbar, but with its own colour value and
     * SwipeContents.thirdSnackbarContent.
     */
    val thirdSnackbar: (ContentPayload, Composer, Int) -> Unit = { payload, composer, changed ->
        var dirty = changed
        if ((dirty and 0xe) == 0) dirty = dirty or (if (composer.changed(payload)) 4 else 2)
        if (((dirty and 0x5b) xor 0x12) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            o0_2.b(c_2.g(c_2.c, 80f), payload, Colors.fromArgb(4284056116L), 0L, 0.0f,
                SwipeContents.thirdSnackbarContent, composer, ((dirty shl 3) and 0x70) or 0x186, 56)
        }
    }

    /**
     * Restricts the allowed directions to EndToStart through directionSet, and uses the third
     * set's hidden and foreground contents.
     */
    val thirdSwipeItem: LazyItemScope.(Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 0x51) xor 0x10) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            CloseableUtils.revealSwipe(b_2.k(c_2.c(DefaultModifier.instance, 1.0f), 0.0f, 5f, 1), false, null, null,
                null, false, false, false, false, null, null, 0.0f, 0.0f, directionSet(RevealDirection.EndToStart), 0L,
                null, 0.0f, 0L, 0L, 0L, null, null, SwipeContents.thirdHiddenStart, SwipeContents.thirdHiddenEnd,
                SwipeContents.thirdContent, composer, 12582918, 4096, 0, 4185982)
        }
    }

    /**
     * Same body as firstDefaultTintIcon, kept as a separate value for the third set.
     */
    val thirdDefaultTintIcon: RevealSwipeScope.(Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 0x51) xor 0x10) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = b_2.k(DefaultModifier.instance, 25f, 0.0f, 2)
            IconContent.icon(ScreenComposer.icon(), modifier, 0L, composer, 8)
        }
    }

    /**
     * Same body as firstTintedIcon, kept as a separate value for the third set.
     */
    val thirdTintedIcon: RevealSwipeScope.(Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 0x51) xor 0x10) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = b_2.k(DefaultModifier.instance, 25f, 0.0f, 2)
            IconContent.icon(LazyFactory.icon(), modifier, ColorDefaults.contentColor, composer, 0)
        }
    }

    /**
     * Handles dirty bits the same way as firstSnackbar, but with its own colour value and
     * SwipeContents.fourthSnackbarContent.
     */
    val fourthSnackbar: (ContentPayload, Composer, Int) -> Unit = { payload, composer, changed ->
        var dirty = changed
        if ((dirty and 0xe) == 0) dirty = dirty or (if (composer.changed(payload)) 4 else 2)
        if (((dirty and 0x5b) xor 0x12) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            o0_2.b(c_2.g(c_2.c, 80f), payload, Colors.fromArgb(4283453792L), 0L, 0.0f,
                SwipeContents.fourthSnackbarContent, composer, ((dirty shl 3) and 0x70) or 0x186, 56)
        }
    }

    /**
     * Uses the same two-direction set as firstSwipeItem, but with the fourth set's contents and
     * the same trailing flags as secondSwipeItem.
     */
    val fourthSwipeItem: LazyItemScope.(Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 0x51) xor 0x10) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            CloseableUtils.revealSwipe(b_2.k(c_2.c(DefaultModifier.instance, 1.0f), 0.0f, 5f, 1), false, null, null,
                null, false, false, false, false, null, null, 0.0f, 0.0f,
                setFromArray(arrayOf(RevealDirection.StartToEnd, RevealDirection.EndToStart)), 0L, null, 0.0f, 0L, 0L,
                0L, null, null, SwipeContents.fourthHiddenStart, SwipeContents.fourthHiddenEnd,
                SwipeContents.fourthContent, composer, 6, 4096, 0, 4186110)
        }
    }

    /**
     * Same body as firstDefaultTintIcon, kept as a separate value for the fourth set.
     */
    val fourthDefaultTintIcon: RevealSwipeScope.(Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 0x51) xor 0x10) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = b_2.k(DefaultModifier.instance, 25f, 0.0f, 2)
            IconContent.icon(ScreenComposer.icon(), modifier, 0L, composer, 8)
        }
    }

    /**
     * Same body as firstTintedIcon, kept as a separate value for the fourth set.
     */
    val fourthTintedIcon: RevealSwipeScope.(Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 0x51) xor 0x10) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = b_2.k(DefaultModifier.instance, 25f, 0.0f, 2)
            IconContent.icon(LazyFactory.icon(), modifier, ColorDefaults.contentColor, composer, 0)
        }
    }
}
