/*
 * Shows a looping slideshow of image resources in a box a quarter of the screen height tall. It
 * first loads every image through Coil's image loader on the IO dispatcher, showing a spinner
 * meanwhile. Clearing isLoading restarts the second effect, which advances currentImageIndex on a
 * fixed interval. Each index change recomposes the box with a fresh crossfading request.
 */
package ae.soldavik.calibration

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.Coil
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@Composable
fun LazyImageSequenceAnimation(
    imageList: List<Int>,
    animationDuration: Int = 3000
) {
    val context = LocalContext.current
    // Used for the box height: an 800 dp tall screen gives 200 dp.
    val screenHeight = LocalConfiguration.current.screenHeightDp.toFloat()
    var currentImageIndex by remember { mutableStateOf(0) }
    var isLoading by remember { mutableStateOf(true) }

    // Preload images efficiently
    LaunchedEffect(Unit) {
        // execute suspends until each request finishes, so isLoading turns false only after all
        // images have been loaded, one after another in list order.
        withContext(Dispatchers.IO) {
            imageList.forEach { resId ->
                ImageRequest.Builder(context)
                    .data(resId)
                    .build()
                    .let { request ->
                        Coil.imageLoader(context).execute(request)
                    }
            }
            isLoading = false
        }
    }

    // Start animation if not loading
    LaunchedEffect(isLoading) {
        // The first run sees isLoading true and exits; the effect relaunches once its key changes
        // to false.
        if (isLoading) return@LaunchedEffect

        // Integer division, and imageList must be non-empty: 3000 ms over 4 images gives 750 ms
        // each, and over 7 gives 428 ms.
        val imageDisplayDuration = animationDuration / imageList.size
        delay(imageDisplayDuration.toLong())
        // Runs until the composable leaves composition, which cancels this coroutine at a delay.
        while (true) {
            // Wraps to the start: with 4 images the index goes 3 to 0.
            currentImageIndex = (currentImageIndex + 1) % imageList.size
            delay(imageDisplayDuration.toLong())
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height((screenHeight / 4).dp),
        contentAlignment = Alignment.Center
    ) {
        if (isLoading) {
            CircularProgressIndicator()
        } else {
            val request = ImageRequest.Builder(context)
                .data(imageList[currentImageIndex])
                .crossfade(100)
                .build()

            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(0.7f),
                contentScale = ContentScale.Crop
            )
        }
    }
}
