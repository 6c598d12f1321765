/*
 * Failed location fetch state, carrying its message as a string resource id.
 */
package ae.soldavik.onboarding.location

import androidx.annotation.StringRes

data class LocationErrorState(
    @StringRes val errorMessage: Int,
) : LocationFetchState {
    override fun toString(): String = "Error(errorMessage=$errorMessage)"
}
