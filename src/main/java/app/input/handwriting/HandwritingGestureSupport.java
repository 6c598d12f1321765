/*
 * Declares on an EditorInfo which handwriting gestures the editor handles and which of those can
 * be previewed.
 */
package app.input.handwriting;

import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import collections.ArrayHelper;
import collections.ArrayUtils;

public final class HandwritingGestureSupport {
    public static final HandwritingGestureSupport INSTANCE = new HandwritingGestureSupport();

    public final void setHandwritingGestures(EditorInfo editorInfo) {
        // Seven gesture classes are declared supported, passed as a list.
        editorInfo.setSupportedHandwritingGestures(ArrayUtils.asList(new Class[]{SelectGesture.class, DeleteGesture.class,
                SelectRangeGesture.class, DeleteRangeGesture.class, JoinOrSplitGesture.class, InsertGesture.class,
                RemoveSpaceGesture.class}));
        // Previews are limited to the four select and delete gestures; join-or-split, insert and
        // remove-space are accepted but never previewed.
        editorInfo.setSupportedHandwritingGesturePreviews(ArrayHelper.setOf(new Class[]{SelectGesture.class, DeleteGesture.class,
                SelectRangeGesture.class, DeleteRangeGesture.class}));
    }
}
