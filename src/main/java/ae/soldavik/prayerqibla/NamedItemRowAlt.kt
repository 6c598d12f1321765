/*
 * Emits a padded text row for each Tone's name. NullResultFunctionAlt gives every row a null
 * content type, so Compose treats all rows as one kind.
 */
package ae.soldavik.prayerqibla

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun LazyListScope.NamedItemRowAlt(
  items: List<Tone>
) {
  this.items(
    count = items.size,
    contentType = ContentTypeByIndexAlt(NullResultFunctionAlt, items),
  ) { index ->
    val item = items[index]

    Text(item.name, Modifier.padding(16.dp))
  }
}
