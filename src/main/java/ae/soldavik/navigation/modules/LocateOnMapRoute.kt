package ae.soldavik.navigation.modules

import F4.l_2
import F4.H_2
import ae.soldavik.mylocation.locate_on_map.LocateOnMapScreenRoot
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import la.e_2

class LocateOnMapRoute(
    private val navHostController: H_2
) {
    @Composable
    operator fun invoke(backStackEntry: l_2) {
        LocateOnMapScreenRoot(
            onBackClick = remember(navHostController) {
                { clearLocationAndBack(navHostController) }
            },
            onLocationSelected = remember(navHostController) {
                { lat: Double, long: Double -> updateLocation(navHostController, lat, long) }
            })
    }

    companion object {
        // Hands the picked coordinates back to the calling destination, then leaves the map.
        fun updateLocation(
            navHostController: H_2,
            lat: Double,
            long: Double,
        ) {
            e_2.a.d("lat=$lat, long=$long")
            // The keys "lat" and "lng" must match what the receiver reads. If j() or a() is null,
            // the write is skipped but o() still runs.
            navHostController.j()?.a()?.c("lat", lat)
            navHostController.j()?.a()?.c("lng", long)
            navHostController.o()
        }

        fun clearLocationAndBack(navHostController: H_2) {
            // Back overwrites both keys with 0.0 so that an earlier pick is not left behind.
            navHostController.j()?.a()?.c("lat", 0.0)
            navHostController.j()?.a()?.c("lng", 0.0)
            navHostController.o()
        }
    }
}
