/*
 * Sets both the editor bounds and the handwriting bounds of a cursor anchor builder to the same
 * rectangle, converted from one selection range, and returns the builder.
 */
package app.input.handwriting;

import android.view.inputmethod.CursorAnchorInfo;

import editor.BoundsFactory;

import geometry.SelectionRange;

import graphics.RectUtils;

public abstract class CursorAnchorEditorBounds {
    public static final CursorAnchorInfo.Builder applyEditorBounds(CursorAnchorInfo.Builder builder, SelectionRange selectionRange) {
        return builder.setEditorBoundsInfo(BoundsFactory.newEditorBoundsInfoBuilder().setEditorBounds(RectUtils.toRectF(selectionRange)).setHandwritingBounds(RectUtils.toRectF(selectionRange)).build());
    }
}
