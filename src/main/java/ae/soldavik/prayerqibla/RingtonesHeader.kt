/*
 * Gives a lazy-list item lambda that draws a full-width "Ringtones" header. Because padding
 * follows background in the modifier chain, the background also covers the 16 dp padding.
 */
package ae.soldavik.prayerqibla

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

val RingtonesHeader: @Composable LazyItemScope.() -> Unit = {
  Text(
    text = "Ringtones",
    modifier = Modifier.fillMaxWidth().background(Color.d).padding(16.dp),
    fontFamily = FontFamily.t,
  )
}
