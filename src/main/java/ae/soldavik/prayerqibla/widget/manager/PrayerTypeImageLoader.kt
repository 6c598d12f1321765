/*
 * Downloads one prayer type's icon with Coil and wraps the bitmap in a Glance ImageProvider. It
 * then adds that provider to the manager's shared map of loaded images, keyed by the icon URL's
 * string form. Any failure is only logged, and the map stays unchanged.
 */
package ae.soldavik.prayerqibla.widget.manager

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import androidx.glance.ImageProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import logging.AppLog
import prayertype.PrayerType

internal class PrayerTypeImageLoader(
    private val context: Context,
    private val prayerTypeModel: PrayerType,
    private val manager: PrayerWidgetManager ) {


      suspend fun CoroutineScope.load() {
        try {
            // Hardware bitmaps are turned off because a readable software Bitmap must be pulled
            // from the BitmapDrawable for Glance.
            val request = ImageRequest.Builder(context)
                .data(prayerTypeModel.iconUrl)
                .allowHardware(false)
                .build()
            val loader =  ImageLoader.Builder(context).build()
            // A failed load returns an ErrorResult, so this cast throws and control goes to the
            // catch below. A drawable that is not a BitmapDrawable fails the same way at the next
            // cast.
            val success =loader.execute(request) as SuccessResult
            val drawable = success.drawable
            val drawableBitmap = (drawable as BitmapDrawable).bitmap!!
            val bitmap = ImageProvider(drawableBitmap)
            // update swaps in the new map atomically, so concurrent loaders for different types
            // keep each other's entries. Loading the same URL again replaces its earlier entry.
            manager._loadedImages.update {
                it + (prayerTypeModel.iconUrl.toString() to bitmap)
            }
        }catch (e:Exception ){
            AppLog.d("Loading loadPrayerTypeImage Error e=${e}")
        }

    }
}
