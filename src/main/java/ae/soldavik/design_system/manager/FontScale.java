/*
 * Enumerates font scale steps keyed by percentages from 50 to 200, with DEFAULT at 100; each
 * constant keeps its percentage, which getFontScalePercentage returns.
 */
package ae.soldavik.design_system.manager;

public enum FontScale {
    FONT_50(50, 0.5f),
    FONT_75(75, 0.25f),
    FONT_85(85, 0.25f),
    DEFAULT(100, 1.0f),
    FONT_115(115, 1.15f),
    FONT_125(125, 1.25f),
    FONT_150(150, 1.5f),
    FONT_175(175, 1.75f),
    FONT_200(200, 2.0f);

    /**
     * Built once from values() when the class loads, so getEntries returns the same list on every
     * call.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final int fontScalePercentage;

    FontScale(int fontScalePercentage, float scaleFactor) {
        this.fontScalePercentage = fontScalePercentage;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getFontScalePercentage() {
        return fontScalePercentage;
    }

    public static final FontScaleLookup Companion = FontScaleLookup.INSTANCE;
}
