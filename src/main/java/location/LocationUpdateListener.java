package location;

/**
 * Receives the fused location provider's updates (its LocationListener: onLocationChanged).
 */
public interface LocationUpdateListener extends com.google.android.gms.location.LocationListener {
}
