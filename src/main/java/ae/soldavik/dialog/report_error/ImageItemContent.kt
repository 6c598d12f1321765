/*
 * Draws one square image thumbnail inside a lazy list item, with a close button in its top end
 * corner. The class holds the image list, a posture flag and a removal callback. The invoke
 * operator is called from a LazyItemScope with an item index. It uses images[index] both to load
 * the picture and to report which image to remove.
 */
package ae.soldavik.dialog.report_error

import ae.soldavik.design_system.util.fold.adaptiveDimension
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

internal class ImageItemContent(
    private val isNormalPosture: Boolean,
    private val images: List<String>,
    private val onRemoveImage: (String) -> Unit
) {
    /**
     * Maps the tapped position back to its string in images, so onRemoveImage receives the image
     * value rather than the index; index must be within the list's bounds.
     */
    private fun removeImageAt(index: Int) {

        onRemoveImage(images[index])
    }

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {

        // Size, start padding and corner radius each go through adaptiveDimension with the posture
        // flag, a dimension resource id and a dp fallback; clip comes after padding, so the
        // rounding applies to the padded area.
        Box(
            modifier = Modifier
                .size(adaptiveDimension(isNormalPosture, 2131100260, 90.dp))
                .padding(start = adaptiveDimension(isNormalPosture, 2131100257, 7.dp))
                .clip(RoundedCornerShape(adaptiveDimension(isNormalPosture, 2131100257, 7.dp)))
        ) {
            // Loads images[index] with Coil and no content description, cropping it to fill the
            // clipped box.
            coil.compose.AsyncImage(
                images[index], null,
                Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // Remove button in the top end corner of the thumbnail
            IconButton(
                onClick = {
                    removeImageAt(index)
                },
                modifier = Modifier
                    .padding(dimensionResource(2131099891))
                    .align(Alignment.TopEnd)
                    .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.7f), CircleShape)
                    .size(adaptiveDimension(isNormalPosture, 2131099719, 22.dp))
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                )
            }
        }
    }
}
