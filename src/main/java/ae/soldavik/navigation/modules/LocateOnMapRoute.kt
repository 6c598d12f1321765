package ae.soldavik.navigation.modules

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import ae.soldavik.mylocation.locate_on_map.LocateOnMapScreenRoot
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import timber.log.Timber

class LocateOnMapRoute(
    private val navHostController: NavHostController
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        LocateOnMapScreenRoot(
            onBackPressed = remember(navHostController) {
                { clearLocationAndBack(navHostController) }
            },
            onLocationSelected = remember(navHostController) {
                { lat: Double, long: Double -> updateLocation(navHostController, lat, long) }
            })
    }

    companion object {
        // Hands the picked coordinates back to the calling destination, then leaves the map.
        fun updateLocation(
            navHostController: NavHostController,
            lat: Double,
            long: Double,
        ) {
            Timber.d("lat=$lat, long=$long")
            // The keys "lat" and "lng" must match what the receiver reads. If previousBackStackEntry is null,
            // the write is skipped but popBackStack() still runs.
            navHostController.previousBackStackEntry?.savedStateHandle?.set("lat", lat)
            navHostController.previousBackStackEntry?.savedStateHandle?.set("lng", long)
            navHostController.popBackStack()
        }

        fun clearLocationAndBack(navHostController: NavHostController) {
            // Back overwrites both keys with 0.0 so that an earlier pick is not left behind.
            navHostController.previousBackStackEntry?.savedStateHandle?.set("lat", 0.0)
            navHostController.previousBackStackEntry?.savedStateHandle?.set("lng", 0.0)
            navHostController.popBackStack()
        }
    }
}
