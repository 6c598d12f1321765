package navstate

/**
 * Remembers that the app left for the gallery picker, so MainActivity.onResume can tell a return
 * from the picker (it skips the prayer update check once and calls [reset]).
 */
object NavigationStateManager {

    @JvmStatic
    var isGalleryPickerActive: Boolean = false

    @JvmStatic
    fun reset() {
        isGalleryPickerActive = false
    }
}
