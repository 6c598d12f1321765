/*
 * Keeps one shared font family, Kufi Arabic until changed, that text components fall back to when
 * they are given none.
 */
package ae.soldavik.design_system.components.text

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import ae.soldavik.design_system.R

object AppFontFamily {
    private var fontFamily = FontFamily(
        Font(R.font.kufi_arabic)
    )

    /**
     * Only the exact code "ar" picks the Arabic font, while "AR", "ar-AE" or an empty code all get
     * the other font.
     */
    fun setFontFamily(langCode: String) {
        fontFamily =
            if (langCode == "ar") FontFamily(
                Font(R.font.kufi_arabic)
            ) else FontFamily(
                Font(R.font.sf_pro_display_r)
            )
    }
    fun getFontFamily(value: FontFamily?): FontFamily {
        return value ?: fontFamily
    }
}
