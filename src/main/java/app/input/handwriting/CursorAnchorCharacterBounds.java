/*
 * Adds per-line bounds covering a selection range to a cursor anchor builder and returns that same
 * builder, with nothing added when the range is empty.
 */
package app.input.handwriting;

import android.view.inputmethod.CursorAnchorInfo;

import cursor.CursorAnchorHelper;

import geometry.SelectionRange;

import text.LineMetrics;
import text.TextCallbackArg;

public abstract class CursorAnchorCharacterBounds {
    public static final CursorAnchorInfo.Builder applyCharacterBounds(CursorAnchorInfo.Builder builder, TextCallbackArg textCallbackArg, SelectionRange selectionRange) {
        if (!selectionRange.isEmpty()) {
            int i = textCallbackArg.lineMetrics.getLineForVerticalPosition(selectionRange.top);
            LineMetrics lineMetrics = textCallbackArg.lineMetrics;
            int c = lineMetrics.getLineForVerticalPosition(selectionRange.bottom);
            if (i <= c) {
                // Adds the bounds of every line from the top to the bottom of the range.
                while (true) {
                    CursorAnchorHelper.addVisibleLineBounds(builder, textCallbackArg.getLineLeft(i), lineMetrics.getLineTop(i), textCallbackArg.getLineRight(i), lineMetrics.getLineBottom(i));
                    if (i == c) {
                        return builder;
                    }
                    i++;
                }
            }
        }
        return builder;
    }
}
