/*
 * Marker interface with no methods, implemented by location states such as Idle, Loading and
 * NextPressed.
 */
package ae.soldavik.onboarding.location;

public interface LocationUiState {
}
