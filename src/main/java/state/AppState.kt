package state

/**
 * Process-wide UI flags of the app.
 */
object AppState {
    /**
     * Set to true when one of the app's camera or gallery image pickers is shown.
     */
    @JvmStatic
    var galleryPickerActive: Boolean = false
}
