/*
 * Holds two shared IndexedProvider instances, created once at class load with different index
 * arguments.
 */
package text;

import providers.IndexedProvider;

public final class TextStyleDefaults {
    public static final IndexedProvider defaultStyle;
    public static final IndexedProvider emphasisStyle;

    static {
        defaultStyle = new IndexedProvider(13);
        emphasisStyle = new IndexedProvider(14);
    }
}
