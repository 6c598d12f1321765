/*
 * Gives a lazy-list item lambda that draws a full-width "Alerts" header. Padding comes after
 * background in the modifier chain, so the background also fills the 16 dp padding.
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

val AlertsHeader: @Composable LazyItemScope.() -> Unit = {
  Text(
    text = "Alerts",
    modifier = Modifier.fillMaxWidth().background(Color.d).padding(16.dp),
    fontFamily = FontFamily.t,
  )
}
