/*
 * Accumulates text together with three range lists, span-style ranges, ParagraphStyle ranges and
 * tagged string annotations, and then freezes them into an AnnotatedString. Ranges arrive in two
 * ways. They can be copied from another AnnotatedString and shifted by the builder's current
 * length. Or they can be opened by pushStyle or pushStringAnnotation, which put the same
 * MutableRange object on styleStack and into the output list. Because that object is shared, pop's
 * setting of its end also closes it in the output. toAnnotatedString converts every range using
 * the final text length.
 */
package text;

import java.util.ArrayList;
import java.util.List;

import helpers.PermissionHelper;

public final class AnnotatedStringBuilder implements Appendable {
    /**
     * Span-style ranges, both pushed and copied; pushed entries are the same objects held on
     * styleStack until they are popped.
     */
    public final ArrayList ranges;
    /**
     * Holds ranges whose items are cast to ParagraphStyle; entries are added only when copying
     * from an AnnotatedString, never by a push.
     */
    public final ArrayList spanStyles;
    public final ArrayList stringAnnotations;
    /**
     * Ranges still open from pushStyle or pushStringAnnotation, with the innermost last; pop and
     * popTo remove entries from the end.
     */
    public final ArrayList styleStack = new ArrayList();
    public final StringBuilder text = new StringBuilder(16);

    public AnnotatedStringBuilder() {
        ArrayList list;
        list = new ArrayList();
        this.ranges = list;
        list = new ArrayList();
        this.spanStyles = list;
        list = new ArrayList();
        this.stringAnnotations = list;
    }

    /**
     * Starts out holding the given string's text and all of its ranges, at their original offsets,
     * since the builder is empty at this point.
     */
    public AnnotatedStringBuilder(AnnotatedString annotatedString) {
        this();
        appendAnnotated(annotatedString);
    }

    @Override
    public final Appendable append(CharSequence csq) {
        // An AnnotatedString keeps its styles and annotations through appendAnnotated; any other
        // CharSequence adds only its characters.
        if (csq instanceof AnnotatedString) {
            appendAnnotated((AnnotatedString) csq);
        } else {
            text.append(csq);
        }
        return this;
    }

    @Override
    public final Appendable append(CharSequence csq, int start, int end) {
        // Copies characters start..end and, for an AnnotatedString, keeps only the ranges that
        // meet this window. Each kept position is passed through PermissionHelper.coerceIn with
        // the window bounds, rebased by subtracting start, and then moved by the builder's
        // previous length.
        StringBuilder sb = text;
        if (csq instanceof AnnotatedString) {
            AnnotatedString annotatedString = (AnnotatedString) csq;
            // Captured before the characters are appended, so every copied range is offset by the
            // builder's old length rather than its new one.
            int lastElement = sb.length();
            sb.append(annotatedString.text, start, end);
            List rangesInWindow = RangeUtils.getRangesInWindow(annotatedString, start, end);
            if (rangesInWindow != null) {
                int size = rangesInWindow.size();
                for (int i3 = 0; i3 < size; i3++) {
                    Range range = (Range) rangesInWindow.get(i3);
                    this.addRange((SpanStyle) range.item, range.start + lastElement, range.end + lastElement);
                }
            }

            List stringAnnotationList = null;
            String fullText = annotatedString.text;
            List spanStyleList = null;
            // When start equals end no ranges of any kind are copied, because getRangesInWindow
            // also returns null in that case.
            if (start != end) {
                spanStyleList = annotatedString.spanStyles;
                // Only a partial window needs filtering and shifting
                if (spanStyleList != null && (start != 0 || end < fullText.length())) {
                    ArrayList arrayList2 = new ArrayList(spanStyleList.size());
                    int size3 = spanStyleList.size();
                    for (int i4 = 0; i4 < size3; i4++) {
                        Object o = spanStyleList.get(i4);
                        Range range = (Range) o;
                        if (RangeUtils.intersects(start, end, range.start, range.end)) {
                            arrayList2.add(o);
                        }
                    }

                    ArrayList result3 = new ArrayList(arrayList2.size());
                    spanStyleList = result3;
                    int size4 = arrayList2.size();
                    for (int i5 = 0; i5 < size4; i5++) {
                        Range range = (Range) arrayList2.get(i5);
                        Object item = range.item;
                        int newStart = PermissionHelper.coerceIn(range.start, start, end) - start;
                        int newEnd = PermissionHelper.coerceIn(range.end, start, end) - start;
                        result3.add(new Range(newStart, newEnd, item));
                    }
                }
            }

            // The paragraph ranges, filtered or whole, are shifted into the builder's coordinates;
            // each item must be a ParagraphStyle or the cast throws ClassCastException.
            if (spanStyleList != null) {
                int size = spanStyleList.size();
                for (int i3 = 0; i3 < size; i3++) {
                    Range range = (Range) spanStyleList.get(i3);
                    ParagraphStyle paragraphStyle = (ParagraphStyle) range.item;
                    this.spanStyles.add(new MutableRange(paragraphStyle, lastElement + range.start, lastElement + range.end, null, 8));
                }
            }

            if (start != end) {
                List annotations = annotatedString.stringAnnotations;
                if (annotations != null) {
                    // Same whole-string shortcut as for paragraph ranges: when the window covers
                    // the full text, the source list is reused unfiltered.
                    if (start != 0 || end < fullText.length()) {
                        ArrayList displayList = new ArrayList(annotations.size());
                        int size1 = annotations.size();
                        for (int i2 = 0; i2 < size1; i2++) {
                            Object o = annotations.get(i2);
                            Range range = (Range) o;
                            if (RangeUtils.intersects(start, end, range.start, range.end)) {
                                displayList.add(o);
                            }
                        }

                        ArrayList result2 = new ArrayList(displayList.size());
                        annotations = result2;
                        int size2 = displayList.size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            Range range = (Range) displayList.get(i2);
                            String tag = range.tag;
                            int newStart = PermissionHelper.coerceIn(range.start, start, end) - start;
                            int newEnd = PermissionHelper.coerceIn(range.end, start, end) - start;
                            Object item = range.item;
                            result2.add(new Range(item, newStart, newEnd, tag));
                        }
                    }
                    stringAnnotationList = annotations;
                }
            }

            // Annotations keep their tag, and their item is copied as is; only the offsets move.
            if (stringAnnotationList != null) {
                int size = stringAnnotationList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    Range range = (Range) stringAnnotationList.get(i2);
                    this.stringAnnotations.add(new MutableRange(range.item, range.start + lastElement, range.end + lastElement, range.tag));
                }
            }
        } else {
            // A plain CharSequence contributes characters only.
            sb.append(csq, start, end);
        }

        return this;
    }

    @Override
    public final Appendable append(char c) {
        this.text.append(c);
        return this;
    }

    /**
     * Records a range that is already closed; it does not touch styleStack, so pop never changes
     * it.
     */
    public final void addRange(SpanStyle spanStyle, int start, int end) {
        this.ranges.add(new MutableRange(spanStyle, start, end, null, 8));
    }

    /**
     * Appends the whole string and shifts every range by the old length. For example, if the
     * builder holds 10 characters, a span at 0..3 in the source is stored as 10..13.
     */
    public final void appendAnnotated(AnnotatedString annotatedString) {
        StringBuilder sb = this.text;
        int length = sb.length();
        sb.append(annotatedString.text);
        List ranges = annotatedString.ranges;
        if (ranges != null) {
            int size = ranges.size();
            for (int i = 0; i < size; i++) {
                Range item = (Range) ranges.get(i);
                this.addRange((SpanStyle) item.item, item.start + length, item.end + length);
            }
        }

        List spanStyleList = annotatedString.spanStyles;
        if (spanStyleList != null) {
            int size = spanStyleList.size();
            for (int i = 0; i < size; i++) {
                Range item = (Range) spanStyleList.get(i);
                ParagraphStyle paragraphStyle = (ParagraphStyle) item.item;
                this.spanStyles.add(new MutableRange(paragraphStyle, length + item.start, length + item.end, null, 8));
            }
        }

        List annotations = annotatedString.stringAnnotations;
        if (annotations != null) {
            int size = annotations.size();
            for (int i = 0; i < size; i++) {
                Range item = (Range) annotations.get(i);
                this.stringAnnotations.add(new MutableRange(item.item, item.start + length, item.end + length, item.tag));
            }
        }
    }

    /**
     * Adds raw characters; any pushed range still open will cover them once it is popped.
     */
    public final void appendText(String text) {
        this.text.append(text);
    }

    /**
     * Removes the most recently pushed range and sets its end to the current text length; throws
     * IllegalStateException on an empty stack.
     */
    public final void pop() {
        ArrayList datarange = this.styleStack;
        if (datarange.isEmpty()) {
            throw new IllegalStateException("Nothing to pop.");
        }
        ((MutableRange) datarange.remove(datarange.size() - 1)).end = this.text.length();
    }

    /**
     * Pops until the stack holds exactly index entries, so popTo with the value returned by
     * pushStyle closes that style and every range pushed after it. For example, with 3 open
     * entries popTo(1) pops twice and leaves 1. An index that is not below the stack size throws.
     */
    public final void popTo(int index) {
        ArrayList datarange = this.styleStack;
        if (index >= datarange.size()) {
            throw new IllegalStateException(((("" + index) + " should be less than ") + this.styleStack.size()).toString());
        }
        while (datarange.size() - 1 >= index) {
            this.pop();
        }
    }

    /**
     * Opens a tagged annotation starting at the current length. The same object goes on styleStack
     * and into stringAnnotations, so a later pop sets its end in the output too. Unlike pushStyle,
     * it returns no stack index.
     */
    public final void pushStringAnnotation(String tag, String str) {
        MutableRange mutableRange = new MutableRange(str, this.text.length(), 0, tag, 4);
        this.styleStack.add(mutableRange);
        this.stringAnnotations.add(mutableRange);
        this.styleStack.size();
    }

    /**
     * Returns the stack position of the new entry, which is the value popTo needs to close it.
     */
    public final int pushStyle(SpanStyle style) {
        MutableRange mutableRange = new MutableRange(style, this.text.length(), 0, null, 12);
        this.styleStack.add(mutableRange);
        this.ranges.add(mutableRange);
        return this.styleStack.size() - 1;
    }

    /**
     * Each MutableRange is converted with the final text length. A list that ends up empty is
     * passed to AnnotatedString as null, not as an empty list.
     */
    public final AnnotatedString toAnnotatedString() {
        StringBuilder stringBuilder = this.text;
        String str = stringBuilder.toString();
        ArrayList ranges = this.ranges;
        ArrayList list2 = new ArrayList(ranges.size());
        int size = ranges.size();
        for (int i3 = 0; i3 < size; i3++) {
            list2.add(((MutableRange) ranges.get(i3)).toRange(stringBuilder.length()));
        }

        if (list2.isEmpty()) {
            list2 = null;
        }

        ArrayList spanStyles = this.spanStyles;
        ArrayList arrayList4 = new ArrayList(spanStyles.size());
        int size2 = spanStyles.size();
        for (int i3 = 0; i3 < size2; i3++) {
            arrayList4.add(((MutableRange) spanStyles.get(i3)).toRange(stringBuilder.length()));
        }

        if (arrayList4.isEmpty()) {
            arrayList4 = null;
        }

        ArrayList stringAnnotations = this.stringAnnotations;
        ArrayList mList = new ArrayList(stringAnnotations.size());
        int mSize = stringAnnotations.size();
        for (int i3 = 0; i3 < mSize; i3++) {
            mList.add(((MutableRange) stringAnnotations.get(i3)).toRange(stringBuilder.length()));
        }

        ArrayList sList = !mList.isEmpty() ? mList : null;
        return new AnnotatedString(list2, arrayList4, sList, str);
    }

}
