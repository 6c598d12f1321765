package ae.soldavik.design_system.manager

/**
 * Looks up a [FontScale] by its percentage value.
 */
object FontScaleLookup {
    /**
     * Retrieves a font scale setting based on the provided percentage value.
     *
     * The function searches through available font scales to find one matching the given percentage.
     * If no matching scale is found, returns the default font scale.
     *
     * @param percentage The percentage value used to lookup the corresponding font scale.
     *
     * @return The corresponding [FontScale] if found, otherwise [FontScale.DEFAULT].
     */
    fun getFont(percentage: Int): FontScale {
        // Unknown percentages, including zero or negative ones, fall back to FontScale.DEFAULT. If
        // two entries share a percentage, the first declared wins.
        return FontScale.entries.find { it.fontScalePercentage == percentage } ?: FontScale.DEFAULT
    }
}
