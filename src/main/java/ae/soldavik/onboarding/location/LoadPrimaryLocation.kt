package ae.soldavik.onboarding.location

/**
 * The caller picks the dispatcher; getPrimaryLocation runs this on ioDispatcher. A stored primary location replaces
 * the current one; without one, a place picked from the list stays.
 */
internal suspend fun OnBoardingLocationViewModel.loadPrimaryLocation() {
    devicePreferenceRepository.getPrimaryLocation()?.let { _primaryLocation.emit(it) }
}
