package ae.soldavik.dashboard.main

import ae.soldavik.ui_model.user.device_preference.LocationModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import logging.AppLog

/**
 * Live location banner effect - shows/hides the location change banner.
 * Rules:
 * - If live location is null → hide banner & stop.
 * - Else if the user cancelled the banner → hide banner.
 * - Else if city OR country differs from the primary location → show banner, else hide banner.
 */
suspend fun CoroutineScope.LocationBannerEffect(
    liveLocation: State<LocationModel?>,
    showLocationChangeBanner: MutableState<Boolean>,
    primaryLocationState: State<LocationModel?>,
    isUserCancelledLocationBanner: State<Boolean>
)  {
        // Live location missing => hide banner and stop
        if (liveLocation.value == null) {
            // The banner is cleared rather than left as it was, so a lost live fix never leaves a
            // stale banner showing.
            showLocationChangeBanner.value = false
            return
        }
        // The null-safe reads are needed because State.value is a getter and cannot be smart-cast
        // after the check.
        val city = liveLocation.value?.city
        val country = liveLocation.value?.country
        AppLog.d("Live Location = city=$city country=$country \nprimaryLocationState city=${primaryLocationState.value?.city} country=${primaryLocationState.value?.country}")

        // Banner stays hidden once the user cancelled it
        val shouldShow = !isUserCancelledLocationBanner.value &&
            // Compare city/country exactly
            (city != primaryLocationState.value?.city || country != primaryLocationState.value?.country)
        // If the primary location is null, any non-null live city or country counts as a change
        // and shows the banner.
        showLocationChangeBanner.value = shouldShow
    }
