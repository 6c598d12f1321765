/*
 * Adds one lazy-list row per Tone, showing its name with 16 dp padding. With NullResultFunction
 * every content type is null, so all rows share one type.
 */
package ae.soldavik.prayerqibla

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun LazyListScope.NamedItemRow(items: List<Tone>) {
  this.items(
    count = items.size,
    contentType = ContentTypeByIndex(NullResultFunction, items),
  ) { index ->
    val item = items[index]

    Text(item.name, Modifier.padding(16.dp))
  }
}
