/*
 * Resolves left and right text alignments once, at object initialization, by scanning
 * Layout.Alignment constants by name.
 */
package app.text.layout

import android.text.Layout

object TextAlignments {
    /**
     * Returns [Layout.Alignment.ALIGN_LEFT]. Fallbacks to [Layout.Alignment.ALIGN_NORMAL].
     */
    val LEFT_ALIGNMENT: Layout.Alignment

    /**
     * Returns [Layout.Alignment.ALIGN_RIGHT]. Fallbacks to [Layout.Alignment.ALIGN_NORMAL].
     */
    val RIGHT_ALIGNMENT: Layout.Alignment

    init {
        var leftAlignment = Layout.Alignment.ALIGN_NORMAL
        var rightAlignment = Layout.Alignment.ALIGN_NORMAL
        // Any name not found leaves that side at the ALIGN_NORMAL default.
        for (alignment in Layout.Alignment.values()) {
            if (alignment.name == "ALIGN_LEFT") {
                leftAlignment = alignment
            } else if (alignment.name == "ALIGN_RIGHT") {
                rightAlignment = alignment
            }
        }
        // Both vals are assigned exactly once here, as Kotlin requires for them.
        LEFT_ALIGNMENT = leftAlignment
        RIGHT_ALIGNMENT = rightAlignment
    }
}
