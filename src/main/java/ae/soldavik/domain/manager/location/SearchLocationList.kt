package ae.soldavik.domain.manager.location

suspend fun LocationSearchManager.searchLocationList() {
    // Empty text skips the repository call entirely. Whitespace-only text is not empty and still
    // searches.
    if (_searchText.value.isEmpty()) {
        // If search text is empty, do not fetch a new list, emit empty instead
        _isLoading.emit(false)
        _locationListState.emit(emptyList())  // Emit empty state
        return
    }

    // If searching, set loading state and fetch results
    _isLoading.emit(true)
    val searchResults = locationRepository.getLocationList(_searchText.value)
    _isLoading.emit(false)

    // Emit search results or empty list if no results found
    _locationListState.emit(searchResults ?: emptyList())
}
