/*
 * Marker interface with no methods, implemented by singleton states such as Loading, Success and
 * Unknown.
 */
package ae.soldavik.onboarding.location;

public interface LocationFetchState {
}
