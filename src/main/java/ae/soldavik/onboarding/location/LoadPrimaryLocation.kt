package ae.soldavik.onboarding.location

/**
 * The caller picks the dispatcher; getPrimaryLocation runs this on ioDispatcher.
 */
internal suspend fun OnBoardingLocationViewModel.loadPrimaryLocation() {
    _primaryLocation.emit(devicePreferenceRepository.getPrimaryLocation())
}
