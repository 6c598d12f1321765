@file:JvmName("ColorSchemeFactory")

package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/*
 * Java-callable forms of material3's lightColorScheme and darkColorScheme for ColorSchemes: their
 * JVM names are mangled and ColorScheme's constructor is synthetic, so Java cannot call them. Each
 * argument is a packed Color value, all 36 in lightColorScheme's parameter order (primary,
 * onPrimary, ... surfaceTint twentieth ... surfaceDim last).
 */

fun createLight(vararg colors: Long): ColorScheme {
    val k = colors.map { Color(it.toULong()) }
    return lightColorScheme(k[0], k[1], k[2], k[3], k[4], k[5], k[6], k[7], k[8], k[9], k[10], k[11], k[12], k[13], k[14], k[15], k[16], k[17], k[18], k[19], k[20], k[21], k[22], k[23], k[24], k[25], k[26], k[27], k[28], k[29], k[30], k[31], k[32], k[33], k[34], k[35])
}

fun createDark(vararg colors: Long): ColorScheme {
    val k = colors.map { Color(it.toULong()) }
    return darkColorScheme(k[0], k[1], k[2], k[3], k[4], k[5], k[6], k[7], k[8], k[9], k[10], k[11], k[12], k[13], k[14], k[15], k[16], k[17], k[18], k[19], k[20], k[21], k[22], k[23], k[24], k[25], k[26], k[27], k[28], k[29], k[30], k[31], k[32], k[33], k[34], k[35])
}
