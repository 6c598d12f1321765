package location;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationServices;

/**
 * The location services' API for a GoogleApiClient and its fused location provider.
 */
public final class LocationApis {
    public static final Api<Api.ApiOptions.NoOptions> API = LocationServices.API;
    public static final FusedLocationProviderApi FUSED_LOCATION_API = LocationServices.FusedLocationApi;

    private LocationApis() {
    }
}
